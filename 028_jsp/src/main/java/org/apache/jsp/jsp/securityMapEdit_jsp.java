/*
 * Renders the security map edit page by driving a fixed nest of custom tags: a view bean tag wraps
 * a header, the header wraps a form, and the form holds a resource-string block, breadcrumbs, an
 * inline alert and a page title, which in turn holds a property sheet and an extra content block.
 * _jspService sets up the page context and writer and starts the outermost tag. Each private write
 * method then takes a handler from its pool, sets the page context, parent and attributes, runs
 * the start, body and end calls, and hands the handler back to the pool. A true return means a
 * tag's doEndTag asked to skip the rest of the page, and that result is passed up through every
 * caller until _jspService returns. The handler pools are shared state: _jspInit must create them
 * before any request is served, and _jspDestroy releases them.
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
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.ResourceInjector;
import org.apache.jasper.runtime.TagHandlerPool;

/**
 * Servlet for one page; the tag handler pools and the resource injector are instance fields, so
 * every request served by this instance shares them.
 */
public final class securityMapEdit_jsp 
    extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent
{
    public String getServletInfo() {return "securityMapEdit";}

    /**
     * Holds the two tag library descriptor paths added in the static block; the initial capacity
     * of 2 matches that count.
     */
    private static java.util.Vector dependants = new java.util.Vector(2);

	/**
	 * There is one pool for each distinct tag and attribute-set combination used on the page. The
	 * two content tags in writeContent and writeExtraContent share the Content pool because both
	 * set only a name.
	 */
	private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_com_sun_web_ui_taglib_breadcrumb_CCBreadCrumbs_useGrayBg_name_bundleID_nobody;
	private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_com_meltatra_jato_taglib_html_Form_name;
	private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_com_meltatra_jato_taglib_UseViewBean_type_name;
	private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_com_sun_web_ui_taglib_propertysheet_CCPropertySheet_name_bundleID_addJavaScript_nobody;
	private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_com_meltatra_jato_taglib_Content_name;
	private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_com_sun_web_ui_taglib_header_CCHtmlHeader_name_copyrightYear_bundleID_baseName_pageTitle;
	private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_com_sun_web_ui_taglib_pagetitle_CCPageTitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_name_bundleID;
	private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_com_sun_web_ui_taglib_alert_CCAlertInline_name_bundleID_nobody;
	/**
	 * Assigned in _jspService on each request, but only when the injector init parameter is
	 * present; otherwise it keeps whatever value it already had, starting as null.
	 */
	private org.apache.jasper.runtime.ResourceInjector resourceInjector;

  static {
	// Runs once at class load, so getDependants always sees both entries.
	dependants.add("/WEB-INF/lib/jato.tld");
	dependants.add("/WEB-INF/lib/cc.tld");
  }

    /**
     * Returns a list of the resources this page depends on.
     * @see org.apache.jasper.runtime.JspSourceDependent
     */
    public java.util.List getDependants() {
	// Returns the shared static Vector itself, not a copy, so a caller that changes the list
	// changes it for every instance.
	return dependants;
    }
    
    /**
     * Called by the servlet container to indicate to a servlet that the
     * servlet is being placed into service.
     */
    public void _jspInit() {
	
        // pool of tag handlers for intra-request reuse
	_jspx_tagPool_com_sun_web_ui_taglib_breadcrumb_CCBreadCrumbs_useGrayBg_name_bundleID_nobody= 
	  TagHandlerPool.getTagHandlerPool(getServletConfig());

	// Every pool is built from the same servlet config. All of the write methods call get on these
	// fields without a null check, so a request served before _jspInit would fail with a
	// NullPointerException.
	_jspx_tagPool_com_meltatra_jato_taglib_html_Form_name= 
	  TagHandlerPool.getTagHandlerPool(getServletConfig());

	_jspx_tagPool_com_meltatra_jato_taglib_UseViewBean_type_name= 
	  TagHandlerPool.getTagHandlerPool(getServletConfig());

	_jspx_tagPool_com_sun_web_ui_taglib_propertysheet_CCPropertySheet_name_bundleID_addJavaScript_nobody= 
	  TagHandlerPool.getTagHandlerPool(getServletConfig());

	_jspx_tagPool_com_meltatra_jato_taglib_Content_name= 
	  TagHandlerPool.getTagHandlerPool(getServletConfig());

	_jspx_tagPool_com_sun_web_ui_taglib_header_CCHtmlHeader_name_copyrightYear_bundleID_baseName_pageTitle= 
	  TagHandlerPool.getTagHandlerPool(getServletConfig());

	_jspx_tagPool_com_sun_web_ui_taglib_pagetitle_CCPageTitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_name_bundleID= 
	  TagHandlerPool.getTagHandlerPool(getServletConfig());

	_jspx_tagPool_com_sun_web_ui_taglib_alert_CCAlertInline_name_bundleID_nobody= 
	  TagHandlerPool.getTagHandlerPool(getServletConfig());

    }

    /**
     * Called by the servlet container to indicate to a servlet that the 
     * servlet is being taken out of service.
     */
    public void _jspDestroy() {
	
	// Releases each pool created in _jspInit. No handler should be taken from these pools after
	// this point.
	_jspx_tagPool_com_sun_web_ui_taglib_breadcrumb_CCBreadCrumbs_useGrayBg_name_bundleID_nobody.release();

	_jspx_tagPool_com_meltatra_jato_taglib_html_Form_name.release();

	_jspx_tagPool_com_meltatra_jato_taglib_UseViewBean_type_name.release();

	_jspx_tagPool_com_sun_web_ui_taglib_propertysheet_CCPropertySheet_name_bundleID_addJavaScript_nobody.release();

	_jspx_tagPool_com_meltatra_jato_taglib_Content_name.release();

	_jspx_tagPool_com_sun_web_ui_taglib_header_CCHtmlHeader_name_copyrightYear_bundleID_baseName_pageTitle.release();

	_jspx_tagPool_com_sun_web_ui_taglib_pagetitle_CCPageTitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_name_bundleID.release();

	_jspx_tagPool_com_sun_web_ui_taglib_alert_CCAlertInline_name_bundleID_nobody.release();

    }

    /**
     * Serves one request. It builds the page context, optionally loads a resource injector, and
     * then runs the view bean tag, whose body renders the rest of the page through writeHeader.
     * Any failure other than SkipPageException clears the unflushed output and is handed to the
     * page context. The finally block always releases the page context.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws java.io.IOException, ServletException {

	// Starting every local at null lets the catch and finally blocks tell how far setup got before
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
	    // Set before the page context creates its writer. The charset of a response writer is
	    // fixed once that writer has been obtained.
	    response.setContentType("text/html; charset=UTF-8");
	    // Arguments: no error page, a session is required, an 8192-character buffer and auto-flush
	    // on. For example, a page that writes 10000 characters has flushed the first 8192 before
	    // the end, and the catch block can then discard only the characters not yet flushed.
	    pageContext = _jspxFactory.getPageContext(this, request, 
	    response, null, true, 8192, true);
	    _jspx_page_context = pageContext;
	    application = pageContext.getServletContext();
	    config = pageContext.getServletConfig();
	    session = pageContext.getSession();
	    out = pageContext.getOut();
	    // Keeps the top-level writer so the catch block can write through it even if a nested tag
	    // had pushed a body writer when the error occurred.
	    _jspx_out = out;

	    // optional resource injector configured by the container
	    String _resourceInjectorClassName = config.getInitParameter("com.sun.appserv.jsp.resource.injector");

	    // The injector class is loaded by name and created through its no-argument constructor. A
	    // bad class name or constructor throws, and that exception is handled like any other page
	    // error in the catch block.
	    if (_resourceInjectorClassName != null) {
		resourceInjector = (ResourceInjector)
		    Class.forName(_resourceInjectorClassName)
		    .newInstance();

		resourceInjector.setContext(application);
	    }

      // These blank lines are template text and are written before any tag runs.
      out.write("\n\n\n\n\n\n");
      //  jato:useViewBean
        UseViewBeanTag _jspx_th_jato_useViewBean_0 = 
	  (UseViewBeanTag) _jspx_tagPool_com_meltatra_jato_taglib_UseViewBean_type_name.get(UseViewBeanTag.class);
        // A null parent marks this as the outermost tag, and every nested tag's parent chain ends
        // here.
        _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
        _jspx_th_jato_useViewBean_0.setParent(null);
        _jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
        _jspx_th_jato_useViewBean_0.setClassName("securityMapEdit");
        int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
        // Unlike the nested tags, this one never pushes a body writer, so for any result other
        // than SKIP_BODY its body writes straight to the page writer.
        if (_jspx_eval_jato_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          ContainerView currentContainerView = null;
          TiledView currentTiledView = null;
          TreeView currentTreeView = null;
          ViewBean viewBean = null;
          // findAttribute searches the page, request, session and application scopes in that order
          // and returns null when the name is absent. A value of another type makes these casts
          // throw ClassCastException.
          currentContainerView = (ContainerView)
            _jspx_page_context.findAttribute("currentContainerView");
          currentTiledView = (TiledView)
            _jspx_page_context.findAttribute("currentTiledView");
          currentTreeView = (TreeView)
            _jspx_page_context.findAttribute("currentTreeView");
          viewBean = (ViewBean)
            _jspx_page_context.findAttribute("viewBean");
          do {
            out.write('\n');
            out.write('\n');
            // A true result means a nested doEndTag returned SKIP_PAGE. The request then ends here
            // without calling this tag's doEndTag, and the finally block still releases the page
            // context.
            if (writeHeader(_jspx_th_jato_useViewBean_0, _jspx_page_context))
              return;
            out.write('\n');
            // The four view variables are read again after each pass, because doAfterBody may
            // replace the attributes before the body is evaluated again.
            int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
            currentContainerView = (ContainerView)
              _jspx_page_context.findAttribute("currentContainerView");
            currentTiledView = (TiledView)
              _jspx_page_context.findAttribute("currentTiledView");
            currentTreeView = (TreeView)
              _jspx_page_context.findAttribute("currentTreeView");
            viewBean = (ViewBean)
              _jspx_page_context.findAttribute("viewBean");
            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        // On SKIP_PAGE the handler is still handed back to its pool before returning, so the pool
        // is not left short of a handler.
        if (_jspx_th_jato_useViewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE){
          _jspx_tagPool_com_meltatra_jato_taglib_UseViewBean_type_name.reuse(_jspx_th_jato_useViewBean_0);
          return;
        }
        // Hands the handler back so a later get on this pool can hand out the same instance again,
        // with its attributes set afresh.
        _jspx_tagPool_com_meltatra_jato_taglib_UseViewBean_type_name.reuse(_jspx_th_jato_useViewBean_0);
      out.write('\n');
    } catch (Throwable t) {
	// SkipPageException is a deliberate stop, so it produces no error handling; only the finally
	// block runs for it.
	if (!(t instanceof SkipPageException)){
	    out = _jspx_out;
	    // A buffer size of 0 means the writer is unbuffered and has nothing to discard. Otherwise,
	    // output not yet flushed is thrown away so that partial page text does not come before the
	    // error output.
	    if (out != null && out.getBufferSize() != 0)
	        out.clearBuffer();
	    if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
	}
    } finally {
	// The factory is null only when the failure happened before getDefaultFactory returned, and in
	// that case no page context was ever obtained from it.
	if (_jspxFactory != null)
	    _jspxFactory.releasePageContext(_jspx_page_context);
    }
}

/**
 * Renders the header tag and, inside its body, the form. If doStartTag returns neither SKIP_BODY
 * nor EVAL_BODY_INCLUDE, the body is captured in a pushed BodyContent and popped again after the
 * last pass. Returns true if the form or this tag's doEndTag asked to skip the page.
 */
private boolean writeHeader(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_useViewBean_0, javax.servlet.jsp.PageContext _jspx_page_context)
        throws Throwable
 {
  //  cc:header
            PageContext pageContext = _jspx_page_context;
            // Typed as Object because it holds either the page writer or the pushed BodyContent,
            // which is why every write casts it back to JspWriter.
            Object out = _jspx_page_context.getOut();
            CCHtmlHeaderTag _jspx_th_cc_header_0 = 
              (CCHtmlHeaderTag) _jspx_tagPool_com_sun_web_ui_taglib_header_CCHtmlHeader_name_copyrightYear_bundleID_baseName_pageTitle.get(CCHtmlHeaderTag.class);
            _jspx_th_cc_header_0.setPageContext(_jspx_page_context);
            // The header's parent is the view bean tag, so the header can find its enclosing tag
            // through getParent.
            _jspx_th_cc_header_0.setParent((Tag) _jspx_th_jato_useViewBean_0);
            _jspx_th_cc_header_0.setPageTitle("securityMapEdit.PageTitle");
            _jspx_th_cc_header_0.setCopyrightYear("2003");
            _jspx_th_cc_header_0.setName("HtmlHeader");
            _jspx_th_cc_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
            _jspx_th_cc_header_0.setBundleID("testBundle");
            int _jspx_eval_cc_header_0 = _jspx_th_cc_header_0.doStartTag();
            if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
              // This is the buffered case. After pushBody, getOut on the page context returns the
              // new BodyContent, so writeForm's output also lands in this tag's body.
              if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = pageContext.pushBody();
                _jspx_th_cc_header_0.setBodyContent((BodyContent) out);
                _jspx_th_cc_header_0.doInitBody();
              }
              do {
                ((JspWriter) out).write("\n\n<!-- Form -->\n");
                // The header is passed as the form's parent. A true result returns at once,
                // without popping the body or calling this tag's doEndTag.
                if (writeForm(_jspx_th_cc_header_0, _jspx_page_context))
                  return true;
                ((JspWriter) out).write('\n');
                int evalDoAfterBody = _jspx_th_cc_header_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                  break;
              } while (true);
              // This uses the same condition as the pushBody above, so the writer stack is popped
              // only when it was pushed and the outer writer is restored.
              if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                pageContext.popBody();
              }
            }

            // SKIP_PAGE from the header's own end tag is reported upward as true after the handler
            // is pooled again.
            if (_jspx_th_cc_header_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE){
              _jspx_tagPool_com_sun_web_ui_taglib_header_CCHtmlHeader_name_copyrightYear_bundleID_baseName_pageTitle.reuse(_jspx_th_cc_header_0);
              return true;
            }
            _jspx_tagPool_com_sun_web_ui_taglib_header_CCHtmlHeader_name_copyrightYear_bundleID_baseName_pageTitle.reuse(_jspx_th_cc_header_0);
    return false;
  }

