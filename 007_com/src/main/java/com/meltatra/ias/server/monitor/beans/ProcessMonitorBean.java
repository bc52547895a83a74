/*
 * Models the monitoring data for one server process as a schema2beans bean. The constructor
 * registers six properties, each with named attributes: five Boolean bucket properties and a
 * repeating Thread property that holds ThreadMonitorBean children. Typed accessors read and write
 * these properties through the inherited generic setValue, getValue, getValues, addValue and
 * removeValue calls, keyed by the public name constants. ConnectionQueueBucket, ThreadPoolBucket
 * and Thread are handled as indexed lists, while DnsBucket, KeepaliveBucket and CacheBucket have
 * single-value accessors. dump and dumpBeanNode walk the same properties in a fixed order to build
 * a text listing.
 */
package com.meltatra.ias.server.monitor.beans;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.GenBeans;

public class ProcessMonitorBean extends SunBaseMonitorBean
{
  /**
   * A single list shared by every instance, because each constructor passes this same Vector to
   * the superclass; adding or removing a comparator therefore affects all beans, existing and
   * future.
   */
  static Vector comparators = new Vector();
  /**
   * These constants are the property keys that every accessor, createAttribute call and
   * dumpAttributes call uses, so each must equal the second argument given to createProperty in
   * the constructor.
   */
  static public final String CONNECTION_QUEUE_BUCKET = "ConnectionQueueBucket";
  static public final String THREAD_POOL_BUCKET = "ThreadPoolBucket";
  static public final String DNS_BUCKET = "DnsBucket";
  static public final String KEEPALIVE_BUCKET = "KeepaliveBucket";
  static public final String CACHE_BUCKET = "CacheBucket";
  static public final String THREAD = "Thread";
  /**
   * Both Class caches start null and are filled on first use inside the constructor through
   * classForName, so later instances reuse the loaded Class instead of looking it up again.
   */
  static Class class$java$lang$Boolean;
  static Class class$com$iplanet$ias$server$monitor$beans$ThreadMonitorBean;  

  public ProcessMonitorBean() {
	  	  // Delegates with Common.USE_DEFAULT_VALUES, so a bean built without arguments goes
	  	  // through the same registration as one built with explicit options.
	  	  this(Common.USE_DEFAULT_VALUES);
  }

