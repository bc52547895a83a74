package org.apache.catalina.session;

import com.elbelio.software.ejb.watcher.ResourceWatcherManager;
import com.elbelio.software.was.logger.Logger;
import com.elbelio.software.web.resource.watcher.ApplicationHttpSessionNumberWatcher;
import com.elbelio.software.web.session.HttpSessionLimitExceededException;
import com.elbelio.software.web.session.SessionStatisticsListener;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Random;
import java.util.regex.Pattern;

import org.apache.catalina.Container;
import org.apache.catalina.Context;
import org.apache.catalina.Engine;
import org.apache.catalina.Manager;
import org.apache.catalina.Session;
import org.apache.catalina.core.StandardContext;
import org.apache.catalina.util.StringManager;

/**
 * Minimal implementation of the <b>Manager</b> interface that supports
 * no session persistence or distributable capabilities.  This class may
 * be subclassed to create more sophisticated Manager implementations.
 */

public abstract class ManagerBase implements Manager {

    /**
     * Logger for the HTTP session resource management.
     */
    private static Logger hlog = Logger.getLogger( "WebContainer" );

    // ----------------------------------------------------- Instance Variables

    /**
     * The default message digest algorithm to use if we cannot use
     * the requested one.
     */
    protected static final String DEFAULT_ALGORITHM = "MD5";

    /**
     * The number of random bytes to include when generating a
     * session identifier.
     */
    protected static final int SESSION_ID_BYTES = 16;

    /**
     * The number of base number
     */
    protected static final int BASE_NUMBER = ('z' - 'a') + 1 + ('9' - '0') + 1 + ('Z' - 'A') + 1;

    /**
     * application id MAX Number
     */
    protected static final int APPLICATIONID_MAXNUMBER = (int)Math.pow ((double)BASE_NUMBER,3.0);

    /**
     * The key of application key
     */
    protected static LinkedHashMap<String, String> appKey = new LinkedHashMap<String, String>();

    /**
     * application counter 
     * it's make unique identifier of application
     */
    protected static int appIdCounter = 0;

    /**
     * string of application id
     */
    protected String applicationId = null;

    /**
     * The message digest algorithm to be used when generating session
     * identifiers.  This must be an algorithm supported by the
     * <code>java.security.MessageDigest</code> class on your platform.
     */
    protected String algorithm = DEFAULT_ALGORITHM;


    /**
     * The Container with which this Manager is associated.
     */
    protected Container container;


    /**
     * The debugging detail level for this component.
     */
    protected int debug = 0;


    /**
     * The MessageDigest object for our message digest algorithm.
     */
    protected MessageDigest digest = null;


    /**
     * The distributable flag for Sessions created by this Manager.  If this
     * flag is set to <code>true</code>, any user attributes added to a
     * session controlled by this Manager must be Serializable.
     */
    protected boolean distributable;


    /**
     * A string initialization parameter used to increase the entropy of
     * the initialization of our random number generator.
     */
    protected String entropy = null;


    /**
     * The descriptive information about this implementation.
     */
    private static final String info = "ManagerBase/1.0";


    /**
     * The default maximum inactive interval for Sessions created by
     * this Manager.
     */
    protected int maxInactiveInterval = 60;


    /**
     * The descriptive name of this Manager implementation (for logging).
     */
    protected static String name = "ManagerBase";


    /**
     * The property change support for this component.
     */
    protected PropertyChangeSupport support = new PropertyChangeSupport(this);

    /**
     * ApplicationHttpSessionNumberWatcher 
     */
    private ApplicationHttpSessionNumberWatcher watcher = null;

    /**
     * true in J2EE VM env
     */
    private static final boolean j2ee
                = Boolean.getBoolean("ejbserver.j2ee") ;

    // ------------------------------------------------------------- Properties


    /**
     * Return the message digest algorithm for this Manager.
     */
    public String getAlgorithm() {

        return (this.algorithm);

    }


    /**
     * Set the message digest algorithm for this Manager.
     *
     * @param algorithm The new message digest algorithm
     */
    public void setAlgorithm(String algorithm) {

        // This takes effect only before getDigest first builds the digest, because the cached
        // instance is not rebuilt. Listeners get no event when the old and new values are equal
        // and non-null.
        String oldAlgorithm = this.algorithm;
        this.algorithm = algorithm;
        support.firePropertyChange("algorithm", oldAlgorithm, this.algorithm);

    }


