/*
 * Renders the diagService HTML page by running a fixed nest of JSP tag handlers. A view-bean tag
 * wraps an HTML header tag. The header wraps a form that holds a content slot, an inline script,
 * breadcrumbs, an inline alert and a page title, and the page title wraps a property sheet.
 * _jspService sets up the page context and writer. Each do* helper then borrows a handler from its
 * own pool, sets its parent and attributes, runs the tag lifecycle, writes literal markup between
 * child tags and returns the handler to the pool. A true result from any helper means a doEndTag
 * asked to skip the rest of the page, and every caller returns at once so the signal climbs back
 * to _jspService.
 */
package org.apache.jsp.jsp;

import com.meltatra.jato.taglib.ContentTag;
import com.meltatra.jato.taglib.UseViewBeanTag;
import com.meltatra.jato.taglib.html.FormTag;
import com.sun.web.ui.taglib.alert.CCAlertInlineTag;
import com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag;
import com.sun.web.ui.taglib.header.CCHtmlHeaderTag;
import com.sun.web.ui.taglib.html.CCStaticTextFieldTag;
import com.sun.web.ui.taglib.pagetitle.CCPageTitleTag;
import com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.Tag;

/**
 * The servlet container calls _jspInit once before any request, _jspService once per request and
 * _jspDestroy when the page is taken out of service. The tag pools in the fields below are
 * instance state shared by all requests served by this object.
 */
