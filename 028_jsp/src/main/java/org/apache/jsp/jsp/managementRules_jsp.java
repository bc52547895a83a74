/*
 * Renders a management-rules HTML page as a servlet by driving a nest of tag handlers. A view-bean
 * tag wraps an HTML header tag, which wraps a POST form holding an inline script, a breadcrumb, an
 * inline alert and a page title, and the title in turn wraps a property sheet and a content tag.
 * _jspService writes the static markup around the outermost tag and hands each nested tag to a
 * private render method that takes the parent tag and the shared page context. Handlers are
 * borrowed from per-tag pools that _jspInit creates and _jspDestroy releases, so _jspInit must run
 * before any request. Every render method returns true when a tag's doEndTag asks to skip the rest
 * of the page, and each caller then returns at once, unwinding to _jspService.
 */
package org.apache.jsp.jsp;

import com.meltatra.jato.taglib.ContentTag;
import com.meltatra.jato.taglib.UseViewBeanTag;
import com.meltatra.jato.taglib.html.FormTag;
import com.sun.web.ui.taglib.alert.CCAlertInlineTag;
import com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag;
import com.sun.web.ui.taglib.header.CCHtmlHeaderTag;
import com.sun.web.ui.taglib.html.CCStaticTextFieldTag;
import com.sun.web.ui.taglib.pagetitle.CCPageTitleTag;
import com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.ResourceInjector;
import org.apache.jasper.runtime.TagHandlerPool;

/**
 * A final servlet whose request handling is _jspService, and whose per-instance state is the set
 * of handler pools plus an optional resource injector.
 */
