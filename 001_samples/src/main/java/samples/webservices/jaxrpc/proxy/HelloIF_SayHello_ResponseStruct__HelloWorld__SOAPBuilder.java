/*
 * Finishes a response struct whose result value was still pending when the response serializer
 * read it. That serializer hands this builder to registerWithMemberState with member index 0, and
 * the value later arrives through setMember.
 */
package samples.webservices.jaxrpc.proxy;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;

public class HelloIF_SayHello_ResponseStruct__HelloWorld__SOAPBuilder implements SOAPInstanceBuilder {
    public HelloIF_SayHello_ResponseStruct__HelloWorld__SOAPBuilder() { }
    private HelloIF_SayHello_ResponseStruct _instance;
    public void setInstance(Object inst){
        _instance = (HelloIF_SayHello_ResponseStruct)inst;
    }
    public Object getInstance(){
        return _instance;
    }
    /**
     * Relies on setInstance having set _instance. Only index 0 is accepted; any other index throws
     * IllegalArgumentException.
     */
    public void setMember(int index, Object value){
        switch(index) {
            case myRESULT_INDEX:
                _instance.setResult((String)value);
                break;
            default:
                throw new IllegalArgumentException();
        }
    }
    public int memberGateType(int index){
        switch(index) {
            case myRESULT_INDEX:
                return 6;
            default:
                throw new IllegalArgumentException();
        }
    }
    public void initialize() {
    }
    public void construct() {
    }
    private String result;
    public void setResult(String result)
    {
        this.result = result;
    }
    private static final int myRESULT_INDEX = 0;
}
