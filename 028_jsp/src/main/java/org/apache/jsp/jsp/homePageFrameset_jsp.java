/*
 * Serves an HTML frameset page with two frames. The service method obtains a page context and a
 * writer, then runs a pooled useViewBean tag set to type ViewBean and class name
 * "homePageFrameset". It writes the frameset markup as that tag's body, repeating while
 * doAfterBody asks for another pass. The tag handler pool is created in _jspInit, borrowed from
 * and returned to in _jspService, and released in _jspDestroy. Any Throwable other than
 * SkipPageException clears buffered output and is passed to the page context's exception handling.
 */
package org.apache.jsp.jsp;

import com.meltatra.jato.view.ContainerView;
import com.meltatra.jato.view.TiledView;
import com.meltatra.jato.view.TreeView;
import com.meltatra.jato.view.ViewBean;

import java.util.List;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.SkipPageException;

import org.apache.jasper.runtime.HttpJspBase;

public final class homePageFrameset_jsp extends HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {


  public String getServletInfo() {
    return "homePageFrameset";
  }

  /**
   * Shared by all instances and filled once by the static block below; it names the tag library
   * descriptor this page depends on.
   */
  private static java.util.Vector dependants = new java.util.Vector(1);

  public List getDependants() {
    return dependants;
  }

  static {
    dependants.add("/WEB-INF/lib/jato.tld");
  }

  /**
   * Stays null until _jspInit runs, so _jspService and _jspDestroy rely on init having been called
   * first.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_useViewBean_type_className;

  public void _jspInit() {
    _jspx_tagPool_jato_useViewBean_type_className= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  public void _jspDestroy() {
    _jspx_tagPool_jato_useViewBean_type_className.release();
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;
    javax.servlet.jsp.PageContext _jspx_page_context = null;


    try {
      _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // The arguments give no error page URL, a session, an 8192-byte buffer and autoflush on.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n\n\n\n\n\n");
      //  jato:useViewBean
      com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_useViewBean_0 = (com.meltatra.jato.taglib.UseViewBeanTag) _jspx_tagPool_jato_useViewBean_type_className.get(_jspx_inner_class$0 == null ? (_jspx_inner_class$0 = _jspx_load_class ("com.meltatra.jato.taglib.UseViewBeanTag")) : _jspx_inner_class$0);
      _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
      _jspx_th_jato_useViewBean_0.setParent(null);
      _jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
      _jspx_th_jato_useViewBean_0.setClassName("homePageFrameset");
      // If doStartTag returns SKIP_BODY, the frameset markup is never written, but doEndTag below
      // still runs.
      int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
      if (_jspx_eval_jato_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        ContainerView currentContainerView = null;
        TiledView currentTiledView = null;
        TreeView currentTreeView = null;
        com.meltatra.jato.view.ViewBean viewBean = null;
        // Scripting variables are refreshed from page, request, session or application attributes,
        // and each is null when no attribute has that name.
        currentContainerView = (ContainerView) _jspx_page_context.findAttribute("currentContainerView");
        currentTiledView = (TiledView) _jspx_page_context.findAttribute("currentTiledView");
        currentTreeView = (TreeView) _jspx_page_context.findAttribute("currentTreeView");
        viewBean = (ViewBean) _jspx_page_context.findAttribute("viewBean");
        do {
          out.write(" \n\n<HTML> \n\n<Frameset rows=\"75%, *\" frameborder=\"yes\" border=1 >\n    <Frame name=\"home\" src=\"../admingui/homePage\" marginheight=\"0\" marginwidth=\"0\" scrolling=yes >\n    <Frame name=\"upselling\" src=\"../redirect.html\" marginheight=\"0\" marginwidth=\"0\" scrolling=yes >\n\n    <noframes>\n\tSorry, this application requires frame support in your browser.\n    </noframes>\n</Frameset>  \n\n</HTML>\n");
          int _jspx_eval_jato_useViewBean_0_4 = _jspx_th_jato_useViewBean_0.doAfterBody();
          currentContainerView = (ContainerView) _jspx_page_context.findAttribute("currentContainerView");
          currentTiledView = (TiledView) _jspx_page_context.findAttribute("currentTiledView");
          currentTreeView = (TreeView) _jspx_page_context.findAttribute("currentTreeView");
          viewBean = (ViewBean) _jspx_page_context.findAttribute("viewBean");
          // Any result other than EVAL_BODY_AGAIN ends the loop, so by default the markup is
          // written once.
          if (_jspx_eval_jato_useViewBean_0_4 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // On SKIP_PAGE the method returns without returning the handler to the pool or writing the
      // trailing newline. The finally block still releases the page context.
      if (_jspx_th_jato_useViewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
      out.write('\n');
    } catch (Throwable t) {
      // A SkipPageException is dropped silently because it only signals that the rest of the page
      // should not run.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // Output still in the buffer is discarded, so a partial frameset does not precede the
        // error response. Content that was already flushed cannot be cleared.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // This runs on every path, including the early return, and is skipped only when getting the
      // factory itself failed.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Turns the checked ClassNotFoundException into a NoClassDefFoundError, which callers need not
   * declare.
   */
  private static java.lang.Class _jspx_load_class(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }
  /**
   * Filled on the first request by the conditional in _jspService, and reused by later requests.
   */
  private static java.lang.Class _jspx_inner_class$0;


}