public final class diagService_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Returns a fixed description of the page rather than anything computed from the request.
   */
  public String getServletInfo() {
    return "diagService";
  }

  /**
   * Tag library descriptors the page depends on, exposed through getDependants so the runtime can
   * watch these files for changes.
   */
  private static java.util.Vector jspx_dependants;

  static {
    // The initial capacity of 2 matches the two descriptor paths added below.
    jspx_dependants = new java.util.Vector(2);
    jspx_dependants.add("/WEB-INF/lib/jato.tld");
    jspx_dependants.add("/WEB-INF/lib/cc.tld");
  }

  /**
   * Each pool holds handlers for one tag used with one exact set of attributes, so a handler is
   * reused only where the same setters are called again. Using a tag with a new attribute
   * combination would need a pool of its own, created in _jspInit and released in _jspDestroy.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_useViewBean_type_name;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_httpHeader_useGrayBg_type_pageTitle_name_copyrightYear_baseName_bundleID;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_content_name;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_form_name;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_staticText_name;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_breadCrumbs_useGrayBg_name_bundleID;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_alertInline_name_bundleID;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_pageTitle_showPageTitleSeparator_name_showPageButtonsTop_showPageButtonsBottom_pageTitleHelpMessage_pageTitleText_bundleID;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_propertySheet_name_bundleID_addJavaScript;
  /**
   * Set only during a request, and only when the servlet init parameter names an injector class;
   * otherwise it keeps whatever value it already had. Because it lives on the instance, a value
   * set in one request stays visible to later ones.
   */
  private org.apache.jasper.runtime.ResourceInjector  _jspx_resourceInjector;

  public java.util.List getDependants() {
    return jspx_dependants;
  }

  /**
   * Must run before any request, because every helper calls get on these pool fields, and a pool
   * that was never created would throw NullPointerException there.
   */
  public void _jspInit() {
    _jspx_tagPool_jato_useViewBean_type_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_httpHeader_useGrayBg_type_pageTitle_name_copyrightYear_baseName_bundleID = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_jato_content_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_form_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_staticText_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_breadCrumbs_useGrayBg_name_bundleID = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_alertInline_name_bundleID = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_pageTitle_showPageTitleSeparator_name_showPageButtonsTop_showPageButtonsBottom_pageTitleHelpMessage_pageTitleText_bundleID = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_propertySheet_name_bundleID_addJavaScript = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases every pooled handler; after this the pools must not be used, so no request may still
   * be running.
   */
  public void _jspDestroy() {
    _jspx_tagPool_jato_useViewBean_type_name.release();
    _jspx_tagPool_cc_httpHeader_useGrayBg_type_pageTitle_name_copyrightYear_baseName_bundleID.release();
    _jspx_tagPool_jato_content_name.release();
    _jspx_tagPool_cc_form_name.release();
    _jspx_tagPool_cc_staticText_name.release();
    _jspx_tagPool_cc_breadCrumbs_useGrayBg_name_bundleID.release();
    _jspx_tagPool_cc_alertInline_name_bundleID.release();
    _jspx_tagPool_cc_pageTitle_showPageTitleSeparator_name_showPageButtonsTop_showPageButtonsBottom_pageTitleHelpMessage_pageTitleText_bundleID.release();
    _jspx_tagPool_cc_propertySheet_name_bundleID_addJavaScript.release();
  }

  /**
   * Builds the page context, then runs the outer view-bean tag, which pulls the rest of the page
   * in through doHeader. Any Throwable from the tags or helpers lands in the single catch block
   * below.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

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
      // The content type and charset are set before the page context creates its writer, so the
      // writer encodes output as UTF-8.
      response.setContentType("text/html; charset=UTF-8");
      // The arguments are no error page URL, a session required, an 8192-byte output buffer and
      // autoflush on.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      // Keeps the original page writer so the catch block can return to it even if a tag has
      // redirected output into a body buffer.
      _jspx_out = out;

      // Optional init parameter that names a ResourceInjector class; when it is absent, injection
      // is skipped.
      final String _jspx_resourceInjectorClassName =
          config.getInitParameter("com.sun.appserv.jsp.resource.injector");

      if (_jspx_resourceInjectorClassName != null) {
          // The class is loaded by name and built with its no-argument constructor. A missing
          // class, a failing constructor or a class of the wrong type throws here, and that
          // exception goes to the page's exception handling below.
          _jspx_resourceInjector = (org.apache.jasper.runtime.ResourceInjector) Class.forName(_jspx_resourceInjectorClassName).newInstance();
          _jspx_resourceInjector.setContext(application);
      }

      
            out.write("\n\n\n\n\n\n");
          // Outermost tag of the page, so its parent is null; its type and class name pick the
          // view bean the tag works with.
          UseViewBeanTag _jspx_th_jato_useViewBean_0 = (UseViewBeanTag) _jspx_tagPool_jato_useViewBean_type_name.get(UseViewBeanTag.class);
          _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
          _jspx_th_jato_useViewBean_0.setParent(null);
          _jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
          _jspx_th_jato_useViewBean_0.setClassName("diagService");
        // Only a SKIP_BODY result skips the body. Unlike the header tag, no body buffer is pushed
        // here, so the body writes straight to the page writer.
        int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
        if (_jspx_eval_jato_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY){
          com.meltatra.jato.view.ContainerView _jspx_page = null;
          com.meltatra.jato.view.TiledView _jspx_parent_tiled_view = null;
          com.meltatra.jato.view.TreeView _jspx_parent_tree_view = null;
          com.meltatra.jato.view.ViewBean _jspx_page_view_bean = null;
          // findAttribute searches the page, request, session and application scopes in that order
          // and yields null when none of them holds the name. A value of the wrong type fails the
          // cast with ClassCastException.
          _jspx_page = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
          _jspx_parent_tiled_view = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
          _jspx_parent_tree_view = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
          _jspx_page_view_bean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
          // The body runs once and repeats only while doAfterBody returns EVAL_BODY_BUFFERED,
          // which has the same value as EVAL_BODY_AGAIN.
          do {
            out.write('\n');
            out.write('\n');
            // A true result means a nested tag ended the page. Returning here still runs the
            // finally block, which releases the page context.
            if (doHeader(_jspx_th_jato_useViewBean_0, _jspx_page_context))
              return;
            out.write('\n');
            int _jspx_eval_jato_useViewBean_0_after = _jspx_th_jato_useViewBean_0.doAfterBody();
            // The attributes are read again after each body pass because doAfterBody may have
            // changed them.
            _jspx_page = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
            _jspx_parent_tiled_view = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
            _jspx_parent_tree_view = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
            _jspx_page_view_bean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
            if (_jspx_eval_jato_useViewBean_0_after != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
              break;
          } while (true);
        }
        // SKIP_PAGE from doEndTag stops the request after the handler goes back to its pool; any
        // other result lets the trailing newline be written.
        if (_jspx_th_jato_useViewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          _jspx_tagPool_jato_useViewBean_type_name.reuse(_jspx_th_jato_useViewBean_0);
          return;
        }
        _jspx_tagPool_jato_useViewBean_type_name.reuse(_jspx_th_jato_useViewBean_0);
        out.write('\n');
    } catch (Throwable t) {
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on success, skip and error alike. The factory is null only when the failure came
      // before it was obtained, in which case there is no page context to release.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Runs the HTML header tag, with the page title resource key, resource bundle base name and
   * bundle ID, around the form produced by doForm. It returns true only when the header or a tag
   * nested in it ends the page.
   */
  private boolean doHeader(javax.servlet.jsp.tagext.JspTag _jspx_parent, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
      CCHtmlHeaderTag _jspx_th_cc_httpHeader_0 = (CCHtmlHeaderTag) _jspx_tagPool_cc_httpHeader_useGrayBg_type_pageTitle_name_copyrightYear_baseName_bundleID.get(CCHtmlHeaderTag.class);
      _jspx_th_cc_httpHeader_0.setPageContext(_jspx_page_context);
      _jspx_th_cc_httpHeader_0.setParent((Tag) _jspx_parent);
      _jspx_th_cc_httpHeader_0.setPageTitle("diagService.PageTitle");
      _jspx_th_cc_httpHeader_0.setCopyrightYear("2003");
      _jspx_th_cc_httpHeader_0.setName("HtmlHeader");
      _jspx_th_cc_httpHeader_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
      _jspx_th_cc_httpHeader_0.setBundleID("testBundle");
    int _jspx_eval_cc_httpHeader_0 = _jspx_th_cc_httpHeader_0.doStartTag();
    if (_jspx_eval_cc_httpHeader_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // When doStartTag returns EVAL_BODY_BUFFERED rather than EVAL_BODY_INCLUDE, output is
      // redirected into a BodyContent that the tag receives, and doInitBody runs before the first
      // body pass.
      if (_jspx_eval_cc_httpHeader_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_httpHeader_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_cc_httpHeader_0.doInitBody();
      }
      do {
        out.write("\n\n<!-- Form -->\n");
        if (doForm(_jspx_th_cc_httpHeader_0, _jspx_page_context))
          return true;
        out.write('\n');
        int _jspx_eval_cc_httpHeader_0_after = _jspx_th_cc_httpHeader_0.doAfterBody();
        if (_jspx_eval_cc_httpHeader_0_after != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
          break;
      } while (true);
      // Uses the same test as the push above, so popBody runs exactly when pushBody did and later
      // output goes back to the enclosing writer.
      if (_jspx_eval_cc_httpHeader_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        _jspx_page_context.popBody();
    }
    if (_jspx_th_cc_httpHeader_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_httpHeader_useGrayBg_type_pageTitle_name_copyrightYear_baseName_bundleID.reuse(_jspx_th_cc_httpHeader_0);
      return true;
    }
    _jspx_tagPool_cc_httpHeader_useGrayBg_type_pageTitle_name_copyrightYear_baseName_bundleID.reuse(_jspx_th_cc_httpHeader_0);
    return false;
  }

  /**
   * Runs the form tag and writes its body in a fixed order: content slot, script, breadcrumbs,
   * alert, then page title. The form is named "form", and the script below reads document.form, so
   * renaming one without the other breaks the script. No body buffer is pushed, so the body goes
   * to the current writer.
   */
  private boolean doForm(javax.servlet.jsp.tagext.JspTag _jspx_parent, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
      FormTag _jspx_th_cc_form_0 = (FormTag) _jspx_tagPool_cc_form_name.get(FormTag.class);
      _jspx_th_cc_form_0.setPageContext(_jspx_page_context);
      _jspx_th_cc_form_0.setParent((Tag) _jspx_parent);
      _jspx_th_cc_form_0.setName("form");
    int _jspx_eval_cc_form_0 = _jspx_th_cc_form_0.doStartTag();
    if (_jspx_eval_cc_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write('\n');
        if (doContent(_jspx_th_cc_form_0, _jspx_page_context))
          return true;
        // Output from doPathPrefixText lands between the two double quotes of the script's
        // pathPrefix string, so the static text becomes a JavaScript string value.
        out.write("\n<script type=\"text/javascript\">\n// This function will toggle the disabled state of action buttons\n// depending on single or multiple selections.\nfunction toggleDisabledState() {\n    // Action button and menu names.\n\n    var pathPrefix = \"");
        if (doPathPrefixText(_jspx_th_cc_form_0, _jspx_page_context))
          return true;
        // The script enables the delete button when any form element whose name contains
        // pathPrefix + ".SelectionCheckbox" is checked. For example, if pathPrefix renders as X,
        // the checkbox name fragment is X.SelectionCheckbox and the button toggled is
        // X.deleteButton.
        out.write("\";\n    var elementName = pathPrefix + \".SelectionCheckbox\";\n    \n    // Document form.\n    var form = document.form; // must match form name above.\n\n    // Flag indicating to disable action button and menu options.\n    var disabled = true;\n\n    // Set flag if a selection has been made.\n    for (i = 0; i < form.elements.length; i++) {\n        var e = form.elements[i];\n        if (e.name != null && e.name.indexOf(elementName) != -1) {\n \t    if (e.checked == true) {\n\t\tdisabled = false;\n\t\tbreak;\n\t    }\n\t}\n    }\n\n    // Toggle action button disabled state.\n    ccSetButtonDisabled((pathPrefix + \".deleteButton\"), \"form\", disabled);\n}\n</script>\n\n<!-- Bread Crumb component -->\n");
        if (doBreadCrumbs(_jspx_th_cc_form_0, _jspx_page_context))
          return true;
        // The alert is wrapped in a div with class ConMgn, and the page title follows after it.
        out.write("\n\n<div class=\"ConMgn\">\n");
        if (doAlertInline(_jspx_th_cc_form_0, _jspx_page_context))
          return true;
        out.write("\n</div>\n\n<!-- Page Title --> \n");
        if (doPageTitle(_jspx_th_cc_form_0, _jspx_page_context))
          return true;
        out.write('\n');
        int _jspx_eval_cc_form_0_after = _jspx_th_cc_form_0.doAfterBody();
        if (_jspx_eval_cc_form_0_after != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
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
   * Runs the content tag named "extra", whose body is a single newline. That body may be buffered
   * through pushBody when doStartTag asks for it, following the same pairing rule as the header.
   */
  private boolean doContent(javax.servlet.jsp.tagext.JspTag _jspx_parent, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
      ContentTag _jspx_th_jato_content_0 = (ContentTag) _jspx_tagPool_jato_content_name.get(ContentTag.class);
      _jspx_th_jato_content_0.setPageContext(_jspx_page_context);
      _jspx_th_jato_content_0.setParent((Tag) _jspx_parent);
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
        int _jspx_eval_jato_content_0_after = _jspx_th_jato_content_0.doAfterBody();
        if (_jspx_eval_jato_content_0_after != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
          break;
      } while (true);
      if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        _jspx_page_context.popBody();
    }
    if (_jspx_th_jato_content_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
      return true;
    }
    _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
    return false;
  }

  /**
   * Renders the static text field named pathPrefix with no body. Only the doEndTag result matters;
   * the doStartTag result is not checked.
   */
  private boolean doPathPrefixText(javax.servlet.jsp.tagext.JspTag _jspx_parent, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
      CCStaticTextFieldTag _jspx_th_cc_staticText_0 = (CCStaticTextFieldTag) _jspx_tagPool_cc_staticText_name.get(CCStaticTextFieldTag.class);
      _jspx_th_cc_staticText_0.setPageContext(_jspx_page_context);
      _jspx_th_cc_staticText_0.setParent((Tag) _jspx_parent);
      _jspx_th_cc_staticText_0.setName("pathPrefix");
    int _jspx_eval_cc_staticText_0 = _jspx_th_cc_staticText_0.doStartTag();
    if (_jspx_th_cc_staticText_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_staticText_name.reuse(_jspx_th_cc_staticText_0);
      return true;
    }
    _jspx_tagPool_cc_staticText_name.reuse(_jspx_th_cc_staticText_0);
    return false;
  }

  /**
   * Renders the breadcrumb component from the given bundle on a gray background; it has no body
   * and takes the same end-tag check as the other leaf tags.
   */
  private boolean doBreadCrumbs(javax.servlet.jsp.tagext.JspTag _jspx_parent, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
      CCBreadCrumbsTag _jspx_th_cc_breadCrumbs_0 = (CCBreadCrumbsTag) _jspx_tagPool_cc_breadCrumbs_useGrayBg_name_bundleID.get(CCBreadCrumbsTag.class);
      _jspx_th_cc_breadCrumbs_0.setPageContext(_jspx_page_context);
      _jspx_th_cc_breadCrumbs_0.setParent((Tag) _jspx_parent);
      _jspx_th_cc_breadCrumbs_0.setName("BreadCrumb");
      _jspx_th_cc_breadCrumbs_0.setBundleID("testBundle");
      _jspx_th_cc_breadCrumbs_0.setUseGrayBg("true");
    int _jspx_eval_cc_breadCrumbs_0 = _jspx_th_cc_breadCrumbs_0.doStartTag();
    if (_jspx_th_cc_breadCrumbs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_breadCrumbs_useGrayBg_name_bundleID.reuse(_jspx_th_cc_breadCrumbs_0);
      return true;
    }
    _jspx_tagPool_cc_breadCrumbs_useGrayBg_name_bundleID.reuse(_jspx_th_cc_breadCrumbs_0);
    return false;
  }

  /**
   * Renders the inline alert named Alert; whether anything shows depends on the tag's own state,
   * as this method only sets its name and bundle.
   */
  private boolean doAlertInline(javax.servlet.jsp.tagext.JspTag _jspx_parent, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
      CCAlertInlineTag _jspx_th_cc_alertInline_0 = (CCAlertInlineTag) _jspx_tagPool_cc_alertInline_name_bundleID.get(CCAlertInlineTag.class);
      _jspx_th_cc_alertInline_0.setPageContext(_jspx_page_context);
      _jspx_th_cc_alertInline_0.setParent((Tag) _jspx_parent);
      _jspx_th_cc_alertInline_0.setName("Alert");
      _jspx_th_cc_alertInline_0.setBundleID("testBundle");
    int _jspx_eval_cc_alertInline_0 = _jspx_th_cc_alertInline_0.doStartTag();
    if (_jspx_th_cc_alertInline_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_alertInline_name_bundleID.reuse(_jspx_th_cc_alertInline_0);
      return true;
    }
    _jspx_tagPool_cc_alertInline_name_bundleID.reuse(_jspx_th_cc_alertInline_0);
    return false;
  }

  /**
   * Runs the page title tag with the same title resource key as the header, buttons shown above
   * but not below, a separator and a help message key. Its body holds the property sheet and may
   * be buffered.
   */
  private boolean doPageTitle(javax.servlet.jsp.tagext.JspTag _jspx_parent, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
      CCPageTitleTag _jspx_th_cc_pageTitle_0 = (CCPageTitleTag) _jspx_tagPool_cc_pageTitle_showPageTitleSeparator_name_showPageButtonsTop_showPageButtonsBottom_pageTitleHelpMessage_pageTitleText_bundleID.get(CCPageTitleTag.class);
      _jspx_th_cc_pageTitle_0.setPageContext(_jspx_page_context);
      _jspx_th_cc_pageTitle_0.setParent((Tag) _jspx_parent);
      _jspx_th_cc_pageTitle_0.setName("PageTitle");
      _jspx_th_cc_pageTitle_0.setBundleID("testBundle");
      _jspx_th_cc_pageTitle_0.setPageTitleText("diagService.PageTitle");
      _jspx_th_cc_pageTitle_0.setShowPageTitleSeparator("true");
      _jspx_th_cc_pageTitle_0.setShowPageButtonsTop("true");
      _jspx_th_cc_pageTitle_0.setShowPageButtonsBottom("false");
      _jspx_th_cc_pageTitle_0.setPageTitleHelpMessage("diagServicePageHelp");
    int _jspx_eval_cc_pageTitle_0 = _jspx_th_cc_pageTitle_0.doStartTag();
    if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_pageTitle_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_cc_pageTitle_0.doInitBody();
      }
      do {
        out.write("\n\n<!-- PropertySheet -->\n");
        if (doPropertySheet(_jspx_th_cc_pageTitle_0, _jspx_page_context))
          return true;
        out.write("\n\n");
        int _jspx_eval_cc_pageTitle_0_after = _jspx_th_cc_pageTitle_0.doAfterBody();
        if (_jspx_eval_cc_pageTitle_0_after != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
          break;
      } while (true);
      if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        _jspx_page_context.popBody();
    }
    if (_jspx_th_cc_pageTitle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_pageTitle_showPageTitleSeparator_name_showPageButtonsTop_showPageButtonsBottom_pageTitleHelpMessage_pageTitleText_bundleID.reuse(_jspx_th_cc_pageTitle_0);
      return true;
    }
    _jspx_tagPool_cc_pageTitle_showPageTitleSeparator_name_showPageButtonsTop_showPageButtonsBottom_pageTitleHelpMessage_pageTitleText_bundleID.reuse(_jspx_th_cc_pageTitle_0);
    return false;
  }

  /**
   * Renders the diagService property sheet with its JavaScript. The parent is cast to
   * CCPageTitleTag, so this helper must only be called with the page title handler as parent; any
   * other parent throws ClassCastException.
   */
  private boolean doPropertySheet(javax.servlet.jsp.tagext.JspTag _jspx_parent, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
      CCPropertySheetTag _jspx_th_cc_propertySheet_0 = (CCPropertySheetTag) _jspx_tagPool_cc_propertySheet_name_bundleID_addJavaScript.get(CCPropertySheetTag.class);
      _jspx_th_cc_propertySheet_0.setPageContext(_jspx_page_context);
      _jspx_th_cc_propertySheet_0.setParent((com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) _jspx_parent);
      _jspx_th_cc_propertySheet_0.setName("diagService");
      _jspx_th_cc_propertySheet_0.setBundleID("testBundle");
      _jspx_th_cc_propertySheet_0.setAddJavaScript("true");
    int _jspx_eval_cc_propertySheet_0 = _jspx_th_cc_propertySheet_0.doStartTag();
    if (_jspx_th_cc_propertySheet_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_propertySheet_name_bundleID_addJavaScript.reuse(_jspx_th_cc_propertySheet_0);
      return true;
    }
    _jspx_tagPool_cc_propertySheet_name_bundleID_addJavaScript.reuse(_jspx_th_cc_propertySheet_0);
    return false;
  }
}
