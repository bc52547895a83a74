/*
 * Renders one HTML page by driving a fixed, nested chain of JSP tag handlers: a view-bean tag
 * wraps a header tag, which wraps a form, which holds two content blocks, an inline script,
 * breadcrumbs, an inline alert, and a page title that in turn wraps a property sheet. Each nested
 * tag has its own private method that takes a handler from a pool built in _jspInit, sets its page
 * context, parent and attributes, runs the start, body and end cycle, and hands it back to the
 * pool. Every such method returns true when its tag, or any tag below it, asked to skip the rest
 * of the page, and each caller then returns at once so the signal climbs to _jspService. The pools
 * are shared instance state, so _jspInit must run before any request and _jspDestroy after the
 * last one.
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
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.ResourceInjector;
import org.apache.jasper.runtime.TagHandlerPool;

/**
 * Servlet for the page: the HttpJspBase superclass calls _jspInit once on init, _jspService on
 * each request, and _jspDestroy on destroy, and all three use the same pool fields.
 */
public final class iiopListenersCreate_jsp extends HttpJspBase implements JspSourceDependent
{

    /**
     * Called by the container to obtain a short summary of the servlet.
     *
     * @return a string describing this servlet
     */
    public String getServletInfo()
    {
        return "iiopListenersCreate";
    }


    /**
     * Tag library descriptor paths this page depends on, handed out by getDependants; it is
     * static, so every instance shares the one list.
     */
    private static Vector _jspx_dependants;

    static {
        // Initial capacity 2 matches the two entries added next.
        _jspx_dependants = new Vector(2);
        _jspx_dependants.add("/WEB-INF/lib/jato.tld");
        _jspx_dependants.add("/WEB-INF/lib/cc.tld");
    }

        /**
         * Returns the shared static Vector itself, so a caller that changes it changes it for
         * every instance of this class.
         */
        public List getDependants() {
            return _jspx_dependants;
        }


    /**
     * One pool per distinct tag and attribute set used on the page; the content pool below serves
     * both content tags, which works because each handler goes back to the pool before the next
     * one is taken.
     */
    private TagHandlerPool _jspx_tagPool_jato_useViewBean_type_className;
    private TagHandlerPool _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName;
    private TagHandlerPool _jspx_tagPool_jato_form_name;
    private TagHandlerPool _jspx_tagPool_jato_content_name;
    private TagHandlerPool _jspx_tagPool_cc_text_name_nobody;
    private TagHandlerPool _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody;
    private TagHandlerPool _jspx_tagPool_cc_alertinline_name_bundleID_nobody;
    private TagHandlerPool _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID;
    private TagHandlerPool _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody;
    /**
     * Set inside _jspService rather than _jspInit, so each request that finds the init parameter
     * replaces the instance held here.
     */
    private ResourceInjector _jspx_resourceInjector;

