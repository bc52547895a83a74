/*
 * Renders the HTML page for the httpFileCache view bean by driving a fixed nest of tag handlers:
 * the view-bean tag wraps the header, the header wraps the form, and the form emits content, a
 * path prefix inside a script block, breadcrumbs, tabs, an inline alert and a page title that
 * wraps the property sheet. Each emit method borrows a handler from its own pool, sets the page
 * context, parent and attributes, runs the tag lifecycle and gives the handler back. A true result
 * means the tag asked to skip the rest of the page, and every caller then returns at once, up to
 * _jspService. The pools are built in _jspInit and released in _jspDestroy, so requests may only
 * be served between those two calls.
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
import com.sun.web.ui.taglib.tabs.CCTabsTag;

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
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.ResourceInjector;
import org.apache.jasper.runtime.TagHandlerPool;

/**
 * One servlet instance is shared by all requests, so the pool fields and the injector field are
 * per-instance state shared across requests.
 */
public final class httpFileCache_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

    public String getServletInfo() {
	return "httpFileCache";
    }


    /**
     * Holds the tag library descriptor paths this page depends on; filled once by the static block
     * below.
     */
    private static java.util.Vector dependants =
         new java.util.Vector<String>(2);

    /**
     * Each field holds one pool per tag class; a pool hands out a handler with get and takes it
     * back with reuse.
     */
    private TagHandlerPool useViewBeanPool;
    private TagHandlerPool headerPool;
    private TagHandlerPool formPool;
    private TagHandlerPool contentPool;
    private TagHandlerPool textPool;
    private TagHandlerPool breadcrumbsPool;
    private TagHandlerPool tabsPool;
    private TagHandlerPool alertInlinePool;
    private TagHandlerPool pageTitlePool;
    private TagHandlerPool propertySheetPool;

    /**
     * Set only when the servlet config names an injector class; otherwise it keeps whatever it
     * held before.
     */
    private ResourceInjector resourceInjector;

    static {
        dependants.add("/WEB-INF/lib/jato.tld");
        dependants.add("/WEB-INF/lib/cc.tld");
    }

    /**
     * Returns the shared static vector itself, not a copy.
     */
    public java.util.List getDependants() {
        return dependants;
    }

    /**
     * Must run before any request, because every emit method dereferences its pool without a null
     * check.
     */
    public void _jspInit() {
	useViewBeanPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
	headerPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
	formPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
	contentPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
	textPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
	breadcrumbsPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
	tabsPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
	alertInlinePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
	pageTitlePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
	propertySheetPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases all ten pools made in _jspInit.
     */
    public void _jspDestroy() {
	useViewBeanPool.release();
	headerPool.release();
	formPool.release();
	contentPool.release();
	textPool.release();
	breadcrumbsPool.release();
	tabsPool.release();
	alertInlinePool.release();
	pageTitlePool.release();
	propertySheetPool.release();
    }

    /**
     * Builds the page context, writes the leading whitespace, then runs the view-bean tag, whose
     * body holds the rest of the page through emitHeader.
     */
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
	    response.setContentType("text/html; charset=UTF-8");
	    // Arguments are servlet, request, response, no error page URL, session required, an
	    // 8192-character buffer and auto-flush on, so output past that size may already be sent
	    // before any later error.
	    pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
            _jspx_page_context = pageContext;
	    application = pageContext.getServletContext();
	    config = pageContext.getServletConfig();
	    session = pageContext.getSession();
	    out = pageContext.getOut();
	    _jspx_out = out;

        // A missing or unloadable class name surfaces as a Throwable here and goes to the catch
        // block below like any page error.
        String resourceInjectorClassName = config.getInitParameter(
            "com.sun.appserv.jsp.resource.injector");
        if (resourceInjectorClassName != null) {
            resourceInjector = (ResourceInjector) 
                Class.forName(resourceInjectorClassName).newInstance();
            resourceInjector.setContext(application);
        }

	out.write('\n');
	out.write('\n');
	out.write('\n');
	out.write("\n\n\n\n\n");
      //  jato:useViewBean
	UseViewBeanTag useViewBean = (UseViewBeanTag) useViewBeanPool.get(UseViewBeanTag.class);
	useViewBean.setPageContext(_jspx_page_context);
	useViewBean.setParent(null);
	useViewBean.setType("com.meltatra.jato.view.ViewBean");
	useViewBean.setClassName("httpFileCache");
	// SKIP_BODY skips straight to doEndTag; any other value runs the body loop at least once.
	int useViewBeanEval = useViewBean.doStartTag();
	if (useViewBeanEval != Tag.SKIP_BODY) {
		com.meltatra.jato.view.ContainerView currentContainerView = null;
		com.meltatra.jato.view.TiledView currentTiledView = null;
		com.meltatra.jato.view.TreeView currentTreeView = null;
		com.meltatra.jato.view.ViewBean viewBean = null;
		// These four locals mirror page-scope attributes, and are re-read after every call into
		// the tag so they match whatever the attributes hold at that point.
		currentContainerView = (com.meltatra.jato.view.ContainerView)_jspx_page_context.findAttribute("currentContainerView");
		currentTiledView = (com.meltatra.jato.view.TiledView)_jspx_page_context.findAttribute("currentTiledView");
		currentTreeView = (com.meltatra.jato.view.TreeView)_jspx_page_context.findAttribute("currentTreeView");
		viewBean = (com.meltatra.jato.view.ViewBean)_jspx_page_context.findAttribute("viewBean");
		do {
	out.write("\n\n");

	// A true result means a nested tag asked to skip the page; the return still passes through the
	// finally block, so the page context is released.
	if (emitHeader(useViewBean, _jspx_page_context)) {
	    return;
	}

	out.write('\n');
	// EVAL_BODY_AGAIN repeats the body, including the whole header subtree; any other value ends
	// the loop.
	int evalDoAfterBody = useViewBean.doAfterBody();
		currentContainerView = (com.meltatra.jato.view.ContainerView)_jspx_page_context.findAttribute("currentContainerView");
		currentTiledView = (com.meltatra.jato.view.TiledView)_jspx_page_context.findAttribute("currentTiledView");
		currentTreeView = (com.meltatra.jato.view.TreeView)_jspx_page_context.findAttribute("currentTreeView");
		viewBean = (com.meltatra.jato.view.ViewBean)_jspx_page_context.findAttribute("viewBean");

			if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
				break;
		} while (true);
	}
	// SKIP_PAGE stops the page after the handler is returned; otherwise one final newline is
	// written.
	if (useViewBean.doEndTag() == Tag.SKIP_PAGE) {
		useViewBeanPool.reuse(useViewBean);
		return;
	}
	useViewBeanPool.reuse(useViewBean);
	out.write('\n');

	} catch (Throwable t) {
	    // SkipPageException is an ordinary way to stop a page and is swallowed; any other
	    // Throwable goes to the page context's error handling.
	    if (!(t instanceof SkipPageException)){
		out = _jspx_out;
		// Restores the top-level writer and drops unsent buffered output so the error output does
		// not follow a half-written page.
		if (out != null && out.getBufferSize() != 0)
		    out.clearBuffer();
		if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
	    }
	} finally {
	    // Runs on every path, early returns included, once a factory was obtained.
	    if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
	}
    }

    /**
     * Runs the header tag, whose body writes the form; returns true if this tag or anything under
     * it asked to skip the page.
     */
    private boolean emitHeader(JspTag parent, PageContext _jspx_page_context) throws Throwable {
	PageContext pageContext = _jspx_page_context;
	// Typed as Object because it is swapped for the BodyContent returned by pushBody when the tag
	// buffers its body, so each write casts it back.
	Object out = _jspx_page_context.getOut();
      //  cc:header
	CCHtmlHeaderTag headerTag = (CCHtmlHeaderTag) headerPool.get(CCHtmlHeaderTag.class);
	headerTag.setPageContext(_jspx_page_context);
	headerTag.setParent((Tag) parent);
	headerTag.setPageTitle("httpFileCache.PageTitle");
	headerTag.setCopyrightYear("2003");
	headerTag.setName("HtmlHeader");
	headerTag.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
	headerTag.setBundleID("testBundle");
	int headerEval = headerTag.doStartTag();
	if (headerEval != Tag.SKIP_BODY) {
		// A result other than SKIP_BODY and EVAL_BODY_INCLUDE means the tag wants its body
		// buffered, so output is redirected into a new BodyContent handed to the tag before
		// doInitBody.
		if (headerEval != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
			out = _jspx_page_context.pushBody();
			headerTag.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
			headerTag.doInitBody();
		}
		do {
	((JspWriter)out).write("\n\n<!-- Form -->\n");

	// Returns straight away without popBody or reuse, so nothing after this point runs once a
	// nested tag skips the page.
	if (emitForm(headerTag, pageContext)) {
	    return true;
	}

	((JspWriter)out).write('\n');
	int evalDoAfterBody = headerTag.doAfterBody();

			if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
				break;
		} while (true);
		// Undoes the pushBody above; the same condition guards both so the writer stack stays
		// balanced.
		if (headerEval != Tag.EVAL_BODY_INCLUDE)
			_jspx_page_context.popBody();
	}
	// Whatever doEndTag returns, the handler goes back to its pool before the method returns.
	if (headerTag.doEndTag() == Tag.SKIP_PAGE) {
		headerPool.reuse(headerTag);
		return true;
	}
	headerPool.reuse(headerTag);
	return false;
    }

    /**
     * Runs the form tag named "form" and writes, in order, the content tag, the script block,
     * breadcrumbs, tabs, alert and page title.
     */
    private boolean emitForm(JspTag parent, PageContext _jspx_page_context) throws Throwable {
	PageContext pageContext = _jspx_page_context;
	// No body is ever pushed for the form, so this writer is used for the whole body; nested tags
	// fetch their own writer from the page context.
	JspWriter _jspx_out = _jspx_page_context.getOut();
      //  jato:form
	FormTag formTag = (FormTag) formPool.get(FormTag.class);
	formTag.setPageContext(_jspx_page_context);
	formTag.setParent((Tag) parent);
	formTag.setName("form");
	int formEval = formTag.doStartTag();
	if (formEval != Tag.SKIP_BODY) {
		do {
	_jspx_out.write('\n');

	if (emitContent(formTag, pageContext)) {
	    return true;
	}

	// This literal ends with an opening quote and the next write starts with the closing one, so
	// the text emitted by emitText becomes the value of the script's pathPrefix string.
	_jspx_out.write("\n<script type=\"text/javascript\">\n// This function will toggle the disabled state of action buttons\n// depending on single or multiple selections.\nfunction toggleDisabledState() {\n    // Action button and menu names.\n\n    var pathPrefix = \"");

	if (emitText(formTag, pageContext)) {
	    return true;
	}

	// The script reads document.form, which matches the form name set above; renaming the form
	// would leave the script looking at an undefined form. It treats any element whose name
	// contains pathPrefix plus ".SelectionCheckbox" as a selection: if the prefix renders as P,
	// one checked box named P.SelectionCheckbox... clears the flag and enables P.deleteButton.
	_jspx_out.write("\";\n    var elementName = pathPrefix + \".SelectionCheckbox\";\n    \n    // Document form.\n    var form = document.form; // must match form name above.\n\n    // Flag indicating to disable action button and menu options.\n    var disabled = true;\n\n    // Set flag if a selection has been made.\n    for (i = 0; i < form.elements.length; i++) {\n        var e = form.elements[i];\n        if (e.name != null && e.name.indexOf(elementName) != -1) {\n \t    if (e.checked == true) {\n\t\tdisabled = false;\n\t\tbreak;\n\t    }\n\t}\n    }\n\n    // Toggle action button disabled state.\n    ccSetButtonDisabled((pathPrefix + \".deleteButton\"), \"form\", disabled);\n}\n</script>\n\n<!-- Bread Crumb component -->\n");

	if (emitBreadcrumbs(formTag, pageContext)) {
	    return true;
	}

	_jspx_out.write("\n\n\n<!-- Navigation Tabs -->\n");

	if (emitTabs(formTag, pageContext)) {
	    return true;
	}

	// The inline alert is wrapped in a div with class ConMgn.
	_jspx_out.write("\n\n<div class=\"ConMgn\">\n");

	if (emitAlertInline(formTag, pageContext)) {
	    return true;
	}

	_jspx_out.write("\n</div>\n\n<!-- Page Title --> \n");

	if (emitPageTitle(formTag, pageContext)) {
	    return true;
	}

	_jspx_out.write('\n');
	// A repeat re-emits the whole form body, script block included.
	int evalDoAfterBody = formTag.doAfterBody();

			if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
				break;
		} while (true);
	}
	if (formTag.doEndTag() == Tag.SKIP_PAGE) {
		formPool.reuse(formTag);
		return true;
	}
	formPool.reuse(formTag);
	return false;
    }

    /**
     * Runs the content tag named "extra"; its body is a single newline.
     */
    private boolean emitContent(JspTag parent, PageContext _jspx_page_context) throws Throwable {
	PageContext pageContext = _jspx_page_context;
	Object out = _jspx_page_context.getOut();
      //  jato:content
	ContentTag contentTag = (ContentTag) contentPool.get(ContentTag.class);
	contentTag.setPageContext(_jspx_page_context);
	contentTag.setParent((Tag) parent);
	contentTag.setName("extra");
	int contentEval = contentTag.doStartTag();
	if (contentEval != Tag.SKIP_BODY) {
		// Same buffering rule as in emitHeader: only a result that is neither SKIP_BODY nor
		// EVAL_BODY_INCLUDE pushes a BodyContent.
		if (contentEval != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
			out = _jspx_page_context.pushBody();
			contentTag.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
			contentTag.doInitBody();
		}
		do {
	((JspWriter)out).write('\n');
	int evalDoAfterBody = contentTag.doAfterBody();

			if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
				break;
		} while (true);
		// Pops only when the matching push happened.
		if (contentEval != Tag.EVAL_BODY_INCLUDE)
			_jspx_page_context.popBody();
	}
	if (contentTag.doEndTag() == Tag.SKIP_PAGE) {
		contentPool.reuse(contentTag);
		return true;
	}
	contentPool.reuse(contentTag);
	return false;
    }

    /**
     * Writes the pathPrefix static text used by the script; the tag has no body, so only
     * doEndTag's result matters.
     */
    private boolean emitText(JspTag parent, PageContext _jspx_page_context) throws Throwable {
	PageContext pageContext = _jspx_page_context;
	JspWriter _jspx_out = _jspx_page_context.getOut();
      //  cc:text
	CCStaticTextFieldTag textTag = (CCStaticTextFieldTag) textPool.get(CCStaticTextFieldTag.class);
	textTag.setPageContext(_jspx_page_context);
	textTag.setParent((Tag) parent);
	textTag.setName("pathPrefix");
	// The start result is ignored because no body is evaluated for this tag.
	textTag.doStartTag();
	if (textTag.doEndTag() == Tag.SKIP_PAGE) {
		textPool.reuse(textTag);
		return true;
	}
	textPool.reuse(textTag);
	return false;
    }

    /**
     * Runs the breadcrumb tag with a gray background; like the other bodiless tags, only doEndTag
     * decides whether the page stops.
     */
    private boolean emitBreadcrumbs(JspTag parent, PageContext _jspx_page_context) throws Throwable {
	PageContext pageContext = _jspx_page_context;
	JspWriter _jspx_out = _jspx_page_context.getOut();
      //  cc:breadcrumbs
	CCBreadCrumbsTag breadcrumbsTag = (CCBreadCrumbsTag) breadcrumbsPool.get(CCBreadCrumbsTag.class);
	breadcrumbsTag.setPageContext(_jspx_page_context);
	breadcrumbsTag.setParent((Tag) parent);
	breadcrumbsTag.setName("BreadCrumb");
	breadcrumbsTag.setBundleID("testBundle");
	breadcrumbsTag.setUseGrayBg("true");
	breadcrumbsTag.doStartTag();
	if (breadcrumbsTag.doEndTag() == Tag.SKIP_PAGE) {
		breadcrumbsPool.reuse(breadcrumbsTag);
		return true;
	}
	breadcrumbsPool.reuse(breadcrumbsTag);
	return false;
    }

    /**
     * Runs the HttpServiceTabs tag; bodiless, so only its end result is checked.
     */
    private boolean emitTabs(JspTag parent, PageContext _jspx_page_context) throws Throwable {
	PageContext pageContext = _jspx_page_context;
	JspWriter _jspx_out = _jspx_page_context.getOut();
      //  cc:tabs
	CCTabsTag tabsTag = (CCTabsTag) tabsPool.get(CCTabsTag.class);
	tabsTag.setPageContext(_jspx_page_context);
	tabsTag.setParent((Tag) parent);
	tabsTag.setName("HttpServiceTabs");
	tabsTag.setBundleID("testBundle");
	tabsTag.doStartTag();
	if (tabsTag.doEndTag() == Tag.SKIP_PAGE) {
		tabsPool.reuse(tabsTag);
		return true;
	}
	tabsPool.reuse(tabsTag);
	return false;
    }

    /**
     * Runs the Alert inline tag; bodiless, so only its end result is checked.
     */
    private boolean emitAlertInline(JspTag parent, PageContext _jspx_page_context) throws Throwable {
	PageContext pageContext = _jspx_page_context;
	JspWriter _jspx_out = _jspx_page_context.getOut();
      //  cc:alertinline
	CCAlertInlineTag alertTag = (CCAlertInlineTag) alertInlinePool.get(CCAlertInlineTag.class);
	alertTag.setPageContext(_jspx_page_context);
	alertTag.setParent((Tag) parent);
	alertTag.setName("Alert");
	alertTag.setBundleID("testBundle");
	alertTag.doStartTag();
	if (alertTag.doEndTag() == Tag.SKIP_PAGE) {
		alertInlinePool.reuse(alertTag);
		return true;
	}
	alertInlinePool.reuse(alertTag);
	return false;
    }

    /**
     * Runs the page title tag, whose body writes the property sheet; separator and top buttons are
     * on, bottom buttons off.
     */
    private boolean emitPageTitle(JspTag parent, PageContext _jspx_page_context) throws Throwable {
	PageContext pageContext = _jspx_page_context;
	// Object for the same reason as in emitHeader: it may be replaced by a pushed BodyContent.
	Object out = _jspx_page_context.getOut();
      //  cc:pagetitle
	CCPageTitleTag pageTitleTag = (CCPageTitleTag) pageTitlePool.get(CCPageTitleTag.class);
	pageTitleTag.setPageContext(_jspx_page_context);
	pageTitleTag.setParent((Tag) parent);
	pageTitleTag.setName("PageTitle");
	pageTitleTag.setBundleID("testBundle");
	pageTitleTag.setPageTitleText("httpFileCache.PageTitle");
	pageTitleTag.setShowPageTitleSeparator("true");
	pageTitleTag.setShowPageButtonsTop("true");
	pageTitleTag.setShowPageButtonsBottom("false");
	pageTitleTag.setPageTitleHelpMessage("httpFileCachePageHelp");
	int pageTitleEval = pageTitleTag.doStartTag();
	if (pageTitleEval != Tag.SKIP_BODY) {
		if (pageTitleEval != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
			out = _jspx_page_context.pushBody();
			pageTitleTag.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
			pageTitleTag.doInitBody();
		}
		do {
	((JspWriter)out).write("\n\n<!-- PropertySheet -->\n");

	// Returns at once on a skip, leaving the pushed body and the borrowed handler as they are.
	if (emitPropertySheet(pageTitleTag, pageContext)) {
	    return true;
	}

	((JspWriter)out).write('\n');
	((JspWriter)out).write('\n');
	int evalDoAfterBody = pageTitleTag.doAfterBody();

			if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
				break;
		} while (true);
		// Restores the writer that was current before the push at the top of this method.
		if (pageTitleEval != Tag.EVAL_BODY_INCLUDE)
			_jspx_page_context.popBody();
	}
	if (pageTitleTag.doEndTag() == Tag.SKIP_PAGE) {
		pageTitlePool.reuse(pageTitleTag);
		return true;
	}
	pageTitlePool.reuse(pageTitleTag);
	return false;
    }

    /**
     * Runs the property sheet tag named httpFileCache with its script output turned on.
     */
    private boolean emitPropertySheet(JspTag parent, PageContext _jspx_page_context) throws Throwable {
	PageContext pageContext = _jspx_page_context;
	JspWriter _jspx_out = _jspx_page_context.getOut();
      //  cc:propertysheet
	CCPropertySheetTag propertySheetTag = (CCPropertySheetTag) propertySheetPool.get(CCPropertySheetTag.class);
	propertySheetTag.setPageContext(_jspx_page_context);
	propertySheetTag.setParent((Tag) parent);
	propertySheetTag.setName("httpFileCache");
	propertySheetTag.setBundleID("testBundle");
	propertySheetTag.setAddJavaScript("true");
	// The start result is ignored because no body is evaluated; only the end result can stop the
	// page.
	propertySheetTag.doStartTag();
	if (propertySheetTag.doEndTag() == Tag.SKIP_PAGE) {
		propertySheetPool.reuse(propertySheetTag);
		return true;
	}
	propertySheetPool.reuse(propertySheetTag);
	return false;
    }
}
