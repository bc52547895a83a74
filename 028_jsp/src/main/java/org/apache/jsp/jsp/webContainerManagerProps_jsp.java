/*
 * Renders a web container manager properties page as HTML by driving a fixed tree of custom tags.
 * `_jspService` sets up the page context, then opens a view-bean tag whose body calls
 * `renderHeader`. The rendering then runs down nested helpers: the header holds breadcrumbs, tabs
 * and a form, and the form holds content, text, an inline alert and a page title that wraps a
 * property sheet. Each helper takes a tag handler from a per-attribute-set pool created in
 * `_jspInit`, sets its attributes, runs its lifecycle and returns it to the pool. Each helper
 * returns true to stop the whole page once any tag's `doEndTag` reports `SKIP_PAGE`.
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
 * Serves the page through `_jspService`; the container calls `_jspInit` once before any request
 * and `_jspDestroy` at the end, and those two own the tag pools below.
 */
public final class webContainerManagerProps_jsp extends org.apache.jasper.runtime.HttpJspBase implements org.apache.jasper.runtime.JspSourceDependent {
    /**
     * Returns a fixed description string that the container can show for this servlet.
     */
    public String getServletInfo() {
        return "webContainerManagerProps";
    }
         /**
          * Holds the tag library descriptor paths this page depends on; the static block fills it
          * with two entries, matching the initial capacity.
          */
         private static java.util.Vector _jspx_dependants = new java.util.Vector(2);
         /**
          * Each pool holds reusable handlers for one tag used with exactly one set of attributes,
          * so a handler taken from it only ever gets the same setters called; every pool stays
          * null until `_jspInit` runs.
          */
         private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_useViewBean_type_className;
         private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName;
         private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody;
         private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_tabs_name_bundleID_nobody;
         private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_form_name;
         private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_content_name;
         private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_text_name_nobody;
         private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_alertinline_name_bundleID_nobody;
         private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID;
         private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody;
         /**
          * Stays null unless the servlet config names an injector class, in which case
          * `_jspService` sets it on each request.
          */
         private ResourceInjector _jspx_resourceInjector;


    static {
        // These two descriptors are the ones whose tags this page uses, so a change to either file
        // affects how the page renders.
        _jspx_dependants.add("/WEB-INF/lib/jato.tld");
        _jspx_dependants.add("/WEB-INF/lib/cc.tld");
    }

    /**
     * Satisfies `JspSourceDependent` by returning the shared static list itself, not a copy.
     */
    public java.util.List getDependants() {
        return _jspx_dependants;
    }

