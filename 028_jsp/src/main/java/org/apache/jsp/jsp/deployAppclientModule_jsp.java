/*
 * Renders an HTML page by running nested custom tags through the JSP tag lifecycle. A view-bean
 * tag wraps an HTML header tag, which wraps a form. The form holds a content block, breadcrumbs,
 * an inline alert and a page title, and the page title in turn wraps a property sheet and a second
 * content block. _jspService sets up the page context and writer, then each private _jspx_meth_
 * helper takes a handler from its pool, sets its parent and attributes, runs it and calls the
 * helpers for its children. A helper returns true when a tag asks to skip the rest of the page,
 * and every caller passes that true straight up so _jspService returns at once. The eight pools
 * are built in _jspInit and released in _jspDestroy, and _jspService uses them without null
 * checks.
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
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.ResourceInjector;
import org.apache.jasper.runtime.TagHandlerPool;

/**
 * Serves one page per request; its per-instance state is the tag handler pools and the resource
 * injector field, both shared by all requests reaching this instance.
 */
public final class deployAppclientModule_jsp extends HttpJspBase implements JspSourceDependent {
  /**
   * Returns a fixed string that matches the class name handed to the useViewBean tag in
   * _jspService.
   */
  public String getServletInfo() {
    return "deployAppclientModule";
  }

  /**
   * Resource paths of the two tag library descriptors this page uses, filled once by the static
   * block below.
   */
  private static Vector _jspx_dependants = new Vector<>(2);
  /**
   * One pool per tag and attribute-set combination; a handler taken with get is handed back with
   * reuse after doEndTag so later requests can borrow it again.
   */
  private TagHandlerPool _jspx_tagPool_jato_useViewBean_type_className;
  private TagHandlerPool _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName;
  private TagHandlerPool _jspx_tagPool_jato_form_name;
  /**
   * Shared by both content tags; the resourceStrings helper has returned its handler before the
   * extra helper asks for one, so one instance may serve both in turn.
   */
  private TagHandlerPool _jspx_tagPool_jato_content_name;
  /**
   * The helpers using this pool and the alert and property sheet pools ignore doStartTag's result
   * and call doEndTag directly, since those tags get no body.
   */
  private TagHandlerPool _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody;
  private TagHandlerPool _jspx_tagPool_cc_alertinline_name_bundleID_nobody;
  private TagHandlerPool _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID;
  private TagHandlerPool _jspx_tagPool_cc_propertysheet_showJumpLinks_name_bundleID_addJavaScript_nobody;
  /**
   * Set only when the servlet configuration names an injector class; replaced on each such request
   * and otherwise left null.
   */
  private ResourceInjector _jspx_resourceInjector;

  static {
    _jspx_dependants.add("/WEB-INF/lib/jato.tld");
    _jspx_dependants.add("/WEB-INF/lib/cc.tld");
  }

  /**
   * Returns the static vector itself, so any change a caller makes to the list is seen by every
   * instance of this class.
   */
  public List getDependants() {
    return _jspx_dependants;
  }

