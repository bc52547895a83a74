/*
 * Renders an HTML page for deploying a web module from a directory by running a chain of nested
 * custom tags. The chain is: a view-bean tag wraps an HTML header tag, which wraps a form holding
 * a resource-string content block, breadcrumbs, an inline alert and a page title, and the page
 * title in turn holds a property sheet and an "extra" content block. _jspService prepares the page
 * context and writer, then hands each nested tag to its own private helper. Each helper borrows a
 * handler from a per-tag pool, sets its attributes, drives its start, body and end callbacks, and
 * gives it back. Each helper returns true when its tag's doEndTag answers SKIP_PAGE, and each
 * caller returns at once on true, so a skip at any depth unwinds the whole chain.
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

import org.apache.jasper.runtime.HttpJspBase;

/**
 * Servlet for the page. The pool fields are instance state shared by every request this instance
 * serves, so _jspInit must have built them before any _jspService call reaches a helper.
 */
public final class directoryDeployWebmodule_jsp extends HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

    /**
     * Gives a fixed descriptive string for the servlet and never consults request or config.
     */
    public String getServletInfo() {
        return "directoryDeployWebmodule";
    }

    /**
     * Paths of the two tag library descriptors the page depends on, filled once when the class
     * loads and reported through getDependants.
     */
    private static java.util.Vector _jspx_includes;

    static {
        // Initial capacity 2 matches the two descriptor paths added right after.
        _jspx_includes = new java.util.Vector(2);
        _jspx_includes.add("/WEB-INF/lib/jato.tld");
        _jspx_includes.add("/WEB-INF/lib/cc.tld");
    }

    /**
     * Returns the shared static list itself rather than a copy, so every caller sees the same two
     * entries and any change made through it is seen by all later calls.
     */
    public java.util.List getDependants() {
        return _jspx_includes;
    }

    /**
     * Handler pools, one per tag and attribute combination used on the page. A helper takes a
     * handler with get and returns it with reuse after doEndTag. Both content tags draw from the
     * single content pool declared below.
     */
    private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fjato_005fuseViewBean_0026_005ftype_005fclassName;
    private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fcc_005fhtmlHeader_0026_005fpageTitle_005fname_005fcopyrightYear_005fbundleID_005fbaseName;
    private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fjato_005fform_0026_005fname;
    private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fjato_005fcontent_0026_005fname;
    private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fcc_005fbreadCrumbs_0026_005fuseGrayBg_005fname_005fbundleID_003c_005fsection_005flevel_005flinks;
    private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fcc_005falertInline_0026_005fname_005fbundleID;
    private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fcc_005fpageTitle_0026_005fshowPageTitleSeparator_005fshowPageButtonsTop_005fshowPageButtonsBottom_005fpageTitleText_005fpageTitleHelpMessage_005fname_005fbundleID;
    private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fcc_005fpropertySheet_0026_005fname_005fbundleID_005faddJavaScript_005fshowJumpLinks;

    /**
     * Stays null unless the injector init parameter is present; once set in _jspService it keeps
     * the instance created there.
     */
    private org.apache.jasper.runtime.ResourceInjector _jspx_resourceInjector;

    /**
     * Builds all eight pools from the servlet config. The helpers call get on these fields without
     * a null check, so a request served before this runs would fail on its first tag.
     */
    public void _jspInit() {
        _005fjspx_005ftagPool_005fjato_005fuseViewBean_0026_005ftype_005fclassName = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _005fjspx_005ftagPool_005fcc_005fhtmlHeader_0026_005fpageTitle_005fname_005fcopyrightYear_005fbundleID_005fbaseName = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _005fjspx_005ftagPool_005fjato_005fform_0026_005fname = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _005fjspx_005ftagPool_005fjato_005fcontent_0026_005fname = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _005fjspx_005ftagPool_005fcc_005fbreadCrumbs_0026_005fuseGrayBg_005fname_005fbundleID_003c_005fsection_005flevel_005flinks = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _005fjspx_005ftagPool_005fcc_005falertInline_0026_005fname_005fbundleID = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _005fjspx_005ftagPool_005fcc_005fpageTitle_0026_005fshowPageTitleSeparator_005fshowPageButtonsTop_005fshowPageButtonsBottom_005fpageTitleText_005fpageTitleHelpMessage_005fname_005fbundleID = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _005fjspx_005ftagPool_005fcc_005fpropertySheet_0026_005fname_005fbundleID_005faddJavaScript_005fshowJumpLinks = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Calls release on each of the eight pools built in _jspInit, in the same order they were
     * created.
     */
    public void _jspDestroy() {
        _005fjspx_005ftagPool_005fjato_005fuseViewBean_0026_005ftype_005fclassName.release();
        _005fjspx_005ftagPool_005fcc_005fhtmlHeader_0026_005fpageTitle_005fname_005fcopyrightYear_005fbundleID_005fbaseName.release();
        _005fjspx_005ftagPool_005fjato_005fform_0026_005fname.release();
        _005fjspx_005ftagPool_005fjato_005fcontent_0026_005fname.release();
        _005fjspx_005ftagPool_005fcc_005fbreadCrumbs_0026_005fuseGrayBg_005fname_005fbundleID_003c_005fsection_005flevel_005flinks.release();
        _005fjspx_005ftagPool_005fcc_005falertInline_0026_005fname_005fbundleID.release();
        _005fjspx_005ftagPool_005fcc_005fpageTitle_0026_005fshowPageTitleSeparator_005fshowPageButtonsTop_005fshowPageButtonsBottom_005fpageTitleText_005fpageTitleHelpMessage_005fname_005fbundleID.release();
        _005fjspx_005ftagPool_005fcc_005fpropertySheet_0026_005fname_005fbundleID_005faddJavaScript_005fshowJumpLinks.release();
    }

    /**
     * Handles one request: sets the content type, gets a page context and writer, optionally
     * creates a resource injector, writes leading newlines, then runs the view-bean tag, whose
     * body renders everything else through _jspx_meth_cc_htmlHeader_0.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
          throws java.io.IOException, ServletException 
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
            // The content type and UTF-8 charset are set before the page context hands out its
            // writer, so the writer encodes with that charset.
            response.setContentType("text/html; charset=UTF-8");
            // Arguments in order: no error page URL, a session is needed, an 8192-byte output
            // buffer, and autoflush on, so output beyond 8192 buffered characters is flushed
            // rather than raising an overflow.
            pageContext = _jspxFactory.getPageContext(this,
            			request, response, null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;
            // The class name of an optional resource injector comes from a servlet init parameter,
            // read for every request.
            String _jspx_resourceInjectorClassName =
            	config.getInitParameter("com.sun.appserv.jsp.resource.injector");

            // An injector is only created when the parameter is present. A bad class name or a
            // failed instantiation throws here and is routed to the catch block below like any
            // other page error.
            if (_jspx_resourceInjectorClassName != null) {
            	_jspx_resourceInjector = (org.apache.jasper.runtime.ResourceInjector) 
            		Class.forName(_jspx_resourceInjectorClassName).newInstance();
            	_jspx_resourceInjector.setContext(application);
            }


            // The leading newlines are written straight to the response writer before any tag
            // runs.
            out.write("\n\n\n\n\n\n");
            // Outermost tag, so its parent is null; it is given the view bean type and the class
            // name to use.
            com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_useViewBean_0 = (com.meltatra.jato.taglib.UseViewBeanTag) _005fjspx_005ftagPool_005fjato_005fuseViewBean_0026_005ftype_005fclassName.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
            _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
            _jspx_th_jato_useViewBean_0.setParent(null);
            _jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
            _jspx_th_jato_useViewBean_0.setClassName("directoryDeployWebmodule");
            int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
            // The body runs unless doStartTag answers SKIP_BODY. There is no pushBody here, so
            // body output goes straight to the response writer.
            if (_jspx_eval_jato_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                // Scripting variables are read from page context attributes with findAttribute,
                // which searches the page, request, session and application scopes in turn, so the
                // tag can expose views under these names.
                com.meltatra.jato.view.ContainerView currentContainerView = null;
                com.meltatra.jato.view.TiledView currentTiledView = null;
                com.meltatra.jato.view.TreeView currentTreeView = null;
                com.meltatra.jato.view.ViewBean viewBean = null;
                currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
                currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
                currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
                viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
                do {
                    out.write('\n');
                    out.write('\n');
                    // When the header helper reports SKIP_PAGE from any nested tag, the request
                    // ends here; the finally block still releases the page context.
                    if (_jspx_meth_cc_htmlHeader_0((javax.servlet.jsp.tagext.JspTag) _jspx_th_jato_useViewBean_0, _jspx_page_context))
                        return;
                    out.write('\n');
                    // The body repeats while doAfterBody answers EVAL_BODY_AGAIN. For example, two
                    // EVAL_BODY_AGAIN answers followed by SKIP_BODY write the header section three
                    // times.
                    int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
                    // Variables are re-read after each body pass because the tag may have replaced
                    // the attributes during doAfterBody.
                    currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
                    currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
                    currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
                    viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
                    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) {
                        break;
                    }
                } while (true);
            }
            // When doEndTag answers SKIP_PAGE, the handler goes back to its pool and nothing more
            // is written, not even the trailing newline.
            if (_jspx_th_jato_useViewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                _005fjspx_005ftagPool_005fjato_005fuseViewBean_0026_005ftype_005fclassName.reuse(_jspx_th_jato_useViewBean_0);
                return;
            }
            _005fjspx_005ftagPool_005fjato_005fuseViewBean_0026_005ftype_005fclassName.reuse(_jspx_th_jato_useViewBean_0);
            out.write('\n');
        } catch (Throwable t) {
            // A SkipPageException ends the page with no error handling. Any other throwable first
            // discards buffered, unsent output so a partial page is not mixed with the error
            // output, then is passed to handlePageException.
            if (!(t instanceof SkipPageException)){
                out = _jspx_out;
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
            }
        } finally {
            // Runs on normal completion, on an early return and after an error, so the page
            // context is always given back to the factory that created it.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }

    /**
     * Runs the HTML header tag under the view-bean tag and returns true when the rest of the page
     * must be skipped. Its body writes a form marker comment and delegates to the form helper.
     */
    private boolean _jspx_meth_cc_htmlHeader_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_useViewBean_0, PageContext _jspx_page_context)
            throws Throwable 
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_cc_htmlHeader_0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _005fjspx_005ftagPool_005fcc_005fhtmlHeader_0026_005fpageTitle_005fname_005fcopyrightYear_005fbundleID_005fbaseName.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
        _jspx_th_cc_htmlHeader_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_htmlHeader_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_useViewBean_0);
        _jspx_th_cc_htmlHeader_0.setPageTitle("deployWebModule.PageTitle");
        _jspx_th_cc_htmlHeader_0.setCopyrightYear("2003");
        _jspx_th_cc_htmlHeader_0.setName("HtmlHeader");
        _jspx_th_cc_htmlHeader_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
        _jspx_th_cc_htmlHeader_0.setBundleID("testBundle");
        // The doStartTag answer picks one of three paths: SKIP_BODY skips the body,
        // EVAL_BODY_INCLUDE writes the body into the current writer, and any other answer buffers
        // the body.
        int _jspx_eval_cc_htmlHeader_0 = _jspx_th_cc_htmlHeader_0.doStartTag();
        if (_jspx_eval_cc_htmlHeader_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_cc_htmlHeader_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                // pushBody makes a buffer the page context's current writer, so nested helpers
                // that call getOut write into this buffer as well; doInitBody runs once before the
                // first body pass.
                out = _jspx_page_context.pushBody();
                _jspx_th_cc_htmlHeader_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_cc_htmlHeader_0.doInitBody();
            }
            do {
                out.write("\n\n<!-- Form -->\n");
                // A true result from the form helper means SKIP_PAGE was answered somewhere below,
                // and it is passed straight up.
                if (_jspx_meth_jato_form_0((javax.servlet.jsp.tagext.JspTag) _jspx_th_cc_htmlHeader_0, _jspx_page_context))
                    return true;
                out.write('\n');
                int evalDoAfterBody = _jspx_th_cc_htmlHeader_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            // popBody restores the enclosing writer and must pair with the pushBody above; it is
            // skipped on the include path, where no buffer was pushed.
            if (_jspx_eval_cc_htmlHeader_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
        }
        // SKIP_PAGE here also stops the page; either way the handler goes back to its pool first.
        if (_jspx_th_cc_htmlHeader_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _005fjspx_005ftagPool_005fcc_005fhtmlHeader_0026_005fpageTitle_005fname_005fcopyrightYear_005fbundleID_005fbaseName.reuse(_jspx_th_cc_htmlHeader_0);
            return true;
        }
        _005fjspx_005ftagPool_005fcc_005fhtmlHeader_0026_005fpageTitle_005fname_005fcopyrightYear_005fbundleID_005fbaseName.reuse(_jspx_th_cc_htmlHeader_0);
        return false;
    }

    /**
     * Runs the form tag and, inside its body, four child tags in a fixed order with literal markup
     * between them: resource-string content, breadcrumbs, inline alert, then page title. No
     * buffering branch exists, so the body goes to whatever writer is current.
     */
    private boolean _jspx_meth_jato_form_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_htmlHeader_0, PageContext _jspx_page_context)
            throws Throwable 
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        com.meltatra.jato.taglib.html.FormTag _jspx_th_jato_form_0 = (com.meltatra.jato.taglib.html.FormTag) _005fjspx_005ftagPool_005fjato_005fform_0026_005fname.get(com.meltatra.jato.taglib.html.FormTag.class);
        _jspx_th_jato_form_0.setPageContext(_jspx_page_context);
        _jspx_th_jato_form_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_htmlHeader_0);
        _jspx_th_jato_form_0.setName("Form");
        int _jspx_eval_jato_form_0 = _jspx_th_jato_form_0.doStartTag();
        if (_jspx_eval_jato_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                out.write('\n');
                // Each child helper returns true on SKIP_PAGE, and the form stops at the first one
                // that does, so later children are not rendered.
                if (_jspx_meth_jato_content_0((javax.servlet.jsp.tagext.JspTag) _jspx_th_jato_form_0, _jspx_page_context))
                    return true;
                out.write("\n\n<!-- Bread Crumb component -->\n");
                if (_jspx_meth_cc_breadCrumbs_0((javax.servlet.jsp.tagext.JspTag) _jspx_th_jato_form_0, _jspx_page_context))
                    return true;
                // The opening div is written before the alert helper and the closing div after it,
                // so the alert's output lands inside that div.
                out.write("\n\n<div class=\"ConMgn\">\n");
                if (_jspx_meth_cc_alertInline_0((javax.servlet.jsp.tagext.JspTag) _jspx_th_jato_form_0, _jspx_page_context))
                    return true;
                out.write("\n</div>\n\n<!-- Page Title --> \n");
                if (_jspx_meth_cc_pageTitle_0((javax.servlet.jsp.tagext.JspTag) _jspx_th_jato_form_0, _jspx_page_context))
                    return true;
                out.write('\n');
                // A repeat answer from doAfterBody renders all four children and the markup again
                // in the same order.
                int evalDoAfterBody = _jspx_th_jato_form_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_jato_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _005fjspx_005ftagPool_005fjato_005fform_0026_005fname.reuse(_jspx_th_jato_form_0);
            return true;
        }
        _005fjspx_005ftagPool_005fjato_005fform_0026_005fname.reuse(_jspx_th_jato_form_0);
        return false;
    }

    /**
     * Runs a content tag named resourceStrings whose body is fixed literal text; depending on
     * doStartTag that text is included directly, buffered for the tag, or skipped.
     */
    private boolean _jspx_meth_jato_content_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
            throws Throwable 
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_0 = (com.meltatra.jato.taglib.ContentTag) _005fjspx_005ftagPool_005fjato_005fcontent_0026_005fname.get(com.meltatra.jato.taglib.ContentTag.class);
        _jspx_th_jato_content_0.setPageContext(_jspx_page_context);
        _jspx_th_jato_content_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
        _jspx_th_jato_content_0.setName("resourceStrings");
        int _jspx_eval_jato_content_0 = _jspx_th_jato_content_0.doStartTag();
        if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_jato_content_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_jato_content_0.doInitBody();
            }
            do {
                // The body text is written as is on each pass, with no evaluation.
                out.write("\nmsg.wait\n");
                int evalDoAfterBody = _jspx_th_jato_content_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            // The buffered writer is popped only on the path where it was pushed, so the writer
            // stack stays balanced for the form's next child.
            if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
        }
        if (_jspx_th_jato_content_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _005fjspx_005ftagPool_005fjato_005fcontent_0026_005fname.reuse(_jspx_th_jato_content_0);
            return true;
        }
        _005fjspx_005ftagPool_005fjato_005fcontent_0026_005fname.reuse(_jspx_th_jato_content_0);
        return false;
    }

    /**
     * Runs the breadcrumbs tag with a name, bundle ID and gray background flag. The tag has no
     * body here, so only doStartTag and doEndTag are called.
     */
    private boolean _jspx_meth_cc_breadCrumbs_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
            throws Throwable 
    {
        PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();
        com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag _jspx_th_cc_breadCrumbs_0 = (com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag) _005fjspx_005ftagPool_005fcc_005fbreadCrumbs_0026_005fuseGrayBg_005fname_005fbundleID_003c_005fsection_005flevel_005flinks.get(com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag.class);
        _jspx_th_cc_breadCrumbs_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_breadCrumbs_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
        _jspx_th_cc_breadCrumbs_0.setName("BreadCrumb");
        _jspx_th_cc_breadCrumbs_0.setBundleID("testBundle");
        // The flag is passed as the string "true", not as a boolean.
        _jspx_th_cc_breadCrumbs_0.setUseGrayBg("true");
        _jspx_th_cc_breadCrumbs_0.doStartTag();
        // Only the SKIP_PAGE answer of doEndTag changes control flow; in both branches the handler
        // is returned to its pool.
        if (_jspx_th_cc_breadCrumbs_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _005fjspx_005ftagPool_005fcc_005fbreadCrumbs_0026_005fuseGrayBg_005fname_005fbundleID_003c_005fsection_005flevel_005flinks.reuse(_jspx_th_cc_breadCrumbs_0);
            return true;
        }
        _005fjspx_005ftagPool_005fcc_005fbreadCrumbs_0026_005fuseGrayBg_005fname_005fbundleID_003c_005fsection_005flevel_005flinks.reuse(_jspx_th_cc_breadCrumbs_0);
        return false;
    }

    /**
     * Runs the inline alert tag with a name and bundle ID and no body; its output appears inside
     * the surrounding div written by the form helper.
     */
    private boolean _jspx_meth_cc_alertInline_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
            throws Throwable 
    {
        PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();
        com.sun.web.ui.taglib.alert.CCAlertInlineTag _jspx_th_cc_alertInline_0 = (com.sun.web.ui.taglib.alert.CCAlertInlineTag) _005fjspx_005ftagPool_005fcc_005falertInline_0026_005fname_005fbundleID.get(com.sun.web.ui.taglib.alert.CCAlertInlineTag.class);
        _jspx_th_cc_alertInline_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_alertInline_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
        _jspx_th_cc_alertInline_0.setName("Alert");
        _jspx_th_cc_alertInline_0.setBundleID("testBundle");
        _jspx_th_cc_alertInline_0.doStartTag();
        if (_jspx_th_cc_alertInline_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _005fjspx_005ftagPool_005fcc_005falertInline_0026_005fname_005fbundleID.reuse(_jspx_th_cc_alertInline_0);
            return true;
        }
        _005fjspx_005ftagPool_005fcc_005falertInline_0026_005fname_005fbundleID.reuse(_jspx_th_cc_alertInline_0);
        return false;
    }

    /**
     * Runs the page title tag with title text, help message, separator and button flags. Its body
     * holds the property sheet followed by the extra content block.
     */
    private boolean _jspx_meth_cc_pageTitle_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
            throws Throwable 
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_cc_pageTitle_0 = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) _005fjspx_005ftagPool_005fcc_005fpageTitle_0026_005fshowPageTitleSeparator_005fshowPageButtonsTop_005fshowPageButtonsBottom_005fpageTitleText_005fpageTitleHelpMessage_005fname_005fbundleID.get(com.sun.web.ui.taglib.pagetitle.CCPageTitleTag.class);
        _jspx_th_cc_pageTitle_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_pageTitle_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
        _jspx_th_cc_pageTitle_0.setName("PageTitle");
        _jspx_th_cc_pageTitle_0.setBundleID("testBundle");
        _jspx_th_cc_pageTitle_0.setPageTitleText("deployWebModule.PageTitle");
        _jspx_th_cc_pageTitle_0.setShowPageTitleSeparator("true");
        // Page buttons are shown at the top only; the bottom flag is the string "false".
        _jspx_th_cc_pageTitle_0.setShowPageButtonsTop("true");
        _jspx_th_cc_pageTitle_0.setShowPageButtonsBottom("false");
        _jspx_th_cc_pageTitle_0.setPageTitleHelpMessage("deployWebModulePageHelp");
        int _jspx_eval_cc_pageTitle_0 = _jspx_th_cc_pageTitle_0.doStartTag();
        if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                // On the buffered path the nested property sheet and content tags write into this
                // tag's body buffer, because they take their writer from the page context.
                out = _jspx_page_context.pushBody();
                _jspx_th_cc_pageTitle_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_cc_pageTitle_0.doInitBody();
            }
            do {
                out.write("\n\n<!-- PropertySheet -->\n");
                // A SKIP_PAGE from the property sheet returns before the extra content block is
                // rendered.
                if (_jspx_meth_cc_propertySheet_0((javax.servlet.jsp.tagext.JspTag) _jspx_th_cc_pageTitle_0, _jspx_page_context))
                    return true;
                out.write('\n');
                out.write('\n');
                if (_jspx_meth_jato_content_1((javax.servlet.jsp.tagext.JspTag) _jspx_th_cc_pageTitle_0, _jspx_page_context))
                    return true;
                out.write('\n');
                int evalDoAfterBody = _jspx_th_cc_pageTitle_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            // The writer pushed above is popped only on the buffered path, after the last body
            // pass.
            if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
        }
        if (_jspx_th_cc_pageTitle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _005fjspx_005ftagPool_005fcc_005fpageTitle_0026_005fshowPageTitleSeparator_005fshowPageButtonsTop_005fshowPageButtonsBottom_005fpageTitleText_005fpageTitleHelpMessage_005fname_005fbundleID.reuse(_jspx_th_cc_pageTitle_0);
            return true;
        }
        _005fjspx_005ftagPool_005fcc_005fpageTitle_0026_005fshowPageTitleSeparator_005fshowPageButtonsTop_005fshowPageButtonsBottom_005fpageTitleText_005fpageTitleHelpMessage_005fname_005fbundleID.reuse(_jspx_th_cc_pageTitle_0);
        return false;
    }

    /**
     * Runs the property sheet tag under the page title with a name, bundle ID, JavaScript flag and
     * jump-link flag; it has no body, so only its start and end callbacks run.
     */
    private boolean _jspx_meth_cc_propertySheet_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pageTitle_0, PageContext _jspx_page_context)
            throws Throwable 
    {
        PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();
        com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag _jspx_th_cc_propertySheet_0 = (com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag) _005fjspx_005ftagPool_005fcc_005fpropertySheet_0026_005fname_005fbundleID_005faddJavaScript_005fshowJumpLinks.get(com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag.class);
        _jspx_th_cc_propertySheet_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_propertySheet_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pageTitle_0);
        _jspx_th_cc_propertySheet_0.setName("directoryDeployWebmodule");
        _jspx_th_cc_propertySheet_0.setBundleID("testBundle");
        _jspx_th_cc_propertySheet_0.setAddJavaScript("true");
        // Both flags are passed as strings, matching the string setters used for the other
        // boolean-like attributes on this page.
        _jspx_th_cc_propertySheet_0.setShowJumpLinks("false");
        _jspx_th_cc_propertySheet_0.doStartTag();
        if (_jspx_th_cc_propertySheet_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _005fjspx_005ftagPool_005fcc_005fpropertySheet_0026_005fname_005fbundleID_005faddJavaScript_005fshowJumpLinks.reuse(_jspx_th_cc_propertySheet_0);
            return true;
        }
        _005fjspx_005ftagPool_005fcc_005fpropertySheet_0026_005fname_005fbundleID_005faddJavaScript_005fshowJumpLinks.reuse(_jspx_th_cc_propertySheet_0);
        return false;
    }

    /**
     * Runs the content tag named extra under the page title; its body is a single newline.
     */
    private boolean _jspx_meth_jato_content_1(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pageTitle_0, PageContext _jspx_page_context)
            throws Throwable 
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        // Draws from the same pool as _jspx_meth_jato_content_0, which has already handed its
        // handler back, so the instance returned may be the same one; setName below replaces the
        // earlier name.
        com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_1 = (com.meltatra.jato.taglib.ContentTag) _005fjspx_005ftagPool_005fjato_005fcontent_0026_005fname.get(com.meltatra.jato.taglib.ContentTag.class);
        _jspx_th_jato_content_1.setPageContext(_jspx_page_context);
        _jspx_th_jato_content_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pageTitle_0);
        _jspx_th_jato_content_1.setName("extra");
        int _jspx_eval_jato_content_1 = _jspx_th_jato_content_1.doStartTag();
        if (_jspx_eval_jato_content_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_jato_content_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_jato_content_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_jato_content_1.doInitBody();
            }
            // Each body pass writes just one newline, into the buffer when one was pushed or into
            // the current writer otherwise.
            do {
                out.write('\n');
                int evalDoAfterBody = _jspx_th_jato_content_1.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_jato_content_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
        }
        // A SKIP_PAGE answer is reported to the page title helper, which returns at once, and that
        // propagates up to _jspService.
        if (_jspx_th_jato_content_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _005fjspx_005ftagPool_005fjato_005fcontent_0026_005fname.reuse(_jspx_th_jato_content_1);
            return true;
        }
        _005fjspx_005ftagPool_005fjato_005fcontent_0026_005fname.reuse(_jspx_th_jato_content_1);
        return false;
    }
}
