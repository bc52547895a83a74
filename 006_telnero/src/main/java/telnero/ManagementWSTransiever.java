/*
 * Adapts JMX-style management calls to a SOAP web-service port, converting each ObjectName to its
 * string form before the call and rebuilding JMX types from the reply. Attribute lists and
 * MBeanInfo cross the port as strings produced and parsed by the serializer helpers. The
 * constructor must finish first, because every method goes through the port stub it configures.
 * Notification listeners stay in this process: each is registered with the local HttpListener, and
 * the remote side receives only a URI built from the listener's hash code. The listeners table,
 * shared by every registry instance, maps the caller's listener object to that URI.
 */
package telnero;

import com.sun.enterprise.management.agent.ws.AttributeListSerializer;
import com.sun.enterprise.management.agent.ws.MBeanInfoSerializer;
import com.sun.enterprise.management.agent.ws.ManagementWSIF;
import com.sun.enterprise.management.agent.ws.ManagementWS_Impl;

import java.rmi.RemoteException;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.MBeanInfo;
import javax.management.NotificationFilter;
import javax.management.NotificationListener;
import javax.management.ObjectName;
import javax.management.QueryExp;
import javax.management.j2ee.ListenerRegistration;
import javax.naming.NamingException;
import javax.xml.rpc.ServiceException;
import javax.xml.rpc.Stub;

