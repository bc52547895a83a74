/*
 * Holds session bean instances in memory under 8-byte keys and moves passivated ones out to a
 * temporary data file. Active instances live in table. Passivated ones are in passiveTable, which
 * maps the same Long key to the byte offset of its record in the file. Each record is a 4-byte
 * length, the 8-byte key and the serialized bytes. Records are only ever appended, so each dropped
 * passive entry leaves a dead record counted in nHoles. Passivation compacts the file once holes
 * outnumber live passive entries, and lookup reactivates a passive instance by reading its record
 * back.
 */
package com.sun.ejb.ejbstore;

import com.sun.ejb.ComponentContext;
import com.sun.ejb.Container;
import com.sun.ejb.EJBStore;
import com.sun.ejb.Recycler;
import com.sun.ejb.containers.BaseContainer;
import com.sun.enterprise.log.Log;
import com.sun.enterprise.util.FileUtil;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.Utility;

import java.io.File;
import java.io.RandomAccessFile;
import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public final class SimpleSessionStore
    implements EJBStore
{
    private static LocalStringManagerImpl localStrings =
	new LocalStringManagerImpl(SimpleSessionStore.simpleSessionStoreClass!=null ? SimpleSessionStore.simpleSessionStoreClass : (SimpleSessionStore.simpleSessionStoreClass = loadClass("com.sun.ejb.ejbstore.SimpleSessionStore")));

    /**
     * Sizes of the record header: the key and the length before it. A record with 100 data bytes
     * therefore spans 112 bytes.
     */
    private static final int KEYLENGTH = 8;
    private static final int EJB_OFFSET = 4;
    private static final double LOW_WATER_MARK = 0.25;
    private final boolean debug = false;
    private Recycler recycler;
    private Hashtable table;
    private Hashtable passiveTable;
    /**
     * Counter for the low part of generated keys. The first key gets 1.
     */
    private long instanceCount = 1;
    private File tmpFile = null, tmpDir = null;
    private RandomAccessFile dataFile = null;
    /**
     * Count of dead records in the data file. Only compaction resets it.
     */
    private int nHoles = 0;

    public SimpleSessionStore(Recycler rec)
    {
	table = new Hashtable();
	passiveTable = new Hashtable();
	recycler = rec;

	// Session files go under repository/<host>/sessionstore, resolved by FileUtil. Construction
	// fails with a RuntimeException if that directory is missing and cannot be created.
	String hostname = Utility.getLocalHost();
	String relPath = new StringBuffer("repository").append(File.separator).append(hostname).append(File.separator).append("sessionstore").toString();
	String absPath = FileUtil.getAbsolutePath(relPath);
	tmpDir = new File(absPath);
	if (! tmpDir.exists() && ! tmpDir.mkdirs()) {
	  RuntimeException ex=new RuntimeException(new StringBuffer("Unable to create directory ").append(absPath ).toString());
	  Log.err.println(ex);
	  throw ex;
	}
    }
  
    static Class simpleSessionStoreClass;

    static Class loadClass(String className)
    {
	try {
	    return Class.forName(className);
	}
	catch(ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }
  
    /**
     * Rewrites the data file into a fresh temp file, keeping only records whose offset still
     * matches passiveTable for their key. Records of deleted or reactivated instances are dropped.
     * Any exception is logged.
     */
    private void compactDataFile()
    {
        try {
        synchronized(passiveTable) {
        synchronized(this) {
            if(dataFile == null)
                dataFile = new RandomAccessFile(tmpFile, "rw");

            File newTmp = createTempFile();
            RandomAccessFile newData = new RandomAccessFile(newTmp, "rw");
            Hashtable newOffsets = new Hashtable();
            long offset = 0;
            int len;
            int totrecords = 0, copyrecords =0;
            while(offset < dataFile.length()) {
                dataFile.seek(offset);
                len = dataFile.readInt();
                long key = dataFile.readLong();
                Long lkey = new Long(key);
                Object offsetInfo = passiveTable.get(lkey);
                // Copy only records that are still the live entry for their key
                if(offsetInfo != null) {
                    // A key that was reactivated and passivated again has an earlier record with a
                    // stale offset, and that record is skipped.
                    if(((Long) offsetInfo).longValue() == offset) {
                        // The key's new offset is noted here and applied only after every
                        // record is copied.
                        newOffsets.put(lkey, new Long(newData.getFilePointer()));
                        newData.writeInt(len);
                        newData.writeLong(key);
                        byte[] data = new byte[len];
                        dataFile.read(data);
                        newData.write(data);
                        copyrecords++;
                    }
                }
                // Steps over the whole record whether or not it was copied. For example, len 100
                // at offset 0 puts the next record at 112.
                offset += len + EJB_OFFSET + KEYLENGTH;
                totrecords ++;
            } //while()
            // The old file is closed and deleted before the new one takes its place. nHoles resets
            // because the copy holds no dead records.
            dataFile.close();
            tmpFile.delete();
            tmpFile = newTmp;
            dataFile = newData;
            passiveTable.putAll(newOffsets);
            nHoles = 0;
        }
        } //synchronized
	}
	catch (Exception ex) {
	    Log.err.println(ex);
	}
    }

    /**
     * Creates a temp file in the session directory that is deleted when the JVM exits.
     */
    private File createTempFile()
	throws Exception
    {
	File tmp = File.createTempFile("SessionStore", null, tmpDir);
	tmp.deleteOnExit();
	return tmp;
    }

    /**
     * Keys arrive as the 8-byte arrays made by storeEJB and are turned back into the Long used by
     * both tables. Only removing a passive entry leaves a dead file record, so nHoles grows only
     * then.
     */
    public void deleteEJB(Object key, Container container)
    {
	Long lkey = new Long(Utility.bytesToLong((byte[])key, 0));
	table.remove(lkey);
        synchronized(passiveTable) {
            Object removedVal = passiveTable.remove(lkey);
            if(removedVal != null)
                nHoles ++;
        }
    }

    /**
     * Converts each active Long key back to the 8-byte form that the other methods, passivateEJBs
     * among them, take as input.
     */
    public Enumeration listActiveEJBKeys()
    {
	Enumeration lkeys = table.keys();
	Vector bkeys = new Vector();
        while(lkeys.hasMoreElements()) {
            byte[] bkey = new byte[8];
            Long lkey = (Long) lkeys.nextElement();
            Utility.longToBytes(lkey, bkey, 0);
            bkeys.add(bkey);
        }
	return bkeys.elements();
    }

    /**
     * Opens the data file if it was closed after passivation, then seeks to the record. It reads
     * the length, skips the key and returns the data bytes.
     */
    private synchronized byte[] loadState(Object passiveEJBInfo)
        throws Exception
    {
        if(dataFile == null)
            dataFile = new RandomAccessFile(tmpFile, "rw");

        long offset = ((Long)passiveEJBInfo).longValue();
        dataFile.seek(offset);
        int len = dataFile.readInt();
        long key = dataFile.readLong();
        byte[] data = new byte[len];
        dataFile.read(data);
        return data;
    }

    /**
     * Returns an active instance directly. Otherwise it reads the passive record, deserializes it
     * and activates it. A failure to read, deserialize or activate yields null. An activation
     * failure also drops the instance from table, while its passive record stays.
     */
    public Object lookupEJB(Object key, Container cont)
    {
	BaseContainer container = (BaseContainer) cont;
	Long lkey = new Long(Utility.bytesToLong((byte[])key, 0));
	Object obj = table.get(lkey);
	if(obj != null)
	    return obj;

	// Recycling is triggered whenever the active count is a multiple of 10, including 0 — for
	// example at 0, 10 or 20 entries.
	if(table.size() % 10 == 0)
	    recycler.recycle();

        synchronized(passiveTable) {
            Object passiveEJBInfo = (Long) passiveTable.get(lkey);
            if(passiveEJBInfo != null) {
                try {
                    byte[] data = loadState(passiveEJBInfo);
                    obj = container.deserializeObject(data);
                }
                catch(Exception ex) {
                    Log.err.println(ex);
                    return null;
                }
		catch(Error ex) {
		    Log.err.println(ex);
		    return null;
		}
                table.put(lkey, obj);
                try {
		  container.activateEJB(obj, key);
		}
		catch(RemoteException ex) {
		  Log.err.println(ex);
		  table.remove(lkey);
		  return null;
		}
		// The instance is active again, so its file record is now dead and counts as a hole.
		Object removedVal = passiveTable.remove(lkey);
		nHoles ++;
                return obj;

            }
            return null;
	}
    }

    /**
     * Compacts first when holes outnumber live passive entries, for example 5 holes against 4
     * entries. The data file, and on first use its temp file, is opened before the loop. If that
     * fails, nothing is passivated.
     */
    public void passivateEJBs(Enumeration toPassivate)
    {
        if(nHoles > passiveTable.size())
            compactDataFile();

        try {
            if(dataFile == null) {
              if(tmpFile == null) {
                tmpFile = createTempFile();
              }
              dataFile = new RandomAccessFile(tmpFile, "rw");
            }
        }
        catch (Exception ex) {
          Log.err.println(ex);
	  return;
        }

        while(toPassivate.hasMoreElements()) {
            byte[] bkey = (byte[]) toPassivate.nextElement();
            long key = Utility.bytesToLong(bkey, 0);
            Long lkey = new Long(key);
            ComponentContext ctx = (ComponentContext) table.get(lkey);
            BaseContainer container = (BaseContainer) ctx.getContainer();
            try { 
              // The container decides whether passivation goes ahead. Only then is the context
              // serialized, appended to the file, and moved from table to passiveTable.
              synchronized(ctx) {
                synchronized(passiveTable) {
                    boolean passivateOK = container.passivateEJB(ctx);
                    if(passivateOK) {
                        byte[] data = container.serializeObject(ctx);
                        Object passiveEJBInfo = saveState(data, key);
                        table.remove(lkey);
                        passiveTable.put(lkey, passiveEJBInfo);
                    }
                }
              }
            }
            catch(Exception ex) {
                Log.err.println(ex);
            }
            catch(OutOfMemoryError e) {
                /*
                * Reopen the data file and retry saving the instance
                */
                try { 
                  // After an OutOfMemoryError, the file is reopened and the save is retried
                  // without asking the container again. Any exception during the retry is ignored.
                  dataFile.close();
                  dataFile = new RandomAccessFile(tmpFile, "rw");
                  byte[] data = container.serializeObject(ctx);
                  Object passiveEJBInfo = saveState(data, key);
                  passiveTable.put(lkey, passiveEJBInfo);
                  table.remove(lkey);
                }
                catch(Exception e1) {
                }
            }
	    catch(Error ex) {
	        // Any other Error is logged and rethrown, which ends the loop.
	        Log.err.println(ex);
		throw ex;
	    }
        }
        // The file is closed after each batch. loadState, compactDataFile or the next passivation
        // reopens it when needed.
        synchronized(passiveTable) {
            try {dataFile.close();} catch(Exception e) {}
            dataFile = null;
        }
    }

    /**
     * Appends one record at the end of the file and returns its start offset as the Long that
     * passiveTable keeps.
     */
    private synchronized Object saveState(byte[] data, long key)
        throws Exception
    {
        long len = dataFile.length();
        dataFile.seek(len);
        long beginOffset = dataFile.getFilePointer();
        dataFile.writeInt(data.length);
        dataFile.writeLong(key);
        dataFile.write(data);
        return new Long(beginOffset);

    }

    /**
     * Gives a new instance its key: the counter in the low bits, with the container id shifted
     * into the high 4 bytes. For example, container 3 and counter 5 give 12884901893. The key is
     * returned as 8 bytes, the form every other method takes.
     */
    public Object storeEJB(Object obj, Container container)
    {
	if(table.size() % 10 == 0)
	    recycler.recycle();

	long key;
	synchronized(this) {
	    key = instanceCount ++;
	}

        long containerId = container.getContainerId();
        /*
        * Higher order 4 bytes used for container id
        */
        key |= (containerId<<32);

	Long lkey = new Long(key);
	table.put(lkey, obj);
	byte[] instanceKey = new byte[8]; // 8 byte key for all instances
	Utility.longToBytes(key, instanceKey, 0);
	return instanceKey;
    }

    /**
     * Session instances get their keys from the other storeEJB, so this overload always throws.
     */
    public void storeEJB(Object obj, Object key, Container container)
    {
	throw new RuntimeException(localStrings.getLocalString("ejbstore.sessionstore_notimpl","SimpleSessionStore.storeEJB(obj, key) not implemented"));
    }
}