  public ProcessMonitorBean(int options)
  {
	  // The shared comparator list and a fixed version object go to the superclass before any
	  // property exists; every createProperty and createAttribute call below depends on that
	  // setup.
	  super(comparators, new GenBeans.Version(1, 0, 8));
	  // Attribute "ConnectionQueueBucket"
	  this.createProperty("connection-queue-bucket", CONNECTION_QUEUE_BUCKET, 
		66368,
		(class$java$lang$Boolean == null ? (class$java$lang$Boolean = classForName("java.lang.Boolean")) : class$java$lang$Boolean));
	  // Each createAttribute call attaches an attribute to the property named by its first
	  // argument, so it must come after that property's createProperty call; the queue bucket gets
	  // eight attributes here.
	  this.createAttribute(CONNECTION_QUEUE_BUCKET, "connection-queue", "ConnectionQueue", 
		261, null, null);
	  this.createAttribute(CONNECTION_QUEUE_BUCKET, "countTotalConnections", "CountTotalConnections", 
		257, null, null);
	  this.createAttribute(CONNECTION_QUEUE_BUCKET, "countQueued", "CountQueued", 
		257, null, null);
	  this.createAttribute(CONNECTION_QUEUE_BUCKET, "peakQueued", "PeakQueued", 
		257, null, null);
	  this.createAttribute(CONNECTION_QUEUE_BUCKET, "maxQueued", "MaxQueued", 
		257, null, null);
	  this.createAttribute(CONNECTION_QUEUE_BUCKET, "countOverflows", "CountOverflows", 
		257, null, null);
	  this.createAttribute(CONNECTION_QUEUE_BUCKET, "countTotalQueued", "CountTotalQueued", 
		257, null, null);
	  this.createAttribute(CONNECTION_QUEUE_BUCKET, "ticksTotalQueued", "TicksTotalQueued", 
		257, null, null);
	  // Attribute "ThreadPoolBucket"
	  this.createProperty("thread-pool-bucket", THREAD_POOL_BUCKET, 
		66352,
		(class$java$lang$Boolean == null ? (class$java$lang$Boolean = classForName("java.lang.Boolean")) : class$java$lang$Boolean));
	  // The thread pool bucket repeats several attribute names used by the connection queue bucket
	  // (countQueued, peakQueued, maxQueued); they stay separate because each is keyed by its own
	  // property.
	  this.createAttribute(THREAD_POOL_BUCKET, "thread-pool", "ThreadPool", 
		261, null, null);
	  this.createAttribute(THREAD_POOL_BUCKET, "countThreadsIdle", "CountThreadsIdle", 
		257, null, null);
	  this.createAttribute(THREAD_POOL_BUCKET, "countThreads", "CountThreads", 
		257, null, null);
	  this.createAttribute(THREAD_POOL_BUCKET, "maxThreads", "MaxThreads", 
		257, null, null);
	  this.createAttribute(THREAD_POOL_BUCKET, "countQueued", "CountQueued", 
		257, null, null);
	  this.createAttribute(THREAD_POOL_BUCKET, "peakQueued", "PeakQueued", 
		257, null, null);
	  this.createAttribute(THREAD_POOL_BUCKET, "maxQueued", "MaxQueued", 
		257, null, null);
	  // Attribute "DnsBucket"
	  this.createProperty("dns-bucket", DNS_BUCKET, 
		66320,
		(class$java$lang$Boolean == null ? (class$java$lang$Boolean = classForName("java.lang.Boolean")) : class$java$lang$Boolean));
	  // The array argument lists the values this attribute accepts, here only "0" and "1"; the
	  // same pattern appears for the other flag attributes.
	  this.createAttribute(DNS_BUCKET, "flagCacheEnabled", "FlagCacheEnabled", 
		258, new String[] {"0","1",}, null);
	  this.createAttribute(DNS_BUCKET, "countCacheEntries", "CountCacheEntries", 
		257, null, null);
	  this.createAttribute(DNS_BUCKET, "maxCacheEntries", "MaxCacheEntries", 
		257, null, null);
	  this.createAttribute(DNS_BUCKET, "countCacheHits", "CountCacheHits", 
		257, null, null);
	  this.createAttribute(DNS_BUCKET, "countCacheMisses", "CountCacheMisses", 
		257, null, null);
	  this.createAttribute(DNS_BUCKET, "flagAsyncEnabled", "FlagAsyncEnabled", 
		258, new String[] {"0","1",}, null);
	  this.createAttribute(DNS_BUCKET, "countAsyncNameLookups", "CountAsyncNameLookups", 
		257, null, null);
	  this.createAttribute(DNS_BUCKET, "countAsyncAddrLookups", "CountAsyncAddrLookups", 
		257, null, null);
	  this.createAttribute(DNS_BUCKET, "countAsyncLookupsInProgress", "CountAsyncLookupsInProgress", 
		257, null, null);
	  // Attribute "KeepaliveBucket"
	  this.createProperty("keepalive-bucket", KEEPALIVE_BUCKET, 
		66320,
		(class$java$lang$Boolean == null ? (class$java$lang$Boolean = classForName("java.lang.Boolean")) : class$java$lang$Boolean));
	  this.createAttribute(KEEPALIVE_BUCKET, "countConnections", "CountConnections", 
		257, null, null);
	  this.createAttribute(KEEPALIVE_BUCKET, "maxConnections", "MaxConnections", 
		257, null, null);
	  this.createAttribute(KEEPALIVE_BUCKET, "countHits", "CountHits", 
		257, null, null);
	  this.createAttribute(KEEPALIVE_BUCKET, "countFlushes", "CountFlushes", 
		257, null, null);
	  this.createAttribute(KEEPALIVE_BUCKET, "countTimeouts", "CountTimeouts", 
		257, null, null);
	  this.createAttribute(KEEPALIVE_BUCKET, "secondsTimeout", "SecondsTimeout", 
		257, null, null);
	  // Attribute "CacheBucket"
	  this.createProperty("cache-bucket", CACHE_BUCKET, 
		66320,
		(class$java$lang$Boolean == null ? (class$java$lang$Boolean = classForName("java.lang.Boolean")) : class$java$lang$Boolean));
	  this.createAttribute(CACHE_BUCKET, "flagEnabled", "FlagEnabled", 
		258, new String[] {"0","1",}, null);
	  this.createAttribute(CACHE_BUCKET, "secondsMaxAge", "SecondsMaxAge", 
		257, null, null);
	  this.createAttribute(CACHE_BUCKET, "countEntries", "CountEntries", 
		257, null, null);
	  this.createAttribute(CACHE_BUCKET, "maxEntries", "MaxEntries", 
		257, null, null);
	  this.createAttribute(CACHE_BUCKET, "countOpenEntries", "CountOpenEntries", 
		257, null, null);
	  this.createAttribute(CACHE_BUCKET, "maxOpenEntries", "MaxOpenEntries", 
		257, null, null);
	  this.createAttribute(CACHE_BUCKET, "sizeHeapCache", "SizeHeapCache", 
		257, null, null);
	  this.createAttribute(CACHE_BUCKET, "maxHeapCacheSize", "MaxHeapCacheSize", 
		257, null, null);
	  this.createAttribute(CACHE_BUCKET, "sizeMmapCache", "SizeMmapCache", 
		257, null, null);
	  this.createAttribute(CACHE_BUCKET, "maxMmapCacheSize", "MaxMmapCacheSize", 
		257, null, null);
	  this.createAttribute(CACHE_BUCKET, "countHits", "CountHits", 
		257, null, null);
	  this.createAttribute(CACHE_BUCKET, "countMisses", "CountMisses", 
		257, null, null);
	  this.createAttribute(CACHE_BUCKET, "countInfoHits", "CountInfoHits", 
		257, null, null);
	  this.createAttribute(CACHE_BUCKET, "countInfoMisses", "CountInfoMisses", 
		257, null, null);
	  this.createAttribute(CACHE_BUCKET, "countContentHits", "CountContentHits", 
		257, null, null);
	  this.createAttribute(CACHE_BUCKET, "countContentMisses", "CountContentMisses", 
		257, null, null);
	  // Attribute "Thread"
	  this.createProperty("thread", THREAD, 
		66096,
		(class$com$iplanet$ias$server$monitor$beans$ThreadMonitorBean == null ? (class$com$iplanet$ias$server$monitor$beans$ThreadMonitorBean = classForName("com.meltatra.ias.server.monitor.beans.ThreadMonitorBean")) : class$com$iplanet$ias$server$monitor$beans$ThreadMonitorBean));
	  // Mode is limited to the seven listed strings, from "unknown" through "updating"; the
	  // remaining Thread attributes pass null and carry no value list.
	  this.createAttribute(THREAD, "mode", "Mode", 
		258, new String[] {"unknown","idle","DNS","request","processing","response","updating",}, null);
	  this.createAttribute(THREAD, "timeStarted", "TimeStarted", 
		257, null, null);
	  this.createAttribute(THREAD, "function", "Function", 
		513, null, null);
	  this.createAttribute(THREAD, "connection-queue", "ConnectionQueue", 
		261, null, null);
	  this.createAttribute(THREAD, "virtual-server", "VirtualServer", 
		517, null, null);
	  // Runs last, only after all six properties and their attributes exist, and receives the
	  // options given to the constructor.
	  this.initialize(options);
  }


