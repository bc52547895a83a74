/*
 * Renders one HTML page by running a fixed tree of custom tag handlers. A jato useViewBean tag
 * wraps a cc header, which wraps a jato form. The form holds inline JavaScript, a static text,
 * bread crumbs, an inline alert and a page title, and the page title in turn wraps an action table
 * and a jato content tag. _jspInit creates one tag handler pool per tag use and _jspDestroy
 * releases them; between those, _jspService and the _jspx_meth_ helpers take each handler from its
 * pool, set its parent and attributes, run its start, body and end calls, and hand it back with
 * reuse. Each helper returns true when a tag's doEndTag answers SKIP_PAGE, and every caller then
 * returns at once, so a SKIP_PAGE at any depth stops all further output.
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
import org.apache.jasper.runtime.ResourceInjector;

/**
 * Servlet for the resourceAdapters page; as a JspSourceDependent it reports through getDependants
 * the two tag library descriptors the page is built from.
 */
public final class resourceAdapters_jsp extends HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

    public java.lang.String getServletInfo() {
	return "resourceAdapters";
    }


    /**
     * Filled once in the static initializer and shared by all instances; getDependants returns
     * this same list object, so a caller that changes it changes it for everyone.
     */
    private static java.util.List _jspx_dependants;

    static {
        // Initial capacity of two, matching the two descriptor paths added below.
        _jspx_dependants = new java.util.Vector(2);
        _jspx_dependants.add("/WEB-INF/lib/jato.tld");
        _jspx_dependants.add("/WEB-INF/lib/cc.tld");
    }

    public java.util.List getDependants() {
        return _jspx_dependants;
    }

    /**
     * One pool per tag use, all created in _jspInit; the helpers call get and reuse on them
     * without null checks, so a request served before _jspInit would fail with a
     * NullPointerException.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_th_jato_useViewBean_0Pool;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_th_cc_header_0Pool;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_th_jato_form_0Pool;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_th_cc_staticText_0Pool;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_th_cc_breadCrumbs_0Pool;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_th_cc_alertInline_0Pool;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_th_cc_pageTitle_0Pool;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_th_cc_actionTable_0Pool;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_th_jato_content_0Pool;

    /**
     * Left null unless the servlet init parameter names an injector class; when it does, a new
     * instance replaces this field on every request, and no other code in this class reads it.
     */
    private ResourceInjector resourceInjector;

    /**
     * Builds all nine pools from this servlet's config; must complete before the first request
     * reaches _jspService.
     */
    public void _jspInit() {
        _jspx_th_jato_useViewBean_0Pool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_th_cc_header_0Pool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_th_jato_form_0Pool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_th_cc_staticText_0Pool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_th_cc_breadCrumbs_0Pool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_th_cc_alertInline_0Pool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_th_cc_pageTitle_0Pool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_th_cc_actionTable_0Pool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_th_jato_content_0Pool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases each pool built in _jspInit; no request may borrow a handler after this runs.
     */
    public void _jspDestroy() {
        _jspx_th_jato_useViewBean_0Pool.release();
        _jspx_th_cc_header_0Pool.release();
        _jspx_th_jato_form_0Pool.release();
        _jspx_th_cc_staticText_0Pool.release();
        _jspx_th_cc_breadCrumbs_0Pool.release();
        _jspx_th_cc_alertInline_0Pool.release();
        _jspx_th_cc_pageTitle_0Pool.release();
        _jspx_th_cc_actionTable_0Pool.release();
        _jspx_th_jato_content_0Pool.release();
    }

      /**
       * Sets up the page context and writer, runs the outer useViewBean tag whose nested helpers
       * write the body, then writes the closing html tag; the finally block returns the page
       * context to the factory on every path, including the early returns.
       */
      public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws java.io.IOException, ServletException {

	JspFactory _jspxFactory = null;
	PageContext pageContext = null;
	HttpSession session = null;
	ServletContext application = null;
	ServletConfig config = null;
	JspWriter out = null;
	Object page = this;
	JspWriter _jspx_out = null;
	PageContext _jspx_page_context = null;


	try {
	    _jspxFactory = JspFactory.getDefaultFactory();
	// Set before any output is written, so the UTF-8 charset applies to the writer the page
	// context creates for the response.
	response.setContentType("text/html; charset=UTF-8");
	    // Arguments: no error page URL, a session is required, an 8192-byte output buffer, and
	    // autoflush on.
	    pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
	_jspx_page_context = pageContext;
	application = pageContext.getServletContext();
	config = pageContext.getServletConfig();
	session = pageContext.getSession();
	out = pageContext.getOut();
	// Keeps the page's own writer so the catch block can clear it even when out has since been
	// rebound.
	_jspx_out = out;
	// The injector class is loaded by reflection; a missing class or a failing constructor throws
	// here and ends up in the catch block below.
	String resourceInjectorClassName = config.getInitParameter("com.sun.appserv.jsp.resource.injector");
	if (resourceInjectorClassName != null) {
	    resourceInjector = (ResourceInjector)
		Class.forName(resourceInjectorClassName).newInstance();
	    resourceInjector.setContext(application);
	}


      out.write("\n\n\n\n\n\n");
      // Borrowed from its pool; has no parent because it is the outermost tag on the page.
      com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_useViewBean_0 = (com.meltatra.jato.taglib.UseViewBeanTag) _jspx_th_jato_useViewBean_0Pool.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
      _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
      _jspx_th_jato_useViewBean_0.setParent(null);
      _jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
      _jspx_th_jato_useViewBean_0.setClassName("resourceAdapters");
      int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
      // The body runs only when doStartTag does not return SKIP_BODY; doEndTag below is called
      // either way.
      if (_jspx_eval_jato_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        com.meltatra.jato.view.ContainerView currentContainerView = null;
        com.meltatra.jato.view.TiledView currentTiledView = null;
        com.meltatra.jato.view.TreeView currentTreeView = null;
        com.meltatra.jato.view.ViewBean viewBean = null;
        // These are fetched from the page context scopes before the first pass and again after
        // each doAfterBody, so each pass sees whatever the tag last stored under these names.
        currentContainerView = (com.meltatra.jato.view.ContainerView)_jspx_page_context.findAttribute("currentContainerView");
        currentTiledView = (com.meltatra.jato.view.TiledView)_jspx_page_context.findAttribute("currentTiledView");
        currentTreeView = (com.meltatra.jato.view.TreeView)_jspx_page_context.findAttribute("currentTreeView");
        viewBean = (com.meltatra.jato.view.ViewBean)_jspx_page_context.findAttribute("viewBean");
        // Repeats the body while doAfterBody returns EVAL_BODY_AGAIN; any other value ends the
        // loop.
        do {
          out.write("\n\n<!-- Define the resource bundle, html, head, meta, stylesheet and body tags -->\n");
          // True means a tag somewhere below asked to skip the page, so nothing more is written;
          // the finally block still releases the page context.
          if (_jspx_meth_cc_header_0(_jspx_th_jato_useViewBean_0, _jspx_page_context))
            return;
          out.write('\n');
          int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
          currentContainerView = (com.meltatra.jato.view.ContainerView)_jspx_page_context.findAttribute("currentContainerView");
          currentTiledView = (com.meltatra.jato.view.TiledView)_jspx_page_context.findAttribute("currentTiledView");
          currentTreeView = (com.meltatra.jato.view.TreeView)_jspx_page_context.findAttribute("currentTreeView");
          viewBean = (com.meltatra.jato.view.ViewBean)_jspx_page_context.findAttribute("viewBean");
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // On SKIP_PAGE the handler is still handed back to its pool, but the closing html tag is
      // never written.
      if (_jspx_th_jato_useViewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_th_jato_useViewBean_0Pool.reuse(_jspx_th_jato_useViewBean_0);
        return;
      }
      _jspx_th_jato_useViewBean_0Pool.reuse(_jspx_th_jato_useViewBean_0);
      out.write("\n</html>\n");
	} catch (Throwable t) {
	    // A SkipPageException ends the page quietly; any other throwable first discards buffered
	    // output so a partial page is not sent, then goes to the page context's handler.
	    if (!(t instanceof SkipPageException)){
		out = _jspx_out;
		// Clearing is attempted only when the writer actually has a buffer.
		if (out != null && out.getBufferSize() != 0)
		    out.clearBuffer();
		if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
	    }
	} finally {
	    // Guarded because the factory lookup itself may have failed, leaving nothing to release.
	    if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
	}
    }

    /**
     * Runs the header tag as a child of useViewBean. When doStartTag returns neither SKIP_BODY nor
     * EVAL_BODY_INCLUDE, body output goes into a pushed BodyContent handed to the tag; with
     * EVAL_BODY_INCLUDE it goes straight to the current writer and nothing is pushed or popped.
     */
    private boolean _jspx_meth_cc_header_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_useViewBean_0, PageContext _jspx_page_context)
	throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
      com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_cc_header_0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _jspx_th_cc_header_0Pool.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
      _jspx_th_cc_header_0.setPageContext(_jspx_page_context);
      _jspx_th_cc_header_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_useViewBean_0);
      _jspx_th_cc_header_0.setPageTitle("resourceAdapters.PageTitle");
      _jspx_th_cc_header_0.setCopyrightYear("2003");
      _jspx_th_cc_header_0.setName("HtmlHeader");
      _jspx_th_cc_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
      _jspx_th_cc_header_0.setBundleID("testBundle");
      int _jspx_eval_cc_header_0 = _jspx_th_cc_header_0.doStartTag();
      if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          // From here on, out is the BodyContent, so the form helper's output lands in this tag's
          // buffer rather than on the page.
          out = _jspx_page_context.pushBody();
          _jspx_th_cc_header_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          _jspx_th_cc_header_0.doInitBody();
        }
        do {
          out.write('\n');
          out.write('\n');
          // A true result from the form subtree is passed straight up so the caller stops as well.
          if (_jspx_meth_jato_form_0(_jspx_th_cc_header_0, _jspx_page_context))
            return true;
          out.write('\n');
          int evalDoAfterBody = _jspx_th_cc_header_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        // Pops exactly when a body was pushed above, restoring the enclosing writer before
        // doEndTag runs.
        if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
          out = _jspx_page_context.popBody();
      }
      if (_jspx_th_cc_header_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_th_cc_header_0Pool.reuse(_jspx_th_cc_header_0);
        return true;
      }
      _jspx_th_cc_header_0Pool.reuse(_jspx_th_cc_header_0);
      return false;
    }

    /**
     * Runs the form tag as a child of the header. Its body writes a script block, a bread crumb,
     * an alert inside a div and the page title, in that order. The form's body is never pushed, so
     * it goes to whatever writer is current, which is the header's BodyContent when the header
     * buffers.
     */
    private boolean _jspx_meth_jato_form_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_header_0, PageContext _jspx_page_context)
	throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
      com.meltatra.jato.taglib.html.FormTag _jspx_th_jato_form_0 = (com.meltatra.jato.taglib.html.FormTag) _jspx_th_jato_form_0Pool.get(com.meltatra.jato.taglib.html.FormTag.class);
      _jspx_th_jato_form_0.setPageContext(_jspx_page_context);
      _jspx_th_jato_form_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_header_0);
      // The script below reads document.form and passes "form" to ccSetButtonDisabled, so renaming
      // the form here breaks the button toggling.
      _jspx_th_jato_form_0.setName("form");
      _jspx_th_jato_form_0.setMethod("post");
      int _jspx_eval_jato_form_0 = _jspx_th_jato_form_0.doStartTag();
      if (_jspx_eval_jato_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          // Writes the opening of toggleDisabledState up to the open quote of the pathPrefix
          // string; the static text tag's output becomes that string's value.
          out.write("\n\n<script type=\"text/javascript\">\n// This function will toggle the disabled state of action buttons\n// depending on single or multiple selections.\nfunction toggleDisabledState() {\n    // Action button and menu names.\n\n    var pathPrefix = \"");
          // Must run between the two writes: its output is the text inside the quotes. If it wrote
          // P, the script would look for element names containing P.SelectionCheckbox and toggle
          // P.deleteButton.
          if (_jspx_meth_cc_staticText_0(_jspx_th_jato_form_0, _jspx_page_context))
            return true;
          // The emitted script disables the delete button unless at least one element whose name
          // contains the prefix plus .SelectionCheckbox is checked; with no such checked element,
          // disabled stays true.
          out.write("\";\n    var elementName = pathPrefix + \".SelectionCheckbox\";\n\n    // Document form.\n    var form = document.form; // must match form name above.\n\n    // Flag indicating to disable action button and menu options.\n    var disabled = true;\n\n    // Set flag if a selection has been made.\n    for (i = 0; i < form.elements.length; i++) {\n        var e = form.elements[i];\n        if (e.name != null && e.name.indexOf(elementName) != -1) {\n \t    if (e.checked == true) {\n\t\tdisabled = false;\n\t\tbreak;\n\t    }\n\t}\n    }\n\n    // Toggle action button disabled state.\n    ccSetButtonDisabled((pathPrefix + \".deleteButton\"), \"form\", disabled);\n}\n</script>\n\n<!-- Bread Crumb component -->\n");
          if (_jspx_meth_cc_breadCrumbs_0(_jspx_th_jato_form_0, _jspx_page_context))
            return true;
          out.write("\n\n<div class=\"ConMgn\">\n");
          if (_jspx_meth_cc_alertInline_0(_jspx_th_jato_form_0, _jspx_page_context))
            return true;
          out.write("\n</div>\n\n<!-- Page Title -->\n");
          if (_jspx_meth_cc_pageTitle_0(_jspx_th_jato_form_0, _jspx_page_context))
            return true;
          out.write('\n');
          // Repeats the whole form body while doAfterBody returns EVAL_BODY_AGAIN, writing the
          // script and child tags again on each pass.
          int evalDoAfterBody = _jspx_th_jato_form_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_jato_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_th_jato_form_0Pool.reuse(_jspx_th_jato_form_0);
        return true;
      }
      _jspx_th_jato_form_0Pool.reuse(_jspx_th_jato_form_0);
      return false;
    }

    /**
     * Runs the static text tag named pathPrefix under the form; it has no body handling, so the
     * doStartTag result is not inspected and only doEndTag decides whether the page stops.
     */
    private boolean _jspx_meth_cc_staticText_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
	throws Throwable {
        PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();
      com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_staticText_0 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_th_cc_staticText_0Pool.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
      _jspx_th_cc_staticText_0.setPageContext(_jspx_page_context);
      _jspx_th_cc_staticText_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
      _jspx_th_cc_staticText_0.setName("pathPrefix");
      _jspx_th_cc_staticText_0.doStartTag();
      if (_jspx_th_cc_staticText_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_th_cc_staticText_0Pool.reuse(_jspx_th_cc_staticText_0);
        return true;
      }
      _jspx_th_cc_staticText_0Pool.reuse(_jspx_th_cc_staticText_0);
      return false;
    }

    /**
     * Runs the bread crumb tag under the form with the same bundle id as the header, using the
     * same start-then-end pattern as the static text tag.
     */
    private boolean _jspx_meth_cc_breadCrumbs_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
	throws Throwable {
        PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();
      com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag _jspx_th_cc_breadCrumbs_0 = (com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag) _jspx_th_cc_breadCrumbs_0Pool.get(com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag.class);
      _jspx_th_cc_breadCrumbs_0.setPageContext(_jspx_page_context);
      _jspx_th_cc_breadCrumbs_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
      _jspx_th_cc_breadCrumbs_0.setName("BreadCrumb");
      _jspx_th_cc_breadCrumbs_0.setBundleID("testBundle");
      _jspx_th_cc_breadCrumbs_0.setUseGrayBg("true");
      _jspx_th_cc_breadCrumbs_0.doStartTag();
      if (_jspx_th_cc_breadCrumbs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_th_cc_breadCrumbs_0Pool.reuse(_jspx_th_cc_breadCrumbs_0);
        return true;
      }
      _jspx_th_cc_breadCrumbs_0Pool.reuse(_jspx_th_cc_breadCrumbs_0);
      return false;
    }

    /**
     * Runs the inline alert tag under the form; the caller wraps its output in the ConMgn div.
     */
    private boolean _jspx_meth_cc_alertInline_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
	throws Throwable {
        PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();
      com.sun.web.ui.taglib.alert.CCAlertInlineTag _jspx_th_cc_alertInline_0 = (com.sun.web.ui.taglib.alert.CCAlertInlineTag) _jspx_th_cc_alertInline_0Pool.get(com.sun.web.ui.taglib.alert.CCAlertInlineTag.class);
      _jspx_th_cc_alertInline_0.setPageContext(_jspx_page_context);
      _jspx_th_cc_alertInline_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
      _jspx_th_cc_alertInline_0.setName("Alert");
      _jspx_th_cc_alertInline_0.setBundleID("testBundle");
      _jspx_th_cc_alertInline_0.doStartTag();
      if (_jspx_th_cc_alertInline_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_th_cc_alertInline_0Pool.reuse(_jspx_th_cc_alertInline_0);
        return true;
      }
      _jspx_th_cc_alertInline_0Pool.reuse(_jspx_th_cc_alertInline_0);
      return false;
    }

    /**
     * Runs the page title tag under the form, with the same pushBody and popBody handling as the
     * header. Its body holds the action table followed by the content tag, and a true result from
     * either is returned at once.
     */
    private boolean _jspx_meth_cc_pageTitle_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
	throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
      com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_cc_pageTitle_0 = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) _jspx_th_cc_pageTitle_0Pool.get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
      _jspx_th_cc_pageTitle_0.setPageContext(_jspx_page_context);
      _jspx_th_cc_pageTitle_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
      _jspx_th_cc_pageTitle_0.setName("PageTitle");
      _jspx_th_cc_pageTitle_0.setBundleID("testBundle");
      _jspx_th_cc_pageTitle_0.setPageTitleText("resourceAdapters.PageTitle");
      _jspx_th_cc_pageTitle_0.setShowPageTitleSeparator("true");
      _jspx_th_cc_pageTitle_0.setShowPageButtonsTop("false");
      _jspx_th_cc_pageTitle_0.setShowPageButtonsBottom("false");
      _jspx_th_cc_pageTitle_0.setPageTitleHelpMessage("resourceAdaptersPageHelp");
      int _jspx_eval_cc_pageTitle_0 = _jspx_th_cc_pageTitle_0.doStartTag();
      if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          // Output of the action table and content helpers now goes into this tag's BodyContent.
          out = _jspx_page_context.pushBody();
          _jspx_th_cc_pageTitle_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          _jspx_th_cc_pageTitle_0.doInitBody();
        }
        do {
          out.write("\n\n<!-- Use table component to display examples -->\n");
          if (_jspx_meth_cc_actionTable_0(_jspx_th_cc_pageTitle_0, _jspx_page_context))
            return true;
          out.write("\n\n");
          if (_jspx_meth_jato_content_0(_jspx_th_cc_pageTitle_0, _jspx_page_context))
            return true;
          out.write('\n');
          int evalDoAfterBody = _jspx_th_cc_pageTitle_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        // Restores the enclosing writer only when a body was pushed, so the push and pop stay
        // paired.
        if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
          out = _jspx_page_context.popBody();
      }
      if (_jspx_th_cc_pageTitle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_th_cc_pageTitle_0Pool.reuse(_jspx_th_cc_pageTitle_0);
        return true;
      }
      _jspx_th_cc_pageTitle_0Pool.reuse(_jspx_th_cc_pageTitle_0);
      return false;
    }

    /**
     * Runs the action table under the page title with multiple selection; its selection JavaScript
     * calls toggleDisabledState, which the form helper writes earlier in the same page.
     */
    private boolean _jspx_meth_cc_actionTable_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pageTitle_0, PageContext _jspx_page_context)
	throws Throwable {
        PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();
      com.sun.web.ui.taglib.table.CCActionTableTag _jspx_th_cc_actionTable_0 = (com.sun.web.ui.taglib.table.CCActionTableTag) _jspx_th_cc_actionTable_0Pool.get(com.sun.web.ui.taglib.table.CCActionTableTag.class);
      _jspx_th_cc_actionTable_0.setPageContext(_jspx_page_context);
      _jspx_th_cc_actionTable_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pageTitle_0);
      _jspx_th_cc_actionTable_0.setName("resourceAdaptersTable");
      _jspx_th_cc_actionTable_0.setBundleID("testBundle");
      _jspx_th_cc_actionTable_0.setTitle("resourceAdapters.TableTitle");
      _jspx_th_cc_actionTable_0.setEmpty("resourceAdapters.empty");
      _jspx_th_cc_actionTable_0.setSummary("resourceAdapters.summary");
      _jspx_th_cc_actionTable_0.setSelectionType("multiple");
      // A zero-delay setTimeout defers toggleDisabledState until the current browser event handler
      // has returned.
      _jspx_th_cc_actionTable_0.setSelectionJavascript("setTimeout('toggleDisabledState()', 0)");
      _jspx_th_cc_actionTable_0.setShowAdvancedSortingIcon("false");
      _jspx_th_cc_actionTable_0.setShowLowerActions("false");
      _jspx_th_cc_actionTable_0.setShowPaginationControls("false");
      _jspx_th_cc_actionTable_0.setShowPaginationIcon("false");
      _jspx_th_cc_actionTable_0.setShowSelectionIcons("true");
      _jspx_th_cc_actionTable_0.setShowSelectionSortIcon("false");
      _jspx_th_cc_actionTable_0.setShowSortingRow("true");
      _jspx_th_cc_actionTable_0.doStartTag();
      if (_jspx_th_cc_actionTable_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_th_cc_actionTable_0Pool.reuse(_jspx_th_cc_actionTable_0);
        return true;
      }
      _jspx_th_cc_actionTable_0Pool.reuse(_jspx_th_cc_actionTable_0);
      return false;
    }

    /**
     * Runs the content tag named extra under the page title. Its body is a single newline,
     * buffered or written straight through according to the doStartTag result, as in the header
     * helper.
     */
    private boolean _jspx_meth_jato_content_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pageTitle_0, PageContext _jspx_page_context)
	throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
      com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_0 = (com.meltatra.jato.taglib.ContentTag) _jspx_th_jato_content_0Pool.get(com.meltatra.jato.taglib.ContentTag.class);
      _jspx_th_jato_content_0.setPageContext(_jspx_page_context);
      _jspx_th_jato_content_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pageTitle_0);
      _jspx_th_jato_content_0.setName("extra");
      int _jspx_eval_jato_content_0 = _jspx_th_jato_content_0.doStartTag();
      if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.pushBody();
          _jspx_th_jato_content_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          _jspx_th_jato_content_0.doInitBody();
        }
        do {
          out.write('\n');
          // Writes the newline again on each pass while doAfterBody returns EVAL_BODY_AGAIN.
          int evalDoAfterBody = _jspx_th_jato_content_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
          out = _jspx_page_context.popBody();
      }
      if (_jspx_th_jato_content_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_th_jato_content_0Pool.reuse(_jspx_th_jato_content_0);
        return true;
      }
      _jspx_th_jato_content_0Pool.reuse(_jspx_th_jato_content_0);
      return false;
    }
}
