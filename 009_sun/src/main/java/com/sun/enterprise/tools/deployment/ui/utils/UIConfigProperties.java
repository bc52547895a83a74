/*
 * Keeps a two-tier string configuration. One table is persistent: it is loaded from a properties
 * file and saved back to one. The other is a runtime table that lives only in memory, and each key
 * is routed to one of them by its '/' prefix or by the scope of a registered Key. Keys are matched
 * without regard to case through a map of first-seen spellings, so values loaded or set under
 * another case are moved to one spelling. Registered Key definitions supply the type, scope, valid
 * values and defaults that the typed getters fall back on. Static helpers convert between
 * parenthesised, quoted text and arrays or lists, and parse booleans and integers leniently.
 */
package com.sun.enterprise.tools.deployment.ui.utils;

import com.sun.enterprise.util.Print;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Stack;
import java.util.Vector;

public class UIConfigProperties 
{
	//	Key class types
	public static final String ARRAY		= "[-]";
	/**
	 * Suffixes appended to a base type name; isTypeArray checks only the ARRAY suffix, so STRINGa,
	 * FILEa and URLa count as arrays but STRING2d does not.
	 */
	public static final String ARRAY2D		= "[*]";
	public static final String BOOLEAN		= "Boolean";
	public static final String INTEGER		= "Integer";
	public static final String LIST			= "List";
	public static final String COLOR		= "Color";
	public static final String STRING		= "String";
	public static final String STRINGa		= STRING + ARRAY;
	public static final String STRING2d		= STRING + ARRAY2D;
	public static final String CLASS		= "Class";
	public static final String FILE			= "File";
	public static final String FILEa		= FILE + ARRAY;
	public static final String URL			= "URL";
	public static final String URLa			= URL + ARRAY;

	//	Key scope types
	public static final String PUBLIC		= "public";
	public static final String PRIVATE		= "private";
	public static final String OBSOLETE	= "obsolete";
	public static final String SYSTEM		= "system";
	/**
	 * The only scope that changes behaviour here: it sends a key's values to the in-memory table,
	 * which saveToStream never writes.
	 */
	public static final String RUNTIME	= "runtime";
	public static final String UNKNOWN	= "unknown";
	

	//	Valid boolean values
	public static final String TRUE		= "true";
	public static final String FALSE	= "false";
	public static final String YES		= "yes";
	public static final String NO		= "no";
	/**
	 * Order matters: setValidValues gives boolean keys this list when none is supplied, so
	 * IntegerValue maps 'false' to 0 and 'true' to 1 by position.
	 */
	public static final String[] BooleanValues = { FALSE, TRUE };

	// runtime only keys start with
	public static final String RUNTIME_KEY = "/";
    
	/** file backup extension */
	public static final String BACKUP_EXT = ".bak";

	/**
	 * Describes one configuration key: its declared type, scope, read-only flag, allowed values,
	 * default and help text. Instances are stored in the key table under the lowercased name and
	 * consulted for routing, defaults and integer lookups.
	 */
	public static class Key
	{
		/**
		 * Kept in the case it was given; the key table lowercases it only for lookup, and a
		 * leading '/' forces runtime scope.
		 */
		public String	key				= null;
		private String	type			= null;
		private String	scope			= null;
		private String	help			= null;
		private boolean	isReadOnly		= false;
		private String[] validValues	= null;
		private String defaultValue		= null;
		public String	editValue		= null;


		public Key( String key, String type, String scope )
		{
			this( key, type, scope, false, null, null, null );
		}

		/**
		 * Nulls are normalised: type becomes STRING, default and help become empty strings, and
		 * scope becomes PRIVATE inside setScope. setScope must run after key is assigned because
		 * it inspects the name.
		 */
		public Key( String key, String type, String scope, boolean readOnly, String[] validValues, 
			String defaultValue, String help )
		{
			this.key = key;
			this.type = (type != null) ? type : STRING;
			isReadOnly = readOnly;
			this.defaultValue = (defaultValue != null) ? defaultValue : "";
			this.help = (help != null) ? help : "";
            
			setScope( scope );
			setValidValues( validValues );
            
			// A LIST key is read as an integer index into validValues (see isTypeInteger and
			// IntegerValue), so missing values are reported through a debug stack trace;
			// construction still completes.
			if ( this.type.equals(LIST) && this.validValues == null ) 
			{
				Print.dprintStackTrace( "'validValues' not specified!" );
			}
		}

		public String getHelp()
			{ return help; }
		
