/*
 * Holds the root of a schema2beans bean graph for the "sun-assembly-tool-data" XML element, with
 * two optional child beans, Users and Groups. Every constructor and deserialization path runs
 * initOptions first, which creates the GraphManager and registers the root and its two properties.
 * initFromNode then binds the bean to a DOM element, creating an empty root element when no
 * document is given. The createGraph overloads either wrap an existing node or parse a stream
 * first. Java serialization stores the whole graph as XML text and rebuilds it through the same
 * initOptions-then-initFromNode order.
 */
package com.sun.enterprise.tools.deployment.ui.shared.sunone;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.GenBeans;
import org.netbeans.modules.schema2beans.GraphManager;
import org.netbeans.modules.schema2beans.Schema2BeansException;

public class SunAssemblyToolData extends org.netbeans.modules.schema2beans.BaseBean
{

  /**
   * A static list shared by every instance; it is handed to BaseBean by the int constructor and
   * again by readObject.
   */
  static Vector comparators = new Vector();
  /**
   * Property keys for setValue and getValue; they must match the second argument given to
   * createProperty in initOptions.
   */
  public static final String USERS = "Users";	// NOI18N
  public static final String GROUPS = "Groups";	// NOI18N


  public SunAssemblyToolData() {
	  this(null, Common.USE_DEFAULT_VALUES);
  }

  /**
   * Passes NO_DEFAULT_VALUES to the int constructor so that only the caller's options reach
   * initFromNode; a Schema2BeansException is rethrown unchecked, carrying only its message.
   */
  public SunAssemblyToolData(org.w3c.dom.Node doc, int options)
  {
	  this(Common.NO_DEFAULT_VALUES);
	  try {
		  initFromNode(doc, options);
	  } catch (Schema2BeansException ex) {
      // TODO: define how exceptions should be handled
		  ex.printStackTrace();
		  throw new RuntimeException(ex.getMessage());
	  } 
	  
  }
  
  /**
   * Requires graphManager to be set already, which initOptions does; with a null doc, a fresh root
   * element is created, so createGraph() yields an empty graph.
   */
  protected void initFromNode(org.w3c.dom.Node doc, int options) throws Schema2BeansException {
      if (doc == null) {
          doc = GraphManager.createRootElementNode("sun-assembly-tool-data");	// NOI18N
         if (doc == null)
              throw new Schema2BeansException(
                    Common.getMessage(
                          "CantCreateDOMRoot_msg", //NOI18N
                          "sun-assembly-tool-data")); //NOI18N
      }
      // The document must contain a "sun-assembly-tool-data" element, otherwise the error names
      // the document's first child to show what was found instead.
      org.w3c.dom.Node n = GraphManager.getElementNode("sun-assembly-tool-data", doc);
      if (n == null)
         throw new Schema2BeansException(
               Common.getMessage(
                     "DocRootNotInDOMGraph_msg", //NOI18N
                     "sun-assembly-tool-data", doc.getFirstChild().getNodeName())); //NOI18N
      // The order matters: the document is attached first, then the bean tree is built from the
      // root element, then initialize runs (it is empty here).
      this.graphManager.setXmlDocument(doc);
      this.createBean(n, this.graphManager());
      this.initialize(options);
  }


  public SunAssemblyToolData(int options)
  {
	  super(comparators, new GenBeans.Version(1, 0, 8));
	  initOptions(options);
  }

  protected void initOptions(int options) {
	  // The GraphManager must exist before createRoot and createProperty register the root element
	  // and the "users" and "groups" properties with their flag values.
	  this.graphManager = new GraphManager(this);
	      this.createRoot("sun-assembly-tool-data", "SunAssemblyToolData",	// NOI18N
                544, com.sun.enterprise.tools.deployment.ui.shared.sunone.SunAssemblyToolData.class);	// NOI18N
	      // users
	    this.createProperty("users", 	// NOI18N
                        "Users", 	// NOI18N
                        66064, com.sun.enterprise.tools.deployment.ui.shared.sunone.Users.class);	// NOI18N
	      // groups
	    this.createProperty("groups", 	// NOI18N
                        "Groups", 	// NOI18N
                        66064, com.sun.enterprise.tools.deployment.ui.shared.sunone.Groups.class);	// NOI18N
	      this.initialize(options);
  }


  // This attribute is optional
  public void setUsers(com.sun.enterprise.tools.deployment.ui.shared.sunone.Users value)
  {
    this.setValue(USERS, value);
  }

