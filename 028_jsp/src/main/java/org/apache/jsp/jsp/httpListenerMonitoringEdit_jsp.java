/*
 * Renders one HTML page by running nested custom tags: a view-bean tag wraps a header tag, which
 * wraps a form tag. The form emits an inline script, breadcrumbs, an inline alert and a page
 * title, and the page title in turn encloses a data sheet and a content block. _jspService sets up
 * the page context and writer, then each _jspx_meth_ helper takes a handler from its pool, sets
 * its parent and attributes, runs start, body and end, and hands the handler back with reuse. A
 * helper returns true when doEndTag asks to skip the rest of the page, and each caller then
 * returns at once, so the skip travels up to _jspService. The tag pools are created in _jspInit
 * and released in _jspDestroy, so every request served by this instance shares them.
 */
package org.apache.jsp.jsp;

/** Generated servlet class based on httpListenerMonitoringEdit.jsp. */
public final class httpListenerMonitoringEdit_jsp extends org.apache.jasper.runtime.HttpJspBase implements org.apache.jasper.runtime.JspSourceDependent {

    @Override
    public java.lang.String getServletInfo() {
	// Returns a fixed name for the page and reads no request or instance state.
	return "httpListenerMonitoringEdit";
    }

    /**
     * Lists the three tag library descriptors this page uses. It is filled once in the static
     * block and handed out by getDependants.
     */
    private static java.util.Vector _jspx_dependants;

    static {
         // The initial capacity of 3 matches the three entries added below.
         _jspx_dependants = new java.util.Vector(3);
         _jspx_dependants.add("/WEB-INF/lib/jato.tld");
         _jspx_dependants.add("/WEB-INF/lib/cc.tld");
         _jspx_dependants.add("/WEB-INF/lib/as.tld");
    }

    @Override
    public java.util.List getDependants() {
        // Hands back the shared static vector itself. Any caller that changes the list changes it
        // for every later caller.
        return _jspx_dependants;
    }

    /**
     * Holds one handler pool per tag class and attribute set, and the field name lists the
     * attributes that tag sets. A handler taken with get must go back with reuse so later requests
     * can take it again.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_useViewBean_type_className;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_form_name;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_text_name_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_alertinline_name_bundleID_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_as_datasheet_showJumpLinks_name_bundleID_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_content_name;

    /**
     * This is instance state that every concurrent request shares. It is only assigned when the
     * injector init parameter is present.
     */
    private org.apache.jasper.runtime.ResourceInjector _jspx_resourceInjector;

