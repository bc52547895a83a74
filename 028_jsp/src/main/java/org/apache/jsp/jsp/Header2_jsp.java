/*
 * Renders an HTML masthead for an administration page. A request enters _jspService, which
 * prepares the page context and writer and then drives a fixed tree of custom tag handlers, one
 * private method per tag, called in the order their markup must appear. Each tag method borrows a
 * handler from a pool field, gives it the page context, its parent tag and its attributes, runs
 * the standard start, body and end steps, writes the literal HTML and JavaScript between tags, and
 * hands the handler back. A true result from any tag method means some handler returned SKIP_PAGE;
 * every caller passes it straight up and _jspService returns. The pools are built in _jspInit and
 * released in _jspDestroy, so the two lists must change together.
 */
package org.apache.jsp.jsp;

import com.meltatra.jato.taglib.ContentTag;
import com.meltatra.jato.taglib.UseViewBeanTag;
import com.meltatra.jato.taglib.html.FormTag;
import com.meltatra.jato.taglib.html.HiddenTag;
import com.sun.web.ui.taglib.header.CCHtmlHeaderTag;
import com.sun.web.ui.taglib.help.CCHelpWindowTag;
import com.sun.web.ui.taglib.html.CCHrefTag;
import com.sun.web.ui.taglib.html.CCImageTag;
import com.sun.web.ui.taglib.html.CCStaticTextFieldTag;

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
import javax.servlet.jsp.tagext.JspTag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;

/**
 * Pooled handlers live in instance fields shared by all requests, while per-request state is kept
 * in locals and the page context. The injector field is the one instance field written while
 * serving a request.
 */
public final class Header2_jsp extends HttpJspBase implements JspSourceDependent {

    /**
     * Returns the same string that _jspService passes as the view bean class name.
     */
    public String getServletInfo() { return "Header2"; }

    /**
     * Paths of the two tag library descriptors the page's tags come from. The static block fills
     * it once, and getDependants returns this same Vector, so every caller sees one shared list.
     */
    private static java.util.Vector _jspx_dependants;    
    static {
        // Initial capacity 2 matches the two entries added next; a further entry would simply make
        // the Vector grow.
        _jspx_dependants = new java.util.Vector(2);
		_jspx_dependants.add("/WEB-INF/lib/jato.tld");
		_jspx_dependants.add("/WEB-INF/lib/cc.tld");
    }

    /**
     * Each pool serves one tag class with one exact set of attributes, and the field name spells
     * out the library, the tag and those attributes. Every handler taken from a given pool gets
     * the same setters called, so a reused handler has all its attributes overwritten before
     * doStartTag. A tag with a different attribute set needs its own pool, which is why the
     * CCHrefTag links are spread over four pools.
     */
    private TagHandlerPool _jspx_tagPool_jato_useViewBean_type_className;
    private TagHandlerPool _jspx_tagPool_cc_header_styleClass_pageTitle_name_copyrightYear_bundleID_baseName;
    private TagHandlerPool _jspx_tagPool_jato_form_name_method;
    private TagHandlerPool _jspx_tagPool_jato_content_name;
    /**
     * Used only by the console link, the one link that sets defaultValue together with the
     * status-bar handlers.
     */
    private TagHandlerPool _jspx_tagPool_cc_href_title_target_styleClass_onMouseOver_onMouseOut_onFocus_onBlur_name_defaultValue_bundleID;
    /**
     * Shared by all thirteen CCStaticTextFieldTag uses. The nobody suffix marks pools whose
     * handlers are run with doStartTag and doEndTag only, with no body loop.
     */
    private TagHandlerPool _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody;
    /**
     * Shared by the version and logout links, the two links that set onClick. Both call all ten
     * setters.
     */
    private TagHandlerPool _jspx_tagPool_cc_href_title_target_styleClass_onMouseOver_onMouseOut_onFocus_onClick_onBlur_name_bundleID;
    /**
     * Shared by the upgrade and registration links, which set only name, bundleID, styleClass,
     * title and target.
     */
    private TagHandlerPool _jspx_tagPool_cc_href_title_target_styleClass_name_bundleID;
    private TagHandlerPool _jspx_tagPool_cc_helpwindow_styleClass_pathPrefix_onClick_helpType_helpFileName_bundleID;
    /**
     * The two CCImageTag pools differ only in border versus vspace, so the product image and the
     * alert image never share handlers.
     */
    private TagHandlerPool _jspx_tagPool_cc_image_width_name_height_defaultValue_bundleID_border_alt_nobody;
    private TagHandlerPool _jspx_tagPool_cc_image_width_vspace_name_height_defaultValue_bundleID_alt_nobody;
    /**
     * Used only by the restart link. It matches the console link's pool minus defaultValue.
     */
    private TagHandlerPool _jspx_tagPool_cc_href_title_target_styleClass_onMouseOver_onMouseOut_onFocus_onBlur_name_bundleID;
    private TagHandlerPool _jspx_tagPool_jato_hidden_name_nobody;
    /**
     * Built in _jspService from a class named by a servlet init parameter; it stays null while
     * that parameter is absent.
     */
    private org.apache.jasper.runtime.ResourceInjector _jspx_resourceInjector;

    /**
     * Hands back the static list itself, not a copy.
     */
    public java.util.List getDependants() {
        return _jspx_dependants;
    }

