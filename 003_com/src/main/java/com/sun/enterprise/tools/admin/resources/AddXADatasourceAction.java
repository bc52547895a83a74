/*
 * Lists the String-valued bean properties of an XA datasource class so the user can fill them in.
 * The class name comes from the form, and the class is loaded by reflection. Each public method
 * named set... with a single String parameter is turned into a property name, and those names
 * become keys of the form's props with empty values. Name, username and password are cleared and
 * the form is marked XA before forwarding to "Datasource".
 */
package com.sun.enterprise.tools.admin.resources;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;

/**
 * This action is invoked when the user wants to add an XA
 * datasource resource.Trying to obtain the properties of the
 * datasource class specified by the user using introspection
 * of its String setters.
 *
 *
 */


public class AddXADatasourceAction extends Action {

	private MessageResources resources = null;

    public ActionForward perform(ActionMapping mapping,
			      ActionForm form,
			      HttpServletRequest request,
			      HttpServletResponse response)
	throws IOException, ServletException {

		HttpSession session = request.getSession();

		Locale locale = (Locale)session.
			getAttribute(Action.LOCALE_KEY);

		if (resources == null)
			resources = getServlet().getResources();


		DatasourceForm datasourceFm = (DatasourceForm)form;
		datasourceFm.setName("");
		datasourceFm.setUsername("");
		datasourceFm.setPassword("");
		datasourceFm.setIsXA("true");
		String datasourceClassName = datasourceFm.getDatasourceClassName();
		System.out.println("datasourceClassName..."+datasourceClassName);
		try
		{
			// Use introspection for the XA data source class
			Class cl = Class.forName(datasourceClassName);
			// getMethods returns public methods, including inherited ones, so setters declared in
			// superclasses count too.
			Method[] methods = cl.getMethods();
			Vector names = new Vector();
			for (int i=0;i<methods.length;i++)
			{
				System.out.println("methods..."+methods[i].getName());

				if(methods[i].getName().startsWith("set"))
				{
					Class [] parameterTypes = methods[i].getParameterTypes();
					for(int j=0;j<parameterTypes.length;j++)
					{
						System.out.println("parameterTypes..."+parameterTypes[j]);
					}
					if(parameterTypes.length == 1)
					{
						// Class.toString yields "class " followed by the full name, so only a
						// parameter of exactly java.lang.String qualifies. Setters taking int or
						// boolean are skipped.
						if(parameterTypes[0].toString().equals("class java.lang.String"))
						{
							// Strips "set" and lowers the first letter, so setServerName becomes
							// serverName. A method named just "set" leaves an empty string, and
							// charAt(0) then throws into the catch below.
							String name = methods[i].getName().substring(3);
							names.addElement(new String(Character.toLowerCase(name.charAt(0))
								+ name.substring(1)));
						}
					}
				}

			}
			String [] propnames = new String[names.size()];
			for(int i=0;i<names.size();i++)
			{
				propnames[i] = (String)names.elementAt(i);
				System.out.println("AddXA:propnames..."+propnames[i]);
			}
			Hashtable hashtable = new Hashtable();
			for(int j=0;j<propnames.length;j++)
			{
				hashtable.put(propnames[j],"");
			}
			datasourceFm.setProps(hashtable);
		}catch(Exception ex)
		{
			// Any failure, such as an unknown class name, is only printed. Props keeps its earlier
			// value and the Datasource page is still shown.
			ex.printStackTrace();
		}

		return (mapping.findForward("Datasource"));

	}

}
