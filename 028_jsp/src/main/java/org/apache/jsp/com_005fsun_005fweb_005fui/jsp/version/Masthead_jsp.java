/*
 * Renders a masthead frame by reading four optional request parameters and then running a
 * view-bean tag that wraps a header tag, which in turn wraps a version-banner tag fed with those
 * values. All tag handling is inline in _jspService, so each tag's start, body loop, end and
 * return to the pool sit in one nested block. Handlers come from three pools that _jspInit builds
 * and _jspDestroy releases. A SKIP_PAGE result from any doEndTag makes _jspService return once
 * that handler is back in its pool.
 */
package org.apache.jsp.com_005fsun_005fweb_005fui.jsp.version;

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
import javax.servlet.jsp.tagext.Tag;

public final class Masthead_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

    /**
     * Holds the two tag library descriptor paths; the list is filled once when the class loads and
     * returned by getDependants as this shared list.
     */
    private static java.util.Vector _jspx_dependants;

    /**
     * Pools for the view-bean, header and version-banner handlers; each get is paired with a reuse
     * on every path that finishes the tag.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_iplanet_jato_useViewBean_name_className;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_header_styleClass_pageTitle_onLoad_name_bundleID_baseName;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_versionBanner_productNameWidth_productNameSrc_productNameHeight_versionFile;

    private org.apache.jasper.runtime.ResourceInjector _jspx_resourceInjector;

    static {
        _jspx_dependants = new java.util.Vector(2);
        _jspx_dependants.add("/WEB-INF/lib/jato.tld");
        _jspx_dependants.add("/WEB-INF/lib/cc.tld");
    }

    public java.util.List getDependants() {
        return _jspx_dependants;
    }

    /**
     * Must run before any request, since _jspService takes handlers from these pools without a
     * null check.
     */
    public void _jspInit() {
        _jspx_tagPool_iplanet_jato_useViewBean_name_className = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_header_styleClass_pageTitle_onLoad_name_bundleID_baseName = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_versionBanner_productNameWidth_productNameSrc_productNameHeight_versionFile = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    public void _jspDestroy() {
        _jspx_tagPool_iplanet_jato_useViewBean_name_className.release();
        _jspx_tagPool_cc_header_styleClass_pageTitle_onLoad_name_bundleID_baseName.release();
        _jspx_tagPool_cc_versionBanner_productNameWidth_productNameSrc_productNameHeight_versionFile.release();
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
            // Page context with no error page URL, a session, an 8192-character buffer and
            // auto-flush; because output is buffered, the catch block can clear a partly written
            // page.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

            // An injector is built reflectively only when the init parameter names a class; an
            // unknown class or a failing constructor throws into the catch block.
            String injectorClassName = config.getInitParameter("com.sun.appserv.jsp.resource.injector");
            if (injectorClassName != null) {
                _jspx_resourceInjector = (org.apache.jasper.runtime.ResourceInjector) Class.forName(injectorClassName).newInstance();
                _jspx_resourceInjector.setContext(application);
            }


    // Each banner attribute starts as the empty string and is replaced only when the request
    // carries that parameter, so the tag never receives null. A request with only versionFile set
    // passes that value and three empty strings, and a parameter sent with no value also gives the
    // empty string.
    String versionFile = "";
    String productNameSrc = "";
    String productNameHeight = "";
    String productNameWidth = "";

    if (request.getParameter("versionFile")!= null) {
        versionFile = request.getParameter("versionFile");
    }        
    if (request.getParameter("productNameSrc") != null){
      productNameSrc = request.getParameter("productNameSrc");
    }      
    if (request.getParameter("productNameHeight") != null){
      productNameHeight = request.getParameter("productNameHeight");
    }    
    if (request.getParameter("productNameWidth") != null){
      productNameWidth = request.getParameter("productNameWidth");
    }    

    out.write("\n\n\n\n\n");
    out.write("\n\n");
    //  jato:useViewBean
    com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_iplanet_jato_useViewBean_0 = (com.meltatra.jato.taglib.UseViewBeanTag) _jspx_tagPool_iplanet_jato_useViewBean_name_className.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
    _jspx_th_iplanet_jato_useViewBean_0.setPageContext(_jspx_page_context);
    _jspx_th_iplanet_jato_useViewBean_0.setParent(null);
    _jspx_th_iplanet_jato_useViewBean_0.setClassName("com.sun.web.ui.servlet.version.MastheadViewBean");
    int _jspx_eval_iplanet_jato_useViewBean_0 = _jspx_th_iplanet_jato_useViewBean_0.doStartTag();
    // The body runs only when the view-bean tag's doStartTag did not return SKIP_BODY; the four
    // scripting variables come from findAttribute across all scopes and are null when absent.
    if (_jspx_eval_iplanet_jato_useViewBean_0 != Tag.SKIP_BODY) {
        com.meltatra.jato.view.ContainerView currentContainerView = null;
        com.meltatra.jato.view.TiledView currentTiledView = null;
        com.meltatra.jato.view.TreeView currentTreeView = null;
        com.sun.web.ui.servlet.version.MastheadViewBean viewBean = null;
        currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
        currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
        currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
        viewBean = (com.sun.web.ui.servlet.version.MastheadViewBean) _jspx_page_context.findAttribute("viewBean");
        do {
            out.write("\n\n<!-- Header -->\n");
            //  cc:header
            com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_cc_header_0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag)
            		_jspx_tagPool_cc_header_styleClass_pageTitle_onLoad_name_bundleID_baseName.get(
            		com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
            _jspx_th_cc_header_0.setPageContext(_jspx_page_context);
            _jspx_th_cc_header_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_iplanet_jato_useViewBean_0);
            _jspx_th_cc_header_0.setName("Header");
            _jspx_th_cc_header_0.setPageTitle("");
            _jspx_th_cc_header_0.setStyleClass("VrsMstBdy");
            _jspx_th_cc_header_0.setBaseName("com.sun.web.ui.resources.Resources");
            _jspx_th_cc_header_0.setBundleID("testBundle");
            // The header gets no onLoad script here; its name, title, style class and bundle
            // settings are fixed strings.
            int _jspx_eval_cc_header_0 = _jspx_th_cc_header_0.doStartTag();
            if (_jspx_eval_cc_header_0 != Tag.SKIP_BODY) {
                // A result other than EVAL_BODY_INCLUDE points out at a pushed BodyContent until
                // the popBody after the loop, so the banner's output is collected by the header
                // tag instead of going straight to the page.
                if (_jspx_eval_cc_header_0 != Tag.EVAL_BODY_INCLUDE) {
                    out = _jspx_page_context.pushBody();
                    _jspx_th_cc_header_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                    _jspx_th_cc_header_0.doInitBody();
                }
                do {
                    out.write("             \n       \n");
                    //  cc:versionbanner
                    com.sun.web.ui.taglib.version.CCVersionBannerTag _jspx_th_cc_versionBanner_0 = (com.sun.web.ui.taglib.version.CCVersionBannerTag)
                    		_jspx_tagPool_cc_versionBanner_productNameWidth_productNameSrc_productNameHeight_versionFile.get(
                    		com.sun.web.ui.taglib.version.CCVersionBannerTag.class);
                    _jspx_th_cc_versionBanner_0.setPageContext(_jspx_page_context);
                    _jspx_th_cc_versionBanner_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_header_0);
                    // The four request-derived strings go to the banner unchanged; only doStartTag
                    // and doEndTag are called because the banner has no body.
                    _jspx_th_cc_versionBanner_0.setVersionFile(versionFile);
                    _jspx_th_cc_versionBanner_0.setProductNameSrc(productNameSrc);
                    _jspx_th_cc_versionBanner_0.setProductNameHeight(productNameHeight);
                    _jspx_th_cc_versionBanner_0.setProductNameWidth(productNameWidth);
                    int _jspx_eval_cc_versionBanner_0 = _jspx_th_cc_versionBanner_0.doStartTag();
                    // SKIP_PAGE from the banner ends the whole request here once the banner
                    // handler is pooled; the finally block still releases the page context.
                    if (_jspx_th_cc_versionBanner_0.doEndTag() == Tag.SKIP_PAGE) {
                        _jspx_tagPool_cc_versionBanner_productNameWidth_productNameSrc_productNameHeight_versionFile.reuse(_jspx_th_cc_versionBanner_0);
                        return;
                    }
                    _jspx_tagPool_cc_versionBanner_productNameWidth_productNameSrc_productNameHeight_versionFile.reuse(_jspx_th_cc_versionBanner_0);
                    out.write("\n\n");
                    // The header body repeats while its doAfterBody returns EVAL_BODY_AGAIN, and
                    // each pass takes a fresh banner handler from the pool and returns it.
                    int evalDoAfterBody = _jspx_th_cc_header_0.doAfterBody();
                    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                        break;
                } while (true);
                if (_jspx_eval_cc_header_0 != Tag.EVAL_BODY_INCLUDE) {
                    out = _jspx_page_context.popBody();
                }
            }
            if (_jspx_th_cc_header_0.doEndTag() == Tag.SKIP_PAGE) {
                _jspx_tagPool_cc_header_styleClass_pageTitle_onLoad_name_bundleID_baseName.reuse(_jspx_th_cc_header_0);
                return;
            } else {
                _jspx_tagPool_cc_header_styleClass_pageTitle_onLoad_name_bundleID_baseName.reuse(_jspx_th_cc_header_0);
            }
            out.write("\n\n");
            // The variables are fetched again after doAfterBody because the view-bean tag may bind
            // new objects before another pass.
            int evalDoAfterBody = _jspx_th_iplanet_jato_useViewBean_0.doAfterBody();
            currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
            currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
            currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
            viewBean = (com.sun.web.ui.servlet.version.MastheadViewBean) _jspx_page_context.findAttribute("viewBean");
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
        } while (true);
    }
    // doEndTag runs for the view-bean tag whether its body ran or was skipped; on SKIP_PAGE the
    // method returns once the handler is pooled.
    if (_jspx_th_iplanet_jato_useViewBean_0.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_tagPool_iplanet_jato_useViewBean_name_className.reuse(_jspx_th_iplanet_jato_useViewBean_0);
        return;
    }
    _jspx_tagPool_iplanet_jato_useViewBean_name_className.reuse(_jspx_th_iplanet_jato_useViewBean_0);
    out.write('\n');
        } catch (Throwable t) {
            // Errors other than SkipPageException restore the top-level writer, drop any buffered
            // output so no partial page is sent, and go to handlePageException; SkipPageException
            // is simply dropped.
            if (!(t instanceof SkipPageException)){
                out = _jspx_out;
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
            }
        } finally {
            // Releases the page context on every exit, including the early returns above.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }
}
