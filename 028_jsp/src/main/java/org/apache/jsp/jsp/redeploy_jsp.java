/*
 * Renders the redeploy page as HTML plus inline JavaScript that posts an application archive or a
 * server-side path, together with the application name and context root, to the upload servlet.
 * _jspService sets up the page context, runs the useViewBean tag and, inside its body, writes the
 * script and calls _jspx_meth_cc_header_0. That helper nests breadcrumbs, an inline alert, a
 * resource-string block and the page title, and the page title nests a property sheet, two hidden
 * fields and an extra content block. Each helper borrows a handler from its pool, sets its
 * attributes and parent, runs its lifecycle and returns it to the pool. A helper returns true only
 * when a tag asked to skip the rest of the page, and every caller then returns at once.
 */
package org.apache.jsp.jsp;

import com.sun.enterprise.tools.admingui.ConfigProperties;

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
 * Servlet for the page. Through JspSourceDependent it reports, via getDependants, the two tag
 * library descriptors the page relies on.
 */
public final class redeploy_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

    public String getServletInfo() {
        return "redeploy";
    }

    /**
     * Static, so it is shared by every instance. It is filled once in the static block below, and
     * getDependants hands out this same Vector.
     */
    private static java.util.Vector _jspx_dependants;

    static {
        // Initial capacity 2 matches the two descriptor paths added next.
        _jspx_dependants = new java.util.Vector(2);
        _jspx_dependants.add("/WEB-INF/lib/jato.tld");
        _jspx_dependants.add("/WEB-INF/lib/cc.tld");
    }

    /**
     * One handler pool per tag and attribute-set combination, used by the helper methods below.
     * All pools stay null until _jspInit runs. Pools whose names end in nobody serve tags whose
     * helpers call doStartTag and then go straight to doEndTag, with no body evaluation.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_useViewBean_type_className;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_alertinline_name_bundleID_nobody;
    /**
     * Shared by both content tags: resourceStrings under the header and extra under the page
     * title.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_content_name;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody;
    /**
     * Shared by both hidden tags, HiddenApplicationType and cancelPage.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_hidden_name_nobody;

    /**
     * Assigned in _jspService on each request where the injector init parameter is set. It is not
     * read anywhere else in this class.
     */
    private org.apache.jasper.runtime.ResourceInjector _jspx_resourceInjector;

    /**
     * Returns the static Vector itself, so any change a caller makes to it shows for every
     * instance.
     */
    public java.util.List getDependants() {
        return _jspx_dependants;
    }

    // Escapes a value for use inside a JavaScript string literal
    private static String escapeJavaScript(String value) {
        // A null input gives null back. JspWriter.print then writes the four characters null, so a
        // request without appName puts name=null into the generated URL.
        if (value == null) {
            return null;
        }
        // The capacity starts at the input length, and the builder grows when escapes add
        // characters.
        StringBuilder escaped = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            // Backslashes and both quote kinds are escaped so the value cannot end the surrounding
            // JavaScript literal. CR and LF become \r and \n because a raw line break is not
            // allowed inside a string literal. The angle brackets become \x3c and \x3e so the text
            // cannot form a closing script tag. Example: O'Neil</x> becomes O\'Neil\x3c/x\x3e.
            switch (c) {
                case '\\': escaped.append("\\\\"); break;
                case '\'': escaped.append("\\'"); break;
                case '"': escaped.append("\\\""); break;
                case '\n': escaped.append("\\n"); break;
                case '\r': escaped.append("\\r"); break;
                case '<': escaped.append("\\x3c"); break;
                case '>': escaped.append("\\x3e"); break;
                // Every other character, including tabs, ampersands and non-ASCII characters, is
                // copied as is.
                default: escaped.append(c);
            }
        }
        return escaped.toString();
    }

    /**
     * Must run before the first request, because every helper calls get on one of these pools.
     * Each pool is built from this servlet's ServletConfig.
     */
    public void _jspInit() {
        _jspx_tagPool_jato_useViewBean_type_className= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_alertinline_name_bundleID_nobody= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_jato_content_name= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_jato_hidden_name_nobody= org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases the eight pools created in _jspInit. If it is called before _jspInit, the fields
     * are still null and the first release throws NullPointerException.
     */
    public void _jspDestroy() {
        _jspx_tagPool_jato_useViewBean_type_className.release();
        _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.release();
        _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.release();
        _jspx_tagPool_cc_alertinline_name_bundleID_nobody.release();
        _jspx_tagPool_jato_content_name.release();
        _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.release();
        _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.release();
        _jspx_tagPool_jato_hidden_name_nobody.release();
    }

    /**
     * Handles one request. It sets up the page context, writes the page through the useViewBean
     * tag and its nested helpers, and always hands the page context back in finally.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
                throws java.io.IOException, ServletException {

        // Everything starts as null so that the catch and finally blocks can tell how far setup
        // got before a failure.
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
            // The content type is set before the page context exists, so the writer obtained below
            // already encodes as UTF-8.
            response.setContentType("text/html; charset=UTF-8");
            // The arguments are: no error page URL, a session is required, an 8192-byte buffer and
            // autoflush on. Once 8192 bytes are buffered they are sent, and output that has
            // already been sent cannot be cleared in the catch block.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            // Keeps the page-level writer so the catch block can clear the right buffer.
            _jspx_out = out;
	    // When this init parameter is present, the named class is loaded and built with its no-arg
	    // constructor. A bad name or a failing constructor throws into the catch block below.
	    String resourceInjectorClassName = config.getInitParameter("com.sun.appserv.jsp.resource.injector");
	    if (resourceInjectorClassName != null)
	    {
	        _jspx_resourceInjector = (org.apache.jasper.runtime.ResourceInjector)Class.forName(resourceInjectorClassName).newInstance();
	        _jspx_resourceInjector.setContext(application);
	    }


      out.write("\n\n\n\n\n\n\n");
  // The outermost tag, so its parent is null. Type and className tell it which view bean to bind
  // for this request.
  com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_useViewBean_0 = (com.meltatra.jato.taglib.UseViewBeanTag) _jspx_tagPool_jato_useViewBean_type_className.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
  _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
  _jspx_th_jato_useViewBean_0.setParent(null);
  _jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
  _jspx_th_jato_useViewBean_0.setClassName("redeploy");
  int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
  // The body runs unless the tag returns SKIP_BODY. The do/while repeats it for as long as
  // doAfterBody returns EVAL_BODY_AGAIN.
  if (_jspx_eval_jato_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
    com.meltatra.jato.view.ContainerView currentContainerView = null;
    com.meltatra.jato.view.TiledView currentTiledView = null;
    com.meltatra.jato.view.TreeView currentTreeView = null;
    com.meltatra.jato.view.ViewBean viewBean = null;
    // These scripting variables are looked up with findAttribute, which searches page, request,
    // session and application scope in that order. They are read again after each doAfterBody,
    // because the tag may have changed them.
    currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
    currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
    currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
    viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
    do {
      // okButtonClicked sends the server-path case to directoryDeploy. Otherwise it checks the
      // file type and builds the UploadServlet action from client-side field values plus the name
      // and context root printed below. If cancelPage holds a value, that shorter URL is used
      // instead.
      out.write("\n<script language=\"JavaScript\" src=\"../js/iasadmin.js\"></script>\n<SCRIPT language = \"Javascript\" >\n\tfunction okButtonClicked(button) {\n            \n\t\tvar theForm = document.forms[0];\n\t\t");
      // appName and contextRoot come straight from the request. They are escaped because they are
      // printed inside single-quoted JavaScript literals.
      String name = escapeJavaScript(request.getParameter("appName"));
      out.write("\n\t\t");
      String contextRoot =  escapeJavaScript(request.getParameter("contextRoot"));
      out.write("\n\t\tvar type = getType();\n\t\tif(uploadFileChecked() == 'server') {\n\t\t    directoryDeploy(theForm, button);\n\t\t}\n\t\telse if(checkFileType(theForm))\n            \t{\n                    var cancelPage = getValueOf(\"cancelPage\");\n                    var appFileField = getFileField(\"AppFile\");\n                    if(cancelPage == null || cancelPage=='' || isWhitespace(cancelPage) ) {\n                        document.forms[0].action = '../admingui/UploadServlet?&AppFile='+appFileField.value+'&name=");
      // Printed between the quote that opens name=' and the closing quote in the next write, so
      // the escaping of quotes and backslashes decides where the literal ends.
      out.print(name);
      out.write("'+'&appType='+type+'&uploadType=redeploy&contextRoot=");
      out.print(contextRoot);
      // directoryDeploy switches the form to urlencoded encoding, because it sends only a path. It
      // escapes the path, alerts with the upload.DirOrFile message when the path is blank, and
      // otherwise submits to UploadServlet the same way okButtonClicked does.
      out.write("';\n                    } else {\n                        document.forms[0].action = '../admingui/UploadServlet?&uploadType=redeploy&cancelPage='+cancelPage;\n                    }\n                    disable(button);\t\t    \n\t\t    document.forms[0].submit();\n\t\t}\n\t\treturn false;\n\t}\n\tfunction directoryDeploy(theForm, button) {\n\t    var type = getType();\n\t\ttheForm.encoding=\"application/x-www-form-urlencoded\";\n\t\tvar filePath = getFileField(\"DirectoryDeployField\").value;\n\t\tfilePath = escape(filePath);\n\t\tif(filePath == null || filePath == '' || isWhitespace(filePath)) {\n\t\t    //alert(\"Specify a valid directory, or a packaged file name\");\n                    alert(getMessage(\"upload.DirOrFile\"));\n\t\t    getFileField(\"DirectoryDeployField\").focus();\n\t\t    return false;\n\t\t}\n\t\tvar cancelPage = getValueOf(\"cancelPage\");\n\t\tvar location = getFileField(\"DirectoryDeployField\");\n                if(cancelPage == null || cancelPage=='' || isWhitespace(cancelPage) ) {\n                    document.forms[0].action = '../admingui/UploadServlet?&AppFile='+location.value+'&name=");
      out.print(name);
      out.write("'+'&appType='+type+'&uploadType=redeploy&contextRoot=");
      out.print(contextRoot);
      out.write("';\n                } else {\n                    document.forms[0].action = '../admingui/UploadServlet?cancelPage='+cancelPage;\n                }\n            disable(button);\n\t    theForm.submit();\n\t}\n\t\n    function cancelButtonClicked() {\n                var theForm = document.forms[0];\n                \n                var fromHome = getValueOf(\"cancelPage\");\n                if (fromHome!=null && fromHome !=\"\"){\n                    var head = \"../admingui/\";\n                    //theForm.action = head.concat(fromHome);\n                    theForm.action = '../admingui/'+fromHome;\n                    theForm.submit();\n                    return false;\n                }\n                ");

                    // getTargetSupported must return a non-null Boolean. Otherwise booleanValue
                    // below throws NullPointerException, which goes to the catch block.
                    Boolean isTargetSupported = ConfigProperties.getInstance().getTargetSupported();

      out.write("\n                isEE = ");
      // Writes the literal true or false as the JavaScript value of isEE. That value picks between
      // the ee-prefixed list pages and the plain ones when cancelling.
      out.print( isTargetSupported.booleanValue() );
      // Cancel picks a list page from the client-side type. For example, type rar with isEE false
      // goes to ../admingui/connectorModules, and any type other than ear, jar, rar or all falls
      // through to the web application pages.
      out.write(";\n\t\tvar type = getType();\n\t\tif(type == \"ear\") {\n                    if(isEE)\n                        theForm.action = '../admingui/eeEnterpriseApplications';\n                    else\n                         theForm.action = '../admingui/enterpriseApplications';\n\t\t}\n\t\telse if(type == \"jar\") {\n\t\t    if(isEE)\n                        theForm.action = '../admingui/eeEjbModules';\n                    else\n                         theForm.action = '../admingui/ejbModules';\n\t\t}\n\t\telse if(type == \"rar\") {\n\t\t    if(isEE)\n                        theForm.action = '../admingui/eeConnectorModules';\n                    else\n                         theForm.action = '../admingui/connectorModules';\n\t\t}\n\t\telse if(type == \"all\") {\n                    if(isEE)\n                        theForm.action = '../admingui/eeAppclientModules';\n                    else\n                         theForm.action = '../admingui/appclientModules';\n\t\t}\n\t\telse {\n\t\t    if(isEE)\n                        theForm.action = '../admingui/eeWebApplications';\n");
      out.write("                    else\n                         theForm.action = '../admingui/webApplications';\n\t\t}\n\t\ttheForm.submit();\n\t\treturn false;\n\t}\n\t   \n</SCRIPT>\n\n");
      // True means a nested tag returned SKIP_PAGE. The method returns at once, and finally still
      // releases the page context.
      if (_jspx_meth_cc_header_0((javax.servlet.jsp.tagext.JspTag)_jspx_th_jato_useViewBean_0, _jspx_page_context))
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
  // SKIP_PAGE ends the request here, but the handler is returned to its pool first so it is not
  // lost.
  if (_jspx_th_jato_useViewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
    _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
    return;
  }
  _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
  out.write('\n');
} catch (Throwable t) {
  if (!(t instanceof SkipPageException)){
    out = _jspx_out;
    if (out != null && out.getBufferSize() != 0)
      out.clearBuffer();
    // When getPageContext itself failed, there is no context and handlePageException is not
    // called.
    if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
  }
  } finally {
    // Runs on every path, including the early returns for SKIP_PAGE, so each borrowed page context
    // goes back to the factory.
    if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
  }
}

/**
 * Writes the header tag and its body, which holds the breadcrumbs, the alert, the form, the
 * resource strings and the page title, in that order. The parent is the useViewBean handler passed
 * in. It returns true when any nested tag or the header itself asked to skip the page.
 */
private boolean _jspx_meth_cc_header_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_useViewBean_0, PageContext _jspx_page_context)
        throws Throwable {
  PageContext pageContext = _jspx_page_context;
  JspWriter out = _jspx_page_context.getOut();
  //  cc:header
  com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_cc_header_0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
  _jspx_th_cc_header_0.setPageContext(_jspx_page_context);
  _jspx_th_cc_header_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_useViewBean_0);
  // These attribute values are resource keys and names that the tag resolves through the given
  // bundle base name and bundle ID.
  _jspx_th_cc_header_0.setPageTitle("redeploy.PageTitle");
  _jspx_th_cc_header_0.setCopyrightYear("2003");
  _jspx_th_cc_header_0.setName("HtmlHeader");
  _jspx_th_cc_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
  _jspx_th_cc_header_0.setBundleID("testBundle");
  int _jspx_eval_cc_header_0 = _jspx_th_cc_header_0.doStartTag();
  if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
    // EVAL_BODY_INCLUDE writes the body straight to the page. Any other non-skip result pushes a
    // BodyContent, so the tag receives its body output through setBodyContent before doInitBody.
    if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
      out = _jspx_page_context.pushBody();
      _jspx_th_cc_header_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
      _jspx_th_cc_header_0.doInitBody();
    }
    do {
      out.write("\n\n<!-- Bread Crumb component -->\n");
      if (_jspx_meth_cc_breadcrumbs_0((javax.servlet.jsp.tagext.JspTag)_jspx_th_cc_header_0, _jspx_page_context))
        return true;
      out.write('\n');
      if (_jspx_meth_cc_alertinline_0((javax.servlet.jsp.tagext.JspTag)_jspx_th_cc_header_0, _jspx_page_context))
        return true;
      // The form is posted as multipart/form-data so a chosen file can be uploaded.
      // directoryDeploy overrides this encoding for the path-only case.
      out.write("\n<!-- Form -->\n<form name=\"redeploy\"  method=\"POST\" ENCTYPE=\"multipart/form-data\" onSubmit=\"return submitForm()\" >\n");
      if (_jspx_meth_jato_content_0((javax.servlet.jsp.tagext.JspTag)_jspx_th_cc_header_0, _jspx_page_context))
        return true;
      out.write("\n\n<!-- Page Title --> \n");
      if (_jspx_meth_cc_pagetitle_0((javax.servlet.jsp.tagext.JspTag)_jspx_th_cc_header_0, _jspx_page_context))
        return true;
      out.write("\n<form>\n");
      int evalDoAfterBody = _jspx_th_cc_header_0.doAfterBody();
      if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
        break;
    } while (true);
    // Pops only when the matching push at the start of the body happened. The two conditions must
    // stay identical, or the writer stack becomes unbalanced.
    if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
      out = _jspx_page_context.popBody();
  }
  if (_jspx_th_cc_header_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
    _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
    return true;
  }
  _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
  return false;
}