		public boolean isReadOnly()
			{ return isReadOnly; }
		
		public String getType()
			{ return type; }
		public boolean isTypeArray()
			{ return type.endsWith( ARRAY ); }
		public boolean isTypeBoolean()
			{ return type.equals( BOOLEAN ); }
		/**
		 * LIST counts as integer because its value is resolved to a position in validValues.
		 */
		public boolean isTypeInteger()
			{ return (type.equals( INTEGER ) || type.equals( LIST )); }
		public boolean isTypeColor()
			{ return type.equals( COLOR ); }
		public boolean isTypeClass()
			{ return type.equals( CLASS ); }
		public boolean isTypeFile()
			{ return type.equals( FILE ); }

		/**
		 * A '/'-prefixed key always ends up RUNTIME whatever scope is passed, e.g. '/lastDir' with
		 * PUBLIC becomes RUNTIME; other keys keep the given scope, or PRIVATE for null.
		 */
		public void setScope(String scope)
		{
			this.scope = (scope != null) ? scope : PRIVATE;
			if( key.startsWith( RUNTIME_KEY ) && !this.scope.equals( RUNTIME ) ) {
				this.scope = RUNTIME;
			}
		}
		public String getScope()
			{ return scope; }
		public boolean isScopeRuntime()
			{ return scope.equals( RUNTIME ); }
		public boolean isScopePublic()
			{ return scope.equals( PUBLIC ); }
		public boolean isScopePrivate()
			{ return scope.equals( PRIVATE ); }
		public boolean isScopeSystem()
			{ return scope.equals( SYSTEM ); }
		public boolean isScopeUnknown()
			{ return scope.equals( UNKNOWN ); }
		public boolean isScopeObsolete()
			{ return scope.equals( OBSOLETE ); }

		/**
		 * Boolean keys never keep a null list; other types may, and getPropertyValidValueIndex
		 * then returns -1.
		 */
		public void setValidValues( String[] validValues ) {
			this.validValues = validValues;
			if( isTypeBoolean() && this.validValues == null ) {
				this.validValues = BooleanValues;
			}
		}
		public String[] getValidValues()
			{ return validValues; }

		// returns the 'system property' if defined otherwise the key's 'defaultValue'
		public String getDefaultValue() 
		{
			// The System property is looked up under the key's own case, so its name must match
			// exactly; with neither set, the empty-string default comes back.
			return System.getProperty(key, defaultValue);
		}
	}

	//	The 'key Hashtable':
	//		* KEY (lowercase key name)
	//		* VALUE (ie. KEY object)
	//
	private Hashtable cfgKeyHash = null;
	
	/**
	 * Created lazily on first use, so every accessor goes through this method rather than the
	 * field.
	 */
	public Hashtable getPropertyKeyTable()
	{
		if( cfgKeyHash == null ) {
			cfgKeyHash = new Hashtable();
		}
		return cfgKeyHash;
	}

	public void addPropertyKey( String key, String type, String scope, String[] validValues, 
		String defaultValue, String help )
	{
		addPropertyKey( new Key( key, type, scope, false, validValues, defaultValue, help ) );
	}

	public void addPropertyKey( String key, String type, String[] validValues, 
		String defaultValue, String help )
	{
		addPropertyKey( new Key( key, type, PUBLIC, false, validValues, defaultValue, help ) );
	}

	/**
	 * A later Key with the same name in any case replaces the earlier one. A runtime-scoped key
	 * without the '/' prefix can only be recognised by table lookup, so the routing check in _Prop
	 * is switched on; nothing here switches it off again.
	 */
	public void addPropertyKey( Key key )
	{
		getPropertyKeyTable().put( key.key.toLowerCase(), key ); // always use lowercase
		if( key.isScopeRuntime() && !key.key.startsWith( RUNTIME_KEY ) ) {
			Print.dprintln( "Implicit runtime key: " + key.key );
			setCheckRuntimeKeyScope( true );
		}
	}

	/**
	 * Each key is also registered in the case map with saveKey true, so the definition's spelling
	 * wins over any casing already loaded from a file and existing values are moved to it.
	 */
	public void addPropertyKeys( Key[] keys )
	{
		for( int i=0; i<keys.length; i++ ) {
			addPropertyKey( keys[i] );
			convertKey( keys[i].key, true );
		}
	}

    public void removePropertyKey( String key )
	{
		getPropertyKeyTable().remove( key.toLowerCase() );
	}

