/*
 * Renders the top-level help window as an HTML frameset with four frames: masthead, navigator,
 * button bar and content. Request parameters are read with empty-string defaults and URL-encoded
 * into query strings for the first three frames. The help file goes into the content frame only if
 * it passes a scheme check, and it is HTML-escaped there. The markup is written inside a view-bean
 * tag whose body may repeat, and three helpers run the stylesheet, resource-bundle and no-frames
 * text tags. Tag handlers come from four pools that exist between the _jspInit and _jspDestroy
 * calls.
 */
package org.apache.jsp.com_005fsun_005fweb_005fui.jsp.help2;

import com.meltatra.jato.util.NonSyncStringBuffer;
import com.meltatra.jato.view.ContainerView;
import com.meltatra.jato.view.TiledView;
import com.meltatra.jato.view.TreeView;
import com.sun.web.ui.common.CCSystem;
import com.sun.web.ui.servlet.help2.Help2ViewBean;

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
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;

public final class Help2Nav4_jsp extends HttpJspBase implements JspSourceDependent {

  /**
   * Lists the two tag library descriptors this page depends on; getDependants hands out this same
   * shared vector.
   */
  private static java.util.Vector dependants = new java.util.Vector(2);
  /**
   * There is one pool per tag kind, and each helper takes handlers from and returns them to its
   * own pool only.
   */
  private TagHandlerPool useViewBeanTagPool;
  private TagHandlerPool stylesheetTagPool;
  private TagHandlerPool i18nBundleTagPool;
  private TagHandlerPool noFramesTextTagPool;

  static {
    dependants.add("/WEB-INF/lib/jato.tld");
    dependants.add("/WEB-INF/lib/cc.tld");
  }

  public java.util.List getDependants() {
    return dependants;
  }

