/*
 * Renders the page for creating an HTTP listener by running a fixed tree of JSP custom tags and
 * writing literal HTML and JavaScript between them. _jspService sets up the page context and
 * writer, then starts the view-bean tag, whose body runs the header tag. Each nested tag is
 * handled by its own private method that takes the parent tag and the shared page context. That
 * method returns true when the rest of the page must be skipped, and every caller passes this
 * upward by returning at once. Tag handlers come from pools built in _jspInit and released in
 * _jspDestroy, so _jspInit must run before any request is served.
 */
package org.apache.jsp.jsp;

import com.meltatra.jato.taglib.UseViewBeanTag;
import com.meltatra.jato.view.ContainerView;
import com.meltatra.jato.view.TiledView;
import com.meltatra.jato.view.TreeView;
import com.meltatra.jato.view.ViewBean;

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
import javax.servlet.jsp.tagext.BodyContent;

public final class httpListenersCreate_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  public String getServletInfo() {
    return "httpListenersCreate";
  }


    /**
     * Tag library descriptors this page depends on, handed out through getDependants so the JSP
     * runtime can tell when either descriptor changes.
     */
    private static java.util.Vector dependants;
    /**
     * One handler pool per distinct tag and attribute set; the field name lists the attributes the
     * page sets on that tag, and "nobody" marks tags used without a body.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_useViewBean_type_className;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_form_name;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_text_name_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_content_name;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_alertinline_name_bundleID_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody;
    /**
     * Stays null unless the servlet's init parameter names an injector class; it is assigned on
     * each request that finds the parameter, not in _jspInit.
     */
    private org.apache.jasper.runtime.ResourceInjector _jspx_resourceInjector;

  static {
    // Capacity 2 matches the two descriptor paths added below.
    dependants = new java.util.Vector(2);
    dependants.add("/WEB-INF/lib/jato.tld");
    dependants.add("/WEB-INF/lib/cc.tld");
  }

  public java.util.List getDependants()
  {
    return dependants;
  }

  /**
   * Creates every pool from the servlet config; the render methods dereference these fields
   * without null checks, so this must run before _jspService.
   */
  public void _jspInit() {
    _jspx_tagPool_jato_useViewBean_type_className = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_jato_form_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_text_name_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_jato_content_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_alertinline_name_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Hands each pool's cached handlers back for release; no pool may be used after this.
   */
  public void _jspDestroy() {
    _jspx_tagPool_jato_useViewBean_type_className.release();
    _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.release();
    _jspx_tagPool_jato_form_name.release();
    _jspx_tagPool_cc_text_name_nobody.release();
    _jspx_tagPool_jato_content_name.release();
    _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.release();
    _jspx_tagPool_cc_alertinline_name_bundleID_nobody.release();
    _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.release();
    _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.release();
  }

  /**
   * Renders one request: builds the page context, runs the outer view-bean tag, and routes any
   * failure to the page's exception handling before the context is released.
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
      // The content type is set before the page context and writer are created, so the UTF-8
      // charset applies to everything written.
      response.setContentType("text/html; charset=UTF-8");
      // Arguments are: no error page URL, a session is needed, an 8192-character output buffer,
      // and autoflush on. With that buffer, up to 8192 characters can still be discarded by
      // clearBuffer in the catch block.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;
// The init parameter holds a class name that is loaded by reflection and given the servlet
// context; a missing class or failed instantiation throws into the catch block below.
String _jspx_resourceInjectorClassName =
config.getInitParameter("com.sun.appserv.jsp.resource.injector");

if (_jspx_resourceInjectorClassName != null) {
  _jspx_resourceInjector = (org.apache.jasper.runtime.ResourceInjector)
      Class.forName(_jspx_resourceInjectorClassName).newInstance();
  _jspx_resourceInjector.setContext(application);
}
 

    out.write("\n\n\n\n\n\n");
    // Outer tag: it is given the page's class name and the view type, has no parent, and its body
    // is run once more each time doAfterBody asks for another pass.
    UseViewBeanTag jato_useViewBean_0 = (UseViewBeanTag) _jspx_tagPool_jato_useViewBean_type_className.get(UseViewBeanTag.class);
    jato_useViewBean_0.setPageContext(_jspx_page_context);
    jato_useViewBean_0.setParent(null);
    jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
    jato_useViewBean_0.setClassName("httpListenersCreate");
    int _jspx_eval_jato_useViewBean_0 = jato_useViewBean_0.doStartTag();
    if (_jspx_eval_jato_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        // Scripting variables exported by the useViewBean tag, refreshed after each body pass.
        ContainerView currentContainerView = null;
        TiledView currentTiledView = null;
        TreeView currentTreeView = null;
        ViewBean viewBean = null;
        // findAttribute searches the page, request, session and application scopes in turn and
        // yields null when none holds the name; a value of another type makes the cast throw
        // ClassCastException.
        currentContainerView = (ContainerView)_jspx_page_context.findAttribute("currentContainerView");
        currentTiledView = (TiledView)_jspx_page_context.findAttribute("currentTiledView");
        currentTreeView = (TreeView)_jspx_page_context.findAttribute("currentTreeView");
        viewBean = (ViewBean)_jspx_page_context.findAttribute("viewBean");
        do {
            out.write('\n');
            out.write('\n');
            // A true result means a nested tag asked to skip the page, so rendering stops here;
            // the finally block still releases the page context.
            if (_jspx_meth_cc_header_0(jato_useViewBean_0, _jspx_page_context))
                return;
            out.write('\n');
            int evalDoAfterBody = jato_useViewBean_0.doAfterBody();
            // The variables are read again after doAfterBody because the tag may have replaced
            // them before the next pass.
            currentContainerView = (ContainerView)_jspx_page_context.findAttribute("currentContainerView");
            currentTiledView = (TiledView)_jspx_page_context.findAttribute("currentTiledView");
            currentTreeView = (TreeView)_jspx_page_context.findAttribute("currentTreeView");
            viewBean = (ViewBean)_jspx_page_context.findAttribute("viewBean");
            // Only EVAL_BODY_AGAIN repeats the body; any other result ends the loop.
            if (evalDoAfterBody != javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN)
                break;
        } while (true);
    }
    // SKIP_PAGE from doEndTag stops the rest of the page; on both paths the handler goes back to
    // its pool first.
    if (jato_useViewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_jato_useViewBean_type_className.reuse(jato_useViewBean_0);
        return;
    }
    _jspx_tagPool_jato_useViewBean_type_className.reuse(jato_useViewBean_0);
    out.write('\n');
  } catch (Throwable t) {
    // SkipPageException is a normal way to stop a page and is swallowed. Any other error discards
    // the buffered output, so partial HTML is not sent ahead of the error page, and then goes to
    // handlePageException.
    if (!(t instanceof SkipPageException)){
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
    }
  } finally {
    // Runs on every exit path, including the early returns, so the page context is always handed
    // back to the factory that created it.
    if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
  }
}

/**
 * Runs the HTML header tag under the view-bean tag. Its body holds the form, and it returns true
 * when the page must be skipped.
 */
private boolean _jspx_meth_cc_header_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_useViewBean_0, PageContext _jspx_page_context)
        throws Throwable
{
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    com.sun.web.ui.taglib.header.CCHtmlHeaderTag cc_header_0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
    cc_header_0.setPageContext(_jspx_page_context);
    cc_header_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_useViewBean_0);
    cc_header_0.setPageTitle("httpListeners.PageTitleCreate");
    cc_header_0.setCopyrightYear("2003");
    cc_header_0.setName("HtmlHeader");
    cc_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
    cc_header_0.setBundleID("testBundle");
    int _jspx_eval_cc_header_0 = cc_header_0.doStartTag();
    if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        // Any result other than SKIP_BODY and EVAL_BODY_INCLUDE asks for a buffered body. A
        // BodyContent is pushed and the local writer is switched to it, so the literal text and
        // nested tags below write into the tag's buffer instead of the page.
        if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
            out = _jspx_page_context.pushBody();
            cc_header_0.setBodyContent((BodyContent) out);
            cc_header_0.doInitBody();
        }
        do {
            out.write("\n\n<!-- Form -->\n");
            if (_jspx_meth_jato_form_0(cc_header_0, _jspx_page_context))
                return true;
            out.write('\n');
            int evalDoAfterBody = cc_header_0.doAfterBody();
            if (evalDoAfterBody != javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN)
                break;
        } while (true);
        // Restores the enclosing writer pushed above; it is needed only when the body was
        // buffered.
        if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
            out = _jspx_page_context.popBody();
    }
    if (cc_header_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(cc_header_0);
        return true;
    }
    _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(cc_header_0);
    return false;
}

