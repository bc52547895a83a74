/*
 * Keeps one application's runtime settings (lifecycle state, creation date, deployment mode and
 * type, stored-class flags, verification state, metadata flag) in an app.properties file inside
 * the given directory. Every key is stored as the application name, a dot, then the short key, so
 * getProperty, setProperty and remove always work with short keys. Each changed value, and each
 * successful remove, rewrites the whole file at once, so the file tracks memory without a separate
 * save call. The enum-like settings are stored as words from static string arrays and handed to
 * callers as indexes into those arrays.
 */
package com.elbelio.software.ejb.server;

import com.elbelio.software.ejb.logger.ExceptionLog;
import com.elbelio.software.ejb.server.deployment.EJBApplication;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.BitSet;
import java.util.Date;
import java.util.Properties;

public final class J2EEApplicationProperties extends Properties {
    public static final String[] PERSISTENTSTATES;

    static {
        // The position of each word is the state index used by setPersistentState and
        // getPersistentState; the constructor writes index 1 for a new file and index 2 when a
        // loaded file has no readable state.
        String[] states = new String[14];
        states[0] = "defunct";
        states[1] = "created";
        states[2] = "persisted";
        states[3] = "generated";
        states[4] = "deployed";
        states[5] = "running";
        states[6] = "blockading";
        states[7] = "blockaded";
        states[8] = "stopping";
        states[9] = "forceStopping";
        states[10] = "blockadeFailure";
        states[11] = "stopFailure";
        states[12] = "forceStopFailure";
        states[13] = "illegal";
        PERSISTENTSTATES = states;

        STOREDSTATES = new String[] { "notStored", "stored" };

        STOREDWEBAPPSSTATES = new String[] { "notStored", "stored" };

        EJBVERIFICATIONSTATES = new String[] { "notVerified", "verified" };
    }

    public static final String[] STOREDSTATES;
    public static final String[] STOREDWEBAPPSSTATES;
    public static final String[] EJBVERIFICATIONSTATES;
    public static final String TERM_PROPERTYSEPARATOR = ".";
    public static final String TERM_APPPROPERTIESFILENAME = "app.properties";
    public static final String TERM_DATEOFCREATION = "createDate";
    public static final String TERM_STATEONREBOOT = "restartState";
    public static final String TERM_STOREDSTATE = "storedState";
    public static final String TERM_STOREDWEBAPPSSTATE = "storedWebappsState";
    public static final String TERM_APPCONTAINERVERSIONKEY = "appContainerVersion";
    public static final String TERM_APPCONTAINERVERSIONVALUE = "1";
    public static final String TERM_CONTAINERMODE = "container.mode";
    private static final String TERM_APPLICATIONMODE = "applicationMode";
    private static final String TERM_DEPLOYTYPE = "deployType";
    private static final String TERM_EXTRACTPATH = "extract.directory";
    private static final String TERM_EJBVERIFICATIONSTATE = "ejb.verification.state";
    private final File file;
    /**
     * Built with style 1 (DateFormat.LONG) for both date and time in the default locale, so
     * getDate can only parse text written by this same format.
     */
    private final DateFormat dateFormat;
    private static final String TERM_APPLICATION_CONTROL_TYPE = "applicationControlType";

    private String metadataprop = null;
    private static final String TERM_UPDATEINTERCEPTOR = "updateInterceptor";

    private String name = null;

    public J2EEApplicationProperties(J2EEApplicationContainer container) {
        this(container.getApplicationName(), container.getAppsDirectory());
    }

    public J2EEApplicationProperties(String name, File directory) {
        // The name must be set before anything else, because getProperty and setProperty build the
        // prefixed key from it, and file must be set before the first setProperty, which stores.
        this.name = name;

        this.file = new File(directory, "app.properties");
        this.dateFormat = DateFormat.getDateTimeInstance(1, 1);

        // With no file yet, each setProperty below writes the file, so it exists once the
        // constructor returns.
        if (!this.file.isFile()) {
            setDate("createDate", new Date());
            setPersistentState(1);

            setAppContainerVersion();
        } else {
            load();

            // A file that failed to load or whose restartState is missing or not in
            // PERSISTENTSTATES gets a fresh creation date and the persisted state.
            if (null == getPersistentState()) {
                setDate("createDate", new Date());
                setPersistentState(2);

                setPersistentState(2);
            }
        }
        // Set on every construction from the stored property, defaulting to true, so
        // isMetaDataComplete always returns true.
        String storedMetadata = getProperty("ejbserver.deploy.applications.metadata_complete");
        metadataprop = (null != storedMetadata) ? storedMetadata : "true";
    }