    /**
     * Creates all ten pools from the servlet config; `_jspService` and every helper rely on these
     * fields being non-null.
     */
    public void _jspInit() {
         _jspx_tagPool_jato_useViewBean_type_className= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
         _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
         _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
         _jspx_tagPool_cc_tabs_name_bundleID_nobody= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
         _jspx_tagPool_jato_form_name= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
         _jspx_tagPool_jato_content_name= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
         _jspx_tagPool_cc_text_name_nobody= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
         _jspx_tagPool_cc_alertinline_name_bundleID_nobody= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
         _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
         _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases every pool created in `_jspInit`, letting the pooled handlers free their resources
     * when the servlet is taken out of service.
     */
    public void _jspDestroy() {
         _jspx_tagPool_jato_useViewBean_type_className.release();
         _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.release();
         _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.release();
         _jspx_tagPool_cc_tabs_name_bundleID_nobody.release();
         _jspx_tagPool_jato_form_name.release();
         _jspx_tagPool_jato_content_name.release();
         _jspx_tagPool_cc_text_name_nobody.release();
         _jspx_tagPool_cc_alertinline_name_bundleID_nobody.release();
         _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.release();
         _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.release();
    }

    /**
     * Handles one request: it sets up output, runs the root view-bean tag and its nested tags, and
     * routes any failure to the page's error handling. Every local starts as null so the catch and
     * finally blocks can tell how far setup got before something threw.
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
            // Obtains the factory first; if it stays null, the finally block skips
            // `releasePageContext`.
            _jspxFactory = JspFactory.getDefaultFactory();
            // Sets the content type before the page context and writer exist, so the UTF-8 charset
            // applies to everything written afterwards.
            response.setContentType("text/html; charset=UTF-8");
            // The arguments are this servlet, no error page URL, session required, an
            // 8192-character buffer and auto-flush on. The buffer size is what lets the catch
            // block discard partial output.
            pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

//  resource injection support
String resourceInjectorClassName =
    config.getInitParameter("com.sun.appserv.jsp.resource.injector");
    
// Injection only happens when the `com.sun.appserv.jsp.resource.injector` init parameter is
// present. The named class is loaded reflectively and needs a public no-argument constructor. A
// missing class or a failed construction throws here and ends up in the catch block below.
if (resourceInjectorClassName != null) {
    _jspx_resourceInjector = (ResourceInjector) Class.
        forName(resourceInjectorClassName).newInstance();
    _jspx_resourceInjector.setContext(application);
}


            // Writes the blank lines that sit between the page directives and the first tag.
            out.write("\n\n\n\n\n\n");
      // Opens the root tag, which has no parent, with a fixed type and class name; all other tags
      // on the page nest under it through `renderHeader`.
      com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_useViewBean_0 = (com.meltatra.jato.taglib.UseViewBeanTag) _jspx_tagPool_jato_useViewBean_type_className.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
      _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
      _jspx_th_jato_useViewBean_0.setParent(null);
      _jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
      _jspx_th_jato_useViewBean_0.setClassName("webContainerManagerProps");
      // `doStartTag` decides whether the body runs at all; `SKIP_BODY` jumps straight to
      // `doEndTag` and skips the header and everything nested in it.
      int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
      if (_jspx_eval_jato_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        com.meltatra.jato.view.ContainerView currentContainerView = null;
        com.meltatra.jato.view.TiledView currentTiledView = null;
        com.meltatra.jato.view.TreeView currentTreeView = null;
        com.meltatra.jato.view.ViewBean viewBean = null;
        // Loads the four scripting variables from any scope through `findAttribute`; each stays
        // null if the tag has not stored that attribute.
        currentContainerView = (com.meltatra.jato.view.ContainerView)_jspx_page_context.findAttribute("currentContainerView");
        currentTiledView = (com.meltatra.jato.view.TiledView)_jspx_page_context.findAttribute("currentTiledView");
        currentTreeView = (com.meltatra.jato.view.TreeView)_jspx_page_context.findAttribute("currentTreeView");
        viewBean = (com.meltatra.jato.view.ViewBean)_jspx_page_context.findAttribute("viewBean");
        do {
          out.write('\n');
          out.write('\n');
          // A true result means some nested tag asked to skip the rest of the page, so the request
          // ends at once.
          if (renderHeader(_jspx_th_jato_useViewBean_0, _jspx_page_context))
            return;
          out.write('\n');
          // After each pass through the body, the tag decides whether the body repeats. The four
          // variables are read again so that they match whatever the tag stored during that pass.
          int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
          currentContainerView = (com.meltatra.jato.view.ContainerView)_jspx_page_context.findAttribute("currentContainerView");
          currentTiledView = (com.meltatra.jato.view.TiledView)_jspx_page_context.findAttribute("currentTiledView");
          currentTreeView = (com.meltatra.jato.view.TreeView)_jspx_page_context.findAttribute("currentTreeView");
          viewBean = (com.meltatra.jato.view.ViewBean)_jspx_page_context.findAttribute("viewBean");
          // Any result other than `EVAL_BODY_AGAIN` ends the loop, so the body runs at least once
          // and repeats only while the tag keeps asking for it.
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // On `SKIP_PAGE`, the handler goes back to its pool before returning, so the trailing
      // newline is never written.
      if (_jspx_th_jato_useViewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
        return;
      }
      // Returns the handler to its pool on the normal path, then writes the final newline.
      _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
      out.write('\n');
    } catch (Throwable t) {
      // `SkipPageException` is a deliberate stop, so it is swallowed without clearing output or
      // calling the error handler.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // With a non-zero buffer, discarding the unflushed output keeps partial HTML out of the
        // error response. Content already flushed by auto-flush cannot be taken back.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every path, including early returns and handled exceptions; it is skipped only if
      // the factory was never obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Renders the HTML header tag, whose body emits the breadcrumbs, tabs and form in that order.
   * Returns true if any of them, or the header's own `doEndTag`, asks to skip the page. Otherwise
   * it returns false so that `_jspService` goes on.
   */
  private boolean renderHeader(javax.servlet.jsp.tagext.JspTag _jsp_parent_tag,
                                        PageContext _jspx_page_context)
              throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    // cc:header
    com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_cc_header_0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
    _jspx_th_cc_header_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_header_0.setParent((javax.servlet.jsp.tagext.Tag) _jsp_parent_tag);
    _jspx_th_cc_header_0.setPageTitle("webcontainer.managerPropsPageTitle");
    _jspx_th_cc_header_0.setCopyrightYear("2003");
    _jspx_th_cc_header_0.setName("HtmlHeader");
    _jspx_th_cc_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
    _jspx_th_cc_header_0.setBundleID("testBundle");
    int _jspx_eval_cc_header_0 = _jspx_th_cc_header_0.doStartTag();
    // `SKIP_BODY` leaves out the breadcrumbs, tabs and form entirely; only `doEndTag` still runs.
    if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // Any result other than `EVAL_BODY_INCLUDE` means the tag wants its body buffered.
      // `pushBody` swaps in a `BodyContent`, so the literal writes here and the `getOut` calls in
      // nested helpers all go into that buffer for the tag to process.
      if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_header_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_cc_header_0.doInitBody();
      }
      do {
        // The HTML comments mark each section of the output; each section comes from its own
        // helper, called with the header tag as parent.
        out.write("\n\n<!-- Bread Crumb component -->\n");
        if (renderBreadcrumbs(_jspx_th_cc_header_0, _jspx_page_context))
          return true;
        out.write("\n\n<!-- Navigation Tabs -->\n");
        if (renderTabs(_jspx_th_cc_header_0, _jspx_page_context))
          return true;
        out.write("\n\n<!-- Form -->\n");
        if (renderForm(_jspx_th_cc_header_0, _jspx_page_context))
          return true;
        out.write('\n');
        int evalDoAfterBody = _jspx_th_cc_header_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // This must pair with the `pushBody` above under the same condition, or the page context
      // would keep writing into the header's buffer after the tag ends.
      if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        _jspx_page_context.popBody();
      }
    }
    // `doEndTag` runs after `popBody`, so the header sees its complete buffered body when it
    // produces its final output.
    if (_jspx_th_cc_header_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
      return true;
    }
    _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
    return false;
  }

  /**
   * Renders the breadcrumb bar as a bodiless tag under the given parent. It ignores the
   * `doStartTag` result because the tag has no body, and returns true only when `doEndTag`
   * requests `SKIP_PAGE`.
   */
  private boolean renderBreadcrumbs(javax.servlet.jsp.tagext.JspTag _jsp_parent_tag,
                                        PageContext _jspx_page_context)
              throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    // cc:breadcrumbs
    com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag _jspx_th_cc_breadcrumbs_0 = (com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag) _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.get(com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag.class);
    _jspx_th_cc_breadcrumbs_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_breadcrumbs_0.setParent((javax.servlet.jsp.tagext.Tag) _jsp_parent_tag);
    _jspx_th_cc_breadcrumbs_0.setName("BreadCrumb");
    _jspx_th_cc_breadcrumbs_0.setBundleID("testBundle");
    _jspx_th_cc_breadcrumbs_0.setUseGrayBg("true");
    // The return value is unused because a bodiless tag has nothing to skip; only the end-tag
    // result matters.
    _jspx_th_cc_breadcrumbs_0.doStartTag();
    if (_jspx_th_cc_breadcrumbs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.reuse(_jspx_th_cc_breadcrumbs_0);
      return true;
    }
    _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.reuse(_jspx_th_cc_breadcrumbs_0);
    return false;
  }

  /**
   * Renders the navigation tabs as a bodiless tag, using the same start, end and pool-return
   * sequence as the breadcrumbs helper.
   */
  private boolean renderTabs(javax.servlet.jsp.tagext.JspTag _jsp_parent_tag,
                                        PageContext _jspx_page_context)
              throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    // cc:tabs
    com.sun.web.ui.taglib.tabs.CCTabsTag _jspx_th_cc_tabs_0 = (com.sun.web.ui.taglib.tabs.CCTabsTag) _jspx_tagPool_cc_tabs_name_bundleID_nobody.get(com.sun.web.ui.taglib.tabs.CCTabsTag.class);
    _jspx_th_cc_tabs_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_tabs_0.setParent((javax.servlet.jsp.tagext.Tag) _jsp_parent_tag);
    _jspx_th_cc_tabs_0.setName("WebTabs");
    _jspx_th_cc_tabs_0.setBundleID("testBundle");
    _jspx_th_cc_tabs_0.doStartTag();
    if (_jspx_th_cc_tabs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_tabs_name_bundleID_nobody.reuse(_jspx_th_cc_tabs_0);
      return true;
    }
    _jspx_tagPool_cc_tabs_name_bundleID_nobody.reuse(_jspx_th_cc_tabs_0);
    return false;
  }

  /**
   * Renders the form whose body writes the content block, a client-side script, the inline alert
   * and the page title. The body writes straight to the current writer, because this helper never
   * pushes a body buffer.
   */
  private boolean renderForm(javax.servlet.jsp.tagext.JspTag _jsp_parent_tag,
                                        PageContext _jspx_page_context)
              throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    // jato:form
    com.meltatra.jato.taglib.html.FormTag _jspx_th_jato_form_0 = (com.meltatra.jato.taglib.html.FormTag) _jspx_tagPool_jato_form_name.get(com.meltatra.jato.taglib.html.FormTag.class);
    _jspx_th_jato_form_0.setPageContext(_jspx_page_context);
    _jspx_th_jato_form_0.setParent((javax.servlet.jsp.tagext.Tag) _jsp_parent_tag);
    _jspx_th_jato_form_0.setName("form");
    int _jspx_eval_jato_form_0 = _jspx_th_jato_form_0.doStartTag();
    // No `EVAL_BODY_INCLUDE` check appears here, so the body is written directly whatever non-skip
    // value `doStartTag` returns.
    if (_jspx_eval_jato_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write('\n');
        if (renderContent(_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        // Opens a script that defines `toggleDisabledState`. The script is cut off right inside
        // the JavaScript string literal assigned to `pathPrefix`, so that the next tag can write
        // the value there.
        out.write("\n<script type=\"text/javascript\">\n// This function will toggle the disabled state of action buttons\n// depending on single or multiple selections.\nfunction toggleDisabledState() {\n    // Action button and menu names.\n\n    var pathPrefix = \"");
        // The static text tag writes its value at this exact point, between the two string halves.
        // For example, a value of `p` yields `var pathPrefix = "p";` and the checkbox name
        // `p.SelectionCheckbox`.
        if (renderText(_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        // Closes the script. The function scans every element of the document's `form` whose name
        // contains the prefix plus `.SelectionCheckbox`. It keeps `disabled` true only if none is
        // checked, and then applies that state to the prefixed `deleteButton`. It then opens the
        // margin div that wraps the alert.
        out.write("\";\n    var elementName = pathPrefix + \".SelectionCheckbox\";\n    \n    // Document form.\n    var form = document.form; // must match form name above.\n\n    // Flag indicating to disable action button and menu options.\n    var disabled = true;\n\n    // Set flag if a selection has been made.\n    for (i = 0; i < form.elements.length; i++) {\n        var e = form.elements[i];\n        if (e.name != null && e.name.indexOf(elementName) != -1) {\n \t    if (e.checked == true) {\n\t\tdisabled = false;\n\t\tbreak;\n\t    }\n\t}\n    }\n\n    // Toggle action button disabled state.\n    ccSetButtonDisabled((pathPrefix + \".deleteButton\"), \"form\", disabled);\n}\n</script>\n\n<div class=\"ConMgn\">\n");
        // The alert is written inside the `ConMgn` div that the previous write opened and the next
        // write closes.
        if (renderAlertInline(_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        out.write("\n</div>\n\n<!-- Page Title --> \n");
        // Renders the title section last in the form body; that section carries the property
        // sheet.
        if (renderPageTitle(_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        out.write('\n');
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
   * Runs the content tag named `extra`, whose body is a single newline. It buffers that body when
   * the tag asks for it and pops the buffer again before `doEndTag`.
   */
  private boolean renderContent(javax.servlet.jsp.tagext.JspTag _jsp_parent_tag,
                                        PageContext _jspx_page_context)
              throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    // jato:content
    com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_0 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
    _jspx_th_jato_content_0.setPageContext(_jspx_page_context);
    _jspx_th_jato_content_0.setParent((javax.servlet.jsp.tagext.Tag) _jsp_parent_tag);
    _jspx_th_jato_content_0.setName("extra");
    int _jspx_eval_jato_content_0 = _jspx_th_jato_content_0.doStartTag();
    if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        // `pushBody` replaces the writer only for this tag's body; `popBody` below restores the
        // form's writer under the same condition.
        out = _jspx_page_context.pushBody();
        _jspx_th_jato_content_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_jato_content_0.doInitBody();
      }
      do {
        // The whole body is one newline, repeated for as long as `doAfterBody` returns
        // `EVAL_BODY_AGAIN`.
        out.write('\n');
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
   * Writes the static text field `pathPrefix` with no body. Its output lands inside the JavaScript
   * string that `renderForm` opened, so the value must not break out of that literal.
   */
  private boolean renderText(javax.servlet.jsp.tagext.JspTag _jsp_parent_tag,
                                        PageContext _jspx_page_context)
              throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    // cc:text
    com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_text_0 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
    _jspx_th_cc_text_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_text_0.setParent((javax.servlet.jsp.tagext.Tag) _jsp_parent_tag);
    _jspx_th_cc_text_0.setName("pathPrefix");
    // The start result is ignored because the tag has no body; only `doEndTag` can stop the page.
    _jspx_th_cc_text_0.doStartTag();
    if (_jspx_th_cc_text_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_text_name_nobody.reuse(_jspx_th_cc_text_0);
      return true;
    }
    _jspx_tagPool_cc_text_name_nobody.reuse(_jspx_th_cc_text_0);
    return false;
  }

  /**
   * Renders the inline alert, a bodiless tag, inside the margin div; it follows the same single
   * start-and-end sequence as the other bodiless helpers.
   */
  private boolean renderAlertInline(javax.servlet.jsp.tagext.JspTag _jsp_parent_tag,
                                        PageContext _jspx_page_context)
              throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    // cc:alertinline
    com.sun.web.ui.taglib.alert.CCAlertInlineTag _jspx_th_cc_alertInline_0 = (com.sun.web.ui.taglib.alert.CCAlertInlineTag) _jspx_tagPool_cc_alertinline_name_bundleID_nobody.get(com.sun.web.ui.taglib.alert.CCAlertInlineTag.class);
    _jspx_th_cc_alertInline_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_alertInline_0.setParent((javax.servlet.jsp.tagext.Tag) _jsp_parent_tag);
    _jspx_th_cc_alertInline_0.setName("Alert");
    _jspx_th_cc_alertInline_0.setBundleID("testBundle");
    _jspx_th_cc_alertInline_0.doStartTag();
    if (_jspx_th_cc_alertInline_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_alertinline_name_bundleID_nobody.reuse(_jspx_th_cc_alertInline_0);
      return true;
    }
    _jspx_tagPool_cc_alertinline_name_bundleID_nobody.reuse(_jspx_th_cc_alertInline_0);
    return false;
  }

  /**
   * Renders the page title section, with separator and top buttons on and bottom buttons off. Its
   * body holds the property sheet, and like the header it buffers that body when the tag asks for
   * it.
   */
  private boolean renderPageTitle(javax.servlet.jsp.tagext.JspTag _jsp_parent_tag,
                                        PageContext _jspx_page_context)
              throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    // cc:pagetitle
    com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_cc_pageTitle_0 = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
    _jspx_th_cc_pageTitle_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_pageTitle_0.setParent((javax.servlet.jsp.tagext.Tag) _jsp_parent_tag);
    _jspx_th_cc_pageTitle_0.setName("PageTitle");
    _jspx_th_cc_pageTitle_0.setBundleID("testBundle");
    // The title text and help message are passed as keys to be resolved through the tag's bundle,
    // not as literal text.
    _jspx_th_cc_pageTitle_0.setPageTitleText("webcontainer.managerPropsPageTitle");
    _jspx_th_cc_pageTitle_0.setShowPageTitleSeparator("true");
    _jspx_th_cc_pageTitle_0.setShowPageButtonsTop("true");
    _jspx_th_cc_pageTitle_0.setShowPageButtonsBottom("false");
    _jspx_th_cc_pageTitle_0.setPageTitleHelpMessage("webcontainer.managerPropsPageHelp");
    int _jspx_eval_cc_pageTitle_0 = _jspx_th_cc_pageTitle_0.doStartTag();
    // `SKIP_BODY` leaves out the property sheet while still letting the title tag run `doEndTag`.
    if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_pageTitle_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_cc_pageTitle_0.doInitBody();
      }
      do {
        out.write("\n\n<!-- PropertySheet -->\n");
        // The property sheet is nested under the title tag, so while buffering is on, its output
        // goes into the title's body content.
        if (renderPropertySheet(_jspx_th_cc_pageTitle_0, _jspx_page_context))
          return true;
        out.write('\n');
        out.write('\n');
        int evalDoAfterBody = _jspx_th_cc_pageTitle_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_cc_pageTitle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_cc_pageTitle_0);
      return true;
    }
    _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_cc_pageTitle_0);
    return false;
  }

  /**
   * Renders the property sheet named `webContainerManagerProps` as a bodiless tag under the page
   * title, with JavaScript output turned on.
   */
  private boolean renderPropertySheet(javax.servlet.jsp.tagext.JspTag _jsp_parent_tag,
                                        PageContext _jspx_page_context)
              throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    // cc:propertysheet
    com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag _jspx_th_cc_propertySheet_0 = (com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag) _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.get(com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag.class);
    _jspx_th_cc_propertySheet_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_propertySheet_0.setParent((javax.servlet.jsp.tagext.Tag) _jsp_parent_tag);
    _jspx_th_cc_propertySheet_0.setName("webContainerManagerProps");
    _jspx_th_cc_propertySheet_0.setBundleID("testBundle");
    // The attribute is passed as the string "true", like every boolean-style attribute on this
    // page; the tag does any conversion itself.
    _jspx_th_cc_propertySheet_0.setAddJavaScript("true");
    _jspx_th_cc_propertySheet_0.doStartTag();
    if (_jspx_th_cc_propertySheet_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.reuse(_jspx_th_cc_propertySheet_0);
      return true;
    }
    _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.reuse(_jspx_th_cc_propertySheet_0);
    return false;
  }
}
