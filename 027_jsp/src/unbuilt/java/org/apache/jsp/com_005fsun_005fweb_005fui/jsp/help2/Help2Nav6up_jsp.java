/*
 * Serves a help window as a nested HTML frameset built from request parameters. _jspService reads
 * the parameters and applies defaults, then builds three frame URLs under the resource context
 * path: one for the masthead, one for the navigator and one for the button bar. It also checks the
 * requested help file with isFrameSourceUrl and uses it as the content frame's source. The page is
 * written inside a view-bean tag whose body also runs a stylesheet tag, a resource-bundle tag and
 * a no-frames text tag, each drawn from a pool that _jspInit creates and _jspDestroy releases. The
 * bundle tag must run before the text tag, because the text tag names the bundle by its id.
 */
package org.apache.jsp.com_005fsun_005fweb_005fui.jsp.help2;

import com.meltatra.jato.util.NonSyncStringBuffer;
import com.sun.web.ui.common.CCSystem;

import java.util.Vector;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.TagHandlerPool;

/**
 * Holds no per-request state. Each field is either a tag pool or a cached tag class, so one
 * instance can serve concurrent requests, with every request's values kept in locals of
 * _jspService.
 */
public final class Help2Nav6up_jsp extends HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

    /**
     * Lists the two tag library descriptors this page depends on; the static block fills it once
     * and getDependants returns it.
     */
    private static Vector jspDependants = new Vector(2);

    /**
     * There is one pool per tag kind. A helper takes a handler with get and hands it back with
     * reuse only after its doEndTag did not ask to skip the page.
     */
    private TagHandlerPool _jspx_tagPool_jato_useViewBean_useViewBean_className;
    private TagHandlerPool _jspx_tagPool_jato_stylesheet;
    private TagHandlerPool _jspx_tagPool_cc_i18nBundle_name_id_baseName_i18nBundle;
    private TagHandlerPool _jspx_tagPool_cc_staticTextField_name_defaultValue_bundleID_nobody;

    static {
        jspDependants.add("/WEB-INF/lib/jato.tld");
        jspDependants.add("/WEB-INF/lib/cc.tld");
    }

    public java.util.List getDependants() {
        return jspDependants;
    }

    public void _jspInit() {
        _jspx_tagPool_jato_useViewBean_useViewBean_className = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_jato_stylesheet = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_i18nBundle_name_id_baseName_i18nBundle = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_staticTextField_name_defaultValue_bundleID_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    public void _jspDestroy() {
        _jspx_tagPool_jato_useViewBean_useViewBean_className.release();
        _jspx_tagPool_jato_stylesheet.release();
        _jspx_tagPool_cc_i18nBundle_name_id_baseName_i18nBundle.release();
        _jspx_tagPool_cc_staticTextField_name_defaultValue_bundleID_nobody.release();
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
            // The page context asks for no error page URL, a session, an 8192-byte buffer and
            // auto-flush. The buffer is what lets the catch block discard partial output.
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html");
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

    out.write("\n\n\n\n\n\n\n\n\n\n\n");
 
    // A missing appName parameter and an empty one are treated alike: both fall back to the
    // context path without its leading slash. For example, "/console" becomes "console", and a
    // root context "" stays "".
    String appName = request.getParameter("appName") != null 
                     ? request.getParameter("appName") : "";
    if (appName == null || appName.equals("")) {
        appName = request.getContextPath();
        if (appName == null) {
            appName = "";
        } else if (appName.startsWith("/")) { 
            appName = appName.substring(1);
        }
    }
    String windowTitle = request.getParameter("windowTitle") != null 
                         ? request.getParameter("windowTitle") : "";
    String mastheadTitle = request.getParameter("mastheadTitle") != null 
                         ? request.getParameter("mastheadTitle") : "";
    String mastheadAlt = request.getParameter("mastheadAlt") != null
                         ? request.getParameter("mastheadAlt") : "";
    // A help file whose scheme is neither http nor https is replaced by "", so the content frame
    // then gets an empty source.
    String helpFile = request.getParameter("helpFile") != null
                         ? request.getParameter("helpFile") : "";
    if (!isFrameSourceUrl(helpFile)) {
        helpFile = "";
    }
    String helpLogoHeight = request.getParameter("helpLogoHeight") != null
                         ? request.getParameter("helpLogoHeight") : "";
    String helpLogoWidth = request.getParameter("helpLogoWidth") != null
                         ? request.getParameter("helpLogoWidth") : "";
    // Every other missing parameter becomes "", but firstLoad defaults to the literal "false".
    String firstLoad = request.getParameter("firstLoad") != null
                         ? request.getParameter("firstLoad") : "false";

    // Built once and shared by all three frame URLs. It carries its own "windowTitle=" key, so
    // each URL only adds a "?" or "&amp;" in front of it.
    String windowTitleEncoded = new StringBuffer("windowTitle=").append(
                    java.net.URLEncoder.encode(windowTitle, "UTF-8")).toString();

    // Parameters are joined with "&amp;" because the URL is printed inside an HTML attribute, and
    // the browser decodes it back to "&". Each value is URL-encoded as UTF-8, so "a b&c" is sent
    // as "a+b%26c".
    String mastheadSrc = new NonSyncStringBuffer(CCSystem.getResourceContextPath())
        .append("/help2/Masthead?mastheadTitle=")
        .append(java.net.URLEncoder.encode(mastheadTitle, "UTF-8")) 
        .append("&amp;mastheadAlt=")
        .append(java.net.URLEncoder.encode(mastheadAlt, "UTF-8")) 
        .append("&amp;helpLogoWidth=")
        .append(java.net.URLEncoder.encode(helpLogoWidth, "UTF-8")) 
        .append("&amp;helpLogoHeight=")
        .append(java.net.URLEncoder.encode(helpLogoHeight, "UTF-8")) 
        .append("&amp;")
        .append(windowTitleEncoded).toString();


    // The navigator URL receives the help file after the scheme check above. A rejected file
    // therefore reaches it as an empty helpFile value.
    String navigatorSrc = new NonSyncStringBuffer(CCSystem.getResourceContextPath())
        .append("/help2/Navigator?")
        .append(windowTitleEncoded)
        .append("&amp;firstLoad=")
        .append(java.net.URLEncoder.encode(firstLoad, "UTF-8")) 
        .append("&amp;appName=")
        .append(java.net.URLEncoder.encode(appName, "UTF-8")) 
        .append("&amp;helpFile=")
        .append(java.net.URLEncoder.encode(helpFile, "UTF-8")).toString();

    String buttonNavSrc = new NonSyncStringBuffer(CCSystem.getResourceContextPath())
        .append("/help2/ButtonNav?")
        .append(windowTitleEncoded).toString();
    
    out.write('\n');
    out.write('\n');
    //  jato:useViewBean
    com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_useViewBean_0 = (com.meltatra.jato.taglib.UseViewBeanTag) _jspx_tagPool_jato_useViewBean_useViewBean_className.get(classUseViewBeanTag == null ? (classUseViewBeanTag = loadClass("com.meltatra.jato.taglib.UseViewBeanTag")) : classUseViewBeanTag);
    _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
    _jspx_th_jato_useViewBean_0.setParent(null);
    _jspx_th_jato_useViewBean_0.setClassName("com.sun.web.ui.servlet.help2.Help2ViewBean");
    // If doStartTag returns SKIP_BODY, the whole HTML body is skipped and only doEndTag runs.
    int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
    com.meltatra.jato.view.ContainerView currentContainerView = null;
    com.meltatra.jato.view.TiledView currentTiledView = null;
    com.meltatra.jato.view.TreeView currentTreeView = null;
    com.sun.web.ui.servlet.help2.Help2ViewBean viewBean = null;
    if (_jspx_eval_jato_useViewBean_0 != Tag.SKIP_BODY) {
      // findAttribute searches the page, request, session and application scopes in turn. The tag
      // may have published these views there, and a name it did not set comes back null.
      currentContainerView = (com.meltatra.jato.view.ContainerView)_jspx_page_context.findAttribute("currentContainerView");
      currentTiledView = (com.meltatra.jato.view.TiledView)_jspx_page_context.findAttribute("currentTiledView");
      currentTreeView = (com.meltatra.jato.view.TreeView)_jspx_page_context.findAttribute("currentTreeView");
      viewBean = (com.sun.web.ui.servlet.help2.Help2ViewBean)_jspx_page_context.findAttribute("viewBean");
      // The body is written again for as long as doAfterBody returns EVAL_BODY_AGAIN. The view
      // variables are read again after each pass so that the next pass sees whatever the tag
      // changed.
      do {
        out.write("\n\n<html>\n<head>\n  <title>");
        // The title is escaped because windowTitle is raw request text. A title such as a<b is
        // written as a&lt;b.
        out.print( escapeHtml(windowTitle) );
        out.write("</title>\n  <meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\" />\n  <meta name=\"Copyright\" content=\"Copyright &copy; 2004 by Acme Software. All Rights Reserved.\">\n  ");
        // Each helper returns true when its tag ends with SKIP_PAGE. The request then stops here,
        // the rest of the page is not written, and the finally block still releases the page
        // context.
        if (_jspx_meth_jato_stylesheet_0(_jspx_th_jato_useViewBean_0, _jspx_page_context))
          return;
        out.write("\n</head>\n\n");
        if (_jspx_meth_cc_i18nBundle_i18nBundle_0(_jspx_th_jato_useViewBean_0, _jspx_page_context))
          return;
        out.write("\n\n<!-- Frameset for Masthead frame -->\n<frameset rows=\"105,*\"\n frameborder=\"no\"\n border=\"0\"\n framespacing=\"0\">\n\n<!-- Masthead frame -->\n<frame src=\"");
        // These three URLs are printed without escapeHtml. Their parameter values went through
        // URLEncoder and the separators are already written as &amp;.
        out.print(mastheadSrc);
        out.write("\"\n name=\"mastheadFrame\"\n scrolling=\"no\"\n id=\"mastheadFrame\"\n title=\"Frame Containing Masthead and Page Title\" />\n\n<!-- Frameset for Nav, ButtonNav, and Content frames -->\n<frameset cols=\"33%,67%\"\n frameborder=\"yes\"\n border=\"2\">\n\n<!-- Nav Frame -->\n<frame src=\"");
        out.print(navigatorSrc);
        out.write("\"\n name=\"navFrame\"\n frameBorder=\"yes\"\n scrolling=\"auto\"\n id=\"navFrame\"\n title=\"Frame Containing Table of Contents, Index, and Search\" />\n\n<!-- Frameset for ButtonNav and Content Frames -->\n<frameset rows=\"31,*\"\n frameborder=\"yes\"\n border=\"1\">\n\n<!-- ButtonNav Frame -->\n<frame src=\"");
        out.print(buttonNavSrc);
        out.write("\"\n name=\"buttonNavFrame\"\n frameBorder=\"yes\"\n scrolling=\"no\"\n id=\"buttonNavFrame\"\n title=\"Frame Containing Navigation Buttons\" />\n\n<!-- Content Frame -->\n<frame src=\"");
        // Unlike the built URLs, helpFile is raw request text. Escaping keeps a quote in it from
        // ending the src attribute.
        out.print(escapeHtml(helpFile));
        out.write("\"\n name=\"contentFrame\"\n frameBorder=\"no\"\n scrolling=\"auto\"\n id=\"contentFrame\"\n title=\"Frame Containing Online Help Text\" />\n\n</frameset>\n</frameset>\n</frameset>\n\n<noframes>\n<body>\n");
        if (_jspx_meth_cc_staticTextField_NoFramesText_0(_jspx_th_jato_useViewBean_0, _jspx_page_context))
          return;
        out.write("\n</body>\n</noframes>\n\n</html>\n\n");
        int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
        currentContainerView = (com.meltatra.jato.view.ContainerView)_jspx_page_context.findAttribute("currentContainerView");
        currentTiledView = (com.meltatra.jato.view.TiledView)_jspx_page_context.findAttribute("currentTiledView");
        currentTreeView = (com.meltatra.jato.view.TreeView)_jspx_page_context.findAttribute("currentTreeView");
        viewBean = (com.sun.web.ui.servlet.help2.Help2ViewBean)_jspx_page_context.findAttribute("viewBean");
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    // The view-bean handler goes back to its pool only when the page continues. On SKIP_PAGE, and
    // when an exception is thrown, the handler is not returned.
    if (_jspx_th_jato_useViewBean_0.doEndTag() == Tag.SKIP_PAGE)
      return;
    _jspx_tagPool_jato_useViewBean_useViewBean_className.reuse(_jspx_th_jato_useViewBean_0);
    out.write('\n');
          } catch (Throwable t) {
            // SkipPageException means a tag ended the page on purpose, so it is swallowed without
            // error handling. Any other Throwable first discards buffered output and then goes to
            // the page context's exception handling.
            if (!(t instanceof SkipPageException)){
                out = _jspx_out;
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
            }
          } finally {
            // Runs on every exit path, including the early returns for SKIP_PAGE.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
          }
        }

    // Accepts relative URLs and absolute http or https URLs.
    private static boolean isFrameSourceUrl(String url) {
        // Characters at or below the space code, which covers spaces, tabs, newlines and other
        // control characters, are dropped before the scheme is read. As a result, " ht tp:" is
        // read as "http:". The url must not be null; the caller passes "" for a missing parameter.
        StringBuffer compact = new StringBuffer(url.length());
        for (int i = 0; i < url.length(); i++) {
            char c = url.charAt(i);
            if (c > ' ') {
                compact.append(c);
            }
        }
        String value = compact.toString();
        int colon = value.indexOf(':');
        // With no colon the value cannot carry a scheme, so "" and "pages/intro.html" are
        // accepted.
        if (colon < 0) {
            return true;
        }
        String scheme = value.substring(0, colon);
        // A colon that follows a '/', '?' or '#' belongs to a path, query or fragment rather than
        // a scheme. For example, "docs/a:b.html" gives "docs/a", which is accepted.
        if (scheme.indexOf('/') >= 0 || scheme.indexOf('?') >= 0
                || scheme.indexOf('#') >= 0) {
            return true;
        }
        return scheme.equalsIgnoreCase("http") || scheme.equalsIgnoreCase("https");
    }

    // Escapes text for use in HTML element content and quoted attribute values.
    private static String escapeHtml(String text) {
        // Each character is examined once, and only the five characters below are replaced. For
        // example, Tom's "a&b" becomes Tom&#39;s &quot;a&amp;b&quot;, and any other character
        // passes through unchanged.
        StringBuffer escaped = new StringBuffer(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '&': escaped.append("&amp;"); break;
                case '<': escaped.append("&lt;"); break;
                case '>': escaped.append("&gt;"); break;
                case '"': escaped.append("&quot;"); break;
                case '\'': escaped.append("&#39;"); break;
                default: escaped.append(c);
            }
        }
        return escaped.toString();
    }

    /**
     * Emits the stylesheet tag inside the view-bean tag, which is passed as its parent. Returns
     * true only when the tag's doEndTag asks to skip the rest of the page.
     */
    private boolean _jspx_meth_jato_stylesheet_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_useViewBean_0, javax.servlet.jsp.PageContext _jspx_page_context)
                throws Throwable {
    //  cc:stylesheet
    com.sun.web.ui.taglib.style.CCStylesheetTag _jspx_th_jato_stylesheet_0 = (com.sun.web.ui.taglib.style.CCStylesheetTag) _jspx_tagPool_jato_stylesheet.get(classStylesheetTag == null ? (classStylesheetTag = loadClass("com.sun.web.ui.taglib.style.CCStylesheetTag")) : classStylesheetTag);
    _jspx_th_jato_stylesheet_0.setPageContext(_jspx_page_context);
    _jspx_th_jato_stylesheet_0.setParent((Tag) _jspx_th_jato_useViewBean_0);
    _jspx_th_jato_stylesheet_0.doStartTag();
    if (_jspx_th_jato_stylesheet_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_jato_stylesheet.reuse(_jspx_th_jato_stylesheet_0);
    return false;
  }

    /**
     * Registers a resource bundle under the id "help2Bundle", with its base name as set below.
     * This call must come before the no-frames text helper, which looks the bundle up by that id.
     */
    private boolean _jspx_meth_cc_i18nBundle_i18nBundle_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_useViewBean_0, javax.servlet.jsp.PageContext _jspx_page_context)
                throws Throwable {
    //  cc:i18nbundle
    com.sun.web.ui.taglib.i18n.CCBundleTag _jspx_th_cc_i18nBundle_i18nBundle_0 = (com.sun.web.ui.taglib.i18n.CCBundleTag) _jspx_tagPool_cc_i18nBundle_name_id_baseName_i18nBundle.get(classBundleTag == null ? (classBundleTag = loadClass("com.sun.web.ui.taglib.i18n.CCBundleTag")) : classBundleTag);
    _jspx_th_cc_i18nBundle_i18nBundle_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_i18nBundle_i18nBundle_0.setParent((Tag) _jspx_th_jato_useViewBean_0);
    _jspx_th_cc_i18nBundle_i18nBundle_0.setName("i18nBundle");
    _jspx_th_cc_i18nBundle_i18nBundle_0.setId("help2Bundle");
    _jspx_th_cc_i18nBundle_i18nBundle_0.setBaseName("com.sun.web.ui.resources.Resources");
    _jspx_th_cc_i18nBundle_i18nBundle_0.doStartTag();
    if (_jspx_th_cc_i18nBundle_i18nBundle_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_cc_i18nBundle_name_id_baseName_i18nBundle.reuse(_jspx_th_cc_i18nBundle_i18nBundle_0);
    return false;
  }

    /**
     * Writes the no-frames body text through the text tag, pointing it at the "help2Bundle" bundle
     * and giving it the default value "help.noframes". Like the other helpers, it returns true
     * only on SKIP_PAGE.
     */
    private boolean _jspx_meth_cc_staticTextField_NoFramesText_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_useViewBean_0, javax.servlet.jsp.PageContext _jspx_page_context)
                throws Throwable {
    //  cc:text
    com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_staticTextField_NoFramesText_0 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_staticTextField_name_defaultValue_bundleID_nobody.get(classStaticTextFieldTag == null ? (classStaticTextFieldTag = loadClass("com.sun.web.ui.taglib.html.CCStaticTextFieldTag")) : classStaticTextFieldTag);
    _jspx_th_cc_staticTextField_NoFramesText_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_staticTextField_NoFramesText_0.setParent((Tag) _jspx_th_jato_useViewBean_0);
    _jspx_th_cc_staticTextField_NoFramesText_0.setName("NoFramesText");
    _jspx_th_cc_staticTextField_NoFramesText_0.setBundleID("help2Bundle");
    _jspx_th_cc_staticTextField_NoFramesText_0.setDefaultValue("help.noframes");
    _jspx_th_cc_staticTextField_NoFramesText_0.doStartTag();
    if (_jspx_th_cc_staticTextField_NoFramesText_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_cc_staticTextField_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_staticTextField_NoFramesText_0);
    return false;
  }

  /**
   * Each of these four fields is null until its tag is first used, when loadClass fills it. Later
   * requests then reuse the loaded class.
   */
  static Class classUseViewBeanTag; 

  static Class classStylesheetTag; 

  static Class classBundleTag; 

  static Class classStaticTextFieldTag; 

/**
 * Turns the checked ClassNotFoundException into NoClassDefFoundError, an Error, so it can be
 * thrown from inside expressions. Inside _jspService it reaches the Throwable catch like any other
 * failure.
 */
static Class loadClass(String className) {
  try {
      return Class.forName(className);
  } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
  }
}

}