	public Key getPropertyKey( String key )
	{
		return (Key)getPropertyKeyTable().get( key.toLowerCase() ); // always use lowercase
	}

	public String getPropertyScope( String key ) 
	{
		Key propKey = getPropertyKey( key );
		return propKey != null ? propKey.getScope() : null;
	}

	public String getPropertyDefaultValue( String key )
	{
		Key propKey = getPropertyKey( key );
		return propKey != null ? propKey.getDefaultValue() : null;
	}

    // returns null if no validValues are specified
    public String[] getPropertyValidValues( String key )
    {
        Key propKey = getPropertyKey( key );
        return propKey != null ? propKey.getValidValues() : null;
    }

	/**
	 * Matching ignores case; e.g. with a boolean key's default list, 'TRUE' gives 1. Returns -1
	 * for an unknown key, a key without valid values, or no match.
	 */
	public int getPropertyValidValueIndex( String key, String val )
	{
		String[] list = getPropertyValidValues( key );
		if( list != null ) {
			for( int index=0; index<list.length; index++ ) {
				if( list[index].equalsIgnoreCase( val ) ) return index;
			}
		}
		return -1;
	}

	//	Runtime keys are those that start with '/' (RUNTIME_KEY), or, when
	//	'checkRuntimeKeyScope' is set, those whose Key has runtime scope.
	//
	//	The runtime properties member variable is 'runtimeProps'.
	//
	protected boolean checkRuntimeKeyScope = false; 
	public void setCheckRuntimeKeyScope( boolean state )
	{
		checkRuntimeKeyScope = state;
	}
	/**
	 * The decision is made on every access, so re-registering a key with another scope later
	 * switches which table its reads and writes hit; configProps is the only one ever saved.
	 */
	private Properties _Prop( String key )
	{
		boolean isRuntime = key.startsWith( RUNTIME_KEY );
		if( checkRuntimeKeyScope && !isRuntime )
		{	
			Key propKey = getPropertyKey( key );
			if( propKey != null && propKey.isScopeRuntime() ) {
				isRuntime = true;
			}
		}
		return isRuntime ? runtimeProps : configProps;
	}
	private boolean _containsProp( String key )
	{
		String val = _Prop( key ).getProperty( key, null );
		return val != null;
	}
	/**
	 * An empty stored value is reported as null, so getters fall back to their defaults for it,
	 * while _containsProp still counts it as present.
	 */
	private String _getConfigProp( String key )
	{
		String val = _Prop( key ).getProperty( key, null );
		return( val != null && !val.equals("") ? val : null );
	}
	private void _setConfigProp( String key, String value )
	{
		_Prop( key ).setProperty( key, value );
	}
	private void _removeConfigProp( String key )
	{
		_Prop( key ).remove( key );
	}
	/**
	 * Yields all persistent keys first, then all runtime keys, each in the order produced by
	 * CustomProperties.keys.
	 */
	private Enumeration _keys()
    {
        return new KeyEnumeration( configProps.keys(), runtimeProps.keys() );
    }

    /**
     * Both tables are built with checkSystemProperty false, so their lookups never consult System
     * properties; System values reach callers only through Key.getDefaultValue.
     */
    private Properties configProps = new CustomProperties( false );

	//	The runtime properties member variable is 'runtimeProps'.
	//
	private Properties runtimeProps = new CustomProperties( false );

	private File configFile = null;
	public File getConfigFile()
		{ return configFile; }

	//	If 'cfgFile' and 'configFile' are not equal then the 'configFile' object reference
	//	is replaced; a debug message is issued if a config file was already set.
	public void setConfigFile( File cfgFile )
	{
		// Passing the same file again changes nothing; a different file replaces the reference,
		// after a debug note when one was already set.
		if( configFile == null || !configFile.equals( cfgFile ) ) {
			if( configFile != null ) {
				Print.dprintln( "Configuration file already set" );
			}
			configFile = cfgFile;
		}
	}

	public UIConfigProperties()
	{
		setConfigFile( null );
	}

	public UIConfigProperties( Key[] cfgKeys )
	{
		this();
		addPropertyKeys( cfgKeys );
	}

	/**
	 * The file is read before it is recorded, so a missing or null file throws
	 * FileNotFoundException out of the constructor. No keys are registered here, so loaded names
	 * keep their file casing until a Key definition is added.
	 */
	public UIConfigProperties( File cfgFile )
		throws IOException
	{
		loadFile( cfgFile );
		setConfigFile( cfgFile );
	}

