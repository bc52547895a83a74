/*
 * Serves one HTML page by driving a fixed nesting of JSP tag handlers: a jato useViewBean tag
 * encloses a cc header, the header encloses a jato form, and the form writes an inline script,
 * then content, breadcrumbs, an inline alert and a page title that encloses a property sheet.
 * Every handler is borrowed from a pool field filled in _jspInit and emptied in _jspDestroy, then
 * handed back after doEndTag. Each private helper returns true when its tag asks to skip the rest
 * of the page, and every caller then returns at once, so no further markup is written.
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
 * The base class calls _jspService once per request and calls _jspInit and _jspDestroy around the
 * servlet's life, so the pools exist for every request served between those two calls.
 */
public final class connectionPoolStep3_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

    public String getServletInfo() {
        return "connectionPoolStep3";
    }

    /**
     * Holds the two tag library descriptor paths the page uses; it is filled once when the class
     * loads and is shared by all instances of the page.
     */
    private static java.util.Vector dependants;
    static {
        dependants = new java.util.Vector( 2 );
        dependants.add( "/WEB-INF/lib/jato.tld" );
        dependants.add( "/WEB-INF/lib/cc.tld" );
    }

    /**
     * Returns the shared static Vector itself rather than a copy, so anything added by a caller
     * would be seen by every later caller.
     */
    public java.util.List getDependants() {
        return dependants;
    }

    /**
     * There is one pool per tag and attribute-set pair, and each pool serves exactly one tag in
     * this page; a handler returned by reuse keeps no promise of its old settings, which is why
     * every helper calls all the setters after each get.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_useViewBean_name_type_className;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_html_header_pageTitle_name_copyrightYear_bundleID_baseName;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_form_name;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_html_textField_name;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_content_name;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_html_breadCrumbs_name_bundleID_useGrayBg;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_html_alertInline_name_bundleID;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_html_pageTitle_name_bundleID_pageTitleText_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleHelpMessage;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_html_propertySheet_name_bundleID_addJavaScript;
    /**
     * Stays null unless the servlet config names an injector class; when it does, _jspService
     * assigns it on every request.
     */
    private org.apache.jasper.runtime.ResourceInjector _jsp_resourceInjector;

  /**
   * Creates all nine pools from the servlet config. This must run before any request, because each
   * helper calls get on its pool without a null check.
   */
  public void _jspInit() {
    _jspx_tagPool_jato_useViewBean_name_type_className= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_html_header_pageTitle_name_copyrightYear_bundleID_baseName= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_jato_form_name= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_html_textField_name= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_jato_content_name= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_html_breadCrumbs_name_bundleID_useGrayBg= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_html_alertInline_name_bundleID= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_html_pageTitle_name_bundleID_pageTitleText_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleHelpMessage= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_html_propertySheet_name_bundleID_addJavaScript= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases the handlers held by each of the nine pools. It depends on _jspInit having run, since
   * a null pool field would throw here.
   */
  public void _jspDestroy() {
    _jspx_tagPool_jato_useViewBean_name_type_className.release();
    _jspx_tagPool_cc_html_header_pageTitle_name_copyrightYear_bundleID_baseName.release();
    _jspx_tagPool_jato_form_name.release();
    _jspx_tagPool_cc_html_textField_name.release();
    _jspx_tagPool_jato_content_name.release();
    _jspx_tagPool_cc_html_breadCrumbs_name_bundleID_useGrayBg.release();
    _jspx_tagPool_cc_html_alertInline_name_bundleID.release();
    _jspx_tagPool_cc_html_pageTitle_name_bundleID_pageTitleText_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleHelpMessage.release();
    _jspx_tagPool_cc_html_propertySheet_name_bundleID_addJavaScript.release();
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    // These locals start as null before the try, so the catch and finally blocks can tell how far
    // setup got before a failure.
    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // The arguments are: no error page URL, the page joins the session, an 8192-character
      // buffer, and autoflush on. The buffer is what lets the catch block discard partial output
      // before error handling.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      // Keeps the page-level writer. The catch block restores out from it before clearing, because
      // nested tags may have pushed body writers in the meantime.
      _jspx_out = out;

        // An optional injector class is named by a servlet init parameter, loaded by reflection
        // and given the servlet context. A missing class or a failed instantiation throws and goes
        // to the catch block like any other page error.
        String _jsp_resourceInjectorClassName = 
	    config.getInitParameter("com.sun.appserv.jsp.resource.injector");
        if ( _jsp_resourceInjectorClassName != null ) {
            _jsp_resourceInjector = 
                (org.apache.jasper.runtime.ResourceInjector) Class.forName(_jsp_resourceInjectorClassName).newInstance();
            _jsp_resourceInjector.setContext(application);
        }
	

      out.write("\n\n\n\n\n\n");

    // Sets up the outermost tag: it borrows a handler, sets the page context, and sets a null
    // parent because nothing encloses it. The type and class name select which view bean the tag
    // works with.
    com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_useViewBean_0 = (com.meltatra.jato.taglib.UseViewBeanTag) _jspx_tagPool_jato_useViewBean_name_type_className.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
    _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
    _jspx_th_jato_useViewBean_0.setParent(null);
    _jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
    _jspx_th_jato_useViewBean_0.setClassName("connectionPoolStep3");
    int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
    // The body runs unless doStartTag returns SKIP_BODY. The four scripting variables are read
    // from page-scope attributes before the body and again after each doAfterBody, since the tag
    // may replace them between passes.
    if (_jspx_eval_jato_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      com.meltatra.jato.view.ContainerView currentContainerView = null;
      com.meltatra.jato.view.TiledView currentTiledView = null;
      com.meltatra.jato.view.TreeView currentTreeView = null;
      com.meltatra.jato.view.ViewBean viewBean = null;
      currentContainerView = (com.meltatra.jato.view.ContainerView)_jspx_page_context.findAttribute("currentContainerView");
      currentTiledView = (com.meltatra.jato.view.TiledView)_jspx_page_context.findAttribute("currentTiledView");
      currentTreeView = (com.meltatra.jato.view.TreeView)_jspx_page_context.findAttribute("currentTreeView");
      viewBean = (com.meltatra.jato.view.ViewBean)_jspx_page_context.findAttribute("viewBean");
      // The body repeats while doAfterBody returns EVAL_BODY_AGAIN; any other value leaves the
      // loop.
      do {
        out.write('\n');
        out.write('\n');
        // A true result means some nested tag's doEndTag returned SKIP_PAGE. The method then
        // returns at once, so this tag's doEndTag is not called on that path.
        if (_jspx_meth_cc_html_header_0((javax.servlet.jsp.tagext.JspTag)_jspx_th_jato_useViewBean_0, _jspx_page_context))
          return;
        out.write('\n');
        int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
        currentContainerView = (com.meltatra.jato.view.ContainerView)_jspx_page_context.findAttribute("currentContainerView");
        currentTiledView = (com.meltatra.jato.view.TiledView)_jspx_page_context.findAttribute("currentTiledView");
        currentTreeView = (com.meltatra.jato.view.TreeView)_jspx_page_context.findAttribute("currentTreeView");
        viewBean = (com.meltatra.jato.view.ViewBean)_jspx_page_context.findAttribute("viewBean");
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    // If doEndTag returns SKIP_PAGE, the handler still goes back to its pool before the request
    // ends. Otherwise it goes back below and a final newline is written.
    if (_jspx_th_jato_useViewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_useViewBean_name_type_className.reuse(_jspx_th_jato_useViewBean_0);
      return;
    }
    _jspx_tagPool_jato_useViewBean_name_type_className.reuse(_jspx_th_jato_useViewBean_0);
    out.write('\n');
    } catch (Throwable t) {
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // This runs on every exit path, including the early returns above, so the page context is
      // released. It is skipped only when no factory was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Renders the cc header, whose body holds the whole form. It returns true when the rest of the
   * page must be skipped. The useViewBean handler is set as parent so the header can reach its
   * enclosing tag.
   */
  private boolean _jspx_meth_cc_html_header_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_useViewBean_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:header
    com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_cc_html_header_0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _jspx_tagPool_cc_html_header_pageTitle_name_copyrightYear_bundleID_baseName.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
    _jspx_th_cc_html_header_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_html_header_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_useViewBean_0);
    // Title, name, base name and bundle ID are passed as literal strings. The title is a key, and
    // this page passes the same key to the page title tag further down.
    _jspx_th_cc_html_header_0.setPageTitle("connectionPoolStep3.PageTitleCreate");
    _jspx_th_cc_html_header_0.setCopyrightYear("2003");
    _jspx_th_cc_html_header_0.setName("HtmlHeader");
    _jspx_th_cc_html_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
    _jspx_th_cc_html_header_0.setBundleID("testBundle");
    int _jspx_eval_cc_html_header_0 = _jspx_th_cc_html_header_0.doStartTag();
    // Any result other than SKIP_BODY runs the body. For any result other than EVAL_BODY_INCLUDE,
    // the body is captured in a BodyContent given to the tag, so the tag decides what reaches the
    // page.
    if (_jspx_eval_cc_html_header_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_cc_html_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        // pushBody swaps the page context's current writer. out is reassigned so that the body
        // writes below go into the captured content, not straight to the page.
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_html_header_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_cc_html_header_0.doInitBody();
      }
      do {
        out.write("\n\n<!-- Form -->\n");
        if (_jspx_meth_jato_form_0((javax.servlet.jsp.tagext.JspTag)_jspx_th_cc_html_header_0, _jspx_page_context))
          return true;
        out.write('\n');
        int evalDoAfterBody = _jspx_th_cc_html_header_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // This restores the enclosing writer. The test must match the one guarding pushBody above,
      // or the writer stack would be popped without a push.
      if (_jspx_eval_cc_html_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_cc_html_header_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_html_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_html_header_0);
      return true;
    }
    _jspx_tagPool_cc_html_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_html_header_0);
    return false;
  }

  /**
   * Renders the jato form named "form", whose body writes the client script followed by the
   * visible page parts in a fixed order. It returns true as soon as any child asks to skip the
   * page.
   */
  private boolean _jspx_meth_jato_form_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_html_header_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  jato:form
    com.meltatra.jato.taglib.html.FormTag _jspx_th_jato_form_0 = (com.meltatra.jato.taglib.html.FormTag) _jspx_tagPool_jato_form_name.get(com.meltatra.jato.taglib.html.FormTag.class);
    _jspx_th_jato_form_0.setPageContext(_jspx_page_context);
    _jspx_th_jato_form_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_html_header_0);
    // The inline script looks the form up as document.form and passes "form" to the cc button and
    // field helpers, so this name and the script must change together.
    _jspx_th_jato_form_0.setName("form");
    int _jspx_eval_jato_form_0 = _jspx_th_jato_form_0.doStartTag();
    if (_jspx_eval_jato_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        // The script is split around the pathPrefix text field. Its value is written directly
        // between the two quote characters of a JavaScript string literal, and toggleDisabledState
        // appends ".SelectionCheckbox" and ".deleteButton" to it to find elements.
        out.write("\n<script type=\"text/javascript\">\n// This function will toggle the disabled state of action buttons\n// depending on single or multiple selections.\nfunction toggleDisabledState() {\n    // Action button and menu names.\n\n    var pathPrefix = \"");
        if (_jspx_meth_cc_html_textField_0((javax.servlet.jsp.tagext.JspTag)_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        // This piece and the two after it continue the same script element, so the three writes
        // must stay in this order. enableTableNameSelect enables the TableName field only when
        // option index 2 of the passed select is chosen; otherwise it empties the field and
        // disables it.
        out.write("\";\n    var elementName = pathPrefix + \".SelectionCheckbox\";\n    \n    // Document form.\n    var form = document.form; // must match form name above.\n\n    // Flag indicating to disable action button and menu options.\n    var disabled = true;\n\n    // Set flag if a selection has been made.\n    for (i = 0; i < form.elements.length; i++) {\n        var e = form.elements[i];\n        if (e.name != null && e.name.indexOf(elementName) != -1) {\n \t    if (e.checked == true) {\n\t\tdisabled = false;\n\t\tbreak;\n\t    }\n\t}\n    }\n\n    // Toggle action button disabled state.\n    ccSetButtonDisabled((pathPrefix + \".deleteButton\"), \"form\", disabled);\n}\n// This function will toggle the disabled state of action buttons\n// depending on single or multiple selections.\nfunction enableTableNameSelect(connectionValid) {\n    var TableNameField = getFieldObject(\"TableName\");\n    //var validRequiredField = getFieldObject(\"validationRequired\");\n    if (connectionValid.options[2].selected) {\n\t//alert(\"ConnectionValid is checked\");\n\t// TableNameField.disabled = null;\n");
        // enableGuaranteeIsolation unchecks and disables IsIsolationLevel when option index 0 is
        // selected, and re-enables it otherwise. getFieldObject matches the part of each element
        // name after its last dot: "a.b.TableName" yields "TableName", and a name with no dot is
        // compared whole because lastIndexOf returns -1. When several elements match, the last one
        // wins.
        out.write("\tdisabled=false;\n\tccSetTextFieldDisabled(TableNameField.name, \"form\", disabled);\n    }\n    else {\n\t//alert(\"ConnectionValid is not checked\");\n\tTableNameField.value = \"\";\n\t// TableNameField.disabled = true;\n\tdisabled=true;\n\tccSetTextFieldDisabled(TableNameField.name, \"form\", disabled);\n    }\n}\nfunction enableGuaranteeIsolation(transIsolation) {\n    var guaranteeField = getFieldObject(\"IsIsolationLevel\");\n    //var validRequiredField = getFieldObject(\"validationRequired\");\n    if (transIsolation.options[0].selected) {\n\t//alert(\"Disable guarantee\");\n\tguaranteeField.checked = false;\n\tguaranteeField.disabled = true;\n    }\n    else {\n\t//alert(\"Enable Guarantee\");\n\tguaranteeField.disabled = false;\n    }\n}\nfunction getFieldObject(fieldName) {\n\t    var theForm = document.forms[0];\n\t    var value;\n\t    for(i = 0; i < theForm.elements.length; i++) {\n\t\tvar value = theForm.elements[i].name;\n\t\tif(value == null) {\n\t\t\tcontinue;\n\t\t}\n\t\tvar extnsn = value.lastIndexOf(\".\");\n\t\tvar name = value.substr(extnsn+1);\n\t\tvar retValue;\n\t\tif(name == fieldName) {\n");
        out.write("\t\t    retValue = theForm.elements[i];\n\t\t}\n\t    }\n\t    return retValue;\n\t}\n</script>\n\n");
        // The content block, the breadcrumbs, the alert inside the ConMgn div and the page title
        // are written in this order after the script. Each helper's true result is passed straight
        // up the call chain.
        if (_jspx_meth_jato_content_0((javax.servlet.jsp.tagext.JspTag)_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        out.write("\n<!-- Bread Crumb component -->\n");
        if (_jspx_meth_cc_html_breadCrumbs_0((javax.servlet.jsp.tagext.JspTag)_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        out.write("\n\n<div class=\"ConMgn\">\n");
        if (_jspx_meth_cc_html_alertInline_0((javax.servlet.jsp.tagext.JspTag)_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        out.write("\n</div>\n\n<!-- Page Title --> \n");
        if (_jspx_meth_cc_html_pageTitle_0((javax.servlet.jsp.tagext.JspTag)_jspx_th_jato_form_0, _jspx_page_context))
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
   * The pathPrefix field tag has no body, so only doStartTag and doEndTag run. Whatever it writes
   * lands at this exact point in the script string.
   */
  private boolean _jspx_meth_cc_html_textField_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:text
    com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_html_textField_0 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_html_textField_name.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
    _jspx_th_cc_html_textField_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_html_textField_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_cc_html_textField_0.setName("pathPrefix");
    int _jspx_eval_cc_html_textField_0 = _jspx_th_cc_html_textField_0.doStartTag();
    if (_jspx_th_cc_html_textField_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_html_textField_name.reuse(_jspx_th_cc_html_textField_0);
      return true;
    }
    _jspx_tagPool_cc_html_textField_name.reuse(_jspx_th_cc_html_textField_0);
    return false;
  }

  /**
   * The content tag named "extra" encloses only a newline. It uses the same push, loop and pop
   * sequence as the header, so the tag still decides whether that newline reaches the page.
   */
  private boolean _jspx_meth_jato_content_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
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
   * The breadcrumbs tag has no body; its name, bundle ID and the gray background flag are passed
   * as strings.
   */
  private boolean _jspx_meth_cc_html_breadCrumbs_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:breadcrumbs
    com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag _jspx_th_cc_html_breadCrumbs_0 = (com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag) _jspx_tagPool_cc_html_breadCrumbs_name_bundleID_useGrayBg.get(com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag.class);
    _jspx_th_cc_html_breadCrumbs_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_html_breadCrumbs_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_cc_html_breadCrumbs_0.setName("BreadCrumb");
    _jspx_th_cc_html_breadCrumbs_0.setBundleID("testBundle");
    _jspx_th_cc_html_breadCrumbs_0.setUseGrayBg("true");
    int _jspx_eval_cc_html_breadCrumbs_0 = _jspx_th_cc_html_breadCrumbs_0.doStartTag();
    if (_jspx_th_cc_html_breadCrumbs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_html_breadCrumbs_name_bundleID_useGrayBg.reuse(_jspx_th_cc_html_breadCrumbs_0);
      return true;
    }
    _jspx_tagPool_cc_html_breadCrumbs_name_bundleID_useGrayBg.reuse(_jspx_th_cc_html_breadCrumbs_0);
    return false;
  }

  /**
   * The inline alert tag has no body and is configured only by name and bundle ID. Its output sits
   * inside the ConMgn div written by the form.
   */
  private boolean _jspx_meth_cc_html_alertInline_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:alertinline
    com.sun.web.ui.taglib.alert.CCAlertInlineTag _jspx_th_cc_html_alertInline_0 = (com.sun.web.ui.taglib.alert.CCAlertInlineTag) _jspx_tagPool_cc_html_alertInline_name_bundleID.get(com.sun.web.ui.taglib.alert.CCAlertInlineTag.class);
    _jspx_th_cc_html_alertInline_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_html_alertInline_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_cc_html_alertInline_0.setName("Alert");
    _jspx_th_cc_html_alertInline_0.setBundleID("testBundle");
    int _jspx_eval_cc_html_alertInline_0 = _jspx_th_cc_html_alertInline_0.doStartTag();
    if (_jspx_th_cc_html_alertInline_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_html_alertInline_name_bundleID.reuse(_jspx_th_cc_html_alertInline_0);
      return true;
    }
    _jspx_tagPool_cc_html_alertInline_name_bundleID.reuse(_jspx_th_cc_html_alertInline_0);
    return false;
  }

  /**
   * Renders the page title tag, whose body encloses the property sheet. The three show flags are
   * passed as the string "true" and converted by the tag, not by this code.
   */
  private boolean _jspx_meth_cc_html_pageTitle_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:pagetitle
    com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_cc_html_pageTitle_0 = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) _jspx_tagPool_cc_html_pageTitle_name_bundleID_pageTitleText_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleHelpMessage.get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
    _jspx_th_cc_html_pageTitle_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_html_pageTitle_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_cc_html_pageTitle_0.setName("PageTitle");
    _jspx_th_cc_html_pageTitle_0.setBundleID("testBundle");
    _jspx_th_cc_html_pageTitle_0.setPageTitleText("connectionPoolStep3.PageTitleCreate");
    _jspx_th_cc_html_pageTitle_0.setShowPageTitleSeparator("true");
    _jspx_th_cc_html_pageTitle_0.setShowPageButtonsTop("true");
    _jspx_th_cc_html_pageTitle_0.setShowPageButtonsBottom("true");
    _jspx_th_cc_html_pageTitle_0.setPageTitleHelpMessage("connectionPoolStep3PageHelp");
    int _jspx_eval_cc_html_pageTitle_0 = _jspx_th_cc_html_pageTitle_0.doStartTag();
    // This is the same body protocol as the header. The property sheet is written inside whatever
    // writer is current here, so with a pushed body the title tag receives the sheet's output as
    // its body content.
    if (_jspx_eval_cc_html_pageTitle_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_cc_html_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_html_pageTitle_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_cc_html_pageTitle_0.doInitBody();
      }
      do {
        out.write("\n\n<!-- PropertySheet -->\n");
        // A true result from the property sheet leaves this method before the body loop or popBody
        // finishes, and it is passed up through the form and header to _jspService.
        if (_jspx_meth_cc_html_propertySheet_0((javax.servlet.jsp.tagext.JspTag)_jspx_th_cc_html_pageTitle_0, _jspx_page_context))
          return true;
        out.write('\n');
        out.write('\n');
        int evalDoAfterBody = _jspx_th_cc_html_pageTitle_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_cc_html_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_cc_html_pageTitle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_html_pageTitle_name_bundleID_pageTitleText_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleHelpMessage.reuse(_jspx_th_cc_html_pageTitle_0);
      return true;
    }
    _jspx_tagPool_cc_html_pageTitle_name_bundleID_pageTitleText_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleHelpMessage.reuse(_jspx_th_cc_html_pageTitle_0);
    return false;
  }

  /**
   * Renders the property sheet, a bodiless tag whose name is the same string that _jspService
   * passes as the useViewBean class name.
   */
  private boolean _jspx_meth_cc_html_propertySheet_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_html_pageTitle_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:propertysheet
    com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag _jspx_th_cc_html_propertySheet_0 = (com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag) _jspx_tagPool_cc_html_propertySheet_name_bundleID_addJavaScript.get(com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag.class);
    _jspx_th_cc_html_propertySheet_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_html_propertySheet_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_html_pageTitle_0);
    _jspx_th_cc_html_propertySheet_0.setName("connectionPoolStep3");
    _jspx_th_cc_html_propertySheet_0.setBundleID("testBundle");
    // Passes addJavaScript as the string "true"; any conversion is left to the tag.
    _jspx_th_cc_html_propertySheet_0.setAddJavaScript("true");
    int _jspx_eval_cc_html_propertySheet_0 = _jspx_th_cc_html_propertySheet_0.doStartTag();
    // SKIP_PAGE here is the deepest point from which the page can be cut short. The true result
    // passes back up through the page title, form and header methods to _jspService.
    if (_jspx_th_cc_html_propertySheet_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_html_propertySheet_name_bundleID_addJavaScript.reuse(_jspx_th_cc_html_propertySheet_0);
      return true;
    }
    _jspx_tagPool_cc_html_propertySheet_name_bundleID_addJavaScript.reuse(_jspx_th_cc_html_propertySheet_0);
    return false;
  }
}
