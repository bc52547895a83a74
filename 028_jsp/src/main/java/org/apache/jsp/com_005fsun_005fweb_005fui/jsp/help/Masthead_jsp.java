/*
 * Renders the masthead of a help window as a servlet page. It reads the window title, masthead
 * image, alt text, page title, logo size and close-button flag from request parameters, filling in
 * defaults for any that are missing. It then drives four nested tag handlers: view bean, then
 * header, then secondary masthead and page title. Handlers come from per-tag pools that _jspInit
 * creates and _jspDestroy releases, so _jspService relies on _jspInit having run first. Each
 * handler goes through doStartTag, its body, doAfterBody and doEndTag, and is then returned to its
 * pool; a SKIP_PAGE result from any doEndTag ends the page early.
 */
package org.apache.jsp.com_005fsun_005fweb_005fui.jsp.help;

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
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.ResourceInjector;

public final class Masthead_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {


  /**
   * Tag library descriptor paths this page depends on. getDependants hands out this one static
   * list, shared by every instance.
   */
  private static java.util.Vector _jspx_dependants;

  /**
   * One pool per tag and attribute-set combination. Each field stays null until _jspInit runs, so
   * _jspService or _jspDestroy would throw NullPointerException if called before it.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_useViewBean_className;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_secondarymasthead_width_src_name_height_bundleID_alt_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_name_bundleID_nobody;
  /**
   * Set in _jspService only when the servlet config names an injector class, otherwise left null.
   * It is an instance field, so it is overwritten on every request where that parameter is
   * present.
   */
  private org.apache.jasper.runtime.ResourceInjector _jspx_resourceInjector;

  static {
    _jspx_dependants = new java.util.Vector(2);
    _jspx_dependants.add("/WEB-INF/lib/jato.tld");
    _jspx_dependants.add("/WEB-INF/lib/cc.tld");
  }

  /**
   * Returns the shared static list itself, so a caller that modifies it changes it for every
   * instance.
   */
  public java.util.List getDependants() {
    return _jspx_dependants;
  }