/**
 * Runs the form tag named "form" under the header. Its body writes, in this order, an inline
 * script, the resourceStrings content, the breadcrumbs, the inline alert and the page title, so
 * any reordering here changes the HTML order.
 */
private boolean _jspx_meth_jato_form_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_header_0, PageContext _jspx_page_context)
        throws Throwable
{
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    com.meltatra.jato.taglib.html.FormTag jato_form_0 = (com.meltatra.jato.taglib.html.FormTag) _jspx_tagPool_jato_form_name.get(com.meltatra.jato.taglib.html.FormTag.class);
    jato_form_0.setPageContext(_jspx_page_context);
    jato_form_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_header_0);
    jato_form_0.setName("form");
    int _jspx_eval_jato_form_0 = jato_form_0.doStartTag();
    if (_jspx_eval_jato_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
            // The script disables the delete button unless some form element whose name contains
            // pathPrefix + ".SelectionCheckbox" is checked. For example, with a prefix of "P", a
            // checked element named "P.SelectionCheckbox" enables the button "P.deleteButton". It
            // finds the form as document.form, which depends on the form name set just above.
            out.write("\n\n<script type=\"text/javascript\">\n// This function will toggle the disabled state of action buttons\n// depending on single or multiple selections.\nfunction toggleDisabledState() {\n    // Action button and menu names.\n\n    var pathPrefix = \"");
            // The text tag's output lands between the quote written just above and the one written
            // just below, so it becomes the value of the JavaScript pathPrefix string.
            if (_jspx_meth_cc_text_0(jato_form_0, _jspx_page_context))
                return true;
            out.write("\";\n    var elementName = pathPrefix + \".SelectionCheckbox\";\n    \n    // Document form.\n    var form = document.form; // must match form name above.\n\n    // Flag indicating to disable action button and menu options.\n    var disabled = true;\n\n    // Set flag if a selection has been made.\n    for (i = 0; i < form.elements.length; i++) {\n        var e = form.elements[i];\n        if (e.name != null && e.name.indexOf(elementName) != -1) {\n \t    if (e.checked == true) {\n\t\tdisabled = false;\n\t\tbreak;\n\t    }\n\t}\n    }\n\n    // Toggle action button disabled state.\n    ccSetButtonDisabled((pathPrefix + \".deleteButton\"), \"form\", disabled);\n}\n</script>\n\n\n");
            if (_jspx_meth_jato_content_0(jato_form_0, _jspx_page_context))
                return true;
            out.write("\n\n<!-- Bread Crumb component -->\n");
            if (_jspx_meth_cc_breadCrumbs_0(jato_form_0, _jspx_page_context))
                return true;
            out.write("\n\n<div class=\"ConMgn\">\n");
            if (_jspx_meth_cc_alertInline_0(jato_form_0, _jspx_page_context))
                return true;
            out.write("\n</div>\n\n<!-- Page Title --> \n");
            if (_jspx_meth_cc_pageTitle_0(jato_form_0, _jspx_page_context))
                return true;
            out.write('\n');
            int evalDoAfterBody = jato_form_0.doAfterBody();
            if (evalDoAfterBody != javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN)
                break;
        } while (true);
    }
    if (jato_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_jato_form_name.reuse(jato_form_0);
        return true;
    }
    _jspx_tagPool_jato_form_name.reuse(jato_form_0);
    return false;
}

