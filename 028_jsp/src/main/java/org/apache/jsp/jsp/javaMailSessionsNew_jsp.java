/*
 * Serves an HTML page whose output is built from a tree of custom tags: a view bean tag wraps an
 * HTML header, which wraps a form. The form holds an inline selection script, breadcrumbs, an
 * inline alert and a page title, and the page title holds a property sheet and a content area.
 * _jspService sets up the page context and drives the outer tag. Each _jspx_meth_ helper renders
 * one tag and its children, and returns true when a doEndTag asks to skip the page, so every
 * caller returns at once. The tag handler pools are created in _jspInit and released in
 * _jspDestroy, so they must exist before any request is served.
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

/**
 * The javaMailSessionsNew generated servlet class.
 */
public final class javaMailSessionsNew_jsp
  extends HttpJspBase
  implements JspSourceDependent {

    /**
     * Reports the page name as the servlet description.
     */
    public String getServletInfo() {
        return "javaMailSessionsNew";
    }


    /**
     * The tag library descriptors this page depends on.
     */
    private static Vector _jspx_dependants = new Vector(2);

    static {
        // Both descriptor paths are added once, when the class loads, into a static vector shared
        // by every instance.
        _jspx_dependants.add("/WEB-INF/lib/jato.tld");
        _jspx_dependants.add("/WEB-INF/lib/cc.tld");
    }


    /**
     * Return a List of dependants resources.
     */
    public List getDependants() {
        // Returns the static vector itself rather than a copy, so any change made through the
        // returned list is seen by all later callers.
        return _jspx_dependants;
    }


    /**
     * Holds one pool per combination of tag class and attribute set; all of these fields stay null
     * until _jspInit runs.
     */
    private TagHandlerPool _jspx_tagPool_jato_useViewBean_type_className;
    private TagHandlerPool _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName;
    private TagHandlerPool _jspx_tagPool_jato_form_name;
    private TagHandlerPool _jspx_tagPool_cc_text_name_nobody;
    private TagHandlerPool _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody;
    private TagHandlerPool _jspx_tagPool_cc_alertinline_name_bundleID_nobody;
    private TagHandlerPool _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID;
    private TagHandlerPool _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody;
    private TagHandlerPool _jspx_tagPool_jato_content_name;
    /**
     * Stays null unless a request finds the injector init parameter in the servlet config.
     */
    private ResourceInjector _jspx_resourceInjector;


    /**
     * Initialize the tag handler pools.
     */
    public void _jspInit() {
        // Every pool is built from this servlet's config, and no pool depends on another, so their
        // order here does not matter.
        _jspx_tagPool_jato_useViewBean_type_className = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_jato_form_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_text_name_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_alertinline_name_bundleID_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_jato_content_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }


    /**
     * Destroy the tag handler pools.
     */
    public void _jspDestroy() {
        // Releases each pool in the order it was created; calling this before _jspInit would throw
        // NullPointerException on the first field.
        _jspx_tagPool_jato_useViewBean_type_className.release();
        _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.release();
        _jspx_tagPool_jato_form_name.release();
        _jspx_tagPool_cc_text_name_nobody.release();
        _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.release();
        _jspx_tagPool_cc_alertinline_name_bundleID_nobody.release();
        _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.release();
        _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.release();
        _jspx_tagPool_jato_content_name.release();
    }

    /**
     * Service the request.
     *
     * @param request  The servlet request we are processing
     * @param response The servlet response we are creating
     *
     * @exception IOException if an input/output error occurs
     * @exception ServletException if a servlet error occurs
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

        // These locals are declared outside the try so that the catch and finally blocks can see
        // them; any of them may still be null if setup fails early.
        JspFactory factory = null;
        PageContext pageContext = null;
        HttpSession session = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        Object page = this;
        JspWriter  _jspx_out = null;
        PageContext _jspx_page_context = null;


        try {
            factory = JspFactory.getDefaultFactory();
            // Sets the content type before the page context and its writer exist, so the header is
            // in place before any output is buffered.
            response.setContentType("text/html; charset=UTF-8");
            // The arguments mean no error page URL, a session is required, a buffer of 8192
            // characters, and auto-flush on, so a full buffer is flushed rather than raising an
            // overflow error.
            pageContext = factory.getPageContext(this, request, response, null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            // Keeps the outermost writer so that the catch block can clear it, whatever writers
            // nested tags push later.
            _jspx_out = out;
            // When the init parameter names a class, that class is loaded and instantiated by
            // reflection on every request and given the servlet context; a bad class name throws
            // and ends up in the catch block.
            String _jspx_resourcePath = config.getInitParameter("com.sun.appserv.jsp.resource.injector");
            if (_jspx_resourcePath != null) {
                _jspx_resourceInjector = (ResourceInjector) Class.forName(_jspx_resourcePath).newInstance();
                _jspx_resourceInjector.setContext(application);
            }

            // Writes the template text that comes before the first tag.
            out.write("\n\n\n\n\n\n");
            //  com.meltatra.jato.taglib.UseViewBeanTag
            UseViewBeanTag _jspx_th_jato_useViewBean_0 = (UseViewBeanTag) _jspx_tagPool_jato_useViewBean_type_className.get(UseViewBeanTag.class);
            // A pooled handler must have its page context, parent and attributes set on every use
            // before doStartTag is called.
            _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
            _jspx_th_jato_useViewBean_0.setParent(null);
            _jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
            _jspx_th_jato_useViewBean_0.setClassName("javaMailSessionsNew");
            int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
            // Any result other than SKIP_BODY runs the body; no body content is pushed here, so
            // the body writes straight to the page writer.
            if (_jspx_eval_jato_useViewBean_0 != Tag.SKIP_BODY) {
                ContainerView currentContainerView = null;
                TiledView currentTiledView = null;
                TreeView currentTreeView = null;
                ViewBean viewBean = null;
                // findAttribute searches the page, request, session and application scopes in
                // turn, so these four variables see whatever doStartTag stored, and a missing
                // attribute gives null.
                currentContainerView = (ContainerView) _jspx_page_context.findAttribute("currentContainerView");
                currentTiledView = (TiledView) _jspx_page_context.findAttribute("currentTiledView");
                currentTreeView = (TreeView) _jspx_page_context.findAttribute("currentTreeView");
                viewBean = (ViewBean) _jspx_page_context.findAttribute("viewBean");
                // Repeats the body for as long as doAfterBody returns EVAL_BODY_AGAIN; each pass
                // renders the whole header subtree again.
                do {
                    out.write('\n');
                    out.write('\n');
                    // A true result means some nested doEndTag returned SKIP_PAGE, so rendering
                    // stops here; the finally block still releases the page context.
                    if (_jspx_meth_cc_header_0(_jspx_th_jato_useViewBean_0, _jspx_page_context))
                        return;
                    out.write('\n');
                    int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
                    // Reads the scripting variables again after doAfterBody, because the tag may
                    // have changed them for the next pass.
                    currentContainerView = (ContainerView) _jspx_page_context.findAttribute("currentContainerView");
                    currentTiledView = (TiledView) _jspx_page_context.findAttribute("currentTiledView");
                    currentTreeView = (TreeView) _jspx_page_context.findAttribute("currentTreeView");
                    viewBean = (ViewBean) _jspx_page_context.findAttribute("viewBean");
                    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
            }
            // SKIP_PAGE ends the request early; on both paths the handler goes back to its pool
            // before the method continues or returns.
            if (_jspx_th_jato_useViewBean_0.doEndTag() == Tag.SKIP_PAGE) {
                _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
                return;
            }
            _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
            out.write('\n');
        }
        catch( Throwable t ) {
            // A SkipPageException is a deliberate stop and is dropped without output; any other
            // throwable first clears whatever is still buffered, so that partial HTML is not mixed
            // into the error response.
            if( !(t instanceof SkipPageException)) {
                out = _jspx_out;
                if( out != null && out.getBufferSize() != 0 ) {
                    out.clearBuffer();
                }
                // If setup failed before the page context existed, nothing is reported and the
                // method just returns.
                if( _jspx_page_context != null ) _jspx_page_context.handlePageException(t);
            }
            return;
        }
        finally {
            // Runs on every exit, including the early returns inside the try, so the page context
            // goes back to the factory that issued it.
            if( factory != null ) factory.releasePageContext(_jspx_page_context);
        }
    }

    /**
     * Renders the header tag under the view bean tag and nests the form inside its body; returns
     * true only when this tag or a descendant's doEndTag returns SKIP_PAGE.
     */
    private boolean _jspx_meth_cc_header_0(JspTag _jspx_th_jato_useViewBean_0, PageContext _jspx_page_context)
            throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        // Typed as Object because it switches between the page writer and a pushed BodyContent, so
        // every write below casts it.
        Object out = _jspx_page_context.getOut();
        //  com.sun.web.ui.taglib.header.CCHtmlHeaderTag
        CCHtmlHeaderTag _jspx_th_cc_header_0 = (CCHtmlHeaderTag) _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.get(CCHtmlHeaderTag.class);
        _jspx_th_cc_header_0.setPageContext(_jspx_page_context);
        // Setting the parent lets the header tag reach the enclosing view bean tag through the
        // standard tag hierarchy.
        _jspx_th_cc_header_0.setParent((Tag) _jspx_th_jato_useViewBean_0);
        _jspx_th_cc_header_0.setPageTitle("javaMailSessions.PageTitleCreate");
        _jspx_th_cc_header_0.setCopyrightYear("2003");
        _jspx_th_cc_header_0.setName("HtmlHeader");
        _jspx_th_cc_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
        // The same bundle id is given to every tag on this page that takes one: the header,
        // breadcrumbs, alert, page title and property sheet.
        _jspx_th_cc_header_0.setBundleID("testBundle");
        int _jspx_eval_cc_header_0 = _jspx_th_cc_header_0.doStartTag();
        // SKIP_BODY leaves out the body and the form entirely, and only doEndTag runs.
        if (_jspx_eval_cc_header_0 != Tag.SKIP_BODY) {
            // Any result other than EVAL_BODY_INCLUDE, that is EVAL_BODY_BUFFERED, pushes a
            // BodyContent so the tag can work on its body before it is output; doInitBody runs
            // once, before the first pass.
            if (_jspx_eval_cc_header_0 != Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_cc_header_0.setBodyContent((BodyContent) out);
                _jspx_th_cc_header_0.doInitBody();
            }
            do  {
                ((JspWriter) out).write("\n\n<!-- Form -->\n");
                // The form renders inside this body; a true result is returned to the caller at
                // once.
                if (_jspx_meth_jato_form_0(_jspx_th_cc_header_0, _jspx_page_context))
                    return true;
                ((JspWriter) out).write('\n');
                int evalDoAfterBody = _jspx_th_cc_header_0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
            // popBody must pair with the pushBody above, restoring the enclosing writer before
            // doEndTag runs.
            if (_jspx_eval_cc_header_0 != Tag.EVAL_BODY_INCLUDE) {
                _jspx_page_context.popBody();
            }
        }
        if (_jspx_th_cc_header_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
            return true;
        }
        // Normal completion: the handler goes back to its pool and false tells the caller to keep
        // rendering.
        _jspx_tagPool_cc_header_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
        return false;
    }

    /**
     * Renders the form named form, whose body holds the inline script and then the breadcrumb,
     * alert and page title children, in that order of output.
     */
    private boolean _jspx_meth_jato_form_0(JspTag _jspx_th_cc_header_0, PageContext _jspx_page_context)
            throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        // This method never pushes a body for the form, so its body is always written to the
        // current writer, whatever doStartTag returns.
        JspWriter out = _jspx_page_context.getOut();
        //  com.meltatra.jato.taglib.html.FormTag
        FormTag _jspx_th_jato_form_0 = (FormTag) _jspx_tagPool_jato_form_name.get(FormTag.class);
        _jspx_th_jato_form_0.setPageContext(_jspx_page_context);
        _jspx_th_jato_form_0.setParent((Tag) _jspx_th_cc_header_0);
        _jspx_th_jato_form_0.setName("form");
        int _jspx_eval_jato_form_0 = _jspx_th_jato_form_0.doStartTag();
        if (_jspx_eval_jato_form_0 != Tag.SKIP_BODY) {
            do {
                // The script reads pathPrefix from the text field written just after this chunk,
                // then enables the button only when a checkbox with a matching name is checked.
                // For a prefix P it looks for P.SelectionCheckbox and toggles P.deleteButton.
                out.write("\n<script type=\"text/javascript\">\n// This function will toggle the disabled state of action buttons\n// depending on single or multiple selections.\nfunction toggleDisabledState() {\n    // Action button and menu names.\n\n    var pathPrefix = \"");
                // The text field's output lands between the quotes of a script string literal, so
                // it must not contain a quote or line break if the script is to parse.
                if (_jspx_meth_cc_text_0(_jspx_th_jato_form_0, _jspx_page_context))
                    return true;
                // The script refers to document.form, which relies on the name form set above;
                // indexOf matches substrings, so any element whose name contains the selector
                // counts.
                out.write("\";\n    var elementName = pathPrefix + \".SelectionCheckbox\";\n    \n    // Document form.\n    var form = document.form; // must match form name above.\n\n    // Flag indicating to disable action button and menu options.\n    var disabled = true;\n\n    // Set flag if a selection has been made.\n    for (i = 0; i < form.elements.length; i++) {\n        var e = form.elements[i];\n        if (e.name != null && e.name.indexOf(elementName) != -1) {\n \t    if (e.checked == true) {\n\t\tdisabled = false;\n\t\tbreak;\n\t    }\n\t}\n    }\n\n    // Toggle action button disabled state.\n    ccSetButtonDisabled((pathPrefix + \".deleteButton\"), \"form\", disabled);\n}\n</script>\n\n<!-- Bread Crumb component -->\n");
                // The breadcrumbs come straight after the script, outside the ConMgn div.
                if (_jspx_meth_cc_breadcrumbs_0(_jspx_th_jato_form_0, _jspx_page_context))
                    return true;
                out.write("\n\n<div class=\"ConMgn\">\n");
                // The alert renders inside the ConMgn div, whose opening and closing tags are
                // written around this call.
                if (_jspx_meth_cc_alertinline_0(_jspx_th_jato_form_0, _jspx_page_context))
                    return true;
                out.write("\n</div>\n\n<!-- Page Title --> \n");
                // The page title comes last in the form body, and the property sheet and content
                // area render inside it.
                if (_jspx_meth_cc_pagetitle_0(_jspx_th_jato_form_0, _jspx_page_context))
                    return true;
                out.write('\n');
                // Any result other than EVAL_BODY_AGAIN ends the loop; a repeat would write the
                // script and all children again.
                int evalDoAfterBody = _jspx_th_jato_form_0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        // Returns the handler to its pool on both paths; true only when the form's doEndTag
        // returns SKIP_PAGE.
        if (_jspx_th_jato_form_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_jato_form_name.reuse(_jspx_th_jato_form_0);
            return true;
        }
        _jspx_tagPool_jato_form_name.reuse(_jspx_th_jato_form_0);
        return false;
    }

    /**
     * Writes the static text field named pathPrefix; it has no body, so only doStartTag and
     * doEndTag run, and the doStartTag result is ignored.
     */
    private boolean _jspx_meth_cc_text_0(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
            throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();
        //  com.sun.web.ui.taglib.html.CCStaticTextFieldTag
        CCStaticTextFieldTag _jspx_th_cc_text_0 = (CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_nobody.get(CCStaticTextFieldTag.class);
        _jspx_th_cc_text_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_text_0.setParent((Tag) _jspx_th_jato_form_0);
        _jspx_th_cc_text_0.setName("pathPrefix");
        _jspx_th_cc_text_0.doStartTag();
        // The text field can still stop the page from doEndTag, and that reaches the form through
        // a true result.
        if (_jspx_th_cc_text_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_text_name_nobody.reuse(_jspx_th_cc_text_0);
            return true;
        }
        _jspx_tagPool_cc_text_name_nobody.reuse(_jspx_th_cc_text_0);
        return false;
    }

    /**
     * Renders the bodyless breadcrumb component with a gray background, using the same start, end
     * and reuse steps as the text field.
     */
    private boolean _jspx_meth_cc_breadcrumbs_0(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
            throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();
        //  com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag
        CCBreadCrumbsTag _jspx_th_cc_breadcrumbs_0 = (CCBreadCrumbsTag) _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.get(CCBreadCrumbsTag.class);
        _jspx_th_cc_breadcrumbs_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_breadcrumbs_0.setParent((Tag) _jspx_th_jato_form_0);
        _jspx_th_cc_breadcrumbs_0.setName("BreadCrumb");
        _jspx_th_cc_breadcrumbs_0.setBundleID("testBundle");
        _jspx_th_cc_breadcrumbs_0.setUseGrayBg("true");
        _jspx_th_cc_breadcrumbs_0.doStartTag();
        // SKIP_PAGE from the breadcrumbs makes the form return true, so the alert and page title
        // are not rendered.
        if (_jspx_th_cc_breadcrumbs_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.reuse(_jspx_th_cc_breadcrumbs_0);
            return true;
        }
        _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID_nobody.reuse(_jspx_th_cc_breadcrumbs_0);
        return false;
    }

    /**
     * Renders the bodyless inline alert named Alert, inside the ConMgn div written by the caller.
     */
    private boolean _jspx_meth_cc_alertinline_0(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
            throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();
        //  com.sun.web.ui.taglib.alert.CCAlertInlineTag
        CCAlertInlineTag _jspx_th_cc_alertinline_0 = (CCAlertInlineTag) _jspx_tagPool_cc_alertinline_name_bundleID_nobody.get(CCAlertInlineTag.class);
        _jspx_th_cc_alertinline_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_alertinline_0.setParent((Tag) _jspx_th_jato_form_0);
        _jspx_th_cc_alertinline_0.setName("Alert");
        _jspx_th_cc_alertinline_0.setBundleID("testBundle");
        _jspx_th_cc_alertinline_0.doStartTag();
        // SKIP_PAGE here makes the form return before it writes the closing div.
        if (_jspx_th_cc_alertinline_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_alertinline_name_bundleID_nobody.reuse(_jspx_th_cc_alertinline_0);
            return true;
        }
        _jspx_tagPool_cc_alertinline_name_bundleID_nobody.reuse(_jspx_th_cc_alertinline_0);
        return false;
    }

    /**
     * Renders the page title with a separator and page buttons at the top and bottom; its body
     * holds the property sheet and then the extra content area, and it may ask for that body to be
     * buffered.
     */
    private boolean _jspx_meth_cc_pagetitle_0(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
            throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        // Typed as Object for the same reason as in the header method: it may be swapped for a
        // pushed BodyContent.
        Object out = _jspx_page_context.getOut();
        //  com.sun.web.ui.taglib.pagetitle.CCPageTitleTag
        CCPageTitleTag _jspx_th_cc_pagetitle_0 = (CCPageTitleTag) _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.get(CCPageTitleTag.class);
        _jspx_th_cc_pagetitle_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_pagetitle_0.setParent((Tag) _jspx_th_jato_form_0);
        _jspx_th_cc_pagetitle_0.setName("PageTitle");
        _jspx_th_cc_pagetitle_0.setBundleID("testBundle");
        // The title text uses the same key that the header received as its page title.
        _jspx_th_cc_pagetitle_0.setPageTitleText("javaMailSessions.PageTitleCreate");
        _jspx_th_cc_pagetitle_0.setShowPageTitleSeparator("true");
        _jspx_th_cc_pagetitle_0.setShowPageButtonsTop("true");
        _jspx_th_cc_pagetitle_0.setShowPageButtonsBottom("true");
        _jspx_th_cc_pagetitle_0.setPageTitleHelpMessage("javaMailSessionsNewPageHelp");
        int _jspx_eval_cc_pagetitle_0 = _jspx_th_cc_pagetitle_0.doStartTag();
        if (_jspx_eval_cc_pagetitle_0 != Tag.SKIP_BODY) {
            // Same buffering rule as the header: EVAL_BODY_INCLUDE writes through, and any other
            // non-skip result pushes a body and calls doInitBody once.
            if (_jspx_eval_cc_pagetitle_0 != Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_cc_pagetitle_0.setBodyContent((BodyContent) out);
                _jspx_th_cc_pagetitle_0.doInitBody();
            }
            do  {
                ((JspWriter) out).write("\n\n<!-- PropertySheet -->\n");
                // The property sheet is rendered first; a true result is returned at once, so the
                // content area is never reached.
                if (_jspx_meth_cc_propertysheet_0(_jspx_th_cc_pagetitle_0, _jspx_page_context))
                    return true;
                ((JspWriter) out).write('\n');
                ((JspWriter) out).write('\n');
                // The content area named extra follows the property sheet within the same body
                // pass.
                if (_jspx_meth_jato_content_0(_jspx_th_cc_pagetitle_0, _jspx_page_context))
                    return true;
                ((JspWriter) out).write('\n');
                int evalDoAfterBody = _jspx_th_cc_pagetitle_0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
            // Restores the enclosing writer only when one was pushed, matching the condition
            // above.
            if (_jspx_eval_cc_pagetitle_0 != Tag.EVAL_BODY_INCLUDE) {
                _jspx_page_context.popBody();
            }
        }
        // Handler reuse happens on both paths, and true passes SKIP_PAGE up through the form and
        // the header.
        if (_jspx_th_cc_pagetitle_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_cc_pagetitle_0);
            return true;
        }
        _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_cc_pagetitle_0);
        return false;
    }

    /**
     * Renders the bodyless property sheet named after the page, with addJavaScript enabled, under
     * the page title tag.
     */
    private boolean _jspx_meth_cc_propertysheet_0(JspTag _jspx_th_cc_pagetitle_0, PageContext _jspx_page_context)
            throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();
        //  com.sun.web.ui.taglib.propertysheet.CCPropertySheetTag
        CCPropertySheetTag _jspx_th_cc_propertysheet_0 = (CCPropertySheetTag) _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.get(CCPropertySheetTag.class);
        _jspx_th_cc_propertysheet_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_propertysheet_0.setParent((Tag) _jspx_th_cc_pagetitle_0);
        _jspx_th_cc_propertysheet_0.setName("javaMailSessionsNew");
        _jspx_th_cc_propertysheet_0.setBundleID("testBundle");
        _jspx_th_cc_propertysheet_0.setAddJavaScript("true");
        _jspx_th_cc_propertysheet_0.doStartTag();
        // SKIP_PAGE from the property sheet returns true to the page title, which then skips the
        // content area.
        if (_jspx_th_cc_propertysheet_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.reuse(_jspx_th_cc_propertysheet_0);
            return true;
        }
        _jspx_tagPool_cc_propertysheet_name_bundleID_addJavaScript_nobody.reuse(_jspx_th_cc_propertysheet_0);
        return false;
    }

    /**
     * Renders the content tag named extra, whose body is a single newline; if doAfterBody returns
     * EVAL_BODY_AGAIN, that newline is written again on each pass.
     */
    private boolean _jspx_meth_jato_content_0(JspTag _jspx_th_cc_pagetitle_0, PageContext _jspx_page_context)
            throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        Object out = _jspx_page_context.getOut();
        //  com.meltatra.jato.taglib.ContentTag
        ContentTag _jspx_th_jato_content_0 = (ContentTag) _jspx_tagPool_jato_content_name.get(ContentTag.class);
        _jspx_th_jato_content_0.setPageContext(_jspx_page_context);
        _jspx_th_jato_content_0.setParent((Tag) _jspx_th_cc_pagetitle_0);
        _jspx_th_jato_content_0.setName("extra");
        int _jspx_eval_jato_content_0 = _jspx_th_jato_content_0.doStartTag();
        if (_jspx_eval_jato_content_0 != Tag.SKIP_BODY) {
            // Pushes a body only for a buffered result, so the tag itself decides whether the
            // newline is kept.
            if (_jspx_eval_jato_content_0 != Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_jato_content_0.setBodyContent((BodyContent) out);
                _jspx_th_jato_content_0.doInitBody();
            }
            do  {
                ((JspWriter) out).write('\n');
                int evalDoAfterBody = _jspx_th_jato_content_0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
            // Pops only when a body was pushed above, which keeps the writer stack balanced for
            // the page title's remaining writes.
            if (_jspx_eval_jato_content_0 != Tag.EVAL_BODY_INCLUDE) {
                _jspx_page_context.popBody();
            }
        }
        // True only on SKIP_PAGE, which the page title passes up to stop the whole page; otherwise
        // the handler is reused and false lets rendering continue.
        if (_jspx_th_jato_content_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
            return true;
        }
        _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
        return false;
    }
}
