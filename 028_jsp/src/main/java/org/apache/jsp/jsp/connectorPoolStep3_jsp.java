/*
 * Renders one HTML page by running a fixed nesting of custom tags: a view-bean tag wraps a header
 * tag, which wraps a form tag. The form tag holds a selection script, a content tag, breadcrumbs,
 * an inline alert and a page title tag, and the page title tag wraps a property sheet. _jspService
 * starts the outer tag, and each nested tag runs in its own helper method. Each helper takes a
 * handler from the pool for that tag, sets its page context, parent and fixed attributes, and
 * drives the standard start, body and end callbacks. It then hands the handler back to the pool. A
 * helper returns true only when a tag's doEndTag asks to skip the rest of the page, and every
 * caller up the chain then returns at once. The pools are shared instance state, so _jspInit must
 * run before any request and _jspDestroy after the last one.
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
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.ResourceInjector;
import org.apache.jasper.runtime.TagHandlerPool;

public final class connectorPoolStep3_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {


    /**
     * Returns a constant description string; no request or pool state is read.
     */
    public String getServletInfo() {
	return "connectorPoolStep3";
    }

    /**
     * Tag library descriptors this page depends on, filled once when the class loads; capacity 2
     * matches the two entries added.
     */
    private static java.util.Vector dependants;
    static {
	dependants = new java.util.Vector(2);
	dependants.add("/WEB-INF/lib/jato.tld");
	dependants.add("/WEB-INF/lib/cc.tld");
    }
	
    /**
     * Hands out the static Vector itself rather than a copy, so any caller that changes the list
     * changes it for every later caller too.
     */
    public java.util.List getDependants() {
        return dependants;
    }


  
    /**
     * One handler pool per tag and attribute set used below; each field stays null until _jspInit
     * assigns it, and each helper method reads only its own pool.
     */
    private TagHandlerPool _jspx_tagPool_jato_useViewBean_type_className;
    private TagHandlerPool _jspx_tagPool_cc_html_head_pageTitle_copyrightYear_name_bundleID_baseName;
    private TagHandlerPool _jspx_tagPool_jato_form_name;
    private TagHandlerPool _jspx_tagPool_cc_html_text_name;
    private TagHandlerPool _jspx_tagPool_jato_content_name;
    private TagHandlerPool _jspx_tagPool_cc_breadcrumbs_bundleID_name_useGrayBg;
    private TagHandlerPool _jspx_tagPool_cc_alertInline_bundleID_name;
    private TagHandlerPool _jspx_tagPool_cc_pageTitle_pageTitleText_bundleID_name_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleHelpMessage;
    private TagHandlerPool _jspx_tagPool_cc_propertySheet_name_bundleID_addJavaScript;

    // resource injection
    private ResourceInjector resourceInjector;

    /**
     * Creates every pool from this servlet's config; it must run before _jspService, because each
     * helper calls get on its pool and would throw NullPointerException on a null field.
     */
    public void _jspInit() {
            _jspx_tagPool_jato_useViewBean_type_className= TagHandlerPool.getTagHandlerPool(getServletConfig());
            _jspx_tagPool_cc_html_head_pageTitle_copyrightYear_name_bundleID_baseName= TagHandlerPool.getTagHandlerPool(getServletConfig());
            _jspx_tagPool_jato_form_name= TagHandlerPool.getTagHandlerPool(getServletConfig());
            _jspx_tagPool_cc_html_text_name= TagHandlerPool.getTagHandlerPool(getServletConfig());
            _jspx_tagPool_jato_content_name= TagHandlerPool.getTagHandlerPool(getServletConfig());
            _jspx_tagPool_cc_breadcrumbs_bundleID_name_useGrayBg= TagHandlerPool.getTagHandlerPool(getServletConfig());
            _jspx_tagPool_cc_alertInline_bundleID_name= TagHandlerPool.getTagHandlerPool(getServletConfig());
            _jspx_tagPool_cc_pageTitle_pageTitleText_bundleID_name_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleHelpMessage= TagHandlerPool.getTagHandlerPool(getServletConfig());
            _jspx_tagPool_cc_propertySheet_name_bundleID_addJavaScript= TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases all nine pools in declaration order; it needs _jspInit to have run first, otherwise
     * the first release call hits a null field.
     */
    public void _jspDestroy() {
            _jspx_tagPool_jato_useViewBean_type_className.release();
            _jspx_tagPool_cc_html_head_pageTitle_copyrightYear_name_bundleID_baseName.release();
            _jspx_tagPool_jato_form_name.release();
            _jspx_tagPool_cc_html_text_name.release();
            _jspx_tagPool_jato_content_name.release();
            _jspx_tagPool_cc_breadcrumbs_bundleID_name_useGrayBg.release();
            _jspx_tagPool_cc_alertInline_bundleID_name.release();
            _jspx_tagPool_cc_pageTitle_pageTitleText_bundleID_name_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleHelpMessage.release();
            _jspx_tagPool_cc_propertySheet_name_bundleID_addJavaScript.release();
    }

    /**
     * Handles one request from start to finish: it sets up the page context and writer, optionally
     * loads a resource injector, then runs the view-bean tag, whose body renders the rest of the
     * page through the helper chain.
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
        // Keeps the page's top-level writer, so the catch block clears that writer and not
        // whatever body buffer a nested tag may have pushed.
        JspWriter _jspx_out = null;
        javax.servlet.jsp.PageContext _jspx_page_context = null;


        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            // Content type and charset are set before the page context, and so the writer, are
            // obtained, which makes the output encode as UTF-8.
            response.setContentType("text/html; charset=UTF-8");
            // Arguments are no error page URL, a session required, an 8192-character output buffer
            // and autoflush on; with autoflush, output past 8192 characters is sent to the client
            // before the page ends.
            pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;
// Define Resource Injector
            String resourceInjectorClassName = config.getInitParameter("com.sun.appserv.jsp.resource.injector");
            // Without the init parameter no injector is made; with it, the named class is loaded
            // by reflection, and a missing class or a failed cast throws into the catch below.
            if (resourceInjectorClassName != null) {
                // resourceInjector is an instance field, so each request that finds the parameter
                // assigns it again for the whole servlet instance.
                resourceInjector=(ResourceInjector)Class.forName(resourceInjectorClassName).newInstance();
                resourceInjector.setContext(application);
            }
      out.write("\n\n\n\n\n\n");
      //  jato:useViewBean
        com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_useViewBean_0 = (com.meltatra.jato.taglib.UseViewBeanTag) _jspx_tagPool_jato_useViewBean_type_className.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
        // The view-bean tag is outermost, so its parent is null; its type and class name are fixed
        // strings.
        _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
        _jspx_th_jato_useViewBean_0.setParent(null);
        _jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
        _jspx_th_jato_useViewBean_0.setClassName("connectorPoolStep3");
        int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
        // This tag is driven without pushBody, so whenever the body runs it writes straight to the
        // page writer.
        if (_jspx_eval_jato_useViewBean_0 != com.meltatra.jato.taglib.UseViewBeanTag.SKIP_BODY) {
          com.meltatra.jato.view.ContainerView currentContainerView = null;
          com.meltatra.jato.view.TiledView currentTiledView = null;
          com.meltatra.jato.view.TreeView currentTreeView = null;
          com.meltatra.jato.view.ViewBean viewBean = null;
          // Scripting variables are read from the page context by attribute name; findAttribute
          // searches page, request, session and application scope in turn and yields null when no
          // scope has the name.
          currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
          currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
          currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
          viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
          do {
            out.write('\n');
            out.write('\n');
            // A true return means a nested tag asked to skip the page, so the request ends here
            // and nothing else is written.
            if (_jspx_meth_cc_html_head_0(_jspx_th_jato_useViewBean_0, _jspx_page_context))
              return;
            out.write('\n');
            int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
            // The variables are read again after doAfterBody, so a repeated body pass sees any
            // values the tag stored during that call.
            currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
            currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
            currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
            viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");

            // Any result other than EVAL_BODY_AGAIN ends the loop; EVAL_BODY_AGAIN renders the
            // body once more.
            if (evalDoAfterBody != com.meltatra.jato.taglib.UseViewBeanTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        // The handler goes back to its pool on both paths; on SKIP_PAGE the request returns before
        // the trailing newline is written.
        if (_jspx_th_jato_useViewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
          return;
        }
        _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
        out.write('\n');
      } catch (Throwable t) {
      // SkipPageException only means rendering stopped on purpose and is dropped without handling;
      // any other Throwable is passed to handlePageException.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // Unflushed output is discarded before error handling. With the 8192-character buffer,
        // output past that size under autoflush has already been sent and cannot be cleared.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // The page context is released whether rendering finished, skipped or failed; the factory
      // null check covers a failure before it was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Runs the header tag as a child of the view-bean tag, and its body runs the form helper. It
   * returns true only if the form chain or this tag's doEndTag asked to skip the page.
   */
  private boolean _jspx_meth_cc_html_head_0(JspTag _jspx_th_jato_useViewBean_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    // Takes the writer currently on the page context, which may be a body buffer pushed by an
    // enclosing tag.
    JspWriter out = _jspx_page_context.getOut();
    //  cc:header
    com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_cc_html_head_0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _jspx_tagPool_cc_html_head_pageTitle_copyrightYear_name_bundleID_baseName.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
    _jspx_th_cc_html_head_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_html_head_0.setParent((Tag) _jspx_th_jato_useViewBean_0);
    // All attributes are fixed strings; the same title string is passed to the page title tag
    // further down.
    _jspx_th_cc_html_head_0.setPageTitle("connectorPoolStep3.PageTitleCreate");
    _jspx_th_cc_html_head_0.setCopyrightYear("2003");
    _jspx_th_cc_html_head_0.setName("HtmlHeader");
    _jspx_th_cc_html_head_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
    _jspx_th_cc_html_head_0.setBundleID("testBundle");
    int _jspx_eval_cc_html_head_0 = _jspx_th_cc_html_head_0.doStartTag();
    if (_jspx_eval_cc_html_head_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // A start result that is neither SKIP_BODY nor EVAL_BODY_INCLUDE means buffered evaluation.
      // The body is then written into a BodyContent the tag owns, and the tag decides what reaches
      // the enclosing writer.
      if (_jspx_eval_cc_html_head_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        // After pushBody, getOut on the page context returns this buffer, so nested helpers that
        // call getOut write into it too.
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_html_head_0.setBodyContent((BodyContent) out);
        _jspx_th_cc_html_head_0.doInitBody();
      }
      do {
        out.write("\n\n<!-- Form -->\n");
        // On true, the method returns without popBody and without giving the handler back to its
        // pool, because the whole page is being abandoned.
        if (_jspx_meth_jato_form_0(_jspx_th_cc_html_head_0, _jspx_page_context))
          return true;
        out.write('\n');
        int evalDoAfterBody = _jspx_th_cc_html_head_0.doAfterBody();

        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // popBody pairs with the earlier pushBody and restores the enclosing writer, so later output
      // is no longer captured by this tag.
      if (_jspx_eval_cc_html_head_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_cc_html_head_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_html_head_pageTitle_copyrightYear_name_bundleID_baseName.reuse(_jspx_th_cc_html_head_0);
      return true;
    }
    _jspx_tagPool_cc_html_head_pageTitle_copyrightYear_name_bundleID_baseName.reuse(_jspx_th_cc_html_head_0);
    return false;
  }

  /**
   * Runs the form tag, named "form", under the header tag. It writes a selection script, then the
   * content, breadcrumb, alert and page title tags in that fixed order, with markup between them.
   */
  private boolean _jspx_meth_jato_form_0(JspTag _jspx_th_cc_html_head_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  jato:form
    com.meltatra.jato.taglib.html.FormTag _jspx_th_jato_form_0 = (com.meltatra.jato.taglib.html.FormTag) _jspx_tagPool_jato_form_name.get(com.meltatra.jato.taglib.html.FormTag.class);
    _jspx_th_jato_form_0.setPageContext(_jspx_page_context);
    _jspx_th_jato_form_0.setParent((Tag) _jspx_th_cc_html_head_0);
    _jspx_th_jato_form_0.setName("form");
    int _jspx_eval_jato_form_0 = _jspx_th_jato_form_0.doStartTag();
    // This tag's body is written without pushBody, so it goes directly to whatever writer the
    // helper got from the page context.
    if (_jspx_eval_jato_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        // Opens a client-side script that turns the delete button on or off from the checkbox
        // selections. The value of the pathPrefix string literal in that script comes from the
        // static text tag written next.
        out.write("\n<script type=\"text/javascript\">\n// This function will toggle the disabled state of action buttons\n// depending on single or multiple selections.\nfunction toggleDisabledState() {\n    // Action button and menu names.\n\n    var pathPrefix = \"");
        // The text tag writes inside a JavaScript string literal, so whatever it emits becomes
        // part of the path prefix in the script.
        if (_jspx_meth_cc_html_text_0(_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        // The script looks for checked elements whose names contain pathPrefix plus
        // ".SelectionCheckbox". For example, if the text tag writes x, the name
        // "x.SelectionCheckbox" is matched and any checked match enables "x.deleteButton". The
        // form is read as document.form, so the form tag's name "form" must stay the same.
        out.write("\";\n    var elementName = pathPrefix + \".SelectionCheckbox\";\n    \n    // Document form.\n    var form = document.form; // must match form name above.\n\n    // Flag indicating to disable action button and menu options.\n    var disabled = true;\n\n    // Set flag if a selection has been made.\n    for (i = 0; i < form.elements.length; i++) {\n        var e = form.elements[i];\n        if (e.name != null && e.name.indexOf(elementName) != -1) {\n \t    if (e.checked == true) {\n\t\tdisabled = false;\n\t\tbreak;\n\t    }\n\t}\n    }\n\n    // Toggle action button disabled state.\n    ccSetButtonDisabled((pathPrefix + \".deleteButton\"), \"form\", disabled);\n}\n</script>\n\n");
        if (_jspx_meth_jato_content_0(_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        out.write("\n<!-- Bread Crumb component -->\n");
        if (_jspx_meth_cc_breadcrumbs_0(_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        out.write("\n\n<div class=\"ConMgn\">\n");
        if (_jspx_meth_cc_alertInline_0(_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        out.write("\n</div>\n\n<!-- Page Title --> \n");
        if (_jspx_meth_cc_pageTitle_0(_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        out.write('\n');
        // Each pass repeats the script and all five child tags, in the same order, if the tag asks
        // for its body again.
        int evalDoAfterBody = _jspx_th_jato_form_0.doAfterBody();

        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_jato_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_form_name.reuse(_jspx_th_jato_form_0);
      return true;
    }
    _jspx_tagPool_jato_form_name.reuse(_jspx_th_jato_form_0);
    return false;
  }

  /**
   * Runs the static text tag named "pathPrefix" inside the form. It is bodyless: the result of
   * doStartTag is not checked, and doEndTag follows straight away.
   */
  private boolean _jspx_meth_cc_html_text_0(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:text
    com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_html_text_0 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_html_text_name.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
    _jspx_th_cc_html_text_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_html_text_0.setParent((Tag) _jspx_th_jato_form_0);
    _jspx_th_cc_html_text_0.setName("pathPrefix");
    int _jspx_eval_cc_html_text_0 = _jspx_th_cc_html_text_0.doStartTag();
    // Only a SKIP_PAGE result from doEndTag makes this helper return true; either way the handler
    // goes back to the pool first.
    if (_jspx_th_cc_html_text_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_html_text_name.reuse(_jspx_th_cc_html_text_0);
      return true;
    }
    _jspx_tagPool_cc_html_text_name.reuse(_jspx_th_cc_html_text_0);
    return false;
  }

  /**
   * Runs the content tag named "extra" under the form. Its body is a single newline, possibly
   * buffered and possibly repeated, depending on the tag's start and after-body results.
   */
  private boolean _jspx_meth_jato_content_0(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  jato:content
    com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_0 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
    _jspx_th_jato_content_0.setPageContext(_jspx_page_context);
    _jspx_th_jato_content_0.setParent((Tag) _jspx_th_jato_form_0);
    _jspx_th_jato_content_0.setName("extra");
    int _jspx_eval_jato_content_0 = _jspx_th_jato_content_0.doStartTag();
    if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // As with the header, a buffered start pushes a BodyContent that is handed to the tag before
      // doInitBody runs.
      if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_jato_content_0.setBodyContent((BodyContent) out);
        _jspx_th_jato_content_0.doInitBody();
      }
      do {
        out.write('\n');
        int evalDoAfterBody = _jspx_th_jato_content_0.doAfterBody();

        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // The pushed buffer is popped only on the buffered path, so the writer stack stays balanced
      // when the body is included directly.
      if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_jato_content_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
      return true;
    }
    _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
    return false;
  }

  /**
   * Runs the breadcrumb tag with a fixed name and bundle ID and the gray background flag passed as
   * the string "true". It has no body, so only doStartTag and doEndTag are called.
   */
  private boolean _jspx_meth_cc_breadcrumbs_0(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:breadcrumbs
    com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag _jspx_th_cc_breadcrumbs_0 = (com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag) _jspx_tagPool_cc_breadcrumbs_bundleID_name_useGrayBg.get(com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag.class);
    _jspx_th_cc_breadcrumbs_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_breadcrumbs_0.setParent((Tag) _jspx_th_jato_form_0);
    _jspx_th_cc_breadcrumbs_0.setName("BreadCrumb");
    _jspx_th_cc_breadcrumbs_0.setBundleID("testBundle");
    _jspx_th_cc_breadcrumbs_0.setUseGrayBg("true");
    int _jspx_eval_cc_breadcrumbs_0 = _jspx_th_cc_breadcrumbs_0.doStartTag();
    if (_jspx_th_cc_breadcrumbs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_breadcrumbs_bundleID_name_useGrayBg.reuse(_jspx_th_cc_breadcrumbs_0);
      return true;
    }
    _jspx_tagPool_cc_breadcrumbs_bundleID_name_useGrayBg.reuse(_jspx_th_cc_breadcrumbs_0);
    return false;
  }

  /**
   * Runs the inline alert tag named "Alert" inside the div written by the form helper. It is
   * bodyless, and its start result is not inspected.
   */
  private boolean _jspx_meth_cc_alertInline_0(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:alertinline
    com.sun.web.ui.taglib.alert.CCAlertInlineTag _jspx_th_cc_alertInline_0 = (com.sun.web.ui.taglib.alert.CCAlertInlineTag) _jspx_tagPool_cc_alertInline_bundleID_name.get(com.sun.web.ui.taglib.alert.CCAlertInlineTag.class);
    _jspx_th_cc_alertInline_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_alertInline_0.setParent((Tag) _jspx_th_jato_form_0);
    _jspx_th_cc_alertInline_0.setName("Alert");
    _jspx_th_cc_alertInline_0.setBundleID("testBundle");
    int _jspx_eval_cc_alertInline_0 = _jspx_th_cc_alertInline_0.doStartTag();
    if (_jspx_th_cc_alertInline_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_alertInline_bundleID_name.reuse(_jspx_th_cc_alertInline_0);
      return true;
    }
    _jspx_tagPool_cc_alertInline_bundleID_name.reuse(_jspx_th_cc_alertInline_0);
    return false;
  }

  /**
   * Runs the page title tag under the form, with the title string, help message and separator and
   * button flags. Its body holds the property sheet, so that sheet is rendered inside this tag.
   */
  private boolean _jspx_meth_cc_pageTitle_0(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:pagetitle
    com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_cc_pageTitle_0 = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) _jspx_tagPool_cc_pageTitle_pageTitleText_bundleID_name_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleHelpMessage.get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
    _jspx_th_cc_pageTitle_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_pageTitle_0.setParent((Tag) _jspx_th_jato_form_0);
    _jspx_th_cc_pageTitle_0.setName("PageTitle");
    _jspx_th_cc_pageTitle_0.setBundleID("testBundle");
    _jspx_th_cc_pageTitle_0.setPageTitleText("connectorPoolStep3.PageTitleCreate");
    _jspx_th_cc_pageTitle_0.setShowPageTitleSeparator("true");
    _jspx_th_cc_pageTitle_0.setShowPageButtonsTop("true");
    _jspx_th_cc_pageTitle_0.setShowPageButtonsBottom("true");
    _jspx_th_cc_pageTitle_0.setPageTitleHelpMessage("connectorPoolStep3PageHelp");
    int _jspx_eval_cc_pageTitle_0 = _jspx_th_cc_pageTitle_0.doStartTag();
    if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // On the buffered path the property sheet writes into this tag's BodyContent, because the
      // nested helper reads the writer from the page context.
      if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_pageTitle_0.setBodyContent((BodyContent) out);
        _jspx_th_cc_pageTitle_0.doInitBody();
      }
      do {
        out.write("\n\n<!-- PropertySheet -->\n");
        // A skip from the property sheet returns at once, leaving this tag's body pushed and its
        // handler out of the pool.
        if (_jspx_meth_cc_propertySheet_0(_jspx_th_cc_pageTitle_0, _jspx_page_context))
          return true;
        out.write("\n\n");
        int evalDoAfterBody = _jspx_th_cc_pageTitle_0.doAfterBody();

        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Restores the enclosing writer after buffered evaluation, before doEndTag runs.
      if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    // The handler goes back to its shared pool before either return, so the next request can reuse
    // it.
    if (_jspx_th_cc_pageTitle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_pageTitle_pageTitleText_bundleID_name_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleHelpMessage.reuse(_jspx_th_cc_pageTitle_0);
      return true;
    }
    _jspx_tagPool_cc_pageTitle_pageTitleText_bundleID_name_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleHelpMessage.reuse(_jspx_th_cc_pageTitle_0);
    return false;
  }

  /**
   * Runs the property sheet tag named "connectorPoolStep3" with the page title tag as its parent.
   * It is bodyless and passes JavaScript inclusion as the string "true".
   */
  private boolean _jspx_meth_cc_propertySheet_0(JspTag _jspx_th_cc_pageTitle_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:propertysheet
    com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag _jspx_th_cc_propertySheet_0 = (com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag) _jspx_tagPool_cc_propertySheet_name_bundleID_addJavaScript.get(com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag.class);
    _jspx_th_cc_propertySheet_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_propertySheet_0.setParent((Tag) _jspx_th_cc_pageTitle_0);
    _jspx_th_cc_propertySheet_0.setName("connectorPoolStep3");
    _jspx_th_cc_propertySheet_0.setBundleID("testBundle");
    _jspx_th_cc_propertySheet_0.setAddJavaScript("true");
    int _jspx_eval_cc_propertySheet_0 = _jspx_th_cc_propertySheet_0.doStartTag();
    // The start result is not inspected; only SKIP_PAGE from doEndTag ends the page, through a
    // true return up every caller.
    if (_jspx_th_cc_propertySheet_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_propertySheet_name_bundleID_addJavaScript.reuse(_jspx_th_cc_propertySheet_0);
      return true;
    }
    _jspx_tagPool_cc_propertySheet_name_bundleID_addJavaScript.reuse(_jspx_th_cc_propertySheet_0);
    return false;
  }
}