/**
 * A bodyless breadcrumbs tag under the header, using the gray background. Only the result of
 * doEndTag is acted on.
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
  _jspx_th_cc_breadcrumbs_0.setUseGrayBg("true");
  int _jspx_eval_cc_breadcrumbs_0 = _jspx_th_cc_breadcrumbs_0.doStartTag();
  if (_jspx_th_cc_breadcrumbs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
    _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.reuse(_jspx_th_cc_breadcrumbs_0);
    return true;
  }
  _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.reuse(_jspx_th_cc_breadcrumbs_0);
  return false;
}

/**
 * A bodyless inline alert under the header. It returns true only if doEndTag asks to skip the
 * page.
 */
private boolean _jspx_meth_cc_alertinline_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_header_0, PageContext _jspx_page_context)
        throws Throwable {
  PageContext pageContext = _jspx_page_context;
  JspWriter out = _jspx_page_context.getOut();
  //  cc:alertinline
  com.sun.web.ui.taglib.alert.CCAlertInlineTag _jspx_th_cc_alertinline_0 = (com.sun.web.ui.taglib.alert.CCAlertInlineTag) _jspx_tagPool_cc_alertinline_name_bundleID_nobody.get(com.sun.web.ui.taglib.alert.CCAlertInlineTag.class);
  _jspx_th_cc_alertinline_0.setPageContext(_jspx_page_context);
  _jspx_th_cc_alertinline_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_header_0);
  _jspx_th_cc_alertinline_0.setName("Alert");
  _jspx_th_cc_alertinline_0.setBundleID("testBundle");
  int _jspx_eval_cc_alertinline_0 = _jspx_th_cc_alertinline_0.doStartTag();
  if (_jspx_th_cc_alertinline_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
    _jspx_tagPool_cc_alertinline_name_bundleID_nobody.reuse(_jspx_th_cc_alertinline_0);
    return true;
  }
  _jspx_tagPool_cc_alertinline_name_bundleID_nobody.reuse(_jspx_th_cc_alertinline_0);
  return false;
}

