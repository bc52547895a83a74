/*
 * Renders one HTML page as a JSP servlet. Each request opens a page context and drives a fixed
 * nest of custom tags, writing literal markup between them: view bean, then HTML header, then
 * form, then breadcrumbs, inline alert and page title, and inside the title a property sheet and a
 * named content region. Every tag handler is borrowed from its own pool, given constant
 * attributes, run through the start/body/end lifecycle, and handed back only when it ends
 * normally. Each helper returns true when a tag asked to skip the rest of the page, and each
 * caller returns at once on true, so a skip anywhere unwinds the whole chain.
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
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;

/**
 * The container calls _jspInit once before any request, _jspService for each request and
 * _jspDestroy at shutdown, so the pool fields below are valid only between the first and last of
 * these.
 */
public final class virtualServerTargets_jsp extends HttpJspBase
  implements JspSourceDependent {

    /**
     * Tag library descriptors this page depends on, exposed through getDependants so the runtime
     * can check whether they changed; the capacity of 2 matches the two entries added below.
     */
    private static Vector _jspx_dependants = new Vector(2);

    static {
        _jspx_dependants.add("/WEB-INF/lib/jato.tld");
        _jspx_dependants.add("/WEB-INF/lib/cc.tld");
    }

    // Tag handler pools
    private TagHandlerPool _jspx_tagPool_jato_useViewBean_type_className;
    /**
     * There is one pool per tag and attribute-set combination, so a handler taken from a pool
     * already matches the setters its caller applies; pools whose names end in nobody serve tags
     * used without a body, which only get doStartTag and doEndTag.
     */
    private TagHandlerPool _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName;
    private TagHandlerPool _jspx_tagPool_jato_form_name_method;
    private TagHandlerPool _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody;
    private TagHandlerPool _jspx_tagPool_cc_alertinline_name_bundleID_nobody;
    private TagHandlerPool _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID;
    private TagHandlerPool _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody;
    private TagHandlerPool _jspx_tagPool_jato_content_name;

    public String getServletInfo() {
        return "virtualServerTargets";
    }

    /**
     * Returns the shared static Vector itself, so every caller sees the same list instance.
     */
    public List getDependants() {
        return _jspx_dependants;
    }

    /**
     * Builds every pool from this servlet's config; this must run before _jspService, because each
     * helper calls get on its pool field and a field left unset would be null there.
     */
    public void _jspInit() {
        _jspx_tagPool_jato_useViewBean_type_className = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_jato_form_name_method = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_alertinline_name_bundleID_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_jato_content_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases each pool and the handlers it holds; no request may use a pool after this.
     */
    public void _jspDestroy() {
        _jspx_tagPool_jato_useViewBean_type_className.release();
        _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.release();
        _jspx_tagPool_jato_form_name_method.release();
        _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.release();
        _jspx_tagPool_cc_alertinline_name_bundleID_nobody.release();
        _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.release();
        _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.release();
        _jspx_tagPool_jato_content_name.release();
    }

    /**
     * Obtains the page context and writer, runs the view-bean tag whose body emits the whole page,
     * and closes the html element. Any throwable is routed to the page's exception handling, and
     * the page context is released on every exit path.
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
            // Content type and charset are set before anything is written, because a response's
            // charset cannot change once its writer is in use.
            response.setContentType("text/html; charset=UTF-8");
            // Arguments: no error page URL, the page needs a session, an 8192-byte output buffer,
            // and autoflush on.
            pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            // Keeps the page-level writer so the catch block can clear what was buffered, whatever
            // out refers to by then.
            _jspx_out = out;

            out.write("\n\n\n\n\n\n");

            // Create the viewBean
            UseViewBeanTag _jspx_th_jato_useViewBean_0 = (UseViewBeanTag) _jspx_tagPool_jato_useViewBean_type_className.get(UseViewBeanTag.class);
            _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
            _jspx_th_jato_useViewBean_0.setParent(null);
            // The view-bean tag is configured with the ViewBean type and the class name
            // virtualServerTargets before doStartTag runs.
            _jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
            _jspx_th_jato_useViewBean_0.setClassName("virtualServerTargets");
            int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
            // SKIP_BODY means the tag produced nothing for its body; any other result runs the
            // body loop at least once.
            if (_jspx_eval_jato_useViewBean_0 != Tag.SKIP_BODY) {
                ContainerView currentContainerView = null;
                TiledView currentTiledView = null;
                TreeView currentTreeView = null;
                ViewBean viewBean = null;
                // findAttribute searches the page, request, session and application scopes in
                // turn, so these locals pick up whatever the tag published; a missing attribute
                // leaves the local null, and a value of another type fails the cast.
                currentContainerView = (ContainerView) _jspx_page_context.findAttribute("currentContainerView");
                currentTiledView = (TiledView) _jspx_page_context.findAttribute("currentTiledView");
                currentTreeView = (TreeView) _jspx_page_context.findAttribute("currentTreeView");
                viewBean = (ViewBean) _jspx_page_context.findAttribute("viewBean");
                int evalDoAfterBody;
                do {
                    // HEAD
                    out.write("\n\n<!-- Define the resource bundle, html, head, meta, stylesheet and body tags -->\n");
                    // A true result means a nested tag returned SKIP_PAGE; returning here skips
                    // doEndTag, the pool reuse and the closing tag, while the finally block still
                    // releases the page context.
                    if (_jspx_meth_cc_header_0(_jspx_th_jato_useViewBean_0, _jspx_page_context)) {
                        return;
                    }
                    out.write('\n');
                    evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
                    // The view variables are read again after doAfterBody, because the tag may
                    // have replaced the published views before the next pass of the body.
                    currentContainerView = (ContainerView) _jspx_page_context.findAttribute("currentContainerView");
                    currentTiledView = (TiledView) _jspx_page_context.findAttribute("currentTiledView");
                    currentTreeView = (TreeView) _jspx_page_context.findAttribute("currentTreeView");
                    viewBean = (ViewBean) _jspx_page_context.findAttribute("viewBean");
                } while (evalDoAfterBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
            }
            // SKIP_PAGE from doEndTag ends the response here, so the closing html text is never
            // written and this handler is not returned to its pool.
            if (_jspx_th_jato_useViewBean_0.doEndTag() == Tag.SKIP_PAGE) {
                return;
            }
            // The handler goes back to its pool only on the normal path; after an exception or a
            // skip it is simply dropped.
            _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
            out.write("\n</html>\n");
        } catch (Throwable t) {
            // SkipPageException signals a deliberate stop rather than an error, so it is swallowed
            // without clearing output or invoking error handling.
            if (!(t instanceof SkipPageException)) {
                out = _jspx_out;
                // Clears partial page output before the error is handled, so half-rendered markup
                // does not precede the error response; a buffer size of 0 means unbuffered output,
                // with nothing to clear.
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
            }
        } finally {
            // Runs on every exit, including the early returns for SKIP_PAGE, so the page context
            // is always handed back to the factory.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }

    /**
     * Runs the HTML header tag as a child of the view-bean tag, which getParent on the nested tags
     * can reach. Its body contains the form. The method returns true only if the form or this tag
     * asked to skip the page.
     */
    private boolean _jspx_meth_cc_header_0(JspTag _jspx_th_jato_useViewBean_0, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        CCHtmlHeaderTag _jspx_th_cc_header_0 = (CCHtmlHeaderTag) _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.get(CCHtmlHeaderTag.class);
        _jspx_th_cc_header_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_header_0.setParent((Tag) _jspx_th_jato_useViewBean_0);
        // Only the page title key, component name, bundle base name and bundle ID are set, and all
        // are fixed strings.
        _jspx_th_cc_header_0.setPageTitle("resourceTargets.PageTitle");
        _jspx_th_cc_header_0.setCopyrightYear("2003");
        _jspx_th_cc_header_0.setName("HtmlHeader");
        _jspx_th_cc_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
        _jspx_th_cc_header_0.setBundleID("testBundle");
        int _jspx_eval_cc_header_0 = _jspx_th_cc_header_0.doStartTag();
        if (_jspx_eval_cc_header_0 != Tag.SKIP_BODY) {
            // A start result that is neither SKIP_BODY nor EVAL_BODY_INCLUDE asks for a buffered
            // body: pushBody returns a BodyContent, and out is reassigned so the literal text
            // below is captured by the tag instead of reaching the page.
            if (_jspx_eval_cc_header_0 != Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_cc_header_0.setBodyContent((BodyContent) out);
                _jspx_th_cc_header_0.doInitBody();
            }
            int evalDoAfterBody;
            do {
                out.write('\n');
                out.write('\n');
                // FORM
                if (_jspx_meth_jato_form_0(_jspx_th_cc_header_0, _jspx_page_context)) {
                    return true;
                }
                out.write('\n');
                evalDoAfterBody = _jspx_th_cc_header_0.doAfterBody();
            } while (evalDoAfterBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
            // popBody must run under exactly the same condition as pushBody, or the page context's
            // writer stack becomes unbalanced and later output goes to the wrong writer.
            if (_jspx_eval_cc_header_0 != Tag.EVAL_BODY_INCLUDE) {
                _jspx_page_context.popBody();
            }
        }
        // The pool reuse below is reached only when the tag ends without SKIP_PAGE.
        if (_jspx_th_cc_header_0.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
        return false;
    }

    /**
     * Runs the form tag with the name form and the post method, nested under the header tag. Its
     * body writes the breadcrumbs, the alert wrapped in a div with class ConMgn, and the page
     * title, in that order.
     */
    private boolean _jspx_meth_jato_form_0(JspTag _jspx_th_cc_header_0, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        FormTag _jspx_th_jato_form_0 = (FormTag) _jspx_tagPool_jato_form_name_method.get(FormTag.class);
        _jspx_th_jato_form_0.setPageContext(_jspx_page_context);
        _jspx_th_jato_form_0.setParent((Tag) _jspx_th_cc_header_0);
        _jspx_th_jato_form_0.setName("form");
        _jspx_th_jato_form_0.setMethod("post");
        int _jspx_eval_jato_form_0 = _jspx_th_jato_form_0.doStartTag();
        // This body has no pushBody branch, so its output goes straight to whichever writer getOut
        // returned, which may be the header's buffer.
        if (_jspx_eval_jato_form_0 != Tag.SKIP_BODY) {
            int evalDoAfterBody;
            do {
                out.write("\n\n\n<!-- Bread Crumb component -->\n");
                // Each child's true result is passed straight up, so the form's doEndTag and pool
                // reuse are skipped whenever a child asked to skip the page.
                if (_jspx_meth_cc_breadcrumbs_0(_jspx_th_jato_form_0, _jspx_page_context)) {
                    return true;
                }
                out.write("\n\n<div class=\"ConMgn\">\n");
                if (_jspx_meth_cc_alertinline_0(_jspx_th_jato_form_0, _jspx_page_context)) {
                    return true;
                }
                out.write("\n</div>\n\n\n<!-- Page Title -->\n");
                if (_jspx_meth_cc_pagetitle_0(_jspx_th_jato_form_0, _jspx_page_context)) {
                    return true;
                }
                out.write('\n');
                evalDoAfterBody = _jspx_th_jato_form_0.doAfterBody();
            } while (evalDoAfterBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
        }
        if (_jspx_th_jato_form_0.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        _jspx_tagPool_jato_form_name_method.reuse(_jspx_th_jato_form_0);
        return false;
    }

    /**
     * Runs the breadcrumbs tag without a body. doStartTag is called only for its effects and its
     * result is ignored, since there is no body to evaluate.
     */
    private boolean _jspx_meth_cc_breadcrumbs_0(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        CCBreadCrumbsTag _jspx_th_cc_breadcrumbs_0 = (CCBreadCrumbsTag) _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.get(CCBreadCrumbsTag.class);
        _jspx_th_cc_breadcrumbs_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_breadcrumbs_0.setParent((Tag) _jspx_th_jato_form_0);
        _jspx_th_cc_breadcrumbs_0.setName("BreadCrumb");
        _jspx_th_cc_breadcrumbs_0.setBundleID("testBundle");
        // useGrayBg is passed as the string true; the tag setter takes a String here, not a
        // boolean.
        _jspx_th_cc_breadcrumbs_0.setUseGrayBg("true");
        _jspx_th_cc_breadcrumbs_0.doStartTag();
        if (_jspx_th_cc_breadcrumbs_0.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.reuse(_jspx_th_cc_breadcrumbs_0);
        return false;
    }

    /**
     * Runs the inline alert tag without a body, in the same start/end pattern as the breadcrumbs.
     * It returns true only if doEndTag asks to skip the page.
     */
    private boolean _jspx_meth_cc_alertinline_0(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        CCAlertInlineTag _jspx_th_cc_alertinline_0 = (CCAlertInlineTag) _jspx_tagPool_cc_alertinline_name_bundleID_nobody.get(CCAlertInlineTag.class);
        _jspx_th_cc_alertinline_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_alertinline_0.setParent((Tag) _jspx_th_jato_form_0);
        _jspx_th_cc_alertinline_0.setName("Alert");
        _jspx_th_cc_alertinline_0.setBundleID("testBundle");
        _jspx_th_cc_alertinline_0.doStartTag();
        if (_jspx_th_cc_alertinline_0.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        _jspx_tagPool_cc_alertinline_name_bundleID_nobody.reuse(_jspx_th_cc_alertinline_0);
        return false;
    }

    /**
     * Runs the page title tag under the form. Its text comes from the
     * virtualServerTargets.PageTitle key, it shows the title separator and the top page buttons
     * but not the bottom ones, and its help message key is virtualServerTargetsPageHelp. Its body
     * holds the property sheet followed by the content region.
     */
    private boolean _jspx_meth_cc_pagetitle_0(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        CCPageTitleTag _jspx_th_cc_pagetitle_0 = (CCPageTitleTag) _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.get(CCPageTitleTag.class);
        _jspx_th_cc_pagetitle_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_pagetitle_0.setParent((Tag) _jspx_th_jato_form_0);
        _jspx_th_cc_pagetitle_0.setName("PageTitle");
        _jspx_th_cc_pagetitle_0.setBundleID("testBundle");
        _jspx_th_cc_pagetitle_0.setPageTitleText("virtualServerTargets.PageTitle");
        _jspx_th_cc_pagetitle_0.setShowPageTitleSeparator("true");
        _jspx_th_cc_pagetitle_0.setShowPageButtonsTop("true");
        _jspx_th_cc_pagetitle_0.setShowPageButtonsBottom("false");
        _jspx_th_cc_pagetitle_0.setPageTitleHelpMessage("virtualServerTargetsPageHelp");
        int _jspx_eval_cc_pagetitle_0 = _jspx_th_cc_pagetitle_0.doStartTag();
        // Body handling mirrors the header tag: buffered output is captured in a pushed
        // BodyContent, and the nested helpers write into it because they call getOut.
        if (_jspx_eval_cc_pagetitle_0 != Tag.SKIP_BODY) {
            if (_jspx_eval_cc_pagetitle_0 != Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_cc_pagetitle_0.setBodyContent((BodyContent) out);
                _jspx_th_cc_pagetitle_0.doInitBody();
            }
            int evalDoAfterBody;
            do {
                out.write("\n\n<!-- PropertySheet -->\n");
                // A skip from the property sheet also prevents the content region from running.
                if (_jspx_meth_cc_propertysheet_0(_jspx_th_cc_pagetitle_0, _jspx_page_context)) {
                    return true;
                }
                out.write('\n');
                out.write('\n');
                if (_jspx_meth_jato_content_0(_jspx_th_cc_pagetitle_0, _jspx_page_context)) {
                    return true;
                }
                out.write('\n');
                evalDoAfterBody = _jspx_th_cc_pagetitle_0.doAfterBody();
            } while (evalDoAfterBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
            // Pops exactly when the push above happened, which keeps the writer stack balanced.
            if (_jspx_eval_cc_pagetitle_0 != Tag.EVAL_BODY_INCLUDE) {
                _jspx_page_context.popBody();
            }
        }
        if (_jspx_th_cc_pagetitle_0.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_cc_pagetitle_0);
        return false;
    }

    /**
     * Runs the property sheet named virtualServerPropertySheet without a body, with addJavaScript
     * set to the string true; the doStartTag result is ignored.
     */
    private boolean _jspx_meth_cc_propertysheet_0(JspTag _jspx_th_cc_pagetitle_0, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        CCPropertySheetTag _jspx_th_cc_propertysheet_0 = (CCPropertySheetTag) _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.get(CCPropertySheetTag.class);
        _jspx_th_cc_propertysheet_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_propertysheet_0.setParent((Tag) _jspx_th_cc_pagetitle_0);
        _jspx_th_cc_propertysheet_0.setName("virtualServerPropertySheet");
        _jspx_th_cc_propertysheet_0.setBundleID("testBundle");
        _jspx_th_cc_propertysheet_0.setAddJavaScript("true");
        _jspx_th_cc_propertysheet_0.doStartTag();
        if (_jspx_th_cc_propertysheet_0.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.reuse(_jspx_th_cc_propertysheet_0);
        return false;
    }

    /**
     * Runs the content tag named extra under the page title. Its only body is a single newline,
     * which lands in the tag's BodyContent when buffering is requested and in the current writer
     * otherwise.
     */
    private boolean _jspx_meth_jato_content_0(JspTag _jspx_th_cc_pagetitle_0, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        ContentTag _jspx_th_jato_content_0 = (ContentTag) _jspx_tagPool_jato_content_name.get(ContentTag.class);
        _jspx_th_jato_content_0.setPageContext(_jspx_page_context);
        _jspx_th_jato_content_0.setParent((Tag) _jspx_th_cc_pagetitle_0);
        _jspx_th_jato_content_0.setName("extra");
        int _jspx_eval_jato_content_0 = _jspx_th_jato_content_0.doStartTag();
        if (_jspx_eval_jato_content_0 != Tag.SKIP_BODY) {
            if (_jspx_eval_jato_content_0 != Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_jato_content_0.setBodyContent((BodyContent) out);
                _jspx_th_jato_content_0.doInitBody();
            }
            int evalDoAfterBody;
            // The loop repeats only while doAfterBody returns EVAL_BODY_AGAIN, writing one newline
            // per pass.
            do {
                out.write('\n');
                evalDoAfterBody = _jspx_th_jato_content_0.doAfterBody();
            } while (evalDoAfterBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
            if (_jspx_eval_jato_content_0 != Tag.EVAL_BODY_INCLUDE) {
                _jspx_page_context.popBody();
            }
        }
        // As in every helper, the handler returns to its pool only after doEndTag completes
        // without SKIP_PAGE.
        if (_jspx_th_jato_content_0.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
        return false;
    }
}
