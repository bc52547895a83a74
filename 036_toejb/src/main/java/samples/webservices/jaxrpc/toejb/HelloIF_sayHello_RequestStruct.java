/*
 * Holds the single string argument of a sayHello request, which the request serializer reads and
 * writes as the String_1 element.
 */
package samples.webservices.jaxrpc.toejb;

public class HelloIF_sayHello_RequestStruct {
    private String string_1;
    public HelloIF_sayHello_RequestStruct() {
    }
    
    public HelloIF_sayHello_RequestStruct(String string_1) {
        this.string_1 = string_1;
    }
    
    public String getString_1() {
        return string_1;
    }
    
    public void setString_1(String string_1) {
        this.string_1 = string_1;
    }
    
}
