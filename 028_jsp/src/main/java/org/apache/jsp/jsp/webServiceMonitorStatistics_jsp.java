/*
 * Serves one HTML page by driving a fixed tree of custom tags through the standard JSP tag
 * lifecycle. A view-bean tag wraps a header tag, which wraps a form. The form writes an inline
 * script and then breadcrumb, tab, alert and page-title tags, and the page-title tag wraps a
 * property sheet and two content tags. _jspService sets up the page context and handles the
 * outermost tag, and each nested tag gets its own helper that takes the parent tag and page
 * context and returns true when the rest of the page must be skipped. Handler instances come from
 * pools created in _jspInit and released in _jspDestroy, which must bracket all requests.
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

public final class webServiceMonitorStatistics_jsp extends HttpJspBase
    implements JspSourceDependent {

    
  /**
   * Returns a fixed description string that the servlet container can show for this page.
   */
  public String getServletInfo() {
    return "webServiceMonitorStatistics";
  }
  
    /**
     * Descriptor paths this page relies on, handed out through getDependants so the container can
     * see which files the page depends on.
     */
    private static java.util.Vector _jspx_dependants;

    static {
	// The capacity of 2 matches the two descriptor paths added right after.
	_jspx_dependants = new java.util.Vector(2);
	_jspx_dependants.add("/WEB-INF/lib/jato.tld");
	_jspx_dependants.add("/WEB-INF/lib/cc.tld");
    }

    /**
     * Each pool holds handlers for one tag used with one exact attribute set. Tags with the same
     * attribute set share a pool, as both content tags share _jspx_tagPool_jato_content_name.
     */
    private TagHandlerPool _jspx_tagPool_jato_useViewBean_type_className;
    private TagHandlerPool _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName;
    private TagHandlerPool _jspx_tagPool_jato_form_name;
    private TagHandlerPool _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody;
    private TagHandlerPool _jspx_tagPool_cc_tabs_name_bundleID_nobody;
    private TagHandlerPool _jspx_tagPool_cc_alertinline_name_bundleID_nobody;
    private TagHandlerPool _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID;
    private TagHandlerPool _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody;
    private TagHandlerPool _jspx_tagPool_jato_content_name;

    /**
     * Assigned only when the servlet init parameter names an injector class, and stays null
     * otherwise.
     */
    private ResourceInjector _jspx_resourceInjector;

    /**
     * Returns the shared static vector itself rather than a copy, so every caller gets the same
     * list object.
     */
    public java.util.List getDependants() {
        return _jspx_dependants;
    }

    /**
     * Every pool must be created here before any request arrives, because the helper methods call
     * get and reuse on these fields with no null check.
     */
    public void _jspInit() {
        _jspx_tagPool_jato_useViewBean_type_className = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_jato_form_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_tabs_name_bundleID_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_alertinline_name_bundleID_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_jato_content_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases the handlers held by each pool. After this, no request should reach the helpers,
     * since they would still be using these pools.
     */
    public void _jspDestroy() {
        _jspx_tagPool_jato_useViewBean_type_className.release();
        _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.release();
        _jspx_tagPool_jato_form_name.release();
        _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.release();
        _jspx_tagPool_cc_tabs_name_bundleID_nobody.release();
        _jspx_tagPool_cc_alertinline_name_bundleID_nobody.release();
        _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.release();
        _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.release();
        _jspx_tagPool_jato_content_name.release();
    }

    /**
     * Per-request entry point. It sets up the page context, runs the view-bean tag whose body
     * starts the nested helper chain, and routes failures to the page context's error handling.
     */
    public void _jspService(HttpServletRequest request, 
		HttpServletResponse response)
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
            // The content type is set before the page context opens the writer, so the UTF-8
            // charset applies to everything written.
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html; charset=UTF-8");
            // The arguments request no error page URL, a session, an 8192-character buffer and
            // autoflush. The buffer is what lets the catch block discard partial output.
            pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;
            // The injector is optional. Its class name comes from a servlet init parameter, it is
            // created by reflection, and it is given the servlet context.
            String resourceInjectorClassName =
                config.getInitParameter("com.sun.appserv.jsp.resource.injector");
            if ( resourceInjectorClassName != null) {
                _jspx_resourceInjector = (ResourceInjector) Class.forName(
                    resourceInjectorClassName).newInstance();
                _jspx_resourceInjector.setContext(application);
            }


	
 

      // The six newlines are the whitespace that precedes the first tag in the page source, and
      // they are written straight to the client writer.
      out.write("\n\n\n\n\n\n");
      //  jato:useViewBean
      UseViewBeanTag _jspx_th_jato_useViewBean_0 = (UseViewBeanTag) _jspx_tagPool_jato_useViewBean_type_className.get(UseViewBeanTag.class);
      // The view-bean tag is the outermost tag, so it has no parent. The type and class name tell
      // it which view bean to provide for the page.
      _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
      _jspx_th_jato_useViewBean_0.setParent(null);
      _jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
      _jspx_th_jato_useViewBean_0.setClassName("webServiceMonitorStatistics");
      int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
      // Any result other than SKIP_BODY runs the body. No body buffer is pushed here, so body
      // output goes straight to out.
      if (_jspx_eval_jato_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        ContainerView currentContainerView = null;
        TiledView currentTiledView = null;
        TreeView currentTreeView = null;
        ViewBean viewBean = null;
        // These scripting variables are read from page-scope attributes before the first pass and
        // read again after each doAfterBody, because the tag may replace them between passes.
        currentContainerView = (ContainerView)_jspx_page_context.findAttribute("currentContainerView");
        currentTiledView = (TiledView)_jspx_page_context.findAttribute("currentTiledView");
        currentTreeView = (TreeView)_jspx_page_context.findAttribute("currentTreeView");
        viewBean = (ViewBean)_jspx_page_context.findAttribute("viewBean");
        do {
          out.write('\n');
          out.write('\n');
          // A true result means a nested tag asked to skip the page. The method returns at once,
          // and the finally block still releases the page context.
          if (_jspx_meth_cc_header_0(_jspx_th_jato_useViewBean_0, _jspx_page_context))
            return;
          out.write('\n');
          // The body repeats for as long as the tag's doAfterBody returns EVAL_BODY_AGAIN.
          int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
          currentContainerView = (ContainerView)_jspx_page_context.findAttribute("currentContainerView");
          currentTiledView = (TiledView)_jspx_page_context.findAttribute("currentTiledView");
          currentTreeView = (TreeView)_jspx_page_context.findAttribute("currentTreeView");
          viewBean = (ViewBean)_jspx_page_context.findAttribute("viewBean");
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // SKIP_PAGE from doEndTag ends the response early. The handler goes back to its pool on both
      // paths.
      if (_jspx_th_jato_useViewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
        return;
      }
      _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
      out.write('\n');
    } catch (java.lang.Throwable t) {
      // SkipPageException is a normal early stop and is left unhandled here. For any other
      // throwable, buffered output is cleared when a buffer exists and the error is passed to
      // handlePageException.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every exit, including the early returns, so the page context is always returned to
      // the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

/**
 * Renders the header tag as the child of the view-bean tag, with page-title, name, resource-base
 * and bundle attributes. It returns true when the form helper asked to skip the page, or when the
 * header's doEndTag returns SKIP_PAGE.
 */
private boolean _jspx_meth_cc_header_0(JspTag _jspx_th_jato_useViewBean_0, PageContext _jspx_page_context)
        throws Throwable {
  PageContext pageContext = _jspx_page_context;
  // out is a local writer. It is swapped for a BodyContent below when the tag asks for a buffered
  // body, so body text reaches the tag instead of the client.
  JspWriter out = _jspx_page_context.getOut();
  //  cc:header
  CCHtmlHeaderTag _jspx_th_cc_header_0 = (CCHtmlHeaderTag) _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.get(CCHtmlHeaderTag.class);
  _jspx_th_cc_header_0.setPageContext(_jspx_page_context);
  _jspx_th_cc_header_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_useViewBean_0);
  _jspx_th_cc_header_0.setPageTitle("webServiceMonitorStatistics.PageTitle");
  _jspx_th_cc_header_0.setCopyrightYear("2005");
  _jspx_th_cc_header_0.setName("HtmlHeader");
  _jspx_th_cc_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
  _jspx_th_cc_header_0.setBundleID("testBundle");
  int _jspx_eval_cc_header_0 = _jspx_th_cc_header_0.doStartTag();
  if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
    // A result that is neither SKIP_BODY nor EVAL_BODY_INCLUDE means a buffered body. The body
    // content is pushed, handed to the tag, and doInitBody is called once before the first pass.
    if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
      out = _jspx_page_context.pushBody();
      _jspx_th_cc_header_0.setBodyContent((BodyContent) out);
      _jspx_th_cc_header_0.doInitBody();
    }
    do {
      out.write("\n\n<!-- Form -->\n");
      // The form is the header's only tag child, and a true result from it is passed straight up
      // to the caller.
      if (_jspx_meth_jato_form_0(_jspx_th_cc_header_0, _jspx_page_context))
        return true;
      out.write('\n');
      int evalDoAfterBody = _jspx_th_cc_header_0.doAfterBody();
      if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
        break;
    } while (true);
    // popBody has to pair with the pushBody above, which uses the same condition, so the page
    // context's writer stack ends up where it started.
    if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
      _jspx_page_context.popBody();
    }
  }
  // Like every helper here, the handler goes back to its pool whether or not SKIP_PAGE was
  // returned, and only the return value differs.
  if (_jspx_th_cc_header_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
    _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
    return true;
  }
  _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
  return false;
}

