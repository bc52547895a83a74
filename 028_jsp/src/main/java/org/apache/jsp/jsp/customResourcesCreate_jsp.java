/*
 * Renders the page for creating a custom resource by running a fixed nest of custom tags. A
 * view-bean tag wraps an HTML header, which wraps a form holding an inline script, breadcrumbs, an
 * inline alert and a page title, and the page title wraps a property sheet and a named content
 * region. _jspService opens the page context and calls one private method per tag; each takes a
 * handler from that tag's pool, sets its parent and fixed attributes, runs the start/body/end
 * cycle and hands the handler back. A method returns true when its tag's doEndTag asks to skip the
 * page, and every caller then returns at once. Pools exist only between _jspInit and _jspDestroy.
 */
package org.apache.jsp.jsp;

import com.meltatra.jato.taglib.ContentTag;
import com.meltatra.jato.taglib.UseViewBeanTag;
import com.meltatra.jato.taglib.html.FormTag;
import com.sun.web.ui.taglib.alert.CCAlertInlineTag;
import com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag;
import com.sun.web.ui.taglib.header.CCHtmlHeaderTag;
import com.sun.web.ui.taglib.html.CCStaticTextFieldTag;
import com.sun.web.ui.taglib.pagetitle.CCPageTitleTag;
import com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.SkipPageException;

