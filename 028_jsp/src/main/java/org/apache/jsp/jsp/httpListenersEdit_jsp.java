/*
 * Serves one HTML page by running a fixed tree of nested tag handlers. The tree is view bean, then
 * HTML header, then form; inside the form come a script, a content block, breadcrumbs, an inline
 * alert and a page title, and the page title wraps a property sheet and an extra content block.
 * Each render method takes a handler from a per-class pool made in _jspInit, sets its page
 * context, parent and fixed attributes, runs the start, body and end calls, and gives it back to
 * the pool. A true result means a handler ended the page with SKIP_PAGE, and each caller then
 * returns at once. _jspInit must run before any request and _jspDestroy releases the pools.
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

import java.io.IOException;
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
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.ResourceInjector;
import org.apache.jasper.runtime.TagHandlerPool;

/**
 * <p><code>httpListenersEdit_jsp</code> is responsible
 *    for rendering the output of the
 *    <code>httpListenersEdit</code> view bean.</p>
 */
public final class httpListenersEdit_jsp
    extends HttpJspBase
    implements JspSourceDependent {

    // <editor-fold defaultstate="collapsed" desc="Servlet information">
    /**
     * <p><em>Servlet information</em></p>
     */
    public String getServletInfo() {
        // Plain identifying text for the servlet container; nothing in this class reads it.
        return "httpListenersEdit";
    }
    // </editor-fold>


    // ------------------------------------------------------------
    // Instance Variables - Jasper
    // ------------------------------------------------------------

    /** Set of dependent files. */
    private static Vector dependants;

    /** Tag handler pool. */
    private TagHandlerPool useViewBeanPool;

    /** Tag handler pool. */
    private TagHandlerPool headerPool;

    /** Tag handler pool. */
    private TagHandlerPool formPool;

    /** Tag handler pool. */
    private TagHandlerPool textPool;

    /** Tag handler pool. */
    private TagHandlerPool contentPool;

    /** Tag handler pool. */
    private TagHandlerPool breadcrumbsPool;

    /** Tag handler pool. */
    private TagHandlerPool alertInlinePool;

    /** Tag handler pool. */
    private TagHandlerPool pageTitlePool;

    /** Tag handler pool. */
    private TagHandlerPool propertySheetPool;

    /** Resource injector configured by the container, if any. */
    private ResourceInjector resourceInjector = null;


    // ------------------------------------------------------------
    // JSP Support Methods - Jasper
    // ------------------------------------------------------------

    /**
     * <P>Cache the dependencies in a set.</p>
     */
    static {
        // Capacity two matches the two tag library descriptors added below; the vector is built
        // once per class load and shared by all instances.
        dependants = new Vector(2);
        dependants.add("/WEB-INF/lib/jato.tld");
        dependants.add("/WEB-INF/lib/cc.tld");
    }

    /**
     * <p>Returns the list of dependent files.</p>
     */
    public List getDependants() {
        // Returns the shared static vector itself, so a caller that changed it would change what
        // every later call returns.
        return dependants;
    }


    /**
     * <p>Initialize the tag handler pools.</p>
     *
     * <p>This method is automatically called by JSP implementation class
     *    so developers usually do not call this method.</p>
     */
    public void _jspInit() {
        // One pool per tag handler class; the content pool is shared by renderContent and
        // renderExtraContent because both use the same ContentTag class.
        useViewBeanPool =
             TagHandlerPool.getTagHandlerPool(getServletConfig());
        headerPool =
             TagHandlerPool.getTagHandlerPool(getServletConfig());
        formPool =
             TagHandlerPool.getTagHandlerPool(getServletConfig());
        textPool =
             TagHandlerPool.getTagHandlerPool(getServletConfig());
        contentPool =
             TagHandlerPool.getTagHandlerPool(getServletConfig());
        breadcrumbsPool =
             TagHandlerPool.getTagHandlerPool(getServletConfig());
        alertInlinePool =
             TagHandlerPool.getTagHandlerPool(getServletConfig());
        pageTitlePool =
             TagHandlerPool.getTagHandlerPool(getServletConfig());
        propertySheetPool =
             TagHandlerPool.getTagHandlerPool(getServletConfig());
    }


    /**
     * <p>Release the tag handler pools.</p>
     *
     * <p>This method is automatically called by JSP implementation class
     *    so developers usually do not call this method.</p>
     */
    public void _jspDestroy() {
        // Releases every pool created in _jspInit, in the same order; calling this before _jspInit
        // would fail on a null pool field.
        useViewBeanPool.release();
        headerPool.release();
        formPool.release();
        textPool.release();
        contentPool.release();
        breadcrumbsPool.release();
        alertInlinePool.release();
        pageTitlePool.release();
        propertySheetPool.release();
    }


    /**
     * <p>This JSP page's <code>_jspService()</code> method handles
     *    JSP requests for <code>httpListenersEdit</code> view bean
     *    and renders the page through the JATO and CC tags.</p>
     *
     *    @param request  HTTP request
     *    @param response HTTP response
     *    @exception IOException          in a case of I/O error
     *    @exception ServletException     in a case of servlet invocation error
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

        // All locals start as null so the catch and finally blocks can tell how far setup got
        // before a failure.
        JspFactory factory = null;  // JSP page factory.
        PageContext pageContext = null; // Local page context.
        HttpSession session = null; // Local http session.
        ServletContext application = null;  // Local servlet context.
        ServletConfig config = null; // Local servlet configuration.
        JspWriter out = null;   // Local page output stream.
        // Holds the page object by the usual name for page scripting; nothing below reads it.
        Object page = this; // Local instance of page bean.
        JspWriter _jspx_out = null; // Local reference to out.
        PageContext _jspx_page_context = null; // Local reference to pageContext.

        try {
            factory = JspFactory.getDefaultFactory();
            // Set before the page context is created, so the writer obtained below encodes output
            // as UTF-8.
            response.setContentType("text/html; charset=UTF-8");
            // Arguments are no error page URL, a session is needed, an 8192-character buffer, and
            // auto-flush on, so output up to that size stays clearable if an error occurs.
            pageContext =
                factory.getPageContext(this, request, response,
            		null, true, 8192, true);

            // A second reference that the catch and finally blocks and the render methods use; it
            // stays null if getPageContext throws.
            _jspx_page_context = pageContext;

            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            // Kept apart from out so the catch block can restore the page-level writer even after
            // nested tags have pushed body writers.
            _jspx_out = out;


            // <editor-fold defaultstate="collapsed" desc="Resource Injection (if supported by container)">
            // Instantiate the resource injector named in the servlet
            // configuration, if one is set.
            String resourceInjectorClassName =
                config.getInitParameter("com.sun.appserv.jsp.resource.injector");

            // The init parameter is read on every request; when it is present, a new injector is
            // built by reflection and given the servlet context. A bad class name or a failed cast
            // ends up in the catch block below.
            if (resourceInjectorClassName != null) {
                resourceInjector = (ResourceInjector)Class.forName(resourceInjectorClassName).newInstance();
                resourceInjector.setContext(application);
            }
            // </editor-fold>


            out.write("\n\n\n\n\n\n");
        { // <editor-fold defaultstate="collapsed" desc="UseViewBean action element">
            
            // - variable initialization
            UseViewBeanTag useViewBeanTag = null;

            // - obtain an instance
            useViewBeanTag = (UseViewBeanTag)useViewBeanPool.get(UseViewBeanTag.class);
            // The view-bean tag is the outermost handler, so it has no parent tag.
            useViewBeanTag.setPageContext(_jspx_page_context);
            useViewBeanTag.setParent(null);

            // - set attributes
            useViewBeanTag.setType("com.meltatra.jato.view.ViewBean");
            // Names the view bean class that the tag loads and binds for the nested tags to use.
            useViewBeanTag.setClassName("httpListenersEdit");

            // - invoke action
            int evalDoBody = useViewBeanTag.doStartTag();
            // Any result other than SKIP_BODY runs the body at least once; the tag is not given a
            // body writer here, so body output goes straight to the page writer.
            if (evalDoBody != Tag.SKIP_BODY) {
                // The four locals mirror the scripting variables the view-bean tag can publish;
                // findAttribute searches page, request, session and application scopes, in that
                // order.
                ContainerView currentContainerView = null;
                TiledView currentTiledView = null;
                TreeView currentTreeView = null;
                ViewBean viewBean = null;
                // Re-initialize implicit objects by previous tag action.
                currentContainerView =(ContainerView)_jspx_page_context.findAttribute("currentContainerView");
                currentTiledView =(TiledView)_jspx_page_context.findAttribute("currentTiledView");
                currentTreeView =(TreeView)_jspx_page_context.findAttribute("currentTreeView");
                viewBean =(ViewBean)_jspx_page_context.findAttribute("viewBean");
                // Repeats the body for as long as doAfterBody returns EVAL_BODY_AGAIN; each pass
                // renders the whole header subtree again.
                do {
                    out.write('\n');
                    out.write('\n');
            // A true result means a nested handler returned SKIP_PAGE; returning here skips the
            // rest of the page, while the finally block still releases the page context.
            if (renderHeader(useViewBeanTag, _jspx_page_context)) return;
                    out.write('\n');
                    
                    // Called after each body pass; the returned value decides whether the loop
                    // repeats.
                    evalDoBody = useViewBeanTag.doAfterBody();
                    
                    // Re-initialize implicit objects by the current tag action.
                    currentContainerView =(ContainerView)_jspx_page_context.findAttribute("currentContainerView");
                    currentTiledView =(TiledView)_jspx_page_context.findAttribute("currentTiledView");
                    currentTreeView =(TreeView)_jspx_page_context.findAttribute("currentTreeView");
                    viewBean =(ViewBean)_jspx_page_context.findAttribute("viewBean");
                    
                } while (evalDoBody == IterationTag.EVAL_BODY_AGAIN);
            }
            
            // - end action
            int evalDoEnd = useViewBeanTag.doEndTag();
            // SKIP_PAGE from the outer tag also stops the page, after the handler goes back to its
            // pool.
            if (evalDoEnd == Tag.SKIP_PAGE) {
                useViewBeanPool.reuse(useViewBeanTag);
                return;
            }
            
            // - reuse instance
            useViewBeanPool.reuse(useViewBeanTag);
            
        } // </editor-fold>

            // Reached only when no handler asked to skip the page.
            out.write('\n');

        } catch (Throwable t) {
            // SkipPageException is a normal request to stop output, so it is swallowed with no
            // error handling.
            if (!(t instanceof SkipPageException)) {
                // Switches back to the page-level writer, because a nested body writer may still
                // be current after a failure partway through a tag.
                out = _jspx_out;
                if (out != null) {
                    // Clears output that is still buffered, so the error handling starts with an
                    // empty response body; a zero size means there is no buffer to clear.
                    if (out.getBufferSize() != 0) {
                        out.clearBuffer();
                    }
                }
                if (_jspx_page_context != null) {
                    // The page context is null only if getPageContext itself failed; in that case
                    // the error is dropped here.
                    _jspx_page_context.handlePageException(t);
                }
            }
        } finally {
            // Runs on normal, early-return and failure paths alike, so the page context goes back
            // to the factory whenever one was obtained.
            if (factory != null) {
                factory.releasePageContext(_jspx_page_context);
            }
        }
    }

    /**
     * This method handles <code>header</code> view.
     */
    private boolean  renderHeader(JspTag parentViewBean, PageContext _jspx_page_context)
         throws Throwable {

        // Unused local under the usual implicit-object name, available for page scripting inside
        // this body.
        PageContext pageContext = _jspx_page_context;
        // Declared as Object so it can hold either the page writer or the BodyContent returned by
        // pushBody; each write casts it back to JspWriter.
        Object out = _jspx_page_context.getOut();
        
        // - variable initialization
        CCHtmlHeaderTag headerTag = null;

        // - obtain an instance
        headerTag = (CCHtmlHeaderTag)headerPool.get(CCHtmlHeaderTag.class);
        headerTag.setPageContext(_jspx_page_context);
        // The view-bean tag is passed as a JspTag and cast to Tag here, so any parent passed in
        // must implement Tag.
        headerTag.setParent((Tag)parentViewBean);

        // - set attributes
        headerTag.setPageTitle("httpListeners.PageTitleEdit");
        // Header attributes are fixed strings; the page title key and bundle ID are the same ones
        // passed to the page title tag later.
        headerTag.setCopyrightYear("2003");
        headerTag.setName("HtmlHeader");
        // Base name of the resource bundle the header loads its localized text from.
        headerTag.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
        headerTag.setBundleID("testBundle");

        // - invoke action
        int evalDoBody = headerTag.doStartTag();
        // SKIP_BODY leaves out the whole form subtree; any other result renders it inside the
        // header.
        if (evalDoBody != Tag.SKIP_BODY) {
            // Only a buffered result gets a fresh BodyContent; EVAL_BODY_INCLUDE writes straight
            // to the current writer, so pushBody, setBodyContent and doInitBody must be skipped
            // for it.
            if (evalDoBody != BodyTag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                headerTag.setBodyContent((BodyContent)out);
                headerTag.doInitBody();
            }
            int evalDoAfterBody;
            do {
                ((JspWriter)out).write("\n\n<!-- Form -->\n");
            // The form and all its children are rendered in the header body; a true result passes
            // a skip-page request up to _jspService.
            if (renderForm(headerTag, _jspx_page_context)) return true;
                ((JspWriter)out).write('\n');

                // Repeats the body, including the whole form, while the header returns
                // EVAL_BODY_AGAIN.
                evalDoAfterBody = headerTag.doAfterBody();

            } while (evalDoAfterBody == IterationTag.EVAL_BODY_AGAIN);

            // Pops only if a body was pushed above, which puts the page context's writer back for
            // the tags that follow; the same test must guard both calls.
            if (evalDoBody != BodyTag.EVAL_BODY_INCLUDE) {
                _jspx_page_context.popBody();
            }
        }

        // - end action
        int evalDoEnd = headerTag.doEndTag();
        // SKIP_PAGE is passed up as true after the handler goes back to its pool.
        if (evalDoEnd == Tag.SKIP_PAGE) {
            headerPool.reuse(headerTag);
            return true;
        }

        // - reuse instance
        headerPool.reuse(headerTag);

        // False tells the caller to go on with the rest of the page.
        return false;
    }

    /**
     * This method handles <code>form</code> view.
     */
    private boolean  renderForm(JspTag parentHeader, PageContext _jspx_page_context)
         throws Throwable {

        // Unused local under the usual implicit-object name.
        PageContext pageContext = _jspx_page_context;
        // getOut returns whatever writer is current, so inside a buffered header body this is the
        // header's BodyContent rather than the page writer.
        JspWriter out = _jspx_page_context.getOut();
        
        // - variable initialization
        FormTag formTag = null;

        // - obtain an instance
        formTag = (FormTag)formPool.get(FormTag.class);
        formTag.setPageContext(_jspx_page_context);
        // Parent is the header tag, which lets the form find the header through getParent.
        formTag.setParent((Tag)parentHeader);

        // - set attributes
        formTag.setName("form");

        // - invoke action
        int evalDoBody = formTag.doStartTag();
        // The form body is written straight to the current writer; no BodyContent is pushed for
        // any start result.
        if (evalDoBody != Tag.SKIP_BODY) {
            do {
                // Opens a script and leaves the pathPrefix string literal open; renderText writes
                // its value between the quotes, and the next write closes them. If the prefix
                // renders as P, the script checks checkboxes whose names contain
                // P.SelectionCheckbox and turns the button P.deleteButton on or off in the form
                // named form, which is the name set on this form tag.
                out.write("\n\n<script type=\"text/javascript\">\n// This function will toggle the disabled state of action buttons\n// depending on single or multiple selections.\nfunction toggleDisabledState() {\n    // Action button and menu names.\n\n    var pathPrefix = \"");
            // Must run between the two script writes, or the script would be left with an unclosed
            // string.
            if (renderText(formTag, _jspx_page_context)) return true;
                out.write("\";\n    var elementName = pathPrefix + \".SelectionCheckbox\";\n    \n    // Document form.\n    var form = document.form; // must match form name above.\n\n    // Flag indicating to disable action button and menu options.\n    var disabled = true;\n\n    // Set flag if a selection has been made.\n    for (i = 0; i < form.elements.length; i++) {\n        var e = form.elements[i];\n        if (e.name != null && e.name.indexOf(elementName) != -1) {\n \t    if (e.checked == true) {\n\t\tdisabled = false;\n\t\tbreak;\n\t    }\n\t}\n    }\n    // Toggle action button disabled state.\n    ccSetButtonDisabled((pathPrefix + \".deleteButton\"), \"form\", disabled);\n}\n</script>\n\n\n");
            // The content block, breadcrumbs, alert and page title run in document order, each
            // writing straight after the static markup before it.
            if (renderContent(formTag, _jspx_page_context)) return true;
                out.write("\n\n<!-- Bread Crumb component -->\n");
            // Each child gets this form tag as its parent, and a true result from any child stops
            // the form at once.
            if (renderBreadcrumbs(formTag, _jspx_page_context)) return true;
                out.write("\n\n<div class=\"ConMgn\">\n");
            if (renderAlertInline(formTag, _jspx_page_context)) return true;
                out.write("\n</div>\n\n<!-- Page Title --> \n");
            if (renderPageTitle(formTag, _jspx_page_context)) return true;
                out.write('\n');
                out.write('\n');

                // A repeated body renders the script and all child components again.
                evalDoBody = formTag.doAfterBody();

            } while (evalDoBody == IterationTag.EVAL_BODY_AGAIN);

        }

        // - end action
        int evalDoEnd = formTag.doEndTag();
        // Same skip-page handling as in the other render methods.
        if (evalDoEnd == Tag.SKIP_PAGE) {
            formPool.reuse(formTag);
            return true;
        }

        // - reuse instance
        formPool.reuse(formTag);

        return false;
    }

    /**
     * This method handles <code>text</code> view.
     */
    private boolean  renderText(JspTag parentForm, PageContext _jspx_page_context)
         throws Throwable {

        // Unused local under the usual implicit-object name.
        PageContext pageContext = _jspx_page_context;
        // Taken from the page context so the text lands in the current writer, inside the open
        // script string that renderForm wrote.
        JspWriter out = _jspx_page_context.getOut();
        
        // - variable initialization
        CCStaticTextFieldTag textTag = null;

        // - obtain an instance
        textTag = (CCStaticTextFieldTag)textPool.get(CCStaticTextFieldTag.class);
        textTag.setPageContext(_jspx_page_context);
        // Parent is the form tag.
        textTag.setParent((Tag)parentForm);

        // - set attributes
        textTag.setName("pathPrefix");

        // - invoke action
        int evalDoBody = textTag.doStartTag();

        // - end action
        int evalDoEnd = textTag.doEndTag();
        // Only the end result matters: SKIP_PAGE returns true to renderForm.
        if (evalDoEnd == Tag.SKIP_PAGE) {
            textPool.reuse(textTag);
            return true;
        }

        // - reuse instance
        textPool.reuse(textTag);

        return false;
    }

    /**
     * This method handles <code>Content</code> view.
     */
    private boolean  renderContent(JspTag parentForm, PageContext _jspx_page_context)
         throws Throwable {

        // Unused local under the usual implicit-object name.
        PageContext pageContext = _jspx_page_context;
        // Object so that it can be switched to the BodyContent from pushBody, as in renderHeader.
        Object out = _jspx_page_context.getOut();
        
        // - variable initialization
        ContentTag contentTag = null;

        // - obtain an instance
        contentTag = (ContentTag)contentPool.get(ContentTag.class);
        contentTag.setPageContext(_jspx_page_context);
        contentTag.setParent((Tag)parentForm);

        // - set attributes
        contentTag.setName("resourceStrings");

        // - invoke action
        int evalDoBody = contentTag.doStartTag();
        // If the body runs with buffering, the text below goes into a BodyContent that the tag
        // itself handles, not straight into the page.
        if (evalDoBody != Tag.SKIP_BODY) {
            if (evalDoBody != BodyTag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                contentTag.setBodyContent((BodyContent)out);
                contentTag.doInitBody();
            }
            int evalDoAfterBody;
            // The body is a fixed list of names, one per line, and is repeated while doAfterBody
            // returns EVAL_BODY_AGAIN.
            do {
                ((JspWriter)out).write("\nssl.mustEnable\nssl.enableCipher\nssl.certRequired\n");

                evalDoAfterBody = contentTag.doAfterBody();

            } while (evalDoAfterBody == IterationTag.EVAL_BODY_AGAIN);

            // Pops only if a body was pushed, putting the form's writer back before the
            // breadcrumbs are written.
            if (evalDoBody != BodyTag.EVAL_BODY_INCLUDE) {
                _jspx_page_context.popBody();
            }
        }

        // - end action
        int evalDoEnd = contentTag.doEndTag();
        // A handler that ends the page still goes back to its pool before true is returned.
        if (evalDoEnd == Tag.SKIP_PAGE) {
            contentPool.reuse(contentTag);
            return true;
        }

        // - reuse instance
        contentPool.reuse(contentTag);

        return false;
    }

    /**
     * This method handles <code>Breadcrumbs</code> view.
     */
    private boolean  renderBreadcrumbs(JspTag parentForm, PageContext _jspx_page_context)
         throws Throwable {

        // Unused local under the usual implicit-object name.
        PageContext pageContext = _jspx_page_context;
        // Unused here because the tag has no body; the tag writes through the page context itself.
        JspWriter out = _jspx_page_context.getOut();
        
        // - variable initialization
        CCBreadCrumbsTag breadcrumbsTag = null;

        // - obtain an instance
        breadcrumbsTag = (CCBreadCrumbsTag)breadcrumbsPool.get(CCBreadCrumbsTag.class);
        breadcrumbsTag.setPageContext(_jspx_page_context);
        breadcrumbsTag.setParent((Tag)parentForm);

        // - set attributes
        breadcrumbsTag.setName("BreadCrumb");
        // Breadcrumbs, alert, page title and property sheet all use the same bundle ID, so their
        // keys resolve against one resource bundle.
        breadcrumbsTag.setBundleID("testBundle");
        // Attribute values are passed as strings, including flags such as this one.
        breadcrumbsTag.setUseGrayBg("true");

        // - invoke action
        int evalDoBody = breadcrumbsTag.doStartTag();

        // - end action
        int evalDoEnd = breadcrumbsTag.doEndTag();
        if (evalDoEnd == Tag.SKIP_PAGE) {
            breadcrumbsPool.reuse(breadcrumbsTag);
            return true;
        }

        // - reuse instance
        breadcrumbsPool.reuse(breadcrumbsTag);

        return false;
    }

    /**
     * This method handles <code>AlertInline</code> view.
     */
    private boolean  renderAlertInline(JspTag parentForm, PageContext _jspx_page_context)
         throws Throwable {

        // Unused local under the usual implicit-object name.
        PageContext pageContext = _jspx_page_context;
        // Unused here because the alert tag has no body.
        JspWriter out = _jspx_page_context.getOut();
        
        // - variable initialization
        CCAlertInlineTag alertInlineTag = null;

        // - obtain an instance
        alertInlineTag = (CCAlertInlineTag)alertInlinePool.get(CCAlertInlineTag.class);
        alertInlineTag.setPageContext(_jspx_page_context);
        alertInlineTag.setParent((Tag)parentForm);

        // - set attributes
        alertInlineTag.setName("Alert");
        // Shares the bundle ID with the other components.
        alertInlineTag.setBundleID("testBundle");

        // - invoke action
        int evalDoBody = alertInlineTag.doStartTag();

        // - end action
        int evalDoEnd = alertInlineTag.doEndTag();
        // True tells renderForm to stop before the page title is rendered.
        if (evalDoEnd == Tag.SKIP_PAGE) {
            alertInlinePool.reuse(alertInlineTag);
            return true;
        }

        // - reuse instance
        alertInlinePool.reuse(alertInlineTag);

        return false;
    }

    /**
     * This method handles <code>pageTitle</code> view.
     */
    private boolean  renderPageTitle(JspTag parentForm, PageContext _jspx_page_context)
         throws Throwable {

        // Unused local under the usual implicit-object name.
        PageContext pageContext = _jspx_page_context;
        // Object so that it can become the BodyContent when the title tag buffers its body.
        Object out = _jspx_page_context.getOut();
        
        // - variable initialization
        CCPageTitleTag pageTitleTag = null;

        // - obtain an instance
        pageTitleTag = (CCPageTitleTag)pageTitlePool.get(CCPageTitleTag.class);
        pageTitleTag.setPageContext(_jspx_page_context);
        // Parent is the form tag, so the title and the two blocks nested in it have the form as
        // their nearest form ancestor.
        pageTitleTag.setParent((Tag)parentForm);

        // - set attributes
        pageTitleTag.setName("PageTitle");
        pageTitleTag.setBundleID("testBundle");
        // The title text key is the same one the header tag was given.
        pageTitleTag.setPageTitleText("httpListeners.PageTitleEdit");
        // The show flags are strings set to true; the tag reads them as its attributes.
        pageTitleTag.setShowPageTitleSeparator("true");
        pageTitleTag.setShowPageButtonsTop("true");
        pageTitleTag.setShowPageButtonsBottom("true");
        // Key of the help message shown with the page title.
        pageTitleTag.setPageTitleHelpMessage("httpListenersEditPageHelp");

        // - invoke action
        int evalDoBody = pageTitleTag.doStartTag();
        // The property sheet and extra content are rendered only when the title tag runs its body,
        // so they appear inside the title's layout.
        if (evalDoBody != Tag.SKIP_BODY) {
            if (evalDoBody != BodyTag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                pageTitleTag.setBodyContent((BodyContent)out);
                pageTitleTag.doInitBody();
            }
            int evalDoAfterBody;
            do {
                ((JspWriter)out).write("\n\n<!-- PropertySheet -->\n");
            // A true result from the property sheet stops the title body before the extra content
            // is rendered.
            if (renderPropertySheet(pageTitleTag, _jspx_page_context)) return true;
                ((JspWriter)out).write("\n\n\n");
            // Takes its ContentTag from the same pool as renderContent; the earlier handler was
            // already put back, so the pool may hand out the same object again.
            if (renderExtraContent(pageTitleTag, _jspx_page_context)) return true;
                ((JspWriter)out).write('\n');
                ((JspWriter)out).write('\n');

                // Repeats the property sheet and extra content while the title returns
                // EVAL_BODY_AGAIN.
                evalDoAfterBody = pageTitleTag.doAfterBody();

            } while (evalDoAfterBody == IterationTag.EVAL_BODY_AGAIN);

            // Pops only if a body was pushed, so the writer is back to the form's writer when
            // renderForm writes its closing newlines.
            if (evalDoBody != BodyTag.EVAL_BODY_INCLUDE) {
                _jspx_page_context.popBody();
            }
        }

        // - end action
        int evalDoEnd = pageTitleTag.doEndTag();
        // SKIP_PAGE becomes true, which ends renderForm, renderHeader and _jspService in turn.
        if (evalDoEnd == Tag.SKIP_PAGE) {
            pageTitlePool.reuse(pageTitleTag);
            return true;
        }

        // - reuse instance
        pageTitlePool.reuse(pageTitleTag);

        return false;
    }

    /**
     * This method handles <code>PropertySheet</code> view.
     */
    private boolean  renderPropertySheet(JspTag parentPageTitle, PageContext _jspx_page_context)
         throws Throwable {

        // Unused local under the usual implicit-object name.
        PageContext pageContext = _jspx_page_context;
        // Unused here because the property sheet tag has no body.
        JspWriter out = _jspx_page_context.getOut();
        
        // - variable initialization
        CCPropertySheetTag propertySheetTag = null;

        // - obtain an instance
        propertySheetTag = (CCPropertySheetTag)propertySheetPool.get(CCPropertySheetTag.class);
        propertySheetTag.setPageContext(_jspx_page_context);
        propertySheetTag.setParent((Tag)parentPageTitle);

        // - set attributes
        propertySheetTag.setName("httpListenersEdit");
        propertySheetTag.setBundleID("testBundle");
        // The flag is passed as a string, like the other tag attributes.
        propertySheetTag.setAddJavaScript("true");

        // - invoke action
        int evalDoBody = propertySheetTag.doStartTag();

        // - end action
        int evalDoEnd = propertySheetTag.doEndTag();
        // True stops the page title body before the extra content is rendered.
        if (evalDoEnd == Tag.SKIP_PAGE) {
            propertySheetPool.reuse(propertySheetTag);
            return true;
        }

        // - reuse instance
        propertySheetPool.reuse(propertySheetTag);

        return false;
    }

    /**
     * This method handles <code>ExtraContent</code> view.
     */
    private boolean  renderExtraContent(JspTag parentPageTitle, PageContext _jspx_page_context)
         throws Throwable {

        // Unused local under the usual implicit-object name.
        PageContext pageContext = _jspx_page_context;
        // Object so that it can be switched to the BodyContent from pushBody.
        Object out = _jspx_page_context.getOut();
        
        // - variable initialization
        ContentTag extraContentTag = null;

        // - obtain an instance
        extraContentTag = (ContentTag)contentPool.get(ContentTag.class);
        extraContentTag.setPageContext(_jspx_page_context);
        // Parent is the page title tag, not the form.
        extraContentTag.setParent((Tag)parentPageTitle);

        // - set attributes
        extraContentTag.setName("extra");

        // - invoke action
        int evalDoBody = extraContentTag.doStartTag();
        // The body is a single newline, written directly or into a pushed BodyContent depending on
        // the start result.
        if (evalDoBody != Tag.SKIP_BODY) {
            if (evalDoBody != BodyTag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                extraContentTag.setBodyContent((BodyContent)out);
                extraContentTag.doInitBody();
            }
            int evalDoAfterBody;
            do {
                ((JspWriter)out).write('\n');

                // Repeats the one-newline body while doAfterBody returns EVAL_BODY_AGAIN.
                evalDoAfterBody = extraContentTag.doAfterBody();

            } while (evalDoAfterBody == IterationTag.EVAL_BODY_AGAIN);

            // Must match the pushBody test above so the title tag's writer is current again
            // afterwards.
            if (evalDoBody != BodyTag.EVAL_BODY_INCLUDE) {
                _jspx_page_context.popBody();
            }
        }

        // - end action
        int evalDoEnd = extraContentTag.doEndTag();
        // The handler goes back to the content pool shared with renderContent, on both the
        // skip-page and normal paths.
        if (evalDoEnd == Tag.SKIP_PAGE) {
            contentPool.reuse(extraContentTag);
            return true;
        }

        // - reuse instance
        contentPool.reuse(extraContentTag);

        // False lets renderPageTitle finish its body and end tag.
        return false;
    }

}
