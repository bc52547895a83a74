/*
 * Renders an HTML edit page by driving a fixed tree of custom tag handlers: a view-bean tag wraps
 * a header, which wraps a form holding a selection-toggle script, breadcrumbs, a conditional tab
 * block, an inline alert and a page title that in turn holds a property sheet and an extra content
 * block. Each handler is borrowed from a pool built in _jspInit, configured, run through its
 * start/body/end calls, then returned to the pool; _jspDestroy releases the pools. Every nested
 * helper returns true when a tag asks to skip the rest of the page, and each caller returns at
 * once on true, so that signal climbs back to _jspService. Buffered tag bodies temporarily swap
 * the page writer through pushBody/popBody.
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

import org.apache.jasper.runtime.ResourceInjector;
import org.apache.jasper.runtime.TagHandlerPool;

/**
 * Servlet instance shared by all requests; its per-page state is the set of tag handler pools and
 * the resource injector field, while all request state lives in locals and the page context.
 */
public final class jmsDestinationEdit_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {


	/**
	 * Returns a fixed descriptive string, independent of any request or configuration.
	 */
	public String getServletInfo()
	{
	    return "jmsDestinationEdit";
	}

    /**
     * Holds the two tag library descriptor paths this page relies on, filled once when the class
     * is loaded; capacity 2 matches the two adds below.
     */
    private static java.util.Vector _jspx_dependants = new java.util.Vector(2);
    static {
        _jspx_dependants.add("/WEB-INF/lib/jato.tld");
        _jspx_dependants.add("/WEB-INF/lib/cc.tld");
    }

    /**
     * Hands out the static Vector itself, so any change a caller makes to the list is seen by
     * every later caller.
     */
    public java.util.List getDependants() {
        return _jspx_dependants;
    }

  /**
   * One pool per distinct tag and attribute-set combination; the jato:content pool serves both
   * content tags in this page, which is possible because the first is returned before the second
   * is taken.
   */
  private TagHandlerPool _jspx_tagPool_jato_useViewBean_name_type_className;
  private TagHandlerPool _jspx_tagPool_cc_header_pageTitle_name_bundleID_baseName;
  private TagHandlerPool _jspx_tagPool_jato_form_name;
  private TagHandlerPool _jspx_tagPool_cc_text_name;
  private TagHandlerPool _jspx_tagPool_cc_breadcrumbs_name_bundleID_useGrayBg;
  private TagHandlerPool _jspx_tagPool_jato_content_name;
  private TagHandlerPool _jspx_tagPool_cc_tabs_name_bundleID;
  private TagHandlerPool _jspx_tagPool_cc_alertInline_name_bundleID;
  private TagHandlerPool _jspx_tagPool_cc_pageTitle_name_bundleID_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage;
  private TagHandlerPool _jspx_tagPool_cc_propertySheet_name_bundleID_addJavaScript;
	 /**
	  * Assigned inside _jspService on any request whose servlet config names an injector class;
	  * otherwise it keeps whatever value it already had.
	  */
	 private ResourceInjector _jspx_resourceInjector;