    /**
     * Return the Container with which this Manager is associated.
     */
    public Container getContainer() {

        return (this.container);

    }


    /**
     * Set the Container with which this Manager is associated.
     *
     * @param container The newly associated Container
     */
    public void setContainer(Container container) {

        Container oldContainer = this.container;
        this.container = container;
        support.firePropertyChange("container", oldContainer, this.container);

    }


    /**
     * Return the debugging detail level for this Manager.
     */
    public int getDebug() {

        return (this.debug);

    }


    /**
     * Set the debugging detail level for this Manager.
     *
     * @param debug The new debugging detail level
     */
    public void setDebug(int debug) {

        this.debug = debug;

    }


    /**
     * Return the MessageDigest object to be used for calculating
     * session identifiers.  If none has been created yet, initialize
     * one the first time this method is called.
     */
    public synchronized MessageDigest getDigest() {

        // The digest is built once and cached. If neither algorithm is available it stays null,
        // this returns null, and the next call tries again.
        if (this.digest == null) {
            if (debug >= 1)
                log(sm.getString("managerBase.getting", algorithm));
            try {
                this.digest = MessageDigest.getInstance(algorithm);
            } catch (NoSuchAlgorithmException e) {
                log(sm.getString("managerBase.digest", algorithm), e);
                try {
                    this.digest = MessageDigest.getInstance(DEFAULT_ALGORITHM);
                } catch (NoSuchAlgorithmException f) {
                    log(sm.getString("managerBase.digest", DEFAULT_ALGORITHM), e);
                    this.digest = null;
                }
            }
            if (debug >= 1)
                log(sm.getString("managerBase.gotten"));
        }

        return (this.digest);

    }


    /**
     * Return the distributable flag for the sessions supported by
     * this Manager.
     */
    public boolean getDistributable() {

        return (this.distributable);

    }


    /**
     * Set the distributable flag for the sessions supported by this
     * Manager.  If this flag is set, all user data objects added to
     * sessions associated with this manager must implement Serializable.
     *
     * @param distributable The new distributable flag
     */
    public void setDistributable(boolean distributable) {

        boolean oldDistributable = this.distributable;
        this.distributable = distributable;
        support.firePropertyChange("distributable",
                                   new Boolean(oldDistributable),
                                   new Boolean(this.distributable));

    }


    /**
     * Return the entropy increaser value, or compute a semi-useful value
     * if this String has not yet been set.
     */
    public String getEntropy() {

        // Calculate a semi-useful value if this has not been set
        if (this.entropy == null)
            setEntropy(this.toString());
        // When unset, the default is this manager's toString(). It is stored through setEntropy,
        // so listeners see the change.
        return (this.entropy);

    }


    /**
     * Set the entropy increasing value.
     *
     * @param entropy The new entropy increaser value
     */
    public void setEntropy(String entropy) {

        // The entropy is used only when the generator is first seeded. Setting it afterwards does
        // not change getRandom().
        String oldEntropy = this.entropy;
        this.entropy = entropy;
        support.firePropertyChange("entropy", oldEntropy, this.entropy);

    }


    /**
     * Return descriptive information about this Manager implementation and
     * the corresponding version number, in the format
     * <code>&lt;description&gt;/&lt;version&gt;</code>.
     */
    public String getInfo() {

        return (info);

    }


    /**
     * Return the default maximum inactive interval (in seconds)
     * for Sessions created by this Manager.
     */
    public int getMaxInactiveInterval() {

        return (this.maxInactiveInterval);

    }


    /**
     * Set the default maximum inactive interval (in seconds)
     * for Sessions created by this Manager.
     *
     * @param interval The new default value
     */
    public void setMaxInactiveInterval(int interval) {

        // Only sessions created later receive the new value.
        int oldMaxInactiveInterval = this.maxInactiveInterval;
        this.maxInactiveInterval = interval;
        support.firePropertyChange("maxInactiveInterval",
                                   new Integer(oldMaxInactiveInterval),
                                   new Integer(this.maxInactiveInterval));

    }


    /**
     * Return the descriptive name of this Manager implementation.
     */
    public String getName() {

        return (name);

    }


