/*
 * Renders an HTML page by driving a fixed tree of custom tags through the standard JSP tag
 * lifecycle. A view-bean tag wraps a header tag, which wraps a form holding a script block,
 * breadcrumbs, tabs, an inline alert and a page title, and the page title in turn wraps an action
 * table and a content tag. _jspService sets up the page context and enters that tree, and each
 * handle method takes one tag from its own pool, sets its page context, parent and attributes,
 * runs doStartTag, any body loop and doEndTag, then hands the tag back to the pool. Every handler
 * returns true when the rest of the page must be skipped, and every caller returns at once on
 * true, so a SKIP_PAGE anywhere ends the whole response. The pools are created in _jspInit and
 * released in _jspDestroy, so _jspInit must run before any request is served.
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
import javax.servlet.jsp.tagext.JspTag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.TagHandlerPool;

/**
 * HttpJspBase calls _jspInit once, _jspService for each request and _jspDestroy at shutdown, so
 * the pool fields are shared by all concurrent requests to this page.
 */
public final class httpService_jsp extends HttpJspBase 
    implements org.apache.jasper.runtime.JspSourceDependent {

    public String getServletInfo() {
	return "httpService";
    }

    // Tag library descriptors this page depends on.
    private static java.util.Vector _jspx_dependants;
    /**
     * One pool per tag kind used below; get() hands out a handler instance and reuse() takes it
     * back, so a handler must not be used after it has been passed to reuse().
     */
    private TagHandlerPool useViewBeanPool; // org.apache.jasper.runtime.TagHandlerPool
    private TagHandlerPool headerPool; // org.apache.jasper.runtime.TagHandlerPool
    private TagHandlerPool formPool; // org.apache.jasper.runtime.TagHandlerPool
    private TagHandlerPool textPool; // org.apache.jasper.runtime.TagHandlerPool
    private TagHandlerPool breadCrumbsPool; // org.apache.jasper.runtime.TagHandlerPool
    private TagHandlerPool tabsPool; // org.apache.jasper.runtime.TagHandlerPool
    private TagHandlerPool alertInlinePool; // org.apache.jasper.runtime.TagHandlerPool
    private TagHandlerPool pageTitlePool; // org.apache.jasper.runtime.TagHandlerPool
    private TagHandlerPool actionTablePool; // org.apache.jasper.runtime.TagHandlerPool
    private TagHandlerPool contentPool; // org.apache.jasper.runtime.TagHandlerPool

    // Created from the "com.sun.appserv.jsp.resource.injector" init parameter, if set.
    private org.apache.jasper.runtime.ResourceInjector resourceInjector;


    /**
     * Returns the static list of tag library descriptor paths filled in by the static block at the
     * end of the class.
     */
    public java.util.List getDependants() {
        return _jspx_dependants;
    }

    /**
     * Builds all ten pools from the servlet config; the service and handle methods dereference
     * them without null checks, so a request arriving before this runs would fail with a
     * NullPointerException.
     */
    public void _jspInit() {
        useViewBeanPool = TagHandlerPool.getTagHandlerPool(getServletConfig()); 		
        headerPool = TagHandlerPool.getTagHandlerPool(getServletConfig()); 		
        formPool = TagHandlerPool.getTagHandlerPool(getServletConfig()); 		
        textPool = TagHandlerPool.getTagHandlerPool(getServletConfig()); 		
        breadCrumbsPool = TagHandlerPool.getTagHandlerPool(getServletConfig()); 		
        tabsPool = TagHandlerPool.getTagHandlerPool(getServletConfig()); 		
        alertInlinePool = TagHandlerPool.getTagHandlerPool(getServletConfig()); 		
        pageTitlePool = TagHandlerPool.getTagHandlerPool(getServletConfig()); 		
        actionTablePool = TagHandlerPool.getTagHandlerPool(getServletConfig()); 		
        contentPool = TagHandlerPool.getTagHandlerPool(getServletConfig()); 		

			}

    /**
     * Releases each pool in the same order as _jspInit created them; the fields still refer to the
     * released pools afterwards, so no request may be served after this.
     */
    public void _jspDestroy() {
	
    useViewBeanPool.release();
    headerPool.release();
    formPool.release();
    textPool.release();
    breadCrumbsPool.release();
    tabsPool.release();
    alertInlinePool.release();
    pageTitlePool.release();
    actionTablePool.release();
    contentPool.release();
}

    /**
     * Sets up the page context, then renders the view-bean tag, whose body starts the nested chain
     * of handle methods; any failure is turned into a page exception, and the page context is
     * released on every path.
     */
    public void _jspService(HttpServletRequest request,
			    HttpServletResponse response)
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
	    // The content type is set before the page context is created so the writer it makes
	    // encodes output as UTF-8.
	    response.setContentType("text/html; charset=UTF-8");
	    // Arguments are: no error page URL, a session is needed, an 8192-character output buffer,
	    // and auto-flush on.
	    pageContext = _jspxFactory.getPageContext(this, request, response,
					null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            // Keeps the page-level writer so the catch block can return to it even if a tag body
            // had swapped out for a BodyContent.
            _jspx_out = out;

//***start of injection code**************************************************
String resourceInjectorClassName = config.getInitParameter("com.sun.appserv.jsp.resource.injector");
// An injector is made only when the init parameter names a class; that class needs a public
// no-argument constructor and must implement ResourceInjector, otherwise the exception falls into
// the catch block below. The field is shared, so each such request replaces the previous instance.
if(resourceInjectorClassName != null) {
	resourceInjector = (org.apache.jasper.runtime.ResourceInjector)
	    Class.forName(resourceInjectorClassName).newInstance();
	resourceInjector.setContext(application);
}
//***end of injection code****************************************************


	    out.write("\n\n\n\n\n\n");
	    //  jato:useViewBean
	    com.meltatra.jato.taglib.UseViewBeanTag useViewBean = (com.meltatra.jato.taglib.UseViewBeanTag)useViewBeanPool.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
	    // The top-level tag has no enclosing tag, hence the null parent; page context and parent
	    // are set before the attributes, as the tag contract requires.
	    useViewBean.setPageContext(_jspx_page_context);
	    useViewBean.setParent(null);
	    // jato:useViewBean
	    useViewBean.setType("com.meltatra.jato.view.ViewBean");
	    // jato:useViewBean
	    useViewBean.setClassName("httpService");
	    // A SKIP_BODY result bypasses the body loop, but doEndTag below still runs.
	    int _jspx_eval_vb_useViewBean = useViewBean.doStartTag();
	    if (_jspx_eval_vb_useViewBean != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
		com.meltatra.jato.view.ContainerView currentContainerView = null;
		com.meltatra.jato.view.TiledView currentTiledView = null;
		com.meltatra.jato.view.TreeView currentTreeView = null;
		com.meltatra.jato.view.ViewBean viewBean = null;
		// These scripting variables are looked up across page, request, session and application
		// scopes after doStartTag, and become null when absent.
		currentContainerView = (com.meltatra.jato.view.ContainerView)_jspx_page_context.findAttribute("currentContainerView");
		currentTiledView = (com.meltatra.jato.view.TiledView)_jspx_page_context.findAttribute("currentTiledView");
		currentTreeView = (com.meltatra.jato.view.TreeView)_jspx_page_context.findAttribute("currentTreeView");
		viewBean = (com.meltatra.jato.view.ViewBean)_jspx_page_context.findAttribute("viewBean");
		do {
		    out.write('\n');
		    out.write('\n');
		    // A true result means a nested tag asked to skip the page, so rendering stops here.
		    if(handleHeader(useViewBean ,_jspx_page_context))
		    return;
		    out.write('\n');
		    int evalDoAfterBody = useViewBean.doAfterBody();
		    // The variables are read again after doAfterBody, since the tag may have changed the
		    // attributes for the next pass.
		    currentContainerView = (com.meltatra.jato.view.ContainerView)_jspx_page_context.findAttribute("currentContainerView");
		    currentTiledView = (com.meltatra.jato.view.TiledView)_jspx_page_context.findAttribute("currentTiledView");
		    currentTreeView = (com.meltatra.jato.view.TreeView)_jspx_page_context.findAttribute("currentTreeView");
		    viewBean = (com.meltatra.jato.view.ViewBean)_jspx_page_context.findAttribute("viewBean");
		    // The body repeats only while doAfterBody asks for EVAL_BODY_AGAIN; any other result
		    // ends the loop.
		    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
			break;
		} while (true);
	    }
	    // On SKIP_PAGE the tag is still returned to its pool, but the trailing output is not
	    // written.
	    if (useViewBean.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
		useViewBeanPool.reuse(useViewBean);
		return;
	    }
	    useViewBeanPool.reuse(useViewBean);
	    out.write('\n');
	} catch (Throwable t) {
	    // SkipPageException ends the page quietly; any other throwable discards buffered output
	    // and is passed to the page context's error handling.
	    if (!(t instanceof SkipPageException)){
		out = _jspx_out;
		// A buffer size of zero means unbuffered output, in which case there is nothing to clear.
		if (out != null && out.getBufferSize() != 0)
		    out.clearBuffer();
		if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
	    }
	} finally {
	    // Runs on every exit, including the early returns in the try block, so the page context is
	    // always given back to the factory.
	    if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
	}
    }


    /**
     * Renders the header tag as a body tag around the form and returns true if the rest of the
     * page must be skipped.
     */
    private boolean handleHeader(JspTag  useViewBean, PageContext _jspx_page_context) throws Throwable {
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
	// cc:header
	com.sun.web.ui.taglib.header.CCHtmlHeaderTag header = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag)headerPool.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
	header.setPageContext(_jspx_page_context);
	// The view-bean tag is the parent, so the header can reach it by walking getParent.
	header.setParent(((javax.servlet.jsp.tagext.Tag) useViewBean));
	// cc:header
	header.setPageTitle("httpService.PageTitle");
	// cc:header
	header.setCopyrightYear("2003");
	// cc:header
	header.setName("HtmlHeader");
	// cc:header
	header.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
	// cc:header
	header.setBundleID("testBundle");
	int _jspx_eval_vb_header = header.doStartTag();
	if (_jspx_eval_vb_header != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	    // Any result other than SKIP_BODY or EVAL_BODY_INCLUDE means the body is buffered:
	    // pushBody swaps the writer for a BodyContent that the tag receives, so body text goes to
	    // the tag instead of straight to the response.
	    if (_jspx_eval_vb_header != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
		out = _jspx_page_context.pushBody();
		header.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
		header.doInitBody();
	    }
	    do {
		out.write("\n\n<!-- Form -->\n");
		if(handleForm(header ,_jspx_page_context))
		return true;
		out.write('\n');
		int evalDoAfterBody = header.doAfterBody();
		if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
		    break;
	    } while (true);
	    // popBody restores the enclosing writer, mirroring the pushBody above; it runs only when a
	    // body was pushed.
	    if (_jspx_eval_vb_header != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
		out = _jspx_page_context.popBody();
	}
	if (header.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	    headerPool.reuse(header);
	    return true;
	}
	headerPool.reuse(header);
	return false;
    }


    /**
     * Renders the form body in a fixed order: the selection script, breadcrumbs, tabs, the inline
     * alert and the page title; the order sets the order of elements in the output.
     */
    private boolean handleForm(JspTag  header, PageContext _jspx_page_context) throws Throwable {
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
	// jato:form
	com.meltatra.jato.taglib.html.FormTag form = (com.meltatra.jato.taglib.html.FormTag)formPool.get(com.meltatra.jato.taglib.html.FormTag.class);
	form.setPageContext(_jspx_page_context);
	form.setParent(((javax.servlet.jsp.tagext.Tag) header));
	// jato:form
	form.setName("form");
	int _jspx_eval_vb_form = form.doStartTag();
	if (_jspx_eval_vb_form != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	    do {
		// The script text is split around the text tag: whatever that tag prints lands between the
		// two quote characters and becomes the JavaScript pathPrefix value.
		out.write("\n\n<script type=\"text/javascript\">\n// This function will toggle the disabled state of action buttons\n// depending on single or multiple selections.\nfunction toggleDisabledState() {\n    // Action button and menu names.\n\n    var pathPrefix = \"");
		if(handleText(form ,_jspx_page_context))
		return true;
		// The script disables the delete button when no element whose name contains pathPrefix +
		// ".SelectionCheckbox" is checked; with one checked, the loop breaks and disabled becomes
		// false.
		out.write("\";\n    var elementName = pathPrefix + \".SelectionCheckbox\";\n    \n    // Document form.\n    var form = document.form; // must match form name above.\n\n    // Flag indicating to disable action button and menu options.\n    var disabled = true;\n\n    // Set flag if a selection has been made.\n    for (i = 0; i < form.elements.length; i++) {\n        var e = form.elements[i];\n        if (e.name != null && e.name.indexOf(elementName) != -1) {\n \t    if (e.checked == true) {\n\t\tdisabled = false;\n\t\tbreak;\n\t    }\n\t}\n    }\n\n    // Toggle action button disabled state.\n    ccSetButtonDisabled((pathPrefix + \".deleteButton\"), \"form\", disabled);\n}\n</script>\n\n<!-- Bread Crumb component -->\n");
		// Each child handler below returns true to end the page, and the form stops rendering at
		// that point.
		if(handleBreadCrumbs(form ,_jspx_page_context))
		return true;
		out.write("\n\n\n<!-- Navigation Tabs -->\n");
		if(handleTabs(form ,_jspx_page_context))
		return true;
		out.write("\n\n<div class=\"ConMgn\">\n");
		if(handleAlertInline(form ,_jspx_page_context))
		return true;
		out.write("\n</div>\n\n<!-- Page Title --> \n");
		if(handlePageTitle(form ,_jspx_page_context))
		return true;
		out.write('\n');
		int evalDoAfterBody = form.doAfterBody();
		if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
		    break;
	    } while (true);
	}
	if (form.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	    formPool.reuse(form);
	    return true;
	}
	formPool.reuse(form);
	return false;
    }


    /**
     * Renders the text tag named pathPrefix with no body, so doEndTag follows doStartTag directly;
     * its output is the value placed inside the script string in handleForm.
     */
    private boolean handleText(JspTag  form, PageContext _jspx_page_context) throws Throwable {
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
	// cc:text
	com.sun.web.ui.taglib.html.CCStaticTextFieldTag text = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag)textPool.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
	text.setPageContext(_jspx_page_context);
	text.setParent(((javax.servlet.jsp.tagext.Tag) form));
	// cc:text
	text.setName("pathPrefix");
	int _jspx_eval_ccc_text = text.doStartTag();
	if (text.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	    textPool.reuse(text);
	    return true;
	}
	textPool.reuse(text);
	return false;
    }


    /**
     * Renders the breadcrumbs tag with no body, following the same get, configure, start, end and
     * reuse steps as handleText.
     */
    private boolean handleBreadCrumbs(JspTag  form, PageContext _jspx_page_context) throws Throwable {
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
	// cc:breadcrumbs
	com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag breadCrumbs = (com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag)breadCrumbsPool.get(com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag.class);
	breadCrumbs.setPageContext(_jspx_page_context);
	breadCrumbs.setParent(((javax.servlet.jsp.tagext.Tag) form));
	// cc:breadcrumbs
	breadCrumbs.setName("BreadCrumb");
	// cc:breadcrumbs
	breadCrumbs.setBundleID("testBundle");
	// cc:breadcrumbs
	breadCrumbs.setUseGrayBg("true");
	int _jspx_eval_ccc_breadCrumbs = breadCrumbs.doStartTag();
	if (breadCrumbs.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	    breadCrumbsPool.reuse(breadCrumbs);
	    return true;
	}
	breadCrumbsPool.reuse(breadCrumbs);
	return false;
    }


    /**
     * Renders the tabs tag with no body; a SKIP_PAGE from doEndTag is reported to handleForm as
     * true.
     */
    private boolean handleTabs(JspTag  form, PageContext _jspx_page_context) throws Throwable {
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
	// cc:tabs
	com.sun.web.ui.taglib.tabs.CCTabsTag tabs = (com.sun.web.ui.taglib.tabs.CCTabsTag)tabsPool.get(com.sun.web.ui.taglib.tabs.CCTabsTag.class);
	tabs.setPageContext(_jspx_page_context);
	tabs.setParent(((javax.servlet.jsp.tagext.Tag) form));
	// cc:tabs
	tabs.setName("HttpServiceTabs");
	// cc:tabs
	tabs.setBundleID("testBundle");
	int _jspx_eval_ccc_tabs = tabs.doStartTag();
	if (tabs.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	    tabsPool.reuse(tabs);
	    return true;
	}
	tabsPool.reuse(tabs);
	return false;
    }


    /**
     * Renders the inline alert tag with no body, placed by handleForm inside the div it writes
     * around this call.
     */
    private boolean handleAlertInline(JspTag  form, PageContext _jspx_page_context) throws Throwable {
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
	// cc:alertinline
	com.sun.web.ui.taglib.alert.CCAlertInlineTag alertInline = (com.sun.web.ui.taglib.alert.CCAlertInlineTag)alertInlinePool.get(com.sun.web.ui.taglib.alert.CCAlertInlineTag.class);
	alertInline.setPageContext(_jspx_page_context);
	alertInline.setParent(((javax.servlet.jsp.tagext.Tag) form));
	// cc:alertinline
	alertInline.setName("Alert");
	// cc:alertinline
	alertInline.setBundleID("testBundle");
	int _jspx_eval_ccc_alertInline = alertInline.doStartTag();
	if (alertInline.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	    alertInlinePool.reuse(alertInline);
	    return true;
	}
	alertInlinePool.reuse(alertInline);
	return false;
    }


    /**
     * Renders the page title as a body tag whose body holds the action table and then the content
     * tag, using the same push and pop writer handling as handleHeader.
     */
    private boolean handlePageTitle(JspTag  form, PageContext _jspx_page_context) throws Throwable {
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
	// cc:pagetitle
	com.sun.web.ui.taglib.pagetitle.CCPageTitleTag pageTitle = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag)pageTitlePool.get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
	pageTitle.setPageContext(_jspx_page_context);
	pageTitle.setParent(((javax.servlet.jsp.tagext.Tag) form));
	// cc:pagetitle
	pageTitle.setName("PageTitle");
	// cc:pagetitle
	pageTitle.setBundleID("testBundle");
	// cc:pagetitle
	pageTitle.setPageTitleText("httpService.PageTitle");
	// cc:pagetitle
	pageTitle.setShowPageTitleSeparator("true");
	// cc:pagetitle
	pageTitle.setShowPageButtonsTop("true");
	// cc:pagetitle
	pageTitle.setShowPageButtonsBottom("false");
	// cc:pagetitle
	pageTitle.setPageTitleHelpMessage("httpServicePageHelp");
	int _jspx_eval_ccc_pageTitle = pageTitle.doStartTag();
	if (_jspx_eval_ccc_pageTitle != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	    if (_jspx_eval_ccc_pageTitle != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
		// When the body is buffered, the action table and content output go into this BodyContent
		// for the page title tag to handle.
		out = _jspx_page_context.pushBody();
		pageTitle.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
		pageTitle.doInitBody();
	    }
	    do {
		out.write("\n\n<!-- Properties table -->\n");
		if(handleActionTable(pageTitle ,_jspx_page_context))
		return true;
		out.write("\n\n");
		if(handleContent(pageTitle ,_jspx_page_context))
		return true;
		out.write('\n');
		int evalDoAfterBody = pageTitle.doAfterBody();
		if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
		    break;
	    } while (true);
	    // The writer is restored only if a BodyContent was pushed above.
	    if (_jspx_eval_ccc_pageTitle != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
		out = _jspx_page_context.popBody();
	}
	if (pageTitle.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	    pageTitlePool.reuse(pageTitle);
	    return true;
	}
	pageTitlePool.reuse(pageTitle);
	return false;
    }


    /**
     * Renders the action table with no body; its attributes turn on multiple selection and leave
     * off pagination, lower actions and advanced sorting.
     */
    private boolean handleActionTable(JspTag  pageTitle, PageContext _jspx_page_context) throws Throwable {
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
	// cc:actiontable
	com.sun.web.ui.taglib.table.CCActionTableTag actionTable = (com.sun.web.ui.taglib.table.CCActionTableTag)actionTablePool.get(com.sun.web.ui.taglib.table.CCActionTableTag.class);
	actionTable.setPageContext(_jspx_page_context);
	// The page title tag is the parent, since the table sits inside its body.
	actionTable.setParent(((javax.servlet.jsp.tagext.Tag) pageTitle));
	// cc:actiontable
	actionTable.setName("PropertiesTable");
	// cc:actiontable
	actionTable.setBundleID("testBundle");
	// cc:actiontable
	actionTable.setTitle("props.PageTitle");
	// cc:actiontable
	actionTable.setEmpty("props.empty");
	// cc:actiontable
	actionTable.setSummary("instances.summary");
	// cc:actiontable
	actionTable.setSelectionType("multiple");
	// cc:actiontable
	actionTable.setSelectionJavascript("setTimeout('toggleDisabledState()', 0)");
	// cc:actiontable
	actionTable.setShowAdvancedSortingIcon("false");
	// cc:actiontable
	actionTable.setShowLowerActions("false");
	// cc:actiontable
	actionTable.setShowPaginationControls("false");
	// cc:actiontable
	actionTable.setShowPaginationIcon("false");
	// cc:actiontable
	actionTable.setShowSelectionIcons("true");
	// cc:actiontable
	actionTable.setShowSelectionSortIcon("false");
	// cc:actiontable
	actionTable.setShowSortingRow("true");
	int _jspx_eval_ccc_actionTable = actionTable.doStartTag();
	if (actionTable.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	    actionTablePool.reuse(actionTable);
	    return true;
	}
	actionTablePool.reuse(actionTable);
	return false;
    }


    /**
     * Renders the content tag as a body tag whose body is only a newline, buffered through
     * pushBody and popBody when the tag asks for it.
     */
    private boolean handleContent(JspTag  pageTitle, PageContext _jspx_page_context) throws Throwable {
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
	// jato:content
	com.meltatra.jato.taglib.ContentTag content = (com.meltatra.jato.taglib.ContentTag)contentPool.get(com.meltatra.jato.taglib.ContentTag.class);
	content.setPageContext(_jspx_page_context);
	content.setParent(((javax.servlet.jsp.tagext.Tag) pageTitle));
	// jato:content
	content.setName("extra");
	int _jspx_eval_vb_content = content.doStartTag();
	if (_jspx_eval_vb_content != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	    if (_jspx_eval_vb_content != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
		out = _jspx_page_context.pushBody();
		content.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
		content.doInitBody();
	    }
	    do {
		out.write('\n');
		// As in the other body loops, the newline is written again each time doAfterBody returns
		// EVAL_BODY_AGAIN.
		int evalDoAfterBody = content.doAfterBody();
		if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
		    break;
	    } while (true);
	    if (_jspx_eval_vb_content != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
		out = _jspx_page_context.popBody();
	}
	if (content.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	    contentPool.reuse(content);
	    return true;
	}
	contentPool.reuse(content);
	return false;
    }

static {
    // Fills the dependency list once when the class loads; getDependants returns these two
    // descriptor paths.
    _jspx_dependants = new java.util.Vector(2);
    _jspx_dependants.add("/WEB-INF/lib/jato.tld");
    _jspx_dependants.add("/WEB-INF/lib/cc.tld");
}
}
