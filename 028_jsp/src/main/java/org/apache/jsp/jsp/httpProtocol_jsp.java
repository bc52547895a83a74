/*
 * Renders one HTML page for a servlet container. _jspService sets up the page context and writer,
 * then drives a fixed tree of custom tags. Each tag is handled by its own private method, which
 * takes a handler from that tag's pool, sets its attributes, runs the tag lifecycle and returns
 * the handler to the pool. The nesting is view bean, then HTML header, then form; the form emits a
 * content block, a script, breadcrumbs, tabs, an inline alert and a page title that wraps a
 * property sheet. Each helper returns true when an end tag asks to skip the rest of the page, and
 * each caller returns at once on true, so the signal climbs to _jspService. The pools are created
 * in _jspInit and released in _jspDestroy, so those two calls must bracket all request handling.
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

/**
 * Runs as a servlet through its base class: the container calls _jspInit once, _jspService once
 * per request and _jspDestroy at shutdown.
 */
public final class httpProtocol_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  //start header
  public String getServletInfo() {
    return "httpProtocol";
  }

  /**
   * Holds the paths of the two tag library descriptors this page depends on. It is filled once in
   * the static block and shared by every instance.
   */
  private static java.util.Vector dependants;
  static {
    // The initial capacity of 2 matches the two paths added below; a third add would grow the
    // Vector rather than fail.
    dependants = new java.util.Vector(2);
    dependants.add("/WEB-INF/lib/jato.tld");
    dependants.add("/WEB-INF/lib/cc.tld");
  }

  /**
   * Returns the shared Vector itself, so a caller that modifies the list changes what every later
   * call sees.
   */
  public java.util.List getDependants() {
    return dependants;
  }

  /**
   * There is one pool per tag-and-attribute combination. Each helper method takes its handler
   * from, and gives it back to, only its matching pool.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_useViewBean_name_className_nobind;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_htmlHead_showLogo_pageTitle_name_copyrightYear_bundleID_baseName;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_form_name;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_content_name;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_text_fieldTagName_name_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_breadCrumbs_name_bundleID_useGrayBg;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_tabs_name_bundleID;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_alertInline_name_bundleID;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_pageTitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_name_bundleID_helpText;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_propertySheet_name_bundleID_addJavaScript;

  /**
   * Assigned inside _jspService rather than _jspInit, so each request that finds the init
   * parameter replaces this field with a new instance.
   */
  private org.apache.jasper.runtime.ResourceInjector _jspx_resourceInjector;

  /**
   * Creates every pool from the servlet config. This must run before any request, because the
   * helper methods dereference these fields directly.
   */
  public void _jspInit() {
    _jspx_tagPool_jato_useViewBean_name_className_nobind = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_htmlHead_showLogo_pageTitle_name_copyrightYear_bundleID_baseName = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_form_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_jato_content_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_text_fieldTagName_name_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_breadCrumbs_name_bundleID_useGrayBg = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_tabs_name_bundleID = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_alertInline_name_bundleID = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_pageTitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_name_bundleID_helpText = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_propertySheet_name_bundleID_addJavaScript = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases the pools in the same order they were created. It touches only the pools, not the
   * dependants list or the injector.
   */
  public void _jspDestroy() {
    _jspx_tagPool_jato_useViewBean_name_className_nobind.release();
    _jspx_tagPool_cc_htmlHead_showLogo_pageTitle_name_copyrightYear_bundleID_baseName.release();
    _jspx_tagPool_cc_form_name.release();
    _jspx_tagPool_jato_content_name.release();
    _jspx_tagPool_cc_text_fieldTagName_name_nobody.release();
    _jspx_tagPool_cc_breadCrumbs_name_bundleID_useGrayBg.release();
    _jspx_tagPool_cc_tabs_name_bundleID.release();
    _jspx_tagPool_cc_alertInline_name_bundleID.release();
    _jspx_tagPool_cc_pageTitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_name_bundleID_helpText.release();
    _jspx_tagPool_cc_propertySheet_name_bundleID_addJavaScript.release();
  }

  /**
   * Handles one request. It acquires the page context, writes the leading newlines, then runs the
   * view-bean tag, whose body renders the rest of the page through the helper chain.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {
    JspFactory _jspxFactory = null;
    PageContext _jspx_page_context = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context_outer = null;

    try {
      // The content type is set before the page context is obtained, so the charset is fixed
      // before the writer is created.
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");

      // The arguments mean no error page URL, a session is required, an 8192-byte buffer and
      // auto-flush on. Output is held until 8192 bytes build up, then flushed instead of raising
      // an overflow.
      _jspx_page_context = _jspxFactory.getPageContext(this, request, response,
            null, true, 8192, true);
      // The outer context is kept separately so the view-bean tag and its variable lookups keep
      // using the top-level context.
      _jspx_page_context_outer = _jspx_page_context;
      application = _jspx_page_context.getServletContext();
      config = _jspx_page_context.getServletConfig();
      session = _jspx_page_context.getSession();
      out = _jspx_page_context.getOut();
      // Keeps the original writer so the catch block can restore out from it before clearing the
      // buffer.
      _jspx_out = out;

      // A non-null value names a class that is loaded reflectively and given the servlet context.
      // A missing parameter leaves the field as it was.
      String _jspx_resourceInjector_class
        = config.getInitParameter("com.sun.appserv.jsp.resource.injector");

      if (_jspx_resourceInjector_class != null) {
        // A class name that cannot be loaded, instantiated or cast throws here and lands in the
        // catch block before any page text has been written.
        _jspx_resourceInjector = (org.apache.jasper.runtime.ResourceInjector)
            Class.forName(_jspx_resourceInjector_class).newInstance();
        _jspx_resourceInjector.setContext(application);
      }

 //end header
      out.write('\n');
      out.write('\n');
      out.write("\n\n\n\n\n\n");
      // The handler comes from a pool, so each attribute it needs is set below before doStartTag.
      // Its parent is null because this is the outermost tag.
      com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_useViewBean_0 = (com.meltatra.jato.taglib.UseViewBeanTag) _jspx_tagPool_jato_useViewBean_name_className_nobind.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
      _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context_outer);
      _jspx_th_jato_useViewBean_0.setParent(null);
      _jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
      _jspx_th_jato_useViewBean_0.setClassName("httpProtocol");
      int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();

      // The body runs unless doStartTag returns SKIP_BODY. It is written straight to out, with no
      // pushBody for this tag.
      if ( _jspx_eval_jato_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        // assign declared variables
        com.meltatra.jato.view.ContainerView currentContainerView = null;
        com.meltatra.jato.view.TiledView currentTiledView = null;
        com.meltatra.jato.view.TreeView currentTreeView = null;
        com.meltatra.jato.view.ViewBean viewBean = null;

        // Each scripting variable is looked up by name across all scopes. A missing attribute
        // gives null, and an attribute of the wrong type throws ClassCastException into the catch
        // block.
        currentContainerView = (com.meltatra.jato.view.ContainerView)_jspx_page_context_outer.findAttribute("currentContainerView");
        currentTiledView = (com.meltatra.jato.view.TiledView)_jspx_page_context_outer.findAttribute("currentTiledView");
        currentTreeView = (com.meltatra.jato.view.TreeView)_jspx_page_context_outer.findAttribute("currentTreeView");
        viewBean = (com.meltatra.jato.view.ViewBean)_jspx_page_context_outer.findAttribute("viewBean");

        // Each pass renders the header subtree. The loop repeats only while doAfterBody returns
        // EVAL_BODY_AGAIN.
        do {
          out.write("\n\n");
          // True means a nested tag asked to skip the page. Returning here still runs the finally
          // block, so the page context is released.
          if (_jspx_meth_cc_htmlHead_0(_jspx_th_jato_useViewBean_0, _jspx_page_context))
            return;
          out.write('\n');
          int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
          // The variables are re-read after each body pass, so a following pass sees values the
          // tag may have changed.
          currentContainerView = (com.meltatra.jato.view.ContainerView)_jspx_page_context_outer.findAttribute("currentContainerView");
          currentTiledView = (com.meltatra.jato.view.TiledView)_jspx_page_context_outer.findAttribute("currentTiledView");
          currentTreeView = (com.meltatra.jato.view.TreeView)_jspx_page_context_outer.findAttribute("currentTreeView");
          viewBean = (com.meltatra.jato.view.ViewBean)_jspx_page_context_outer.findAttribute("viewBean");

          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // SKIP_PAGE from doEndTag ends the request without writing the trailing newline. The handler
      // goes back to the pool in both branches.
      if (_jspx_th_jato_useViewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_jato_useViewBean_name_className_nobind.reuse(_jspx_th_jato_useViewBean_0);
        return;
      }
      _jspx_tagPool_jato_useViewBean_name_className_nobind.reuse(_jspx_th_jato_useViewBean_0);
      out.write('\n');
    } catch (Throwable t) {
      // A SkipPageException is treated as a normal early stop. Any other throwable has its
      // unflushed buffered output discarded and is passed to the page context's error handling.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // A buffer size of zero means output went straight to the client, so there is nothing to
        // clear.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // If getPageContext itself failed, the context is null and the throwable is dropped here
        // without being reported.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every exit, including the early returns, so a page context obtained from the
      // factory is always handed back.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Renders the page header tag as a child of the view-bean tag. Its body writes a form comment
   * and delegates to the form helper. It returns true if any nested end tag requested SKIP_PAGE.
   */
  private boolean _jspx_meth_cc_htmlHead_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_useViewBean_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:header
    com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_cc_htmlHead_0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _jspx_tagPool_cc_htmlHead_showLogo_pageTitle_name_copyrightYear_bundleID_baseName.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
    _jspx_th_cc_htmlHead_0.setPageContext(_jspx_page_context);
    // The parent must be set before doStartTag so the header can find the enclosing view-bean tag.
    _jspx_th_cc_htmlHead_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_useViewBean_0);
    _jspx_th_cc_htmlHead_0.setPageTitle("httpProtocol.PageTitle");
    _jspx_th_cc_htmlHead_0.setCopyrightYear("2003");
    _jspx_th_cc_htmlHead_0.setName("HtmlHeader");
    _jspx_th_cc_htmlHead_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
    _jspx_th_cc_htmlHead_0.setBundleID("testBundle");
    int _jspx_eval_cc_htmlHead_0 = _jspx_th_cc_htmlHead_0.doStartTag();
    // A buffered body is any result other than SKIP_BODY or EVAL_BODY_INCLUDE. It gets a new
    // BodyContent from pushBody, so writes in the loop go to the tag rather than the client until
    // popBody restores the enclosing writer.
    if (_jspx_eval_cc_htmlHead_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_cc_htmlHead_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_htmlHead_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_cc_htmlHead_0.doInitBody();
      }
      do {
        out.write("\n\n<!-- Form -->\n");
        // Passes this header handler as the form's parent, so the form sits inside the header in
        // the tag tree.
        if (_jspx_meth_cc_form_0(_jspx_th_cc_htmlHead_0, _jspx_page_context))
          return true;
        out.write('\n');
        int evalDoAfterBody = _jspx_th_cc_htmlHead_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Pops only when a push happened above, which keeps the writer stack balanced for the
      // caller.
      if (_jspx_eval_cc_htmlHead_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    // The handler is returned to the pool whether or not the page is skipped, so the pool can hand
    // it out again.
    if (_jspx_th_cc_htmlHead_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_htmlHead_showLogo_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_htmlHead_0);
      return true;
    }
    _jspx_tagPool_cc_htmlHead_showLogo_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_htmlHead_0);
    return false;
  }

  /**
   * Renders the form tag. Its body holds, in order, the content block, an inline script containing
   * the path prefix, breadcrumbs, tabs, the alert and the page title. A true from any child is
   * returned straight up.
   */
  private boolean _jspx_meth_cc_form_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_htmlHead_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  jato:form
    com.meltatra.jato.taglib.html.FormTag _jspx_th_cc_form_0 = (com.meltatra.jato.taglib.html.FormTag) _jspx_tagPool_cc_form_name.get(com.meltatra.jato.taglib.html.FormTag.class);
    _jspx_th_cc_form_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_form_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_htmlHead_0);
    _jspx_th_cc_form_0.setName("form");
    int _jspx_eval_cc_form_0 = _jspx_th_cc_form_0.doStartTag();
    // The form body is written without pushBody, so the children's output goes to the same writer
    // the form received.
    if (_jspx_eval_cc_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write('\n');
        // The script text below is written only after the content block has finished, so the
        // output order follows the call order.
        if (_jspx_meth_jato_content_0(_jspx_th_cc_form_0, _jspx_page_context))
          return true;
        // The script literal stops mid-string. The static text tag's output becomes the JavaScript
        // pathPrefix value, so it must render without quotes or line breaks to keep the script
        // valid.
        out.write("\n<script type=\"text/javascript\">\n// This function will toggle the disabled state of action buttons\n// depending on single or multiple selections.\nfunction toggleDisabledState() {\n    // Action button and menu names.\n\n    var pathPrefix = \"");
        if (_jspx_meth_cc_text_0(_jspx_th_cc_form_0, _jspx_page_context))
          return true;
        // The script disables the action unless some element whose name contains pathPrefix plus
        // ".SelectionCheckbox" is checked. For a prefix "p", a checked "p.SelectionCheckbox"
        // enables "p.deleteButton" in form "form", which is why the form name set above must stay
        // "form".
        out.write("\";\n    var elementName = pathPrefix + \".SelectionCheckbox\";\n    \n    // Document form.\n    var form = document.form; // must match form name above.\n\n    // Flag indicating to disable action button and menu options.\n    var disabled = true;\n\n    // Set flag if a selection has been made.\n    for (i = 0; i < form.elements.length; i++) {\n        var e = form.elements[i];\n        if (e.name != null && e.name.indexOf(elementName) != -1) {\n \t    if (e.checked == true) {\n\t\tdisabled = false;\n\t\tbreak;\n\t    }\n\t}\n    }\n\n    // Toggle action button disabled state.\n    ccSetButtonDisabled((pathPrefix + \".deleteButton\"), \"form\", disabled);\n}\n</script>\n\n<!-- Bread Crumb component -->\n");
        if (_jspx_meth_cc_breadCrumbs_0(_jspx_th_cc_form_0, _jspx_page_context))
          return true;
        out.write("\n\n\n<!-- Navigation Tabs -->\n");
        if (_jspx_meth_cc_tabs_0(_jspx_th_cc_form_0, _jspx_page_context))
          return true;
        // The inline alert is wrapped in a div with class ConMgn; the closing div is written right
        // after the alert helper returns.
        out.write("\n\n<div class=\"ConMgn\">\n");
        if (_jspx_meth_cc_alertInline_0(_jspx_th_cc_form_0, _jspx_page_context))
          return true;
        out.write("\n</div>\n\n<!-- Page Title --> \n");
        if (_jspx_meth_cc_pageTitle_0(_jspx_th_cc_form_0, _jspx_page_context))
          return true;
        out.write('\n');
        // The whole form body, script included, is written again on each pass for which
        // doAfterBody returns EVAL_BODY_AGAIN.
        int evalDoAfterBody = _jspx_th_cc_form_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    // Only the end tag's result decides between stopping the page and continuing; the handler is
    // reused either way.
    if (_jspx_th_cc_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_form_name.reuse(_jspx_th_cc_form_0);
      return true;
    }
    _jspx_tagPool_cc_form_name.reuse(_jspx_th_cc_form_0);
    return false;
  }

  /**
   * Renders a content block named "extra" whose body is a single newline. The block name is its
   * only attribute.
   */
  private boolean _jspx_meth_jato_content_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  jato:content
    com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_0 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
    _jspx_th_jato_content_0.setPageContext(_jspx_page_context);
    _jspx_th_jato_content_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_form_0);
    _jspx_th_jato_content_0.setName("extra");
    int _jspx_eval_jato_content_0 = _jspx_th_jato_content_0.doStartTag();
    if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // The body is pushed only when the tag asks for buffering; with EVAL_BODY_INCLUDE, the
      // newline goes straight to the current writer.
      if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_jato_content_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_jato_content_0.doInitBody();
      }
      do {
        out.write('\n');
        // Each repeat writes one more newline into the body, so with n passes the body holds n
        // newlines.
        int evalDoAfterBody = _jspx_th_jato_content_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    // Follows the same end-tag pattern as the other helpers: return true on SKIP_PAGE, false
    // otherwise, after reusing the handler.
    if (_jspx_th_jato_content_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
      return true;
    }
    _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
    return false;
  }

  /**
   * Renders a bodiless static text field named pathPrefix. Only doStartTag and doEndTag run, and
   * whatever it writes lands inside the script string started by the form helper.
   */
  private boolean _jspx_meth_cc_text_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  cc:text
    com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_text_0 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_text_fieldTagName_name_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
    _jspx_th_cc_text_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_text_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_form_0);
    _jspx_th_cc_text_0.setName("pathPrefix");
    // The return value is ignored because a bodiless tag has no body to evaluate.
    _jspx_th_cc_text_0.doStartTag();
    // SKIP_PAGE here also stops the form before the rest of the script is written.
    if (_jspx_th_cc_text_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_text_fieldTagName_name_nobody.reuse(_jspx_th_cc_text_0);
      return true;
    }
    _jspx_tagPool_cc_text_fieldTagName_name_nobody.reuse(_jspx_th_cc_text_0);
    return false;
  }

  /**
   * Renders the breadcrumbs with its gray-background flag passed as the string "true". Like the
   * other bodiless helpers, it returns true only when doEndTag yields SKIP_PAGE.
   */
  private boolean _jspx_meth_cc_breadCrumbs_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  cc:breadcrumbs
    com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag _jspx_th_cc_breadCrumbs_0 = (com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag) _jspx_tagPool_cc_breadCrumbs_name_bundleID_useGrayBg.get(com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag.class);
    _jspx_th_cc_breadCrumbs_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_breadCrumbs_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_form_0);
    _jspx_th_cc_breadCrumbs_0.setName("BreadCrumb");
    _jspx_th_cc_breadCrumbs_0.setBundleID("testBundle");
    // Boolean options are passed as strings, as with every flag attribute in this page.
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
   * Renders the navigation tabs named HttpServiceTabs from the shared bundle ID. It has no body,
   * so only the start and end tags run.
   */
  private boolean _jspx_meth_cc_tabs_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  cc:tabs
    com.sun.web.ui.taglib.tabs.CCTabsTag _jspx_th_cc_tabs_0 = (com.sun.web.ui.taglib.tabs.CCTabsTag) _jspx_tagPool_cc_tabs_name_bundleID.get(com.sun.web.ui.taglib.tabs.CCTabsTag.class);
    _jspx_th_cc_tabs_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_tabs_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_form_0);
    // The tab set is selected by name alone; no tab is chosen here.
    _jspx_th_cc_tabs_0.setName("HttpServiceTabs");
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
   * Renders the inline alert named Alert inside the ConMgn div that the form helper writes around
   * it.
   */
  private boolean _jspx_meth_cc_alertInline_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  cc:alertinline
    com.sun.web.ui.taglib.alert.CCAlertInlineTag _jspx_th_cc_alertInline_0 = (com.sun.web.ui.taglib.alert.CCAlertInlineTag) _jspx_tagPool_cc_alertInline_name_bundleID.get(com.sun.web.ui.taglib.alert.CCAlertInlineTag.class);
    _jspx_th_cc_alertInline_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_alertInline_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_form_0);
    // Uses the same bundle ID as the header, breadcrumbs, tabs, page title and property sheet.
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
   * Renders the page title with a separator, top buttons and no bottom buttons. Its body, buffered
   * or included, holds the property sheet.
   */
  private boolean _jspx_meth_cc_pageTitle_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:pagetitle
    com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_cc_pageTitle_0 = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) _jspx_tagPool_cc_pageTitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_name_bundleID_helpText.get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
    _jspx_th_cc_pageTitle_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_pageTitle_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_form_0);
    _jspx_th_cc_pageTitle_0.setName("PageTitle");
    _jspx_th_cc_pageTitle_0.setBundleID("testBundle");
    _jspx_th_cc_pageTitle_0.setPageTitleText("httpProtocol.PageTitle");
    // The three display flags are strings; "false" for the bottom buttons is the only false flag
    // in the page.
    _jspx_th_cc_pageTitle_0.setShowPageTitleSeparator("true");
    _jspx_th_cc_pageTitle_0.setShowPageButtonsTop("true");
    _jspx_th_cc_pageTitle_0.setShowPageButtonsBottom("false");
    _jspx_th_cc_pageTitle_0.setPageTitleHelpMessage("httpProtocolPageHelp");
    int _jspx_eval_cc_pageTitle_0 = _jspx_th_cc_pageTitle_0.doStartTag();
    if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // When the body is buffered, the property sheet's output goes into the page title's
      // BodyContent rather than directly to the form's writer.
      if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_pageTitle_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_cc_pageTitle_0.doInitBody();
      }
      do {
        out.write("\n\n<!-- PropertySheet -->\n");
        // The page title handler, not the form, is the property sheet's parent.
        if (_jspx_meth_cc_propertySheet_0(_jspx_th_cc_pageTitle_0, _jspx_page_context))
          return true;
        out.write("\n\n");
        int evalDoAfterBody = _jspx_th_cc_pageTitle_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Restores the writer pushed above, so text the form writes after this call goes to the
      // form's writer again.
      if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_cc_pageTitle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_pageTitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_name_bundleID_helpText.reuse(_jspx_th_cc_pageTitle_0);
      return true;
    }
    _jspx_tagPool_cc_pageTitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_name_bundleID_helpText.reuse(_jspx_th_cc_pageTitle_0);
    return false;
  }

  /**
   * Renders the property sheet named httpProtocol, the innermost tag in the page, with no body.
   */
  private boolean _jspx_meth_cc_propertySheet_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pageTitle_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  cc:propertysheet
    com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag _jspx_th_cc_propertySheet_0 = (com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag) _jspx_tagPool_cc_propertySheet_name_bundleID_addJavaScript.get(com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag.class);
    _jspx_th_cc_propertySheet_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_propertySheet_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pageTitle_0);
    _jspx_th_cc_propertySheet_0.setName("httpProtocol");
    _jspx_th_cc_propertySheet_0.setBundleID("testBundle");
    // The JavaScript flag is passed as the string "true", like the other flags.
    _jspx_th_cc_propertySheet_0.setAddJavaScript("true");
    _jspx_th_cc_propertySheet_0.doStartTag();
    // A true here passes through the page title, form, header and view-bean levels until
    // _jspService returns.
    if (_jspx_th_cc_propertySheet_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_propertySheet_name_bundleID_addJavaScript.reuse(_jspx_th_cc_propertySheet_0);
      return true;
    }
    _jspx_tagPool_cc_propertySheet_name_bundleID_addJavaScript.reuse(_jspx_th_cc_propertySheet_0);
    return false;
  }
}
