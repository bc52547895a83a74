/*
 * Creates the service, gets its stub for the hello port, prints the greeting returned for "Buzz!",
 * and prints the stack trace of any failure.
 */
package samples.webservices.jaxrpc.toejb;

public class  HelloClient {
    public static void main(String[] args) {
        try {
            HelloWorld svc = new HelloWorld_Impl ();
            HelloIF_Stub port = (HelloIF_Stub) svc.getHelloIFPort();
            System.out.println(port.sayHello("Buzz!"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
