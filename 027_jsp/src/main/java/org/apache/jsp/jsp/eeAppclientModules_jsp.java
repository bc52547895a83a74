/*
 * Renders an HTML page that has a header, a POST form, a script that enables an undeploy button
 * only while a checkbox is ticked, breadcrumbs, an inline alert, a page title wrapping a
 * multi-select action table, and a hidden field. It does this by driving a fixed tree of JATO and
 * CC custom tags through the standard JSP tag protocol. _jspService sets up the page context and
 * runs the root view-bean tag, whose body calls the header method; that calls the form method,
 * which calls each child method in document order. Each child method gets a handler from a factory
 * method, runs doStartTag, the body loop and doEndTag, and returns true when the rest of the page
 * must be skipped; every caller passes that upward until _jspService returns. The per-tag
 * TagHandlerPool fields are created in _jspInit, released in _jspDestroy and shared by all
 * requests, so _jspInit must run before any request. The lazily cached Class fields are also
 * shared by all requests.
 */
package org.apache.jsp.jsp;

import com.meltatra.jato.taglib.UseViewBeanTag;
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
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;

/**
 * The container shares one instance across requests, so per-request state lives only in locals and
 * the PageContext, while fields hold pools and cached classes.
 */
public final class eeAppclientModules_jsp
    extends HttpJspBase
    implements JspSourceDependent
{

    /**
     * Holds the two tag library descriptor paths the page depends on; it is filled once in the
     * static initializer and getDependants returns this same Vector rather than a copy.
     */
    private static java.util.Vector _jspx_dependants;

    /**
     * Each pool serves one tag position in the page: a factory method takes a handler from it, and
     * the rendering method gives it back with reuse after a normal end; all pools are null until
     * _jspInit runs.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_th_jato_useViewBean_viewBean;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_th_cc_header_HtmlHeader_testBundle;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_th_jato_form_form;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_th_cc_static_pathPrefix;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_th_cc_breadcrumbs_BreadCrumb_testBundle_useGrayBackground;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_th_cc_alertInline_Alert_testBundle;
    // Shared by both jato:content tags (resourceStrings and extra)
    private org.apache.jasper.runtime.TagHandlerPool _jspx_th_jato_content_resourceStrings;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_th_cc_pageTitle_PageTitle_testBundle_pageSep_showPageBtnsTop;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_th_cc_actionTable_appclientModulesTable_testBundle;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_th_jato_hidden_HiddenApplicationType;

    /**
     * Nothing is set up here because the pools need the ServletConfig, which is only supplied when
     * the container initializes the servlet.
     */
    public eeAppclientModules_jsp()
    {
    }

    /**
     * Runs once when the class loads, before any instance exists; the capacity of 2 matches the
     * two entries added.
     */
    static 
    {
        _jspx_dependants = new Vector(2);
        _jspx_dependants.add("/WEB-INF/lib/jato.tld");
        _jspx_dependants.add("/WEB-INF/lib/cc.tld");
    }

    public String getServletInfo()
    {
        return "eeAppclientModules";
    }

    /**
     * The Jasper runtime reads this list to learn which resources the page depends on, so a change
     * to either descriptor can mark the page as out of date.
     */
    public List getDependants()
    {
        return _jspx_dependants;
    }

    /**
     * HttpJspBase.init calls this once per instance, before any request, and it creates one pool
     * per tag field from the servlet config, whose init parameters the pool reads for its
     * settings.
     */
    public void _jspInit()
    {
        _jspx_th_jato_useViewBean_viewBean = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_th_cc_header_HtmlHeader_testBundle = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_th_jato_form_form = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_th_cc_static_pathPrefix = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_th_cc_breadcrumbs_BreadCrumb_testBundle_useGrayBackground = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_th_cc_alertInline_Alert_testBundle = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_th_jato_content_resourceStrings = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_th_cc_pageTitle_PageTitle_testBundle_pageSep_showPageBtnsTop = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_th_cc_actionTable_appclientModulesTable_testBundle = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_th_jato_hidden_HiddenApplicationType = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Called when the container takes the servlet out of service; each pool created in _jspInit is
     * released here, so a new pool field has to be added to both methods.
     */
    public void _jspDestroy()
    {
        _jspx_th_jato_useViewBean_viewBean.release();
        _jspx_th_cc_header_HtmlHeader_testBundle.release();
        _jspx_th_jato_form_form.release();
        _jspx_th_cc_static_pathPrefix.release();
        _jspx_th_cc_breadcrumbs_BreadCrumb_testBundle_useGrayBackground.release();
        _jspx_th_cc_alertInline_Alert_testBundle.release();
        _jspx_th_jato_content_resourceStrings.release();
        _jspx_th_cc_pageTitle_PageTitle_testBundle_pageSep_showPageBtnsTop.release();
        _jspx_th_cc_actionTable_appclientModulesTable_testBundle.release();
        _jspx_th_jato_hidden_HiddenApplicationType.release();
    }

    /**
     * Handles each request: it builds the page context, writes literal text around the tag tree,
     * and releases the context in finally on every exit, including the early returns taken when a
     * tag skips the rest of the page.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
    {
        // These are declared before the try so the catch and finally blocks can test which ones
        // were set before an exception.
        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        HttpSession session = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;
        PageContext _jspx_page_context = null;
        try
        {
            _jspxFactory = JspFactory.getDefaultFactory();
            // The content type is set before the page context exists so that the writer it creates
            // encodes output as UTF-8.
            response.setContentType("text/html; charset=UTF-8");
            // The arguments mean no error page URL, session required, an 8192-byte buffer and
            // auto-flush on, so a full buffer is flushed to the client instead of raising an
            // overflow error.
            pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            // Because the session flag above is true, a session is created if the request does not
            // already have one.
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;
            // These blank lines reach the client ahead of the header tag's markup.
            out.write("\n\n\n\n\n\n");
            // The view-bean tag is the root of the tag tree, so it is given no parent.
            UseViewBeanTag _jspx_th_jato_useViewBean_viewBean = (UseViewBeanTag)_jspx_th_jato_useViewBean_viewBean_jspTag(_jspx_page_context, null);
            // A start result of 0 (SKIP_BODY) skips the body; any other value runs it, and since
            // no body buffer is pushed here, body output goes straight to the page writer.
            if(_jspx_th_jato_useViewBean_viewBean.doStartTag() != 0)
            {
                // These locals mirror scripting variables; findAttribute searches the page,
                // request, session and then application scope and yields null when a name is
                // absent, while a value of the wrong type would throw ClassCastException.
                com.meltatra.jato.view.ContainerView currentContainerView = null;
                com.meltatra.jato.view.TiledView currentTiledView = null;
                com.meltatra.jato.view.TreeView currentTreeView = null;
                com.meltatra.jato.view.ViewBean viewBean = null;
                currentContainerView = (com.meltatra.jato.view.ContainerView)_jspx_page_context.findAttribute("currentContainerView");
                currentTiledView = (com.meltatra.jato.view.TiledView)_jspx_page_context.findAttribute("currentTiledView");
                currentTreeView = (com.meltatra.jato.view.TreeView)_jspx_page_context.findAttribute("currentTreeView");
                viewBean = (com.meltatra.jato.view.ViewBean)_jspx_page_context.findAttribute("viewBean");
                // Each pass renders the header subtree and then asks doAfterBody whether to
                // repeat; only 2 (EVAL_BODY_AGAIN) repeats, and any other value leaves the loop.
                do
                {
                    out.write("\n\n<!-- Define the resource bundle, html, head, meta, stylesheet and body tags -->\n");
                    // A true result means some nested doEndTag returned SKIP_PAGE; returning here
                    // drops the rest of the page, lets finally release the context, and does not
                    // give the view-bean handler back to its pool.
                    if(_jspx_meth_cc_header_HtmlHeader_testBundle(_jspx_th_jato_useViewBean_viewBean, _jspx_page_context))
                        return;
                    out.write("\n");
                    int evalDoAfterBody = _jspx_th_jato_useViewBean_viewBean.doAfterBody();
                    // The locals are read again after doAfterBody, so any attribute changes the
                    // tag made in that pass are visible to the next pass.
                    currentContainerView = (com.meltatra.jato.view.ContainerView)_jspx_page_context.findAttribute("currentContainerView");
                    currentTiledView = (com.meltatra.jato.view.TiledView)_jspx_page_context.findAttribute("currentTiledView");
                    currentTreeView = (com.meltatra.jato.view.TreeView)_jspx_page_context.findAttribute("currentTreeView");
                    viewBean = (com.meltatra.jato.view.ViewBean)_jspx_page_context.findAttribute("viewBean");
                    if(evalDoAfterBody != 2)
                        break;
                } while(true);
            }
            // A result of 5 (SKIP_PAGE) ends the request without writing the closing html tag and
            // without returning the handler to its pool.
            if(_jspx_th_jato_useViewBean_viewBean.doEndTag() == 5)
                return;
            // The handler goes back only after a normal end; "this." selects the pool field
            // because a local of the same name shadows it.
            this._jspx_th_jato_useViewBean_viewBean.reuse(_jspx_th_jato_useViewBean_viewBean);
            out.write("\n</html>\n");
        }
        catch(Throwable t)
        {
            // SkipPageException is a normal way to stop a page, so it is swallowed; every other
            // Throwable, including NoClassDefFoundError from the class helpers, takes the error
            // path.
            if(!(t instanceof SkipPageException))
            {
                out = _jspx_out;
                // Clears buffered output that has not been sent, so error output is not appended
                // to half a page; a buffer size of 0 means there is nothing to clear.
                if(out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                // With no error page URL given when the context was created, handlePageException
                // passes the exception on to the container instead of forwarding.
                if(_jspx_page_context != null)
                    _jspx_page_context.handlePageException(t);
            }
        }
        finally
        {
            // Runs on every exit, including the early returns in the try block, so each page
            // context obtained from the factory is handed back to it.
            if(_jspxFactory != null)
                _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }

    /**
     * Runs the header tag under the view-bean tag; its body holds the whole form subtree, and the
     * method returns true only when this tag or a descendant asked to skip the page.
     */
    private boolean _jspx_meth_cc_header_HtmlHeader_testBundle(JspTag _jspx_th_jato_useViewBean_viewBean, PageContext _jspx_page_context)
        throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        // This is captured before any pushBody, so out is the enclosing writer unless the buffered
        // branch below replaces it.
        JspWriter out = _jspx_page_context.getOut();
        CCHtmlHeaderTag _jspx_th_cc_header_HtmlHeader_testBundle = (CCHtmlHeaderTag)_jspx_th_cc_header_HtmlHeader_testBundle_jspTag(_jspx_page_context, (Tag)_jspx_th_jato_useViewBean_viewBean);
        int _jspx_eval_cc_header_HtmlHeader_testBundle = _jspx_th_cc_header_HtmlHeader_testBundle.doStartTag();
        // Start results: 0 skips the body, 1 (EVAL_BODY_INCLUDE) writes it straight to the
        // enclosing writer, and any other value, such as 2 (EVAL_BODY_BUFFERED), buffers it.
        if(_jspx_eval_cc_header_HtmlHeader_testBundle != 0)
        {
            if(_jspx_eval_cc_header_HtmlHeader_testBundle != 1)
            {
                // pushBody makes a BodyContent the page context's current writer; nested methods
                // call getOut themselves, so their output also lands in this buffer, and the tag
                // decides later what to emit from it.
                out = _jspx_page_context.pushBody();
                _jspx_th_cc_header_HtmlHeader_testBundle.setBodyContent((BodyContent)out);
                // doInitBody runs once, before the first pass of the body, and only in the
                // buffered case.
                _jspx_th_cc_header_HtmlHeader_testBundle.doInitBody();
            }
            do
            {
                out.write("\n\n");
                // The header handler is passed as the parent so the form tag can find its
                // enclosing tag through getParent.
                if(_jspx_meth_jato_form_form(_jspx_th_cc_header_HtmlHeader_testBundle, _jspx_page_context))
                    return true;
                out.write("\n");
                int evalDoAfterBody = _jspx_th_cc_header_HtmlHeader_testBundle.doAfterBody();
                if(evalDoAfterBody != 2)
                    break;
            } while(true);
            // This test must match the pushBody condition above; popping without a matching push
            // would unbalance the writer stack and send later output to the wrong writer.
            if(_jspx_eval_cc_header_HtmlHeader_testBundle != 1)
                _jspx_page_context.popBody();
        }
        // doEndTag runs even when the body was skipped; 5 (SKIP_PAGE) makes the method return true
        // without returning the handler to its pool.
        if(_jspx_th_cc_header_HtmlHeader_testBundle.doEndTag() == 5)
        {
            return true;
        } else
        {
            // After a normal end the handler goes back to the pool, where a later request can get
            // it; its factory sets every attribute again at that point.
            this._jspx_th_cc_header_HtmlHeader_testBundle.reuse(_jspx_th_cc_header_HtmlHeader_testBundle);
            return false;
        }
    }

    /**
     * Runs the form tag; its body writes the selection script, then the children in document
     * order: path prefix inside the script, breadcrumbs, alert, resource strings, page title with
     * the table, and the hidden field. Any child that returns true stops the method at once.
     */
    private boolean _jspx_meth_jato_form_form(JspTag _jspx_th_cc_header_HtmlHeader_testBundle, PageContext _jspx_page_context)
        throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        com.meltatra.jato.taglib.html.FormTag _jspx_th_jato_form_form = (com.meltatra.jato.taglib.html.FormTag)_jspx_th_jato_form_form_jspTag(_jspx_page_context, (Tag)_jspx_th_cc_header_HtmlHeader_testBundle);
        // Any start result other than 0 renders the body, and since no buffer is pushed, the
        // output goes to whatever writer is current.
        if(_jspx_th_jato_form_form.doStartTag() != 0)
        {
            do
            {
                // This literal ends inside a JavaScript string; the static-text tag below writes
                // its value there, and the next literal closes the quote. For example, if that tag
                // wrote P, the script would look for names containing "P.SelectionCheckbox" and
                // would toggle the button "P.undeployButton".
                out.write("\n\n<script type=\"text/javascript\">\n// This function will toggle the disabled state of action buttons\n// depending on single or multiple selections.\nfunction toggleDisabledState() {\n    // Action button and menu names.\n\n    var pathPrefix = \"");
                if(_jspx_meth_cc_static_pathPrefix(_jspx_th_jato_form_form, _jspx_page_context))
                    return true;
                // The script enables the undeploy button as soon as one matching checkbox is
                // checked, and disables it when none is. Its lookup through document.form relies
                // on the name "form" set in the form factory, so renaming either one breaks the
                // script.
                out.write("\";\n    var elementName = pathPrefix + \".SelectionCheckbox\";\n\n    // Document form.\n    var form = document.form; // must match form name above.\n\n    // Flag indicating to disable action button and menu options.\n    var disabled = true;\n\n    // Set flag if a selection has been made.\n    for (i = 0; i < form.elements.length; i++) {\n        var e = form.elements[i];\n        if (e.name != null && e.name.indexOf(elementName) != -1) {\n \t    if (e.checked == true) {\n\t\tdisabled = false;\n\t\tbreak;\n\t    }\n\t}\n    }\n\n    // Toggle action button disabled state.\n    ccSetButtonDisabled((pathPrefix + \".undeployButton\"), \"form\", disabled);\n}\n</script>\n\n<!-- Bread Crumb component -->\n");
                if(_jspx_meth_cc_breadcrumbs_BreadCrumb_testBundle_useGrayBackground(_jspx_th_jato_form_form, _jspx_page_context))
                    return true;
                // The alert tag's output is wrapped in the ConMgn div written on either side of
                // this call.
                out.write("\n\n<div class=\"ConMgn\">\n");
                if(_jspx_meth_cc_alertInline_Alert_testBundle(_jspx_th_jato_form_form, _jspx_page_context))
                    return true;
                out.write("\n</div>\n\n\n");
                // The resource strings content tag wraps the literal text msg.wait.
                if(_jspx_meth_jato_content_resourceStrings(_jspx_th_jato_form_form, _jspx_page_context))
                    return true;
                out.write("\n\n<!-- Page Title -->\n");
                if(_jspx_meth_cc_pageTitle_PageTitle_testBundle_pageSep_showPageBtnsTop(_jspx_th_jato_form_form, _jspx_page_context))
                    return true;
                out.write("\n");
                // The hidden field is written after the whole page title subtree, so it follows
                // the table in the form.
                if(_jspx_meth_jato_hidden_HiddenApplicationType(_jspx_th_jato_form_form, _jspx_page_context))
                    return true;
                out.write("\n");
                // Only 2 (EVAL_BODY_AGAIN) makes the form body, script included, render again.
                int evalDoAfterBody = _jspx_th_jato_form_form.doAfterBody();
                if(evalDoAfterBody != 2)
                    break;
            } while(true);
        }
        // As with the header, SKIP_PAGE (5) returns true and leaves the handler out of its pool.
        if(_jspx_th_jato_form_form.doEndTag() == 5)
        {
            return true;
        } else
        {
            this._jspx_th_jato_form_form.reuse(_jspx_th_jato_form_form);
            return false;
        }
    }

    /**
     * The static text tag has no body, so the doStartTag result is ignored and only doEndTag
     * decides whether the page goes on; its output lands between the quotes of the script's
     * pathPrefix string.
     */
    private boolean _jspx_meth_cc_static_pathPrefix(JspTag _jspx_th_jato_form_form, PageContext _jspx_page_context)
        throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        CCStaticTextFieldTag _jspx_th_cc_static_pathPrefix = (CCStaticTextFieldTag)_jspx_th_cc_static_pathPrefix_jspTag(_jspx_page_context, (Tag)_jspx_th_jato_form_form);
        _jspx_th_cc_static_pathPrefix.doStartTag();
        if(_jspx_th_cc_static_pathPrefix.doEndTag() == 5)
        {
            return true;
        } else
        {
            // A normal end returns the handler to the pathPrefix pool and lets the form body go on
            // with the rest of the script.
            this._jspx_th_cc_static_pathPrefix.reuse(_jspx_th_cc_static_pathPrefix);
            return false;
        }
    }

    /**
     * Renders the breadcrumbs with the form as parent; like the other body-less tags, only the end
     * result matters.
     */
    private boolean _jspx_meth_cc_breadcrumbs_BreadCrumb_testBundle_useGrayBackground(JspTag _jspx_th_jato_form_form, PageContext _jspx_page_context)
        throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        CCBreadCrumbsTag _jspx_th_cc_breadcrumbs_BreadCrumb_testBundle_useGrayBackground = (CCBreadCrumbsTag)_jspx_th_cc_breadcrumbs_BreadCrumb_testBundle_useGrayBackground_jspTag(_jspx_page_context, (Tag)_jspx_th_jato_form_form);
        _jspx_th_cc_breadcrumbs_BreadCrumb_testBundle_useGrayBackground.doStartTag();
        if(_jspx_th_cc_breadcrumbs_BreadCrumb_testBundle_useGrayBackground.doEndTag() == 5)
        {
            return true;
        } else
        {
            this._jspx_th_cc_breadcrumbs_BreadCrumb_testBundle_useGrayBackground.reuse(_jspx_th_cc_breadcrumbs_BreadCrumb_testBundle_useGrayBackground);
            return false;
        }
    }

    /**
     * Renders the inline alert inside the ConMgn div; its start result is ignored and SKIP_PAGE
     * from its end stops the page.
     */
    private boolean _jspx_meth_cc_alertInline_Alert_testBundle(JspTag _jspx_th_jato_form_form, PageContext _jspx_page_context)
        throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        CCAlertInlineTag _jspx_th_cc_alertInline_Alert_testBundle = (CCAlertInlineTag)_jspx_th_cc_alertInline_Alert_testBundle_jspTag(_jspx_page_context, (Tag)_jspx_th_jato_form_form);
        _jspx_th_cc_alertInline_Alert_testBundle.doStartTag();
        if(_jspx_th_cc_alertInline_Alert_testBundle.doEndTag() == 5)
        {
            return true;
        } else
        {
            this._jspx_th_cc_alertInline_Alert_testBundle.reuse(_jspx_th_cc_alertInline_Alert_testBundle);
            return false;
        }
    }

    /**
     * Runs the content tag named resourceStrings around the text msg.wait. In the buffered case
     * that text is captured in a BodyContent, so the tag controls whether it appears; its handler
     * comes from the pool field shared with the extra content tag.
     */
    private boolean _jspx_meth_jato_content_resourceStrings(JspTag _jspx_th_jato_form_form, PageContext _jspx_page_context)
        throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_resourceStrings = (com.meltatra.jato.taglib.ContentTag)_jspx_th_jato_content_resourceStrings_jspTag(_jspx_page_context, (Tag)_jspx_th_jato_form_form);
        int _jspx_eval_jato_content_resourceStrings = _jspx_th_jato_content_resourceStrings.doStartTag();
        if(_jspx_eval_jato_content_resourceStrings != 0)
        {
            if(_jspx_eval_jato_content_resourceStrings != 1)
            {
                out = _jspx_page_context.pushBody();
                _jspx_th_jato_content_resourceStrings.setBodyContent((BodyContent)out);
                _jspx_th_jato_content_resourceStrings.doInitBody();
            }
            do
            {
                // Written on each pass: with a start result of 1 it goes straight out, and with 2
                // it goes into the pushed buffer.
                out.write("\nmsg.wait\n");
                int evalDoAfterBody = _jspx_th_jato_content_resourceStrings.doAfterBody();
                if(evalDoAfterBody != 2)
                    break;
            } while(true);
            // Pops only in the buffered case, matching the push above.
            if(_jspx_eval_jato_content_resourceStrings != 1)
                _jspx_page_context.popBody();
        }
        if(_jspx_th_jato_content_resourceStrings.doEndTag() == 5)
        {
            return true;
        } else
        {
            this._jspx_th_jato_content_resourceStrings.reuse(_jspx_th_jato_content_resourceStrings);
            return false;
        }
    }

    /**
     * Runs the page title tag around the action table and the extra content tag; it returns true
     * if either child or its own end asks to skip the page.
     */
    private boolean _jspx_meth_cc_pageTitle_PageTitle_testBundle_pageSep_showPageBtnsTop(JspTag _jspx_th_jato_form_form, PageContext _jspx_page_context)
        throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        CCPageTitleTag _jspx_th_cc_pageTitle_PageTitle_testBundle_pageSep_showPageBtnsTop = (CCPageTitleTag)_jspx_th_cc_pageTitle_PageTitle_testBundle_pageSep_showPageBtnsTop_jspTag(_jspx_page_context, (Tag)_jspx_th_jato_form_form);
        int _jspx_eval_cc_pageTitle_PageTitle_testBundle_pageSep_showPageBtnsTop = _jspx_th_cc_pageTitle_PageTitle_testBundle_pageSep_showPageBtnsTop.doStartTag();
        if(_jspx_eval_cc_pageTitle_PageTitle_testBundle_pageSep_showPageBtnsTop != 0)
        {
            if(_jspx_eval_cc_pageTitle_PageTitle_testBundle_pageSep_showPageBtnsTop != 1)
            {
                // Buffering here means the table's output goes into the title tag's BodyContent
                // instead of straight to the page.
                out = _jspx_page_context.pushBody();
                _jspx_th_cc_pageTitle_PageTitle_testBundle_pageSep_showPageBtnsTop.setBodyContent((BodyContent)out);
                _jspx_th_cc_pageTitle_PageTitle_testBundle_pageSep_showPageBtnsTop.doInitBody();
            }
            do
            {
                // Written before the table on every pass of the title body.
                out.write("\n<br />\n<!-- Use table component to display examples -->\n  ");
                if(_jspx_meth_cc_actionTable_appclientModulesTable_testBundle(_jspx_th_cc_pageTitle_PageTitle_testBundle_pageSep_showPageBtnsTop, _jspx_page_context))
                    return true;
                out.write("\n\n");
                // The extra content tag is passed the title handler as its parent, not the form.
                if(_jspx_meth_jato_content_extra(_jspx_th_cc_pageTitle_PageTitle_testBundle_pageSep_showPageBtnsTop, _jspx_page_context))
                    return true;
                out.write("\n");
                int evalDoAfterBody = _jspx_th_cc_pageTitle_PageTitle_testBundle_pageSep_showPageBtnsTop.doAfterBody();
                if(evalDoAfterBody != 2)
                    break;
            } while(true);
            if(_jspx_eval_cc_pageTitle_PageTitle_testBundle_pageSep_showPageBtnsTop != 1)
                _jspx_page_context.popBody();
        }
        if(_jspx_th_cc_pageTitle_PageTitle_testBundle_pageSep_showPageBtnsTop.doEndTag() == 5)
        {
            return true;
        } else
        {
            this._jspx_th_cc_pageTitle_PageTitle_testBundle_pageSep_showPageBtnsTop.reuse(_jspx_th_cc_pageTitle_PageTitle_testBundle_pageSep_showPageBtnsTop);
            return false;
        }
    }

    /**
     * Renders the action table under the page title; like the other body-less tags, its start
     * result is ignored and only its end result decides whether the page continues.
     */
    private boolean _jspx_meth_cc_actionTable_appclientModulesTable_testBundle(JspTag _jspx_th_cc_pageTitle_PageTitle_testBundle_pageSep_showPageBtnsTop, PageContext _jspx_page_context)
        throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        CCActionTableTag _jspx_th_cc_actionTable_appclientModulesTable_testBundle = (CCActionTableTag)_jspx_th_cc_actionTable_appclientModulesTable_testBundle_jspTag(_jspx_page_context, (Tag)_jspx_th_cc_pageTitle_PageTitle_testBundle_pageSep_showPageBtnsTop);
        _jspx_th_cc_actionTable_appclientModulesTable_testBundle.doStartTag();
        if(_jspx_th_cc_actionTable_appclientModulesTable_testBundle.doEndTag() == 5)
        {
            return true;
        } else
        {
            this._jspx_th_cc_actionTable_appclientModulesTable_testBundle.reuse(_jspx_th_cc_actionTable_appclientModulesTable_testBundle);
            return false;
        }
    }

    /**
     * Runs the content tag named extra, whose body is a single newline, using the same protocol as
     * resourceStrings. Both tags are ContentTag, so one pool can hold handlers for either; each
     * factory sets the name again, so a recycled handler carries the right one.
     */
    private boolean _jspx_meth_jato_content_extra(JspTag _jspx_th_cc_pageTitle_PageTitle_testBundle_pageSep_showPageBtnsTop, PageContext _jspx_page_context)
        throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_extra = (com.meltatra.jato.taglib.ContentTag)_jspx_th_jato_content_extra_jspTag(_jspx_page_context, (Tag)_jspx_th_cc_pageTitle_PageTitle_testBundle_pageSep_showPageBtnsTop);
        int _jspx_eval_jato_content_extra = _jspx_th_jato_content_extra.doStartTag();
        if(_jspx_eval_jato_content_extra != 0)
        {
            if(_jspx_eval_jato_content_extra != 1)
            {
                out = _jspx_page_context.pushBody();
                _jspx_th_jato_content_extra.setBodyContent((BodyContent)out);
                _jspx_th_jato_content_extra.doInitBody();
            }
            do
            {
                out.write("\n");
                int evalDoAfterBody = _jspx_th_jato_content_extra.doAfterBody();
                if(evalDoAfterBody != 2)
                    break;
            } while(true);
            if(_jspx_eval_jato_content_extra != 1)
                _jspx_page_context.popBody();
        }
        if(_jspx_th_jato_content_extra.doEndTag() == 5)
        {
            return true;
        } else
        {
            // No "this." is needed because no local shadows the resourceStrings pool field; the
            // handler goes back to the same pool its factory took it from.
            _jspx_th_jato_content_resourceStrings.reuse(_jspx_th_jato_content_extra);
            return false;
        }
    }

    /**
     * Renders the hidden field named HiddenApplicationType as the form's last child; its start
     * result is ignored and only its end result matters.
     */
    private boolean _jspx_meth_jato_hidden_HiddenApplicationType(JspTag _jspx_th_jato_form_form, PageContext _jspx_page_context)
        throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        com.meltatra.jato.taglib.html.HiddenTag _jspx_th_jato_hidden_HiddenApplicationType = (com.meltatra.jato.taglib.html.HiddenTag)_jspx_th_jato_hidden_HiddenApplicationType_jspTag(_jspx_page_context, (Tag)_jspx_th_jato_form_form);
        _jspx_th_jato_hidden_HiddenApplicationType.doStartTag();
        if(_jspx_th_jato_hidden_HiddenApplicationType.doEndTag() == 5)
        {
            return true;
        } else
        {
            this._jspx_th_jato_hidden_HiddenApplicationType.reuse(_jspx_th_jato_hidden_HiddenApplicationType);
            return false;
        }
    }

    /**
     * Gets a pooled handler and sets the page context, parent and attributes on every call, so a
     * handler used by an earlier request is fully set up again. The parent is always null,
     * whatever argument is passed, and _jspService passes null anyway.
     */
    private UseViewBeanTag _jspx_th_jato_useViewBean_viewBean_jspTag(PageContext _jspx_page_context, JspTag parent) throws javax.servlet.jsp.JspException
    {
        // The cached Class is resolved with Class.forName only while the field is null; if two
        // first requests race, both store the same Class object.
        UseViewBeanTag tag = (UseViewBeanTag)_jspx_th_jato_useViewBean_viewBean.get(class$com$iplanet$jato$taglib$UseViewBeanTag != null ? class$com$iplanet$jato$taglib$UseViewBeanTag : (class$com$iplanet$jato$taglib$UseViewBeanTag = _jspx_class_com_meltatra_jato_taglib_UseViewBeanTag("com.meltatra.jato.taglib.UseViewBeanTag")));
        tag.setPageContext(_jspx_page_context);
        tag.setParent(null);
        tag.setType("com.meltatra.jato.view.ViewBean");
        tag.setClassName("eeAppclientModules");
        return tag;
    }

    /**
     * Sets up the header with a page title key, a component name and a resource base name, and
     * uses the bundle id testBundle, which the breadcrumbs, alert, page title and table also use.
     */
    private CCHtmlHeaderTag _jspx_th_cc_header_HtmlHeader_testBundle_jspTag(PageContext _jspx_page_context, Tag parent) throws javax.servlet.jsp.JspException
    {
        CCHtmlHeaderTag tag = (CCHtmlHeaderTag)_jspx_th_cc_header_HtmlHeader_testBundle.get(class$com$sun$web$ui$taglib$header$CCHtmlHeaderTag != null ? class$com$sun$web$ui$taglib$header$CCHtmlHeaderTag : (class$com$sun$web$ui$taglib$header$CCHtmlHeaderTag = _jspx_class_com_sun_web_ui_taglib_header_CCHtmlHeaderTag("com.sun.web.ui.taglib.header.CCHtmlHeaderTag")));
        tag.setPageContext(_jspx_page_context);
        tag.setParent(parent);
        tag.setPageTitle("applications.PageTitleAppclientModule");
        tag.setCopyrightYear("2003");
        tag.setName("HtmlHeader");
        tag.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
        tag.setBundleID("testBundle");
        return tag;
    }

    /**
     * The name "form" is the one the selection script reads through document.form, and the form
     * posts its data.
     */
    private com.meltatra.jato.taglib.html.FormTag _jspx_th_jato_form_form_jspTag(PageContext _jspx_page_context, Tag parent) throws javax.servlet.jsp.JspException
    {
        com.meltatra.jato.taglib.html.FormTag tag = (com.meltatra.jato.taglib.html.FormTag)_jspx_th_jato_form_form.get(class$com$iplanet$jato$taglib$html$FormTag != null ? class$com$iplanet$jato$taglib$html$FormTag : (class$com$iplanet$jato$taglib$html$FormTag = _jspx_class_com_meltatra_jato_taglib_html_FormTag("com.meltatra.jato.taglib.html.FormTag")));
        tag.setPageContext(_jspx_page_context);
        tag.setParent(parent);
        tag.setName("form");
        tag.setMethod("post");
        return tag;
    }

    /**
     * The value of the pathPrefix field is what the selection script prefixes to the checkbox and
     * button names.
     */
    private CCStaticTextFieldTag _jspx_th_cc_static_pathPrefix_jspTag(PageContext _jspx_page_context, Tag parent) throws javax.servlet.jsp.JspException
    {
        CCStaticTextFieldTag tag = (CCStaticTextFieldTag)_jspx_th_cc_static_pathPrefix.get(class$com$sun$web$ui$taglib$html$CCStaticTextFieldTag != null ? class$com$sun$web$ui$taglib$html$CCStaticTextFieldTag : (class$com$sun$web$ui$taglib$html$CCStaticTextFieldTag = _jspx_class_com_sun_web_ui_taglib_html_CCStaticTextFieldTag("com.sun.web.ui.taglib.html.CCStaticTextFieldTag")));
        tag.setPageContext(_jspx_page_context);
        tag.setParent(parent);
        tag.setName("pathPrefix");
        return tag;
    }

    /**
     * Boolean options such as the gray background are passed as the strings "true" or "false", not
     * as Java booleans.
     */
    private CCBreadCrumbsTag _jspx_th_cc_breadcrumbs_BreadCrumb_testBundle_useGrayBackground_jspTag(PageContext _jspx_page_context, Tag parent) throws javax.servlet.jsp.JspException
    {
        CCBreadCrumbsTag tag = (CCBreadCrumbsTag)_jspx_th_cc_breadcrumbs_BreadCrumb_testBundle_useGrayBackground.get(class$com$sun$web$ui$taglib$breadcrumb$CCBreadCrumbsTag != null ? class$com$sun$web$ui$taglib$breadcrumb$CCBreadCrumbsTag : (class$com$sun$web$ui$taglib$breadcrumb$CCBreadCrumbsTag = _jspx_class_com_sun_web_ui_taglib_breadcrumb_CCBreadCrumbsTag("com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag")));
        tag.setPageContext(_jspx_page_context);
        tag.setParent(parent);
        tag.setName("BreadCrumb");
        tag.setBundleID("testBundle");
        tag.setUseGrayBg("true");
        return tag;
    }

    /**
     * The alert gets only a name and the shared bundle id.
     */
    private CCAlertInlineTag _jspx_th_cc_alertInline_Alert_testBundle_jspTag(PageContext _jspx_page_context, Tag parent) throws javax.servlet.jsp.JspException
    {
        CCAlertInlineTag tag = (CCAlertInlineTag)_jspx_th_cc_alertInline_Alert_testBundle.get(class$com$sun$web$ui$taglib$alert$CCAlertInlineTag != null ? class$com$sun$web$ui$taglib$alert$CCAlertInlineTag : (class$com$sun$web$ui$taglib$alert$CCAlertInlineTag = _jspx_class_com_sun_web_ui_taglib_alert_CCAlertInlineTag("com.sun.web.ui.taglib.alert.CCAlertInlineTag")));
        tag.setPageContext(_jspx_page_context);
        tag.setParent(parent);
        tag.setName("Alert");
        tag.setBundleID("testBundle");
        return tag;
    }

    /**
     * The name set here is the only attribute that tells this handler apart from the extra one
     * drawn from the same pool.
     */
    private com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_resourceStrings_jspTag(PageContext _jspx_page_context, Tag parent) throws javax.servlet.jsp.JspException
    {
        com.meltatra.jato.taglib.ContentTag tag = (com.meltatra.jato.taglib.ContentTag)_jspx_th_jato_content_resourceStrings.get(class$com$iplanet$jato$taglib$ContentTag != null ? class$com$iplanet$jato$taglib$ContentTag : (class$com$iplanet$jato$taglib$ContentTag = _jspx_class_com_meltatra_jato_taglib_ContentTag("com.meltatra.jato.taglib.ContentTag")));
        tag.setPageContext(_jspx_page_context);
        tag.setParent(parent);
        tag.setName("resourceStrings");
        return tag;
    }

    /**
     * The page title shows its separator and a help message key; page buttons are turned off at
     * both the top and the bottom.
     */
    private CCPageTitleTag _jspx_th_cc_pageTitle_PageTitle_testBundle_pageSep_showPageBtnsTop_jspTag(PageContext _jspx_page_context, Tag parent) throws javax.servlet.jsp.JspException
    {
        CCPageTitleTag tag = (CCPageTitleTag)_jspx_th_cc_pageTitle_PageTitle_testBundle_pageSep_showPageBtnsTop.get(class$com$sun$web$ui$taglib$pagetitle$CCPageTitleTag != null ? class$com$sun$web$ui$taglib$pagetitle$CCPageTitleTag : (class$com$sun$web$ui$taglib$pagetitle$CCPageTitleTag = _jspx_class_com_sun_web_ui_taglib_pagetitle_CCPageTitleTag("com.sun.web.ui.taglib.pagetitle.CCPageTitleTag")));
        tag.setPageContext(_jspx_page_context);
        tag.setParent(parent);
        tag.setName("PageTitle");
        tag.setBundleID("testBundle");
        tag.setPageTitleText("applications.PageTitleAppclientModule");
        tag.setShowPageTitleSeparator("true");
        tag.setShowPageButtonsTop("false");
        tag.setShowPageButtonsBottom("false");
        tag.setPageTitleHelpMessage("appclientModulesPageHelp");
        return tag;
    }

    /**
     * The table allows multiple selection. On each selection change it runs toggleDisabledState
     * through setTimeout with a delay of 0, which defers the call until the current event handling
     * finishes. Pagination and lower actions are off, the sorting row is on, and modules.empty is
     * the key shown when there are no rows.
     */
    private CCActionTableTag _jspx_th_cc_actionTable_appclientModulesTable_testBundle_jspTag(PageContext _jspx_page_context, Tag parent) throws javax.servlet.jsp.JspException
    {
        CCActionTableTag tag = (CCActionTableTag)_jspx_th_cc_actionTable_appclientModulesTable_testBundle.get(class$com$sun$web$ui$taglib$table$CCActionTableTag != null ? class$com$sun$web$ui$taglib$table$CCActionTableTag : (class$com$sun$web$ui$taglib$table$CCActionTableTag = _jspx_class_com_sun_web_ui_taglib_table_CCActionTableTag("com.sun.web.ui.taglib.table.CCActionTableTag")));
        tag.setPageContext(_jspx_page_context);
        tag.setParent(parent);
        tag.setName("appclientModulesTable");
        tag.setBundleID("testBundle");
        tag.setTitle("applications.TableTitleAppclientModule");
        tag.setEmpty("modules.empty");
        tag.setSummary("instances.summary");
        tag.setSelectionType("multiple");
        tag.setSelectionJavascript("setTimeout('toggleDisabledState()', 0)");
        tag.setShowAdvancedSortingIcon("false");
        tag.setShowLowerActions("false");
        tag.setShowPaginationControls("false");
        tag.setShowPaginationIcon("false");
        tag.setShowSelectionIcons("true");
        tag.setShowSelectionSortIcon("false");
        tag.setShowSortingRow("true");
        return tag;
    }

    /**
     * Takes a handler from the resourceStrings pool, not from a pool of its own, and renames it
     * extra.
     */
    private com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_extra_jspTag(PageContext _jspx_page_context, Tag parent) throws javax.servlet.jsp.JspException
    {
        com.meltatra.jato.taglib.ContentTag tag = (com.meltatra.jato.taglib.ContentTag)_jspx_th_jato_content_resourceStrings.get(class$com$iplanet$jato$taglib$ContentTag != null ? class$com$iplanet$jato$taglib$ContentTag : (class$com$iplanet$jato$taglib$ContentTag = _jspx_class_com_meltatra_jato_taglib_ContentTag("com.meltatra.jato.taglib.ContentTag")));
        tag.setPageContext(_jspx_page_context);
        tag.setParent(parent);
        tag.setName("extra");
        return tag;
    }

    /**
     * Sets only the field name, and the form handler is its parent.
     */
    private com.meltatra.jato.taglib.html.HiddenTag _jspx_th_jato_hidden_HiddenApplicationType_jspTag(PageContext _jspx_page_context, Tag parent) throws javax.servlet.jsp.JspException
    {
        com.meltatra.jato.taglib.html.HiddenTag tag = (com.meltatra.jato.taglib.html.HiddenTag)_jspx_th_jato_hidden_HiddenApplicationType.get(class$com$iplanet$jato$taglib$html$HiddenTag != null ? class$com$iplanet$jato$taglib$html$HiddenTag : (class$com$iplanet$jato$taglib$html$HiddenTag = _jspx_class_com_meltatra_jato_taglib_html_HiddenTag("com.meltatra.jato.taglib.html.HiddenTag")));
        tag.setPageContext(_jspx_page_context);
        tag.setParent(parent);
        tag.setName("HiddenApplicationType");
        return tag;
    }

    /**
     * Cached tag classes: each stays null until its factory first runs, and after that the
     * factories skip Class.forName.
     */
    static Class class$com$iplanet$jato$taglib$UseViewBeanTag;
    static Class class$com$sun$web$ui$taglib$header$CCHtmlHeaderTag;
    static Class class$com$iplanet$jato$taglib$html$FormTag;
    static Class class$com$sun$web$ui$taglib$html$CCStaticTextFieldTag;
    static Class class$com$sun$web$ui$taglib$breadcrumb$CCBreadCrumbsTag;
    static Class class$com$sun$web$ui$taglib$alert$CCAlertInlineTag;
    static Class class$com$iplanet$jato$taglib$ContentTag;
    static Class class$com$sun$web$ui$taglib$pagetitle$CCPageTitleTag;
    static Class class$com$sun$web$ui$taglib$table$CCActionTableTag;
    static Class class$com$iplanet$jato$taglib$html$HiddenTag;

    /**
     * Resolves a class by name with Class.forName and turns a ClassNotFoundException into a
     * NoClassDefFoundError carrying the same message; because every factory runs inside the try in
     * _jspService, that Error reaches its catch of Throwable.
     */
    static Class _jspx_class_com_meltatra_jato_taglib_UseViewBeanTag(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException ex)
        {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Resolves the header tag class the same way, failing with NoClassDefFoundError.
     */
    static Class _jspx_class_com_sun_web_ui_taglib_header_CCHtmlHeaderTag(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException ex)
        {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Resolves the form tag class the same way.
     */
    static Class _jspx_class_com_meltatra_jato_taglib_html_FormTag(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException ex)
        {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Resolves the static text field tag class the same way.
     */
    static Class _jspx_class_com_sun_web_ui_taglib_html_CCStaticTextFieldTag(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException ex)
        {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Resolves the breadcrumbs tag class the same way.
     */
    static Class _jspx_class_com_sun_web_ui_taglib_breadcrumb_CCBreadCrumbsTag(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException ex)
        {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Resolves the inline alert tag class the same way.
     */
    static Class _jspx_class_com_sun_web_ui_taglib_alert_CCAlertInlineTag(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException ex)
        {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Resolves the content tag class, which both content tag factories use.
     */
    static Class _jspx_class_com_meltatra_jato_taglib_ContentTag(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException ex)
        {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Resolves the page title tag class the same way.
     */
    static Class _jspx_class_com_sun_web_ui_taglib_pagetitle_CCPageTitleTag(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException ex)
        {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Resolves the action table tag class the same way.
     */
    static Class _jspx_class_com_sun_web_ui_taglib_table_CCActionTableTag(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException ex)
        {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Resolves the hidden field tag class the same way.
     */
    static Class _jspx_class_com_meltatra_jato_taglib_html_HiddenTag(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException ex)
        {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
