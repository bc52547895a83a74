/*
 * Renders an HTML page whose body is a post form with breadcrumbs, tabs, an inline alert, and a
 * page title around a multi-select action table and a named content region. The form also carries
 * a script that enables or disables three action buttons depending on whether any table row is
 * checked. _jspService sets up the page context and runs an outer view-bean tag, which drives a
 * chain of private helpers, one per nested tag, in document order. Each helper returns true when
 * its tag asks to skip the rest of the page, and callers return at once. Tag handlers come from
 * per-tag pools that _jspInit creates and _jspDestroy releases, so _jspInit must run before any
 * request is served.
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
import com.sun.web.ui.taglib.html.CCStaticTextFieldTag;
import com.sun.web.ui.taglib.pagetitle.CCPageTitleTag;
import com.sun.web.ui.taglib.table.CCActionTableTag;
import com.sun.web.ui.taglib.tabs.CCTabsTag;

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
import org.apache.jasper.runtime.TagHandlerPool;

/**
 * Servlet for one page; it holds only pools and cached classes as instance or static state, so a
 * single instance can serve concurrent requests with per-request data kept in locals and the page
 * context.
 */
public final class standAloneInstanceResources_jsp extends HttpJspBase implements JspSourceDependent {
   /**
    * Paths of the two tag library descriptors this page uses, handed to the runtime through
    * getDependants.
    */
   private static Vector _jspx_dependants;

   static {
      // Capacity two matches the two descriptor paths added below.
      _jspx_dependants = new Vector(2);
      _jspx_dependants.add("/WEB-INF/lib/jato.tld");
      _jspx_dependants.add("/WEB-INF/lib/cc.tld");
   }

   /**
    * One handler pool per tag kind and attribute set used on the page; a handler taken with get is
    * handed back with reuse only after its doEndTag completes normally.
    */
   private TagHandlerPool _jspx_tagPool_useViewBean_type_name_className;
   private TagHandlerPool _vbtp_htmlheader_pageTitle_name_copyrightyear_bundleName_baseName;
   private TagHandlerPool _fctp_get_method_name;
   private TagHandlerPool _stftp_name;
   private TagHandlerPool _bctp_name_bundleID_useGrayBg;
   private TagHandlerPool _tabstp_name_bundleID;
   private TagHandlerPool _ccais_x0028_Alert_x0029_;
   private TagHandlerPool _pttp_title_name_bundleID_showSeparator_pageTitleText_showPageButtonsTop_showPageButtonsBottom_pageTitleHelpMessage;
   private TagHandlerPool _attp_name_title_empty_selectionType_bundleID;
   private TagHandlerPool _ctp_name;
   /**
    * Class objects for each tag handler, null until the first request that needs that tag; the
    * ternary at each use site fills them through loadClass so later requests skip Class.forName.
    */
   static Class class$com$iplanet$jato$taglib$UseViewBeanTag;
   static Class class$com$sun$web$ui$taglib$header$CCHtmlHeaderTag;
   static Class class$com$iplanet$jato$taglib$html$FormTag;
   static Class class$com$sun$web$ui$taglib$html$CCStaticTextFieldTag;
   static Class class$com$sun$web$ui$taglib$breadcrumb$CCBreadCrumbsTag;
   static Class class$com$sun$web$ui$taglib$tabs$CCTabsTag;
   static Class class$com$sun$web$ui$taglib$alert$CCAlertInlineTag;
   static Class class$com$sun$web$ui$taglib$pagetitle$CCPageTitleTag;
   static Class class$com$sun$web$ui$taglib$table$CCActionTableTag;
   static Class class$com$iplanet$jato$taglib$ContentTag;

   /**
    * Fixed description string for the servlet container.
    */
   public String getServletInfo() {
      return "standAloneInstanceResources";
   }

   /**
    * Returns the shared static list itself, not a copy.
    */
   public List getDependants() {
      return _jspx_dependants;
   }

   /**
    * Creates every pool from this servlet's config; _jspService and the helpers dereference these
    * fields without null checks, so this must run first.
    */
   public void _jspInit() {
      this._jspx_tagPool_useViewBean_type_name_className = TagHandlerPool.getTagHandlerPool(this.getServletConfig());
      this._vbtp_htmlheader_pageTitle_name_copyrightyear_bundleName_baseName = TagHandlerPool.getTagHandlerPool(this.getServletConfig());
      this._fctp_get_method_name = TagHandlerPool.getTagHandlerPool(this.getServletConfig());
      this._stftp_name = TagHandlerPool.getTagHandlerPool(this.getServletConfig());
      this._bctp_name_bundleID_useGrayBg = TagHandlerPool.getTagHandlerPool(this.getServletConfig());
      this._tabstp_name_bundleID = TagHandlerPool.getTagHandlerPool(this.getServletConfig());
      this._ccais_x0028_Alert_x0029_ = TagHandlerPool.getTagHandlerPool(this.getServletConfig());
      this._pttp_title_name_bundleID_showSeparator_pageTitleText_showPageButtonsTop_showPageButtonsBottom_pageTitleHelpMessage = TagHandlerPool.getTagHandlerPool(this.getServletConfig());
      this._attp_name_title_empty_selectionType_bundleID = TagHandlerPool.getTagHandlerPool(this.getServletConfig());
      this._ctp_name = TagHandlerPool.getTagHandlerPool(this.getServletConfig());
   }