/**
 * Content block named resourceStrings under the header. Its body is a list of message keys, one
 * per line, including upload.DirOrFile, which the directoryDeploy script passes to getMessage.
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
  // The same body protocol as the header: write directly for EVAL_BODY_INCLUDE, otherwise buffer
  // into a pushed BodyContent.
  if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
    if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
      out = _jspx_page_context.pushBody();
      _jspx_th_jato_content_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
      _jspx_th_jato_content_0.doInitBody();
    }
    do {
      out.write("\nmsg.wait\nupload.needEAR\nupload.needWAR\nupload.needRAR\nupload.wrongType\nupload.enterFilename\nupload.DirOrFile\n");
      int evalDoAfterBody = _jspx_th_jato_content_0.doAfterBody();
      if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
        break;
    } while (true);
    // Mirrors the push condition above, so the writer stack is restored exactly.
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
 * The page title tag shows its buttons at the top but not at the bottom, with a separator line,
 * and passes uploadPageHelp as the help message key. Its body holds the property sheet, two hidden
 * fields and the extra content block, each given this tag as its parent.
 */
private boolean _jspx_meth_cc_pagetitle_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_header_0, PageContext _jspx_page_context)
        throws Throwable {
  PageContext pageContext = _jspx_page_context;
  JspWriter out = _jspx_page_context.getOut();
  //  cc:pagetitle
  com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_cc_pagetitle_0 = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
  _jspx_th_cc_pagetitle_0.setPageContext(_jspx_page_context);
  _jspx_th_cc_pagetitle_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_header_0);
  _jspx_th_cc_pagetitle_0.setName("PageTitle");
  _jspx_th_cc_pagetitle_0.setBundleID("testBundle");
  _jspx_th_cc_pagetitle_0.setPageTitleText("redeploy.PageTitle");
  _jspx_th_cc_pagetitle_0.setShowPageTitleSeparator("true");
  _jspx_th_cc_pagetitle_0.setShowPageButtonsTop("true");
  _jspx_th_cc_pagetitle_0.setShowPageButtonsBottom("false");
  _jspx_th_cc_pagetitle_0.setPageTitleHelpMessage("uploadPageHelp");
  int _jspx_eval_cc_pagetitle_0 = _jspx_th_cc_pagetitle_0.doStartTag();
  // The same body protocol as the header: the body is buffered unless doStartTag returns
  // EVAL_BODY_INCLUDE or SKIP_BODY.
  if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
    if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
      out = _jspx_page_context.pushBody();
      _jspx_th_cc_pagetitle_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
      _jspx_th_cc_pagetitle_0.doInitBody();
    }
    do {
      out.write("\n\n<!-- PropertySheet -->\n");
      // Each nested helper runs in page order. A true result ends this method before popBody and
      // before the handler goes back to its pool.
      if (_jspx_meth_cc_propertysheet_0((javax.servlet.jsp.tagext.JspTag)_jspx_th_cc_pagetitle_0, _jspx_page_context))
        return true;
      out.write('\n');
      out.write('\n');
      if (_jspx_meth_jato_hidden_0((javax.servlet.jsp.tagext.JspTag)_jspx_th_cc_pagetitle_0, _jspx_page_context))
        return true;
      out.write('\n');
      if (_jspx_meth_jato_hidden_1((javax.servlet.jsp.tagext.JspTag)_jspx_th_cc_pagetitle_0, _jspx_page_context))
        return true;
      out.write('\n');
      if (_jspx_meth_jato_content_1((javax.servlet.jsp.tagext.JspTag)_jspx_th_cc_pagetitle_0, _jspx_page_context))
        return true;
      out.write('\n');
      int evalDoAfterBody = _jspx_th_cc_pagetitle_0.doAfterBody();
      if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
        break;
    } while (true);
    // Mirrors the push condition above.
    if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
      out = _jspx_page_context.popBody();
  }
  if (_jspx_th_cc_pagetitle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
    _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_cc_pagetitle_0);
    return true;
  }
  _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_cc_pagetitle_0);
  return false;
}

