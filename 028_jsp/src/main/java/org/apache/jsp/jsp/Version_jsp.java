/*
 * Renders an HTML frameset page that shows version information, built from request parameters and
 * localized messages. _jspService reads the parameters, builds a masthead URL from URL-encoded
 * values and writes the frameset inside the body of a useViewBean tag, running an i18nBundle tag
 * before the frameset. Tag handlers come from two pools that _jspInit creates and _jspDestroy
 * releases, so _jspInit must run before any request is served. Errors other than SkipPageException
 * clear any buffered output and go to the page context's exception handler, and the page context
 * is released on every exit path.
 */
package org.apache.jsp.jsp;

import com.meltatra.jato.util.NonSyncStringBuffer;
import com.sun.enterprise.tools.admingui.util.Util;

import java.net.URLEncoder;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.SkipPageException;

public final class Version_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {



    public String getServletInfo() {
	return "Version";
    }

    // --- files depended upon by this JSP page 
    private static java.util.Vector _jspx_dependants = new java.util.Vector(2);

    static {
        // --- init the list of dependants
        _jspx_dependants.add("/WEB-INF/lib/jato.tld");
        _jspx_dependants.add("/WEB-INF/lib/cc.tld");
    }


    /**
     * Returns the shared static vector itself, which the static block filled with the two tag
     * library descriptor paths.
     */
    public java.util.List getDependants() {
        return _jspx_dependants;
    }

    // tag handler pool variable declarations
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_useViewBean_type_name_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_i18nBundle_baseName_id_nobody;

    // resource injector
    private org.apache.jasper.runtime.ResourceInjector _jsp_resourceInjector;

