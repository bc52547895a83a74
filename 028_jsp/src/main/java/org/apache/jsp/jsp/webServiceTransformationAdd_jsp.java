/*
 * Renders an HTML page for adding a rule file: the request handler runs a view-bean tag whose body
 * renders a header tag, and the header's body writes client script, a multipart form, breadcrumbs,
 * a resource-string block, an inline alert and a page-title tag that wraps a property sheet. Each
 * tag handler is borrowed from a pool that is keyed by tag and attribute set and created in
 * _jspInit. The handler is driven through the standard tag lifecycle (setPageContext, setParent,
 * attributes, doStartTag, optional body loop, doEndTag) and then returned to its pool. Every
 * helper method returns true when its tag, or a tag nested in it, ends with SKIP_PAGE, and callers
 * then return at once so nothing more is written. The pools are released in _jspDestroy.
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
import javax.servlet.jsp.tagext.Tag;

/**
 * Servlet class for the page; implementing JspSourceDependent lets the runtime ask which tag
 * library descriptors the page uses, through getDependants.
 */
public final class webServiceTransformationAdd_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {


    /**
     * Fixed description reported through Servlet.getServletInfo.
     */
    public String getServletInfo() {
        return "webServiceTransformationAdd";
    }


    // --- File-level variable declarations ---
    private static java.util.Vector dependants;
    /**
     * Each pool holds reusable handlers for one tag used with one attribute set, and the field
     * name spells out the prefix, the tag and the attributes. Pools whose names end in nobody
     * serve the tags whose helper methods below run no body loop.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_useViewBean_type_className;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_content_name;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_alertinline_name_bundleID_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody;
    /**
     * Assigned in _jspService only when the servlet config names an injector class; otherwise it
     * keeps its previous value, initially null.
     */
    private org.apache.jasper.runtime.ResourceInjector _jspx_resourceInjector;

    static {
        // The two tag library descriptor paths this page depends on; the initial capacity of 2
        // matches the two entries added.
        dependants = new java.util.Vector(2);
        dependants.add("/WEB-INF/lib/jato.tld");
        dependants.add("/WEB-INF/lib/cc.tld");
    }

    /**
     * Returns the shared static Vector itself, so every caller sees the same list object.
     */
    public java.util.List getDependants() {
        return dependants;
    }