public class ManagementWSTransiever
        implements ManagementWSTransieverIF {
    private Hashtable ops = new Hashtable();
    private String targetEndpointAddress;
    private ManagementWSIF mws;
    /**
     * Keyed by the listener the caller passed in, not by any filtering wrapper, so removal with
     * the same object finds the entry.
     */
    private Hashtable listeners = new Hashtable();
    private HttpListener httpListener;

    /**
     * The endpoint property is set on the stub before it is cast and stored, so every later port
     * call goes to targetEndpointAddress.
     */
    public ManagementWSTransiever(String targetEndpointAddress)
            throws NamingException, ServiceException {
        this.targetEndpointAddress = targetEndpointAddress;
        System.out.println("Endpoint address = " + this.targetEndpointAddress);
        // create the ProxyClient
        Stub sproxy = createProxy();
        sproxy._setProperty(Stub.ENDPOINT_ADDRESS_PROPERTY,
                this.targetEndpointAddress);
        this.mws = (ManagementWSIF) sproxy;
        this.httpListener = new HttpListener(0);
    }

    private Stub createProxy() {
        return (Stub) (new ManagementWS_Impl()).getManagementWSIFPort();
    }

    /**
     * A null query is sent as a null string. Names that fail to parse as ObjectName are printed
     * and dropped, so three strings with one malformed name yield a set of two.
     */
    public Set queryNames(ObjectName objectName, QueryExp queryExp)
            throws RemoteException {
        String s = null;
        if (queryExp != null) {
            s = queryExp.toString();
        }
        Set s0 = mws.queryNames(objectName.toString(), s);
        Iterator iter = s0.iterator();
        HashSet namesSet = new HashSet();
        while (iter.hasNext()) {
            try {
                namesSet.add(new ObjectName((String) iter.next()));
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
        return namesSet;
    }

    public boolean isRegistered(ObjectName objectName)
            throws RemoteException {
        return mws.isRegistered(objectName.toString());
    }

    public Integer getMBeanCount() throws RemoteException {
        return mws.getMBeanCount();
    }

    public MBeanInfo getMBeanInfo(ObjectName objectName)
            throws RemoteException {
        String mBeanInfoStr = mws.getMBeanInfo(objectName.toString());
        return MBeanInfoSerializer.unmarshal(mBeanInfoStr);
    }

    public Object getAttribute(ObjectName objectName, String string)
            throws RemoteException {
        return mws.getAttribute(objectName.toString(), string);
    }

    /**
     * Names are sent as a set, so duplicates collapse: a request for {"A","B","A"} sends two names
     * and keeps no order.
     */
    public AttributeList getAttributes(ObjectName objectName,
                                       String[] attributes)
            throws RemoteException {
        Set set = new HashSet();
        for (int i = 0; i < attributes.length; i++) {
            set.add(attributes[i]);
        }
        return AttributeListSerializer.unmarshal(
                mws.getAttributes(objectName.toString(), set));
    }

    /**
     * Only the value's toString() crosses the port, so the remote side receives text rather than
     * the original object type.
     */
    public void setAttribute(ObjectName objectName,
                             Attribute attribute)
            throws RemoteException {
        mws.setAttribute(objectName.toString(), attribute.getName(),
                attribute.getValue().toString());
    }

    /**
     * The whole list is marshalled into one string, and the reply string is unmarshalled into the
     * returned list.
     */
    public AttributeList setAttributes(ObjectName objectName
    , AttributeList attributeList)
            throws RemoteException {
        String attributeListStr = AttributeListSerializer.marshal(attributeList);
        return AttributeListSerializer.unmarshal(mws.setAttributes(objectName.
                toString(), attributeListStr));
    }

    /**
     * A HashSet keeps no positional order and stores equal values once, so params (5, 5) reach the
     * port as a single element, and signatures are handled the same way.
     */
    public Object invoke(ObjectName objectName, String operationName,
                         Object[] params, String[] signature)
            throws RemoteException {

        Set paramsSet = new HashSet();
        Set signatureSet = new HashSet();

        for (int i = 0; i < params.length; i++) {
            paramsSet.add(params[i]);
        }
        for (int i = 0; i < signature.length; i++) {
            signatureSet.add(signature[i]);
        }
        return mws.invoke(objectName.toString(), operationName, paramsSet, signatureSet);
    }

    public String getDefaultDomain() throws RemoteException {
        return mws.getDefaultDomain();
    }

    /**
     * Each call returns a new registry, but every instance shares the enclosing listeners table
     * and httpListener.
     */
    public ListenerRegistration getListenerRegistry() throws RemoteException {
        return new HttpListenerRegistry();
    }

    class HttpListenerRegistry
            implements ListenerRegistration {
        public void addNotificationListener(ObjectName objectName
        , NotificationListener notificationListener
        , NotificationFilter notificationFilter
        , Object obj) {
            // Exceptions, including a ClassCastException when the handback is not a String, are
            // printed and not rethrown, so the caller gets no signal that registration failed.
            try {
                // a filter object can't cross the port: it is applied here
                NotificationListener listener = notificationFilter == null ? notificationListener
                        : (n, handback) -> {
                            if (notificationFilter.isNotificationEnabled(n)) {
                                notificationListener.handleNotification(n, handback);
                            }
                        };
                // When a filter is given, the wrapper is what gets registered, so the id in the
                // URI is the wrapper's hash code rather than the caller's listener's.
                httpListener.add(listener);
                // URI syntax 
                // where id is the hashcode of the notification listener
                // URI = <ListenerURI>/id              -- no handback object
                // URI = <ListenerURI>/id/handbackObj  -- has a handback object
                String uri = httpListener.getUri() + "/" +
                        String.valueOf(listener.hashCode());
                // The filter argument is null because filtering already happens locally in the
                // wrapper. The handback goes as a separate string argument, not as a URI segment.
                mws.addNotificationListener(objectName.toString(), uri
                        , null
                        , (String) obj);
                listeners.put(notificationListener, uri);
            }
            catch (Exception e) {
                System.err.println(e);
                e.printStackTrace();
            }
        }

        /**
         * The URI is looked up, and then only the local mapping is removed; if the listener is
         * absent, Hashtable.remove returns null without error.
         */
        public void removeNotificationListener(ObjectName objectName
        , NotificationListener listener) {
            String uri = (String) listeners.get(listener);
            try {
                listeners.remove(listener);
            }
            catch (Exception e) {
                System.err.println(e);
                e.printStackTrace();
            }
        }
    }
}