   /**
    * Releases every pool created in _jspInit; the pools must not be used after this.
    */
   public void _jspDestroy() {
      this._jspx_tagPool_useViewBean_type_name_className.release();
      this._vbtp_htmlheader_pageTitle_name_copyrightyear_bundleName_baseName.release();
      this._fctp_get_method_name.release();
      this._stftp_name.release();
      this._bctp_name_bundleID_useGrayBg.release();
      this._tabstp_name_bundleID.release();
      this._ccais_x0028_Alert_x0029_.release();
      this._pttp_title_name_bundleID_showSeparator_pageTitleText_showPageButtonsTop_showPageButtonsBottom_pageTitleHelpMessage.release();
      this._attp_name_title_empty_selectionType_bundleID.release();
      this._ctp_name.release();
   }

   /**
    * Builds the page: obtains the page context and writer, runs the view-bean tag whose body emits
    * the whole header, form and page-title tree, then writes the closing html tag; any helper
    * returning true ends the request early, while the finally block still releases the context.
    */
   public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
      // Everything starts as null so the catch and finally blocks can tell how far setup got
      // before a failure.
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
         // Set before the page context and writer exist, so the writer encodes its output as
         // UTF-8.
         response.setContentType("text/html; charset=UTF-8");
         // No error page URL, a session is required, an 8192-character buffer is used, and the
         // buffer flushes automatically when full.
         pageContext = _jspxFactory.getPageContext(this, request, response, (String)null, true, 8192, true);
         _jspx_page_context = pageContext;
         application = pageContext.getServletContext();
         config = pageContext.getServletConfig();
         session = pageContext.getSession();
         out = pageContext.getOut();
         _jspx_out = out;
         // Line breaks left over from directives ahead of the first tag.
         out.write("\n\n");
         out.write("\n");
         out.write("\n");
         out.write("\n");
         out.write("\n");
         // Borrows a handler from the pool; on the first use the ternary loads and caches the
         // class in the static field.
         UseViewBeanTag _jspx_th_useViewBean_0 = (UseViewBeanTag)this._jspx_tagPool_useViewBean_type_name_className.get(class$com$iplanet$jato$taglib$UseViewBeanTag == null ? (class$com$iplanet$jato$taglib$UseViewBeanTag = loadClass("com.meltatra.jato.taglib.UseViewBeanTag")) : class$com$iplanet$jato$taglib$UseViewBeanTag);
         _jspx_th_useViewBean_0.setPageContext(_jspx_page_context);
         // A null parent makes this the outermost tag on the page.
         _jspx_th_useViewBean_0.setParent((Tag)null);
         _jspx_th_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
         _jspx_th_useViewBean_0.setClassName("standAloneInstanceResources");
         // A result of 0 (SKIP_BODY in the Tag contract) skips the whole body, so only doEndTag
         // and the closing html tag run.
         int _jspx_eval_useViewBean_0 = _jspx_th_useViewBean_0.doStartTag();
         if (_jspx_eval_useViewBean_0 != 0) {
            ContainerView currentContainerView = null;
            TiledView currentTiledView = null;
            TreeView currentTreeView = null;
            ViewBean viewBean = null;
            // Scripting variables are read from the scopes with findAttribute, which searches
            // page, request, session and application in turn; any of them may be null.
            currentContainerView = (ContainerView)_jspx_page_context.findAttribute("currentContainerView");
            currentTiledView = (TiledView)_jspx_page_context.findAttribute("currentTiledView");
            currentTreeView = (TreeView)_jspx_page_context.findAttribute("currentTreeView");
            viewBean = (ViewBean)_jspx_page_context.findAttribute("viewBean");

            // The body is emitted once, then again for each time doAfterBody returns 2
            // (EVAL_BODY_AGAIN); any other value ends the loop.
            do {
               out.write("\n\n<!-- Define the resource bundle, html, head, meta, stylesheet and body tags -->\n");
               // True means a nested tag asked to skip the page; returning here also leaves this
               // handler out of its pool.
               if (this._jspx_meth_vbcc_005fhtmlheader_005f0((JspTag)_jspx_th_useViewBean_0, _jspx_page_context)) {
                  return;
               }

               // write(int) outputs the single character with code 10, a newline.
               out.write(10);
               int evalDoAfterBody = _jspx_th_useViewBean_0.doAfterBody();
               // The variables are read again after doAfterBody because the tag may have replaced
               // the attributes before a repeat pass.
               currentContainerView = (ContainerView)_jspx_page_context.findAttribute("currentContainerView");
               currentTiledView = (TiledView)_jspx_page_context.findAttribute("currentTiledView");
               currentTreeView = (TreeView)_jspx_page_context.findAttribute("currentTreeView");
               viewBean = (ViewBean)_jspx_page_context.findAttribute("viewBean");
               if (evalDoAfterBody != 2) {
                  break;
               }
            } while(true);
         }