	/**
	 * Properties subclass that can prefer System properties and that hands out keys through
	 * ListTools.sortList instead of hash order.
	 */
	private static class CustomProperties extends Properties
	{
		private boolean checkSystemProperty = false;
		public CustomProperties( boolean checkSysProps )
		{
			super();
			checkSystemProperty = checkSysProps;
		}

		public void load( InputStream in ) throws IOException
			{ super.load( in ); }
		public void store( OutputStream out, String header ) throws IOException
			{ super.store( out, header ); }
        
		public String getProperty(String key)
		//
		//	Uses the System properties first if 'checkSystemProperty' ...
		//
		{
			if (checkSystemProperty) {
				String sp = System.getProperty(key, null);
				if (sp != null) {
					return sp;
				}
			}
			return super.getProperty(key);
		}

		/**
		 * Delegates to the one-argument getProperty so the System property check applies here too.
		 */
		public String getProperty(String key, String defaultValue)
		//
		//	Uses the System properties first if 'checkSystemProperty' ...
		//
		{
			String p = getProperty(key);
			return (p != null) ? p : defaultValue;
		}

		// we override the enumeration to manage 'key' order
		public Enumeration keys() 
		{
			// The key list is copied when keys() is called, so later changes to the table do not
			// show in the returned enumeration.
			Vector ks = new Vector( super.keySet() );
			ListTools.sortList( ks, true );    
			return ks.elements();
		}
	}

	/**
	 * Chains two enumerations, draining the first before touching the second; once both are
	 * exhausted, nextElement fails as the second enumeration does.
	 */
	private static class KeyEnumeration implements Enumeration
	{
		private Enumeration first = null;
		private Enumeration second = null;

		public KeyEnumeration( Enumeration e1, Enumeration e2 )
		{
			first = e1;
			second = e2;
		}

		public boolean hasMoreElements()
		{
			return( first.hasMoreElements() || second.hasMoreElements() );
		}

		public Object nextElement()
		{
			return( first.hasMoreElements() ? first.nextElement() : second.nextElement() );
		}
	}

	// Loads all the properties from the given input stream.
	public void loadStream( InputStream fis )
		throws IOException
	{
		// Properties.load adds to what configProps already holds, so repeated loads merge and
		// later values overwrite earlier ones; everything read lands in the persistent table
		// regardless of runtime scope.
		configProps.load( fis );
		// Each loaded name is passed with saveKey false, so a spelling already in the map wins.
		// Example: with a registered key 'ShowTips', a file line 'showtips=true' is moved to
		// 'ShowTips'; with no earlier spelling, 'showtips' itself becomes the map entry.
		Enumeration pn = configProps.propertyNames();
		while( pn.hasMoreElements() ) {
			convertKey( (String)pn.nextElement(), false );
		}
	}

	//	Loads all the properties from the configFile. The properties file is first opened; 
	//	if file is found then loaded and closed. Otherwise, a 'FileNotFoundException' is raised.
	public void loadFile( File cfgFile )
        throws IOException
    {
        if( cfgFile != null ) 
		{
            if( cfgFile.exists() ) 
			{
                FileInputStream fis = new FileInputStream( cfgFile );
                loadStream( fis );
                fis.close();
				// Only a successful load records the file's timestamp; save does not update it, so
				// lastModified() reflects the last read.
				setLastModified( cfgFile.lastModified() );
            } 
			else {
                throw new FileNotFoundException( cfgFile.getPath() );
            }
        } 
		else {
            throw new FileNotFoundException( "null" );
        }
    }

	public void loadFile()
        throws IOException
    {
		loadFile( configFile );
    }

	public void saveToStream( OutputStream out, String header )
		throws IOException
    {
		configProps.store( out, header ); // only the permanent config file can be saved
    }

	//	Saves all the properties to the specified file. If 'backup' and the file
	//	exists, the old file is first renamed to the backup file.
	public void save( File cfgFile, String header )
		throws IOException
	{
		save( cfgFile, header, false );
	}

