/*
 * Serves the HTML frameset that holds the content frame and the navigation tree frame. The
 * useViewBean tag wraps the page body. Its handler is borrowed from a pool that _jspInit creates
 * and _jspDestroy releases. Inside the body, the page title and both frame titles are looked up in
 * one resource bundle for the request's locale. The instanceName request parameter is URL-encoded
 * and added to the src of both frames: detail loads JndiContents and navtree loads JndiTreeFrame.
 * On the normal and skip-page paths, the borrowed handler is handed back to the pool with reuse.
 */
package org.apache.jsp.jsp;

/*This page provides the frameset holding the Jndi contents and the Jndi navigation tree */

public final class JndiNavTree_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * The container reports this string as the servlet's description.
   */
  public String getServletInfo() {
      return "JndiNavTree";
  }

  /**
   * Lists the tag library descriptors the page depends on; one shared static list serves every
   * instance.
   */
  private static java.util.Vector _jspx_includes;

  static {
    _jspx_includes = new java.util.Vector(2);
    _jspx_includes.add("/WEB-INF/lib/jato.tld");
    _jspx_includes.add("/WEB-INF/lib/cc.tld");
  }

  /**
   * Returns the shared list itself, so a caller that changes it changes it for every instance.
   */
  public java.util.List getDependants() {
    return _jspx_includes;
  }

  /**
   * _jspInit must create this pool before any request, because _jspService calls get on it without
   * a null check.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_useViewBean_type_name_nobody;

  /**
   * This field is set only when the servlet config names an injector class; otherwise it stays
   * null.
   */
  private org.apache.jasper.runtime.ResourceInjector _jspx_resourceInjector;

  public void _jspInit() {
    _jspx_tagPool_jato_useViewBean_type_name_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Gives back the pooled handlers when the container takes the page out of service.
   */
  public void _jspDestroy() {
    _jspx_tagPool_jato_useViewBean_type_name_nobody.release();
  }

  public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException {

    javax.servlet.jsp.JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    javax.servlet.http.HttpSession session = null;
    javax.servlet.ServletContext application = null;
    javax.servlet.ServletConfig config = null;
    javax.servlet.jsp.JspWriter out = null;
    Object page = this;
    javax.servlet.jsp.JspWriter _jspx_out = null;
    javax.servlet.jsp.PageContext _jspx_page_context = null;

    try {
      _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // The arguments are: no error page, session enabled, an 8192-character buffer and autoflush.
      // Because output is buffered, the catch block can still clear unsent output before handing
      // the error on.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;


      // This init parameter is optional. If loading or creating the named class fails, the
      // exception goes to the catch block below.
      String _jspx_resourceInjectorClassName = 
		config.getInitParameter("com.sun.appserv.jsp.resource.injector");

      if (_jspx_resourceInjectorClassName != null) {

        _jspx_resourceInjector = (org.apache.jasper.runtime.ResourceInjector)
		Class.forName(_jspx_resourceInjectorClassName).newInstance();

        _jspx_resourceInjector.setContext(application);
      }


      out.write("\n\n\n\n\n\n\n");
      // The handler gets its properties before doStartTag and goes back to the pool through reuse
      // after doEndTag.
      com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_useViewBean_0 = (com.meltatra.jato.taglib.UseViewBeanTag) _jspx_tagPool_jato_useViewBean_type_name_nobody.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
      _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
      _jspx_th_jato_useViewBean_0.setParent(null);
      _jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
      _jspx_th_jato_useViewBean_0.setClassName("JndiNavTree");
      // SKIP_BODY leaves out the whole HTML document; any other result renders it at least once.
      int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
      if (_jspx_eval_jato_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        com.meltatra.jato.view.ContainerView currentContainerView = null;
        com.meltatra.jato.view.TiledView currentTiledView = null;
        com.meltatra.jato.view.TreeView currentTreeView = null;
        com.meltatra.jato.view.ViewBean viewBean = null;
        // findAttribute searches the page, request, session and application scopes in that order.
        // It returns null when no scope holds the name, so each of these variables may be null.
        currentContainerView = (com.meltatra.jato.view.ContainerView)_jspx_page_context.findAttribute("currentContainerView");
        currentTiledView = (com.meltatra.jato.view.TiledView)_jspx_page_context.findAttribute("currentTiledView");
        currentTreeView = (com.meltatra.jato.view.TreeView)_jspx_page_context.findAttribute("currentTreeView");
        viewBean = (com.meltatra.jato.view.ViewBean)_jspx_page_context.findAttribute("viewBean");
        do {
          out.write("\n\n<html> \n<head>\n");

// All three strings come from the same bundle and the request's locale. They feed the page title
// and the titles of the two frames.
String title = com.sun.enterprise.tools.admingui.util.Util.getMessage("com.sun.enterprise.tools.admingui.resources.Resources", "JndiContents.PageTitle", null, request.getLocale()); 
String contentArea = com.sun.enterprise.tools.admingui.util.Util.getMessage("com.sun.enterprise.tools.admingui.resources.Resources", "display.contentArea", null, request.getLocale()); 
String jndiTreeTitle = com.sun.enterprise.tools.admingui.util.Util.getMessage("com.sun.enterprise.tools.admingui.resources.Resources", "tree.jndiTreeTitle", null, request.getLocale());
// the request parameter is URL-encoded before it goes into the frame URLs
String instanceName = request.getParameter("instanceName");
// Encoding keeps characters in the name from breaking the query string; for example, "a b&c"
// becomes "a+b%26c". When the parameter is absent, the four letters null go into both URLs
// instead.
String encodedInstanceName = (instanceName == null) ? "null" : java.net.URLEncoder.encode(instanceName, "UTF-8");
out.write("\n<title>");
out.print(title);
// Two rows: the detail frame gets 180 pixels at the top and the tree frame takes the rest.
out.write(" </title>\n\n<script language=\"JavaScript\" src=\"../js/iasadmin.js\"></script> \n<script language=\"JavaScript\">\nvar isNav = (navigator.appName == \"Netscape\")\n</script>\n</head>\n\n  \n<Frameset rows=\"180, *\" frameborder=\"yes\" border=2 title=\"");
out.print(title);
out.write("\">'\n    <Frame name=\"detail\" title=\"");
out.print(contentArea);
// JndiTreeFrame sets its tree's targetFrame to detail, which is this frame's name.
out.write("\" scrolling=auto src=\"../admingui/JndiContents?instanceName=");
out.print(encodedInstanceName);
out.write("\" marginheight=10 marginwidth=20>\n    <Frame name=\"navtree\" title=\"");
out.print(jndiTreeTitle);
out.write("\" scrolling=yes src=\"../admingui/JndiTreeFrame?instanceName=");
out.print(encodedInstanceName);
out.write(" \" marginheight=20 marginwidth=20>\n    <noframes>\n\tSorry, this application requires frame support in your browser.\n    </noframes>\n</Frameset>  \n\n</HTML>\n");
          // Only EVAL_BODY_AGAIN repeats the body; the view variables are refreshed before each
          // new pass.
          int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
          currentContainerView = (com.meltatra.jato.view.ContainerView)_jspx_page_context.findAttribute("currentContainerView");
          currentTiledView = (com.meltatra.jato.view.TiledView)_jspx_page_context.findAttribute("currentTiledView");
          currentTreeView = (com.meltatra.jato.view.TreeView)_jspx_page_context.findAttribute("currentTreeView");
          viewBean = (com.meltatra.jato.view.ViewBean)_jspx_page_context.findAttribute("viewBean");
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // On SKIP_PAGE the rest of the page is dropped, but the handler still goes back to the pool
      // first.
      if (_jspx_th_jato_useViewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_jato_useViewBean_type_name_nobody.reuse(_jspx_th_jato_useViewBean_0);
        return;
      }
      _jspx_tagPool_jato_useViewBean_type_name_nobody.reuse(_jspx_th_jato_useViewBean_0);
      out.write('\n');
      out.write('\n');
    } catch (Throwable t) {
      if (!(t instanceof javax.servlet.jsp.SkipPageException)) {
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // This runs on every path, including the early return, so the page context always goes back
      // to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }
}
