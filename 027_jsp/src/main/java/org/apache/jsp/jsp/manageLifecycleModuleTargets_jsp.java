/*
 * Renders a page inside a view-bean tag from the tag library declared in jato.tld, wrapping an
 * HTML header, a post form, breadcrumbs, an inline alert, a content block, and a page title that
 * holds a property sheet and a second content block. _jspService sets up the page context and
 * opens the outer view-bean tag; each nested tag is then handled by its own private build method,
 * which is passed its parent tag and calls the build methods of its children. Every build method
 * returns true when a tag's doEndTag asks to skip the rest of the page, and every caller returns
 * at once on true, so one request can end the whole chain from any depth. Tag handlers come from
 * pools that _jspInit creates and _jspDestroy releases, so _jspInit must run before any request is
 * served.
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

import java.util.List;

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
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;

/**
 * One instance serves all requests concurrently, so per-request state lives only in locals and the
 * page context; the instance fields hold only the tag pools, which are shared.
 */
public final class manageLifecycleModuleTargets_jsp extends HttpJspBase
    implements JspSourceDependent {

  /**
   * Tag library descriptors this page depends on, filled once when the class loads and handed out
   * by getDependants.
   */
  private static java.util.Vector _jspx_dependants;
  static {
    _jspx_dependants = new java.util.Vector(2);
    _jspx_dependants.add("/WEB-INF/lib/jato.tld");
    _jspx_dependants.add("/WEB-INF/lib/cc.tld");
  }

  /**
   * One pool per distinct combination of tag and attribute set; a handler taken from a pool is
   * returned only after its doEndTag completes normally.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_useViewBean_type_className;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_form_name_method;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_alertinline_name_bundleID_nobody;
  /**
   * Shared by both content tags (the "resourceStrings" one and the "extra" one), because they use
   * the same tag class with the same single name attribute.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_content_name;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody;

  /**
   * Lazily cached tag handler classes, filled on first use by the ternaries in the build methods.
   * _jspx_class_tag5 is shared by both content tags. Threads racing on first use each call
   * Class.forName for the same name and store the same result.
   */
  static Class _jspx_class_tag0;
  static Class _jspx_class_tag1;
  static Class _jspx_class_tag2;
  static Class _jspx_class_tag3;
  static Class _jspx_class_tag4;
  static Class _jspx_class_tag5;
  static Class _jspx_class_tag6;
  static Class _jspx_class_tag7;

  /**
   * Fixed description string reported through the Servlet getServletInfo contract.
   */
  public String getServletInfo()
  {
    return "manageLifecycleModuleTargets";
  }


  /**
   * Returns the shared static list itself, so callers see the two descriptor paths added in the
   * static block.
   */
  public List getDependants() {
    return _jspx_dependants;
  }

  /**
   * Every pool is built from this servlet's config; the build methods dereference these fields
   * without null checks, so requests must not arrive before this runs.
   */
  public void _jspInit() {
    _jspx_tagPool_jato_useViewBean_type_className = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_jato_form_name_method = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_alertinline_name_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_jato_content_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases each pool created in _jspInit; after this the pools must not be used again.
   */
  public void _jspDestroy() {
    _jspx_tagPool_jato_useViewBean_type_className.release();
    _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.release();
    _jspx_tagPool_jato_form_name_method.release();
    _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.release();
    _jspx_tagPool_cc_alertinline_name_bundleID_nobody.release();
    _jspx_tagPool_jato_content_name.release();
    _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.release();
    _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.release();
  }

  /**
   * Sets up the page context, opens the view-bean tag and writes the closing html tag. Any
   * Throwable is routed to the page context's error handling, and the page context is handed back
   * to the factory whatever happens.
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
      // The factory is fetched first because the finally block uses a non-null factory as the sign
      // that a page context may need releasing.
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // No error page URL, a session is required, an 8192-character buffer and autoflush on; the
      // buffer is what lets the catch block discard partial output.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      // Whitespace left over from the page's directive lines before the first tag.
      out.write("\n\n\n\n\n\n");


        // Takes a handler from the pool, loading and caching its class on first use; the handler
        // is set up with the page context and a null parent because it is the outermost tag.
        UseViewBeanTag _jspx_th_jato_useViewBean_0 = (UseViewBeanTag) _jspx_tagPool_jato_useViewBean_type_className.get(_jspx_class_tag1 == null ? _jspx_class_tag1 = loadClass("com.meltatra.jato.taglib.UseViewBeanTag") : _jspx_class_tag1);
        _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
        _jspx_th_jato_useViewBean_0.setParent(null);
        _jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
        _jspx_th_jato_useViewBean_0.setClassName("manageLifecycleModuleTargets");
        int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
        // Any result other than SKIP_BODY runs the body; no body buffer is pushed here, so body
        // output goes straight to the page writer.
        if (_jspx_eval_jato_useViewBean_0 != javax.servlet.jsp.tagext.BodyTag.SKIP_BODY) {
          com.meltatra.jato.view.ContainerView currentContainerView = null;
          com.meltatra.jato.view.TiledView currentTiledView = null;
          com.meltatra.jato.view.TreeView currentTreeView = null;
          com.meltatra.jato.view.ViewBean viewBean = null;
          // Scripting variables made available by the view-bean tag are looked up across all
          // scopes with findAttribute; a missing attribute yields null.
          currentContainerView = (com.meltatra.jato.view.ContainerView)_jspx_page_context.findAttribute("currentContainerView");
          currentTiledView = (com.meltatra.jato.view.TiledView)_jspx_page_context.findAttribute("currentTiledView");
          currentTreeView = (com.meltatra.jato.view.TreeView)_jspx_page_context.findAttribute("currentTreeView");
          viewBean = (com.meltatra.jato.view.ViewBean)_jspx_page_context.findAttribute("viewBean");
          // Body loop: it runs once, then again for as long as doAfterBody returns
          // EVAL_BODY_AGAIN.
          do {
            out.write("\n\n<!-- Define the resource bundle, html, head, meta, stylesheet and body tags -->\n");
            // A true return means some nested tag asked to skip the page, so the request ends
            // here; the finally block still releases the page context.
            if (buildHeaderTag((JspTag)_jspx_th_jato_useViewBean_0, _jspx_page_context))
              return;
            out.write('\n');
            int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
            // Re-read after doAfterBody so the variables reflect whatever the tag placed in scope
            // for the next pass.
            currentContainerView = (com.meltatra.jato.view.ContainerView)_jspx_page_context.findAttribute("currentContainerView");
            currentTiledView = (com.meltatra.jato.view.TiledView)_jspx_page_context.findAttribute("currentTiledView");
            currentTreeView = (com.meltatra.jato.view.TreeView)_jspx_page_context.findAttribute("currentTreeView");
            viewBean = (com.meltatra.jato.view.ViewBean)_jspx_page_context.findAttribute("viewBean");
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        // SKIP_PAGE from the outer tag ends the request before the closing html text is written,
        // and the handler is not returned to its pool.
        if (_jspx_th_jato_useViewBean_0.doEndTag() == Tag.SKIP_PAGE) {
          return;
        }
        // The handler goes back to the pool only on this normal path, after doEndTag.
        _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
        out.write("\n</html>\n");
      } catch (Throwable t) {
      // SkipPageException is how a tag stops a page on purpose, so it is swallowed without error
      // handling.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // Drops buffered but unsent output so that an error page does not follow half-rendered
        // markup; an unbuffered writer (size 0) has nothing to clear.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // handlePageException forwards to the configured error page, or rethrows wrapped in a
        // ServletException when, as here, none is set.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on success, early return and exception alike.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Handles the HTML header tag nested in the view-bean tag, whose body holds the form. Returns
   * true only when this tag or a descendant's doEndTag returned SKIP_PAGE.
   */
  private boolean buildHeaderTag(JspTag _jspx_th_jato_useViewBean_0, PageContext _jspx_page_context)
          throws Throwable
      {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();


        CCHtmlHeaderTag _jspx_th_cc_header_0 = (CCHtmlHeaderTag) _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.get(_jspx_class_tag0 == null ? _jspx_class_tag0 = loadClass("com.sun.web.ui.taglib.header.CCHtmlHeaderTag") : _jspx_class_tag0);
        _jspx_th_cc_header_0.setPageContext(_jspx_page_context);
        // The parent link lets the handler walk up to the view-bean tag.
        _jspx_th_cc_header_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_useViewBean_0);
        _jspx_th_cc_header_0.setPageTitle("resourceTargets.PageTitle");
        _jspx_th_cc_header_0.setCopyrightYear("2003");
        _jspx_th_cc_header_0.setName("HtmlHeader");
        _jspx_th_cc_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
        _jspx_th_cc_header_0.setBundleID("testBundle");
        int _jspx_eval_cc_header_0 = _jspx_th_cc_header_0.doStartTag();
        // Three outcomes of doStartTag: SKIP_BODY skips the block, EVAL_BODY_INCLUDE writes the
        // body straight through, and any other value (EVAL_BODY_BUFFERED) captures it in a
        // BodyContent.
        if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
            // After pushBody, getOut on the page context returns the new BodyContent. buildFormTag
            // calls getOut itself, so the form markup lands in this tag's buffer for doEndTag to
            // emit rather than going directly to the response.
            out = _jspx_page_context.pushBody();
            _jspx_th_cc_header_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
            _jspx_th_cc_header_0.doInitBody();
          }
          do {
            out.write("\n\n");
            // On true the method returns without popBody, leaving the pushed body in place, since
            // the request is ending anyway.
            if (buildFormTag((JspTag)_jspx_th_cc_header_0, _jspx_page_context))
              return true;
            out.write('\n');
            int evalDoAfterBody = _jspx_th_cc_header_0.doAfterBody();
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
          // Restores the enclosing writer only when one was pushed; popping without a matching
          // push would unbalance the writer stack.
          if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE)
            out = _jspx_page_context.popBody();
        }
        // SKIP_PAGE is passed up as true and the handler is not pooled again.
        if (_jspx_th_cc_header_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          return true;
        }
        // Normal path: the handler goes back to its pool and false tells the caller to continue.
        _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
        return false;
      }
  /**
   * Handles the post form named "form" inside the header, whose body holds, in order, the
   * breadcrumbs, an inline alert in a div, the "resourceStrings" content block and the page title.
   * Each child's true result is passed straight up.
   */
  private boolean buildFormTag(JspTag _jspx_th_cc_header_0, PageContext _jspx_page_context)
          throws Throwable
      {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();


        FormTag _jspx_th_jato_form_0 = (FormTag) _jspx_tagPool_jato_form_name_method.get(_jspx_class_tag2 == null ? _jspx_class_tag2 = loadClass("com.meltatra.jato.taglib.html.FormTag") : _jspx_class_tag2);
        _jspx_th_jato_form_0.setPageContext(_jspx_page_context);
        _jspx_th_jato_form_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_header_0);
        _jspx_th_jato_form_0.setName("form");
        _jspx_th_jato_form_0.setMethod("post");
        int _jspx_eval_jato_form_0 = _jspx_th_jato_form_0.doStartTag();
        // The form body is written straight to the current writer; no BodyContent is pushed here
        // even if doStartTag returns EVAL_BODY_BUFFERED.
        if (_jspx_eval_jato_form_0 != javax.servlet.jsp.tagext.BodyTag.SKIP_BODY) {
          do {
            out.write("\n\n\n<!-- Bread Crumb component -->\n");
            // The literal text around each child is written to the current writer, so the order of
            // these calls sets the order of the markup.
            if (buildBreadCrumbsTag((JspTag)_jspx_th_jato_form_0, _jspx_page_context))
              return true;
            out.write("\n\n<div class=\"ConMgn\">\n");
            if (buildAlertInlineTag((JspTag)_jspx_th_jato_form_0, _jspx_page_context))
              return true;
            out.write("\n</div>\n\n");
            if (buildResourceStringsContentTag((JspTag)_jspx_th_jato_form_0, _jspx_page_context))
              return true;
            out.write("\n\n\n<!-- Page Title -->\n");
            if (buildPageTitleTag((JspTag)_jspx_th_jato_form_0, _jspx_page_context))
              return true;
            out.write('\n');
            int evalDoAfterBody = _jspx_th_jato_form_0.doAfterBody();
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        if (_jspx_th_jato_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          return true;
        }
        _jspx_tagPool_jato_form_name_method.reuse(_jspx_th_jato_form_0);
        return false;
      }
  /**
   * Renders the breadcrumb component, a bodiless tag with a gray background flag, looked up
   * through the bundle ID set by the header tag.
   */
  private boolean buildBreadCrumbsTag(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable
      {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();


        CCBreadCrumbsTag _jspx_th_cc_breadcrumbs_0 = (CCBreadCrumbsTag) _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.get(_jspx_class_tag3 == null ? _jspx_class_tag3 = loadClass("com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag") : _jspx_class_tag3);
        _jspx_th_cc_breadcrumbs_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_breadcrumbs_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
        _jspx_th_cc_breadcrumbs_0.setName("BreadCrumb");
        _jspx_th_cc_breadcrumbs_0.setBundleID("testBundle");
        _jspx_th_cc_breadcrumbs_0.setUseGrayBg("true");
        // The doStartTag result is ignored because the tag has no body; only doEndTag's result
        // matters.
        _jspx_th_cc_breadcrumbs_0.doStartTag();
        if (_jspx_th_cc_breadcrumbs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          return true;
        }
        _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.reuse(_jspx_th_cc_breadcrumbs_0);
        return false;
      }
  /**
   * Renders the inline alert component named "Alert", another bodiless tag handled only through
   * doStartTag and doEndTag.
   */
  private boolean buildAlertInlineTag(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable
      {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();


        CCAlertInlineTag _jspx_th_cc_alertInline_0 = (CCAlertInlineTag) _jspx_tagPool_cc_alertinline_name_bundleID_nobody.get(_jspx_class_tag4 == null ? _jspx_class_tag4 = loadClass("com.sun.web.ui.taglib.alert.CCAlertInlineTag") : _jspx_class_tag4);
        _jspx_th_cc_alertInline_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_alertInline_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
        _jspx_th_cc_alertInline_0.setName("Alert");
        _jspx_th_cc_alertInline_0.setBundleID("testBundle");
        _jspx_th_cc_alertInline_0.doStartTag();
        if (_jspx_th_cc_alertInline_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          return true;
        }
        _jspx_tagPool_cc_alertinline_name_bundleID_nobody.reuse(_jspx_th_cc_alertInline_0);
        return false;
      }
  /**
   * Handles the content tag named "resourceStrings", whose body is the fixed text shown in the
   * body loop. The same start, body, buffer and end steps as the header tag apply, but with no
   * nested tags.
   */
  private boolean buildResourceStringsContentTag(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable
      {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();


        ContentTag _jspx_th_jato_content_0 = (ContentTag) _jspx_tagPool_jato_content_name.get(_jspx_class_tag5 == null ? _jspx_class_tag5 = loadClass("com.meltatra.jato.taglib.ContentTag") : _jspx_class_tag5);
        _jspx_th_jato_content_0.setPageContext(_jspx_page_context);
        _jspx_th_jato_content_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
        _jspx_th_jato_content_0.setName("resourceStrings");
        int _jspx_eval_jato_content_0 = _jspx_th_jato_content_0.doStartTag();
        // When the tag returns EVAL_BODY_BUFFERED, the fixed body text goes into a BodyContent and
        // the tag's own code decides in doEndTag whether it reaches the page.
        if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
            out = _jspx_page_context.pushBody();
            _jspx_th_jato_content_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
            _jspx_th_jato_content_0.doInitBody();
          }
          do {
            // Written once per body pass, so a tag that returns EVAL_BODY_AGAIN n times gets the
            // text n+1 times in its buffer.
            out.write("\nmsg.wait\n");
            int evalDoAfterBody = _jspx_th_jato_content_0.doAfterBody();
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
          if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE)
            out = _jspx_page_context.popBody();
        }
        if (_jspx_th_jato_content_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          return true;
        }
        _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
        return false;
      }
  /**
   * Handles the page title tag: title text key, help message key, separator on, top buttons on,
   * bottom buttons off. Its body holds the property sheet followed by the "extra" content block.
   */
  private boolean buildPageTitleTag(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable
      {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();


        CCPageTitleTag _jspx_th_cc_pageTitle_0 = (CCPageTitleTag) _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.get(_jspx_class_tag6 == null ? _jspx_class_tag6 = loadClass("com.sun.web.ui.taglib.pagetitle.CCPageTitleTag") : _jspx_class_tag6);
        _jspx_th_cc_pageTitle_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_pageTitle_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
        _jspx_th_cc_pageTitle_0.setName("PageTitle");
        _jspx_th_cc_pageTitle_0.setBundleID("testBundle");
        _jspx_th_cc_pageTitle_0.setPageTitleText("manageApplicationTargets.PageTitle");
        _jspx_th_cc_pageTitle_0.setShowPageTitleSeparator("true");
        _jspx_th_cc_pageTitle_0.setShowPageButtonsTop("true");
        _jspx_th_cc_pageTitle_0.setShowPageButtonsBottom("false");
        _jspx_th_cc_pageTitle_0.setPageTitleHelpMessage("resourceTargetsPageHelp");
        // Same three-way doStartTag handling as the header tag; when buffered, both child build
        // methods write into this tag's BodyContent because each one fetches getOut afresh.
        int _jspx_eval_cc_pageTitle_0 = _jspx_th_cc_pageTitle_0.doStartTag();
        if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
            out = _jspx_page_context.pushBody();
            _jspx_th_cc_pageTitle_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
            _jspx_th_cc_pageTitle_0.doInitBody();
          }
          do {
            out.write("\n\n<!-- PropertySheet -->\n");
            // If the property sheet ends the page, the "extra" content block is never processed.
            if (buildPropertySheetTag((JspTag)_jspx_th_cc_pageTitle_0, _jspx_page_context))
              return true;
            out.write("\n\n");
            if (buildExtraContentTag((JspTag)_jspx_th_cc_pageTitle_0, _jspx_page_context))
              return true;
            out.write('\n');
            int evalDoAfterBody = _jspx_th_cc_pageTitle_0.doAfterBody();
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
          if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE)
            out = _jspx_page_context.popBody();
        }
        if (_jspx_th_cc_pageTitle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          return true;
        }
        _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_cc_pageTitle_0);
        return false;
      }
  /**
   * Renders the property sheet named "manageTargetsBasePropertySheet" with addJavaScript set to
   * "true", as a bodiless child of the page title tag.
   */
  private boolean buildPropertySheetTag(JspTag _jspx_th_cc_pageTitle_0, PageContext _jspx_page_context)
          throws Throwable
      {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();


        CCPropertySheetTag _jspx_th_cc_propertySheet_0 = (CCPropertySheetTag) _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.get(_jspx_class_tag7 == null ? _jspx_class_tag7 = loadClass("com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag") : _jspx_class_tag7);
        _jspx_th_cc_propertySheet_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_propertySheet_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pageTitle_0);
        _jspx_th_cc_propertySheet_0.setName("manageTargetsBasePropertySheet");
        _jspx_th_cc_propertySheet_0.setBundleID("testBundle");
        _jspx_th_cc_propertySheet_0.setAddJavaScript("true");
        _jspx_th_cc_propertySheet_0.doStartTag();
        if (_jspx_th_cc_propertySheet_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          return true;
        }
        _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.reuse(_jspx_th_cc_propertySheet_0);
        return false;
      }
  /**
   * Handles the content tag named "extra" inside the page title; its body is just a newline, so it
   * adds content only if the tag's own code supplies it.
   */
  private boolean buildExtraContentTag(JspTag _jspx_th_cc_pageTitle_0, PageContext _jspx_page_context)
          throws Throwable
      {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();


        // Draws from the same pool as the "resourceStrings" tag; that handler was returned to the
        // pool earlier, so the pool may hand it out again here with new attributes.
        ContentTag _jspx_th_jato_content_1 = (ContentTag) _jspx_tagPool_jato_content_name.get(_jspx_class_tag5 == null ? _jspx_class_tag5 = loadClass("com.meltatra.jato.taglib.ContentTag") : _jspx_class_tag5);
        _jspx_th_jato_content_1.setPageContext(_jspx_page_context);
        _jspx_th_jato_content_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pageTitle_0);
        _jspx_th_jato_content_1.setName("extra");
        int _jspx_eval_jato_content_1 = _jspx_th_jato_content_1.doStartTag();
        if (_jspx_eval_jato_content_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          if (_jspx_eval_jato_content_1 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
            out = _jspx_page_context.pushBody();
            _jspx_th_jato_content_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
            _jspx_th_jato_content_1.doInitBody();
          }
          // Each pass writes one newline into the current writer, which is the BodyContent when
          // the tag asked for buffering.
          do {
            out.write('\n');
            int evalDoAfterBody = _jspx_th_jato_content_1.doAfterBody();
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
          if (_jspx_eval_jato_content_1 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE)
            out = _jspx_page_context.popBody();
        }
        if (_jspx_th_jato_content_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          return true;
        }
        _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_1);
        return false;
      }

  // Loads a tag handler class by name; a missing class is reported as NoClassDefFoundError.
  static Class loadClass(String className) {
    // Class.forName resolves the name with the class loader that loaded this page class, so the
    // tag classes must be visible to that loader.
    try {
      return Class.forName(className);
    }
    catch(ClassNotFoundException ex) {
      // Only the message is kept, so the cause's stack trace is lost; the error is not caught by
      // any build method and reaches the catch block in _jspService.
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }
}
