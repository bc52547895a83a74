/*
 * Renders an HTML administration page. An outer jato tag provides a view bean and encloses a
 * header, a POST form with JavaScript that toggles buttons, breadcrumbs, an inline alert, content
 * blocks, and a page title that wraps a multi-select action table. Each tag is taken from a pool
 * for its tag type and attribute set. It then gets its page context, parent and attributes, runs
 * doStartTag, an optional body loop and doEndTag, and goes back to its pool. Nested tags live in
 * private helpers that return true when the page must stop, and each caller passes that straight
 * up to _jspService.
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
import javax.servlet.jsp.tagext.Tag;

/**
 * The servlet class for the page. HttpJspBase routes requests to _jspService and lifecycle calls
 * to _jspInit and _jspDestroy. JspSourceDependent lets the container ask which files the page
 * relies on.
 */
public final class eeJmsDestinations_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

    /**
     * Paths of the tag library descriptors the page depends on. The static initializer fills it
     * once, and all instances share it.
     */
    private static java.util.Vector _jspx_dependants;

    /**
     * There is one pool per distinct tag type and attribute set. The nine pools serve eleven tag
     * uses, because both cc:text tags share one pool and both jato:content tags share another.
     * Each field stays null until _jspInit runs, so _jspService relies on _jspInit having run
     * first.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_useViewBean_type_className;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_form_name_method;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_text_name_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_alertinline_name_bundleID_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_content_name;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_selectionJavascript_name_empty_bundleID_nobody;

    static {
        // Capacity 2 matches the two descriptors added below.
        _jspx_dependants = new java.util.Vector(2);
        _jspx_dependants.add("/WEB-INF/lib/jato.tld");
        _jspx_dependants.add("/WEB-INF/lib/cc.tld");
    }

    /**
     * Fixed description string that the container receives for this servlet.
     */
    public java.lang.String getServletInfo() {
        return "eeJmsDestinations";
    }

    /**
     * Returns the shared static vector itself, not a copy, so a caller that changes it changes
     * what every instance reports.
     */
    public java.util.List getDependants() {
        return _jspx_dependants;
    }

    /**
     * Creates every pool from this servlet's configuration. Every tag handler used by _jspService
     * is drawn from one of these pools until _jspDestroy.
     */
    public void _jspInit() {
        _jspx_tagPool_jato_useViewBean_type_className = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_jato_form_name_method = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_text_name_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_alertinline_name_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_jato_content_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_selectionJavascript_name_empty_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases each of the nine pools created in _jspInit, one call per pool. The fields are not
     * cleared, so afterwards they still refer to the released pools.
     */
    public void _jspDestroy() {
        _jspx_tagPool_jato_useViewBean_type_className.release();
        _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.release();
        _jspx_tagPool_jato_form_name_method.release();
        _jspx_tagPool_cc_text_name_nobody.release();
        _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.release();
        _jspx_tagPool_cc_alertinline_name_bundleID_nobody.release();
        _jspx_tagPool_jato_content_name.release();
        _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.release();
        _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_selectionJavascript_name_empty_bundleID_nobody.release();
    }

    /**
     * Writes the whole page for one request. It sets up the page context and writer, runs the
     * outer view bean tag whose body renders everything else through the helper chain, then closes
     * the html element. Failures go to the page context's error handling, and the page context is
     * released on every exit.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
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
            _jspxFactory = JspFactory.getDefaultFactory();
            // The content type is set before the page context is created, so the writer it
            // supplies encodes output as UTF-8.
            response.setContentType("text/html; charset=UTF-8");
            // The arguments mean: no error page URL, a session is needed, an 8192-character
            // buffer, and autoflush on. With autoflush, output beyond the buffer is flushed to the
            // client instead of raising an overflow error.
            pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

            out.write("\n\n\n\n\n\n");

	// The tag class is loaded on first use and cached in useViewBeanTagClass, so later requests
	// skip Class.forName. The pool then hands out a free handler of that class.
	com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_useViewBean_0 = (com.meltatra.jato.taglib.UseViewBeanTag) _jspx_tagPool_jato_useViewBean_type_className.get(useViewBeanTagClass == null ? (useViewBeanTagClass = loadClass("com.meltatra.jato.taglib.UseViewBeanTag")) : useViewBeanTagClass);
	_jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
	_jspx_th_jato_useViewBean_0.setParent(null);
	// Type and class name tell the tag which view bean to provide. The result of doStartTag
	// decides whether the body below runs.
	_jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
	_jspx_th_jato_useViewBean_0.setClassName("eeJmsDestinations");
	int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
	// These four locals start null and stay null if the tag skips its body. Otherwise they are
	// refreshed before the first pass and after each doAfterBody. findAttribute searches page,
	// request, session and application scope in that order, and yields null when no scope has the
	// name.
	com.meltatra.jato.view.ContainerView currentContainerView = null;
	com.meltatra.jato.view.TiledView currentTiledView = null;
	com.meltatra.jato.view.TreeView currentTreeView = null;
	com.meltatra.jato.view.ViewBean viewBean = null;
	// Any result other than SKIP_BODY runs the body, and the body is written straight to out.
	// Unlike in the helpers, no body buffer is pushed here, even if the tag asks for one.
	if (_jspx_eval_jato_useViewBean_0 != Tag.SKIP_BODY) {
		currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
		currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
		currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
		viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
		// In the body loop, one pass writes the header subtree. If doAfterBody returns
		// EVAL_BODY_AGAIN, another full pass runs; any other value ends the loop. For example, a
		// tag that returns EVAL_BODY_AGAIN once and then SKIP_BODY makes the header render twice.
		do {
			out.write("\n\n<!-- Define the resource bundle, html, head, meta, stylesheet and body tags -->\n");
			// A true result means some nested tag returned SKIP_PAGE from doEndTag, so the method
			// returns at once. The closing html is then not written and this tag is not returned
			// to its pool, but the finally block still releases the page context.
			if (_jspx_meth_cc_header_0(_jspx_th_jato_useViewBean_0, _jspx_page_context))
				return;
			out.write('\n');
			// Attributes are read again after doAfterBody, so the locals reflect whatever the tag
			// stored for the next pass.
			int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
			currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
			currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
			currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
			viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
			if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
				break;
		} while (true);
	}
	// doEndTag runs even when the body was skipped. SKIP_PAGE ends the response here, without the
	// closing html.
	if (_jspx_th_jato_useViewBean_0.doEndTag() == Tag.SKIP_PAGE)
		return;
	// The handler goes back to its pool only after doEndTag, so a pooled tag is never handed out
	// while this request still uses it.
	_jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
	out.write("\n</html>\n");
        } catch (Throwable t) {
            // SkipPageException marks output that was cut short on purpose. It is swallowed
            // without clearing output or calling error handling.
            if (!(t instanceof SkipPageException)){
                out = _jspx_out;
                // clearBuffer drops only what has not been flushed yet. Unlike clear, it does not
                // throw when earlier output already reached the client, for example after more
                // than 8192 characters with autoflush on.
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                // Skipped when the failure came before getPageContext returned, since no context
                // exists then to handle it.
                if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
            }
        } finally {
            // Runs on every exit, including the early SKIP_PAGE returns, so the page context is
            // handed back once per request. The null check covers a failure inside
            // getDefaultFactory.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }

  /**
   * Renders the cc:header tag with the view bean tag as parent, and returns true if the rest of
   * the page must be skipped. Its body holds the form subtree. When the tag asks for a buffered
   * body, nested output goes into a BodyContent the tag receives, not straight to the response.
   */
  private boolean _jspx_meth_cc_header_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_useViewBean_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:header
    com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_cc_header_0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.get(htmlHeaderTagClass == null ? (htmlHeaderTagClass = loadClass("com.sun.web.ui.taglib.header.CCHtmlHeaderTag")) : htmlHeaderTagClass);
    _jspx_th_cc_header_0.setPageContext(_jspx_page_context);
    // The cast holds because the only caller passes the UseViewBeanTag handler.
    _jspx_th_cc_header_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_useViewBean_0);
    // The same pageTitle string is also given to the page title tag in _jspx_meth_cc_pagetitle_0,
    // so changing one without the other makes them differ.
    _jspx_th_cc_header_0.setPageTitle("jmsDestinations.PageTitle");
    _jspx_th_cc_header_0.setCopyrightYear("2003");
    _jspx_th_cc_header_0.setName("HtmlHeader");
    _jspx_th_cc_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
    _jspx_th_cc_header_0.setBundleID("testBundle");
    int _jspx_eval_cc_header_0 = _jspx_th_cc_header_0.doStartTag();
    // There are three outcomes. SKIP_BODY omits the body, EVAL_BODY_INCLUDE writes it straight to
    // the current writer, and any other value, such as EVAL_BODY_BUFFERED, routes it through a
    // pushed body buffer.
    if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
        // pushBody makes the new BodyContent the page context's current writer, so helpers called
        // below that fetch getOut() also write into this buffer. setBodyContent and then
        // doInitBody must run, in that order, before the first pass.
        out = _jspx_page_context.pushBody();
        ((javax.servlet.jsp.tagext.BodyTag)_jspx_th_cc_header_0).setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        ((javax.servlet.jsp.tagext.BodyTag)_jspx_th_cc_header_0).doInitBody();
      }
      do {
        out.write("\n\n");
        if (_jspx_meth_jato_form_0(_jspx_th_cc_header_0, _jspx_page_context))
          return true;
        out.write('\n');
        int evalDoAfterBody = _jspx_th_cc_header_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // popBody pairs with the pushBody above and restores the enclosing writer. It is skipped in
      // the include case because nothing was pushed.
      if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE)
        _jspx_page_context.popBody();
    }
    // Returning true on SKIP_PAGE makes _jspService stop; false lets the caller continue.
    if (_jspx_th_cc_header_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
    return false;
  }

  /**
   * Renders the jato:form tag named form, method post, under the header, and returns true if the
   * page must stop. Between literal text chunks, its body calls one helper per tag, writing the
   * script, breadcrumbs, alert, a content block and the page title in that order.
   */
  private boolean _jspx_meth_jato_form_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_header_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  jato:form
    com.meltatra.jato.taglib.html.FormTag _jspx_th_jato_form_0 = (com.meltatra.jato.taglib.html.FormTag) _jspx_tagPool_jato_form_name_method.get(formTagClass == null ? (formTagClass = loadClass("com.meltatra.jato.taglib.html.FormTag")) : formTagClass);
    _jspx_th_jato_form_0.setPageContext(_jspx_page_context);
    _jspx_th_jato_form_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_header_0);
    _jspx_th_jato_form_0.setName("form");
    _jspx_th_jato_form_0.setMethod("post");
    int _jspx_eval_jato_form_0 = _jspx_th_jato_form_0.doStartTag();
    // Only SKIP_BODY suppresses the body. Other results, including a buffered request, write
    // directly to the current writer, because no body is pushed for this tag.
    if (_jspx_eval_jato_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        // The script text is split around the cc:text output, so the static field's rendered value
        // becomes the contents of a JavaScript string literal. The quotes around it therefore have
        // to stay in the literal chunks.
        out.write("\n\n<script type=\"text/javascript\">\nfunction disableButtons() {\n    var pathPrefix = \"");
        // This is the first of two identical cc:text tags named pathPrefix. Each one fills the
        // pathPrefix variable of one script function.
        if (_jspx_meth_cc_text_0(_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        out.write("\";\n    ccSetButtonDisabled((pathPrefix + \".deleteButton\"), \"form\", true);\n    ccSetButtonDisabled((pathPrefix + \".enableButton\"), \"form\", true);\n    ccSetButtonDisabled((pathPrefix + \".disableButton\"), \"form\", true);\n}\n\n// This function will toggle the disabled state of action buttons\n// depending on single or multiple selections.\nfunction toggleDisabledState() {\n    // Action button and menu names.\n\n    var pathPrefix = \"");
        if (_jspx_meth_cc_text_1(_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        // toggleDisabledState scans the form elements whose name contains pathPrefix plus
        // .SelectionCheckbox, and stops at the first checked one. With three such checkboxes and
        // only the second checked, disabled becomes false and all three buttons are enabled; with
        // none checked, they stay disabled. The "form" argument must match the name set on this
        // form tag.
        out.write("\";\n    var elementName = pathPrefix + \".SelectionCheckbox\";\n\n    // Document form.\n    var form = document.form; // must match form name above.\n\n    // Flag indicating to disable action button and menu options.\n    var disabled = true;\n\n    // Set flag if a selection has been made.\n    for (i = 0; i < form.elements.length; i++) {\n        var e = form.elements[i];\n        if (e.name != null && e.name.indexOf(elementName) != -1) {\n \t    if (e.checked == true) {\n\t\tdisabled = false;\n\t\tbreak;\n\t    }\n\t}\n    }\n\n    // Toggle action button disabled state.\n    ccSetButtonDisabled((pathPrefix + \".deleteButton\"), \"form\", disabled);\n    ccSetButtonDisabled((pathPrefix + \".enableButton\"), \"form\", disabled);\n    ccSetButtonDisabled((pathPrefix + \".disableButton\"), \"form\", disabled);\n}\n</script>\n\n<!-- Bread Crumb component -->\n");
        // Each helper is checked in turn, and the first true result returns true at once, so later
        // sections are not rendered. The call order is the order of the sections in the response.
        if (_jspx_meth_cc_breadcrumbs_0(_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        out.write("\n\n<div class=\"ConMgn\">\n");
        if (_jspx_meth_cc_alertinline_0(_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        out.write("\n</div>\n");
        if (_jspx_meth_jato_content_0(_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        out.write("\n<!-- Page Title -->\n");
        if (_jspx_meth_cc_pagetitle_0(_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        out.write('\n');
        // As in the header, EVAL_BODY_AGAIN from doAfterBody repeats the whole form body, script
        // included.
        int evalDoAfterBody = _jspx_th_jato_form_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    // doEndTag runs whether or not the body ran. SKIP_PAGE from it makes this method return true.
    if (_jspx_th_jato_form_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_jato_form_name_method.reuse(_jspx_th_jato_form_0);
    return false;
  }

  /**
   * Renders the static text field named pathPrefix under the form. The tag takes no body, so only
   * doStartTag and doEndTag run, and the doStartTag result is not used.
   */
  private boolean _jspx_meth_cc_text_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:text
    com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_text_0 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_nobody.get(staticTextFieldTagClass == null ? (staticTextFieldTagClass = loadClass("com.sun.web.ui.taglib.html.CCStaticTextFieldTag")) : staticTextFieldTagClass);
    _jspx_th_cc_text_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_text_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_cc_text_0.setName("pathPrefix");
    int _jspx_eval_cc_text_0 = _jspx_th_cc_text_0.doStartTag();
    if (_jspx_th_cc_text_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_cc_text_name_nobody.reuse(_jspx_th_cc_text_0);
    return false;
  }

  /**
   * Same as _jspx_meth_cc_text_0. Because the first handler is reused before this runs, the shared
   * pool may hand out the same instance again.
   */
  private boolean _jspx_meth_cc_text_1(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:text
    com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_text_1 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_nobody.get(staticTextFieldTagClass == null ? (staticTextFieldTagClass = loadClass("com.sun.web.ui.taglib.html.CCStaticTextFieldTag")) : staticTextFieldTagClass);
    _jspx_th_cc_text_1.setPageContext(_jspx_page_context);
    _jspx_th_cc_text_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_cc_text_1.setName("pathPrefix");
    int _jspx_eval_cc_text_1 = _jspx_th_cc_text_1.doStartTag();
    if (_jspx_th_cc_text_1.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_cc_text_name_nobody.reuse(_jspx_th_cc_text_1);
    return false;
  }

  /**
   * Renders the bodiless breadcrumbs tag named BreadCrumb under the form. Attributes are passed as
   * strings, so useGrayBg receives the text "true".
   */
  private boolean _jspx_meth_cc_breadcrumbs_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:breadcrumbs
    com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag _jspx_th_cc_breadcrumbs_0 = (com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag) _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.get(breadCrumbsTagClass == null ? (breadCrumbsTagClass = loadClass("com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag")) : breadCrumbsTagClass);
    _jspx_th_cc_breadcrumbs_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_breadcrumbs_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_cc_breadcrumbs_0.setName("BreadCrumb");
    _jspx_th_cc_breadcrumbs_0.setBundleID("testBundle");
    _jspx_th_cc_breadcrumbs_0.setUseGrayBg("true");
    int _jspx_eval_cc_breadcrumbs_0 = _jspx_th_cc_breadcrumbs_0.doStartTag();
    if (_jspx_th_cc_breadcrumbs_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.reuse(_jspx_th_cc_breadcrumbs_0);
    return false;
  }

  /**
   * Renders the bodiless inline alert named Alert inside the ConMgn div that the caller writes
   * around it. It returns true only when doEndTag returns SKIP_PAGE.
   */
  private boolean _jspx_meth_cc_alertinline_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:alertinline
    com.sun.web.ui.taglib.alert.CCAlertInlineTag _jspx_th_cc_alertinline_0 = (com.sun.web.ui.taglib.alert.CCAlertInlineTag) _jspx_tagPool_cc_alertinline_name_bundleID_nobody.get(alertInlineTagClass == null ? (alertInlineTagClass = loadClass("com.sun.web.ui.taglib.alert.CCAlertInlineTag")) : alertInlineTagClass);
    _jspx_th_cc_alertinline_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_alertinline_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_cc_alertinline_0.setName("Alert");
    _jspx_th_cc_alertinline_0.setBundleID("testBundle");
    int _jspx_eval_cc_alertinline_0 = _jspx_th_cc_alertinline_0.doStartTag();
    if (_jspx_th_cc_alertinline_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_cc_alertinline_name_bundleID_nobody.reuse(_jspx_th_cc_alertinline_0);
    return false;
  }

  /**
   * Renders the jato:content tag named resourceStrings, whose body is the literal text msg.wait.
   * SKIP_BODY drops that text, EVAL_BODY_INCLUDE writes it directly, and a buffered result hands
   * it to the tag as BodyContent for the tag to handle.
   */
  private boolean _jspx_meth_jato_content_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  jato:content
    com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_0 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name.get(contentTagClass == null ? (contentTagClass = loadClass("com.meltatra.jato.taglib.ContentTag")) : contentTagClass);
    _jspx_th_jato_content_0.setPageContext(_jspx_page_context);
    _jspx_th_jato_content_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_jato_content_0.setName("resourceStrings");
    int _jspx_eval_jato_content_0 = _jspx_th_jato_content_0.doStartTag();
    if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        ((javax.servlet.jsp.tagext.BodyTag)_jspx_th_jato_content_0).setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        ((javax.servlet.jsp.tagext.BodyTag)_jspx_th_jato_content_0).doInitBody();
      }
      do {
        // Written once per pass. A tag that returns EVAL_BODY_AGAIN twice from doAfterBody would
        // get the text three times.
        out.write("\nmsg.wait\n");
        int evalDoAfterBody = _jspx_th_jato_content_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // The buffer is popped before doEndTag, so whatever the tag writes at its end goes to the
      // enclosing writer again.
      if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE)
        _jspx_page_context.popBody();
    }
    if (_jspx_th_jato_content_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
    return false;
  }

  /**
   * Renders the page title tag named PageTitle under the form, with the title separator shown and
   * page buttons hidden at top and bottom. Its body holds the action table and a second content
   * block, buffered or not, in the same way as the header.
   */
  private boolean _jspx_meth_cc_pagetitle_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:pagetitle
    com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_cc_pagetitle_0 = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.get(pageTitleTagClass == null ? (pageTitleTagClass = loadClass("com.sun.web.ui.taglib.pagetitle.CCPageTitleTag")) : pageTitleTagClass);
    _jspx_th_cc_pagetitle_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_pagetitle_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_cc_pagetitle_0.setName("PageTitle");
    _jspx_th_cc_pagetitle_0.setBundleID("testBundle");
    _jspx_th_cc_pagetitle_0.setPageTitleText("jmsDestinations.PageTitle");
    _jspx_th_cc_pagetitle_0.setShowPageTitleSeparator("true");
    _jspx_th_cc_pagetitle_0.setShowPageButtonsTop("false");
    _jspx_th_cc_pagetitle_0.setShowPageButtonsBottom("false");
    _jspx_th_cc_pagetitle_0.setPageTitleHelpMessage("jmsDestinationsPageHelp");
    int _jspx_eval_cc_pagetitle_0 = _jspx_th_cc_pagetitle_0.doStartTag();
    if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        ((javax.servlet.jsp.tagext.BodyTag)_jspx_th_cc_pagetitle_0).setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        ((javax.servlet.jsp.tagext.BodyTag)_jspx_th_cc_pagetitle_0).doInitBody();
      }
      do {
        out.write("\n<br />\n<!-- Use table component to display examples -->\n");
        // The action table's parent is the page title tag, not the form. The full parent chain is
        // action table, page title, form, header, view bean.
        if (_jspx_meth_cc_actiontable_0(_jspx_th_cc_pagetitle_0, _jspx_page_context))
          return true;
        out.write('\n');
        out.write('\n');
        // Runs only after the action table has finished, so the extra content follows the table
        // within the title body.
        if (_jspx_meth_jato_content_1(_jspx_th_cc_pagetitle_0, _jspx_page_context))
          return true;
        out.write('\n');
        int evalDoAfterBody = _jspx_th_cc_pagetitle_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE)
        _jspx_page_context.popBody();
    }
    if (_jspx_th_cc_pagetitle_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_cc_pagetitle_0);
    return false;
  }

  /**
   * Renders the bodiless action table named resourceTable with multiple selection, a sorting row
   * and selection icons. Pagination icon and controls, lower actions, advanced sorting and the
   * selection sort icon are all turned off.
   */
  private boolean _jspx_meth_cc_actiontable_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pagetitle_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:actiontable
    com.sun.web.ui.taglib.table.CCActionTableTag _jspx_th_cc_actiontable_0 = (com.sun.web.ui.taglib.table.CCActionTableTag) _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_selectionJavascript_name_empty_bundleID_nobody.get(actionTableTagClass == null ? (actionTableTagClass = loadClass("com.sun.web.ui.taglib.table.CCActionTableTag")) : actionTableTagClass);
    _jspx_th_cc_actiontable_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_actiontable_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pagetitle_0);
    _jspx_th_cc_actiontable_0.setName("resourceTable");
    _jspx_th_cc_actiontable_0.setBundleID("testBundle");
    _jspx_th_cc_actiontable_0.setTitle("jmsDestinations.TableTitle");
    _jspx_th_cc_actiontable_0.setSummary("jmsDestinations.summary");
    _jspx_th_cc_actiontable_0.setEmpty("jmsDest.empty");
    _jspx_th_cc_actiontable_0.setSelectionType("multiple");
    // Defers toggleDisabledState with a zero-delay setTimeout, so it runs after the current
    // browser event handler returns. The function is defined in the script written by
    // _jspx_meth_jato_form_0, and renaming it there breaks this call.
    _jspx_th_cc_actiontable_0.setSelectionJavascript("setTimeout('toggleDisabledState()', 0)");
    _jspx_th_cc_actiontable_0.setShowAdvancedSortingIcon("false");
    _jspx_th_cc_actiontable_0.setShowLowerActions("false");
    _jspx_th_cc_actiontable_0.setShowPaginationControls("false");
    _jspx_th_cc_actiontable_0.setShowPaginationIcon("false");
    _jspx_th_cc_actiontable_0.setShowSelectionIcons("true");
    _jspx_th_cc_actiontable_0.setShowSelectionSortIcon("false");
    _jspx_th_cc_actiontable_0.setShowSortingRow("true");
    int _jspx_eval_cc_actiontable_0 = _jspx_th_cc_actiontable_0.doStartTag();
    if (_jspx_th_cc_actiontable_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_selectionJavascript_name_empty_bundleID_nobody.reuse(_jspx_th_cc_actiontable_0);
    return false;
  }

  /**
   * Renders the jato:content tag named extra under the page title tag, with the same pool and body
   * handling as _jspx_meth_jato_content_0. Its body is two characters, a newline and a backquote,
   * written once per pass.
   */
  private boolean _jspx_meth_jato_content_1(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pagetitle_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  jato:content
    com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_1 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name.get(contentTagClass == null ? (contentTagClass = loadClass("com.meltatra.jato.taglib.ContentTag")) : contentTagClass);
    _jspx_th_jato_content_1.setPageContext(_jspx_page_context);
    _jspx_th_jato_content_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pagetitle_0);
    _jspx_th_jato_content_1.setName("extra");
    int _jspx_eval_jato_content_1 = _jspx_th_jato_content_1.doStartTag();
    if (_jspx_eval_jato_content_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_jato_content_1 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        ((javax.servlet.jsp.tagext.BodyTag)_jspx_th_jato_content_1).setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        ((javax.servlet.jsp.tagext.BodyTag)_jspx_th_jato_content_1).doInitBody();
      }
      do {
        out.write('\n');
        out.write('`');
        int evalDoAfterBody = _jspx_th_jato_content_1.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_jato_content_1 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE)
        _jspx_page_context.popBody();
    }
    if (_jspx_th_jato_content_1.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_1);
    return false;
  }

    /**
     * load a class.
     */
    static Class loadClass(String name) {
        // Class.forName resolves and initializes the handler class. A missing class becomes a
        // NoClassDefFoundError carrying the original message; as an Error it needs no throws
        // clause, and in _jspService it reaches the catch for Throwable and goes to page error
        // handling.
        try{
            return Class.forName(name);
        }catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    /**
     * Caches loaded tag classes, one per tag type, shared by all instances. Null means not yet
     * loaded, and the first pool get for that type fills it through loadClass.
     * staticTextFieldTagClass and contentTagClass each serve two tags.
     */
    static Class useViewBeanTagClass                    ;
    static Class htmlHeaderTagClass                     ;
    static Class formTagClass                           ;
    static Class staticTextFieldTagClass                ;
    static Class breadCrumbsTagClass                    ;
    static Class alertInlineTagClass                    ;
    static Class contentTagClass                        ;
    static Class pageTitleTagClass                      ;
    static Class actionTableTagClass                    ;

}
