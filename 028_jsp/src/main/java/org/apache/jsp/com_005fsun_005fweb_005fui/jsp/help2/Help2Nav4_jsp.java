/*
 * Serves a help window as nested HTML framesets holding masthead, navigator, button-bar and
 * content frames. Request parameters are read with empty defaults and URL-encoded into three frame
 * URLs under the context path's /cchelp2/ paths. The help file URL is first filtered to relative
 * or http/https and then HTML-escaped. All markup is written inside the body of a view-bean tag,
 * and three helper methods each borrow a tag handler from a pool created in _jspInit and return
 * true when that tag asks to skip the rest of the page. The pools are released in _jspDestroy, so
 * _jspInit must run before any request.
 */
package org.apache.jsp.com_005fsun_005fweb_005fui.jsp.help2;

import com.meltatra.jato.taglib.UseViewBeanTag;
import com.meltatra.jato.util.NonSyncStringBuffer;
import com.meltatra.jato.view.ContainerView;
import com.meltatra.jato.view.TiledView;
import com.meltatra.jato.view.TreeView;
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
import org.apache.jasper.runtime.ResourceInjector;
import org.apache.jasper.runtime.TagHandlerPool;

public final class Help2Nav4_jsp extends HttpJspBase implements JspSourceDependent {

    /**
     * Tag library descriptor paths handed out by getDependants; the static block fills this with
     * two entries once, when the class loads.
     */
    private static Vector dependants;

    static {
        dependants = new Vector(2);
        dependants.add("/WEB-INF/lib/jato.tld");
        dependants.add("/WEB-INF/lib/cc.tld");
    }

    /**
     * One pool per tag type; each helper takes a handler with get and hands it back with reuse on
     * every path that finishes the tag.
     */
    private TagHandlerPool useViewBeanPool;
    private TagHandlerPool stylesheetPool;
    private TagHandlerPool i18nBundlePool;
    private TagHandlerPool textPool;
    /**
     * Stays null unless the servlet's init parameter names an injector class; it is reassigned on
     * each request where that parameter is set.
     */
    private ResourceInjector resourceInjector;

    public List getDependants() {
        return dependants;
    }

    /**
     * Every pool is built from the servlet config here, and _jspService uses them without null
     * checks, so this must run first.
     */
    public void _jspInit() {
        useViewBeanPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
            stylesheetPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
            i18nBundlePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
            textPool = TagHandlerPool.getTagHandlerPool(getServletConfig());

    }

    /**
     * Pairs with _jspInit, releasing the four pools it created.
     */
    public void _jspDestroy() {
        useViewBeanPool.release();
        stylesheetPool.release();
        i18nBundlePool.release();
        textPool.release();

    }

