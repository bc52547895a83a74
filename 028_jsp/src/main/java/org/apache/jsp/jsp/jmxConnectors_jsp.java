/*
 * Renders the JMX-connectors admin page as an HTML response by driving a fixed tree of custom
 * tags. _jspService starts a view-bean tag whose body calls buildHeader, which nests buildForm,
 * which in turn emits a script and calls the text, bread-crumb, alert and page-title builders. The
 * page-title builder nests the action table and a content tag. Each build method takes its tag
 * handler from a per-tag pool created in _jspInit and returns it to that pool. Each returns true
 * only when a tag's doEndTag asks to skip the rest of the page, and that true is passed straight
 * up so the whole render stops.
 */
package org.apache.jsp.jsp;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.TagHandlerPool;

/**
 * Only _jspService and the private builders write output; the pool fields are the only
 * per-instance state shared across requests and must be set up by _jspInit before any request is
 * served.
 */
public final class jmxConnectors_jsp extends HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

	/**
	 * Returns a fixed descriptive name for the servlet, with no per-request content.
	 */
	public String getServletInfo() {
                return "jmxConnectors";
	}
	
	/**
	 * Holds the paths of the two tag library descriptors this page relies on, filled once when the
	 * class loads and handed out by getDependants.
	 */
	private static java.util.Vector _jspx_dependants;

	static {
		// Sized for exactly the two descriptor paths added below.
		_jspx_dependants = new java.util.Vector(2);
		_jspx_dependants.add("/WEB-INF/lib/jato.tld");
		_jspx_dependants.add("/WEB-INF/lib/cc.tld");
	}


	/**
	 * One pool per tag handler class used on the page; the build methods borrow a handler with get
	 * and hand it back with reuse instead of creating a new one for each request.
	 */
	private TagHandlerPool useViewBeanTagPool;
	private TagHandlerPool headerTagPool;
	private TagHandlerPool formTagPool;
	private TagHandlerPool textTagPool;
	private TagHandlerPool breadCrumbsTagPool;
	private TagHandlerPool alertInlineTagPool;
	private TagHandlerPool pageTitleTagPool;
	private TagHandlerPool actionTableTagPool;
	private TagHandlerPool contentTagPool;

	// Implements JspSourceDependent
	public java.util.List getDependants() {
		// Returns the shared static list itself, so the container can see which descriptor files
		// the page depends on.
		return _jspx_dependants;
	}

        /**
         * Set during _jspService only when the servlet config names an injector class; otherwise
         * it stays null.
         */
        private org.apache.jasper.runtime.ResourceInjector resourceInjector;

	/**
	 * Must run before _jspService, because every build method dereferences these pools; each pool
	 * is built from the same servlet config.
	 */
	public void _jspInit() {
		useViewBeanTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
		headerTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
		formTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
		textTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
		breadCrumbsTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
		alertInlineTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
		pageTitleTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
		actionTableTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
		contentTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
	}

	/**
	 * Releases every pool created in _jspInit, in the same order, so pooled handlers are freed
	 * when the servlet is taken out of service.
	 */
	public void _jspDestroy() {
		useViewBeanTagPool.release();
		headerTagPool.release();
		formTagPool.release();
		textTagPool.release();
		breadCrumbsTagPool.release();
		alertInlineTagPool.release();
		pageTitleTagPool.release();
		actionTableTagPool.release();
		contentTagPool.release();
	}

	/**
	 * Renders one request: sets up the page context and writer, runs the view-bean tag whose body
	 * builds the rest of the page, then closes the html element; any failure is routed to the page
	 * context's exception handling.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws java.io.IOException, ServletException {

		javax.servlet.jsp.JspFactory _jspxFactory = null;
		javax.servlet.jsp.PageContext pageContext = null;
		HttpSession session = null;
		ServletContext application = null;
		ServletConfig config = null;
		JspWriter out = null;
		Object page = this;
		JspWriter _jspx_out = null;
		PageContext _jspx_page_context = null;


    	try {
		// The factory is kept in a local so the finally block can release the page context only if
		// it was obtained.
		_jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
		// The content type is set before the page context and writer exist, so the charset applies
		// to everything written afterwards.
		response.setContentType("text/html; charset=UTF-8");
		// Arguments are no error page URL, a session is required, an 8192-byte output buffer, and
		// autoflush on, so output goes to the client each time the buffer fills.
		pageContext = _jspxFactory.getPageContext(this, request, response,
					null, true, 8192, true);
		_jspx_page_context = pageContext;
		application = pageContext.getServletContext();
		config = pageContext.getServletConfig();
		session = pageContext.getSession();
		out = pageContext.getOut();
		_jspx_out = out;
                
                // An optional init parameter names a resource injector class; when it is absent no
                // injector is created.
                String resourceInjectorClassName=config.getInitParameter("com.sun.appserv.jsp.resource.injector");
                if (resourceInjectorClassName!=null) {
                    // The class is loaded by name and instantiated reflectively, so a missing
                    // class or a failing constructor throws here and ends up in the catch block
                    // below.
                    resourceInjector=(org.apache.jasper.runtime.ResourceInjector)Class.forName(resourceInjectorClassName).newInstance();
                    resourceInjector.setContext(application);
                }

			out.write("\n\n\n\n\n\n");
			// The outer view-bean tag has no parent and wraps all remaining output except the
			// final closing html tag.
			com.meltatra.jato.taglib.UseViewBeanTag useViewBean = null;
			useViewBean = (com.meltatra.jato.taglib.UseViewBeanTag) useViewBeanTagPool.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
			useViewBean.setPageContext(_jspx_page_context);
			useViewBean.setParent(null);
			useViewBean.setType( "com.meltatra.jato.view.ViewBean");
			useViewBean.setClassName( "jmxConnectors");
			// The body runs only if doStartTag does not return SKIP_BODY; doEndTag below is called
			// either way.
			int _jspx_eval_useViewBean_0 = useViewBean.doStartTag();
			if (_jspx_eval_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
				com.meltatra.jato.view.ContainerView currentContainerView = null;
				com.meltatra.jato.view.TiledView currentTiledView = null;
				com.meltatra.jato.view.TreeView currentTreeView = null;
				com.meltatra.jato.view.ViewBean viewBean = null;
				// These four page attributes are looked up before the first body pass so they
				// reflect whatever the view-bean tag published in doStartTag.
				currentContainerView = (com.meltatra.jato.view.ContainerView)_jspx_page_context.findAttribute( "currentContainerView");
				currentTiledView = (com.meltatra.jato.view.TiledView)_jspx_page_context.findAttribute( "currentTiledView");
				currentTreeView = (com.meltatra.jato.view.TreeView)_jspx_page_context.findAttribute( "currentTreeView");
				viewBean = (com.meltatra.jato.view.ViewBean)_jspx_page_context.findAttribute( "viewBean");

				// Writes the body, then repeats it for as long as doAfterBody returns
				// EVAL_BODY_AGAIN.
				do {
					out.write("\n\n<!-- Define the resource bundle, html, head, meta, stylesheet and body tags -->\n");
					// A true result means a nested tag's doEndTag returned SKIP_PAGE, so rendering
					// stops here without writing the closing html.
					if (buildHeader(useViewBean,_jspx_page_context))
						return;
					out.write('\n');
					// The attributes are looked up again after each pass, since doAfterBody may
					// have replaced them before the next iteration.
					int evalDoAfterBody = useViewBean.doAfterBody();
					currentContainerView = (com.meltatra.jato.view.ContainerView)_jspx_page_context.findAttribute( "currentContainerView");
					currentTiledView = (com.meltatra.jato.view.TiledView)_jspx_page_context.findAttribute( "currentTiledView");
					currentTreeView = (com.meltatra.jato.view.TreeView)_jspx_page_context.findAttribute( "currentTreeView");
					viewBean = (com.meltatra.jato.view.ViewBean)_jspx_page_context.findAttribute( "viewBean");

					if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
						break;
				} while (true);
			}
			// On SKIP_PAGE the handler still goes back to its pool before returning, so the
			// closing html is not written.
			if (useViewBean.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
				useViewBeanTagPool.reuse(useViewBean);
				return;
			}
			useViewBeanTagPool.reuse(useViewBean);
			// Written only after the view-bean tag has finished normally.
			out.write("\n</html>\n");
    	} catch (Throwable t) {
    		// SkipPageException is how a tag ends the page on purpose, so it is swallowed; any
    		// other Throwable is passed on to the page context.
    		if (!(t instanceof SkipPageException)){
    			out = _jspx_out;
    			// Buffered output is discarded so a half-written page is not sent ahead of the
    			// error handling; with a zero-size buffer there is nothing to clear.
    			if (out != null && out.getBufferSize() != 0)
    				out.clearBuffer();
    			if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
    		}
    	} finally {
    		// Runs on success, on early return and on failure, so the page context obtained above
    		// is always handed back to the factory.
    		if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    	}
	}

	/**
	 * Runs the HTML header tag as a child of the view-bean tag and nests the form inside it;
	 * returns true only when some tag asked to skip the rest of the page.
	 */
	private boolean buildHeader(javax.servlet.jsp.tagext.JspTag _jspx_th_useViewBean_0, PageContext _jspx_page_context)
				throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		com.sun.web.ui.taglib.header.CCHtmlHeaderTag header = null;
		header = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) headerTagPool.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
		header.setPageContext(_jspx_page_context);
		// The parent link lets the header tag find its enclosing view-bean tag.
		header.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_useViewBean_0);
		header.setPageTitle("jmxConnectors.PageTitle");
		header.setCopyrightYear( "2003");
		header.setName( "HtmlHeader");
		header.setBaseName( "com.sun.enterprise.tools.admingui.resources.Resources");
		header.setBundleID( "testBundle");
		// doStartTag chooses the body mode: SKIP_BODY skips the body, EVAL_BODY_INCLUDE writes it
		// straight to the current writer, and any other value buffers it.
		int _jspx_eval_header_0 = header.doStartTag();
		if (_jspx_eval_header_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			if (_jspx_eval_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
				// For a buffered body, pushBody swaps the page context's writer for a BodyContent
				// that the tag receives; nested builders call getOut and so write into this
				// buffer.
				out = _jspx_page_context.pushBody();
				header.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
				header.doInitBody();
			}
			// The body is repeated until doAfterBody returns something other than EVAL_BODY_AGAIN.
			do {
				out.write('\n');
				out.write('\n');
				// On a true result from the form, this returns at once without calling doEndTag on
				// the header.
				if (buildForm(header,_jspx_page_context))
				return true;
				out.write('\n');
				int evalDoAfterBody = header.doAfterBody();
				if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
			// Restores the enclosing writer, pairing the pushBody above; it must not run in
			// include mode, where nothing was pushed.
			if (_jspx_eval_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
				out = _jspx_page_context.popBody();
			}
		}
		// Returns true on SKIP_PAGE so every caller stops; the handler is put back in its pool on
		// both paths.
		if (header.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			headerTagPool.reuse(header);
			return true;
		}
		headerTagPool.reuse(header);
		return false;
	}

	/**
	 * Builds the post form named form inside the header, writes the selection-toggling script, and
	 * then nests the text, bread-crumb, alert and page-title tags in that order.
	 */
	private boolean buildForm(javax.servlet.jsp.tagext.JspTag _jspx_th_header_0, PageContext _jspx_page_context)
				throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		com.meltatra.jato.taglib.html.FormTag form = null;
		form = (com.meltatra.jato.taglib.html.FormTag) formTagPool.get(com.meltatra.jato.taglib.html.FormTag.class);
		form.setPageContext(_jspx_page_context);
		form.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_header_0);
		form.setName( "form");
		form.setMethod( "post");
		// The form body runs only when doStartTag does not return SKIP_BODY; any body buffering is
		// left to the form tag.
		int _jspx_eval_form_0 = form.doStartTag();
		if	(_jspx_eval_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			do {
				// The script's pathPrefix string literal is opened here and closed by the next
				// write, so whatever buildText prints becomes the string's content.
				out.write("\n\n<script type=\"text/javascript\">\n// This function will toggle the disabled state of action buttons\n// depending on single or multiple selections.\nfunction toggleDisabledState() {\n    // Action button and menu names.\n\n    var pathPrefix = \"");
				// Must sit between the two script writes; moving it would leave the JavaScript
				// string literal broken.
				if (buildText(form,_jspx_page_context))
					return true;
				// The script enables the delete button only if some form element whose name
				// contains pathPrefix plus .SelectionCheckbox is checked. It reads document.form,
				// so it depends on the form name set above.
				out.write("\";\n    var elementName = pathPrefix + \".SelectionCheckbox\";\n\n    // Document form.\n    var form = document.form; // must match form name above.\n\n    // Flag indicating to disable action button and menu options.\n    var disabled = true;\n\n    // Set flag if a selection has been made.\n    for (i = 0; i < form.elements.length; i++) {\n        var e = form.elements[i];\n        if (e.name != null && e.name.indexOf(elementName) != -1) {\n \t    if (e.checked == true) {\n\t\tdisabled = false;\n\t\tbreak;\n\t    }\n\t}\n    }\n\n    // Toggle action button disabled state.\n    ccSetButtonDisabled((pathPrefix + \".deleteButton\"), \"form\", disabled);\n}\n</script>\n\n<!-- Bread Crumb component -->\n");
				// The bread crumbs, alert and page title are written in this order, each followed
				// by its own static markup.
				if (buildBreadCrumbs(form,_jspx_page_context))
					return true;
				out.write("\n\n<div class=\"ConMgn\">\n");
				if (buildAlertInline(form,_jspx_page_context))
					return true;
				out.write("\n</div>\n\n<!-- Page Title -->\n");
				if (buildPageTitle(form,_jspx_page_context))
					return true;
				out.write('\n');
				// The whole body, script included, is written again for each pass the form tag
				// requests with EVAL_BODY_AGAIN.
				int evalDoAfterBody = form.doAfterBody();
				if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
		}
		// As in the other builders, a SKIP_PAGE end result is passed up as true after the handler
		// is returned to its pool.
		if	(form.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			formTagPool.reuse(form);
			return true;
		}
		formTagPool.reuse(form);
		return false;
	}

	/**
	 * Writes the static text field named pathPrefix inside the form; its output lands inside the
	 * script's pathPrefix literal.
	 */
	private boolean buildText(javax.servlet.jsp.tagext.JspTag _jspx_th_form_0, PageContext _jspx_page_context)
				throws Throwable {
		PageContext pageContext = _jspx_page_context;
		// The writer is fetched but not kept; the tag writes through its own page context.
		_jspx_page_context.getOut();
		com.sun.web.ui.taglib.html.CCStaticTextFieldTag text = null;
		text = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) textTagPool.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
		text.setPageContext(_jspx_page_context);
		text.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_form_0);
		text.setName( "pathPrefix");
		// The result of doStartTag is not checked, because this builder has no body to run.
		text.doStartTag();
		if (text.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			textTagPool.reuse(text);
			return true;
		}
		textTagPool.reuse(text);
		return false;
	}

	/**
	 * Writes the bread-crumb component inside the form, using the same resource bundle id as the
	 * other components.
	 */
	private boolean buildBreadCrumbs(javax.servlet.jsp.tagext.JspTag _jspx_th_form_0, PageContext _jspx_page_context)
				throws Throwable {
		PageContext pageContext = _jspx_page_context;
		_jspx_page_context.getOut();
		com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag breadCrumbs = null;
		breadCrumbs = (com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag) breadCrumbsTagPool.get(com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag.class);
		breadCrumbs.setPageContext(_jspx_page_context);
		breadCrumbs.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_form_0);
		breadCrumbs.setName( "BreadCrumb");
		breadCrumbs.setBundleID( "testBundle");
		// Flags are passed as strings; the tag interprets them.
		breadCrumbs.setUseGrayBg( "true");
		breadCrumbs.doStartTag();
		if (breadCrumbs.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			breadCrumbsTagPool.reuse(breadCrumbs);
			return true;
		}
		breadCrumbsTagPool.reuse(breadCrumbs);
		return false;
	}

	/**
	 * Writes the inline alert inside the form's margin div; like the text and bread-crumb builders
	 * it has no body and only checks doEndTag.
	 */
	private boolean buildAlertInline(javax.servlet.jsp.tagext.JspTag _jspx_th_form_0, PageContext _jspx_page_context)
				throws Throwable {
		PageContext pageContext = _jspx_page_context;
		_jspx_page_context.getOut();
		com.sun.web.ui.taglib.alert.CCAlertInlineTag alertInline = null;
		alertInline = (com.sun.web.ui.taglib.alert.CCAlertInlineTag) alertInlineTagPool.get(com.sun.web.ui.taglib.alert.CCAlertInlineTag.class);
		alertInline.setPageContext(_jspx_page_context);
		alertInline.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_form_0);
		alertInline.setName( "Alert");
		alertInline.setBundleID( "testBundle");
		alertInline.doStartTag();
		if (alertInline.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			alertInlineTagPool.reuse(alertInline);
			return true;
		}
		alertInlineTagPool.reuse(alertInline);
		return false;
	}

	/**
	 * Builds the page-title component, whose body holds the action table and the extra content
	 * tag; it uses the same push and pop body handling as buildHeader.
	 */
	private boolean buildPageTitle(javax.servlet.jsp.tagext.JspTag _jspx_th_form_0, PageContext _jspx_page_context)
				throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		com.sun.web.ui.taglib.pagetitle.CCPageTitleTag pageTitle = null;
		pageTitle = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) pageTitleTagPool.get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
		pageTitle.setPageContext(_jspx_page_context);
		pageTitle.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_form_0);
		pageTitle.setName( "PageTitle");
		pageTitle.setBundleID( "testBundle");
		pageTitle.setPageTitleText( "jmxConnectors.PageTitle");
		pageTitle.setShowPageTitleSeparator( "true");
		pageTitle.setShowPageButtonsTop( "false");
		pageTitle.setShowPageButtonsBottom( "false");
		pageTitle.setPageTitleHelpMessage( "jmxConnectorsPageHelp");
		// As with the header tag, any return other than SKIP_BODY or EVAL_BODY_INCLUDE makes the
		// body buffered into a pushed BodyContent.
		int _jspx_eval_pageTitle_0 = pageTitle.doStartTag();
		if (_jspx_eval_pageTitle_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			if (_jspx_eval_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
				out = _jspx_page_context.pushBody();
				pageTitle.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
				pageTitle.doInitBody();
			}
			do {
				out.write("\n\n<!-- Use table component to display examples -->\n");
				// The table comes before the extra content, and either one returning true ends the
				// page at once.
				if (buildActionTable(pageTitle,_jspx_page_context))
					return true;
				out.write("\n\n");
				if (buildContent(pageTitle,_jspx_page_context))
					return true;
				out.write('\n');
				int evalDoAfterBody = pageTitle.doAfterBody();
				if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
			if (_jspx_eval_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
				out = _jspx_page_context.popBody();
			}
		}
		if (pageTitle.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			pageTitleTagPool.reuse(pageTitle);
			return true;
		}
		pageTitleTagPool.reuse(pageTitle);
		return false;
	}

	/**
	 * Sets up the connectors table inside the page title, with multiple selection and a fixed set
	 * of controls shown or hidden.
	 */
	private boolean buildActionTable(javax.servlet.jsp.tagext.JspTag _jspx_th_pageTitle_0, PageContext _jspx_page_context)
				throws Throwable {
		PageContext pageContext = _jspx_page_context;
		_jspx_page_context.getOut();
		com.sun.web.ui.taglib.table.CCActionTableTag actionTable = null;
		actionTable = (com.sun.web.ui.taglib.table.CCActionTableTag) actionTableTagPool.get(com.sun.web.ui.taglib.table.CCActionTableTag.class);
		actionTable.setPageContext(_jspx_page_context);
		actionTable.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_pageTitle_0);
		actionTable.setName( "jmxConnectorsTable");
		actionTable.setBundleID( "testBundle");
		actionTable.setTitle( "jmxConnectors.TableTitle");
		actionTable.setEmpty( "jmxConnectors.empty");
		actionTable.setSummary( "jmxConnectors.summary");
		// With multiple selection each row gets a checkbox, and the form script checks those
		// checkboxes by the SelectionCheckbox name.
		actionTable.setSelectionType( "multiple");
		// Each selection change schedules toggleDisabledState with a zero delay, so the script
		// defined in buildForm runs after the current event has finished.
		actionTable.setSelectionJavascript( "setTimeout('toggleDisabledState()', 0)");
		actionTable.setShowAdvancedSortingIcon( "false");
		actionTable.setShowLowerActions( "false");
		// Pagination controls and icons are turned off, and selection icons and the sorting row
		// are turned on.
		actionTable.setShowPaginationControls( "false");
		actionTable.setShowPaginationIcon( "false");
		actionTable.setShowSelectionIcons( "true");
		actionTable.setShowSelectionSortIcon( "false");
		actionTable.setShowSortingRow( "true");
		actionTable.doStartTag();
		if (actionTable.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			actionTableTagPool.reuse(actionTable);
			return true;
		}
		actionTableTagPool.reuse(actionTable);
		return false;
	}

	/**
	 * Runs the content tag named extra inside the page title; its body is just a newline, and it
	 * may be buffered like the other body tags.
	 */
	private boolean buildContent(javax.servlet.jsp.tagext.JspTag _jspx_th_pageTitle_0, PageContext _jspx_page_context)
				throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		com.meltatra.jato.taglib.ContentTag extra = null;
		extra = (com.meltatra.jato.taglib.ContentTag) contentTagPool.get(com.meltatra.jato.taglib.ContentTag.class);
		extra.setPageContext(_jspx_page_context);
		extra.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_pageTitle_0);
		extra.setName( "extra");
		int _jspx_eval_extra_0 = extra.doStartTag();
		if (_jspx_eval_extra_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			// The handler is named extra; the same push and pop rules as in buildHeader apply.
			if (_jspx_eval_extra_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
				out = _jspx_page_context.pushBody();
				extra.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
				extra.doInitBody();
			}
			do {
				// A newline is the only body content, written once for each pass the tag requests.
				out.write('\n');
				int evalDoAfterBody = extra.doAfterBody();
				if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
			if (_jspx_eval_extra_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
				out = _jspx_page_context.popBody();
			}
		}
		// On SKIP_PAGE the handler is returned to its pool and true stops the page through every
		// caller.
		if (extra.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			contentTagPool.reuse(extra);
			return true;
		}
		contentTagPool.reuse(extra);
		return false;
	}
}
