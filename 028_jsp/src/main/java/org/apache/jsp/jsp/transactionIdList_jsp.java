/*
 * Renders the HTML page that lists transaction ids inside a view-bean scope. It writes a header,
 * then a POST form holding a selection script, breadcrumbs, one of three tab sets picked from the
 * request, an inline alert, a page title that wraps a property sheet, a hidden Status field and a
 * content region. Every tag handler is borrowed from a pool built in _jspInit and released in
 * _jspDestroy. Each helper method renders one tag and returns true when that tag's doEndTag asks
 * to skip the rest of the page, which makes _jspService return at once.
 */
package org.apache.jsp.jsp;

import com.meltatra.jato.taglib.ContentTag;
import com.meltatra.jato.taglib.UseViewBeanTag;
import com.meltatra.jato.taglib.html.FormTag;
import com.meltatra.jato.taglib.html.HiddenTag;
import com.meltatra.jato.view.ContainerView;
import com.meltatra.jato.view.TiledView;
import com.meltatra.jato.view.TreeView;
import com.meltatra.jato.view.ViewBean;
import com.sun.enterprise.tools.admingui.ConfigProperties;
import com.sun.web.ui.taglib.alert.CCAlertInlineTag;
import com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag;
import com.sun.web.ui.taglib.header.CCHtmlHeaderTag;
import com.sun.web.ui.taglib.html.CCStaticTextFieldTag;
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
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

public final class transactionIdList_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {
    /**
     * Returns a fixed description string for the servlet container; nothing else reads it here.
     */
    public String getServletInfo() {
        return "transactionIdList";
    }

    /**
     * Tag library descriptors this page relies on, filled once in the static block and exposed
     * through getDependants so the container can tell which resources the page uses.
     */
    private static java.util.Vector _jspx_dependants;
    /**
     * One handler pool per distinct tag-and-attribute combination, shared by all requests; a
     * handler taken from a pool keeps old state, so every use sets page context, parent and all
     * attributes before doStartTag.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_useViewBean_type_className;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_form_name_method;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_text_name_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody;
    /**
     * Shared by the three tab helpers because they set the same attributes; only one of them runs
     * per request.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_tabs_name_bundleID_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_alertinline_name_bundleID_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_hidden_name_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_content_name;
    /**
     * Set in _jspService whenever the servlet init parameter names an injector class; stays null
     * when the parameter is absent.
     */
    private org.apache.jasper.runtime.ResourceInjector _jspx_resourceInjector;
    

    static {
        // Capacity 2 matches the two descriptor paths added below.
        _jspx_dependants = new java.util.Vector(2);
        _jspx_dependants.add("/WEB-INF/lib/jato.tld");
        _jspx_dependants.add("/WEB-INF/lib/cc.tld");
    }

    public java.util.List getDependants() {
        return _jspx_dependants;
    }

