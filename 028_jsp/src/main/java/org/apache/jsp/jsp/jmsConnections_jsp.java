/*
 * Renders one HTML page by driving a tree of custom tag handlers in document order. A view-bean
 * tag wraps a header tag, which wraps a post form; the form holds an inline selection script,
 * breadcrumbs, an inline alert and a page title, and the page title holds an action table and a
 * content region. Each helper takes a handler from its own pool, sets its page context, parent and
 * fixed attributes, runs the tag lifecycle and returns the handler to the pool. A true result
 * means SKIP_PAGE was requested, and every caller returns at once. The pools are built in _jspInit
 * and released in _jspDestroy.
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
import com.sun.web.ui.taglib.table.CCActionTableTag;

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
 * The container calls _jspInit once, _jspService per request and _jspDestroy at shutdown; all
 * three work on the same pool fields, so init has to precede any request.
 */
public final class jmsConnections_jsp extends HttpJspBase
    implements JspSourceDependent {

    /**
     * Short label the container can report for this servlet.
     */
    public String getServletInfo() {
        return "jmsConnections";
    }

    /**
     * Paths of the two tag library descriptors the page relies on; static, so every instance
     * shares the one list filled by the initializer below.
     */
    private static Vector dependants;

    static {
        dependants = new Vector(2);
        dependants.add("/WEB-INF/lib/jato.tld");
        dependants.add("/WEB-INF/lib/cc.tld");
    }

    /**
     * Returns the static list itself, so every caller sees the same two entries.
     */
    public List getDependants() {
        return dependants;
    }

    /**
     * One pool per tag and attribute-set combination; a handler taken from a pool is reset with
     * setPageContext, setParent and its attributes before each use and is handed back with reuse.
     */
    private TagHandlerPool _jspx_tagPool_jato_useViewBean_type_className;
    private TagHandlerPool _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName;
    private TagHandlerPool _jspx_tagPool_jato_form_name_method;
    private TagHandlerPool _jspx_tagPool_cc_text_name_nobody;
    private TagHandlerPool _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody;
    private TagHandlerPool _jspx_tagPool_cc_alertinline_name_bundleID_nobody;
    private TagHandlerPool _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID;
    private TagHandlerPool _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionJavascript_rowSelectionType_name_empty_bundleID_nobody;
    private TagHandlerPool _jspx_tagPool_jato_content_name;

    /**
     * Set only when the init parameter below names a class; otherwise it stays null.
     */
    private ResourceInjector _resourceInjector;

    /**
     * Creates every pool from the servlet config; the helper methods call get on these fields, so
     * this must run before the first request.
     */
    public void _jspInit() {
        _jspx_tagPool_jato_useViewBean_type_className = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_jato_form_name_method = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_text_name_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_alertinline_name_bundleID_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionJavascript_rowSelectionType_name_empty_bundleID_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_jato_content_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases the same nine pools built in _jspInit.
     */
    public void _jspDestroy() {
        _jspx_tagPool_jato_useViewBean_type_className.release();
        _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.release();
        _jspx_tagPool_jato_form_name_method.release();
        _jspx_tagPool_cc_text_name_nobody.release();
        _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.release();
        _jspx_tagPool_cc_alertinline_name_bundleID_nobody.release();
        _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.release();
        _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionJavascript_rowSelectionType_name_empty_bundleID_nobody.release();
        _jspx_tagPool_jato_content_name.release();
    }

    /**
     * Per-request entry: sets up the page context, optionally loads a resource injector, runs the
     * view-bean tag whose body emits the whole page, then writes the closing html tag.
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
        // Keeps the top-level writer so the error path below can clear it.
        JspWriter _jspx_out = null;
        PageContext _jspx_page_context = null;


        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            // Set before any writer is obtained, since a charset only applies to writers obtained
            // after it.
            response.setContentType("text/html; charset=UTF-8");
            // The arguments ask for no error page URL, a session, an 8192-character buffer and
            // auto-flush when that buffer fills.
            pageContext = _jspxFactory.getPageContext(this, request, response,
                        null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

            // Optional resource injector, configured through an init parameter
            String resourceInjectorClassName =
                config.getInitParameter(
                    "com.sun.appserv.jsp.resource.injector");
            // The class is loaded by name and built with its no-argument constructor; a bad name
            // throws and lands in the catch block like any other page error.
            if (resourceInjectorClassName != null) {
                _resourceInjector = (ResourceInjector)
                    Class.forName(resourceInjectorClassName).newInstance();
                _resourceInjector.setContext(application);
            }

      out.write("\n\n\n\n\n\n");
    //  jato:useViewBean
    UseViewBeanTag _jspx_th_jato_useViewBean_v0 = (UseViewBeanTag) _jspx_tagPool_jato_useViewBean_type_className.get(UseViewBeanTag.class);
    _jspx_th_jato_useViewBean_v0.setPageContext(_jspx_page_context);
    _jspx_th_jato_useViewBean_v0.setParent(null);
    _jspx_th_jato_useViewBean_v0.setType("com.meltatra.jato.view.ViewBean");
    _jspx_th_jato_useViewBean_v0.setClassName("jmsConnections");
    // doStartTag runs after all setters, since the tag reads its attributes there.
    int _jspx_eval_jato_useViewBean_v0 = _jspx_th_jato_useViewBean_v0.doStartTag();
    // Any result other than SKIP_BODY evaluates the body; this body writes straight to out, with
    // no body buffer pushed.
    if (_jspx_eval_jato_useViewBean_v0 != Tag.SKIP_BODY) {
        ContainerView currentContainerView = null;
        TiledView currentTiledView = null;
        TreeView currentTreeView = null;
        ViewBean viewBean = null;
        // Scripting variables come from the page context's scopes through findAttribute, which
        // yields null when no scope holds the name.
        currentContainerView = (ContainerView)_jspx_page_context.findAttribute("currentContainerView");
        currentTiledView = (TiledView)_jspx_page_context.findAttribute("currentTiledView");
        currentTreeView = (TreeView)_jspx_page_context.findAttribute("currentTreeView");
        viewBean = (ViewBean)_jspx_page_context.findAttribute("viewBean");
        do {
          out.write("\n\n<!-- Define the resource bundle, html, head, meta, stylesheet and body tags -->\n");
          // A true result means a nested tag asked to skip the page; returning here still runs the
          // finally block.
          if (_jspx_meth_cc_header_header_0(_jspx_th_jato_useViewBean_v0, _jspx_page_context))
            return;
          out.write('\n');
          int evalDoAfterBody = _jspx_th_jato_useViewBean_v0.doAfterBody();
          // Re-read after doAfterBody because the tag may have replaced these attributes before
          // another pass.
          currentContainerView = (ContainerView)_jspx_page_context.findAttribute("currentContainerView");
          currentTiledView = (TiledView)_jspx_page_context.findAttribute("currentTiledView");
          currentTreeView = (TreeView)_jspx_page_context.findAttribute("currentTreeView");
          viewBean = (ViewBean)_jspx_page_context.findAttribute("viewBean");
          // Only EVAL_BODY_AGAIN repeats the body; any other value ends the loop.
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
    }
    // On SKIP_PAGE the handler goes back to its pool and the method returns, so the closing html
    // tag is not written.
    if (_jspx_th_jato_useViewBean_v0.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_v0);
        return;
    }
    _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_v0);
      out.write("\n</html>\n");
        }
        catch (Throwable t) {
          // A SkipPageException just ends the page; any other failure discards unflushed buffered
          // output and passes the error to the page context, which forwards to an error page or
          // rethrows.
          if (!(t instanceof SkipPageException)){
              out = _jspx_out;
              if (out != null && out.getBufferSize() != 0)
                  out.clearBuffer();
              if (_jspx_page_context != null)
                  _jspx_page_context.handlePageException(t);
          }
        }
        finally {
            // Runs on every exit, including the early SKIP_PAGE returns, so a created page context
            // always goes back to the factory.
            if (_jspxFactory != null)
                _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }

    /**
     * Renders the header tag and its body, with the view-bean tag as parent; returns true when it
     * or any nested tag requests SKIP_PAGE.
     */
    private boolean _jspx_meth_cc_header_header_0(JspTag parent, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  cc:header
        CCHtmlHeaderTag _jspx_th_cc_header_header_0 = (CCHtmlHeaderTag) _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.get(CCHtmlHeaderTag.class);
        _jspx_th_cc_header_header_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_header_header_0.setParent((Tag) parent);
        // The same string is passed as the page title tag's text further down, so changing one
        // alone makes them differ.
        _jspx_th_cc_header_header_0.setPageTitle("jms.ConnectionPageTitle");
        _jspx_th_cc_header_header_0.setCopyrightYear("2003");
        _jspx_th_cc_header_header_0.setName("HtmlHeader");
        _jspx_th_cc_header_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
        // The breadcrumbs, alert, page title and action table tags below pass this same bundle ID.
        _jspx_th_cc_header_header_0.setBundleID("testBundle");
        int _jspx_eval_cc_header_header_0 = _jspx_th_cc_header_header_0.doStartTag();
        if (_jspx_eval_cc_header_header_0 != Tag.SKIP_BODY) {
            // A result that is neither SKIP_BODY nor EVAL_BODY_INCLUDE asks for a buffered body: a
            // BodyContent is pushed so body writes go into it, handed to the tag, and doInitBody
            // runs before the first pass.
            if (_jspx_eval_cc_header_header_0 != Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_cc_header_header_0.setBodyContent((BodyContent) out);
                _jspx_th_cc_header_header_0.doInitBody();
            }
            // Writes go through out, which points at the pushed BodyContent in the buffered case.
            do {
                out.write("\n\n<!-- Form -->\n");
                if (_jspx_meth_jato_form_form_0(_jspx_th_cc_header_header_0, _jspx_page_context))
                    return true;
                out.write('\n');
                int evalDoAfterBody = _jspx_th_cc_header_header_0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            // popBody restores the enclosing writer and must pair with the pushBody above, which
            // only happened in the buffered case.
            if (_jspx_eval_cc_header_header_0 != Tag.EVAL_BODY_INCLUDE)
                _jspx_page_context.popBody();
        }
        // doEndTag decides whether the rest of the page runs; either way the handler is returned
        // to its pool before leaving.
        if (_jspx_th_cc_header_header_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_header_0);
            return true;
        }
        _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_header_0);
        return false;
    }

    /**
     * Renders the post form and everything inside it, in order: the selection script, breadcrumbs,
     * alert and page title.
     */
    private boolean _jspx_meth_jato_form_form_0(JspTag parent, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  jato:form
        FormTag _jspx_th_jato_form_form = (FormTag) _jspx_tagPool_jato_form_name_method.get(FormTag.class);
        _jspx_th_jato_form_form.setPageContext(_jspx_page_context);
        _jspx_th_jato_form_form.setParent((Tag) parent);
        // The inline script reaches the form through document.form and passes "form" to
        // ccSetButtonDisabled, so the name has to stay "form" for the script to find it.
        _jspx_th_jato_form_form.setName("form");
        _jspx_th_jato_form_form.setMethod("post");
        int _jspx_eval_jato_form_form = _jspx_th_jato_form_form.doStartTag();
        // Unless the start result is SKIP_BODY, the body is written straight to out; no body
        // buffer is pushed for this tag.
        if (_jspx_eval_jato_form_form != Tag.SKIP_BODY) {
            do {
                // The script defines toggleDisabledState; the pathPrefix tag's output lands
                // between the quotes of the pathPrefix string literal, so a quote or line break in
                // that value would break the script.
                out.write("\n\n<script type=\"text/javascript\">\n// This function will toggle the disabled state of action buttons\n// depending on single or multiple selections.\nfunction toggleDisabledState() {\n    // Action button and menu names.\n\n    var pathPrefix = \"");
                if (_jspx_meth_cc_text_pathPrefix_0(_jspx_th_jato_form_form, _jspx_page_context))
                    return true;
                // The function disables the delete button unless an element whose name contains
                // pathPrefix + ".SelectionCheckbox" is checked; with pathPrefix "p", a checked
                // "p.SelectionCheckbox3" enables "p.deleteButton".
                out.write("\";\n    var elementName = pathPrefix + \".SelectionCheckbox\";\n\n    // Document form.\n    var form = document.form; // must match form name above.\n\n    // Flag indicating to disable action button and menu options.\n    var disabled = true;\n\n    // Set flag if a selection has been made.\n    for (i = 0; i < form.elements.length; i++) {\n        var e = form.elements[i];\n        if (e.name != null && e.name.indexOf(elementName) != -1) {\n \t    if (e.checked == true) {\n\t\tdisabled = false;\n\t\tbreak;\n\t    }\n\t}\n    }\n\n    // Toggle action button disabled state.\n    ccSetButtonDisabled((pathPrefix + \".deleteButton\"), \"form\", disabled);\n}\n</script>\n\n<!-- Bread Crumb component -->\n");
                // Breadcrumbs come after the script, then the alert inside a ConMgn div, then the
                // page title.
                if (_jspx_meth_cc_breadcrumbs_BreadCrumb_0(_jspx_th_jato_form_form, _jspx_page_context))
                    return true;
                out.write("\n\n<div class=\"ConMgn\">\n");
                if (_jspx_meth_cc_alertInline_Alert_0(_jspx_th_jato_form_form, _jspx_page_context))
                    return true;
                out.write("\n</div>\n\n<!-- Page Title -->\n");
                if (_jspx_meth_cc_pageTitle_PageTitle_0(_jspx_th_jato_form_form, _jspx_page_context))
                    return true;
                out.write('\n');
                int evalDoAfterBody = _jspx_th_jato_form_form.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        // A SKIP_PAGE here makes every caller up to _jspService return.
        if (_jspx_th_jato_form_form.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_jato_form_name_method.reuse(_jspx_th_jato_form_form);
            return true;
        }
        _jspx_tagPool_jato_form_name_method.reuse(_jspx_th_jato_form_form);
        return false;
    }

    /**
     * Prints the static text named "pathPrefix"; it has no body, so the start result is ignored
     * and only doEndTag's result is checked.
     */
    private boolean _jspx_meth_cc_text_pathPrefix_0(JspTag parent, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();
        //  cc:text
        CCStaticTextFieldTag _jspx_th_cc_text_pathPrefix = (CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_nobody.get(CCStaticTextFieldTag.class);
        _jspx_th_cc_text_pathPrefix.setPageContext(_jspx_page_context);
        _jspx_th_cc_text_pathPrefix.setParent((Tag) parent);
        _jspx_th_cc_text_pathPrefix.setName("pathPrefix");
        _jspx_th_cc_text_pathPrefix.doStartTag();
        if (_jspx_th_cc_text_pathPrefix.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_text_name_nobody.reuse(_jspx_th_cc_text_pathPrefix);
            return true;
        }
        _jspx_tagPool_cc_text_name_nobody.reuse(_jspx_th_cc_text_pathPrefix);
        return false;
    }

    /**
     * Body-less breadcrumbs tag; like the other body-less tags here, only its end result can stop
     * the page.
     */
    private boolean _jspx_meth_cc_breadcrumbs_BreadCrumb_0(JspTag parent, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();
        //  cc:breadcrumbs
        CCBreadCrumbsTag _jspx_th_cc_breadcrumbs_BreadCrumb = (CCBreadCrumbsTag) _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.get(CCBreadCrumbsTag.class);
        _jspx_th_cc_breadcrumbs_BreadCrumb.setPageContext(_jspx_page_context);
        _jspx_th_cc_breadcrumbs_BreadCrumb.setParent((Tag) parent);
        _jspx_th_cc_breadcrumbs_BreadCrumb.setName("BreadCrumb");
        _jspx_th_cc_breadcrumbs_BreadCrumb.setBundleID("testBundle");
        // Boolean attributes on this page are passed as the strings "true" and "false".
        _jspx_th_cc_breadcrumbs_BreadCrumb.setUseGrayBg("true");
        _jspx_th_cc_breadcrumbs_BreadCrumb.doStartTag();
        if (_jspx_th_cc_breadcrumbs_BreadCrumb.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.reuse(_jspx_th_cc_breadcrumbs_BreadCrumb);
            return true;
        }
        _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.reuse(_jspx_th_cc_breadcrumbs_BreadCrumb);
        return false;
    }

    /**
     * Body-less inline alert named "Alert", placed inside the ConMgn div that the form body writes
     * around it.
     */
    private boolean _jspx_meth_cc_alertInline_Alert_0(JspTag parent, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();
        //  cc:alertInline
        CCAlertInlineTag _jspx_th_cc_alertInline_Alert = (CCAlertInlineTag) _jspx_tagPool_cc_alertinline_name_bundleID_nobody.get(CCAlertInlineTag.class);
        _jspx_th_cc_alertInline_Alert.setPageContext(_jspx_page_context);
        _jspx_th_cc_alertInline_Alert.setParent((Tag) parent);
        _jspx_th_cc_alertInline_Alert.setName("Alert");
        _jspx_th_cc_alertInline_Alert.setBundleID("testBundle");
        _jspx_th_cc_alertInline_Alert.doStartTag();
        if (_jspx_th_cc_alertInline_Alert.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_alertinline_name_bundleID_nobody.reuse(_jspx_th_cc_alertInline_Alert);
            return true;
        }
        _jspx_tagPool_cc_alertinline_name_bundleID_nobody.reuse(_jspx_th_cc_alertInline_Alert);
        return false;
    }

    /**
     * Renders the page title and, in its body, the action table followed by the "extra" content
     * region; its body is buffered the same way as the header's.
     */
    private boolean _jspx_meth_cc_pageTitle_PageTitle_0(JspTag parent, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  cc:pageTitle
        CCPageTitleTag _jspx_th_cc_pageTitle_PageTitle = (CCPageTitleTag) _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.get(CCPageTitleTag.class);
        _jspx_th_cc_pageTitle_PageTitle.setPageContext(_jspx_page_context);
        _jspx_th_cc_pageTitle_PageTitle.setParent((Tag) parent);
        _jspx_th_cc_pageTitle_PageTitle.setName("PageTitle");
        _jspx_th_cc_pageTitle_PageTitle.setBundleID("testBundle");
        _jspx_th_cc_pageTitle_PageTitle.setPageTitleText("jms.ConnectionPageTitle");
        _jspx_th_cc_pageTitle_PageTitle.setShowPageTitleSeparator("true");
        // Page buttons are turned off both above and below the title, while the title separator
        // stays on.
        _jspx_th_cc_pageTitle_PageTitle.setShowPageButtonsTop("false");
        _jspx_th_cc_pageTitle_PageTitle.setShowPageButtonsBottom("false");
        _jspx_th_cc_pageTitle_PageTitle.setPageTitleHelpMessage("jmsConnectionsPageHelp");
        int _jspx_eval_cc_pageTitle_PageTitle = _jspx_th_cc_pageTitle_PageTitle.doStartTag();
        if (_jspx_eval_cc_pageTitle_PageTitle != Tag.SKIP_BODY) {
            // Buffered case, as in the header: push, hand the BodyContent to the tag, then
            // doInitBody; popBody below undoes the push.
            if (_jspx_eval_cc_pageTitle_PageTitle != Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_cc_pageTitle_PageTitle.setBodyContent((BodyContent) out);
                _jspx_th_cc_pageTitle_PageTitle.doInitBody();
            }
            do {
                out.write("\n\n<!-- Use table component to display examples -->\n  ");
                // The table is rendered before the content region, and a true result from either
                // skips everything after it.
                if (_jspx_meth_cc_actionTable_resourceTable_0(_jspx_th_cc_pageTitle_PageTitle, _jspx_page_context))
                    return true;
                out.write("\n\n");
                if (_jspx_meth_jato_content_extra_0(_jspx_th_cc_pageTitle_PageTitle, _jspx_page_context))
                    return true;
                out.write('\n');
                int evalDoAfterBody = _jspx_th_cc_pageTitle_PageTitle.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_cc_pageTitle_PageTitle != Tag.EVAL_BODY_INCLUDE)
                _jspx_page_context.popBody();
        }
        if (_jspx_th_cc_pageTitle_PageTitle.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_cc_pageTitle_PageTitle);
            return true;
        }
        _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_cc_pageTitle_PageTitle);
        return false;
    }

    /**
     * Configures the action table named "resourceTable"; it has no body, so everything it shows
     * comes from the attributes set here.
     */
    private boolean _jspx_meth_cc_actionTable_resourceTable_0(JspTag parent, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();
        //  cc:actionTable
        CCActionTableTag _jspx_th_cc_actionTable_resourceTable = (CCActionTableTag) _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionJavascript_rowSelectionType_name_empty_bundleID_nobody.get(CCActionTableTag.class);
        _jspx_th_cc_actionTable_resourceTable.setPageContext(_jspx_page_context);
        _jspx_th_cc_actionTable_resourceTable.setParent((Tag) parent);
        _jspx_th_cc_actionTable_resourceTable.setName("resourceTable");
        _jspx_th_cc_actionTable_resourceTable.setBundleID("testBundle");
        _jspx_th_cc_actionTable_resourceTable.setTitle("jms.ConnectionPageTitleTable");
        // The empty key, title key and summary key are all looked up under the same bundle ID set
        // just above.
        _jspx_th_cc_actionTable_resourceTable.setEmpty("jms.empty");
        _jspx_th_cc_actionTable_resourceTable.setSummary("instances.summary");
        // Multiple selection fits the script, which scans every checkbox and enables delete if any
        // one is checked.
        _jspx_th_cc_actionTable_resourceTable.setRowSelectionType("multiple");
        // The snippet queues toggleDisabledState on a zero-delay timer, so it runs only after the
        // current script event handler returns.
        _jspx_th_cc_actionTable_resourceTable.setSelectionJavascript("setTimeout('toggleDisabledState()', 0)");
        _jspx_th_cc_actionTable_resourceTable.setShowAdvancedSortingIcon("false");
        _jspx_th_cc_actionTable_resourceTable.setShowLowerActions("false");
        _jspx_th_cc_actionTable_resourceTable.setShowPaginationControls("false");
        _jspx_th_cc_actionTable_resourceTable.setShowPaginationIcon("false");
        _jspx_th_cc_actionTable_resourceTable.setShowSelectionIcons("true");
        _jspx_th_cc_actionTable_resourceTable.setShowSelectionSortIcon("false");
        _jspx_th_cc_actionTable_resourceTable.setShowSortingRow("true");
        _jspx_th_cc_actionTable_resourceTable.doStartTag();
        if (_jspx_th_cc_actionTable_resourceTable.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionJavascript_rowSelectionType_name_empty_bundleID_nobody.reuse(_jspx_th_cc_actionTable_resourceTable);
            return true;
        }
        _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionJavascript_rowSelectionType_name_empty_bundleID_nobody.reuse(_jspx_th_cc_actionTable_resourceTable);
        return false;
    }

    /**
     * Renders the content region named "extra"; its body is a single newline, which goes into a
     * pushed BodyContent in the buffered case or straight to the page otherwise.
     */
    private boolean _jspx_meth_jato_content_extra_0(JspTag parent, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  jato:content
        ContentTag _jspx_th_jato_content_extra = (ContentTag) _jspx_tagPool_jato_content_name.get(ContentTag.class);
        _jspx_th_jato_content_extra.setPageContext(_jspx_page_context);
        _jspx_th_jato_content_extra.setParent((Tag) parent);
        _jspx_th_jato_content_extra.setName("extra");
        int _jspx_eval_jato_content_extra = _jspx_th_jato_content_extra.doStartTag();
        if (_jspx_eval_jato_content_extra != Tag.SKIP_BODY) {
            if (_jspx_eval_jato_content_extra != Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_jato_content_extra.setBodyContent((BodyContent) out);
                _jspx_th_jato_content_extra.doInitBody();
            }
            // Repeats while doAfterBody returns EVAL_BODY_AGAIN, each pass writing one more
            // newline.
            do {
                out.write('\n');
                int evalDoAfterBody = _jspx_th_jato_content_extra.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_jato_content_extra != Tag.EVAL_BODY_INCLUDE)
                _jspx_page_context.popBody();
        }
        // Last tag on the page: a SKIP_PAGE here is passed up through the page title, form, header
        // and view-bean levels.
        if (_jspx_th_jato_content_extra.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_extra);
            return true;
        }
        _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_extra);
        return false;
    }
}
