/*
 * Serves the outer frameset page of an administration console: a 108-pixel header frame above a
 * body frame that loads LRFrameset. Each request gets a page context, optionally loads a resource
 * injector, then opens a view bean tag bound to TopFrameset, whose body writes the HTML. Inside
 * that body the header frame's source is chosen by the static isHCIAdmin22 check. The view bean
 * tag handler comes from a pool that lives from _jspInit to _jspDestroy. Every request must return
 * its handler to that pool and release its page context.
 */
package org.apache.jsp.jsp;

import com.meltatra.jato.taglib.UseViewBeanTag;
import com.meltatra.jato.view.ContainerView;
import com.meltatra.jato.view.TiledView;
import com.meltatra.jato.view.TreeView;
import com.meltatra.jato.view.ViewBean;
import com.sun.enterprise.tools.admingui.ConfigProperties;
import com.sun.enterprise.tools.admingui.util.Util;

import java.io.IOException;
import java.util.List;
import java.util.Vector;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.ResourceInjector;
import org.apache.jasper.runtime.TagHandlerPool;

/** 
 * TopFrameset is the generated class for TopFrameset.jsp.
 * This top frameset holds the header frame and the body frame.
 */
public final
class TopFrameset_jsp extends HttpJspBase implements JspSourceDependent {

    /**
     * Reports the fixed string "TopFrameset" as the servlet's descriptive info.
     */
    public String getServletInfo() {
        return "TopFrameset";
    }

    /**
     * Holds the tag library descriptor path the page depends on; it is filled once at class load
     * and returned unchanged by getDependants, so the JSP container can watch that file for
     * changes.
     */
    private static Vector _jspx_dependants;

    static {
	_jspx_dependants = new Vector(1);
	_jspx_dependants.add("/WEB-INF/lib/jato.tld");
    }

    public List getDependants() {
        return _jspx_dependants;
    }

    /**
     * Created in _jspInit and released in _jspDestroy; _jspService borrows one handler per request
     * with get and hands it back with reuse on both the normal and the SKIP_PAGE exit.
     */
    private TagHandlerPool _jspx_tagPool_jato_useViewBean_type_className;
    /**
     * An instance field, so requests that find the injector init parameter all assign the same
     * slot.
     */
    private ResourceInjector _jspx_resourceInjector;