    /**
     * Return the random number generator instance we should use for
     * generating session identifiers.  If there is no such generator
     * currently defined, construct and seed a new one.
     */
    public synchronized Random getRandom() {

        if (this.random == null) {
            synchronized (this) {
                if (this.random == null) {
                    // Calculate the new random number generator seed
                    log(sm.getString("managerBase.seeding", randomClass));
                    // The seed is the clock XORed with the low byte of each entropy character. For
                    // example, the character at i = 9 is shifted left by (9 % 8) * 8 = 8 bits.
                    long seed = System.currentTimeMillis();
                    char entropy[] = getEntropy().toCharArray();
                    for (int i = 0; i < entropy.length; i++) {
                        // The byte is widened to int and shifted as an int, and Java uses only the
                        // low five bits of an int shift distance. So for i % 8 from 4 to 7 the
                        // shifts repeat 0, 8, 16 and 24. A negative byte, from a char whose low
                        // byte is 0x80 or more, sign-extends and sets every bit above it.
                        // Rewriting this as a long shift would change every seed.
                        long update = ((byte) entropy[i]) << ((i % 8) * 8);
                        seed ^= update;
                    }
                    // randomClass must name a subclass of Random with a public no-argument
                    // constructor. Any failure, including a wrong type, falls back to
                    // java.util.Random with the same seed.
                    try {
                        // Construct and seed a new random number generator
                        Class clazz = Class.forName(randomClass);
                        this.random = (Random) clazz.newInstance();
                        // Draw once first so a secure generator seeds itself; setSeed then adds to that state.
                        this.random.nextInt();
                        this.random.setSeed(seed);
                    } catch (Exception e) {
                        // Fall back to the simple case
                        log(sm.getString("managerBase.random", randomClass), e);
                        this.random = new java.util.Random();
                        this.random.setSeed(seed);
                    }
                    log(sm.getString("managerBase.complete", randomClass));
                }
            }
        }

        return (this.random);

    }


    /**
     * Return the random number generator class name.
     */
    public String getRandomClass() {

        return (this.randomClass);

    }


    /**
     * Set the random number generator class name.
     *
     * @param randomClass The new random number generator class name
     */
    public void setRandomClass(String randomClass) {

        // This takes effect only before getRandom first creates the generator.
        String oldRandomClass = this.randomClass;
        this.randomClass = randomClass;
        support.firePropertyChange("randomClass", oldRandomClass,
                                   this.randomClass);

    }


    /**
     * The string manager for this package.
     */
    protected static StringManager sm =
        StringManager.getManager("org.apache.catalina.session");


    /**
     * The random number generator.
     */
    protected Random random = null;


    /**
     * The name of the algorithm to use to create instances of
     * <code>java.util.Random</code> to generate new session
     * identifiers.
     */
    protected String randomClass = "java.security.SecureRandom";


    /**
     * Recycled sessions are stored in this ArrayList for use by the
     * <code>createSession()</code> method.
     */
    protected ArrayList recycled = new ArrayList();


    /**
     * The set of currently active Sessions for this Manager, keyed by
     * session identifier.
     */
    protected Map sessions = new HashMap();


    /**
     * Limit of number of HTTP session
     * The default value is '-1'(no limit)
     */
    protected int maxSessions = -1;

    /**
     * Time of log output last in milliseconds
     */
    protected long maxSessionsLoggedTime = 0;

    /**
     * Interval of log output in milliseconds
     */
    protected static long maxSessionsLogInterval = 0;

    /**
     * The minimum value of <code>maxSessions</code> for <code>setMaxSessions</code>
     */
    public static final int MIN_SESSIONS = -1;

    /**
     * The maximum value of <code>maxSessions</code> for <code>setMaxSessions</code>
     */
    public static final int MAX_SESSIONS = 0x7fffffff;

    /**
     * The default value of <code>maxSessions</code> for <code>setMaxSessions</code>
     */
    public static final int MAX_SESSIONS_DEFAULT = -1;

    /**
     * These flags are read once at class load, so changing the system properties later has no
     * effect.
     */
    protected static boolean serverIdEnabled
      = Boolean.getBoolean("webserver.session.server_id.enabled");
    protected static String  serverId
      = System.getProperty("webserver.session.server_id.value");

    // Flag whether HttpSessionLimitExceededException is thrown
    private static final boolean ExpOnMax = Boolean.getBoolean("webserver.session.max.throwHttpSessionLimitExceededException");

    // Flag whether unique issuing within server is handled
    protected static boolean SessionIdServerUnique
      = Boolean.getBoolean("webserver.session.session_id.server.unique");

    protected SessionStatisticsListener sessionStatisticsListener = null;

