/*
 * Serves the custom MBeans edit page over HTTP by driving a fixed nesting of custom tags: a view
 * bean wraps an HTML header, which wraps a form holding an inline script, breadcrumbs, tabs inside
 * a content tag, an inline alert, and a page title that wraps a property sheet and an extra
 * content block. _jspService sets up the page context and writer, then control descends through
 * one private render method per tag. Each render method takes a handler from its own
 * TagHandlerPool, sets its page context, parent and attributes, runs the start, body and end
 * calls, and hands it back to the pool. A true return means that tag's doEndTag asked to skip the
 * rest of the page, so every caller returns at once and writes nothing more. The pools are built
 * in _jspInit and released in _jspDestroy, so requests can only be served between those two calls.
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
import com.sun.web.ui.taglib.tabs.CCTabsTag;

import java.io.IOException;
import java.util.List;
import java.util.Vector;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.ResourceInjector;
import org.apache.jasper.runtime.TagHandlerPool;

public final class customMBeansEdit_jsp extends HttpJspBase
  implements JspSourceDependent
{
  public String getServletInfo()
  {
    return "customMBeansEdit";
  }
  /**
   * Tag library descriptors this page depends on, filled once in the static block and reported
   * through getDependants.
   */
  private static Vector dependants;
  /**
   * One pool per tag handler class, each shared by every request to this servlet; contentPool
   * serves both ContentTag uses, the target content and the extra block.
   */
  private TagHandlerPool useViewBeanPool;
  private TagHandlerPool headerPool;
  private TagHandlerPool formPool;
  private TagHandlerPool textPool;
  private TagHandlerPool breadCrumbsPool;
  private TagHandlerPool contentPool;
  private TagHandlerPool tabsPool;
  private TagHandlerPool alertInlinePool;
  private TagHandlerPool pageTitlePool;
  private TagHandlerPool propertySheetPool;
  /**
   * Set per request, and only when the servlet config names an injector class; otherwise it keeps
   * whatever an earlier request stored.
   */
  private ResourceInjector resourceInjector;

  static
  {
    // Initial capacity 2 matches the two descriptors added below.
    dependants = new Vector(2);
    dependants.add("/WEB-INF/lib/jato.tld");
    dependants.add("/WEB-INF/lib/cc.tld");
  }

  /**
   * Returns the shared static Vector itself rather than a copy, so callers must not modify it.
   */
  public List getDependants() {
    return dependants;
  }

  public void _jspInit()
  {
    // Every pool is built from this servlet's config; this must run before _jspService, because
    // every render method dereferences its pool without a null check.
    this.useViewBeanPool = TagHandlerPool.getTagHandlerPool(
      getServletConfig());this.headerPool = 
      TagHandlerPool.getTagHandlerPool(getServletConfig());this.formPool = 
      TagHandlerPool.getTagHandlerPool(getServletConfig());this.textPool = 
      TagHandlerPool.getTagHandlerPool(getServletConfig());this.breadCrumbsPool = 
      TagHandlerPool.getTagHandlerPool(getServletConfig());this.contentPool = 
      TagHandlerPool.getTagHandlerPool(getServletConfig());this.tabsPool = 
      TagHandlerPool.getTagHandlerPool(getServletConfig());this.alertInlinePool = 
      TagHandlerPool.getTagHandlerPool(getServletConfig());this.pageTitlePool = 
      TagHandlerPool.getTagHandlerPool(getServletConfig());this.propertySheetPool = 
      TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases the handlers held by every pool; no render method may run after this.
   */
  public void _jspDestroy() {
    this.useViewBeanPool.release();
    this.headerPool.release();
    this.formPool.release();
    this.textPool.release();
    this.breadCrumbsPool.release();
    this.contentPool.release();
    this.tabsPool.release();
    this.alertInlinePool.release();
    this.pageTitlePool.release();
    this.propertySheetPool.release();
  }

  /**
   * Renders one request: sets the content type, opens a page context, optionally loads a resource
   * injector, then runs the view bean tag whose body starts the renderHeader chain, and finally
   * releases the page context whatever happened.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
    JspWriter jspx_out = null;

    PageContext _jspx_page_context = null;

    Object page = this;

    JspWriter out = null;
    PageContext pageContext = null;
    JspFactory _jspxFactory = null;
    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // Set before the page context is created, so the writer it hands out already encodes in
      // UTF-8.
      response.setContentType("text/html; charset=UTF-8");
      // Arguments in order: no error page URL, a session is required, an 8192-character output
      // buffer, and auto-flush when that buffer fills.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      _jspx_page_context = pageContext;

      ServletContext application = pageContext.getServletContext();
      ServletConfig config = pageContext.getServletConfig();
      javax.servlet.http.HttpSession session = pageContext.getSession();
      out = pageContext.getOut();
      jspx_out = out;

      // Optional injector class configured by the application server
      String resourceInjectorClassName = config.getInitParameter("com.sun.appserv.jsp.resource.injector");

      // The named class needs a public no-argument constructor; if loading or construction fails,
      // the exception reaches the catch block below and goes to handlePageException.
      if (resourceInjectorClassName != null) {
        this.resourceInjector = ((ResourceInjector)Class.forName(resourceInjectorClassName).newInstance());

        this.resourceInjector.setContext(application);
      }

      out.write("\n\n\n\n\n\n");

      // The view bean tag is the outermost tag, so it gets a null parent and every other handler
      // descends from it.
      UseViewBeanTag _jspx_th_jato_useViewBean_0 = (UseViewBeanTag)this.useViewBeanPool.get(UseViewBeanTag.class);
      _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
      _jspx_th_jato_useViewBean_0.setParent(null);
      _jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
      _jspx_th_jato_useViewBean_0.setClassName("customMBeansEdit");
      int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
      // Zero is Tag.SKIP_BODY, which skips the whole body; any other value runs it. Unlike the
      // nested tags, no body is pushed here, so body output goes straight to the page writer.
      if (_jspx_eval_jato_useViewBean_0 != 0) {
        com.meltatra.jato.view.ContainerView currentContainerView = null;
        com.meltatra.jato.view.TiledView currentTiledView = null;
        com.meltatra.jato.view.TreeView currentTreeView = null;
        com.meltatra.jato.view.ViewBean viewBean = null;
        // The tag exposes these four views as page context attributes, and they are read here
        // before the first body pass so the body sees the values the tag set up.
        currentContainerView = (com.meltatra.jato.view.ContainerView)_jspx_page_context.findAttribute("currentContainerView");

        currentTiledView = (com.meltatra.jato.view.TiledView)_jspx_page_context.findAttribute("currentTiledView");

        currentTreeView = (com.meltatra.jato.view.TreeView)_jspx_page_context.findAttribute("currentTreeView");

        viewBean = (com.meltatra.jato.view.ViewBean)_jspx_page_context.findAttribute("viewBean");
        do
        {
          out.write(10);
          out.write(10);
          // A true result means a nested tag requested SKIP_PAGE; returning here also skips this
          // tag's doEndTag and pool reuse, while the finally block still releases the page
          // context.
          if (renderHeader(_jspx_th_jato_useViewBean_0, _jspx_page_context)) return;
          out.write(10);
          int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();

          // Reread after doAfterBody, since the tag may have replaced these attributes before
          // another body pass.
          currentContainerView = (com.meltatra.jato.view.ContainerView)_jspx_page_context.findAttribute("currentContainerView");

          currentTiledView = (com.meltatra.jato.view.TiledView)_jspx_page_context.findAttribute("currentTiledView");

          currentTreeView = (com.meltatra.jato.view.TreeView)_jspx_page_context.findAttribute("currentTreeView");

          viewBean = (com.meltatra.jato.view.ViewBean)_jspx_page_context.findAttribute("viewBean");

          // Two is IterationTag.EVAL_BODY_AGAIN, which repeats the body; any other value ends the
          // loop.
          if (evalDoAfterBody != 2) break; 
        }while (true);
      }
      // Five is Tag.SKIP_PAGE; the handler goes back to its pool in both branches, and on
      // SKIP_PAGE the trailing newline is not written.
      if (_jspx_th_jato_useViewBean_0.doEndTag() == 5) {
        this.useViewBeanPool.reuse(_jspx_th_jato_useViewBean_0); return;
      }
      this.useViewBeanPool.reuse(_jspx_th_jato_useViewBean_0);
      out.write(10);
    } catch (Throwable t) {
      // A SkipPageException ends the page with no error handling; any other failure discards
      // buffered, unsent output so partial HTML is not mixed into the error response.
      if (!(t instanceof SkipPageException)) {
        out = jspx_out;
        // out is null when the failure came before getOut, so the check keeps this handler from
        // throwing itself.
        if ((out != null) && (out.getBufferSize() != 0)) {
          out.clearBuffer();
        }
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t); 
      }
    } finally { if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context); }

  }

  /**
   * Renders the HTML header tag under the view bean and, inside its body, the form; returns true
   * only when the header or anything nested under it asked to skip the page.
   */
  private boolean renderHeader(JspTag _jspx_th_jato_useViewBean_0, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();

    CCHtmlHeaderTag _jspx_th_cc_header_0 = (CCHtmlHeaderTag)this.headerPool.get(CCHtmlHeaderTag.class);
    _jspx_th_cc_header_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_header_0.setParent((Tag)_jspx_th_jato_useViewBean_0);
    _jspx_th_cc_header_0.setPageTitle("customMBeans.PageTitleEdit");
    _jspx_th_cc_header_0.setCopyrightYear("2003");
    _jspx_th_cc_header_0.setName("HtmlHeader");
    _jspx_th_cc_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
    _jspx_th_cc_header_0.setBundleID("testBundle");
    int _jspx_eval_cc_header_0 = _jspx_th_cc_header_0.doStartTag();
    if (_jspx_eval_cc_header_0 != 0) {
      // One is Tag.EVAL_BODY_INCLUDE, which writes the body straight through; any other non-zero
      // value buffers it, so pushBody swaps the writer for a BodyContent that the tag receives
      // before doInitBody.
      if (_jspx_eval_cc_header_0 != 1) {
        out = pageContext.pushBody();
        _jspx_th_cc_header_0.setBodyContent((BodyContent)out);
        _jspx_th_cc_header_0.doInitBody();
      }
      do
      {
        out.write("\n\n<!-- Form -->\n");
        // renderForm fetches the writer from the page context, which after pushBody is the pushed
        // BodyContent, so the form's output lands in the header's buffer.
        if (renderForm(_jspx_th_cc_header_0, _jspx_page_context)) return true;
        out.write(10);
        int evalDoAfterBody = _jspx_th_cc_header_0.doAfterBody();
        if (evalDoAfterBody != 2) break; 
      }while (true);

      // popBody runs only when pushBody ran, which keeps the writer stack balanced and restores
      // the enclosing writer.
      if (_jspx_eval_cc_header_0 != 1) {
        _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_cc_header_0.doEndTag() == 5) {
      this.headerPool.reuse(_jspx_th_cc_header_0);
      return true;
    }
    this.headerPool.reuse(_jspx_th_cc_header_0);
    return false;
  }

  /**
   * Renders the named form under the header; its body is, in order, the inline script,
   * breadcrumbs, the target content block, the alert inside a ConMgn div, and the page title.
   */
  private boolean renderForm(JspTag _jspx_th_cc_header_0, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();

    FormTag _jspx_th_cc_form_0 = (FormTag)this.formPool.get(FormTag.class);
    _jspx_th_cc_form_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_form_0.setParent((Tag)_jspx_th_cc_header_0);
    _jspx_th_cc_form_0.setName("form");
    int _jspx_eval_cc_form_0 = _jspx_th_cc_form_0.doStartTag();
    if (_jspx_eval_cc_form_0 != 0) {
      do {
        // The script text stops right after an opening quote, so the value renderText writes
        // becomes the string literal; for example, if it writes X, the script reads pathPrefix =
        // "X" and looks for X.SelectionCheckbox.
        out.write("\n<script type=\"text/javascript\">\n// This function will toggle the disabled state of action buttons\n// depending on single or multiple selections.\nfunction toggleDisabledState() {\n    // Action button and menu names.\n\n    var pathPrefix = \"");

        if (renderText(_jspx_th_cc_form_0, _jspx_page_context)) return true;
        // The emitted function enables the delete button as soon as any form element whose name
        // contains the prefix plus .SelectionCheckbox is checked, and disables it when none is.
        out.write("\";\n    var elementName = pathPrefix + \".SelectionCheckbox\";\n    \n    // Document form.\n    var form = document.form; // must match form name above.\n\n    // Flag indicating to disable action button and menu options.\n    var disabled = true;\n\n    // Set flag if a selection has been made.\n    for (i = 0; i < form.elements.length; i++) {\n        var e = form.elements[i];\n        if (e.name != null && e.name.indexOf(elementName) != -1) {\n \t    if (e.checked == true) {\n\t\tdisabled = false;\n\t\tbreak;\n\t    }\n\t}\n    }\n\n    // Toggle action button disabled state.\n    ccSetButtonDisabled((pathPrefix + \".deleteButton\"), \"form\", disabled);\n}\n</script>\n\n<!-- Bread Crumb component -->\n");

        // Any true result below stops the form body at once and skips the form's doEndTag.
        if (renderBreadCrumbs(_jspx_th_cc_form_0, _jspx_page_context)) return true;
        out.write(10);
        out.write(10);
        if (renderTargetContent(_jspx_th_cc_form_0, _jspx_page_context)) return true;
        out.write("\n\n<div class=\"ConMgn\">\n");
        if (renderAlertInline(_jspx_th_cc_form_0, _jspx_page_context)) return true;
        out.write("\n</div>\n\n<!-- Page Title --> \n");
        if (renderPageTitle(_jspx_th_cc_form_0, _jspx_page_context)) return true;
        out.write(10);
        int evalDoAfterBody = _jspx_th_cc_form_0.doAfterBody();
        if (evalDoAfterBody != 2) break; 
      }while (true);
    }
    if (_jspx_th_cc_form_0.doEndTag() == 5) {
      this.formPool.reuse(_jspx_th_cc_form_0);
      return true;
    }
    this.formPool.reuse(_jspx_th_cc_form_0);
    return false;
  }

  /**
   * Writes the pathPrefix value into the script; the tag has no body, so the doStartTag result is
   * ignored and only doEndTag decides whether the page continues.
   */
  private boolean renderText(JspTag _jspx_th_cc_form_0, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();

    CCStaticTextFieldTag _jspx_th_cc_text_0 = (CCStaticTextFieldTag)this.textPool.get(CCStaticTextFieldTag.class);
    _jspx_th_cc_text_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_text_0.setParent((Tag)_jspx_th_cc_form_0);
    _jspx_th_cc_text_0.setName("pathPrefix");
    _jspx_th_cc_text_0.doStartTag();
    if (_jspx_th_cc_text_0.doEndTag() == 5) {
      this.textPool.reuse(_jspx_th_cc_text_0);
      return true;
    }
    this.textPool.reuse(_jspx_th_cc_text_0);
    return false;
  }

  /**
   * Renders the breadcrumb tag without a body; attribute values such as the gray background flag
   * are passed as strings.
   */
  private boolean renderBreadCrumbs(JspTag _jspx_th_cc_form_0, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();

    CCBreadCrumbsTag _jspx_th_cc_breadCrumbs_0 = (CCBreadCrumbsTag)this.breadCrumbsPool.get(CCBreadCrumbsTag.class);
    _jspx_th_cc_breadCrumbs_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_breadCrumbs_0.setParent((Tag)_jspx_th_cc_form_0);
    _jspx_th_cc_breadCrumbs_0.setName("BreadCrumb");
    _jspx_th_cc_breadCrumbs_0.setBundleID("testBundle");
    _jspx_th_cc_breadCrumbs_0.setUseGrayBg("true");
    _jspx_th_cc_breadCrumbs_0.doStartTag();
    if (_jspx_th_cc_breadCrumbs_0.doEndTag() == 5) {
      this.breadCrumbsPool.reuse(_jspx_th_cc_breadCrumbs_0);
      return true;
    }
    this.breadCrumbsPool.reuse(_jspx_th_cc_breadCrumbs_0);
    return false;
  }

  /**
   * Renders the target content tag and, inside its body, the tabs; if doStartTag returns zero, the
   * tabs are never rendered.
   */
  private boolean renderTargetContent(JspTag _jspx_th_cc_form_0, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();

    ContentTag _jspx_th_cc_targetContent_0 = (ContentTag)this.contentPool.get(ContentTag.class);
    _jspx_th_cc_targetContent_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_targetContent_0.setParent((Tag)_jspx_th_cc_form_0);
    _jspx_th_cc_targetContent_0.setName("targetSupported");
    int _jspx_eval_cc_targetContent_0 = _jspx_th_cc_targetContent_0.doStartTag();
    if (_jspx_eval_cc_targetContent_0 != 0) {
      // Same buffering rule as the header: only a non-zero value other than EVAL_BODY_INCLUDE
      // pushes a BodyContent.
      if (_jspx_eval_cc_targetContent_0 != 1) {
        out = pageContext.pushBody();
        _jspx_th_cc_targetContent_0.setBodyContent((BodyContent)out);
        _jspx_th_cc_targetContent_0.doInitBody();
      }
      do
      {
        out.write("\n    ");
        // Output from renderTabs goes into this tag's pushed body when one is active, for the same
        // reason as in renderHeader.
        if (renderTabs(_jspx_th_cc_targetContent_0, _jspx_page_context)) return true;
        out.write(10);
        int evalDoAfterBody = _jspx_th_cc_targetContent_0.doAfterBody();
        if (evalDoAfterBody != 2) break; 
      }while (true);

      if (_jspx_eval_cc_targetContent_0 != 1) {
        _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_cc_targetContent_0.doEndTag() == 5) {
      this.contentPool.reuse(_jspx_th_cc_targetContent_0);
      return true;
    }
    this.contentPool.reuse(_jspx_th_cc_targetContent_0);
    return false;
  }

  /**
   * Renders the tab set inside the target content tag, under the same bundle ID as the other tags.
   */
  private boolean renderTabs(JspTag _jspx_th_cc_targetContent_0, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();

    CCTabsTag _jspx_th_cc_tabs_0 = (CCTabsTag)this.tabsPool.get(CCTabsTag.class);
    _jspx_th_cc_tabs_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_tabs_0.setParent((Tag)_jspx_th_cc_targetContent_0);
    _jspx_th_cc_tabs_0.setName("customMBeansEditTabs");
    _jspx_th_cc_tabs_0.setBundleID("testBundle");
    _jspx_th_cc_tabs_0.doStartTag();
    if (_jspx_th_cc_tabs_0.doEndTag() == 5) {
      this.tabsPool.reuse(_jspx_th_cc_tabs_0);
      return true;
    }
    this.tabsPool.reuse(_jspx_th_cc_tabs_0);
    return false;
  }

  /**
   * Renders the inline alert, which the form body wraps in the ConMgn div.
   */
  private boolean renderAlertInline(JspTag _jspx_th_cc_form_0, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();

    CCAlertInlineTag _jspx_th_cc_alertInline_0 = (CCAlertInlineTag)this.alertInlinePool.get(CCAlertInlineTag.class);
    _jspx_th_cc_alertInline_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_alertInline_0.setParent((Tag)_jspx_th_cc_form_0);
    _jspx_th_cc_alertInline_0.setName("Alert");
    _jspx_th_cc_alertInline_0.setBundleID("testBundle");
    _jspx_th_cc_alertInline_0.doStartTag();
    if (_jspx_th_cc_alertInline_0.doEndTag() == 5) {
      this.alertInlinePool.reuse(_jspx_th_cc_alertInline_0);
      return true;
    }
    this.alertInlinePool.reuse(_jspx_th_cc_alertInline_0);
    return false;
  }

  /**
   * Renders the page title with its separator and top buttons shown and bottom buttons hidden; its
   * body holds the property sheet followed by the extra content block.
   */
  private boolean renderPageTitle(JspTag _jspx_th_cc_form_0, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();

    CCPageTitleTag _jspx_th_cc_pageTitle_0 = (CCPageTitleTag)this.pageTitlePool.get(CCPageTitleTag.class);
    _jspx_th_cc_pageTitle_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_pageTitle_0.setParent((Tag)_jspx_th_cc_form_0);
    _jspx_th_cc_pageTitle_0.setName("PageTitle");
    _jspx_th_cc_pageTitle_0.setBundleID("testBundle");
    _jspx_th_cc_pageTitle_0.setPageTitleText("customMBeans.PageTitleEdit");
    _jspx_th_cc_pageTitle_0.setShowPageTitleSeparator("true");

    _jspx_th_cc_pageTitle_0.setShowPageButtonsTop("true");

    _jspx_th_cc_pageTitle_0.setShowPageButtonsBottom("false");

    _jspx_th_cc_pageTitle_0.setPageTitleHelpMessage("customMBeansEditPageHelp");
    int _jspx_eval_cc_pageTitle_0 = _jspx_th_cc_pageTitle_0.doStartTag();
    if (_jspx_eval_cc_pageTitle_0 != 0) {
      // Buffered bodies get a pushed BodyContent; include-mode bodies write straight through.
      if (_jspx_eval_cc_pageTitle_0 != 1) {
        out = pageContext.pushBody();
        _jspx_th_cc_pageTitle_0.setBodyContent((BodyContent)out);
        _jspx_th_cc_pageTitle_0.doInitBody();
      }
      do
      {
        out.write("\n\n<!-- PropertySheet -->\n");
        if (renderPropertySheet(_jspx_th_cc_pageTitle_0, _jspx_page_context)) return true;
        out.write(10);
        out.write(10);
        // Runs only after the property sheet returned false, so the two nested tags always appear
        // in this order.
        if (renderExtraContent(_jspx_th_cc_pageTitle_0, _jspx_page_context)) return true;
        out.write(10);
        int evalDoAfterBody = _jspx_th_cc_pageTitle_0.doAfterBody();
        if (evalDoAfterBody != 2) break; 
      }while (true);

      // Pops only what was pushed above, restoring the form's writer.
      if (_jspx_eval_cc_pageTitle_0 != 1) {
        _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_cc_pageTitle_0.doEndTag() == 5) {
      this.pageTitlePool.reuse(_jspx_th_cc_pageTitle_0);
      return true;
    }
    this.pageTitlePool.reuse(_jspx_th_cc_pageTitle_0);
    return false;
  }

  /**
   * Renders the property sheet under the page title, with its JavaScript flag set to true.
   */
  private boolean renderPropertySheet(JspTag _jspx_th_cc_pageTitle_0, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();

    CCPropertySheetTag _jspx_th_cc_propertySheet_0 = (CCPropertySheetTag)this.propertySheetPool.get(CCPropertySheetTag.class);
    _jspx_th_cc_propertySheet_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_propertySheet_0.setParent((Tag)_jspx_th_cc_pageTitle_0);
    _jspx_th_cc_propertySheet_0.setName("customMBeansEdit");
    _jspx_th_cc_propertySheet_0.setBundleID("testBundle");
    _jspx_th_cc_propertySheet_0.setAddJavaScript("true");
    _jspx_th_cc_propertySheet_0.doStartTag();
    if (_jspx_th_cc_propertySheet_0.doEndTag() == 5) {
      this.propertySheetPool.reuse(_jspx_th_cc_propertySheet_0);
      return true;
    }
    this.propertySheetPool.reuse(_jspx_th_cc_propertySheet_0);
    return false;
  }

  /**
   * Renders the extra content block; it takes a handler from the same contentPool as
   * renderTargetContent, whose handler has already gone back to the pool because that method
   * returns before the page title starts.
   */
  private boolean renderExtraContent(JspTag _jspx_th_cc_pageTitle_0, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();

    ContentTag _jspx_th_cc_extraContent_0 = (ContentTag)this.contentPool.get(ContentTag.class);
    _jspx_th_cc_extraContent_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_extraContent_0.setParent((Tag)_jspx_th_cc_pageTitle_0);
    _jspx_th_cc_extraContent_0.setName("extra");
    int _jspx_eval_cc_extraContent_0 = _jspx_th_cc_extraContent_0.doStartTag();
    if (_jspx_eval_cc_extraContent_0 != 0) {
      if (_jspx_eval_cc_extraContent_0 != 1) {
        out = pageContext.pushBody();
        _jspx_th_cc_extraContent_0.setBodyContent((BodyContent)out);
        _jspx_th_cc_extraContent_0.doInitBody();
      }
      do
      {
        // The body is just a newline, written into the pushed buffer when one is active.
        out.write(10);
        int evalDoAfterBody = _jspx_th_cc_extraContent_0.doAfterBody();
        if (evalDoAfterBody != 2) break; 
      }while (true);

      if (_jspx_eval_cc_extraContent_0 != 1) {
        _jspx_page_context.popBody();
      }
    }
    // As in every render method, the handler returns to the pool on both paths, and only SKIP_PAGE
    // yields true.
    if (_jspx_th_cc_extraContent_0.doEndTag() == 5) {
      this.contentPool.reuse(_jspx_th_cc_extraContent_0);
      return true;
    }
    this.contentPool.reuse(_jspx_th_cc_extraContent_0);
    return false;
  }
}
