package com.sun.httpservice.spi;

/**
 * Holds file cache settings with one dirty flag per field. Each setter stores its value and marks
 * its flag, so the native side can tell set fields from untouched Java defaults (false or 0).
 */
public class FileCacheConfig {
    // Order is _crucial_. Setter methods uses this as an index to
    // set dirty flag correctly. Integer position in the array will 
    // be passed directly via JNI to native layer and that uses
    // the same integer index to check correponding configuration
    // parameter is changed or not.
    protected static final int ENABLE =0;
    protected static final int CACHE_FILE_CONTENT_ENABLE=1;
    protected static final int MAX_AGE=2;
    protected static final int MAX_FILES=3;
    protected static final int MEDIUM_FILE_SIZE_LIMIT=4;
    protected static final int MEDIUM_FILE_SPACE=5;
    protected static final int SMALL_FILE_SIZE_LIMIT=6;
    protected static final int SMALL_FILE_SPACE=7;
    protected static final int HASH_INIT_SIZE=8;
    /**
     * The last index is 9, so the dirty array needs ten slots. A new field needs the next index
     * and a longer array.
     */
    protected static final int TRANSMIT_FILE=9;

    // DO NOT FORGET to initialize properly. Obviously this
    // array should always have the size equal to the fields
    // that we have for this class!
    private int[] dirty = {0,0,0,0,0,0,0,0,0,0};

    private boolean enable;
    private boolean cacheFileContentEnable;
    private int maxAge;
    private int maxFiles;
    private int mediumFileSizeLimit;
    private int mediumFileSpace;
    private int smallFileSizeLimit;
    private int smallFileSpace;
    private int hashInitSize;
    private boolean transmitFile;

    /**
     * Getters are protected; HttpService reads them from this package to build the native call.
     */
    protected boolean isCacheFileContentEnable() {
	return(cacheFileContentEnable);
    }

    public void setCacheFileContentEnable(boolean cFCE) {
	cacheFileContentEnable=cFCE;
	dirty[CACHE_FILE_CONTENT_ENABLE]=1;
    }

    protected boolean isEnable() {
	return(enable);
    }

    public void setEnable(boolean e) {
	enable=e;
	dirty[ENABLE]=1;
    }

    protected int getHashInitSize() {
	return(hashInitSize);
    }

    public void setHashInitSize(int hIS) {
	hashInitSize=hIS;
	dirty[HASH_INIT_SIZE]=1;
    }

    protected int getMaxAge() {
	return(maxAge);
    }

    public void setMaxAge(int mA) {
	maxAge=mA;
	dirty[MAX_AGE]=1;
    }

    protected int getMaxFiles() {
	return(maxFiles);
    }

    public void setMaxFiles(int mF) {
	maxFiles=mF;
	dirty[MAX_FILES]=1;
    }

    protected int getMediumFileSizeLimit() {
	return(mediumFileSizeLimit);
    }

    public void setMediumFileSizeLimit(int mFSL) {
	mediumFileSizeLimit=mFSL;
	dirty[MEDIUM_FILE_SIZE_LIMIT]=1;
    }

    protected int getMediumFileSpace() {
	return(mediumFileSpace);
    }

    public void setMediumFileSpace(int mFS) {
	mediumFileSpace=mFS;
	dirty[MEDIUM_FILE_SPACE]=1;
    }

    protected int getSmallFileSizeLimit() {
	return(smallFileSizeLimit);
    }

    public void setSmallFileSizeLimit(int sFSL) {
	smallFileSizeLimit=sFSL;
	dirty[SMALL_FILE_SIZE_LIMIT]=1;
    }

    protected int getSmallFileSpace() {
	return(smallFileSpace);
    }

    public void setSmallFileSpace(int sFS) {
	smallFileSpace=sFS;
	dirty[SMALL_FILE_SPACE]=1;
    }

    protected boolean isTransmitFile() {
	return(transmitFile);
    }

    public void setTransmitFile(boolean tF) {
	transmitFile=tF;
	dirty[TRANSMIT_FILE]=1;
    }

    /**
     * Returns the live array, not a copy. Flags are never cleared in this class, so a field once
     * set stays marked for every later configure pass.
     */
    protected int[] getDirtyArray() {
	return(dirty);
    }
}
