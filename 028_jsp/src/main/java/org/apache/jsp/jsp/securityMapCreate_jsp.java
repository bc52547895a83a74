/*
 * Renders the page for creating a security map by running a fixed tree of custom tags against one
 * request, using the standard tag handler lifecycle. _jspService opens the page context and runs
 * the view bean tag, which nests the HTML header, then the form, and within the form a content
 * block, breadcrumbs, an inline alert and a page title that holds a property sheet and a second
 * content block. Each render helper takes a handler from its pool, runs it, returns it to the
 * pool, and returns true when that tag's doEndTag asked to skip the page. Every caller then
 * returns at once, so a skip at any depth ends the whole response. The pools are created in
 * _jspInit and released in _jspDestroy, so _jspInit must run before any request is served.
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
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.ResourceInjector;
import org.apache.jasper.runtime.TagHandlerPool;

public final class securityMapCreate_jsp extends HttpJspBase implements JspSourceDependent {

    /**
     * Holds the two tag library descriptor paths the page relies on; the static block fills it
     * once per class load and getDependants hands back this same Vector.
     */
    private static Vector _jspx_dependants = new Vector<>(2);

    /**
     * Each pool serves one tag handler class, taken with get and given back with reuse after
     * doEndTag; contentPool is shared by renderContent and renderExtraContent because both use
     * ContentTag.
     */
    private TagHandlerPool useViewBeanPool;
    private TagHandlerPool headerPool;
    private TagHandlerPool formPool;
    private TagHandlerPool contentPool;
    private TagHandlerPool breadCrumbsPool;
    private TagHandlerPool alertInlinePool;
    private TagHandlerPool pageTitlePool;
    private TagHandlerPool propertySheetPool;
    /**
     * Replaced on each request that names an injector class in the servlet init parameters; it
     * stays null if no request ever supplies one.
     */
    private ResourceInjector resourceInjector;

    static {
        _jspx_dependants.add("/WEB-INF/lib/jato.tld");
        _jspx_dependants.add("/WEB-INF/lib/cc.tld");
    }

    /**
     * Satisfies JspSourceDependent so the container knows which descriptor files this page depends
     * on.
     */
    public List getDependants() {
        return _jspx_dependants;
    }

    /**
     * Asks for one pool per tag class from the servlet config; _jspService dereferences these
     * fields, so any request before this call would fail with a NullPointerException.
     */
    public void _jspInit() {
        useViewBeanPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        headerPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        formPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        contentPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        breadCrumbsPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        alertInlinePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        pageTitlePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        propertySheetPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases all eight pools, matching one-to-one the pools opened in _jspInit.
     */
    public void _jspDestroy() {
        useViewBeanPool.release();
        headerPool.release();
        formPool.release();
        contentPool.release();
        breadCrumbsPool.release();
        alertInlinePool.release();
        pageTitlePool.release();
        propertySheetPool.release();
    }

    public String getServletInfo() {
        return "securityMapCreate";
    }

    /**
     * Sets up the page context, renders the tag tree, and always releases the context in the
     * finally block, even after a skip or an error.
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
            response.setContentType("text/html; charset=UTF-8");
            // Per the JspFactory signature: no error page URL, a session is required, an 8192-byte
            // output buffer, and autoflush on.
            pageContext = _jspxFactory.getPageContext(this, request, response,
                                null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

            // The class named by this init parameter is loaded by reflection and bound to the
            // servlet context; a missing or bad class throws here, and the catch block below turns
            // that into a page exception before anything is rendered.
            String resourceInjectorClassName = config.getInitParameter("com.sun.appserv.jsp.resource.injector");
            if (resourceInjectorClassName != null) {
                resourceInjector = (ResourceInjector)
                    Class.forName(resourceInjectorClassName).newInstance();
                resourceInjector.setContext(application);
            }


	out.write("\n\n\n\n\n\n");

    // Top-level view bean tag with no parent; its type and class name are passed as plain strings,
    // and every other tag on the page renders inside its body.
    UseViewBeanTag _jspx_th_useViewBean_0 = (UseViewBeanTag)useViewBeanPool.get(UseViewBeanTag.class);
    _jspx_th_useViewBean_0.setPageContext(_jspx_page_context);
    _jspx_th_useViewBean_0.setParent(null);
    _jspx_th_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
    _jspx_th_useViewBean_0.setClassName("securityMapCreate");
    int _jspx_eval_useViewBean_0 = _jspx_th_useViewBean_0.doStartTag();
    // The four scripting variables are read from page attributes right after doStartTag, since the
    // tag may have just set them; findAttribute searches the page, request, session and
    // application scopes in turn.
    if (_jspx_eval_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
    {
      // scripting variables exposed by the view bean tag
      ContainerView currentContainerView = (ContainerView) _jspx_page_context.findAttribute("currentContainerView");
      TiledView currentTiledView = (TiledView) _jspx_page_context.findAttribute("currentTiledView");
      TreeView currentTreeView = (TreeView) _jspx_page_context.findAttribute("currentTreeView");
      ViewBean viewBean = (ViewBean) _jspx_page_context.findAttribute("viewBean");
      // Runs the body once and repeats only while doAfterBody returns EVAL_BODY_AGAIN; a true
      // result from renderHeader means a nested tag skipped the page, so the method returns
      // without finishing this tag.
      do {
	out.write("\n\n");
        if (renderHeader(_jspx_th_useViewBean_0, _jspx_page_context))
          return;
	out.write('\n');
        int evalDoAfterBody = _jspx_th_useViewBean_0.doAfterBody();
        // Re-reads the variables after doAfterBody, because the tag may have changed the
        // attributes before a repeat of the body.
        currentContainerView = (ContainerView) _jspx_page_context.findAttribute("currentContainerView");
        currentTiledView = (TiledView) _jspx_page_context.findAttribute("currentTiledView");
        currentTreeView = (TreeView) _jspx_page_context.findAttribute("currentTreeView");
        viewBean = (ViewBean) _jspx_page_context.findAttribute("viewBean");
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    // The handler goes back to the pool on both paths; SKIP_PAGE stops output before the final
    // newline is written.
    if (_jspx_th_useViewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      useViewBeanPool.reuse(_jspx_th_useViewBean_0);
      return;
    }
    useViewBeanPool.reuse(_jspx_th_useViewBean_0);
	out.write('\n');

        } catch (Throwable t) {
            // A SkipPageException is a normal early end and is dropped quietly; any other error
            // discards the buffered output and is passed to the page context's error handling.
            if (!(t instanceof SkipPageException)){
                out = _jspx_out;
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
            }
        } finally {
            // The factory is null only if getDefaultFactory had not yet returned, and in that case
            // there is no context to release.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }

    /**
     * Runs the HTML header tag under the view bean tag, passing the title key, name, resource base
     * name and bundle ID; like every render helper it returns true only when this tag or a nested
     * one skipped the page.
     */
    private boolean renderHeader(JspTag parent, PageContext _jspx_page_context) throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        CCHtmlHeaderTag _jspx_th_CC_HTML_HEADER_0 = (CCHtmlHeaderTag)headerPool.get(CCHtmlHeaderTag.class);
        _jspx_th_CC_HTML_HEADER_0.setPageContext(_jspx_page_context);
        _jspx_th_CC_HTML_HEADER_0.setParent((Tag)parent);
        _jspx_th_CC_HTML_HEADER_0.setPageTitle("securityMapCreate.PageTitle");
        _jspx_th_CC_HTML_HEADER_0.setCopyrightYear("2003");
        _jspx_th_CC_HTML_HEADER_0.setName("HtmlHeader");
        _jspx_th_CC_HTML_HEADER_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
        _jspx_th_CC_HTML_HEADER_0.setBundleID("testBundle");
        int _jspx_eval_CC_HTML_HEADER_0 = _jspx_th_CC_HTML_HEADER_0.doStartTag();
        if (_jspx_eval_CC_HTML_HEADER_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
        {
          // EVAL_BODY_BUFFERED sends the body to a fresh BodyContent so the tag can handle it,
          // while EVAL_BODY_INCLUDE writes straight to the current writer; out is reassigned so
          // the body text goes to whichever one was chosen.
          if (_jspx_eval_CC_HTML_HEADER_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
              out = _jspx_page_context.pushBody();
              _jspx_th_CC_HTML_HEADER_0.setBodyContent((BodyContent) out);
              _jspx_th_CC_HTML_HEADER_0.doInitBody();
          }
          do {
	out.write("\n\n<!-- Form -->\n");
        // The form tag renders nested inside the header body, so the whole form ends up within
        // whatever markup the header tag writes around its body.
        if (renderForm(_jspx_th_CC_HTML_HEADER_0, _jspx_page_context))
          return true;
	out.write('\n');
        int evalDoAfterBody = _jspx_th_CC_HTML_HEADER_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
           break;
          } while (true);
          // Pops only when a body was pushed above, restoring the page writer before doEndTag
          // runs.
          if (_jspx_eval_CC_HTML_HEADER_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
              _jspx_page_context.popBody();
        }
        if (_jspx_th_CC_HTML_HEADER_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          headerPool.reuse(_jspx_th_CC_HTML_HEADER_0);
          return true;
        }
        headerPool.reuse(_jspx_th_CC_HTML_HEADER_0);
        return false;
    }

    /**
     * Writes the form body in a fixed order: validation script, content block, breadcrumbs, alert
     * inside a margin div, then the page title; each helper's true result stops the loop and is
     * passed up.
     */
    private boolean renderForm(JspTag parent, PageContext _jspx_page_context) throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        FormTag _jspx_th_FORM_0 = (FormTag)formPool.get(FormTag.class);
        _jspx_th_FORM_0.setPageContext(_jspx_page_context);
        _jspx_th_FORM_0.setParent((Tag)parent);
        _jspx_th_FORM_0.setName("Form");
        int _jspx_eval_FORM_0 = _jspx_th_FORM_0.doStartTag();
        if (_jspx_eval_FORM_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
        {
          do {
	// Emits a script that lets the form go on only when exactly one of the ugroup and principal
	// fields has a value; with both empty or both filled it alerts using a hidden value by key and
	// returns false, and otherwise returns ps_CheckRequiredFields.
	out.write("\n\n<script language=\"JavaScript\">\nfunction ps_CheckUGroupAndPrincipals() {\n\n    var uu = checkForValue(document.getElementById(\"ugroup\"));\n    var pp = checkForValue(document.getElementById(\"principal\"));\n    if ( (uu == false) && (pp == false) ){\n        alert(getHiddenValue(\"securitymap.specifyEitherOne\"));\n        return false;\n    }\n    if ( (uu != false) && (pp != false)){\n        alert(getHiddenValue(\"securitymap.specifyOnlyOne\"));\n        return false;\n    }\n    return ps_CheckRequiredFields();\n}\n</script>\n\n");
        // The content block comes right after the script and lists the two keys that the script
        // passes to getHiddenValue.
        if (renderContent(_jspx_th_FORM_0, _jspx_page_context))
          return true;
	out.write("\n\n<!-- Bread Crumb component -->\n");
        if (renderBreadCrumbs(_jspx_th_FORM_0, _jspx_page_context))
          return true;
	out.write("\n\n<div class=\"ConMgn\">\n");
        if (renderAlertInline(_jspx_th_FORM_0, _jspx_page_context))
          return true;
	out.write("\n</div>\n\n<!-- Page Title -->\n");
        if (renderPageTitle(_jspx_th_FORM_0, _jspx_page_context))
          return true;
	out.write('\n');
        int evalDoAfterBody = _jspx_th_FORM_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
           break;
          } while (true);
        }
        if (_jspx_th_FORM_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          formPool.reuse(_jspx_th_FORM_0);
          return true;
        }
        formPool.reuse(_jspx_th_FORM_0);
        return false;
    }

    /**
     * Runs the content tag named resourceStrings with a body; its push and pop of BodyContent
     * follows the same rule as in renderHeader.
     */
    private boolean renderContent(JspTag parent, PageContext _jspx_page_context) throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        ContentTag _jspx_th_JATO_CONTENTRESOURCE_0 = (ContentTag)contentPool.get(ContentTag.class);
        _jspx_th_JATO_CONTENTRESOURCE_0.setPageContext(_jspx_page_context);
        _jspx_th_JATO_CONTENTRESOURCE_0.setParent((Tag)parent);
        _jspx_th_JATO_CONTENTRESOURCE_0.setName("resourceStrings");
        int _jspx_eval_JATO_CONTENTRESOURCE_0 = _jspx_th_JATO_CONTENTRESOURCE_0.doStartTag();
        if (_jspx_eval_JATO_CONTENTRESOURCE_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
        {
          if (_jspx_eval_JATO_CONTENTRESOURCE_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
              out = _jspx_page_context.pushBody();
              _jspx_th_JATO_CONTENTRESOURCE_0.setBodyContent((BodyContent) out);
              _jspx_th_JATO_CONTENTRESOURCE_0.doInitBody();
          }
          do {
	// The body is the two message keys, one per line, used by the validation script above.
	out.write("\nsecuritymap.specifyEitherOne\nsecuritymap.specifyOnlyOne\n");
        int evalDoAfterBody = _jspx_th_JATO_CONTENTRESOURCE_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
           break;
          } while (true);
          if (_jspx_eval_JATO_CONTENTRESOURCE_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
              _jspx_page_context.popBody();
        }
        if (_jspx_th_JATO_CONTENTRESOURCE_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          contentPool.reuse(_jspx_th_JATO_CONTENTRESOURCE_0);
          return true;
        }
        contentPool.reuse(_jspx_th_JATO_CONTENTRESOURCE_0);
        return false;
    }

    /**
     * The breadcrumb tag has no body, so only doStartTag and doEndTag are called; its result turns
     * on doEndTag alone, and getOut is called but its writer is not kept.
     */
    private boolean renderBreadCrumbs(JspTag parent, PageContext _jspx_page_context) throws Throwable {
        _jspx_page_context.getOut();
        CCBreadCrumbsTag _jspx_th_CC_BREADCRUMBS_0 = (CCBreadCrumbsTag)breadCrumbsPool.get(CCBreadCrumbsTag.class);
        _jspx_th_CC_BREADCRUMBS_0.setPageContext(_jspx_page_context);
        _jspx_th_CC_BREADCRUMBS_0.setParent((Tag)parent);
        _jspx_th_CC_BREADCRUMBS_0.setName("BreadCrumb");
        _jspx_th_CC_BREADCRUMBS_0.setBundleID("testBundle");
        _jspx_th_CC_BREADCRUMBS_0.setUseGrayBg("true");
        _jspx_th_CC_BREADCRUMBS_0.doStartTag();
        if (_jspx_th_CC_BREADCRUMBS_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          breadCrumbsPool.reuse(_jspx_th_CC_BREADCRUMBS_0);
          return true;
        }
        breadCrumbsPool.reuse(_jspx_th_CC_BREADCRUMBS_0);
        return false;
    }

    /**
     * Same bodiless pattern as renderBreadCrumbs, for the inline alert named Alert, placed inside
     * the ConMgn div that renderForm writes.
     */
    private boolean renderAlertInline(JspTag parent, PageContext _jspx_page_context) throws Throwable {
        _jspx_page_context.getOut();
        CCAlertInlineTag _jspx_th_CC_ALERT_INLINE_0 = (CCAlertInlineTag)alertInlinePool.get(CCAlertInlineTag.class);
        _jspx_th_CC_ALERT_INLINE_0.setPageContext(_jspx_page_context);
        _jspx_th_CC_ALERT_INLINE_0.setParent((Tag)parent);
        _jspx_th_CC_ALERT_INLINE_0.setName("Alert");
        _jspx_th_CC_ALERT_INLINE_0.setBundleID("testBundle");
        _jspx_th_CC_ALERT_INLINE_0.doStartTag();
        if (_jspx_th_CC_ALERT_INLINE_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          alertInlinePool.reuse(_jspx_th_CC_ALERT_INLINE_0);
          return true;
        }
        alertInlinePool.reuse(_jspx_th_CC_ALERT_INLINE_0);
        return false;
    }

    /**
     * The page title tag wraps the property sheet and the extra content block, so both render
     * inside its body and follow its buffering choice.
     */
    private boolean renderPageTitle(JspTag parent, PageContext _jspx_page_context) throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        CCPageTitleTag _jspx_th_CC_PAGE_TITLE_0 = (CCPageTitleTag)pageTitlePool.get(CCPageTitleTag.class);
        _jspx_th_CC_PAGE_TITLE_0.setPageContext(_jspx_page_context);
        _jspx_th_CC_PAGE_TITLE_0.setParent((Tag)parent);
        _jspx_th_CC_PAGE_TITLE_0.setName("PageTitle");
        _jspx_th_CC_PAGE_TITLE_0.setBundleID("testBundle");
        _jspx_th_CC_PAGE_TITLE_0.setPageTitleText("securityMapCreate.PageTitle");
        // The title separator and the top page buttons are shown, the bottom buttons hidden, and
        // the help message is passed as a key.
        _jspx_th_CC_PAGE_TITLE_0.setShowPageTitleSeparator("true");
        _jspx_th_CC_PAGE_TITLE_0.setShowPageButtonsTop("true");
        _jspx_th_CC_PAGE_TITLE_0.setShowPageButtonsBottom("false");
        _jspx_th_CC_PAGE_TITLE_0.setPageTitleHelpMessage("securityMapCreatePageHelp");
        int _jspx_eval_CC_PAGE_TITLE_0 = _jspx_th_CC_PAGE_TITLE_0.doStartTag();
        if (_jspx_eval_CC_PAGE_TITLE_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
        {
          if (_jspx_eval_CC_PAGE_TITLE_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
              out = _jspx_page_context.pushBody();
              _jspx_th_CC_PAGE_TITLE_0.setBodyContent((BodyContent) out);
              _jspx_th_CC_PAGE_TITLE_0.doInitBody();
          }
          do {
	out.write("\n\n<!-- PropertySheet -->\n");
        // The property sheet must finish first; if it skips the page, the extra content block
        // never runs.
        if (renderPropertySheet(_jspx_th_CC_PAGE_TITLE_0, _jspx_page_context))
          return true;
	out.write("\n\n");
        if (renderExtraContent(_jspx_th_CC_PAGE_TITLE_0, _jspx_page_context))
          return true;
	out.write('\n');
        int evalDoAfterBody = _jspx_th_CC_PAGE_TITLE_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
           break;
          } while (true);
          if (_jspx_eval_CC_PAGE_TITLE_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
              _jspx_page_context.popBody();
        }
        if (_jspx_th_CC_PAGE_TITLE_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          pageTitlePool.reuse(_jspx_th_CC_PAGE_TITLE_0);
          return true;
        }
        pageTitlePool.reuse(_jspx_th_CC_PAGE_TITLE_0);
        return false;
    }

    /**
     * Bodyless property sheet tag; its name matches the class name the view bean tag was given,
     * and setAddJavaScript is passed true as a string like the other attributes.
     */
    private boolean renderPropertySheet(JspTag parent, PageContext _jspx_page_context) throws Throwable {
        _jspx_page_context.getOut();
        CCPropertySheetTag _jspx_th_CC_PROPERTY_SHEET_0 = (CCPropertySheetTag)propertySheetPool.get(CCPropertySheetTag.class);
        _jspx_th_CC_PROPERTY_SHEET_0.setPageContext(_jspx_page_context);
        _jspx_th_CC_PROPERTY_SHEET_0.setParent((Tag)parent);
        _jspx_th_CC_PROPERTY_SHEET_0.setName("securityMapCreate");
        _jspx_th_CC_PROPERTY_SHEET_0.setBundleID("testBundle");
        _jspx_th_CC_PROPERTY_SHEET_0.setAddJavaScript("true");
        _jspx_th_CC_PROPERTY_SHEET_0.doStartTag();
        if (_jspx_th_CC_PROPERTY_SHEET_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          propertySheetPool.reuse(_jspx_th_CC_PROPERTY_SHEET_0);
          return true;
        }
        propertySheetPool.reuse(_jspx_th_CC_PROPERTY_SHEET_0);
        return false;
    }

    /**
     * Uses the same pool as renderContent; that handler has already gone back to the pool, so the
     * pool may hand out the same instance here, reset by the setters below with the name extra.
     */
    private boolean renderExtraContent(JspTag parent, PageContext _jspx_page_context) throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        ContentTag _jspx_th_JATO_CONTENTRESOURCE_EXTRA_CONTENT_0 = (ContentTag)contentPool.get(ContentTag.class);
        _jspx_th_JATO_CONTENTRESOURCE_EXTRA_CONTENT_0.setPageContext(_jspx_page_context);
        _jspx_th_JATO_CONTENTRESOURCE_EXTRA_CONTENT_0.setParent((Tag)parent);
        _jspx_th_JATO_CONTENTRESOURCE_EXTRA_CONTENT_0.setName("extra");
        int _jspx_eval_JATO_CONTENTRESOURCE_EXTRA_CONTENT_0 = _jspx_th_JATO_CONTENTRESOURCE_EXTRA_CONTENT_0.doStartTag();
        if (_jspx_eval_JATO_CONTENTRESOURCE_EXTRA_CONTENT_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
        {
          if (_jspx_eval_JATO_CONTENTRESOURCE_EXTRA_CONTENT_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
              out = _jspx_page_context.pushBody();
              _jspx_th_JATO_CONTENTRESOURCE_EXTRA_CONTENT_0.setBodyContent((BodyContent) out);
              _jspx_th_JATO_CONTENTRESOURCE_EXTRA_CONTENT_0.doInitBody();
          }
          do {
	// The body is only a newline, buffered or included according to what doStartTag returned.
	out.write('\n');
        int evalDoAfterBody = _jspx_th_JATO_CONTENTRESOURCE_EXTRA_CONTENT_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
           break;
          } while (true);
          if (_jspx_eval_JATO_CONTENTRESOURCE_EXTRA_CONTENT_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
              _jspx_page_context.popBody();
        }
        // On SKIP_PAGE the true result travels up through renderPageTitle, renderForm and
        // renderHeader to _jspService, which returns without writing more.
        if (_jspx_th_JATO_CONTENTRESOURCE_EXTRA_CONTENT_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          contentPool.reuse(_jspx_th_JATO_CONTENTRESOURCE_EXTRA_CONTENT_0);
          return true;
        }
        contentPool.reuse(_jspx_th_JATO_CONTENTRESOURCE_EXTRA_CONTENT_0);
        return false;
    }
}