public final class customResourcesCreate_jsp
    extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

	/**
	 * Returns a fixed description string for the container; it has no effect on rendering.
	 */
	public String getServletInfo() {
		return "customResourcesCreate";
	}

    /**
     * Paths of the two tag library descriptors the page uses, shared by all instances;
     * getDependants exposes them so a change to either descriptor can be detected.
     */
    private static java.util.Vector _jspx_dependants;

    static {
        // Capacity 2 matches exactly the two entries added next.
        _jspx_dependants = new java.util.Vector(2);
        _jspx_dependants.add("/WEB-INF/lib/jato.tld");
        _jspx_dependants.add("/WEB-INF/lib/cc.tld");
    }

    /**
     * One handler pool per tag and attribute combination used below; each pool is asked for one
     * handler class only, and every pool field stays null until _jspInit assigns it.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_useViewBean_className_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_header_baseName_bundleID_name_pageTitle_copyrightYear_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_form_name_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_staticText_name_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_tiled_view_breadcrumbs_bundleID_name_useGrayBg_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_alertInline_name_bundleID_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_pageTitle_showPageButtonsTop_showPageTitleSeparator_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_propertySheet_name_bundleID_addJavaScript_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_content_name_nobody;

	/**
	 * Set during a request only when the injector init parameter is present; otherwise it keeps
	 * whatever value it already had, since it is an instance field shared by all requests.
	 */
	private org.apache.jasper.runtime.ResourceInjector _jspx_resourceInjector;

    /**
     * Hands back the static list itself, so any change a caller makes is seen by every instance.
     */
    public java.util.List getDependants() {
        return _jspx_dependants;
    }

    /**
     * Must run before the first request: if it has not, the first pool get in _jspService throws
     * NullPointerException, which the catch block passes to handlePageException.
     */
    public void _jspInit() {
        _jspx_tagPool_useViewBean_className_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_header_baseName_bundleID_name_pageTitle_copyrightYear_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_form_name_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_staticText_name_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_tiled_view_breadcrumbs_bundleID_name_useGrayBg_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_alertInline_name_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_pageTitle_showPageButtonsTop_showPageTitleSeparator_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_propertySheet_name_bundleID_addJavaScript_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_content_name_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases every pool; after this the page must not serve requests, because the pools it would
     * draw handlers from are emptied.
     */
    public void _jspDestroy() {
        _jspx_tagPool_useViewBean_className_nobody.release();
        _jspx_tagPool_cc_header_baseName_bundleID_name_pageTitle_copyrightYear_nobody.release();
        _jspx_tagPool_form_name_nobody.release();
        _jspx_tagPool_cc_staticText_name_nobody.release();
        _jspx_tagPool_tiled_view_breadcrumbs_bundleID_name_useGrayBg_nobody.release();
        _jspx_tagPool_cc_alertInline_name_bundleID_nobody.release();
        _jspx_tagPool_cc_pageTitle_showPageButtonsTop_showPageTitleSeparator_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.release();
        _jspx_tagPool_cc_propertySheet_name_bundleID_addJavaScript_nobody.release();
        _jspx_tagPool_content_name_nobody.release();
    }


    /**
     * Writes the whole page for one request; all output goes through the page context's writer,
     * and the page context is released on every path, including early returns and exceptions.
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
            // The content type and charset are set before the writer is obtained so UTF-8 applies
            // to everything written below.
            response.setContentType("text/html; charset=UTF-8");
            // Arguments mean: no error page URL, a session is joined or created, an 8192-character
            // buffer, and autoflush on; output below that size can still be discarded in the catch
            // block.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            // Keeps the top-level writer so the catch block can reach it even if nested tags have
            // pushed body buffers.
            _jspx_out = out;

			// When this init parameter names a class, it is loaded and instantiated reflectively
			// on each request and given the servlet context; a bad name or a class that is not a
			// ResourceInjector throws and lands in the catch block.
			String _jspx_resourceInjectorClassName = 
				config.getInitParameter("com.sun.appserv.jsp.resource.injector");

			if (_jspx_resourceInjectorClassName != null ) {
				_jspx_resourceInjector = 
					(org.apache.jasper.runtime.ResourceInjector)
					Class.forName(_jspx_resourceInjectorClassName).newInstance();
				_jspx_resourceInjector.setContext(application);
			}


            out.write("\n\n\n\n\n\n");
  // The view-bean tag is the outermost tag, so its parent is null; its type and class name are
  // fixed strings passed as given.
  UseViewBeanTag _jspx_th_useViewBean_0 = (UseViewBeanTag) _jspx_tagPool_useViewBean_className_nobody.get(UseViewBeanTag.class);
  _jspx_th_useViewBean_0.setPageContext(_jspx_page_context);
  _jspx_th_useViewBean_0.setParent(null);
  _jspx_th_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
  _jspx_th_useViewBean_0.setClassName("customResourcesCreate");
  int _jspx_eval_useViewBean_0 = _jspx_th_useViewBean_0.doStartTag();
  // The body is written directly to out, with no pushBody, and is repeated while doAfterBody
  // returns EVAL_BODY_AGAIN.
  if (_jspx_eval_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
    com.meltatra.jato.view.ContainerView currentContainerView = null;
    com.meltatra.jato.view.TiledView currentTiledView = null;
    com.meltatra.jato.view.TreeView currentTreeView = null;
    com.meltatra.jato.view.ViewBean viewBean = null;
    // The tag publishes these four objects as attributes; findAttribute searches page, request,
    // session and application scope in that order and yields null when no scope holds the name.
    currentContainerView = (com.meltatra.jato.view.ContainerView)_jspx_page_context.findAttribute("currentContainerView");;
    currentTiledView = (com.meltatra.jato.view.TiledView)_jspx_page_context.findAttribute("currentTiledView");;
    currentTreeView = (com.meltatra.jato.view.TreeView)_jspx_page_context.findAttribute("currentTreeView");;
    viewBean = (com.meltatra.jato.view.ViewBean)_jspx_page_context.findAttribute("viewBean");;
    do {
      out.write('\n');
      out.write('\n');
      // A true result means a nested tag asked to skip the page, so the method returns at once;
      // the finally block still releases the page context.
      if (_jspx_meth_cc_header_0(_jspx_th_useViewBean_0, _jspx_page_context))
        return;
      out.write('\n');
      // doAfterBody runs before the variables are looked up again, since the tag may replace those
      // attributes between passes.
      int evalDoAfterBody = _jspx_th_useViewBean_0.doAfterBody();
      currentContainerView = (com.meltatra.jato.view.ContainerView)_jspx_page_context.findAttribute("currentContainerView");;
      currentTiledView = (com.meltatra.jato.view.TiledView)_jspx_page_context.findAttribute("currentTiledView");;
      currentTreeView = (com.meltatra.jato.view.TreeView)_jspx_page_context.findAttribute("currentTreeView");;
      viewBean = (com.meltatra.jato.view.ViewBean)_jspx_page_context.findAttribute("viewBean");;
      if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
        break;
    } while (true);
  }
  // SKIP_PAGE from doEndTag stops the page after the handler goes back to its pool; otherwise the
  // same reuse happens and rendering finishes with one newline.
  if (_jspx_th_useViewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
    _jspx_tagPool_useViewBean_className_nobody.reuse(_jspx_th_useViewBean_0);
    return;
  }
  _jspx_tagPool_useViewBean_className_nobody.reuse(_jspx_th_useViewBean_0);
  out.write('\n');
        } catch (Throwable t) {
        	// SkipPageException marks a deliberate stop, so it is swallowed without error
        	// handling; any other throwable discards buffered output and goes to
        	// handlePageException.
        	if (!(t instanceof SkipPageException)){
        		out = _jspx_out;
        		// A buffer size of 0 means unbuffered output with nothing to clear; clearBuffer
        		// drops only what has not yet been flushed, so with autoflush at 8192 characters
        		// earlier output may already be sent.
        		if (out != null && out.getBufferSize() != 0)
	            	out.clearBuffer();
	            if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
	        }
        } finally {
            // The factory is null only if getDefaultFactory failed, in which case no page context
            // was ever obtained.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }

  /**
   * Header tag under the view bean, with fixed title key, base name, bundle ID and name. If
   * doStartTag returns EVAL_BODY_INCLUDE, the body goes straight to the current writer; any other
   * non-skip result makes the body go into a pushed BodyContent that the tag receives and can
   * post-process. Returns true only when the rest of the page must be skipped.
   */
  private boolean _jspx_meth_cc_header_0(javax.servlet.jsp.tagext.JspTag _jspx_th_useViewBean_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  cc:header
    CCHtmlHeaderTag _jspx_th_cc_header_0 = (CCHtmlHeaderTag) _jspx_tagPool_cc_header_baseName_bundleID_name_pageTitle_copyrightYear_nobody.get(CCHtmlHeaderTag.class);
    _jspx_th_cc_header_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_header_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_useViewBean_0);
    // The same key string is passed again as the page title text further down, so renaming it
    // means changing both places.
    _jspx_th_cc_header_0.setPageTitle("customResources.PageTitleCreate");
    _jspx_th_cc_header_0.setCopyrightYear("2003");
    _jspx_th_cc_header_0.setName("HtmlHeader");
    _jspx_th_cc_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
    _jspx_th_cc_header_0.setBundleID("testBundle");
    int _jspx_eval_cc_header_0 = _jspx_th_cc_header_0.doStartTag();
    if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // The push happens only for a buffered body, and the pop at the end uses the identical test
      // so pushes and pops pair up and out points back to the enclosing writer afterwards.
      if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_header_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_cc_header_0.doInitBody();
      }
      do {
        out.write("\n\n<!-- Form -->\n");
        // The form is the only child of the header; a true result is passed straight up so the
        // view-bean loop returns too.
        if (_jspx_meth_form_0(_jspx_th_cc_header_0, _jspx_page_context))
          return true;
        out.write('\n');
        int evalDoAfterBody = _jspx_th_cc_header_0.doAfterBody();
        // Any doAfterBody result other than EVAL_BODY_AGAIN ends the loop, so the form is written
        // once in the common case.
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    // The handler goes back to the pool on both branches; only the return value differs.
    if (_jspx_th_cc_header_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_header_baseName_bundleID_name_pageTitle_copyrightYear_nobody.reuse(_jspx_th_cc_header_0);
      return true;
    }
    _jspx_tagPool_cc_header_baseName_bundleID_name_pageTitle_copyrightYear_nobody.reuse(_jspx_th_cc_header_0);
    return false;
  }

  /**
   * Form tag named form; its body holds a script, breadcrumbs, an alert in a margin div and the
   * page title, written directly to out in that order, which is also the order they appear on the
   * page.
   */
  private boolean _jspx_meth_form_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_header_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  jato:form
    FormTag _jspx_th_form_0 = (FormTag) _jspx_tagPool_form_name_nobody.get(FormTag.class);
    _jspx_th_form_0.setPageContext(_jspx_page_context);
    _jspx_th_form_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_header_0);
    // The script below finds the form as document.form, so this name and the script must stay in
    // step.
    _jspx_th_form_0.setName("form");
    int _jspx_eval_form_0 = _jspx_th_form_0.doStartTag();
    if (_jspx_eval_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        // The script scans every form element whose name contains pathPrefix plus
        // .SelectionCheckbox and enables the delete button once any one is checked. For example,
        // with a prefix of P, a checked P.SelectionCheckbox0 gives disabled false, so
        // P.deleteButton is enabled. The prefix is whatever the static text tag writes between the
        // two quote marks, so that output has to be valid inside a JavaScript string literal.
        out.write("\n<script type=\"text/javascript\">\n// This function will toggle the disabled state of action buttons\n// depending on single or multiple selections.\nfunction toggleDisabledState() {\n    // Action button and menu names.\n\n    var pathPrefix = \"");
        // Runs between the opening and closing quote of the pathPrefix literal, so no other text
        // may be written here.
        if (_jspx_meth_cc_staticText_0(_jspx_th_form_0, _jspx_page_context))
          return true;
        out.write("\";\n    var elementName = pathPrefix + \".SelectionCheckbox\";\n    \n    // Document form.\n    var form = document.form; // must match form name above.\n\n    // Flag indicating to disable action button and menu options.\n    var disabled = true;\n\n    // Set flag if a selection has been made.\n    for (i = 0; i < form.elements.length; i++) {\n        var e = form.elements[i];\n        if (e.name != null && e.name.indexOf(elementName) != -1) {\n \t    if (e.checked == true) {\n\t\tdisabled = false;\n\t\tbreak;\n\t    }\n\t}\n    }\n\n    // Toggle action button disabled state.\n    ccSetButtonDisabled((pathPrefix + \".deleteButton\"), \"form\", disabled);\n}\n</script>\n\n<!-- Bread Crumb component -->\n");
        if (_jspx_meth_tiled_view_0(_jspx_th_form_0, _jspx_page_context))
          return true;
        out.write("\n\n<div class=\"ConMgn\">\n");
        if (_jspx_meth_cc_alertInline_0(_jspx_th_form_0, _jspx_page_context))
          return true;
        out.write("\n</div>\n\n<!-- Page Title --> \n");
        if (_jspx_meth_cc_pageTitle_0(_jspx_th_form_0, _jspx_page_context))
          return true;
        out.write('\n');
        // The whole form body, including the script, would be written again if the tag returned
        // EVAL_BODY_AGAIN.
        int evalDoAfterBody = _jspx_th_form_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_form_name_nobody.reuse(_jspx_th_form_0);
      return true;
    }
    _jspx_tagPool_form_name_nobody.reuse(_jspx_th_form_0);
    return false;
  }

  /**
   * Static text tag with no body: the doStartTag result is kept but never tested, and only
   * doEndTag decides whether the page goes on.
   */
  private boolean _jspx_meth_cc_staticText_0(javax.servlet.jsp.tagext.JspTag _jspx_th_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  cc:text
    CCStaticTextFieldTag _jspx_th_cc_staticText_0 = (CCStaticTextFieldTag) _jspx_tagPool_cc_staticText_name_nobody.get(CCStaticTextFieldTag.class);
    _jspx_th_cc_staticText_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_staticText_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_form_0);
    // Names the child view whose value is written; here that value becomes the script's
    // pathPrefix.
    _jspx_th_cc_staticText_0.setName("pathPrefix");
    int _jspx_eval_cc_staticText_0 = _jspx_th_cc_staticText_0.doStartTag();
    if (_jspx_th_cc_staticText_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_staticText_name_nobody.reuse(_jspx_th_cc_staticText_0);
      return true;
    }
    _jspx_tagPool_cc_staticText_name_nobody.reuse(_jspx_th_cc_staticText_0);
    return false;
  }

  /**
   * Breadcrumbs tag with no body; its attributes, including the gray background flag, are passed
   * as strings.
   */
  private boolean _jspx_meth_tiled_view_0(javax.servlet.jsp.tagext.JspTag _jspx_th_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  cc:breadcrumbs
    CCBreadCrumbsTag _jspx_th_tiled_view_0 = (CCBreadCrumbsTag) _jspx_tagPool_tiled_view_breadcrumbs_bundleID_name_useGrayBg_nobody.get(CCBreadCrumbsTag.class);
    _jspx_th_tiled_view_0.setPageContext(_jspx_page_context);
    _jspx_th_tiled_view_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_form_0);
    _jspx_th_tiled_view_0.setName("BreadCrumb");
    _jspx_th_tiled_view_0.setBundleID("testBundle");
    _jspx_th_tiled_view_0.setUseGrayBg("true");
    int _jspx_eval_tiled_view_0 = _jspx_th_tiled_view_0.doStartTag();
    if (_jspx_th_tiled_view_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_tiled_view_breadcrumbs_bundleID_name_useGrayBg_nobody.reuse(_jspx_th_tiled_view_0);
      return true;
    }
    _jspx_tagPool_tiled_view_breadcrumbs_bundleID_name_useGrayBg_nobody.reuse(_jspx_th_tiled_view_0);
    return false;
  }

  /**
   * Inline alert tag with no body, placed inside the ConMgn div written by the form method.
   */
  private boolean _jspx_meth_cc_alertInline_0(javax.servlet.jsp.tagext.JspTag _jspx_th_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  cc:alertinline
    CCAlertInlineTag _jspx_th_cc_alertInline_0 = (CCAlertInlineTag) _jspx_tagPool_cc_alertInline_name_bundleID_nobody.get(CCAlertInlineTag.class);
    _jspx_th_cc_alertInline_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_alertInline_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_form_0);
    _jspx_th_cc_alertInline_0.setName("Alert");
    _jspx_th_cc_alertInline_0.setBundleID("testBundle");
    int _jspx_eval_cc_alertInline_0 = _jspx_th_cc_alertInline_0.doStartTag();
    if (_jspx_th_cc_alertInline_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_alertInline_name_bundleID_nobody.reuse(_jspx_th_cc_alertInline_0);
      return true;
    }
    _jspx_tagPool_cc_alertInline_name_bundleID_nobody.reuse(_jspx_th_cc_alertInline_0);
    return false;
  }

  /**
   * Page title tag that wraps the property sheet and the extra content region; buttons are shown
   * above the title and not below it. Body handling follows the same push, loop and pop pattern as
   * the header, and a true return means the page must stop.
   */
  private boolean _jspx_meth_cc_pageTitle_0(javax.servlet.jsp.tagext.JspTag _jspx_th_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  cc:pagetitle
    CCPageTitleTag _jspx_th_cc_pageTitle_0 = (CCPageTitleTag) _jspx_tagPool_cc_pageTitle_showPageButtonsTop_showPageTitleSeparator_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.get(CCPageTitleTag.class);
    _jspx_th_cc_pageTitle_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_pageTitle_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_form_0);
    _jspx_th_cc_pageTitle_0.setName("PageTitle");
    _jspx_th_cc_pageTitle_0.setBundleID("testBundle");
    _jspx_th_cc_pageTitle_0.setPageTitleText("customResources.PageTitleCreate");
    _jspx_th_cc_pageTitle_0.setShowPageTitleSeparator("true");
    _jspx_th_cc_pageTitle_0.setShowPageButtonsTop("true");
    _jspx_th_cc_pageTitle_0.setShowPageButtonsBottom("false");
    // Passed as given; it differs from the dotted title key above.
    _jspx_th_cc_pageTitle_0.setPageTitleHelpMessage("customResourcesCreatePageHelp");
    int _jspx_eval_cc_pageTitle_0 = _jspx_th_cc_pageTitle_0.doStartTag();
    if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_pageTitle_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_cc_pageTitle_0.doInitBody();
      }
      do {
        // Property sheet comes first and the content region second, matching their order in the
        // output.
        out.write("\n\n<!-- PropertySheet -->\n");
        if (_jspx_meth_cc_propertySheet_0(_jspx_th_cc_pageTitle_0, _jspx_page_context))
          return true;
        out.write("\n\n");
        if (_jspx_meth_content_0(_jspx_th_cc_pageTitle_0, _jspx_page_context))
          return true;
        out.write('\n');
        int evalDoAfterBody = _jspx_th_cc_pageTitle_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Pops only when a body was pushed above, restoring the writer the form method writes to.
      if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_cc_pageTitle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_pageTitle_showPageButtonsTop_showPageTitleSeparator_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_cc_pageTitle_0);
      return true;
    }
    _jspx_tagPool_cc_pageTitle_showPageButtonsTop_showPageTitleSeparator_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_cc_pageTitle_0);
    return false;
  }

  /**
   * Property sheet tag with no body; its name matches the class name given to the view-bean tag,
   * and the JavaScript flag is passed as the string true.
   */
  private boolean _jspx_meth_cc_propertySheet_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pageTitle_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  cc:propertysheet
    CCPropertySheetTag _jspx_th_cc_propertySheet_0 = (CCPropertySheetTag) _jspx_tagPool_cc_propertySheet_name_bundleID_addJavaScript_nobody.get(CCPropertySheetTag.class);
    _jspx_th_cc_propertySheet_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_propertySheet_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pageTitle_0);
    _jspx_th_cc_propertySheet_0.setName("customResourcesCreate");
    _jspx_th_cc_propertySheet_0.setBundleID("testBundle");
    _jspx_th_cc_propertySheet_0.setAddJavaScript("true");
    int _jspx_eval_cc_propertySheet_0 = _jspx_th_cc_propertySheet_0.doStartTag();
    // Only doEndTag is tested; the start result does not matter because there is no body to
    // evaluate.
    if (_jspx_th_cc_propertySheet_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_propertySheet_name_bundleID_addJavaScript_nobody.reuse(_jspx_th_cc_propertySheet_0);
      return true;
    }
    _jspx_tagPool_cc_propertySheet_name_bundleID_addJavaScript_nobody.reuse(_jspx_th_cc_propertySheet_0);
    return false;
  }

  /**
   * Content tag named extra whose body is a single newline; when the tag asks for a buffered body,
   * that newline goes into a pushed BodyContent that the tag receives through setBodyContent.
   */
  private boolean _jspx_meth_content_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pageTitle_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  jato:content
    ContentTag _jspx_th_content_0 = (ContentTag) _jspx_tagPool_content_name_nobody.get(ContentTag.class);
    _jspx_th_content_0.setPageContext(_jspx_page_context);
    _jspx_th_content_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pageTitle_0);
    _jspx_th_content_0.setName("extra");
    int _jspx_eval_content_0 = _jspx_th_content_0.doStartTag();
    if (_jspx_eval_content_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_content_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_content_0.doInitBody();
      }
      do {
        out.write('\n');
        int evalDoAfterBody = _jspx_th_content_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Same pairing rule as the other body tags: pop only when a body was pushed, so out returns
      // to the page title's writer.
      if (_jspx_eval_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    // Returning true here stops the page title, the form, the header and the view bean in turn,
    // each returning without further output.
    if (_jspx_th_content_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_content_name_nobody.reuse(_jspx_th_content_0);
      return true;
    }
    _jspx_tagPool_content_name_nobody.reuse(_jspx_th_content_0);
    return false;
  }
}
