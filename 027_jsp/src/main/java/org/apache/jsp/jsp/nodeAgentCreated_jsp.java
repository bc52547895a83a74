/*
 * Renders one HTML page by driving a fixed tree of custom JSP tag handlers for each request.
 * _jspService gets a PageContext and runs the top-level useViewBean tag. Its body calls a chain of
 * private _jspx_meth_ helpers; each one takes a handler from a per-tag pool, sets its parent and
 * attributes, runs the start/body/end lifecycle and returns the handler to the pool. A helper
 * returns true when a tag's doEndTag answers SKIP_PAGE, and each caller returns at once on true,
 * so the request stops writing output. The pools are built in _jspInit and released in
 * _jspDestroy, so _jspInit must run before any request.
 */
package org.apache.jsp.jsp;

import com.meltatra.jato.taglib.UseViewBeanTag;
import com.meltatra.jato.view.ContainerView;
import com.meltatra.jato.view.TiledView;
import com.meltatra.jato.view.TreeView;
import com.meltatra.jato.view.ViewBean;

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
import javax.servlet.jsp.tagext.JspTag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;

/**
 * Servlet for the page. It implements JspSourceDependent so the container can ask, through
 * getDependants, which tag library descriptor files the page was built against.
 */
public final class nodeAgentCreated_jsp extends HttpJspBase
        implements JspSourceDependent {

    public String getServletInfo() {
        return "nodeAgentCreated";
    }

    /**
     * Returns the static Vector filled in the static initializer itself, not a copy, so every
     * caller shares the same two-entry list.
     */
    public List getDependants() {
        return _jspx_dependants;
    }

    /**
     * Creates one pool per distinct tag-and-attribute-set combination, which gives eight pools.
     * The two alertinline tags share one pool, and the two content tags share another, because
     * each pair sets the same attributes. Every helper calls get on these fields, so a request
     * served before this runs would fail with a NullPointerException.
     */
    public void _jspInit() {
        _jspx_tagPool_jato_useViewBean_type_className = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_jato_form_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_jato_content_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_alertinline_name_bundleID_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_name_bundleID = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_jato_hidden_name_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases the same eight pools that _jspInit creates. A pool added in one method has to be
     * added in the other.
     */
    public void _jspDestroy() {
        _jspx_tagPool_jato_useViewBean_type_className.release();
        _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.release();
        _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.release();
        _jspx_tagPool_jato_form_name.release();
        _jspx_tagPool_jato_content_name.release();
        _jspx_tagPool_cc_alertinline_name_bundleID_nobody.release();
        _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_name_bundleID.release();
        _jspx_tagPool_jato_hidden_name_nobody.release();
    }

    /**
     * Serves one request. It sets up the page context and writer, runs the useViewBean tag tree,
     * clears buffered output and delegates any non-skip exception to the page context, then always
     * releases the context.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        HttpSession session = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;
        PageContext _jspx_page_context = null;


        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            // The charset has to be set before the page context obtains the response writer, or it
            // would not apply to the output written later.
            response.setContentType("text/html; charset=UTF-8");
            // No error page URL, a session is required, the buffer holds 8192 bytes and autoflush
            // is on. The session flag is why session is non-null below.
            pageContext = _jspxFactory.getPageContext(this, request, response,
                    null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

                // Text left over from directives before the first tag; it goes straight to the
                // buffered writer.
                out.write("\n\n\n\n\n\n");
        {
          // The handler Class is resolved once through classForName and cached in the static
          // field; later requests skip the lookup.
          UseViewBeanTag _jspx_th_jato_useViewBean_0 = (UseViewBeanTag) _jspx_tagPool_jato_useViewBean_type_className.get(useViewBeanTagClass == null ? (useViewBeanTagClass = classForName("com.meltatra.jato.taglib.UseViewBeanTag")) : useViewBeanTagClass);
          _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
          // Parent is null because this tag sits at the top of the tree; each nested helper
          // instead receives its enclosing handler as the parent.
          _jspx_th_jato_useViewBean_0.setParent(null);
          _jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
          _jspx_th_jato_useViewBean_0.setClassName("nodeAgentCreated");
          int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
          // Any result other than SKIP_BODY runs the body. There is no pushBody branch here, so
          // the body writes directly to the page writer.
          if (_jspx_eval_jato_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            ContainerView currentContainerView = null;
            TiledView currentTiledView = null;
            TreeView currentTreeView = null;
            ViewBean viewBean = null;
            // The tag publishes these scripting variables as page context attributes during
            // doStartTag, so they are read after it. findAttribute searches page, request, session
            // and application scope in that order.
            currentContainerView = (ContainerView)_jspx_page_context.findAttribute("currentContainerView");
            currentTiledView = (TiledView)_jspx_page_context.findAttribute("currentTiledView");
            currentTreeView = (TreeView)_jspx_page_context.findAttribute("currentTreeView");
            viewBean = (ViewBean)_jspx_page_context.findAttribute("viewBean");
            do {
                out.write('\n');
                out.write('\n');
              // The header helper renders everything else on the page. A true result means some
              // nested doEndTag answered SKIP_PAGE, so this method returns without calling this
              // tag's doEndTag or returning the handler to its pool.
              if (_jspx_meth_cc_header_0(_jspx_th_jato_useViewBean_0, _jspx_page_context))
                return;
                out.write('\n');
              int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
              // Re-reads the scripting variables because doAfterBody may have changed the
              // attributes before a possible repeat of the body.
              currentContainerView = (ContainerView)_jspx_page_context.findAttribute("currentContainerView");
              currentTiledView = (TiledView)_jspx_page_context.findAttribute("currentTiledView");
              currentTreeView = (TreeView)_jspx_page_context.findAttribute("currentTreeView");
              viewBean = (ViewBean)_jspx_page_context.findAttribute("viewBean");
              // The body repeats only while doAfterBody answers EVAL_BODY_AGAIN. Any other value,
              // such as SKIP_BODY, ends the loop.
              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          // SKIP_PAGE from doEndTag ends the request here. On this path the handler is not handed
          // back to the pool.
          if (_jspx_th_jato_useViewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return;
          // The handler goes back to the pool only after doEndTag returns normally, so that a
          // later get can hand it out again.
          _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
        }
                out.write('\n');
        } catch (Throwable t) {
            // A SkipPageException means the page was ended on purpose and is swallowed. Any other
            // throwable first clears the unsent buffered output, so the partial page is discarded.
            if (!(t instanceof javax.servlet.jsp.SkipPageException)) {
                out = _jspx_out;
                // The size check skips unbuffered writers. clearBuffer does not throw when data
                // was already flushed, and anything flushed earlier has already been sent.
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                // When getPageContext itself threw, there is no context and nothing more is done
                // with the throwable. Otherwise the page context's exception handling takes over.
                if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
            }
        } finally {
            // Runs on every exit path, including the early returns after SKIP_PAGE, as long as the
            // factory was obtained.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }

    /**
     * Runs the header tag under the useViewBean tag, with the breadcrumbs and form helpers inside
     * its body. It returns true when this or any nested doEndTag answers SKIP_PAGE, and false
     * after the handler has been returned to its pool.
     */
    private boolean _jspx_meth_cc_header_0(JspTag _jspx_th_jato_useViewBean_0, PageContext _jspx_page_context)
            throws Throwable {
        javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
        // Taken at call time, so it is the writer that is current when this helper is entered.
        // Each nested helper does the same, which is how output lands in whatever body is active.
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        //  cc:header
        com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_cc_header_0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.get(cchtmlHeaderTagClass == null ? (cchtmlHeaderTagClass = classForName("com.sun.web.ui.taglib.header.CCHtmlHeaderTag")) : cchtmlHeaderTagClass);
        _jspx_th_cc_header_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_header_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_useViewBean_0);
        // Same resource key the pagetitle tag passes as pageTitleText further down.
        _jspx_th_cc_header_0.setPageTitle("nodeAgentCreated.PageTitle");
        _jspx_th_cc_header_0.setCopyrightYear("2003");
        _jspx_th_cc_header_0.setName("HtmlHeader");
        _jspx_th_cc_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
        _jspx_th_cc_header_0.setBundleID("testBundle");
        int _jspx_eval_cc_header_0 = _jspx_th_cc_header_0.doStartTag();
        if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            // Neither SKIP_BODY nor EVAL_BODY_INCLUDE here means the tag wants a buffered body.
            // pushBody makes the page context return a BodyContent from getOut, so nested helpers
            // write into it and the tag can read it.
            if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_cc_header_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_cc_header_0.doInitBody();
            }
            do {
                out.write("\n\n");
                out.write("<!-- Bread Crumb component -->\n");
              // The breadcrumbs run before the form, which fixes their order in the output. Either
              // helper returning true propagates SKIP_PAGE upward.
              if (_jspx_meth_cc_breadcrumbs_0(_jspx_th_cc_header_0, _jspx_page_context))
                return true;
                out.write("\n\n\n");
                out.write("<!-- Form -->\n");
              if (_jspx_meth_jato_form_0(_jspx_th_cc_header_0, _jspx_page_context))
                return true;
                out.write('\n');
              int evalDoAfterBody = _jspx_th_cc_header_0.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
            // Restores the enclosing writer only on the buffered path, mirroring the pushBody
            // above. Calling popBody without a matching push would unbalance the writer stack.
            if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
        }
        if (_jspx_th_cc_header_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        // Reached only when doEndTag did not answer SKIP_PAGE, so the handler is released for the
        // next get on this pool.
        _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
        return false;
    }

    /**
     * Runs the body-less breadcrumbs tag under the header. The doStartTag result is not used
     * because there is no body to evaluate; doEndTag follows immediately.
     */
    private boolean _jspx_meth_cc_breadcrumbs_0(JspTag _jspx_th_cc_header_0, PageContext _jspx_page_context)
            throws Throwable {
        javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        //  cc:breadcrumbs
        com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag _jspx_th_cc_breadcrumbs_0 = (com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag) _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.get(ccBreadCrumbsTagClass == null ? (ccBreadCrumbsTagClass = classForName("com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag")) : ccBreadCrumbsTagClass);
        _jspx_th_cc_breadcrumbs_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_breadcrumbs_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_header_0);
        _jspx_th_cc_breadcrumbs_0.setName("BreadCrumb");
        _jspx_th_cc_breadcrumbs_0.setBundleID("testBundle");
        // Attribute values are passed as strings, and the tag handler converts them itself.
        _jspx_th_cc_breadcrumbs_0.setUseGrayBg("true");
        int _jspx_eval_cc_breadcrumbs_0 = _jspx_th_cc_breadcrumbs_0.doStartTag();
        if (_jspx_th_cc_breadcrumbs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.reuse(_jspx_th_cc_breadcrumbs_0);
        return false;
    }

    /**
     * Runs the form tag under the header. Its body holds the resource-strings content, an inline
     * alert wrapped in a div, and the page title.
     */
    private boolean _jspx_meth_jato_form_0(JspTag _jspx_th_cc_header_0, PageContext _jspx_page_context)
            throws Throwable {
        javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        //  jato:form
        com.meltatra.jato.taglib.html.FormTag _jspx_th_jato_form_0 = (com.meltatra.jato.taglib.html.FormTag) _jspx_tagPool_jato_form_name.get(formTagClass == null ? (formTagClass = classForName("com.meltatra.jato.taglib.html.FormTag")) : formTagClass);
        _jspx_th_jato_form_0.setPageContext(_jspx_page_context);
        _jspx_th_jato_form_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_header_0);
        _jspx_th_jato_form_0.setName("form");
        int _jspx_eval_jato_form_0 = _jspx_th_jato_form_0.doStartTag();
        // Any result other than SKIP_BODY writes the body straight to the current writer. Unlike
        // the header, there is no pushBody branch even when a buffered body is requested.
        if (_jspx_eval_jato_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                out.write('\n');
                // The content, alert and page title helpers run in that order, which is their
                // order in the output. A true result from any of them stops the page.
                if (_jspx_meth_jato_content_0(_jspx_th_jato_form_0, _jspx_page_context))
                    return true;
                out.write("\n\n");
                out.write("<div class=\"ConMgn\">\n");
                if (_jspx_meth_cc_alertinline_0(_jspx_th_jato_form_0, _jspx_page_context))
                    return true;
                out.write("\n");
                out.write("</div>\n");
                out.write("\n");
                out.write("<!-- Page Title -->\n");
              if (_jspx_meth_cc_pagetitle_0(_jspx_th_jato_form_0, _jspx_page_context))
                return true;
                out.write('\n');
              // The form body repeats only if doAfterBody answers EVAL_BODY_AGAIN.
              int evalDoAfterBody = _jspx_th_jato_form_0.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
        }
        if (_jspx_th_jato_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_jato_form_name.reuse(_jspx_th_jato_form_0);
        return false;
    }

    /**
     * Runs the content tag named resourceStrings inside the form. Its literal body text is pushed
     * into a BodyContent when the tag asks for buffering, and otherwise written through unchanged.
     */
    private boolean _jspx_meth_jato_content_0(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
            throws Throwable {
        javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        //  jato:content
        com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_0 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name.get(contentTagClass == null ? (contentTagClass = classForName("com.meltatra.jato.taglib.ContentTag")) : contentTagClass);
        _jspx_th_jato_content_0.setPageContext(_jspx_page_context);
        _jspx_th_jato_content_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
        _jspx_th_jato_content_0.setName("resourceStrings");
        int _jspx_eval_jato_content_0 = _jspx_th_jato_content_0.doStartTag();
        if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            // On the buffered path the literal text below goes into the tag's BodyContent rather
            // than to the page. The tag then decides in doAfterBody or doEndTag what to emit.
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
            // Pops only the body pushed above, so the enclosing writer (the form's or header's) is
            // current again before doEndTag.
            if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
        }
        if (_jspx_th_jato_content_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
        return false;
    }

    /**
     * Runs the body-less inline alert named Alert inside the form. Its handler comes from the pool
     * it shares with the second alert under the page title.
     */
    private boolean _jspx_meth_cc_alertinline_0(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
            throws Throwable
    {
        javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        //  cc:alertinline
        com.sun.web.ui.taglib.alert.CCAlertInlineTag _jspx_th_cc_alertinline_0 = (com.sun.web.ui.taglib.alert.CCAlertInlineTag) _jspx_tagPool_cc_alertinline_name_bundleID_nobody.get(ccAlertInlineTagClass == null ? (ccAlertInlineTagClass = classForName("com.sun.web.ui.taglib.alert.CCAlertInlineTag")) : ccAlertInlineTagClass);
        _jspx_th_cc_alertinline_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_alertinline_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
        _jspx_th_cc_alertinline_0.setName("Alert");
        _jspx_th_cc_alertinline_0.setBundleID("testBundle");
        int _jspx_eval_cc_alertinline_0 = _jspx_th_cc_alertinline_0.doStartTag();
        if (_jspx_th_cc_alertinline_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_cc_alertinline_name_bundleID_nobody.reuse(_jspx_th_cc_alertinline_0);
        return false;
    }

    /**
     * Runs the page title tag under the form. Its body contains the second inline alert, the
     * hidden field and the extra content tag. When the tag asks for buffering, all three render
     * into its BodyContent instead of the page.
     */
    private boolean _jspx_meth_cc_pagetitle_0(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
            throws Throwable {
        javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        //  cc:pagetitle
        com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_cc_pagetitle_0 = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_name_bundleID.get(ccPageTitleTagClass == null ? (ccPageTitleTagClass = classForName("com.sun.web.ui.taglib.pagetitle.CCPageTitleTag")) : ccPageTitleTagClass);
        _jspx_th_cc_pagetitle_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_pagetitle_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
        _jspx_th_cc_pagetitle_0.setName("PageTitle");
        _jspx_th_cc_pagetitle_0.setBundleID("testBundle");
        _jspx_th_cc_pagetitle_0.setPageTitleText("nodeAgentCreated.PageTitle");
        // The three display switches are string flags: the title separator and top buttons are on,
        // the bottom buttons are off.
        _jspx_th_cc_pagetitle_0.setShowPageTitleSeparator("true");
        _jspx_th_cc_pagetitle_0.setShowPageButtonsTop("true");
        _jspx_th_cc_pagetitle_0.setShowPageButtonsBottom("false");
        int _jspx_eval_cc_pagetitle_0 = _jspx_th_cc_pagetitle_0.doStartTag();
        if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            // Same buffering rule as the header: push a BodyContent unless the tag returned
            // EVAL_BODY_INCLUDE.
            if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_cc_pagetitle_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_cc_pagetitle_0.doInitBody();
            }
            do {
                out.write("\n");
                out.write("<br /><br />\n");
                out.write("<div class=\"ConMgn\">\n");
              // The nested helpers fetch the writer from the page context, so after pushBody they
              // write into this tag's BodyContent.
              if (_jspx_meth_cc_alertinline_1(_jspx_th_cc_pagetitle_0, _jspx_page_context))
                return true;
                out.write("\n");
                out.write("</div>\n");
                out.write("\n");
              if (_jspx_meth_jato_hidden_0(_jspx_th_cc_pagetitle_0, _jspx_page_context))
                return true;
                out.write('\n');
              if (_jspx_meth_jato_content_1(_jspx_th_cc_pagetitle_0, _jspx_page_context))
                return true;
                out.write('\n');
              int evalDoAfterBody = _jspx_th_cc_pagetitle_0.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
            // Restores the writer pushed above. It is skipped when the body was included directly,
            // because nothing was pushed then.
            if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
        }
        if (_jspx_th_cc_pagetitle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_name_bundleID.reuse(_jspx_th_cc_pagetitle_0);
        return false;
    }

    /**
     * Runs the body-less inline alert named NodeAgentCreateMsg, with the page title as its parent.
     * It uses the same pool as the first alert.
     */
    private boolean _jspx_meth_cc_alertinline_1(JspTag _jspx_th_cc_pagetitle_0, PageContext _jspx_page_context)
            throws Throwable {
        javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        //  cc:alertinline
        com.sun.web.ui.taglib.alert.CCAlertInlineTag _jspx_th_cc_alertinline_1 = (com.sun.web.ui.taglib.alert.CCAlertInlineTag) _jspx_tagPool_cc_alertinline_name_bundleID_nobody.get(ccAlertInlineTagClass == null ? (ccAlertInlineTagClass = classForName("com.sun.web.ui.taglib.alert.CCAlertInlineTag")) : ccAlertInlineTagClass);
        _jspx_th_cc_alertinline_1.setPageContext(_jspx_page_context);
        _jspx_th_cc_alertinline_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pagetitle_0);
        _jspx_th_cc_alertinline_1.setName("NodeAgentCreateMsg");
        _jspx_th_cc_alertinline_1.setBundleID("testBundle");
        int _jspx_eval_cc_alertinline_1 = _jspx_th_cc_alertinline_1.doStartTag();
        if (_jspx_th_cc_alertinline_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_cc_alertinline_name_bundleID_nobody.reuse(_jspx_th_cc_alertinline_1);
        return false;
    }

    /**
     * Runs the body-less hidden field named listPage under the page title. doEndTag follows
     * doStartTag directly because there is no body.
     */
    private boolean _jspx_meth_jato_hidden_0(JspTag _jspx_th_cc_pagetitle_0, PageContext _jspx_page_context)
            throws Throwable {
        javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        //  jato:hidden
        com.meltatra.jato.taglib.html.HiddenTag _jspx_th_jato_hidden_0 = (com.meltatra.jato.taglib.html.HiddenTag) _jspx_tagPool_jato_hidden_name_nobody.get(hiddenTagClass == null ? (hiddenTagClass = classForName("com.meltatra.jato.taglib.html.HiddenTag")) : hiddenTagClass);
        _jspx_th_jato_hidden_0.setPageContext(_jspx_page_context);
        _jspx_th_jato_hidden_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pagetitle_0);
        _jspx_th_jato_hidden_0.setName("listPage");
        int _jspx_eval_jato_hidden_0 = _jspx_th_jato_hidden_0.doStartTag();
        if (_jspx_th_jato_hidden_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_jato_hidden_name_nobody.reuse(_jspx_th_jato_hidden_0);
        return false;
    }

    /**
     * Runs the content tag named extra under the page title. Its whole body is a single newline,
     * buffered or included under the same rule as the other content tag.
     */
    private boolean _jspx_meth_jato_content_1(JspTag _jspx_th_cc_pagetitle_0, PageContext _jspx_page_context)
            throws Throwable {
        javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        //  jato:content
        com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_1 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name.get(contentTagClass == null ? (contentTagClass = classForName("com.meltatra.jato.taglib.ContentTag")) : contentTagClass);
        _jspx_th_jato_content_1.setPageContext(_jspx_page_context);
        _jspx_th_jato_content_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pagetitle_0);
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
        _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_1);
        return false;
    }

    /**
     * Per-instance handler pools, one for each tag-and-attribute combination used on the page.
     * They are null until _jspInit runs.
     */
    private TagHandlerPool _jspx_tagPool_jato_useViewBean_type_className;
    private TagHandlerPool _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName;
    private TagHandlerPool _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody;
    private TagHandlerPool _jspx_tagPool_jato_form_name;
    private TagHandlerPool _jspx_tagPool_jato_content_name;
    private TagHandlerPool _jspx_tagPool_cc_alertinline_name_bundleID_nobody;
    private TagHandlerPool _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_name_bundleID;
    private TagHandlerPool _jspx_tagPool_jato_hidden_name_nobody;
    /**
     * Handler Class objects shared by all instances and filled on first use through classForName.
     */
    static Class useViewBeanTagClass;
    static Class cchtmlHeaderTagClass;
    static Class ccBreadCrumbsTagClass;
    static Class formTagClass;
    static Class contentTagClass;
    static Class ccAlertInlineTagClass;
    static Class ccPageTitleTagClass;
    static Class hiddenTagClass;
    private static Vector _jspx_dependants;

    static {
        // Exactly two entries are added, matching the initial capacity; these are the descriptor
        // paths that getDependants reports.
        _jspx_dependants = new Vector(2);
        _jspx_dependants.add("/WEB-INF/lib/jato.tld");
        _jspx_dependants.add("/WEB-INF/lib/cc.tld");
    }

    // Loads a tag handler class; a missing class is rethrown as NoClassDefFoundError.
    static Class classForName(String className)
    {
        try
        {
            Class clazz=Class.forName(className);
            return clazz;
        }
        catch (ClassNotFoundException e)
        {
            // Turns the checked exception into an Error so the lookup can sit inside the pool get
            // expressions without a throws clause. Only the message is carried over.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
