/*
 * Renders the provider-configuration create page as HTML by running a fixed nesting of custom tag
 * handlers. A view-bean tag wraps a header tag, which wraps a form. The form holds a content
 * block, an inline script, breadcrumbs, an inline alert and a page title, and the page title's
 * body holds a property sheet. Each handler is taken from its own pool built in _jspInit, given
 * literal attributes and its parent, run through the start/body/end tag protocol, then returned to
 * that pool; _jspDestroy releases the pools. An end tag returning SKIP_PAGE returns that handler
 * to its pool and stops rendering.
 */
package org.apache.jsp.jsp;

import com.meltatra.jato.view.ContainerView;
import com.meltatra.jato.view.TiledView;
import com.meltatra.jato.view.TreeView;
import com.meltatra.jato.view.ViewBean;

import java.util.List;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.ResourceInjector;

public final class providerConfigCreate_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {


    /**
     * Returns a fixed description string for this servlet, independent of any request.
     */
    public String getServletInfo() {
	return "providerConfigCreate";
    }

    /**
     * Paths of the two tag library descriptors this page relies on, handed to the JSP runtime
     * through getDependants so it can track the files the page depends on.
     */
    private static java.util.Vector _jspx_dependants;

    static {
        // Capacity 2 matches exactly the two entries added below.
        _jspx_dependants = new java.util.Vector(2);
        _jspx_dependants.add("/WEB-INF/lib/jato.tld");
        _jspx_dependants.add("/WEB-INF/lib/cc.tld");
    }

    /**
     * One handler pool per tag class and attribute combination; the field name lists the
     * attributes that are set. Pools whose names end in nobody serve tags that are run with only
     * doStartTag and doEndTag, with no body handling.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_useViewBean_type_className;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_form_name;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_content_name;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_text_name_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_alertinline_name_bundleID_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody;

    /**
     * Returns the shared static vector itself, so callers see the same two entries set in the
     * static block.
     */
    public List getDependants() {
        return _jspx_dependants;
    }

