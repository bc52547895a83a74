/*
 * Renders the tree frame. Inside the useViewBean tag, a header tag built from a resource bundle
 * wraps a form. The form holds a dynamic tree named jndi-entries that targets the detail frame,
 * plus two hidden fields. Each nested tag has its own private method, which borrows a handler from
 * a pool, sets its page context, parent and attributes, runs doStartTag and doEndTag, and returns
 * the handler with reuse. A method returns true when a tag's doEndTag gives SKIP_PAGE, and every
 * caller then returns at once, so the skip reaches _jspService. _jspInit creates the four pools
 * and _jspDestroy releases them.
 */
package org.apache.jsp.jsp;

import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

/*This page renders the Jndi navigation tree frame */

public final class JndiTreeFrame_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * The container reports this string as the servlet's description.
   */
  public String getServletInfo() {
      return "JndiTreeFrame";
  }

  /**
   * Lists the tag library descriptors the page depends on; every instance shares this one static
   * list.
   */
  private static java.util.Vector _jspx_includes;

  static {
    _jspx_includes = new java.util.Vector(2);
    _jspx_includes.add("/WEB-INF/lib/jato.tld");
    _jspx_includes.add("/WEB-INF/lib/cc.tld");
  }

  /**
   * Returns the shared list itself rather than a copy.
   */
  public java.util.List getDependants() {
    return _jspx_includes;
  }

  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_useViewBean_type_name_nobody;
  /**
   * There is one pool for each tag setup used on the page; both hidden fields draw from the last
   * pool.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_header_styleClass_pageTitle_copyrightYear_bundleID_baseName;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_dynamictree_name_targetFrame;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_hidden_name_nobody;

  /**
   * This field is filled only when the servlet config names an injector class; otherwise it
   * remains null.
   */
  private org.apache.jasper.runtime.ResourceInjector _jspx_resourceInjector;

  /**
   * All four pools must exist before the first request, since _jspService and the helper methods
   * call get on them without checking.
   */
  public void _jspInit() {
    _jspx_tagPool_jato_useViewBean_type_name_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_header_styleClass_pageTitle_copyrightYear_bundleID_baseName = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_dynamictree_name_targetFrame = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_jato_hidden_name_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases every pool's handlers when the page is taken out of service.
   */
  public void _jspDestroy() {
    _jspx_tagPool_jato_useViewBean_type_name_nobody.release();
    _jspx_tagPool_cc_header_styleClass_pageTitle_copyrightYear_bundleID_baseName.release();
    _jspx_tagPool_cc_dynamictree_name_targetFrame.release();
    _jspx_tagPool_jato_hidden_name_nobody.release();
  }

  public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException {

    javax.servlet.jsp.JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    javax.servlet.http.HttpSession session = null;
    javax.servlet.ServletContext application = null;
    javax.servlet.ServletConfig config = null;
    javax.servlet.jsp.JspWriter out = null;
    Object page = this;
    javax.servlet.jsp.JspWriter _jspx_out = null;
    javax.servlet.jsp.PageContext _jspx_page_context = null;

    try {
      _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // There is no error page, a session is used, and an 8192-character buffer with autoflush.
      // Buffering lets the catch block clear unsent output on error.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;


      // The class named here is optional; if loading or creating it fails, the exception goes to
      // the catch block.
      String _jspx_resourceInjectorClassName = 
		config.getInitParameter("com.sun.appserv.jsp.resource.injector");

      if (_jspx_resourceInjectorClassName != null) {

        _jspx_resourceInjector = (org.apache.jasper.runtime.ResourceInjector)
		Class.forName(_jspx_resourceInjectorClassName).newInstance();

        _jspx_resourceInjector.setContext(application);
      }


      out.write("\n\n \n\n\n\n");
      // The handler must get its page context and attributes before doStartTag, and it returns to
      // the pool after doEndTag.
      com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_useViewBean_0 = (com.meltatra.jato.taglib.UseViewBeanTag) _jspx_tagPool_jato_useViewBean_type_name_nobody.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
      _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
      _jspx_th_jato_useViewBean_0.setParent(null);
      _jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
      _jspx_th_jato_useViewBean_0.setClassName("JndiTreeFrame");
      // SKIP_BODY leaves out the header, the form and the tree altogether.
      int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
      if (_jspx_eval_jato_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        com.meltatra.jato.view.ContainerView currentContainerView = null;
        com.meltatra.jato.view.TiledView currentTiledView = null;
        com.meltatra.jato.view.TreeView currentTreeView = null;
        com.meltatra.jato.view.ViewBean viewBean = null;
        // findAttribute looks through the page, request, session and application scopes, in that
        // order. It gives null when the name is missing, so any of these may be null.
        currentContainerView = (com.meltatra.jato.view.ContainerView)_jspx_page_context.findAttribute("currentContainerView");
        currentTiledView = (com.meltatra.jato.view.TiledView)_jspx_page_context.findAttribute("currentTiledView");
        currentTreeView = (com.meltatra.jato.view.TreeView)_jspx_page_context.findAttribute("currentTreeView");
        viewBean = (com.meltatra.jato.view.ViewBean)_jspx_page_context.findAttribute("viewBean");
        do {
          out.write("\n\n<!-- Define the resource bundle, html, head, meta, stylesheet and body tags -->\n");
          // True means an inner tag asked to skip the rest of the page, so the method returns
          // here. The finally block still releases the page context.
          if (_jspx_meth_cc_header_0((javax.servlet.jsp.tagext.JspTag)_jspx_th_jato_useViewBean_0, _jspx_page_context))
            return;
          out.write('\n');
          // Only EVAL_BODY_AGAIN renders the header again; the view variables are read fresh
          // before that pass.
          int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
          currentContainerView = (com.meltatra.jato.view.ContainerView)_jspx_page_context.findAttribute("currentContainerView");
          currentTiledView = (com.meltatra.jato.view.TiledView)_jspx_page_context.findAttribute("currentTiledView");
          currentTreeView = (com.meltatra.jato.view.TreeView)_jspx_page_context.findAttribute("currentTreeView");
          viewBean = (com.meltatra.jato.view.ViewBean)_jspx_page_context.findAttribute("viewBean");
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // Even on SKIP_PAGE the handler is handed back to the pool before returning.
      if (_jspx_th_jato_useViewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_jato_useViewBean_type_name_nobody.reuse(_jspx_th_jato_useViewBean_0);
        return;
      }
      _jspx_tagPool_jato_useViewBean_type_name_nobody.reuse(_jspx_th_jato_useViewBean_0);
      out.write('\n');
      out.write('\n');
    } catch (Throwable t) {
      if (!(t instanceof javax.servlet.jsp.SkipPageException)) {
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // This runs on every exit, including the early returns above.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Runs the header tag as a child of the useViewBean handler and renders its body, which holds
   * the form, the tree and the two hidden fields. It returns true when this tag or any nested one
   * asks to skip the page. Errors are thrown as Throwable and caught by _jspService.
   */
  private boolean _jspx_meth_cc_header_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_useViewBean_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:header
    com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_cc_header_0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _jspx_tagPool_cc_header_styleClass_pageTitle_copyrightYear_bundleID_baseName.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
    _jspx_th_cc_header_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_header_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_useViewBean_0);
    // The title is passed as the key tree.jndiTreeTitle, the same key JndiNavTree looks up for the
    // tree frame's title, together with the bundle base name set below.
    _jspx_th_cc_header_0.setPageTitle("tree.jndiTreeTitle");
    _jspx_th_cc_header_0.setCopyrightYear("2003");
    _jspx_th_cc_header_0.setStyleClass("TreBdy");
    _jspx_th_cc_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
    _jspx_th_cc_header_0.setBundleID("testBundle");
    int _jspx_eval_cc_header_0 = _jspx_th_cc_header_0.doStartTag();
    // Any result other than SKIP_BODY renders the body. EVAL_BODY_INCLUDE writes straight to the
    // current writer; any other result buffers the body in a BodyContent that the tag receives.
    if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        // pushBody replaces the page context's writer. The nested helper methods call getOut
        // themselves, so their output also lands in this body buffer.
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_header_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_cc_header_0.doInitBody();
      }
      do {
        out.write("\n\n<form name=\"testForm\" method=\"post\">\n\n");
        // Each nested helper gets the header tag as its parent. A true result means SKIP_PAGE was
        // requested, and it passes straight up.
        if (_jspx_meth_cc_dynamictree_0((javax.servlet.jsp.tagext.JspTag)_jspx_th_cc_header_0, _jspx_page_context))
          return true;
        out.write(" \n \n<form>\n");
        if (_jspx_meth_jato_hidden_0((javax.servlet.jsp.tagext.JspTag)_jspx_th_cc_header_0, _jspx_page_context))
          return true;
        out.write('\n');
        if (_jspx_meth_jato_hidden_1((javax.servlet.jsp.tagext.JspTag)_jspx_th_cc_header_0, _jspx_page_context))
          return true;
        out.write('\n');
        // Only EVAL_BODY_AGAIN repeats the form, tree and hidden fields.
        int evalDoAfterBody = _jspx_th_cc_header_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // popBody pairs with the earlier pushBody so that output after the tag goes to the enclosing
      // writer again. In the include case nothing was pushed, so nothing is popped.
      if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    // Returns true on SKIP_PAGE so _jspService stops too; the handler is returned to the pool
    // either way.
    if (_jspx_th_cc_header_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_header_styleClass_pageTitle_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
      return true;
    }
    _jspx_tagPool_cc_header_styleClass_pageTitle_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
    return false;
  }

  /**
   * Renders the tree tag named jndi-entries under the header tag. Its target frame is detail, the
   * name JndiNavTree gives its content frame. It returns true only when doEndTag gives SKIP_PAGE.
   */
  private boolean _jspx_meth_cc_dynamictree_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_header_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:dtree
    com.sun.web.ui.taglib.tree.CCDynamicTreeTag _jspx_th_cc_dynamictree_0 = (com.sun.web.ui.taglib.tree.CCDynamicTreeTag) _jspx_tagPool_cc_dynamictree_name_targetFrame.get(com.sun.web.ui.taglib.tree.CCDynamicTreeTag.class);
    _jspx_th_cc_dynamictree_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_dynamictree_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_header_0);
    _jspx_th_cc_dynamictree_0.setName("jndi-entries");
    _jspx_th_cc_dynamictree_0.setTargetFrame("detail");
    // doEndTag follows doStartTag directly because this tag use has no body to evaluate.
    int _jspx_eval_cc_dynamictree_0 = _jspx_th_cc_dynamictree_0.doStartTag();
    if (_jspx_th_cc_dynamictree_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_dynamictree_name_targetFrame.reuse(_jspx_th_cc_dynamictree_0);
      return true;
    }
    _jspx_tagPool_cc_dynamictree_name_targetFrame.reuse(_jspx_th_cc_dynamictree_0);
    return false;
  }

  /**
   * Renders the hidden tag named HiddenInstanceName under the header tag. It returns true only if
   * doEndTag asks to skip the page.
   */
  private boolean _jspx_meth_jato_hidden_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_header_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  jato:hidden
    com.meltatra.jato.taglib.html.HiddenTag _jspx_th_jato_hidden_0 = (com.meltatra.jato.taglib.html.HiddenTag) _jspx_tagPool_jato_hidden_name_nobody.get(com.meltatra.jato.taglib.html.HiddenTag.class);
    _jspx_th_jato_hidden_0.setPageContext(_jspx_page_context);
    _jspx_th_jato_hidden_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_header_0);
    _jspx_th_jato_hidden_0.setName("HiddenInstanceName");
    // There is no body, so the end call comes right after the start call.
    int _jspx_eval_jato_hidden_0 = _jspx_th_jato_hidden_0.doStartTag();
    if (_jspx_th_jato_hidden_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_hidden_name_nobody.reuse(_jspx_th_jato_hidden_0);
      return true;
    }
    _jspx_tagPool_jato_hidden_name_nobody.reuse(_jspx_th_jato_hidden_0);
    return false;
  }

  /**
   * Renders the hidden tag named HiddenEEBuild from the same pool as the previous method. That
   * works because the earlier handler was returned with reuse before this method ran. It returns
   * true only on SKIP_PAGE.
   */
  private boolean _jspx_meth_jato_hidden_1(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_header_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  jato:hidden
    com.meltatra.jato.taglib.html.HiddenTag _jspx_th_jato_hidden_1 = (com.meltatra.jato.taglib.html.HiddenTag) _jspx_tagPool_jato_hidden_name_nobody.get(com.meltatra.jato.taglib.html.HiddenTag.class);
    _jspx_th_jato_hidden_1.setPageContext(_jspx_page_context);
    _jspx_th_jato_hidden_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_header_0);
    _jspx_th_jato_hidden_1.setName("HiddenEEBuild");
    // This is an empty tag use, so doEndTag follows doStartTag at once.
    int _jspx_eval_jato_hidden_1 = _jspx_th_jato_hidden_1.doStartTag();
    if (_jspx_th_jato_hidden_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_hidden_name_nobody.reuse(_jspx_th_jato_hidden_1);
      return true;
    }
    _jspx_tagPool_jato_hidden_name_nobody.reuse(_jspx_th_jato_hidden_1);
    return false;
  }
}
