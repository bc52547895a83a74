/*
 * Renders one HTML page: a view bean tag wraps a header tag, which wraps a form holding an inline
 * script, breadcrumbs, an inline alert, optional inline help, a multi-select action table and a
 * second content region. Tag handlers are borrowed from pools that _jspInit creates and
 * _jspDestroy releases. For each tag, _jspService sets the page context, parent and attributes,
 * runs the start, body and end calls, and then returns the handler to its pool. A SKIP_PAGE from
 * any end tag stops output at once. Any other throwable clears the buffer and goes to the page
 * context's error handling, and the finally block releases the page context.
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
import javax.servlet.jsp.SkipPageException;

/**
 * One instance serves every request, so per-request state lives in locals of _jspService. The pool
 * fields are written once in _jspInit and the dependants list once at class load. The suppression
 * covers the raw Vector and List types used for the dependants.
 */
@SuppressWarnings("unchecked")
public final class nameValuePairs_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Returns a fixed descriptive string for the servlet container; it does not vary with the
   * request.
   */
  public java.lang.String getServletInfo() {
    return "nameValuePairs";
  }

  /**
   * Lists the two tag library descriptors the page depends on, so the container can tell which
   * files the page rests on. The list is static and filled once when the class loads; the initial
   * capacity of 2 matches its two entries.
   */
  private static java.util.Vector _jspx_dependants;
  static {
    _jspx_dependants = new java.util.Vector(2);
    _jspx_dependants.add("/WEB-INF/lib/jato.tld");
    _jspx_dependants.add("/WEB-INF/lib/cc.tld");
  }

  /**
   * Holds one pool per pairing of tag class and attribute set, and the field names spell out those
   * attributes. A handler taken from a pool is used for one tag and must be handed back with reuse
   * before the same pool can give it out again.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_useViewBean_type_className;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_form_name_method;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_text_name_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_alertinline_name_bundleID_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_content_name;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_helpinline_type;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_selectionJavascript_name_empty_bundleID_nobody;

  /**
   * Stays unset unless the servlet init parameter read in _jspService names a class.
   */
  private org.apache.jasper.runtime.ResourceInjector _jspx_resourceInjector;

  /**
   * Returns the shared static list itself rather than a copy, so callers see the two descriptor
   * paths filled in at class load.
   */
  public java.util.List getDependants() {
    return _jspx_dependants;
  }

  /**
   * Creates all ten pools from the servlet config. This must run before _jspService, which calls
   * get and reuse on every pool field and would fail on a null one.
   */
  public void _jspInit() {
    _jspx_tagPool_jato_useViewBean_type_className = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_jato_form_name_method = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_text_name_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_alertinline_name_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_jato_content_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_helpinline_type = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_selectionJavascript_name_empty_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases each of the ten pools set up in _jspInit. After this call, the pool fields must not
   * serve another request.
   */
  public void _jspDestroy() {
    _jspx_tagPool_jato_useViewBean_type_className.release();
    _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.release();
    _jspx_tagPool_jato_form_name_method.release();
    _jspx_tagPool_cc_text_name_nobody.release();
    _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.release();
    _jspx_tagPool_cc_alertinline_name_bundleID_nobody.release();
    _jspx_tagPool_jato_content_name.release();
    _jspx_tagPool_cc_helpinline_type.release();
    _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.release();
    _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_selectionJavascript_name_empty_bundleID_nobody.release();
  }

  /**
   * Writes the page to the response by walking the tag tree in document order. It interleaves
   * literal markup with tag calls, so the order of the writes is the order of the HTML.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    // Starts these as null so the catch and finally blocks can test which objects were actually
    // obtained before a failure.
    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;
    javax.servlet.jsp.PageContext _jspx_page_context = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // Uses the standard arguments: no error page URL, a session required, an 8192-byte output
      // buffer, and auto-flush on. With auto-flush, a full buffer is flushed instead of throwing,
      // and output not yet flushed can still be discarded in the catch block.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      // Keeps the top-level writer, because out is swapped to a BodyContent by pushBody in
      // buffered tag bodies. The catch block restores out from this value.
      _jspx_out = out;

       // Reads the name of an optional resource injector class from the servlet's init parameters.
       String resourceInjectorClassName = 
           config.getInitParameter("com.sun.appserv.jsp.resource.injector");

       // Only when the parameter is present is the class loaded by name, instantiated through its
       // no-argument constructor and given the servlet context. When the parameter is absent, the
       // field is left as it was.
       if (resourceInjectorClassName != null) {
	_jspx_resourceInjector = (org.apache.jasper.runtime.ResourceInjector) 
	    Class.forName(resourceInjectorClassName).newInstance();
	_jspx_resourceInjector.setContext(application);
       }

      // Writes the blank lines that come before the first tag.
      out.write("\n\n\n\n\n\n");
      //  jato:useViewBean
      com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_useViewBean_0 = (com.meltatra.jato.taglib.UseViewBeanTag) _jspx_tagPool_jato_useViewBean_type_className.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
      _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
      _jspx_th_jato_useViewBean_0.setParent(null);
      _jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
      _jspx_th_jato_useViewBean_0.setClassName("nameValuePairs");
      int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
      // The body runs unless doStartTag returns SKIP_BODY. This tag never gets a pushed
      // BodyContent, so its body writes straight to the current out.
      if (_jspx_eval_jato_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        // The four scripting variables are read from page-context attributes before the first pass
        // through the body. findAttribute searches the page, request, session and application
        // scopes in that order, and yields null when the name is found in none of them.
        com.meltatra.jato.view.ContainerView currentContainerView = null;
        com.meltatra.jato.view.TiledView currentTiledView = null;
        com.meltatra.jato.view.TreeView currentTreeView = null;
        com.meltatra.jato.view.ViewBean viewBean = null;
        currentContainerView = (com.meltatra.jato.view.ContainerView)_jspx_page_context.findAttribute("currentContainerView");
        currentTiledView = (com.meltatra.jato.view.TiledView)_jspx_page_context.findAttribute("currentTiledView");
        currentTreeView = (com.meltatra.jato.view.TreeView)_jspx_page_context.findAttribute("currentTreeView");
        viewBean = (com.meltatra.jato.view.ViewBean)_jspx_page_context.findAttribute("viewBean");
        // Repeats the body for as long as doAfterBody returns EVAL_BODY_AGAIN; the first pass
        // always runs once the start tag allows a body.
        do {
          out.write("\n\n<!-- Define the resource bundle, html, head, meta, stylesheet and body tags -->\n");
          //  cc:header
          com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_cc_header_0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
          _jspx_th_cc_header_0.setPageContext(_jspx_page_context);
          _jspx_th_cc_header_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_useViewBean_0);
          _jspx_th_cc_header_0.setPageTitle("props.PageTitle");
          _jspx_th_cc_header_0.setCopyrightYear("2003");
          _jspx_th_cc_header_0.setName("HtmlHeader");
          _jspx_th_cc_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
          _jspx_th_cc_header_0.setBundleID("testBundle");
          int _jspx_eval_cc_header_0 = _jspx_th_cc_header_0.doStartTag();
          if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            // Any start result other than SKIP_BODY and EVAL_BODY_INCLUDE means a buffered body.
            // In that case out becomes a new BodyContent, the tag receives it, and doInitBody runs
            // before the first pass. With EVAL_BODY_INCLUDE, for example, the body goes straight
            // to the enclosing writer and no push happens.
            if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
              out = _jspx_page_context.pushBody();
              _jspx_th_cc_header_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
              _jspx_th_cc_header_0.doInitBody();
            }
            do {
              out.write("\n\n");
              //  jato:form
              com.meltatra.jato.taglib.html.FormTag _jspx_th_jato_form_0 = (com.meltatra.jato.taglib.html.FormTag) _jspx_tagPool_jato_form_name_method.get(com.meltatra.jato.taglib.html.FormTag.class);
              _jspx_th_jato_form_0.setPageContext(_jspx_page_context);
              _jspx_th_jato_form_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_header_0);
              _jspx_th_jato_form_0.setName("form");
              _jspx_th_jato_form_0.setMethod("post");
              int _jspx_eval_jato_form_0 = _jspx_th_jato_form_0.doStartTag();
              if (_jspx_eval_jato_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                do {
                  // Opens the script and ends in the middle of a JavaScript string literal. The
                  // cc:text output that follows becomes the value of pathPrefix, and the next
                  // write supplies the closing quote.
                  out.write("\n\n<script type=\"text/javascript\">\n// This function will toggle the disabled state of action buttons\n// depending on single or multiple selections.\nfunction toggleDisabledState() {\n    // Action button and menu names.\n\n    var pathPrefix = \"");
                  //  cc:text
                  com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_text_0 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
                  _jspx_th_cc_text_0.setPageContext(_jspx_page_context);
                  _jspx_th_cc_text_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
                  _jspx_th_cc_text_0.setName("pathPrefix");
                  _jspx_th_cc_text_0.doStartTag();
                  // On SKIP_PAGE, the handler goes back to its pool before the early return, and
                  // the finally block still releases the page context.
                  if (_jspx_th_cc_text_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                    _jspx_tagPool_cc_text_name_nobody.reuse(_jspx_th_cc_text_0);
                    return;
                  }
                  _jspx_tagPool_cc_text_name_nobody.reuse(_jspx_th_cc_text_0);
                  // The script marks the button disabled unless some element whose name contains
                  // pathPrefix + ".SelectionCheckbox" is checked, and then sets the delete
                  // button's state. With no checkboxes, or none checked, disabled stays true and
                  // the button is disabled.
                  out.write("\";\n    var elementName = pathPrefix + \".SelectionCheckbox\";\n\n    // Document form.\n    var form = document.form; // must match form name above.\n\n    // Flag indicating to disable action button and menu options.\n    var disabled = true;\n\n    // Set flag if a selection has been made.\n    for (i = 0; i < form.elements.length; i++) {\n        var e = form.elements[i];\n        if (e.name != null && e.name.indexOf(elementName) != -1) {\n \t    if (e.checked == true) {\n\t\tdisabled = false;\n\t\tbreak;\n\t    }\n\t}\n    }\n\n    // Toggle action button disabled state.\n    ccSetButtonDisabled((pathPrefix + \".deleteButton\"), \"form\", disabled);\n}\n</script>\n\n<!-- Bread Crumb component -->\n");
                  //  cc:breadcrumbs
                  com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag _jspx_th_cc_breadcrumbs_0 = (com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag) _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.get(com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag.class);
                  _jspx_th_cc_breadcrumbs_0.setPageContext(_jspx_page_context);
                  _jspx_th_cc_breadcrumbs_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
                  _jspx_th_cc_breadcrumbs_0.setName("BreadCrumb");
                  _jspx_th_cc_breadcrumbs_0.setBundleID("testBundle");
                  _jspx_th_cc_breadcrumbs_0.setUseGrayBg("true");
                  _jspx_th_cc_breadcrumbs_0.doStartTag();
                  if (_jspx_th_cc_breadcrumbs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                    _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.reuse(_jspx_th_cc_breadcrumbs_0);
                    return;
                  }
                  _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.reuse(_jspx_th_cc_breadcrumbs_0);
                  out.write("\n\n<div class=\"ConMgn\">\n");
                  //  cc:alertinline
                  com.sun.web.ui.taglib.alert.CCAlertInlineTag _jspx_th_cc_alertinline_0 = (com.sun.web.ui.taglib.alert.CCAlertInlineTag) _jspx_tagPool_cc_alertinline_name_bundleID_nobody.get(com.sun.web.ui.taglib.alert.CCAlertInlineTag.class);
                  _jspx_th_cc_alertinline_0.setPageContext(_jspx_page_context);
                  _jspx_th_cc_alertinline_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
                  _jspx_th_cc_alertinline_0.setName("Alert");
                  _jspx_th_cc_alertinline_0.setBundleID("testBundle");
                  _jspx_th_cc_alertinline_0.doStartTag();
                  if (_jspx_th_cc_alertinline_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                    _jspx_tagPool_cc_alertinline_name_bundleID_nobody.reuse(_jspx_th_cc_alertinline_0);
                    return;
                  }
                  _jspx_tagPool_cc_alertinline_name_bundleID_nobody.reuse(_jspx_th_cc_alertinline_0);
                  out.write("\n</div>\n\n<!-- inline help -->\n");
                  //  jato:content
                  com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_0 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
                  _jspx_th_jato_content_0.setPageContext(_jspx_page_context);
                  _jspx_th_jato_content_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
                  _jspx_th_jato_content_0.setName("showhelp");
                  int _jspx_eval_jato_content_0 = _jspx_th_jato_content_0.doStartTag();
                  if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                    if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                      out = _jspx_page_context.pushBody();
                      _jspx_th_jato_content_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                      _jspx_th_jato_content_0.doInitBody();
                    }
                    do {
                      out.write("<div class=\"ConMgn\">");
                      //  cc:helpinline
                      com.sun.web.ui.taglib.help.CCHelpInlineTag _jspx_th_cc_helpinline_0 = (com.sun.web.ui.taglib.help.CCHelpInlineTag) _jspx_tagPool_cc_helpinline_type.get(com.sun.web.ui.taglib.help.CCHelpInlineTag.class);
                      _jspx_th_cc_helpinline_0.setPageContext(_jspx_page_context);
                      _jspx_th_cc_helpinline_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_content_0);
                      _jspx_th_cc_helpinline_0.setType("page");
                      int _jspx_eval_cc_helpinline_0 = _jspx_th_cc_helpinline_0.doStartTag();
                      if (_jspx_eval_cc_helpinline_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                        if (_jspx_eval_cc_helpinline_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                          out = _jspx_page_context.pushBody();
                          _jspx_th_cc_helpinline_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                          _jspx_th_cc_helpinline_0.doInitBody();
                        }
                        do {
                          out.write('\n');
                          //  cc:text
                          com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_text_1 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
                          _jspx_th_cc_text_1.setPageContext(_jspx_page_context);
                          _jspx_th_cc_text_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_helpinline_0);
                          _jspx_th_cc_text_1.setName("helptext");
                          _jspx_th_cc_text_1.setBundleID("testBundle");
                          _jspx_th_cc_text_1.setDefaultValue("nameValuePairsPageHelp");
                          _jspx_th_cc_text_1.doStartTag();
                          if (_jspx_th_cc_text_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                            _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_1);
                            return;
                          }
                          _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_1);
                          out.write('\n');
                          // Ends one pass of the help tag's body; the loop repeats only on
                          // EVAL_BODY_AGAIN.
                          int evalDoAfterBody = _jspx_th_cc_helpinline_0.doAfterBody();
                          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                            break;
                        } while (true);
                        // The pop uses the same test as the push, so pushBody and popBody stay
                        // paired and out points to the enclosing writer again.
                        if (_jspx_eval_cc_helpinline_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                          out = _jspx_page_context.popBody();
                        }
                      }
                      // The end tag runs after the body is finished, so a tag that buffered its
                      // body can handle that content here.
                      if (_jspx_th_cc_helpinline_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        _jspx_tagPool_cc_helpinline_type.reuse(_jspx_th_cc_helpinline_0);
                        return;
                      }
                      _jspx_tagPool_cc_helpinline_type.reuse(_jspx_th_cc_helpinline_0);
                      out.write("</div>");
                      // Ends one pass of the "showhelp" region's body, which repeats on
                      // EVAL_BODY_AGAIN.
                      int evalDoAfterBody = _jspx_th_jato_content_0.doAfterBody();
                      if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                        break;
                    } while (true);
                    // Restores the enclosing writer only if the start tag caused a push.
                    if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                      out = _jspx_page_context.popBody();
                    }
                  }
                  if (_jspx_th_jato_content_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                    _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
                    return;
                  }
                  _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
                  out.write("\n\n<!-- Use table component to display examples -->\n");
                  //  cc:actiontable
                  com.sun.web.ui.taglib.table.CCActionTableTag _jspx_th_cc_actiontable_0 = (com.sun.web.ui.taglib.table.CCActionTableTag) _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_selectionJavascript_name_empty_bundleID_nobody.get(com.sun.web.ui.taglib.table.CCActionTableTag.class);
                  _jspx_th_cc_actiontable_0.setPageContext(_jspx_page_context);
                  _jspx_th_cc_actiontable_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
                  _jspx_th_cc_actiontable_0.setName("nameValuePairs");
                  _jspx_th_cc_actiontable_0.setBundleID("testBundle");
                  _jspx_th_cc_actiontable_0.setTitle("props.PageTitle");
                  _jspx_th_cc_actiontable_0.setEmpty("props.empty");
                  _jspx_th_cc_actiontable_0.setSummary("instances.summary");
                  _jspx_th_cc_actiontable_0.setSelectionType("multiple");
                  _jspx_th_cc_actiontable_0.setSelectionJavascript("setTimeout('toggleDisabledState()', 0)");
                  _jspx_th_cc_actiontable_0.setShowAdvancedSortingIcon("false");
                  _jspx_th_cc_actiontable_0.setShowLowerActions("false");
                  _jspx_th_cc_actiontable_0.setShowPaginationControls("false");
                  _jspx_th_cc_actiontable_0.setShowPaginationIcon("false");
                  _jspx_th_cc_actiontable_0.setShowSelectionIcons("true");
                  _jspx_th_cc_actiontable_0.setShowSelectionSortIcon("false");
                  _jspx_th_cc_actiontable_0.setShowSortingRow("true");
                  _jspx_th_cc_actiontable_0.doStartTag();
                  if (_jspx_th_cc_actiontable_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                    _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_selectionJavascript_name_empty_bundleID_nobody.reuse(_jspx_th_cc_actiontable_0);
                    return;
                  }
                  _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_selectionJavascript_name_empty_bundleID_nobody.reuse(_jspx_th_cc_actiontable_0);
                  out.write("\n\n");
                  //  jato:content
                  com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_1 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
                  _jspx_th_jato_content_1.setPageContext(_jspx_page_context);
                  _jspx_th_jato_content_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
                  _jspx_th_jato_content_1.setName("extra");
                  int _jspx_eval_jato_content_1 = _jspx_th_jato_content_1.doStartTag();
                  if (_jspx_eval_jato_content_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                    if (_jspx_eval_jato_content_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                      out = _jspx_page_context.pushBody();
                      _jspx_th_jato_content_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                      _jspx_th_jato_content_1.doInitBody();
                    }
                    // The body of this region is a single newline, written once per pass.
                    do {
                      out.write('\n');
                      int evalDoAfterBody = _jspx_th_jato_content_1.doAfterBody();
                      if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                        break;
                    } while (true);
                    // Pops only if the start tag caused a push, keeping the writer stack balanced.
                    if (_jspx_eval_jato_content_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                      out = _jspx_page_context.popBody();
                    }
                  }
                  if (_jspx_th_jato_content_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                    _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_1);
                    return;
                  }
                  _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_1);
                  out.write('\n');
                  // Ends one pass of the form body; the whole form content repeats only on
                  // EVAL_BODY_AGAIN.
                  int evalDoAfterBody = _jspx_th_jato_form_0.doAfterBody();
                  if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
              }
              // The form's end tag runs after all of its children have been returned to their
              // pools.
              if (_jspx_th_jato_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                _jspx_tagPool_jato_form_name_method.reuse(_jspx_th_jato_form_0);
                return;
              }
              _jspx_tagPool_jato_form_name_method.reuse(_jspx_th_jato_form_0);
              out.write('\n');
              // Ends one pass of the header body; the header tag decides whether the form is
              // written again.
              int evalDoAfterBody = _jspx_th_cc_header_0.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
            // Restores the enclosing writer if the header body was buffered, before the header's
            // end tag runs.
            if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
              out = _jspx_page_context.popBody();
            }
          }
          if (_jspx_th_cc_header_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
            return;
          }
          _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
          out.write('\n');
          // After each pass, the four scripting variables are read again, so a repeated pass sees
          // any values the view bean tag changed.
          int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
          currentContainerView = (com.meltatra.jato.view.ContainerView)_jspx_page_context.findAttribute("currentContainerView");
          currentTiledView = (com.meltatra.jato.view.TiledView)_jspx_page_context.findAttribute("currentTiledView");
          currentTreeView = (com.meltatra.jato.view.TreeView)_jspx_page_context.findAttribute("currentTreeView");
          viewBean = (com.meltatra.jato.view.ViewBean)_jspx_page_context.findAttribute("viewBean");
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // The view bean tag ends last; a SKIP_PAGE here also skips the closing html tag.
      if (_jspx_th_jato_useViewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
        return;
      }
      _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
      // Closes the html element after the view bean tag ends.
      out.write("\n</html>\n");
    } catch (java.lang.Throwable t) {
      // SkipPageException stops output with no further handling. For any other throwable, out is
      // reset to the top-level writer, which may have been replaced by a BodyContent. Output still
      // in the buffer is discarded when there is a buffer, and the throwable is passed to the page
      // context's exception handling.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every exit, including the early returns on SKIP_PAGE, so the page context obtained
      // from the factory is handed back.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }
}
