/*
 * Renders an HTML page by driving a nested chain of custom tag handlers. _jspService opens a
 * view-bean tag, whose body calls renderHeader. renderHeader calls renderForm, which writes a
 * selection script and then calls the path-prefix, content, breadcrumb, tab, inline-alert and
 * page-title renderers in order, and renderPageTitle in turn calls renderPropertySheet. Each
 * renderer borrows a handler from its own pool, sets its attributes and parent, runs the tag
 * lifecycle and hands the handler back to the pool. A renderer returns true when its tag asks to
 * skip the rest of the page, and each caller returns at once when it sees true, so output stops.
 * _jspInit must create the pools before any request is served, and _jspDestroy releases them.
 */
package org.apache.jsp.jsp;

import com.meltatra.jato.taglib.ContentTag;
import com.meltatra.jato.taglib.UseViewBeanTag;
import com.meltatra.jato.taglib.html.FormTag;
import com.meltatra.jato.view.ContainerView;
import com.meltatra.jato.view.TiledView;
import com.meltatra.jato.view.TreeView;
import com.meltatra.jato.view.ViewBean;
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

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;

public final class ejbMDBPoolSettings_jsp extends HttpJspBase
    implements JspSourceDependent {

    public String getServletInfo() {
	return "ejbMDBPoolSettings";
    }

    /**
     * Paths of the two tag library descriptors this page depends on, built once per class;
     * getDependants returns this same shared Vector rather than a copy.
     */
    private static java.util.Vector dependants;

    static {
	// The initial capacity of 2 fits exactly the two paths added below.
	dependants = new java.util.Vector(2);
	dependants.add("/WEB-INF/lib/jato.tld");
	dependants.add("/WEB-INF/lib/cc.tld");
    }

    public java.util.List getDependants() {
        return dependants;
    }

    /**
     * Creates one pool for each tag class the page uses, all from the same servlet config; every
     * render method and _jspService dereferences these fields, so this must run before the first
     * request.
     */
    public void _jspInit() { 
        useViewBeanTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        headerTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        formTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        textTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        contentTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        breadCrumbsTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        tabsTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        alertInlineTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        pageTitleTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        propertySheetTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases the same ten pools that _jspInit created, which discards any handlers they still
     * hold.
     */
    public void _jspDestroy() { 
        useViewBeanTagPool.release();
        headerTagPool.release();
        formTagPool.release();
        textTagPool.release();
        contentTagPool.release();
        breadCrumbsTagPool.release();
        tabsTagPool.release();
        alertInlineTagPool.release();
        pageTitleTagPool.release();
        propertySheetTagPool.release();
    }

    /**
     * Returns true only when the header tag, or any tag nested inside it, ends with SKIP_PAGE; the
     * caller then stops writing the page.
     */
    private boolean renderHeader(JspTag useViewBeanTag, PageContext jspPageContext) throws Throwable {
        JspWriter out;
        PageContext pageContext;

        // initialize for custom tags
        pageContext = jspPageContext;
        out = jspPageContext.getOut();
        // start renderHeader
        CCHtmlHeaderTag headerTag = null;
        // The handler is borrowed here and handed back with reuse on both normal exit paths below.
        headerTag = (CCHtmlHeaderTag) headerTagPool.get(CCHtmlHeaderTag.class);
        headerTag.setPageContext(jspPageContext);
        headerTag.setParent((Tag) useViewBeanTag);
        headerTag.setPageTitle("ejb.mdb.PageTitlePoolSettings");
        headerTag.setCopyrightYear("2003");
        // name="HtmlHeader"
        headerTag.setName("HtmlHeader");
        headerTag.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
        headerTag.setBundleID("testBundle");

        // The doStartTag result selects the case: SKIP_BODY skips the body, EVAL_BODY_INCLUDE
        // writes the body straight to the current writer, and any other value buffers it.
        int header0 = headerTag.doStartTag();
        if (header0 != Tag.SKIP_BODY) {
            // buffer the body unless it is included directly
            if (header0 != Tag.EVAL_BODY_INCLUDE) {
                // pushBody replaces out with a BodyContent buffer so the tag can process its body;
                // the matching popBody after the loop restores the enclosing writer.
                out = pageContext.pushBody();
                headerTag.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                headerTag.doInitBody();
            }
            int evalDoAfterBody;
            do {
out.write("\n\n<!-- Form -->\n");
// A true result from the nested form is passed straight up, so nothing after this point is
// written.
if (renderForm(headerTag, jspPageContext)) return true;
out.write('\n');

                // EVAL_BODY_AGAIN writes the body again, including another rendered form; any
                // other value ends the loop.
                evalDoAfterBody = headerTag.doAfterBody();
            } while (evalDoAfterBody == BodyTag.EVAL_BODY_AGAIN);
            if (header0 != Tag.EVAL_BODY_INCLUDE) pageContext.popBody();
        }
        // A SKIP_PAGE from doEndTag is reported as true after the handler is returned to the pool.
        if (headerTag.doEndTag() == Tag.SKIP_PAGE) {
            headerTagPool.reuse(headerTag);
            return true;
        }
        headerTagPool.reuse(headerTag);
        // end renderHeader
        return false;
    }

    /**
     * Renders the form tag, with the header tag as its parent, and its body of script and page
     * components; returns true if any step asks to skip the page.
     */
    private boolean renderForm(JspTag headerTag, PageContext jspPageContext) throws Throwable {
        JspWriter out;
        PageContext pageContext;

        // initialize for custom tags
        pageContext = jspPageContext;
        out = jspPageContext.getOut();
        // start renderForm
        FormTag formTag = null;
        formTag = (FormTag) formTagPool.get(FormTag.class);
        formTag.setPageContext(jspPageContext);
        formTag.setParent((Tag) headerTag);
        formTag.setName("form");
        formTag.setMethod("post");

        int form0 = formTag.doStartTag();
        if (form0 != Tag.SKIP_BODY) {
            // The loop ends through the break below rather than its condition, but it repeats on
            // the same rule: only EVAL_BODY_AGAIN runs the body again.
            do {
// The script text is split around the path-prefix tag, so whatever that tag writes becomes the
// value of the JavaScript pathPrefix string literal.
out.write("\n<script type=\"text/javascript\">\n// This function will toggle the disabled state of action buttons\n// depending on single or multiple selections.\nfunction toggleDisabledState() {\n    // Action button and menu names.\n\n    var pathPrefix = \"");
if (renderPathPrefix(formTag, jspPageContext)) return true;
// The script looks for form elements whose name contains the prefix plus ".SelectionCheckbox"; for
// a prefix "T" it matches "T.SelectionCheckbox". If any match is checked, disabled becomes false,
// and prefix + ".deleteButton" is enabled.
out.write("\";\n    var elementName = pathPrefix + \".SelectionCheckbox\";\n    \n    // Document form.\n    var form = document.form; // must match form name above.\n\n    // Flag indicating to disable action button and menu options.\n    var disabled = true;\n\n    // Set flag if a selection has been made.\n    for (i = 0; i < form.elements.length; i++) {\n        var e = form.elements[i];\n        if (e.name != null && e.name.indexOf(elementName) != -1) {\n \t    if (e.checked == true) {\n\t\tdisabled = false;\n\t\tbreak;\n\t    }\n\t}\n    }\n\n    // Toggle action button disabled state.\n    ccSetButtonDisabled((pathPrefix + \".deleteButton\"), \"form\", disabled);\n}\n</script>\n");
if (renderContent(formTag, jspPageContext)) return true;
out.write("\n<!-- Bread Crumb component -->\n");
if (renderBreadCrumbs(formTag, jspPageContext)) return true;
out.write("\n\n<!-- Navigation Tabs -->\n");
if (renderTabs(formTag, jspPageContext)) return true;
out.write("\n\n<div class=\"ConMgn\">\n");
if (renderAlertInline(formTag, jspPageContext)) return true;
out.write("\n</div>\n\n<!-- Page Title --> \n");
if (renderPageTitle(formTag, jspPageContext)) return true;
out.write('\n');

                form0 = formTag.doAfterBody();
                if (form0 != BodyTag.EVAL_BODY_AGAIN) break;
            } while (true);
        }
        if (formTag.doEndTag() == Tag.SKIP_PAGE) {
            formTagPool.reuse(formTag);
            return true;
        }
        formTagPool.reuse(formTag);
        // end renderForm
        return false;
    }

    /**
     * Writes the pathPrefix static text tag with no body; unlike body tags, the doStartTag result
     * is ignored and doEndTag always runs next.
     */
    private boolean renderPathPrefix(JspTag formTag, PageContext jspPageContext) throws Throwable {
        JspWriter out;
        PageContext pageContext;

        // initialize for custom tags
        pageContext = jspPageContext;
        out = jspPageContext.getOut();
        // start renderPathPrefix
        CCStaticTextFieldTag textTag = null;
        textTag = (CCStaticTextFieldTag) textTagPool.get(CCStaticTextFieldTag.class);
        textTag.setPageContext(jspPageContext);
        textTag.setParent((Tag) formTag);
        textTag.setName("pathPrefix");

        textTag.doStartTag();
        if (textTag.doEndTag() == Tag.SKIP_PAGE) {
            textTagPool.reuse(textTag);
            return true;
        }
        textTagPool.reuse(textTag);
        // end renderPathPrefix
        return false;
    }

    /**
     * Renders the "extra" content tag, whose body is a single newline, using the same buffering
     * rules as the header tag.
     */
    private boolean renderContent(JspTag formTag, PageContext jspPageContext) throws Throwable {
        JspWriter out;
        PageContext pageContext;

        // initialize for custom tags
        pageContext = jspPageContext;
        out = jspPageContext.getOut();
        // start renderContent
        ContentTag contentTag = null;
        contentTag = (ContentTag) contentTagPool.get(ContentTag.class);
        contentTag.setPageContext(jspPageContext);
        contentTag.setParent((Tag) formTag);
        contentTag.setName("extra");

        // SKIP_BODY leaves out the newline body entirely; EVAL_BODY_INCLUDE writes it directly
        // without pushBody.
        int content0 = contentTag.doStartTag();
        if (content0 != Tag.SKIP_BODY) {
            // buffer the body unless it is included directly
            if (content0 != Tag.EVAL_BODY_INCLUDE) {
                out = pageContext.pushBody();
                contentTag.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                contentTag.doInitBody();
            }
            int evalDoAfterBody;
            do {
out.write('\n');

                // The body is repeated for as long as doAfterBody returns EVAL_BODY_AGAIN.
                evalDoAfterBody = contentTag.doAfterBody();
            } while (evalDoAfterBody == BodyTag.EVAL_BODY_AGAIN);
            if (content0 != Tag.EVAL_BODY_INCLUDE) pageContext.popBody();
        }
        if (contentTag.doEndTag() == Tag.SKIP_PAGE) {
            contentTagPool.reuse(contentTag);
            return true;
        }
        contentTagPool.reuse(contentTag);
        // end renderContent
        return false;
    }

    /**
     * Writes the breadcrumb tag with no body, using a gray background and the same bundle ID as
     * the other components.
     */
    private boolean renderBreadCrumbs(JspTag formTag, PageContext jspPageContext) throws Throwable {
        JspWriter out;
        PageContext pageContext;

        // initialize for custom tags
        pageContext = jspPageContext;
        out = jspPageContext.getOut();
        // start renderBreadCrumbs
        CCBreadCrumbsTag breadCrumbsTag = null;
        breadCrumbsTag = (CCBreadCrumbsTag) breadCrumbsTagPool.get(CCBreadCrumbsTag.class);
        breadCrumbsTag.setPageContext(jspPageContext);
        breadCrumbsTag.setParent((Tag) formTag);
        breadCrumbsTag.setName("BreadCrumb");
        breadCrumbsTag.setBundleID("testBundle");
        breadCrumbsTag.setUseGrayBg("true");

        // The start result is ignored because the tag has no body; only the doEndTag result
        // decides whether the page stops.
        breadCrumbsTag.doStartTag();
        if (breadCrumbsTag.doEndTag() == Tag.SKIP_PAGE) {
            breadCrumbsTagPool.reuse(breadCrumbsTag);
            return true;
        }
        breadCrumbsTagPool.reuse(breadCrumbsTag);
        // end renderBreadCrumbs
        return false;
    }

    /**
     * Writes the navigation tabs tag with no body; it returns true only when doEndTag gives
     * SKIP_PAGE.
     */
    private boolean renderTabs(JspTag formTag, PageContext jspPageContext) throws Throwable {
        JspWriter out;
        PageContext pageContext;

        // initialize for custom tags
        pageContext = jspPageContext;
        out = jspPageContext.getOut();
        // start renderTabs
        CCTabsTag tabsTag = null;
        tabsTag = (CCTabsTag) tabsTagPool.get(CCTabsTag.class);
        tabsTag.setPageContext(jspPageContext);
        tabsTag.setParent((Tag) formTag);
        tabsTag.setName("Tabs");
        tabsTag.setBundleID("testBundle");

        tabsTag.doStartTag();
        if (tabsTag.doEndTag() == Tag.SKIP_PAGE) {
            tabsTagPool.reuse(tabsTag);
            return true;
        }
        tabsTagPool.reuse(tabsTag);
        // end renderTabs
        return false;
    }

    /**
     * Writes the inline alert tag, which the form body places inside a margin div, with no body of
     * its own.
     */
    private boolean renderAlertInline(JspTag formTag, PageContext jspPageContext) throws Throwable {
        JspWriter out;
        PageContext pageContext;

        // initialize for custom tags
        pageContext = jspPageContext;
        out = jspPageContext.getOut();
        // start renderAlertInline
        CCAlertInlineTag alertInlineTag = null;
        alertInlineTag = (CCAlertInlineTag) alertInlineTagPool.get(CCAlertInlineTag.class);
        alertInlineTag.setPageContext(jspPageContext);
        alertInlineTag.setParent((Tag) formTag);
        alertInlineTag.setName("Alert");
        alertInlineTag.setBundleID("testBundle");

        alertInlineTag.doStartTag();
        if (alertInlineTag.doEndTag() == Tag.SKIP_PAGE) {
            alertInlineTagPool.reuse(alertInlineTag);
            return true;
        }
        alertInlineTagPool.reuse(alertInlineTag);
        // end renderAlertInline
        return false;
    }

    /**
     * Renders the page title tag with buttons shown at the top only, and nests the property sheet
     * in its body.
     */
    private boolean renderPageTitle(JspTag formTag, PageContext jspPageContext) throws Throwable {
        JspWriter out;
        PageContext pageContext;

        // initialize for custom tags
        pageContext = jspPageContext;
        out = jspPageContext.getOut();
        // start renderPageTitle
        CCPageTitleTag pageTitleTag = null;
        pageTitleTag = (CCPageTitleTag) pageTitleTagPool.get(CCPageTitleTag.class);
        pageTitleTag.setPageContext(jspPageContext);
        pageTitleTag.setParent((Tag) formTag);
        pageTitleTag.setName("PageTitle");
        pageTitleTag.setBundleID("testBundle");
        pageTitleTag.setPageTitleText("ejb.mdb.PageTitlePoolSettings");
        pageTitleTag.setShowPageTitleSeparator("true");
        pageTitleTag.setShowPageButtonsTop("true");
        pageTitleTag.setShowPageButtonsBottom("false");
        pageTitleTag.setPageTitleHelpMessage("ejbMDBPoolSettingsPageHelp");

        // Buffering follows the header pattern: a value other than SKIP_BODY or EVAL_BODY_INCLUDE
        // sends the body, including the property sheet, into a BodyContent.
        int pageTitle0 = pageTitleTag.doStartTag();
        if (pageTitle0 != Tag.SKIP_BODY) {
            // buffer the body unless it is included directly
            if (pageTitle0 != Tag.EVAL_BODY_INCLUDE) {
                out = pageContext.pushBody();
                pageTitleTag.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                pageTitleTag.doInitBody();
            }
            int evalDoAfterBody;
            do {
out.write("\n\n<!-- PropertySheet -->\n");
// A skip request from the property sheet returns at once, so no further text is written.
if (renderPropertySheet(pageTitleTag, jspPageContext)) return true;
out.write('\n');
out.write('\n');

                evalDoAfterBody = pageTitleTag.doAfterBody();
            } while (evalDoAfterBody == BodyTag.EVAL_BODY_AGAIN);
            if (pageTitle0 != Tag.EVAL_BODY_INCLUDE) pageContext.popBody();
        }
        if (pageTitleTag.doEndTag() == Tag.SKIP_PAGE) {
            pageTitleTagPool.reuse(pageTitleTag);
            return true;
        }
        pageTitleTagPool.reuse(pageTitleTag);
        // end renderPageTitle
        return false;
    }

    /**
     * Writes the property sheet tag, with the page title tag as its parent and JavaScript
     * generation switched on; it has no body.
     */
    private boolean renderPropertySheet(JspTag pageTitleTag, PageContext jspPageContext) throws Throwable {
        JspWriter out;
        PageContext pageContext;

        // initialize for custom tags
        pageContext = jspPageContext;
        out = jspPageContext.getOut();
        // start renderPropertySheet
        CCPropertySheetTag propertySheetTag = null;
        propertySheetTag = (CCPropertySheetTag) propertySheetTagPool.get(CCPropertySheetTag.class);
        propertySheetTag.setPageContext(jspPageContext);
        propertySheetTag.setParent((Tag) pageTitleTag);
        propertySheetTag.setName("ejbMDBPoolSettings");
        propertySheetTag.setBundleID("testBundle");
        propertySheetTag.setAddJavaScript("true");

        // As with the other bodiless tags, only the doEndTag result matters here.
        propertySheetTag.doStartTag();
        if (propertySheetTag.doEndTag() == Tag.SKIP_PAGE) {
            propertySheetTagPool.reuse(propertySheetTag);
            return true;
        }
        propertySheetTagPool.reuse(propertySheetTag);
        // end renderPropertySheet
        return false;
    }

    /**
     * Set by _jspService whenever the injector init parameter is present; being an instance field,
     * it is shared by all requests to this servlet and replaced on each such request.
     */
    private org.apache.jasper.runtime.ResourceInjector resourceInjector;
    /**
     * One pool per tag class; each render method borrows from and returns to only its own pool.
     */
    private TagHandlerPool useViewBeanTagPool;
    private TagHandlerPool headerTagPool;
    private TagHandlerPool formTagPool;
    private TagHandlerPool textTagPool;
    private TagHandlerPool contentTagPool;
    private TagHandlerPool breadCrumbsTagPool;
    private TagHandlerPool tabsTagPool;
    private TagHandlerPool alertInlineTagPool;
    private TagHandlerPool pageTitleTagPool;
    private TagHandlerPool propertySheetTagPool;

    /**
     * Sets up the page context and writer, optionally loads a resource injector, then renders the
     * view-bean tag whose body produces the whole page.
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
            // The arguments give no error page URL, request a session, an 8192-character buffer
            // and autoflush on.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

            // When the init parameter names a class, it is loaded and instantiated reflectively; a
            // missing or unsuitable class throws, and the catch below handles it.
            String injectorName = config.getInitParameter("com.sun.appserv.jsp.resource.injector");
            if (injectorName != null) { 
                resourceInjector = (org.apache.jasper.runtime.ResourceInjector)
                Class.forName(injectorName).newInstance();
                resourceInjector.setContext(application);
            }


out.write("\n\n\n\n\n\n");

    // start useViewBean
	UseViewBeanTag useViewBeanTag = null;
	// The outermost tag has a null parent, and each nested renderer receives the tag above it as
	// its parent.
	useViewBeanTag = (UseViewBeanTag) useViewBeanTagPool.get(UseViewBeanTag.class);
	useViewBeanTag.setPageContext(_jspx_page_context);
	useViewBeanTag.setParent(null);
	useViewBeanTag.setType("com.meltatra.jato.view.ViewBean");
	useViewBeanTag.setClassName("ejbMDBPoolSettings");


	// The result is reused as the doAfterBody result inside the loop, so the loop repeats only on
	// EVAL_BODY_AGAIN.
	int content0 = useViewBeanTag.doStartTag();
	if (content0 != Tag.SKIP_BODY) {
	    // ContainerView object accessors
	    ContainerView currentContainerView = null;
	    TiledView currentTiledView = null;
	    TreeView currentTreeView = null;
	    ViewBean viewBean = null;
	    // The view references are read from page-context attributes before the body runs and read
	    // again after each doAfterBody, so they track whatever the tag has stored.
	    currentContainerView = (ContainerView)_jspx_page_context.findAttribute("currentContainerView");
	    currentTiledView = (TiledView)_jspx_page_context.findAttribute("currentTiledView");
	    currentTreeView = (TreeView)_jspx_page_context.findAttribute("currentTreeView");
	    viewBean = (ViewBean)_jspx_page_context.findAttribute("viewBean");
	    do {
out.write("\n\n");
// A skip request from anywhere below the header ends the service method; the finally block still
// releases the page context.
if (renderHeader(useViewBeanTag, _jspx_page_context)) return;
out.write('\n');

		content0 = useViewBeanTag.doAfterBody();
		currentContainerView = (ContainerView)_jspx_page_context.findAttribute("currentContainerView");
		currentTiledView = (TiledView)_jspx_page_context.findAttribute("currentTiledView");
		currentTreeView = (TreeView)_jspx_page_context.findAttribute("currentTreeView");
		viewBean = (ViewBean)_jspx_page_context.findAttribute("viewBean");
		if (content0 != BodyTag.EVAL_BODY_AGAIN) break;
	    } while (true);
	}
	// On SKIP_PAGE the handler goes back to the pool and the trailing newline is not written.
	if (useViewBeanTag.doEndTag() == Tag.SKIP_PAGE) {
	    useViewBeanTagPool.reuse(useViewBeanTag);
	    return;
	}
	useViewBeanTagPool.reuse(useViewBeanTag);
	// end useViewBean
out.write('\n');

        } catch (Throwable t) {
            // SkipPageException ends the page with no error handling; any other throwable clears
            // the buffered output, if there is a buffer, and is passed to the page context's
            // exception handling.
            if (!(t instanceof SkipPageException)){
                out = _jspx_out;
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
            }
        } finally {
            // Runs on every exit, including the early returns, so the page context obtained from
            // the factory is always released.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }
}
