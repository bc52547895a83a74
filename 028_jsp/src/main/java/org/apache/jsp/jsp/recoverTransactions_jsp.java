/*
 * Renders an HTML page for a servlet request by driving a nested chain of JSP custom tag handlers.
 * _jspService sets up the page context and writer, then runs the view-bean tag. That tag's body
 * calls handleHeader, which calls handleForm, which calls handleText, handleContent,
 * handleBreadCrumbs, handleAlertInline and handlePageTitle in page order; handlePageTitle then
 * calls handlePropertySheet. Each handler borrows a tag from its own pool (created in _jspInit,
 * released in _jspDestroy), makes the enclosing tag its parent, runs the start, body and end cycle
 * and, on normal completion, returns the tag to the pool. A true result from any handler means a
 * tag asked to skip the rest of the page, and it propagates up so _jspService returns without
 * writing more output.
 */
package org.apache.jsp.jsp;

import java.util.Vector;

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
import javax.servlet.jsp.tagext.Tag;

/**
 * Servlet for one page: each request goes through _jspService, while the Jasper base class calls
 * _jspInit once before serving and _jspDestroy when the servlet is taken out of service.
 */
public final class recoverTransactions_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Returns a fixed description string for this servlet.
   */
  public String getServletInfo() {
      return "recoverTransactions";
  }

  /**
   * Holds the two tag library descriptor paths this page depends on; the initial capacity of 2
   * matches the two entries the static block adds, so the Vector never has to grow.
   */
  private static java.util.Vector dependants = new Vector (2);
  //
  // This is where the list of included files for dependency checking 
  // are initialized.
  //
  static {
    dependants.add( "/WEB-INF/lib/jato.tld" );
    dependants.add( "/WEB-INF/lib/cc.tld" );
  }

  /**
   * Returns the shared static list itself, so every caller sees the same two paths filled in by
   * the static block.
   */
  public java.util.List getDependants() {
    return dependants;
}
    
  /**
   * Stays null unless the init parameter read in _jspService names an injector class; each request
   * that finds the parameter replaces it with a fresh instance.
   */
  private org.apache.jasper.runtime.ResourceInjector resourceInjector = null;
    
  

  /* 
   * Tag handler pools, one per tag and attribute set used on this page.
   * They are created in _jspInit() and released in _jspDestroy().
   */
  private org.apache.jasper.runtime.TagHandlerPool
          useViewBeanTagPool,
          headerTagPool,
          formTagPool,
          textTagPool,
          contentTagPool,
          breadCrumbsTagPool,
          alertInlineTagPool,
          pageTitleTagPool,
          propertySheetTagPool;


  /**
   * Creates one pool per tag kind from the servlet config; the pools must exist before _jspService
   * runs, because every handle method calls get on its pool directly.
   */
  public void _jspInit() {
    useViewBeanTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    headerTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    formTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    textTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    contentTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    breadCrumbsTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    alertInlineTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    pageTitleTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    propertySheetTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases the nine pools created in _jspInit, one per tag kind.
   */
  public void _jspDestroy() {
    useViewBeanTagPool.release();
    headerTagPool.release();
    formTagPool.release();
    textTagPool.release();
    contentTagPool.release();
    breadCrumbsTagPool.release();
    alertInlineTagPool.release();
    pageTitleTagPool.release();
    propertySheetTagPool.release();
  }



  /**
   * Serves one request: builds the page context and writer, runs the view-bean tag whose body
   * renders the rest of the page, and releases the page context in finally, which also runs after
   * the early returns taken when a tag asks to skip the page.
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


// <editor-fold defaultstate="collapsed" desc="Setup global variables">
     

    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // Set before the page context is built so the UTF-8 charset is already on the response when
      // the page writer is obtained.
      response.setContentType("text/html; charset=UTF-8");
      // Arguments: no error page URL, a session is needed, an 8192-byte output buffer, and
      // autoflush on, so output past 8192 bytes is flushed instead of overflowing.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;


    // The following line creates a new instance of the
    // specified custom resource injector.
    String resourceInjectorClassName =
       config.getInitParameter("com.sun.appserv.jsp.resource.injector");
    // When the init parameter is absent no injector is created and resourceInjector keeps its
    // earlier value.
    if (resourceInjectorClassName != null) {
      resourceInjector = (org.apache.jasper.runtime.ResourceInjector)
        Class.forName(resourceInjectorClassName).newInstance();
      // The following line sets the servlet context of the
      // custom resource injector.
      resourceInjector.setContext(application);
    }
    

    out.write("\n\n\n\n\n\n");
// </editor-fold>
      //  jato:useViewBean
      com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_webuijsf_useViewBean_0 = (com.meltatra.jato.taglib.UseViewBeanTag) useViewBeanTagPool.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
      // No parent because this is the outermost tag; every handle method below passes its own tag
      // as the parent of the next, forming the chain view bean, header, form, then the form's
      // children.
      _jspx_th_webuijsf_useViewBean_0.setPageContext(_jspx_page_context);
      _jspx_th_webuijsf_useViewBean_0.setParent(null);
      _jspx_th_webuijsf_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
      _jspx_th_webuijsf_useViewBean_0.setClassName("recoverTransactions");
      int _jspx_eval_webuijsf_useViewBean_0 = _jspx_th_webuijsf_useViewBean_0.doStartTag();
      if (_jspx_eval_webuijsf_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        com.meltatra.jato.view.ContainerView currentContainerView = null;
        com.meltatra.jato.view.TiledView currentTiledView = null;
        com.meltatra.jato.view.TreeView currentTreeView = null;
        com.meltatra.jato.view.ViewBean viewBean = null;
        // Scripting variables the view-bean tag exposes are read from page attributes once the
        // start tag has run, so they hold whatever the tag stored there.
        currentContainerView = (com.meltatra.jato.view.ContainerView)_jspx_page_context.findAttribute("currentContainerView");
        currentTiledView = (com.meltatra.jato.view.TiledView)_jspx_page_context.findAttribute("currentTiledView");
        currentTreeView = (com.meltatra.jato.view.TreeView)_jspx_page_context.findAttribute("currentTreeView");
        viewBean = (com.meltatra.jato.view.ViewBean)_jspx_page_context.findAttribute("viewBean");
        do {
          out.write("\n\n");
          // A true result means a nested tag returned SKIP_PAGE; the request ends here without
          // calling doEndTag on the view-bean tag, and finally still releases the page context.
          if (this.handleHeader(_jspx_th_webuijsf_useViewBean_0, _jspx_page_context))
            return;
          out.write('\n');
          // The body is rendered again only while doAfterBody returns EVAL_BODY_AGAIN; any other
          // value ends the loop.
          int evalDoAfterBody = _jspx_th_webuijsf_useViewBean_0.doAfterBody();
          // The four variables are read again after each body pass so the next pass sees any
          // attribute the tag changed in doAfterBody.
          currentContainerView = (com.meltatra.jato.view.ContainerView)_jspx_page_context.findAttribute("currentContainerView");
          currentTiledView = (com.meltatra.jato.view.TiledView)_jspx_page_context.findAttribute("currentTiledView");
          currentTreeView = (com.meltatra.jato.view.TreeView)_jspx_page_context.findAttribute("currentTreeView");
          viewBean = (com.meltatra.jato.view.ViewBean)_jspx_page_context.findAttribute("viewBean");
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // On SKIP_PAGE the tag goes back to its pool before returning, so nothing after this tag is
      // written.
      if (_jspx_th_webuijsf_useViewBean_0.doEndTag() == Tag.SKIP_PAGE) {
        useViewBeanTagPool.reuse(_jspx_th_webuijsf_useViewBean_0);
        return;
      }
      // Normal path: the tag is returned to the pool and a final newline is written.
      useViewBeanTagPool.reuse(_jspx_th_webuijsf_useViewBean_0);
      out.write('\n');
    } catch (Throwable t) {
      // SkipPageException is a normal way to stop a page and is swallowed; any other throwable
      // discards buffered output and is passed to the page context's exception handling.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // A null writer means the failure happened before getOut; a buffer size of 0 means there
        // is no buffer to clear.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every path, including early returns and exceptions, so the page context is always
      // handed back to the factory that created it.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Runs the header tag as a child of the view-bean tag, renders the form inside its body, and
   * returns true only when the form chain or this tag's doEndTag asked to skip the page.
   */
  private boolean handleHeader(javax.servlet.jsp.tagext.JspTag _jspx_th_webuijsf_useViewBean_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:header
    com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_webuijsf_header_0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) headerTagPool.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
    _jspx_th_webuijsf_header_0.setPageContext(_jspx_page_context);
    _jspx_th_webuijsf_header_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_webuijsf_useViewBean_0);
    _jspx_th_webuijsf_header_0.setPageTitle("recoverTransactions.PageTitle");
    _jspx_th_webuijsf_header_0.setCopyrightYear("2003");
    _jspx_th_webuijsf_header_0.setName("HtmlHeader");
    _jspx_th_webuijsf_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
    _jspx_th_webuijsf_header_0.setBundleID("testBundle");
    int _jspx_eval_webuijsf_header_0 = _jspx_th_webuijsf_header_0.doStartTag();
    if (_jspx_eval_webuijsf_header_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // For any start result other than SKIP_BODY and EVAL_BODY_INCLUDE, such as
      // EVAL_BODY_BUFFERED, the body is written into a BodyContent the tag can read, and
      // doInitBody runs once before the first pass.
      if (_jspx_eval_webuijsf_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        // out now points at the pushed BodyContent, so the body writes below go into the tag's
        // buffer instead of the page.
        out = _jspx_page_context.pushBody();
        _jspx_th_webuijsf_header_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_webuijsf_header_0.doInitBody();
      }
      do {
        out.write("\n\n<!-- Form -->\n");
        // A true result from the form chain returns at once, skipping doAfterBody, popBody and
        // doEndTag for this tag.
        if (this.handleForm(_jspx_th_webuijsf_header_0, _jspx_page_context))
          return true;
        out.write('\n');
        int evalDoAfterBody = _jspx_th_webuijsf_header_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // The enclosing writer is restored only when a body was pushed above, which keeps pushBody
      // and popBody paired.
      if (_jspx_eval_webuijsf_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    // SKIP_PAGE from the end tag is reported to the caller as true after the tag is returned to
    // its pool.
    if (_jspx_th_webuijsf_header_0.doEndTag() == Tag.SKIP_PAGE) {
      headerTagPool.reuse(_jspx_th_webuijsf_header_0);
      return true;
    }
    headerTagPool.reuse(_jspx_th_webuijsf_header_0);
    return false;
  }

  /**
   * Runs the form tag inside the header and writes its body: an inline script, then the content,
   * breadcrumb, alert and page title children in that order; returns true as soon as any of them,
   * or this tag's doEndTag, asks to skip the page.
   */
  private boolean handleForm(javax.servlet.jsp.tagext.JspTag _jspx_th_webuijsf_header_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  jato:form
    com.meltatra.jato.taglib.html.FormTag _jspx_th_webuijsf_form_0 = (com.meltatra.jato.taglib.html.FormTag) formTagPool.get(com.meltatra.jato.taglib.html.FormTag.class);
    _jspx_th_webuijsf_form_0.setPageContext(_jspx_page_context);
    _jspx_th_webuijsf_form_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_webuijsf_header_0);
    // The name must stay "form": the script written below finds the form through document.form and
    // passes "form" to ccSetButtonDisabled.
    _jspx_th_webuijsf_form_0.setName("form");
    int _jspx_eval_webuijsf_form_0 = _jspx_th_webuijsf_form_0.doStartTag();
    // No body buffer is pushed for this tag, so for any start result other than SKIP_BODY the body
    // goes straight to the current writer.
    if (_jspx_eval_webuijsf_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        // The written script ends inside an open string literal, so whatever handleText writes
        // next becomes the value of pathPrefix.
        out.write("\n\n<script type=\"text/javascript\">\n// This function will toggle the disabled state of action buttons\n// depending on single or multiple selections.\nfunction toggleDisabledState() {\n    // Action button and menu names.\n\n    var pathPrefix = \"");
        // Must run between the two script writes: the text tag's output is spliced into the
        // quotes, for example output P gives var pathPrefix = "P".
        if (this.handleText(_jspx_th_webuijsf_form_0, _jspx_page_context))
          return true;
        // Closes the literal; the script then disables the delete button named pathPrefix +
        // ".deleteButton" unless some element whose name contains pathPrefix +
        // ".SelectionCheckbox" is checked.
        out.write("\";\n    var elementName = pathPrefix + \".SelectionCheckbox\";\n    \n    // Document form.\n    var form = document.form; // must match form name above.\n\n    // Flag indicating to disable action button and menu options.\n    var disabled = true;\n\n    // Set flag if a selection has been made.\n    for (i = 0; i < form.elements.length; i++) {\n        var e = form.elements[i];\n        if (e.name != null && e.name.indexOf(elementName) != -1) {\n \t    if (e.checked == true) {\n\t\tdisabled = false;\n\t\tbreak;\n\t    }\n\t}\n    }\n\n    // Toggle action button disabled state.\n    ccSetButtonDisabled((pathPrefix + \".deleteButton\"), \"form\", disabled);\n}\n</script>\n");
        // Each child handler is called in page order, and a true result returns immediately, so
        // later children and this tag's doAfterBody and doEndTag are not run.
        if (this.handleContent(_jspx_th_webuijsf_form_0, _jspx_page_context))
          return true;
        out.write("\n<!-- Bread Crumb component -->\n");
        if (this.handleBreadCrumbs(_jspx_th_webuijsf_form_0, _jspx_page_context))
          return true;
        out.write("\n\n<div class=\"ConMgn\">\n");
        if (this.handleAlertInline(_jspx_th_webuijsf_form_0, _jspx_page_context))
          return true;
        out.write("\n</div>\n\n<!-- Page Title --> \n");
        if (this.handlePageTitle(_jspx_th_webuijsf_form_0, _jspx_page_context))
          return true;
        out.write('\n');
        // Repeats the whole body, script included, only while doAfterBody returns EVAL_BODY_AGAIN.
        int evalDoAfterBody = _jspx_th_webuijsf_form_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_webuijsf_form_0.doEndTag() == Tag.SKIP_PAGE) {
      formTagPool.reuse(_jspx_th_webuijsf_form_0);
      return true;
    }
    formTagPool.reuse(_jspx_th_webuijsf_form_0);
    return false;
  }

  /**
   * Renders the pathPrefix static text tag, which has no body, so the doStartTag result is ignored
   * and only a SKIP_PAGE from doEndTag makes it return true.
   */
  private boolean handleText(javax.servlet.jsp.tagext.JspTag _jspx_th_webuijsf_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:text
    com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_webuijsf_text_0 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) textTagPool.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
    _jspx_th_webuijsf_text_0.setPageContext(_jspx_page_context);
    _jspx_th_webuijsf_text_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_webuijsf_form_0);
    _jspx_th_webuijsf_text_0.setName("pathPrefix");
    _jspx_th_webuijsf_text_0.doStartTag();
    if (_jspx_th_webuijsf_text_0.doEndTag() == Tag.SKIP_PAGE) {
      textTagPool.reuse(_jspx_th_webuijsf_text_0);
      return true;
    }
    textTagPool.reuse(_jspx_th_webuijsf_text_0);
    return false;
  }

  /**
   * Runs the content tag named extra, whose body is a single newline, using the same push, loop
   * and pop steps as handleHeader.
   */
  private boolean handleContent(javax.servlet.jsp.tagext.JspTag _jspx_th_webuijsf_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  jato:content
    com.meltatra.jato.taglib.ContentTag _jspx_th_webuijsf_content_0 = (com.meltatra.jato.taglib.ContentTag) contentTagPool.get(com.meltatra.jato.taglib.ContentTag.class);
    _jspx_th_webuijsf_content_0.setPageContext(_jspx_page_context);
    _jspx_th_webuijsf_content_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_webuijsf_form_0);
    _jspx_th_webuijsf_content_0.setName("extra");
    int _jspx_eval_webuijsf_content_0 = _jspx_th_webuijsf_content_0.doStartTag();
    // SKIP_BODY leaves the body out entirely; EVAL_BODY_INCLUDE writes the newline to the current
    // writer without a buffer.
    if (_jspx_eval_webuijsf_content_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_webuijsf_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_webuijsf_content_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_webuijsf_content_0.doInitBody();
      }
      do {
        out.write('\n');
        int evalDoAfterBody = _jspx_th_webuijsf_content_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_webuijsf_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_webuijsf_content_0.doEndTag() == Tag.SKIP_PAGE) {
      contentTagPool.reuse(_jspx_th_webuijsf_content_0);
      return true;
    }
    contentTagPool.reuse(_jspx_th_webuijsf_content_0);
    return false;
  }

  /**
   * Renders the breadcrumb tag under the form; it has no body, so only its doEndTag result decides
   * whether the page stops.
   */
  private boolean handleBreadCrumbs(javax.servlet.jsp.tagext.JspTag _jspx_th_webuijsf_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:breadcrumbs
    com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag _jspx_th_webuijsf_breadCrumbs_0 = (com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag) breadCrumbsTagPool.get(com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag.class);
    _jspx_th_webuijsf_breadCrumbs_0.setPageContext(_jspx_page_context);
    _jspx_th_webuijsf_breadCrumbs_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_webuijsf_form_0);
    _jspx_th_webuijsf_breadCrumbs_0.setName("BreadCrumb");
    _jspx_th_webuijsf_breadCrumbs_0.setBundleID("testBundle");
    _jspx_th_webuijsf_breadCrumbs_0.setUseGrayBg("true");
    _jspx_th_webuijsf_breadCrumbs_0.doStartTag();
    if (_jspx_th_webuijsf_breadCrumbs_0.doEndTag() == Tag.SKIP_PAGE) {
      breadCrumbsTagPool.reuse(_jspx_th_webuijsf_breadCrumbs_0);
      return true;
    }
    breadCrumbsTagPool.reuse(_jspx_th_webuijsf_breadCrumbs_0);
    return false;
  }

  /**
   * Renders the inline alert tag; its output lands inside the ConMgn div that handleForm opens
   * before the call and closes after it.
   */
  private boolean handleAlertInline(javax.servlet.jsp.tagext.JspTag _jspx_th_webuijsf_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:alertinline
    com.sun.web.ui.taglib.alert.CCAlertInlineTag _jspx_th_webuijsf_alertInline_0 = (com.sun.web.ui.taglib.alert.CCAlertInlineTag) alertInlineTagPool.get(com.sun.web.ui.taglib.alert.CCAlertInlineTag.class);
    _jspx_th_webuijsf_alertInline_0.setPageContext(_jspx_page_context);
    _jspx_th_webuijsf_alertInline_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_webuijsf_form_0);
    _jspx_th_webuijsf_alertInline_0.setName("Alert");
    _jspx_th_webuijsf_alertInline_0.setBundleID("testBundle");
    _jspx_th_webuijsf_alertInline_0.doStartTag();
    if (_jspx_th_webuijsf_alertInline_0.doEndTag() == Tag.SKIP_PAGE) {
      alertInlineTagPool.reuse(_jspx_th_webuijsf_alertInline_0);
      return true;
    }
    alertInlineTagPool.reuse(_jspx_th_webuijsf_alertInline_0);
    return false;
  }

  /**
   * Runs the page title tag under the form, with its body holding the property sheet; buffering
   * follows the same rules as handleHeader, and true is returned when the property sheet or this
   * tag's doEndTag asks to skip the page.
   */
  private boolean handlePageTitle(javax.servlet.jsp.tagext.JspTag _jspx_th_webuijsf_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:pagetitle
    com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_webuijsf_pageTitle_0 = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) pageTitleTagPool.get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
    _jspx_th_webuijsf_pageTitle_0.setPageContext(_jspx_page_context);
    _jspx_th_webuijsf_pageTitle_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_webuijsf_form_0);
    _jspx_th_webuijsf_pageTitle_0.setName("PageTitle");
    _jspx_th_webuijsf_pageTitle_0.setBundleID("testBundle");
    _jspx_th_webuijsf_pageTitle_0.setPageTitleText("recoverTransactions.PageTitle");
    _jspx_th_webuijsf_pageTitle_0.setShowPageTitleSeparator("true");
    _jspx_th_webuijsf_pageTitle_0.setShowPageButtonsTop("true");
    _jspx_th_webuijsf_pageTitle_0.setShowPageButtonsBottom("true");
    _jspx_th_webuijsf_pageTitle_0.setPageTitleHelpMessage("recoverTransactionsPageHelp");
    // Body handling depends on this result: SKIP_BODY omits the property sheet, EVAL_BODY_INCLUDE
    // writes it directly, and any other value routes it through a pushed BodyContent.
    int _jspx_eval_webuijsf_pageTitle_0 = _jspx_th_webuijsf_pageTitle_0.doStartTag();
    if (_jspx_eval_webuijsf_pageTitle_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_webuijsf_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_webuijsf_pageTitle_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_webuijsf_pageTitle_0.doInitBody();
      }
      do {
        out.write("\n\n<!-- PropertySheet -->\n");
        // A true result returns at once, before popBody and doEndTag for the page title tag.
        if (this.handlePropertySheet(_jspx_th_webuijsf_pageTitle_0, _jspx_page_context))
          return true;
        out.write('\n');
        out.write('\n');
        int evalDoAfterBody = _jspx_th_webuijsf_pageTitle_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_webuijsf_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_webuijsf_pageTitle_0.doEndTag() == Tag.SKIP_PAGE) {
      pageTitleTagPool.reuse(_jspx_th_webuijsf_pageTitle_0);
      return true;
    }
    pageTitleTagPool.reuse(_jspx_th_webuijsf_pageTitle_0);
    return false;
  }

  /**
   * Innermost tag of the chain, parented by the page title tag; a true return here propagates
   * through handlePageTitle, handleForm and handleHeader up to _jspService.
   */
  private boolean handlePropertySheet(javax.servlet.jsp.tagext.JspTag _jspx_th_webuijsf_pageTitle_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:propertysheet
    com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag _jspx_th_webuijsf_propertySheet_0 = (com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag) propertySheetTagPool.get(com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag.class);
    _jspx_th_webuijsf_propertySheet_0.setPageContext(_jspx_page_context);
    _jspx_th_webuijsf_propertySheet_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_webuijsf_pageTitle_0);
    _jspx_th_webuijsf_propertySheet_0.setName("recoverTransactions");
    _jspx_th_webuijsf_propertySheet_0.setBundleID("testBundle");
    _jspx_th_webuijsf_propertySheet_0.setAddJavaScript("true");
    // The start result is ignored because the tag has no body; only a SKIP_PAGE from doEndTag ends
    // the page.
    _jspx_th_webuijsf_propertySheet_0.doStartTag();
    if (_jspx_th_webuijsf_propertySheet_0.doEndTag() == Tag.SKIP_PAGE) {
      propertySheetTagPool.reuse(_jspx_th_webuijsf_propertySheet_0);
      return true;
    }
    propertySheetTagPool.reuse(_jspx_th_webuijsf_propertySheet_0);
    return false;
  }
}