    /**
     * Must run before _jspService, because every pool field starts null and each tag lookup below
     * calls get on its pool. All nine pools are built from this servlet's configuration.
     */
    public void _jspInit() {
      _jspx_tagPool_jato_useViewBean_type_className = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
      _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
      _jspx_tagPool_jato_form_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
      _jspx_tagPool_jato_content_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
      _jspx_tagPool_cc_text_name_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
      _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
      _jspx_tagPool_cc_alertinline_name_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
      _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
      _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases each of the nine pools created in _jspInit, in the same order they were declared.
     */
    public void _jspDestroy() {
      _jspx_tagPool_jato_useViewBean_type_className.release();
      _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.release();
      _jspx_tagPool_jato_form_name.release();
      _jspx_tagPool_jato_content_name.release();
      _jspx_tagPool_cc_text_name_nobody.release();
      _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.release();
      _jspx_tagPool_cc_alertinline_name_bundleID_nobody.release();
      _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.release();
      _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.release();
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

        // Declared null outside the try so the catch and finally blocks can test whether setup got
        // far enough to create them.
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
            _jspxFactory = JspFactory.getDefaultFactory();
            // Set before the page context creates its writer, so the writer uses UTF-8 for all
            // output below.
            response.setContentType("text/html; charset=UTF-8");
            // Arguments: no error page URL, a session is required, an 8192-character output
            // buffer, and automatic flushing when that buffer fills.
            pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            // Keeps the top-level writer because out is reassigned to body buffers while buffering
            // tags run; the catch block restores it from here.
            _jspx_out = out;
	    // Optional init parameter naming a resource injector class; when it is absent nothing is
	    // created. A bad class name or a failed instantiation throws and is handled by the catch
	    // below as a page exception.
	    String __resourceInjectorClassName = 
		config.getInitParameter("com.sun.appserv.jsp.resource.injector");
	    if (__resourceInjectorClassName != null) {
		    Class clazz = Class.forName(__resourceInjectorClassName);
		    _jspx_resourceInjector = (ResourceInjector) clazz.newInstance();
		    _jspx_resourceInjector.setContext(application);
	    }
      out.write("\n\n\n\n\n\n");
      //  jato:useViewBean
      com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_useViewBean_0 = (com.meltatra.jato.taglib.UseViewBeanTag) _jspx_tagPool_jato_useViewBean_type_className.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
      // Page context and parent must be set before doStartTag; the parent is null because this is
      // the outermost tag.
      _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
      _jspx_th_jato_useViewBean_0.setParent(null);
      _jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
      _jspx_th_jato_useViewBean_0.setClassName("providerConfigCreate");
      // If the view-bean tag returns SKIP_BODY, the whole nested page is skipped, but doEndTag
      // below still runs and the handler is still returned to its pool.
      int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
      if (_jspx_eval_jato_useViewBean_0 != Tag.SKIP_BODY) {
        // These locals mirror attributes the view-bean tag may publish; they are read from the
        // page scopes after doStartTag and read again after each doAfterBody so each pass sees
        // current values.
        ContainerView currentContainerView = null;
        TiledView currentTiledView = null;
        TreeView currentTreeView = null;
        ViewBean viewBean = null;
        currentContainerView = (ContainerView) _jspx_page_context.findAttribute("currentContainerView");
        currentTiledView = (TiledView) _jspx_page_context.findAttribute("currentTiledView");
        currentTreeView = (TreeView) _jspx_page_context.findAttribute("currentTreeView");
        viewBean = (ViewBean) _jspx_page_context.findAttribute("viewBean");
        int evalDoAfterBody;
        // This loop pushes no body buffer, so the view-bean body is written straight to the
        // current writer.
        do {
    out.write('\n');
    out.write('\n');
        //  cc:header
        com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_cc_header_0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
        _jspx_th_cc_header_0.setPageContext(_jspx_page_context);
        // The parent link ties this header handler to the enclosing view-bean handler, so it can
        // find its ancestors.
        _jspx_th_cc_header_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_useViewBean_0);
        _jspx_th_cc_header_0.setPageTitle("providerConfigCreate.PageTitle");
        _jspx_th_cc_header_0.setCopyrightYear("2003");
        _jspx_th_cc_header_0.setName("HtmlHeader");
        _jspx_th_cc_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
        _jspx_th_cc_header_0.setBundleID("testBundle");
        int _jspx_eval_cc_header_0 = _jspx_th_cc_header_0.doStartTag();
        // SKIP_BODY skips the body. EVAL_BODY_INCLUDE writes the body directly. Any other value,
        // such as a buffered request, pushes a BodyContent that becomes out until the matching
        // popBody, so the header tag receives its body as captured text.
        if (_jspx_eval_cc_header_0 != Tag.SKIP_BODY) {
          if (_jspx_eval_cc_header_0 != Tag.EVAL_BODY_INCLUDE) {
            out = _jspx_page_context.pushBody();
            _jspx_th_cc_header_0.setBodyContent((BodyContent) out);
            _jspx_th_cc_header_0.doInitBody();
          }
          // The body repeats for as long as doAfterBody returns EVAL_BODY_AGAIN; a tag returning
          // SKIP_BODY there ends the loop after one pass.
          do {
    out.write("\n\n<!-- Form -->\n");
        //  jato:form
        com.meltatra.jato.taglib.html.FormTag _jspx_th_jato_form_0 = (com.meltatra.jato.taglib.html.FormTag) _jspx_tagPool_jato_form_name.get(com.meltatra.jato.taglib.html.FormTag.class);
        _jspx_th_jato_form_0.setPageContext(_jspx_page_context);
        _jspx_th_jato_form_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_header_0);
        _jspx_th_jato_form_0.setName("form");
        int _jspx_eval_jato_form_0 = _jspx_th_jato_form_0.doStartTag();
        // The form tag has no pushBody branch, so its body is always written to the current
        // writer, whatever non-skip value doStartTag returns.
        if (_jspx_eval_jato_form_0 != Tag.SKIP_BODY) {
          do {
    out.write('\n');
        //  jato:content
        com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_0 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
        _jspx_th_jato_content_0.setPageContext(_jspx_page_context);
        _jspx_th_jato_content_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
        _jspx_th_jato_content_0.setName("extra");
        int _jspx_eval_jato_content_0 = _jspx_th_jato_content_0.doStartTag();
        // Same buffering choice as the header: a buffered result sends the single newline body
        // into a BodyContent for the content tag to handle.
        if (_jspx_eval_jato_content_0 != Tag.SKIP_BODY) {
          if (_jspx_eval_jato_content_0 != Tag.EVAL_BODY_INCLUDE) {
            out = _jspx_page_context.pushBody();
            _jspx_th_jato_content_0.setBodyContent((BodyContent) out);
            _jspx_th_jato_content_0.doInitBody();
          }
          do {
    out.write('\n');
          } while (_jspx_th_jato_content_0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
          if (_jspx_eval_jato_content_0 != Tag.EVAL_BODY_INCLUDE) {
            // Restores the writer that was current before pushBody; skipping this would leave out
            // pointing at the content tag's buffer for the rest of the form.
            out = _jspx_page_context.popBody();
          }
        }
        // On SKIP_PAGE the handler goes back to its pool and the method returns at once; the
        // finally block still releases the page context.
        if (_jspx_th_jato_content_0.doEndTag() == Tag.SKIP_PAGE) {
          _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
          return;
        }
        _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
    // The script literal is split around the static text tag, so whatever that tag writes lands
    // between the two quote characters. For example, if it writes a.b, elementName becomes
    // a.b.SelectionCheckbox.
    out.write("\n<script type=\"text/javascript\">\n// This function will toggle the disabled state of action buttons\n// depending on single or multiple selections.\nfunction toggleDisabledState() {\n    // Action button and menu names.\n\n    var pathPrefix = \"");
        //  cc:text
        com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_text_0 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
        _jspx_th_cc_text_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_text_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
        _jspx_th_cc_text_0.setName("pathPrefix");
        // A body-less tag: the doStartTag result is ignored and only doEndTag decides whether
        // rendering continues.
        _jspx_th_cc_text_0.doStartTag();
        if (_jspx_th_cc_text_0.doEndTag() == Tag.SKIP_PAGE) {
          _jspx_tagPool_cc_text_name_nobody.reuse(_jspx_th_cc_text_0);
          return;
        }
        _jspx_tagPool_cc_text_name_nobody.reuse(_jspx_th_cc_text_0);
    // The script looks for the first checked element whose name contains elementName and, if it
    // finds one, enables the delete button; none checked keeps disabled true. It finds the form
    // through document.form, which depends on the form tag above being named form.
    out.write("\";\n    var elementName = pathPrefix + \".SelectionCheckbox\";\n    \n    // Document form.\n    var form = document.form; // must match form name above.\n\n    // Flag indicating to disable action button and menu options.\n    var disabled = true;\n\n    // Set flag if a selection has been made.\n    for (i = 0; i < form.elements.length; i++) {\n        var e = form.elements[i];\n        if (e.name != null && e.name.indexOf(elementName) != -1) {\n \t    if (e.checked == true) {\n\t\tdisabled = false;\n\t\tbreak;\n\t    }\n\t}\n    }\n\n    // Toggle action button disabled state.\n    ccSetButtonDisabled((pathPrefix + \".deleteButton\"), \"form\", disabled);\n}\n</script>\n\n<!-- Bread Crumb component -->\n");
        //  cc:breadcrumbs
        com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag _jspx_th_cc_breadcrumbs_0 = (com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag) _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.get(com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag.class);
        _jspx_th_cc_breadcrumbs_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_breadcrumbs_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
        _jspx_th_cc_breadcrumbs_0.setName("BreadCrumb");
        _jspx_th_cc_breadcrumbs_0.setBundleID("testBundle");
        // Tag attributes are passed as strings, so the flag here is the text true rather than a
        // boolean.
        _jspx_th_cc_breadcrumbs_0.setUseGrayBg("true");
        _jspx_th_cc_breadcrumbs_0.doStartTag();
        if (_jspx_th_cc_breadcrumbs_0.doEndTag() == Tag.SKIP_PAGE) {
          _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.reuse(_jspx_th_cc_breadcrumbs_0);
          return;
        }
        _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.reuse(_jspx_th_cc_breadcrumbs_0);
    // The inline alert is written inside a div with class ConMgn, which opens here and closes in
    // the text after the alert.
    out.write("\n\n<div class=\"ConMgn\">\n");
        //  cc:alertinline
        com.sun.web.ui.taglib.alert.CCAlertInlineTag _jspx_th_cc_alertInline_0 = (com.sun.web.ui.taglib.alert.CCAlertInlineTag) _jspx_tagPool_cc_alertinline_name_bundleID_nobody.get(com.sun.web.ui.taglib.alert.CCAlertInlineTag.class);
        _jspx_th_cc_alertInline_0.setPageContext(_jspx_page_context);
        // Breadcrumbs, alert and page title all take the form handler as parent, making them
        // siblings inside the form.
        _jspx_th_cc_alertInline_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
        _jspx_th_cc_alertInline_0.setName("Alert");
        _jspx_th_cc_alertInline_0.setBundleID("testBundle");
        _jspx_th_cc_alertInline_0.doStartTag();
        if (_jspx_th_cc_alertInline_0.doEndTag() == Tag.SKIP_PAGE) {
          _jspx_tagPool_cc_alertinline_name_bundleID_nobody.reuse(_jspx_th_cc_alertInline_0);
          return;
        }
        _jspx_tagPool_cc_alertinline_name_bundleID_nobody.reuse(_jspx_th_cc_alertInline_0);
    out.write("\n</div>\n\n<!-- Page Title --> \n");
        //  cc:pagetitle
        com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_cc_pageTitle_0 = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
        _jspx_th_cc_pageTitle_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_pageTitle_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
        _jspx_th_cc_pageTitle_0.setName("PageTitle");
        _jspx_th_cc_pageTitle_0.setBundleID("testBundle");
        // Uses the same resource key as the header's page title, so both titles come from one
        // bundle entry.
        _jspx_th_cc_pageTitle_0.setPageTitleText("providerConfigCreate.PageTitle");
        _jspx_th_cc_pageTitle_0.setShowPageTitleSeparator("true");
        _jspx_th_cc_pageTitle_0.setShowPageButtonsTop("true");
        // Page buttons are shown only above the content: top is true and bottom is false.
        _jspx_th_cc_pageTitle_0.setShowPageButtonsBottom("false");
        _jspx_th_cc_pageTitle_0.setPageTitleHelpMessage("providerConfigCreatePageHelp");
        int _jspx_eval_cc_pageTitle_0 = _jspx_th_cc_pageTitle_0.doStartTag();
        if (_jspx_eval_cc_pageTitle_0 != Tag.SKIP_BODY) {
          // Same buffering rule as the header and content tags; a buffered page title receives the
          // property sheet's output as BodyContent.
          if (_jspx_eval_cc_pageTitle_0 != Tag.EVAL_BODY_INCLUDE) {
            out = _jspx_page_context.pushBody();
            _jspx_th_cc_pageTitle_0.setBodyContent((BodyContent) out);
            _jspx_th_cc_pageTitle_0.doInitBody();
          }
          do {
    out.write("\n\n<!-- PropertySheet -->\n");
        //  cc:propertysheet
        com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag _jspx_th_cc_propertySheet_0 = (com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag) _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.get(com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag.class);
        _jspx_th_cc_propertySheet_0.setPageContext(_jspx_page_context);
        // The property sheet's parent is the page title handler, not the form, because it sits
        // inside the page title's body.
        _jspx_th_cc_propertySheet_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pageTitle_0);
        _jspx_th_cc_propertySheet_0.setName("providerConfigCreate");
        _jspx_th_cc_propertySheet_0.setBundleID("testBundle");
        _jspx_th_cc_propertySheet_0.setAddJavaScript("true");
        _jspx_th_cc_propertySheet_0.doStartTag();
        if (_jspx_th_cc_propertySheet_0.doEndTag() == Tag.SKIP_PAGE) {
          _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.reuse(_jspx_th_cc_propertySheet_0);
          return;
        }
        _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.reuse(_jspx_th_cc_propertySheet_0);
    out.write('\n');
    out.write('\n');
          } while (_jspx_th_cc_pageTitle_0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
          // Pairs with the pushBody above; out returns to the form-level writer before the page
          // title's doEndTag runs.
          if (_jspx_eval_cc_pageTitle_0 != Tag.EVAL_BODY_INCLUDE) {
            out = _jspx_page_context.popBody();
          }
        }
        if (_jspx_th_cc_pageTitle_0.doEndTag() == Tag.SKIP_PAGE) {
          _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_cc_pageTitle_0);
          return;
        }
        _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_cc_pageTitle_0);
    // This newline is the last output in the form body; the loop repeats it along with the whole
    // form body on EVAL_BODY_AGAIN.
    out.write('\n');
          } while (_jspx_th_jato_form_0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
        }
        if (_jspx_th_jato_form_0.doEndTag() == Tag.SKIP_PAGE) {
          _jspx_tagPool_jato_form_name.reuse(_jspx_th_jato_form_0);
          return;
        }
        _jspx_tagPool_jato_form_name.reuse(_jspx_th_jato_form_0);
    out.write('\n');
          } while (_jspx_th_cc_header_0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
          if (_jspx_eval_cc_header_0 != Tag.EVAL_BODY_INCLUDE) {
            // Pairs with the header's pushBody, so out is back to the top-level writer before the
            // header's doEndTag.
            out = _jspx_page_context.popBody();
          }
        }
        if (_jspx_th_cc_header_0.doEndTag() == Tag.SKIP_PAGE) {
          _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
          return;
        }
        _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
    out.write('\n');
        // doAfterBody is called once per pass, and the scripting locals are refreshed from the
        // page scopes before the loop tests the result.
        evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
        currentContainerView = (ContainerView) _jspx_page_context.findAttribute("currentContainerView");
        currentTiledView = (TiledView) _jspx_page_context.findAttribute("currentTiledView");
        currentTreeView = (TreeView) _jspx_page_context.findAttribute("currentTreeView");
        viewBean = (ViewBean) _jspx_page_context.findAttribute("viewBean");
        } while (evalDoAfterBody == BodyTag.EVAL_BODY_AGAIN);
      }
      // Runs whether or not the body was evaluated; SKIP_PAGE here returns before the final
      // newline is written.
      if (_jspx_th_jato_useViewBean_0.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
        return;
      }
      _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
    out.write('\n');
        } catch (Throwable t) {
            // SkipPageException is a normal stop signal and is dropped without output. For any
            // other throwable, out is reset to the top-level writer, unsent buffered output is
            // cleared, and the page context handles the exception. When no page context was ever
            // obtained, the handler call is skipped.
            if (!(t instanceof SkipPageException)){
                out = _jspx_out;
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
            }
        } finally {
            // Runs on every exit, including each early return on SKIP_PAGE, so the page context
            // obtained for this request is handed back to the factory.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }
    /**
     * Set in _jspService only when the injector init parameter names a class; otherwise it stays
     * null.
     */
    private ResourceInjector _jspx_resourceInjector;
}
