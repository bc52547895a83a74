/*
 * Serves an HTML frameset for a help window, with a masthead above a navigator, a button bar and a
 * content frame. Request parameters are read and given defaults, then URL-encoded into query
 * strings for three frame sources under the resource context path. The help file, after a scheme
 * check and HTML escaping, becomes the content frame's source. The body is written inside a
 * view-bean tag, and the stylesheet, bundle and text tags nested in it take their handlers from
 * pools created in _jspInit and released in _jspDestroy. Each tag helper returns true when its tag
 * ends with SKIP_PAGE, and writing then stops.
 */
package org.apache.jsp.com_005fsun_005fweb_005fui.jsp.help2;

import com.meltatra.jato.taglib.UseViewBeanTag;
import com.meltatra.jato.util.NonSyncStringBuffer;
import com.meltatra.jato.view.ContainerView;
import com.meltatra.jato.view.TiledView;
import com.meltatra.jato.view.TreeView;
import com.sun.web.ui.common.CCSystem;
import com.sun.web.ui.servlet.help2.Help2ViewBean;
import com.sun.web.ui.taglib.html.CCStaticTextFieldTag;
import com.sun.web.ui.taglib.i18n.CCBundleTag;
import com.sun.web.ui.taglib.style.CCStylesheetTag;

import java.io.IOException;
import java.net.URLEncoder;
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
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;

/**
 * Renders the Help2 frameset made of the masthead, navigator,
 * button navigation and content frames.
 */  

public final class Help2Ie_jsp extends HttpJspBase implements JspSourceDependent {


    /**
     * Tag library descriptor paths returned by getDependants; the vector is built once in the
     * static block with room for exactly these two entries.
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
     * One handler pool per tag and attribute combination used below; each is filled lazily by get
     * and given handlers back by reuse.
     */
    private TagHandlerPool _jspx_tagPool_jato_useViewBean_className;
    private TagHandlerPool _jspx_tagPool_cc_stylesheet_nobody;
    private TagHandlerPool _jspx_tagPool_cc_i18nbundle_name_id_baseName_nobody;
    private TagHandlerPool _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody;