  /**
   * Creates all eight pools from the servlet config; this must run before any request, because
   * _jspService and the helpers dereference the pools directly.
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
   * Releases each pool in the order _jspInit created them; nothing here recreates them, so no
   * request should run afterwards.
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

  // _jspService
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {
    // Declared outside the try so the finally block can release the page context even when setup
    // fails partway; each stays null until assigned.
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    // Kept separately from out so the catch block can reach the page-level writer for clearing.
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;

    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // Set before anything is written so the UTF-8 charset governs the whole response.
      response.setContentType("text/html; charset=UTF-8");
      // Arguments: no error page URL, session enabled, an 8192 buffer and autoflush on, so a full
      // buffer is flushed rather than raising an overflow.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      // Optional resource injector named by the servlet configuration
      String resourceInjectorClassName = config.getInitParameter("com.sun.appserv.jsp.resource.injector");
      // An absent parameter leaves the injector field as it was; when present, the named class is
      // loaded and built with its no-arg constructor on every request, and any failure there lands
      // in the catch block.
      if (resourceInjectorClassName != null) {
        _jspx_resourceInjector = (ResourceInjector) Class.forName(resourceInjectorClassName).newInstance();
        _jspx_resourceInjector.setContext(application);
      }

      out.write("\n\n\n\n\n\n");

      // Top-level tag, hence a null parent; the type and class name are its only attributes.
      UseViewBeanTag _jspx_th_jato_useViewBean_0 = (UseViewBeanTag) _jspx_tagPool_jato_useViewBean_type_className.get(UseViewBeanTag.class);
      _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
      _jspx_th_jato_useViewBean_0.setParent(null);
      _jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
      _jspx_th_jato_useViewBean_0.setClassName("deployAppclientModule");
      int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
      // Any result other than SKIP_BODY runs the body; no body writer is pushed for this tag, so
      // body output goes straight to out.
      if (_jspx_eval_jato_useViewBean_0 != Tag.SKIP_BODY) {
        ContainerView currentContainerView = null;
        TiledView currentTiledView = null;
        TreeView currentTreeView = null;
        ViewBean viewBean = null;
        // findAttribute searches page, request, session and application scope in turn and yields
        // null when none holds the name; a stored value of another type would throw
        // ClassCastException here.
        currentContainerView =
          (ContainerView) _jspx_page_context.findAttribute("currentContainerView");
        currentTiledView =
          (TiledView) _jspx_page_context.findAttribute("currentTiledView");
        currentTreeView =
          (TreeView) _jspx_page_context.findAttribute("currentTreeView");
        viewBean =
          (ViewBean) _jspx_page_context.findAttribute("viewBean");
        int evalDoAfterBody;
        // The body repeats while doAfterBody answers EVAL_BODY_AGAIN, each pass rendering the
        // whole header subtree again.
        do { // UseBeanTag Body output loop
          out.write("\n\n");
          // A true result means some nested tag returned SKIP_PAGE; the method returns at once,
          // and the finally block still releases the page context.
          if (_jspx_meth_cc_header_0(_jspx_th_jato_useViewBean_0, _jspx_page_context)) {
            return;
          }
          out.write("\n");
          evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
          // Read again after doAfterBody so the next pass sees whatever the tag left in scope.
          currentContainerView =
            (ContainerView) _jspx_page_context.findAttribute("currentContainerView");
          currentTiledView =
            (TiledView) _jspx_page_context.findAttribute("currentTiledView");
          currentTreeView =
            (TreeView) _jspx_page_context.findAttribute("currentTreeView");
          viewBean =
            (ViewBean) _jspx_page_context.findAttribute("viewBean");
        } while (evalDoAfterBody == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
      }
      // The handler goes back to its pool on both exits, but only after doEndTag has run on it.
      if (_jspx_th_jato_useViewBean_0.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
        return;
      }
      _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);

      out.write('\n');
    } catch (Throwable t) {
      // SkipPageException marks a requested stop, so it is swallowed: the output written so far
      // stays and no error handling runs.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // Discards buffered output not yet flushed so the error handling starts from an empty
        // buffer; a writer with buffer size 0 has nothing to clear, and content already flushed by
        // autoflush cannot be taken back.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // Skipped when the failure came before the page context existed.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every exit, including the early returns for SKIP_PAGE, handing the page context
      // back to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Renders the HTML header tag and, inside its body, the form subtree; returns true when this tag
   * or any descendant asked to skip the page, false otherwise.
   */
  private boolean _jspx_meth_cc_header_0(JspTag _jspx_th_jato_useViewBean_0, PageContext _jspx_page_context)
        throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    // All attribute values are fixed strings; none depend on the request.
    CCHtmlHeaderTag _jspx_th_cc_header_0 = (CCHtmlHeaderTag) _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.get(CCHtmlHeaderTag.class);
    _jspx_th_cc_header_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_header_0.setParent((Tag) _jspx_th_jato_useViewBean_0);
    _jspx_th_cc_header_0.setPageTitle("deployAppclientModule.PageTitle");
    _jspx_th_cc_header_0.setCopyrightYear("2003");
    _jspx_th_cc_header_0.setName("HtmlHeader");
    _jspx_th_cc_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
    _jspx_th_cc_header_0.setBundleID("testBundle");
    int _jspx_eval_cc_header_0 = _jspx_th_cc_header_0.doStartTag();
    // Three outcomes of doStartTag: SKIP_BODY goes straight to doEndTag, EVAL_BODY_INCLUDE writes
    // the body into the current writer, and any other value, such as EVAL_BODY_BUFFERED, captures
    // the body in a BodyContent the tag can read.
    if (_jspx_eval_cc_header_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_cc_header_0 != Tag.EVAL_BODY_INCLUDE) {
        // pushBody replaces the page's current writer, so the form helper, which fetches getOut
        // itself, also writes into this buffer; popBody below pairs with it.
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_header_0.setBodyContent((BodyContent) out);
        _jspx_th_cc_header_0.doInitBody();
      }
      int evalDoAfterBody;
      do {
        out.write("\n\n<!-- Form -->\n");
        // Passes the skip upward; doEndTag and reuse for this header are not reached on that path.
        if (_jspx_meth_jato_form_0(_jspx_th_cc_header_0, _jspx_page_context)) {
          return true;
        }
        out.write("\n");
        evalDoAfterBody = _jspx_th_cc_header_0.doAfterBody();
      } while (evalDoAfterBody == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
      // Restores the outer writer only when one was pushed, mirroring the test above.
      if (_jspx_eval_cc_header_0 != Tag.EVAL_BODY_INCLUDE) {
        _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_cc_header_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
      return true;
    }
    _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
    return false;
  }

