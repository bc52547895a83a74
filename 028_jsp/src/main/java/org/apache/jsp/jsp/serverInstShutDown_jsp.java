/*
 * Renders the server-instance shutdown page by nesting a header tag inside a useViewBean tag and
 * writing a fixed HTML table whose text comes from locale-specific messages fetched with
 * Util.getMessage. Tag handlers come from two pools that _jspInit creates and _jspDestroy
 * releases, so _jspInit must run before any request reaches _jspService. Each handler is taken
 * from its pool, configured, run through its start, body and end calls, then returned with reuse.
 * Any throwable other than SkipPageException clears buffered output and is handed to the page
 * context. The finally block releases the page context whenever a factory was obtained.
 */
package org.apache.jsp.jsp;

import com.meltatra.jato.view.ContainerView;
import com.meltatra.jato.view.TiledView;
import com.meltatra.jato.view.TreeView;
import com.meltatra.jato.view.ViewBean;
import com.sun.enterprise.tools.admingui.util.Util;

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
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

public final class serverInstShutDown_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  public serverInstShutDown_jsp() {
  }

  public String getServletInfo() {
    // Returns a fixed label, the same string later passed as the view bean class name.
    return "serverInstShutDown";
  }

  /**
   * A single list shared by every instance; getDependants returns this object itself, not a copy.
   */
  private static java.util.Vector _jspx_dependants;

  static {
    // The initial capacity of 2 matches the two tag library descriptors added below.
    _jspx_dependants = new java.util.Vector(2);
    _jspx_dependants.add("/WEB-INF/lib/jato.tld");
    _jspx_dependants.add("/WEB-INF/lib/cc.tld");
  }

  /**
   * Each pool is null until _jspInit runs, and _jspDestroy dereferences both, so destroying before
   * init would throw NullPointerException.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_useViewBean_type_className;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName;

  /**
   * An instance field assigned during request handling, so each request whose config names an
   * injector class replaces the previous instance.
   */
  private org.apache.jasper.runtime.ResourceInjector _jspx_resourceInjector;

  public java.util.List getDependants() {
    return _jspx_dependants;
  }

  public void _jspInit() {
    _jspx_tagPool_jato_useViewBean_type_className = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  public void _jspDestroy() {
    _jspx_tagPool_jato_useViewBean_type_className.release();
    _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.release();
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
    PageContext _jspx_page_context = null;

    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // No error page URL is given, a session is required, output is buffered at 8192 bytes and
      // auto-flushed, so the catch block can clear only output that has not yet been flushed.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;
      // When this init parameter is set, the named class is loaded and instantiated reflectively.
      // A missing class, failed construction or wrong type is thrown into the catch block below.
      String _jspx_injectorClassName = config.getInitParameter("com.sun.appserv.jsp.resource.injector");
      if (_jspx_injectorClassName != null)
        {
          _jspx_resourceInjector = (org.apache.jasper.runtime.ResourceInjector) Class.forName(_jspx_injectorClassName).newInstance();
          _jspx_resourceInjector.setContext(application);
        }


      out.write("\n\n\n\n\n\n\n\n");
      // The pooled handler needs its page context and parent before its attributes, and all of
      // these must be set before doStartTag reads them.
      com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_useViewBean_0 = (com.meltatra.jato.taglib.UseViewBeanTag) _jspx_tagPool_jato_useViewBean_type_className.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
      _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
      _jspx_th_jato_useViewBean_0.setParent(null);
      _jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
      _jspx_th_jato_useViewBean_0.setClassName("serverInstShutDown");
      int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
      // SKIP_BODY means no body markup is written at all; doEndTag below still runs.
      if (_jspx_eval_jato_useViewBean_0 != Tag.SKIP_BODY) {
        ContainerView currentContainerView = null;
        TiledView currentTiledView = null;
        TreeView currentTreeView = null;
        ViewBean viewBean = null;
          // 1. START BX_BODY of useViewBean
        currentContainerView = (com.meltatra.jato.view.ContainerView)_jspx_page_context.findAttribute("currentContainerView");
        // findAttribute searches page, request, session and application scope in turn and yields
        // null if the tag stored nothing. The four lookups are repeated after every body pass.
        currentTiledView = (com.meltatra.jato.view.TiledView)_jspx_page_context.findAttribute("currentTiledView");
        currentTreeView = (com.meltatra.jato.view.TreeView)_jspx_page_context.findAttribute("currentTreeView");
        viewBean = (com.meltatra.jato.view.ViewBean)_jspx_page_context.findAttribute("viewBean");
        // The body repeats for as long as doAfterBody returns EVAL_BODY_AGAIN; any other result
        // ends the loop.
        do {
          out.write('\n');
          out.write('\n');
          com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_cc_header_0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
          _jspx_th_cc_header_0.setPageContext(_jspx_page_context);
          // The useViewBean handler is set as parent, so the header tag can reach its enclosing
          // tag.
          _jspx_th_cc_header_0.setParent((Tag) _jspx_th_jato_useViewBean_0);
          _jspx_th_cc_header_0.setPageTitle("serverinst.shutDown");
          _jspx_th_cc_header_0.setCopyrightYear("2003");
          _jspx_th_cc_header_0.setName("HtmlHeader");
          _jspx_th_cc_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
          _jspx_th_cc_header_0.setBundleID("testBundle");
          int _jspx_eval_cc_header_0 = _jspx_th_cc_header_0.doStartTag();
          if (_jspx_eval_cc_header_0 != Tag.SKIP_BODY) {
            // Any result other than EVAL_BODY_INCLUDE makes pushBody swap out for a BodyContent,
            // so the body text goes to the tag rather than straight to the response. doInitBody
            // runs once before the first pass. The matching check after the loop pops the body;
            // the two checks must stay paired or the writer stack is left unbalanced.
            if (_jspx_eval_cc_header_0 != BodyTag.EVAL_BODY_INCLUDE) {
              out = _jspx_page_context.pushBody();
              _jspx_th_cc_header_0.setBodyContent((BodyContent) out);
              _jspx_th_cc_header_0.doInitBody();
            }
              // 1. START BX_BODY of header
            do {
              // A static layout: an outer three-column table with spacer images, wrapped in a form
              // that posts to j_security_check.
              out.write("\n\n<form method=\"POST\" action=\"j_security_check\" >\n  <table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" align=\"center\" title=\"\">\n    <tr>\n      <td width=\"50%\"><img src=\"/com_sun_web_ui/images/other/dot.gif\" width=\"1\" height=\"1\" alt=\"\" /></td>\n      <td><img src=\"/com_sun_web_ui/images/other/dot.gif\" width=\"728\" height=\"1\" alt=\"\" /></td>\n      <td width=\"50%\"><img src=\"/com_sun_web_ui/images/other/dot.gif\" width=\"1\" height=\"1\" alt=\"\" /></td>\n    </tr>\n    <tr class=\"LogTopBnd\" style=\"background-image: url(../images/gradlogtop.jpg); background-repeat: repeat-x; background-position: left top;\">\n      <td><img src=\"/com_sun_web_ui/images/other/dot.gif\" width=\"1\" height=\"30\" alt=\"\" /></td>\n      <td nowrap=\"nowrap\" valign=\"middle\"></td>\n      <td>&nbsp;</td>\n    </tr>\n    <tr>\n      <td class=\"LogMidBnd\" style=\"background-image: url(../images/gradlogsides.jpg);background-repeat:repeat-x;background-position:left top;\">&nbsp;</td>\n      <td class=\"LogCntTd\" style=\"background-image: url(../images/login-backimage.jpg);background-repeat:no-repeat;background-position:left top;\" height=\"435\" align=\"center\" valign=\"middle\">\n");
                out.write("        <table border=\"0\" background=\"/com_sun_web_ui/images/other/dot.gif\" cellpadding=\"0\" cellspacing=\"0\" width=\"100%\" title=\"\">\n          <tr>\n            <td width=\"260\"><img src=\"/com_sun_web_ui/images/other/dot.gif\" width=\"260\" height=\"245\" alt=\"\" /></td>\n            <td width=\"415\" bgcolor=\"#FFFFFF\" valign=\"top\" align=\"left\">&nbsp;\n                <img name=\"Login.welcomeImg\" src=\"");
// Each message lookup passes the resources base name, a key, null arguments and the request
// locale. JspWriter.print writes the text "null" if the result is null.
out.print(Util.getMessage("com.sun.enterprise.tools.admingui.resources.Resources", "html.fullNameImage", null, request.getLocale()));
out.write("\" \n                     alt=\"Application Server Administration Console\" border=\"0\" height=\"56\" width=\"400\" />\n\n              <table border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n                <tr>\n                  <td>&nbsp;</td>\n                </tr>\n                <tr>\n                    <td><div class=\"logLbl\"><span class=\"LblLev2Txt\">\n");
// The heading and first instruction are printed into the same span, separated only by a newline.
out.print(Util.getMessage("com.sun.enterprise.tools.admingui.resources.Resources", "alert.RestartHeading", null, request.getLocale()));
out.write("\n");
out.print(Util.getMessage("com.sun.enterprise.tools.admingui.resources.Resources", "alert.RestartInstructions1", null, request.getLocale()));
out.write("\n                    </span></div></td>\n                </tr>\n                <tr>\n                    <td><div class=\"logLblLst\"><span class=\"LblLev2Txt\">\n        <ul>\n        <li>\n        ");
// Each step key fills one list item, so adding a step needs both a new key and a new li block.
out.print(Util.getMessage("com.sun.enterprise.tools.admingui.resources.Resources", "alert.RestartStep1", null, request.getLocale()));
out.write("\n        </li>\n        <li>\n        ");
out.print(Util.getMessage("com.sun.enterprise.tools.admingui.resources.Resources", "alert.RestartStep2", null, request.getLocale()));
out.write("\n        </li>\n<li>\n        ");
out.print(Util.getMessage("com.sun.enterprise.tools.admingui.resources.Resources", "alert.RestartStep3", null, request.getLocale()));
out.write("\n        </li>\n        </ul>\n                </span></div></td>\n                </tr>\n                <tr>\n                    <td><div class=\"logLbl\"><span class=\"LblLev2Txt\">\n");
// The continue message closes the inner message table.
out.print(Util.getMessage("com.sun.enterprise.tools.admingui.resources.Resources", "alert.RestartContinue", null, request.getLocale()));
out.write("\n                    </span></div></td>\n                </tr>\n              </table>\n            </td>\n          <td>&nbsp;</td>\n          </tr>\n        </table>\n      </td>\n      <td class=\"LogMidBnd\" \n          style=\"background-image: url(../images/gradlogsides.jpg);background-repeat:repeat-x;background-position:left top;\">&nbsp;</td>\n    </tr>\n    <tr class=\"LogBotBnd\" style=\"background-image: url(../images/gradlogbot.jpg);background-repeat:repeat-x;background-position:left top;\">\n      <td>&nbsp;</td>\n      <td><div class=\"logCpy\"><span class=\"logTxtCpy\">\n\t");
out.print(Util.getMessage("com.sun.enterprise.tools.admingui.resources.Resources", "copyright.Message", null, request.getLocale()));
out.write("</div>\n      </span></div>\n      </td>\n      <td>&nbsp;</td>\n    </tr>\n  </table>\n</form>\n\n");
              // Returning EVAL_BODY_AGAIN would write the whole static body a second time.
              int evalDoAfterBody = _jspx_th_cc_header_0.doAfterBody();
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
              // 1. END BX_BODY of header
            if (_jspx_eval_cc_header_0 != BodyTag.EVAL_BODY_INCLUDE)
              out = _jspx_page_context.popBody();
          }
          // On SKIP_PAGE the handler is returned to its pool and the method returns without
          // writing the rest of the page; the finally block still releases the page context.
          if (_jspx_th_cc_header_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
            return;
          }
          // The normal path also returns the handler. If an exception escapes earlier, the handler
          // is never given back to the pool.
          _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
          out.write('\n');
          // The outer tag decides on repetition, and the scope variables are re-read after its
          // doAfterBody, which may have changed them.
          int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
          currentContainerView = (com.meltatra.jato.view.ContainerView)_jspx_page_context.findAttribute("currentContainerView");
          currentTiledView = (com.meltatra.jato.view.TiledView)_jspx_page_context.findAttribute("currentTiledView");
          currentTreeView = (com.meltatra.jato.view.TreeView)_jspx_page_context.findAttribute("currentTreeView");
          viewBean = (com.meltatra.jato.view.ViewBean)_jspx_page_context.findAttribute("viewBean");
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
          // 1. END BX_BODY of useViewBean
          // 2. START AX_BODY of useViewBean
      }
      // As with the header, SKIP_PAGE ends the request right after the handler is returned to its
      // pool.
      if (_jspx_th_jato_useViewBean_0.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
        return;
      }
      _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
          // 2. END AX_BODY of useViewBean
      out.write('\n');
    } catch (Throwable t) {
      // A SkipPageException is dropped without clearing output, leaving only the finally cleanup.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // A buffer size of 0 means the writer is unbuffered, so there is nothing to clear.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // Handling of the throwable is delegated to the page context; if the failure came before
        // the context existed, it is not reported here.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Returns the page context to the factory, including after an early return on SKIP_PAGE.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }
}
