/*
 * Joins with a space, so a null name gives "Hello null".
 */
package samples.webservices.jaxrpc.toejb;

/**
 * The hello endpoint's implementation: greets the given name.
 */
public class HelloImpl implements HelloIF {
    public String sayHello(String name) {
        return "Hello " + name;
    }
}
