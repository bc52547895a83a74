/*
 * Renders one HTML page per request by running a fixed nest of custom tags. A view-bean tag wraps
 * an HTML header tag, which wraps a form holding inline JavaScript, breadcrumbs, an alert and a
 * page title, and the page title wraps a data sheet and a content tag. _jspService drives the
 * outer tag, and each render helper handles one tag and calls the helpers for the tags nested in
 * it. A helper returns true when a tag's end asks to skip the rest of the page, and every caller
 * then returns at once. Tag handlers come from per-type pools that _jspInit creates and
 * _jspDestroy releases, and the PageContext passed down carries the current writer and attributes
 * between tags.
 */
package org.apache.jsp.jsp;

import com.meltatra.jato.taglib.ContentTag;
import com.meltatra.jato.taglib.UseViewBeanTag;
import com.meltatra.jato.taglib.html.FormTag;
import com.sun.enterprise.tools.admingui.taglib.DataSheetTag;
import com.sun.web.ui.taglib.alert.CCAlertInlineTag;
import com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag;
import com.sun.web.ui.taglib.header.CCHtmlHeaderTag;
import com.sun.web.ui.taglib.html.CCStaticTextFieldTag;
import com.sun.web.ui.taglib.pagetitle.CCPageTitleTag;

import java.util.List;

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
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;

public final class threadPoolsMonitoringEdit_jsp extends HttpJspBase implements JspSourceDependent {

    /**
     * Returns a fixed description string, the same on every call.
     */
    public String getServletInfo() {
	return "threadPoolsMonitoringEdit";
    }

    /**
     * Holds the three tag library descriptor paths added by the static block; capacity 3 matches
     * those three adds, and getDependants hands out this same instance.
     */
    private static java.util.Vector dependants = new java.util.Vector(3);
    /**
     * Each pool hands out and takes back handler instances of one tag type; all nine stay null
     * until _jspInit assigns them.
     */
    private TagHandlerPool useViewBeanTagPool;
    private TagHandlerPool headerTagPool;
    private TagHandlerPool formTagPool;
    private TagHandlerPool textTagPool;
    private TagHandlerPool breadcrumbsTagPool;
    private TagHandlerPool alertTagPool;
    private TagHandlerPool pageTitleTagPool;
    private TagHandlerPool dataSheetTagPool;
    private TagHandlerPool contentTagPool;
    /**
     * Instance field shared by all requests; _jspService replaces it on each request whose config
     * names an injector class and leaves it unchanged otherwise.
     */
    private org.apache.jasper.runtime.ResourceInjector resourceInjector;

    static {
        dependants.add("/WEB-INF/lib/jato.tld");
        dependants.add("/WEB-INF/lib/cc.tld");
        dependants.add("/WEB-INF/lib/as.tld");
    }

    /**
     * Returns the static vector itself rather than a copy, so a caller that modifies the list
     * changes what every later call sees.
     */
    public List getDependants() {
	return dependants;
    }

