/*
 * Serves an HTML page by running a fixed nest of custom tag handlers: a view-bean tag wraps an
 * HTML header tag, which wraps a form tag holding content, breadcrumb, inline alert and page-title
 * tags, with a property sheet inside the page title. Each nested tag is rendered by its own
 * private method, which takes the parent tag and the shared page context, borrows a handler from
 * that tag's pool, sets its attributes, runs the start/body/end calls and hands the handler back.
 * A true return means some tag at or below that level ended with SKIP_PAGE, and every caller then
 * returns at once, unwinding to _jspService. The pools are created in _jspInit and released in
 * _jspDestroy, so init must come before any request. Throwables other than SkipPageException clear
 * the buffered output and go to the page's error handling, and the page context is released in a
 * finally block.
 */
package org.apache.jsp.jsp;

import com.meltatra.jato.taglib.ContentTag;
import com.meltatra.jato.taglib.UseViewBeanTag;
import com.meltatra.jato.taglib.html.FormTag;
import com.meltatra.jato.view.ContainerView;
import com.meltatra.jato.view.TiledView;
import com.meltatra.jato.view.TreeView;
import com.meltatra.jato.view.ViewBean;
import com.sun.web.ui.taglib.alert.CCAlertInlineTag;
import com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag;
import com.sun.web.ui.taglib.header.CCHtmlHeaderTag;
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
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.ResourceInjector;
import org.apache.jasper.runtime.TagHandlerPool;

public final class threadPoolNew_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

