/*
 * Renders a request-processing admin page as HTML by running a nested chain of JSP custom tag
 * handlers, each taken from its own pool and handed back after use. _jspInit must fill the ten
 * pools before any request arrives, and _jspDestroy releases them. _jspService sets up the page
 * context and writer, optionally loads a resource injector, and then runs the outermost view-bean
 * tag. Each private helper runs one tag and calls the helpers for the tags inside it: view bean,
 * then header, then form, then content, static text, breadcrumbs, tabs, inline alert and page
 * title, with the property sheet inside the page title. A helper returns true when a tag's
 * doEndTag asks to skip the rest of the page, and every caller returns at once on true.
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
 * Implementing JspSourceDependent lets the container ask, through getDependants, which tag library
 * files this page relies on.
 */
public final class requestProcessing_jsp extends org.apache.jasper.runtime.HttpJspBase
   implements org.apache.jasper.runtime.JspSourceDependent {


  public String getServletInfo() {
    return "requestProcessing";
  }

  /**
   * Paths of the two tag library descriptors the page uses. The static block fills this once, and
   * getDependants hands out this same Vector rather than a copy.
   */
  private static java.util.Vector _jspx_dependants;

  static {
    _jspx_dependants = new java.util.Vector(2);
    _jspx_dependants.add("/WEB-INF/lib/jato.tld");
    _jspx_dependants.add("/WEB-INF/lib/cc.tld");
  }

  public java.util.List getDependants() {
    return _jspx_dependants;
  }

  /**
   * Each pool serves one tag use on the page. A helper takes a handler with get, sets its context,
   * parent and attributes, runs it, and always returns it with reuse before it returns.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_useViewBean_type_name_nobinding;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_htmlHeader_baseName_bundleID_copyrightYear_name_pageTitle;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_form_name;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_content_name;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_staticText_name_nobinding;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_breadCrumbs_bundleID_name_useGrayBg;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_tabs_bundleID_name;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_alertInline_bundleID_name;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_pageTitle_bundleID_name_pageTitleHelpMessage_pageTitleText_showPageButtonsBottom_showPageButtonsTop_showPageTitleSeparator;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_propertySheet_addJavaScript_bundleID_name;
  /**
   * Assigned in _jspService only when the injector init parameter is present; otherwise it stays
   * null.
   */
  private org.apache.jasper.runtime.ResourceInjector _jspx_resourceInjector;

  /**
   * Builds every pool from the servlet config. This must run before _jspService, because each
   * helper calls get on these fields and would throw NullPointerException if one were still null.
   */
  public void _jspInit() {
    _jspx_tagPool_jato_useViewBean_type_name_nobinding = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_htmlHeader_baseName_bundleID_copyrightYear_name_pageTitle = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_jato_form_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_jato_content_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_staticText_name_nobinding = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_breadCrumbs_bundleID_name_useGrayBg = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_tabs_bundleID_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_alertInline_bundleID_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_pageTitle_bundleID_name_pageTitleHelpMessage_pageTitleText_showPageButtonsBottom_showPageButtonsTop_showPageTitleSeparator = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_propertySheet_addJavaScript_bundleID_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases the handlers held by each pool when the servlet is taken out of service; no pool may
   * be used after this.
   */
  public void _jspDestroy() {
    _jspx_tagPool_jato_useViewBean_type_name_nobinding.release();
    _jspx_tagPool_cc_htmlHeader_baseName_bundleID_copyrightYear_name_pageTitle.release();
    _jspx_tagPool_jato_form_name.release();
    _jspx_tagPool_jato_content_name.release();
    _jspx_tagPool_cc_staticText_name_nobinding.release();
    _jspx_tagPool_cc_breadCrumbs_bundleID_name_useGrayBg.release();
    _jspx_tagPool_cc_tabs_bundleID_name.release();
    _jspx_tagPool_cc_alertInline_bundleID_name.release();
    _jspx_tagPool_cc_pageTitle_bundleID_name_pageTitleHelpMessage_pageTitleText_showPageButtonsBottom_showPageButtonsTop_showPageTitleSeparator.release();
    _jspx_tagPool_cc_propertySheet_addJavaScript_bundleID_name.release();
  }

  /**
   * Handles one request: it builds the page context, writes the page through the tag chain, and
   * routes any failure to the page's error handling. Local variables start as null so the catch
   * and finally blocks can tell how far setup got.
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
      // The content type is set before the page context is created, so the writer it hands out
      // encodes the page as UTF-8.
      response.setContentType("text/html; charset=UTF-8");
      // Arguments: no error page URL, a session is required, an 8192-character buffer, and auto
      // flush on. Because output is buffered, the catch block can still discard text that has not
      // yet been flushed.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      // Keeps the page writer for the catch block, which must clear this writer and not a body
      // buffer that a tag may have pushed.
      _jspx_out = out;
      {
        // generic invocation and get a resourceInjector
        String injectorClass = config.getInitParameter("com.sun.appserv.jsp.resource.injector");
        // The injector is optional; without this init parameter nothing is loaded. A bad class
        // name or a failed instantiation throws, and the catch block turns it into a page
        // exception before any markup is written.
        if (injectorClass != null) {
            _jspx_resourceInjector = (org.apache.jasper.runtime.ResourceInjector) Class.forName(injectorClass).newInstance();
            _jspx_resourceInjector.setContext(application);
        }
      }

      // These eight line breaks go into the buffer ahead of the view-bean tag's output, so they
      // are discarded too if the page later fails before a flush.
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');

      // start jato:useViewBean
      com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_useViewBean_0 = (com.meltatra.jato.taglib.UseViewBeanTag) _jspx_tagPool_jato_useViewBean_type_name_nobinding.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
      _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
      _jspx_th_jato_useViewBean_0.setParent(null);
      _jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
      _jspx_th_jato_useViewBean_0.setClassName("requestProcessing");
      int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
      // Any result other than SKIP_BODY runs the body. Unlike the header tag, no body buffer is
      // pushed here, so the body's output goes straight to the page writer.
      if (_jspx_eval_jato_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        com.meltatra.jato.view.ContainerView currentContainerView = null;
        com.meltatra.jato.view.TiledView currentTiledView = null;
        com.meltatra.jato.view.TreeView currentTreeView = null;
        com.meltatra.jato.view.ViewBean requestProcessing = null;
        // These four variables are read from page-context attributes before the body and read
        // again after each doAfterBody, because the tag may replace those attributes between
        // passes. The view bean is looked up under "viewBean", not under the variable's own name.
        currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
        currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
        currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
        requestProcessing = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
        // The body runs once, and runs again only while doAfterBody returns EVAL_BODY_AGAIN.
        do {
          out.write('\n');
          out.write('\n');
          // True means a nested tag asked to skip the page. Returning here ends the request, and
          // the finally block still releases the page context.
          if (_jspx_meth_cc_htmlHeader_0(_jspx_th_jato_useViewBean_0, _jspx_page_context))
            return;
          out.write('\n');
          int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
          currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
          currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
          currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
          requestProcessing = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // The handler goes back to its pool on both paths: after a SKIP_PAGE result, which ends the
      // request, and after a normal result.
      if (_jspx_th_jato_useViewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_jato_useViewBean_type_name_nobinding.reuse(_jspx_th_jato_useViewBean_0);
        return;
      }
      _jspx_tagPool_jato_useViewBean_type_name_nobinding.reuse(_jspx_th_jato_useViewBean_0);
      // end jato:useViewBean
      out.write('\n');
    } catch (Throwable t) {
      // SkipPageException ends the page quietly with no further handling. Any other throwable
      // first has the buffered, unflushed output discarded, so a half-built page is not sent. It
      // is then passed to handlePageException.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every exit, early returns included, so the page context is given back to the
      // factory whenever a factory was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Runs the HTML header tag as a child of the view-bean tag. It returns true only when the
   * header, or a tag nested inside it, asks to skip the page.
   */
  private boolean _jspx_meth_cc_htmlHeader_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_useViewBean_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    // cc:header
    com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_cc_htmlHeader_0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _jspx_tagPool_cc_htmlHeader_baseName_bundleID_copyrightYear_name_pageTitle.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
    _jspx_th_cc_htmlHeader_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_htmlHeader_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_useViewBean_0);
    _jspx_th_cc_htmlHeader_0.setPageTitle("requestProcessing.PageTitle");
    _jspx_th_cc_htmlHeader_0.setCopyrightYear("2003");
    _jspx_th_cc_htmlHeader_0.setName("HtmlHeader");
    _jspx_th_cc_htmlHeader_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
    _jspx_th_cc_htmlHeader_0.setBundleID("testBundle");
    int _jspx_eval_cc_htmlHeader_0 = _jspx_th_cc_htmlHeader_0.doStartTag();
    // doStartTag gives three cases. SKIP_BODY skips the body. EVAL_BODY_INCLUDE writes the body
    // straight through. Any other value, such as EVAL_BODY_BUFFERED, pushes a BodyContent so the
    // tag collects the body, and that BodyContent is popped after the loop.
    if (_jspx_eval_cc_htmlHeader_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_cc_htmlHeader_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        // After pushBody, the page context's getOut returns this BodyContent. The form helper
        // fetches its writer from the page context, so it also writes into the header's buffer.
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_htmlHeader_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_cc_htmlHeader_0.doInitBody();
      }
      do {
        out.write("\n\n<!-- Form -->\n");
        // Stops at once when the form or one of its children asked to skip the page, and passes
        // true up to _jspService.
        if (_jspx_meth_jato_form_0(_jspx_th_cc_htmlHeader_0, _jspx_page_context))
          return true;
        out.write('\n');
        int evalDoAfterBody = _jspx_th_cc_htmlHeader_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Restores the enclosing writer. This must mirror the push above, or later output would keep
      // going into the header's body content.
      if (_jspx_eval_cc_htmlHeader_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_cc_htmlHeader_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_htmlHeader_baseName_bundleID_copyrightYear_name_pageTitle.reuse(_jspx_th_cc_htmlHeader_0);
      return true;
    }
    _jspx_tagPool_cc_htmlHeader_baseName_bundleID_copyrightYear_name_pageTitle.reuse(_jspx_th_cc_htmlHeader_0);
    return false;
  }

  /**
   * Runs the form tag named "form" inside the header. It never pushes its own buffer, so its
   * children write to whichever writer is current. The script written below finds this form
   * through document.form, which relies on that name.
   */
  private boolean _jspx_meth_jato_form_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_htmlHeader_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    // jato:form
    com.meltatra.jato.taglib.html.FormTag _jspx_th_jato_form_0 = (com.meltatra.jato.taglib.html.FormTag) _jspx_tagPool_jato_form_name.get(com.meltatra.jato.taglib.html.FormTag.class);
    _jspx_th_jato_form_0.setPageContext(_jspx_page_context);
    _jspx_th_jato_form_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_htmlHeader_0);
    _jspx_th_jato_form_0.setName("form");
    int _jspx_eval_jato_form_0 = _jspx_th_jato_form_0.doStartTag();
    if (_jspx_eval_jato_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write('\n');
        // Children run in a fixed order, and literal markup is written between them. Moving a call
        // moves its output relative to the script and the div written around it.
        if (_jspx_meth_jato_content_0(_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        // Opens an inline script and stops partway through a string literal. The static-text tag
        // written next supplies the value of pathPrefix, and the following write closes the
        // literal. For example, if the tag renders X, the script checks elements whose names
        // contain "X.SelectionCheckbox".
        out.write("\n<script type=\"text/javascript\">\n// This function will toggle the disabled state of action buttons\n// depending on single or multiple selections.\nfunction toggleDisabledState() {\n    // Action button and menu names.\n\n    var pathPrefix = \"");
        if (_jspx_meth_cc_staticText_0(_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        // The rest of the script sets disabled to false as soon as any matching checkbox is
        // checked. It then passes that flag to ccSetButtonDisabled for the element pathPrefix +
        // ".deleteButton" on form "form". With no box checked, the button is set disabled.
        out.write("\";\n    var elementName = pathPrefix + \".SelectionCheckbox\";\n    \n    // Document form.\n    var form = document.form; // must match form name above.\n\n    // Flag indicating to disable action button and menu options.\n    var disabled = true;\n\n    // Set flag if a selection has been made.\n    for (i = 0; i < form.elements.length; i++) {\n        var e = form.elements[i];\n        if (e.name != null && e.name.indexOf(elementName) != -1) {\n \t    if (e.checked == true) {\n\t\tdisabled = false;\n\t\tbreak;\n\t    }\n\t}\n    }\n\n    // Toggle action button disabled state.\n    ccSetButtonDisabled((pathPrefix + \".deleteButton\"), \"form\", disabled);\n}\n</script>\n\n<!-- Bread Crumb component -->\n");
        if (_jspx_meth_cc_breadCrumbs_0(_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        out.write("\n\n\n<!-- Navigation Tabs -->\n");
        if (_jspx_meth_cc_tabs_0(_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        out.write("\n\n<div class=\"ConMgn\">\n");
        if (_jspx_meth_cc_alertInline_0(_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        out.write("\n</div>\n\n<!-- Page Title --> \n");
        if (_jspx_meth_cc_pageTitle_0(_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        out.write('\n');
        // The form's doAfterBody decides whether the whole sequence of children and markup is
        // written again.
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
   * Runs the content tag named "extra" inside the form. Its body is a single line break. Buffering
   * follows the same three-way rule on doStartTag as the header tag.
   */
  private boolean _jspx_meth_jato_content_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    // jato:content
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
        int evalDoAfterBody = _jspx_th_jato_content_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_jato_content_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
      return true;
    }
    _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
    return false;
  }

  /**
   * Runs the static-text tag named "pathPrefix". Its output becomes the JavaScript string value,
   * so it must be written between the two script fragments. The tag has no body, so the result of
   * doStartTag is ignored and only doEndTag is checked.
   */
  private boolean _jspx_meth_cc_staticText_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    // cc:text
    com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_staticText_0 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_staticText_name_nobinding.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
    _jspx_th_cc_staticText_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_staticText_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_cc_staticText_0.setName("pathPrefix");
    _jspx_th_cc_staticText_0.doStartTag();
    if (_jspx_th_cc_staticText_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_staticText_name_nobinding.reuse(_jspx_th_cc_staticText_0);
      return true;
    }
    _jspx_tagPool_cc_staticText_name_nobinding.reuse(_jspx_th_cc_staticText_0);
    return false;
  }

  /**
   * Runs the bodyless breadcrumbs tag inside the form, with the gray background attribute passed
   * as the string "true".
   */
  private boolean _jspx_meth_cc_breadCrumbs_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    // cc:breadcrumbs
    com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag _jspx_th_cc_breadCrumbs_0 = (com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag) _jspx_tagPool_cc_breadCrumbs_bundleID_name_useGrayBg.get(com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag.class);
    _jspx_th_cc_breadCrumbs_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_breadCrumbs_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_cc_breadCrumbs_0.setName("BreadCrumb");
    _jspx_th_cc_breadCrumbs_0.setBundleID("testBundle");
    _jspx_th_cc_breadCrumbs_0.setUseGrayBg("true");
    _jspx_th_cc_breadCrumbs_0.doStartTag();
    if (_jspx_th_cc_breadCrumbs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_breadCrumbs_bundleID_name_useGrayBg.reuse(_jspx_th_cc_breadCrumbs_0);
      return true;
    }
    _jspx_tagPool_cc_breadCrumbs_bundleID_name_useGrayBg.reuse(_jspx_th_cc_breadCrumbs_0);
    return false;
  }

  /**
   * Runs the bodyless tabs tag named "HttpServiceTabs" inside the form.
   */
  private boolean _jspx_meth_cc_tabs_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    // cc:tabs
    com.sun.web.ui.taglib.tabs.CCTabsTag _jspx_th_cc_tabs_0 = (com.sun.web.ui.taglib.tabs.CCTabsTag) _jspx_tagPool_cc_tabs_bundleID_name.get(com.sun.web.ui.taglib.tabs.CCTabsTag.class);
    _jspx_th_cc_tabs_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_tabs_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_cc_tabs_0.setName("HttpServiceTabs");
    _jspx_th_cc_tabs_0.setBundleID("testBundle");
    _jspx_th_cc_tabs_0.doStartTag();
    if (_jspx_th_cc_tabs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_tabs_bundleID_name.reuse(_jspx_th_cc_tabs_0);
      return true;
    }
    _jspx_tagPool_cc_tabs_bundleID_name.reuse(_jspx_th_cc_tabs_0);
    return false;
  }

  /**
   * Runs the bodyless inline alert tag named "Alert". Its output lands inside the div that the
   * form helper opens before this call and closes after it.
   */
  private boolean _jspx_meth_cc_alertInline_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    // cc:alertinline
    com.sun.web.ui.taglib.alert.CCAlertInlineTag _jspx_th_cc_alertInline_0 = (com.sun.web.ui.taglib.alert.CCAlertInlineTag) _jspx_tagPool_cc_alertInline_bundleID_name.get(com.sun.web.ui.taglib.alert.CCAlertInlineTag.class);
    _jspx_th_cc_alertInline_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_alertInline_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_cc_alertInline_0.setName("Alert");
    _jspx_th_cc_alertInline_0.setBundleID("testBundle");
    _jspx_th_cc_alertInline_0.doStartTag();
    if (_jspx_th_cc_alertInline_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_alertInline_bundleID_name.reuse(_jspx_th_cc_alertInline_0);
      return true;
    }
    _jspx_tagPool_cc_alertInline_bundleID_name.reuse(_jspx_th_cc_alertInline_0);
    return false;
  }

  /**
   * Runs the page title tag inside the form. Its body holds the property sheet. When the tag asks
   * for buffering, the property sheet writes into the title tag's BodyContent, because the child
   * fetches its writer from the page context.
   */
  private boolean _jspx_meth_cc_pageTitle_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    // cc:pagetitle
    com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_cc_pageTitle_0 = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) _jspx_tagPool_cc_pageTitle_bundleID_name_pageTitleHelpMessage_pageTitleText_showPageButtonsBottom_showPageButtonsTop_showPageTitleSeparator.get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
    _jspx_th_cc_pageTitle_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_pageTitle_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_cc_pageTitle_0.setName("PageTitle");
    _jspx_th_cc_pageTitle_0.setBundleID("testBundle");
    _jspx_th_cc_pageTitle_0.setPageTitleText("requestProcessing.PageTitle");
    _jspx_th_cc_pageTitle_0.setShowPageTitleSeparator("true");
    _jspx_th_cc_pageTitle_0.setShowPageButtonsTop("true");
    // Page buttons are shown at the top only: top is "true" and bottom is "false".
    _jspx_th_cc_pageTitle_0.setShowPageButtonsBottom("false");
    _jspx_th_cc_pageTitle_0.setPageTitleHelpMessage("requestProcessingPageHelp");
    int _jspx_eval_cc_pageTitle_0 = _jspx_th_cc_pageTitle_0.doStartTag();
    if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_pageTitle_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_cc_pageTitle_0.doInitBody();
      }
      do {
        out.write("\n\n<!-- PropertySheet -->\n");
        // A true result from the property sheet stops the title body at once and passes the
        // skip-page request upward.
        if (_jspx_meth_cc_propertySheet_0(_jspx_th_cc_pageTitle_0, _jspx_page_context))
          return true;
        out.write('\n');
        out.write('\n');
        int evalDoAfterBody = _jspx_th_cc_pageTitle_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Pops only when a body was pushed above, so the writer stack stays balanced for the form
      // helper that called this one.
      if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_cc_pageTitle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_pageTitle_bundleID_name_pageTitleHelpMessage_pageTitleText_showPageButtonsBottom_showPageButtonsTop_showPageTitleSeparator.reuse(_jspx_th_cc_pageTitle_0);
      return true;
    }
    _jspx_tagPool_cc_pageTitle_bundleID_name_pageTitleHelpMessage_pageTitleText_showPageButtonsBottom_showPageButtonsTop_showPageTitleSeparator.reuse(_jspx_th_cc_pageTitle_0);
    return false;
  }

  /**
   * Runs the bodyless property sheet tag named "requestProcessing" as a child of the page title
   * tag, with addJavaScript passed as the string "true". It returns true only when its doEndTag
   * returns SKIP_PAGE.
   */
  private boolean _jspx_meth_cc_propertySheet_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pageTitle_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    // cc:propertysheet
    com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag _jspx_th_cc_propertySheet_0 = (com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag) _jspx_tagPool_cc_propertySheet_addJavaScript_bundleID_name.get(com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag.class);
    _jspx_th_cc_propertySheet_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_propertySheet_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pageTitle_0);
    _jspx_th_cc_propertySheet_0.setName("requestProcessing");
    _jspx_th_cc_propertySheet_0.setBundleID("testBundle");
    _jspx_th_cc_propertySheet_0.setAddJavaScript("true");
    _jspx_th_cc_propertySheet_0.doStartTag();
    if (_jspx_th_cc_propertySheet_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_propertySheet_addJavaScript_bundleID_name.reuse(_jspx_th_cc_propertySheet_0);
      return true;
    }
    _jspx_tagPool_cc_propertySheet_addJavaScript_bundleID_name.reuse(_jspx_th_cc_propertySheet_0);
    return false;
  }
}