/**
 * Bodyless property sheet named redeploy, with the tag's JavaScript turned on. Its parent is the
 * page title handler.
 */
private boolean _jspx_meth_cc_propertysheet_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pagetitle_0, PageContext _jspx_page_context)
        throws Throwable {
  PageContext pageContext = _jspx_page_context;
  JspWriter out = _jspx_page_context.getOut();
  //  cc:propertysheet
  com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag _jspx_th_cc_propertysheet_0 = (com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag) _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.get(com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag.class);
  _jspx_th_cc_propertysheet_0.setPageContext(_jspx_page_context);
  _jspx_th_cc_propertysheet_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pagetitle_0);
  _jspx_th_cc_propertysheet_0.setName("redeploy");
  _jspx_th_cc_propertysheet_0.setBundleID("testBundle");
  _jspx_th_cc_propertysheet_0.setAddJavaScript("true");
  int _jspx_eval_cc_propertysheet_0 = _jspx_th_cc_propertysheet_0.doStartTag();
  if (_jspx_th_cc_propertysheet_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
    _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.reuse(_jspx_th_cc_propertysheet_0);
    return true;
  }
  _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.reuse(_jspx_th_cc_propertysheet_0);
  return false;
}

/**
 * Hidden field named HiddenApplicationType. It borrows from the same pool as the cancelPage field
 * below.
 */
