/*
 * Renders an edit page as a JSP servlet by nesting tag handlers: a view-bean tag wraps an HTML
 * header, the header wraps a form, the form holds breadcrumbs, tabs, an inline alert and a page
 * title, and the page title wraps a property sheet and a content region. _jspInit creates one
 * TagHandlerPool per tag type and _jspDestroy releases them, so requests can only be served
 * between those two calls. Each render method takes a handler from its pool, sets its page
 * context, parent and fixed attributes, and runs the start, body and end calls. It then returns
 * the handler to its pool when the tag finishes. A true result means some doEndTag returned
 * SKIP_PAGE; every caller passes that true straight up, so _jspService stops without writing
 * anything more.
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

/**
 * Servlet for one page; implementing JspSourceDependent lets the JSP container ask, through
 * getDependants, which tag library descriptors this page was built against.
 */
public final class webApplicationsEdit_jsp
extends HttpJspBase
implements JspSourceDependent {

    /**
     * Fixed descriptive name reported to the servlet container; it does not vary per request.
     */
    public String getServletInfo() {
        return "webApplicationsEdit";
    }


	/**
	 * Static list shared by every instance, filled once in the static block below with the two tag
	 * library descriptor paths.
	 */
	private static java.util.Vector jspDependants;

    /**
     * Pools are null until _jspInit runs; any render method called earlier would fail on its pool
     * field.
     */
    private TagHandlerPool useViewBeanTagPool;
    private TagHandlerPool headerTagPool;
    private TagHandlerPool formTagPool;
    private TagHandlerPool breadCrumbsTagPool;
    private TagHandlerPool tabsTagPool;
    private TagHandlerPool alertInlineTagPool;
    private TagHandlerPool pageTitleTagPool;
    private TagHandlerPool propertySheetTagPool;
    private TagHandlerPool contentTagPool;
    /**
     * Instance field, not a local, so an injector created while serving one request stays set for
     * later requests; it is replaced only when the init parameter is present.
     */
    private ResourceInjector resourceInjector;

    static {
        // Initial capacity of 2 matches the two descriptor entries added next.
        jspDependants = new Vector(2);
        jspDependants.add("/WEB-INF/lib/jato.tld");
        jspDependants.add("/WEB-INF/lib/cc.tld");
    }


    /**
     * Returns a list of files that this jsp depends on.
     */
    public List getDependants() {
        // Returns the shared static Vector itself, so a caller that modifies the list changes it
        // for every instance.
        return jspDependants;
    }

    /**
     * Every pool is built from this servlet's config; all nine must exist before _jspService runs,
     * because the render methods call get on them without checking for null.
     */
    public void _jspInit() {
        useViewBeanTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        headerTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        formTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        breadCrumbsTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        tabsTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        alertInlineTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        pageTitleTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        propertySheetTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        contentTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases each pool's cached handlers when the servlet is taken out of service; the pools
     * must not be used after this call.
     */
    public void _jspDestroy() {
        useViewBeanTagPool.release();
        headerTagPool.release();
        formTagPool.release();
        breadCrumbsTagPool.release();
        tabsTagPool.release();
        alertInlineTagPool.release();
        pageTitleTagPool.release();
        propertySheetTagPool.release();
        contentTagPool.release();
    }


    /**
     * Flow: set up the page context and writer, then run the view-bean tag, whose body renders the
     * whole page through renderHeader. Then finish the tag and release the page context in
     * finally, whether rendering succeeded or failed.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        	throws IOException, ServletException {

        // All locals start as null so that the catch and finally blocks can tell how far setup got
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
        // These mirror page attributes the view-bean tag may publish; they are re-read after
        // doStartTag and after each doAfterBody because the tag can replace them between passes.
        ContainerView currentContainerView = null;
        TiledView currentTiledView = null;
        TreeView currentTreeView = null;
        ViewBean viewBean = null;


        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            // Set before any output is written so the UTF-8 charset applies to the writer obtained
            // below.
            response.setContentType("text/html; charset=UTF-8");
            // Arguments: no error page URL, a session is required, an 8192-byte output buffer, and
            // auto-flush on, so a full buffer is sent rather than raising an overflow.
            pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
			_jspx_page_context = pageContext;
			application = pageContext.getServletContext();
			config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

            // When the init parameter names a class, it is loaded and instantiated by reflection;
            // a missing class or failed construction throws, and the catch block below hands that
            // to handlePageException.
            String resourceInjectorClassName =
                config.getInitParameter("com.sun.appserv.jsp.resource.injector");
            if (resourceInjectorClassName != null) {
                this.resourceInjector = 
                    (ResourceInjector) Class.forName(resourceInjectorClassName).newInstance();
                this.resourceInjector.setContext(application);
            }

            // Newlines left over from the page's directive lines.
            out.write("\n\n\n\n\n\n");
            // Outermost tag, so its parent is null; it looks up the view bean by the class name
            // given below.
            UseViewBeanTag useViewBeanTag = (UseViewBeanTag) useViewBeanTagPool.get(UseViewBeanTag.class);
            useViewBeanTag.setPageContext(_jspx_page_context);
            useViewBeanTag.setParent(null);
            useViewBeanTag.setType("com.meltatra.jato.view.ViewBean");
            useViewBeanTag.setClassName("webApplicationsEdit");

            // Any result other than SKIP_BODY runs the body; no pushBody happens at this level, so
            // body output goes straight to the page writer.
            int __jato_tag_starteval = useViewBeanTag.doStartTag();
            if (__jato_tag_starteval != Tag.SKIP_BODY) {
                currentContainerView = (ContainerView) _jspx_page_context.findAttribute("currentContainerView");
                currentTiledView = (TiledView) _jspx_page_context.findAttribute("currentTiledView");
                currentTreeView = (TreeView) _jspx_page_context.findAttribute("currentTreeView");
                viewBean = (ViewBean) _jspx_page_context.findAttribute("viewBean");

                do {
                    out.write('\n');
                    out.write('\n');
                    // A true result means a nested tag requested SKIP_PAGE; the method returns at
                    // once, without calling doEndTag here or writing the trailing newline.
                    if (renderHeader(useViewBeanTag, _jspx_page_context)) {
                        return;
                    }
                    out.write('\n');
                    // The body repeats only while doAfterBody returns EVAL_BODY_AGAIN; any other
                    // value leaves the loop after the attributes are refreshed.
                    int evalDoAfterBody = useViewBeanTag.doAfterBody();
                    currentContainerView = (ContainerView) _jspx_page_context.findAttribute("currentContainerView");
                    currentTiledView = (TiledView) _jspx_page_context.findAttribute("currentTiledView");
                    currentTreeView = (TreeView) _jspx_page_context.findAttribute("currentTreeView");
                    viewBean = (ViewBean) _jspx_page_context.findAttribute("viewBean");
                    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                        break;
                } while (true);
            }
            // SKIP_PAGE from the end tag stops the page here, but the handler is still given back
            // to its pool first.
            if (useViewBeanTag.doEndTag() == Tag.SKIP_PAGE) {
                useViewBeanTagPool.reuse(useViewBeanTag);
                return;
            }

            // Normal path: the handler returns to the pool so a later request can reuse it.
            useViewBeanTagPool.reuse(useViewBeanTag);
            out.write('\n');
        } catch (Throwable t) {
            if (!(t instanceof SkipPageException)){
                // Buffered page output is discarded so that error output from handlePageException
                // is not mixed with the partly rendered page.
                out = _jspx_out;
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
            }
        } finally {
            // Runs on every path, including early returns and exceptions, so the page context is
            // always handed back to the factory once one was obtained.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
        }

    }


	//
	//  T A G    M E T H O D S
	//----------------------------------------------------------------------------
	//

	//
    //  renderHeader method
    //-----------------------------------------------------
    //
    private boolean renderHeader(
        JspTag __jato_parentTag,
        PageContext _jspx_page_context)
        throws Throwable {

    		// get the out object
    		PageContext pageContext = _jspx_page_context;
	    		// Local writer that pushBody and popBody below may swap for a BodyContent buffer;
	    		// nested render methods fetch the current writer from the page context themselves.
	    		javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
	
    		// taghandlers 
        	CCHtmlHeaderTag __jato_tag_1 = (CCHtmlHeaderTag)headerTagPool.get(CCHtmlHeaderTag.class);
	    	__jato_tag_1.setPageContext(_jspx_page_context);
	    	__jato_tag_1.setParent((javax.servlet.jsp.tagext.Tag) __jato_parentTag);
        	// All attributes are literal strings from the page source; none depend on the request.
        	__jato_tag_1.setPageTitle("webApplications.PageTitleEdit");
        	__jato_tag_1.setCopyrightYear("2003");
        	__jato_tag_1.setName("HtmlHeader");
        	__jato_tag_1.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
        	__jato_tag_1.setBundleID("testBundle");

        	// SKIP_BODY skips the body, and EVAL_BODY_INCLUDE writes the body straight to the
        	// current writer. Any other result makes the body buffered: pushBody swaps in a
        	// BodyContent for the tag to read, and doInitBody runs once before the first pass.
        	int __jato_tag_1_starteval = __jato_tag_1.doStartTag();
	        if (__jato_tag_1_starteval != Tag.SKIP_BODY) {
	        	if (__jato_tag_1_starteval != BodyTag.EVAL_BODY_INCLUDE) {
	        	    out = _jspx_page_context.pushBody();
	        	    __jato_tag_1.setBodyContent((BodyContent) out);
	        	    __jato_tag_1.doInitBody();
	        	}
                do {
                    // If a buffer was pushed, this text and everything renderForm writes goes into
                    // the header tag's BodyContent instead of the page.
                    out.write("\n\n<!-- Form -->\n");
                    // renderForm calls getOut on the same page context, so after pushBody it
                    // writes into this tag's buffer; a true result skips the popBody, doEndTag and
                    // reuse below.
                    if (renderForm(__jato_tag_1, _jspx_page_context)) {
                        return true;
                    }
                    out.write('\n');
        	        // Repeat only on EVAL_BODY_AGAIN; for example, SKIP_BODY from doAfterBody ends
        	        // the loop after one pass.
        	        int evalDoAfterBody = __jato_tag_1.doAfterBody();					      	       
        	        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
        	            break;
        	    } while (true);
            	// Must pair with the pushBody above: it restores the enclosing writer.
            	// Tag.EVAL_BODY_INCLUDE is the same constant BodyTag inherits, so the test matches
            	// the push condition exactly.
            	if (__jato_tag_1_starteval != Tag.EVAL_BODY_INCLUDE) out = _jspx_page_context.popBody();	        
        	}
	        // The end tag runs after the body buffer has been popped; both branches give the
	        // handler back to the pool, and only the returned flag differs.
	        if (__jato_tag_1.doEndTag() == Tag.SKIP_PAGE) {
	        	headerTagPool.reuse(__jato_tag_1);
	
	            return true;
	        } else {
	        	headerTagPool.reuse(__jato_tag_1);
	
	            return false;
	        }
	    }


	//
    //  renderForm method
    //-----------------------------------------------------
    //
    private boolean renderForm(
        JspTag __jato_parentTag,
        PageContext _jspx_page_context)
        throws Throwable {

    		// get the out object
    		PageContext pageContext = _jspx_page_context;
	    		// The form tag never pushes a body buffer, so this writer is the one inherited
	    		// from the caller: the header's BodyContent if one was pushed there.
	    		javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
	
    		// taghandlers 
        	FormTag __jato_tag_2 = (FormTag)formTagPool.get(FormTag.class);
	    	__jato_tag_2.setPageContext(_jspx_page_context);
	    	__jato_tag_2.setParent((javax.servlet.jsp.tagext.Tag) __jato_parentTag);
        	// Only the component name is set; the parent is the header tag passed in from
        	// renderHeader.
        	__jato_tag_2.setName("Form");

        	// Any result other than SKIP_BODY runs the body directly, with no buffering branch,
        	// even if the tag asked for one.
        	int __jato_tag_2_starteval = __jato_tag_2.doStartTag();
	        if (__jato_tag_2_starteval != Tag.SKIP_BODY) {
                do {
                    // Child order fixes page order: breadcrumbs, tabs, the alert inside a ConMgn
                    // div, then the page title. The first child that returns true ends rendering.
                    out.write("\n\n<!-- Bread Crumb component -->\n");
                    if (renderBreadcrumbs(__jato_tag_2, _jspx_page_context)) {
                        return true;
                    }
                    out.write('\n');
                    out.write('\n');
                    if (renderTabs(__jato_tag_2, _jspx_page_context)) {
                        return true;
                    }
                    // Opens the div that wraps the inline alert; the closing tag is written just
                    // after renderAlertInline returns false.
                    out.write("\n\n<div class=\"ConMgn\">\n");
                    if (renderAlertInline(__jato_tag_2, _jspx_page_context)) {
                        return true;
                    }
                    out.write("\n</div>\n\n<!-- Page Title --> \n");
                    if (renderPageTitle(__jato_tag_2, _jspx_page_context)) {
                        return true;
                    }
                    out.write('\n');
        	        // Same repeat rule as the other body loops: only EVAL_BODY_AGAIN runs the
        	        // children again.
        	        int evalDoAfterBody = __jato_tag_2.doAfterBody();					      	       
        	        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
        	            break;
        	    } while (true);
        	}
	        // A true result tells renderHeader, and through it _jspService, to stop writing the
	        // page.
	        if (__jato_tag_2.doEndTag() == Tag.SKIP_PAGE) {
	        	formTagPool.reuse(__jato_tag_2);
	
	            return true;
	        } else {
	        	formTagPool.reuse(__jato_tag_2);
	
	            return false;
	        }
	    }


	//
    //  renderBreadcrumbs method
    //-----------------------------------------------------
    //
    private boolean renderBreadcrumbs(
        JspTag __jato_parentTag,
        PageContext _jspx_page_context)
        throws Throwable {

    		// get the out object
    		PageContext pageContext = _jspx_page_context;
	    		_jspx_page_context.getOut();
	    				
    		// taghandlers 
        	CCBreadCrumbsTag __jato_tag_3 = (CCBreadCrumbsTag)breadCrumbsTagPool.get(CCBreadCrumbsTag.class);
	    	__jato_tag_3.setPageContext(_jspx_page_context);
	    	__jato_tag_3.setParent((javax.servlet.jsp.tagext.Tag) __jato_parentTag);
        	__jato_tag_3.setName("BreadCrumb");
        	__jato_tag_3.setBundleID("testBundle");
        	// Passed as the string "true", not a boolean; conversion is left to the tag.
        	__jato_tag_3.setUseGrayBg("true");

        	// The start result is not examined because no body is written between start and end;
        	// only doEndTag's result decides the return value.
        	__jato_tag_3.doStartTag();
	        // Handler returns to the pool on both branches; true means SKIP_PAGE.
	        if (__jato_tag_3.doEndTag() == Tag.SKIP_PAGE) {
	        	breadCrumbsTagPool.reuse(__jato_tag_3);
	
	            return true;
	        } else {
	        	breadCrumbsTagPool.reuse(__jato_tag_3);
	
	            return false;
	        }
	    }


	//
    //  renderTabs method
    //-----------------------------------------------------
    //
    private boolean renderTabs(
        JspTag __jato_parentTag,
        PageContext _jspx_page_context)
        throws Throwable {

    		// get the out object
    		PageContext pageContext = _jspx_page_context;
	    		_jspx_page_context.getOut();
	    				
    		// taghandlers 
        	CCTabsTag __jato_tag_4 = (CCTabsTag)tabsTagPool.get(CCTabsTag.class);
	    	__jato_tag_4.setPageContext(_jspx_page_context);
	    	__jato_tag_4.setParent((javax.servlet.jsp.tagext.Tag) __jato_parentTag);
        	__jato_tag_4.setName("webDescriptorTabs");
        	__jato_tag_4.setBundleID("testBundle");

        	// Start result ignored for the same reason as in renderBreadcrumbs: the tag has no
        	// body to skip or include.
        	__jato_tag_4.doStartTag();
	        // true here makes renderForm return true before the alert and page title are rendered.
	        if (__jato_tag_4.doEndTag() == Tag.SKIP_PAGE) {
	        	tabsTagPool.reuse(__jato_tag_4);
	
	            return true;
	        } else {
	        	tabsTagPool.reuse(__jato_tag_4);
	
	            return false;
	        }
	    }


	//
    //  renderAlertInline method
    //-----------------------------------------------------
    //
    private boolean renderAlertInline(
        JspTag __jato_parentTag,
        PageContext _jspx_page_context)
        throws Throwable {

    		// get the out object
    		PageContext pageContext = _jspx_page_context;
	    		_jspx_page_context.getOut();
	    				
    		// taghandlers 
        	CCAlertInlineTag __jato_tag_5 = (CCAlertInlineTag)alertInlineTagPool.get(CCAlertInlineTag.class);
	    	__jato_tag_5.setPageContext(_jspx_page_context);
	    	__jato_tag_5.setParent((javax.servlet.jsp.tagext.Tag) __jato_parentTag);
        	__jato_tag_5.setName("Alert");
        	__jato_tag_5.setBundleID("testBundle");

        	// Only the end tag's result matters; a SKIP_PAGE here means the closing div is never
        	// written.
        	__jato_tag_5.doStartTag();
	        if (__jato_tag_5.doEndTag() == Tag.SKIP_PAGE) {
	        	alertInlineTagPool.reuse(__jato_tag_5);
	
	            return true;
	        } else {
	        	alertInlineTagPool.reuse(__jato_tag_5);
	
	            return false;
	        }
	    }


	//
    //  renderPageTitle method
    //-----------------------------------------------------
    //
    private boolean renderPageTitle(
        JspTag __jato_parentTag,
        PageContext _jspx_page_context)
        throws Throwable {

    		// get the out object
    		PageContext pageContext = _jspx_page_context;
	    		// Writer that may be swapped for a BodyContent below; it follows the same push and
	    		// pop pattern as renderHeader.
	    		javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
	
    		// taghandlers 
        	CCPageTitleTag __jato_tag_6 = (CCPageTitleTag)pageTitleTagPool.get(CCPageTitleTag.class);
	    	__jato_tag_6.setPageContext(_jspx_page_context);
	    	__jato_tag_6.setParent((javax.servlet.jsp.tagext.Tag) __jato_parentTag);
        	__jato_tag_6.setName("PageTitle");
        	__jato_tag_6.setBundleID("testBundle");
        	// Uses the same title string as the header tag's page title; buttons are shown only
        	// above the content, not below.
        	__jato_tag_6.setPageTitleText("webApplications.PageTitleEdit");
        	__jato_tag_6.setShowPageTitleSeparator("true");
        	__jato_tag_6.setShowPageButtonsTop("true");
        	__jato_tag_6.setShowPageButtonsBottom("false");
        	__jato_tag_6.setPageTitleHelpMessage("webApplicationsEditPageHelp");

        	// Same three-way split as the header: skip, include directly, or buffer into a pushed
        	// BodyContent that the page-title tag later reads.
        	int __jato_tag_6_starteval = __jato_tag_6.doStartTag();
	        if (__jato_tag_6_starteval != Tag.SKIP_BODY) {
	        	if (__jato_tag_6_starteval != BodyTag.EVAL_BODY_INCLUDE) {
	        	    out = _jspx_page_context.pushBody();
	        	    __jato_tag_6.setBodyContent((BodyContent) out);
	        	    __jato_tag_6.doInitBody();
	        	}
                do {
                    // Property sheet first, then the extra content region; each writes through the
                    // page context's current writer, so it goes into this tag's buffer when one
                    // was pushed.
                    out.write("\n\n<!-- PropertySheet -->\n");
                    if (renderPropertySheet(__jato_tag_6, _jspx_page_context)) {
                        return true;
                    }
                    out.write('\n');
                    out.write('\n');
                    if (renderContent(__jato_tag_6, _jspx_page_context)) {
                        return true;
                    }
                    out.write('\n');
        	        int evalDoAfterBody = __jato_tag_6.doAfterBody();					      	       
        	        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
        	            break;
        	    } while (true);
            	// Restores the enclosing writer; it is skipped when a child returns true, because
            	// that path returns before reaching this line.
            	if (__jato_tag_6_starteval != Tag.EVAL_BODY_INCLUDE) out = _jspx_page_context.popBody();	        
        	}
	        // Normal completion returns the handler to the pool; true propagates SKIP_PAGE back up
	        // through renderForm.
	        if (__jato_tag_6.doEndTag() == Tag.SKIP_PAGE) {
	        	pageTitleTagPool.reuse(__jato_tag_6);
	
	            return true;
	        } else {
	        	pageTitleTagPool.reuse(__jato_tag_6);
	
	            return false;
	        }
	    }


	//
    //  renderPropertySheet method
    //-----------------------------------------------------
    //
    private boolean renderPropertySheet(
        JspTag __jato_parentTag,
        PageContext _jspx_page_context)
        throws Throwable {

    		// get the out object
    		PageContext pageContext = _jspx_page_context;
	    		_jspx_page_context.getOut();
	    				
    		// taghandlers 
        	CCPropertySheetTag __jato_tag_7 = (CCPropertySheetTag)propertySheetTagPool.get(CCPropertySheetTag.class);
	    	__jato_tag_7.setPageContext(_jspx_page_context);
	    	__jato_tag_7.setParent((javax.servlet.jsp.tagext.Tag) __jato_parentTag);
        	__jato_tag_7.setName("webApplicationsEdit");
        	__jato_tag_7.setBundleID("testBundle");
        	// Asks the tag to include its script support, passed as the string "true".
        	__jato_tag_7.setAddJavaScript("true");

        	// Start result unused because no body is written between the start and end calls.
        	__jato_tag_7.doStartTag();
	        if (__jato_tag_7.doEndTag() == Tag.SKIP_PAGE) {
	        	propertySheetTagPool.reuse(__jato_tag_7);
	
	            return true;
	        } else {
	        	propertySheetTagPool.reuse(__jato_tag_7);
	
	            return false;
	        }
	    }


	//
    //  renderContent method
    //-----------------------------------------------------
    //
    private boolean renderContent(
        JspTag __jato_parentTag,
        PageContext _jspx_page_context)
        throws Throwable {

    		// get the out object
    		PageContext pageContext = _jspx_page_context;
	    		javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
	
    		// taghandlers 
        	ContentTag __jato_tag_8 = (ContentTag)contentTagPool.get(ContentTag.class);
	    	__jato_tag_8.setPageContext(_jspx_page_context);
	    	__jato_tag_8.setParent((javax.servlet.jsp.tagext.Tag) __jato_parentTag);
        	__jato_tag_8.setName("extra");

        	// If a BodyContent is pushed, the tag receives only the newline written in the loop as
        	// its body.
        	int __jato_tag_8_starteval = __jato_tag_8.doStartTag();
	        if (__jato_tag_8_starteval != Tag.SKIP_BODY) {
	        	if (__jato_tag_8_starteval != BodyTag.EVAL_BODY_INCLUDE) {
	        	    out = _jspx_page_context.pushBody();
	        	    __jato_tag_8.setBodyContent((BodyContent) out);
	        	    __jato_tag_8.doInitBody();
	        	}
                do {
                    // The only body output here is a single newline per pass; the loop repeats
                    // while doAfterBody returns EVAL_BODY_AGAIN.
                    out.write('\n');
        	        int evalDoAfterBody = __jato_tag_8.doAfterBody();					      	       
        	        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
        	            break;
        	    } while (true);
            	// Pairs with the pushBody above, so the page-title tag's writer is current again
            	// before doEndTag.
            	if (__jato_tag_8_starteval != Tag.EVAL_BODY_INCLUDE) out = _jspx_page_context.popBody();	        
        	}
	        // Deepest tag in the nesting; a true result here passes up through renderPageTitle,
	        // renderForm, renderHeader and _jspService.
	        if (__jato_tag_8.doEndTag() == Tag.SKIP_PAGE) {
	        	contentTagPool.reuse(__jato_tag_8);
	
	            return true;
	        } else {
	        	contentTagPool.reuse(__jato_tag_8);
	
	            return false;
	        }
	    }


}