	/**
	 * With backup set and the file present, any previous '.bak' file is deleted and the current
	 * file renamed to it; if that delete fails the rename is skipped and the file is overwritten
	 * directly. A null file writes nothing and only prints a debug stack trace.
	 */
	public void save( File cfgFile, String header, boolean backup )
		throws IOException
	{
		if( cfgFile != null ) 
		{
			//	We may need to backup old configuration file ...
			if( backup && cfgFile.exists() ) {
				File cfgBak = new File( cfgFile.getPath() + BACKUP_EXT );
				// only rename if no old backup remains in the way
				if( !cfgBak.exists() || cfgBak.delete() ) {
					cfgFile.renameTo( cfgBak );
				}
            }
			FileOutputStream out = null;
			try {
				// The stream is closed in finally so a failure inside store still releases the
				// file handle.
				out = new FileOutputStream( cfgFile );
				saveToStream( out, header );
			}
			finally {
				if( out != null ) {
					out.close();
				}
			}
		} 
		else {
			Print.dprintStackTrace( "Configuration file not specified" );
		}
	} 

	public void save( String header )
        throws IOException
    {
        save( configFile, header );
    }

	public void save( String header, boolean backup )
		throws IOException
	{
		save( configFile, header, backup );
	}
    
    private long lastModified = 0;
    public void setLastModified( long mod )
        { lastModified = mod; }
    public long lastModified()
        { return lastModified; }

	private Hashtable keyMap = null;
	/**
	 * Maps any spelling of a key to one stored spelling, kept per lowercase name in keyMap. On
	 * first sight the given spelling is recorded and returned. When spellings differ, saveKey true
	 * makes the new one canonical and false keeps the recorded one; the value stored under the
	 * losing spelling is then moved to the winner. Example: the map holds 'Color', and
	 * convertKey('COLOR', true) records 'COLOR' and moves any value from 'Color' to it.
	 */
	protected String convertKey( String key, boolean saveKey )
	{
		if( keyMap == null ) {
			keyMap = new Hashtable();
		} // we always save the first instance/case in the map
		String key_lc = key.toLowerCase();
		String act = (String)keyMap.get( key_lc );
		if( act == null ) {
			keyMap.put( key_lc, key ); // add to map
			return key;
		}
		if( key.equals( act ) ) return key;

		//	Found case differences ...
		String setKey = saveKey ? key : act;
		String delKey = saveKey ? act : key;
		keyMap.put( key_lc, setKey ); // save this instance
		String value = _getConfigProp( delKey ); // remove the other instance
		if( value != null ) {
			_removeConfigProp( delKey );
			_setConfigProp( setKey, value );
		}
		return setKey;
	}

	/**
	 * Like every public accessor below, the key goes through convertKey with saveKey true, so the
	 * caller's spelling becomes canonical before the table is touched.
	 */
	public void removeKey( String key )
		{ _removeConfigProp( convertKey( key, true ) ); }

	public boolean containsProperty(String key)
		{ return( _containsProp( convertKey( key, true ) ) ); }

	// we override the enumeration to manage 'key' order
	public Enumeration keys()
	{
		return _keys();
	}

	/**
	 * A null value deletes the key instead of storing it, since Properties cannot hold null
	 * values.
	 */
	public void setProperty(String key, String value)
	{
		if( value != null ) {
			_setConfigProp( convertKey( key, true ), value );
		}
		else {
			removeKey( key );
		} 
	}

    /**
     * Ignores the registered Key default: when nothing non-empty is stored, dftVal is returned as
     * given.
     */
    public String getProperty(String key, String dftVal)
    {
        String p = _getConfigProp( convertKey( key, true ) );
        return (p != null) ? p : dftVal;
    }

    /**
     * Falls back to the registered Key default, which itself prefers a System property of the same
     * name; returns null for an unregistered key with no stored value.
     */
    public String getProperty(String key)
    {
        String p = _getConfigProp( convertKey( key, true ) );
        return (p != null) ? p : getPropertyDefaultValue( key );
    }

	public void setPropertyArray(String key, Object[] value)
	{
		setProperty( key, arrayToString( value ) );
	}

	public void setPropertyList( String key, List value )
	{
		setProperty( key, listToString( value ) );
	}

	/**
	 * Parses the stored text without nesting, so '(a (b c))' gives a, b and c at one level; a
	 * missing or empty value returns dftVal.
	 */
	public String[] getStringArray( String key, String[] dftVal)
	{
		String v = _getConfigProp( convertKey( key, true ) );
		return (v != null) ? (String[])stringToArray(v,false) : dftVal;
	}

    public List getStringList( String key, List dftVal)
    {
        String v = _getConfigProp( convertKey( key, true ) );
        return (v != null) ? stringToList(v,false) : dftVal;
    }

    /**
     * Never returns null: first the stored value, then the parsed Key default, then an empty
     * array.
     */
    public String[] getStringArray( String key )
    {
        String[] v;
        v = getStringArray( key, null );
        if( v != null ) return v;
            
        v = (String[])stringToArray( getPropertyDefaultValue(key), false );
        return (v != null) ? v : new String[0];
    }