  /**
   * Receives the constructor's options after registration is complete; its body is empty, so the
   * options have no effect in this class.
   */
  void initialize(int options)
  {

  }

  public void setConnectionQueueBucket(int index, boolean value)
  {
	// Boxes the primitive so the generic object-based setValue can store it at the given list
	// position.
	this.setValue(CONNECTION_QUEUE_BUCKET, index, new Boolean(value));
  }

  // A missing value falls back to the scalar default
  public boolean isConnectionQueueBucket(int index)
  {
	// The result is cast to Boolean, so the property must hold Boolean values; it was registered
	// with the Boolean class in the constructor.
	Boolean ret = (Boolean)this.getValue(CONNECTION_QUEUE_BUCKET, 
		index);
	if (ret == null)
		ret = (Boolean)Common.defaultScalarValue(768);
	return ret.booleanValue();
  }

  /**
   * Boxes each element into a new Boolean array, so the stored values do not share the caller's
   * primitive array; a null argument is passed on as null, not as an empty array.
   */
  public void setConnectionQueueBucket(boolean[] value)
  {
	Boolean[] _tmp = null;
	if (value != null)
	{
		_tmp = new Boolean[value.length];
		for (int _tmpIndex = 0; _tmpIndex < value.length; ++_tmpIndex)
		{
			_tmp[_tmpIndex] = new Boolean(value[_tmpIndex]);
		}
	}
	this.setValue(CONNECTION_QUEUE_BUCKET, _tmp);
  }

