/*
 * Renders the masthead fragment of a help window from six optional request parameters, each
 * HTML-escaped before use. The values feed a nested chain of custom tags: a view-bean tag wraps a
 * header tag, which wraps a POST form holding a secondary masthead and a page title. Tag handlers
 * are borrowed from per-tag pools that _jspInit creates and _jspDestroy releases, so init must run
 * before any request. A handler goes back to its pool after its end tag, and an end tag returning
 * SKIP_PAGE makes the method return at once. Other failures clear buffered output and go to the
 * page context's exception handler, and the page context is released in finally whenever the
 * factory was obtained.
 */
package org.apache.jsp.com_005fsun_005fweb_005fui.jsp.help2;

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

public final class Masthead_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Holds the two tag library descriptors this page depends on, exposed through getDependants as
   * the page's source dependencies.
   */
  private static java.util.Vector _jspx_dependants;

  static {
    // The capacity of 2 matches the two entries added next.
    _jspx_dependants = new java.util.Vector(2);
    _jspx_dependants.add("/WEB-INF/lib/jato.tld");
    _jspx_dependants.add("/WEB-INF/lib/cc.tld");
  }

  /**
   * Each pool serves one tag class with one attribute set, and the get/reuse pairs in _jspService
   * borrow and return its handlers. The pools are null until _jspInit runs.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_useViewBean_className;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_header_styleClass_pageTitle_name_bundleID_baseName;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_form_name_method;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_secondarymasthead_width_src_name_height_bundleID_alt_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_name_bundleID_nobody;
  /**
   * Set inside _jspService rather than _jspInit, and only when the injector init parameter names a
   * class; otherwise it keeps whatever value it already had.
   */
  private org.apache.jasper.runtime.ResourceInjector _jspx_resourceInjector;

  /**
   * Returns the shared static vector itself, so callers see the same two entries added in the
   * static block.
   */
  public java.util.List getDependants() {
    return _jspx_dependants;
  }

  /**
   * Replaces the five HTML-significant characters with entities so request text can be placed in
   * markup or attributes; for example a<"b" becomes a&lt;&quot;b&quot;. Throws
   * NullPointerException on null, so callers check for null first.
   */
  private static String escapeHtml(String value) {
    StringBuffer sb = new StringBuffer(value.length());
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      switch (c) {
        case '&': sb.append("&amp;"); break;
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '"': sb.append("&quot;"); break;
        case '\'': sb.append("&#39;"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }

  /**
   * Creates the five pools from this servlet's config. _jspDestroy releases the same five, so
   * adding a tag means adding a field, a line here and a line there.
   */
  public void _jspInit() {
    _jspx_tagPool_jato_useViewBean_className = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_header_styleClass_pageTitle_name_bundleID_baseName = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_form_name_method = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_secondarymasthead_width_src_name_height_bundleID_alt_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_name_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  public void _jspDestroy() {
    _jspx_tagPool_jato_useViewBean_className.release();
    _jspx_tagPool_cc_header_styleClass_pageTitle_name_bundleID_baseName.release();
    _jspx_tagPool_cc_form_name_method.release();
    _jspx_tagPool_cc_secondarymasthead_width_src_name_height_bundleID_alt_nobody.release();
    _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_name_bundleID_nobody.release();
  }

  /**
   * Each request first builds a page context and reads the parameters into escaped strings. It
   * then walks the tag tree with the standard doStartTag/doAfterBody/doEndTag protocol, nesting
   * each child's calls inside its parent's body loop.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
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
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html");
      // The arguments mean no error page URL, a session is required, an 8192-byte buffer and
      // auto-flush on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      // Keeps the page-level writer, because out is swapped for body buffers by pushBody; the
      // catch block restores it from here before clearing.
      _jspx_out = out;

      // When present, this parameter names a class that is loaded reflectively and built with its
      // no-argument constructor. A bad name or a failing constructor throws into the catch block
      // below.
      String _jspx_resourceInjectorClassName = config.getInitParameter("com.sun.appserv.jsp.resource.injector");

      if (_jspx_resourceInjectorClassName != null) {
        _jspx_resourceInjector = (org.apache.jasper.runtime.ResourceInjector) Class.forName(_jspx_resourceInjectorClassName).newInstance();
        _jspx_resourceInjector.setContext(application);
      }


      out.write("\n\n\n\n\n\n");


	// Missing parameters fall back to these defaults: empty strings, except the page title, which
	// defaults to help.pageTitle. That default goes to the page title tag together with the
	// help2Bundle bundle ID.
	String strWindowTitle = "";
	String strMastheadTitle = "";
	String strMastheadAlt = "";
	String strPageTitle = "help.pageTitle";
	String strTitleHelWidth = "";
	String strTitleHelHeight = "";

	// Retrieve request parameter setting common help locations.
	if (request.getParameter("windowTitle") != null) {
		// Each parameter is read twice, once for the null test and once for its value. A missing
		// parameter keeps its default, while an empty one replaces it with an empty string.
		strWindowTitle = escapeHtml(request.getParameter("windowTitle"));
	}
	if (request.getParameter("mastheadTitle") != null) {
		strMastheadTitle = escapeHtml(request.getParameter("mastheadTitle"));
	}
	if (request.getParameter("mastheadAlt") != null) {
		strMastheadAlt = escapeHtml(request.getParameter("mastheadAlt"));
	}
	if (request.getParameter("pageTitle") != null) {
		strPageTitle = escapeHtml(request.getParameter("pageTitle"));
	}

	// Retrieve request parameter setting common width and height locations.
	if (request.getParameter("helpLogoWidth") != null) {
		// The values stay strings and are never checked as numbers: helpLogoWidth=100 arrives as
		// 100, and helpLogoHeight=a"b arrives as a&quot;b.
		strTitleHelWidth = escapeHtml(request.getParameter("helpLogoWidth"));
	}
	if (request.getParameter("helpLogoHeight") != null) {
		strTitleHelHeight = escapeHtml(request.getParameter("helpLogoHeight"));
	}

      out.write('\n');
      out.write('\n');
      //  jato:useViewBean
      com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_useViewBean_0 = (com.meltatra.jato.taglib.UseViewBeanTag) _jspx_tagPool_jato_useViewBean_className.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
      _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
      _jspx_th_jato_useViewBean_0.setParent(null);
      _jspx_th_jato_useViewBean_0.setClassName("com.sun.web.ui.servlet.help2.MastheadViewBean");
      int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
      // SKIP_BODY jumps straight to doEndTag; any other result runs the body loop at least once.
      if (_jspx_eval_jato_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        com.meltatra.jato.view.ContainerView currentContainerView = null;
        com.meltatra.jato.view.TiledView currentTiledView = null;
        com.meltatra.jato.view.TreeView currentTreeView = null;
        com.sun.web.ui.servlet.help2.MastheadViewBean viewBean = null;
        // These scripting variables are looked up by name across all scopes. They are looked up
        // again after each doAfterBody, so a repeated pass sees any values the tag has changed.
        currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
        currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
        currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
        viewBean = (com.sun.web.ui.servlet.help2.MastheadViewBean) _jspx_page_context.findAttribute("viewBean");
        // Repeats the whole body for as long as the view-bean tag's doAfterBody returns
        // EVAL_BODY_AGAIN.
        do {
          out.write("\n\n<!-- Header -->\n");
          //  cc:header
          com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_cc_header_0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _jspx_tagPool_cc_header_styleClass_pageTitle_name_bundleID_baseName.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
          _jspx_th_cc_header_0.setPageContext(_jspx_page_context);
          _jspx_th_cc_header_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_useViewBean_0);
          _jspx_th_cc_header_0.setName("Header");
          // The browser window title comes from the escaped windowTitle parameter.
          _jspx_th_cc_header_0.setPageTitle(strWindowTitle);
          _jspx_th_cc_header_0.setStyleClass("HlpMstTtlBdy");
          _jspx_th_cc_header_0.setBaseName("com.sun.web.ui.resources.Resources");
          _jspx_th_cc_header_0.setBundleID("help2Bundle");
          int _jspx_eval_cc_header_0 = _jspx_th_cc_header_0.doStartTag();
          if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            // A result other than EVAL_BODY_INCLUDE means the tag wants its body buffered. out is
            // replaced by a BodyContent handed to the tag, and the matching popBody after the loop
            // restores the enclosing writer. Leaving out either half would misroute all later
            // output.
            if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
              out = _jspx_page_context.pushBody();
              _jspx_th_cc_header_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
              _jspx_th_cc_header_0.doInitBody();
            }
            do {
              out.write('\n');
              out.write('\n');
              //  cc:form
              com.sun.web.ui.taglib.html.CCFormTag _jspx_th_cc_form_0 = (com.sun.web.ui.taglib.html.CCFormTag) _jspx_tagPool_cc_form_name_method.get(com.sun.web.ui.taglib.html.CCFormTag.class);
              _jspx_th_cc_form_0.setPageContext(_jspx_page_context);
              // The form is nested in the header, so its output goes to whatever writer the header
              // body is using.
              _jspx_th_cc_form_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_header_0);
              _jspx_th_cc_form_0.setName("mastheadForm");
              _jspx_th_cc_form_0.setMethod("post");
              int _jspx_eval_cc_form_0 = _jspx_th_cc_form_0.doStartTag();
              if (_jspx_eval_cc_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                if (_jspx_eval_cc_form_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                  out = _jspx_page_context.pushBody();
                  _jspx_th_cc_form_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                  _jspx_th_cc_form_0.doInitBody();
                }
                do {
                  out.write("\n\n<!-- Secondary Masthead -->\n");
                  //  cc:secondarymasthead
                  com.sun.web.ui.taglib.masthead.CCSecondaryMastheadTag _jspx_th_cc_secondarymasthead_0 = (com.sun.web.ui.taglib.masthead.CCSecondaryMastheadTag) _jspx_tagPool_cc_secondarymasthead_width_src_name_height_bundleID_alt_nobody.get(com.sun.web.ui.taglib.masthead.CCSecondaryMastheadTag.class);
                  _jspx_th_cc_secondarymasthead_0.setPageContext(_jspx_page_context);
                  _jspx_th_cc_secondarymasthead_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_form_0);
                  _jspx_th_cc_secondarymasthead_0.setName("Masthead");
                  _jspx_th_cc_secondarymasthead_0.setSrc(strMastheadTitle);
                  _jspx_th_cc_secondarymasthead_0.setAlt(strMastheadAlt);
                  _jspx_th_cc_secondarymasthead_0.setBundleID("help2Bundle");
                  _jspx_th_cc_secondarymasthead_0.setWidth(strTitleHelWidth);
                  _jspx_th_cc_secondarymasthead_0.setHeight(strTitleHelHeight);
                  _jspx_th_cc_secondarymasthead_0.doStartTag();
                  // On SKIP_PAGE this handler goes back to its pool before returning, and the
                  // finally block still releases the page context.
                  if (_jspx_th_cc_secondarymasthead_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                    _jspx_tagPool_cc_secondarymasthead_width_src_name_height_bundleID_alt_nobody.reuse(_jspx_th_cc_secondarymasthead_0);
                    return;
                  }
                  _jspx_tagPool_cc_secondarymasthead_width_src_name_height_bundleID_alt_nobody.reuse(_jspx_th_cc_secondarymasthead_0);
                  out.write("\n\n<!-- Page Title -->\n");
                  //  cc:pagetitle
                  com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_cc_pagetitle_0 = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_name_bundleID_nobody.get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
                  _jspx_th_cc_pagetitle_0.setPageContext(_jspx_page_context);
                  _jspx_th_cc_pagetitle_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_form_0);
                  _jspx_th_cc_pagetitle_0.setName("PageTitle");
                  _jspx_th_cc_pagetitle_0.setBundleID("help2Bundle");
                  _jspx_th_cc_pagetitle_0.setPageTitleText(strPageTitle);
                  _jspx_th_cc_pagetitle_0.setShowPageTitleSeparator("true");
                  _jspx_th_cc_pagetitle_0.setShowPageButtonsTop("true");
                  _jspx_th_cc_pagetitle_0.setShowPageButtonsBottom("false");
                  _jspx_th_cc_pagetitle_0.doStartTag();
                  if (_jspx_th_cc_pagetitle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                    _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_name_bundleID_nobody.reuse(_jspx_th_cc_pagetitle_0);
                    return;
                  }
                  _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_name_bundleID_nobody.reuse(_jspx_th_cc_pagetitle_0);
                  out.write('\n');
                  out.write('\n');
                  // The form tag decides here whether its body runs again; any result other than
                  // EVAL_BODY_AGAIN leaves the loop.
                  int evalDoAfterBody = _jspx_th_cc_form_0.doAfterBody();
                  if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
                // Pops only under the same condition that pushed, so the stack of writers stays
                // balanced.
                if (_jspx_eval_cc_form_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                  out = _jspx_page_context.popBody();
              }
              // The form's end tag runs only after its body buffer has been popped, so its output
              // lands in the header's writer.
              if (_jspx_th_cc_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                _jspx_tagPool_cc_form_name_method.reuse(_jspx_th_cc_form_0);
                return;
              }
              _jspx_tagPool_cc_form_name_method.reuse(_jspx_th_cc_form_0);
              out.write('\n');
              // The header's doAfterBody plays the same role for the header body that the form's
              // played for the form body.
              int evalDoAfterBody = _jspx_th_cc_header_0.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
            // Restores the writer that was current before the header pushed its body buffer, again
            // under the same condition as the push.
            if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
              out = _jspx_page_context.popBody();
          }
          if (_jspx_th_cc_header_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_header_styleClass_pageTitle_name_bundleID_baseName.reuse(_jspx_th_cc_header_0);
            return;
          }
          _jspx_tagPool_cc_header_styleClass_pageTitle_name_bundleID_baseName.reuse(_jspx_th_cc_header_0);
          out.write('\n');
          // The variables are refreshed between doAfterBody and the loop test, so a repeated pass
          // reads the current attributes.
          int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
          currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
          currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
          currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
          viewBean = (com.sun.web.ui.servlet.help2.MastheadViewBean) _jspx_page_context.findAttribute("viewBean");
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // Ends the outermost tag. Its result decides whether the trailing newline below is written.
      if (_jspx_th_jato_useViewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_jato_useViewBean_className.reuse(_jspx_th_jato_useViewBean_0);
        return;
      }
      _jspx_tagPool_jato_useViewBean_className.reuse(_jspx_th_jato_useViewBean_0);
      out.write('\n');
    } catch (Throwable t) {
      // A SkipPageException ends the page with no further handling. Any other throwable has the
      // page-level writer restored and its buffered, unsent output discarded before the page
      // context handles it.
      if (!(t instanceof SkipPageException)) {
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Returns the page context to the factory on every exit path, including the early SKIP_PAGE
      // returns; it is skipped only when no factory was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }
}
