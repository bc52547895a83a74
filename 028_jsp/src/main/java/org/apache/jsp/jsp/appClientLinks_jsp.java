/*
 * Serves one HTML page by running a fixed tree of custom tags against a per-request PageContext.
 * The nesting is: view-bean tag, then HTML header, then form; the form holds content, breadcrumbs,
 * inline alert and page title, and the page title holds the property sheet. Each render helper
 * borrows a handler from that tag's pool, sets its attributes, runs the tag life cycle and hands
 * the handler back. It returns true when the tag asks to skip the rest of the page, and every
 * caller passes that true upward so _jspService stops. The pools are created in _jspInit and
 * released in _jspDestroy, so _jspInit must run before any request is served.
 */
package org.apache.jsp.jsp;

import com.meltatra.jato.taglib.ContentTag;
import com.meltatra.jato.taglib.UseViewBeanTag;
import com.meltatra.jato.taglib.html.FormTag;
import com.sun.web.ui.taglib.alert.CCAlertInlineTag;
import com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag;
import com.sun.web.ui.taglib.header.CCHtmlHeaderTag;
import com.sun.web.ui.taglib.pagetitle.CCPageTitleTag;
import com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag;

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

import org.apache.jasper.runtime.ResourceInjector;
import org.apache.jasper.runtime.TagHandlerPool;