/**
 * Renders the form tag named "Form" under the header. Its body writes a script, then runs the
 * breadcrumb, tab, alert and page-title helpers in that order, and stops at the first one that
 * returns true.
 */
private boolean _jspx_meth_jato_form_0(JspTag _jspx_th_cc_header_0, PageContext _jspx_page_context)
        throws Throwable {
  PageContext pageContext = _jspx_page_context;
  JspWriter out = _jspx_page_context.getOut();
  //  jato:form
  FormTag _jspx_th_jato_form_0 = (FormTag) _jspx_tagPool_jato_form_name.get(FormTag.class);
  _jspx_th_jato_form_0.setPageContext(_jspx_page_context);
  _jspx_th_jato_form_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_header_0);
  _jspx_th_jato_form_0.setName("Form");
  int _jspx_eval_jato_form_0 = _jspx_th_jato_form_0.doStartTag();
  if (_jspx_eval_jato_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
    do {
      out.write("\n\n<script type=\"text/javascript\">\n function startRTGraph() {\n    orWsKey = getFileField(\"webServiceMonitorStatistics.webServiceStatistics.webServiceKey\").value;\n    webServiceKey = orWsKey.replace(/#/g,\"@\");\n    server = getFileField(\"webServiceMonitorStatistics.webServiceStatistics.serverFilter\").value;\n    var url =  '../admingui/webServiceRTGraph?instanceName='+server\n        +'&webServiceName='+getFileField(\"webServiceMonitorStatistics.webServiceStatistics.webServiceName\").value\n        +'&webServiceKey='+ webServiceKey;\n    var extra = 'width='+(screen.width-400)+',height='+(screen.height-200)+',top=0,left=0,toolbar=no,status=no,menubar=no,scrollbars=yes,resizable=yes,directories=no,location=no';\n    //Filter out all the illegal char for IE\n    nm = orWsKey.replace(/#/g,\"\");\n    nm = nm.replace(/\\./g,\"\");\n    nm = nm.replace(/-/g,\"\");\n    windowName=nm;\n    windowOpener(url, windowName, extra);\n    return false;\n} \n</script>\n\n\n\n<!-- Bread Crumb component -->\n");
      if (_jspx_meth_cc_breadcrumbs_0(_jspx_th_jato_form_0, _jspx_page_context))
        return true;
      out.write("\n\n");
      if (_jspx_meth_cc_tabs_0(_jspx_th_jato_form_0, _jspx_page_context))
        return true;
      // The alert tag is wrapped in a div that carries the class ConMgn.
      out.write("\n\n<div class=\"ConMgn\">\n");
      if (_jspx_meth_cc_alertinline_0(_jspx_th_jato_form_0, _jspx_page_context))
        return true;
      out.write("\n</div>\n\n<!-- Page Title --> \n");
      if (_jspx_meth_cc_pagetitle_0(_jspx_th_jato_form_0, _jspx_page_context))
        return true;
      out.write('\n');
      // The form body is the same for each pass, so an EVAL_BODY_AGAIN result would write the
      // script and all four child tags again.
      int evalDoAfterBody = _jspx_th_jato_form_0.doAfterBody();
      if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
        break;
    } while (true);
  }
  if (_jspx_th_jato_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
    _jspx_tagPool_jato_form_name.reuse(_jspx_th_jato_form_0);
    return true;
  }
  _jspx_tagPool_jato_form_name.reuse(_jspx_th_jato_form_0);
  return false;
}

