/*
 * Renders the log analyzer HTML page by driving a nested stack of custom tag handlers: a view-bean
 * tag wraps an HTML header tag, which wraps a form holding inline JavaScript, breadcrumbs, one of
 * three tab sets, an inline alert and a page title whose body holds inline help, a property sheet
 * and a content region. Each handler is borrowed from a pool keyed by tag class and attribute set,
 * created in _jspInit, then given its page context, parent and attributes, run through its start,
 * body and end callbacks, and handed back with reuse. The helper methods each render one leaf or
 * subtree and return true when a doEndTag asks to skip the rest of the page, which makes every
 * caller return at once. The tab set is chosen on each request from ConfigProperties and from the
 * clusterName attribute or isCluster parameter.
 */
package org.apache.jsp.jsp;

import com.sun.enterprise.tools.admingui.ConfigProperties;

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

import org.apache.jasper.runtime.TagHandlerPool;

/**
 * Page servlet whose request work happens in _jspService; HttpJspBase routes the servlet lifecycle
 * to _jspInit, _jspService and _jspDestroy, and JspSourceDependent exposes the tag library
 * descriptors the page relies on.
 */
public final class logAnalyzer_jsp extends org.apache.jasper.runtime.HttpJspBase
                    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Returns a fixed description string and reads no request or instance state.
   */
  public String getServletInfo() {
	return "logAnalyzer";
  }

  /**
   * Static list of the tag library descriptor paths this page uses, shared by every instance and
   * filled once when the class loads.
   */
  private static java.util.Vector _jspx_dependants;

  static {
    // Capacity 2 matches the two descriptors added below, so the vector never grows.
    _jspx_dependants = new java.util.Vector(2);
    _jspx_dependants.add("/WEB-INF/lib/jato.tld");
    _jspx_dependants.add("/WEB-INF/lib/cc.tld");
  }

  /**
   * Hands back the shared static vector itself rather than a copy, so a caller that changes it
   * changes it for every instance.
   */
  public java.util.List getDependants() {
    return _jspx_dependants;
  }

  /**
   * One pool per tag class and attribute set; each field name lists the attributes its handlers
   * receive. Handlers are reused only with the same attribute set, so a pooled handler never
   * carries values a different set would leave unset.
   */
  private TagHandlerPool _jspx_tagPool_jato_useViewBean_type_className;
  private TagHandlerPool _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName;
  private TagHandlerPool _jspx_tagPool_jato_form_name_method;
  private TagHandlerPool _jspx_tagPool_cc_text_name_nobody;
  private TagHandlerPool _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody;
  /**
   * Shared by all three tab helpers, since each sets the same two attributes (name and bundleID)
   * and differs only in their values.
   */
  private TagHandlerPool _jspx_tagPool_cc_tabs_name_bundleID_nobody;
  private TagHandlerPool _jspx_tagPool_cc_alertinline_name_bundleID_nobody;
  private TagHandlerPool _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_name_bundleID;
  private TagHandlerPool _jspx_tagPool_cc_helpinline_type;
  /**
   * Kept apart from the name-only text pool above because these handlers also get defaultValue and
   * bundleID; both the help text and the help link text draw from it.
   */
  private TagHandlerPool _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody;
  private TagHandlerPool _jspx_tagPool_cc_href_name;
  private TagHandlerPool _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody;
  private TagHandlerPool _jspx_tagPool_jato_content_name;

  /**
   * Set only inside _jspService when the injector init parameter is present, and replaced by a new
   * instance on every such request; it stays null otherwise.
   */
  private org.apache.jasper.runtime.ResourceInjector _jspx_resourceInjector;

  /**
   * Builds all thirteen pools from this servlet's config. It has to run before any request,
   * because _jspService and the helpers use the pools without null checks.
   */
  public void _jspInit() {
    _jspx_tagPool_jato_useViewBean_type_className = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_jato_form_name_method = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_text_name_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_tabs_name_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_alertinline_name_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_name_bundleID = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_helpinline_type = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_href_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_jato_content_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases each of the thirteen pools when the servlet is taken out of service; no request may
   * run after this, since the pools would then hold no usable handlers.
   */
  public void _jspDestroy() {
    _jspx_tagPool_jato_useViewBean_type_className.release();
    _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.release();
    _jspx_tagPool_jato_form_name_method.release();
    _jspx_tagPool_cc_text_name_nobody.release();
    _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.release();
    _jspx_tagPool_cc_tabs_name_bundleID_nobody.release();
    _jspx_tagPool_cc_alertinline_name_bundleID_nobody.release();
    _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_name_bundleID.release();
    _jspx_tagPool_cc_helpinline_type.release();
    _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.release();
    _jspx_tagPool_cc_href_name.release();
    _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.release();
    _jspx_tagPool_jato_content_name.release();
  }

  /**
   * Writes the whole page for one request. Control descends through the view-bean, header and form
   * tags here and through the helper methods for the leaves; any helper or end tag that reports
   * SKIP_PAGE ends the method early, and the finally block always hands back the page context.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    // Locals start as null so the catch and finally blocks can tell how far setup got before a
    // failure.
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    // Keeps the page's own writer, because out is swapped for a BodyContent by pushBody and the
    // error path must clear the real buffer, not a nested one.
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;

    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // The content type is set before the page context and its writer exist, so the UTF-8 charset
      // applies to everything written.
      response.setContentType("text/html; charset=UTF-8");
      // Arguments in order: no error page URL, a session is required, an 8192-character buffer,
      // and auto-flush when that buffer fills.
      pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;
      // An optional injector class named by this init parameter is created through its no-argument
      // constructor and given the servlet context; a missing or failing class surfaces as a
      // Throwable in the catch below.
      String _jspx_injectorClassName = config.getInitParameter("com.sun.appserv.jsp.resource.injector");
      if (_jspx_injectorClassName != null) {
          _jspx_resourceInjector = (org.apache.jasper.runtime.ResourceInjector)
              Class.forName(_jspx_injectorClassName).newInstance();
          _jspx_resourceInjector.setContext(application);
      }

      // Plain text before the first tag goes straight to the page writer.
      out.write("\n\n\n\n\n\n\n");

      // <viewbean>

      com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_useViewBean_0 = (com.meltatra.jato.taglib.UseViewBeanTag) _jspx_tagPool_jato_useViewBean_type_className.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
      // The view-bean tag is the outermost handler, so its parent is null; every other tag below
      // hangs off it directly or through its children.
      _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
      _jspx_th_jato_useViewBean_0.setParent(null);
      _jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
      _jspx_th_jato_useViewBean_0.setClassName("logAnalyzer");
      // If doStartTag returns SKIP_BODY the whole header, form and script are left out and control
      // goes straight to this tag's doEndTag.
      int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
      if (_jspx_eval_jato_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        // Scripting variables the view-bean tag may place in scope; they are read from page
        // attributes now and again after each doAfterBody, so the body always sees the latest
        // values.
        com.meltatra.jato.view.ContainerView currentContainerView = null;
        com.meltatra.jato.view.TiledView currentTiledView = null;
        com.meltatra.jato.view.TreeView currentTreeView = null;
        com.meltatra.jato.view.ViewBean viewBean = null;
        currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
        currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
        currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
        viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
        // Body loop: it runs once and repeats only while doAfterBody returns EVAL_BODY_AGAIN.
        do {
          out.write("\n\n<!-- Define the resource bundle, html, head, meta, stylesheet and body tags -->\n");

// HTML Header

          com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_cc_header_0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
          // The header tag's parent is the view-bean tag, and its title and bundle settings are
          // strings the tag resolves itself.
          _jspx_th_cc_header_0.setPageContext(_jspx_page_context);
          _jspx_th_cc_header_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_useViewBean_0);
          _jspx_th_cc_header_0.setPageTitle("logAnalyzerInstance.PageTitle");
          _jspx_th_cc_header_0.setCopyrightYear("2003");
          _jspx_th_cc_header_0.setName("HtmlHeader");
          _jspx_th_cc_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
          _jspx_th_cc_header_0.setBundleID("testBundle");
          int _jspx_eval_cc_header_0 = _jspx_th_cc_header_0.doStartTag();
          // A start result other than SKIP_BODY or EVAL_BODY_INCLUDE means the body is buffered:
          // out is switched to a fresh BodyContent handed to the tag, and it stays that way until
          // popBody after the loop.
          if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
              out = _jspx_page_context.pushBody();
              _jspx_th_cc_header_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
              _jspx_th_cc_header_0.doInitBody();
            }
            do {
              out.write("\n\n \n<!-- Form -->\n");

// Wrap the page contents inside a form field

              com.meltatra.jato.taglib.html.FormTag _jspx_th_jato_form_0 = (com.meltatra.jato.taglib.html.FormTag) _jspx_tagPool_jato_form_name_method.get(com.meltatra.jato.taglib.html.FormTag.class);
              // The form is named form and posts; the inline script reads document.form, so
              // renaming the form breaks the button toggling.
              _jspx_th_jato_form_0.setPageContext(_jspx_page_context);
              _jspx_th_jato_form_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_header_0);
              _jspx_th_jato_form_0.setName("form");
              _jspx_th_jato_form_0.setMethod("post");
              int _jspx_eval_jato_form_0 = _jspx_th_jato_form_0.doStartTag();
              if (_jspx_eval_jato_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                do {
                  // The script literal is split around the text tag so its output lands inside a
                  // JavaScript string: if pathPrefix renders as P, elementName becomes P +
                  // ".SelectionRadiobutton".
                  out.write("\n\n<script type=\"text/javascript\">\n// This function will toggle the disabled state of action buttons\n// depending on single or multiple selections.\nfunction toggleDisabledState() {\n    // Action button and menu names.\n\n    var pathPrefix = \"");
                  // A true result means the text tag asked to skip the page; returning here still
                  // runs the finally block that releases the page context.
                  if (_jspx_meth_cc_text_0(_jspx_th_jato_form_0, _jspx_page_context))
                    return;
                  // toggleDisabledState turns the zoomIn and logger buttons on only when a checked
                  // element whose name contains elementName exists; popup sizes its window from
                  // the screen, e.g. a 1280 by 1024 screen gives 980 by 949.
                  out.write("\";\n    var elementName = pathPrefix + \".SelectionRadiobutton\";\n    \n    // Document form.\n    var form = document.form; // must match form name above.\n\n    // Flag indicating to disable action button and menu options.\n    var disabled = true;\n\n    // Set flag if a selection has been made.\n    for (i = 0; i < form.elements.length; i++) {\n        var e = form.elements[i];\n        if (e.name != null && e.name.indexOf(elementName) != -1) {\n \t    if (e.checked == true) {\n\t\tdisabled = false;\n\t\tbreak;\n\t    }\n\t}\n    }\n\n    // Toggle action button disabled state.\n    ccSetButtonDisabled((pathPrefix + \".zoomInButton\"), \"form\", disabled);\n    ccSetButtonDisabled((pathPrefix + \".loggerButton\"), \"form\", disabled);\n}\n\nfunction popup(url) {\n    var extra = 'width='+(screen.width-300)+',height='+(screen.height-75)+',top=0,left=0,toolbar=no,status=no,menubar=no,scrollbars=yes,resizable=yes,directories=no,location=no';\n    win = window.open(url,\"LogViewerWindow\", extra);\n    win.focus();\n} \n\n</script>\n\n<!-- Bread Crumb component -->\n");
                  if (_jspx_meth_cc_breadcrumbs_0(_jspx_th_jato_form_0, _jspx_page_context))
                    return;
                  out.write("\n\n<!-- Navigation Tabs -->\n");

    // The result of getTargetSupported picks between the two instance tab sets and the single
    // application server tab set.
    boolean isEE = ConfigProperties.getInstance().
            getTargetSupported();

    // Three cases: supported and clustered gives clusteredInstanceTabs, supported but not
    // clustered gives standAloneInstanceTabs, and not supported gives ApplicationServerTabs.
    if(isEE) {
        String clusterName = (String)request.getAttribute("clusterName"); 
        String isCluster = request.getParameter("isCluster"); 
        // Clustered when the clusterName request attribute is present or the isCluster parameter
        // is exactly "true"; the match is case-sensitive and a missing parameter counts as false.
        if(clusterName != null || "true".equals(isCluster)) {
            out.write('\n');
            if (_jspx_meth_cc_tabs_0(_jspx_th_jato_form_0, _jspx_page_context))
              return;
            out.write("\n    ");

        } else {
            out.write('\n');
            if (_jspx_meth_cc_tabs_1(_jspx_th_jato_form_0, _jspx_page_context))
              return;
            out.write("\n    ");

        }
    } else {
        out.write('\n');
        if (_jspx_meth_cc_tabs_2(_jspx_th_jato_form_0, _jspx_page_context))
          return;
        out.write('\n');
 
    }
    
                  // The inline alert sits inside a div with the ConMgn class, ahead of the page
                  // title.
                  out.write("\n\n\n<div class=\"ConMgn\">\n");
                  if (_jspx_meth_cc_alertinline_0(_jspx_th_jato_form_0, _jspx_page_context))
                    return;
                  out.write("\n</div>\n\n<!-- Page Title --> \n");
                  if (_jspx_meth_cc_pagetitle_0(_jspx_th_jato_form_0, _jspx_page_context))
                    return;
                  out.write('\n');
                  // The form body, from the script through the page title, is written again only
                  // if the form tag asks with EVAL_BODY_AGAIN.
                  int evalDoAfterBody = _jspx_th_jato_form_0.doAfterBody();
                  if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
              }
              // On SKIP_PAGE the form handler goes back to its pool before returning, so the pool
              // keeps it for later requests.
              if (_jspx_th_jato_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                _jspx_tagPool_jato_form_name_method.reuse(_jspx_th_jato_form_0);
                return;
              }
              _jspx_tagPool_jato_form_name_method.reuse(_jspx_th_jato_form_0);
              out.write('\n');
              // Header body loop: it repeats the whole form only when the header tag returns
              // EVAL_BODY_AGAIN.
              int evalDoAfterBody = _jspx_th_cc_header_0.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
            // Undoes the pushBody above, so out points at the enclosing writer again; the push and
            // the pop must stay paired under the same condition.
            if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
              out = _jspx_page_context.popBody();
          }
          // The header handler is returned to its pool on both the SKIP_PAGE path and the normal
          // path.
          if (_jspx_th_cc_header_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
            return;
          }
          _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
          out.write('\n');
          // Scripting variables are re-read right after doAfterBody so a repeated body sees any
          // values the view-bean tag changed.
          int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
          currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
          currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
          currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
          viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // The end of the view-bean tag can still stop the page before the closing html text is
      // written.
      if (_jspx_th_jato_useViewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
         return; 
      }
      _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
      // The closing html tag is written outside every custom tag, after the view bean ends.
      out.write(" \n</html>\n");
    } catch (Throwable t) {
      // SkipPageException ends the page quietly; any other Throwable discards buffered output
      // (when out exists and is buffered) so that only the error response is sent.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // If no page context was obtained, the Throwable is dropped here without further handling.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every exit, including the early returns for SKIP_PAGE, so the page context always
      // goes back to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Writes the pathPrefix static text into the script's string literal. It has no body, so the
   * doStartTag result is not inspected; it returns true only when doEndTag asks to skip the page,
   * and in both cases the handler goes back to its pool first.
   */
  private boolean _jspx_meth_cc_text_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    // Local aliases for the page context and its current writer, which is the form body writer at
    // this point.
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:text
    com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_text_0 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
    _jspx_th_cc_text_0.setPageContext(_jspx_page_context);
    // The parent parameter is typed as JspTag and cast to Tag, which the form handler passed by
    // the caller satisfies.
    _jspx_th_cc_text_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_cc_text_0.setName("pathPrefix");
    int _jspx_eval_cc_text_0 = _jspx_th_cc_text_0.doStartTag();
    if (_jspx_th_cc_text_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_text_name_nobody.reuse(_jspx_th_cc_text_0);
      return true;
    }
    _jspx_tagPool_cc_text_name_nobody.reuse(_jspx_th_cc_text_0);
    return false;
  }

  /**
   * Renders the body-less breadcrumb trail under the form with a gray background, returning true
   * only when its doEndTag returns SKIP_PAGE.
   */
  private boolean _jspx_meth_cc_breadcrumbs_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:breadcrumbs
    com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag _jspx_th_cc_breadcrumbs_0 = (com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag) _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.get(com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag.class);
    _jspx_th_cc_breadcrumbs_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_breadcrumbs_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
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
   * Renders the tab set used when the clustered case holds; it shares its pool with the other two
   * tab helpers and returns true only on SKIP_PAGE.
   */
  private boolean _jspx_meth_cc_tabs_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:tabs
    com.sun.web.ui.taglib.tabs.CCTabsTag _jspx_th_cc_tabs_0 = (com.sun.web.ui.taglib.tabs.CCTabsTag) _jspx_tagPool_cc_tabs_name_bundleID_nobody.get(com.sun.web.ui.taglib.tabs.CCTabsTag.class);
    _jspx_th_cc_tabs_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_tabs_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_cc_tabs_0.setName("clusteredInstanceTabs");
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
   * Renders the standalone-instance tab set when target support is on but no cluster is indicated;
   * same pool and skip rule as the other tab helpers.
   */
  private boolean _jspx_meth_cc_tabs_1(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:tabs
    com.sun.web.ui.taglib.tabs.CCTabsTag _jspx_th_cc_tabs_1 = (com.sun.web.ui.taglib.tabs.CCTabsTag) _jspx_tagPool_cc_tabs_name_bundleID_nobody.get(com.sun.web.ui.taglib.tabs.CCTabsTag.class);
    _jspx_th_cc_tabs_1.setPageContext(_jspx_page_context);
    _jspx_th_cc_tabs_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_cc_tabs_1.setName("standAloneInstanceTabs");
    _jspx_th_cc_tabs_1.setBundleID("testBundle");
    int _jspx_eval_cc_tabs_1 = _jspx_th_cc_tabs_1.doStartTag();
    if (_jspx_th_cc_tabs_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_tabs_name_bundleID_nobody.reuse(_jspx_th_cc_tabs_1);
      return true;
    }
    _jspx_tagPool_cc_tabs_name_bundleID_nobody.reuse(_jspx_th_cc_tabs_1);
    return false;
  }

  /**
   * Renders the application server tab set used when target support is off; same pool and skip
   * rule as the other tab helpers.
   */
  private boolean _jspx_meth_cc_tabs_2(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:tabs
    com.sun.web.ui.taglib.tabs.CCTabsTag _jspx_th_cc_tabs_2 = (com.sun.web.ui.taglib.tabs.CCTabsTag) _jspx_tagPool_cc_tabs_name_bundleID_nobody.get(com.sun.web.ui.taglib.tabs.CCTabsTag.class);
    _jspx_th_cc_tabs_2.setPageContext(_jspx_page_context);
    _jspx_th_cc_tabs_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_cc_tabs_2.setName("ApplicationServerTabs");
    _jspx_th_cc_tabs_2.setBundleID("testBundle");
    int _jspx_eval_cc_tabs_2 = _jspx_th_cc_tabs_2.doStartTag();
    if (_jspx_th_cc_tabs_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_tabs_name_bundleID_nobody.reuse(_jspx_th_cc_tabs_2);
      return true;
    }
    _jspx_tagPool_cc_tabs_name_bundleID_nobody.reuse(_jspx_th_cc_tabs_2);
    return false;
  }

  /**
   * Renders the body-less inline alert that sits inside the margin div; true only when its
   * doEndTag returns SKIP_PAGE.
   */
  private boolean _jspx_meth_cc_alertinline_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:alertinline
    com.sun.web.ui.taglib.alert.CCAlertInlineTag _jspx_th_cc_alertinline_0 = (com.sun.web.ui.taglib.alert.CCAlertInlineTag) _jspx_tagPool_cc_alertinline_name_bundleID_nobody.get(com.sun.web.ui.taglib.alert.CCAlertInlineTag.class);
    _jspx_th_cc_alertinline_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_alertinline_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_cc_alertinline_0.setName("Alert");
    _jspx_th_cc_alertinline_0.setBundleID("testBundle");
    int _jspx_eval_cc_alertinline_0 = _jspx_th_cc_alertinline_0.doStartTag();
    if (_jspx_th_cc_alertinline_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_alertinline_name_bundleID_nobody.reuse(_jspx_th_cc_alertinline_0);
      return true;
    }
    _jspx_tagPool_cc_alertinline_name_bundleID_nobody.reuse(_jspx_th_cc_alertinline_0);
    return false;
  }

  /**
   * Renders the page title with buttons above and below and a separator. Its body writes the
   * inline help, the property sheet and the content region in that order, and a true result from
   * any of them is passed straight up to _jspService.
   */
  private boolean _jspx_meth_cc_pagetitle_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:pagetitle
    com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_cc_pagetitle_0 = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_name_bundleID.get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
    _jspx_th_cc_pagetitle_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_pagetitle_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_cc_pagetitle_0.setName("PageTitle");
    _jspx_th_cc_pagetitle_0.setBundleID("testBundle");
    _jspx_th_cc_pagetitle_0.setPageTitleText("logAnalyzerInstance.PageTitle");
    _jspx_th_cc_pagetitle_0.setShowPageTitleSeparator("true");
    _jspx_th_cc_pagetitle_0.setShowPageButtonsTop("true");
    _jspx_th_cc_pagetitle_0.setShowPageButtonsBottom("true");
    int _jspx_eval_cc_pagetitle_0 = _jspx_th_cc_pagetitle_0.doStartTag();
    // Same buffering rule as the header: any start result other than SKIP_BODY and
    // EVAL_BODY_INCLUDE routes body output into a BodyContent owned by this tag.
    if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_pagetitle_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_cc_pagetitle_0.doInitBody();
      }
      do {
        out.write("\n \n \n");
        // A true result from a nested helper returns true here at once, without running this tag's
        // doAfterBody or doEndTag.
        if (_jspx_meth_cc_helpinline_0(_jspx_th_cc_pagetitle_0, _jspx_page_context))
          return true;
        out.write('\n');
        out.write('\n');
        if (_jspx_meth_cc_propertysheet_0(_jspx_th_cc_pagetitle_0, _jspx_page_context))
          return true;
        out.write('\n');
        out.write('\n');
        if (_jspx_meth_jato_content_0(_jspx_th_cc_pagetitle_0, _jspx_page_context))
          return true;
        out.write('\n');
        int evalDoAfterBody = _jspx_th_cc_pagetitle_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Restores the enclosing writer only when a BodyContent was pushed, which mirrors the push
      // condition above.
      if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_cc_pagetitle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_name_bundleID.reuse(_jspx_th_cc_pagetitle_0);
      return true;
    }
    _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_name_bundleID.reuse(_jspx_th_cc_pagetitle_0);
    return false;
  }

  /**
   * Renders page-type inline help whose body is entity-escaped break markup around the help text
   * and a link. Skip results from the nested text or link helper propagate upward as true.
   */
  private boolean _jspx_meth_cc_helpinline_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pagetitle_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:helpinline
    com.sun.web.ui.taglib.help.CCHelpInlineTag _jspx_th_cc_helpinline_0 = (com.sun.web.ui.taglib.help.CCHelpInlineTag) _jspx_tagPool_cc_helpinline_type.get(com.sun.web.ui.taglib.help.CCHelpInlineTag.class);
    _jspx_th_cc_helpinline_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_helpinline_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pagetitle_0);
    _jspx_th_cc_helpinline_0.setType("page");
    int _jspx_eval_cc_helpinline_0 = _jspx_th_cc_helpinline_0.doStartTag();
    if (_jspx_eval_cc_helpinline_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_cc_helpinline_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_helpinline_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_cc_helpinline_0.doInitBody();
      }
      do {
        // The break markup is written as the escaped text &lt;br />, not as a live tag, in the
        // help body.
        out.write("\n&lt;br />&nbsp;\n");
        if (_jspx_meth_cc_text_1(_jspx_th_cc_helpinline_0, _jspx_page_context))
          return true;
        out.write('\n');
        if (_jspx_meth_cc_href_0(_jspx_th_cc_helpinline_0, _jspx_page_context))
          return true;
        out.write("&lt;br />&lt;br />\n");
        // The help body repeats only when the help tag asks with EVAL_BODY_AGAIN.
        int evalDoAfterBody = _jspx_th_cc_helpinline_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_cc_helpinline_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_cc_helpinline_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_helpinline_type.reuse(_jspx_th_cc_helpinline_0);
      return true;
    }
    _jspx_tagPool_cc_helpinline_type.reuse(_jspx_th_cc_helpinline_0);
    return false;
  }

  /**
   * Renders the help sentence. It uses the pool for text tags with a default value, and that
   * default is a bundle key the tag resolves; it returns true only on SKIP_PAGE.
   */
  private boolean _jspx_meth_cc_text_1(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_helpinline_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:text
    com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_text_1 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
    _jspx_th_cc_text_1.setPageContext(_jspx_page_context);
    _jspx_th_cc_text_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_helpinline_0);
    _jspx_th_cc_text_1.setName("configMonitorHelpText");
    _jspx_th_cc_text_1.setBundleID("testBundle");
    _jspx_th_cc_text_1.setDefaultValue("logAnalyzer.PageHelp");
    int _jspx_eval_cc_text_1 = _jspx_th_cc_text_1.doStartTag();
    if (_jspx_th_cc_text_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_1);
      return true;
    }
    _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_1);
    return false;
  }

  /**
   * Renders the help link; its body holds only the link text from _jspx_meth_cc_text_2, so a skip
   * from that text propagates through here as true.
   */
  private boolean _jspx_meth_cc_href_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_helpinline_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:href
    com.sun.web.ui.taglib.html.CCHrefTag _jspx_th_cc_href_0 = (com.sun.web.ui.taglib.html.CCHrefTag) _jspx_tagPool_cc_href_name.get(com.sun.web.ui.taglib.html.CCHrefTag.class);
    _jspx_th_cc_href_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_href_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_helpinline_0);
    _jspx_th_cc_href_0.setName("configMonitorHref");
    int _jspx_eval_cc_href_0 = _jspx_th_cc_href_0.doStartTag();
    // The link body is buffered under the same condition as the other body tags, giving the href
    // tag the rendered link text to wrap.
    if (_jspx_eval_cc_href_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_cc_href_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_href_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_cc_href_0.doInitBody();
      }
      do {
        out.write("\n    ");
        if (_jspx_meth_cc_text_2(_jspx_th_cc_href_0, _jspx_page_context))
          return true;
        out.write('\n');
        int evalDoAfterBody = _jspx_th_cc_href_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // The writer is popped only on the buffered path, keeping it paired with the pushBody above.
      if (_jspx_eval_cc_href_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_cc_href_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_href_name.reuse(_jspx_th_cc_href_0);
      return true;
    }
    _jspx_tagPool_cc_href_name.reuse(_jspx_th_cc_href_0);
    return false;
  }

  /**
   * Renders the link text under the href tag; it shares the default-value text pool with the help
   * sentence and returns true only on SKIP_PAGE.
   */
  private boolean _jspx_meth_cc_text_2(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_href_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:text
    com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_text_2 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
    _jspx_th_cc_text_2.setPageContext(_jspx_page_context);
    _jspx_th_cc_text_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_href_0);
    _jspx_th_cc_text_2.setName("configMonitorPage");
    _jspx_th_cc_text_2.setBundleID("testBundle");
    _jspx_th_cc_text_2.setDefaultValue("logAnalyzer.PageHelpLink");
    int _jspx_eval_cc_text_2 = _jspx_th_cc_text_2.doStartTag();
    if (_jspx_th_cc_text_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_2);
      return true;
    }
    _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_2);
    return false;
  }

  /**
   * Renders the log analyzer property sheet with its script support enabled; it has no body, and
   * it returns true only when doEndTag asks to skip the page.
   */
  private boolean _jspx_meth_cc_propertysheet_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pagetitle_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:propertysheet
    com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag _jspx_th_cc_propertysheet_0 = (com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag) _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.get(com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag.class);
    _jspx_th_cc_propertysheet_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_propertysheet_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pagetitle_0);
    _jspx_th_cc_propertysheet_0.setName("logAnalyzer");
    _jspx_th_cc_propertysheet_0.setBundleID("testBundle");
    _jspx_th_cc_propertysheet_0.setAddJavaScript("true");
    int _jspx_eval_cc_propertysheet_0 = _jspx_th_cc_propertysheet_0.doStartTag();
    if (_jspx_th_cc_propertysheet_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.reuse(_jspx_th_cc_propertysheet_0);
      return true;
    }
    _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.reuse(_jspx_th_cc_propertysheet_0);
    return false;
  }

  /**
   * Renders the content region named extra, whose body is a single newline. Whether that body is
   * kept is up to the tag's start and after-body results; it returns true only on SKIP_PAGE.
   */
  private boolean _jspx_meth_jato_content_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pagetitle_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  jato:content
    com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_0 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
    _jspx_th_jato_content_0.setPageContext(_jspx_page_context);
    _jspx_th_jato_content_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pagetitle_0);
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
        // With a newline-only body, EVAL_BODY_AGAIN would just repeat the newline, so the loop
        // ends as soon as the tag returns anything else.
        int evalDoAfterBody = _jspx_th_jato_content_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    // Both exits return the handler to its pool, so the content pool never loses a handler on this
    // path.
    if (_jspx_th_jato_content_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
      return true;
    }
    _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
    return false;
  }
}
