/*
 * Renders one HTML page by running a fixed nest of UI tag handlers (page, then head and body, a
 * form inside body, and a version-page tag inside the form), with literal `<f:view>` markup around
 * it. `_jspInit` creates one tag pool per tag kind, each handler method borrows from its pool and
 * returns the instance with `reuse`, and `_jspDestroy` releases the pools. `_jspService` builds
 * the page context and then calls `handlePageTag`, which calls the other handlers down the nest. A
 * handler returns true when its tag's `doEndTag` asks for `SKIP_PAGE`, and each caller returns at
 * once, so the rest of the page is not rendered.
 */
package org.apache.jsp.com_005fsun_005fweb_005fui.jsp.version;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.SkipPageException;

/**
 * The pools are instance fields that are set only in `_jspInit`, so the handler methods depend on
 * init having run and must not be used after `_jspDestroy`.
 */
public final class version_005f30_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  private static java.util.Vector _jspx_dependants;

  /**
   * Each pool serves exactly one tag class with one fixed set of attributes, and only the handler
   * for that tag takes instances from it.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_ui_page;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_ui_head_title_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_ui_body;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_ui_form_id;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_ui_versionPage_id_binding_nobody;

  /**
   * Set only when the injector init parameter is present, then kept in the field across requests,
   * so each such request builds and replaces it.
   */
  private org.apache.jasper.runtime.ResourceInjector __injector;

  public java.util.List getDependants() {
    return _jspx_dependants;
  }

  public void _jspInit() {
    _jspx_tagPool_ui_page = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_ui_head_title_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_ui_body = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_ui_form_id = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_ui_versionPage_id_binding_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  public void _jspDestroy() {
    _jspx_tagPool_ui_page.release();
    _jspx_tagPool_ui_head_title_nobody.release();
    _jspx_tagPool_ui_body.release();
    _jspx_tagPool_ui_form_id.release();
    _jspx_tagPool_ui_versionPage_id_binding_nobody.release();
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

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
      // The content type is set before the page context obtains its writer, so the UTF-8 charset
      // applies to everything written.
      response.setContentType("text/html;charset=UTF-8");
      // The arguments are: no error page URL, a session is required, an 8192-byte buffer, and
      // autoflush on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      // optional resource injector configured through an init parameter
      String className
      = config.getInitParameter
        ("com.sun.appserv.jsp.resource.injector");
      // If the parameter is absent, no injector is made. A class that can't be loaded or
      // instantiated throws here and is handled by the catch below like any page error.
      if (className != null) {
	    __injector = (org.apache.jasper.runtime.ResourceInjector)
		Class.forName(className).newInstance();
	    __injector.setContext(application);
      }

      out.write("<f:view>");
      // A true result means some nested tag returned `SKIP_PAGE`. Returning here skips the closing
      // `</f:view>`, but the finally block still releases the page context.
      if (handlePageTag(_jspx_page_context))
      	return;
      out.write("</f:view>");
    } catch (Throwable t) {
      // `SkipPageException` ends the page silently. For any other throwable, the buffered output
      // is discarded first so that a partly rendered page is not sent with the error handling.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // This runs on every exit path, including the early return, so the page context is always
      // handed back to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

/**
 * Runs the page tag's lifecycle and returns true if rendering must stop. With `SKIP_BODY`, neither
 * head nor body is rendered. With `EVAL_BODY_INCLUDE`, children write straight to the current
 * writer. With any other start result, a `BodyContent` is pushed so the tag captures its
 * children's output.
 */
private boolean handlePageTag(javax.servlet.jsp.PageContext _jspx_page_context)
	throws java.lang.Throwable {
  javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
  com.sun.web.ui.taglib.PageTag _jspx_th_jsp_page_0 = (com.sun.web.ui.taglib.PageTag) _jspx_tagPool_ui_page.get(com.sun.web.ui.taglib.PageTag.class);
  _jspx_th_jsp_page_0.setPageContext(_jspx_page_context);
  _jspx_th_jsp_page_0.setParent(null);
  _jspx_th_jsp_page_0.setJspId("id3");
  int _jspx_eval_jsp_page_0 = _jspx_th_jsp_page_0.doStartTag();
  if (_jspx_eval_jsp_page_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
    if (_jspx_eval_jsp_page_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
      _jspx_th_jsp_page_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) _jspx_page_context.pushBody());
      _jspx_th_jsp_page_0.doInitBody();
    }
    // Head is always rendered before body in each pass. The pass repeats while `doAfterBody`
    // returns `EVAL_BODY_AGAIN`, e.g. two `EVAL_BODY_AGAIN` results followed by `SKIP_BODY` render
    // head and body three times.
    do {
      if (handleHeadTag(_jspx_th_jsp_page_0, _jspx_page_context))
        return true;
      if (handleBodyTag(_jspx_th_jsp_page_0, _jspx_page_context))
        return true;
      int evalDoAfterBody = _jspx_th_jsp_page_0.doAfterBody();
      if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
        break;
    } while (true);
    // Popping restores the enclosing writer, and it is needed only when a body was pushed, which
    // matches the condition used at the push.
    if (_jspx_eval_jsp_page_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
      out = _jspx_page_context.popBody();
  }
  // The instance goes back to its pool on both outcomes, and only `SKIP_PAGE` turns into a true
  // result for the caller.
  if (_jspx_th_jsp_page_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
    _jspx_tagPool_ui_page.reuse(_jspx_th_jsp_page_0);
    return true;
  }
  _jspx_tagPool_ui_page.reuse(_jspx_th_jsp_page_0);
  return false;
}

/**
 * The head tag takes no body, so only `doStartTag` and `doEndTag` run and the start result is
 * ignored.
 */
private boolean handleHeadTag(javax.servlet.jsp.tagext.JspTag _jspx_th_jsp_page_0, javax.servlet.jsp.PageContext _jspx_page_context)
	throws java.lang.Throwable {
  _jspx_page_context.getOut();
  com.sun.web.ui.taglib.HeadTag _jspx_th_jsp_head_1 = (com.sun.web.ui.taglib.HeadTag) _jspx_tagPool_ui_head_title_nobody.get(com.sun.web.ui.taglib.HeadTag.class);
  _jspx_th_jsp_head_1.setPageContext(_jspx_page_context);
  ((com.sun.web.ui.taglib.HeadTag) _jspx_th_jsp_head_1).setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jsp_page_0);
  _jspx_th_jsp_head_1.setJspId("id4");
  // The title is passed as the literal expression text, and any evaluation of it is left to the
  // tag.
  _jspx_th_jsp_head_1.setTitle("#{versionBean.windowTitle}");
  _jspx_th_jsp_head_1.doStartTag();
  if (_jspx_th_jsp_head_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
    _jspx_tagPool_ui_head_title_nobody.reuse(_jspx_th_jsp_head_1);
    return true;
  }
  _jspx_tagPool_ui_head_title_nobody.reuse(_jspx_th_jsp_head_1);
  return false;
}

