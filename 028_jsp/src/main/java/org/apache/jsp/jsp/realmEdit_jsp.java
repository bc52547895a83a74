/*
 * Renders the realm edit page by running a nested chain of JSP tag handlers: _jspService opens the
 * useViewBean tag, whose body calls writeHeader, which wraps writeForm, which emits inline
 * JavaScript and calls writePathPrefix, writeBreadCrumbs, writeAlertInline, writeResourceStrings
 * and writePageTitle, and writePageTitle in turn nests writePropertySheet and writeExtraContent.
 * Each helper borrows a handler from a tag pool, sets its page context, parent and attributes,
 * runs its start and end callbacks, and gives it back to the pool. A true result from a helper
 * starts where some doEndTag returned SKIP_PAGE, and each caller passes it upward and returns at
 * once, so nothing after that point is written. The pools are instance state shared by all
 * requests; they are created in _jspInit and released in _jspDestroy, and the helpers use them
 * without null checks.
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
import com.sun.web.ui.taglib.html.CCStaticTextFieldTag;
import com.sun.web.ui.taglib.pagetitle.CCPageTitleTag;
import com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag;

import java.io.IOException;
import java.util.List;
import java.util.Vector;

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

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.ResourceInjector;
import org.apache.jasper.runtime.TagHandlerPool;

public final class realmEdit_jsp extends HttpJspBase
    implements JspSourceDependent {

  /**
   * Tag library descriptors this page depends on, held in one static list for every instance; the
   * initial capacity of 2 matches the two entries added below.
   */
  private static Vector _jspx_dependants = new Vector(2);

  static {
    // Order here has no effect on rendering; the list only records which descriptors the page was
    // built from.
    _jspx_dependants.add("/WEB-INF/lib/jato.tld");
    _jspx_dependants.add("/WEB-INF/lib/cc.tld");
  }

  /**
   * Returns the shared static Vector itself rather than a copy, so any caller that changed it
   * would change what every instance reports.
   */
  public List getDependants() {
    return _jspx_dependants;
  }

    /**
     * Fixed description string that the servlet container can show for this servlet; it does not
     * affect rendering.
     */
    public String getServletInfo() {
    return "realmEdit";
    }


  /**
   * Each pool keeps reusable handler instances for one tag used with one attribute set; the suffix
   * of the field name lists the attributes set on handlers taken from it, with nobody marking tags
   * used without a body.
   */
  private TagHandlerPool _jspx_tagPool_jato_useViewBean_type_className;
  private TagHandlerPool _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName;
  private TagHandlerPool _jspx_tagPool_jato_form_name;
  private TagHandlerPool _jspx_tagPool_cc_text_name_nobody;
  private TagHandlerPool _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody;
  private TagHandlerPool _jspx_tagPool_cc_alertinline_name_bundleID_nobody;
  /**
   * Serves both content blocks, resourceStrings and extra; the first handler goes back to the pool
   * before the second block asks for one, so one pooled instance can serve both.
   */
  private TagHandlerPool _jspx_tagPool_jato_content_name;
  private TagHandlerPool _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID;
  private TagHandlerPool _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody;


    /**
     * Stays null unless the servlet init parameter names an injector class; it is assigned on each
     * request that finds the parameter, and because it is an instance field all concurrent
     * requests share it.
     */
    private ResourceInjector _jspx_resourceInjector;


  /**
   * Called once before the first request; each of the nine pools is built from the same servlet
   * config, and a helper that ran before this would fail on a null pool.
   */
  public void _jspInit()
  {
    _jspx_tagPool_jato_useViewBean_type_className = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_jato_form_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_text_name_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_alertinline_name_bundleID_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_jato_content_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases every pool so pooled handlers can free their resources; the pools are not recreated
   * afterwards, so no request may be served after this runs.
   */
  public void _jspDestroy()
  {
    _jspx_tagPool_jato_useViewBean_type_className.release();
    _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.release();
    _jspx_tagPool_jato_form_name.release();
    _jspx_tagPool_cc_text_name_nobody.release();
    _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.release();
    _jspx_tagPool_cc_alertinline_name_bundleID_nobody.release();
    _jspx_tagPool_jato_content_name.release();
    _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.release();
    _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.release();
  }

  /**
   * Per-request entry point: builds the page context, optionally loads the resource injector, runs
   * the useViewBean tag whose body renders the whole page, and turns any failure other than a
   * deliberate page skip into the page's error handling.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
          throws IOException, ServletException
  {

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
      // The content type is set before the page context is obtained, so the writer created for the
      // page uses UTF-8.
      response.setContentType("text/html; charset=UTF-8");
      // Arguments: this servlet, the request and response, no error page URL, a session required,
      // an 8192-byte output buffer, and autoflush on, so a full buffer is flushed instead of
      // raising an overflow error.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      // A missing class, a failed instantiation or a class that is not a ResourceInjector throws
      // here; the catch below hands that to the page's error handling before any output is
      // written.
      String __resourceInjectorClassname = config.getInitParameter("com.sun.appserv.jsp.resource.injector");
      if (__resourceInjectorClassname != null) {
          _jspx_resourceInjector = (ResourceInjector) Class.forName(__resourceInjectorClassname).newInstance();
          _jspx_resourceInjector.setContext(application);
      }

      // The six newlines are the template text that comes before the first tag; they go into the
      // page buffer ahead of everything else.
      out.write("\n\n\n\n\n\n");
        // Top-level tag, so its parent is null; it receives the view bean type and the class name
        // realmEdit.
        UseViewBeanTag _jspx_th_com_sun_jato_taglib_UseViewBeanTag_0 = (UseViewBeanTag) _jspx_tagPool_jato_useViewBean_type_className.get(UseViewBeanTag.class);
        _jspx_th_com_sun_jato_taglib_UseViewBeanTag_0.setPageContext(_jspx_page_context);
        _jspx_th_com_sun_jato_taglib_UseViewBeanTag_0.setParent(null);
        _jspx_th_com_sun_jato_taglib_UseViewBeanTag_0.setType("com.meltatra.jato.view.ViewBean");
        _jspx_th_com_sun_jato_taglib_UseViewBeanTag_0.setClassName("realmEdit");
        int _jspx_eval_com_sun_jato_taglib_UseViewBeanTag_0 = _jspx_th_com_sun_jato_taglib_UseViewBeanTag_0.doStartTag();
        // No pushBody happens for this tag, so whatever the body writes goes straight to the page
        // writer whenever the body runs at all.
        if (_jspx_eval_com_sun_jato_taglib_UseViewBeanTag_0 != Tag.SKIP_BODY) {

        ContainerView currentContainerView = null;
        TiledView currentTiledView = null;
        TreeView currentTreeView = null;
        ViewBean viewBean = null;

        // findAttribute searches the page, request, session and application scopes in that order
        // and yields null when the name is absent; a value of another type fails the cast with
        // ClassCastException, which the outer catch handles.
        currentContainerView = (ContainerView)_jspx_page_context.findAttribute("currentContainerView");
        currentTiledView = (TiledView)_jspx_page_context.findAttribute("currentTiledView");
        currentTreeView = (TreeView)_jspx_page_context.findAttribute("currentTreeView");
        viewBean = (ViewBean)_jspx_page_context.findAttribute("viewBean");

          do {
            out.write('\n');
            out.write('\n');
            // A true result means a nested tag asked to skip the rest of the page, so this returns
            // at once and the finally block still releases the page context.
            if (writeHeader(_jspx_th_com_sun_jato_taglib_UseViewBeanTag_0, _jspx_page_context))
              return;
            out.write('\n');
            int evalDoAfterBody = _jspx_th_com_sun_jato_taglib_UseViewBeanTag_0.doAfterBody();
            // The body may have replaced the view beans in the page context.
            currentContainerView = (ContainerView)_jspx_page_context.findAttribute("currentContainerView");
            currentTiledView = (TiledView)_jspx_page_context.findAttribute("currentTiledView");
            currentTreeView = (TreeView)_jspx_page_context.findAttribute("currentTreeView");
            viewBean = (ViewBean)_jspx_page_context.findAttribute("viewBean");

            // Any value other than EVAL_BODY_AGAIN ends the body; EVAL_BODY_AGAIN repeats the
            // whole header rendering, so a tag that returned it forever would never finish.
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        // SKIP_PAGE stops the request after the end tag; the handler still goes back to its pool
        // before returning, so the pool does not lose it.
        if (_jspx_th_com_sun_jato_taglib_UseViewBeanTag_0.doEndTag() == Tag.SKIP_PAGE) {
          _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_com_sun_jato_taglib_UseViewBeanTag_0);
          return;
        }
        _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_com_sun_jato_taglib_UseViewBeanTag_0);
      // Trailing template newline after the useViewBean tag; it is written only when no tag asked
      // to skip the page.
      out.write('\n');
    } catch( Throwable t ) {
      // SkipPageException is a deliberate stop and is dropped silently; any other failure first
      // discards unsent buffered output so a half-rendered page is not mixed with the error
      // response.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // The null check covers failures thrown before getPageContext returned, when there is no
        // context to report through; in that case the throwable is dropped here.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every exit, early returns included, so the page context and its writer go back to
      // the factory; a null factory means getDefaultFactory never completed and there is nothing
      // to release.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }


  /**
   * Renders the HTML header tag with a title key, name, resource bundle base name and bundle ID,
   * and puts the whole form inside its body. Returns true when this tag or anything nested in it
   * asked to skip the page.
   */
  private boolean writeHeader(JspTag _jspx_parent, PageContext _jspx_page_context)
            throws Throwable {
    PageContext _jspx_pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();

      CCHtmlHeaderTag _jspx_th_com_sun_web_ui_taglib_header_CCHtmlHeaderTag_0 = (CCHtmlHeaderTag) _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.get(CCHtmlHeaderTag.class);
      _jspx_th_com_sun_web_ui_taglib_header_CCHtmlHeaderTag_0.setPageContext(_jspx_page_context);
      _jspx_th_com_sun_web_ui_taglib_header_CCHtmlHeaderTag_0.setParent((Tag) _jspx_parent);
      _jspx_th_com_sun_web_ui_taglib_header_CCHtmlHeaderTag_0.setPageTitle("realms.PageTitleEdit");
      _jspx_th_com_sun_web_ui_taglib_header_CCHtmlHeaderTag_0.setCopyrightYear("2003");
      _jspx_th_com_sun_web_ui_taglib_header_CCHtmlHeaderTag_0.setName("HtmlHeader");
      _jspx_th_com_sun_web_ui_taglib_header_CCHtmlHeaderTag_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
      _jspx_th_com_sun_web_ui_taglib_header_CCHtmlHeaderTag_0.setBundleID("testBundle");
      int _jspx_eval_com_sun_web_ui_taglib_header_CCHtmlHeaderTag_0 = _jspx_th_com_sun_web_ui_taglib_header_CCHtmlHeaderTag_0.doStartTag();
      if (_jspx_eval_com_sun_web_ui_taglib_header_CCHtmlHeaderTag_0 != Tag.SKIP_BODY) {
        // When doStartTag returns neither SKIP_BODY nor EVAL_BODY_INCLUDE it asks for buffering:
        // pushBody makes a BodyContent the current writer and hands it to the tag. Nested helpers
        // fetch their writer from the page context, so with buffering everything writeForm emits
        // lands in this BodyContent rather than the page.
        if (_jspx_eval_com_sun_web_ui_taglib_header_CCHtmlHeaderTag_0 != BodyTag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.pushBody();
          _jspx_th_com_sun_web_ui_taglib_header_CCHtmlHeaderTag_0.setBodyContent((BodyContent) out);
          _jspx_th_com_sun_web_ui_taglib_header_CCHtmlHeaderTag_0.doInitBody();
        }
        do {
          out.write("\n\n<!-- Form -->\n");
          // The header handler is the form's parent, which lets the form tag find its enclosing
          // tag through getParent.
          if (writeForm(_jspx_th_com_sun_web_ui_taglib_header_CCHtmlHeaderTag_0, _jspx_page_context))
            return true;
          out.write('\n');
          int evalDoAfterBody = _jspx_th_com_sun_web_ui_taglib_header_CCHtmlHeaderTag_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) break;
        } while (true);
        // Restores the enclosing writer only when one was pushed above; with EVAL_BODY_INCLUDE
        // nothing was pushed, and popping here would remove a writer this method does not own.
        if (_jspx_eval_com_sun_web_ui_taglib_header_CCHtmlHeaderTag_0 != BodyTag.EVAL_BODY_INCLUDE)
          out = _jspx_page_context.popBody();
      }
      if (_jspx_th_com_sun_web_ui_taglib_header_CCHtmlHeaderTag_0.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_com_sun_web_ui_taglib_header_CCHtmlHeaderTag_0);
        return true;
      }
      _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_com_sun_web_ui_taglib_header_CCHtmlHeaderTag_0);
    return false;
  }


  /**
   * Renders the form named form and writes its body: a script block, the breadcrumbs, an inline
   * alert inside a ConMgn div, the resource strings and the page title with its property sheet.
   * The script refers to document.form and passes form to ccSetButtonDisabled, so the name set
   * here has to stay form. No body is pushed for this tag, so the body goes to the writer that was
   * current on entry.
   */
  private boolean writeForm(JspTag _jspx_th_com_sun_web_ui_taglib_header_CCHtmlHeaderTag_0, PageContext _jspx_page_context)
            throws Throwable {
    PageContext _jspx_pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();

      FormTag _jspx_th_com_sun_jato_taglib_html_FormTag_0 = (FormTag) _jspx_tagPool_jato_form_name.get(FormTag.class);
      _jspx_th_com_sun_jato_taglib_html_FormTag_0.setPageContext(_jspx_page_context);
      _jspx_th_com_sun_jato_taglib_html_FormTag_0.setParent((Tag) _jspx_th_com_sun_web_ui_taglib_header_CCHtmlHeaderTag_0);
      _jspx_th_com_sun_jato_taglib_html_FormTag_0.setName("form");
      int _jspx_eval_com_sun_jato_taglib_html_FormTag_0 = _jspx_th_com_sun_jato_taglib_html_FormTag_0.doStartTag();
      if (_jspx_eval_com_sun_jato_taglib_html_FormTag_0 != Tag.SKIP_BODY) {
        do {
          // This chunk stops just after an opening double quote, and the static text written by
          // writePathPrefix forms the contents of that JavaScript string literal; for example, if
          // the field renders as X, the browser sees var pathPrefix = "X"; and builds elementName
          // X.SelectionCheckbox.
          out.write("\n<script type=\"text/javascript\">\n// This function will toggle the disabled state of action buttons\n// depending on single or multiple selections.\nfunction toggleDisabledState() {\n    // Action button and menu names.\n\n    var pathPrefix = \"");
          // Called between two string writes, so its output falls in the middle of the pathPrefix
          // string literal; the order of these three steps must not change.
          if (writePathPrefix(_jspx_th_com_sun_jato_taglib_html_FormTag_0, _jspx_page_context))
            return true;
          // Closes the literal, then defines toggleDisabledState, which disables the delete button
          // unless some form element whose name contains pathPrefix.SelectionCheckbox is checked,
          // and starts initClassName, which reads the predefined and user-defined class name
          // fields and the ClassnameRB radio selection.
          out.write("\";\n    var elementName = pathPrefix + \".SelectionCheckbox\";\n    \n    // Document form.\n    var form = document.form; // must match form name above.\n\n    // Flag indicating to disable action button and menu options.\n    var disabled = true;\n\n    // Set flag if a selection has been made.\n    for (i = 0; i < form.elements.length; i++) {\n        var e = form.elements[i];\n        if (e.name != null && e.name.indexOf(elementName) != -1) {\n \t    if (e.checked == true) {\n\t\tdisabled = false;\n\t\tbreak;\n\t    }\n\t}\n    }\n\n    // Toggle action button disabled state.\n    ccSetButtonDisabled((pathPrefix + \".deleteButton\"), \"form\", disabled);\n}\n\nfunction initClassName(isPredefined, classname) {\n    var predefinedField = getFileField(\"realmEdit.realmEdit.predefined\");\n    var userdefinedField = getFileField(\"realmEdit.realmEdit.userdefined\");\n    var predefinedRB = document.getElementById(\"predefinedClassName\");\n    var userdefinedRB = document.getElementById(\"userdefinedClassName\");\n    var selectedClassName = getSelectedValue(\"ClassnameRB\");\n");
          // When no radio is selected, initClassName checks the radio given by isPredefined,
          // enables that field, fills it with classname and disables the other; when one is
          // already selected it only swaps which field is enabled. disableClassnameRB does the
          // same swap and begins focusing the chosen field.
          out.write("    if (selectedClassName == null) {\n        if (isPredefined) {\n            predefinedRB.checked=true;\n            predefinedField.disabled=false;\n            predefinedField.value=classname;\n            userdefinedField.disabled=true;\n        } else {\n            userdefinedRB.checked=true;\n            userdefinedField.disabled=false;\n            userdefinedField.value=classname;\n            predefinedField.disabled=true;\n        }\n    } else if (selectedClassName == 'predefinedRealm') {\n        predefinedField.disabled=false;\n\tuserdefinedField.disabled=true;\n    } else if (selectedClassName == 'userdefinedRealm') {\n        predefinedField.disabled=true;\n\tuserdefinedField.disabled=false;\n    }\n}\n\nfunction disableClassnameRB() {\n    var predefinedField = getFileField(\"realmEdit.realmEdit.predefined\");\n    var userdefinedField = getFileField(\"realmEdit.realmEdit.userdefined\");\n    var selectedClassName = getSelectedValue(\"ClassnameRB\");\t\n    \n    if(selectedClassName == 'predefinedRealm') {\n\tpredefinedField.disabled=false;\n");
          // setClassName copies the chosen value into the classname field: from the selected
          // option for predefinedRealm, or from the text field for userdefinedRealm, where empty
          // or whitespace input raises an alert and returns false. It returns true otherwise, even
          // with no radio selected, which leaves classname unchanged. The alert looks up
          // realms.ClassNameHelp, the same key writeResourceStrings writes.
          out.write("\tpredefinedField.focus();\n\tuserdefinedField.disabled=true;\n    } else if (selectedClassName == 'userdefinedRealm') {\n\tpredefinedField.disabled=true;\n\tuserdefinedField.disabled=false;\n\tuserdefinedField.focus();\n    }\n}\n\nfunction setClassName() {\n    var classnameField = getFileField(\"realmEdit.realmEdit.classname\");\n    var predefinedField = getFileField(\"realmEdit.realmEdit.predefined\");\n    var userdefinedField = getFileField(\"realmEdit.realmEdit.userdefined\");\n    var selectedClassName = getSelectedValue(\"ClassnameRB\");\n    \n    if(selectedClassName == 'predefinedRealm') {\n        classnameField.value = predefinedField.options[predefinedField.selectedIndex].value;\n    } else if (selectedClassName == 'userdefinedRealm') {\n        if (userdefinedField.value == '' || isWhitespace(userdefinedField.value)) {\n            alert(getMessage(\"realms.ClassNameHelp\"));\n            return false;\n        } else {\n            classnameField.value = userdefinedField.value;\n        }\n    }\n    return true;\n}\n</script>\n\n<!-- Bread Crumb component -->\n");
          if (writeBreadCrumbs(_jspx_th_com_sun_jato_taglib_html_FormTag_0, _jspx_page_context))
            return true;
          // The alert is wrapped in a ConMgn div written as plain template text around the tag
          // output.
          out.write("\n\n<div class=\"ConMgn\">\n");
          if (writeAlertInline(_jspx_th_com_sun_jato_taglib_html_FormTag_0, _jspx_page_context))
            return true;
          out.write("\n</div>\n\n");
          // Emits the key realms.ClassNameHelp through a content tag, between the alert block and
          // the page title.
          if (writeResourceStrings(_jspx_th_com_sun_jato_taglib_html_FormTag_0, _jspx_page_context))
            return true;
          out.write("\n\n<!-- Page Title --> \n");
          if (writePageTitle(_jspx_th_com_sun_jato_taglib_html_FormTag_0, _jspx_page_context))
            return true;
          out.write('\n');
          // The form body repeats only while the form tag returns EVAL_BODY_AGAIN; a repeat would
          // emit the script functions a second time.
          int evalDoAfterBody = _jspx_th_com_sun_jato_taglib_html_FormTag_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) break;
        } while (true);
      }
      if (_jspx_th_com_sun_jato_taglib_html_FormTag_0.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_tagPool_jato_form_name.reuse(_jspx_th_com_sun_jato_taglib_html_FormTag_0);
        return true;
      }
      _jspx_tagPool_jato_form_name.reuse(_jspx_th_com_sun_jato_taglib_html_FormTag_0);
    return false;
  }


  /**
   * Writes the pathPrefix static text field with no body, so the doStartTag result is not used;
   * the getOut call's result is discarded. Its rendered text sits inside a double-quoted
   * JavaScript string, so a double quote or line break in that value would break the script.
   */
  private boolean writePathPrefix(JspTag _jspx_th_com_sun_jato_taglib_html_FormTag_0, PageContext _jspx_page_context)
            throws Throwable {
    PageContext _jspx_pageContext = _jspx_page_context;
    _jspx_page_context.getOut();

      CCStaticTextFieldTag _jspx_th_com_sun_web_ui_taglib_html_CCStaticTextFieldTag_0 = (CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_nobody.get(CCStaticTextFieldTag.class);
      _jspx_th_com_sun_web_ui_taglib_html_CCStaticTextFieldTag_0.setPageContext(_jspx_page_context);
      _jspx_th_com_sun_web_ui_taglib_html_CCStaticTextFieldTag_0.setParent((Tag) _jspx_th_com_sun_jato_taglib_html_FormTag_0);
      _jspx_th_com_sun_web_ui_taglib_html_CCStaticTextFieldTag_0.setName("pathPrefix");
      _jspx_th_com_sun_web_ui_taglib_html_CCStaticTextFieldTag_0.doStartTag();
      if (_jspx_th_com_sun_web_ui_taglib_html_CCStaticTextFieldTag_0.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_tagPool_cc_text_name_nobody.reuse(_jspx_th_com_sun_web_ui_taglib_html_CCStaticTextFieldTag_0);
        return true;
      }
      _jspx_tagPool_cc_text_name_nobody.reuse(_jspx_th_com_sun_web_ui_taglib_html_CCStaticTextFieldTag_0);
    return false;
  }


  /**
   * Writes the breadcrumb trail named BreadCrumb from bundle testBundle with the gray background
   * option, passed as the string true; it has no body, and only the doEndTag result is checked.
   */
  private boolean writeBreadCrumbs(JspTag _jspx_th_com_sun_jato_taglib_html_FormTag_0, PageContext _jspx_page_context)
            throws Throwable {
    PageContext _jspx_pageContext = _jspx_page_context;
    _jspx_page_context.getOut();

      CCBreadCrumbsTag _jspx_th_com_sun_web_ui_taglib_breadcrumb_CCBreadCrumbsTag_0 = (CCBreadCrumbsTag) _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.get(CCBreadCrumbsTag.class);
      _jspx_th_com_sun_web_ui_taglib_breadcrumb_CCBreadCrumbsTag_0.setPageContext(_jspx_page_context);
      _jspx_th_com_sun_web_ui_taglib_breadcrumb_CCBreadCrumbsTag_0.setParent((Tag) _jspx_th_com_sun_jato_taglib_html_FormTag_0);
      _jspx_th_com_sun_web_ui_taglib_breadcrumb_CCBreadCrumbsTag_0.setName("BreadCrumb");
      _jspx_th_com_sun_web_ui_taglib_breadcrumb_CCBreadCrumbsTag_0.setBundleID("testBundle");
      _jspx_th_com_sun_web_ui_taglib_breadcrumb_CCBreadCrumbsTag_0.setUseGrayBg("true");
      _jspx_th_com_sun_web_ui_taglib_breadcrumb_CCBreadCrumbsTag_0.doStartTag();
      if (_jspx_th_com_sun_web_ui_taglib_breadcrumb_CCBreadCrumbsTag_0.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.reuse(_jspx_th_com_sun_web_ui_taglib_breadcrumb_CCBreadCrumbsTag_0);
        return true;
      }
      _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.reuse(_jspx_th_com_sun_web_ui_taglib_breadcrumb_CCBreadCrumbsTag_0);
    return false;
  }


  /**
   * Writes the inline alert named Alert from bundle testBundle inside the ConMgn div; it has no
   * body, and a SKIP_PAGE end result stops the page like the other helpers.
   */
  private boolean writeAlertInline(JspTag _jspx_th_com_sun_jato_taglib_html_FormTag_0, PageContext _jspx_page_context)
            throws Throwable {
    PageContext _jspx_pageContext = _jspx_page_context;
    _jspx_page_context.getOut();

      CCAlertInlineTag _jspx_th_com_sun_web_ui_taglib_alert_CCAlertInlineTag_0 = (CCAlertInlineTag) _jspx_tagPool_cc_alertinline_name_bundleID_nobody.get(CCAlertInlineTag.class);
      _jspx_th_com_sun_web_ui_taglib_alert_CCAlertInlineTag_0.setPageContext(_jspx_page_context);
      _jspx_th_com_sun_web_ui_taglib_alert_CCAlertInlineTag_0.setParent((Tag) _jspx_th_com_sun_jato_taglib_html_FormTag_0);
      _jspx_th_com_sun_web_ui_taglib_alert_CCAlertInlineTag_0.setName("Alert");
      _jspx_th_com_sun_web_ui_taglib_alert_CCAlertInlineTag_0.setBundleID("testBundle");
      _jspx_th_com_sun_web_ui_taglib_alert_CCAlertInlineTag_0.doStartTag();
      if (_jspx_th_com_sun_web_ui_taglib_alert_CCAlertInlineTag_0.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_tagPool_cc_alertinline_name_bundleID_nobody.reuse(_jspx_th_com_sun_web_ui_taglib_alert_CCAlertInlineTag_0);
        return true;
      }
      _jspx_tagPool_cc_alertinline_name_bundleID_nobody.reuse(_jspx_th_com_sun_web_ui_taglib_alert_CCAlertInlineTag_0);
    return false;
  }


  /**
   * Runs the content tag named resourceStrings whose body is the literal key realms.ClassNameHelp.
   * Whether that text reaches the page depends on doStartTag: SKIP_BODY drops it,
   * EVAL_BODY_INCLUDE writes it to the current writer, and any other value buffers it in a pushed
   * BodyContent that the tag can then process.
   */
  private boolean writeResourceStrings(JspTag _jspx_th_com_sun_jato_taglib_html_FormTag_0, PageContext _jspx_page_context)
            throws Throwable {
    PageContext _jspx_pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();

      ContentTag _jspx_th_com_sun_jato_taglib_ContentTag_0 = (ContentTag) _jspx_tagPool_jato_content_name.get(ContentTag.class);
      _jspx_th_com_sun_jato_taglib_ContentTag_0.setPageContext(_jspx_page_context);
      _jspx_th_com_sun_jato_taglib_ContentTag_0.setParent((Tag) _jspx_th_com_sun_jato_taglib_html_FormTag_0);
      _jspx_th_com_sun_jato_taglib_ContentTag_0.setName("resourceStrings");
      int _jspx_eval_com_sun_jato_taglib_ContentTag_0 = _jspx_th_com_sun_jato_taglib_ContentTag_0.doStartTag();
      if (_jspx_eval_com_sun_jato_taglib_ContentTag_0 != Tag.SKIP_BODY) {
        if (_jspx_eval_com_sun_jato_taglib_ContentTag_0 != BodyTag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.pushBody();
          _jspx_th_com_sun_jato_taglib_ContentTag_0.setBodyContent((BodyContent) out);
          _jspx_th_com_sun_jato_taglib_ContentTag_0.doInitBody();
        }
        do {
          out.write("\nrealms.ClassNameHelp\n");
          int evalDoAfterBody = _jspx_th_com_sun_jato_taglib_ContentTag_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) break;
        } while (true);
        // Pops only the writer pushed above, so writeForm's writer is current again before
        // writePageTitle runs.
        if (_jspx_eval_com_sun_jato_taglib_ContentTag_0 != BodyTag.EVAL_BODY_INCLUDE)
          out = _jspx_page_context.popBody();
      }
      if (_jspx_th_com_sun_jato_taglib_ContentTag_0.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_tagPool_jato_content_name.reuse(_jspx_th_com_sun_jato_taglib_ContentTag_0);
        return true;
      }
      _jspx_tagPool_jato_content_name.reuse(_jspx_th_com_sun_jato_taglib_ContentTag_0);
    return false;
  }


  /**
   * Writes the page title from key realms.PageTitleEdit with help key realmEditPageHelp, a
   * separator, and page buttons shown at the top but not at the bottom; its body holds the
   * property sheet followed by the extra content. When the tag asks for buffering, both nested
   * helpers write into this tag's BodyContent, because they get their writer from the page
   * context.
   */
  private boolean writePageTitle(JspTag _jspx_th_com_sun_jato_taglib_html_FormTag_0, PageContext _jspx_page_context)
            throws Throwable {
    PageContext _jspx_pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();

      CCPageTitleTag _jspx_th_com_sun_web_ui_taglib_pagetitle_CCPageTitleTag_0 = (CCPageTitleTag) _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.get(CCPageTitleTag.class);
      _jspx_th_com_sun_web_ui_taglib_pagetitle_CCPageTitleTag_0.setPageContext(_jspx_page_context);
      _jspx_th_com_sun_web_ui_taglib_pagetitle_CCPageTitleTag_0.setParent((Tag) _jspx_th_com_sun_jato_taglib_html_FormTag_0);
      _jspx_th_com_sun_web_ui_taglib_pagetitle_CCPageTitleTag_0.setName("PageTitle");
      _jspx_th_com_sun_web_ui_taglib_pagetitle_CCPageTitleTag_0.setBundleID("testBundle");
      _jspx_th_com_sun_web_ui_taglib_pagetitle_CCPageTitleTag_0.setPageTitleText("realms.PageTitleEdit");
      _jspx_th_com_sun_web_ui_taglib_pagetitle_CCPageTitleTag_0.setShowPageTitleSeparator("true");
      _jspx_th_com_sun_web_ui_taglib_pagetitle_CCPageTitleTag_0.setShowPageButtonsTop("true");
      _jspx_th_com_sun_web_ui_taglib_pagetitle_CCPageTitleTag_0.setShowPageButtonsBottom("false");
      _jspx_th_com_sun_web_ui_taglib_pagetitle_CCPageTitleTag_0.setPageTitleHelpMessage("realmEditPageHelp");
      int _jspx_eval_com_sun_web_ui_taglib_pagetitle_CCPageTitleTag_0 = _jspx_th_com_sun_web_ui_taglib_pagetitle_CCPageTitleTag_0.doStartTag();
      if (_jspx_eval_com_sun_web_ui_taglib_pagetitle_CCPageTitleTag_0 != Tag.SKIP_BODY) {
        if (_jspx_eval_com_sun_web_ui_taglib_pagetitle_CCPageTitleTag_0 != BodyTag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.pushBody();
          _jspx_th_com_sun_web_ui_taglib_pagetitle_CCPageTitleTag_0.setBodyContent((BodyContent) out);
          _jspx_th_com_sun_web_ui_taglib_pagetitle_CCPageTitleTag_0.doInitBody();
        }
        do {
          out.write("\n\n<!-- PropertySheet -->\n");
          // The page title handler is passed as parent so the property sheet and the extra content
          // are nested inside it rather than inside the form.
          if (writePropertySheet(_jspx_th_com_sun_web_ui_taglib_pagetitle_CCPageTitleTag_0, _jspx_page_context))
            return true;
          out.write("\n\n");
          // Runs after the property sheet, so the extra block appears below it inside the page
          // title body.
          if (writeExtraContent(_jspx_th_com_sun_web_ui_taglib_pagetitle_CCPageTitleTag_0, _jspx_page_context))
            return true;
          out.write('\n');
          int evalDoAfterBody = _jspx_th_com_sun_web_ui_taglib_pagetitle_CCPageTitleTag_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) break;
        } while (true);
        if (_jspx_eval_com_sun_web_ui_taglib_pagetitle_CCPageTitleTag_0 != BodyTag.EVAL_BODY_INCLUDE)
          out = _jspx_page_context.popBody();
      }
      if (_jspx_th_com_sun_web_ui_taglib_pagetitle_CCPageTitleTag_0.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_com_sun_web_ui_taglib_pagetitle_CCPageTitleTag_0);
        return true;
      }
      _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_com_sun_web_ui_taglib_pagetitle_CCPageTitleTag_0);
    return false;
  }


  /**
   * Renders the property sheet named realmEdit from bundle testBundle with addJavaScript set to
   * true; it has no body, so only the end result matters, and SKIP_PAGE is passed upward as true.
   */
  private boolean writePropertySheet(JspTag _jspx_th_com_sun_web_ui_taglib_pagetitle_CCPageTitleTag_0, PageContext _jspx_page_context)
            throws Throwable {
    PageContext _jspx_pageContext = _jspx_page_context;
    _jspx_page_context.getOut();

      CCPropertySheetTag _jspx_th_com_sun_web_ui_taglib_propertysheet_CCPropertySheetTag_0 = (CCPropertySheetTag) _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.get(CCPropertySheetTag.class);
      _jspx_th_com_sun_web_ui_taglib_propertysheet_CCPropertySheetTag_0.setPageContext(_jspx_page_context);
      _jspx_th_com_sun_web_ui_taglib_propertysheet_CCPropertySheetTag_0.setParent((Tag) _jspx_th_com_sun_web_ui_taglib_pagetitle_CCPageTitleTag_0);
      _jspx_th_com_sun_web_ui_taglib_propertysheet_CCPropertySheetTag_0.setName("realmEdit");
      _jspx_th_com_sun_web_ui_taglib_propertysheet_CCPropertySheetTag_0.setBundleID("testBundle");
      _jspx_th_com_sun_web_ui_taglib_propertysheet_CCPropertySheetTag_0.setAddJavaScript("true");
      _jspx_th_com_sun_web_ui_taglib_propertysheet_CCPropertySheetTag_0.doStartTag();
      if (_jspx_th_com_sun_web_ui_taglib_propertysheet_CCPropertySheetTag_0.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.reuse(_jspx_th_com_sun_web_ui_taglib_propertysheet_CCPropertySheetTag_0);
        return true;
      }
      _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.reuse(_jspx_th_com_sun_web_ui_taglib_propertysheet_CCPropertySheetTag_0);
    return false;
  }


  /**
   * Runs the content tag named extra, whose body is a single newline, using the same pool as
   * writeResourceStrings; the separate handler variable only keeps the two uses apart in code, and
   * the buffering and popBody rules match writeResourceStrings.
   */
  private boolean writeExtraContent(JspTag _jspx_th_com_sun_web_ui_taglib_pagetitle_CCPageTitleTag_0, PageContext _jspx_page_context)
            throws Throwable {
    PageContext _jspx_pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();

      ContentTag _jspx_th_com_sun_jato_taglib_ContentTag_1 = (ContentTag) _jspx_tagPool_jato_content_name.get(ContentTag.class);
      _jspx_th_com_sun_jato_taglib_ContentTag_1.setPageContext(_jspx_page_context);
      _jspx_th_com_sun_jato_taglib_ContentTag_1.setParent((Tag) _jspx_th_com_sun_web_ui_taglib_pagetitle_CCPageTitleTag_0);
      _jspx_th_com_sun_jato_taglib_ContentTag_1.setName("extra");
      int _jspx_eval_com_sun_jato_taglib_ContentTag_1 = _jspx_th_com_sun_jato_taglib_ContentTag_1.doStartTag();
      if (_jspx_eval_com_sun_jato_taglib_ContentTag_1 != Tag.SKIP_BODY) {
        if (_jspx_eval_com_sun_jato_taglib_ContentTag_1 != BodyTag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.pushBody();
          _jspx_th_com_sun_jato_taglib_ContentTag_1.setBodyContent((BodyContent) out);
          _jspx_th_com_sun_jato_taglib_ContentTag_1.doInitBody();
        }
        do {
          out.write('\n');
          int evalDoAfterBody = _jspx_th_com_sun_jato_taglib_ContentTag_1.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) break;
        } while (true);
        if (_jspx_eval_com_sun_jato_taglib_ContentTag_1 != BodyTag.EVAL_BODY_INCLUDE)
          out = _jspx_page_context.popBody();
      }
      // On SKIP_PAGE this returns true to writePageTitle, which returns through writeForm and
      // writeHeader to _jspService, so nothing more is written after the extra block.
      if (_jspx_th_com_sun_jato_taglib_ContentTag_1.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_tagPool_jato_content_name.reuse(_jspx_th_com_sun_jato_taglib_ContentTag_1);
        return true;
      }
      _jspx_tagPool_jato_content_name.reuse(_jspx_th_com_sun_jato_taglib_ContentTag_1);
    return false;
  }
}
