/*
 * Renders the EJB cache settings page as an HTTP servlet built from nested custom tags.
 * _jspService sets up the page context and runs a view-bean tag, then hands control down a chain
 * of private helpers, one per tag: header, then form, then breadcrumbs, tabs, alert and page
 * title, then property sheet and content. Each helper borrows a handler from its own pool, sets
 * page context, parent and attributes, runs the tag lifecycle and hands the handler back. A true
 * return means some doEndTag asked to skip the rest of the page, and each caller up the chain then
 * returns at once. _jspInit must create the pools before any request, and _jspDestroy releases
 * them.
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
import com.sun.web.ui.taglib.tabs.CCTabsTag;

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

public final class ejbCacheSettings_jsp extends HttpJspBase
    implements JspSourceDependent {

	/**
	 * Returns a fixed string as the servlet's info text.
	 */
	public String getServletInfo() {
		return "ejbCacheSettings";
	}

    /**
     * The two tag library descriptors this page relies on, reported through getDependants as the
     * JspSourceDependent contract requires.
     */
    private static Vector _jspx_dependants;

    static {
        // Capacity 2 matches the two entries added below, so the Vector never has to grow.
        _jspx_dependants = new Vector(2);
        _jspx_dependants.add("/WEB-INF/lib/jato.tld");
        _jspx_dependants.add("/WEB-INF/lib/cc.tld");
    }

    /**
     * Returns the shared static Vector itself, not a copy, so every instance hands out the same
     * list.
     */
    public List getDependants() {
        return _jspx_dependants;
    }

    /**
     * One pool per tag type and attribute combination, as the field name spells out. Each helper
     * gets a handler from its own pool and reuses it into that same pool, so handlers are recycled
     * across requests rather than created for each tag.
     */
    private TagHandlerPool _jspx_tagPool_jato_useViewBean_type_className;
    private TagHandlerPool _jspx_tagPool_cc_header_name_bundleID_pageTitle_copyrightYear_baseName;
    private TagHandlerPool _jspx_tagPool_jato_form_name_method;
    private TagHandlerPool _jspx_tagPool_cc_breadCrumbs_name_bundleID_useGrayBg;
    private TagHandlerPool _jspx_tagPool_cc_tabs_name_bundleID;
    private TagHandlerPool _jspx_tagPool_cc_alertInline_name_bundleID;
    private TagHandlerPool _jspx_tagPool_cc_pageTitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID;
    private TagHandlerPool _jspx_tagPool_cc_propertySheet_name_bundleID_addJavaScript;
    private TagHandlerPool _jspx_tagPool_jato_content_name;
    /**
     * Assigned in _jspService only when the servlet's init parameter names a class; otherwise it
     * keeps whatever value it already had.
     */
    private ResourceInjector _jspx_resourceInjector;

    /**
     * Creates every pool from this servlet's config. This must run before _jspService, because
     * each helper calls get on these fields and would fail on a null pool.
     */
    public void _jspInit() {
        _jspx_tagPool_jato_useViewBean_type_className = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_header_name_bundleID_pageTitle_copyrightYear_baseName = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_jato_form_name_method = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_breadCrumbs_name_bundleID_useGrayBg = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_tabs_name_bundleID = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_alertInline_name_bundleID = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_pageTitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_propertySheet_name_bundleID_addJavaScript = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_jato_content_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases each pool's handlers when the servlet is taken out of service; the pools must not
     * be used after this.
     */
    public void _jspDestroy() {
        _jspx_tagPool_jato_useViewBean_type_className.release();
        _jspx_tagPool_cc_header_name_bundleID_pageTitle_copyrightYear_baseName.release();
        _jspx_tagPool_jato_form_name_method.release();
        _jspx_tagPool_cc_breadCrumbs_name_bundleID_useGrayBg.release();
        _jspx_tagPool_cc_tabs_name_bundleID.release();
        _jspx_tagPool_cc_alertInline_name_bundleID.release();
        _jspx_tagPool_cc_pageTitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.release();
        _jspx_tagPool_cc_propertySheet_name_bundleID_addJavaScript.release();
        _jspx_tagPool_jato_content_name.release();
    }

    /**
     * Acquires a page context, optionally loads a resource injector, then renders the whole tag
     * tree under the view-bean tag. A SkipPageException ends the request quietly. Any other
     * Throwable clears the buffered output and goes to handlePageException. The page context is
     * released in finally on every path.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
				throws IOException, ServletException {

        // Starting every local at null lets the catch and finally blocks tell how far setup got
        // before a failure.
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
            // The content type and UTF-8 charset are set before anything is written, so the
            // response writer uses that encoding.
            response.setContentType("text/html; charset=UTF-8");
            // Arguments: no error page URL, a session is required, an 8192-character buffer, and
            // autoflush on.
            pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            // Holds on to the top-level writer so the catch block clears that writer's buffer, not
            // some nested body writer.
            _jspx_out = out;
            // A null result means no injector is configured, and the block below is skipped.
            String resourceInjectorClassName = config.getInitParameter("com.sun.appserv.jsp.resource.injector");
            if(resourceInjectorClassName != null)
            {
                // If loading or creating the class fails by reflection, the error is caught below
                // and passed to handlePageException like any page error.
                _jspx_resourceInjector =
                    (ResourceInjector)
                    Class.forName(resourceInjectorClassName).newInstance();
                _jspx_resourceInjector.setContext(application);
            }

            out.write("\n\n\n\n\n\n");
            // Outermost tag: it has no parent, and its type and class name attributes choose which
            // view bean the page uses.
            UseViewBeanTag _jspx_th_jato_useViewBean_0 = (UseViewBeanTag) _jspx_tagPool_jato_useViewBean_type_className.get(UseViewBeanTag.class);
            _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
            _jspx_th_jato_useViewBean_0.setParent(null);
            _jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
            _jspx_th_jato_useViewBean_0.setClassName("ejbCacheSettings");
            int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
            // Any result other than SKIP_BODY runs the body loop below, at least once.
            if (_jspx_eval_jato_useViewBean_0 != Tag.SKIP_BODY) {
                ContainerView currentContainerView = null;
                TiledView currentTiledView = null;
                TreeView currentTreeView = null;
                ViewBean viewBean = null;
                // The scripting variables are read from page-context attributes before the first
                // pass and again after each doAfterBody, because the tag may change them between
                // passes.
                currentContainerView = (ContainerView)_jspx_page_context.findAttribute("currentContainerView");
                currentTiledView = (TiledView)_jspx_page_context.findAttribute("currentTiledView");
                currentTreeView = (TreeView)_jspx_page_context.findAttribute("currentTreeView");
                viewBean = (ViewBean)_jspx_page_context.findAttribute("viewBean");
                do {
                    out.write('\n');
                    out.write('\n');
                    // A true result means a tag below asked to skip the page, so this returns at
                    // once, without calling doEndTag or reusing this handler.
                    if (_jspx_meth_cc_header_0(_jspx_th_jato_useViewBean_0, _jspx_page_context))
                        return;
                    out.write('\n');
                    int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
                    currentContainerView = (ContainerView)_jspx_page_context.findAttribute("currentContainerView");
                    currentTiledView = (TiledView)_jspx_page_context.findAttribute("currentTiledView");
                    currentTreeView = (TreeView)_jspx_page_context.findAttribute("currentTreeView");
                    viewBean = (ViewBean)_jspx_page_context.findAttribute("viewBean");
                    // The body repeats only while doAfterBody returns EVAL_BODY_AGAIN; any other
                    // value ends the loop.
                    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                        break;
                } while (true);
            }
            // The handler goes back to its pool on both paths. SKIP_PAGE stops before the trailing
            // newline is written.
            if (_jspx_th_jato_useViewBean_0.doEndTag() == Tag.SKIP_PAGE) {
                _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
                return;
            }
            _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
            out.write('\n');
        } catch (Throwable t) {
            // SkipPageException is a normal early stop and is swallowed; every other Throwable is
            // treated as a page error.
            if (!(t instanceof SkipPageException)){
                out = _jspx_out;
                // A buffer size of 0 means an unbuffered writer, with nothing held back to clear.
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (_jspx_page_context != null)
                    _jspx_page_context.handlePageException(t);
            }
        } finally {
            // The factory is non-null once setup began, so the page context obtained from it is
            // returned even when rendering threw.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }

    /**
     * Runs the header tag with the view-bean tag as its parent and renders the form inside it. out
     * is typed Object because it may be swapped for a BodyContent when the tag buffers its body.
     * Returns true only if this tag or a nested one returned SKIP_PAGE.
     */
    private boolean _jspx_meth_cc_header_0(JspTag _jspx_th_jato_useViewBean_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        Object out = _jspx_page_context.getOut();
        CCHtmlHeaderTag _jspx_th_cc_header_0 = (CCHtmlHeaderTag) _jspx_tagPool_cc_header_name_bundleID_pageTitle_copyrightYear_baseName.get(CCHtmlHeaderTag.class);
        _jspx_th_cc_header_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_header_0.setParent((Tag) _jspx_th_jato_useViewBean_0);
        _jspx_th_cc_header_0.setPageTitle("ejb.PageTitleCacheSettings");
        _jspx_th_cc_header_0.setCopyrightYear("2003");
        _jspx_th_cc_header_0.setName("HtmlHeader");
        _jspx_th_cc_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
        _jspx_th_cc_header_0.setBundleID("testBundle");
        int _jspx_eval_cc_header_0 = _jspx_th_cc_header_0.doStartTag();
        if (_jspx_eval_cc_header_0 != Tag.SKIP_BODY) {
            // For EVAL_BODY_BUFFERED, pushBody sends body writes into a BodyContent that the tag
            // receives before doInitBody. For EVAL_BODY_INCLUDE, the body writes straight to the
            // enclosing writer.
            if (_jspx_eval_cc_header_0 != Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_cc_header_0.setBodyContent((BodyContent) out);
                _jspx_th_cc_header_0.doInitBody();
            }
            do {
                ((JspWriter)out).write("\n\n<!-- Form -->\n");
                // The form helper calls getOut itself. After pushBody, that returns the
                // BodyContent, so the form's output lands in the header's buffer.
                if (_jspx_meth_jato_form_0(_jspx_th_cc_header_0, _jspx_page_context))
                    return true;
                ((JspWriter)out).write('\n');
                int evalDoAfterBody = _jspx_th_cc_header_0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            // popBody runs only when pushBody did, which keeps the writer stack balanced for the
            // tags that follow.
            if (_jspx_eval_cc_header_0 != Tag.EVAL_BODY_INCLUDE) {
                _jspx_page_context.popBody();
            }
        }
        // SKIP_PAGE from doEndTag propagates as true. Either way, the handler is reused into the
        // header pool.
        if (_jspx_th_cc_header_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_header_name_bundleID_pageTitle_copyrightYear_baseName.reuse(_jspx_th_cc_header_0);
            return true;
        }
        _jspx_tagPool_cc_header_name_bundleID_pageTitle_copyrightYear_baseName.reuse(_jspx_th_cc_header_0);
        return false;
    }

    /**
     * Runs the form tag, named "Form" and posting by method post, with the header tag as parent.
     * Unlike the header helper, it never calls pushBody. Its body writes go to the writer that was
     * current on entry, which is the header's BodyContent when the header buffers.
     */
    private boolean _jspx_meth_jato_form_0(JspTag _jspx_th_cc_header_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        FormTag _jspx_th_jato_form_0 = (FormTag) _jspx_tagPool_jato_form_name_method.get(FormTag.class);
        _jspx_th_jato_form_0.setPageContext(_jspx_page_context);
        _jspx_th_jato_form_0.setParent((Tag) _jspx_th_cc_header_0);
        _jspx_th_jato_form_0.setName("Form");
        _jspx_th_jato_form_0.setMethod("post");
        int _jspx_eval_jato_form_0 = _jspx_th_jato_form_0.doStartTag();
        if (_jspx_eval_jato_form_0 != Tag.SKIP_BODY) {
            do {
                out.write("\n\n<!-- Bread Crumb component -->\n");
                // The four children render in a fixed order: breadcrumbs, tabs, alert wrapped in a
                // div, then page title. A true result from any of them returns before the rest,
                // skipping doAfterBody, doEndTag and the handler reuse.
                if (_jspx_meth_cc_breadCrumbs_0(_jspx_th_jato_form_0, _jspx_page_context))
                    return true;
                out.write("\n\n<!-- Navigation Tabs -->\n");
                if (_jspx_meth_cc_tabs_0(_jspx_th_jato_form_0, _jspx_page_context))
                    return true;
                out.write("\n\n<div class=\"ConMgn\">\n");
                if (_jspx_meth_cc_alertInline_0(_jspx_th_jato_form_0, _jspx_page_context))
                    return true;
                out.write("\n</div>\n\n<!-- Page Title --> \n");
                if (_jspx_meth_cc_pageTitle_0(_jspx_th_jato_form_0, _jspx_page_context))
                    return true;
                out.write('\n');
                int evalDoAfterBody = _jspx_th_jato_form_0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_jato_form_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_jato_form_name_method.reuse(_jspx_th_jato_form_0);
            return true;
        }
        _jspx_tagPool_jato_form_name_method.reuse(_jspx_th_jato_form_0);
        return false;
    }

    /**
     * A bodyless tag: only doStartTag and doEndTag run. The start result is ignored because there
     * is no body to evaluate.
     */
    private boolean _jspx_meth_cc_breadCrumbs_0(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();
        CCBreadCrumbsTag _jspx_th_cc_breadCrumbs_0 = (CCBreadCrumbsTag) _jspx_tagPool_cc_breadCrumbs_name_bundleID_useGrayBg.get(CCBreadCrumbsTag.class);
        _jspx_th_cc_breadCrumbs_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_breadCrumbs_0.setParent((Tag) _jspx_th_jato_form_0);
        _jspx_th_cc_breadCrumbs_0.setName("BreadCrumb");
        _jspx_th_cc_breadCrumbs_0.setBundleID("testBundle");
        // Attribute values are passed as strings, even the boolean-looking "true".
        _jspx_th_cc_breadCrumbs_0.setUseGrayBg("true");
        _jspx_th_cc_breadCrumbs_0.doStartTag();
        if (_jspx_th_cc_breadCrumbs_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_breadCrumbs_name_bundleID_useGrayBg.reuse(_jspx_th_cc_breadCrumbs_0);
            return true;
        }
        _jspx_tagPool_cc_breadCrumbs_name_bundleID_useGrayBg.reuse(_jspx_th_cc_breadCrumbs_0);
        return false;
    }

    /**
     * Same bodyless pattern as the breadcrumbs helper, for the tabs named "Tabs"; only SKIP_PAGE
     * from doEndTag makes it return true.
     */
    private boolean _jspx_meth_cc_tabs_0(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();
        CCTabsTag _jspx_th_cc_tabs_0 = (CCTabsTag) _jspx_tagPool_cc_tabs_name_bundleID.get(CCTabsTag.class);
        _jspx_th_cc_tabs_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_tabs_0.setParent((Tag) _jspx_th_jato_form_0);
        _jspx_th_cc_tabs_0.setName("Tabs");
        _jspx_th_cc_tabs_0.setBundleID("testBundle");
        _jspx_th_cc_tabs_0.doStartTag();
        if (_jspx_th_cc_tabs_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_tabs_name_bundleID.reuse(_jspx_th_cc_tabs_0);
            return true;
        }
        _jspx_tagPool_cc_tabs_name_bundleID.reuse(_jspx_th_cc_tabs_0);
        return false;
    }

    /**
     * Same bodyless pattern, for the inline alert named "Alert". Its output appears inside the div
     * that the form helper opens before the call and closes after it.
     */
    private boolean _jspx_meth_cc_alertInline_0(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();
        CCAlertInlineTag _jspx_th_cc_alertInline_0 = (CCAlertInlineTag) _jspx_tagPool_cc_alertInline_name_bundleID.get(CCAlertInlineTag.class);
        _jspx_th_cc_alertInline_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_alertInline_0.setParent((Tag) _jspx_th_jato_form_0);
        _jspx_th_cc_alertInline_0.setName("Alert");
        _jspx_th_cc_alertInline_0.setBundleID("testBundle");
        _jspx_th_cc_alertInline_0.doStartTag();
        if (_jspx_th_cc_alertInline_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_alertInline_name_bundleID.reuse(_jspx_th_cc_alertInline_0);
            return true;
        }
        _jspx_tagPool_cc_alertInline_name_bundleID.reuse(_jspx_th_cc_alertInline_0);
        return false;
    }

    /**
     * Runs the page title tag under the form, using the same optional body-buffering pattern as
     * the header helper. The property sheet and content helpers nested in it receive this tag as
     * their parent.
     */
    private boolean _jspx_meth_cc_pageTitle_0(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        Object out = _jspx_page_context.getOut();
        CCPageTitleTag _jspx_th_cc_pageTitle_0 = (CCPageTitleTag) _jspx_tagPool_cc_pageTitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.get(CCPageTitleTag.class);
        _jspx_th_cc_pageTitle_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_pageTitle_0.setParent((Tag) _jspx_th_jato_form_0);
        _jspx_th_cc_pageTitle_0.setName("PageTitle");
        _jspx_th_cc_pageTitle_0.setBundleID("testBundle");
        // The title text uses the same string that the header helper passes as its page title.
        _jspx_th_cc_pageTitle_0.setPageTitleText("ejb.PageTitleCacheSettings");
        _jspx_th_cc_pageTitle_0.setShowPageTitleSeparator("true");
        _jspx_th_cc_pageTitle_0.setShowPageButtonsTop("true");
        // Page buttons are shown at the top only: top is "true" and bottom is "false".
        _jspx_th_cc_pageTitle_0.setShowPageButtonsBottom("false");
        _jspx_th_cc_pageTitle_0.setPageTitleHelpMessage("ejbCacheSettingsPageHelp");
        int _jspx_eval_cc_pageTitle_0 = _jspx_th_cc_pageTitle_0.doStartTag();
        if (_jspx_eval_cc_pageTitle_0 != Tag.SKIP_BODY) {
            if (_jspx_eval_cc_pageTitle_0 != Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_cc_pageTitle_0.setBodyContent((BodyContent) out);
                _jspx_th_cc_pageTitle_0.doInitBody();
            }
            do {
                ((JspWriter)out).write("\n\n<!-- PropertySheet -->\n");
                // The property sheet renders before the content tag. A true from either one
                // returns before doAfterBody, so a buffered body is not popped on that path.
                if (_jspx_meth_cc_propertySheet_0(_jspx_th_cc_pageTitle_0, _jspx_page_context))
                    return true;
                ((JspWriter)out).write("\n\n");
                if (_jspx_meth_jato_content_0(_jspx_th_cc_pageTitle_0, _jspx_page_context))
                    return true;
                ((JspWriter)out).write('\n');
                int evalDoAfterBody = _jspx_th_cc_pageTitle_0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_cc_pageTitle_0 != Tag.EVAL_BODY_INCLUDE) {
                _jspx_page_context.popBody();
            }
        }
        if (_jspx_th_cc_pageTitle_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_pageTitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_cc_pageTitle_0);
            return true;
        }
        _jspx_tagPool_cc_pageTitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_cc_pageTitle_0);
        return false;
    }

    /**
     * Runs the bodyless property sheet tag under the page title tag. Its name matches the
     * view-bean class name set in _jspService, and addJavaScript is "true".
     */
    private boolean _jspx_meth_cc_propertySheet_0(JspTag _jspx_th_cc_pageTitle_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();
        CCPropertySheetTag _jspx_th_cc_propertySheet_0 = (CCPropertySheetTag) _jspx_tagPool_cc_propertySheet_name_bundleID_addJavaScript.get(CCPropertySheetTag.class);
        _jspx_th_cc_propertySheet_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_propertySheet_0.setParent((Tag) _jspx_th_cc_pageTitle_0);
        _jspx_th_cc_propertySheet_0.setName("ejbCacheSettings");
        _jspx_th_cc_propertySheet_0.setBundleID("testBundle");
        _jspx_th_cc_propertySheet_0.setAddJavaScript("true");
        _jspx_th_cc_propertySheet_0.doStartTag();
        if (_jspx_th_cc_propertySheet_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_propertySheet_name_bundleID_addJavaScript.reuse(_jspx_th_cc_propertySheet_0);
            return true;
        }
        _jspx_tagPool_cc_propertySheet_name_bundleID_addJavaScript.reuse(_jspx_th_cc_propertySheet_0);
        return false;
    }

    /**
     * Runs the content tag named "extra" under the page title tag, using the buffered-or-included
     * body pattern. It returns true only when doEndTag gives SKIP_PAGE.
     */
    private boolean _jspx_meth_jato_content_0(JspTag _jspx_th_cc_pageTitle_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        Object out = _jspx_page_context.getOut();
        ContentTag _jspx_th_jato_content_0 = (ContentTag) _jspx_tagPool_jato_content_name.get(ContentTag.class);
        _jspx_th_jato_content_0.setPageContext(_jspx_page_context);
        _jspx_th_jato_content_0.setParent((Tag) _jspx_th_cc_pageTitle_0);
        _jspx_th_jato_content_0.setName("extra");
        int _jspx_eval_jato_content_0 = _jspx_th_jato_content_0.doStartTag();
        if (_jspx_eval_jato_content_0 != Tag.SKIP_BODY) {
            if (_jspx_eval_jato_content_0 != Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_jato_content_0.setBodyContent((BodyContent) out);
                _jspx_th_jato_content_0.doInitBody();
            }
            // Each pass of the body writes a single newline, which goes into the BodyContent when
            // buffered or to the enclosing writer when included.
            do {
                ((JspWriter)out).write('\n');
                int evalDoAfterBody = _jspx_th_jato_content_0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            // This pop pairs with the pushBody above and restores the page title's writer before
            // doEndTag runs.
            if (_jspx_eval_jato_content_0 != Tag.EVAL_BODY_INCLUDE) {
                _jspx_page_context.popBody();
            }
        }
        if (_jspx_th_jato_content_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
            return true;
        }
        _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
        return false;
    }
}
