/*
 * Renders an HTML page for creating a management rule by running a fixed nest of tag handlers,
 * each writing its part of the page. _jspService opens the view bean tag. Its body calls
 * handleHeader, whose body calls handleForm, and handleForm runs the content, breadcrumb, alert
 * and page title tags in that order. The page title's body runs the property sheet tag. Each
 * handle method borrows its tag from its own pool and returns true when that tag's doEndTag asks
 * to skip the page, and every caller then returns at once. The pools are created in _jspInit,
 * which must run before any request, and released in _jspDestroy.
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

/**
 * The container uses getDependants, required by JspSourceDependent, to learn which tag library
 * descriptors this page depends on.
 */
public final class managementRuleCreate_jsp extends HttpJspBase implements JspSourceDependent {


    public managementRuleCreate_jsp() {
    }

    /**
     * Returns a fixed label for the servlet, not computed from the request.
     */
    public String getServletInfo() {
        return "managementRuleCreate";
    }

    /**
     * Shared by all instances and filled once by the static block with two descriptor paths;
     * getDependants returns this same Vector, not a copy.
     */
    private static Vector dependants = new Vector(2);
    /**
     * Holds one pool per tag handler class, and each handle method takes from and gives back to
     * its own pool alone.
     */
    private TagHandlerPool useViewBeanPool;
    private TagHandlerPool headerPool;
    private TagHandlerPool formPool;
    private TagHandlerPool contentPool;
    private TagHandlerPool breadcrumbsPool;
    private TagHandlerPool alertInlinePool;
    private TagHandlerPool pageTitlePool;
    private TagHandlerPool propertySheetPool;
    /**
     * Set during _jspService, and only when the init parameter names an injector class; otherwise
     * it stays null.
     */
    private ResourceInjector resourceInjector;

    static {
        dependants.add("/WEB-INF/lib/jato.tld");
        dependants.add("/WEB-INF/lib/cc.tld");
    }

    public List getDependants() {
        return dependants;
    }

