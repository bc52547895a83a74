/*
 * Renders a UTF-8 HTML page that shows a labelled web service name and a list of links, nested
 * inside a header, a form and a page title, by driving custom tags through the standard JSP tag
 * lifecycle. _jspInit creates one tag handler pool per tag-and-attribute combination. _jspService
 * borrows handlers from those pools on each request and hands them back with reuse, and
 * _jspDestroy releases them, so init must come before any request and destroy must come last. Each
 * private _jspx_meth_ helper renders one tag and returns true only when that tag's doEndTag yields
 * SKIP_PAGE. The caller answers a true result by returning at once.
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
 * The Jasper base servlet calls _jspInit, _jspService and _jspDestroy. JspSourceDependent lets the
 * container ask, through getDependants, which tag library descriptor files this page relies on.
 */
public final class webServiceTestLinks_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

    /**
     * Descriptive name the servlet container may report for this servlet; it plays no part in
     * rendering.
     */
    public String getServletInfo() {
        return "webServiceTestLinks";
    }

  /**
   * Filled once by the static block and shared by every instance. getDependants returns this same
   * Vector rather than a copy, so any change a caller makes is seen by everyone.
   */
  private static java.util.Vector _jspx_dependants;

  /**
   * Each pool hands out handlers of one tag class for one set of attributes, named by the tag and
   * the attributes set. The pools at 29 and 30 both serve the static text tag: the first is used
   * where name, bundleID and defaultValue are set, the second where only name is set.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_useViewBean_type_className;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_form_name_method;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_alertinline_name_bundleID_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_text_name_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_tiledView_name;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_href_name;

  /**
   * Assigned only when the init parameter read in _jspService names a class, and stays null
   * otherwise. Being an instance field, it is shared by all requests, and each request that finds
   * the parameter replaces it.
   */
  private org.apache.jasper.runtime.ResourceInjector _jspx_resourceInjector;

  static {
    // Initial capacity 2 matches the two descriptor paths added next.
    _jspx_dependants = new java.util.Vector(2);
    _jspx_dependants.add("/WEB-INF/lib/jato.tld");
    _jspx_dependants.add("/WEB-INF/lib/cc.tld");
  }

  public java.util.List getDependants() {
    return _jspx_dependants;
  }

  /**
   * Must run before any request, because _jspService calls get on these pools without checking for
   * null. Each pool is built from this servlet's config.
   */
  public void _jspInit() {
    _jspx_tagPool_jato_useViewBean_type_className = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_jato_form_name_method = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_alertinline_name_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_text_name_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_jato_tiledView_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_href_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases the handlers the pools still hold. No request should still be borrowing handlers when
   * this runs.
   */
  public void _jspDestroy() {
    _jspx_tagPool_jato_useViewBean_type_className.release();
    _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.release();
    _jspx_tagPool_jato_form_name_method.release();
    _jspx_tagPool_cc_alertinline_name_bundleID_nobody.release();
    _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.release();
    _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.release();
    _jspx_tagPool_cc_text_name_nobody.release();
    _jspx_tagPool_jato_tiledView_name.release();
    _jspx_tagPool_cc_href_name.release();
  }

  /**
   * Every tag follows the same steps: set page context, parent and attributes, then call
   * doStartTag. SKIP_BODY omits the body. Any other result except EVAL_BODY_INCLUDE buffers the
   * body through pushBody. The body loop repeats while doAfterBody returns EVAL_BODY_AGAIN. If
   * doEndTag returns SKIP_PAGE, the handler goes back to its pool and the method returns.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    // Starting everything at null lets the catch and finally blocks tell what was obtained before
    // a failure.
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
      // Set before getPageContext creates the page writer, so the UTF-8 charset applies to
      // everything written.
      response.setContentType("text/html; charset=UTF-8");
      // The arguments mean: no error page URL, a session is needed, an 8192-character buffer, and
      // autoflush on. Output stays in the buffer until it fills, so the catch block can still
      // discard it.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      // pushBody and popBody keep swapping what out refers to, so _jspx_out keeps the top-level
      // page writer for the catch block to restore.
      _jspx_out = out;
      // Read on every request. When present, the named class is loaded and instantiated by
      // reflection, then given the servlet context. A missing or incompatible class throws, and
      // control goes to the catch block.
      String resourceInjectorClassName =
        (String) config.getInitParameter("com.sun.appserv.jsp.resource.injector");

      if (resourceInjectorClassName != null) {
        _jspx_resourceInjector = (org.apache.jasper.runtime.ResourceInjector) Class.forName(resourceInjectorClassName).newInstance();
        _jspx_resourceInjector.setContext(application);
      }

      // These newlines come from the page's leading directives, which produce no other output.
      out.write("\n\n\n\n\n\n");

    // Outermost tag: it is told to use the view bean class webServiceTestLinks, typed as a
    // ViewBean. Its parent is null because no tag encloses it.
    com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_useViewBean_0 = (com.meltatra.jato.taglib.UseViewBeanTag) _jspx_tagPool_jato_useViewBean_type_className.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
    _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
    _jspx_th_jato_useViewBean_0.setParent(null);
    _jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
    _jspx_th_jato_useViewBean_0.setClassName("webServiceTestLinks");
    int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
    // Only SKIP_BODY leaves out the whole page body. This tag never calls pushBody, so its body
    // writes straight to the page writer.
    if (_jspx_eval_jato_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // findAttribute searches page, request, session and application scope in that order and
      // returns null when no scope has the name. So any of these four may be null.
      com.meltatra.jato.view.ContainerView currentContainerView = null;
      com.meltatra.jato.view.TiledView currentTiledView = null;
      com.meltatra.jato.view.TreeView currentTreeView = null;
      com.meltatra.jato.view.ViewBean viewBean = null;
      currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
      currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
      currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
      viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
      // The view bean body runs at least once and runs again only while doAfterBody returns
      // EVAL_BODY_AGAIN.
      do {
        out.write("\n\n    <!-- Header -->\n    ");
        // The header's parent is the view bean tag. Its attributes pass a title key, a resource
        // base name and the bundle ID testBundle, which the other tags also use.
        com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_cc_header_0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
        _jspx_th_cc_header_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_header_0.setParent(_jspx_th_jato_useViewBean_0);
        _jspx_th_cc_header_0.setName("Header");
        _jspx_th_cc_header_0.setPageTitle("webServiceTestLinks.PageTitle");
        _jspx_th_cc_header_0.setCopyrightYear("2005");
        _jspx_th_cc_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
        _jspx_th_cc_header_0.setBundleID("testBundle");
        int _jspx_eval_cc_header_0 = _jspx_th_cc_header_0.doStartTag();
        if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          // Buffered case: pushBody returns a fresh BodyContent, which becomes out, so the body
          // below is captured for the tag instead of going to the page. doInitBody runs once,
          // before the first pass.
          if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
            out = _jspx_page_context.pushBody();
            _jspx_th_cc_header_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
            _jspx_th_cc_header_0.doInitBody();
          }
          do {
            out.write("\n\n\t<!-- Form -->\n\t");
            // A form named "form" that posts, whose parent is the header tag.
            com.meltatra.jato.taglib.html.FormTag _jspx_th_jato_form_0 = (com.meltatra.jato.taglib.html.FormTag) _jspx_tagPool_jato_form_name_method.get(com.meltatra.jato.taglib.html.FormTag.class);
            _jspx_th_jato_form_0.setPageContext(_jspx_page_context);
            _jspx_th_jato_form_0.setParent(_jspx_th_cc_header_0);
            _jspx_th_jato_form_0.setName("form");
            _jspx_th_jato_form_0.setMethod("post");
            int _jspx_eval_jato_form_0 = _jspx_th_jato_form_0.doStartTag();
            if (_jspx_eval_jato_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
              do {
                out.write("\n\n\t    <div class=\"ConMgn\">\n\t\t");
                // A true result means the alert's end tag asked to skip the page. The return still
                // passes through the finally block, so the page context is released.
                if (_jspx_meth_cc_alertinline_0(_jspx_th_jato_form_0, _jspx_page_context))
                  return;
                out.write("\n\t    </div>\n\n\t    <!-- Page Title --> \n\t    ");
                // Page title tag with a title key and a help key, and page buttons shown only at
                // the bottom. Its boolean options are passed as strings.
                com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_cc_pagetitle_0 = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
                _jspx_th_cc_pagetitle_0.setPageContext(_jspx_page_context);
                _jspx_th_cc_pagetitle_0.setParent(_jspx_th_jato_form_0);
                _jspx_th_cc_pagetitle_0.setName("PageTitle");
                _jspx_th_cc_pagetitle_0.setBundleID("testBundle");
                _jspx_th_cc_pagetitle_0.setPageTitleText("webServiceTestLinks.PageTitle");
                _jspx_th_cc_pagetitle_0.setShowPageTitleSeparator("true");
                _jspx_th_cc_pagetitle_0.setShowPageButtonsTop("false");
                _jspx_th_cc_pagetitle_0.setShowPageButtonsBottom("true");
                _jspx_th_cc_pagetitle_0.setPageTitleHelpMessage("webServiceTestLinks.PageHelp");
                int _jspx_eval_cc_pagetitle_0 = _jspx_th_cc_pagetitle_0.doStartTag();
                if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                  if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                    // Nested pushBody calls form a stack, so each popBody below must undo them in
                    // reverse order. With both header and title buffered, out is the title's
                    // BodyContent here. After the title's popBody, out is the header's BodyContent
                    // again.
                    out = _jspx_page_context.pushBody();
                    _jspx_th_cc_pagetitle_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                    _jspx_th_cc_pagetitle_0.doInitBody();
                  }
                  do {
                    // Static markup opens a two-row table: the first row holds a label and the web
                    // service name, the second holds a label and the links.
                    out.write("\n\n\t    <P>&nbsp;</P>\n\n\t<div class=\"ConFldSetDiv\">\n\t    <table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" title=\"\">\n\t\t<tr><td valign=\"top\">\n\t\t\t<div class=\"ConTblCl1Div\">\n\t\t\t    <span class=\"LblLev2Txt\">\n\t\t\t\t");
                    if (_jspx_meth_cc_text_0(_jspx_th_cc_pagetitle_0, _jspx_page_context))
                      return;
                    out.write(":\n\t\t\t    </span></div></td>\n\t\t    <td valign=\"top\" nowrap=\"nowarp\">\n\t\t\t<div class=\"ConTblCl2Div\">\n\t\t\t    <span class=\"ConDefTxt\">\n\t\t\t\t");
                    // The value cell beside the label written by text_0.
                    if (_jspx_meth_cc_text_1(_jspx_th_cc_pagetitle_0, _jspx_page_context))
                      return;
                    out.write("\n\t\t\t    </span></div></td></tr>\n\t\t<tr><td valign=\"top\">\n\t\t\t<div class=\"ConTblCl1Div\">\n\t\t\t    <span class=\"LblLev2Txt\">\n\t\t\t\t");
                    if (_jspx_meth_cc_text_2(_jspx_th_cc_pagetitle_0, _jspx_page_context))
                      return;
                    out.write(":\n\t\t\t    </span></div></td>\n\t\t    <td valign=\"top\" nowrap=\"nowarp\">\n\t\t\t<div class=\"ConTblCl2Div\">\n\t\t\t    <span class=\"LblLev2Txt\">\n");
                    // One link per tile of the tiled view
                    com.meltatra.jato.taglib.UseTiledViewTag _jspx_th_jato_tiledView_0 = (com.meltatra.jato.taglib.UseTiledViewTag) _jspx_tagPool_jato_tiledView_name.get(com.meltatra.jato.taglib.UseTiledViewTag.class);
                    _jspx_th_jato_tiledView_0.setPageContext(_jspx_page_context);
                    _jspx_th_jato_tiledView_0.setParent(_jspx_th_cc_pagetitle_0);
                    // Binds to the child view named linksTiledView. Its tag's doStartTag and
                    // doAfterBody decide how many passes the body gets. For example, three tiles
                    // give three passes and three links, each followed by <BR>.
                    _jspx_th_jato_tiledView_0.setName("linksTiledView");
                    int _jspx_eval_jato_tiledView_0 = _jspx_th_jato_tiledView_0.doStartTag();
                    if (_jspx_eval_jato_tiledView_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                      // Read only after doInitBody, so the variable reflects what the tag
                      // published for the first pass.
                      com.meltatra.jato.view.TiledView linksTiledView = null;
                      if (_jspx_eval_jato_tiledView_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                        out = _jspx_page_context.pushBody();
                        _jspx_th_jato_tiledView_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                        _jspx_th_jato_tiledView_0.doInitBody();
                      }
                      linksTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("linksTiledView");
                      do {
                        out.write("\n\t\t\t\t");
                        if (_jspx_meth_cc_href_0(_jspx_th_jato_tiledView_0, _jspx_page_context))
                          return;
                        out.write("<BR>\n");
                        int evalDoAfterBody = _jspx_th_jato_tiledView_0.doAfterBody();
                        // Read again after doAfterBody, because the tag may publish a new value
                        // before the next pass.
                        linksTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("linksTiledView");
                        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                          break;
                      } while (true);
                      // Pops only when a body was pushed above, which keeps the writer stack
                      // balanced.
                      if (_jspx_eval_jato_tiledView_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                        out = _jspx_page_context.popBody();
                      }
                    }
                    // doEndTag runs even when SKIP_BODY skipped the body. Either way, the handler
                    // goes back to its pool before the method goes on or returns.
                    if (_jspx_th_jato_tiledView_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                      _jspx_tagPool_jato_tiledView_name.reuse(_jspx_th_jato_tiledView_0);
                      return;
                    }
                    _jspx_tagPool_jato_tiledView_name.reuse(_jspx_th_jato_tiledView_0);
                    // Closes the links cell and the table opened in the page title body.
                    out.write("\n\t\t\t    </span></div></td></tr>\n\t    </table>\n\t</div>\n\n\t    ");
                    // The page title body closes here and repeats only on EVAL_BODY_AGAIN.
                    int evalDoAfterBody = _jspx_th_cc_pagetitle_0.doAfterBody();
                    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                      break;
                  } while (true);
                  if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                    out = _jspx_page_context.popBody();
                  }
                }
                if (_jspx_th_cc_pagetitle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                  _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_cc_pagetitle_0);
                  return;
                }
                _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_cc_pagetitle_0);
                out.write("\n\t");
                // The form body ends after the page title, and repeats only on EVAL_BODY_AGAIN.
                int evalDoAfterBody = _jspx_th_jato_form_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                  break;
              } while (true);
            }
            if (_jspx_th_jato_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
              _jspx_tagPool_jato_form_name_method.reuse(_jspx_th_jato_form_0);
              return;
            }
            _jspx_tagPool_jato_form_name_method.reuse(_jspx_th_jato_form_0);
            out.write("\n    ");
            // The header body ends after the form is closed and its handler reused.
            int evalDoAfterBody = _jspx_th_cc_header_0.doAfterBody();
            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
          if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
            out = _jspx_page_context.popBody();
          }
        }
        if (_jspx_th_cc_header_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
          return;
        }
        _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
        out.write('\n');
        // After doAfterBody, the four view variables are read again, so a repeated pass sees
        // whatever values the view bean tag published.
        int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
        currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
        currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
        currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
        viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    // The outermost end tag is checked last. Only after it does the page write its final newline.
    if (_jspx_th_jato_useViewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
      return;
    }
    _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
    out.write('\n');
    } catch (Throwable t) {
      // SkipPageException is how a tag or a forward ends the page on purpose, so it is passed over
      // without touching the output. For any other throwable, the top-level writer is restored,
      // uncommitted buffered output is discarded, and the page context handles the exception.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // A buffer size of 0 means the writer is unbuffered, so there is nothing to clear.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every exit path, including the early returns, and gives the page context and its
      // writer back to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * The alert tag has no body, so only doStartTag and doEndTag are called, and doStartTag's result
   * is not checked. The enclosing form arrives as a JspTag and is cast to Tag for setParent.
   * Returns true only on SKIP_PAGE, after the handler is back in its pool.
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
    int _jspx_eval_cc_alertinline_0 = _jspx_th_cc_alertinline_0.doStartTag();
    if (_jspx_th_cc_alertinline_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_alertinline_name_bundleID_nobody.reuse(_jspx_th_cc_alertinline_0);
      return true;
    }
    _jspx_tagPool_cc_alertinline_name_bundleID_nobody.reuse(_jspx_th_cc_alertinline_0);
    return false;
  }

  /**
   * Writes the label named webServiceLabel, with label.WebService as its default key, from bundle
   * testBundle. It draws from the same pool as text_2 because both set the same attributes.
   * Returns true only on SKIP_PAGE.
   */
  private boolean _jspx_meth_cc_text_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pagetitle_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:text
    com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_text_0 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
    _jspx_th_cc_text_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_text_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pagetitle_0);
    _jspx_th_cc_text_0.setName("webServiceLabel");
    _jspx_th_cc_text_0.setBundleID("testBundle");
    _jspx_th_cc_text_0.setDefaultValue("label.WebService");
    int _jspx_eval_cc_text_0 = _jspx_th_cc_text_0.doStartTag();
    if (_jspx_th_cc_text_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_0);
      return true;
    }
    _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_0);
    return false;
  }

  /**
   * Sets only the name webServiceName, with no bundle or default value, so it draws from the
   * name-only pool it shares with text_3. Returns true only on SKIP_PAGE.
   */
  private boolean _jspx_meth_cc_text_1(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pagetitle_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:text
    com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_text_1 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
    _jspx_th_cc_text_1.setPageContext(_jspx_page_context);
    _jspx_th_cc_text_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pagetitle_0);
    _jspx_th_cc_text_1.setName("webServiceName");
    int _jspx_eval_cc_text_1 = _jspx_th_cc_text_1.doStartTag();
    if (_jspx_th_cc_text_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_text_name_nobody.reuse(_jspx_th_cc_text_1);
      return true;
    }
    _jspx_tagPool_cc_text_name_nobody.reuse(_jspx_th_cc_text_1);
    return false;
  }

  /**
   * Renders the linksLabel text with webApplicationLinks.Links as its default bundle key; returns
   * true only on SKIP_PAGE.
   */
  private boolean _jspx_meth_cc_text_2(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pagetitle_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:text
    com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_text_2 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
    _jspx_th_cc_text_2.setPageContext(_jspx_page_context);
    _jspx_th_cc_text_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pagetitle_0);
    _jspx_th_cc_text_2.setName("linksLabel");
    _jspx_th_cc_text_2.setBundleID("testBundle");
    _jspx_th_cc_text_2.setDefaultValue("webApplicationLinks.Links");
    int _jspx_eval_cc_text_2 = _jspx_th_cc_text_2.doStartTag();
    if (_jspx_th_cc_text_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_2);
      return true;
    }
    _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_2);
    return false;
  }

  /**
   * Writes one link per tile-view pass. The link's body is the static text drawn by text_3, and it
   * is buffered when doStartTag asks for that. Returns true if either the nested text or this
   * tag's own doEndTag returns SKIP_PAGE.
   */
  private boolean _jspx_meth_cc_href_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_tiledView_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:href
    com.sun.web.ui.taglib.html.CCHrefTag _jspx_th_cc_href_0 = (com.sun.web.ui.taglib.html.CCHrefTag) _jspx_tagPool_cc_href_name.get(com.sun.web.ui.taglib.html.CCHrefTag.class);
    _jspx_th_cc_href_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_href_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_tiledView_0);
    _jspx_th_cc_href_0.setName("link");
    int _jspx_eval_cc_href_0 = _jspx_th_cc_href_0.doStartTag();
    if (_jspx_eval_cc_href_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_cc_href_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        // pushBody changes only this helper's local out and the page context's writer stack. The
        // caller's out is not touched, and the popBody below restores the stack.
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_href_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_cc_href_0.doInitBody();
      }
      do {
        // A true result from the nested text makes this helper return true at once, and its
        // callers then return in turn.
        if (_jspx_meth_cc_text_3(_jspx_th_cc_href_0, _jspx_page_context))
          return true;
        int evalDoAfterBody = _jspx_th_cc_href_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_cc_href_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    // Checked after any body has been popped. SKIP_PAGE returns the handler to its pool and
    // reports true to the tile loop.
    if (_jspx_th_cc_href_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_href_name.reuse(_jspx_th_cc_href_0);
      return true;
    }
    _jspx_tagPool_cc_href_name.reuse(_jspx_th_cc_href_0);
    return false;
  }

  /**
   * Writes the link text named link, with the href tag as parent, so the text tag can reach it
   * through getParent. It shares the name-only pool with text_1. Returns true only on SKIP_PAGE.
   */
  private boolean _jspx_meth_cc_text_3(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_href_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:text
    com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_text_3 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
    _jspx_th_cc_text_3.setPageContext(_jspx_page_context);
    _jspx_th_cc_text_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_href_0);
    _jspx_th_cc_text_3.setName("link");
    int _jspx_eval_cc_text_3 = _jspx_th_cc_text_3.doStartTag();
    if (_jspx_th_cc_text_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_text_name_nobody.reuse(_jspx_th_cc_text_3);
      return true;
    }
    _jspx_tagPool_cc_text_name_nobody.reuse(_jspx_th_cc_text_3);
    return false;
  }
}
