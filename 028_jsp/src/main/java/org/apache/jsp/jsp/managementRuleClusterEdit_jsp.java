/*
 * Renders a page for editing a cluster management rule by running a nested set of JSP custom tags.
 * _jspService sets up the page context and writer, then runs the view-bean tag, whose body calls
 * the header helper; the helpers then nest as header, form, then content, breadcrumbs, inline
 * alert and page title, with the property sheet inside the page title. Each helper borrows a
 * handler from its own pool, sets its attributes, runs the start/body/end tag protocol and hands
 * the handler back. A helper returns true when a tag's doEndTag asks to skip the rest of the page,
 * and each caller then returns at once, so nothing further is written. The pools are created in
 * _jspInit and released in _jspDestroy, so handlers are shared across requests between those two
 * calls.
 */
package org.apache.jsp.jsp;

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

/**
 * Implements JspSourceDependent so the container can ask, through getDependants, which tag library
 * descriptors this page relies on.
 */
public final class managementRuleClusterEdit_jsp extends HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

    /**
     * Holds the paths of the two tag library descriptors this page depends on. The static block
     * fills it once when the class loads, and getDependants exposes it.
     */
    private static java.util.Vector _jspx_dependants;

    static {
        _jspx_dependants = new java.util.Vector(2);
        _jspx_dependants.add("/WEB-INF/lib/jato.tld");
        _jspx_dependants.add("/WEB-INF/lib/cc.tld");
    }

    /**
     * Returns the shared static vector itself, so a caller that modifies the list changes what
     * every later caller sees.
     */
    public java.util.List getDependants() {
        return _jspx_dependants;
    }

    /**
     * Each pool serves one tag class with one fixed attribute set. A handler taken with get is
     * handed back with reuse on the normal path and on each skip-page return that follows
     * doEndTag.
     */
    private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fjato_005fuseViewBean_0026_005fclassName_005ftype;
    private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fcc_005fhtmlHeader_0026_005fpageTitle_005fname_005fcopyrightYear_005fbundleID_005fbaseName;
    private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fjato_005fform_0026_005fname;
    private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fjato_005fcontent_0026_005fname;
    private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fcc_005fbreadCrumbs_0026_005fname_005fuseGrayBg_005fbundleID;
    private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fcc_005falertInline_0026_005fname_005fbundleID;
    private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fcc_005fpageTitle_0026_005fshowPageButtonsTop_005fshowPageButtonsBottom_005fpageTitleText_005fpageTitleHelpMessage_005fname_005fbundleID_005fshowPageTitleSeparator;
    private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fcc_005fpropertySheet_0026_005fname_005fbundleID_005faddJavaScript;
    /**
     * Assigned in _jspService only when the servlet config names an injector class; this class
     * does not otherwise read it.
     */
    private org.apache.jasper.runtime.ResourceInjector _jspx_resourceInjector;

    /**
     * Returns a fixed descriptive name for the page.
     */
    public String getServletInfo() {
	return "managementRuleClusterEdit";
    }

    /**
     * Must run before any request, because every helper calls get on these pool fields. Each pool
     * is built from this servlet's config.
     */
    public void _jspInit() {
	_005fjspx_005ftagPool_005fjato_005fuseViewBean_0026_005fclassName_005ftype = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	_005fjspx_005ftagPool_005fcc_005fhtmlHeader_0026_005fpageTitle_005fname_005fcopyrightYear_005fbundleID_005fbaseName = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	_005fjspx_005ftagPool_005fjato_005fform_0026_005fname = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	_005fjspx_005ftagPool_005fjato_005fcontent_0026_005fname = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	_005fjspx_005ftagPool_005fcc_005fbreadCrumbs_0026_005fname_005fuseGrayBg_005fbundleID = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	_005fjspx_005ftagPool_005fcc_005falertInline_0026_005fname_005fbundleID = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	_005fjspx_005ftagPool_005fcc_005fpageTitle_0026_005fshowPageButtonsTop_005fshowPageButtonsBottom_005fpageTitleText_005fpageTitleHelpMessage_005fname_005fbundleID_005fshowPageTitleSeparator = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	_005fjspx_005ftagPool_005fcc_005fpropertySheet_0026_005fname_005fbundleID_005faddJavaScript = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases every pool created in _jspInit; no request may use the pools after this runs.
     */
    public void _jspDestroy() {
	_005fjspx_005ftagPool_005fjato_005fuseViewBean_0026_005fclassName_005ftype.release();
	_005fjspx_005ftagPool_005fcc_005fhtmlHeader_0026_005fpageTitle_005fname_005fcopyrightYear_005fbundleID_005fbaseName.release();
	_005fjspx_005ftagPool_005fjato_005fform_0026_005fname.release();
	_005fjspx_005ftagPool_005fjato_005fcontent_0026_005fname.release();
	_005fjspx_005ftagPool_005fcc_005fbreadCrumbs_0026_005fname_005fuseGrayBg_005fbundleID.release();
	_005fjspx_005ftagPool_005fcc_005falertInline_0026_005fname_005fbundleID.release();
	_005fjspx_005ftagPool_005fcc_005fpageTitle_0026_005fshowPageButtonsTop_005fshowPageButtonsBottom_005fpageTitleText_005fpageTitleHelpMessage_005fname_005fbundleID_005fshowPageTitleSeparator.release();
	_005fjspx_005ftagPool_005fcc_005fpropertySheet_0026_005fname_005fbundleID_005faddJavaScript.release();
    }

    /**
     * Handles one request by writing the page through the tag tree; any failure is handled inside
     * this method by the page context.
     */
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

	try {
	    // The factory stays null if this call fails, and the finally block checks for that before
	    // releasing the page context.
	    _jspxFactory = JspFactory.getDefaultFactory();
	    response.setContentType("text/html; charset=UTF-8");
	    // In order, the arguments after the response are: no error page URL, a session is
	    // required, an 8192-character output buffer, and auto-flush on.
	    pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
	    _jspx_page_context = pageContext;
	    application = pageContext.getServletContext();
	    config = pageContext.getServletConfig();
	    session = pageContext.getSession();
	    out = pageContext.getOut();
	    // Keeps the outermost writer, so the catch block can go back to it even if a nested tag
	    // had pushed a body writer when the failure happened.
	    _jspx_out = out;
            // An optional init parameter names a resource injector class; when it is absent, no
            // injector is created.
            String resourceInjectorClassName = config.getInitParameter("com.sun.appserv.jsp.resource.injector");
            if(resourceInjectorClassName != null) {
                // Loaded and instantiated by reflection. A missing class, a failed constructor or
                // a wrong type throws here, and the catch block passes that to
                // handlePageException.
                _jspx_resourceInjector = (org.apache.jasper.runtime.ResourceInjector)Class.forName(resourceInjectorClassName).newInstance();
                _jspx_resourceInjector.setContext(application);
            }


            out.write("\n\n\n\n\n\n");
            // The view-bean tag is the outermost tag, so its parent is null. Its class name and
            // type are fixed strings naming the view bean that this page renders.
            com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_005fuseViewBean_005f0 = (com.meltatra.jato.taglib.UseViewBeanTag) _005fjspx_005ftagPool_005fjato_005fuseViewBean_0026_005fclassName_005ftype.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
            _jspx_th_jato_005fuseViewBean_005f0.setPageContext(_jspx_page_context);
            _jspx_th_jato_005fuseViewBean_005f0.setParent(null);
            _jspx_th_jato_005fuseViewBean_005f0.setType("com.meltatra.jato.view.ViewBean");
            _jspx_th_jato_005fuseViewBean_005f0.setClassName("managementRuleClusterEdit");
            int _jspx_eval_jato_005fuseViewBean_005f0 = _jspx_th_jato_005fuseViewBean_005f0.doStartTag();
            // Any result other than SKIP_BODY runs the body. No pushBody happens for this tag, so
            // its body writes straight to the page writer.
            if (_jspx_eval_jato_005fuseViewBean_005f0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
		com.meltatra.jato.view.ContainerView currentContainerView = null;
		com.meltatra.jato.view.TiledView currentTiledView = null;
		com.meltatra.jato.view.TreeView currentTreeView = null;
		com.meltatra.jato.view.ViewBean viewBean = null;
		// These scripting variables are read by findAttribute, which searches the page, request,
		// session and application scopes in that order. A value that is absent from every scope is
		// left null.
		currentContainerView = (com.meltatra.jato.view.ContainerView)_jspx_page_context.findAttribute("currentContainerView");
		currentTiledView = (com.meltatra.jato.view.TiledView)_jspx_page_context.findAttribute("currentTiledView");
		currentTreeView = (com.meltatra.jato.view.TreeView)_jspx_page_context.findAttribute("currentTreeView");
		viewBean = (com.meltatra.jato.view.ViewBean)_jspx_page_context.findAttribute("viewBean");
                // Repeats the body for as long as doAfterBody returns EVAL_BODY_AGAIN; a single
                // pass is the usual case.
                do {
                    out.write('\n');
                    out.write('\n');
                    // True means a nested tag's doEndTag returned SKIP_PAGE, so the page stops
                    // here; the finally block still releases the page context.
                    if (_jspx_meth_cc_005fhtmlHeader_005f0(_jspx_th_jato_005fuseViewBean_005f0, _jspx_page_context))
                        return;
                    out.write('\n');
                    int evalDoAfterBody = _jspx_th_jato_005fuseViewBean_005f0.doAfterBody();
		    // Read again after each body pass, because the tag may have changed these attributes
		    // during doAfterBody.
		    currentContainerView = (com.meltatra.jato.view.ContainerView)_jspx_page_context.findAttribute("currentContainerView");
		    currentTiledView = (com.meltatra.jato.view.TiledView)_jspx_page_context.findAttribute("currentTiledView");
		    currentTreeView = (com.meltatra.jato.view.TreeView)_jspx_page_context.findAttribute("currentTreeView");
		    viewBean = (com.meltatra.jato.view.ViewBean)_jspx_page_context.findAttribute("viewBean");
                    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                        break;
                } while (true);
            }
            // SKIP_PAGE from the end tag stops the page; the handler goes back to its pool before
            // the return.
            if (_jspx_th_jato_005fuseViewBean_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                _005fjspx_005ftagPool_005fjato_005fuseViewBean_0026_005fclassName_005ftype.reuse(_jspx_th_jato_005fuseViewBean_005f0);
                return;
            }
            _005fjspx_005ftagPool_005fjato_005fuseViewBean_0026_005fclassName_005ftype.reuse(_jspx_th_jato_005fuseViewBean_005f0);
            out.write('\n');
        } catch (Throwable t) {
            // SkipPageException is how a tag ends a page on purpose, so it is ignored. Any other
            // throwable clears the unflushed buffer, so partial output is not mixed with the error
            // response, and then goes to handlePageException.
            if (!(t instanceof SkipPageException)){
                out = _jspx_out;
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
            }
        } finally {
            // Runs on every exit, including the early returns, so the page context is always given
            // back to the factory that made it.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }

    /**
     * Runs the HTML header tag inside the view-bean tag. Returns true only when this tag or one
     * nested inside it asks to skip the rest of the page.
     */
    private boolean _jspx_meth_cc_005fhtmlHeader_005f0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_005fuseViewBean_005f0, PageContext _jspx_page_context)
            throws Throwable {
        javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_cc_005fhtmlHeader_005f0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _005fjspx_005ftagPool_005fcc_005fhtmlHeader_0026_005fpageTitle_005fname_005fcopyrightYear_005fbundleID_005fbaseName.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
        _jspx_th_cc_005fhtmlHeader_005f0.setPageContext(_jspx_page_context);
        // The parent link lets the header tag find the view-bean tag that encloses it.
        _jspx_th_cc_005fhtmlHeader_005f0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_jato_005fuseViewBean_005f0);
        // The page title is a resource key, resolved against the bundle whose base name is set
        // below.
        _jspx_th_cc_005fhtmlHeader_005f0.setPageTitle("managementRule.EditClusterPageTitle");
        _jspx_th_cc_005fhtmlHeader_005f0.setCopyrightYear("2003");
        _jspx_th_cc_005fhtmlHeader_005f0.setName("HtmlHeader");
        _jspx_th_cc_005fhtmlHeader_005f0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
        _jspx_th_cc_005fhtmlHeader_005f0.setBundleID("testBundle");
        int _jspx_eval_cc_005fhtmlHeader_005f0 = _jspx_th_cc_005fhtmlHeader_005f0.doStartTag();
        if (_jspx_eval_cc_005fhtmlHeader_005f0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            // A start result of EVAL_BODY_BUFFERED (anything other than SKIP_BODY or
            // EVAL_BODY_INCLUDE) sends the body into a BodyContent pushed onto the page context,
            // and doInitBody runs once before the first pass. With EVAL_BODY_INCLUDE, the body
            // writes directly to the enclosing writer.
            if (_jspx_eval_cc_005fhtmlHeader_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_cc_005fhtmlHeader_005f0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_cc_005fhtmlHeader_005f0.doInitBody();
            }
            do {
                out.write("\n\n<!-- Form -->\n");
                // The whole form lies inside the header body; a true result passes the skip-page
                // request up to _jspService.
                if (_jspx_meth_jato_005fform_005f0(_jspx_th_cc_005fhtmlHeader_005f0, _jspx_page_context))
                    return true;
                out.write('\n');
                int evalDoAfterBody = _jspx_th_cc_005fhtmlHeader_005f0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            // Must match the pushBody above exactly, so that sibling and parent output goes back
            // to the enclosing writer.
            if (_jspx_eval_cc_005fhtmlHeader_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
        }
        // In buffered mode, doEndTag is where the tag decides what its collected body writes to
        // the page.
        if (_jspx_th_cc_005fhtmlHeader_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _005fjspx_005ftagPool_005fcc_005fhtmlHeader_0026_005fpageTitle_005fname_005fcopyrightYear_005fbundleID_005fbaseName.reuse(_jspx_th_cc_005fhtmlHeader_005f0);
            return true;
        }
        _005fjspx_005ftagPool_005fcc_005fhtmlHeader_0026_005fpageTitle_005fname_005fcopyrightYear_005fbundleID_005fbaseName.reuse(_jspx_th_cc_005fhtmlHeader_005f0);
        return false;
    }

    /**
     * Runs the form tag inside the header. Only SKIP_BODY is tested and no body is pushed, so the
     * form's body always writes straight to the current writer.
     */
    private boolean _jspx_meth_jato_005fform_005f0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_005fhtmlHeader_005f0, PageContext _jspx_page_context)
            throws Throwable {
        javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        com.meltatra.jato.taglib.html.FormTag _jspx_th_jato_005fform_005f0 = (com.meltatra.jato.taglib.html.FormTag) _005fjspx_005ftagPool_005fjato_005fform_0026_005fname.get(com.meltatra.jato.taglib.html.FormTag.class);
        _jspx_th_jato_005fform_005f0.setPageContext(_jspx_page_context);
        _jspx_th_jato_005fform_005f0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_cc_005fhtmlHeader_005f0);
        // The name "form" identifies the form element in the view bean that this tag renders.
        _jspx_th_jato_005fform_005f0.setName("form");
        int _jspx_eval_jato_005fform_005f0 = _jspx_th_jato_005fform_005f0.doStartTag();
        if (_jspx_eval_jato_005fform_005f0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                out.write('\n');
                out.write('\n');
                // The four children run in a fixed order: content, breadcrumbs, inline alert, page
                // title. That order is the order of their output, and a true result from any of
                // them ends the form at once.
                if (_jspx_meth_jato_005fcontent_005f0(_jspx_th_jato_005fform_005f0, _jspx_page_context))
                    return true;
                out.write("\n<!-- Bread Crumb component -->\n");
                if (_jspx_meth_cc_005fbreadCrumbs_005f0(_jspx_th_jato_005fform_005f0, _jspx_page_context))
                    return true;
                // The inline alert is wrapped in a div with the ConMgn class, so moving the alert
                // call also moves it out of that wrapper.
                out.write("\n\n<div class=\"ConMgn\">\n");
                if (_jspx_meth_cc_005falertInline_005f0(_jspx_th_jato_005fform_005f0, _jspx_page_context))
                    return true;
                out.write("\n</div>\n\n<!-- Page Title --> \n");
                if (_jspx_meth_cc_005fpageTitle_005f0(_jspx_th_jato_005fform_005f0, _jspx_page_context))
                    return true;
                out.write('\n');
                // EVAL_BODY_AGAIN renders the four children again, with their surrounding markup,
                // on another pass.
                int evalDoAfterBody = _jspx_th_jato_005fform_005f0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_jato_005fform_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _005fjspx_005ftagPool_005fjato_005fform_0026_005fname.reuse(_jspx_th_jato_005fform_005f0);
            return true;
        }
        _005fjspx_005ftagPool_005fjato_005fform_0026_005fname.reuse(_jspx_th_jato_005fform_005f0);
        return false;
    }

    /**
     * Runs the content tag named "extra" inside the form. Its body is a single newline, buffered
     * when doStartTag asks for it.
     */
    private boolean _jspx_meth_jato_005fcontent_005f0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_005fform_005f0, PageContext _jspx_page_context)
            throws Throwable {
        javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        com.meltatra.jato.taglib.ContentTag _jspx_th_jato_005fcontent_005f0 = (com.meltatra.jato.taglib.ContentTag) _005fjspx_005ftagPool_005fjato_005fcontent_0026_005fname.get(com.meltatra.jato.taglib.ContentTag.class);
        _jspx_th_jato_005fcontent_005f0.setPageContext(_jspx_page_context);
        _jspx_th_jato_005fcontent_005f0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_jato_005fform_005f0);
        _jspx_th_jato_005fcontent_005f0.setName("extra");
        int _jspx_eval_jato_005fcontent_005f0 = _jspx_th_jato_005fcontent_005f0.doStartTag();
        if (_jspx_eval_jato_005fcontent_005f0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_jato_005fcontent_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_jato_005fcontent_005f0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_jato_005fcontent_005f0.doInitBody();
            }
            // Each pass writes only the newline; the tag's doAfterBody decides whether a second
            // pass happens.
            do {
                out.write('\n');
                int evalDoAfterBody = _jspx_th_jato_005fcontent_005f0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            // Pops only when a body was pushed, which keeps the writer stack balanced for the
            // breadcrumbs that follow.
            if (_jspx_eval_jato_005fcontent_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
        }
        if (_jspx_th_jato_005fcontent_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _005fjspx_005ftagPool_005fjato_005fcontent_0026_005fname.reuse(_jspx_th_jato_005fcontent_005f0);
            return true;
        }
        _005fjspx_005ftagPool_005fjato_005fcontent_0026_005fname.reuse(_jspx_th_jato_005fcontent_005f0);
        return false;
    }

    /**
     * Runs the breadcrumbs tag inside the form. The tag has no body, so doEndTag follows
     * doStartTag directly.
     */
    private boolean _jspx_meth_cc_005fbreadCrumbs_005f0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_005fform_005f0, PageContext _jspx_page_context)
            throws Throwable {
        javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag _jspx_th_cc_005fbreadCrumbs_005f0 = (com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag) _005fjspx_005ftagPool_005fcc_005fbreadCrumbs_0026_005fname_005fuseGrayBg_005fbundleID.get(com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag.class);
        _jspx_th_cc_005fbreadCrumbs_005f0.setPageContext(_jspx_page_context);
        _jspx_th_cc_005fbreadCrumbs_005f0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_jato_005fform_005f0);
        _jspx_th_cc_005fbreadCrumbs_005f0.setName("BreadCrumb");
        _jspx_th_cc_005fbreadCrumbs_005f0.setBundleID("testBundle");
        // Tag attributes are passed as strings, so "true" here is text that the tag reads itself.
        _jspx_th_cc_005fbreadCrumbs_005f0.setUseGrayBg("true");
        int _jspx_eval_cc_005fbreadCrumbs_005f0 = _jspx_th_cc_005fbreadCrumbs_005f0.doStartTag();
        if (_jspx_th_cc_005fbreadCrumbs_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _005fjspx_005ftagPool_005fcc_005fbreadCrumbs_0026_005fname_005fuseGrayBg_005fbundleID.reuse(_jspx_th_cc_005fbreadCrumbs_005f0);
            return true;
        }
        _005fjspx_005ftagPool_005fcc_005fbreadCrumbs_0026_005fname_005fuseGrayBg_005fbundleID.reuse(_jspx_th_cc_005fbreadCrumbs_005f0);
        return false;
    }

    /**
     * Runs the inline alert tag named "Alert" inside the form. Like the breadcrumbs, it has no
     * body, so only the start and end calls run.
     */
    private boolean _jspx_meth_cc_005falertInline_005f0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_005fform_005f0, PageContext _jspx_page_context)
            throws Throwable {
        javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        com.sun.web.ui.taglib.alert.CCAlertInlineTag _jspx_th_cc_005falertInline_005f0 = (com.sun.web.ui.taglib.alert.CCAlertInlineTag) _005fjspx_005ftagPool_005fcc_005falertInline_0026_005fname_005fbundleID.get(com.sun.web.ui.taglib.alert.CCAlertInlineTag.class);
        _jspx_th_cc_005falertInline_005f0.setPageContext(_jspx_page_context);
        _jspx_th_cc_005falertInline_005f0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_jato_005fform_005f0);
        _jspx_th_cc_005falertInline_005f0.setName("Alert");
        _jspx_th_cc_005falertInline_005f0.setBundleID("testBundle");
        int _jspx_eval_cc_005falertInline_005f0 = _jspx_th_cc_005falertInline_005f0.doStartTag();
        if (_jspx_th_cc_005falertInline_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _005fjspx_005ftagPool_005fcc_005falertInline_0026_005fname_005fbundleID.reuse(_jspx_th_cc_005falertInline_005f0);
            return true;
        }
        _005fjspx_005ftagPool_005fcc_005falertInline_0026_005fname_005fbundleID.reuse(_jspx_th_cc_005falertInline_005f0);
        return false;
    }

    /**
     * Runs the page title tag inside the form; its body holds the property sheet. Returns true
     * when either tag asks to skip the page.
     */
    private boolean _jspx_meth_cc_005fpageTitle_005f0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_005fform_005f0, PageContext _jspx_page_context)
            throws Throwable {
        javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_cc_005fpageTitle_005f0 = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) _005fjspx_005ftagPool_005fcc_005fpageTitle_0026_005fshowPageButtonsTop_005fshowPageButtonsBottom_005fpageTitleText_005fpageTitleHelpMessage_005fname_005fbundleID_005fshowPageTitleSeparator.get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
        _jspx_th_cc_005fpageTitle_005f0.setPageContext(_jspx_page_context);
        _jspx_th_cc_005fpageTitle_005f0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_jato_005fform_005f0);
        _jspx_th_cc_005fpageTitle_005f0.setName("PageTitle");
        _jspx_th_cc_005fpageTitle_005f0.setBundleID("testBundle");
        // The title text and help message are resource keys, not displayed text. The three flags
        // turn on the title separator and the page buttons above and below the content.
        _jspx_th_cc_005fpageTitle_005f0.setPageTitleText("managementRule.EditClusterPageTitle");
        _jspx_th_cc_005fpageTitle_005f0.setShowPageTitleSeparator("true");
        _jspx_th_cc_005fpageTitle_005f0.setShowPageButtonsTop("true");
        _jspx_th_cc_005fpageTitle_005f0.setShowPageButtonsBottom("true");
        _jspx_th_cc_005fpageTitle_005f0.setPageTitleHelpMessage("managementRule.EditClusterPageTitleHelp");
        int _jspx_eval_cc_005fpageTitle_005f0 = _jspx_th_cc_005fpageTitle_005f0.doStartTag();
        // Buffers the body only when doStartTag returns EVAL_BODY_BUFFERED, so the property
        // sheet's output may be collected first and then placed by the page title tag in doEndTag.
        if (_jspx_eval_cc_005fpageTitle_005f0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_cc_005fpageTitle_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_cc_005fpageTitle_005f0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_cc_005fpageTitle_005f0.doInitBody();
            }
            do {
                out.write("\n\n<!-- PropertySheet -->\n");
                // The property sheet is the only tag in the page title body; a true result skips
                // both popBody and doEndTag for the page title.
                if (_jspx_meth_cc_005fpropertySheet_005f0(_jspx_th_cc_005fpageTitle_005f0, _jspx_page_context))
                    return true;
                out.write("\n \n \n");
                int evalDoAfterBody = _jspx_th_cc_005fpageTitle_005f0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            // Restores the enclosing writer after a buffered body, before doEndTag writes the
            // title output.
            if (_jspx_eval_cc_005fpageTitle_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
        }
        if (_jspx_th_cc_005fpageTitle_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _005fjspx_005ftagPool_005fcc_005fpageTitle_0026_005fshowPageButtonsTop_005fshowPageButtonsBottom_005fpageTitleText_005fpageTitleHelpMessage_005fname_005fbundleID_005fshowPageTitleSeparator.reuse(_jspx_th_cc_005fpageTitle_005f0);
            return true;
        }
        _005fjspx_005ftagPool_005fcc_005fpageTitle_0026_005fshowPageButtonsTop_005fshowPageButtonsBottom_005fpageTitleText_005fpageTitleHelpMessage_005fname_005fbundleID_005fshowPageTitleSeparator.reuse(_jspx_th_cc_005fpageTitle_005f0);
        return false;
    }

    /**
     * Runs the property sheet tag inside the page title body. Its name matches the page name and
     * refers to the property sheet element that it renders.
     */
    private boolean _jspx_meth_cc_005fpropertySheet_005f0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_005fpageTitle_005f0, PageContext _jspx_page_context)
            throws Throwable {
        javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag _jspx_th_cc_005fpropertySheet_005f0 = (com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag) _005fjspx_005ftagPool_005fcc_005fpropertySheet_0026_005fname_005fbundleID_005faddJavaScript.get(com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag.class);
        _jspx_th_cc_005fpropertySheet_005f0.setPageContext(_jspx_page_context);
        _jspx_th_cc_005fpropertySheet_005f0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_cc_005fpageTitle_005f0);
        _jspx_th_cc_005fpropertySheet_005f0.setName("managementRuleClusterEdit");
        _jspx_th_cc_005fpropertySheet_005f0.setBundleID("testBundle");
        // Asks the property sheet, through a string attribute, to include its JavaScript in the
        // output.
        _jspx_th_cc_005fpropertySheet_005f0.setAddJavaScript("true");
        int _jspx_eval_cc_005fpropertySheet_005f0 = _jspx_th_cc_005fpropertySheet_005f0.doStartTag();
        // The sheet has no body, so only its end result counts: SKIP_PAGE returns true up through
        // the page title, form and header to _jspService.
        if (_jspx_th_cc_005fpropertySheet_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _005fjspx_005ftagPool_005fcc_005fpropertySheet_0026_005fname_005fbundleID_005faddJavaScript.reuse(_jspx_th_cc_005fpropertySheet_005f0);
            return true;
        }
        _005fjspx_005ftagPool_005fcc_005fpropertySheet_0026_005fname_005fbundleID_005faddJavaScript.reuse(_jspx_th_cc_005fpropertySheet_005f0);
        return false;
    }
}
