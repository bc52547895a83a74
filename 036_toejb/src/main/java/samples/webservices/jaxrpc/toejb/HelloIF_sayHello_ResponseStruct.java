/*
 * Plain bean with a no-argument constructor and a getter and setter for result; processingHook
 * builds it with the one-argument constructor.
 */
package samples.webservices.jaxrpc.toejb;

/**
 * Wrapper for the sayHello reply, sent as the result element.
 */
public class HelloIF_sayHello_ResponseStruct {
    private String result;
    public HelloIF_sayHello_ResponseStruct() {
    }
    
    public HelloIF_sayHello_ResponseStruct(String result) {
        this.result = result;
    }
    
    public String getResult() {
        return result;
    }
    
    public void setResult(String result) {
        this.result = result;
    }
    
}
