/*
 * Renders a sort dialog page that shows three rows of name and order drop-down menus inside a form
 * called sortForm, plus a JavaScript function, submitValues, that copies the chosen values into
 * hidden fields of the opener window's form and submits that form. Three request parameters shape
 * the output: pageTitle sets the title, baseName sets the resource bundle for the name menus, and
 * formName picks the opener form the script writes to. _jspService walks a fixed nest of tag
 * handlers (pagelet, then form, then page title) and emits literal HTML and script between them.
 * Each leaf tag runs in its own private helper, and the helper returns true when the tag asks to
 * stop the page. Handlers come from per-tag pools that _jspInit creates and _jspDestroy releases,
 * so init must run before any request is served.
 */
package org.apache.jsp.com_005fsun_005fweb_005fui.jsp.table;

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
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.ResourceInjector;
import org.apache.jasper.runtime.TagHandlerPool;

/**
 * A servlet whose request handling lives in _jspService. getDependants reports the two tag library
 * descriptors the page relies on.
 */
public final class AdvancedSort_jsp extends HttpJspBase implements JspSourceDependent {

    /**
     * Filled once when the class loads and shared by every instance. getDependants hands out this
     * same Vector rather than a copy.
     */
    private static java.util.Vector dependants;
    static {
        dependants = new java.util.Vector(2);
        dependants.add("/WEB-INF/lib/jato.tld");
        dependants.add("/WEB-INF/lib/cc.tld");
    }

    /**
     * Each pool holds reusable handlers for one tag with one fixed set of attributes. Every get in
     * this class is paired with a reuse on both the normal path and the SKIP_PAGE path, so
     * handlers go back to the pool. The text-field pool serves thirteen helpers, the drop-down
     * pool six, the label pool three, and the bundle pool two call sites.
     */
    private TagHandlerPool _jspx_tagPool_pagelet;
    private TagHandlerPool _tagExtensionPool_i18nBundle_id_baseName_nobody;
    private TagHandlerPool _jspx_tagPool_textField_name_nobody;
    private TagHandlerPool _tagExtensionPool_form_name_method;
    private TagHandlerPool _jspx_tagPool_pageTitle_name_showPageButtonsTop_pageTitleText_bundleID;
    private TagHandlerPool _jspx_tagPool_label_name_elementName_defaultValue_bundleID;
    private TagHandlerPool _jspx_tagPool_dropDownMenu_name_bundleID;
    /**
     * Set on a request only when the injector init parameter is present. Because it is an instance
     * field, concurrent requests on the same servlet instance write to the same slot.
     */
    private ResourceInjector core_resourceInjector;

    /**
     * Returns the shared static list itself, so a caller that changes it changes it for every
     * instance.
     */
    public java.util.List getDependants() {
        return dependants;
    }

