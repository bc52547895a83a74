/*
 * Keeps a list of user names and group names in memory, backed by an XML file in the UI config
 * directory. Creating an instance loads that file, and saveData writes the whole data graph back
 * to it. getDataFile creates the file if it is missing and fills it with empty users and groups.
 * getSingleton shares one instance, and reset drops it so the next call builds a new instance and
 * reads the file again. The add and remove methods check for a name first, so a name is stored at
 * most once.
 */
package com.sun.enterprise.tools.deployment.ui.shared.sunone;

import com.sun.enterprise.tools.deployment.ui.utils.UIConfig;
import com.sun.enterprise.util.Print;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Set;
import java.util.TreeSet;
import java.util.Vector;

public class ATData
{

  private static final String AT_DATA_FILENAME = "SunAssemblyToolData.xml";
  /**
   * Set by loadData or initData, which both put in non-null Users and Groups, so the name getters
   * below can dereference them.
   */
  private SunAssemblyToolData data = null;
  private static ATData singleton = null;

  private File dataFile = null;

  public ATData() 
  {

    // The field starts null, so every new instance reads the file here.
    if (data == null)
    {
      loadData();
    }
  }

  public static ATData getSingleton() 
  {
    if (singleton == null)
    {
      singleton = new ATData();
    }
    return singleton;
  }

  public boolean userExists(String userName)
  {
    boolean exists = false;
     
    // Builds a new sorted set from the current names on each call.
    if (getUserNamesAsSet().contains(userName))
    {
      exists = true;
    }
    return exists;
  }
  
  public boolean groupExists(String groupName)
  {
    boolean exists = false;
     
    if (getGroupNamesAsSet().contains(groupName))
    {
      exists = true;
    }
    return exists;
  }

  public void addUser(String userName)
  {
    Users users = data.getUsers();
    if (users == null)
    {
      users = new Users();
      data.setUsers(users);
    }
    // Adding a name that already exists does nothing, so duplicates never get in.
    if (!userExists(userName))
    {
      users.addUserName(userName);
    }
  }

  public Users getUsers()
  {
    return data.getUsers();
  }

  public void removeUser(String name)
  {
    if (userExists(name))
    {
      getUsers().removeUserName(name);
    }
  }

  public void removeGroup(String name)
  {
    if (groupExists(name))
    {
      getGroups().removeGroupName(name);
    }
  }

  public Vector getUserNames()
  {
    String[] names = getUsers().getUserName();
    Vector userNames = new Vector();
    if (names != null)
    {
      for (int i = 0; i < names.length; i++)
      {
        userNames.add(names[i]);
      }
    }
    return userNames;
  }
  
  public Set getUserNamesAsSet()
  {
    return new TreeSet(getUserNames());
  }

  public Groups getGroups()
  {
    return data.getGroups();
  }

  public void reset() {
    // Only clears the shared reference; this instance keeps its data, and the next getSingleton
    // call creates a new instance that reloads the file.
    singleton = null;
  }

  public Vector getGroupNames()
  {
    String[] names = getGroups().getGroupName();
    Vector groupNames = new Vector();
    if (names != null)
    {
      for (int i = 0; i < names.length; i++)
      {
        groupNames.add(names[i]);
      }
    }
    return groupNames;
  }
  
  public Set getGroupNamesAsSet()
  {
    return new TreeSet(getGroupNames());
  }

  public void addGroup(String groupName)
  {
    Groups groups = data.getGroups();
    if (groups == null)
    {
      groups = new Groups();
      data.setGroups(groups);
    }
    if (!groupExists(groupName))
    {
      groups.addGroupName(groupName);
    }
  }

  /**
   * Any failure is printed and swallowed, leaving data as it was, or empty users and groups if
   * nothing was loaded.
   */
  public void loadData()
  {
    try {
 
      // If the file is missing, getDataFile first writes an empty graph to it, so this reads back
      // empty users and groups.
      FileInputStream in = new FileInputStream(getDataFile());
      data = SunAssemblyToolData.createGraph(in);
      in.close();
      if (data.getUsers() == null)
      {
        data.setUsers(new Users());
      }
      if (data.getGroups() == null)
      {
        data.setGroups(new Groups());
      }
    } catch(Exception e) {
      e.printStackTrace();
      if (data == null)
      {
        initData();
      }
    }
  }
  
  public boolean isDataFileExists()
  {
    // Checks the path without creating anything, unlike getDataFile.
    File file = new File(UIConfig.getConfigDirectory(), AT_DATA_FILENAME);
    return file.exists();
  }

  private void initData() {
    data = new SunAssemblyToolData();
    data.setUsers(new Users());
    data.setGroups(new Groups());
  }

  public File getDataFile() {
    try {
      if (dataFile == null) {
        dataFile = new File(UIConfig.getConfigDirectory(), AT_DATA_FILENAME);
      }
      if (!dataFile.exists()) {
     	Print.dprintln("file not exists, create new file");
        // saveData calls getDataFile again, but the file exists by then, so the call does not
        // recurse further.
        dataFile.createNewFile();
        initData(); //Initialize automatically create empty Users and Groups Object
        saveData();
      }
    }  catch (Exception e) {
      e.printStackTrace();
    }
    return dataFile;
  }

  public void saveData()
  {
    try {
        FileOutputStream out = new FileOutputStream(getDataFile());
        data.write(out);
        out.close();
    } catch(Exception e) {
      e.printStackTrace();
    }
  }

}