    // Escapes characters that are significant in HTML text and attribute values.
    private static String escapeHtml(String value) {
        // Null becomes the empty string, so printing the result never writes the text "null".
        if (value == null) {
            return "";
        }
        // The initial capacity is the input length and grows as entities are added; for example
        // "a<b" becomes "a&lt;b", six characters.
        StringBuffer escaped = new StringBuffer(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '&': escaped.append("&amp;"); break;
                case '<': escaped.append("&lt;"); break;
                case '>': escaped.append("&gt;"); break;
                case '"': escaped.append("&quot;"); break;
                // The single quote is escaped as well, so the result can sit inside either single-
                // or double-quoted attribute values.
                case '\'': escaped.append("&#39;"); break;
                default: escaped.append(c);
            }
        }
        return escaped.toString();
    }

    // Returns the URL for a frame source if it is relative or uses http/https, otherwise "".
    private static String frameSource(String url) {
        // A null URL yields "", which the caller prints as an empty frame src.
        if (url == null) {
            return "";
        }
        StringBuffer compact = new StringBuffer(url.length());
        for (int i = 0; i < url.length(); i++) {
            char c = url.charAt(i);
            if (c > ' ') {
                compact.append(c);
            }
        }
        String value = compact.toString();
        int colon = value.indexOf(':');
        // With no colon at all, the value is taken as a relative URL and returned unchanged.
        if (colon < 0) {
            return url;
        }
        // A colon that appears after a slash, question mark, hash or backslash belongs to the
        // path, query or fragment, not to a scheme; for example "docs/a:b.html" is returned as
        // relative.
        for (int i = 0; i < colon; i++) {
            char c = value.charAt(i);
            if (c == '/' || c == '?' || c == '#' || c == '\\') {
                return url;
            }
        }
        String scheme = value.substring(0, colon);
        if (scheme.equalsIgnoreCase("http") || scheme.equalsIgnoreCase("https")) {
            return url;
        }
        return "";
    }

    /**
     * Builds the page context, reads and encodes the parameters, then runs the view-bean tag whose
     * body writes the framesets; any failure other than a skip-page signal is routed to the page
     * context's error handling.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

        JspFactory factory = null;
        PageContext   pageContext = null;
        HttpSession   session = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        Object page = this;
        JspWriter  _jspx_out = null;
        PageContext _jspx_page_context = null;

        try {
            factory = JspFactory.getDefaultFactory();
            response.setContentType("text/html");
            // The arguments ask for no error page, a session, an 8192-character buffer and
            // automatic flushing.
            pageContext = factory.getPageContext(this, request, response,
                        null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;


    // The injector class is loaded and instantiated reflectively; any failure here is caught by
    // the outer catch and passed to handlePageException.
    String resourceInjectorClassName = config.getInitParameter("com.sun.appserv.jsp.resource.injector");
    if (resourceInjectorClassName != null) {
        resourceInjector = (ResourceInjector) Class.forName(resourceInjectorClassName).newInstance();
        resourceInjector.setContext(application);
    }

      out.write("\n\n\n\n\n\n\n\n\n\n\n");

    // Retrieve input parameters, defaulting missing ones;
    // appName falls back to the context path without its leading slash.
    String appName = (request.getParameter("appName")!=null)?request.getParameter("appName"):"";
    // For example, a context path of "/help" gives appName "help", while an empty context path
    // leaves it "".
    if ((appName==null)||(appName.equals(""))) {
        appName = request.getContextPath();
        if (appName==null) {
            appName="";
        } else if (appName.startsWith("/")) {
            appName = appName.substring(1);
        }
    }
    String windowTitle = (request.getParameter("windowTitle")!=null)?request.getParameter("windowTitle"):"";
    String mastheadTitle = (request.getParameter("mastheadTitle")!=null)?request.getParameter("mastheadTitle"):"";
    String mastheadAlt = (request.getParameter("mastheadAlt")!=null)?request.getParameter("mastheadAlt"):"";
    String helpFile = (request.getParameter("helpFile")!=null)?request.getParameter("helpFile"):"";
    String helpLogoHeight = (request.getParameter("helpLogoHeight")!=null)?request.getParameter("helpLogoHeight"):"";
    String helpLogoWidth = (request.getParameter("helpLogoWidth")!=null)?request.getParameter("helpLogoWidth"):"";
    // firstLoad alone defaults to "false" rather than to an empty string.
    String firstLoad = (request.getParameter("firstLoad")!=null)?request.getParameter("firstLoad"):"false";
    String pathPrefix = (request.getParameter("pathPrefix")!=null)?request.getParameter("pathPrefix"):"";

    // Encode input parameters into the frame URLs
    String windowTitleEncoded   =  new StringBuffer("windowTitle=").
                                    append(URLEncoder.encode(windowTitle, "UTF-8")).
                                    toString();
    // Parameter values are URL-encoded as UTF-8, and the separators are written as "&amp;" because
    // these strings are printed straight into HTML attribute values without further escaping.
    String mastheadSrc   =         new NonSyncStringBuffer(request.getContextPath()).
                                        append("/cchelp2/Masthead?").
                                        append("mastheadTitle=").
                                        append(URLEncoder.encode(mastheadTitle, "UTF-8")).
                                        append("&amp;mastheadAlt=").
                                        append(URLEncoder.encode(mastheadAlt, "UTF-8")).
                                        append("&amp;helpLogoWidth=").
                                        append(URLEncoder.encode(helpLogoWidth, "UTF-8")).
                                        append("&amp;helpLogoHeight=").
                                        append(URLEncoder.encode(helpLogoHeight, "UTF-8")).
                                        append("&amp;").
                                        append(windowTitleEncoded).
                                        toString();

    // The navigator URL carries the title plus firstLoad, appName, helpFile and pathPrefix, each
    // URL-encoded.
    String navigatorSrc   =        new NonSyncStringBuffer(request.getContextPath()).
                                        append("/cchelp2/Navigator?").
                                        append(windowTitleEncoded).
                                        append("&amp;firstLoad=").append(URLEncoder.encode(firstLoad, "UTF-8")).
                                        append("&amp;appName=").append(URLEncoder.encode(appName, "UTF-8")).
                                        append("&amp;helpFile=").append(URLEncoder.encode(helpFile, "UTF-8")).
                                        append("&amp;pathPrefix=").append(URLEncoder.encode(pathPrefix, "UTF-8")).
                                        toString();
    // The button bar receives only the window title.
    String buttonNavSrc   =         new NonSyncStringBuffer(request.getContextPath()).
                                        append("/cchelp2/ButtonNav?").
                                        append(windowTitleEncoded).
                                        toString();

      out.write('\n');
      out.write('\n');

    // A top-level tag, so its parent is null; the page body runs only when doStartTag does not
    // return SKIP_BODY.
    UseViewBeanTag _jspx_th_jato_useViewBean_0 = (UseViewBeanTag)useViewBeanPool.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
    _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
    _jspx_th_jato_useViewBean_0.setParent(null);
    _jspx_th_jato_useViewBean_0.setClassName("com.sun.web.ui.servlet.help2.Help2ViewBean");
    int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
    if (_jspx_eval_jato_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        ContainerView currentContainerView = null;
        TiledView currentTiledView = null;
        TreeView currentTreeView = null;
        Help2ViewBean viewBean = null;

      // Scripting variables are looked up through findAttribute across page, request, session and
      // application scopes, and they are read again after each body pass because the tag may
      // replace them.
      currentContainerView = (ContainerView)_jspx_page_context.findAttribute("currentContainerView");
      currentTiledView = (TiledView)_jspx_page_context.findAttribute("currentTiledView");
      currentTreeView = (TreeView)_jspx_page_context.findAttribute("currentTreeView");
      viewBean = (Help2ViewBean)_jspx_page_context.findAttribute("viewBean");
      do {
          out.write("\n\n<html>\n<head>\n  <title>");
          // The title is escaped because it is written as element text.
          out.print( escapeHtml(windowTitle) );
          out.write("</title>\n  <meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\" />\n  <meta name=\"Copyright\" content=\"Copyright &copy; 2004 by Example Systems, Inc. All Rights Reserved.\">\n  ");
          // A true result means a nested tag ended with SKIP_PAGE; the method returns at once, the
          // finally block still releases the page context, and the view-bean handler is not
          // returned to its pool on this path.
          if (_jspx_meth_cc_stylesheet_0(_jspx_th_jato_useViewBean_0, _jspx_page_context))
            return;
          out.write("\n</head>\n\n");
          // The bundle must be registered under "help2Bundle" before the static text tag further
          // down looks it up.
          if (_jspx_meth_cc_i18nBundle_0(_jspx_th_jato_useViewBean_0, _jspx_page_context))
            return;
          out.write("\n\n<!-- Frameset for Masthead frame -->\n<frameset rows=\"105,*\"\n framespacing=\"1\"\n border=\"1\">\n\n<!-- Masthead frame -->\n<frame src=\"");
          // The three generated frame URLs are printed unescaped; their parameter values went
          // through URLEncoder, which turns quotes and angle brackets into percent escapes.
          out.print( mastheadSrc );
          out.write("\"\n name=\"mastheadFrame\"\n scrolling=\"no\"\n id=\"mastheadFrame\"\n title=\"Frame Containing Masthead and Page Title\" />\n\n<!-- Frameset for Nav, ButtonNav, and Content frames -->\n<frameset cols=\"33%,67%\"\n framespacing=\"2\"\n border=\"2\">\n\n<!-- Nav Frame -->\n<frame src=\"");
          out.print( navigatorSrc );
          out.write("\"\n name=\"navFrame\"\n scrolling=\"auto\"\n id=\"navFrame\"\n title=\"Frame Containing Table of Contents, Index, and Search\" />\n\n<!-- Frameset for ButtonNav and Content Frames -->\n<frameset rows=\"36,*\"\n framespacing=\"1\"\n border=\"1\">\n\n<!-- ButtonNav Frame -->\n<frame src=\"");
          out.print( buttonNavSrc );
          out.write("\"\n name=\"buttonNavFrame\"\n scrolling=\"no\"\n id=\"buttonNavFrame\"\n title=\"Frame Containing Navigation Buttons\" />\n\n<!-- Content Frame -->\n<frame src=\"");
          // helpFile is filtered to a relative or http/https URL and then escaped; a rejected
          // scheme produces src="".
          out.print( escapeHtml(frameSource(helpFile)) );
          out.write("\"\n name=\"contentFrame\"\n scrolling=\"auto\"\n id=\"contentFrame\"\n title=\"Frame Containing Online Help Text\" />\n\n</frameset>\n</frameset>\n</frameset>\n\n<noframes>\n<body>\n");
          if (_jspx_meth_cc_staticTextField_0(_jspx_th_jato_useViewBean_0, _jspx_page_context))
            return;
          out.write("\n</body>\n</noframes>\n\n</html>\n\n");
          // The body is written again only when doAfterBody returns EVAL_BODY_AGAIN; any other
          // result ends the loop after a single pass.
          int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
          currentContainerView = (ContainerView)_jspx_page_context.findAttribute("currentContainerView");
          currentTiledView = (TiledView)_jspx_page_context.findAttribute("currentTiledView");
          currentTreeView = (TreeView)_jspx_page_context.findAttribute("currentTreeView");
          viewBean = (Help2ViewBean)_jspx_page_context.findAttribute("viewBean");
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
      } while (true);
    }
    // When the end tag returns SKIP_PAGE, the handler is still returned to its pool before the
    // early return, so the trailing newline is not written.
    if (_jspx_th_jato_useViewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      useViewBeanPool.reuse(_jspx_th_jato_useViewBean_0);
      return;
    }
    useViewBeanPool.reuse(_jspx_th_jato_useViewBean_0);
      out.write('\n');
    } catch (java.lang.Throwable t) {
      // A SkipPageException ends the page quietly. Any other error restores the top-level writer,
      // discards buffered output when there is a buffer, and then passes the error to
      // handlePageException.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // The page context is released on every exit path, including the early returns inside the
      // try block.
      if (factory != null) factory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Writes the stylesheet tag with no attributes, nested under the view-bean tag, and returns true
   * only when its end tag requests SKIP_PAGE.
   */
  private boolean _jspx_meth_cc_stylesheet_0(JspTag _jspx_th_jato_useViewBean_0, PageContext _jspx_page_context)
                 throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();



    CCStylesheetTag _jspx_th_cc_stylesheet_0 = (CCStylesheetTag)stylesheetPool.get(com.sun.web.ui.taglib.style.CCStylesheetTag.class);
    _jspx_th_cc_stylesheet_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_stylesheet_0.setParent((Tag) _jspx_th_jato_useViewBean_0);
    int _jspx_eval_cc_stylesheet_0 = _jspx_th_cc_stylesheet_0.doStartTag();
    if (_jspx_th_cc_stylesheet_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      stylesheetPool.reuse(_jspx_th_cc_stylesheet_0);
      return true;
    }
    stylesheetPool.reuse(_jspx_th_cc_stylesheet_0);
    return false;
  }

  private boolean _jspx_meth_cc_i18nBundle_0(JspTag _jspx_th_jato_useViewBean_0, PageContext _jspx_page_context)
                 throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();

    CCBundleTag _jspx_th_cc_i18nBundle_0 = (CCBundleTag)i18nBundlePool.get(com.sun.web.ui.taglib.i18n.CCBundleTag.class);
    _jspx_th_cc_i18nBundle_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_i18nBundle_0.setParent((Tag) _jspx_th_jato_useViewBean_0);
    // The "help2Bundle" id is the key the static text tag later uses to find this bundle of
    // resources.
    _jspx_th_cc_i18nBundle_0.setName("i18nBundle");
    _jspx_th_cc_i18nBundle_0.setId("help2Bundle");
    _jspx_th_cc_i18nBundle_0.setBaseName("com.sun.web.ui.resources.Resources");
    int _jspx_eval_cc_i18nBundle_0 = _jspx_th_cc_i18nBundle_0.doStartTag();
    if (_jspx_th_cc_i18nBundle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      i18nBundlePool.reuse(_jspx_th_cc_i18nBundle_0);
      return true;
    }
    i18nBundlePool.reuse(_jspx_th_cc_i18nBundle_0);
    return false;
  }

  private boolean _jspx_meth_cc_staticTextField_0(JspTag _jspx_th_jato_useViewBean_0, PageContext _jspx_page_context)
                 throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();

    CCStaticTextFieldTag _jspx_th_cc_staticTextField_0 = (CCStaticTextFieldTag)textPool.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
    _jspx_th_cc_staticTextField_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_staticTextField_0.setParent((Tag) _jspx_th_jato_useViewBean_0);
    // Renders the no-frames message: the static text field looks up the "help.noframes" key in the
    // bundle registered earlier, and its output appears inside the noframes body.
    _jspx_th_cc_staticTextField_0.setName("NoFramesText");
    _jspx_th_cc_staticTextField_0.setBundleID("help2Bundle");
    _jspx_th_cc_staticTextField_0.setDefaultValue("help.noframes");
    int _jspx_eval_cc_staticTextField_0 = _jspx_th_cc_staticTextField_0.doStartTag();
    if (_jspx_th_cc_staticTextField_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      textPool.reuse(_jspx_th_cc_staticTextField_0);
      return true;
    }
    textPool.reuse(_jspx_th_cc_staticTextField_0);
    return false;
  }
}