    static{
        if (j2ee) {
            // This runs only when ejbserver.j2ee is true. The property holds an integer number of
            // seconds, for example 60, which gives 60000 ms. A missing or non-numeric value gives
            // the default of 60 seconds.
            maxSessionsLogInterval = Integer.getInteger("webserver.session.max.log_interval", 60).intValue()*1000L;
        }
    }

    /**
     * This method sets the value of the maximum limit of the number(maxSessions).
     *
     * @param maxSessions the maximum value of the number of HTTP sesssions
     */
    public void setMaxSessions( int maxSessions ) {
    	// No range check is applied here against MIN_SESSIONS or MAX_SESSIONS.
    	this.maxSessions = maxSessions;
    }

    /**
     * This method returns the maximum limit of the number of HTTP sessions.
     *
     * @return the maximum value of the number of HTTP sessions
     */
    public int getMaxSessions() {
        return maxSessions;
    }
    
    /**
     * This method returns the current number of HTTP sessions.
     *
     * @return the current number of HTTP sessions
     */
    public int getCurrentSessions() {
        int current = 0;
        
        // The size is read under the lock used by add() and remove().
        synchronized (sessions) {
    	    current = sessions.size();
    	}
    	
    	return ( current );
    }

    /**
     * Add this Session to the set of active Sessions for this Manager.
     *
     * @param session Session to be added
     */
    public void add(Session session) {

        // The listener is notified inside the lock, so reported counts follow the order of
        // changes. A put with an existing ID replaces the earlier session.
        synchronized (sessions) {
            sessions.put(session.getId(), session);

            if( sessionStatisticsListener != null ){
                sessionStatisticsListener.notifyActiveSessionCount( sessions.size() );
            }

        }

    }


    /**
     * Add a property change listener to this component.
     *
     * @param listener The listener to add
     */
    public void addPropertyChangeListener(PropertyChangeListener listener) {

        support.addPropertyChangeListener(listener);

    }