  /**
   * Renders the form tag and its four children in order: the resourceStrings content, breadcrumbs,
   * the alert inside a ConMgn div, then the page title.
   */
  private boolean _jspx_meth_jato_form_0(JspTag _jspx_th_cc_header_0, PageContext _jspx_page_context)
        throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    FormTag _jspx_th_jato_form_0 = (FormTag) _jspx_tagPool_jato_form_name.get(FormTag.class);
    _jspx_th_jato_form_0.setPageContext(_jspx_page_context);
    _jspx_th_jato_form_0.setParent((Tag) _jspx_th_cc_header_0);
    _jspx_th_jato_form_0.setName("Form");
    // No pushBody here, so both EVAL_BODY_INCLUDE and EVAL_BODY_BUFFERED send child output to
    // whatever writer is current.
    int _jspx_eval_jato_form_0 = _jspx_th_jato_form_0.doStartTag();
    if (_jspx_eval_jato_form_0 != Tag.SKIP_BODY) {
      int evalDoAfterBody;
      do {
        out.write("\n");
        // Children are tried in turn; the first true stops the loop and is returned unchanged.
        if (_jspx_meth_jato_content_0(_jspx_th_jato_form_0, _jspx_page_context)) {
          return true;
        }
        out.write("\n\n<!-- Bread Crumb component -->\n");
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
        evalDoAfterBody = _jspx_th_jato_form_0.doAfterBody();
      } while (evalDoAfterBody == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
    }
    if (_jspx_th_jato_form_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_form_name.reuse(_jspx_th_jato_form_0);
      return true;
    }
    _jspx_tagPool_jato_form_name.reuse(_jspx_th_jato_form_0);
    return false;
  }