/**
 * Renders the form tag. Its body writes an inline validation script, then the resource strings,
 * breadcrumbs, an inline alert inside a div, and the page title, in that order, which is the order
 * they appear in the output. Each child gets this form as its parent, and any true result from a
 * child stops the form at once.
 */
private boolean writeForm(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_header_0, javax.servlet.jsp.PageContext _jspx_page_context)
        throws Throwable
 {
  //  jato:form
                PageContext pageContext = _jspx_page_context;
                JspWriter out = _jspx_page_context.getOut();
                FormTag _jspx_th_jato_form_0 = 
                  (FormTag) _jspx_tagPool_com_meltatra_jato_taglib_html_Form_name.get(FormTag.class);
                _jspx_th_jato_form_0.setPageContext(_jspx_page_context);
                _jspx_th_jato_form_0.setParent((Tag) _jspx_th_cc_header_0);
                _jspx_th_jato_form_0.setName("Form");
                int _jspx_eval_jato_form_0 = _jspx_th_jato_form_0.doStartTag();
                if (_jspx_eval_jato_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                  do {
                    // The script rejects the form when the ugroup and principal fields are both
                    // empty or both filled, showing a hidden-value message keyed by one of the two
                    // keys that writeContent writes. Otherwise it returns the result of
                    // ps_CheckRequiredFields. It calls checkForValue, getHiddenValue and
                    // ps_CheckRequiredFields, none of which are defined in this block.
                    out.write("\n\n<script language=\"JavaScript\">\nfunction ps_CheckUGroupAndPrincipals() {\n\n    var uu = checkForValue(document.getElementById(\"ugroup\"));\n    var pp = checkForValue(document.getElementById(\"principal\"));\n    if ( (uu == false) && (pp == false) ){\n        alert(getHiddenValue(\"securitymap.specifyEitherOne\"));\n        return false;\n    }\n    if ( (uu != false) && (pp != false)){\n        alert(getHiddenValue(\"securitymap.specifyOnlyOne\"));\n        return false;\n    }\n    return ps_CheckRequiredFields();\n}\n</script>\n\n");
                    // The resource-string keys are written right after the script, before any of
                    // the visible components.
                    if (writeContent(_jspx_th_jato_form_0, _jspx_page_context))
                      return true;
                    out.write("\n\n<!-- Bread Crumb component -->\n");
                    // The breadcrumbs come before the alert and the title, so they render above
                    // them on the page.
                    if (writeBreadCrumbs(_jspx_th_jato_form_0, _jspx_page_context))
                      return true;
                    out.write("\n\n<div class=\"ConMgn\">\n");
                    // The alert tag is wrapped in a div with the ConMgn class, whose tags are
                    // written around this call.
                    if (writeAlertInline(_jspx_th_jato_form_0, _jspx_page_context))
                      return true;
                    out.write("\n</div>\n\n<!-- Page Title -->\n");
                    // The page title carries the property sheet and extra content as its own body.
                    if (writePageTitle(_jspx_th_jato_form_0, _jspx_page_context))
                      return true;
                    out.write('\n');
                    int evalDoAfterBody = _jspx_th_jato_form_0.doAfterBody();
                    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                      break;
                  } while (true);
                }

                if (_jspx_th_jato_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE){
                  _jspx_tagPool_com_meltatra_jato_taglib_html_Form_name.reuse(_jspx_th_jato_form_0);
                  return true;
                }
                _jspx_tagPool_com_meltatra_jato_taglib_html_Form_name.reuse(_jspx_th_jato_form_0);
    return false;
  }