/**
 * Text tag named "pathPrefix", used without a body, so only doStartTag and doEndTag run and the
 * start result is ignored. It writes through the page context's current writer, which is why the
 * getOut result is not kept.
 */
private boolean _jspx_meth_cc_text_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
        throws Throwable
{
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    com.sun.web.ui.taglib.html.CCStaticTextFieldTag cc_text_0 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
    cc_text_0.setPageContext(_jspx_page_context);
    cc_text_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    cc_text_0.setName("pathPrefix");
    cc_text_0.doStartTag();
    if (cc_text_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_cc_text_name_nobody.reuse(cc_text_0);
        return true;
    }
    _jspx_tagPool_cc_text_name_nobody.reuse(cc_text_0);
    return false;
}

/**
 * Content tag named "resourceStrings". Its body is three fixed key lines; whether they reach the
 * page or stay in a buffer the tag owns depends on what doStartTag returns.
 */
private boolean _jspx_meth_jato_content_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
        throws Throwable
{
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    com.meltatra.jato.taglib.ContentTag jato_content_0 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
    jato_content_0.setPageContext(_jspx_page_context);
    jato_content_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    jato_content_0.setName("resourceStrings");
    int _jspx_eval_jato_content_0 = jato_content_0.doStartTag();
    if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
            out = _jspx_page_context.pushBody();
            jato_content_0.setBodyContent((BodyContent) out);
            jato_content_0.doInitBody();
        }
        do {
            out.write("\nssl.mustEnable\nssl.enableCipher\nssl.certRequired\n");
            int evalDoAfterBody = jato_content_0.doAfterBody();
            if (evalDoAfterBody != javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN)
                break;
        } while (true);
        // Pops only when the body was pushed above, so the writer stack stays balanced for the
        // tags that follow in the form.
        if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
            out = _jspx_page_context.popBody();
    }
    if (jato_content_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_jato_content_name.reuse(jato_content_0);
        return true;
    }
    _jspx_tagPool_jato_content_name.reuse(jato_content_0);
    return false;
}