         // 5 is SKIP_PAGE: the page stops without the closing html tag and without returning the
         // handler to the pool.
         if (_jspx_th_useViewBean_0.doEndTag() == 5) {
            return;
         }

         // The handler goes back to the pool only after a normal end tag, so a handler is never
         // reused mid-page.
         this._jspx_tagPool_useViewBean_type_name_className.reuse(_jspx_th_useViewBean_0);
         out.write("\n");
         // The matching opening html markup comes from the header tag's output.
         out.write("</html>\n");
      } catch (Throwable t) {
         // SkipPageException is a deliberate stop and is ignored; any other throwable is routed to
         // the page's error handling.
         if (!(t instanceof SkipPageException)) {
            // Resets out to the page-level writer taken at setup, so the clear below acts on the
            // response buffer.
            out = (JspWriter)_jspx_out;
            // A buffer size of 0 means unbuffered, with nothing to clear; otherwise partial output
            // is discarded before the error output.
            if (out != null && out.getBufferSize() != 0) {
               out.clearBuffer();
            }

            // The page context is null only if the failure happened before getPageContext
            // returned, and then there is no context to handle the error.
            if (_jspx_page_context != null) {
               _jspx_page_context.handlePageException(t);
            }

         }
      } finally {
         // Runs on every exit path, including the early returns for SKIP_PAGE, so the context
         // always goes back to the factory once it was obtained.
         if (_jspxFactory != null) {
            _jspxFactory.releasePageContext(_jspx_page_context);
         }

      }

   }

   /**
    * Runs the header tag with page-title key, name, base name and bundle id, and nests the form
    * inside its body. A start result of 0 skips the body; 1 (EVAL_BODY_INCLUDE) writes the body
    * straight to the current writer; any other non-zero result buffers the body in a pushed
    * BodyContent that the tag receives before doInitBody. Returns true if this tag or any nested
    * one asked to skip the page, false after the handler is returned to its pool.
    */
   private boolean _jspx_meth_vbcc_005fhtmlheader_005f0(JspTag _jspx_th_useViewBean_0, PageContext _jspx_page_context) throws Throwable {
      PageContext pageContext = _jspx_page_context;
      JspWriter out = _jspx_page_context.getOut();
      CCHtmlHeaderTag _jspx_th_vbcc_005fhtmlheader_005f0 = (CCHtmlHeaderTag)this._vbtp_htmlheader_pageTitle_name_copyrightyear_bundleName_baseName.get(class$com$sun$web$ui$taglib$header$CCHtmlHeaderTag == null ? (class$com$sun$web$ui$taglib$header$CCHtmlHeaderTag = loadClass("com.sun.web.ui.taglib.header.CCHtmlHeaderTag")) : class$com$sun$web$ui$taglib$header$CCHtmlHeaderTag);
      _jspx_th_vbcc_005fhtmlheader_005f0.setPageContext(_jspx_page_context);
      _jspx_th_vbcc_005fhtmlheader_005f0.setParent((Tag)_jspx_th_useViewBean_0);
      _jspx_th_vbcc_005fhtmlheader_005f0.setPageTitle("standAloneInstanceResources.PageTitle");
      _jspx_th_vbcc_005fhtmlheader_005f0.setCopyrightYear("2003");
      _jspx_th_vbcc_005fhtmlheader_005f0.setName("HtmlHeader");
      _jspx_th_vbcc_005fhtmlheader_005f0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
      _jspx_th_vbcc_005fhtmlheader_005f0.setBundleID("testBundle");
      int _jspx_eval_vbcc_005fhtmlheader_005f0 = _jspx_th_vbcc_005fhtmlheader_005f0.doStartTag();
      if (_jspx_eval_vbcc_005fhtmlheader_005f0 != 0) {
         if (_jspx_eval_vbcc_005fhtmlheader_005f0 != 1) {
            // From here until popBody, getOut on the page context also returns this BodyContent,
            // so nested helpers write into the tag's buffer too.
            out = _jspx_page_context.pushBody();
            _jspx_th_vbcc_005fhtmlheader_005f0.setBodyContent((BodyContent)out);
            _jspx_th_vbcc_005fhtmlheader_005f0.doInitBody();
         }

         do {
            ((JspWriter)out).write(10);
            ((JspWriter)out).write(10);
            // Returning here leaves the pushed body in place and the handler out of the pool; the
            // caller returns as well, so the request ends right after this.
            if (this._jspx_meth_vbcc_005fform_005f0((JspTag)_jspx_th_vbcc_005fhtmlheader_005f0, _jspx_page_context)) {
               return true;
            }

            ((JspWriter)out).write(10);
            // A value of 2 repeats the body, including the nested form; any other value ends the
            // loop.
            int evalDoAfterBody = _jspx_th_vbcc_005fhtmlheader_005f0.doAfterBody();
            if (evalDoAfterBody != 2) {
               break;
            }
         } while(true);

         // Pops only when the matching push happened above, keeping the writer stack balanced.
         if (_jspx_eval_vbcc_005fhtmlheader_005f0 != 1) {
            _jspx_page_context.popBody();
         }
      }

      if (_jspx_th_vbcc_005fhtmlheader_005f0.doEndTag() == 5) {
         return true;
      } else {
         this._vbtp_htmlheader_pageTitle_name_copyrightyear_bundleName_baseName.reuse(_jspx_th_vbcc_005fhtmlheader_005f0);
         return false;
      }
   }

   /**
    * Runs the form tag named form, posting its data, and writes its body straight to the current
    * writer; there is no push branch, so any non-zero start result emits the body directly.
    * Inside, in order: the selection script, breadcrumbs, tabs, the alert inside a div, then the
    * page title. Returns true as soon as any nested tag asks to skip the page.
    */
   private boolean _jspx_meth_vbcc_005fform_005f0(JspTag _jspx_th_vbcc_005fhtmlheader_005f0, PageContext _jspx_page_context) throws Throwable {
      PageContext pageContext = _jspx_page_context;
      JspWriter out = _jspx_page_context.getOut();
      FormTag _jspx_th_vbcc_005fform_005f0 = (FormTag)this._fctp_get_method_name.get(class$com$iplanet$jato$taglib$html$FormTag == null ? (class$com$iplanet$jato$taglib$html$FormTag = loadClass("com.meltatra.jato.taglib.html.FormTag")) : class$com$iplanet$jato$taglib$html$FormTag);
      _jspx_th_vbcc_005fform_005f0.setPageContext(_jspx_page_context);
      _jspx_th_vbcc_005fform_005f0.setParent((Tag)_jspx_th_vbcc_005fhtmlheader_005f0);
      _jspx_th_vbcc_005fform_005f0.setName("form");
      _jspx_th_vbcc_005fform_005f0.setMethod("post");
      int _jspx_eval_vbcc_005fform_005f0 = _jspx_th_vbcc_005fform_005f0.doStartTag();
      if (_jspx_eval_vbcc_005fform_005f0 != 0) {
         do {
            // The opening quote of the script's pathPrefix string is written here; the static text
            // tag's output becomes the string's contents and the next write closes it.
            out.write("\n\n<script type=\"text/javascript\">\n// This function will toggle the disabled state of action buttons\n// depending on single or multiple selections.\nfunction toggleDisabledState() {\n    // Action button and menu names.\n\n    var pathPrefix = \"");
            // The tag's output lands inside the script's string quotes, so whatever it renders
            // becomes the prefix of every element name the script looks up.
            if (this._jspx_meth_vbcc_005fliteral_005f0((JspTag)_jspx_th_vbcc_005fform_005f0, _jspx_page_context)) {
               return true;
            }

            // The script looks for checkboxes whose names contain the prefix plus
            // .SelectionCheckbox. For example, with pathPrefix p and one of three
            // p.SelectionCheckbox boxes checked, disabled becomes false and the undeploy, enable
            // and disable buttons are all enabled; with none checked all three are disabled. It
            // reads document.form, so the form name set above must stay form.
            out.write("\";\n    var elementName = pathPrefix + \".SelectionCheckbox\";\n\n    // Document form.\n    var form = document.form; // must match form name above.\n\n    // Flag indicating to disable action button and menu options.\n    var disabled = true;\n\n    // Set flag if a selection has been made.\n    for (i = 0; i < form.elements.length; i++) {\n        var e = form.elements[i];\n        if (e.name != null && e.name.indexOf(elementName) != -1) {\n \t    if (e.checked == true) {\n\t\tdisabled = false;\n\t\tbreak;\n\t    }\n\t}\n    }\n\n    // Toggle action button disabled state.\n    ccSetButtonDisabled((pathPrefix + \".undeployButton\"), \"form\", disabled);\n    ccSetButtonDisabled((pathPrefix + \".enableButton\"), \"form\", disabled);\n    ccSetButtonDisabled((pathPrefix + \".disableButton\"), \"form\", disabled);\n}\n</script>\n\n<!-- Bread Crumb component -->\n");
            // Each nested tag runs in document order; the first one that returns true ends the
            // form body and the page.
            if (this._jspx_meth_vbcc_005fbreadcrumbs_005f0((JspTag)_jspx_th_vbcc_005fform_005f0, _jspx_page_context)) {
               return true;
            }

            out.write("\n\n<!-- tabs -->\n");
            if (this._jspx_meth_vbcc_005ftabs_005f0((JspTag)_jspx_th_vbcc_005fform_005f0, _jspx_page_context)) {
               return true;
            }

            // The alert is wrapped in a div carrying the ConMgn class.
            out.write("\n\n<div class=\"ConMgn\">\n");
            if (this._jspx_meth_vbcc_005falertInline_005f0((JspTag)_jspx_th_vbcc_005fform_005f0, _jspx_page_context)) {
               return true;
            }

            // The page title tag encloses the table and content region, so it must come last in
            // the form body.
            out.write("\n</div>\n\n<!-- Page Title -->\n");
            if (this._jspx_meth_vbcc_005fpageTitle_005f0((JspTag)_jspx_th_vbcc_005fform_005f0, _jspx_page_context)) {
               return true;
            }

            out.write(10);
            // A value of 2 repeats the whole form body, including the script block; any other
            // value ends the loop.
            int evalDoAfterBody = _jspx_th_vbcc_005fform_005f0.doAfterBody();
            if (evalDoAfterBody != 2) {
               break;
            }
         } while(true);
      }

      if (_jspx_th_vbcc_005fform_005f0.doEndTag() == 5) {
         return true;
      } else {
         this._fctp_get_method_name.reuse(_jspx_th_vbcc_005fform_005f0);
         return false;
      }
   }

   /**
    * Renders the named static text field pathPrefix into the script. The tag has no body, so the
    * doStartTag result is ignored and only doEndTag decides whether the page stops.
    */
   private boolean _jspx_meth_vbcc_005fliteral_005f0(JspTag _jspx_th_vbcc_005fform_005f0, PageContext _jspx_page_context) throws Throwable {
      PageContext pageContext = _jspx_page_context;
      JspWriter out = _jspx_page_context.getOut();
      CCStaticTextFieldTag _jspx_th_vbcc_005fliteral_005f0 = (CCStaticTextFieldTag)this._stftp_name.get(class$com$sun$web$ui$taglib$html$CCStaticTextFieldTag == null ? (class$com$sun$web$ui$taglib$html$CCStaticTextFieldTag = loadClass("com.sun.web.ui.taglib.html.CCStaticTextFieldTag")) : class$com$sun$web$ui$taglib$html$CCStaticTextFieldTag);
      _jspx_th_vbcc_005fliteral_005f0.setPageContext(_jspx_page_context);
      _jspx_th_vbcc_005fliteral_005f0.setParent((Tag)_jspx_th_vbcc_005fform_005f0);
      _jspx_th_vbcc_005fliteral_005f0.setName("pathPrefix");
      int _jspx_eval_vbcc_005fliteral_005f0 = _jspx_th_vbcc_005fliteral_005f0.doStartTag();
      // Same end-tag rule as the other helpers: 5 stops the page and keeps the handler out of the
      // pool.
      if (_jspx_th_vbcc_005fliteral_005f0.doEndTag() == 5) {
         return true;
      } else {
         this._stftp_name.reuse(_jspx_th_vbcc_005fliteral_005f0);
         return false;
      }
   }

   /**
    * Renders the breadcrumb tag with a name, bundle id and gray background enabled; it has no
    * body, so only the end-tag result matters.
    */
   private boolean _jspx_meth_vbcc_005fbreadcrumbs_005f0(JspTag _jspx_th_vbcc_005fform_005f0, PageContext _jspx_page_context) throws Throwable {
      PageContext pageContext = _jspx_page_context;
      JspWriter out = _jspx_page_context.getOut();
      CCBreadCrumbsTag _jspx_th_vbcc_005fbreadcrumbs_005f0 = (CCBreadCrumbsTag)this._bctp_name_bundleID_useGrayBg.get(class$com$sun$web$ui$taglib$breadcrumb$CCBreadCrumbsTag == null ? (class$com$sun$web$ui$taglib$breadcrumb$CCBreadCrumbsTag = loadClass("com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag")) : class$com$sun$web$ui$taglib$breadcrumb$CCBreadCrumbsTag);
      _jspx_th_vbcc_005fbreadcrumbs_005f0.setPageContext(_jspx_page_context);
      _jspx_th_vbcc_005fbreadcrumbs_005f0.setParent((Tag)_jspx_th_vbcc_005fform_005f0);
      _jspx_th_vbcc_005fbreadcrumbs_005f0.setName("BreadCrumb");
      _jspx_th_vbcc_005fbreadcrumbs_005f0.setBundleID("testBundle");
      _jspx_th_vbcc_005fbreadcrumbs_005f0.setUseGrayBg("true");
      int _jspx_eval_vbcc_005fbreadcrumbs_005f0 = _jspx_th_vbcc_005fbreadcrumbs_005f0.doStartTag();
      if (_jspx_th_vbcc_005fbreadcrumbs_005f0.doEndTag() == 5) {
         return true;
      } else {
         this._bctp_name_bundleID_useGrayBg.reuse(_jspx_th_vbcc_005fbreadcrumbs_005f0);
         return false;
      }
   }

   /**
    * Renders the tab set named standAloneInstanceTabs from the same bundle id as the header; it
    * has no body, so only the end-tag result matters.
    */
   private boolean _jspx_meth_vbcc_005ftabs_005f0(JspTag _jspx_th_vbcc_005fform_005f0, PageContext _jspx_page_context) throws Throwable {
      PageContext pageContext = _jspx_page_context;
      JspWriter out = _jspx_page_context.getOut();
      CCTabsTag _jspx_th_vbcc_005ftabs_005f0 = (CCTabsTag)this._tabstp_name_bundleID.get(class$com$sun$web$ui$taglib$tabs$CCTabsTag == null ? (class$com$sun$web$ui$taglib$tabs$CCTabsTag = loadClass("com.sun.web.ui.taglib.tabs.CCTabsTag")) : class$com$sun$web$ui$taglib$tabs$CCTabsTag);
      _jspx_th_vbcc_005ftabs_005f0.setPageContext(_jspx_page_context);
      _jspx_th_vbcc_005ftabs_005f0.setParent((Tag)_jspx_th_vbcc_005fform_005f0);
      _jspx_th_vbcc_005ftabs_005f0.setName("standAloneInstanceTabs");
      _jspx_th_vbcc_005ftabs_005f0.setBundleID("testBundle");
      int _jspx_eval_vbcc_005ftabs_005f0 = _jspx_th_vbcc_005ftabs_005f0.doStartTag();
      if (_jspx_th_vbcc_005ftabs_005f0.doEndTag() == 5) {
         return true;
      } else {
         this._tabstp_name_bundleID.reuse(_jspx_th_vbcc_005ftabs_005f0);
         return false;
      }
   }

   /**
    * Renders the inline alert named Alert; it has no body, and the caller places it inside the
    * ConMgn div.
    */
   private boolean _jspx_meth_vbcc_005falertInline_005f0(JspTag _jspx_th_vbcc_005fform_005f0, PageContext _jspx_page_context) throws Throwable {
      PageContext pageContext = _jspx_page_context;
      JspWriter out = _jspx_page_context.getOut();
      CCAlertInlineTag _jspx_th_vbcc_005falertInline_005f0 = (CCAlertInlineTag)this._ccais_x0028_Alert_x0029_.get(class$com$sun$web$ui$taglib$alert$CCAlertInlineTag == null ? (class$com$sun$web$ui$taglib$alert$CCAlertInlineTag = loadClass("com.sun.web.ui.taglib.alert.CCAlertInlineTag")) : class$com$sun$web$ui$taglib$alert$CCAlertInlineTag);
      _jspx_th_vbcc_005falertInline_005f0.setPageContext(_jspx_page_context);
      _jspx_th_vbcc_005falertInline_005f0.setParent((Tag)_jspx_th_vbcc_005fform_005f0);
      _jspx_th_vbcc_005falertInline_005f0.setName("Alert");
      _jspx_th_vbcc_005falertInline_005f0.setBundleID("testBundle");
      int _jspx_eval_vbcc_005falertInline_005f0 = _jspx_th_vbcc_005falertInline_005f0.doStartTag();
      if (_jspx_th_vbcc_005falertInline_005f0.doEndTag() == 5) {
         return true;
      } else {
         this._ccais_x0028_Alert_x0029_.reuse(_jspx_th_vbcc_005falertInline_005f0);
         return false;
      }
   }

   /**
    * Renders the page title tag with a separator and with page buttons hidden at top and bottom;
    * its title text uses the same key the header gets as its page title, plus a matching
    * help-message key. Its body, handled with the same include or push-body rules as the header,
    * holds the action table and then the content tag. Returns true if any of the three tags asks
    * to skip the page.
    */
   private boolean _jspx_meth_vbcc_005fpageTitle_005f0(JspTag _jspx_th_vbcc_005fform_005f0, PageContext _jspx_page_context) throws Throwable {
      PageContext pageContext = _jspx_page_context;
      JspWriter out = _jspx_page_context.getOut();
      CCPageTitleTag _jspx_th_vbcc_005fpageTitle_005f0 = (CCPageTitleTag)this._pttp_title_name_bundleID_showSeparator_pageTitleText_showPageButtonsTop_showPageButtonsBottom_pageTitleHelpMessage.get(class$com$sun$web$ui$taglib$pagetitle$CCPageTitleTag == null ? (class$com$sun$web$ui$taglib$pagetitle$CCPageTitleTag = loadClass("com.sun.web.ui.taglib.pagetitle.CCPageTitleTag")) : class$com$sun$web$ui$taglib$pagetitle$CCPageTitleTag);
      _jspx_th_vbcc_005fpageTitle_005f0.setPageContext(_jspx_page_context);
      _jspx_th_vbcc_005fpageTitle_005f0.setParent((Tag)_jspx_th_vbcc_005fform_005f0);
      _jspx_th_vbcc_005fpageTitle_005f0.setName("PageTitle");
      _jspx_th_vbcc_005fpageTitle_005f0.setBundleID("testBundle");
      _jspx_th_vbcc_005fpageTitle_005f0.setPageTitleText("standAloneInstanceResources.PageTitle");
      _jspx_th_vbcc_005fpageTitle_005f0.setShowPageTitleSeparator("true");
      _jspx_th_vbcc_005fpageTitle_005f0.setShowPageButtonsTop("false");
      _jspx_th_vbcc_005fpageTitle_005f0.setShowPageButtonsBottom("false");
      _jspx_th_vbcc_005fpageTitle_005f0.setPageTitleHelpMessage("standAloneInstanceResources.PageHelp");
      int _jspx_eval_vbcc_005fpageTitle_005f0 = _jspx_th_vbcc_005fpageTitle_005f0.doStartTag();
      if (_jspx_eval_vbcc_005fpageTitle_005f0 != 0) {
         if (_jspx_eval_vbcc_005fpageTitle_005f0 != 1) {
            // Both nested helpers call getOut after this push, so the table and content output go
            // into this tag's BodyContent.
            out = _jspx_page_context.pushBody();
            _jspx_th_vbcc_005fpageTitle_005f0.setBodyContent((BodyContent)out);
            _jspx_th_vbcc_005fpageTitle_005f0.doInitBody();
         }

         do {
            ((JspWriter)out).write("\n\n<!-- Use table component to display examples -->\n");
            // The table comes before the content region; a true result stops the page with the
            // pushed body still in place.
            if (this._jspx_meth_vbcc_005factionTable_005f0((JspTag)_jspx_th_vbcc_005fpageTitle_005f0, _jspx_page_context)) {
               return true;
            }

            ((JspWriter)out).write(10);
            ((JspWriter)out).write(10);
            if (this._jspx_meth_vbcc_005fcontent_005f0((JspTag)_jspx_th_vbcc_005fpageTitle_005f0, _jspx_page_context)) {
               return true;
            }

            ((JspWriter)out).write(10);
            int evalDoAfterBody = _jspx_th_vbcc_005fpageTitle_005f0.doAfterBody();
            if (evalDoAfterBody != 2) {
               break;
            }
         } while(true);

         // Pops only when the body was pushed above, so the page writer is restored for the tags
         // that follow.
         if (_jspx_eval_vbcc_005fpageTitle_005f0 != 1) {
            _jspx_page_context.popBody();
         }
      }

      if (_jspx_th_vbcc_005fpageTitle_005f0.doEndTag() == 5) {
         return true;
      } else {
         this._pttp_title_name_bundleID_showSeparator_pageTitleText_showPageButtonsTop_showPageButtonsBottom_pageTitleHelpMessage.reuse(_jspx_th_vbcc_005fpageTitle_005f0);
         return false;
      }
   }

   /**
    * Renders the table named resourceTable with title, summary and empty-message keys and multiple
    * selection enabled. Its selection script schedules toggleDisabledState, the function defined
    * in the form body, through setTimeout with a zero delay, so the call runs after the current
    * browser event finishes. Pagination controls, lower actions and advanced sorting are off,
    * while the sorting row and selection icons are on. The tag has no body here, so only the
    * end-tag result matters.
    */
   private boolean _jspx_meth_vbcc_005factionTable_005f0(JspTag _jspx_th_vbcc_005fpageTitle_005f0, PageContext _jspx_page_context) throws Throwable {
      PageContext pageContext = _jspx_page_context;
      JspWriter out = _jspx_page_context.getOut();
      CCActionTableTag _jspx_th_vbcc_005factionTable_005f0 = (CCActionTableTag)this._attp_name_title_empty_selectionType_bundleID.get(class$com$sun$web$ui$taglib$table$CCActionTableTag == null ? (class$com$sun$web$ui$taglib$table$CCActionTableTag = loadClass("com.sun.web.ui.taglib.table.CCActionTableTag")) : class$com$sun$web$ui$taglib$table$CCActionTableTag);
      _jspx_th_vbcc_005factionTable_005f0.setPageContext(_jspx_page_context);
      _jspx_th_vbcc_005factionTable_005f0.setParent((Tag)_jspx_th_vbcc_005fpageTitle_005f0);
      _jspx_th_vbcc_005factionTable_005f0.setName("resourceTable");
      _jspx_th_vbcc_005factionTable_005f0.setBundleID("testBundle");
      _jspx_th_vbcc_005factionTable_005f0.setTitle("standAloneInstanceResources.TableTitle");
      _jspx_th_vbcc_005factionTable_005f0.setSummary("standAloneInstanceResources.summary");
      _jspx_th_vbcc_005factionTable_005f0.setEmpty("standAloneInstanceResources.empty");
      _jspx_th_vbcc_005factionTable_005f0.setSelectionType("multiple");
      // This string must name the function the form body defines; renaming either one breaks the
      // button toggling.
      _jspx_th_vbcc_005factionTable_005f0.setSelectionJavascript("setTimeout('toggleDisabledState()', 0)");
      _jspx_th_vbcc_005factionTable_005f0.setShowAdvancedSortingIcon("false");
      _jspx_th_vbcc_005factionTable_005f0.setShowLowerActions("false");
      _jspx_th_vbcc_005factionTable_005f0.setShowPaginationControls("false");
      _jspx_th_vbcc_005factionTable_005f0.setShowPaginationIcon("false");
      _jspx_th_vbcc_005factionTable_005f0.setShowSelectionIcons("true");
      _jspx_th_vbcc_005factionTable_005f0.setShowSelectionSortIcon("false");
      _jspx_th_vbcc_005factionTable_005f0.setShowSortingRow("true");
      int _jspx_eval_vbcc_005factionTable_005f0 = _jspx_th_vbcc_005factionTable_005f0.doStartTag();
      if (_jspx_th_vbcc_005factionTable_005f0.doEndTag() == 5) {
         return true;
      } else {
         this._attp_name_title_empty_selectionType_bundleID.reuse(_jspx_th_vbcc_005factionTable_005f0);
         return false;
      }
   }

   /**
    * Runs the content tag named extra with the same include or push-body rules as the header,
    * writing a newline and one more character as its body. Returns true only when the end tag asks
    * to skip the page.
    */
   private boolean _jspx_meth_vbcc_005fcontent_005f0(JspTag _jspx_th_vbcc_005fpageTitle_005f0, PageContext _jspx_page_context) throws Throwable {
      PageContext pageContext = _jspx_page_context;
      JspWriter out = _jspx_page_context.getOut();
      ContentTag _jspx_th_vbcc_005fcontent_005f0 = (ContentTag)this._ctp_name.get(class$com$iplanet$jato$taglib$ContentTag == null ? (class$com$iplanet$jato$taglib$ContentTag = loadClass("com.meltatra.jato.taglib.ContentTag")) : class$com$iplanet$jato$taglib$ContentTag);
      _jspx_th_vbcc_005fcontent_005f0.setPageContext(_jspx_page_context);
      _jspx_th_vbcc_005fcontent_005f0.setParent((Tag)_jspx_th_vbcc_005fpageTitle_005f0);
      _jspx_th_vbcc_005fcontent_005f0.setName("extra");
      int _jspx_eval_vbcc_005fcontent_005f0 = _jspx_th_vbcc_005fcontent_005f0.doStartTag();
      if (_jspx_eval_vbcc_005fcontent_005f0 != 0) {
         if (_jspx_eval_vbcc_005fcontent_005f0 != 1) {
            out = _jspx_page_context.pushBody();
            _jspx_th_vbcc_005fcontent_005f0.setBodyContent((BodyContent)out);
            _jspx_th_vbcc_005fcontent_005f0.doInitBody();
         }

         // The short body is emitted once, then again for each time doAfterBody returns 2.
         do {
            ((JspWriter)out).write(10);
            ((JspWriter)out).write(96);
            int evalDoAfterBody = _jspx_th_vbcc_005fcontent_005f0.doAfterBody();
            if (evalDoAfterBody != 2) {
               break;
            }
         } while(true);

         // Pops only when the body was pushed above.
         if (_jspx_eval_vbcc_005fcontent_005f0 != 1) {
            _jspx_page_context.popBody();
         }
      }

      if (_jspx_th_vbcc_005fcontent_005f0.doEndTag() == 5) {
         return true;
      } else {
         this._ctp_name.reuse(_jspx_th_vbcc_005fcontent_005f0);
         return false;
      }
   }

   // Loads a tag handler class by name.
   static Class loadClass(String name) {
      // Called from the lazy ternaries that fill the static Class fields.
      try {
         return Class.forName(name);
      } catch (ClassNotFoundException e) {
         // Wraps the checked ClassNotFoundException in an unchecked error so callers need no try
         // block; only the message is kept, not the original exception as cause.
         throw new NoClassDefFoundError(e.getMessage());
      }
   }
}
