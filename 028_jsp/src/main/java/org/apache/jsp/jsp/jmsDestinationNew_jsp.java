/*
 * Serves the HTML page for creating a JMS destination by driving a fixed nest of custom tags. The
 * outer view-bean tag wraps an HTML header tag, which wraps a form. The form writes a selection
 * script and then adds breadcrumbs, an inline alert and a page title, and the page title wraps a
 * property sheet and a content region. Each nested tag has a private method that borrows a handler
 * from its own pool, set up in _jspInit, and runs the start, body and end steps before handing the
 * handler back. A method returns true when its tag ends with SKIP_PAGE, and every caller then
 * returns at once, so no more output is written. The pools are shared by all requests and are
 * released in _jspDestroy.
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
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.JspTag;

import org.apache.jasper.runtime.HttpJspBase;

public final class jmsDestinationNew_jsp extends HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

    public String getServletInfo()
    {
      // Short description reported by the servlet; it carries no page logic.
      return "jmsDestinationNew";
    }

  /**
   * Tag library descriptors this page depends on, so the container can tell when the page must be
   * rebuilt after one of them changes.
   */
  private static java.util.Vector _jspx_dependants;

    static {
        // The capacity of 2 matches the two descriptors added just below.
        _jspx_dependants = new java.util.Vector(2);
        _jspx_dependants.add("/WEB-INF/lib/jato.tld");
        _jspx_dependants.add("/WEB-INF/lib/cc.tld");
    }

    public java.util.List getDependants() {
        return _jspx_dependants;
    }

    /**
     * Each pool hands out reusable handlers for one tag with one fixed set of attributes, so two
     * uses of the same tag with different attributes would need separate pools.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_useViewBean_useBeanName_type_name_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_html_header_set_name_bundleID_pageTitle_copyrightYear_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_form_name;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_statictext_name;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_breadcrumbs_name_bundleID_useGrayBg_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_alertinline_name_bundleID_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_pagetitle_name_bundleID_pageTitle_pageTitleHelpMessage_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_content_name_nobody;

    /**
     * Set per request in _jspService only when the servlet config names an injector class, and
     * left null otherwise.
     */
    private org.apache.jasper.runtime.ResourceInjector _jspx_resourceInjector;

    /**
     * Each pool is bound to this servlet's config, so this must run before the first request. The
     * fields are null until then, and the render methods would fail on them.
     */
    public void _jspInit() {
        _jspx_tagPool_jato_useViewBean_useBeanName_type_name_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(this.getServletConfig());
        _jspx_tagPool_cc_html_header_set_name_bundleID_pageTitle_copyrightYear_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(this.getServletConfig());
        _jspx_tagPool_cc_form_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(this.getServletConfig());
        _jspx_tagPool_cc_statictext_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(this.getServletConfig());
        _jspx_tagPool_cc_breadcrumbs_name_bundleID_useGrayBg_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(this.getServletConfig());
        _jspx_tagPool_cc_alertinline_name_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(this.getServletConfig());
        _jspx_tagPool_cc_pagetitle_name_bundleID_pageTitle_pageTitleHelpMessage_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(this.getServletConfig());
        _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(this.getServletConfig());
        _jspx_tagPool_jato_content_name_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(this.getServletConfig());
    }

    /**
     * Releases every pool created in _jspInit. After this, no request may render, because the
     * render methods would borrow from released pools.
     */
    public void _jspDestroy() {
        _jspx_tagPool_jato_useViewBean_useBeanName_type_name_nobody.release();
        _jspx_tagPool_cc_html_header_set_name_bundleID_pageTitle_copyrightYear_nobody.release();
        _jspx_tagPool_cc_form_name.release();
        _jspx_tagPool_cc_statictext_name.release();
        _jspx_tagPool_cc_breadcrumbs_name_bundleID_useGrayBg_nobody.release();
        _jspx_tagPool_cc_alertinline_name_bundleID_nobody.release();
        _jspx_tagPool_cc_pagetitle_name_bundleID_pageTitle_pageTitleHelpMessage_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_nobody.release();
        _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.release();
        _jspx_tagPool_jato_content_name_nobody.release();
    }

    /**
     * Writes the whole page. The view-bean tag is handled inline, and _jspx_meth_cc_html_header_0
     * starts the chain of nested render methods. A true result anywhere in that chain ends the
     * request early, while the finally block still releases the page context.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

        // These start as null so the catch and finally blocks can tell how far setup got before a
        // failure.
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
            // The content type and charset are set before the page context is made, so they are in
            // force before any output exists.
            response.setContentType("text/html; charset=UTF-8");
            // Asks for a page context with session support, an 8192-character output buffer and
            // auto-flush. Because the buffer exists, the catch block can still discard partial
            // output as long as the buffer has not been flushed.
            pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

            // Optional servlet init parameter. If it is absent, no injector is created and
            // rendering goes on as normal.
            String resourceInjectorClassName = config.getInitParameter("com.sun.appserv.jsp.resource.injector");

            if (resourceInjectorClassName != null) {
                // Loads the named class reflectively. A missing or wrong class throws here, and
                // the catch block below turns that into a page exception before any markup is
                // written.
                _jspx_resourceInjector = (org.apache.jasper.runtime.ResourceInjector) Class.forName(resourceInjectorClassName).newInstance();
                _jspx_resourceInjector.setContext(application);
            }


      out.write("\n\n\n\n\n\n");
      // Borrows a view-bean handler. It is returned to the pool on both normal exit paths below,
      // and the type and class name set next tell it which view bean to make available.
      com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_useViewBean_0 = (com.meltatra.jato.taglib.UseViewBeanTag) _jspx_tagPool_jato_useViewBean_useBeanName_type_name_nobody.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
      _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
      // A null parent marks this as the outermost tag, and every nested tag is later parented to a
      // handler from this chain.
      _jspx_th_jato_useViewBean_0.setParent(null);
      _jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
      _jspx_th_jato_useViewBean_0.setClassName("jmsDestinationNew");
      // SKIP_BODY from the start step means neither the header nor anything inside it is rendered.
      // Only doEndTag runs.
      int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
      if (_jspx_eval_jato_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        // Scripting variables the tag publishes through page-context attributes. findAttribute
        // searches page, request, session and application scope in turn and gives null when
        // nothing is found.
        com.meltatra.jato.view.ContainerView currentContainerView = null;
        com.meltatra.jato.view.TiledView currentTiledView = null;
        com.meltatra.jato.view.TreeView currentTreeView = null;
        com.meltatra.jato.view.ViewBean viewBean = null;
        currentContainerView = (com.meltatra.jato.view.ContainerView)_jspx_page_context.findAttribute("currentContainerView");
        currentTiledView = (com.meltatra.jato.view.TiledView)_jspx_page_context.findAttribute("currentTiledView");
        currentTreeView = (com.meltatra.jato.view.TreeView)_jspx_page_context.findAttribute("currentTreeView");
        viewBean = (com.meltatra.jato.view.ViewBean)_jspx_page_context.findAttribute("viewBean");
        // Body loop. It writes the header subtree once per pass and repeats only while doAfterBody
        // returns EVAL_BODY_AGAIN.
        do {
          out.write('\n');
          out.write('\n');
          // A true result means a nested tag requested SKIP_PAGE. The method returns without
          // calling doEndTag or pooling this handler, and the finally block still releases the
          // page context.
          if (_jspx_meth_cc_html_header_0(_jspx_th_jato_useViewBean_0, _jspx_page_context))
            return;
          out.write('\n');
          int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
          // Re-read after each pass so the variables show anything the tag changed in doAfterBody.
          currentContainerView = (com.meltatra.jato.view.ContainerView)_jspx_page_context.findAttribute("currentContainerView");
          currentTiledView = (com.meltatra.jato.view.TiledView)_jspx_page_context.findAttribute("currentTiledView");
          currentTreeView = (com.meltatra.jato.view.TreeView)_jspx_page_context.findAttribute("currentTreeView");
          viewBean = (com.meltatra.jato.view.ViewBean)_jspx_page_context.findAttribute("viewBean");
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // SKIP_PAGE from the end step stops the page. The handler still goes back to the pool first,
      // so an early stop does not lose it.
      if (_jspx_th_jato_useViewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_jato_useViewBean_useBeanName_type_name_nobody.reuse(_jspx_th_jato_useViewBean_0);
        return;
      }
      _jspx_tagPool_jato_useViewBean_useBeanName_type_name_nobody.reuse(_jspx_th_jato_useViewBean_0);
      out.write('\n');
    } catch (Throwable t) {
      // SkipPageException is a normal way for a tag to stop a page, so it is swallowed without any
      // error handling.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // Throws away unflushed partial markup so the error output is not mixed with half a page.
        // A zero-size buffer has nothing to clear.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // Hands the failure to the page context, which may forward to an error page or rethrow. If
        // the context was never created, the failure is dropped here.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every exit, including the early returns, so the page context and its writers are
      // always handed back to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Renders the HTML header tag and its body, which is the form. It returns true only if this tag
   * or something nested in it ended with SKIP_PAGE, so the caller can stop at once.
   */
  private boolean _jspx_meth_cc_html_header_0(JspTag _jspx_th_jato_useViewBean_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_cc_html_header_0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _jspx_tagPool_cc_html_header_set_name_bundleID_pageTitle_copyrightYear_nobody.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
    _jspx_th_cc_html_header_0.setPageContext(_jspx_page_context);
    // Parenting to the view-bean handler lets the header tag find its enclosing tag at runtime.
    _jspx_th_cc_html_header_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_useViewBean_0);
    _jspx_th_cc_html_header_0.setPageTitle("jms.DestinationPageTitleCreate");
    _jspx_th_cc_html_header_0.setCopyrightYear("2003");
    _jspx_th_cc_html_header_0.setName("HtmlHeader");
    // The page-title key above is looked up in this resource bundle under the bundle ID set next.
    _jspx_th_cc_html_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
    _jspx_th_cc_html_header_0.setBundleID("testBundle");
    int _jspx_eval_cc_html_header_0 = _jspx_th_cc_html_header_0.doStartTag();
    // There are three start outcomes. SKIP_BODY renders no form. EVAL_BODY_INCLUDE writes the body
    // straight to the current writer. Any other value, such as EVAL_BODY_BUFFERED, sends the body
    // into a pushed buffer that the tag can process.
    if (_jspx_eval_cc_html_header_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_cc_html_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        // After pushBody, getOut on the page context returns the new buffer. The nested methods
        // fetch their writer that way, so their output also goes into this buffer and not into the
        // response.
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_html_header_0.setBodyContent((BodyContent) out);
        _jspx_th_cc_html_header_0.doInitBody();
      }
      do {
        out.write("\n\n<!-- Form -->\n");
        // A true result returns before popBody and before the handler is pooled.
        if (_jspx_meth_cc_form_0(_jspx_th_cc_html_header_0, _jspx_page_context))
          return true;
        out.write('\n');
        int evalDoAfterBody = _jspx_th_cc_html_header_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Pops the buffer only when one was pushed. This restores the page context's writer before
      // the end step. Popping without a matching push would unbalance the writer stack.
      if (_jspx_eval_cc_html_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    // When SKIP_PAGE is returned, the handler is pooled and true is passed up the chain.
    if (_jspx_th_cc_html_header_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_html_header_set_name_bundleID_pageTitle_copyrightYear_nobody.reuse(_jspx_th_cc_html_header_0);
      return true;
    }
    _jspx_tagPool_cc_html_header_set_name_bundleID_pageTitle_copyrightYear_nobody.reuse(_jspx_th_cc_html_header_0);
    return false;
  }

  /**
   * Renders the form tag and its whole body, which is the script, breadcrumbs, alert and page
   * title, in that order. It follows the same true-means-stop rule as the other render methods.
   */
  private boolean _jspx_meth_cc_form_0(JspTag _jspx_th_cc_html_header_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    com.meltatra.jato.taglib.html.FormTag _jspx_th_cc_form_0 = (com.meltatra.jato.taglib.html.FormTag) _jspx_tagPool_cc_form_name.get(com.meltatra.jato.taglib.html.FormTag.class);
    _jspx_th_cc_form_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_form_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_html_header_0);
    _jspx_th_cc_form_0.setName("form");
    // No body buffer is pushed for this tag whatever the start step returns. The body text is
    // always written to the writer that was current on entry.
    int _jspx_eval_cc_form_0 = _jspx_th_cc_form_0.doStartTag();
    if (_jspx_eval_cc_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        // Writes the first half of a script that enables or disables the delete button based on
        // checkbox selections. The script is cut off inside a string literal so the static text
        // tag can write the path prefix value into it.
        out.write("\n<script type=\"text/javascript\">\n// This function will toggle the disabled state of action buttons\n// depending on single or multiple selections.\nfunction toggleDisabledState() {\n    // Action button and menu names.\n\n    var pathPrefix = \"");
        // Fills in the open string literal. For example, if the tag writes X, the script matches
        // elements whose names contain X.SelectionCheckbox and toggles X.deleteButton.
        if (_jspx_meth_cc_statictext_0(_jspx_th_cc_form_0, _jspx_page_context))
          return true;
        // Closes the literal and the script. The script looks up the form as document.form, so it
        // relies on the form tag above being named form.
        out.write("\";\n    var elementName = pathPrefix + \".SelectionCheckbox\";\n    \n    // Document form.\n    var form = document.form; // must match form name above.\n\n    // Flag indicating to disable action button and menu options.\n    var disabled = true;\n\n    // Set flag if a selection has been made.\n    for (i = 0; i < form.elements.length; i++) {\n        var e = form.elements[i];\n        if (e.name != null && e.name.indexOf(elementName) != -1) {\n \t    if (e.checked == true) {\n\t\tdisabled = false;\n\t\tbreak;\n\t    }\n\t}\n    }\n\n    // Toggle action button disabled state.\n    ccSetButtonDisabled((pathPrefix + \".deleteButton\"), \"form\", disabled);\n}\n</script>\n\n<!-- Bread Crumb component -->\n");
        // Breadcrumbs, alert and page title are written in this order, with static markup between
        // them. Each returns early on SKIP_PAGE.
        if (_jspx_meth_cc_breadcrumbs_0(_jspx_th_cc_form_0, _jspx_page_context))
          return true;
        out.write("\n\n<div class=\"ConMgn\">\n");
        if (_jspx_meth_cc_alertinline_0(_jspx_th_cc_form_0, _jspx_page_context))
          return true;
        out.write("\n</div>\n\n<!-- Page Title --> \n");
        if (_jspx_meth_cc_pagetitle_0(_jspx_th_cc_form_0, _jspx_page_context))
          return true;
        out.write('\n');
        // The body is written again only if the form tag asks for another pass.
        int evalDoAfterBody = _jspx_th_cc_form_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_cc_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_form_name.reuse(_jspx_th_cc_form_0);
      return true;
    }
    _jspx_tagPool_cc_form_name.reuse(_jspx_th_cc_form_0);
    return false;
  }

  /**
   * Renders the static text value named pathPrefix at the point where the form's script expects
   * it.
   */
  private boolean _jspx_meth_cc_statictext_0(JspTag _jspx_th_cc_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    // The writer is not kept because this tag has no body. The tag writes its own output through
    // the page context.
    _jspx_page_context.getOut();
    com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_statictext_0 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_statictext_name.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
    _jspx_th_cc_statictext_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_statictext_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_form_0);
    _jspx_th_cc_statictext_0.setName("pathPrefix");
    // The start result is ignored because there is no body to evaluate, so only the end step can
    // stop the page.
    _jspx_th_cc_statictext_0.doStartTag();
    if (_jspx_th_cc_statictext_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_statictext_name.reuse(_jspx_th_cc_statictext_0);
      return true;
    }
    _jspx_tagPool_cc_statictext_name.reuse(_jspx_th_cc_statictext_0);
    return false;
  }

  /**
   * Renders the breadcrumb bar with a gray background, using labels from the same bundle ID as the
   * other tags.
   */
  private boolean _jspx_meth_cc_breadcrumbs_0(JspTag _jspx_th_cc_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag _jspx_th_cc_breadcrumbs_0 = (com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag) _jspx_tagPool_cc_breadcrumbs_name_bundleID_useGrayBg_nobody.get(com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag.class);
    _jspx_th_cc_breadcrumbs_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_breadcrumbs_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_form_0);
    _jspx_th_cc_breadcrumbs_0.setName("BreadCrumb");
    _jspx_th_cc_breadcrumbs_0.setBundleID("testBundle");
    _jspx_th_cc_breadcrumbs_0.setUseGrayBg("true");
    // A bodiless tag, so as with the static text only doEndTag can signal SKIP_PAGE.
    _jspx_th_cc_breadcrumbs_0.doStartTag();
    if (_jspx_th_cc_breadcrumbs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_breadcrumbs_name_bundleID_useGrayBg_nobody.reuse(_jspx_th_cc_breadcrumbs_0);
      return true;
    }
    _jspx_tagPool_cc_breadcrumbs_name_bundleID_useGrayBg_nobody.reuse(_jspx_th_cc_breadcrumbs_0);
    return false;
  }

  /**
   * Renders the inline alert region inside the margin div written by the form method. It follows
   * the same bodiless start and end pattern.
   */
  private boolean _jspx_meth_cc_alertinline_0(JspTag _jspx_th_cc_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    com.sun.web.ui.taglib.alert.CCAlertInlineTag _jspx_th_cc_alertinline_0 = (com.sun.web.ui.taglib.alert.CCAlertInlineTag) _jspx_tagPool_cc_alertinline_name_bundleID_nobody.get(com.sun.web.ui.taglib.alert.CCAlertInlineTag.class);
    _jspx_th_cc_alertinline_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_alertinline_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_form_0);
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
   * Renders the page title tag with top page buttons only, plus its body, which holds the property
   * sheet and the content region. It uses the same buffer handling as the header tag.
   */
  private boolean _jspx_meth_cc_pagetitle_0(JspTag _jspx_th_cc_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_cc_pagetitle_0 = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) _jspx_tagPool_cc_pagetitle_name_bundleID_pageTitle_pageTitleHelpMessage_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_nobody.get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
    _jspx_th_cc_pagetitle_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_pagetitle_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_form_0);
    _jspx_th_cc_pagetitle_0.setName("PageTitle");
    _jspx_th_cc_pagetitle_0.setBundleID("testBundle");
    // The same title key as the HTML header, so the browser title and the on-page heading come
    // from one bundle entry.
    _jspx_th_cc_pagetitle_0.setPageTitleText("jms.DestinationPageTitleCreate");
    _jspx_th_cc_pagetitle_0.setShowPageTitleSeparator("true");
    _jspx_th_cc_pagetitle_0.setShowPageButtonsTop("true");
    _jspx_th_cc_pagetitle_0.setShowPageButtonsBottom("false");
    _jspx_th_cc_pagetitle_0.setPageTitleHelpMessage("jmsDestinationNewPageHelp");
    int _jspx_eval_cc_pagetitle_0 = _jspx_th_cc_pagetitle_0.doStartTag();
    if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // A buffer is pushed only when the start step asks for neither skipping nor direct
      // inclusion. That buffer then receives the property sheet and content output through getOut.
      if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_pagetitle_0.setBodyContent((BodyContent) out);
        _jspx_th_cc_pagetitle_0.doInitBody();
      }
      do {
        out.write("\n\n<!-- PropertySheet -->\n");
        // The property sheet is written before the content region, and either one can stop the
        // page.
        if (_jspx_meth_cc_propertysheet_0(_jspx_th_cc_pagetitle_0, _jspx_page_context))
          return true;
        out.write("\n\n");
        if (_jspx_meth_jato_content_0(_jspx_th_cc_pagetitle_0, _jspx_page_context))
          return true;
        out.write('\n');
        int evalDoAfterBody = _jspx_th_cc_pagetitle_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // This pop matches the push above, so the form's writer is in force again when this method
      // returns.
      if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_cc_pagetitle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_pagetitle_name_bundleID_pageTitle_pageTitleHelpMessage_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_nobody.reuse(_jspx_th_cc_pagetitle_0);
      return true;
    }
    _jspx_tagPool_cc_pagetitle_name_bundleID_pageTitle_pageTitleHelpMessage_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_nobody.reuse(_jspx_th_cc_pagetitle_0);
    return false;
  }

  /**
   * Renders the property sheet whose name matches this page's view-bean class name, with its
   * supporting script turned on.
   */
  private boolean _jspx_meth_cc_propertysheet_0(JspTag _jspx_th_cc_pagetitle_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag _jspx_th_cc_propertysheet_0 = (com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag) _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.get(com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag.class);
    _jspx_th_cc_propertysheet_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_propertysheet_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pagetitle_0);
    _jspx_th_cc_propertysheet_0.setName("jmsDestinationNew");
    _jspx_th_cc_propertysheet_0.setBundleID("testBundle");
    // The flag is passed as a string. The tag reads it during its own start and end steps.
    _jspx_th_cc_propertysheet_0.setAddJavaScript("true");
    _jspx_th_cc_propertysheet_0.doStartTag();
    if (_jspx_th_cc_propertysheet_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.reuse(_jspx_th_cc_propertysheet_0);
      return true;
    }
    _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.reuse(_jspx_th_cc_propertysheet_0);
    return false;
  }

  /**
   * Renders the content region named extra. Its only body is a newline, which is buffered or
   * written directly depending on what the start step returns.
   */
  private boolean _jspx_meth_jato_content_0(JspTag _jspx_th_cc_pagetitle_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_0 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name_nobody.get(com.meltatra.jato.taglib.ContentTag.class);
    _jspx_th_jato_content_0.setPageContext(_jspx_page_context);
    _jspx_th_jato_content_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pagetitle_0);
    _jspx_th_jato_content_0.setName("extra");
    // The same three-way start handling as the header and page title tags applies here.
    int _jspx_eval_jato_content_0 = _jspx_th_jato_content_0.doStartTag();
    if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_jato_content_0.setBodyContent((BodyContent) out);
        _jspx_th_jato_content_0.doInitBody();
      }
      do {
        // The body is a single newline. Extra passes requested by doAfterBody each add one more
        // newline.
        out.write('\n');
        int evalDoAfterBody = _jspx_th_jato_content_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    // The last tag in the chain. Its SKIP_PAGE result passes up through the page title, form and
    // header methods, and each of them returns true.
    if (_jspx_th_jato_content_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_content_name_nobody.reuse(_jspx_th_jato_content_0);
      return true;
    }
    _jspx_tagPool_jato_content_name_nobody.reuse(_jspx_th_jato_content_0);
    return false;
  }
}
