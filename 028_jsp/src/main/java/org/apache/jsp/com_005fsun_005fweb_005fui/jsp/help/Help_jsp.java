/*
 * Serves an online help window page. It reads seven optional request parameters and turns each
 * missing one into an empty string. It then writes an HTML frameset: the upper frame loads a
 * masthead page whose query string carries the other six values, and the lower frame loads the
 * requested help file. Tag handlers come from four per-instance pools that _jspInit creates and
 * _jspDestroy releases, so those two calls must come before and after all requests. Three private
 * helpers each drive one tag and report whether its end tag asked to skip the rest of the page,
 * and _jspService stops writing when one does.
 */
package org.apache.jsp.com_005fsun_005fweb_005fui.jsp.help;

import com.meltatra.jato.util.NonSyncStringBuffer;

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

/**
 * Page servlet; the pool and injector fields are instance state shared by every request this
 * instance serves.
 */
public final class Help_jsp
    extends HttpJspBase
    implements JspSourceDependent
{
/**
 * Tag library descriptor paths this page depends on, filled once by the static block.
 */
private static Vector	dependants;

    private TagHandlerPool _jspx_tagPool_jato_useViewBean;
    private TagHandlerPool _jspx_tagPool_cc_stylesheet;
    private TagHandlerPool _jspx_tagPool_i18n_bundle;
    private TagHandlerPool _jspx_tagPool_cc_text;
    /**
     * Set only when the servlet config names an injector class, and then replaced by a new
     * instance on each such request.
     */
    private ResourceInjector _resourceInjector;

    static {
	dependants = new Vector(2);
	dependants.add("/WEB-INF/lib/jato.tld");
	dependants.add("/WEB-INF/lib/cc.tld");
    }

    /**
     * Returns the shared static list itself, so a caller that changes it changes it for every
     * instance.
     */
    public List getDependants() {
	return dependants;
    }

    /**
     * Builds all four pools from the same servlet config; this must run before any request,
     * because each tag helper calls get on these fields.
     */
    public void _jspInit() {
        ServletConfig sc = getServletConfig();
        _jspx_tagPool_jato_useViewBean = TagHandlerPool.getTagHandlerPool(sc);
        _jspx_tagPool_cc_stylesheet = TagHandlerPool.getTagHandlerPool(sc);
        _jspx_tagPool_i18n_bundle = TagHandlerPool.getTagHandlerPool(sc);
        _jspx_tagPool_cc_text = TagHandlerPool.getTagHandlerPool(sc);
    }

    /**
     * Releases the pools made in _jspInit; if called before _jspInit it fails with a
     * NullPointerException, because the fields are still null.
     */
    public void _jspDestroy() {
        _jspx_tagPool_jato_useViewBean.release();
        _jspx_tagPool_cc_stylesheet.release();
        _jspx_tagPool_i18n_bundle.release();
        _jspx_tagPool_cc_text.release();
    }

    // Escapes text for safe output into HTML content and attribute values
    private static String escapeHtml(String s) {
        // Every character that could end an HTML attribute or open a tag is replaced, including
        // the single quote, so the result works inside either quote style. For example a<"b"
        // becomes a&lt;&quot;b&quot;. A null argument throws, so callers pass only non-null
        // strings.
        StringBuilder sb = new StringBuilder(s.length());
        // Works one char at a time, so both halves of a surrogate pair fall to the default case
        // and pass through unchanged.
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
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

    // Accepts relative URLs and absolute http or https URLs for the help frame
    private static boolean isHelpFileUrl(String url) {
        for (int i = 0; i < url.length(); i++) {
            char c = url.charAt(i);
            if (c == ':') {
                String scheme = url.substring(0, i);
                return scheme.equalsIgnoreCase("http") || scheme.equalsIgnoreCase("https");
            }
            if (c == '/' || c == '?' || c == '#') {
                break;
            }
        }
        return true;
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


        // Any failure from here to the end of the page lands in the catch block below.
        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html");
            // The arguments ask for no error page, session participation, an 8192-character output
            // buffer and automatic flushing when the buffer fills.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

	// An optional init parameter names a ResourceInjector class, which is loaded by reflection
	// through its no-arg constructor. When the parameter is absent, the field keeps any earlier
	// value. A missing class or a failing constructor throws into the catch block below.
	String _jspx_resourceInjectorClassName = 
	    config.getInitParameter("com.sun.appserv.jsp.resource.injector");

	if (_jspx_resourceInjectorClassName != null) {
	    _resourceInjector = (ResourceInjector) 
		Class.forName(_jspx_resourceInjectorClassName).newInstance();

	    _resourceInjector.setContext(application);
	}


      out.write("\n\n\n\n\n\n\n\n\n\n");
   
         	// Each parameter is read into one of these and becomes an empty string when absent, so
         	// the URL encoding and escaping further down never receive null.
         	String windowTitle = null;
         	String mastheadTitle = null;
         	String mastheadAlt = null;
         	String helpFile = null;
         	String helpLogoWidth = null;
         	String helpLogoHeight = null;
         	String showCloseButton = null;
         	
         	// Window Title for Browser
         	if(request.getParameter("windowTitle") != null)
         	{
         		windowTitle = request.getParameter("windowTitle");
         	}
         	else
         	{
         		windowTitle = "";
         	}
         	// Masthead tittle on Online Help masthead page
         	if(request.getParameter("mastheadTitle") != null)
         	{
         		mastheadTitle = request.getParameter("mastheadTitle");
         	}
         	else
         	{
         		mastheadTitle = "";
         	}
         	// Masthead alt text for dislaying image
         	if(request.getParameter("mastheadAlt") != null)
         	{
         		mastheadAlt = request.getParameter("mastheadAlt");
         	}
         	else
         	{
         		mastheadAlt = "";
         	}
         	// Html page that holds the actual online help
         	if(request.getParameter("helpFile") != null
         		&& isHelpFileUrl(request.getParameter("helpFile")))
         	{
         		helpFile = request.getParameter("helpFile");
         	}
         	else
         	{
         		// Reached both when helpFile is absent and when isHelpFileUrl rejects it, so a
         		// rejected URL gives the lower frame an empty src instead of raising an error.
         		helpFile = "";
         	}
         	// Width of online help image on masthead page
         	if(request.getParameter("helpLogoWidth") != null)
         	{
         		helpLogoWidth = request.getParameter("helpLogoWidth");
         	}
         	else
         	{
         		helpLogoWidth = "";
         	}
         	// Height of online help image on masthead page
         	if(request.getParameter("helpLogoHeight") != null)
         	{
         		helpLogoHeight = request.getParameter("helpLogoHeight");
         	}
         	else
         	{
         		helpLogoHeight = "";
         	}
         	// Setting to show or not show the close button on online help window
         	if(request.getParameter("showCloseButton") != null)
         	{
         		showCloseButton = request.getParameter("showCloseButton");
         	}
         	else
         	{
         		showCloseButton = "";
         	}
         	
         	// The context path is used as returned, while each value is URL-encoded as UTF-8. For
         	// example, with context path /app and mastheadTitle Help & Info, the URL starts
         	// /app/cchelp/Masthead.jsp?mastheadTitle=Help+%26+Info&amp;mastheadAlt=&amp; and each
         	// absent value leaves an empty name= pair. helpFile is not passed on.
         	NonSyncStringBuffer mastheadBuf = new NonSyncStringBuffer(request.getContextPath()).append("/cchelp/Masthead.jsp?");
         	// The separator is written as &amp; because this URL is printed into an HTML
         	// attribute, and the browser reads it back as '&'.
         	mastheadBuf.append("mastheadTitle=").append(URLEncoder.encode(mastheadTitle, "UTF-8")).append("&amp;")
         	 .append("mastheadAlt=").append(URLEncoder.encode(mastheadAlt, "UTF-8")).append("&amp;")
         	 .append("helpLogoWidth=").append(URLEncoder.encode(helpLogoWidth, "UTF-8")).append("&amp;")
         	 .append("helpLogoHeight=").append(URLEncoder.encode(helpLogoHeight, "UTF-8")).append("&amp;")
         	 .append("showCloseButton=").append(URLEncoder.encode(showCloseButton, "UTF-8")).append("&amp;")
         	 .append("windowTitle=").append(URLEncoder.encode(windowTitle, "UTF-8"));
      out.write('\n');
      out.write('\n');
      // Handler taken from the pool; the SKIP_PAGE exit and the normal exit after doEndTag both
      // hand it back with reuse.
      com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_useViewBean_0 = (com.meltatra.jato.taglib.UseViewBeanTag) _jspx_tagPool_jato_useViewBean.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
      _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
      _jspx_th_jato_useViewBean_0.setParent(null);
      /*  jato:useViewBean */
      _jspx_th_jato_useViewBean_0.setClassName("com.sun.web.ui.servlet.help.HelpViewBean");
      int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
      // When doStartTag returns SKIP_BODY, the whole HTML document below is omitted and control
      // goes straight to doEndTag, so the response holds only the leading newlines.
      if (_jspx_eval_jato_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        com.meltatra.jato.view.ContainerView _jspx_currentContainerView = null;
        com.meltatra.jato.view.TiledView _jspx_currentTiledView = null;
        com.meltatra.jato.view.TreeView _jspx_currentTreeView = null;
        com.sun.web.ui.servlet.help.HelpViewBean viewBean = null;
        // findAttribute searches page, request, session and application scope in that order and
        // yields null when none holds the name.
        _jspx_currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
        _jspx_currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
        _jspx_currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
        viewBean = (com.sun.web.ui.servlet.help.HelpViewBean) _jspx_page_context.findAttribute("viewBean");
        // The body is written once and repeated only while doAfterBody returns EVAL_BODY_AGAIN.
        do {
          out.write("\n\n");
          out.write("<html>\n");
          out.write("<title>");
          // Escaped so a parameter such as </title> is printed as text inside the title.
          out.print(escapeHtml(windowTitle));
          out.write("</title>\n");
          out.write("<head>\n");
          out.write("  <meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\" />\n");
          out.write("  ");
          out.write("<meta name=\"Copyright\" content=\"Copyright &copy; 2004 by Sun Microsystems, Inc. All Rights Reserved.\">\n");
          out.write("  ");
          // Each helper returns true when its tag's doEndTag returned SKIP_PAGE; returning here
          // leaves the rest of the page unwritten, and the finally block still releases the page
          // context.
          if (_jspx_meth_cc_stylesheet_0(_jspx_th_jato_useViewBean_0, _jspx_page_context))
            return;
          out.write("\n");
          out.write("</head>\n");
          out.write("\n");
          // Runs before the text tag in the noframes body, which refers to the same bundle id,
          // helpBundle.
          if (_jspx_meth_i18n_bundle_0(_jspx_th_jato_useViewBean_0, _jspx_page_context))
            return;
          out.write("\n");
          out.write("\n");
          // The masthead frame is 110 pixels high and the help frame takes the remaining height.
          out.write("<frameset border=\"0\" rows=\"110,*\">\n");
          out.write(" <frame src=\"");
          // Printed without escapeHtml because its separators are already &amp; and its values
          // URL-encoded; escaping again would turn each &amp; into &amp;amp; and break the query
          // string.
          out.print(mastheadBuf.toString());
          out.write("\"\n");
          out.write("  scrolling=\"no\"\n");
          out.write("  marginwidth=\"0\"\n");
          out.write("  marginheight=\"0\"\n");
          out.write("  name=\"masthead\">\n");
          out.write(" <frame src=\"");
          // Escaped so a quote or angle bracket in an accepted relative URL stays inside the src
          // attribute value.
          out.print(escapeHtml(helpFile));
          out.write("\"\n");
          out.write("  scrolling=\"auto\"\n");
          out.write("  marginwidth=\"10\"\n");
          out.write("  marginheight=\"10\"\n");
          out.write("  name=\"help\">\n");
          out.write("</frameset>\n");
          out.write("\n");
          out.write("<noframes>\n");
          out.write("<body>\n");
          out.write("<p>\n");
          if (_jspx_meth_cc_text_0(_jspx_th_jato_useViewBean_0, _jspx_page_context))
            return;
          out.write("\n");
          out.write("</p>\n");
          out.write("</body>\n");
          out.write("</noframes>\n");
          out.write("</html>\n");
          // Asked only after the full body is written; the page attributes are read again
          // afterwards in case the tag changed them for the next pass.
          int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
          _jspx_currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
          _jspx_currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
          _jspx_currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
          viewBean = (com.sun.web.ui.servlet.help.HelpViewBean) _jspx_page_context.findAttribute("viewBean");
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // Called whether or not the body ran; SKIP_PAGE ends the response here after the handler
      // goes back to its pool.
      if (_jspx_th_jato_useViewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_jato_useViewBean.reuse(_jspx_th_jato_useViewBean_0);
        return;
      }
      _jspx_tagPool_jato_useViewBean.reuse(_jspx_th_jato_useViewBean_0);
      out.write('\n');
    } catch (Throwable t) {
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every exit, including the early returns, so the page context is released whenever
      // a factory was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Renders the stylesheet tag with no attributes under the given parent tag. Returns true only
   * when its doEndTag returned SKIP_PAGE, and the handler goes back to its pool either way.
   */
  private boolean _jspx_meth_cc_stylesheet_0(JspTag _jspx_parent, PageContext _jspx_page_context)
    throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    // cc:stylesheet
    com.sun.web.ui.taglib.style.CCStylesheetTag _jspx_th_cc_stylesheet_0 = (com.sun.web.ui.taglib.style.CCStylesheetTag) _jspx_tagPool_cc_stylesheet.get(com.sun.web.ui.taglib.style.CCStylesheetTag.class);
    _jspx_th_cc_stylesheet_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_stylesheet_0.setParent((Tag) _jspx_parent);
    // doEndTag follows doStartTag directly because this tag has no body in the page.
    int _jspx_eval_cc_stylesheet_0 = _jspx_th_cc_stylesheet_0.doStartTag();
    if (_jspx_th_cc_stylesheet_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_stylesheet.reuse(_jspx_th_cc_stylesheet_0);
      return true;
    }
    _jspx_tagPool_cc_stylesheet.reuse(_jspx_th_cc_stylesheet_0);
    return false;
  }

  /**
   * Same pattern as the stylesheet helper; the bundle gets the id helpBundle and a resource base
   * name, and the text helper below refers to that id.
   */
  private boolean _jspx_meth_i18n_bundle_0(JspTag _jspx_parent, PageContext _jspx_page_context)
    throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    // i18n:bundle
    com.sun.web.ui.taglib.i18n.CCBundleTag _jspx_th_i18n_bundle_0 = (com.sun.web.ui.taglib.i18n.CCBundleTag) _jspx_tagPool_i18n_bundle.get(com.sun.web.ui.taglib.i18n.CCBundleTag.class);
    _jspx_th_i18n_bundle_0.setPageContext(_jspx_page_context);
    _jspx_th_i18n_bundle_0.setParent((Tag) _jspx_parent);
    /*  i18n:bundle */
    _jspx_th_i18n_bundle_0.setId("helpBundle");
    /*  i18n:bundle */
    _jspx_th_i18n_bundle_0.setBaseName("com.sun.web.ui.resources.Resources");
    int _jspx_eval_i18n_bundle_0 = _jspx_th_i18n_bundle_0.doStartTag();
    if (_jspx_th_i18n_bundle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_i18n_bundle.reuse(_jspx_th_i18n_bundle_0);
      return true;
    }
    _jspx_tagPool_i18n_bundle.reuse(_jspx_th_i18n_bundle_0);
    return false;
  }

  /**
   * Same pattern for a static text tag named Text1 that takes its text through bundle id
   * helpBundle, so the bundle helper must run earlier in the page.
   */
  private boolean _jspx_meth_cc_text_0(JspTag _jspx_parent, PageContext _jspx_page_context)
    throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    // cc:text
    com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_text_0 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_text.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
    _jspx_th_cc_text_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_text_0.setParent((Tag) _jspx_parent);
    /*  cc:text */
    _jspx_th_cc_text_0.setName("Text1");
    /*  cc:text */
    _jspx_th_cc_text_0.setBundleID("helpBundle");
    int _jspx_eval_cc_text_0 = _jspx_th_cc_text_0.doStartTag();
    if (_jspx_th_cc_text_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_text.reuse(_jspx_th_cc_text_0);
      return true;
    }
    _jspx_tagPool_cc_text.reuse(_jspx_th_cc_text_0);
    return false;
  }
}