/**
 * Follows the same buffered-or-included body protocol as `handlePageTag`, with the form as its
 * single child and the body tag as that child's parent.
 */
private boolean handleBodyTag(javax.servlet.jsp.tagext.JspTag _jspx_th_jsp_page_0, javax.servlet.jsp.PageContext _jspx_page_context)
	throws java.lang.Throwable {
  javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
  com.sun.web.ui.taglib.BodyTag _jspx_th_jsp_body_2 = (com.sun.web.ui.taglib.BodyTag) _jspx_tagPool_ui_body.get(com.sun.web.ui.taglib.BodyTag.class);
  _jspx_th_jsp_body_2.setPageContext(_jspx_page_context);
  ((com.sun.web.ui.taglib.BodyTag) _jspx_th_jsp_body_2).setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jsp_page_0);
  _jspx_th_jsp_body_2.setJspId("id5");
  int _jspx_eval_jsp_body_2 = _jspx_th_jsp_body_2.doStartTag();
  if (_jspx_eval_jsp_body_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
    if (_jspx_eval_jsp_body_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
      _jspx_th_jsp_body_2.setBodyContent((javax.servlet.jsp.tagext.BodyContent) _jspx_page_context.pushBody());
      _jspx_th_jsp_body_2.doInitBody();
    }
    do {
      if (handleFormTag(_jspx_th_jsp_body_2, _jspx_page_context))
        return true;
      int evalDoAfterBody = _jspx_th_jsp_body_2.doAfterBody();
      if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
        break;
    } while (true);
    if (_jspx_eval_jsp_body_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
      out = _jspx_page_context.popBody();
  }
  if (_jspx_th_jsp_body_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
    _jspx_tagPool_ui_body.reuse(_jspx_th_jsp_body_2);
    return true;
  }
  _jspx_tagPool_ui_body.reuse(_jspx_th_jsp_body_2);
  return false;
}

