/*
 * Renders the HTML frameset for a help window from request parameters. The masthead, navigator and
 * button-nav frames get query strings built from URL-encoded parameters, and the content frame
 * gets the help file after scheme filtering and HTML escaping. _jspInit creates four tag handler
 * pools, and _jspService and the three render helpers borrow handlers from them and hand them
 * back; _jspDestroy releases the pools. The page body runs inside a useViewBean tag and repeats
 * while doAfterBody asks for another pass. Any helper whose tag answers SKIP_PAGE returns true,
 * and _jspService then stops at once.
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

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.TagHandlerPool;

public final class Help2Ie_jsp extends HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

    /**
     * Tag library descriptors this page depends on, filled once when the class loads and shared by
     * every instance.
     */
    private static java.util.Vector dependants;
    static {
        dependants = new java.util.Vector(2);
        dependants.add("/WEB-INF/lib/jato.tld"); 
        dependants.add("/WEB-INF/lib/cc.tld"); 
    }

    /**
     * Hands out the shared static vector itself, so every instance reports the same two descriptor
     * paths.
     */
    public java.util.List getDependants() {
        return dependants;
    }

    /**
     * Each pool serves one tag type with one attribute set; the fields stay null until _jspInit
     * runs, and each handler taken with get goes back with reuse.
     */
    private TagHandlerPool _jspx_tagPool_jato_useViewBean_className;
    private TagHandlerPool _jspx_tagPool_cc_stylesheet_nobody;
    private TagHandlerPool _jspx_tagPool_cc_i18nbundle_name_id_baseName_nobody;
    private TagHandlerPool _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody;
    /**
     * An instance field, so the injector created during one request stays visible to later
     * requests on the same servlet.
     */
    private org.apache.jasper.runtime.ResourceInjector _jspx_resourceInjector;

    /**
     * Must run before _jspService, because the render code calls get on these pools without
     * checking for null.
     */
    public void _jspInit() {
        _jspx_tagPool_jato_useViewBean_className = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_stylesheet_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_i18nbundle_name_id_baseName_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases the pooled handlers when the container takes the page out of service.
     */
    public void _jspDestroy() {
        _jspx_tagPool_jato_useViewBean_className.release();
        _jspx_tagPool_cc_stylesheet_nobody.release();
        _jspx_tagPool_cc_i18nbundle_name_id_baseName_nobody.release();
        _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.release();
    }

    // HTML-escapes request text written into the page
    private static String escapeHtml(String s) {
        // Null passes through unchanged. Each character is examined once, so ampersands created
        // here are never escaped again; for example a<b & "c" becomes a&lt;b &amp; &quot;c&quot;.
        if (s == null) return null;
        StringBuilder sb = new StringBuilder(s.length());
        for (char c : s.toCharArray()) {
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

    // Returns the content frame URL if it is relative or uses http/https, otherwise an empty string
    private static String frameSource(String url) {
        // A missing URL becomes an empty string, so the caller's escapeHtml never receives null
        // from here.
        if (url == null) return "";
        // Every character at or below a space, including tabs and newlines, is dropped from a copy
        // used only for the check, so "ht\ttp:x" is judged as "http". The value returned is still
        // the caller's original string.
        StringBuilder sb = new StringBuilder(url.length());
        for (char c : url.toCharArray()) {
            if (c > ' ') sb.append(c);
        }
        String s = sb.toString();
        int colon = s.indexOf(':');
        // No colon at all means a relative URL such as "topics/intro.html", which is returned
        // unchanged.
        if (colon < 0) return url;
        String before = s.substring(0, colon);
        // A slash, question mark or hash before the first colon means the colon belongs to a path,
        // query or fragment, so "docs/a:b.html" counts as relative and is kept.
        if (before.indexOf('/') >= 0 || before.indexOf('?') >= 0 || before.indexOf('#') >= 0) {
            return url;
        }
        String scheme = before.toLowerCase(java.util.Locale.ENGLISH);
        return (scheme.equals("http") || scheme.equals("https")) ? url : "";
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
          throws java.io.IOException, ServletException {

        // These start as null so the catch and finally blocks can tell how far setup got before a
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
            response.setContentType("text/html");
            // Arguments: no error page, a session, an 8192-character buffer and auto-flush; the
            // buffer is what lets the catch block discard partial output.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;
            // The injector is created by reflection only when this init parameter names a class;
            // otherwise the field keeps any earlier value.
            String _jspx_resourceInjectorClassName = config.getInitParameter("com.sun.appserv.jsp.resource.injector");

            if (_jspx_resourceInjectorClassName != null) {
                _jspx_resourceInjector = (org.apache.jasper.runtime.ResourceInjector) Class.forName(_jspx_resourceInjectorClassName).newInstance();
                _jspx_resourceInjector.setContext(application);
            }

      // Blank lines left where template directives stood.
      out.write("\n\n\n\n\n\n\n\n\n\n\n");

    // pick up appName from request
    String appName = (request.getParameter("appName") != null) ? request.getParameter("appName") : "";
    // A missing or empty appName falls back to the context path without its leading slash, so
    // "/myapp" gives "myapp" and a root context "" gives "".
    if ((appName == null) || (appName.equals(""))) {
        // if appName can't be found, fall back to the context path
        appName = request.getContextPath();
        if (appName == null) {
            appName = "";
        } else {
            if (appName.startsWith("/")) {
                appName = appName.substring(1);
            }
        }
    }
    // Any absent parameter becomes an empty string, so URLEncoder.encode below never receives
    // null.
    String windowTitle = (request.getParameter("windowTitle") != null) ? request.getParameter("windowTitle") : "";
    String mastheadTitle = (request.getParameter("mastheadTitle") != null) ? request.getParameter("mastheadTitle") : "";
    String mastheadAlt = (request.getParameter("mastheadAlt") != null) ? request.getParameter("mastheadAlt") : "";
    String helpFile = (request.getParameter("helpFile") != null) ? request.getParameter("helpFile") : "";
    // masthead logo sizes passed in as parameters
    String helpLogoHeight = (request.getParameter("helpLogoHeight") != null) ? request.getParameter("helpLogoHeight") : "";
    // The logo width and height are passed through as strings without any numeric check.
    String helpLogoWidth = (request.getParameter("helpLogoWidth") != null) ? request.getParameter("helpLogoWidth") : "";

    // flag for first load to Navigator - defaults to false
    String firstLoad = (request.getParameter("firstLoad") != null) ? request.getParameter("firstLoad") : "false";

    // path prefix passed on to the Navigator
    String pathPrefix = (request.getParameter("pathPrefix") != null) ? request.getParameter("pathPrefix") : "";

    // encode the window title once and reuse it in several frame URLs
    String windowTitleEncoded = "windowTitle=" + URLEncoder.encode(windowTitle, "UTF-8");

    // for masthead frame
    String mastheadSrc = new NonSyncStringBuffer(request.getContextPath()).append("/cchelp2/Masthead?")
        .append("mastheadTitle=")
        .append(URLEncoder.encode(mastheadTitle, "UTF-8"))
        .append("&amp;mastheadAlt=")
        .append(URLEncoder.encode(mastheadAlt, "UTF-8"))
        .append("&amp;helpLogoWidth=")
        .append(URLEncoder.encode(helpLogoWidth, "UTF-8"))
        .append("&amp;helpLogoHeight=")
        .append(URLEncoder.encode(helpLogoHeight, "UTF-8"))
        .append("&amp;")
        .append(windowTitleEncoded)
        .toString();

    // for navigator frame
    String navigatorSrc = new NonSyncStringBuffer(request.getContextPath()).append("/cchelp2/Navigator?")
        .append(windowTitleEncoded)
        .append("&amp;firstLoad=")
        .append(URLEncoder.encode(firstLoad, "UTF-8"))
        .append("&amp;appName=")
        .append(URLEncoder.encode(appName, "UTF-8"))
        .append("&amp;helpFile=")
        .append(URLEncoder.encode(helpFile, "UTF-8"))
        .append("&amp;pathPrefix=")
        .append(URLEncoder.encode(pathPrefix, "UTF-8"))
        .toString();

    // for button navigation top frame
    String buttonNavSrc = new NonSyncStringBuffer(request.getContextPath()).append("/cchelp2/ButtonNav?")
        .append(windowTitleEncoded)
        .toString();

      // Newlines from the template between the scriptlet and the tag.
      out.write('\n');
      out.write('\n');
      //  jato:useViewBean
            com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_useViewBean_0 = (com.meltatra.jato.taglib.UseViewBeanTag) _jspx_tagPool_jato_useViewBean_className.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
            // The handler borrowed from the pool gets this request's page context and has no
            // enclosing tag.
            _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
            _jspx_th_jato_useViewBean_0.setParent(null);
            _jspx_th_jato_useViewBean_0.setClassName("com.sun.web.ui.servlet.help2.Help2ViewBean");
            int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
            // The body is skipped only when doStartTag returns SKIP_BODY; doEndTag still runs
            // either way.
            if (_jspx_eval_jato_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                com.meltatra.jato.view.ContainerView currentContainerView = null;
                com.meltatra.jato.view.TiledView currentTiledView = null;
                com.meltatra.jato.view.TreeView currentTreeView = null;
                com.sun.web.ui.servlet.help2.Help2ViewBean viewBean = null;
                // The view objects are read from the page context before the first pass and read
                // again after each pass, because the tag may replace them.
                currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
                currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
                currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
                viewBean = (com.sun.web.ui.servlet.help2.Help2ViewBean) _jspx_page_context.findAttribute("viewBean");
                // The body is written once per pass; the loop ends as soon as doAfterBody returns
                // anything other than EVAL_BODY_AGAIN.
                do {
      out.write("\n\n<html>\n<head>\n  <title>");
      // The window title is escaped here for the HTML title. Its URL-encoded form in the frame
      // URLs comes from separate encoding.
      out.print( escapeHtml(windowTitle) );
      out.write("</title>\n  <meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\" />\n  <meta name=\"Copyright\" content=\"Copyright &copy; 2004 by Example Vendor Corp. All Rights Reserved.\">\n  ");
                // A true result means the stylesheet tag returned SKIP_PAGE, so the rest of the
                // page is not written; the finally block still releases the page context.
                if (renderStylesheet(_jspx_th_jato_useViewBean_0, _jspx_page_context))
                    return;
      out.write("\n</head>\n\n");
                // The bundle must be declared here, before the noframes text, because that text
                // looks up the same "help2Bundle" id.
                if (renderI18nBundle(_jspx_th_jato_useViewBean_0, _jspx_page_context))
                    return;
      out.write("\n\n<!-- Frameset for Masthead frame -->\n<frameset rows=\"104,*\"\n frameborder=\"0\"\n border=\"0\"\n framespacing=\"0\">\n\n<!-- Masthead frame -->\n<frame src=\"");
      // The frame URLs are printed as built. Values are URL-encoded, so a space becomes "+", and
      // the separators are written as "&amp;", which the browser reads back as "&" inside the
      // attribute.
      out.print(mastheadSrc);
      out.write("\"\n name=\"mastheadFrame\"\n scrolling=\"no\"\n id=\"mastheadFrame\"\n title=\"Frame Containing Masthead and Page Title\" />\n\n<!-- Frameset for Nav, ButtonNav, and Content frames -->\n<frameset cols=\"33%,67%\"\n framespacing=\"2\"\n frameborder=\"1\"\n border=\"2\"\n bordercolor=\"#CCCCCC\">\n\n<!-- Nav Frame -->\n<frame src=\"");
      // This URL carries windowTitle, firstLoad (default "false"), appName, helpFile and
      // pathPrefix.
      out.print(navigatorSrc);
      out.write("\"\n name=\"navFrame\"\n frameborder=\"0\"\n scrolling=\"yes\"\n id=\"navFrame\"\n title=\"Frame Containing Table of Contents, Index, and Search\" />\n\n<!-- Frameset for ButtonNav and Content Frames -->\n<frameset rows=\"31,*\"\n framespacing=\"1\"\n frameborder=\"1\"\n border=\"1\"\n bordercolor=\"#939CA3\">\n\n<!-- ButtonNav Frame -->\n<frame src=\"");
      // The button frame receives only the encoded window title.
      out.print(buttonNavSrc);
      out.write("\"\n name=\"buttonNavFrame\"\n frameborder=\"0\"\n scrolling=\"no\"\n id=\"buttonNavFrame\"\n title=\"Frame Containing Navigation Buttons\" />\n\n<!-- Content Frame -->\n<frame src=\"");
      // The help file is first checked by frameSource and then HTML-escaped, because it lands
      // inside a double-quoted src attribute. Reversing the order would make the scheme check see
      // entities such as "&amp;" instead of the raw text.
      out.print(escapeHtml(frameSource(helpFile)));
      out.write("\"\n name=\"contentFrame\"\n frameborder=\"0\"\n scrolling=\"auto\"\n id=\"contentFrame\"\n title=\"Frame Containing Online Help Text\" />\n\n</frameset>\n</frameset>\n</frameset>\n\n<noframes>\n<body>\n");
                // The noframes body text comes from the bundle declared earlier; a true result
                // stops the page in the same way as above.
                if (renderNoFramesText(_jspx_th_jato_useViewBean_0, _jspx_page_context))
                    return;
      out.write("\n</body>\n</noframes>\n\n</html>\n\n");
                    // doAfterBody is called only after a full pass of the body has been written.
                    int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
                    currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
                    currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
                    currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
                    viewBean = (com.sun.web.ui.servlet.help2.Help2ViewBean) _jspx_page_context.findAttribute("viewBean");
                    // Any value other than EVAL_BODY_AGAIN, such as SKIP_BODY, ends the loop.
                    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                        break;
                } while (true);
            }
            // If doEndTag returns SKIP_PAGE, the handler goes back to its pool and the trailing
            // newline is not written.
            if (_jspx_th_jato_useViewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                _jspx_tagPool_jato_useViewBean_className.reuse(_jspx_th_jato_useViewBean_0);
                return;
            }
            // On the normal path the handler goes back to its pool before the last character is
            // written.
            _jspx_tagPool_jato_useViewBean_className.reuse(_jspx_th_jato_useViewBean_0);
      out.write('\n');
        } catch(Throwable t) {
            // SkipPageException counts as a normal stop and is dropped without handling.
            if (!(t instanceof SkipPageException)){
                out = _jspx_out;
                // Discards unflushed output so the error page does not follow half a frameset; an
                // unbuffered writer has nothing to clear.
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                // handlePageException runs only when the page context was obtained; earlier
                // failures are swallowed here.
                if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
            }
        } finally {
            // Runs on success, early return and failure alike, once the factory was obtained.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }

    /**
     * Writes the stylesheet tag under the useViewBean parent and returns true only when doEndTag
     * asks to skip the page; a Throwable from the tag reaches the catch block in _jspService.
     */
    private boolean renderStylesheet(javax.servlet.jsp.tagext.JspTag _jspx_th__jspx_tag_jato_useViewBean_0, PageContext _jspx_page_context)
                throws Throwable {

        PageContext pageContext = _jspx_page_context;
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
      //  cc:stylesheet
            com.sun.web.ui.taglib.style.CCStylesheetTag _jspx_th_cc_stylesheet_0 = (com.sun.web.ui.taglib.style.CCStylesheetTag) _jspx_tagPool_cc_stylesheet_nobody.get(com.sun.web.ui.taglib.style.CCStylesheetTag.class);
            _jspx_th_cc_stylesheet_0.setPageContext(_jspx_page_context);
            _jspx_th_cc_stylesheet_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th__jspx_tag_jato_useViewBean_0);
            _jspx_th_cc_stylesheet_0.doStartTag();
            if (_jspx_th_cc_stylesheet_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                _jspx_tagPool_cc_stylesheet_nobody.reuse(_jspx_th_cc_stylesheet_0);
                return true;
            }
            _jspx_tagPool_cc_stylesheet_nobody.reuse(_jspx_th_cc_stylesheet_0);
        return false;
    }

    /**
     * Declares the resource bundle with id "help2Bundle" and base name
     * com.sun.web.ui.resources.Resources, returning true on SKIP_PAGE so the caller stops.
     */
    private boolean renderI18nBundle(javax.servlet.jsp.tagext.JspTag _jspx_th__jspx_tag_jato_useViewBean_0, PageContext _jspx_page_context)
                throws Throwable {

        PageContext pageContext = _jspx_page_context;
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
      //  cc:i18nbundle
            com.sun.web.ui.taglib.i18n.CCBundleTag _jspx_th_cc_i18nBundle_0 = (com.sun.web.ui.taglib.i18n.CCBundleTag) _jspx_tagPool_cc_i18nbundle_name_id_baseName_nobody.get(com.sun.web.ui.taglib.i18n.CCBundleTag.class);
            _jspx_th_cc_i18nBundle_0.setPageContext(_jspx_page_context);
            _jspx_th_cc_i18nBundle_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th__jspx_tag_jato_useViewBean_0);
            _jspx_th_cc_i18nBundle_0.setName("i18nBundle");
            _jspx_th_cc_i18nBundle_0.setId("help2Bundle");
            _jspx_th_cc_i18nBundle_0.setBaseName("com.sun.web.ui.resources.Resources");
            _jspx_th_cc_i18nBundle_0.doStartTag();
            if (_jspx_th_cc_i18nBundle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                _jspx_tagPool_cc_i18nbundle_name_id_baseName_nobody.reuse(_jspx_th_cc_i18nBundle_0);
                return true;
            }
            _jspx_tagPool_cc_i18nbundle_name_id_baseName_nobody.reuse(_jspx_th_cc_i18nBundle_0);
        return false;
    }

    /**
     * Writes the static text named NoFramesText from the "help2Bundle" bundle, with the key
     * "help.noframes" as its default value, and returns true on SKIP_PAGE.
     */
    private boolean renderNoFramesText(javax.servlet.jsp.tagext.JspTag _jspx_th__jspx_tag_jato_useViewBean_0, PageContext _jspx_page_context)
                throws Throwable {

        PageContext pageContext = _jspx_page_context;
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
      //  cc:text
            com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_staticText_0 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
            _jspx_th_cc_staticText_0.setPageContext(_jspx_page_context);
            _jspx_th_cc_staticText_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th__jspx_tag_jato_useViewBean_0);
            _jspx_th_cc_staticText_0.setName("NoFramesText");
            _jspx_th_cc_staticText_0.setBundleID("help2Bundle");
            _jspx_th_cc_staticText_0.setDefaultValue("help.noframes");
            _jspx_th_cc_staticText_0.doStartTag();
            if (_jspx_th_cc_staticText_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_staticText_0);
                return true;
            }
            _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_staticText_0);
        return false;
    }
}