    /**
     * Creates every pool from this servlet's config; _jspService and its helper methods call get
     * and reuse on these fields, so they must exist before the first request.
     */
    public void _jspInit() {
        _jspx_tagPool_jato_useViewBean_type_className = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_jato_form_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_jato_content_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_text_name_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_alertinline_name_bundleID_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases the handlers held by each pool; no request may use the pools after this.
     */
    public void _jspDestroy() {
        _jspx_tagPool_jato_useViewBean_type_className.release();
        _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.release();
        _jspx_tagPool_jato_form_name.release();
        _jspx_tagPool_jato_content_name.release();
        _jspx_tagPool_cc_text_name_nobody.release();
        _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.release();
        _jspx_tagPool_cc_alertinline_name_bundleID_nobody.release();
        _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.release();
        _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.release();
    }



    /**
     * Builds the page context, runs the outermost view-bean tag, and converts any failure from the
     * nested tag methods into a page exception.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
          throws IOException, ServletException {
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
            // Session is enabled, the buffer is 8192 bytes and autoflush is on; the buffer size
            // matters in the catch block, which can only clear output that is still buffered.
            pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;
            // Optional init parameter naming a ResourceInjector class; when it is absent no
            // injector is created, and a bad class name throws into the catch block below.
            String resourceInjectorClassName = config.getInitParameter("com.sun.appserv.jsp.resource.injector");
                if (resourceInjectorClassName != null) {
                        _jspx_resourceInjector = (ResourceInjector) Class.forName(resourceInjectorClassName).newInstance();
                        _jspx_resourceInjector.setContext(application);
                }

            // Leading blank lines written before any tag output.
            out.write("\n\n\n\n\n\n");

            //  jato:useViewBean

            UseViewBeanTag _jspx_th_jato_useViewBean_0 = (UseViewBeanTag)_jspx_tagPool_jato_useViewBean_type_className.get(UseViewBeanTag.class);
            _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
            // Null parent because this is the outermost tag; each nested tag gets the handler of
            // its enclosing tag as parent.
            _jspx_th_jato_useViewBean_0.setParent(null);
            _jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
            _jspx_th_jato_useViewBean_0.setClassName("iiopListenersCreate");
            int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
            // The body runs unless doStartTag returns SKIP_BODY; no BodyContent is pushed here, so
            // body output goes straight to the page writer.
            if (_jspx_eval_jato_useViewBean_0 != Tag.SKIP_BODY) {
                ContainerView _jspx_view = null;
                TiledView _jspx_tiledView = null;
                TreeView _jspx_treeView = null;
                ViewBean _jspx_viewBean = null;
                // findAttribute searches page, request, session and application scope in that
                // order and yields null when the name is absent in all four.
                _jspx_view = (ContainerView)_jspx_page_context.findAttribute("currentContainerView");
                _jspx_tiledView = (TiledView)_jspx_page_context.findAttribute("currentTiledView");
                _jspx_treeView = (TreeView)_jspx_page_context.findAttribute("currentTreeView");
                _jspx_viewBean = (ViewBean)_jspx_page_context.findAttribute("viewBean");

                // Runs the body once and repeats it for as long as doAfterBody returns
                // EVAL_BODY_AGAIN.
                do {
                    out.write('\n');
                    out.write('\n');
                    // True means a nested tag returned SKIP_PAGE; the method returns at once
                    // without calling doEndTag on this tag, and the finally block still releases
                    // the page context.
                    if (_jspx_meth_cc_header_0(_jspx_th_jato_useViewBean_0, _jspx_page_context))
                        return;
                    out.write('\n');
                    int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
                    // Re-read after each body pass so the variables reflect whatever the tag
                    // stored during that pass.
                    _jspx_view = (ContainerView)_jspx_page_context.findAttribute("currentContainerView");
                    _jspx_tiledView = (TiledView)_jspx_page_context.findAttribute("currentTiledView");
                    _jspx_treeView = (TreeView)_jspx_page_context.findAttribute("currentTreeView");
                    _jspx_viewBean = (ViewBean)_jspx_page_context.findAttribute("viewBean");

                    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                        break;
                } while (true);
            }
            // On SKIP_PAGE the handler goes back to its pool before returning, so pooled handlers
            // are returned on both end-tag paths.
            if (_jspx_th_jato_useViewBean_0.doEndTag() == Tag.SKIP_PAGE) {
                _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
                return;
            }
            _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
            out.write('\n');
        } catch (Throwable t) {
            // A SkipPageException ends the page quietly; any other throwable first has buffered
            // output discarded, so half a page does not precede the error output, and is then
            // passed to the page context for error handling.
            if (!(t instanceof SkipPageException)){
                out = _jspx_out;
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
            }
        } finally {
            // Runs on every exit, including the early returns above, so the page context is always
            // released whenever the factory was obtained.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }

    /**
     * Runs the header tag inside the view-bean tag and nests the form in its body; returns true if
     * the rest of the page must be skipped, false after a normal end.
     */
    private boolean _jspx_meth_cc_header_0(JspTag _jspx_th_jato_useViewBean_0, PageContext _jspx_page_context)
                throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  cc:header
        CCHtmlHeaderTag _jspx_th_cc_header_0 = (CCHtmlHeaderTag)_jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.get(CCHtmlHeaderTag.class);
        _jspx_th_cc_header_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_header_0.setParent((Tag) _jspx_th_jato_useViewBean_0);
        // The page title is given as a resource key, resolved by the tag against the base name and
        // bundle ID set below.
        _jspx_th_cc_header_0.setPageTitle("iiopListeners.PageTitleCreate");
        _jspx_th_cc_header_0.setCopyrightYear("2003");
        _jspx_th_cc_header_0.setName("HtmlHeader");
        _jspx_th_cc_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
        _jspx_th_cc_header_0.setBundleID("testBundle");
        int _jspx_eval_cc_header_0 = _jspx_th_cc_header_0.doStartTag();
        if (_jspx_eval_cc_header_0 != Tag.SKIP_BODY) {
            // Any start result other than SKIP_BODY and EVAL_BODY_INCLUDE requests buffering, so
            // body output is redirected into a BodyContent handed to the tag, and the local writer
            // now points at that buffer.
            if (_jspx_eval_cc_header_0 != Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_cc_header_0.setBodyContent((BodyContent) out);
                _jspx_th_cc_header_0.doInitBody();
            }
            // The nested methods fetch the writer from the page context themselves, so after
            // pushBody they also write into the tag's buffer.
            do {
                out.write("\n\n<!-- Form -->\n");
                if (_jspx_meth_jato_form_0(_jspx_th_cc_header_0, _jspx_page_context))
                    return true;
                out.write('\n');
                int evalDoAfterBody = _jspx_th_cc_header_0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            // Restores the enclosing writer; it must pair with the pushBody above, or later output
            // would keep landing in this tag's buffer.
            if (_jspx_eval_cc_header_0 != Tag.EVAL_BODY_INCLUDE)
                _jspx_page_context.popBody();
        }
        if (_jspx_th_cc_header_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
            return true;
        }
        _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
        return false;
    }

    /**
     * Runs the form tag named "form" and writes its children in a fixed order: content block,
     * opening of the script, path prefix text, rest of the script, second content block,
     * breadcrumbs, alert and page title.
     */
    private boolean _jspx_meth_jato_form_0(JspTag _jspx_th_cc_header_0, PageContext _jspx_page_context)
                throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  jato:form
        FormTag _jspx_th_jato_form_0 = (FormTag)_jspx_tagPool_jato_form_name.get(FormTag.class);
        _jspx_th_jato_form_0.setPageContext(_jspx_page_context);
        _jspx_th_jato_form_0.setParent((Tag) _jspx_th_cc_header_0);
        // The script written below reads document.form and passes "form" to ccSetButtonDisabled,
        // so renaming this form breaks the script unless both are changed together.
        _jspx_th_jato_form_0.setName("form");
        int _jspx_eval_jato_form_0 = _jspx_th_jato_form_0.doStartTag();
        // The form tag's body is never buffered here, even when doStartTag asks for it, because
        // this path has no pushBody.
        if (_jspx_eval_jato_form_0 != Tag.SKIP_BODY) {
            do {
                out.write('\n');
                if (_jspx_meth_jato_content_0(_jspx_th_jato_form_0, _jspx_page_context))
                    return true;
                // Opens the script and leaves the pathPrefix string literal open; the static text
                // tag called next writes its value between the quotes.
                out.write("\n<script language=\"JavaScript\">\n\n// This function will toggle the disabled state of action buttons\n// depending on single or multiple selections.\nfunction toggleDisabledState() {\n    // Action button and menu names.\n\n    var pathPrefix = \"");
                // Its output becomes JavaScript source, so it must fit inside a double-quoted
                // string: if it writes a.b, elementName becomes a.b.SelectionCheckbox and the
                // button name a.b.deleteButton.
                if (_jspx_meth_cc_text_0(_jspx_th_jato_form_0, _jspx_page_context))
                    return true;
                // Closes the literal and the script; the loop leaves the button disabled unless
                // some element whose name contains elementName is checked, and a single checked
                // match enables it.
                out.write("\";\n    var elementName = pathPrefix + \".SelectionCheckbox\";\n    \n    // Document form.\n    var form = document.form; // must match form name above.\n\n    // Flag indicating to disable action button and menu options.\n    var disabled = true;\n\n    // Set flag if a selection has been made.\n    for (i = 0; i < form.elements.length; i++) {\n        var e = form.elements[i];\n        if (e.name != null && e.name.indexOf(elementName) != -1) {\n \t    if (e.checked == true) {\n\t\tdisabled = false;\n\t\tbreak;\n\t    }\n\t}\n    }\n\n    // Toggle action button disabled state.\n    ccSetButtonDisabled((pathPrefix + \".deleteButton\"), \"form\", disabled);\n}\n</script>\n\n");
                if (_jspx_meth_jato_content_1(_jspx_th_jato_form_0, _jspx_page_context))
                    return true;
                out.write("\n\n<!-- Bread Crumb component -->\n");
                if (_jspx_meth_cc_breadcrumbs_0(_jspx_th_jato_form_0, _jspx_page_context))
                    return true;
                out.write("\n\n<div class=\"ConMgn\">\n");
                if (_jspx_meth_cc_alertinline_0(_jspx_th_jato_form_0, _jspx_page_context))
                    return true;
                out.write("\n</div>\n\n<!-- Page Title --> \n");
                if (_jspx_meth_cc_pagetitle_0(_jspx_th_jato_form_0, _jspx_page_context))
                    return true;
                out.write('\n');
                int evalDoAfterBody = _jspx_th_jato_form_0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_jato_form_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_jato_form_name.reuse(_jspx_th_jato_form_0);
            return true;
        }
        _jspx_tagPool_jato_form_name.reuse(_jspx_th_jato_form_0);
        return false;
    }

    /**
     * Runs the content tag named "extra", whose body is a single newline, buffered into the tag
     * when it asks for buffering.
     */
    private boolean _jspx_meth_jato_content_0(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
                throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  jato:content
        ContentTag _jspx_th_jato_content_0 = (ContentTag)_jspx_tagPool_jato_content_name.get(ContentTag.class);
        _jspx_th_jato_content_0.setPageContext(_jspx_page_context);
        _jspx_th_jato_content_0.setParent((Tag) _jspx_th_jato_form_0);
        _jspx_th_jato_content_0.setName("extra");
        int _jspx_eval_jato_content_0 = _jspx_th_jato_content_0.doStartTag();
        if (_jspx_eval_jato_content_0 != Tag.SKIP_BODY) {
            // Same buffering rule as the header tag: only a start result other than SKIP_BODY and
            // EVAL_BODY_INCLUDE pushes a BodyContent.
            if (_jspx_eval_jato_content_0 != Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_jato_content_0.setBodyContent((BodyContent) out);
                _jspx_th_jato_content_0.doInitBody();
            }
            do {
                out.write('\n');
                int evalDoAfterBody = _jspx_th_jato_content_0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_jato_content_0 != Tag.EVAL_BODY_INCLUDE)
                _jspx_page_context.popBody();
        }
        if (_jspx_th_jato_content_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
            return true;
        }
        _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
        return false;
    }

    /**
     * Runs the static text tag named pathPrefix; it has no body, so only doStartTag and doEndTag
     * are called.
     */
    private boolean _jspx_meth_cc_text_0(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
                throws Throwable {
        PageContext pageContext = _jspx_page_context;
        // The writer is fetched but not kept, since this tag writes its own output.
        _jspx_page_context.getOut();
        //  cc:text
        CCStaticTextFieldTag _jspx_th_cc_text_0 = (CCStaticTextFieldTag)_jspx_tagPool_cc_text_name_nobody.get(CCStaticTextFieldTag.class);
        _jspx_th_cc_text_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_text_0.setParent((Tag) _jspx_th_jato_form_0);
        _jspx_th_cc_text_0.setName("pathPrefix");
        // The start result is ignored because there is no body to evaluate or skip.
        _jspx_th_cc_text_0.doStartTag();
        if (_jspx_th_cc_text_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_text_name_nobody.reuse(_jspx_th_cc_text_0);
            return true;
        }
        _jspx_tagPool_cc_text_name_nobody.reuse(_jspx_th_cc_text_0);
        return false;
    }

    /**
     * Runs the content tag named "resourceStrings" with three newline-separated keys as its body;
     * whether they reach the response depends on the tag, which gets them buffered when it asks
     * for buffering.
     */
    private boolean _jspx_meth_jato_content_1(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
                throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  jato:content
        ContentTag _jspx_th_jato_content_1 = (ContentTag)_jspx_tagPool_jato_content_name.get(ContentTag.class);
        _jspx_th_jato_content_1.setPageContext(_jspx_page_context);
        _jspx_th_jato_content_1.setParent((Tag) _jspx_th_jato_form_0);
        _jspx_th_jato_content_1.setName("resourceStrings");
        int _jspx_eval_jato_content_1 = _jspx_th_jato_content_1.doStartTag();
        if (_jspx_eval_jato_content_1 != Tag.SKIP_BODY) {
            if (_jspx_eval_jato_content_1 != Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_jato_content_1.setBodyContent((BodyContent) out);
                _jspx_th_jato_content_1.doInitBody();
            }
            do {
                out.write("\nssl.mustEnable\nssl.enableCipher\nssl.certRequired\n");
                int evalDoAfterBody = _jspx_th_jato_content_1.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_jato_content_1 != Tag.EVAL_BODY_INCLUDE)
                _jspx_page_context.popBody();
        }
        if (_jspx_th_jato_content_1.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_1);
            return true;
        }
        _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_1);
        return false;
    }