    /**
     * Creates all seven pools from the servlet config. _jspService calls get on each of them, so
     * this must run first or the first tag lookup throws a NullPointerException.
     */
    public void _jspInit() {
        this._jspx_tagPool_pagelet = TagHandlerPool.getTagHandlerPool(getServletConfig());
        this._tagExtensionPool_i18nBundle_id_baseName_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        this._jspx_tagPool_textField_name_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        this._tagExtensionPool_form_name_method = TagHandlerPool.getTagHandlerPool(getServletConfig());
        this._jspx_tagPool_pageTitle_name_showPageButtonsTop_pageTitleText_bundleID = TagHandlerPool.getTagHandlerPool(getServletConfig());
        this._jspx_tagPool_label_name_elementName_defaultValue_bundleID = TagHandlerPool.getTagHandlerPool(getServletConfig());
        this._jspx_tagPool_dropDownMenu_name_bundleID = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases the same seven pools that _jspInit created. After this runs, no further request may
     * be served by this instance.
     */
    public void _jspDestroy() {
        this._jspx_tagPool_pagelet.release();
        this._tagExtensionPool_i18nBundle_id_baseName_nobody.release();
        this._jspx_tagPool_textField_name_nobody.release();
        this._tagExtensionPool_form_name_method.release();
        this._jspx_tagPool_pageTitle_name_showPageButtonsTop_pageTitleText_bundleID.release();
        this._jspx_tagPool_label_name_elementName_defaultValue_bundleID.release();
        this._jspx_tagPool_dropDownMenu_name_bundleID.release();
    }

    /**
     * Builds the page in document order: the two bundles, then the script, then the form with its
     * title and menu table. Any helper that returns true ends the method at once. The finally
     * block still releases the page context on those early returns and on exceptions.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {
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
            // The arguments are: no error page URL, a session is required, an 8192-character
            // buffer, and autoflush on. A null errorPageURL means handlePageException in the catch
            // block has no error page to forward to.
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html");
            pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;
            // When the init parameter names a class, that class is loaded and instantiated by
            // reflection and handed the servlet context. If loading or instantiation fails, the
            // exception lands in the catch block below and goes to handlePageException.
            String core_resourceInjectorClassName = config.getInitParameter("com.sun.appserv.jsp.resource.injector");
            if (core_resourceInjectorClassName != null) {
                 core_resourceInjector = (ResourceInjector) Class.forName(core_resourceInjectorClassName).newInstance();
                 core_resourceInjector.setContext(application);
            }

      out.write("\n \n\n\n \n\n\n");

    // Each of the three parameters falls back to "" when absent. pageTitle feeds the title tag,
    // baseName feeds the appBundle bundle, and formName is printed raw into the script.
    String pageTitle = request.getParameter("pageTitle") != null ? 
	request.getParameter("pageTitle") : "";
    String baseName = request.getParameter("baseName") != null ? 
	request.getParameter("baseName") : "";
    String formName = request.getParameter("formName") != null ? 
	request.getParameter("formName") : "";
    // The form name is written into a script, so only a plain reference is allowed.
    if (!formName.matches("[\\w$.]*")) {
	formName = "";
    }

      out.write('\n');
      out.write('\n');
      //  jato:pagelet
      com.meltatra.jato.taglib.PageletTag _jspx_th_pagelet_0 = (com.meltatra.jato.taglib.PageletTag) _jspx_tagPool_pagelet.get(com.meltatra.jato.taglib.PageletTag.class);
      _jspx_th_pagelet_0.setPageContext(_jspx_page_context);
      _jspx_th_pagelet_0.setParent(null);
      int _jspx_eval_pagelet_0 = _jspx_th_pagelet_0.doStartTag();
      // The body repeats for as long as doAfterBody at the end of the loop returns
      // EVAL_BODY_AGAIN. When doStartTag returns SKIP_BODY, no bundle, script or form is written.
      if (_jspx_eval_pagelet_0 != Tag.SKIP_BODY) {
        do {
          out.write('\n');
          out.write('\n');
          // Registers tagBundle before anything that names it. The page title, the labels and the
          // three order menus all use bundleID tagBundle, so that bundle has to exist before they
          // run.
          if (doTagBundle(_jspx_th_pagelet_0, _jspx_page_context))
            return;
          out.write('\n');
          //  cc:i18nbundle
          com.sun.web.ui.taglib.i18n.CCBundleTag _jspx_th_cc_bundle_0 = (com.sun.web.ui.taglib.i18n.CCBundleTag) _tagExtensionPool_i18nBundle_id_baseName_nobody.get(com.sun.web.ui.taglib.i18n.CCBundleTag.class);
          _jspx_th_cc_bundle_0.setPageContext(_jspx_page_context);
          _jspx_th_cc_bundle_0.setParent(_jspx_th_pagelet_0);
          _jspx_th_cc_bundle_0.setId("appBundle");
          _jspx_th_cc_bundle_0.setBaseName(baseName);
          _jspx_th_cc_bundle_0.doStartTag();
          // The handler goes back to the pool before the early return as well as on the normal
          // path.
          if (_jspx_th_cc_bundle_0.doEndTag() == Tag.SKIP_PAGE) {
            _tagExtensionPool_i18nBundle_id_baseName_nobody.reuse(_jspx_th_cc_bundle_0);
            return;
          }
          _tagExtensionPool_i18nBundle_id_baseName_nobody.reuse(_jspx_th_cc_bundle_0);
          // The script first binds sf to the dialog's own form and pf to a form in the opener
          // window. formName is inserted at that point, after the pattern check above.
          out.write("\n\n<script type=\"text/javascript\">\nfunction submitValues() {\n    // Form names.\n    var sf = document.sortForm;\n    var pf = window.opener.document.");
          out.print(formName);
          out.write(";\n\n    // Command child name.\n    var commandChildName = \"");
          // Each static text helper prints a name between the double quotes that the surrounding
          // writes supply. If a helper returns true, the script is left unfinished and the method
          // returns.
          if (doStaticTextField0(_jspx_th_pagelet_0, _jspx_page_context))
            return;
          // These six names identify hidden fields in the opener form (pf) that receive the chosen
          // sort names and orders.
          out.write("\";\n\n    // Parent window hidden field names.\n    var advancedSortName   = \"");
          if (doStaticTextField1(_jspx_th_pagelet_0, _jspx_page_context))
            return;
          out.write("\";\n    var advancedSortOrder  = \"");
          if (doStaticTextField2(_jspx_th_pagelet_0, _jspx_page_context))
            return;
          out.write("\";\n    var primarySortName    = \"");
          if (doStaticTextField3(_jspx_th_pagelet_0, _jspx_page_context))
            return;
          out.write("\";\n    var primarySortOrder   = \"");
          if (doStaticTextField4(_jspx_th_pagelet_0, _jspx_page_context))
            return;
          out.write("\";\n    var secondarySortName  = \"");
          if (doStaticTextField5(_jspx_th_pagelet_0, _jspx_page_context))
            return;
          out.write("\";\n    var secondarySortOrder = \"");
          if (doStaticTextField6(_jspx_th_pagelet_0, _jspx_page_context))
            return;
          // These six names identify the menus inside sortForm (sf). If a name matches no element
          // there, sf.elements returns undefined and the later selectedIndex read throws in the
          // browser.
          out.write("\";\n\n    // Menu names.\n    var advancedSortNameMenu =\n\tsf.elements[\"");
          if (doStaticTextField7(_jspx_th_pagelet_0, _jspx_page_context))
            return;
          out.write("\"];\n    var advancedSortOrderMenu =\n\tsf.elements[\"");
          if (doStaticTextField8(_jspx_th_pagelet_0, _jspx_page_context))
            return;
          out.write("\"];\n    var primarySortNameMenu =\n\tsf.elements[\"");
          if (doStaticTextField9(_jspx_th_pagelet_0, _jspx_page_context))
            return;
          out.write("\"];\n    var primarySortOrderMenu =\n\tsf.elements[\"");
          if (doStaticTextField10(_jspx_th_pagelet_0, _jspx_page_context))
            return;
          out.write("\"];\n    var secondarySortNameMenu =\n\tsf.elements[\"");
          if (doStaticTextField11(_jspx_th_pagelet_0, _jspx_page_context))
            return;
          out.write("\"];\n    var secondarySortOrderMenu =\n\tsf.elements[\"");
          if (doStaticTextField12(_jspx_th_pagelet_0, _jspx_page_context))
            return;
          // Index 0 of each name menu counts as "no choice". The secondary pair is copied only
          // when primary is also chosen, and the advanced pair only when all three are chosen;
          // otherwise the fields are set to "". Example: primary index 2, secondary 0, advanced 3
          // copies the primary pair and clears both the secondary and advanced pairs.
          out.write("\"];\n\n    // Set sort selections.\n    if (primarySortNameMenu.selectedIndex > 0) {\n\tpf.elements[primarySortName].value =\n\t    primarySortNameMenu.options[\n\t\tprimarySortNameMenu.selectedIndex].value;\n\tpf.elements[primarySortOrder].value =\n\t    primarySortOrderMenu.options[\n\t\tprimarySortOrderMenu.selectedIndex].value;\n    } else {\n\tpf.elements[primarySortName].value = \"\";\n\tpf.elements[primarySortOrder].value = \"\";\n    }\n\n    if (secondarySortNameMenu.selectedIndex > 0\n\t    && primarySortNameMenu.selectedIndex > 0) {\n\tpf.elements[secondarySortName].value =\n\t    secondarySortNameMenu.options[\n\t\tsecondarySortNameMenu.selectedIndex].value;\n\tpf.elements[secondarySortOrder].value =\n\t    secondarySortOrderMenu.options[\n\t\tsecondarySortOrderMenu.selectedIndex].value;\n    } else {\n\tpf.elements[secondarySortName].value = \"\";\n\tpf.elements[secondarySortOrder].value = \"\";\n    }\n\n    if (advancedSortNameMenu.selectedIndex > 0\n\t    && secondarySortNameMenu.selectedIndex > 0\n\t    && primarySortNameMenu.selectedIndex > 0) {\n\tpf.elements[advancedSortName].value =\n");
          // Rebuilds the opener form's action so the command child name comes first with an empty
          // value, then submits. Example: an action of "/app/Page?x=1" gives uri "/app/Page" and
          // queryParams "&x=1", so the new action is "/app/Page?" + commandChildName + "=&x=1".
          // Without a "?", the action becomes "/app/Page?" + commandChildName + "=".
          out.write("\t    advancedSortNameMenu.options[\n\t\tadvancedSortNameMenu.selectedIndex].value;\n\tpf.elements[advancedSortOrder].value =\n\t    advancedSortOrderMenu.options[\n\t\tadvancedSortOrderMenu.selectedIndex].value;\n    } else {\n\tpf.elements[advancedSortName].value = \"\";\n\tpf.elements[advancedSortOrder].value = \"\";\n    }\n\n    // Get action URI and query substrings.\n    var uri = \"\";\n    var url = pf.action;\n    var queryParams = \"\";\n    var index = url.indexOf(\"?\");\n\n    if (index == -1) {\n\turi = url; // Use URL when query params are not found.\n    } else {\n\turi = url.substring(0, index);\n\tqueryParams = \"&\" + url.substring(index + 1, url.length);\n    }\n\n    // Set form action url and submit.\n    pf.action = uri + \"?\" + commandChildName + \"=\" + queryParams;\n    pf.submit();\n}\n</script>\n\n");
          //  cc:form
          com.sun.web.ui.taglib.html.CCFormTag _jspx_th_cc_form_0 = (com.sun.web.ui.taglib.html.CCFormTag) _tagExtensionPool_form_name_method.get(com.sun.web.ui.taglib.html.CCFormTag.class);
          _jspx_th_cc_form_0.setPageContext(_jspx_page_context);
          _jspx_th_cc_form_0.setParent(_jspx_th_pagelet_0);
          _jspx_th_cc_form_0.setName("sortForm");
          _jspx_th_cc_form_0.setMethod("post");
          int _jspx_eval_cc_form_0 = _jspx_th_cc_form_0.doStartTag();
          // Any start result other than SKIP_BODY or EVAL_BODY_INCLUDE means the tag wants its
          // body buffered. In that case out is switched to a BodyContent that the tag receives
          // before doInitBody.
          if (_jspx_eval_cc_form_0 != Tag.SKIP_BODY) {
            if (_jspx_eval_cc_form_0 != Tag.EVAL_BODY_INCLUDE) {
              out = _jspx_page_context.pushBody();
              _jspx_th_cc_form_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
              _jspx_th_cc_form_0.doInitBody();
            }
            do {
              out.write('\n');
              out.write('\n');
              //  cc:pagetitle
              com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_cc_pageTitle_0 = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) _jspx_tagPool_pageTitle_name_showPageButtonsTop_pageTitleText_bundleID.get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
              _jspx_th_cc_pageTitle_0.setPageContext(_jspx_page_context);
              _jspx_th_cc_pageTitle_0.setParent(_jspx_th_cc_form_0);
              _jspx_th_cc_pageTitle_0.setName("PageTitle");
              _jspx_th_cc_pageTitle_0.setPageTitleText(pageTitle);
              _jspx_th_cc_pageTitle_0.setShowPageButtonsTop("false");
              _jspx_th_cc_pageTitle_0.setBundleID("tagBundle");
              int _jspx_eval_cc_pageTitle_0 = _jspx_th_cc_pageTitle_0.doStartTag();
              // This uses the same buffered-body handling as the form: out points at the title's
              // BodyContent until the matching popBody.
              if (_jspx_eval_cc_pageTitle_0 != Tag.SKIP_BODY) {
                if (_jspx_eval_cc_pageTitle_0 != Tag.EVAL_BODY_INCLUDE) {
                  out = _jspx_page_context.pushBody();
                  _jspx_th_cc_pageTitle_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                  _jspx_th_cc_pageTitle_0.doInitBody();
                }
                do {
                  // Builds a three-row table in this order: primary, secondary, advanced. Each row
                  // holds a label, a name menu and an order menu, whose helpers take the page
                  // title handler as their parent.
                  out.write("\n\n<div class=\"ConMgn\">\n\n<table cellpadding=\"0\" cellspacing=\"10\">\n <tr>\n  <td>\n   ");
                  if (doLabel0(_jspx_th_cc_pageTitle_0, _jspx_page_context))
                    return;
                  out.write("\n  </td>\n  <td>\n   ");
                  if (doDropDownMenu0(_jspx_th_cc_pageTitle_0, _jspx_page_context))
                    return;
                  out.write("\n  </td>\n  <td>\n   ");
                  if (doDropDownMenu1(_jspx_th_cc_pageTitle_0, _jspx_page_context))
                    return;
                  out.write("\n  </td>\n </tr>\n <tr>\n  <td>\n   ");
                  if (doLabel1(_jspx_th_cc_pageTitle_0, _jspx_page_context))
                    return;
                  out.write("\n  </td>\n  <td>\n   ");
                  if (doDropDownMenu2(_jspx_th_cc_pageTitle_0, _jspx_page_context))
                    return;
                  out.write("\n  </td>\n  <td>\n   ");
                  if (doDropDownMenu3(_jspx_th_cc_pageTitle_0, _jspx_page_context))
                    return;
                  out.write("\n </tr>\n <tr>\n  <td>\n   ");
                  if (doLabel2(_jspx_th_cc_pageTitle_0, _jspx_page_context))
                    return;
                  out.write("\n  </td>\n  <td>\n   ");
                  if (doDropDownMenu4(_jspx_th_cc_pageTitle_0, _jspx_page_context))
                    return;
                  out.write("\n  </td>\n  <td>\n   ");
                  if (doDropDownMenu5(_jspx_th_cc_pageTitle_0, _jspx_page_context))
                    return;
                  out.write("\n  </td>\n </tr>\n</table>\n\n</div>\n");
                  // The title body, and with it the whole table, is written again whenever
                  // doAfterBody asks for another pass.
                  int evalDoAfterBody = _jspx_th_cc_pageTitle_0.doAfterBody();
                  if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
                // Restores the writer that was active before pushBody. Without this, everything
                // written afterward would land in the title's body content instead of the form
                // body.
                if (_jspx_eval_cc_pageTitle_0 != Tag.EVAL_BODY_INCLUDE) {
                  out = _jspx_page_context.popBody();
                }
              }
              // The title handler is returned to its pool before the SKIP_PAGE return, the same as
              // on the normal path.
              if (_jspx_th_cc_pageTitle_0.doEndTag() == Tag.SKIP_PAGE) {
                _jspx_tagPool_pageTitle_name_showPageButtonsTop_pageTitleText_bundleID.reuse(_jspx_th_cc_pageTitle_0);
                return;
              }
              _jspx_tagPool_pageTitle_name_showPageButtonsTop_pageTitleText_bundleID.reuse(_jspx_th_cc_pageTitle_0);
              out.write('\n');
              // The form body loop repeats for as long as doAfterBody returns EVAL_BODY_AGAIN.
              int evalDoAfterBody = _jspx_th_cc_form_0.doAfterBody();
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
            // Matches the pushBody at the top of the form body, so out once more points at the
            // pagelet-level writer.
            if (_jspx_eval_cc_form_0 != Tag.EVAL_BODY_INCLUDE) {
              out = _jspx_page_context.popBody();
            }
          }
          // Returns the form handler to its pool on both paths. The SKIP_PAGE path then leaves the
          // method.
          if (_jspx_th_cc_form_0.doEndTag() == Tag.SKIP_PAGE) {
            _tagExtensionPool_form_name_method.reuse(_jspx_th_cc_form_0);
            return;
          }
          _tagExtensionPool_form_name_method.reuse(_jspx_th_cc_form_0);
          out.write('\n');
          // Each extra pagelet pass repeats both bundles, the script and the whole form.
          int evalDoAfterBody = _jspx_th_pagelet_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // The outermost handler is returned to its pool on both paths.
      if (_jspx_th_pagelet_0.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_tagPool_pagelet.reuse(_jspx_th_pagelet_0);
        return;
      }
      _jspx_tagPool_pagelet.reuse(_jspx_th_pagelet_0);
      out.write('\n');
    } catch (Throwable t) {
      // A SkipPageException is swallowed, because a tag has asked to end the page quietly. For any
      // other throwable, out is reset to the original writer in case a body was still pushed.
      // Output still sitting in the buffer is then discarded so the error page starts clean.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every exit, including each early return from a helper, so the page context taken
      // at the start is always handed back.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Registers the bundle named tagBundle from a fixed base name, with the pagelet as parent. It
   * returns true only when the tag's doEndTag returns SKIP_PAGE, which tells _jspService to stop.
   * In either case the handler goes back to the bundle pool first.
   */
  private boolean doTagBundle(JspTag _jspx_th_pagelet_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();

      //  cc:i18nbundle
      com.sun.web.ui.taglib.i18n.CCBundleTag _jspx_th_cc_bundle_1 = (com.sun.web.ui.taglib.i18n.CCBundleTag) _tagExtensionPool_i18nBundle_id_baseName_nobody.get(com.sun.web.ui.taglib.i18n.CCBundleTag.class);
      _jspx_th_cc_bundle_1.setPageContext(_jspx_page_context);
      // The parent arrives as JspTag and is cast to Tag. The caller passes the pagelet handler,
      // which is a Tag, so the cast holds.
      _jspx_th_cc_bundle_1.setParent((Tag) _jspx_th_pagelet_0);
      _jspx_th_cc_bundle_1.setId("tagBundle");
      _jspx_th_cc_bundle_1.setBaseName("com.sun.web.ui.resources.Resources");
      _jspx_th_cc_bundle_1.doStartTag();
      if (_jspx_th_cc_bundle_1.doEndTag() == Tag.SKIP_PAGE) {
        _tagExtensionPool_i18nBundle_id_baseName_nobody.reuse(_jspx_th_cc_bundle_1);
        return true;
      }
      _tagExtensionPool_i18nBundle_id_baseName_nobody.reuse(_jspx_th_cc_bundle_1);
        return false;
  }

  /**
   * Prints the name held by the CommandChildNameText child. The script stores it in
   * commandChildName, and it becomes the first, empty-valued parameter in the rebuilt action URL.
   * Returns true only when the tag asks to skip the rest of the page.
   */
  private boolean doStaticTextField0(JspTag _jspx_th_pagelet_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();

      //  cc:text
      com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_staticTextField_13 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_textField_name_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
      _jspx_th_cc_staticTextField_13.setPageContext(_jspx_page_context);
      _jspx_th_cc_staticTextField_13.setParent((Tag) _jspx_th_pagelet_0);
      _jspx_th_cc_staticTextField_13.setName("CommandChildNameText");
      _jspx_th_cc_staticTextField_13.doStartTag();
      if (_jspx_th_cc_staticTextField_13.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_tagPool_textField_name_nobody.reuse(_jspx_th_cc_staticTextField_13);
        return true;
      }
      _jspx_tagPool_textField_name_nobody.reuse(_jspx_th_cc_staticTextField_13);
        return false;
  }

  /**
   * Prints the name held by the AdvancedSortNameText child. In the opener form, the field with
   * this name gets the third name menu's value, and only when all three name menus have a
   * selection above index 0.
   */
  private boolean doStaticTextField1(JspTag _jspx_th_pagelet_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();

      //  cc:text
      com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_staticTextField_14 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_textField_name_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
      _jspx_th_cc_staticTextField_14.setPageContext(_jspx_page_context);
      _jspx_th_cc_staticTextField_14.setParent((Tag) _jspx_th_pagelet_0);
      _jspx_th_cc_staticTextField_14.setName("AdvancedSortNameText");
      _jspx_th_cc_staticTextField_14.doStartTag();
      if (_jspx_th_cc_staticTextField_14.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_tagPool_textField_name_nobody.reuse(_jspx_th_cc_staticTextField_14);
        return true;
      }
      _jspx_tagPool_textField_name_nobody.reuse(_jspx_th_cc_staticTextField_14);
        return false;
  }

  /**
   * Prints the name held by the AdvancedSortOrderText child. This opener field is set or cleared
   * together with the advanced name field, based on the same three-way check.
   */
  private boolean doStaticTextField2(JspTag _jspx_th_pagelet_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();

      //  cc:text
      com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_staticTextField_15 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_textField_name_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
      _jspx_th_cc_staticTextField_15.setPageContext(_jspx_page_context);
      _jspx_th_cc_staticTextField_15.setParent((Tag) _jspx_th_pagelet_0);
      _jspx_th_cc_staticTextField_15.setName("AdvancedSortOrderText");
      _jspx_th_cc_staticTextField_15.doStartTag();
      if (_jspx_th_cc_staticTextField_15.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_tagPool_textField_name_nobody.reuse(_jspx_th_cc_staticTextField_15);
        return true;
      }
      _jspx_tagPool_textField_name_nobody.reuse(_jspx_th_cc_staticTextField_15);
        return false;
  }

  /**
   * Prints the name held by the PrimarySortNameText child. This opener field receives the primary
   * name menu's value whenever that menu's selectedIndex is above 0.
   */
  private boolean doStaticTextField3(JspTag _jspx_th_pagelet_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();

      //  cc:text
      com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_staticTextField_16 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_textField_name_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
      _jspx_th_cc_staticTextField_16.setPageContext(_jspx_page_context);
      _jspx_th_cc_staticTextField_16.setParent((Tag) _jspx_th_pagelet_0);
      _jspx_th_cc_staticTextField_16.setName("PrimarySortNameText");
      _jspx_th_cc_staticTextField_16.doStartTag();
      if (_jspx_th_cc_staticTextField_16.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_tagPool_textField_name_nobody.reuse(_jspx_th_cc_staticTextField_16);
        return true;
      }
      _jspx_tagPool_textField_name_nobody.reuse(_jspx_th_cc_staticTextField_16);
        return false;
  }

  /**
   * Prints the name held by the PrimarySortOrderText child. This opener field is filled from the
   * primary order menu under the same condition as the primary name.
   */
  private boolean doStaticTextField4(JspTag _jspx_th_pagelet_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();

      //  cc:text
      com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_staticTextField_17 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_textField_name_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
      _jspx_th_cc_staticTextField_17.setPageContext(_jspx_page_context);
      _jspx_th_cc_staticTextField_17.setParent((Tag) _jspx_th_pagelet_0);
      _jspx_th_cc_staticTextField_17.setName("PrimarySortOrderText");
      _jspx_th_cc_staticTextField_17.doStartTag();
      if (_jspx_th_cc_staticTextField_17.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_tagPool_textField_name_nobody.reuse(_jspx_th_cc_staticTextField_17);
        return true;
      }
      _jspx_tagPool_textField_name_nobody.reuse(_jspx_th_cc_staticTextField_17);
        return false;
  }

  /**
   * Prints the name held by the SecondarySortNameText child. This opener field is filled only when
   * both the primary and secondary name menus have a selection.
   */
  private boolean doStaticTextField5(JspTag _jspx_th_pagelet_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();

      //  cc:text
      com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_staticTextField_18 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_textField_name_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
      _jspx_th_cc_staticTextField_18.setPageContext(_jspx_page_context);
      _jspx_th_cc_staticTextField_18.setParent((Tag) _jspx_th_pagelet_0);
      _jspx_th_cc_staticTextField_18.setName("SecondarySortNameText");
      _jspx_th_cc_staticTextField_18.doStartTag();
      if (_jspx_th_cc_staticTextField_18.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_tagPool_textField_name_nobody.reuse(_jspx_th_cc_staticTextField_18);
        return true;
      }
      _jspx_tagPool_textField_name_nobody.reuse(_jspx_th_cc_staticTextField_18);
        return false;
  }

  /**
   * Prints the name held by the SecondarySortOrderText child. This opener field is set or cleared
   * together with the secondary name field.
   */
  private boolean doStaticTextField6(JspTag _jspx_th_pagelet_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();

      //  cc:text
      com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_staticTextField_19 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_textField_name_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
      _jspx_th_cc_staticTextField_19.setPageContext(_jspx_page_context);
      _jspx_th_cc_staticTextField_19.setParent((Tag) _jspx_th_pagelet_0);
      _jspx_th_cc_staticTextField_19.setName("SecondarySortOrderText");
      _jspx_th_cc_staticTextField_19.doStartTag();
      if (_jspx_th_cc_staticTextField_19.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_tagPool_textField_name_nobody.reuse(_jspx_th_cc_staticTextField_19);
        return true;
      }
      _jspx_tagPool_textField_name_nobody.reuse(_jspx_th_cc_staticTextField_19);
        return false;
  }

  /**
   * Prints the name the script uses to find the advanced name menu inside sortForm. The
   * selectedIndex of that menu takes part in the all-three check.
   */
  private boolean doStaticTextField7(JspTag _jspx_th_pagelet_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();

      //  cc:text
      com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_staticTextField_20 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_textField_name_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
      _jspx_th_cc_staticTextField_20.setPageContext(_jspx_page_context);
      _jspx_th_cc_staticTextField_20.setParent((Tag) _jspx_th_pagelet_0);
      _jspx_th_cc_staticTextField_20.setName("AdvancedSortNameMenuText");
      _jspx_th_cc_staticTextField_20.doStartTag();
      if (_jspx_th_cc_staticTextField_20.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_tagPool_textField_name_nobody.reuse(_jspx_th_cc_staticTextField_20);
        return true;
      }
      _jspx_tagPool_textField_name_nobody.reuse(_jspx_th_cc_staticTextField_20);
        return false;
  }

  /**
   * Prints the name the script uses to find the advanced order menu inside sortForm. Its selected
   * option value is copied only when the advanced name is copied.
   */
  private boolean doStaticTextField8(JspTag _jspx_th_pagelet_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();

      //  cc:text
      com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_staticTextField_21 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_textField_name_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
      _jspx_th_cc_staticTextField_21.setPageContext(_jspx_page_context);
      _jspx_th_cc_staticTextField_21.setParent((Tag) _jspx_th_pagelet_0);
      _jspx_th_cc_staticTextField_21.setName("AdvancedSortOrderMenuText");
      _jspx_th_cc_staticTextField_21.doStartTag();
      if (_jspx_th_cc_staticTextField_21.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_tagPool_textField_name_nobody.reuse(_jspx_th_cc_staticTextField_21);
        return true;
      }
      _jspx_tagPool_textField_name_nobody.reuse(_jspx_th_cc_staticTextField_21);
        return false;
  }

  /**
   * Prints the name the script uses to find the primary name menu in sortForm. That menu's
   * selectedIndex gates all three copies, because every condition in the script includes it.
   */
  private boolean doStaticTextField9(JspTag _jspx_th_pagelet_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();

      //  cc:text
      com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_staticTextField_22 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_textField_name_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
      _jspx_th_cc_staticTextField_22.setPageContext(_jspx_page_context);
      _jspx_th_cc_staticTextField_22.setParent((Tag) _jspx_th_pagelet_0);
      _jspx_th_cc_staticTextField_22.setName("PrimarySortNameMenuText");
      _jspx_th_cc_staticTextField_22.doStartTag();
      if (_jspx_th_cc_staticTextField_22.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_tagPool_textField_name_nobody.reuse(_jspx_th_cc_staticTextField_22);
        return true;
      }
      _jspx_tagPool_textField_name_nobody.reuse(_jspx_th_cc_staticTextField_22);
        return false;
  }

  /**
   * Prints the name the script uses to find the primary order menu in sortForm. The script reads
   * this menu only when a primary name is chosen.
   */
  private boolean doStaticTextField10(JspTag _jspx_th_pagelet_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();

      //  cc:text
      com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_staticTextField_23 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_textField_name_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
      _jspx_th_cc_staticTextField_23.setPageContext(_jspx_page_context);
      _jspx_th_cc_staticTextField_23.setParent((Tag) _jspx_th_pagelet_0);
      _jspx_th_cc_staticTextField_23.setName("PrimarySortOrderMenuText");
      _jspx_th_cc_staticTextField_23.doStartTag();
      if (_jspx_th_cc_staticTextField_23.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_tagPool_textField_name_nobody.reuse(_jspx_th_cc_staticTextField_23);
        return true;
      }
      _jspx_tagPool_textField_name_nobody.reuse(_jspx_th_cc_staticTextField_23);
        return false;
  }

  /**
   * Prints the name the script uses to find the secondary name menu in sortForm. It gates both the
   * secondary and the advanced copies.
   */
  private boolean doStaticTextField11(JspTag _jspx_th_pagelet_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();

      //  cc:text
      com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_staticTextField_24 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_textField_name_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
      _jspx_th_cc_staticTextField_24.setPageContext(_jspx_page_context);
      _jspx_th_cc_staticTextField_24.setParent((Tag) _jspx_th_pagelet_0);
      _jspx_th_cc_staticTextField_24.setName("SecondarySortNameMenuText");
      _jspx_th_cc_staticTextField_24.doStartTag();
      if (_jspx_th_cc_staticTextField_24.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_tagPool_textField_name_nobody.reuse(_jspx_th_cc_staticTextField_24);
        return true;
      }
      _jspx_tagPool_textField_name_nobody.reuse(_jspx_th_cc_staticTextField_24);
        return false;
  }

  /**
   * Prints the name the script uses to find the secondary order menu in sortForm. This is the last
   * static text helper, so once it returns false the script body is written in full.
   */
  private boolean doStaticTextField12(JspTag _jspx_th_pagelet_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();

      //  cc:text
      com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_staticTextField_25 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_textField_name_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
      _jspx_th_cc_staticTextField_25.setPageContext(_jspx_page_context);
      _jspx_th_cc_staticTextField_25.setParent((Tag) _jspx_th_pagelet_0);
      _jspx_th_cc_staticTextField_25.setName("SecondarySortOrderMenuText");
      _jspx_th_cc_staticTextField_25.doStartTag();
      if (_jspx_th_cc_staticTextField_25.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_tagPool_textField_name_nobody.reuse(_jspx_th_cc_staticTextField_25);
        return true;
      }
      _jspx_tagPool_textField_name_nobody.reuse(_jspx_th_cc_staticTextField_25);
        return false;
  }

  /**
   * Writes the first-row label, tied to the element PrimarySortNameMenu. Its default value is the
   * key table.advancedSortText1, looked up in tagBundle. The parent is the page title handler,
   * cast from JspTag.
   */
  private boolean doLabel0(JspTag _jspx_th_cc_pageTitle_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();

      //  cc:label
      com.sun.web.ui.taglib.html.CCLabelTag _jspx_th_cc_label_3 = (com.sun.web.ui.taglib.html.CCLabelTag) _jspx_tagPool_label_name_elementName_defaultValue_bundleID.get(com.sun.web.ui.taglib.html.CCLabelTag.class);
      _jspx_th_cc_label_3.setPageContext(_jspx_page_context);
      _jspx_th_cc_label_3.setParent((Tag) _jspx_th_cc_pageTitle_0);
      _jspx_th_cc_label_3.setName("Label");
      _jspx_th_cc_label_3.setElementName("PrimarySortNameMenu");
      _jspx_th_cc_label_3.setDefaultValue("table.advancedSortText1");
      _jspx_th_cc_label_3.setBundleID("tagBundle");
      _jspx_th_cc_label_3.doStartTag();
      if (_jspx_th_cc_label_3.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_tagPool_label_name_elementName_defaultValue_bundleID.reuse(_jspx_th_cc_label_3);
        return true;
      }
      _jspx_tagPool_label_name_elementName_defaultValue_bundleID.reuse(_jspx_th_cc_label_3);
        return false;
  }

  /**
   * Renders the PrimarySortNameMenu. It is given bundleID appBundle, the bundle built from the
   * request's baseName, whereas the order menus get tagBundle.
   */
  private boolean doDropDownMenu0(JspTag _jspx_th_cc_pageTitle_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();

      //  cc:dropdownmenu
      com.sun.web.ui.taglib.html.CCDropDownMenuTag _jspx_th_cc_dropDownMenu_6 = (com.sun.web.ui.taglib.html.CCDropDownMenuTag) _jspx_tagPool_dropDownMenu_name_bundleID.get(com.sun.web.ui.taglib.html.CCDropDownMenuTag.class);
      _jspx_th_cc_dropDownMenu_6.setPageContext(_jspx_page_context);
      _jspx_th_cc_dropDownMenu_6.setParent((Tag) _jspx_th_cc_pageTitle_0);
      _jspx_th_cc_dropDownMenu_6.setName("PrimarySortNameMenu");
      _jspx_th_cc_dropDownMenu_6.setBundleID("appBundle");
      _jspx_th_cc_dropDownMenu_6.doStartTag();
      if (_jspx_th_cc_dropDownMenu_6.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_tagPool_dropDownMenu_name_bundleID.reuse(_jspx_th_cc_dropDownMenu_6);
        return true;
      }
      _jspx_tagPool_dropDownMenu_name_bundleID.reuse(_jspx_th_cc_dropDownMenu_6);
        return false;
  }

  /**
   * Renders the PrimarySortOrderMenu in the first row, with bundleID tagBundle, the bundle that
   * doTagBundle registered from a fixed base name.
   */
  private boolean doDropDownMenu1(JspTag _jspx_th_cc_pageTitle_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();

      //  cc:dropdownmenu
      com.sun.web.ui.taglib.html.CCDropDownMenuTag _jspx_th_cc_dropDownMenu_7 = (com.sun.web.ui.taglib.html.CCDropDownMenuTag) _jspx_tagPool_dropDownMenu_name_bundleID.get(com.sun.web.ui.taglib.html.CCDropDownMenuTag.class);
      _jspx_th_cc_dropDownMenu_7.setPageContext(_jspx_page_context);
      _jspx_th_cc_dropDownMenu_7.setParent((Tag) _jspx_th_cc_pageTitle_0);
      _jspx_th_cc_dropDownMenu_7.setName("PrimarySortOrderMenu");
      _jspx_th_cc_dropDownMenu_7.setBundleID("tagBundle");
      _jspx_th_cc_dropDownMenu_7.doStartTag();
      if (_jspx_th_cc_dropDownMenu_7.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_tagPool_dropDownMenu_name_bundleID.reuse(_jspx_th_cc_dropDownMenu_7);
        return true;
      }
      _jspx_tagPool_dropDownMenu_name_bundleID.reuse(_jspx_th_cc_dropDownMenu_7);
        return false;
  }

  /**
   * Writes the second-row label, tied to SecondarySortNameMenu, with default key
   * table.advancedSortText2 from tagBundle.
   */
  private boolean doLabel1(JspTag _jspx_th_cc_pageTitle_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();

      //  cc:label
      com.sun.web.ui.taglib.html.CCLabelTag _jspx_th_cc_label_4 = (com.sun.web.ui.taglib.html.CCLabelTag) _jspx_tagPool_label_name_elementName_defaultValue_bundleID.get(com.sun.web.ui.taglib.html.CCLabelTag.class);
      _jspx_th_cc_label_4.setPageContext(_jspx_page_context);
      _jspx_th_cc_label_4.setParent((Tag) _jspx_th_cc_pageTitle_0);
      _jspx_th_cc_label_4.setName("Label");
      _jspx_th_cc_label_4.setElementName("SecondarySortNameMenu");
      _jspx_th_cc_label_4.setDefaultValue("table.advancedSortText2");
      _jspx_th_cc_label_4.setBundleID("tagBundle");
      _jspx_th_cc_label_4.doStartTag();
      if (_jspx_th_cc_label_4.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_tagPool_label_name_elementName_defaultValue_bundleID.reuse(_jspx_th_cc_label_4);
        return true;
      }
      _jspx_tagPool_label_name_elementName_defaultValue_bundleID.reuse(_jspx_th_cc_label_4);
        return false;
  }

  /**
   * Renders the SecondarySortNameMenu with appBundle. The script ignores its choice unless a
   * primary name is also chosen.
   */
  private boolean doDropDownMenu2(JspTag _jspx_th_cc_pageTitle_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();

      //  cc:dropdownmenu
      com.sun.web.ui.taglib.html.CCDropDownMenuTag _jspx_th_cc_dropDownMenu_8 = (com.sun.web.ui.taglib.html.CCDropDownMenuTag) _jspx_tagPool_dropDownMenu_name_bundleID.get(com.sun.web.ui.taglib.html.CCDropDownMenuTag.class);
      _jspx_th_cc_dropDownMenu_8.setPageContext(_jspx_page_context);
      _jspx_th_cc_dropDownMenu_8.setParent((Tag) _jspx_th_cc_pageTitle_0);
      _jspx_th_cc_dropDownMenu_8.setName("SecondarySortNameMenu");
      _jspx_th_cc_dropDownMenu_8.setBundleID("appBundle");
      _jspx_th_cc_dropDownMenu_8.doStartTag();
      if (_jspx_th_cc_dropDownMenu_8.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_tagPool_dropDownMenu_name_bundleID.reuse(_jspx_th_cc_dropDownMenu_8);
        return true;
      }
      _jspx_tagPool_dropDownMenu_name_bundleID.reuse(_jspx_th_cc_dropDownMenu_8);
        return false;
  }

  /**
   * Renders the SecondarySortOrderMenu with tagBundle, in the last cell of the second row.
   */
  private boolean doDropDownMenu3(JspTag _jspx_th_cc_pageTitle_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();

      //  cc:dropdownmenu
      com.sun.web.ui.taglib.html.CCDropDownMenuTag _jspx_th_cc_dropDownMenu_9 = (com.sun.web.ui.taglib.html.CCDropDownMenuTag) _jspx_tagPool_dropDownMenu_name_bundleID.get(com.sun.web.ui.taglib.html.CCDropDownMenuTag.class);
      _jspx_th_cc_dropDownMenu_9.setPageContext(_jspx_page_context);
      _jspx_th_cc_dropDownMenu_9.setParent((Tag) _jspx_th_cc_pageTitle_0);
      _jspx_th_cc_dropDownMenu_9.setName("SecondarySortOrderMenu");
      _jspx_th_cc_dropDownMenu_9.setBundleID("tagBundle");
      _jspx_th_cc_dropDownMenu_9.doStartTag();
      if (_jspx_th_cc_dropDownMenu_9.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_tagPool_dropDownMenu_name_bundleID.reuse(_jspx_th_cc_dropDownMenu_9);
        return true;
      }
      _jspx_tagPool_dropDownMenu_name_bundleID.reuse(_jspx_th_cc_dropDownMenu_9);
        return false;
  }

  /**
   * Writes the third-row label, tied to AdvancedSortNameMenu, with default key
   * table.advancedSortText3 from tagBundle.
   */
  private boolean doLabel2(JspTag _jspx_th_cc_pageTitle_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();

      //  cc:label
      com.sun.web.ui.taglib.html.CCLabelTag _jspx_th_cc_label_5 = (com.sun.web.ui.taglib.html.CCLabelTag) _jspx_tagPool_label_name_elementName_defaultValue_bundleID.get(com.sun.web.ui.taglib.html.CCLabelTag.class);
      _jspx_th_cc_label_5.setPageContext(_jspx_page_context);
      _jspx_th_cc_label_5.setParent((Tag) _jspx_th_cc_pageTitle_0);
      _jspx_th_cc_label_5.setName("Label");
      _jspx_th_cc_label_5.setElementName("AdvancedSortNameMenu");
      _jspx_th_cc_label_5.setDefaultValue("table.advancedSortText3");
      _jspx_th_cc_label_5.setBundleID("tagBundle");
      _jspx_th_cc_label_5.doStartTag();
      if (_jspx_th_cc_label_5.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_tagPool_label_name_elementName_defaultValue_bundleID.reuse(_jspx_th_cc_label_5);
        return true;
      }
      _jspx_tagPool_label_name_elementName_defaultValue_bundleID.reuse(_jspx_th_cc_label_5);
        return false;
  }

  /**
   * Renders the AdvancedSortNameMenu with appBundle. Its choice counts only when the primary and
   * secondary name menus are both set.
   */
  private boolean doDropDownMenu4(JspTag _jspx_th_cc_pageTitle_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();

      //  cc:dropdownmenu
      com.sun.web.ui.taglib.html.CCDropDownMenuTag _jspx_th_cc_dropDownMenu_10 = (com.sun.web.ui.taglib.html.CCDropDownMenuTag) _jspx_tagPool_dropDownMenu_name_bundleID.get(com.sun.web.ui.taglib.html.CCDropDownMenuTag.class);
      _jspx_th_cc_dropDownMenu_10.setPageContext(_jspx_page_context);
      _jspx_th_cc_dropDownMenu_10.setParent((Tag) _jspx_th_cc_pageTitle_0);
      _jspx_th_cc_dropDownMenu_10.setName("AdvancedSortNameMenu");
      _jspx_th_cc_dropDownMenu_10.setBundleID("appBundle");
      _jspx_th_cc_dropDownMenu_10.doStartTag();
      if (_jspx_th_cc_dropDownMenu_10.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_tagPool_dropDownMenu_name_bundleID.reuse(_jspx_th_cc_dropDownMenu_10);
        return true;
      }
      _jspx_tagPool_dropDownMenu_name_bundleID.reuse(_jspx_th_cc_dropDownMenu_10);
        return false;
  }

  /**
   * Renders the AdvancedSortOrderMenu with tagBundle. This is the last tag inside the page title
   * body before the table closes.
   */
  private boolean doDropDownMenu5(JspTag _jspx_th_cc_pageTitle_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();

      //  cc:dropdownmenu
      com.sun.web.ui.taglib.html.CCDropDownMenuTag _jspx_th_cc_dropDownMenu_11 = (com.sun.web.ui.taglib.html.CCDropDownMenuTag) _jspx_tagPool_dropDownMenu_name_bundleID.get(com.sun.web.ui.taglib.html.CCDropDownMenuTag.class);
      _jspx_th_cc_dropDownMenu_11.setPageContext(_jspx_page_context);
      _jspx_th_cc_dropDownMenu_11.setParent((Tag) _jspx_th_cc_pageTitle_0);
      _jspx_th_cc_dropDownMenu_11.setName("AdvancedSortOrderMenu");
      _jspx_th_cc_dropDownMenu_11.setBundleID("tagBundle");
      _jspx_th_cc_dropDownMenu_11.doStartTag();
      if (_jspx_th_cc_dropDownMenu_11.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_tagPool_dropDownMenu_name_bundleID.reuse(_jspx_th_cc_dropDownMenu_11);
        return true;
      }
      _jspx_tagPool_dropDownMenu_name_bundleID.reuse(_jspx_th_cc_dropDownMenu_11);
        return false;
  }
}
