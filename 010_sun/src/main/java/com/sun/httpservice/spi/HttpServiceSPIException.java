package com.sun.httpservice.spi;

/**
 * Generic SPI exception class, should be extended by all exception 
 * that the HttpService or any module/plugin installed into it throws.
 *
 */
public class HttpServiceSPIException extends Exception {

    /**
     * In case the exception encapsulates an error code from
     * a native method call, the nativeCode is the native code.
     * The default is 0.
     */
    private int nativeCode;

    /**
     * If the exception encapsulates an error from a method, the nativeCall
     * represents that method. Can be used to distinguish between the source
     * of errors that use the same error code. 
     */
    private int nativeCall;

    /**
     * Constructor.
     */
    public HttpServiceSPIException(String msg) {
        // This constructor and the next leave nativeCode and nativeCall at 0, so 0 means no native
        // error.
        super(msg);
    }

    /**
     * Constructor
     */
    public HttpServiceSPIException(String msg, Throwable e) {
        super(msg,e);
    }

    /**
     * Constructor.
     */
    public HttpServiceSPIException(String msg, int nativeCode, int nativeCall){
        // No cause is attached here, so getCause returns null.
        super(msg);
        this.nativeCode=nativeCode;
        this.nativeCall=nativeCall;
    }

    /**
     * @return int the native code if this is a native code exception 
     * or 0 otherwise.
     */
    public int getNativeCode(){
        return nativeCode;
    }

    /**
     * @return int the definition (id) of the failed native method call.
     */
    public int getNativeCall(){
        return nativeCall;
    }
}
