/*
 * Renders a page for msgSecurityConfigs as a servlet by walking a fixed tree of JSP tag handlers.
 * _jspService opens a page context and a UseViewBeanTag for the msgSecurityConfigs view bean. That
 * tag's body calls a chain of emit methods: header, then form, then the form's script,
 * breadcrumbs, alert and page title, and finally the title's action table and content. Each emit
 * method borrows a handler from its own TagHandlerPool, runs the standard tag lifecycle and
 * returns true when the handler's doEndTag asks to skip the rest of the page. Every caller passes
 * that true straight up, so the whole render stops without writing more output.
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
import com.sun.web.ui.taglib.html.CCStaticTextFieldTag;
import com.sun.web.ui.taglib.pagetitle.CCPageTitleTag;
import com.sun.web.ui.taglib.table.CCActionTableTag;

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
import javax.servlet.jsp.tagext.JspTag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.ResourceInjector;
import org.apache.jasper.runtime.TagHandlerPool;

  /**
   * Servlet class that serves the page; it also reports its tag library files to the container
   * through JspSourceDependent.
   */
  public final class msgSecurityConfigs_jsp extends HttpJspBase implements JspSourceDependent {
  
  public String getServletInfo() {
      return "msgSecurityConfigs";
  }

  /**
   * Paths of the two tag library descriptors the page depends on, so the container can tell when
   * either file has changed; filled once when the class loads.
   */
  private static java.util.Vector dependants;

  static {
    dependants = new java.util.Vector(2);
    dependants.add("/WEB-INF/lib/jato.tld");
    dependants.add("/WEB-INF/lib/cc.tld");
  }
  /**
   * One pool per tag handler class, so handlers are reused across requests instead of being built
   * for every tag; created in _jspInit and released in _jspDestroy.
   */
  private TagHandlerPool useViewBeanPool;
  private TagHandlerPool headerPool;
  private TagHandlerPool formPool;
  private TagHandlerPool textPool;
  private TagHandlerPool breadcrumbsPool;
  private TagHandlerPool alertInlinePool;
  private TagHandlerPool pageTitlePool;
  private TagHandlerPool actionTablePool;
  private TagHandlerPool contentPool;
  /**
   * Set only when the servlet config names an injector class; otherwise it stays null for the life
   * of the servlet.
   */
  private ResourceInjector _jspx_resourceInjector;
  
  /**
   * Returns the shared static list itself, holding the two descriptor paths from the static block.
   */
  public java.util.List getDependants() {
    return dependants;
  }
  
  /**
   * Must run before any request is served, because every emit method takes handlers from these
   * pools without a null check.
   */
  public void _jspInit() {
    useViewBeanPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    headerPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    formPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    textPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    breadcrumbsPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    alertInlinePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    pageTitlePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    actionTablePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    contentPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases each pool's handlers at shutdown; the pools are not rebuilt afterwards, so no request
   * may be served after this.
   */
  public void _jspDestroy() {
    useViewBeanPool.release();
    headerPool.release();
    formPool.release();
    textPool.release();
    breadcrumbsPool.release();
    alertInlinePool.release();
    pageTitlePool.release();
    actionTablePool.release();
    contentPool.release();
  }

  /**
   * Sets up the page context, runs the view bean tag whose body builds the rest of the page,
   * closes the document, and always returns the page context to the factory.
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


  try {
    _jspxFactory = JspFactory.getDefaultFactory();
    // The content type is set before the page context exists, so the UTF-8 charset is fixed before
    // the writer is created.
    response.setContentType("text/html; charset=UTF-8");
    // Arguments are: no error page URL, a session is required, an 8192-byte output buffer, and
    // auto-flush on. Output past 8192 bytes may already have been flushed to the client before a
    // later failure.
    pageContext = _jspxFactory.getPageContext(this, request, response,
    			null, true, 8192, true);
    application = pageContext.getServletContext();
    config = pageContext.getServletConfig();
    session = pageContext.getSession();
    out = pageContext.getOut();
    _jspx_out = out;
    // The init parameter holds a class name, which is loaded by reflection and instantiated with
    // its no-argument constructor; a bad name fails the request through the catch block below.
    String _jspx_resourceInjectorClassName =  config.getInitParameter("com.sun.appserv.jsp.resource.injector");
    if (_jspx_resourceInjectorClassName != null) {
    _jspx_resourceInjector =
    (ResourceInjector) Class.forName(_jspx_resourceInjectorClassName).newInstance();
    _jspx_resourceInjector.setContext(application);
    }

      out.write("\n\n\n\n\n\n");
      // Lifecycle order for every handler in this class: take it from its pool, set the page
      // context, set the parent, set attributes, call doStartTag, run any body, call doEndTag,
      // then return it to its pool.
      UseViewBeanTag _jspx_th_jato_useViewBean_0 = (UseViewBeanTag) useViewBeanPool.get(UseViewBeanTag.class);
      _jspx_th_jato_useViewBean_0.setPageContext(pageContext);
      _jspx_th_jato_useViewBean_0.setParent(null);
      _jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
      _jspx_th_jato_useViewBean_0.setClassName("msgSecurityConfigs");
      int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
      // The body runs only when doStartTag does not return SKIP_BODY; doEndTag below runs in
      // either case.
      if (_jspx_eval_jato_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        ContainerView currentContainerView = null;
        TiledView currentTiledView = null;
        TreeView currentTreeView = null;
        ViewBean viewBean = null;
        // findAttribute searches page, request, session and application scope in that order and
        // yields null when a name is absent; casting null still gives null.
        currentContainerView = (ContainerView) pageContext.findAttribute("currentContainerView");
        currentTiledView = (TiledView) pageContext.findAttribute("currentTiledView");
        currentTreeView = (TreeView) pageContext.findAttribute("currentTreeView");
        viewBean = (ViewBean) pageContext.findAttribute("viewBean");
        // The body is repeated for as long as doAfterBody returns EVAL_BODY_AGAIN; any other value
        // ends the loop.
        do {
          out.write("\n\n<!-- Define the resource bundle, html, head, meta, stylesheet and body tags -->\n");
          // A true result means a nested tag asked to skip the page. The return leaves at once,
          // and the finally block still releases the page context.
          if (emitHeader(_jspx_th_jato_useViewBean_0, pageContext))
            return;
          out.write('\n');
          int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
          // The view attributes are looked up again after each pass so the next pass sees whatever
          // values the tag now holds in scope.
          currentContainerView = (ContainerView) pageContext.findAttribute("currentContainerView");
          currentTiledView = (TiledView) pageContext.findAttribute("currentTiledView");
          currentTreeView = (TreeView) pageContext.findAttribute("currentTreeView");
          viewBean = (ViewBean) pageContext.findAttribute("viewBean");
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // On SKIP_PAGE the handler is still returned to its pool, but the closing html text is not
      // written.
      if (_jspx_th_jato_useViewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        useViewBeanPool.reuse(_jspx_th_jato_useViewBean_0);
        return;
      }
      useViewBeanPool.reuse(_jspx_th_jato_useViewBean_0);
      // Writes the closing html tag only after the whole tag tree has finished normally.
      out.write("\n</html>\n");
    } catch (Throwable t) {
      // SkipPageException is the standard signal to stop without error, so it is swallowed. Any
      // other throwable clears the unflushed buffer and is passed to the page context's error
      // handling.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // clearBuffer discards only what is still buffered; text already flushed past the
        // 8192-byte buffer stays sent.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // pageContext is null when the failure happened before getPageContext returned, and then
        // the throwable is dropped here.
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  /**
   * Emits the HTML header tag with its resource bundle and title key, nests the form inside its
   * body, and returns true if the rest of the page must be skipped.
   */
  private boolean emitHeader(JspTag _jspx_th_jato_useViewBean_0, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter _jspx_out = _jspx_page_context.getOut();
    CCHtmlHeaderTag _jspx_th_cc_htmlHeader_0 = (CCHtmlHeaderTag) headerPool.get(CCHtmlHeaderTag.class);
    _jspx_th_cc_htmlHeader_0.setPageContext(pageContext);
    _jspx_th_cc_htmlHeader_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_useViewBean_0);
    _jspx_th_cc_htmlHeader_0.setPageTitle("msgSecurityConfigs.PageTitle");
    _jspx_th_cc_htmlHeader_0.setCopyrightYear("2003");
    _jspx_th_cc_htmlHeader_0.setName("HtmlHeader");
    _jspx_th_cc_htmlHeader_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
    _jspx_th_cc_htmlHeader_0.setBundleID("testBundle");
    int _jspx_eval_cc_htmlHeader_0 = _jspx_th_cc_htmlHeader_0.doStartTag();
    // Neither SKIP_BODY nor EVAL_BODY_INCLUDE means the tag wants its body buffered. The writer is
    // then swapped for a BodyContent, so the nested form's output goes into that buffer and not
    // straight to the response.
    if (_jspx_eval_cc_htmlHeader_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_cc_htmlHeader_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        _jspx_out = _jspx_page_context.pushBody();
        _jspx_th_cc_htmlHeader_0.setBodyContent((BodyContent) _jspx_out);
        _jspx_th_cc_htmlHeader_0.doInitBody();
      }
      do {
        _jspx_out.write('\n');
        _jspx_out.write('\n');
        // emitForm reads the writer from the page context, so after a pushBody it writes into this
        // tag's body buffer.
        if (emitForm(_jspx_th_cc_htmlHeader_0, pageContext))
          return true;
        _jspx_out.write('\n');
        int evalDoAfterBody = _jspx_th_cc_htmlHeader_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Undoes the pushBody above, restoring the enclosing writer; it runs only when a body was
      // pushed, so the push and pop always pair up.
      if (_jspx_eval_cc_htmlHeader_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        _jspx_page_context.popBody();
    }
    if (_jspx_th_cc_htmlHeader_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      headerPool.reuse(_jspx_th_cc_htmlHeader_0);
      return true;
    }
    headerPool.reuse(_jspx_th_cc_htmlHeader_0);
    return false;
  }

  /**
   * Emits a form named form that posts its data, with a script, breadcrumbs, an inline alert and
   * the page title inside it; returns true to stop the page.
   */
  private boolean emitForm(JspTag _jspx_th_cc_htmlHeader_0, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter _jspx_out = _jspx_page_context.getOut();
    FormTag _jspx_th_form_0 = (FormTag) formPool.get(FormTag.class);
      _jspx_th_form_0.setPageContext(pageContext);
      _jspx_th_form_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_htmlHeader_0);
      _jspx_th_form_0.setName("form");
      _jspx_th_form_0.setMethod("post");
      int _jspx_eval_form_0 = _jspx_th_form_0.doStartTag();
      // The form tag never pushes a body buffer, so its content goes to whatever writer was
      // current when this method started.
      if (_jspx_eval_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          // The script reads document.form, which works only while the form name set above stays
          // form. pathPrefix is filled in by the static text tag rendered between the two string
          // halves.
          _jspx_out.write("\n\n<script type=\"text/javascript\">\n// This function will toggle the disabled state of action buttons\n// depending on single or multiple selections.\nfunction toggleDisabledState() {\n    // Action button and menu names.\n\n    var pathPrefix = \"");
          // The static text's output lands inside a JavaScript string literal, so the quote that
          // closes it is written right after.
          if (emitText(_jspx_th_form_0, pageContext))
            return true;
          // The script enables the delete button when any form element whose name contains
          // pathPrefix plus .SelectionCheckbox is checked, and disables it otherwise. For example,
          // with no box checked, disabled stays true.
          _jspx_out.write("\";\n    var elementName = pathPrefix + \".SelectionCheckbox\";\n\n    // Document form.\n    var form = document.form; // must match form name above.\n\n    // Flag indicating to disable action button and menu options.\n    var disabled = true;\n\n    // Set flag if a selection has been made.\n    for (i = 0; i < form.elements.length; i++) {\n        var e = form.elements[i];\n        if (e.name != null && e.name.indexOf(elementName) != -1) {\n \t    if (e.checked == true) {\n\t\tdisabled = false;\n\t\tbreak;\n\t    }\n\t}\n    }\n\n    // Toggle action button disabled state.\n    ccSetButtonDisabled((pathPrefix + \".deleteButton\"), \"form\", disabled);\n}\n</script>\n\n<!-- Bread Crumb component -->\n");
          if (emitBreadcrumbs(_jspx_th_form_0, pageContext))
            return true;
          _jspx_out.write("\n\n<div class=\"ConMgn\">\n");
          if (emitAlertInline(_jspx_th_form_0, pageContext))
            return true;
          _jspx_out.write("\n</div>\n\n<!-- Page Title -->\n");
          if (emitPageTitle(_jspx_th_form_0, pageContext))
            return true;
          _jspx_out.write('\n');
          // The form body can run more than once if doAfterBody returns EVAL_BODY_AGAIN. In that
          // case the script and every nested component are written again.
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
   * Renders the static text field named pathPrefix with no body; its output becomes the value of
   * the script's pathPrefix variable.
   */
  private boolean emitText(JspTag _jspx_th_form_0, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    _jspx_page_context.getOut();
    CCStaticTextFieldTag _jspx_th_cc_text_3 = (CCStaticTextFieldTag) textPool.get(CCStaticTextFieldTag.class);
      _jspx_th_cc_text_3.setPageContext(pageContext);
      _jspx_th_cc_text_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_form_0);
      _jspx_th_cc_text_3.setName("pathPrefix");
      // The result of doStartTag is ignored because this tag has no body to run; only doEndTag
      // decides whether the page continues.
      _jspx_th_cc_text_3.doStartTag();
      if (_jspx_th_cc_text_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        textPool.reuse(_jspx_th_cc_text_3);
        return true;
      }
      textPool.reuse(_jspx_th_cc_text_3);
      return false;
  }

  /**
   * Renders the breadcrumb component named BreadCrumb from the shared bundle, with no body;
   * returns true only when doEndTag returns SKIP_PAGE.
   */
  private boolean emitBreadcrumbs(JspTag _jspx_th_form_0, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    _jspx_page_context.getOut();
    CCBreadCrumbsTag _jspx_th_cc_breadcrumbs_0 = (CCBreadCrumbsTag) breadcrumbsPool.get(CCBreadCrumbsTag.class);
      _jspx_th_cc_breadcrumbs_0.setPageContext(pageContext);
      _jspx_th_cc_breadcrumbs_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_form_0);
      _jspx_th_cc_breadcrumbs_0.setName("BreadCrumb");
      _jspx_th_cc_breadcrumbs_0.setBundleID("testBundle");
      // Boolean options are passed as the strings true and false, as the tag's setters take them
      // here.
      _jspx_th_cc_breadcrumbs_0.setUseGrayBg("true");
      _jspx_th_cc_breadcrumbs_0.doStartTag();
      if (_jspx_th_cc_breadcrumbs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        breadcrumbsPool.reuse(_jspx_th_cc_breadcrumbs_0);
        return true;
      }
      breadcrumbsPool.reuse(_jspx_th_cc_breadcrumbs_0);
      return false;
  }

  /**
   * Renders the inline alert named Alert inside the ConMgn div that emitForm writes around it; it
   * has no body.
   */
  private boolean emitAlertInline(JspTag _jspx_th_form_0, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    _jspx_page_context.getOut();
    CCAlertInlineTag _jspx_th_cc_alertinline_0 = (CCAlertInlineTag) alertInlinePool.get(CCAlertInlineTag.class);
      _jspx_th_cc_alertinline_0.setPageContext(pageContext);
      _jspx_th_cc_alertinline_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_form_0);
      _jspx_th_cc_alertinline_0.setName("Alert");
      _jspx_th_cc_alertinline_0.setBundleID("testBundle");
      _jspx_th_cc_alertinline_0.doStartTag();
      if (_jspx_th_cc_alertinline_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        alertInlinePool.reuse(_jspx_th_cc_alertinline_0);
        return true;
      }
      alertInlinePool.reuse(_jspx_th_cc_alertinline_0);
      return false;
  }

  /**
   * Emits the page title with a separator and help message key and no page buttons at top or
   * bottom. Its body holds the action table and an extra content area.
   */
  private boolean emitPageTitle(JspTag _jspx_th_form_0, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter _jspx_out = _jspx_page_context.getOut();
    CCPageTitleTag _jspx_th_cc_pageTitle_0 = (CCPageTitleTag) pageTitlePool.get(CCPageTitleTag.class);
      _jspx_th_cc_pageTitle_0.setPageContext(pageContext);
      _jspx_th_cc_pageTitle_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_form_0);
      _jspx_th_cc_pageTitle_0.setName("PageTitle");
      _jspx_th_cc_pageTitle_0.setBundleID("testBundle");
      _jspx_th_cc_pageTitle_0.setPageTitleText("msgSecurityConfigs.PageTitle");
      _jspx_th_cc_pageTitle_0.setShowPageTitleSeparator("true");
      _jspx_th_cc_pageTitle_0.setShowPageButtonsTop("false");
      _jspx_th_cc_pageTitle_0.setShowPageButtonsBottom("false");
      _jspx_th_cc_pageTitle_0.setPageTitleHelpMessage("msgSecurityConfigsPageHelp");
      int _jspx_eval_cc_pageTitle_0 = _jspx_th_cc_pageTitle_0.doStartTag();
      // Same buffering rule as the header: on a buffered body, the table and content output
      // collects in the title tag's BodyContent until popBody.
      if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          _jspx_out = _jspx_page_context.pushBody();
          _jspx_th_cc_pageTitle_0.setBodyContent((BodyContent) _jspx_out);
          _jspx_th_cc_pageTitle_0.doInitBody();
        }
        do {
          _jspx_out.write("\n\n<!-- Use table component to display examples -->\n");
          // The table is emitted before the content tag, so its markup comes first in the title's
          // body.
          if (emitActionTable(_jspx_th_cc_pageTitle_0, pageContext))
            return true;
          _jspx_out.write('\n');
          _jspx_out.write('\n');
          if (emitContent(_jspx_th_cc_pageTitle_0, pageContext))
            return true;
          _jspx_out.write('\n');
          int evalDoAfterBody = _jspx_th_cc_pageTitle_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        // Pops only what was pushed in the branch above, keeping the writer stack balanced for
        // emitForm.
        if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
          _jspx_page_context.popBody();
      }
      if (_jspx_th_cc_pageTitle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        pageTitlePool.reuse(_jspx_th_cc_pageTitle_0);
        return true;
      }
      pageTitlePool.reuse(_jspx_th_cc_pageTitle_0);
      return false;
  }

  /**
   * Configures the multi-select table named msgSecurityConfigsTable with title, empty-message and
   * summary keys. Sorting row and selection icons are shown, while pagination and lower actions
   * are hidden.
   */
  private boolean emitActionTable(JspTag _jspx_th_cc_pageTitle_0, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    _jspx_page_context.getOut();
    CCActionTableTag _jspx_th_cc_actionTable_0 = (CCActionTableTag) actionTablePool.get(CCActionTableTag.class);
      _jspx_th_cc_actionTable_0.setPageContext(pageContext);
      _jspx_th_cc_actionTable_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pageTitle_0);
      _jspx_th_cc_actionTable_0.setName("msgSecurityConfigsTable");
      _jspx_th_cc_actionTable_0.setBundleID("testBundle");
      _jspx_th_cc_actionTable_0.setTitle("msgSecurityConfigs.TableTitle");
      _jspx_th_cc_actionTable_0.setEmpty("msgSecurityConfigs.empty");
      _jspx_th_cc_actionTable_0.setSummary("msgSecurityConfigs.summary");
      // Multiple selection is what produces the SelectionCheckbox inputs that the form script
      // scans.
      _jspx_th_cc_actionTable_0.setSelectionType("multiple");
      // setTimeout with 0 ms runs toggleDisabledState after the current event handling ends, so
      // the script sees the updated checkbox states.
      _jspx_th_cc_actionTable_0.setSelectionJavascript("setTimeout('toggleDisabledState()', 0)");
      _jspx_th_cc_actionTable_0.setShowAdvancedSortingIcon("false");
      _jspx_th_cc_actionTable_0.setShowLowerActions("false");
      _jspx_th_cc_actionTable_0.setShowPaginationControls("false");
      _jspx_th_cc_actionTable_0.setShowPaginationIcon("false");
      _jspx_th_cc_actionTable_0.setShowSelectionIcons("true");
      _jspx_th_cc_actionTable_0.setShowSelectionSortIcon("false");
      _jspx_th_cc_actionTable_0.setShowSortingRow("true");
      _jspx_th_cc_actionTable_0.doStartTag();
      if (_jspx_th_cc_actionTable_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        actionTablePool.reuse(_jspx_th_cc_actionTable_0);
        return true;
      }
      actionTablePool.reuse(_jspx_th_cc_actionTable_0);
      return false;
  }

  /**
   * Emits the content area named extra, whose body is only a newline; returns true to stop the
   * page.
   */
  private boolean emitContent(JspTag _jspx_th_cc_pageTitle_0, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter _jspx_out = _jspx_page_context.getOut();
    ContentTag _jspx_th_jato_content_0 = (ContentTag) contentPool.get(ContentTag.class);
      _jspx_th_jato_content_0.setPageContext(pageContext);
      _jspx_th_jato_content_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pageTitle_0);
      _jspx_th_jato_content_0.setName("extra");
      int _jspx_eval_jato_content_0 = _jspx_th_jato_content_0.doStartTag();
      if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          _jspx_out = _jspx_page_context.pushBody();
          _jspx_th_jato_content_0.setBodyContent((BodyContent) _jspx_out);
          _jspx_th_jato_content_0.doInitBody();
        }
        // Writes the newline body once per pass; more passes happen only while doAfterBody returns
        // EVAL_BODY_AGAIN.
        do {
          _jspx_out.write('\n');
          int evalDoAfterBody = _jspx_th_jato_content_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
          _jspx_page_context.popBody();
      }
      // As in every emit method, the handler goes back to its pool on both paths, so the pool
      // never loses it after doEndTag.
      if (_jspx_th_jato_content_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        contentPool.reuse(_jspx_th_jato_content_0);
        return true;
      }
      contentPool.reuse(_jspx_th_jato_content_0);
      return false;
  }

}