/**
 * Breadcrumbs tag without a body; useGrayBg is passed as the string "true" rather than a boolean.
 */
private boolean _jspx_meth_cc_breadCrumbs_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
        throws Throwable
{
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag cc_breadCrumbs_0 = (com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag) _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.get(com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag.class);
    cc_breadCrumbs_0.setPageContext(_jspx_page_context);
    cc_breadCrumbs_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    cc_breadCrumbs_0.setName("BreadCrumb");
    cc_breadCrumbs_0.setBundleID("testBundle");
    cc_breadCrumbs_0.setUseGrayBg("true");
    cc_breadCrumbs_0.doStartTag();
    if (cc_breadCrumbs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.reuse(cc_breadCrumbs_0);
        return true;
    }
    _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.reuse(cc_breadCrumbs_0);
    return false;
}

/**
 * Inline alert tag without a body, written inside the ConMgn div that the form method opens and
 * closes around this call.
 */
private boolean _jspx_meth_cc_alertInline_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
        throws Throwable
{
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    com.sun.web.ui.taglib.alert.CCAlertInlineTag cc_alertInline_0 = (com.sun.web.ui.taglib.alert.CCAlertInlineTag) _jspx_tagPool_cc_alertinline_name_bundleID_nobody.get(com.sun.web.ui.taglib.alert.CCAlertInlineTag.class);
    cc_alertInline_0.setPageContext(_jspx_page_context);
    cc_alertInline_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    cc_alertInline_0.setName("Alert");
    cc_alertInline_0.setBundleID("testBundle");
    cc_alertInline_0.doStartTag();
    if (cc_alertInline_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_cc_alertinline_name_bundleID_nobody.reuse(cc_alertInline_0);
        return true;
    }
    _jspx_tagPool_cc_alertinline_name_bundleID_nobody.reuse(cc_alertInline_0);
    return false;
}

/**
 * Page title tag with buttons shown above and below and a separator. Its title text is the same
 * string the header uses as its page title. The body holds the property sheet followed by the
 * "extra" content tag.
 */
