/*
 * Renders an HTML edit page by driving a fixed nesting of custom tag handlers. A view-bean tag
 * wraps a header tag, which wraps a form holding breadcrumbs, an inline alert and a page-title
 * tag; the page title in turn wraps a data sheet and a named content area. _jspService sets up the
 * page context and writer, then calls the outermost tag method, and each tag method borrows a
 * handler from its own pool, sets page context, parent and attributes, runs the start, body and
 * end cycle, and hands the handler back. A true result means some doEndTag asked to skip the rest
 * of the page, and it is passed straight up the chain. The pools are created in _jspInit and
 * released in _jspDestroy, so _jspInit must run before any request.
 */
package org.apache.jsp.jsp;

import com.meltatra.jato.taglib.ContentTag;
import com.meltatra.jato.taglib.UseViewBeanTag;
import com.meltatra.jato.taglib.html.FormTag;
import com.meltatra.jato.view.ContainerView;
import com.meltatra.jato.view.TiledView;
import com.meltatra.jato.view.TreeView;
import com.meltatra.jato.view.ViewBean;
import com.sun.enterprise.tools.admingui.taglib.DataSheetTag;
import com.sun.web.ui.taglib.alert.CCAlertInlineTag;
import com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag;
import com.sun.web.ui.taglib.header.CCHtmlHeaderTag;
import com.sun.web.ui.taglib.pagetitle.CCPageTitleTag;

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

/**
 * Servlet for a single page; the per-tag methods below are private helpers, called only through
 * _jspService in a strict parent-to-child order.
 */
