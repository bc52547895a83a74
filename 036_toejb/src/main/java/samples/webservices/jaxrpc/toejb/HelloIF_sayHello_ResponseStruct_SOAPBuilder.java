/*
 * Fills in a response struct after decoding: once a struct has been set through setInstance,
 * setMember with index 0 casts the value to String and writes it into that struct's result field.
 * Index 0 is the only member; memberGateType and setMember throw IllegalArgumentException for any
 * other index.
 */
package samples.webservices.jaxrpc.toejb;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;

public class HelloIF_sayHello_ResponseStruct_SOAPBuilder implements SOAPInstanceBuilder {
    private HelloIF_sayHello_ResponseStruct _instance;
    private String result;
    public void construct() {
    }
    
    public Object getInstance() {
        return _instance;
    }
    
    public void initialize() {
    }
    
    public int memberGateType(int memberIndex) {
        switch (memberIndex) {
            case myRESULT_INDEX:
                return 6;
            default:
                throw new IllegalArgumentException();
        }
    }
    
    /**
     * setMember dereferences this instance, so set it first.
     */
    public void setInstance(Object i) {
        _instance = (HelloIF_sayHello_ResponseStruct)i;
    }
    
    public void setMember(int memberIndex, Object memberValue) {
        switch (memberIndex) {
            case myRESULT_INDEX:
                _instance.setResult((String)memberValue);
                break;
            default:
                throw new IllegalArgumentException();
        }
    }
    private static final int myRESULT_INDEX = 0;
    public void setResult(String result) {
        this.result = result;
    }
    
}
