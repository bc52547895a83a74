/*
 * Renders an admin configuration page as a tree of custom tags: a view-bean tag wraps an HTML
 * header tag, which wraps a form. The form holds an inline script, a static text field, a content
 * tag, breadcrumbs, tabs, an inline alert and a page title, and the page title wraps a property
 * sheet. Each render method borrows a handler from its own pool, sets the page context, parent and
 * attributes, runs the tag lifecycle and hands the handler back. It returns true when the tag's
 * doEndTag asked to skip the rest of the page, and every caller returns at once on true. The pools
 * are created in _jspInit and released in _jspDestroy, so _jspService may only run between those
 * two calls.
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
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.ResourceInjector;
import org.apache.jasper.runtime.TagHandlerPool;

public final class peDasConfig_jsp extends org.apache.jasper.runtime.HttpJspBase
        implements org.apache.jasper.runtime.JspSourceDependent {

    /**
     * Fixed description returned to the servlet container; it matches the class name passed to the
     * view-bean tag below.
     */
    public String getServletInfo() {
        return "peDasConfig";
    }
    /**
     * Tag library descriptor paths the page depends on; the capacity of 2 fits the two entries
     * added in the static block.
     */
    private static Vector dependants = new Vector(2);
    /**
     * One pool per tag handler class; all ten are null until _jspInit fills them from the servlet
     * config.
     */
    private TagHandlerPool useViewBeanPool;
    private TagHandlerPool headerPool;
    private TagHandlerPool formPool;
    private TagHandlerPool textPool;
    private TagHandlerPool contentPool;
    private TagHandlerPool breadCrumbsPool;
    private TagHandlerPool tabsPool;
    private TagHandlerPool alertPool;
    private TagHandlerPool pageTitlePool;
    private TagHandlerPool propertySheetPool;
    /**
     * Instance field set inside _jspService, so every request that finds the init parameter
     * replaces the injector shared by all requests.
     */
    private ResourceInjector resourceInjector;

    static {

        dependants.add("/WEB-INF/lib/jato.tld");
        dependants.add("/WEB-INF/lib/cc.tld");
    }

    /**
     * Returns the shared static vector itself, so a caller that changes it changes it for every
     * instance of the page.
     */
    public List getDependants() {
        return dependants;
    }

    /**
     * Must run before any request, because each render method calls get and reuse on these pool
     * fields.
     */
    public void _jspInit() {
        useViewBeanPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        headerPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        formPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        textPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        contentPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        breadCrumbsPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        tabsPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        alertPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        pageTitlePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        propertySheetPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases all ten pools; a request served after this would work with released pools.
     */
    public void _jspDestroy() {
        useViewBeanPool.release();
        headerPool.release();
        formPool.release();
        textPool.release();
        contentPool.release();
        breadCrumbsPool.release();
        tabsPool.release();
        alertPool.release();
        pageTitlePool.release();
        propertySheetPool.release();
    }

    /**
     * Handles one request: it sets up the page context and writer, renders the tag tree, routes
     * failures to the page's error handling and always gives the page context back.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws java.io.IOException, ServletException {

        JspFactory factory = null;
        PageContext pageContext = null;
        HttpSession session = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;
        PageContext _jspx_page_context = null;



        try {
            factory = JspFactory.getDefaultFactory();
            // Set before the page context and writer are obtained, so the UTF-8 charset already
            // applies when the writer is created.
            response.setContentType("text/html; charset=UTF-8");
            // Arguments: no error page URL, a session is required, an 8192-byte buffer and
            // autoflush on.
            pageContext = factory.getPageContext(this, request, response,
                    null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

            // Optional init parameter naming a ResourceInjector class; when it is absent no
            // injector is created for this request.
            String resourceInjectorClassName = config.getInitParameter("com.sun.appserv.jsp.resource.injector");

            if (resourceInjectorClassName != null)
            {
                // Reflective creation; an unknown or unloadable class name throws here, and the
                // catch below routes that to the page's exception handling.
                resourceInjector = (ResourceInjector)java.lang.Class.forName(resourceInjectorClassName).newInstance();
                resourceInjector.setContext(application);
            }



            out.write("\n\n\n\n\n\n");
            // begin [useViewBean]
            UseViewBeanTag useViewBean = (UseViewBeanTag) useViewBeanPool.get(UseViewBeanTag.class);
            // Outermost tag, so it has no parent; every nested tag gets its enclosing handler as
            // parent.
            useViewBean.setPageContext(_jspx_page_context);
            useViewBean.setParent(null);
            // attributes
            useViewBean.setType("com.meltatra.jato.view.ViewBean");
            useViewBean.setClassName("peDasConfig");
            // SKIP_BODY skips the loop; any other result runs the body at least once.
            int __eval = useViewBean.doStartTag();
            if (__eval != javax.servlet.jsp.tagext.BodyTag.SKIP_BODY) {
                // These four locals are read from page-context attributes before the body and
                // again after each doAfterBody, so the tag can swap the objects between
                // iterations.
                ContainerView currentContainerView = null;
                TiledView currentTiledView = null;
                TreeView currentTreeView = null;
                ViewBean viewBean = null;
                // set [currentContainerView]
                currentContainerView = (ContainerView) _jspx_page_context.findAttribute("currentContainerView");
                // set [currentTiledView]
                currentTiledView = (TiledView) _jspx_page_context.findAttribute("currentTiledView");
                // set [currentTreeView]
                currentTreeView = (TreeView) _jspx_page_context.findAttribute("currentTreeView");
                // set [viewBean]
                viewBean = (ViewBean) _jspx_page_context.findAttribute("viewBean");
                // Repeats the body for as long as doAfterBody returns EVAL_BODY_AGAIN.
                do {
                    out.write("\n");
                    out.write("\n");
                    // True means a nested tag requested SKIP_PAGE; the rest of the output is
                    // dropped, and the finally block still releases the page context.
                    if (renderHeader(useViewBean, _jspx_page_context))
                        return;
                    out.write('\n');
                    int evalDoAfterBody = useViewBean.doAfterBody();
                    // set [currentContainerView]
                    currentContainerView = (ContainerView) _jspx_page_context.findAttribute("currentContainerView");
                    // set [currentTiledView]
                    currentTiledView = (TiledView) _jspx_page_context.findAttribute("currentTiledView");
                    // set [currentTreeView]
                    currentTreeView = (TreeView) _jspx_page_context.findAttribute("currentTreeView");
                    // set [viewBean]
                    viewBean = (ViewBean) _jspx_page_context.findAttribute("viewBean");
                    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                        break;
                } while (true);
            }
            // The handler goes back to the pool on both branches; only the trailing newline
            // depends on whether the page continues.
            if (useViewBean.doEndTag() == Tag.SKIP_PAGE) {
                useViewBeanPool.reuse(useViewBean);
                return;
            }
            useViewBeanPool.reuse(useViewBean);
            out.write("\n");
        } catch (Throwable t) {
            // SkipPageException is the normal way for a tag to end the page, so it is swallowed
            // without error handling.
            if (!(t instanceof SkipPageException)) {
                // Resets out to the top-level writer saved when the page context was set up.
                out = _jspx_out;
                // Discards buffered output that has not been flushed yet, so error output does not
                // follow half a page; unbuffered writers are left alone.
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (_jspx_page_context != null)
                    _jspx_page_context.handlePageException(t);
            }
        } finally {
            // Runs on every exit, including the early returns above, whenever a factory was
            // obtained.
            if (factory != null)
                factory.releasePageContext(_jspx_page_context);
        }
    }

    /**
     * Renders the HTML header tag with the view-bean tag as its parent and the form as its body;
     * the result is true if the header or anything below it asked to skip the page.
     */
    private boolean renderHeader(JspTag useViewBean, PageContext _jspx_page_context)
        throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
            // The page title and bundle base name are passed as literal strings for the tag to
            // resolve; the same bundle ID is repeated on most tags below.
            CCHtmlHeaderTag header = (CCHtmlHeaderTag) headerPool.get(CCHtmlHeaderTag.class);
        header.setPageContext(_jspx_page_context);
        header.setParent((Tag) useViewBean);
        // attributes
        header.setPageTitle("das.PageTitle");
        header.setCopyrightYear("2003");
        header.setName("HtmlHeader");
        header.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
        header.setBundleID("testBundle");
        int __eval = header.doStartTag();
        if (__eval != javax.servlet.jsp.tagext.BodyTag.SKIP_BODY) {
            // Any result other than SKIP_BODY and EVAL_BODY_INCLUDE asks for buffering: the body
            // goes to a pushed BodyContent, which is handed to the tag before doInitBody, while
            // EVAL_BODY_INCLUDE writes the body straight to the enclosing writer.
            if (__eval != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                header.setBodyContent((BodyContent) out);
                header.doInitBody();
            }
            do {
                out.write("\n\n<!-- Form -->\n");
                // renderForm fetches the writer from the page context, which after pushBody is the
                // body content, so the form's output lands inside the header's body.
                if (renderForm(header, _jspx_page_context))
                    return true;
                out.write('\n');
                int evalDoAfterBody = header.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            // Pops only when the body was pushed above, restoring the enclosing writer; a push
            // without a matching pop would send later output to the wrong writer.
            if (__eval != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
        }
        if (header.doEndTag() == Tag.SKIP_PAGE) {
            headerPool.reuse(header);
            return true;
        } else {
            headerPool.reuse(header);
            return false;
        }
    }

    /**
     * Renders a form named "form" that posts; its body is never buffered, so anything other than
     * SKIP_BODY writes straight to the current writer.
     */
    private boolean renderForm(JspTag header, PageContext _jspx_page_context)
        throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
            FormTag form = (FormTag) formPool.get(FormTag.class);
        form.setPageContext(_jspx_page_context);
        form.setParent((Tag) header);
        // attributes
        form.setName("form");
        form.setMethod("post");
        int __eval = form.doStartTag();
        if (__eval != javax.servlet.jsp.tagext.BodyTag.SKIP_BODY) {

            do {
                // Writes the start of the script, up to the opening quote of the pathPrefix
                // string; renderText writes the field's text inside that quoted JavaScript string.
                out.write("\n\n<script type=\"text/javascript\">\n// This function will toggle the disabled state of action buttons\n// depending on single or multiple selections.\nfunction toggleDisabledState() {\n    // Action button and menu names.\n\n    var pathPrefix = \"");
                if (renderText(form, _jspx_page_context))
                    return true;
                // Closes the string and the rest of the script. If pathPrefix rendered as "X", the
                // script looks for checked elements whose names contain "X.SelectionCheckbox" and
                // passes "X.deleteButton", the form name and the flag to ccSetButtonDisabled, so
                // the flag stays true unless such a box is checked. document.form only resolves
                // because the form's name attribute is "form".
                out.write("\";\n    var elementName = pathPrefix + \".SelectionCheckbox\";\n    \n    // Document form.\n    var form = document.form; // must match form name above.\n\n    // Flag indicating to disable action button and menu options.\n    var disabled = true;\n\n    // Set flag if a selection has been made.\n    for (i = 0; i < form.elements.length; i++) {\n        var e = form.elements[i];\n        if (e.name != null && e.name.indexOf(elementName) != -1) {\n \t    if (e.checked == true) {\n\t\tdisabled = false;\n\t\tbreak;\n\t    }\n\t}\n    }\n\n    // Toggle action button disabled state.\n    ccSetButtonDisabled((pathPrefix + \".deleteButton\"), \"form\", disabled);\n}\n</script>\n");
                // Children render in document order: content, breadcrumbs, tabs, alert inside a
                // ConMgn div, then page title; each one can end the page early.
                if (renderContent(form, _jspx_page_context))
                    return true;
                out.write("\n\n<!-- Bread Crumb component -->\n");
                if (renderBreadCrumbs(form, _jspx_page_context))
                    return true;
                out.write("\n\n<!-- Navigation Tabs -->\n");
                if (renderTabs(form, _jspx_page_context))
                    return true;
                out.write("\n\n<div class=\"ConMgn\">\n");
                if (renderAlert(form, _jspx_page_context))
                    return true;
                out.write("\n</div>\n\n<!-- Page Title --> \n");
                if (renderPageTitle(form, _jspx_page_context))
                    return true;
                out.write('\n');
                // Only the form's doAfterBody decides whether the whole sequence of children is
                // written again.
                int evalDoAfterBody = form.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (form.doEndTag() == Tag.SKIP_PAGE) {
            formPool.reuse(form);
            return true;
        } else {
            formPool.reuse(form);
            return false;
        }
    }

    /**
     * Bodiless tag: the result of doStartTag is ignored and only doEndTag decides whether the page
     * continues.
     */
    private boolean renderText(JspTag form, PageContext _jspx_page_context)
        throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
            // Named "pathPrefix"; its output fills the JavaScript string opened by renderForm.
            CCStaticTextFieldTag text = (CCStaticTextFieldTag) textPool.get(CCStaticTextFieldTag.class);
        text.setPageContext(_jspx_page_context);
        text.setParent((Tag) form);
        // attributes
        text.setName("pathPrefix");
        text.doStartTag();
        if (text.doEndTag() == Tag.SKIP_PAGE) {
            textPool.reuse(text);
            return true;
        } else {
            textPool.reuse(text);
            return false;
        }
    }

    /**
     * Content tag named "extra" whose body is a single newline, buffered the same way as in
     * renderHeader when the tag asks for it.
     */
    private boolean renderContent(JspTag form, PageContext _jspx_page_context)
        throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
            ContentTag content = (ContentTag) contentPool.get(ContentTag.class);
        content.setPageContext(_jspx_page_context);
        content.setParent((Tag) form);
        // attributes
        content.setName("extra");
        int __eval = content.doStartTag();
        if (__eval != javax.servlet.jsp.tagext.BodyTag.SKIP_BODY) {
            if (__eval != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                content.setBodyContent((BodyContent) out);
                content.doInitBody();
            }
            // The newline is written once per pass until doAfterBody stops returning
            // EVAL_BODY_AGAIN.
            do {
                out.write('\n');
                int evalDoAfterBody = content.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            // Pops only if a body was pushed above, keeping the writer stack balanced for the
            // siblings that follow.
            if (__eval != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
        }
        if (content.doEndTag() == Tag.SKIP_PAGE) {
            contentPool.reuse(content);
            return true;
        } else {
            contentPool.reuse(content);
            return false;
        }
    }

    /**
     * Bodiless breadcrumb tag; useGrayBg is passed as the string "true", not a boolean.
     */
    private boolean renderBreadCrumbs(JspTag form, PageContext _jspx_page_context)
        throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
            CCBreadCrumbsTag breadCrumbs = (CCBreadCrumbsTag) breadCrumbsPool.get(CCBreadCrumbsTag.class);
        breadCrumbs.setPageContext(_jspx_page_context);
        breadCrumbs.setParent((Tag) form);
        // attributes
        breadCrumbs.setName("BreadCrumb");
        breadCrumbs.setBundleID("testBundle");
        breadCrumbs.setUseGrayBg("true");
        breadCrumbs.doStartTag();
        if (breadCrumbs.doEndTag() == Tag.SKIP_PAGE) {
            breadCrumbsPool.reuse(breadCrumbs);
            return true;
        } else {
            breadCrumbsPool.reuse(breadCrumbs);
            return false;
        }
    }

    /**
     * Bodiless tab set tag named "ApplicationServerTabs"; like the other bodiless tags, only its
     * doEndTag result matters.
     */
    private boolean renderTabs(JspTag form, PageContext _jspx_page_context)
        throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
            CCTabsTag tabs = (CCTabsTag) tabsPool.get(CCTabsTag.class);
        tabs.setPageContext(_jspx_page_context);
        tabs.setParent((Tag) form);
        // attributes
        tabs.setName("ApplicationServerTabs");
        tabs.setBundleID("testBundle");
        tabs.doStartTag();
        if (tabs.doEndTag() == Tag.SKIP_PAGE) {
            tabsPool.reuse(tabs);
            return true;
        } else {
            tabsPool.reuse(tabs);
            return false;
        }
    }

    /**
     * Bodiless inline alert tag, placed by renderForm inside the ConMgn div.
     */
    private boolean renderAlert(JspTag form, PageContext _jspx_page_context)
        throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
            CCAlertInlineTag alert = (CCAlertInlineTag) alertPool.get(CCAlertInlineTag.class);
        alert.setPageContext(_jspx_page_context);
        alert.setParent((Tag) form);
        // attributes
        alert.setName("Alert");
        alert.setBundleID("testBundle");
        alert.doStartTag();
        if (alert.doEndTag() == Tag.SKIP_PAGE) {
            alertPool.reuse(alert);
            return true;
        } else {
            alertPool.reuse(alert);
            return false;
        }
    }

    /**
     * Renders the page title tag with the form as its parent and the property sheet as its body;
     * the flags go in as the strings "true".
     */
    private boolean renderPageTitle(JspTag form, PageContext _jspx_page_context)
        throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
            CCPageTitleTag pageTitle = (CCPageTitleTag) pageTitlePool.get(CCPageTitleTag.class);
        pageTitle.setPageContext(_jspx_page_context);
        pageTitle.setParent((Tag) form);
        // attributes
        pageTitle.setName("PageTitle");
        pageTitle.setBundleID("testBundle");
        pageTitle.setPageTitleText("das.PageTitle");
        pageTitle.setShowPageTitleSeparator("true");
        pageTitle.setShowPageButtonsTop("true");
        pageTitle.setShowPageButtonsBottom("true");
        pageTitle.setPageTitleHelpMessage("dasConfigPageHelp");
        // Uses the same buffering rule as renderHeader: only results other than SKIP_BODY and
        // EVAL_BODY_INCLUDE push a BodyContent.
        int __eval = pageTitle.doStartTag();
        if (__eval != javax.servlet.jsp.tagext.BodyTag.SKIP_BODY) {
            if (__eval != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                pageTitle.setBodyContent((BodyContent) out);
                pageTitle.doInitBody();
            }
            do {
                out.write("\n\n<!-- PropertySheet -->\n");
                // The property sheet writes through the page context's current writer, so with a
                // pushed body its output becomes part of the page title's body.
                if (renderPropertySheet(pageTitle, _jspx_page_context))
                    return true;
                out.write('\n');
                out.write('\n');
                int evalDoAfterBody = pageTitle.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            // Matching pop for the push above; it runs only when a body was pushed.
            if (__eval != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
        }
        if (pageTitle.doEndTag() == Tag.SKIP_PAGE) {
            pageTitlePool.reuse(pageTitle);
            return true;
        } else {
            pageTitlePool.reuse(pageTitle);
            return false;
        }
    }

    /**
     * Bodiless property sheet tag named "dasConfig" with the page title tag as its parent;
     * addJavaScript is passed as the string "true".
     */
    private boolean renderPropertySheet(JspTag pageTitle, PageContext _jspx_page_context)
        throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
            CCPropertySheetTag propertySheet = (CCPropertySheetTag) propertySheetPool.get(CCPropertySheetTag.class);
        propertySheet.setPageContext(_jspx_page_context);
        propertySheet.setParent((Tag) pageTitle);
        // attributes
        propertySheet.setName("dasConfig");
        propertySheet.setBundleID("testBundle");
        propertySheet.setAddJavaScript("true");
        propertySheet.doStartTag();
        if (propertySheet.doEndTag() == Tag.SKIP_PAGE) {
            propertySheetPool.reuse(propertySheet);
            return true;
        } else {
            propertySheetPool.reuse(propertySheet);
            return false;
        }
    }
}
