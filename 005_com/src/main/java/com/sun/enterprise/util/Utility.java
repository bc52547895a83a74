/*
 * Static helpers that share no state apart from the message strings. The mains call
 * checkJVMVersion first. lookupObject and bindObject use a fresh InitialContext on each call. The
 * byte helpers read and write big-endian integers: bytesToLong builds on bytesToInt, and
 * longToBytes writes the layout bytesToLong reads.
 */
package com.sun.enterprise.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.Remote;
import java.util.Properties;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Common helpers of the server programs: the JVM version gate of the mains, naming
 * lookups, the local host, the configuration files and byte conversions.
 */
public class Utility {

    private static LocalStringManagerImpl localStrings =
	new LocalStringManagerImpl(Utility.class);

    /** The lowest Java feature version the programs run on. */
    public static final int MINIMUM_JVM_VERSION = 17;

    /** Exits when the running JVM is older than the lowest supported version. */
    public static void checkJVMVersion() {
	// The feature number is the major release, e.g. 21 for Java 21. A JVM reporting 11 prints the
	// message with 11 and 17 and exits with status 1.
	int version = Runtime.version().feature();
	if (version < MINIMUM_JVM_VERSION) {
	    System.err.println(localStrings.getLocalString("utility.unsupported_jvm",
		"Java version {0} is not supported; use {1} or later.",
		new Object[] { String.valueOf(version), String.valueOf(MINIMUM_JVM_VERSION) }));
	    System.exit(1);
	}
    }

    public static Object lookupObject(String name, Class type) throws NamingException {
	Object obj = new InitialContext().lookup(name);
	// narrow turns an IIOP stub into the requested type and throws ClassCastException when it
	// cannot.
	return PortableRemoteObject.narrow(obj, type);
    }

    public static void bindObject(String name, Remote obj)
	throws NamingException, java.rmi.RemoteException {
	// rebind replaces any object already bound to the name.
	new InitialContext().rebind(name, obj);
    }

    /** The name of this host ("localhost" where it cannot be found). */
    public static String getLocalHost() {
	try {
	    return InetAddress.getLocalHost().getHostName();
	} catch (UnknownHostException e) {
	    return "localhost";
	}
    }

    public static String getLocalAddress() {
	try {
	    return InetAddress.getLocalHost().getHostAddress();
	} catch (UnknownHostException e) {
	    // Falls back to the loopback address when the local host cannot be resolved.
	    return "127.0.0.1";
	}
    }

    /** Loads a file of the installation's config directory. */
    public static Properties getPropertiesFromFile(String file) throws IOException {
	// The file name is resolved under config by FileUtil.getAbsolutePath.
	String path = FileUtil.getAbsolutePath("config" + File.separator + file);
	Properties props = new Properties();
	FileInputStream in = new FileInputStream(path);
	try {
	    props.load(in);
	} finally {
	    // The stream is closed in the finally block, also when load throws.
	    in.close();
	}
	return props;
    }

    /** Calls the public static main(String[]) of the class. */
    public static void invokeApplicationMain(Class mainClass, String[] args)
	throws InvocationTargetException, IllegalAccessException, ClassNotFoundException {
	Method main;
	try {
	    // getMethod finds only public methods, so a non-public main also ends here as
	    // ClassNotFoundException.
	    main = mainClass.getMethod("main", new Class[] { String[].class });
	} catch (NoSuchMethodException e) {
	    throw new ClassNotFoundException(mainClass.getName() + ".main(String[])");
	}
	if (!Modifier.isStatic(main.getModifiers())) {
	    throw new ClassNotFoundException(mainClass.getName() + ".main(String[]) is not static");
	}
	// args is wrapped so the array arrives as the one String[] parameter. An exception thrown by
	// main comes out wrapped in InvocationTargetException.
	main.invoke(null, new Object[] { args });
    }

    /** Reads 4 bytes, high byte first, from the offset. */
    public static int bytesToInt(byte[] array, int offset) {
	// & 0xff undoes the sign extension of byte. Bytes 01 02 03 04 give 0x01020304, and FF FF FF FF
	// gives -1.
	int b1 = array[offset++] & 0xff;
	int b2 = array[offset++] & 0xff;
	int b3 = array[offset++] & 0xff;
	int b4 = array[offset] & 0xff;
	return (b1 << 24) | (b2 << 16) | (b3 << 8) | b4;
    }

    /** Reads 8 bytes, high byte first, from the offset. */
    public static long bytesToLong(byte[] array, int offset) {
	// Masking keeps a negative int from filling the high half with ones.
	long l1 = bytesToInt(array, offset) & 0xffffffffL;
	long l2 = bytesToInt(array, offset + 4) & 0xffffffffL;
	return (l1 << 32) | l2;
    }

    /** Writes 8 bytes, high byte first, at the offset. */
    public static void longToBytes(long value, byte[] array, int offset) {
	// The low byte goes to offset + 7 and the high byte to offset, the layout bytesToLong reads;
	// 0x0102 ends as 0,0,0,0,0,0,1,2.
	for (int i = 7; i >= 0; i--) {
	    array[offset + i] = (byte) value;
	    // The unsigned shift brings in zeros, so a negative value also yields its eight bytes.
	    value >>>= 8;
	}
    }
}