    /**
     * Builds every handler pool from the servlet config; _jspService uses the pools without null
     * checks, so this must run before any request.
     */
    public void _jspInit() {
        _jspx_tagPool_jato_useViewBean_type_className= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_jato_form_name_method= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_text_name_nobody= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_tabs_name_bundleID_nobody= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_alertinline_name_bundleID_nobody= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_jato_hidden_name_nobody= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_jato_content_name= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases each pool, which releases the handlers it holds; no request may use the pools
     * afterwards.
     */
    public void _jspDestroy() {
        _jspx_tagPool_jato_useViewBean_type_className.release();
        _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.release();
        _jspx_tagPool_jato_form_name_method.release();
        _jspx_tagPool_cc_text_name_nobody.release();
        _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.release();
        _jspx_tagPool_cc_tabs_name_bundleID_nobody.release();
        _jspx_tagPool_cc_alertinline_name_bundleID_nobody.release();
        _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.release();
        _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.release();
        _jspx_tagPool_jato_hidden_name_nobody.release();
        _jspx_tagPool_jato_content_name.release();
    }

    /**
     * Renders one request: sets up the page context and writer, runs the nested tag tree from the
     * view-bean tag down to the form's children, and writes the closing html tag; a helper or
     * doEndTag returning SKIP_PAGE ends output early.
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
            // The content type and charset are set before the page context, and with it the
            // writer, is obtained, so the UTF-8 encoding applies to all output.
            response.setContentType("text/html; charset=UTF-8");
            // No error page URL, a session is required, an 8192-byte buffer is used and autoflush
            // is on.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

	    // The init parameter, when present, names a class that is loaded and instantiated
	    // reflectively on every request; a missing or wrong class throws, and the Throwable
	    // handler below deals with it.
	    String _jspx_res_inj_name = config.getInitParameter("com.sun.appserv.jsp.resource.injector");
	    if (_jspx_res_inj_name != null) {
	        _jspx_resourceInjector = (org.apache.jasper.runtime.ResourceInjector)
	    	    Class.forName(_jspx_res_inj_name).newInstance();
	        _jspx_resourceInjector.setContext(application);
	    }
                out.write("\n\n\n\n\n\n\n");
      // Outermost tag, so its parent is null; it binds the view bean named transactionIdList for
      // the whole page body.
      UseViewBeanTag _jspx_th_jato_useViewBean_0 = (UseViewBeanTag) _jspx_tagPool_jato_useViewBean_type_className.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
      _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
      _jspx_th_jato_useViewBean_0.setParent(null);
      _jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
      _jspx_th_jato_useViewBean_0.setClassName("transactionIdList");
      int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
      // Scripting variables start as null and are only filled from page-context attributes if the
      // view-bean tag evaluates its body.
      ContainerView currentContainerView = null;
      TiledView currentTiledView = null;
      TreeView currentTreeView = null;
      ViewBean viewBean = null;
      // When doStartTag returns SKIP_BODY, none of the header, form or tabs are written; only the
      // closing html tag follows.
      if (_jspx_eval_jato_useViewBean_0!=Tag.SKIP_BODY) {
        currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
        currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
        currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
        viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
        // Body loop: it runs again only while doAfterBody returns EVAL_BODY_AGAIN, re-reading the
        // scripting variables after each pass.
        do {
          out.write("\n\n<!-- Define the resource bundle, html, head, meta, stylesheet and body tags -->\n");
      CCHtmlHeaderTag _jspx_th_cc_header_0 = (CCHtmlHeaderTag) _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
      _jspx_th_cc_header_0.setPageContext(_jspx_page_context);
      // The header's parent is the view-bean handler, so it can find the enclosing view bean
      // through the tag tree.
      _jspx_th_cc_header_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_jato_useViewBean_0);
      _jspx_th_cc_header_0.setPageTitle("transactionId.PageTitle");
      _jspx_th_cc_header_0.setCopyrightYear("2003");
      _jspx_th_cc_header_0.setName("HtmlHeader");
      _jspx_th_cc_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
      _jspx_th_cc_header_0.setBundleID("testBundle");
      int _jspx_eval_cc_header_0 = _jspx_th_cc_header_0.doStartTag();
      if (_jspx_eval_cc_header_0!=Tag.SKIP_BODY) {
        // A result other than EVAL_BODY_INCLUDE means the tag wants its body buffered: out is
        // swapped for a BodyContent the tag can read, and the matching popBody after the loop
        // restores the outer writer. Without that pairing, later writes would go to the wrong
        // writer.
        if (_jspx_eval_cc_header_0!=Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.pushBody();
          _jspx_th_cc_header_0.setBodyContent((BodyContent)out);
          _jspx_th_cc_header_0.doInitBody();
        }
        do {
          out.write("\n\n<!-- Form -->\n");
      FormTag _jspx_th_jato_form_0 = (FormTag) _jspx_tagPool_jato_form_name_method.get(com.meltatra.jato.taglib.html.FormTag.class);
      _jspx_th_jato_form_0.setPageContext(_jspx_page_context);
      _jspx_th_jato_form_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_cc_header_0);
      _jspx_th_jato_form_0.setName("form");
      _jspx_th_jato_form_0.setMethod("post");
      int _jspx_eval_jato_form_0 = _jspx_th_jato_form_0.doStartTag();
      if (_jspx_eval_jato_form_0!=Tag.SKIP_BODY) {
        do {
          // The emitted script splices the cc:text output between the quotes as pathPrefix. It
          // then checks every form element whose name contains pathPrefix plus
          // ".SelectionCheckbox": with a prefix of X, any checked element named like
          // X.SelectionCheckbox... sets disabled to false. It then toggles X.rollbackButton on the
          // form named "form", which must match the name set on the form tag above.
          out.write("\n<script type=\"text/javascript\">\n// This function will toggle the disabled state of action buttons\n// depending on single or multiple selections.\nfunction toggleDisabledState() {\n    // Action button and menu names.\n\n    var pathPrefix = \"");
          // A true result means the tag asked to skip the rest of the page, so the method returns
          // at once; the finally block still releases the page context.
          if (_jspx_meth_cc_text_0((javax.servlet.jsp.tagext.JspTag)_jspx_th_jato_form_0, _jspx_page_context))
            return;
          out.write("\";\n    var elementName = pathPrefix + \".SelectionCheckbox\";\n\n    // Document form.\n    var form = document.form; // must match form name above.\n\n    // Flag indicating to disable action button and menu options.\n    var disabled = true;\n\n    // Set flag if a selection has been made.\n    for (i = 0; i < form.elements.length; i++) {\n        var e = form.elements[i];\n        if (e.name != null && e.name.indexOf(elementName) != -1) {\n \t    if (e.checked == true) {\n\t\tdisabled = false;\n\t\tbreak;\n\t    }\n\t}\n    }\n\n    // Toggle action button disabled state.\n    ccSetButtonDisabled((pathPrefix + \".rollbackButton\"), \"form\", disabled);\n}\n</script>\n\n<!-- Bread Crumb component -->\n");
          if (_jspx_meth_cc_breadcrumbs_0((javax.servlet.jsp.tagext.JspTag)_jspx_th_jato_form_0, _jspx_page_context))
            return;
          out.write("\n\n<!-- Navigation Tabs -->\n");

        // Tab choice: if getTargetSupported is false, ApplicationServerTabs are shown. If it is
        // true and there is no clusterName request attribute and isCluster is not "true",
        // standAloneInstanceTabs are shown. Otherwise clusteredInstanceTabs are shown. For
        // example, isCluster=true with isEE true gives the clustered tabs.
        boolean isEE = ConfigProperties.getInstance().getTargetSupported();
	if (isEE) {
            String clusterName = (String) request.getAttribute("clusterName");
            // clusterName comes from a request attribute and isCluster from a request parameter;
            // comparing with "true".equals treats a missing parameter as false without a null
            // check.
            String isCluster = request.getParameter("isCluster");     
            if ((clusterName == null) && !("true".equals(isCluster))) {
		
          out.write('\n');
          if (_jspx_meth_cc_tabs_1((javax.servlet.jsp.tagext.JspTag)_jspx_th_jato_form_0, _jspx_page_context))
            return;
          out.write("\n    ");
	    } else {
		
          out.write('\n');
          if (_jspx_meth_cc_tabs_0((javax.servlet.jsp.tagext.JspTag)_jspx_th_jato_form_0, _jspx_page_context))
            return;
          out.write("\n    ");
	    } 
	} else {
		
          out.write('\n');
          if (_jspx_meth_cc_tabs_2((javax.servlet.jsp.tagext.JspTag)_jspx_th_jato_form_0, _jspx_page_context))
            return;
          out.write('\n');
          
	}
          // The inline alert is wrapped in a div with the ConMgn class.
          out.write("\n\n<div class=\"ConMgn\">\n");
          if (_jspx_meth_cc_alertinline_0((javax.servlet.jsp.tagext.JspTag)_jspx_th_jato_form_0, _jspx_page_context))
            return;
          out.write("\n</div>\n\n<!-- Page Title -->\n");
          // The page-title helper also renders the nested property sheet, so a SKIP_PAGE from
          // either one ends the page here.
          if (_jspx_meth_cc_pagetitle_0((javax.servlet.jsp.tagext.JspTag)_jspx_th_jato_form_0, _jspx_page_context))
            return;
          out.write('\n');
          // Writes the hidden Status field inside the form so it is posted with the form.
          if (_jspx_meth_jato_hidden_0((javax.servlet.jsp.tagext.JspTag)_jspx_th_jato_form_0, _jspx_page_context))
            return;
          out.write('\n');
          // Renders the content region named extra; its body holds only a newline.
          if (_jspx_meth_jato_content_0((javax.servlet.jsp.tagext.JspTag)_jspx_th_jato_form_0, _jspx_page_context))
            return;
          out.write('\n');
          // The form body repeats only when its doAfterBody returns EVAL_BODY_AGAIN.
          int evalDoAfterBody = _jspx_th_jato_form_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // The handler goes back to its pool on both branches; on SKIP_PAGE the rest of the page,
      // including the closing html tag, is not written.
      if (_jspx_th_jato_form_0.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_jato_form_name_method.reuse(_jspx_th_jato_form_0);
        return;
      }
      _jspx_tagPool_jato_form_name_method.reuse(_jspx_th_jato_form_0);
      out.write('\n');
          // End of the header body loop; it repeats on EVAL_BODY_AGAIN, as with the other tags.
          int evalDoAfterBody = _jspx_th_cc_header_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        // Pops only when the matching pushBody ran, which was when doStartTag returned neither
        // SKIP_BODY nor EVAL_BODY_INCLUDE.
        if (_jspx_eval_cc_header_0!=Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
        }
      }
      // Same end-tag handling as the form: reuse the handler, then stop the page on SKIP_PAGE.
      if (_jspx_th_cc_header_0.doEndTag()==Tag.SKIP_PAGE) {
        _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
        return;
      }
      _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
      out.write('\n');
          // The scripting variables are re-read after doAfterBody because the tag may have
          // replaced the page-context attributes for the next pass.
          int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
          currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
          currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
          currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
          viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_jato_useViewBean_0.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
        return;
      }
      _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
      // Written only when no tag asked to skip the page.
      out.write("\n</html>\n");
    } catch (Throwable t) {
      // A SkipPageException is a deliberate stop and is dropped without further action. For any
      // other throwable, out is reset to the original writer, since a pushed body may still be
      // active. Buffered output is then discarded so it is not mixed with the error output, and
      // handlePageException takes over. If the page context was never created, nothing further is
      // done.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every exit path, including early returns, so the page context goes back to the
      // factory each time.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Writes the pathPrefix static text into the middle of the script string literal. The tag takes
   * no body, so the doStartTag result is ignored. Returns true only when doEndTag returns
   * SKIP_PAGE; the handler goes back to its pool either way.
   */
  private boolean _jspx_meth_cc_text_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:text
    CCStaticTextFieldTag _jspx_th_cc_text_0 = (CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
    _jspx_th_cc_text_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_text_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_cc_text_0.setName("pathPrefix");
    _jspx_th_cc_text_0.doStartTag();
    if (_jspx_th_cc_text_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_text_name_nobody.reuse(_jspx_th_cc_text_0);
      return true;
    }
    _jspx_tagPool_cc_text_name_nobody.reuse(_jspx_th_cc_text_0);
    return false;
  }

  /**
   * Renders the breadcrumb component named BreadCrumb with the gray background turned on. Like the
   * other helpers, it returns true only when doEndTag signals SKIP_PAGE, and the handler is reused
   * on both paths.
   */
  private boolean _jspx_meth_cc_breadcrumbs_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:breadcrumbs
    CCBreadCrumbsTag _jspx_th_cc_breadcrumbs_0 = (CCBreadCrumbsTag) _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.get(com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag.class);
    _jspx_th_cc_breadcrumbs_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_breadcrumbs_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_cc_breadcrumbs_0.setName("BreadCrumb");
    _jspx_th_cc_breadcrumbs_0.setBundleID("testBundle");
    _jspx_th_cc_breadcrumbs_0.setUseGrayBg("true");
    _jspx_th_cc_breadcrumbs_0.doStartTag();
    if (_jspx_th_cc_breadcrumbs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.reuse(_jspx_th_cc_breadcrumbs_0);
      return true;
    }
    _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.reuse(_jspx_th_cc_breadcrumbs_0);
    return false;
  }

