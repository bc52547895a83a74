/*
 * Reads a compiled Java class file just far enough to learn its own class name and superclass
 * name, and derives the package from the class name. The constructor parses the file at once: it
 * checks the header, decodes the whole constant pool into an array of inner items, then reads the
 * two class indexes and closes the stream. The getters resolve names later through that array, and
 * each caches its result after the first call. A command-line entry point prints the three names
 * for one file.
 */
package com.sun.enterprise.tools.deployment.ui.utils;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class UIClassPackage
{

    /**
     * Compared with the first four bytes of the file, the class-file magic number; any other value
     * makes the file invalid.
     */
    private static final int MAGIC_NUMBER = 0xcafebabe;

    /**
     * Constant-pool indexes of the class entries for this class and its superclass, set by
     * _parseClassFile; -1 until parsing succeeds.
     */
    private int thisNameNdx  = -1;
    private int suprNameNdx  = -1;

    private String packageName   = null;
    private String className     = null;
    private String superclassName = null;

    /**
     * Indexed exactly as the file numbers its pool, so slot 0 is a placeholder and the slot after
     * each long or double stays null.
     */
    private ConstantPoolItem[] constantPool = null;


    public UIClassPackage(String classFileName)
	throws IOException, InvalidClassFileException
    {
	this(new File(classFileName));
    }


    /**
     * Parsing runs here, so a constructed object always has a decoded pool and two index values
     * already range-checked.
     */
    public UIClassPackage(File classFile)
	throws IOException, InvalidClassFileException
    {
	super();
	_parseClassFile(classFile);
    }


    /**
     * Reads the stream strictly in file order: magic, minor and major version, constant pool,
     * access flags, this-class index, super-class index; each read depends on the previous one
     * having consumed its bytes. Nothing after the super-class index is read.
     */
    private void _parseClassFile(File classFile)
	throws IOException, InvalidClassFileException
    {
	// Open the class-file for processing
	DataInputStream dis = 
		new DataInputStream(new FileInputStream(classFile));

	// Check the magic number, then bypass minor/major version
	if (dis.readInt() != MAGIC_NUMBER) {
	    throw new InvalidClassFileException();
	}
	dis.readShort();
	dis.readShort();

	// Process Constant Pool
	constantPool = decodeConstantPool(dis);

	// Read/bypass access flags
	dis.readShort();

	// Get this-class reference name
	thisNameNdx = dis.readShort() & 0xffff;

	// The mask turns the signed short into an unsigned 16-bit index, so a raw -1 becomes 65535 and
	// fails the upper bound; the lower bound rejects index 0.
	if (thisNameNdx < CONST_Asciz || thisNameNdx >= constantPool.length) {
	    throw new InvalidClassFileException();
	}

	// Get super-class reference name
	suprNameNdx = dis.readShort() & 0xffff;

	if (suprNameNdx < CONST_Asciz || suprNameNdx >= constantPool.length) {
	    throw new InvalidClassFileException();
	}

	// Close the class-file
	dis.close();
    }

    /**
     * Cut at the last dot of the dotted class name, e.g. "java/lang/String" becomes
     * "java.lang.String" and then "java.lang"; a class with no dot gets "" as its package.
     */
    public String getPackageName()
    {
	if (packageName == null) {
	    String cn = getClassName();
	    int dot = cn.lastIndexOf('.');
	    packageName = dot >= 0 ? cn.substring(0, dot) : "";
	}
	return packageName;
    }

    public String getClassName()
    {
	if (className == null) {
	    // The entry at thisNameNdx is a Class item whose value is the name it points to, written
	    // with slashes, so replacing '/' with '.' gives the dotted form.
	    className = getConstantPoolEntry(thisNameNdx)
		.toString().replace('/', '.');
	}
	return className;
    }

    public String getSuperclassName()
    {
	if (superclassName == null) {
	    superclassName = getConstantPoolEntry(suprNameNdx)
		.toString().replace('/', '.');
	}
	return superclassName;
    }


    public static class InvalidClassFileException extends Exception { }

    // === Constant-Pool Classes & Constants ===

    private ConstantPoolItem getConstantPoolEntry(int ndx) {
	// Any index outside 1..length-1 falls back to the placeholder at slot 0, whose value is
	// "**UNDEFINED**", instead of throwing.
	return (ndx > 0 && ndx < constantPool.length) ?
		constantPool[ndx] : constantPool[0];
    }

    /**
     * The count read first is one more than the number of stored slots, since slot 0 is never in
     * the file; a count of 3 yields items at 1 and 2.
     */
    private ConstantPoolItem[] decodeConstantPool(DataInputStream cfs)
	throws IOException
    {
	// Read number-of-items in the constant-pool
	int cnt = cfs.readShort() & 0xffff;

	// Initialize result constant-pool array
	ConstantPoolItem[] _constantPool = new ConstantPoolItem[cnt];

	// Initialize 0-offset not used by class-file specification
	_constantPool[0] = new ConstantPoolItem();

	// Read & decode Constant-Pool records
	for (int n = 1 ; n < cnt ; n++) {
	    _constantPool[n] = new ConstantPoolItem(cfs);
	    // A few items take 2 entries
	    if ((_constantPool[n].poolType() == CONST_Long) ||
		(_constantPool[n].poolType() == CONST_Double)) {
		// Long and double items occupy two pool indexes, so the loop skips the next slot to keep
		// later indexes aligned with the file's numbering.
		n++;
	    }
	}

	return _constantPool;

    }


    // === Constant-Pool Value Decoding & Support Classes ===
    private class ConstantPoolItem
    {
	/**
	 * Holds the decoded value for literal and string-text items; reference items leave it null and
	 * store pool indexes in _index instead.
	 */
	private Object      _objValue = null;
	private int         _index[]      = { -1, -1 };
	private int         _poolType = CONST_Undefined;

	public ConstantPoolItem() {
	    super();
	}

	public ConstantPoolItem(DataInputStream inStream)
	    throws IOException
	{
	    super();
	    decodeStream(inStream);
	}

	private void decodeStream(DataInputStream cps)
	    throws IOException
	{
	    int  len;
	    byte strBytes[];

	    // The one-byte tag chooses how many following bytes belong to this item; a tag with no
	    // case reads nothing more, so later items would be decoded from the wrong offset.
	    _poolType = cps.readByte();

	    int i;
	    switch (_poolType) {
	      case CONST_Asciz:
		// FALL-THROUGH
	      case CONST_Unicode:
		len = cps.readShort() & 0xffff;
		strBytes = new byte[len];
		for (i = 0 ; i < len ; i++) {
		    strBytes[i] = cps.readByte();
		}
		// The text bytes are turned into a String with the platform default charset.
		_objValue = new String(strBytes);
		break;

	      case CONST_Integer:
		_objValue = new Integer(cps.readInt());
		break;

	      case CONST_Float:
		_objValue = new Float(cps.readFloat());
		break;

	      case CONST_Long:
		_objValue = new Long(cps.readLong());
		break;

	      case CONST_Double:
		_objValue = new Double(cps.readDouble());
		break;

	      case CONST_Class:
		_index[0] = cps.readShort() & 0xffff;
		break;

	      case CONST_String:
		_index[0] = cps.readShort() & 0xffff;
		break;

	      case CONST_Fieldref:
		_index[0] = cps.readShort() & 0xffff;
		_index[1] = cps.readShort() & 0xffff;
		break;

	      case CONST_Methodref:
		_index[0] = cps.readShort() & 0xffff;
		_index[1] = cps.readShort() & 0xffff;
		break;

	      case CONST_InterfaceMethodref:
		_index[0] = cps.readShort() & 0xffff;
		_index[1] = cps.readShort() & 0xffff;
		break;

	      case CONST_NameandType:
		_index[0] = cps.readShort() & 0xffff;
		_index[1] = cps.readShort() & 0xffff;
		break;

	      case 15: // method handle: reference kind, then reference index
		cps.readByte();
		_index[0] = cps.readShort() & 0xffff;
		break;

	      case 16: // method type
		// FALL-THROUGH
	      case 19: // module
		// FALL-THROUGH
	      case 20: // package
		_index[0] = cps.readShort() & 0xffff;
		break;

	      case 17: // dynamic
		// FALL-THROUGH
	      case 18: // invoke-dynamic
		_index[0] = cps.readShort() & 0xffff;
		_index[1] = cps.readShort() & 0xffff;
		break;

	    } // end decode constant-pool value
	}

	public int poolType() {
	    return _poolType;
	}

	/**
	 * Reference items are resolved recursively through the pool: a Class item yields the name text
	 * it points to, field and method references join class and name-and-type with ".", and
	 * name-and-type joins name and descriptor with no separator. Tags without a case here give
	 * "?Unknown?".
	 */
	public Object toValue() {
	    Object val = "?Unknown?";
	    switch (_poolType) {
	      case CONST_Undefined :
		val = "**UNDEFINED**";
		break;

	      case CONST_Asciz :
		// FALL-THROUGH
	      case CONST_Unicode :
		// FALL-THROUGH
	      case CONST_Integer :
		// FALL-THROUGH
	      case CONST_Float :
		// FALL-THROUGH
	      case CONST_Long :
		// FALL-THROUGH
	      case CONST_Double :
		val = _objValue;
		break;

	      case CONST_Class :
		val = getConstantPoolEntry(_index[0])
		    .toValue().toString();
		break;

	      case CONST_String :
		val = getConstantPoolEntry(_index[0])
		    .toValue();
		break;

	      case CONST_Fieldref :
		val = new StringBuffer()
		    .append(getConstantPoolEntry(_index[0])
			    .toValue().toString())
		    .append(".")
		    .append(getConstantPoolEntry(_index[1])
			    .toValue().toString())
		    .toString();
		break;

	      case CONST_Methodref :
		val = new StringBuffer()
		    .append(getConstantPoolEntry(_index[0])
			    .toValue().toString())
		    .append(".")
		    .append(getConstantPoolEntry(_index[1])
			    .toValue().toString())
		    .toString();
		break;

	      case CONST_InterfaceMethodref :
		val = new StringBuffer()
		    .append(getConstantPoolEntry(_index[0])
			    .toValue().toString())
		    .append(".")
		    .append(getConstantPoolEntry(_index[1])
			    .toValue().toString())
		    .toString();
		break;

	      case CONST_NameandType :
		val = new StringBuffer()
		    .append(getConstantPoolEntry(_index[0])
			    .toValue().toString())
		    .append(getConstantPoolEntry(_index[1])
			    .toValue().toString())
		    .toString();
		break;

	    }

	    return val;
	}

	public String toString() {
	    return toValue().toString();
	}

    }

    /**
     * Tag values as read from each pool item's first byte; CONST_Undefined marks the slot-0
     * placeholder.
     */
    private static final int CONST_Undefined   = 0;
    private static final int CONST_Asciz       = 1;
    private static final int CONST_Unicode     = 2;
    private static final int CONST_Integer     = 3;
    private static final int CONST_Float       = 4;
    private static final int CONST_Long        = 5;
    private static final int CONST_Double      = 6;
    private static final int CONST_Class       = 7;
    private static final int CONST_String      = 8;
    private static final int CONST_Fieldref    = 9;
    private static final int CONST_Methodref   = 10;
    private static final int CONST_InterfaceMethodref = 11;
    private static final int CONST_NameandType = 12;

    /**
     * Takes the class-file path as the first argument; a missing argument or unreadable file is
     * caught and reported with a stack trace rather than ending the program with an exception.
     */
    public static void main(String[] argv)
    {
	try {
	    UIClassPackage cp = new UIClassPackage(argv[0]);
	    System.out.println("Class      = " + cp.getClassName());
	    System.out.println("Superclass = " + cp.getSuperclassName());
	    System.out.println("Package    = " + cp.getPackageName());
	} catch (Exception x) {
	    System.err.println("Exception: " + x.toString());
	    x.printStackTrace();
	}

    }

} // end class UIClassPackage
