/*
 * Renders an administration page as HTML: a view-bean tag wraps a header tag, which wraps a form
 * holding a selection-driven button script, breadcrumbs, an inline alert and a page title. The
 * page title's body shows one of two inline help blocks, chosen by ConfigProperties, then a
 * property sheet and a named content region. Each tag handler is taken from a pool built in
 * _jspInit, configured, run through its start, body and end calls, and handed back with reuse;
 * _jspDestroy releases the pools. The private helper methods each run one tag and return true when
 * that tag's doEndTag asks to skip the rest of the page, and every caller then returns at once, so
 * the request unwinds to _jspService.
 */
package org.apache.jsp.jsp;

import com.sun.enterprise.tools.admingui.ConfigProperties;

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

/**
 * Servlet for one JSP page: HttpJspBase routes each request to _jspService. JspSourceDependent
 * lets the container ask getDependants which tag library descriptors the page was built against,
 * so it can check those files when deciding whether the page is current.
 */
public final class monitoringService_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

    /**
     * Returns a fixed description string; nothing else in this class reads it.
     */
    public java.lang.String getServletInfo() {
	return "monitoringService";
    }


    /**
     * Paths of the two tag library descriptors the page uses. The list is filled once in the
     * static initializer and shared by every instance, since getDependants hands out this same
     * Vector.
     */
    private static java.util.Vector _jspx_dependants;

    /**
     * Each pool field holds handlers of one tag class for one combination of set attributes, and
     * the field name lists that tag and those attributes. A handler taken with get is handed back
     * with reuse once its tag finishes. Every pool is created in _jspInit and released in
     * _jspDestroy.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_useViewBean_type_className;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_form_name;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_text_name_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_alertinline_name_bundleID_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_name_bundleID;
    /**
     * One pool serves both help tags, helpinline_0 and helpinline_1, because both set only the
     * type attribute.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_helpinline_type;
    /**
     * Shared by the cc:text tags numbered 1 to 5, which all set name, bundleID and defaultValue.
     * The pathPrefix text tag sets only name, so it draws from the separate pool declared above.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_href_name;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_content_name;

    /**
     * Holds the injector that _jspService builds when the servlet's init parameter names a class.
     * A fresh instance is created and stored here on each request where that parameter is present.
     */
    private org.apache.jasper.runtime.ResourceInjector _jspx_resourceInjector;

    static {
	// Initial capacity of 2 matches the two descriptor paths added next.
	_jspx_dependants = new java.util.Vector(2);
	_jspx_dependants.add("/WEB-INF/lib/jato.tld");
	_jspx_dependants.add("/WEB-INF/lib/cc.tld");
    }

    /**
     * Returns the shared static list itself rather than a copy, so callers must not modify it.
     */
    public java.util.List getDependants() {
	return _jspx_dependants;
    }

    /**
     * Runs once before the first request. Every pool is built from the same servlet config, so all
     * twelve pools take their settings from that one config.
     */
    public void _jspInit() {
	_jspx_tagPool_jato_useViewBean_type_className = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_tagPool_jato_form_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_tagPool_cc_text_name_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_tagPool_cc_alertinline_name_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_name_bundleID = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_tagPool_cc_helpinline_type = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_tagPool_cc_href_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_tagPool_jato_content_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Runs once when the servlet is taken out of service; each pool releases the handlers it
     * holds. The fields are not cleared, so no pool may be used after this.
     */
    public void _jspDestroy() {
	_jspx_tagPool_jato_useViewBean_type_className.release();
	_jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.release();
	_jspx_tagPool_jato_form_name.release();
	_jspx_tagPool_cc_text_name_nobody.release();
	_jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.release();
	_jspx_tagPool_cc_alertinline_name_bundleID_nobody.release();
	_jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_name_bundleID.release();
	_jspx_tagPool_cc_helpinline_type.release();
	_jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.release();
	_jspx_tagPool_cc_href_name.release();
	_jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.release();
	_jspx_tagPool_jato_content_name.release();
    }

    /**
     * Writes the whole page inside one try block. Any Throwable other than SkipPageException
     * clears the buffered output and goes to the page context's error handling, and the finally
     * block always returns the page context to the factory.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
	    throws java.io.IOException, ServletException {

	// These locals start as null so the catch and finally blocks can tell how far setup got before
	// a failure.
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
	    // The content type and UTF-8 charset are set before the page context creates its writer,
	    // so all later output is encoded with that charset.
	    response.setContentType("text/html; charset=UTF-8");
	    // Arguments after the servlet, request and response: no error page URL, a session is
	    // required, an 8192-character output buffer, and autoflush on.
	    pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
	    _jspx_page_context = pageContext;
	    application = pageContext.getServletContext();
	    config = pageContext.getServletConfig();
	    session = pageContext.getSession();
	    out = pageContext.getOut();
	    // Keeps the top-level writer. A tag body may have swapped out for a pushed BodyContent
	    // when an exception is thrown, and the catch block needs the original writer back.
	    _jspx_out = out;
	    // start the bean injector
	    String rjKey = "com.sun.appserv.jsp.resource.injector";
	    // The init parameter names an injector class; when it is absent, no injector is created
	    // and the page renders the same way.
	    String rjClass = config.getInitParameter(rjKey);
	    if (rjClass != null) {
        	// Class.forName and newInstance throw checked exceptions when the class is missing or
        	// cannot be built; these fall into the catch below and are reported as a page error.
        	Class clazz = Class.forName(rjClass);
        	_jspx_resourceInjector = (org.apache.jasper.runtime.ResourceInjector) clazz.newInstance();
        	_jspx_resourceInjector.setContext(application);
	    }
	    // These newlines are the blank output left by the page's directive lines ahead of the
	    // first tag.
	    out.write("\n\n\n\n\n\n\n\n");
	    //  jato:useViewBean
	    com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_useViewBean_0 = (com.meltatra.jato.taglib.UseViewBeanTag) _jspx_tagPool_jato_useViewBean_type_className.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
	    _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
	    _jspx_th_jato_useViewBean_0.setParent(null);
	    _jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
	    _jspx_th_jato_useViewBean_0.setClassName("monitoringService");
	    // The body runs only if doStartTag does not return SKIP_BODY. Unlike the nested tags, this
	    // body is never redirected with pushBody, so its output goes straight to the top-level
	    // writer.
	    int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
	    if ( _jspx_eval_jato_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY ) {
		// Scripting variables for the body. findAttribute searches the page, request, session and
		// application scopes in that order and yields null when no scope holds the name.
		com.meltatra.jato.view.ContainerView currentContainerView = null;
		com.meltatra.jato.view.TiledView currentTiledView = null;
		com.meltatra.jato.view.TreeView currentTreeView = null;
		com.meltatra.jato.view.ViewBean viewBean = null;
		currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
		currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
		currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
		viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
		// The body repeats as long as doAfterBody returns EVAL_BODY_AGAIN. The scripting variables
		// are re-read after each doAfterBody, so the next pass sees any values the tag replaced.
		do {
		    out.write('\n');
		    out.write('\n');
		    //  cc:header
		    com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_cc_header_0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
		    _jspx_th_cc_header_0.setPageContext(_jspx_page_context);
		    _jspx_th_cc_header_0.setParent(_jspx_th_jato_useViewBean_0);
		    _jspx_th_cc_header_0.setPageTitle("monitoringService.PageTitle");
		    _jspx_th_cc_header_0.setCopyrightYear("2003");
		    _jspx_th_cc_header_0.setName("HtmlHeader");
		    _jspx_th_cc_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
		    _jspx_th_cc_header_0.setBundleID("testBundle");
		    int _jspx_eval_cc_header_0 = _jspx_th_cc_header_0.doStartTag();
		    if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
		        // A start result that is neither SKIP_BODY nor EVAL_BODY_INCLUDE means the body is
		        // buffered. pushBody makes a new BodyContent the page context's current writer,
		        // and the tag receives it before doInitBody. The matching popBody after the loop
		        // restores the enclosing writer.
		        if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
		            out = _jspx_page_context.pushBody();
		            _jspx_th_cc_header_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
		            _jspx_th_cc_header_0.doInitBody();
		        }
		        do {
		            out.write("\n\n<!-- Form -->\n");
		            //  jato:form
		            com.meltatra.jato.taglib.html.FormTag _jspx_th_jato_form_0 = (com.meltatra.jato.taglib.html.FormTag) _jspx_tagPool_jato_form_name.get(com.meltatra.jato.taglib.html.FormTag.class);
		            _jspx_th_jato_form_0.setPageContext(_jspx_page_context);
		            _jspx_th_jato_form_0.setParent(_jspx_th_cc_header_0);
		            _jspx_th_jato_form_0.setName("form");
		            int _jspx_eval_jato_form_0 = _jspx_th_jato_form_0.doStartTag();
		            if (_jspx_eval_jato_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
		                do {
		                    // Opens a script whose toggleDisabledState function reads the form's
		                    // checkboxes. The JavaScript string literal for pathPrefix is left
		                    // open here, and the next helper writes its content.
		                    out.write("\n\n<script type=\"text/javascript\">\n// This function will toggle the disabled state of action buttons\n// depending on single or multiple selections.\nfunction toggleDisabledState() {\n    // Action button and menu names.\n\n    var pathPrefix = \"");
		                    // The pathPrefix text must be written exactly between the two literal
		                    // pieces so that it lands inside the quotes. A true result means the
		                    // tag asked to skip the page, so rendering stops here.
		                    if (_jspx_meth_cc_text_0(_jspx_th_jato_form_0, _jspx_page_context))
		                	return;
		                    // Closes the string and finishes the script. If pathPrefix is, for
		                    // example, "P", every element whose name contains
		                    // "P.SelectionCheckbox" is examined, and one checked box enables the
		                    // button "P.deleteButton"; with none checked it stays disabled.
		                    out.write("\";\n    var elementName = pathPrefix + \".SelectionCheckbox\";\n    \n    // Document form.\n    var form = document.form; // must match form name above.\n\n    // Flag indicating to disable action button and menu options.\n    var disabled = true;\n\n    // Set flag if a selection has been made.\n    for (i = 0; i < form.elements.length; i++) {\n        var e = form.elements[i];\n        if (e.name != null && e.name.indexOf(elementName) != -1) {\n \t    if (e.checked == true) {\n\t\tdisabled = false;\n\t\tbreak;\n\t    }\n\t}\n    }\n\n    // Toggle action button disabled state.\n    ccSetButtonDisabled((pathPrefix + \".deleteButton\"), \"form\", disabled);\n}\n</script>\n\n<!-- Bread Crumb component -->\n");
		                    // Breadcrumbs are written before the alert and the title, matching the
		                    // page layout order.
		                    if (_jspx_meth_cc_breadcrumbs_0(_jspx_th_jato_form_0, _jspx_page_context))
		                	return;
		                    out.write("\n\n<div class=\"ConMgn\">\n");
		                    // The inline alert is wrapped in the ConMgn div written just above,
		                    // and the div is closed straight after.
		                    if (_jspx_meth_cc_alertinline_0(_jspx_th_jato_form_0, _jspx_page_context))
		                	return;
		                    out.write("\n</div>\n\n<!-- Page Title --> \n");
		                    //  cc:pagetitle
		                    com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_cc_pagetitle_0 = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_name_bundleID.get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
		                    _jspx_th_cc_pagetitle_0.setPageContext(_jspx_page_context);
		                    _jspx_th_cc_pagetitle_0.setParent(_jspx_th_jato_form_0);
		                    _jspx_th_cc_pagetitle_0.setName("PageTitle");
		                    _jspx_th_cc_pagetitle_0.setBundleID("testBundle");
		                    _jspx_th_cc_pagetitle_0.setPageTitleText("monitoringService.PageTitle");
		                    // Boolean options are passed as the strings "true" and "false", as
		                    // written in the page.
		                    _jspx_th_cc_pagetitle_0.setShowPageTitleSeparator("true");
		                    _jspx_th_cc_pagetitle_0.setShowPageButtonsTop("true");
		                    _jspx_th_cc_pagetitle_0.setShowPageButtonsBottom("false");
		                    int _jspx_eval_cc_pagetitle_0 = _jspx_th_cc_pagetitle_0.doStartTag();
		                    if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
		                        // Same body-buffering rule as for the header: push only when the
		                        // start result asks for a buffered body.
		                        if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
		                            out = _jspx_page_context.pushBody();
		                            _jspx_th_cc_pagetitle_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
		                            _jspx_th_cc_pagetitle_0.doInitBody();
		                        }
		                        do {
		                            out.write("\n\n<table border=\"0\" width=\"100%\" cellpadding=\"0\" cellspacing=\"0\">\n<tr>\n<td>\n<div class=\"TtlHlpDiv\">\n");
		                            // Decided on every pass of the title body. When target support
		                            // is on, the first help block with two text fields is shown;
		                            // otherwise the second, which adds a link.
		                            if (ConfigProperties.getInstance().getTargetSupported()) {
		                                out.write('\n');
		                                if (_jspx_meth_cc_helpinline_0(_jspx_th_cc_pagetitle_0, _jspx_page_context))
		                                    return;
		                                out.write('\n');
		                            } else {
		                                out.write('\n');
		                                if (_jspx_meth_cc_helpinline_1(_jspx_th_cc_pagetitle_0, _jspx_page_context))
		                                    return;
		                                out.write('\n');
		                            }
		                            // Closes the help table, then the property sheet follows
		                            // inside the same title body.
		                            out.write(" \n</div>\n</td>\n</tr>\n</table>\n\n<!-- PropertySheet -->\n");
		                            if (_jspx_meth_cc_propertysheet_0(_jspx_th_cc_pagetitle_0, _jspx_page_context))
		                        	return;
		                            out.write("\n\n\n");
		                            // The named content region comes last in the title body, after
		                            // the property sheet.
		                            if (_jspx_meth_jato_content_0(_jspx_th_cc_pagetitle_0, _jspx_page_context))
		                        	return;
		                            out.write('\n');
		                            // EVAL_BODY_AGAIN repeats the whole title body, including the
		                            // help choice above; any other result ends the loop.
		                            int evalDoAfterBody = _jspx_th_cc_pagetitle_0.doAfterBody();
		                            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
		                                break;
		                        } while (true);
		                        // Pops only when the matching push happened, keeping the page
		                        // context's writer stack balanced. out again refers to the form's
		                        // writer.
		                        if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
		                            out = _jspx_page_context.popBody();
		                    }
		                    // On SKIP_PAGE the handler still goes back to its pool before the
		                    // early return.
		                    if (_jspx_th_cc_pagetitle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
		                        _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_name_bundleID.reuse(_jspx_th_cc_pagetitle_0);
		                	return;
		                    }
		                    // Normal path: the handler is returned to the pool and output
		                    // continues in the form body.
		                    _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_name_bundleID.reuse(_jspx_th_cc_pagetitle_0);
		                    out.write('\n');
		                    // Each nested loop declares its own evalDoAfterBody inside its do
		                    // block, so the repeated name does not clash.
		                    int evalDoAfterBody = _jspx_th_jato_form_0.doAfterBody();
		                    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
		                        break;
		                } while (true);
		            }
		            // The form's end tag can still stop the page even if its body ran normally.
		            if (_jspx_th_jato_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
		                _jspx_tagPool_jato_form_name.reuse(_jspx_th_jato_form_0);
		        	return;
		            }
		            _jspx_tagPool_jato_form_name.reuse(_jspx_th_jato_form_0);
		            out.write('\n');
		            int evalDoAfterBody = _jspx_th_cc_header_0.doAfterBody();
		            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
		                break;
		        } while (true);
		        // Restores the writer that was current before the header's pushBody, so the rest
		        // of the page does not write into the header's buffer.
		        if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
		            out = _jspx_page_context.popBody();
		    }
		    // Last chance for the header to skip the remainder of the page before its handler goes
		    // back to the pool.
		    if (_jspx_th_cc_header_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
		        _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
			return;
		    }
		    _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
		    out.write('\n');
		    // doAfterBody runs before the scripting variables are refreshed, so values it stores
		    // in page scope are visible on the next pass.
		    int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
		    currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
		    currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
		    currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
		    viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
		    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
			break;
		} while (true);
	    }
	    // After the loop, the view-bean tag's end decides whether the page finishes normally or
	    // stops early.
	    if (_jspx_th_jato_useViewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	        _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
		return;
	    }
	    _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
	    out.write('\n');
	} catch (Throwable t) {
	    // A SkipPageException means a tag already chose to end the page, so it is dropped without
	    // clearing output or reporting.
	    if (!(t instanceof SkipPageException)){
		// Goes back to the top-level writer first, because out may still point at a pushed
		// BodyContent.
		out = _jspx_out;
		// A buffer size of 0 means the writer is unbuffered and holds nothing to clear. Otherwise
		// the partial page is discarded before error handling writes its own output.
		if (out != null && out.getBufferSize() != 0)
		    out.clearBuffer();
		// handlePageException sends the error to the page's error handling. When the page context
		// was never created, nothing handles the Throwable here.
		if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
	    }
	} finally {
	    // Runs on every exit path, including early returns and exceptions, so the page context is
	    // always returned once a factory was obtained.
	    if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
	}
    }

    /**
     * Runs the bodiless text tag that supplies pathPrefix inside the form. It returns true only
     * when doEndTag returns SKIP_PAGE, and the handler goes back to its pool on both paths.
     */
    private boolean _jspx_meth_cc_text_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
	    throws Throwable {
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
	//  cc:text
	com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_text_0 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
	_jspx_th_cc_text_0.setPageContext(_jspx_page_context);
	_jspx_th_cc_text_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
	_jspx_th_cc_text_0.setName("pathPrefix");
	// The tag has no body in the page, so the start result is not acted on; only the end result
	// decides whether the page continues.
	int _jspx_eval_cc_text_0 = _jspx_th_cc_text_0.doStartTag();
	if (_jspx_th_cc_text_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_text_name_nobody.reuse(_jspx_th_cc_text_0);
	    return true;
	}
	_jspx_tagPool_cc_text_name_nobody.reuse(_jspx_th_cc_text_0);
	return false;
    }

    /**
     * Runs the bodiless breadcrumbs tag inside the form with a gray background. It returns true,
     * and stops the page, only on SKIP_PAGE.
     */
    private boolean _jspx_meth_cc_breadcrumbs_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
	    throws Throwable {
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
	//  cc:breadcrumbs
	com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag _jspx_th_cc_breadcrumbs_0 = (com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag) _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.get(com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag.class);
	_jspx_th_cc_breadcrumbs_0.setPageContext(_jspx_page_context);
	_jspx_th_cc_breadcrumbs_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
	_jspx_th_cc_breadcrumbs_0.setName("BreadCrumb");
	_jspx_th_cc_breadcrumbs_0.setBundleID("testBundle");
	_jspx_th_cc_breadcrumbs_0.setUseGrayBg("true");
	// As with the other bodiless tags, the start result is not checked; the tag writes its markup
	// through the page context it was given.
	int _jspx_eval_cc_breadcrumbs_0 = _jspx_th_cc_breadcrumbs_0.doStartTag();
	if (_jspx_th_cc_breadcrumbs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.reuse(_jspx_th_cc_breadcrumbs_0);
	    return true;
	}
	_jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.reuse(_jspx_th_cc_breadcrumbs_0);
	return false;
    }

    /**
     * Runs the bodiless inline alert tag inside the form. It follows the same return convention as
     * the other helpers.
     */
    private boolean _jspx_meth_cc_alertinline_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
	    throws Throwable {
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
	//  cc:alertinline
	com.sun.web.ui.taglib.alert.CCAlertInlineTag _jspx_th_cc_alertinline_0 = (com.sun.web.ui.taglib.alert.CCAlertInlineTag) _jspx_tagPool_cc_alertinline_name_bundleID_nobody.get(com.sun.web.ui.taglib.alert.CCAlertInlineTag.class);
	_jspx_th_cc_alertinline_0.setPageContext(_jspx_page_context);
	_jspx_th_cc_alertinline_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
	_jspx_th_cc_alertinline_0.setName("Alert");
	_jspx_th_cc_alertinline_0.setBundleID("testBundle");
	int _jspx_eval_cc_alertinline_0 = _jspx_th_cc_alertinline_0.doStartTag();
	if (_jspx_th_cc_alertinline_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_alertinline_name_bundleID_nobody.reuse(_jspx_th_cc_alertinline_0);
	    return true;
	}
	_jspx_tagPool_cc_alertinline_name_bundleID_nobody.reuse(_jspx_th_cc_alertinline_0);
	return false;
    }

    /**
     * Runs the first help block, which is used when target support is on. Its body holds two text
     * fields, and a nested helper returning true makes this method return true at once.
     */
    private boolean _jspx_meth_cc_helpinline_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pagetitle_0, PageContext _jspx_page_context)
	    throws Throwable {
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
	//  cc:helpinline
	com.sun.web.ui.taglib.help.CCHelpInlineTag _jspx_th_cc_helpinline_0 = (com.sun.web.ui.taglib.help.CCHelpInlineTag) _jspx_tagPool_cc_helpinline_type.get(com.sun.web.ui.taglib.help.CCHelpInlineTag.class);
	_jspx_th_cc_helpinline_0.setPageContext(_jspx_page_context);
	_jspx_th_cc_helpinline_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pagetitle_0);
	_jspx_th_cc_helpinline_0.setType("page");
	int _jspx_eval_cc_helpinline_0 = _jspx_th_cc_helpinline_0.doStartTag();
	if (_jspx_eval_cc_helpinline_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	    if (_jspx_eval_cc_helpinline_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
		// pushBody also makes the BodyContent the page context's current writer. The nested
		// helpers below fetch out through getOut, so their output lands in this buffer.
		out = _jspx_page_context.pushBody();
		_jspx_th_cc_helpinline_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
		_jspx_th_cc_helpinline_0.doInitBody();
	    }
	    do {
		out.write('\n');
		// A true result from a nested tag is passed up unchanged, so the caller's chain of returns
		// ends the page.
		if (_jspx_meth_cc_text_1(_jspx_th_cc_helpinline_0, _jspx_page_context))
		    return true;
		out.write('\n');
		if (_jspx_meth_cc_text_2(_jspx_th_cc_helpinline_0, _jspx_page_context))
		    return true;
		out.write('\n');
		int evalDoAfterBody = _jspx_th_cc_helpinline_0.doAfterBody();
		if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
		    break;
	    } while (true);
	    // Pops only if pushed, so the page context's writer is the title body's writer again when
	    // this method returns.
	    if (_jspx_eval_cc_helpinline_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
		out = _jspx_page_context.popBody();
	}
	if (_jspx_th_cc_helpinline_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_helpinline_type.reuse(_jspx_th_cc_helpinline_0);
	    return true;
	}
	_jspx_tagPool_cc_helpinline_type.reuse(_jspx_th_cc_helpinline_0);
	return false;
    }

    /**
     * Text field named monitorHelpText with default key monitoringServicePageHelp. It shares its
     * pool with every other defaulted text tag.
     */
    private boolean _jspx_meth_cc_text_1(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_helpinline_0, PageContext _jspx_page_context)
	    throws Throwable {
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
	//  cc:text
	com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_text_1 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
	_jspx_th_cc_text_1.setPageContext(_jspx_page_context);
	_jspx_th_cc_text_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_helpinline_0);
	_jspx_th_cc_text_1.setName("monitorHelpText");
	_jspx_th_cc_text_1.setBundleID("testBundle");
	_jspx_th_cc_text_1.setDefaultValue("monitoringServicePageHelp");
	int _jspx_eval_cc_text_1 = _jspx_th_cc_text_1.doStartTag();
	if (_jspx_th_cc_text_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_1);
	    return true;
	}
	_jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_1);
	return false;
    }

    /**
     * Second text field in the first help block. It uses the same name as the previous one with a
     * different default key, monitoringServiceEEPageHelp.
     */
    private boolean _jspx_meth_cc_text_2(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_helpinline_0, PageContext _jspx_page_context)
	    throws Throwable {
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
	//  cc:text
	com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_text_2 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
	_jspx_th_cc_text_2.setPageContext(_jspx_page_context);
	_jspx_th_cc_text_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_helpinline_0);
	_jspx_th_cc_text_2.setName("monitorHelpText");
	_jspx_th_cc_text_2.setBundleID("testBundle");
	_jspx_th_cc_text_2.setDefaultValue("monitoringServiceEEPageHelp");
	int _jspx_eval_cc_text_2 = _jspx_th_cc_text_2.doStartTag();
	if (_jspx_th_cc_text_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_2);
	    return true;
	}
	_jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_2);
	return false;
    }

    /**
     * Runs the second help block, used when target support is off. It has the same type as the
     * first block, but its body adds a link after the two text fields.
     */
    private boolean _jspx_meth_cc_helpinline_1(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pagetitle_0, PageContext _jspx_page_context)
	    throws Throwable {
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
	//  cc:helpinline
	com.sun.web.ui.taglib.help.CCHelpInlineTag _jspx_th_cc_helpinline_1 = (com.sun.web.ui.taglib.help.CCHelpInlineTag) _jspx_tagPool_cc_helpinline_type.get(com.sun.web.ui.taglib.help.CCHelpInlineTag.class);
	_jspx_th_cc_helpinline_1.setPageContext(_jspx_page_context);
	_jspx_th_cc_helpinline_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pagetitle_0);
	_jspx_th_cc_helpinline_1.setType("page");
	int _jspx_eval_cc_helpinline_1 = _jspx_th_cc_helpinline_1.doStartTag();
	if (_jspx_eval_cc_helpinline_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	    if (_jspx_eval_cc_helpinline_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
		out = _jspx_page_context.pushBody();
		_jspx_th_cc_helpinline_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
		_jspx_th_cc_helpinline_1.doInitBody();
	    }
	    do {
		out.write('\n');
		// Both text fields are written before the link, and each can stop the page through its
		// true result.
		if (_jspx_meth_cc_text_3(_jspx_th_cc_helpinline_1, _jspx_page_context))
		    return true;
		out.write('\n');
		if (_jspx_meth_cc_text_4(_jspx_th_cc_helpinline_1, _jspx_page_context))
		    return true;
		out.write('\n');
		if (_jspx_meth_cc_href_0(_jspx_th_cc_helpinline_1, _jspx_page_context))
		    return true;
		out.write('\n');
		int evalDoAfterBody = _jspx_th_cc_helpinline_1.doAfterBody();
		if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
		    break;
	    } while (true);
	    if (_jspx_eval_cc_helpinline_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
		out = _jspx_page_context.popBody();
	}
	if (_jspx_th_cc_helpinline_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_helpinline_type.reuse(_jspx_th_cc_helpinline_1);
	    return true;
	}
	_jspx_tagPool_cc_helpinline_type.reuse(_jspx_th_cc_helpinline_1);
	return false;
    }

    /**
     * First text field of the second help block, with the same name and default key as the first
     * field of the other block.
     */
    private boolean _jspx_meth_cc_text_3(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_helpinline_1, PageContext _jspx_page_context)
	    throws Throwable {
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
	//  cc:text
	com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_text_3 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
	_jspx_th_cc_text_3.setPageContext(_jspx_page_context);
	_jspx_th_cc_text_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_helpinline_1);
	_jspx_th_cc_text_3.setName("monitorHelpText");
	_jspx_th_cc_text_3.setBundleID("testBundle");
	_jspx_th_cc_text_3.setDefaultValue("monitoringServicePageHelp");
	int _jspx_eval_cc_text_3 = _jspx_th_cc_text_3.doStartTag();
	if (_jspx_th_cc_text_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_3);
	    return true;
	}
	_jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_3);
	return false;
    }

    /**
     * Second text field of the second help block. Its default key, monitoringServicePEPageHelp,
     * differs from its counterpart in the other block.
     */
    private boolean _jspx_meth_cc_text_4(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_helpinline_1, PageContext _jspx_page_context)
	    throws Throwable {
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
	//  cc:text
	com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_text_4 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
	_jspx_th_cc_text_4.setPageContext(_jspx_page_context);
	_jspx_th_cc_text_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_helpinline_1);
	_jspx_th_cc_text_4.setName("monitorHelpText");
	_jspx_th_cc_text_4.setBundleID("testBundle");
	_jspx_th_cc_text_4.setDefaultValue("monitoringServicePEPageHelp");
	int _jspx_eval_cc_text_4 = _jspx_th_cc_text_4.doStartTag();
	if (_jspx_th_cc_text_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_4);
	    return true;
	}
	_jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_4);
	return false;
    }

    /**
     * Runs the link tag named monitorHref inside the second help block. Its body is a single text
     * field, so the link's visible text comes from that field.
     */
    private boolean _jspx_meth_cc_href_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_helpinline_1, PageContext _jspx_page_context)
	    throws Throwable {
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
	//  cc:href
	com.sun.web.ui.taglib.html.CCHrefTag _jspx_th_cc_href_0 = (com.sun.web.ui.taglib.html.CCHrefTag) _jspx_tagPool_cc_href_name.get(com.sun.web.ui.taglib.html.CCHrefTag.class);
	_jspx_th_cc_href_0.setPageContext(_jspx_page_context);
	_jspx_th_cc_href_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_helpinline_1);
	_jspx_th_cc_href_0.setName("monitorHref");
	int _jspx_eval_cc_href_0 = _jspx_th_cc_href_0.doStartTag();
	if (_jspx_eval_cc_href_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	    if (_jspx_eval_cc_href_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
		out = _jspx_page_context.pushBody();
		_jspx_th_cc_href_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
		_jspx_th_cc_href_0.doInitBody();
	    }
	    do {
		// The leading newline and indentation are part of the link body as written in the page.
		out.write("\n    ");
		if (_jspx_meth_cc_text_5(_jspx_th_cc_href_0, _jspx_page_context))
		    return true;
		out.write('\n');
		int evalDoAfterBody = _jspx_th_cc_href_0.doAfterBody();
		if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
		    break;
	    } while (true);
	    // Restores the help block's writer after a buffered link body, so later help output is not
	    // captured by the link.
	    if (_jspx_eval_cc_href_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
		out = _jspx_page_context.popBody();
	}
	if (_jspx_th_cc_href_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_href_name.reuse(_jspx_th_cc_href_0);
	    return true;
	}
	_jspx_tagPool_cc_href_name.reuse(_jspx_th_cc_href_0);
	return false;
    }

    /**
     * Text field named monitorPage with default key monitoringServicePageHelpLink. Its parent is
     * the link tag, so its output goes into the link body.
     */
    private boolean _jspx_meth_cc_text_5(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_href_0, PageContext _jspx_page_context)
	    throws Throwable {
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
	//  cc:text
	com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_text_5 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
	_jspx_th_cc_text_5.setPageContext(_jspx_page_context);
	_jspx_th_cc_text_5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_href_0);
	_jspx_th_cc_text_5.setName("monitorPage");
	_jspx_th_cc_text_5.setBundleID("testBundle");
	_jspx_th_cc_text_5.setDefaultValue("monitoringServicePageHelpLink");
	int _jspx_eval_cc_text_5 = _jspx_th_cc_text_5.doStartTag();
	if (_jspx_th_cc_text_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_5);
	    return true;
	}
	_jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_5);
	return false;
    }

    /**
     * Runs the bodiless property sheet tag inside the page title. It is named monitoringService
     * and asks the tag to add its JavaScript.
     */
    private boolean _jspx_meth_cc_propertysheet_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pagetitle_0, PageContext _jspx_page_context)
	    throws Throwable {
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
	//  cc:propertysheet
	com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag _jspx_th_cc_propertysheet_0 = (com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag) _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.get(com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag.class);
	_jspx_th_cc_propertysheet_0.setPageContext(_jspx_page_context);
	_jspx_th_cc_propertysheet_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pagetitle_0);
	_jspx_th_cc_propertysheet_0.setName("monitoringService");
	_jspx_th_cc_propertysheet_0.setBundleID("testBundle");
	_jspx_th_cc_propertysheet_0.setAddJavaScript("true");
	int _jspx_eval_cc_propertysheet_0 = _jspx_th_cc_propertysheet_0.doStartTag();
	if (_jspx_th_cc_propertysheet_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.reuse(_jspx_th_cc_propertysheet_0);
	    return true;
	}
	_jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.reuse(_jspx_th_cc_propertysheet_0);
	return false;
    }

    /**
     * Runs the content tag named extra inside the page title. Its body is only a newline, and when
     * the body is buffered the tag decides what to do with that buffer.
     */
    private boolean _jspx_meth_jato_content_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pagetitle_0, PageContext _jspx_page_context)
	    throws Throwable {
	PageContext pageContext = _jspx_page_context;
	JspWriter out = _jspx_page_context.getOut();
	//  jato:content
	com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_0 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
	_jspx_th_jato_content_0.setPageContext(_jspx_page_context);
	_jspx_th_jato_content_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pagetitle_0);
	_jspx_th_jato_content_0.setName("extra");
	int _jspx_eval_jato_content_0 = _jspx_th_jato_content_0.doStartTag();
	if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	    if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
		out = _jspx_page_context.pushBody();
		_jspx_th_jato_content_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
		_jspx_th_jato_content_0.doInitBody();
	    }
	    do {
		out.write('\n');
		// The body is repeated while doAfterBody returns EVAL_BODY_AGAIN, each pass writing one
		// more newline into the current writer.
		int evalDoAfterBody = _jspx_th_jato_content_0.doAfterBody();
		if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
		    break;
	    } while (true);
	    if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
		out = _jspx_page_context.popBody();
	}
	// Like every helper, this returns true only for SKIP_PAGE, after handing the handler back to
	// its pool.
	if (_jspx_th_jato_content_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
	    return true;
	}
	_jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
	return false;
    }
}