  public boolean[] getConnectionQueueBucket()
  {
	boolean[] _tmpRet = null;
	// Each stored element is unboxed directly, so a null entry in the returned array would throw
	// NullPointerException; a null array from getValues yields a null result, not an empty array.
	Boolean[] _tmp = (Boolean[]) this.getValues(CONNECTION_QUEUE_BUCKET);
	if (_tmp != null)
	{
		_tmpRet = new boolean[_tmp.length];
		for (int _tmpIndex = 0; _tmpIndex < _tmp.length; ++_tmpIndex)
		{
			_tmpRet[_tmpIndex] = _tmp[_tmpIndex].booleanValue();
		}
	}
	return _tmpRet;
  }

  // Return the number of properties
  public int sizeConnectionQueueBucket()
  {
	return this.size(CONNECTION_QUEUE_BUCKET);
  }

  // Add a new element returning its index in the list
  public int addConnectionQueueBucket(boolean value)
  {
	// Boxes the value before appending; the returned index is the new element's position, for
	// example 2 when two elements were already present.
	return this.addValue(CONNECTION_QUEUE_BUCKET, new Boolean(value));
  }

  // Remove an element using its reference
  // Returns the index the element had
  public int removeConnectionQueueBucket(boolean value)
  {
	// A freshly boxed Boolean is passed, so which stored element matches depends on how
	// removeValue compares values rather than on object identity.
	return this.removeValue(CONNECTION_QUEUE_BUCKET, new Boolean(value));
  }

  // Remove an element using its index
  public void removeConnectionQueueBucket(int index)
  {
	this.removeValue(CONNECTION_QUEUE_BUCKET, index);
  }

  public void setThreadPoolBucket(int index, boolean value)
  {
	this.setValue(THREAD_POOL_BUCKET, index, new Boolean(value));
  }

  // A missing value falls back to the scalar default
  public boolean isThreadPoolBucket(int index)
  {
	Boolean ret = (Boolean)this.getValue(THREAD_POOL_BUCKET, 
		index);
	if (ret == null)
		ret = (Boolean)Common.defaultScalarValue(768);
	return ret.booleanValue();
  }

