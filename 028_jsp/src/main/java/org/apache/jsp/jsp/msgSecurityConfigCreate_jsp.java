/*
 * Renders the create page for a message security configuration by driving a fixed nest of custom
 * tags. A view-bean tag wraps an HTML header tag, which wraps a form tag; the form holds a content
 * block, an inline script, breadcrumbs, an inline alert and a page title, and the page title wraps
 * a property sheet. _jspInit creates one tag-handler pool per tag and attribute set, and
 * _jspDestroy releases them; each request borrows handlers with get() and returns them with
 * reuse(). Each _jspx_meth_ helper configures one tag, runs its start/body/end cycle and returns
 * true when the rest of the page must be skipped, and every caller returns at once on true.
 */
package org.apache.jsp.jsp;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.TagHandlerPool;

/**
 * A JSP page servlet; JspSourceDependent lets the container ask, through getDependants, which tag
 * library descriptors this page depends on.
 */
public final class msgSecurityConfigCreate_jsp extends HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {


  /**
   * Returns a fixed page name, the same on every call.
   */
  public java.lang.String getServletInfo()
  {
    return "msgSecurityConfigCreate";
  }

  /**
   * Tag library descriptor paths this page depends on, filled once by the static initializer and
   * shared by all instances.
   */
  private static java.util.Vector _jspx_includes;

  static {
    // The initial capacity of 2 matches the two paths added below.
    _jspx_includes = new java.util.Vector(2);
    _jspx_includes.add("/WEB-INF/lib/jato.tld");
    _jspx_includes.add("/WEB-INF/lib/cc.tld");
  }

  /**
   * Returns the shared Vector itself and not a copy, so a caller that changes the list changes it
   * for every later caller.
   */
  public java.util.List getDependants() {
    return _jspx_includes;
  }

  /**
   * Each pool serves handlers of one tag class used with one set of attributes; a borrowed handler
   * may carry state from an earlier use, so each helper calls every setter again before
   * doStartTag.
   */
  private TagHandlerPool _jspx_th_jato_useViewBean_1_name_type_className;
  private TagHandlerPool _jspx_th_cc_header_0_pageTitle_name_copyrightYear_bundleID_baseName;
  private TagHandlerPool _jspx_th_jato_form_0_name;
  private TagHandlerPool _jspx_th_jato_content_0_name;
  private TagHandlerPool _jspx_th_cc_staticText_0_name;
  private TagHandlerPool _jspx_th_cc_BreadCrumbs_0_useGrayBg_name_bundleID;
  private TagHandlerPool _jspx_th_cc_alertInline_0_name_bundleID;
  private TagHandlerPool _jspx_th_cc_pageTitle_0_showPageButtonsTop_showPageButtonsBottom_showPageTitleSeparator_pageTitleText_name_pageTitleHelpMessage_bundleID;
  private TagHandlerPool _jspx_th_cc_propertySheet_0_name_bundleID_addJavaScript;
  /**
   * Stays null unless _jspService finds the injector init parameter; it is an instance field, so a
   * value set on one request stays visible to later ones.
   */
  private org.apache.jasper.runtime.ResourceInjector _jspx_resourceInjector;

