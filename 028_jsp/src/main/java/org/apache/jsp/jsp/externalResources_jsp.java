/*
 * Renders an HTML page from inside a servlet. _jspService sets up the page context and, when an
 * init parameter names one, loads a resource injector. It then runs a view-bean tag whose body
 * calls writeHeader. The write* helpers nest in a fixed chain: the header wraps the form; the form
 * wraps the path text, breadcrumbs, inline alert and page title; the page title wraps the action
 * table and the content tag. Each helper borrows a handler from its own pool field and returns it
 * with reuse. A helper returns true when its tag's doEndTag answers SKIP_PAGE, and each caller
 * then returns at once, so nothing more of the page is written. _jspInit creates the pools and
 * _jspDestroy releases them, so those two calls must come before and after all requests.
 */
package org.apache.jsp.jsp;

import com.meltatra.jato.taglib.html.FormTag;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.SkipPageException;

import org.apache.jasper.runtime.ResourceInjector;
import org.apache.jasper.runtime.TagHandlerPool;

/**
 * The page's servlet class. Through JspSourceDependent it offers the files listed in dependants by
 * way of getDependants.
 */
public final class externalResources_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

    public java.lang.String getServletInfo() {
        return "externalResources";
    }

    /**
     * Static and shared by all instances, filled once by the static block below with the two tag
     * library descriptor paths. getDependants returns this same Vector object.
     */
    private static java.util.Vector dependants;

    static {
        dependants = new java.util.Vector();
        dependants.add("/WEB-INF/lib/jato.tld");
        dependants.add("/WEB-INF/lib/cc.tld");
    }

    public java.util.List getDependants() {
        return dependants;
    }

    /**
     * There is one pool per tag use in the page. Each write method takes a handler from its own
     * pool with get and gives it back with reuse on both its normal and its skip-page return.
     */
    private TagHandlerPool _jspx_th_jato_useViewBean_0;

    private TagHandlerPool _jspx_th_cc_header_HtmlHeader;

    private TagHandlerPool _jspx_th_form_form;

    private TagHandlerPool _jspx_th_cc_text_pathPrefix;

    private TagHandlerPool _jspx_th_cc_breadcrumbs_BreadCrumb;

    private TagHandlerPool _jspx_th_cc_alertInline_Alert;

    private TagHandlerPool _jspx_th_cc_pageTitle_PageTitle;

    private TagHandlerPool _jspx_th_cc_actionTable_resourceTable;

    private TagHandlerPool _jspx_th_jato_content_extra;

    /**
     * Set during a request only when the injector init parameter is present. Until then it is
     * null.
     */
    private ResourceInjector resourceInjector;

    /**
     * Creates all nine pools from the servlet config. This must run before _jspService, because
     * the write methods call get on these fields with no null check.
     */
    public void _jspInit() {
        _jspx_th_jato_useViewBean_0 = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_th_cc_header_HtmlHeader = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_th_form_form = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_th_cc_text_pathPrefix = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_th_cc_breadcrumbs_BreadCrumb = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_th_cc_alertInline_Alert = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_th_cc_pageTitle_PageTitle = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_th_cc_actionTable_resourceTable = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_th_jato_content_extra = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases every pool created in _jspInit. The fields still point at the released pools
     * afterwards.
     */
    public void _jspDestroy() {
        _jspx_th_jato_useViewBean_0.release();
        _jspx_th_cc_header_HtmlHeader.release();
        _jspx_th_form_form.release();
        _jspx_th_cc_text_pathPrefix.release();
        _jspx_th_cc_breadcrumbs_BreadCrumb.release();
        _jspx_th_cc_alertInline_Alert.release();
        _jspx_th_cc_pageTitle_PageTitle.release();
        _jspx_th_cc_actionTable_resourceTable.release();
        _jspx_th_jato_content_extra.release();
    }

    /**
     * Handles one request. It builds the page context, writes the view-bean tag and its nested
     * chain, then writes the closing html tag.
     */
    public void _jspService(HttpServletRequest request,
                           HttpServletResponse response) throws java.io.IOException, ServletException {

        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        HttpSession session = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;
        javax.servlet.jsp.PageContext _jspx_page_context = null;

        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            // Sets the content type before the writer is obtained, so the UTF-8 charset applies to
            // all output.
            response.setContentType("text/html; charset=UTF-8");
            // The arguments to getPageContext are: no error page URL, a session is needed, an
            // 8192-byte buffer, and autoflush on.
            pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

            // The init parameter names a class that is loaded by reflection and built with its
            // no-arg constructor on each request. A missing class or one that is not a
            // ResourceInjector throws, and the catch below handles that.
            String resourceInjectorClassName = config.getInitParameter("com.sun.appserv.jsp.resource.injector");
            if( resourceInjectorClassName != null) {
                resourceInjector = (ResourceInjector) Class.forName(resourceInjectorClassName).newInstance();
                resourceInjector.setContext(application);
            }

            out.write("\n\n\n\n\n\n");
            // The outermost tag, so its parent is null. The type and class-name attributes tell
            // the tag which view bean to use.
            com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_0 = (com.meltatra.jato.taglib.UseViewBeanTag) _jspx_th_jato_useViewBean_0.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
            _jspx_th_jato_0.setPageContext(_jspx_page_context);
            _jspx_th_jato_0.setParent(null);
            _jspx_th_jato_0.setType("com.meltatra.jato.view.ViewBean");
            _jspx_th_jato_0.setClassName("externalResources");
            int _jspx_eval_jato_0 = _jspx_th_jato_0.doStartTag();
            // The body runs unless doStartTag returns SKIP_BODY. No pushBody is done here, so body
            // text goes straight to out.
            if( _jspx_eval_jato_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY ) {
                com.meltatra.jato.view.ContainerView currentContainerView = null;
                com.meltatra.jato.view.TiledView currentTiledView = null;
                com.meltatra.jato.view.TreeView currentTreeView = null;
                com.meltatra.jato.view.ViewBean viewBean = null;
                // These four scripting variables are read from page context attributes that the
                // tag may set. They are read again after each doAfterBody so they follow any
                // change the tag makes between passes.
                currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");

                currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");

                currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");

                viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");

                // Repeats the body while doAfterBody returns EVAL_BODY_AGAIN (value 2). Any other
                // value ends the loop.
                do {
                    out.write("\n\n<!-- Define the resource bundle, html, head, meta, stylesheet and body tags -->\n");
                    // True means some nested tag asked to skip the page. Returning here skips
                    // doEndTag and the closing html, but the finally block still releases the page
                    // context.
                    if( writeHeader( (com.meltatra.jato.taglib.UseViewBeanTag) _jspx_th_jato_0, _jspx_page_context ) ) {
                        return;
                    }
                    out.write('\n');
                    int evalDoAfterBody2 = _jspx_th_jato_0.doAfterBody();
                    currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");

                    currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");

                    currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");

                    viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");

                    if( evalDoAfterBody2 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN )
                        break;
                } while (true);
            }
            // On SKIP_PAGE the handler still goes back to the pool, but the closing html below is
            // not written.
            if( _jspx_th_jato_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
                _jspx_th_jato_useViewBean_0.reuse( _jspx_th_jato_0 );
                return;
            }
            _jspx_th_jato_useViewBean_0.reuse( _jspx_th_jato_0 );
            out.write("\n</html>\n");
        } catch (java.lang.Throwable t) {
            // SkipPageException ends the page quietly. For any other throwable, the buffered
            // partial output is cleared when the buffer size is non-zero, then the error is passed
            // to handlePageException, but only if a page context was obtained.
            if (!(t instanceof SkipPageException)) {
                out = _jspx_out;
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
            }
        } finally {
            // Runs on every path, including the early returns, so each page context obtained is
            // handed back to the factory.
            if( _jspxFactory != null ) _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }

    /**
     * Writes the HTML header tag around the form. The parent must be a Tag, because it is cast to
     * one. The page title is given as a resource key, resolved with the bundle named by base name
     * and bundle id.
     */
    private boolean writeHeader(javax.servlet.jsp.tagext.JspTag parent , javax.servlet.jsp.PageContext parentContext)
            throws Throwable {

        javax.servlet.jsp.PageContext pageContext = parentContext;
        JspWriter out = parentContext.getOut();
        com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_cc_0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _jspx_th_cc_header_HtmlHeader.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
        _jspx_th_cc_0.setPageContext(parentContext);
        _jspx_th_cc_0.setParent((javax.servlet.jsp.tagext.Tag) parent);
        _jspx_th_cc_0.setPageTitle("externalResources.PageTitle");
        _jspx_th_cc_0.setCopyrightYear("2003");
        _jspx_th_cc_0.setName("HtmlHeader");
        _jspx_th_cc_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
        _jspx_th_cc_0.setBundleID("testBundle");
        int _jspx_eval_cc_0 = _jspx_th_cc_0.doStartTag();
        // doStartTag values: SKIP_BODY (0) skips the body; EVAL_BODY_INCLUDE (1) writes the body
        // straight to out. Any other value, such as EVAL_BODY_BUFFERED (2), goes through pushBody,
        // so the tag gets the body in a BodyContent.
        if( _jspx_eval_cc_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY ) {
            if(_jspx_eval_cc_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                // After pushBody, parentContext.getOut returns the new BodyContent. Because of
                // this, writeForm's output, taken from parentContext, also lands in the tag's
                // buffer.
                out = parentContext.pushBody();
                _jspx_th_cc_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_cc_0.doInitBody();
            }
            do {
                out.write('\n');
                out.write('\n');
                if( writeForm( (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _jspx_th_cc_0, parentContext ) )
                    return true;
                out.write('\n');
                int evalDoAfterBody1 = _jspx_th_cc_0.doAfterBody();
                if( evalDoAfterBody1 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN )
                    break;
            } while (true);
            // popBody restores the enclosing writer. It runs only when a body was pushed, which
            // mirrors the check above.
            if (_jspx_eval_cc_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) parentContext.popBody();
        }
        if( _jspx_th_cc_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
            _jspx_th_cc_header_HtmlHeader.reuse( _jspx_th_cc_0 );
            return true;
        }
        _jspx_th_cc_header_HtmlHeader.reuse( _jspx_th_cc_0 );
        return false;
    }

    /**
     * Writes a post form named form. Its body is a script, the breadcrumbs, an inline alert inside
     * a div, and the page title. The script reads document.form and passes "form" to
     * ccSetButtonDisabled, so the name set here must stay "form".
     */
    private boolean writeForm(javax.servlet.jsp.tagext.JspTag parent , javax.servlet.jsp.PageContext parentContext)
            throws Throwable {

        javax.servlet.jsp.PageContext pageContext = parentContext;
        JspWriter out = parentContext.getOut();
        FormTag _jspx_th_form_0 = (FormTag) _jspx_th_form_form.get(FormTag.class);
        _jspx_th_form_0.setPageContext(parentContext);
        _jspx_th_form_0.setParent((javax.servlet.jsp.tagext.Tag) parent);
        _jspx_th_form_0.setName("form");
        _jspx_th_form_0.setMethod("post");
        // The body is written directly to out with no pushBody branch, even if doStartTag returns
        // a buffered-body value.
        int _jspx_eval_form_0 = _jspx_th_form_0.doStartTag();
        if( _jspx_eval_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY ) {
            do {
                // Writes the opening of toggleDisabledState and stops inside a string literal.
                // writeText then writes the path prefix, and the next write closes the quote. The
                // script only works when both parts come out in this order.
                out.write("\n\n<script type=\"text/javascript\">\n// This function will toggle the disabled state of action buttons\n// depending on single or multiple selections.\nfunction toggleDisabledState() {\n    // Action button and menu names.\n\n    var pathPrefix = \"");
                if( writeText( (FormTag) _jspx_th_form_0, parentContext ) )
                    return true;
                // The script looks for checked elements whose name contains prefix +
                // ".SelectionCheckbox". It disables the prefix + ".deleteButton" button unless at
                // least one of them is checked.
                out.write("\";\n    var elementName = pathPrefix + \".SelectionCheckbox\";\n\n    // Document form.\n    var form = document.form; // must match form name above.\n\n    // Flag indicating to disable action button and menu options.\n    var disabled = true;\n\n    // Set flag if a selection has been made.\n    for (i = 0; i < form.elements.length; i++) {\n        var e = form.elements[i];\n        if (e.name != null && e.name.indexOf(elementName) != -1) {\n \t    if (e.checked == true) {\n\t\tdisabled = false;\n\t\tbreak;\n\t    }\n\t}\n    }\n\n    // Toggle action button disabled state.\n    ccSetButtonDisabled((pathPrefix + \".deleteButton\"), \"form\", disabled);\n}\n</script>\n\n<!-- Bread Crumb component -->\n");
                if( writeBreadcrumbs( (FormTag) _jspx_th_form_0, parentContext ) )
                    return true;
                // Wraps the inline alert in a div with class ConMgn.
                out.write("\n\n<div class=\"ConMgn\">\n");
                if( writeAlertInline( (FormTag) _jspx_th_form_0, parentContext ) )
                    return true;
                out.write("\n</div>\n\n<!-- Page Title -->\n");
                if( writePageTitle( (FormTag) _jspx_th_form_0, parentContext ) )
                    return true;
                out.write('\n');
                int evalDoAfterBody0 = _jspx_th_form_0.doAfterBody();
                if( evalDoAfterBody0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN )
                    break;
            } while (true);
        }
        if( _jspx_th_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
            _jspx_th_form_form.reuse( _jspx_th_form_0 );
            return true;
        }
        _jspx_th_form_form.reuse( _jspx_th_form_0 );
        return false;
    }

    /**
     * Writes the static text field named pathPrefix. Its output becomes the value of the script's
     * pathPrefix string in writeForm. The tag has no body, so doStartTag's result is ignored and
     * only doEndTag decides whether to skip the page.
     */
    private boolean writeText(javax.servlet.jsp.tagext.JspTag parent , javax.servlet.jsp.PageContext parentContext)
            throws Throwable {

        javax.servlet.jsp.PageContext pageContext = parentContext;
        // The returned writer is not kept, since this tag has no body to write.
        parentContext.getOut();
        com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_0 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_th_cc_text_pathPrefix.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
        _jspx_th_cc_0.setPageContext(parentContext);
        _jspx_th_cc_0.setParent((javax.servlet.jsp.tagext.Tag) parent);
        _jspx_th_cc_0.setName("pathPrefix");
        _jspx_th_cc_0.doStartTag();
        if( _jspx_th_cc_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
            _jspx_th_cc_text_pathPrefix.reuse( _jspx_th_cc_0 );
            return true;
        }
        _jspx_th_cc_text_pathPrefix.reuse( _jspx_th_cc_0 );
        return false;
    }

    /**
     * Writes the breadcrumb tag with a gray background, using testBundle for its text. It has no
     * body, so only doEndTag's result matters.
     */
    private boolean writeBreadcrumbs(javax.servlet.jsp.tagext.JspTag parent , javax.servlet.jsp.PageContext parentContext)
            throws Throwable {

        javax.servlet.jsp.PageContext pageContext = parentContext;
        parentContext.getOut();
        com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag _jspx_th_cc_0 = (com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag) _jspx_th_cc_breadcrumbs_BreadCrumb.get(com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag.class);
        _jspx_th_cc_0.setPageContext(parentContext);
        _jspx_th_cc_0.setParent((javax.servlet.jsp.tagext.Tag) parent);
        _jspx_th_cc_0.setName("BreadCrumb");
        _jspx_th_cc_0.setBundleID("testBundle");
        _jspx_th_cc_0.setUseGrayBg("true");
        _jspx_th_cc_0.doStartTag();
        if( _jspx_th_cc_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
            _jspx_th_cc_breadcrumbs_BreadCrumb.reuse( _jspx_th_cc_0 );
            return true;
        }
        _jspx_th_cc_breadcrumbs_BreadCrumb.reuse( _jspx_th_cc_0 );
        return false;
    }

    /**
     * Writes the inline alert tag named Alert, using testBundle. It has no body, so only
     * doEndTag's result matters.
     */
    private boolean writeAlertInline(javax.servlet.jsp.tagext.JspTag parent , javax.servlet.jsp.PageContext parentContext)
            throws Throwable {

        javax.servlet.jsp.PageContext pageContext = parentContext;
        parentContext.getOut();
        com.sun.web.ui.taglib.alert.CCAlertInlineTag _jspx_th_cc_0 = (com.sun.web.ui.taglib.alert.CCAlertInlineTag) _jspx_th_cc_alertInline_Alert.get(com.sun.web.ui.taglib.alert.CCAlertInlineTag.class);
        _jspx_th_cc_0.setPageContext(parentContext);
        _jspx_th_cc_0.setParent((javax.servlet.jsp.tagext.Tag) parent);
        _jspx_th_cc_0.setName("Alert");
        _jspx_th_cc_0.setBundleID("testBundle");
        _jspx_th_cc_0.doStartTag();
        if( _jspx_th_cc_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
            _jspx_th_cc_alertInline_Alert.reuse( _jspx_th_cc_0 );
            return true;
        }
        _jspx_th_cc_alertInline_Alert.reuse( _jspx_th_cc_0 );
        return false;
    }

    /**
     * Writes the page title tag. The title text and help message are resource keys, a separator is
     * shown, and the page buttons are hidden at both top and bottom. The body holds the action
     * table followed by the content tag.
     */
    private boolean writePageTitle(javax.servlet.jsp.tagext.JspTag parent , javax.servlet.jsp.PageContext parentContext)
            throws Throwable {

        javax.servlet.jsp.PageContext pageContext = parentContext;
        JspWriter out = parentContext.getOut();
        com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_cc_0 = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) _jspx_th_cc_pageTitle_PageTitle.get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
        _jspx_th_cc_0.setPageContext(parentContext);
        _jspx_th_cc_0.setParent((javax.servlet.jsp.tagext.Tag) parent);
        _jspx_th_cc_0.setName("PageTitle");
        _jspx_th_cc_0.setBundleID("testBundle");
        _jspx_th_cc_0.setPageTitleText("externalResources.PageTitle");
        _jspx_th_cc_0.setShowPageTitleSeparator("true");
        _jspx_th_cc_0.setShowPageButtonsTop("false");
        _jspx_th_cc_0.setShowPageButtonsBottom("false");
        _jspx_th_cc_0.setPageTitleHelpMessage("externalResourcesPageHelp");
        int _jspx_eval_cc_0 = _jspx_th_cc_0.doStartTag();
        // Uses the same body handling as writeHeader. Values other than SKIP_BODY and
        // EVAL_BODY_INCLUDE push a BodyContent, so the table and content output goes into this
        // tag's buffer until popBody.
        if( _jspx_eval_cc_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY ) {
            if(_jspx_eval_cc_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = parentContext.pushBody();
                _jspx_th_cc_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_cc_0.doInitBody();
            }
            do {
                out.write("\n\n<!-- Use table component to display examples -->\n");
                if( writeActionTable( (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) _jspx_th_cc_0, parentContext ) )
                    return true;
                out.write('\n');
                out.write('\n');
                if( writeContent( (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) _jspx_th_cc_0, parentContext ) )
                    return true;
                out.write('\n');
                int evalDoAfterBody3 = _jspx_th_cc_0.doAfterBody();
                if( evalDoAfterBody3 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN )
                    break;
            } while (true);
            if (_jspx_eval_cc_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) parentContext.popBody();
        }
        if( _jspx_th_cc_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
            _jspx_th_cc_pageTitle_PageTitle.reuse( _jspx_th_cc_0 );
            return true;
        }
        _jspx_th_cc_pageTitle_PageTitle.reuse( _jspx_th_cc_0 );
        return false;
    }

    /**
     * Writes the resource table with multiple selection and shows its selection icons and sorting
     * row. Pagination, advanced sorting, selection sorting and the lower actions are off. The
     * title, empty message and summary are resource keys.
     */
    private boolean writeActionTable(javax.servlet.jsp.tagext.JspTag parent , javax.servlet.jsp.PageContext parentContext)
            throws Throwable {

        javax.servlet.jsp.PageContext pageContext = parentContext;
        parentContext.getOut();
        com.sun.web.ui.taglib.table.CCActionTableTag _jspx_th_cc_0 = (com.sun.web.ui.taglib.table.CCActionTableTag) _jspx_th_cc_actionTable_resourceTable.get(com.sun.web.ui.taglib.table.CCActionTableTag.class);
        _jspx_th_cc_0.setPageContext(parentContext);
        _jspx_th_cc_0.setParent((javax.servlet.jsp.tagext.Tag) parent);
        _jspx_th_cc_0.setName("resourceTable");
        _jspx_th_cc_0.setBundleID("testBundle");
        _jspx_th_cc_0.setTitle("externalResources.TableTitle");
        _jspx_th_cc_0.setEmpty("customResources.empty");
        _jspx_th_cc_0.setSummary("instances.summary");
        _jspx_th_cc_0.setSelectionType("multiple");
        // Each selection change runs toggleDisabledState, the function written by writeForm,
        // through setTimeout with a delay of 0. This keeps the delete button's disabled state in
        // line with the checked boxes.
        _jspx_th_cc_0.setSelectionJavascript("setTimeout('toggleDisabledState()', 0)");
        _jspx_th_cc_0.setShowAdvancedSortingIcon("false");
        _jspx_th_cc_0.setShowLowerActions("false");
        _jspx_th_cc_0.setShowPaginationControls("false");
        _jspx_th_cc_0.setShowPaginationIcon("false");
        _jspx_th_cc_0.setShowSelectionIcons("true");
        _jspx_th_cc_0.setShowSelectionSortIcon("false");
        _jspx_th_cc_0.setShowSortingRow("true");
        _jspx_th_cc_0.doStartTag();
        if( _jspx_th_cc_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
            _jspx_th_cc_actionTable_resourceTable.reuse( _jspx_th_cc_0 );
            return true;
        }
        _jspx_th_cc_actionTable_resourceTable.reuse( _jspx_th_cc_0 );
        return false;
    }

    /**
     * Writes the content tag named extra, whose body is a single newline. It uses the same
     * buffered or direct body handling as writeHeader and writePageTitle, and the same pop and
     * reuse steps.
     */
    private boolean writeContent(javax.servlet.jsp.tagext.JspTag parent , javax.servlet.jsp.PageContext parentContext)
            throws Throwable {

        javax.servlet.jsp.PageContext pageContext = parentContext;
        JspWriter out = parentContext.getOut();
        com.meltatra.jato.taglib.ContentTag _jspx_th_jato_0 = (com.meltatra.jato.taglib.ContentTag) _jspx_th_jato_content_extra.get(com.meltatra.jato.taglib.ContentTag.class);
        _jspx_th_jato_0.setPageContext(parentContext);
        _jspx_th_jato_0.setParent((javax.servlet.jsp.tagext.Tag) parent);
        _jspx_th_jato_0.setName("extra");
        int _jspx_eval_jato_0 = _jspx_th_jato_0.doStartTag();
        if( _jspx_eval_jato_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY ) {
            if(_jspx_eval_jato_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = parentContext.pushBody();
                _jspx_th_jato_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_jato_0.doInitBody();
            }
            // The newline is written once per pass. Passes repeat only while the tag's doAfterBody
            // returns EVAL_BODY_AGAIN.
            do {
                out.write('\n');
                int evalDoAfterBody4 = _jspx_th_jato_0.doAfterBody();
                if( evalDoAfterBody4 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN )
                    break;
            } while (true);
            if (_jspx_eval_jato_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) parentContext.popBody();
        }
        if( _jspx_th_jato_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
            _jspx_th_jato_content_extra.reuse( _jspx_th_jato_0 );
            return true;
        }
        _jspx_th_jato_content_extra.reuse( _jspx_th_jato_0 );
        return false;
    }
}
