/*
 * Renders an HTML page by running a nested chain of custom JSP tags inside the servlet's service
 * method. _jspService builds a page context and writer, optionally creates a resource injector
 * named by an init parameter, then runs a useViewBean tag. That tag's body calls the header
 * helper, which calls the form helper, which runs bread crumbs, tabs, an inline alert and a page
 * title in that order, and the page title wraps a content tag. Each helper borrows a tag instance
 * from its own pool, created in _jspInit and released in _jspDestroy. Each helper returns true
 * when a tag's doEndTag asks to skip the page, and every caller passes that straight up so output
 * stops.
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

/***
 * The presentation (UI) component for the ejbContainer. This
 * file defines the layout of the view.
 *
 */
public final class ejbContainer_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {


   
  /**
   * Returns a fixed label for the servlet; no other method here reads it.
   */
  public String getServletInfo() {
      return "ejbContainer";
  }
  /**
   * Holds the paths of the two tag library descriptors this page uses. It is filled once by the
   * static block and returned as-is by getDependants, so every caller gets this same shared
   * vector.
   */
  private static java.util.Vector dependants = new java.util.Vector(2);
  /**
   * One handler pool per tag class used on the page. Each helper takes an instance with get and
   * hands it back with reuse on both the normal path and the skip-page path.
   */
  private org.apache.jasper.runtime.TagHandlerPool useViewBeanPool;
  private org.apache.jasper.runtime.TagHandlerPool headerPool;
  private org.apache.jasper.runtime.TagHandlerPool formPool;
  private org.apache.jasper.runtime.TagHandlerPool breadCrumbsPool;
  private org.apache.jasper.runtime.TagHandlerPool tabsPool;
  private org.apache.jasper.runtime.TagHandlerPool alertInlinePool;
  private org.apache.jasper.runtime.TagHandlerPool pageTitlePool;
  private org.apache.jasper.runtime.TagHandlerPool contentPool;
  /**
   * Assigned in _jspService only when the resource injector init parameter is present; otherwise
   * it stays null.
   */
  private org.apache.jasper.runtime.ResourceInjector resourceInjector;
  static {
	dependants.add("/WEB-INF/lib/jato.tld");
	dependants.add("/WEB-INF/lib/cc.tld");
  }
  public java.util.List getDependants() {
      return dependants;
  }
  /**
   * Must run before any request is served, because the service method and every helper call get on
   * these pools and would fail on a null field. Each pool is built from this servlet's config.
   */
  public void _jspInit() {
	useViewBeanPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	headerPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	formPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	breadCrumbsPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	tabsPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	alertInlinePool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	pageTitlePool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	contentPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }



  /**
   * Releases the handlers held by each pool; no request should reach the helpers after this runs.
   */
  public void _jspDestroy() {
	useViewBeanPool.release();
	headerPool.release();
	formPool.release();
	breadCrumbsPool.release();
	tabsPool.release();
	alertInlinePool.release();
	pageTitlePool.release();
	contentPool.release();
  }