  /**
   * Renders the clusteredInstanceTabs tab set, chosen in _jspService when getTargetSupported is
   * true and a cluster name or isCluster=true is present. Returns true on SKIP_PAGE.
   */
  private boolean _jspx_meth_cc_tabs_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:tabs
    CCTabsTag _jspx_th_cc_tabs_0 = (CCTabsTag) _jspx_tagPool_cc_tabs_name_bundleID_nobody.get(com.sun.web.ui.taglib.tabs.CCTabsTag.class);
    _jspx_th_cc_tabs_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_tabs_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_cc_tabs_0.setName("clusteredInstanceTabs");
    _jspx_th_cc_tabs_0.setBundleID("testBundle");
    _jspx_th_cc_tabs_0.doStartTag();
    if (_jspx_th_cc_tabs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_tabs_name_bundleID_nobody.reuse(_jspx_th_cc_tabs_0);
      return true;
    }
    _jspx_tagPool_cc_tabs_name_bundleID_nobody.reuse(_jspx_th_cc_tabs_0);
    return false;
  }

  /**
   * Renders the standAloneInstanceTabs tab set, chosen when getTargetSupported is true and neither
   * a clusterName attribute nor isCluster=true is present. Returns true on SKIP_PAGE.
   */
  private boolean _jspx_meth_cc_tabs_1(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:tabs
    CCTabsTag _jspx_th_cc_tabs_1 = (CCTabsTag) _jspx_tagPool_cc_tabs_name_bundleID_nobody.get(com.sun.web.ui.taglib.tabs.CCTabsTag.class);
    _jspx_th_cc_tabs_1.setPageContext(_jspx_page_context);
    _jspx_th_cc_tabs_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_cc_tabs_1.setName("standAloneInstanceTabs");
    _jspx_th_cc_tabs_1.setBundleID("testBundle");
    _jspx_th_cc_tabs_1.doStartTag();
    if (_jspx_th_cc_tabs_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_tabs_name_bundleID_nobody.reuse(_jspx_th_cc_tabs_1);
      return true;
    }
    _jspx_tagPool_cc_tabs_name_bundleID_nobody.reuse(_jspx_th_cc_tabs_1);
    return false;
  }

  /**
   * Renders the ApplicationServerTabs tab set, chosen whenever getTargetSupported is false.
   * Returns true on SKIP_PAGE.
   */
  private boolean _jspx_meth_cc_tabs_2(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:tabs
    CCTabsTag _jspx_th_cc_tabs_2 = (CCTabsTag) _jspx_tagPool_cc_tabs_name_bundleID_nobody.get(com.sun.web.ui.taglib.tabs.CCTabsTag.class);
    _jspx_th_cc_tabs_2.setPageContext(_jspx_page_context);
    _jspx_th_cc_tabs_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_cc_tabs_2.setName("ApplicationServerTabs");
    _jspx_th_cc_tabs_2.setBundleID("testBundle");
    _jspx_th_cc_tabs_2.doStartTag();
    if (_jspx_th_cc_tabs_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_tabs_name_bundleID_nobody.reuse(_jspx_th_cc_tabs_2);
      return true;
    }
    _jspx_tagPool_cc_tabs_name_bundleID_nobody.reuse(_jspx_th_cc_tabs_2);
    return false;
  }

  /**
   * Renders the inline alert named Alert from the same bundle as the other components. The tag has
   * no body; returns true on SKIP_PAGE.
   */
  private boolean _jspx_meth_cc_alertinline_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:alertinline
    CCAlertInlineTag _jspx_th_cc_alertinline_0 = (CCAlertInlineTag) _jspx_tagPool_cc_alertinline_name_bundleID_nobody.get(com.sun.web.ui.taglib.alert.CCAlertInlineTag.class);
    _jspx_th_cc_alertinline_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_alertinline_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_cc_alertinline_0.setName("Alert");
    _jspx_th_cc_alertinline_0.setBundleID("testBundle");
    _jspx_th_cc_alertinline_0.doStartTag();
    if (_jspx_th_cc_alertinline_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_alertinline_name_bundleID_nobody.reuse(_jspx_th_cc_alertinline_0);
      return true;
    }
    _jspx_tagPool_cc_alertinline_name_bundleID_nobody.reuse(_jspx_th_cc_alertinline_0);
    return false;
  }

  /**
   * Renders the page title using the bundle keys for the title text and the help message, with a
   * separator, buttons on top and none at the bottom. Its body holds the property sheet. It
   * returns true if the nested property sheet or its own doEndTag signals SKIP_PAGE.
   */
  private boolean _jspx_meth_cc_pagetitle_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:pagetitle
    CCPageTitleTag _jspx_th_cc_pagetitle_0 = (CCPageTitleTag) _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
    _jspx_th_cc_pagetitle_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_pagetitle_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_cc_pagetitle_0.setName("PageTitle");
    _jspx_th_cc_pagetitle_0.setBundleID("testBundle");
    _jspx_th_cc_pagetitle_0.setPageTitleText("transactionId.PageTitle");
    _jspx_th_cc_pagetitle_0.setShowPageTitleSeparator("true");
    _jspx_th_cc_pagetitle_0.setShowPageButtonsTop("true");
    _jspx_th_cc_pagetitle_0.setShowPageButtonsBottom("false");
    _jspx_th_cc_pagetitle_0.setPageTitleHelpMessage("transactionIdListPageHelp");
    int _jspx_eval_cc_pagetitle_0 = _jspx_th_cc_pagetitle_0.doStartTag();
    // Same body protocol as the header: SKIP_BODY skips the property sheet entirely, and a
    // buffered body is pushed here and popped after the loop.
    if (_jspx_eval_cc_pagetitle_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_cc_pagetitle_0 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_pagetitle_0.setBodyContent((BodyContent) out);
        _jspx_th_cc_pagetitle_0.doInitBody();
      }
      do {
        out.write("\n\n<!-- PropertySheet -->\n");
        // On a true result the method returns at once without the popBody or reuse below; the
        // caller then ends the page.
        if (_jspx_meth_cc_propertysheet_0((javax.servlet.jsp.tagext.JspTag) _jspx_th_cc_pagetitle_0, _jspx_page_context))
          return true;
        out.write('\n');
        out.write('\n');
        // Repeats the body, and so renders the property sheet again, only while doAfterBody
        // returns EVAL_BODY_AGAIN.
        int evalDoAfterBody = _jspx_th_cc_pagetitle_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
          break;
        }
      } while (true);
      if (_jspx_eval_cc_pagetitle_0 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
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
   * Renders the property sheet named transactionIdList with addJavaScript set to "true". Its
   * parent is the page-title handler, not the form. Returns true on SKIP_PAGE.
   */
  private boolean _jspx_meth_cc_propertysheet_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pagetitle_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:propertysheet
    CCPropertySheetTag _jspx_th_cc_propertysheet_0 = (CCPropertySheetTag) _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.get(com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag.class);
    _jspx_th_cc_propertysheet_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_propertysheet_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pagetitle_0);
    _jspx_th_cc_propertysheet_0.setName("transactionIdList");
    _jspx_th_cc_propertysheet_0.setBundleID("testBundle");
    _jspx_th_cc_propertysheet_0.setAddJavaScript("true");
    _jspx_th_cc_propertysheet_0.doStartTag();
    if (_jspx_th_cc_propertysheet_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.reuse(_jspx_th_cc_propertysheet_0);
      return true;
    }
    _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.reuse(_jspx_th_cc_propertysheet_0);
    return false;
  }

  /**
   * Renders the hidden field named Status as a child of the form. Returns true on SKIP_PAGE.
   */
  private boolean _jspx_meth_jato_hidden_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  jato:hidden
    HiddenTag _jspx_th_jato_hidden_0 = (HiddenTag) _jspx_tagPool_jato_hidden_name_nobody.get(com.meltatra.jato.taglib.html.HiddenTag.class);
    _jspx_th_jato_hidden_0.setPageContext(_jspx_page_context);
    _jspx_th_jato_hidden_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_jato_hidden_0.setName("Status");
    _jspx_th_jato_hidden_0.doStartTag();
    if (_jspx_th_jato_hidden_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_hidden_name_nobody.reuse(_jspx_th_jato_hidden_0);
      return true;
    }
    _jspx_tagPool_jato_hidden_name_nobody.reuse(_jspx_th_jato_hidden_0);
    return false;
  }

  /**
   * Renders the content region named extra. Its doStartTag decides whether the body, a single
   * newline, is skipped, included directly or buffered for the tag to read. Returns true on
   * SKIP_PAGE.
   */
  private boolean _jspx_meth_jato_content_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  jato:content
    ContentTag _jspx_th_jato_content_0 = (ContentTag) _jspx_tagPool_jato_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
    _jspx_th_jato_content_0.setPageContext(_jspx_page_context);
    _jspx_th_jato_content_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_jato_content_0.setName("extra");
    int _jspx_eval_jato_content_0 = _jspx_th_jato_content_0.doStartTag();
    // Body handling follows the same push, loop and pop order as the other body tags, so out
    // points at the outer writer again before doEndTag.
    if (_jspx_eval_jato_content_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_jato_content_0 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_jato_content_0.setBodyContent((BodyContent) out);
        _jspx_th_jato_content_0.doInitBody();
      }
      do {
        out.write('\n');
        int evalDoAfterBody = _jspx_th_jato_content_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
          break;
        }
      } while (true);
      if (_jspx_eval_jato_content_0 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_jato_content_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
      return true;
    }
    _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
    return false;
  }
}