public final class appResourcesMonitoringEdit_jsp extends HttpJspBase
  implements JspSourceDependent {

	public String getServletInfo() {
		return "appResourcesMonitoringEdit";
	}

  /**
   * Paths of the three tag library descriptors this page relies on, filled once when the class
   * loads and shared by all instances.
   */
  private static Vector _jspx_dependants;
	
    static {
        // The initial capacity of three matches the three paths added right after.
        _jspx_dependants = new Vector(3);
	_jspx_dependants.add("/WEB-INF/lib/jato.tld");
	_jspx_dependants.add("/WEB-INF/lib/cc.tld");
	_jspx_dependants.add("/WEB-INF/lib/as.tld");
    }
    
  /**
   * Returns the shared Vector itself rather than a copy, so any change a caller makes would be
   * seen by every later call.
   */
  public List getDependants() {
    return _jspx_dependants;
  }



  /**
   * One pool per tag type and attribute combination; each tag method borrows its handler with get
   * and returns it with reuse on both doEndTag outcomes. All of these stay null until _jspInit
   * runs.
   */
  private TagHandlerPool _jspx_tagPool_jato_useViewBean_type_className;
  private TagHandlerPool _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName;
  private TagHandlerPool _jspx_tagPool_jato_form_name;
  private TagHandlerPool _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody;
  private TagHandlerPool _jspx_tagPool_cc_alertinline_name_bundleID_nobody;
  private TagHandlerPool _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID;
  private TagHandlerPool _jspx_tagPool_as_datasheet_showJumpLinks_name_bundleID_nobody;
  private TagHandlerPool _jspx_tagPool_jato_content_name;
  /**
   * Assigned during a request only when the servlet's init parameter names an injector class;
   * otherwise it stays null.
   */
  private ResourceInjector _jspx_resourceInjector;

  /**
   * Creates every pool from this servlet's config; a tag method called before this would fail on a
   * null pool.
   */
  public void _jspInit() {
    _jspx_tagPool_jato_useViewBean_type_className = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_jato_form_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_alertinline_name_bundleID_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_as_datasheet_showJumpLinks_name_bundleID_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_jato_content_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases the pooled handlers of each of the eight pools created in _jspInit.
   */
  public void _jspDestroy() {
    _jspx_tagPool_jato_useViewBean_type_className.release();
    _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.release();
    _jspx_tagPool_jato_form_name.release();
    _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.release();
    _jspx_tagPool_cc_alertinline_name_bundleID_nobody.release();
    _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.release();
    _jspx_tagPool_as_datasheet_showJumpLinks_name_bundleID_nobody.release();
    _jspx_tagPool_jato_content_name.release();
  }

  /**
   * Handles one request: obtains the page context and its writer, optionally sets up a resource
   * injector, then renders the whole tag tree through _jspx_meth_jato_useViewBean_0, stopping
   * early if a tag asks to skip the page.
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
      // Set before the page context and its writer are obtained, since the servlet API ignores a
      // charset set after the response writer has been fetched.
      response.setContentType("text/html; charset=UTF-8");
      // No error page URL is given, a session is required, and output is buffered in 8192
      // characters with autoflush on.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      _jspx_page_context = pageContext;
	application = pageContext.getServletContext();
	config = pageContext.getServletConfig();
	session = pageContext.getSession();
	out = pageContext.getOut();
	_jspx_out = out;
        // When this init parameter names a ResourceInjector class, it is loaded by reflection,
        // built through its no-argument constructor and given the servlet context; a missing class
        // or a failed construction throws, and the catch below hands that to handlePageException.
        String _jspx_resourceInjectorClassName = config.getInitParameter("com.sun.appserv.jsp.resource.injector");
        if(_jspx_resourceInjectorClassName != null){
            _jspx_resourceInjector = (ResourceInjector) Class.forName(_jspx_resourceInjectorClassName).newInstance();
            _jspx_resourceInjector.setContext(application); 
        } 

      out.write("\n\n\n\n\n\n\n");
      // A true result means a nested tag returned SKIP_PAGE, so nothing more is written; the
      // finally block still releases the page context.
      if (_jspx_meth_jato_useViewBean_0(_jspx_page_context))
        return;
      out.write('\n');
    } catch (Throwable t) {
      // SkipPageException is a normal way for a tag to end the page and is swallowed silently; any
      // other throwable goes through the page context's error handling.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // Only a buffered writer can hold pending output, and that partial page is discarded
        // before the error is handled.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every path, including the early return above, so the page context always goes back
      // to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Runs the header tag as the child of the view-bean tag, passing its title key, bundle base name
   * and bundle ID as literal strings, and renders the form inside its body.
   */
  private boolean _jspx_meth_cc_header_0(JspTag _jspx_th_jato_useViewBean_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:header
    CCHtmlHeaderTag _jspx_th_cc_header_0 = (CCHtmlHeaderTag) _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.get(CCHtmlHeaderTag.class);
    _jspx_th_cc_header_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_header_0.setParent((Tag) _jspx_th_jato_useViewBean_0);
    _jspx_th_cc_header_0.setPageTitle("appResourcesMonitoring.PageTitleEdit");
    _jspx_th_cc_header_0.setCopyrightYear("2003");
    _jspx_th_cc_header_0.setName("HtmlHeader");
    _jspx_th_cc_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
    _jspx_th_cc_header_0.setBundleID("testBundle");
    int _jspx_eval_cc_header_0 = _jspx_th_cc_header_0.doStartTag();
    // SKIP_BODY leaves the body out; EVAL_BODY_INCLUDE writes the body directly to the current
    // writer; any other start result, such as EVAL_BODY_BUFFERED, takes the branch below.
    if (_jspx_eval_cc_header_0 != Tag.SKIP_BODY) {
      // Pushing a BodyContent rebinds out, so the body writes below are captured for the tag
      // instead of going to the response; doInitBody must follow setBodyContent and come before
      // the first body write.
      if (_jspx_eval_cc_header_0 != BodyTag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_header_0.setBodyContent((BodyContent) out);
        _jspx_th_cc_header_0.doInitBody();
      }
      // The body, which renders the form, is written again for as long as doAfterBody returns
      // EVAL_BODY_AGAIN.
      do {
        out.write("\n\n<!-- Form -->\n");
        // A skip request from the form returns at once, without this tag's popBody, doEndTag or
        // reuse.
        if (_jspx_meth_jato_form_0(_jspx_th_cc_header_0, _jspx_page_context))
          return true;
        out.write('\n');
        int evalDoAfterBody = _jspx_th_cc_header_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Pops only when a body was pushed above, which restores the enclosing writer for the
      // caller.
      if (_jspx_eval_cc_header_0 != BodyTag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    // The handler goes back to its pool on both outcomes; true tells the caller to stop rendering
    // the page.
    if (_jspx_th_cc_header_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
      return true;
    }
    _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
    return false;
  }

  /**
   * Runs the form tag inside the header. Its body writes the breadcrumbs, then the alert inside a
   * ConMgn div, then the page title, and any skip request ends the method at once.
   */
  private boolean _jspx_meth_jato_form_0(JspTag _jspx_th_cc_header_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  jato:form
    FormTag _jspx_th_jato_form_0 = (FormTag) _jspx_tagPool_jato_form_name.get(FormTag.class);
    _jspx_th_jato_form_0.setPageContext(_jspx_page_context);
    _jspx_th_jato_form_0.setParent((Tag) _jspx_th_cc_header_0);
    _jspx_th_jato_form_0.setName("form");
    int _jspx_eval_jato_form_0 = _jspx_th_jato_form_0.doStartTag();
    // No body buffer is pushed for the form, so whatever doStartTag returns other than SKIP_BODY,
    // the body goes to the writer already in effect.
    if (_jspx_eval_jato_form_0 != Tag.SKIP_BODY) {
      do {
        out.write("\n\n<!-- Bread Crumb component -->\n");
        if (_jspx_meth_cc_breadcrumbs_0(_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        out.write("\n\n<div class=\"ConMgn\">\n");
        if (_jspx_meth_cc_alertinline_0(_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        out.write("\n</div>\n\n<!-- Page Title -->  \n");
        if (_jspx_meth_cc_pagetitle_0(_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        out.write('\n');
        // Repeats the whole body, including all three child tags, while doAfterBody returns
        // EVAL_BODY_AGAIN.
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
   * Bodiless breadcrumbs tag with a gray background; the doStartTag result is not checked because
   * there is no body to evaluate, so doEndTag follows directly.
   */
  private boolean _jspx_meth_cc_breadcrumbs_0(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  cc:breadcrumbs
    CCBreadCrumbsTag _jspx_th_cc_breadcrumbs_0 = (CCBreadCrumbsTag) _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.get(CCBreadCrumbsTag.class);
    _jspx_th_cc_breadcrumbs_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_breadcrumbs_0.setParent((Tag) _jspx_th_jato_form_0);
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
   * Bodiless inline alert tag named Alert; as with the breadcrumbs, only doEndTag's result
   * matters.
   */
  private boolean _jspx_meth_cc_alertinline_0(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  cc:alertinline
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
   * Runs the page-title tag inside the form, with a title separator and top buttons shown and
   * bottom buttons hidden. Its body holds the data sheet and the content area, using the same
   * buffered or included body handling as the header.
   */
  private boolean _jspx_meth_cc_pagetitle_0(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:pagetitle
    CCPageTitleTag _jspx_th_cc_pagetitle_0 = (CCPageTitleTag) _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.get(CCPageTitleTag.class);
    _jspx_th_cc_pagetitle_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_pagetitle_0.setParent((Tag) _jspx_th_jato_form_0);
    _jspx_th_cc_pagetitle_0.setName("PageTitle");
    _jspx_th_cc_pagetitle_0.setBundleID("testBundle");
    _jspx_th_cc_pagetitle_0.setPageTitleText("appResourcesMonitoring.PageTitleEdit");
    _jspx_th_cc_pagetitle_0.setShowPageTitleSeparator("true");
    _jspx_th_cc_pagetitle_0.setShowPageButtonsTop("true");
    _jspx_th_cc_pagetitle_0.setShowPageButtonsBottom("false");
    _jspx_th_cc_pagetitle_0.setPageTitleHelpMessage("appResourcesMonitoringEditPageHelp");
    int _jspx_eval_cc_pagetitle_0 = _jspx_th_cc_pagetitle_0.doStartTag();
    if (_jspx_eval_cc_pagetitle_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_cc_pagetitle_0 != BodyTag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_pagetitle_0.setBodyContent((BodyContent) out);
        _jspx_th_cc_pagetitle_0.doInitBody();
      }
      do {
        out.write("\n\n<!-- PropertySheet -->\n");
        // The data sheet is written before the content area; a skip request from either ends this
        // method before doAfterBody.
        if (_jspx_meth_as_datasheet_0(_jspx_th_cc_pagetitle_0, _jspx_page_context))
          return true;
        out.write("\n\n");
        if (_jspx_meth_jato_content_0(_jspx_th_cc_pagetitle_0, _jspx_page_context))
          return true;
        out.write('\n');
        int evalDoAfterBody = _jspx_th_cc_pagetitle_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_cc_pagetitle_0 != BodyTag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_cc_pagetitle_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_cc_pagetitle_0);
      return true;
    }
    _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_cc_pagetitle_0);
    return false;
  }

  /**
   * Bodiless data-sheet tag inside the page title, with jump links enabled; only doEndTag's result
   * decides whether the page continues.
   */
  private boolean _jspx_meth_as_datasheet_0(JspTag _jspx_th_cc_pagetitle_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  as:datasheet
    DataSheetTag _jspx_th_as_datasheet_0 = (DataSheetTag) _jspx_tagPool_as_datasheet_showJumpLinks_name_bundleID_nobody.get(DataSheetTag.class);
    _jspx_th_as_datasheet_0.setPageContext(_jspx_page_context);
    _jspx_th_as_datasheet_0.setParent((Tag) _jspx_th_cc_pagetitle_0);
    _jspx_th_as_datasheet_0.setName("appResourcesMonitoringEdit");
    _jspx_th_as_datasheet_0.setBundleID("testBundle");
    _jspx_th_as_datasheet_0.setShowJumpLinks("true");
    _jspx_th_as_datasheet_0.doStartTag();
    if (_jspx_th_as_datasheet_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_as_datasheet_showJumpLinks_name_bundleID_nobody.reuse(_jspx_th_as_datasheet_0);
      return true;
    }
    _jspx_tagPool_as_datasheet_showJumpLinks_name_bundleID_nobody.reuse(_jspx_th_as_datasheet_0);
    return false;
  }

  /**
   * Runs the content tag named extra inside the page title. Its body is a single newline, buffered
   * or included according to doStartTag and repeated while doAfterBody asks for it.
   */
  private boolean _jspx_meth_jato_content_0(JspTag _jspx_th_cc_pagetitle_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  jato:content
    ContentTag _jspx_th_jato_content_0 = (ContentTag) _jspx_tagPool_jato_content_name.get(ContentTag.class);
    _jspx_th_jato_content_0.setPageContext(_jspx_page_context);
    _jspx_th_jato_content_0.setParent((Tag) _jspx_th_cc_pagetitle_0);
    _jspx_th_jato_content_0.setName("extra");
    int _jspx_eval_jato_content_0 = _jspx_th_jato_content_0.doStartTag();
    if (_jspx_eval_jato_content_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_jato_content_0 != BodyTag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_jato_content_0.setBodyContent((BodyContent) out);
        _jspx_th_jato_content_0.doInitBody();
      }
      do {
        out.write('\n');
        int evalDoAfterBody = _jspx_th_jato_content_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Restores the page title's writer only if this tag pushed its own body buffer.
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
   * Runs the root tag, which has no parent, with the view bean type and class name as literal
   * strings, and renders the header tree inside its body.
   */
  private boolean _jspx_meth_jato_useViewBean_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  jato:useViewBean
    UseViewBeanTag _jspx_th_jato_useViewBean_0 = (UseViewBeanTag) _jspx_tagPool_jato_useViewBean_type_className.get(UseViewBeanTag.class);
    _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
    _jspx_th_jato_useViewBean_0.setParent(null);
    _jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
    _jspx_th_jato_useViewBean_0.setClassName("appResourcesMonitoringEdit");
    // Like the form, this tag never gets a pushed body buffer, so its body is written to the page
    // writer directly.
    int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
    if (_jspx_eval_jato_useViewBean_0 != Tag.SKIP_BODY) {
      ContainerView currentContainerView = null;
      TiledView currentTiledView = null;
      TreeView currentTreeView = null;
      ViewBean viewBean = null;
      // Loads the four scripting variables from the first scope holding each name, searching page,
      // then request, session and application, before the first body pass.
      currentContainerView = (ContainerView) pageContext.findAttribute("currentContainerView");
      currentTiledView = (TiledView) pageContext.findAttribute("currentTiledView");
      currentTreeView = (TreeView) pageContext.findAttribute("currentTreeView");
      viewBean = (ViewBean) pageContext.findAttribute("viewBean");
      do {
        out.write("\n\n");
        if (_jspx_meth_cc_header_0(_jspx_th_jato_useViewBean_0, _jspx_page_context))
          return true;
        out.write('\n');
        // The tag may change these attributes when its body ends, so all four are read again after
        // doAfterBody and before the loop decides whether to repeat.
        int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
        currentContainerView = (ContainerView) pageContext.findAttribute("currentContainerView");
        currentTiledView = (TiledView) pageContext.findAttribute("currentTiledView");
        currentTreeView = (TreeView) pageContext.findAttribute("currentTreeView");
        viewBean = (ViewBean) pageContext.findAttribute("viewBean");
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    // The handler returns to its pool on both outcomes; true makes _jspService stop writing.
    if (_jspx_th_jato_useViewBean_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
      return true;
    }
    _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
    return false;
  }
}
