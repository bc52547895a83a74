/*
 * Implements the hello call by putting "Hello " in front of the given name.
 */
package samples.webservices.jaxrpc.proxy;

/**
 * The hello service: greets the given name.
 */
public class HelloImpl implements HelloIF {
    public String sayHello(String name) {
        // A null name yields "Hello null" through string concatenation.
        return "Hello " + name;
    }
}