/**
 * Renders a tag that has no body. The doStartTag result is ignored because there is no body to
 * evaluate, and only doEndTag decides whether the rest of the page is skipped.
 */
private boolean writeBreadCrumbs(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
        throws Throwable
 {
  //  cc:breadcrumbs
                PageContext pageContext = _jspx_page_context;
                // The writer returned here is discarded; this tag writes nothing of its own at
                // this level.
                _jspx_page_context.getOut();
                CCBreadCrumbsTag _jspx_th_cc_breadCrumbs_0 = 
                  (CCBreadCrumbsTag) _jspx_tagPool_com_sun_web_ui_taglib_breadcrumb_CCBreadCrumbs_useGrayBg_name_bundleID_nobody.get(CCBreadCrumbsTag.class);
                _jspx_th_cc_breadCrumbs_0.setPageContext(_jspx_page_context);
                _jspx_th_cc_breadCrumbs_0.setParent((Tag) _jspx_th_jato_form_0);
                _jspx_th_cc_breadCrumbs_0.setName("BreadCrumb");
                _jspx_th_cc_breadCrumbs_0.setBundleID("testBundle");
                // Boolean options are passed as the string "true", not as a boolean value.
                _jspx_th_cc_breadCrumbs_0.setUseGrayBg("true");
                _jspx_th_cc_breadCrumbs_0.doStartTag();
                if (_jspx_th_cc_breadCrumbs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE){
                  _jspx_tagPool_com_sun_web_ui_taglib_breadcrumb_CCBreadCrumbs_useGrayBg_name_bundleID_nobody.reuse(_jspx_th_cc_breadCrumbs_0);
                  return true;
                }
                _jspx_tagPool_com_sun_web_ui_taglib_breadcrumb_CCBreadCrumbs_useGrayBg_name_bundleID_nobody.reuse(_jspx_th_cc_breadCrumbs_0);
    return false;
  }

/**
 * Renders the inline alert tag, which has no body. As with the breadcrumbs, only doEndTag's result
 * matters, and SKIP_PAGE becomes a true return.
 */
private boolean writeAlertInline(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
        throws Throwable
 {
  //  cc:alertinline
                PageContext pageContext = _jspx_page_context;
                _jspx_page_context.getOut();
                CCAlertInlineTag _jspx_th_cc_alertInline_0 = 
                  (CCAlertInlineTag) _jspx_tagPool_com_sun_web_ui_taglib_alert_CCAlertInline_name_bundleID_nobody.get(CCAlertInlineTag.class);
                _jspx_th_cc_alertInline_0.setPageContext(_jspx_page_context);
                _jspx_th_cc_alertInline_0.setParent((Tag) _jspx_th_jato_form_0);
                _jspx_th_cc_alertInline_0.setName("Alert");
                _jspx_th_cc_alertInline_0.setBundleID("testBundle");
                _jspx_th_cc_alertInline_0.doStartTag();
                if (_jspx_th_cc_alertInline_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE){
                  _jspx_tagPool_com_sun_web_ui_taglib_alert_CCAlertInline_name_bundleID_nobody.reuse(_jspx_th_cc_alertInline_0);
                  return true;
                }
                _jspx_tagPool_com_sun_web_ui_taglib_alert_CCAlertInline_name_bundleID_nobody.reuse(_jspx_th_cc_alertInline_0);
    return false;
  }

/**
 * Renders the page title tag, and inside its body the property sheet followed by the extra
 * content. It uses the same push and pop of a BodyContent as writeHeader when the start tag asks
 * for buffering, and returns true if either child or this tag's end asks to skip the page.
 */
private boolean writePageTitle(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
        throws Throwable
 {
  //  cc:pagetitle
                PageContext pageContext = _jspx_page_context;
                JspWriter out = _jspx_page_context.getOut();
                CCPageTitleTag _jspx_th_cc_pageTitle_0 = 
                  (CCPageTitleTag) _jspx_tagPool_com_sun_web_ui_taglib_pagetitle_CCPageTitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_name_bundleID.get(CCPageTitleTag.class);
                _jspx_th_cc_pageTitle_0.setPageContext(_jspx_page_context);
                _jspx_th_cc_pageTitle_0.setParent((Tag) _jspx_th_jato_form_0);
                _jspx_th_cc_pageTitle_0.setName("PageTitle");
                _jspx_th_cc_pageTitle_0.setBundleID("testBundle");
                // The same key string is given to the header's page title, so the browser title
                // and the on-page heading use one value.
                _jspx_th_cc_pageTitle_0.setPageTitleText("securityMapEdit.PageTitle");
                _jspx_th_cc_pageTitle_0.setShowPageTitleSeparator("true");
                _jspx_th_cc_pageTitle_0.setShowPageButtonsTop("true");
                // Page buttons are turned on above the content and off below it.
                _jspx_th_cc_pageTitle_0.setShowPageButtonsBottom("false");
                _jspx_th_cc_pageTitle_0.setPageTitleHelpMessage("securityMapEditPageHelp");
                int _jspx_eval_cc_pageTitle_0 = _jspx_th_cc_pageTitle_0.doStartTag();
                if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                  if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                    out = pageContext.pushBody();
                    _jspx_th_cc_pageTitle_0.setBodyContent((BodyContent) out);
                    _jspx_th_cc_pageTitle_0.doInitBody();
                  }
                  do {
                    ((JspWriter) out).write("\n\n<!-- PropertySheet -->\n");
                    // Both children are given this title tag as their parent, not the form, so
                    // they nest inside the title's body.
                    if (writePropertySheet(_jspx_th_cc_pageTitle_0, _jspx_page_context))
                      return true;
                    ((JspWriter) out).write('\n');
                    ((JspWriter) out).write('\n');
                    if (writeExtraContent(_jspx_th_cc_pageTitle_0, _jspx_page_context))
                      return true;
                    ((JspWriter) out).write('\n');
                    int evalDoAfterBody = _jspx_th_cc_pageTitle_0.doAfterBody();
                    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                      break;
                  } while (true);
                  if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                    pageContext.popBody();
                  }
                }

                if (_jspx_th_cc_pageTitle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE){
                  _jspx_tagPool_com_sun_web_ui_taglib_pagetitle_CCPageTitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_name_bundleID.reuse(_jspx_th_cc_pageTitle_0);
                  return true;
                }
                _jspx_tagPool_com_sun_web_ui_taglib_pagetitle_CCPageTitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_name_bundleID.reuse(_jspx_th_cc_pageTitle_0);
    return false;
  }

