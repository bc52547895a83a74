/*
 * Finishes a request struct whose String_1 value was still pending when the serializer read it.
 * The serializer passes this builder to registerWithMemberState with member index 0, and the value
 * is later stored through setMember.
 */
package samples.webservices.jaxrpc.proxy;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;

public class HelloIF_SayHello_RequestStruct__HelloWorld__SOAPBuilder implements SOAPInstanceBuilder {
    public HelloIF_SayHello_RequestStruct__HelloWorld__SOAPBuilder() { }
    private HelloIF_SayHello_RequestStruct _instance;
    public void setInstance(Object inst){
        _instance = (HelloIF_SayHello_RequestStruct)inst;
    }
    public Object getInstance(){
        return _instance;
    }
    /**
     * setInstance must have run first, because this writes into _instance. Index 0 is the only
     * member; any other index throws IllegalArgumentException.
     */
    public void setMember(int index, Object value){
        switch(index) {
            case mySTRING_1_INDEX:
                _instance.setString_1((String)value);
                break;
            default:
                throw new IllegalArgumentException();
        }
    }
    public int memberGateType(int index){
        switch(index) {
            case mySTRING_1_INDEX:
                return 6;
            default:
                throw new IllegalArgumentException();
        }
    }
    public void initialize() {
    }
    public void construct() {
    }
    private String String_1;
    public void setString_1(String String_1)
    {
        this.String_1 = String_1;
    }
    private static final int mySTRING_1_INDEX = 0;
}
