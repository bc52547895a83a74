/*
 * Renders an HTML settings page by driving a fixed nesting of custom tags. A view-bean tag wraps
 * an HTML header tag, which wraps a post form holding breadcrumbs, tabs, an inline alert and a
 * page title, and the page title in turn wraps a property sheet and a named content region.
 * _jspService sets up the page context and calls renderHeader; each render method drives one tag
 * through its start, body and end calls and calls the render methods for that tag's children. Tag
 * handlers come from pools that _jspInit must create before any request and that _jspDestroy
 * releases. Every render method returns true when a doEndTag in its subtree returns SKIP_PAGE, and
 * each caller then returns at once so that request produces no further output.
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
import com.sun.web.ui.taglib.tabs.CCTabsTag;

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

/**
 * Page servlet whose only per-request field is the resource injector, which each request that
 * finds the injector init parameter overwrites.
 */
public final class serverInstJvmPathSettings_jsp extends HttpJspBase
    implements JspSourceDependent {

    /**
     * Returns the fixed page name as the servlet's descriptive info string.
     */
    public java.lang.String getServletInfo() {
        return "serverInstJvmPathSettings";
    }

    /**
     * Paths of the two tag library descriptors this page uses, filled once by the static
     * initializer and returned directly by getDependants.
     */
    private static Vector _jspx_dependants;
    /**
     * One pool for each tag type and attribute combination on the page; each render method takes a
     * handler from its pool and hands it back with reuse once the tag's end call has run.
     */
    private TagHandlerPool _jspx_tagPool_jato_useViewBean_type_className;
    private TagHandlerPool _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName;
    private TagHandlerPool _jspx_tagPool_jato_form_name_method;
    private TagHandlerPool _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody;
    private TagHandlerPool _jspx_tagPool_cc_tabs_name_bundleID_nobody;
    private TagHandlerPool _jspx_tagPool_cc_alertinline_name_bundleID_nobody;
    private TagHandlerPool _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID;
    private TagHandlerPool _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody;
    private TagHandlerPool _jspx_tagPool_jato_content_name;
    /**
     * Assigned in _jspService only when the servlet config names an injector class; otherwise it
     * stays null.
     */
    private ResourceInjector _jspx_resourceInjector;

    static {
        _jspx_dependants = new Vector(2);
        _jspx_dependants.add("/WEB-INF/lib/jato.tld");
        _jspx_dependants.add("/WEB-INF/lib/cc.tld");
    }

    /**
     * Returns the shared static list itself rather than a copy, so any change a caller makes is
     * seen by every later call.
     */
    public List getDependants() {
        return _jspx_dependants;
    }

    /**
     * Must run before the first _jspService call, because every render method uses these pools
     * without a null check.
     */
    public void _jspInit() {
        _jspx_tagPool_jato_useViewBean_type_className = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_jato_form_name_method = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_tabs_name_bundleID_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_alertinline_name_bundleID_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_jato_content_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases the handlers held by every pool when the servlet is taken out of service; no render
     * method may run after this.
     */
    public void _jspDestroy() {
        _jspx_tagPool_jato_useViewBean_type_className.release();
        _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.release();
        _jspx_tagPool_jato_form_name_method.release();
        _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.release();
        _jspx_tagPool_cc_tabs_name_bundleID_nobody.release();
        _jspx_tagPool_cc_alertinline_name_bundleID_nobody.release();
        _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.release();
        _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.release();
        _jspx_tagPool_jato_content_name.release();
    }

    /**
     * Handles one request: builds the page context, optionally loads the resource injector, then
     * drives the view-bean tag, whose body renders the whole page through renderHeader.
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
        JspWriter _jspx_out = null;
        PageContext _jspx_page_context = null;


        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html; charset=UTF-8");
            // Arguments are this servlet, no error page URL, a session for the page, an
            // 8192-character buffer, and automatic flushing when that buffer fills.
            pageContext = _jspxFactory.getPageContext(this, request, response,
                        null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

            // When this init parameter is present, the named class is loaded by reflection and
            // instantiated through its no-argument constructor on every request; a failure to
            // load, create or cast it is caught below like any other page error.
            final String injectorClassName =
                config.getInitParameter("com.sun.appserv.jsp.resource.injector");
            if (injectorClassName != null) {
                Class injectorClass = Class.forName(injectorClassName);
                _jspx_resourceInjector = (ResourceInjector) injectorClass.newInstance();
                _jspx_resourceInjector.setContext(application);
            }

    out.write("\n\n\n \n\n\n");
    // Outermost tag, so its parent is null; it binds the page to the view bean class named
    // serverInstJvmPathSettings, typed as a ViewBean.
    UseViewBeanTag _jspx_th_jato_useViewBean_0 = (UseViewBeanTag) _jspx_tagPool_jato_useViewBean_type_className.get(UseViewBeanTag.class);
    _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
    _jspx_th_jato_useViewBean_0.setParent(null);
    _jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
    _jspx_th_jato_useViewBean_0.setClassName("serverInstJvmPathSettings");
    int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
    // No body buffer is pushed for this tag, so any result other than SKIP_BODY evaluates the body
    // straight into the page writer.
    if (_jspx_eval_jato_useViewBean_0 != Tag.SKIP_BODY) {
      ContainerView currentContainerView = null;
      TiledView currentTiledView = null;
      TreeView currentTreeView = null;
      ViewBean viewBean = null;
      // findAttribute searches page, request, session and application scopes in that order and
      // yields null when no scope holds the name; these are the scripting variables the tag
      // exposes.
      currentContainerView = (ContainerView) _jspx_page_context.findAttribute("currentContainerView");
      currentTiledView = (TiledView) _jspx_page_context.findAttribute("currentTiledView");
      currentTreeView = (TreeView) _jspx_page_context.findAttribute("currentTreeView");
      viewBean = (ViewBean) _jspx_page_context.findAttribute("viewBean");
      do {
        out.write('\n');
        out.write('\n');
        // A true result means a nested tag returned SKIP_PAGE; the method returns immediately, and
        // the finally block still releases the page context.
        if (renderHeader(_jspx_th_jato_useViewBean_0, _jspx_page_context))
          return;
        out.write('\n');
        int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
        // Re-read after each body pass so that a further pass would see whatever the tag
        // republished during doAfterBody.
        currentContainerView = (ContainerView) _jspx_page_context.findAttribute("currentContainerView");
        currentTiledView = (TiledView) _jspx_page_context.findAttribute("currentTiledView");
        currentTreeView = (TreeView) _jspx_page_context.findAttribute("currentTreeView");
        viewBean = (ViewBean) _jspx_page_context.findAttribute("viewBean");
        // Only EVAL_BODY_AGAIN repeats the body; SKIP_BODY, for example, ends the loop after a
        // single pass.
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    // On SKIP_PAGE the handler is still returned to its pool before the method returns.
    if (_jspx_th_jato_useViewBean_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
      return;
    }
    _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
    out.write('\n');
          } catch (Throwable t) {
            if (!(t instanceof SkipPageException)){
                out = _jspx_out;
                // Discards buffered, unflushed output so the error response does not carry partial
                // page markup; a buffer size of zero means nothing is held back to clear.
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                // Hands the throwable to the page context's error handling; the null check covers
                // failures that occur before the page context exists.
                if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
            }
          } finally {
            // Runs on every exit path, including the early returns taken for SKIP_PAGE.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
          }
    }

  /**
   * Drives the HTML header tag nested in the view-bean tag; its body writes the form through
   * renderForm. Returns true when the rest of the page must be skipped, false otherwise.
   */
  private boolean renderHeader(JspTag _jspx_th_jato_useViewBean_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    CCHtmlHeaderTag _jspx_th_cc_header_0 = (CCHtmlHeaderTag) _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.get(CCHtmlHeaderTag.class);
    _jspx_th_cc_header_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_header_0.setParent((Tag) _jspx_th_jato_useViewBean_0);
    _jspx_th_cc_header_0.setPageTitle("serverinst.JvmPathSettingsPageTitle");
    _jspx_th_cc_header_0.setCopyrightYear("2003");
    _jspx_th_cc_header_0.setName("HtmlHeader");
    _jspx_th_cc_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
    _jspx_th_cc_header_0.setBundleID("testBundle");
    int _jspx_eval_cc_header_0 = _jspx_th_cc_header_0.doStartTag();
    if (_jspx_eval_cc_header_0 != Tag.SKIP_BODY) {
      // A start result that is neither SKIP_BODY nor EVAL_BODY_INCLUDE asks for buffering.
      // pushBody makes a BodyContent the current writer and the local out is rebound to it, so the
      // body text and each nested render method, which calls getOut, write into the buffer the tag
      // reads.
      if (_jspx_eval_cc_header_0 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_header_0.setBodyContent((BodyContent) out);
        _jspx_th_cc_header_0.doInitBody();
      }
      do {
        out.write("\n  \n<!-- Form -->\n");
        // Passes a skip-page request upward immediately, ending this tag's processing at this
        // point.
        if (renderForm(_jspx_th_cc_header_0, _jspx_page_context))
          return true;
        out.write('\n');
        int evalDoAfterBody = _jspx_th_cc_header_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // popBody is needed only when a buffer was pushed; it restores the enclosing writer before
      // doEndTag runs, so the tag can write its buffered body out.
      if (_jspx_eval_cc_header_0 != Tag.EVAL_BODY_INCLUDE)
        _jspx_page_context.popBody();
    }
    // A SKIP_PAGE from doEndTag is reported as true after the handler goes back to its pool.
    if (_jspx_th_cc_header_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
      return true;
    }
    _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
    return false;
  }

  /**
   * Drives the post form named Form inside the header. Its body writes the breadcrumbs, tabs,
   * alert and page title in that order, each preceded by fixed markup; no buffer is pushed here,
   * so the body goes to whatever writer is current.
   */
  private boolean renderForm(JspTag _jspx_th_cc_header_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    FormTag _jspx_th_jato_form_0 = (FormTag) _jspx_tagPool_jato_form_name_method.get(FormTag.class);
    _jspx_th_jato_form_0.setPageContext(_jspx_page_context);
    _jspx_th_jato_form_0.setParent((Tag) _jspx_th_cc_header_0);
    _jspx_th_jato_form_0.setName("Form");
    _jspx_th_jato_form_0.setMethod("post");
    int _jspx_eval_jato_form_0 = _jspx_th_jato_form_0.doStartTag();
    if (_jspx_eval_jato_form_0 != Tag.SKIP_BODY) {
      do {
        out.write("\n\n<!-- Bread Crumb component -->\n");
        if (renderBreadCrumbs(_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        out.write("\n\n<!-- Navigation Tabs -->\n");
        if (renderTabs(_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        // The inline alert sits inside a div with class ConMgn, and the closing div tag is written
        // only after renderAlertInline returns false.
        out.write("\n\n<div class=\"ConMgn\">\n");
        if (renderAlertInline(_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        out.write("\n</div>\n\n<!-- Page Title --> \n");
        if (renderPageTitle(_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        out.write('\n');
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
   * Renders the breadcrumb component named BreadCrumb with a gray background. The tag has no body,
   * so only its start and end calls run; the start result is ignored.
   */
  private boolean renderBreadCrumbs(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    CCBreadCrumbsTag _jspx_th_cc_breadcrumbs_0 = (CCBreadCrumbsTag) _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.get(CCBreadCrumbsTag.class);
    _jspx_th_cc_breadcrumbs_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_breadcrumbs_0.setParent((Tag) _jspx_th_jato_form_0);
    _jspx_th_cc_breadcrumbs_0.setName("BreadCrumb");
    _jspx_th_cc_breadcrumbs_0.setBundleID("testBundle");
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
   * Bodiless tab set named ApplicationServerTabs; as with the breadcrumbs, only the doEndTag
   * result decides whether the page continues.
   */
  private boolean renderTabs(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    CCTabsTag _jspx_th_cc_tabs_0 = (CCTabsTag) _jspx_tagPool_cc_tabs_name_bundleID_nobody.get(CCTabsTag.class);
    _jspx_th_cc_tabs_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_tabs_0.setParent((Tag) _jspx_th_jato_form_0);
    _jspx_th_cc_tabs_0.setName("ApplicationServerTabs");
    _jspx_th_cc_tabs_0.setBundleID("testBundle");
    _jspx_th_cc_tabs_0.doStartTag();
    if (_jspx_th_cc_tabs_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_tabs_name_bundleID_nobody.reuse(_jspx_th_cc_tabs_0);
      return true;
    }
    _jspx_tagPool_cc_tabs_name_bundleID_nobody.reuse(_jspx_th_cc_tabs_0);
    return false;
  }

  /**
   * Bodiless inline alert named Alert, placed inside the form; it follows the same end rule as the
   * other bodiless tags.
   */
  private boolean renderAlertInline(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    CCAlertInlineTag _jspx_th_cc_alertinline_0 = (CCAlertInlineTag) _jspx_tagPool_cc_alertinline_name_bundleID_nobody.get(CCAlertInlineTag.class);
    _jspx_th_cc_alertinline_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_alertinline_0.setParent((Tag) _jspx_th_jato_form_0);
    _jspx_th_cc_alertinline_0.setName("Alert");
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
   * Drives the page title tag with its separator and top and bottom page buttons turned on, using
   * resource keys for its title text and help message. Its body holds the property sheet and then
   * the content region, and the buffering rule matches renderHeader: a buffered start result sends
   * this method's output and its children's output into the tag's BodyContent.
   */
  private boolean renderPageTitle(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    CCPageTitleTag _jspx_th_cc_pagetitle_0 = (CCPageTitleTag) _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.get(CCPageTitleTag.class);
    _jspx_th_cc_pagetitle_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_pagetitle_0.setParent((Tag) _jspx_th_jato_form_0);
    _jspx_th_cc_pagetitle_0.setName("PageTitle");
    _jspx_th_cc_pagetitle_0.setBundleID("testBundle");
    _jspx_th_cc_pagetitle_0.setPageTitleText("serverinst.JvmPathSettingsPageTitle");
    _jspx_th_cc_pagetitle_0.setShowPageTitleSeparator("true");
    _jspx_th_cc_pagetitle_0.setShowPageButtonsTop("true");
    _jspx_th_cc_pagetitle_0.setShowPageButtonsBottom("true");
    _jspx_th_cc_pagetitle_0.setPageTitleHelpMessage("serverInstJvmPathSettingsPageHelp");
    int _jspx_eval_cc_pagetitle_0 = _jspx_th_cc_pagetitle_0.doStartTag();
    if (_jspx_eval_cc_pagetitle_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_cc_pagetitle_0 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_pagetitle_0.setBodyContent((BodyContent) out);
        _jspx_th_cc_pagetitle_0.doInitBody();
      }
      do {
        out.write("\n\n<!-- PropertySheet -->\n");
        // The property sheet is rendered before the content region, and that call order fixes
        // their order in the output.
        if (renderPropertySheet(_jspx_th_cc_pagetitle_0, _jspx_page_context))
          return true;
        out.write("\n\n");
        if (renderContent(_jspx_th_cc_pagetitle_0, _jspx_page_context))
          return true;
        out.write('\n');
        int evalDoAfterBody = _jspx_th_cc_pagetitle_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_cc_pagetitle_0 != Tag.EVAL_BODY_INCLUDE)
        _jspx_page_context.popBody();
    }
    if (_jspx_th_cc_pagetitle_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_cc_pagetitle_0);
      return true;
    }
    _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_cc_pagetitle_0);
    return false;
  }

  /**
   * Bodiless property sheet named serverInstJvmPathSettings with addJavaScript set; like every
   * attribute on this page, the value is passed as a string.
   */
  private boolean renderPropertySheet(JspTag _jspx_th_cc_pagetitle_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    CCPropertySheetTag _jspx_th_cc_propertysheet_0 = (CCPropertySheetTag) _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.get(CCPropertySheetTag.class);
    _jspx_th_cc_propertysheet_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_propertysheet_0.setParent((Tag) _jspx_th_cc_pagetitle_0);
    _jspx_th_cc_propertysheet_0.setName("serverInstJvmPathSettings");
    _jspx_th_cc_propertysheet_0.setBundleID("testBundle");
    _jspx_th_cc_propertysheet_0.setAddJavaScript("true");
    _jspx_th_cc_propertysheet_0.doStartTag();
    if (_jspx_th_cc_propertysheet_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.reuse(_jspx_th_cc_propertysheet_0);
      return true;
    }
    _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.reuse(_jspx_th_cc_propertysheet_0);
    return false;
  }

  /**
   * Drives the content tag named extra, whose body is only a newline. That newline goes to a
   * pushed buffer or straight to the current writer, depending on the start result, and each
   * EVAL_BODY_AGAIN from doAfterBody writes it once more.
   */
  private boolean renderContent(JspTag _jspx_th_cc_pagetitle_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    ContentTag _jspx_th_jato_content_0 = (ContentTag) _jspx_tagPool_jato_content_name.get(ContentTag.class);
    _jspx_th_jato_content_0.setPageContext(_jspx_page_context);
    _jspx_th_jato_content_0.setParent((Tag) _jspx_th_cc_pagetitle_0);
    _jspx_th_jato_content_0.setName("extra");
    int _jspx_eval_jato_content_0 = _jspx_th_jato_content_0.doStartTag();
    if (_jspx_eval_jato_content_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_jato_content_0 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_jato_content_0.setBodyContent((BodyContent) out);
        _jspx_th_jato_content_0.doInitBody();
      }
      do {
        out.write('\n');
        int evalDoAfterBody = _jspx_th_jato_content_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_jato_content_0 != Tag.EVAL_BODY_INCLUDE)
        _jspx_page_context.popBody();
    }
    // Same end rule as the other tags: SKIP_PAGE returns the handler to its pool and reports true.
    if (_jspx_th_jato_content_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
      return true;
    }
    _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
    return false;
  }
}