    /**
     * Construct and return a new session object, based on the default
     * settings specified by this Manager's properties.  The session
     * id will be assigned by this method, and available via the getId()
     * method of the returned session.
     *
     * @exception IllegalStateException if the maximum number of sessions
     *  has been reached
     */
    public Session createSession(String suffix) {

        // One buffer is reused for every string in this method. Each use is followed by delete(0,
        // length) so that the next append starts empty.
        StringBuffer sb = new StringBuffer(1024);

        // Recycle or create a Session instance
        Session session = null;
        // Recycled sessions are taken from the end of the list, last in, first out. The size check
        // and the removal happen under one lock, so two threads cannot take the same instance.
        synchronized (recycled) {
            int size = recycled.size();
            if (size > 0) {
                session = (Session) recycled.get(size - 1);
                recycled.remove(size - 1);
            }
        }
        if (session != null)
            session.setManager(this);
        else
            session = new StandardSession(this);

        // Initialize the properties of the new session and return it
        session.setNew(true);
        session.setValid(true);
        session.setCreationTime(System.currentTimeMillis());
        session.setMaxInactiveInterval(maxInactiveInterval);
        // With a suffix, the ID becomes "<id>.<suffix>". Without one, the ID gets serverId
        // appended directly, with no separator, and only when serverIdEnabled is set.
        String sessionId = generateSessionId();
        if (suffix != null) {
          sessionId = sb.append(sessionId).append('.').append(suffix).toString();
          sb.delete(0,sb.length());
        } else {
          if (serverIdEnabled) {
            sessionId = sb.append(sessionId).append(serverId).toString();
            sb.delete(0,sb.length());
          }
        }
        int sessionCount = 0;

        // The session's monitor is held until the create event has fired. As a result, findSession
        // does not return this object while this thread still holds that lock.
        synchronized ( session ){
            synchronized (sessions) {
            
              // A negative maxSessions (the default is -1) disables the limit, and 0 rejects every
              // creation. For example, with maxSessions 100 and 100 active sessions, this throws.
              if (maxSessions >= 0) {
                int sessionNum = sessions.size();
                if (sessionNum >= maxSessions) {
                    String message = sb.append("The HttpSession object could not be instantiated because the number of HttpSession had reached the maximum.")
                                       .append(" (J2EE application = ").append(((Context)container).getServletContext().getAttribute("application-dd.application.display-name"))
                                       .append(", context root = ").append(container.getName())
                                       .append(", max sessions = ").append(maxSessions).append(")").toString();
                    sb.delete(0,sb.length());

                    // Unlike the error message below, this detail message is not rate-limited.
                    if(hlog.isInformationCmpEnabled()){
                        // KDJE19369-W : The HttpSession object cannot be instantiated
                        hlog.log(4L, "KDJE19369-W", message);
                    }

                    long currentTime = System.currentTimeMillis();
                    // The error message is rate-limited. It is logged on the first hit (logged
                    // time 0), then only after at least maxSessionsLogInterval ms. With 60000,
                    // hits at t and t+30s log once, and t+60s logs again. With 0, every hit is
                    // logged.
                    if ( ( currentTime - maxSessionsLoggedTime ) >= maxSessionsLogInterval
                         || maxSessionsLoggedTime == 0 ) {
                        this.maxSessionsLoggedTime = currentTime;
                        hlog.message( 1L, "KDJE39225-E",
                                      new String[]{
                                          (String)((Context)container).getServletContext().getAttribute("application-dd.application.display-name"),
                                          container.getName() ,Integer.toString( maxSessions )} );
                    }
                    // The system property chooses which exception reports the limit. Either way,
                    // no session is returned.
                    if(ExpOnMax){
                        throw new HttpSessionLimitExceededException( message );
                    }
                    throw new IllegalStateException( message );
                }
              }
              // IDs are regenerated until one is absent from the map. Each retry applies the same
              // suffix or server ID rule. The check and setId run under the same sessions lock
              // that add() and remove() use.
              while (sessions.get(sessionId) != null) { // Guarantee
                    // Uniqueness
                    hlog.log(1L,"KDJE19282-I" ,
                              sb.append("duplicate session ID : context=").append(container.getName())
                              .append(", ID=").append(sessionId)
                              .append(", contains=").append(sessions.size()).toString());
                    sb.delete(0,sb.length());
                    sessionId = generateSessionId();
                    if (suffix != null) {
                      sessionId = sb.append(sessionId).append('.').append(suffix).toString();
                      sb.delete(0,sb.length());
                     } else {
                      if (serverIdEnabled) {
                        sessionId = sb.append(sessionId).append(serverId).toString();
                        sb.delete(0,sb.length());
                      }
                    }
                }
              session.setId(sessionId, false);
              sessionCount = sessions.size();
            }

            // Only StandardSession fires the create event. For other types, an error carrying a
            // fresh stack trace is logged and the session is still returned.
            if (session instanceof StandardSession){
                ((StandardSession)session).tellNew();
            } else {
                hlog.log(1L, "KDJE19235-E", new Error());
            }
        } 

        return (session);
    }

    /**
     * Return the session identified by this session ID, or <code>null</code>
     * if there is no such session.
     *
     * @param id Session identifier of the session to return
     */
    public Session findSession(String id) throws IOException {

        // A null ID returns null without taking the lock.
        if (id == null)
            return (null);

        synchronized (sessions) {
            Session session = (Session) sessions.get(id);
            if (session == null) {
                return null;
            } else {
                // The empty block acquires and releases the session's monitor. The caller
                // therefore waits while another thread, such as createSession firing the create
                // event, still holds it.
                synchronized ( session ){
                }
                return session;
            }
        }

    }


    /**
     * Return the active Sessions associated with this Manager.
     */
    public Session[] findSessions() {

        Session results[] = null;
        synchronized (sessions) {
            // The array is sized inside the lock, so toArray fills it exactly. The result is a
            // snapshot that later changes do not affect.
            results = new Session[sessions.size()];
            results = (Session[]) sessions.values().toArray(results);
        }
        return (results);

    }


    /**
     * Remove this Session from the active Sessions for this Manager.
     *
     * @param session Session to be removed
     */
    public void remove(Session session) {

        // Removal is by ID, and the count is reported under the same lock as add().
        synchronized (sessions) {
            sessions.remove(session.getId());

            if (sessionStatisticsListener != null) {
                sessionStatisticsListener.notifyActiveSessionCount(sessions
                        .size());
            }
        }

    }


    /**
     * Remove a property change listener from this component.
     *
     * @param listener The listener to remove
     */
    public void removePropertyChangeListener(PropertyChangeListener listener) {

        support.removePropertyChangeListener(listener);

    }


