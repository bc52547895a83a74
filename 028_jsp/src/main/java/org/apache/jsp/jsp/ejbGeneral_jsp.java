/*
 * Renders one administration page by driving a fixed, nested chain of custom tags for each HTTP
 * request. The nesting runs jato:useViewBean, then cc:header, then jato:form. The form's body
 * holds cc:text inside an inline script, followed by jato:content, cc:breadcrumbs, cc:tabs,
 * cc:alertinline and cc:pagetitle, which wraps cc:propertysheet. Each tag handler is taken from a
 * per-servlet TagHandlerPool that _jspInit creates and _jspDestroy releases, so _jspInit must run
 * before any request. Every do*Tag helper returns true when a tag's doEndTag answers SKIP_PAGE,
 * and each caller passes that straight up with return, so a skip at any depth ends all further
 * output.
 */
package org.apache.jsp.jsp;

import com.meltatra.jato.view.ContainerView;
import com.meltatra.jato.view.TiledView;
import com.meltatra.jato.view.TreeView;
import com.meltatra.jato.view.ViewBean;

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

/**
 * The servlet container calls _jspInit once, _jspService once per request and _jspDestroy at
 * unload, following the HttpJspBase lifecycle that this class extends.
 */
public final class ejbGeneral_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Returns a fixed short description that the servlet container may show for this servlet.
   */
  public String getServletInfo() {
    return "ejbGeneral";
  }

  /**
   * Holds the tag library descriptor paths this page depends on. It is filled once, when the class
   * loads, and is shared by every instance.
   */
  private static java.util.Vector _jspx_includes;

  static {
    // The capacity of 2 matches the two descriptor paths added just below.
    _jspx_includes = new java.util.Vector(2);
    _jspx_includes.add("/WEB-INF/lib/jato.tld");
    _jspx_includes.add("/WEB-INF/lib/cc.tld");
  }

  /**
   * Returns the shared Vector itself rather than a copy, so JspSourceDependent callers see the two
   * paths. Any change a caller makes affects every later call.
   */
  public java.util.List getDependants() {
    return _jspx_includes;
  }

  /**
   * Each pool field keeps reusable handlers for one tag use on this page. The field is null until
   * _jspInit assigns it, and get and reuse calls on the same field must be paired.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_useViewBean_EjbGeneral_name_className_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_header_Header_pageTitle_copyrightYear_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_form_Form_name_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_staticTextField_pathPrefix_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_content_extra_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_breadcrumbs_BreadCrumbs_bundleID_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_tabs_Tab_bundleID_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_alertInline_Alert_bundleID_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_fragment_EjbGeneral_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_propertySheet_PropertySheet_name_nobody;
  /**
   * Set inside _jspService only when the injector init parameter is present, so it stays null on
   * servers that do not supply that parameter.
   */
  private org.apache.jasper.runtime.ResourceInjector _jspx_resourceInjector;

  /**
   * Builds all ten pools from this servlet's config. If a request arrived first, the pool fields
   * would still be null and the first get call would throw NullPointerException.
   */
  public void _jspInit() {
    _jspx_tagPool_jato_useViewBean_EjbGeneral_name_className_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_header_Header_pageTitle_copyrightYear_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_jato_form_Form_name_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_staticTextField_pathPrefix_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_jato_content_extra_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_breadcrumbs_BreadCrumbs_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_tabs_Tab_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_alertInline_Alert_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_jato_fragment_EjbGeneral_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_propertySheet_PropertySheet_name_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases the handlers held by each of the ten pools, pairing with the creation steps in
   * _jspInit.
   */
  public void _jspDestroy() {
    _jspx_tagPool_jato_useViewBean_EjbGeneral_name_className_nobody.release();
    _jspx_tagPool_cc_header_Header_pageTitle_copyrightYear_nobody.release();
    _jspx_tagPool_jato_form_Form_name_nobody.release();
    _jspx_tagPool_cc_staticTextField_pathPrefix_nobody.release();
    _jspx_tagPool_jato_content_extra_nobody.release();
    _jspx_tagPool_cc_breadcrumbs_BreadCrumbs_bundleID_nobody.release();
    _jspx_tagPool_cc_tabs_Tab_bundleID_nobody.release();
    _jspx_tagPool_cc_alertInline_Alert_bundleID_nobody.release();
    _jspx_tagPool_jato_fragment_EjbGeneral_nobody.release();
    _jspx_tagPool_cc_propertySheet_PropertySheet_name_nobody.release();
  }

  /**
   * Handles one request. It sets up the page context and writer, runs the outermost view-bean tag,
   * which renders the whole tag tree through the do*Tag helpers, and always releases the page
   * context in finally.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
      throws java.io.IOException, ServletException {

    // These start as null so that the catch and finally blocks can tell how far setup got before a
    // failure; for example, a failure before getPageContext leaves _jspx_page_context null and
    // skips handlePageException.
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
      // The content type is set before the page context and writer are obtained, so the response
      // is declared UTF-8 before any output is written.
      response.setContentType("text/html; charset=UTF-8");
      // The arguments mean: no error page URL, a session is needed, an 8192-character output
      // buffer, and autoflush on. Once more than 8192 characters are buffered, output is flushed
      // to the client.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      // Keeps the first writer so that the catch block can clear that writer's buffer, even if out
      // is later swapped.
      _jspx_out = out;

      // The init parameter names an injector class, which is loaded and built through its
      // no-argument constructor on each request that sees the parameter. A missing class or a
      // failed construction throws here and ends up in the catch below.
      String resourceInjectorClassName = config.getInitParameter("com.sun.appserv.jsp.resource.injector");
      if (resourceInjectorClassName != null) {
          _jspx_resourceInjector = (org.apache.jasper.runtime.ResourceInjector)
          Class.forName(resourceInjectorClassName).newInstance();
          _jspx_resourceInjector.setContext(application);
      }


      // Writes the whitespace that comes before the first tag on the page.
      out.write("\n\n\n\n\n\n");
      //  jato:useViewBean
      com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_useViewBean_EjbGeneral_name_className_nobody = (com.meltatra.jato.taglib.UseViewBeanTag) _jspx_tagPool_jato_useViewBean_EjbGeneral_name_className_nobody.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
      // The parent is null because this tag is the outermost one. The type and class name tell the
      // tag which view bean to make available.
      _jspx_th_jato_useViewBean_EjbGeneral_name_className_nobody.setPageContext(_jspx_page_context);
      _jspx_th_jato_useViewBean_EjbGeneral_name_className_nobody.setParent(null);
      _jspx_th_jato_useViewBean_EjbGeneral_name_className_nobody.setType("com.meltatra.jato.view.ViewBean");
      _jspx_th_jato_useViewBean_EjbGeneral_name_className_nobody.setClassName("ejbGeneral");
      // doStartTag decides whether the body runs at all. On SKIP_BODY, control goes straight to
      // doEndTag and nothing from the header subtree is written.
      int _jspx_eval_jato_useViewBean_EjbGeneral_name_className_nobody = _jspx_th_jato_useViewBean_EjbGeneral_name_className_nobody.doStartTag();
      if (_jspx_eval_jato_useViewBean_EjbGeneral_name_className_nobody != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        ContainerView _jspx_containerView = null;
        TiledView _jspx_tiledView = null;
        TreeView _jspx_treeView = null;
        ViewBean viewBean = null;
        // findAttribute searches the page, request, session and application scopes in that order
        // and returns null for a name that none of them holds. These locals take the values as
        // they stand after doStartTag.
        _jspx_containerView = (ContainerView) _jspx_page_context.findAttribute("currentContainerView");
        _jspx_tiledView = (TiledView) _jspx_page_context.findAttribute("currentTiledView");
        _jspx_treeView = (TreeView) _jspx_page_context.findAttribute("currentTreeView");
        viewBean = (ViewBean) _jspx_page_context.findAttribute("viewBean");
        // This body has no pushBody branch, so everything the header subtree writes goes to the
        // page writer. The loop repeats only while doAfterBody returns EVAL_BODY_AGAIN.
        do {
          out.write('\n');
          out.write('\n');
          // A true result means some nested tag asked to skip the rest of the page. Returning at
          // once still runs the finally block that releases the page context.
          if (doHeaderTag(_jspx_th_jato_useViewBean_EjbGeneral_name_className_nobody, _jspx_page_context))
            return;
          out.write('\n');
          int _jspx_eval_jato_useViewBean_EjbGeneral_name_className_nobody_0 = _jspx_th_jato_useViewBean_EjbGeneral_name_className_nobody.doAfterBody();
          // The values are read again after doAfterBody, so the locals reflect the attributes as
          // that call left them before any further pass.
          _jspx_containerView = (ContainerView) _jspx_page_context.findAttribute("currentContainerView");
          _jspx_tiledView = (TiledView) _jspx_page_context.findAttribute("currentTiledView");
          _jspx_treeView = (TreeView) _jspx_page_context.findAttribute("currentTreeView");
          viewBean = (ViewBean) _jspx_page_context.findAttribute("viewBean");
          if (_jspx_eval_jato_useViewBean_EjbGeneral_name_className_nobody_0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // Whichever way doEndTag answers, the handler goes back to its pool. SKIP_PAGE then ends the
      // request before the trailing newline is written.
      if (_jspx_th_jato_useViewBean_EjbGeneral_name_className_nobody.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_jato_useViewBean_EjbGeneral_name_className_nobody.reuse(_jspx_th_jato_useViewBean_EjbGeneral_name_className_nobody);
        return;
      }
      _jspx_tagPool_jato_useViewBean_EjbGeneral_name_className_nobody.reuse(_jspx_th_jato_useViewBean_EjbGeneral_name_className_nobody);
      out.write('\n');
    } catch (Throwable t) {
      // SkipPageException marks a deliberate early stop and is ignored. For any other throwable,
      // output still held in the buffer is discarded and the throwable is handed to the page
      // context; anything already flushed by autoflush has already been sent.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // This runs on every path, including the early returns, but only once the factory has been
      // obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }


  /**
   * Renders the cc:header tag nested under the view-bean tag, with the form subtree as its body.
   * It returns true only when the page must stop, either from doFormTag or from this tag's own
   * SKIP_PAGE.
   */
  private boolean doHeaderTag(
    javax.servlet.jsp.tagext.JspTag _jspx_th_jato_useViewBean_EjbGeneral_name_className_nobody,
    javax.servlet.jsp.PageContext _jspx_page_context)
    throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();

    //  cc:header
    com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_cc_header_Header_pageTitle_copyrightYear_nobody = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _jspx_tagPool_cc_header_Header_pageTitle_copyrightYear_nobody.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
    _jspx_th_cc_header_Header_pageTitle_copyrightYear_nobody.setPageContext(_jspx_page_context);
    // The parent link lets this handler find its enclosing view-bean tag through getParent.
    _jspx_th_cc_header_Header_pageTitle_copyrightYear_nobody.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_useViewBean_EjbGeneral_name_className_nobody);
    _jspx_th_cc_header_Header_pageTitle_copyrightYear_nobody.setPageTitle("ejb.PageTitleGeneral");
    _jspx_th_cc_header_Header_pageTitle_copyrightYear_nobody.setCopyrightYear("2003");
    _jspx_th_cc_header_Header_pageTitle_copyrightYear_nobody.setName("HtmlHeader");
    _jspx_th_cc_header_Header_pageTitle_copyrightYear_nobody.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
    _jspx_th_cc_header_Header_pageTitle_copyrightYear_nobody.setBundleID("testBundle");
    // If doStartTag returns anything other than SKIP_BODY or EVAL_BODY_INCLUDE, the body is
    // buffered. pushBody swaps the page writer for a BodyContent, so the form subtree's output is
    // captured for the header tag instead of going straight to the response.
    int _jspx_eval_cc_header_Header_pageTitle_copyrightYear_nobody = _jspx_th_cc_header_Header_pageTitle_copyrightYear_nobody.doStartTag();
    if (_jspx_eval_cc_header_Header_pageTitle_copyrightYear_nobody != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_cc_header_Header_pageTitle_copyrightYear_nobody != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_header_Header_pageTitle_copyrightYear_nobody.setBodyContent((BodyContent) out);
        _jspx_th_cc_header_Header_pageTitle_copyrightYear_nobody.doInitBody();
      }
      do {
        // Writes to the current out, which is the BodyContent when the body is buffered. doFormTag
        // reads the writer from the page context and so writes into the same buffer.
        out.write("\n\n<!-- Form -->\n");
        if (doFormTag(_jspx_th_cc_header_Header_pageTitle_copyrightYear_nobody, _jspx_page_context))
          return true;
        out.write('\n');
        int _jspx_eval_cc_header_Header_pageTitle_copyrightYear_nobody_0 = _jspx_th_cc_header_Header_pageTitle_copyrightYear_nobody.doAfterBody();
        if (_jspx_eval_cc_header_Header_pageTitle_copyrightYear_nobody_0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // popBody must pair with the pushBody above. Without it, the page context would keep handing
      // out the BodyContent, and later page output would land in the header's buffer.
      if (_jspx_eval_cc_header_Header_pageTitle_copyrightYear_nobody != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        _jspx_page_context.popBody();
    }
    // The handler is returned to its pool on both outcomes. Only SKIP_PAGE makes the caller stop.
    if (_jspx_th_cc_header_Header_pageTitle_copyrightYear_nobody.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_header_Header_pageTitle_copyrightYear_nobody.reuse(_jspx_th_cc_header_Header_pageTitle_copyrightYear_nobody);
      return true;
    }
    _jspx_tagPool_cc_header_Header_pageTitle_copyrightYear_nobody.reuse(_jspx_th_cc_header_Header_pageTitle_copyrightYear_nobody);
    return false;
  }

  /**
   * Renders the jato:form tag, whose body writes an inline script and then the page's visible
   * components in a fixed order. It returns true as soon as any child or the form itself asks to
   * skip the page.
   */
  private boolean doFormTag(
    javax.servlet.jsp.tagext.JspTag _jspx_th_cc_header_Header_pageTitle_copyrightYear_nobody,
    javax.servlet.jsp.PageContext _jspx_page_context)
    throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();

    //  jato:form
    com.meltatra.jato.taglib.html.FormTag _jspx_th_jato_form_Form_name_nobody = (com.meltatra.jato.taglib.html.FormTag) _jspx_tagPool_jato_form_Form_name_nobody.get(com.meltatra.jato.taglib.html.FormTag.class);
    _jspx_th_jato_form_Form_name_nobody.setPageContext(_jspx_page_context);
    _jspx_th_jato_form_Form_name_nobody.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_header_Header_pageTitle_copyrightYear_nobody);
    // The literal name "form" is also what the inline script reads as document.form and passes to
    // ccSetButtonDisabled. Renaming one without the others breaks the script.
    _jspx_th_jato_form_Form_name_nobody.setName("form");
    _jspx_th_jato_form_Form_name_nobody.setMethod("post");
    // Unlike the header, the form body has no pushBody branch. Its text goes directly to whatever
    // writer the page context currently holds.
    int _jspx_eval_jato_form_Form_name_nobody = _jspx_th_jato_form_Form_name_nobody.doStartTag();
    if (_jspx_eval_jato_form_Form_name_nobody != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        // The script text is split at this point so that whatever cc:text writes lands verbatim
        // between the double quotes of the pathPrefix JavaScript string.
        out.write("\n<script type=\"text/javascript\">\n// This function will toggle the disabled state of action buttons\n// depending on single or multiple selections.\nfunction toggleDisabledState() {\n    // Action button and menu names.\n\n    var pathPrefix = \"");
        if (doTextTag(_jspx_th_jato_form_Form_name_nobody, _jspx_page_context))
          return true;
        // The script treats any element whose name contains pathPrefix + ".SelectionCheckbox" as a
        // selection box and enables the delete button once one is checked. For example, with
        // pathPrefix "p", a checked "p.SelectionCheckbox" element sets disabled to false for
        // "p.deleteButton".
        out.write("\";\n    var elementName = pathPrefix + \".SelectionCheckbox\";\n    \n    // Document form.\n    var form = document.form; // must match form name above.\n\n    // Flag indicating to disable action button and menu options.\n    var disabled = true;\n\n    // Set flag if a selection has been made.\n    for (i = 0; i < form.elements.length; i++) {\n        var e = form.elements[i];\n        if (e.name != null && e.name.indexOf(elementName) != -1) {\n \t    if (e.checked == true) {\n\t\tdisabled = false;\n\t\tbreak;\n\t    }\n\t}\n    }\n\n    // Toggle action button disabled state.\n    ccSetButtonDisabled((pathPrefix + \".deleteButton\"), \"form\", disabled);\n}\n</script>\n\n");
        // The children run one after another, so the call order here fixes their order in the
        // output, and a true result from any of them stops the later ones.
        if (doContentTag(_jspx_th_jato_form_Form_name_nobody, _jspx_page_context))
          return true;
        out.write("\n<!-- Bread Crumb component -->\n");
        if (doBreadcrumbsTag(_jspx_th_jato_form_Form_name_nobody, _jspx_page_context))
          return true;
        out.write("\n\n<!-- Navigation Tabs -->\n");
        if (doTabsTag(_jspx_th_jato_form_Form_name_nobody, _jspx_page_context))
          return true;
        out.write("\n\n<div class=\"ConMgn\">\n");
        if (doAlertInlineTag(_jspx_th_jato_form_Form_name_nobody, _jspx_page_context))
          return true;
        out.write("\n</div>\n\n<!-- Page Title --> \n");
        if (doPageTitleTag(_jspx_th_jato_form_Form_name_nobody, _jspx_page_context))
          return true;
        out.write('\n');
        // After the last child, doAfterBody decides whether the whole form body, script included,
        // is written again.
        int _jspx_eval_jato_form_Form_name_nobody_0 = _jspx_th_jato_form_Form_name_nobody.doAfterBody();
        if (_jspx_eval_jato_form_Form_name_nobody_0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_jato_form_Form_name_nobody.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_form_Form_name_nobody.reuse(_jspx_th_jato_form_Form_name_nobody);
      return true;
    }
    _jspx_tagPool_jato_form_Form_name_nobody.reuse(_jspx_th_jato_form_Form_name_nobody);
    return false;
  }

  /**
   * Renders the bodyless cc:text tag that supplies the pathPrefix value inside the form's script.
   * Because the tag has no body, the result of doStartTag is not consulted, and only doEndTag's
   * answer decides whether the page stops.
   */
  private boolean doTextTag(
    javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_Form_name_nobody,
    javax.servlet.jsp.PageContext _jspx_page_context)
    throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();

    //  cc:text
    com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_staticTextField_pathPrefix_nobody = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_staticTextField_pathPrefix_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
    _jspx_th_cc_staticTextField_pathPrefix_nobody.setPageContext(_jspx_page_context);
    _jspx_th_cc_staticTextField_pathPrefix_nobody.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_Form_name_nobody);
    // The name selects which child of the enclosing view the text tag displays, here the one named
    // pathPrefix.
    _jspx_th_cc_staticTextField_pathPrefix_nobody.setName("pathPrefix");
    int _jspx_eval_cc_staticTextField_pathPrefix_nobody = _jspx_th_cc_staticTextField_pathPrefix_nobody.doStartTag();
    if (_jspx_th_cc_staticTextField_pathPrefix_nobody.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_staticTextField_pathPrefix_nobody.reuse(_jspx_th_cc_staticTextField_pathPrefix_nobody);
      return true;
    }
    _jspx_tagPool_cc_staticTextField_pathPrefix_nobody.reuse(_jspx_th_cc_staticTextField_pathPrefix_nobody);
    return false;
  }

  /**
   * Renders the jato:content tag named "extra", whose body is a single newline. Whether that
   * newline appears depends on doStartTag: SKIP_BODY drops it, EVAL_BODY_INCLUDE writes it
   * straight out, and any other result buffers it in a BodyContent that the tag receives.
   */
  private boolean doContentTag(
    javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_Form_name_nobody,
    javax.servlet.jsp.PageContext _jspx_page_context)
    throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();

    //  jato:content
    com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_extra_nobody = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_extra_nobody.get(com.meltatra.jato.taglib.ContentTag.class);
    _jspx_th_jato_content_extra_nobody.setPageContext(_jspx_page_context);
    _jspx_th_jato_content_extra_nobody.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_Form_name_nobody);
    _jspx_th_jato_content_extra_nobody.setName("extra");
    int _jspx_eval_jato_content_extra_nobody = _jspx_th_jato_content_extra_nobody.doStartTag();
    if (_jspx_eval_jato_content_extra_nobody != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_jato_content_extra_nobody != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_jato_content_extra_nobody.setBodyContent((BodyContent) out);
        _jspx_th_jato_content_extra_nobody.doInitBody();
      }
      do {
        out.write('\n');
        int _jspx_eval_jato_content_extra_nobody_0 = _jspx_th_jato_content_extra_nobody.doAfterBody();
        if (_jspx_eval_jato_content_extra_nobody_0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // This restores the enclosing writer only in the case where pushBody ran, keeping push and
      // pop balanced.
      if (_jspx_eval_jato_content_extra_nobody != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        _jspx_page_context.popBody();
    }
    if (_jspx_th_jato_content_extra_nobody.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_content_extra_nobody.reuse(_jspx_th_jato_content_extra_nobody);
      return true;
    }
    _jspx_tagPool_jato_content_extra_nobody.reuse(_jspx_th_jato_content_extra_nobody);
    return false;
  }

  /**
   * Renders the bodyless cc:breadcrumbs tag under the form, using the same bundle ID as the page's
   * other components. The doStartTag result is not used, and only doEndTag's SKIP_PAGE stops the
   * page.
   */
  private boolean doBreadcrumbsTag(
    javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_Form_name_nobody,
    javax.servlet.jsp.PageContext _jspx_page_context)
    throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();

    //  cc:breadcrumbs
    com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag _jspx_th_cc_breadcrumbs_BreadCrumbs_bundleID_nobody = (com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag) _jspx_tagPool_cc_breadcrumbs_BreadCrumbs_bundleID_nobody.get(com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag.class);
    _jspx_th_cc_breadcrumbs_BreadCrumbs_bundleID_nobody.setPageContext(_jspx_page_context);
    _jspx_th_cc_breadcrumbs_BreadCrumbs_bundleID_nobody.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_Form_name_nobody);
    _jspx_th_cc_breadcrumbs_BreadCrumbs_bundleID_nobody.setName("BreadCrumb");
    _jspx_th_cc_breadcrumbs_BreadCrumbs_bundleID_nobody.setBundleID("testBundle");
    // The setter takes the flag as the string "true", not as a boolean.
    _jspx_th_cc_breadcrumbs_BreadCrumbs_bundleID_nobody.setUseGrayBg("true");
    int _jspx_eval_cc_breadcrumbs_BreadCrumbs_bundleID_nobody = _jspx_th_cc_breadcrumbs_BreadCrumbs_bundleID_nobody.doStartTag();
    if (_jspx_th_cc_breadcrumbs_BreadCrumbs_bundleID_nobody.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_breadcrumbs_BreadCrumbs_bundleID_nobody.reuse(_jspx_th_cc_breadcrumbs_BreadCrumbs_bundleID_nobody);
      return true;
    }
    _jspx_tagPool_cc_breadcrumbs_BreadCrumbs_bundleID_nobody.reuse(_jspx_th_cc_breadcrumbs_BreadCrumbs_bundleID_nobody);
    return false;
  }

  /**
   * Renders the bodyless cc:tabs tag named "Tabs" under the form. As with the other bodyless tags,
   * only the doEndTag result matters to the caller.
   */
  private boolean doTabsTag(
    javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_Form_name_nobody,
    javax.servlet.jsp.PageContext _jspx_page_context)
    throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();

    //  cc:tabs
    com.sun.web.ui.taglib.tabs.CCTabsTag _jspx_th_cc_tabs_Tab_bundleID_nobody = (com.sun.web.ui.taglib.tabs.CCTabsTag) _jspx_tagPool_cc_tabs_Tab_bundleID_nobody.get(com.sun.web.ui.taglib.tabs.CCTabsTag.class);
    _jspx_th_cc_tabs_Tab_bundleID_nobody.setPageContext(_jspx_page_context);
    _jspx_th_cc_tabs_Tab_bundleID_nobody.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_Form_name_nobody);
    _jspx_th_cc_tabs_Tab_bundleID_nobody.setName("Tabs");
    _jspx_th_cc_tabs_Tab_bundleID_nobody.setBundleID("testBundle");
    int _jspx_eval_cc_tabs_Tab_bundleID_nobody = _jspx_th_cc_tabs_Tab_bundleID_nobody.doStartTag();
    if (_jspx_th_cc_tabs_Tab_bundleID_nobody.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_tabs_Tab_bundleID_nobody.reuse(_jspx_th_cc_tabs_Tab_bundleID_nobody);
      return true;
    }
    _jspx_tagPool_cc_tabs_Tab_bundleID_nobody.reuse(_jspx_th_cc_tabs_Tab_bundleID_nobody);
    return false;
  }

  /**
   * Renders the bodyless cc:alertinline tag named "Alert" inside the ConMgn div that doFormTag
   * writes around it. Only doEndTag's answer is passed back to the caller.
   */
  private boolean doAlertInlineTag(
    javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_Form_name_nobody,
    javax.servlet.jsp.PageContext _jspx_page_context)
    throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();

    //  cc:alertinline
    com.sun.web.ui.taglib.alert.CCAlertInlineTag _jspx_th_cc_alertInline_Alert_bundleID_nobody = (com.sun.web.ui.taglib.alert.CCAlertInlineTag) _jspx_tagPool_cc_alertInline_Alert_bundleID_nobody.get(com.sun.web.ui.taglib.alert.CCAlertInlineTag.class);
    _jspx_th_cc_alertInline_Alert_bundleID_nobody.setPageContext(_jspx_page_context);
    _jspx_th_cc_alertInline_Alert_bundleID_nobody.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_Form_name_nobody);
    _jspx_th_cc_alertInline_Alert_bundleID_nobody.setName("Alert");
    _jspx_th_cc_alertInline_Alert_bundleID_nobody.setBundleID("testBundle");
    int _jspx_eval_cc_alertInline_Alert_bundleID_nobody = _jspx_th_cc_alertInline_Alert_bundleID_nobody.doStartTag();
    if (_jspx_th_cc_alertInline_Alert_bundleID_nobody.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_alertInline_Alert_bundleID_nobody.reuse(_jspx_th_cc_alertInline_Alert_bundleID_nobody);
      return true;
    }
    _jspx_tagPool_cc_alertInline_Alert_bundleID_nobody.reuse(_jspx_th_cc_alertInline_Alert_bundleID_nobody);
    return false;
  }

  /**
   * Renders cc:pagetitle under the form, with the property sheet as its body. It returns true if
   * either the property sheet or this tag asks to skip the page.
   */
  private boolean doPageTitleTag(
    javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_Form_name_nobody,
    javax.servlet.jsp.PageContext _jspx_page_context)
    throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();

    //  cc:pagetitle
    com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_cc_pageTitle_PageTitle_pageTitleText_bundleID = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) _jspx_tagPool_jato_fragment_EjbGeneral_nobody.get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
    _jspx_th_cc_pageTitle_PageTitle_pageTitleText_bundleID.setPageContext(_jspx_page_context);
    _jspx_th_cc_pageTitle_PageTitle_pageTitleText_bundleID.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_Form_name_nobody);
    _jspx_th_cc_pageTitle_PageTitle_pageTitleText_bundleID.setName("PageTitle");
    _jspx_th_cc_pageTitle_PageTitle_pageTitleText_bundleID.setBundleID("testBundle");
    _jspx_th_cc_pageTitle_PageTitle_pageTitleText_bundleID.setPageTitleText("ejb.PageTitleGeneral");
    // These display switches are passed as the string "true". pageTitleText and the help message
    // are resource keys used together with the bundle ID.
    _jspx_th_cc_pageTitle_PageTitle_pageTitleText_bundleID.setShowPageTitleSeparator("true");
    _jspx_th_cc_pageTitle_PageTitle_pageTitleText_bundleID.setShowPageButtonsTop("true");
    _jspx_th_cc_pageTitle_PageTitle_pageTitleText_bundleID.setShowPageButtonsBottom("true");
    _jspx_th_cc_pageTitle_PageTitle_pageTitleText_bundleID.setPageTitleHelpMessage("ejbGeneralPageHelp");
    int _jspx_eval_cc_pageTitle_PageTitle_pageTitleText_bundleID = _jspx_th_cc_pageTitle_PageTitle_pageTitleText_bundleID.doStartTag();
    // This follows the same body pattern as the header: buffered unless doStartTag returns
    // EVAL_BODY_INCLUDE, so the property sheet's output can be captured by the page title tag.
    if (_jspx_eval_cc_pageTitle_PageTitle_pageTitleText_bundleID != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_cc_pageTitle_PageTitle_pageTitleText_bundleID != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_pageTitle_PageTitle_pageTitleText_bundleID.setBodyContent((BodyContent) out);
        _jspx_th_cc_pageTitle_PageTitle_pageTitleText_bundleID.doInitBody();
      }
      do {
        // This writes into the pushed BodyContent when buffering is on. doPropertySheetTag fetches
        // the writer from the page context and shares that buffer.
        out.write("\n\n<!-- PropertySheet -->\n");
        if (doPropertySheetTag(_jspx_th_cc_pageTitle_PageTitle_pageTitleText_bundleID, _jspx_page_context))
          return true;
        out.write("\n\n");
        int _jspx_eval_cc_pageTitle_PageTitle_pageTitleText_bundleID_0 = _jspx_th_cc_pageTitle_PageTitle_pageTitleText_bundleID.doAfterBody();
        if (_jspx_eval_cc_pageTitle_PageTitle_pageTitleText_bundleID_0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Pops only if a body was pushed above, so that output after this tag returns to the form's
      // writer.
      if (_jspx_eval_cc_pageTitle_PageTitle_pageTitleText_bundleID != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        _jspx_page_context.popBody();
    }
    if (_jspx_th_cc_pageTitle_PageTitle_pageTitleText_bundleID.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_fragment_EjbGeneral_nobody.reuse(_jspx_th_cc_pageTitle_PageTitle_pageTitleText_bundleID);
      return true;
    }
    _jspx_tagPool_jato_fragment_EjbGeneral_nobody.reuse(_jspx_th_cc_pageTitle_PageTitle_pageTitleText_bundleID);
    return false;
  }

  /**
   * Renders the bodyless cc:propertysheet tag named "ejbGeneral" as the body of the page title
   * tag. Its only effect on control flow is the true it returns when doEndTag answers SKIP_PAGE.
   */
  private boolean doPropertySheetTag(
    javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pageTitle_PageTitle_pageTitleText_bundleID,
    javax.servlet.jsp.PageContext _jspx_page_context)
    throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();

    //  cc:propertysheet
    com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag _jspx_th_cc_propertySheet_PropertySheet_name_nobody = (com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag) _jspx_tagPool_cc_propertySheet_PropertySheet_name_nobody.get(com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag.class);
    _jspx_th_cc_propertySheet_PropertySheet_name_nobody.setPageContext(_jspx_page_context);
    // The parent is the page title tag, not the form, which gives this tag the same nesting as its
    // call site in doPageTitleTag.
    _jspx_th_cc_propertySheet_PropertySheet_name_nobody.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pageTitle_PageTitle_pageTitleText_bundleID);
    _jspx_th_cc_propertySheet_PropertySheet_name_nobody.setName("ejbGeneral");
    _jspx_th_cc_propertySheet_PropertySheet_name_nobody.setBundleID("testBundle");
    // addJavaScript is passed as the string "true", like the other flags on this page.
    _jspx_th_cc_propertySheet_PropertySheet_name_nobody.setAddJavaScript("true");
    int _jspx_eval_cc_propertySheet_PropertySheet_name_nobody = _jspx_th_cc_propertySheet_PropertySheet_name_nobody.doStartTag();
    if (_jspx_th_cc_propertySheet_PropertySheet_name_nobody.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_propertySheet_PropertySheet_name_nobody.reuse(_jspx_th_cc_propertySheet_PropertySheet_name_nobody);
      return true;
    }
    _jspx_tagPool_cc_propertySheet_PropertySheet_name_nobody.reuse(_jspx_th_cc_propertySheet_PropertySheet_name_nobody);
    return false;
  }
}
