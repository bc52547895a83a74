/*
 * Renders the upload-and-deploy form page as HTML. It first writes a script block of client-side
 * handlers for the OK, cancel and directory-deploy actions, then runs a nested chain of custom
 * tags: view bean, header, breadcrumbs, alert, content blocks, page title, property sheet and
 * hidden fields. _jspInit builds one handler pool per tag and attribute combination, each request
 * borrows handlers from those pools, and _jspDestroy releases them, so the pools live as long as
 * the servlet. Each helper method runs one tag and returns true when that tag asked to skip the
 * page, and every caller passes that straight upward to stop output.
 */
package org.apache.jsp.jsp;

import com.sun.enterprise.tools.admingui.ConfigProperties;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.SkipPageException;

/**
 * Servlet whose _jspService the container calls once per request; through JspSourceDependent it
 * reports the tag library descriptors this page relies on.
 */
public final class upload_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Returns the fixed short description "upload" for the container's servlet info.
   */
  public String getServletInfo() {
    return "upload";
  }

  /**
   * Static, so one list is shared by every instance; it is sized for exactly the two descriptors
   * added below.
   */
  private static java.util.Vector _jspx_dependants;

  static {
    _jspx_dependants = new java.util.Vector(2);
    _jspx_dependants.add("/WEB-INF/lib/jato.tld");
    _jspx_dependants.add("/WEB-INF/lib/cc.tld");
  }

  /**
   * Each pool holds reusable handlers for one tag used with one set of attributes; the
   * hidden-field pool below serves three hidden tags, and the content pool serves two content
   * tags.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_useViewBean_type_className;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_alertinline_name_bundleID_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_content_name;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_hidden_name_nobody;

  /**
   * Set in _jspService only when the injector init parameter is present; otherwise it stays null.
   * As an instance field, it is overwritten on each request that finds the parameter.
   */
  private org.apache.jasper.runtime.ResourceInjector _jspx_resourceInjector;

  /**
   * Hands back the shared static list itself rather than a copy, so any change a caller makes is
   * seen by all instances.
   */
  public java.util.List getDependants() {
    return _jspx_dependants;
  }

  /**
   * Runs once before any request; _jspService calls get() on every pool, so a request served
   * before this method runs would fail with a NullPointerException.
   */
  public void _jspInit() {
    _jspx_tagPool_jato_useViewBean_type_className = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_alertinline_name_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_jato_content_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_jato_hidden_name_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases the pooled handlers once, when the servlet is taken out of service; no request may
   * touch the pools after this point.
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
   * Per request: set up the page context and writers, optionally create the resource injector,
   * write the script block, then run the view bean tag, whose body drives the whole tag tree. A
   * SKIP_PAGE from any tag ends rendering early, and every path releases the page context in the
   * finally block.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    javax.servlet.http.HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;
    javax.servlet.jsp.PageContext _jspx_page_context = null;

    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // Content type is set before the page context is created so that the writer it hands out
      // encodes UTF-8.
      response.setContentType("text/html; charset=UTF-8");
      // The arguments are: no error page URL, a session is needed, an 8192-character buffer, and
      // autoflush on. Output is therefore held until 8192 characters build up, which bounds what
      // the catch block can still clear.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;
        // optional injector class configured through a servlet init parameter
        String resourceInjectorClassName = config.getInitParameter("com.sun.appserv.jsp.resource.injector");
        if (resourceInjectorClassName != null) {
            _jspx_resourceInjector = (org.apache.jasper.runtime.ResourceInjector)
                Class.forName(resourceInjectorClassName).newInstance();
           _jspx_resourceInjector.setContext(application);
        }

        // Template whitespace that comes before the first tag.
        out.write("\n\n\n\n\n\n\n\n");
        //  jato:useViewBean
        com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_useViewBean_0 = (com.meltatra.jato.taglib.UseViewBeanTag) _jspx_tagPool_jato_useViewBean_type_className.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
        _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
        _jspx_th_jato_useViewBean_0.setParent(null);
        _jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
        _jspx_th_jato_useViewBean_0.setClassName("upload");
        // Unlike the nested tags, no body is pushed here: when the start tag does not return
        // SKIP_BODY, the body is written straight to the page writer.
        int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
        if (_jspx_eval_jato_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          // Scripting variables for the view bean tag; findAttribute looks them up in page,
          // request, session and then application scope.
          com.meltatra.jato.view.ContainerView currentContainerView = null;
          com.meltatra.jato.view.TiledView currentTiledView = null;
          com.meltatra.jato.view.TreeView currentTreeView = null;
          com.meltatra.jato.view.ViewBean viewBean = null;
          currentContainerView = (com.meltatra.jato.view.ContainerView)_jspx_page_context.findAttribute("currentContainerView");
          currentTiledView = (com.meltatra.jato.view.TiledView)_jspx_page_context.findAttribute("currentTiledView");
          currentTreeView = (com.meltatra.jato.view.TreeView)_jspx_page_context.findAttribute("currentTreeView");
          viewBean = (com.meltatra.jato.view.ViewBean)_jspx_page_context.findAttribute("viewBean");
          // Body loop: it repeats while doAfterBody returns EVAL_BODY_AGAIN, and the variables are
          // looked up again after each pass.
          do {
              // Client-side OK handler. The choices 'server' and 'skip' go to directoryDeploy.
              // Otherwise, once checkFileType passes, the mbean type also needs an impl class, and
              // the form is pointed at UploadServlet with type, which and implClass; cancelPage is
              // added only when it is non-blank.
              out.write("\n<script language=\"JavaScript\" src=\"../js/iasadmin.js\"></script>\n<SCRIPT language = \"Javascript\" >\n\tfunction okButtonClicked() {\n\t\tvar theForm = document.forms[0];\n\t\tvar type = getType();\n\t\tvar which = uploadFileChecked();\n\t\tvar implClass = 'implClass';\n\t\t\n\t\tif(which == 'server' || which == 'skip') {\n\t\t    directoryDeploy(theForm, which);\n\t\t}else \n                if(checkFileType(theForm)) {\n                    if (type == \"mbean\"){\n                        if (checkImplClass()){\n                            implClass = document.getElementById(\"implClass\").value;\n                        }else \n                            return false;\n                    }\n                    var cancelPage = getValueOf(\"cancelPage\");\n                    if(cancelPage == null || cancelPage=='' || isWhitespace(cancelPage) ) {\n                        document.forms[0].action = '../admingui/UploadServlet?uploadType=deploy&appType='+type+'&which='+which+'&implClass='+implClass;\n                   } else {\n                        document.forms[0].action = '../admingui/UploadServlet?uploadType=deploy&appType='+type+'&cancelPage='+cancelPage+'&which='+which+'&implClass='+implClass;\n");
              // directoryDeploy switches the form to urlencoded, because no file is uploaded, and
              // escapes the typed path. The mbean type submits before the path is checked; for any
              // other type a blank path shows the upload.DirOrFile message and refocuses the
              // field.
              out.write("                   }\n\t\t    document.forms[0].submit();\n\t\t}\n\t\treturn false;\n\t}\n\t\n\tfunction directoryDeploy(theForm, which) {\n                var type = getType();\n\t\ttheForm.encoding=\"application/x-www-form-urlencoded\";\n\t\tvar filePath = getFileField(\"DirectoryDeployField\").value;\n\t\tfilePath = escape(filePath);\n\t\tvar cancelPage = getValueOf(\"cancelPage\");\n                if(type == \"mbean\"){\n                \n                    if (checkImplClass()){\n                        implClass = document.getElementById(\"implClass\").value;\n                    }else \n                        return false;\n                      theForm.action = '../admingui/UploadServlet?&uploadType=deploy&appType='+type+'&cancelPage='+cancelPage+'&which='+which+'&implClass='+implClass;\n                      theForm.submit();\n                      return true;\n                 }\n                   \n                if(filePath == null || filePath == '' || isWhitespace(filePath)) {\n\t\t    //alert(\"Specify a valid directory, or a packaged file name\");\n");
              // Maps the type to a directory-deploy action, for example war goes to
              // directoryDeployWebmodule with filePath and cancelPage. Any other type still
              // submits, using the form's existing action. cancelButtonClicked starts by returning
              // to cancelPage when it is set.
              out.write("                    alert(getMessage(\"upload.DirOrFile\"));\n\t\t    getFileField(\"DirectoryDeployField\").focus();\n\t\t    return false;\n\t\t}\n\t    if(type == \"war\") {\n\t\ttheForm.action = '../admingui/directoryDeployWebmodule?filePath='+filePath+'&cancelPage='+cancelPage;\n\t    }\n\t    else if(type == \"ear\") {\n\t\ttheForm.action = '../admingui/directoryDeployJ2EEApplication?filePath='+filePath+'&cancelPage='+cancelPage;\n\t    }\n\t    else if(type == \"jar\") {\n\t\ttheForm.action = '../admingui/directoryDeployEJBJarModule?filePath='+filePath+'&cancelPage='+cancelPage;\n\t    }\n\t    else if(type == \"rar\") {\n\t\ttheForm.action = '../admingui/directoryDeployConnectorModule?filePath='+filePath+'&cancelPage='+cancelPage;\n\t    }\n\t    else if(type == \"all\") {\n\t\t    theForm.action = '../admingui/directoryDeployAppclientModule?filePath='+filePath+'&cancelPage='+cancelPage;\n\t    }\n\t    theForm.submit();\n\t}\n\t\n\tfunction cancelButtonClicked() {\n                var theForm = document.forms[0];\n                \n                var fromHome = getValueOf(\"cancelPage\");\n");
              // When cancelPage is empty, the handler falls through to the type-based list page
              // below, whose choice depends on the isEE flag written next.
              out.write("                if (fromHome!=null && fromHome !=\"\"){\n                    var head = \"../admingui/\";\n                    //theForm.action = head.concat(fromHome);\n                    theForm.action = '../admingui/'+fromHome;\n                    theForm.submit();\n                    return false;\n                }\n                ");
                
                    // Read on every request. If the method returned null, booleanValue would
                    // throw, and the outer catch would handle it as a page exception.
                    Boolean isTargetSupported = ConfigProperties.getInstance().getTargetSupported();
                
              out.write("\n                isEE = ");
              // Prints a JavaScript literal, so the script receives "isEE = true;" or "isEE =
              // false;".
              out.print( isTargetSupported.booleanValue() );
              // Chooses the list page to return to by type, with an ee-prefixed page when isEE is
              // true; for example, jar with isEE false goes to ejbModules. mbean goes to
              // customMBeans either way, and any unmatched type goes to the web applications page.
              out.write(";\n\t\tvar type = getType();\n\t\tif(type == \"ear\") {\n                    if(isEE)\n                        theForm.action = '../admingui/eeEnterpriseApplications';\n                    else\n                         theForm.action = '../admingui/enterpriseApplications';\n\t\t}\n\t\telse if(type == \"jar\") {\n\t\t    if(isEE)\n                        theForm.action = '../admingui/eeEjbModules';\n                    else\n                         theForm.action = '../admingui/ejbModules';\n\t\t}\n\t\telse if(type == \"rar\") {\n\t\t    if(isEE)\n                        theForm.action = '../admingui/eeConnectorModules';\n                    else\n                         theForm.action = '../admingui/connectorModules';\n\t\t}\n\t\telse if(type == \"all\") {\n                    if(isEE)\n                        theForm.action = '../admingui/eeAppclientModules';\n                    else\n                         theForm.action = '../admingui/appclientModules';\n\t\t}\n\t\telse if(type == \"mbean\") {\n                    if(isEE)\n                        theForm.action = '../admingui/customMBeans';\n");
              // checkImplClass blocks only the mbean type, and only when ps_checkForValue finds
              // the implClass field empty; it shows the customMBean.error.enterImplClass message
              // and refocuses the field.
              out.write("                    else\n                         theForm.action = '../admingui/customMBeans';\n\t\t}\n\t\telse {\n\t\t    if(isEE)\n                        theForm.action = '../admingui/eeWebApplications';\n                    else\n                         theForm.action = '../admingui/webApplications';\n\t\t}\n\t\ttheForm.submit();\n\t\treturn false;\n\t}\n\n\tfunction checkImplClass() {\n            var type = getType();\n            if (type == \"mbean\"){\n                var field = document.getElementById(\"implClass\");\n                if (ps_checkForValue(field) == false){\n                    alert(getMessage(\"customMBean.error.enterImplClass\"));\n                    field.focus();\n                    return false;\n                }\n            }\n            return true;\n        }\n                \n</SCRIPT>\n\n");
                // The header tag renders the rest of the page. A true result means some nested tag
                // returned SKIP_PAGE, so rendering stops at once, skipping this tag's doEndTag and
                // reuse; the finally block still releases the page context.
                if (_jspx_meth_cc_header_0(_jspx_th_jato_useViewBean_0, _jspx_page_context))
                  return;
                out.write('\n');
              int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
              currentContainerView = (com.meltatra.jato.view.ContainerView)_jspx_page_context.findAttribute("currentContainerView");
              currentTiledView = (com.meltatra.jato.view.TiledView)_jspx_page_context.findAttribute("currentTiledView");
              currentTreeView = (com.meltatra.jato.view.TreeView)_jspx_page_context.findAttribute("currentTreeView");
              viewBean = (com.meltatra.jato.view.ViewBean)_jspx_page_context.findAttribute("viewBean");
              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          // On SKIP_PAGE the handler is still returned to its pool before the early return, so the
          // pool does not lose it.
          if (_jspx_th_jato_useViewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
            return;
          }
        _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
        out.write('\n');
    } catch (Throwable t) {
      // SkipPageException is a normal way to stop the page and is dropped quietly. Any other
      // throwable discards output that has not yet been flushed and goes to handlePageException.
      if (!(t instanceof SkipPageException)){
        // Goes back to the page's top-level writer before clearing; a zero buffer size means
        // nothing is held and there is nothing to clear.
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every path, including the early returns above, so each page context obtained from
      // the factory is given back.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Runs the header tag as a child of the view bean tag. Its body writes breadcrumbs, the alert,
   * the form opening, the resource-strings block and the page title, in that order. It returns
   * true when a child or this tag asks to skip the page.
   */
  private boolean _jspx_meth_cc_header_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_useViewBean_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  cc:header
    com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_cc_header_0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
    _jspx_th_cc_header_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_header_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_useViewBean_0);
    // pageTitle is a message key, not literal text. Only this tag sets the base name of the
    // resource bundle; each child tag on this page passes the same bundleID.
    _jspx_th_cc_header_0.setPageTitle("upload.PageTitle");
    _jspx_th_cc_header_0.setCopyrightYear("2003");
    _jspx_th_cc_header_0.setName("HtmlHeader");
    _jspx_th_cc_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
    _jspx_th_cc_header_0.setBundleID("testBundle");
    int _jspx_eval_cc_header_0 = _jspx_th_cc_header_0.doStartTag();
    if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // EVAL_BODY_INCLUDE writes the body straight through. Any other non-skip result pushes a
      // BodyContent, so the body is captured for the tag to process, and doInitBody runs before
      // the first pass.
      if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_header_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_cc_header_0.doInitBody();
      }
      do {
        out.write("\n\n<!-- Bread Crumb component -->\n");
        // A true result from any child returns immediately, leaving out the popBody and pool reuse
        // below.
        if (_jspx_meth_cc_breadcrumbs_0(_jspx_th_cc_header_0, _jspx_page_context))
          return true;
        out.write('\n');
        if (_jspx_meth_cc_alertinline_0(_jspx_th_cc_header_0, _jspx_page_context))
          return true;
        // The multipart encoding carries the uploaded file; directoryDeploy in the script switches
        // it to urlencoded when only a path is sent.
        out.write("\n<!-- Form -->\n<form name=\"deploy\"  method=\"POST\" ENCTYPE=\"multipart/form-data\" onSubmit=\"return submitForm()\" >\n");
        if (_jspx_meth_jato_content_0(_jspx_th_cc_header_0, _jspx_page_context))
          return true;
        out.write("\n\n<!-- Page Title --> \n");
        if (_jspx_meth_cc_pagetitle_0(_jspx_th_cc_header_0, _jspx_page_context))
          return true;
        out.write("\n<form>\n");
        // The body is repeated only while the tag returns EVAL_BODY_AGAIN; any other value leaves
        // the loop.
        int evalDoAfterBody = _jspx_th_cc_header_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Pops only under the same condition that pushed, so the writer stack stays balanced and out
      // again points at the enclosing writer.
      if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    // doEndTag is reached only when no child skipped the page; the handler goes back to its pool
    // on both outcomes.
    if (_jspx_th_cc_header_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
      return true;
    }
    _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
    return false;
  }

  /**
   * Bodiless tag, as the pool name shows: only start and end run, and the result of doStartTag is
   * ignored because there is no body to evaluate.
   */
  private boolean _jspx_meth_cc_breadcrumbs_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_header_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  cc:breadcrumbs
    com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag _jspx_th_cc_breadcrumbs_0 = (com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag) _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.get(com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag.class);
    _jspx_th_cc_breadcrumbs_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_breadcrumbs_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_header_0);
    _jspx_th_cc_breadcrumbs_0.setName("BreadCrumb");
    _jspx_th_cc_breadcrumbs_0.setBundleID("testBundle");
    // The gray background flag is passed as the string "true", as the tag's setter takes it.
    _jspx_th_cc_breadcrumbs_0.setUseGrayBg("true");
    _jspx_th_cc_breadcrumbs_0.doStartTag();
    if (_jspx_th_cc_breadcrumbs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.reuse(_jspx_th_cc_breadcrumbs_0);
      return true;
    }
    _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.reuse(_jspx_th_cc_breadcrumbs_0);
    return false;
  }

  /**
   * Bodiless inline alert under the header, handled like the breadcrumbs: start, end, then back to
   * the pool.
   */
  private boolean _jspx_meth_cc_alertinline_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_header_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  cc:alertinline
    com.sun.web.ui.taglib.alert.CCAlertInlineTag _jspx_th_cc_alertinline_0 = (com.sun.web.ui.taglib.alert.CCAlertInlineTag) _jspx_tagPool_cc_alertinline_name_bundleID_nobody.get(com.sun.web.ui.taglib.alert.CCAlertInlineTag.class);
    _jspx_th_cc_alertinline_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_alertinline_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_header_0);
    _jspx_th_cc_alertinline_0.setName("Alert");
    _jspx_th_cc_alertinline_0.setBundleID("testBundle");
    _jspx_th_cc_alertinline_0.doStartTag();
    if (_jspx_th_cc_alertinline_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_alertinline_name_bundleID_nobody.reuse(_jspx_th_cc_alertinline_0);
      return true;
    }
    _jspx_tagPool_cc_alertinline_name_bundleID_nobody.reuse(_jspx_th_cc_alertinline_0);
    return false;
  }

  /**
   * Content tag named resourceStrings. Its body lists message keys, one per line; the script block
   * asks getMessage for two of them, upload.DirOrFile and customMBean.error.enterImplClass.
   */
  private boolean _jspx_meth_jato_content_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_header_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  jato:content
    com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_0 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
    _jspx_th_jato_content_0.setPageContext(_jspx_page_context);
    _jspx_th_jato_content_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_header_0);
    _jspx_th_jato_content_0.setName("resourceStrings");
    int _jspx_eval_jato_content_0 = _jspx_th_jato_content_0.doStartTag();
    if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // Same push rule as the header: the key list is captured into a BodyContent unless the tag
      // asked for EVAL_BODY_INCLUDE.
      if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_jato_content_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_jato_content_0.doInitBody();
      }
      do {
        out.write("\nupload.needEAR\nupload.needWAR\nupload.needRAR\nupload.wrongType\nupload.enterFilename\nupload.DirOrFile\ncustomMBean.error.enterImplClass\n");
        int evalDoAfterBody = _jspx_th_jato_content_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Restores the writer that was active before the push, so the header body continues writing
      // to its own output.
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
   * Page title tag with separator shown and page buttons at the top only; title and help text are
   * message keys. Its body holds the property sheet, three hidden fields and the extra content
   * block, each of which can cut rendering short with a true result.
   */
  private boolean _jspx_meth_cc_pagetitle_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_header_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  cc:pagetitle
    com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_cc_pagetitle_0 = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
    _jspx_th_cc_pagetitle_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_pagetitle_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_header_0);
    _jspx_th_cc_pagetitle_0.setName("PageTitle");
    _jspx_th_cc_pagetitle_0.setBundleID("testBundle");
    _jspx_th_cc_pagetitle_0.setPageTitleText("upload.PageTitle");
    _jspx_th_cc_pagetitle_0.setShowPageTitleSeparator("true");
    _jspx_th_cc_pagetitle_0.setShowPageButtonsTop("true");
    _jspx_th_cc_pagetitle_0.setShowPageButtonsBottom("false");
    _jspx_th_cc_pagetitle_0.setPageTitleHelpMessage("uploadPageHelp");
    int _jspx_eval_cc_pagetitle_0 = _jspx_th_cc_pagetitle_0.doStartTag();
    if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_pagetitle_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_cc_pagetitle_0.doInitBody();
      }
      do {
        out.write("\n\n<!-- PropertySheet -->\n");
        // The property sheet is rendered first; a true result stops the page before any hidden
        // field is written.
        if (_jspx_meth_cc_propertysheet_0(_jspx_th_cc_pagetitle_0, _jspx_page_context))
          return true;
        out.write('\n');
        out.write('\n');
        // The three hidden fields are written in fixed order: application type, cancelPage, then
        // listPage.
        if (_jspx_meth_jato_hidden_0(_jspx_th_cc_pagetitle_0, _jspx_page_context))
          return true;
        out.write('\n');
        if (_jspx_meth_jato_hidden_1(_jspx_th_cc_pagetitle_0, _jspx_page_context))
          return true;
        out.write('\n');
        if (_jspx_meth_jato_hidden_2(_jspx_th_cc_pagetitle_0, _jspx_page_context))
          return true;
        out.write('\n');
        if (_jspx_meth_jato_content_1(_jspx_th_cc_pagetitle_0, _jspx_page_context))
          return true;
        out.write('\n');
        // Loop exit works as for the other body tags; the hidden fields are written again only if
        // this tag returns EVAL_BODY_AGAIN.
        int evalDoAfterBody = _jspx_th_cc_pagetitle_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Pairs with the push above; it is skipped when a child returned true earlier, because the
      // method has already returned.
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
   * Bodiless property sheet named upload, nested in the page title; addJavaScript is passed as the
   * string "true".
   */
  private boolean _jspx_meth_cc_propertysheet_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pagetitle_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  cc:propertysheet
    com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag _jspx_th_cc_propertysheet_0 = (com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag) _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.get(com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag.class);
    _jspx_th_cc_propertysheet_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_propertysheet_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pagetitle_0);
    _jspx_th_cc_propertysheet_0.setName("upload");
    _jspx_th_cc_propertysheet_0.setBundleID("testBundle");
    _jspx_th_cc_propertysheet_0.setAddJavaScript("true");
    _jspx_th_cc_propertysheet_0.doStartTag();
    if (_jspx_th_cc_propertysheet_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.reuse(_jspx_th_cc_propertysheet_0);
      return true;
    }
    _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.reuse(_jspx_th_cc_propertysheet_0);
    return false;
  }

  /**
   * Hidden field bound by the name HiddenApplicationType; it shares its pool with the two hidden
   * fields below.
   */
  private boolean _jspx_meth_jato_hidden_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pagetitle_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  jato:hidden
    com.meltatra.jato.taglib.html.HiddenTag _jspx_th_jato_hidden_0 = (com.meltatra.jato.taglib.html.HiddenTag) _jspx_tagPool_jato_hidden_name_nobody.get(com.meltatra.jato.taglib.html.HiddenTag.class);
    _jspx_th_jato_hidden_0.setPageContext(_jspx_page_context);
    _jspx_th_jato_hidden_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pagetitle_0);
    _jspx_th_jato_hidden_0.setName("HiddenApplicationType");
    _jspx_th_jato_hidden_0.doStartTag();
    if (_jspx_th_jato_hidden_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_hidden_name_nobody.reuse(_jspx_th_jato_hidden_0);
      return true;
    }
    _jspx_tagPool_jato_hidden_name_nobody.reuse(_jspx_th_jato_hidden_0);
    return false;
  }

  /**
   * Hidden field named cancelPage. The script's okButtonClicked, directoryDeploy and
   * cancelButtonClicked read its value through getValueOf("cancelPage").
   */
  private boolean _jspx_meth_jato_hidden_1(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pagetitle_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  jato:hidden
    com.meltatra.jato.taglib.html.HiddenTag _jspx_th_jato_hidden_1 = (com.meltatra.jato.taglib.html.HiddenTag) _jspx_tagPool_jato_hidden_name_nobody.get(com.meltatra.jato.taglib.html.HiddenTag.class);
    _jspx_th_jato_hidden_1.setPageContext(_jspx_page_context);
    _jspx_th_jato_hidden_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pagetitle_0);
    _jspx_th_jato_hidden_1.setName("cancelPage");
    _jspx_th_jato_hidden_1.doStartTag();
    if (_jspx_th_jato_hidden_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_hidden_name_nobody.reuse(_jspx_th_jato_hidden_1);
      return true;
    }
    _jspx_tagPool_jato_hidden_name_nobody.reuse(_jspx_th_jato_hidden_1);
    return false;
  }

  /**
   * Hidden field named listPage, written last among the three.
   */
  private boolean _jspx_meth_jato_hidden_2(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pagetitle_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  jato:hidden
    com.meltatra.jato.taglib.html.HiddenTag _jspx_th_jato_hidden_2 = (com.meltatra.jato.taglib.html.HiddenTag) _jspx_tagPool_jato_hidden_name_nobody.get(com.meltatra.jato.taglib.html.HiddenTag.class);
    _jspx_th_jato_hidden_2.setPageContext(_jspx_page_context);
    _jspx_th_jato_hidden_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pagetitle_0);
    _jspx_th_jato_hidden_2.setName("listPage");
    _jspx_th_jato_hidden_2.doStartTag();
    if (_jspx_th_jato_hidden_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_hidden_name_nobody.reuse(_jspx_th_jato_hidden_2);
      return true;
    }
    _jspx_tagPool_jato_hidden_name_nobody.reuse(_jspx_th_jato_hidden_2);
    return false;
  }

  /**
   * Content tag named extra whose body is a single newline; it follows the same push, loop and pop
   * sequence as the resourceStrings block.
   */
  private boolean _jspx_meth_jato_content_1(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pagetitle_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  jato:content
    com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_1 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
    _jspx_th_jato_content_1.setPageContext(_jspx_page_context);
    _jspx_th_jato_content_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pagetitle_0);
    _jspx_th_jato_content_1.setName("extra");
    int _jspx_eval_jato_content_1 = _jspx_th_jato_content_1.doStartTag();
    if (_jspx_eval_jato_content_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_jato_content_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_jato_content_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_jato_content_1.doInitBody();
      }
      do {
        out.write('\n');
        // The newline is written again only while the tag returns EVAL_BODY_AGAIN.
        int evalDoAfterBody = _jspx_th_jato_content_1.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_jato_content_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    // The last tag in the page title body; its SKIP_PAGE result passes up through the page title
    // and header helpers to _jspService.
    if (_jspx_th_jato_content_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_1);
      return true;
    }
    _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_1);
    return false;
  }
}