  public com.sun.enterprise.tools.deployment.ui.shared.sunone.Users getUsers()
  {
    return (com.sun.enterprise.tools.deployment.ui.shared.sunone.Users)this.getValue(USERS);
  }

  // This attribute is optional
  public void setGroups(com.sun.enterprise.tools.deployment.ui.shared.sunone.Groups value)
  {
    this.setValue(GROUPS, value);
  }

  public com.sun.enterprise.tools.deployment.ui.shared.sunone.Groups getGroups()
  {
    return (com.sun.enterprise.tools.deployment.ui.shared.sunone.Groups)this.getValue(GROUPS);
  }


  /**
   * Performs no checks, so verification always succeeds.
   */
  public boolean verify()
  {
    return true;
  }
    
  void initialize(int options)
  {
    
  }
  
  public static void addComparator(BeanComparator c)
  {
    comparators.add(c);
  }
  
  public static void removeComparator(BeanComparator c)
  {
    comparators.remove(c);
  }

  static public SunAssemblyToolData createGraph(org.w3c.dom.Node doc) {
     return new SunAssemblyToolData(doc, Common.NO_DEFAULT_VALUES);
  }
  static public SunAssemblyToolData createGraph(java.io.InputStream in) {
    return createGraph(in, false);
  }

  /**
   * Any parse or build failure, checked or not, is turned into a RuntimeException after the stack
   * trace is printed.
   */
  static public SunAssemblyToolData createGraph(java.io.InputStream in, boolean validate) {
    try {
	      org.w3c.dom.Document doc = GraphManager.createXmlDocument(in, validate);
	      return createGraph(doc);
    }
    catch(Exception t) {
      // TODO: define how exceptions should be handled
      t.printStackTrace();
      throw new RuntimeException(Common.getMessage("DOMGraphCreateFailed_msg", t.getMessage()));   //NOI18N
    }
  }
  static public SunAssemblyToolData createGraph() {
    return new SunAssemblyToolData();
  }

  // Serialize bean to OutputStream
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException{
    // Both this method and readObject convert between bytes and String with the platform default
    // charset, so the two sides must use the same one; writeUTF also fails on text that encodes to
    // more than 65535 bytes.
    java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
    write(baos);
    String str = baos.toString();
    out.writeUTF(str);
  }

  // Deserialize bean from InputStream
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
  try {
      // Re-initializes the BaseBean state with the shared comparators and version 1.0.8, as the
      // int constructor does, before the graph is rebuilt.
      init(comparators, new GenBeans.Version(1, 0, 8));
      String strDocument = in.readUTF();
	  java.io.ByteArrayInputStream bais = new java.io.ByteArrayInputStream(strDocument.getBytes());
	  org.w3c.dom.Document doc = GraphManager.createXmlDocument(bais, false);
      // initOptions must come before initFromNode because initFromNode uses the graphManager that
      // initOptions creates.
      this.initOptions(Common.NO_DEFAULT_VALUES);
      this.initFromNode(doc, Common.NO_DEFAULT_VALUES);
	  } catch (Schema2BeansException ex) {
      // TODO: define how exceptions should be handled
		  ex.printStackTrace();
		  throw new RuntimeException(ex.getMessage());
	  } 
  }

  // This method is called from Base Bean to display the object information when debugging.
  public void dump(StringBuffer str, String indent){
      // For each child, this appends its name, then its own dump one tab deeper or "null" when
      // absent, then the attributes at index 0.
      str.append(indent).append(USERS);
      BaseBean n = this.getUsers();
      if (n != null) 
		n.dump(str, indent + "\t");	// NOI18N
      else {
	  str.append(indent+"\tnull");	// NOI18N
      }
      this.dumpAttributes(USERS, 0, str, indent);

      str.append(indent).append(GROUPS);
      n = this.getGroups();
      if (n != null) 
		n.dump(str, indent + "\t");	// NOI18N
      else {
	  str.append(indent+"\tnull");	// NOI18N
      }
      this.dumpAttributes(GROUPS, 0, str, indent);
  }

  public String dumpBeanNode(){
    StringBuffer str = new StringBuffer();
    str.append("SunAssemblyToolData\n"); // NOI18N
    // The indent begins with a newline, so every entry written by dump starts on its own line.
    this.dump(str, "\n  ");	// NOI18N
    return str.toString();
  }


}
