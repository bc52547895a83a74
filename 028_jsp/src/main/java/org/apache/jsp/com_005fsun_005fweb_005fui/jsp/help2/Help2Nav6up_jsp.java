/*
 * Renders a help window as nested HTML framesets: a masthead across the top, navigation on the
 * left, and a button bar above the help content on the right. _jspService reads request parameters
 * with defaults, builds three frame URLs under the context path that carry those values
 * URL-encoded, and writes the page inside a view bean tag whose body may repeat. Three helper
 * methods each take a tag handler from a pool set up in _jspInit, run it as a child of the view
 * bean tag, and return it to its pool. A true result from a helper means its tag asked to skip the
 * rest of the page. The pools live across requests and are released in _jspDestroy.
 */
package org.apache.jsp.com_005fsun_005fweb_005fui.jsp.help2;

import com.meltatra.jato.util.NonSyncStringBuffer;

import java.net.URLEncoder;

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

  /**
   * One instance serves many requests, so per-request values stay in local variables. The tag
   * pools and the resource injector field are the only instance state.
   */
  public final class Help2Nav6up_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {


	/**
	 * Lists the tag library descriptors the page depends on; getDependants returns this shared
	 * static vector itself, not a copy.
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
	 * One handler pool per tag type, filled lazily by get and refilled by reuse. _jspInit must run
	 * before _jspService, or these fields are still null when a request uses them.
	 */
	private org.apache.jasper.runtime.TagHandlerPool _jspx_uriTags_useViewBeanTag_344;
	private org.apache.jasper.runtime.TagHandlerPool _jspx_uriTags_stylesheetTag_355;
	private org.apache.jasper.runtime.TagHandlerPool _jspx_uriTags_bundleTag_356;
	private org.apache.jasper.runtime.TagHandlerPool _jspx_uriTags_textTag_357;

	/**
	 * Assigned on each request that has the injector init parameter, so concurrent requests write
	 * the same field.
	 */
	private org.apache.jasper.runtime.ResourceInjector _jspx_resourceInjector;

/**
 * Builds every pool from the servlet config, so the pools can be sized from the container's
 * settings.
 */
public void _jspInit() {
	_jspx_uriTags_useViewBeanTag_344 = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_uriTags_stylesheetTag_355 = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_uriTags_bundleTag_356 = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_uriTags_textTag_357 = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());

  }

  /**
   * Releases each pool once the servlet is taken out of service; no request may use a pool after
   * this.
   */
  public void _jspDestroy() {
	_jspx_uriTags_useViewBeanTag_344.release();
	_jspx_uriTags_stylesheetTag_355.release();
	_jspx_uriTags_bundleTag_356.release();
	_jspx_uriTags_textTag_357.release();

  }

  // Escapes markup characters so request values can be written into HTML text and attributes.
  private static String escapeHtml(String value) {
    // Null becomes an empty string, so callers can print the result directly; for example "a<b"
    // becomes "a&lt;b".
    if (value == null) return "";
    StringBuilder sb = new StringBuilder(value.length());
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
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

  // Accepts relative references and http/https URLs for use as a frame source.
  private static boolean isFrameSource(String value) {
    if (value == null) return false;
    StringBuilder sb = new StringBuilder(value.length());
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      // Drops spaces and control characters before the scheme test, so " HTTP:x" or a scheme split
      // by a tab is read as "HTTP:x".
      if (c > ' ') sb.append(c);
    }
    String s = sb.toString();
    int colon = s.indexOf(':');
    // With no colon the value is a relative reference, as is the empty string, which yields an
    // empty src.
    if (colon < 0) return true;
    for (int i = 0; i < colon; i++) {
      char c = s.charAt(i);
      boolean schemeChar = (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')
          || (i > 0 && ((c >= '0' && c <= '9') || c == '+' || c == '-' || c == '.'));
      // A first character that is not a letter, or a later one outside letters, digits, '+', '-'
      // and '.', means the colon is not a scheme separator. Then the value counts as relative:
      // "1x:y" and "a/b:c" both return true.
      if (!schemeChar) return true;
    }
    String scheme = s.substring(0, colon).toLowerCase(java.util.Locale.ENGLISH);
    return scheme.equals("http") || scheme.equals("https");
  }

  /**
   * Any Throwable below, including encoding failures and a failing injector class, ends in the
   * catch block; the page context is released in every case.
   */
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
      // No error page, a session is joined or created, and output uses an 8192-character
      // auto-flushing buffer. Only output still in that buffer can be discarded when an exception
      // occurs.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

	String injectorClass =
	    (String)config.getInitParameter(
	    	"com.sun.appserv.jsp.resource.injector");
	// The injector class is named by an init parameter and created by reflection, then given the
	// servlet context.
	if (injectorClass != null) {
	    _jspx_resourceInjector = (org.apache.jasper.runtime.ResourceInjector)
		    Class.forName(injectorClass).newInstance();
	    _jspx_resourceInjector.setContext(application);
	}

      out.write("\n\n\n\n\n\n\n\n\n\n\n");

    String reqAppName;
    if (request.getParameter("appName") != null) {
        reqAppName = request.getParameter("appName");
    } else {
        reqAppName = "";
    }
    // With no appName, the context path without its leading slash is used, so "/docs" becomes
    // "docs" and the root context "" stays "".
    if ((reqAppName == null) || (reqAppName.equals(""))) {
        reqAppName = request.getContextPath();
        if (reqAppName == null) {
            reqAppName = "";
        } else if (reqAppName.startsWith("/")) {
            reqAppName = reqAppName.substring(1);
        }
    }

    String reqWindowTitle;
    if (request.getParameter("windowTitle") != null) {
        reqWindowTitle = request.getParameter("windowTitle");
    } else {
        reqWindowTitle = "";
    }

    String reqMastheadTitle;
    if (request.getParameter("mastheadTitle") != null) {
        reqMastheadTitle = request.getParameter("mastheadTitle");
    } else {
        reqMastheadTitle = "";
    }

    String reqMastheadAlt;
    if (request.getParameter("mastheadAlt") != null) {
        reqMastheadAlt = request.getParameter("mastheadAlt");
    } else {
        reqMastheadAlt = "";
    }

    String reqHelpFile;
    if (request.getParameter("helpFile") != null) {
        reqHelpFile = request.getParameter("helpFile");
    } else {
        reqHelpFile = "";
    }
      
    String reqHelpLogoHeight;
    if (request.getParameter("helpLogoHeight") != null) {
        reqHelpLogoHeight = request.getParameter("helpLogoHeight");
    } else {
        reqHelpLogoHeight = "";
    }

    String reqHelpLogoWidth;
    if (request.getParameter("helpLogoWidth") != null) {
        reqHelpLogoWidth = request.getParameter("helpLogoWidth");
    } else {
        reqHelpLogoWidth = "";
    }

    // firstLoad defaults to the string "false", unlike the other parameters, which default to
    // empty.
    String reqFirstLoad;
    if (request.getParameter("firstLoad") != null) {
        reqFirstLoad = request.getParameter("firstLoad");
    } else {
        reqFirstLoad = "false";
    }

    String reqPathPrefix;
    if (request.getParameter("pathPrefix") != null) {
        reqPathPrefix = request.getParameter("pathPrefix");
    } else {
        reqPathPrefix = "";
    }

    // Built once and shared by all three frame URLs; a title "My Help" gives
    // "windowTitle=My+Help".
    String encodedReqTitle = "windowTitle=" + URLEncoder.encode(reqWindowTitle, "UTF-8");
        
    // Query separators are written as "&amp;" because the URL goes into an HTML src attribute, and
    // the browser turns them back into "&". Each value is URL-encoded, so spaces become '+'.
    String mastheadUrl = new NonSyncStringBuffer(request.getContextPath())
        .append("/cchelp2/Masthead?mastheadTitle=")
	.append(URLEncoder.encode(reqMastheadTitle, "UTF-8"))
	.append("&amp;mastheadAlt=")
	.append(URLEncoder.encode(reqMastheadAlt, "UTF-8"))
	.append("&amp;helpLogoWidth=")
	.append(URLEncoder.encode(reqHelpLogoWidth, "UTF-8"))
	.append("&amp;helpLogoHeight=")
	.append(URLEncoder.encode(reqHelpLogoHeight, "UTF-8"))
	.append("&amp;")
	.append(encodedReqTitle).toString();
    
    // Passes the navigation state on: the title, the first-load flag, the application name, the
    // help file and the path prefix.
    String navUrl = new NonSyncStringBuffer(request.getContextPath())
        .append("/cchelp2/Navigator?")
	.append(encodedReqTitle)
	.append("&amp;firstLoad=")
	.append(URLEncoder.encode(reqFirstLoad, "UTF-8"))
	.append("&amp;appName=")
	.append(URLEncoder.encode(reqAppName, "UTF-8"))
	.append("&amp;helpFile=")
	.append(URLEncoder.encode(reqHelpFile, "UTF-8"))
	.append("&amp;pathPrefix=")
	.append(URLEncoder.encode(reqPathPrefix, "UTF-8")).toString();
    
    // The button bar gets only the window title.
    String buttonNavUrl = new NonSyncStringBuffer(request.getContextPath())
        .append("/cchelp2/ButtonNav?")
	.append(encodedReqTitle).toString();          
        
	  out.write('\n');
	  out.write('\n');

	// The view bean tag comes from its pool and must go back through reuse on every path that
	// reaches doEndTag. Its body runs only if doStartTag does not return SKIP_BODY.
	com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_useViewBeanTag_1 = (com.meltatra.jato.taglib.UseViewBeanTag) _jspx_uriTags_useViewBeanTag_344.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
	_jspx_th_useViewBeanTag_1.setPageContext(_jspx_page_context);
	_jspx_th_useViewBeanTag_1.setParent(null);
	_jspx_th_useViewBeanTag_1.setClassName("com.sun.web.ui.servlet.help2.Help2ViewBean");
	int _jspx_eval_useViewBeanTag_1 = _jspx_th_useViewBeanTag_1.doStartTag();
	if (_jspx_eval_useViewBeanTag_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	com.meltatra.jato.view.ContainerView currentContainerView = null;
	com.meltatra.jato.view.TiledView currentTiledView = null;
	com.meltatra.jato.view.TreeView currentTreeView = null;
	com.sun.web.ui.servlet.help2.Help2ViewBean viewBean = null;
	
	
	// The tag may publish these views as page attributes, so they are looked up after doStartTag
	// and again after each pass of the body.
	currentContainerView = (com.meltatra.jato.view.ContainerView)
			_jspx_page_context.findAttribute("currentContainerView");
	currentTiledView = (com.meltatra.jato.view.TiledView)
			_jspx_page_context.findAttribute("currentTiledView");
	currentTreeView = (com.meltatra.jato.view.TreeView)
			_jspx_page_context.findAttribute("currentTreeView");
	viewBean= (com.sun.web.ui.servlet.help2.Help2ViewBean)
			_jspx_page_context.findAttribute("viewBean");
	// The whole HTML document is the tag body; it is written again each time doAfterBody returns
	// EVAL_BODY_AGAIN.
	do {

      out.write("\n\n<html>\n<head>\n  <title>");
      // The title is HTML-escaped because it is raw request text.
      out.print( escapeHtml(reqWindowTitle) );
      out.write("</title>\n  <meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\" />\n  <meta name=\"Copyright\" content=\"Copyright &copy; 2004 by Example Corporation. All Rights Reserved.\">\n  ");
	// A true return means the stylesheet tag asked to skip the page, so nothing more is written.
	if (handleStylesheet((javax.servlet.jsp.tagext.JspTag)_jspx_th_useViewBeanTag_1, _jspx_page_context))
                return;
      out.write("\n</head>\n\n");
	// Registers the bundle under the id "help2Bundle", which handleNoFramesText looks up later, so
	// this call must come before that one.
	if (handleI18nBundle((javax.servlet.jsp.tagext.JspTag)_jspx_th_useViewBeanTag_1, _jspx_page_context))
                return;
      // The outer frameset gives the masthead a fixed 100-pixel row. Inside it, the navigation
      // frame takes 33% of the width, and the remaining 67% holds a 31-pixel button row above the
      // content frame.
      out.write("\n\n<!-- Frameset for Masthead frame -->\n<frameset rows=\"100,*\"\n frameborder=\"no\"\n border=\"0\"\n framespacing=\"0\">\n\n<!-- Masthead frame -->\n<frame src=\"");
      out.print( mastheadUrl );
      out.write("\"\n name=\"mastheadFrame\"\n scrolling=\"no\"\n id=\"mastheadFrame\"\n title=\"Frame Containing Masthead and Page Title\" />\n\n<!-- Frameset for Nav, ButtonNav, and Content frames -->\n<frameset cols=\"33%,67%\"\n frameborder=\"yes\"\n border=\"2\">\n\n<!-- Nav Frame -->\n<frame src=\"");
      out.print( navUrl );
      out.write("\"\n name=\"navFrame\"\n frameBorder=\"yes\"\n scrolling=\"auto\"\n id=\"navFrame\"\n title=\"Frame Containing Table of Contents, Index, and Search\" />\n\n<!-- Frameset for ButtonNav and Content Frames -->\n<frameset rows=\"31,*\"\n frameborder=\"yes\"\n border=\"1\">\n\n<!-- ButtonNav Frame -->\n<frame src=\"");
      out.print( buttonNavUrl );
      out.write("\"\n name=\"buttonNavFrame\"\n frameBorder=\"yes\"\n scrolling=\"no\"\n id=\"buttonNavFrame\"\n title=\"Frame Containing Navigation Buttons\" />\n\n<!-- Content Frame -->\n<frame src=\"");
      // The help file is not URL-encoded like the other values. It is used only when isFrameSource
      // accepts it, then HTML-escaped for the attribute; a rejected value such as "mailto:x" gives
      // an empty src.
      out.print( escapeHtml(isFrameSource(reqHelpFile) ? reqHelpFile : "") );
      out.write("\"\n name=\"contentFrame\"\n frameBorder=\"no\"\n scrolling=\"auto\"\n id=\"contentFrame\"\n title=\"Frame Containing Online Help Text\" />\n\n</frameset>\n</frameset>\n</frameset>\n\n<noframes>\n<body>\n");
	// The no-frames text resolves its default key "help.noframes" through the bundle registered
	// above.
	if (handleNoFramesText((javax.servlet.jsp.tagext.JspTag)_jspx_th_useViewBeanTag_1, _jspx_page_context))
                return;
      out.write("\n</body>\n</noframes>\n\n</html>\n\n");
	int evalDoAfterBody = _jspx_th_useViewBeanTag_1.doAfterBody();
	currentContainerView = (com.meltatra.jato.view.ContainerView)
			_jspx_page_context.findAttribute("currentContainerView");
	currentTiledView = (com.meltatra.jato.view.TiledView)
			_jspx_page_context.findAttribute("currentTiledView");
	currentTreeView = (com.meltatra.jato.view.TreeView)
			_jspx_page_context.findAttribute("currentTreeView");
	viewBean= (com.sun.web.ui.servlet.help2.Help2ViewBean)
			_jspx_page_context.findAttribute("viewBean");
	if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
	  break;
	} while (true);
	}
	// A SKIP_PAGE result from doEndTag stops the page after the handler is returned to its pool.
	if (_jspx_th_useViewBeanTag_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	  _jspx_uriTags_useViewBeanTag_344.reuse(_jspx_th_useViewBeanTag_1);
	  return;
	}
	_jspx_uriTags_useViewBeanTag_344.reuse(_jspx_th_useViewBeanTag_1);

      out.write('\n');
    } catch (Throwable t) {
      // SkipPageException only ends the page early, so it is ignored. Any other error discards
      // buffered output and is passed to the page context for handling.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

/**
 * Runs the stylesheet tag with the view bean tag as its parent. It returns true only when doEndTag
 * asks to skip the page, and returns the handler to its pool either way.
 */
private boolean handleStylesheet(
			javax.servlet.jsp.tagext.JspTag _jspx_th_useViewBeanTag_1,
			PageContext _jspx_page_context)
		    throws Throwable {
        PageContext pageContext = _jspx_page_context;
	JspWriter out = pageContext.getOut();
	com.sun.web.ui.taglib.style.CCStylesheetTag _jspx_th_stylesheetTag_2 = (com.sun.web.ui.taglib.style.CCStylesheetTag) _jspx_uriTags_stylesheetTag_355.get(com.sun.web.ui.taglib.style.CCStylesheetTag.class);
	_jspx_th_stylesheetTag_2.setPageContext(_jspx_page_context);
	_jspx_th_stylesheetTag_2.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_useViewBeanTag_1);
	int _jspx_eval_stylesheetTag_2 = _jspx_th_stylesheetTag_2.doStartTag();
	    if (_jspx_th_stylesheetTag_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	  _jspx_uriTags_stylesheetTag_355.reuse(_jspx_th_stylesheetTag_2);
	  return true;
	}
	_jspx_uriTags_stylesheetTag_355.reuse(_jspx_th_stylesheetTag_2);
	return false;
    }