/**
 * Wraps the version-page tag, and its own result only propagates a `SKIP_PAGE` from that child or
 * from the form itself.
 */
private boolean handleFormTag(javax.servlet.jsp.tagext.JspTag _jspx_th_jsp_body_2, javax.servlet.jsp.PageContext _jspx_page_context)
	throws java.lang.Throwable {
  javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
  com.sun.web.ui.taglib.FormTag _jspx_th_jsp_form_3 = (com.sun.web.ui.taglib.FormTag) _jspx_tagPool_ui_form_id.get(com.sun.web.ui.taglib.FormTag.class);
  _jspx_th_jsp_form_3.setPageContext(_jspx_page_context);
  ((com.sun.web.ui.taglib.FormTag) _jspx_th_jsp_form_3).setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jsp_body_2);
  _jspx_th_jsp_form_3.setJspId("id6");
  // `setId` gives the form the component id "form1", which is separate from the JSP id "id6" set
  // just above.
  _jspx_th_jsp_form_3.setId("form1");
  int _jspx_eval_jsp_form_3 = _jspx_th_jsp_form_3.doStartTag();
  if (_jspx_eval_jsp_form_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
    if (_jspx_eval_jsp_form_3 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
      _jspx_th_jsp_form_3.setBodyContent((javax.servlet.jsp.tagext.BodyContent) _jspx_page_context.pushBody());
      _jspx_th_jsp_form_3.doInitBody();
    }
    do {
      if (handleVersionPageTag(_jspx_th_jsp_form_3, _jspx_page_context))
        return true;
      int evalDoAfterBody = _jspx_th_jsp_form_3.doAfterBody();
      if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
        break;
    } while (true);
    if (_jspx_eval_jsp_form_3 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
      out = _jspx_page_context.popBody();
  }
  if (_jspx_th_jsp_form_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
    _jspx_tagPool_ui_form_id.reuse(_jspx_th_jsp_form_3);
    return true;
  }
  _jspx_tagPool_ui_form_id.reuse(_jspx_th_jsp_form_3);
  return false;
}

/**
 * The leaf of the nest: a bodiless tag that gets its parent form, a binding expression and a fixed
 * component id before its start and end calls.
 */
private boolean handleVersionPageTag(javax.servlet.jsp.tagext.JspTag _jspx_th_jsp_form_3, javax.servlet.jsp.PageContext _jspx_page_context)
	throws java.lang.Throwable {
  _jspx_page_context.getOut();
  com.sun.web.ui.taglib.VersionPageTag _jspx_th_jsp_version_4 = (com.sun.web.ui.taglib.VersionPageTag) _jspx_tagPool_ui_versionPage_id_binding_nobody.get(com.sun.web.ui.taglib.VersionPageTag.class);
  _jspx_th_jsp_version_4.setPageContext(_jspx_page_context);
  ((com.sun.web.ui.taglib.VersionPageTag) _jspx_th_jsp_version_4).setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jsp_form_3);
  _jspx_th_jsp_version_4.setJspId("id7");
  _jspx_th_jsp_version_4.setBinding("#{versionBean.version}");
  _jspx_th_jsp_version_4.setId("com_sun_web_appVersion");
  _jspx_th_jsp_version_4.doStartTag();
  // A `SKIP_PAGE` here makes every enclosing handler return true in turn, up to `_jspService`.
  if (_jspx_th_jsp_version_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
    _jspx_tagPool_ui_versionPage_id_binding_nobody.reuse(_jspx_th_jsp_version_4);
    return true;
  }
  _jspx_tagPool_ui_versionPage_id_binding_nobody.reuse(_jspx_th_jsp_version_4);
  return false;
}
}
