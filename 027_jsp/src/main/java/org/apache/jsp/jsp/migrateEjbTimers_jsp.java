/*
 * Renders an HTML page for the view bean found under the class name migrateEjbTimers. Tag handlers
 * are nested in a fixed order: view bean, HTML header, form, and then inside the form a content
 * block, an inline script, breadcrumbs, an inline alert, and a page title that wraps a property
 * sheet. _jspService sets up the page context and writer, drives the outermost tag itself, and
 * passes each nested tag to a private helper. Each helper borrows a handler from its pool, sets
 * page context, parent and attributes, runs the start, body and end calls, and hands the handler
 * back. A helper returns true when a doEndTag asks to skip the rest of the page, and each caller
 * then returns at once so nothing more is written.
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
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;

public final class migrateEjbTimers_jsp extends HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {


    /**
     * Holds the tag library descriptor paths this page depends on, reported through getDependants;
     * the static block fills it once per class load with the two descriptors used by the jato and
     * cc tags.
     */
    private static java.util.Vector _jspx_dependants;

    static {
        _jspx_dependants = new java.util.Vector(2);
        _jspx_dependants.add("/WEB-INF/lib/jato.tld");
        _jspx_dependants.add("/WEB-INF/lib/cc.tld");
    }

    /**
     * There is one pool per tag class and attribute-set pairing used on the page. Each pool
     * belongs to this servlet instance and is shared by every request it serves; handlers are
     * taken out with get and put back with reuse.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_useViewBean_type_className;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_form_name;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_content_name;
    /**
     * Pools whose names end in _nobody serve tags without a body; their helpers call doStartTag
     * and go straight to doEndTag with no body loop.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_text_name_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_alertinline_name_bundleID_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody;

    /**
     * Returns a fixed label for the servlet, independent of any request.
     */
    public String getServletInfo() {
        return "migrateEjbTimers";
    }

    /**
     * Hands out the static vector field itself, so every caller sees the same two descriptor
     * paths.
     */
    public java.util.List getDependants() {
        return _jspx_dependants;
    }

    /**
     * Must run before any request is served, because every tag helper calls get on these fields
     * and a null pool would throw a NullPointerException there.
     */
    public void _jspInit() {
        _jspx_tagPool_jato_useViewBean_type_className= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_jato_form_name= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_jato_content_name= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_text_name_nobody= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_alertinline_name_bundleID_nobody= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Mirrors _jspInit field for field, so every pool created there is released here when the
     * servlet is taken out of service.
     */
    public void _jspDestroy() {
        _jspx_tagPool_jato_useViewBean_type_className.release();
        _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.release();
        _jspx_tagPool_jato_form_name.release();
        _jspx_tagPool_jato_content_name.release();
        _jspx_tagPool_cc_text_name_nobody.release();
        _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.release();
        _jspx_tagPool_cc_alertinline_name_bundleID_nobody.release();
        _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.release();
        _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.release();
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
          throws java.io.IOException, ServletException {

        // These locals start as null so the catch and finally blocks can tell how far setup got
        // before a failure; releasePageContext is reached only if the factory was obtained.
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
            // The content type and UTF-8 charset are set before the page context and its writer
            // are obtained, since a charset set after the writer exists would not apply to it.
            response.setContentType("text/html; charset=UTF-8");
            // Asks for a page context with no error page URL, session participation on, an
            // 8192-character buffer and auto-flush on.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            // _jspx_out keeps the top-level writer so the catch block can clear the response
            // buffer even if a nested tag had swapped in a body writer.
            _jspx_out = out;

            out.write("\n\n\n\n\n\n");
	
	// The view bean tag wraps the whole page and has no parent because it is outermost; its type
	// and class name attributes tell the jato tag which view bean to use for this request.
	UseViewBeanTag _jspx_th_jato_useViewBean_0 = (UseViewBeanTag) _jspx_tagPool_jato_useViewBean_type_className.get(UseViewBeanTag.class);
	_jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
	_jspx_th_jato_useViewBean_0.setParent(null);
	_jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
	_jspx_th_jato_useViewBean_0.setClassName("migrateEjbTimers");
	int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
	// Any result other than SKIP_BODY runs the body. No body writer is pushed for this tag, so its
	// body writes straight to out.
	if (_jspx_eval_jato_useViewBean_0 != Tag.SKIP_BODY) {
	    com.meltatra.jato.view.ContainerView currentContainerView = null;
	    com.meltatra.jato.view.TiledView currentTiledView = null;
	    com.meltatra.jato.view.TreeView currentTreeView = null;
	    com.meltatra.jato.view.ViewBean viewBean = null;
	    // These four scripting variables are read from attributes by name. findAttribute searches
	    // page, request, session and application scope in that order and yields null when no scope
	    // holds the name.
	    currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
	    currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
	    currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
	    viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
	    do {

	out.write('\n');
	out.write('\n');
	// A true result means a nested tag asked to skip the rest of the page, so the service method
	// stops here without writing anything more.
	if (_jspx_meth_cc_header_0(_jspx_th_jato_useViewBean_0, _jspx_page_context))
	    return;
	out.write('\n');
	// doAfterBody decides whether the body runs again. The variables are read again after it so
	// the body would see any attributes the tag changed, and the loop ends on anything but
	// EVAL_BODY_AGAIN.
	int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
	currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
	currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
	currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
	viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
	    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
		break;
	    } while (true);
	}
	// A SKIP_PAGE result from doEndTag ends output for this request; otherwise the handler goes
	// back to its pool for later requests.
	if (_jspx_th_jato_useViewBean_0.doEndTag() == Tag.SKIP_PAGE)
	    return;
	_jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
	out.write('\n');

        } catch (Throwable t) {
            // A SkipPageException is a deliberate stop and is swallowed. Any other throwable first
            // discards unflushed output, when the writer has a buffer, and is then passed to
            // handlePageException on the page context.
            if (!(t instanceof SkipPageException)){
                out = _jspx_out;
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
            }
        } finally {
            // Runs on every exit path, including the early returns, so the page context is given
            // back to the factory whenever one was obtained.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }

  /**
   * Renders the HTML header tag as a child of the view bean tag, with the form inside its body. It
   * returns true when the form or the header itself asks to skip the page.
   */
  private boolean _jspx_meth_cc_header_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_useViewBean_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    CCHtmlHeaderTag _jspx_th_cc_header_0 = (CCHtmlHeaderTag) _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.get(CCHtmlHeaderTag.class);
    _jspx_th_cc_header_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_header_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_useViewBean_0);
    _jspx_th_cc_header_0.setPageTitle("migrateEjbTimers.PageTitle");
    _jspx_th_cc_header_0.setCopyrightYear("2003");
    _jspx_th_cc_header_0.setName("HtmlHeader");
    _jspx_th_cc_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
    _jspx_th_cc_header_0.setBundleID("testBundle");
    int _jspx_eval_cc_header_0 = _jspx_th_cc_header_0.doStartTag();
    // A result other than EVAL_BODY_INCLUDE asks for a buffered body. A BodyContent writer is then
    // pushed so the body text is captured for the tag instead of going straight to the response,
    // and out points at it until the pop below.
    if (_jspx_eval_cc_header_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_cc_header_0 != BodyTag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_header_0.setBodyContent((BodyContent) out);
        _jspx_th_cc_header_0.doInitBody();
      }
      do {
        out.write("\n\n<!-- Form -->\n");
        if (_jspx_meth_jato_form_0(_jspx_th_cc_header_0, _jspx_page_context))
          return true;
        out.write('\n');
        int evalDoAfterBody = _jspx_th_cc_header_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Restores the enclosing writer only when one was pushed, under the same test as above;
      // without the pop, later output would land in the header's buffer.
      if (_jspx_eval_cc_header_0 != BodyTag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_cc_header_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
    return false;
  }

  /**
   * Renders the form tag named form under the header. The inline script looks the form up as
   * document.form, so the two names must stay in step.
   */
  private boolean _jspx_meth_jato_form_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_header_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    FormTag _jspx_th_jato_form_0 = (FormTag) _jspx_tagPool_jato_form_name.get(FormTag.class);
    _jspx_th_jato_form_0.setPageContext(_jspx_page_context);
    _jspx_th_jato_form_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_header_0);
    _jspx_th_jato_form_0.setName("form");
    int _jspx_eval_jato_form_0 = _jspx_th_jato_form_0.doStartTag();
    // No body writer is pushed for the form, so its whole body goes to the current out, which is
    // the header's body writer when one was pushed.
    if (_jspx_eval_jato_form_0 != Tag.SKIP_BODY) {
      do {
        out.write('\n');
        if (_jspx_meth_jato_content_0(_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        // The script is written in two chunks around the pathPrefix text field, so the field's
        // rendered value ends up inside a JavaScript string literal. The opening quote ends this
        // chunk and the closing quote starts the next one.
        out.write("\n<script type=\"text/javascript\">\n// This function will toggle the disabled state of action buttons\n// depending on single or multiple selections.\nfunction toggleDisabledState() {\n    // Action button and menu names.\n\n    var pathPrefix = \"");
        if (_jspx_meth_cc_text_0(_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        // toggleDisabledState scans the form for elements whose name contains pathPrefix plus
        // .SelectionCheckbox and enables the delete button as soon as one is checked. For example,
        // with a rendered prefix P, a checked box named P.SelectionCheckbox0 sets disabled to
        // false, and ccSetButtonDisabled is then called for P.deleteButton on form.
        out.write("\";\n    var elementName = pathPrefix + \".SelectionCheckbox\";\n    \n    // Document form.\n    var form = document.form; // must match form name above.\n\n    // Flag indicating to disable action button and menu options.\n    var disabled = true;\n\n    // Set flag if a selection has been made.\n    for (i = 0; i < form.elements.length; i++) {\n        var e = form.elements[i];\n        if (e.name != null && e.name.indexOf(elementName) != -1) {\n \t    if (e.checked == true) {\n\t\tdisabled = false;\n\t\tbreak;\n\t    }\n\t}\n    }\n\n    // Toggle action button disabled state.\n    ccSetButtonDisabled((pathPrefix + \".deleteButton\"), \"form\", disabled);\n}\n</script>\n\n<!-- Bread Crumb component -->\n");
        if (_jspx_meth_cc_breadcrumbs_0(_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        // The literal chunks on either side of the alert open and close a div with the ConMgn
        // class around it.
        out.write("\n\n<div class=\"ConMgn\">\n");
        if (_jspx_meth_cc_alertinline_0(_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        out.write("\n</div>\n\n<!-- Page Title --> \n");
        // The page title comes last in the form body, after the script, breadcrumbs and alert,
        // matching the order the markup appears in.
        if (_jspx_meth_cc_pagetitle_0(_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        out.write('\n');
        int evalDoAfterBody = _jspx_th_jato_form_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_jato_form_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_jato_form_name.reuse(_jspx_th_jato_form_0);
    return false;
  }

  /**
   * Runs the content tag named extra, whose body is only a newline. When the tag asks for a
   * buffered body, that newline goes to a pushed BodyContent instead of the response, and the
   * writer is popped again after the loop.
   */
  private boolean _jspx_meth_jato_content_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    ContentTag _jspx_th_jato_content_0 = (ContentTag) _jspx_tagPool_jato_content_name.get(ContentTag.class);
    _jspx_th_jato_content_0.setPageContext(_jspx_page_context);
    _jspx_th_jato_content_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_jato_content_0.setName("extra");
    int _jspx_eval_jato_content_0 = _jspx_th_jato_content_0.doStartTag();
    if (_jspx_eval_jato_content_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_jato_content_0 != BodyTag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_jato_content_0.setBodyContent((BodyContent) out);
        _jspx_th_jato_content_0.doInitBody();
      }
      do {
        out.write('\n');
        int evalDoAfterBody = _jspx_th_jato_content_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_jato_content_0 != BodyTag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_jato_content_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
    return false;
  }

  /**
   * Writes the pathPrefix static text field, which has no body. Its output lands inside the
   * JavaScript string opened by the caller, so whatever it renders becomes the prefix in the
   * element names the script matches.
   */
  private boolean _jspx_meth_cc_text_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    CCStaticTextFieldTag _jspx_th_cc_text_0 = (CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_nobody.get(CCStaticTextFieldTag.class);
    _jspx_th_cc_text_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_text_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_cc_text_0.setName("pathPrefix");
    int _jspx_eval_cc_text_0 = _jspx_th_cc_text_0.doStartTag();
    // The result of doStartTag is not consulted because there is no body to run; only doEndTag's
    // answer decides whether the page goes on.
    if (_jspx_th_cc_text_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_cc_text_name_nobody.reuse(_jspx_th_cc_text_0);
    return false;
  }

  /**
   * Renders the breadcrumbs tag under the form with no body, passing the gray background flag as
   * the string true.
   */
  private boolean _jspx_meth_cc_breadcrumbs_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    CCBreadCrumbsTag _jspx_th_cc_breadcrumbs_0 = (CCBreadCrumbsTag) _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.get(CCBreadCrumbsTag.class);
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
   * Renders the inline alert named Alert with the testBundle bundle id, the same one the
   * breadcrumbs, page title, property sheet and header use.
   */
  private boolean _jspx_meth_cc_alertinline_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    CCAlertInlineTag _jspx_th_cc_alertinline_0 = (CCAlertInlineTag) _jspx_tagPool_cc_alertinline_name_bundleID_nobody.get(CCAlertInlineTag.class);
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
   * Renders the page title tag that wraps the property sheet. Page buttons appear at the top only,
   * and the title text matches the string given to the header's page title, with a separate help
   * string.
   */
  private boolean _jspx_meth_cc_pagetitle_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    CCPageTitleTag _jspx_th_cc_pagetitle_0 = (CCPageTitleTag) _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.get(CCPageTitleTag.class);
    _jspx_th_cc_pagetitle_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_pagetitle_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_cc_pagetitle_0.setName("PageTitle");
    _jspx_th_cc_pagetitle_0.setBundleID("testBundle");
    _jspx_th_cc_pagetitle_0.setPageTitleText("migrateEjbTimers.PageTitle");
    _jspx_th_cc_pagetitle_0.setShowPageTitleSeparator("true");
    _jspx_th_cc_pagetitle_0.setShowPageButtonsTop("true");
    _jspx_th_cc_pagetitle_0.setShowPageButtonsBottom("false");
    _jspx_th_cc_pagetitle_0.setPageTitleHelpMessage("migrateEjbTimers.PageHelp");
    int _jspx_eval_cc_pagetitle_0 = _jspx_th_cc_pagetitle_0.doStartTag();
    // Body handling matches the header helper: a BodyContent writer is pushed unless
    // EVAL_BODY_INCLUDE is returned, and it is popped after the body loop ends.
    if (_jspx_eval_cc_pagetitle_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_cc_pagetitle_0 != BodyTag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_pagetitle_0.setBodyContent((BodyContent) out);
        _jspx_th_cc_pagetitle_0.doInitBody();
      }
      do {
        out.write("\n\n<!-- PropertySheet -->\n");
        // A true result from the property sheet goes straight up the chain to _jspService, which
        // then stops writing the page.
        if (_jspx_meth_cc_propertysheet_0(_jspx_th_cc_pagetitle_0, _jspx_page_context))
          return true;
        out.write('\n');
        out.write('\n');
        int evalDoAfterBody = _jspx_th_cc_pagetitle_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_cc_pagetitle_0 != BodyTag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_cc_pagetitle_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_cc_pagetitle_0);
    return false;
  }

  /**
   * Renders the property sheet named migrateEjbTimers, the same string as the view bean class
   * name, as a child of the page title, with addJavaScript passed as the string true.
   */
  private boolean _jspx_meth_cc_propertysheet_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pagetitle_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    CCPropertySheetTag _jspx_th_cc_propertysheet_0 = (CCPropertySheetTag) _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.get(CCPropertySheetTag.class);
    _jspx_th_cc_propertysheet_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_propertysheet_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pagetitle_0);
    _jspx_th_cc_propertysheet_0.setName("migrateEjbTimers");
    _jspx_th_cc_propertysheet_0.setBundleID("testBundle");
    _jspx_th_cc_propertysheet_0.setAddJavaScript("true");
    int _jspx_eval_cc_propertysheet_0 = _jspx_th_cc_propertysheet_0.doStartTag();
    // As with the other bodiless tags, only doEndTag's answer matters. The handler is put back in
    // its pool just when the page is to continue.
    if (_jspx_th_cc_propertysheet_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.reuse(_jspx_th_cc_propertysheet_0);
    return false;
  }
}
