/*
 * Starts a standalone instance from a host and port given on the command line. It creates an MBean
 * server, registers a GroupCommunicator under example:name=GrpCommMBean and attaches an
 * EventConsumerExample to it. It then exposes the server over a JMXMP connector at that host and
 * port. Finally it joins the cluster group through the MBean and prints the group members every
 * five seconds until the process stops.
 */
package com.sun.enterprise.ee.quorum.test;

import com.sun.enterprise.ee.quorum.config.GroupServiceConfig;
import com.sun.enterprise.ee.quorum.core.Member;

import java.util.Iterator;
import java.util.Vector;

import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;
import javax.management.ReflectionException;
import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXServiceURL;
import javax.management.remote.jmxmp.JMXMPConnectorServer;

public class S1ASInstanceMBeanServer
{
    /**
     * The field is static and reassigned by every constructor call; main uses the server created
     * by its single instance.
     */
    private static  MBeanServer server = null;

    public S1ASInstanceMBeanServer()
    {
        // createMBeanServer keeps a reference to the new server, which is how EventConsumerExample
        // later finds it through findMBeanServer.
        server = MBeanServerFactory.createMBeanServer();
    }

    public static void main(String[] args)
    {
      try{
         S1ASInstanceMBeanServer s = new S1ASInstanceMBeanServer();
         // Both host and port are required; with fewer arguments only the usage line is printed.
         if (args.length < 2)
         {
            usage(s);
            return;
         }

         ObjectName grpCommMBean = new ObjectName("example:name=GrpCommMBean");
         GroupCommunicator g =  new GroupCommunicator();
         server.registerMBean(g,grpCommMBean);
         // The consumer is created after registerMBean because its constructor adds a listener on
         // grpCommMBean, which fails if that name is not yet registered.
         EventConsumerExample consumer = new EventConsumerExample();

         JMXConnectorServer connServer = null;
         JMXServiceURL address = null;
         ObjectName connServName = null;

         // A port argument that is not a number throws NumberFormatException, ending main through
         // the generic catch.
         address = new JMXServiceURL("jmxmp", args[0],(new Integer(args[1])).intValue());
         connServer = new JMXMPConnectorServer(address, null);
         connServName =
                        new ObjectName("example:type=connectorServer, "+
                                            "name=jmxConnServ");
         server.registerMBean(connServer,connServName);
         connServer.start();

         System.out.println("Started ConnectorServer at "+address.toString());


         //Now invoke the joinGroup method on the GroupCommunicator MBean
         // so that this Server registers to receive the GroupEvents
         System.out.println("Invoking JoinGroup in GroupCommunicator MBean");
         GroupServiceConfig config = new GroupServiceConfig();
         // The signature names java.lang.Integer rather than int to match joinGroup(String,
         // String, Integer). The instance joins with the same host and port its connector listens
         // on.
         Object[] params = {config.getClusterGroupName(),args[0],new Integer(args[1])};
         String[] sig = {String.class.getName(),
                          String.class.getName(), Integer.class.getName()};
         System.out.println("Joining group and initiating client "+
                            "connections with other\ngroup members\n");
         server.invoke(grpCommMBean,"joinGroup",params,sig);

         //Now print out the members, updating every five seconds
         while(true)
         {
            Thread.sleep(5000);
            params = new Object[]{config.getClusterGroupName()};
            sig = new String[]{String.class.getName()};
            Vector v = (Vector) server.invoke(grpCommMBean,"getMembers",params,sig);
            Iterator it = v.iterator();
            System.out.println("Members are :");
            while(it.hasNext())
            {
                System.out.println( ((Member) it.next()).toString());
            }
          }
       }catch (ReflectionException e)
       {
          e.printStackTrace();
          System.out.println("Exception is ");
          // ReflectionException wraps the exception thrown by the invoked operation; printing the
          // target shows the underlying failure.
          e.getTargetException().printStackTrace();
       }
       catch (Exception e)
       {
          e.printStackTrace();
       }
   }

   private static void usage(S1ASInstanceMBeanServer s)
   {
       System.out.println(s.getClass().getName()+" host port");
   }

}
