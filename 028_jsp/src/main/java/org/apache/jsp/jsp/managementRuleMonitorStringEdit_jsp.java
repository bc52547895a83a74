/*
 * Renders an HTML page by running a fixed nest of custom tags: a view-bean tag wraps an HTML
 * header tag, which wraps a form holding content, breadcrumb, inline-alert and page-title tags,
 * and the page title wraps a property sheet. _jspService sets up the page context and writer, then
 * each render helper takes a handler from its own pool, sets its page context, parent and
 * attributes, runs the start/body/end cycle and returns the handler to the pool. Every helper
 * returns true when its tag's doEndTag answers SKIP_PAGE, and every caller then returns at once,
 * so nothing after that point is written. The pools are created in _jspInit and released in
 * _jspDestroy, so _jspInit must run before any request is served.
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
 * Warnings are suppressed because the raw Vector and List types below are used without type
 * arguments.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class managementRuleMonitorStringEdit_jsp extends org.apache.jasper.runtime.HttpJspBase
                   implements org.apache.jasper.runtime.JspSourceDependent {
    
    // Returns a fixed descriptive string, the same value the view-bean tag receives as its class
    // name.
    public java.lang.String getServletInfo() {
        return "managementRuleMonitorStringEdit";
    }
    
    // Holds the two tag library descriptors this page uses; through JspSourceDependent the
    // container can ask for them and check whether they changed.
    private static java.util.Vector dependants;
    static {
        // Initial capacity 2 matches the two entries added right after.
        dependants = new java.util.Vector(2);
        dependants.add("/WEB-INF/lib/jato.tld");
        dependants.add("/WEB-INF/lib/cc.tld");        
    }
    
    // Hands out the shared static vector itself, so a caller that modified it would change what
    // every later call sees.
    public java.util.List getDependants() {
        return dependants;
    }

    // Tag Handler Pools
    private org.apache.jasper.runtime.TagHandlerPool useViewBeanPool;
    // Each pool below serves exactly one tag handler class, and handlers of that class are reused
    // across requests instead of being created each time.
    private org.apache.jasper.runtime.TagHandlerPool headerPool;
    private org.apache.jasper.runtime.TagHandlerPool formPool;
    private org.apache.jasper.runtime.TagHandlerPool contentPool;
    private org.apache.jasper.runtime.TagHandlerPool breadCrumbsPool;
    private org.apache.jasper.runtime.TagHandlerPool alertInlinePool;
    private org.apache.jasper.runtime.TagHandlerPool pageTitlePool;
    private org.apache.jasper.runtime.TagHandlerPool propertySheetPool;
    
    // Stays null unless the servlet config names an injector class; it is then assigned during a
    // request, not at init.
    private org.apache.jasper.runtime.ResourceInjector _jspx_resourceInjector;

    // Every pool is built from the same servlet config; the render helpers call get on these
    // fields, so this must complete before the first request or they would hit null.
    public void _jspInit() {
        useViewBeanPool  = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        headerPool  = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        formPool  = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        contentPool  = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        breadCrumbsPool  = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        alertInlinePool  = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        pageTitlePool  = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        propertySheetPool  = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    // Releases all eight pools; after this no request may be served, because the helpers would use
    // released pools.
    public void _jspDestroy() {
        useViewBeanPool.release();
        headerPool.release();
        formPool.release();
        contentPool.release();
        breadCrumbsPool.release();
        alertInlinePool.release();
        pageTitlePool.release();
        propertySheetPool.release();
    }

    // Sets up the page context and writer, renders the view-bean tag and everything nested in it,
    // and always gives the page context back in the finally block, including on early returns.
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
            // The content type and UTF-8 charset are set before the page context is obtained so
            // that the writer it creates encodes with that charset.
            response.setContentType("text/html; charset=UTF-8");
            // Arguments are: no error page URL, a session is needed (true), an 8192-character
            // buffer, and autoflush on.
            pageContext = _jspxFactory.getPageContext(this, request, response,
                        null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            // A second reference to the original writer is kept so the catch block can clear the
            // real page buffer even if out has been reassigned.
            _jspx_out = out;
        
        // If this init parameter is absent the injector field keeps whatever value it already had.
        String resourceInjectorClassName = config.getInitParameter("com.sun.appserv.jsp.resource.injector");
        if (resourceInjectorClassName != null) {
            // The class is loaded and instantiated by reflection on every request where the
            // parameter is set; any failure here is caught below and handled as a page exception.
            _jspx_resourceInjector = (org.apache.jasper.runtime.ResourceInjector)java.lang.Class.forName(resourceInjectorClassName).newInstance();
            _jspx_resourceInjector.setContext(application);
        }
            // Blank lines that sit before the first tag in the page source are written out
            // unchanged.
            out.write("\n\n\n\n\n\n");
            //  jato:useViewBean
            com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_useViewBean_0 = (com.meltatra.jato.taglib.UseViewBeanTag) useViewBeanPool.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
            _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
            _jspx_th_jato_useViewBean_0.setParent(null);
            _jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
            _jspx_th_jato_useViewBean_0.setClassName("managementRuleMonitorStringEdit");
            int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
            // The body is rendered only when doStartTag does not answer SKIP_BODY.
            if (_jspx_eval_jato_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                com.meltatra.jato.view.ContainerView currentContainerView = null;
                // findAttribute searches page, request, session and application scope in that
                // order and yields null when no scope holds the name, so each of these variables
                // may be null.
                currentContainerView = (com.meltatra.jato.view.ContainerView)_jspx_page_context.findAttribute("currentContainerView");
                com.meltatra.jato.view.TiledView currentTiledView = null;
                currentTiledView = (com.meltatra.jato.view.TiledView)_jspx_page_context.findAttribute("currentTiledView");
                com.meltatra.jato.view.TreeView currentTreeView = null;
                currentTreeView = (com.meltatra.jato.view.TreeView)_jspx_page_context.findAttribute("currentTreeView");
                com.meltatra.jato.view.ViewBean viewBean = null;
                viewBean = (com.meltatra.jato.view.ViewBean)_jspx_page_context.findAttribute("viewBean");
                // The body runs at least once and repeats only while doAfterBody answers
                // EVAL_BODY_AGAIN.
                do {
                    out.write("\n\n");
                      // A true result means a nested tag asked to skip the rest of the page, so
                      // the method returns without calling this tag's doEndTag; the finally block
                      // still releases the page context.
                      if (renderHeader(_jspx_th_jato_useViewBean_0, _jspx_page_context)) {
                        return;
                      }
                    out.write('\n');
                    int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
                    // The four variables are read again after each pass because the tag may have
                    // replaced those attributes during the body.
                    currentContainerView = (com.meltatra.jato.view.ContainerView)_jspx_page_context.findAttribute("currentContainerView");
                    currentTiledView = (com.meltatra.jato.view.TiledView)_jspx_page_context.findAttribute("currentTiledView");
                    currentTreeView = (com.meltatra.jato.view.TreeView)_jspx_page_context.findAttribute("currentTreeView");
                    viewBean = (com.meltatra.jato.view.ViewBean)_jspx_page_context.findAttribute("viewBean");
                    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                        break;
                } while (true);
            }
            // On SKIP_PAGE the handler goes back to its pool before returning, so the trailing
            // newline is not written.
            if (_jspx_th_jato_useViewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                useViewBeanPool.reuse(_jspx_th_jato_useViewBean_0);
                return;
            }
            useViewBeanPool.reuse(_jspx_th_jato_useViewBean_0);
            out.write('\n');
        } catch (Throwable t) {
            // A SkipPageException is a normal request to stop output and is dropped silently;
            // anything else goes to the page's error handling.
            if (!(t instanceof SkipPageException)){
                out = _jspx_out;
                // Buffered output is discarded only when a buffer exists (size not zero), so a
                // half-written page is not sent ahead of the error response.
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                // handlePageException either forwards to an error page or rethrows the error,
                // wrapped as needed.
                if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
            }
        } finally {
            // Runs on every path, including the early returns inside the try block, so the page
            // context is always given back to the factory.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }


//*** HEADER ***
  private boolean renderHeader(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_useViewBean_0, PageContext _jspx_page_context)
          throws Throwable {

    PageContext pageContext = _jspx_page_context;
    // out may later be replaced by a pushed body, so nested helpers fetch the current writer from
    // the page context themselves instead of taking it from here.
    JspWriter out = _jspx_page_context.getOut();
    //  cc:header
    com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_cc_HtmlHeader_0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) headerPool.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
    _jspx_th_cc_HtmlHeader_0.setPageContext(_jspx_page_context);
    // The view-bean tag is set as parent so this tag, and tags nested under it, can reach it
    // through getParent.
    _jspx_th_cc_HtmlHeader_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_useViewBean_0);
    _jspx_th_cc_HtmlHeader_0.setPageTitle("managementRule.EditMonitorPageTitle");
    _jspx_th_cc_HtmlHeader_0.setCopyrightYear("2003");
    _jspx_th_cc_HtmlHeader_0.setName("HtmlHeader");
    _jspx_th_cc_HtmlHeader_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
    _jspx_th_cc_HtmlHeader_0.setBundleID("testBundle");

    // For example, SKIP_BODY skips the body, EVAL_BODY_INCLUDE writes the body straight to the
    // current writer, and any other answer (such as EVAL_BODY_BUFFERED) makes the tag collect its
    // body first.
    int _jspx_eval_cc_HtmlHeader_0 = _jspx_th_cc_HtmlHeader_0.doStartTag();
    if (_jspx_eval_cc_HtmlHeader_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_cc_HtmlHeader_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        // pushBody makes a new BodyContent the page context's writer, so the form helper's getOut
        // writes into it and the header tag gets the text through setBodyContent.
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_HtmlHeader_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_cc_HtmlHeader_0.doInitBody();
      }
      do {
        out.write("\n\n<!-- Form -->\n");
        if (renderForm(_jspx_th_cc_HtmlHeader_0, _jspx_page_context)) {
          return true;
        }
        out.write('\n');
        int evalDoAfterBody = _jspx_th_cc_HtmlHeader_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // popBody restores the enclosing writer; it must match the pushBody above, which happened
      // only for the same start-tag result.
      if (_jspx_eval_cc_HtmlHeader_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_cc_HtmlHeader_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      headerPool.reuse(_jspx_th_cc_HtmlHeader_0);
      return true;
    }
    headerPool.reuse(_jspx_th_cc_HtmlHeader_0);

    // false tells the caller to continue writing the rest of the page.
    return false;
  }

//*** FORM ***
  private boolean renderForm(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_HtmlHeader_0, PageContext _jspx_page_context)
          throws Throwable {

    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  jato:form
    com.meltatra.jato.taglib.html.FormTag _jspx_th_jato_form_0 = (com.meltatra.jato.taglib.html.FormTag) formPool.get(com.meltatra.jato.taglib.html.FormTag.class);
    _jspx_th_jato_form_0.setPageContext(_jspx_page_context);
    _jspx_th_jato_form_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_HtmlHeader_0);
    _jspx_th_jato_form_0.setName("form");

    // No pushBody happens here, so the form's body is written directly into whatever writer is
    // current, which may be the header's pushed body.
    int _jspx_eval_jato_form_0 = _jspx_th_jato_form_0.doStartTag();
    if (_jspx_eval_jato_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // The four children render in a fixed order (content, breadcrumbs, alert wrapped in a ConMgn
      // div, page title), and a true result from any of them ends the page at once.
      do {
        out.write("\n\n");
        if (renderContent(_jspx_th_jato_form_0, _jspx_page_context)) {
          return true;
        }
        out.write("\n\n<!-- Bread Crumb component -->\n");
        if (renderBreadCrumbs(_jspx_th_jato_form_0, _jspx_page_context)) {
          return true;
        }
        out.write("\n\n<div class=\"ConMgn\">\n");
        if (renderAlertInline(_jspx_th_jato_form_0, _jspx_page_context)) {
          return true;
        }
        out.write("\n</div>\n\n<!-- Page Title --> \n");
        if (renderPageTitle(_jspx_th_jato_form_0, _jspx_page_context)) {
          return true;
        }
        out.write('\n');
        // The whole body, including all four children, runs again if the form answers
        // EVAL_BODY_AGAIN.
        int evalDoAfterBody = _jspx_th_jato_form_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    // Reaching doEndTag means every child finished without asking to skip the page.
    if (_jspx_th_jato_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      formPool.reuse(_jspx_th_jato_form_0);
      return true;
    }
    formPool.reuse(_jspx_th_jato_form_0);

    return false;
  }

//*** CONTENT ***
  private boolean renderContent(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {

    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  jato:content
    com.meltatra.jato.taglib.ContentTag _jspx_th_jato_Content_0 = (com.meltatra.jato.taglib.ContentTag) contentPool.get(com.meltatra.jato.taglib.ContentTag.class);
    _jspx_th_jato_Content_0.setPageContext(_jspx_page_context);
    _jspx_th_jato_Content_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    // The only body is a newline; when buffered it lands in the BodyContent handed to the tag,
    // which decides what to emit.
    _jspx_th_jato_Content_0.setName("extra");

    // The same three-way start-tag handling as the header tag applies here.
    int _jspx_eval_jato_Content_0 = _jspx_th_jato_Content_0.doStartTag();
    if (_jspx_eval_jato_Content_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_jato_Content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_jato_Content_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_jato_Content_0.doInitBody();
      }
      do {
        out.write('\n');
        // Each repeat of the body writes one more newline into the current writer.
        int evalDoAfterBody = _jspx_th_jato_Content_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // The enclosing writer is restored so the breadcrumb markup that follows goes back to the
      // form's output.
      if (_jspx_eval_jato_Content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_jato_Content_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      contentPool.reuse(_jspx_th_jato_Content_0);
      return true;
    }
    contentPool.reuse(_jspx_th_jato_Content_0);

    return false;
  }

//*** BREADCRUMBS ***
  private boolean renderBreadCrumbs(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {

    PageContext pageContext = _jspx_page_context;
    // The writer is not kept because this tag has no body text; the tag writes through its page
    // context itself.
    _jspx_page_context.getOut();

    //  cc:breadcrumbs
    com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag _jspx_th_cc_BreadCrumbs_0 = (com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag) breadCrumbsPool.get(com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag.class);
    _jspx_th_cc_BreadCrumbs_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_BreadCrumbs_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_cc_BreadCrumbs_0.setName("BreadCrumb");
    _jspx_th_cc_BreadCrumbs_0.setBundleID("testBundle");
    _jspx_th_cc_BreadCrumbs_0.setUseGrayBg("true");
    // The start-tag result is not checked since the tag has no body; only doEndTag decides whether
    // the page continues.
    _jspx_th_cc_BreadCrumbs_0.doStartTag();
    if (_jspx_th_cc_BreadCrumbs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      breadCrumbsPool.reuse(_jspx_th_cc_BreadCrumbs_0);
      return true;
    }
    breadCrumbsPool.reuse(_jspx_th_cc_BreadCrumbs_0);
    return false;
  }

//*** ALERTS ***
  private boolean renderAlertInline(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {

    PageContext pageContext = _jspx_page_context;
    // As with the breadcrumbs, there is no body text, so the writer is not needed here.
    _jspx_page_context.getOut();

    //  cc:alertinline
    com.sun.web.ui.taglib.alert.CCAlertInlineTag _jspx_th_cc_AlertInline_0 = (com.sun.web.ui.taglib.alert.CCAlertInlineTag) alertInlinePool.get(com.sun.web.ui.taglib.alert.CCAlertInlineTag.class);
    _jspx_th_cc_AlertInline_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_AlertInline_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_cc_AlertInline_0.setName("Alert");
    _jspx_th_cc_AlertInline_0.setBundleID("testBundle");
    // Only the end-tag result matters, since there is no body to include or skip.
    _jspx_th_cc_AlertInline_0.doStartTag();
    if (_jspx_th_cc_AlertInline_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      alertInlinePool.reuse(_jspx_th_cc_AlertInline_0);
      return true;
    }
    alertInlinePool.reuse(_jspx_th_cc_AlertInline_0);
    return false;
  }

//*** PAGETITLE ***
  private boolean renderPageTitle(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {

    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:pagetitle
    com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_cc_PageTitle_0 = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) pageTitlePool.get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
    _jspx_th_cc_PageTitle_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_PageTitle_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_cc_PageTitle_0.setName("PageTitle");
    _jspx_th_cc_PageTitle_0.setBundleID("testBundle");
    // The title text and help message are passed as keys, the same way the header receives its
    // title, rather than as literal display text.
    _jspx_th_cc_PageTitle_0.setPageTitleText("managementRule.EditMonitorPageTitle");
    _jspx_th_cc_PageTitle_0.setShowPageTitleSeparator("true");
    _jspx_th_cc_PageTitle_0.setShowPageButtonsTop("true");
    _jspx_th_cc_PageTitle_0.setShowPageButtonsBottom("true");
    _jspx_th_cc_PageTitle_0.setPageTitleHelpMessage("managementRule.EditMonitorPageTitleHelp");

    // Buffered bodies go to a pushed BodyContent, so the property sheet and the whitespace around
    // it reach the tag as body content instead of going straight to the response.
    int _jspx_eval_cc_PageTitle_0 = _jspx_th_cc_PageTitle_0.doStartTag();
    if (_jspx_eval_cc_PageTitle_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_cc_PageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_PageTitle_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_cc_PageTitle_0.doInitBody();
      }
      do {
        out.write("\n\n<!-- PropertySheet -->\n");
        // The property sheet is the only nested tag; a true result skips the rest of the title's
        // body and the surrounding page.
        if (renderPropertySheet(_jspx_th_cc_PageTitle_0, _jspx_page_context)) {
          return true;
        }
        out.write("\n \n \n");
        int evalDoAfterBody = _jspx_th_cc_PageTitle_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Restoring the writer here keeps later output from the form out of the title tag's body
      // content.
      if (_jspx_eval_cc_PageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_cc_PageTitle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      pageTitlePool.reuse(_jspx_th_cc_PageTitle_0);
      return true;
    }
    pageTitlePool.reuse(_jspx_th_cc_PageTitle_0);

    return false;
  }

//*** PROPERTYSHEET ***
  private boolean renderPropertySheet(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_PageTitle_0, PageContext _jspx_page_context)
          throws Throwable {

    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();

    //  cc:propertysheet
    com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag _jspx_th_cc_PropertySheet_0 = (com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag) propertySheetPool.get(com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag.class);
    _jspx_th_cc_PropertySheet_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_PropertySheet_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_PageTitle_0);
    // The sheet is named with the same string the view-bean tag receives as its class name.
    _jspx_th_cc_PropertySheet_0.setName("managementRuleMonitorStringEdit");
    _jspx_th_cc_PropertySheet_0.setBundleID("testBundle");
    _jspx_th_cc_PropertySheet_0.setAddJavaScript("true");
    // The tag has no body, so only doEndTag's SKIP_PAGE answer can stop the rest of the page.
    _jspx_th_cc_PropertySheet_0.doStartTag();
    if (_jspx_th_cc_PropertySheet_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      propertySheetPool.reuse(_jspx_th_cc_PropertySheet_0);
      return true;
    }
    propertySheetPool.reuse(_jspx_th_cc_PropertySheet_0);
    return false;
  }


}
