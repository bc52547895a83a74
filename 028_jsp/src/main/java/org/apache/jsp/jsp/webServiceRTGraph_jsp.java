/*
 * Serves an HTML page showing four real-time chart images (response time, throughput, auth and
 * count) with a browser script that reloads them on a timer. _jspService prepares the page context
 * and then runs a fixed nesting of custom tags: useViewBean wraps header, header wraps form, and
 * form wraps breadcrumbs, an inline alert, a message-key content block and a page title; the page
 * title in turn wraps a property sheet, four image tags and a second content block. Each helper
 * method returns true when its tag's doEndTag asks to skip the rest of the page, and every caller
 * then returns true or returns at once, so one such request stops all later output. Tag handlers
 * come from per-instance pools that _jspInit creates and _jspDestroy releases, so _jspInit must
 * run before any request.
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
 * Servlet for one page; the container calls _jspInit once, _jspService per request and _jspDestroy
 * once at the end, and all three share the pool fields below.
 */
public final class webServiceRTGraph_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Plain description string for the servlet; it has no effect on rendering.
   */
  public String getServletInfo() {
	return "webServiceRTGraph";
  }

    /**
     * Tag library descriptors this page depends on, exposed through getDependants so the container
     * can tell when those descriptors change; it is filled once in the static block and never
     * modified afterwards.
     */
    private static java.util.Vector _jspx_dependants;

    static {
        // Capacity 2 matches the two descriptors added just below.
        _jspx_dependants = new java.util.Vector(2);
        _jspx_dependants.add("/WEB-INF/lib/jato.tld");
        _jspx_dependants.add("/WEB-INF/lib/cc.tld");
    }

    /**
     * Each pool hands out handlers of one tag class used with one set of attribute names; the
     * image pool serves all four image tags and the content pool serves both content tags because
     * each group sets identical attributes.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_useViewBean_type_className;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_form_name_method;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_alertinline_name_bundleID_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_content_name;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_name_bundleID;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_image_width_name_height_elementId_defaultValue_bundleID_border_nobody;

    /**
     * Set only when the resource injector init parameter is present; otherwise it stays null and
     * nothing in this page reads it.
     */
    private org.apache.jasper.runtime.ResourceInjector _jspx_resourceInjector;

    /**
     * Returns the shared static Vector itself, so callers see the same list the static block
     * built.
     */
    public java.util.List getDependants() {
        return _jspx_dependants;
    }

    /**
     * Creates every pool from this servlet's config; any helper below dereferences its pool, so
     * calling _jspService before this would fail with a NullPointerException.
     */
    public void _jspInit() {
      _jspx_tagPool_jato_useViewBean_type_className = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
      _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
      _jspx_tagPool_jato_form_name_method = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
      _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
      _jspx_tagPool_cc_alertinline_name_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
      _jspx_tagPool_jato_content_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
      _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_name_bundleID = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
      _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
      _jspx_tagPool_cc_image_width_name_height_elementId_defaultValue_bundleID_border_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases the handlers held by every pool; the pools must not be used after this runs.
     */
    public void _jspDestroy() {
      _jspx_tagPool_jato_useViewBean_type_className.release();
      _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.release();
      _jspx_tagPool_jato_form_name_method.release();
      _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.release();
      _jspx_tagPool_cc_alertinline_name_bundleID_nobody.release();
      _jspx_tagPool_jato_content_name.release();
      _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_name_bundleID.release();
      _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.release();
      _jspx_tagPool_cc_image_width_name_height_elementId_defaultValue_bundleID_border_nobody.release();
    }

    /**
     * Sets the content type, obtains the page context and writers, then drives the outermost
     * useViewBean tag, whose body calls the header helper and through it the rest of the page; all
     * failures except SkipPageException go to the page context's exception handling.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        HttpSession session = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        // Refers to this servlet instance, following the JSP convention for the implicit page
        // object.
        Object page = this;
        JspWriter _jspx_out = null;
        PageContext _jspx_page_context = null;


        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            // The charset has to be set before the page context obtains the response writer, or
            // UTF-8 would not apply to the output.
            response.setContentType("text/html; charset=UTF-8");
            // Arguments are: no error page URL, a session is required, an 8192-byte output buffer,
            // and auto-flush enabled.
            pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            // Keeps the top-level writer so the catch block can go back to it even if a nested tag
            // has pushed a body buffer onto out.
            _jspx_out = out;
            // The init parameter names a class to instantiate reflectively; a missing or bad class
            // throws here and ends up in the catch block below.
            String resourceInjectorClassName = config.getInitParameter("com.sun.appserv.jsp.resource.injector");

            if (resourceInjectorClassName != null) {
                // Builds a new injector on each request that has the parameter and stores it in
                // the instance field, bound to this application's context.
                _jspx_resourceInjector = (org.apache.jasper.runtime.ResourceInjector) Class.forName(resourceInjectorClassName).newInstance();
                _jspx_resourceInjector.setContext(application);
            }


      // Template text that appears before the first tag in the page.
      out.write("\n\n\n\n\n\n");
      //  jato:useViewBean
      com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_useViewBean_0 = (com.meltatra.jato.taglib.UseViewBeanTag) _jspx_tagPool_jato_useViewBean_type_className.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
      _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
      // Outermost tag, so it has no enclosing parent tag.
      _jspx_th_jato_useViewBean_0.setParent(null);
      _jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
      _jspx_th_jato_useViewBean_0.setClassName("webServiceRTGraph");
      int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
      // The body runs unless the tag returns SKIP_BODY; no body buffer is pushed here, so body
      // output goes straight to out.
      if (_jspx_eval_jato_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        com.meltatra.jato.view.ContainerView currentContainerView = null;
        com.meltatra.jato.view.TiledView currentTiledView = null;
        com.meltatra.jato.view.TreeView currentTreeView = null;
        com.meltatra.jato.view.ViewBean viewBean = null;
        // Scripting variables are read from the page context with findAttribute, which searches
        // page, request, session and application scope in that order, so each is null if no scope
        // holds the name.
        currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
        currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
        currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
        viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
        do {
          out.write("\n\n");
          // A true result means a nested tag asked to skip the page, so the method returns at
          // once; the finally block still releases the page context.
          if (_jspx_meth_cc_header_0(_jspx_th_jato_useViewBean_0, _jspx_page_context))
            return;
          out.write('\n');
          // Reloads the four variables after doAfterBody so that values the tag changed between
          // iterations are seen by the next pass.
          int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
          currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
          currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
          currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
          viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
          // The body repeats only while doAfterBody returns EVAL_BODY_AGAIN; any other value ends
          // the loop.
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // On SKIP_PAGE the handler goes back to its pool and the trailing newline below is never
      // written.
      if (_jspx_th_jato_useViewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
         _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
        return;
      }
       _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
      out.write('\n');
    } catch (Throwable t) {
      // SkipPageException marks a deliberate stop, so it is swallowed without clearing output or
      // reporting an error.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // Discards buffered but unsent output so partial page content does not precede the error
        // output; anything already flushed cannot be taken back.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on normal completion, early return and exception alike, so the page context is always
      // released once it was requested from the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Runs the header tag under useViewBean and, inside its body, the form; returns true if either
   * the form or the header's doEndTag asked to skip the rest of the page.
   */
  private boolean _jspx_meth_cc_header_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_useViewBean_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:header
    com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_cc_header_0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
    _jspx_th_cc_header_0.setPageContext(_jspx_page_context);
    // Links the header to the enclosing useViewBean handler so the tag can find its parent through
    // getParent.
    _jspx_th_cc_header_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_useViewBean_0);
    _jspx_th_cc_header_0.setPageTitle("webServiceRealtimeGraph.PageTitle");
    _jspx_th_cc_header_0.setCopyrightYear("2005");
    _jspx_th_cc_header_0.setName("HtmlHeader");
    _jspx_th_cc_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
    _jspx_th_cc_header_0.setBundleID("testBundle");
    int _jspx_eval_cc_header_0 = _jspx_th_cc_header_0.doStartTag();
    if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // Any result other than EVAL_BODY_INCLUDE here is the buffered case: pushBody makes out a
      // BodyContent that captures the body for the tag instead of writing it to the page.
      if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_header_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_cc_header_0.doInitBody();
      }
      do {
        // Body text that opens the form section; it goes to whichever writer out currently refers
        // to.
        out.write("\n \n\n<!-- Form -->\n");
        if (_jspx_meth_jato_form_0(_jspx_th_cc_header_0, _jspx_page_context))
          return true;
        // The closing body element is written inside the header's body, after the form.
        out.write("\n</body>\n");
        int evalDoAfterBody = _jspx_th_cc_header_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // popBody restores out to the enclosing writer; it must pair with the pushBody above or
      // later output would keep going into this tag's buffer.
      if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    // The handler is returned to the pool on both branches; only the return value differs.
    if (_jspx_th_cc_header_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
      return true;
    }
    _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
    return false;
  }

  /**
   * Runs the POST form named Form and, inside it, writes the refresh script, then calls the
   * breadcrumb, alert, content and page-title helpers in page order, stopping early if any of them
   * returns true.
   */
  private boolean _jspx_meth_jato_form_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_header_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  jato:form
    com.meltatra.jato.taglib.html.FormTag _jspx_th_jato_form_0 = (com.meltatra.jato.taglib.html.FormTag) _jspx_tagPool_jato_form_name_method.get(com.meltatra.jato.taglib.html.FormTag.class);
    _jspx_th_jato_form_0.setPageContext(_jspx_page_context);
    _jspx_th_jato_form_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_header_0);
    _jspx_th_jato_form_0.setName("Form");
    _jspx_th_jato_form_0.setMethod("POST");
    int _jspx_eval_jato_form_0 = _jspx_th_jato_form_0.doStartTag();
    if (_jspx_eval_jato_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        // reloadImage points each of the four images at the chart viewer, passing the chart name
        // plus the value of the serverWsKey element, a 400 by 260 size, a uniq timestamp that
        // makes each URL different so the browser fetches a new image, and the current duration;
        // it then schedules itself again after refreshRate milliseconds, 5000 by default.
        out.write("\n\n<script type=\"text/javascript\">\n    var refreshRate = 5000;\n    var duration = 3600000;\n    var timerID ;\n    \n function reloadImage() {\n    uniq = new Date();\n    uniq = \"&uniq=\"+uniq.getTime();\n    nm = document.getElementById('serverWsKey').value;\n    duration_str=\"&duration=\"+duration;\n    resp = document.getElementById('wsResponseTimeRTChart');\n    resp.src = '../admingui/ChartViewer?chartName=wsResponseTimeRTChart-' + nm + '&RT=true&width=400&height=260'+uniq+duration_str;\n    \n    throughput = document.getElementById('wsThroughputRTChart');\n    throughput.src= '../admingui/ChartViewer?chartName=wsThroughputRTChart-' + nm + '&RT=true&width=400&height=260'+uniq+duration_str;\n    \n    count = document.getElementById('wsCountRTChart');\n    count.src= '../admingui/ChartViewer?chartName=wsCountRTChart-' + nm + '&RT=true&width=400&height=260'+uniq+duration_str;\n  \n    auth = document.getElementById('wsAuthRTChart');\n    auth.src= '../admingui/ChartViewer?chartName=wsAuthRTChart-' + nm + '&RT=true&width=400&height=260'+uniq+duration_str;\n");
        // changeRefreshRate rejects non-integer or non-positive refresh and duration values with
        // alert messages, then converts both to milliseconds: a duration of 60 minutes becomes 60
        // * 60 * 1000 = 3600000, and a refresh of 2 with a unit value of 30 becomes 2 * 30 * 1000
        // = 60000.
        out.write("    \n    clearTimeout(timerID);\n    timerID = setTimeout(\"reloadImage()\", refreshRate);\n    }\n    \n    \n   function changeRefreshRate(){\n   \n        refresh = document.getElementById('refreshRate');\n        if (checkForIntValue(refresh) == false){\n            alert(getMessage(\"realtimeGraph.posRefreshRate\"));\n            return false;\n        }\n        if (refresh.value <= 0){\n            alert(getMessage(\"realtimeGraph.zeroWarning\"));\n            return false;\n        }\n        durationField = document.getElementById('duration');\n        if (checkForIntValue(durationField) == false){\n            alert(getMessage(\"realtimeGraph.posDuration\"));\n            return false;\n        }\n        if (durationField.value <= 0){\n            alert(getMessage(\"realtimeGraph.zeroDuration\"));\n            return false;\n        }\n        duration = durationField.value * 60 *1000;\n        \n        unit = document.getElementById('refreshRateUnit');\n        refreshRate=refresh.value*unit.value*1000;\n        \n        if (duration <= refreshRate){\n");
        // A duration not longer than the refresh interval is refused; otherwise the old timer is
        // cleared and a new one started, and the function returns false on every path.
        out.write("            alert(getMessage(\"realtimeGraph.durationError\"));\n            return false;\n        }\n        \n        //alert(\"refresh=\"+refresh.value + \" unit=\" + unit.value + \"refreshRate=\"+refreshRate + \"duration\"+duration);\n        alert(getMessage(\"realtimeGraph.rateChanged\"));\n        clearTimeout(timerID);\n        timerID = setTimeout(\"reloadImage()\", refreshRate);\n        return false;\n   }\n   \n</script>\n\n<!-- Bread Crumb component -->\n");
        // The breadcrumb is rendered inside the form, directly after the script.
        if (_jspx_meth_cc_breadcrumbs_0(_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        // The inline alert sits inside a div with the ConMgn class.
        out.write("\n\n<div class=\"ConMgn\">\n");
        if (_jspx_meth_cc_alertinline_0(_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        out.write("\n</div>\n\n");
        // The content block written next carries the message keys that the script's getMessage
        // calls use.
        if (_jspx_meth_jato_content_0(_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        out.write("\n\n\n<!-- Page Title --> \n");
        // The page title comes last in the form body and contains the charts themselves.
        if (_jspx_meth_cc_pagetitle_0(_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        out.write('\n');
        int evalDoAfterBody = _jspx_th_jato_form_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_jato_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_form_name_method.reuse(_jspx_th_jato_form_0);
      return true;
    }
    _jspx_tagPool_jato_form_name_method.reuse(_jspx_th_jato_form_0);
    return false;
  }

  /**
   * Renders the bodyless breadcrumb tag inside the form; returns true only if its doEndTag returns
   * SKIP_PAGE.
   */
  private boolean _jspx_meth_cc_breadcrumbs_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:breadcrumbs
    com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag _jspx_th_cc_breadcrumbs_0 = (com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag) _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.get(com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag.class);
    _jspx_th_cc_breadcrumbs_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_breadcrumbs_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_cc_breadcrumbs_0.setName("BreadCrumb");
    _jspx_th_cc_breadcrumbs_0.setBundleID("testBundle");
    _jspx_th_cc_breadcrumbs_0.setUseGrayBg("true");
    // The tag has no body, so the doStartTag result is not examined and doEndTag follows directly.
    int _jspx_eval_cc_breadcrumbs_0 = _jspx_th_cc_breadcrumbs_0.doStartTag();
    if (_jspx_th_cc_breadcrumbs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.reuse(_jspx_th_cc_breadcrumbs_0);
      return true;
    }
    _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.reuse(_jspx_th_cc_breadcrumbs_0);
    return false;
  }

  /**
   * Renders the bodyless inline alert inside the form; like the breadcrumb, only the doEndTag
   * result decides whether the page continues.
   */
  private boolean _jspx_meth_cc_alertinline_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:alertinline
    com.sun.web.ui.taglib.alert.CCAlertInlineTag _jspx_th_cc_alertinline_0 = (com.sun.web.ui.taglib.alert.CCAlertInlineTag) _jspx_tagPool_cc_alertinline_name_bundleID_nobody.get(com.sun.web.ui.taglib.alert.CCAlertInlineTag.class);
    _jspx_th_cc_alertinline_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_alertinline_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_cc_alertinline_0.setName("Alert");
    _jspx_th_cc_alertinline_0.setBundleID("testBundle");
    // Result unused because the tag has no body to evaluate.
    int _jspx_eval_cc_alertinline_0 = _jspx_th_cc_alertinline_0.doStartTag();
    if (_jspx_th_cc_alertinline_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_alertinline_name_bundleID_nobody.reuse(_jspx_th_cc_alertinline_0);
      return true;
    }
    _jspx_tagPool_cc_alertinline_name_bundleID_nobody.reuse(_jspx_th_cc_alertinline_0);
    return false;
  }

  /**
   * Runs the content tag named resourceStrings, whose body lists message keys one per line; the
   * tag decides whether that body is written straight out or captured in a buffer.
   */
  private boolean _jspx_meth_jato_content_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  jato:content
    com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_0 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
    _jspx_th_jato_content_0.setPageContext(_jspx_page_context);
    _jspx_th_jato_content_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_jato_content_0.setName("resourceStrings");
    int _jspx_eval_jato_content_0 = _jspx_th_jato_content_0.doStartTag();
    if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // Buffered case: the keys are written into a BodyContent the tag receives, not directly to
      // the page.
      if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_jato_content_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_jato_content_0.doInitBody();
      }
      do {
        // These six keys are exactly the ones changeRefreshRate passes to getMessage; a key added
        // to the script needs a matching line here.
        out.write("\nrealtimeGraph.posRefreshRate\nrealtimeGraph.zeroWarning\nrealtimeGraph.posDuration\nrealtimeGraph.zeroDuration\nrealtimeGraph.rateChanged\nrealtimeGraph.durationError\n");
        int evalDoAfterBody = _jspx_th_jato_content_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Restores the enclosing writer only when a body was pushed above, keeping push and pop
      // paired.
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

  /**
   * Runs the page title tag and, in its body, the property sheet, a two-by-two table of chart
   * images and the extra content block; returns true if any nested tag or its own doEndTag asks to
   * skip the page.
   */
  private boolean _jspx_meth_cc_pagetitle_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:pagetitle
    com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_cc_pagetitle_0 = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_name_bundleID.get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
    _jspx_th_cc_pagetitle_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_pagetitle_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_cc_pagetitle_0.setName("PageTitle");
    _jspx_th_cc_pagetitle_0.setBundleID("testBundle");
    // The title text is the same string the header tag receives as its page title.
    _jspx_th_cc_pagetitle_0.setPageTitleText("webServiceRealtimeGraph.PageTitle");
    // Buttons are shown only at the top, with a separator under the title.
    _jspx_th_cc_pagetitle_0.setShowPageTitleSeparator("true");
    _jspx_th_cc_pagetitle_0.setShowPageButtonsTop("true");
    _jspx_th_cc_pagetitle_0.setShowPageButtonsBottom("false");
    int _jspx_eval_cc_pagetitle_0 = _jspx_th_cc_pagetitle_0.doStartTag();
    if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // Any result other than EVAL_BODY_INCLUDE means buffered output, so the body below is
      // captured for the tag to use.
      if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_pagetitle_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_cc_pagetitle_0.doInitBody();
      }
      do {
        out.write("\n \n");
        if (_jspx_meth_cc_propertysheet_0(_jspx_th_cc_pagetitle_0, _jspx_page_context))
          return true;
        // The table places the response time chart top left and the throughput chart top right;
        // the second row holds auth on the left and count on the right.
        out.write(" \n \n<table border=\"0\" cellpadding=\"0\" cellspacing=\"5\" title=\"\">\n<tr>\n<td valign=\"top\">\n    <div class=\"ConTblCl2Div\"> \n        ");
        if (_jspx_meth_cc_image_0(_jspx_th_cc_pagetitle_0, _jspx_page_context))
          return true;
        out.write("\n    </div>\n</td>\n<td>\n    <div class=\"ConTblCl2Div\">\n       ");
        if (_jspx_meth_cc_image_1(_jspx_th_cc_pagetitle_0, _jspx_page_context))
          return true;
        out.write("\n    </div>\n</td>\n</tr>\n<tr>\n<td>\n    <div class=\"ConTblCl2Div\">\n       ");
        if (_jspx_meth_cc_image_2(_jspx_th_cc_pagetitle_0, _jspx_page_context))
          return true;
        out.write("\n    </div>\n</td>\n<td>\n    <div class=\"ConTblCl2Div\">\n       ");
        if (_jspx_meth_cc_image_3(_jspx_th_cc_pagetitle_0, _jspx_page_context))
          return true;
        out.write("\n    </div>\n</td>\n</tr>\n</table>\n\n");
        // The extra content block follows the chart table inside the page title body.
        if (_jspx_meth_jato_content_1(_jspx_th_cc_pagetitle_0, _jspx_page_context))
          return true;
        out.write('\n');
        out.write('\n');
        int evalDoAfterBody = _jspx_th_cc_pagetitle_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Pops the body buffer pushed above so that output after this tag goes to the enclosing
      // writer again.
      if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_cc_pagetitle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_name_bundleID.reuse(_jspx_th_cc_pagetitle_0);
      return true;
    }
    _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_name_bundleID.reuse(_jspx_th_cc_pagetitle_0);
    return false;
  }

  /**
   * Renders the bodyless property sheet at the top of the page title body, named the same as the
   * page and with its script support turned on.
   */
  private boolean _jspx_meth_cc_propertysheet_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pagetitle_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:propertysheet
    com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag _jspx_th_cc_propertysheet_0 = (com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag) _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.get(com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag.class);
    _jspx_th_cc_propertysheet_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_propertysheet_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pagetitle_0);
    _jspx_th_cc_propertysheet_0.setName("webServiceRTGraph");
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
   * Renders the response time chart image; its element id must match the one reloadImage looks up,
   * or the script cannot replace its source.
   */
  private boolean _jspx_meth_cc_image_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pagetitle_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:image
    com.sun.web.ui.taglib.html.CCImageTag _jspx_th_cc_image_0 = (com.sun.web.ui.taglib.html.CCImageTag) _jspx_tagPool_cc_image_width_name_height_elementId_defaultValue_bundleID_border_nobody.get(com.sun.web.ui.taglib.html.CCImageTag.class);
    _jspx_th_cc_image_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_image_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pagetitle_0);
    _jspx_th_cc_image_0.setName("wsResponseTimeRTChart");
    _jspx_th_cc_image_0.setBundleID("testBundle");
    // The dot image is the default source, in place until the script assigns a chart URL.
    _jspx_th_cc_image_0.setDefaultValue("../images/dot.gif");
    _jspx_th_cc_image_0.setBorder("0");
    // 260 high by 400 wide, the same size reloadImage requests from the chart viewer, so reloads
    // do not resize the cell.
    _jspx_th_cc_image_0.setHeight("260");
    _jspx_th_cc_image_0.setWidth("400");
    _jspx_th_cc_image_0.setElementId("wsResponseTimeRTChart");
    int _jspx_eval_cc_image_0 = _jspx_th_cc_image_0.doStartTag();
    if (_jspx_th_cc_image_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_image_width_name_height_elementId_defaultValue_bundleID_border_nobody.reuse(_jspx_th_cc_image_0);
      return true;
    }
    _jspx_tagPool_cc_image_width_name_height_elementId_defaultValue_bundleID_border_nobody.reuse(_jspx_th_cc_image_0);
    return false;
  }

  /**
   * Renders the throughput chart image with the element id reloadImage uses for that chart; size
   * and default source match the other three images.
   */
  private boolean _jspx_meth_cc_image_1(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pagetitle_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:image
    com.sun.web.ui.taglib.html.CCImageTag _jspx_th_cc_image_1 = (com.sun.web.ui.taglib.html.CCImageTag) _jspx_tagPool_cc_image_width_name_height_elementId_defaultValue_bundleID_border_nobody.get(com.sun.web.ui.taglib.html.CCImageTag.class);
    _jspx_th_cc_image_1.setPageContext(_jspx_page_context);
    _jspx_th_cc_image_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pagetitle_0);
    _jspx_th_cc_image_1.setName("wsThroughputRTChart");
    _jspx_th_cc_image_1.setBundleID("testBundle");
    _jspx_th_cc_image_1.setDefaultValue("../images/dot.gif");
    _jspx_th_cc_image_1.setBorder("0");
    _jspx_th_cc_image_1.setHeight("260");
    _jspx_th_cc_image_1.setWidth("400");
    _jspx_th_cc_image_1.setElementId("wsThroughputRTChart");
    int _jspx_eval_cc_image_1 = _jspx_th_cc_image_1.doStartTag();
    if (_jspx_th_cc_image_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_image_width_name_height_elementId_defaultValue_bundleID_border_nobody.reuse(_jspx_th_cc_image_1);
      return true;
    }
    _jspx_tagPool_cc_image_width_name_height_elementId_defaultValue_bundleID_border_nobody.reuse(_jspx_th_cc_image_1);
    return false;
  }

  /**
   * Renders the auth chart image, bottom left in the table, using the element id the script
   * targets for that chart.
   */
  private boolean _jspx_meth_cc_image_2(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pagetitle_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:image
    com.sun.web.ui.taglib.html.CCImageTag _jspx_th_cc_image_2 = (com.sun.web.ui.taglib.html.CCImageTag) _jspx_tagPool_cc_image_width_name_height_elementId_defaultValue_bundleID_border_nobody.get(com.sun.web.ui.taglib.html.CCImageTag.class);
    _jspx_th_cc_image_2.setPageContext(_jspx_page_context);
    _jspx_th_cc_image_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pagetitle_0);
    _jspx_th_cc_image_2.setName("wsAuthRTChart");
    _jspx_th_cc_image_2.setBundleID("testBundle");
    _jspx_th_cc_image_2.setDefaultValue("../images/dot.gif");
    _jspx_th_cc_image_2.setBorder("0");
    _jspx_th_cc_image_2.setHeight("260");
    _jspx_th_cc_image_2.setWidth("400");
    _jspx_th_cc_image_2.setElementId("wsAuthRTChart");
    int _jspx_eval_cc_image_2 = _jspx_th_cc_image_2.doStartTag();
    if (_jspx_th_cc_image_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_image_width_name_height_elementId_defaultValue_bundleID_border_nobody.reuse(_jspx_th_cc_image_2);
      return true;
    }
    _jspx_tagPool_cc_image_width_name_height_elementId_defaultValue_bundleID_border_nobody.reuse(_jspx_th_cc_image_2);
    return false;
  }

  /**
   * Renders the count chart image, bottom right in the table, using the element id the script
   * targets for that chart.
   */
  private boolean _jspx_meth_cc_image_3(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pagetitle_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:image
    com.sun.web.ui.taglib.html.CCImageTag _jspx_th_cc_image_3 = (com.sun.web.ui.taglib.html.CCImageTag) _jspx_tagPool_cc_image_width_name_height_elementId_defaultValue_bundleID_border_nobody.get(com.sun.web.ui.taglib.html.CCImageTag.class);
    _jspx_th_cc_image_3.setPageContext(_jspx_page_context);
    _jspx_th_cc_image_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pagetitle_0);
    _jspx_th_cc_image_3.setName("wsCountRTChart");
    _jspx_th_cc_image_3.setBundleID("testBundle");
    _jspx_th_cc_image_3.setDefaultValue("../images/dot.gif");
    _jspx_th_cc_image_3.setBorder("0");
    _jspx_th_cc_image_3.setHeight("260");
    _jspx_th_cc_image_3.setWidth("400");
    _jspx_th_cc_image_3.setElementId("wsCountRTChart");
    int _jspx_eval_cc_image_3 = _jspx_th_cc_image_3.doStartTag();
    if (_jspx_th_cc_image_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_image_width_name_height_elementId_defaultValue_bundleID_border_nobody.reuse(_jspx_th_cc_image_3);
      return true;
    }
    _jspx_tagPool_cc_image_width_name_height_elementId_defaultValue_bundleID_border_nobody.reuse(_jspx_th_cc_image_3);
    return false;
  }

  /**
   * Runs the content tag named extra, whose body is a single newline, inside the page title after
   * the chart table; returns true only if its doEndTag returns SKIP_PAGE.
   */
  private boolean _jspx_meth_jato_content_1(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pagetitle_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  jato:content
    com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_1 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
    _jspx_th_jato_content_1.setPageContext(_jspx_page_context);
    _jspx_th_jato_content_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pagetitle_0);
    _jspx_th_jato_content_1.setName("extra");
    int _jspx_eval_jato_content_1 = _jspx_th_jato_content_1.doStartTag();
    if (_jspx_eval_jato_content_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // Buffered case: pushBody sends the newline into a BodyContent for the tag rather than to
      // the page.
      if (_jspx_eval_jato_content_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_jato_content_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_jato_content_1.doInitBody();
      }
      do {
        out.write('\n');
        int evalDoAfterBody = _jspx_th_jato_content_1.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Restores the enclosing writer only when a body was pushed above, so the page title's
      // output continues in the right place.
      if (_jspx_eval_jato_content_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_jato_content_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_1);
      return true;
    }
    _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_1);
    return false;
  }
}
