/*
 * Renders a page as a chain of nested custom tags. The service method runs a view-bean tag whose
 * body calls renderHeader, whose body calls renderForm, which calls renderAlertInline and
 * renderText between fixed HTML fragments. Each tag handler is borrowed from its own pool, given
 * the page context and its enclosing tag, run through its start, body and end callbacks, and
 * returned to the pool. Every render helper returns true when its tag's doEndTag asks to skip the
 * rest of the page, and each caller returns at once on true, so the signal travels up to
 * _jspService. The pools are created in _jspInit before any request and are released together in
 * _jspDestroy.
 */
package org.apache.jsp.jsp;

import com.meltatra.jato.taglib.UseViewBeanTag;
import com.meltatra.jato.taglib.html.FormTag;
import com.meltatra.jato.view.ContainerView;
import com.meltatra.jato.view.TiledView;
import com.meltatra.jato.view.TreeView;
import com.meltatra.jato.view.ViewBean;
import com.sun.web.ui.taglib.alert.CCAlertInlineTag;
import com.sun.web.ui.taglib.header.CCHtmlHeaderTag;
import com.sun.web.ui.taglib.html.CCStaticTextFieldTag;

import java.util.Vector;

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
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;

public final class ClearCache_jsp
       extends HttpJspBase
    implements JspSourceDependent {

    public String getServletInfo() {
        return "ClearCache";
    }

    /**
     * Tag library descriptors this page depends on, reported by getDependants. The list is filled
     * once when the class loads, with its capacity sized to the two entries.
     */
    private static Vector dependants;
    static {
        dependants = new Vector(2);
        dependants.add("/WEB-INF/lib/jato.tld");
        dependants.add("/WEB-INF/lib/cc.tld");
    }

    /**
     * One handler pool per tag type on the page. Each is created in _jspInit and released in
     * _jspDestroy, and _jspService uses them without null checks.
     */
    private TagHandlerPool useViewBeanPool;
    private TagHandlerPool headerPool;
    private TagHandlerPool formPool;
    private TagHandlerPool alertInlinePool;
    private TagHandlerPool textPool;

    /**
     * Set during a request only when the servlet config names an injector class; otherwise it
     * keeps its previous value.
     */
    private org.apache.jasper.runtime.ResourceInjector resourceInjector;

    public java.util.List getDependants() {
        return dependants;
    }

    /**
     * Creates the five pools from the servlet config. This must run before _jspService, which
     * dereferences them directly.
     */
    public void _jspInit() {
        useViewBeanPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        headerPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        formPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        alertInlinePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        textPool = TagHandlerPool.getTagHandlerPool(getServletConfig());

    }

    /**
     * Releases every pool created in _jspInit.
     */
    public void _jspDestroy() {
        useViewBeanPool.release();
        headerPool.release();
        formPool.release();
        alertInlinePool.release();
        textPool.release();

    }

    /**
     * Sets up the page context and writes the view-bean tag with its body. Any failure other than
     * SkipPageException goes to the page context's error handling. The finally block releases the
     * page context whenever the factory was obtained.
     */
    public void _jspService(HttpServletRequest  request,
                            HttpServletResponse response)
        throws java.io.IOException, ServletException {
        JspFactory jspxFactory = null;
        javax.servlet.jsp.PageContext  pageContext   = null;
        HttpSession                    session       = null;
        ServletContext                 application   = null;
        javax.servlet.ServletConfig    config        = null;
        JspWriter                      out           = null;
        Object                         page          = this;
        JspWriter                      _jspx_out     = null;
        javax.servlet.jsp.PageContext  _jspx_page_context = null;

        try {
            jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html; charset=UTF-8");
            // Asks for a session, an 8192-character output buffer and auto-flush; the null
            // argument leaves the error page URL unset.
            pageContext = jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            // Keeps the original writer so the catch block can restore it, because nested body
            // tags may replace out.
            _jspx_out = out;

            // The parameter names a class that is loaded by reflection and built with its
            // no-argument constructor. A missing parameter skips injection, while a class that
            // cannot be loaded throws into the catch block below.
            String ri = config.getInitParameter("com.sun.appserv.jsp.resource.injector");
            
            if (ri != null) {
                resourceInjector = (org.apache.jasper.runtime.ResourceInjector) Class.forName(ri).newInstance();
                resourceInjector.setContext(application);
            }


            out.write("\n\n\n\n\n\n");
            UseViewBeanTag _jspx_th_jato_useViewBean_0 = (UseViewBeanTag) useViewBeanPool.get(UseViewBeanTag.class);
            _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
            _jspx_th_jato_useViewBean_0.setParent(null);
            _jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
            _jspx_th_jato_useViewBean_0.setClassName("ClearCache");
            int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
            // Any start result other than SKIP_BODY runs the body loop. The body is written
            // straight to out, with no pushBody at this level.
            if (_jspx_eval_jato_useViewBean_0 != BodyTag.SKIP_BODY) {
                // Locals used by tag code
                ContainerView currentContainerView = null;
                TiledView currentTiledView = null;
                TreeView currentTreeView = null;
                ViewBean viewBean = null;

                // Init local variables
                currentContainerView = (ContainerView) _jspx_page_context.findAttribute("currentContainerView");
                currentTiledView = (TiledView) _jspx_page_context.findAttribute("currentTiledView");
                currentTreeView = (TreeView) _jspx_page_context.findAttribute("currentTreeView");
                viewBean = (ViewBean) _jspx_page_context.findAttribute("viewBean");
                do {
                    out.write('\n');
                    out.write('\n');
                    // A true result means a nested tag asked to skip the page, so the service
                    // method returns without writing anything more.
                    if (renderHeader(_jspx_th_jato_useViewBean_0, (PageContext) _jspx_page_context))
                        return;
                    out.write('\n');
                    int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
                    // Restore local variables
                    currentContainerView = (ContainerView) _jspx_page_context.findAttribute("currentContainerView");
                    currentTiledView = (TiledView) _jspx_page_context.findAttribute("currentTiledView");
                    currentTreeView = (TreeView) _jspx_page_context.findAttribute("currentTreeView");
                    viewBean = (ViewBean) _jspx_page_context.findAttribute("viewBean");
                    // Only EVAL_BODY_AGAIN repeats the body; any other value leaves the loop.
                    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                        break;
                } while (true);
            }
            // The handler goes back to the pool on both branches. On SKIP_PAGE the rest of the
            // page, here a single newline, is not written.
            if (_jspx_th_jato_useViewBean_0.doEndTag() == Tag.SKIP_PAGE) {
                useViewBeanPool.reuse(_jspx_th_jato_useViewBean_0);
                return;
            }
            useViewBeanPool.reuse(_jspx_th_jato_useViewBean_0);
            out.write('\n');
        } catch (Throwable t) {
            // SkipPageException is dropped silently. For any other throwable, out is reset to the
            // original writer and pending buffered output is cleared when a buffer exists. The
            // page context then handles the error.
            if (!(t instanceof SkipPageException)){
                out = _jspx_out;
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (_jspx_page_context != null)
                    _jspx_page_context.handlePageException(t);
            }
        } finally {
            if (jspxFactory != null) jspxFactory.releasePageContext(_jspx_page_context);
        }
    }

    /**
     * Runs the HTML header tag as the child of the view-bean tag. Returns true only when a nested
     * tag or the header's own end tag requests SKIP_PAGE.
     */
    private boolean renderHeader(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_useViewBean_0, PageContext _jspx_page_context)
                throws java.lang.Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        CCHtmlHeaderTag _jspx_th_cc_html_header_1 = (CCHtmlHeaderTag) headerPool.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
        _jspx_th_cc_html_header_1.setPageContext(_jspx_page_context);
        _jspx_th_cc_html_header_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_useViewBean_0);
        _jspx_th_cc_html_header_1.setPageTitle("Clear Cache");
        _jspx_th_cc_html_header_1.setCopyrightYear("2003");
        _jspx_th_cc_html_header_1.setName("HtmlHeader");
        _jspx_th_cc_html_header_1.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
        _jspx_th_cc_html_header_1.setBundleID("testBundle");
        int _jspx_eval_cc_html_header_1 = _jspx_th_cc_html_header_1.doStartTag();
        if (_jspx_eval_cc_html_header_1 != Tag.SKIP_BODY) {
            // Unless the tag asked for its body to be included directly, the body is buffered.
            // pushBody swaps out for a BodyContent, which the tag receives before doInitBody, and
            // popBody after the loop restores the enclosing writer.
            if (_jspx_eval_cc_html_header_1 != BodyTag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_cc_html_header_1.setBodyContent((BodyContent) out);
                _jspx_th_cc_html_header_1.doInitBody();
            }
            do {
                ((javax.servlet.jsp.JspWriter)out).write("\n\n<!-- Form -->\n");
                // A skip request from the form is passed upward at once, without calling
                // doAfterBody or doEndTag on the header.
                if (renderForm(_jspx_th_cc_html_header_1, (PageContext) _jspx_page_context))
                    return true;
                out.write('\n');
                int evalDoAfterBody = _jspx_th_cc_html_header_1.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            // Mirrors the pushBody condition above so that each push is paired with a pop.
            if (_jspx_eval_cc_html_header_1 != BodyTag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
        }
        if (_jspx_th_cc_html_header_1.doEndTag() == Tag.SKIP_PAGE) {
            headerPool.reuse(_jspx_th_cc_html_header_1);
            return true;
        }
        headerPool.reuse(_jspx_th_cc_html_header_1);
        return false;
    }

    /**
     * Runs the form tag inside the header. out is fetched from the page context after any
     * pushBody, so when the header buffered its body, the form writes into the header's
     * BodyContent.
     */
    private boolean renderForm(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_html_header_1, PageContext _jspx_page_context)
                throws java.lang.Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        FormTag _jspx_th_jato_form_2 = (FormTag) formPool.get(com.meltatra.jato.taglib.html.FormTag.class);
        _jspx_th_jato_form_2.setPageContext(_jspx_page_context);
        _jspx_th_jato_form_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_html_header_1);
        _jspx_th_jato_form_2.setName("Form");
        int _jspx_eval_jato_form_2 = _jspx_th_jato_form_2.doStartTag();
        if (_jspx_eval_jato_form_2 != Tag.SKIP_BODY) {
            do {
                // The alert is rendered between HTML comment markers, so whatever it writes ends
                // up inside a comment in the response.
                out.write("\n\n<!--\n<div class=\"ConMgn\">\n");
                if (renderAlertInline(_jspx_th_jato_form_2, (PageContext) _jspx_page_context))
                    return true;
                out.write("\n</div>\n-->\n\n<CENTER>\n<BR> <BR> <BR>\n<H2>");
                // The static text is placed in an H2 heading inside a centered block, below three
                // line breaks.
                if (renderText(_jspx_th_jato_form_2, (PageContext) _jspx_page_context))
                    return true;
                out.write("</H2>\n</CENTER>\n\n");
                // Only EVAL_BODY_AGAIN repeats the form body, which includes both nested tags; any
                // other value proceeds to doEndTag.
                int evalDoAfterBody = _jspx_th_jato_form_2.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_jato_form_2.doEndTag() == Tag.SKIP_PAGE) {
            formPool.reuse(_jspx_th_jato_form_2);
            return true;
        }
        formPool.reuse(_jspx_th_jato_form_2);
        return false;
    }

    /**
     * Runs the inline alert tag as a child of the form, with no body. The start result is not
     * checked; only the end result decides whether the page is skipped.
     */
    private boolean renderAlertInline(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_2, PageContext _jspx_page_context)
                throws java.lang.Throwable {
        PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();
        CCAlertInlineTag _jspx_th_cc_alertInline_3 = (CCAlertInlineTag) alertInlinePool.get(com.sun.web.ui.taglib.alert.CCAlertInlineTag.class);
        _jspx_th_cc_alertInline_3.setPageContext(_jspx_page_context);
        _jspx_th_cc_alertInline_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_2);
        _jspx_th_cc_alertInline_3.setName("Alert");
        _jspx_th_cc_alertInline_3.setBundleID("testBundle");
        _jspx_th_cc_alertInline_3.doStartTag();
        // SKIP_PAGE returns the handler to the pool and reports true so that every caller stops
        // rendering.
        if (_jspx_th_cc_alertInline_3.doEndTag() == Tag.SKIP_PAGE) {
            alertInlinePool.reuse(_jspx_th_cc_alertInline_3);
            return true;
        }
        alertInlinePool.reuse(_jspx_th_cc_alertInline_3);
        return false;
    }

    /**
     * Follows the same pattern as renderAlertInline, for a static text tag whose name is a message
     * key. Returns true only on SKIP_PAGE.
     */
    private boolean renderText(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_2, PageContext _jspx_page_context)
                throws java.lang.Throwable {
        PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();
        CCStaticTextFieldTag _jspx_th_cc_text_4 = (CCStaticTextFieldTag) textPool.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
        _jspx_th_cc_text_4.setPageContext(_jspx_page_context);
        _jspx_th_cc_text_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_2);
        _jspx_th_cc_text_4.setName("clearCache.message");
        _jspx_th_cc_text_4.doStartTag();
        // The handler is returned to the pool on both branches before the result is reported.
        if (_jspx_th_cc_text_4.doEndTag() == Tag.SKIP_PAGE) {
            textPool.reuse(_jspx_th_cc_text_4);
            return true;
        }
        textPool.reuse(_jspx_th_cc_text_4);
        return false;
    }
}
