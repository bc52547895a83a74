/*
 * Renders the transaction-service page as a servlet by driving a fixed nest of custom tags. A
 * view-bean tag wraps an HTML header tag, which wraps a form. The form holds a content tag, an
 * inline script whose path prefix comes from a static text tag, breadcrumbs, an inline alert, and
 * a page title that wraps a property sheet. Each render helper takes its handler from a pool built
 * in _jspInit, sets the enclosing handler as parent, runs the start/body/end protocol and returns
 * the handler to the pool. A true result means some doEndTag asked to skip the page; every caller
 * passes it upward, so _jspService returns without writing more.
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
 * Servlet for the page. The dependants list, the tag pools and the injector field are shared by
 * every request, while the page context and writers are locals of each _jspService call.
 */
public final class transactionService_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  public String getServletInfo() {
    return "transactionService";
  }

  /**
   * Files this page depends on, reported through getDependants for the JspSourceDependent
   * contract; filled once by the static block with the two tag library descriptors.
   */
  private static java.util.Vector<String> _jspx_dependants;
  
  static {
    // Capacity 2 fits exactly the two entries added below.
    _jspx_dependants = new java.util.Vector<String>(2);
    _jspx_dependants.add("/WEB-INF/lib/jato.tld");
    _jspx_dependants.add("/WEB-INF/lib/cc.tld");
  }

  /**
   * Returns the shared static list itself, not a copy, so any change a caller makes is seen by
   * every later caller.
   */
  public java.util.List<String> getDependants() {
    return _jspx_dependants;
  }


  /**
   * Each pool keeps reusable handler instances for one tag use on the page; a helper takes a
   * handler with get and hands it back with reuse once its end tag has run.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_useViewBean_type_name_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_header_useJavaScript_useEventHandlers_useMozillaTransitional_title_securityCheck_includeCoreStyleSheet_hasOnLoad_defaultDojoTheme_copyrightYear_baseName_bundleID_name;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_form_name;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_content_name;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_text_name;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_alertInline_name_bundleID;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_pageTitle_name_showPageTitleSeparator_bundleID_pageTitleText_showPageButtonsTop_showPageButtonsBottom_pageTitleHelpMessage;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_propertySheet_name_bundleID_addJavaScript;

  /**
   * Set inside _jspService whenever the injector init parameter is present; stays null when it is
   * absent.
   */
  private org.apache.jasper.runtime.ResourceInjector _jspx_resourceInjector;

  /**
   * Creates all nine pools from this servlet's config; this must happen before the first request,
   * because each render helper calls get on its pool without a null check.
   */
  public void _jspInit() {
    _jspx_tagPool_jato_useViewBean_type_name_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_header_useJavaScript_useEventHandlers_useMozillaTransitional_title_securityCheck_includeCoreStyleSheet_hasOnLoad_defaultDojoTheme_copyrightYear_baseName_bundleID_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_jato_form_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_jato_content_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_text_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_alertInline_name_bundleID = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_pageTitle_name_showPageTitleSeparator_bundleID_pageTitleText_showPageButtonsTop_showPageButtonsBottom_pageTitleHelpMessage = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_propertySheet_name_bundleID_addJavaScript = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases the nine pools created in _jspInit, in the same order they were built.
   */
  public void _jspDestroy() {
    _jspx_tagPool_jato_useViewBean_type_name_nobody.release();
    _jspx_tagPool_cc_header_useJavaScript_useEventHandlers_useMozillaTransitional_title_securityCheck_includeCoreStyleSheet_hasOnLoad_defaultDojoTheme_copyrightYear_baseName_bundleID_name.release();
    _jspx_tagPool_jato_form_name.release();
    _jspx_tagPool_jato_content_name.release();
    _jspx_tagPool_cc_text_name.release();
    _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID.release();
    _jspx_tagPool_cc_alertInline_name_bundleID.release();
    _jspx_tagPool_cc_pageTitle_name_showPageTitleSeparator_bundleID_pageTitleText_showPageButtonsTop_showPageButtonsBottom_pageTitleHelpMessage.release();
    _jspx_tagPool_cc_propertySheet_name_bundleID_addJavaScript.release();
  }

  /**
   * Sets up a page context for the request, runs the outer view-bean tag and its nested helpers,
   * and routes any failure to the page context's exception handling.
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
      // Set before the page context creates its writer, so that writer encodes output as UTF-8.
      response.setContentType("text/html; charset=UTF-8");
      // Arguments are: no error page URL, the page takes part in a session, an 8192-character
      // output buffer, and autoflush on. Output stays buffered until 8192 characters build up, so
      // the catch block can still discard it if an error comes earlier.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      // Optional class name from the servlet's init parameters; when present the class is loaded
      // by reflection, instantiated and bound to the servlet context on each request.
      String resourceInjectorClassName = config.getInitParameter("com.sun.appserv.jsp.resource.injector");

      if (resourceInjectorClassName != null) {
          _jspx_resourceInjector = (org.apache.jasper.runtime.ResourceInjector) Class.forName(resourceInjectorClassName).newInstance();
          _jspx_resourceInjector.setContext(application);
      }

      // Literal template newlines written before the first tag.
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');

            // Outermost tag, so its parent is null; its type and class name tell it which view
            // bean to use.
            com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_useViewBean_0 = (com.meltatra.jato.taglib.UseViewBeanTag) _jspx_tagPool_jato_useViewBean_type_name_nobody.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
            _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
            _jspx_th_jato_useViewBean_0.setParent(null);
            _jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
            _jspx_th_jato_useViewBean_0.setClassName("transactionService");
            int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
            // The body runs unless doStartTag returns SKIP_BODY; no body buffer is pushed here, so
            // the body writes straight to the page writer.
            if (_jspx_eval_jato_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                com.meltatra.jato.view.ContainerView currentContainerView = null;
                com.meltatra.jato.view.TiledView currentTiledView = null;
                com.meltatra.jato.view.TreeView currentTreeView = null;
                com.meltatra.jato.view.ViewBean viewBean = null;
                // Scripting variables are looked up by name with findAttribute, which searches
                // page, request, session and application scope in turn; a missing attribute gives
                // null.
                currentContainerView = (com.meltatra.jato.view.ContainerView)_jspx_page_context.findAttribute("currentContainerView");
                currentTiledView = (com.meltatra.jato.view.TiledView)_jspx_page_context.findAttribute("currentTiledView");
                currentTreeView = (com.meltatra.jato.view.TreeView)_jspx_page_context.findAttribute("currentTreeView");
                viewBean = (com.meltatra.jato.view.ViewBean)_jspx_page_context.findAttribute("viewBean");
                do {
                    out.write('\n');
                    out.write('\n');
                    // A true result means a nested end tag returned SKIP_PAGE, so the request
                    // stops here without further output.
                    if (renderHeader(_jspx_th_jato_useViewBean_0, _jspx_page_context)) {
                        return;
                    }
                    out.write('\n');
                    int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
                    // Re-read after doAfterBody because the tag may have replaced these attributes
                    // before the next pass.
                    currentContainerView = (com.meltatra.jato.view.ContainerView)_jspx_page_context.findAttribute("currentContainerView");
                    currentTiledView = (com.meltatra.jato.view.TiledView)_jspx_page_context.findAttribute("currentTiledView");
                    currentTreeView = (com.meltatra.jato.view.TreeView)_jspx_page_context.findAttribute("currentTreeView");
                    viewBean = (com.meltatra.jato.view.ViewBean)_jspx_page_context.findAttribute("viewBean");
                    // Repeats the body only while doAfterBody returns EVAL_BODY_AGAIN; any other
                    // value ends the loop.
                    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                        break;
                } while (true);
            }
            // doEndTag runs whether or not the body was evaluated; on SKIP_PAGE the handler still
            // goes back to its pool before returning, and the finally block still releases the
            // page context.
            if (_jspx_th_jato_useViewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                _jspx_tagPool_jato_useViewBean_type_name_nobody.reuse(_jspx_th_jato_useViewBean_0);
                return;
            }
            _jspx_tagPool_jato_useViewBean_type_name_nobody.reuse(_jspx_th_jato_useViewBean_0);
            out.write('\n');
    } catch (Throwable t) {
      // SkipPageException is treated as an ordinary early stop, so nothing is cleared or reported.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // Discards output not yet flushed so the error output does not follow a partial page; a
        // buffer size of 0 means output is unbuffered and there is nothing to clear.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // Hands the throwable to the page context's exception handling; this is skipped if the
        // failure happened before the page context was created.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on normal completion, on both early returns and after exceptions, giving the page
      // context back to the factory whenever the factory was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Runs the header tag as a child of the view-bean tag and renders the form inside it; returns
   * true only when this tag or a nested one asks to skip the rest of the page.
   */
  private boolean renderHeader(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_useViewBean_0, PageContext _jspx_page_context)
          throws Throwable {
      PageContext pageContext = _jspx_page_context;
      JspWriter out = _jspx_page_context.getOut();
      //  cc:header
      com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_cc_header_0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _jspx_tagPool_cc_header_useJavaScript_useEventHandlers_useMozillaTransitional_title_securityCheck_includeCoreStyleSheet_hasOnLoad_defaultDojoTheme_copyrightYear_baseName_bundleID_name.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
      _jspx_th_cc_header_0.setPageContext(_jspx_page_context);
      _jspx_th_cc_header_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_useViewBean_0);
      _jspx_th_cc_header_0.setPageTitle("transactionservice.PageTitle");
      _jspx_th_cc_header_0.setCopyrightYear("2003");
      _jspx_th_cc_header_0.setName("HtmlHeader");
      _jspx_th_cc_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
      _jspx_th_cc_header_0.setBundleID("testBundle");
      int _jspx_eval_cc_header_0 = _jspx_th_cc_header_0.doStartTag();
      if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          // A result that is neither SKIP_BODY nor EVAL_BODY_INCLUDE means the tag wants its body
          // buffered. A BodyContent is pushed, out is rebound to it, and the tag gets it before
          // doInitBody. With EVAL_BODY_INCLUDE, writes go straight to the enclosing writer and no
          // push or pop happens.
          if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
              out = _jspx_page_context.pushBody();
              _jspx_th_cc_header_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
              _jspx_th_cc_header_0.doInitBody();
          }
          do {
              out.write("\n\n<!-- Form -->\n");
              // renderForm reads getOut from the same page context, so after a pushBody its output
              // also lands in this tag's body buffer.
              if (renderForm(_jspx_th_cc_header_0, _jspx_page_context)) {
                  return true;
              }
              out.write('\n');
              int evalDoAfterBody = _jspx_th_cc_header_0.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                  break;
          } while (true);
          // Pops only when a body was pushed, restoring the enclosing writer before doEndTag;
          // leaving it pushed would send all later page output into this tag's buffer.
          if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
              _jspx_page_context.popBody();
          }
      }
      // On SKIP_PAGE the handler is returned to its pool before the skip signal goes up to the
      // caller.
      if (_jspx_th_cc_header_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          _jspx_tagPool_cc_header_useJavaScript_useEventHandlers_useMozillaTransitional_title_securityCheck_includeCoreStyleSheet_hasOnLoad_defaultDojoTheme_copyrightYear_baseName_bundleID_name.reuse(_jspx_th_cc_header_0);
          return true;
      }
      _jspx_tagPool_cc_header_useJavaScript_useEventHandlers_useMozillaTransitional_title_securityCheck_includeCoreStyleSheet_hasOnLoad_defaultDojoTheme_copyrightYear_baseName_bundleID_name.reuse(_jspx_th_cc_header_0);
      return false;
  }

  /**
   * Runs the form tag and writes its body in output order: content tag, toggle script,
   * breadcrumbs, alert inside a margin div, then page title. The body is never buffered here, so
   * every write uses the writer current at entry.
   */
  private boolean renderForm(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_header_0, PageContext _jspx_page_context)
          throws Throwable {
      PageContext pageContext = _jspx_page_context;
      JspWriter out = _jspx_page_context.getOut();
      //  jato:form
      com.meltatra.jato.taglib.html.FormTag _jspx_th_jato_form_0 = (com.meltatra.jato.taglib.html.FormTag) _jspx_tagPool_jato_form_name.get(com.meltatra.jato.taglib.html.FormTag.class);
      _jspx_th_jato_form_0.setPageContext(_jspx_page_context);
      _jspx_th_jato_form_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_header_0);
      // The inline script reaches the form through document.form, so this name and the script must
      // change together.
      _jspx_th_jato_form_0.setName("form");
      int _jspx_eval_jato_form_0 = _jspx_th_jato_form_0.doStartTag();
      if (_jspx_eval_jato_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          do {
              out.write('\n');
              if (renderContent(_jspx_th_jato_form_0, _jspx_page_context)) {
                  return true;
              }
              out.write('\n');
              // The script literal stops inside the quotes of pathPrefix; the text tag written
              // next supplies the value and the following write closes the string.
              out.write("<script type=\"text/javascript\">\n// This function will toggle the disabled state of action buttons\n// depending on single or multiple selections.\nfunction toggleDisabledState() {\n    // Action button and menu names.\n\n    var pathPrefix = \"");
              // Worked example: if the text tag writes a.b, the script looks for checkboxes whose
              // names contain a.b.SelectionCheckbox and toggles the button a.b.deleteButton.
              if (renderText(_jspx_th_jato_form_0, _jspx_page_context)) {
                  return true;
              }
              // The script loop sets disabled to false at the first matching checked box and
              // stops. With no match or no checked box, disabled stays true and the delete button
              // is disabled.
              out.write("\";\n    var elementName = pathPrefix + \".SelectionCheckbox\";\n    \n    // Document form.\n    var form = document.form; // must match form name above.\n\n    // Flag indicating to disable action button and menu options.\n    var disabled = true;\n\n    // Set flag if a selection has been made.\n    for (i = 0; i < form.elements.length; i++) {\n        var e = form.elements[i];\n        if (e.name != null && e.name.indexOf(elementName) != -1) {\n \t    if (e.checked == true) {\n\t\tdisabled = false;\n\t\tbreak;\n\t    }\n\t}\n    }\n\n    // Toggle action button disabled state.\n    ccSetButtonDisabled((pathPrefix + \".deleteButton\"), \"form\", disabled);\n}\n</script>\n\n<!-- Bread Crumb component -->\n");
              if (renderBreadcrumbs(_jspx_th_jato_form_0, _jspx_page_context)) {
                  return true;
              }
              out.write("\n\n<div class=\"ConMgn\">\n");
              if (renderAlertInline(_jspx_th_jato_form_0, _jspx_page_context)) {
                  return true;
              }
              out.write("\n</div>\n\n<!-- Page Title --> \n");
              if (renderPageTitle(_jspx_th_jato_form_0, _jspx_page_context)) {
                  return true;
              }
              out.write('\n');
              // Only EVAL_BODY_AGAIN from doAfterBody renders the whole block again.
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
   * Runs the content tag named extra, whose body is a single newline; the body is buffered only
   * when doStartTag asks for it, following the same push and pop rules as the header.
   */
  private boolean renderContent(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
      PageContext pageContext = _jspx_page_context;
      JspWriter out = _jspx_page_context.getOut();
      //  jato:content
      com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_0 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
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
              out.write('\n');
              // The body is re-emitted only while doAfterBody returns EVAL_BODY_AGAIN.
              int evalDoAfterBody = _jspx_th_jato_content_0.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                  break;
          } while (true);
          if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
              _jspx_page_context.popBody();
          }
      }
      if (_jspx_th_jato_content_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
          return true;
      }
      _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
      return false;
  }

  /**
   * Runs the bodyless static text tag named pathPrefix, whose output fills the script string in
   * renderForm; the doStartTag result is not checked because there is no body to evaluate.
   */
  private boolean renderText(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
      PageContext pageContext = _jspx_page_context;
      // The writer returned here is not kept; the tag writes through the page context it was
      // given.
      _jspx_page_context.getOut();
      //  cc:text
      com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_text_0 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_text_name.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
      _jspx_th_cc_text_0.setPageContext(_jspx_page_context);
      _jspx_th_cc_text_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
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
   * Runs the bodyless breadcrumbs tag with the shared bundle ID; the gray-background flag is
   * passed as the string true, not a boolean.
   */
  private boolean renderBreadcrumbs(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
      PageContext pageContext = _jspx_page_context;
      _jspx_page_context.getOut();
      //  cc:breadcrumbs
      com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag _jspx_th_cc_breadcrumbs_0 = (com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag) _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID.get(com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag.class);
      _jspx_th_cc_breadcrumbs_0.setPageContext(_jspx_page_context);
      _jspx_th_cc_breadcrumbs_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
      _jspx_th_cc_breadcrumbs_0.setName("BreadCrumb");
      _jspx_th_cc_breadcrumbs_0.setBundleID("testBundle");
      _jspx_th_cc_breadcrumbs_0.setUseGrayBg("true");
      _jspx_th_cc_breadcrumbs_0.doStartTag();
      if (_jspx_th_cc_breadcrumbs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID.reuse(_jspx_th_cc_breadcrumbs_0);
          return true;
      }
      _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID.reuse(_jspx_th_cc_breadcrumbs_0);
      return false;
  }

  /**
   * Runs the bodyless inline alert tag named Alert; renderForm places its output inside the ConMgn
   * div.
   */
  private boolean renderAlertInline(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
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
   * Runs the page title tag with title text, help message and separator and top/bottom button
   * flags, then renders the property sheet inside its body.
   */
  private boolean renderPageTitle(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
      PageContext pageContext = _jspx_page_context;
      JspWriter out = _jspx_page_context.getOut();
      //  cc:pagetitle
      com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_cc_pageTitle_0 = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) _jspx_tagPool_cc_pageTitle_name_showPageTitleSeparator_bundleID_pageTitleText_showPageButtonsTop_showPageButtonsBottom_pageTitleHelpMessage.get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
      _jspx_th_cc_pageTitle_0.setPageContext(_jspx_page_context);
      _jspx_th_cc_pageTitle_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
      _jspx_th_cc_pageTitle_0.setName("PageTitle");
      _jspx_th_cc_pageTitle_0.setBundleID("testBundle");
      _jspx_th_cc_pageTitle_0.setPageTitleText("transactionservice.PageTitle");
      _jspx_th_cc_pageTitle_0.setShowPageTitleSeparator("true");
      _jspx_th_cc_pageTitle_0.setShowPageButtonsTop("true");
      _jspx_th_cc_pageTitle_0.setShowPageButtonsBottom("true");
      _jspx_th_cc_pageTitle_0.setPageTitleHelpMessage("transactionServicePageHelp");
      int _jspx_eval_cc_pageTitle_0 = _jspx_th_cc_pageTitle_0.doStartTag();
      if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          // As in the header, a buffered body is pushed only when doStartTag returns neither
          // SKIP_BODY nor EVAL_BODY_INCLUDE; renderPropertySheet then writes into that buffer.
          if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
              out = _jspx_page_context.pushBody();
              _jspx_th_cc_pageTitle_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
              _jspx_th_cc_pageTitle_0.doInitBody();
          }
          do {
              out.write("\n\n<!-- PropertySheet -->\n");
              if (renderPropertySheet(_jspx_th_cc_pageTitle_0, _jspx_page_context)) {
                  return true;
              }
              out.write('\n');
              out.write('\n');
              int evalDoAfterBody = _jspx_th_cc_pageTitle_0.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                  break;
          } while (true);
          // Restores the enclosing writer before doEndTag, balancing the push above.
          if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
              _jspx_page_context.popBody();
          }
      }
      if (_jspx_th_cc_pageTitle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          _jspx_tagPool_cc_pageTitle_name_showPageTitleSeparator_bundleID_pageTitleText_showPageButtonsTop_showPageButtonsBottom_pageTitleHelpMessage.reuse(_jspx_th_cc_pageTitle_0);
          return true;
      }
      _jspx_tagPool_cc_pageTitle_name_showPageTitleSeparator_bundleID_pageTitleText_showPageButtonsTop_showPageButtonsBottom_pageTitleHelpMessage.reuse(_jspx_th_cc_pageTitle_0);
      return false;
  }

  /**
   * Runs the bodyless property sheet tag; its name matches the class name given to the view-bean
   * tag, and addJavaScript is passed as the string true.
   */
  private boolean renderPropertySheet(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pageTitle_0, PageContext _jspx_page_context)
          throws Throwable {
      PageContext pageContext = _jspx_page_context;
      _jspx_page_context.getOut();
      //  cc:propertysheet
      com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag _jspx_th_cc_propertySheet_0 = (com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag) _jspx_tagPool_cc_propertySheet_name_bundleID_addJavaScript.get(com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag.class);
      _jspx_th_cc_propertySheet_0.setPageContext(_jspx_page_context);
      _jspx_th_cc_propertySheet_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pageTitle_0);
      _jspx_th_cc_propertySheet_0.setName("transactionService");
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
}