/**
 * Renders the property sheet with no body. Its name matches the class name given to the view bean
 * tag, and JavaScript output is turned on through the string "true".
 */
private boolean writePropertySheet(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pageTitle_0, javax.servlet.jsp.PageContext _jspx_page_context)
        throws Throwable
 {
  //  cc:propertysheet
                PageContext pageContext = _jspx_page_context;
                _jspx_page_context.getOut();
                CCPropertySheetTag _jspx_th_cc_propertySheet_0 = 
                  (CCPropertySheetTag) _jspx_tagPool_com_sun_web_ui_taglib_propertysheet_CCPropertySheet_name_bundleID_addJavaScript_nobody.get(CCPropertySheetTag.class);
                _jspx_th_cc_propertySheet_0.setPageContext(_jspx_page_context);
                _jspx_th_cc_propertySheet_0.setParent((Tag) _jspx_th_cc_pageTitle_0);
                _jspx_th_cc_propertySheet_0.setName("securityMapEdit");
                _jspx_th_cc_propertySheet_0.setBundleID("testBundle");
                _jspx_th_cc_propertySheet_0.setAddJavaScript("true");
                _jspx_th_cc_propertySheet_0.doStartTag();
                if (_jspx_th_cc_propertySheet_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE){
                  _jspx_tagPool_com_sun_web_ui_taglib_propertysheet_CCPropertySheet_name_bundleID_addJavaScript_nobody.reuse(_jspx_th_cc_propertySheet_0);
                  return true;
                }
                _jspx_tagPool_com_sun_web_ui_taglib_propertysheet_CCPropertySheet_name_bundleID_addJavaScript_nobody.reuse(_jspx_th_cc_propertySheet_0);
    return false;
  }

