/*
 * Renders a JSP page that lists items in a multi-select action table with a delete button, wrapped
 * in a view bean, HTML header, form, breadcrumbs, inline alert and page title. _jspService opens
 * the page context and calls the view-bean method, and each tag method calls the next one down the
 * nesting. Every tag method borrows a handler from its own pool, sets page context, parent and
 * attributes, runs the start, body and end callbacks, then returns the handler to the pool. A true
 * result from any method means a tag asked to skip the rest of the page, and each caller returns
 * at once so the whole chain unwinds.
 */
package org.apache.jsp.jsp;

import com.meltatra.jato.taglib.ContentTag;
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
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.TagHandlerPool;

public final class persistenceManagers_jsp extends org.apache.jasper.runtime.HttpJspBase implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Paths of the two tag library descriptors this page depends on, filled once when the class
   * loads.
   */
  private static java.util.Vector dependants;
  
  static {
    // The capacity of 2 matches the two descriptor paths added below.
    dependants = new java.util.Vector(2);
    dependants.add("/WEB-INF/lib/jato.tld");
    dependants.add("/WEB-INF/lib/cc.tld");
  }
  
  public String getServletInfo() {
    return "persistenceManagers";
  }
  
  /**
   * Returns the shared descriptor list itself rather than a copy, so callers see the same two
   * entries.
   */
  public java.util.List getDependants() {
    return dependants;
  }

  /**
   * One handler pool per tag type used on the page; each is created in _jspInit and released in
   * _jspDestroy, and each tag method uses only its own pool.
   */
  private TagHandlerPool useViewBeanPool;
  private TagHandlerPool headerPool;
  private TagHandlerPool formPool;
  private TagHandlerPool textPool;
  private TagHandlerPool breadCrumbsPool;
  private TagHandlerPool alertInlinePool;
  private TagHandlerPool pageTitlePool;
  private TagHandlerPool actionTablePool;
  private TagHandlerPool contentPool;

  /**
   * Builds every pool from the servlet config, so _jspInit must run before the first request, or
   * the tag methods would call get on a null pool.
   */
  public void _jspInit() {
    useViewBeanPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    headerPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    formPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    textPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    breadCrumbsPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    alertInlinePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    pageTitlePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    actionTablePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    contentPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases every pool when the page is taken out of service.
   */
  public void _jspDestroy() {
    useViewBeanPool.release();
    headerPool.release();
    formPool.release();
    textPool.release();
    breadCrumbsPool.release();
    alertInlinePool.release();
    pageTitlePool.release();
    actionTablePool.release();
    contentPool.release();
  }

  /**
   * Serves one request: sets a UTF-8 HTML content type, obtains a page context, writes the page
   * through the view-bean tag chain, and always releases the page context at the end.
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
      // The arguments ask for no error page, session participation, an 8192-character output
      // buffer and auto-flush.
      pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n\n\n\n\n\n");
// True means some tag ended with SKIP_PAGE, so the closing html text is not written.
if (_jspx_meth_jato_useViewBean_1(_jspx_page_context))
 return;
 out.write("\n</html>\n");
    } catch (Throwable t) {
      // SkipPageException is how a page stops output on purpose, so it is swallowed; any other
      // throwable goes to the page context's error handling.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // Discards partly buffered output so the error response is not mixed with half a page; an
        // unbuffered writer (size 0) has nothing to clear.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on success, on a skip and on error, so the page context is always given back to the
      // factory that issued it.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Runs the outer view-bean tag with no parent, naming the view bean class "persistenceManagers";
   * every other tag on the page nests inside its body.
   */
  private boolean _jspx_meth_jato_useViewBean_1(PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();
    com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_useViewBean_1 = (com.meltatra.jato.taglib.UseViewBeanTag) useViewBeanPool.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
    _jspx_th_jato_useViewBean_1.setPageContext(pageContext);
    _jspx_th_jato_useViewBean_1.setParent(null);
    _jspx_th_jato_useViewBean_1.setType("com.meltatra.jato.view.ViewBean");
    _jspx_th_jato_useViewBean_1.setClassName("persistenceManagers");
    int _jspx_eval_jato_useViewBean_1 = _jspx_th_jato_useViewBean_1.doStartTag();
    // The body, which renders the whole header subtree, runs only if doStartTag did not return
    // SKIP_BODY.
    if (_jspx_eval_jato_useViewBean_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      ContainerView currentContainerView = null;
      TiledView currentTiledView = null;
      TreeView currentTreeView = null;
      ViewBean viewBean = null;
      // Reads the four scripting variables from page, request, session or application scope
      // through findAttribute; a missing attribute yields null.
      currentContainerView = (ContainerView)pageContext.findAttribute("currentContainerView");
      currentTiledView = (TiledView)pageContext.findAttribute("currentTiledView");
      currentTreeView = (TreeView)pageContext.findAttribute("currentTreeView");
      viewBean = (ViewBean)pageContext.findAttribute("viewBean");
      do {
        out.write("\n\n<!-- Define the resource bundle, html, head, meta, stylesheet and body tags -->\n");
        if (renderHeader(_jspx_th_jato_useViewBean_1, pageContext)) return true;
        out.write('\n');
        // After each pass the tag decides whether to repeat its body; the variables are reread
        // below because the tag may have changed them.
        int evalDoAfterBody = _jspx_th_jato_useViewBean_1.doAfterBody();
        currentContainerView = (ContainerView)pageContext.findAttribute("currentContainerView");
        currentTiledView = (TiledView)pageContext.findAttribute("currentTiledView");
        currentTreeView = (TreeView)pageContext.findAttribute("currentTreeView");
        viewBean = (ViewBean)pageContext.findAttribute("viewBean");
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    // A SKIP_PAGE result returns true without putting the handler back in the pool.
    if (_jspx_th_jato_useViewBean_1.doEndTag() == Tag.SKIP_PAGE) return true;
    useViewBeanPool.reuse(_jspx_th_jato_useViewBean_1);
    return false;
  }

  /**
   * Runs the HTML header tag, passing the page title key, resource base name and bundle ID, and
   * renders the form inside its body.
   */
  private boolean renderHeader(JspTag parent, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();
    CCHtmlHeaderTag _jspx_th_cc_htmlHeader_1 = (CCHtmlHeaderTag) headerPool.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
    _jspx_th_cc_htmlHeader_1.setPageContext(pageContext);
    _jspx_th_cc_htmlHeader_1.setParent((javax.servlet.jsp.tagext.Tag) parent);
    _jspx_th_cc_htmlHeader_1.setPageTitle("persistenceManagers.PageTitle");
    _jspx_th_cc_htmlHeader_1.setCopyrightYear("2003");
    _jspx_th_cc_htmlHeader_1.setName("HtmlHeader");
    _jspx_th_cc_htmlHeader_1.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
    _jspx_th_cc_htmlHeader_1.setBundleID("testBundle");
    int _jspx_eval_cc_htmlHeader_1 = _jspx_th_cc_htmlHeader_1.doStartTag();
    if (_jspx_eval_cc_htmlHeader_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // 1 is Tag.EVAL_BODY_INCLUDE, which writes the body straight to the current writer; any
      // other non-skip result (EVAL_BODY_BUFFERED) diverts the body into a pushed BodyContent the
      // tag receives before doInitBody.
      if (_jspx_eval_cc_htmlHeader_1 != 1) {
        out = pageContext.pushBody();
        _jspx_th_cc_htmlHeader_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_cc_htmlHeader_1.doInitBody();
      }
      do {
        out.write('\n');
        out.write('\n');
        if (renderForm(_jspx_th_cc_htmlHeader_1, pageContext)) return true;
        out.write('\n');
        int evalDoAfterBody = _jspx_th_cc_htmlHeader_1.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Pops only when a body was pushed above, keeping the writer stack balanced for enclosing
      // tags.
      if (_jspx_eval_cc_htmlHeader_1 != 1)
        out = pageContext.popBody();
    }
    if (_jspx_th_cc_htmlHeader_1.doEndTag() == Tag.SKIP_PAGE) return true;
    headerPool.reuse(_jspx_th_cc_htmlHeader_1);
    return false;
  }

  /**
   * Runs the form tag named "form" with method post and writes the form's content: the selection
   * script, breadcrumbs, alert and page title, in that order.
   */
  private boolean renderForm(JspTag parent, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter _jspx_out = (JspWriter)pageContext.getOut();
    FormTag _jspx_th_form_1 = (FormTag) formPool.get(com.meltatra.jato.taglib.html.FormTag.class);
    _jspx_th_form_1.setPageContext(pageContext);
    _jspx_th_form_1.setParent((javax.servlet.jsp.tagext.Tag) parent);
    _jspx_th_form_1.setName("form");
    _jspx_th_form_1.setMethod("post");
    int _jspx_eval_form_1 = _jspx_th_form_1.doStartTag();
    if (_jspx_eval_form_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        // Opens a script whose pathPrefix variable is filled by the text tag written between the
        // two quote characters.
        _jspx_out.write("\n\n<script type=\"text/javascript\">\n// This function will toggle the disabled state of action buttons\n// depending on single or multiple selections.\nfunction toggleDisabledState() {\n    // Action button and menu names.\n\n    var pathPrefix = \"");
        // The text tag writes its value straight into the JavaScript string literal, so the value
        // becomes the prefix of the checkbox and button names.
        if (renderText(_jspx_th_form_1, pageContext)) return true;
        // The script scans form elements whose name contains pathPrefix plus ".SelectionCheckbox";
        // if any is checked it enables the delete button, otherwise it disables it. document.form
        // only resolves because the form tag above is named "form".
        _jspx_out.write("\";\n    var elementName = pathPrefix + \".SelectionCheckbox\";\n\n    // Document form.\n    var form = document.form; // must match form name above.\n\n    // Flag indicating to disable action button and menu options.\n    var disabled = true;\n\n    // Set flag if a selection has been made.\n    for (i = 0; i < form.elements.length; i++) {\n        var e = form.elements[i];\n        if (e.name != null && e.name.indexOf(elementName) != -1) {\n \t    if (e.checked == true) {\n\t\tdisabled = false;\n\t\tbreak;\n\t    }\n\t}\n    }\n\n    // Toggle action button disabled state.\n    ccSetButtonDisabled((pathPrefix + \".deleteButton\"), \"form\", disabled);\n}\n</script>\n\n<!-- Bread Crumb component -->\n");
        // Breadcrumbs come first, then the alert inside a div with class ConMgn, then the page
        // title, which holds the table.
        if (renderBreadCrumbs(_jspx_th_form_1, pageContext)) return true;
        _jspx_out.write("\n\n<div class=\"ConMgn\">\n");
        if (renderAlert(_jspx_th_form_1, pageContext)) return true;
        _jspx_out.write("\n</div>\n\n<!-- Page Title -->\n");
        if (renderPageTitle(_jspx_th_form_1, pageContext)) return true;
        _jspx_out.write('\n');
        int evalDoAfterBody = _jspx_th_form_1.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_form_1.doEndTag() == Tag.SKIP_PAGE) return true;
    formPool.reuse(_jspx_th_form_1);
    return false;
  }

  /**
   * Runs a body-less static text tag named "pathPrefix"; only its end result matters, since no
   * body is evaluated.
   */
  private boolean renderText(JspTag parent, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    pageContext.getOut();
    CCStaticTextFieldTag _jspx_th_text_1 = (CCStaticTextFieldTag) textPool.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
    _jspx_th_text_1.setPageContext(pageContext);
    _jspx_th_text_1.setParent((javax.servlet.jsp.tagext.Tag) parent);
    _jspx_th_text_1.setName("pathPrefix");
    _jspx_th_text_1.doStartTag();
    if (_jspx_th_text_1.doEndTag() == Tag.SKIP_PAGE) return true;
    textPool.reuse(_jspx_th_text_1);
    return false;
  }

  /**
   * Runs the breadcrumb tag with the shared bundle ID and a gray background.
   */
  private boolean renderBreadCrumbs(JspTag parent, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    pageContext.getOut();
    CCBreadCrumbsTag _jspx_th_breadCrumbs_1 = (CCBreadCrumbsTag) breadCrumbsPool.get(com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag.class);
    _jspx_th_breadCrumbs_1.setPageContext(pageContext);
    _jspx_th_breadCrumbs_1.setParent((javax.servlet.jsp.tagext.Tag) parent);
    _jspx_th_breadCrumbs_1.setName("BreadCrumb");
    _jspx_th_breadCrumbs_1.setBundleID("testBundle");
    _jspx_th_breadCrumbs_1.setUseGrayBg("true");
    _jspx_th_breadCrumbs_1.doStartTag();
    if (_jspx_th_breadCrumbs_1.doEndTag() == Tag.SKIP_PAGE) return true;
    breadCrumbsPool.reuse(_jspx_th_breadCrumbs_1);
    return false;
  }

  /**
   * Runs the inline alert tag named "Alert" with the shared bundle ID.
   */
  private boolean renderAlert(JspTag parent, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    pageContext.getOut();
    CCAlertInlineTag _jspx_th_alertInline_1 = (CCAlertInlineTag) alertInlinePool.get(com.sun.web.ui.taglib.alert.CCAlertInlineTag.class);
    _jspx_th_alertInline_1.setPageContext(pageContext);
    _jspx_th_alertInline_1.setParent((javax.servlet.jsp.tagext.Tag) parent);
    _jspx_th_alertInline_1.setName("Alert");
    _jspx_th_alertInline_1.setBundleID("testBundle");
    _jspx_th_alertInline_1.doStartTag();
    if (_jspx_th_alertInline_1.doEndTag() == Tag.SKIP_PAGE) return true;
    alertInlinePool.reuse(_jspx_th_alertInline_1);
    return false;
  }

  /**
   * Runs the page title tag with a separator, a help message key and no page buttons at top or
   * bottom, and renders the action table and the extra content inside its body.
   */
  private boolean renderPageTitle(JspTag parent, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();
    CCPageTitleTag _jspx_th_pageTitle_1 = (CCPageTitleTag) pageTitlePool.get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
    _jspx_th_pageTitle_1.setPageContext(pageContext);
    _jspx_th_pageTitle_1.setParent((javax.servlet.jsp.tagext.Tag) parent);
    _jspx_th_pageTitle_1.setName("PageTitle");
    _jspx_th_pageTitle_1.setBundleID("testBundle");
    _jspx_th_pageTitle_1.setPageTitleText("persistenceManagers.PageTitle");
    _jspx_th_pageTitle_1.setShowPageTitleSeparator("true");
    _jspx_th_pageTitle_1.setShowPageButtonsTop("false");
    _jspx_th_pageTitle_1.setShowPageButtonsBottom("false");
    _jspx_th_pageTitle_1.setPageTitleHelpMessage("persistenceManagersPageHelp");
    int _jspx_eval_pageTitle_1 = _jspx_th_pageTitle_1.doStartTag();
    if (_jspx_eval_pageTitle_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // Same buffering rule as in the header: a result other than 1 sends the body into a pushed
      // BodyContent.
      if (_jspx_eval_pageTitle_1 != 1) {
        out = pageContext.pushBody();
        _jspx_th_pageTitle_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_pageTitle_1.doInitBody();
      }
      do {
        out.write("\n\n<!-- Use table component to display examples -->\n");
        // The table comes before the extra content, so that content is written after the table
        // inside the title area.
        if (renderActionTable(_jspx_th_pageTitle_1, pageContext)) return true;
        out.write('\n');
        out.write('\n');
        if (renderContent(_jspx_th_pageTitle_1, pageContext)) return true;
        out.write('\n');
        int evalDoAfterBody = _jspx_th_pageTitle_1.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_pageTitle_1 != 1)
        out = pageContext.popBody();
    }
    if (_jspx_th_pageTitle_1.doEndTag() == Tag.SKIP_PAGE) return true;
    pageTitlePool.reuse(_jspx_th_pageTitle_1);
    return false;
  }

  /**
   * Runs the action table named "resourceTable" with multiple selection, a sorting row and
   * selection icons, and with pagination, lower actions, advanced sorting and the selection sort
   * icon turned off.
   */
  private boolean renderActionTable(JspTag parent, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    pageContext.getOut();
    CCActionTableTag _jspx_th_actionTable_1 = (CCActionTableTag) actionTablePool.get(com.sun.web.ui.taglib.table.CCActionTableTag.class);
    _jspx_th_actionTable_1.setPageContext(pageContext);
    _jspx_th_actionTable_1.setParent((javax.servlet.jsp.tagext.Tag) parent);
    _jspx_th_actionTable_1.setName("resourceTable");
    _jspx_th_actionTable_1.setBundleID("testBundle");
    _jspx_th_actionTable_1.setTitle("persistenceManagers.TableTitle");
    _jspx_th_actionTable_1.setSummary("persistenceManagers.summary");
    _jspx_th_actionTable_1.setEmpty("persistenceManagers.empty");
    _jspx_th_actionTable_1.setSelectionType("multiple");
    // Each selection change schedules toggleDisabledState with a zero timeout, so it runs after
    // the click has finished updating the checkbox states.
    _jspx_th_actionTable_1.setSelectionJavascript("setTimeout('toggleDisabledState()', 0)");
    _jspx_th_actionTable_1.setShowAdvancedSortingIcon("false");
    _jspx_th_actionTable_1.setShowLowerActions("false");
    _jspx_th_actionTable_1.setShowPaginationControls("false");
    _jspx_th_actionTable_1.setShowPaginationIcon("false");
    _jspx_th_actionTable_1.setShowSelectionIcons("true");
    _jspx_th_actionTable_1.setShowSelectionSortIcon("false");
    _jspx_th_actionTable_1.setShowSortingRow("true");
    _jspx_th_actionTable_1.doStartTag();
    if (_jspx_th_actionTable_1.doEndTag() == Tag.SKIP_PAGE) return true;
    actionTablePool.reuse(_jspx_th_actionTable_1);
    return false;
  }

  /**
   * Runs the content tag named "extra"; its body holds only a newline, so what it adds depends on
   * the tag itself.
   */
  private boolean renderContent(JspTag parent, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();
    ContentTag _jspx_th_content_1 = (ContentTag) contentPool.get(com.meltatra.jato.taglib.ContentTag.class);
    _jspx_th_content_1.setPageContext(pageContext);
    _jspx_th_content_1.setParent((javax.servlet.jsp.tagext.Tag) parent);
    _jspx_th_content_1.setName("extra");
    int _jspx_eval_content_1 = _jspx_th_content_1.doStartTag();
    if (_jspx_eval_content_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_content_1 != 1) {
        out = pageContext.pushBody();
        _jspx_th_content_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_content_1.doInitBody();
      }
      do {
        // Whether this newline reaches the page depends on the start result: included directly
        // when it is 1, otherwise buffered for the tag to handle.
        out.write('\n');
        int evalDoAfterBody = _jspx_th_content_1.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_content_1 != 1)
        out = pageContext.popBody();
    }
    if (_jspx_th_content_1.doEndTag() == Tag.SKIP_PAGE) return true;
    contentPool.reuse(_jspx_th_content_1);
    return false;
  }
}