private boolean _jspx_meth_jato_hidden_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pagetitle_0, PageContext _jspx_page_context)
        throws Throwable {
  PageContext pageContext = _jspx_page_context;
  JspWriter out = _jspx_page_context.getOut();
  //  jato:hidden
  com.meltatra.jato.taglib.html.HiddenTag _jspx_th_jato_hidden_0 = (com.meltatra.jato.taglib.html.HiddenTag) _jspx_tagPool_jato_hidden_name_nobody.get(com.meltatra.jato.taglib.html.HiddenTag.class);
  _jspx_th_jato_hidden_0.setPageContext(_jspx_page_context);
  _jspx_th_jato_hidden_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pagetitle_0);
  _jspx_th_jato_hidden_0.setName("HiddenApplicationType");
  int _jspx_eval_jato_hidden_0 = _jspx_th_jato_hidden_0.doStartTag();
  if (_jspx_th_jato_hidden_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
    _jspx_tagPool_jato_hidden_name_nobody.reuse(_jspx_th_jato_hidden_0);
    return true;
  }
  _jspx_tagPool_jato_hidden_name_nobody.reuse(_jspx_th_jato_hidden_0);
  return false;
}

/**
 * Hidden field named cancelPage. The script reads it with getValueOf to choose between the full
 * upload URL and the cancel-page URL, and cancelButtonClicked reads it to go back to that page.
 */