    /**
     * Runs once before any request, so the pools exist when _jspService first calls get on them.
     */
    public void _jspInit() {
        _jspx_tagPool_jato_useViewBean_className = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_stylesheet_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_i18nbundle_name_id_baseName_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases every pool created in _jspInit; after this the pools must not be used again.
     */
    public void _jspDestroy() {
        _jspx_tagPool_jato_useViewBean_className.release();
        _jspx_tagPool_cc_stylesheet_nobody.release();
        _jspx_tagPool_cc_i18nbundle_name_id_baseName_nobody.release();
        _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.release();
    }

    /**
     * Sets up the page context, derives the frame URLs from the request, then writes the page
     * inside the view-bean tag; any failure other than SkipPageException goes to
     * handlePageException.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse  response)
	throws java.io.IOException, ServletException {

        // Declared null outside the try so the catch and finally blocks can test whether setup got
        // far enough to need cleanup.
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
            // Asks for no error page URL, a session, an 8192-character output buffer and
            // autoflush.
            pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            // Kept separately so the catch block can clear the buffer of the original writer even
            // if out was replaced.
            _jspx_out = out;

            out.write("\n\n\n\n\n\n\n\n\n\n\n");

// Substitution variables for inserting into HTML
String appName = request.getParameter("appName") != null ?
	request.getParameter("appName") : "";

// A missing or empty appName falls back to the context path with one leading slash removed; for
// example "/console" becomes "console", and a root context "" stays "".
if ( (appName == null) || appName.equals("") ) {
    appName = request.getContextPath();

    if (appName == null) {
	appName = "";
    } else if (appName.startsWith("/")) {
        appName = appName.substring(1);
    }
}

// Every absent parameter becomes "" so URLEncoder.encode and escapeHtml below never receive null.
String windowTitle =  request.getParameter("windowTitle") != null ?	
	request.getParameter("windowTitle") : "";

String mastheadTitle = request.getParameter("mastheadTitle") != null ?
	request.getParameter("mastheadTitle") : "";

String mastheadAlt = request.getParameter("mastheadAlt") != null ?
	request.getParameter("mastheadAlt") : "";

String helpFile = request.getParameter("helpFile") != null ?
	request.getParameter("helpFile") : "";

String helpLogoHeight = request.getParameter("helpLogoHeight") != null ?
	request.getParameter("helpLogoHeight") : "";

String helpLogoWidth = request.getParameter("helpLogoWidth") != null ?
	request.getParameter("helpLogoWidth") : "";

// firstLoad alone defaults to "false" rather than "", and is passed on to the navigator frame as
// is.
String firstLoad = request.getParameter("firstLoad") != null ?
	request.getParameter("firstLoad") : "false";


// Pre-generate encoded query strings.  They are reused within
// the method for each frame that is written.
// 
String windowTitleEncoded = "windowTitle=" + 
    URLEncoder.encode(windowTitle, "UTF-8");

// Frame 1 URL Segment - Masthead
String mastheadSrc = new NonSyncStringBuffer(CCSystem.getResourceContextPath())
    .append("/help2/Masthead?")
    .append("mastheadTitle=").append(URLEncoder.encode(mastheadTitle, "UTF-8"))
    .append("&amp;").append("mastheadAlt=").
    	append(URLEncoder.encode(mastheadAlt, "UTF-8"))
    .append("&amp;").append("helpLogoWidth=").
	append(URLEncoder.encode(helpLogoWidth, "UTF-8"))
    .append("&amp;").append("helpLogoHeight=").
	append(URLEncoder.encode(helpLogoHeight, "UTF-8"))
    .append("&amp;").append(windowTitleEncoded)
    .toString();


// Frame 2 URL Segment - Navigator
String navigatorSrc = new NonSyncStringBuffer(CCSystem.getResourceContextPath())
    .append("/help2/Navigator?").append(windowTitleEncoded)
    .append("&amp;").append("firstLoad=").append(URLEncoder.encode(firstLoad, "UTF-8"))
    .append("&amp;").append("appName=").append(URLEncoder.encode(appName, "UTF-8"))
    .append("&amp;").append("helpFile=").
	append(URLEncoder.encode(helpFile, "UTF-8"))
    .toString();

// Frame 3 URL Segment - ButtonNav
String buttonNavSrc = new NonSyncStringBuffer(CCSystem.getResourceContextPath())
    .append("/help2/ButtonNav?").append(windowTitleEncoded)
    .toString();

// Frame 4 URL Segment - Content - only the helpFile variable is needed
    
out.write('\n');
// The tag handler fetched below gets its class from a static cache that loadClassByName fills on
// first use.
out.write('\n');

      //  jato:useViewBean
      UseViewBeanTag _jspx_th_jato_useViewBean_0 = (UseViewBeanTag) _jspx_tagPool_jato_useViewBean_className.get(useViewBeanTagClass == null ? (useViewBeanTagClass = loadClassByName("com.meltatra.jato.taglib.UseViewBeanTag")) : useViewBeanTagClass);
      _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
      _jspx_th_jato_useViewBean_0.setParent(null);
      _jspx_th_jato_useViewBean_0.setClassName("com.sun.web.ui.servlet.help2.Help2ViewBean");
      // If doStartTag returns anything other than SKIP_BODY, the whole document is written, and it
      // is written again for as long as doAfterBody returns EVAL_BODY_AGAIN.
      int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
      if (_jspx_eval_jato_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        ContainerView currentContainerView = null;
        TiledView currentTiledView = null;
        TreeView currentTreeView = null;
        Help2ViewBean viewBean = null;
        // findAttribute searches page, request, session and application scope in turn and returns
        // null when no scope holds the name.
        currentContainerView = (ContainerView) _jspx_page_context.findAttribute("currentContainerView");
        currentTiledView = (TiledView) _jspx_page_context.findAttribute("currentTiledView");
        currentTreeView = (TreeView) _jspx_page_context.findAttribute("currentTreeView");
        viewBean = (Help2ViewBean) _jspx_page_context.findAttribute("viewBean");
        int evalDoAfterBody;
        do {
  out.write("\n\n<html>\n<head>\n  <title>");
  out.print( escapeHtml(windowTitle) );
  out.write("</title>\n  <meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\" />\n  <meta name=\"Copyright\" content=\"Copyright &copy; 2004 by Sun Microsystems, Inc. All Rights Reserved.\">\n  ");
  // A true result means the stylesheet tag asked to skip the rest of the page; returning here
  // still runs the finally block that releases the page context.
  if (_jspx_meth_cc_stylesheet_0(_jspx_th_jato_useViewBean_0, _jspx_page_context))
    return;
  out.write("\n</head>\n\n");
  // The bundle tag is given the id "help2Bundle", which the no-frames text tag later names as its
  // bundleID, so it has to run before that tag.
  if (_jspx_meth_cc_i18nbundle_0(_jspx_th_jato_useViewBean_0, _jspx_page_context))
    return;
  // Layout: rows "110,*" put a 110-pixel masthead above the rest, cols "33%,67%" split the
  // navigator from the right side, and rows "31,*" put a 31-pixel button bar above the content.
  out.write("\n\n<!-- Frameset for Masthead frame -->\n<frameset rows=\"110,*\"\n frameborder=\"0\"\n border=\"0\"\n framespacing=\"0\">\n\n<!-- Masthead frame -->\n<frame src=\"");
  // The three generated srcs are printed without escapeHtml. Their values come from URLEncoder and
  // their separators are already written as "&amp;", so escaping them again would turn "&amp;"
  // into "&amp;amp;".
  out.print( mastheadSrc );
  out.write("\"\n name=\"mastheadFrame\"\n scrolling=\"no\"\n id=\"mastheadFrame\"\n title=\"Frame Containing Masthead and Page Title\" />\n\n<!-- Frameset for Nav, ButtonNav, and Content frames -->\n<frameset cols=\"33%,67%\"\n framespacing=\"2\"\n frameborder=\"1\"\n border=\"2\"\n bordercolor=\"#CCCCCC\">\n\n<!-- Nav Frame -->\n<frame src=\"");
  out.print( navigatorSrc );
  out.write("\"\n name=\"navFrame\"\n frameborder=\"0\"\n scrolling=\"auto\"\n id=\"navFrame\"\n title=\"Frame Containing Table of Contents, Index, and Search\" />\n\n<!-- Frameset for ButtonNav and Content Frames -->\n<frameset rows=\"31,*\"\n framespacing=\"1\"\n frameborder=\"1\"\n border=\"1\"\n bordercolor=\"#CCCCCC\">\n\n<!-- ButtonNav Frame -->\n<frame src=\"");
  out.print( buttonNavSrc );
  out.write("\"\n name=\"buttonNavFrame\"\n frameborder=\"0\"\n scrolling=\"no\"\n id=\"buttonNavFrame\"\n title=\"Frame Containing Navigation Buttons\" />\n\n<!-- Content Frame -->\n<frame src=\"");
  // helpFile comes straight from the request, so it is filtered and then escaped; "a&b.html"
  // passes the filter and is written as "a&amp;b.html", while "javascript:x" becomes an empty src.
  out.print( escapeHtml(contentFrameSrc(helpFile)) );
  out.write("\"\n name=\"contentFrame\"\n frameborder=\"0\"\n scrolling=\"auto\"\n id=\"contentFrame\"\n title=\"Frame Containing Online Help Text\" />\n\n</frameset>\n</frameset>\n</frameset>\n\n<noframes>\n<body>\n");
  // Text shown only by browsers that ignore framesets.
  if (_jspx_meth_cc_text_0(_jspx_th_jato_useViewBean_0, _jspx_page_context))
    return;
  out.write("\n</body>\n</noframes>\n\n</html>\n\n");
          // Page attributes are read again after doAfterBody so a repeated pass sees any values
          // the tag changed.
          evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
          currentContainerView = (ContainerView) _jspx_page_context.findAttribute("currentContainerView");
          currentTiledView = (TiledView) _jspx_page_context.findAttribute("currentTiledView");
          currentTreeView = (TreeView) _jspx_page_context.findAttribute("currentTreeView");
          viewBean = (Help2ViewBean) _jspx_page_context.findAttribute("viewBean");
        } while (evalDoAfterBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
      }
        // On SKIP_PAGE the method returns before reuse, so this handler is not handed back to its
        // pool.
        if (_jspx_th_jato_useViewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
          return;
        _jspx_tagPool_jato_useViewBean_className.reuse(_jspx_th_jato_useViewBean_0);
        out.write('\n');
      } catch (Throwable t) {
	// SkipPageException is a normal stop and is swallowed; any other throwable first discards
	// buffered output so a partial page is not sent.
	if (!(t instanceof SkipPageException)){
	    out = _jspx_out;
	    if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
	    if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
	}
      } finally {
        // Runs on every exit path, including the early returns, and is skipped only if no factory
        // was obtained.
        if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
      }
  }

  /**
   * Nests a stylesheet tag under the view-bean tag and returns true if its doEndTag returns
   * SKIP_PAGE, otherwise hands the handler back to its pool and returns false.
   */
  private boolean _jspx_meth_cc_stylesheet_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_useViewBean_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:stylesheet
    CCStylesheetTag _jspx_th_cc_stylesheet_0 = (CCStylesheetTag) _jspx_tagPool_cc_stylesheet_nobody.get(stylesheetTagClass == null ? (stylesheetTagClass = loadClassByName("com.sun.web.ui.taglib.style.CCStylesheetTag")) : stylesheetTagClass);
    _jspx_th_cc_stylesheet_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_stylesheet_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_useViewBean_0);
    // The start result is not consulted; only doEndTag decides whether the page continues.
    int _jspx_eval_cc_stylesheet_0 = _jspx_th_cc_stylesheet_0.doStartTag();
    if (_jspx_th_cc_stylesheet_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_cc_stylesheet_nobody.reuse(_jspx_th_cc_stylesheet_0);
    return false;
  }

