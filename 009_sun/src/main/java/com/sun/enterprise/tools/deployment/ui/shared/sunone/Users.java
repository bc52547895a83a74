package com.sun.enterprise.tools.deployment.ui.shared.sunone;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.GenBeans;

/**
 * Bean for the "users" element, a repeated list of user-name strings.
 */
public class Users extends org.netbeans.modules.schema2beans.BaseBean
{

  /**
   * Shared by all Users instances. add/removeComparator change it for the whole class.
   */
  static Vector comparators = new Vector();
  public static final String USER_NAME = "UserName";	// NOI18N

  public Users()
  {
	  this(Common.USE_DEFAULT_VALUES);
  }

  public Users(int options)
  {
	  super(comparators, new GenBeans.Version(1, 0, 8));
	    this.createProperty("user-name", 	// NOI18N
    	    USER_NAME, 	// NOI18N
    	    65856, java.lang.String.class);	// NOI18N
	      this.initialize(options);
  }

  // This attribute is an array
  public void setUserName(int index, String value)
  {
    this.setValue(USER_NAME, index, value);
  }

  public String getUserName(int index)
  {
    return (String)this.getValue(USER_NAME, index);
  }

  // This attribute is an array
  public void setUserName(String[] value)
  {
    this.setValue(USER_NAME, value);
  }

  public String[] getUserName()
  {
    return (String[])this.getValues(USER_NAME);
  }

  // Return the number of properties
  public int sizeUserName()
  {
    return this.size(USER_NAME);
  }

  // Add a new element returning its index in the list
  public int addUserName(java.lang.String value)
  {
     // The literal "UserName" is the same key as USER_NAME.
     return this.addValue("UserName",value);
  }

  public int removeUserName(java.lang.String value)
  {
    return this.removeValue("UserName", value);
  }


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

  // This method is called from Base Bean to display the object information when debugging.
  public void dump(StringBuffer str, String indent){
      String s;
      // Prints the count, then each entry trimmed and in angle brackets, with null shown as
      // "null".
      str.append(indent).append("UserName["+this.sizeUserName()+"]");	// NOI18N
	for (int i=0; i<this.sizeUserName(); i++)
	{
		str.append(indent+"\t");	// NOI18N
		str.append("#"+i+":");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<").append((s = this.getUserName(i)) == null? "null":s.trim()).append(">\n");	// NOI18N
		this.dumpAttributes(USER_NAME, i, str, indent);
	}

  }

  public String dumpBeanNode(){
    StringBuffer str = new StringBuffer();
    str.append("Users\n"); // NOI18N
    this.dump(str, "\n  ");	// NOI18N
    return str.toString();
  }


}