  /**
   * Same boxing as the connection queue list: a null array is forwarded as null, otherwise every
   * element is wrapped in a new Boolean.
   */
  public void setThreadPoolBucket(boolean[] value)
  {
	Boolean[] _tmp = null;
	if (value != null)
	{
		_tmp = new Boolean[value.length];
		for (int _tmpIndex = 0; _tmpIndex < value.length; ++_tmpIndex)
		{
			_tmp[_tmpIndex] = new Boolean(value[_tmpIndex]);
		}
	}
	this.setValue(THREAD_POOL_BUCKET, _tmp);
  }

  public boolean[] getThreadPoolBucket()
  {
	boolean[] _tmpRet = null;
	// Unboxes every element, so a stored null would fail with NullPointerException; a missing list
	// returns null.
	Boolean[] _tmp = (Boolean[]) this.getValues(THREAD_POOL_BUCKET);
	if (_tmp != null)
	{
		_tmpRet = new boolean[_tmp.length];
		for (int _tmpIndex = 0; _tmpIndex < _tmp.length; ++_tmpIndex)
		{
			_tmpRet[_tmpIndex] = _tmp[_tmpIndex].booleanValue();
		}
	}
	return _tmpRet;
  }

  // Return the number of properties
  public int sizeThreadPoolBucket()
  {
	return this.size(THREAD_POOL_BUCKET);
  }

  // Add a new element returning its index in the list
  public int addThreadPoolBucket(boolean value)
  {
	return this.addValue(THREAD_POOL_BUCKET, new Boolean(value));
  }

  // Remove an element using its reference
  // Returns the index the element had
  public int removeThreadPoolBucket(boolean value)
  {
	return this.removeValue(THREAD_POOL_BUCKET, new Boolean(value));
  }

  // Remove an element using its index
  public void removeThreadPoolBucket(int index)
  {
	this.removeValue(THREAD_POOL_BUCKET, index);
  }

  public void setDnsBucket(boolean value)
  {
	// DnsBucket has no index argument, unlike the two list buckets; setValue is called with only
	// the property name.
	this.setValue(DNS_BUCKET, new Boolean(value));
  }

  public boolean isDnsBucket()
  {
	// Null means no value is stored; the scalar default from Common is substituted so the method
	// can always return a primitive.
	Boolean ret = (Boolean)this.getValue(DNS_BUCKET);
	if (ret == null)
		ret = (Boolean)Common.defaultScalarValue(768);
	return ret.booleanValue();
  }

  public void setKeepaliveBucket(boolean value)
  {
	this.setValue(KEEPALIVE_BUCKET, new Boolean(value));
  }

  public boolean isKeepaliveBucket()
  {
	// Uses the same fallback as the DNS bucket: a missing value is replaced by Common's scalar
	// default before unboxing.
	Boolean ret = (Boolean)this.getValue(KEEPALIVE_BUCKET);
	if (ret == null)
		ret = (Boolean)Common.defaultScalarValue(768);
	return ret.booleanValue();
  }

  public void setCacheBucket(boolean value)
  {
	this.setValue(CACHE_BUCKET, new Boolean(value));
  }

  public boolean isCacheBucket()
  {
	// The cache bucket follows the same single-value pattern, with no index and a default when
	// nothing is stored.
	Boolean ret = (Boolean)this.getValue(CACHE_BUCKET);
	if (ret == null)
		ret = (Boolean)Common.defaultScalarValue(768);
	return ret.booleanValue();
  }

  public void setThread(int index, ThreadMonitorBean value)
  {
	// Stores a whole child bean at the given position of the Thread list; no copy is made here.
	this.setValue(THREAD, index, value);
  }

  public ThreadMonitorBean getThread(int index)
  {
	// Returns the stored child as is, or whatever getValue yields for an empty slot; dump checks
	// for null before using it.
	return (ThreadMonitorBean)this.getValue(THREAD, index);
  }

  public void setThread(ThreadMonitorBean[] value)
  {
	this.setValue(THREAD, value);
  }

  public ThreadMonitorBean[] getThread()
  {
	// The cast requires getValues to return an array typed as ThreadMonitorBean[], matching the
	// class registered for this property.
	return (ThreadMonitorBean[]) this.getValues(THREAD);
  }

