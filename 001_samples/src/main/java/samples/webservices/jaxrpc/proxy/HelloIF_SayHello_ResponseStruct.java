/*
 * Holds the single string result of a sayHello call. The no-argument constructor and the setter
 * let it be created empty and filled in afterwards.
 */
package samples.webservices.jaxrpc.proxy;

/**
* This is understood as a struct: the result of sayHello.
*/
public class HelloIF_SayHello_ResponseStruct {
    public HelloIF_SayHello_ResponseStruct() { }
    public HelloIF_SayHello_ResponseStruct(String result)
    {
        this.result = result;
    }
    private String result;
    public String getResult()
    {
        return this.result;
    }
    public void setResult(String result)
    {
        this.result = result;
    }
}
