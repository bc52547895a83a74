/*
 * Renders the resources monitoring page as a servlet: each request builds a page context, then
 * drives a fixed nest of custom tags, with a view-bean tag enclosing an HTML header, which
 * encloses a form holding breadcrumbs, one of three tab sets, an inline alert and a page title
 * whose body holds a data sheet and a content area. Tag handlers come from per-usage pools created
 * in _jspInit and released in _jspDestroy, and each handler goes back to its pool with reuse after
 * its end tag. Each nested tag is rendered by a private helper that returns true when that tag's
 * doEndTag returns SKIP_PAGE, and every caller returns at once on true. The tab set chosen depends
 * on ConfigProperties target support plus the request's clusterName attribute and isCluster
 * parameter.
 */
package org.apache.jsp.jsp;

import com.sun.enterprise.tools.admingui.ConfigProperties;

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

public final class monitoringResources_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Returns a fixed description string that names this page.
   */
  public java.lang.String getServletInfo() {
    return "monitoringResources";
  }

  /**
   * Descriptor paths for the three tag libraries this page uses; filled once in the static block
   * and handed out as the same shared Vector by getDependants.
   */
  private static java.util.Vector _jspx_dependants;

  /**
   * Each pool hands out handlers for one tag used with one fixed attribute set, and the field name
   * spells out prefix, tag and attributes. All pools stay null until _jspInit runs, so requests
   * must not be served before it.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_useViewBean_type_className;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_form_name;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_tabs_name_bundleID_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_alertinline_name_bundleID_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_as_datasheet_showJumpLinks_name_bundleID_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_content_name;

  /**
   * Set only when the servlet init parameter names an injector class; stays null otherwise.
   */
  private org.apache.jasper.runtime.ResourceInjector _jspx_resourceInjector;

  static {
    // Capacity of three matches the three paths added right after.
    _jspx_dependants = new java.util.Vector(3);
    _jspx_dependants.add("/WEB-INF/lib/jato.tld");
    _jspx_dependants.add("/WEB-INF/lib/cc.tld");
    _jspx_dependants.add("/WEB-INF/lib/as.tld");
  }

  public java.util.List getDependants() {
    return _jspx_dependants;
  }

  /**
   * Builds all nine pools from this servlet's config; must run before the first request, since
   * _jspService and every helper call get on these fields.
   */
  public void _jspInit() {
    _jspx_tagPool_jato_useViewBean_type_className = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_jato_form_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_tabs_name_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_alertinline_name_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_as_datasheet_showJumpLinks_name_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_jato_content_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases the handlers held by each pool; the pools are not meant to serve requests after this.
   */
  public void _jspDestroy() {
    _jspx_tagPool_jato_useViewBean_type_className.release();
    _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.release();
    _jspx_tagPool_jato_form_name.release();
    _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.release();
    _jspx_tagPool_cc_tabs_name_bundleID_nobody.release();
    _jspx_tagPool_cc_alertinline_name_bundleID_nobody.release();
    _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.release();
    _jspx_tagPool_as_datasheet_showJumpLinks_name_bundleID_nobody.release();
    _jspx_tagPool_jato_content_name.release();
  }

  /**
   * Renders one request by walking the tag nest in document order, calling doStartTag, the body
   * loop, then doEndTag on each tag, and returns early whenever any tag asks to skip the rest of
   * the page.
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
      // Page context with a session, an 8192-character buffer and autoflush on; it supplies the
      // application, config, session and writer read below, and the finally block must release it.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      // Keeps the top-level writer because out is swapped by pushBody and popBody; the catch block
      // restores it before clearing the buffer.
      _jspx_out = out;
        // The named class is loaded by reflection and needs a public no-argument constructor; a
        // missing or unloadable class throws, which the catch below hands to handlePageException.
        String resourceInjectorClassName = config.getInitParameter("com.sun.appserv.jsp.resource.injector");
        if (resourceInjectorClassName != null) {
            _jspx_resourceInjector = (org.apache.jasper.runtime.ResourceInjector) Class.forName(resourceInjectorClassName).newInstance();
            _jspx_resourceInjector.setContext(application);
        }

      out.write("\n\n\n\n\n\n\n\n");
      // Handlers are reused across requests, so page context and parent must be set before
      // doStartTag on every use; the view-bean tag is the outermost, hence a null parent.
      com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_useViewBean_0 = (com.meltatra.jato.taglib.UseViewBeanTag) _jspx_tagPool_jato_useViewBean_type_className.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
      _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
      _jspx_th_jato_useViewBean_0.setParent(null);
      _jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
      // The class name here and the data sheet name further down are both monitoringResources.
      _jspx_th_jato_useViewBean_0.setClassName("monitoringResources");
      int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
      // On SKIP_BODY none of the page body renders, but doEndTag below still runs and the handler
      // is still returned to its pool.
      if (_jspx_eval_jato_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        com.meltatra.jato.view.ContainerView currentContainerView = null;
        com.meltatra.jato.view.TiledView currentTiledView = null;
        com.meltatra.jato.view.TreeView currentTreeView = null;
        com.meltatra.jato.view.ViewBean viewBean = null;
        // findAttribute looks through page, request, session and application scopes in that order,
        // so any of these can be null if no scope holds the name.
        currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
        currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
        currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
        viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
        // Repeats the body while doAfterBody returns EVAL_BODY_AGAIN; the scripting variables are
        // re-read after each pass.
        do {
          out.write('\n');
          out.write('\n');
          // The header's page title is a resource key looked up under the given bundle base name,
          // not literal text.
          com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_cc_header_0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
          _jspx_th_cc_header_0.setPageContext(_jspx_page_context);
          _jspx_th_cc_header_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_useViewBean_0);
          _jspx_th_cc_header_0.setPageTitle("resourcesMonitoring.PageTitle");
          _jspx_th_cc_header_0.setCopyrightYear("2003");
          _jspx_th_cc_header_0.setName("HtmlHeader");
          _jspx_th_cc_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
          _jspx_th_cc_header_0.setBundleID("testBundle");
          int _jspx_eval_cc_header_0 = _jspx_th_cc_header_0.doStartTag();
          if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            // A start result other than SKIP_BODY and EVAL_BODY_INCLUDE means buffered body:
            // pushBody redirects out into a BodyContent handed to the tag, and the matching
            // popBody below must run under the same condition or later output goes to the wrong
            // writer.
            if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
              out = _jspx_page_context.pushBody();
              _jspx_th_cc_header_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
              _jspx_th_cc_header_0.doInitBody();
            }
            do {
              out.write("\n\n");
              out.write("<!-- Form -->\n");
              // The form has no buffered branch, so its body writes straight to whatever out
              // currently is, which is the header's buffer when the header asked for buffering.
              com.meltatra.jato.taglib.html.FormTag _jspx_th_jato_form_0 = (com.meltatra.jato.taglib.html.FormTag) _jspx_tagPool_jato_form_name.get(com.meltatra.jato.taglib.html.FormTag.class);
              _jspx_th_jato_form_0.setPageContext(_jspx_page_context);
              _jspx_th_jato_form_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_header_0);
              _jspx_th_jato_form_0.setName("form");
              int _jspx_eval_jato_form_0 = _jspx_th_jato_form_0.doStartTag();
              if (_jspx_eval_jato_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                do {
                  out.write("\n\n");
                  out.write("<!-- Bread Crumb component -->\n");
                  // A true result means a child tag returned SKIP_PAGE; returning here ends the
                  // request, and the finally block still releases the page context.
                  if (_jspx_meth_cc_breadcrumbs_0(_jspx_th_jato_form_0, _jspx_page_context))
                    return;
                  out.write("\n\n");
                  out.write("<!-- Navigation Tabs -->\n");

// Tab choice: no target support gives ApplicationServerTabs; with target support, a null
// clusterName attribute and an isCluster value other than exactly "true" gives
// standAloneInstanceTabs; anything else gives clusteredInstanceTabs. For example isCluster=TRUE
// fails the case-sensitive equals, so with no clusterName the stand-alone tabs show.
boolean isEE = ConfigProperties.getInstance().getTargetSupported();
if (isEE){
    String clusterName = (String) request.getAttribute("clusterName");
    // A missing parameter yields null, and "true".equals(null) is false, so absence counts as not
    // clustered.
    String isCluster = (String) request.getParameter("isCluster");
    if ( (clusterName == null) && ( !"true".equals(isCluster) ) ){
 out.write('\n');
 if (_jspx_meth_cc_tabs_1(_jspx_th_jato_form_0, _jspx_page_context))
                    return;
 out.write("\n    ");

    }else{
 out.write('\n');
 if (_jspx_meth_cc_tabs_0(_jspx_th_jato_form_0, _jspx_page_context))
                    return;
 out.write("\n    ");
    }
}else{
 out.write('\n');
 if (_jspx_meth_cc_tabs_2(_jspx_th_jato_form_0, _jspx_page_context))
                    return;
 out.write('\n');
}
 out.write("\n\n");
 out.write("<div class=\"ConMgn\">\n");
 // The inline alert is wrapped in a div with the ConMgn style class.
 if (_jspx_meth_cc_alertinline_0(_jspx_th_jato_form_0, _jspx_page_context))
                    return;
 out.write("\n");
 out.write("</div>\n\n");
 out.write("<!-- Page Title -->  \n");
 // The page title tag's body carries the data sheet and the content area, rendered inside that
 // helper.
 if (_jspx_meth_cc_pagetitle_0(_jspx_th_jato_form_0, _jspx_page_context))
                    return;
 out.write('\n');
                  // Only EVAL_BODY_AGAIN repeats the form body; any other value leaves the loop.
                  int evalDoAfterBody = _jspx_th_jato_form_0.doAfterBody();
                  if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
              }
              // The handler goes back to its pool on both paths, before the early return and after
              // a normal end.
              if (_jspx_th_jato_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                _jspx_tagPool_jato_form_name.reuse(_jspx_th_jato_form_0);
                return;
              }
              _jspx_tagPool_jato_form_name.reuse(_jspx_th_jato_form_0);
              out.write('\n');
              int evalDoAfterBody = _jspx_th_cc_header_0.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
            // Same test as the pushBody above, so the writer is restored exactly when it was
            // swapped.
            if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
              out = _jspx_page_context.popBody();
          }
          if (_jspx_th_cc_header_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
            return;
          }
          _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
          out.write('\n');
          // The view-bean tag decides after each pass whether to repeat; the four variables are
          // re-read because tags in the body may have replaced those attributes.
          int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
          currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
          currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
          currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
          viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_jato_useViewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
        return;
      }
      _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
      out.write('\n');
    } catch (Throwable t) {
      // SkipPageException marks an intended stop and is swallowed; any other throwable restores
      // the top-level writer, discards unflushed buffered output when there is a buffer, then goes
      // to the page context's error handling.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs after normal completion, early returns and exceptions alike; the factory is null only
      // if getting it failed.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Renders the breadcrumbs under the form tag, passed as a JspTag and cast to Tag for setParent.
   * The tag has no body, so the doStartTag result is not used and only doEndTag decides: true
   * means SKIP_PAGE.
   */
  private boolean _jspx_meth_cc_breadcrumbs_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag _jspx_th_cc_breadcrumbs_0 = (com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag) _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.get(com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag.class);
    _jspx_th_cc_breadcrumbs_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_breadcrumbs_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_cc_breadcrumbs_0.setName("BreadCrumb");
    _jspx_th_cc_breadcrumbs_0.setBundleID("testBundle");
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
   * Renders clusteredInstanceTabs, the case where a clusterName attribute is present or isCluster
   * is "true".
   */
  private boolean _jspx_meth_cc_tabs_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    // All three tab helpers share this pool because they set the same attributes, name and
    // bundleID; each takes its own handler and returns it before exiting.
    com.sun.web.ui.taglib.tabs.CCTabsTag _jspx_th_cc_tabs_0 = (com.sun.web.ui.taglib.tabs.CCTabsTag) _jspx_tagPool_cc_tabs_name_bundleID_nobody.get(com.sun.web.ui.taglib.tabs.CCTabsTag.class);
    _jspx_th_cc_tabs_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_tabs_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_cc_tabs_0.setName("clusteredInstanceTabs");
    _jspx_th_cc_tabs_0.setBundleID("testBundle");
    int _jspx_eval_cc_tabs_0 = _jspx_th_cc_tabs_0.doStartTag();
    if (_jspx_th_cc_tabs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_tabs_name_bundleID_nobody.reuse(_jspx_th_cc_tabs_0);
      return true;
    }
    _jspx_tagPool_cc_tabs_name_bundleID_nobody.reuse(_jspx_th_cc_tabs_0);
    return false;
  }

  /**
   * Renders standAloneInstanceTabs, used with target support when no cluster information came with
   * the request.
   */
  private boolean _jspx_meth_cc_tabs_1(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    com.sun.web.ui.taglib.tabs.CCTabsTag _jspx_th_cc_tabs_1 = (com.sun.web.ui.taglib.tabs.CCTabsTag) _jspx_tagPool_cc_tabs_name_bundleID_nobody.get(com.sun.web.ui.taglib.tabs.CCTabsTag.class);
    _jspx_th_cc_tabs_1.setPageContext(_jspx_page_context);
    _jspx_th_cc_tabs_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_cc_tabs_1.setName("standAloneInstanceTabs");
    _jspx_th_cc_tabs_1.setBundleID("testBundle");
    int _jspx_eval_cc_tabs_1 = _jspx_th_cc_tabs_1.doStartTag();
    if (_jspx_th_cc_tabs_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_tabs_name_bundleID_nobody.reuse(_jspx_th_cc_tabs_1);
      return true;
    }
    _jspx_tagPool_cc_tabs_name_bundleID_nobody.reuse(_jspx_th_cc_tabs_1);
    return false;
  }

  /**
   * Renders ApplicationServerTabs, used when ConfigProperties reports no target support.
   */
  private boolean _jspx_meth_cc_tabs_2(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    com.sun.web.ui.taglib.tabs.CCTabsTag _jspx_th_cc_tabs_2 = (com.sun.web.ui.taglib.tabs.CCTabsTag) _jspx_tagPool_cc_tabs_name_bundleID_nobody.get(com.sun.web.ui.taglib.tabs.CCTabsTag.class);
    _jspx_th_cc_tabs_2.setPageContext(_jspx_page_context);
    _jspx_th_cc_tabs_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_cc_tabs_2.setName("ApplicationServerTabs");
    _jspx_th_cc_tabs_2.setBundleID("testBundle");
    int _jspx_eval_cc_tabs_2 = _jspx_th_cc_tabs_2.doStartTag();
    if (_jspx_th_cc_tabs_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_tabs_name_bundleID_nobody.reuse(_jspx_th_cc_tabs_2);
      return true;
    }
    _jspx_tagPool_cc_tabs_name_bundleID_nobody.reuse(_jspx_th_cc_tabs_2);
    return false;
  }

  /**
   * Renders the inline alert named Alert under the form; true only when its doEndTag returns
   * SKIP_PAGE.
   */
  private boolean _jspx_meth_cc_alertinline_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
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
   * Renders the page title and, inside its body, the data sheet and content helpers with this tag
   * as their parent. A true from either nested helper is returned at once so the caller stops the
   * request.
   */
  private boolean _jspx_meth_cc_pagetitle_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_cc_pagetitle_0 = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
    _jspx_th_cc_pagetitle_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_pagetitle_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_cc_pagetitle_0.setName("PageTitle");
    _jspx_th_cc_pagetitle_0.setBundleID("testBundle");
    // Same resource key as the header's page title, so browser title and on-page heading come from
    // one entry.
    _jspx_th_cc_pagetitle_0.setPageTitleText("resourcesMonitoring.PageTitle");
    _jspx_th_cc_pagetitle_0.setShowPageTitleSeparator("true");
    _jspx_th_cc_pagetitle_0.setShowPageButtonsTop("true");
    // Page buttons appear above the content only, with a separator under the title.
    _jspx_th_cc_pagetitle_0.setShowPageButtonsBottom("false");
    _jspx_th_cc_pagetitle_0.setPageTitleHelpMessage("monitoringResourcesPageHelp");
    int _jspx_eval_cc_pagetitle_0 = _jspx_th_cc_pagetitle_0.doStartTag();
    if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        // Child helpers fetch their writer fresh from the page context's getOut, which after
        // pushBody returns this body content, so their output lands in this tag's buffer.
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_pagetitle_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_cc_pagetitle_0.doInitBody();
      }
      do {
        out.write("\n\n");
        out.write("<!-- PropertySheet -->\n");
        if (_jspx_meth_as_datasheet_0(_jspx_th_cc_pagetitle_0, _jspx_page_context))
          return true;
        out.write('\n');
        out.write('\n');
        if (_jspx_meth_jato_content_0(_jspx_th_cc_pagetitle_0, _jspx_page_context))
          return true;
        out.write('\n');
        int evalDoAfterBody = _jspx_th_cc_pagetitle_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Mirrors the pushBody condition so the enclosing writer comes back only when it was
      // replaced.
      if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_cc_pagetitle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_cc_pagetitle_0);
      return true;
    }
    _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_cc_pagetitle_0);
    return false;
  }

  /**
   * Renders the data sheet named monitoringResources with jump links shown; body-less, so only
   * doEndTag matters and true means SKIP_PAGE.
   */
  private boolean _jspx_meth_as_datasheet_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pagetitle_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    com.sun.enterprise.tools.admingui.taglib.DataSheetTag _jspx_th_as_datasheet_0 = (com.sun.enterprise.tools.admingui.taglib.DataSheetTag) _jspx_tagPool_as_datasheet_showJumpLinks_name_bundleID_nobody.get(com.sun.enterprise.tools.admingui.taglib.DataSheetTag.class);
    _jspx_th_as_datasheet_0.setPageContext(_jspx_page_context);
    _jspx_th_as_datasheet_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pagetitle_0);
    _jspx_th_as_datasheet_0.setName("monitoringResources");
    _jspx_th_as_datasheet_0.setBundleID("testBundle");
    _jspx_th_as_datasheet_0.setShowJumpLinks("true");
    int _jspx_eval_as_datasheet_0 = _jspx_th_as_datasheet_0.doStartTag();
    if (_jspx_th_as_datasheet_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_as_datasheet_showJumpLinks_name_bundleID_nobody.reuse(_jspx_th_as_datasheet_0);
      return true;
    }
    _jspx_tagPool_as_datasheet_showJumpLinks_name_bundleID_nobody.reuse(_jspx_th_as_datasheet_0);
    return false;
  }

  /**
   * Renders the content area named extra, whose body is a single newline, buffered when doStartTag
   * returns EVAL_BODY_BUFFERED and included directly on EVAL_BODY_INCLUDE.
   */
  private boolean _jspx_meth_jato_content_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pagetitle_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_0 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
    _jspx_th_jato_content_0.setPageContext(_jspx_page_context);
    _jspx_th_jato_content_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pagetitle_0);
    _jspx_th_jato_content_0.setName("extra");
    int _jspx_eval_jato_content_0 = _jspx_th_jato_content_0.doStartTag();
    if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_jato_content_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_jato_content_0.doInitBody();
      }
      do {
        // The only body output; it is written again on each pass while doAfterBody returns
        // EVAL_BODY_AGAIN.
        out.write('\n');
        int evalDoAfterBody = _jspx_th_jato_content_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // popBody runs under the same condition as pushBody above, keeping the writer stack balanced
      // before doEndTag.
      if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_jato_content_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
      return true;
    }
    _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
    return false;
  }
}