public final class appClientLinks_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

    /**
     * Gives the container a fixed descriptive string for this servlet.
     */
    public String getServletInfo() {
	return "appClientLinks";
    }

    /**
     * One list is shared by all instances and filled once by the static block below. getDependants
     * returns this same object, not a copy.
     */
    static private java.util.Vector _jspx_dependants = new java.util.Vector(2);

    /**
     * Each of these eight pools serves exactly one tag handler class and stays null until _jspInit
     * runs. Any render helper called before then would fail on a null pool.
     */
    private TagHandlerPool useViewBeanTagPool;
    private TagHandlerPool headerTagPool;
    private TagHandlerPool formTagPool;
    private TagHandlerPool contentTagPool;
    private TagHandlerPool breadCrumbsTagPool;
    private TagHandlerPool alertInlineTagPool;
    private TagHandlerPool pageTitleTagPool;
    private TagHandlerPool propertySheetTagPool;
    /**
     * Set only when the injector init parameter is present, and created again on every such
     * request. If the parameter is absent, any injector from an earlier request is left as it was.
     */
    private ResourceInjector resourceInjector;

    static {
	    _jspx_dependants.add("/WEB-INF/lib/jato.tld");
	    _jspx_dependants.add("/WEB-INF/lib/cc.tld");
    }

    public java.util.List getDependants() {
	return _jspx_dependants;
    }

    /**
     * Every pool is built from the same ServletConfig. These assignments must happen before
     * _jspService, because every render helper dereferences its pool without a null check.
     */
    public void _jspInit() {
	    useViewBeanTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	    headerTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	    formTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	    contentTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	    breadCrumbsTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	    alertInlineTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	    pageTitleTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	    propertySheetTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases the handlers held by each pool. It assumes _jspInit has already run; otherwise the
     * first release call throws NullPointerException.
     */
    public void _jspDestroy() {
	    useViewBeanTagPool.release();
	    headerTagPool.release();
	    formTagPool.release();
	    contentTagPool.release();
	    breadCrumbsTagPool.release();
	    alertInlineTagPool.release();
	    pageTitleTagPool.release();
	    propertySheetTagPool.release();
    }

    /**
     * Per-request entry point. It builds the page context, optionally loads a resource injector,
     * and runs the view-bean tag, whose body renders the rest of the tree. Any Throwable that is
     * not SkipPageException has its buffered output discarded and is passed to the page context's
     * error handling.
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
	javax.servlet.jsp.PageContext _jspx_page_context = null;

	try {
	    _jspxFactory = JspFactory.getDefaultFactory();
	    response.setContentType("text/html; charset=UTF-8");
	    // The arguments are: no error page URL, session required, an 8192-byte output buffer, and
	    // autoflush on. Because of the buffer, output up to that size can still be discarded if an
	    // error occurs.
	    pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
	    _jspx_page_context = pageContext;
	    application = pageContext.getServletContext();
	    config = pageContext.getServletConfig();
	    session = pageContext.getSession();
	    out = pageContext.getOut();
	    // Keeps the top-level writer so the catch block clears that buffer and not a nested body
	    // writer.
	    _jspx_out = out;

	// Initialize the resource injector (if any).
	String injectorClassName = config.getInitParameter(
	    "com.sun.appserv.jsp.resource.injector");
	// The class named by the init parameter is loaded reflectively and given the servlet context.
	// Failures such as a missing class or a failed cast end up in the catch block below, like any
	// rendering error.
	if (injectorClassName != null) {
	    resourceInjector = (ResourceInjector)
		Class.forName(injectorClassName).newInstance();
	    resourceInjector.setContext(application);
	}

      out.write("\n\n\n\n\n\n");
      // This is the outermost tag, so its parent is null. Its type and className attributes select
      // the view bean the nested tags work against.
      UseViewBeanTag _jspx_th_jato_useViewBean_0 = (UseViewBeanTag) useViewBeanTagPool.get(UseViewBeanTag.class);
      _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
      _jspx_th_jato_useViewBean_0.setParent(null);
      _jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
      _jspx_th_jato_useViewBean_0.setClassName("appClientLinks");
      int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
      if (_jspx_eval_jato_useViewBean_0 != javax.servlet.jsp.tagext.BodyTag.SKIP_BODY) {
          com.meltatra.jato.view.ContainerView currentContainerView = null;
          com.meltatra.jato.view.TiledView currentTiledView = null;
          com.meltatra.jato.view.TreeView currentTreeView = null;
          com.meltatra.jato.view.ViewBean viewBean = null;
        
        // These locals mirror attributes the view-bean tag may publish. The same lookups are
        // repeated after each doAfterBody so they reflect whatever the tag set for the next pass.
        currentContainerView=(com.meltatra.jato.view.ContainerView)_jspx_page_context.findAttribute("currentContainerView");
        currentTiledView=(com.meltatra.jato.view.TiledView)_jspx_page_context.findAttribute("currentTiledView");
        currentTreeView=(com.meltatra.jato.view.TreeView)_jspx_page_context.findAttribute("currentTreeView");
        viewBean=(com.meltatra.jato.view.ViewBean)_jspx_page_context.findAttribute("viewBean");
        int evalDoAfterBody;
        
        do {
          out.write("\n");
          out.write("\n");
          // A true result means a nested tag returned SKIP_PAGE. The method returns at once and
          // the finally block still releases the page context.
          if (renderHeader(_jspx_th_jato_useViewBean_0, _jspx_page_context)) {
            return;
          }
          out.write("\n");
          evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
          currentContainerView=(com.meltatra.jato.view.ContainerView)_jspx_page_context.findAttribute("currentContainerView");
          currentTiledView=(com.meltatra.jato.view.TiledView)_jspx_page_context.findAttribute("currentTiledView");
          currentTreeView=(com.meltatra.jato.view.TreeView)_jspx_page_context.findAttribute("currentTreeView");
          viewBean=(com.meltatra.jato.view.ViewBean)_jspx_page_context.findAttribute("viewBean");
        } while (evalDoAfterBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
      }
      // When doEndTag returns SKIP_PAGE, the handler goes back to its pool before the early
      // return. On the normal path it is returned just after this block.
      if (_jspx_th_jato_useViewBean_0.doEndTag() == javax.servlet.jsp.tagext.BodyTag.SKIP_PAGE)  {
        useViewBeanTagPool.reuse(_jspx_th_jato_useViewBean_0);
        return;
      }
      useViewBeanTagPool.reuse(_jspx_th_jato_useViewBean_0);
      out.write('\n');
    } catch (Throwable t) {
	// SkipPageException is a deliberate stop and is swallowed silently. For other errors, the
	// buffered output is cleared so no half-written page is sent. A buffer size of 0 means the
	// writer is unbuffered and there is nothing to clear.
	if (!(t instanceof SkipPageException)){
	    out = _jspx_out;
	    if (out != null && out.getBufferSize() != 0)
		out.clearBuffer();
	    if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
	}
    } finally {
	// Runs on every path, including early returns and handled errors, so the page context is
	// always given back to the factory once it was obtained.
	if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Renders the header tag with its title key and resource bundle, and puts the form inside its
   * body. If doStartTag returns neither SKIP_BODY nor EVAL_BODY_INCLUDE, pushBody swaps out for a
   * BodyContent so the body is captured for the tag, and popBody restores the outer writer
   * afterwards. Returns true only when this tag or a descendant asked to skip the page.
   */
  private boolean renderHeader(JspTag parent, PageContext _jspx_page_context)
    throws Throwable {
      PageContext pageContext = _jspx_page_context;
      JspWriter out = _jspx_page_context.getOut();
      CCHtmlHeaderTag _jspx_th_cc_htmlHeader_0 = (CCHtmlHeaderTag) headerTagPool.get(CCHtmlHeaderTag.class);
      _jspx_th_cc_htmlHeader_0.setPageContext(_jspx_page_context);
      _jspx_th_cc_htmlHeader_0.setParent((Tag) parent);
      _jspx_th_cc_htmlHeader_0.setPageTitle("appClientLinks.PageTitle");
      _jspx_th_cc_htmlHeader_0.setCopyrightYear("2003");
      _jspx_th_cc_htmlHeader_0.setName("HtmlHeader");
      _jspx_th_cc_htmlHeader_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
      _jspx_th_cc_htmlHeader_0.setBundleID("testBundle");
      int _jspx_eval_cc_htmlHeader_0 = _jspx_th_cc_htmlHeader_0.doStartTag();
      if (_jspx_eval_cc_htmlHeader_0 != javax.servlet.jsp.tagext.BodyTag.SKIP_BODY) {
        // EVAL_BODY_INCLUDE writes the body straight to the current writer. Any other evaluating
        // result, such as EVAL_BODY_BUFFERED, takes this buffering path.
        if (_jspx_eval_cc_htmlHeader_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.pushBody();
          _jspx_th_cc_htmlHeader_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          _jspx_th_cc_htmlHeader_0.doInitBody();
        }
        int evalDoAfterBody;
        do {
          out.write("\n\n<!-- Form -->\n");
          if (renderForm(_jspx_th_cc_htmlHeader_0, _jspx_page_context)) {
            return true;
          }
          out.write('\n');
          evalDoAfterBody = _jspx_th_cc_htmlHeader_0.doAfterBody();
        } while (evalDoAfterBody == 2);
        if (_jspx_eval_cc_htmlHeader_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          _jspx_page_context.popBody();
        }
      }
      if (_jspx_th_cc_htmlHeader_0.doEndTag() == javax.servlet.jsp.tagext.BodyTag.SKIP_PAGE)  {
        headerTagPool.reuse(_jspx_th_cc_htmlHeader_0);
        return true;
      }
      headerTagPool.reuse(_jspx_th_cc_htmlHeader_0);
      return false;
  }

  /**
   * Renders the form tag named "form". Its body is always written directly to the writer fetched
   * on entry, which is the header's BodyContent when the header buffers. The four children run in
   * a fixed order: content, breadcrumbs, alert, page title. As soon as one returns true, the rest,
   * the form's doEndTag and its pool return are all skipped.
   */
  private boolean renderForm(JspTag parent, PageContext _jspx_page_context)
    throws Throwable {
      PageContext pageContext = _jspx_page_context;
      JspWriter out = _jspx_page_context.getOut();
      FormTag _jspx_th_f_form_0 = (FormTag) formTagPool.get(FormTag.class);
      _jspx_th_f_form_0.setPageContext(_jspx_page_context);
      _jspx_th_f_form_0.setParent((Tag) parent);
      _jspx_th_f_form_0.setName("form");
      int _jspx_eval_f_form_0 = _jspx_th_f_form_0.doStartTag();
      if (_jspx_eval_f_form_0 != javax.servlet.jsp.tagext.BodyTag.SKIP_BODY) {
        int evalDoAfterBody;
        do {
          // Client-side launcher. It takes the URL from element 'peLink' if that exists, otherwise
          // from getSelectedValue('eeLinks'). It appends '?' plus the 'arguments' field only when
          // that text is longer than one character: "x" is ignored, while "a=1" turns url into
          // url?a=1. It then opens the URL in a new window and returns false.
          out.write("\n\n<script type=\"text/javascript\">\n    function launchAppClient() {\n        var selected = document.getElementById('peLink');\n        if(selected != null)\n            url = selected.value;\n        else{\n            url = getSelectedValue('eeLinks');\n        }\n        var args = document.getElementById('arguments').value;\n        if (args.length > 1) \n            url=url+'?'+args;\n        var win = window.open(url, '_blank',''); win.focus(); return false;\n    }\n</script>\n\n");
          if (renderContent(_jspx_th_f_form_0, _jspx_page_context)) {
            return true;
          }
          out.write("\n<!-- Bread Crumb component -->\n");
          if (renderBreadCrumbs(_jspx_th_f_form_0, _jspx_page_context)) {
            return true;
          }
          // The inline alert sits inside a div carrying the ConMgn class; the page title follows
          // after the div closes.
          out.write("\n\n<div class=\"ConMgn\">\n");
          if (renderAlertInline(_jspx_th_f_form_0, _jspx_page_context)) {
            return true;
          }
          out.write("\n</div>\n\n<!-- Page Title --> \n");
          if (renderPageTitle(_jspx_th_f_form_0, _jspx_page_context)) {
            return true;
          }
          out.write('\n');
          evalDoAfterBody = _jspx_th_f_form_0.doAfterBody();
        } while (evalDoAfterBody == 2);
      }
      if (_jspx_th_f_form_0.doEndTag() == javax.servlet.jsp.tagext.BodyTag.SKIP_PAGE)  {
        formTagPool.reuse(_jspx_th_f_form_0);
        return true;
      }
      formTagPool.reuse(_jspx_th_f_form_0);
      return false;
  }

  /**
   * Renders the content tag named "extra", whose body is a single newline. It uses the same
   * buffer-or-include handling as the header. Returns true only when doEndTag returns SKIP_PAGE.
   */
  private boolean renderContent(JspTag parent, PageContext _jspx_page_context)
    throws Throwable {
      PageContext pageContext = _jspx_page_context;
      JspWriter out = _jspx_page_context.getOut();
      ContentTag _jspx_th_f_content_0 = (ContentTag) contentTagPool.get(ContentTag.class);
      _jspx_th_f_content_0.setPageContext(_jspx_page_context);
      _jspx_th_f_content_0.setParent((Tag) parent);
      _jspx_th_f_content_0.setName("extra");
      int _jspx_eval_f_content_0 = _jspx_th_f_content_0.doStartTag();
      if (_jspx_eval_f_content_0 != javax.servlet.jsp.tagext.BodyTag.SKIP_BODY) {
        if (_jspx_eval_f_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.pushBody();
          _jspx_th_f_content_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          _jspx_th_f_content_0.doInitBody();
        }
        int evalDoAfterBody;
        do {
          out.write('\n');
          evalDoAfterBody = _jspx_th_f_content_0.doAfterBody();
        } while (evalDoAfterBody == 2);
        if (_jspx_eval_f_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          _jspx_page_context.popBody();
        }
      }
      if (_jspx_th_f_content_0.doEndTag() == javax.servlet.jsp.tagext.BodyTag.SKIP_PAGE)  {
        contentTagPool.reuse(_jspx_th_f_content_0);
        return true;
      }
      contentTagPool.reuse(_jspx_th_f_content_0);
      return false;
  }

  /**
   * Renders the breadcrumbs tag on a gray background, with no body. Only the doEndTag result
   * decides whether the page stops.
   */
  private boolean renderBreadCrumbs(JspTag parent, PageContext _jspx_page_context)
    throws Throwable {
      PageContext pageContext = _jspx_page_context;
      _jspx_page_context.getOut();
      CCBreadCrumbsTag _jspx_th_cc_breadCrumbs_0 = (CCBreadCrumbsTag) breadCrumbsTagPool.get(CCBreadCrumbsTag.class);
      _jspx_th_cc_breadCrumbs_0.setPageContext(_jspx_page_context);
      _jspx_th_cc_breadCrumbs_0.setParent((Tag) parent);
      _jspx_th_cc_breadCrumbs_0.setName("BreadCrumb");
      _jspx_th_cc_breadCrumbs_0.setBundleID("testBundle");
      _jspx_th_cc_breadCrumbs_0.setUseGrayBg("true");
      _jspx_th_cc_breadCrumbs_0.doStartTag();
      if (_jspx_th_cc_breadCrumbs_0.doEndTag() == javax.servlet.jsp.tagext.BodyTag.SKIP_PAGE)  {
        breadCrumbsTagPool.reuse(_jspx_th_cc_breadCrumbs_0);
        return true;
      }
      breadCrumbsTagPool.reuse(_jspx_th_cc_breadCrumbs_0);
      return false;
  }

  /**
   * Renders the inline alert named "Alert" with no body. Whether the page stops depends on
   * doEndTag alone.
   */
  private boolean renderAlertInline(JspTag parent, PageContext _jspx_page_context)
    throws Throwable {
      PageContext pageContext = _jspx_page_context;
      _jspx_page_context.getOut();
      CCAlertInlineTag _jspx_th_cc_alertInline_0 = (CCAlertInlineTag) alertInlineTagPool.get(CCAlertInlineTag.class);
      _jspx_th_cc_alertInline_0.setPageContext(_jspx_page_context);
      _jspx_th_cc_alertInline_0.setParent((Tag) parent);
      _jspx_th_cc_alertInline_0.setName("Alert");
      _jspx_th_cc_alertInline_0.setBundleID("testBundle");
      _jspx_th_cc_alertInline_0.doStartTag();
      if (_jspx_th_cc_alertInline_0.doEndTag() == javax.servlet.jsp.tagext.BodyTag.SKIP_PAGE)  {
        alertInlineTagPool.reuse(_jspx_th_cc_alertInline_0);
        return true;
      }
      alertInlineTagPool.reuse(_jspx_th_cc_alertInline_0);
      return false;
  }

  /**
   * Renders the page title with its text and help-message keys, the separator shown, and page
   * buttons shown at the top only. Its body holds the property sheet and is buffered or included
   * according to doStartTag, in the same way as the header.
   */
  private boolean renderPageTitle(JspTag parent, PageContext _jspx_page_context)
    throws Throwable {
      PageContext pageContext = _jspx_page_context;
      JspWriter out = _jspx_page_context.getOut();
      CCPageTitleTag _jspx_th_cc_pageTitle_0 = (CCPageTitleTag) pageTitleTagPool.get(CCPageTitleTag.class);
      _jspx_th_cc_pageTitle_0.setPageContext(_jspx_page_context);
      _jspx_th_cc_pageTitle_0.setParent((Tag) parent);
      _jspx_th_cc_pageTitle_0.setName("PageTitle");
      _jspx_th_cc_pageTitle_0.setBundleID("testBundle");
      _jspx_th_cc_pageTitle_0.setPageTitleText("appClientLinks.PageTitle");
      _jspx_th_cc_pageTitle_0.setShowPageTitleSeparator("true");
      _jspx_th_cc_pageTitle_0.setShowPageButtonsTop("true");
      _jspx_th_cc_pageTitle_0.setShowPageButtonsBottom("false");
      _jspx_th_cc_pageTitle_0.setPageTitleHelpMessage("appClientLinksPageHelp");
      int _jspx_eval_cc_pageTitle_0 = _jspx_th_cc_pageTitle_0.doStartTag();
      if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.BodyTag.SKIP_BODY) {
        if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.pushBody();
          _jspx_th_cc_pageTitle_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          _jspx_th_cc_pageTitle_0.doInitBody();
        }
        int evalDoAfterBody;
        do {
          out.write("\n\n<!-- PropertySheet -->\n");
          // A true result from the property sheet returns at once, without popBody, doEndTag or
          // returning this handler to its pool.
          if (renderPropertySheet(_jspx_th_cc_pageTitle_0, _jspx_page_context)) {
            return true;
          }
          out.write("\n\n");
          evalDoAfterBody = _jspx_th_cc_pageTitle_0.doAfterBody();
        } while (evalDoAfterBody == 2);
        if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          _jspx_page_context.popBody();
        }
      }
      if (_jspx_th_cc_pageTitle_0.doEndTag() == javax.servlet.jsp.tagext.BodyTag.SKIP_PAGE)  {
        pageTitleTagPool.reuse(_jspx_th_cc_pageTitle_0);
        return true;
      }
      pageTitleTagPool.reuse(_jspx_th_cc_pageTitle_0);
      return false;
  }

  /**
   * Renders the property sheet named "appClientLinks" with addJavaScript set, and no body. It is
   * the innermost tag, so its doEndTag result is the first to stop the page if it returns
   * SKIP_PAGE.
   */
  private boolean renderPropertySheet(JspTag parent, PageContext _jspx_page_context)
    throws Throwable {
      PageContext pageContext = _jspx_page_context;
      _jspx_page_context.getOut();
      CCPropertySheetTag _jspx_th_cc_propertySheet_0 = (CCPropertySheetTag) propertySheetTagPool.get(CCPropertySheetTag.class);
      _jspx_th_cc_propertySheet_0.setPageContext(_jspx_page_context);
      _jspx_th_cc_propertySheet_0.setParent((Tag) parent);
      _jspx_th_cc_propertySheet_0.setName("appClientLinks");
      _jspx_th_cc_propertySheet_0.setBundleID("testBundle");
      _jspx_th_cc_propertySheet_0.setAddJavaScript("true");
      _jspx_th_cc_propertySheet_0.doStartTag();
      if (_jspx_th_cc_propertySheet_0.doEndTag() == javax.servlet.jsp.tagext.BodyTag.SKIP_PAGE)  {
        propertySheetTagPool.reuse(_jspx_th_cc_propertySheet_0);
        return true;
      }
      propertySheetTagPool.reuse(_jspx_th_cc_propertySheet_0);
      return false;
  }
}