    @Override
    public void _jspInit() {
// Builds the pools once from the servlet config. Every helper calls get on them, so this must
// finish before any request reaches _jspService.
_jspx_tagPool_jato_useViewBean_type_className = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
_jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
_jspx_tagPool_jato_form_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
_jspx_tagPool_cc_text_name_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
_jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
_jspx_tagPool_cc_alertinline_name_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
_jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
_jspx_tagPool_as_datasheet_showJumpLinks_name_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
_jspx_tagPool_jato_content_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    @Override
    public void _jspDestroy() {
// Frees the pooled handlers when the servlet is taken out of service. No request may use the pools
// after this point.
_jspx_tagPool_jato_useViewBean_type_className.release();
_jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.release();
_jspx_tagPool_jato_form_name.release();
_jspx_tagPool_cc_text_name_nobody.release();
_jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.release();
_jspx_tagPool_cc_alertinline_name_bundleID_nobody.release();
_jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.release();
_jspx_tagPool_as_datasheet_showJumpLinks_name_bundleID_nobody.release();
_jspx_tagPool_jato_content_name.release();
    }

    @Override
    public void _jspService(final javax.servlet.http.HttpServletRequest request, final javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException
    {

        // These locals start as null so the catch and finally blocks can tell which setup steps
        // finished before a failure.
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
            response.setContentType("text/html; charset=UTF-8");
            // Passes this servlet, the request and the response, with no error page URL, a session
            // required, a buffer of 8192 bytes and autoflush on.
            pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            // Keeps the top-level writer here because helpers push body writers onto the page
            // context. The catch block restores this writer before it clears the buffer.
            _jspx_out = out;

    // When this init parameter names a class, that class is loaded by reflection on every request
    // and given the servlet context. When the parameter is absent, the field keeps whatever value
    // it held before.
    String _jspx_resourceInjectorClassName = config.getInitParameter("com.sun.appserv.jsp.resource.injector");

    if (_jspx_resourceInjectorClassName != null) {
        _jspx_resourceInjector = (org.apache.jasper.runtime.ResourceInjector) Class.forName(_jspx_resourceInjectorClassName).newInstance();
        _jspx_resourceInjector.setContext(application);
    }


            // output the contents of the JSP
            out.write("\n\n\n\n\n\n\n");

	// The outermost tag on the page, so its parent is null. Its class and type attributes are
	// fixed strings.
	com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_useViewBean_0 = (com.meltatra.jato.taglib.UseViewBeanTag) _jspx_tagPool_jato_useViewBean_type_className.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
		_jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
		_jspx_th_jato_useViewBean_0.setParent(null);
		_jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
		_jspx_th_jato_useViewBean_0.setClassName("httpListenerMonitoringEdit");
		// The value returned by doStartTag decides whether the body below runs at all. SKIP_BODY
		// jumps straight to doEndTag.
		int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
		if (_jspx_eval_jato_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			com.meltatra.jato.view.ContainerView currentContainerView = null;
			com.meltatra.jato.view.TiledView currentTiledView = null;
			com.meltatra.jato.view.TreeView currentTreeView = null;
			com.meltatra.jato.view.ViewBean viewBean = null;
				// Reads the scripting variables through findAttribute, which searches the page,
				// request, session and application scopes in that order. Each value is null when
				// no scope holds the name.
				currentContainerView = (com.meltatra.jato.view.ContainerView)_jspx_page_context.findAttribute("currentContainerView");
				currentTiledView = (com.meltatra.jato.view.TiledView)_jspx_page_context.findAttribute("currentTiledView");
				currentTreeView = (com.meltatra.jato.view.TreeView)_jspx_page_context.findAttribute("currentTreeView");
				viewBean = (com.meltatra.jato.view.ViewBean)_jspx_page_context.findAttribute("viewBean");
			// Each pass writes two newlines and then renders the header subtree. A true result
			// from the header means skip the page, so the method returns here, and the finally
			// block still releases the page context.
			do {
				out.write('\n');
				out.write('\n');
				if (_jspx_meth_cc_header_0(_jspx_th_jato_useViewBean_0, _jspx_page_context))
					return;
				out.write('\n');
				// The body repeats only while doAfterBody returns EVAL_BODY_AGAIN. The variables
				// are read again after each pass because the tag may rebind them between passes.
				int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
				currentContainerView = (com.meltatra.jato.view.ContainerView)_jspx_page_context.findAttribute("currentContainerView");
				currentTiledView = (com.meltatra.jato.view.TiledView)_jspx_page_context.findAttribute("currentTiledView");
				currentTreeView = (com.meltatra.jato.view.TreeView)_jspx_page_context.findAttribute("currentTreeView");
				viewBean = (com.meltatra.jato.view.ViewBean)_jspx_page_context.findAttribute("viewBean");
				if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
		}
		// SKIP_PAGE returns the handler to its pool and stops all further output. Any other result
		// returns the handler the same way and then writes the trailing newline.
		if (_jspx_th_jato_useViewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
			return;
		}
		_jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
		out.write('\n');

        }
        catch( final java.lang.Throwable t) {
             // SkipPageException is the normal signal to stop rendering, so it is swallowed. Any
             // other throwable first clears buffered output so no partial page is sent, then is
             // passed to handlePageException. A buffer size of 0 means nothing is buffered, so
             // nothing needs clearing.
             if (!(t instanceof javax.servlet.jsp.SkipPageException)) {
                out = _jspx_out;
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
             }
        } finally {
            // This runs on every exit path, including the early returns, so the page context
            // always goes back to the factory.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }

    /**
     * Runs the header tag as a child of the view-bean handler. Its body holds the whole form, and
     * it returns true only if the page must be skipped.
     */
    private boolean _jspx_meth_cc_header_0(final javax.servlet.jsp.tagext.JspTag _jspx_th_jato_useViewBean_0, final javax.servlet.jsp.PageContext _jspx_page_context)
        throws java.lang.Throwable
    {
        final javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        //  cc:header
		com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_cc_header_0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
		_jspx_th_cc_header_0.setPageContext(_jspx_page_context);
		_jspx_th_cc_header_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_jato_useViewBean_0);
		_jspx_th_cc_header_0.setPageTitle("httpListenerMonitoring.PageTitleEdit");
		// All five attributes are literal strings, set before doStartTag so the tag can read them
		// when it starts.
		_jspx_th_cc_header_0.setCopyrightYear("2003");
		_jspx_th_cc_header_0.setName("HtmlHeader");
		_jspx_th_cc_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
		_jspx_th_cc_header_0.setBundleID("testBundle");
		int _jspx_eval_cc_header_0 = _jspx_th_cc_header_0.doStartTag();
		// Any start result other than SKIP_BODY or EVAL_BODY_INCLUDE gets a pushed BodyContent.
		// From then on out points at that buffer, so the tag captures the body output instead of
		// the enclosing writer receiving it.
		if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
				out = _jspx_page_context.pushBody();
				_jspx_th_cc_header_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
				_jspx_th_cc_header_0.doInitBody();
			}
			do {
				out.write("\n\n<!-- Form -->\n");
				// A true result from the form subtree stops rendering, and this method passes that
				// true up to its caller.
				if (_jspx_meth_jato_form_0( _jspx_th_cc_header_0, _jspx_page_context))
					return true;
				out.write('\n');
				int evalDoAfterBody = _jspx_th_cc_header_0.doAfterBody();
				if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
			// This pop undoes the pushBody above, which puts the enclosing writer back before
			// doEndTag runs.
			if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
				out = _jspx_page_context.popBody();
		}
		if (_jspx_th_cc_header_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
			return true;
		}
		_jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
        return false;
    }

    /**
     * Runs the form tag under the header. Here out is final and no body is pushed, so the body
     * writes straight to whatever writer is current when the method starts, which is the header's
     * buffer when that was pushed.
     */
    private boolean _jspx_meth_jato_form_0(final javax.servlet.jsp.tagext.JspTag _jspx_th_cc_header_0, final javax.servlet.jsp.PageContext _jspx_page_context)
        throws java.lang.Throwable
    {
        final javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
        final javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        //  jato:form
		com.meltatra.jato.taglib.html.FormTag _jspx_th_jato_form_0 = (com.meltatra.jato.taglib.html.FormTag) _jspx_tagPool_jato_form_name.get(com.meltatra.jato.taglib.html.FormTag.class);
		_jspx_th_jato_form_0.setPageContext(_jspx_page_context);
		_jspx_th_jato_form_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_cc_header_0);
		_jspx_th_jato_form_0.setName("form");
		int _jspx_eval_jato_form_0 = _jspx_th_jato_form_0.doStartTag();
		if (_jspx_eval_jato_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			do {
				// The script text is split around the cc:text tag, whose output lands between the
				// quotes as the pathPrefix string. The script scans the elements of the form named
				// "form", which matches the name set on the form tag above. Any checked element
				// whose name contains pathPrefix + ".SelectionCheckbox" enables the delete button.
				// For example, if pathPrefix renders as "p", a checked "p.SelectionCheckbox" sets
				// disabled to false and stops the loop.
				out.write("\n<script type=\"text/javascript\">\n// This function will toggle the disabled state of action buttons\n// depending on single or multiple selections.\nfunction toggleDisabledState() {\n    // Action button and menu names.\n\n    var pathPrefix = \"");
				if (_jspx_meth_cc_text_0( _jspx_th_jato_form_0, _jspx_page_context))
					return true;
				out.write("\";\n    var elementName = pathPrefix + \".SelectionCheckbox\";\n    \n    // Document form.\n    var form = document.form; // must match form name above.\n\n    // Flag indicating to disable action button and menu options.\n    var disabled = true;\n\n    // Set flag if a selection has been made.\n    for (i = 0; i < form.elements.length; i++) {\n        var e = form.elements[i];\n        if (e.name != null && e.name.indexOf(elementName) != -1) {\n \t    if (e.checked == true) {\n\t\tdisabled = false;\n\t\tbreak;\n\t    }\n\t}\n    }\n\n    // Toggle action button disabled state.\n    ccSetButtonDisabled((pathPrefix + \".deleteButton\"), \"form\", disabled);\n}\n</script>\n\n<!-- Bread Crumb component -->\n");
				// The breadcrumbs go right after the script. A true result stops the page, just as
				// it does for the other children.
				if (_jspx_meth_cc_breadcrumbs_0( _jspx_th_jato_form_0, _jspx_page_context))
					return true;
				out.write("\n\n<div class=\"ConMgn\">\n");
				// The alert's output ends up inside the ConMgn div whose opening and closing tags
				// are written around this call.
				if (_jspx_meth_cc_alertinline_0( _jspx_th_jato_form_0, _jspx_page_context))
					return true;
				out.write("\n</div>\n\n<!-- Page Title -->  \n");
				// The page title comes last in the form body, and it carries the data sheet and
				// content block as its own body.
				if (_jspx_meth_cc_pagetitle_0( _jspx_th_jato_form_0, _jspx_page_context))
					return true;
				out.write('\n');
				int evalDoAfterBody = _jspx_th_jato_form_0.doAfterBody();
				if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
					break;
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
     * Renders a named text field for use in the script. The tag has no body, so the doStartTag
     * result is ignored and only doEndTag decides whether the page goes on. The getOut call's
     * result is never used.
     */
    private boolean _jspx_meth_cc_text_0(final javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, final javax.servlet.jsp.PageContext _jspx_page_context)
        throws java.lang.Throwable
    {
        final javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();
        //  cc:text
		com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_text_0 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
		_jspx_th_cc_text_0.setPageContext(_jspx_page_context);
		_jspx_th_cc_text_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_jato_form_0);
		_jspx_th_cc_text_0.setName("pathPrefix");
		_jspx_th_cc_text_0.doStartTag();
		if (_jspx_th_cc_text_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_tagPool_cc_text_name_nobody.reuse(_jspx_th_cc_text_0);
			return true;
		}
		_jspx_tagPool_cc_text_name_nobody.reuse(_jspx_th_cc_text_0);
        return false;
    }

    /**
     * Renders breadcrumbs with no body, following the same start, end and reuse steps as the text
     * helper.
     */
    private boolean _jspx_meth_cc_breadcrumbs_0(final javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, final javax.servlet.jsp.PageContext _jspx_page_context)
        throws java.lang.Throwable
    {
        final javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();
        //  cc:breadcrumbs
		com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag _jspx_th_cc_breadcrumbs_0 = (com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag) _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.get(com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag.class);
		_jspx_th_cc_breadcrumbs_0.setPageContext(_jspx_page_context);
		_jspx_th_cc_breadcrumbs_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_jato_form_0);
		_jspx_th_cc_breadcrumbs_0.setName("BreadCrumb");
		_jspx_th_cc_breadcrumbs_0.setBundleID("testBundle");
		// The flag is passed as the string "true" rather than a boolean, as the tag's setter takes
		// it.
		_jspx_th_cc_breadcrumbs_0.setUseGrayBg("true");
		_jspx_th_cc_breadcrumbs_0.doStartTag();
		if (_jspx_th_cc_breadcrumbs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.reuse(_jspx_th_cc_breadcrumbs_0);
			return true;
		}
		_jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.reuse(_jspx_th_cc_breadcrumbs_0);
        return false;
    }

    /**
     * Renders the inline alert with no body. The bundle ID matches the one the other tags on this
     * page use.
     */
    private boolean _jspx_meth_cc_alertinline_0(final javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, final javax.servlet.jsp.PageContext _jspx_page_context)
        throws java.lang.Throwable
    {
        final javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();
        //  cc:alertinline
		com.sun.web.ui.taglib.alert.CCAlertInlineTag _jspx_th_cc_alertinline_0 = (com.sun.web.ui.taglib.alert.CCAlertInlineTag) _jspx_tagPool_cc_alertinline_name_bundleID_nobody.get(com.sun.web.ui.taglib.alert.CCAlertInlineTag.class);
		_jspx_th_cc_alertinline_0.setPageContext(_jspx_page_context);
		_jspx_th_cc_alertinline_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_jato_form_0);
		_jspx_th_cc_alertinline_0.setName("Alert");
		_jspx_th_cc_alertinline_0.setBundleID("testBundle");
		_jspx_th_cc_alertinline_0.doStartTag();
		if (_jspx_th_cc_alertinline_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_tagPool_cc_alertinline_name_bundleID_nobody.reuse(_jspx_th_cc_alertinline_0);
			return true;
		}
		_jspx_tagPool_cc_alertinline_name_bundleID_nobody.reuse(_jspx_th_cc_alertinline_0);
        return false;
    }

    /**
     * Runs the page title tag under the form, using the same buffered-body steps as the header
     * helper. Its body produces the data sheet and the content block.
     */
    private boolean _jspx_meth_cc_pagetitle_0(final javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, final javax.servlet.jsp.PageContext _jspx_page_context)
        throws java.lang.Throwable
    {
        final javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        //  cc:pagetitle
		com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_cc_pagetitle_0 = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
		_jspx_th_cc_pagetitle_0.setPageContext(_jspx_page_context);
		_jspx_th_cc_pagetitle_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_jato_form_0);
		_jspx_th_cc_pagetitle_0.setName("PageTitle");
		_jspx_th_cc_pagetitle_0.setBundleID("testBundle");
		_jspx_th_cc_pagetitle_0.setPageTitleText("httpListenerMonitoring.PageTitleEdit");
		_jspx_th_cc_pagetitle_0.setShowPageTitleSeparator("true");
		_jspx_th_cc_pagetitle_0.setShowPageButtonsTop("true");
		// Buttons show at the top of the title area and are hidden at the bottom. The help message
		// is given as a key-like string.
		_jspx_th_cc_pagetitle_0.setShowPageButtonsBottom("false");
		_jspx_th_cc_pagetitle_0.setPageTitleHelpMessage("httpListenerMonitoringEditPageHelp");
		int _jspx_eval_cc_pagetitle_0 = _jspx_th_cc_pagetitle_0.doStartTag();
		if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
				out = _jspx_page_context.pushBody();
				_jspx_th_cc_pagetitle_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
				_jspx_th_cc_pagetitle_0.doInitBody();
			}
			do {
				out.write("\n\n<!-- PropertySheet -->\n");
				// Writes the data sheet first and the content block second. A true result from
				// either one stops everything after it.
				if (_jspx_meth_as_datasheet_0( _jspx_th_cc_pagetitle_0, _jspx_page_context))
					return true;
				out.write("\n\n");
				if (_jspx_meth_jato_content_0( _jspx_th_cc_pagetitle_0, _jspx_page_context))
					return true;
				out.write('\n');
				int evalDoAfterBody = _jspx_th_cc_pagetitle_0.doAfterBody();
				if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
			// This pop matches the pushBody above, so the writer seen by doEndTag and by the
			// caller is the enclosing one again.
			if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
				out = _jspx_page_context.popBody();
		}
		if (_jspx_th_cc_pagetitle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_cc_pagetitle_0);
			return true;
		}
		_jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_cc_pagetitle_0);
        return false;
    }

    /**
     * Renders the data sheet with no body. Its name matches the class name given to the view-bean
     * tag, and jump links are turned on.
     */
    private boolean _jspx_meth_as_datasheet_0(final javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pagetitle_0, final javax.servlet.jsp.PageContext _jspx_page_context)
        throws java.lang.Throwable
    {
        final javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();
        //  as:datasheet
		com.sun.enterprise.tools.admingui.taglib.DataSheetTag _jspx_th_as_datasheet_0 = (com.sun.enterprise.tools.admingui.taglib.DataSheetTag) _jspx_tagPool_as_datasheet_showJumpLinks_name_bundleID_nobody.get(com.sun.enterprise.tools.admingui.taglib.DataSheetTag.class);
		_jspx_th_as_datasheet_0.setPageContext(_jspx_page_context);
		_jspx_th_as_datasheet_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_cc_pagetitle_0);
		_jspx_th_as_datasheet_0.setName("httpListenerMonitoringEdit");
		_jspx_th_as_datasheet_0.setBundleID("testBundle");
		_jspx_th_as_datasheet_0.setShowJumpLinks("true");
		_jspx_th_as_datasheet_0.doStartTag();
		if (_jspx_th_as_datasheet_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_tagPool_as_datasheet_showJumpLinks_name_bundleID_nobody.reuse(_jspx_th_as_datasheet_0);
			return true;
		}
		_jspx_tagPool_as_datasheet_showJumpLinks_name_bundleID_nobody.reuse(_jspx_th_as_datasheet_0);
        return false;
    }

    /**
     * Runs the content tag named "extra". The body is a single newline, and when the start result
     * asks for buffering, that newline goes into a pushed BodyContent for the tag to handle.
     */
    private boolean _jspx_meth_jato_content_0(final javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pagetitle_0, final javax.servlet.jsp.PageContext _jspx_page_context)
        throws java.lang.Throwable
    {
        final javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
        //  jato:content
		com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_0 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
		_jspx_th_jato_content_0.setPageContext(_jspx_page_context);
		_jspx_th_jato_content_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_cc_pagetitle_0);
		_jspx_th_jato_content_0.setName("extra");
		int _jspx_eval_jato_content_0 = _jspx_th_jato_content_0.doStartTag();
		if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
				out = _jspx_page_context.pushBody();
				_jspx_th_jato_content_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
				_jspx_th_jato_content_0.doInitBody();
			}
			// The loop writes one newline per pass and repeats only while doAfterBody returns
			// EVAL_BODY_AGAIN.
			do {
				out.write('\n');
				int evalDoAfterBody = _jspx_th_jato_content_0.doAfterBody();
				if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
			if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
				out = _jspx_page_context.popBody();
		}
		// As in the other helpers, the handler goes back to its pool on both paths. Only SKIP_PAGE
		// makes the method return true.
		if (_jspx_th_jato_content_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			_jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
			return true;
		}
		_jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
        return false;
    }
}
