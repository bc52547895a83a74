/*
 * Fills in a request struct after decoding: once a struct has been set through setInstance,
 * setMember with index 0 casts the value to String and writes it into that struct's String_1
 * field. Index 0 is the only member; memberGateType and setMember throw IllegalArgumentException
 * for any other index.
 */
package samples.webservices.jaxrpc.toejb;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;

public class HelloIF_sayHello_RequestStruct_SOAPBuilder implements SOAPInstanceBuilder {
    private HelloIF_sayHello_RequestStruct _instance;
    private String string_1;
    public void construct() {
    }
    
    public Object getInstance() {
        return _instance;
    }
    
    public void initialize() {
    }
    
    public int memberGateType(int memberIndex) {
        switch (memberIndex) {
            case mySTRING_1_INDEX:
                return 6;
            default:
                throw new IllegalArgumentException();
        }
    }
    
    /**
     * setMember dereferences this instance, so it must be set first.
     */
    public void setInstance(Object i) {
        _instance = (HelloIF_sayHello_RequestStruct)i;
    }
    
    public void setMember(int memberIndex, Object memberValue) {
        switch (memberIndex) {
            case mySTRING_1_INDEX:
                _instance.setString_1((String)memberValue);
                break;
            default:
                throw new IllegalArgumentException();
        }
    }
    private static final int mySTRING_1_INDEX = 0;
    public void setString_1(String string_1) {
        this.string_1 = string_1;
    }
    
}
