/*
 * Renders one HTML page by driving a fixed tree of custom tag handlers. A view-bean tag wraps an
 * HTML header tag, which wraps a form whose body emits, in order, an "extra" content block,
 * breadcrumbs, a content block holding tabs, an inline alert inside a div, and a page title that
 * holds a property sheet. _jspService sets up the page context and writer, and each nesting level
 * is a private render method that borrows its handler from a per-tag pool, sets attributes, runs
 * the tag lifecycle and hands the handler back. The pools are shared state: _jspInit must create
 * them before any request, and _jspDestroy releases them.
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
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.ResourceInjector;
import org.apache.jasper.runtime.TagHandlerPool;

/**
 * Servlet for this page; every method below runs inside _jspService, which holds the per-request
 * page context, while the pool fields live as long as the servlet instance.
 */
public final class jdbcResourcesEdit_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {


        /**
         * Fixed description string the servlet container can report for this servlet.
         */
        public String getServletInfo() {
		return "jdbcResourcesEdit";
	}


    /**
     * Paths of the two tag library descriptors the page depends on, filled once in the static
     * block; the initial capacity of 2 matches the two entries added.
     */
    private static java.util.Vector vec = new java.util.Vector(2);

    static {
        vec.add("/WEB-INF/lib/jato.tld");
        vec.add("/WEB-INF/lib/cc.tld");
    }

    /**
     * Hands back the shared static vector itself, so every caller sees the same two descriptor
     * paths under the JspSourceDependent contract.
     */
    public java.util.List getDependants() {
        return vec;
    }

    /**
     * One pool per tag handler class and attribute combination; a render method takes a handler
     * with get and must give it back with reuse once doEndTag has run.
     */
    private TagHandlerPool _jspx_tagPool_jato_useViewBean_type_nobody_name;
    private TagHandlerPool _jspx_tagPool_cc_html_header_pageTitle_bundleID_copyrightYear_name_baseName;
    private TagHandlerPool _jspx_tagPool_jato_form_name;
    /**
     * Shared by renderExtraContent and renderTargetSupportedContent, since both use the content
     * tag with only a name attribute set; they run one after the other, so each takes and returns
     * its own handler.
     */
    private TagHandlerPool _jspx_tagPool_jato_content_name;
    private TagHandlerPool _jspx_tagPool_cc_breadCrumbs_useGrayBg_name_bundleID;
    private TagHandlerPool _jspx_tagPool_cc_tabs_name_bundleID;
    private TagHandlerPool _jspx_tagPool_cc_alertInline_name_bundleID;
    private TagHandlerPool _jspx_tagPool_cc_pageTitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID;
    private TagHandlerPool _jspx_tagPool_cc_propertySheet_name_bundleID_addJavaScript;
    /**
     * Stays null unless the servlet has the injector init parameter; it is reassigned on every
     * request that finds the parameter, not just the first.
     */
    private ResourceInjector resourceInjector;

