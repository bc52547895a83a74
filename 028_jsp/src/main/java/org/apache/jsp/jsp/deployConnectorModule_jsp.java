/*
 * Serves one HTML page by driving a fixed tree of custom tag handlers. A view-bean tag wraps an
 * HTML header tag. The header wraps a form holding a resource-string block, breadcrumbs, an inline
 * alert and a page title, and the page title in turn wraps a property sheet and an extra content
 * block. _jspInit must run before any request so that each tag class has a handler pool;
 * _jspService and the write methods take handlers from those pools, set attributes and a parent,
 * run the tag lifecycle, and return the handlers. Each write method returns true when a doEndTag
 * asks to skip the rest of the page, and each caller then returns at once, so the signal climbs to
 * _jspService.
 */
package org.apache.jsp.jsp;

import com.meltatra.jato.taglib.ContentTag;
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

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.ResourceInjector;
import org.apache.jasper.runtime.TagHandlerPool;

/**
 * A servlet whose per-request work is all in _jspService; the pools it holds are per instance,
 * while the dependency list is shared by every instance.
 */
public final class deployConnectorModule_jsp extends HttpJspBase
    implements JspSourceDependent {

    /**
     * Returns a fixed label, not derived from any state.
     */
    public String getServletInfo() {
        return "deployConnectorModule";
    }

    /**
     * Holds the two tag library descriptor paths the page's tags come from, filled once in the
     * static block.
     */
    private static java.util.Vector dependants = new java.util.Vector(2);
    /**
     * One handler pool per tag class, created in _jspInit and released in _jspDestroy; contentPool
     * serves both content blocks, and each call takes and returns its own handler.
     */
    private TagHandlerPool useViewBeanPool;
    private TagHandlerPool headerPool;
    private TagHandlerPool formPool;
    private TagHandlerPool contentPool;
    private TagHandlerPool breadCrumbsPool;
    private TagHandlerPool alertInlinePool;
    private TagHandlerPool pageTitlePool;
    private TagHandlerPool propertySheetPool;
    /**
     * Set during a request only when the servlet config names an injector class, and replaced by a
     * new instance on each such request.
     */
    private ResourceInjector resourceInjector;

    static {
        dependants.add("/WEB-INF/lib/jato.tld");
        dependants.add("/WEB-INF/lib/cc.tld");
    }

    /**
     * Returns the shared static Vector itself, so every caller sees the same two entries.
     */
    public List getDependants() {
        return dependants;
    }

    /**
     * Must run before the first request, because every write method calls get on one of these
     * pools.
     */
    public void _jspInit() {
        useViewBeanPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        headerPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        formPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        contentPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        breadCrumbsPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        alertInlinePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        pageTitlePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        propertySheetPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases each pool created in _jspInit; after this, no request may reach the write methods.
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
     * Sets up the page context and writer, runs the view-bean tag whose body renders everything
     * else, and routes any failure to the page context's error handling.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
          throws java.io.IOException, ServletException {


        // Declared before the try so that the catch and finally blocks can see them; they stay
        // null if setup fails early, which is why those blocks test for null.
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
            response.setContentType("text/html; charset=UTF-8");
            // No error page, a session is joined, an 8192-byte buffer and auto-flush on; output
            // not yet flushed can still be discarded by the catch block.
            pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            // Kept so that the catch block works through the page-level writer.
            _jspx_out = out;

	String resclassName = null;
	// When the config names an injector class, that class is loaded by name and instantiated
	// reflectively; a missing class or failed instantiation throws into the catch block below
	// before any page output.
	if ((resclassName = config.getInitParameter("com.sun.appserv.jsp.resource.injector")) != null) {
	    resourceInjector = (ResourceInjector) Class.forName(resclassName).newInstance();
	    resourceInjector.setContext(application);
	}


            out.write("\n\n\n\n\n\n");
          //  begin useViewBean
          com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_view_useViewBean_0 = (com.meltatra.jato.taglib.UseViewBeanTag) useViewBeanPool.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
          // This is the outermost tag, so its parent is null; the type and class name are the only
          // attributes it receives.
          _jspx_th_view_useViewBean_0.setPageContext(_jspx_page_context);
          _jspx_th_view_useViewBean_0.setParent(null);
          _jspx_th_view_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
          _jspx_th_view_useViewBean_0.setClassName("deployConnectorModule");
          int _jspx_eval_view_useViewBean_0 = _jspx_th_view_useViewBean_0.doStartTag();
          // The body runs unless doStartTag returns SKIP_BODY; this body is never buffered, so it
          // writes straight to the page writer.
          if (_jspx_eval_view_useViewBean_0 != Tag.SKIP_BODY) {
            ContainerView currentContainerView = null;
            TiledView currentTiledView = null;
            TreeView currentTreeView = null;
            ViewBean viewBean = null;
            // Scripting variables that the tag exposes as page attributes; they are read before
            // the body and again after each doAfterBody, since the tag may change them between
            // passes.
            currentContainerView = (com.meltatra.jato.view.ContainerView)_jspx_page_context.findAttribute("currentContainerView");
            currentTiledView = (com.meltatra.jato.view.TiledView)_jspx_page_context.findAttribute("currentTiledView");
            currentTreeView = (com.meltatra.jato.view.TreeView)_jspx_page_context.findAttribute("currentTreeView");
            viewBean = (com.meltatra.jato.view.ViewBean)_jspx_page_context.findAttribute("viewBean");
            do {
              out.write('\n');
              out.write('\n');
              // True means a nested tag asked to skip the page, so the request ends here; the
              // finally block still releases the page context.
              if (writeHeader(_jspx_th_view_useViewBean_0, _jspx_page_context))
                return;
              out.write('\n');
              int evalDoAfterBody = _jspx_th_view_useViewBean_0.doAfterBody();
              currentContainerView = (com.meltatra.jato.view.ContainerView)_jspx_page_context.findAttribute("currentContainerView");
              currentTiledView = (com.meltatra.jato.view.TiledView)_jspx_page_context.findAttribute("currentTiledView");
              currentTreeView = (com.meltatra.jato.view.TreeView)_jspx_page_context.findAttribute("currentTreeView");
              viewBean = (com.meltatra.jato.view.ViewBean)_jspx_page_context.findAttribute("viewBean");
              // The body repeats only while doAfterBody returns EVAL_BODY_AGAIN.
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          // doEndTag runs whether or not the body ran, and the handler goes back to the pool on
          // both the skip and the normal path.
          if (_jspx_th_view_useViewBean_0.doEndTag() == Tag.SKIP_PAGE) {
            useViewBeanPool.reuse(_jspx_th_view_useViewBean_0);
            return;
          }
          useViewBeanPool.reuse(_jspx_th_view_useViewBean_0);
          //  end useViewBean
          out.write('\n');
        } catch (Throwable t) {
          // SkipPageException is the normal way for a page to stop, so it is swallowed with no
          // error handling; any other Throwable drops unflushed output and is passed to the page
          // context.
          if (!(t instanceof SkipPageException)){
            out = _jspx_out;
            // A buffer size of zero means unbuffered output, which has nothing to clear.
            if (out != null && out.getBufferSize() != 0)
              out.clearBuffer();
            if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
          }
        } finally {
          // Runs on every path, including the early returns, releasing the page context whenever
          // the factory was obtained.
          if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
        }
  }

  /**
   * Runs the header tag as the child of the view-bean tag and renders the form inside its body;
   * returns true only when the header's doEndTag or a descendant's doEndTag returned SKIP_PAGE,
   * and false when rendering may go on.
   */
  private boolean writeHeader(javax.servlet.jsp.tagext.JspTag _jspx_th_view_useViewBean_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
                javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
                // Read from the page context rather than passed in, so this is whatever writer is
                // current, which may be a body writer pushed by an enclosing tag.
                JspWriter out = _jspx_page_context.getOut();
                //  begin Header
                CCHtmlHeaderTag _jspx_th_webuijato_Header_0 = (CCHtmlHeaderTag) headerPool.get(CCHtmlHeaderTag.class);
                _jspx_th_webuijato_Header_0.setPageContext(_jspx_page_context);
                // The parent arrives as a JspTag but is set as a Tag; the only caller passes the
                // view-bean handler.
                _jspx_th_webuijato_Header_0.setParent((Tag)_jspx_th_view_useViewBean_0);
                _jspx_th_webuijato_Header_0.setPageTitle("deployConnectorModule.PageTitle");
                _jspx_th_webuijato_Header_0.setCopyrightYear("2003");
                _jspx_th_webuijato_Header_0.setName("HtmlHeader");
                _jspx_th_webuijato_Header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
                _jspx_th_webuijato_Header_0.setBundleID("testBundle");
                int _jspx_eval_webuijato_Header_0 = _jspx_th_webuijato_Header_0.doStartTag();
                if (_jspx_eval_webuijato_Header_0 != Tag.SKIP_BODY) {
                  // A start result other than SKIP_BODY and EVAL_BODY_INCLUDE means a buffered
                  // body: out becomes a new BodyContent, which the tag receives before doInitBody.
                  // For example, with EVAL_BODY_BUFFERED the form markup collects in that buffer
                  // instead of going to the page.
                  if (_jspx_eval_webuijato_Header_0 != Tag.EVAL_BODY_INCLUDE) {
                    out = _jspx_page_context.pushBody();
                    _jspx_th_webuijato_Header_0.setBodyContent((BodyContent)out);
                    _jspx_th_webuijato_Header_0.doInitBody();
                  }
                  do {
                    out.write("\n\n<!-- Form -->\n");
                    // writeForm reads the writer from the page context, so after pushBody the form
                    // renders into this tag's body content.
                    if (writeForm(_jspx_th_webuijato_Header_0, _jspx_page_context))
                      return true;
                    out.write('\n');
                    int evalDoAfterBody = _jspx_th_webuijato_Header_0.doAfterBody();
                    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                      break;
                  } while (true);
                  // popBody must match the pushBody above under the same condition, restoring the
                  // enclosing writer before doEndTag runs.
                  if (_jspx_eval_webuijato_Header_0 != Tag.EVAL_BODY_INCLUDE)
                    out = _jspx_page_context.popBody();
                }
                // SKIP_PAGE from doEndTag is passed up as true.
                if (_jspx_th_webuijato_Header_0.doEndTag() == Tag.SKIP_PAGE) {
                  headerPool.reuse(_jspx_th_webuijato_Header_0);
                  return true;
                }
                headerPool.reuse(_jspx_th_webuijato_Header_0);
                //  end Header
                return false;
  }

  /**
   * Runs the form tag under the header and renders, in order, the resource strings, the
   * breadcrumbs, the alert wrapped in a div and the page title, returning true as soon as any of
   * them signals a page skip.
   */
  private boolean writeForm(javax.servlet.jsp.tagext.JspTag _jspx_th_webuijato_Header_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {

                javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
                JspWriter out = _jspx_page_context.getOut();
                //  begin Form
                FormTag _jspx_th_webuijato_Form_0 = (FormTag) formPool.get(FormTag.class);
                _jspx_th_webuijato_Form_0.setPageContext(_jspx_page_context);
                _jspx_th_webuijato_Form_0.setParent((Tag)_jspx_th_webuijato_Header_0);
                _jspx_th_webuijato_Form_0.setName("Form");
                int _jspx_eval_webuijato_Form_0 = _jspx_th_webuijato_Form_0.doStartTag();
                // Unlike the header, this body is never pushed into a buffer, so the form's body
                // output goes to the writer that was current when this method read it.
                if (_jspx_eval_webuijato_Form_0 != Tag.SKIP_BODY) {
                  do {
                    out.write('\n');
                    // Each child returns true on SKIP_PAGE; returning at once leaves the later
                    // children and this tag's doEndTag unrun.
                    if (writeResourceStrings(_jspx_th_webuijato_Form_0, _jspx_page_context))
                      return true;
                    out.write("\n\n<!-- Bread Crumb component -->\n");
                    if (writeBreadCrumbs(_jspx_th_webuijato_Form_0, _jspx_page_context))
                      return true;
                    out.write("\n\n<div class=\"ConMgn\">\n");
                    if (writeAlertInline(_jspx_th_webuijato_Form_0, _jspx_page_context))
                      return true;
                    // Closes the div opened before the alert, so the alert markup sits inside it.
                    out.write("\n</div>\n\n<!-- Page Title --> \n");
                    if (writePageTitle(_jspx_th_webuijato_Form_0, _jspx_page_context))
                      return true;
                    out.write('\n');
                    int evalDoAfterBody = _jspx_th_webuijato_Form_0.doAfterBody();
                    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                      break;
                  } while (true);
                }
                if (_jspx_th_webuijato_Form_0.doEndTag() == Tag.SKIP_PAGE) {
                  formPool.reuse(_jspx_th_webuijato_Form_0);
                  return true;
                }
                formPool.reuse(_jspx_th_webuijato_Form_0);
                //  end Form
                return false;
  }

  /**
   * Runs a content tag named resourceStrings whose body is one fixed line of text; with a buffered
   * start result, that text goes into the tag's body content instead of straight to the page.
   */
  private boolean writeResourceStrings(javax.servlet.jsp.tagext.JspTag _jspx_th_webuijato_Form_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {

                javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
                JspWriter out = _jspx_page_context.getOut();
                //  content
                ContentTag _jspx_th_webuijato_content_0 = (ContentTag) contentPool.get(ContentTag.class);
                _jspx_th_webuijato_content_0.setPageContext(_jspx_page_context);
                _jspx_th_webuijato_content_0.setParent((Tag)_jspx_th_webuijato_Form_0);
                // This handler comes from contentPool, the same pool writeExtraContent uses.
                _jspx_th_webuijato_content_0.setName("resourceStrings");
                int _jspx_eval_webuijato_content_0 = _jspx_th_webuijato_content_0.doStartTag();
                if (_jspx_eval_webuijato_content_0 != Tag.SKIP_BODY) {
                  if (_jspx_eval_webuijato_content_0 != Tag.EVAL_BODY_INCLUDE) {
                    out = _jspx_page_context.pushBody();
                    _jspx_th_webuijato_content_0.setBodyContent((BodyContent)out);
                    _jspx_th_webuijato_content_0.doInitBody();
                  }
                  do {
                    // The body is plain text with no nested tags, so no skip signal can arise
                    // before doAfterBody.
                    out.write("\nmsg.wait\n");
                    int evalDoAfterBody = _jspx_th_webuijato_content_0.doAfterBody();
                    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                      break;
                  } while (true);
                  // Restores the writer pushed above, only in the buffered case.
                  if (_jspx_eval_webuijato_content_0 != Tag.EVAL_BODY_INCLUDE)
                    out = _jspx_page_context.popBody();
                }
                if (_jspx_th_webuijato_content_0.doEndTag() == Tag.SKIP_PAGE) {
                  contentPool.reuse(_jspx_th_webuijato_content_0);
                  return true;
                }
                contentPool.reuse(_jspx_th_webuijato_content_0);
                //  end content
                return false;
  }

  /**
   * Runs the breadcrumbs tag, which has no body, under the form and returns true only if its
   * doEndTag returns SKIP_PAGE.
   */
  private boolean writeBreadCrumbs(javax.servlet.jsp.tagext.JspTag _jspx_th_webuijato_Form_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {

                javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
                JspWriter out = _jspx_page_context.getOut();
                //  begin BreadCrumbs
                CCBreadCrumbsTag _jspx_th_webuijato_BreadCrumbs_0 = (CCBreadCrumbsTag) breadCrumbsPool.get(CCBreadCrumbsTag.class);
                _jspx_th_webuijato_BreadCrumbs_0.setPageContext(_jspx_page_context);
                _jspx_th_webuijato_BreadCrumbs_0.setParent((Tag)_jspx_th_webuijato_Form_0);
                _jspx_th_webuijato_BreadCrumbs_0.setName("BreadCrumb");
                _jspx_th_webuijato_BreadCrumbs_0.setBundleID("testBundle");
                _jspx_th_webuijato_BreadCrumbs_0.setUseGrayBg("true");
                // The start result is not consulted because there is no body to include or skip;
                // doEndTag follows directly.
                int _jspx_eval_webuijato_BreadCrumbs_0 = _jspx_th_webuijato_BreadCrumbs_0.doStartTag();
                if (_jspx_th_webuijato_BreadCrumbs_0.doEndTag() == Tag.SKIP_PAGE) {
                  breadCrumbsPool.reuse(_jspx_th_webuijato_BreadCrumbs_0);
                  return true;
                }
                breadCrumbsPool.reuse(_jspx_th_webuijato_BreadCrumbs_0);
                //  end BreadCrumbs
                return false;
  }

  /**
   * Runs the inline alert tag under the form with the same bodiless pattern as the breadcrumbs;
   * the surrounding div markup is written by writeForm.
   */
  private boolean writeAlertInline(javax.servlet.jsp.tagext.JspTag _jspx_th_webuijato_Form_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {

                javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
                JspWriter out = _jspx_page_context.getOut();
                //  begin AlertInline
                CCAlertInlineTag _jspx_th_webuijato_AlertInline_0 = (CCAlertInlineTag) alertInlinePool.get(CCAlertInlineTag.class);
                _jspx_th_webuijato_AlertInline_0.setPageContext(_jspx_page_context);
                _jspx_th_webuijato_AlertInline_0.setParent((Tag)_jspx_th_webuijato_Form_0);
                _jspx_th_webuijato_AlertInline_0.setName("Alert");
                _jspx_th_webuijato_AlertInline_0.setBundleID("testBundle");
                int _jspx_eval_webuijato_AlertInline_0 = _jspx_th_webuijato_AlertInline_0.doStartTag();
                // Only SKIP_PAGE from doEndTag ends the page; any other result lets writeForm
                // continue to the page title.
                if (_jspx_th_webuijato_AlertInline_0.doEndTag() == Tag.SKIP_PAGE) {
                  alertInlinePool.reuse(_jspx_th_webuijato_AlertInline_0);
                  return true;
                }
                alertInlinePool.reuse(_jspx_th_webuijato_AlertInline_0);
                //  end AlertInline
                return false;
  }

  /**
   * Runs the page-title tag with its display attributes and, in its body, renders the property
   * sheet followed by the extra content block, returning true when any of them signals a page
   * skip.
   */
  private boolean writePageTitle(javax.servlet.jsp.tagext.JspTag _jspx_th_webuijato_Form_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {

                javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
                JspWriter out = _jspx_page_context.getOut();
                //  begin PageTitle
                CCPageTitleTag _jspx_th_webuijato_PageTitle_0 = (CCPageTitleTag) pageTitlePool.get(CCPageTitleTag.class);
                _jspx_th_webuijato_PageTitle_0.setPageContext(_jspx_page_context);
                _jspx_th_webuijato_PageTitle_0.setParent((Tag)_jspx_th_webuijato_Form_0);
                _jspx_th_webuijato_PageTitle_0.setName("PageTitle");
                _jspx_th_webuijato_PageTitle_0.setBundleID("testBundle");
                _jspx_th_webuijato_PageTitle_0.setPageTitleText("deployConnectorModule.PageTitle");
                // Boolean settings are passed as the strings true and false.
                _jspx_th_webuijato_PageTitle_0.setShowPageTitleSeparator("true");
                _jspx_th_webuijato_PageTitle_0.setShowPageButtonsTop("true");
                _jspx_th_webuijato_PageTitle_0.setShowPageButtonsBottom("false");
                _jspx_th_webuijato_PageTitle_0.setPageTitleHelpMessage("deployConnectorModulePageHelp");
                int _jspx_eval_webuijato_PageTitle_0 = _jspx_th_webuijato_PageTitle_0.doStartTag();
                // Same buffering rule as the header: unless the result is SKIP_BODY or
                // EVAL_BODY_INCLUDE, both children write into this tag's body content.
                if (_jspx_eval_webuijato_PageTitle_0 != Tag.SKIP_BODY) {
                  if (_jspx_eval_webuijato_PageTitle_0 != Tag.EVAL_BODY_INCLUDE) {
                    out = _jspx_page_context.pushBody();
                    _jspx_th_webuijato_PageTitle_0.setBodyContent((BodyContent)out);
                    _jspx_th_webuijato_PageTitle_0.doInitBody();
                  }
                  do {
                    out.write("\n\n<!-- PropertySheet -->\n");
                    // The property sheet comes before the extra content, and a skip from it means
                    // the extra content never runs.
                    if (writePropertySheet(_jspx_th_webuijato_PageTitle_0, _jspx_page_context))
                      return true;
                    out.write('\n');
                    out.write('\n');
                    if (writeExtraContent(_jspx_th_webuijato_PageTitle_0, _jspx_page_context))
                      return true;
                    out.write('\n');
                    int evalDoAfterBody = _jspx_th_webuijato_PageTitle_0.doAfterBody();
                    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                      break;
                  } while (true);
                  // Restores the enclosing writer before doEndTag, matching the pushBody above.
                  if (_jspx_eval_webuijato_PageTitle_0 != Tag.EVAL_BODY_INCLUDE)
                    out = _jspx_page_context.popBody();
                }
                if (_jspx_th_webuijato_PageTitle_0.doEndTag() == Tag.SKIP_PAGE) {
                  pageTitlePool.reuse(_jspx_th_webuijato_PageTitle_0);
                  return true;
                }
                pageTitlePool.reuse(_jspx_th_webuijato_PageTitle_0);
                //  end PageTitle
                return false;
  }

  /**
   * Runs the property sheet tag under the page title with no body, so only its doEndTag result
   * matters; returns true on SKIP_PAGE.
   */
  private boolean writePropertySheet(javax.servlet.jsp.tagext.JspTag _jspx_th_webuijato_PageTitle_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {

                javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
                JspWriter out = _jspx_page_context.getOut();
                //  begin PropertySheet
                CCPropertySheetTag _jspx_th_webuijato_PropertySheet_0 = (CCPropertySheetTag) propertySheetPool.get(CCPropertySheetTag.class);
                _jspx_th_webuijato_PropertySheet_0.setPageContext(_jspx_page_context);
                _jspx_th_webuijato_PropertySheet_0.setParent((Tag)_jspx_th_webuijato_PageTitle_0);
                _jspx_th_webuijato_PropertySheet_0.setName("deployConnectorModule");
                _jspx_th_webuijato_PropertySheet_0.setBundleID("testBundle");
                _jspx_th_webuijato_PropertySheet_0.setAddJavaScript("true");
                _jspx_th_webuijato_PropertySheet_0.setShowJumpLinks("false");
                int _jspx_eval_webuijato_PropertySheet_0 = _jspx_th_webuijato_PropertySheet_0.doStartTag();
                // The start result is not used, since there is no body.
                if (_jspx_th_webuijato_PropertySheet_0.doEndTag() == Tag.SKIP_PAGE) {
                  propertySheetPool.reuse(_jspx_th_webuijato_PropertySheet_0);
                  return true;
                }
                propertySheetPool.reuse(_jspx_th_webuijato_PropertySheet_0);
                //  end PropertySheet
                return false;
  }

  /**
   * Runs a content tag named extra under the page title, with a body of a single newline,
   * following the same pattern as writeResourceStrings.
   */
  private boolean writeExtraContent(javax.servlet.jsp.tagext.JspTag _jspx_th_webuijato_PageTitle_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {

                javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
                JspWriter out = _jspx_page_context.getOut();
                //  content
                ContentTag _jspx_th_webuijato_content_1 = (ContentTag) contentPool.get(ContentTag.class);
                _jspx_th_webuijato_content_1.setPageContext(_jspx_page_context);
                _jspx_th_webuijato_content_1.setParent((Tag)_jspx_th_webuijato_PageTitle_0);
                _jspx_th_webuijato_content_1.setName("extra");
                int _jspx_eval_webuijato_content_1 = _jspx_th_webuijato_content_1.doStartTag();
                if (_jspx_eval_webuijato_content_1 != Tag.SKIP_BODY) {
                  // A buffered start result sends the newline into the tag's body content instead
                  // of to the enclosing writer.
                  if (_jspx_eval_webuijato_content_1 != Tag.EVAL_BODY_INCLUDE) {
                    out = _jspx_page_context.pushBody();
                    _jspx_th_webuijato_content_1.setBodyContent((BodyContent)out);
                    _jspx_th_webuijato_content_1.doInitBody();
                  }
                  do {
                    out.write('\n');
                    int evalDoAfterBody = _jspx_th_webuijato_content_1.doAfterBody();
                    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                      break;
                  } while (true);
                  // Pops only when a body was pushed, keeping the writer stack balanced for the
                  // page title's remaining output.
                  if (_jspx_eval_webuijato_content_1 != Tag.EVAL_BODY_INCLUDE)
                    out = _jspx_page_context.popBody();
                }
                // True on SKIP_PAGE, which writePageTitle passes upward unchanged.
                if (_jspx_th_webuijato_content_1.doEndTag() == Tag.SKIP_PAGE) {
                  contentPool.reuse(_jspx_th_webuijato_content_1);
                  return true;
                }
                contentPool.reuse(_jspx_th_webuijato_content_1);
                //  end content
                return false;
  }
}