    public void _jspInit() {
	    _jspx_tagPool_jato_useViewBean_type_className = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    public void _jspDestroy() {
	    _jspx_tagPool_jato_useViewBean_type_className.release();
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
	        throws IOException, ServletException {

	// Everything starts null so the catch and finally blocks can tell how far setup got before a
	// failure.
	JspFactory _jspxFactory = null;
	PageContext pageContext = null;
	HttpSession session = null;
	ServletContext application = null;
	ServletConfig config = null;
	JspWriter out = null;
	Object page = this;
	JspWriter _jspx_out = null;
	PageContext _jspx_page_context = null;


	try {
	    _jspxFactory = JspFactory.getDefaultFactory();
	    response.setContentType("text/html; charset=UTF-8");
	    // Requests no error page URL, session participation, an 8192-character buffer and
	    // autoflush; the buffer lets the catch block discard partial output before reporting an
	    // error.
	    pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
	    _jspx_page_context = pageContext;
	    application = pageContext.getServletContext();
	    config = pageContext.getServletConfig();
	    session = pageContext.getSession();
	    out = pageContext.getOut();
	    _jspx_out = out;

            String _jspx_resourceInjectorClassName = 
                config.getInitParameter(
                "com.sun.appserv.jsp.resource.injector");

            // With no init parameter, injection is skipped; a class that can't be loaded or
            // instantiated throws, and the Throwable handler below passes it to
            // handlePageException.
            if (_jspx_resourceInjectorClassName != null) {

		_jspx_resourceInjector = (ResourceInjector) 
		    Class.forName(_jspx_resourceInjectorClassName).newInstance();
		_jspx_resourceInjector.setContext(application);
            }


	    out.write("\n\n\n\n\n\n");

      // The handler is set up with the page context, no parent tag, the ViewBean type and the
      // TopFrameset class name, all before doStartTag.
      UseViewBeanTag _jspx_th_jato_useViewBean_0 = (UseViewBeanTag) _jspx_tagPool_jato_useViewBean_type_className.get( UseViewBeanTag.class);
      _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
      _jspx_th_jato_useViewBean_0.setParent(null);
      _jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
      _jspx_th_jato_useViewBean_0.setClassName("TopFrameset");
      int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
      // SKIP_BODY from doStartTag drops the whole frameset markup, and only doEndTag runs.
      if (_jspx_eval_jato_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        ContainerView currentContainerView = null;
        TiledView currentTiledView = null;
        TreeView currentTreeView = null;
        ViewBean viewBean = null;
        // These variables come from page attributes by name, so a missing attribute leaves the
        // variable null.
        currentContainerView = (ContainerView) _jspx_page_context.findAttribute("currentContainerView");
        currentTiledView = (TiledView) _jspx_page_context.findAttribute("currentTiledView");
        currentTreeView = (TreeView) _jspx_page_context.findAttribute("currentTreeView");
        viewBean = (ViewBean) _jspx_page_context.findAttribute("viewBean");
        // The body is written once per pass and repeats only while doAfterBody returns
        // EVAL_BODY_AGAIN; the four attributes are re-read after each pass.
        do {
          out.write(" \n\n<html>\n<head>\n\n");


	// The window title comes from configuration, and the header frame title from the Resources
	// bundle key header.Title in the request's locale, with no message arguments.
	String title = ConfigProperties.getInstance().getConsoleTitle();
        String headerFrameTitle = 
            Util.getMessage(
                "com.sun.enterprise.tools.admingui.resources.Resources",
                "header.Title", null, request.getLocale());

          out.write("\n\n<title>");
          out.print( title );
          out.write(" </title>\n<script language=\"JavaScript\" src=\"../js/iasadmin.js\"></script> \n</head>\n\n<Frameset rows=\"108, *\" frameborder=\"yes\" border=1 title=\"");
          out.print( title );
          out.write("\">'\n");

    // The returned instance is discarded; the static isHCIAdmin22 result alone picks the header
    // source: Header2 when true, Header when false.
    ConfigProperties.getInstance();
  if (ConfigProperties.isHCIAdmin22()) {

          out.write("\n    <Frame name=\"header\" src=\"../admingui/Header2\" marginheight=\"0\" marginwidth=\"0\" scrolling=\"no\" title=\"");
          out.print( headerFrameTitle );
          out.write("\" >\n");

  } else {

          out.write("\n    <Frame name=\"header\" src=\"../admingui/Header\" marginheight=\"0\" marginwidth=\"0\" scrolling=\"no\" title=\"");
          out.print( headerFrameTitle );
          out.write("\" >\n");

  }

          // The body frame always loads LRFrameset; browsers without frame support get the
          // noframes text instead.
          out.write("\n    <Frame name=\"Body\" scrolling=\"no\" src=\"../admingui/LRFrameset\" marginheight=\"0\" marginwidth=\"0\" title=\"");
          out.print( title );
          out.write("\" >\n\n    <noframes>\n\tSorry, this application requires frame support in your browser.\n    </noframes>\n</Frameset>  \n\n</html>\n");
          int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
          currentContainerView = (ContainerView) _jspx_page_context.findAttribute("currentContainerView");
          currentTiledView = (TiledView) _jspx_page_context.findAttribute("currentTiledView");
          currentTreeView = (TreeView) _jspx_page_context.findAttribute("currentTreeView");
          viewBean = (ViewBean) _jspx_page_context.findAttribute("viewBean");
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // On SKIP_PAGE the handler goes back to the pool before returning, and the finally block
      // still releases the page context.
      if (_jspx_th_jato_useViewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
        return;
      }
      _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
      out.write('\n');

        } catch (Throwable t) {
	    // SkipPageException ends the page quietly; any other failure first clears buffered output
	    // (skipped when the buffer size is zero) and is then handed to handlePageException.
	    if (!(t instanceof SkipPageException)) {
		out = _jspx_out;
		if (out != null && out.getBufferSize() != 0)
		    out.clearBuffer();
		if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
	    }
        } finally {
	    // Runs on every exit once the factory was obtained, including the early SKIP_PAGE return.
	    if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }
}