private boolean _jspx_meth_jato_hidden_1(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pagetitle_0, PageContext _jspx_page_context)
        throws Throwable {
  PageContext pageContext = _jspx_page_context;
  JspWriter out = _jspx_page_context.getOut();
  //  jato:hidden
  com.meltatra.jato.taglib.html.HiddenTag _jspx_th_jato_hidden_1 = (com.meltatra.jato.taglib.html.HiddenTag) _jspx_tagPool_jato_hidden_name_nobody.get(com.meltatra.jato.taglib.html.HiddenTag.class);
  _jspx_th_jato_hidden_1.setPageContext(_jspx_page_context);
  _jspx_th_jato_hidden_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pagetitle_0);
  _jspx_th_jato_hidden_1.setName("cancelPage");
  int _jspx_eval_jato_hidden_1 = _jspx_th_jato_hidden_1.doStartTag();
  if (_jspx_th_jato_hidden_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
    _jspx_tagPool_jato_hidden_name_nobody.reuse(_jspx_th_jato_hidden_1);
    return true;
  }
  _jspx_tagPool_jato_hidden_name_nobody.reuse(_jspx_th_jato_hidden_1);
  return false;
}

/**
 * Content block named extra under the page title. Its body is a single newline.
 */
private boolean _jspx_meth_jato_content_1(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pagetitle_0, PageContext _jspx_page_context)
        throws Throwable {
  PageContext pageContext = _jspx_page_context;
  JspWriter out = _jspx_page_context.getOut();
  //  jato:content
  com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_1 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
  _jspx_th_jato_content_1.setPageContext(_jspx_page_context);
  _jspx_th_jato_content_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pagetitle_0);
  _jspx_th_jato_content_1.setName("extra");
  int _jspx_eval_jato_content_1 = _jspx_th_jato_content_1.doStartTag();
  // The same body protocol as the other content tag, with a pushed BodyContent unless the tag
  // includes its body directly.
  if (_jspx_eval_jato_content_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
    if (_jspx_eval_jato_content_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
      out = _jspx_page_context.pushBody();
      _jspx_th_jato_content_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
      _jspx_th_jato_content_1.doInitBody();
    }
    do {
      out.write('\n');
      int evalDoAfterBody = _jspx_th_jato_content_1.doAfterBody();
      if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
        break;
    } while (true);
    // Mirrors the push condition above.
    if (_jspx_eval_jato_content_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
      out = _jspx_page_context.popBody();
  }
  // Returns true only on SKIP_PAGE. The handler goes back to the shared content pool on both
  // paths.
  if (_jspx_th_jato_content_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
    _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_1);
    return true;
  }
  _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_1);
  return false;
}
}
