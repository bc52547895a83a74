/*
 * Renders the node-agent realm edit page as HTML for each request. The service method sets up a
 * page context and hands off to a chain of private render methods. Each method borrows a tag
 * handler from its own pool, sets fixed attribute values, runs the tag's start, body and end
 * cycle, and hands the handler back. The call nesting mirrors the page: view bean, HTML header,
 * then a form whose body holds a script, breadcrumbs, an alert, tabs and a page title wrapping a
 * property sheet and a content area. A true result from any render method means a tag's doEndTag
 * asked to skip the rest of the page, and every caller returns true at once so that signal unwinds
 * to the service method.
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
import org.apache.jasper.runtime.TagHandlerPool;

/**
 * HttpJspBase routes each request into _jspService, and JspSourceDependent exposes the tag library
 * descriptors the page relies on.
 */
public final class realmEditNodeAgent_jsp extends HttpJspBase
    implements JspSourceDependent {

    public realmEditNodeAgent_jsp() {}

	/**
	 * Filled by the static block at the end of the class; this initializer appears earlier in the
	 * source, so it runs first and the list exists when add is called there.
	 */
	private static Vector _jspx_dependants = new Vector(2);

    public String getServletInfo() {
        return "realmEditNodeAgent";
    }

    /**
     * Returns the shared static list itself, so a caller that modifies it changes what every
     * instance reports.
     */
    public List getDependants() {
        return _jspx_dependants;
    }

    /**
     * One pool per tag usage; the field name lists the tag and the attributes set on it, so a
     * handler taken from a pool was last configured with the same attribute set. All pools stay
     * null until _jspInit runs.
     */
    private TagHandlerPool _jspx_tagPool_jato_useViewBean_type_className;
    private TagHandlerPool _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName;
    private TagHandlerPool _jspx_tagPool_jato_form_name;
    private TagHandlerPool _jspx_tagPool_cc_text_name_nobody;
    private TagHandlerPool _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody;
    private TagHandlerPool _jspx_tagPool_cc_alertinline_name_bundleID_nobody;
    private TagHandlerPool _jspx_tagPool_cc_tabs_name_bundleID_nobody;
    private TagHandlerPool _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID;
    private TagHandlerPool _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody;
    private TagHandlerPool _jspx_tagPool_jato_content_name;

    /**
     * Called by the container before requests are served; each pool is built from the servlet
     * config, which decides pool sizing. The render methods dereference these fields, so serving a
     * request without this call would throw a NullPointerException.
     */
    public void _jspInit() {
        _jspx_tagPool_jato_useViewBean_type_className=TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName=TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_tagPool_jato_form_name= TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_tagPool_cc_text_name_nobody= TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody=TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_alertinline_name_bundleID_nobody=TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_tabs_name_bundleID_nobody=TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID=TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody=TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_jato_content_name=TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases every pool so pooled handlers can run their release logic; it must list the same
     * fields as _jspInit, or a pool is left unreleased.
     */
    public void _jspDestroy() {
        _jspx_tagPool_jato_useViewBean_type_className.release();
        _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.release();
	_jspx_tagPool_jato_form_name.release();
	_jspx_tagPool_cc_text_name_nobody.release();
        _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.release();
        _jspx_tagPool_cc_alertinline_name_bundleID_nobody.release();
        _jspx_tagPool_cc_tabs_name_bundleID_nobody.release();
        _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.release();
        _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.release();
        _jspx_tagPool_jato_content_name.release();
    }

    /**
     * Per-request entry point: it builds the page context, renders everything through the view
     * bean tag, and on failure hands the exception to the page context.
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
            // Arguments: no error page URL, a session is required, an 8192-character buffer, and
            // autoFlush true, so output beyond 8192 characters is flushed rather than overflowing.
            pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
            // Kept apart from pageContext so the catch and finally blocks see only what setup
            // actually produced; it stays null if getPageContext throws.
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

            out.write("\n\n\n\n\n\n");
            // If any nested tag requests SKIP_PAGE, the method returns here and the trailing
            // newline is not written.
            if (_jspx_meth__jato_useViewBean_0(_jspx_page_context))
                return;
            out.write('\n');

} catch (Throwable t) {
	// SkipPageException ends processing normally, so it is neither reported nor allowed to erase
	// output. For other throwables, unflushed output is discarded so error output does not follow
	// a half-written page; a buffer size of zero means there is nothing to clear.
	if (!(t instanceof SkipPageException)){
		out = _jspx_out;
		if (out != null && out.getBufferSize() != 0)
		    out.clearBuffer();
		// The null check covers a failure inside getPageContext, where there is no context to
		// report through.
		if (_jspx_page_context != null)
                	_jspx_page_context.handlePageException(t);
	}
} finally {
// Runs on every exit, including the early return on SKIP_PAGE, so the page context always goes
// back to the factory.
if (_jspxFactory != null)
_jspxFactory.releasePageContext(_jspx_page_context);
}

}

    /**
     * Runs the view bean tag with class name realmEditNodeAgent and type ViewBean; the whole
     * visible page is rendered inside its body. Returns true when the rest of the page must be
     * skipped.
     */
    private boolean _jspx_meth__jato_useViewBean_0(
	PageContext _jspx_page_context)
	throws Throwable {

    JspWriter out = _jspx_page_context.getOut();
    // begin jato_useViewBean_0
    UseViewBeanTag _jspx_th__jato_useViewBean_0 =
	(UseViewBeanTag)
	_jspx_tagPool_jato_useViewBean_type_className.get
	(UseViewBeanTag.class);
    // setPageContext must precede doStartTag, since the handler reads page state from it; a parent
    // of null marks this as the outermost tag.
    _jspx_th__jato_useViewBean_0.setPageContext(_jspx_page_context);

    _jspx_th__jato_useViewBean_0.setParent( 
	null );

    _jspx_th__jato_useViewBean_0.setType( 
	"com.meltatra.jato.view.ViewBean" );

    _jspx_th__jato_useViewBean_0.setClassName( 
	"realmEditNodeAgent" );


    // Any result other than SKIP_BODY evaluates the body at least once.
    int __jato_useViewBean_0=_jspx_th__jato_useViewBean_0.doStartTag();
    if (__jato_useViewBean_0!=Tag.SKIP_BODY) {
        ContainerView 	currentContainerView = null;
        TiledView 	currentTiledView = null;
        TreeView 	currentTreeView = null;
        ViewBean 	viewBean = null;

        // findAttribute searches page, request, session and application scope in that order and
        // yields null when a name is absent. A cast throws ClassCastException if the attribute
        // holds another type.
        currentContainerView = (ContainerView)_jspx_page_context.findAttribute("currentContainerView");
        currentTiledView = (TiledView)_jspx_page_context.findAttribute("currentTiledView");
        currentTreeView = (TreeView)_jspx_page_context.findAttribute("currentTreeView");
        viewBean = (ViewBean)_jspx_page_context.findAttribute("viewBean");
        do { 
out.write('\n');
out.write('\n');

    if (renderHeader(_jspx_th__jato_useViewBean_0, _jspx_page_context)) {
      return true;
    }
    out.write('\n');
            // EVAL_BODY_AGAIN repeats the body, re-rendering the header and everything beneath it.
            // The view attributes are read again after each pass because the tag may replace them
            // between iterations.
            int __jato_useViewBean_0bt=_jspx_th__jato_useViewBean_0.doAfterBody();
            currentContainerView = (ContainerView)_jspx_page_context.findAttribute("currentContainerView");
            currentTiledView = (TiledView)_jspx_page_context.findAttribute("currentTiledView");
            currentTreeView = (TreeView)_jspx_page_context.findAttribute("currentTreeView");
            viewBean = (ViewBean)_jspx_page_context.findAttribute("viewBean");
            if (__jato_useViewBean_0bt!=BodyTag.EVAL_BODY_AGAIN) break;
        } while (true);
    }
    // doEndTag runs even when the body was skipped; a SKIP_PAGE result becomes true so _jspService
    // stops writing.
    if (_jspx_th__jato_useViewBean_0.doEndTag()==Tag.SKIP_PAGE) {
             return true; //SKIP_PAGE jato_useViewBean_0
    }

    // The handler goes back to the pool only after a full cycle, so a later request may receive
    // this same instance.
    _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th__jato_useViewBean_0);
    // end jato_useViewBean_0
    return false;
  }

    /**
     * Renders the HTML header tag as a child of the view bean tag, with a bundle key for the title
     * and a resource base name; its body contains the form. Returns true on SKIP_PAGE from this
     * tag or anything inside it.
     */
    private boolean renderHeader(
        JspTag _jspx_th_jato_useViewBean_0, 
        PageContext _jspx_page_context)
            throws Throwable {

        PageContext pageContext = _jspx_page_context;
        JspWriter out = pageContext.getOut();

        CCHtmlHeaderTag _jspx_th_header_0 = 
	    (CCHtmlHeaderTag) _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.get(
                                CCHtmlHeaderTag.class);
        _jspx_th_header_0.setPageContext(_jspx_page_context);
        _jspx_th_header_0.setParent( 
	  (Tag) _jspx_th_jato_useViewBean_0

        );
        _jspx_th_header_0.setPageTitle( 
	  "realms.PageTitleEdit" 
        );
        _jspx_th_header_0.setCopyrightYear( 
	  "2003" 
        );
        _jspx_th_header_0.setName( 
	  "HtmlHeader" 
        );
        _jspx_th_header_0.setBundleID( 
	  "testBundle" 
        );
        _jspx_th_header_0.setBaseName( 
	  "com.sun.enterprise.tools.admingui.resources.Resources" 
        );


        // SKIP_BODY bypasses the body, and EVAL_BODY_INCLUDE writes the body into the current
        // writer. Any other value, the buffered case, redirects body output into a BodyContent
        // that the tag receives before doInitBody.
        int w = _jspx_th_header_0.doStartTag();
        if (w !=Tag.SKIP_BODY) {
            if (w!=Tag.EVAL_BODY_INCLUDE) {
                // After pushBody, getOut on the page context returns the new BodyContent.
                // renderForm takes its writer from the page context, so its output lands in the
                // header's buffer.
                out = pageContext.pushBody();
        		_jspx_th_header_0.setBodyContent((BodyContent) out);
        		_jspx_th_header_0.doInitBody();
            }

    	    do { 
                out.write("\n\n<!-- Form -->\n");
                if (renderForm(_jspx_th_header_0, 
			_jspx_page_context)) {
                    return true;
                }
                out.write('\n');
                // doAfterBody decides whether the form is rendered again; any result but
                // EVAL_BODY_AGAIN ends the loop.
                int evalDoAfterBody = _jspx_th_header_0.doAfterBody();

		    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
				break;
                } while (true);

            // popBody pairs with the pushBody above, under the same condition, so the writer stack
            // is restored to the enclosing writer.
            if (w!=Tag.EVAL_BODY_INCLUDE) {
                out = pageContext.popBody();
            }
        }
        if (_jspx_th_header_0.doEndTag()==Tag.SKIP_PAGE) {
            return true;
        }
	    _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_header_0);
	    return false;
    }
    /**
     * Renders the form named form inside the header. Its body alternates literal markup with child
     * tags in page order, so reordering these calls reorders the output.
     */
    private boolean renderForm(
        JspTag _jspx_th_header_0, 
        PageContext _jspx_page_context)
            throws Throwable {

        JspWriter out = _jspx_page_context.getOut();

        FormTag _jspx_th_form_0 = 
	    (FormTag) _jspx_tagPool_jato_form_name.get(
                                FormTag.class);
        _jspx_th_form_0.setPageContext(_jspx_page_context);
        _jspx_th_form_0.setParent( 
	  (Tag) _jspx_th_header_0

        );
        _jspx_th_form_0.setName( 
	  "form" 
        );

        if (_jspx_th_form_0.doStartTag()!=Tag.SKIP_BODY) {
    	    do { 
                // This write ends inside an open JavaScript string literal for pathPrefix;
                // renderText writes the value and the next write closes the quote, so the three
                // steps must stay adjacent.
                out.write("\n<script type=\"text/javascript\">\n// This function will toggle the disabled state of action buttons\n// depending on single or multiple selections.\nfunction toggleDisabledState() {\n    // Action button and menu names.\n\n    var pathPrefix = \"");
                if (renderText(_jspx_th_form_0, 
			_jspx_page_context)) {
                    return true;
                }
                // The script reads document.form, which only works while the form keeps the name
                // set above. toggleDisabledState enables the delete button only if a checked
                // element's name contains pathPrefix + ".SelectionCheckbox". For example, with
                // pathPrefix "x", a checked box named "x.SelectionCheckbox1" sets disabled to
                // false.
                out.write("\";\n    var elementName = pathPrefix + \".SelectionCheckbox\";\n    \n    // Document form.\n    var form = document.form; // must match form name above.\n\n    // Flag indicating to disable action button and menu options.\n    var disabled = true;\n\n    // Set flag if a selection has been made.\n    for (i = 0; i < form.elements.length; i++) {\n        var e = form.elements[i];\n        if (e.name != null && e.name.indexOf(elementName) != -1) {\n \t    if (e.checked == true) {\n\t\tdisabled = false;\n\t\tbreak;\n\t    }\n\t}\n    }\n\n    // Toggle action button disabled state.\n    ccSetButtonDisabled((pathPrefix + \".deleteButton\"), \"form\", disabled);\n}\n</script>\n\n<!-- Bread Crumb component -->\n");
                if (renderBreadcrumbs(_jspx_th_form_0, 
			_jspx_page_context)) {
                    return true;
                }
                // The ConMgn div opened here is closed by the next write, so the inline alert sits
                // inside it.
                out.write("\n\n<div class=\"ConMgn\">\n");
                if (renderAlertInline(_jspx_th_form_0, 
			_jspx_page_context)) {
                    return true;
                }
                out.write("\n</div>\n\n\n<!-- Navigation Tabs -->\n");
                if (renderTabs(_jspx_th_form_0, 
			_jspx_page_context)) {
                    return true;
                }
                out.write("\n\n<!-- Page Title --> \n");
                if (renderPageTitle(_jspx_th_form_0, 
			_jspx_page_context)) {
                    return true;
                }
                out.write('\n');
                int evalDoAfterBody = _jspx_th_form_0.doAfterBody();

		    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
				break;
                } while (true);
        }
        if (_jspx_th_form_0.doEndTag()==Tag.SKIP_PAGE) {
            return true;
        }
	    _jspx_tagPool_jato_form_name.reuse(_jspx_th_form_0);
	    return false;
    }
    /**
     * Writes the static text field named pathPrefix into the script. The tag takes no body, so its
     * start result is ignored and only doEndTag's result matters.
     */
    private boolean renderText(
        JspTag _jspx_th_form_0, 
        PageContext _jspx_page_context)
            throws Throwable {

        CCStaticTextFieldTag _jspx_th_text_0 = 
	    (CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_nobody.get(
                                CCStaticTextFieldTag.class);
        _jspx_th_text_0.setPageContext(_jspx_page_context);
        _jspx_th_text_0.setParent( 
	  (Tag) _jspx_th_form_0

        );
        _jspx_th_text_0.setName( 
	  "pathPrefix" 
        );


        _jspx_th_text_0.doStartTag();
	    if (_jspx_th_text_0.doEndTag()==Tag.SKIP_PAGE) {
                return true;
            }
	    _jspx_tagPool_cc_text_name_nobody.reuse(_jspx_th_text_0);
	    return false;
    }
    /**
     * Bodiless breadcrumbs tag; attributes are passed as strings, for example "true" for the gray
     * background, and interpreted by the tag.
     */
    private boolean renderBreadcrumbs(
        JspTag _jspx_th_form_0, 
        PageContext _jspx_page_context)
            throws Throwable {

        CCBreadCrumbsTag _jspx_th_bcCrumb_0 = 
	    (CCBreadCrumbsTag) _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.get(
                                CCBreadCrumbsTag.class);
        _jspx_th_bcCrumb_0.setPageContext(_jspx_page_context);
        _jspx_th_bcCrumb_0.setParent( 
	  (Tag) _jspx_th_form_0
        );
        _jspx_th_bcCrumb_0.setName( 
	  "BreadCrumb" 
        );
        _jspx_th_bcCrumb_0.setBundleID( 
	  "testBundle" 
        );
        _jspx_th_bcCrumb_0.setUseGrayBg( 
	  "true" 
        );


        _jspx_th_bcCrumb_0.doStartTag();
	    if (_jspx_th_bcCrumb_0.doEndTag()==Tag.SKIP_PAGE) {
                return true;
            }
	    _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.reuse(_jspx_th_bcCrumb_0);
	    return false;
    }
    /**
     * Bodiless tab set named NodeAgentTabs, rendered after the alert and before the page title.
     */
    private boolean renderTabs(
        JspTag _jspx_th_form_0, 
        PageContext _jspx_page_context)
            throws Throwable {

        CCTabsTag _jspx_th_tabs_0 = 
	    (CCTabsTag) _jspx_tagPool_cc_tabs_name_bundleID_nobody.get(
                                CCTabsTag.class);
        _jspx_th_tabs_0.setPageContext(_jspx_page_context);
        _jspx_th_tabs_0.setParent( 
	  (Tag) _jspx_th_form_0
        );
        _jspx_th_tabs_0.setName( 
	  "NodeAgentTabs" 
        );
        _jspx_th_tabs_0.setBundleID( 
	  "testBundle" 
        );


        _jspx_th_tabs_0.doStartTag();
	    if (_jspx_th_tabs_0.doEndTag()==Tag.SKIP_PAGE) {
                return true;
            }
	    _jspx_tagPool_cc_tabs_name_bundleID_nobody.reuse(_jspx_th_tabs_0);
	    return false;
    }
    /**
     * Bodiless inline alert named Alert, placed between the div markup that renderForm writes
     * around this call.
     */
    private boolean renderAlertInline(
        JspTag _jspx_th_form_0, 
        PageContext _jspx_page_context)
            throws Throwable {

        CCAlertInlineTag _jspx_th_alert_0 = 
	    (CCAlertInlineTag) _jspx_tagPool_cc_alertinline_name_bundleID_nobody.get(
                                CCAlertInlineTag.class);
        _jspx_th_alert_0.setPageContext(_jspx_page_context);
        _jspx_th_alert_0.setParent( 
	  (Tag) _jspx_th_form_0

        );
        _jspx_th_alert_0.setName( 
	  "Alert" 
        );
        _jspx_th_alert_0.setBundleID( 
	  "testBundle" 
        );

        _jspx_th_alert_0.doStartTag();
	    if (_jspx_th_alert_0.doEndTag()==Tag.SKIP_PAGE) {
                return true;
            }
	    _jspx_tagPool_cc_alertinline_name_bundleID_nobody.reuse(_jspx_th_alert_0);
	    return false;
    }
    /**
     * Renders the page title from a bundle key and help message, with page buttons shown at the
     * top only. Its body wraps the property sheet and the content area, with the same three-way
     * body handling as renderHeader.
     */
    private boolean renderPageTitle(
        JspTag _jspx_th_form_0, 
        PageContext _jspx_page_context)
            throws Throwable {

        JspWriter out = _jspx_page_context.getOut();
        CCPageTitleTag _jspx_th_pageTitle_0 = 
	    (CCPageTitleTag) _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.get(
                                CCPageTitleTag.class);
        _jspx_th_pageTitle_0.setPageContext(_jspx_page_context);
        _jspx_th_pageTitle_0.setParent( 
	  (Tag) _jspx_th_form_0
        );
        _jspx_th_pageTitle_0.setPageTitleText( 
	  "realms.PageTitleEdit" 
        );
        _jspx_th_pageTitle_0.setName( 
	  "PageTitle" 
        );
        _jspx_th_pageTitle_0.setBundleID( 
	  "testBundle" 
        );
        _jspx_th_pageTitle_0.setShowPageTitleSeparator( 
	  "true" 
        );
        _jspx_th_pageTitle_0.setShowPageButtonsTop( 
	  "true" 
        );
        _jspx_th_pageTitle_0.setShowPageButtonsBottom( 
	  "false" 
        );
        _jspx_th_pageTitle_0.setPageTitleHelpMessage( 
	  "realmEditNodeAgentPageHelp" 
        );



        int w = _jspx_th_pageTitle_0.doStartTag();
        if (w!=Tag.SKIP_BODY) {
            if (w!=Tag.EVAL_BODY_INCLUDE) {
                // When the start result is buffered, output from renderPropertySheet and
                // renderContent goes into this BodyContent, because both take the writer from the
                // page context.
                out = _jspx_page_context.pushBody();
                _jspx_th_pageTitle_0.setBodyContent((BodyContent) out);
                _jspx_th_pageTitle_0.doInitBody();
            }

    	    do { 
                out.write("\n\n<!-- PropertySheet -->\n");
                if (renderPropertySheet(_jspx_th_pageTitle_0, 
			_jspx_page_context)) {
                    return true;
                }
                out.write("\n\n");
                if (renderContent(_jspx_th_pageTitle_0, 
			_jspx_page_context)) {
                    return true;
                }
                out.write('\n');
                int evalDoAfterBody = _jspx_th_pageTitle_0.doAfterBody();

		    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
				break;
                } while (true);

            // Restores the enclosing writer only in the case where pushBody ran above.
            if (w!=Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.popBody();
            }
        }
        if (_jspx_th_pageTitle_0.doEndTag()==Tag.SKIP_PAGE) {
            return true;
        }
	    _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_pageTitle_0);
	    return false;
    }
    /**
     * Property sheet named after the page, with addJavaScript "true" asking the tag to emit its
     * script support; it takes no body.
     */
    private boolean renderPropertySheet(
        JspTag _jspx_th_pageTitle_0, 
        PageContext _jspx_page_context)
            throws Throwable {

        CCPropertySheetTag _jspx_th_propertySheet_0 = 
	    (CCPropertySheetTag) _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.get(
                                CCPropertySheetTag.class);
        _jspx_th_propertySheet_0.setPageContext(_jspx_page_context);
        _jspx_th_propertySheet_0.setParent( 
	  (Tag) _jspx_th_pageTitle_0
        );
        _jspx_th_propertySheet_0.setName( 
	  "realmEditNodeAgent" 
        );
        _jspx_th_propertySheet_0.setBundleID( 
	  "testBundle" 
        );
        _jspx_th_propertySheet_0.setAddJavaScript( 
	  "true" 
        );

        _jspx_th_propertySheet_0.doStartTag();
	    if (_jspx_th_propertySheet_0.doEndTag()==Tag.SKIP_PAGE) {
                return true;
            }
	    _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.reuse(_jspx_th_propertySheet_0);
	    return false;
    }
    /**
     * Content area named extra. Its body is a single newline, so anything more that appears comes
     * from the tag's own start and end logic.
     */
    private boolean renderContent(
        JspTag _jspx_th_pageTitle_0, 
        PageContext _jspx_page_context)
            throws Throwable {

        PageContext pageContext = _jspx_page_context;
        JspWriter out = pageContext.getOut();

        ContentTag _jspx_th_content_0 = 
	    (ContentTag) _jspx_tagPool_jato_content_name.get(
                                ContentTag.class);
        _jspx_th_content_0.setPageContext(_jspx_page_context);
        _jspx_th_content_0.setParent( 
	  (Tag) _jspx_th_pageTitle_0
        );
        _jspx_th_content_0.setName( 
	  "extra" 
        );

        // Same SKIP_BODY, include and buffered handling as the header and page title tags.
        int w = _jspx_th_content_0.doStartTag();
        if (w!=Tag.SKIP_BODY) {
            if (w!=Tag.EVAL_BODY_INCLUDE) {
                out = pageContext.pushBody();
                _jspx_th_content_0.setBodyContent((BodyContent) out);
                _jspx_th_content_0.doInitBody();
            }

    	    do {
                out.write('\n');
                int evalDoAfterBody = _jspx_th_content_0.doAfterBody();

		    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
				break;
                } while (true);

            if (w!=Tag.EVAL_BODY_INCLUDE)
            out = pageContext.popBody();
        }
        if (_jspx_th_content_0.doEndTag()==Tag.SKIP_PAGE) {
            return true;
        }
	    _jspx_tagPool_jato_content_name.reuse(_jspx_th_content_0);
	    return false;
    }    static {
        _jspx_dependants.add("/WEB-INF/lib/jato.tld");
        _jspx_dependants.add("/WEB-INF/lib/cc.tld");
    }
}
