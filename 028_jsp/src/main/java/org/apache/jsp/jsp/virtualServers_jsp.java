/*
 * Renders the virtual servers page as an HTTP servlet: each request gets a page context, and a
 * view bean tag wraps a body that nests an HTML header and a post form. The form holds a static
 * text value, breadcrumbs, an inline alert, and a page title that contains an action table and a
 * content area. Each tag is run by a private method that takes a handler from its own pool, sets
 * the page context, parent and attributes, runs the start, body and end steps, then returns the
 * handler to the pool. A true return from any of these methods means a tag asked to skip the rest
 * of the page, and every caller passes it upward at once. The pools are shared by all requests and
 * live from _jspInit to _jspDestroy, so _jspInit must run before any request.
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

import java.io.IOException;
import java.util.List;
import java.util.Vector;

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

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.ResourceInjector;
import org.apache.jasper.runtime.TagHandlerPool;

public final class virtualServers_jsp extends HttpJspBase
    implements JspSourceDependent {

  /**
   * Gives the container a fixed description string for this servlet.
   */
  public String getServletInfo() {
      return "virtualServers";
  }

  /**
   * Paths of the two tag library descriptors this page uses; the static block fills this once, and
   * getDependants hands it out so the runtime knows which files the page depends on.
   */
  private static Vector _jspx_dependants;

  static {
    // The capacity of 2 matches the two descriptor paths added right after.
    _jspx_dependants = new Vector(2);
    // TagLibs
    _jspx_dependants.add("/WEB-INF/lib/jato.tld");
    _jspx_dependants.add("/WEB-INF/lib/cc.tld");

  }

  /**
   * Returns the shared static Vector itself, not a copy, so every caller sees the same list.
   */
  public List getDependants() {
    return _jspx_dependants;
  }


    //-----------------------------------------------------------------------
    private TagHandlerPool _jspx_tagPool_jato_useViewBean_type_className;
    /**
     * Like the pool just above, each pool here keeps reusable handlers for one tag used with one
     * fixed set of attributes. A handler taken with get must be given back with reuse once its end
     * step is done.
     */
    private TagHandlerPool _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName;
    private TagHandlerPool _jspx_tagPool_jato_form_name_method;
    private TagHandlerPool _jspx_tagPool_cc_text_name_nobody;
    private TagHandlerPool _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody;
    private TagHandlerPool _jspx_tagPool_cc_alertinline_name_bundleID_nobody;
    private TagHandlerPool _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID;
    private TagHandlerPool _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_selectionJavascript_name_empty_bundleID_nobody;
    private TagHandlerPool _jspx_tagPool_jato_content_name;
    /**
     * Stays null unless the servlet config names an injector class; otherwise _jspService creates
     * a new instance on each request and stores it here, in a field that all requests share.
     */
    private ResourceInjector _jspx_resourceInjector;
    //-----------------------------------------------------------------------

  public void _jspInit() {
      // Every pool is built from the same servlet config. This must happen before the first
      // request, because _jspService and the tag methods call get on these fields without a null
      // check.
      _jspx_tagPool_jato_useViewBean_type_className = TagHandlerPool.getTagHandlerPool(getServletConfig());
      _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName = TagHandlerPool.getTagHandlerPool(getServletConfig());
      _jspx_tagPool_jato_form_name_method = TagHandlerPool.getTagHandlerPool(getServletConfig());
      _jspx_tagPool_cc_text_name_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
      _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
      _jspx_tagPool_cc_alertinline_name_bundleID_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
      _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID = TagHandlerPool.getTagHandlerPool(getServletConfig());
      _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_selectionJavascript_name_empty_bundleID_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
      _jspx_tagPool_jato_content_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Calls release on each of the nine pools so their cached handlers are let go; it pairs with
   * _jspInit, and no request should be served afterwards.
   */
  public void _jspDestroy() {
      _jspx_tagPool_jato_useViewBean_type_className.release();
      _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.release();
      _jspx_tagPool_jato_form_name_method.release();
      _jspx_tagPool_cc_text_name_nobody.release();
      _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.release();
      _jspx_tagPool_cc_alertinline_name_bundleID_nobody.release();
      _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.release();
      _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_selectionJavascript_name_empty_bundleID_nobody.release();
      _jspx_tagPool_jato_content_name.release();
  }

  /**
   * Handles one request: sets up the page context and writer, may create the resource injector,
   * runs the view bean tag whose body emits the whole header subtree, then writes the closing html
   * tag. Every early return still passes through the finally block, which gives the page context
   * back to the factory.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
      throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    // Keeps the top-level writer so the catch block can reach it.
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;

    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // No error page URL, a session is required, and output goes through an 8192-character buffer
      // with autoflush on.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

    // The injector class name comes from a servlet init parameter, and no injector is made when it
    // is absent. A class that is missing or cannot be instantiated throws here, and the catch
    // below hands that to the page's exception handling.
    String resourceInjectorClassName = 
      config.getInitParameter("com.sun.appserv.jsp.resource.injector");

    if (resourceInjectorClassName != null) {
        _jspx_resourceInjector = (ResourceInjector) 
                  Class.forName(resourceInjectorClassName).newInstance();
        _jspx_resourceInjector.setContext(application);
    }

        out.write("\n\n\n\n\n\n");
        // ViewBean Tag
        UseViewBeanTag _jspx_th_jato_useViewBean_0 = (UseViewBeanTag) _jspx_tagPool_jato_useViewBean_type_className.get(UseViewBeanTag.class);
        // Page context and parent must be set before any attribute or doStartTag; a null parent
        // marks this as the outermost tag.
        _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
        _jspx_th_jato_useViewBean_0.setParent(null);
        // type attribute
        _jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
        // className attribute
        _jspx_th_jato_useViewBean_0.setClassName("virtualServers");
        // doStartTag decides whether the body runs. On SKIP_BODY the header subtree is never
        // written, and the response gets only the closing html tag.
        int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
        if (_jspx_eval_jato_useViewBean_0 != Tag.SKIP_BODY) {

          ContainerView currentContainerView = null;
          TiledView currentTiledView = null;
          TreeView currentTreeView = null;
          ViewBean viewBean = null;
          // The four scripting variables are looked up by name through findAttribute, which
          // searches page, request, session and application scope in turn; a name found in none of
          // them gives null.
          currentContainerView = (ContainerView)_jspx_page_context.findAttribute("currentContainerView");
          currentTiledView = (TiledView)_jspx_page_context.findAttribute("currentTiledView");
          currentTreeView = (TreeView)_jspx_page_context.findAttribute("currentTreeView");
          viewBean = (ViewBean)_jspx_page_context.findAttribute("viewBean");

          int evalDoAfterBody;
          do {
            out.write("\n\n<!-- Define the resource bundle, html, head, meta, stylesheet and body tags -->\n");
            // The header subtree writes the whole visible page. Trace of a true result: the
            // content tag's end gives SKIP_PAGE, so its method returns true, and then the page
            // title, form and header methods each return true in turn, so this method returns from
            // inside the loop without writing the closing html tag.
            if (_jspx_meth_cc_header_0(_jspx_th_jato_useViewBean_0, _jspx_page_context)) {
              return;
            }
            out.write("\n");
            // The body runs again as long as doAfterBody returns EVAL_BODY_AGAIN, and the
            // variables are looked up again after each pass because the tag may have replaced
            // them.
            evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
            currentContainerView = (ContainerView)_jspx_page_context.findAttribute("currentContainerView");
            currentTiledView = (TiledView)_jspx_page_context.findAttribute("currentTiledView");
            currentTreeView = (TreeView)_jspx_page_context.findAttribute("currentTreeView");
            viewBean = (ViewBean)_jspx_page_context.findAttribute("viewBean");
          } while (evalDoAfterBody == BodyTag.EVAL_BODY_AGAIN);

        }
        // On SKIP_PAGE the handler still goes back to its pool, but the closing html tag is not
        // written.
        if (_jspx_th_jato_useViewBean_0.doEndTag() == Tag.SKIP_PAGE) {
          _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
          return;
        }
        _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
        // Written only after the view bean tag ends normally.
        out.write(" \n</html>\n");
    } catch (Throwable t) {
      // A SkipPageException only means a tag ended the page early, so it is dropped silently; any
      // other Throwable discards unsent output and is passed to handlePageException.
      if (!(t instanceof SkipPageException)) {
        out = _jspx_out;
        // clearBuffer is called only when the writer has a buffer, so output already sent stays as
        // it is and only unsent text is dropped.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // If the page context was never created, the exception is dropped here without being
        // handled.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    }
    finally {
      // Runs on every path, including the early returns, so the page context obtained above is
      // always released back to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  private boolean _jspx_meth_cc_header_0(JspTag _jspx_th_jato_useViewBean_0, PageContext _jspx_page_context)
      throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    // Html Header Tag
    CCHtmlHeaderTag _jspx_th_cc_header_0 = (CCHtmlHeaderTag) _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.get(CCHtmlHeaderTag.class);
    _jspx_th_cc_header_0.setPageContext(_jspx_page_context);
    // The parent link lets the header tag reach the enclosing view bean tag through getParent.
    _jspx_th_cc_header_0.setParent((Tag) _jspx_th_jato_useViewBean_0);
    // pageTitle attribute
    _jspx_th_cc_header_0.setPageTitle("virtualServers.PageTitle");
    // copyrightYear attribute
    _jspx_th_cc_header_0.setCopyrightYear("2003");
    // name attribute
    _jspx_th_cc_header_0.setName("HtmlHeader");
    // baseName attribute
    _jspx_th_cc_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
    // bundleID attribute
    _jspx_th_cc_header_0.setBundleID("testBundle");
    // The start result chooses how the body is handled: SKIP_BODY omits it, EVAL_BODY_INCLUDE
    // writes it straight to the current writer, and any other value buffers it.
    int _jspx_eval_cc_header_0 = _jspx_th_cc_header_0.doStartTag();
    if (_jspx_eval_cc_header_0 != Tag.SKIP_BODY) {

      if (_jspx_eval_cc_header_0 != Tag.EVAL_BODY_INCLUDE) {
        // For a buffered body, pushBody makes a BodyContent the page context's current writer.
        // Nested methods fetch their writer from the page context, so their output also lands in
        // this buffer for the header tag to process.
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_header_0.setBodyContent((BodyContent) out);
        _jspx_th_cc_header_0.doInitBody();
      }

      int evalDoAfterBody;
      do {
        out.write("\n\n");
        if (_jspx_meth_jato_form_0(_jspx_th_cc_header_0, _jspx_page_context)) {
          return true;
        }
        out.write("\n");
        evalDoAfterBody = _jspx_th_cc_header_0.doAfterBody();
      } while (evalDoAfterBody == BodyTag.EVAL_BODY_AGAIN);

      // popBody restores the enclosing writer, but only when one was pushed above, which keeps the
      // writer stack balanced.
      if (_jspx_eval_cc_header_0 != Tag.EVAL_BODY_INCLUDE) {
        _jspx_page_context.popBody();
      }

    }
    // The handler goes back to its pool on both outcomes, and the result tells the caller whether
    // to stop.
    if (_jspx_th_cc_header_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
      return true;
    }
    _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
    return false;
  }

  /**
   * Runs the post form named form inside the header body. It writes a script block, breadcrumbs,
   * an inline alert inside a ConMgn div and the page title, and returns true as soon as any of
   * these, or the form's own end step, asks to skip the page.
   */
  private boolean _jspx_meth_jato_form_0(JspTag _jspx_th_cc_header_0, PageContext _jspx_page_context)
      throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    // HTML Form Tag
    FormTag _jspx_th_jato_form_0 = (FormTag) _jspx_tagPool_jato_form_name_method.get(FormTag.class);
    _jspx_th_jato_form_0.setPageContext(_jspx_page_context);
    _jspx_th_jato_form_0.setParent((Tag) _jspx_th_cc_header_0);
    // name attribute
    _jspx_th_jato_form_0.setName("form");
    // method attribute
    _jspx_th_jato_form_0.setMethod("post");
    int _jspx_eval_jato_form_0 = _jspx_th_jato_form_0.doStartTag();
    // Any start result other than SKIP_BODY writes the body to the current writer; no body buffer
    // is pushed for this tag.
    if (_jspx_eval_jato_form_0 != Tag.SKIP_BODY) {

      int evalDoAfterBody;
      do {
        // The script defines toggleDisabledState. The static text tag written next fills in
        // pathPrefix between the quotes, so the script and the table share one name prefix.
        out.write("\n\n<script type=\"text/javascript\">\n// This function will toggle the disabled state of action buttons\n// depending on single or multiple selections.\nfunction toggleDisabledState() {\n    // Action button and menu names.\n\n    var pathPrefix = \"");
        if (_jspx_meth_cc_text_0(_jspx_th_jato_form_0, _jspx_page_context)) {
          return true;
        }
        // The script scans every form element and enables the delete button once any element whose
        // name contains pathPrefix plus .SelectionCheckbox is checked. Example: with pathPrefix P,
        // a checked element named P.SelectionCheckbox2 contains P.SelectionCheckbox, so disabled
        // becomes false; with none checked it stays true and the button P.deleteButton is
        // disabled. document.form depends on the form name set above.
        out.write("\";\n    var elementName = pathPrefix + \".SelectionCheckbox\";\n    \n    // Document form.\n    var form = document.form; // must match form name above.\n\n    // Flag indicating to disable action button and menu options.\n    var disabled = true;\n\n    // Set flag if a selection has been made.\n    for (i = 0; i < form.elements.length; i++) {\n        var e = form.elements[i];\n        if (e.name != null && e.name.indexOf(elementName) != -1) {\n \t    if (e.checked == true) {\n\t\tdisabled = false;\n\t\tbreak;\n\t    }\n\t}\n    }\n\n    // Toggle action button disabled state.\n    ccSetButtonDisabled((pathPrefix + \".deleteButton\"), \"form\", disabled);\n}\n</script>\n\n<!-- Bread Crumb component -->\n");
        if (_jspx_meth_cc_breadcrumbs_0(_jspx_th_jato_form_0, _jspx_page_context)) {
          return true;
        }
        out.write("\n\n<div class=\"ConMgn\">\n");
        if (_jspx_meth_cc_alertinline_0(_jspx_th_jato_form_0, _jspx_page_context)) {
          return true;
        }
        out.write("\n</div>\n\n<!-- Page Title --> \n");
        if (_jspx_meth_cc_pagetitle_0(_jspx_th_jato_form_0, _jspx_page_context)) {
          return true;
        }
        out.write("\n");
        // The form body repeats while doAfterBody returns EVAL_BODY_AGAIN, and each pass writes
        // the script and all three child components again.
        evalDoAfterBody = _jspx_th_jato_form_0.doAfterBody();
      } while (evalDoAfterBody == BodyTag.EVAL_BODY_AGAIN);

    }
    if (_jspx_th_jato_form_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_form_name_method.reuse(_jspx_th_jato_form_0);
      return true;
    }
    _jspx_tagPool_jato_form_name_method.reuse(_jspx_th_jato_form_0);
    return false;
  }

  /**
   * Writes the value of the static text field named pathPrefix into the script string. The tag
   * takes no body, so only the start and end steps run, and true means its end step asked to skip
   * the page.
   */
  private boolean _jspx_meth_cc_text_0(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
      throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    // Static Text Field Tag
    CCStaticTextFieldTag _jspx_th_cc_text_0 = (CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_nobody.get(CCStaticTextFieldTag.class);
    _jspx_th_cc_text_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_text_0.setParent((Tag) _jspx_th_jato_form_0);
    // name attribute
    _jspx_th_cc_text_0.setName("pathPrefix");
    // The start result is ignored because there is no body to evaluate.
    _jspx_th_cc_text_0.doStartTag();
    if (_jspx_th_cc_text_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_text_name_nobody.reuse(_jspx_th_cc_text_0);
      return true;
    }
    _jspx_tagPool_cc_text_name_nobody.reuse(_jspx_th_cc_text_0);
    return false;
  }

  /**
   * Writes the breadcrumb component named BreadCrumb, with its gray background flag passed as the
   * string true. It has no body, so only the start and end steps run.
   */
  private boolean _jspx_meth_cc_breadcrumbs_0(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
      throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    // Bread Crumb Tag
    CCBreadCrumbsTag _jspx_th_cc_breadcrumbs_0 = (CCBreadCrumbsTag) _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.get(CCBreadCrumbsTag.class);
    _jspx_th_cc_breadcrumbs_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_breadcrumbs_0.setParent((Tag) _jspx_th_jato_form_0);
    // name attribute
    _jspx_th_cc_breadcrumbs_0.setName("BreadCrumb");
    // bundleID attribute
    _jspx_th_cc_breadcrumbs_0.setBundleID("testBundle");
    // useGrayBg attribute
    _jspx_th_cc_breadcrumbs_0.setUseGrayBg("true");
    _jspx_th_cc_breadcrumbs_0.doStartTag();
    if (_jspx_th_cc_breadcrumbs_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.reuse(_jspx_th_cc_breadcrumbs_0);
      return true;
    }
    _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.reuse(_jspx_th_cc_breadcrumbs_0);
    return false;
  }

  /**
   * Writes the inline alert named Alert inside the ConMgn div. It has no body, and it returns true
   * only when its end step asks to skip the page.
   */
  private boolean _jspx_meth_cc_alertinline_0(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
      throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    // Alert Tag
    CCAlertInlineTag _jspx_th_cc_alertinline_0 = (CCAlertInlineTag) _jspx_tagPool_cc_alertinline_name_bundleID_nobody.get(CCAlertInlineTag.class);
    _jspx_th_cc_alertinline_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_alertinline_0.setParent((Tag) _jspx_th_jato_form_0);
    // name attribute
    _jspx_th_cc_alertinline_0.setName("Alert");
    // bundleID attribute
    _jspx_th_cc_alertinline_0.setBundleID("testBundle");
    _jspx_th_cc_alertinline_0.doStartTag();
    if (_jspx_th_cc_alertinline_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_alertinline_name_bundleID_nobody.reuse(_jspx_th_cc_alertinline_0);
      return true;
    }
    _jspx_tagPool_cc_alertinline_name_bundleID_nobody.reuse(_jspx_th_cc_alertinline_0);
    return false;
  }

  /**
   * Runs the page title tag with its title key, a help message key and a separator, but no top or
   * bottom page buttons, and puts the action table and the extra content area in its body. As with
   * the header, its body may be buffered.
   */
  private boolean _jspx_meth_cc_pagetitle_0(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
      throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    // Page Title Tag
    CCPageTitleTag _jspx_th_cc_pagetitle_0 = (CCPageTitleTag) _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.get(CCPageTitleTag.class);
    _jspx_th_cc_pagetitle_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_pagetitle_0.setParent((Tag) _jspx_th_jato_form_0);
    // name attribute
    _jspx_th_cc_pagetitle_0.setName("PageTitle");
    // bundleID attribute
    _jspx_th_cc_pagetitle_0.setBundleID("testBundle");
    // pageTitleText attribute
    _jspx_th_cc_pagetitle_0.setPageTitleText("virtualServers.PageTitle");
    // showPageTitleSeparator attribute
    _jspx_th_cc_pagetitle_0.setShowPageTitleSeparator("true");
    // showPageButtonsTop attribute
    _jspx_th_cc_pagetitle_0.setShowPageButtonsTop("false");
    // showPageButtonsBottom attribute
    _jspx_th_cc_pagetitle_0.setShowPageButtonsBottom("false");
    // pageTitleHelpMessage attribute
    _jspx_th_cc_pagetitle_0.setPageTitleHelpMessage("virtualServersPageHelp");
    int _jspx_eval_cc_pagetitle_0 = _jspx_th_cc_pagetitle_0.doStartTag();
    if (_jspx_eval_cc_pagetitle_0 != Tag.SKIP_BODY) {

      // Same buffering rule as the header: a BodyContent is pushed only for a start result other
      // than SKIP_BODY and EVAL_BODY_INCLUDE, and it is popped below only in that case.
      if (_jspx_eval_cc_pagetitle_0 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_pagetitle_0.setBodyContent((BodyContent) out);
        _jspx_th_cc_pagetitle_0.doInitBody();
      }

      int evalDoAfterBody;
      do {
        out.write("\n\n<!-- Use table component to display examples -->\n");
        // The table is written before the content area, and a true from either one stops this body
        // and is passed straight up.
        if (_jspx_meth_cc_actiontable_0(_jspx_th_cc_pagetitle_0, _jspx_page_context)) {
          return true;
        }
        out.write("\n\n");
        if (_jspx_meth_jato_content_0(_jspx_th_cc_pagetitle_0, _jspx_page_context)) {
          return true;
        }
        out.write("\n");
        evalDoAfterBody = _jspx_th_cc_pagetitle_0.doAfterBody();
      } while (evalDoAfterBody == BodyTag.EVAL_BODY_AGAIN);

      if (_jspx_eval_cc_pagetitle_0 != Tag.EVAL_BODY_INCLUDE) {
        _jspx_page_context.popBody();
      }

    }
    if (_jspx_th_cc_pagetitle_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_cc_pagetitle_0);
      return true;
    }
    _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_cc_pagetitle_0);
    return false;
  }

  /**
   * Writes the action table named virtualServersTable with multiple selection, a sorting row and
   * selection icons, but no pagination, advanced sorting or lower actions. Every flag is passed as
   * a string.
   */
  private boolean _jspx_meth_cc_actiontable_0(JspTag _jspx_th_cc_pagetitle_0, PageContext _jspx_page_context)
      throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    // Action Table Tag
    CCActionTableTag _jspx_th_cc_actiontable_0 = (CCActionTableTag) _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_selectionJavascript_name_empty_bundleID_nobody.get(CCActionTableTag.class);
    _jspx_th_cc_actiontable_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_actiontable_0.setParent((Tag) _jspx_th_cc_pagetitle_0);
    // name attribute
    _jspx_th_cc_actiontable_0.setName("virtualServersTable");
    // bundleID attribute
    _jspx_th_cc_actiontable_0.setBundleID("testBundle");
    // title attribute
    _jspx_th_cc_actiontable_0.setTitle("virtualServers.TableTitle");
    // empty attribute
    _jspx_th_cc_actiontable_0.setEmpty("virtualServers.empty");
    // summary attribute
    _jspx_th_cc_actiontable_0.setSummary("instances.summary");
    // selectionType attribute
    _jspx_th_cc_actiontable_0.setSelectionType("multiple");
    // selectionJavascript attribute
    _jspx_th_cc_actiontable_0.setSelectionJavascript("setTimeout('toggleDisabledState()', 0)");
    // showAdvancedSortingIcon attribute
    _jspx_th_cc_actiontable_0.setShowAdvancedSortingIcon("false");
    // showLowerActions attribute
    _jspx_th_cc_actiontable_0.setShowLowerActions("false");
    // showPaginationControls attribute
    _jspx_th_cc_actiontable_0.setShowPaginationControls("false");
    // showPaginationIcon attribute
    _jspx_th_cc_actiontable_0.setShowPaginationIcon("false");
    // showSelectionIcons attribute
    _jspx_th_cc_actiontable_0.setShowSelectionIcons("true");
    // showSelectionSortIcon attribute
    _jspx_th_cc_actiontable_0.setShowSelectionSortIcon("false");
    // showSortingRow attribute
    _jspx_th_cc_actiontable_0.setShowSortingRow("true");
    // All attributes must be set before doStartTag. The selection script uses setTimeout with a
    // zero delay, so toggleDisabledState from the form's script runs after the current browser
    // event handling finishes rather than inline.
    _jspx_th_cc_actiontable_0.doStartTag();
    if (_jspx_th_cc_actiontable_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_selectionJavascript_name_empty_bundleID_nobody.reuse(_jspx_th_cc_actiontable_0);
      return true;
    }
    _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_selectionJavascript_name_empty_bundleID_nobody.reuse(_jspx_th_cc_actiontable_0);
    return false;
  }

  /**
   * Runs the content tag named extra inside the page title body. Its own body is only a newline,
   * written again for each EVAL_BODY_AGAIN and buffered when the start result asks for that.
   */
  private boolean _jspx_meth_jato_content_0(JspTag _jspx_th_cc_pagetitle_0, PageContext _jspx_page_context)
      throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    // Content Tag
    ContentTag _jspx_th_jato_content_0 = (ContentTag) _jspx_tagPool_jato_content_name.get(ContentTag.class);
    _jspx_th_jato_content_0.setPageContext(_jspx_page_context);
    _jspx_th_jato_content_0.setParent((Tag) _jspx_th_cc_pagetitle_0);
    // name attribute
    _jspx_th_jato_content_0.setName("extra");
    int _jspx_eval_jato_content_0 = _jspx_th_jato_content_0.doStartTag();
    // On SKIP_BODY nothing is written for this tag before its end step.
    if (_jspx_eval_jato_content_0 != Tag.SKIP_BODY) {

      if (_jspx_eval_jato_content_0 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_jato_content_0.setBodyContent((BodyContent) out);
        _jspx_th_jato_content_0.doInitBody();
      }

      int evalDoAfterBody;
      do {
        out.write("\n");
        evalDoAfterBody = _jspx_th_jato_content_0.doAfterBody();
      } while (evalDoAfterBody == BodyTag.EVAL_BODY_AGAIN);

      if (_jspx_eval_jato_content_0 != Tag.EVAL_BODY_INCLUDE) {
        _jspx_page_context.popBody();
      }

    }
    // This is the innermost tag of the chain, so a SKIP_PAGE here makes each enclosing method
    // return true in turn, up to _jspService.
    if (_jspx_th_jato_content_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
      return true;
    }
    _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
    return false;
  }
}
