/*
 * Renders a two-frame help window from request parameters: a masthead frame whose URL carries
 * those parameters as URL-encoded query values, and a content frame that loads the helpFile
 * parameter only when it is a site-relative URL. _jspInit fills four tag handler pools,
 * _jspService borrows handlers from them for the view-bean, stylesheet, bundle and static-text
 * tags, and _jspDestroy releases the pools, so init must come before any service call and destroy
 * must come last. Request text that lands in the markup goes through escapeHtml, and isLocalUrl
 * vets helpFile before any output uses it.
 */
package org.apache.jsp.com_005fsun_005fweb_005fui.jsp.help;

import com.meltatra.jato.util.NonSyncStringBuffer;
import com.sun.web.ui.common.CCSystem;

import java.net.URLEncoder;

public final class Help_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Shared by every instance and returned as is by getDependants; it lists the two tag library
   * descriptors this page depends on.
   */
  private static java.util.Vector _jspx_dependants;

  static {
    _jspx_dependants = new java.util.Vector(2);
    _jspx_dependants.add("/WEB-INF/lib/jato.tld");
    _jspx_dependants.add("/WEB-INF/lib/cc.tld");
  }

  public java.util.List getDependants() {
    return _jspx_dependants;
  }

  /**
   * Each pool hands out and takes back handlers of one tag type with one attribute set; the pools
   * are filled in _jspInit and released in _jspDestroy, so they are null before init.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_useViewBean_className;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_stylesheet_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_i18nbundle_id_baseName_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_text_name_bundleID_nobody;

  public void _jspInit() {
    _jspx_tagPool_jato_useViewBean_className = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_stylesheet_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_i18nbundle_id_baseName_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_text_name_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  public void _jspDestroy() {
    _jspx_tagPool_jato_useViewBean_className.release();
    _jspx_tagPool_cc_stylesheet_nobody.release();
    _jspx_tagPool_cc_i18nbundle_id_baseName_nobody.release();
    _jspx_tagPool_cc_text_name_bundleID_nobody.release();
  }

  // Escapes text for use in HTML content and attribute values.
  private static String escapeHtml(String text) {
    // Null passes through unchanged; in this page no caller passes null, because every parameter
    // defaults to an empty string.
    if (text == null) {
      return null;
    }
    // Sized to the input, and each escaped character makes the output longer, so the builder grows
    // as needed: "a<b" (3 chars) becomes "a&lt;b" (6 chars).
    StringBuilder sb = new StringBuilder(text.length());
    for (int i = 0; i < text.length(); i++) {
      char c = text.charAt(i);
      // Each input character is visited once, so an '&' written as part of an entity is never
      // rescanned and escaped twice. Both quote kinds are escaped, so the result fits inside
      // single- or double-quoted attributes.
      switch (c) {
        case '&': sb.append("&amp;"); break;
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '"': sb.append("&quot;"); break;
        case '\'': sb.append("&#39;"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }

  // Returns true if the URL is relative to this site (no scheme and no host).
  private static boolean isLocalUrl(String url) {
    // Tabs, newlines and carriage returns are dropped anywhere in the string, not only at the
    // ends, and the rest is trimmed, so "\t//host" is judged as "//host".
    String u = url.replaceAll("[\\t\\n\\r]", "").trim();
    // A leading double slash or a backslash form names a host without a scheme, so these are
    // rejected before the scheme scan.
    if (u.startsWith("//") || u.startsWith("/\\") || u.startsWith("\\")) {
      return false;
    }
    for (int i = 0; i < u.length(); i++) {
      char c = u.charAt(i);
      if (c == ':') {
        return false;
      }
      if (c == '/' || c == '?' || c == '#') {
        break;
      }
    }
    return true;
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
      // Set before the page context creates the writer, so the header is in place before any body
      // output.
      response.setContentType("text/html");
      // The arguments ask for a session, an 8192-character buffer and automatic flushing.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n\n\n\n\n\n\n\n\n\n");

        // Each absent parameter becomes an empty string, so nothing later in the method sees null.
        String windowTitle = ((request.getParameter("windowTitle") != null) ? request.getParameter("windowTitle") : "");
        String mastheadTitle = ((request.getParameter("mastheadTitle") != null) ? request.getParameter("mastheadTitle") : "");
        String mastheadAlt = ((request.getParameter("mastheadAlt") != null) ? request.getParameter("mastheadAlt") : "");
        String helpFile = ((request.getParameter("helpFile") != null) ? request.getParameter("helpFile") : "");
        // A helpFile with a scheme or host is blanked, which leaves the content frame with an
        // empty src.
        if (!isLocalUrl(helpFile)) {
          helpFile = "";
        }
        String helpLogoWidth = ((request.getParameter("helpLogoWidth") != null) ? request.getParameter("helpLogoWidth") : "");
        String helpLogoHeight = ((request.getParameter("helpLogoHeight") != null) ? request.getParameter("helpLogoHeight") : "");
        String showCloseButton = ((request.getParameter("showCloseButton") != null) ? request.getParameter("showCloseButton") : "");

        // masthead frame URL
        NonSyncStringBuffer frameSB = new NonSyncStringBuffer(CCSystem.getResourceContextPath());
        // Every value is URL-encoded as UTF-8, and the separators are written as &amp; because
        // this string is printed straight into an HTML src attribute without escapeHtml.
        // URL-encoded text holds no quote, '<' or '&', so a title "A&B" becomes A%26B.
        frameSB.append("/help/Masthead.jsp?");
        frameSB.append("mastheadTitle=").append(URLEncoder.encode(mastheadTitle, "UTF-8"));
        frameSB.append("&amp;mastheadAlt=").append(URLEncoder.encode(mastheadAlt, "UTF-8"));
        frameSB.append("&amp;helpLogoWidth=").append(URLEncoder.encode(helpLogoWidth, "UTF-8"));
        frameSB.append("&amp;helpLogoHeight=").append(URLEncoder.encode(helpLogoHeight, "UTF-8"));
        frameSB.append("&amp;showCloseButton=").append(URLEncoder.encode(showCloseButton, "UTF-8"));
        frameSB.append("&amp;windowTitle=").append(URLEncoder.encode(windowTitle, "UTF-8"));

      out.write('\n');
      out.write('\n');
      //  jato:useViewBean
      com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_useViewBean_0 = (com.meltatra.jato.taglib.UseViewBeanTag) _jspx_tagPool_jato_useViewBean_className.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
      _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
      _jspx_th_jato_useViewBean_0.setParent(null);
      _jspx_th_jato_useViewBean_0.setClassName("com.sun.web.ui.servlet.help.HelpViewBean");
      // The start result decides whether the body runs; SKIP_BODY jumps straight to doEndTag
      // below.
      int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
      if (_jspx_eval_jato_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        com.meltatra.jato.view.ContainerView currentContainerView = null;
        com.meltatra.jato.view.TiledView currentTiledView = null;
        com.meltatra.jato.view.TreeView currentTreeView = null;
        com.sun.web.ui.servlet.help.HelpViewBean viewBean = null;
        // Scripting variables are read from the page context so the body sees whatever the
        // view-bean tag published; they are read again after each doAfterBody below.
        currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
        currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
        currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
        viewBean = (com.sun.web.ui.servlet.help.HelpViewBean) _jspx_page_context.findAttribute("viewBean");
        do {
            out.write("\n\n<html>\n<title>");
            // The title comes straight from the request, so it is escaped before it enters the
            // markup.
            out.print( escapeHtml(windowTitle) );
            out.write("</title>\n<head>\n  <meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\" />\n  <meta name=\"Copyright\" content=\"Copyright &copy; 2004 by Example Corp. All Rights Reserved.\">\n  ");
            //  cc:stylesheet
            com.sun.web.ui.taglib.style.CCStylesheetTag _jspx_th_cc_stylesheet_0 = (com.sun.web.ui.taglib.style.CCStylesheetTag) _jspx_tagPool_cc_stylesheet_nobody.get(com.sun.web.ui.taglib.style.CCStylesheetTag.class);
            _jspx_th_cc_stylesheet_0.setPageContext(_jspx_page_context);
            // Each nested tag gets the view-bean tag as its parent, so it can find the enclosing
            // view.
            _jspx_th_cc_stylesheet_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_useViewBean_0);
            int _jspx_eval_cc_stylesheet_0 = _jspx_th_cc_stylesheet_0.doStartTag();
            // On SKIP_PAGE the method returns at once and this handler is not put back in its
            // pool; the finally block still releases the page context.
            if (_jspx_th_cc_stylesheet_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
              return;
            }
            _jspx_tagPool_cc_stylesheet_nobody.reuse(_jspx_th_cc_stylesheet_0);
            out.write("\n</head>\n\n");
            //  cc:i18nbundle
            com.sun.web.ui.taglib.i18n.CCBundleTag _jspx_th_cc_i18nbundle_0 = (com.sun.web.ui.taglib.i18n.CCBundleTag) _jspx_tagPool_cc_i18nbundle_id_baseName_nobody.get(com.sun.web.ui.taglib.i18n.CCBundleTag.class);
            _jspx_th_cc_i18nbundle_0.setPageContext(_jspx_page_context);
            _jspx_th_cc_i18nbundle_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_useViewBean_0);
            // This id must match the bundleID given to the static text tag further down, which
            // reads its text from this bundle, so this tag has to run first.
            _jspx_th_cc_i18nbundle_0.setId("helpBundle");
            _jspx_th_cc_i18nbundle_0.setBaseName("com.sun.web.ui.resources.Resources");
            int _jspx_eval_cc_i18nbundle_0 = _jspx_th_cc_i18nbundle_0.doStartTag();
            if (_jspx_th_cc_i18nbundle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
              return;
            }
            _jspx_tagPool_cc_i18nbundle_id_baseName_nobody.reuse(_jspx_th_cc_i18nbundle_0);
            // The first row gives the masthead 110 pixels; the help frame takes the rest.
            out.write("\n\n<frameset border=\"0\" rows=\"110,*\">\n <frame src=\"");
            out.print( frameSB.toString() );
            out.write("\"\n  scrolling=\"no\"\n  marginwidth=\"0\"\n  marginheight=\"0\"\n  name=\"masthead\">\n <frame src=\"");
            // isLocalUrl has already limited this to a site-relative URL, and escaping keeps
            // quotes and '&' from breaking the attribute.
            out.print( escapeHtml(helpFile) );
            out.write("\"\n  scrolling=\"auto\"\n  marginwidth=\"10\"\n  marginheight=\"10\"\n  name=\"help\">\n</frameset>\n\n<noframes>\n<body>\n<p>\n");
            //  cc:text
            com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_text_0 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_bundleID_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
            _jspx_th_cc_text_0.setPageContext(_jspx_page_context);
            _jspx_th_cc_text_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_useViewBean_0);
            _jspx_th_cc_text_0.setName("Text1");
            _jspx_th_cc_text_0.setBundleID("helpBundle");
            int _jspx_eval_cc_text_0 = _jspx_th_cc_text_0.doStartTag();
            if (_jspx_th_cc_text_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
              return;
            }
            _jspx_tagPool_cc_text_name_bundleID_nobody.reuse(_jspx_th_cc_text_0);
            out.write("\n</p>\n</body>\n</noframes>\n</html>\n");
            // The body repeats only while the view-bean tag returns EVAL_BODY_AGAIN; any other
            // value leaves the loop.
            int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
            currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
            currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
            currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
            viewBean = (com.sun.web.ui.servlet.help.HelpViewBean) _jspx_page_context.findAttribute("viewBean");
            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
      // The handler goes back to its pool only after doEndTag finishes normally.
      if (_jspx_th_jato_useViewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_jato_useViewBean_className.reuse(_jspx_th_jato_useViewBean_0);
      out.write('\n');
    } catch (java.lang.Throwable t) {
      // SkipPageException is how a tag ends the page early, so it is swallowed; any other error
      // clears unflushed output and goes to the page's error handling.
      if (!(t instanceof javax.servlet.jsp.SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every exit path, including the early returns on SKIP_PAGE.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }
}
