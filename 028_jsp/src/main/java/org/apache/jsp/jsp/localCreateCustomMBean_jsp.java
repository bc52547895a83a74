/*
 * Renders the page for creating a custom MBean by driving a nest of custom tags from the jato and
 * cc tag libraries. _jspService sets up the page context and writer, then starts a chain of
 * private helpers. Each helper takes a pooled tag handler, sets its parent and attributes, runs
 * the start, body and end tag protocol, and gives the handler back to its pool. A helper returns
 * true when the rest of the page must be skipped, and each caller then stops writing and returns
 * true in turn. The pools are instance fields shared by all requests: _jspInit creates them,
 * _jspDestroy releases them, and the helpers assume they already exist.
 */
package org.apache.jsp.jsp;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;

/**
 * Servlet that serves this page through the HttpJspBase lifecycle. The raw Vector and List types
 * used for the dependants are why unchecked warnings are suppressed. Tag nesting follows the
 * helper calls: useViewBean wraps header, header wraps form, form wraps text, content,
 * breadcrumbs, alert and page title, and page title wraps the property sheet and a second content
 * tag.
 */
@SuppressWarnings("unchecked")
public final class localCreateCustomMBean_jsp extends HttpJspBase
    implements JspSourceDependent {

    /**
     * Returns the servlet info string.
     */
    @Override
    public String getServletInfo() {
        return "localCreateCustomMBean";
    }

    /**
     * Paths of the two tag library descriptors this page uses, filled once in the static
     * initializer and handed out by getDependants so the container knows which files the page
     * depends on.
     */
    private static java.util.Vector _jspx_dependants;

    /**
     * Each pool holds reusable handlers for one tag used with one fixed set of attributes, and the
     * field name lists the tag prefix, tag name and those attributes. A handler taken with get
     * must go back with reuse on the normal path.
     */
    private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fjato_005fuseViewBean_005ftype_005fclassName;
    private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fcc_005fheader_005fpageTitle_005fname_005fcopyrightYear_005fbundleID_005fbaseName;
    private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fjato_005fform_005fname;
    private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fcc_005ftext_005fname_005fnobody;
    /**
     * Shared by both jato:content tags, since each sets only the name attribute.
     */
    private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fjato_005fcontent_005fname;
    private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fcc_005fbreadcrumbs_005fuseGrayBg_005fname_005fbundleID_005fnobody;
    private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fcc_005falertinline_005fname_005fbundleID_005fnobody;
    private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fcc_005fpagetitle_005fshowPageTitleSeparator_005fshowPageButtonsTop_005fshowPageButtonsBottom_005fpageTitleText_005fpageTitleHelpMessage_005fname_005fbundleID;
    private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fcc_005fpropertysheet_005fshowJumpLinks_005fname_005fbundleID_005faddJavaScript_005fnobody;

    /**
     * Set only when the servlet config names an injector class; otherwise it stays null.
     */
    private org.apache.jasper.runtime.ResourceInjector _jspx_resourceInjector;

    static {
        // Initial capacity of two matches the two descriptor paths added right after.
        _jspx_dependants = new java.util.Vector(2);
        _jspx_dependants.add("/WEB-INF/lib/jato.tld");
        _jspx_dependants.add("/WEB-INF/lib/cc.tld");
    }

    @Override
    public java.util.List getDependants() {
        // Returns the shared static vector itself, so a caller that changes the list changes it
        // for every instance of the page.
        return _jspx_dependants;
    }

    @Override
    public void _jspInit() {
        // The helpers call get on these pools without null checks, so this must run before any
        // request reaches _jspService. Each pool is built from this servlet's config.
        _005fjspx_005ftagPool_005fjato_005fuseViewBean_005ftype_005fclassName = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(this.getServletConfig());
        _005fjspx_005ftagPool_005fcc_005fheader_005fpageTitle_005fname_005fcopyrightYear_005fbundleID_005fbaseName = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(this.getServletConfig());
        _005fjspx_005ftagPool_005fjato_005fform_005fname = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(this.getServletConfig());
        _005fjspx_005ftagPool_005fcc_005ftext_005fname_005fnobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(this.getServletConfig());
        _005fjspx_005ftagPool_005fjato_005fcontent_005fname = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(this.getServletConfig());
        _005fjspx_005ftagPool_005fcc_005fbreadcrumbs_005fuseGrayBg_005fname_005fbundleID_005fnobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(this.getServletConfig());
        _005fjspx_005ftagPool_005fcc_005falertinline_005fname_005fbundleID_005fnobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(this.getServletConfig());
        _005fjspx_005ftagPool_005fcc_005fpagetitle_005fshowPageTitleSeparator_005fshowPageButtonsTop_005fshowPageButtonsBottom_005fpageTitleText_005fpageTitleHelpMessage_005fname_005fbundleID = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(this.getServletConfig());
        _005fjspx_005ftagPool_005fcc_005fpropertysheet_005fshowJumpLinks_005fname_005fbundleID_005faddJavaScript_005fnobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(this.getServletConfig());
    }

    @Override
    public void _jspDestroy() {
        // After release the pools must not be used again, so no request may be in progress once
        // this runs.
        _005fjspx_005ftagPool_005fjato_005fuseViewBean_005ftype_005fclassName.release();
        _005fjspx_005ftagPool_005fcc_005fheader_005fpageTitle_005fname_005fcopyrightYear_005fbundleID_005fbaseName.release();
        _005fjspx_005ftagPool_005fjato_005fform_005fname.release();
        _005fjspx_005ftagPool_005fcc_005ftext_005fname_005fnobody.release();
        _005fjspx_005ftagPool_005fjato_005fcontent_005fname.release();
        _005fjspx_005ftagPool_005fcc_005fbreadcrumbs_005fuseGrayBg_005fname_005fbundleID_005fnobody.release();
        _005fjspx_005ftagPool_005fcc_005falertinline_005fname_005fbundleID_005fnobody.release();
        _005fjspx_005ftagPool_005fcc_005fpagetitle_005fshowPageTitleSeparator_005fshowPageButtonsTop_005fshowPageButtonsBottom_005fpageTitleText_005fpageTitleHelpMessage_005fname_005fbundleID.release();
        _005fjspx_005ftagPool_005fcc_005fpropertysheet_005fshowJumpLinks_005fname_005fbundleID_005faddJavaScript_005fnobody.release();
    }

    /**
     * Handles one request. It builds the page context, optionally loads a resource injector,
     * writes the leading whitespace and hands control to the useViewBean helper. A failure other
     * than SkipPageException clears any buffered output and goes to the page context's error
     * handling. The page context is always released at the end.
     */
    @Override
    public void _jspService(final HttpServletRequest request, final HttpServletResponse response)
            throws java.io.IOException, ServletException {

        javax.servlet.jsp.JspFactory _jspxFactory = null;
        final javax.servlet.jsp.PageContext pageContext;
        javax.servlet.http.HttpSession session = null;
        final javax.servlet.ServletContext application;
        final javax.servlet.ServletConfig config;
        javax.servlet.jsp.JspWriter out = null;
        final java.lang.Object page = this;
        javax.servlet.jsp.JspWriter _jspx_out = null;
        javax.servlet.jsp.PageContext _jspx_page_context = null;

        try {
            // The default factory supplies and later reclaims the page context used for this
            // request.
            _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
            // Set before any output is written so that the UTF-8 charset applies to the writer the
            // page context obtains.
            response.setContentType("text/html; charset=UTF-8");
            // The arguments ask for no error page URL, a session (joined or created as needed), an
            // 8192-byte output buffer and automatic flushing when that buffer fills.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

			// When this init parameter is absent the injector field is left as it was.
			final String resourceInjectorClassName = config.getInitParameter("com.sun.appserv.jsp.resource.injector");

			if (resourceInjectorClassName != null) {
				// The named class must have a public no-argument constructor and implement
				// ResourceInjector. If it cannot be loaded or cast, the exception reaches the
				// catch below like any other page failure.
				this._jspx_resourceInjector = (org.apache.jasper.runtime.ResourceInjector) Class.forName(resourceInjectorClassName).newInstance();
				this._jspx_resourceInjector.setContext(application);
			}
 
      // Whitespace that precedes the first tag in the page source.
      out.write("\n\n\n\n\n\n");
      // True means a tag asked to skip the rest of the page. The finally block still releases the
      // page context on this early return.
      if (_jspx_meth_jato_useViewBean_0(_jspx_page_context))
        return;
    } catch (final java.lang.Throwable t) {
      // SkipPageException is a normal way to stop a page, so it is neither cleared nor reported.
      if (!(t instanceof javax.servlet.jsp.SkipPageException)){
        out = _jspx_out;
        // Drops buffered, unsent output so error handling does not start after a partial page. A
        // buffer size of zero means output was never buffered, so there is nothing to clear.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every path, including the early return and any exception, so the page context is
      // returned to the factory exactly once per request.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Runs jato:useViewBean with a view bean type and class name, then evaluates its body, which
   * writes the cc:header subtree. Returns true when any tag inside returned SKIP_PAGE, telling
   * _jspService to stop.
   */
  private boolean _jspx_meth_jato_useViewBean_0(final javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    final javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    // __begin useViewBean
    final com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_useViewBean_0 = (com.meltatra.jato.taglib.UseViewBeanTag) _005fjspx_005ftagPool_005fjato_005fuseViewBean_005ftype_005fclassName.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
    // A pooled handler must get its page context and parent before doStartTag. A null parent marks
    // this as the outermost tag.
    _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
    _jspx_th_jato_useViewBean_0.setParent(null);
    _jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
    _jspx_th_jato_useViewBean_0.setClassName("localCreateCustomMBean");
    final int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
    // No body buffer is pushed for this tag, so its body is written straight to the page writer
    // whatever non-skip value doStartTag returns.
    if (_jspx_eval_jato_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      com.meltatra.jato.view.ContainerView currentContainerView = null;
      com.meltatra.jato.view.TiledView currentTiledView = null;
      com.meltatra.jato.view.TreeView currentTreeView = null;
      com.meltatra.jato.view.ViewBean viewBean = null;
      // These scripting variables are looked up by name through findAttribute, which searches
      // page, request, session and application scopes in order. The tag may have published them
      // during doStartTag.
      currentContainerView = (com.meltatra.jato.view.ContainerView)_jspx_page_context.findAttribute("currentContainerView");
      currentTiledView = (com.meltatra.jato.view.TiledView)_jspx_page_context.findAttribute("currentTiledView");
      currentTreeView = (com.meltatra.jato.view.TreeView)_jspx_page_context.findAttribute("currentTreeView");
      viewBean = (com.meltatra.jato.view.ViewBean)_jspx_page_context.findAttribute("viewBean");
      do {
        out.write('\n');
        out.write('\n');
        // A true result propagates the skip upward at once, without running doAfterBody or
        // doEndTag for this tag.
        if (_jspx_meth_cc_header_0(_jspx_th_jato_useViewBean_0, _jspx_page_context))
          return true;
        out.write('\n');
        // EVAL_BODY_AGAIN makes the body run again; any other value ends the loop.
        final int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
        // Looked up again after each pass because the tag may replace these attributes between
        // iterations.
        currentContainerView = (com.meltatra.jato.view.ContainerView)_jspx_page_context.findAttribute("currentContainerView");
        currentTiledView = (com.meltatra.jato.view.TiledView)_jspx_page_context.findAttribute("currentTiledView");
        currentTreeView = (com.meltatra.jato.view.TreeView)_jspx_page_context.findAttribute("currentTreeView");
        viewBean = (com.meltatra.jato.view.ViewBean)_jspx_page_context.findAttribute("viewBean");
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    // On SKIP_PAGE the handler still goes back to its pool before true tells the caller to stop.
    if (_jspx_th_jato_useViewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fjato_005fuseViewBean_005ftype_005fclassName.reuse(_jspx_th_jato_useViewBean_0);
      return true;
    }
    _005fjspx_005ftagPool_005fjato_005fuseViewBean_005ftype_005fclassName.reuse(_jspx_th_jato_useViewBean_0);
    out.write('\n');
    return false;
    // end useViewBean
  }

  /**
   * Runs cc:header with a page title key, a component name, a resource bundle base name and a
   * bundle ID, nested under useViewBean. Its body writes a form marker comment and the jato:form
   * subtree.
   */
  private boolean _jspx_meth_cc_header_0(final javax.servlet.jsp.tagext.JspTag _jspx_th_jato_useViewBean_0, final javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    final javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  cc:header
    final com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_cc_header_0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _005fjspx_005ftagPool_005fcc_005fheader_005fpageTitle_005fname_005fcopyrightYear_005fbundleID_005fbaseName.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
    _jspx_th_cc_header_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_header_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_useViewBean_0);
    _jspx_th_cc_header_0.setPageTitle("createCustomMBean.PageTitle");
    _jspx_th_cc_header_0.setCopyrightYear("2003");
    _jspx_th_cc_header_0.setName("HtmlHeader");
    _jspx_th_cc_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
    _jspx_th_cc_header_0.setBundleID("testBundle");
    final int _jspx_eval_cc_header_0 = _jspx_th_cc_header_0.doStartTag();
    if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // A start result that is neither SKIP_BODY nor EVAL_BODY_INCLUDE means the tag wants its
      // body buffered. A BodyContent is pushed and out switches to it, so body output collects
      // there for the tag to process.
      if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_header_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        // doInitBody runs once, after the body content is set and before the first pass of the
        // body.
        _jspx_th_cc_header_0.doInitBody();
      }
      do {
        out.write("\n\n<!-- Form -->\n");
        // The form helper reads its writer from the page context, which after pushBody is this
        // tag's BodyContent. All nested output therefore lands in the header's buffer rather than
        // directly in the response.
        if (_jspx_meth_jato_form_0(_jspx_th_cc_header_0, _jspx_page_context))
          return true;
        out.write('\n');
        final int evalDoAfterBody = _jspx_th_cc_header_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // popBody must pair with the pushBody above under the same condition. It restores the
      // enclosing writer before doEndTag, so the tag can write its processed content outward.
      if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_cc_header_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fcc_005fheader_005fpageTitle_005fname_005fcopyrightYear_005fbundleID_005fbaseName.reuse(_jspx_th_cc_header_0);
      return true;
    }
    _005fjspx_005ftagPool_005fcc_005fheader_005fpageTitle_005fname_005fcopyrightYear_005fbundleID_005fbaseName.reuse(_jspx_th_cc_header_0);
    return false;
  }

  /**
   * Runs jato:form named "form" under cc:header. Its body writes an inline script, then calls the
   * text, content, breadcrumbs, alert and page title helpers in that order, which fixes the order
   * of their output in the page.
   */
  private boolean _jspx_meth_jato_form_0(final javax.servlet.jsp.tagext.JspTag _jspx_th_cc_header_0, final javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    final javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  jato:form
    final com.meltatra.jato.taglib.html.FormTag _jspx_th_jato_form_0 = (com.meltatra.jato.taglib.html.FormTag) _005fjspx_005ftagPool_005fjato_005fform_005fname.get(com.meltatra.jato.taglib.html.FormTag.class);
    _jspx_th_jato_form_0.setPageContext(_jspx_page_context);
    _jspx_th_jato_form_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_header_0);
    _jspx_th_jato_form_0.setName("form");
    final int _jspx_eval_jato_form_0 = _jspx_th_jato_form_0.doStartTag();
    if (_jspx_eval_jato_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        // The cc:text tag's output is placed between the two halves of a JavaScript string
        // literal, so whatever it writes becomes the value of pathPrefix. For example, output of P
        // yields var pathPrefix = "P";.
        out.write("\n<script type=\"text/javascript\">\n// This function will toggle the disabled state of action buttons\n// depending on single or multiple selections.\nfunction toggleDisabledState() {\n    // Action button and menu names.\n\n    var pathPrefix = \"");
        if (_jspx_meth_cc_text_0(_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        // The script enables the delete button when any form element whose name contains
        // pathPrefix plus ".SelectionCheckbox" is checked. It finds the form as document.form, so
        // it depends on the name given to the jato:form tag above staying "form".
        out.write("\";\n    var elementName = pathPrefix + \".SelectionCheckbox\";\n    \n    // Document form.\n    var form = document.form; // must match form name above.\n\n    // Flag indicating to disable action button and menu options.\n    var disabled = true;\n\n    // Set flag if a selection has been made.\n    for (i = 0; i < form.elements.length; i++) {\n        var e = form.elements[i];\n        if (e.name != null && e.name.indexOf(elementName) != -1) {\n \t    if (e.checked == true) {\n\t\tdisabled = false;\n\t\tbreak;\n\t    }\n\t}\n    }\n\n    // Toggle action button disabled state.\n    ccSetButtonDisabled((pathPrefix + \".deleteButton\"), \"form\", disabled);\n}\n</script>\n");
        if (_jspx_meth_jato_content_0(_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        out.write("\n\n<!-- Bread Crumb component -->\n");
        if (_jspx_meth_cc_breadcrumbs_0(_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        out.write("\n\n<div class=\"ConMgn\">\n");
        if (_jspx_meth_cc_alertinline_0(_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        out.write("\n</div>\n\n<!-- Page Title --> \n");
        if (_jspx_meth_cc_pagetitle_0(_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        out.write('\n');
        // The whole script and child sequence is written again for each pass that doAfterBody
        // requests.
        final int evalDoAfterBody = _jspx_th_jato_form_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_jato_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fjato_005fform_005fname.reuse(_jspx_th_jato_form_0);
      return true;
    }
    _005fjspx_005ftagPool_005fjato_005fform_005fname.reuse(_jspx_th_jato_form_0);
    return false;
  }

  /**
   * Runs cc:text named "pathPrefix" under the form. The tag takes no body, so only doStartTag and
   * doEndTag are called and the start result is ignored.
   */
  private boolean _jspx_meth_cc_text_0(final javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, final javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    final javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  cc:text
    final com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_text_0 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _005fjspx_005ftagPool_005fcc_005ftext_005fname_005fnobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
    _jspx_th_cc_text_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_text_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_cc_text_0.setName("pathPrefix");
    _jspx_th_cc_text_0.doStartTag();
    if (_jspx_th_cc_text_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fcc_005ftext_005fname_005fnobody.reuse(_jspx_th_cc_text_0);
      return true;
    }
    _005fjspx_005ftagPool_005fcc_005ftext_005fname_005fnobody.reuse(_jspx_th_cc_text_0);
    return false;
  }

  /**
   * Runs jato:content named "resourceStrings" with the literal body "msg.wait". Whether that text
   * reaches the page is up to the tag, through its doStartTag result and its handling of any
   * buffered body.
   */
  private boolean _jspx_meth_jato_content_0(final javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, final javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    final javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  jato:content
    final com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_0 = (com.meltatra.jato.taglib.ContentTag) _005fjspx_005ftagPool_005fjato_005fcontent_005fname.get(com.meltatra.jato.taglib.ContentTag.class);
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
        // When the body is buffered, this text goes into the tag's BodyContent rather than the
        // page.
        out.write("\nmsg.wait\n");
        final int evalDoAfterBody = _jspx_th_jato_content_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_jato_content_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fjato_005fcontent_005fname.reuse(_jspx_th_jato_content_0);
      return true;
    }
    _005fjspx_005ftagPool_005fjato_005fcontent_005fname.reuse(_jspx_th_jato_content_0);
    return false;
  }

  /**
   * Runs cc:breadcrumbs named "BreadCrumb" with a bundle ID and the gray background flag, passed
   * as the string "true". It has no body.
   */
  private boolean _jspx_meth_cc_breadcrumbs_0(final javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, final javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    final javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  cc:breadcrumbs
    final com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag _jspx_th_cc_breadcrumbs_0 = (com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag) _005fjspx_005ftagPool_005fcc_005fbreadcrumbs_005fuseGrayBg_005fname_005fbundleID_005fnobody.get(com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag.class);
    _jspx_th_cc_breadcrumbs_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_breadcrumbs_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_cc_breadcrumbs_0.setName("BreadCrumb");
    _jspx_th_cc_breadcrumbs_0.setBundleID("testBundle");
    _jspx_th_cc_breadcrumbs_0.setUseGrayBg("true");
    _jspx_th_cc_breadcrumbs_0.doStartTag();
    if (_jspx_th_cc_breadcrumbs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fcc_005fbreadcrumbs_005fuseGrayBg_005fname_005fbundleID_005fnobody.reuse(_jspx_th_cc_breadcrumbs_0);
      return true;
    }
    _005fjspx_005ftagPool_005fcc_005fbreadcrumbs_005fuseGrayBg_005fname_005fbundleID_005fnobody.reuse(_jspx_th_cc_breadcrumbs_0);
    return false;
  }

  /**
   * Runs cc:alertinline named "Alert" with a bundle ID and no body. The tag decides from its own
   * state what it writes.
   */
  private boolean _jspx_meth_cc_alertinline_0(final javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, final javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    final javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  cc:alertinline
    final com.sun.web.ui.taglib.alert.CCAlertInlineTag _jspx_th_cc_alertinline_0 = (com.sun.web.ui.taglib.alert.CCAlertInlineTag) _005fjspx_005ftagPool_005fcc_005falertinline_005fname_005fbundleID_005fnobody.get(com.sun.web.ui.taglib.alert.CCAlertInlineTag.class);
    _jspx_th_cc_alertinline_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_alertinline_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_cc_alertinline_0.setName("Alert");
    _jspx_th_cc_alertinline_0.setBundleID("testBundle");
    _jspx_th_cc_alertinline_0.doStartTag();
    if (_jspx_th_cc_alertinline_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fcc_005falertinline_005fname_005fbundleID_005fnobody.reuse(_jspx_th_cc_alertinline_0);
      return true;
    }
    _005fjspx_005ftagPool_005fcc_005falertinline_005fname_005fbundleID_005fnobody.reuse(_jspx_th_cc_alertinline_0);
    return false;
  }

  /**
   * Runs cc:pagetitle with a title key, a help message key, the separator and top buttons shown
   * and the bottom buttons hidden. Its body writes the property sheet followed by the "extra"
   * content tag.
   */
  private boolean _jspx_meth_cc_pagetitle_0(final javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, final javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    final javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  cc:pagetitle
    final com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_cc_pagetitle_0 = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) _005fjspx_005ftagPool_005fcc_005fpagetitle_005fshowPageTitleSeparator_005fshowPageButtonsTop_005fshowPageButtonsBottom_005fpageTitleText_005fpageTitleHelpMessage_005fname_005fbundleID.get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
    _jspx_th_cc_pagetitle_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_pagetitle_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_cc_pagetitle_0.setName("PageTitle");
    _jspx_th_cc_pagetitle_0.setBundleID("testBundle");
    _jspx_th_cc_pagetitle_0.setPageTitleText("createCustomMBean.PageTitle");
    _jspx_th_cc_pagetitle_0.setShowPageTitleSeparator("true");
    _jspx_th_cc_pagetitle_0.setShowPageButtonsTop("true");
    _jspx_th_cc_pagetitle_0.setShowPageButtonsBottom("false");
    _jspx_th_cc_pagetitle_0.setPageTitleHelpMessage("localCreateCustomMBeanPageHelp");
    // The same skip, include or buffer handling as the header tag applies. When buffered, both
    // nested tags write into this tag's BodyContent.
    final int _jspx_eval_cc_pagetitle_0 = _jspx_th_cc_pagetitle_0.doStartTag();
    if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_pagetitle_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_cc_pagetitle_0.doInitBody();
      }
      do {
        out.write("\n\n<!-- PropertySheet -->\n");
        if (_jspx_meth_cc_propertysheet_0(_jspx_th_cc_pagetitle_0, _jspx_page_context))
          return true;
        out.write('\n');
        out.write('\n');
        if (_jspx_meth_jato_content_1(_jspx_th_cc_pagetitle_0, _jspx_page_context))
          return true;
        out.write('\n');
        final int evalDoAfterBody = _jspx_th_cc_pagetitle_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_cc_pagetitle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fcc_005fpagetitle_005fshowPageTitleSeparator_005fshowPageButtonsTop_005fshowPageButtonsBottom_005fpageTitleText_005fpageTitleHelpMessage_005fname_005fbundleID.reuse(_jspx_th_cc_pagetitle_0);
      return true;
    }
    _005fjspx_005ftagPool_005fcc_005fpagetitle_005fshowPageTitleSeparator_005fshowPageButtonsTop_005fshowPageButtonsBottom_005fpageTitleText_005fpageTitleHelpMessage_005fname_005fbundleID.reuse(_jspx_th_cc_pagetitle_0);
    return false;
  }

  /**
   * Runs cc:propertysheet under the page title, named like the view bean class, with JavaScript
   * added and jump links off. It has no body.
   */
  private boolean _jspx_meth_cc_propertysheet_0(final javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pagetitle_0, final javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    final javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  cc:propertysheet
    final com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag _jspx_th_cc_propertysheet_0 = (com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag) _005fjspx_005ftagPool_005fcc_005fpropertysheet_005fshowJumpLinks_005fname_005fbundleID_005faddJavaScript_005fnobody.get(com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag.class);
    _jspx_th_cc_propertysheet_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_propertysheet_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pagetitle_0);
    _jspx_th_cc_propertysheet_0.setName("localCreateCustomMBean");
    _jspx_th_cc_propertysheet_0.setBundleID("testBundle");
    _jspx_th_cc_propertysheet_0.setAddJavaScript("true");
    _jspx_th_cc_propertysheet_0.setShowJumpLinks("false");
    _jspx_th_cc_propertysheet_0.doStartTag();
    if (_jspx_th_cc_propertysheet_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fcc_005fpropertysheet_005fshowJumpLinks_005fname_005fbundleID_005faddJavaScript_005fnobody.reuse(_jspx_th_cc_propertysheet_0);
      return true;
    }
    _005fjspx_005ftagPool_005fcc_005fpropertysheet_005fshowJumpLinks_005fname_005fbundleID_005faddJavaScript_005fnobody.reuse(_jspx_th_cc_propertysheet_0);
    return false;
  }

  /**
   * Runs jato:content named "extra" whose body is a single newline. It shares its pool with the
   * "resourceStrings" content tag, and that handler has already gone back to the pool, so the same
   * handler object may be handed out here. That is why every attribute is set again after get.
   */
  private boolean _jspx_meth_jato_content_1(final javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pagetitle_0, final javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    final javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  jato:content
    final com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_1 = (com.meltatra.jato.taglib.ContentTag) _005fjspx_005ftagPool_005fjato_005fcontent_005fname.get(com.meltatra.jato.taglib.ContentTag.class);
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
        out.write('\n');
        final int evalDoAfterBody = _jspx_th_jato_content_1.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_jato_content_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    // Like every helper, the handler is returned to its pool on both the SKIP_PAGE path and the
    // normal path once doEndTag has run.
    if (_jspx_th_jato_content_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fjato_005fcontent_005fname.reuse(_jspx_th_jato_content_1);
      return true;
    }
    _005fjspx_005ftagPool_005fjato_005fcontent_005fname.reuse(_jspx_th_jato_content_1);
    return false;
  }
}
