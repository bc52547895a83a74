/*
 * Declares the management interface of GroupCommunicator. Under the JMX standard MBean naming
 * rule, these methods become the operations callable through MBeanServer.invoke. The two
 * sendMessage overloads are told apart only by the signature strings callers pass. Because
 * joinGroup and leaveGroup take a boxed Integer port, callers must name java.lang.Integer in the
 * signature.
 */
package com.sun.enterprise.ee.quorum.test;

import com.sun.enterprise.ee.quorum.core.JoinGroupException;
import com.sun.enterprise.ee.quorum.core.Member;
import com.sun.enterprise.ee.quorum.core.MemberExistsException;
import com.sun.enterprise.ee.quorum.core.NoSuchMemberException;

import java.io.Serializable;
import java.util.Vector;

import javax.management.remote.JMXServiceURL;

public interface GroupCommunicatorMBean
{
   void sendMessage(Serializable userData, Member target);
   void sendMessage(Serializable userData, Member[] targets);

   void joinGroup(String groupName, String memberHost, Integer memberPort)
            throws JoinGroupException,  MemberExistsException;

   void leaveGroup(String groupName, String memberHost, Integer memberPort)
            throws NoSuchMemberException;

   Vector getMembers(String groupName);
   void reestablishConnection(JMXServiceURL url, String groupName);
}
