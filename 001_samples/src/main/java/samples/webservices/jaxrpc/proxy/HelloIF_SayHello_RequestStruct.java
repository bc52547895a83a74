/*
 * Bean for the single string argument of a sayHello request; the request serializer fills it with
 * setString_1, and HelloIF_Tie reads it with getString_1.
 */
package samples.webservices.jaxrpc.proxy;

/**
* This is understood as a struct
*/
public class HelloIF_SayHello_RequestStruct {
    public HelloIF_SayHello_RequestStruct() { }
    public HelloIF_SayHello_RequestStruct(String String_1)
    {
        this.String_1 = String_1;
    }
    private String String_1;
    public String getString_1()
    {
        return this.String_1;
    }
    public void setString_1(String String_1)
    {
        this.String_1 = String_1;
    }
}
