/*
 * Renders the thread-pools monitoring HTML page as a servlet by driving a fixed nest of custom tag
 * handlers: a view-bean tag wraps a header tag, which wraps a post form holding breadcrumbs, an
 * inline alert and a page title, and the page title in turn wraps an action table and a content
 * tag. _jspService sets up the page context and writer, then each nested tag is run by its own
 * private method that borrows a handler from a per-tag pool, sets its parent and attributes, runs
 * the start/body/end cycle and hands the handler back. Each of these methods returns true when a
 * tag's doEndTag asks to skip the rest of the page, and every caller then returns at once, so the
 * stop travels up to _jspService. The pools are built in _jspInit and released in _jspDestroy, so
 * all requests served by one instance share them.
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

public final class threadPoolsMonitoring_jsp
    extends HttpJspBase
    implements JspSourceDependent {

    /**
     * Returns a fixed descriptive string that the servlet container can report for this servlet.
     */
    public String getServletInfo() {
	    return "threadPoolsMonitoring";
    }

  /**
   * Paths of the two tag library descriptors this page relies on; filled once when the class loads
   * and handed out by getDependants.
   */
  private static Vector dependants;
  static {
        dependants = new Vector(2);
        dependants.add("/WEB-INF/lib/jato.tld");
        dependants.add("/WEB-INF/lib/cc.tld");
    }

  /**
   * Returns the shared static list itself, so any change a caller makes to it is seen by every
   * later call.
   */
  public List getDependants() {
    return dependants;
  }

  /**
   * One pool per tag and attribute-set combination used on the page; a handler taken with get must
   * be given back with reuse once its doEndTag has run, so a later use can borrow it.
   */
  private TagHandlerPool _jspx_tagPool_jato_useViewBean_type_className;
  private TagHandlerPool _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName;
  private TagHandlerPool _jspx_tagPool_jato_form_name_method;
  private TagHandlerPool _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody;
  private TagHandlerPool _jspx_tagPool_cc_alertinline_name_bundleID_nobody;
  private TagHandlerPool _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID;
  private TagHandlerPool _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionJavascript_name_empty_bundleID_nobody;
  private TagHandlerPool _jspx_tagPool_jato_content_name;

  /**
   * Set during a request only when the injector init parameter names a class; otherwise it keeps
   * its earlier value, null on a fresh instance.
   */
  private ResourceInjector _jsp_resourceInjector;

  /**
   * Builds all eight pools from this servlet's config; this must run before _jspService, because
   * every tag method calls get on its pool without a null check.
   */
  public void _jspInit() {
    _jspx_tagPool_jato_useViewBean_type_className = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_jato_form_name_method = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_alertinline_name_bundleID_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionJavascript_name_empty_bundleID_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_jato_content_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases each pool built in _jspInit; the tag methods cannot run after this.
   */
  public void _jspDestroy() {
    _jspx_tagPool_jato_useViewBean_type_className.release();
    _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.release();
    _jspx_tagPool_jato_form_name_method.release();
    _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.release();
    _jspx_tagPool_cc_alertinline_name_bundleID_nobody.release();
    _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.release();
    _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionJavascript_name_empty_bundleID_nobody.release();
    _jspx_tagPool_jato_content_name.release();
  }

  /**
   * Handles one request: obtains the page context and writer, writes the page through the
   * view-bean tag and the nested tag methods, and routes any failure to the page context's
   * exception handling.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    // All locals start as null so the catch and finally blocks can tell how far setup got before a
    // failure.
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
      // The arguments after the response mean no error page URL, the page takes part in the
      // session, an 8192-character output buffer, and automatic flushing when that buffer fills.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      // Keeps the top-level writer, because out can later point at a pushed body and the error
      // path must clear the real response buffer.
      _jspx_out = out;

        // Names an optional ResourceInjector class through a servlet init parameter.
        String _jsp_resourceInjectorClassName = 
                     config.getInitParameter(
                                     "com.sun.appserv.jsp.resource.injector");

        // Only when the parameter is present is the class loaded by name and built with its
        // no-argument constructor; a missing class or a class of the wrong type throws, and the
        // catch below treats that like any other page error.
        if (_jsp_resourceInjectorClassName != null) {
             _jsp_resourceInjector = (ResourceInjector)
                 Class.forName(_jsp_resourceInjectorClassName).newInstance();
             _jsp_resourceInjector.setContext(application);
        }

      out.write("\n\n\n\n\n\n");
      //  jato:useViewBean
      UseViewBeanTag _jspx_th_jato_useViewBean_0 = (UseViewBeanTag) _jspx_tagPool_jato_useViewBean_type_className.get(UseViewBeanTag.class);
      // The view-bean tag is top level, so it gets the page context and a null parent.
      _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
      _jspx_th_jato_useViewBean_0.setParent(null);
      _jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
      _jspx_th_jato_useViewBean_0.setClassName("threadPoolsMonitoring");
      // The tag's start result decides whether its body runs at all; on SKIP_BODY the page goes
      // straight to doEndTag.
      int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
      // The four scripting variables are read from page-context attributes before the body and
      // read again after each doAfterBody, since the tag may publish or replace them between
      // passes; findAttribute searches page, request, session and application scope in turn and
      // yields null when none holds the name.
      if (_jspx_eval_jato_useViewBean_0 != Tag.SKIP_BODY) {
        ContainerView currentContainerView = null;
        currentContainerView = (ContainerView)pageContext.findAttribute("currentContainerView");
        TiledView currentTiledView = null;
        currentTiledView = (TiledView)pageContext.findAttribute("currentTiledView");
        TreeView  currentTreeView = null;
        currentTreeView = (TreeView)pageContext.findAttribute("currentTreeView");
        ViewBean viewBean = null;
        viewBean = (ViewBean)pageContext.findAttribute("viewBean");
        // The body repeats while doAfterBody returns EVAL_BODY_AGAIN; no body is pushed here, so
        // its output goes straight to out.
        do {
          out.write("\n\n<!-- Define the resource bundle, html, head, meta, stylesheet and body tags -->\n");
          // True means a nested tag asked to skip the page; returning here also skips this tag's
          // doEndTag and the closing html, while finally still releases the page context.
          if (_jspx_meth_cc_header_0(_jspx_th_jato_useViewBean_0, _jspx_page_context))
            return;
          out.write('\n');
          int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
          currentContainerView = (ContainerView)pageContext.findAttribute("currentContainerView");
          currentTiledView = (TiledView)pageContext.findAttribute("currentTiledView");
          currentTreeView = (TreeView)pageContext.findAttribute("currentTreeView");
          viewBean = (ViewBean)pageContext.findAttribute("viewBean");
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // SKIP_PAGE from doEndTag ends output at once; the handler goes back to its pool on both
      // paths.
      if (_jspx_th_jato_useViewBean_0.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
        return;
      }
      _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
      // The closing html tag is written only when every tag let the page finish.
      out.write("\n</html>\n");
    } catch (Throwable t) {
      // SkipPageException is a normal way to stop a page and is dropped silently; anything else
      // first discards buffered output so partial content is not sent, then goes to
      // handlePageException.
      if (!(t instanceof SkipPageException)) {
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // When the failure came before the page context was obtained, nothing further is done with
        // the throwable here.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every path, early returns included, so the page context obtained above is handed
      // back to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Runs the header tag as a child of the view-bean tag and returns true only when the rest of the
   * page must be skipped.
   */
  private boolean _jspx_meth_cc_header_0(JspTag _jspx_th_jato_useViewBean_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:header
    CCHtmlHeaderTag _jspx_th_cc_header_0 = (CCHtmlHeaderTag) _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.get(CCHtmlHeaderTag.class);
    _jspx_th_cc_header_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_header_0.setParent((Tag) _jspx_th_jato_useViewBean_0);
    // All attribute values are literal strings; the bundle ID set here is the same "testBundle"
    // value that the other component tags on the page pass.
    _jspx_th_cc_header_0.setPageTitle("threadPoolsMonitoring.PageTitle");
    _jspx_th_cc_header_0.setCopyrightYear("2003");
    _jspx_th_cc_header_0.setName("HtmlHeader");
    _jspx_th_cc_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
    _jspx_th_cc_header_0.setBundleID("testBundle");
    int _jspx_eval_cc_header_0 = _jspx_th_cc_header_0.doStartTag();
    // Three cases: SKIP_BODY skips the body; EVAL_BODY_INCLUDE writes it straight to the enclosing
    // writer; any other result pushes a BodyContent, hands it to the tag before doInitBody, and
    // collects the body output there until popBody restores the writer.
    if (_jspx_eval_cc_header_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_cc_header_0 != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_cc_header_0.setBodyContent((BodyContent) out);
        _jspx_th_cc_header_0.doInitBody();
      }
      do {
        out.write("\n\n");
        // The form and everything inside it are written within this header tag's body.
        if (_jspx_meth_jato_form_0(_jspx_th_cc_header_0, _jspx_page_context))
          return true;
        out.write('\n');
        int evalDoAfterBody = _jspx_th_cc_header_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // The pop tests the same condition as the push so the two stay paired; an unpaired push or
      // pop would leave later output going to the wrong writer.
      if (_jspx_eval_cc_header_0 != Tag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    // The pooled handler is returned before the result is reported, whichever way doEndTag
    // answers.
    if (_jspx_th_cc_header_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
      return true;
    }
    _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
    return false;
  }

  /**
   * Runs the form tag as a child of the header and writes its body components in a fixed order:
   * breadcrumbs, the inline alert inside a ConMgn div, then the page title.
   */
  private boolean _jspx_meth_jato_form_0(JspTag _jspx_th_cc_header_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  jato:form
    FormTag _jspx_th_jato_form_0 = (FormTag) _jspx_tagPool_jato_form_name_method.get(FormTag.class);
    _jspx_th_jato_form_0.setPageContext(_jspx_page_context);
    _jspx_th_jato_form_0.setParent((Tag) _jspx_th_cc_header_0);
    _jspx_th_jato_form_0.setName("form");
    _jspx_th_jato_form_0.setMethod("post");
    int _jspx_eval_jato_form_0 = _jspx_th_jato_form_0.doStartTag();
    // Only SKIP_BODY is tested here and no body is pushed, so for any other start result the
    // form's body is written straight to the current writer.
    if (_jspx_eval_jato_form_0 != Tag.SKIP_BODY) {
      do {
        out.write("\n\n\n<!-- Bread Crumb component -->\n");
        if (_jspx_meth_cc_breadcrumbs_0(_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        out.write("\n\n<div class=\"ConMgn\">\n");
        if (_jspx_meth_cc_alertinline_0(_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        out.write("\n</div>\n\n<!-- Page Title -->\n");
        if (_jspx_meth_cc_pagetitle_0(_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        out.write('\n');
        // A result of EVAL_BODY_AGAIN writes all three components again; any other value ends the
        // loop.
        int evalDoAfterBody = _jspx_th_jato_form_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_jato_form_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_form_name_method.reuse(_jspx_th_jato_form_0);
      return true;
    }
    _jspx_tagPool_jato_form_name_method.reuse(_jspx_th_jato_form_0);
    return false;
  }

  /**
   * Breadcrumbs take no body, so only doStartTag and doEndTag are called, and the start result is
   * stored but never checked.
   */
  private boolean _jspx_meth_cc_breadcrumbs_0(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:breadcrumbs
    CCBreadCrumbsTag _jspx_th_cc_breadcrumbs_0 = (CCBreadCrumbsTag) _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.get(CCBreadCrumbsTag.class);
    _jspx_th_cc_breadcrumbs_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_breadcrumbs_0.setParent((Tag) _jspx_th_jato_form_0);
    _jspx_th_cc_breadcrumbs_0.setName("BreadCrumb");
    _jspx_th_cc_breadcrumbs_0.setBundleID("testBundle");
    // Boolean options are passed to these tags as the strings "true" or "false".
    _jspx_th_cc_breadcrumbs_0.setUseGrayBg("true");
    int _jspx_eval_cc_breadcrumbs_0 = _jspx_th_cc_breadcrumbs_0.doStartTag();
    if (_jspx_th_cc_breadcrumbs_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.reuse(_jspx_th_cc_breadcrumbs_0);
      return true;
    }
    _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.reuse(_jspx_th_cc_breadcrumbs_0);
    return false;
  }

  /**
   * The inline alert follows the same body-less pattern as the breadcrumbs, with only a name and
   * bundle ID set.
   */
  private boolean _jspx_meth_cc_alertinline_0(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:alertinline
    CCAlertInlineTag _jspx_th_cc_alertinline_0 = (CCAlertInlineTag) _jspx_tagPool_cc_alertinline_name_bundleID_nobody.get(CCAlertInlineTag.class);
    _jspx_th_cc_alertinline_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_alertinline_0.setParent((Tag) _jspx_th_jato_form_0);
    _jspx_th_cc_alertinline_0.setName("Alert");
    _jspx_th_cc_alertinline_0.setBundleID("testBundle");
    int _jspx_eval_cc_alertinline_0 = _jspx_th_cc_alertinline_0.doStartTag();
    if (_jspx_th_cc_alertinline_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_alertinline_name_bundleID_nobody.reuse(_jspx_th_cc_alertinline_0);
      return true;
    }
    _jspx_tagPool_cc_alertinline_name_bundleID_nobody.reuse(_jspx_th_cc_alertinline_0);
    return false;
  }

  /**
   * Runs the page-title tag inside the form; its body holds the action table followed by the
   * content tag.
   */
  private boolean _jspx_meth_cc_pagetitle_0(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:pagetitle
    CCPageTitleTag _jspx_th_cc_pagetitle_0 = (CCPageTitleTag) _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.get(CCPageTitleTag.class);
    _jspx_th_cc_pagetitle_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_pagetitle_0.setParent((Tag) _jspx_th_jato_form_0);
    _jspx_th_cc_pagetitle_0.setName("PageTitle");
    _jspx_th_cc_pagetitle_0.setBundleID("testBundle");
    // Uses the same title key that the header tag receives as its page title.
    _jspx_th_cc_pagetitle_0.setPageTitleText("threadPoolsMonitoring.PageTitle");
    _jspx_th_cc_pagetitle_0.setShowPageTitleSeparator("true");
    _jspx_th_cc_pagetitle_0.setShowPageButtonsTop("true");
    _jspx_th_cc_pagetitle_0.setShowPageButtonsBottom("false");
    _jspx_th_cc_pagetitle_0.setPageTitleHelpMessage("threadPoolsMonitoringPageHelp");
    int _jspx_eval_cc_pagetitle_0 = _jspx_th_cc_pagetitle_0.doStartTag();
    // Same three-way body handling as the header tag: skip, include directly, or collect into a
    // pushed BodyContent.
    if (_jspx_eval_cc_pagetitle_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_cc_pagetitle_0 != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_cc_pagetitle_0.setBodyContent((BodyContent) out);
        _jspx_th_cc_pagetitle_0.doInitBody();
      }
      do {
        out.write("\n\n<!-- Use table component to display examples -->\n");
        // The table and then the content tag are written on each body pass; a true result from
        // either stops the page.
        if (_jspx_meth_cc_actiontable_0(_jspx_th_cc_pagetitle_0, _jspx_page_context))
          return true;
        out.write('\n');
        if (_jspx_meth_jato_content_0(_jspx_th_cc_pagetitle_0, _jspx_page_context))
          return true;
        out.write('\n');
        int evalDoAfterBody = _jspx_th_cc_pagetitle_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Undoes the pushBody above under the same condition, so the writer is restored before
      // doEndTag runs.
      if (_jspx_eval_cc_pagetitle_0 != Tag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    if (_jspx_th_cc_pagetitle_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_cc_pagetitle_0);
      return true;
    }
    _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_cc_pagetitle_0);
    return false;
  }

  /**
   * Runs the action table inside the page title; like the other body-less tags it calls only
   * doStartTag and doEndTag.
   */
  private boolean _jspx_meth_cc_actiontable_0(JspTag _jspx_th_cc_pagetitle_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:actiontable
    CCActionTableTag _jspx_th_cc_actiontable_0 = (CCActionTableTag) _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionJavascript_name_empty_bundleID_nobody.get(CCActionTableTag.class);
    _jspx_th_cc_actiontable_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_actiontable_0.setParent((Tag) _jspx_th_cc_pagetitle_0);
    _jspx_th_cc_actiontable_0.setName("threadPoolsMonitoringTable");
    _jspx_th_cc_actiontable_0.setBundleID("testBundle");
    _jspx_th_cc_actiontable_0.setTitle("threadPoolsMonitoring.TableTitle");
    _jspx_th_cc_actiontable_0.setEmpty("threadPoolsMonitoring.empty");
    _jspx_th_cc_actiontable_0.setSummary("threadPoolsMonitoring.summary");
    // The script text is passed through unchanged; setTimeout with a zero delay defers the call
    // until the browser finishes the current event.
    _jspx_th_cc_actiontable_0.setSelectionJavascript("setTimeout('toggleDisabledState()', 0)");
    _jspx_th_cc_actiontable_0.setShowAdvancedSortingIcon("false");
    _jspx_th_cc_actiontable_0.setShowLowerActions("false");
    _jspx_th_cc_actiontable_0.setShowPaginationControls("false");
    _jspx_th_cc_actiontable_0.setShowPaginationIcon("false");
    _jspx_th_cc_actiontable_0.setShowSelectionIcons("false");
    // Of the six show flags set here, only the sorting row is switched on.
    _jspx_th_cc_actiontable_0.setShowSortingRow("true");
    int _jspx_eval_cc_actiontable_0 = _jspx_th_cc_actiontable_0.doStartTag();
    if (_jspx_th_cc_actiontable_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionJavascript_name_empty_bundleID_nobody.reuse(_jspx_th_cc_actiontable_0);
      return true;
    }
    _jspx_tagPool_cc_actiontable_title_summary_showSortingRow_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionJavascript_name_empty_bundleID_nobody.reuse(_jspx_th_cc_actiontable_0);
    return false;
  }

  /**
   * Runs the content tag named "extra" inside the page title; its body is only a newline,
   * collected in a pushed body when the tag asks for buffering.
   */
  private boolean _jspx_meth_jato_content_0(JspTag _jspx_th_cc_pagetitle_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  jato:content
    ContentTag _jspx_th_jato_content_0 = (ContentTag) _jspx_tagPool_jato_content_name.get(ContentTag.class);
    _jspx_th_jato_content_0.setPageContext(_jspx_page_context);
    _jspx_th_jato_content_0.setParent((Tag) _jspx_th_cc_pagetitle_0);
    _jspx_th_jato_content_0.setName("extra");
    int _jspx_eval_jato_content_0 = _jspx_th_jato_content_0.doStartTag();
    if (_jspx_eval_jato_content_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_jato_content_0 != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_jato_content_0.setBodyContent((BodyContent) out);
        _jspx_th_jato_content_0.doInitBody();
      }
      // Each pass writes just the newline; EVAL_BODY_AGAIN from doAfterBody writes it again.
      do {
        out.write('\n');
        int evalDoAfterBody = _jspx_th_jato_content_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_jato_content_0 != Tag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    // As with every tag here, the handler returns to its pool before the skip result is passed up.
    if (_jspx_th_jato_content_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
      return true;
    }
    _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
    return false;
  }
}
