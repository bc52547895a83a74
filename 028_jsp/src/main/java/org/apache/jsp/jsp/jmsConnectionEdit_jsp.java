/*
 * Renders an HTML page by driving a fixed tree of custom tags: a view-bean tag wraps an HTML
 * header tag, which wraps a form tag that emits an inline script, two named content blocks,
 * breadcrumbs, tabs, an inline alert and a page title that encloses a property sheet. _jspService
 * sets up the page context and writer, then hands each nested tag to its own private method, which
 * takes the parent tag and the shared page context, pulls a handler from a pool, sets its
 * attributes, runs the start, body and end calls and returns the handler to the pool. Each method
 * returns true when a tag's doEndTag asks to skip the rest of the page, and every caller passes
 * that true straight up so rendering stops at once. The pools are built in _jspInit and released
 * in _jspDestroy, so those two calls must bracket all request handling.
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
import javax.servlet.jsp.tagext.Tag;

public final class jmsConnectionEdit_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Returns a fixed label that carries no request state.
   */
  public String getServletInfo() {
      return "jmsConnectionEdit";
  }

  /**
   * Holds the two tag library descriptors this page relies on, so the container can treat the page
   * as stale when either file changes.
   */
  private static java.util.Vector dependants;

  static {
    // The static block runs once per class, so every instance shares this one vector; capacity 2
    // matches the two entries added below.
    dependants = new java.util.Vector(2);
    dependants.add("/WEB-INF/lib/jato.tld");
    dependants.add("/WEB-INF/lib/cc.tld");
  }

  /**
   * Hands back the shared static vector itself, so any change a caller makes to the returned list
   * is seen by every instance.
   */
  public java.util.List getDependants() {
    return dependants;
  }

  /**
   * Each pool serves handlers for one tag with one exact set of attributes, as the field name
   * spells out. Both content tags set only a name, so both draw from the single content pool.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_useViewBean_type_className;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_form_name;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_text_name_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_content_name;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_tabs_name_bundleID_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_alertinline_name_bundleID_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody;

  /**
   * Stays null unless the servlet config names an injector class; each request that finds that
   * parameter builds a new injector and overwrites this field.
   */
  private org.apache.jasper.runtime.ResourceInjector resourceInjector;

  /**
   * Must run before any request, because every tag method calls get on these fields and would fail
   * on a null pool.
   */
  public void _jspInit() {
    _jspx_tagPool_jato_useViewBean_type_className = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_jato_form_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_text_name_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_jato_content_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_tabs_name_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_alertinline_name_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Frees the handlers held by every pool; the fields still point at the released pools afterward,
   * so this must follow the last request.
   */
  public void _jspDestroy() {
    _jspx_tagPool_jato_useViewBean_type_className.release();
    _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.release();
    _jspx_tagPool_jato_form_name.release();
    _jspx_tagPool_cc_text_name_nobody.release();
    _jspx_tagPool_jato_content_name.release();
    _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.release();
    _jspx_tagPool_cc_tabs_name_bundleID_nobody.release();
    _jspx_tagPool_cc_alertinline_name_bundleID_nobody.release();
    _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.release();
    _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.release();
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    // These start out null so the catch and finally blocks can tell how far setup got before a
    // failure; for example, if getDefaultFactory fails, the finally block skips releasing a page
    // context that was never made.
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
      // The content type is set before getPageContext obtains the writer, so the UTF-8 charset
      // applies to everything written below.
      response.setContentType("text/html; charset=UTF-8");
      // Arguments in order: this servlet, the request and response, no error page URL, a session
      // is required, an 8192-character output buffer, and autoflush on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;
      // When the init parameter names a class, it is loaded and built by reflection and given the
      // servlet context; a missing or unloadable class throws here and ends up in the catch block
      // below.
      String ___resourceInjectorClassName = config.getInitParameter("com.sun.appserv.jsp.resource.injector");
      if(___resourceInjectorClassName != null) {
          resourceInjector = (org.apache.jasper.runtime.ResourceInjector)
          Class.forName(___resourceInjectorClassName).newInstance();
          resourceInjector.setContext(application);
      }

      // Leading whitespace is written before any tag runs, so it reaches the client ahead of the
      // header markup.
      out.write("\n\n\n\n\n\n");
      // The view-bean tag is the outermost tag, so its parent is null; its type and className
      // attributes tell it which view bean to use for the rest of the page.
      com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_UseViewBean_0 = (com.meltatra.jato.taglib.UseViewBeanTag) _jspx_tagPool_jato_useViewBean_type_className.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
      _jspx_th_jato_UseViewBean_0.setPageContext(_jspx_page_context);
      _jspx_th_jato_UseViewBean_0.setParent(null);
      _jspx_th_jato_UseViewBean_0.setType("com.meltatra.jato.view.ViewBean");
      _jspx_th_jato_UseViewBean_0.setClassName("jmsConnectionEdit");
      int _jspx_eval_jato_UseViewBean_0 = _jspx_th_jato_UseViewBean_0.doStartTag();
      // The body runs unless doStartTag returns SKIP_BODY. findAttribute searches page, request,
      // session and application scope in turn and yields null when a name is absent, so each of
      // these locals may be null.
      if (_jspx_eval_jato_UseViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        com.meltatra.jato.view.ContainerView currentContainerView = null;
        com.meltatra.jato.view.TiledView currentTiledView = null;
        com.meltatra.jato.view.TreeView currentTreeView = null;
        com.meltatra.jato.view.ViewBean viewBean = null;
        currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
        currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
        currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
        viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
        do {
          out.write('\n');
          out.write('\n');
          // A true result means a nested tag asked to skip the rest of the page, so the method
          // returns at once; the finally block still releases the page context.
          if (_jspx_meth_cc_header_0(_jspx_th_jato_UseViewBean_0, _jspx_page_context))
            return;
          out.write('\n');
          // No pushBody is done for this tag, so its body output goes straight to the page writer.
          int evalDoAfterBody = _jspx_th_jato_UseViewBean_0.doAfterBody();
          // The view locals are read again after each doAfterBody call, so a repeated pass sees
          // any objects the tag has replaced in scope.
          currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
          currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
          currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
          viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
          // The body repeats only while doAfterBody returns EVAL_BODY_AGAIN; any other value ends
          // the loop after one pass.
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // Both branches return the handler to its pool, but only a normal end writes the trailing
      // newline, so SKIP_PAGE suppresses it.
      if (_jspx_th_jato_UseViewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_UseViewBean_0);
      } else {
        _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_UseViewBean_0);
        out.write('\n');
      }
    } catch (Throwable t) {
      // A SkipPageException is dropped without further output. Any other throwable first clears
      // the output that is still buffered, when buffering is on, so partial page markup is not
      // sent ahead of the error, and then goes to handlePageException.
      if (!(t instanceof SkipPageException)) {
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every exit, including the early return and the catch path, so the page context is
      // released whenever a factory was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Renders the HTML header tag under the view-bean tag and, inside its body, the form subtree;
   * returns true only when the form subtree or this tag's doEndTag calls for SKIP_PAGE.
   */
  private boolean _jspx_meth_cc_header_0(JspTag _jspx_th_jato_UseViewBean_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    // The header takes its page title key and resource bundle names as attributes; the same title
    // key is later passed to the page title tag.
    com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_cc_header_0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
    _jspx_th_cc_header_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_header_0.setParent((Tag) _jspx_th_jato_UseViewBean_0);
    _jspx_th_cc_header_0.setPageTitle("jmsConnections.PageTitleEdit");
    _jspx_th_cc_header_0.setCopyrightYear("2003");
    _jspx_th_cc_header_0.setName("HtmlHeader");
    _jspx_th_cc_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
    _jspx_th_cc_header_0.setBundleID("testBundle");
    int _jspx_eval_cc_header_0 = _jspx_th_cc_header_0.doStartTag();
    if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // Body handling follows the tag's start result: SKIP_BODY skips the body, EVAL_BODY_INCLUDE
      // writes it straight through, and any other value pushes a BodyContent so the tag captures
      // the body output and can process it before it reaches the page.
      if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_header_0.setBodyContent((BodyContent) out);
        _jspx_th_cc_header_0.doInitBody();
      }
      do {
        out.write("\n\n<!-- Form -->\n");
        // The form subtree renders inside this body; a true result skips the popBody and pool
        // return below and goes straight up to the caller.
        if (_jspx_meth_jato_Form_0(_jspx_th_cc_header_0, _jspx_page_context))
          return true;
        out.write('\n');
        int evalDoAfterBody = _jspx_th_cc_header_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // popBody restores the enclosing writer only when pushBody was done above, keeping the
      // writer stack balanced for the tags that follow.
      if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    // The handler goes back to the pool on both paths; the return value tells the caller whether
    // to stop the page.
    if (_jspx_th_cc_header_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
      return true;
    }
    _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
    return false;
  }

  /**
   * Renders the form named "form", whose body holds an inline script followed by content blocks,
   * breadcrumbs, the alert and the page title, in that order; each child call passes SKIP_PAGE up
   * as true.
   */
  private boolean _jspx_meth_jato_Form_0(JspTag _jspx_th_cc_header_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    com.meltatra.jato.taglib.html.FormTag _jspx_th_jato_Form_0 = (com.meltatra.jato.taglib.html.FormTag) _jspx_tagPool_jato_form_name.get(com.meltatra.jato.taglib.html.FormTag.class);
    _jspx_th_jato_Form_0.setPageContext(_jspx_page_context);
    _jspx_th_jato_Form_0.setParent((Tag) _jspx_th_cc_header_0);
    // The inline script below reaches the form as document.form, so this name must stay "form" or
    // the script's form lookup fails.
    _jspx_th_jato_Form_0.setName("form");
    int _jspx_eval_jato_Form_0 = _jspx_th_jato_Form_0.doStartTag();
    if (_jspx_eval_jato_Form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        // The script walks every element of the form and clears the disabled flag when one whose
        // name contains pathPrefix plus ".SelectionCheckbox" is checked. For example, with
        // pathPrefix P, a checked box named P.SelectionCheckbox0 enables the P.deleteButton
        // button, and with none checked it stays disabled. This literal ends in an open double
        // quote that the next tag's output fills in.
        out.write(" \n<script type=\"text/javascript\">\n// This function will toggle the disabled state of action buttons\n// depending on single or multiple selections.\nfunction toggleDisabledState() {\n    // Action button and menu names.\n\n    var pathPrefix = \"");
        // The static text tag writes its value straight into the JavaScript string literal between
        // the quote that closes the previous write and the one that opens the next.
        if (_jspx_meth_cc_text_0(_jspx_th_jato_Form_0, _jspx_page_context))
          return true;
        out.write("\";\n    var elementName = pathPrefix + \".SelectionCheckbox\";\n    \n    // Document form.\n    var form = document.form; // must match form name above.\n\n    // Flag indicating to disable action button and menu options.\n    var disabled = true;\n\n    // Set flag if a selection has been made.\n    for (i = 0; i < form.elements.length; i++) {\n        var e = form.elements[i];\n        if (e.name != null && e.name.indexOf(elementName) != -1) {\n \t    if (e.checked == true) {\n\t\tdisabled = false;\n\t\tbreak;\n\t    }\n\t}\n    }\n\n    // Toggle action button disabled state.\n    ccSetButtonDisabled((pathPrefix + \".deleteButton\"), \"form\", disabled);\n}\n</script>\n");
        // The "extra" content block sits just after the script and before the breadcrumbs.
        if (_jspx_meth_jato_Content_0(_jspx_th_jato_Form_0, _jspx_page_context))
          return true;
        out.write("\n<!-- Bread Crumb component -->\n");
        if (_jspx_meth_cc_breadcrumbs_0(_jspx_th_jato_Form_0, _jspx_page_context))
          return true;
        out.write('\n');
        out.write('\n');
        // The tabs render only inside the "targetSupported" content block, so they appear only
        // when that tag evaluates its body.
        if (_jspx_meth_jato_Content_1(_jspx_th_jato_Form_0, _jspx_page_context))
          return true;
        out.write("\n\n<div class=\"ConMgn\">\n");
        // The inline alert is written inside a div of class ConMgn that the surrounding literals
        // open and close.
        if (_jspx_meth_cc_alertInline_0(_jspx_th_jato_Form_0, _jspx_page_context))
          return true;
        out.write("\n</div>\n\n<!-- Page Title --> \n");
        // The page title is the last child of the form, and the property sheet renders inside its
        // body.
        if (_jspx_meth_cc_pageTitle_0(_jspx_th_jato_Form_0, _jspx_page_context))
          return true;
        out.write('\n');
        // One pass is normal; the form's body is written again only if doAfterBody returns
        // EVAL_BODY_AGAIN.
        int evalDoAfterBody = _jspx_th_jato_Form_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_jato_Form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_form_name.reuse(_jspx_th_jato_Form_0);
      return true;
    }
    _jspx_tagPool_jato_form_name.reuse(_jspx_th_jato_Form_0);
    return false;
  }

  /**
   * The static text tag named "pathPrefix" has no body, so only doStartTag and doEndTag are called
   * and the start result is never examined.
   */
  private boolean _jspx_meth_cc_text_0(JspTag _jspx_th_jato_Form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_text_0 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
    _jspx_th_cc_text_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_text_0.setParent((Tag) _jspx_th_jato_Form_0);
    _jspx_th_cc_text_0.setName("pathPrefix");
    int _jspx_eval_cc_text_0 = _jspx_th_cc_text_0.doStartTag();
    // SKIP_PAGE from this tag makes the form method return true, which ends the page in the middle
    // of the inline script.
    if (_jspx_th_cc_text_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_text_name_nobody.reuse(_jspx_th_cc_text_0);
      return true;
    }
    _jspx_tagPool_cc_text_name_nobody.reuse(_jspx_th_cc_text_0);
    return false;
  }

  /**
   * The "extra" content tag's body is a single newline, written either directly or into a pushed
   * BodyContent depending on the start result.
   */
  private boolean _jspx_meth_jato_Content_0(JspTag _jspx_th_jato_Form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    com.meltatra.jato.taglib.ContentTag _jspx_th_jato_Content_0 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
    _jspx_th_jato_Content_0.setPageContext(_jspx_page_context);
    _jspx_th_jato_Content_0.setParent((Tag) _jspx_th_jato_Form_0);
    _jspx_th_jato_Content_0.setName("extra");
    int _jspx_eval_jato_Content_0 = _jspx_th_jato_Content_0.doStartTag();
    if (_jspx_eval_jato_Content_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_jato_Content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_jato_Content_0.setBodyContent((BodyContent) out);
        _jspx_th_jato_Content_0.doInitBody();
      }
      do {
        out.write('\n');
        int evalDoAfterBody = _jspx_th_jato_Content_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_jato_Content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    // The handler is returned to the shared content pool on both paths, so it can be handed out
    // again to the "targetSupported" tag later in the same request.
    if (_jspx_th_jato_Content_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_Content_0);
      return true;
    }
    _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_Content_0);
    return false;
  }

  /**
   * Breadcrumbs take the same bundle ID as the other components and have the gray background
   * switched on; the tag has no body.
   */
  private boolean _jspx_meth_cc_breadcrumbs_0(JspTag _jspx_th_jato_Form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag _jspx_th_cc_breadcrumbs_0 = (com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag) _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.get(com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag.class);
    _jspx_th_cc_breadcrumbs_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_breadcrumbs_0.setParent((Tag) _jspx_th_jato_Form_0);
    _jspx_th_cc_breadcrumbs_0.setName("BreadCrumb");
    _jspx_th_cc_breadcrumbs_0.setBundleID("testBundle");
    _jspx_th_cc_breadcrumbs_0.setUseGrayBg("true");
    int _jspx_eval_cc_breadcrumbs_0 = _jspx_th_cc_breadcrumbs_0.doStartTag();
    if (_jspx_th_cc_breadcrumbs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.reuse(_jspx_th_cc_breadcrumbs_0);
      return true;
    }
    _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.reuse(_jspx_th_cc_breadcrumbs_0);
    return false;
  }

  /**
   * The "targetSupported" content tag wraps the tabs; when its body is buffered, the tabs' output
   * goes into its BodyContent rather than straight to the page.
   */
  private boolean _jspx_meth_jato_Content_1(JspTag _jspx_th_jato_Form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    com.meltatra.jato.taglib.ContentTag _jspx_th_jato_Content_1 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
    _jspx_th_jato_Content_1.setPageContext(_jspx_page_context);
    _jspx_th_jato_Content_1.setParent((Tag) _jspx_th_jato_Form_0);
    _jspx_th_jato_Content_1.setName("targetSupported");
    int _jspx_eval_jato_Content_1 = _jspx_th_jato_Content_1.doStartTag();
    if (_jspx_eval_jato_Content_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_jato_Content_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_jato_Content_1.setBodyContent((BodyContent) out);
        _jspx_th_jato_Content_1.doInitBody();
      }
      do {
        out.write("\n    ");
        // A true result from the tabs returns at once, before popBody, so it reaches the form
        // method and then the caller.
        if (_jspx_meth_cc_tabs_0(_jspx_th_jato_Content_1, _jspx_page_context))
          return true;
        out.write('\n');
        int evalDoAfterBody = _jspx_th_jato_Content_1.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_jato_Content_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_jato_Content_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_Content_1);
      return true;
    }
    _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_Content_1);
    return false;
  }

  /**
   * Renders the tabs with the content tag, not the form, as parent, so a handler looking up its
   * enclosing tag finds the content block first.
   */
  private boolean _jspx_meth_cc_tabs_0(JspTag _jspx_th_jato_Content_1, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    com.sun.web.ui.taglib.tabs.CCTabsTag _jspx_th_cc_tabs_0 = (com.sun.web.ui.taglib.tabs.CCTabsTag) _jspx_tagPool_cc_tabs_name_bundleID_nobody.get(com.sun.web.ui.taglib.tabs.CCTabsTag.class);
    _jspx_th_cc_tabs_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_tabs_0.setParent((Tag) _jspx_th_jato_Content_1);
    _jspx_th_cc_tabs_0.setName("jmsConnectionEditTabs");
    _jspx_th_cc_tabs_0.setBundleID("testBundle");
    int _jspx_eval_cc_tabs_0 = _jspx_th_cc_tabs_0.doStartTag();
    if (_jspx_th_cc_tabs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_tabs_name_bundleID_nobody.reuse(_jspx_th_cc_tabs_0);
      return true;
    }
    _jspx_tagPool_cc_tabs_name_bundleID_nobody.reuse(_jspx_th_cc_tabs_0);
    return false;
  }

  /**
   * Renders the inline alert named "Alert" as a child of the form; it has no body, so only the
   * start and end calls run.
   */
  private boolean _jspx_meth_cc_alertInline_0(JspTag _jspx_th_jato_Form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    com.sun.web.ui.taglib.alert.CCAlertInlineTag _jspx_th_cc_alertInline_0 = (com.sun.web.ui.taglib.alert.CCAlertInlineTag) _jspx_tagPool_cc_alertinline_name_bundleID_nobody.get(com.sun.web.ui.taglib.alert.CCAlertInlineTag.class);
    _jspx_th_cc_alertInline_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_alertInline_0.setParent((Tag) _jspx_th_jato_Form_0);
    _jspx_th_cc_alertInline_0.setName("Alert");
    _jspx_th_cc_alertInline_0.setBundleID("testBundle");
    int _jspx_eval_cc_alertInline_0 = _jspx_th_cc_alertInline_0.doStartTag();
    if (_jspx_th_cc_alertInline_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_alertinline_name_bundleID_nobody.reuse(_jspx_th_cc_alertInline_0);
      return true;
    }
    _jspx_tagPool_cc_alertinline_name_bundleID_nobody.reuse(_jspx_th_cc_alertInline_0);
    return false;
  }

  /**
   * Renders the page title with the same title key as the header and its help message key; page
   * buttons are shown at the top but not at the bottom, with a separator under the title.
   */
  private boolean _jspx_meth_cc_pageTitle_0(JspTag _jspx_th_jato_Form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_cc_pageTitle_0 = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
    _jspx_th_cc_pageTitle_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_pageTitle_0.setParent((Tag) _jspx_th_jato_Form_0);
    _jspx_th_cc_pageTitle_0.setName("PageTitle");
    _jspx_th_cc_pageTitle_0.setBundleID("testBundle");
    _jspx_th_cc_pageTitle_0.setPageTitleText("jmsConnections.PageTitleEdit");
    _jspx_th_cc_pageTitle_0.setShowPageTitleSeparator("true");
    _jspx_th_cc_pageTitle_0.setShowPageButtonsTop("true");
    _jspx_th_cc_pageTitle_0.setShowPageButtonsBottom("false");
    _jspx_th_cc_pageTitle_0.setPageTitleHelpMessage("jmsConnectionEditPageHelp");
    int _jspx_eval_cc_pageTitle_0 = _jspx_th_cc_pageTitle_0.doStartTag();
    // The body holding the property sheet is evaluated, buffered or skipped by the start result,
    // as in the other body-bearing tags.
    if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_pageTitle_0.setBodyContent((BodyContent) out);
        _jspx_th_cc_pageTitle_0.doInitBody();
      }
      do {
        out.write("\n\n<!-- PropertySheet -->\n");
        if (_jspx_meth_cc_propertySheet_0(_jspx_th_cc_pageTitle_0, _jspx_page_context))
          return true;
        out.write("\n\n\n");
        int evalDoAfterBody = _jspx_th_cc_pageTitle_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_cc_pageTitle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_cc_pageTitle_0);
      return true;
    }
    _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_cc_pageTitle_0);
    return false;
  }

  /**
   * Renders the property sheet named jmsConnectionEdit with the page title tag as parent and its
   * JavaScript option set to "true"; it has no body, and true is returned only when its doEndTag
   * gives SKIP_PAGE.
   */
  private boolean _jspx_meth_cc_propertySheet_0(JspTag _jspx_th_cc_pageTitle_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag _jspx_th_cc_propertySheet_0 = (com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag) _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.get(com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag.class);
    _jspx_th_cc_propertySheet_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_propertySheet_0.setParent((Tag) _jspx_th_cc_pageTitle_0);
    _jspx_th_cc_propertySheet_0.setName("jmsConnectionEdit");
    _jspx_th_cc_propertySheet_0.setBundleID("testBundle");
    _jspx_th_cc_propertySheet_0.setAddJavaScript("true");
    int _jspx_eval_cc_propertySheet_0 = _jspx_th_cc_propertySheet_0.doStartTag();
    if (_jspx_th_cc_propertySheet_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.reuse(_jspx_th_cc_propertySheet_0);
      return true;
    }
    _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.reuse(_jspx_th_cc_propertySheet_0);
    return false;
  }
}