public String getServletInfo()
{
  return "threadPoolNew";
}


  /**
   * Holds the two tag library descriptor paths this page depends on, added once by the static
   * block; getDependants hands out this same list, so callers see the shared instance.
   */
  private static java.util.Vector dependantFiles = new java.util.Vector(2);


  public java.util.List getDependants() {
    return dependantFiles;
  }

  /**
   * There is one pool per tag type, and each render method borrows its handler from the matching
   * pool and returns it with reuse, so handlers can serve later requests instead of being built
   * each time.
   */
  private TagHandlerPool useViewBeanTagPool;
  private TagHandlerPool headerTagPool;
  private TagHandlerPool formTagPool;
  private TagHandlerPool contentTagPool;
  private TagHandlerPool breadCrumbsTagPool;
  private TagHandlerPool alertInlineTagPool;
  private TagHandlerPool pageTitleTagPool;
  private TagHandlerPool propertySheetTagPool;

  /**
   * Set only when the servlet config names an injector class; otherwise it stays null.
   */
  private ResourceInjector resourceInjector;

  /**
   * Every pool is built from the servlet config here; the service and render methods use the pools
   * without null checks, so this must run before the first request.
   */
  public void _jspInit() {
    useViewBeanTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    headerTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    formTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    contentTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    breadCrumbsTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    alertInlineTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    pageTitleTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    propertySheetTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Frees the handlers held by each pool; the pools must not be used after this.
   */
  public void _jspDestroy() {
    useViewBeanTagPool.release();
    headerTagPool.release();
    formTagPool.release();
    contentTagPool.release();
    breadCrumbsTagPool.release();
    alertInlineTagPool.release();
    pageTitleTagPool.release();
    propertySheetTagPool.release();
  }


  static {
    // Runs once when the class loads, so the list is filled before getDependants can be called.
    dependantFiles.add("/WEB-INF/lib/jato.tld");
    dependantFiles.add("/WEB-INF/lib/cc.tld");
  }

  /**
   * Sets up the page context and writer, renders the view-bean tag and its nested tags into the
   * response, and routes failures to the page's error handling.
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
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // The arguments ask for no error page URL, a session, an 8192-character output buffer and
      // autoflush.
      pageContext = _jspxFactory.getPageContext(this, request, response,
          null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      // The original writer is kept aside so the catch block can clear the top-level buffer even
      // if out has been changed.
      _jspx_out = out;

      // The optional init parameter names an injector class, which is loaded by reflection and
      // given the servlet context.
      String resourceInjectorClassName = config.getInitParameter("com.sun.appserv.jsp.resource.injector");

      if (resourceInjectorClassName != null) {
        resourceInjector = (ResourceInjector) Class.forName(resourceInjectorClassName).newInstance();
        resourceInjector.setContext(application);
      }

      out.write("\n\n\n\n\n\n");
// The view-bean tag is the outermost tag, so it has no parent; its class name selects
// "threadPoolNew" as the view bean.
UseViewBeanTag __tag1 = (UseViewBeanTag)useViewBeanTagPool.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
__tag1.setPageContext(_jspx_page_context);
__tag1.setParent(null);
__tag1.setType("com.meltatra.jato.view.ViewBean");
__tag1.setClassName("threadPoolNew");
int __tag1_doStart = __tag1.doStartTag();
// Unlike the header, page-title and content tags, this tag never gets pushed body content, so its
// body writes straight to the page writer.
if (__tag1_doStart != Tag.SKIP_BODY) {
  com.meltatra.jato.view.ContainerView currentContainerView = null;
  com.meltatra.jato.view.TiledView currentTiledView = null;
  com.meltatra.jato.view.TreeView currentTreeView = null;
  com.meltatra.jato.view.ViewBean viewBean = null;
  // Establish scope variables if visibility is appropriate
  currentContainerView = (ContainerView)_jspx_page_context.findAttribute("currentContainerView");
  currentTiledView = (TiledView)_jspx_page_context.findAttribute("currentTiledView");
  currentTreeView = (TreeView)_jspx_page_context.findAttribute("currentTreeView");
  viewBean = (ViewBean)_jspx_page_context.findAttribute("viewBean");
  do {
    out.write('\n');
    out.write('\n');
    // A true result means a nested tag ended with SKIP_PAGE; the method returns here, and the
    // finally block still releases the page context.
    if (renderHeader(__tag1, _jspx_page_context)) return;
    out.write('\n');
    int evalDoAfterBody = __tag1.doAfterBody();
    // The page-scoped view variables are read again after doAfterBody, since that call may have
    // replaced those attributes.
    currentContainerView = (ContainerView)_jspx_page_context.findAttribute("currentContainerView");
    currentTiledView = (TiledView)_jspx_page_context.findAttribute("currentTiledView");
    currentTreeView = (TreeView)_jspx_page_context.findAttribute("currentTreeView");
    viewBean = (ViewBean)_jspx_page_context.findAttribute("viewBean");
    // The body repeats only while doAfterBody returns EVAL_BODY_AGAIN; any other value ends the
    // loop and moves on to doEndTag.
    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
    break;
  } while (true);
}
// On SKIP_PAGE the handler still goes back to its pool before returning, so only the trailing
// newline is left unwritten.
if (__tag1.doEndTag() == Tag.SKIP_PAGE) {
  useViewBeanTagPool.reuse(__tag1);
  return;
}
useViewBeanTagPool.reuse(__tag1);
out.write('\n');
    } catch (Throwable t) {
      // A SkipPageException ends the request quietly; any other throwable first discards buffered
      // output when the buffer is nonzero, then goes to handlePageException.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on normal completion, early returns and exceptions alike, as long as the factory was
      // obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

/**
 * Renders the HTML header tag under the view-bean tag; out is typed Object because it may switch
 * from the page writer to a pushed BodyContent.
 */
private boolean renderHeader(JspTag __tag1, PageContext _jspx_page_context) throws Throwable {
  PageContext pageContext = _jspx_page_context;
  Object out = _jspx_page_context.getOut();
  CCHtmlHeaderTag __tag2 = (CCHtmlHeaderTag)headerTagPool.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
  __tag2.setPageContext(_jspx_page_context);
  __tag2.setParent((Tag)__tag1);
  __tag2.setPageTitle("threadpool.PageTitleCreate");
  __tag2.setCopyrightYear("2003");
  __tag2.setName("HtmlHeader");
  __tag2.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
  __tag2.setBundleID("testBundle");
  int __tag2_doStart = __tag2.doStartTag();
  if (__tag2_doStart != Tag.SKIP_BODY) {
    // Any start result other than SKIP_BODY or EVAL_BODY_INCLUDE means the body is buffered:
    // pushBody supplies a BodyContent that the tag receives before doInitBody. With
    // EVAL_BODY_INCLUDE, for example, nothing is pushed and the form markup goes directly to the
    // enclosing writer.
    if (__tag2_doStart != BodyTag.EVAL_BODY_INCLUDE) {
      out = _jspx_page_context.pushBody();
      __tag2.setBodyContent((BodyContent)out);
      __tag2.doInitBody();
    }
    do {
      ((JspWriter)out).write("\n\n<!-- Form -->\n");
      if (renderForm(__tag2, _jspx_page_context)) return true;
      ((JspWriter)out).write('\n');
      int evalDoAfterBody = __tag2.doAfterBody();
      if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
      break;
    } while (true);
    // This uses the same test as the push above, so every pushBody is matched by one popBody that
    // restores the enclosing writer.
    if (__tag2_doStart != BodyTag.EVAL_BODY_INCLUDE)
    out = _jspx_page_context.popBody();
  }
  if (__tag2.doEndTag() == Tag.SKIP_PAGE) {
    headerTagPool.reuse(__tag2);
    return true;
  }
  headerTagPool.reuse(__tag2);
  return false;
}

/**
 * Renders the form tag; its body is never buffered, so the children write to whatever writer the
 * page context currently holds, which is the header's BodyContent when the header buffered its
 * body.
 */
private boolean renderForm(JspTag __tag2, PageContext _jspx_page_context) throws Throwable {
  PageContext pageContext = _jspx_page_context;
  JspWriter out=_jspx_page_context.getOut();
  FormTag __tag3 = (FormTag)formTagPool.get(com.meltatra.jato.taglib.html.FormTag.class);
  __tag3.setPageContext(_jspx_page_context);
  __tag3.setParent((Tag)__tag2);
  __tag3.setName("Form");
  int __tag3_doStart = __tag3.doStartTag();
  if (__tag3_doStart != Tag.SKIP_BODY) {
    do {
      out.write('\n');
      // A true result from any child returns right away, skipping the rest of the form body, its
      // doAfterBody and its doEndTag.
      if (renderContent(__tag3, _jspx_page_context)) return true;
      out.write("\n<!-- Bread Crumb component -->\n");
      if (renderBreadCrumbs(__tag3, _jspx_page_context)) return true;
      out.write("\n\n<div class=\"ConMgn\">\n");
      if (renderAlertInline(__tag3, _jspx_page_context)) return true;
      out.write("\n</div>\n\n<!-- Page Title --> \n");
      if (renderPageTitle(__tag3, _jspx_page_context)) return true;
      out.write('\n');
      int evalDoAfterBody = __tag3.doAfterBody();
      if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
      break;
    } while (true);
  }
  if (__tag3.doEndTag() == Tag.SKIP_PAGE) {
    formTagPool.reuse(__tag3);
    return true;
  }
  formTagPool.reuse(__tag3);
  return false;
}

/**
 * Renders the content tag named "extra", whose body is a single newline, buffered when the tag
 * asks for it, as in renderHeader.
 */
private boolean renderContent(JspTag __tag3, PageContext _jspx_page_context) throws Throwable {
  PageContext pageContext = _jspx_page_context;
  Object out = _jspx_page_context.getOut();
  ContentTag __tag4 = (ContentTag)contentTagPool.get(com.meltatra.jato.taglib.ContentTag.class);
  __tag4.setPageContext(_jspx_page_context);
  __tag4.setParent((Tag)__tag3);
  __tag4.setName("extra");
  int __tag4_doStart = __tag4.doStartTag();
  if (__tag4_doStart != Tag.SKIP_BODY) {
    if (__tag4_doStart != BodyTag.EVAL_BODY_INCLUDE) {
      out = _jspx_page_context.pushBody();
      __tag4.setBodyContent((BodyContent)out);
      __tag4.doInitBody();
    }
    do {
      ((JspWriter)out).write('\n');
      int evalDoAfterBody = __tag4.doAfterBody();
      if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
      break;
    } while (true);
    if (__tag4_doStart != BodyTag.EVAL_BODY_INCLUDE)
    out = _jspx_page_context.popBody();
  }
  if (__tag4.doEndTag() == Tag.SKIP_PAGE) {
    contentTagPool.reuse(__tag4);
    return true;
  }
  contentTagPool.reuse(__tag4);
  return false;
}

/**
 * The breadcrumb tag has no body, so the result of doStartTag is ignored and doEndTag follows
 * directly; the writer fetched first is not used.
 */
private boolean renderBreadCrumbs(JspTag __tag3, PageContext _jspx_page_context) throws Throwable {
  PageContext pageContext = _jspx_page_context;
  _jspx_page_context.getOut();
  CCBreadCrumbsTag __tag5 = (CCBreadCrumbsTag)breadCrumbsTagPool.get(com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag.class);
  __tag5.setPageContext(_jspx_page_context);
  __tag5.setParent((Tag)__tag3);
  __tag5.setName("BreadCrumb");
  __tag5.setBundleID("testBundle");
  __tag5.setUseGrayBg("true");
  __tag5.doStartTag();
  if (__tag5.doEndTag() == Tag.SKIP_PAGE) {
    breadCrumbsTagPool.reuse(__tag5);
    return true;
  }
  breadCrumbsTagPool.reuse(__tag5);
  return false;
}

/**
 * Renders the inline alert tag without a body, in the same way as the breadcrumbs, inside the div
 * the form writes around it.
 */
private boolean renderAlertInline(JspTag __tag3, PageContext _jspx_page_context) throws Throwable {
  PageContext pageContext = _jspx_page_context;
  _jspx_page_context.getOut();
  CCAlertInlineTag __tag6 = (CCAlertInlineTag)alertInlineTagPool.get(com.sun.web.ui.taglib.alert.CCAlertInlineTag.class);
  __tag6.setPageContext(_jspx_page_context);
  __tag6.setParent((Tag)__tag3);
  __tag6.setName("Alert");
  __tag6.setBundleID("testBundle");
  __tag6.doStartTag();
  if (__tag6.doEndTag() == Tag.SKIP_PAGE) {
    alertInlineTagPool.reuse(__tag6);
    return true;
  }
  alertInlineTagPool.reuse(__tag6);
  return false;
}

/**
 * Renders the page-title tag with buttons above and below and a help message key; its body holds
 * the property sheet and is buffered by the same push and pop rule as the header.
 */
private boolean renderPageTitle(JspTag __tag3, PageContext _jspx_page_context) throws Throwable {
  PageContext pageContext = _jspx_page_context;
  Object out = _jspx_page_context.getOut();
  CCPageTitleTag __tag7 = (CCPageTitleTag)pageTitleTagPool.get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
  __tag7.setPageContext(_jspx_page_context);
  __tag7.setParent((Tag)__tag3);
  __tag7.setName("PageTitle");
  __tag7.setBundleID("testBundle");
  __tag7.setPageTitleText("threadpool.PageTitleCreate");
  __tag7.setShowPageTitleSeparator("true");
  __tag7.setShowPageButtonsTop("true");
  __tag7.setShowPageButtonsBottom("true");
  __tag7.setPageTitleHelpMessage("threadPoolNewPageHelp");
  int __tag7_doStart = __tag7.doStartTag();
  if (__tag7_doStart != Tag.SKIP_BODY) {
    if (__tag7_doStart != BodyTag.EVAL_BODY_INCLUDE) {
      out = _jspx_page_context.pushBody();
      __tag7.setBodyContent((BodyContent)out);
      __tag7.doInitBody();
    }
    do {
      ((JspWriter)out).write("\n\n<!-- PropertySheet -->\n");
      if (renderPropertySheet(__tag7, _jspx_page_context)) return true;
      ((JspWriter)out).write('\n');
      ((JspWriter)out).write('\n');
      int evalDoAfterBody = __tag7.doAfterBody();
      if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
      break;
    } while (true);
    if (__tag7_doStart != BodyTag.EVAL_BODY_INCLUDE)
    out = _jspx_page_context.popBody();
  }
  if (__tag7.doEndTag() == Tag.SKIP_PAGE) {
    pageTitleTagPool.reuse(__tag7);
    return true;
  }
  pageTitleTagPool.reuse(__tag7);
  return false;
}

/**
 * Renders the bodiless property sheet named "threadPoolNew" with its JavaScript enabled; every
 * attribute is passed as a string.
 */
private boolean renderPropertySheet(JspTag __tag7, PageContext _jspx_page_context) throws Throwable {
  PageContext pageContext = _jspx_page_context;
  _jspx_page_context.getOut();
  CCPropertySheetTag __tag8 = (CCPropertySheetTag)propertySheetTagPool.get(com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag.class);
  __tag8.setPageContext(_jspx_page_context);
  __tag8.setParent((Tag)__tag7);
  __tag8.setName("threadPoolNew");
  __tag8.setBundleID("testBundle");
  __tag8.setAddJavaScript("true");
  __tag8.doStartTag();
  if (__tag8.doEndTag() == Tag.SKIP_PAGE) {
    propertySheetTagPool.reuse(__tag8);
    return true;
  }
  propertySheetTagPool.reuse(__tag8);
  return false;
}

}
