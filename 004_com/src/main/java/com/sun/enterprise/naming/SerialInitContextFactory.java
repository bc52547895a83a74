/*
 * JNDI initial context factory that builds a SerialContext from the given environment.
 */
package com.sun.enterprise.naming;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.spi.InitialContextFactory;

public class SerialInitContextFactory implements InitialContextFactory
{

  /**
   * Any construction failure is printed, and null is returned instead of a NamingException.
   */
  public Context getInitialContext(Hashtable env)
  {
    	try
    	{
       		return new SerialContext(env);
    	}//end try
    	catch(Exception ex)
    	{
        	ex.printStackTrace();
    	}//end try_catch
        
	return null;
  }//end method

}//end class
