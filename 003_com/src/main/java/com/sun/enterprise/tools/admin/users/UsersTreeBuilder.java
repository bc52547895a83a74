/*
 * Attaches a user and group administration branch to a server node of the admin tree, and records
 * whether that server is of one particular kind. buildTree first adds the branch through
 * addSubtree. It then parses the node's object name and sets is_ri_server when its objectType key
 * equals a fixed class name. addSubtree builds a folder node with two link children, one to the
 * group list and one to the user list. Each link names its Struts forward in the query string.
 */
package com.sun.enterprise.tools.admin.users;

import com.sun.enterprise.tools.admin.TreeControlNode;
import com.sun.enterprise.tools.admin.logging.LogUtils;

import java.net.URLEncoder;
import java.util.logging.Level;

import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

/**
 * Initialize the tree view with user management and group management
 * sub tree.
 *
 */
public class UsersTreeBuilder {
    
    /**
     * Default constructor
     */
    public UsersTreeBuilder() {
    
    }
    
        
    /**
     * Build the subtree for a server.
     * 
     * @param server       server control node.
     */
    public void buildTree(TreeControlNode server) {
       
            addSubtree(server);
           
        try {
               // A malformed name is only printed. The subtree added above stays in place, and
               // is_ri_server keeps its previous value, which is never reset once true.
               ObjectName serverObj = new ObjectName(server.getObjectName());
                // A name with no objectType key is not an RI server.
                if ( "com.sun.enterprise.management.model.emma.J2EEServerMdlEmmaAgent".equals(
                           serverObj.getKeyProperty("objectType")))
                   is_ri_server = true;
        } catch (MalformedObjectNameException me) {
           me.printStackTrace();
        }
    }
    
    /**
     * Add the user and group management sub tree to the administered server 
     * @param server        server control node.
     */
    
    protected void addSubtree(TreeControlNode server){
        try {
            String map_group ="";
		String map_user  = "";

		// Yields users/listGroups.do?&forward=Groups+List+Setup, since URLEncoder turns spaces
		// into plus signs.
		map_group = "users/listGroups.do?" + '&' + "forward" +
			"=" + URLEncoder.encode("Groups List Setup");

		map_user = "users/listUsers.do?" + '&' + "forward" +
			"=" + URLEncoder.encode("Users List Setup");
	
		TreeControlNode subtree = new TreeControlNode(
				"Global User and Group Administration",
				null,
				"jmenu/folder_16_pad.gif",
				"User and Group Administration",
				"EditLabel.do?select=" +
						URLEncoder.encode("Global User and Group Administration") +
						"&" + "nodeLabel" + "=" + 
						URLEncoder.encode("Global User and Group Administration"),
				 "content",
                true);
                
            TreeControlNode groups = new TreeControlNode(
                "Global Administer Groups", 
                server.getObjectName(), 
                "jmenu/Groups.gif", 
                "Group Administration", 
                map_group, 
                "content",
                false);
                
            TreeControlNode users = new TreeControlNode(
                "Global Administer Users", 
                server.getObjectName(), 
                "jmenu/Users.gif", 
                "User Administration",
                 map_user, 
                "content", 
                false);
                
    	    // The folder is attached to the server before its children. An exception in any step
    	    // is logged and not rethrown, so buildTree still goes on to the object name check.
    	    server.addChild(subtree);
        
            subtree.addChild(groups);
            subtree.addChild(users);
			
         
        } catch (Exception t){
            LogUtils.getDefaultLogger().log(Level.SEVERE, 
                "exception.occured"+t.toString(), t);
        }
        } 
        
    boolean is_ri_server = false;
  
 }
