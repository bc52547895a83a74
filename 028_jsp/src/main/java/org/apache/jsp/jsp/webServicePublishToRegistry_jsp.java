/*
 * Renders one HTML page for a servlet request by driving JSP tag handlers from the jato and cc tag
 * libraries in a fixed nesting: a view bean tag wraps an HTML header, which wraps a form, which
 * holds content, breadcrumbs, an inline alert and a page title, and the page title in turn holds
 * inline help, a property sheet and more content. `_jspInit` must run before `_jspService` because
 * every tag method borrows its handler from a `TagHandlerPool` created there, and `_jspDestroy`
 * releases those pools. Each `_jspx_meth_*` method configures one handler, runs its start/body/end
 * cycle, writes literal markup around its children and returns the handler to its pool. Each
 * method returns true when a handler's `doEndTag` answers `SKIP_PAGE`, and every caller then
 * returns at once, so the rest of the page is not written.
 */
package org.apache.jsp.jsp;

import javax.servlet.jsp.PageContext;

public final class webServicePublishToRegistry_jsp
		extends org.apache.jasper.runtime.HttpJspBase implements
		org.apache.jasper.runtime.JspSourceDependent {
	/**
	 * Returns a fixed descriptive string for the servlet container; it has no effect on rendering.
	 */
	public java.lang.String getServletInfo() {
		return "webServicePublishToRegistry";
	}

	/**
	 * Lists the tag library descriptors this page depends on. The field is static, so every
	 * instance shares the same two entries, and the initial capacity of 2 matches the two
	 * additions in the static block.
	 */
	private static java.util.Vector dependants = new java.util.Vector(2);
	/**
	 * Each pool holds reusable handlers for one tag used with one exact attribute set. A handler
	 * is taken with `get`, configured, run and handed back with `reuse`, so a pooled instance may
	 * keep attribute values from an earlier use until its setters run again.
	 */
	private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_useViewBean_type_className;
	private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName;
	private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_form_name;
	private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_content_name;
	private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody;
	private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_alertinline_name_bundleID_nobody;
	private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_name_bundleID;
	private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_helpinline_type;
	private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody;
	private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_href_name;
	private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_propertysheet_name_bundleID_nobody;
	/**
	 * Instance field filled during `_jspService` only when the servlet config names an injector
	 * class; otherwise it stays null.
	 */
	private org.apache.jasper.runtime.ResourceInjector _jspx_resourceInjector;

	static {
		// Registers the jato descriptor first and the cc descriptor second. `getDependants` hands
		// out this order unchanged.
		dependants.add("/WEB-INF/lib/jato.tld");
		dependants.add("/WEB-INF/lib/cc.tld");
	}

	/**
	 * Returns the shared static vector itself, so a caller that changes the list changes it for
	 * every instance of this page.
	 */
	public java.util.List getDependants() {
		return dependants;
	}

	/**
	 * Creates one pool per tag/attribute combination from the servlet config. This must complete
	 * before any request is served, because the tag methods call `get` on these fields and would
	 * fail with a null pointer if a pool were missing.
	 */
	public void _jspInit() {
		_jspx_tagPool_jato_useViewBean_type_className = org.apache.jasper.runtime.TagHandlerPool
				.getTagHandlerPool(getServletConfig());
		_jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName = org.apache.jasper.runtime.TagHandlerPool
				.getTagHandlerPool(getServletConfig());
		_jspx_tagPool_jato_form_name = org.apache.jasper.runtime.TagHandlerPool
				.getTagHandlerPool(getServletConfig());
		_jspx_tagPool_jato_content_name = org.apache.jasper.runtime.TagHandlerPool
				.getTagHandlerPool(getServletConfig());
		_jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool
				.getTagHandlerPool(getServletConfig());
		_jspx_tagPool_cc_alertinline_name_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool
				.getTagHandlerPool(getServletConfig());
		_jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_name_bundleID = org.apache.jasper.runtime.TagHandlerPool
				.getTagHandlerPool(getServletConfig());
		_jspx_tagPool_cc_helpinline_type = org.apache.jasper.runtime.TagHandlerPool
				.getTagHandlerPool(getServletConfig());
		_jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool
				.getTagHandlerPool(getServletConfig());
		_jspx_tagPool_cc_href_name = org.apache.jasper.runtime.TagHandlerPool
				.getTagHandlerPool(getServletConfig());
		_jspx_tagPool_cc_propertysheet_name_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool
				.getTagHandlerPool(getServletConfig());
	}

	/**
	 * Releases every pool created in `_jspInit`, one for one. The fields still point at the
	 * released pools afterwards, so no request may be served after this runs.
	 */
	public void _jspDestroy() {
		_jspx_tagPool_jato_useViewBean_type_className.release();
		_jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.release();
		_jspx_tagPool_jato_form_name.release();
		_jspx_tagPool_jato_content_name.release();
		_jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody
				.release();
		_jspx_tagPool_cc_alertinline_name_bundleID_nobody
				.release();
		_jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_name_bundleID
				.release();
		_jspx_tagPool_cc_helpinline_type.release();
		_jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody
				.release();
		_jspx_tagPool_cc_href_name.release();
		_jspx_tagPool_cc_propertysheet_name_bundleID_nobody.release();
	}

	/**
	 * Serves one request: sets the response type, obtains a page context, writes the outer
	 * template text and runs the view bean tag, whose body renders the whole header subtree. Any
	 * throwable ends up in the catch block, and the page context is always released in `finally`.
	 */
	public void _jspService(final javax.servlet.http.HttpServletRequest request,
			final javax.servlet.http.HttpServletResponse response)
			throws java.io.IOException,
			javax.servlet.ServletException {
		javax.servlet.jsp.JspFactory _jspxFactory = null;
		javax.servlet.jsp.PageContext pageContext = null;
		javax.servlet.http.HttpSession session = null;
		javax.servlet.ServletContext application = null;
		javax.servlet.ServletConfig config = null;
		javax.servlet.jsp.JspWriter out = null;
		final java.lang.Object page = this;
		javax.servlet.jsp.JspWriter _jspx_out = null;
		javax.servlet.jsp.PageContext _jspx_page_context = null;
		try {
			_jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
			// The content type is set before the page context and writer are created, so the
			// writer encodes the page as UTF-8.
			response.setContentType("text/html; charset=UTF-8");
			// Arguments are the servlet, request and response, no error page URL, a session
			// required, an 8192-character output buffer and auto-flush enabled. With auto-flush,
			// output beyond 8192 characters is flushed rather than raising an overflow error.
			pageContext = _jspxFactory.getPageContext(this, request, response,
					null, true, 8192, true);
			_jspx_page_context = pageContext;
			application = pageContext.getServletContext();
			config = pageContext.getServletConfig();
			session = pageContext.getSession();
			out = pageContext.getOut();
			_jspx_out = out;
			// The injector is optional. If the init parameter is absent, no class is loaded. If it
			// names a class, the class is loaded and instantiated reflectively, and any failure
			// there (class not found, no usable constructor, wrong type on the cast) is caught by
			// the catch block below.
			final java.lang.String _jspx_resourceInjectorClassName = config
					.getInitParameter("com.sun.appserv.jsp.resource.injector");
			if (_jspx_resourceInjectorClassName != null) {
				_jspx_resourceInjector = (org.apache.jasper.runtime.ResourceInjector) java.lang.Class
						.forName(_jspx_resourceInjectorClassName).newInstance();
				_jspx_resourceInjector.setContext(application);
			}

			// Writes the newlines left between the page's directives as template text ahead of the
			// first tag.
			out.write('\n');
			out.write('\n');
			out.write('\n');
			out.write('\n');
			out.write('\n');
			out.write('\n');
			// Outermost tag: its parent is null. It receives a type and the class name
			// `webServicePublishToRegistry`, the same name later given to the property sheet.
			final com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_useViewBean_0 = (com.meltatra.jato.taglib.UseViewBeanTag) _jspx_tagPool_jato_useViewBean_type_className
					.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
			_jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
			_jspx_th_jato_useViewBean_0.setParent(null);
			_jspx_th_jato_useViewBean_0
					.setType("com.meltatra.jato.view.ViewBean");
			_jspx_th_jato_useViewBean_0.setClassName("webServicePublishToRegistry");
			final int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0
					.doStartTag();
			// The body runs only when `doStartTag` does not answer `SKIP_BODY`. This tag never
			// pushes a body buffer, so its body output goes straight to the page writer.
			if (_jspx_eval_jato_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
				com.meltatra.jato.view.ContainerView currentContainerView = null;
				com.meltatra.jato.view.TiledView currentTiledView = null;
				com.meltatra.jato.view.TreeView currentTreeView = null;
				com.meltatra.jato.view.ViewBean viewBean = null;
				// Reads these four page-scope attributes before the first body pass. They are read
				// again after each `doAfterBody`, because the tag may replace them between passes.
				currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context
						.findAttribute("currentContainerView");
				currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context
						.findAttribute("currentTiledView");
				currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context
						.findAttribute("currentTreeView");
				viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context
						.findAttribute("viewBean");
				do {
					out.write('\n');
					out.write('\n');
					// A true result means something inside the header subtree asked to skip the
					// rest of the page, so the service method returns immediately. The `finally`
					// block still releases the page context.
					if (_jspx_meth_cc_header_0(_jspx_th_jato_useViewBean_0,
							_jspx_page_context)) {
						return;
					}
					out.write('\n');
					final int evalDoAfterBody = _jspx_th_jato_useViewBean_0
							.doAfterBody();
					currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context
							.findAttribute("currentContainerView");
					currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context
							.findAttribute("currentTiledView");
					currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context
							.findAttribute("currentTreeView");
					viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context
							.findAttribute("viewBean");
					// The body repeats only while `doAfterBody` answers `EVAL_BODY_AGAIN`. Any
					// other value, such as `SKIP_BODY`, ends the loop and moves on to `doEndTag`.
					if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) {
						break;
					}
				} while (true);
			}
			// When the end tag answers `SKIP_PAGE`, the handler goes back to its pool before the
			// early return, so the pool does not lose it. The trailing newline below is then never
			// written.
			if (_jspx_th_jato_useViewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
				_jspx_tagPool_jato_useViewBean_type_className
						.reuse(_jspx_th_jato_useViewBean_0);
				return;
			}
			_jspx_tagPool_jato_useViewBean_type_className
					.reuse(_jspx_th_jato_useViewBean_0);
			out.write('\n');
		} catch (final java.lang.Throwable t) {
			// A `SkipPageException` is swallowed without clearing output. Any other throwable
			// first discards whatever is still buffered, so partial page output is not sent, and
			// is then handed to the page context's exception handling.
			if (!(t instanceof javax.servlet.jsp.SkipPageException)) {
				out = _jspx_out;
				// A buffer size of 0 means the writer is unbuffered and has nothing to clear. The
				// null check covers a failure before the writer was obtained.
				if (out != null && out.getBufferSize() != 0) {
					out.clearBuffer();
				}
				if (_jspx_page_context != null) {
					_jspx_page_context.handlePageException(t);
				}
			}
		} finally {
			// Runs on every path, including the early returns and exceptions. The factory is null
			// only if obtaining it failed, and in that case no page context exists to release.
			if (_jspxFactory != null) {
				_jspxFactory.releasePageContext(_jspx_page_context);
			}
		}
	}

	/**
	 * Runs the header tag as a child of the view bean tag, with the form as its only body content.
	 * Returns true exactly when this tag or any descendant answered `SKIP_PAGE`.
	 */
	private boolean _jspx_meth_cc_header_0(final javax.servlet.jsp.tagext.JspTag _jspx_th_jato_useViewBean_0,
			final PageContext _jspx_page_context)
			throws java.lang.Throwable {
		final PageContext pageContext = _jspx_page_context;
		javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
		//  cc:header
		final com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_cc_header_0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName
				.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
		_jspx_th_cc_header_0.setPageContext(_jspx_page_context);
		_jspx_th_cc_header_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_useViewBean_0);
		// All attributes are passed as literal strings. The page title and bundle ID are resource
		// keys, not display text.
		_jspx_th_cc_header_0.setPageTitle("webServicePublish.PageTitle");
		_jspx_th_cc_header_0.setCopyrightYear("2005");
		_jspx_th_cc_header_0.setName("HtmlHeader");
		_jspx_th_cc_header_0
				.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
		_jspx_th_cc_header_0.setBundleID("testBundle");
		final int _jspx_eval_cc_header_0 = _jspx_th_cc_header_0.doStartTag();
		if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			// Any start result other than `SKIP_BODY` or `EVAL_BODY_INCLUDE` means the tag wants
			// its body buffered. `pushBody` redirects `out` to a `BodyContent` that the tag
			// receives before `doInitBody`, so body writes land in that buffer and not on the
			// page.
			if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
				out = _jspx_page_context.pushBody();
				_jspx_th_cc_header_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
				_jspx_th_cc_header_0.doInitBody();
			}
			do {
				// Writes literal template text before the form: a space and blank lines, then an
				// HTML comment line.
				out.write(" \n\n<!-- Form -->\n");
				if (_jspx_meth_jato_form_0(_jspx_th_cc_header_0,
						_jspx_page_context)) {
					return true;
				}
				out.write('\n');
				final int evalDoAfterBody = _jspx_th_cc_header_0.doAfterBody();
				if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) {
					break;
				}
			} while (true);
			// Undoes the `pushBody` above under the same condition, so `out` points at the
			// enclosing writer again before `doEndTag`.
			if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
				out = _jspx_page_context.popBody();
			}
		}
		if (_jspx_th_cc_header_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName
					.reuse(_jspx_th_cc_header_0);
			return true;
		}
		_jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName
				.reuse(_jspx_th_cc_header_0);
		return false;
	}

	/**
	 * Runs the form tag inside the header, then writes the content, breadcrumbs, alert and page
	 * title in that order, with literal markup between them. Unlike the other body tags, `out` is
	 * final here and no body is ever pushed, so the form body is always written straight to the
	 * current writer.
	 */
	private boolean _jspx_meth_jato_form_0(final javax.servlet.jsp.tagext.JspTag _jspx_th_cc_header_0,
			final PageContext _jspx_page_context)
			throws java.lang.Throwable {
		final PageContext pageContext = _jspx_page_context;
		final javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
		//  jato:form
		final com.meltatra.jato.taglib.html.FormTag _jspx_th_jato_form_0 = (com.meltatra.jato.taglib.html.FormTag) _jspx_tagPool_jato_form_name
				.get(com.meltatra.jato.taglib.html.FormTag.class);
		_jspx_th_jato_form_0.setPageContext(_jspx_page_context);
		_jspx_th_jato_form_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_header_0);
		_jspx_th_jato_form_0.setName("Form");
		final int _jspx_eval_jato_form_0 = _jspx_th_jato_form_0.doStartTag();
		if (_jspx_eval_jato_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			do {
				out.write('\n');
				if (_jspx_meth_jato_content_0(_jspx_th_jato_form_0,
						_jspx_page_context)) {
					// Each child's true result is passed up unchanged. This stops the form body
					// partway, and the form handler's own `doEndTag` and pool return are skipped.
					return true;
				}
				out.write('\n');
				out.write('\n');
				out.write("<!-- Bread Crumb component -->\n");
				if (_jspx_meth_cc_breadcrumbs_0(_jspx_th_jato_form_0,
						_jspx_page_context)) {
					return true;
				}
				out.write('\n');
				out.write('\n');
				// Opens a div with class `ConMgn` that wraps only the inline alert; the matching
				// close is written right after the alert returns.
				out.write("<div class=\"ConMgn\">\n");
				if (_jspx_meth_cc_alertinline_0(_jspx_th_jato_form_0,
						_jspx_page_context)) {
					return true;
				}
				out.write("\n</div>\n\n<!-- Page Title --> \n");
				if (_jspx_meth_cc_pagetitle_0(_jspx_th_jato_form_0,
						_jspx_page_context)) {
					return true;
				}
				out.write('\n');
				final int evalDoAfterBody = _jspx_th_jato_form_0.doAfterBody();
				if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) {
					break;
				}
			} while (true);
		}
		if (_jspx_th_jato_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_tagPool_jato_form_name.reuse(_jspx_th_jato_form_0);
			return true;
		}
		_jspx_tagPool_jato_form_name.reuse(_jspx_th_jato_form_0);
		return false;
	}

	/**
	 * Runs a jato content tag named `resourceStrings` whose body is the fixed text `msg.wait`. If
	 * the tag asks for buffering, that text goes into its `BodyContent` rather than straight to
	 * the page, so the tag decides what reaches the output.
	 */
	private boolean _jspx_meth_jato_content_0(final javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0,
			final PageContext _jspx_page_context)
			throws java.lang.Throwable {
		final PageContext pageContext = _jspx_page_context;
		javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
		//  jato:content
		final com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_0 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name
				.get(com.meltatra.jato.taglib.ContentTag.class);
		_jspx_th_jato_content_0.setPageContext(_jspx_page_context);
		_jspx_th_jato_content_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
		_jspx_th_jato_content_0.setName("resourceStrings");
		final int _jspx_eval_jato_content_0 = _jspx_th_jato_content_0.doStartTag();
		if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
				out = _jspx_page_context.pushBody();
				_jspx_th_jato_content_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
				_jspx_th_jato_content_0.doInitBody();
			}
			do {
				// The body text is the same on every pass. A tag that answered `EVAL_BODY_AGAIN`
				// repeatedly would get this text once per pass.
				out.write("\nmsg.wait\n");
				final int evalDoAfterBody = _jspx_th_jato_content_0
						.doAfterBody();
				if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) {
					break;
				}
			} while (true);
			if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
				out = _jspx_page_context.popBody();
			}
		}
		if (_jspx_th_jato_content_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
			return true;
		}
		_jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
		return false;
	}

	/**
	 * Breadcrumbs tag with no body, so the result of `doStartTag` is ignored and only `doEndTag`
	 * decides whether the page continues. Its name, bundle ID and gray-background flag are passed
	 * as strings, and the flag is the text "true", not a boolean.
	 */
	private boolean _jspx_meth_cc_breadcrumbs_0(final javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0,
			final PageContext _jspx_page_context)
			throws java.lang.Throwable {
		final PageContext pageContext = _jspx_page_context;
		_jspx_page_context.getOut();
		//  cc:breadcrumbs
		final com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag _jspx_th_cc_breadcrumbs_0 = (com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag) _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody
				.get(com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag.class);
		_jspx_th_cc_breadcrumbs_0.setPageContext(_jspx_page_context);
		_jspx_th_cc_breadcrumbs_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
		_jspx_th_cc_breadcrumbs_0.setName("BreadCrumb");
		_jspx_th_cc_breadcrumbs_0.setBundleID("testBundle");
		_jspx_th_cc_breadcrumbs_0.setUseGrayBg("true");
		_jspx_th_cc_breadcrumbs_0.doStartTag();
		if (_jspx_th_cc_breadcrumbs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody
					.reuse(_jspx_th_cc_breadcrumbs_0);
			return true;
		}
		_jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody
				.reuse(_jspx_th_cc_breadcrumbs_0);
		return false;
	}

	/**
	 * Inline alert tag with no body, placed inside the `ConMgn` div written by the form method. As
	 * with the breadcrumbs, only `doEndTag` matters.
	 */
	private boolean _jspx_meth_cc_alertinline_0(final javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0,
			final PageContext _jspx_page_context)
			throws java.lang.Throwable {
		final PageContext pageContext = _jspx_page_context;
		_jspx_page_context.getOut();
		//  cc:alertinline
		final com.sun.web.ui.taglib.alert.CCAlertInlineTag _jspx_th_cc_alertinline_0 = (com.sun.web.ui.taglib.alert.CCAlertInlineTag) _jspx_tagPool_cc_alertinline_name_bundleID_nobody
				.get(com.sun.web.ui.taglib.alert.CCAlertInlineTag.class);
		_jspx_th_cc_alertinline_0.setPageContext(_jspx_page_context);
		_jspx_th_cc_alertinline_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
		_jspx_th_cc_alertinline_0.setName("Alert");
		_jspx_th_cc_alertinline_0.setBundleID("testBundle");
		_jspx_th_cc_alertinline_0.doStartTag();
		if (_jspx_th_cc_alertinline_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_tagPool_cc_alertinline_name_bundleID_nobody
					.reuse(_jspx_th_cc_alertinline_0);
			return true;
		}
		_jspx_tagPool_cc_alertinline_name_bundleID_nobody
				.reuse(_jspx_th_cc_alertinline_0);
		return false;
	}

	/**
	 * Runs the page title tag, whose body holds the help table, the property sheet and the `extra`
	 * content block. When the tag requests buffering, the whole body, including every child's
	 * output, is captured in one `BodyContent` for the tag to place.
	 */
	private boolean _jspx_meth_cc_pagetitle_0(final javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0,
			final PageContext _jspx_page_context)
			throws java.lang.Throwable {
		final PageContext pageContext = _jspx_page_context;
		javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
		//  cc:pagetitle
		final com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_cc_pagetitle_0 = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_name_bundleID
				.get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
		_jspx_th_cc_pagetitle_0.setPageContext(_jspx_page_context);
		_jspx_th_cc_pagetitle_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
		_jspx_th_cc_pagetitle_0.setName("PageTitle");
		_jspx_th_cc_pagetitle_0.setBundleID("testBundle");
		_jspx_th_cc_pagetitle_0
				.setPageTitleText("webServicePublishToRegistry.PageTitle");
		// The separator is turned off and page buttons are shown at both top and bottom. All three
		// flags are passed as the strings "false" and "true".
		_jspx_th_cc_pagetitle_0.setShowPageTitleSeparator("false");
		_jspx_th_cc_pagetitle_0.setShowPageButtonsTop("true");
		_jspx_th_cc_pagetitle_0.setShowPageButtonsBottom("true");
		final int _jspx_eval_cc_pagetitle_0 = _jspx_th_cc_pagetitle_0.doStartTag();
		if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
				out = _jspx_page_context.pushBody();
				_jspx_th_cc_pagetitle_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
				_jspx_th_cc_pagetitle_0.doInitBody();
			}
			do {
				// Opens a full-width table with no border, padding or spacing, containing one cell
				// with a div of class `TtlHlpDiv`. The inline help is rendered inside that div,
				// and the close tags are written after it.
				out.write("\n\n<table border=\"0\" width=\"100%\" cellpadding=\"0\" cellspacing=\"0\">\n<tr>\n<td>\n<div class=\"TtlHlpDiv\">\n");
				if (_jspx_meth_cc_helpinline_0(_jspx_th_cc_pagetitle_0,
						_jspx_page_context)) {
					return true;
				}
				out.write("\n</div>\n</td>\n</tr>\n</table> \n \n");
				if (_jspx_meth_cc_propertysheet_0(_jspx_th_cc_pagetitle_0,
						_jspx_page_context)) {
					return true;
				}
				out.write('\n');
				out.write('\n');
				if (_jspx_meth_jato_content_1(_jspx_th_cc_pagetitle_0,
						_jspx_page_context)) {
					return true;
				}
				out.write('\n');
				final int evalDoAfterBody = _jspx_th_cc_pagetitle_0
						.doAfterBody();
				if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) {
					break;
				}
			} while (true);
			if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
				out = _jspx_page_context.popBody();
			}
		}
		if (_jspx_th_cc_pagetitle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_name_bundleID
					.reuse(_jspx_th_cc_pagetitle_0);
			return true;
		}
		_jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_name_bundleID
				.reuse(_jspx_th_cc_pagetitle_0);
		return false;
	}

	/**
	 * Inline help tag of type `page`, nested in the page title. Its body is a static text field
	 * followed by a link, separated by newlines; both are buffered together when the tag asks for
	 * a body buffer.
	 */
	private boolean _jspx_meth_cc_helpinline_0(final javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pagetitle_0,
			final PageContext _jspx_page_context)
			throws java.lang.Throwable {
		final PageContext pageContext = _jspx_page_context;
		javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
		//  cc:helpinline
		final com.sun.web.ui.taglib.help.CCHelpInlineTag _jspx_th_cc_helpinline_0 = (com.sun.web.ui.taglib.help.CCHelpInlineTag) _jspx_tagPool_cc_helpinline_type
				.get(com.sun.web.ui.taglib.help.CCHelpInlineTag.class);
		_jspx_th_cc_helpinline_0.setPageContext(_jspx_page_context);
		_jspx_th_cc_helpinline_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pagetitle_0);
		_jspx_th_cc_helpinline_0.setType("page");
		final int _jspx_eval_cc_helpinline_0 = _jspx_th_cc_helpinline_0.doStartTag();
		if (_jspx_eval_cc_helpinline_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			if (_jspx_eval_cc_helpinline_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
				out = _jspx_page_context.pushBody();
				_jspx_th_cc_helpinline_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
				_jspx_th_cc_helpinline_0.doInitBody();
			}
			do {
				out.write('\n');
				if (_jspx_meth_cc_text_0(_jspx_th_cc_helpinline_0,
						_jspx_page_context)) {
					return true;
				}
				out.write('\n');
				if (_jspx_meth_cc_href_0(_jspx_th_cc_helpinline_0,
						_jspx_page_context)) {
					return true;
				}
				out.write('\n');
				final int evalDoAfterBody = _jspx_th_cc_helpinline_0
						.doAfterBody();
				if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) {
					break;
				}
			} while (true);
			if (_jspx_eval_cc_helpinline_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
				out = _jspx_page_context.popBody();
			}
		}
		if (_jspx_th_cc_helpinline_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_tagPool_cc_helpinline_type.reuse(_jspx_th_cc_helpinline_0);
			return true;
		}
		_jspx_tagPool_cc_helpinline_type.reuse(_jspx_th_cc_helpinline_0);
		return false;
	}

	/**
	 * Static text field named `registryHelpText` with no body. The default value passed here is a
	 * resource key from the `testBundle` bundle ID, not literal text.
	 */
	private boolean _jspx_meth_cc_text_0(final javax.servlet.jsp.tagext.JspTag _jspx_th_cc_helpinline_0,
			final PageContext _jspx_page_context)
			throws java.lang.Throwable {
		final PageContext pageContext = _jspx_page_context;
		_jspx_page_context.getOut();
		//  cc:text
		final com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_text_0 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody
				.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
		_jspx_th_cc_text_0.setPageContext(_jspx_page_context);
		_jspx_th_cc_text_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_helpinline_0);
		_jspx_th_cc_text_0.setName("registryHelpText");
		_jspx_th_cc_text_0.setBundleID("testBundle");
		_jspx_th_cc_text_0.setDefaultValue("webServicePublishToRegistry.PageHelp");
		_jspx_th_cc_text_0.doStartTag();
		if (_jspx_th_cc_text_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody
					.reuse(_jspx_th_cc_text_0);
			return true;
		}
		_jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody
				.reuse(_jspx_th_cc_text_0);
		return false;
	}

	/**
	 * Link tag named `registryHref` whose body is another static text field. Any buffered body is
	 * handed to the link tag before its end tag runs.
	 */
	private boolean _jspx_meth_cc_href_0(final javax.servlet.jsp.tagext.JspTag _jspx_th_cc_helpinline_0,
			final PageContext _jspx_page_context)
			throws java.lang.Throwable {
		final PageContext pageContext = _jspx_page_context;
		javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
		//  cc:href
		final com.sun.web.ui.taglib.html.CCHrefTag _jspx_th_cc_href_0 = (com.sun.web.ui.taglib.html.CCHrefTag) _jspx_tagPool_cc_href_name
				.get(com.sun.web.ui.taglib.html.CCHrefTag.class);
		_jspx_th_cc_href_0.setPageContext(_jspx_page_context);
		_jspx_th_cc_href_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_helpinline_0);
		_jspx_th_cc_href_0.setName("registryHref");
		final int _jspx_eval_cc_href_0 = _jspx_th_cc_href_0.doStartTag();
		if (_jspx_eval_cc_href_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			if (_jspx_eval_cc_href_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
				out = _jspx_page_context.pushBody();
				_jspx_th_cc_href_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
				_jspx_th_cc_href_0.doInitBody();
			}
			do {
				// Writes a newline and four spaces of indentation ahead of the nested text field,
				// exactly as in the page template.
				out.write("\n    ");
				if (_jspx_meth_cc_text_1(_jspx_th_cc_href_0,
						_jspx_page_context)) {
					return true;
				}
				out.write('\n');
				final int evalDoAfterBody = _jspx_th_cc_href_0.doAfterBody();
				if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) {
					break;
				}
			} while (true);
			if (_jspx_eval_cc_href_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
				out = _jspx_page_context.popBody();
			}
		}
		if (_jspx_th_cc_href_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_tagPool_cc_href_name.reuse(_jspx_th_cc_href_0);
			return true;
		}
		_jspx_tagPool_cc_href_name.reuse(_jspx_th_cc_href_0);
		return false;
	}

	/**
	 * Static text field named `registryPage` nested inside the link, with a resource key as its
	 * default value. Like the other bodiless tags, only its end tag result is checked.
	 */
	private boolean _jspx_meth_cc_text_1(final javax.servlet.jsp.tagext.JspTag _jspx_th_cc_href_0,
			final PageContext _jspx_page_context)
			throws java.lang.Throwable {
		final PageContext pageContext = _jspx_page_context;
		_jspx_page_context.getOut();
		//  cc:text
		final com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_text_1 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody
				.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
		_jspx_th_cc_text_1.setPageContext(_jspx_page_context);
		_jspx_th_cc_text_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_href_0);
		_jspx_th_cc_text_1.setName("registryPage");
		_jspx_th_cc_text_1.setBundleID("testBundle");
		_jspx_th_cc_text_1.setDefaultValue("webServicePublish.RegistriesPublishedToHelpLink");
		_jspx_th_cc_text_1.doStartTag();
		if (_jspx_th_cc_text_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody
					.reuse(_jspx_th_cc_text_1);
			return true;
		}
		_jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody
				.reuse(_jspx_th_cc_text_1);
		return false;
	}

	/**
	 * Property sheet tag with no body, named the same as the class name given to the view bean
	 * tag. Any output it produces joins the page title's body buffer when one has been pushed.
	 */
	private boolean _jspx_meth_cc_propertysheet_0(final javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pagetitle_0,
			final PageContext _jspx_page_context)
			throws java.lang.Throwable {
		final PageContext pageContext = _jspx_page_context;
		_jspx_page_context.getOut();
		//  cc:propertysheet
		final com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag _jspx_th_cc_propertysheet_0 = (com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag) _jspx_tagPool_cc_propertysheet_name_bundleID_nobody
				.get(com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag.class);
		_jspx_th_cc_propertysheet_0.setPageContext(_jspx_page_context);
		_jspx_th_cc_propertysheet_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pagetitle_0);
		_jspx_th_cc_propertysheet_0.setName("webServicePublishToRegistry");
		_jspx_th_cc_propertysheet_0.setBundleID("testBundle");
		_jspx_th_cc_propertysheet_0.doStartTag();
		if (_jspx_th_cc_propertysheet_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_tagPool_cc_propertysheet_name_bundleID_nobody
					.reuse(_jspx_th_cc_propertysheet_0);
			return true;
		}
		_jspx_tagPool_cc_propertysheet_name_bundleID_nobody
				.reuse(_jspx_th_cc_propertysheet_0);
		return false;
	}

	/**
	 * Jato content tag named `extra`, nested in the page title, whose body is a single newline. It
	 * uses the same pool as the `resourceStrings` content tag because both use the same attribute
	 * set.
	 */
	private boolean _jspx_meth_jato_content_1(final javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pagetitle_0,
			final PageContext _jspx_page_context)
			throws java.lang.Throwable {
		final PageContext pageContext = _jspx_page_context;
		javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
		//  jato:content
		final com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_1 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name
				.get(com.meltatra.jato.taglib.ContentTag.class);
		_jspx_th_jato_content_1.setPageContext(_jspx_page_context);
		_jspx_th_jato_content_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pagetitle_0);
		_jspx_th_jato_content_1.setName("extra");
		final int _jspx_eval_jato_content_1 = _jspx_th_jato_content_1.doStartTag();
		if (_jspx_eval_jato_content_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			if (_jspx_eval_jato_content_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
				out = _jspx_page_context.pushBody();
				_jspx_th_jato_content_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
				_jspx_th_jato_content_1.doInitBody();
			}
			do {
				// The only body output is one newline, repeated on each pass while `doAfterBody`
				// answers `EVAL_BODY_AGAIN`.
				out.write('\n');
				final int evalDoAfterBody = _jspx_th_jato_content_1
						.doAfterBody();
				if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) {
					break;
				}
			} while (true);
			if (_jspx_eval_jato_content_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
				out = _jspx_page_context.popBody();
			}
		}
		if (_jspx_th_jato_content_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_1);
			return true;
		}
		_jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_1);
		return false;
	}
}