  public void _jspInit() {
    // The pools are built from the servlet config, so this must run before _jspService borrows any
    // handler.
    useViewBeanTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    stylesheetTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    i18nBundleTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    noFramesTextTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  public void _jspDestroy() {
    useViewBeanTagPool.release();
    stylesheetTagPool.release();
    i18nBundleTagPool.release();
    noFramesTextTagPool.release();
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {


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
      response.setContentType("text/html");
      // Session enabled, an 8192-character buffer and autoflush; buffering lets the catch block
      // discard partial output before the error page is produced.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n\n\n\n\n\n\n\n\n\n\n");

 	String appName = "";
	// Only a non-null parameter is taken; an empty value still falls through to the context path,
	// so the context path "/myapp" gives "myapp" and a root context "" stays "".
	if( request.getParameter("appName") != null )
	    appName = request.getParameter("appName");

	if( appName == null || appName.equals("") ) {
	    appName = request.getContextPath();
	    if(appName == null)
		appName = "";
	    else if (appName.startsWith("/"))
		appName = appName.substring(1);
	}

	String windowTitle = "";
	if( request.getParameter("windowTitle") != null )
		windowTitle = new String(request.getParameter("windowTitle"));

	String mastheadTitle = "";
	if( request.getParameter("mastheadTitle") != null )
		mastheadTitle = request.getParameter("mastheadTitle");

	String mastheadAlt = "";
	if( request.getParameter("mastheadAlt") != null )
		mastheadAlt = new String(request.getParameter("mastheadAlt"));

	String helpFile = "";
	if( request.getParameter("helpFile") != null )
		helpFile = request.getParameter("helpFile");

	String helpLogoHeight = "";
	if( request.getParameter("helpLogoHeight") != null )
		helpLogoHeight = request.getParameter("helpLogoHeight");

	String helpLogoWidth = "";
	if( request.getParameter("helpLogoWidth") != null )
		helpLogoWidth = request.getParameter("helpLogoWidth");

 	// Unlike the other parameters, this one defaults to "false" rather than "".
 	String firstLoad = "false";
	if( request.getParameter("firstLoad") != null )
		firstLoad = request.getParameter("firstLoad");

	// Built once and reused in all three frame URLs, so each frame gets the title under the same
	// name; "My Help" becomes "windowTitle=My+Help".
	String windowTitleEncoded = "windowTitle="
		+ java.net.URLEncoder.encode(windowTitle, "UTF-8");

	// Each parameter is URL-encoded separately and the pairs are joined with "&amp;", because the
	// URL is printed inside an HTML attribute without further escaping.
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

	// The navigator gets the raw helpFile value encoded, whether or not it later passes
	// isNavigableUrl for the content frame.
	String navigatorSrc = new NonSyncStringBuffer(CCSystem.getResourceContextPath())
		.append("/help2/Navigator?")
		.append(windowTitleEncoded)
		.append("&amp;firstLoad=")
		.append(java.net.URLEncoder.encode(firstLoad, "UTF-8"))
		.append("&amp;appName=")
		.append(java.net.URLEncoder.encode(appName, "UTF-8"))
		.append("&amp;helpFile=")
		.append(java.net.URLEncoder.encode(helpFile, "UTF-8")).toString();

	// The button bar receives only the window title.
	String buttonNavSrc = new NonSyncStringBuffer(CCSystem.getResourceContextPath())
		.append("/help2/ButtonNav?")
		.append(windowTitleEncoded).toString();

      out.write('\n');
      out.write('\n');
      // The tag class is loaded on first use and cached in a static field; the pool then supplies
      // a handler that must be configured before doStartTag.
      com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_useViewBean_0 = (com.meltatra.jato.taglib.UseViewBeanTag) useViewBeanTagPool.get(useViewBeanTagClass == null ? (useViewBeanTagClass = loadClass("com.meltatra.jato.taglib.UseViewBeanTag")) : useViewBeanTagClass);
      _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
      _jspx_th_jato_useViewBean_0.setParent(null);
      _jspx_th_jato_useViewBean_0.setClassName("com.sun.web.ui.servlet.help2.Help2ViewBean");
      int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
      // The view variables are read from page-context attributes before the body and again after
      // each doAfterBody, because the tag may place new objects in scope between passes.
      if (_jspx_eval_jato_useViewBean_0 != BodyTag.SKIP_BODY) {
        ContainerView currentContainerView = null;
        TiledView currentTiledView = null;
        TreeView currentTreeView = null;
        Help2ViewBean viewBean = null;
        currentContainerView = (ContainerView)_jspx_page_context.findAttribute("currentContainerView");
        currentTiledView = (TiledView)_jspx_page_context.findAttribute("currentTiledView");
        currentTreeView = (TreeView)_jspx_page_context.findAttribute("currentTreeView");
        viewBean = (Help2ViewBean)_jspx_page_context.findAttribute("viewBean");
        // Writes the whole HTML document once, then again for as long as doAfterBody returns
        // EVAL_BODY_AGAIN.
        do {
          out.write("\n\n<html>\n<head>\n  <title>");
          // The title is request text placed in element content, so it is escaped; a title of a<b
          // is written as a&lt;b.
          out.print(escapeHtml(windowTitle));
          out.write("</title>\n  <meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\" />\n  <meta name=\"Copyright\" content=\"Copyright &copy; 2004 by Example Software Ltd. All Rights Reserved.\">\n  ");
          // A true result means the inner tag asked to skip the page; returning here skips the
          // outer doEndTag and pool reuse, but the finally block still releases the page context.
          if (writeStylesheet(_jspx_th_jato_useViewBean_0, _jspx_page_context)) {
            return;
          }
          out.write("\n</head>\n\n");
          if (writeI18nBundle(_jspx_th_jato_useViewBean_0, _jspx_page_context)) {
            return;
          }
          out.write("\n\n<!-- Frameset for Masthead frame -->\n<frameset rows=\"105,*\"\n framespacing=\"1\"\n border=\"1\">\n\n<!-- Masthead frame -->\n<frame src=\"");
          out.print(mastheadSrc);
          out.write("\"\n name=\"mastheadFrame\"\n scrolling=\"no\"\n id=\"mastheadFrame\"\n title=\"Frame Containing Masthead and Page Title\" />\n\n<!-- Frameset for Nav, ButtonNav, and Content frames -->\n<frameset cols=\"33%,67%\"\n framespacing=\"2\"\n border=\"2\">\n\n<!-- Nav Frame -->\n<frame src=\"");
          out.print(navigatorSrc);
          out.write("\"\n name=\"navFrame\"\n scrolling=\"auto\"\n id=\"navFrame\"\n title=\"Frame Containing Table of Contents, Index, and Search\" />\n\n<!-- Frameset for ButtonNav and Content Frames -->\n<frameset rows=\"36,*\"\n framespacing=\"1\"\n border=\"1\">\n\n<!-- ButtonNav Frame -->\n<frame src=\"");
          out.print(buttonNavSrc);
          out.write("\"\n name=\"buttonNavFrame\"\n scrolling=\"no\"\n id=\"buttonNavFrame\"\n title=\"Frame Containing Navigation Buttons\" />\n\n<!-- Content Frame -->\n<frame src=\"");
          // Anything other than a relative or http/https reference becomes "", then the result is
          // escaped for the quoted attribute; "mailto:x" yields an empty src.
          out.print(escapeHtml(isNavigableUrl(helpFile) ? helpFile : ""));
          out.write("\"\n name=\"contentFrame\"\n scrolling=\"auto\"\n id=\"contentFrame\"\n title=\"Frame Containing Online Help Text\" />\n\n</frameset>\n</frameset>\n</frameset>\n\n<noframes>\n<body>\n");
          if (writeNoFramesText(_jspx_th_jato_useViewBean_0, _jspx_page_context)) {
            return;
          }
          out.write("\n</body>\n</noframes>\n\n</html>\n\n");
          int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
          currentContainerView = (ContainerView)_jspx_page_context.findAttribute("currentContainerView");
          currentTiledView = (TiledView)_jspx_page_context.findAttribute("currentTiledView");
          currentTreeView = (TreeView)_jspx_page_context.findAttribute("currentTreeView");
          viewBean = (Help2ViewBean)_jspx_page_context.findAttribute("viewBean");

          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // On SKIP_PAGE the method returns before reuse, so this handler does not go back to its
      // pool.
      if (_jspx_th_jato_useViewBean_0.doEndTag() == Tag.SKIP_PAGE)
        return;
      useViewBeanTagPool.reuse(_jspx_th_jato_useViewBean_0);
      out.write('\n');
    } catch (Throwable t) {
      // SkipPageException ends the page silently; any other throwable drops the buffered output
      // and is passed to handlePageException.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every exit path, including the early returns inside the tag body.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Runs the stylesheet tag with no attributes and no body, under the view-bean tag as parent; it
   * returns true only when doEndTag returns SKIP_PAGE, and it reuses the handler only otherwise.
   */
  private boolean writeStylesheet(
                JspTag _jspx_th_jato_useViewBean_0,
                PageContext _jspx_page_context)
                throws Throwable {

    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
      com.sun.web.ui.taglib.style.CCStylesheetTag _jspx_th_cc_stylesheet_0 = (com.sun.web.ui.taglib.style.CCStylesheetTag) stylesheetTagPool.get(stylesheetTagClass == null ? (stylesheetTagClass = loadClass("com.sun.web.ui.taglib.style.CCStylesheetTag")) : stylesheetTagClass);
      _jspx_th_cc_stylesheet_0.setPageContext(_jspx_page_context);
      _jspx_th_cc_stylesheet_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_useViewBean_0);
      int _jspx_eval_cc_stylesheet_0 = _jspx_th_cc_stylesheet_0.doStartTag();
      if (_jspx_th_cc_stylesheet_0.doEndTag() == Tag.SKIP_PAGE)
        return true;
      stylesheetTagPool.reuse(_jspx_th_cc_stylesheet_0);
      return false;

  }

  /**
   * Registers the bundle under the id "help2Bundle", which writeNoFramesText names later, so this
   * helper must run before that one, as it does in the page body.
   */
  private boolean writeI18nBundle(
                JspTag _jspx_th_jato_useViewBean_0,
                PageContext _jspx_page_context)
                throws Throwable {

    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
      com.sun.web.ui.taglib.i18n.CCBundleTag _jspx_th_cc_i18nBundle_0 = (com.sun.web.ui.taglib.i18n.CCBundleTag) i18nBundleTagPool.get(i18nBundleTagClass == null ? (i18nBundleTagClass = loadClass("com.sun.web.ui.taglib.i18n.CCBundleTag")) : i18nBundleTagClass);
      _jspx_th_cc_i18nBundle_0.setPageContext(_jspx_page_context);
      _jspx_th_cc_i18nBundle_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_useViewBean_0);
      _jspx_th_cc_i18nBundle_0.setName("i18nBundle");
      _jspx_th_cc_i18nBundle_0.setId("help2Bundle");
      _jspx_th_cc_i18nBundle_0.setBaseName("com.sun.web.ui.resources.Resources");
      int _jspx_eval_cc_i18nBundle_0 = _jspx_th_cc_i18nBundle_0.doStartTag();
      if (_jspx_th_cc_i18nBundle_0.doEndTag() == Tag.SKIP_PAGE)
        return true;
      i18nBundleTagPool.reuse(_jspx_th_cc_i18nBundle_0);
      return false;

  }

  private boolean writeNoFramesText(
                JspTag _jspx_th_jato_useViewBean_0,
                PageContext _jspx_page_context)
                throws Throwable {

    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
      // The static text tag is given the bundle id from writeI18nBundle and "help.noframes" as its
      // default value; it follows the same SKIP_PAGE and reuse pattern as the other helpers.
      com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_staticText_0 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) noFramesTextTagPool.get(staticTextFieldTagClass == null ? (staticTextFieldTagClass = loadClass("com.sun.web.ui.taglib.html.CCStaticTextFieldTag")) : staticTextFieldTagClass);
      _jspx_th_cc_staticText_0.setPageContext(_jspx_page_context);
      _jspx_th_cc_staticText_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_useViewBean_0);
      _jspx_th_cc_staticText_0.setName("NoFramesText");
      _jspx_th_cc_staticText_0.setBundleID("help2Bundle");
      _jspx_th_cc_staticText_0.setDefaultValue("help.noframes");
      int _jspx_eval_cc_staticText_0 = _jspx_th_cc_staticText_0.doStartTag();
      if (_jspx_th_cc_staticText_0.doEndTag() == Tag.SKIP_PAGE)
        return true;
      noFramesTextTagPool.reuse(_jspx_th_cc_staticText_0);
      return false;

  }

  // Accepts relative references and http or https URLs as frame sources.
  private static boolean isNavigableUrl(String url) {
    // No colon means no scheme, so the value is a relative reference; "docs/a.html" returns true.
    int colon = url.indexOf(':');
    if (colon < 0)
      return true;
    StringBuilder scheme = new StringBuilder();
    for (int i = 0; i < colon; i++) {
      char c = url.charAt(i);
      // A slash, question mark or hash before the first colon puts that colon in a path, query or
      // fragment, so "a/b:c" counts as relative.
      if (c == '/' || c == '?' || c == '#')
        return true;
      // Spaces and control characters are dropped from the scheme, so a tab inside "ht\ttp:x"
      // still gives "http".
      if (c > ' ')
        scheme.append(c);
    }
    // The English locale keeps lower-casing independent of the server's default locale, so "HTTPS"
    // matches "https".
    String s = scheme.toString().toLowerCase(java.util.Locale.ENGLISH);
    // Every other scheme is refused; "ftp:x" returns false.
    return s.equals("http") || s.equals("https");
  }

  // Escapes text for use in HTML element content and quoted attribute values.
  private static String escapeHtml(String text) {
    // Sized for the unchanged text; each replaced character grows the output, and a null text
    // throws at length().
    StringBuilder sb = new StringBuilder(text.length());
    for (int i = 0; i < text.length(); i++) {
      char c = text.charAt(i);
      switch (c) {
        // The five characters that can end an element or a single- or double-quoted attribute are
        // replaced; e.g. a"b becomes a&quot;b.
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '&': sb.append("&amp;"); break;
        case '"': sb.append("&quot;"); break;
        case '\'': sb.append("&#39;"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }

/**
 * Cached classes filled in by the ternaries at each pool lookup; two threads may both call
 * loadClass on first use, and both get the same class.
 */
static Class useViewBeanTagClass;

static Class stylesheetTagClass;

static Class i18nBundleTagClass;

static Class staticTextFieldTagClass;

  /**
   * Turns the checked ClassNotFoundException into NoClassDefFoundError, which the Throwable catch
   * in _jspService passes on to handlePageException.
   */
  static Class loadClass(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
