/*
 * Renders an HTML page from a fixed nest of custom tags: a view-bean tag wraps a header, the
 * header wraps a form, and the form holds a content region, breadcrumbs, an inline alert and a
 * page title that wraps a property sheet. _jspService sets up the page context and runs the
 * outermost tag. Each private write method takes one handler from its pool, sets its page context,
 * parent and literal attributes, runs the start, body and end calls, and returns the handler to
 * the pool. A write method returns true when its tag or any tag under it asks to skip the page,
 * and each caller then returns at once. The pools are built in _jspInit and released in
 * _jspDestroy.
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
import javax.servlet.jsp.SkipPageException;

@SuppressWarnings({"unused","cast"})
public final class threadPoolEdit_jsp extends org.apache.jasper.runtime.HttpJspBase
	implements org.apache.jasper.runtime.JspSourceDependent {

	// Returns a fixed label for the servlet; it carries no per-request data.
	public String getServletInfo() {
		return "threadPoolEdit";
	}

	//Dependants list
	private static java.util.Vector _jspx_dependants;

	static {
		// The list holds the two tag library descriptors whose tags this page uses; getDependants
		// hands the same shared list to the container.
		_jspx_dependants = new java.util.Vector(2);
		_jspx_dependants.add("/WEB-INF/lib/jato.tld");
		_jspx_dependants.add("/WEB-INF/lib/cc.tld");
	}

	public java.util.List getDependants() {
		return _jspx_dependants;
	}

	//Tag Pools
	private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_useViewBean_type_className;
	// Each pool serves one tag class used with one exact set of attributes. The nobody suffix
	// marks the tags that run with no body.
	private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName;
	private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_form_name;
	private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_content_name;
	private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody;
	private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_alertinline_name_bundleID_nobody;
	private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID;
	private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody;

	// Stays null unless the servlet config names an injector class; it is reassigned on each
	// request that finds the init parameter.
	private org.apache.jasper.runtime.ResourceInjector _jspx_resourceInjector;

	// Runs once before any request, so every pool field is non-null when _jspService and the write
	// methods call get and reuse on it.
	public void _jspInit() {
		_jspx_tagPool_jato_useViewBean_type_className =
			org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(
				getServletConfig());
		_jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName =
			org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(
				getServletConfig());
		_jspx_tagPool_jato_form_name =
			org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(
				getServletConfig());
		_jspx_tagPool_jato_content_name =
			org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(
				getServletConfig());
		_jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody =
			org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(
				getServletConfig());
		_jspx_tagPool_cc_alertinline_name_bundleID_nobody =
			org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(
				getServletConfig());
		_jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID =
			org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(
				getServletConfig());
		_jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody =
			org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(
				getServletConfig());
	}

	// Releases every pool built in _jspInit, so no pooled handler outlives the servlet.
	public void _jspDestroy() {
		_jspx_tagPool_jato_useViewBean_type_className.release();
		_jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName
			.release();
		_jspx_tagPool_jato_form_name.release();
		_jspx_tagPool_jato_content_name.release();
		_jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.release();
		_jspx_tagPool_cc_alertinline_name_bundleID_nobody.release();
		_jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID
			.release();
		_jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.release();
	}

	// Builds the page context, writes the leading text, and runs the view-bean tag whose body
	// renders the rest of the page. A skip request from any nested tag ends the method early, and
	// failures are routed to the page context's error handling.
	public void _jspService(
		HttpServletRequest request,
		HttpServletResponse response)
		throws java.io.IOException, ServletException {

		JspFactory _jspxFactory = null;
		javax.servlet.jsp.PageContext pageContext = null;
		HttpSession session = null;
		ServletContext application = null;
		ServletConfig config = null;
		JspWriter out = null;
		Object page = this;
		JspWriter _jspx_out = null;
		javax.servlet.jsp.PageContext _jspx_page_context = null;

		try {
			// Set first so that the finally block releases the page context only when a factory
			// was really obtained.
			_jspxFactory = JspFactory.getDefaultFactory();
			response.setContentType("text/html; charset=UTF-8");
			// Arguments: no error page URL, a session is needed, an 8192-byte output buffer, and
			// auto-flush on, so the clearBuffer in the catch block can discard output not yet
			// flushed.
			pageContext =
				_jspxFactory.getPageContext(
					this,
					request,
					response,
					null,
					true,
					8192,
					true);
			_jspx_page_context = pageContext;
			application = pageContext.getServletContext();
			config = pageContext.getServletConfig();
			session = pageContext.getSession();
			out = pageContext.getOut();
			_jspx_out = out;

			// When the config names an injector class, it is loaded by name and instantiated with
			// its no-argument constructor on every request.
			String _jsp_resourceInjectorClassName =
				config.getInitParameter(
					"com.sun.appserv.jsp.resource.injector");

			if (_jsp_resourceInjectorClassName != null) {
				_jspx_resourceInjector =
					(org.apache.jasper.runtime.ResourceInjector) Class
						.forName(_jsp_resourceInjectorClassName)
						.newInstance();
				_jspx_resourceInjector.setContext(application);
			}

			out.write("\n\n\n\n\n\n");

			//  jato:useViewBean
			com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_useViewBean_0 =
				(com.meltatra.jato.taglib.UseViewBeanTag) _jspx_tagPool_jato_useViewBean_type_className
					.get(
					com
						.meltatra
						.jato
						.taglib
						.UseViewBeanTag
						.class);
			// The view-bean tag is the outermost tag, so it has no parent.
			_jspx_th_jato_useViewBean_0.setPageContext(
				_jspx_page_context);
			_jspx_th_jato_useViewBean_0.setParent(null);
			_jspx_th_jato_useViewBean_0
				.setType("com.meltatra.jato.view.ViewBean");
			_jspx_th_jato_useViewBean_0.setClassName(
				"threadPoolEdit");
			// The tag is told the view bean's class name and the type it must be cast to before it
			// starts.
			int _jspx_eval_jato_useViewBean_0 =
				_jspx_th_jato_useViewBean_0.doStartTag();
			// SKIP_BODY means the header and everything under it is never rendered, and control
			// goes straight to doEndTag.
			if (_jspx_eval_jato_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
				com.meltatra.jato.view.ContainerView currentContainerView =
					(com.meltatra.jato.view.ContainerView) null;
				com.meltatra.jato.view.TiledView currentTiledView =
					(com.meltatra.jato.view.TiledView) null;
				com.meltatra.jato.view.TreeView currentTreeView =
					(com.meltatra.jato.view.TreeView) null;
				com.meltatra.jato.view.ViewBean viewBean = null;
				// findAttribute searches page, request, session and application scope in turn, so
				// these pick up whatever the tag just exposed, or null if it set nothing.
				currentContainerView =
					(com.meltatra.jato.view.ContainerView) pageContext
						.findAttribute(
						"currentContainerView");
				currentTiledView =
					(com.meltatra.jato.view.TiledView) pageContext
						.findAttribute(
						"currentTiledView");
				currentTreeView =
					(com.meltatra.jato.view.TreeView) pageContext
						.findAttribute(
						"currentTreeView");
				viewBean =
					(com.meltatra.jato.view.ViewBean) pageContext
						.findAttribute(
						"viewBean");
				// The body runs once per pass and repeats only while doAfterBody returns
				// EVAL_BODY_AGAIN.
				do {
					out.write('\n');
					out.write('\n');

					// Returning here on true skips doEndTag and the pool reuse below, because a
					// nested tag has already asked to end the page.
					if (writeHeader(
						(com.meltatra.jato.taglib.UseViewBeanTag) _jspx_th_jato_useViewBean_0,
						_jspx_page_context))
						return;

					out.write('\n');
					int evalDoAfterBody =
						_jspx_th_jato_useViewBean_0
							.doAfterBody();
					// The attributes are read again after doAfterBody because the tag may rebind
					// them between passes.
					currentContainerView =
						(com.meltatra.jato.view.ContainerView) pageContext
							.findAttribute(
							"currentContainerView");
					currentTiledView =
						(com.meltatra.jato.view.TiledView) pageContext
							.findAttribute(
							"currentTiledView");
					currentTreeView =
						(com.meltatra.jato.view.TreeView) pageContext
							.findAttribute(
							"currentTreeView");
					viewBean =
						(com.meltatra.jato.view.ViewBean) pageContext
							.findAttribute(
							"viewBean");

					if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
						break;
				} while (true);
			}
			// The handler goes back to the pool on both paths. SKIP_PAGE stops all output after
			// this tag.
			if (_jspx_th_jato_useViewBean_0
				.doEndTag()
				== javax
					.servlet
					.jsp
					.tagext
					.Tag
					.SKIP_PAGE) {
				_jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
				return;
			}
			_jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);

			out.write("\n");
		} catch (Throwable t) {
			// SkipPageException is a normal early end and is swallowed. Any other throwable first
			// has its buffered output discarded, so the error handling starts on an empty buffer.
			if (!(t instanceof SkipPageException)) {
				out = _jspx_out;
				if (out != null
					&& out.getBufferSize() != 0)
					out.clearBuffer();
				// handlePageException is given the throwable; it is skipped if the failure came
				// before the page context existed.
				if (_jspx_page_context != null)
					_jspx_page_context.handlePageException(t);
			}
		} finally {
			// Runs on every path, including the early returns, so the page context obtained above
			// is always handed back.
			if (_jspxFactory != null)
				_jspxFactory.releasePageContext(_jspx_page_context);
		}
	}
	// Renders the header tag as a child of the view-bean tag, with the form as its body. Returns
	// true to tell _jspService to stop at once.
	private boolean writeHeader(
		javax.servlet.jsp.tagext.JspTag _jspx_th_jato_useViewBean_0,
		javax.servlet.jsp.PageContext _jspx_page_context)
		throws Throwable {

		javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  cc:header
		com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_cc_header_0 =
			(com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName
				.get(
				com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
		_jspx_th_cc_header_0
			.setPageContext(_jspx_page_context);
		// The parent link lets the header find the enclosing view-bean tag; the cast is valid
		// because that handler is a classic Tag.
		_jspx_th_cc_header_0
			.setParent(
			(javax.servlet.jsp.tagext.Tag) _jspx_th_jato_useViewBean_0);
		_jspx_th_cc_header_0
			.setPageTitle(
			"threadpool.PageTitleEdit");
		_jspx_th_cc_header_0
			.setCopyrightYear(
			"2003");
		_jspx_th_cc_header_0
			.setName(
			"HtmlHeader");
		_jspx_th_cc_header_0
			.setBaseName(
			"com.sun.enterprise.tools.admingui.resources.Resources");
		_jspx_th_cc_header_0
			.setBundleID(
			"testBundle");
		// The page title, name, resource base name and bundle ID are fixed literals set before
		// doStartTag.
		int _jspx_eval_cc_header_0 =
			_jspx_th_cc_header_0
				.doStartTag();
		if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			// Any start result other than EVAL_BODY_INCLUDE means the tag wants its body buffered.
			// pushBody swaps in a BodyContent, and later getOut calls, including those in
			// writeForm, write into that buffer.
			if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
				out =
					_jspx_page_context.pushBody();
				_jspx_th_cc_header_0
					.setBodyContent(
					(javax.servlet.jsp.tagext.BodyContent) out);
				_jspx_th_cc_header_0
					.doInitBody();
			}
			// The form markup is written on each pass into whichever writer is current, the page
			// writer or the pushed body.
			do {
				out.write("\n\n<!-- Form -->\n");

				// On true the method returns without popping the pushed body or reusing this
				// handler, and passes the skip request up.
				if (writeForm(
					(com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _jspx_th_cc_header_0,
					_jspx_page_context))
					return true;

				out.write('\n');
				int evalDoAfterBody =
					_jspx_th_cc_header_0
						.doAfterBody();

				if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
			// Must mirror the pushBody above so the page writer is restored before doEndTag; an
			// unbalanced pop would leave later output in the tag's buffer.
			if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
				_jspx_page_context.popBody();
		}
		// The header handler goes back to its pool on both paths; only SKIP_PAGE makes the method
		// return true.
		if (_jspx_th_cc_header_0
			.doEndTag()
			== javax
				.servlet
				.jsp
				.tagext
				.Tag
				.SKIP_PAGE) {
			_jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName
				.reuse(_jspx_th_cc_header_0);
			return true;
		}
		_jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName
			.reuse(_jspx_th_cc_header_0);
		return false;
	}

	// Renders the form tag named form under the header. Its body calls four sibling renderers in a
	// fixed order, with literal markup between them, and stops at the first that reports a skip.
	private boolean writeForm(
		javax.servlet.jsp.tagext.JspTag _jspx_th_cc_header_0,
		javax.servlet.jsp.PageContext _jspx_page_context)
		throws Throwable {

		javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  jato:form
		com.meltatra.jato.taglib.html.FormTag _jspx_th_jato_form_0 =
			(com.meltatra.jato.taglib.html.FormTag) _jspx_tagPool_jato_form_name
				.get(
				com.meltatra.jato.taglib.html.FormTag.class);
		_jspx_th_jato_form_0.setPageContext(_jspx_page_context);
		_jspx_th_jato_form_0.setParent(
			(javax.servlet.jsp.tagext.Tag) _jspx_th_cc_header_0);
		_jspx_th_jato_form_0.setName("form");
		int _jspx_eval_jato_form_0 =
			_jspx_th_jato_form_0.doStartTag();
		// The form tag offers no buffered body, so its body writes straight to the current writer
		// with no pushBody.
		if (_jspx_eval_jato_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			do {
				out.write('\n');

				// The renderers run in this order, and it matches the order of their output:
				// content region, breadcrumbs, alert inside the ConMgn div, then page title.
				if (writeContent(
					(com.meltatra.jato.taglib.html.FormTag) _jspx_th_jato_form_0,
					_jspx_page_context))
					return true;

				out.write(
					"\n<!-- Bread Crumb component -->\n");

				if (writeBreadCrumbs(
					(com.meltatra.jato.taglib.html.FormTag) _jspx_th_jato_form_0,
					_jspx_page_context))
					return true;

				out.write("\n\n<div class=\"ConMgn\">\n");

				if (writeAlertInline(
					(com.meltatra.jato.taglib.html.FormTag) _jspx_th_jato_form_0,
					_jspx_page_context))
					return true;

				out.write("\n</div>\n\n<!-- Page Title -->\n");

				if (writePageTitle(
					(com.meltatra.jato.taglib.html.FormTag) _jspx_th_jato_form_0,
					_jspx_page_context))
					return true;

				out.write('\n');
				int evalDoAfterBody =
					_jspx_th_jato_form_0.doAfterBody();

				// Any doAfterBody result other than EVAL_BODY_AGAIN ends the loop, so a tag that
				// returns SKIP_BODY gets one pass.
				if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
		}
		if (_jspx_th_jato_form_0.doEndTag()
			== javax
				.servlet
				.jsp
				.tagext
				.Tag
				.SKIP_PAGE) {
			_jspx_tagPool_jato_form_name.reuse(_jspx_th_jato_form_0);
			return true;
		}
		_jspx_tagPool_jato_form_name.reuse(_jspx_th_jato_form_0);
		return false;
	}

	// Renders the content tag named extra under the form. Its body is only a newline, so its
	// output comes from the tag itself.
	private boolean writeContent(
		javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0,
		javax.servlet.jsp.PageContext _jspx_page_context)
		throws Throwable {

		javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  jato:content
		com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_0 =
			(com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name
				.get(
				com.meltatra.jato.taglib.ContentTag.class);
		_jspx_th_jato_content_0.setPageContext(_jspx_page_context);
		_jspx_th_jato_content_0.setParent(
			(javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
		_jspx_th_jato_content_0.setName(
			"extra");
		int _jspx_eval_jato_content_0 =
			_jspx_th_jato_content_0.doStartTag();
		// Uses the same buffering steps as the header: pushBody only when the start result is not
		// EVAL_BODY_INCLUDE, popBody after the loop.
		if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
				out =
					_jspx_page_context.pushBody();
				_jspx_th_jato_content_0
					.setBodyContent(
					(javax.servlet.jsp.tagext.BodyContent) out);
				_jspx_th_jato_content_0.doInitBody();
			}
			do {
				out.write('\n');
				int evalDoAfterBody =
					_jspx_th_jato_content_0.doAfterBody();

				if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
			if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
				_jspx_page_context.popBody();
		}
		if (_jspx_th_jato_content_0
			.doEndTag()
			== javax
				.servlet
				.jsp
				.tagext
				.Tag
				.SKIP_PAGE) {
			_jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
			return true;
		}
		// Returns false on the normal path so that writeForm goes on to the breadcrumbs.
		_jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
		return false;
	}

	// Renders the breadcrumbs tag under the form with a fixed name, bundle ID and gray background
	// flag. The tag has no body, so start is followed straight by end.
	private boolean writeBreadCrumbs(
		javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0,
		javax.servlet.jsp.PageContext _jspx_page_context)
		throws Throwable {

		javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  cc:breadcrumbs
		com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag _jspx_th_cc_breadcrumbs_0 =
			(com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag) _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody
				.get(
				com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag.class);
		_jspx_th_cc_breadcrumbs_0.setPageContext(
			_jspx_page_context);
		_jspx_th_cc_breadcrumbs_0.setParent(
			(javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
		_jspx_th_cc_breadcrumbs_0.setName("BreadCrumb");
		_jspx_th_cc_breadcrumbs_0.setBundleID(
			"testBundle");
		_jspx_th_cc_breadcrumbs_0.setUseGrayBg(
			"true");
		// The start result does not change anything here: with no body there is nothing to skip or
		// buffer.
		int _jspx_eval_cc_breadcrumbs_0 =
			_jspx_th_cc_breadcrumbs_0.doStartTag();
		// Only the end result matters: SKIP_PAGE returns true so writeForm and every caller stop.
		if (_jspx_th_cc_breadcrumbs_0.doEndTag()
			== javax
				.servlet
				.jsp
				.tagext
				.Tag
				.SKIP_PAGE) {
			_jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.reuse(_jspx_th_cc_breadcrumbs_0);
			return true;
		}
		_jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.reuse(_jspx_th_cc_breadcrumbs_0);
		return false;
	}

	// Renders the inline alert tag named Alert under the form, inside the ConMgn div written by
	// writeForm. Like the breadcrumbs, it has no body and only its end result is checked.
	private boolean writeAlertInline(
		javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0,
		javax.servlet.jsp.PageContext _jspx_page_context)
		throws Throwable {

		javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  cc:alertinline
		com.sun.web.ui.taglib.alert.CCAlertInlineTag _jspx_th_cc_alertinline_0 =
			(com.sun.web.ui.taglib.alert.CCAlertInlineTag) _jspx_tagPool_cc_alertinline_name_bundleID_nobody
				.get(
				com.sun.web.ui.taglib.alert.CCAlertInlineTag.class);
		_jspx_th_cc_alertinline_0.setPageContext(_jspx_page_context);
		_jspx_th_cc_alertinline_0.setParent(
			(javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
		_jspx_th_cc_alertinline_0.setName("Alert");
		_jspx_th_cc_alertinline_0.setBundleID(
			"testBundle");
		int _jspx_eval_cc_alertinline_0 =
			_jspx_th_cc_alertinline_0.doStartTag();
		if (_jspx_th_cc_alertinline_0.doEndTag()
			== javax
				.servlet
				.jsp
				.tagext
				.Tag
				.SKIP_PAGE) {
			_jspx_tagPool_cc_alertinline_name_bundleID_nobody.reuse(_jspx_th_cc_alertinline_0);
			return true;
		}
		_jspx_tagPool_cc_alertinline_name_bundleID_nobody.reuse(_jspx_th_cc_alertinline_0);
		return false;
	}

	// Renders the page title tag under the form with fixed text, help message and separator flag,
	// showing the page buttons at the top and not at the bottom. Its body holds the property
	// sheet.
	private boolean writePageTitle(
		javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0,
		javax.servlet.jsp.PageContext _jspx_page_context)
		throws Throwable {

		javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  cc:pagetitle
		com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_cc_pagetitle_0 =
			(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID
				.get(
				com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
		_jspx_th_cc_pagetitle_0
			.setPageContext(
			_jspx_page_context);
		_jspx_th_cc_pagetitle_0
			.setParent(
			(javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
		_jspx_th_cc_pagetitle_0
			.setName(
			"PageTitle");
		_jspx_th_cc_pagetitle_0
			.setBundleID(
			"testBundle");
		_jspx_th_cc_pagetitle_0
			.setPageTitleText(
			"threadpool.PageTitleEdit");
		_jspx_th_cc_pagetitle_0
			.setShowPageTitleSeparator(
			"true");
		_jspx_th_cc_pagetitle_0
			.setShowPageButtonsTop(
			"true");
		_jspx_th_cc_pagetitle_0
			.setShowPageButtonsBottom(
			"false");
		_jspx_th_cc_pagetitle_0
			.setPageTitleHelpMessage(
			"threadPoolEditPageHelp");
		int _jspx_eval_cc_pagetitle_0 =
			_jspx_th_cc_pagetitle_0
				.doStartTag();
		// The buffering steps match the header's. While a body is pushed, the property sheet
		// writes into it, because writePropertySheet fetches its writer from the page context.
		if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
				out =
					_jspx_page_context.pushBody();
				_jspx_th_cc_pagetitle_0
					.setBodyContent(
					(javax.servlet.jsp.tagext.BodyContent) out);
				_jspx_th_cc_pagetitle_0
					.doInitBody();
			}
			do {
				out.write(
					"\n\n<!-- PropertySheet -->\n");

				// A true result returns without popBody or reuse, as in the other nested tags, and
				// passes the skip request upward.
				if (writePropertySheet(
					(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) _jspx_th_cc_pagetitle_0,
					_jspx_page_context))
					return true;

				out.write('\n');
				out.write('\n');
				int evalDoAfterBody =
					_jspx_th_cc_pagetitle_0
						.doAfterBody();

				if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
			// Restores the writer that was current before pushBody, so the newlines after this tag
			// go to the form's output.
			if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
				_jspx_page_context.popBody();
		}
		if (_jspx_th_cc_pagetitle_0
			.doEndTag()
			== javax
				.servlet
				.jsp
				.tagext
				.Tag
				.SKIP_PAGE) {
			_jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID
				.reuse(_jspx_th_cc_pagetitle_0);
			return true;
		}
		_jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID
			.reuse(_jspx_th_cc_pagetitle_0);
		return false;
	}

	// Renders the property sheet tag named threadPoolEdit inside the page title, with its
	// JavaScript flag set to true. It is the deepest tag on the page and has no body.
	private boolean writePropertySheet(
		javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pagetitle_0,
		javax.servlet.jsp.PageContext _jspx_page_context)
		throws Throwable {

		javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  cc:propertysheet
		com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag _jspx_th_cc_propertysheet_0 =
			(com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag) _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody
				.get(
				com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag.class);
		_jspx_th_cc_propertysheet_0.setPageContext(
			_jspx_page_context);
		_jspx_th_cc_propertysheet_0.setParent(
			(javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pagetitle_0);
		_jspx_th_cc_propertysheet_0.setName(
			"threadPoolEdit");
		_jspx_th_cc_propertysheet_0.setBundleID(
			"testBundle");
		_jspx_th_cc_propertysheet_0.setAddJavaScript(
			"true");
		// As with the other body-less tags, the start result is not consulted and doEndTag follows
		// directly.
		int _jspx_eval_cc_propertysheet_0 =
			_jspx_th_cc_propertysheet_0.doStartTag();
		if (_jspx_th_cc_propertysheet_0.doEndTag()
			== javax
				.servlet
				.jsp
				.tagext
				.Tag
				.SKIP_PAGE) {
			_jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.reuse(_jspx_th_cc_propertysheet_0);
			return true;
		}
		// Returning false lets writePageTitle finish its body pass and call doAfterBody.
		_jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.reuse(_jspx_th_cc_propertysheet_0);
		return false;
	}

}
