/*
 * Serves an HTML frameset page that shows version information. It reads five optional request
 * parameters and builds URLs for a masthead frame and a button frame. It then writes a three-row
 * frameset whose middle frame loads the requested version file. The page body runs inside a
 * view-bean tag that can repeat it, and three helper methods each borrow a tag handler from their
 * own pool, run it under that parent tag and give it back. A true result from a helper, or
 * SKIP_PAGE from the outer end tag, stops the page at once. Request text is HTML-escaped, masthead
 * parameters are URL-encoded, and the version file URL is limited to relative or http(s) forms
 * before output.
 */
package org.apache.jsp.com_005fsun_005fweb_005fui.jsp.version;

import com.meltatra.jato.taglib.UseViewBeanTag;
import com.meltatra.jato.util.NonSyncStringBuffer;
import com.meltatra.jato.view.ContainerView;
import com.meltatra.jato.view.TiledView;
import com.meltatra.jato.view.TreeView;
import com.sun.web.ui.servlet.version.VersionViewBean;
import com.sun.web.ui.taglib.html.CCStaticTextFieldTag;
import com.sun.web.ui.taglib.i18n.CCBundleTag;
import com.sun.web.ui.taglib.style.CCStylesheetTag;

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
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.ResourceInjector;

public final class Version_jsp extends HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

    /**
     * Creates one tag handler pool per tag type from the servlet configuration. The service method
     * and helpers need these set before any request, and _jspDestroy releases the same four.
     */
    public void _jspInit() {
        useViewBeanPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        stylesheetPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        i18nBundlePool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        textPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Returns the two tag library descriptor paths filled in by the static block, exposed through
     * JspSourceDependent.
     */
    public java.util.List getDependants() {
        return _jspx_dependants;
    }

    public void _jspDestroy() {
        useViewBeanPool.release();
        stylesheetPool.release();
        i18nBundlePool.release();
        textPool.release();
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
            // The page context is created with a session, an 8192-byte buffer and auto flush. The
            // writer and the other implicit objects all come from it, and the finally block
            // releases it.
            pageContext = _jspxFactory.getPageContext(this, request, response,
                        null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

// An injector class is loaded only when the servlet has this init parameter. A class name that
// cannot be loaded or cast throws, and the catch block handles it as a page error.
String resourceInjectorClassName = config.getInitParameter(
    "com.sun.appserv.jsp.resource.injector");
if (resourceInjectorClassName != null) {
    resourceInjector = (ResourceInjector)Class.forName(
        resourceInjectorClassName).newInstance();
    resourceInjector.setContext(application);
}

      out.write("\n\n\n\n\n\n\n\n\n\n");

        // Each parameter defaults to the empty string, so the later escaping and encoding never
        // receive null. For example, a missing windowTitle gives an empty title element.
        String windowTitle = "";
        String productNameSrc = "";
        String versionFile = "";
        String productNameHeight = "";
        String productNameWidth = "";

        if (request.getParameter("windowTitle") != null)
            windowTitle = request.getParameter("windowTitle");
        if (request.getParameter("productNameSrc") != null)
            productNameSrc = request.getParameter("productNameSrc");
        if (request.getParameter("versionFile") != null)
            versionFile = request.getParameter("versionFile");
        if (request.getParameter("productNameHeight") != null)
            productNameHeight = request.getParameter("productNameHeight");
        if (request.getParameter("productNameWidth") != null)
            productNameWidth = request.getParameter("productNameWidth");
            
        // params for button frame
        NonSyncStringBuffer tmpURLBuffer1 = 
            new NonSyncStringBuffer(request.getContextPath()).
                append("/ccversion/ButtonFrame");
                
        // params for masthead frame
        NonSyncStringBuffer tmpURLBuffer2 = 
            new NonSyncStringBuffer(request.getContextPath()).
                append("/ccversion/Masthead.jsp?");
        // Each value is URL-encoded as UTF-8, so '&', '=' or spaces in a parameter cannot split it
        // into several query parameters. The separators are written as "&amp;" because the string
        // is printed inside an HTML src attribute, where the browser reads them back as '&'.
        tmpURLBuffer2.append("productNameSrc=").
            append(URLEncoder.encode(productNameSrc, "UTF-8")).
            append("&amp;versionFile=").
            append(URLEncoder.encode(versionFile, "UTF-8")).
            append("&amp;productNameHeight=").
            append(URLEncoder.encode(productNameHeight, "UTF-8")).
            append("&amp;productNameWidth=").
            append(URLEncoder.encode(productNameWidth, "UTF-8"));
        // end version params
        
      out.write('\n');
      out.write('\n');
    // The view-bean tag wraps the whole page. If doStartTag returns SKIP_BODY, the frameset is
    // never written and only doEndTag runs.
    UseViewBeanTag useViewBean0 = (UseViewBeanTag) useViewBeanPool.get(UseViewBeanTag.class);
    useViewBean0.setPageContext(_jspx_page_context);
    useViewBean0.setParent(null);
    // set attributes
    useViewBean0.setClassName("com.sun.web.ui.servlet.version.VersionViewBean");
    // start tag
    int evalStartTag = useViewBean0.doStartTag();
    if (evalStartTag != Tag.SKIP_BODY) {
        ContainerView currentContainerView = null;
        TiledView currentTiledView = null;
        TreeView currentTreeView = null;
        VersionViewBean viewBean = null;
        // init implicit variables
        currentContainerView = (ContainerView) _jspx_page_context.findAttribute("currentContainerView");
        currentTiledView = (TiledView) _jspx_page_context.findAttribute("currentTiledView");
        currentTreeView = (TreeView) _jspx_page_context.findAttribute("currentTreeView");
        viewBean = (VersionViewBean) _jspx_page_context.findAttribute("viewBean");
        int evalDoAfterBody;
        // The frameset is written once per pass and repeated while doAfterBody returns
        // EVAL_BODY_AGAIN.
        do {
      out.write("\n\n<html>\n<title>");
      // Escaping the title means a '<' in the parameter cannot end the title element early.
      out.print( escapeHtml(windowTitle) );
      out.write("</title>\n<head>\n  <meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\" />\n  <meta name=\"Copyright\" content=\"Copyright &copy; 2004 by Example Vendor Ltd. All Rights Reserved.\">\n  ");
      // A helper returns true only when its own tag's end asks to skip the page. Returning here
      // then ends output without handing useViewBean0 back to its pool.
      if (writeStylesheet(useViewBean0, _jspx_page_context))
    return;
      out.write("\n</head>\n\n");
      if (writeI18nBundle(useViewBean0, _jspx_page_context))
    return;
      out.write("\n\n<frameset rows=\"110,*,60\" frameborder=\"no\" border=\"0\" framespacing=\"0\">\n  <frame src=\"");
      // tmpURLBuffer2 already holds URL-encoded values with &amp; separators, so it is printed as
      // is. Escaping it again would turn each &amp; into &amp;amp;.
      out.print( tmpURLBuffer2.toString() );
      out.write("\" name=\"topFrame\" scrolling=\"no\" noresize=\"noresize\" id=\"topFrame\" title=\"Masthead Frame\">\n  <frame src=\"");
      // frameSource runs first to drop URLs with other schemes, and escapeHtml then keeps quotes
      // from closing the attribute. For example, "docs/v.html" is written unchanged, while
      // "javascript:x" becomes "" and the frame source is empty.
      out.print( escapeHtml(frameSource(versionFile)) );
      out.write("\" name=\"mainFrame\" id=\"mainFrame\" title=\"Content Frame\">\n  <frame src=\"");
      // The button frame URL is only the context path plus a fixed path, with no request data in
      // it.
      out.print( tmpURLBuffer1.toString() );
      out.write("\" name=\"buttonFrame\" scrolling=\"no\" noresize=\"noresize\" id=\"bottomFrame\" title=\"Button Frame\">\n  <noframes>\n    <body>\n      <p>");
      if (writeText(useViewBean0, _jspx_page_context))
    return;
      out.write("</p>\n    </body>\n  </noframes>\n</frameset>\n\n</html>\n\n");
            evalDoAfterBody = useViewBean0.doAfterBody();
            // re-init implicit variables
            currentContainerView = (ContainerView) _jspx_page_context.findAttribute("currentContainerView");
            currentTiledView = (TiledView) _jspx_page_context.findAttribute("currentTiledView");
            currentTreeView = (TreeView) _jspx_page_context.findAttribute("currentTreeView");
            viewBean = (VersionViewBean) _jspx_page_context.findAttribute("viewBean");
        } while (evalDoAfterBody == IterationTag.EVAL_BODY_AGAIN);
    }
    // end tag
    if (useViewBean0.doEndTag() == Tag.SKIP_PAGE) {
        // Both end-tag branches return the handler to the pool. On SKIP_PAGE the page also ends
        // without the trailing newline.
        useViewBeanPool.reuse(useViewBean0);
        return;
    }
    useViewBeanPool.reuse(useViewBean0);
      out.write('\n');
        } catch( Throwable t ) {
            // A SkipPageException is an intended early stop and is ignored. Other errors first
            // clear any buffered, unflushed output, so a partial frameset is not sent ahead of the
            // error page.
            if( !(t instanceof SkipPageException) ) {
                        out=_jspx_out;
                        if (out!=null && out.getBufferSize() != 0)
                            out.clearBuffer();
                        if( _jspx_page_context != null ) _jspx_page_context.handlePageException(t);
            }
        } finally {
            // Runs on every path, including errors and early returns, so the page context is
            // always released.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }

    // Escapes request text for output in HTML content and attribute values
    private static String escapeHtml(String text) {
        // Throws on null text; the callers here always pass non-null values because every
        // parameter defaults to "". Example: a<b & "c" becomes a&lt;b &amp; &quot;c&quot;.
        StringBuilder escaped = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '&': escaped.append("&amp;"); break;
                case '<': escaped.append("&lt;"); break;
                case '>': escaped.append("&gt;"); break;
                case '"': escaped.append("&quot;"); break;
                // Single quotes are escaped as well, so the text cannot close a single-quoted
                // attribute either.
                case '\'': escaped.append("&#39;"); break;
                default: escaped.append(c);
            }
        }
        return escaped.toString();
    }

    // Keeps relative URLs and http(s) URLs for use as a frame source
    private static String frameSource(String url) {
        // Collects the characters before the first ':', skipping spaces and control characters
        // (any c <= ' '). For example, " Java Script:x" yields the scheme "JavaScript", which is
        // rejected.
        StringBuilder scheme = new StringBuilder();
        for (int i = 0; i < url.length(); i++) {
            char c = url.charAt(i);
            if (c == ':') {
                String s = scheme.toString();
                return (s.equalsIgnoreCase("http") || s.equalsIgnoreCase("https")) ? url : "";
            }
            // A '/', '?', '#' or '\\' before any ':' means the text has no scheme. For example,
            // "/help?a=b:c" is kept as a relative URL.
            if (c == '/' || c == '?' || c == '#' || c == '\\')
                return url;
            if (c > ' ')
                scheme.append(c);
        }
        // With no colon at all, including an empty string, the text is treated as a relative path
        // and returned unchanged.
        return url;
    }
    
    /**
     * Runs the stylesheet tag as a child of the given parent tag. It returns true only when
     * doEndTag asks to skip the rest of the page, and the handler goes back to its pool on both
     * paths.
     */
    private boolean writeStylesheet(
                        JspTag __jspx_th_javax_servlet_jsp_tagext_JspTag_0,
                        PageContext _jspx_page_context) throws Throwable {
        PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();
        // cc:stylesheet
        CCStylesheetTag _jspx_th_cc_stylesheet_0 = (CCStylesheetTag) stylesheetPool.get(CCStylesheetTag.class);
        _jspx_th_cc_stylesheet_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_stylesheet_0.setParent((Tag) __jspx_th_javax_servlet_jsp_tagext_JspTag_0);
        _jspx_th_cc_stylesheet_0.doStartTag();
        if (_jspx_th_cc_stylesheet_0.doEndTag() == Tag.SKIP_PAGE)  {
            stylesheetPool.reuse(_jspx_th_cc_stylesheet_0);
            return true;
        }
        stylesheetPool.reuse(_jspx_th_cc_stylesheet_0);
        return false;
    }
    
    private boolean writeI18nBundle(
                        JspTag __jspx_th_javax_servlet_jsp_tagext_JspTag_0,
                        PageContext _jspx_page_context) throws Throwable {
        PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();
        // cc:i18nBundle
        CCBundleTag _jspx_th_cc_i18nBundle_0 = (CCBundleTag) i18nBundlePool.get(CCBundleTag.class);
        _jspx_th_cc_i18nBundle_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_i18nBundle_0.setParent((Tag) __jspx_th_javax_servlet_jsp_tagext_JspTag_0);
        // set attributes
        _jspx_th_cc_i18nBundle_0.setId("bundle");
        _jspx_th_cc_i18nBundle_0.setBaseName("com.sun.web.ui.resources.Resources");
        _jspx_th_cc_i18nBundle_0.doStartTag();
        if (_jspx_th_cc_i18nBundle_0.doEndTag() == Tag.SKIP_PAGE)  {
            i18nBundlePool.reuse(_jspx_th_cc_i18nBundle_0);
            return true;
        }
        i18nBundlePool.reuse(_jspx_th_cc_i18nBundle_0);
        return false;
    }
    
    private boolean writeText(
                        JspTag __jspx_th_javax_servlet_jsp_tagext_JspTag_0,
                        PageContext _jspx_page_context) throws Throwable {
        PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();
        // cc:text
        CCStaticTextFieldTag _jspx_th_cc_text_0 = (CCStaticTextFieldTag) textPool.get(CCStaticTextFieldTag.class);
        _jspx_th_cc_text_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_text_0.setParent((Tag) __jspx_th_javax_servlet_jsp_tagext_JspTag_0);
        // set attributes
        _jspx_th_cc_text_0.setName("Text");
        _jspx_th_cc_text_0.setBundleID("bundle");
        _jspx_th_cc_text_0.doStartTag();
        if (_jspx_th_cc_text_0.doEndTag() == Tag.SKIP_PAGE)  {
            textPool.reuse(_jspx_th_cc_text_0);
            return true;
        }
        textPool.reuse(_jspx_th_cc_text_0);
        return false;
    }
    /**
     * Each pool hands out handlers of a single tag class. Every get in this class is paired with a
     * reuse on normal paths, so handlers return for later requests.
     */
    private org.apache.jasper.runtime.TagHandlerPool useViewBeanPool;
    private org.apache.jasper.runtime.TagHandlerPool stylesheetPool;
    private org.apache.jasper.runtime.TagHandlerPool i18nBundlePool;
    private org.apache.jasper.runtime.TagHandlerPool textPool;

    /**
     * Holds the descriptor paths reported by getDependants; it is filled once when the class
     * loads.
     */
    private static java.util.List _jspx_dependants;

    /**
     * Assigned only when the init parameter names a class; otherwise it stays null.
     */
    private ResourceInjector resourceInjector;

    static {
        // The initial capacity of 2 matches the two descriptors added below.
        _jspx_dependants = new java.util.Vector(2);
        _jspx_dependants.add("/WEB-INF/lib/jato.tld");
        _jspx_dependants.add("/WEB-INF/lib/cc.tld");
    }
}