private boolean _jspx_meth_cc_pageTitle_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
        throws Throwable
{
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    com.sun.web.ui.taglib.pagetitle.CCPageTitleTag cc_pageTitle_0 = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
    cc_pageTitle_0.setPageContext(_jspx_page_context);
    cc_pageTitle_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    cc_pageTitle_0.setName("PageTitle");
    cc_pageTitle_0.setBundleID("testBundle");
    cc_pageTitle_0.setPageTitleText("httpListeners.PageTitleCreate");
    cc_pageTitle_0.setShowPageTitleSeparator("true");
    cc_pageTitle_0.setShowPageButtonsTop("true");
    cc_pageTitle_0.setShowPageButtonsBottom("true");
    cc_pageTitle_0.setPageTitleHelpMessage("httpListenersCreatePageHelp");
    int _jspx_eval_cc_pageTitle_0 = cc_pageTitle_0.doStartTag();
    // The same buffered-body handling as the header: a pushed BodyContent receives the property
    // sheet and extra content when the tag asks for buffering.
    if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
            out = _jspx_page_context.pushBody();
            cc_pageTitle_0.setBodyContent((BodyContent) out);
            cc_pageTitle_0.doInitBody();
        }
        do {
            out.write("\n\n<!-- PropertySheet -->\n");
            if (_jspx_meth_cc_propertySheet_0(cc_pageTitle_0, _jspx_page_context))
                return true;
            out.write("\n\n\n");
            if (_jspx_meth_jato_content_1(cc_pageTitle_0, _jspx_page_context))
                return true;
            out.write('\n');
            int evalDoAfterBody = cc_pageTitle_0.doAfterBody();
            if (evalDoAfterBody != javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN)
                break;
        } while (true);
        if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
            out = _jspx_page_context.popBody();
    }
    // A SKIP_PAGE here makes the form method, and then every caller above it, return true at once.
    if (cc_pageTitle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(cc_pageTitle_0);
        return true;
    }
    _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(cc_pageTitle_0);
    return false;
}

/**
 * Property sheet tag without a body, named the same as the page's view-bean class. JavaScript
 * generation is switched on through the string "true".
 */
private boolean _jspx_meth_cc_propertySheet_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pageTitle_0, PageContext _jspx_page_context)
        throws Throwable
{
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag cc_propertySheet_0 = (com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag) _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.get(com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag.class);
    cc_propertySheet_0.setPageContext(_jspx_page_context);
    cc_propertySheet_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pageTitle_0);
    cc_propertySheet_0.setName("httpListenersCreate");
    cc_propertySheet_0.setBundleID("testBundle");
    cc_propertySheet_0.setAddJavaScript("true");
    cc_propertySheet_0.doStartTag();
    if (cc_propertySheet_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.reuse(cc_propertySheet_0);
        return true;
    }
    _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.reuse(cc_propertySheet_0);
    return false;
}

/**
 * Content tag named "extra" whose body is a single newline. It takes its handler from the same
 * pool as the resourceStrings tag, which was returned to that pool before this one is taken, so
 * every attribute is set again here.
 */
private boolean _jspx_meth_jato_content_1(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pageTitle_0, PageContext _jspx_page_context)
        throws Throwable
{
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    com.meltatra.jato.taglib.ContentTag jato_content_1 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
    jato_content_1.setPageContext(_jspx_page_context);
    jato_content_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pageTitle_0);
    jato_content_1.setName("extra");
    int _jspx_eval_jato_content_1 = jato_content_1.doStartTag();
    if (_jspx_eval_jato_content_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_jato_content_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
            out = _jspx_page_context.pushBody();
            jato_content_1.setBodyContent((BodyContent) out);
            jato_content_1.doInitBody();
        }
        do {
            out.write('\n');
            int evalDoAfterBody = jato_content_1.doAfterBody();
            if (evalDoAfterBody != javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN)
                break;
        } while (true);
        if (_jspx_eval_jato_content_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
            out = _jspx_page_context.popBody();
    }
    // As in the other tag methods, the handler goes back to the pool before the skip result is
    // reported.
    if (jato_content_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_jato_content_name.reuse(jato_content_1);
        return true;
    }
    _jspx_tagPool_jato_content_name.reuse(jato_content_1);
    return false;
}
}