  // Return the number of properties
  public int sizeThread()
  {
	return this.size(THREAD);
  }

  // Add a new element returning its index in the list
  public int addThread(com.meltatra.ias.server.monitor.beans.ThreadMonitorBean value)
  {
	// Appends the child bean and returns its position in the Thread list, as the other add methods
	// do.
	return this.addValue(THREAD, value);
  }

  // Remove an element using its reference
  // Returns the index the element had
  public int removeThread(com.meltatra.ias.server.monitor.beans.ThreadMonitorBean value)
  {
	return this.removeValue(THREAD, value);
  }


  public boolean verify()
  {
	// Returns true without inspecting any property.
	return true;
  }

  static public void addComparator(BeanComparator bc)
  {
	// Changes the shared static list, so the comparator applies to every instance, not just one.
	comparators.add(bc);
  }

  static public void removeComparator(BeanComparator bc)
  {
	comparators.remove(bc);
  }
  /**
   * Writes each property in the order it was registered, and each list entry is numbered from 1.
   * With indent "\n  ", two connection queue buckets appear as a count line, then
   * "ConnectionQueueBucket #1:" and "#2:" on new lines indented by six spaces.
   */
  public void dump(StringBuffer str, String indent){
	String indent0 = "    ";
	BaseBean b;
	str.append(indent);
	str.append("Number of ConnectionQueueBuckets = "+sizeConnectionQueueBucket());
	// The size is read again on each loop test, so the loop follows the list's current length.
	for(int i0=0; i0<sizeConnectionQueueBucket(); i0++){
	str.append(indent+indent0);
	str.append("ConnectionQueueBucket #" + (i0+1) + ":");
	// Attributes are written with the outer indent, not the deeper entry indent used for the
	// heading above.
	dumpAttributes(CONNECTION_QUEUE_BUCKET, i0, str, indent);
	}
	str.append(indent);
	str.append("Number of ThreadPoolBuckets = "+sizeThreadPoolBucket());
	for(int i1=0; i1<sizeThreadPoolBucket(); i1++){
	str.append(indent+indent0);
	str.append("ThreadPoolBucket #" + (i1+1) + ":");
	dumpAttributes(THREAD_POOL_BUCKET, i1, str, indent);
	}
	str.append(indent);
	str.append("DnsBucket");
	// The single-value buckets always dump attributes at index 0, since they have no list
	// position.
	dumpAttributes(DNS_BUCKET, 0, str, indent);
	str.append(indent);
	str.append("KeepaliveBucket");
	dumpAttributes(KEEPALIVE_BUCKET, 0, str, indent);
	str.append(indent);
	str.append("CacheBucket");
	dumpAttributes(CACHE_BUCKET, 0, str, indent);
	str.append(indent);
	str.append("Number of Threads = "+sizeThread());
	for(int i2=0; i2<sizeThread(); i2++){
	str.append(indent+indent0);
	str.append("Thread #" + (i2+1) + ":");
	// Each thread entry writes its own attributes first, then the child bean's nested dump at one
	// level deeper, or the text "null" when the slot is empty.
	b = getThread(i2);
	dumpAttributes(THREAD, i2, str, indent);
	if(b!=null)
		b.dump(str, indent+indent0);
	else{
		str.append(indent+indent0+"null");
	}
	}

  }
  /**
   * Starts the text with a "Process" header. Passing "\n  " as the indent puts every entry that
   * dump writes on its own line, indented by two spaces.
   */
  public String dumpBeanNode(){
	StringBuffer str = new StringBuffer();
	str.append("Process\n");
	this.dump(str, "\n  ");
	return str.toString();
  }
	/**
	 * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError with the
	 * original as its cause, so the constructor's Class lookups need no try block.
	 */
	static Class classForName(String name)
	{
		try
		{
			return Class.forName(name);
		}
		catch (ClassNotFoundException e)
		{
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}
}
