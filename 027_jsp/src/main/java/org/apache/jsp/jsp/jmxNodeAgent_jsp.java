/*
 * Serves one HTML page by running a fixed tree of custom tags in order: a view-bean tag wraps an
 * HTML header tag, the header wraps a form, and the form holds two content blocks, breadcrumbs, an
 * inline alert, tabs and a page title, with a property sheet inside the title. Each tag has its
 * own private method, which takes a handler from a pool, sets its page context, parent and
 * attributes, runs start, body and end, and returns it to the pool. The pools are created in
 * _jspInit and released in _jspDestroy, so _jspService works only between those two calls. A true
 * result from any tag method means an end tag returned SKIP_PAGE; it passes up through every
 * enclosing method, and _jspService returns without writing the rest.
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
import javax.servlet.jsp.tagext.BodyTag;

public final class jmxNodeAgent_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

   /**
    * Paths of the two tag library descriptors this page uses, handed to the container through
    * getDependants so it can see which files the page depends on.
    */
   private static java.util.Vector _jspx_dependants;

    /**
     * Each pool keeps reusable handlers for one tag used with one attribute set. All nine stay
     * null until _jspInit fills them, so each is dereferenced only after that call.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_useViewBean_type_name_className;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_html_header_pageTitle_name_copyrightYear_bundleID_baseName;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_html_form_name;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_content_name;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_breadcrumbs_name_bundleID_useGrayBg;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_alertInline_name_bundleID;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_tabs_name_bundleID;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_pageTitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_propertySheet_name_bundleID_addJavaScript;

    static {
	// The capacity of 2 matches the two paths added below.
	_jspx_dependants = new java.util.Vector(2);
        _jspx_dependants.add("/WEB-INF/lib/jato.tld");
        _jspx_dependants.add("/WEB-INF/lib/cc.tld");
    }

    /**
     * Class objects for the tag handlers. Each one is null until the first get call for its pool
     * loads it through loadClass, and later requests reuse the cached value.
     */
    static private java.lang.Class _jspx_class$com$iplanet$jato$taglib$UseViewBeanTag;
    static private java.lang.Class _jspx_class$com$sun$web$ui$taglib$header$CCHtmlHeaderTag;
    static private java.lang.Class _jspx_class$com$iplanet$jato$taglib$html$FormTag;
    static private java.lang.Class _jspx_class$com$iplanet$jato$taglib$ContentTag;
    static private java.lang.Class _jspx_class$com$sun$web$ui$taglib$breadcrumb$CCBreadCrumbsTag;
    static private java.lang.Class _jspx_class$com$sun$web$ui$taglib$alert$CCAlertInlineTag;
    static private java.lang.Class _jspx_class$com$sun$web$ui$taglib$tabs$CCTabsTag;
    static private java.lang.Class _jspx_class$com$sun$web$ui$taglib$pagetitle$CCPageTitleTag;
    static private java.lang.Class _jspx_class$com$sun$web$ui$taglib$propertysheet$CCPropertySheetTag;

    /**
     * Wraps the checked ClassNotFoundException in NoClassDefFoundError, an unchecked Error, so the
     * inline lookups in the tag methods need no checked handling. A missing handler class then
     * fails the request at the first get call for that tag.
     */
    static private java.lang.Class loadClass(java.lang.String className) {
	try {
	    return java.lang.Class.forName(className);
	} catch (java.lang.ClassNotFoundException e) {
	    throw new java.lang.NoClassDefFoundError(e.getMessage());
	}
    }

    /**
     * Returns a fixed description string. It does not depend on any request.
     */
    public java.lang.String getServletInfo() {
        return "jmxNodeAgent";
    }

    /**
     * Returns the static list itself, so changes a caller makes to it affect every instance.
     */
    public java.util.List getDependants() {
        return _jspx_dependants;
    }

    /**
     * Called once before any request is served. Every pool is built from the same servlet config,
     * and every tag method reads its pool without a null check.
     */
    public void _jspInit() {
        _jspx_tagPool_jato_useViewBean_type_name_className= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_html_header_pageTitle_name_copyrightYear_bundleID_baseName= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_jato_html_form_name= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_jato_content_name= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_breadcrumbs_name_bundleID_useGrayBg= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_alertInline_name_bundleID= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_tabs_name_bundleID= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_pageTitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_propertySheet_name_bundleID_addJavaScript= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases every pool built in _jspInit, in the same order. No request may use a pool after
     * this call.
     */
    public void _jspDestroy() {
        _jspx_tagPool_jato_useViewBean_type_name_className.release();
        _jspx_tagPool_cc_html_header_pageTitle_name_copyrightYear_bundleID_baseName.release();
        _jspx_tagPool_jato_html_form_name.release();
        _jspx_tagPool_jato_content_name.release();
        _jspx_tagPool_cc_breadcrumbs_name_bundleID_useGrayBg.release();
        _jspx_tagPool_cc_alertInline_name_bundleID.release();
        _jspx_tagPool_cc_tabs_name_bundleID.release();
        _jspx_tagPool_cc_pageTitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.release();
        _jspx_tagPool_cc_propertySheet_name_bundleID_addJavaScript.release();
    }

    /**
     * Sets up the page context and writer, runs the view-bean tag and everything nested in it, and
     * always releases the page context in finally, including on early returns and exceptions.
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
	    _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
	    // The content type is set before getPageContext obtains the writer, so the UTF-8 charset
	    // applies to all page output.
	    response.setContentType("text/html; charset=UTF-8");
	    // Arguments: no error page URL, a session is required, an 8192-byte output buffer, and
	    // autoflush enabled.
	    pageContext = _jspxFactory.getPageContext(this, request, response,
	    			null, true, 8192, true);
	    _jspx_page_context = pageContext;
	    application = pageContext.getServletContext();
	    config = pageContext.getServletConfig();
	    session = pageContext.getSession();
	    out = pageContext.getOut();
	    // Keeps the page-level writer so the catch block can get it back no matter which body
	    // buffer was current when the failure happened.
	    _jspx_out = out;

      out.write("\n\n\n\n\n\n");
      // Takes a handler from the pool. On the first request the ternary loads the class and caches
      // it in the static field, and later requests skip the lookup.
      com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_useViewBean_0 = (com.meltatra.jato.taglib.UseViewBeanTag) _jspx_tagPool_jato_useViewBean_type_name_className.get(_jspx_class$com$iplanet$jato$taglib$UseViewBeanTag == null ? (_jspx_class$com$iplanet$jato$taglib$UseViewBeanTag = loadClass("com.meltatra.jato.taglib.UseViewBeanTag")) : _jspx_class$com$iplanet$jato$taglib$UseViewBeanTag);
      _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
      // Parent is null because this is the outermost tag on the page.
      _jspx_th_jato_useViewBean_0.setParent(null);
      _jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
      _jspx_th_jato_useViewBean_0.setClassName("jmxNodeAgent");
      // The tag may publish view objects as page attributes during doStartTag, and the lookups
      // below depend on that.
      int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
      // The body runs unless the tag returns SKIP_BODY. No pushBody happens at this level, so the
      // body writes straight to the page writer.
      if (_jspx_eval_jato_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        com.meltatra.jato.view.ContainerView currentContainerView = null;
        com.meltatra.jato.view.TiledView currentTiledView = null;
        com.meltatra.jato.view.TreeView currentTreeView = null;
        com.meltatra.jato.view.ViewBean viewBean = null;
        // findAttribute searches the page, request, session and application scopes in that order
        // and yields null when none has the name. These locals mirror whatever view objects the
        // tag published.
        currentContainerView = (com.meltatra.jato.view.ContainerView)_jspx_page_context.findAttribute("currentContainerView");
        currentTiledView = (com.meltatra.jato.view.TiledView)_jspx_page_context.findAttribute("currentTiledView");
        currentTreeView = (com.meltatra.jato.view.TreeView)_jspx_page_context.findAttribute("currentTreeView");
        viewBean = (com.meltatra.jato.view.ViewBean)_jspx_page_context.findAttribute("viewBean");
        // Runs the body once, then repeats it while doAfterBody asks for EVAL_BODY_AGAIN.
        do {
	out.write("\n\n");
	// A true result means a nested end tag asked to skip the page. The return leaves from inside
	// the try, so finally still releases the page context, but this handler is not handed back to
	// its pool.
	if (_jspx_meth_cc_html_header_0(_jspx_th_jato_useViewBean_0, _jspx_page_context))
        	{
        	    return;
        	}

	out.write('\n');
        int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();

        // The same lookups are repeated after doAfterBody, which may have replaced the view
        // objects before the next pass or before the end tag.
        currentContainerView = (com.meltatra.jato.view.ContainerView)_jspx_page_context.findAttribute("currentContainerView");
        currentTiledView = (com.meltatra.jato.view.TiledView)_jspx_page_context.findAttribute("currentTiledView");
        currentTreeView = (com.meltatra.jato.view.TreeView)_jspx_page_context.findAttribute("currentTreeView");
        viewBean = (com.meltatra.jato.view.ViewBean)_jspx_page_context.findAttribute("viewBean");

        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    // On SKIP_PAGE the method returns before reuse, so the handler is handed back to the pool only
    // after a normal end.
    if (_jspx_th_jato_useViewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return;

    _jspx_tagPool_jato_useViewBean_type_name_className.reuse(_jspx_th_jato_useViewBean_0);
    out.write('\n');
	} catch (java.lang.Throwable t) {
	    // SkipPageException is a normal signal to stop, so it is dropped without handling. For any
	    // other Throwable the page-level writer is restored, buffered output is discarded when a
	    // buffer exists, and the error goes to handlePageException.
	    if (!(t instanceof SkipPageException)){
		out = _jspx_out;
		if (out != null && out.getBufferSize() != 0)
		    out.clearBuffer();
		if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
	    }
	} finally {
	    // The null check covers a failure in getDefaultFactory, before any page context exists.
	    if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
	}
    }

  /**
   * Renders the header tag and its nested form. It returns true when any end tag inside returned
   * SKIP_PAGE and false after a normal end. Its parent is the view-bean handler passed in by
   * _jspService.
   */
  private boolean _jspx_meth_cc_html_header_0(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext _jspx_page_context_param)
	throws Throwable {
    PageContext _jspx_page_context = _jspx_page_context_param;
    JspWriter out = _jspx_page_context.getOut();
    com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_cc_html_header_0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _jspx_tagPool_cc_html_header_pageTitle_name_copyrightYear_bundleID_baseName.get(_jspx_class$com$sun$web$ui$taglib$header$CCHtmlHeaderTag == null ? (_jspx_class$com$sun$web$ui$taglib$header$CCHtmlHeaderTag = loadClass("com.sun.web.ui.taglib.header.CCHtmlHeaderTag")) : _jspx_class$com$sun$web$ui$taglib$header$CCHtmlHeaderTag);
    _jspx_th_cc_html_header_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_html_header_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
    // These attribute values are passed to the handler as literal strings. The page title string
    // is the same one given to the page title tag later on.
    _jspx_th_cc_html_header_0.setPageTitle("jmxConnector.PageTitleEdit");
    _jspx_th_cc_html_header_0.setCopyrightYear("2003");
    _jspx_th_cc_html_header_0.setName("HtmlHeader");
    _jspx_th_cc_html_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
    _jspx_th_cc_html_header_0.setBundleID("testBundle");
    int _jspx_eval_cc_html_header_0 = _jspx_th_cc_html_header_0.doStartTag();
    if (_jspx_eval_cc_html_header_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // For any start result other than SKIP_BODY or EVAL_BODY_INCLUDE, the body is captured:
      // pushBody makes a BodyContent the current writer and hands it to the tag, and doInitBody
      // runs before the first pass.
      if (_jspx_eval_cc_html_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_html_header_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_cc_html_header_0.doInitBody();
      }
      do {
        out.write("\n\n<!-- Form -->\n");
        // The form method reads the writer from the page context, so after a pushBody its output
        // goes into this tag's body buffer and not straight to the page.
        if (_jspx_meth_jato_html_form_0(_jspx_th_cc_html_header_0, _jspx_page_context))
          return true;
        out.write('\n');
        int evalDoAfterBody = _jspx_th_cc_html_header_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Restores the enclosing writer. This runs only on the same condition as the pushBody above,
      // so the two stay balanced.
      if (_jspx_eval_cc_html_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    // The handler goes back to its pool only when the page continues. On SKIP_PAGE it is left out
    // and true goes up to the caller.
    if (_jspx_th_cc_html_header_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_cc_html_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_html_header_0);
    return false;
  }

  /**
   * Renders the form and its six children in a fixed order. Reordering the calls reorders the
   * HTML. A true from any child stops at once, so the children after it are not rendered.
   */
  private boolean _jspx_meth_jato_html_form_0(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext _jspx_page_context_param)
	throws Throwable {
    PageContext _jspx_page_context = _jspx_page_context_param;
    JspWriter out = _jspx_page_context.getOut();
    com.meltatra.jato.taglib.html.FormTag _jspx_th_jato_html_form_0 = (com.meltatra.jato.taglib.html.FormTag) _jspx_tagPool_jato_html_form_name.get(_jspx_class$com$iplanet$jato$taglib$html$FormTag == null ? (_jspx_class$com$iplanet$jato$taglib$html$FormTag = loadClass("com.meltatra.jato.taglib.html.FormTag")) : _jspx_class$com$iplanet$jato$taglib$html$FormTag);
    _jspx_th_jato_html_form_0.setPageContext(_jspx_page_context);
    _jspx_th_jato_html_form_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
    _jspx_th_jato_html_form_0.setName("Form");
    // There is no pushBody branch here, so the form's body is written into whatever writer is
    // current, which is the header's buffer when the header captured its body.
    int _jspx_eval_jato_html_form_0 = _jspx_th_jato_html_form_0.doStartTag();
    if (_jspx_eval_jato_html_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write('\n');
        if (_jspx_meth_jato_content_0(_jspx_th_jato_html_form_0, _jspx_page_context))
          return true;
        out.write("\n\n");
        if (_jspx_meth_jato_content_1(_jspx_th_jato_html_form_0, _jspx_page_context))
          return true;
        out.write("\n\n<!-- Bread Crumb component -->\n");
        if (_jspx_meth_cc_breadcrumbs_0(_jspx_th_jato_html_form_0, _jspx_page_context))
          return true;
        // The literal markup between child calls opens a div around the alert, and the next write
        // closes it. If the alert method returns true, the closing tag is never written.
        out.write("\n\n<div class=\"ConMgn\">\n");
        if (_jspx_meth_cc_alertInline_0(_jspx_th_jato_html_form_0, _jspx_page_context))
          return true;
        out.write("\n</div>\n\n<!-- Navigation Tabs -->\n");
        if (_jspx_meth_cc_tabs_0(_jspx_th_jato_html_form_0, _jspx_page_context))
          return true;
        out.write("\n\n<!-- Page Title --> \n");
        if (_jspx_meth_cc_pageTitle_0(_jspx_th_jato_html_form_0, _jspx_page_context))
          return true;
        out.write('\n');
        int evalDoAfterBody = _jspx_th_jato_html_form_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_jato_html_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_jato_html_form_name.reuse(_jspx_th_jato_html_form_0);
    return false;
  }

  /**
   * Content block named "extra". Its body is only a newline, so all of its visible output comes
   * from the handler itself.
   */
  private boolean _jspx_meth_jato_content_0(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext _jspx_page_context_param)
	throws Throwable {
    PageContext _jspx_page_context = _jspx_page_context_param;
    JspWriter out = _jspx_page_context.getOut();
    com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_0 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name.get(_jspx_class$com$iplanet$jato$taglib$ContentTag == null ? (_jspx_class$com$iplanet$jato$taglib$ContentTag = loadClass("com.meltatra.jato.taglib.ContentTag")) : _jspx_class$com$iplanet$jato$taglib$ContentTag);
    _jspx_th_jato_content_0.setPageContext(_jspx_page_context);
    _jspx_th_jato_content_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
    _jspx_th_jato_content_0.setName("extra");
    int _jspx_eval_jato_content_0 = _jspx_th_jato_content_0.doStartTag();
    // Same capture pattern as the header: the body is buffered unless the start result is
    // EVAL_BODY_INCLUDE, and popBody mirrors pushBody.
    if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_jato_content_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_jato_content_0.doInitBody();
      }
      do {
        out.write('\n');
        int evalDoAfterBody = _jspx_th_jato_content_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_jato_content_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
    return false;
  }

  /**
   * Second content block. It draws from the same pool as the first, and the first handler has
   * already been handed back, so the same instance may be handed out again. Because of that, every
   * attribute is set again here.
   */
  private boolean _jspx_meth_jato_content_1(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext _jspx_page_context_param)
	throws Throwable {
    PageContext _jspx_page_context = _jspx_page_context_param;
    JspWriter out = _jspx_page_context.getOut();
    com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_1 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name.get(_jspx_class$com$iplanet$jato$taglib$ContentTag == null ? (_jspx_class$com$iplanet$jato$taglib$ContentTag = loadClass("com.meltatra.jato.taglib.ContentTag")) : _jspx_class$com$iplanet$jato$taglib$ContentTag);
    _jspx_th_jato_content_1.setPageContext(_jspx_page_context);
    _jspx_th_jato_content_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
    _jspx_th_jato_content_1.setName("resourceStrings");
    int _jspx_eval_jato_content_1 = _jspx_th_jato_content_1.doStartTag();
    if (_jspx_eval_jato_content_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_jato_content_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_jato_content_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_jato_content_1.doInitBody();
      }
      do {
        // The body is three fixed lines of text. When buffered, it reaches the handler as its
        // BodyContent, and the handler decides what is emitted.
        out.write("\nssl.mustEnable\nssl.enableCipher\nssl.certRequired\n");
        int evalDoAfterBody = _jspx_th_jato_content_1.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_jato_content_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_jato_content_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_1);
    return false;
  }

  /**
   * Breadcrumbs tag with no body. The doStartTag result is stored but not checked, and doEndTag
   * always follows. The "true" flag is passed as a string and converted by the handler.
   */
  private boolean _jspx_meth_cc_breadcrumbs_0(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext _jspx_page_context_param)
	throws Throwable {
    PageContext _jspx_page_context = _jspx_page_context_param;
    JspWriter out = _jspx_page_context.getOut();
    com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag _jspx_th_cc_breadcrumbs_0 = (com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag) _jspx_tagPool_cc_breadcrumbs_name_bundleID_useGrayBg.get(_jspx_class$com$sun$web$ui$taglib$breadcrumb$CCBreadCrumbsTag == null ? (_jspx_class$com$sun$web$ui$taglib$breadcrumb$CCBreadCrumbsTag = loadClass("com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag")) : _jspx_class$com$sun$web$ui$taglib$breadcrumb$CCBreadCrumbsTag);
    _jspx_th_cc_breadcrumbs_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_breadcrumbs_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
    _jspx_th_cc_breadcrumbs_0.setName("BreadCrumb");
    _jspx_th_cc_breadcrumbs_0.setBundleID("testBundle");
    _jspx_th_cc_breadcrumbs_0.setUseGrayBg("true");
    int _jspx_eval_cc_breadcrumbs_0 = _jspx_th_cc_breadcrumbs_0.doStartTag();
    // SKIP_PAGE from this end tag stops the form before the alert, tabs and page title are
    // rendered.
    if (_jspx_th_cc_breadcrumbs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_cc_breadcrumbs_name_bundleID_useGrayBg.reuse(_jspx_th_cc_breadcrumbs_0);
    return false;
  }

  /**
   * Inline alert tag with no body, run with the same start-then-end sequence as the breadcrumbs.
   * Its output falls inside the div opened by the form.
   */
  private boolean _jspx_meth_cc_alertInline_0(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext _jspx_page_context_param)
	throws Throwable {
    PageContext _jspx_page_context = _jspx_page_context_param;
    JspWriter out = _jspx_page_context.getOut();
    com.sun.web.ui.taglib.alert.CCAlertInlineTag _jspx_th_cc_alertInline_0 = (com.sun.web.ui.taglib.alert.CCAlertInlineTag) _jspx_tagPool_cc_alertInline_name_bundleID.get(_jspx_class$com$sun$web$ui$taglib$alert$CCAlertInlineTag == null ? (_jspx_class$com$sun$web$ui$taglib$alert$CCAlertInlineTag = loadClass("com.sun.web.ui.taglib.alert.CCAlertInlineTag")) : _jspx_class$com$sun$web$ui$taglib$alert$CCAlertInlineTag);
    _jspx_th_cc_alertInline_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_alertInline_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
    _jspx_th_cc_alertInline_0.setName("Alert");
    _jspx_th_cc_alertInline_0.setBundleID("testBundle");
    int _jspx_eval_cc_alertInline_0 = _jspx_th_cc_alertInline_0.doStartTag();
    if (_jspx_th_cc_alertInline_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_cc_alertInline_name_bundleID.reuse(_jspx_th_cc_alertInline_0);
    return false;
  }

  /**
   * Navigation tabs tag with no body, run with the same start-then-end sequence as the
   * breadcrumbs.
   */
  private boolean _jspx_meth_cc_tabs_0(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext _jspx_page_context_param)
	throws Throwable {
    PageContext _jspx_page_context = _jspx_page_context_param;
    JspWriter out = _jspx_page_context.getOut();
    com.sun.web.ui.taglib.tabs.CCTabsTag _jspx_th_cc_tabs_0 = (com.sun.web.ui.taglib.tabs.CCTabsTag) _jspx_tagPool_cc_tabs_name_bundleID.get(_jspx_class$com$sun$web$ui$taglib$tabs$CCTabsTag == null ? (_jspx_class$com$sun$web$ui$taglib$tabs$CCTabsTag = loadClass("com.sun.web.ui.taglib.tabs.CCTabsTag")) : _jspx_class$com$sun$web$ui$taglib$tabs$CCTabsTag);
    _jspx_th_cc_tabs_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_tabs_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
    _jspx_th_cc_tabs_0.setName("NodeAgentTabs");
    _jspx_th_cc_tabs_0.setBundleID("testBundle");
    int _jspx_eval_cc_tabs_0 = _jspx_th_cc_tabs_0.doStartTag();
    if (_jspx_th_cc_tabs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_cc_tabs_name_bundleID.reuse(_jspx_th_cc_tabs_0);
    return false;
  }

  /**
   * Page title tag. Its body holds the property sheet, so when the body is buffered the sheet's
   * output is collected by this tag and not written directly. Its boolean flags are passed as
   * strings.
   */
  private boolean _jspx_meth_cc_pageTitle_0(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext _jspx_page_context_param)
	throws Throwable {
    PageContext _jspx_page_context = _jspx_page_context_param;
    JspWriter out = _jspx_page_context.getOut();
    com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_cc_pageTitle_0 = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) _jspx_tagPool_cc_pageTitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.get(_jspx_class$com$sun$web$ui$taglib$pagetitle$CCPageTitleTag == null ? (_jspx_class$com$sun$web$ui$taglib$pagetitle$CCPageTitleTag = loadClass("com.sun.web.ui.taglib.pagetitle.CCPageTitleTag")) : _jspx_class$com$sun$web$ui$taglib$pagetitle$CCPageTitleTag);
    _jspx_th_cc_pageTitle_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_pageTitle_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
    _jspx_th_cc_pageTitle_0.setName("PageTitle");
    _jspx_th_cc_pageTitle_0.setBundleID("testBundle");
    _jspx_th_cc_pageTitle_0.setPageTitleText("jmxConnector.PageTitleEdit");
    _jspx_th_cc_pageTitle_0.setShowPageTitleSeparator("true");
    _jspx_th_cc_pageTitle_0.setShowPageButtonsTop("true");
    _jspx_th_cc_pageTitle_0.setShowPageButtonsBottom("true");
    // The help message value is passed as given. Any lookup of it is done by the handler, not
    // here.
    _jspx_th_cc_pageTitle_0.setPageTitleHelpMessage("jmxNodeAgentPageHelp");
    int _jspx_eval_cc_pageTitle_0 = _jspx_th_cc_pageTitle_0.doStartTag();
    if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_pageTitle_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_cc_pageTitle_0.doInitBody();
      }
      do {
        out.write("\n\n<!-- PropertySheet -->\n");
        // A true result skips popBody and the reuse below and goes straight up through the form
        // and header methods to _jspService.
        if (_jspx_meth_cc_propertySheet_0(_jspx_th_cc_pageTitle_0, _jspx_page_context))
          return true;
        out.write('\n');
        out.write('\n');
        int evalDoAfterBody = _jspx_th_cc_pageTitle_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Balances the pushBody above under the same condition, putting the form's writer back
      // before the end tag runs.
      if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_cc_pageTitle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_cc_pageTitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_cc_pageTitle_0);
    return false;
  }

  /**
   * Property sheet tag, the deepest tag in the page. It has no body, and its start result is not
   * checked before doEndTag. Its name matches the class name given to the view-bean tag.
   */
  private boolean _jspx_meth_cc_propertySheet_0(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext _jspx_page_context_param)
	throws Throwable {
    PageContext _jspx_page_context = _jspx_page_context_param;
    JspWriter out = _jspx_page_context.getOut();
    com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag _jspx_th_cc_propertySheet_0 = (com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag) _jspx_tagPool_cc_propertySheet_name_bundleID_addJavaScript.get(_jspx_class$com$sun$web$ui$taglib$propertysheet$CCPropertySheetTag == null ? (_jspx_class$com$sun$web$ui$taglib$propertysheet$CCPropertySheetTag = loadClass("com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag")) : _jspx_class$com$sun$web$ui$taglib$propertysheet$CCPropertySheetTag);
    _jspx_th_cc_propertySheet_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_propertySheet_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
    _jspx_th_cc_propertySheet_0.setName("jmxNodeAgent");
    _jspx_th_cc_propertySheet_0.setBundleID("testBundle");
    _jspx_th_cc_propertySheet_0.setAddJavaScript("true");
    int _jspx_eval_cc_propertySheet_0 = _jspx_th_cc_propertySheet_0.doStartTag();
    // SKIP_PAGE here passes true up through the page title, form, header and view-bean levels, and
    // each level returns without handing back its handler.
    if (_jspx_th_cc_propertySheet_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    // Handed back only after a normal end, so the next request can take the same handler from this
    // pool.
    _jspx_tagPool_cc_propertySheet_name_bundleID_addJavaScript.reuse(_jspx_th_cc_propertySheet_0);
    return false;
  }
}
