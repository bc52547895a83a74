/*
 * Stand-in for the managed object agent library's interface of a managed bean that carries its
 * own options (domain and key properties) and registers itself with the agent.
 */
package com.sun.management.j2se.MOAgents;

public interface EmmaManagedObjectInterface {

    EmmaOptions getEmmaOptions();

    void setEmmaOptions(EmmaOptions eo);

    void registerEmmaAgent();

    void unregisterEmmaAgent();

    String getEmmaAgentJVMId();
}
