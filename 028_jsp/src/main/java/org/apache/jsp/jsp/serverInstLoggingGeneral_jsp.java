/*
 * Renders an HTML settings page by driving a fixed nest of custom tag handlers. A view-bean tag
 * wraps a header tag, which wraps a post form. The form's body writes an inline script and then
 * the content, breadcrumb, tabs, alert and page-title tags, and the page-title tag wraps a
 * property sheet. _jspService sets up the page context and writer. Each render method then takes
 * one handler from its own pool, sets its page context, parent and attributes, runs the start,
 * body and end calls, and returns the handler to the pool. Each render method returns true when
 * its tag, or a tag nested in it, ends with SKIP_PAGE, and each caller returns at once on true, so
 * nothing after it is written.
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

import org.apache.jasper.runtime.ResourceInjector;
import org.apache.jasper.runtime.TagHandlerPool;

/**
 * The JSP base servlet calls _jspInit once at init, _jspService once per request and _jspDestroy
 * once at destroy, so the pool fields are set up before any request and released after the last
 * one.
 */
public final class serverInstLoggingGeneral_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Fixed text reported to the container as this servlet's info.
   */
  public String getServletInfo() {
    return "serverInstLoggingGeneral";
  }

  /**
   * The two tag library descriptors the page depends on, held in one static list shared by every
   * instance.
   */
  private static java.util.Vector _jspx_includes;

  static {
    // Initial capacity 2 matches the two entries added next.
    _jspx_includes = new java.util.Vector(2);
    _jspx_includes.add("/WEB-INF/lib/jato.tld");
    _jspx_includes.add("/WEB-INF/lib/cc.tld");
  }

  /**
   * Returns the shared static Vector itself, so a caller that changed the list would change it for
   * every instance.
   */
  public java.util.List getDependants() {
    return _jspx_includes;
  }


  /**
   * One pool per tag handler class. Each render method calls get on its own pool before use and
   * reuse on the way out, so one handler can serve later requests.
   */
  private TagHandlerPool useViewBeanPool;
  private TagHandlerPool headerPool;
  private TagHandlerPool formPool;
  private TagHandlerPool textPool;
  private TagHandlerPool contentPool;
  private TagHandlerPool breadCrumbsPool;
  private TagHandlerPool tabsPool;
  private TagHandlerPool alertInlinePool;
  private TagHandlerPool pageTitlePool;
  private TagHandlerPool propertySheetPool;
  /**
   * Stays null unless the servlet config names an injector class. It is an instance field, so it
   * is reassigned on every request that finds that parameter.
   */
  private ResourceInjector _jspx_resourceInjector;

  /**
   * Must run before any request, because every render method calls get on these fields and a null
   * pool would throw NullPointerException.
   */
  public void _jspInit() {
    useViewBeanPool= TagHandlerPool.getTagHandlerPool(getServletConfig());
    headerPool= TagHandlerPool.getTagHandlerPool(getServletConfig());
    formPool= TagHandlerPool.getTagHandlerPool(getServletConfig());
    textPool= TagHandlerPool.getTagHandlerPool(getServletConfig());
    contentPool= TagHandlerPool.getTagHandlerPool(getServletConfig());
    breadCrumbsPool= TagHandlerPool.getTagHandlerPool(getServletConfig());
    tabsPool= TagHandlerPool.getTagHandlerPool(getServletConfig());
    alertInlinePool= TagHandlerPool.getTagHandlerPool(getServletConfig());
    pageTitlePool= TagHandlerPool.getTagHandlerPool(getServletConfig());
    propertySheetPool= TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases all ten pools. No request may run after this, since the render methods would then use
   * released pools.
   */
  public void _jspDestroy() {
    useViewBeanPool.release();
    headerPool.release();
    formPool.release();
    textPool.release();
    contentPool.release();
    breadCrumbsPool.release();
    tabsPool.release();
    alertInlinePool.release();
    pageTitlePool.release();
    propertySheetPool.release();
  }

  /**
   * Sets up the response and page context, then runs the outermost view-bean tag, whose body calls
   * renderHeader and so the whole nest. On a stop request it returns early. On any other throwable
   * it clears buffered output and hands the error to the page context.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    // Declared before the try so the catch and finally blocks can still read them when setup fails
    // part way.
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
      // The content type and UTF-8 charset are set before the page context creates the writer, so
      // the writer picks up that encoding.
      response.setContentType("text/html; charset=UTF-8");
      // Arguments are: no error page URL, a session is required, an 8192-byte buffer, and
      // autoflush on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      // Keeps the top-level writer so the catch block clears that buffer, not a nested body
      // buffer.
      _jspx_out = out;

      // Loaded by class name through reflection. A bad or missing class makes forName or
      // newInstance throw, and the catch block turns that into a page exception before any tag
      // runs.
      String _jspx_resourceInjectorClassName = config.getInitParameter("com.sun.appserv.jsp.resource.injector");
      if (_jspx_resourceInjectorClassName != null)
      {
          _jspx_resourceInjector = (ResourceInjector) Class.forName(_jspx_resourceInjectorClassName).newInstance();
          _jspx_resourceInjector.setContext(application);
      }


      out.write("\n\n\n\n\n\n");

        // 
        // UseViewBeanTag - 0
        //
        com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_useViewBeans_jatoTag_0 = (com.meltatra.jato.taglib.UseViewBeanTag) 
        useViewBeanPool.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
        // The page context must be set before doStartTag. The parent is null because this is the
        // outermost tag.
        _jspx_th_useViewBeans_jatoTag_0.setPageContext(_jspx_page_context);
        _jspx_th_useViewBeans_jatoTag_0.setParent( null);

        _jspx_th_useViewBeans_jatoTag_0.setType("com.meltatra.jato.view.ViewBean");
        _jspx_th_useViewBeans_jatoTag_0.setClassName("serverInstLoggingGeneral");
        int _jspx_eval_useViewBeans_jatoTag_0 =
        _jspx_th_useViewBeans_jatoTag_0.doStartTag();
        // The body runs unless the tag returns SKIP_BODY. No pushBody happens here, so the body
        // writes straight to the page writer.
        if (_jspx_eval_useViewBeans_jatoTag_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          // Scripting variables are looked up with findAttribute, which searches page, request,
          // session and application scope in turn and gives null when none has the name.
          com.meltatra.jato.view.ContainerView currentContainerView = null;
          com.meltatra.jato.view.TiledView currentTiledView = null;
          com.meltatra.jato.view.TreeView currentTreeView = null;
          com.meltatra.jato.view.ViewBean viewBean = null;

  currentContainerView =
  (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
  currentTiledView =
  (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
  currentTreeView =
  (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
  viewBean =
  (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");

          // The body repeats while doAfterBody returns EVAL_BODY_AGAIN, and the variables are
          // fetched again after each pass in case the tag changed them.
          do {
            out.write('\n');
            out.write('\n');

            // A true result means a nested tag ended with SKIP_PAGE. The return skips the rest of
            // the page, while finally still releases the page context.
            if (renderHeader(_jspx_th_useViewBeans_jatoTag_0, _jspx_page_context)) {
                return;
            }
            out.write('\n');
            int evalDoAfterBody = _jspx_th_useViewBeans_jatoTag_0.doAfterBody();
            currentContainerView =
            (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
            currentTiledView =
            (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
            currentTreeView =
            (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
            viewBean =
            (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        // The handler goes back to its pool on both paths. SKIP_PAGE also ends the request, so the
        // trailing newline is not written.
        if (_jspx_th_useViewBeans_jatoTag_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            useViewBeanPool.reuse(_jspx_th_useViewBeans_jatoTag_0);
            return;
        }
        useViewBeanPool.reuse(_jspx_th_useViewBeans_jatoTag_0);
        out.write('\n');
      } catch (java.lang.Throwable t) {
        // SkipPageException is a requested stop and is dropped silently. Any other throwable
        // clears the unsent buffered output so error output is not mixed with half a page.
        if (!(t instanceof SkipPageException)){
          out = _jspx_out;
          // A buffer size of 0 means an unbuffered writer, which holds nothing to clear.
          if (out != null && out.getBufferSize() != 0)
            out.clearBuffer();
          if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
        }
      } finally {
        // Runs on every path, including the early returns, so the page context is always given
        // back to the factory that made it.
        if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
      }
    }

    /**
     * Runs the header tag as a child of the view-bean tag. The header's body holds the whole form.
     * Returns true when the page must stop.
     */
    private boolean renderHeader(
      javax.servlet.jsp.tagext.JspTag _jspx_th_useViewBeans_jatoTag_0,
      PageContext _jspx_page_context)

                throws Throwable {

      javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
      javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();

      // 
      // HtmlHeaderTag - 
      //
      com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_cc_head_0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) 
      headerPool.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
      _jspx_th_cc_head_0.setPageContext(_jspx_page_context);
      // The parent link lets the header tag reach the enclosing view-bean tag through its
      // ancestors.
      _jspx_th_cc_head_0.setParent(((javax.servlet.jsp.tagext.Tag)_jspx_th_useViewBeans_jatoTag_0));

      _jspx_th_cc_head_0.setPageTitle("serverinst.LoggingPageTitle");
      _jspx_th_cc_head_0.setCopyrightYear("2003");
      _jspx_th_cc_head_0.setName("HtmlHeader");
      _jspx_th_cc_head_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
      _jspx_th_cc_head_0.setBundleID("testBundle");
        int _jspx_eval_cc_head_0 = _jspx_th_cc_head_0.doStartTag();
        if (_jspx_eval_cc_head_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          // Any start result other than SKIP_BODY or EVAL_BODY_INCLUDE means a buffered body.
          // pushBody swaps the page context's writer for a BodyContent, which the tag gets before
          // doInitBody. Nested render methods fetch getOut from the page context, so their output
          // lands in this buffer too.
          if (_jspx_eval_cc_head_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
            out = _jspx_page_context.pushBody();
            _jspx_th_cc_head_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
            _jspx_th_cc_head_0.doInitBody();
          }
          do {
            out.write("\n\n<!-- Form -->\n");

            if (renderForm(_jspx_th_cc_head_0, _jspx_page_context)) {
                return true;
            }
            out.write('\n');
            int evalDoAfterBody = _jspx_th_cc_head_0.doAfterBody();
            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
          // Pops the writer only when it was pushed above, restoring the enclosing writer before
          // doEndTag.
          if (_jspx_eval_cc_head_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
            out = _jspx_page_context.popBody();
        }
        // SKIP_PAGE from doEndTag still returns the handler to the pool before telling the caller
        // to stop.
        if (_jspx_th_cc_head_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            headerPool.reuse(_jspx_th_cc_head_0);
            return true;
        }
        headerPool.reuse(_jspx_th_cc_head_0);
        return false;
    }

    /**
     * Writes the form. Its body holds the selection script and then, in this fixed order, the
     * content, breadcrumb, tabs, alert and page-title tags, which is the order they appear on the
     * page.
     */
    private boolean renderForm(
      javax.servlet.jsp.tagext.JspTag _jspx_th_cc_head_0,
      PageContext _jspx_page_context)

                throws Throwable {

      javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
      javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();

      // 
      // FormTag - 
      //
      com.meltatra.jato.taglib.html.FormTag _jspx_th_form_1 = (com.meltatra.jato.taglib.html.FormTag) 
      formPool.get(com.meltatra.jato.taglib.html.FormTag.class);
      _jspx_th_form_1.setPageContext(_jspx_page_context);
      _jspx_th_form_1.setParent(((javax.servlet.jsp.tagext.Tag)_jspx_th_cc_head_0));

      // The form name "form" is what the inline script reads as document.form, so renaming one
      // requires renaming the other.
      _jspx_th_form_1.setName("form");
      _jspx_th_form_1.setMethod("post");
        int _jspx_eval_form_1 = _jspx_th_form_1.doStartTag();
        // There is no pushBody branch here, so the body writes straight to the current writer
        // whatever non-skip value doStartTag returns.
        if (_jspx_eval_form_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          do {
            // This write ends with an open quote for pathPrefix, renderPathPrefix writes the
            // value, and the next write starts with the closing quote. These three steps must stay
            // in this order to keep the script valid.
            out.write("\n<script type=\"text/javascript\">\n// This function will toggle the disabled state of action buttons\n// depending on single or multiple selections.\nfunction toggleDisabledState() {\n    // Action button and menu names.\n\n    var pathPrefix = \"");

            if (renderPathPrefix(_jspx_th_form_1, _jspx_page_context)) {
                return true;
            }
            // The script enables the delete button when any form element whose name contains
            // pathPrefix plus ".SelectionCheckbox" is checked. With pathPrefix "P", an element
            // named "P.SelectionCheckbox2" matches, because indexOf looks for a substring.
            out.write("\";\n    var elementName = pathPrefix + \".SelectionCheckbox\";\n    \n    // Document form.\n    var form = document.form; // must match form name above.\n\n    // Flag indicating to disable action button and menu options.\n    var disabled = true;\n\n    // Set flag if a selection has been made.\n    for (i = 0; i < form.elements.length; i++) {\n        var e = form.elements[i];\n        if (e.name != null && e.name.indexOf(elementName) != -1) {\n \t    if (e.checked == true) {\n\t\tdisabled = false;\n\t\tbreak;\n\t    }\n\t}\n    }\n\n    // Toggle action button disabled state.\n    ccSetButtonDisabled((pathPrefix + \".deleteButton\"), \"form\", disabled);\n}\n</script>\n");

            if (renderContent(_jspx_th_form_1, _jspx_page_context)) {
                return true;
            }
            out.write("\n\n<!-- Bread Crumb component -->\n");

            if (renderBreadCrumbs(_jspx_th_form_1, _jspx_page_context)) {
                return true;
            }
            out.write("\n\n<!-- Navigation Tabs -->\n");

            if (renderTabs(_jspx_th_form_1, _jspx_page_context)) {
                return true;
            }
            out.write("\n\n<div class=\"ConMgn\">\n");

            // The caller writes the div around the alert, so the alert's output sits inside it.
            if (renderAlert(_jspx_th_form_1, _jspx_page_context)) {
                return true;
            }
            out.write("\n</div>\n\n<!-- Page Title --> \n");

            if (renderPageTitle(_jspx_th_form_1, _jspx_page_context)) {
                return true;
            }
            out.write('\n');
            // One pass is the normal case. The form body is written again only if doAfterBody
            // returns EVAL_BODY_AGAIN.
            int evalDoAfterBody = _jspx_th_form_1.doAfterBody();
            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        if (_jspx_th_form_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            formPool.reuse(_jspx_th_form_1);
            return true;
        }
        formPool.reuse(_jspx_th_form_1);
        return false;
    }

    /**
     * Writes the static text field named "pathPrefix" into the middle of the script literal. Its
     * doStartTag result is ignored and only doEndTag is checked for SKIP_PAGE.
     */
    private boolean renderPathPrefix(
      javax.servlet.jsp.tagext.JspTag _jspx_th_form_1,
      PageContext _jspx_page_context)

                throws Throwable {

      javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
      javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();

      // 
      // CCStaticTextFieldTag - 
      //
      com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_pathPrefix_0 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) 
      textPool.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
      _jspx_th_cc_pathPrefix_0.setPageContext(_jspx_page_context);
      _jspx_th_cc_pathPrefix_0.setParent(((javax.servlet.jsp.tagext.Tag)_jspx_th_form_1));

      _jspx_th_cc_pathPrefix_0.setName("pathPrefix");
      _jspx_th_cc_pathPrefix_0.doStartTag();
      if (_jspx_th_cc_pathPrefix_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          textPool.reuse(_jspx_th_cc_pathPrefix_0);
          return true;
      }
      textPool.reuse(_jspx_th_cc_pathPrefix_0);
      return false;
    }

    /**
     * Runs the content tag named "extra", whose own body is only a newline. A buffered start
     * result wraps that body in pushBody and popBody like the header.
     */
    private boolean renderContent(
      javax.servlet.jsp.tagext.JspTag _jspx_th_form_1,
      PageContext _jspx_page_context)

                throws Throwable {

      javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
      javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();

      // 
      // ContentTag - 
      //
      com.meltatra.jato.taglib.ContentTag _jspx_th_content_2 = (com.meltatra.jato.taglib.ContentTag) 
      contentPool.get(com.meltatra.jato.taglib.ContentTag.class);
      _jspx_th_content_2.setPageContext(_jspx_page_context);
      _jspx_th_content_2.setParent(((javax.servlet.jsp.tagext.Tag)_jspx_th_form_1));

      _jspx_th_content_2.setName("extra");
      int _jspx_eval_content_2 = _jspx_th_content_2.doStartTag();
      if (_jspx_eval_content_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_content_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          // The BodyContent must reach the tag before doInitBody, so the tag can read the body
          // later.
          out = _jspx_page_context.pushBody();
          _jspx_th_content_2.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          _jspx_th_content_2.doInitBody();
        }
        do {
          out.write('\n');
          int evalDoAfterBody = _jspx_th_content_2.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        // Restores the enclosing writer only in the buffered case, matching the pushBody above.
        if (_jspx_eval_content_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
          out = _jspx_page_context.popBody();
      }
      if (_jspx_th_content_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          contentPool.reuse(_jspx_th_content_2);
          return true;
      }
      contentPool.reuse(_jspx_th_content_2);
      return false;
    }

    /**
     * A tag with no body: the breadcrumb handler gets its name, bundle id and the flag string
     * "true", then only doEndTag's result is acted on.
     */
    private boolean renderBreadCrumbs(
      javax.servlet.jsp.tagext.JspTag _jspx_th_form_1,
      PageContext _jspx_page_context)

                throws Throwable {

      javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
      javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();

      // 
      // CCBreadCrumbs - 
      //
      com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag _jspx_th_cc_breadCrumbs_0 = (com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag) 
      breadCrumbsPool.get(com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag.class);
      _jspx_th_cc_breadCrumbs_0.setPageContext(_jspx_page_context);
      _jspx_th_cc_breadCrumbs_0.setParent(((javax.servlet.jsp.tagext.Tag)_jspx_th_form_1));

      _jspx_th_cc_breadCrumbs_0.setName("BreadCrumb");
      _jspx_th_cc_breadCrumbs_0.setBundleID("testBundle");
      _jspx_th_cc_breadCrumbs_0.setUseGrayBg("true");
      _jspx_th_cc_breadCrumbs_0.doStartTag();
      if (_jspx_th_cc_breadCrumbs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          breadCrumbsPool.reuse(_jspx_th_cc_breadCrumbs_0);
          return true;
      }
      breadCrumbsPool.reuse(_jspx_th_cc_breadCrumbs_0);
      return false;
    }

    /**
     * A tag with no body that writes the tabs named "ApplicationServerTabs". Like the other leaf
     * tags, it returns true only for SKIP_PAGE.
     */
    private boolean renderTabs(
      javax.servlet.jsp.tagext.JspTag _jspx_th_form_1,
      PageContext _jspx_page_context)

                throws Throwable {

      javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
      javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();

      // 
      // CCTabsTag - 
      //
      com.sun.web.ui.taglib.tabs.CCTabsTag _jspx_th_cc_tabs_0 = (com.sun.web.ui.taglib.tabs.CCTabsTag) 
      tabsPool.get(com.sun.web.ui.taglib.tabs.CCTabsTag.class);
      _jspx_th_cc_tabs_0.setPageContext(_jspx_page_context);
      _jspx_th_cc_tabs_0.setParent(((javax.servlet.jsp.tagext.Tag)_jspx_th_form_1));

      _jspx_th_cc_tabs_0.setName("ApplicationServerTabs");
      _jspx_th_cc_tabs_0.setBundleID("testBundle");
      _jspx_th_cc_tabs_0.doStartTag();
      if (_jspx_th_cc_tabs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          tabsPool.reuse(_jspx_th_cc_tabs_0);
          return true;
      }
      tabsPool.reuse(_jspx_th_cc_tabs_0);
      return false;
    }

    /**
     * A tag with no body that writes the inline alert named "Alert" inside the div its caller
     * opened.
     */
    private boolean renderAlert(
      javax.servlet.jsp.tagext.JspTag _jspx_th_form_1,
      PageContext _jspx_page_context)

                throws Throwable {

      javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
      javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();

      // 
      // CCAlertInlineTag - 
      //
      com.sun.web.ui.taglib.alert.CCAlertInlineTag _jspx_th_cc_alertInline_1 = (com.sun.web.ui.taglib.alert.CCAlertInlineTag) 
      alertInlinePool.get(com.sun.web.ui.taglib.alert.CCAlertInlineTag.class);
      _jspx_th_cc_alertInline_1.setPageContext(_jspx_page_context);
      _jspx_th_cc_alertInline_1.setParent(((javax.servlet.jsp.tagext.Tag)_jspx_th_form_1));

      _jspx_th_cc_alertInline_1.setName("Alert");
      _jspx_th_cc_alertInline_1.setBundleID("testBundle");
      _jspx_th_cc_alertInline_1.doStartTag();
      if (_jspx_th_cc_alertInline_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          alertInlinePool.reuse(_jspx_th_cc_alertInline_1);
          return true;
      }
      alertInlinePool.reuse(_jspx_th_cc_alertInline_1);
      return false;
    }

    /**
     * Runs the page-title tag, whose body holds the property sheet. Boolean options are passed as
     * the strings "true" and "false", as the tag's setters take them.
     */
    private boolean renderPageTitle(
      javax.servlet.jsp.tagext.JspTag _jspx_th_form_1,
      PageContext _jspx_page_context)

                throws Throwable {

      javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
      javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();

      // 
      // CCPageTitleTag - 
      //
      com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_cc_pageTitle_0 = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) 
      pageTitlePool.get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
      _jspx_th_cc_pageTitle_0.setPageContext(_jspx_page_context);
      _jspx_th_cc_pageTitle_0.setParent(((javax.servlet.jsp.tagext.Tag)_jspx_th_form_1));

      _jspx_th_cc_pageTitle_0.setName("PageTitle");
      _jspx_th_cc_pageTitle_0.setBundleID("testBundle");
      _jspx_th_cc_pageTitle_0.setPageTitleText("serverinst.LoggingPageTitle");
      _jspx_th_cc_pageTitle_0.setShowPageTitleSeparator("true");
      _jspx_th_cc_pageTitle_0.setShowPageButtonsTop("true");
      _jspx_th_cc_pageTitle_0.setShowPageButtonsBottom("false");
      _jspx_th_cc_pageTitle_0.setPageTitleHelpMessage("serverInstLoggingGeneralPageHelp");
        int _jspx_eval_cc_pageTitle_0 = _jspx_th_cc_pageTitle_0.doStartTag();
        if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          // A buffered start result sends the property sheet's output into a BodyContent the title
          // tag gets, matching the header tag.
          if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
            out = _jspx_page_context.pushBody();
            _jspx_th_cc_pageTitle_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
            _jspx_th_cc_pageTitle_0.doInitBody();
          }
          do {
            out.write("\n\n<!-- PropertySheet -->\n");

            // True from the property sheet stops the page here, before this tag's remaining body
            // and end tag run.
            if (renderPropertySheet(_jspx_th_cc_pageTitle_0, _jspx_page_context)) {
                return true;
            }
            out.write('\n');
            out.write('\n');
            int evalDoAfterBody = _jspx_th_cc_pageTitle_0.doAfterBody();
            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
          // Paired with the pushBody above, so the enclosing writer is back in place before
          // doEndTag.
          if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
            out = _jspx_page_context.popBody();
        }
        if (_jspx_th_cc_pageTitle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            pageTitlePool.reuse(_jspx_th_cc_pageTitle_0);
            return true;
        }
        pageTitlePool.reuse(_jspx_th_cc_pageTitle_0);
        return false;
    }

    /**
     * Innermost tag. Its parent is the page-title tag, and it gets its name, bundle id and the
     * string "true" for its JavaScript option. It has no body, so only doEndTag's result decides
     * whether the page stops.
     */
    private boolean renderPropertySheet(
      javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pageTitle_0,
      PageContext _jspx_page_context)

                throws Throwable {

      javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
      javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();

      // 
      // CCPropertySheetTag - 
      //
      com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag _jspx_th_cc_propertySheet_0 = (com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag) 
      propertySheetPool.get(com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag.class);
      _jspx_th_cc_propertySheet_0.setPageContext(_jspx_page_context);
      _jspx_th_cc_propertySheet_0.setParent(((javax.servlet.jsp.tagext.Tag)_jspx_th_cc_pageTitle_0));

      _jspx_th_cc_propertySheet_0.setName("serverInstLoggingGeneral");
      _jspx_th_cc_propertySheet_0.setBundleID("testBundle");
      _jspx_th_cc_propertySheet_0.setAddJavaScript("true");
      _jspx_th_cc_propertySheet_0.doStartTag();
      if (_jspx_th_cc_propertySheet_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          propertySheetPool.reuse(_jspx_th_cc_propertySheet_0);
          return true;
      }
      propertySheetPool.reuse(_jspx_th_cc_propertySheet_0);
      return false;
    }
}
