/*
 * Renders an HTML form page by running a chain of custom tag handlers. Each handler is taken from
 * its own pool and given back after use. A request enters _jspService, which runs a view-bean tag.
 * Its body calls renderCcHeader, whose body calls renderJatoForm. That method renders content,
 * breadcrumbs, an inline alert and a page title, and the page title's body renders a property
 * sheet. Each render method returns true when its tag's doEndTag returns SKIP_PAGE, and every
 * caller then returns at once, so the rest of the page is skipped. The eight pools are created in
 * _jspInit and released in _jspDestroy.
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
 * One instance serves every request for this page. Per-request state lives in locals and the
 * PageContext, while the tag pools and the resource injector are instance fields shared by all
 * requests.
 */
public final class jmsHostNew_jsp extends HttpJspBase
    implements JspSourceDependent {

    // <editor-fold defaultstate="collapsed" desc="JSP page implementation"> 
    /** Returns the name of the JSP page */
    public String getServletInfo() {
        // Gives a fixed page name that does not depend on any request.
        return "jmsHostNew";
    }

    // </editor-fold> 

    public List getDependants() {
        // Returns the static Vector filled in the static initializer, which lists the two tag
        // library descriptors the page depends on. The same shared object is handed back on each
        // call.
        return dependants;
    }

    // <editor-fold defaultstate="collapsed" desc="Init and Destroy handling"> 
    /** Initialize the tag handler pools */
    public void _jspInit() {
        // Every render method calls get on its pool without a null check, so these assignments
        // must run before the first call to _jspService.
        useViewBeanPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        ccHeaderPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        formPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        contentPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        breadcrumbsPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        alertInlinePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        pageTitlePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        propertySheetPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }
    
    /** Release all tag handler pools */
    public void _jspDestroy() {
        // After this runs the pools are released, so no render method may run again on this
        // instance.
        useViewBeanPool.release();
        ccHeaderPool.release();
        formPool.release();
        contentPool.release();
        breadcrumbsPool.release();
        alertInlinePool.release();
        pageTitlePool.release();
        propertySheetPool.release();
    }
    // </editor-fold> 

    // <editor-fold defaultstate="collapsed" desc="Main JSP service method"> 
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {
        // These locals start as null so that the catch and finally blocks can tell how far setup
        // got before a failure.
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
            // The content type and charset are set before the page context is created, so the
            // writer it hands out encodes in UTF-8.
            response.setContentType("text/html; charset=UTF-8");
            // The arguments are: this servlet, the request, the response, no error-page URL, a
            // session is needed, an 8192-byte buffer, and autoflush on. Up to 8192 characters of
            // output can therefore be discarded by the catch block before anything reaches the
            // client.
            pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

            // <editor-fold defaultstate="collapsed" desc="Resource injection"> 
            // resourceInjector is only created when the config names a resource injector class
            String resourceInjectorClassName = config.getInitParameter("com.sun.appserv.jsp.resource.injector");
            if (resourceInjectorClassName != null) {
                // A new injector replaces the field on each request whose config names a class. If
                // the class cannot be loaded or instantiated, the exception goes to the catch
                // block below.
                resourceInjector = (ResourceInjector)Class.forName(resourceInjectorClassName).newInstance();
                resourceInjector.setContext(application);
            }
            // </editor-fold> 

            out.write("\n\n\n\n\n\n");

            // This is the outermost tag, so its parent is null. It becomes the parent of the
            // header tag in renderCcHeader.
            UseViewBeanTag _jspx_th_jato_useViewBean_0 = (UseViewBeanTag) useViewBeanPool.get(UseViewBeanTag.class);
            _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
            _jspx_th_jato_useViewBean_0.setParent(null);
            _jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
            _jspx_th_jato_useViewBean_0.setClassName("jmsHostNew");
            int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();

            // When doStartTag returns SKIP_BODY the whole page body is left out, but doEndTag
            // below still runs.
            if (_jspx_eval_jato_useViewBean_0 != javax.servlet.jsp.tagext.BodyTag.SKIP_BODY) {
                ContainerView currentContainerView = null;
                TiledView currentTiledView = null;
                TreeView currentTreeView = null;
                ViewBean viewBean = null;
                // findAttribute searches the page, request, session and application scopes in that
                // order. A name not found in any scope yields null.
                currentContainerView = (ContainerView) _jspx_page_context.findAttribute("currentContainerView");
                currentTiledView = (TiledView) _jspx_page_context.findAttribute("currentTiledView");
                currentTreeView = (TreeView) _jspx_page_context.findAttribute("currentTreeView");
                viewBean = (ViewBean) _jspx_page_context.findAttribute("viewBean");

                do {
                    out.write('\n');
                    out.write('\n');
                    // A true result means a nested tag asked to skip the page. Returning here
                    // still runs the finally block, so the page context is released.
                    if (renderCcHeader((UseViewBeanTag) _jspx_th_jato_useViewBean_0, _jspx_page_context)) return;
                    out.write('\n');
                    int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
                    // These are read again after each doAfterBody because the tag may have changed
                    // the attributes for the next pass of the body.
                    currentContainerView = (ContainerView)_jspx_page_context.findAttribute("currentContainerView");
                    currentTiledView = (TiledView)_jspx_page_context.findAttribute("currentTiledView");
                    currentTreeView = (TreeView)_jspx_page_context.findAttribute("currentTreeView");
                    viewBean = (ViewBean)_jspx_page_context.findAttribute("viewBean");

                    // The body repeats only while doAfterBody returns EVAL_BODY_AGAIN. Any other
                    // value ends the loop.
                    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) break;
                } while (true);
            }

            // The handler goes back to its pool on both paths. On SKIP_PAGE the trailing newline
            // is not written.
            if (_jspx_th_jato_useViewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                useViewBeanPool.reuse(_jspx_th_jato_useViewBean_0);
                return;
            }
            useViewBeanPool.reuse(_jspx_th_jato_useViewBean_0);
            out.write('\n');
        } 
        catch (Throwable t) {
            // SkipPageException ends the page quietly. Any other throwable discards buffered
            // output, but only when the writer has a buffer, and is then passed to
            // handlePageException so the error output does not follow partial page content.
            if (!(t instanceof SkipPageException)){
                out = _jspx_out;
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
            }
        } 
        finally {
            // This also runs after the early returns in the try block, so each page context
            // obtained from the factory is given back.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }
    // </editor-fold> 

    // <editor-fold defaultstate="collapsed" desc="Rendering methods"> 
    private boolean renderCcHeader(JspTag useViewBeanTag, PageContext _jspx_page_context) throws Throwable {
        PageContext pageContext = _jspx_page_context;
        // This is typed as Object because pushBody may replace it with a BodyContent. Each write
        // therefore casts it to JspWriter.
        Object out = _jspx_page_context.getOut();

        CCHtmlHeaderTag _jspx_th_cc_header_0 = (CCHtmlHeaderTag) ccHeaderPool.get(CCHtmlHeaderTag.class);
        _jspx_th_cc_header_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_header_0.setParent((Tag)useViewBeanTag);
        // The title is a key resolved through the named bundle base and bundle ID. The other tags
        // on the page use the same bundle ID "testBundle".
        _jspx_th_cc_header_0.setPageTitle("jmsHosts.PageTitleCreate");
        _jspx_th_cc_header_0.setCopyrightYear("2003");
        _jspx_th_cc_header_0.setName("HtmlHeader");
        _jspx_th_cc_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
        _jspx_th_cc_header_0.setBundleID("testBundle");
        int _jspx_eval_cc_header_0 = _jspx_th_cc_header_0.doStartTag();

        if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.BodyTag.SKIP_BODY) {
            // A start result other than SKIP_BODY or EVAL_BODY_INCLUDE means the body is buffered.
            // setBodyContent and doInitBody must run before the body is first evaluated.
            if (_jspx_eval_cc_header_0 != Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_cc_header_0.setBodyContent((BodyContent)out);
                _jspx_th_cc_header_0.doInitBody();
            }

            do {
                ((JspWriter)out).write("\n\n<!-- Form -->\n");
                // The header tag is passed as the form's parent, so the form sees it as its
                // enclosing tag.
                if (renderJatoForm(_jspx_th_cc_header_0, _jspx_page_context)) return true;
                ((JspWriter)out).write('\n');
                int evalDoAfterBody = _jspx_th_cc_header_0.doAfterBody();

                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) break;
            } while (true);

            // popBody restores the enclosing writer. It runs only when pushBody ran above, which
            // keeps the two calls paired.
            if (_jspx_eval_cc_header_0 != Tag.EVAL_BODY_INCLUDE) {
                _jspx_page_context.popBody();
            }
        }

        // SKIP_PAGE here reaches _jspService through the true result, which stops all further
        // output.
        if (_jspx_th_cc_header_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            ccHeaderPool.reuse(_jspx_th_cc_header_0);
            return true;
        }
        ccHeaderPool.reuse(_jspx_th_cc_header_0);
        return false;
    }

    private boolean renderJatoForm(JspTag ccHeaderTag, PageContext _jspx_page_context) throws Throwable {
        PageContext pageContext = _jspx_page_context;
        // The form's body is never pushed into a BodyContent in this method, so its output goes
        // straight to the page writer.
        JspWriter out = _jspx_page_context.getOut();

        FormTag _jspx_th_jato_form_0 = (FormTag) formPool.get(FormTag.class);
        _jspx_th_jato_form_0.setPageContext(_jspx_page_context);
        _jspx_th_jato_form_0.setParent((Tag)ccHeaderTag);
        _jspx_th_jato_form_0.setName("form");
        int _jspx_eval_jato_form_0 = _jspx_th_jato_form_0.doStartTag();

        // The children are written in a fixed order: content, then breadcrumbs, then the alert
        // inside a div, then the page title. Each one gets the form tag as its parent.
        if (_jspx_eval_jato_form_0 != javax.servlet.jsp.tagext.BodyTag.SKIP_BODY) {
            do {
                out.write('\n');
                // Each child's true result is returned as it is, so a skip from any child stops
                // the rest of the form body.
                if (renderJatoContent(_jspx_th_jato_form_0, _jspx_page_context)) return true;
                out.write("\n\n<!-- Bread Crumb component -->\n");
                if (renderBreadcrumbs(_jspx_th_jato_form_0, _jspx_page_context)) return true;
                out.write("\n\n<div class=\"ConMgn\">\n");
                if (renderAlertInline(_jspx_th_jato_form_0, _jspx_page_context)) return true;
                out.write("\n</div>\n\n<!-- Page Title --> \n");
                if (renderPageTitle(_jspx_th_jato_form_0, _jspx_page_context)) return true;
                out.write('\n');
                int evalDoAfterBody = _jspx_th_jato_form_0.doAfterBody();

                // The loop repeats the whole sequence of children only while doAfterBody returns
                // EVAL_BODY_AGAIN.
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) break;
            } while (true);
        }

        if (_jspx_th_jato_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            formPool.reuse(_jspx_th_jato_form_0);
            return true;
        }
        formPool.reuse(_jspx_th_jato_form_0);
        return false;
    }

    /**
     * Renders the content tag named "extra" inside the form. Its body is only a newline.
     */
    private boolean renderJatoContent(JspTag formTag, PageContext _jspx_page_context) throws Throwable {
        PageContext pageContext = _jspx_page_context;
        Object out = _jspx_page_context.getOut();

        ContentTag _jspx_th_jato_content_0 = (ContentTag) contentPool.get(ContentTag.class);
        _jspx_th_jato_content_0.setPageContext(_jspx_page_context);
        _jspx_th_jato_content_0.setParent((Tag)formTag);
        _jspx_th_jato_content_0.setName("extra");
        int _jspx_eval_jato_content_0 = _jspx_th_jato_content_0.doStartTag();

        if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.BodyTag.SKIP_BODY) {
            // As in renderCcHeader, a start result that asks for buffering sends the body into a
            // pushed BodyContent until popBody below.
            if (_jspx_eval_jato_content_0 != Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_jato_content_0.setBodyContent((BodyContent)out);
                _jspx_th_jato_content_0.doInitBody();
            }

            do {
                ((JspWriter)out).write('\n');
                int evalDoAfterBody = _jspx_th_jato_content_0.doAfterBody();

                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) break;
            } while (true);

            if (_jspx_eval_jato_content_0 != Tag.EVAL_BODY_INCLUDE) {
                _jspx_page_context.popBody();
            }
        }

        if (_jspx_th_jato_content_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            contentPool.reuse(_jspx_th_jato_content_0);
            return true;
        }
        contentPool.reuse(_jspx_th_jato_content_0);
        return false;
    }

    /**
     * The breadcrumb tag has no body. The result of doStartTag is ignored, and only doEndTag
     * decides whether the page continues.
     */
    private boolean renderBreadcrumbs(JspTag formTag, PageContext _jspx_page_context) throws Throwable {
        PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();

        CCBreadCrumbsTag _jspx_th_cc_breadCrumbs_0 = (CCBreadCrumbsTag) breadcrumbsPool.get(CCBreadCrumbsTag.class);
        _jspx_th_cc_breadCrumbs_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_breadCrumbs_0.setParent((Tag)formTag);
        _jspx_th_cc_breadCrumbs_0.setName("BreadCrumb");
        _jspx_th_cc_breadCrumbs_0.setBundleID("testBundle");
        // Boolean tag attributes are passed as the strings "true" or "false", not as Java
        // booleans.
        _jspx_th_cc_breadCrumbs_0.setUseGrayBg("true");
        _jspx_th_cc_breadCrumbs_0.doStartTag();

        if (_jspx_th_cc_breadCrumbs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            breadcrumbsPool.reuse(_jspx_th_cc_breadCrumbs_0);
            return true;
        }
        breadcrumbsPool.reuse(_jspx_th_cc_breadCrumbs_0);
        return false;
    }

    /**
     * Renders the inline alert named "Alert" with no body. As with the breadcrumbs, only doEndTag
     * can stop the page.
     */
    private boolean renderAlertInline(JspTag formTag, PageContext _jspx_page_context) throws Throwable {
        PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();

        CCAlertInlineTag _jspx_th_cc_alertInline_0 = (CCAlertInlineTag) alertInlinePool.get(CCAlertInlineTag.class);
        _jspx_th_cc_alertInline_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_alertInline_0.setParent((Tag)formTag);
        _jspx_th_cc_alertInline_0.setName("Alert");
        _jspx_th_cc_alertInline_0.setBundleID("testBundle");
        _jspx_th_cc_alertInline_0.doStartTag();

        if (_jspx_th_cc_alertInline_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            alertInlinePool.reuse(_jspx_th_cc_alertInline_0);
            return true;
        }
        alertInlinePool.reuse(_jspx_th_cc_alertInline_0);
        return false;
    }

    /**
     * The page title tag wraps the property sheet. It shows a separator and the page buttons at
     * the top but not at the bottom, and its help text comes from a bundle key.
     */
    private boolean renderPageTitle(JspTag formTag, PageContext _jspx_page_context) throws Throwable {
        PageContext pageContext = _jspx_page_context;
        Object out = _jspx_page_context.getOut();

        CCPageTitleTag _jspx_th_cc_pageTitle_0 = (CCPageTitleTag) pageTitlePool.get(CCPageTitleTag.class);
        _jspx_th_cc_pageTitle_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_pageTitle_0.setParent((Tag)formTag);
        _jspx_th_cc_pageTitle_0.setName("PageTitle");
        _jspx_th_cc_pageTitle_0.setBundleID("testBundle");
        _jspx_th_cc_pageTitle_0.setPageTitleText("jmsHosts.PageTitleCreate");
        _jspx_th_cc_pageTitle_0.setShowPageTitleSeparator("true");
        _jspx_th_cc_pageTitle_0.setShowPageButtonsTop("true");
        _jspx_th_cc_pageTitle_0.setShowPageButtonsBottom("false");
        _jspx_th_cc_pageTitle_0.setPageTitleHelpMessage("jmsHostNewPageHelp");
        int _jspx_eval_cc_pageTitle_0 = _jspx_th_cc_pageTitle_0.doStartTag();

        if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.BodyTag.SKIP_BODY) {
            // As in the other body tags, buffering happens only when the start result is neither
            // SKIP_BODY nor EVAL_BODY_INCLUDE.
            if (_jspx_eval_cc_pageTitle_0 != Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_cc_pageTitle_0.setBodyContent((BodyContent)out);
                _jspx_th_cc_pageTitle_0.doInitBody();
            }

            do {
                ((JspWriter)out).write("\n\n<!-- PropertySheet -->\n");
                // The property sheet is rendered inside the title's body with the title tag as its
                // parent. A skip from it is passed up through every enclosing render method.
                if (renderPropertySheet(_jspx_th_cc_pageTitle_0, _jspx_page_context)) return true;
                ((JspWriter)out).write('\n');
                ((JspWriter)out).write('\n');
                int evalDoAfterBody = _jspx_th_cc_pageTitle_0.doAfterBody();

                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) break;
            } while (true);

            if (_jspx_eval_cc_pageTitle_0 != Tag.EVAL_BODY_INCLUDE) {
                _jspx_page_context.popBody();
            }
        }

        if (_jspx_th_cc_pageTitle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            pageTitlePool.reuse(_jspx_th_cc_pageTitle_0);
            return true;
        }
        pageTitlePool.reuse(_jspx_th_cc_pageTitle_0);
        return false;
    }

    /**
     * Renders the property sheet with no body. Its name matches the class name given to the
     * view-bean tag in _jspService.
     */
    private boolean renderPropertySheet(JspTag pageTitleTag, PageContext _jspx_page_context) throws Throwable {
        PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();

        CCPropertySheetTag _jspx_th_cc_propertySheet_0 = (CCPropertySheetTag) propertySheetPool.get(CCPropertySheetTag.class);
        _jspx_th_cc_propertySheet_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_propertySheet_0.setParent((Tag)pageTitleTag);
        _jspx_th_cc_propertySheet_0.setName("jmsHostNew");
        _jspx_th_cc_propertySheet_0.setBundleID("testBundle");
        // Asks the tag to add its JavaScript to the page, passed as the string "true".
        _jspx_th_cc_propertySheet_0.setAddJavaScript("true");
        _jspx_th_cc_propertySheet_0.doStartTag();

        if (_jspx_th_cc_propertySheet_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            propertySheetPool.reuse(_jspx_th_cc_propertySheet_0);
            return true;
        }
        propertySheetPool.reuse(_jspx_th_cc_propertySheet_0);
        return false;
    }
    // </editor-fold> 

    private static Vector dependants;
    static {
        // The initial capacity of 2 matches the two descriptor paths added next.
        dependants = new Vector(2);
        dependants.add("/WEB-INF/lib/jato.tld");
        dependants.add("/WEB-INF/lib/cc.tld");
    }

    /**
     * There is one pool per tag type. Each render method gets its handler from, and returns it to,
     * only its own pool.
     */
    private TagHandlerPool useViewBeanPool;
    private TagHandlerPool ccHeaderPool;
    private TagHandlerPool formPool;
    private TagHandlerPool contentPool;
    private TagHandlerPool breadcrumbsPool;
    private TagHandlerPool alertInlinePool;
    private TagHandlerPool pageTitlePool;
    private TagHandlerPool propertySheetPool;

    /**
     * This field is set only when the servlet config names an injector class, and it is replaced
     * on each such request.
     */
    private ResourceInjector resourceInjector;
}
