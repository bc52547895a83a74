/*
 * Renders an HTML edit page for a connector connection pool by running a fixed nest of custom tag
 * handlers: a view-bean tag wraps a header tag, which wraps a form tag. The form body writes
 * inline script, then content, breadcrumb, tab, alert and page-title tags, and the page title
 * wraps a property sheet. _jspService sets up the page context and writer; each render helper
 * borrows a handler from its own pool, sets page context, parent and attributes, runs the tag
 * lifecycle and hands the handler back. A helper returns true when its tag, or one nested in it,
 * asked to skip the rest of the page. Callers stop writing as soon as they see true.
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

import org.apache.jasper.runtime.ResourceInjector;

/**
 * HttpJspBase routes each request to _jspService and calls _jspInit and _jspDestroy at servlet
 * init and destroy. JspSourceDependent lets the container ask, through getDependants, which files
 * this page depends on.
 */
public final class connectorConnectionPoolEdit_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * The literal returned here is what Servlet.getServletInfo reports for this page.
   */
  public String getServletInfo() {
    return "connectorConnectionPoolEdit";
  }

    /**
     * Filled once by the static initializer at the end of the class and shared by every instance;
     * nothing shown changes it afterwards.
     */
    private static java.util.Vector dependants;

    /**
     * Returns the shared list itself, so any change a caller makes is seen by every instance.
     */
    public java.util.List getDependants() {
        return dependants;
    }

  /**
   * Each tag and attribute combination has its own pool; every field stays null until _jspInit
   * runs, and the render helper for that tag dereferences it without a check.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_useViewBean_className_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_html_htmlHeader_copyrightYear_bundleID_baseName_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_form_name_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_html_staticTextField_name_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_layout_content_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_layout_breadCrumbs_bundleID_baseName_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_tab_tabs_name_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_alert_alertInline_baseName_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_pageTitle_pageTitle_name_helpText_bundleID_baseName_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_propertySheet_propertySheet_nobody;

  /**
   * Stays null unless the servlet init parameter read in _jspService names a class. When it does,
   * each request replaces this shared field with a fresh instance.
   */
  private ResourceInjector _jspx_resourceInjector;

  /**
   * Must complete before the first request, since every render helper calls get and reuse on these
   * pools directly.
   */
  public void _jspInit() {
    _jspx_tagPool_jato_useViewBean_className_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_html_htmlHeader_copyrightYear_bundleID_baseName_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_jato_form_name_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_html_staticTextField_name_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_layout_content_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_layout_breadCrumbs_bundleID_baseName_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_tab_tabs_name_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_alert_alertInline_baseName_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_pageTitle_pageTitle_name_helpText_bundleID_baseName_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_propertySheet_propertySheet_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases the pooled handlers held by each pool; the fields keep pointing at the released
   * pools.
   */
  public void _jspDestroy() {
    _jspx_tagPool_jato_useViewBean_className_nobody.release();
    _jspx_tagPool_cc_html_htmlHeader_copyrightYear_bundleID_baseName_nobody.release();
    _jspx_tagPool_jato_form_name_nobody.release();
    _jspx_tagPool_cc_html_staticTextField_name_nobody.release();
    _jspx_tagPool_cc_layout_content_nobody.release();
    _jspx_tagPool_cc_layout_breadCrumbs_bundleID_baseName_nobody.release();
    _jspx_tagPool_cc_tab_tabs_name_nobody.release();
    _jspx_tagPool_cc_alert_alertInline_baseName_nobody.release();
    _jspx_tagPool_cc_pageTitle_pageTitle_name_helpText_bundleID_baseName_nobody.release();
    _jspx_tagPool_cc_propertySheet_propertySheet_nobody.release();
  }

  /**
   * Handles one request: sets up the page context and writer, runs the view-bean tag around the
   * rest of the page, and always releases the page context in the finally block.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    // Locals start as null so the catch and finally blocks can tell how far setup got; if
    // getDefaultFactory throws, the factory stays null and nothing is released.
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
      // Content type and charset are set before the page context and writer exist, so they apply
      // before any output.
      response.setContentType("text/html; charset=UTF-8");
      // Arguments: no error page URL, a session is required, an 8192-character buffer, and
      // autoflush on, so a body larger than the buffer is sent in pieces rather than raising an
      // overflow.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;
      // If the init parameter names a class, it is loaded by reflection and given the servlet
      // context. A missing class or one that is not a ResourceInjector throws, and the catch below
      // handles it.
      String _jspx_injectorClass = config.getInitParameter("com.sun.appserv.jsp.resource.injector");
      if(_jspx_injectorClass != null) {
          _jspx_resourceInjector = (ResourceInjector)Class.forName(_jspx_injectorClass).newInstance();
          _jspx_resourceInjector.setContext(application);
      }

      out.write("\n\n\n\n\n\n");

    // Top-level tag, so its parent is null; the handler must go back to the same pool through
    // reuse on each normal exit.
    com.meltatra.jato.taglib.UseViewBeanTag _jato_useViewBean4 = (com.meltatra.jato.taglib.UseViewBeanTag)_jspx_tagPool_jato_useViewBean_className_nobody.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
    _jato_useViewBean4.setPageContext(_jspx_page_context);
    _jato_useViewBean4.setParent(null);

    _jato_useViewBean4.setType("com.meltatra.jato.view.ViewBean");

    _jato_useViewBean4.setClassName("connectorConnectionPoolEdit");

    // SKIP_BODY skips the whole body block and goes straight to doEndTag; any other result runs
    // the body at least once.
    int _jato_retval4 = _jato_useViewBean4.doStartTag();

    if (_jato_retval4!=javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        // The four view locals are read from page attributes before the loop and again after each
        // doAfterBody. findAttribute searches page, request, session and application scope in that
        // order, so they reflect whatever the tag published.
        com.meltatra.jato.view.ContainerView currentContainerView = null;
        com.meltatra.jato.view.TiledView currentTiledView = null;
        com.meltatra.jato.view.TreeView currentTreeView = null;
        com.meltatra.jato.view.ViewBean viewBean = null;
        currentContainerView = (com.meltatra.jato.view.ContainerView)
            _jspx_page_context.findAttribute("currentContainerView");
        currentTiledView = (com.meltatra.jato.view.TiledView)
            _jspx_page_context.findAttribute("currentTiledView");
        currentTreeView = (com.meltatra.jato.view.TreeView)
            _jspx_page_context.findAttribute("currentTreeView");
        viewBean = (com.meltatra.jato.view.ViewBean)
            _jspx_page_context.findAttribute("viewBean");
        int _jato_evalDoAfterBody;
        // No body buffer is pushed here, so the body writes straight to the page writer; the loop
        // repeats only while doAfterBody returns EVAL_BODY_AGAIN.
        do {
          out.write('\n');
          out.write('\n');
          // True means a nested tag returned SKIP_PAGE. Returning here writes nothing more, and
          // the finally block still releases the page context.
          if (renderHeader(_jato_useViewBean4, _jspx_page_context))
          return;
          out.write('\n');
          _jato_evalDoAfterBody = _jato_useViewBean4.doAfterBody();
          currentContainerView = (com.meltatra.jato.view.ContainerView)
            _jspx_page_context.findAttribute("currentContainerView");
          currentTiledView = (com.meltatra.jato.view.TiledView)
            _jspx_page_context.findAttribute("currentTiledView");
          currentTreeView = (com.meltatra.jato.view.TreeView)
            _jspx_page_context.findAttribute("currentTreeView");
          viewBean = (com.meltatra.jato.view.ViewBean)
            _jspx_page_context.findAttribute("viewBean");
        }
        while (_jato_evalDoAfterBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
    }

    // On SKIP_PAGE the handler is still returned to its pool, but the trailing newline below is
    // not written.
    if (_jato_useViewBean4.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_useViewBean_className_nobody.reuse(_jato_useViewBean4);
      return;
    }
    _jspx_tagPool_jato_useViewBean_className_nobody.reuse(_jato_useViewBean4);
    out.write('\n');
  } catch (Throwable t) {
    // SkipPageException marks a deliberate stop and is dropped silently; any other throwable
    // clears pending output and goes to handlePageException.
    if (!(t instanceof SkipPageException)){
      out = _jspx_out;
      // A buffer size of 0 means the writer is unbuffered, so there is nothing to clear. Otherwise
      // output still in the buffer is discarded, while anything autoflush already sent stays sent.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
    }
  } finally {
    // Runs on every exit, including the early SKIP_PAGE returns, so each page context obtained
    // from the factory is handed back.
    if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
  }
}


    /**
     * Runs the header tag with the view-bean tag as parent and renders the form inside it. Returns
     * true if the header's doEndTag or anything under renderForm returned SKIP_PAGE.
     */
    private boolean renderHeader(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_useViewBean_0, PageContext _jspx_page_context)
            throws Throwable {

        PageContext pageContext = _jspx_page_context;
        // The nested helpers call getOut on the same page context, so after pushBody below they
        // write into this tag's body buffer rather than the page writer.
        JspWriter out = _jspx_page_context.getOut();
      // cc:header
      com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_cc_html_htmlHeader_0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _jspx_tagPool_cc_html_htmlHeader_copyrightYear_bundleID_baseName_nobody.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
      _jspx_th_cc_html_htmlHeader_0.setPageContext(_jspx_page_context);
      // setParent links this handler to the enclosing view-bean tag so the tag can find its
      // ancestors.
      _jspx_th_cc_html_htmlHeader_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_useViewBean_0);
      _jspx_th_cc_html_htmlHeader_0.setPageTitle("connectorConnectionPool.PageTitleEdit");
      _jspx_th_cc_html_htmlHeader_0.setCopyrightYear("2003");
      _jspx_th_cc_html_htmlHeader_0.setName("HtmlHeader");
      _jspx_th_cc_html_htmlHeader_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
      _jspx_th_cc_html_htmlHeader_0.setBundleID("testBundle");
      // SKIP_BODY skips the body; EVAL_BODY_INCLUDE writes it straight through; any other result,
      // such as EVAL_BODY_BUFFERED, captures it in a BodyContent.
      int _jspx_eval_cc_html_htmlHeader_0 = _jspx_th_cc_html_htmlHeader_0.doStartTag();
      if (_jspx_eval_cc_html_htmlHeader_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_cc_html_htmlHeader_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          // pushBody makes a new BodyContent the page's current writer; the tag receives it before
          // doInitBody so it can read or replace what the body writes.
          out = _jspx_page_context.pushBody();
          _jspx_th_cc_html_htmlHeader_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          _jspx_th_cc_html_htmlHeader_0.doInitBody();
        }
        do {
          out.write("\n\n<!-- Form -->\n");
          // A true result ends this method at once, so the caller also stops.
          if (renderForm(_jspx_th_cc_html_htmlHeader_0, _jspx_page_context))
            return true;
          out.write('\n');
          int evalDoAfterBody = _jspx_th_cc_html_htmlHeader_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        // The pop happens only when a body was pushed above; popping without a push would restore
        // the wrong writer for the rest of the page.
        if (_jspx_eval_cc_html_htmlHeader_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
          _jspx_page_context.popBody();
      }
      if (_jspx_th_cc_html_htmlHeader_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_cc_html_htmlHeader_copyrightYear_bundleID_baseName_nobody.reuse(_jspx_th_cc_html_htmlHeader_0);
        return true;
      }
      _jspx_tagPool_cc_html_htmlHeader_copyrightYear_bundleID_baseName_nobody.reuse(_jspx_th_cc_html_htmlHeader_0);
        return false;
    }

    /**
     * Runs the form tag under the header tag and writes its body: an inline script, then content,
     * breadcrumbs, tabs, alert and page title, in that order. No body buffer is pushed for this
     * tag, so the body goes to whatever writer is current, which is the header's buffer if one was
     * pushed.
     */
    private boolean renderForm(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_html_htmlHeader_0, PageContext _jspx_page_context)
            throws Throwable {

        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
      // jato:form
      com.meltatra.jato.taglib.html.FormTag _jspx_th_jato_form_0 = (com.meltatra.jato.taglib.html.FormTag) _jspx_tagPool_jato_form_name_nobody.get(com.meltatra.jato.taglib.html.FormTag.class);
      _jspx_th_jato_form_0.setPageContext(_jspx_page_context);
      _jspx_th_jato_form_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_html_htmlHeader_0);
      // The emitted script looks up document.form and passes "form" to ccSetButtonDisabled, so
      // this name and the script must change together.
      _jspx_th_jato_form_0.setName("form");
      int _jspx_eval_jato_form_0 = _jspx_th_jato_form_0.doStartTag();
      if (_jspx_eval_jato_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          // This write ends with an open JavaScript string for pathPrefix. The static text field
          // writes its value next, and the following write closes the string, so these three steps
          // must stay in this order.
          out.write("\n<script type=\"text/javascript\">\n// This function will toggle the disabled state of action buttons\n// depending on single or multiple selections.\nfunction toggleDisabledState() {\n    // Action button and menu names.\n\n    var pathPrefix = \"");
          if (renderTextField(_jspx_th_jato_form_0, _jspx_page_context))
            return true;
          // The script enables the delete button if any checked element has a name containing
          // pathPrefix + ".SelectionCheckbox". With a prefix of P, an element named
          // P.SelectionCheckbox3 matches; because indexOf is used, the match can occur anywhere in
          // the name.
          out.write("\";\n    var elementName = pathPrefix + \".SelectionCheckbox\";\n    \n    // Document form.\n    var form = document.form; // must match form name above.\n\n    // Flag indicating to disable action button and menu options.\n    var disabled = true;\n\n    // Set flag if a selection has been made.\n    for (i = 0; i < form.elements.length; i++) {\n        var e = form.elements[i];\n        if (e.name != null && e.name.indexOf(elementName) != -1) {\n \t    if (e.checked == true) {\n\t\tdisabled = false;\n\t\tbreak;\n\t    }\n\t}\n    }\n\n    // Toggle action button disabled state.\n    ccSetButtonDisabled((pathPrefix + \".deleteButton\"), \"form\", disabled);\n}\n</script>\n\n");
          if (renderContent(_jspx_th_jato_form_0, _jspx_page_context))
            return true;
          out.write("\n<!-- Bread Crumb component -->\n");
          if (renderBreadCrumbs(_jspx_th_jato_form_0, _jspx_page_context))
            return true;
          out.write("\n\n<!-- Navigation Tabs -->\n");
          if (renderTabs(_jspx_th_jato_form_0, _jspx_page_context))
            return true;
          out.write("\n\n<div class=\"ConMgn\">\n");
          if (renderAlert(_jspx_th_jato_form_0, _jspx_page_context))
            return true;
          out.write("\n</div>\n\n<!-- Page Title --> \n");
          if (renderPageTitle(_jspx_th_jato_form_0, _jspx_page_context))
            return true;
          out.write('\n');
          // The form body as a whole, script and child tags included, is written again each time
          // doAfterBody returns EVAL_BODY_AGAIN.
          int evalDoAfterBody = _jspx_th_jato_form_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_jato_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_jato_form_name_nobody.reuse(_jspx_th_jato_form_0);
        return true;
      }
      _jspx_tagPool_jato_form_name_nobody.reuse(_jspx_th_jato_form_0);
        return false;
    }

    /**
     * Bodiless tag whose output lands inside the JavaScript string opened by renderForm. Only
     * doEndTag's result decides whether the page stops.
     */
    private boolean renderTextField(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
            throws Throwable {

        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
      // cc:text
      com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_html_staticTextField_0 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_html_staticTextField_name_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
      _jspx_th_cc_html_staticTextField_0.setPageContext(_jspx_page_context);
      _jspx_th_cc_html_staticTextField_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
      _jspx_th_cc_html_staticTextField_0.setName("pathPrefix");
      int _jspx_eval_cc_html_staticTextField_0 = _jspx_th_cc_html_staticTextField_0.doStartTag();
      if (_jspx_th_cc_html_staticTextField_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_cc_html_staticTextField_name_nobody.reuse(_jspx_th_cc_html_staticTextField_0);
        return true;
      }
      _jspx_tagPool_cc_html_staticTextField_name_nobody.reuse(_jspx_th_cc_html_staticTextField_0);
        return false;
    }

    /**
     * Runs the content tag named "extra" under the form. Its only body is a newline, buffered when
     * the start tag asks for buffering and written straight through when it returns
     * EVAL_BODY_INCLUDE.
     */
    private boolean renderContent(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
            throws Throwable {

        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
      // jato:content
      com.meltatra.jato.taglib.ContentTag _jspx_th_cc_layout_content_0 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_cc_layout_content_nobody.get(com.meltatra.jato.taglib.ContentTag.class);
      _jspx_th_cc_layout_content_0.setPageContext(_jspx_page_context);
      _jspx_th_cc_layout_content_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
      _jspx_th_cc_layout_content_0.setName("extra");
      int _jspx_eval_cc_layout_content_0 = _jspx_th_cc_layout_content_0.doStartTag();
      if (_jspx_eval_cc_layout_content_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_cc_layout_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.pushBody();
          _jspx_th_cc_layout_content_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          _jspx_th_cc_layout_content_0.doInitBody();
        }
        do {
          out.write('\n');
          int evalDoAfterBody = _jspx_th_cc_layout_content_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_cc_layout_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
          _jspx_page_context.popBody();
      }
      if (_jspx_th_cc_layout_content_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_cc_layout_content_nobody.reuse(_jspx_th_cc_layout_content_0);
        return true;
      }
      _jspx_tagPool_cc_layout_content_nobody.reuse(_jspx_th_cc_layout_content_0);
        return false;
    }

    /**
     * Bodiless breadcrumb tag under the form; the doStartTag result is not consulted, and only a
     * SKIP_PAGE from doEndTag returns true.
     */
    private boolean renderBreadCrumbs(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
            throws Throwable {

        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
      // cc:breadcrumbs
      com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag _jspx_th_cc_layout_breadCrumbs_0 = (com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag) _jspx_tagPool_cc_layout_breadCrumbs_bundleID_baseName_nobody.get(com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag.class);
      _jspx_th_cc_layout_breadCrumbs_0.setPageContext(_jspx_page_context);
      _jspx_th_cc_layout_breadCrumbs_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
      _jspx_th_cc_layout_breadCrumbs_0.setName("BreadCrumb");
      _jspx_th_cc_layout_breadCrumbs_0.setBundleID("testBundle");
      _jspx_th_cc_layout_breadCrumbs_0.setUseGrayBg("true");
      int _jspx_eval_cc_layout_breadCrumbs_0 = _jspx_th_cc_layout_breadCrumbs_0.doStartTag();
      if (_jspx_th_cc_layout_breadCrumbs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_cc_layout_breadCrumbs_bundleID_baseName_nobody.reuse(_jspx_th_cc_layout_breadCrumbs_0);
        return true;
      }
      _jspx_tagPool_cc_layout_breadCrumbs_bundleID_baseName_nobody.reuse(_jspx_th_cc_layout_breadCrumbs_0);
        return false;
    }

    /**
     * Bodiless tab tag under the form, identified by the name and bundle ID set below; it returns
     * true only on a SKIP_PAGE from doEndTag.
     */
    private boolean renderTabs(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
            throws Throwable {

        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
      // cc:tabs
      com.sun.web.ui.taglib.tabs.CCTabsTag _jspx_th_cc_tab_tabs_0 = (com.sun.web.ui.taglib.tabs.CCTabsTag) _jspx_tagPool_cc_tab_tabs_name_nobody.get(com.sun.web.ui.taglib.tabs.CCTabsTag.class);
      _jspx_th_cc_tab_tabs_0.setPageContext(_jspx_page_context);
      _jspx_th_cc_tab_tabs_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
      _jspx_th_cc_tab_tabs_0.setName("connectorConnectionPoolTabs");
      _jspx_th_cc_tab_tabs_0.setBundleID("testBundle");
      int _jspx_eval_cc_tab_tabs_0 = _jspx_th_cc_tab_tabs_0.doStartTag();
      if (_jspx_th_cc_tab_tabs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_cc_tab_tabs_name_nobody.reuse(_jspx_th_cc_tab_tabs_0);
        return true;
      }
      _jspx_tagPool_cc_tab_tabs_name_nobody.reuse(_jspx_th_cc_tab_tabs_0);
        return false;
    }

    /**
     * Bodiless inline alert under the form, written inside the div opened by the preceding write
     * in renderForm, which closes it afterwards.
     */
    private boolean renderAlert(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
            throws Throwable {

        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
      // cc:alertinline
      com.sun.web.ui.taglib.alert.CCAlertInlineTag _jspx_th_cc_alert_alertInline_0 = (com.sun.web.ui.taglib.alert.CCAlertInlineTag) _jspx_tagPool_cc_alert_alertInline_baseName_nobody.get(com.sun.web.ui.taglib.alert.CCAlertInlineTag.class);
      _jspx_th_cc_alert_alertInline_0.setPageContext(_jspx_page_context);
      _jspx_th_cc_alert_alertInline_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
      _jspx_th_cc_alert_alertInline_0.setName("Alert");
      _jspx_th_cc_alert_alertInline_0.setBundleID("testBundle");
      int _jspx_eval_cc_alert_alertInline_0 = _jspx_th_cc_alert_alertInline_0.doStartTag();
      if (_jspx_th_cc_alert_alertInline_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_cc_alert_alertInline_baseName_nobody.reuse(_jspx_th_cc_alert_alertInline_0);
        return true;
      }
      _jspx_tagPool_cc_alert_alertInline_baseName_nobody.reuse(_jspx_th_cc_alert_alertInline_0);
        return false;
    }

    /**
     * Runs the page-title tag under the form with its separator and top and bottom button flags
     * set, and renders the property sheet as its body. Returns true on SKIP_PAGE from either tag.
     */
    private boolean renderPageTitle(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
            throws Throwable {

        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
      // cc:pagetitle
      com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_cc_pageTitle_pageTitle_0 = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) _jspx_tagPool_cc_pageTitle_pageTitle_name_helpText_bundleID_baseName_nobody.get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
      _jspx_th_cc_pageTitle_pageTitle_0.setPageContext(_jspx_page_context);
      _jspx_th_cc_pageTitle_pageTitle_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
      _jspx_th_cc_pageTitle_pageTitle_0.setName("PageTitle");
      _jspx_th_cc_pageTitle_pageTitle_0.setBundleID("testBundle");
      _jspx_th_cc_pageTitle_pageTitle_0.setPageTitleText("connectorConnectionPool.PageTitleEdit");
      _jspx_th_cc_pageTitle_pageTitle_0.setShowPageTitleSeparator("true");
      _jspx_th_cc_pageTitle_pageTitle_0.setShowPageButtonsTop("true");
      _jspx_th_cc_pageTitle_pageTitle_0.setShowPageButtonsBottom("true");
      _jspx_th_cc_pageTitle_pageTitle_0.setPageTitleHelpMessage("connectorConnectionPoolEditPageHelp");
      int _jspx_eval_cc_pageTitle_pageTitle_0 = _jspx_th_cc_pageTitle_pageTitle_0.doStartTag();
      if (_jspx_eval_cc_pageTitle_pageTitle_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_cc_pageTitle_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          // When buffered, the property sheet's output is collected in this tag's BodyContent
          // instead of going straight to the page.
          out = _jspx_page_context.pushBody();
          _jspx_th_cc_pageTitle_pageTitle_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          _jspx_th_cc_pageTitle_pageTitle_0.doInitBody();
        }
        do {
          out.write("\n\n<!-- PropertySheet -->\n");
          if (renderPropertySheet(_jspx_th_cc_pageTitle_pageTitle_0, _jspx_page_context))
            return true;
          out.write("\n\n");
          int evalDoAfterBody = _jspx_th_cc_pageTitle_pageTitle_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        // The pop matches the push above only when the start result was not EVAL_BODY_INCLUDE,
        // which is the same test used before pushBody.
        if (_jspx_eval_cc_pageTitle_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
          _jspx_page_context.popBody();
      }
      if (_jspx_th_cc_pageTitle_pageTitle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_cc_pageTitle_pageTitle_name_helpText_bundleID_baseName_nobody.reuse(_jspx_th_cc_pageTitle_pageTitle_0);
        return true;
      }
      _jspx_tagPool_cc_pageTitle_pageTitle_name_helpText_bundleID_baseName_nobody.reuse(_jspx_th_cc_pageTitle_pageTitle_0);
        return false;
    }

    /**
     * Bodiless property sheet whose parent is the page-title tag, not the form, so an ancestor
     * lookup from it reaches the page title first.
     */
    private boolean renderPropertySheet(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pageTitle_pageTitle_0, PageContext _jspx_page_context)
            throws Throwable {

        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
      // cc:propertysheet
      com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag _jspx_th_cc_propertySheet_propertySheet_0 = (com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag) _jspx_tagPool_cc_propertySheet_propertySheet_nobody.get(com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag.class);
      _jspx_th_cc_propertySheet_propertySheet_0.setPageContext(_jspx_page_context);
      _jspx_th_cc_propertySheet_propertySheet_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pageTitle_pageTitle_0);
      _jspx_th_cc_propertySheet_propertySheet_0.setName("connectorConnectionPoolEdit");
      _jspx_th_cc_propertySheet_propertySheet_0.setBundleID("testBundle");
      _jspx_th_cc_propertySheet_propertySheet_0.setAddJavaScript("true");
      int _jspx_eval_cc_propertySheet_propertySheet_0 = _jspx_th_cc_propertySheet_propertySheet_0.doStartTag();
      if (_jspx_th_cc_propertySheet_propertySheet_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_cc_propertySheet_propertySheet_nobody.reuse(_jspx_th_cc_propertySheet_propertySheet_0);
        return true;
      }
      _jspx_tagPool_cc_propertySheet_propertySheet_nobody.reuse(_jspx_th_cc_propertySheet_propertySheet_0);
        return false;
    }

  static {
	// Runs once when the class loads; the initial capacity of 2 matches the two tag library
	// descriptor paths added, which getDependants reports.
	dependants = new java.util.Vector(2);
	dependants.add("/WEB-INF/lib/jato.tld");
	dependants.add("/WEB-INF/lib/cc.tld");
  }
}