public final class managementRules_jsp extends HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

    /**
     * Returns a fixed description string; nothing in the page depends on it.
     */
    public String getServletInfo() {return "managementRules";}



    //
    // JSP page dependents.
    //
    static private java.util.Vector jspDependants;
    /**
     * Fills the shared dependency list once, at class load, with the two tag library descriptors
     * the page uses; the initial capacity of 2 matches those two entries.
     */
    static
    {
        jspDependants = new java.util.Vector(2);
        jspDependants.add("/WEB-INF/lib/jato.tld");
        jspDependants.add("/WEB-INF/lib/cc.tld");
    }



    /**
     * Hands back the static Vector itself rather than a copy, so a caller that changes the
     * returned list changes it for every instance of this class.
     */
    public java.util.List getDependants() {
	    return jspDependants;
    }



    /**
     * Each of the nine pools serves one tag with one fixed set of attributes. A handler is
     * borrowed with get, given its page context, parent and attributes, run, and handed back with
     * reuse, so every value a request needs must be set through setters before doStartTag.
     */
    private TagHandlerPool _jspx_th_jato_useViewBean_name_className_nobody;
    private TagHandlerPool _jspx_th_ccHtmlHeader_name_bundleID_baseName_copyrightYear_pageTitle;
    private TagHandlerPool _jspx_th_jato_form_name_method;
    private TagHandlerPool _jspx_th_staticText_name;
    private TagHandlerPool _jspx_th_breadcrumbs_name_useGrayBg_bundleID;
    private TagHandlerPool _jspx_th_alertInline_name_bundleID;
    private TagHandlerPool _jspx_th_pagetitle_name_bundleID_pageTitleText_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleHelpMessage;
    private TagHandlerPool _jspx_th_ccPropertySheet_name_bundleID_addJavaScript;
    private TagHandlerPool _jspx_th_turbine_content_name;

    /**
     * Set only when the servlet init parameter below names an injector class; it stays null
     * otherwise, and a request that finds the parameter replaces it with a new instance.
     */
    private ResourceInjector resourceInjector;

    /**
     * Creates all nine pools from the servlet config. This must run before the first _jspService
     * call, since every render method dereferences its pool field.
     */
    public void _jspInit() {
	_jspx_th_jato_useViewBean_name_className_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_th_ccHtmlHeader_name_bundleID_baseName_copyrightYear_pageTitle = TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_th_jato_form_name_method = TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_th_staticText_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_th_breadcrumbs_name_useGrayBg_bundleID = TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_th_alertInline_name_bundleID = TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_th_pagetitle_name_bundleID_pageTitleText_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleHelpMessage = TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_th_ccPropertySheet_name_bundleID_addJavaScript = TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_th_turbine_content_name = TagHandlerPool.getTagHandlerPool(getServletConfig());

    }

    /**
     * Releases each pool in the same order they were created; it relies on _jspInit having run,
     * since a pool field that was never set is null here.
     */
    public void _jspDestroy() {
	_jspx_th_jato_useViewBean_name_className_nobody.release();
	_jspx_th_ccHtmlHeader_name_bundleID_baseName_copyrightYear_pageTitle.release();
	_jspx_th_jato_form_name_method.release();
	_jspx_th_staticText_name.release();
	_jspx_th_breadcrumbs_name_useGrayBg_bundleID.release();
	_jspx_th_alertInline_name_bundleID.release();
	_jspx_th_pagetitle_name_bundleID_pageTitleText_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleHelpMessage.release();
	_jspx_th_ccPropertySheet_name_bundleID_addJavaScript.release();
	_jspx_th_turbine_content_name.release();


    }

    /**
     * Handles one request: sets up the page context and writer, runs the view-bean tag whose body
     * starts the nested rendering chain, and writes the closing html tag unless some tag asked to
     * skip the page.
     */
    public void _jspService(final javax.servlet.http.HttpServletRequest request, 
			    final javax.servlet.http.HttpServletResponse response)
			    throws java.io.IOException, javax.servlet.ServletException {

        // These start as null so the catch and finally blocks can tell how far setup got before a
        // failure.
        javax.servlet.jsp.JspFactory _jspxFactory = null;
        javax.servlet.jsp.JspWriter out = null;
        javax.servlet.ServletContext application = null;
        javax.servlet.ServletConfig config = null;
	javax.servlet.jsp.PageContext pageContext = null;
        javax.servlet.http.HttpSession session = null;
        final java.lang.Object page = this;
        javax.servlet.jsp.JspWriter _jspx_out = null;
	javax.servlet.jsp.PageContext _jspx_page_context = null;


	try {
            _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
            // Set before any output is written, so the response writer that later receives the
            // buffered page uses UTF-8.
            response.setContentType("text/html; charset=UTF-8");
	    // No error page URL, a session is required, output is buffered in 8192 characters and the
	    // buffer flushes automatically when full.
	    pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
	  	  _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

	    /*
	     * START Resource Injection
	     */

    String resourceInjectorClassName 
    	= config.getInitParameter("com.sun.appserv.jsp.resource.injector");
    // Resolved on every request. With no such parameter no injector is made; a class that cannot
    // be found or instantiated throws, and the catch below passes that to handlePageException.
    if (resourceInjectorClassName != null) {
        Class resourceInjectorClass 
    	= Class.forName(resourceInjectorClassName);
        resourceInjector = (ResourceInjector) resourceInjectorClass.newInstance();
        // Gives the new injector the servlet context of this application.
        resourceInjector.setContext(application);
    }



	    /*
	     * END Resource Injection
	     */


	    _jspx_out.write("\n\n\n\n\n\n");

	    // Borrows the outermost handler; it has no parent tag, and it is told to load the view
	    // bean class managementRules, typed as ViewBean.
	    UseViewBeanTag _jspx_th_jato_useViewBean_name_className_nobody = (UseViewBeanTag) this._jspx_th_jato_useViewBean_name_className_nobody.get(UseViewBeanTag.class);
	    _jspx_th_jato_useViewBean_name_className_nobody.setPageContext(_jspx_page_context);
	    _jspx_th_jato_useViewBean_name_className_nobody.setParent(null);
	    _jspx_th_jato_useViewBean_name_className_nobody.setType("com.meltatra.jato.view.ViewBean");
	    _jspx_th_jato_useViewBean_name_className_nobody.setClassName("managementRules");
	    // The result decides whether the body runs at all; SKIP_BODY jumps straight to doEndTag.
	    int _jspx_eval_jato_useViewBean_name_className_nobody = _jspx_th_jato_useViewBean_name_className_nobody.doStartTag();
	    if (_jspx_eval_jato_useViewBean_name_className_nobody != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
		com.meltatra.jato.view.ContainerView 	currentContainerView 		= null;
		com.meltatra.jato.view.TiledView  	currentTiledView 		= null;
		com.meltatra.jato.view.TreeView    	currentTreeView 		= null;
		com.meltatra.jato.view.ViewBean  	viewBean 			= null;

		// findAttribute searches page, request, session and application scope in that order and
		// yields null where nothing is stored, so any of these four may be null.
		currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
		currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
		currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
		viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
		// The body is written straight to the page writer, as no body buffer is pushed here; it
		// repeats only while doAfterBody returns EVAL_BODY_AGAIN.
		do {
		    _jspx_out.write("\n\n<!-- Define the resource bundle, html, head, meta, stylesheet and body tags -->\n");
		    // True means some tag nested under the header reported SKIP_PAGE; returning here still
		    // runs the finally block, which releases the page context.
		    if (renderHeader(_jspx_th_jato_useViewBean_name_className_nobody, _jspx_page_context))
			return;
		    _jspx_out.write('\n');
		    int evalDoAfterBody = _jspx_th_jato_useViewBean_name_className_nobody.doAfterBody();
		    // Re-read after each pass so the next iteration sees whatever the tag stored during
		    // doAfterBody.
		    currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
		    currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
		    currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
		    viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
		    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
			break;
		} while (true);
	    }
	    // On SKIP_PAGE the handler goes back to its pool and the closing html markup is not
	    // written.
	    if (_jspx_th_jato_useViewBean_name_className_nobody.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
		this._jspx_th_jato_useViewBean_name_className_nobody.reuse(_jspx_th_jato_useViewBean_name_className_nobody);
		return;
	    }
	    this._jspx_th_jato_useViewBean_name_className_nobody.reuse(_jspx_th_jato_useViewBean_name_className_nobody);
	    // Reached only when no tag asked to skip the page.
	    _jspx_out.write(" \n</html>\n");
        } catch (java.lang.Throwable t) {
	    // SkipPageException is treated as a normal early end: nothing is cleared and nothing is
	    // reported. Any other throwable discards pending output and is passed to the page context
	    // for error handling.
	    if (!(t instanceof javax.servlet.jsp.SkipPageException)){
		out = _jspx_out;
		// Only a buffered writer holds output that can still be discarded, so the size check
		// guards the clear.
		if (out != null && out.getBufferSize() != 0)
		    out.clearBuffer();
		// The page context can still be null if the failure came before getPageContext returned.
		if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
	    }
	    return;
        } finally {
            // Runs on every exit path, including the early returns, so the page context is always
            // handed back when the factory was obtained.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }

    /**
     * Runs the HTML header tag as a child of the view-bean tag and, inside its body, the form.
     * Returns true only when the header or anything nested under it reports SKIP_PAGE, and false
     * otherwise.
     */
    private boolean renderHeader(final javax.servlet.jsp.tagext.JspTag _jspx_th_jato_useViewBean_name_className_nobody, final javax.servlet.jsp.PageContext _jspx_page_context)
                throws java.lang.Throwable {
	final javax.servlet.jsp.PageContext pageContext = (javax.servlet.jsp.PageContext) _jspx_page_context;
	final javax.servlet.jsp.JspWriter out = (javax.servlet.jsp.JspWriter) _jspx_page_context.getOut();

	// The attributes hold resource keys and bundle settings that the header tag resolves itself;
	// this method only passes them on.
	CCHtmlHeaderTag _jspx_th_ccHtmlHeader_name_bundleID_baseName_copyrightYear_pageTitle = (CCHtmlHeaderTag) this._jspx_th_ccHtmlHeader_name_bundleID_baseName_copyrightYear_pageTitle.get(CCHtmlHeaderTag.class);
	_jspx_th_ccHtmlHeader_name_bundleID_baseName_copyrightYear_pageTitle.setPageContext(_jspx_page_context);
	_jspx_th_ccHtmlHeader_name_bundleID_baseName_copyrightYear_pageTitle.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_useViewBean_name_className_nobody);
	_jspx_th_ccHtmlHeader_name_bundleID_baseName_copyrightYear_pageTitle.setPageTitle("managementRules.pageTitle");
	_jspx_th_ccHtmlHeader_name_bundleID_baseName_copyrightYear_pageTitle.setCopyrightYear("2003");
	_jspx_th_ccHtmlHeader_name_bundleID_baseName_copyrightYear_pageTitle.setName("HtmlHeader");
	_jspx_th_ccHtmlHeader_name_bundleID_baseName_copyrightYear_pageTitle.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
	_jspx_th_ccHtmlHeader_name_bundleID_baseName_copyrightYear_pageTitle.setBundleID("testBundle");
	int _jspx_eval_ccHtmlHeader_name_bundleID_baseName_copyrightYear_pageTitle = _jspx_th_ccHtmlHeader_name_bundleID_baseName_copyrightYear_pageTitle.doStartTag();
	if (_jspx_eval_ccHtmlHeader_name_bundleID_baseName_copyrightYear_pageTitle != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	    javax.servlet.jsp.JspWriter out2 = out;
	    // A result other than SKIP_BODY or EVAL_BODY_INCLUDE means the tag wants its body
	    // buffered. pushBody returns a fresh BodyContent and also makes pageContext.getOut return
	    // it, so renderForm and everything under it, which fetch their writer from the page
	    // context, write into this same buffer rather than the page.
	    if (_jspx_eval_ccHtmlHeader_name_bundleID_baseName_copyrightYear_pageTitle != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
		out2 = pageContext.pushBody();
		_jspx_th_ccHtmlHeader_name_bundleID_baseName_copyrightYear_pageTitle.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out2);
		_jspx_th_ccHtmlHeader_name_bundleID_baseName_copyrightYear_pageTitle.doInitBody();
	    }
	    do {
		out2.write("\n\n<!-- Form -->\n");
		// A true result from the form is passed straight up so _jspService can stop the page.
		if (renderForm(_jspx_th_ccHtmlHeader_name_bundleID_baseName_copyrightYear_pageTitle, _jspx_page_context))
		return true;
		out2.write('\n');
		int evalDoAfterBody = _jspx_th_ccHtmlHeader_name_bundleID_baseName_copyrightYear_pageTitle.doAfterBody();
		if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
		    break;
	    } while (true);
	    // Paired with pushBody above: popBody restores the enclosing writer, so output after the
	    // header goes to the page again.
	    if (_jspx_eval_ccHtmlHeader_name_bundleID_baseName_copyrightYear_pageTitle != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
		pageContext.popBody();
	}
	// SKIP_PAGE from the header itself is reported upward the same way as from a nested tag.
	if (_jspx_th_ccHtmlHeader_name_bundleID_baseName_copyrightYear_pageTitle.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	    this._jspx_th_ccHtmlHeader_name_bundleID_baseName_copyrightYear_pageTitle.reuse(_jspx_th_ccHtmlHeader_name_bundleID_baseName_copyrightYear_pageTitle);
	    return true;
	}
	this._jspx_th_ccHtmlHeader_name_bundleID_baseName_copyrightYear_pageTitle.reuse(_jspx_th_ccHtmlHeader_name_bundleID_baseName_copyrightYear_pageTitle);
	return false;
    }

    /**
     * Runs the form named form with method post under the header tag. Its body writes an inline
     * script, then the breadcrumb, alert and page title, in that order, each through its own
     * render method. No body buffer is pushed here, so the body always writes to the current
     * writer whatever non-SKIP_BODY value doStartTag returned.
     */
    private boolean renderForm(final javax.servlet.jsp.tagext.JspTag _jspx_th_ccHtmlHeader_name_bundleID_baseName_copyrightYear_pageTitle, final javax.servlet.jsp.PageContext _jspx_page_context)
                throws java.lang.Throwable {
	final javax.servlet.jsp.PageContext pageContext = (javax.servlet.jsp.PageContext) _jspx_page_context;
	final javax.servlet.jsp.JspWriter out = (javax.servlet.jsp.JspWriter) _jspx_page_context.getOut();
        FormTag _jspx_th_jato_form_name_method = (FormTag) this._jspx_th_jato_form_name_method.get(FormTag.class);
	_jspx_th_jato_form_name_method.setPageContext(_jspx_page_context);
	_jspx_th_jato_form_name_method.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_ccHtmlHeader_name_bundleID_baseName_copyrightYear_pageTitle);
	_jspx_th_jato_form_name_method.setName("form");
	_jspx_th_jato_form_name_method.setMethod("post");
	int _jspx_eval_jato_form_name_method = _jspx_th_jato_form_name_method.doStartTag();
	if (_jspx_eval_jato_form_name_method != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	    do {
		// The script text is split around the static text tag: this write ends with an open quote,
		// the tag's output follows, and the next write closes it. If the field renders X, the line
		// becomes var pathPrefix = "X";, and the script then looks for checkboxes whose names
		// contain X.SelectionCheckbox.
		out.write("\n\n<script type=\"text/javascript\">\n// This function will toggle the disabled state of action buttons\n// depending on single or multiple selections.\nfunction toggleDisabledState() {\n    // Action button and menu names.\n\n    var pathPrefix = \"");
		// The script reads document.form, which only works because the form tag above is named
		// form.
		if (renderText(_jspx_th_jato_form_name_method, _jspx_page_context))
		return true;
		// The script enables the delete, enable and disable buttons under the prefix as soon as
		// one matching checkbox is checked, and disables all three when none is.
		out.write("\";\n    //var pathPrefix = \"managementRules.managementRules.managementRulesTable\";\n    var elementName = pathPrefix + \".SelectionCheckbox\";\n    \n    // Document form.\n    var form = document.form; // must match form name above.\n\n    // Flag indicating to disable action button and menu options.\n    var disabled = true;\n\n    // Set flag if a selection has been made.\n    for (i = 0; i < form.elements.length; i++) {\n        var e = form.elements[i];\n        if (e.name != null && e.name.indexOf(elementName) != -1) {\n \t    if (e.checked == true) {\n\t\tdisabled = false;\n\t\tbreak;\n\t    }\n\t}\n    }\n\n    // Toggle action button disabled state.\n    ccSetButtonDisabled((pathPrefix + \".deleteButton\"), \"form\", disabled);\n    ccSetButtonDisabled((pathPrefix + \".enableButton\"), \"form\", disabled);\n    ccSetButtonDisabled((pathPrefix + \".disableButton\"), \"form\", disabled);\n}\n</script>\n\n<!-- Bread Crumb component -->\n");
		// Rendered after the script so the buttons the script refers to come later in the page.
		if (renderBreadcrumbs(_jspx_th_jato_form_name_method, _jspx_page_context))
		return true;
		out.write("\n\n<div class=\"ConMgn\">\n");
		// The alert is wrapped in the ConMgn div written around this call.
		if (renderAlertInline(_jspx_th_jato_form_name_method, _jspx_page_context))
		return true;
		out.write("\n</div>\n\n<!-- Page Title --> \n");
		// The page title comes last in the form body because it carries the property sheet and the
		// content area.
		if (renderPageTitle(_jspx_th_jato_form_name_method, _jspx_page_context))
		return true;
		out.write('\n');
		// The form body repeats only while doAfterBody returns EVAL_BODY_AGAIN.
		int evalDoAfterBody = _jspx_th_jato_form_name_method.doAfterBody();
		if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
		    break;
	    } while (true);
	}
	// SKIP_PAGE from the form is reported upward after the handler is returned to its pool.
	if (_jspx_th_jato_form_name_method.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	    this._jspx_th_jato_form_name_method.reuse(_jspx_th_jato_form_name_method);
	    return true;
	}
	this._jspx_th_jato_form_name_method.reuse(_jspx_th_jato_form_name_method);
	return false;
    }

    /**
     * Writes the value of the field named pathPrefix under the form. The tag has no body, so only
     * doStartTag and doEndTag run and the start result is ignored.
     */
    private boolean renderText(final javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_name_method, final javax.servlet.jsp.PageContext _jspx_page_context)
                throws java.lang.Throwable {
	final javax.servlet.jsp.PageContext pageContext = (javax.servlet.jsp.PageContext) _jspx_page_context;
	final javax.servlet.jsp.JspWriter out = (javax.servlet.jsp.JspWriter) _jspx_page_context.getOut();
	CCStaticTextFieldTag _jspx_th_staticText_name = (CCStaticTextFieldTag) this._jspx_th_staticText_name.get(CCStaticTextFieldTag.class);
	_jspx_th_staticText_name.setPageContext(_jspx_page_context);
	_jspx_th_staticText_name.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_name_method);
	// The name must match the field the view supplies, or the script's prefix will be whatever the
	// tag renders for a missing field.
	_jspx_th_staticText_name.setName("pathPrefix");
	_jspx_th_staticText_name.doStartTag();
	if (_jspx_th_staticText_name.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	    this._jspx_th_staticText_name.reuse(_jspx_th_staticText_name);
	    return true;
	}
	this._jspx_th_staticText_name.reuse(_jspx_th_staticText_name);
	return false;
    }

    /**
     * Renders the breadcrumb named BreadCrumb with the gray background turned on; like the text
     * field it has no body, so only the start and end calls run.
     */
    private boolean renderBreadcrumbs(final javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_name_method, final javax.servlet.jsp.PageContext _jspx_page_context)
                throws java.lang.Throwable {
	final javax.servlet.jsp.PageContext pageContext = (javax.servlet.jsp.PageContext) _jspx_page_context;
	final javax.servlet.jsp.JspWriter out = (javax.servlet.jsp.JspWriter) _jspx_page_context.getOut();
	CCBreadCrumbsTag _jspx_th_breadcrumbs_name_useGrayBg_bundleID = (CCBreadCrumbsTag) this._jspx_th_breadcrumbs_name_useGrayBg_bundleID.get(CCBreadCrumbsTag.class);
	_jspx_th_breadcrumbs_name_useGrayBg_bundleID.setPageContext(_jspx_page_context);
	_jspx_th_breadcrumbs_name_useGrayBg_bundleID.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_name_method);
	_jspx_th_breadcrumbs_name_useGrayBg_bundleID.setName("BreadCrumb");
	_jspx_th_breadcrumbs_name_useGrayBg_bundleID.setBundleID("testBundle");
	_jspx_th_breadcrumbs_name_useGrayBg_bundleID.setUseGrayBg("true");
	_jspx_th_breadcrumbs_name_useGrayBg_bundleID.doStartTag();
	if (_jspx_th_breadcrumbs_name_useGrayBg_bundleID.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	    this._jspx_th_breadcrumbs_name_useGrayBg_bundleID.reuse(_jspx_th_breadcrumbs_name_useGrayBg_bundleID);
	    return true;
	}
	this._jspx_th_breadcrumbs_name_useGrayBg_bundleID.reuse(_jspx_th_breadcrumbs_name_useGrayBg_bundleID);
	return false;
    }

    /**
     * Renders the inline alert named Alert with no body; the alert decides itself whether anything
     * appears.
     */
    private boolean renderAlertInline(final javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_name_method, final javax.servlet.jsp.PageContext _jspx_page_context)
                throws java.lang.Throwable {
	final javax.servlet.jsp.PageContext pageContext = (javax.servlet.jsp.PageContext) _jspx_page_context;
	final javax.servlet.jsp.JspWriter out = (javax.servlet.jsp.JspWriter) _jspx_page_context.getOut();
	CCAlertInlineTag _jspx_th_alertInline_name_bundleID = (CCAlertInlineTag) this._jspx_th_alertInline_name_bundleID.get(CCAlertInlineTag.class);
	_jspx_th_alertInline_name_bundleID.setPageContext(_jspx_page_context);
	_jspx_th_alertInline_name_bundleID.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_name_method);
	_jspx_th_alertInline_name_bundleID.setName("Alert");
	_jspx_th_alertInline_name_bundleID.setBundleID("testBundle");
	_jspx_th_alertInline_name_bundleID.doStartTag();
	if (_jspx_th_alertInline_name_bundleID.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	    this._jspx_th_alertInline_name_bundleID.reuse(_jspx_th_alertInline_name_bundleID);
	    return true;
	}
	this._jspx_th_alertInline_name_bundleID.reuse(_jspx_th_alertInline_name_bundleID);
	return false;
    }

    /**
     * Runs the page title tag under the form, showing the separator and the top page buttons but
     * not the bottom ones. Its body holds the property sheet and the content tag and follows the
     * same buffering rule as the header: unless doStartTag returns EVAL_BODY_INCLUDE, both nested
     * tags write into a pushed BodyContent.
     */
    private boolean renderPageTitle(final javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_name_method, final javax.servlet.jsp.PageContext _jspx_page_context)
                throws java.lang.Throwable {
	final javax.servlet.jsp.PageContext pageContext = (javax.servlet.jsp.PageContext) _jspx_page_context;
	final javax.servlet.jsp.JspWriter out = (javax.servlet.jsp.JspWriter) _jspx_page_context.getOut();
	CCPageTitleTag _jspx_th_pagetitle_name_bundleID_pageTitleText_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleHelpMessage = (CCPageTitleTag) this._jspx_th_pagetitle_name_bundleID_pageTitleText_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleHelpMessage.get(CCPageTitleTag.class);
	_jspx_th_pagetitle_name_bundleID_pageTitleText_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleHelpMessage.setPageContext(_jspx_page_context);
	_jspx_th_pagetitle_name_bundleID_pageTitleText_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleHelpMessage.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_name_method);
	_jspx_th_pagetitle_name_bundleID_pageTitleText_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleHelpMessage.setName("PageTitle");
	_jspx_th_pagetitle_name_bundleID_pageTitleText_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleHelpMessage.setBundleID("testBundle");
	// Title text and help message are passed as resource keys for the tag to resolve through the
	// bundle set above.
	_jspx_th_pagetitle_name_bundleID_pageTitleText_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleHelpMessage.setPageTitleText("managementRules.pageTitle");
	_jspx_th_pagetitle_name_bundleID_pageTitleText_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleHelpMessage.setShowPageTitleSeparator("true");
	_jspx_th_pagetitle_name_bundleID_pageTitleText_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleHelpMessage.setShowPageButtonsTop("true");
	_jspx_th_pagetitle_name_bundleID_pageTitleText_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleHelpMessage.setShowPageButtonsBottom("false");
	_jspx_th_pagetitle_name_bundleID_pageTitleText_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleHelpMessage.setPageTitleHelpMessage("managementRules.pageTitleHelp");
	int _jspx_eval_pagetitle_name_bundleID_pageTitleText_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleHelpMessage = _jspx_th_pagetitle_name_bundleID_pageTitleText_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleHelpMessage.doStartTag();
	if (_jspx_eval_pagetitle_name_bundleID_pageTitleText_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleHelpMessage != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	    javax.servlet.jsp.JspWriter out2 = out;
	    // Same buffering choice as in renderHeader; after pushBody the nested render methods pick
	    // up the new writer through pageContext.getOut.
	    if (_jspx_eval_pagetitle_name_bundleID_pageTitleText_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleHelpMessage != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
		out2 = pageContext.pushBody();
		_jspx_th_pagetitle_name_bundleID_pageTitleText_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleHelpMessage.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out2);
		_jspx_th_pagetitle_name_bundleID_pageTitleText_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleHelpMessage.doInitBody();
	    }
	    do {
		// The property sheet is written before the content area, so the order of these two calls
		// is the order on the page.
		out2.write("\n\n \n<!-- PropertySheet -->\n");
		if (renderPropertySheet(_jspx_th_pagetitle_name_bundleID_pageTitleText_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleHelpMessage, _jspx_page_context))
		return true;
		out2.write("\n\n\n");
		if (renderContent(_jspx_th_pagetitle_name_bundleID_pageTitleText_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleHelpMessage, _jspx_page_context))
		return true;
		out2.write('\n');
		int evalDoAfterBody = _jspx_th_pagetitle_name_bundleID_pageTitleText_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleHelpMessage.doAfterBody();
		if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
		    break;
	    } while (true);
	    // Restores the enclosing writer only when a buffer was pushed above.
	    if (_jspx_eval_pagetitle_name_bundleID_pageTitleText_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleHelpMessage != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
		pageContext.popBody();
	}
	// SKIP_PAGE from the title is reported upward after the handler goes back to its pool.
	if (_jspx_th_pagetitle_name_bundleID_pageTitleText_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleHelpMessage.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	    this._jspx_th_pagetitle_name_bundleID_pageTitleText_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleHelpMessage.reuse(_jspx_th_pagetitle_name_bundleID_pageTitleText_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleHelpMessage);
	    return true;
	}
	this._jspx_th_pagetitle_name_bundleID_pageTitleText_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleHelpMessage.reuse(_jspx_th_pagetitle_name_bundleID_pageTitleText_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleHelpMessage);
	return false;
    }

    /**
     * Renders the property sheet named managementRules under the page title, with its script
     * generation turned on; it has no body, so only the start and end calls run.
     */
    private boolean renderPropertySheet(final javax.servlet.jsp.tagext.JspTag _jspx_th_pagetitle_name_bundleID_pageTitleText_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleHelpMessage, final javax.servlet.jsp.PageContext _jspx_page_context)
                throws java.lang.Throwable {
	final javax.servlet.jsp.PageContext pageContext = (javax.servlet.jsp.PageContext) _jspx_page_context;
	final javax.servlet.jsp.JspWriter out = (javax.servlet.jsp.JspWriter) _jspx_page_context.getOut();
	CCPropertySheetTag _jspx_th_ccPropertySheet_name_bundleID_addJavaScript = (CCPropertySheetTag) this._jspx_th_ccPropertySheet_name_bundleID_addJavaScript.get(CCPropertySheetTag.class);
	_jspx_th_ccPropertySheet_name_bundleID_addJavaScript.setPageContext(_jspx_page_context);
	_jspx_th_ccPropertySheet_name_bundleID_addJavaScript.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_pagetitle_name_bundleID_pageTitleText_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleHelpMessage);
	_jspx_th_ccPropertySheet_name_bundleID_addJavaScript.setName("managementRules");
	_jspx_th_ccPropertySheet_name_bundleID_addJavaScript.setBundleID("testBundle");
	_jspx_th_ccPropertySheet_name_bundleID_addJavaScript.setAddJavaScript("true");
	_jspx_th_ccPropertySheet_name_bundleID_addJavaScript.doStartTag();
	if (_jspx_th_ccPropertySheet_name_bundleID_addJavaScript.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	    this._jspx_th_ccPropertySheet_name_bundleID_addJavaScript.reuse(_jspx_th_ccPropertySheet_name_bundleID_addJavaScript);
	    return true;
	}
	this._jspx_th_ccPropertySheet_name_bundleID_addJavaScript.reuse(_jspx_th_ccPropertySheet_name_bundleID_addJavaScript);
	return false;
    }

    /**
     * Runs the content tag named extra under the page title. Its body is a single newline,
     * buffered when doStartTag asks for it, so the tag decides through its start and after-body
     * results whether that newline is written and how often.
     */
    private boolean renderContent(final javax.servlet.jsp.tagext.JspTag _jspx_th_pagetitle_name_bundleID_pageTitleText_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleHelpMessage, final javax.servlet.jsp.PageContext _jspx_page_context)
                throws java.lang.Throwable {
	final javax.servlet.jsp.PageContext pageContext = (javax.servlet.jsp.PageContext) _jspx_page_context;
	final javax.servlet.jsp.JspWriter out = (javax.servlet.jsp.JspWriter) _jspx_page_context.getOut();
	ContentTag _jspx_th_turbine_content_name = (ContentTag) this._jspx_th_turbine_content_name.get(ContentTag.class);
	_jspx_th_turbine_content_name.setPageContext(_jspx_page_context);
	_jspx_th_turbine_content_name.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_pagetitle_name_bundleID_pageTitleText_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleHelpMessage);
	_jspx_th_turbine_content_name.setName("extra");
	int _jspx_eval_turbine_content_name = _jspx_th_turbine_content_name.doStartTag();
	if (_jspx_eval_turbine_content_name != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	    javax.servlet.jsp.JspWriter out2 = out;
	    if (_jspx_eval_turbine_content_name != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
		out2 = pageContext.pushBody();
		_jspx_th_turbine_content_name.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out2);
		_jspx_th_turbine_content_name.doInitBody();
	    }
	    do {
		// The only body output; it goes to the pushed buffer or the enclosing writer depending on
		// the start result.
		out2.write('\n');
		int evalDoAfterBody = _jspx_th_turbine_content_name.doAfterBody();
		if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
		    break;
	    } while (true);
	    // Restores the enclosing writer when a buffer was pushed for this tag.
	    if (_jspx_eval_turbine_content_name != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
		pageContext.popBody();
	}
	// The last tag of the chain; SKIP_PAGE here unwinds through renderPageTitle, renderForm and
	// renderHeader up to _jspService.
	if (_jspx_th_turbine_content_name.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	    this._jspx_th_turbine_content_name.reuse(_jspx_th_turbine_content_name);
	    return true;
	}
	this._jspx_th_turbine_content_name.reuse(_jspx_th_turbine_content_name);
	return false;
    }

}
