/*
 * Holds four string settings for a virtual server's default type, each paired with a slot in a
 * flag array that its setter sets to 1, so readers in this package can tell which were assigned.
 */
package com.sun.httpservice.spi;

public class VSDefaultTypeConfig 
{
    protected static final int  ENCODING = 0;
    protected static final int LANG = 1;
    protected static final int CHARSET = 2;
    protected static final int BUCKET = 3;

    /**
     * Slots stay 1 once set, even when a setter is given null.
     */
    private int dirty[] = {0,0,0,0};
    private String encoding;
    private String lang;
    private String charset;
    private String bucket;
    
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

} // VSDefaultTypeConfig