  /**
   * Like the stylesheet helper, but first gives the bundle tag its name, id and resource base
   * name.
   */
  private boolean _jspx_meth_cc_i18nbundle_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_useViewBean_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:i18nbundle
    CCBundleTag _jspx_th_cc_i18nbundle_0 = (CCBundleTag) _jspx_tagPool_cc_i18nbundle_name_id_baseName_nobody.get(bundleTagClass == null ? (bundleTagClass = loadClassByName("com.sun.web.ui.taglib.i18n.CCBundleTag")) : bundleTagClass);
    _jspx_th_cc_i18nbundle_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_i18nbundle_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_useViewBean_0);
    _jspx_th_cc_i18nbundle_0.setName("i18nBundle");
    _jspx_th_cc_i18nbundle_0.setId("help2Bundle");
    _jspx_th_cc_i18nbundle_0.setBaseName("com.sun.web.ui.resources.Resources");
    int _jspx_eval_cc_i18nbundle_0 = _jspx_th_cc_i18nbundle_0.doStartTag();
    if (_jspx_th_cc_i18nbundle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_cc_i18nbundle_name_id_baseName_nobody.reuse(_jspx_th_cc_i18nbundle_0);
    return false;
  }

  /**
   * Like the other helpers, with the text looked up as "help.noframes" in the bundle with id
   * "help2Bundle".
   */
  private boolean _jspx_meth_cc_text_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_useViewBean_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:text
    CCStaticTextFieldTag _jspx_th_cc_text_0 = (CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.get(staticTextFieldTagClass == null ? (staticTextFieldTagClass = loadClassByName("com.sun.web.ui.taglib.html.CCStaticTextFieldTag")) : staticTextFieldTagClass);
    _jspx_th_cc_text_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_text_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_useViewBean_0);
    _jspx_th_cc_text_0.setName("NoFramesText");
    _jspx_th_cc_text_0.setBundleID("help2Bundle");
    _jspx_th_cc_text_0.setDefaultValue("help.noframes");
    int _jspx_eval_cc_text_0 = _jspx_th_cc_text_0.doStartTag();
    if (_jspx_th_cc_text_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_0);
    return false;
  }

    // Returns the help file location for the content frame; relative
    // locations and http/https URLs are kept, other schemes are dropped.
    private static String contentFrameSrc(String url) {
	// A null location yields an empty src.
	if (url == null) {
	    return "";
	}
	// Scans until the first '/', '?' or '#', which mark the whole value as relative and keep it,
	// or the first ':', which ends a scheme name.
	for (int i = 0; i < url.length(); i++) {
	    char c = url.charAt(i);
	    if (c == '/' || c == '?' || c == '#') {
		return url;
	    }
	    if (c == ':') {
		// The scheme is trimmed and compared without regard to case, so " HTTPS:x" is kept and
		// "mailto:x" returns "".
		String scheme = url.substring(0, i).trim();
		if (scheme.equalsIgnoreCase("http")
			|| scheme.equalsIgnoreCase("https")) {
		    return url;
		}
		return "";
	    }
	}
	// With no separator and no colon, as in "index.html", the value is a plain relative name and
	// is kept.
	return url;
    }

    // Escapes HTML special characters so request values can be written into markup.
    private static String escapeHtml(String value) {
	// Null becomes "" so callers can print the result directly.
	if (value == null) {
	    return "";
	}
	// Sized to the input length and grows as entities lengthen the output; "a<b" becomes "a&lt;b".
	StringBuffer escaped = new StringBuffer(value.length());
	for (int i = 0; i < value.length(); i++) {
	    char c = value.charAt(i);
	    // Covers both quote characters so the result can sit inside attribute values delimited by
	    // either.
	    switch (c) {
	    case '<': escaped.append("&lt;"); break;
	    case '>': escaped.append("&gt;"); break;
	    case '&': escaped.append("&amp;"); break;
	    case '"': escaped.append("&quot;"); break;
	    case '\'': escaped.append("&#39;"); break;
	    default: escaped.append(c);
	    }
	}
	return escaped.toString();
    }

    /**
     * Class caches for the four tag handlers, set on first use by the pool lookups and shared by
     * all requests.
     */
    static	Class useViewBeanTagClass;
    static	Class stylesheetTagClass;
    static	Class bundleTagClass;
    static	Class staticTextFieldTagClass;

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError; the error is a Throwable, so a
     * failure during a request reaches the catch block in _jspService.
     */
    static	Class loadClassByName(String className) {
	try {
	    return Class.forName(className);
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }   //End of loadClassByName()
}
