/*
 * Writes an HTML page holding a navigation tree. A view-bean tag wraps a header tag, and inside
 * the header come a form, a tasks link, a tree-view tag that repeats a one-row table for as long
 * as it asks to, and a hidden field. Each nested custom tag has a private helper that takes a
 * handler from a pool, sets its parent and attributes, runs the doStartTag, doAfterBody and
 * doEndTag cycle, and hands the handler back. A helper returns true when a doEndTag asks to skip
 * the page, and the caller then stops too. _jspInit must create the pools before any request
 * arrives.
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

/**
 * Extends the Jasper HttpJspBase, which routes servlet init, service and destroy to _jspInit,
 * _jspService and _jspDestroy. Implementing JspSourceDependent lets the runtime call getDependants
 * to learn which tag library descriptors the page depends on, so it can notice when one of them
 * changes.
 */
public final class Index_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Part of the standard servlet getServletInfo contract. The same string Index is the class name
   * given to the view-bean tag in _jspService, so the two can be told apart only by context.
   */
  public java.lang.String getServletInfo() {
    return "Index";
  }

  /**
   * The container creates the page through this no-argument constructor. Nothing is set up here
   * because the ServletConfig the pools need is not available until initialisation, which calls
   * _jspInit.
   */
  public Index_jsp( ) {
  }

  /**
   * Filled by the static initializer at the end of the class with the two tag library descriptor
   * paths. It is static, so every instance shares the same vector, and no code in this class
   * changes it after class loading.
   */
  private static java.util.Vector _jspx_dependants;

  /**
   * Hands back the shared static vector itself rather than a new list; its two entries are the
   * jato and cc descriptor paths that the tags on this page come from.
   */
  public java.util.List getDependants() {
    return _jspx_dependants;
  }

  /**
   * One handler pool for each combination of tag class and attribute set used on the page. In this
   * class a pool only serves tags that set exactly the same attributes, which is why the
   * jato:content tags with a body and the single bodiless one have separate pools. All sixteen
   * fields stay null until _jspInit runs, and every helper calls get and reuse on one of them.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_useViewBean_type_fireChildDisplayEvents_className;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_header_styleClass_pageTitle_name_copyrightYear_bundleID_baseName;
  /**
   * Shared by every jato:content tag that has a body: resourceStrings, hasContainerKids,
   * hasNoContainerKids, each addTd and every hasNextSibling and hasNoNextSibling tag. Handlers
   * taken from it are handed back before the helper returns, on both the normal and the skip-page
   * paths.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_content_name;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_href_target_onMouseOver_onMouseOut_onFocus_onBlur_name_bundleID;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_treeView_type_name_id;
  /**
   * Serves only the tableRow content tag, the one jato:content on the page that has no body and
   * therefore goes through the shorter bodiless call sequence.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_content_name_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_treeNodeLevel_offset;
  /**
   * Serves the three top-level treeNode tags, which set only nodeType: root, container and leaf.
   * Each of the three helpers takes a handler at its start and returns it at its end, so one
   * handler can serve them in turn.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_treeNode_nodeType;
  /**
   * Serves the nested treeNode tags that set only isExpanded: the one under the root node and the
   * collapsed and expanded pair under the container node.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_treeNode_isExpanded;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_image_name_defaultValue_border_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_href_target_styleClass_onClick_name;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_text_name_nobody;
  /**
   * Serves the two tree handle tags; both set the same five event handler attributes and differ
   * only in the status-bar message key.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_treeNodeHandle_onMouseOver_onMouseOut_onKeyPress_onFocus_onBlur;
  /**
   * Serves the four handle images, whose attributes are identical except for the default value and
   * alt text strings.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_image_width_name_height_defaultValue_bundleID_border_alt_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_hidden_name_nobody;
  
  /**
   * Assigned in _jspService on each request when the resource-injector init parameter read there
   * names a class; it stays null when the parameter is absent. No other code in this class reads
   * it.
   */
  private org.apache.jasper.runtime.ResourceInjector _jspx_resourceInjector;

  /**
   * Called once when the servlet is initialised and before any request is served. Each of the
   * sixteen pools is built from the servlet's configuration; because every helper and _jspService
   * call get on these fields, a request reaching the page before this method has run would fail on
   * a null pool.
   */
  public void _jspInit() {
    _jspx_tagPool_jato_useViewBean_type_fireChildDisplayEvents_className = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_header_styleClass_pageTitle_name_copyrightYear_bundleID_baseName = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_jato_content_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_href_target_onMouseOver_onMouseOut_onFocus_onBlur_name_bundleID = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_jato_treeView_type_name_id = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_jato_content_name_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_jato_treeNodeLevel_offset = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_jato_treeNode_nodeType = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_jato_treeNode_isExpanded = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_jato_image_name_defaultValue_border_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_jato_href_target_styleClass_onClick_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_jato_text_name_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_jato_treeNodeHandle_onMouseOver_onMouseOut_onKeyPress_onFocus_onBlur = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_image_width_name_height_defaultValue_bundleID_border_alt_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_hidden_name_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Called once when the servlet is taken out of service. Each of the sixteen pools is released,
   * which lets the pooled handlers run their release step; the fields are not set back to null, so
   * no request may touch the pools after this call.
   */
  public void _jspDestroy() {
    _jspx_tagPool_jato_useViewBean_type_fireChildDisplayEvents_className.release();
    _jspx_tagPool_cc_header_styleClass_pageTitle_name_copyrightYear_bundleID_baseName.release();
    _jspx_tagPool_jato_content_name.release();
    _jspx_tagPool_cc_href_target_onMouseOver_onMouseOut_onFocus_onBlur_name_bundleID.release();
    _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.release();
    _jspx_tagPool_jato_treeView_type_name_id.release();
    _jspx_tagPool_jato_content_name_nobody.release();
    _jspx_tagPool_jato_treeNodeLevel_offset.release();
    _jspx_tagPool_jato_treeNode_nodeType.release();
    _jspx_tagPool_jato_treeNode_isExpanded.release();
    _jspx_tagPool_jato_image_name_defaultValue_border_nobody.release();
    _jspx_tagPool_jato_href_target_styleClass_onClick_name.release();
    _jspx_tagPool_jato_text_name_nobody.release();
    _jspx_tagPool_jato_treeNodeHandle_onMouseOver_onMouseOut_onKeyPress_onFocus_onBlur.release();
    _jspx_tagPool_cc_image_width_name_height_defaultValue_bundleID_border_alt_nobody.release();
    _jspx_tagPool_cc_hidden_name_nobody.release();
  }

  /**
   * Serves one request by writing the whole page through the writer of a fresh page context. Fixed
   * HTML and tag calls run in document order, and nesting is kept by passing each handler as the
   * parent of the tag inside it. A helper returning true, or a doEndTag returning SKIP_PAGE, ends
   * the method early after the current handler is handed back to its pool; the finally block still
   * releases the page context on every path.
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
    // Keeps the page's top-level writer. out is reassigned whenever a tag body is buffered, and
    // the error handler below must return to this original writer to clear pending output and
    // report the failure.
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // Set before the page context and its writer are created, so the UTF-8 charset is already on
      // the response when the writer is obtained and the HTML written below is encoded with it.
      response.setContentType("text/html; charset=UTF-8");
      // Arguments are: no error page URL, a session required, an 8192-character buffer and
      // auto-flush on. The buffer is what lets the catch block discard output that has not yet
      // been flushed when an error occurs partway through the page.
      pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;
      // The injector class is looked up by name and created by reflection on every request, then
      // given the servlet context. A class that cannot be found or instantiated throws here,
      // before any HTML is written, and control goes to the catch block below.
      String resourceInjectorClassName = (String) config.getInitParameter("com.sun.appserv.jsp.resource.injector");
      if (resourceInjectorClassName != null) {
          _jspx_resourceInjector = (org.apache.jasper.runtime.ResourceInjector)
          Class.forName(resourceInjectorClassName).newInstance();
          _jspx_resourceInjector.setContext(application);
      }

      out.write("\n");
      out.write("<html>\n ");
      out.write("\n\n\n\n\n");
      //  jato:useViewBean
      com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_useViewBean_0 = (com.meltatra.jato.taglib.UseViewBeanTag) _jspx_tagPool_jato_useViewBean_type_fireChildDisplayEvents_className.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
      _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
      _jspx_th_jato_useViewBean_0.setParent(null);
      _jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
      _jspx_th_jato_useViewBean_0.setClassName("Index");
      _jspx_th_jato_useViewBean_0.setFireChildDisplayEvents("true");
      int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
      // The view-bean body runs only when doStartTag does not return SKIP_BODY. Unlike the inner
      // tags there is no pushBody branch here, so this body always writes straight to the page
      // writer and is never buffered.
      if (_jspx_eval_jato_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        com.meltatra.jato.view.ContainerView currentContainerView = null;
        com.meltatra.jato.view.TiledView currentTiledView = null;
        com.meltatra.jato.view.TreeView currentTreeView = null;
        com.meltatra.jato.view.ViewBean viewBean = null;
        // The scripting variables published by the view-bean tag are read with findAttribute,
        // which searches page, request, session and application scope in that order. They are read
        // again after every doAfterBody so a repeated body would see any values the tag replaced.
        currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
        currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
        currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
        viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
        // Repeats while the view-bean tag's doAfterBody returns EVAL_BODY_AGAIN; each pass writes
        // the header comment and the complete header section again.
        do {
          out.write(" \n\n<!-- Header -->\n");
          //  cc:header
          com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_cc_header_0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _jspx_tagPool_cc_header_styleClass_pageTitle_name_copyrightYear_bundleID_baseName.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
          _jspx_th_cc_header_0.setPageContext(_jspx_page_context);
          _jspx_th_cc_header_0.setParent(_jspx_th_jato_useViewBean_0);
          _jspx_th_cc_header_0.setPageTitle("index.PageTitle");
          _jspx_th_cc_header_0.setCopyrightYear("2004");
          _jspx_th_cc_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
          _jspx_th_cc_header_0.setBundleID("testBundle");
          _jspx_th_cc_header_0.setName("treeHtmlHeader");
          _jspx_th_cc_header_0.setStyleClass("TreBdy");
          int _jspx_eval_cc_header_0 = _jspx_th_cc_header_0.doStartTag();
          // Body pattern used by every tag with a body: when doStartTag returns neither SKIP_BODY
          // nor EVAL_BODY_INCLUDE (value 1), pushBody swaps out for a BodyContent buffer that is
          // handed to the tag before doInitBody, and popBody restores the enclosing writer after
          // the last pass. The outer do-while runs exactly once and exists only so break can leave
          // it; the inner do-while repeats the body.
          if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
              if (_jspx_eval_cc_header_0 != 1) {
                out = _jspx_page_context.pushBody();
                ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_cc_header_0).setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_cc_header_0).doInitBody();
              }
              do {
                out.write("\n\n");
                // The inline script defines getMessage for the status-bar handlers on the tasks
                // link and the tree handles. It returns the value of the element with the given
                // name in the first form on the page, or the name itself when there is no form or
                // no such element; for example getMessage('tree.tasks') yields tree.tasks unless a
                // field named tree.tasks exists.
                out.write("<script language=\"JavaScript\" src=\"../js/iasadmin.js\"></script> \n");
                out.write("<script language=\"JavaScript\">\n");
                out.write("<!--\n");
                out.write("function getMessage(name) {\n");
                out.write("    var form = document.forms[0];\n");
                out.write("    if (! form) {\n");
                out.write("        return name;\n");
                out.write("    }\n");
                out.write("    hidden = form.elements[name];\n");
                out.write("    if (! hidden) {\n");
                out.write("        return name;\n");
                out.write("    }\n");
                out.write("    return hidden.value;\n");
                out.write("}\n");
                out.write("// -->\n");
                out.write("</script>\n");
                out.write("<!-- ");
                out.write(" -->\n");
                // The tree form submits by GET to the Index path; the resourceStrings content, the
                // heading table, the tree rows and the RightSidePage hidden field are all written
                // inside it.
                out.write("<form name=\"treeForm\" method=\"get\" action=\"../admingui/Index\">\n");
                // Writes the resourceStrings content tag, whose body lists the three keys the
                // getMessage handlers ask for. A true result means some tag asked to skip the rest
                // of the page, so the method returns at once without writing more.
                if (_jspx_meth_jato_content_0((javax.servlet.jsp.tagext.JspTag) _jspx_th_cc_header_0, _jspx_page_context))
                  return;
                out.write('\n');
                out.write('\n');
                // getInstance is called first and its result is not kept; the hidden isLH21 field
                // with value false is then written only when the static isHCIAdmin22 check returns
                // true, and nothing is written in its place otherwise.
                com.sun.enterprise.tools.admingui.ConfigProperties.getInstance();
                if (com.sun.enterprise.tools.admingui.ConfigProperties.isHCIAdmin22())
                {
                  out.write("\n    <input type=\"hidden\" name=\"isLH21\" value=\"false\" />\n");
                }
                out.write("\n\n<!-- ");
                out.write(" -->\n\n\n\n<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n");
                out.write("<tr height=\"30\" class=\"TreRotRow\" >\n");
                // Heading row of the tree: a 4-pixel spacer, an icon and a 5-pixel spacer, then
                // the tasks link in the middle cell and a 99%-wide filler cell that pushes the
                // first two cells to the left edge.
                out.write("<td nowrap=\"nowrap\" valign=\"center\">\n    <img src=\"/com_sun_web_ui/images/other/dot.gif\" border=\"0\" width=\"4\" height=\"1\" alt=\"\">\n    <img src=\"../images/common_tasks.gif\" border=\"0\" alt=\"\">\n    <img src=\"/com_sun_web_ui/images/other/dot.gif\" border=\"0\" width=\"5\" height=\"1\" alt=\"\">\n");
                out.write("</td><td nowrap=\"nowrap\" valign=\"center\">\n    ");
                // Tasks link, written by a helper with the header tag as parent; the early return
                // follows the same skip-page rule as every other helper call.
                if (_jspx_meth_cc_href_0((javax.servlet.jsp.tagext.JspTag) _jspx_th_cc_header_0, _jspx_page_context))
                  return;
                out.write("\n");
                out.write("</td>\n");
                out.write("<td nowrap=\"nowrap\" width=\"99%\">&nbsp;</td>\n");
                out.write("</tr>\n");
                out.write("</table>\n\n");
                //  jato:treeView
                com.meltatra.jato.taglib.tree.UseTreeViewTag _jspx_th_jato_treeView_0 = (com.meltatra.jato.taglib.tree.UseTreeViewTag) _jspx_tagPool_jato_treeView_type_name_id.get(com.meltatra.jato.taglib.tree.UseTreeViewTag.class);
                _jspx_th_jato_treeView_0.setPageContext(_jspx_page_context);
                _jspx_th_jato_treeView_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_header_0);
                _jspx_th_jato_treeView_0.setName("TreeView1");
                _jspx_th_jato_treeView_0.setId("treeView1");
                _jspx_th_jato_treeView_0.setType("com.sun.enterprise.tools.admingui.tree.IndexTreeView");
                int _jspx_eval_jato_treeView_0 = _jspx_th_jato_treeView_0.doStartTag();
                if (_jspx_eval_jato_treeView_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                  com.sun.enterprise.tools.admingui.tree.IndexTreeView treeView1 = null;
                  // Same buffered-or-included handling as the header. Each pass of the inner loop
                  // writes one single-row table, so the number of rows on the page equals the
                  // number of passes the tree-view tag allows by returning EVAL_BODY_AGAIN.
                  do {
                    if (_jspx_eval_jato_treeView_0 != 1) {
                      out = _jspx_page_context.pushBody();
                      ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_jato_treeView_0).setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                      ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_jato_treeView_0).doInitBody();
                    }
                    // Read before the first pass and again after each doAfterBody, because the
                    // tree-view tag may replace the attribute between passes.
                    treeView1 = (com.sun.enterprise.tools.admingui.tree.IndexTreeView) _jspx_page_context.findAttribute("treeView1");
                    do {
                      // Each row opens a table, then writes in order the tableRow content, a
                      // 5-pixel-wide spacer cell, the level cells, and the root, container and
                      // leaf node parts, before the filler cell and the closing tags. All three
                      // treeNode helpers are called on every pass; which of them writes anything
                      // is decided by their tags' doStartTag results.
                      out.write(" \n    <table border=\"0\" cellpadding=\"0\" cellspacing=\"0\">");
                      if (_jspx_meth_jato_content_1((javax.servlet.jsp.tagext.JspTag) _jspx_th_jato_treeView_0, _jspx_page_context))
                        return;
                      out.write("\n        <td nowrap=\"nowrap\">\n            <img src=\"/com_sun_web_ui/images/other/dot.gif\" \n                 border=\"0\" width=\"5\" height=\"22\" alt=\"\" ></td>\n        ");
                      if (_jspx_meth_jato_treeNodeLevel_0((javax.servlet.jsp.tagext.JspTag) _jspx_th_jato_treeView_0, _jspx_page_context))
                        return;
                      out.write("\n\n        ");
                      if (_jspx_meth_jato_treeNode_0((javax.servlet.jsp.tagext.JspTag) _jspx_th_jato_treeView_0, _jspx_page_context))
                        return;
                      out.write("\n\n        ");
                      if (_jspx_meth_jato_treeNode_2((javax.servlet.jsp.tagext.JspTag) _jspx_th_jato_treeView_0, _jspx_page_context))
                        return;
                      out.write("\n\n        ");
                      if (_jspx_meth_jato_treeNode_5((javax.servlet.jsp.tagext.JspTag) _jspx_th_jato_treeView_0, _jspx_page_context))
                        return;
                      out.write("\n");
                      out.write("        <td nowrap=\"nowrap\" width=\"99%\">&nbsp;</td>\n");
                      out.write("    </tr></table>\n");
                      // doAfterBody is asked only after the whole row has been written; any result
                      // other than EVAL_BODY_AGAIN ends the loop, and the attribute is refreshed
                      // first so the next pass sees the tag's new value.
                      int evalDoAfterBody = _jspx_th_jato_treeView_0.doAfterBody();
                      treeView1 = (com.sun.enterprise.tools.admingui.tree.IndexTreeView) _jspx_page_context.findAttribute("treeView1");
                      if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                        break;
                    } while (true);
                    // popBody runs only when pushBody ran, keeping the two paired; otherwise the
                    // writer restored would belong to an enclosing tag.
                    if (_jspx_eval_jato_treeView_0 != 1) {
                      out = _jspx_page_context.popBody();
                    }
                    break;
                  } while (true);
                }
                // doEndTag decides whether the page goes on. On SKIP_PAGE the handler is still
                // handed back to its pool before returning, so the pool keeps it in both cases.
                if (_jspx_th_jato_treeView_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                  _jspx_tagPool_jato_treeView_type_name_id.reuse(_jspx_th_jato_treeView_0);
                  return;
                }
                _jspx_tagPool_jato_treeView_type_name_id.reuse(_jspx_th_jato_treeView_0);
                out.write('\n');
                // Hidden RightSidePage field written by the cc:hidden helper with the header tag
                // as parent, after the tree and before the form closes.
                if (_jspx_meth_cc_hidden_0((javax.servlet.jsp.tagext.JspTag) _jspx_th_cc_header_0, _jspx_page_context))
                  return;
                out.write("\n");
                out.write("</form>\n");
                out.write("<!--");
                out.write(" -->\n");
                // The charset hidden input is written after the closing form tag, still inside the
                // header tag's body.
                out.write("<input type=\"hidden\" name=\"admingui_charset\" value=\"UTF-8\" /> \n");
                // When the header's doAfterBody returns EVAL_BODY_AGAIN, the whole body repeats,
                // writing the script, the form and the tree again into the same writer.
                int evalDoAfterBody = _jspx_th_cc_header_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                  break;
              } while (true);
              if (_jspx_eval_cc_header_0 != 1) {
                out = _jspx_page_context.popBody();
              }
              break;
            } while (true);
          }
          // The header handler goes back to its pool on both paths; on SKIP_PAGE the view-bean
          // tag's doEndTag never runs.
          if (_jspx_th_cc_header_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_header_styleClass_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
            return;
          }
          _jspx_tagPool_cc_header_styleClass_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
          out.write('\n');
          // After the header has ended, the view-bean tag decides whether its body repeats; its
          // scripting variables are refreshed before the test so a second pass sees current
          // values.
          int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
          currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
          currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
          currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
          viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // The view-bean tag's end decides whether the closing html tag is written; on SKIP_PAGE the
      // method returns with the page left open.
      if (_jspx_th_jato_useViewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_jato_useViewBean_type_fireChildDisplayEvents_className.reuse(_jspx_th_jato_useViewBean_0);
        return;
      }
      _jspx_tagPool_jato_useViewBean_type_fireChildDisplayEvents_className.reuse(_jspx_th_jato_useViewBean_0);
      // Reached only when no tag asked to skip the page; closes the document after the view-bean
      // tag has ended.
      out.write(" \n");
      out.write("</html>\n");
    } catch (Throwable t) {
      // A SkipPageException ends the page quietly. Any other failure goes back to the top-level
      // writer, because out may still point at a pushed body buffer, clears whatever has not been
      // flushed, and hands the throwable to the page context for handling.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // A buffer size of zero would mean an unbuffered writer with nothing to clear; this page
        // context was created with 8192, so pending output is dropped before the error is handled.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every exit, including the early returns for a skipped page, and gives the page
      // context back to the factory; the null check covers a failure before the factory was
      // obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Writes the jato:content tag named resourceStrings under the header. Its body is the fixed text
   * collapseBranch, expandBranch and tree.tasks on separate lines, written to whatever writer
   * doStartTag selects; with a buffered body the tag receives the text as BodyContent and decides
   * what reaches the page. Returns true only when doEndTag returns SKIP_PAGE.
   */
  private boolean _jspx_meth_jato_content_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_header_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    // Taken from the page context rather than from the caller, so the helper writes into the
    // innermost pushed body if an enclosing tag buffered one.
    JspWriter out = _jspx_page_context.getOut();
    //  jato:content
    com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_0 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
    _jspx_th_jato_content_0.setPageContext(_jspx_page_context);
    _jspx_th_jato_content_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_header_0);
    _jspx_th_jato_content_0.setName("resourceStrings");
    int _jspx_eval_jato_content_0 = _jspx_th_jato_content_0.doStartTag();
    if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        if (_jspx_eval_jato_content_0 != 1) {
          out = _jspx_page_context.pushBody();
          ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_jato_content_0).setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_jato_content_0).doInitBody();
        }
        do {
          out.write("\ncollapseBranch\nexpandBranch\ntree.tasks\n");
          int evalDoAfterBody = _jspx_th_jato_content_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_jato_content_0 != 1) {
          out = _jspx_page_context.popBody();
        }
        break;
      } while (true);
    }
    // The handler goes back to the shared content pool on both paths, so later content helpers can
    // take it again.
    if (_jspx_th_jato_content_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
      return true;
    }
    _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
    return false;
  }

  /**
   * Builds the tasks link: name tasksLink, bundle testBundle, target main, and handlers that show
   * getMessage('tree.tasks') in the browser status bar on mouse over and focus and clear it on
   * mouse out and blur. Each handler returns true so the browser keeps the status text.
   */
  private boolean _jspx_meth_cc_href_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_header_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:href
    com.sun.web.ui.taglib.html.CCHrefTag _jspx_th_cc_href_0 = (com.sun.web.ui.taglib.html.CCHrefTag) _jspx_tagPool_cc_href_target_onMouseOver_onMouseOut_onFocus_onBlur_name_bundleID.get(com.sun.web.ui.taglib.html.CCHrefTag.class);
    _jspx_th_cc_href_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_href_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_header_0);
    _jspx_th_cc_href_0.setName("tasksLink");
    _jspx_th_cc_href_0.setBundleID("testBundle");
    _jspx_th_cc_href_0.setOnMouseOver("javascript: window.status=getMessage('tree.tasks'); return true");
    _jspx_th_cc_href_0.setOnFocus("javascript: window.status=getMessage('tree.tasks'); return true");
    _jspx_th_cc_href_0.setOnMouseOut("window.status=''; return true");
    _jspx_th_cc_href_0.setOnBlur("window.status=''; return true");
    _jspx_th_cc_href_0.setTarget("main");
    int _jspx_eval_cc_href_0 = _jspx_th_cc_href_0.doStartTag();
    if (_jspx_eval_cc_href_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        if (_jspx_eval_cc_href_0 != 1) {
          out = _jspx_page_context.pushBody();
          ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_cc_href_0).setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_cc_href_0).doInitBody();
        }
        // The link body wraps a cc:text in bold tags; it repeats while the link tag's doAfterBody
        // returns EVAL_BODY_AGAIN.
        do {
          out.write("\n        <b>");
          // A true result from the nested text helper is passed straight up, so the page stops
          // without this link's end tag running.
          if (_jspx_meth_cc_text_0((javax.servlet.jsp.tagext.JspTag) _jspx_th_cc_href_0, _jspx_page_context))
            return true;
          out.write("</b>\n    ");
          int evalDoAfterBody = _jspx_th_cc_href_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_cc_href_0 != 1) {
          out = _jspx_page_context.popBody();
        }
        break;
      } while (true);
    }
    if (_jspx_th_cc_href_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_href_target_onMouseOver_onMouseOut_onFocus_onBlur_name_bundleID.reuse(_jspx_th_cc_href_0);
      return true;
    }
    _jspx_tagPool_cc_href_target_onMouseOver_onMouseOut_onFocus_onBlur_name_bundleID.reuse(_jspx_th_cc_href_0);
    return false;
  }

  /**
   * Bodiless static text tag named tasksText, with default value tree.tasks from testBundle, used
   * as the tasks link label. For a tag without a body the helper acts only on doEndTag's result.
   */
  private boolean _jspx_meth_cc_text_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_href_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:text
    com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_text_0 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
    _jspx_th_cc_text_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_text_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_href_0);
    _jspx_th_cc_text_0.setName("tasksText");
    _jspx_th_cc_text_0.setBundleID("testBundle");
    _jspx_th_cc_text_0.setDefaultValue("tree.tasks");
    int _jspx_eval_cc_text_0 = _jspx_th_cc_text_0.doStartTag();
    if (_jspx_th_cc_text_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_0);
      return true;
    }
    _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_0);
    return false;
  }

  /**
   * Bodiless tableRow content tag opening each tree row, taken from the separate no-body content
   * pool. Like every helper it returns false when the page should go on.
   */
  private boolean _jspx_meth_jato_content_1(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_treeView_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  jato:content
    com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_1 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name_nobody.get(com.meltatra.jato.taglib.ContentTag.class);
    _jspx_th_jato_content_1.setPageContext(_jspx_page_context);
    _jspx_th_jato_content_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_treeView_0);
    _jspx_th_jato_content_1.setName("tableRow");
    int _jspx_eval_jato_content_1 = _jspx_th_jato_content_1.doStartTag();
    if (_jspx_th_jato_content_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_content_name_nobody.reuse(_jspx_th_jato_content_1);
      return true;
    }
    _jspx_tagPool_jato_content_name_nobody.reuse(_jspx_th_jato_content_1);
    return false;
  }

  /**
   * Level tag with offset -1, whose body calls the hasNextSibling and hasNoNextSibling content
   * helpers in turn. Each extra pass the tag allows through EVAL_BODY_AGAIN runs both helpers
   * again, so the number of 16-pixel cells written follows the number of passes.
   */
  private boolean _jspx_meth_jato_treeNodeLevel_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_treeView_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  jato:treeNodeLevel
    com.meltatra.jato.taglib.tree.TreeNodeLevelTag _jspx_th_jato_treeNodeLevel_0 = (com.meltatra.jato.taglib.tree.TreeNodeLevelTag) _jspx_tagPool_jato_treeNodeLevel_offset.get(com.meltatra.jato.taglib.tree.TreeNodeLevelTag.class);
    _jspx_th_jato_treeNodeLevel_0.setPageContext(_jspx_page_context);
    _jspx_th_jato_treeNodeLevel_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_treeView_0);
    _jspx_th_jato_treeNodeLevel_0.setOffset("-1");
    int _jspx_eval_jato_treeNodeLevel_0 = _jspx_th_jato_treeNodeLevel_0.doStartTag();
    if (_jspx_eval_jato_treeNodeLevel_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        if (_jspx_eval_jato_treeNodeLevel_0 != 1) {
          out = _jspx_page_context.pushBody();
          ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_jato_treeNodeLevel_0).setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_jato_treeNodeLevel_0).doInitBody();
        }
        do {
          out.write("\n            ");
          // A skip-page request from either nested content tag ends this helper with true at once,
          // before the level tag's doAfterBody runs.
          if (_jspx_meth_jato_content_2((javax.servlet.jsp.tagext.JspTag) _jspx_th_jato_treeNodeLevel_0, _jspx_page_context))
            return true;
          out.write("\n            ");
          if (_jspx_meth_jato_content_3((javax.servlet.jsp.tagext.JspTag) _jspx_th_jato_treeNodeLevel_0, _jspx_page_context))
            return true;
          out.write("\n        ");
          int evalDoAfterBody = _jspx_th_jato_treeNodeLevel_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_jato_treeNodeLevel_0 != 1) {
          out = _jspx_page_context.popBody();
        }
        break;
      } while (true);
    }
    if (_jspx_th_jato_treeNodeLevel_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_treeNodeLevel_offset.reuse(_jspx_th_jato_treeNodeLevel_0);
      return true;
    }
    _jspx_tagPool_jato_treeNodeLevel_offset.reuse(_jspx_th_jato_treeNodeLevel_0);
    return false;
  }

  /**
   * Content tag named hasNextSibling under the level tag. When its doStartTag lets the body run,
   * it writes a left-aligned 16 by 22 cell holding the vertical tree-line image.
   */
  private boolean _jspx_meth_jato_content_2(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_treeNodeLevel_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  jato:content
    com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_2 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
    _jspx_th_jato_content_2.setPageContext(_jspx_page_context);
    _jspx_th_jato_content_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_treeNodeLevel_0);
    _jspx_th_jato_content_2.setName("hasNextSibling");
    int _jspx_eval_jato_content_2 = _jspx_th_jato_content_2.doStartTag();
    if (_jspx_eval_jato_content_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        if (_jspx_eval_jato_content_2 != 1) {
          out = _jspx_page_context.pushBody();
          ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_jato_content_2).setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_jato_content_2).doInitBody();
        }
        do {
          out.write("\n                <td align=\"left\" valign=\"center\" nowrap=\"nowrap\">\n                    <img src=\"/com_sun_web_ui/images/tree/tree_linevertical.gif\" \n                         border=\"0\" width=\"16\" height=\"22\" alt=\"\" ></td>\n            ");
          int evalDoAfterBody = _jspx_th_jato_content_2.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_jato_content_2 != 1) {
          out = _jspx_page_context.popBody();
        }
        break;
      } while (true);
    }
    if (_jspx_th_jato_content_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_2);
      return true;
    }
    _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_2);
    return false;
  }

  /**
   * Counterpart of the hasNextSibling cell: the same 16 by 22 size but filled with the dot spacer
   * image, so columns stay aligned whichever of the two cells is written.
   */
  private boolean _jspx_meth_jato_content_3(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_treeNodeLevel_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  jato:content
    com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_3 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
    _jspx_th_jato_content_3.setPageContext(_jspx_page_context);
    _jspx_th_jato_content_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_treeNodeLevel_0);
    _jspx_th_jato_content_3.setName("hasNoNextSibling");
    int _jspx_eval_jato_content_3 = _jspx_th_jato_content_3.doStartTag();
    if (_jspx_eval_jato_content_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        if (_jspx_eval_jato_content_3 != 1) {
          out = _jspx_page_context.pushBody();
          ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_jato_content_3).setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_jato_content_3).doInitBody();
        }
        do {
          out.write("\n                <td nowrap=\"nowrap\">\n                    <img src=\"/com_sun_web_ui/images/other/dot.gif\" \n                         border=\"0\" width=\"16\" height=\"22\" alt=\"\" ></td>\n            ");
          int evalDoAfterBody = _jspx_th_jato_content_3.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_jato_content_3 != 1) {
          out = _jspx_page_context.popBody();
        }
        break;
      } while (true);
    }
    if (_jspx_th_jato_content_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_3);
      return true;
    }
    _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_3);
    return false;
  }

  /**
   * Top-level treeNode with nodeType root, taken from the nodeType pool shared with the container
   * and leaf helpers. Its body only calls the isExpanded true node helper, so the root part of a
   * row appears only when both tags let their bodies run.
   */
  private boolean _jspx_meth_jato_treeNode_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_treeView_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  jato:treeNode
    com.meltatra.jato.taglib.tree.TreeNodeTag _jspx_th_jato_treeNode_0 = (com.meltatra.jato.taglib.tree.TreeNodeTag) _jspx_tagPool_jato_treeNode_nodeType.get(com.meltatra.jato.taglib.tree.TreeNodeTag.class);
    _jspx_th_jato_treeNode_0.setPageContext(_jspx_page_context);
    _jspx_th_jato_treeNode_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_treeView_0);
    _jspx_th_jato_treeNode_0.setNodeType("root");
    int _jspx_eval_jato_treeNode_0 = _jspx_th_jato_treeNode_0.doStartTag();
    if (_jspx_eval_jato_treeNode_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        if (_jspx_eval_jato_treeNode_0 != 1) {
          out = _jspx_page_context.pushBody();
          ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_jato_treeNode_0).setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_jato_treeNode_0).doInitBody();
        }
        do {
          out.write("\n            ");
          if (_jspx_meth_jato_treeNode_1((javax.servlet.jsp.tagext.JspTag) _jspx_th_jato_treeNode_0, _jspx_page_context))
            return true;
          out.write("\n        ");
          int evalDoAfterBody = _jspx_th_jato_treeNode_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_jato_treeNode_0 != 1) {
          out = _jspx_page_context.popBody();
        }
        break;
      } while (true);
    }
    if (_jspx_th_jato_treeNode_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_treeNode_nodeType.reuse(_jspx_th_jato_treeNode_0);
      return true;
    }
    _jspx_tagPool_jato_treeNode_nodeType.reuse(_jspx_th_jato_treeNode_0);
    return false;
  }

  /**
   * Nested treeNode with isExpanded true under the root node; its body writes the Iroot image
   * followed by the root link, and repeats both if doAfterBody asks.
   */
  private boolean _jspx_meth_jato_treeNode_1(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_treeNode_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  jato:treeNode
    com.meltatra.jato.taglib.tree.TreeNodeTag _jspx_th_jato_treeNode_1 = (com.meltatra.jato.taglib.tree.TreeNodeTag) _jspx_tagPool_jato_treeNode_isExpanded.get(com.meltatra.jato.taglib.tree.TreeNodeTag.class);
    _jspx_th_jato_treeNode_1.setPageContext(_jspx_page_context);
    _jspx_th_jato_treeNode_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_treeNode_0);
    _jspx_th_jato_treeNode_1.setIsExpanded("true");
    int _jspx_eval_jato_treeNode_1 = _jspx_th_jato_treeNode_1.doStartTag();
    if (_jspx_eval_jato_treeNode_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        if (_jspx_eval_jato_treeNode_1 != 1) {
          out = _jspx_page_context.pushBody();
          ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_jato_treeNode_1).setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_jato_treeNode_1).doInitBody();
        }
        do {
          out.write("\n                ");
          if (_jspx_meth_jato_image_0((javax.servlet.jsp.tagext.JspTag) _jspx_th_jato_treeNode_1, _jspx_page_context))
            return true;
          out.write("\n                ");
          if (_jspx_meth_jato_href_0((javax.servlet.jsp.tagext.JspTag) _jspx_th_jato_treeNode_1, _jspx_page_context))
            return true;
          out.write("\n            ");
          int evalDoAfterBody = _jspx_th_jato_treeNode_1.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_jato_treeNode_1 != 1) {
          out = _jspx_page_context.popBody();
        }
        break;
      } while (true);
    }
    if (_jspx_th_jato_treeNode_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_treeNode_isExpanded.reuse(_jspx_th_jato_treeNode_1);
      return true;
    }
    _jspx_tagPool_jato_treeNode_isExpanded.reuse(_jspx_th_jato_treeNode_1);
    return false;
  }

  /**
   * Bodiless jato:image named Iroot with border 0 and default value three dots; the image shown is
   * resolved by the tag, not by this page. The helper acts only on doEndTag.
   */
  private boolean _jspx_meth_jato_image_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_treeNode_1, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  jato:image
    com.meltatra.jato.taglib.html.ImageTag _jspx_th_jato_image_0 = (com.meltatra.jato.taglib.html.ImageTag) _jspx_tagPool_jato_image_name_defaultValue_border_nobody.get(com.meltatra.jato.taglib.html.ImageTag.class);
    _jspx_th_jato_image_0.setPageContext(_jspx_page_context);
    _jspx_th_jato_image_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_treeNode_1);
    _jspx_th_jato_image_0.setName("Iroot");
    _jspx_th_jato_image_0.setDefaultValue("...");
    _jspx_th_jato_image_0.setBorder("0");
    int _jspx_eval_jato_image_0 = _jspx_th_jato_image_0.doStartTag();
    if (_jspx_th_jato_image_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_image_name_defaultValue_border_nobody.reuse(_jspx_th_jato_image_0);
      return true;
    }
    _jspx_tagPool_jato_image_name_defaultValue_border_nobody.reuse(_jspx_th_jato_image_0);
    return false;
  }

  /**
   * Root link named root, with target main and the TreLnk style. Its onClick returns whatever
   * onTreeNodeClick(this) returns, so that function can cancel the navigation by returning false.
   */
  private boolean _jspx_meth_jato_href_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_treeNode_1, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  jato:href
    com.meltatra.jato.taglib.html.HrefTag _jspx_th_jato_href_0 = (com.meltatra.jato.taglib.html.HrefTag) _jspx_tagPool_jato_href_target_styleClass_onClick_name.get(com.meltatra.jato.taglib.html.HrefTag.class);
    _jspx_th_jato_href_0.setPageContext(_jspx_page_context);
    _jspx_th_jato_href_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_treeNode_1);
    _jspx_th_jato_href_0.setName("root");
    _jspx_th_jato_href_0.setTarget("main");
    _jspx_th_jato_href_0.setStyleClass("TreLnk");
    _jspx_th_jato_href_0.setOnClick("return onTreeNodeClick(this)");
    int _jspx_eval_jato_href_0 = _jspx_th_jato_href_0.doStartTag();
    if (_jspx_eval_jato_href_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        if (_jspx_eval_jato_href_0 != 1) {
          out = _jspx_page_context.pushBody();
          ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_jato_href_0).setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_jato_href_0).doInitBody();
        }
        do {
          out.write("\n                    ");
          // The link label is the nested jato:text; a skip-page request from it ends this helper
          // at once with true.
          if (_jspx_meth_jato_text_0((javax.servlet.jsp.tagext.JspTag) _jspx_th_jato_href_0, _jspx_page_context))
            return true;
          out.write("\n                ");
          int evalDoAfterBody = _jspx_th_jato_href_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_jato_href_0 != 1) {
          out = _jspx_page_context.popBody();
        }
        break;
      } while (true);
    }
    if (_jspx_th_jato_href_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_href_target_styleClass_onClick_name.reuse(_jspx_th_jato_href_0);
      return true;
    }
    _jspx_tagPool_jato_href_target_styleClass_onClick_name.reuse(_jspx_th_jato_href_0);
    return false;
  }

  /**
   * Bodiless jato:text named name, the root link's label. The container and leaf links use text
   * tags with the same name and the same pool.
   */
  private boolean _jspx_meth_jato_text_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_href_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  jato:text
    com.meltatra.jato.taglib.html.StaticTextFieldTag _jspx_th_jato_text_0 = (com.meltatra.jato.taglib.html.StaticTextFieldTag) _jspx_tagPool_jato_text_name_nobody.get(com.meltatra.jato.taglib.html.StaticTextFieldTag.class);
    _jspx_th_jato_text_0.setPageContext(_jspx_page_context);
    _jspx_th_jato_text_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_href_0);
    _jspx_th_jato_text_0.setName("name");
    int _jspx_eval_jato_text_0 = _jspx_th_jato_text_0.doStartTag();
    if (_jspx_th_jato_text_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_text_name_nobody.reuse(_jspx_th_jato_text_0);
      return true;
    }
    _jspx_tagPool_jato_text_name_nobody.reuse(_jspx_th_jato_text_0);
    return false;
  }

  /**
   * Top-level treeNode with nodeType container. Its body calls two alternatives in order on every
   * pass, an isExpanded false node and an isExpanded true node; their tags' doStartTag results
   * decide which writes output.
   */
  private boolean _jspx_meth_jato_treeNode_2(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_treeView_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  jato:treeNode
    com.meltatra.jato.taglib.tree.TreeNodeTag _jspx_th_jato_treeNode_2 = (com.meltatra.jato.taglib.tree.TreeNodeTag) _jspx_tagPool_jato_treeNode_nodeType.get(com.meltatra.jato.taglib.tree.TreeNodeTag.class);
    _jspx_th_jato_treeNode_2.setPageContext(_jspx_page_context);
    _jspx_th_jato_treeNode_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_treeView_0);
    _jspx_th_jato_treeNode_2.setNodeType("container");
    int _jspx_eval_jato_treeNode_2 = _jspx_th_jato_treeNode_2.doStartTag();
    if (_jspx_eval_jato_treeNode_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        if (_jspx_eval_jato_treeNode_2 != 1) {
          out = _jspx_page_context.pushBody();
          ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_jato_treeNode_2).setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_jato_treeNode_2).doInitBody();
        }
        do {
          out.write("\n            ");
          if (_jspx_meth_jato_treeNode_3((javax.servlet.jsp.tagext.JspTag) _jspx_th_jato_treeNode_2, _jspx_page_context))
            return true;
          out.write("\n\n            ");
          if (_jspx_meth_jato_treeNode_4((javax.servlet.jsp.tagext.JspTag) _jspx_th_jato_treeNode_2, _jspx_page_context))
            return true;
          out.write("\n        ");
          int evalDoAfterBody = _jspx_th_jato_treeNode_2.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_jato_treeNode_2 != 1) {
          out = _jspx_page_context.popBody();
        }
        break;
      } while (true);
    }
    if (_jspx_th_jato_treeNode_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_treeNode_nodeType.reuse(_jspx_th_jato_treeNode_2);
      return true;
    }
    _jspx_tagPool_jato_treeNode_nodeType.reuse(_jspx_th_jato_treeNode_2);
    return false;
  }

  /**
   * Collapsed container node, isExpanded false. Its body writes in order the hasContainerKids part
   * with an expand handle, the hasNoContainerKids part with a plain connector line, the container
   * image and the container link.
   */
  private boolean _jspx_meth_jato_treeNode_3(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_treeNode_2, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  jato:treeNode
    com.meltatra.jato.taglib.tree.TreeNodeTag _jspx_th_jato_treeNode_3 = (com.meltatra.jato.taglib.tree.TreeNodeTag) _jspx_tagPool_jato_treeNode_isExpanded.get(com.meltatra.jato.taglib.tree.TreeNodeTag.class);
    _jspx_th_jato_treeNode_3.setPageContext(_jspx_page_context);
    _jspx_th_jato_treeNode_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_treeNode_2);
    _jspx_th_jato_treeNode_3.setIsExpanded("false");
    int _jspx_eval_jato_treeNode_3 = _jspx_th_jato_treeNode_3.doStartTag();
    if (_jspx_eval_jato_treeNode_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        if (_jspx_eval_jato_treeNode_3 != 1) {
          out = _jspx_page_context.pushBody();
          ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_jato_treeNode_3).setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_jato_treeNode_3).doInitBody();
        }
        do {
          out.write("\n                ");
          if (_jspx_meth_jato_content_4((javax.servlet.jsp.tagext.JspTag) _jspx_th_jato_treeNode_3, _jspx_page_context))
            return true;
          out.write("\n                ");
          if (_jspx_meth_jato_content_8((javax.servlet.jsp.tagext.JspTag) _jspx_th_jato_treeNode_3, _jspx_page_context))
            return true;
          out.write("\n                ");
          if (_jspx_meth_jato_image_1((javax.servlet.jsp.tagext.JspTag) _jspx_th_jato_treeNode_3, _jspx_page_context))
            return true;
          out.write("\n                ");
          if (_jspx_meth_jato_href_1((javax.servlet.jsp.tagext.JspTag) _jspx_th_jato_treeNode_3, _jspx_page_context))
            return true;
          out.write("\n            ");
          int evalDoAfterBody = _jspx_th_jato_treeNode_3.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_jato_treeNode_3 != 1) {
          out = _jspx_page_context.popBody();
        }
        break;
      } while (true);
    }
    if (_jspx_th_jato_treeNode_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_treeNode_isExpanded.reuse(_jspx_th_jato_treeNode_3);
      return true;
    }
    _jspx_tagPool_jato_treeNode_isExpanded.reuse(_jspx_th_jato_treeNode_3);
    return false;
  }

  /**
   * Content tag named hasContainerKids under the collapsed node. Its body only wraps an addTd
   * content tag, so the expand handle is written only when both of these tags let their bodies
   * run.
   */
  private boolean _jspx_meth_jato_content_4(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_treeNode_3, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  jato:content
    com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_4 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
    _jspx_th_jato_content_4.setPageContext(_jspx_page_context);
    _jspx_th_jato_content_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_treeNode_3);
    _jspx_th_jato_content_4.setName("hasContainerKids");
    int _jspx_eval_jato_content_4 = _jspx_th_jato_content_4.doStartTag();
    if (_jspx_eval_jato_content_4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        if (_jspx_eval_jato_content_4 != 1) {
          out = _jspx_page_context.pushBody();
          ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_jato_content_4).setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_jato_content_4).doInitBody();
        }
        do {
          out.write("\n                    ");
          if (_jspx_meth_jato_content_5((javax.servlet.jsp.tagext.JspTag) _jspx_th_jato_content_4, _jspx_page_context))
            return true;
          out.write("\n                ");
          int evalDoAfterBody = _jspx_th_jato_content_4.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_jato_content_4 != 1) {
          out = _jspx_page_context.popBody();
        }
        break;
      } while (true);
    }
    if (_jspx_th_jato_content_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_4);
      return true;
    }
    _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_4);
    return false;
  }

  /**
   * addTd content around the expand handle, with the hasContainerKids tag as parent and the
   * treeNodeHandle helper as its only child.
   */
  private boolean _jspx_meth_jato_content_5(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_content_4, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  jato:content
    com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_5 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
    _jspx_th_jato_content_5.setPageContext(_jspx_page_context);
    _jspx_th_jato_content_5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_content_4);
    _jspx_th_jato_content_5.setName("addTd");
    int _jspx_eval_jato_content_5 = _jspx_th_jato_content_5.doStartTag();
    if (_jspx_eval_jato_content_5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        if (_jspx_eval_jato_content_5 != 1) {
          out = _jspx_page_context.pushBody();
          ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_jato_content_5).setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_jato_content_5).doInitBody();
        }
        do {
          out.write("\n                        ");
          if (_jspx_meth_jato_treeNodeHandle_0((javax.servlet.jsp.tagext.JspTag) _jspx_th_jato_content_5, _jspx_page_context))
            return true;
          out.write("\n                    ");
          int evalDoAfterBody = _jspx_th_jato_content_5.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_jato_content_5 != 1) {
          out = _jspx_page_context.popBody();
        }
        break;
      } while (true);
    }
    if (_jspx_th_jato_content_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_5);
      return true;
    }
    _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_5);
    return false;
  }

  /**
   * Expand handle of a collapsed container: mouse over and focus show getMessage('expandBranch'),
   * mouse out and blur clear the status bar, and a key press calls this.onClick(). Its body
   * chooses the handle image through the hasNextSibling and hasNoNextSibling content helpers.
   */
  private boolean _jspx_meth_jato_treeNodeHandle_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_content_5, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  jato:treeNodeHandle
    com.meltatra.jato.taglib.tree.html.TreeNodeHandleTag _jspx_th_jato_treeNodeHandle_0 = (com.meltatra.jato.taglib.tree.html.TreeNodeHandleTag) _jspx_tagPool_jato_treeNodeHandle_onMouseOver_onMouseOut_onKeyPress_onFocus_onBlur.get(com.meltatra.jato.taglib.tree.html.TreeNodeHandleTag.class);
    _jspx_th_jato_treeNodeHandle_0.setPageContext(_jspx_page_context);
    _jspx_th_jato_treeNodeHandle_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_content_5);
    _jspx_th_jato_treeNodeHandle_0.setOnMouseOver("javascript: window.status=getMessage('expandBranch'); return true");
    _jspx_th_jato_treeNodeHandle_0.setOnMouseOut("javascript: window.status=''; return true");
    _jspx_th_jato_treeNodeHandle_0.setOnKeyPress("javascript: this.onClick()");
    _jspx_th_jato_treeNodeHandle_0.setOnBlur("javascript: window.status=''; return true");
    _jspx_th_jato_treeNodeHandle_0.setOnFocus("javascript: window.status=getMessage('expandBranch'); return true");
    int _jspx_eval_jato_treeNodeHandle_0 = _jspx_th_jato_treeNodeHandle_0.doStartTag();
    if (_jspx_eval_jato_treeNodeHandle_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        if (_jspx_eval_jato_treeNodeHandle_0 != 1) {
          out = _jspx_page_context.pushBody();
          ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_jato_treeNodeHandle_0).setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_jato_treeNodeHandle_0).doInitBody();
        }
        do {
          out.write("\n                            ");
          // Both image branches are called on every pass; which one writes an image is decided by
          // the two content tags.
          if (_jspx_meth_jato_content_6((javax.servlet.jsp.tagext.JspTag) _jspx_th_jato_treeNodeHandle_0, _jspx_page_context))
            return true;
          out.write("\n                            ");
          if (_jspx_meth_jato_content_7((javax.servlet.jsp.tagext.JspTag) _jspx_th_jato_treeNodeHandle_0, _jspx_page_context))
            return true;
          out.write("\n                        ");
          int evalDoAfterBody = _jspx_th_jato_treeNodeHandle_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_jato_treeNodeHandle_0 != 1) {
          out = _jspx_page_context.popBody();
        }
        break;
      } while (true);
    }
    if (_jspx_th_jato_treeNodeHandle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_treeNodeHandle_onMouseOver_onMouseOut_onKeyPress_onFocus_onBlur.reuse(_jspx_th_jato_treeNodeHandle_0);
      return true;
    }
    _jspx_tagPool_jato_treeNodeHandle_onMouseOver_onMouseOut_onKeyPress_onFocus_onBlur.reuse(_jspx_th_jato_treeNodeHandle_0);
    return false;
  }

  /**
   * hasNextSibling branch of the expand handle; its body is the handlerightmiddle handle image.
   */
  private boolean _jspx_meth_jato_content_6(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_treeNodeHandle_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  jato:content
    com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_6 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
    _jspx_th_jato_content_6.setPageContext(_jspx_page_context);
    _jspx_th_jato_content_6.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_treeNodeHandle_0);
    _jspx_th_jato_content_6.setName("hasNextSibling");
    int _jspx_eval_jato_content_6 = _jspx_th_jato_content_6.doStartTag();
    if (_jspx_eval_jato_content_6 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        if (_jspx_eval_jato_content_6 != 1) {
          out = _jspx_page_context.pushBody();
          ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_jato_content_6).setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_jato_content_6).doInitBody();
        }
        do {
          out.write("\n                                ");
          if (_jspx_meth_cc_image_0((javax.servlet.jsp.tagext.JspTag) _jspx_th_jato_content_6, _jspx_page_context))
            return true;
          out.write("\n                            ");
          int evalDoAfterBody = _jspx_th_jato_content_6.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_jato_content_6 != 1) {
          out = _jspx_page_context.popBody();
        }
        break;
      } while (true);
    }
    if (_jspx_th_jato_content_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_6);
      return true;
    }
    _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_6);
    return false;
  }

  /**
   * 16 by 22 handle image named Handle, with default value handlerightmiddle and alt expandBranch
   * from testBundle. Across the four handle image helpers only the default value and alt strings
   * differ.
   */
  private boolean _jspx_meth_cc_image_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_content_6, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:image
    com.sun.web.ui.taglib.html.CCImageTag _jspx_th_cc_image_0 = (com.sun.web.ui.taglib.html.CCImageTag) _jspx_tagPool_cc_image_width_name_height_defaultValue_bundleID_border_alt_nobody.get(com.sun.web.ui.taglib.html.CCImageTag.class);
    _jspx_th_cc_image_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_image_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_content_6);
    _jspx_th_cc_image_0.setName("Handle");
    _jspx_th_cc_image_0.setBundleID("testBundle");
    _jspx_th_cc_image_0.setBorder("0");
    _jspx_th_cc_image_0.setWidth("16");
    _jspx_th_cc_image_0.setHeight("22");
    _jspx_th_cc_image_0.setDefaultValue("handlerightmiddle");
    _jspx_th_cc_image_0.setAlt("expandBranch");
    int _jspx_eval_cc_image_0 = _jspx_th_cc_image_0.doStartTag();
    if (_jspx_th_cc_image_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_image_width_name_height_defaultValue_bundleID_border_alt_nobody.reuse(_jspx_th_cc_image_0);
      return true;
    }
    _jspx_tagPool_cc_image_width_name_height_defaultValue_bundleID_border_alt_nobody.reuse(_jspx_th_cc_image_0);
    return false;
  }

  /**
   * hasNoNextSibling branch of the expand handle; its body is the handlerightlast handle image.
   */
  private boolean _jspx_meth_jato_content_7(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_treeNodeHandle_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  jato:content
    com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_7 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
    _jspx_th_jato_content_7.setPageContext(_jspx_page_context);
    _jspx_th_jato_content_7.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_treeNodeHandle_0);
    _jspx_th_jato_content_7.setName("hasNoNextSibling");
    int _jspx_eval_jato_content_7 = _jspx_th_jato_content_7.doStartTag();
    if (_jspx_eval_jato_content_7 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        if (_jspx_eval_jato_content_7 != 1) {
          out = _jspx_page_context.pushBody();
          ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_jato_content_7).setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_jato_content_7).doInitBody();
        }
        do {
          out.write("\n                                ");
          if (_jspx_meth_cc_image_1((javax.servlet.jsp.tagext.JspTag) _jspx_th_jato_content_7, _jspx_page_context))
            return true;
          out.write("\n                            ");
          int evalDoAfterBody = _jspx_th_jato_content_7.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_jato_content_7 != 1) {
          out = _jspx_page_context.popBody();
        }
        break;
      } while (true);
    }
    if (_jspx_th_jato_content_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_7);
      return true;
    }
    _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_7);
    return false;
  }

  /**
   * Same settings as the middle expand handle except for the default value handlerightlast; the
   * alt text stays expandBranch.
   */
  private boolean _jspx_meth_cc_image_1(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_content_7, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:image
    com.sun.web.ui.taglib.html.CCImageTag _jspx_th_cc_image_1 = (com.sun.web.ui.taglib.html.CCImageTag) _jspx_tagPool_cc_image_width_name_height_defaultValue_bundleID_border_alt_nobody.get(com.sun.web.ui.taglib.html.CCImageTag.class);
    _jspx_th_cc_image_1.setPageContext(_jspx_page_context);
    _jspx_th_cc_image_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_content_7);
    _jspx_th_cc_image_1.setName("Handle");
    _jspx_th_cc_image_1.setBundleID("testBundle");
    _jspx_th_cc_image_1.setBorder("0");
    _jspx_th_cc_image_1.setWidth("16");
    _jspx_th_cc_image_1.setHeight("22");
    _jspx_th_cc_image_1.setDefaultValue("handlerightlast");
    _jspx_th_cc_image_1.setAlt("expandBranch");
    int _jspx_eval_cc_image_1 = _jspx_th_cc_image_1.doStartTag();
    if (_jspx_th_cc_image_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_image_width_name_height_defaultValue_bundleID_border_alt_nobody.reuse(_jspx_th_cc_image_1);
      return true;
    }
    _jspx_tagPool_cc_image_width_name_height_defaultValue_bundleID_border_alt_nobody.reuse(_jspx_th_cc_image_1);
    return false;
  }

  /**
   * Content tag named hasNoContainerKids under the collapsed node: instead of a handle, its addTd
   * body writes a plain connector line image.
   */
  private boolean _jspx_meth_jato_content_8(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_treeNode_3, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  jato:content
    com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_8 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
    _jspx_th_jato_content_8.setPageContext(_jspx_page_context);
    _jspx_th_jato_content_8.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_treeNode_3);
    _jspx_th_jato_content_8.setName("hasNoContainerKids");
    int _jspx_eval_jato_content_8 = _jspx_th_jato_content_8.doStartTag();
    if (_jspx_eval_jato_content_8 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        if (_jspx_eval_jato_content_8 != 1) {
          out = _jspx_page_context.pushBody();
          ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_jato_content_8).setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_jato_content_8).doInitBody();
        }
        do {
          out.write("\n                    ");
          if (_jspx_meth_jato_content_9((javax.servlet.jsp.tagext.JspTag) _jspx_th_jato_content_8, _jspx_page_context))
            return true;
          out.write("\n                ");
          int evalDoAfterBody = _jspx_th_jato_content_8.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_jato_content_8 != 1) {
          out = _jspx_page_context.popBody();
        }
        break;
      } while (true);
    }
    if (_jspx_th_jato_content_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_8);
      return true;
    }
    _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_8);
    return false;
  }

  /**
   * addTd wrapper under hasNoContainerKids; its body calls the hasNextSibling and then the
   * hasNoNextSibling connector helpers.
   */
  private boolean _jspx_meth_jato_content_9(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_content_8, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  jato:content
    com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_9 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
    _jspx_th_jato_content_9.setPageContext(_jspx_page_context);
    _jspx_th_jato_content_9.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_content_8);
    _jspx_th_jato_content_9.setName("addTd");
    int _jspx_eval_jato_content_9 = _jspx_th_jato_content_9.doStartTag();
    if (_jspx_eval_jato_content_9 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        if (_jspx_eval_jato_content_9 != 1) {
          out = _jspx_page_context.pushBody();
          ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_jato_content_9).setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_jato_content_9).doInitBody();
        }
        do {
          out.write("\n                        ");
          if (_jspx_meth_jato_content_10((javax.servlet.jsp.tagext.JspTag) _jspx_th_jato_content_9, _jspx_page_context))
            return true;
          out.write("\n                        ");
          if (_jspx_meth_jato_content_11((javax.servlet.jsp.tagext.JspTag) _jspx_th_jato_content_9, _jspx_page_context))
            return true;
          out.write("\n                    ");
          int evalDoAfterBody = _jspx_th_jato_content_9.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_jato_content_9 != 1) {
          out = _jspx_page_context.popBody();
        }
        break;
      } while (true);
    }
    if (_jspx_th_jato_content_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_9);
      return true;
    }
    _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_9);
    return false;
  }

  /**
   * Middle connector: the tree_linemiddlenode image at 16 by 22, the same size as the handle
   * images so the columns of tree rows line up.
   */
  private boolean _jspx_meth_jato_content_10(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_content_9, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  jato:content
    com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_10 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
    _jspx_th_jato_content_10.setPageContext(_jspx_page_context);
    _jspx_th_jato_content_10.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_content_9);
    _jspx_th_jato_content_10.setName("hasNextSibling");
    int _jspx_eval_jato_content_10 = _jspx_th_jato_content_10.doStartTag();
    if (_jspx_eval_jato_content_10 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        if (_jspx_eval_jato_content_10 != 1) {
          out = _jspx_page_context.pushBody();
          ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_jato_content_10).setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_jato_content_10).doInitBody();
        }
        do {
          out.write("\n                            <img src=\"/com_sun_web_ui/images/tree/tree_linemiddlenode.gif\" \n                                 border=\"0\" width=\"16\" height=\"22\" alt=\"\">\n                        ");
          int evalDoAfterBody = _jspx_th_jato_content_10.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_jato_content_10 != 1) {
          out = _jspx_page_context.popBody();
        }
        break;
      } while (true);
    }
    if (_jspx_th_jato_content_10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_10);
      return true;
    }
    _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_10);
    return false;
  }

  /**
   * Last connector: the tree_linelastnode image at 16 by 22, written when the hasNoNextSibling tag
   * lets its body run.
   */
  private boolean _jspx_meth_jato_content_11(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_content_9, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  jato:content
    com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_11 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
    _jspx_th_jato_content_11.setPageContext(_jspx_page_context);
    _jspx_th_jato_content_11.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_content_9);
    _jspx_th_jato_content_11.setName("hasNoNextSibling");
    int _jspx_eval_jato_content_11 = _jspx_th_jato_content_11.doStartTag();
    if (_jspx_eval_jato_content_11 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        if (_jspx_eval_jato_content_11 != 1) {
          out = _jspx_page_context.pushBody();
          ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_jato_content_11).setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_jato_content_11).doInitBody();
        }
        do {
          out.write("\n                            <img src=\"/com_sun_web_ui/images/tree/tree_linelastnode.gif\" \n                                 border=\"0\" width=\"16\" height=\"22\" alt=\"\">\n                        ");
          int evalDoAfterBody = _jspx_th_jato_content_11.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_jato_content_11 != 1) {
          out = _jspx_page_context.popBody();
        }
        break;
      } while (true);
    }
    if (_jspx_th_jato_content_11.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_11);
      return true;
    }
    _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_11);
    return false;
  }

  /**
   * Container icon named IshowContainer, with default value three dots and border 0; the expanded
   * container uses a tag with the same name, pool and attributes.
   */
  private boolean _jspx_meth_jato_image_1(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_treeNode_3, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  jato:image
    com.meltatra.jato.taglib.html.ImageTag _jspx_th_jato_image_1 = (com.meltatra.jato.taglib.html.ImageTag) _jspx_tagPool_jato_image_name_defaultValue_border_nobody.get(com.meltatra.jato.taglib.html.ImageTag.class);
    _jspx_th_jato_image_1.setPageContext(_jspx_page_context);
    _jspx_th_jato_image_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_treeNode_3);
    _jspx_th_jato_image_1.setName("IshowContainer");
    _jspx_th_jato_image_1.setDefaultValue("...");
    _jspx_th_jato_image_1.setBorder("0");
    int _jspx_eval_jato_image_1 = _jspx_th_jato_image_1.doStartTag();
    if (_jspx_th_jato_image_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_image_name_defaultValue_border_nobody.reuse(_jspx_th_jato_image_1);
      return true;
    }
    _jspx_tagPool_jato_image_name_defaultValue_border_nobody.reuse(_jspx_th_jato_image_1);
    return false;
  }

  /**
   * Link named showContainer with target main and the TreLnk style; onClick lets onTreeNodeClick
   * cancel navigation by returning false. The label comes from the nested jato:text.
   */
  private boolean _jspx_meth_jato_href_1(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_treeNode_3, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  jato:href
    com.meltatra.jato.taglib.html.HrefTag _jspx_th_jato_href_1 = (com.meltatra.jato.taglib.html.HrefTag) _jspx_tagPool_jato_href_target_styleClass_onClick_name.get(com.meltatra.jato.taglib.html.HrefTag.class);
    _jspx_th_jato_href_1.setPageContext(_jspx_page_context);
    _jspx_th_jato_href_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_treeNode_3);
    _jspx_th_jato_href_1.setName("showContainer");
    _jspx_th_jato_href_1.setTarget("main");
    _jspx_th_jato_href_1.setStyleClass("TreLnk");
    _jspx_th_jato_href_1.setOnClick("return onTreeNodeClick(this)");
    int _jspx_eval_jato_href_1 = _jspx_th_jato_href_1.doStartTag();
    if (_jspx_eval_jato_href_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        if (_jspx_eval_jato_href_1 != 1) {
          out = _jspx_page_context.pushBody();
          ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_jato_href_1).setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_jato_href_1).doInitBody();
        }
        do {
          out.write("\n                    ");
          if (_jspx_meth_jato_text_1((javax.servlet.jsp.tagext.JspTag) _jspx_th_jato_href_1, _jspx_page_context))
            return true;
          out.write("\n                ");
          int evalDoAfterBody = _jspx_th_jato_href_1.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_jato_href_1 != 1) {
          out = _jspx_page_context.popBody();
        }
        break;
      } while (true);
    }
    if (_jspx_th_jato_href_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_href_target_styleClass_onClick_name.reuse(_jspx_th_jato_href_1);
      return true;
    }
    _jspx_tagPool_jato_href_target_styleClass_onClick_name.reuse(_jspx_th_jato_href_1);
    return false;
  }

  /**
   * Label text named name for the collapsed container link, taken from the same bodiless text pool
   * as the other labels.
   */
  private boolean _jspx_meth_jato_text_1(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_href_1, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  jato:text
    com.meltatra.jato.taglib.html.StaticTextFieldTag _jspx_th_jato_text_1 = (com.meltatra.jato.taglib.html.StaticTextFieldTag) _jspx_tagPool_jato_text_name_nobody.get(com.meltatra.jato.taglib.html.StaticTextFieldTag.class);
    _jspx_th_jato_text_1.setPageContext(_jspx_page_context);
    _jspx_th_jato_text_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_href_1);
    _jspx_th_jato_text_1.setName("name");
    int _jspx_eval_jato_text_1 = _jspx_th_jato_text_1.doStartTag();
    if (_jspx_th_jato_text_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_text_name_nobody.reuse(_jspx_th_jato_text_1);
      return true;
    }
    _jspx_tagPool_jato_text_name_nobody.reuse(_jspx_th_jato_text_1);
    return false;
  }

  /**
   * Expanded container node, isExpanded true. Unlike the collapsed node it has no hasContainerKids
   * test: its addTd part writes a collapse handle, followed by the same container image and link.
   */
  private boolean _jspx_meth_jato_treeNode_4(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_treeNode_2, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  jato:treeNode
    com.meltatra.jato.taglib.tree.TreeNodeTag _jspx_th_jato_treeNode_4 = (com.meltatra.jato.taglib.tree.TreeNodeTag) _jspx_tagPool_jato_treeNode_isExpanded.get(com.meltatra.jato.taglib.tree.TreeNodeTag.class);
    _jspx_th_jato_treeNode_4.setPageContext(_jspx_page_context);
    _jspx_th_jato_treeNode_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_treeNode_2);
    _jspx_th_jato_treeNode_4.setIsExpanded("true");
    int _jspx_eval_jato_treeNode_4 = _jspx_th_jato_treeNode_4.doStartTag();
    if (_jspx_eval_jato_treeNode_4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        if (_jspx_eval_jato_treeNode_4 != 1) {
          out = _jspx_page_context.pushBody();
          ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_jato_treeNode_4).setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_jato_treeNode_4).doInitBody();
        }
        do {
          out.write("\n                ");
          if (_jspx_meth_jato_content_12((javax.servlet.jsp.tagext.JspTag) _jspx_th_jato_treeNode_4, _jspx_page_context))
            return true;
          out.write("\n                ");
          if (_jspx_meth_jato_image_2((javax.servlet.jsp.tagext.JspTag) _jspx_th_jato_treeNode_4, _jspx_page_context))
            return true;
          out.write("\n                ");
          if (_jspx_meth_jato_href_2((javax.servlet.jsp.tagext.JspTag) _jspx_th_jato_treeNode_4, _jspx_page_context))
            return true;
          out.write("\n            ");
          int evalDoAfterBody = _jspx_th_jato_treeNode_4.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_jato_treeNode_4 != 1) {
          out = _jspx_page_context.popBody();
        }
        break;
      } while (true);
    }
    if (_jspx_th_jato_treeNode_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_treeNode_isExpanded.reuse(_jspx_th_jato_treeNode_4);
      return true;
    }
    _jspx_tagPool_jato_treeNode_isExpanded.reuse(_jspx_th_jato_treeNode_4);
    return false;
  }

  /**
   * addTd wrapper around the collapse handle, with the expanded node tag as parent.
   */
  private boolean _jspx_meth_jato_content_12(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_treeNode_4, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  jato:content
    com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_12 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
    _jspx_th_jato_content_12.setPageContext(_jspx_page_context);
    _jspx_th_jato_content_12.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_treeNode_4);
    _jspx_th_jato_content_12.setName("addTd");
    int _jspx_eval_jato_content_12 = _jspx_th_jato_content_12.doStartTag();
    if (_jspx_eval_jato_content_12 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        if (_jspx_eval_jato_content_12 != 1) {
          out = _jspx_page_context.pushBody();
          ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_jato_content_12).setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_jato_content_12).doInitBody();
        }
        do {
          out.write("\n                    ");
          if (_jspx_meth_jato_treeNodeHandle_1((javax.servlet.jsp.tagext.JspTag) _jspx_th_jato_content_12, _jspx_page_context))
            return true;
          out.write("\n                ");
          int evalDoAfterBody = _jspx_th_jato_content_12.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_jato_content_12 != 1) {
          out = _jspx_page_context.popBody();
        }
        break;
      } while (true);
    }
    if (_jspx_th_jato_content_12.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_12);
      return true;
    }
    _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_12);
    return false;
  }

  /**
   * Collapse handle: the same handlers as the expand handle except that mouse over and focus show
   * getMessage('collapseBranch').
   */
  private boolean _jspx_meth_jato_treeNodeHandle_1(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_content_12, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  jato:treeNodeHandle
    com.meltatra.jato.taglib.tree.html.TreeNodeHandleTag _jspx_th_jato_treeNodeHandle_1 = (com.meltatra.jato.taglib.tree.html.TreeNodeHandleTag) _jspx_tagPool_jato_treeNodeHandle_onMouseOver_onMouseOut_onKeyPress_onFocus_onBlur.get(com.meltatra.jato.taglib.tree.html.TreeNodeHandleTag.class);
    _jspx_th_jato_treeNodeHandle_1.setPageContext(_jspx_page_context);
    _jspx_th_jato_treeNodeHandle_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_content_12);
    _jspx_th_jato_treeNodeHandle_1.setOnMouseOver("javascript: window.status=getMessage('collapseBranch'); return true");
    _jspx_th_jato_treeNodeHandle_1.setOnMouseOut("javascript: window.status=''; return true");
    _jspx_th_jato_treeNodeHandle_1.setOnKeyPress("javascript: this.onClick()");
    _jspx_th_jato_treeNodeHandle_1.setOnBlur("javascript: window.status=''; return true");
    _jspx_th_jato_treeNodeHandle_1.setOnFocus("javascript: window.status=getMessage('collapseBranch'); return true");
    int _jspx_eval_jato_treeNodeHandle_1 = _jspx_th_jato_treeNodeHandle_1.doStartTag();
    if (_jspx_eval_jato_treeNodeHandle_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        if (_jspx_eval_jato_treeNodeHandle_1 != 1) {
          out = _jspx_page_context.pushBody();
          ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_jato_treeNodeHandle_1).setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_jato_treeNodeHandle_1).doInitBody();
        }
        do {
          out.write("\n                        ");
          if (_jspx_meth_jato_content_13((javax.servlet.jsp.tagext.JspTag) _jspx_th_jato_treeNodeHandle_1, _jspx_page_context))
            return true;
          out.write("\n                        ");
          if (_jspx_meth_jato_content_14((javax.servlet.jsp.tagext.JspTag) _jspx_th_jato_treeNodeHandle_1, _jspx_page_context))
            return true;
          out.write("\n                   ");
          int evalDoAfterBody = _jspx_th_jato_treeNodeHandle_1.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_jato_treeNodeHandle_1 != 1) {
          out = _jspx_page_context.popBody();
        }
        break;
      } while (true);
    }
    if (_jspx_th_jato_treeNodeHandle_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_treeNodeHandle_onMouseOver_onMouseOut_onKeyPress_onFocus_onBlur.reuse(_jspx_th_jato_treeNodeHandle_1);
      return true;
    }
    _jspx_tagPool_jato_treeNodeHandle_onMouseOver_onMouseOut_onKeyPress_onFocus_onBlur.reuse(_jspx_th_jato_treeNodeHandle_1);
    return false;
  }

  /**
   * hasNextSibling branch of the collapse handle; its body is the handledownmiddle handle image.
   */
  private boolean _jspx_meth_jato_content_13(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_treeNodeHandle_1, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  jato:content
    com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_13 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
    _jspx_th_jato_content_13.setPageContext(_jspx_page_context);
    _jspx_th_jato_content_13.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_treeNodeHandle_1);
    _jspx_th_jato_content_13.setName("hasNextSibling");
    int _jspx_eval_jato_content_13 = _jspx_th_jato_content_13.doStartTag();
    if (_jspx_eval_jato_content_13 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        if (_jspx_eval_jato_content_13 != 1) {
          out = _jspx_page_context.pushBody();
          ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_jato_content_13).setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_jato_content_13).doInitBody();
        }
        do {
          out.write("\n                            ");
          if (_jspx_meth_cc_image_2((javax.servlet.jsp.tagext.JspTag) _jspx_th_jato_content_13, _jspx_page_context))
            return true;
          out.write("\n                        ");
          int evalDoAfterBody = _jspx_th_jato_content_13.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_jato_content_13 != 1) {
          out = _jspx_page_context.popBody();
        }
        break;
      } while (true);
    }
    if (_jspx_th_jato_content_13.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_13);
      return true;
    }
    _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_13);
    return false;
  }

  /**
   * Handle image with default value handledownmiddle and alt collapseBranch; size, border, name
   * and bundle match the other three handle images.
   */
  private boolean _jspx_meth_cc_image_2(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_content_13, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:image
    com.sun.web.ui.taglib.html.CCImageTag _jspx_th_cc_image_2 = (com.sun.web.ui.taglib.html.CCImageTag) _jspx_tagPool_cc_image_width_name_height_defaultValue_bundleID_border_alt_nobody.get(com.sun.web.ui.taglib.html.CCImageTag.class);
    _jspx_th_cc_image_2.setPageContext(_jspx_page_context);
    _jspx_th_cc_image_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_content_13);
    _jspx_th_cc_image_2.setName("Handle");
    _jspx_th_cc_image_2.setBundleID("testBundle");
    _jspx_th_cc_image_2.setBorder("0");
    _jspx_th_cc_image_2.setWidth("16");
    _jspx_th_cc_image_2.setHeight("22");
    _jspx_th_cc_image_2.setDefaultValue("handledownmiddle");
    _jspx_th_cc_image_2.setAlt("collapseBranch");
    int _jspx_eval_cc_image_2 = _jspx_th_cc_image_2.doStartTag();
    if (_jspx_th_cc_image_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_image_width_name_height_defaultValue_bundleID_border_alt_nobody.reuse(_jspx_th_cc_image_2);
      return true;
    }
    _jspx_tagPool_cc_image_width_name_height_defaultValue_bundleID_border_alt_nobody.reuse(_jspx_th_cc_image_2);
    return false;
  }

  /**
   * hasNoNextSibling branch of the collapse handle; its body is the handledownlast handle image.
   */
  private boolean _jspx_meth_jato_content_14(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_treeNodeHandle_1, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  jato:content
    com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_14 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
    _jspx_th_jato_content_14.setPageContext(_jspx_page_context);
    _jspx_th_jato_content_14.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_treeNodeHandle_1);
    _jspx_th_jato_content_14.setName("hasNoNextSibling");
    int _jspx_eval_jato_content_14 = _jspx_th_jato_content_14.doStartTag();
    if (_jspx_eval_jato_content_14 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        if (_jspx_eval_jato_content_14 != 1) {
          out = _jspx_page_context.pushBody();
          ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_jato_content_14).setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_jato_content_14).doInitBody();
        }
        do {
          out.write("\n                            ");
          if (_jspx_meth_cc_image_3((javax.servlet.jsp.tagext.JspTag) _jspx_th_jato_content_14, _jspx_page_context))
            return true;
          out.write("\n                        ");
          int evalDoAfterBody = _jspx_th_jato_content_14.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_jato_content_14 != 1) {
          out = _jspx_page_context.popBody();
        }
        break;
      } while (true);
    }
    if (_jspx_th_jato_content_14.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_14);
      return true;
    }
    _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_14);
    return false;
  }

  /**
   * Handle image with default value handledownlast and alt collapseBranch, the last of the four
   * handle variants.
   */
  private boolean _jspx_meth_cc_image_3(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_content_14, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:image
    com.sun.web.ui.taglib.html.CCImageTag _jspx_th_cc_image_3 = (com.sun.web.ui.taglib.html.CCImageTag) _jspx_tagPool_cc_image_width_name_height_defaultValue_bundleID_border_alt_nobody.get(com.sun.web.ui.taglib.html.CCImageTag.class);
    _jspx_th_cc_image_3.setPageContext(_jspx_page_context);
    _jspx_th_cc_image_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_content_14);
    _jspx_th_cc_image_3.setName("Handle");
    _jspx_th_cc_image_3.setBundleID("testBundle");
    _jspx_th_cc_image_3.setBorder("0");
    _jspx_th_cc_image_3.setWidth("16");
    _jspx_th_cc_image_3.setHeight("22");
    _jspx_th_cc_image_3.setDefaultValue("handledownlast");
    _jspx_th_cc_image_3.setAlt("collapseBranch");
    int _jspx_eval_cc_image_3 = _jspx_th_cc_image_3.doStartTag();
    if (_jspx_th_cc_image_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_image_width_name_height_defaultValue_bundleID_border_alt_nobody.reuse(_jspx_th_cc_image_3);
      return true;
    }
    _jspx_tagPool_cc_image_width_name_height_defaultValue_bundleID_border_alt_nobody.reuse(_jspx_th_cc_image_3);
    return false;
  }

  /**
   * Container icon for the expanded node, with the same name IshowContainer, default value and
   * border as the collapsed node's icon.
   */
  private boolean _jspx_meth_jato_image_2(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_treeNode_4, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  jato:image
    com.meltatra.jato.taglib.html.ImageTag _jspx_th_jato_image_2 = (com.meltatra.jato.taglib.html.ImageTag) _jspx_tagPool_jato_image_name_defaultValue_border_nobody.get(com.meltatra.jato.taglib.html.ImageTag.class);
    _jspx_th_jato_image_2.setPageContext(_jspx_page_context);
    _jspx_th_jato_image_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_treeNode_4);
    _jspx_th_jato_image_2.setName("IshowContainer");
    _jspx_th_jato_image_2.setDefaultValue("...");
    _jspx_th_jato_image_2.setBorder("0");
    int _jspx_eval_jato_image_2 = _jspx_th_jato_image_2.doStartTag();
    if (_jspx_th_jato_image_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_image_name_defaultValue_border_nobody.reuse(_jspx_th_jato_image_2);
      return true;
    }
    _jspx_tagPool_jato_image_name_defaultValue_border_nobody.reuse(_jspx_th_jato_image_2);
    return false;
  }

  /**
   * Container link for the expanded node, with the same name, target, style and onClick as the
   * collapsed node's link.
   */
  private boolean _jspx_meth_jato_href_2(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_treeNode_4, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  jato:href
    com.meltatra.jato.taglib.html.HrefTag _jspx_th_jato_href_2 = (com.meltatra.jato.taglib.html.HrefTag) _jspx_tagPool_jato_href_target_styleClass_onClick_name.get(com.meltatra.jato.taglib.html.HrefTag.class);
    _jspx_th_jato_href_2.setPageContext(_jspx_page_context);
    _jspx_th_jato_href_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_treeNode_4);
    _jspx_th_jato_href_2.setName("showContainer");
    _jspx_th_jato_href_2.setTarget("main");
    _jspx_th_jato_href_2.setStyleClass("TreLnk");
    _jspx_th_jato_href_2.setOnClick("return onTreeNodeClick(this)");
    int _jspx_eval_jato_href_2 = _jspx_th_jato_href_2.doStartTag();
    if (_jspx_eval_jato_href_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        if (_jspx_eval_jato_href_2 != 1) {
          out = _jspx_page_context.pushBody();
          ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_jato_href_2).setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_jato_href_2).doInitBody();
        }
        do {
          out.write("\n                    ");
          if (_jspx_meth_jato_text_2((javax.servlet.jsp.tagext.JspTag) _jspx_th_jato_href_2, _jspx_page_context))
            return true;
          out.write("\n                ");
          int evalDoAfterBody = _jspx_th_jato_href_2.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_jato_href_2 != 1) {
          out = _jspx_page_context.popBody();
        }
        break;
      } while (true);
    }
    if (_jspx_th_jato_href_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_href_target_styleClass_onClick_name.reuse(_jspx_th_jato_href_2);
      return true;
    }
    _jspx_tagPool_jato_href_target_styleClass_onClick_name.reuse(_jspx_th_jato_href_2);
    return false;
  }

  /**
   * Label text named name for the expanded container link.
   */
  private boolean _jspx_meth_jato_text_2(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_href_2, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  jato:text
    com.meltatra.jato.taglib.html.StaticTextFieldTag _jspx_th_jato_text_2 = (com.meltatra.jato.taglib.html.StaticTextFieldTag) _jspx_tagPool_jato_text_name_nobody.get(com.meltatra.jato.taglib.html.StaticTextFieldTag.class);
    _jspx_th_jato_text_2.setPageContext(_jspx_page_context);
    _jspx_th_jato_text_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_href_2);
    _jspx_th_jato_text_2.setName("name");
    int _jspx_eval_jato_text_2 = _jspx_th_jato_text_2.doStartTag();
    if (_jspx_th_jato_text_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_text_name_nobody.reuse(_jspx_th_jato_text_2);
      return true;
    }
    _jspx_tagPool_jato_text_name_nobody.reuse(_jspx_th_jato_text_2);
    return false;
  }

  /**
   * Top-level treeNode with nodeType leaf. Its body writes an addTd part with connector lines, the
   * IshowLeaf image and the showLeaf link; this branch has no handle tag.
   */
  private boolean _jspx_meth_jato_treeNode_5(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_treeView_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  jato:treeNode
    com.meltatra.jato.taglib.tree.TreeNodeTag _jspx_th_jato_treeNode_5 = (com.meltatra.jato.taglib.tree.TreeNodeTag) _jspx_tagPool_jato_treeNode_nodeType.get(com.meltatra.jato.taglib.tree.TreeNodeTag.class);
    _jspx_th_jato_treeNode_5.setPageContext(_jspx_page_context);
    _jspx_th_jato_treeNode_5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_treeView_0);
    _jspx_th_jato_treeNode_5.setNodeType("leaf");
    int _jspx_eval_jato_treeNode_5 = _jspx_th_jato_treeNode_5.doStartTag();
    if (_jspx_eval_jato_treeNode_5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        if (_jspx_eval_jato_treeNode_5 != 1) {
          out = _jspx_page_context.pushBody();
          ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_jato_treeNode_5).setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_jato_treeNode_5).doInitBody();
        }
        do {
          out.write("\n            ");
          if (_jspx_meth_jato_content_15((javax.servlet.jsp.tagext.JspTag) _jspx_th_jato_treeNode_5, _jspx_page_context))
            return true;
          out.write("\n            ");
          if (_jspx_meth_jato_image_3((javax.servlet.jsp.tagext.JspTag) _jspx_th_jato_treeNode_5, _jspx_page_context))
            return true;
          out.write("\n            ");
          if (_jspx_meth_jato_href_3((javax.servlet.jsp.tagext.JspTag) _jspx_th_jato_treeNode_5, _jspx_page_context))
            return true;
          out.write("\n        ");
          int evalDoAfterBody = _jspx_th_jato_treeNode_5.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_jato_treeNode_5 != 1) {
          out = _jspx_page_context.popBody();
        }
        break;
      } while (true);
    }
    if (_jspx_th_jato_treeNode_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_treeNode_nodeType.reuse(_jspx_th_jato_treeNode_5);
      return true;
    }
    _jspx_tagPool_jato_treeNode_nodeType.reuse(_jspx_th_jato_treeNode_5);
    return false;
  }

  /**
   * addTd wrapper for the leaf, with the leaf node tag as parent; its body calls the
   * hasNextSibling and hasNoNextSibling connector helpers in turn.
   */
  private boolean _jspx_meth_jato_content_15(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_treeNode_5, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  jato:content
    com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_15 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
    _jspx_th_jato_content_15.setPageContext(_jspx_page_context);
    _jspx_th_jato_content_15.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_treeNode_5);
    _jspx_th_jato_content_15.setName("addTd");
    int _jspx_eval_jato_content_15 = _jspx_th_jato_content_15.doStartTag();
    if (_jspx_eval_jato_content_15 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        if (_jspx_eval_jato_content_15 != 1) {
          out = _jspx_page_context.pushBody();
          ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_jato_content_15).setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_jato_content_15).doInitBody();
        }
        do {
          out.write("\n                ");
          if (_jspx_meth_jato_content_16((javax.servlet.jsp.tagext.JspTag) _jspx_th_jato_content_15, _jspx_page_context))
            return true;
          out.write("\n                ");
          if (_jspx_meth_jato_content_17((javax.servlet.jsp.tagext.JspTag) _jspx_th_jato_content_15, _jspx_page_context))
            return true;
          out.write("\n            ");
          int evalDoAfterBody = _jspx_th_jato_content_15.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_jato_content_15 != 1) {
          out = _jspx_page_context.popBody();
        }
        break;
      } while (true);
    }
    if (_jspx_th_jato_content_15.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_15);
      return true;
    }
    _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_15);
    return false;
  }

  /**
   * Leaf middle connector: the tree_linemiddlenode image at 16 by 22, followed by a trailing space
   * in the written text.
   */
  private boolean _jspx_meth_jato_content_16(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_content_15, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  jato:content
    com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_16 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
    _jspx_th_jato_content_16.setPageContext(_jspx_page_context);
    _jspx_th_jato_content_16.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_content_15);
    _jspx_th_jato_content_16.setName("hasNextSibling");
    int _jspx_eval_jato_content_16 = _jspx_th_jato_content_16.doStartTag();
    if (_jspx_eval_jato_content_16 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        if (_jspx_eval_jato_content_16 != 1) {
          out = _jspx_page_context.pushBody();
          ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_jato_content_16).setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_jato_content_16).doInitBody();
        }
        do {
          out.write("\n                    <img src=\"/com_sun_web_ui/images/tree/tree_linemiddlenode.gif\" \n                         border=\"0\" width=\"16\" height=\"22\"alt=\"\"> \n                ");
          int evalDoAfterBody = _jspx_th_jato_content_16.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_jato_content_16 != 1) {
          out = _jspx_page_context.popBody();
        }
        break;
      } while (true);
    }
    if (_jspx_th_jato_content_16.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_16);
      return true;
    }
    _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_16);
    return false;
  }

  /**
   * Leaf last connector: the tree_linelastnode image at 16 by 22, followed by a trailing space.
   */
  private boolean _jspx_meth_jato_content_17(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_content_15, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  jato:content
    com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_17 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
    _jspx_th_jato_content_17.setPageContext(_jspx_page_context);
    _jspx_th_jato_content_17.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_content_15);
    _jspx_th_jato_content_17.setName("hasNoNextSibling");
    int _jspx_eval_jato_content_17 = _jspx_th_jato_content_17.doStartTag();
    if (_jspx_eval_jato_content_17 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        if (_jspx_eval_jato_content_17 != 1) {
          out = _jspx_page_context.pushBody();
          ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_jato_content_17).setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_jato_content_17).doInitBody();
        }
        do {
          out.write("\n                    <img src=\"/com_sun_web_ui/images/tree/tree_linelastnode.gif\" \n                         border=\"0\" width=\"16\" height=\"22\" alt=\"\"> \n                ");
          int evalDoAfterBody = _jspx_th_jato_content_17.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_jato_content_17 != 1) {
          out = _jspx_page_context.popBody();
        }
        break;
      } while (true);
    }
    if (_jspx_th_jato_content_17.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_17);
      return true;
    }
    _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_17);
    return false;
  }

  /**
   * Leaf icon named IshowLeaf, with default value three dots and border 0, from the same image
   * pool as the root and container icons.
   */
  private boolean _jspx_meth_jato_image_3(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_treeNode_5, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  jato:image
    com.meltatra.jato.taglib.html.ImageTag _jspx_th_jato_image_3 = (com.meltatra.jato.taglib.html.ImageTag) _jspx_tagPool_jato_image_name_defaultValue_border_nobody.get(com.meltatra.jato.taglib.html.ImageTag.class);
    _jspx_th_jato_image_3.setPageContext(_jspx_page_context);
    _jspx_th_jato_image_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_treeNode_5);
    _jspx_th_jato_image_3.setName("IshowLeaf");
    _jspx_th_jato_image_3.setDefaultValue("...");
    _jspx_th_jato_image_3.setBorder("0");
    int _jspx_eval_jato_image_3 = _jspx_th_jato_image_3.doStartTag();
    if (_jspx_th_jato_image_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_image_name_defaultValue_border_nobody.reuse(_jspx_th_jato_image_3);
      return true;
    }
    _jspx_tagPool_jato_image_name_defaultValue_border_nobody.reuse(_jspx_th_jato_image_3);
    return false;
  }

  /**
   * Leaf link named showLeaf with target main and the TreLnk style; onClick lets onTreeNodeClick
   * cancel navigation by returning false.
   */
  private boolean _jspx_meth_jato_href_3(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_treeNode_5, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  jato:href
    com.meltatra.jato.taglib.html.HrefTag _jspx_th_jato_href_3 = (com.meltatra.jato.taglib.html.HrefTag) _jspx_tagPool_jato_href_target_styleClass_onClick_name.get(com.meltatra.jato.taglib.html.HrefTag.class);
    _jspx_th_jato_href_3.setPageContext(_jspx_page_context);
    _jspx_th_jato_href_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_treeNode_5);
    _jspx_th_jato_href_3.setName("showLeaf");
    _jspx_th_jato_href_3.setTarget("main");
    _jspx_th_jato_href_3.setStyleClass("TreLnk");
    _jspx_th_jato_href_3.setOnClick("return onTreeNodeClick(this)");
    int _jspx_eval_jato_href_3 = _jspx_th_jato_href_3.doStartTag();
    if (_jspx_eval_jato_href_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        if (_jspx_eval_jato_href_3 != 1) {
          out = _jspx_page_context.pushBody();
          ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_jato_href_3).setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_jato_href_3).doInitBody();
        }
        do {
          out.write("\n                ");
          if (_jspx_meth_jato_text_3((javax.servlet.jsp.tagext.JspTag) _jspx_th_jato_href_3, _jspx_page_context))
            return true;
          out.write("\n            ");
          int evalDoAfterBody = _jspx_th_jato_href_3.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_jato_href_3 != 1) {
          out = _jspx_page_context.popBody();
        }
        break;
      } while (true);
    }
    if (_jspx_th_jato_href_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_href_target_styleClass_onClick_name.reuse(_jspx_th_jato_href_3);
      return true;
    }
    _jspx_tagPool_jato_href_target_styleClass_onClick_name.reuse(_jspx_th_jato_href_3);
    return false;
  }

  /**
   * Label text named name for the leaf link.
   */
  private boolean _jspx_meth_jato_text_3(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_href_3, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  jato:text
    com.meltatra.jato.taglib.html.StaticTextFieldTag _jspx_th_jato_text_3 = (com.meltatra.jato.taglib.html.StaticTextFieldTag) _jspx_tagPool_jato_text_name_nobody.get(com.meltatra.jato.taglib.html.StaticTextFieldTag.class);
    _jspx_th_jato_text_3.setPageContext(_jspx_page_context);
    _jspx_th_jato_text_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_href_3);
    _jspx_th_jato_text_3.setName("name");
    int _jspx_eval_jato_text_3 = _jspx_th_jato_text_3.doStartTag();
    if (_jspx_th_jato_text_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_text_name_nobody.reuse(_jspx_th_jato_text_3);
      return true;
    }
    _jspx_tagPool_jato_text_name_nobody.reuse(_jspx_th_jato_text_3);
    return false;
  }

  /**
   * Bodiless cc:hidden named RightSidePage with the header tag as parent; it is written inside the
   * form, so any field it produces is sent when the form submits.
   */
  private boolean _jspx_meth_cc_hidden_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_header_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:hidden
    com.sun.web.ui.taglib.html.CCHiddenTag _jspx_th_cc_hidden_0 = (com.sun.web.ui.taglib.html.CCHiddenTag) _jspx_tagPool_cc_hidden_name_nobody.get(com.sun.web.ui.taglib.html.CCHiddenTag.class);
    _jspx_th_cc_hidden_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_hidden_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_header_0);
    _jspx_th_cc_hidden_0.setName("RightSidePage");
    int _jspx_eval_cc_hidden_0 = _jspx_th_cc_hidden_0.doStartTag();
    if (_jspx_th_cc_hidden_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_hidden_name_nobody.reuse(_jspx_th_cc_hidden_0);
      return true;
    }
    _jspx_tagPool_cc_hidden_name_nobody.reuse(_jspx_th_cc_hidden_0);
    return false;
  }

  
  static {
    // Runs once at class loading, before any instance serves a request; the initial capacity of 2
    // matches the two descriptor paths added after it.
    _jspx_dependants = new java.util.Vector(2);
    _jspx_dependants.add("/WEB-INF/lib/jato.tld");
    _jspx_dependants.add("/WEB-INF/lib/cc.tld");
  }
}
