/*
 * Renders one HTML page by driving a fixed nest of custom tag handlers: a view-bean tag wraps an
 * HTML header tag, whose body holds a form containing a content area, breadcrumbs, an inline alert
 * and a page title that in turn wraps a property sheet. Each private helper takes a handler from
 * its own pool, gives it the page context, its parent and fixed attributes, runs the
 * start/body/end cycle, returns it to the pool, and reports true when the tag asked to skip the
 * rest of the page, so every caller up the chain returns at once. The pools are created in
 * _jspInit before any request and released in _jspDestroy. _jspService obtains a per-request page
 * context and always gives it back in its finally block.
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
 * One instance serves every request, so the pool fields and the injector field are shared by all
 * threads running _jspService; only the locals inside the methods are per request.
 */
public final class managementRuleTraceEdit_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

	public managementRuleTraceEdit_jsp() {
	}

	/**
	 * Returned as the servlet's description through the standard Servlet.getServletInfo contract.
	 */
	public java.lang.String getServletInfo() {
    return "managementRuleTraceEdit";
  }

    /**
     * Paths of the two tag library descriptors this page uses, filled once when the class loads;
     * the initial capacity of 2 matches the two add calls.
     */
    private static java.util.Vector jspDependants;
    static {
	jspDependants = new java.util.Vector(2);
	jspDependants.add("/WEB-INF/lib/jato.tld");
	jspDependants.add("/WEB-INF/lib/cc.tld");
    }

  /**
   * One handler pool per tag kind; the suffixes list attribute names that need not match the
   * setters each helper actually calls, so go by the helper code. Each field is null until
   * _jspInit runs.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_useViewBean_type_name_className;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_sun_header_C_htmlHeader_PageTitleToolbar_PageTitle_PageTitleReadOnly_PageTitleRefresh_PageTitleHelp_Locale_DefaultFocus_Common_BundleID_AddJavascript;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jatoHtml_form_name;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_content_name;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_sun_breadcrumbs_C_BreadCrumb_BundleID_BlackColor;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_sun_alert_C_Alert_BundleID_BlackColor;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_sun_pageTitle_C_PageTitle_ShowPageTitleSeparator_PageTitleText_PageButtonsTop_PageButtonsBottom_BundleID_AddJavascript;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_sun_propertySheet_C_PropertySheet_TitleButton_ShowJumpLinks_PropertySheetSection_BundleID_AddJavascript;
  /**
   * Stays null unless the servlet init parameter read in _jspService names a class; it is
   * reassigned on each request where that parameter is set.
   */
  private org.apache.jasper.runtime.ResourceInjector _jspx_resourceInjector;

    /**
     * Hands back the static Vector itself, not a copy, so any change a caller makes is seen by
     * every later caller.
     */
    public java.util.List getDependants() {
	return jspDependants;
    }

    /**
     * Must complete before the first request, because every helper calls get on one of these
     * fields and would fail on a null pool.
     */
    public void _jspInit( ) {
      _jspx_tagPool_jato_useViewBean_type_name_className= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool( getServletConfig() );
      _jspx_tagPool_sun_header_C_htmlHeader_PageTitleToolbar_PageTitle_PageTitleReadOnly_PageTitleRefresh_PageTitleHelp_Locale_DefaultFocus_Common_BundleID_AddJavascript= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool( getServletConfig() );
      _jspx_tagPool_jatoHtml_form_name= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool( getServletConfig() );
      _jspx_tagPool_jato_content_name= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool( getServletConfig() );
      _jspx_tagPool_sun_breadcrumbs_C_BreadCrumb_BundleID_BlackColor= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool( getServletConfig() );
      _jspx_tagPool_sun_alert_C_Alert_BundleID_BlackColor= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool( getServletConfig() );
      _jspx_tagPool_sun_pageTitle_C_PageTitle_ShowPageTitleSeparator_PageTitleText_PageButtonsTop_PageButtonsBottom_BundleID_AddJavascript= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool( getServletConfig() );
      _jspx_tagPool_sun_propertySheet_C_PropertySheet_TitleButton_ShowJumpLinks_PropertySheetSection_BundleID_AddJavascript= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool( getServletConfig() );
    }

    /**
     * Called once when the servlet is taken out of service; after it, the fields still point at
     * released pools, so no request may run afterwards.
     */
    public void _jspDestroy() {
      _jspx_tagPool_jato_useViewBean_type_name_className.release();
      _jspx_tagPool_sun_header_C_htmlHeader_PageTitleToolbar_PageTitle_PageTitleReadOnly_PageTitleRefresh_PageTitleHelp_Locale_DefaultFocus_Common_BundleID_AddJavascript.release();
      _jspx_tagPool_jatoHtml_form_name.release();
      _jspx_tagPool_jato_content_name.release();
      _jspx_tagPool_sun_breadcrumbs_C_BreadCrumb_BundleID_BlackColor.release();
      _jspx_tagPool_sun_alert_C_Alert_BundleID_BlackColor.release();
      _jspx_tagPool_sun_pageTitle_C_PageTitle_ShowPageTitleSeparator_PageTitleText_PageButtonsTop_PageButtonsBottom_BundleID_AddJavascript.release();
      _jspx_tagPool_sun_propertySheet_C_PropertySheet_TitleButton_ShowJumpLinks_PropertySheetSection_BundleID_AddJavascript.release();
    }

    /**
     * Runs once per request: sets the content type, builds the page context, optionally creates
     * the resource injector, then renders the view-bean tag, whose body pulls in the whole nested
     * tag tree through the helpers.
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
    // Set before the page context creates its writer so the UTF-8 charset applies to all output
    // that follows.
    response.setContentType( "text/html; charset=UTF-8" );
    // Arguments ask for a session, an 8192-byte output buffer and auto-flush, with no error page
    // URL, so handlePageException falls back to the container's default handling.
    pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
	_jspx_page_context = pageContext;
    application = pageContext.getServletContext();
    config = pageContext.getServletConfig();
    session = pageContext.getSession();
    out = pageContext.getOut();
    _jspx_out = out;

  // Inject Resource Object Bindings
    String resourceInjectorClassName = config.getInitParameter("com.sun.appserv.jsp.resource.injector");

    // Create the injector class if the resourceInjectorClassName is not null.
    if (resourceInjectorClassName != null) {
      // Any failure here, such as an unknown class name or a class that is not a ResourceInjector
      // (ClassCastException), is thrown into the catch below and ends the request before any tag
      // output.
      _jspx_resourceInjector = (org.apache.jasper.runtime.ResourceInjector) 
      Class.forName(resourceInjectorClassName).newInstance();
      _jspx_resourceInjector.setContext(application);
    }

      // Blank lines of template text emitted before the first tag, so they reach the client ahead
      // of the header markup.
      out.write("\n\n\n\n\n\n");
      //  jato:useViewBean
      com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_useViewBean_java_lang_String_fileName = (com.meltatra.jato.taglib.UseViewBeanTag) _jspx_tagPool_jato_useViewBean_type_name_className.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
      // Every handler must receive the page context before doStartTag; this one is the outermost
      // tag, hence the null parent on the next line.
      _jspx_th_jato_useViewBean_java_lang_String_fileName.setPageContext(_jspx_page_context);
      _jspx_th_jato_useViewBean_java_lang_String_fileName.setParent(null);
      _jspx_th_jato_useViewBean_java_lang_String_fileName.setType("com.meltatra.jato.view.ViewBean");
      _jspx_th_jato_useViewBean_java_lang_String_fileName.setClassName("managementRuleTraceEdit");
      int _jspx_eval_jato_useViewBean_java_lang_String_fileName = _jspx_th_jato_useViewBean_java_lang_String_fileName.doStartTag();
      // Any value other than SKIP_BODY runs the body; no pushBody happens here, so the body writes
      // straight to the page writer whatever doStartTag returned.
      if (_jspx_eval_jato_useViewBean_java_lang_String_fileName != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        com.meltatra.jato.view.ContainerView currentContainerView = null;
        com.meltatra.jato.view.TiledView currentTiledView = null;
        com.meltatra.jato.view.TreeView currentTreeView = null;
        com.meltatra.jato.view.ViewBean viewBean = null;
        // findAttribute searches page, request, session and application scope in that order and
        // returns null when nothing is found; a cast throws ClassCastException if an attribute
        // holds some other type.
        currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
        currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
        currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
        viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
        do {
          out.write('\n');
          out.write('\n');
          // A true result means a nested tag returned SKIP_PAGE; returning here ends the request,
          // and the finally block still releases the page context.
          if (_jspx_meth_sun_header_C_htmlHeader_0(_jspx_th_jato_useViewBean_java_lang_String_fileName, _jspx_page_context))
            return;
          out.write('\n');
          // The attributes are read again after each pass so a repeated pass sees whatever the tag
          // stored during doAfterBody.
          int evalDoAfterBody = _jspx_th_jato_useViewBean_java_lang_String_fileName.doAfterBody();
          currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
          currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
          currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
          viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
          // Only EVAL_BODY_AGAIN repeats the body; for example SKIP_BODY after the first pass
          // renders the header once and leaves the loop.
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // The handler goes back to its pool on both the SKIP_PAGE and the normal path, so the pool
      // can hand it out again on a later request.
      if (_jspx_th_jato_useViewBean_java_lang_String_fileName.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
        _jspx_tagPool_jato_useViewBean_type_name_className.reuse(_jspx_th_jato_useViewBean_java_lang_String_fileName);
        return;
      }
      _jspx_tagPool_jato_useViewBean_type_name_className.reuse(_jspx_th_jato_useViewBean_java_lang_String_fileName);
      out.write('\n');
    } catch (Throwable t) {
      // SkipPageException is a request to stop output, so it is swallowed without error handling;
      // any other throwable is treated as a page error.
      if (!(t instanceof SkipPageException)) {
        out =  _jspx_out;
        // Discards buffered partial HTML so the error output is not appended to half a page;
        // clearBuffer throws IOException if the buffer was already flushed, and that exception
        // then leaves the method.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // Without a page context (for example if getPageContext itself failed) there is nowhere to
        // forward the throwable, so it goes no further.
        if (_jspx_page_context != null)
          _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every path, including the early returns after SKIP_PAGE, so each page context
      // obtained for the request is handed back to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Renders the header tag with a title resource key, name, resource bundle base name and bundle
   * id, and returns true only when this tag or one nested in it returned SKIP_PAGE.
   */
  private boolean _jspx_meth_sun_header_C_htmlHeader_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_useViewBean_java_lang_String_fileName, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out =  _jspx_page_context.getOut();
    //  cc:header
    com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_sun_header_C_htmlHeader = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _jspx_tagPool_sun_header_C_htmlHeader_PageTitleToolbar_PageTitle_PageTitleReadOnly_PageTitleRefresh_PageTitleHelp_Locale_DefaultFocus_Common_BundleID_AddJavascript.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
    _jspx_th_sun_header_C_htmlHeader.setPageContext(_jspx_page_context);
    _jspx_th_sun_header_C_htmlHeader.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_useViewBean_java_lang_String_fileName);
    _jspx_th_sun_header_C_htmlHeader.setPageTitle("managementRule.EditTracePageTitle");
    _jspx_th_sun_header_C_htmlHeader.setCopyrightYear("2003");
    _jspx_th_sun_header_C_htmlHeader.setName("HtmlHeader");
    _jspx_th_sun_header_C_htmlHeader.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
    _jspx_th_sun_header_C_htmlHeader.setBundleID("testBundle");
    int _jspx_eval_sun_header_C_htmlHeader = _jspx_th_sun_header_C_htmlHeader.doStartTag();
    if (_jspx_eval_sun_header_C_htmlHeader != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // A start result that is neither SKIP_BODY nor EVAL_BODY_INCLUDE asks for buffering:
      // pushBody redirects output into a BodyContent that the tag reads, and popBody below must
      // restore the outer writer.
      if (_jspx_eval_sun_header_C_htmlHeader != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        // After pushBody, getOut on the page context returns this body content, which is why the
        // form helper, fetching its own writer, writes into the header's buffer rather than
        // directly to the response.
        out = _jspx_page_context.pushBody();
        _jspx_th_sun_header_C_htmlHeader.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_sun_header_C_htmlHeader.doInitBody();
      }
      do {
        // The literal HTML comment is written into the header's body ahead of the form markup.
        out.write("\n\n<!-- Form -->\n");
        if (_jspx_meth_jatoHtml_form_name_0(_jspx_th_sun_header_C_htmlHeader, _jspx_page_context))
          return true;
        out.write('\n');
        // As in _jspService, only EVAL_BODY_AGAIN repeats the body, re-rendering the form on each
        // pass.
        int evalDoAfterBody = _jspx_th_sun_header_C_htmlHeader.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Same test as the push above, so pushBody and popBody always come in pairs on the normal
      // path.
      if (_jspx_eval_sun_header_C_htmlHeader != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    // doEndTag is where a buffering tag usually emits its collected body; SKIP_PAGE from it stops
    // the whole page through the true result.
    if (_jspx_th_sun_header_C_htmlHeader.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
      _jspx_tagPool_sun_header_C_htmlHeader_PageTitleToolbar_PageTitle_PageTitleReadOnly_PageTitleRefresh_PageTitleHelp_Locale_DefaultFocus_Common_BundleID_AddJavascript.reuse(_jspx_th_sun_header_C_htmlHeader);
      return true;
    }
    _jspx_tagPool_sun_header_C_htmlHeader_PageTitleToolbar_PageTitle_PageTitleReadOnly_PageTitleRefresh_PageTitleHelp_Locale_DefaultFocus_Common_BundleID_AddJavascript.reuse(_jspx_th_sun_header_C_htmlHeader);
    return false;
  }

  /**
   * Renders the form tag named "form"; its body is written without buffering, and the four child
   * helpers are called in a fixed order that fixes the HTML order: content area, breadcrumbs, a
   * div holding the alert, then the page title.
   */
  private boolean _jspx_meth_jatoHtml_form_name_0(javax.servlet.jsp.tagext.JspTag _jspx_th_sun_header_C_htmlHeader, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out =  _jspx_page_context.getOut();
    //  jato:form
    com.meltatra.jato.taglib.html.FormTag _jspx_th_jatoHtml_form_name = (com.meltatra.jato.taglib.html.FormTag) _jspx_tagPool_jatoHtml_form_name.get(com.meltatra.jato.taglib.html.FormTag.class);
    _jspx_th_jatoHtml_form_name.setPageContext(_jspx_page_context);
    _jspx_th_jatoHtml_form_name.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_sun_header_C_htmlHeader);
    _jspx_th_jatoHtml_form_name.setName("form");
    int _jspx_eval_jatoHtml_form_name = _jspx_th_jatoHtml_form_name.doStartTag();
    if (_jspx_eval_jatoHtml_form_name != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write('\n');
        out.write('\n');
        // Each child that returns true aborts the form body at once, so later children are not
        // rendered and the true result travels up to _jspService.
        if (_jspx_meth_jato_content_name_0(_jspx_th_jatoHtml_form_name, _jspx_page_context))
          return true;
        out.write("\n<!-- Bread Crumb component -->\n");
        if (_jspx_meth_sun_breadcrumbs_C_BreadCrumb_0(_jspx_th_jatoHtml_form_name, _jspx_page_context))
          return true;
        // The div opened here is closed in the next write, so the alert markup always sits inside
        // it.
        out.write("\n\n<div class=\"ConMgn\">\n");
        if (_jspx_meth_sun_alert_C_Alert_0(_jspx_th_jatoHtml_form_name, _jspx_page_context))
          return true;
        out.write("\n</div>\n\n<!-- Page Title --> \n");
        if (_jspx_meth_sun_pageTitle_C_PageTitle_0(_jspx_th_jatoHtml_form_name, _jspx_page_context))
          return true;
        out.write('\n');
        // The whole sequence of children is repeated while doAfterBody returns EVAL_BODY_AGAIN.
        int evalDoAfterBody = _jspx_th_jatoHtml_form_name.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_jatoHtml_form_name.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
      _jspx_tagPool_jatoHtml_form_name.reuse(_jspx_th_jatoHtml_form_name);
      return true;
    }
    _jspx_tagPool_jatoHtml_form_name.reuse(_jspx_th_jatoHtml_form_name);
    return false;
  }

  /**
   * Renders the content tag named "extra" under the form; its body is a single newline, buffered
   * into a BodyContent when doStartTag asks for that, with the same push/pop pairing as the header
   * helper.
   */
  private boolean _jspx_meth_jato_content_name_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jatoHtml_form_name, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out =  _jspx_page_context.getOut();
    //  jato:content
    com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_name = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
    _jspx_th_jato_content_name.setPageContext(_jspx_page_context);
    _jspx_th_jato_content_name.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jatoHtml_form_name);
    _jspx_th_jato_content_name.setName("extra");
    int _jspx_eval_jato_content_name = _jspx_th_jato_content_name.doStartTag();
    if (_jspx_eval_jato_content_name != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_jato_content_name != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_jato_content_name.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_jato_content_name.doInitBody();
      }
      do {
        out.write('\n');
        // With a one-newline body, a tag returning EVAL_BODY_AGAIN twice would yield three
        // newlines in its content before the loop ends.
        int evalDoAfterBody = _jspx_th_jato_content_name.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_jato_content_name != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_jato_content_name.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
      _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_name);
      return true;
    }
    _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_name);
    return false;
  }

  /**
   * Renders the breadcrumbs tag with a name, bundle id and a grey background flag; it has no body,
   * so only doStartTag and doEndTag run.
   */
  private boolean _jspx_meth_sun_breadcrumbs_C_BreadCrumb_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jatoHtml_form_name, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    // The writer is fetched but not kept, since this tag writes nothing of its own from here.
    _jspx_page_context.getOut();
    //  cc:breadcrumbs
    com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag _jspx_th_sun_breadcrumbs_C_BreadCrumb = (com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag) _jspx_tagPool_sun_breadcrumbs_C_BreadCrumb_BundleID_BlackColor.get(com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag.class);
    _jspx_th_sun_breadcrumbs_C_BreadCrumb.setPageContext(_jspx_page_context);
    _jspx_th_sun_breadcrumbs_C_BreadCrumb.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jatoHtml_form_name);
    _jspx_th_sun_breadcrumbs_C_BreadCrumb.setName("BreadCrumb");
    _jspx_th_sun_breadcrumbs_C_BreadCrumb.setBundleID("testBundle");
    _jspx_th_sun_breadcrumbs_C_BreadCrumb.setUseGrayBg("true");
    // The result of doStartTag is ignored; with no body there is nothing to evaluate, and only
    // doEndTag decides whether the page stops.
    _jspx_th_sun_breadcrumbs_C_BreadCrumb.doStartTag();
    if (_jspx_th_sun_breadcrumbs_C_BreadCrumb.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
      _jspx_tagPool_sun_breadcrumbs_C_BreadCrumb_BundleID_BlackColor.reuse(_jspx_th_sun_breadcrumbs_C_BreadCrumb);
      return true;
    }
    _jspx_tagPool_sun_breadcrumbs_C_BreadCrumb_BundleID_BlackColor.reuse(_jspx_th_sun_breadcrumbs_C_BreadCrumb);
    return false;
  }

  /**
   * Renders the inline alert tag with a name and bundle id inside the div written by the form
   * helper; like the breadcrumbs it has no body, and only doEndTag can stop the page.
   */
  private boolean _jspx_meth_sun_alert_C_Alert_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jatoHtml_form_name, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  cc:alertinline
    com.sun.web.ui.taglib.alert.CCAlertInlineTag _jspx_th_sun_alert_C_Alert = (com.sun.web.ui.taglib.alert.CCAlertInlineTag) _jspx_tagPool_sun_alert_C_Alert_BundleID_BlackColor.get(com.sun.web.ui.taglib.alert.CCAlertInlineTag.class);
    _jspx_th_sun_alert_C_Alert.setPageContext(_jspx_page_context);
    _jspx_th_sun_alert_C_Alert.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jatoHtml_form_name);
    _jspx_th_sun_alert_C_Alert.setName("Alert");
    _jspx_th_sun_alert_C_Alert.setBundleID("testBundle");
    _jspx_th_sun_alert_C_Alert.doStartTag();
    if (_jspx_th_sun_alert_C_Alert.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
      _jspx_tagPool_sun_alert_C_Alert_BundleID_BlackColor.reuse(_jspx_th_sun_alert_C_Alert);
      return true;
    }
    _jspx_tagPool_sun_alert_C_Alert_BundleID_BlackColor.reuse(_jspx_th_sun_alert_C_Alert);
    return false;
  }

  /**
   * Renders the page title tag with title and help message resource keys, a separator and page
   * buttons shown at top and bottom; its body holds the property sheet.
   */
  private boolean _jspx_meth_sun_pageTitle_C_PageTitle_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jatoHtml_form_name, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out =  _jspx_page_context.getOut();
    //  cc:pagetitle
    com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_sun_pageTitle_C_PageTitle = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) _jspx_tagPool_sun_pageTitle_C_PageTitle_ShowPageTitleSeparator_PageTitleText_PageButtonsTop_PageButtonsBottom_BundleID_AddJavascript.get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
    _jspx_th_sun_pageTitle_C_PageTitle.setPageContext(_jspx_page_context);
    _jspx_th_sun_pageTitle_C_PageTitle.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jatoHtml_form_name);
    _jspx_th_sun_pageTitle_C_PageTitle.setName("PageTitle");
    _jspx_th_sun_pageTitle_C_PageTitle.setBundleID("testBundle");
    _jspx_th_sun_pageTitle_C_PageTitle.setPageTitleText("managementRule.EditTracePageTitle");
    _jspx_th_sun_pageTitle_C_PageTitle.setShowPageTitleSeparator("true");
    _jspx_th_sun_pageTitle_C_PageTitle.setShowPageButtonsTop("true");
    _jspx_th_sun_pageTitle_C_PageTitle.setShowPageButtonsBottom("true");
    _jspx_th_sun_pageTitle_C_PageTitle.setPageTitleHelpMessage("managementRule.EditTracePageTitleHelp");
    int _jspx_eval_sun_pageTitle_C_PageTitle = _jspx_th_sun_pageTitle_C_PageTitle.doStartTag();
    if (_jspx_eval_sun_pageTitle_C_PageTitle != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // Buffered the same way as the header, so the property sheet helper's getOut returns this
      // tag's body content and its output ends up inside the page title.
      if (_jspx_eval_sun_pageTitle_C_PageTitle != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_sun_pageTitle_C_PageTitle.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_sun_pageTitle_C_PageTitle.doInitBody();
      }
      do {
        out.write("\n\n<!-- PropertySheet -->\n");
        // A true result from the property sheet leaves this helper without the popBody below, and
        // the value is passed on so every caller returns.
        if (_jspx_meth_sun_propertySheet_C_PropertySheet_0(_jspx_th_sun_pageTitle_C_PageTitle, _jspx_page_context))
          return true;
        // Trailing whitespace of the body, written after the property sheet on each pass.
        out.write("\n \n \n");
        int evalDoAfterBody = _jspx_th_sun_pageTitle_C_PageTitle.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_sun_pageTitle_C_PageTitle != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_sun_pageTitle_C_PageTitle.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
      _jspx_tagPool_sun_pageTitle_C_PageTitle_ShowPageTitleSeparator_PageTitleText_PageButtonsTop_PageButtonsBottom_BundleID_AddJavascript.reuse(_jspx_th_sun_pageTitle_C_PageTitle);
      return true;
    }
    _jspx_tagPool_sun_pageTitle_C_PageTitle_ShowPageTitleSeparator_PageTitleText_PageButtonsTop_PageButtonsBottom_BundleID_AddJavascript.reuse(_jspx_th_sun_pageTitle_C_PageTitle);
    return false;
  }

  /**
   * Renders the property sheet tag with a name, bundle id and a JavaScript flag; it has no body,
   * and its doStartTag result is ignored.
   */
  private boolean _jspx_meth_sun_propertySheet_C_PropertySheet_0(javax.servlet.jsp.tagext.JspTag _jspx_th_sun_pageTitle_C_PageTitle, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  cc:propertysheet
    com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag _jspx_th_sun_propertySheet_C_PropertySheet = (com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag) _jspx_tagPool_sun_propertySheet_C_PropertySheet_TitleButton_ShowJumpLinks_PropertySheetSection_BundleID_AddJavascript.get(com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag.class);
    _jspx_th_sun_propertySheet_C_PropertySheet.setPageContext(_jspx_page_context);
    _jspx_th_sun_propertySheet_C_PropertySheet.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_sun_pageTitle_C_PageTitle);
    _jspx_th_sun_propertySheet_C_PropertySheet.setName("managementRuleTraceEdit");
    _jspx_th_sun_propertySheet_C_PropertySheet.setBundleID("testBundle");
    _jspx_th_sun_propertySheet_C_PropertySheet.setAddJavaScript("true");
    _jspx_th_sun_propertySheet_C_PropertySheet.doStartTag();
    // SKIP_PAGE here makes this and every enclosing helper return true, ending _jspService without
    // writing the rest of the page.
    if (_jspx_th_sun_propertySheet_C_PropertySheet.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
      _jspx_tagPool_sun_propertySheet_C_PropertySheet_TitleButton_ShowJumpLinks_PropertySheetSection_BundleID_AddJavascript.reuse(_jspx_th_sun_propertySheet_C_PropertySheet);
      return true;
    }
    _jspx_tagPool_sun_propertySheet_C_PropertySheet_TitleButton_ShowJumpLinks_PropertySheetSection_BundleID_AddJavascript.reuse(_jspx_th_sun_propertySheet_C_PropertySheet);
    return false;
  }
}