    /**
     * Both pools are built from the servlet config, and _jspService and _jspx_meth_cc_i18nBundle_0
     * take handlers from them, so this must run before the first request.
     */
    public void _jspInit() {
        // initialize the tag handler pool variables
        _jspx_tagPool_jato_useViewBean_type_name_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_i18nBundle_baseName_id_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    public void _jspDestroy() {
        // release the tag handler pool variables
        _jspx_tagPool_jato_useViewBean_type_name_nobody.release();
        _jspx_tagPool_cc_i18nBundle_baseName_id_nobody.release();
    }

    // Escapes a value for output inside a double-quoted HTML attribute.
    private static String escapeHtml(String value) {
        // Sized to the input length and grows when an entity expands, so "a<b" becomes "a&lt;b". A
        // null value throws at value.length().
        StringBuilder escaped = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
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

    // Returns the value only if it is a same-origin relative URL, else an empty string.
    private static String safeRelativeUrl(String value) {
        // First pass: drops tab, newline and carriage return anywhere, drops leading characters at
        // or below a space, and turns every backslash into a slash.
        StringBuilder s = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == '\t' || c == '\n' || c == '\r') continue;
            if (s.length() == 0 && c <= ' ') continue;
            s.append(c == '\\' ? '/' : c);
        }
        String v = s.toString();
        // After normalization a leading "//" is rejected, so an input such as two backslashes
        // followed by "host/x" becomes "//host/x" and yields "".
        if (v.startsWith("//")) return "";
        // A colon before the first '/', '?' or '#' marks a scheme: "http:x" yields "", while
        // "a/b:c" passes because the '/' ends the scan first.
        for (int i = 0; i < v.length(); i++) {
            char c = v.charAt(i);
            if (c == '/' || c == '?' || c == '#') break;
            if (c == ':') return "";
        }
        // The normalized copy only decides the outcome; what is returned is the untouched input.
        return value;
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
	    _jspxFactory = JspFactory.getDefaultFactory();
	    // Content type is set before the page context is obtained, so the writer produces UTF-8
	    // HTML.
	    response.setContentType("text/html; charset=UTF-8");
	    // No error page, a session is required, output is buffered in 8192 bytes and flushed
	    // automatically when full.
	    pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
	    _jspx_page_context = pageContext;
	    application = pageContext.getServletContext();
	    config = pageContext.getServletConfig();
	    session = pageContext.getSession();
            out = pageContext.getOut();
	    // Keeps the original writer so the catch block can clear its buffer even if out were
	    // reassigned.
	    _jspx_out = out;

	    // resource injector
	    String _jspsvcClName = config.getInitParameter(
                "com.sun.appserv.jsp.resource.injector");
	    // An injector is created only when the init parameter names a class, and it is
	    // instantiated by reflection. A bad class name throws into the catch block below.
	    if (_jspsvcClName != null) {
		_jsp_resourceInjector = (org.apache.jasper.runtime.ResourceInjector) Class.forName(_jspsvcClName).newInstance();
		_jsp_resourceInjector.setContext(application);
	    }


	    out.write('\n');
	    out.write('\n');
	    out.write("\n\n\n\n\n\n\n\n\n\n\n");

	// Missing parameters become empty strings, so URLEncoder.encode and safeRelativeUrl never
	// receive null.
	String productNameSrc = (request.getParameter("productNameSrc")!=null) ? request.getParameter("productNameSrc").toString() : "";
	String versionFile = (request.getParameter("versionFile")!=null) ? request.getParameter("versionFile").toString() : "";
        // All three messages are looked up for the request's locale.
        String versionTitle = Util.getMessage("com.sun.enterprise.tools.admingui.resources.Resources", "version.Title", null, request.getLocale());
	String versionMasthead = Util.getMessage("com.sun.enterprise.tools.admingui.resources.Resources", "version.mastHead", null, request.getLocale());
	String versionButton = Util.getMessage("com.sun.enterprise.tools.admingui.resources.Resources", "version.button", null, request.getLocale());
	String windowTitle = (request.getParameter("windowTitle")!=null) ? request.getParameter("windowTitle").toString() : "";
	String productNameHeight = (request.getParameter("productNameHeight")!=null) ? request.getParameter("productNameHeight").toString() : "";
	String productNameWidth = (request.getParameter("productNameWidth")!=null) ? request.getParameter("productNameWidth").toString() : "";

        NonSyncStringBuffer versionMastHead = new 
                NonSyncStringBuffer("VersionMasthead.jsp?");

        // Falls back to UTF-8 when the response reports no encoding. This encoding is used for
        // every URL-encoded value below.
        String reqEnc = (response.getCharacterEncoding() != null) ? response.getCharacterEncoding() : "UTF-8";

	// Each value is URL-encoded and the pairs are joined with "&amp;" because the URL is printed
	// into an HTML attribute. For example, productNameSrc "a b" and versionFile "v.html" give
	// "VersionMasthead.jsp?productNameSrc=a+b&amp;versionFile=v.html&amp;productNameHeight=&amp;productNameWidth=".
	versionMastHead.append("productNameSrc=").append(URLEncoder.encode(
	    productNameSrc, reqEnc))
            .append("&amp;versionFile=").append(URLEncoder.encode(
	    versionFile, reqEnc))
	    .append("&amp;productNameHeight=").append(URLEncoder.encode(
	    productNameHeight, reqEnc))
	    .append("&amp;productNameWidth=").append(URLEncoder.encode(
	    productNameWidth, reqEnc));

	    out.write('\n');
	    out.write('\n');
	    //  jato:useViewBean
	    com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_useViewBean_0 = (com.meltatra.jato.taglib.UseViewBeanTag) _jspx_tagPool_jato_useViewBean_type_name_nobody.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
	    _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
	    _jspx_th_jato_useViewBean_0.setParent(null);
	    _jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
	    _jspx_th_jato_useViewBean_0.setClassName("Version");
	    int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
	    // The body runs unless doStartTag returns SKIP_BODY. It repeats while doAfterBody returns
	    // EVAL_BODY_AGAIN, and the four scripting variables are re-read after each pass because
	    // the tag may change those attributes.
	    if (_jspx_eval_jato_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
		com.meltatra.jato.view.ContainerView currentContainerView = null;
		com.meltatra.jato.view.TiledView currentTiledView = null;
		com.meltatra.jato.view.TreeView currentTreeView = null;
		com.meltatra.jato.view.ViewBean viewBean = null;
		currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
		currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
		currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
		viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
		do {
	out.write("\n\n<html>\n<head><title>");
	out.print(versionTitle);
	out.write("</title></head>\n\n");
	// True means the bundle tag asked to skip the rest of the page, so nothing more is written.
	// The finally block still releases the page context.
	if (_jspx_meth_cc_i18nBundle_0(_jspx_th_jato_useViewBean_0, _jspx_page_context))
		return;
	out.write("\n\n<frameset rows=\"110,*,60\" frameborder=\"no\" border=\"0\" framespacing=\"0\" title= \"");
	out.print(versionTitle);
	out.write("\" >\n  <frame src=\"");
	out.print(versionMastHead.toString());
	out.write("\" name=\"topFrame\" scrolling=\"no\" noresize=\"noresize\" id=\"topFrame\" title=\"");
	out.print(versionMasthead);
	out.write("\">\n  <frame src=\"");
	// versionFile is filtered, then escaped. "help/v.html" is printed unchanged, while "http:x"
	// yields an empty src.
	out.print(escapeHtml(safeRelativeUrl(versionFile)));
	out.write("\" name=\"mainFrame\" scrolling=\"no\" id=\"mainFrame\" title=\"Content Frame\">\n  <frame src=\"../admingui/ButtonFrame\" name=\"buttonFrame\" scrolling=\"no\" noresize=\"noresize\" id=\"bottomFrame\" title=\"");
	out.print(versionButton);
	out.write("\">\n  <noframes>\n    <body>\n\t<P>Frame Not Supported </P>\n    </body>\n  </noframes>\n</frameset>\n\n</html>\n\n");
		    int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
		    currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
		    currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
		    currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
		    viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
		    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
			break;
		} while (true);
	    }
	    // SKIP_PAGE ends the request after the handler goes back to the pool; otherwise it is
	    // returned on the next path and a trailing newline is written.
	    if (_jspx_th_jato_useViewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
		_jspx_tagPool_jato_useViewBean_type_name_nobody.reuse(_jspx_th_jato_useViewBean_0);
		return;
	    }
	    _jspx_tagPool_jato_useViewBean_type_name_nobody.reuse(_jspx_th_jato_useViewBean_0);
	    out.write('\n');
	} catch (Throwable t) {
	    // SkipPageException ends the page silently. Any other throwable discards unflushed output,
	    // when there is a buffer, before the page context handles it.
	    if (!(t instanceof SkipPageException)){
		out = _jspx_out;
		if (out != null && out.getBufferSize() != 0)
		    out.clearBuffer();
		if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
	    }
	} finally {
	    // Runs on every path, including the early returns above.
	    if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
	}
    }

    /**
     * Runs the bundle tag with the useViewBean handler as its parent, id "bundle" and base name
     * "com.sun.web.ui.resources.Resources". It returns true only when doEndTag returns SKIP_PAGE,
     * and in both cases the handler goes back to its pool first.
     */
    private boolean _jspx_meth_cc_i18nBundle_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_useViewBean_0, javax.servlet.jsp.PageContext _jspx_page_context)
	throws Throwable {
	javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
	//  cc:i18nBundle
	com.sun.web.ui.taglib.i18n.CCBundleTag _jspx_th_cc_i18nBundle_0 = (com.sun.web.ui.taglib.i18n.CCBundleTag) _jspx_tagPool_cc_i18nBundle_baseName_id_nobody.get(com.sun.web.ui.taglib.i18n.CCBundleTag.class);
	_jspx_th_cc_i18nBundle_0.setPageContext(_jspx_page_context);
	_jspx_th_cc_i18nBundle_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_useViewBean_0);
	_jspx_th_cc_i18nBundle_0.setId("bundle");
	_jspx_th_cc_i18nBundle_0.setBaseName("com.sun.web.ui.resources.Resources");
	int _jspx_eval_cc_i18nBundle_0 = _jspx_th_cc_i18nBundle_0.doStartTag();
	if (_jspx_th_cc_i18nBundle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	    _jspx_tagPool_cc_i18nBundle_baseName_id_nobody.reuse(_jspx_th_cc_i18nBundle_0);
	    return true;
	}
	_jspx_tagPool_cc_i18nBundle_baseName_id_nobody.reuse(_jspx_th_cc_i18nBundle_0);
	return false;
    }
}