  /**
   * Renders the content tag named resourceStrings around the literal body text msg.wait.
   */
  private boolean _jspx_meth_jato_content_0(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
        throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    ContentTag _jspx_th_jato_content_0 = (ContentTag) _jspx_tagPool_jato_content_name.get(ContentTag.class);
    _jspx_th_jato_content_0.setPageContext(_jspx_page_context);
    _jspx_th_jato_content_0.setParent((Tag) _jspx_th_jato_form_0);
    _jspx_th_jato_content_0.setName("resourceStrings");
    int _jspx_eval_jato_content_0 = _jspx_th_jato_content_0.doStartTag();
    if (_jspx_eval_jato_content_0 != Tag.SKIP_BODY) {
      // In the buffered case the literal text lands in the BodyContent and what reaches the page
      // is up to the tag; with EVAL_BODY_INCLUDE it is written as is.
      if (_jspx_eval_jato_content_0 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_jato_content_0.setBodyContent((BodyContent) out);
        _jspx_th_jato_content_0.doInitBody();
      }
      int evalDoAfterBody;
      do {
        // Written once per pass; if doAfterBody returns EVAL_BODY_AGAIN twice and then something
        // else, the text appears three times.
        out.write("\nmsg.wait\n");
        evalDoAfterBody = _jspx_th_jato_content_0.doAfterBody();
      } while (evalDoAfterBody == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
      if (_jspx_eval_jato_content_0 != Tag.EVAL_BODY_INCLUDE) {
        _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_jato_content_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
      return true;
    }
    _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
    return false;
  }

  /**
   * Renders the breadcrumbs tag with a gray background, as a child of the form.
   */
  private boolean _jspx_meth_cc_breadcrumbs_0(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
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
    // A SKIP_PAGE result from doEndTag is the only way this helper reports true.
    if (_jspx_th_cc_breadcrumbs_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.reuse(_jspx_th_cc_breadcrumbs_0);
      return true;
    }
    _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.reuse(_jspx_th_cc_breadcrumbs_0);
    return false;
  }

  /**
   * Renders the inline alert tag; its output falls inside the ConMgn div that the form helper
   * opens and closes around this call.
   */
  private boolean _jspx_meth_cc_alertinline_0(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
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
   * Renders the page title tag and, in its body, the property sheet followed by the extra content
   * block, with the same three-way doStartTag handling as the header helper.
   */
  private boolean _jspx_meth_cc_pagetitle_0(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
        throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    CCPageTitleTag _jspx_th_cc_pagetitle_0 = (CCPageTitleTag) _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.get(CCPageTitleTag.class);
    _jspx_th_cc_pagetitle_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_pagetitle_0.setParent((Tag) _jspx_th_jato_form_0);
    _jspx_th_cc_pagetitle_0.setName("PageTitle");
    _jspx_th_cc_pagetitle_0.setBundleID("testBundle");
    _jspx_th_cc_pagetitle_0.setPageTitleText("deployAppclientModule.PageTitle");
    _jspx_th_cc_pagetitle_0.setShowPageTitleSeparator("true");
    _jspx_th_cc_pagetitle_0.setShowPageButtonsTop("true");
    _jspx_th_cc_pagetitle_0.setShowPageButtonsBottom("false");
    _jspx_th_cc_pagetitle_0.setPageTitleHelpMessage("deployAppclientModulePageHelp");
    int _jspx_eval_cc_pagetitle_0 = _jspx_th_cc_pagetitle_0.doStartTag();
    if (_jspx_eval_cc_pagetitle_0 != Tag.SKIP_BODY) {
      // When buffered, both children write into this tag's BodyContent, because each fetches the
      // current writer from the page context.
      if (_jspx_eval_cc_pagetitle_0 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_pagetitle_0.setBodyContent((BodyContent) out);
        _jspx_th_cc_pagetitle_0.doInitBody();
      }
      int evalDoAfterBody;
      do {
        out.write("\n\n<!-- PropertySheet -->\n");
        // Property sheet first, then content; a true from the property sheet means the extra
        // content helper is never called.
        if (_jspx_meth_cc_propertysheet_0(_jspx_th_cc_pagetitle_0, _jspx_page_context)) {
          return true;
        }
        out.write("\n\n");
        if (_jspx_meth_jato_content_1(_jspx_th_cc_pagetitle_0, _jspx_page_context)) {
          return true;
        }
        out.write("\n");
        evalDoAfterBody = _jspx_th_cc_pagetitle_0.doAfterBody();
      } while (evalDoAfterBody == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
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
   * Renders the property sheet tag as a child of the page title, not of the form; with no body,
   * only doEndTag's result decides the return value.
   */
  private boolean _jspx_meth_cc_propertysheet_0(JspTag _jspx_th_cc_pagetitle_0, PageContext _jspx_page_context)
        throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    CCPropertySheetTag _jspx_th_cc_propertysheet_0 = (CCPropertySheetTag) _jspx_tagPool_cc_propertysheet_showJumpLinks_name_bundleID_addJavaScript_nobody.get(CCPropertySheetTag.class);
    _jspx_th_cc_propertysheet_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_propertysheet_0.setParent((Tag) _jspx_th_cc_pagetitle_0);
    _jspx_th_cc_propertysheet_0.setName("deployAppclientModule");
    _jspx_th_cc_propertysheet_0.setBundleID("testBundle");
    _jspx_th_cc_propertysheet_0.setAddJavaScript("true");
    _jspx_th_cc_propertysheet_0.setShowJumpLinks("false");
    _jspx_th_cc_propertysheet_0.doStartTag();
    if (_jspx_th_cc_propertysheet_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_propertysheet_showJumpLinks_name_bundleID_addJavaScript_nobody.reuse(_jspx_th_cc_propertysheet_0);
      return true;
    }
    _jspx_tagPool_cc_propertysheet_showJumpLinks_name_bundleID_addJavaScript_nobody.reuse(_jspx_th_cc_propertysheet_0);
    return false;
  }

  /**
   * Renders the content tag named extra, whose body is a single newline per pass; it borrows from
   * the same pool as the resourceStrings helper.
   */
  private boolean _jspx_meth_jato_content_1(JspTag _jspx_th_cc_pagetitle_0, PageContext _jspx_page_context)
        throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    ContentTag _jspx_th_jato_content_1 = (ContentTag) _jspx_tagPool_jato_content_name.get(ContentTag.class);
    _jspx_th_jato_content_1.setPageContext(_jspx_page_context);
    _jspx_th_jato_content_1.setParent((Tag) _jspx_th_cc_pagetitle_0);
    _jspx_th_jato_content_1.setName("extra");
    int _jspx_eval_jato_content_1 = _jspx_th_jato_content_1.doStartTag();
    if (_jspx_eval_jato_content_1 != Tag.SKIP_BODY) {
      if (_jspx_eval_jato_content_1 != Tag.EVAL_BODY_INCLUDE) {
        // In the buffered case the newline goes into the BodyContent, and popBody then restores
        // the page title's writer.
        out = _jspx_page_context.pushBody();
        _jspx_th_jato_content_1.setBodyContent((BodyContent) out);
        _jspx_th_jato_content_1.doInitBody();
      }
      int evalDoAfterBody;
      do {
        out.write("\n");
        evalDoAfterBody = _jspx_th_jato_content_1.doAfterBody();
      } while (evalDoAfterBody == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
      if (_jspx_eval_jato_content_1 != Tag.EVAL_BODY_INCLUDE) {
        _jspx_page_context.popBody();
      }
    }
    // A true here unwinds through the page title, form and header helpers into _jspService, none
    // of which then runs its own doEndTag.
    if (_jspx_th_jato_content_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_1);
      return true;
    }
    _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_1);
    return false;
  }
}
