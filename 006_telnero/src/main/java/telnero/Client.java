/*
 * Exercises the web-service management client from the command line. main builds a Client from an
 * optional endpoint address, and doTest drives one ManagementWSTransiever through the default
 * domain, the MBean count, name queries and a registration check. It then registers a notification
 * listener on the MBean server delegate. For each name the delegate query returned, it prints the
 * MBean's description, attribute values, constructors, notifications and operations to standard
 * error. Any exception other than a per-attribute ServerException ends the run with a failure
 * message.
 */
package telnero;

import java.rmi.ServerException;
import java.util.Iterator;
import java.util.Set;

import javax.management.MBeanAttributeInfo;
import javax.management.MBeanConstructorInfo;
import javax.management.MBeanInfo;
import javax.management.MBeanNotificationInfo;
import javax.management.MBeanOperationInfo;
import javax.management.MBeanParameterInfo;
import javax.management.ObjectName;
import javax.management.j2ee.ListenerRegistration;

public class Client {
    
  private String targetEndpointAddress;
  
  public static void main(String [] args) {
    Client client = new Client(args);
    client.doTest();
  }
  /**
   * With no arguments the address stays null and is passed to the transiever as is.
   */
  public Client(String[] args) {
      targetEndpointAddress = null;
      if (args.length>0) {
        targetEndpointAddress = args[0];
      }
  }  
        
    public void doTest() {
        try {
            ManagementWSTransiever mejbt = 
              new ManagementWSTransiever(targetEndpointAddress);
            String dd = mejbt.getDefaultDomain();
            System.err.println("Default Domain = " + dd   );
        
            Integer mBeanCount= mejbt.getMBeanCount();         
            System.err.println("Number of MBeans = " + mBeanCount );
        
            // The pattern *:* matches every registered name, so the count printed covers the whole
            // server.
            ObjectName queryName = new ObjectName("*:*");
            Set s = mejbt.queryNames(queryName, null);
            System.err.println("queryNames " + queryName + " found " 
               + s.size() + " names"
            );
        
            // Checks the first name returned. An empty result makes the array index throw, and the
            // outer catch then reports the test as failed.
            boolean isRegistered = 
            mejbt.isRegistered(((ObjectName[])s.toArray(new ObjectName[0]))[0]);
            System.err.println("test isRegistered = " + isRegistered );
            
            ObjectName delegate = new 
            ObjectName("JMImplementation:type=MBeanServerDelegate");
            Set s2 = mejbt.queryNames(delegate,null);
            System.err.println("queryNames " + delegate + " found " 
               + s2.size() + " names"
            );
            
            // The delegate name has no wildcard, so at most one name comes back. If none is found,
            // on[0] throws on the next call.
            ObjectName on[] = (ObjectName[])s2.toArray(new ObjectName[0]);
            
            // Registers on the delegate with no filter and a String handback. The transiever casts
            // the handback to String, so it must be a String.
            ListenerRegistration lr = mejbt.getListenerRegistry();
            SimpleNotificationListener simpleNotificationListener = new
                SimpleNotificationListener();
            lr.addNotificationListener(on[0], simpleNotificationListener, 
                null, "MEJB WS Test");
            
            // Only the names found by the delegate query are described in detail, not the full *:*
            // set.
            Iterator iter = s2.iterator();
            ObjectName on2 = null;
            
            int i=0;
            for(; iter.hasNext() ; ) {
                on2 = (ObjectName) iter.next();
            
                // Display ObjectName
                System.err.println("\n [ "+ i++ +" ]");
                System.err.println("\nObjectName: " + on2);
            
                // getMBeanInfo
                javax.management.MBeanInfo info = mejbt.getMBeanInfo(on2);  
                System.err.println("Description: " 
                + info.getDescription());    
                
                System.err.println("\n***  Attributes   ***\n");
                
                // Show Attributes
                MBeanAttributeInfo attributes[] = info.getAttributes();
                // A ServerException for one attribute is reported and the loop goes on. Other
                // exceptions escape to the outer catch and stop the run.
                for(int j=0; j<attributes.length; j++) {
                    try  {
                        Object value = 
                        mejbt.getAttribute(on2, 
                            attributes[j].getName());
                        System.err.println("name: " + 
                            attributes[j].getName() + " value: " + value);
                    }         
                    catch (ServerException e) { 
                        System.err.println("Failed to retrieve attribute: "             
                            + attributes[j].getName() + " message: " 
                            + e.getMessage() 
                        );         
                    }
                }
                
                System.err.println("*********************\n");
                System.err.println("\n*** Constructors  ***\n");
                
                // Show Constructors   
                MBeanConstructorInfo[] constructors = info.getConstructors();
                for(int k2=0; k2<constructors.length; k2++) {
                    System.err.println("Description: " 
                    + constructors[k2].getDescription());    
                    System.err.print(constructors[k2].getName() + "( ");
                    MBeanParameterInfo[] signature = 
                      constructors[k2].getSignature();
                    // Parameters print comma-separated and end with a closing bracket. Two
                    // parameters a and b print as name( a, b ), and none prints name( ).
                    if(signature.length>0) {
                      int zz = 0;
                      for(zz=0; zz < signature.length-1; zz++) {
                          System.err.print(signature[zz] + ", ");
                      }
                      System.err.println(signature[zz] + " )\n");
                    }
                    else {
                        System.err.println(")");
                    }
                }
                
                System.err.println("*********************\n");
                System.err.println("\n*** Notifications ***\n");
                
                // Show Notifications       
                MBeanNotificationInfo notificationInfo[] = 
                info.getNotifications();
                // Each notification prints its name, its description and then one line per type.
                for(int k3=0; k3<notificationInfo.length; k3++) {
                    System.err.println("Name: " 
                    + notificationInfo[k3].getName());    
                    System.err.println("Description: " 
                    + notificationInfo[k3].getDescription());    
                    String[] types = notificationInfo[k3].getNotifTypes();
                    for(int n3=0; n3<types.length; n3++) {
                        System.err.println(types[n3]);
                    }
                }
                
                System.err.println("*********************\n");
                System.err.println("\n***  Operations   ***\n");
            
                // Show Operations   
                MBeanOperationInfo[] operations = info.getOperations();
                for(int k4=0; k4<operations.length; k4++) {
                    System.err.println("Description: " 
                    + operations[k4].getDescription());    
                    // Uses the same layout as constructors, prefixed by the return type, for
                    // example void reset( ).
                    System.err.print(operations[k4].getReturnType() 
                    + " " + operations[k4].getName() + "( ");
                    MBeanParameterInfo[] signature = 
                    operations[k4].getSignature();
                    if(signature.length > 0 ) {
                      int zz = 0;
                      for(zz=0; zz < signature.length-1; zz++) {
                          System.err.print(signature[zz] + ", ");
                      }
                      System.err.println(signature[zz] + " )\n");
                    }
                    else {
                        System.err.println(")");
                    }
                }
                
                System.err.println("*********************\n");
                System.err.println(" \n" );
            }
        }
        catch (Exception e) {
            System.err.println("mejb port client test failed");
            e.printStackTrace();
        }
    }
  
}