  /**
   * Sets up the page context and writer, runs the useViewBean tag with the header helper as its
   * body, and returns early when any tag asks to skip the page. Any failure is routed to the page
   * context's error handling, and the page context is always released in the finally block.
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
    PageContext _jspx_page_context = null;

    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // The arguments are: no error page URL, a session is required, an 8192-character output
      // buffer, and autoflush on. With buffering on, the catch block can still discard output that
      // has not been flushed yet.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      // Keeps the page-level writer so the catch block clears that buffer rather than any body
      // writer pushed by a nested tag.
      _jspx_out = out;

    // The class named here is loaded by reflection and built with its no-argument constructor. A
    // missing class or a failed constructor throws, and the exception ends up in the catch block
    // below.
    String resourceInjectorClassName = 
      config.getInitParameter("com.sun.appserv.jsp.resource.injector");
    if (resourceInjectorClassName != null) {
        resourceInjector = (org.apache.jasper.runtime.ResourceInjector)
            Class.forName(resourceInjectorClassName).newInstance();
        resourceInjector.setContext(application);
    }

      out.write("\n\n\n\n\n\n");
      // useViewBean
      com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_useViewBean_0 =
        (com.meltatra.jato.taglib.UseViewBeanTag) useViewBeanPool.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
      _jspx_th_useViewBean_0.setPageContext(_jspx_page_context);
      _jspx_th_useViewBean_0.setParent(null);
      _jspx_th_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
      _jspx_th_useViewBean_0.setClassName("ejbContainer");
      // SKIP_BODY jumps straight to doEndTag. Any other result runs the body loop at least once.
      int _jspx_eval_useViewBean_0 = _jspx_th_useViewBean_0.doStartTag();
      if (_jspx_eval_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        // These page variables are looked up with findAttribute, which searches the page, request,
        // session and application scopes in turn and yields null when no scope has the name. They
        // are looked up again after each doAfterBody so the next pass of the body sees any values
        // the tag changed.
        com.meltatra.jato.view.ContainerView currentContainerView = null;
        com.meltatra.jato.view.TiledView currentTiledView = null;
        com.meltatra.jato.view.TreeView currentTreeView = null;
        com.meltatra.jato.view.ViewBean viewBean = null;
        currentContainerView = (com.meltatra.jato.view.ContainerView)_jspx_page_context.findAttribute("currentContainerView");
        currentTiledView = (com.meltatra.jato.view.TiledView)_jspx_page_context.findAttribute("currentTiledView");
        currentTreeView = (com.meltatra.jato.view.TreeView)_jspx_page_context.findAttribute("currentTreeView");
        viewBean = (com.meltatra.jato.view.ViewBean)_jspx_page_context.findAttribute("viewBean");
        do {
          out.write("\n\n<!-- Define the resource bundle, html, head, meta, stylesheet and body tags -->\n");
          // A true result means a nested tag's doEndTag returned SKIP_PAGE. The method returns at
          // once, and the finally block still releases the page context.
          if (_jspx_meth_header_0(_jspx_th_useViewBean_0, _jspx_page_context))
            return;
          out.write('\n');
          int evalDoAfterBody = _jspx_th_useViewBean_0.doAfterBody();
          currentContainerView = (com.meltatra.jato.view.ContainerView)_jspx_page_context.findAttribute("currentContainerView");
          currentTiledView = (com.meltatra.jato.view.TiledView)_jspx_page_context.findAttribute("currentTiledView");
          currentTreeView = (com.meltatra.jato.view.TreeView)_jspx_page_context.findAttribute("currentTreeView");
          viewBean = (com.meltatra.jato.view.ViewBean)_jspx_page_context.findAttribute("viewBean");
          // The body repeats while doAfterBody returns EVAL_BODY_AGAIN. Any other value ends the
          // loop.
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // On SKIP_PAGE the handler goes back to its pool before returning, so nothing after this tag
      // is written.
      if (_jspx_th_useViewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        useViewBeanPool.reuse(_jspx_th_useViewBean_0);
        return;
      }
      useViewBeanPool.reuse(_jspx_th_useViewBean_0);
      out.write('\n');
    } catch (Throwable t) {
      // A SkipPageException is a requested stop, so it is swallowed without clearing output. Any
      // other throwable first discards buffered, unflushed output and is then passed to
      // handlePageException. A buffer size of zero means the writer is unbuffered and there is
      // nothing to clear.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every exit, including the early returns for SKIP_PAGE, so the writer and page
      // context go back to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Runs the HTML header tag as a child of the useViewBean tag, set with a page title key, a
   * resource bundle base name and a bundle id. Its body runs the form helper. The method returns
   * true only when the form helper or this tag's doEndTag signals SKIP_PAGE.
   */
  private boolean _jspx_meth_header_0(javax.servlet.jsp.tagext.JspTag _jspx_th_useViewBean_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  HtmlHeader
    com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_HtmlHeader_0 =
      (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) headerPool.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
    _jspx_th_HtmlHeader_0.setPageContext(_jspx_page_context);
    _jspx_th_HtmlHeader_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_useViewBean_0);
    _jspx_th_HtmlHeader_0.setPageTitle("ejbcontainer.PageTitle");
    _jspx_th_HtmlHeader_0.setCopyrightYear("2003");
    _jspx_th_HtmlHeader_0.setName("HtmlHeader");
    _jspx_th_HtmlHeader_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
    _jspx_th_HtmlHeader_0.setBundleID("testBundle");
    int _jspx_eval_HtmlHeader_0 = _jspx_th_HtmlHeader_0.doStartTag();
    if (_jspx_eval_HtmlHeader_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // A start result that is neither SKIP_BODY nor EVAL_BODY_INCLUDE means the tag wants its
      // body buffered. The body is then written into a fresh BodyContent that the tag can read,
      // and doInitBody runs once before the first pass.
      if (_jspx_eval_HtmlHeader_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_HtmlHeader_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_HtmlHeader_0.doInitBody();
      }
      do {
        out.write('\n');
        out.write('\n');
        if (_jspx_meth_form_0(_jspx_th_HtmlHeader_0, _jspx_page_context))
          return true;
        out.write('\n');
        int evalDoAfterBody = _jspx_th_HtmlHeader_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // This test must match the pushBody test above, so the writer stack is popped exactly once
      // for each push and later output goes to the enclosing writer again.
      if (_jspx_eval_HtmlHeader_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_HtmlHeader_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      headerPool.reuse(_jspx_th_HtmlHeader_0);
      return true;
    }
    headerPool.reuse(_jspx_th_HtmlHeader_0);
    return false;
  }

  /**
   * Runs the form tag with the POST method. Its body writes HTML comments and a div around four
   * child helpers, and the fixed call order here sets their order in the output. Any child
   * returning true ends this method with true at once.
   */
  private boolean _jspx_meth_form_0(javax.servlet.jsp.tagext.JspTag _jspx_th_HtmlHeader_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    // getOut returns the writer on top of the page context's stack. When the header tag has pushed
    // a body, this form output lands in the header's BodyContent rather than the response.
    JspWriter out = _jspx_page_context.getOut();
    //  form
    com.meltatra.jato.taglib.html.FormTag _jspx_th_form_0 =
      (com.meltatra.jato.taglib.html.FormTag) formPool.get(com.meltatra.jato.taglib.html.FormTag.class);
    _jspx_th_form_0.setPageContext(_jspx_page_context);
    _jspx_th_form_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_HtmlHeader_0);
    _jspx_th_form_0.setName("form");
    _jspx_th_form_0.setMethod("post");
    int _jspx_eval_form_0 = _jspx_th_form_0.doStartTag();
    if (_jspx_eval_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\n\n<!-- Bread Crumb component -->\n");
        if (_jspx_meth_BreadCrumb_0(_jspx_th_form_0, _jspx_page_context))
          return true;
        out.write("\n\n<!-- Navigation Tabs -->\n");
        if (_jspx_meth_Tabs_0(_jspx_th_form_0, _jspx_page_context))
          return true;
        out.write("\n\n<div class=\"ConMgn\">\n");
        if (_jspx_meth_Alert_0(_jspx_th_form_0, _jspx_page_context))
          return true;
        out.write("\n</div>\n\n<!-- Page Title -->\n");
        if (_jspx_meth_PageTitle_0(_jspx_th_form_0, _jspx_page_context))
          return true;
        out.write('\n');
        int evalDoAfterBody = _jspx_th_form_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      formPool.reuse(_jspx_th_form_0);
      return true;
    }
    formPool.reuse(_jspx_th_form_0);
    return false;
  }

