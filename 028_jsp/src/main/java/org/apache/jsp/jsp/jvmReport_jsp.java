/*
 * Serves one HTML page by driving a fixed tree of custom tag handlers against a per-request page
 * context. _jspService opens the page context, optionally loads a resource injector, and runs the
 * outer view-bean tag, whose body calls the header method; each helper method in turn renders one
 * tag and calls the helpers for its children (view bean > header > form > alert and page title >
 * property sheet and content). Tag handlers are borrowed from per-tag pools created in _jspInit,
 * returned with reuse after doEndTag, and the pools are released in _jspDestroy. Every helper
 * returns true when its tag or a descendant ends with SKIP_PAGE, and each caller then returns at
 * once, so the rest of the page is not written.
 */
package org.apache.jsp.jsp;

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

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;

/**
 * One servlet instance serves all requests, so the tag pools and the injector field are shared
 * between them, while the page context and writer are local to each _jspService call.
 */
public final class jvmReport_jsp extends HttpJspBase implements JspSourceDependent {

	/**
	 * Fixed description string reported to the container for this servlet.
	 */
	public String getServletInfo() {
		return "jvmReport";
	}

	// Jsp Init

	private static java.util.Vector _jspx_includes = new java.util.Vector(2);
	/**
	 * One pool per tag type and attribute set; the field names list the attributes each pool's
	 * handlers receive, and _jspService and the helpers borrow handlers from them with get.
	 */
	private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_com_meltatra_jato_UseViewBean_type_name_className;
	private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_header_pageTitle_copyrightYear_bundleID_baseName_name;
	private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_form_name_method;
	private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_alertInline_name_id_bundleID;
	private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_pageTitle_pageTitleText_name_bundleID_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_buttonBundleID_buttonAutoNameEncoded;
	private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_propertySheet_name_addJavaScript;
	private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_content_name_handleContent;
	/**
	 * Stays null unless the init parameter read in _jspService names a class, and each request
	 * that finds the parameter replaces it with a new instance.
	 */
	private org.apache.jasper.runtime.ResourceInjector _jspx_resourceInjector;

	static {
		// Paths of the two tag library descriptors the page depends on, reported through
		// getDependants.
		_jspx_includes.add("/WEB-INF/lib/jato.tld");
		_jspx_includes.add("/WEB-INF/lib/cc.tld");
	}

	/**
	 * Returns the shared static list built in the static block, not a copy.
	 */
	public java.util.List getDependants() {
		return _jspx_includes;
	}

	/**
	 * Must run before any request, because every helper calls get on these pools; each pool is
	 * built from this servlet's config.
	 */
	public void _jspInit() {
		_jspx_tagPool_com_meltatra_jato_UseViewBean_type_name_className = org.apache.jasper.runtime.TagHandlerPool
				.getTagHandlerPool(getServletConfig());
		_jspx_tagPool_cc_header_pageTitle_copyrightYear_bundleID_baseName_name = org.apache.jasper.runtime.TagHandlerPool
				.getTagHandlerPool(getServletConfig());
		_jspx_tagPool_jato_form_name_method = org.apache.jasper.runtime.TagHandlerPool
				.getTagHandlerPool(getServletConfig());
		_jspx_tagPool_cc_alertInline_name_id_bundleID = org.apache.jasper.runtime.TagHandlerPool
				.getTagHandlerPool(getServletConfig());
		_jspx_tagPool_cc_pageTitle_pageTitleText_name_bundleID_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_buttonBundleID_buttonAutoNameEncoded = org.apache.jasper.runtime.TagHandlerPool
				.getTagHandlerPool(getServletConfig());
		_jspx_tagPool_cc_propertySheet_name_addJavaScript = org.apache.jasper.runtime.TagHandlerPool
				.getTagHandlerPool(getServletConfig());
		_jspx_tagPool_jato_content_name_handleContent = org.apache.jasper.runtime.TagHandlerPool
				.getTagHandlerPool(getServletConfig());
	}