    /**
     * Creates all thirteen pools from this servlet's config. It has to run before the first
     * request, because every tag method calls get on its pool field without a null check.
     */
    public void _jspInit() {
        _jspx_tagPool_jato_useViewBean_type_className= TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_header_styleClass_pageTitle_name_copyrightYear_bundleID_baseName= TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_jato_form_name_method= TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_jato_content_name= TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_href_title_target_styleClass_onMouseOver_onMouseOut_onFocus_onBlur_name_defaultValue_bundleID= TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody= TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_href_title_target_styleClass_onMouseOver_onMouseOut_onFocus_onClick_onBlur_name_bundleID= TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_href_title_target_styleClass_name_bundleID= TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_helpwindow_styleClass_pathPrefix_onClick_helpType_helpFileName_bundleID= TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_image_width_name_height_defaultValue_bundleID_border_alt_nobody= TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_image_width_vspace_name_height_defaultValue_bundleID_alt_nobody= TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_href_title_target_styleClass_onMouseOver_onMouseOut_onFocus_onBlur_name_bundleID= TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_jato_hidden_name_nobody= TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases the same thirteen pools built in _jspInit, in the same order, so a pool added to
     * one method needs its twin in the other. The fields keep pointing at the released pools
     * afterwards.
     */
    public void _jspDestroy() {
        _jspx_tagPool_jato_useViewBean_type_className.release();
        _jspx_tagPool_cc_header_styleClass_pageTitle_name_copyrightYear_bundleID_baseName.release();
        _jspx_tagPool_jato_form_name_method.release();
        _jspx_tagPool_jato_content_name.release();
        _jspx_tagPool_cc_href_title_target_styleClass_onMouseOver_onMouseOut_onFocus_onBlur_name_defaultValue_bundleID.release();
        _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.release();
        _jspx_tagPool_cc_href_title_target_styleClass_onMouseOver_onMouseOut_onFocus_onClick_onBlur_name_bundleID.release();
        _jspx_tagPool_cc_href_title_target_styleClass_name_bundleID.release();
        _jspx_tagPool_cc_helpwindow_styleClass_pathPrefix_onClick_helpType_helpFileName_bundleID.release();
        _jspx_tagPool_cc_image_width_name_height_defaultValue_bundleID_border_alt_nobody.release();
        _jspx_tagPool_cc_image_width_vspace_name_height_defaultValue_bundleID_alt_nobody.release();
        _jspx_tagPool_cc_href_title_target_styleClass_onMouseOver_onMouseOut_onFocus_onBlur_name_bundleID.release();
        _jspx_tagPool_jato_hidden_name_nobody.release();
    }

    /**
     * Serves one request. It sets the content type, obtains a page context and writer from the
     * default JspFactory, and optionally creates the resource injector. It then writes the leading
     * whitespace and runs the view bean tag, whose body renders the whole header through
     * _jspx_meth_cc_header_0. Errors other than SkipPageException go to the page context for
     * handling, and the page context is released on every path.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

        // Every local starts as null so the catch and finally blocks can tell how far setup got
        // before a failure. For instance, the factory is asked to release the page context only if
        // the factory itself was obtained.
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
            // The content type and UTF-8 charset are set before the page context creates the
            // writer, so the charset is in place when the response writer is made.
            response.setContentType("text/html; charset=UTF-8");
            // Arguments are this servlet, the request and response, no error page URL, a required
            // session, a buffer size of 8192, and auto-flush on. Output is therefore flushed when
            // that buffer fills or the page ends, not on each write.
            pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            // _jspx_out keeps the top-level writer so the catch block can clear it even when the
            // failure came from inside a nested tag that had pushed a body.
            _jspx_out = out;
            // When this init parameter is set, Class.forName loads the named class and newInstance
            // needs a public no-argument constructor. A class that cannot be found, built or cast
            // to ResourceInjector throws, and that failure reaches the catch below like any other
            // page error. The new instance is then given the ServletContext.
            String resourceInjectorClassName=config.getInitParameter("com.sun.appserv.jsp.resource.injector");
            if(resourceInjectorClassName!=null)
            {
                _jspx_resourceInjector = (org.apache.jasper.runtime.ResourceInjector) Class.forName(resourceInjectorClassName).newInstance();
                _jspx_resourceInjector.setContext(application);
            }

            // The eight newlines are the whitespace before the first tag. They sit in the buffer,
            // so an early failure can still clear them.
            out.write("\n\n\n\n\n\n\n\n");
            // The view bean tag is the root of the tag tree, so its parent is null. It gets only
            // type and className, the two attributes its pool is named for. The handler goes back
            // to the pool on both the normal and the SKIP_PAGE end paths below.
            UseViewBeanTag _jspx_th_jato_useViewBean_0 = (UseViewBeanTag) _jspx_tagPool_jato_useViewBean_type_className.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
            _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
            _jspx_th_jato_useViewBean_0.setParent(null);
            _jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
            _jspx_th_jato_useViewBean_0.setClassName("Header2");
            // Under the JSP tag contract, SKIP_BODY leaves the body out and any other result
            // renders it. No body buffer is pushed for this tag, so its body goes straight to the
            // page writer.
            int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
            if (_jspx_eval_jato_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                // The four variables are filled from page context attributes through
                // findAttribute, which searches page, request, session and application scope in
                // that order. It yields null when no scope holds the name. An attribute of another
                // type makes the cast throw ClassCastException.
                com.meltatra.jato.view.ContainerView currentContainerView = null;
                com.meltatra.jato.view.TiledView currentTiledView = null;
                com.meltatra.jato.view.TreeView currentTreeView = null;
                com.meltatra.jato.view.ViewBean viewBean = null;
                currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
                currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
                currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
                viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
                // Each iteration is one pass of the body: the header method writes the header,
                // then doAfterBody decides whether to repeat. The four variables are read again
                // after each pass because the tag may have changed those attributes.
                // EVAL_BODY_AGAIN runs the body once more; any other value leaves the loop.
                do {
                    out.write("\n\n<!-- Header -->\n");
                    // A true result means a nested tag returned SKIP_PAGE. The method returns at
                    // once, and the finally block still releases the page context.
                    if (_jspx_meth_cc_header_0((javax.servlet.jsp.tagext.JspTag)_jspx_th_jato_useViewBean_0, _jspx_page_context))
                        return;
                    out.write('\n');
                    int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
                    currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
                    currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
                    currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
                    viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
                    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                        break;
                } while (true);
            }
            // SKIP_PAGE from doEndTag only drops the trailing newline. The handler still goes back
            // to its pool before the return.
            if (_jspx_th_jato_useViewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
                return;
            }
            _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
            out.write('\n');
        } catch (Throwable t) {
            if (!(t instanceof SkipPageException)){
                out = _jspx_out;
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
            }
        } finally {
            // Runs on every exit, including the early returns for SKIP_PAGE, so the page context
            // goes back to the factory. It is skipped only when the factory was never obtained.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }

    /**
     * Renders the HTML header tag with the view bean tag as parent. It returns true only when this
     * tag or a descendant returned SKIP_PAGE. The header's body holds the page script and the
     * whole form. Every tag method below follows the same shape, so the steps are explained here
     * once.
     */
    private boolean _jspx_meth_cc_header_0(JspTag _jspx_th_jato_useViewBean_0, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        // getOut returns the innermost writer: either the page writer or the BodyContent of the
        // nearest enclosing tag that pushed one. Writing through it is what places this tag's
        // output inside its parent's body.
        JspWriter out = _jspx_page_context.getOut();
        CCHtmlHeaderTag _jspx_th_cc_header_0 = (CCHtmlHeaderTag) _jspx_tagPool_cc_header_styleClass_pageTitle_name_copyrightYear_bundleID_baseName.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
        _jspx_th_cc_header_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_header_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_useViewBean_0);
        // The bundle ID testBundle set here is passed by every other cc tag below, while the base
        // name is given only to this tag.
        _jspx_th_cc_header_0.setPageTitle("header.PageTitle");
        _jspx_th_cc_header_0.setCopyrightYear("2003");
        _jspx_th_cc_header_0.setName("HtmlHeader");
        _jspx_th_cc_header_0.setStyleClass("BcmGryTbl");
        _jspx_th_cc_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
        _jspx_th_cc_header_0.setBundleID("testBundle");
        int _jspx_eval_cc_header_0 = _jspx_th_cc_header_0.doStartTag();
        // SKIP_BODY goes straight to doEndTag, with no body written and no buffer pushed.
        if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            // EVAL_BODY_INCLUDE writes the body directly into the current writer. Any other value,
            // in practice EVAL_BODY_BUFFERED, makes pushBody swap in a fresh BodyContent. The tag
            // receives that through setBodyContent, and doInitBody runs once before the first
            // pass.
            if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_cc_header_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_cc_header_0.doInitBody();
            }
            // Each pass writes the body once. If doAfterBody returns EVAL_BODY_AGAIN, the script
            // and the form are written a second time.
            do {
                // The script defines getMessage, which returns the value of the element with the
                // given name in the page's first form, or the name itself when there is no form or
                // no such element. The link handlers below pass message keys to it.
                // getHelpLink(name) finds a frame through findFrame and returns that frame's
                // element named helplink, looking in forms[0] and then forms[1]. It returns null
                // as soon as the frame, a form or the element is missing.
                out.write("\n\n<script language=\"JavaScript\" src=\"../js/iasadmin.js\"></script> \n<script language=\"JavaScript\">\n<!--\n//alert(\"frame name is :\"+top.name);\nfunction getMessage(name) {\n    var form = document.forms[0];\n    if (! form) {\n        return name;\n    }\n    hidden = form.elements[name];\n    if (! hidden) {\n        return name;\n    }\n    return hidden.value;\n}\n\nfunction helpError() {\n    alert(getMessage(\"masthead.noHelpAvailable\"));\n}\n\nfunction getHelpLink( name ) {\n    var frame = findFrame(name);\n    if (frame == null) {\n         return null;\n    }\n    form = frame.document.forms[0];\n    if (!form) {\n         return null;\n    }\n    hid= form.elements[\"helplink\"];\n    if ( !hid ) {\n        form = frame.document.forms[1];\n        if (!form) {\n             return null;\n        }\n        hid= form.elements[\"helplink\"];\n        if ( !hid ) {\n            return null;\n        }\n    }\n    return hid;\n}\n\nfunction doHelp(obj) {\n    var str = obj.href;\n    var hid = getHelpLink( \"content\" );\n    if ( !hid ) {\n        hid = getHelpLink( \"main-header\" );\n");
                // doHelp tries the frames named content, then main-header, then main, and shows
                // the no-help message if none has a helplink field. It then replaces the first
                // CONTEXT_HELP in the link's href with that field's value, because a JavaScript
                // string replace with a string pattern changes one occurrence. For example, an
                // href ending in CONTEXT_HELP with a field value of a.html ends in a.html.
                out.write("        if ( !hid ) {\n            hid = getHelpLink( \"main\");\n            if ( !hid ) {\n                helpError();\n                return;\n            }\n        }\n    }\n    hid= hid.value;\n    str = str.replace(\"CONTEXT_HELP\", hid);\n    openInHelpWindow(str);\n    return;\n\n}\n// -->\n</script>\n\n<!-- Form -->\n");
                // The form is called while the header's body writer is current, so its entire
                // output lands inside the header's BodyContent whenever the header buffered its
                // body.
                if (_jspx_meth_jato_form_0((javax.servlet.jsp.tagext.JspTag)_jspx_th_cc_header_0, _jspx_page_context))
                    return true;
                out.write('\n');
                int evalDoAfterBody = _jspx_th_cc_header_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            // popBody undoes the pushBody above and gives back the enclosing writer, so the two
            // must stay paired under the same condition. The local out still refers to the
            // BodyContent, but nothing is written through it after this.
            if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE)
                _jspx_page_context.popBody();
        }
        // The end step decides whether the page continues. SKIP_PAGE returns true after the
        // handler goes back to its pool; any other value returns false.
        if (_jspx_th_cc_header_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_header_styleClass_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
            return true;
        }
        _jspx_tagPool_cc_header_styleClass_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
        return false;
    }

    /**
     * Renders the form tag, named Form and posted with method post, as a child of the header tag.
     * Its body lays out the masthead: a list of message keys, the top table of links, the title
     * table with the user, server and domain fields, the optional alert area, the logo row and a
     * trailing hidden field.
     */
    private boolean _jspx_meth_jato_form_0(JspTag _jspx_th_cc_header_0, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        FormTag _jspx_th_jato_form_0 = (FormTag) _jspx_tagPool_jato_form_name_method.get(com.meltatra.jato.taglib.html.FormTag.class);
        _jspx_th_jato_form_0.setPageContext(_jspx_page_context);
        _jspx_th_jato_form_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_header_0);
        _jspx_th_jato_form_0.setName("Form");
        _jspx_th_jato_form_0.setMethod("post");
        int _jspx_eval_jato_form_0 = _jspx_th_jato_form_0.doStartTag();
        // As with the view bean tag, no body buffer is pushed here. The form's body therefore goes
        // to whatever writer the page context currently holds, which is the header's BodyContent
        // when the header buffered its body.
        if (_jspx_eval_jato_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                out.write('\n');
                out.write('\n');
                // Each child call returns true when a tag asked to skip the page. The form stops
                // there and passes true to the header, which passes it on to _jspService. The
                // order of these calls is the order of the markup on the page.
                if (_jspx_meth_jato_content_0((javax.servlet.jsp.tagext.JspTag)_jspx_th_jato_form_0, _jspx_page_context))
                    return true;
                // Opens the top table: the left cell receives the console and version links, and
                // the right cell the upgrade, registration, logout and help links.
                out.write("\n\n<div class=\"MstDiv\">\n<table width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" class=\"MstTblTop\" title=\"\">\n<tr>\n  <td nowrap=\"nowrap\" align=\"left\" valign=\"top\">\n    ");
                if (_jspx_meth_cc_href_0((javax.servlet.jsp.tagext.JspTag)_jspx_th_jato_form_0, _jspx_page_context))
                    return true;
                out.write("\n    ");
                if (_jspx_meth_cc_href_1((javax.servlet.jsp.tagext.JspTag)_jspx_th_jato_form_0, _jspx_page_context))
                    return true;
                out.write("\n  </td>\n  <td nowrap=\"nowrap\" align=\"right\" valign=\"top\">\n");
                // The upgrade link is wrapped in a content tag named upgradeLinkDisplay, so
                // whether it appears depends on that tag's doStartTag result. The registration,
                // logout and help links that follow are not wrapped.
                if (_jspx_meth_jato_content_1((javax.servlet.jsp.tagext.JspTag)_jspx_th_jato_form_0, _jspx_page_context))
                    return true;
                out.write("\n    ");
                if (_jspx_meth_cc_href_3((javax.servlet.jsp.tagext.JspTag)_jspx_th_jato_form_0, _jspx_page_context))
                    return true;
                out.write("\n    ");
                if (_jspx_meth_cc_href_4((javax.servlet.jsp.tagext.JspTag)_jspx_th_jato_form_0, _jspx_page_context))
                    return true;
                out.write("\n    ");
                if (_jspx_meth_cc_helpwindow_0((javax.servlet.jsp.tagext.JspTag)_jspx_th_jato_form_0, _jspx_page_context))
                    return true;
                // Closes the link table and opens the title table. Its first cell holds three
                // label and value pairs, for user, server and domain, filled by text fields 6 to
                // 11.
                out.write("\n  </td>\n</tr>\n</table>\n<table width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" class=\"MstTbl\" title=\"\">\n<tr>\n  <td width=\"99%\" class=\"MstTdTtl\">\n    <div class=\"MstDivUsr\"> \n    <span class=\"MstLbl\"><b>");
                if (_jspx_meth_cc_text_6((javax.servlet.jsp.tagext.JspTag)_jspx_th_jato_form_0, _jspx_page_context))
                    return true;
                out.write("</b></span>&nbsp;\n    <span class=\"MstTxt\">");
                if (_jspx_meth_cc_text_7((javax.servlet.jsp.tagext.JspTag)_jspx_th_jato_form_0, _jspx_page_context))
                    return true;
                out.write("</span>&nbsp;&nbsp;&nbsp;\n    <span class=\"MstLbl\"><b>");
                if (_jspx_meth_cc_text_8((javax.servlet.jsp.tagext.JspTag)_jspx_th_jato_form_0, _jspx_page_context))
                    return true;
                out.write("</b></span>&nbsp;\n    <span class=\"MstTxt\">");
                if (_jspx_meth_cc_text_9((javax.servlet.jsp.tagext.JspTag)_jspx_th_jato_form_0, _jspx_page_context))
                    return true;
                out.write("</span>&nbsp;&nbsp;&nbsp;\n    <span class=\"MstLbl\"><b>");
                if (_jspx_meth_cc_text_10((javax.servlet.jsp.tagext.JspTag)_jspx_th_jato_form_0, _jspx_page_context))
                    return true;
                out.write("</b></span>&nbsp;\n    <span class=\"MstTxt\">");
                if (_jspx_meth_cc_text_11((javax.servlet.jsp.tagext.JspTag)_jspx_th_jato_form_0, _jspx_page_context))
                    return true;
                out.write("</span>\n    </div>\n    <div class=\"MstDivTtl\">\n    ");
                // The product image sits in its own div below the three pairs.
                if (_jspx_meth_cc_image_0((javax.servlet.jsp.tagext.JspTag)_jspx_th_jato_form_0, _jspx_page_context))
                    return true;
                out.write("\n    </div>\n  </td>\n");
                // The alert cells come next, inside a content tag named formatAlert. When that tag
                // skips its body, the row goes straight from the title cell to the logo cell.
                if (_jspx_meth_jato_content_2((javax.servlet.jsp.tagext.JspTag)_jspx_th_jato_form_0, _jspx_page_context))
                    return true;
                // Fixed markup: the logo cell closes the title row, and a last table holds a
                // right-aligned image. None of it depends on tag results.
                out.write("\n  <td width=\"1%\" class=\"MstTdLogo\">\n    <img src=\"/com_sun_web_ui/images/other/javalogo.gif\" \n       width=\"31\" height=\"55\" alt=\"Java Logo\" />\n  </td>\n</tr>\n</table>\n<table width=\"100%\"  border=\"0\" cellspacing=\"0\" cellpadding=\"0\" class=\"MstTblEnd\">\n<tr><td>\n  <img src=\"/com_sun_web_ui/images/masthead/masthead-sunname.gif\" \n       alt=\"Example Vendor\" width=\"108\" height=\"10\" align=\"right\" />\n</td></tr>\n</table>\n</div>\n");
                // The hidden field is the last thing inside the form body, after the masthead div
                // has been closed.
                if (_jspx_meth_jato_hidden_0((javax.servlet.jsp.tagext.JspTag)_jspx_th_jato_form_0, _jspx_page_context))
                    return true;
                out.write('\n');
                // EVAL_BODY_AGAIN here would repeat the whole masthead, every nested tag included.
                int evalDoAfterBody = _jspx_th_jato_form_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_jato_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_jato_form_name_method.reuse(_jspx_th_jato_form_0);
            return true;
        }
        _jspx_tagPool_jato_form_name_method.reuse(_jspx_th_jato_form_0);
        return false;
    }

    /**
     * Renders the content tag named resourceStrings as the form's first child. Its body is a fixed
     * list of nine message keys, one per line. Every key the page passes to getMessage in its
     * script or link handlers is in that list, for example masthead.logout.message for the logout
     * confirmation.
     */
    private boolean _jspx_meth_jato_content_0(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        ContentTag _jspx_th_jato_content_0 = (ContentTag) _jspx_tagPool_jato_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
        _jspx_th_jato_content_0.setPageContext(_jspx_page_context);
        _jspx_th_jato_content_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
        _jspx_th_jato_content_0.setName("resourceStrings");
        int _jspx_eval_jato_content_0 = _jspx_th_jato_content_0.doStartTag();
        if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_jato_content_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_jato_content_0.doInitBody();
            }
            do {
                // When the tag buffers its body, this list goes into the BodyContent the tag was
                // given rather than straight to the form. The tag then decides what reaches the
                // response.
                out.write("\nmasthead.versionLink.title\nmasthead.consoleLink.title\nmasthead.logoutLink.title\nmasthead.upgradeLink.title\nmasthead.helpLink.title\nmasthead.restartRequired\nmasthead.logout.message\nmasthead.noHelpAvailable\nmasthead.restartStatusMsg\n");
                int evalDoAfterBody = _jspx_th_jato_content_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            // Popping here gives the form its writer back before the content tag's doEndTag runs,
            // so anything doEndTag writes through the page context goes to the form's writer.
            if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE)
                _jspx_page_context.popBody();
        }
        if (_jspx_th_jato_content_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
            return true;
        }
        _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
        return false;
    }

    /**
     * Renders the console link, a CCHrefTag with defaultValue /admingui that opens in the _top
     * frame. Its mouse-over and focus handlers put a fixed message in the browser's status bar,
     * and its mouse-out and blur handlers clear it; each handler returns true. Its body is the
     * console link text.
     */
    private boolean _jspx_meth_cc_href_0(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        CCHrefTag _jspx_th_cc_href_0 = (CCHrefTag) _jspx_tagPool_cc_href_title_target_styleClass_onMouseOver_onMouseOut_onFocus_onBlur_name_defaultValue_bundleID.get(com.sun.web.ui.taglib.html.CCHrefTag.class);
        _jspx_th_cc_href_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_href_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
        _jspx_th_cc_href_0.setName("consoleLink");
        _jspx_th_cc_href_0.setBundleID("testBundle");
        _jspx_th_cc_href_0.setDefaultValue("/admingui");
        _jspx_th_cc_href_0.setStyleClass("MstLnk");
        _jspx_th_cc_href_0.setTitle("masthead.consoleLink.title");
        _jspx_th_cc_href_0.setOnMouseOver("window.status='Return to Console Home Page'; return true");
        _jspx_th_cc_href_0.setOnFocus("window.status='Return to Console Home Page'; return true");
        _jspx_th_cc_href_0.setOnMouseOut("window.status=''; return true");
        _jspx_th_cc_href_0.setOnBlur("window.status=''; return true");
        _jspx_th_cc_href_0.setTarget("_top");
        int _jspx_eval_cc_href_0 = _jspx_th_cc_href_0.doStartTag();
        // The body steps match the header tag's: a buffered body is pushed, rendered and popped
        // again after the loop. Here the body is whitespace around one text field.
        if (_jspx_eval_cc_href_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_cc_href_0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_cc_href_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_cc_href_0.doInitBody();
            }
            do {
                out.write("\n        ");
                // The text field gets this link as parent. Because it writes through the page
                // context's current writer, its output lands in this link's BodyContent when the
                // link buffered its body.
                if (_jspx_meth_cc_text_0((javax.servlet.jsp.tagext.JspTag)_jspx_th_cc_href_0, _jspx_page_context))
                    return true;
                out.write("\n    ");
                int evalDoAfterBody = _jspx_th_cc_href_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_cc_href_0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE)
                _jspx_page_context.popBody();
        }
        if (_jspx_th_cc_href_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_href_title_target_styleClass_onMouseOver_onMouseOut_onFocus_onBlur_name_defaultValue_bundleID.reuse(_jspx_th_cc_href_0);
            return true;
        }
        _jspx_tagPool_cc_href_title_target_styleClass_onMouseOver_onMouseOut_onFocus_onBlur_name_defaultValue_bundleID.reuse(_jspx_th_cc_href_0);
        return false;
    }

    /**
     * Renders the console link's text as a bodiless CCStaticTextFieldTag given a name, the bundle
     * ID and a default value.
     */
    private boolean _jspx_meth_cc_text_0(JspTag _jspx_th_cc_href_0, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        CCStaticTextFieldTag _jspx_th_cc_text_0 = (CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
        _jspx_th_cc_text_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_text_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_href_0);
        _jspx_th_cc_text_0.setName("consoleLinkText");
        _jspx_th_cc_text_0.setBundleID("testBundle");
        _jspx_th_cc_text_0.setDefaultValue("masthead.consoleLink.text");
        int _jspx_eval_cc_text_0 = _jspx_th_cc_text_0.doStartTag();
        // A bodiless tag goes straight from doStartTag to doEndTag, so only the end result can
        // stop the page.
        if (_jspx_th_cc_text_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_0);
            return true;
        }
        _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_0);
        return false;
    }

    /**
     * Renders the version link, which targets a window named versionWindow. Its status handlers
     * fetch the text for masthead.versionLink.title through getMessage. Its onClick opens, or
     * reuses, the versionWindow window before the link loads into it.
     */
    private boolean _jspx_meth_cc_href_1(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        CCHrefTag _jspx_th_cc_href_1 = (CCHrefTag) _jspx_tagPool_cc_href_title_target_styleClass_onMouseOver_onMouseOut_onFocus_onClick_onBlur_name_bundleID.get(com.sun.web.ui.taglib.html.CCHrefTag.class);
        _jspx_th_cc_href_1.setPageContext(_jspx_page_context);
        _jspx_th_cc_href_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
        _jspx_th_cc_href_1.setName("versionLink");
        _jspx_th_cc_href_1.setBundleID("testBundle");
        _jspx_th_cc_href_1.setStyleClass("MstLnk");
        _jspx_th_cc_href_1.setTarget("versionWindow");
        _jspx_th_cc_href_1.setTitle("masthead.versionLink.title");
        _jspx_th_cc_href_1.setOnMouseOver("javascript:window.status=getMessage('masthead.versionLink.title'); return true");
        _jspx_th_cc_href_1.setOnFocus("javascript:window.status=getMessage('masthead.versionLink.title'); return true");
        _jspx_th_cc_href_1.setOnMouseOut("javascript: window.status=''; return true");
        _jspx_th_cc_href_1.setOnBlur("javascript: window.status=''; return true");
        // Worked placement: the window is 650 wide and 500 high, left is (screen.width - 650) / 2,
        // and top is screen.height - screen.height / 1.618 - 250. On a 1024 by 768 screen, left is
        // 187 and top is 768 - 474.66 - 250 = 43.34. The window therefore sits centred
        // horizontally, near the top of the screen.
        _jspx_th_cc_href_1.setOnClick("javascript:var win = window.open('','versionWindow','height=500,width=650,top='+((screen.height-(screen.height/1.618))-(500/2))+',left='+((screen.width-650)/2)+',scrollbars,resizable');win.focus()");
        int _jspx_eval_cc_href_1 = _jspx_th_cc_href_1.doStartTag();
        if (_jspx_eval_cc_href_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_cc_href_1 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_cc_href_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_cc_href_1.doInitBody();
            }
            do {
                out.write("\n        ");
                if (_jspx_meth_cc_text_1((javax.servlet.jsp.tagext.JspTag)_jspx_th_cc_href_1, _jspx_page_context))
                    return true;
                out.write("\n    ");
                int evalDoAfterBody = _jspx_th_cc_href_1.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_cc_href_1 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE)
                _jspx_page_context.popBody();
        }
        if (_jspx_th_cc_href_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_href_title_target_styleClass_onMouseOver_onMouseOut_onFocus_onClick_onBlur_name_bundleID.reuse(_jspx_th_cc_href_1);
            return true;
        }
        _jspx_tagPool_cc_href_title_target_styleClass_onMouseOver_onMouseOut_onFocus_onClick_onBlur_name_bundleID.reuse(_jspx_th_cc_href_1);
        return false;
    }

    /**
     * Renders the version link's text with the version link as parent, in the same way as the
     * console link text.
     */
    private boolean _jspx_meth_cc_text_1(JspTag _jspx_th_cc_href_1, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        CCStaticTextFieldTag _jspx_th_cc_text_1 = (CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
        _jspx_th_cc_text_1.setPageContext(_jspx_page_context);
        _jspx_th_cc_text_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_href_1);
        _jspx_th_cc_text_1.setName("versionLinkText");
        _jspx_th_cc_text_1.setBundleID("testBundle");
        _jspx_th_cc_text_1.setDefaultValue("masthead.versionLink.text");
        int _jspx_eval_cc_text_1 = _jspx_th_cc_text_1.doStartTag();
        if (_jspx_th_cc_text_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_1);
            return true;
        }
        _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_1);
        return false;
    }

    /**
     * Renders the content tag upgradeLinkDisplay around the upgrade link. A SKIP_BODY from
     * doStartTag leaves the link out, and a buffered body gives the tag the link's markup in its
     * BodyContent.
     */
    private boolean _jspx_meth_jato_content_1(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        ContentTag _jspx_th_jato_content_1 = (ContentTag) _jspx_tagPool_jato_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
        _jspx_th_jato_content_1.setPageContext(_jspx_page_context);
        _jspx_th_jato_content_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
        _jspx_th_jato_content_1.setName("upgradeLinkDisplay");
        int _jspx_eval_jato_content_1 = _jspx_th_jato_content_1.doStartTag();
        if (_jspx_eval_jato_content_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_jato_content_1 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_jato_content_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_jato_content_1.doInitBody();
            }
            do {
                out.write("\n    ");
                // The upgrade link's parent is this content tag, not the form, so the link writes
                // into whatever writer the content tag set up.
                if (_jspx_meth_cc_href_2((javax.servlet.jsp.tagext.JspTag)_jspx_th_jato_content_1, _jspx_page_context))
                    return true;
                out.write('\n');
                int evalDoAfterBody = _jspx_th_jato_content_1.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_jato_content_1 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE)
                _jspx_page_context.popBody();
        }
        if (_jspx_th_jato_content_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_1);
            return true;
        }
        _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_1);
        return false;
    }

    /**
     * Renders the upgrade link with only name, bundle ID, style class, title and the _top target.
     * It carries no script handlers.
     */
    private boolean _jspx_meth_cc_href_2(JspTag _jspx_th_jato_content_1, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        // Takes its handler from the pool it shares with the registration link; both set the same
        // five attributes.
        CCHrefTag _jspx_th_cc_href_2 = (CCHrefTag) _jspx_tagPool_cc_href_title_target_styleClass_name_bundleID.get(com.sun.web.ui.taglib.html.CCHrefTag.class);
        _jspx_th_cc_href_2.setPageContext(_jspx_page_context);
        _jspx_th_cc_href_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_content_1);
        _jspx_th_cc_href_2.setName("upgradeLink");
        _jspx_th_cc_href_2.setBundleID("testBundle");
        _jspx_th_cc_href_2.setStyleClass("MstLnk");
        _jspx_th_cc_href_2.setTitle("masthead.upgradeLink.title");
        _jspx_th_cc_href_2.setTarget("_top");
        int _jspx_eval_cc_href_2 = _jspx_th_cc_href_2.doStartTag();
        if (_jspx_eval_cc_href_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_cc_href_2 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_cc_href_2.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_cc_href_2.doInitBody();
            }
            do {
                out.write("\n        ");
                if (_jspx_meth_cc_text_2((javax.servlet.jsp.tagext.JspTag)_jspx_th_cc_href_2, _jspx_page_context))
                    return true;
                out.write("\n    ");
                int evalDoAfterBody = _jspx_th_cc_href_2.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_cc_href_2 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE)
                _jspx_page_context.popBody();
        }
        if (_jspx_th_cc_href_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_href_title_target_styleClass_name_bundleID.reuse(_jspx_th_cc_href_2);
            return true;
        }
        _jspx_tagPool_cc_href_title_target_styleClass_name_bundleID.reuse(_jspx_th_cc_href_2);
        return false;
    }

    /**
     * Renders the upgrade link's text inside the upgrade link's body.
     */
    private boolean _jspx_meth_cc_text_2(JspTag _jspx_th_cc_href_2, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        CCStaticTextFieldTag _jspx_th_cc_text_2 = (CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
        _jspx_th_cc_text_2.setPageContext(_jspx_page_context);
        _jspx_th_cc_text_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_href_2);
        _jspx_th_cc_text_2.setName("upgradeLinkText");
        _jspx_th_cc_text_2.setBundleID("testBundle");
        _jspx_th_cc_text_2.setDefaultValue("masthead.upgradeLink.text");
        int _jspx_eval_cc_text_2 = _jspx_th_cc_text_2.doStartTag();
        if (_jspx_th_cc_text_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_2);
            return true;
        }
        _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_2);
        return false;
    }

    /**
     * Renders the registration link, with the same five attributes as the upgrade link and from
     * the same pool. Unlike the upgrade link, it is not wrapped in a content tag. Its title key,
     * masthead.registrationLink.title, is not among the keys listed in resourceStrings, and no
     * script on the page asks for it.
     */
    private boolean _jspx_meth_cc_href_3(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        CCHrefTag _jspx_th_cc_href_3 = (CCHrefTag) _jspx_tagPool_cc_href_title_target_styleClass_name_bundleID.get(com.sun.web.ui.taglib.html.CCHrefTag.class);
        _jspx_th_cc_href_3.setPageContext(_jspx_page_context);
        _jspx_th_cc_href_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
        _jspx_th_cc_href_3.setName("registrationLink");
        _jspx_th_cc_href_3.setBundleID("testBundle");
        _jspx_th_cc_href_3.setStyleClass("MstLnk");
        _jspx_th_cc_href_3.setTitle("masthead.registrationLink.title");
        _jspx_th_cc_href_3.setTarget("_top");
        int _jspx_eval_cc_href_3 = _jspx_th_cc_href_3.doStartTag();
        if (_jspx_eval_cc_href_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_cc_href_3 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_cc_href_3.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_cc_href_3.doInitBody();
            }
            do {
                out.write("\n        ");
                if (_jspx_meth_cc_text_3((javax.servlet.jsp.tagext.JspTag)_jspx_th_cc_href_3, _jspx_page_context))
                    return true;
                out.write("\n    ");
                int evalDoAfterBody = _jspx_th_cc_href_3.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_cc_href_3 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE)
                _jspx_page_context.popBody();
        }
        if (_jspx_th_cc_href_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_href_title_target_styleClass_name_bundleID.reuse(_jspx_th_cc_href_3);
            return true;
        }
        _jspx_tagPool_cc_href_title_target_styleClass_name_bundleID.reuse(_jspx_th_cc_href_3);
        return false;
    }

    /**
     * Renders the registration link's text inside the registration link's body.
     */
    private boolean _jspx_meth_cc_text_3(JspTag _jspx_th_cc_href_3, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        CCStaticTextFieldTag _jspx_th_cc_text_3 = (CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
        _jspx_th_cc_text_3.setPageContext(_jspx_page_context);
        _jspx_th_cc_text_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_href_3);
        _jspx_th_cc_text_3.setName("registrationLinkText");
        _jspx_th_cc_text_3.setBundleID("testBundle");
        _jspx_th_cc_text_3.setDefaultValue("masthead.registrationLink.text");
        int _jspx_eval_cc_text_3 = _jspx_th_cc_text_3.doStartTag();
        if (_jspx_th_cc_text_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_3);
            return true;
        }
        _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_3);
        return false;
    }

    /**
     * Renders the logout link into the _top frame. Its onClick returns the result of confirm on
     * the masthead.logout.message text, so cancelling the dialog returns false and stops the link.
     * Mouse-over and focus show the logout title through getMessage; mouse-out and blur clear the
     * status bar.
     */
    private boolean _jspx_meth_cc_href_4(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        // Shares its pool with the version link, so all ten attributes are set again even though
        // the onClick differs.
        CCHrefTag _jspx_th_cc_href_4 = (CCHrefTag) _jspx_tagPool_cc_href_title_target_styleClass_onMouseOver_onMouseOut_onFocus_onClick_onBlur_name_bundleID.get(com.sun.web.ui.taglib.html.CCHrefTag.class);
        _jspx_th_cc_href_4.setPageContext(_jspx_page_context);
        _jspx_th_cc_href_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
        _jspx_th_cc_href_4.setName("logoutLink");
        _jspx_th_cc_href_4.setBundleID("testBundle");
        _jspx_th_cc_href_4.setStyleClass("MstLnk");
        _jspx_th_cc_href_4.setTitle("masthead.logoutLink.title");
        _jspx_th_cc_href_4.setOnClick("javascript: return confirm(getMessage('masthead.logout.message'));");
        _jspx_th_cc_href_4.setOnMouseOver("window.status=getMessage('masthead.logoutLink.title'); return true");
        _jspx_th_cc_href_4.setOnMouseOut("window.status=''; return true");
        _jspx_th_cc_href_4.setOnBlur("window.status=''; return true");
        _jspx_th_cc_href_4.setOnFocus("window.status=getMessage('masthead.logoutLink.title'); return true");
        _jspx_th_cc_href_4.setTarget("_top");
        int _jspx_eval_cc_href_4 = _jspx_th_cc_href_4.doStartTag();
        if (_jspx_eval_cc_href_4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_cc_href_4 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_cc_href_4.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_cc_href_4.doInitBody();
            }
            do {
                out.write("\n        ");
                if (_jspx_meth_cc_text_4((javax.servlet.jsp.tagext.JspTag)_jspx_th_cc_href_4, _jspx_page_context))
                    return true;
                out.write("\n    ");
                int evalDoAfterBody = _jspx_th_cc_href_4.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_cc_href_4 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE)
                _jspx_page_context.popBody();
        }
        if (_jspx_th_cc_href_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_href_title_target_styleClass_onMouseOver_onMouseOut_onFocus_onClick_onBlur_name_bundleID.reuse(_jspx_th_cc_href_4);
            return true;
        }
        _jspx_tagPool_cc_href_title_target_styleClass_onMouseOver_onMouseOut_onFocus_onClick_onBlur_name_bundleID.reuse(_jspx_th_cc_href_4);
        return false;
    }

    /**
     * Renders the logout link's text inside the logout link's body.
     */
    private boolean _jspx_meth_cc_text_4(JspTag _jspx_th_cc_href_4, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        CCStaticTextFieldTag _jspx_th_cc_text_4 = (CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
        _jspx_th_cc_text_4.setPageContext(_jspx_page_context);
        _jspx_th_cc_text_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_href_4);
        _jspx_th_cc_text_4.setName("logoutLinkText");
        _jspx_th_cc_text_4.setBundleID("testBundle");
        _jspx_th_cc_text_4.setDefaultValue("masthead.logoutLink.text");
        int _jspx_eval_cc_text_4 = _jspx_th_cc_text_4.doStartTag();
        if (_jspx_th_cc_text_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_4);
            return true;
        }
        _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_4);
        return false;
    }

    /**
     * Renders the help link through CCHelpWindowTag with help type help2 and help file
     * CONTEXT_HELP, the token that doHelp replaces in the link's href. Because the onClick ends by
     * returning false, the browser never follows the raw href containing the token. doHelp opens
     * the rewritten address instead.
     */
    private boolean _jspx_meth_cc_helpwindow_0(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        CCHelpWindowTag _jspx_th_cc_helpwindow_0 = (CCHelpWindowTag) _jspx_tagPool_cc_helpwindow_styleClass_pathPrefix_onClick_helpType_helpFileName_bundleID.get(com.sun.web.ui.taglib.help.CCHelpWindowTag.class);
        _jspx_th_cc_helpwindow_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_helpwindow_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
        _jspx_th_cc_helpwindow_0.setHelpFileName("CONTEXT_HELP");
        _jspx_th_cc_helpwindow_0.setBundleID("testBundle");
        _jspx_th_cc_helpwindow_0.setStyleClass("MstLnk");
        _jspx_th_cc_helpwindow_0.setOnClick("doHelp(this); return false;");
        _jspx_th_cc_helpwindow_0.setPathPrefix("");
        _jspx_th_cc_helpwindow_0.setHelpType("help2");
        int _jspx_eval_cc_helpwindow_0 = _jspx_th_cc_helpwindow_0.doStartTag();
        if (_jspx_eval_cc_helpwindow_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_cc_helpwindow_0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_cc_helpwindow_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_cc_helpwindow_0.doInitBody();
            }
            do {
                out.write("\n\n        ");
                if (_jspx_meth_cc_text_5((javax.servlet.jsp.tagext.JspTag)_jspx_th_cc_helpwindow_0, _jspx_page_context))
                    return true;
                out.write("\n    ");
                int evalDoAfterBody = _jspx_th_cc_helpwindow_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_cc_helpwindow_0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE)
                _jspx_page_context.popBody();
        }
        if (_jspx_th_cc_helpwindow_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_helpwindow_styleClass_pathPrefix_onClick_helpType_helpFileName_bundleID.reuse(_jspx_th_cc_helpwindow_0);
            return true;
        }
        _jspx_tagPool_cc_helpwindow_styleClass_pathPrefix_onClick_helpType_helpFileName_bundleID.reuse(_jspx_th_cc_helpwindow_0);
        return false;
    }

    /**
     * Renders the help link's text, helpLinkText, with the help window tag as parent.
     */
    private boolean _jspx_meth_cc_text_5(JspTag _jspx_th_cc_helpwindow_0, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        CCStaticTextFieldTag _jspx_th_cc_text_5 = (CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
        _jspx_th_cc_text_5.setPageContext(_jspx_page_context);
        _jspx_th_cc_text_5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_helpwindow_0);
        _jspx_th_cc_text_5.setName("helpLinkText");
        _jspx_th_cc_text_5.setBundleID("testBundle");
        _jspx_th_cc_text_5.setDefaultValue("masthead.helpLink.text");
        int _jspx_eval_cc_text_5 = _jspx_th_cc_text_5.doStartTag();
        if (_jspx_th_cc_text_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_5);
            return true;
        }
        _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_5);
        return false;
    }

    /**
     * Renders the label of the user pair, named usernameText, inside the bold MstLbl span.
     */
    private boolean _jspx_meth_cc_text_6(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        CCStaticTextFieldTag _jspx_th_cc_text_6 = (CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
        _jspx_th_cc_text_6.setPageContext(_jspx_page_context);
        _jspx_th_cc_text_6.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
        _jspx_th_cc_text_6.setName("usernameText");
        _jspx_th_cc_text_6.setBundleID("testBundle");
        _jspx_th_cc_text_6.setDefaultValue("masthead.username");
        int _jspx_eval_cc_text_6 = _jspx_th_cc_text_6.doStartTag();
        if (_jspx_th_cc_text_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_6);
            return true;
        }
        _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_6);
        return false;
    }

    /**
     * Renders the user value field, named username, with masthead.userNamePlaceHolder as its
     * default, inside the MstTxt span.
     */
    private boolean _jspx_meth_cc_text_7(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        CCStaticTextFieldTag _jspx_th_cc_text_7 = (CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
        _jspx_th_cc_text_7.setPageContext(_jspx_page_context);
        _jspx_th_cc_text_7.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
        _jspx_th_cc_text_7.setName("username");
        _jspx_th_cc_text_7.setBundleID("testBundle");
        _jspx_th_cc_text_7.setDefaultValue("masthead.userNamePlaceHolder");
        int _jspx_eval_cc_text_7 = _jspx_th_cc_text_7.doStartTag();
        if (_jspx_th_cc_text_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_7);
            return true;
        }
        _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_7);
        return false;
    }

    /**
     * Renders the label of the server pair, named serverText.
     */
    private boolean _jspx_meth_cc_text_8(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        CCStaticTextFieldTag _jspx_th_cc_text_8 = (CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
        _jspx_th_cc_text_8.setPageContext(_jspx_page_context);
        _jspx_th_cc_text_8.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
        _jspx_th_cc_text_8.setName("serverText");
        _jspx_th_cc_text_8.setBundleID("testBundle");
        _jspx_th_cc_text_8.setDefaultValue("masthead.server");
        int _jspx_eval_cc_text_8 = _jspx_th_cc_text_8.doStartTag();
        if (_jspx_th_cc_text_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_8);
            return true;
        }
        _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_8);
        return false;
    }

    /**
     * Renders the server value field, named servername, with masthead.serverNamePlaceHolder as its
     * default.
     */
    private boolean _jspx_meth_cc_text_9(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        CCStaticTextFieldTag _jspx_th_cc_text_9 = (CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
        _jspx_th_cc_text_9.setPageContext(_jspx_page_context);
        _jspx_th_cc_text_9.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
        _jspx_th_cc_text_9.setName("servername");
        _jspx_th_cc_text_9.setBundleID("testBundle");
        _jspx_th_cc_text_9.setDefaultValue("masthead.serverNamePlaceHolder");
        int _jspx_eval_cc_text_9 = _jspx_th_cc_text_9.doStartTag();
        if (_jspx_th_cc_text_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_9);
            return true;
        }
        _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_9);
        return false;
    }

    /**
     * Renders the label of the domain pair, named domainText.
     */
    private boolean _jspx_meth_cc_text_10(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        CCStaticTextFieldTag _jspx_th_cc_text_10 = (CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
        _jspx_th_cc_text_10.setPageContext(_jspx_page_context);
        _jspx_th_cc_text_10.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
        _jspx_th_cc_text_10.setName("domainText");
        _jspx_th_cc_text_10.setBundleID("testBundle");
        _jspx_th_cc_text_10.setDefaultValue("masthead.domain");
        int _jspx_eval_cc_text_10 = _jspx_th_cc_text_10.doStartTag();
        if (_jspx_th_cc_text_10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_10);
            return true;
        }
        _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_10);
        return false;
    }

    /**
     * Renders the domain value field, named domainname, with masthead.domainNamePlaceHolder as its
     * default; it is the last field in the user area.
     */
    private boolean _jspx_meth_cc_text_11(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        CCStaticTextFieldTag _jspx_th_cc_text_11 = (CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
        _jspx_th_cc_text_11.setPageContext(_jspx_page_context);
        _jspx_th_cc_text_11.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
        _jspx_th_cc_text_11.setName("domainname");
        _jspx_th_cc_text_11.setBundleID("testBundle");
        _jspx_th_cc_text_11.setDefaultValue("masthead.domainNamePlaceHolder");
        int _jspx_eval_cc_text_11 = _jspx_th_cc_text_11.doStartTag();
        if (_jspx_th_cc_text_11.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_11);
            return true;
        }
        _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_11);
        return false;
    }

    /**
     * Renders the product image, ProdName, as a bodiless CCImageTag 500 wide and 28 high with
     * border 0 and alt key masthead.productName.alt. It uses the image pool with border, not the
     * one with vspace.
     */
    private boolean _jspx_meth_cc_image_0(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        CCImageTag _jspx_th_cc_image_0 = (CCImageTag) _jspx_tagPool_cc_image_width_name_height_defaultValue_bundleID_border_alt_nobody.get(com.sun.web.ui.taglib.html.CCImageTag.class);
        _jspx_th_cc_image_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_image_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
        _jspx_th_cc_image_0.setName("ProdName");
        _jspx_th_cc_image_0.setBundleID("testBundle");
        _jspx_th_cc_image_0.setDefaultValue("masthead.sjsas.image");
        _jspx_th_cc_image_0.setAlt("masthead.productName.alt");
        _jspx_th_cc_image_0.setBorder("0");
        _jspx_th_cc_image_0.setHeight("28");
        _jspx_th_cc_image_0.setWidth("500");
        int _jspx_eval_cc_image_0 = _jspx_th_cc_image_0.doStartTag();
        if (_jspx_th_cc_image_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_image_width_name_height_defaultValue_bundleID_border_alt_nobody.reuse(_jspx_th_cc_image_0);
            return true;
        }
        _jspx_tagPool_cc_image_width_name_height_defaultValue_bundleID_border_alt_nobody.reuse(_jspx_th_cc_image_0);
        return false;
    }

    /**
     * Renders the formatAlert content tag. Its body is the alert area: a 1 by 61 separator image,
     * a cell holding the alert image and the restart link in a nested table, and a second
     * separator. All of it is skipped when doStartTag returns SKIP_BODY.
     */
    private boolean _jspx_meth_jato_content_2(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        ContentTag _jspx_th_jato_content_2 = (ContentTag) _jspx_tagPool_jato_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
        _jspx_th_jato_content_2.setPageContext(_jspx_page_context);
        _jspx_th_jato_content_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
        _jspx_th_jato_content_2.setName("formatAlert");
        int _jspx_eval_jato_content_2 = _jspx_th_jato_content_2.doStartTag();
        if (_jspx_eval_jato_content_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_jato_content_2 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_jato_content_2.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_jato_content_2.doInitBody();
            }
            do {
                out.write("\n  <td align=\"right\">\n    <img src=\"/com_sun_web_ui/images/masthead/statusarea-separator.jpg\" alt=\"\" width=\"1\" height=\"61\" />\n  </td>\n  <td nowrap=\"nowrap\" class=\"MstTdAlm\">\n    <div class=\"MstStatDiv\"> \n        <table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" title=\"\">\n          <tr>\n            <td valign=\"top\">\n              ");
                // The image and the link inside have this content tag as parent. When the tag
                // buffers its body, they write into its BodyContent along with the surrounding
                // cells.
                if (_jspx_meth_cc_image_1((javax.servlet.jsp.tagext.JspTag)_jspx_th_jato_content_2, _jspx_page_context))
                    return true;
                out.write("\n              &nbsp;&nbsp;\n            </td>\n            <td nowrap=\"nowrap\" class=\"MstTdAlm\" valign=\"top\"><div class=\"MstAlmDiv\">\n              ");
                if (_jspx_meth_cc_href_5((javax.servlet.jsp.tagext.JspTag)_jspx_th_jato_content_2, _jspx_page_context))
                    return true;
                out.write("<br /></div>\n            </td>\n          </tr>\n        </table>\n    </div>\n  </td>\n  <td>\n    <img src=\"/com_sun_web_ui/images/masthead/statusarea-separator.jpg\" \n         alt=\"\" width=\"1\" height=\"61\" />\n  </td>\n");
                int evalDoAfterBody = _jspx_th_jato_content_2.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_jato_content_2 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE)
                _jspx_page_context.popBody();
        }
        if (_jspx_th_jato_content_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_2);
            return true;
        }
        _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_2);
        return false;
    }

    /**
     * Renders the alert image, 21 by 21 with vspace 3, default key masthead.restartRequired.image
     * and alt key masthead.restartRequired.
     */
    private boolean _jspx_meth_cc_image_1(JspTag _jspx_th_jato_content_2, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        CCImageTag _jspx_th_cc_image_1 = (CCImageTag) _jspx_tagPool_cc_image_width_vspace_name_height_defaultValue_bundleID_alt_nobody.get(com.sun.web.ui.taglib.html.CCImageTag.class);
        _jspx_th_cc_image_1.setPageContext(_jspx_page_context);
        _jspx_th_cc_image_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_content_2);
        _jspx_th_cc_image_1.setName("alertImage");
        _jspx_th_cc_image_1.setBundleID("testBundle");
        _jspx_th_cc_image_1.setDefaultValue("masthead.restartRequired.image");
        _jspx_th_cc_image_1.setAlt("masthead.restartRequired");
        _jspx_th_cc_image_1.setHeight("21");
        _jspx_th_cc_image_1.setVspace("3");
        _jspx_th_cc_image_1.setWidth("21");
        int _jspx_eval_cc_image_1 = _jspx_th_cc_image_1.doStartTag();
        if (_jspx_th_cc_image_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_image_width_vspace_name_height_defaultValue_bundleID_alt_nobody.reuse(_jspx_th_cc_image_1);
            return true;
        }
        _jspx_tagPool_cc_image_width_vspace_name_height_defaultValue_bundleID_alt_nobody.reuse(_jspx_th_cc_image_1);
        return false;
    }

    /**
     * Renders the restart link, which opens in the frame named main with style MstAlmLnk.
     * Mouse-over and focus show masthead.restartStatusMsg through getMessage. Its body wraps the
     * text field in a MstAlmMajTxt span, so the span is part of the link's body and is buffered
     * with it.
     */
    private boolean _jspx_meth_cc_href_5(JspTag _jspx_th_jato_content_2, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        CCHrefTag _jspx_th_cc_href_5 = (CCHrefTag) _jspx_tagPool_cc_href_title_target_styleClass_onMouseOver_onMouseOut_onFocus_onBlur_name_bundleID.get(com.sun.web.ui.taglib.html.CCHrefTag.class);
        _jspx_th_cc_href_5.setPageContext(_jspx_page_context);
        _jspx_th_cc_href_5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_content_2);
        _jspx_th_cc_href_5.setName("restartLink");
        _jspx_th_cc_href_5.setBundleID("testBundle");
        _jspx_th_cc_href_5.setStyleClass("MstAlmLnk");
        _jspx_th_cc_href_5.setTitle("masthead.restartStatusMsg");
        _jspx_th_cc_href_5.setOnMouseOver("window.status=getMessage('masthead.restartStatusMsg'); return true");
        _jspx_th_cc_href_5.setOnMouseOut("window.status=''; return true");
        _jspx_th_cc_href_5.setOnBlur("window.status=''; return true");
        _jspx_th_cc_href_5.setOnFocus("window.status=getMessage('masthead.restartStatusMsg'); return true");
        _jspx_th_cc_href_5.setTarget("main");
        int _jspx_eval_cc_href_5 = _jspx_th_cc_href_5.doStartTag();
        if (_jspx_eval_cc_href_5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_cc_href_5 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_cc_href_5.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_cc_href_5.doInitBody();
            }
            do {
                out.write("<span class=\"MstAlmMajTxt\">\n              ");
                if (_jspx_meth_cc_text_12((javax.servlet.jsp.tagext.JspTag)_jspx_th_cc_href_5, _jspx_page_context))
                    return true;
                out.write("</span>\n              ");
                int evalDoAfterBody = _jspx_th_cc_href_5.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_cc_href_5 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE)
                _jspx_page_context.popBody();
        }
        if (_jspx_th_cc_href_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_href_title_target_styleClass_onMouseOver_onMouseOut_onFocus_onBlur_name_bundleID.reuse(_jspx_th_cc_href_5);
            return true;
        }
        _jspx_tagPool_cc_href_title_target_styleClass_onMouseOver_onMouseOut_onFocus_onBlur_name_bundleID.reuse(_jspx_th_cc_href_5);
        return false;
    }

    /**
     * Renders the restart link's text, restartRequiredText, with default key
     * masthead.restartRequired, the same key used as the alert image's alt.
     */
    private boolean _jspx_meth_cc_text_12(JspTag _jspx_th_cc_href_5, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        CCStaticTextFieldTag _jspx_th_cc_text_12 = (CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
        _jspx_th_cc_text_12.setPageContext(_jspx_page_context);
        _jspx_th_cc_text_12.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_href_5);
        _jspx_th_cc_text_12.setName("restartRequiredText");
        _jspx_th_cc_text_12.setBundleID("testBundle");
        _jspx_th_cc_text_12.setDefaultValue("masthead.restartRequired");
        int _jspx_eval_cc_text_12 = _jspx_th_cc_text_12.doStartTag();
        if (_jspx_th_cc_text_12.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_12);
            return true;
        }
        _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_12);
        return false;
    }

    /**
     * Renders the hidden field restartRequired as the form's last child. Its name is its only
     * attribute, the one its pool is named for, and being bodiless it runs only doStartTag and
     * doEndTag.
     */
    private boolean _jspx_meth_jato_hidden_0(JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
        throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        HiddenTag _jspx_th_jato_hidden_0 = (HiddenTag) _jspx_tagPool_jato_hidden_name_nobody.get(com.meltatra.jato.taglib.html.HiddenTag.class);
        _jspx_th_jato_hidden_0.setPageContext(_jspx_page_context);
        _jspx_th_jato_hidden_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
        _jspx_th_jato_hidden_0.setName("restartRequired");
        int _jspx_eval_jato_hidden_0 = _jspx_th_jato_hidden_0.doStartTag();
        if (_jspx_th_jato_hidden_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_jato_hidden_name_nobody.reuse(_jspx_th_jato_hidden_0);
            return true;
        }
        _jspx_tagPool_jato_hidden_name_nobody.reuse(_jspx_th_jato_hidden_0);
        return false;
    }
}