    public final void changeName(String newName) {
        // Keys are copied to an array first because the loop removes and adds entries in the same
        // table. The super calls skip the prefixing and the per-key store of this class; for
        // example, with name "app" and newName "web", "app.restartState" becomes
        // "web.restartState". One store follows, once the name matches the new keys.
        Object[] keys = keySet().toArray();
        String headString = this.name + ".";
        int headSize = headString.length();
        for (int i = 0; i < keys.length; i++) {
            String property = (String) keys[i];
            if (property.startsWith(headString)) {
                String newProperty = newName + "." + property.substring(headSize);
                super.setProperty(newProperty, (String) super.remove(property));
            }
        }
        this.name = newName;
        store();
    }

    public final void setPersistentState(int index) {
        if ((0 <= index) && (index < PERSISTENTSTATES.length)) {
            setProperty("restartState", PERSISTENTSTATES[index]);
        }
    }

    /**
     * Returns a BitSet with exactly the bit for the stored state's index set, for example bit 5
     * for "running", or null when the property is absent or not a known state word.
     */
    public final BitSet getPersistentState() {
        BitSet bitSet = new BitSet();
        String states = getProperty("restartState");

        for (int i = 0; i < PERSISTENTSTATES.length; ++i) {
            if (PERSISTENTSTATES[i].equals(states)) {
                bitSet.set(i);
                return bitSet;
            }
        }

        return null;
    }

    public void setApplicationMode(int mode) {
        if ((0 <= mode) && (mode < EJBApplication.APPLICATIONMODES.length)) {
            setProperty("applicationMode", EJBApplication.APPLICATIONMODES[mode]);
        }
    }

    /**
     * A missing value reads as 0 and a value not found in APPLICATIONMODES reads as -1;
     * getApplicationType below uses the same rules for DEPLOYTYPES.
     */
    public int getApplicationMode() {
        String value = getProperty("applicationMode");

        if (value == null) {
            return 0;
        }

        for (int i = 0; i < EJBApplication.APPLICATIONMODES.length; ++i) {
            if (EJBApplication.APPLICATIONMODES[i].equals(value)) {
                return i;
            }
        }
        return -1;
    }

    public void setApplicationType(int type) {
        if ((0 <= type) && (type < EJBApplication.DEPLOYTYPES.length)) {
            setProperty("deployType", EJBApplication.DEPLOYTYPES[type]);
        }
    }

