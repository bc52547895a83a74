/*
 * Service object that builds ready-to-use stubs for its single hello port. The constructor
 * registers the service name, that port name and a serializer registry. getHelloIFPort then builds
 * a stub with that port's handler chain and initializes it with the internal type registry. Both
 * getPort forms return that stub when asked for the HelloIF interface and leave every other
 * request to the base class.
 */
package samples.webservices.jaxrpc.toejb;

import com.sun.xml.rpc.client.BasicService;
import com.sun.xml.rpc.client.HandlerChainImpl;
import com.sun.xml.rpc.client.ServiceExceptionImpl;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.ServiceException;

public class HelloWorld_Impl extends BasicService implements HelloWorld {
    
    public HelloWorld_Impl() {
        super(serviceName, new QName[] {
            ns1_HelloIFPort_QNAME }, new HelloWorld_SerializerRegistry().getRegistry());
    }
    
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    /**
     * Uses this port's handler chain with an empty role list; the stub is initialized before it is
     * returned, and initialization failures other than JAXRPCException are wrapped in one.
     */
    public HelloIF getHelloIFPort() {
        String[] roles = {  };
        HandlerChainImpl endpointHandlerChain = new HandlerChainImpl(getHandlerRegistry().getHandlerChain(ns1_HelloIFPort_QNAME));
        endpointHandlerChain.setRoles(roles);
        HelloIF_Stub stub = new HelloIF_Stub(endpointHandlerChain);
        try {
            stub._initialize(internalTypeRegistry);
            return stub;
        } catch (JAXRPCException e) {
            throw e;
        } catch (Exception e) {
            throw new JAXRPCException(e.getMessage(), e);
        }
    }
    
    public java.rmi.Remote getPort(Class serviceEndpointInterface) throws ServiceException {
        try {
            // Only HelloIF itself matches here; any other interface, including a subinterface,
            // goes to the base class.
            if (serviceEndpointInterface.equals(helloIF_PortClass))
                return getHelloIFPort();
        } catch (Exception e) {
            throw new ServiceExceptionImpl(new LocalizableExceptionAdapter(e));
        }
        return super.getPort(serviceEndpointInterface);
    }
    
    public java.rmi.Remote getPort(QName portName, Class serviceEndpointInterface) throws ServiceException {
        try {
            // Both the port name and the interface must match; otherwise the base class decides.
            if (portName.equals(ns1_HelloIFPort_QNAME) && serviceEndpointInterface.equals(helloIF_PortClass))
                return getHelloIFPort();
        } catch (Exception e) {
            throw new ServiceExceptionImpl(new LocalizableExceptionAdapter(e));
        }
        return super.getPort(portName, serviceEndpointInterface);
    }
    private static final QName serviceName = new QName("http://hello.org/wsdl/HelloWorld","HelloWorld");
    private static final QName ns1_HelloIFPort_QNAME = new QName("http://hello.org/wsdl/HelloWorld","HelloIFPort");
    private static final Class helloIF_PortClass = (HelloWorld_Impl.helloIFClass != null) ? HelloWorld_Impl.helloIFClass : (HelloWorld_Impl.helloIFClass = classForName("samples.webservices.jaxrpc.toejb.HelloIF"));
    /**
     * Has no initializer, so the class stored here while helloIF_PortClass is initialized is kept.
     */
    private static Class helloIFClass;
}
