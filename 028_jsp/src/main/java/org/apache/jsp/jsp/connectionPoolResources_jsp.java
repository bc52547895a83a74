/*
 * Renders the connection pool resources page as an HTTP servlet: it opens a UTF-8 HTML response,
 * then drives a fixed tree of custom tags, each handled by one private method. Each method borrows
 * a handler from its own TagHandlerPool, sets the handler's page context, parent and literal
 * attributes, runs the start, body and end callbacks, and hands the handler back. The nesting is
 * useViewBean, then header, then form; the form holds the text field, breadcrumbs, first content
 * block, inline alert and page title, and the page title wraps the action table and a second
 * content block. A helper returns true when its handler's doEndTag answers SKIP_PAGE or a nested
 * helper returned true, and each caller then returns at once, so no further markup is written.
 * _jspInit must run before _jspService because it creates the pools every request draws from, and
 * _jspDestroy releases them.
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
import com.sun.web.ui.taglib.table.CCActionTableTag;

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

public final class connectionPoolResources_jsp extends HttpJspBase
    implements JspSourceDependent {

    /**
     * Returns a fixed label for the servlet; nothing else in the page reads it.
     */
    public String getServletInfo () {
        return "connectionPoolResources";
    }

    /**
     * Holds the two tag library descriptor paths the page depends on, filled once when the class
     * loads and reported through getDependants.
     */
    private static Vector dependants;
    /**
     * Each pool serves one tag with one set of attribute names; a handler taken with get is
     * returned with reuse on both the normal path and the SKIP_PAGE path, so a later request can
     * take the same instance again.
     */
    private TagHandlerPool _jspx_th_jato_useViewBean_type_className;
    private TagHandlerPool _jspx_th_cc_header_pageTitle_name_copyrightYear_bundleID_baseName;
    private TagHandlerPool _jspx_th_jato_form_name_method;
    private TagHandlerPool _jspx_th_cc_text_name_nobody;
    private TagHandlerPool _jspx_th_cc_breadcrumbs_useGrayBg_name_bundleID_nobody;
    /**
     * This one pool serves both content tags, resourceStrings and extra, because they share the
     * same tag class and attribute set; each is fetched and returned in turn, never held at the
     * same time.
     */
    private TagHandlerPool _jspx_th_jato_content_name;
    private TagHandlerPool _jspx_th_cc_alertinline_name_bundleID_nobody;
    private TagHandlerPool _jspx_th_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID;
    private TagHandlerPool _jspx_th_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_selectionJavascript_name_empty_bundleID_nobody;

    /**
     * Stays null unless the servlet's init parameters name an injector class; it is assigned
     * inside _jspService on each request that finds the parameter.
     */
    private ResourceInjector _jspx_resourceInjector;

    static {
        // The initial capacity of 2 matches the two entries added below.
        dependants = new Vector(2);
        dependants.add("/WEB-INF/lib/jato.tld");
        dependants.add("/WEB-INF/lib/cc.tld");
    }

    /**
     * Hands out the shared static Vector itself, so a caller that changes it changes what every
     * later call returns.
     */
    public List getDependants() {
        return dependants;
    }

    /**
     * Creates one pool per tag configuration from the servlet config; until this runs every pool
     * field is null and any tag helper would fail with a NullPointerException.
     */
    public void _jspInit() {
        _jspx_th_jato_useViewBean_type_className = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_th_cc_header_pageTitle_name_copyrightYear_bundleID_baseName = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_th_jato_form_name_method = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_th_cc_text_name_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_th_cc_breadcrumbs_useGrayBg_name_bundleID_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_th_jato_content_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_th_cc_alertinline_name_bundleID_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_th_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_th_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_selectionJavascript_name_empty_bundleID_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases the same nine pools created in _jspInit, one call each, so that pooled handlers get
     * their release callback when the servlet is taken out of service.
     */
    public void _jspDestroy() {
        _jspx_th_jato_useViewBean_type_className.release();
        _jspx_th_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.release();
        _jspx_th_jato_form_name_method.release();
        _jspx_th_cc_text_name_nobody.release();
        _jspx_th_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.release();
        _jspx_th_jato_content_name.release();
        _jspx_th_cc_alertinline_name_bundleID_nobody.release();
        _jspx_th_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.release();
        _jspx_th_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_selectionJavascript_name_empty_bundleID_nobody.release();
    }

    /**
     * Runs once per request: sets up the page context and writer, writes the tag tree starting at
     * useViewBean, then closes the html element; any failure is routed to the page context's error
     * handling and the page context is always released.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
          throws IOException, ServletException {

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
            // The content type and charset are set before the page context creates the writer, so
            // the writer encodes output as UTF-8.
            response.setContentType("text/html; charset=UTF-8");
            // Arguments mean no error page URL, a session is required, an 8192-character buffer
            // and auto-flush on; for example, once more than 8192 characters are written the
            // buffer is flushed to the client, and a later failure can only clear what is still
            // buffered.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;
            {
                    // The injector class is optional; when the init parameter is absent this block
                    // does nothing and the field keeps its previous value.
                    String _jspx_resourceInjectorClassName =
                        config.getInitParameter("com.sun.appserv.jsp.resource.injector");

                    if (_jspx_resourceInjectorClassName != null) {
                        // Loads and instantiates the named class reflectively; a missing class, a
                        // failed constructor or a class that is not a ResourceInjector throws and
                        // lands in the catch block below.
                        _jspx_resourceInjector = (ResourceInjector) Class.forName(_jspx_resourceInjectorClassName).newInstance();
                        _jspx_resourceInjector.setContext(application);
                    }
                }


            out.write("\n\n\n\n\n\n");
            //  jato:useViewBean
            UseViewBeanTag _jspx_th_jato_useViewBean_0 = (UseViewBeanTag) _jspx_th_jato_useViewBean_type_className.get(UseViewBeanTag.class);
            _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
            _jspx_th_jato_useViewBean_0.setParent(null);
            _jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
            _jspx_th_jato_useViewBean_0.setClassName("connectionPoolResources");
            int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
            // This tag's body is never redirected through pushBody, so even a buffered return
            // value writes the body straight to the page writer.
            if (_jspx_eval_jato_useViewBean_0 != Tag.SKIP_BODY) {
              ContainerView currentContainerView = null;
              TiledView currentTiledView = null;
              TreeView currentTreeView = null;
              ViewBean viewBean = null;
                  // findAttribute searches page, request, session and application scopes in that
                  // order; a missing attribute gives null, while an attribute of the wrong type
                  // throws ClassCastException here.
                  currentContainerView = (ContainerView)_jspx_page_context.findAttribute("currentContainerView");
                  currentTiledView = (TiledView)_jspx_page_context.findAttribute("currentTiledView");
                  currentTreeView = (TreeView)_jspx_page_context.findAttribute("currentTreeView");
                  viewBean = (ViewBean)_jspx_page_context.findAttribute("viewBean");
              int evalDoAfterBody;
              do {
                out.write("\n\n<!-- Define the resource bundle, html, head, meta, stylesheet and body tags -->\n");
                // A true result means some nested tag asked to skip the rest of the page, so the
                // service method stops without writing the closing html tag.
                if (_jspx_meth_cc_header_0(_jspx_th_jato_useViewBean_0, _jspx_page_context)) {
                  return;
                }
                out.write('\n');
                evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
                // The four view variables are read again after doAfterBody because the tag may
                // replace those attributes between body passes, and the next pass must see the
                // current values.
                currentContainerView = (ContainerView)_jspx_page_context.findAttribute("currentContainerView");
                currentTiledView = (TiledView)_jspx_page_context.findAttribute("currentTiledView");
                currentTreeView = (TreeView)_jspx_page_context.findAttribute("currentTreeView");
                viewBean = (ViewBean)_jspx_page_context.findAttribute("viewBean");
              } while (evalDoAfterBody == BodyTag.EVAL_BODY_AGAIN);
            }
            // On SKIP_PAGE the handler still goes back to its pool before returning, so the pool
            // does not lose an instance.
            if (_jspx_th_jato_useViewBean_0.doEndTag() == Tag.SKIP_PAGE) {
              _jspx_th_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
              return;
            }
            _jspx_th_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
            // The closing html tag is written only when every tag let the page finish.
            out.write("\n</html>\n");
          } catch (Throwable t) {
            // SkipPageException is a deliberate stop, so it is swallowed without clearing output
            // or invoking error handling.
            if (!(t instanceof SkipPageException)){
                out = _jspx_out;
                // A buffer size of 0 means the writer is unbuffered and there is nothing to
                // discard; otherwise partial page output is cleared so the error page starts from
                // an empty buffer.
                if (out != null && out.getBufferSize() != 0)
                  out.clearBuffer();
                if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
            }
            return;
          } finally {
            // Runs on success, early return and failure alike, so the page context obtained from
            // the factory is always given back.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
          }
        }

        //  cc:header
        private boolean _jspx_meth_cc_header_0(JspTag _jspx_th_jato_useViewBean_0, PageContext _jspx_page_context)
        throws Throwable {
          // Writes the page header through CCHtmlHeaderTag, using a page title key, resource base
          // name and bundle ID, and renders the form as its body; returns true when the rest of
          // the page must be skipped.
          PageContext pageContext = _jspx_page_context;
          JspWriter out = _jspx_page_context.getOut();
          CCHtmlHeaderTag _jspx_th_cc_header_0 = (CCHtmlHeaderTag) _jspx_th_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.get(CCHtmlHeaderTag.class);
          _jspx_th_cc_header_0.setPageContext(_jspx_page_context);
          _jspx_th_cc_header_0.setParent((Tag) _jspx_th_jato_useViewBean_0);
          _jspx_th_cc_header_0.setPageTitle("connectionPool.PageTitle");
          _jspx_th_cc_header_0.setCopyrightYear("2003");
          _jspx_th_cc_header_0.setName("HtmlHeader");
          _jspx_th_cc_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
          _jspx_th_cc_header_0.setBundleID("testBundle");
          int _jspx_eval_cc_header_0 = _jspx_th_cc_header_0.doStartTag();
          if (_jspx_eval_cc_header_0 != Tag.SKIP_BODY) {
            // Only a buffered start result, neither SKIP_BODY nor EVAL_BODY_INCLUDE, swaps the
            // writer for a BodyContent; for example, with EVAL_BODY_BUFFERED the form markup is
            // captured for the tag to process instead of going straight to the page.
            if (_jspx_eval_cc_header_0 != Tag.EVAL_BODY_INCLUDE) {
              out = _jspx_page_context.pushBody();
              _jspx_th_cc_header_0.setBodyContent((BodyContent) out);
              _jspx_th_cc_header_0.doInitBody();
            }
            int evalDoAfterBody;
            do {
              out.write("\n\n<!-- Form -->\n");
              if (_jspx_meth_jato_form_0(_jspx_th_cc_header_0, _jspx_page_context)) {
                return true;
              }
              out.write('\n');
              // The body, including the whole form, is written again for each EVAL_BODY_AGAIN the
              // tag returns.
              evalDoAfterBody = _jspx_th_cc_header_0.doAfterBody();
            } while (evalDoAfterBody == BodyTag.EVAL_BODY_AGAIN);
            // popBody is called under the same condition as pushBody so the writer stack stays
            // balanced; popping without a matching push would restore the wrong writer.
            if (_jspx_eval_cc_header_0 != Tag.EVAL_BODY_INCLUDE) {
              _jspx_page_context.popBody();
            }
          }
          if (_jspx_th_cc_header_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
            return true;
          }
          _jspx_th_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
          return false;
        }

        //  jato:form
        private boolean _jspx_meth_jato_form_0(JspTag _jspx_th_cc_header_0, PageContext _jspx_page_context)
        throws Throwable {
          PageContext pageContext = _jspx_page_context;
          JspWriter out = _jspx_page_context.getOut();
          // Renders a form named form with method post; the inline script below reads
          // document.form and passes "form" to ccSetButtonDisabled, so renaming the form means
          // changing both places.
          FormTag _jspx_th_jato_form_0 = (FormTag) _jspx_th_jato_form_name_method.get(FormTag.class);
          _jspx_th_jato_form_0.setPageContext(_jspx_page_context);
          _jspx_th_jato_form_0.setParent((Tag) _jspx_th_cc_header_0);
          _jspx_th_jato_form_0.setName("form");
          _jspx_th_jato_form_0.setMethod("post");
          int _jspx_eval_jato_form_0 = _jspx_th_jato_form_0.doStartTag();
          // The form's body is always written straight to the page writer; there is no buffered
          // branch here.
          if (_jspx_eval_jato_form_0 != Tag.SKIP_BODY) {
            int evalDoAfterBody;
            do {
              // The script text is split around the text field: this piece ends just after an
              // opening double quote, the text field writes the path prefix, and the next piece
              // begins with the closing quote, so the prefix ends up inside a JavaScript string
              // literal.
              out.write("\n\n<script type=\"text/javascript\">\n// This function will toggle the disabled state of action buttons\n// depending on single or multiple selections.\nfunction toggleDisabledState() {\n    // Action button and menu names.\n\n    var pathPrefix = \"");
              if (_jspx_meth_cc_text_0(_jspx_th_jato_form_0, _jspx_page_context)) {
                return true;
              }
              // The checkbox test uses indexOf, so any element whose name contains the prefix
              // followed by .SelectionCheckbox counts; for example, with prefix P a checked field
              // named P.SelectionCheckbox0 enables P.deleteButton, and with nothing checked the
              // button stays disabled.
              out.write("\";\n    var elementName = pathPrefix + \".SelectionCheckbox\";\n\n    // Document form.\n    var form = document.form; // must match form name above.\n\n    // Flag indicating to disable action button and menu options.\n    var disabled = true;\n\n    // Set flag if a selection has been made.\n    for (i = 0; i < form.elements.length; i++) {\n        var e = form.elements[i];\n        if (e.name != null && e.name.indexOf(elementName) != -1) {\n \t    if (e.checked == true) {\n\t\tdisabled = false;\n\t\tbreak;\n\t    }\n\t}\n    }\n\n    // Toggle action button disabled state.\n    ccSetButtonDisabled((pathPrefix + \".deleteButton\"), \"form\", disabled);\n}\n</script>\n\n<!-- Bread Crumb component -->\n");
              if (_jspx_meth_cc_breadcrumbs_0(_jspx_th_jato_form_0, _jspx_page_context)) {
                return true;
              }
              out.write('\n');
              // The resourceStrings content block follows the breadcrumbs and precedes the alert,
              // keeping the markup in that order.
              if (_jspx_meth_jato_content_0(_jspx_th_jato_form_0, _jspx_page_context)) {
                return true;
              }
              out.write("\n\n<div class=\"ConMgn\">\n");
              // The inline alert is written between the literal opening and closing div tags with
              // class ConMgn, so it renders inside that container.
              if (_jspx_meth_cc_alertinline_0(_jspx_th_jato_form_0, _jspx_page_context)) {
                return true;
              }
              out.write("\n</div>\n\n<!-- Page Title -->\n");
              // The page title tag is the last child of the form and carries the table inside its
              // own body.
              if (_jspx_meth_cc_pagetitle_0(_jspx_th_jato_form_0, _jspx_page_context)) {
                return true;
              }
              out.write('\n');
              evalDoAfterBody = _jspx_th_jato_form_0.doAfterBody();
            } while (evalDoAfterBody == BodyTag.EVAL_BODY_AGAIN);
          }
          if (_jspx_th_jato_form_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_jato_form_name_method.reuse(_jspx_th_jato_form_0);
            return true;
          }
          _jspx_th_jato_form_name_method.reuse(_jspx_th_jato_form_0);
          return false;
        }

        //  cc:text
        private boolean _jspx_meth_cc_text_0(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
        throws Throwable {
          // Writes the value of the pathPrefix field; the tag takes no body, so doStartTag's
          // result is ignored and only doEndTag decides whether the page stops.
          PageContext pageContext = _jspx_page_context;
          _jspx_page_context.getOut();
          CCStaticTextFieldTag _jspx_th_cc_text_0 = (CCStaticTextFieldTag) _jspx_th_cc_text_name_nobody.get(CCStaticTextFieldTag.class);
          _jspx_th_cc_text_0.setPageContext(_jspx_page_context);
          _jspx_th_cc_text_0.setParent((Tag) _jspx_th_jato_form_0);
          _jspx_th_cc_text_0.setName("pathPrefix");
          _jspx_th_cc_text_0.doStartTag();
          if (_jspx_th_cc_text_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_cc_text_name_nobody.reuse(_jspx_th_cc_text_0);
            return true;
          }
          _jspx_th_cc_text_name_nobody.reuse(_jspx_th_cc_text_0);
          return false;
        }

        //  cc:breadcrumbs
        private boolean _jspx_meth_cc_breadcrumbs_0(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
        throws Throwable {
          // Writes the breadcrumb component named BreadCrumb with a gray background; as a bodyless
          // tag it only reports SKIP_PAGE through doEndTag.
          PageContext pageContext = _jspx_page_context;
          _jspx_page_context.getOut();
          CCBreadCrumbsTag _jspx_th_cc_breadcrumbs_0 = (CCBreadCrumbsTag) _jspx_th_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.get(CCBreadCrumbsTag.class);
          _jspx_th_cc_breadcrumbs_0.setPageContext(_jspx_page_context);
          _jspx_th_cc_breadcrumbs_0.setParent((Tag) _jspx_th_jato_form_0);
          _jspx_th_cc_breadcrumbs_0.setName("BreadCrumb");
          _jspx_th_cc_breadcrumbs_0.setBundleID("testBundle");
          _jspx_th_cc_breadcrumbs_0.setUseGrayBg("true");
          _jspx_th_cc_breadcrumbs_0.doStartTag();
          if (_jspx_th_cc_breadcrumbs_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.reuse(_jspx_th_cc_breadcrumbs_0);
            return true;
          }
          _jspx_th_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.reuse(_jspx_th_cc_breadcrumbs_0);
          return false;
        }

        //  jato:content
        private boolean _jspx_meth_jato_content_0(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
        throws Throwable {
          // The resourceStrings content block's body is the literal key msg.ConfirmPoolDelete;
          // with a buffered start result it goes into BodyContent for the tag, otherwise straight
          // to the page.
          PageContext pageContext = _jspx_page_context;
          JspWriter out = _jspx_page_context.getOut();
          ContentTag _jspx_th_jato_content_0 = (ContentTag) _jspx_th_jato_content_name.get(ContentTag.class);
          _jspx_th_jato_content_0.setPageContext(_jspx_page_context);
          _jspx_th_jato_content_0.setParent((Tag) _jspx_th_jato_form_0);
          _jspx_th_jato_content_0.setName("resourceStrings");
          int _jspx_eval_jato_content_0 = _jspx_th_jato_content_0.doStartTag();
          if (_jspx_eval_jato_content_0 != Tag.SKIP_BODY) {
            if (_jspx_eval_jato_content_0 != Tag.EVAL_BODY_INCLUDE) {
              out = _jspx_page_context.pushBody();
              _jspx_th_jato_content_0.setBodyContent((BodyContent) out);
              _jspx_th_jato_content_0.doInitBody();
            }
            int evalDoAfterBody;
            do {
              out.write("\nmsg.ConfirmPoolDelete\n");
              evalDoAfterBody = _jspx_th_jato_content_0.doAfterBody();
            } while (evalDoAfterBody == BodyTag.EVAL_BODY_AGAIN);
            if (_jspx_eval_jato_content_0 != Tag.EVAL_BODY_INCLUDE) {
              _jspx_page_context.popBody();
            }
          }
          if (_jspx_th_jato_content_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_jato_content_name.reuse(_jspx_th_jato_content_0);
            return true;
          }
          _jspx_th_jato_content_name.reuse(_jspx_th_jato_content_0);
          return false;
        }

        //  cc:alertinline
        private boolean _jspx_meth_cc_alertinline_0(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
        throws Throwable {
          // Writes the inline alert named Alert from the same bundle; like the other bodyless
          // tags, only its end result is checked.
          PageContext pageContext = _jspx_page_context;
          _jspx_page_context.getOut();
          CCAlertInlineTag _jspx_th_cc_alertinline_0 = (CCAlertInlineTag) _jspx_th_cc_alertinline_name_bundleID_nobody.get(CCAlertInlineTag.class);
          _jspx_th_cc_alertinline_0.setPageContext(_jspx_page_context);
          _jspx_th_cc_alertinline_0.setParent((Tag) _jspx_th_jato_form_0);
          _jspx_th_cc_alertinline_0.setName("Alert");
          _jspx_th_cc_alertinline_0.setBundleID("testBundle");
          _jspx_th_cc_alertinline_0.doStartTag();
          if (_jspx_th_cc_alertinline_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_cc_alertinline_name_bundleID_nobody.reuse(_jspx_th_cc_alertinline_0);
            return true;
          }
          _jspx_th_cc_alertinline_name_bundleID_nobody.reuse(_jspx_th_cc_alertinline_0);
          return false;
        }

        //  cc:pagetitle
        private boolean _jspx_meth_cc_pagetitle_0(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
        throws Throwable {
          // Boolean options are passed as the strings true and false: a title separator is shown,
          // page buttons are hidden at top and bottom, and a help message key is set.
          PageContext pageContext = _jspx_page_context;
          JspWriter out = _jspx_page_context.getOut();
          CCPageTitleTag _jspx_th_cc_pagetitle_0 = (CCPageTitleTag) _jspx_th_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.get(CCPageTitleTag.class);
          _jspx_th_cc_pagetitle_0.setPageContext(_jspx_page_context);
          _jspx_th_cc_pagetitle_0.setParent((Tag) _jspx_th_jato_form_0);
          _jspx_th_cc_pagetitle_0.setName("PageTitle");
          _jspx_th_cc_pagetitle_0.setBundleID("testBundle");
          _jspx_th_cc_pagetitle_0.setPageTitleText("connectionPool.PageTitle");
          _jspx_th_cc_pagetitle_0.setShowPageTitleSeparator("true");
          _jspx_th_cc_pagetitle_0.setShowPageButtonsTop("false");
          _jspx_th_cc_pagetitle_0.setShowPageButtonsBottom("false");
          _jspx_th_cc_pagetitle_0.setPageTitleHelpMessage("connectionPoolResourcesPageHelp");
          int _jspx_eval_cc_pagetitle_0 = _jspx_th_cc_pagetitle_0.doStartTag();
          if (_jspx_eval_cc_pagetitle_0 != Tag.SKIP_BODY) {
            if (_jspx_eval_cc_pagetitle_0 != Tag.EVAL_BODY_INCLUDE) {
              out = _jspx_page_context.pushBody();
              _jspx_th_cc_pagetitle_0.setBodyContent((BodyContent) out);
              _jspx_th_cc_pagetitle_0.doInitBody();
            }
            int evalDoAfterBody;
            do {
              out.write("\n\n<!-- Use table component to display examples -->\n  ");
              // The action table is written first inside the title body, followed by the extra
              // content block.
              if (_jspx_meth_cc_actiontable_0(_jspx_th_cc_pagetitle_0, _jspx_page_context)) {
                return true;
              }
              out.write("\n\n");
              if (_jspx_meth_jato_content_1(_jspx_th_cc_pagetitle_0, _jspx_page_context)) {
                return true;
              }
              out.write('\n');
              evalDoAfterBody = _jspx_th_cc_pagetitle_0.doAfterBody();
            } while (evalDoAfterBody == BodyTag.EVAL_BODY_AGAIN);
            if (_jspx_eval_cc_pagetitle_0 != Tag.EVAL_BODY_INCLUDE) {
              _jspx_page_context.popBody();
            }
          }
          if (_jspx_th_cc_pagetitle_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_cc_pagetitle_0);
            return true;
          }
          _jspx_th_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_cc_pagetitle_0);
          return false;
        }

        //  cc:actiontable
        private boolean _jspx_meth_cc_actiontable_0(JspTag _jspx_th_cc_pagetitle_0, PageContext _jspx_page_context)
        throws Throwable {
          // Configures the multi-select action table; each option is passed as a literal string,
          // and the handler is returned to its pool on both exit paths.
          PageContext pageContext = _jspx_page_context;
          _jspx_page_context.getOut();
          CCActionTableTag _jspx_th_cc_actiontable_0 = (CCActionTableTag) _jspx_th_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_selectionJavascript_name_empty_bundleID_nobody.get(CCActionTableTag.class);
          _jspx_th_cc_actiontable_0.setPageContext(_jspx_page_context);
          _jspx_th_cc_actiontable_0.setParent((Tag) _jspx_th_cc_pagetitle_0);
          _jspx_th_cc_actiontable_0.setName("connectionPoolResourcesTable");
          _jspx_th_cc_actiontable_0.setBundleID("testBundle");
          _jspx_th_cc_actiontable_0.setTitle("connectionPool.TableTitle");
          _jspx_th_cc_actiontable_0.setEmpty("connectionPool.empty");
          _jspx_th_cc_actiontable_0.setSummary("instances.summary");
          _jspx_th_cc_actiontable_0.setSelectionType("multiple");
          // Each selection change runs this JavaScript, which uses setTimeout with zero delay so
          // toggleDisabledState runs after the current handler returns, against the checkbox
          // states it finds at that point.
          _jspx_th_cc_actiontable_0.setSelectionJavascript("setTimeout('toggleDisabledState()', 0)");
          // Advanced sorting, lower actions and pagination are turned off, while selection icons
          // and the sorting row stay on.
          _jspx_th_cc_actiontable_0.setShowAdvancedSortingIcon("false");
          _jspx_th_cc_actiontable_0.setShowLowerActions("false");
          _jspx_th_cc_actiontable_0.setShowPaginationControls("false");
          _jspx_th_cc_actiontable_0.setShowPaginationIcon("false");
          _jspx_th_cc_actiontable_0.setShowSelectionIcons("true");
          _jspx_th_cc_actiontable_0.setShowSelectionSortIcon("false");
          _jspx_th_cc_actiontable_0.setShowSortingRow("true");
          _jspx_th_cc_actiontable_0.doStartTag();
          if (_jspx_th_cc_actiontable_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_selectionJavascript_name_empty_bundleID_nobody.reuse(_jspx_th_cc_actiontable_0);
            return true;
          }
          _jspx_th_cc_actiontable_title_summary_showSortingRow_showSelectionSortIcon_showSelectionIcons_showPaginationIcon_showPaginationControls_showLowerActions_showAdvancedSortingIcon_selectionType_selectionJavascript_name_empty_bundleID_nobody.reuse(_jspx_th_cc_actiontable_0);
          return false;
        }

        //  jato:content
        private boolean _jspx_meth_jato_content_1(JspTag _jspx_th_cc_pagetitle_0, PageContext _jspx_page_context)
        throws Throwable {
          // The extra content block has only a newline as its body; it borrows from the same pool
          // as the resourceStrings block and follows the same buffered or direct body handling.
          PageContext pageContext = _jspx_page_context;
          JspWriter out = _jspx_page_context.getOut();
          ContentTag _jspx_th_jato_content_1 = (ContentTag) _jspx_th_jato_content_name.get(ContentTag.class);
          _jspx_th_jato_content_1.setPageContext(_jspx_page_context);
          _jspx_th_jato_content_1.setParent((Tag) _jspx_th_cc_pagetitle_0);
          _jspx_th_jato_content_1.setName("extra");
          int _jspx_eval_jato_content_1 = _jspx_th_jato_content_1.doStartTag();
          if (_jspx_eval_jato_content_1 != Tag.SKIP_BODY) {
            if (_jspx_eval_jato_content_1 != Tag.EVAL_BODY_INCLUDE) {
              out = _jspx_page_context.pushBody();
              _jspx_th_jato_content_1.setBodyContent((BodyContent) out);
              _jspx_th_jato_content_1.doInitBody();
            }
            int evalDoAfterBody;
            do {
              // The single newline is written once for each pass the tag requests with
              // EVAL_BODY_AGAIN.
              out.write('\n');
              evalDoAfterBody = _jspx_th_jato_content_1.doAfterBody();
            } while (evalDoAfterBody == BodyTag.EVAL_BODY_AGAIN);
            if (_jspx_eval_jato_content_1 != Tag.EVAL_BODY_INCLUDE) {
              _jspx_page_context.popBody();
            }
          }
          if (_jspx_th_jato_content_1.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_jato_content_name.reuse(_jspx_th_jato_content_1);
            return true;
          }
          _jspx_th_jato_content_name.reuse(_jspx_th_jato_content_1);
          return false;
        }

    }