    public int getApplicationType() {
        String value = getProperty("deployType");

        if (value == null) {
            return 0;
        }

        for (int i = 0; i < EJBApplication.DEPLOYTYPES.length; ++i) {
            if (EJBApplication.DEPLOYTYPES[i].equals(value)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The type must be a valid index into APPLICATIONCONTROLTYPES, since the setters above check
     * the range but this one does not.
     */
    void setApplicationControlType(int type) {
        setProperty("applicationControlType", EJBApplication.APPLICATIONCONTROLTYPES[type]);
    }

    /**
     * A missing value gives 1. The search starts at index 1, so a stored value that only matches
     * element 0 gives -1.
     */
    int getApplicationControlType() {
        String value = getProperty("applicationControlType");

        if (value == null) {
            return 1;
        }

        for (int i = 1; i < EJBApplication.APPLICATIONCONTROLTYPES.length; ++i) {
            if (EJBApplication.APPLICATIONCONTROLTYPES[i].equals(value)) {
                return i;
            }
        }
        return -1;
    }

    public void setExtractDirectory(String directory) {
        setProperty("extract.directory", directory);
    }

    public String getExtractDirectory() {
        return getProperty("extract.directory");
    }

    /**
     * Turns the single set bit from getPersistentState back into its word.
     */
    public final String getStringifiedState() {
        BitSet state = getPersistentState();
        for (int i = 0; i < PERSISTENTSTATES.length; ++i) {
            if (state.get(i)) {
                return PERSISTENTSTATES[i];
            }
        }

        return null;
    }

    public final void hasStoredClasses(boolean flag) {
        setProperty("storedState", flag ? STOREDSTATES[1] :

                STOREDSTATES[0]);
    }

    public final boolean areClassesStored() {
        String stored = getProperty("storedState");

        // Only the exact word "stored" counts; a missing or any other value means false.
        return null != stored ? stored.equals(STOREDSTATES[1]) : false;
    }

    public final void hasStoredWebappsClasses(boolean flag) {
        setProperty("storedWebappsState", flag ? STOREDWEBAPPSSTATES[1] :

                STOREDWEBAPPSSTATES[0]);
    }

    public final boolean areWebappsClassesStored() {
        String stored = getProperty("storedWebappsState");

        return null != stored ? stored.equals(STOREDWEBAPPSSTATES[1]) : false;
    }

    public final void setAppContainerVersion() {
        setProperty("appContainerVersion", "1");
    }

    public final float getAppContainerVersion() {
        String version = getProperty("appContainerVersion");

        // The stored text "1" gives 1.0F and a missing key gives 0.0F; text that is not a number
        // makes the Float constructor throw NumberFormatException.
        return version == null ? 0.0F : new Float(version).floatValue();
    }

    public void setEJBVerificationState(int state) {
        if ((0 <= state) && (state < EJBVERIFICATIONSTATES.length)) {
            setProperty("ejb.verification.state", EJBVERIFICATIONSTATES[state]);
        }
    }

    public int getEJBVerificationState() {
        String value = getProperty("ejb.verification.state");

        if (value == null) {
            return 0;
        }
        // Only "verified" maps to 1; a missing or unknown value gives 0, so this never returns
        // anything else.
        if (EJBVERIFICATIONSTATES[1].equals(value)) {
            return 1;
        }
        return 0;
    }

    // Keys are stored prefixed with the application name; the file is rewritten only when the value changes.
    @Override
    public final Object setProperty(String key, String newValue) {
        // The comparison uses the prefixed lookup. When the value is unchanged, the current value
        // is returned and nothing is written; otherwise the previous value of the prefixed key is
        // returned.
        Object oldValue = getProperty(key);
        if ((null == oldValue) || (!(oldValue.equals(newValue)))) {
            oldValue = super.setProperty(this.name + "." + key, newValue);

            store();
        }

        return oldValue;
    }

    @Override
    public final String getProperty(String key) {
        // A key set by the Properties parent without the prefix is not seen here.
        return super.getProperty(this.name + "." + key);
    }

    public final Object setDate(String key, Date date) {
        return setProperty(key, this.dateFormat.format(date));
    }

    /**
     * Returns null both for a missing key and for text the format cannot parse; the parse failure
     * is only logged.
     */
    public final Date getDate(String key) {
        String value = getProperty(key);

        if (null == value) {
            return null;
        }
        Date date = null;
        try {
            date = this.dateFormat.parse(value);
        } catch (ParseException e) {
            ExceptionLog.putCatchTrace("ParseException", e, "com.elbelio.software.ejb.server.J2EEApplicationProperties.getDate", "com/elbelio/software/ejb/server/J2EEApplicationProperties.java", 543);
        }

        return date;
    }

    /**
     * On an IOException the table keeps whatever was read before the failure, and the
     * constructor's state check then decides whether defaults are written.
     */
    private final void load() {
        InputStream stream = null;
        try {
            stream = new FileInputStream(this.file);
            stream = new BufferedInputStream(stream);

            super.load(stream);
        } catch (IOException e) {
            ExceptionLog.putCatchTrace("IOException", e, "com.elbelio.software.ejb.server.J2EEApplicationProperties.load", "com/elbelio/software/ejb/server/J2EEApplicationProperties.java", 564);
        } finally {
            if (null != stream)
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
        }
    }

    /**
     * Writes every entry, including those for other name prefixes, with a header naming the
     * current application. Write errors are logged and the values in memory stay as set.
     */
    private final void store() {
        OutputStream stream = null;
        try {
            stream = new FileOutputStream(this.file);
            stream = new BufferedOutputStream(stream);

            super.store(stream, "runtime properties; J2EE application " + this.name);
            stream.flush();
        } catch (IOException e) {
            ExceptionLog.putCatchTrace("IOException", e, "com.elbelio.software.ejb.server.J2EEApplicationProperties.store", "com/elbelio/software/ejb/server/J2EEApplicationProperties.java", 590);
        } finally {
            if (null != stream)
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
        }
    }

    public final Object remove(String key) {
        // The file is rewritten only when a key with this name prefix existed; the removed value,
        // or null, is returned.
        Object or = super.remove(this.name + "." + key);
        if (or != null) {
            store();
        }
        return or;
    }

    /**
     * The property and the cached field are both updated so that the field matches the file
     * without reloading.
     */
    public void setMetaDataComplete(boolean metaDataComplete) {
        if (metaDataComplete) {
            setProperty("ejbserver.deploy.applications.metadata_complete", "true");
            metadataprop = "true";
        } else {
            setProperty("ejbserver.deploy.applications.metadata_complete", "false");
            metadataprop = "false";
        }
    }

    /**
     * Reads the cached field, not the table, and treats any text other than "true" as false.
     */
    public boolean getMetaDataComplete() {
        boolean complete = true;

        if (metadataprop != null) {
            complete = metadataprop.equals("true");
        }

        return complete;
    }

    /**
     * Reports only whether the field holds a value, not what it is; getMetaDataComplete gives the
     * value itself.
     */
    public boolean isMetaDataComplete() {
        if (metadataprop == null) {
            return false;
        }

        return true;
    }

    public final void setUpdateInterceptor(boolean isUpdate) {
        setProperty("updateInterceptor", Boolean.toString(isUpdate));
    }

    public final boolean getUpdateInterceptor() {
        String isUpdate = getProperty("updateInterceptor");

        // Only the exact text "true" written by setUpdateInterceptor gives true; a missing key
        // gives false.
        return null != isUpdate ? isUpdate.equals("true") : false;
    }
}
