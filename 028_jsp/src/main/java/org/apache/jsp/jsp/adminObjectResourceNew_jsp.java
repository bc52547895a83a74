/*
 * Renders one HTML page by running a fixed nest of custom tags. The view-bean tag wraps the HTML
 * header, which wraps a form. The form holds content, breadcrumbs, an inline alert and a page
 * title, and the page title wraps a property sheet. Each helper borrows a handler from its pool,
 * sets its page context, parent and literal attributes, then runs the start, body and end
 * lifecycle and hands the handler back. A true result means some tag's doEndTag asked to skip the
 * rest of the page, and every caller up the chain then returns at once. The pools are created in
 * _jspInit, shared by all requests and released in _jspDestroy.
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
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

public final class adminObjectResourceNew_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Returns a fixed description string naming the page.
   */
  public String getServletInfo() {
    return "adminObjectResourceNew";
  }

    /**
     * Paths of the two tag library descriptors the page uses; getDependants returns this same
     * shared Vector, not a copy.
     */
    private static java.util.Vector dependants;
    static {
        dependants = new java.util.Vector(2);
        dependants.add("/WEB-INF/lib/jato.tld");
        dependants.add("/WEB-INF/lib/cc.tld");
    }

    public java.util.List getDependants() {
        return dependants;
    }

    // Tag handler pools
    private org.apache.jasper.runtime.TagHandlerPool  useViewBeanPool;
    private org.apache.jasper.runtime.TagHandlerPool  headerPool;
    private org.apache.jasper.runtime.TagHandlerPool  formPool;
    private org.apache.jasper.runtime.TagHandlerPool  contentPool;
    private org.apache.jasper.runtime.TagHandlerPool  breadCrumbsPool;
    private org.apache.jasper.runtime.TagHandlerPool  alertInlinePool;
    private org.apache.jasper.runtime.TagHandlerPool  pageTitlePool;
    private org.apache.jasper.runtime.TagHandlerPool  propertySheetPool;

    /**
     * Set during a request only when the injector init parameter is present; otherwise it stays
     * null.
     */
    private org.apache.jasper.runtime.ResourceInjector resourceInjector;

    /**
     * Must run before any request, since every helper and _jspService call get on these pools;
     * each of the eight tag types has its own pool.
     */
    public void _jspInit() {
        useViewBeanPool  =
            org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        headerPool  =
            org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        formPool  =
            org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        contentPool  =
            org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        breadCrumbsPool  =
            org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        alertInlinePool  =
            org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        pageTitlePool  =
            org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        propertySheetPool  =
            org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());

    }

    /**
     * Releases the pooled handlers of all eight pools when the servlet is taken out of service.
     */
    public void _jspDestroy() {
        useViewBeanPool.release();
        headerPool.release();
        formPool.release();
        contentPool.release();
        breadCrumbsPool.release();
        alertInlinePool.release();
        pageTitlePool.release();
        propertySheetPool.release();

    }

    /**
     * Sets up the page context and writer, runs the view-bean tag whose body starts the nested
     * helper chain, and always releases the page context in the finally block.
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
            response.setContentType("text/html; charset=UTF-8");
            // Arguments are: no error page URL, the page needs a session, an 8192-character output
            // buffer, and auto-flush on.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

// The injector class is named by a servlet init parameter and built by reflection; any failure to
// load or instantiate it is caught by the Throwable handler below.
String resourceInjectorClassName = 
    config.getInitParameter("com.sun.appserv.jsp.resource.injector");
if (resourceInjectorClassName != null) {
    resourceInjector = (org.apache.jasper.runtime.ResourceInjector) 
        Class.forName(resourceInjectorClassName).newInstance();
    resourceInjector.setContext(application);
}


      // Template text outside any tag is written straight to the page writer.
      out.write("\n\n\n\n\n\n");

      UseViewBeanTag useViewBeanTag;
      // The outermost tag has no parent, so setParent gets null; the class name and type are
      // passed as literal strings.
      useViewBeanTag=(UseViewBeanTag)useViewBeanPool.get(
                com.meltatra.jato.taglib.UseViewBeanTag.class);
      useViewBeanTag.setPageContext(_jspx_page_context);
      useViewBeanTag.setParent(null);
      useViewBeanTag.setType("com.meltatra.jato.view.ViewBean");
      useViewBeanTag.setClassName("adminObjectResourceNew");
      int _jspx_eval_useViewBean = useViewBeanTag.doStartTag();
      // The body runs unless doStartTag returns SKIP_BODY. The four scripting variables are looked
      // up across all scopes by findAttribute before the body.
      if (_jspx_eval_useViewBean != Tag.SKIP_BODY) {
        ContainerView currentContainerView = null;
        TiledView currentTiledView = null;
        TreeView currentTreeView = null;
        ViewBean viewBean = null;
        currentContainerView = (ContainerView) _jspx_page_context.findAttribute("currentContainerView");
        currentTiledView = (TiledView) _jspx_page_context.findAttribute("currentTiledView");
        currentTreeView = (TreeView) _jspx_page_context.findAttribute("currentTreeView");
        viewBean = (ViewBean) _jspx_page_context.findAttribute("viewBean");
        // Repeats the body while doAfterBody returns EVAL_BODY_AGAIN.
        do {
          out.write('\n');
          out.write('\n');
          // True means a nested tag ended with SKIP_PAGE. For example, if the property sheet's
          // doEndTag returns SKIP_PAGE, the property sheet, page title, form and header helpers
          // each return true in turn, and this method returns here.
          if (call_writeHeader(useViewBeanTag, _jspx_page_context)) {
              return;
          }
          out.write('\n');
          int evalDoAfterBody = useViewBeanTag.doAfterBody();
          // Variables are looked up again after each doAfterBody, because the tag may have
          // replaced the attributes for the next pass.
          currentContainerView = (ContainerView) _jspx_page_context.findAttribute("currentContainerView");
          currentTiledView = (TiledView) _jspx_page_context.findAttribute("currentTiledView");
          currentTreeView = (TreeView) _jspx_page_context.findAttribute("currentTreeView");
          viewBean = (ViewBean) _jspx_page_context.findAttribute("viewBean");
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // On SKIP_PAGE the handler is returned to its pool before leaving, so no further output is
      // written.
      if (useViewBeanTag.doEndTag() == Tag.SKIP_PAGE) {
        useViewBeanPool.reuse(useViewBeanTag);
        return;
      }
      useViewBeanPool.reuse(useViewBeanTag);
      out.write('\n');
        } catch (Throwable t) {
            if (!(t instanceof SkipPageException)) {
                out = _jspx_out;
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (_jspx_page_context != null)
                    _jspx_page_context.handlePageException(t);
            }
        } finally {
            // Runs on every path, including the early returns.
            if (_jspxFactory != null)
                _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }

	/** Helper methods **/

    private boolean call_writeHeader(
	JspTag parentTag,
	PageContext _jspx_page_context)
      throws Throwable
    {
        // Runs the header tag, whose body holds the form. Nothing else refers to the local
        // pageContext alias.
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();

        CCHtmlHeaderTag headerTag;
        headerTag=(CCHtmlHeaderTag)headerPool.get(
                com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
        headerTag.setPageContext(_jspx_page_context);
        headerTag.setParent((Tag)parentTag);
        headerTag.setPageTitle("adminobjectresource.PageTitleCreate");
        headerTag.setCopyrightYear("2003");
        headerTag.setName("HtmlHeader");
        headerTag.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
        headerTag.setBundleID("testBundle");
        // When doStartTag returns a value other than SKIP_BODY and EVAL_BODY_INCLUDE, the body is
        // buffered. out is then swapped for a pushed BodyContent handed to the tag, and doInitBody
        // runs once before the first pass.
        int _jspx_eval_header = headerTag.doStartTag();
        if (_jspx_eval_header != Tag.SKIP_BODY) {
          if (_jspx_eval_header != Tag.EVAL_BODY_INCLUDE) {
            out = _jspx_page_context.pushBody();
            headerTag.setBodyContent((BodyContent)out);
            headerTag.doInitBody();
          }
          do {
            out.write("\n\n<!-- Form -->\n");
            // Passes a SKIP_PAGE seen below straight up to _jspService.
            if (call_writeForm(headerTag, _jspx_page_context)) {
                return true;
            }
            out.write('\n');
            int evalDoAfterBody = headerTag.doAfterBody();
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
          // Pops only when a body was pushed above, restoring the enclosing writer. The tag
          // handles its buffered content itself, for example in doEndTag.
          if (_jspx_eval_header != Tag.EVAL_BODY_INCLUDE)
            out = _jspx_page_context.popBody();
        }
        // Returns true on SKIP_PAGE so the caller stops too; the handler goes back to the pool on
        // both paths.
        if (headerTag.doEndTag() == Tag.SKIP_PAGE) {
          headerPool.reuse(headerTag);
            return true;
	}
        headerPool.reuse(headerTag);

	return false;
    }


    private boolean call_writeForm(
	JspTag headerTag,
	PageContext _jspx_page_context)
      throws Throwable
    {
        // Runs the form tag. Its body writes four children in a fixed order: content, breadcrumbs,
        // the inline alert inside a ConMgn div, then the page title.
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();

        FormTag formTag;
        formTag=(FormTag)formPool.get(
                com.meltatra.jato.taglib.html.FormTag.class);
        formTag.setPageContext(_jspx_page_context);
        formTag.setParent((Tag)headerTag);
        formTag.setName("Form");
        int _jspx_eval_form = formTag.doStartTag();
        // Unlike the header, no body buffer is pushed here. Any result other than SKIP_BODY writes
        // the body straight to the current writer.
        if (_jspx_eval_form != Tag.SKIP_BODY) {
          do {
            out.write('\n');
            // Each child helper is checked at once, so a SKIP_PAGE from an earlier child stops the
            // later children from rendering.
            if (call_writeContent(formTag, _jspx_page_context)) {
                return true;
            }
            out.write("\n<!-- Bread Crumb component -->\n");
            if (call_writeBreadCrumbs(formTag, _jspx_page_context)) {
                return true;
            }
            out.write("\n\n<div class=\"ConMgn\">\n");
            if (call_writeAlertInline(formTag, _jspx_page_context)) {
                return true;
            }
            out.write("\n</div>\n\n<!-- Page Title --> \n");
            if (call_writePageTitle(formTag, _jspx_page_context)) {
                return true;
            }
            out.write('\n');
            // The whole four-child sequence repeats while the form's doAfterBody returns
            // EVAL_BODY_AGAIN.
            int evalDoAfterBody = formTag.doAfterBody();
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        if (formTag.doEndTag() == Tag.SKIP_PAGE) {
          formPool.reuse(formTag);
            return true;
	}
        formPool.reuse(formTag);

	return false;
    }


    private boolean call_writeContent(
	JspTag formTag,
	PageContext _jspx_page_context)
      throws Throwable
    {
        // Runs the content tag named "extra", whose body is a single newline. It uses the same
        // optional body-buffer push and pop as the header.
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();

        ContentTag contentTag;
        contentTag=(ContentTag)contentPool.get(
                com.meltatra.jato.taglib.ContentTag.class);
        contentTag.setPageContext(_jspx_page_context);
        contentTag.setParent((Tag)formTag);
        contentTag.setName("extra");
        // The start result picks the mode: SKIP_BODY writes nothing, EVAL_BODY_INCLUDE writes the
        // newline to out, and any other value writes it into a pushed buffer.
        int _jspx_eval_content = contentTag.doStartTag();
        if (_jspx_eval_content != Tag.SKIP_BODY) {
          if (_jspx_eval_content != Tag.EVAL_BODY_INCLUDE) {
            out = _jspx_page_context.pushBody();
            contentTag.setBodyContent((BodyContent)out);
            contentTag.doInitBody();
          }
          do {
            out.write('\n');
            int evalDoAfterBody = contentTag.doAfterBody();
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
          if (_jspx_eval_content != Tag.EVAL_BODY_INCLUDE)
            out = _jspx_page_context.popBody();
        }
        if (contentTag.doEndTag() == Tag.SKIP_PAGE) {
          contentPool.reuse(contentTag);
            return true;
	}
        contentPool.reuse(contentTag);

	return false;
    }


    private boolean call_writeBreadCrumbs(
	JspTag formTag,
	PageContext _jspx_page_context)
      throws Throwable
    {
        // Runs the breadcrumbs tag, which has no body. Only doStartTag and doEndTag run, and the
        // writer fetched here is not used.
        PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();

        CCBreadCrumbsTag breadCrumbsTag;
        breadCrumbsTag=(CCBreadCrumbsTag)breadCrumbsPool.get(
                com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag.class);
        breadCrumbsTag.setPageContext(_jspx_page_context);
        breadCrumbsTag.setParent((Tag)formTag);
        breadCrumbsTag.setName("BreadCrumb");
        breadCrumbsTag.setBundleID("testBundle");
        breadCrumbsTag.setUseGrayBg("true");
        // The start result is ignored because there is no body to skip or buffer.
        breadCrumbsTag.doStartTag();
        if (breadCrumbsTag.doEndTag() == Tag.SKIP_PAGE) {
          breadCrumbsPool.reuse(breadCrumbsTag);
            return true;
	}
        breadCrumbsPool.reuse(breadCrumbsTag);

	return false;
    }


    /**
     * The inline alert tag follows the same bodiless pattern as breadcrumbs.
     */
    private boolean call_writeAlertInline(
	JspTag formTag,
	PageContext _jspx_page_context)
      throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();

        CCAlertInlineTag alertInlineTag;
        alertInlineTag=(CCAlertInlineTag)alertInlinePool.get(
                com.sun.web.ui.taglib.alert.CCAlertInlineTag.class);
        alertInlineTag.setPageContext(_jspx_page_context);
        alertInlineTag.setParent((Tag)formTag);
        alertInlineTag.setName("Alert");
        alertInlineTag.setBundleID("testBundle");
        // Only doEndTag's result affects control flow, through SKIP_PAGE.
        alertInlineTag.doStartTag();
        if (alertInlineTag.doEndTag() == Tag.SKIP_PAGE) {
          alertInlinePool.reuse(alertInlineTag);
            return true;
	}
        alertInlinePool.reuse(alertInlineTag);

	return false;
    }


    private boolean call_writePageTitle(
	JspTag formTag,
	PageContext _jspx_page_context)
      throws Throwable
    {
        // Runs the page title tag, whose body holds the property sheet, with the same optional
        // body buffering as the header.
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();

        CCPageTitleTag pageTitleTag;
        pageTitleTag=(CCPageTitleTag)pageTitlePool.get(
                com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
        pageTitleTag.setPageContext(_jspx_page_context);
        pageTitleTag.setParent((Tag)formTag);
        pageTitleTag.setName("PageTitle");
        pageTitleTag.setBundleID("testBundle");
        // Boolean-looking attributes are passed as the strings "true".
        pageTitleTag.setPageTitleText("adminobjectresource.PageTitleCreate");
        pageTitleTag.setShowPageTitleSeparator("true");
        pageTitleTag.setShowPageButtonsTop("true");
        pageTitleTag.setShowPageButtonsBottom("true");
        pageTitleTag.setPageTitleHelpMessage("adminObjectResourceNewPageHelp");
        int _jspx_eval_pageTitle = pageTitleTag.doStartTag();
        // Checks in the same order as the header: SKIP_BODY first, then EVAL_BODY_INCLUDE against
        // the buffered case.
        if (_jspx_eval_pageTitle != Tag.SKIP_BODY) {
          if (_jspx_eval_pageTitle != Tag.EVAL_BODY_INCLUDE) {
            out = _jspx_page_context.pushBody();
            pageTitleTag.setBodyContent((BodyContent)out);
            pageTitleTag.doInitBody();
          }
          do {
            out.write("\n\n<!-- PropertySheet -->\n");
            // The property sheet's SKIP_PAGE is passed up here without popping the pushed body.
            if (call_writePropertySheet(pageTitleTag, _jspx_page_context)) {
                return true;
            }
            out.write("\n\n");
            int evalDoAfterBody = pageTitleTag.doAfterBody();
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
          // Pops only if the start result caused a push above.
          if (_jspx_eval_pageTitle != Tag.EVAL_BODY_INCLUDE)
            out = _jspx_page_context.popBody();
        }
        if (pageTitleTag.doEndTag() == Tag.SKIP_PAGE) {
          pageTitlePool.reuse(pageTitleTag);
            return true;
	}
        pageTitlePool.reuse(pageTitleTag);

	return false;
    }


    private boolean call_writePropertySheet(
	JspTag pageTitleTag,
	PageContext _jspx_page_context)
      throws Throwable
    {
        // Runs the property sheet, the innermost tag, whose parent is the page title handler. It
        // has no body, so only start and end run.
        PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();

        CCPropertySheetTag propertySheetTag;
        propertySheetTag=(CCPropertySheetTag)propertySheetPool.get(
                com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag.class);
        propertySheetTag.setPageContext(_jspx_page_context);
        propertySheetTag.setParent((Tag)pageTitleTag);
        propertySheetTag.setName("adminObjectResourceNew");
        propertySheetTag.setBundleID("testBundle");
        propertySheetTag.setAddJavaScript("true");
        // The start result is ignored; as elsewhere, only SKIP_PAGE from doEndTag changes control
        // flow.
        propertySheetTag.doStartTag();
        if (propertySheetTag.doEndTag() == Tag.SKIP_PAGE) {
          propertySheetPool.reuse(propertySheetTag);
            return true;
	}
        // Normal path: the handler goes back to its pool and false lets the page title body go on.
        propertySheetPool.reuse(propertySheetTag);

	return false;
    }

}
