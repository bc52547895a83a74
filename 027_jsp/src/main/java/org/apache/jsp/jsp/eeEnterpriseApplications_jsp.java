/*
 * Renders an HTML page by driving a nested chain of custom tag handlers. _jspService writes the
 * outer markup and runs a useViewBean tag, whose body calls the header helper, which calls the
 * form helper, which in turn calls one helper per child tag in page order; the page-title helper
 * nests the action table and a second content tag. Each handler is borrowed from a TagHandlerPool
 * field created in _jspInit and released in _jspDestroy, and goes back to its pool only after its
 * doEndTag finishes without returning SKIP_PAGE. A helper returns true once any tag returns
 * SKIP_PAGE, and every caller up the chain then returns at once, so no later output is written.
 * The form body also writes inline JavaScript that turns three action buttons on or off depending
 * on whether any table row checkbox is checked.
 */
package org.apache.jsp.jsp;

import com.meltatra.jato.view.ContainerView;
import com.meltatra.jato.view.ViewBean;
import com.sun.web.ui.taglib.html.CCStaticTextFieldTag;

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
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.TagHandlerPool;

public final class eeEnterpriseApplications_jsp
    extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent
{

    /**
     * Paths of the two tag library descriptors this page depends on, returned by getDependants;
     * the initial capacity of 2 matches the two entries added in the static block.
     */
    private static Vector dependants = new Vector(2);
    static {
        dependants.add("/WEB-INF/lib/jato.tld");
        dependants.add("/WEB-INF/lib/cc.tld");
    }
    
    /**
     * One pool per tag-and-attribute combination used on the page. Every field stays null until
     * _jspInit runs, so _jspService and all helpers rely on _jspInit having been called first. A
     * handler taken from a pool keeps no per-use state that the code depends on, because each
     * helper calls every setter again before doStartTag.
     */
    private TagHandlerPool _jspx_tagPool_jato_useViewBean_nobody_type_name_className;
    private TagHandlerPool _jspx_tagPool_cc_html_nobody_pageTitle_name_baseName_bundleID_copyrightYear;
    private TagHandlerPool _jspx_tagPool_jato_form_nobody_name_method;
    /**
     * Shared by both cc:text helpers (_jspx_meth_cc_jato_0 and _jspx_meth_cc_jato_1). Each helper
     * takes its own handler and returns it before the next one runs, so the pool may hand out the
     * same instance twice within one request.
     */
    private TagHandlerPool _jspx_tagPool_cc_jato_nobody_name;
    private TagHandlerPool _jspx_tagPool_cc_breadCrumbs_nobody_useGrayBg_name_bundleID;
    private TagHandlerPool _jspx_tagPool_cc_alert_nobody_name_bundleID;
    /**
     * Shared by both content helpers, the one named resourceStrings and the one named extra, with
     * the same take-configure-return cycle as the cc:text pool.
     */
    private TagHandlerPool _jspx_tagPool_jato_content_nobody_name;
    private TagHandlerPool _jspx_tagPool_cc_pageTitle_nobody_showPageTitleSeparator_pageTitleText_pageTitleHelpMessage_name_showPageButtonsTop_bundleID_showPageButtonsBottom;
    private TagHandlerPool _jspx_tagPool_cc_actionTable_nobody_selectionType_name_summary_showSelectionSortIcon_bundleID_empty_title_showAdvancedSortingIcon_showSelectionIcons_selectionJavascript_showPaginationIcon_showPaginationControls_showSortingRow_showLowerActions;
    private TagHandlerPool _jspx_tagPool_jato_hidden_nobody_name;

    /**
     * Returns a fixed description string, the page name, for the container's servlet info.
     */
    public String getServletInfo()
    {
        return "eeEnterpriseApplications";
    }

    /**
     * Returns the static list itself rather than a copy, so every caller sees the same two
     * descriptor paths.
     */
    public java.util.List getDependants() {
        return dependants;
    }

    /**
     * Creates each of the ten pools from this servlet's configuration. The assignments here pair
     * one to one with the release calls in _jspDestroy, so a pool added to or removed from one
     * method has to be changed in the other as well.
     */
    public void _jspInit()
    {
	this._jspx_tagPool_jato_useViewBean_nobody_type_name_className = TagHandlerPool.getTagHandlerPool(getServletConfig());
	this._jspx_tagPool_cc_html_nobody_pageTitle_name_baseName_bundleID_copyrightYear = TagHandlerPool.getTagHandlerPool(getServletConfig());
	this._jspx_tagPool_jato_form_nobody_name_method = TagHandlerPool.getTagHandlerPool(getServletConfig());
	this._jspx_tagPool_cc_jato_nobody_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
	this._jspx_tagPool_cc_breadCrumbs_nobody_useGrayBg_name_bundleID = TagHandlerPool.getTagHandlerPool(getServletConfig());
	this._jspx_tagPool_cc_alert_nobody_name_bundleID = TagHandlerPool.getTagHandlerPool(getServletConfig());
	this._jspx_tagPool_jato_content_nobody_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
	this._jspx_tagPool_cc_pageTitle_nobody_showPageTitleSeparator_pageTitleText_pageTitleHelpMessage_name_showPageButtonsTop_bundleID_showPageButtonsBottom = TagHandlerPool.getTagHandlerPool(getServletConfig());
	this._jspx_tagPool_cc_actionTable_nobody_selectionType_name_summary_showSelectionSortIcon_bundleID_empty_title_showAdvancedSortingIcon_showSelectionIcons_selectionJavascript_showPaginationIcon_showPaginationControls_showSortingRow_showLowerActions = TagHandlerPool.getTagHandlerPool(getServletConfig());
	this._jspx_tagPool_jato_hidden_nobody_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases every pool created in _jspInit, which lets each pool dispose of the handlers it
     * still holds. No field is reset to null afterwards.
     */
    public void _jspDestroy()
    {
	_jspx_tagPool_jato_useViewBean_nobody_type_name_className.release();
	_jspx_tagPool_cc_html_nobody_pageTitle_name_baseName_bundleID_copyrightYear.release();
	_jspx_tagPool_jato_form_nobody_name_method.release();
	_jspx_tagPool_cc_jato_nobody_name.release();
	_jspx_tagPool_cc_breadCrumbs_nobody_useGrayBg_name_bundleID.release();
	_jspx_tagPool_cc_alert_nobody_name_bundleID.release();
	_jspx_tagPool_jato_content_nobody_name.release();
	_jspx_tagPool_cc_pageTitle_nobody_showPageTitleSeparator_pageTitleText_pageTitleHelpMessage_name_showPageButtonsTop_bundleID_showPageButtonsBottom.release();
	_jspx_tagPool_cc_actionTable_nobody_selectionType_name_summary_showSelectionSortIcon_bundleID_empty_title_showAdvancedSortingIcon_showSelectionIcons_selectionJavascript_showPaginationIcon_showPaginationControls_showSortingRow_showLowerActions.release();
	_jspx_tagPool_jato_hidden_nobody_name.release();
    }

    /**
     * Handles one request: sets up the page context, writes the page through the useViewBean tag
     * and its nested helpers, sends any failure other than SkipPageException to the page context,
     * and always releases the page context in finally.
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
            // The content type and UTF-8 charset are set before the page context creates its
            // writer, since the servlet API applies a charset only to a writer obtained after it
            // is set.
            response.setContentType("text/html; charset=UTF-8");
            // Arguments: no error page URL (null), a session is needed (true), an 8192-byte output
            // buffer, and autoflush on (true), so output beyond 8192 bytes is flushed to the
            // client as it is written.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

            out.write("\n\n\n\n\n\n");
            //  jato:useViewBean
            com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_useViewBean_0 = (com.meltatra.jato.taglib.UseViewBeanTag) _jspx_tagPool_jato_useViewBean_nobody_type_name_className.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
            _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
            _jspx_th_jato_useViewBean_0.setParent(null);
            _jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
            _jspx_th_jato_useViewBean_0.setClassName("eeEnterpriseApplications");
            // Any result other than SKIP_BODY runs the body. The four view variables are read from
            // page-context attributes before the body and again after each doAfterBody, so they
            // always hold what the tag last published. findAttribute searches the page, request,
            // session and application scopes in that order and gives null when the name is absent.
            int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
            if (_jspx_eval_jato_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                ContainerView currentView = null;
                com.meltatra.jato.view.TiledView currentTiledView = null;
                com.meltatra.jato.view.TreeView currentTreeView = null;
                ViewBean viewBean = null;
                currentView = (ContainerView)_jspx_page_context.findAttribute("currentContainerView");
                currentTiledView = (com.meltatra.jato.view.TiledView)_jspx_page_context.findAttribute("currentTiledView");
                currentTreeView = (com.meltatra.jato.view.TreeView)_jspx_page_context.findAttribute("currentTreeView");
                viewBean = (ViewBean)_jspx_page_context.findAttribute("viewBean");
                // The body repeats for as long as doAfterBody returns EVAL_BODY_AGAIN. Unlike the
                // nested tags, this tag never gets pushBody, so its body writes straight to the
                // page writer.
                do {
                    out.write("\n\n<!-- Define the resource bundle, html, head, meta, stylesheet and body tags -->\n");
                    // A true result means a tag deeper down returned SKIP_PAGE. Returning here
                    // skips doEndTag, the pool reuse and the closing </html>, but the finally
                    // block still releases the page context.
                    if (_jspx_meth_cc_html_0(_jspx_th_jato_useViewBean_0, _jspx_page_context))
                        return;
                    out.write('\n');
                    int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
                    currentView = (ContainerView)_jspx_page_context.findAttribute("currentContainerView");
                    currentTiledView = (com.meltatra.jato.view.TiledView)_jspx_page_context.findAttribute("currentTiledView");
                    currentTreeView = (com.meltatra.jato.view.TreeView)_jspx_page_context.findAttribute("currentTreeView");
                    viewBean = (ViewBean)_jspx_page_context.findAttribute("viewBean");
                    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                        break;
                } while (true);
            }
            // SKIP_PAGE from doEndTag also ends the request before the handler goes back to its
            // pool and before the closing tag is written.
            if (_jspx_th_jato_useViewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                return;
            _jspx_tagPool_jato_useViewBean_nobody_type_name_className.reuse(_jspx_th_jato_useViewBean_0);
            // The closing html tag is written only after the outer tag ends. The opening markup
            // comes from the header tag inside the body.
            out.write("\n</html>\n");
        } catch (Throwable t) {
            // SkipPageException is a normal way to stop the page and is swallowed. For any other
            // Throwable, the buffered but unsent output is cleared so the error output is not
            // mixed with half a page, and the error then goes to handlePageException. Output that
            // autoflush has already sent cannot be cleared.
            if (!(t instanceof SkipPageException)){
                out = _jspx_out;
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
            }
        } finally {
            // Runs on every path, including the early returns, so the page context is always
            // released even when a helper stopped the page.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }


    /**
     * Runs the header tag nested in the useViewBean tag. The header gets its title key, name,
     * resource bundle base name and bundle id, and its body runs the form helper. The method
     * returns true only when a SKIP_PAGE was seen here or below, and false after the handler goes
     * back to its pool.
     */
    private boolean _jspx_meth_cc_html_0(JspTag _jspx_th_jato_useViewBean_0, PageContext _jspx_page_context)
        throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  cc:header
        com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_cc_html_0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _jspx_tagPool_cc_html_nobody_pageTitle_name_baseName_bundleID_copyrightYear.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
        _jspx_th_cc_html_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_html_0.setParent((Tag) _jspx_th_jato_useViewBean_0);
        _jspx_th_cc_html_0.setPageTitle("applications.PageTitleEnterpriseApps");
        _jspx_th_cc_html_0.setCopyrightYear("2003");
        _jspx_th_cc_html_0.setName("HtmlHeader");
        _jspx_th_cc_html_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
        _jspx_th_cc_html_0.setBundleID("testBundle");
        int _jspx_eval_cc_html_0 = _jspx_th_cc_html_0.doStartTag();
        if (_jspx_eval_cc_html_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            // A result that is neither SKIP_BODY nor EVAL_BODY_INCLUDE asks for buffering.
            // pushBody returns a BodyContent that becomes out, so the body's writes go to the tag
            // instead of the response until popBody. The tag then receives that buffer before
            // doInitBody runs.
            if (_jspx_eval_cc_html_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_cc_html_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_cc_html_0.doInitBody();
            }
            do {
                out.write('\n');
                out.write('\n');
                if (_jspx_meth_jato_form_0(_jspx_th_cc_html_0, _jspx_page_context))
                    return true;
                out.write('\n');
                int evalDoAfterBody = _jspx_th_cc_html_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            // popBody restores the enclosing writer. Its condition has to match the pushBody
            // condition exactly, or the writer stack would get out of step.
            if (_jspx_eval_cc_html_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
        }
        if (_jspx_th_cc_html_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_cc_html_nobody_pageTitle_name_baseName_bundleID_copyrightYear.reuse(_jspx_th_cc_html_0);
        return false;
    }


    /**
     * Runs the post form named form, whose body emits the button-control script and then each
     * child component in page order: breadcrumbs, the alert inside a ConMgn div, resourceStrings
     * content, the page title (which holds the table) and the hidden field. The helper keeps the
     * same true-means-stop contract as the others.
     */
    private boolean _jspx_meth_jato_form_0(JspTag _jspx_th_cc_html_0, PageContext _jspx_page_context)
        throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  jato:form
        com.meltatra.jato.taglib.html.FormTag _jspx_th_jato_form_0 = (com.meltatra.jato.taglib.html.FormTag) _jspx_tagPool_jato_form_nobody_name_method.get(com.meltatra.jato.taglib.html.FormTag.class);
        _jspx_th_jato_form_0.setPageContext(_jspx_page_context);
        _jspx_th_jato_form_0.setParent((Tag) _jspx_th_cc_html_0);
        _jspx_th_jato_form_0.setName("form");
        _jspx_th_jato_form_0.setMethod("post");
        int _jspx_eval_jato_form_0 = _jspx_th_jato_form_0.doStartTag();
        if (_jspx_eval_jato_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                // The JavaScript string literal for pathPrefix is split around the cc:text helper,
                // so whatever that tag renders lands between the quotes and becomes the script's
                // pathPrefix. disableButtons then disables the undeploy, enable and disable
                // buttons, found by pathPrefix plus the button suffix in the form named form.
                out.write("\n\n<script type=\"text/javascript\">\nfunction disableButtons() {\n    var pathPrefix = \"");
                if (_jspx_meth_cc_jato_0((javax.servlet.jsp.tagext.JspTag) _jspx_th_jato_form_0, _jspx_page_context))
                    return true;
                out.write("\";\n    ccSetButtonDisabled((pathPrefix + \".undeployButton\"), \"form\", true);\n    ccSetButtonDisabled((pathPrefix + \".enableButton\"), \"form\", true);\n    ccSetButtonDisabled((pathPrefix + \".disableButton\"), \"form\", true);\n}\n\n// This function will toggle the disabled state of action buttons\n// depending on single or multiple selections.\nfunction toggleDisabledState() {\n    // Action button and menu names.\n\n    var pathPrefix = \"");
                // The same cc:text tag is rendered a second time to fill in pathPrefix for
                // toggleDisabledState, because each script function declares its own local
                // pathPrefix.
                if (_jspx_meth_cc_jato_1((javax.servlet.jsp.tagext.JspTag) _jspx_th_jato_form_0, _jspx_page_context))
                    return true;
                // The script marks the buttons disabled unless a form element whose name contains
                // pathPrefix plus .SelectionCheckbox is checked. For example, if pathPrefix
                // renders as P and the element P.SelectionCheckbox2 is checked, disabled becomes
                // false and all three buttons are enabled. document.form depends on the form name
                // set to form in this method.
                out.write("\";\n    var elementName = pathPrefix + \".SelectionCheckbox\";\n\n    // Document form.\n    var form = document.form; // must match form name above.\n\n    // Flag indicating to disable action button and menu options.\n    var disabled = true;\n\n    // Set flag if a selection has been made.\n    for (i = 0; i < form.elements.length; i++) {\n        var e = form.elements[i];\n        if (e.name != null && e.name.indexOf(elementName) != -1) {\n \t    if (e.checked == true) {\n\t\tdisabled = false;\n\t\tbreak;\n\t    }\n\t}\n    }\n\n    // Toggle action button disabled state.\n    ccSetButtonDisabled((pathPrefix + \".undeployButton\"), \"form\", disabled);\n    ccSetButtonDisabled((pathPrefix + \".enableButton\"), \"form\", disabled);\n    ccSetButtonDisabled((pathPrefix + \".disableButton\"), \"form\", disabled);\n}\n</script>\n\n<!-- Bread Crumb component -->\n");
                if (_jspx_meth_cc_breadCrumbs_0((javax.servlet.jsp.tagext.JspTag) _jspx_th_jato_form_0, _jspx_page_context))
                    return true;
                // The alert component sits inside a ConMgn div, opened before the helper call and
                // closed after it.
                out.write("\n\n<div class=\"ConMgn\">\n");
                if (_jspx_meth_cc_alert_0((javax.servlet.jsp.tagext.JspTag) _jspx_th_jato_form_0, _jspx_page_context))
                    return true;
                out.write("\n</div>\n");
                // Content tag named resourceStrings; its body is the fixed text msg.wait.
                if (_jspx_meth_jato_content_0((javax.servlet.jsp.tagext.JspTag) _jspx_th_jato_form_0, _jspx_page_context))
                    return true;
                out.write("\n\n<!-- Page Title -->\n");
                if (_jspx_meth_cc_pageTitle_0((javax.servlet.jsp.tagext.JspTag) _jspx_th_jato_form_0, _jspx_page_context))
                    return true;
                out.write('\n');
                // The hidden field is written inside the form body, so it is sent with the form's
                // post.
                if (_jspx_meth_jato_hidden_0((javax.servlet.jsp.tagext.JspTag) _jspx_th_jato_form_0, _jspx_page_context))
                    return true;
                out.write('\n');
                int evalDoAfterBody = _jspx_th_jato_form_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_jato_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_jato_form_nobody_name_method.reuse(_jspx_th_jato_form_0);
        return false;
    }


    /**
     * Renders a static text field named pathPrefix that has no body, so the doStartTag result is
     * not checked. Only doEndTag decides whether the page stops.
     */
    private boolean _jspx_meth_cc_jato_0(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
        throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  cc:text
        CCStaticTextFieldTag _jspx_th_cc_jato_0 = (CCStaticTextFieldTag) _jspx_tagPool_cc_jato_nobody_name.get(CCStaticTextFieldTag.class);
        _jspx_th_cc_jato_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_jato_0.setParent((Tag) _jspx_th_jato_form_0);
        _jspx_th_cc_jato_0.setName("pathPrefix");
        _jspx_th_cc_jato_0.doStartTag();
        if (_jspx_th_cc_jato_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_cc_jato_nobody_name.reuse(_jspx_th_cc_jato_0);
        return false;
    }


    /**
     * Identical to _jspx_meth_cc_jato_0 apart from the handler variable, and called at the second
     * pathPrefix slot in the script. Both use one pool, so the setters run again here in case the
     * handler returned earlier is handed out again.
     */
    private boolean _jspx_meth_cc_jato_1(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
        throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  cc:text
        CCStaticTextFieldTag _jspx_th_cc_jato_1 = (CCStaticTextFieldTag) _jspx_tagPool_cc_jato_nobody_name.get(CCStaticTextFieldTag.class);
        _jspx_th_cc_jato_1.setPageContext(_jspx_page_context);
        _jspx_th_cc_jato_1.setParent((Tag) _jspx_th_jato_form_0);
        _jspx_th_cc_jato_1.setName("pathPrefix");
        _jspx_th_cc_jato_1.doStartTag();
        if (_jspx_th_cc_jato_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_cc_jato_nobody_name.reuse(_jspx_th_cc_jato_1);
        return false;
    }


    /**
     * Renders the BreadCrumb component with the testBundle bundle id and a gray background, as a
     * tag without a body.
     */
    private boolean _jspx_meth_cc_breadCrumbs_0(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
        throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  cc:breadcrumbs
        com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag _jspx_th_cc_breadCrumbs_0 = (com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag) _jspx_tagPool_cc_breadCrumbs_nobody_useGrayBg_name_bundleID.get(com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag.class);
        _jspx_th_cc_breadCrumbs_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_breadCrumbs_0.setParent((Tag) _jspx_th_jato_form_0);
        _jspx_th_cc_breadCrumbs_0.setName("BreadCrumb");
        _jspx_th_cc_breadCrumbs_0.setBundleID("testBundle");
        _jspx_th_cc_breadCrumbs_0.setUseGrayBg("true");
        _jspx_th_cc_breadCrumbs_0.doStartTag();
        if (_jspx_th_cc_breadCrumbs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_cc_breadCrumbs_nobody_useGrayBg_name_bundleID.reuse(_jspx_th_cc_breadCrumbs_0);
        return false;
    }


    /**
     * Renders the inline alert named Alert with the testBundle bundle id. It has no body, so only
     * doEndTag is checked.
     */
    private boolean _jspx_meth_cc_alert_0(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
        throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  cc:alertinline
        com.sun.web.ui.taglib.alert.CCAlertInlineTag _jspx_th_cc_alert_0 = (com.sun.web.ui.taglib.alert.CCAlertInlineTag) _jspx_tagPool_cc_alert_nobody_name_bundleID.get(com.sun.web.ui.taglib.alert.CCAlertInlineTag.class);
        _jspx_th_cc_alert_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_alert_0.setParent((Tag) _jspx_th_jato_form_0);
        _jspx_th_cc_alert_0.setName("Alert");
        _jspx_th_cc_alert_0.setBundleID("testBundle");
        _jspx_th_cc_alert_0.doStartTag();
        if (_jspx_th_cc_alert_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_cc_alert_nobody_name_bundleID.reuse(_jspx_th_cc_alert_0);
        return false;
    }


    /**
     * Runs the content tag named resourceStrings. The msg.wait body is written straight to the
     * page when doStartTag returns EVAL_BODY_INCLUDE, or into a pushed BodyContent when buffering
     * is requested. What happens to buffered text is up to the tag.
     */
    private boolean _jspx_meth_jato_content_0(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
        throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  jato:content
        com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_0 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_nobody_name.get(com.meltatra.jato.taglib.ContentTag.class);
        _jspx_th_jato_content_0.setPageContext(_jspx_page_context);
        _jspx_th_jato_content_0.setParent((Tag) _jspx_th_jato_form_0);
        _jspx_th_jato_content_0.setName("resourceStrings");
        int _jspx_eval_jato_content_0 = _jspx_th_jato_content_0.doStartTag();
        if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_jato_content_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_jato_content_0.doInitBody();
            }
            do {
                out.write("\nmsg.wait\n");
                int evalDoAfterBody = _jspx_th_jato_content_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
        }
        if (_jspx_th_jato_content_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_jato_content_nobody_name.reuse(_jspx_th_jato_content_0);
        return false;
    }


    /**
     * Runs the page-title tag with its title key, help message key, separator shown and top and
     * bottom page buttons hidden. Its body holds the action table and the extra content tag, and
     * may be buffered with the same pushBody and popBody pattern used by the header.
     */
    private boolean _jspx_meth_cc_pageTitle_0(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
        throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  cc:pagetitle
        com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_cc_pageTitle_0 = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) _jspx_tagPool_cc_pageTitle_nobody_showPageTitleSeparator_pageTitleText_pageTitleHelpMessage_name_showPageButtonsTop_bundleID_showPageButtonsBottom.get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
        _jspx_th_cc_pageTitle_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_pageTitle_0.setParent((Tag) _jspx_th_jato_form_0);
        _jspx_th_cc_pageTitle_0.setName("PageTitle");
        _jspx_th_cc_pageTitle_0.setBundleID("testBundle");
        _jspx_th_cc_pageTitle_0.setPageTitleText("applications.PageTitleEnterpriseApps");
        _jspx_th_cc_pageTitle_0.setShowPageTitleSeparator("true");
        _jspx_th_cc_pageTitle_0.setShowPageButtonsTop("false");
        _jspx_th_cc_pageTitle_0.setShowPageButtonsBottom("false");
        _jspx_th_cc_pageTitle_0.setPageTitleHelpMessage("enterpriseApplicationsPageHelp");
        int _jspx_eval_cc_pageTitle_0 = _jspx_th_cc_pageTitle_0.doStartTag();
        if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_cc_pageTitle_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_cc_pageTitle_0.doInitBody();
            }
            do {
                out.write("\n<br />\n<!-- Use table component to display examples -->\n");
                // The table is a child of the page title, so it inherits buffering: when the
                // page-title tag asked for a BodyContent, the table's output goes into it.
                if (_jspx_meth_cc_actionTable_0((javax.servlet.jsp.tagext.JspTag) _jspx_th_cc_pageTitle_0, _jspx_page_context))
                    return true;
                out.write('\n');
                out.write('\n');
                if (_jspx_meth_jato_content_1((javax.servlet.jsp.tagext.JspTag) _jspx_th_cc_pageTitle_0, _jspx_page_context))
                    return true;
                out.write('\n');
                int evalDoAfterBody = _jspx_th_cc_pageTitle_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
        }
        if (_jspx_th_cc_pageTitle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_cc_pageTitle_nobody_showPageTitleSeparator_pageTitleText_pageTitleHelpMessage_name_showPageButtonsTop_bundleID_showPageButtonsBottom.reuse(_jspx_th_cc_pageTitle_0);
        return false;
    }


    /**
     * Configures the enterpriseAppsTable action table: multiple selection, selection icons and
     * sorting row shown, and pagination, advanced sorting, selection sorting and lower actions
     * hidden. Summary, title and empty-table text are given as keys into the testBundle bundle.
     */
    private boolean _jspx_meth_cc_actionTable_0(JspTag _jspx_th_cc_pageTitle_0, PageContext _jspx_page_context)
        throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  cc:actiontable
        com.sun.web.ui.taglib.table.CCActionTableTag _jspx_th_cc_actionTable_0 = (com.sun.web.ui.taglib.table.CCActionTableTag) _jspx_tagPool_cc_actionTable_nobody_selectionType_name_summary_showSelectionSortIcon_bundleID_empty_title_showAdvancedSortingIcon_showSelectionIcons_selectionJavascript_showPaginationIcon_showPaginationControls_showSortingRow_showLowerActions.get(com.sun.web.ui.taglib.table.CCActionTableTag.class);
        _jspx_th_cc_actionTable_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_actionTable_0.setParent((Tag) _jspx_th_cc_pageTitle_0);
        _jspx_th_cc_actionTable_0.setName("enterpriseAppsTable");
        _jspx_th_cc_actionTable_0.setBundleID("testBundle");
        _jspx_th_cc_actionTable_0.setSummary("instances.summary");
        _jspx_th_cc_actionTable_0.setTitle("applications.TableTitleEnterpriseApps");
        _jspx_th_cc_actionTable_0.setEmpty("applications.empty");
        _jspx_th_cc_actionTable_0.setSelectionType("multiple");
        // Each selection change runs toggleDisabledState, defined in the form's script, through
        // setTimeout with a delay of 0. This defers the check until the current event handler
        // returns, so the checkbox states it reads are already updated.
        _jspx_th_cc_actionTable_0.setSelectionJavascript("setTimeout('toggleDisabledState()', 0)");
        _jspx_th_cc_actionTable_0.setShowAdvancedSortingIcon("false");
        _jspx_th_cc_actionTable_0.setShowLowerActions("false");
        _jspx_th_cc_actionTable_0.setShowPaginationControls("false");
        _jspx_th_cc_actionTable_0.setShowPaginationIcon("false");
        _jspx_th_cc_actionTable_0.setShowSelectionIcons("true");
        _jspx_th_cc_actionTable_0.setShowSelectionSortIcon("false");
        _jspx_th_cc_actionTable_0.setShowSortingRow("true");
        _jspx_th_cc_actionTable_0.doStartTag();
        if (_jspx_th_cc_actionTable_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_cc_actionTable_nobody_selectionType_name_summary_showSelectionSortIcon_bundleID_empty_title_showAdvancedSortingIcon_showSelectionIcons_selectionJavascript_showPaginationIcon_showPaginationControls_showSortingRow_showLowerActions.reuse(_jspx_th_cc_actionTable_0);
        return false;
    }


    /**
     * Runs the content tag named extra, whose body is a single newline, with the same
     * include-or-buffer handling as _jspx_meth_jato_content_0. It borrows from the shared content
     * pool.
     */
    private boolean _jspx_meth_jato_content_1(JspTag _jspx_th_cc_pageTitle_0, PageContext _jspx_page_context)
        throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  jato:content
        com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_1 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_nobody_name.get(com.meltatra.jato.taglib.ContentTag.class);
        _jspx_th_jato_content_1.setPageContext(_jspx_page_context);
        _jspx_th_jato_content_1.setParent((Tag) _jspx_th_cc_pageTitle_0);
        _jspx_th_jato_content_1.setName("extra");
        int _jspx_eval_jato_content_1 = _jspx_th_jato_content_1.doStartTag();
        if (_jspx_eval_jato_content_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_jato_content_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_jato_content_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_jato_content_1.doInitBody();
            }
            do {
                out.write('\n');
                int evalDoAfterBody = _jspx_th_jato_content_1.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_jato_content_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
        }
        if (_jspx_th_jato_content_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_jato_content_nobody_name.reuse(_jspx_th_jato_content_1);
        return false;
    }


    /**
     * Renders the hidden field named HiddenApplicationType inside the form. It has no body, so
     * only doEndTag decides whether the page stops.
     */
    private boolean _jspx_meth_jato_hidden_0(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
        throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  jato:hidden
        com.meltatra.jato.taglib.html.HiddenTag _jspx_th_jato_hidden_0 = (com.meltatra.jato.taglib.html.HiddenTag) _jspx_tagPool_jato_hidden_nobody_name.get(com.meltatra.jato.taglib.html.HiddenTag.class);
        _jspx_th_jato_hidden_0.setPageContext(_jspx_page_context);
        _jspx_th_jato_hidden_0.setParent((Tag) _jspx_th_jato_form_0);
        _jspx_th_jato_hidden_0.setName("HiddenApplicationType");
        _jspx_th_jato_hidden_0.doStartTag();
        if (_jspx_th_jato_hidden_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_jato_hidden_nobody_name.reuse(_jspx_th_jato_hidden_0);
        return false;
    }

}