    /**
     * Set session statistics listener
     */
    public void setSessionStatisticsListener(
            SessionStatisticsListener sessionStatisticsListener) {

        /*
         * statics counting method is execute in synchronized(sessions)
         */
        synchronized (sessions) {
            // The listener is set under the sessions lock, so add() and remove() each see either
            // the old or the new listener for a whole update.
            this.sessionStatisticsListener = sessionStatisticsListener;
        }
    }

    // ------------------------------------------------------ Protected Methods

    /**
     * Generate and return a new session identifier.
     */
    protected synchronized String generateSessionId() {

        // Generate a byte array containing a session identifier
        getRandom();
        byte bytes[] = new byte[SESSION_ID_BYTES];
        getRandom().nextBytes(bytes);
        // The ID length follows the digest size. MD5 gives 16 bytes, which become 32 uppercase hex
        // characters.
        bytes = getDigest().digest(bytes);

        // Render the result as a String of hexadecimal digits
        StringBuffer result = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            // The high nibble is masked before the shift, so a negative byte cannot sign-extend
            // into b1. For example, byte 0xAB gives b1 = 10 ('A') and b2 = 11 ('B').
            byte b1 = (byte) ((bytes[i] & 0xf0) >> 4);
            byte b2 = (byte) (bytes[i] & 0x0f);
            if (b1 < 10)
                result.append((char) ('0' + b1));
            else
                result.append((char) ('A' + (b1 - 10)));
            if (b2 < 10)
                result.append((char) ('0' + b2));
            else
                result.append((char) ('A' + (b2 - 10)));
        }
        // In the default mode, the first three hex digits are overwritten with the context name
        // length as three hex digits, capped at 4095 (0xFFF). For example, "/examples" has length
        // 9 and gives "009", and a length of 300 gives "12C".
        int context_length = container.getName().length();
        if (context_length < 0 || context_length > 4095){
            hlog.log(1L, "KDJE19235-E", new Error("context_name=" + container.getName()));
            context_length = 4095;
        }
        if (!SessionIdServerUnique){
            for(int i = 0; i < 3; i++){
                byte tmp = (byte)((context_length >> 4 * (2 - i)) & 0x000F);
                if(tmp < 10)
                    result.setCharAt(i, (char)('0' + tmp));
                else
                    result.setCharAt(i, (char)('A' + (tmp-10)));
            }
        }else{
            // This path needs createApplicationUniqueId to have run first. applicationId is null
            // until then, and StringBuffer.replace throws NullPointerException on a null string.
            // The three base-62 characters replace the first three hex digits.
            result.replace(0,3, getApplicationUniqueId() );
        }
        return (result.toString());

    }

    /**
     * return Engine tag in parents of ManagerBase.
     */
    protected Engine getEngine() {
        Engine e = null;
        Container c = getContainer();

        // The loop walks up the parents until an Engine is found or the top is reached, and
        // returns null if there is none.
        while (e == null && c != null) {
            if (c != null && c instanceof Engine) {
                e = (Engine) c;
            }
            c = c.getParent();
        }
        return e;
    }

    /**
     * return tag value that set of jvmRoute attribute in Engine tag.
     */
    protected String getJvmRoute() {
        Engine e = getEngine();
        // This returns null when no Engine ancestor exists.
        return ((e == null) ? null :e.getJvmRoute());
    }

    /**
     * Create ResourceWatcher.
     */
    
    protected void createWatcher() {
        // The watcher is used only in a J2EE VM and never for the "/ejb" or "/web" roots. The
        // container must be a StandardContext.
        if (j2ee) {
            Context context = (Context)container;
            String name = context.getName() ;
            if ( "/ejb".equals(name) || "/web".equals(name) ) {
                return;
            }
            ResourceWatcherManager manager = ResourceWatcherManager.getResourceWatcherManager();
            if (manager == null) {
                return;
            }
            StandardContext stdContext;
            String value;
            boolean enabled;
            watcher = new ApplicationHttpSessionNumberWatcher(this);
            stdContext = (StandardContext)context;
            watcher.setJ2eeApplicationName(stdContext.getJ2EEApplication());
            watcher.setContextRootName(stdContext.getName());
            value = (String)context.getServletContext().getAttribute("hitachi-runtime-dd.hitachi-j2ee-app.web.http-session.resource-watcher.watcher-enabled");
            watcher.setEnabled(value);
            value = (String)context.getServletContext().getAttribute("hitachi-runtime-dd.hitachi-j2ee-app.web.http-session.resource-watcher.watcher-writefile-enabled");
            watcher.setWritefileEnabled(value);
            // setEnabled must run before getWatcherEnabled. Interval and threshold are read and
            // registered only when the watcher is enabled. Otherwise the watcher is dropped, so
            // removeWatcher does nothing.
            enabled = watcher.getWatcherEnabled();
            if (enabled) {
                value = (String)context.getServletContext().getAttribute("hitachi-runtime-dd.hitachi-j2ee-app.web.http-session.resource-watcher.watcher-interval");
                watcher.setInterval(value);
                value = (String)context.getServletContext().getAttribute("hitachi-runtime-dd.hitachi-j2ee-app.web.http-session.resource-watcher.watcher-threshold");
                watcher.setThreshold(value);
                manager.entry(watcher);
            }
            else {
                watcher = null;
            }
        }
    }

    /**
     * Remove ResourceWatcher.
     */
    protected void removeWatcher() {
        if (watcher != null) {
            watcher.stop();
        }
    }

    /**
     * Log a message on the Logger associated with our Container (if any).
     */
    void log(String message) {

        org.apache.juli.logging.Log logger = null;
        if (container != null){
            logger = container.getLogger();
        }
        // A non-null logger implies a non-null container. Without a logger, output goes to
        // standard out, with "null" as the container name when there is no container.
        if (logger != null)
            logger.info(getName() + "[" + container.getName() +"]: "
                       + message);
        else {
            String containerName = null;
            if (container != null)
                containerName = container.getName();
            System.out.println(getName() + "[" + containerName
                               + "]: " + message);
        }

    }


    /**
     * Log a message on the Logger associated with our Container (if any).
     *
     * @param message Message to be logged
     * @param throwable Associated exception
     */
    void log(String message, Throwable throwable) {

        org.apache.juli.logging.Log logger = null;
        
        if (container != null){
            logger = container.getLogger();
        }

        // Log the Exception for debugging
        if (logger != null)
            logger.error(getName() + "[" + container.getName() + "] "
                       + message, throwable);
        else {
            String containerName = null;
            if (container != null)
                containerName = container.getName();
            System.out.println(getName() + "[" + containerName
                               + "]: " + message);
            // Without a container logger, the stack trace also goes to standard out.
            throwable.printStackTrace(System.out);
        }

    }


    /**
     * Add this Session to the list of recycled sessions.
     */
    void recycle(Session session) {
        // createSession takes the most recently added session first.
        synchronized (recycled) {
            recycled.add(session);
        }
    }
    
    /**
     * create unique application Id
     */
    protected synchronized void createApplicationUniqueId( String contextRoot ) {
        synchronized (ManagerBase.class) {
        
        // This does nothing unless server-unique session IDs are enabled, and then applicationId
        // stays as it was.
        if ( !SessionIdServerUnique ) return;
        
        // Order of reuse: an ID recycled for the same context root comes first, then a fresh
        // counter value. Once the counter is exhausted, the oldest recycled ID of any root is
        // taken. Each ID is removed from appKey when it is handed out, so two holders never share
        // it.
        if ( appKey.containsKey(contextRoot) ){
            applicationId = appKey.remove(contextRoot);
        } else {
            // The counter is written as three base-62 digits. BASE_NUMBER is 26 + 10 + 26 = 62, so
            // APPLICATIONID_MAXNUMBER is 62^3 = 238328 IDs, from "000" to "ZZZ".
            if ( appIdCounter < APPLICATIONID_MAXNUMBER ){
                StringBuilder newId = new StringBuilder();
                int work = 0;
                int work2 = 0;
                // 3844 = BASE_NUMBER * BASE_NUMBER
                work = appIdCounter / 3844;    
                newId.append(changeNumber(work));
                work2 = appIdCounter % 3844;
                
                work = work2 / 62;
                newId.append(changeNumber(work));
                work = work2 % 62;
                newId.append(changeNumber(work));
                
                applicationId = newId.toString();
                appIdCounter++;
            } else {
                //ApplicationId Maximum value of the number of specification is used.
                if (appKey.isEmpty()) {
                    String[] msgParams = new String[]{
                                             (String) ((Context) container)
                                                 .getServletContext().getAttribute("application-dd.application.display-name"),
                                             container.getName()
                                             };
                    hlog.message( 1L, "KDJE39545-E", msgParams);
                    // This is reached only when all 62^3 IDs are in use and none has been
                    // recycled.
                    throw new IllegalStateException();
                }
                
                // LinkedHashMap iterates in insertion order, so this takes the earliest recycled
                // entry.
                Iterator iter = appKey.keySet().iterator();
                applicationId = appKey.remove(iter.next());
            }
        }
        }

    }

    /**
     * get unique application id
     */
    protected String getApplicationUniqueId() {
        return applicationId;
    }

    /**
     * Convert a digit in base BASE_NUMBER to its character.
     */
    private char changeNumber( int num ){
        
        // The digit mapping is 0-9 to '0'-'9', 10-35 to 'a'-'z' and 36-61 to 'A'-'Z'. Callers pass
        // only 0 to 61.
        if ( num < 10 ) {
            //'0' ... '9'
            return (char)('0' + num);
        } else if (num < 36 ) {
            //'a' ... 'z'
            return (char)('a' + num - 10);
        } else {
            //'A' ... 'Z'
            return (char)('A' + num - 36);
        }
    }

    /**
     * recycle application id
     */
    protected synchronized void recycleApplicationId( String contextRoot, String id ){
        
        if ( !SessionIdServerUnique ) return;
        
        // put replaces any ID already stored for this root. Re-putting an existing key keeps its
        // original insertion position, and that position decides reuse order once the counter is
        // exhausted.
        synchronized (ManagerBase.class) {
            appKey.put( contextRoot, id );
        }
    }


    // ---------------------------------- Members the served Tomcat 6 container calls

    /** Sessions created and expired, and the session ages, as the container's statistics. */
    protected org.apache.juli.logging.Log log = org.apache.juli.logging.LogFactory.getLog(ManagerBase.class);
    protected int sessionCounter = 0;
    protected int expiredSessions = 0;
    protected int maxActive = 0;
    protected int sessionMaxAliveTime = 0;
    protected int sessionAverageAliveTime = 0;
    protected LinkedList sessionExpirationTiming = new LinkedList();
    protected boolean initialized = false;
    private int sessionIdLength = SESSION_ID_BYTES;
    private int backgroundCount = 0;

    /**
     * Called when the manager starts: takes the application's unique id (for server-unique
     * session ids) and starts the session number watcher.
     */
    public void init() {
        if (container != null) {
            createApplicationUniqueId(container.getName());
        }
        createWatcher();
        initialized = true;
    }

    /** Called when the manager is stopped for good: the reverse of init(). */
    public void destroy() {
        removeWatcher();
        if (container != null && applicationId != null) {
            recycleApplicationId(container.getName(), applicationId);
        }
        initialized = false;
    }

    protected StandardSession getNewSession() {
        return new StandardSession(this);
    }

    public Session createEmptySession() {
        return getNewSession();
    }

    /** Gives the session a new id, without telling its listeners of a new session. */
    public void changeSessionId(Session session) {
        session.setId(generateSessionId(), false);
    }

    /** Every sixth run of the container's background thread, expires the timed-out sessions. */
    public void backgroundProcess() {
        if (++backgroundCount % 6 == 0) {
            Session[] all = findSessions();
            for (int i = 0; i < all.length; i++) {
                all[i].isValid();
            }
        }
    }

    public boolean willAttributeDistribute(String name, Object value) {
        return true;
    }

    /** No filter on the classes of session attributes read back from storage. */
    public Pattern getSessionAttributeValueClassNamePattern() {
        return null;
    }

    public boolean getWarnOnSessionAttributeFilterFailure() {
        return false;
    }

    public int getActiveSessions() {
        return getCurrentSessions();
    }

    public int getSessionIdLength() {
        return sessionIdLength;
    }

    public void setSessionIdLength(int length) {
        sessionIdLength = length;
    }

    public int getSessionCounter() {
        return sessionCounter;
    }

    public void setSessionCounter(int count) {
        sessionCounter = count;
    }

    public int getMaxActive() {
        return maxActive;
    }

    public void setMaxActive(int count) {
        maxActive = count;
    }

    public int getExpiredSessions() {
        return expiredSessions;
    }

    public void setExpiredSessions(int count) {
        expiredSessions = count;
    }

    public int getSessionMaxAliveTime() {
        return sessionMaxAliveTime;
    }

    public void setSessionMaxAliveTime(int time) {
        sessionMaxAliveTime = time;
    }

    public int getSessionAverageAliveTime() {
        return sessionAverageAliveTime;
    }

    public void setSessionAverageAliveTime(int time) {
        sessionAverageAliveTime = time;
    }
}