/**
 * Renders the breadcrumbs tag under the form with a gray background. The tag has no body, so the
 * doStartTag result is not used and only doEndTag can ask to skip the page.
 */
private boolean _jspx_meth_cc_breadcrumbs_0(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
        throws Throwable {
  PageContext pageContext = _jspx_page_context;
  JspWriter out = _jspx_page_context.getOut();
  //  cc:breadcrumbs
  CCBreadCrumbsTag _jspx_th_cc_breadcrumbs_0 = (CCBreadCrumbsTag) _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.get(CCBreadCrumbsTag.class);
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
 * Renders the tab set named "WebServiceTabs" under the form. Like the breadcrumbs, it has no body
 * and only checks doEndTag for SKIP_PAGE.
 */
private boolean _jspx_meth_cc_tabs_0(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
        throws Throwable {
  PageContext pageContext = _jspx_page_context;
  JspWriter out = _jspx_page_context.getOut();
  //  cc:tabs
  CCTabsTag _jspx_th_cc_tabs_0 = (CCTabsTag) _jspx_tagPool_cc_tabs_name_bundleID_nobody.get(CCTabsTag.class);
  _jspx_th_cc_tabs_0.setPageContext(_jspx_page_context);
  _jspx_th_cc_tabs_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
  _jspx_th_cc_tabs_0.setName("WebServiceTabs");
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
 * Renders the inline alert named "Alert" under the form. It has no body and reports SKIP_PAGE from
 * doEndTag the same way.
 */
private boolean _jspx_meth_cc_alertinline_0(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
        throws Throwable {
  PageContext pageContext = _jspx_page_context;
  JspWriter out = _jspx_page_context.getOut();
  //  cc:alertinline
  CCAlertInlineTag _jspx_th_cc_alertinline_0 = (CCAlertInlineTag) _jspx_tagPool_cc_alertinline_name_bundleID_nobody.get(CCAlertInlineTag.class);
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
 * Renders the page-title tag with title and help-message keys, a title separator, buttons at the
 * top and none at the bottom. Its body holds the property sheet and the two content tags, and it
 * can be buffered like the header's body.
 */
private boolean _jspx_meth_cc_pagetitle_0(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
        throws Throwable {
  PageContext pageContext = _jspx_page_context;
  JspWriter out = _jspx_page_context.getOut();
  //  cc:pagetitle
  CCPageTitleTag _jspx_th_cc_pagetitle_0 = (CCPageTitleTag) _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.get(CCPageTitleTag.class);
  _jspx_th_cc_pagetitle_0.setPageContext(_jspx_page_context);
  _jspx_th_cc_pagetitle_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
  _jspx_th_cc_pagetitle_0.setName("PageTitle");
  _jspx_th_cc_pagetitle_0.setBundleID("testBundle");
  _jspx_th_cc_pagetitle_0.setPageTitleText("webServiceMonitorStatistics.PageTitle");
  // The boolean-like attributes are passed as the strings "true" and "false", and the tag itself
  // interprets them.
  _jspx_th_cc_pagetitle_0.setShowPageTitleSeparator("true");
  _jspx_th_cc_pagetitle_0.setShowPageButtonsTop("true");
  _jspx_th_cc_pagetitle_0.setShowPageButtonsBottom("false");
  _jspx_th_cc_pagetitle_0.setPageTitleHelpMessage("webServiceMonitorStatistics.TitleHelp");
  int _jspx_eval_cc_pagetitle_0 = _jspx_th_cc_pagetitle_0.doStartTag();
  if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
    if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
      out = _jspx_page_context.pushBody();
      _jspx_th_cc_pagetitle_0.setBodyContent((BodyContent) out);
      _jspx_th_cc_pagetitle_0.doInitBody();
    }
    do {
      out.write("\n \n");
      // The three children run in a fixed order, and the first true result ends this method with
      // true.
      if (_jspx_meth_cc_propertysheet_0(_jspx_th_cc_pagetitle_0, _jspx_page_context))
        return true;
      out.write(" \n\n");
      if (_jspx_meth_jato_content_0(_jspx_th_cc_pagetitle_0, _jspx_page_context))
        return true;
      out.write('\n');
      if (_jspx_meth_jato_content_1(_jspx_th_cc_pagetitle_0, _jspx_page_context))
        return true;
      out.write('\n');
      out.write('\n');
      int evalDoAfterBody = _jspx_th_cc_pagetitle_0.doAfterBody();
      if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
        break;
    } while (true);
    // Pops the body content pushed above, under the same condition, which restores the writer that
    // the children used.
    if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
      _jspx_page_context.popBody();
    }
  }
  if (_jspx_th_cc_pagetitle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
    _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_cc_pagetitle_0);
    return true;
  }
  _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_cc_pagetitle_0);
  return false;
}

/**
 * Renders the property sheet named "webServiceStatistics" under the page title, with addJavaScript
 * set to "true". It has no body, so only doEndTag can ask to skip the page.
 */
private boolean _jspx_meth_cc_propertysheet_0(JspTag _jspx_th_cc_pagetitle_0, PageContext _jspx_page_context)
        throws Throwable {
  PageContext pageContext = _jspx_page_context;
  JspWriter out = _jspx_page_context.getOut();
  //  cc:propertysheet
  CCPropertySheetTag _jspx_th_cc_propertysheet_0 = (CCPropertySheetTag) _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.get(CCPropertySheetTag.class);
  _jspx_th_cc_propertysheet_0.setPageContext(_jspx_page_context);
  _jspx_th_cc_propertysheet_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pagetitle_0);
  _jspx_th_cc_propertysheet_0.setName("webServiceStatistics");
  _jspx_th_cc_propertysheet_0.setBundleID("testBundle");
  _jspx_th_cc_propertysheet_0.setAddJavaScript("true");
  int _jspx_eval_cc_propertysheet_0 = _jspx_th_cc_propertysheet_0.doStartTag();
  if (_jspx_th_cc_propertysheet_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
    _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.reuse(_jspx_th_cc_propertysheet_0);
    return true;
  }
  _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.reuse(_jspx_th_cc_propertysheet_0);
  return false;
}

/**
 * Renders the content tag named "extra", whose body is a single newline. When the body is
 * buffered, that newline goes into the tag's BodyContent, and the tag then controls what reaches
 * the page.
 */
private boolean _jspx_meth_jato_content_0(JspTag _jspx_th_cc_pagetitle_0, PageContext _jspx_page_context)
        throws Throwable {
  PageContext pageContext = _jspx_page_context;
  JspWriter out = _jspx_page_context.getOut();
  //  jato:content
  ContentTag _jspx_th_jato_content_0 = (ContentTag) _jspx_tagPool_jato_content_name.get(ContentTag.class);
  _jspx_th_jato_content_0.setPageContext(_jspx_page_context);
  _jspx_th_jato_content_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pagetitle_0);
  _jspx_th_jato_content_0.setName("extra");
  int _jspx_eval_jato_content_0 = _jspx_th_jato_content_0.doStartTag();
  if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
    if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
      // Same buffered-body setup as the other body tags: push a BodyContent, give it to the tag,
      // then call doInitBody once.
      out = _jspx_page_context.pushBody();
      _jspx_th_jato_content_0.setBodyContent((BodyContent) out);
      _jspx_th_jato_content_0.doInitBody();
    }
    do {
      out.write('\n');
      int evalDoAfterBody = _jspx_th_jato_content_0.doAfterBody();
      if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
        break;
    } while (true);
    if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
      _jspx_page_context.popBody();
    }
  }
  if (_jspx_th_jato_content_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
    _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
    return true;
  }
  _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
  return false;
}

