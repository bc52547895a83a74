/*
 * Holds five string settings for a virtual server's forced type, each paired with a slot in a flag
 * array that its setter sets to 1 and nothing here clears, so readers in this package can tell
 * which were assigned.
 */
package com.sun.httpservice.spi;

public class VSForceTypeConfig 
{

    /**
     * TYPE takes index 0, so the other four indices are one higher than in VSDefaultTypeConfig,
     * for example ENCODING is 1 here and 0 there; read each array with its own class's constants.
     */
    protected static final int TYPE        = 0;
    protected static final int ENCODING    = 1;
    protected static final int LANG        = 2;
    protected static final int CHARSET     = 3;
    protected static final int BUCKET      = 4;

    private int dirty[] = {0,0,0,0,0};
    private String type;
    private String encoding;
    private String lang;
    private String charset;
    private String bucket;
    
    protected String getType() {
	return type;
    }

    public void setType(String type) {
	this.type = type;
	dirty[TYPE] = 1;
    }
    
    protected String getEncoding() {
	return encoding;
    }

    public void setEncoding(String encoding) {
	this.encoding = encoding;
	dirty[ENCODING] = 1;
    }
    
    protected String getLang() {
	return lang;
    }
    
    public void setLang(String lang) {
	this.lang = lang;
	dirty[LANG] = 1;
    }

    protected String getCharset() {
	return charset;
    }
    
    public void setCharset(String charset) {
	this.charset = charset;
	dirty[CHARSET] = 1;
    }

    protected String getBucket() {
	return bucket;
    }
    
    public void setBucket(String bucket) {
	this.bucket = bucket;
	dirty[BUCKET] = 1;
    }

    protected int[] getDirtyArray()
    {
	return dirty;
    }

} // VSForceTypeConfig