    /**
     * Runs the breadcrumbs tag without a body; flag attributes such as useGrayBg are passed as the
     * string "true", not a boolean.
     */
    private boolean _jspx_meth_cc_breadcrumbs_0(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
                throws Throwable {
        PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();
        //  cc:breadcrumbs
        CCBreadCrumbsTag _jspx_th_cc_breadcrumbs_0 = (CCBreadCrumbsTag)_jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.get(CCBreadCrumbsTag.class);
        _jspx_th_cc_breadcrumbs_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_breadcrumbs_0.setParent((Tag) _jspx_th_jato_form_0);
        _jspx_th_cc_breadcrumbs_0.setName("BreadCrumb");
        _jspx_th_cc_breadcrumbs_0.setBundleID("testBundle");
        _jspx_th_cc_breadcrumbs_0.setUseGrayBg("true");
        _jspx_th_cc_breadcrumbs_0.doStartTag();
        if (_jspx_th_cc_breadcrumbs_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.reuse(_jspx_th_cc_breadcrumbs_0);
            return true;
        }
        _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.reuse(_jspx_th_cc_breadcrumbs_0);
        return false;
    }

    /**
     * Runs the inline alert tag without a body; the caller wraps its output in the div written
     * around this call.
     */
    private boolean _jspx_meth_cc_alertinline_0(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
                throws Throwable {
        PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();
        //  cc:alertinline
        CCAlertInlineTag _jspx_th_cc_alertinline_0 = (CCAlertInlineTag)_jspx_tagPool_cc_alertinline_name_bundleID_nobody.get(CCAlertInlineTag.class);
        _jspx_th_cc_alertinline_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_alertinline_0.setParent((Tag) _jspx_th_jato_form_0);
        _jspx_th_cc_alertinline_0.setName("Alert");
        _jspx_th_cc_alertinline_0.setBundleID("testBundle");
        _jspx_th_cc_alertinline_0.doStartTag();
        if (_jspx_th_cc_alertinline_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_alertinline_name_bundleID_nobody.reuse(_jspx_th_cc_alertinline_0);
            return true;
        }
        _jspx_tagPool_cc_alertinline_name_bundleID_nobody.reuse(_jspx_th_cc_alertinline_0);
        return false;
    }

    /**
     * Runs the page title tag, using the same title key as the header, plus a help message key,
     * with buttons shown at top and bottom and the property sheet as its body.
     */
    private boolean _jspx_meth_cc_pagetitle_0(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
                throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  cc:pagetitle
        CCPageTitleTag _jspx_th_cc_pagetitle_0 = (CCPageTitleTag)_jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.get(CCPageTitleTag.class);
        _jspx_th_cc_pagetitle_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_pagetitle_0.setParent((Tag) _jspx_th_jato_form_0);
        _jspx_th_cc_pagetitle_0.setName("PageTitle");
        _jspx_th_cc_pagetitle_0.setBundleID("testBundle");
        _jspx_th_cc_pagetitle_0.setPageTitleText("iiopListeners.PageTitleCreate");
        _jspx_th_cc_pagetitle_0.setShowPageTitleSeparator("true");
        _jspx_th_cc_pagetitle_0.setShowPageButtonsTop("true");
        _jspx_th_cc_pagetitle_0.setShowPageButtonsBottom("true");
        _jspx_th_cc_pagetitle_0.setPageTitleHelpMessage("iiopListenersCreatePageHelp");
        int _jspx_eval_cc_pagetitle_0 = _jspx_th_cc_pagetitle_0.doStartTag();
        if (_jspx_eval_cc_pagetitle_0 != Tag.SKIP_BODY) {
            // If the tag asks for buffering, the property sheet output is captured in the
            // BodyContent, so the tag can place it where it chooses.
            if (_jspx_eval_cc_pagetitle_0 != Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_cc_pagetitle_0.setBodyContent((BodyContent) out);
                _jspx_th_cc_pagetitle_0.doInitBody();
            }
            do {
                out.write("\n\n<!-- PropertySheet -->\n");
                if (_jspx_meth_cc_propertysheet_0(_jspx_th_cc_pagetitle_0, _jspx_page_context))
                    return true;
                out.write('\n');
                out.write('\n');
                int evalDoAfterBody = _jspx_th_cc_pagetitle_0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            // Pops only when a BodyContent was pushed, so the push and pop stay paired on the
            // normal path.
            if (_jspx_eval_cc_pagetitle_0 != Tag.EVAL_BODY_INCLUDE)
                _jspx_page_context.popBody();
        }
        if (_jspx_th_cc_pagetitle_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_cc_pagetitle_0);
            return true;
        }
        _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_cc_pagetitle_0);
        return false;
    }

    /**
     * Runs the property sheet tag without a body, with a name equal to the class name given to the
     * view-bean tag and JavaScript output switched on by the string "true".
     */
    private boolean _jspx_meth_cc_propertysheet_0(JspTag _jspx_th_cc_pagetitle_0, PageContext _jspx_page_context)
                throws Throwable {
        PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();
        //  cc:propertysheet
        CCPropertySheetTag _jspx_th_cc_propertysheet_0 = (CCPropertySheetTag)_jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.get(CCPropertySheetTag.class);
        _jspx_th_cc_propertysheet_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_propertysheet_0.setParent((Tag) _jspx_th_cc_pagetitle_0);
        _jspx_th_cc_propertysheet_0.setName("iiopListenersCreate");
        _jspx_th_cc_propertysheet_0.setBundleID("testBundle");
        _jspx_th_cc_propertysheet_0.setAddJavaScript("true");
        _jspx_th_cc_propertysheet_0.doStartTag();
        // SKIP_PAGE here makes every method up the chain return true and _jspService return early.
        if (_jspx_th_cc_propertysheet_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.reuse(_jspx_th_cc_propertysheet_0);
            return true;
        }
        _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.reuse(_jspx_th_cc_propertysheet_0);
        return false;
    }
}