    /**
     * Same fallback chain as getStringArray, ending in an empty Vector.
     */
    public List getStringList( String key )
    {
        List v;
        v = getStringList( key, null );
        if( v != null ) return v;
            
        v = stringToList( getPropertyDefaultValue(key), false );
        return (v != null) ? v : new Vector();
    }

    /**
     * Parses with multiDimArray true, so parenthesised groups in the stored text stay grouped
     * instead of being flattened.
     */
    public Object[] getPropertyArray(String key, Object[] dftVal)
    {
		String v = _getConfigProp( convertKey( key, true ) );
		return (v != null) ? stringToArray(v,true) : dftVal;
    }

    public List getPropertyList( String key, List dftVal )
    {
		String v = _getConfigProp( convertKey( key, true ) );
		return (v != null) ? stringToList(v,true) : dftVal;
    }

    public Object[] getPropertyArray(String key)
    {
        Object[] v;
        v = getPropertyArray( key, null );
        if( v != null ) return v;
            
        v = stringToArray( getPropertyDefaultValue(key), true );
        return (v != null) ? v : new Object[0];
    }

    public List getPropertyList(String key)
    {
        List v;
        v = getPropertyList( key, null );
        if( v != null ) return v;
            
        v = stringToList( getPropertyDefaultValue(key), true );
        return (v != null) ? v : new Vector();
    }

    public static Object[] stringToArray(String value, boolean multiDimArray)
    {
        List list = stringToList( value, multiDimArray );
        return ListTools.listToArray( list, String.class );
    }

	//	Parses a whitespace separated list, optionally wrapped in '(' and ')'.
	//	Double quotes group items containing whitespace or parentheses; with
	//	'multiDimArray', nested parentheses produce nested lists.
    public static List stringToList(String value, boolean multiDimArray)
    {
		// null and empty string check ...
		if( value == null ) {
			// Both null and blank input give null rather than an empty list; the getters rely on
			// that to fall back to defaults.
			return null;
		}
		value = value.trim();
		if( value.equals("") ) {
			return null;
		}
		// Does 'value' start/end with '(' and ')' ...
		if( !value.startsWith( "(" ) ) {
			// Missing outer parentheses are added so the loop always sees one enclosing group,
			// e.g. 'a b' becomes '(a b)'; a value already starting with '(' but missing ')' gets
			// only the closing one.
			value = "(" + value;
		}
		if( !value.endsWith( ")" ) ) {
			value = value + ")";
		}
		Vector list = new Vector();
		// Without nesting there is no stack, so every parenthesis only ends the current token and
		// all items land in one flat list.
		Stack listStack = multiDimArray ? new Stack() : null;
		boolean quoted = false;
		StringBuffer sb = new StringBuffer();
		char[] chr = value.toCharArray();
		for( int i=0; i<chr.length; i++ ) {
			// With nesting, the list being built is pushed and a fresh child list started; text
			// written directly before '(' is flushed first as its own item.
			if( !quoted && chr[i] == '(' ) {
				if( sb.length() > 0 ) {
					list.add( sb.toString() );
					sb.setLength( 0 );
				}
				if( listStack != null ) {
					listStack.push( list );
					list = new Vector();
				}
			}
			else if( !quoted && chr[i] == ')' ) {
				if( sb.length() > 0 ) {
					list.add( sb.toString() );
					sb.setLength( 0 );
				}
				// Closing a group attaches the finished child to its parent; the empty-stack check
				// keeps an extra ')' from popping past the outermost list.
				if( listStack != null && !listStack.isEmpty() ) {
					Vector popList = list;
					list = (Vector)listStack.pop();
					list.add( popList );
				}
			}
			else if( !quoted && Character.isWhitespace(chr[i]) ) {
				if( sb.length() > 0 ) {
					list.add( sb.toString() );
					sb.setLength( 0 );
				}
			}
			else if( chr[i] == '\\' ) {
				// Only a backslash followed by a double quote is an escape and yields the bare
				// quote; any other backslash is kept literally.
				if( i + 1 < chr.length && chr[i+1] == '"' )
					sb.append( chr[++i] );
				else
					sb.append( chr[i] );
			}
			else if( chr[i] == '"' ) {
				// A closing quote flushes the quoted token; an empty pair of quotes adds nothing,
				// since only a non-empty buffer is flushed.
				if( quoted ) {
					if( sb.length() > 0 ) {
						list.add( sb.toString() );
						sb.setLength( 0 );
					}
					quoted = false;
				}
				else if ( sb.length() > 0 ) {
					sb.append( chr[i] ); // keep first '"' quote char
				}
				else {
					quoted = true;
				}
			}
			else {
				sb.append( chr[i] );
			}
		}
		// Unclosed groups are folded back into their parents at the end, so '(a (b' yields a list
		// holding a and a nested list holding b.
		if( listStack != null && !listStack.isEmpty() ) {
			while( listStack.size() > 0 ) {
				Vector popList = list;
				list = (Vector)listStack.pop();
				list.add( popList );
			}
		}
		
		// With nesting, the whole input normally collapses into one outer list holding a single
		// child, which is unwrapped; e.g. 'a (b c) d' gives a, then the list b c, then d.
		Vector rtnList = null;
		if( list.isEmpty() ) {
			rtnList = list;
		}
		else if( list.size() == 1 && list.elementAt(0) instanceof Vector ) {
			rtnList = (Vector)list.elementAt( 0 );
		}
		else {
			// Reached when nesting is off or several top-level groups remain; strings are copied
			// and nested collections flattened one level, so '(a) (b)' with nesting gives a and b.
			rtnList = new Vector();
			Iterator i = list.iterator();
			while( i.hasNext() ) {
				Object item = i.next();
				if( item instanceof String ) {
					rtnList.add( item );
				}
				else if( item instanceof Collection ) {
					rtnList.addAll( (Collection)item );
				}
				else {
					rtnList.add( item.toString() );
				}
			}
		}
        return rtnList;
    }