/**
 * Sets the bundle's base name, its page attribute name and the id that later tags use to find it.
 * The true or false result follows the same skip-page rule as handleStylesheet.
 */
private boolean handleI18nBundle(
			javax.servlet.jsp.tagext.JspTag _jspx_th_useViewBeanTag_1,
			PageContext _jspx_page_context)
		    throws Throwable {
        PageContext pageContext = _jspx_page_context;
	JspWriter out = pageContext.getOut();
	com.sun.web.ui.taglib.i18n.CCBundleTag _jspx_th_bundleTag_3 = (com.sun.web.ui.taglib.i18n.CCBundleTag) _jspx_uriTags_bundleTag_356.get(com.sun.web.ui.taglib.i18n.CCBundleTag.class);
	_jspx_th_bundleTag_3.setPageContext(_jspx_page_context);
	_jspx_th_bundleTag_3.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_useViewBeanTag_1);
	_jspx_th_bundleTag_3.setName("i18nBundle");
	_jspx_th_bundleTag_3.setId("help2Bundle");
	_jspx_th_bundleTag_3.setBaseName("com.sun.web.ui.resources.Resources");
	int _jspx_eval_bundleTag_3 = _jspx_th_bundleTag_3.doStartTag();
	    if (_jspx_th_bundleTag_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	  _jspx_uriTags_bundleTag_356.reuse(_jspx_th_bundleTag_3);
	  return true;
	}
	_jspx_uriTags_bundleTag_356.reuse(_jspx_th_bundleTag_3);
	return false;
    }
/**
 * Writes the static text field "NoFramesText" using the "help2Bundle" bundle. It returns true only
 * when the tag asks to skip the rest of the page.
 */
private boolean handleNoFramesText(
			javax.servlet.jsp.tagext.JspTag _jspx_th_useViewBeanTag_1,
			PageContext _jspx_page_context)
		    throws Throwable {
        PageContext pageContext = _jspx_page_context;
	JspWriter out = pageContext.getOut();
	com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_textTag_4 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_uriTags_textTag_357.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
	_jspx_th_textTag_4.setPageContext(_jspx_page_context);
	_jspx_th_textTag_4.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_useViewBeanTag_1);
	_jspx_th_textTag_4.setName("NoFramesText");
	_jspx_th_textTag_4.setBundleID("help2Bundle");
	_jspx_th_textTag_4.setDefaultValue("help.noframes");
	int _jspx_eval_textTag_4 = _jspx_th_textTag_4.doStartTag();
	    if (_jspx_th_textTag_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	  _jspx_uriTags_textTag_357.reuse(_jspx_th_textTag_4);
	  return true;
	}
	_jspx_uriTags_textTag_357.reuse(_jspx_th_textTag_4);
	return false;
    }
}
