/*
 * Renders the admin console's HTML frameset page, with a navigation frame on the left and a
 * content frame on the right. For each request it obtains a page context, optionally creates a
 * resource injector named by a servlet init parameter, and runs a pooled view-bean tag. Inside the
 * tag body it writes the title and frame markup, using localized frame titles and an initial
 * right-hand page taken from configuration. The tag handler pool is created in _jspInit and
 * released in _jspDestroy, and each request borrows one handler from it. Failures other than
 * SkipPageException discard buffered output and go to the page's exception handling.
 */
package org.apache.jsp.jsp;

import com.meltatra.jato.taglib.UseViewBeanTag;
import com.meltatra.jato.view.ContainerView;
import com.meltatra.jato.view.TiledView;
import com.meltatra.jato.view.TreeView;
import com.meltatra.jato.view.ViewBean;
import com.sun.enterprise.tools.admingui.ConfigProperties;
import com.sun.enterprise.tools.admingui.util.Util;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.TagHandlerPool;

public final class LRFrameset_jsp extends HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {


    public java.lang.String getServletInfo() {
        return "LRFrameset";
    }

  /**
   * Holds the tag library descriptor this page depends on; getDependants returns this same static
   * vector, not a copy.
   */
  private static java.util.Vector dependants = new java.util.Vector(1);
  private TagHandlerPool _tagPool_useViewBean_1;
  private org.apache.jasper.runtime.ResourceInjector _jspx_resourceInjector;

  static {
    dependants.add("/WEB-INF/lib/jato.tld");
  }

  public java.util.List getDependants() {
    return dependants;
  }