	public static String listToString( List v )
	{
		return arrayToString( ListTools.listToArray(v,String.class) );
	}

	public static String arrayToString( Object[] v )
	{
		return arrayToString( v, 0, -1, true );
	}

	public static String arrayToString( Object[] v, int start, boolean wrap )
	{
		return arrayToString( v, start, -1, wrap );
	}

	/**
	 * A null array gives null. A start below zero is treated as zero and a negative length means
	 * up to the end; an end past the array is clipped, e.g. for five elements, start 2 and length
	 * 10 cover indexes 2 to 4.
	 */
	public static String arrayToString( Object[] v, int start, int length, boolean wrap )
	{
		if( v == null ) return null;

		StringBuffer sb = new StringBuffer();
		if( wrap ) {
			sb.append( "(" );
		}
		if( start < 0 ) start = 0;
		int end = (length >= 0) ? (start + length) : v.length;
		if( end > v.length ) end = v.length;

		for( int i=start; i<end; i++ )
		{
			if( i > start ) {
				sb.append( " " );
			}
			// Nested arrays and lists are written recursively with their own parentheses, which
			// stringToList reads back as nested lists when multiDimArray is true.
			if( v[i] instanceof Object[] ) {
				sb.append( arrayToString((Object[])v[i]) );
			}
			else if( v[i] instanceof List ) {
				List list = (List)v[i];
				sb.append( arrayToString(ListTools.listToArray(list)) );
			}
			else
			{
				// see if the value must be quoted
				String s = v[i].toString();
				// An item is quoted when it holds a double quote, space, tab or parenthesis; inner
				// quotes get a backslash, so the text say "hi" is written as "say \"hi\"" and
				// stringToList reads it back unchanged.
				boolean q = false;
				if( s.indexOf( "\"" ) >= 0 ) // escape "
				{
					StringBuffer vsb = new StringBuffer();
					char[] chr = s.toCharArray();
					for( int c=0; c<chr.length; c++ ) {
						if( chr[c] == '"' ) {
							vsb.append( "\\" );
						}
						vsb.append( chr[c] );
					}
					s = vsb.toString();
					q = true;
				}
				else if( s.indexOf( " " ) >= 0 || s.indexOf( "\t" ) >= 0 ) {
					q = true;
				}
				else if( s.indexOf( "(" ) >= 0 || s.indexOf( ")" )>= 0 ) {
					q = true;
				}
				if( q ) sb.append( "\"" );
				sb.append( s );
				if( q ) sb.append( "\"" );
			}
		}
		if( wrap ) {
			sb.append( ")" );
		}
		return sb.toString();
	}