    /**
     * Creates one pool per tag and attribute combination. This must run before _jspService, which
     * calls get on every one of these fields and would throw NullPointerException if any were
     * still null.
     */
    public void _jspInit() {
        _jspx_tagPool_jato_useViewBean_type_className= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_jato_content_name= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_alertinline_name_bundleID_nobody= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases each of the seven pools created in _jspInit, one call per field.
     */
    public void _jspDestroy() {
        _jspx_tagPool_jato_useViewBean_type_className.release();
        _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.release();
        _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.release();
        _jspx_tagPool_jato_content_name.release();
        _jspx_tagPool_cc_alertinline_name_bundleID_nobody.release();
        _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.release();
        _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.release();
    }

    /**
     * Serves one request. It sets the content type, obtains a page context, optionally builds a
     * resource injector and then runs the view-bean tag, whose body renders the whole page. Any
     * Throwable except SkipPageException discards the buffered output and goes to the page
     * context's exception handling. The page context is released in finally on every exit,
     * including the early returns.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

        // Starting every local at null lets the catch and finally blocks test how far setup got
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
            // Set before any writer is obtained, because the charset of a servlet response writer
            // is fixed once getWriter has been called.
            response.setContentType("text/html; charset=UTF-8");
            // Arguments: no error page URL, a session is required, an 8192-character buffer, and
            // autoflush on.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            // Keeps the page-level writer so the catch block clears that writer and not a pushed
            // body.
            _jspx_out = out;
      // When this init parameter is present, the named class is loaded by reflection, created with
      // its no-argument constructor and given the servlet context. A missing class or a failed
      // construction is thrown as a Throwable and handled by the catch block below.
      String _jspx_resourceInjectorClassName = config.getInitParameter("com.sun.appserv.jsp.resource.injector");
	if (_jspx_resourceInjectorClassName != null) {
	   _jspx_resourceInjector = (org.apache.jasper.runtime.ResourceInjector) Class.forName(_jspx_resourceInjectorClassName).newInstance();
	   _jspx_resourceInjector.setContext(application);
      }

      // Six newline characters are written verbatim before the view-bean tag runs.
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      //  jato:useViewBean
      com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_useViewBean_0 = (com.meltatra.jato.taglib.UseViewBeanTag) _jspx_tagPool_jato_useViewBean_type_className.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
      _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
      _jspx_th_jato_useViewBean_0.setParent(null);
      // The type and class name are passed as plain strings; the tag decides what to do with them.
      _jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
      _jspx_th_jato_useViewBean_0.setClassName("webServiceTransformationAdd");
      // SKIP_BODY bypasses the body loop entirely, and control goes straight to doEndTag.
      int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
      if (_jspx_eval_jato_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        // findAttribute searches the page, request, session and application scopes in that order
        // and yields null when the name is absent in all of them.
        com.meltatra.jato.view.ContainerView currentContainerView = null;
        com.meltatra.jato.view.TiledView currentTiledView = null;
        com.meltatra.jato.view.TreeView currentTreeView = null;
        com.meltatra.jato.view.ViewBean viewBean = null;

        currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
        currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
        currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
        viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
        // Body pass: write two newlines, render the header, then ask doAfterBody whether to
        // repeat; only EVAL_BODY_AGAIN loops. The four attributes are read again after doAfterBody
        // so that the next pass sees any values the tag replaced.
        do {
          out.write('\n');
          out.write('\n');
          // A true result means some nested tag asked for SKIP_PAGE. Returning here skips this
          // tag's doEndTag and reuse, while finally still releases the page context.
          if (_jspx_meth_cc_header_0(_jspx_th_jato_useViewBean_0, _jspx_page_context))
            return;
          out.write('\n');
          int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
          currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
          currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
          currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
          viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");

          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // SKIP_PAGE from doEndTag ends the request before the trailing newline is written; the
      // handler goes back to its pool on both paths.
      if (_jspx_th_jato_useViewBean_0.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
        return;
      }
      _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
      out.write('\n');
    } catch (Throwable t) {
      // A SkipPageException is a deliberate stop, so output already written is left as it is. For
      // any other error, unflushed output is cleared, but only when the writer has a buffer, since
      // clearBuffer needs one. The error is then passed on if a page context was ever created.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every exit path, so the page context is returned to the factory even after an
      // early return or an error.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Renders the header tag as a child of the view-bean tag. Its body carries the script, the form
   * and every visible component. Returns true when this tag or any nested tag ends with SKIP_PAGE.
   */
  private boolean _jspx_meth_cc_header_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_useViewBean_0, PageContext _jspx_page_context)
          throws Throwable {
    // The local alias lets the body push and pop code below call pageContext directly.
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:header
    com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_cc_header_0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
    _jspx_th_cc_header_0.setPageContext(_jspx_page_context);
    // The parent link is how nested tags reach their enclosing tags through getParent.
    _jspx_th_cc_header_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_useViewBean_0);
    // The page title, name, resource base name and bundle id are passed as literal strings, and
    // the tag resolves them.
    _jspx_th_cc_header_0.setPageTitle("webServiceTransformationAdd.PageTitle");
    _jspx_th_cc_header_0.setCopyrightYear("2005");
    _jspx_th_cc_header_0.setName("HtmlHeader");
    _jspx_th_cc_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
    _jspx_th_cc_header_0.setBundleID("testBundle");
    // SKIP_BODY skips the body. EVAL_BODY_INCLUDE writes the body straight to the current writer.
    // Any other result, such as EVAL_BODY_BUFFERED, pushes a BodyContent that captures the body,
    // hands it to the tag and calls doInitBody before the first pass.
    int _jspx_eval_cc_header_0 = _jspx_th_cc_header_0.doStartTag();
    if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_cc_header_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_cc_header_0.doInitBody();
      }
      do {
        // isRuleFileValid takes the text after the last dot of the RuleFile field and accepts only
        // xslt, xsl or xml, compared case-sensitively. For example, "rules.v2.xsl" yields "xsl"
        // and passes. "rules" has no dot, so lastIndexOf gives -1, substr(0) returns the whole
        // name, and the user gets an alert.
        out.write("\n\n<script language=\"JavaScript\" src=\"../js/iasadmin.js\"></script>\n");
        out.write("<SCRIPT language = \"Javascript\" >\n");
        out.write("function isRuleFileValid() {\n");
        out.write("    var isRuleFileValid;\n");
        out.write("    var theForm = document.forms[0];\n");
        out.write("    var fileField = getFileField(\"RuleFile\");\n");
        out.write("    var value = fileField.value;\n");
        out.write("    var extnsn = value.lastIndexOf(\".\");\n");
        out.write("    var str = value.substr(extnsn+1);\n");
        out.write("    if(str == \"xslt\" || str == \"xsl\" || str == \"xml\") {\n");
        out.write("        isRuleFileValid = true;\n");
        out.write("    } else {\n");
        out.write("        alert(getMessage(\"webServiceTransformation.FileToUploadError\"));\n");
        out.write("\tfileField.focus();\n");
        out.write("        isRuleFileValid = false;\n");
        out.write("    }\n");
        out.write("    return isRuleFileValid;\n");
        out.write("}\n");
        out.write("\n");
        // okButtonClicked submits only after the required-field check and the extension check both
        // pass. It rebuilds the form action with query parameters taken from the field values,
        // then submits and returns true. Otherwise it returns false and nothing is sent.
        out.write("function okButtonClicked() {\n");
        out.write("    var theForm = document.forms[0];\n");
        out.write("    var okButtonClicked = false;\n");
        out.write("    \n");
        out.write("        if (ps_CheckRequiredFields()) {\n");
        out.write("            if(isRuleFileValid()) {\n");
        // The regex /#/g replaces every '#' in the key, not just the first, so "a#b#c" becomes
        // "a@b@c" before it is placed in the action URL.
        out.write("                webServiceKey = getFileField(\"webServiceTransformationAdd.webServiceTransformationAdd.webServiceKey\").value;\n");
        out.write("                webServiceKey = webServiceKey.replace(/#/g,\"@\");\n");
        out.write("                document.forms[0].action = '../admingui/UploadServlet?&uploadType=transformationRule&ruleName='\n");
        out.write("                    + getFileField(\"webServiceTransformationAdd.webServiceTransformationAdd.ruleName\").value\n");
        out.write("                    +'&applyTo='+getFileField(\"webServiceTransformationAdd.webServiceTransformationAdd.applyTo\").value\n");
        out.write("                    +'&webServiceKey='+ webServiceKey\n");
        out.write("                    +'&enabled='+getFileField(\"webServiceTransformationAdd.webServiceTransformationAdd.enabled\").checked\n");
        out.write("                    +'&RuleFile='+getFileField(\"RuleFile\").value;\n");
        out.write("                document.forms[0].submit();\n");
        out.write("                okButtonClicked = true;\n");
        out.write("            }\n");
        out.write("        }\n");
        out.write("    \n");
        out.write("    return okButtonClicked;\n");
        out.write("}\n");
        out.write("\n");
        // Cancel points the form at a different action, submits it and returns false.
        out.write("function cancelButtonClicked() {\n");
        out.write("    var theForm = document.forms[0];\n");
        out.write("    theForm.action = '../admingui/webServiceTransformation';\n");
        out.write("    theForm.submit();\n");
        out.write("    return false;\n");
        out.write("}\n");
        out.write("</SCRIPT> \n");
        out.write(" \n");
        out.write("<!-- Form -->\n");
        // Multipart encoding is what lets a browser send the contents of a file input. Every
        // component rendered below sits inside this form until the closing tag after the page
        // title.
        out.write("<form name=\"Form\" method=\"POST\" ENCTYPE=\"multipart/form-data\" onSubmit=\"return submitForm()\">\n");
        out.write("\n");
        out.write("<!-- Bread Crumb component -->\n");
        // Each nested helper returns true on SKIP_PAGE. Returning true here passes that up at
        // once, without running popBody or doEndTag for the header.
        if (_jspx_meth_cc_breadcrumbs_0(_jspx_th_cc_header_0, _jspx_page_context))
          return true;
        out.write('\n');
        out.write('\n');
        // This content block writes the same message key that the script passes to getMessage.
        if (_jspx_meth_jato_content_0(_jspx_th_cc_header_0, _jspx_page_context))
          return true;
        out.write("\n\n");
        out.write("<div class=\"ConMgn\">\n");
        if (_jspx_meth_cc_alertInline_0(_jspx_th_cc_header_0, _jspx_page_context))
          return true;
        out.write("\n");
        out.write("</div>\n");
        out.write("\n");
        out.write("<!-- Page Title --> \n");
        if (_jspx_meth_cc_pageTitle_0(_jspx_th_cc_header_0, _jspx_page_context))
          return true;
        out.write("\n");
        out.write("</form>\n");
        // Only EVAL_BODY_AGAIN renders the whole form body again.
        int evalDoAfterBody = _jspx_th_cc_header_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Pops the BodyContent only when one was pushed, which keeps the page context's writer stack
      // balanced.
      if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    // The handler is returned to the header pool whichever way doEndTag answers.
    if (_jspx_th_cc_header_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
      return true;
    }
    _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
    return false;
  }

  /**
   * Bodyless breadcrumb tag: the result of doStartTag is ignored and doEndTag follows immediately.
   * Returns true only on SKIP_PAGE.
   */
  private boolean _jspx_meth_cc_breadcrumbs_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_header_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:breadcrumbs
    com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag _jspx_th_cc_breadcrumbs_0 = (com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag) _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.get(com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag.class);
    _jspx_th_cc_breadcrumbs_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_breadcrumbs_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_header_0);
    _jspx_th_cc_breadcrumbs_0.setName("BreadCrumb");
    _jspx_th_cc_breadcrumbs_0.setBundleID("testBundle");
    // The flag is passed as the string "true", and the tag interprets it.
    _jspx_th_cc_breadcrumbs_0.setUseGrayBg("true");
    _jspx_th_cc_breadcrumbs_0.doStartTag();
    if (_jspx_th_cc_breadcrumbs_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.reuse(_jspx_th_cc_breadcrumbs_0);
      return true;
    }
    _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.reuse(_jspx_th_cc_breadcrumbs_0);
    return false;
  }

  /**
   * Content tag named resourceStrings whose body is a single message key between newlines. With a
   * buffered body, what reaches the page is up to the tag in doEndTag. Returns true only on
   * SKIP_PAGE.
   */
  private boolean _jspx_meth_jato_content_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_header_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  jato:content
    com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_0 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
    _jspx_th_jato_content_0.setPageContext(_jspx_page_context);
    _jspx_th_jato_content_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_header_0);
    _jspx_th_jato_content_0.setName("resourceStrings");
    int _jspx_eval_jato_content_0 = _jspx_th_jato_content_0.doStartTag();
    if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_jato_content_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_jato_content_0.doInitBody();
      }
      do {
        // The body is written into whatever writer is current, which is the pushed BodyContent
        // when the tag asked for buffering.
        out.write("\n");
        out.write("webServiceTransformation.FileToUploadError");
        out.write("\n");
        int evalDoAfterBody = _jspx_th_jato_content_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    if (_jspx_th_jato_content_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
      return true;
    }
    _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
    return false;
  }

  /**
   * Bodyless inline alert component under the header; as with the breadcrumbs, doStartTag's result
   * is not used. Returns true only on SKIP_PAGE.
   */
  private boolean _jspx_meth_cc_alertInline_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_header_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:alertinline
    com.sun.web.ui.taglib.alert.CCAlertInlineTag _jspx_th_cc_alertInline_0 = (com.sun.web.ui.taglib.alert.CCAlertInlineTag) _jspx_tagPool_cc_alertinline_name_bundleID_nobody.get(com.sun.web.ui.taglib.alert.CCAlertInlineTag.class);
    _jspx_th_cc_alertInline_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_alertInline_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_header_0);
    _jspx_th_cc_alertInline_0.setName("Alert");
    _jspx_th_cc_alertInline_0.setBundleID("testBundle");
    _jspx_th_cc_alertInline_0.doStartTag();
    if (_jspx_th_cc_alertInline_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_alertinline_name_bundleID_nobody.reuse(_jspx_th_cc_alertInline_0);
      return true;
    }
    _jspx_tagPool_cc_alertinline_name_bundleID_nobody.reuse(_jspx_th_cc_alertInline_0);
    return false;
  }

  /**
   * Page-title tag with page buttons at the top and bottom, a separator and a help message key.
   * Its body holds the property sheet and the extra content block. Returns true when it or a
   * nested tag ends with SKIP_PAGE.
   */
  private boolean _jspx_meth_cc_pageTitle_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_header_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:pagetitle
    com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_cc_pageTitle_0 = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
    _jspx_th_cc_pageTitle_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_pageTitle_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_header_0);
    _jspx_th_cc_pageTitle_0.setName("PageTitle");
    _jspx_th_cc_pageTitle_0.setBundleID("testBundle");
    _jspx_th_cc_pageTitle_0.setPageTitleText("webServiceTransformationAdd.PageTitle");
    _jspx_th_cc_pageTitle_0.setShowPageTitleSeparator("true");
    _jspx_th_cc_pageTitle_0.setShowPageButtonsTop("true");
    _jspx_th_cc_pageTitle_0.setShowPageButtonsBottom("true");
    _jspx_th_cc_pageTitle_0.setPageTitleHelpMessage("webServiceTransformationAdd.PageHelp");
    int _jspx_eval_cc_pageTitle_0 = _jspx_th_cc_pageTitle_0.doStartTag();
    if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_cc_pageTitle_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_cc_pageTitle_0.doInitBody();
      }
      // Each body pass renders the property sheet and then the content block, in that order; a
      // true result from either stops the page.
      do {
        out.write("\n ");
        out.write("\n");
        if (_jspx_meth_cc_propertySheet_0(_jspx_th_cc_pageTitle_0, _jspx_page_context))
          return true;
        out.write(" \n\n");
        if (_jspx_meth_jato_content_1(_jspx_th_cc_pageTitle_0, _jspx_page_context))
          return true;
        out.write('\n');
        int evalDoAfterBody = _jspx_th_cc_pageTitle_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Restores the outer writer only if this tag pushed a BodyContent, matching the push above.
      if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    if (_jspx_th_cc_pageTitle_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_cc_pageTitle_0);
      return true;
    }
    _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_cc_pageTitle_0);
    return false;
  }

  /**
   * Bodyless property sheet, named the same as the page, whose parent is the page-title tag.
   * addJavaScript is passed as the string "true". Returns true only on SKIP_PAGE.
   */
  private boolean _jspx_meth_cc_propertySheet_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pageTitle_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:propertysheet
    com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag _jspx_th_cc_propertySheet_0 = (com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag) _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.get(com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag.class);
    _jspx_th_cc_propertySheet_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_propertySheet_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pageTitle_0);
    _jspx_th_cc_propertySheet_0.setName("webServiceTransformationAdd");
    _jspx_th_cc_propertySheet_0.setBundleID("testBundle");
    _jspx_th_cc_propertySheet_0.setAddJavaScript("true");
    _jspx_th_cc_propertySheet_0.doStartTag();
    if (_jspx_th_cc_propertySheet_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.reuse(_jspx_th_cc_propertySheet_0);
      return true;
    }
    _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.reuse(_jspx_th_cc_propertySheet_0);
    return false;
  }

  /**
   * Content tag named extra whose body is only a newline. Returns true only on SKIP_PAGE.
   */
  private boolean _jspx_meth_jato_content_1(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pageTitle_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  jato:content
    com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_1 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
    _jspx_th_jato_content_1.setPageContext(_jspx_page_context);
    _jspx_th_jato_content_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pageTitle_0);
    _jspx_th_jato_content_1.setName("extra");
    int _jspx_eval_jato_content_1 = _jspx_th_jato_content_1.doStartTag();
    if (_jspx_eval_jato_content_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_jato_content_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_jato_content_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_jato_content_1.doInitBody();
      }
      do {
        out.write('\n');
        int evalDoAfterBody = _jspx_th_jato_content_1.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Pops only when a BodyContent was pushed, so the writer stack stays balanced.
      if (_jspx_eval_jato_content_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    // The handler goes back to the shared content pool on both doEndTag outcomes.
    if (_jspx_th_jato_content_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_1);
      return true;
    }
    _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_1);
    return false;
  }
}
