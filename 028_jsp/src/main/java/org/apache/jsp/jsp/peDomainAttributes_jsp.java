/*
 * Renders one HTML page by running a fixed nest of custom JSP tag handlers, each taken from a pool
 * built in _jspInit and released in _jspDestroy. _jspService sets up the page context and writer,
 * may create a resource injector, then runs the view-bean tag, whose body calls the header method.
 * The header's body calls the form method, which writes template text and calls, in order, the
 * content, text, breadcrumbs, tabs, alert and page-title methods, and the page-title body calls
 * the property-sheet method. Every tag method returns true when the rest of the page must be
 * skipped, and each caller then returns at once, so one SKIP_PAGE ends the whole request.
 */
package org.apache.jsp.jsp;

import com.meltatra.jato.view.ContainerView;
import com.meltatra.jato.view.TiledView;
import com.meltatra.jato.view.TreeView;
import com.meltatra.jato.view.ViewBean;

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

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.ResourceInjector;
import org.apache.jasper.runtime.TagHandlerPool;

public final class peDomainAttributes_jsp extends HttpJspBase
    implements JspSourceDependent
{


    /**
     * Returns a fixed label for this servlet, not built from any request or config data.
     */
    public String getServletInfo()
    {
        return "peDomainAttributes";
    }

    // Compiler generated servlet code
    private static Vector dependants;

    static {
        // The capacity of 2 fits the two tag library descriptors added just below, so the vector
        // does not grow during this block.
        dependants = new Vector(2);
        dependants.add("/WEB-INF/lib/jato.tld");
        dependants.add("/WEB-INF/lib/cc.tld");
    }

  /**
   * Returns the shared static vector itself rather than a copy, so a change made through the
   * result is seen by every later caller.
   */
  public List getDependants() { return dependants;}

    /**
     * Each pool holds reusable handlers for one tag and attribute combination; a render method
     * calls get before configuring a handler and reuse once the tag has ended.
     */
    private TagHandlerPool _jspx_th_jato_useViewBean_0_type_className;
    private TagHandlerPool _jspx_th_cc_header_1_pageTitle_name_copyrightYear_bundleID_baseName;
    private TagHandlerPool _jspx_th_jato_form_2_name;
    private TagHandlerPool _jspx_th_jato_content_0_name;
    private TagHandlerPool _jspx_th_cc_text_3_name_nobody;
    private TagHandlerPool _jspx_th_cc_breadcrumbs_1_useGrayBg_name_bundleID_nobody;
    private TagHandlerPool _jspx_th_cc_tabs_1_name_bundleID_nobody;
    private TagHandlerPool _jspx_th_cc_alertinline_0_name_bundleID_nobody;
    private TagHandlerPool _jspx_th_cc_pagetitle_1_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID;
    private TagHandlerPool _jspx_th_cc_propertysheet_0_name_bundleID_addJavaScript_nobody;

    /**
     * Set only in requests whose servlet config carries the injector class parameter; otherwise it
     * stays null, and being an instance field it is shared by every request served by this
     * instance.
     */
    private ResourceInjector _jspx_resourceInjector;

    /**
     * Must run before _jspService, since every tag method calls get on one of these pools; a pool
     * left null would throw inside the request's try block, and that error would go to
     * handlePageException.
     */
    public void _jspInit()
    {
	_jspx_th_jato_useViewBean_0_type_className = TagHandlerPool.getTagHandlerPool( getServletConfig() );
	_jspx_th_cc_header_1_pageTitle_name_copyrightYear_bundleID_baseName = TagHandlerPool.getTagHandlerPool( getServletConfig() );
	_jspx_th_jato_form_2_name = TagHandlerPool.getTagHandlerPool( getServletConfig() );
	_jspx_th_jato_content_0_name = TagHandlerPool.getTagHandlerPool( getServletConfig() );
	_jspx_th_cc_text_3_name_nobody = TagHandlerPool.getTagHandlerPool( getServletConfig() );
	_jspx_th_cc_breadcrumbs_1_useGrayBg_name_bundleID_nobody = TagHandlerPool.getTagHandlerPool( getServletConfig() );
	_jspx_th_cc_tabs_1_name_bundleID_nobody = TagHandlerPool.getTagHandlerPool( getServletConfig() );
	_jspx_th_cc_alertinline_0_name_bundleID_nobody = TagHandlerPool.getTagHandlerPool( getServletConfig() );
	_jspx_th_cc_pagetitle_1_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID = TagHandlerPool.getTagHandlerPool( getServletConfig() );
	_jspx_th_cc_propertysheet_0_name_bundleID_addJavaScript_nobody = TagHandlerPool.getTagHandlerPool( getServletConfig() );
    }

    /**
     * Releases all ten pools created in _jspInit; no request may use a pool after this runs.
     */
    public void _jspDestroy()
    {
	_jspx_th_jato_useViewBean_0_type_className.release();
	_jspx_th_cc_header_1_pageTitle_name_copyrightYear_bundleID_baseName.release();
	_jspx_th_jato_form_2_name.release();
	_jspx_th_jato_content_0_name.release();
	_jspx_th_cc_text_3_name_nobody.release();
	_jspx_th_cc_breadcrumbs_1_useGrayBg_name_bundleID_nobody.release();
	_jspx_th_cc_tabs_1_name_bundleID_nobody.release();
	_jspx_th_cc_alertinline_0_name_bundleID_nobody.release();
	_jspx_th_cc_pagetitle_1_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.release();
	_jspx_th_cc_propertysheet_0_name_bundleID_addJavaScript_nobody.release();
    }

    /**
     * Sets up the page context, writes a few newlines, then runs the view-bean tag, whose body
     * drives every other tag through the nested helper methods. Failures other than
     * SkipPageException are reported through the page context, and the finally block releases that
     * context on every exit.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException
    {

        // These locals start as null before the try so that the catch and finally blocks can test
        // whether setup got far enough to need cleanup.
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
            // The content type and charset are set before the page context and its writer are
            // obtained, so the UTF-8 encoding applies to all output.
            response.setContentType("text/html; charset=UTF-8");
            // Asks for a page context with no error page, a session, an 8192-character buffer and
            // autoflush on.
            pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
	    _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            // Keeps the page-level writer so that the catch block can clear its buffer, even if a
            // tag has changed which writer the page context returns.
            _jspx_out = out;
	    
	    // The injector class name comes from the servlet's init parameters; when the parameter is
	    // absent, no injector is created.
	    String clazz = config.getInitParameter("com.sun.appserv.jsp.resource.injector");
	    
	    if (clazz != null) {
		// Reflective creation, so a missing class or a failed constructor throws here, lands in
		// the catch block and goes to handlePageException before any tag runs.
		_jspx_resourceInjector = (ResourceInjector)
		    Class.forName(clazz).newInstance();
		_jspx_resourceInjector.setContext(application);
	    }
	    

            // Newlines from the page template, written before the first tag.
            out.write('\n');
            out.write('\n');
            out.write('\n');
            out.write('\n');
            out.write('\n');
            out.write('\n');
            out.write('\n');
  // The outermost tag, so its parent is null; it is told to provide a bean of class
  // peDomainAttributes typed as ViewBean.
  com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_useViewBean_0 = (com.meltatra.jato.taglib.UseViewBeanTag) _jspx_th_jato_useViewBean_0_type_className.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
    _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
    _jspx_th_jato_useViewBean_0.setParent(null);
    _jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
    _jspx_th_jato_useViewBean_0.setClassName("peDomainAttributes");
    int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
    // A start result of 0 means SKIP_BODY, in which case the body and the header tag inside it are
    // never rendered.
    if (_jspx_eval_jato_useViewBean_0 != 0) {
        ContainerView currentContainerView = null;
        TiledView currentTiledView = null;
        TreeView currentTreeView = null;
        ViewBean viewBean = null;
      // The four scripting variables are read from page-context attributes before the body runs
      // and read again after each doAfterBody, since the tag may replace them between passes.
      currentContainerView = (ContainerView) _jspx_page_context.findAttribute("currentContainerView");
      currentTiledView = (TiledView) _jspx_page_context.findAttribute("currentTiledView");
      currentTreeView = (TreeView) _jspx_page_context.findAttribute("currentTreeView");
      viewBean = (ViewBean) _jspx_page_context.findAttribute("viewBean");
        do {
            out.write('\n');
            out.write('\n');
            // A true result means a nested tag returned SKIP_PAGE; the method returns at once
            // without handing this handler back to its pool, while the finally block still
            // releases the page context.
            if (_jspx_meth_cc_header_1(_jspx_th_jato_useViewBean_0, _jspx_page_context)) return;
            out.write('\n');
            int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
      currentContainerView = (ContainerView) _jspx_page_context.findAttribute("currentContainerView");
      currentTiledView = (TiledView) _jspx_page_context.findAttribute("currentTiledView");
      currentTreeView = (TreeView) _jspx_page_context.findAttribute("currentTreeView");
      viewBean = (ViewBean) _jspx_page_context.findAttribute("viewBean");
            // The value 2 is EVAL_BODY_AGAIN; any other result from doAfterBody ends the loop, so
            // the body normally runs once.
            if (evalDoAfterBody != 2)
                break;
        } while (true);
    }
    // Either result of doEndTag hands the view-bean handler back to its pool and ends the request,
    // so the page writes nothing after this tag.
    if (_jspx_th_jato_useViewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_th_jato_useViewBean_0_type_className.reuse(_jspx_th_jato_useViewBean_0);
        return;
    }
    else {
        _jspx_th_jato_useViewBean_0_type_className.reuse(_jspx_th_jato_useViewBean_0);
        return;
    }
        } catch (Throwable t) {
          // A SkipPageException is treated as a normal early stop and is not reported; any other
          // failure discards the buffered output before the page context handles it.
          if (!(t instanceof SkipPageException)){
    	      out = _jspx_out;
	      // Only a writer with a buffer can hold output to discard, so an unbuffered writer is
	      // left as it is.
	      if (out != null && out.getBufferSize() != 0)
        	  out.clearBuffer();
	      if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
	  }
        }
        finally {
            // Runs on every exit, including the early returns above, but only if the factory was
            // obtained, so a failure in getDefaultFactory skips the release.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }

    /**
     * Runs the header tag with the view-bean tag as its parent, and its body renders the whole
     * form. Returns true if the form method or this tag's doEndTag asks to skip the rest of the
     * page, and false otherwise.
     */
    private boolean _jspx_meth_cc_header_1(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_useViewBean_0, PageContext _jspx_page_context)
        throws Throwable
    {
        JspWriter out = _jspx_page_context.getOut();
        //  cc:header
        com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_cc_header_1 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _jspx_th_cc_header_1_pageTitle_name_copyrightYear_bundleID_baseName.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
        // The page context and parent are set before the attributes and before doStartTag, as the
        // tag lifecycle requires.
        _jspx_th_cc_header_1.setPageContext(_jspx_page_context);
        _jspx_th_cc_header_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_useViewBean_0);
        _jspx_th_cc_header_1.setPageTitle("domainAttributes.PageTitle");
        _jspx_th_cc_header_1.setCopyrightYear("2003");
        _jspx_th_cc_header_1.setName("HtmlHeader");
        // The header gets a resource bundle base name and the bundle ID testBundle, the same ID
        // the later tags pass for their text.
        _jspx_th_cc_header_1.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
        _jspx_th_cc_header_1.setBundleID("testBundle");
        int _jspx_eval_cc_header_1 = _jspx_th_cc_header_1.doStartTag();
        // SKIP_BODY leaves out the form entirely; EVAL_BODY_INCLUDE writes the body straight to
        // the current writer, and any other value makes the body buffered.
        if (_jspx_eval_cc_header_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_cc_header_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                // For a buffered body, output goes into a pushed BodyContent that the tag receives
                // before doInitBody, so the header can process the form markup before it reaches
                // the page.
                out = _jspx_page_context.pushBody();
                ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_cc_header_1).setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_cc_header_1).doInitBody();
            }
            do {
                out.write("\n\n<!-- Form -->\n");
                if (_jspx_meth_jato_form_2(_jspx_th_cc_header_1, _jspx_page_context)) return true;
                out.write('\n');
                int evalDoAfterBody = _jspx_th_cc_header_1.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            // popBody must pair with the earlier pushBody so that the enclosing writer is current
            // again before doEndTag; without it, later output would stay in the header's body
            // buffer.
            if (_jspx_eval_cc_header_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                _jspx_page_context.popBody();
            }
        }
        // SKIP_PAGE from the header is passed up as true after the handler goes back to its pool,
        // so the caller stops the page.
        if (_jspx_th_cc_header_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_cc_header_1_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_1);
            return true;
        }
        _jspx_th_cc_header_1_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_1);
        return false;
    }

    /**
     * Runs the form tag and writes its body straight to the current writer, since no body
     * buffering is set up here. The children run in a fixed order: content, the selection script
     * around the text tag, breadcrumbs, tabs, alert and page title. A true result from any child
     * returns at once.
     */
    private boolean _jspx_meth_jato_form_2(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_header_1, PageContext _jspx_page_context)
        throws Throwable
    {
        JspWriter out = _jspx_page_context.getOut();
        //  jato:form
        com.meltatra.jato.taglib.html.FormTag _jspx_th_jato_form_2 = (com.meltatra.jato.taglib.html.FormTag) _jspx_th_jato_form_2_name.get(com.meltatra.jato.taglib.html.FormTag.class);
        _jspx_th_jato_form_2.setPageContext(_jspx_page_context);
        _jspx_th_jato_form_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_header_1);
        // The name form must match document.form and the form argument that the script passes to
        // ccSetButtonDisabled.
        _jspx_th_jato_form_2.setName("form");
        int _jspx_eval_jato_form_2 = _jspx_th_jato_form_2.doStartTag();
        if (_jspx_eval_jato_form_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                out.write('\n');
                // The content tag comes before the script, so its output appears first inside the
                // form.
                if (_jspx_meth_jato_content_0(_jspx_th_jato_form_2, _jspx_page_context)) return true;
                // The script's string literal is left open here so that the text tag's output
                // becomes the value of pathPrefix; if that tag rendered X, the script would look
                // for checkbox names containing X.SelectionCheckbox and toggle the button
                // X.deleteButton.
                out.write("\n<script type=\"text/javascript\">\n// This function will toggle the disabled state of action buttons\n// depending on single or multiple selections.\nfunction toggleDisabledState() {\n    // Action button and menu names.\n\n    var pathPrefix = \"");
                if (_jspx_meth_cc_text_3(_jspx_th_jato_form_2, _jspx_page_context)) return true;
                // Closes the literal opened before the text tag; the script enables the delete
                // button once at least one matching checkbox is checked and disables it when none
                // are.
                out.write("\";\n    var elementName = pathPrefix + \".SelectionCheckbox\";\n    \n    // Document form.\n    var form = document.form; // must match form name above.\n\n    // Flag indicating to disable action button and menu options.\n    var disabled = true;\n\n    // Set flag if a selection has been made.\n    for (i = 0; i < form.elements.length; i++) {\n        var e = form.elements[i];\n        if (e.name != null && e.name.indexOf(elementName) != -1) {\n \t    if (e.checked == true) {\n\t\tdisabled = false;\n\t\tbreak;\n\t    }\n\t}\n    }\n\n    // Toggle action button disabled state.\n    ccSetButtonDisabled((pathPrefix + \".deleteButton\"), \"form\", disabled);\n}\n</script>\n\n<!-- Bread Crumb component -->\n");
                if (_jspx_meth_cc_breadcrumbs_1(_jspx_th_jato_form_2, _jspx_page_context)) return true;
                out.write("\n\n\n<!-- Navigation Tabs -->\n");
                if (_jspx_meth_cc_tabs_1(_jspx_th_jato_form_2, _jspx_page_context)) return true;
                out.write("\n\n<div class=\"ConMgn\">\n");
                // The alert tag's output is placed inside the ConMgn div written just before and
                // closed just after.
                if (_jspx_meth_cc_alertinline_0(_jspx_th_jato_form_2, _jspx_page_context)) return true;
                out.write("\n</div>\n\n<!-- Page Title --> \n");
                if (_jspx_meth_cc_pagetitle_1(_jspx_th_jato_form_2, _jspx_page_context)) return true;
                out.write('\n');
                int evalDoAfterBody = _jspx_th_jato_form_2.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_jato_form_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_jato_form_2_name.reuse(_jspx_th_jato_form_2);
            return true;
        }
        _jspx_th_jato_form_2_name.reuse(_jspx_th_jato_form_2);
        return false;
    }

    /**
     * Runs the content tag named extra, whose body is a single newline; buffering follows the same
     * start-result rules as in the header method.
     */
    private boolean _jspx_meth_jato_content_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_2, PageContext _jspx_page_context)
        throws Throwable
    {
        JspWriter out = _jspx_page_context.getOut();
        //  jato:content
        com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_0 = (com.meltatra.jato.taglib.ContentTag) _jspx_th_jato_content_0_name.get(com.meltatra.jato.taglib.ContentTag.class);
        _jspx_th_jato_content_0.setPageContext(_jspx_page_context);
        _jspx_th_jato_content_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_2);
        _jspx_th_jato_content_0.setName("extra");
        int _jspx_eval_jato_content_0 = _jspx_th_jato_content_0.doStartTag();
        if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_jato_content_0).setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_jato_content_0).doInitBody();
            }
            // Each pass writes only a newline, to the pushed BodyContent when the body is buffered
            // or otherwise to the enclosing writer.
            do {
                out.write('\n');
                int evalDoAfterBody = _jspx_th_jato_content_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                _jspx_page_context.popBody();
            }
        }
        if (_jspx_th_jato_content_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_jato_content_0_name.reuse(_jspx_th_jato_content_0);
            return true;
        }
        _jspx_th_jato_content_0_name.reuse(_jspx_th_jato_content_0);
        return false;
    }

    /**
     * Runs the body-less text tag named pathPrefix, whose output is written into the middle of the
     * script string; since there is no body, the start result is read and then ignored.
     */
    private boolean _jspx_meth_cc_text_3(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_2, PageContext _jspx_page_context)
        throws Throwable
    {
        JspWriter out = _jspx_page_context.getOut();
        //  cc:text
        com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_text_3 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_th_cc_text_3_name_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
        _jspx_th_cc_text_3.setPageContext(_jspx_page_context);
        _jspx_th_cc_text_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_2);
        _jspx_th_cc_text_3.setName("pathPrefix");
        int _jspx_eval_cc_text_3 = _jspx_th_cc_text_3.doStartTag();
        // Only SKIP_PAGE from doEndTag makes this return true; the handler goes back to its pool
        // on both paths.
        if (_jspx_th_cc_text_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_cc_text_3_name_nobody.reuse(_jspx_th_cc_text_3);
            return true;
        }
        _jspx_th_cc_text_3_name_nobody.reuse(_jspx_th_cc_text_3);
        return false;
    }

    /**
     * Runs the body-less breadcrumbs tag with a gray background, using the testBundle bundle ID
     * and the form tag as its parent.
     */
    private boolean _jspx_meth_cc_breadcrumbs_1(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_2, PageContext _jspx_page_context)
        throws Throwable
    {
        JspWriter out = _jspx_page_context.getOut();
        //  cc:breadcrumbs
        com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag _jspx_th_cc_breadcrumbs_1 = (com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag) _jspx_th_cc_breadcrumbs_1_useGrayBg_name_bundleID_nobody.get(com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag.class);
        _jspx_th_cc_breadcrumbs_1.setPageContext(_jspx_page_context);
        _jspx_th_cc_breadcrumbs_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_2);
        _jspx_th_cc_breadcrumbs_1.setName("BreadCrumb");
        _jspx_th_cc_breadcrumbs_1.setBundleID("testBundle");
        _jspx_th_cc_breadcrumbs_1.setUseGrayBg("true");
        int _jspx_eval_cc_breadcrumbs_1 = _jspx_th_cc_breadcrumbs_1.doStartTag();
        if (_jspx_th_cc_breadcrumbs_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_cc_breadcrumbs_1_useGrayBg_name_bundleID_nobody.reuse(_jspx_th_cc_breadcrumbs_1);
            return true;
        }
        _jspx_th_cc_breadcrumbs_1_useGrayBg_name_bundleID_nobody.reuse(_jspx_th_cc_breadcrumbs_1);
        return false;
    }

    /**
     * Runs the body-less tabs tag named ApplicationServerTabs, using the same bundle ID and parent
     * pattern as the breadcrumbs tag.
     */
    private boolean _jspx_meth_cc_tabs_1(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_2, PageContext _jspx_page_context)
        throws Throwable
    {
        JspWriter out = _jspx_page_context.getOut();
        //  cc:tabs
        com.sun.web.ui.taglib.tabs.CCTabsTag _jspx_th_cc_tabs_1 = (com.sun.web.ui.taglib.tabs.CCTabsTag) _jspx_th_cc_tabs_1_name_bundleID_nobody.get(com.sun.web.ui.taglib.tabs.CCTabsTag.class);
        _jspx_th_cc_tabs_1.setPageContext(_jspx_page_context);
        _jspx_th_cc_tabs_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_2);
        _jspx_th_cc_tabs_1.setName("ApplicationServerTabs");
        _jspx_th_cc_tabs_1.setBundleID("testBundle");
        int _jspx_eval_cc_tabs_1 = _jspx_th_cc_tabs_1.doStartTag();
        if (_jspx_th_cc_tabs_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_cc_tabs_1_name_bundleID_nobody.reuse(_jspx_th_cc_tabs_1);
            return true;
        }
        _jspx_th_cc_tabs_1_name_bundleID_nobody.reuse(_jspx_th_cc_tabs_1);
        return false;
    }

    /**
     * Runs the body-less inline alert tag named Alert; apart from its name and bundle ID it
     * follows the same start, end and reuse steps as the other body-less tags.
     */
    private boolean _jspx_meth_cc_alertinline_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_2, PageContext _jspx_page_context)
        throws Throwable
    {
        JspWriter out = _jspx_page_context.getOut();
        //  cc:alertinline
        com.sun.web.ui.taglib.alert.CCAlertInlineTag _jspx_th_cc_alertinline_0 = (com.sun.web.ui.taglib.alert.CCAlertInlineTag) _jspx_th_cc_alertinline_0_name_bundleID_nobody.get(com.sun.web.ui.taglib.alert.CCAlertInlineTag.class);
        _jspx_th_cc_alertinline_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_alertinline_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_2);
        _jspx_th_cc_alertinline_0.setName("Alert");
        _jspx_th_cc_alertinline_0.setBundleID("testBundle");
        int _jspx_eval_cc_alertinline_0 = _jspx_th_cc_alertinline_0.doStartTag();
        if (_jspx_th_cc_alertinline_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_cc_alertinline_0_name_bundleID_nobody.reuse(_jspx_th_cc_alertinline_0);
            return true;
        }
        _jspx_th_cc_alertinline_0_name_bundleID_nobody.reuse(_jspx_th_cc_alertinline_0);
        return false;
    }

    /**
     * Runs the page-title tag, whose body wraps the property sheet; the title shows its separator
     * and the top buttons but not the bottom ones. Returns true if the property sheet or this
     * tag's doEndTag asks to skip the page.
     */
    private boolean _jspx_meth_cc_pagetitle_1(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_2, PageContext _jspx_page_context)
        throws Throwable
    {
        JspWriter out = _jspx_page_context.getOut();
        //  cc:pagetitle
        com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_cc_pagetitle_1 = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) _jspx_th_cc_pagetitle_1_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
        _jspx_th_cc_pagetitle_1.setPageContext(_jspx_page_context);
        _jspx_th_cc_pagetitle_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_2);
        _jspx_th_cc_pagetitle_1.setName("PageTitle");
        _jspx_th_cc_pagetitle_1.setBundleID("testBundle");
        // The same key is given to the header's page title, so the browser title and the visible
        // title come from one resource entry.
        _jspx_th_cc_pagetitle_1.setPageTitleText("domainAttributes.PageTitle");
        _jspx_th_cc_pagetitle_1.setShowPageTitleSeparator("true");
        _jspx_th_cc_pagetitle_1.setShowPageButtonsTop("true");
        _jspx_th_cc_pagetitle_1.setShowPageButtonsBottom("false");
        _jspx_th_cc_pagetitle_1.setPageTitleHelpMessage("domainAttributesPageHelp");
        int _jspx_eval_cc_pagetitle_1 = _jspx_th_cc_pagetitle_1.doStartTag();
        if (_jspx_eval_cc_pagetitle_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_cc_pagetitle_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                // When the body is buffered, the property sheet's markup is collected in this
                // BodyContent so the page-title tag can place it.
                out = _jspx_page_context.pushBody();
                ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_cc_pagetitle_1).setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_cc_pagetitle_1).doInitBody();
            }
            do {
                out.write("\n\n<!-- PropertySheet -->\n");
                if (_jspx_meth_cc_propertysheet_0(_jspx_th_cc_pagetitle_1, _jspx_page_context)) return true;
                out.write('\n');
                out.write('\n');
                int evalDoAfterBody = _jspx_th_cc_pagetitle_1.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            // Restores the enclosing writer before doEndTag, as in the header method, so the page
            // title's closing output follows the property sheet in the form.
            if (_jspx_eval_cc_pagetitle_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                _jspx_page_context.popBody();
            }
        }
        if (_jspx_th_cc_pagetitle_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_cc_pagetitle_1_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_cc_pagetitle_1);
            return true;
        }
        _jspx_th_cc_pagetitle_1_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_cc_pagetitle_1);
        return false;
    }

    /**
     * Runs the body-less property-sheet tag named domainAttributes with its page-title tag as
     * parent and its script output turned on; returns true only when its doEndTag gives SKIP_PAGE.
     */
    private boolean _jspx_meth_cc_propertysheet_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pagetitle_1, PageContext _jspx_page_context)
        throws Throwable
    {
        JspWriter out = _jspx_page_context.getOut();
        //  cc:propertysheet
        com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag _jspx_th_cc_propertysheet_0 = (com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag) _jspx_th_cc_propertysheet_0_name_bundleID_addJavaScript_nobody.get(com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag.class);
        _jspx_th_cc_propertysheet_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_propertysheet_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pagetitle_1);
        _jspx_th_cc_propertysheet_0.setName("domainAttributes");
        _jspx_th_cc_propertysheet_0.setBundleID("testBundle");
        _jspx_th_cc_propertysheet_0.setAddJavaScript("true");
        int _jspx_eval_cc_propertysheet_0 = _jspx_th_cc_propertysheet_0.doStartTag();
        // The handler goes back to its pool before either return, so the pool gets it back whether
        // or not the page is skipped.
        if (_jspx_th_cc_propertysheet_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_cc_propertysheet_0_name_bundleID_addJavaScript_nobody.reuse(_jspx_th_cc_propertysheet_0);
            return true;
        }
        _jspx_th_cc_propertysheet_0_name_bundleID_addJavaScript_nobody.reuse(_jspx_th_cc_propertysheet_0);
        return false;
    }


}