    /**
     * Accepts true/yes and false/no in any case; anything else, including null and '1', yields
     * dftVal.
     */
    public static boolean BooleanValue( String bool, boolean dftVal) 
    {
        if( bool == null ) return dftVal;
        else if( bool.equalsIgnoreCase( TRUE ) || bool.equalsIgnoreCase( YES ) ) return true;
        else if( bool.equalsIgnoreCase( FALSE ) || bool.equalsIgnoreCase( NO ) ) return false;
        else return dftVal;
    }

    public static boolean IsBoolean( String value ) 
    {
        if( value == null ) return false;
        else if( value.equalsIgnoreCase( TRUE ) || value.equalsIgnoreCase( YES ) ) return true;
        else if( value.equalsIgnoreCase( FALSE ) || value.equalsIgnoreCase( NO ) ) return true;
        else return false;
    }

    public boolean getPropertyDefaultBoolean( String key )
        { return BooleanValue( getPropertyDefaultValue( key ), false ); }
        
    /**
     * Uses the Key default when nothing is stored, and false when that default is missing or not a
     * boolean word; the overload taking dftVal skips the Key default.
     */
    public boolean getPropertyBoolean(String key)
        { return BooleanValue( getProperty( key ), false ); }
    
    public boolean getPropertyBoolean(String key, boolean dftVal)
        { return BooleanValue( getProperty( key, null ), dftVal ); }

    /**
     * Always stores 'true' or 'false', never yes or no.
     */
    public void setPropertyBoolean(String key, boolean value)
    {
        setProperty( key, value ? TRUE : FALSE );
    }

    // Converts the string parameter into an int. If not succesfull then it
    // returns the default value.  NumberFormatExceptions are suppressed. 
    // Example:
    //     IntegerValue( "12.34", 0 ); // returns 12
    //     IntegerValue( "junk", 0 ); // returns 0
    //
    public static int IntegerValue( String num, int dftVal )
	{
		return IntegerValue( null, num, dftVal );
	}

    /**
     * Tries a plain parse, then the leading digits with an optional minus sign, then a
     * case-insensitive match against vals that returns the match's index. Example: '-5px' gives
     * -5, and 'TRUE' with BooleanValues gives 1. A digit string too large for int fails both
     * parses and falls through to vals or dftVal; null or empty input returns dftVal.
     */
    public static int IntegerValue( String[] vals, String num, int dftVal )
    {
        if( num != null && !num.equals( "" ) ) {
            try {
                return Integer.parseInt( num );
            }
			catch( NumberFormatException nfe ) 
			{
				// try and take only numeric compoment
				int len = num.length();
				int p = (num.charAt(0) == '-') ? 1 : 0; // handle negatives
				while( p < len && Character.isDigit(num.charAt(p)) ) {
					p++; // locate position of first non-numeric char
				}
				try {
					return Integer.parseInt( num.substring(0,p) );
				}
				catch( NumberFormatException nfe2 ) {
					if( vals != null ) {
						for( int index=0; index<vals.length; index++ ) {
							if( vals[index].equalsIgnoreCase(num) ) return index;
						}
					}
				}
			}
        }
        return dftVal;
    }

	/**
	 * Integer.MIN_VALUE marks failure, so a name that resolves through vals also counts as an
	 * integer.
	 */
	public static boolean IsInteger( String[] vals, String value )
	{
		return (IntegerValue( vals, value, Integer.MIN_VALUE ) != Integer.MIN_VALUE);
	}

    public static boolean IsInteger( String value )
    {
		return (IntegerValue( value, Integer.MIN_VALUE ) != Integer.MIN_VALUE);
    }

    /**
     * Valid values are passed along so LIST and boolean keys whose default is a name resolve to
     * its index; anything unresolvable gives 0.
     */
    public int getPropertyDefaultInteger(String key)
    {
        String[] vals = getPropertyValidValues( key );
        return IntegerValue( vals, getPropertyDefaultValue(key), 0 );
    }

    /**
     * Reads through getProperty(key), so an unset key falls back to its Key default before
     * IntegerValue; the form taking dftVal skips that fallback.
     */
    public int getPropertyInteger(String key)
    {
        String[] vals = getPropertyValidValues( key );
        return IntegerValue( vals, getProperty(key), 0 );
    }

    public int getPropertyInteger(String key, int dftVal)
    {
        String[] vals = getPropertyValidValues( key );
        return IntegerValue( vals, getProperty(key,null), dftVal );
    }

    public void setPropertyInteger(String key, int value)
        { setProperty( key, String.valueOf(value) ); }

    //-------------------------------------------------
    public String toString()
        { return configFile != null ? configFile.toString() : "<UIConfigProperties>"; }

}
