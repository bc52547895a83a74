/*
 * Renders the page for creating a JMX connector by running a fixed tree of custom tags. The tree
 * is view bean, then HTML header, then form, then two content blocks, breadcrumbs, an inline alert
 * and a page title that wraps a property sheet. _jspService sets up the page context and drives
 * the outermost tag. Each nested tag has its own private method that takes a handler from a
 * per-instance pool, sets its attributes and runs the tag lifecycle. The method returns true when
 * that tag asks to skip the rest of the page, and every caller passes that true straight back up.
 * _jspInit must fill the pools before any request is served, and _jspDestroy releases them.
 */
package org.apache.jsp.jsp;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.SkipPageException;

/**
 * Servlet form of the page. It also reports the tag library descriptors it was built from, so the
 * container can tell when those files change.
 */
public final class jmxConnectorNew_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

    /**
     * Returns the constant page name, not anything taken from the request or config.
     */
    public String getServletInfo() {
        return "jmxConnectorNew";
    }

    /**
     * Shared by every instance and filled once when the class loads. It holds the two tag library
     * descriptor paths.
     */
    private static java.util.Vector _jspx_dependants;

    static {
        // The initial capacity of 2 matches the two paths added below.
        _jspx_dependants = new java.util.Vector(2);
        _jspx_dependants.add("/WEB-INF/lib/jato.tld");
        _jspx_dependants.add("/WEB-INF/lib/cc.tld");
    }

    /**
     * Returns the static Vector itself, so a caller that changes the list changes it for all
     * instances.
     */
    public java.util.List getDependants() {
        return _jspx_dependants;
    }

    /**
     * There is one handler pool for each distinct tag and attribute combination. Both content tags
     * share the single content pool, because they set the same attribute set.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_useViewBean_type_className;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_form_name;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_content_name;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_alertinline_name_bundleID_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody;

    /**
     * Stays null unless the servlet init parameter read in _jspService names an injector class.
     */
    private org.apache.jasper.runtime.ResourceInjector _jspx_resourceInjector;

    /**
     * Must run before _jspService. Every tag method calls get on one of these pools, and an empty
     * field would throw a NullPointerException on the first request.
     */
    public void _jspInit() {
        _jspx_tagPool_jato_useViewBean_type_className= (org.apache.jasper.runtime.TagHandlerPool) org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName= (org.apache.jasper.runtime.TagHandlerPool) org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_jato_form_name= (org.apache.jasper.runtime.TagHandlerPool) org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_jato_content_name= (org.apache.jasper.runtime.TagHandlerPool) org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody= (org.apache.jasper.runtime.TagHandlerPool) org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_alertinline_name_bundleID_nobody= (org.apache.jasper.runtime.TagHandlerPool) org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID= (org.apache.jasper.runtime.TagHandlerPool) org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody= (org.apache.jasper.runtime.TagHandlerPool) org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases every pool filled in _jspInit. No request may render after this, since the tag
     * methods would then use released pools.
     */
    public void _jspDestroy() {
        _jspx_tagPool_jato_useViewBean_type_className.release();
        _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.release();
        _jspx_tagPool_jato_form_name.release();
        _jspx_tagPool_jato_content_name.release();
        _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.release();
        _jspx_tagPool_cc_alertinline_name_bundleID_nobody.release();
        _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.release();
        _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.release();
    }

    /**
     * Called once per request. It builds the page context, creates the resource injector when one
     * is configured, and then runs the view bean tag, which starts every other tag through
     * _jspx_meth_cc_header_0. Failures other than a skip-page exception go to the page context's
     * error handling, and the page context is released on every path.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
          throws java.io.IOException, ServletException {

        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        javax.servlet.http.HttpSession session = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;
        javax.servlet.jsp.PageContext _jspx_page_context = null;


        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            // The content type is set before the page context is created, so the writer obtained
            // from it encodes as UTF-8.
            response.setContentType("text/html; charset=UTF-8");
            // The arguments give no error page, session participation on, an 8192-byte output
            // buffer and auto-flush on.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

// When the init parameter is absent this is null and no injector is created. A bad class name or a
// failing constructor throws, and that exception goes to the catch below like any rendering error.
String __resourceInjectorClassName = config.getInitParameter("com.sun.appserv.jsp.resource.injector");
if (__resourceInjectorClassName != null) {
    _jspx_resourceInjector = (org.apache.jasper.runtime.ResourceInjector) Class.forName(__resourceInjectorClassName)
           .newInstance();
    // The injector receives the servlet context read from the page context.
    _jspx_resourceInjector.setContext(application);
}


      // Template whitespace comes before the first tag; six newlines are written whatever happens
      // next.
      out.write("\n\n\n\n\n\n");
      // The outermost tag has a null parent. Its type and class name tell it which view bean class
      // to use.
      com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_useViewBean_0 = (com.meltatra.jato.taglib.UseViewBeanTag) _jspx_tagPool_jato_useViewBean_type_className.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
      _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
      _jspx_th_jato_useViewBean_0.setParent(null);
      _jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
      _jspx_th_jato_useViewBean_0.setClassName("jmxConnectorNew");
      int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
      // SKIP_BODY skips the body completely, so no header, form or property sheet is rendered.
      // Only doEndTag still runs.
      if (_jspx_eval_jato_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        com.meltatra.jato.view.ContainerView currentContainerView = null;
        com.meltatra.jato.view.TiledView currentTiledView = null;
        com.meltatra.jato.view.TreeView currentTreeView = null;
        com.meltatra.jato.view.ViewBean viewBean = null;
        // findAttribute searches the page, request, session and application scopes in turn, so
        // each value may be null when no scope holds that name.
        currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
        currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
        currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
        viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
        do {
          out.write('\n');
          out.write('\n');
          // A true result means some nested tag returned SKIP_PAGE. Rendering stops at once, and
          // the finally block still releases the page context.
          if (_jspx_meth_cc_header_0((javax.servlet.jsp.tagext.JspTag) _jspx_th_jato_useViewBean_0, _jspx_page_context))
            return;
          out.write('\n');
          // The tag decides whether its body repeats. Only EVAL_BODY_AGAIN runs the body again;
          // any other value ends the loop.
          int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
          // The four attributes are read again after every pass, because doAfterBody may have
          // replaced them in some scope.
          currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
          currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
          currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
          viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // The handler goes back to its pool whether or not the end tag asks to skip the page. With
      // SKIP_PAGE the method simply returns early.
      if (_jspx_th_jato_useViewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
        return;
      }
      _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
    } catch (Throwable t) {
      // A SkipPageException is a normal way to end the page, so it is swallowed without clearing
      // output or reporting an error.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // Buffered output that has not been flushed is thrown away, so the error page does not
        // start with half a page. When out is null, because the failure came before the writer
        // existed, this is skipped.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // Without a page context there is nowhere to send the error, and the throwable is dropped.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on success, on return and on failure alike. The factory is null only if the failure
      // happened before getDefaultFactory returned.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Renders the header tag as a child of the view bean tag, with the form nested in its body. When
   * doStartTag returns a value other than SKIP_BODY or EVAL_BODY_INCLUDE, the body is captured.
   * pushBody swaps out for a BodyContent buffer that the tag receives before doInitBody, and
   * popBody restores the enclosing writer after the loop.
   */
  private boolean _jspx_meth_cc_header_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_useViewBean_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_cc_header_0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
    _jspx_th_cc_header_0.setPageContext(_jspx_page_context);
    // The parent link lets the header tag look up its enclosing view bean tag.
    _jspx_th_cc_header_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_useViewBean_0);
    // The title is a resource key resolved against the base name and bundle set below. The page
    // title tag later uses the same key.
    _jspx_th_cc_header_0.setPageTitle("jmxConnector.PageTitleCreate");
    _jspx_th_cc_header_0.setCopyrightYear("2003");
    _jspx_th_cc_header_0.setName("HtmlHeader");
    _jspx_th_cc_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
    _jspx_th_cc_header_0.setBundleID("testBundle");
    int _jspx_eval_cc_header_0 = _jspx_th_cc_header_0.doStartTag();
    if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        // out is reassigned, so the literal text and the form output in the loop go into the
        // captured body, not straight to the response.
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_header_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_cc_header_0.doInitBody();
      }
      do {
        out.write("\n\n<!-- Form -->\n");
        // A skip request from the form or anything below it ends this method at once and is passed
        // up to _jspService.
        if (_jspx_meth_jato_form_0((javax.servlet.jsp.tagext.JspTag) _jspx_th_cc_header_0, _jspx_page_context))
          return true;
        out.write('\n');
        int evalDoAfterBody = _jspx_th_cc_header_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // The test matches the pushBody condition above, so the writer stack is popped only when
      // something was pushed.
      if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        _jspx_page_context.popBody();
    }
    // The handler is returned to its pool on both outcomes. The result tells the caller whether to
    // stop the page.
    if (_jspx_th_cc_header_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
      return true;
    }
    _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
    return false;
  }

  /**
   * Renders the form tag, whose body holds five children in fixed order: the extra content, the
   * resource strings content, breadcrumbs, the inline alert inside a div, and the page title. The
   * first child that returns true ends the body and the method returns true. The form never pushes
   * a body buffer, so its children write to whatever writer is current.
   */
  private boolean _jspx_meth_jato_form_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_header_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    com.meltatra.jato.taglib.html.FormTag _jspx_th_jato_form_0 = (com.meltatra.jato.taglib.html.FormTag) _jspx_tagPool_jato_form_name.get(com.meltatra.jato.taglib.html.FormTag.class);
    _jspx_th_jato_form_0.setPageContext(_jspx_page_context);
    _jspx_th_jato_form_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_header_0);
    _jspx_th_jato_form_0.setName("Form");
    int _jspx_eval_jato_form_0 = _jspx_th_jato_form_0.doStartTag();
    if (_jspx_eval_jato_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write('\n');
        if (_jspx_meth_jato_content_0((javax.servlet.jsp.tagext.JspTag) _jspx_th_jato_form_0, _jspx_page_context))
          return true;
        out.write('\n');
        out.write('\n');
        if (_jspx_meth_jato_content_1((javax.servlet.jsp.tagext.JspTag) _jspx_th_jato_form_0, _jspx_page_context))
          return true;
        out.write("\n\n<!-- Bread Crumb component -->\n");
        if (_jspx_meth_cc_breadcrumbs_0((javax.servlet.jsp.tagext.JspTag) _jspx_th_jato_form_0, _jspx_page_context))
          return true;
        // The alert tag's output sits between this opening div and the closing one written after
        // it returns.
        out.write("\n\n<div class=\"ConMgn\">\n");
        if (_jspx_meth_cc_alertinline_0((javax.servlet.jsp.tagext.JspTag) _jspx_th_jato_form_0, _jspx_page_context))
          return true;
        out.write("\n</div>\n\n<!-- Page Title --> \n");
        if (_jspx_meth_cc_pagetitle_0((javax.servlet.jsp.tagext.JspTag) _jspx_th_jato_form_0, _jspx_page_context))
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
   * Renders the content tag named extra, with a body of a single newline. It follows the same
   * buffered-body protocol as the header tag, so the tag may capture or drop that newline.
   */
  private boolean _jspx_meth_jato_content_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_0 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
    _jspx_th_jato_content_0.setPageContext(_jspx_page_context);
    _jspx_th_jato_content_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_jato_content_0.setName("extra");
    int _jspx_eval_jato_content_0 = _jspx_th_jato_content_0.doStartTag();
    if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        // Needed so that a buffered body reaches the tag as BodyContent and not the enclosing
        // writer.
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
   * Renders the content tag named resourceStrings. Its body is three lines of dotted keys, one per
   * line, wrapped in newlines, and the tag receives them through the same capture protocol. What
   * happens to those lines depends on ContentTag.
   */
  private boolean _jspx_meth_jato_content_1(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    // This handler comes from the same pool as the extra content tag. The earlier handler was
    // already returned to the pool, so the pool may hand back the same object.
    com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_1 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
    _jspx_th_jato_content_1.setPageContext(_jspx_page_context);
    _jspx_th_jato_content_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_jato_content_1.setName("resourceStrings");
    int _jspx_eval_jato_content_1 = _jspx_th_jato_content_1.doStartTag();
    if (_jspx_eval_jato_content_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_jato_content_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_jato_content_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_jato_content_1.doInitBody();
      }
      do {
        // The whole body is one literal. Adding keys here means adding lines inside this string,
        // one key per line.
        out.write("\nssl.mustEnable\nssl.enableCipher\nssl.certRequired\n");
        int evalDoAfterBody = _jspx_th_jato_content_1.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_jato_content_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        _jspx_page_context.popBody();
    }
    if (_jspx_th_jato_content_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_1);
      return true;
    }
    _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_1);
    return false;
  }

  /**
   * Renders the breadcrumbs tag, which has no body. doStartTag is still called, as the tag
   * lifecycle requires, but its return value is ignored; only doEndTag decides whether the page
   * goes on.
   */
  private boolean _jspx_meth_cc_breadcrumbs_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag _jspx_th_cc_breadcrumbs_0 = (com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag) _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.get(com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag.class);
    _jspx_th_cc_breadcrumbs_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_breadcrumbs_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_cc_breadcrumbs_0.setName("BreadCrumb");
    _jspx_th_cc_breadcrumbs_0.setBundleID("testBundle");
    // Boolean attributes here are passed as strings, and the tag class interprets them.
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
   * Renders the inline alert tag, which has no body, named Alert. Its output lands inside the div
   * the form method writes around it. Only the doEndTag result is checked.
   */
  private boolean _jspx_meth_cc_alertinline_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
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
   * Renders the page title tag with the property sheet nested in its body, using the same
   * buffered-body protocol as the header. The title key matches the one given to the header. The
   * flags ask for a title separator and for page buttons both above and below, all passed as
   * strings.
   */
  private boolean _jspx_meth_cc_pagetitle_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_cc_pagetitle_0 = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
    _jspx_th_cc_pagetitle_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_pagetitle_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_cc_pagetitle_0.setName("PageTitle");
    _jspx_th_cc_pagetitle_0.setBundleID("testBundle");
    _jspx_th_cc_pagetitle_0.setPageTitleText("jmxConnector.PageTitleCreate");
    _jspx_th_cc_pagetitle_0.setShowPageTitleSeparator("true");
    _jspx_th_cc_pagetitle_0.setShowPageButtonsTop("true");
    _jspx_th_cc_pagetitle_0.setShowPageButtonsBottom("true");
    _jspx_th_cc_pagetitle_0.setPageTitleHelpMessage("jmxConnectorNewPageHelp");
    int _jspx_eval_cc_pagetitle_0 = _jspx_th_cc_pagetitle_0.doStartTag();
    if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        // From here the property sheet's output is captured in the title tag's body, not written
        // straight to the enclosing writer.
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_pagetitle_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_cc_pagetitle_0.doInitBody();
      }
      do {
        out.write("\n\n<!-- PropertySheet -->\n");
        // The property sheet is the deepest tag. A skip request from it travels back up through
        // the page title, form and header methods to _jspService.
        if (_jspx_meth_cc_propertysheet_0((javax.servlet.jsp.tagext.JspTag) _jspx_th_cc_pagetitle_0, _jspx_page_context))
          return true;
        out.write('\n');
        out.write('\n');
        int evalDoAfterBody = _jspx_th_cc_pagetitle_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Mirrors the pushBody test, keeping the writer stack balanced for the form content written
      // after the title.
      if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        _jspx_page_context.popBody();
    }
    if (_jspx_th_cc_pagetitle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_cc_pagetitle_0);
      return true;
    }
    _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_cc_pagetitle_0);
    return false;
  }

  /**
   * Renders the property sheet tag, which has no body, as a child of the page title tag. Its name
   * matches the view bean class name set in _jspService. Only the doEndTag result is checked.
   */
  private boolean _jspx_meth_cc_propertysheet_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pagetitle_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag _jspx_th_cc_propertysheet_0 = (com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag) _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.get(com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag.class);
    _jspx_th_cc_propertysheet_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_propertysheet_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pagetitle_0);
    _jspx_th_cc_propertysheet_0.setName("jmxConnectorNew");
    _jspx_th_cc_propertysheet_0.setBundleID("testBundle");
    // Passed as a string. Whether script output is actually written is decided inside
    // CCPropertySheetTag.
    _jspx_th_cc_propertysheet_0.setAddJavaScript("true");
    int _jspx_eval_cc_propertysheet_0 = _jspx_th_cc_propertysheet_0.doStartTag();
    if (_jspx_th_cc_propertysheet_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.reuse(_jspx_th_cc_propertysheet_0);
      return true;
    }
    _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.reuse(_jspx_th_cc_propertysheet_0);
    return false;
  }
}
