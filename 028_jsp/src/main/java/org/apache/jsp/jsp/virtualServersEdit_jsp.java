/*
 * Renders an HTML edit page as a fixed nest of custom tags: a view-bean tag wraps an HTML header,
 * which wraps a form holding a selection script, breadcrumbs, an inline alert and a page title;
 * the page title in turn wraps a property sheet and a content region. _jspService sets up the page
 * context and walks down that nest through a chain of private render helpers. Each helper takes a
 * tag from its own pool, sets its parent and attributes, drives the start/body/end cycle and hands
 * the tag back to the pool. A helper returns true when a tag's doEndTag asks to skip the rest of
 * the page, and every caller then returns at once. The pools are created in _jspInit and released
 * in _jspDestroy, so they must exist before any request reaches _jspService.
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
import javax.servlet.jsp.tagext.JspTag;

/**
 * JSP to edit a virtual server
 */
public final class virtualServersEdit_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

    /**
     * Returns a fixed descriptive string; the container may show it, but nothing in the page logic
     * reads it.
     */
    public String getServletInfo() {
        return "virtualServersEdit";
    }

    /**
     * Tag library descriptors this page depends on, shared by every instance and filled once when
     * the class loads.
     */
    private static java.util.Vector dependants;
    static {
        // The initial capacity of 2 matches the two paths added below, so the vector never needs
        // to grow.
        dependants = new java.util.Vector(2);
        dependants.add("/WEB-INF/lib/jato.tld");
        dependants.add("/WEB-INF/lib/cc.tld");
    }

    /**
     * Lets the JSP runtime learn which tag library files this page depends on, so a change to
     * either descriptor can be detected. The shared vector itself is returned, so callers see the
     * same two entries.
     */
    public java.util.List getDependants() {
        return dependants;
    }

    /**
     * One handler pool per tag and attribute combination used below; each render helper draws from
     * and returns to exactly one of these.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_useViewBean_className_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_header_version_pageTitle_name_copyrightYear_bundleID_baseName_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_form_name_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_staticText_name_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_breadCrumbs_useGrayBg_name_bundleID_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_alertInline_name_bundleID_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_pageTitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_nobody_name_bundleID_pageTitleHelpMessage;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_propertySheet_name_addJavaScript_nobody_bundleID;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_content_name;
    /**
     * Set only when the servlet init parameter names an injector class; otherwise it stays null
     * for the life of the servlet.
     */
    private org.apache.jasper.runtime.ResourceInjector _jspx_resourceInjector;

    /**
     * Runs before any request is served. Each pool is built from the servlet config so it can size
     * itself from the container's settings; a pool left null here would fail with a
     * NullPointerException on its first get.
     */
    public void _jspInit() {
        _jspx_tagPool_jato_useViewBean_className_nobody= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_header_version_pageTitle_name_copyrightYear_bundleID_baseName_nobody= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_jato_form_name_nobody= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_staticText_name_nobody= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_breadCrumbs_useGrayBg_name_bundleID_nobody= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_alertInline_name_bundleID_nobody= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_pageTitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_nobody_name_bundleID_pageTitleHelpMessage= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_propertySheet_name_addJavaScript_nobody_bundleID= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_jato_content_name= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases every pool created in _jspInit so the pooled tag handlers can free their resources;
     * after this call the pools must not be used again.
     */
    public void _jspDestroy() {
        _jspx_tagPool_jato_useViewBean_className_nobody.release();
        _jspx_tagPool_cc_header_version_pageTitle_name_copyrightYear_bundleID_baseName_nobody.release();
        _jspx_tagPool_jato_form_name_nobody.release();
        _jspx_tagPool_cc_staticText_name_nobody.release();
        _jspx_tagPool_cc_breadCrumbs_useGrayBg_name_bundleID_nobody.release();
        _jspx_tagPool_cc_alertInline_name_bundleID_nobody.release();
        _jspx_tagPool_cc_pageTitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_nobody_name_bundleID_pageTitleHelpMessage.release();
        _jspx_tagPool_cc_propertySheet_name_addJavaScript_nobody_bundleID.release();
        _jspx_tagPool_jato_content_name.release();
    }

    /**
     * Handles one request. It sets up the page context, optionally loads a resource injector,
     * renders the view-bean tag whose body calls renderHeader, and always releases the page
     * context in the finally block.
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


        try {
            // The content type is set before the page context is obtained, so the writer it
            // creates encodes output as UTF-8.
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html; charset=UTF-8");
            // The arguments give no error page URL, require a session, use an 8192-byte output
            // buffer and turn on auto-flush, so output reaches the client in chunks once the
            // buffer fills.
            pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            // Keeps the page-level writer so the catch block can restore it even after a nested
            // tag has pushed a body buffer.
            _jspx_out = out;

    // The injector class is loaded by name and instantiated through reflection on each request
    // that has this parameter, then bound to the servlet context.
    String _jspx_resourceInjectorClassName = config.getInitParameter("com.sun.appserv.jsp.resource.injector");
    if (_jspx_resourceInjectorClassName != null) {
        _jspx_resourceInjector = (org.apache.jasper.runtime.ResourceInjector)java.lang.Class.forName(_jspx_resourceInjectorClassName).newInstance();
        _jspx_resourceInjector.setContext(application);
    }



      out.write("\n\n\n\n\n\n");
      // The view-bean tag is given the ViewBean type and a class name; its start tag decides
      // whether the body, and so the whole header, is rendered.
      com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_useViewBean_0 = (com.meltatra.jato.taglib.UseViewBeanTag) _jspx_tagPool_jato_useViewBean_className_nobody.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
      _jspx_th_jato_useViewBean_0.setPageContext(pageContext);
      _jspx_th_jato_useViewBean_0.setParent(null);
      _jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
      _jspx_th_jato_useViewBean_0.setClassName("virtualServersEdit");
      int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
      // A start tag result of SKIP_BODY leaves out the entire body, so the page then holds only
      // the leading newlines and whatever the tag writes itself.
      if (_jspx_eval_jato_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        com.meltatra.jato.view.ContainerView currentContainerView = null;
        com.meltatra.jato.view.TiledView currentTiledView = null;
        com.meltatra.jato.view.TreeView currentTreeView = null;
        com.meltatra.jato.view.ViewBean viewBean = null;
        // findAttribute searches page, request, session and application scope in that order. These
        // scripting variables are read after doStartTag because the tag may have published new
        // view objects during its start phase.
        currentContainerView = (com.meltatra.jato.view.ContainerView)pageContext.findAttribute("currentContainerView");
        currentTiledView = (com.meltatra.jato.view.TiledView)pageContext.findAttribute("currentTiledView");
        currentTreeView = (com.meltatra.jato.view.TreeView)pageContext.findAttribute("currentTreeView");
        viewBean = (com.meltatra.jato.view.ViewBean)pageContext.findAttribute("viewBean");
        do {
          out.write('\n');
          out.write('\n');

    // A true result means some nested tag asked to skip the page, so the request ends here; the
    // finally block still releases the page context.
    if (renderHeader((JspTag)_jspx_th_jato_useViewBean_0, pageContext)) return;

          out.write('\n');
          int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
          // The variables are read again after doAfterBody because the tag may replace the current
          // views before the next pass over the body.
          currentContainerView = (com.meltatra.jato.view.ContainerView)pageContext.findAttribute("currentContainerView");
          currentTiledView = (com.meltatra.jato.view.TiledView)pageContext.findAttribute("currentTiledView");
          currentTreeView = (com.meltatra.jato.view.TreeView)pageContext.findAttribute("currentTreeView");
          viewBean = (com.meltatra.jato.view.ViewBean)pageContext.findAttribute("viewBean");
          // The body repeats only while doAfterBody returns EVAL_BODY_AGAIN. For example, if it
          // returns EVAL_BODY_AGAIN once and then SKIP_BODY, the header is rendered twice.
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // When the end tag returns SKIP_PAGE, the handler is still returned to its pool before the
      // early return, and the trailing newline is not written.
      if (_jspx_th_jato_useViewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_jato_useViewBean_className_nobody.reuse(_jspx_th_jato_useViewBean_0);
        return;
      }
      _jspx_tagPool_jato_useViewBean_className_nobody.reuse(_jspx_th_jato_useViewBean_0);
      out.write('\n');

      } catch (Throwable t) {
          // A SkipPageException only ends the page, so it is swallowed without clearing output or
          // invoking error handling.
          if (!(t instanceof SkipPageException)){
              // Restores the page-level writer, then discards any buffered but unflushed output so
              // an error page does not follow half a page; a zero buffer size means nothing is
              // held back to clear.
              out = _jspx_out;
              if (out != null && out.getBufferSize() != 0)
                  out.clearBuffer();
              // handlePageException forwards to an error page if one is configured, and otherwise
              // rethrows the problem as a ServletException or IOException.
              if (pageContext != null) pageContext.handlePageException(t);
          }
      } finally {
          // Runs on every path, including early returns and exceptions, so the page context goes
          // back to the factory exactly once per request.
          if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
      }
  }

  /**
   * Renders the HTML header tag under the given parent and, inside its body, the form. Returns
   * true if this tag or any nested tag asked to skip the rest of the page, and false when
   * rendering may continue.
   */
  private boolean renderHeader(JspTag _jspx_parent, PageContext pageContext)
          throws Throwable {

    
    //  cc:header
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    // The header is configured with a page title key, a resource base name and a bundle id; the
    // same title key is passed to the page title tag further down.
    com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_cc_header_0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _jspx_tagPool_cc_header_version_pageTitle_name_copyrightYear_bundleID_baseName_nobody.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
    _jspx_th_cc_header_0.setPageContext(pageContext);
    _jspx_th_cc_header_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
    _jspx_th_cc_header_0.setPageTitle("virtualServers.PageTitleEdit");
    _jspx_th_cc_header_0.setCopyrightYear("2003");
    _jspx_th_cc_header_0.setName("HtmlHeader");
    _jspx_th_cc_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
    _jspx_th_cc_header_0.setBundleID("testBundle");
    int _jspx_eval_cc_header_0 = _jspx_th_cc_header_0.doStartTag();
    if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        // EVAL_BODY_INCLUDE writes the body straight to the current writer. Any other non-skip
        // result buffers it instead: pushBody makes a BodyContent the current out, and it is
        // handed to the tag before doInitBody so the tag can read what the body produces.
        if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
            out = pageContext.pushBody();
            _jspx_th_cc_header_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
            _jspx_th_cc_header_0.doInitBody();
        }
        do {
          out.write("\n\n<!-- Form -->\n");
          // renderForm calls pageContext.getOut() itself, so when a body was pushed here the
          // form's output lands in this tag's buffer rather than the page writer.
          if (renderForm((JspTag)_jspx_th_cc_header_0, pageContext)) return true;
          out.write('\n');
          int evalDoAfterBody = _jspx_th_cc_header_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        // popBody must pair with the pushBody above; without it, everything written after this tag
        // would keep going into the header's buffer.
        if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = pageContext.popBody();
    }
    if (_jspx_th_cc_header_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_cc_header_version_pageTitle_name_copyrightYear_bundleID_baseName_nobody.reuse(_jspx_th_cc_header_0);
        return true;
    }
    _jspx_tagPool_cc_header_version_pageTitle_name_copyrightYear_bundleID_baseName_nobody.reuse(_jspx_th_cc_header_0);
    return false;
  }

  /**
   * Renders the form tag named "form" and, inside it, an inline script, breadcrumbs, the alert
   * region and the page title. Each nested helper's true result is passed upward immediately.
   */
  private boolean renderForm(JspTag _jspx_parent, PageContext pageContext)
          throws Throwable {

    
    //  jato:form
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    com.meltatra.jato.taglib.html.FormTag _jspx_th_jato_form_0 = (com.meltatra.jato.taglib.html.FormTag) _jspx_tagPool_jato_form_name_nobody.get(com.meltatra.jato.taglib.html.FormTag.class);
    _jspx_th_jato_form_0.setPageContext(pageContext);
    _jspx_th_jato_form_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
    // The name "form" must stay in step with document.form in the script below, which looks the
    // form up by this name.
    _jspx_th_jato_form_0.setName("form");
    int _jspx_eval_jato_form_0 = _jspx_th_jato_form_0.doStartTag();
    if (_jspx_eval_jato_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        // The script text stops right after an opening quote so that the path prefix text rendered
        // next becomes the value of a JavaScript string literal.
        out.write("\n<script type=\"text/javascript\">\n// This function will toggle the disabled state of action buttons\n// depending on single or multiple selections.\nfunction toggleDisabledState() {\n    // Action button and menu names.\n\n    var pathPrefix = \"");
        if (renderPathPrefix((JspTag)_jspx_th_jato_form_0, pageContext)) return true;
        // The script marks the delete button disabled unless at least one element whose name
        // contains the path prefix followed by ".SelectionCheckbox" is checked. The match uses
        // indexOf, so the suffix may appear anywhere in a name, and the loop stops at the first
        // checked match. With no matching checked box, disabled stays true.
        out.write("\";\n    var elementName = pathPrefix + \".SelectionCheckbox\";\n    \n    // Document form.\n    var form = document.form; // must match form name above.\n\n    // Flag indicating to disable action button and menu options.\n    var disabled = true;\n\n    // Set flag if a selection has been made.\n    for (i = 0; i < form.elements.length; i++) {\n        var e = form.elements[i];\n        if (e.name != null && e.name.indexOf(elementName) != -1) {\n \t    if (e.checked == true) {\n\t\tdisabled = false;\n\t\tbreak;\n\t    }\n\t}\n    }\n\n    // Toggle action button disabled state.\n    ccSetButtonDisabled((pathPrefix + \".deleteButton\"), \"form\", disabled);\n}\n</script>\n\n<!-- Bread Crumb component -->\n");
        if (renderBreadCrumbs((JspTag)_jspx_th_jato_form_0, pageContext)) return true;
        out.write("\n\n<div class=\"ConMgn\">\n");
        if (renderAlert((JspTag)_jspx_th_jato_form_0, pageContext)) return true;
        out.write("\n</div>\n\n<!-- Page Title --> \n");
        if (renderPageTitle((JspTag)_jspx_th_jato_form_0, pageContext)) return true;
        out.write('\n');
        // With no body buffer pushed for this tag, the body is written straight to the enclosing
        // writer and repeats only while doAfterBody returns EVAL_BODY_AGAIN.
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
   * Writes the "pathPrefix" static text at the current output position, which places it inside the
   * quotes of the script's pathPrefix variable.
   */
  private boolean renderPathPrefix(JspTag _jspx_parent, PageContext pageContext)
          throws Throwable {

    
    //  cc:text
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_staticText_3 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_staticText_name_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
    _jspx_th_cc_staticText_3.setPageContext(pageContext);
    _jspx_th_cc_staticText_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
    _jspx_th_cc_staticText_3.setName("pathPrefix");
    // The start tag's return value is ignored, since no body is evaluated for this tag; only the
    // end tag result decides whether the page continues.
    _jspx_th_cc_staticText_3.doStartTag();
    if (_jspx_th_cc_staticText_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_cc_staticText_name_nobody.reuse(_jspx_th_cc_staticText_3);
        return true;
    }
    _jspx_tagPool_cc_staticText_name_nobody.reuse(_jspx_th_cc_staticText_3);
    return false;
  }

  /**
   * Renders the breadcrumbs tag with a gray background flag. It has no body, so only its end tag
   * result is checked.
   */
  private boolean renderBreadCrumbs(JspTag _jspx_parent, PageContext pageContext)
          throws Throwable {

    
    //  cc:breadcrumbs
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag _jspx_th_cc_breadCrumbs_0 = (com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag) _jspx_tagPool_cc_breadCrumbs_useGrayBg_name_bundleID_nobody.get(com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag.class);
    _jspx_th_cc_breadCrumbs_0.setPageContext(pageContext);
    _jspx_th_cc_breadCrumbs_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
    _jspx_th_cc_breadCrumbs_0.setName("BreadCrumb");
    _jspx_th_cc_breadCrumbs_0.setBundleID("testBundle");
    // Boolean attributes are passed as the string "true", and the tag converts them itself.
    _jspx_th_cc_breadCrumbs_0.setUseGrayBg("true");
    _jspx_th_cc_breadCrumbs_0.doStartTag();
    if (_jspx_th_cc_breadCrumbs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_cc_breadCrumbs_useGrayBg_name_bundleID_nobody.reuse(_jspx_th_cc_breadCrumbs_0);
        return true;
    }
    _jspx_tagPool_cc_breadCrumbs_useGrayBg_name_bundleID_nobody.reuse(_jspx_th_cc_breadCrumbs_0);
    return false;
  }

  /**
   * Renders the inline alert tag inside the div opened by renderForm. It has no body, so a
   * SKIP_PAGE end result is the only way it stops the page.
   */
  private boolean renderAlert(JspTag _jspx_parent, PageContext pageContext)
          throws Throwable {

    
    //  cc:alertinline
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    com.sun.web.ui.taglib.alert.CCAlertInlineTag _jspx_th_cc_alertInline_0 = (com.sun.web.ui.taglib.alert.CCAlertInlineTag) _jspx_tagPool_cc_alertInline_name_bundleID_nobody.get(com.sun.web.ui.taglib.alert.CCAlertInlineTag.class);
    _jspx_th_cc_alertInline_0.setPageContext(pageContext);
    _jspx_th_cc_alertInline_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
    _jspx_th_cc_alertInline_0.setName("Alert");
    _jspx_th_cc_alertInline_0.setBundleID("testBundle");
    _jspx_th_cc_alertInline_0.doStartTag();
    if (_jspx_th_cc_alertInline_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_cc_alertInline_name_bundleID_nobody.reuse(_jspx_th_cc_alertInline_0);
        return true;
    }
    _jspx_tagPool_cc_alertInline_name_bundleID_nobody.reuse(_jspx_th_cc_alertInline_0);
    return false;
  }

  /**
   * Renders the page title tag, with its title key, separator, top and bottom buttons and help
   * message, and inside its body the property sheet followed by the content region. The body is
   * buffered or included on the same rule as the header.
   */
  private boolean renderPageTitle(JspTag _jspx_parent, PageContext pageContext)
          throws Throwable {

    
    //  cc:pagetitle
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_cc_pageTitle_0 = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) _jspx_tagPool_cc_pageTitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_nobody_name_bundleID_pageTitleHelpMessage.get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
    _jspx_th_cc_pageTitle_0.setPageContext(pageContext);
    _jspx_th_cc_pageTitle_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
    _jspx_th_cc_pageTitle_0.setName("PageTitle");
    _jspx_th_cc_pageTitle_0.setBundleID("testBundle");
    _jspx_th_cc_pageTitle_0.setPageTitleText("virtualServers.PageTitleEdit");
    _jspx_th_cc_pageTitle_0.setShowPageTitleSeparator("true");
    _jspx_th_cc_pageTitle_0.setShowPageButtonsTop("true");
    _jspx_th_cc_pageTitle_0.setShowPageButtonsBottom("true");
    // The help message is given as a plain identifier string, passed on unchanged to the tag.
    _jspx_th_cc_pageTitle_0.setPageTitleHelpMessage("virtualServersEditPageHelp");
    int _jspx_eval_cc_pageTitle_0 = _jspx_th_cc_pageTitle_0.doStartTag();
    if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
            out = pageContext.pushBody();
            _jspx_th_cc_pageTitle_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
            _jspx_th_cc_pageTitle_0.doInitBody();
        }
        do {
          out.write("\n\n<!-- PropertySheet -->\n");
          // The order matters: the property sheet is emitted before the "extra" content region, so
          // both appear between the title's top and bottom button areas in the order written here.
          if (renderPropertySheet((JspTag)_jspx_th_cc_pageTitle_0, pageContext)) return true;
          out.write("\n\n");
          if (renderContent((JspTag)_jspx_th_cc_pageTitle_0, pageContext)) return true;
          out.write('\n');
          int evalDoAfterBody = _jspx_th_cc_pageTitle_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        // Pops the buffer pushed for this tag only when one was pushed, which returns later output
        // to the form's writer.
        if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = pageContext.popBody();
    }
    if (_jspx_th_cc_pageTitle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_cc_pageTitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_nobody_name_bundleID_pageTitleHelpMessage.reuse(_jspx_th_cc_pageTitle_0);
        return true;
    }
    _jspx_tagPool_cc_pageTitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_nobody_name_bundleID_pageTitleHelpMessage.reuse(_jspx_th_cc_pageTitle_0);
    return false;
  }

  /**
   * Renders the property sheet named "virtualServersEdit", the same string given as the view-bean
   * class name, with its JavaScript turned on. It has no body, so only the end tag result matters.
   */
  private boolean renderPropertySheet(JspTag _jspx_parent, PageContext pageContext)
          throws Throwable {

    
    //  cc:propertysheet
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag _jspx_th_cc_propertySheet_0 = (com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag) _jspx_tagPool_cc_propertySheet_name_addJavaScript_nobody_bundleID.get(com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag.class);
    _jspx_th_cc_propertySheet_0.setPageContext(pageContext);
    _jspx_th_cc_propertySheet_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
    _jspx_th_cc_propertySheet_0.setName("virtualServersEdit");
    _jspx_th_cc_propertySheet_0.setBundleID("testBundle");
    _jspx_th_cc_propertySheet_0.setAddJavaScript("true");
    _jspx_th_cc_propertySheet_0.doStartTag();
    if (_jspx_th_cc_propertySheet_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_cc_propertySheet_name_addJavaScript_nobody_bundleID.reuse(_jspx_th_cc_propertySheet_0);
        return true;
    }
    _jspx_tagPool_cc_propertySheet_name_addJavaScript_nobody_bundleID.reuse(_jspx_th_cc_propertySheet_0);
    return false;
  }

  /**
   * Renders the content tag named "extra". Its body is a single newline, so any output beyond that
   * comes from the tag deciding whether and how to emit its buffered or included body.
   */
  private boolean renderContent(JspTag _jspx_parent, PageContext pageContext)
          throws Throwable {

    
    //  jato:content
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_0 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
    _jspx_th_jato_content_0.setPageContext(pageContext);
    _jspx_th_jato_content_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
    _jspx_th_jato_content_0.setName("extra");
    // If the start tag returns SKIP_BODY, the newline body is never written and only the end tag
    // runs.
    int _jspx_eval_jato_content_0 = _jspx_th_jato_content_0.doStartTag();
    if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
            out = pageContext.pushBody();
            _jspx_th_jato_content_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
            _jspx_th_jato_content_0.doInitBody();
        }
        do {
          out.write('\n');
          int evalDoAfterBody = _jspx_th_jato_content_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = pageContext.popBody();
    }
    // As in every helper, the handler is returned to its pool on both the skip-page and the normal
    // path before the method returns.
    if (_jspx_th_jato_content_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
        return true;
    }
    _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
    return false;
  }
}