  /**
   * Each pool is built from this servlet's config. Every handler below is taken from and returned
   * to the same pool, which keeps handlers with different attribute sets apart.
   */
  public void _jspInit() {
    _jspx_tagPool_jato_useViewBean_className = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_secondarymasthead_width_src_name_height_bundleID_alt_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_name_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases the cached handlers of all four pools. No pool depends on another, so the order does
   * not matter.
   */
  public void _jspDestroy() {
    _jspx_tagPool_jato_useViewBean_className.release();
    _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.release();
    _jspx_tagPool_cc_secondarymasthead_width_src_name_height_bundleID_alt_nobody.release();
    _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_name_bundleID_nobody.release();
  }

  /**
   * Writes the page in one pass: it sets up the page context, resolves the request parameters,
   * then nests the tags so that the masthead and page title render inside the header body, which
   * renders inside the view-bean body.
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
      response.setContentType("text/html");
      // The arguments give no error page URL, ask for a session, and set an 8192-byte buffer with
      // autoflush on.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      // Keeps the top-level writer, because pushBody can later replace out with a body-content
      // writer and the catch block needs the original.
      _jspx_out = out;


        {
            // Get an instance of a ResourceInjector
            String resourceInjectorClassName = 
                config.getInitParameter("com.sun.appserv.jsp.resource.injector");
            // If the named class is missing, has no accessible no-argument constructor or is not a
            // ResourceInjector, the exception is thrown inside the try and handled by the catch
            // block like any page error.
            if (resourceInjectorClassName != null) {
                _jspx_resourceInjector = (ResourceInjector)
                    Class.forName(resourceInjectorClassName).newInstance();
                // Set the context
                _jspx_resourceInjector.setContext(application);
            }
        }


      out.write("\n\n\n\n\n\n");

	// Each parameter falls back to a default only when absent; a parameter that is present but
	// empty is kept as an empty string. pageTitle is the exception, defaulting to help.pageTitle
	// instead of empty.
	String windowTitle = (request.getParameter("windowTitle") != null)? request.getParameter("windowTitle") : "";
	String mastheadTitle = (request.getParameter("mastheadTitle") != null)? request.getParameter("mastheadTitle") : "";
	String mastheadAlt = (request.getParameter("mastheadAlt") != null)? request.getParameter("mastheadAlt") : "";
	String pageTitle = (request.getParameter("pageTitle") != null)? request.getParameter("pageTitle") : "help.pageTitle";
	String helpLogoWidth = (request.getParameter("helpLogoWidth") != null)? request.getParameter("helpLogoWidth") : "";
	String helpLogoHeight = (request.getParameter("helpLogoHeight") != null)? request.getParameter("helpLogoHeight") : "";
	String showCloseButton = (request.getParameter("showCloseButton") != null)? request.getParameter("showCloseButton") : "true";
	
	// Turns any value other than false, compared case-insensitively, into true. For example, no
	// becomes true, while FALSE passes through unchanged as FALSE.
	if (!showCloseButton.equalsIgnoreCase("false"))
	{
		showCloseButton = "true";	
	}


      out.write('\n');
      out.write('\n');
      //  jato:useViewBean
      com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_useViewBean_0 = (com.meltatra.jato.taglib.UseViewBeanTag) _jspx_tagPool_jato_useViewBean_className.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
      _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
      _jspx_th_jato_useViewBean_0.setParent(null);
      _jspx_th_jato_useViewBean_0.setClassName("com.sun.web.ui.servlet.help.MastheadViewBean");
      int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
      // The view-bean body, which holds all the markup below, runs only if doStartTag did not
      // return SKIP_BODY.
      if (_jspx_eval_jato_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        com.meltatra.jato.view.ContainerView currentContainerView = null;
        com.meltatra.jato.view.TiledView currentTiledView = null;
        com.meltatra.jato.view.TreeView currentTreeView = null;
        com.sun.web.ui.servlet.help.MastheadViewBean viewBean = null;
        // Scripting variables are looked up by attribute name and may be null if the tag did not
        // set them. They are read again after each doAfterBody so that a repeated body sees fresh
        // values.
        currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
        currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
        currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
        viewBean = (com.sun.web.ui.servlet.help.MastheadViewBean) _jspx_page_context.findAttribute("viewBean");

        int _jspx_eval_jato_useViewBean_0_1;
        do {
          out.write("\n\n<!-- Header -->\n");
          //  cc:header
          com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_cc_header_0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
          _jspx_th_cc_header_0.setPageContext(_jspx_page_context);
          _jspx_th_cc_header_0.setParent(_jspx_th_jato_useViewBean_0);
          _jspx_th_cc_header_0.setName("Header");
          _jspx_th_cc_header_0.setPageTitle(windowTitle);
          _jspx_th_cc_header_0.setCopyrightYear("2004");
          _jspx_th_cc_header_0.setBaseName("com.sun.web.ui.resources.Resources");
          _jspx_th_cc_header_0.setBundleID("helpBundle");
          int _jspx_eval_cc_header_0 = _jspx_th_cc_header_0.doStartTag();
          if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            // A return of 1, EVAL_BODY_INCLUDE, writes the body straight to the current writer.
            // Any other non-skip value pushes a BodyContent so the header tag receives its body
            // buffered.
            if (_jspx_eval_cc_header_0 != 1) {
              out = _jspx_page_context.pushBody();
              _jspx_th_cc_header_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
              _jspx_th_cc_header_0.doInitBody();
            }
            // The body is written first, then doAfterBody decides whether to repeat it; only
            // EVAL_BODY_AGAIN loops.
            do {
              out.write("\n\n\n<form> \n<!-- Secondary Masthead -->\n<div class=\"HlpMst\">\n");
              //  cc:secondarymasthead
              com.sun.web.ui.taglib.masthead.CCSecondaryMastheadTag _jspx_th_cc_secondarymasthead_0 = (com.sun.web.ui.taglib.masthead.CCSecondaryMastheadTag) _jspx_tagPool_cc_secondarymasthead_width_src_name_height_bundleID_alt_nobody.get(com.sun.web.ui.taglib.masthead.CCSecondaryMastheadTag.class);
              _jspx_th_cc_secondarymasthead_0.setPageContext(_jspx_page_context);
              // The parent is the header tag, not the view bean, so the masthead handler sees the
              // header as its enclosing tag.
              _jspx_th_cc_secondarymasthead_0.setParent(_jspx_th_cc_header_0);
              _jspx_th_cc_secondarymasthead_0.setName("Masthead");
              _jspx_th_cc_secondarymasthead_0.setSrc(mastheadTitle);
              _jspx_th_cc_secondarymasthead_0.setAlt(mastheadAlt);
              _jspx_th_cc_secondarymasthead_0.setBundleID("helpBundle");
              _jspx_th_cc_secondarymasthead_0.setWidth(helpLogoWidth);
              _jspx_th_cc_secondarymasthead_0.setHeight(helpLogoHeight);
              // The doStartTag result is ignored because this tag is used without a body.
              _jspx_th_cc_secondarymasthead_0.doStartTag();
              // On SKIP_PAGE the handler goes back to its pool before returning, and the finally
              // block still releases the page context.
              if (_jspx_th_cc_secondarymasthead_0.doEndTag() == Tag.SKIP_PAGE) {
                _jspx_tagPool_cc_secondarymasthead_width_src_name_height_bundleID_alt_nobody.reuse(_jspx_th_cc_secondarymasthead_0);
                return;
              }
              _jspx_tagPool_cc_secondarymasthead_width_src_name_height_bundleID_alt_nobody.reuse(_jspx_th_cc_secondarymasthead_0);
              out.write("\n</div>\n\n<!-- Page Title -->\n<div class=\"HlpTtl\">\n");
              //  cc:pagetitle
              com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_cc_pagetitle_0 = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_name_bundleID_nobody.get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
              _jspx_th_cc_pagetitle_0.setPageContext(_jspx_page_context);
              _jspx_th_cc_pagetitle_0.setParent(_jspx_th_cc_header_0);
              _jspx_th_cc_pagetitle_0.setName("PageTitle");
              _jspx_th_cc_pagetitle_0.setBundleID("helpBundle");
              _jspx_th_cc_pagetitle_0.setPageTitleText(pageTitle);
              _jspx_th_cc_pagetitle_0.setShowPageTitleSeparator("true");
              // Only the top button row follows the normalized close flag; the bottom row is
              // always off.
              _jspx_th_cc_pagetitle_0.setShowPageButtonsTop(showCloseButton);
              _jspx_th_cc_pagetitle_0.setShowPageButtonsBottom("false");
              _jspx_th_cc_pagetitle_0.doStartTag();
              if (_jspx_th_cc_pagetitle_0.doEndTag() == Tag.SKIP_PAGE) {
                _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_name_bundleID_nobody.reuse(_jspx_th_cc_pagetitle_0);
                return;
              }
              _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_name_bundleID_nobody.reuse(_jspx_th_cc_pagetitle_0);
              out.write("\n</div>\n\n</form>\n\n");
              int evalDoAfterBody = _jspx_th_cc_header_0.doAfterBody();
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
            // Mirrors the push above, so out points back to the enclosing writer before the
            // header's doEndTag and the writes that follow.
            if (_jspx_eval_cc_header_0 != 1) {
              out = _jspx_page_context.popBody();
            }
          }
          // Runs after the body is popped, so in the buffered case the header handler works with
          // its complete body content.
          if (_jspx_th_cc_header_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
            return;
          }
          _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
          out.write('\n');
          // Decides whether the whole header block is emitted again; the loop condition below
          // repeats it only on EVAL_BODY_AGAIN.
          _jspx_eval_jato_useViewBean_0_1 = _jspx_th_jato_useViewBean_0.doAfterBody();
          currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
          currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
          currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
          viewBean = (com.sun.web.ui.servlet.help.MastheadViewBean) _jspx_page_context.findAttribute("viewBean");
        } while (_jspx_eval_jato_useViewBean_0_1 == BodyTag.EVAL_BODY_AGAIN);
      }
      // Reached even when the body was skipped, so the view-bean handler always gets its end call
      // and is returned to the pool.
      if (_jspx_th_jato_useViewBean_0.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_tagPool_jato_useViewBean_className.reuse(_jspx_th_jato_useViewBean_0);
        return;
      }
      _jspx_tagPool_jato_useViewBean_className.reuse(_jspx_th_jato_useViewBean_0);
      out.write('\n');
    } catch (Throwable t) {
      // SkipPageException ends the page silently. Any other throwable discards buffered output
      // that has not yet been flushed and is passed to handlePageException.
      if (!(t instanceof SkipPageException)){
        // Restores the top-level writer in case the exception struck while out pointed to a pushed
        // body.
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every exit, including the early SKIP_PAGE returns, so the page context obtained
      // from the factory is released.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }
}