  /**
   * Must run before _jspService: until then every pool field is null and the first get() on a pool
   * would throw a NullPointerException.
   */
  public void _jspInit() {
    // All pools are built from the same servlet config, so pool settings such as size come from
    // that config rather than from this class.
    _jspx_tagPool_jato_useViewBean_name_type_className = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_header_pageTitle_name_bundleID_baseName = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_jato_form_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_text_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_breadcrumbs_name_bundleID_useGrayBg = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_jato_content_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_tabs_name_bundleID = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_alertInline_name_bundleID = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_pageTitle_name_bundleID_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_propertySheet_name_bundleID_addJavaScript = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases the handlers held by each pool; after this the pools should not serve another
   * request.
   */
  public void _jspDestroy() {
    _jspx_tagPool_jato_useViewBean_name_type_className.release();
    _jspx_tagPool_cc_header_pageTitle_name_bundleID_baseName.release();
    _jspx_tagPool_jato_form_name.release();
    _jspx_tagPool_cc_text_name.release();
    _jspx_tagPool_cc_breadcrumbs_name_bundleID_useGrayBg.release();
    _jspx_tagPool_jato_content_name.release();
    _jspx_tagPool_cc_tabs_name_bundleID.release();
    _jspx_tagPool_cc_alertInline_name_bundleID.release();
    _jspx_tagPool_cc_pageTitle_name_bundleID_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage.release();
    _jspx_tagPool_cc_propertySheet_name_bundleID_addJavaScript.release();
  }

  /**
   * Renders one request: sets up the page context and writer, runs the optional injector setup,
   * then drives the top-level view-bean tag, whose body pulls in every other tag through the
   * helper methods below.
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
      // The factory comes first because the finally block uses it to release the page context; if
      // it is still null there, nothing is released.
      _jspxFactory = JspFactory.getDefaultFactory();
      // Content type is set before the writer exists so the UTF-8 charset applies to everything
      // written afterwards.
      response.setContentType("text/html; charset=UTF-8");
      // Arguments: no error page URL, a session is required, an 8192-byte output buffer, and
      // auto-flush enabled, so the buffer is sent to the client whenever it fills rather than
      // raising an overflow error.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;
	// The init parameter, when present, names a ResourceInjector implementation built reflectively
	// with its no-argument constructor; a missing class, failed construction or failed cast throws
	// into the catch below and ends up in handlePageException.
	String injectorClassName = config.getInitParameter("com.sun.appserv.jsp.resource.injector");
	if (injectorClassName != null) {
	    _jspx_resourceInjector = (ResourceInjector)Class.forName(injectorClassName).newInstance();
	    _jspx_resourceInjector.setContext(application);
	}


      // Static template text emitted ahead of any tag output.
      out.write("\n\n\n\n\n\n");
      // Top-level handler, so its parent is null; every nested helper receives this handler or a
      // descendant of it as the parent tag.
      com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_useViewBean_0 = (com.meltatra.jato.taglib.UseViewBeanTag) _jspx_tagPool_jato_useViewBean_name_type_className.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
      _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
      _jspx_th_jato_useViewBean_0.setParent(null);
      _jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
      _jspx_th_jato_useViewBean_0.setClassName("jmsDestinationEdit");
      // Any result other than SKIP_BODY evaluates the body; this tag's body is never buffered
      // here, it writes straight to the page writer.
      int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
      if (_jspx_eval_jato_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        com.meltatra.jato.view.ContainerView currentContainerView = null;
        com.meltatra.jato.view.TiledView currentTiledView = null;
        com.meltatra.jato.view.TreeView currentTreeView = null;
        com.meltatra.jato.view.ViewBean viewBean = null;
        // The four view references are looked up by name across page, request, session and
        // application scopes in that order, and are null when no scope holds the name.
        currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
        currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
        currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
        viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
        do {
          out.write("\n\n");
          // A true result means some nested tag requested SKIP_PAGE; returning here skips the rest
          // of the page, while the finally block still releases the page context.
          if (_jspx_meth_cc_header_0(_jspx_th_jato_useViewBean_0, _jspx_page_context))
            return;
          out.write('\n');
          // The view references are read again after doAfterBody because the tag may have replaced
          // them in scope before the next pass.
          int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
          currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
          currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
          currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
          viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
          // Only EVAL_BODY_AGAIN repeats the body; for example, a tag returning SKIP_BODY after
          // one pass leaves the loop with the header rendered exactly once.
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // SKIP_PAGE from the end tag still returns the handler to its pool before leaving, so the
      // pool is not drained by skipped pages.
      if (_jspx_th_jato_useViewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_jato_useViewBean_name_type_className.reuse(_jspx_th_jato_useViewBean_0);
        return;
      }
      _jspx_tagPool_jato_useViewBean_name_type_className.reuse(_jspx_th_jato_useViewBean_0);
      out.write('\n');
    } catch (Throwable t) {
      // SkipPageException is the normal way a tag stops a page, so it is swallowed without
      // clearing output or reporting an error.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // Clearing drops any output still in the buffer so a partial page is not sent ahead of the
        // error handling; output already flushed by auto-flush cannot be taken back.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // The page context is null only when getPageContext itself failed, in which case the
        // throwable is not passed on from here.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every exit, including the early returns for SKIP_PAGE, so each request's page
      // context goes back to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Renders the header tag under the view-bean tag and returns true only when it or any tag nested
   * inside it asks to skip the remaining page.
   */
  private boolean _jspx_meth_cc_header_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_useViewBean_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:header
    com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_cc_header_0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _jspx_tagPool_cc_header_pageTitle_name_bundleID_baseName.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
    _jspx_th_cc_header_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_header_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_useViewBean_0);
    // The title and base name are resource-bundle lookups; bundleID links this tag to the same
    // bundle identifier used by the other cc tags below.
    _jspx_th_cc_header_0.setPageTitle("jmsDestination.PageTitleEdit");
    _jspx_th_cc_header_0.setCopyrightYear("2003");
    _jspx_th_cc_header_0.setName("HtmlHeader");
    _jspx_th_cc_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
    _jspx_th_cc_header_0.setBundleID("testBundle");
    int _jspx_eval_cc_header_0 = _jspx_th_cc_header_0.doStartTag();
    if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // EVAL_BODY_INCLUDE writes the body directly; any other non-skip result buffers it, so a
      // BodyContent is pushed, handed to the tag, and doInitBody runs once before the first pass.
      if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_header_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_cc_header_0.doInitBody();
      }
      do {
        out.write("\n\n<!-- Form -->\n");
        // The form is the only content of the header body, so every form-level tag renders inside
        // the header's possibly buffered writer.
        if (_jspx_meth_jato_form_0(_jspx_th_cc_header_0, _jspx_page_context))
          return true;
        out.write('\n');
        int evalDoAfterBody = _jspx_th_cc_header_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // popBody restores the enclosing writer; it must mirror the pushBody above or later output
      // would land in the tag's body buffer.
      if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_cc_header_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_header_pageTitle_name_bundleID_baseName.reuse(_jspx_th_cc_header_0);
      return true;
    }
    // Handlers go back to the pool only after doEndTag, since the tag may still use its state and
    // body content during the end call.
    _jspx_tagPool_cc_header_pageTitle_name_bundleID_baseName.reuse(_jspx_th_cc_header_0);
    return false;
  }

  /**
   * Renders the form and all of its children in a fixed order: script, breadcrumbs, conditional
   * tabs, inline alert and page title; any true result from a child ends the form at once and
   * propagates.
   */
  private boolean _jspx_meth_jato_form_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_header_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  jato:form
    com.meltatra.jato.taglib.html.FormTag _jspx_th_jato_form_0 = (com.meltatra.jato.taglib.html.FormTag) _jspx_tagPool_jato_form_name.get(com.meltatra.jato.taglib.html.FormTag.class);
    _jspx_th_jato_form_0.setPageContext(_jspx_page_context);
    _jspx_th_jato_form_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_header_0);
    // The name "form" must match the literal form name the script below uses both as document.form
    // and as the ccSetButtonDisabled argument, otherwise the toggle cannot find its form.
    _jspx_th_jato_form_0.setName("form");
    int _jspx_eval_jato_form_0 = _jspx_th_jato_form_0.doStartTag();
    // Only SKIP_BODY is tested; any other start result evaluates the body straight into the
    // current writer, with no buffering branch for this tag.
    if (_jspx_eval_jato_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        // Opens a script whose pathPrefix string literal is left unterminated; the static text
        // tag's output is inserted between the quotes and the next write closes them, so that tag
        // must emit plain text with no quote or line break.
        out.write("\n<script type=\"text/javascript\">\n// This function will toggle the disabled state of action buttons\n// depending on single or multiple selections.\nfunction toggleDisabledState() {\n    // Action button and menu names.\n\n    var pathPrefix = \"");
        if (_jspx_meth_cc_text_0(_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        // The script enables the delete button once any element whose name contains the prefix
        // plus ".SelectionCheckbox" is checked; for example, with one such checkbox ticked the
        // loop breaks with disabled false and the button is enabled.
        out.write("\";\n    var elementName = pathPrefix + \".SelectionCheckbox\";\n    \n    // Document form.\n    var form = document.form; // must match form name above.\n\n    // Flag indicating to disable action button and menu options.\n    var disabled = true;\n\n    // Set flag if a selection has been made.\n    for (i = 0; i < form.elements.length; i++) {\n        var e = form.elements[i];\n        if (e.name != null && e.name.indexOf(elementName) != -1) {\n \t    if (e.checked == true) {\n\t\tdisabled = false;\n\t\tbreak;\n\t    }\n\t}\n    }\n\n    // Toggle action button disabled state.\n    ccSetButtonDisabled((pathPrefix + \".deleteButton\"), \"form\", disabled);\n}\n</script>\n\n<!-- Bread Crumb component -->\n");
        if (_jspx_meth_cc_breadcrumbs_0(_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        out.write("\n\n");
        // Tabs appear only if the named content tag lets its body run.
        if (_jspx_meth_jato_content_0(_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        // The inline alert sits inside its own margin div, so the div markup is written around
        // that call.
        out.write("\n\n<div class=\"ConMgn\">\n");
        if (_jspx_meth_cc_alertInline_0(_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        out.write("\n</div>\n\n<!-- Page Title --> \n");
        // The page title is last in the form body and carries the property sheet and the extra
        // content block as its own body.
        if (_jspx_meth_cc_pageTitle_0(_jspx_th_jato_form_0, _jspx_page_context))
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
   * Emits the static text named pathPrefix into the script; the tag has no body, so its start
   * result is ignored and only the end result decides whether the page stops.
   */
  private boolean _jspx_meth_cc_text_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    // The writer is fetched but not kept, since this tag writes nothing of its own from this
    // method.
    _jspx_page_context.getOut();
    //  cc:text
    com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_text_0 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_text_name.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
    _jspx_th_cc_text_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_text_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    // Every attribute is set on each use because a pooled handler may still carry values from an
    // earlier request.
    _jspx_th_cc_text_0.setName("pathPrefix");
    _jspx_th_cc_text_0.doStartTag();
    if (_jspx_th_cc_text_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_text_name.reuse(_jspx_th_cc_text_0);
      return true;
    }
    _jspx_tagPool_cc_text_name.reuse(_jspx_th_cc_text_0);
    return false;
  }

  /**
   * Renders the breadcrumb trail with a gray background flag; a bodiless tag, so only its end
   * result is checked.
   */
  private boolean _jspx_meth_cc_breadcrumbs_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  cc:breadcrumbs
    com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag _jspx_th_cc_breadcrumbs_0 = (com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag) _jspx_tagPool_cc_breadcrumbs_name_bundleID_useGrayBg.get(com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag.class);
    _jspx_th_cc_breadcrumbs_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_breadcrumbs_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_cc_breadcrumbs_0.setName("BreadCrumb");
    _jspx_th_cc_breadcrumbs_0.setBundleID("testBundle");
    _jspx_th_cc_breadcrumbs_0.setUseGrayBg("true");
    _jspx_th_cc_breadcrumbs_0.doStartTag();
    if (_jspx_th_cc_breadcrumbs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_breadcrumbs_name_bundleID_useGrayBg.reuse(_jspx_th_cc_breadcrumbs_0);
      return true;
    }
    _jspx_tagPool_cc_breadcrumbs_name_bundleID_useGrayBg.reuse(_jspx_th_cc_breadcrumbs_0);
    return false;
  }

  /**
   * Wraps the tabs in a named content region; when its start tag returns SKIP_BODY the tab bar is
   * not rendered at all, and the end tag still runs.
   */
  private boolean _jspx_meth_jato_content_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  jato:content
    com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_0 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
    _jspx_th_jato_content_0.setPageContext(_jspx_page_context);
    _jspx_th_jato_content_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_jato_content_0.setName("targetSupported");
    int _jspx_eval_jato_content_0 = _jspx_th_jato_content_0.doStartTag();
    if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // Same buffering rule as the header: any non-skip result other than EVAL_BODY_INCLUDE routes
      // the body into a pushed BodyContent the tag can inspect before it is emitted.
      if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_jato_content_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_jato_content_0.doInitBody();
      }
      do {
        out.write("\n    ");
        // The tab handler's parent is this content tag, not the form, so its lookups of enclosing
        // tags start here.
        if (_jspx_meth_cc_tabs_0(_jspx_th_jato_content_0, _jspx_page_context))
          return true;
        out.write('\n');
        int evalDoAfterBody = _jspx_th_jato_content_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Restores the writer used before this tag's body was buffered.
      if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_jato_content_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
      return true;
    }
    // Returning this handler now lets the second content tag later in the page take the same
    // instance from the shared pool.
    _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
    return false;
  }

  /**
   * Renders the named tab set from the shared bundle; no body, so only its end result matters.
   */
  private boolean _jspx_meth_cc_tabs_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_content_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  cc:tabs
    com.sun.web.ui.taglib.tabs.CCTabsTag _jspx_th_cc_tabs_0 = (com.sun.web.ui.taglib.tabs.CCTabsTag) _jspx_tagPool_cc_tabs_name_bundleID.get(com.sun.web.ui.taglib.tabs.CCTabsTag.class);
    _jspx_th_cc_tabs_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_tabs_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_content_0);
    _jspx_th_cc_tabs_0.setName("jmsDestinationEditTabs");
    _jspx_th_cc_tabs_0.setBundleID("testBundle");
    _jspx_th_cc_tabs_0.doStartTag();
    if (_jspx_th_cc_tabs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_tabs_name_bundleID.reuse(_jspx_th_cc_tabs_0);
      return true;
    }
    _jspx_tagPool_cc_tabs_name_bundleID.reuse(_jspx_th_cc_tabs_0);
    return false;
  }

  /**
   * Renders the inline alert placeholder named Alert; bodiless, with only the end result checked.
   */
  private boolean _jspx_meth_cc_alertInline_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  cc:alertinline
    com.sun.web.ui.taglib.alert.CCAlertInlineTag _jspx_th_cc_alertInline_0 = (com.sun.web.ui.taglib.alert.CCAlertInlineTag) _jspx_tagPool_cc_alertInline_name_bundleID.get(com.sun.web.ui.taglib.alert.CCAlertInlineTag.class);
    _jspx_th_cc_alertInline_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_alertInline_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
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
   * Renders the page title with its help message, a separator, buttons at the top only, and a body
   * holding the property sheet followed by the extra content region.
   */
  private boolean _jspx_meth_cc_pageTitle_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:pagetitle
    com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_cc_pageTitle_0 = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) _jspx_tagPool_cc_pageTitle_name_bundleID_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage.get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
    _jspx_th_cc_pageTitle_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_pageTitle_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_cc_pageTitle_0.setName("PageTitle");
    _jspx_th_cc_pageTitle_0.setBundleID("testBundle");
    _jspx_th_cc_pageTitle_0.setPageTitleText("jmsDestination.PageTitleEdit");
    _jspx_th_cc_pageTitle_0.setShowPageTitleSeparator("true");
    _jspx_th_cc_pageTitle_0.setShowPageButtonsTop("true");
    _jspx_th_cc_pageTitle_0.setShowPageButtonsBottom("false");
    _jspx_th_cc_pageTitle_0.setPageTitleHelpMessage("jmsDestinationEditPageHelp");
    int _jspx_eval_cc_pageTitle_0 = _jspx_th_cc_pageTitle_0.doStartTag();
    // Any non-skip, non-include result buffers the body, so the property sheet and extra content
    // are captured in the title tag's BodyContent before output.
    if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_pageTitle_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_cc_pageTitle_0.doInitBody();
      }
      do {
        out.write("\n\n<!-- PropertySheet -->\n");
        // The property sheet is rendered before the extra block; both are children of the title
        // tag, so their parent is the title handler.
        if (_jspx_meth_cc_propertySheet_0(_jspx_th_cc_pageTitle_0, _jspx_page_context))
          return true;
        out.write("\n\n");
        if (_jspx_meth_jato_content_1(_jspx_th_cc_pageTitle_0, _jspx_page_context))
          return true;
        out.write('\n');
        int evalDoAfterBody = _jspx_th_cc_pageTitle_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Restores the outer writer once the title body is done, mirroring the pushBody above.
      if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_cc_pageTitle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_pageTitle_name_bundleID_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage.reuse(_jspx_th_cc_pageTitle_0);
      return true;
    }
    _jspx_tagPool_cc_pageTitle_name_bundleID_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage.reuse(_jspx_th_cc_pageTitle_0);
    return false;
  }

  /**
   * Renders the named property sheet and asks it to add its script support; bodiless, so only
   * doEndTag decides whether to stop the page.
   */
  private boolean _jspx_meth_cc_propertySheet_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pageTitle_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  cc:propertysheet
    com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag _jspx_th_cc_propertySheet_0 = (com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag) _jspx_tagPool_cc_propertySheet_name_bundleID_addJavaScript.get(com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag.class);
    _jspx_th_cc_propertySheet_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_propertySheet_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pageTitle_0);
    _jspx_th_cc_propertySheet_0.setName("jmsDestinationEdit");
    _jspx_th_cc_propertySheet_0.setBundleID("testBundle");
    _jspx_th_cc_propertySheet_0.setAddJavaScript("true");
    _jspx_th_cc_propertySheet_0.doStartTag();
    if (_jspx_th_cc_propertySheet_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_propertySheet_name_bundleID_addJavaScript.reuse(_jspx_th_cc_propertySheet_0);
      return true;
    }
    _jspx_tagPool_cc_propertySheet_name_bundleID_addJavaScript.reuse(_jspx_th_cc_propertySheet_0);
    return false;
  }

  /**
   * Renders the content region named extra, whose body is a single newline; it uses the same pool
   * as the earlier content tag and may receive that same handler instance, which is why its name
   * is set again.
   */
  private boolean _jspx_meth_jato_content_1(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pageTitle_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  jato:content
    com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_1 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
    _jspx_th_jato_content_1.setPageContext(_jspx_page_context);
    _jspx_th_jato_content_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pageTitle_0);
    _jspx_th_jato_content_1.setName("extra");
    int _jspx_eval_jato_content_1 = _jspx_th_jato_content_1.doStartTag();
    if (_jspx_eval_jato_content_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // When buffered, the newline goes into the pushed BodyContent and reaches the page only if
      // the tag writes that content out.
      if (_jspx_eval_jato_content_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_jato_content_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_jato_content_1.doInitBody();
      }
      do {
        out.write('\n');
        int evalDoAfterBody = _jspx_th_jato_content_1.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Pops the body so the title tag's writer is current again before control returns to the
      // title loop.
      if (_jspx_eval_jato_content_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_jato_content_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_1);
      return true;
    }
    _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_1);
    return false;
  }
}
