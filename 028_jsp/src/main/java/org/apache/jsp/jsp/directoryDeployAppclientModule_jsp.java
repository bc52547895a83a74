/*
 * Renders the deploy-appclient-module page as a servlet by driving a fixed tree of custom JSP tags
 * in order: a view-bean tag wraps an HTML header, which wraps a form holding a content block,
 * breadcrumbs, an inline alert and a page title, and the page title in turn holds a property sheet
 * and a second content block. Each tag handler is taken from a per-shape TagHandlerPool,
 * configured with constant attributes, run through the standard start/body/end lifecycle and
 * handed back to its pool. Each nested helper returns true when a tag below it ended with
 * SKIP_PAGE, and every caller then returns at once so that nothing more is written. The pools must
 * be created by _jspInit before any request is served and are released in _jspDestroy.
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

public final class directoryDeployAppclientModule_jsp extends HttpJspBase
    implements JspSourceDependent {

/**
* This is a servlet that knows how to display or process the
* "directoryDeployAppclientModule" page.
*/


  public String getServletInfo() {
		    return "directoryDeployAppclientModule";
		}


  /**
   * Shared by every instance; filled once in the static block below and returned unchanged by
   * getDependants.
   */
  private static Vector _jspx_dependants;

  static {
    // Initial capacity 2 matches the two tag library descriptors added next.
    _jspx_dependants = new Vector(2);
    _jspx_dependants.add("/WEB-INF/lib/jato.tld");
    _jspx_dependants.add("/WEB-INF/lib/cc.tld");
  }

  /**
   * Each pool hands out handlers of a single tag class for one fixed set of attributes; they stay
   * null until _jspInit runs, so _jspService depends on that call having happened first.
   */
  private TagHandlerPool _jspx_tagPool_jato_useViewBean_type_className;
  private TagHandlerPool _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName;
  private TagHandlerPool _jspx_tagPool_jato_form_name;
  /**
   * Shared by both content tags on the page (names "resourceStrings" and "extra"), since they use
   * the same class and attribute set.
   */
  private TagHandlerPool _jspx_tagPool_jato_content_name;
  private TagHandlerPool _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody;
  private TagHandlerPool _jspx_tagPool_cc_alertinline_name_bundleID_nobody;
  private TagHandlerPool _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID;
  private TagHandlerPool _jspx_tagPool_cc_propertysheet_showJumpLinks_name_bundleID_addJavaScript_nobody;
  /**
   * Only assigned when the servlet config names an injector class; otherwise it stays null for the
   * life of the servlet.
   */
  private ResourceInjector _jspx_resourceInjector;

  /**
   * Reports the tag library descriptors this page relies on, as the JspSourceDependent contract
   * requires, so the runtime can track them.
   */
  public List getDependants() {
    return _jspx_dependants;
  }

  /**
   * Creates one pool per tag shape from the servlet config; every pool field used by the render
   * methods is set here.
   */
  public void _jspInit() {
    _jspx_tagPool_jato_useViewBean_type_className = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_jato_form_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_jato_content_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_alertinline_name_bundleID_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_propertysheet_showJumpLinks_name_bundleID_addJavaScript_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases the pooled handlers built in _jspInit; after this the pools must not be used again.
   */
  public void _jspDestroy() {
    _jspx_tagPool_jato_useViewBean_type_className.release();
    _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.release();
    _jspx_tagPool_jato_form_name.release();
    _jspx_tagPool_jato_content_name.release();
    _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.release();
    _jspx_tagPool_cc_alertinline_name_bundleID_nobody.release();
    _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.release();
    _jspx_tagPool_cc_propertysheet_showJumpLinks_name_bundleID_addJavaScript_nobody.release();
  }

  /**
   * Sets up the page context and writer, optionally loads a resource injector, then runs the outer
   * view-bean tag, whose body drives the rest of the tag tree through the helper methods. Any
   * error except SkipPageException clears buffered output and goes to the page context's error
   * handling, and the page context is always released at the end.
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
      // Arguments: no error page URL, a session is required, an 8192-byte buffer, and auto-flush
      // on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

			// 
			// Check if the injection provider is available
			// 
			String ri_className = 
				config.getInitParameter("com.sun.appserv.jsp.resource.injector");

			//
			// Create the injection provider if present
			//
			if ( ri_className != null) {
			    // Loaded by reflection from the init parameter, so the class needs a public
			    // no-argument constructor; a missing or bad class throws into the catch block
			    // below and is handled as a page exception.
			    _jspx_resourceInjector = (ResourceInjector) Class.forName(ri_className).newInstance();
			    _jspx_resourceInjector.setContext(application);
			}

      // Template text before the first tag; it goes into the 8192-byte page buffer, which the
      // catch block can still clear if an error follows.
      out.write("\n\n\n\n\n\n");

// Pooled handlers keep state from earlier use, so every attribute this page needs is set again
// before doStartTag.
UseViewBeanTag _jspx_th_jato_useViewBean_0 = (UseViewBeanTag) _jspx_tagPool_jato_useViewBean_type_className.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
_jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
// Null parent marks this as the outermost tag; the nested tags below get their enclosing handler
// as parent.
_jspx_th_jato_useViewBean_0.setParent(null);
_jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
_jspx_th_jato_useViewBean_0.setClassName("directoryDeployAppclientModule");
int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
if (_jspx_eval_jato_useViewBean_0 != Tag.SKIP_BODY) {
  ContainerView currentContainerView = null;
  TiledView currentTiledView = null;
  TreeView currentTreeView = null;
  ViewBean viewBean = null;
  // The tag may publish these view objects in any scope; findAttribute searches page, request,
  // session and application scope in that order and yields null if none holds the name.
  currentContainerView = (ContainerView) _jspx_page_context.findAttribute("currentContainerView");
  currentTiledView = (TiledView) _jspx_page_context.findAttribute("currentTiledView");
  currentTreeView = (TreeView) _jspx_page_context.findAttribute("currentTreeView");
  viewBean = (ViewBean) _jspx_page_context.findAttribute("viewBean");
  do {
    out.write('\n');
    out.write('\n');
    // True means a nested tag asked to skip the rest of the page, so the method returns at once
    // without calling doEndTag or writing more.
    if (_jspx_meth_cc_header_0((JspTag) _jspx_th_jato_useViewBean_0, _jspx_page_context))
      return;
    out.write('\n');
    int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
    // Looked up again after doAfterBody because the tag may replace these objects between
    // iterations.
    currentContainerView = (ContainerView) _jspx_page_context.findAttribute("currentContainerView");
    currentTiledView = (TiledView) _jspx_page_context.findAttribute("currentTiledView");
    currentTreeView = (TreeView) _jspx_page_context.findAttribute("currentTreeView");
    viewBean = (ViewBean) _jspx_page_context.findAttribute("viewBean");
    // The body repeats only while doAfterBody returns EVAL_BODY_AGAIN; any other value ends the
    // loop.
    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
      break;
  } while (true);
}
// SKIP_PAGE from doEndTag stops the request here; the handler is still returned to its pool before
// returning.
if (_jspx_th_jato_useViewBean_0.doEndTag() == Tag.SKIP_PAGE) {
  _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
  return;
}
_jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
out.write('\n');
    } catch (java.lang.Throwable t) {
      // SkipPageException is a deliberate stop rather than an error, so it is swallowed with no
      // output cleared and no error handling.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // Discards output not yet sent; with a zero-size buffer there is nothing to clear, so the
        // call is skipped.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null)
          _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every path, including the early returns above, so the page context is always given
      // back to the factory.
      if (_jspxFactory != null)
        _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Runs the HTML header tag as a child of the view-bean tag and renders the form inside its body;
   * returns true only when the form or the header itself ended with SKIP_PAGE.
   */
  private boolean _jspx_meth_cc_header_0(JspTag _jspx_th_jato_useViewBean_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  cc:header
    CCHtmlHeaderTag _jspx_th_cc_header_0 = (CCHtmlHeaderTag) _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
    _jspx_th_cc_header_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_header_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_useViewBean_0);
    _jspx_th_cc_header_0.setPageTitle("deployAppclientModule.PageTitle");
    _jspx_th_cc_header_0.setCopyrightYear("2003");
    _jspx_th_cc_header_0.setName("HtmlHeader");
    _jspx_th_cc_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
    _jspx_th_cc_header_0.setBundleID("testBundle");
    int _jspx_eval_cc_header_0 = _jspx_th_cc_header_0.doStartTag();
    if (_jspx_eval_cc_header_0 != Tag.SKIP_BODY) {
      // Any result other than SKIP_BODY or EVAL_BODY_INCLUDE (the buffered case) captures the body
      // in a BodyContent that the tag reads, rather than writing it straight to the page.
      if (_jspx_eval_cc_header_0 != BodyTag.EVAL_BODY_INCLUDE) {
        // After pushBody, getOut on the page context returns this BodyContent, so nested helpers
        // that call getOut write into the header's buffer too.
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_header_0.setBodyContent((BodyContent) out);
        _jspx_th_cc_header_0.doInitBody();
      }
      do {
        out.write("\n\n<!-- Form -->\n");
        if (_jspx_meth_jato_form_0((JspTag) _jspx_th_cc_header_0, _jspx_page_context))
          return true;
        out.write('\n');
        int evalDoAfterBody = _jspx_th_cc_header_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Restores the enclosing writer; without it later output would still go into this tag's
      // buffer.
      if (_jspx_eval_cc_header_0 != BodyTag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    // Checked after popBody so the writer stack is balanced before the tag finishes and the
    // handler goes back to the pool.
    if (_jspx_th_cc_header_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
      return true;
    }
    _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
    return false;
  }

  /**
   * Runs the form tag and, inside its body, the content, breadcrumb, alert and page-title helpers
   * in that fixed order, with markup comments and a div written between them.
   */
  private boolean _jspx_meth_jato_form_0(JspTag _jspx_th_cc_header_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  jato:form
    FormTag _jspx_th_jato_form_0 = (FormTag) _jspx_tagPool_jato_form_name.get(com.meltatra.jato.taglib.html.FormTag.class);
    _jspx_th_jato_form_0.setPageContext(_jspx_page_context);
    _jspx_th_jato_form_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_header_0);
    _jspx_th_jato_form_0.setName("Form");
    int _jspx_eval_jato_form_0 = _jspx_th_jato_form_0.doStartTag();
    // Unlike the header, no body buffer is pushed here, so the body goes to whatever writer is
    // current.
    if (_jspx_eval_jato_form_0 != Tag.SKIP_BODY) {
      do {
        out.write('\n');
        // Each child helper returns true on SKIP_PAGE; the form then returns true at once,
        // skipping its own doEndTag and pool return.
        if (_jspx_meth_jato_content_0((JspTag) _jspx_th_jato_form_0, _jspx_page_context))
          return true;
        out.write("\n\n<!-- Bread Crumb component -->\n");
        if (_jspx_meth_cc_breadcrumbs_0((JspTag) _jspx_th_jato_form_0, _jspx_page_context))
          return true;
        out.write("\n\n<div class=\"ConMgn\">\n");
        if (_jspx_meth_cc_alertInline_0((JspTag) _jspx_th_jato_form_0, _jspx_page_context))
          return true;
        out.write("\n</div>\n\n<!-- Page Title --> \n");
        if (_jspx_meth_cc_pageTitle_0((JspTag) _jspx_th_jato_form_0, _jspx_page_context))
          return true;
        out.write('\n');
        int evalDoAfterBody = _jspx_th_jato_form_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_jato_form_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_form_name.reuse(_jspx_th_jato_form_0);
      return true;
    }
    _jspx_tagPool_jato_form_name.reuse(_jspx_th_jato_form_0);
    return false;
  }

  /**
   * Runs the content tag named "resourceStrings" under the form, with a one-line literal body.
   */
  private boolean _jspx_meth_jato_content_0(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  jato:content
    ContentTag _jspx_th_jato_content_0 = (ContentTag) _jspx_tagPool_jato_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
    _jspx_th_jato_content_0.setPageContext(_jspx_page_context);
    _jspx_th_jato_content_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_jato_content_0.setName("resourceStrings");
    int _jspx_eval_jato_content_0 = _jspx_th_jato_content_0.doStartTag();
    if (_jspx_eval_jato_content_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_jato_content_0 != BodyTag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_jato_content_0.setBodyContent((BodyContent) out);
        _jspx_th_jato_content_0.doInitBody();
      }
      do {
        // The literal text goes to the tag's BodyContent when buffered, or to the current writer
        // when the tag chose EVAL_BODY_INCLUDE.
        out.write("\nmsg.wait\n");
        int evalDoAfterBody = _jspx_th_jato_content_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_jato_content_0 != BodyTag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_jato_content_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
      return true;
    }
    _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
    return false;
  }

  /**
   * Bodiless breadcrumb tag: only doStartTag and doEndTag are called, and the start result is
   * ignored because there is no body to run.
   */
  private boolean _jspx_meth_cc_breadcrumbs_0(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  cc:breadcrumbs
    CCBreadCrumbsTag _jspx_th_cc_breadcrumbs_0 = (CCBreadCrumbsTag) _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.get(com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag.class);
    _jspx_th_cc_breadcrumbs_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_breadcrumbs_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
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
   * Bodiless inline alert tag inside a div in the form; as with breadcrumbs, only the end tag
   * result decides whether the page stops.
   */
  private boolean _jspx_meth_cc_alertInline_0(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  cc:alertinline
    CCAlertInlineTag _jspx_th_cc_alertInline_0 = (CCAlertInlineTag) _jspx_tagPool_cc_alertinline_name_bundleID_nobody.get(com.sun.web.ui.taglib.alert.CCAlertInlineTag.class);
    _jspx_th_cc_alertInline_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_alertInline_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_cc_alertInline_0.setName("Alert");
    _jspx_th_cc_alertInline_0.setBundleID("testBundle");
    _jspx_th_cc_alertInline_0.doStartTag();
    if (_jspx_th_cc_alertInline_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_alertinline_name_bundleID_nobody.reuse(_jspx_th_cc_alertInline_0);
      return true;
    }
    _jspx_tagPool_cc_alertinline_name_bundleID_nobody.reuse(_jspx_th_cc_alertInline_0);
    return false;
  }

  /**
   * Runs the page-title tag under the form with the title key, help message and button settings
   * below, then renders the property sheet and the "extra" content tag in its body.
   */
  private boolean _jspx_meth_cc_pageTitle_0(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  cc:pagetitle
    CCPageTitleTag _jspx_th_cc_pageTitle_0 = (CCPageTitleTag) _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
    _jspx_th_cc_pageTitle_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_pageTitle_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_cc_pageTitle_0.setName("PageTitle");
    _jspx_th_cc_pageTitle_0.setBundleID("testBundle");
    _jspx_th_cc_pageTitle_0.setPageTitleText("deployAppclientModule.PageTitle");
    _jspx_th_cc_pageTitle_0.setShowPageTitleSeparator("true");
    _jspx_th_cc_pageTitle_0.setShowPageButtonsTop("true");
    _jspx_th_cc_pageTitle_0.setShowPageButtonsBottom("false");
    // Button and separator flags are passed as the strings "true" and "false"; the tag handler
    // parses them.
    _jspx_th_cc_pageTitle_0.setPageTitleHelpMessage("directoryDeployAppclientModulePageHelp");
    int _jspx_eval_cc_pageTitle_0 = _jspx_th_cc_pageTitle_0.doStartTag();
    if (_jspx_eval_cc_pageTitle_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_cc_pageTitle_0 != BodyTag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_pageTitle_0.setBodyContent((BodyContent) out);
        _jspx_th_cc_pageTitle_0.doInitBody();
      }
      do {
        // The property sheet is rendered before the content tag; changing the order changes the
        // order of their output inside the title's body.
        out.write("\n\n<!-- PropertySheet -->\n");
        if (_jspx_meth_cc_propertySheet_0((JspTag) _jspx_th_cc_pageTitle_0, _jspx_page_context))
          return true;
        out.write("\n\n");
        if (_jspx_meth_jato_content_1((JspTag) _jspx_th_cc_pageTitle_0, _jspx_page_context))
          return true;
        out.write('\n');
        int evalDoAfterBody = _jspx_th_cc_pageTitle_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_cc_pageTitle_0 != BodyTag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_cc_pageTitle_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_cc_pageTitle_0);
      return true;
    }
    _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_cc_pageTitle_0);
    return false;
  }

  /**
   * Bodiless property-sheet tag under the page title, with JavaScript output enabled and jump
   * links disabled.
   */
  private boolean _jspx_meth_cc_propertySheet_0(JspTag _jspx_th_cc_pageTitle_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  cc:propertysheet
    CCPropertySheetTag _jspx_th_cc_propertySheet_0 = (CCPropertySheetTag) _jspx_tagPool_cc_propertysheet_showJumpLinks_name_bundleID_addJavaScript_nobody.get(com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag.class);
    _jspx_th_cc_propertySheet_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_propertySheet_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pageTitle_0);
    _jspx_th_cc_propertySheet_0.setName("directoryDeployAppclientModule");
    _jspx_th_cc_propertySheet_0.setBundleID("testBundle");
    _jspx_th_cc_propertySheet_0.setAddJavaScript("true");
    _jspx_th_cc_propertySheet_0.setShowJumpLinks("false");
    _jspx_th_cc_propertySheet_0.doStartTag();
    if (_jspx_th_cc_propertySheet_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_propertysheet_showJumpLinks_name_bundleID_addJavaScript_nobody.reuse(_jspx_th_cc_propertySheet_0);
      return true;
    }
    _jspx_tagPool_cc_propertysheet_showJumpLinks_name_bundleID_addJavaScript_nobody.reuse(_jspx_th_cc_propertySheet_0);
    return false;
  }

  /**
   * Runs the content tag named "extra" under the page title; it takes a handler from the same pool
   * as the "resourceStrings" content tag.
   */
  private boolean _jspx_meth_jato_content_1(JspTag _jspx_th_cc_pageTitle_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  jato:content
    ContentTag _jspx_th_jato_content_1 = (ContentTag) _jspx_tagPool_jato_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
    _jspx_th_jato_content_1.setPageContext(_jspx_page_context);
    _jspx_th_jato_content_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pageTitle_0);
    _jspx_th_jato_content_1.setName("extra");
    int _jspx_eval_jato_content_1 = _jspx_th_jato_content_1.doStartTag();
    if (_jspx_eval_jato_content_1 != Tag.SKIP_BODY) {
      if (_jspx_eval_jato_content_1 != BodyTag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_jato_content_1.setBodyContent((BodyContent) out);
        _jspx_th_jato_content_1.doInitBody();
      }
      do {
        // The body is a single newline; if buffered, the tag receives just that character as its
        // content.
        out.write('\n');
        int evalDoAfterBody = _jspx_th_jato_content_1.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_jato_content_1 != BodyTag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_jato_content_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_1);
      return true;
    }
    _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_1);
    return false;
  }
}
