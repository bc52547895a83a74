/*
 * Renders an HTML page whose main parts are a breadcrumb trail, an inline alert, a titled page
 * section and a multi-select action table inside a posted form. It also emits a script that
 * enables or disables the delete and flush buttons as table rows are checked. _jspService starts
 * the outer view-bean tag, and each private write method runs one nested tag, so control descends
 * through header, form, then breadcrumbs, alert and page title, and finally the table and content
 * tags. Every tag handler is borrowed from a per-class pool created in _jspInit and released in
 * _jspDestroy. A true result from any write method means a tag asked to skip the rest of the page,
 * and every caller returns at once.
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

import org.apache.jasper.runtime.HttpJspBase;

/**
 * The container calls _jspInit once, _jspService for each request and _jspDestroy at the end; the
 * pool fields are shared by all requests that this instance serves.
 */
public final class jmsPhysicalDestinations_jsp
    extends HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

    public jmsPhysicalDestinations_jsp() {
    }

    /**
     * Returns a fixed descriptive string and reads no state.
     */
    public String getServletInfo() {
	return "jmsPhysicalDestinations";
    }

    /**
     * Holds the two tag library descriptor paths this page depends on, so the container can check
     * those files for changes; it is filled once in the static block below.
     */
    private static java.util.Vector _jspx_dependants;

    static {
	// The initial capacity of 2 matches the two entries added next.
	_jspx_dependants = new java.util.Vector(2);
	_jspx_dependants.add("/WEB-INF/lib/jato.tld");
	_jspx_dependants.add("/WEB-INF/lib/cc.tld");
    }

    /**
     * Returns the shared static vector itself, so a caller that modifies the list changes it for
     * every instance of this class.
     */
    public java.util.List getDependants() {
	return _jspx_dependants;
    }

    /**
     * There is one pool for each tag and attribute combination; get hands out a handler and reuse
     * returns it, so a handler must always be given back through the same pool it came from.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_useViewBean_type_name_className_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_header_pageTitle_copyrightYear_name_bundleID_baseName;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_form_name_method;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_staticText_name_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_breadCrumbs_name_bundleID_useGrayBg_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_alertInline_name_bundleID_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_pageTitle_name_bundleID_pageTitleText_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleHelpMessage;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_actionTable_name_bundleID_title_summary_empty_rowSelectionType_selectionJavaScript_showAdvancedSortingIcon_showLowerActions_showPaginationControls_showPaginationIcon_showSelectionIcons_showSelectionSortIcon_showSortingRow;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_content_name_nobody;

    /**
     * Only assigned when the resource-injector init parameter is configured; otherwise it stays
     * null.
     */
    private org.apache.jasper.runtime.ResourceInjector _jsp_resourceInjector;

    /**
     * Creates all nine pools from the servlet config; this must run before any _jspService call,
     * because the write methods call get on these fields and would fail on a null pool.
     */
    public void _jspInit() {
	_jspx_tagPool_jato_useViewBean_type_name_className_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_tagPool_cc_header_pageTitle_copyrightYear_name_bundleID_baseName = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_tagPool_jato_form_name_method = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_tagPool_cc_staticText_name_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_tagPool_cc_breadCrumbs_name_bundleID_useGrayBg_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_tagPool_cc_alertInline_name_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_tagPool_cc_pageTitle_name_bundleID_pageTitleText_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleHelpMessage = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_tagPool_cc_actionTable_name_bundleID_title_summary_empty_rowSelectionType_selectionJavaScript_showAdvancedSortingIcon_showLowerActions_showPaginationControls_showPaginationIcon_showSelectionIcons_showSelectionSortIcon_showSortingRow = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	_jspx_tagPool_jato_content_name_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases each of the nine pools; no request may render through this instance afterwards,
     * since the pools would no longer hand out handlers.
     */
    public void _jspDestroy() {
	_jspx_tagPool_jato_useViewBean_type_name_className_nobody.release();
	_jspx_tagPool_cc_header_pageTitle_copyrightYear_name_bundleID_baseName.release();
	_jspx_tagPool_jato_form_name_method.release();
	_jspx_tagPool_cc_staticText_name_nobody.release();
	_jspx_tagPool_cc_breadCrumbs_name_bundleID_useGrayBg_nobody.release();
	_jspx_tagPool_cc_alertInline_name_bundleID_nobody.release();
	_jspx_tagPool_cc_pageTitle_name_bundleID_pageTitleText_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleHelpMessage.release();
	_jspx_tagPool_cc_actionTable_name_bundleID_title_summary_empty_rowSelectionType_selectionJavaScript_showAdvancedSortingIcon_showLowerActions_showPaginationControls_showPaginationIcon_showSelectionIcons_showSelectionSortIcon_showSortingRow.release();
	_jspx_tagPool_jato_content_name_nobody.release();
    }

    /**
     * Sets up the page context and writer, runs the view-bean tag and its nested tags, writes the
     * closing html tag, and always releases the page context in the finally block, even on the
     * early returns.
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
	PageContext _jspx_page_context = null;


	try {
	    _jspxFactory = JspFactory.getDefaultFactory();
	    // The content type and charset are set before the page context and its writer are
	    // obtained, so the output is encoded as UTF-8.
	    response.setContentType("text/html; charset=UTF-8");
	    // The arguments mean no error page URL, a session is required, an 8192-character buffer,
	    // and automatic flushing when that buffer fills.
	    pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
	    _jspx_page_context = pageContext;
	    application = pageContext.getServletContext();
	    config = pageContext.getServletConfig();
	    session = pageContext.getSession();
	    out = pageContext.getOut();
	    _jspx_out = out;

	    // When the init parameter names a class, it is loaded and instantiated by reflection on
	    // each request and given the servlet context; a missing class or failed construction
	    // throws, and the catch block below handles it.
	    String resourceInjectorClassName = config.getInitParameter("com.sun.appserv.jsp.resource.injector");
	    if (resourceInjectorClassName != null) {
		_jsp_resourceInjector = (org.apache.jasper.runtime.ResourceInjector) Class.forName(resourceInjectorClassName).newInstance();
		_jsp_resourceInjector.setContext(application);
	    }

	// Plain template whitespace written before the first tag.
	out.write("\n\n\n\n\n\n");
	//  jato:useViewBean
	com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_useViewBean_0 = (com.meltatra.jato.taglib.UseViewBeanTag) _jspx_tagPool_jato_useViewBean_type_name_className_nobody.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
	// The view-bean tag is the outermost tag, so its parent is null; nested tags receive it as
	// their parent through writeHeader.
	_jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
	_jspx_th_jato_useViewBean_0.setParent(null);
	_jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
	_jspx_th_jato_useViewBean_0.setClassName("jmsPhysicalDestinations");
	int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
	// These scripting variables stay null unless the tag body is evaluated.
	com.meltatra.jato.view.ContainerView currentContainerView=null;
	com.meltatra.jato.view.TiledView currentTiledView=null;
	com.meltatra.jato.view.TreeView currentTreeView=null;
	com.meltatra.jato.view.ViewBean viewBean=null;
	// findAttribute searches the page, request, session and application scopes in that order, so
	// each variable takes the first match found or null.
	if (_jspx_eval_jato_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	    currentContainerView=(com.meltatra.jato.view.ContainerView)_jspx_page_context.findAttribute("currentContainerView");
	    currentTiledView=(com.meltatra.jato.view.TiledView)_jspx_page_context.findAttribute("currentTiledView");
	    currentTreeView=(com.meltatra.jato.view.TreeView)_jspx_page_context.findAttribute("currentTreeView");
	    viewBean=(com.meltatra.jato.view.ViewBean)_jspx_page_context.findAttribute("viewBean");
	    do {
		out.write("\n\n<!-- Define the resource bundle, html, head, meta, stylesheet and body tags -->\n");
		// A true result means a nested tag's doEndTag returned SKIP_PAGE; returning here stops all
		// further output, and the finally block still releases the page context.
		if (writeHeader(_jspx_th_jato_useViewBean_0, _jspx_page_context)) {
		    return;
	      }
		out.write('\n');
	      int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
		// The variables are looked up again after doAfterBody because the tag may have changed
		// those attributes while processing the body.
		currentContainerView=(com.meltatra.jato.view.ContainerView)_jspx_page_context.findAttribute("currentContainerView");
		currentTiledView=(com.meltatra.jato.view.TiledView)_jspx_page_context.findAttribute("currentTiledView");
		currentTreeView=(com.meltatra.jato.view.TreeView)_jspx_page_context.findAttribute("currentTreeView");
		viewBean=(com.meltatra.jato.view.ViewBean)_jspx_page_context.findAttribute("viewBean");

		// The body repeats only while doAfterBody asks for EVAL_BODY_AGAIN; any other value ends
		// the loop.
		if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
		    break;
	    } while (true);
	}
	// Whatever doEndTag returns, the handler goes back to its pool; SKIP_PAGE additionally
	// suppresses the closing html tag written below.
	if (_jspx_th_jato_useViewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	    _jspx_tagPool_jato_useViewBean_type_name_className_nobody.reuse(_jspx_th_jato_useViewBean_0);
	    return;
	}
	_jspx_tagPool_jato_useViewBean_type_name_className_nobody.reuse(_jspx_th_jato_useViewBean_0);
	out.write("\n</html>\n");
    } catch (Throwable t) {
	// A SkipPageException is swallowed without output; any other throwable first discards
	// unflushed buffered output, when a buffer exists, so a partial page is not mixed with the
	// error response, and is then passed to handlePageException.
	if (!(t instanceof SkipPageException)){
	    out = _jspx_out;
	    if (out != null && out.getBufferSize() != 0)
		out.clearBuffer();
	    if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
	}
    } finally {
	// The page context is released on every path, including the early returns inside the try
	// block.
	if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Runs the header tag as a child of the view-bean tag and renders the form inside its body;
   * returns true only when this tag or a nested one returned SKIP_PAGE from doEndTag.
   */
  private boolean writeHeader(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_useViewBean_0, javax.servlet.jsp.PageContext _jspx_page_context)
                throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:header
    com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_cc_header_0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _jspx_tagPool_cc_header_pageTitle_copyrightYear_name_bundleID_baseName.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
    _jspx_th_cc_header_0.setPageContext(_jspx_page_context);
    // Setting the parent lets nested tags find their enclosing tags through the standard ancestor
    // lookup.
    _jspx_th_cc_header_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_jato_useViewBean_0);
    _jspx_th_cc_header_0.setPageTitle("jms.PhysicalDestinationsPageTitle");
    _jspx_th_cc_header_0.setCopyrightYear("2003");
    _jspx_th_cc_header_0.setName("HtmlHeader");
    _jspx_th_cc_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
    _jspx_th_cc_header_0.setBundleID("testBundle");
    int _jspx_eval_cc_header_0 = _jspx_th_cc_header_0.doStartTag();
    // SKIP_BODY omits the body; EVAL_BODY_INCLUDE writes it straight to the current writer; any
    // other result, such as EVAL_BODY_BUFFERED, redirects body output into a BodyContent that the
    // tag processes itself.
    if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        // After pushBody the page context's getOut returns this BodyContent, which is why
        // writeForm, calling getOut itself, writes into the header's buffer as well.
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_header_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_cc_header_0.doInitBody();
      }
      do {
	out.write("\n\n<!-- Form -->\n");
	// On a true result the method returns without popBody or reuse, so the skip request reaches
	// _jspService unchanged.
	if (writeForm(_jspx_th_cc_header_0, _jspx_page_context)) {
	    return true;
	  }
	out.write('\n');
        int evalDoAfterBody = _jspx_th_cc_header_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // popBody must pair with the pushBody above; without it, later output would keep going into
      // this tag's buffer instead of the enclosing writer.
      if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_cc_header_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_header_pageTitle_copyrightYear_name_bundleID_baseName.reuse(_jspx_th_cc_header_0);
      return true;
    }
    _jspx_tagPool_cc_header_pageTitle_copyrightYear_name_bundleID_baseName.reuse(_jspx_th_cc_header_0);
    return false;
  }

  /**
   * Runs the form tag under the header tag and writes the selection script, breadcrumbs, alert and
   * page title inside it; returns true when a SKIP_PAGE was requested.
   */
  private boolean writeForm(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_header_0, javax.servlet.jsp.PageContext _jspx_page_context)
                throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  jato:form
    com.meltatra.jato.taglib.html.FormTag _jspx_th_jato_form_0 = (com.meltatra.jato.taglib.html.FormTag) _jspx_tagPool_jato_form_name_method.get(com.meltatra.jato.taglib.html.FormTag.class);
    _jspx_th_jato_form_0.setPageContext(_jspx_page_context);
    _jspx_th_jato_form_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_cc_header_0);
    // The emitted script reads document.form, so this name must stay in step with that script.
    _jspx_th_jato_form_0.setName("form");
    _jspx_th_jato_form_0.setMethod("post");
    int _jspx_eval_jato_form_0 = _jspx_th_jato_form_0.doStartTag();
    // No body buffer is pushed for this tag; its body is written directly into whatever writer is
    // current.
    if (_jspx_eval_jato_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
	// The script builds a name prefix, scans every form element, and clears the disabled flag at
	// the first checked element whose name contains prefix plus ".SelectionCheckbox"; for example,
	// with one matching box checked, disabled becomes false and both buttons are enabled, while
	// with none checked both stay disabled.
	out.write("\n\n<script type=\"text/javascript\">\n// This function will toggle the disabled state of action buttons\n// depending on single or multiple selections.\nfunction toggleDisabledState() {\n    // Action button and menu names.\n\n    var pathPrefix = \"");
	// The static text tag writes its value between the two quote characters, so that value becomes
	// the script's pathPrefix string.
	if (writeText(_jspx_th_jato_form_0, _jspx_page_context)) {
	    return true;
	  }
	// The button names are formed as pathPrefix plus ".deleteButton" and ".flushButton", so the
	// prefix must match the names the page gives those buttons.
	out.write("\";\n    var elementName = pathPrefix + \".SelectionCheckbox\";\n\n    // Document form.\n    var form = document.form; // must match form name above.\n\n    // Flag indicating to disable action button and menu options.\n    var disabled = true;\n\n    // Set flag if a selection has been made.\n    for (i = 0; i < form.elements.length; i++) {\n        var e = form.elements[i];\n        if (e.name != null && e.name.indexOf(elementName) != -1) {\n \t    if (e.checked == true) {\n\t\tdisabled = false;\n\t\tbreak;\n\t    }\n\t}\n    }\n\n    // Toggle action button disabled state.\n    ccSetButtonDisabled((pathPrefix + \".deleteButton\"), \"form\", disabled);\n    ccSetButtonDisabled((pathPrefix + \".flushButton\"), \"form\", disabled);\n}\n</script>\n\n<!-- Bread Crumb component -->\n");
	if (writeBreadCrumbs(_jspx_th_jato_form_0, _jspx_page_context)) {
	    return true;
	  }
	// The alert is wrapped in a div with the ConMgn class.
	out.write("\n\n<div class=\"ConMgn\">\n");
	if (writeAlertInline(_jspx_th_jato_form_0, _jspx_page_context)) {
	    return true;
	  }
	out.write("\n</div>\n\n<!-- Page Title -->\n");
	// The page title tag in turn renders the action table and the content tag inside its body.
	if (writePageTitle(_jspx_th_jato_form_0, _jspx_page_context)) {
	    return true;
	  }
	out.write('\n');
        int evalDoAfterBody = _jspx_th_jato_form_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_jato_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_form_name_method.reuse(_jspx_th_jato_form_0);
      return true;
    }
    _jspx_tagPool_jato_form_name_method.reuse(_jspx_th_jato_form_0);
    return false;
  }

  /**
   * Runs a bodiless static text tag named pathPrefix under the form tag; only doEndTag's result
   * matters, and true means skip the page.
   */
  private boolean writeText(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
                throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:text
    com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_text_0 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_staticText_name_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
    _jspx_th_cc_text_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_text_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_jato_form_0);
    _jspx_th_cc_text_0.setName("pathPrefix");
    int _jspx_eval_cc_text_0 = _jspx_th_cc_text_0.doStartTag();
    // Because the tag has no body, the start-tag result is not checked before doEndTag is called.
    if (_jspx_th_cc_text_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_staticText_name_nobody.reuse(_jspx_th_cc_text_0);
      return true;
    }
    _jspx_tagPool_cc_staticText_name_nobody.reuse(_jspx_th_cc_text_0);
    return false;
  }

  /**
   * Runs the bodiless breadcrumb tag under the form tag, using the same bundle ID as the other
   * components and a gray background.
   */
  private boolean writeBreadCrumbs(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
                throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:breadCrumbs
    com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag _jspx_th_cc_breadCrumbs_0 = (com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag) _jspx_tagPool_cc_breadCrumbs_name_bundleID_useGrayBg_nobody.get(com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag.class);
    _jspx_th_cc_breadCrumbs_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_breadCrumbs_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_jato_form_0);
    _jspx_th_cc_breadCrumbs_0.setName("BreadCrumb");
    _jspx_th_cc_breadCrumbs_0.setBundleID("testBundle");
    _jspx_th_cc_breadCrumbs_0.setUseGrayBg("true");
    int _jspx_eval_cc_breadCrumbs_0 = _jspx_th_cc_breadCrumbs_0.doStartTag();
    // SKIP_PAGE from doEndTag is reported to the caller as true after the handler is returned to
    // its pool.
    if (_jspx_th_cc_breadCrumbs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_breadCrumbs_name_bundleID_useGrayBg_nobody.reuse(_jspx_th_cc_breadCrumbs_0);
      return true;
    }
    _jspx_tagPool_cc_breadCrumbs_name_bundleID_useGrayBg_nobody.reuse(_jspx_th_cc_breadCrumbs_0);
    return false;
  }

  /**
   * Runs the bodiless inline alert tag named Alert under the form tag; true means the page should
   * stop.
   */
  private boolean writeAlertInline(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
                throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:alertInline
    com.sun.web.ui.taglib.alert.CCAlertInlineTag _jspx_th_cc_alertInline_0 = (com.sun.web.ui.taglib.alert.CCAlertInlineTag) _jspx_tagPool_cc_alertInline_name_bundleID_nobody.get(com.sun.web.ui.taglib.alert.CCAlertInlineTag.class);
    _jspx_th_cc_alertInline_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_alertInline_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_jato_form_0);
    _jspx_th_cc_alertInline_0.setName("Alert");
    _jspx_th_cc_alertInline_0.setBundleID("testBundle");
    int _jspx_eval_cc_alertInline_0 = _jspx_th_cc_alertInline_0.doStartTag();
    // The handler is returned to its pool on both outcomes before the method returns.
    if (_jspx_th_cc_alertInline_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_alertInline_name_bundleID_nobody.reuse(_jspx_th_cc_alertInline_0);
      return true;
    }
    _jspx_tagPool_cc_alertInline_name_bundleID_nobody.reuse(_jspx_th_cc_alertInline_0);
    return false;
  }

  /**
   * Runs the page title tag under the form tag, with its body containing the action table and the
   * content tag; returns true when a skip was requested at any level.
   */
  private boolean writePageTitle(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
                throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:pageTitle
    com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_cc_pageTitle_0 = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) _jspx_tagPool_cc_pageTitle_name_bundleID_pageTitleText_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleHelpMessage.get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
    _jspx_th_cc_pageTitle_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_pageTitle_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_jato_form_0);
    _jspx_th_cc_pageTitle_0.setName("PageTitle");
    _jspx_th_cc_pageTitle_0.setBundleID("testBundle");
    // The title text key is the same one passed to the header tag as its page title.
    _jspx_th_cc_pageTitle_0.setPageTitleText("jms.PhysicalDestinationsPageTitle");
    _jspx_th_cc_pageTitle_0.setShowPageTitleSeparator("true");
    // Page buttons are turned off both above and below the title section.
    _jspx_th_cc_pageTitle_0.setShowPageButtonsTop("false");
    _jspx_th_cc_pageTitle_0.setShowPageButtonsBottom("false");
    _jspx_th_cc_pageTitle_0.setPageTitleHelpMessage("jmsPhysicalDestinationsPageHelp");
    int _jspx_eval_cc_pageTitle_0 = _jspx_th_cc_pageTitle_0.doStartTag();
    if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // This uses the same body-buffering rule as the header tag: anything other than SKIP_BODY or
      // EVAL_BODY_INCLUDE pushes a BodyContent that the nested methods then write into through
      // getOut.
      if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_pageTitle_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_cc_pageTitle_0.doInitBody();
      }
      do {
	out.write("\n\n<!-- Use table component to display examples -->\n  ");
	// Each nested call may return true, which ends this method without popping the body or
	// returning the handler, so the skip propagates upward.
	if (writeActionTable(_jspx_th_cc_pageTitle_0, _jspx_page_context)) {
	    return true;
	  }
	out.write("\n\n");
	if (writeContent(_jspx_th_cc_pageTitle_0, _jspx_page_context)) {
	    return true;
	  }
	out.write('\n');
        int evalDoAfterBody = _jspx_th_cc_pageTitle_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Restores the enclosing writer only when a body was pushed above.
      if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_cc_pageTitle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_pageTitle_name_bundleID_pageTitleText_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleHelpMessage.reuse(_jspx_th_cc_pageTitle_0);
      return true;
    }
    _jspx_tagPool_cc_pageTitle_name_bundleID_pageTitleText_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleHelpMessage.reuse(_jspx_th_cc_pageTitle_0);
    return false;
  }

  /**
   * Runs the action table tag as a bodiless child of the page title tag; returns true when its
   * doEndTag returns SKIP_PAGE.
   */
  private boolean writeActionTable(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pageTitle_0, javax.servlet.jsp.PageContext _jspx_page_context)
                throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:actionTable
    com.sun.web.ui.taglib.table.CCActionTableTag _jspx_th_cc_actionTable_0 = (com.sun.web.ui.taglib.table.CCActionTableTag) _jspx_tagPool_cc_actionTable_name_bundleID_title_summary_empty_rowSelectionType_selectionJavaScript_showAdvancedSortingIcon_showLowerActions_showPaginationControls_showPaginationIcon_showSelectionIcons_showSelectionSortIcon_showSortingRow.get(com.sun.web.ui.taglib.table.CCActionTableTag.class);
    _jspx_th_cc_actionTable_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_actionTable_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_cc_pageTitle_0);
    _jspx_th_cc_actionTable_0.setName("jmsPhysicalDestinations");
    _jspx_th_cc_actionTable_0.setBundleID("testBundle");
    _jspx_th_cc_actionTable_0.setTitle("jms.PhysicalDestinationsPageTitleTable");
    _jspx_th_cc_actionTable_0.setSummary("instances.summary");
    _jspx_th_cc_actionTable_0.setEmpty("jmsPhys.empty");
    // Multiple selection yields the per-row checkboxes that the page script scans by name.
    _jspx_th_cc_actionTable_0.setRowSelectionType("multiple");
    // A setTimeout delay of 0 defers toggleDisabledState until the current event handling
    // finishes, so it reads the checkbox state after the change has taken effect.
    _jspx_th_cc_actionTable_0.setSelectionJavascript("setTimeout('toggleDisabledState()', 0)");
    _jspx_th_cc_actionTable_0.setShowAdvancedSortingIcon("false");
    // Lower actions, pagination and advanced sorting are turned off, while selection icons and the
    // sorting row stay on.
    _jspx_th_cc_actionTable_0.setShowLowerActions("false");
    _jspx_th_cc_actionTable_0.setShowPaginationControls("false");
    _jspx_th_cc_actionTable_0.setShowPaginationIcon("false");
    _jspx_th_cc_actionTable_0.setShowSelectionIcons("true");
    _jspx_th_cc_actionTable_0.setShowSelectionSortIcon("false");
    _jspx_th_cc_actionTable_0.setShowSortingRow("true");
    int _jspx_eval_cc_actionTable_0 = _jspx_th_cc_actionTable_0.doStartTag();
    if (_jspx_th_cc_actionTable_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_actionTable_name_bundleID_title_summary_empty_rowSelectionType_selectionJavaScript_showAdvancedSortingIcon_showLowerActions_showPaginationControls_showPaginationIcon_showSelectionIcons_showSelectionSortIcon_showSortingRow.reuse(_jspx_th_cc_actionTable_0);
      return true;
    }
    _jspx_tagPool_cc_actionTable_name_bundleID_title_summary_empty_rowSelectionType_selectionJavaScript_showAdvancedSortingIcon_showLowerActions_showPaginationControls_showPaginationIcon_showSelectionIcons_showSelectionSortIcon_showSortingRow.reuse(_jspx_th_cc_actionTable_0);
    return false;
  }

  /**
   * Runs the content tag named extra under the page title tag; its body is a single newline, which
   * may be buffered by the tag or written through directly.
   */
  private boolean writeContent(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pageTitle_0, javax.servlet.jsp.PageContext _jspx_page_context)
                throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  jato:content
    com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_0 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name_nobody.get(com.meltatra.jato.taglib.ContentTag.class);
    _jspx_th_jato_content_0.setPageContext(_jspx_page_context);
    _jspx_th_jato_content_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_cc_pageTitle_0);
    _jspx_th_jato_content_0.setName("extra");
    int _jspx_eval_jato_content_0 = _jspx_th_jato_content_0.doStartTag();
    if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // A BodyContent is pushed only for a buffered body, just as in the header and page title
      // methods.
      if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_jato_content_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_jato_content_0.doInitBody();
      }
      do {
	// The newline is written to whichever writer is current, which is the pushed BodyContent when
	// one was created.
	out.write('\n');
        int evalDoAfterBody = _jspx_th_jato_content_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    // The content tag can still stop the page after its body has been handled; true is passed up
    // through writePageTitle.
    if (_jspx_th_jato_content_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_content_name_nobody.reuse(_jspx_th_jato_content_0);
      return true;
    }
    _jspx_tagPool_jato_content_name_nobody.reuse(_jspx_th_jato_content_0);
    return false;
  }
}