    /**
     * Creates one pool per tag type from the servlet config; this must run before any request,
     * because the render helpers call get on these fields and a null pool would throw
     * NullPointerException.
     */
    public void _jspInit() {
	useViewBeanTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
	headerTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
	formTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
	textTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
	breadcrumbsTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
	alertTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
	pageTitleTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
	dataSheetTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
	contentTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases the nine pools in the same order _jspInit created them.
     */
    public void _jspDestroy() {
	useViewBeanTagPool.release();
	headerTagPool.release();
	formTagPool.release();
	textTagPool.release();
	breadcrumbsTagPool.release();
	alertTagPool.release();
	pageTitleTagPool.release();
	dataSheetTagPool.release();
	contentTagPool.release();
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
          throws java.io.IOException, ServletException {

	// Every local starts null so the catch and finally blocks can tell how far setup got; if
	// getDefaultFactory throws, jspFactory stays null and no page context is released.
	JspFactory jspFactory = null;
	PageContext pageContext = null;
	HttpSession session = null;
	ServletContext application = null;
	ServletConfig config = null;
	JspWriter out = null;
	Object page = this;
	JspWriter _jspx_out = null;
	PageContext _jspx_page_context = null;

	try {
	    jspFactory = JspFactory.getDefaultFactory();
	    // The content type is set before the page context, and so the writer, is obtained, because
	    // the servlet API ignores a charset set after the writer has been taken.
	    response.setContentType("text/html; charset=UTF-8");
	    // Arguments: no error page URL, a session is required, an 8192-character output buffer,
	    // and autoflush on.
	    pageContext = jspFactory.getPageContext(this, request, response, null, true, 8192, true);
	    _jspx_page_context = pageContext;
	    application = pageContext.getServletContext();
	    config = pageContext.getServletConfig();
	    session = pageContext.getSession();
	    out = pageContext.getOut();
	    _jspx_out = out;

        // Without this init parameter no injector is made; with it, a missing class, a failed
        // instantiation or a class of the wrong type throws, and the catch block below passes that
        // failure to the page context.
        String resourceInjectorClassName = 
                                                                   config.getInitParameter(
                                                                   "com.sun.appserv.jsp.resource.injector");
        if (resourceInjectorClassName != null) {
            resourceInjector = (org.apache.jasper.runtime.ResourceInjector)Class.forName(
                   resourceInjectorClassName).newInstance();
            resourceInjector.setContext(application);
        }


	
	
	out.write("\n\n\n\n\n\n\n");
	
	// Borrows the outermost tag from its pool; its parent is null because no tag encloses it.
	UseViewBeanTag _jspx_th_jato_useViewBean_0 = (UseViewBeanTag)useViewBeanTagPool.get(UseViewBeanTag.class);
	_jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
	_jspx_th_jato_useViewBean_0.setParent(null);
	_jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
	_jspx_th_jato_useViewBean_0.setClassName("threadPoolsMonitoringEdit");
	// SKIP_BODY jumps straight to doEndTag; any other result runs the body loop below.
	int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
	if (_jspx_eval_jato_useViewBean_0 != Tag.SKIP_BODY) {
	    // findAttribute searches the page, request, session and application scopes in turn, and
	    // these four views are read again after each doAfterBody because the tag may change them
	    // between passes.
	    com.meltatra.jato.view.ContainerView currentContainerView = null;
	    com.meltatra.jato.view.TiledView currentTiledView = null;
	    com.meltatra.jato.view.TreeView currentTreeView = null;
	    com.meltatra.jato.view.ViewBean viewBean = null;
	    currentContainerView = (com.meltatra.jato.view.ContainerView)_jspx_page_context.findAttribute("currentContainerView");
	    currentTiledView = (com.meltatra.jato.view.TiledView)_jspx_page_context.findAttribute("currentTiledView");
	    currentTreeView = (com.meltatra.jato.view.TreeView)_jspx_page_context.findAttribute("currentTreeView");
	    viewBean = (com.meltatra.jato.view.ViewBean)_jspx_page_context.findAttribute("viewBean");
	    // The body renders the header subtree and repeats only while doAfterBody returns
	    // EVAL_BODY_AGAIN.
	    do {
		out.write("\n");
		out.write("\n");
		// True means a nested tag's end asked to skip the page; returning here skips doEndTag and
		// the reuse below, while the finally block still releases the page context.
		if (renderHeader(_jspx_th_jato_useViewBean_0, _jspx_page_context))
		    return;
		out.write('\n');
		int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
		currentContainerView = (com.meltatra.jato.view.ContainerView)_jspx_page_context.findAttribute("currentContainerView");
		currentTiledView = (com.meltatra.jato.view.TiledView)_jspx_page_context.findAttribute("currentTiledView");
		currentTreeView = (com.meltatra.jato.view.TreeView)_jspx_page_context.findAttribute("currentTreeView");
		viewBean = (com.meltatra.jato.view.ViewBean)_jspx_page_context.findAttribute("viewBean");
		if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
		    break;
	    } while (true);
	}
	// On SKIP_PAGE the handler is returned to the pool before stopping, so the trailing newline is
	// not written.
	if (_jspx_th_jato_useViewBean_0.doEndTag() == Tag.SKIP_PAGE) {
	    useViewBeanTagPool.reuse(_jspx_th_jato_useViewBean_0);
	    return;
	}
	useViewBeanTagPool.reuse(_jspx_th_jato_useViewBean_0);
	out.write('\n');
    } catch (Throwable t) {
	// SkipPageException counts as a normal stop and is not reported; for any other throwable,
	// buffered partial output is cleared so it does not mix with the error output, and an
	// unbuffered writer (size 0) is left as is.
	if (!(t instanceof SkipPageException)){
	    out = _jspx_out;
	    if (out != null && out.getBufferSize() != 0)
            out.clearBuffer();
        // If the failure came before the page context existed, the throwable is not passed on
        // anywhere.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
        }
        } finally {
            // Runs on every exit, including the early returns above, and gives the page context
            // back to the factory that created it.
            if (jspFactory != null) jspFactory.releasePageContext(_jspx_page_context);
        }
}

/**
 * Configures the header tag under the view-bean tag with a title key, name, resource bundle base
 * name and bundle id, and returns true when the rest of the page must be skipped.
 */
private boolean renderHeader(JspTag _jspx_parent, PageContext _jspx_page_context)
            throws Throwable
{
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    CCHtmlHeaderTag _jspx_th_cc_header_0 = (CCHtmlHeaderTag)headerTagPool.get(CCHtmlHeaderTag.class);
    _jspx_th_cc_header_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_header_0.setParent((Tag)_jspx_parent);
    _jspx_th_cc_header_0.setPageTitle("threadPoolsMonitoring.PageTitleEdit");
    _jspx_th_cc_header_0.setCopyrightYear("2003");
    _jspx_th_cc_header_0.setName("HtmlHeader");
    _jspx_th_cc_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
    _jspx_th_cc_header_0.setBundleID("testBundle");
    int _jspx_eval_cc_header_0 = _jspx_th_cc_header_0.doStartTag();
    // EVAL_BODY_INCLUDE writes the body straight to the current writer; any other non-skip result
    // pushes a BodyContent, so the tag captures its body and decides what to emit, and popBody
    // afterwards restores the enclosing writer.
    if (_jspx_eval_cc_header_0 != Tag.SKIP_BODY) {
	if (_jspx_eval_cc_header_0 != BodyTag.EVAL_BODY_INCLUDE) {
	    out = _jspx_page_context.pushBody();
	    _jspx_th_cc_header_0.setBodyContent((BodyContent)out);
	    _jspx_th_cc_header_0.doInitBody();
	}
	do {
	    out.write("\n\n<!-- Form -->\n");
	    // The nested helpers take their writer from getOut, which after pushBody returns the
	    // pushed body content, so the form output lands in the header's buffer as well.
	    if (renderForm(_jspx_th_cc_header_0, _jspx_page_context))
		return true;
	    out.write('\n');
	    int evalDoAfterBody = _jspx_th_cc_header_0.doAfterBody();
	    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
		break;
	} while (true);
	if (_jspx_eval_cc_header_0 != BodyTag.EVAL_BODY_INCLUDE)
	    _jspx_page_context.popBody();
    }
    if (_jspx_th_cc_header_0.doEndTag() == Tag.SKIP_PAGE) {
	headerTagPool.reuse(_jspx_th_cc_header_0);
	return true;
    }
    headerTagPool.reuse(_jspx_th_cc_header_0);
    return false;
}
/**
 * Renders the form named "form" (the inline script reads document.form, so the two names must stay
 * equal) and writes, in order, the script, breadcrumbs, alert and page title; unlike the header,
 * this body is never pushed into a BodyContent.
 */
private boolean renderForm(JspTag _jspx_parent, PageContext _jspx_page_context)
            throws Throwable
{
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    FormTag _jspx_th_jato_form_0 = (FormTag)formTagPool.get(FormTag.class);
    _jspx_th_jato_form_0.setPageContext(_jspx_page_context);
    _jspx_th_jato_form_0.setParent((Tag)_jspx_parent);
    _jspx_th_jato_form_0.setName("form");
    int _jspx_eval_jato_form_0 = _jspx_th_jato_form_0.doStartTag();
    if (_jspx_eval_jato_form_0 != Tag.SKIP_BODY) {
	do {
	    // The script text is split around renderPathPrefix so the static field's output falls
	    // inside the JavaScript string that sets pathPrefix; if the field writes P, the script
	    // checks elements whose names contain P.SelectionCheckbox and toggles the button
	    // P.deleteButton.
	    out.write("\n<script type=\"text/javascript\">\n// This function will toggle the disabled state of action buttons\n// depending on single or multiple selections.\nfunction toggleDisabledState() {\n    // Action button and menu names.\n\n    var pathPrefix = \"");
	    if (renderPathPrefix(_jspx_th_jato_form_0, _jspx_page_context))
		return true;
	    out.write("\";\n    var elementName = pathPrefix + \".SelectionCheckbox\";\n    \n    // Document form.\n    var form = document.form; // must match form name above.\n\n    // Flag indicating to disable action button and menu options.\n    var disabled = true;\n\n    // Set flag if a selection has been made.\n    for (i = 0; i < form.elements.length; i++) {\n        var e = form.elements[i];\n        if (e.name != null && e.name.indexOf(elementName) != -1) {\n \t    if (e.checked == true) {\n\t\tdisabled = false;\n\t\tbreak;\n\t    }\n\t}\n    }\n\n    // Toggle action button disabled state.\n    ccSetButtonDisabled((pathPrefix + \".deleteButton\"), \"form\", disabled);\n}\n</script>\n\n<!-- Bread Crumb component -->\n");
	    if (renderBreadcrumbs(_jspx_th_jato_form_0, _jspx_page_context))
		return true;
	    // The alert is written inside this ConMgn div; the closing tag follows the renderAlert
	    // call.
	    out.write("\n\n<div class=\"ConMgn\">\n");
	    if (renderAlert(_jspx_th_jato_form_0, _jspx_page_context))
		return true;
	    out.write("\n</div>\n\n<!-- Page Title -->  \n");
	    if (renderPageTitle(_jspx_th_jato_form_0, _jspx_page_context))
		return true;
	    out.write('\n');
	    int evalDoAfterBody = _jspx_th_jato_form_0.doAfterBody();
	    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
		break;
	} while (true);
    }
    if (_jspx_th_jato_form_0.doEndTag() == Tag.SKIP_PAGE) {
	formTagPool.reuse(_jspx_th_jato_form_0);
	return true;
    }
    formTagPool.reuse(_jspx_th_jato_form_0);
    return false;
}
/**
 * Static text field named pathPrefix with no body; the doStartTag result is ignored, and only
 * doEndTag decides whether the page continues.
 */
private boolean renderPathPrefix(JspTag _jspx_parent, PageContext _jspx_page_context)
            throws Throwable
{
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    CCStaticTextFieldTag _jspx_th_cc_textField_0 = (CCStaticTextFieldTag)textTagPool.get(CCStaticTextFieldTag.class);
    _jspx_th_cc_textField_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_textField_0.setParent((Tag)_jspx_parent);
    _jspx_th_cc_textField_0.setName("pathPrefix");
    _jspx_th_cc_textField_0.doStartTag();
    if (_jspx_th_cc_textField_0.doEndTag() == Tag.SKIP_PAGE) {
	textTagPool.reuse(_jspx_th_cc_textField_0);
	return true;
    }
    textTagPool.reuse(_jspx_th_cc_textField_0);
    return false;
}
/**
 * Breadcrumb tag with a gray background and the shared bundle id; it has no body, so doEndTag
 * alone decides whether rendering continues.
 */
private boolean renderBreadcrumbs(JspTag _jspx_parent, PageContext _jspx_page_context)
            throws Throwable
{
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    CCBreadCrumbsTag _jspx_th_cc_breadcrumbs_0 = (CCBreadCrumbsTag)breadcrumbsTagPool.get(CCBreadCrumbsTag.class);
    _jspx_th_cc_breadcrumbs_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_breadcrumbs_0.setParent((Tag)_jspx_parent);
    _jspx_th_cc_breadcrumbs_0.setName("BreadCrumb");
    _jspx_th_cc_breadcrumbs_0.setBundleID("testBundle");
    _jspx_th_cc_breadcrumbs_0.setUseGrayBg("true");
    _jspx_th_cc_breadcrumbs_0.doStartTag();
    if (_jspx_th_cc_breadcrumbs_0.doEndTag() == Tag.SKIP_PAGE) {
	breadcrumbsTagPool.reuse(_jspx_th_cc_breadcrumbs_0);
	return true;
    }
    breadcrumbsTagPool.reuse(_jspx_th_cc_breadcrumbs_0);
    return false;
}
/**
 * Inline alert named Alert with the shared bundle id; like the breadcrumbs, it has no body.
 */
private boolean renderAlert(JspTag _jspx_parent, PageContext _jspx_page_context)
            throws Throwable
{
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    CCAlertInlineTag _jspx_th_cc_alertInline_0 = (CCAlertInlineTag)alertTagPool.get(CCAlertInlineTag.class);
    _jspx_th_cc_alertInline_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_alertInline_0.setParent((Tag)_jspx_parent);
    _jspx_th_cc_alertInline_0.setName("Alert");
    _jspx_th_cc_alertInline_0.setBundleID("testBundle");
    _jspx_th_cc_alertInline_0.doStartTag();
    if (_jspx_th_cc_alertInline_0.doEndTag() == Tag.SKIP_PAGE) {
	alertTagPool.reuse(_jspx_th_cc_alertInline_0);
	return true;
    }
    alertTagPool.reuse(_jspx_th_cc_alertInline_0);
    return false;
}
/**
 * Configures the page title with a title key, separator, buttons at the top only and a help
 * message key; its body holds the data sheet and then the content tag, and it is buffered or
 * included the same way as the header.
 */
private boolean renderPageTitle(JspTag _jspx_parent, PageContext _jspx_page_context)
            throws Throwable
{
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    CCPageTitleTag _jspx_th_cc_pageTitle_0 = (CCPageTitleTag)pageTitleTagPool.get(CCPageTitleTag.class);
    _jspx_th_cc_pageTitle_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_pageTitle_0.setParent((Tag)_jspx_parent);
    _jspx_th_cc_pageTitle_0.setName("PageTitle");
    _jspx_th_cc_pageTitle_0.setBundleID("testBundle");
    _jspx_th_cc_pageTitle_0.setPageTitleText("threadPoolsMonitoring.PageTitleEdit");
    _jspx_th_cc_pageTitle_0.setShowPageTitleSeparator("true");
    _jspx_th_cc_pageTitle_0.setShowPageButtonsTop("true");
    _jspx_th_cc_pageTitle_0.setShowPageButtonsBottom("false");
    _jspx_th_cc_pageTitle_0.setPageTitleHelpMessage("threadPoolsMonitoringEditPageHelp");
    int _jspx_eval_cc_pageTitle_0 = _jspx_th_cc_pageTitle_0.doStartTag();
    if (_jspx_eval_cc_pageTitle_0 != Tag.SKIP_BODY) {
	if (_jspx_eval_cc_pageTitle_0 != BodyTag.EVAL_BODY_INCLUDE) {
	    out = _jspx_page_context.pushBody();
	    _jspx_th_cc_pageTitle_0.setBodyContent((BodyContent)out);
	    _jspx_th_cc_pageTitle_0.doInitBody();
	}
	do {
	    out.write("\n\n<!-- PropertySheet -->\n");
	    if (renderDataSheet(_jspx_th_cc_pageTitle_0, _jspx_page_context))
		return true;
	    out.write("\n\n");
	    if (renderContent(_jspx_th_cc_pageTitle_0, _jspx_page_context))
		return true;
	    out.write('\n');
	    int evalDoAfterBody = _jspx_th_cc_pageTitle_0.doAfterBody();
	    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
		break;
	} while (true);
	if (_jspx_eval_cc_pageTitle_0 != BodyTag.EVAL_BODY_INCLUDE)
	    _jspx_page_context.popBody();
    }
    if (_jspx_th_cc_pageTitle_0.doEndTag() == Tag.SKIP_PAGE) {
	pageTitleTagPool.reuse(_jspx_th_cc_pageTitle_0);
	return true;
    }
    pageTitleTagPool.reuse(_jspx_th_cc_pageTitle_0);
    return false;
}
/**
 * Data sheet named after the page, with jump links on; it has no body, so doEndTag alone decides
 * whether the page continues.
 */
private boolean renderDataSheet(JspTag _jspx_parent, PageContext _jspx_page_context)
            throws Throwable
{
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    DataSheetTag _jspx_th_admingui_dataSheet_0 = (DataSheetTag)dataSheetTagPool.get(DataSheetTag.class);
    _jspx_th_admingui_dataSheet_0.setPageContext(_jspx_page_context);
    _jspx_th_admingui_dataSheet_0.setParent((Tag)_jspx_parent);
    _jspx_th_admingui_dataSheet_0.setName("threadPoolsMonitoringEdit");
    _jspx_th_admingui_dataSheet_0.setBundleID("testBundle");
    _jspx_th_admingui_dataSheet_0.setShowJumpLinks("true");
    _jspx_th_admingui_dataSheet_0.doStartTag();
    if (_jspx_th_admingui_dataSheet_0.doEndTag() == Tag.SKIP_PAGE) {
	dataSheetTagPool.reuse(_jspx_th_admingui_dataSheet_0);
	return true;
    }
    dataSheetTagPool.reuse(_jspx_th_admingui_dataSheet_0);
    return false;
}
/**
 * Content tag named extra, whose body is only a newline, buffered or included according to
 * doStartTag and repeated only while doAfterBody returns EVAL_BODY_AGAIN.
 */
private boolean renderContent(JspTag _jspx_parent, PageContext _jspx_page_context)
            throws Throwable
{
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    ContentTag _jspx_th_cc_content_0 = (ContentTag)contentTagPool.get(ContentTag.class);
    _jspx_th_cc_content_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_content_0.setParent((Tag)_jspx_parent);
    _jspx_th_cc_content_0.setName("extra");
    int _jspx_eval_cc_content_0 = _jspx_th_cc_content_0.doStartTag();
    if (_jspx_eval_cc_content_0 != Tag.SKIP_BODY) {
	if (_jspx_eval_cc_content_0 != BodyTag.EVAL_BODY_INCLUDE) {
	    out = _jspx_page_context.pushBody();
	    _jspx_th_cc_content_0.setBodyContent((BodyContent)out);
	    _jspx_th_cc_content_0.doInitBody();
	}
	do {
	    out.write('\n');
	    int evalDoAfterBody = _jspx_th_cc_content_0.doAfterBody();
	    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
		break;
	} while (true);
	if (_jspx_eval_cc_content_0 != BodyTag.EVAL_BODY_INCLUDE)
	    _jspx_page_context.popBody();
    }
    if (_jspx_th_cc_content_0.doEndTag() == Tag.SKIP_PAGE) {
	contentTagPool.reuse(_jspx_th_cc_content_0);
	return true;
    }
    contentTagPool.reuse(_jspx_th_cc_content_0);
    return false;
}
}
