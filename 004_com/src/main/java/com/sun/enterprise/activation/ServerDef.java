/*
 * Serializable holder for a server's alias, class name, class path, program arguments and JVM
 * arguments. RepositoryImpl stores copies of it, and ServerTableEntry builds a launch command from
 * it.
 */
package com.sun.enterprise.activation;

public class ServerDef  implements java.io.Serializable {
    public String alias;
    public String serverName;
    public String serverClassPath;
    public String serverArgs;
    public String serverVmArgs;
    
    public ServerDef(String xalias,
		     String name,
		     String classPath,
		     String args,
		     String vmArgs) {
	alias = xalias;
	serverName = name;
	serverClassPath = classPath;
	serverArgs = args;
	serverVmArgs = vmArgs;
    }
}