/**
 * Renders the content tag named "extra", whose body is only a newline, buffered or included
 * depending on doStartTag. It shares the Content pool with writeContent, which has already handed
 * its handler back by the time this runs, so get may return that same instance. That is why the
 * name and parent are set again here.
 */
private boolean writeExtraContent(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pageTitle_0, javax.servlet.jsp.PageContext _jspx_page_context)
        throws Throwable
 {
  //  jato:content
                PageContext pageContext = _jspx_page_context;
                JspWriter out = _jspx_page_context.getOut();
                ContentTag _jspx_th_jato_content_1 = 
                  (ContentTag) _jspx_tagPool_com_meltatra_jato_taglib_Content_name.get(ContentTag.class);
                _jspx_th_jato_content_1.setPageContext(_jspx_page_context);
                _jspx_th_jato_content_1.setParent((Tag) _jspx_th_cc_pageTitle_0);
                _jspx_th_jato_content_1.setName("extra");
                int _jspx_eval_jato_content_1 = _jspx_th_jato_content_1.doStartTag();
                if (_jspx_eval_jato_content_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                  // Only the buffered case pushes a BodyContent, so the newline is either captured
                  // by the tag or written straight through, depending on the start result.
                  if (_jspx_eval_jato_content_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                    out = pageContext.pushBody();
                    _jspx_th_jato_content_1.setBodyContent((BodyContent) out);
                    _jspx_th_jato_content_1.doInitBody();
                  }
                  do {
                    ((JspWriter) out).write('\n');
                    int evalDoAfterBody = _jspx_th_jato_content_1.doAfterBody();
                    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                      break;
                  } while (true);
                  if (_jspx_eval_jato_content_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                    pageContext.popBody();
                  }
                }

                if (_jspx_th_jato_content_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE){
                  _jspx_tagPool_com_meltatra_jato_taglib_Content_name.reuse(_jspx_th_jato_content_1);
                  return true;
                }
                _jspx_tagPool_com_meltatra_jato_taglib_Content_name.reuse(_jspx_th_jato_content_1);
    return false;
  }