  public void _jspInit() {
    // The pool must exist before any request arrives, because _jspService takes its tag handler
    // from it.
    _tagPool_useViewBean_1 = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  public void _jspDestroy() {
    _tagPool_useViewBean_1.release();
  }

  public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
	throws java.io.IOException, javax.servlet.ServletException {

    javax.servlet.jsp.JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    javax.servlet.http.HttpSession session = null;
    javax.servlet.ServletContext application = null;
    javax.servlet.ServletConfig config = null;
    javax.servlet.jsp.JspWriter out = null;
    java.lang.Object page = this;
    javax.servlet.jsp.JspWriter _jspx_out = null;
    javax.servlet.jsp.PageContext _jspx_page_context = null;


    try {
      _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // No error page URL is given; a session is required, output is buffered in 8192 bytes, and
      // the buffer auto-flushes.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;
	  String resourceInjectorClassName =
              config.getInitParameter("com.sun.appserv.jsp.resource.injector");
 	  // An injector is built by reflection only when the init parameter names a class; a bad class
 	  // name throws, and the catch block below handles it.
 	  if(resourceInjectorClassName!=null) {
		  _jspx_resourceInjector =
                (org.apache.jasper.runtime.ResourceInjector) Class.forName
                    (
                        resourceInjectorClassName).newInstance();
		  _jspx_resourceInjector.setContext(application);
	  }

      out.write("\n\n\n\n\n\n");
      // The borrowed handler goes back to the pool through reuse on both normal exits, the early
      // SKIP_PAGE return and the fall-through.
      UseViewBeanTag _jspx_th_useViewBean_1 = (UseViewBeanTag) _tagPool_useViewBean_1.get(UseViewBeanTag.class);
      _jspx_th_useViewBean_1.setPageContext(_jspx_page_context);
      _jspx_th_useViewBean_1.setParent(null);
      _jspx_th_useViewBean_1.setType("com.meltatra.jato.view.ViewBean");
      _jspx_th_useViewBean_1.setClassName("LRFrameset");
      int _jspx_eval_useViewBean_1 = _jspx_th_useViewBean_1.doStartTag();
      // The body is written only when doStartTag returns something other than SKIP_BODY.
      if (_jspx_eval_useViewBean_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        ContainerView containerView = null;
        TiledView tiledView = null;
        TreeView treeView = null;
        ViewBean viewBean = null;
        
        // findAttribute searches the page, request, session and application scopes in turn, so
        // each variable is null when no scope holds that attribute.
        containerView = (ContainerView) _jspx_page_context.findAttribute("currentContainerView");
        tiledView = (TiledView) _jspx_page_context.findAttribute("currentTiledView");
        treeView = (TreeView) _jspx_page_context.findAttribute("currentTreeView");
        viewBean = (ViewBean) _jspx_page_context.findAttribute("viewBean");
        do {
          out.write(" \n\n<html> \n<head>\n\n");

				// The console title is printed both in the title element and in the frameset title
				// attribute below.
				String _js_AppTitle =  ConfigProperties.getInstance().getConsoleTitle();
				String _js_MsgLeft = 
				    Util.getMessage(
				        "com.sun.enterprise.tools.admingui.resources.Resources",
				        "display.Navigation", null, request.getLocale() );
				String _js_MsgRight = 
				    Util.getMessage(
				        "com.sun.enterprise.tools.admingui.resources.Resources",
				        "display.contentArea", null, request.getLocale() );
			
          out.write("\n<title>");
          out.print( _js_AppTitle );
          out.write(" </title>\n\n");
        /******************************************************************
        * Filename:	LRFrameset.jsp
        * Class:	LRFrameset (view) 
        * Desciption:	Frameset for Left/Right frame view template.
        * 
        *******************************************************************/
          out.write("<script language=\"JavaScript\" src=\"../js/iasadmin.js\"></script> \n<script language=\"JavaScript\">\nvar isNav = (navigator.appName == \"Netscape\")\n</script>\n</head>\n\n  <script language=\"JavaScript\">\n  if (isNav) {\n    document.write('<frameset cols=\"25%, *\" frameborder=\"yes\" border=8 title=\"");
          out.print( _js_AppTitle );
          out.write("\">')\n    }\n  else {\n    document.write('<frameset cols=\"25%, *\" frameborder=\"yes\" border=5 title=\"");
          out.print( _js_AppTitle );
          out.write("\">')\n    }\n  </script>\n  "); 
  /****** Obtains Initial Page ******/
				ConfigProperties instance = ConfigProperties.getInstance();
		
				String _js_InitPage = instance.getInitialRightPage();
				
				// Falls back to a default when configuration returns null, so null becomes
				// "../admingui/serverInstGeneral" and a configured "foo" becomes
				// "../admingui/foo".
				if (_js_InitPage == null) 
					_js_InitPage =  "serverInstGeneral";  
				
				_js_InitPage = "../admingui/" + _js_InitPage;
				
          out.write("\n    <Frame name=\"index\" title=\"");
          out.print( _js_MsgLeft );
          out.write("\" scrolling=yes src=\"../admingui/Index\" marginheight=0 marginwidth=0\">\n    <Frame name=\"main\" title=\"");
          out.print( _js_MsgRight );
          out.write("\" scrolling=auto src=\"");
          out.print( _js_InitPage );
          out.write("\" marginheight=10 marginwidth=20>\n  </Frameset>\n\n</HTML>\n");
          int evalDoAfterBody = _jspx_th_useViewBean_1.doAfterBody();
          // The variables are read again after doAfterBody, because the tag may have changed these
          // attributes before another pass.
          containerView = (ContainerView) _jspx_page_context.findAttribute("currentContainerView");
          tiledView = (TiledView) _jspx_page_context.findAttribute("currentTiledView");
          treeView = (TreeView) _jspx_page_context.findAttribute("currentTreeView");
          viewBean = (ViewBean) _jspx_page_context.findAttribute("viewBean");
          // The body repeats only while doAfterBody returns EVAL_BODY_AGAIN; any other value ends
          // the loop.
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // On SKIP_PAGE the handler is returned and the method exits without writing the trailing
      // newline; the finally block still runs.
      if (_jspx_th_useViewBean_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _tagPool_useViewBean_1.reuse(_jspx_th_useViewBean_1);
        return;
      }
      _tagPool_useViewBean_1.reuse(_jspx_th_useViewBean_1);
      out.write('\n');
    } catch (java.lang.Throwable t) {
      // SkipPageException means the page stopped on purpose, so it is dropped without any error
      // handling.
      if (!(t instanceof javax.servlet.jsp.SkipPageException)){
        out = _jspx_out;
        // Discards partial output so it is not mixed with the error response; a buffer size of
        // zero means nothing is buffered to clear.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every exit path, including the early return and after exceptions, so the page
      // context is always released.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }
}
