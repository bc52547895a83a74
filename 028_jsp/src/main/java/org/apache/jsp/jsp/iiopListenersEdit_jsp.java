/*
 * Serves the iiopListenersEdit page by running a nested chain of custom tags. _jspService sets up
 * a PageContext and runs a jato:useViewBean tag, which wraps an HTML header. The header wraps a
 * form holding content blocks, a button-toggling script, bread crumbs, an inline alert, and a page
 * title that in turn wraps a property sheet. Each render helper takes a handler from its own pool
 * field, sets its attributes, runs the tag lifecycle and returns the handler to the pool. A helper
 * returns true when a tag asked to skip the rest of the page, and every caller then returns at
 * once. The pools are built in _jspInit and released in _jspDestroy, so those two calls must
 * bracket all requests.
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

public final class iiopListenersEdit_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

    /**
     * Returns the fixed page name as the servlet description.
     */
    public String getServletInfo() {
        return "iiopListenersEdit";
    }

    /**
     * Tag library descriptors this page depends on; getDependants hands this list to the JSP
     * runtime so it can track these files alongside the page source.
     */
    private static java.util.Vector _jspx_includes;

    static {
        // Initial capacity 2 matches the two descriptor paths added next.
        _jspx_includes = new java.util.Vector(2);
        _jspx_includes.add("/WEB-INF/lib/jato.tld");
        _jspx_includes.add("/WEB-INF/lib/cc.tld");
    }

    /**
     * Returns the shared static list itself, so a caller that modified it would change it for
     * every instance of this page.
     */
    public java.util.List getDependants() {
        return _jspx_includes;
    }


    /**
     * One handler pool per tag and attribute-set combination; each render helper draws only from
     * its matching pool, and both jato:content tags share _jspx_tagPool_jato_content_name. All
     * pools are null until _jspInit runs.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_useViewBean_name_type_className;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_header_pageTitle_name_copyright_baseName_bundleID;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_form_name;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_content_name;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_staticText_name_nobr;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_breadCrumbs_name_bundleID_useGrayBg;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_alertInline_name_bundleID;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_pageTitle_name_bundleID_pageTitleText_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleHelp;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_propertySheet_name_bundleID_addJavascript;
    /**
     * Set only when the servlet config names an injector class, and reassigned on every such
     * request in _jspService.
     */
    private org.apache.jasper.runtime.ResourceInjector _jspx_resourceInjector;

    /**
     * Creates every pool from the servlet config; this must happen before the first _jspService
     * call, because each render helper dereferences its pool without a null check.
     */
    public void _jspInit() {
        _jspx_tagPool_jato_useViewBean_name_type_className = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_header_pageTitle_name_copyright_baseName_bundleID = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_jato_form_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_jato_content_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_staticText_name_nobr = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_breadCrumbs_name_bundleID_useGrayBg = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_alertInline_name_bundleID = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_pageTitle_name_bundleID_pageTitleText_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleHelp = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_propertySheet_name_bundleID_addJavascript = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases the handlers held by every pool; no request may run after this, since the pools are
     * not recreated.
     */
    public void _jspDestroy() {
        _jspx_tagPool_jato_useViewBean_name_type_className.release();
        _jspx_tagPool_cc_header_pageTitle_name_copyright_baseName_bundleID.release();
        _jspx_tagPool_jato_form_name.release();
        _jspx_tagPool_jato_content_name.release();
        _jspx_tagPool_cc_staticText_name_nobr.release();
        _jspx_tagPool_cc_breadCrumbs_name_bundleID_useGrayBg.release();
        _jspx_tagPool_cc_alertInline_name_bundleID.release();
        _jspx_tagPool_cc_pageTitle_name_bundleID_pageTitleText_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleHelp.release();
        _jspx_tagPool_cc_propertySheet_name_bundleID_addJavascript.release();
    }

    /**
     * Gets the page context and writer, optionally loads the resource injector, and then renders
     * everything through the view-bean tag and renderHeader. Any Throwable except
     * SkipPageException is handed to the page context's error handling, and the page context is
     * always released in finally.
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
            // The content type and UTF-8 charset are set before getPageContext obtains the writer,
            // so the charset applies to all output.
            response.setContentType("text/html; charset=UTF-8");
            // Arguments: no error page URL, the page takes part in a session, an 8192-byte output
            // buffer, and autoflush on.
            pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
	    _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
	    _jspx_out = out;

      // The init parameter holds a class name that is loaded and instantiated reflectively on each
      // request; a missing or invalid class throws into the catch block below and ends up in
      // handlePageException.
      String resourceInjectorClass = config.getInitParameter("com.sun.appserv.jsp.resource.injector"); 
      if (resourceInjectorClass != null) { 
          _jspx_resourceInjector = (org.apache.jasper.runtime.ResourceInjector) Class.forName(resourceInjectorClass).newInstance(); 
          _jspx_resourceInjector.setContext(application);
      }

      // Six newlines of template text are written before the first tag.
      out.write("\n\n\n\n\n\n");
      // jato:useViewBean
      com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_useViewBean_0 = (com.meltatra.jato.taglib.UseViewBeanTag) _jspx_tagPool_jato_useViewBean_name_type_className.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
      _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
      _jspx_th_jato_useViewBean_0.setParent(null);
      _jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
      _jspx_th_jato_useViewBean_0.setClassName("iiopListenersEdit");
      // The body runs unless doStartTag returns SKIP_BODY; the view-bean tag never has its output
      // buffered here, because no pushBody is done for it.
      int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
      if (_jspx_eval_jato_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        com.meltatra.jato.view.ContainerView currentContainerView = null;
        com.meltatra.jato.view.TiledView currentTiledView = null;
        com.meltatra.jato.view.TreeView currentTreeView = null;
        com.meltatra.jato.view.ViewBean viewBean = null;
        // These locals mirror page-scope attributes the tag may publish; they are read once before
        // the body and again after each pass, so they always reflect the tag's latest values.
        currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
        currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
        currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
        viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
        do {
          out.write('\n');
          out.write('\n');
          // A true result means some nested tag returned SKIP_PAGE, so the request ends
          // immediately; finally still releases the page context.
          if (renderHeader(_jspx_th_jato_useViewBean_0, _jspx_page_context))
            return;
          out.write('\n');
          int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
          currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
          currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
          currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
          viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
          // The body repeats only while doAfterBody returns EVAL_BODY_AGAIN; any other value, such
          // as SKIP_BODY, ends the loop.
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // On SKIP_PAGE the handler goes back to its pool and the trailing newline is not written.
      if (_jspx_th_jato_useViewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_jato_useViewBean_name_type_className.reuse(_jspx_th_jato_useViewBean_0);
        return;
      }
      _jspx_tagPool_jato_useViewBean_name_type_className.reuse(_jspx_th_jato_useViewBean_0);
      out.write('\n');
    } catch (Throwable t) {
	if (!(t instanceof SkipPageException)){
		out = _jspx_out;
		// A buffer size of 0 means the writer is unbuffered, and there is nothing to clear.
		if (out != null && out.getBufferSize() != 0)
		    out.clearBuffer();
		if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
	    }
	} 
        finally {
            // Runs on every exit path, including the early returns on SKIP_PAGE.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }


    /**
     * Runs the cc:header tag under the view-bean tag and renders the form inside its body. When
     * doStartTag returns a value other than SKIP_BODY or EVAL_BODY_INCLUDE, the body is written
     * into a pushed BodyContent that the tag processes, and popBody restores the outer writer
     * afterwards. Returns true only when the form or this tag asked to skip the page.
     */
    private boolean renderHeader(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext _jspx_page_context)
        throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    // cc:header
    com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_cc_header_0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _jspx_tagPool_cc_header_pageTitle_name_copyright_baseName_bundleID.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
    _jspx_th_cc_header_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_header_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
    // Title and base name are passed as plain strings; the tag resolves them against the bundle
    // identified by bundleID.
    _jspx_th_cc_header_0.setPageTitle("iiopListeners.PageTitleEdit");
    _jspx_th_cc_header_0.setCopyrightYear("2003");
    _jspx_th_cc_header_0.setName("HtmlHeader");
    _jspx_th_cc_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
    _jspx_th_cc_header_0.setBundleID("testBundle");
    int _jspx_eval_cc_header_0 = _jspx_th_cc_header_0.doStartTag();
    if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // For EVAL_BODY_INCLUDE the body goes straight to the page writer; otherwise out is swapped
      // for a BodyContent, and every write below lands there until popBody.
      if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_cc_header_0).setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_cc_header_0).doInitBody();
      }
      do {
        out.write("\n\n<!-- Form -->\n");
        if (renderForm(_jspx_th_cc_header_0, _jspx_page_context))
          return true;
        out.write('\n');
        int evalDoAfterBody = _jspx_th_cc_header_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // This check matches the push at the start, so the writer stack stays balanced after a
      // normal loop exit.
      if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    if (_jspx_th_cc_header_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_header_pageTitle_name_copyright_baseName_bundleID.reuse(_jspx_th_cc_header_0);
      return true;
    }
    _jspx_tagPool_cc_header_pageTitle_name_copyright_baseName_bundleID.reuse(_jspx_th_cc_header_0);
    return false;
    }

    /**
     * Runs the jato:form tag and, inside its body, emits the page parts in a fixed order: the
     * extra content, the toggle script, the resource strings, bread crumbs, the alert and the page
     * title. Each sub-render that returns true stops the whole page at once.
     */
    private boolean renderForm(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext _jspx_page_context)
        throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    // jato:form
    com.meltatra.jato.taglib.html.FormTag _jspx_th_jato_form_0 = (com.meltatra.jato.taglib.html.FormTag) _jspx_tagPool_jato_form_name.get(com.meltatra.jato.taglib.html.FormTag.class);
    _jspx_th_jato_form_0.setPageContext(_jspx_page_context);
    _jspx_th_jato_form_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
    // The inline script below looks up document.form and passes "form" to ccSetButtonDisabled, so
    // renaming this form breaks the button toggling.
    _jspx_th_jato_form_0.setName("form");
    int _jspx_eval_jato_form_0 = _jspx_th_jato_form_0.doStartTag();
    if (_jspx_eval_jato_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write('\n');
        if (renderExtraContent(_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        // The script's pathPrefix string literal is split around renderPathPrefixText, so whatever
        // that tag prints sits between the two quote characters. The tag's output must therefore
        // contain no double quote or line break, or the script breaks.
        out.write("\n<script language=\"JavaScript\">\n\n// This function will toggle the disabled state of action buttons\n// depending on single or multiple selections.\nfunction toggleDisabledState() {\n    // Action button and menu names.\n\n    var pathPrefix = \"");
        if (renderPathPrefixText(_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        // With a path prefix of P, checkbox names must contain P.SelectionCheckbox, and the button
        // toggled is P.deleteButton. If no matching box is checked, disabled stays true; the first
        // checked match sets it to false and stops the scan.
        out.write("\";\n    var elementName = pathPrefix + \".SelectionCheckbox\";\n    \n    // Document form.\n    var form = document.form; // must match form name above.\n\n    // Flag indicating to disable action button and menu options.\n    var disabled = true;\n\n    // Set flag if a selection has been made.\n    for (i = 0; i < form.elements.length; i++) {\n        var e = form.elements[i];\n        if (e.name != null && e.name.indexOf(elementName) != -1) {\n \t    if (e.checked == true) {\n\t\tdisabled = false;\n\t\tbreak;\n\t    }\n\t}\n    }\n\n    // Toggle action button disabled state.\n    ccSetButtonDisabled((pathPrefix + \".deleteButton\"), \"form\", disabled);\n}\n</script>\n\n");
        if (renderResourceStringsContent(_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        out.write("\n\n<!-- Bread Crumb component -->\n");
        if (renderBreadCrumb(_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        // The inline alert is wrapped in a div with class ConMgn.
        out.write("\n\n<div class=\"ConMgn\">\n");
        if (renderAlertInline(_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        out.write("\n</div>\n\n<!-- Page Title --> \n");
        // The page title is rendered last inside the form; the property sheet is nested within it.
        if (renderPageTitle(_jspx_th_jato_form_0, _jspx_page_context))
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
     * Runs the jato:content tag named extra, whose body is a single newline. The body is buffered
     * when the tag asks for it, so the tag itself decides whether that newline reaches the page.
     */
    private boolean renderExtraContent(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext _jspx_page_context)
        throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    // jato:content
    com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_0 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
    _jspx_th_jato_content_0.setPageContext(_jspx_page_context);
    _jspx_th_jato_content_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
    _jspx_th_jato_content_0.setName("extra");
    int _jspx_eval_jato_content_0 = _jspx_th_jato_content_0.doStartTag();
    if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_jato_content_0).setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_jato_content_0).doInitBody();
      }
      do {
        out.write('\n');
        int evalDoAfterBody = _jspx_th_jato_content_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    if (_jspx_th_jato_content_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
      return true;
    }
    _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
    return false;
    }

    /**
     * The static-text tag has no body, so the doStartTag result is not used and only doEndTag can
     * stop the page. Its output is the value placed inside the script's pathPrefix string.
     */
    private boolean renderPathPrefixText(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext _jspx_page_context)
        throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    // cc:text
    com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_staticText_0 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_staticText_name_nobr.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
    _jspx_th_cc_staticText_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_staticText_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
    _jspx_th_cc_staticText_0.setName("pathPrefix");
    _jspx_th_cc_staticText_0.doStartTag();
    if (_jspx_th_cc_staticText_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_staticText_name_nobr.reuse(_jspx_th_cc_staticText_0);
      return true;
    }
    _jspx_tagPool_cc_staticText_name_nobr.reuse(_jspx_th_cc_staticText_0);
    return false;
    }

    /**
     * Runs the jato:content tag named resourceStrings, whose body lists three key names, one per
     * line. If doStartTag returns SKIP_BODY the list is not written at all.
     */
    private boolean renderResourceStringsContent(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext _jspx_page_context)
        throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    // jato:content
    com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_1 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
    _jspx_th_jato_content_1.setPageContext(_jspx_page_context);
    _jspx_th_jato_content_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
    _jspx_th_jato_content_1.setName("resourceStrings");
    int _jspx_eval_jato_content_1 = _jspx_th_jato_content_1.doStartTag();
    if (_jspx_eval_jato_content_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_jato_content_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_jato_content_1).setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_jato_content_1).doInitBody();
      }
      do {
        // Three key names are written, each on its own line, inside the content tag's body.
        out.write("\nssl.mustEnable\nssl.enableCipher\nssl.certRequired\n");
        int evalDoAfterBody = _jspx_th_jato_content_1.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_jato_content_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    if (_jspx_th_jato_content_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_1);
      return true;
    }
    _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_1);
    return false;
    }

    /**
     * Renders the bread-crumb tag with no body; useGrayBg is passed as the string true, not a
     * boolean. Only doEndTag can end the page here.
     */
    private boolean renderBreadCrumb(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext _jspx_page_context)
        throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    // cc:breadcrumbs
    com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag _jspx_th_cc_breadCrumbs_0 = (com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag) _jspx_tagPool_cc_breadCrumbs_name_bundleID_useGrayBg.get(com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag.class);
    _jspx_th_cc_breadCrumbs_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_breadCrumbs_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
    _jspx_th_cc_breadCrumbs_0.setName("BreadCrumb");
    _jspx_th_cc_breadCrumbs_0.setBundleID("testBundle");
    _jspx_th_cc_breadCrumbs_0.setUseGrayBg("true");
    _jspx_th_cc_breadCrumbs_0.doStartTag();
    if (_jspx_th_cc_breadCrumbs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_breadCrumbs_name_bundleID_useGrayBg.reuse(_jspx_th_cc_breadCrumbs_0);
      return true;
    }
    _jspx_tagPool_cc_breadCrumbs_name_bundleID_useGrayBg.reuse(_jspx_th_cc_breadCrumbs_0);
    return false;
    }

    /**
     * Renders the bodiless inline alert tag named Alert from the same bundle ID as the other tags;
     * it returns true only when doEndTag returns SKIP_PAGE.
     */
    private boolean renderAlertInline(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext _jspx_page_context)
        throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    // cc:alertinline
    com.sun.web.ui.taglib.alert.CCAlertInlineTag _jspx_th_cc_alertInline_0 = (com.sun.web.ui.taglib.alert.CCAlertInlineTag) _jspx_tagPool_cc_alertInline_name_bundleID.get(com.sun.web.ui.taglib.alert.CCAlertInlineTag.class);
    _jspx_th_cc_alertInline_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_alertInline_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
    _jspx_th_cc_alertInline_0.setName("Alert");
    _jspx_th_cc_alertInline_0.setBundleID("testBundle");
    _jspx_th_cc_alertInline_0.doStartTag();
    if (_jspx_th_cc_alertInline_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_alertInline_name_bundleID.reuse(_jspx_th_cc_alertInline_0);
      return true;
    }
    _jspx_tagPool_cc_alertInline_name_bundleID.reuse(_jspx_th_cc_alertInline_0);
    return false;
    }

    /**
     * Runs the page-title tag with the title key, a help message key, a separator, and page
     * buttons at top and bottom. The property sheet is rendered inside its body, using the same
     * push and pop body handling as renderHeader.
     */
    private boolean renderPageTitle(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext _jspx_page_context)
        throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    // cc:pagetitle
    com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_cc_pageTitle_0 = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) _jspx_tagPool_cc_pageTitle_name_bundleID_pageTitleText_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleHelp.get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
    _jspx_th_cc_pageTitle_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_pageTitle_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
    _jspx_th_cc_pageTitle_0.setName("PageTitle");
    _jspx_th_cc_pageTitle_0.setBundleID("testBundle");
    _jspx_th_cc_pageTitle_0.setPageTitleText("iiopListeners.PageTitleEdit");
    _jspx_th_cc_pageTitle_0.setShowPageTitleSeparator("true");
    _jspx_th_cc_pageTitle_0.setShowPageButtonsTop("true");
    _jspx_th_cc_pageTitle_0.setShowPageButtonsBottom("true");
    _jspx_th_cc_pageTitle_0.setPageTitleHelpMessage("iiopListenersEditPageHelp");
    int _jspx_eval_cc_pageTitle_0 = _jspx_th_cc_pageTitle_0.doStartTag();
    if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_cc_pageTitle_0).setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_cc_pageTitle_0).doInitBody();
      }
      do {
        // The property sheet must be rendered inside this body so it appears between the title's
        // top and bottom buttons.
        out.write("\n\n<!-- PropertySheet -->\n");
        if (renderPropertySheet(_jspx_th_cc_pageTitle_0, _jspx_page_context))
          return true;
        out.write('\n');
        out.write('\n');
        int evalDoAfterBody = _jspx_th_cc_pageTitle_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Restores the writer swapped in by pushBody when the title tag buffered its body.
      if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    if (_jspx_th_cc_pageTitle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_pageTitle_name_bundleID_pageTitleText_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleHelp.reuse(_jspx_th_cc_pageTitle_0);
      return true;
    }
    _jspx_tagPool_cc_pageTitle_name_bundleID_pageTitleText_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleHelp.reuse(_jspx_th_cc_pageTitle_0);
    return false;
    }

    /**
     * Renders the bodiless property sheet tag named iiopListenersEdit, the same string passed as
     * className to the view-bean tag. setAddJavaScript is passed the string true; only doEndTag
     * decides whether the page continues.
     */
    private boolean renderPropertySheet(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext _jspx_page_context)
        throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    // cc:propertysheet
    com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag _jspx_th_cc_propertySheet_0 = (com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag) _jspx_tagPool_cc_propertySheet_name_bundleID_addJavascript.get(com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag.class);
    _jspx_th_cc_propertySheet_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_propertySheet_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
    _jspx_th_cc_propertySheet_0.setName("iiopListenersEdit");
    _jspx_th_cc_propertySheet_0.setBundleID("testBundle");
    _jspx_th_cc_propertySheet_0.setAddJavaScript("true");
    _jspx_th_cc_propertySheet_0.doStartTag();
    if (_jspx_th_cc_propertySheet_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_propertySheet_name_bundleID_addJavascript.reuse(_jspx_th_cc_propertySheet_0);
      return true;
    }
    _jspx_tagPool_cc_propertySheet_name_bundleID_addJavascript.reuse(_jspx_th_cc_propertySheet_0);
    return false;
    }
}