	/**
	 * Releases each pool created in _jspInit; after this no request may use the helpers.
	 */
	public void _jspDestroy() {
		_jspx_tagPool_com_meltatra_jato_UseViewBean_type_name_className
				.release();
		_jspx_tagPool_cc_header_pageTitle_copyrightYear_bundleID_baseName_name
				.release();
		_jspx_tagPool_jato_form_name_method.release();
		_jspx_tagPool_cc_alertInline_name_id_bundleID.release();
		_jspx_tagPool_cc_pageTitle_pageTitleText_name_bundleID_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_buttonBundleID_buttonAutoNameEncoded
				.release();
		_jspx_tagPool_cc_propertySheet_name_addJavaScript.release();
		_jspx_tagPool_jato_content_name_handleContent.release();
	}

	// Jsp Service

	public void _jspService(HttpServletRequest request,
			HttpServletResponse response) throws java.io.IOException,
			ServletException {
		// All set to null first, so the catch and finally blocks can check which of them were
		// reached before a failure.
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
			// The content type is set before the page context is opened, so it is fixed before any
			// output reaches the writer.
			_jspxFactory = JspFactory.getDefaultFactory();
			response.setContentType("text/html; charset=UTF-8");
			// Arguments: no error page URL, a session is required, an 8192-character output
			// buffer, and auto-flush enabled.
			pageContext = _jspxFactory.getPageContext(this, request, response,
					null, true, 8192, true);
			_jspx_page_context = pageContext;
			application = pageContext.getServletContext();
			config = pageContext.getServletConfig();
			session = pageContext.getSession();
			out = pageContext.getOut();
			_jspx_out = out;
			{
				// When the servlet config names an injector class, it is loaded by name, built
				// with its no-argument constructor, and given the servlet context; a class that
				// fails to load or cast throws into the catch below.
				String str = config
						.getInitParameter("com.sun.appserv.jsp.resource.injector");
				if (str != null) {
					_jspx_resourceInjector = (org.apache.jasper.runtime.ResourceInjector) Class
							.forName(str).newInstance();
					_jspx_resourceInjector.setContext(application);
				}
			}

			out.write("\n\n\n\n\n");

			// The outer tag has no parent (null), so it is the root that every helper's setParent
			// chain starts from.
			com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_com_meltatra_jato_UseViewBean_0 = (com.meltatra.jato.taglib.UseViewBeanTag) _jspx_tagPool_com_meltatra_jato_UseViewBean_type_name_className
					.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
			_jspx_th_com_meltatra_jato_UseViewBean_0.setPageContext(_jspx_page_context);
			_jspx_th_com_meltatra_jato_UseViewBean_0.setParent(null);
			_jspx_th_com_meltatra_jato_UseViewBean_0
					.setType("com.meltatra.jato.view.ViewBean");
			_jspx_th_com_meltatra_jato_UseViewBean_0.setClassName("jvmReport");
			// SKIP_BODY skips the loop entirely and goes straight to doEndTag; any other result
			// writes the body at least once.
			int _jspx_eval_com_meltatra_jato_UseViewBean_0 = _jspx_th_com_meltatra_jato_UseViewBean_0
					.doStartTag();
			if (_jspx_eval_com_meltatra_jato_UseViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
				com.meltatra.jato.view.ContainerView currentContainerView = null;
				com.meltatra.jato.view.TiledView currentTiledView = null;
				com.meltatra.jato.view.TreeView currentTreeView = null;
				com.meltatra.jato.view.ViewBean viewBean = null;
				// These four scripting variables are copied from the page context before the body
				// and copied again after each doAfterBody, so each pass of the body sees the
				// values the tag last stored.
				currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context
						.findAttribute("currentContainerView");
				currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context
						.findAttribute("currentTiledView");
				currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context
						.findAttribute("currentTreeView");
				viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context
						.findAttribute("viewBean");
				do {
					out
							.write("\n<script language=\"JavaScript\" src=\"../js/iasadmin.js\"></script>\n\n<!-- Define the resource bundle, html, head, meta, stylesheet and body tags -->\n");

					// A true result means a nested tag ended with SKIP_PAGE; returning here stops
					// the page, and the finally block still releases the page context.
					if (_jspx_meth_cc_header_0(_jspx_th_com_meltatra_jato_UseViewBean_0,
							_jspx_page_context))
						return;

					out.write('\n');
					int evalDoAfterBody = _jspx_th_com_meltatra_jato_UseViewBean_0
							.doAfterBody();
					currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context
							.findAttribute("currentContainerView");
					currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context
							.findAttribute("currentTiledView");
					currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context
							.findAttribute("currentTreeView");
					viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context
							.findAttribute("viewBean");
					// Only EVAL_BODY_AGAIN repeats the body; any other value from doAfterBody ends
					// the loop.
					if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
						break;
				} while (true);
			}
			// SKIP_PAGE from doEndTag also stops the page, but the handler is returned to its pool
			// first, as on the normal path below.
			if (_jspx_th_com_meltatra_jato_UseViewBean_0
					.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
				_jspx_tagPool_com_meltatra_jato_UseViewBean_type_name_className
						.reuse(_jspx_th_com_meltatra_jato_UseViewBean_0);
				return;
			}
			_jspx_tagPool_com_meltatra_jato_UseViewBean_type_name_className
					.reuse(_jspx_th_com_meltatra_jato_UseViewBean_0);
			out.write(' ');
			out.write('\n');
		} catch (Throwable t) {
			// SkipPageException is passed over silently. For any other error, output still held in
			// the buffer is discarded, and then the page context handles the exception, for
			// example by forwarding to an error page.
			if (!(t instanceof SkipPageException)) {
				out = _jspx_out;
				if (out != null && out.getBufferSize() != 0)
					out.clearBuffer();
				if (_jspx_page_context != null)
					_jspx_page_context.handlePageException(t);
			}
		} finally {
			// Runs on every exit, including the early returns above, so the page context obtained
			// at the start is always given back when the factory was reached.
			if (_jspxFactory != null)
				_jspxFactory.releasePageContext(_jspx_page_context);
		}
	}

	/**
	 * Renders the header tag as a child of the view-bean tag and holds the form in its body;
	 * returns true only when the page must stop.
	 */
	private boolean _jspx_meth_cc_header_0(javax.servlet.jsp.tagext.JspTag _jspx_th_com_meltatra_jato_UseViewBean_0,
			PageContext _jspx_page_context) throws Throwable {
		javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_cc_header_0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _jspx_tagPool_cc_header_pageTitle_copyrightYear_bundleID_baseName_name
				.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
		_jspx_th_cc_header_0.setPageContext(_jspx_page_context);
		_jspx_th_cc_header_0
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_com_meltatra_jato_UseViewBean_0);
		_jspx_th_cc_header_0.setPageTitle("href.JVMReport");
		_jspx_th_cc_header_0.setCopyrightYear("2005");
		_jspx_th_cc_header_0.setName("HtmlHeader");
		_jspx_th_cc_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
		_jspx_th_cc_header_0.setBundleID("testBundle");
		int _jspx_eval_cc_header_0 = _jspx_th_cc_header_0.doStartTag();
		if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			// For any result other than EVAL_BODY_INCLUDE the body is written into a pushed
			// BodyContent buffer that the tag receives before doInitBody, not straight to the
			// response.
			if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
				out = _jspx_page_context.pushBody();
				_jspx_th_cc_header_0.setBodyContent((BodyContent) out);
				_jspx_th_cc_header_0.doInitBody();
			}
			do {
				out.write("\n\n<!-- Form -->\n");
				// The early return leaves the pushed body in place and the handler unreturned; the
				// caller returns at once in that case.
				if (_jspx_meth_jato_form_0(_jspx_th_cc_header_0, _jspx_page_context))
					return true;
				out.write('\n');
				int evalDoAfterBody = _jspx_th_cc_header_0.doAfterBody();
				if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
			// The pop must match the push above, so the same condition is checked again; it
			// restores out to the enclosing writer before doEndTag.
			if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
				out = _jspx_page_context.popBody();
		}
		if (_jspx_th_cc_header_0
				.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_tagPool_cc_header_pageTitle_copyrightYear_bundleID_baseName_name
					.reuse(_jspx_th_cc_header_0);
			return true;
		}
		_jspx_tagPool_cc_header_pageTitle_copyrightYear_bundleID_baseName_name
				.reuse(_jspx_th_cc_header_0);
		return false;
	}

	/**
	 * Renders the form tag inside the header's body; the form's body holds the alert and the page
	 * title, in that order.
	 */
	private boolean _jspx_meth_jato_form_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_header_0,
			PageContext _jspx_page_context) throws Throwable {
		javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		com.meltatra.jato.taglib.html.FormTag _jspx_th_jato_form_0 = (com.meltatra.jato.taglib.html.FormTag) _jspx_tagPool_jato_form_name_method
				.get(com.meltatra.jato.taglib.html.FormTag.class);
		_jspx_th_jato_form_0.setPageContext(_jspx_page_context);
		_jspx_th_jato_form_0
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_header_0);
		_jspx_th_jato_form_0.setName("form");
		_jspx_th_jato_form_0.setMethod("post");
		int _jspx_eval_jato_form_0 = _jspx_th_jato_form_0.doStartTag();
		if (_jspx_eval_jato_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			// Unlike the header, this tag never has a BodyContent pushed, so its body text goes to
			// the current writer whatever doStartTag returned, and only SKIP_BODY skips it.
			do {
				out.write("\n\n<div class=\"ConMgn\">\n");
				if (_jspx_meth_cc_alertInline_0(_jspx_th_jato_form_0,
						_jspx_page_context))
					return true;
				out.write("\n</div>\n\n<!-- Page Title --> \n");
				if (_jspx_meth_cc_pageTitle_0(_jspx_th_jato_form_0,
						_jspx_page_context))
					return true;

				out.write('\n');
				int evalDoAfterBody = _jspx_th_jato_form_0.doAfterBody();
				if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
		}
		if (_jspx_th_jato_form_0
				.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_tagPool_jato_form_name_method.reuse(_jspx_th_jato_form_0);
			return true;
		}
		_jspx_tagPool_jato_form_name_method.reuse(_jspx_th_jato_form_0);
		return false;
	}

	/**
	 * The alert tag has no body, so the doStartTag result is not examined and doEndTag follows
	 * straight after.
	 */
	private boolean _jspx_meth_cc_alertInline_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0,
			PageContext _jspx_page_context) throws Throwable {
		javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		com.sun.web.ui.taglib.alert.CCAlertInlineTag _jspx_th_cc_alertInline_0 = (com.sun.web.ui.taglib.alert.CCAlertInlineTag) _jspx_tagPool_cc_alertInline_name_id_bundleID
				.get(com.sun.web.ui.taglib.alert.CCAlertInlineTag.class);
		_jspx_th_cc_alertInline_0.setPageContext(_jspx_page_context);
		_jspx_th_cc_alertInline_0
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
		_jspx_th_cc_alertInline_0.setName("Alert");
		_jspx_th_cc_alertInline_0.setBundleID("testBundle");
		int _jspx_eval_cc_alertInline_0 = _jspx_th_cc_alertInline_0.doStartTag();
		if (_jspx_th_cc_alertInline_0
				.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_tagPool_cc_alertInline_name_id_bundleID
					.reuse(_jspx_th_cc_alertInline_0);
			return true;
		}
		_jspx_tagPool_cc_alertInline_name_id_bundleID
				.reuse(_jspx_th_cc_alertInline_0);
		return false;
	}

	/**
	 * Renders the page title tag inside the form, with the property sheet and content tags in its
	 * body, using the same push-and-pop body handling as the header.
	 */
	private boolean _jspx_meth_cc_pageTitle_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0,
			PageContext _jspx_page_context) throws Throwable {
		javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_cc_pageTitle_0 = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) _jspx_tagPool_cc_pageTitle_pageTitleText_name_bundleID_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_buttonBundleID_buttonAutoNameEncoded
				.get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
		_jspx_th_cc_pageTitle_0.setPageContext(_jspx_page_context);
		_jspx_th_cc_pageTitle_0
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
		_jspx_th_cc_pageTitle_0.setName("PageTitle");
		_jspx_th_cc_pageTitle_0.setBundleID("testBundle");
		// Boolean-like attributes are passed as the strings "true" and "false", not as Java
		// booleans.
		_jspx_th_cc_pageTitle_0.setPageTitleText("href.JVMReport");
		_jspx_th_cc_pageTitle_0.setShowPageTitleSeparator("true");
		_jspx_th_cc_pageTitle_0.setShowPageButtonsTop("true");
		_jspx_th_cc_pageTitle_0.setShowPageButtonsBottom("false");
		int _jspx_eval_cc_pageTitle_0 = _jspx_th_cc_pageTitle_0.doStartTag();
		if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
				out = _jspx_page_context.pushBody();
				_jspx_th_cc_pageTitle_0.setBodyContent((BodyContent) out);
				_jspx_th_cc_pageTitle_0.doInitBody();
			}
			do {
				out.write("\n \n<!-- PropertySheet -->\n");
				// The property sheet is written before the content tag; reordering these calls
				// reorders the output.
				if (_jspx_meth_cc_propertySheet_0(_jspx_th_cc_pageTitle_0,
						_jspx_page_context))
					return true;
				out.write('\n');
				out.write('\n');
				if (_jspx_meth_jato_content_0(_jspx_th_cc_pageTitle_0,
						_jspx_page_context))
					return true;
				out.write('\n');
				int evalDoAfterBody = _jspx_th_cc_pageTitle_0.doAfterBody();
				if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
			if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
				out = _jspx_page_context.popBody();
		}
		if (_jspx_th_cc_pageTitle_0
				.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_tagPool_cc_pageTitle_pageTitleText_name_bundleID_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_buttonBundleID_buttonAutoNameEncoded
					.reuse(_jspx_th_cc_pageTitle_0);
			return true;
		}
		_jspx_tagPool_cc_pageTitle_pageTitleText_name_bundleID_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_buttonBundleID_buttonAutoNameEncoded
				.reuse(_jspx_th_cc_pageTitle_0);
		return false;
	}

	/**
	 * Renders the property sheet as a bodyless child of the page title; only its doEndTag result
	 * decides whether the page goes on.
	 */
	private boolean _jspx_meth_cc_propertySheet_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pageTitle_0,
			PageContext _jspx_page_context) throws Throwable {
		javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag _jspx_th_cc_propertySheet_0 = (com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag) _jspx_tagPool_cc_propertySheet_name_addJavaScript
				.get(com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag.class);
		_jspx_th_cc_propertySheet_0.setPageContext(_jspx_page_context);
		_jspx_th_cc_propertySheet_0
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pageTitle_0);
		_jspx_th_cc_propertySheet_0.setName("jvmReport");
		_jspx_th_cc_propertySheet_0.setBundleID("testBundle");
		_jspx_th_cc_propertySheet_0.setAddJavaScript("true");
		int _jspx_eval_cc_propertySheet_0 = _jspx_th_cc_propertySheet_0.doStartTag();
		if (_jspx_th_cc_propertySheet_0
				.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_tagPool_cc_propertySheet_name_addJavaScript
					.reuse(_jspx_th_cc_propertySheet_0);
			return true;
		}
		_jspx_tagPool_cc_propertySheet_name_addJavaScript
				.reuse(_jspx_th_cc_propertySheet_0);
		return false;
	}

	/**
	 * Renders the content tag inside the page title. Its body is a single newline, and it is
	 * buffered the same way as the header's body when doStartTag returns neither SKIP_BODY nor
	 * EVAL_BODY_INCLUDE.
	 */
	private boolean _jspx_meth_jato_content_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pageTitle_0,
			PageContext _jspx_page_context) throws Throwable {
		javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_0 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name_handleContent
				.get(com.meltatra.jato.taglib.ContentTag.class);
		_jspx_th_jato_content_0.setPageContext(_jspx_page_context);
		_jspx_th_jato_content_0
				.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pageTitle_0);
		_jspx_th_jato_content_0.setName("extra");
		int _jspx_eval_jato_content_0 = _jspx_th_jato_content_0.doStartTag();
		if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
				out = _jspx_page_context.pushBody();
				_jspx_th_jato_content_0.setBodyContent((BodyContent) out);
				_jspx_th_jato_content_0.doInitBody();
			}
			do {
				out.write('\n');
				int evalDoAfterBody = _jspx_th_jato_content_0.doAfterBody();
				if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
			if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
				out = _jspx_page_context.popBody();
		}
		// As in the other helpers, the handler goes back to its pool on both paths; true is passed
		// up only for SKIP_PAGE.
		if (_jspx_th_jato_content_0
				.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_tagPool_jato_content_name_handleContent
					.reuse(_jspx_th_jato_content_0);
			return true;
		}
		_jspx_tagPool_jato_content_name_handleContent
				.reuse(_jspx_th_jato_content_0);
		return false;
	}
}
