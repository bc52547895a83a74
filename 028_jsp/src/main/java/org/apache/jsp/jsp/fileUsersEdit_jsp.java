/*
 * Renders one HTTP page by running a fixed nesting of custom tag handlers. A view-bean tag wraps
 * an HTML header tag, which wraps a form holding a content placeholder, breadcrumbs, an inline
 * alert and a page title, and the page title in turn wraps a property sheet. For each tag, the
 * code takes a handler from that tag's own pool, sets its attributes, runs its start, body and end
 * callbacks, and returns it to the pool. Each private helper renders one tag and returns true when
 * that tag's end callback answers SKIP_PAGE; every caller passes that true upward, so _jspService
 * returns without writing anything more.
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
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.ResourceInjector;
import org.apache.jasper.runtime.TagHandlerPool;

/**
 * Page servlet whose per-request work happens in _jspService. The tag pools are instance fields,
 * so _jspInit must have run before any request reaches _jspService.
 */
public final class fileUsersEdit_jsp extends HttpJspBase
    implements JspSourceDependent {



    /**
     * Returns a fixed descriptive string; it has no effect on rendering.
     */
    public String getServletInfo() {
        return "fileUsersEdit";
    }

    /**
     * Holds the paths of the two tag library descriptors this page depends on. getDependants hands
     * out this same Vector instance, so any change a caller makes to it is seen by later callers.
     */
    private static Vector _jspx_dependants;

    static {
        // The initial capacity of 2 matches the two entries added below.
        _jspx_dependants = new Vector(2);
        _jspx_dependants.add("/WEB-INF/lib/jato.tld");
        _jspx_dependants.add("/WEB-INF/lib/cc.tld");
    }

    /**
     * One pool for each distinct combination of tag class and attribute set. Each helper takes
     * from, and gives back to, only its own pool. All eight pools stay null until _jspInit runs.
     */
    private TagHandlerPool _jspx_tagPool_jato_useViewBean_type_className;
    private TagHandlerPool _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName;
    private TagHandlerPool _jspx_tagPool_jato_form_name;
    private TagHandlerPool _jspx_tagPool_jato_content_name;
    private TagHandlerPool _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody;
    private TagHandlerPool _jspx_tagPool_cc_alertinline_name_bundleID_nobody;
    private TagHandlerPool _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID;
    private TagHandlerPool _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody;

    /**
     * Assigned only when the servlet's init parameters name an injector class, otherwise left
     * null. It is an instance field set inside _jspService, so every request that finds the
     * parameter writes to the same field.
     */
    private ResourceInjector _jspx_resourceInjector;

    /**
     * Returns the shared dependency Vector built in the static initializer.
     */
    public List getDependants() {
        return _jspx_dependants;
    }

    /**
     * Creates all eight pools from the servlet configuration. Each pool later serves handlers
     * through get and takes them back through reuse.
     */
    public void _jspInit() {
        _jspx_tagPool_jato_useViewBean_type_className = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_jato_form_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_jato_content_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_alertinline_name_bundleID_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases every pool created in _jspInit. A request served after this would draw handlers
     * from released pools.
     */
    public void _jspDestroy() {
        _jspx_tagPool_jato_useViewBean_type_className.release();
        _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.release();
        _jspx_tagPool_jato_form_name.release();
        _jspx_tagPool_jato_content_name.release();
        _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.release();
        _jspx_tagPool_cc_alertinline_name_bundleID_nobody.release();
        _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.release();
        _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.release();
    }

    /**
     * Renders the page. Any Throwable other than SkipPageException is routed to the page context's
     * exception handling, and the page context is released on every exit path.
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
            // The content type is set before the page context is obtained, so the writer it
            // creates uses UTF-8.
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html; charset=UTF-8");
            // The arguments mean: no error page URL, a session is required, an 8192-character
            // buffer, and auto-flush enabled.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            // Keeps a copy of the top-level writer so the catch block can fall back to it, because
            // nested tags may have swapped out the current writer with pushBody.
            _jspx_out = out;

            // Optional resource injector named in the servlet's init parameters
            String resourceInjectorClassName = (String) config.getInitParameter("com.sun.appserv.jsp.resource.injector");
            if(resourceInjectorClassName!=null){
              // A class that cannot be loaded, instantiated or cast throws here, and the catch
              // block below handles that like any other page error.
              _jspx_resourceInjector = (ResourceInjector) Class.forName(resourceInjectorClassName).newInstance();
              _jspx_resourceInjector.setContext(application);
            }


            // Template text that comes before the first tag; the six newlines are written as-is to
            // the response buffer.
            out.write("\n\n\n\n\n\n");
            // Outermost tag, so it gets a null parent. It is set up to provide a ViewBean for this
            // page.
            UseViewBeanTag _jspx_th_jato_useViewBean_0 = (UseViewBeanTag) _jspx_tagPool_jato_useViewBean_type_className.get(UseViewBeanTag.class);
            _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
            _jspx_th_jato_useViewBean_0.setParent(null);
            _jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
            _jspx_th_jato_useViewBean_0.setClassName("fileUsersEdit");
            // If the tag returns SKIP_BODY, the whole body, including the header and everything
            // nested in it, is not rendered, and only doEndTag runs.
            int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
            if (_jspx_eval_jato_useViewBean_0 != Tag.SKIP_BODY) {
                ContainerView currentContainerView = null;
                TiledView currentTiledView = null;
                TreeView currentTreeView = null;
                ViewBean viewBean = null;
                // findAttribute looks through page, request, session and application scope in that
                // order and yields null if the name is missing. A non-null value of the wrong type
                // would throw ClassCastException here.
                currentContainerView = (ContainerView) _jspx_page_context.findAttribute("currentContainerView");
                currentTiledView = (TiledView) _jspx_page_context.findAttribute("currentTiledView");
                currentTreeView = (TreeView) _jspx_page_context.findAttribute("currentTreeView");
                viewBean = (ViewBean) _jspx_page_context.findAttribute("viewBean");
                do {
                    out.write('\n');
                    out.write('\n');
                    // A true result means a nested tag asked to skip the rest of the page.
                    // Returning here still runs the finally block below, which releases the page
                    // context.
                    if (_jspx_meth_cc_header_0(_jspx_th_jato_useViewBean_0, _jspx_page_context))
                        return;
                    out.write('\n');
                    // This body loop has no pushBody, so the body always writes straight to the
                    // top-level writer. The body repeats only while doAfterBody returns
                    // EVAL_BODY_AGAIN.
                    int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
                    // The four variables are fetched again after every body pass because the tag
                    // may have changed these attributes during doAfterBody.
                    currentContainerView = (ContainerView) _jspx_page_context.findAttribute("currentContainerView");
                    currentTiledView = (TiledView) _jspx_page_context.findAttribute("currentTiledView");
                    currentTreeView = (TreeView) _jspx_page_context.findAttribute("currentTreeView");
                    viewBean = (ViewBean) _jspx_page_context.findAttribute("viewBean");
                    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                        break;
                } while (true);
            }
            // On SKIP_PAGE, the handler is returned to its pool first and then rendering stops.
            // Otherwise it is returned to its pool and one trailing newline is written.
            if (_jspx_th_jato_useViewBean_0.doEndTag() == Tag.SKIP_PAGE) {
                _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
                return;
            }
            _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
            out.write('\n');
        } catch (Throwable t) {
            // A SkipPageException means a tag ended the page on purpose, so it is absorbed without
            // error handling.
            if (!(t instanceof SkipPageException)){
                out = _jspx_out;
                // Clears unflushed output so partial HTML does not go out ahead of the error
                // handling. The buffer size check skips this for unbuffered writers; here the size
                // is 8192.
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                // Passes the failure to the container's page exception handling. If the failure
                // happened before a page context existed, the exception is dropped.
                if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
            }
        } finally {
            // Runs on every exit, including the early returns for SKIP_PAGE, so the page context
            // goes back to the factory.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }

    /**
     * Renders the HTML header tag around the form and returns true only if some tag in this
     * subtree answered SKIP_PAGE. The parent is set to the view-bean tag so nested handlers can
     * find their ancestors through getParent.
     */
    private boolean _jspx_meth_cc_header_0(JspTag _jspx_th_jato_useViewBean_0, PageContext _jspx_page_context)
                throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        CCHtmlHeaderTag _jspx_th_cc_header_0 = (CCHtmlHeaderTag) _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.get(CCHtmlHeaderTag.class);
        _jspx_th_cc_header_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_header_0.setParent((Tag) _jspx_th_jato_useViewBean_0);
        // The page title is passed as a string key, and the tag is told a base name and bundle ID
        // to resolve it against.
        _jspx_th_cc_header_0.setPageTitle("fileUsers.PageTitleEdit");
        _jspx_th_cc_header_0.setCopyrightYear("2003");
        _jspx_th_cc_header_0.setName("HtmlHeader");
        _jspx_th_cc_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
        _jspx_th_cc_header_0.setBundleID("testBundle");
        int _jspx_eval_cc_header_0 = _jspx_th_cc_header_0.doStartTag();
        // Example: a start result of EVAL_BODY_INCLUDE writes the body straight to out. Any other
        // non-skip result, such as EVAL_BODY_BUFFERED, takes the branch below, so the body goes
        // into a BodyContent that the tag reads later.
        if (_jspx_eval_cc_header_0 != Tag.SKIP_BODY) {
            if (_jspx_eval_cc_header_0 != Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_cc_header_0.setBodyContent((BodyContent) out);
                // doInitBody runs once, before the first body pass, and only when the body is
                // buffered.
                _jspx_th_cc_header_0.doInitBody();
            }
            do {
                // Comment markup and the form are written to whichever writer is current, so they
                // are buffered for the header tag when it asked for buffering.
                out.write("\n\n<!-- Form -->\n");
                if (_jspx_meth_jato_form_0(_jspx_th_cc_header_0, _jspx_page_context))
                    return true;
                out.write('\n');
                int evalDoAfterBody = _jspx_th_cc_header_0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            // popBody must pair with the earlier pushBody so that out again refers to the
            // enclosing writer before doEndTag runs.
            if (_jspx_eval_cc_header_0 != Tag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
        }
        // SKIP_PAGE here makes this helper return true, and _jspService then returns without
        // writing anything more.
        if (_jspx_th_cc_header_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
            return true;
        }
        _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
        return false;
    }

    /**
     * Renders the form tag inside the header tag. Its body is never pushed, so child output goes
     * to the current writer, which is the header's BodyContent whenever the header buffered its
     * body.
     */
    private boolean _jspx_meth_jato_form_0(JspTag _jspx_th_cc_header_0, PageContext _jspx_page_context)
                throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        FormTag _jspx_th_jato_form_0 = (FormTag) _jspx_tagPool_jato_form_name.get(FormTag.class);
        _jspx_th_jato_form_0.setPageContext(_jspx_page_context);
        _jspx_th_jato_form_0.setParent((Tag) _jspx_th_cc_header_0);
        // The form is identified by this name alone; no other attribute is set.
        _jspx_th_jato_form_0.setName("Form");
        int _jspx_eval_jato_form_0 = _jspx_th_jato_form_0.doStartTag();
        if (_jspx_eval_jato_form_0 != Tag.SKIP_BODY) {
            do {
                out.write('\n');
                // The four children render in a fixed order: content placeholder, breadcrumbs,
                // inline alert inside a ConMgn div, then the page title. Reordering these calls
                // reorders the HTML.
                if (_jspx_meth_jato_content_0(_jspx_th_jato_form_0, _jspx_page_context))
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
                // The whole child sequence repeats only while the form tag returns
                // EVAL_BODY_AGAIN.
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
     * Renders the content placeholder named extra. Its body holds just a newline, so whether that
     * newline appears, directly or buffered, depends only on the start result.
     */
    private boolean _jspx_meth_jato_content_0(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
                throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        ContentTag _jspx_th_jato_content_0 = (ContentTag) _jspx_tagPool_jato_content_name.get(ContentTag.class);
        _jspx_th_jato_content_0.setPageContext(_jspx_page_context);
        _jspx_th_jato_content_0.setParent((Tag) _jspx_th_jato_form_0);
        _jspx_th_jato_content_0.setName("extra");
        int _jspx_eval_jato_content_0 = _jspx_th_jato_content_0.doStartTag();
        if (_jspx_eval_jato_content_0 != Tag.SKIP_BODY) {
            // Same buffering rule as the header tag: any start result other than SKIP_BODY or
            // EVAL_BODY_INCLUDE sends the body into a pushed BodyContent.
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
            // Restores the enclosing writer so the form's next template text is not written into
            // this tag's BodyContent.
            if (_jspx_eval_jato_content_0 != Tag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
        }
        if (_jspx_th_jato_content_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
            return true;
        }
        _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
        return false;
    }

    /**
     * Renders the breadcrumbs tag. It has no body, so the doStartTag result is not checked and
     * only doEndTag's result matters.
     */
    private boolean _jspx_meth_cc_breadcrumbs_0(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
                throws Throwable {
        PageContext pageContext = _jspx_page_context;
        // The writer is fetched but not kept, since this tag writes no template text of its own.
        _jspx_page_context.getOut();
        CCBreadCrumbsTag _jspx_th_cc_breadcrumbs_0 = (CCBreadCrumbsTag) _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.get(CCBreadCrumbsTag.class);
        _jspx_th_cc_breadcrumbs_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_breadcrumbs_0.setParent((Tag) _jspx_th_jato_form_0);
        _jspx_th_cc_breadcrumbs_0.setName("BreadCrumb");
        _jspx_th_cc_breadcrumbs_0.setBundleID("testBundle");
        // The flag is passed as the string "true", not a boolean; the tag does its own parsing.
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
     * Renders the inline alert tag with no body. As with the breadcrumbs, only the end callback
     * can stop the page.
     */
    private boolean _jspx_meth_cc_alertinline_0(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
                throws Throwable {
        PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();
        CCAlertInlineTag _jspx_th_cc_alertinline_0 = (CCAlertInlineTag) _jspx_tagPool_cc_alertinline_name_bundleID_nobody.get(CCAlertInlineTag.class);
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
     * Renders the page title tag and nests the property sheet in its body, so a buffered page
     * title receives the sheet's markup as its body content and decides where it goes.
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
        _jspx_th_cc_pagetitle_0.setPageTitleText("fileUsers.PageTitleEdit");
        // Display flags are passed as strings: the title separator and top buttons are set to
        // "true", and the bottom buttons to "false".
        _jspx_th_cc_pagetitle_0.setShowPageTitleSeparator("true");
        _jspx_th_cc_pagetitle_0.setShowPageButtonsTop("true");
        _jspx_th_cc_pagetitle_0.setShowPageButtonsBottom("false");
        // The help message is given as a string key, next to the bundle ID set above.
        _jspx_th_cc_pagetitle_0.setPageTitleHelpMessage("fileUsersEditPageHelp");
        int _jspx_eval_cc_pagetitle_0 = _jspx_th_cc_pagetitle_0.doStartTag();
        if (_jspx_eval_cc_pagetitle_0 != Tag.SKIP_BODY) {
            if (_jspx_eval_cc_pagetitle_0 != Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_cc_pagetitle_0.setBodyContent((BodyContent) out);
                _jspx_th_cc_pagetitle_0.doInitBody();
            }
            // The comment markup, the property sheet and two newlines form one body pass, which
            // repeats while doAfterBody returns EVAL_BODY_AGAIN.
            do {
                out.write("\n\n<!-- PropertySheet -->\n");
                if (_jspx_meth_cc_propertysheet_0(_jspx_th_cc_pagetitle_0, _jspx_page_context))
                    return true;
                out.write("\n\n");
                int evalDoAfterBody = _jspx_th_cc_pagetitle_0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            // Matches the pushBody above, so the form's writer is current again before the page
            // title's doEndTag runs.
            if (_jspx_eval_cc_pagetitle_0 != Tag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
        }
        if (_jspx_th_cc_pagetitle_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_cc_pagetitle_0);
            return true;
        }
        _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_cc_pagetitle_0);
        return false;
    }

    /**
     * Renders the property sheet, named like the view-bean class, inside the page title. It has no
     * body, and its SKIP_PAGE result travels up through every caller to _jspService.
     */
    private boolean _jspx_meth_cc_propertysheet_0(JspTag _jspx_th_cc_pagetitle_0, PageContext _jspx_page_context)
                throws Throwable {
        PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();
        CCPropertySheetTag _jspx_th_cc_propertysheet_0 = (CCPropertySheetTag) _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.get(CCPropertySheetTag.class);
        _jspx_th_cc_propertysheet_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_propertysheet_0.setParent((Tag) _jspx_th_cc_pagetitle_0);
        _jspx_th_cc_propertysheet_0.setName("fileUsersEdit");
        _jspx_th_cc_propertysheet_0.setBundleID("testBundle");
        // The tag is asked to add its JavaScript, again passed as the string "true".
        _jspx_th_cc_propertysheet_0.setAddJavaScript("true");
        _jspx_th_cc_propertysheet_0.doStartTag();
        if (_jspx_th_cc_propertysheet_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.reuse(_jspx_th_cc_propertysheet_0);
            return true;
        }
        _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.reuse(_jspx_th_cc_propertysheet_0);
        return false;
    }
}