    /**
     * Runs once before requests are served; _jspService and the handle methods call get and reuse
     * on these pools and would fail with a NullPointerException if they were not created.
     */
    public void _jspInit() {
        useViewBeanPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        headerPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        formPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        contentPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        breadcrumbsPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        alertInlinePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        pageTitlePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        propertySheetPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases every pool created in _jspInit; no request may be served after this.
     */
    public void _jspDestroy() {
        useViewBeanPool.release();
        headerPool.release();
        formPool.release();
        contentPool.release();
        breadcrumbsPool.release();
        alertInlinePool.release();
        pageTitlePool.release();
        propertySheetPool.release();
    }

    /**
     * Sets up the page context and writer, renders the nested tags, and routes any failure to the
     * page's error handling. The page context is always given back to the factory, even on an
     * early return.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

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
            response.setContentType("text/html; charset=UTF-8");
            // The arguments are this servlet, the request and response, no error page URL, a
            // session required, an 8192-byte buffer, and autoflush on.
            pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

 // If the injector class named here cannot be loaded or instantiated, the reflection exception
 // reaches the catch block below and is handled as a page exception.
 String resourceInjectorClassName = config.getInitParameter("com.sun.appserv.jsp.resource.injector"); 
 if (resourceInjectorClassName != null) { resourceInjector = (ResourceInjector) Class.forName(resourceInjectorClassName).newInstance(); resourceInjector.setContext(application); } 
            out.write("\n\n\n\n\n\n");

            // The pooled handler may have served earlier requests, so its page context, parent,
            // type and class name are all set again before doStartTag.
            UseViewBeanTag __jx_useviewbean1 = (UseViewBeanTag)useViewBeanPool.get(UseViewBeanTag.class);

            __jx_useviewbean1.setPageContext(_jspx_page_context);
            __jx_useviewbean1.setParent(null);
            __jx_useviewbean1.setType("com.meltatra.jato.view.ViewBean");
            __jx_useviewbean1.setClassName("managementRuleCreate");

            int _jspx_eval_useviewbean1 = __jx_useviewbean1.doStartTag();
            // When the body is evaluated, the scripting variables are read from page context
            // attributes, since the tag may have published them. findAttribute searches the page,
            // request, session and application scopes in that order.
            if (_jspx_eval_useviewbean1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) { ContainerView currentContainerView = null; TiledView currentTiledView = null; TreeView currentTreeView = null; ViewBean viewBean = null;
              currentContainerView = (ContainerView)_jspx_page_context.findAttribute("currentContainerView");
              currentTiledView = (TiledView)_jspx_page_context.findAttribute("currentTiledView");
              currentTreeView = (TreeView)_jspx_page_context.findAttribute("currentTreeView");
              viewBean = (ViewBean)_jspx_page_context.findAttribute("viewBean");

              int evalDoAfterBody;
              // The body repeats while doAfterBody returns EVAL_BODY_TAG, and the variables are
              // looked up again after each pass in case the tag changed the attributes.
              do {
                out.write("\n\n");
                // A true result means a nested tag returned SKIP_PAGE, so nothing more is written.
                // The finally clause still releases the page context.
                if (handleHeader(__jx_useviewbean1, _jspx_page_context)) { return; }
                out.write("\n");
                evalDoAfterBody = __jx_useviewbean1.doAfterBody();
                currentContainerView = (ContainerView)_jspx_page_context.findAttribute("currentContainerView");
                currentTiledView = (TiledView)_jspx_page_context.findAttribute("currentTiledView");
                currentTreeView = (TreeView)_jspx_page_context.findAttribute("currentTreeView");
                viewBean = (ViewBean)_jspx_page_context.findAttribute("viewBean");
              } while(evalDoAfterBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG); }

            // The handler goes back to the pool on both paths. SKIP_PAGE drops the trailing
            // newline and ends the request.
            if(__jx_useviewbean1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) { useViewBeanPool.reuse(__jx_useviewbean1); 
            return; } 
            useViewBeanPool.reuse(__jx_useviewbean1);

            out.write('\n');
            
        } catch(Throwable t) { if (!(t instanceof SkipPageException)){ 
           // SkipPageException is swallowed without output. For any other Throwable, buffered but
           // unflushed output is cleared, but only when the writer has a buffer, and
           // handlePageException then deals with the error.
           out = _jspx_out; 
           if (out != null && out.getBufferSize() != 0) out.clearBuffer(); 
           if (_jspx_page_context != null) _jspx_page_context.handlePageException(t); 
           } } finally { if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context); }
    }

    /**
     * Builds the HTML header tag with its title key, name, resource base name and bundle ID. Its
     * body writes a marker comment and renders the form. It returns true when the rest of the page
     * must be skipped.
     */
    private boolean handleHeader(JspTag parent, PageContext _jspx_page_context)
                 throws Throwable { javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
                  JspWriter out = _jspx_page_context.getOut();
 
                CCHtmlHeaderTag header = (CCHtmlHeaderTag) headerPool.get(CCHtmlHeaderTag.class);

              header.setPageContext(_jspx_page_context);
              header.setParent((Tag)parent);

              header.setPageTitle("managementRule.newRuleStep1");

              header.setCopyrightYear("2003");

              header.setName("HtmlHeader");

              header.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");

              header.setBundleID("testBundle");

            int _jspx_eval_header = header.doStartTag();
            if (_jspx_eval_header != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
              // Any start result other than SKIP_BODY or EVAL_BODY_INCLUDE buffers the body. In
              // that case out becomes a new BodyContent handed to the tag, and the popBody below
              // restores the enclosing writer, so push and pop must stay paired. With
              // EVAL_BODY_INCLUDE, the body goes straight to the current writer and neither call
              // happens.
              if (_jspx_eval_header != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) { out = _jspx_page_context.pushBody();
                header.setBodyContent((BodyContent) out);
                header.doInitBody(); }

              int evalDoAfterBody;
              do {
                out.write("\n\n<!-- Form -->\n");
                
                // A true result from the form passes up immediately, so the header's doAfterBody
                // and doEndTag do not run.
                if (handleForm(header, _jspx_page_context)) { return true; }

                out.write('\n');
                evalDoAfterBody = header.doAfterBody();
              } while(evalDoAfterBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG); 
              if (_jspx_eval_header != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) { _jspx_page_context.popBody(); } }

            if(header.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) { headerPool.reuse(header); 
            return true; } 
            headerPool.reuse(header);

            // A false result tells the caller to continue writing the page.
            return false; }


    /**
     * Renders the form tag named "form". Its body writes four components in a fixed order with
     * static HTML between them. It never pushes a body of its own, so it writes to whatever getOut
     * returned on entry, which is the header's BodyContent when the header buffered its body.
     */
    private boolean handleForm(JspTag parent, PageContext _jspx_page_context)
                 throws Throwable { javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
                  JspWriter out = _jspx_page_context.getOut();
 
                FormTag form1 = (FormTag) formPool.get(FormTag.class);

                form1.setPageContext(_jspx_page_context);
                form1.setParent((Tag)parent);
              form1.setName("form");

              int _jspx_eval_form1 = form1.doStartTag();
              if (_jspx_eval_form1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                int evalDoAfterBody;
                do {
                  out.write("\n\n");
                  
                  // The content tag named "extra" is rendered first inside the form, before the
                  // breadcrumb markup.
                  if (handleContent(form1, _jspx_page_context)) { return true; }
                  
                  out.write("\n<!-- Bread Crumb component -->\n");
                  
                  if (handleBreadcrumbs(form1, _jspx_page_context)) { return true; }
                  
                  // The inline alert is wrapped in a div with class ConMgn, opened here and closed
                  // by the next write.
                  out.write("\n\n<div class=\"ConMgn\">\n");
                  
                  if (handleAlertInline(form1, _jspx_page_context)) { return true; }
                  
                  out.write("\n</div>\n\n<!-- Page Title --> \n");
                  
                  // The page title comes last; the property sheet is nested inside it.
                  if (handlePageTitle(form1, _jspx_page_context)) { return true; }
                  
                  out.write('\n');
                  evalDoAfterBody = form1.doAfterBody();
              } while(evalDoAfterBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG); }

            if(form1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) { formPool.reuse(form1); 
            return true; } 
            formPool.reuse(form1);

            return false; }


    /**
     * Handles the content tag. Its body is a single newline, buffered through a BodyContent under
     * the same rule as the header, so the tag decides what actually appears.
     */
    private boolean handleContent(JspTag parent, PageContext _jspx_page_context)
                 throws Throwable { javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
                  JspWriter out = _jspx_page_context.getOut();
 
                ContentTag contentElement1 = (ContentTag) contentPool.get(ContentTag.class);

                contentElement1.setPageContext(_jspx_page_context);
                contentElement1.setParent((Tag) parent);
              contentElement1.setName("extra");

              int _jspx_eval_contentElement1 = contentElement1.doStartTag();
              // Uses the same push/pop rule as handleHeader: the body is buffered unless the start
              // result is EVAL_BODY_INCLUDE.
              if (_jspx_eval_contentElement1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) { if (_jspx_eval_contentElement1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) { out = _jspx_page_context.pushBody(); contentElement1.setBodyContent((BodyContent) out); contentElement1.doInitBody(); }
                int evalDoAfterBody;
                do {
                  out.write('\n');
                  evalDoAfterBody = contentElement1.doAfterBody();
              } while(evalDoAfterBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG); 
              if (_jspx_eval_contentElement1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) { _jspx_page_context.popBody(); } }

            if(contentElement1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) { contentPool.reuse(contentElement1); 
            return true; } 
            contentPool.reuse(contentElement1);

            return false; }


    /**
     * The breadcrumb tag has no body, so only its attributes and doEndTag matter. A SKIP_PAGE end
     * result ends the page.
     */
    private boolean handleBreadcrumbs(JspTag parent, PageContext _jspx_page_context)
                 throws Throwable { javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
                  _jspx_page_context.getOut();
 
                CCBreadCrumbsTag BreadCrumb = (CCBreadCrumbsTag) breadcrumbsPool.get(CCBreadCrumbsTag.class);

                BreadCrumb.setPageContext(_jspx_page_context);
                BreadCrumb.setParent((Tag) parent);

                BreadCrumb.setName("BreadCrumb");

                BreadCrumb.setBundleID("testBundle");

                // Tag attributes are passed as strings, so the flag is the text "true".
                BreadCrumb.setUseGrayBg("true");

              BreadCrumb.doStartTag();
              if(BreadCrumb.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) { breadcrumbsPool.reuse(BreadCrumb); 
            return true; } 
            breadcrumbsPool.reuse(BreadCrumb);

            return false; }


    /**
     * Renders the inline alert with its name and bundle ID. Like the breadcrumb, it has no body,
     * and only doEndTag can stop the page.
     */
    private boolean handleAlertInline(JspTag parent, PageContext _jspx_page_context)
                 throws Throwable { javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
                  _jspx_page_context.getOut();
 
                CCAlertInlineTag Alert = (CCAlertInlineTag) alertInlinePool.get(CCAlertInlineTag.class);

                Alert.setPageContext(_jspx_page_context);
                Alert.setParent((Tag) parent);

                Alert.setName("Alert");

                Alert.setBundleID("testBundle");

              Alert.doStartTag();
              if(Alert.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) { alertInlinePool.reuse(Alert); 
            return true; } 
            alertInlinePool.reuse(Alert);

            return false; }


    /**
     * Sets up the page title with the same title key the header uses, plus separator, top and
     * bottom button flags and a help key. Its body renders the property sheet, so the sheet's
     * output passes through the title's BodyContent when the title buffers.
     */
    private boolean handlePageTitle(JspTag parent, PageContext _jspx_page_context)
                 throws Throwable { javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
                  JspWriter out = _jspx_page_context.getOut();
 
                CCPageTitleTag PageTitle = (CCPageTitleTag) pageTitlePool.get(CCPageTitleTag.class);

                PageTitle.setPageContext(_jspx_page_context);
                PageTitle.setParent((Tag) parent);

                PageTitle.setName("PageTitle");

                PageTitle.setBundleID("testBundle");

                PageTitle.setPageTitleText("managementRule.newRuleStep1");

                PageTitle.setShowPageTitleSeparator("true");

                PageTitle.setShowPageButtonsTop("true");

                PageTitle.setShowPageButtonsBottom("true");

                PageTitle.setPageTitleHelpMessage("managementRule.newRuleStep1Help");

              int _jspx_eval_PageTitle = PageTitle.doStartTag();
              // When the title buffers, out is the pushed BodyContent, and handlePropertySheet's
              // getOut call returns that same writer.
              if (_jspx_eval_PageTitle != javax.servlet.jsp.tagext.Tag.SKIP_BODY) { if (_jspx_eval_PageTitle != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) { out = _jspx_page_context.pushBody(); PageTitle.setBodyContent((BodyContent) out); PageTitle.doInitBody(); }
                int evalDoAfterBody;
                do {
                  out.write("\n\n<!-- PropertySheet -->\n");
                  
                  // A true result from the property sheet returns at once, skipping the title's
                  // doAfterBody and doEndTag.
                  if (handlePropertySheet(PageTitle, _jspx_page_context)) { return true; }
                  
                  out.write('\n');
                  out.write('\n');
                  evalDoAfterBody = PageTitle.doAfterBody();
              } while(evalDoAfterBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG); 
              if (_jspx_eval_PageTitle != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) { _jspx_page_context.popBody(); } }

            if(PageTitle.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) { pageTitlePool.reuse(PageTitle);
            return true; } 
            pageTitlePool.reuse(PageTitle);

            return false; }


    /**
     * Renders the property sheet, named like the view bean class, with the shared bundle ID and
     * the JavaScript flag set. It has no body, and its doEndTag result decides whether the page
     * continues.
     */
    private boolean handlePropertySheet(JspTag parent, PageContext _jspx_page_context)
                 throws Throwable { javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
                  _jspx_page_context.getOut();
 
                CCPropertySheetTag PropertySheet = (CCPropertySheetTag) propertySheetPool.get(CCPropertySheetTag.class);

                PropertySheet.setPageContext(_jspx_page_context);
                PropertySheet.setParent((Tag) parent);

                PropertySheet.setName("managementRuleCreate");

                PropertySheet.setBundleID("testBundle");

                PropertySheet.setAddJavaScript("true");

              PropertySheet.doStartTag();
              if(PropertySheet.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) { propertySheetPool.reuse(PropertySheet); 
            return true; } 
            propertySheetPool.reuse(PropertySheet);

            return false; }


}