  /**
   * Bread crumbs take no body. The start result is kept but never tested, and only doEndTag
   * decides whether the page continues.
   */
  private boolean _jspx_meth_BreadCrumb_0(javax.servlet.jsp.tagext.JspTag _jspx_th_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  BreadCrumb
    com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag _jspx_th_BreadCrumb_0 =
      (com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag) breadCrumbsPool.get(com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag.class);
    _jspx_th_BreadCrumb_0.setPageContext(_jspx_page_context);
    _jspx_th_BreadCrumb_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_form_0);
    _jspx_th_BreadCrumb_0.setName("BreadCrumb");
    _jspx_th_BreadCrumb_0.setBundleID("testBundle");
    _jspx_th_BreadCrumb_0.setUseGrayBg("true");
    int _jspx_eval_BreadCrumb_0 = _jspx_th_BreadCrumb_0.doStartTag();
    if (_jspx_th_BreadCrumb_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      breadCrumbsPool.reuse(_jspx_th_BreadCrumb_0);
      return true;
    }
    breadCrumbsPool.reuse(_jspx_th_BreadCrumb_0);
    return false;
  }

  /**
   * Tabs follow the same no-body pattern as the bread crumbs: start, then end, then reuse.
   */
  private boolean _jspx_meth_Tabs_0(javax.servlet.jsp.tagext.JspTag _jspx_th_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  Tabs
    com.sun.web.ui.taglib.tabs.CCTabsTag _jspx_th_Tabs_0 =
      (com.sun.web.ui.taglib.tabs.CCTabsTag) tabsPool.get(com.sun.web.ui.taglib.tabs.CCTabsTag.class);
    _jspx_th_Tabs_0.setPageContext(_jspx_page_context);
    _jspx_th_Tabs_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_form_0);
    _jspx_th_Tabs_0.setName("Tabs");
    _jspx_th_Tabs_0.setBundleID("testBundle");
    int _jspx_eval_Tabs_0 = _jspx_th_Tabs_0.doStartTag();
    if (_jspx_th_Tabs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      tabsPool.reuse(_jspx_th_Tabs_0);
      return true;
    }
    tabsPool.reuse(_jspx_th_Tabs_0);
    return false;
  }

  /**
   * The inline alert is rendered between the opening and closing ConMgn div text that the form
   * helper writes around this call.
   */
  private boolean _jspx_meth_Alert_0(javax.servlet.jsp.tagext.JspTag _jspx_th_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  Alert
    com.sun.web.ui.taglib.alert.CCAlertInlineTag _jspx_th_Alert_0 =
      (com.sun.web.ui.taglib.alert.CCAlertInlineTag) alertInlinePool.get(com.sun.web.ui.taglib.alert.CCAlertInlineTag.class);
    _jspx_th_Alert_0.setPageContext(_jspx_page_context);
    _jspx_th_Alert_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_form_0);
    _jspx_th_Alert_0.setName("Alert");
    _jspx_th_Alert_0.setBundleID("testBundle");
    int _jspx_eval_Alert_0 = _jspx_th_Alert_0.doStartTag();
    if (_jspx_th_Alert_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      alertInlinePool.reuse(_jspx_th_Alert_0);
      return true;
    }
    alertInlinePool.reuse(_jspx_th_Alert_0);
    return false;
  }

  /**
   * Runs the page title tag with its title and help message keys, with the separator and top
   * buttons shown and the bottom buttons hidden. It may buffer its body the same way the header
   * does, and that body holds only the content tag.
   */
  private boolean _jspx_meth_PageTitle_0(javax.servlet.jsp.tagext.JspTag _jspx_th_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  PageTitle
    com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_PageTitle_0 =
      (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) pageTitlePool.get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
    _jspx_th_PageTitle_0.setPageContext(_jspx_page_context);
    _jspx_th_PageTitle_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_form_0);
    _jspx_th_PageTitle_0.setName("PageTitle");
    _jspx_th_PageTitle_0.setBundleID("testBundle");
    _jspx_th_PageTitle_0.setPageTitleText("ejbcontainer.PageTitle");
    _jspx_th_PageTitle_0.setShowPageTitleSeparator("true");
    _jspx_th_PageTitle_0.setShowPageButtonsTop("true");
    _jspx_th_PageTitle_0.setShowPageButtonsBottom("false");
    _jspx_th_PageTitle_0.setPageTitleHelpMessage("ejbContainerPageHelp");
    int _jspx_eval_PageTitle_0 = _jspx_th_PageTitle_0.doStartTag();
    // If the start result is SKIP_BODY, the content helper never runs and only doEndTag is called.
    if (_jspx_eval_PageTitle_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_PageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_PageTitle_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_PageTitle_0.doInitBody();
      }
      do {
        out.write('\n');
        out.write('\n');
        if (_jspx_meth_Content_0(_jspx_th_PageTitle_0, _jspx_page_context))
          return true;
        out.write('\n');
        int evalDoAfterBody = _jspx_th_PageTitle_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_PageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_PageTitle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      pageTitlePool.reuse(_jspx_th_PageTitle_0);
      return true;
    }
    pageTitlePool.reuse(_jspx_th_PageTitle_0);
    return false;
  }

  /**
   * Runs the content tag named extra as a child of the page title. Its body is a single newline,
   * written once for each pass that doAfterBody requests.
   */
  private boolean _jspx_meth_Content_0(javax.servlet.jsp.tagext.JspTag _jspx_th_PageTitle_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  Content
    com.meltatra.jato.taglib.ContentTag _jspx_th_Content_0 =
      (com.meltatra.jato.taglib.ContentTag) contentPool.get(com.meltatra.jato.taglib.ContentTag.class);
    _jspx_th_Content_0.setPageContext(_jspx_page_context);
    _jspx_th_Content_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_PageTitle_0);
    _jspx_th_Content_0.setName("extra");
    int _jspx_eval_Content_0 = _jspx_th_Content_0.doStartTag();
    if (_jspx_eval_Content_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_Content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_Content_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_Content_0.doInitBody();
      }
      do {
        out.write('\n');
        int evalDoAfterBody = _jspx_th_Content_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_Content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    // A SKIP_PAGE result here travels back up through the page title, form and header helpers to
    // end the whole page.
    if (_jspx_th_Content_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      contentPool.reuse(_jspx_th_Content_0);
      return true;
    }
    contentPool.reuse(_jspx_th_Content_0);
    return false;
  }
}