  /**
   * Must run before _jspService, because every helper calls get() on these pools, and a pool left
   * null would throw a NullPointerException on first use.
   */
  public void _jspInit() {
    _jspx_th_jato_useViewBean_1_name_type_className = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_th_cc_header_0_pageTitle_name_copyrightYear_bundleID_baseName = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_th_jato_form_0_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_th_jato_content_0_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_th_cc_staticText_0_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_th_cc_BreadCrumbs_0_useGrayBg_name_bundleID = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_th_cc_alertInline_0_name_bundleID = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_th_cc_pageTitle_0_showPageButtonsTop_showPageButtonsBottom_showPageTitleSeparator_pageTitleText_name_pageTitleHelpMessage_bundleID = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_th_cc_propertySheet_0_name_bundleID_addJavaScript = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases the handlers held by each pool when the servlet is taken out of service; the pools
   * are not recreated afterwards, so no request may run after this.
   */
  public void _jspDestroy() {
    _jspx_th_jato_useViewBean_1_name_type_className.release();
    _jspx_th_cc_header_0_pageTitle_name_copyrightYear_bundleID_baseName.release();
    _jspx_th_jato_form_0_name.release();
    _jspx_th_jato_content_0_name.release();
    _jspx_th_cc_staticText_0_name.release();
    _jspx_th_cc_BreadCrumbs_0_useGrayBg_name_bundleID.release();
    _jspx_th_cc_alertInline_0_name_bundleID.release();
    _jspx_th_cc_pageTitle_0_showPageButtonsTop_showPageButtonsBottom_showPageTitleSeparator_pageTitleText_name_pageTitleHelpMessage_bundleID.release();
    _jspx_th_cc_propertySheet_0_name_bundleID_addJavaScript.release();
  }

  /**
   * Sets up the page context, runs the outer view-bean tag, whose body pulls in every other tag
   * through the helpers, and always gives the page context back in the finally block.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    // These start as null so the catch and finally blocks can tell how far setup got before a
    // failure.
    javax.servlet.jsp.JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    javax.servlet.http.HttpSession session = null;
    javax.servlet.ServletContext application = null;
    javax.servlet.ServletConfig config = null;
    javax.servlet.jsp.JspWriter out = null;
    java.lang.Object page = this;
    javax.servlet.jsp.JspWriter _jspx_out = null;
    javax.servlet.jsp.PageContext _jspx_page_context = null;


    try {
      _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
      // The content type is set before the page context and its writer exist, so the UTF-8 charset
      // applies to the response writer.
      response.setContentType("text/html; charset=UTF-8");
      // The arguments, in order: no error page URL, a session is needed, an 8192-byte buffer, and
      // autoFlush on, so a full buffer is flushed rather than raising an overflow error.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      // Keeps the top-level writer so the catch block can clear it even after nested tags have
      // pushed body writers onto the page context.
      _jspx_out = out;
      // An optional init parameter names a resource injector class; it is loaded by reflection,
      // built with its no-argument constructor and given the servlet context. A bad class name or
      // a class of the wrong type throws, and the catch block handles that as a page exception.
      String _jspx_injector_className = 
                        config.getInitParameter(
                            "com.sun.appserv.jsp.resource.injector");
      if (_jspx_injector_className != null) {
          _jspx_resourceInjector =(org.apache.jasper.runtime.ResourceInjector) Class.forName(
                      _jspx_injector_className).newInstance();
          _jspx_resourceInjector.setContext(application);
      }

      out.write("\n\n\n\n\n\n");
      //  jato:useViewBean
      com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_useViewBean_1 = (com.meltatra.jato.taglib.UseViewBeanTag) _jspx_th_jato_useViewBean_1_name_type_className.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
      // Page context and parent are set before the attributes; a null parent marks this as the
      // outermost tag.
      _jspx_th_jato_useViewBean_1.setPageContext(_jspx_page_context);
      _jspx_th_jato_useViewBean_1.setParent(null);
      _jspx_th_jato_useViewBean_1.setType("com.meltatra.jato.view.ViewBean");
      _jspx_th_jato_useViewBean_1.setClassName("msgSecurityConfigCreate");
      int _jspx_eval_jato_useViewBean_1 = _jspx_th_jato_useViewBean_1.doStartTag();
      // This tag never gets a pushed body here, so its body output goes straight to the page
      // writer unless doStartTag returns SKIP_BODY.
      if (_jspx_eval_jato_useViewBean_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        com.meltatra.jato.view.ContainerView currentContainerView = null;
        com.meltatra.jato.view.TiledView currentTiledView = null;
        com.meltatra.jato.view.TreeView currentTreeView = null;
        com.meltatra.jato.view.ViewBean viewBean = null;
        // findAttribute searches the page, request, session and application scopes in turn, so
        // these locals pick up whatever the tag has just stored; they are read again after each
        // doAfterBody because the tag may change them between passes.
        currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
        currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
        currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
        viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
        // The body repeats for as long as doAfterBody returns EVAL_BODY_AGAIN and stops on any
        // other value.
        do {
          out.write("\n\n");
          // True means a nested tag asked to skip the rest of the page; returning here skips this
          // tag's doEndTag and all further output, and the finally block still releases the page
          // context.
          if (_jspx_meth_cc_header_0((javax.servlet.jsp.tagext.JspTag)_jspx_th_jato_useViewBean_1, _jspx_page_context))
            return;
          out.write("\n");
          int evalDoAfterBody = _jspx_th_jato_useViewBean_1.doAfterBody();
          currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
          currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
          currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
          viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // On SKIP_PAGE the handler is returned to its pool before returning, so it is not lost from
      // the pool; otherwise the same reuse happens at the end.
      if (_jspx_th_jato_useViewBean_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_th_jato_useViewBean_1_name_type_className.reuse(_jspx_th_jato_useViewBean_1);
        return;
      }
      _jspx_th_jato_useViewBean_1_name_type_className.reuse(_jspx_th_jato_useViewBean_1);
    } catch (Throwable t) {
      // SkipPageException is the normal way a tag ends the page early and is swallowed. Any other
      // throwable first has the unsent buffered output discarded, then goes to the page context's
      // error handling.
      if (!(t instanceof javax.servlet.jsp.SkipPageException)){
        out = _jspx_out;
        // A buffer size of 0 means the writer is unbuffered and there is nothing to clear; unlike
        // clear(), clearBuffer does not throw if part of the buffer was already flushed.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on normal completion, on early returns and after errors, so the page context is
      // always given back to the factory once it was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Runs the header tag as a child of the view-bean tag. If doStartTag asks for buffering, meaning
   * any value other than SKIP_BODY or EVAL_BODY_INCLUDE, the body is written into a BodyContent
   * that the tag itself processes. Returns true when the page must stop, and false otherwise.
   */
  private boolean _jspx_meth_cc_header_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_useViewBean_1, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:header
    com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_cc_header_0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _jspx_th_cc_header_0_pageTitle_name_copyrightYear_bundleID_baseName.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
    _jspx_th_cc_header_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_header_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_useViewBean_1);
    _jspx_th_cc_header_0.setPageTitle("msgSecurityConfigCreate.PageTitleCreate");
    _jspx_th_cc_header_0.setCopyrightYear("2003");
    _jspx_th_cc_header_0.setName("HtmlHeader");
    _jspx_th_cc_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
    _jspx_th_cc_header_0.setBundleID("testBundle");
    int _jspx_eval_cc_header_0 = _jspx_th_cc_header_0.doStartTag();
    if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        // After pushBody, the page context's getOut() returns this BodyContent, so the nested
        // helpers, which each fetch their writer from the page context, write into the header's
        // buffer too.
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_header_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_cc_header_0.doInitBody();
      }
      do {
        out.write("\n\n<!-- Form -->\n");
        if (_jspx_meth_jato_form_0((javax.servlet.jsp.tagext.JspTag)_jspx_th_cc_header_0, _jspx_page_context))
          return true;
        out.write("\n");
        int evalDoAfterBody = _jspx_th_cc_header_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // popBody is called only when pushBody was, which keeps the page context's writer stack
      // balanced for the tags that follow.
      if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        _jspx_page_context.popBody();
    }
    // The handler goes back to the pool on both paths; true carries a SKIP_PAGE request up to
    // _jspService.
    if (_jspx_th_cc_header_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_cc_header_0_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
      return true;
    }
    _jspx_th_cc_header_0_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
    return false;
  }

  /**
   * Runs the form tag under the header. Its body goes to whatever writer the page context holds
   * when this is called, since no body is pushed here. In order, the body holds the content block,
   * a script whose prefix comes from the static text tag, the breadcrumbs, the alert inside a div,
   * and the page title.
   */
  private boolean _jspx_meth_jato_form_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_header_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  jato:form
    com.meltatra.jato.taglib.html.FormTag _jspx_th_jato_form_0 = (com.meltatra.jato.taglib.html.FormTag) _jspx_th_jato_form_0_name.get(com.meltatra.jato.taglib.html.FormTag.class);
    _jspx_th_jato_form_0.setPageContext(_jspx_page_context);
    _jspx_th_jato_form_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_header_0);
    _jspx_th_jato_form_0.setName("form");
    int _jspx_eval_jato_form_0 = _jspx_th_jato_form_0.doStartTag();
    if (_jspx_eval_jato_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write('\n');
        if (_jspx_meth_jato_content_0((javax.servlet.jsp.tagext.JspTag)_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        out.write("\n");
        // The script sets a flag that stays true until it finds a checked form element whose name
        // contains the prefix followed by ".SelectionCheckbox", anywhere in the name. With prefix
        // P and no matching box checked, the flag stays true and the button named P +
        // ".deleteButton" is disabled; if one matching box is checked, the loop breaks and the
        // button is enabled.
        out.write("<script type=\"text/javascript\">\n");
        out.write("// This function will toggle the disabled state of action buttons\n");
        out.write("// depending on single or multiple selections.\n");
        out.write("function toggleDisabledState() {\n");
        out.write("    // Action button and menu names.\n");
        out.write("\n");
        out.write("    var pathPrefix = \"");
        // Whatever the static text tag renders becomes the contents of the quoted pathPrefix
        // literal in the script; a true return stops here with the script left half written.
        if (_jspx_meth_cc_staticText_0((javax.servlet.jsp.tagext.JspTag)_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        out.write("\";\n");
        out.write("    var elementName = pathPrefix + \".SelectionCheckbox\";\n");
        out.write("    \n");
        out.write("    // Document form.\n");
        // The script reads document.form and passes "form" to ccSetButtonDisabled, so it depends
        // on the form tag keeping the name set above.
        out.write("    var form = document.form; // must match form name above.\n");
        out.write("\n");
        out.write("    // Flag indicating to disable action button and menu options.\n");
        out.write("    var disabled = true;\n");
        out.write("\n");
        out.write("    // Set flag if a selection has been made.\n");
        out.write("    for (i = 0; i < form.elements.length; i++) {\n");
        out.write("        var e = form.elements[i];\n");
        out.write("        if (e.name != null && e.name.indexOf(elementName) != -1) {\n");
        out.write(" \t    if (e.checked == true) {\n");
        out.write("\t\tdisabled = false;\n");
        out.write("\t\tbreak;\n");
        out.write("\t    }\n");
        out.write("\t}\n");
        out.write("    }\n");
        out.write("\n");
        out.write("    // Toggle action button disabled state.\n");
        out.write("    ccSetButtonDisabled((pathPrefix + \".deleteButton\"), \"form\", disabled);\n");
        out.write("}\n");
        out.write("</script>\n");
        out.write("\n");
        out.write("<!-- Bread Crumb component -->\n");
        if (_jspx_meth_cc_BreadCrumbs_0((javax.servlet.jsp.tagext.JspTag)_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        out.write("\n");
        out.write("\n");
        out.write("<div class=\"ConMgn\">\n");
        if (_jspx_meth_cc_alertInline_0((javax.servlet.jsp.tagext.JspTag)_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        out.write("\n");
        out.write("</div>\n");
        out.write("\n");
        out.write("<!-- Page Title --> \n");
        if (_jspx_meth_cc_pageTitle_0((javax.servlet.jsp.tagext.JspTag)_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        out.write("\n");
        // Another pass over the whole body, script included, happens only when doAfterBody returns
        // EVAL_BODY_AGAIN.
        int evalDoAfterBody = _jspx_th_jato_form_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_jato_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_jato_form_0_name.reuse(_jspx_th_jato_form_0);
      return true;
    }
    _jspx_th_jato_form_0_name.reuse(_jspx_th_jato_form_0);
    return false;
  }

  /**
   * Runs the content tag under the form. Its only body is a newline; when the tag buffers, that
   * newline goes into its BodyContent, and the tag decides whether it reaches the page.
   */
  private boolean _jspx_meth_jato_content_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  jato:content
    com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_0 = (com.meltatra.jato.taglib.ContentTag) _jspx_th_jato_content_0_name.get(com.meltatra.jato.taglib.ContentTag.class);
    _jspx_th_jato_content_0.setPageContext(_jspx_page_context);
    _jspx_th_jato_content_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_jato_content_0.setName("extra");
    int _jspx_eval_jato_content_0 = _jspx_th_jato_content_0.doStartTag();
    if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_jato_content_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_jato_content_0.doInitBody();
      }
      do {
        out.write("\n");
        // No tag in this body can end the page, so only doAfterBody decides whether the loop
        // repeats.
        int evalDoAfterBody = _jspx_th_jato_content_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        _jspx_page_context.popBody();
    }
    if (_jspx_th_jato_content_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_jato_content_0_name.reuse(_jspx_th_jato_content_0);
      return true;
    }
    _jspx_th_jato_content_0_name.reuse(_jspx_th_jato_content_0);
    return false;
  }

  /**
   * Runs the static text tag with no body. The doStartTag result is not acted on, and only
   * doEndTag decides whether the page continues.
   */
  private boolean _jspx_meth_cc_staticText_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:text
    com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_staticText_0 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_th_cc_staticText_0_name.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
    _jspx_th_cc_staticText_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_staticText_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_cc_staticText_0.setName("pathPrefix");
    int _jspx_eval_cc_staticText_0 = _jspx_th_cc_staticText_0.doStartTag();
    if (_jspx_th_cc_staticText_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_cc_staticText_0_name.reuse(_jspx_th_cc_staticText_0);
      return true;
    }
    _jspx_th_cc_staticText_0_name.reuse(_jspx_th_cc_staticText_0);
    return false;
  }

  /**
   * Runs the breadcrumbs tag with no body. Boolean options such as the gray background are passed
   * as the string "true", as the tag's setters take strings.
   */
  private boolean _jspx_meth_cc_BreadCrumbs_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:breadcrumbs
    com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag _jspx_th_cc_BreadCrumbs_0 = (com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag) _jspx_th_cc_BreadCrumbs_0_useGrayBg_name_bundleID.get(com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag.class);
    _jspx_th_cc_BreadCrumbs_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_BreadCrumbs_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_cc_BreadCrumbs_0.setName("BreadCrumb");
    _jspx_th_cc_BreadCrumbs_0.setBundleID("testBundle");
    _jspx_th_cc_BreadCrumbs_0.setUseGrayBg("true");
    int _jspx_eval_cc_BreadCrumbs_0 = _jspx_th_cc_BreadCrumbs_0.doStartTag();
    if (_jspx_th_cc_BreadCrumbs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_cc_BreadCrumbs_0_useGrayBg_name_bundleID.reuse(_jspx_th_cc_BreadCrumbs_0);
      return true;
    }
    _jspx_th_cc_BreadCrumbs_0_useGrayBg_name_bundleID.reuse(_jspx_th_cc_BreadCrumbs_0);
    return false;
  }

  /**
   * Runs the inline alert tag with no body. It writes inside the div that the form body opens and
   * closes around this call.
   */
  private boolean _jspx_meth_cc_alertInline_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:alertinline
    com.sun.web.ui.taglib.alert.CCAlertInlineTag _jspx_th_cc_alertInline_0 = (com.sun.web.ui.taglib.alert.CCAlertInlineTag) _jspx_th_cc_alertInline_0_name_bundleID.get(com.sun.web.ui.taglib.alert.CCAlertInlineTag.class);
    _jspx_th_cc_alertInline_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_alertInline_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_cc_alertInline_0.setName("Alert");
    _jspx_th_cc_alertInline_0.setBundleID("testBundle");
    int _jspx_eval_cc_alertInline_0 = _jspx_th_cc_alertInline_0.doStartTag();
    if (_jspx_th_cc_alertInline_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_cc_alertInline_0_name_bundleID.reuse(_jspx_th_cc_alertInline_0);
      return true;
    }
    _jspx_th_cc_alertInline_0_name_bundleID.reuse(_jspx_th_cc_alertInline_0);
    return false;
  }

  /**
   * Runs the page title tag under the form, with the same push, loop and pop handling as the
   * header. Its body holds only the property sheet, so a buffering page title receives the sheet's
   * output in its BodyContent.
   */
  private boolean _jspx_meth_cc_pageTitle_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:pagetitle
    com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_cc_pageTitle_0 = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) _jspx_th_cc_pageTitle_0_showPageButtonsTop_showPageButtonsBottom_showPageTitleSeparator_pageTitleText_name_pageTitleHelpMessage_bundleID.get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
    _jspx_th_cc_pageTitle_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_pageTitle_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_cc_pageTitle_0.setName("PageTitle");
    _jspx_th_cc_pageTitle_0.setBundleID("testBundle");
    _jspx_th_cc_pageTitle_0.setPageTitleText("msgSecurityConfigCreate.PageTitleCreate");
    // The separator and both rows of page buttons are turned on as string values; the help message
    // and title text are passed as strings for the tag to use.
    _jspx_th_cc_pageTitle_0.setShowPageTitleSeparator("true");
    _jspx_th_cc_pageTitle_0.setShowPageButtonsTop("true");
    _jspx_th_cc_pageTitle_0.setShowPageButtonsBottom("true");
    _jspx_th_cc_pageTitle_0.setPageTitleHelpMessage("msgSecurityConfigCreatePageHelp");
    int _jspx_eval_cc_pageTitle_0 = _jspx_th_cc_pageTitle_0.doStartTag();
    if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_pageTitle_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_cc_pageTitle_0.doInitBody();
      }
      do {
        out.write("\n\n<!-- PropertySheet -->\n");
        // A true return from the property sheet skips popBody, doEndTag and reuse for this tag and
        // carries the stop up through the form and header.
        if (_jspx_meth_cc_propertySheet_0((javax.servlet.jsp.tagext.JspTag)_jspx_th_cc_pageTitle_0, _jspx_page_context))
          return true;
        out.write('\n');
        out.write('\n');
        int evalDoAfterBody = _jspx_th_cc_pageTitle_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        _jspx_page_context.popBody();
    }
    if (_jspx_th_cc_pageTitle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_cc_pageTitle_0_showPageButtonsTop_showPageButtonsBottom_showPageTitleSeparator_pageTitleText_name_pageTitleHelpMessage_bundleID.reuse(_jspx_th_cc_pageTitle_0);
      return true;
    }
    _jspx_th_cc_pageTitle_0_showPageButtonsTop_showPageButtonsBottom_showPageTitleSeparator_pageTitleText_name_pageTitleHelpMessage_bundleID.reuse(_jspx_th_cc_pageTitle_0);
    return false;
  }

  /**
   * Runs the property sheet tag under the page title, with no body. The parent argument is the
   * page title handler, not the form, so the sheet sits one level below the other form children.
   */
  private boolean _jspx_meth_cc_propertySheet_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pageTitle_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:propertysheet
    com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag _jspx_th_cc_propertySheet_0 = (com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag) _jspx_th_cc_propertySheet_0_name_bundleID_addJavaScript.get(com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag.class);
    _jspx_th_cc_propertySheet_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_propertySheet_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pageTitle_0);
    _jspx_th_cc_propertySheet_0.setName("msgSecurityConfigCreate");
    _jspx_th_cc_propertySheet_0.setBundleID("testBundle");
    _jspx_th_cc_propertySheet_0.setAddJavaScript("true");
    int _jspx_eval_cc_propertySheet_0 = _jspx_th_cc_propertySheet_0.doStartTag();
    // As in every helper, reuse runs on both outcomes, and only SKIP_PAGE from doEndTag makes this
    // return true.
    if (_jspx_th_cc_propertySheet_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_cc_propertySheet_0_name_bundleID_addJavaScript.reuse(_jspx_th_cc_propertySheet_0);
      return true;
    }
    _jspx_th_cc_propertySheet_0_name_bundleID_addJavaScript.reuse(_jspx_th_cc_propertySheet_0);
    return false;
  }
}