/**
 * Renders the content tag named "resourceStrings". Its body is the literal text
 * msg.clearDataConfirm between two newlines, and it goes through the same buffered-body handling
 * as the "extra" content tag.
 */
private boolean _jspx_meth_jato_content_1(JspTag _jspx_th_cc_pagetitle_0, PageContext _jspx_page_context)
        throws Throwable {
  PageContext pageContext = _jspx_page_context;
  JspWriter out = _jspx_page_context.getOut();
  //  jato:content
  ContentTag _jspx_th_jato_content_1 = (ContentTag) _jspx_tagPool_jato_content_name.get(ContentTag.class);
  _jspx_th_jato_content_1.setPageContext(_jspx_page_context);
  _jspx_th_jato_content_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pagetitle_0);
  _jspx_th_jato_content_1.setName("resourceStrings");
  int _jspx_eval_jato_content_1 = _jspx_th_jato_content_1.doStartTag();
  if (_jspx_eval_jato_content_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
    if (_jspx_eval_jato_content_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
      out = _jspx_page_context.pushBody();
      _jspx_th_jato_content_1.setBodyContent((BodyContent) out);
      _jspx_th_jato_content_1.doInitBody();
    }
    do {
      // The text is written unchanged into the body. Whatever appears for it on the page depends
      // on how the content tag handles its body.
      out.write("\nmsg.clearDataConfirm\n");
      int evalDoAfterBody = _jspx_th_jato_content_1.doAfterBody();
      if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
        break;
    } while (true);
    if (_jspx_eval_jato_content_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
      _jspx_page_context.popBody();
    }
  }
  if (_jspx_th_jato_content_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
    _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_1);
    return true;
  }
  _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_1);
  return false;
}

}