/**
 * Renders the content tag named "resourceStrings", whose body lists the two message keys that the
 * form's script passes to getHiddenValue. Whether that text appears in the page depends on the
 * tag: in the buffered case it is written into a BodyContent that the tag receives.
 */
private boolean writeContent(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
        throws Throwable
 {
  //  jato:content
                PageContext pageContext = _jspx_page_context;
                // Held as Object for the same reason as in writeHeader: it becomes the pushed
                // BodyContent when the tag asks for buffering.
                Object out = _jspx_page_context.getOut();
                ContentTag _jspx_th_jato_content_0 = 
                  (ContentTag) _jspx_tagPool_com_meltatra_jato_taglib_Content_name.get(ContentTag.class);
                _jspx_th_jato_content_0.setPageContext(_jspx_page_context);
                _jspx_th_jato_content_0.setParent((Tag) _jspx_th_jato_form_0);
                _jspx_th_jato_content_0.setName("resourceStrings");
                int _jspx_eval_jato_content_0 = _jspx_th_jato_content_0.doStartTag();
                if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                  if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                    out = pageContext.pushBody();
                    _jspx_th_jato_content_0.setBodyContent((BodyContent) out);
                    _jspx_th_jato_content_0.doInitBody();
                  }
                  do {
                    ((JspWriter) out).write("\nsecuritymap.specifyEitherOne\nsecuritymap.specifyOnlyOne\n");
                    int evalDoAfterBody = _jspx_th_jato_content_0.doAfterBody();
                    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                      break;
                  } while (true);
                  if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                    pageContext.popBody();
                  }
                }

                // A true return here makes writeForm stop before the breadcrumbs, alert and title
                // are rendered.
                if (_jspx_th_jato_content_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE){
                  _jspx_tagPool_com_meltatra_jato_taglib_Content_name.reuse(_jspx_th_jato_content_0);
                  return true;
                }
                _jspx_tagPool_com_meltatra_jato_taglib_Content_name.reuse(_jspx_th_jato_content_0);
    return false;
  }
}