    /**
     * Creates every pool from this servlet's config; it must run before _jspService, because the
     * render methods call get on these fields and would hit a null pool otherwise.
     */
    public void _jspInit() {
        _jspx_tagPool_jato_useViewBean_type_nobody_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_html_header_pageTitle_bundleID_copyrightYear_name_baseName = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_jato_form_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_jato_content_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_breadCrumbs_useGrayBg_name_bundleID = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_tabs_name_bundleID = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_alertInline_name_bundleID = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_pageTitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_propertySheet_name_bundleID_addJavaScript = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases each pool created in _jspInit, in the same order; no request should use the pools
     * after this runs.
     */
    public void _jspDestroy() {
        _jspx_tagPool_jato_useViewBean_type_nobody_name.release();
        _jspx_tagPool_cc_html_header_pageTitle_bundleID_copyrightYear_name_baseName.release();
        _jspx_tagPool_jato_form_name.release();
        _jspx_tagPool_jato_content_name.release();
        _jspx_tagPool_cc_breadCrumbs_useGrayBg_name_bundleID.release();
        _jspx_tagPool_cc_tabs_name_bundleID.release();
        _jspx_tagPool_cc_alertInline_name_bundleID.release();
        _jspx_tagPool_cc_pageTitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.release();
        _jspx_tagPool_cc_propertySheet_name_bundleID_addJavaScript.release();
    }

    /**
     * Entry point for each request: builds the page context, optionally loads the resource
     * injector, runs the view-bean tag whose body renders everything else, and always releases the
     * page context at the end.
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
            // Factory, page context and writer are all fetched inside the try, so a failure at any
            // step still reaches the catch and the finally.
            _jspxFactory = JspFactory.getDefaultFactory();
            // The content type is set before the page context creates the writer, so the UTF-8
            // charset applies to all output.
            response.setContentType("text/html; charset=UTF-8");
            // Arguments: no error page URL, a session is required, an 8192-byte output buffer, and
            // automatic flushing when that buffer fills.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            // Keeps the page-level writer so the catch block can go back to it and clear its
            // buffer.
            _jspx_out = out;

            // optional resource injector configured for the servlet
            String _resourceInjectorClassName = config.getInitParameter("com.sun.appserv.jsp.resource.injector");
            // The injector class is loaded by name and instantiated through its no-argument
            // constructor; a missing class, a failing constructor or a class that is not a
            // ResourceInjector throws, and the catch passes that to handlePageException.
            if (_resourceInjectorClassName != null) {
                // load the injector class
                resourceInjector = (ResourceInjector)
                        Class.forName(_resourceInjectorClassName).newInstance();
                // set the context
                resourceInjector.setContext(application);  
		    }

out.write("\n\n\n\n\n\n");
// Top-level tag, so its parent is null; its handler comes from the pool and goes back to it on
// both exits after doEndTag.
com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_useViewBean_0 = (com.meltatra.jato.taglib.UseViewBeanTag) _jspx_tagPool_jato_useViewBean_type_nobody_name.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
_jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
_jspx_th_jato_useViewBean_0.setParent(null);
_jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
_jspx_th_jato_useViewBean_0.setClassName("jdbcResourcesEdit");
// SKIP_BODY skips the whole body block and goes straight to doEndTag; any other result renders the
// body at least once.
int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
if (_jspx_eval_jato_useViewBean_0 != Tag.SKIP_BODY) {
  /* ContainerViews -- initialization */
   com.meltatra.jato.view.ContainerView currentContainerView=null;
   // findAttribute looks in page, request, session and application scope in turn and yields null
   // when no scope has the name; a stored value of another type would fail the cast.
   currentContainerView= (com.meltatra.jato.view.ContainerView)_jspx_page_context.findAttribute("currentContainerView");
  /* TiledViews initialization */
   com.meltatra.jato.view.TiledView currentTiledView=null;
   currentTiledView= (com.meltatra.jato.view.TiledView)_jspx_page_context.findAttribute("currentTiledView");
  /* TreeViews initialization */
   com.meltatra.jato.view.TreeView currentTreeView=null;
   currentTreeView= (com.meltatra.jato.view.TreeView)_jspx_page_context.findAttribute("currentTreeView");
  /* ViewBean -- initialization */
   com.meltatra.jato.view.ViewBean viewBean=null;
   viewBean= (com.meltatra.jato.view.ViewBean)_jspx_page_context.findAttribute("viewBean");
// Body loop: it repeats while doAfterBody returns EVAL_BODY_AGAIN and stops on any other value.
do {
out.write("\n\n");
// A true result means some nested tag's doEndTag returned SKIP_PAGE; returning here stops all
// further output, and the finally block still releases the page context.
if (renderHeader(_jspx_th_jato_useViewBean_0, _jspx_page_context)) {
    return;
}
out.write('\n');
// Called after each body pass; its return value, checked below, decides whether the body runs
// again.
int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
      /* refresh the view references after the body */
       currentContainerView= (com.meltatra.jato.view.ContainerView)_jspx_page_context.findAttribute("currentContainerView");
       // The body may have stored new view objects in any scope, so the lookups are repeated
       // before the next pass.
       currentTiledView= (com.meltatra.jato.view.TiledView)_jspx_page_context.findAttribute("currentTiledView");
       currentTreeView= (com.meltatra.jato.view.TreeView)_jspx_page_context.findAttribute("currentTreeView");
       viewBean= (com.meltatra.jato.view.ViewBean)_jspx_page_context.findAttribute("viewBean");
if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
        break;
} while (true);
}
// SKIP_PAGE from the view-bean tag ends the request without the trailing newline; on either path
// the handler is returned to its pool first.
if (_jspx_th_jato_useViewBean_0.doEndTag() == Tag.SKIP_PAGE) {
    _jspx_tagPool_jato_useViewBean_type_nobody_name.reuse(_jspx_th_jato_useViewBean_0);
    return;
}
_jspx_tagPool_jato_useViewBean_type_nobody_name.reuse(_jspx_th_jato_useViewBean_0);
out.write('\n');
        } catch (Throwable t) {
            // A SkipPageException means a tag stopped the page on purpose, so it is dropped
            // silently; anything else clears buffered output so partial page text is not sent,
            // then goes to handlePageException.
            if (!(t instanceof SkipPageException)){
                out = _jspx_out;
                // clearBuffer is only called when a buffer exists, because an unbuffered writer
                // would throw on it.
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                // Null when the failure came before getPageContext returned, for example from the
                // factory; the error is then dropped without being reported.
                if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
            }
        } finally {
            // Runs on normal completion, on the early returns above and after handled errors, so
            // the page context is released once per request.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }


    /**
     * Runs the HTML header tag as a child of the view-bean tag. Its body, the form, is rendered by
     * renderForm; the result is true only when the header tag or a nested tag asked to skip the
     * rest of the page.
     */
    private boolean renderHeader(javax.servlet.jsp.tagext.JspTag _jspx_th_header_parent_props_0, PageContext _jspx_page_context) throws Throwable {
      javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
      // Typed as Object because it holds either the page writer or, after pushBody, the tag's body
      // content; writes cast it back to JspWriter.
      Object out = _jspx_page_context.getOut();

    com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_header_2 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _jspx_tagPool_cc_html_header_pageTitle_bundleID_copyrightYear_name_baseName.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
    _jspx_th_header_2.setPageContext(_jspx_page_context);
    _jspx_th_header_2.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_header_parent_props_0);
    _jspx_th_header_2.setPageTitle("resources.PageTitleEdit");
    _jspx_th_header_2.setCopyrightYear("2003");
    _jspx_th_header_2.setName("HtmlHeader");
    _jspx_th_header_2.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
    _jspx_th_header_2.setBundleID("testBundle");
    int _jspx_eval_header_2 = _jspx_th_header_2.doStartTag();
    // For example, EVAL_BODY_INCLUDE writes the body straight to the enclosing writer, while
    // EVAL_BODY_BUFFERED goes through the push branch so the tag receives its body as BodyContent.
    if (_jspx_eval_header_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_header_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
            // After pushBody, pageContext.getOut() returns the new body content, so the nested
            // render methods, which call getOut themselves, write into this buffer and not into
            // the response.
            out = pageContext.pushBody();
            _jspx_th_header_2.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
            _jspx_th_header_2.doInitBody();
        }
        // One body pass emits the form comment and the form, then asks the tag whether to repeat.
        do {
            ((JspWriter) out).write("\n\n<!-- Form -->\n");
            if (renderForm(_jspx_th_header_2, _jspx_page_context)) {
              return true;
            }
        ((JspWriter) out).write('\n');
            int evalDoAfterBody = _jspx_th_header_2.doAfterBody();
            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
        } while (true);
        // Restores the writer that was current before pushBody; the condition mirrors the push so
        // that each push has exactly one pop.
        if (_jspx_eval_header_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
            out = pageContext.popBody();
        }
    }
    // The handler goes back to its pool on both outcomes; only SKIP_PAGE makes the caller stop.
    if (_jspx_th_header_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_html_header_pageTitle_bundleID_copyrightYear_name_baseName.reuse(_jspx_th_header_2);
      return true;
    }
    _jspx_tagPool_cc_html_header_pageTitle_bundleID_copyrightYear_name_baseName.reuse(_jspx_th_header_2);
      return false;
  }

  /**
   * Runs the form tag and, inside its body, the five page sections in fixed order; a true result
   * from any section returns at once and skips the sections after it.
   */
  private boolean renderForm(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_parent, PageContext _jspx_page_context) throws Throwable {
      javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
      JspWriter out = _jspx_page_context.getOut();

    // Handler for the form named "form"; its parent is the header tag passed in by renderHeader.
    com.meltatra.jato.taglib.html.FormTag _jspx_th_jato_form_3 = (com.meltatra.jato.taglib.html.FormTag) _jspx_tagPool_jato_form_name.get(com.meltatra.jato.taglib.html.FormTag.class);
    _jspx_th_jato_form_3.setPageContext(_jspx_page_context);
    _jspx_th_jato_form_3.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_jato_form_parent);
    _jspx_th_jato_form_3.setName("form");
    // Only SKIP_BODY is tested; any other result runs the body on the current writer.
    int _jspx_eval_jato_form_3 = _jspx_th_jato_form_3.doStartTag();
    if (_jspx_eval_jato_form_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
            out.write('\n');
            out.write('\n');
            if (renderExtraContent(_jspx_th_jato_form_3, _jspx_page_context)) {
              return true;
            }
            out.write("\n<!-- Bread Crumb component -->\n");
            if (renderBreadcrumbs(_jspx_th_jato_form_3, _jspx_page_context)) {
              return true;
            }
            out.write('\n');
            out.write('\n');
            if (renderTargetSupportedContent(_jspx_th_jato_form_3, _jspx_page_context)) {
              return true;
            }
            // The inline alert is wrapped in a div with class ConMgn; the closing tag is written
            // after renderAlertInline returns.
            out.write("\n<div class=\"ConMgn\">\n");
            if (renderAlertInline(_jspx_th_jato_form_3, _jspx_page_context)) {
              return true;
            }
            out.write("\n</div>\n\n<!-- Page Title --> \n");
            if (renderPageTitle(_jspx_th_jato_form_3, _jspx_page_context)) {
              return true;
            }
            out.write('\n');
            // A result of EVAL_BODY_AGAIN renders all five sections a second time.
            int evalDoAfterBody = _jspx_th_jato_form_3.doAfterBody();
            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
        } while (true);
    }
    if (_jspx_th_jato_form_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_form_name.reuse(_jspx_th_jato_form_3);
      return true;
    }
    _jspx_tagPool_jato_form_name.reuse(_jspx_th_jato_form_3);
      return false;
  }

  /**
   * Runs the content tag named "extra" inside the form; its own body is just a newline, and it
   * returns true only if the tag's doEndTag gives SKIP_PAGE.
   */
  private boolean renderExtraContent(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_parent_props_1, PageContext _jspx_page_context) throws Throwable {
      javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
      Object out = _jspx_page_context.getOut();

    com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_4 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
    _jspx_th_jato_content_4.setPageContext(_jspx_page_context);
    _jspx_th_jato_content_4.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_jato_form_parent_props_1);
    _jspx_th_jato_content_4.setName("extra");
    int _jspx_eval_jato_content_4 = _jspx_th_jato_content_4.doStartTag();
    if (_jspx_eval_jato_content_4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        // Same buffering rule as the header tag: only a result other than EVAL_BODY_INCLUDE gets
        // its own body content.
        if (_jspx_eval_jato_content_4 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
            out = pageContext.pushBody();
            _jspx_th_jato_content_4.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
            _jspx_th_jato_content_4.doInitBody();
        }
        // The body is a single newline, written once per pass.
        do {
            ((JspWriter) out).write('\n');
            int evalDoAfterBody = _jspx_th_jato_content_4.doAfterBody();
            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
        } while (true);
        if (_jspx_eval_jato_content_4 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
            out = pageContext.popBody();
        }
    }
    if (_jspx_th_jato_content_4.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_4);
      return true;
    }
    _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_4);
      return false;
  }

  /**
   * Runs the bodyless breadcrumbs tag inside the form; the doStartTag result is not used, and only
   * doEndTag can make the caller stop.
   */
  private boolean renderBreadcrumbs(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_parent, PageContext _jspx_page_context) throws Throwable {
      javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
      _jspx_page_context.getOut();

    com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag _jspx_th_cc_breadCrumbs_5 = (com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag) _jspx_tagPool_cc_breadCrumbs_useGrayBg_name_bundleID.get(com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag.class);
    _jspx_th_cc_breadCrumbs_5.setPageContext(_jspx_page_context);
    _jspx_th_cc_breadCrumbs_5.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_jato_form_parent);
    _jspx_th_cc_breadCrumbs_5.setName("BreadCrumb");
    _jspx_th_cc_breadCrumbs_5.setBundleID("testBundle");
    // Boolean-like attributes are passed to the handler as the string "true".
    _jspx_th_cc_breadCrumbs_5.setUseGrayBg("true");
    _jspx_th_cc_breadCrumbs_5.doStartTag();
    if (_jspx_th_cc_breadCrumbs_5.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_breadCrumbs_useGrayBg_name_bundleID.reuse(_jspx_th_cc_breadCrumbs_5);
      return true;
    }
    _jspx_tagPool_cc_breadCrumbs_useGrayBg_name_bundleID.reuse(_jspx_th_cc_breadCrumbs_5);
      return false;
  }

  /**
   * Runs the content tag named "targetSupported"; its body holds the tabs, so they are rendered
   * only when this tag does not return SKIP_BODY.
   */
  private boolean renderTargetSupportedContent(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_parent_props_2, PageContext _jspx_page_context) throws Throwable {
      javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
      Object out = _jspx_page_context.getOut();

    com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_6 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
    _jspx_th_jato_content_6.setPageContext(_jspx_page_context);
    _jspx_th_jato_content_6.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_jato_form_parent_props_2);
    _jspx_th_jato_content_6.setName("targetSupported");
    int _jspx_eval_jato_content_6 = _jspx_th_jato_content_6.doStartTag();
    if (_jspx_eval_jato_content_6 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_jato_content_6 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
            // Buffers the body when asked, so the tabs, which write through pageContext.getOut(),
            // land in this tag's body content.
            out = pageContext.pushBody();
            _jspx_th_jato_content_6.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
            _jspx_th_jato_content_6.doInitBody();
        }
        // Each pass writes indentation, the tabs and a newline.
        do {
            ((JspWriter) out).write("\n    ");
            if (renderTabs(_jspx_th_jato_content_6, _jspx_page_context)) {
              return true;
            }
            ((JspWriter) out).write('\n');
            int evalDoAfterBody = _jspx_th_jato_content_6.doAfterBody();
            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
        } while (true);
        // Pops only when the matching push above happened.
        if (_jspx_eval_jato_content_6 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
            out = pageContext.popBody();
        }
    }
    if (_jspx_th_jato_content_6.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_6);
      return true;
    }
    _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_6);
      return false;
  }

  /**
   * Runs the bodyless tabs tag as a child of the targetSupported content tag; true means its
   * doEndTag asked to skip the rest of the page.
   */
  private boolean renderTabs(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_content_parent, PageContext _jspx_page_context) throws Throwable {
      javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
      _jspx_page_context.getOut();

    com.sun.web.ui.taglib.tabs.CCTabsTag _jspx_th_cc_tabs_7 = (com.sun.web.ui.taglib.tabs.CCTabsTag) _jspx_tagPool_cc_tabs_name_bundleID.get(com.sun.web.ui.taglib.tabs.CCTabsTag.class);
    _jspx_th_cc_tabs_7.setPageContext(_jspx_page_context);
    _jspx_th_cc_tabs_7.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_jato_content_parent);
    _jspx_th_cc_tabs_7.setName("jdbcResourceEditTabs");
    _jspx_th_cc_tabs_7.setBundleID("testBundle");
    _jspx_th_cc_tabs_7.doStartTag();
    if (_jspx_th_cc_tabs_7.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_tabs_name_bundleID.reuse(_jspx_th_cc_tabs_7);
      return true;
    }
    _jspx_tagPool_cc_tabs_name_bundleID.reuse(_jspx_th_cc_tabs_7);
      return false;
  }

  /**
   * Runs the bodyless inline alert tag inside the form; the caller places its output inside the
   * ConMgn div.
   */
  private boolean renderAlertInline(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_parent, PageContext _jspx_page_context) throws Throwable {
      javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
      _jspx_page_context.getOut();

    com.sun.web.ui.taglib.alert.CCAlertInlineTag _jspx_th_cc_alertInline_8 = (com.sun.web.ui.taglib.alert.CCAlertInlineTag) _jspx_tagPool_cc_alertInline_name_bundleID.get(com.sun.web.ui.taglib.alert.CCAlertInlineTag.class);
    _jspx_th_cc_alertInline_8.setPageContext(_jspx_page_context);
    _jspx_th_cc_alertInline_8.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_jato_form_parent);
    _jspx_th_cc_alertInline_8.setName("Alert");
    _jspx_th_cc_alertInline_8.setBundleID("testBundle");
    _jspx_th_cc_alertInline_8.doStartTag();
    if (_jspx_th_cc_alertInline_8.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_alertInline_name_bundleID.reuse(_jspx_th_cc_alertInline_8);
      return true;
    }
    _jspx_tagPool_cc_alertInline_name_bundleID.reuse(_jspx_th_cc_alertInline_8);
      return false;
  }

  /**
   * Runs the page title tag inside the form, with top page buttons shown, bottom buttons hidden
   * and a title separator; its body holds the property sheet.
   */
  private boolean renderPageTitle(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_parent_props_3, PageContext _jspx_page_context) throws Throwable {
      javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
      Object out = _jspx_page_context.getOut();

    com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_cc_pageTitle_9 = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) _jspx_tagPool_cc_pageTitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
    _jspx_th_cc_pageTitle_9.setPageContext(_jspx_page_context);
    _jspx_th_cc_pageTitle_9.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_jato_form_parent_props_3);
    _jspx_th_cc_pageTitle_9.setName("PageTitle");
    _jspx_th_cc_pageTitle_9.setBundleID("testBundle");
    // The title text is the same key the header tag receives as its page title.
    _jspx_th_cc_pageTitle_9.setPageTitleText("resources.PageTitleEdit");
    _jspx_th_cc_pageTitle_9.setShowPageTitleSeparator("true");
    _jspx_th_cc_pageTitle_9.setShowPageButtonsTop("true");
    _jspx_th_cc_pageTitle_9.setShowPageButtonsBottom("false");
    _jspx_th_cc_pageTitle_9.setPageTitleHelpMessage("jdbcResourcesEditPageHelp");
    int _jspx_eval_cc_pageTitle_9 = _jspx_th_cc_pageTitle_9.doStartTag();
    if (_jspx_eval_cc_pageTitle_9 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        // Buffers the body unless the tag asked to include it directly, so the property sheet
        // output goes wherever this tag decides.
        if (_jspx_eval_cc_pageTitle_9 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
            out = pageContext.pushBody();
            _jspx_th_cc_pageTitle_9.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
            _jspx_th_cc_pageTitle_9.doInitBody();
        }
        // Each pass writes a comment marker, the property sheet and two newlines.
        do {
            ((JspWriter) out).write("\n\n<!-- PropertySheet -->\n");
            if (renderPropertySheet(_jspx_th_cc_pageTitle_9, _jspx_page_context)) {
              return true;
            }
            ((JspWriter) out).write('\n');
            ((JspWriter) out).write('\n');
            int evalDoAfterBody = _jspx_th_cc_pageTitle_9.doAfterBody();
            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
        } while (true);
        // Restores the writer from before the push, so later form sections write to the enclosing
        // writer again.
        if (_jspx_eval_cc_pageTitle_9 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
            out = pageContext.popBody();
        }
    }
    if (_jspx_th_cc_pageTitle_9.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_pageTitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_cc_pageTitle_9);
      return true;
    }
    _jspx_tagPool_cc_pageTitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_cc_pageTitle_9);
      return false;
  }

  /**
   * Runs the bodyless property sheet tag as a child of the page title tag, with its JavaScript
   * option set to "true"; the result follows the same SKIP_PAGE rule as the other render methods.
   */
  private boolean renderPropertySheet(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pageTitle_parent, PageContext _jspx_page_context) throws Throwable {
      javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
      _jspx_page_context.getOut();

    com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag _jspx_th_cc_propertySheet_10 = (com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag) _jspx_tagPool_cc_propertySheet_name_bundleID_addJavaScript.get(com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag.class);
    _jspx_th_cc_propertySheet_10.setPageContext(_jspx_page_context);
    _jspx_th_cc_propertySheet_10.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_cc_pageTitle_parent);
    _jspx_th_cc_propertySheet_10.setName("jdbcResourcesEdit");
    _jspx_th_cc_propertySheet_10.setBundleID("testBundle");
    _jspx_th_cc_propertySheet_10.setAddJavaScript("true");
    _jspx_th_cc_propertySheet_10.doStartTag();
    // Last tag in the chain: a SKIP_PAGE here is passed up through renderPageTitle, renderForm and
    // renderHeader to _jspService.
    if (_jspx_th_cc_propertySheet_10.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_propertySheet_name_bundleID_addJavaScript.reuse(_jspx_th_cc_propertySheet_10);
      return true;
    }
    _jspx_tagPool_cc_propertySheet_name_bundleID_addJavaScript.reuse(_jspx_th_cc_propertySheet_10);
      return false;
  }

}
