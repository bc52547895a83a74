/*
 * Serves the masthead page by setting up a buffered, session-bound page context in _jspService and
 * then driving a tree of custom tags: a jato view-bean tag wraps a cc header tag, which wraps a
 * jato form holding links, static text, images, an alert area and a hidden field, with fixed HTML
 * and a help script written between them. Each nested tag runs in its own private _jspx_meth_
 * method, which takes the parent tag and the page context, follows the doStartTag, body,
 * doAfterBody, doEndTag sequence, and returns true when a doEndTag answered SKIP_PAGE, so every
 * caller up the chain stops writing. Tag handlers come from pools keyed by tag and attribute set;
 * _jspInit creates those pools and _jspDestroy releases them, so _jspInit must run before any
 * request is served. Apart from optional resource-injector setup, the only inline Java logic picks
 * one of two localized help index values from a configuration flag.
 */
package org.apache.jsp.jsp;

import com.sun.enterprise.tools.admingui.ConfigProperties;
import com.sun.enterprise.tools.admingui.util.Util;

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

import org.apache.jasper.runtime.ResourceInjector;

/**
 * Page servlet for the header; as a JspSourceDependent it reports, through getDependants, the tag
 * library descriptors it was built from.
 */
public final class Header_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {


    /**
     * Returns a fixed description string and reads no request or configuration state.
     */
    public String getServletInfo() {
	return "Header";
    }

    /**
     * Paths of the tag library descriptors this page relies on; the static block adds exactly two,
     * matching the initial capacity of 2, and no other code shown here changes the list.
     */
    private static Vector _jspx_dependants = new Vector(2);

    /**
     * Pools holding reusable tag handlers, one per distinct tag and attribute-name combination; a
     * handler is taken with get, configured with setters, and handed back with reuse once its
     * doEndTag has run.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_useViewBean_type_className;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_header_styleClass_pageTitle_name_copyrightYear_bundleID_baseName;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_form_name_method;
    /**
     * Shared by all three jato:content methods (content_0, content_1, content_2), because they set
     * the same single name attribute.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_content_name;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_href_title_target_styleClass_onMouseOver_onMouseOut_onFocus_onBlur_name_defaultValue_bundleID;
    /**
     * Shared by all eleven cc:text methods, text_0 through text_10, which all set name, bundleID
     * and defaultValue and have no body.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody;
    /**
     * Shared by the version link (href_1) and the logout link (href_4), because both set the same
     * attributes including onClick.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_href_title_target_styleClass_onMouseOver_onMouseOut_onFocus_onClick_onBlur_name_bundleID;
    /**
     * Shared by the upgrade link (href_2) and the registration link (href_3), which set only name,
     * bundleID, styleClass, title and target.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_href_title_target_styleClass_name_bundleID;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_href_title_styleClass_onMouseOver_onMouseOut_onFocus_onBlur_name_bundleID;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_image_width_name_height_defaultValue_bundleID_border_alt_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_alertinline_name_bundleID_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_image_width_vspace_name_height_defaultValue_bundleID_alt_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_href_title_target_onMouseOver_onMouseOut_onFocus_onBlur_name_bundleID;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_hidden_name_nobody;

    /**
     * Filled in _jspService on a request only when the servlet config names an injector class;
     * until then it stays null.
     */
    private  org.apache.jasper.runtime.ResourceInjector _jspx_resourceInjector;

    static {
    // Runs once when the class loads, so getDependants sees both descriptor paths before any
    // instance method is called.
    _jspx_dependants.add("/WEB-INF/lib/jato.tld");
    _jspx_dependants.add("/WEB-INF/lib/cc.tld");
    }
    
    /**
     * Hands back the static list itself rather than a copy, so any caller that changes it changes
     * what every instance reports.
     */
    public java.util.List getDependants() {
        return _jspx_dependants;
    }

    /**
     * Creates every tag handler pool from the servlet config; each pool must exist before
     * _jspService runs, since every rendering path calls get on one of these fields and a null
     * pool would fail there.
     */
    public void _jspInit() {
    _jspx_tagPool_jato_useViewBean_type_className = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_header_styleClass_pageTitle_name_copyrightYear_bundleID_baseName = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_jato_form_name_method = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_jato_content_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_href_title_target_styleClass_onMouseOver_onMouseOut_onFocus_onBlur_name_defaultValue_bundleID = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_href_title_target_styleClass_onMouseOver_onMouseOut_onFocus_onClick_onBlur_name_bundleID = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_href_title_target_styleClass_name_bundleID = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_href_title_styleClass_onMouseOver_onMouseOut_onFocus_onBlur_name_bundleID = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_image_width_name_height_defaultValue_bundleID_border_alt_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_alertinline_name_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_image_width_vspace_name_height_defaultValue_bundleID_alt_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_href_title_target_onMouseOver_onMouseOut_onFocus_onBlur_name_bundleID = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_jato_hidden_name_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases all fourteen pools so their pooled handlers can be discarded; pools are not
     * recreated here, so no request may be served after this runs unless _jspInit runs again.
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
    _jspx_tagPool_cc_href_title_styleClass_onMouseOver_onMouseOut_onFocus_onBlur_name_bundleID.release();
    _jspx_tagPool_cc_image_width_name_height_defaultValue_bundleID_border_alt_nobody.release();
    _jspx_tagPool_cc_alertinline_name_bundleID_nobody.release();
    _jspx_tagPool_cc_image_width_vspace_name_height_defaultValue_bundleID_alt_nobody.release();
    _jspx_tagPool_cc_href_title_target_onMouseOver_onMouseOut_onFocus_onBlur_name_bundleID.release();
    _jspx_tagPool_jato_hidden_name_nobody.release();
    }


    /**
     * Writes the whole header for one request; tag output and inline markup go to the page
     * context's writer, and any Throwable except SkipPageException is passed to the page context's
     * exception handling.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws java.io.IOException, ServletException {

        // Declared before the try block and set to null so the catch and finally blocks can test
        // which setup steps completed.
        JspFactory _jspxFactory = null;
	javax.servlet.jsp.PageContext pageContext = null;
	HttpSession session = null;
	ServletContext application = null;
	ServletConfig config = null;
	JspWriter out = null;
	// Kept as the standard implicit page object; nothing below reads it.
	Object page = this;
	JspWriter _jspx_out = null;
	PageContext _jspx_page_context = null;



        try {
            // The default JspFactory supplies and later recycles the PageContext; the finally
            // block releases the context only if this call returned a factory.
            _jspxFactory = JspFactory.getDefaultFactory();
            // Set before the page context and writer exist, so the content type and UTF-8 charset
            // are fixed before any output is buffered.
            response.setContentType("text/html; charset=UTF-8");
            // Arguments are this servlet, the request and response, no error page URL, a session
            // required (true), an 8192-character output buffer and autoflush on (true).
            pageContext = _jspxFactory.getPageContext(this, request, response,
				null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            // Holds the page's base writer, because out is swapped for body-content writers while
            // tags buffer their bodies; the catch block restores this one before clearing the
            // buffer.
            _jspx_out = out;


            // Reads an optional init parameter naming a ResourceInjector class; when it is absent,
            // no injector is created for this request.
            String _jspx_injectorClassName =
                config.getInitParameter(
                        "com.sun.appserv.jsp.resource.injector");
    
            // The class is loaded and instantiated by reflection on every request where the
            // parameter is set; a missing class or a failed instantiation throws into the catch
            // block below before any tag output is written.
            if (_jspx_injectorClassName != null) {
                _jspx_resourceInjector = (ResourceInjector)
                Class.forName(_jspx_injectorClassName).newInstance();
                // Gives the injector the servlet context so it can act within this web
                // application.
                _jspx_resourceInjector.setContext(application);
            }



	// Eight newlines of template whitespace that precede the first tag in the page source.
	out.write("\n\n\n\n\n\n\n\n");
	//  jato:useViewBean
	com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_useViewBean_0 = (com.meltatra.jato.taglib.UseViewBeanTag) _jspx_tagPool_jato_useViewBean_type_className.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
	// The view-bean tag is the outermost tag, so it gets the page context and a null parent, and
	// every tag below hangs off it.
	_jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
	_jspx_th_jato_useViewBean_0.setParent(null);
	// The handler is told both the expected type and the class name of the view bean; how it
	// locates or creates the bean is left to the tag.
	_jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
	_jspx_th_jato_useViewBean_0.setClassName("Header");
	int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
	// The body runs only when doStartTag did not answer SKIP_BODY; this tag never gets pushBody,
	// so any other answer writes its body straight to the current writer.
	if (_jspx_eval_jato_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	    com.meltatra.jato.view.ContainerView currentContainerView = null;
	    com.meltatra.jato.view.TiledView currentTiledView = null;
	    com.meltatra.jato.view.TreeView currentTreeView = null;
	    com.meltatra.jato.view.ViewBean viewBean = null;
	    // Scripting variables published by the view-bean tag are read back through findAttribute,
	    // which searches page, request, session and application scope in that order and yields
	    // null when no scope holds the name.
	    currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
	    currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
	    currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
	    viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
	    // Repeats the body for as long as doAfterBody answers EVAL_BODY_AGAIN; a single pass is
	    // the usual case.
	    do {
		out.write("\n\n<!-- Header -->\n");
		//  cc:header
		com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_cc_header_0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _jspx_tagPool_cc_header_styleClass_pageTitle_name_copyrightYear_bundleID_baseName.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
		_jspx_th_cc_header_0.setPageContext(_jspx_page_context);
		// Parented to the view-bean handler so the header tag can look up its enclosing view
		// through the tag hierarchy.
		_jspx_th_cc_header_0.setParent(_jspx_th_jato_useViewBean_0);
		_jspx_th_cc_header_0.setPageTitle("header.PageTitle");
		_jspx_th_cc_header_0.setCopyrightYear("2003");
		_jspx_th_cc_header_0.setName("HtmlHeader");
		_jspx_th_cc_header_0.setStyleClass("BcmGryTbl");
		_jspx_th_cc_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
		_jspx_th_cc_header_0.setBundleID("testBundle");
		int _jspx_eval_cc_header_0 = _jspx_th_cc_header_0.doStartTag();
		if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
		    // Any start result other than SKIP_BODY or EVAL_BODY_INCLUDE, in practice
		    // EVAL_BODY_BUFFERED, redirects out into a fresh BodyContent so the header tag can
		    // inspect or wrap its body before it is emitted; the matching popBody below restores
		    // the writer.
		    if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
			out = _jspx_page_context.pushBody();
			_jspx_th_cc_header_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
			_jspx_th_cc_header_0.doInitBody();
		    }
		    do {
			// Help script: getMessage returns the value of the hidden form field with the given
			// name and falls back to the name itself, so missing strings show their keys;
			// getHelpLink looks for a helplink field in the first or second form of a named frame,
			// and doHelp tries the frames content, main-header and main in that order.
			out.write("\n\n<script language=\"JavaScript\" src=\"../js/iasadmin.js\"></script> \n<script language=\"JavaScript\">\n<!--\nfunction getMessage(name) {\n    var form = document.forms[0];\n    if (! form) {\n        return name;\n    }\n    hidden = form.elements[name];\n    if (! hidden) {\n        return name;\n    }\n    return hidden.value;\n}\n\nfunction helpError() {\n    alert(getMessage(\"masthead.noHelpAvailable\"));\n}\n\nfunction getHelpLink( name ) {\n    var frame = findFrame(name);\n    if (frame == null) {\n         return null;\n    }\n    form = frame.document.forms[0];\n    if (!form) {\n         return null;\n    }\n    hid= form.elements[\"helplink\"];\n    if ( !hid ) {\n        form = frame.document.forms[1];\n        if (!form) {\n             return null;\n        }\n        hid= form.elements[\"helplink\"];\n        if ( !hid ) {\n            return null;\n        }\n    }\n    return hid;\n}\n\nfunction doHelp() {\n    var hid = getHelpLink( \"content\" );\n    if ( !hid ) {\n        hid = getHelpLink( \"main-header\" );\n        if ( !hid ) {\n            hid = getHelpLink( \"main\");\n");
			// Continues doHelp; if no frame yields a helplink field the user gets the no-help
			// alert, and if a helppagename field exists the script only shows its value with the
			// link and stops before opening help.
			out.write("            if ( !hid ) {\n                helpError();\n                return;\n            }\n        }\n    }\n    hid= hid.value;\n\n    pagename = form.elements[\"helppagename\"];\n    if (pagename != null) {\n        // for debugging.....\n        alert(pagename.value+\" = \"+hid);\n        return;\n    }\n    if ( hid ) {\n\t");

				// Reads the target-support flag from the ConfigProperties singleton; its boolean
				// value is printed into the script as the literal true or false.
				Boolean isTargetSupported = ConfigProperties.getInstance().getTargetSupported();

			out.write("\n\ttargetSupported = ");
			out.print( isTargetSupported.booleanValue());
			out.write(";\n\t");

				// Looks up indexHtml in one Helplinks bundle with no message arguments; the next
				// lookup uses the bundle in the ee package, and both results are inlined into the
				// script as string literals.
				String peLocalizedHtml = Util.getMessage("com.sun.enterprise.tools.admingui.resources.Helplinks", "indexHtml", null);

			out.write('\n');
			out.write('	');

				String eeLocalizedHtml = Util.getMessage("com.sun.enterprise.ee.tools.admingui.resources.Helplinks", "indexHtml", null);

			// The script picks the ee value when targetSupported is true and the other value when
			// it is false; for example, with the flag false the browser receives the value from
			// the first bundle and passes it to openInHelpWindow with the help link.
			out.write("\n\tif (targetSupported) {\n            localizedHtml = \"");
			out.print(eeLocalizedHtml);
			out.write("\";\n        } else {\n            localizedHtml = \"");
			out.print(peLocalizedHtml);
			out.write("\";\n        }\n        openInHelpWindow(targetSupported,localizedHtml, hid );\n    }\n    else {\n        helpError();\n    }\n}\n// -->\n</script>\n\n<!-- Form -->\n");
			// A true result means some tag inside the form answered SKIP_PAGE; the method returns
			// at once, writing nothing more, and the finally block still releases the page
			// context.
			if (_jspx_meth_jato_form_0(_jspx_th_cc_header_0, _jspx_page_context))
			    return;
			out.write('\n');
			// doAfterBody decides whether the header body runs again; any answer other than
			// EVAL_BODY_AGAIN ends the loop after one pass.
			int evalDoAfterBody = _jspx_th_cc_header_0.doAfterBody();
			if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
			    break;
		    } while (true);
		    // Restores the outer writer only when a body content was pushed above, keeping push
		    // and pop paired.
		    if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
			out = _jspx_page_context.popBody();
		    }
		}
		// SKIP_PAGE from the header's end tag stops the page: the handler goes back to its pool
		// and the rest of the page is not written.
		if (_jspx_th_cc_header_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
		    _jspx_tagPool_cc_header_styleClass_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
		    return;
		}
		// Returns the header handler to its pool on the normal path; it must not be used after
		// this.
		_jspx_tagPool_cc_header_styleClass_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
		out.write('\n');
		// Asks the view-bean tag whether to repeat its body before the scripting variables are
		// refreshed.
		int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
		// The scripting variables are read again after doAfterBody, since the tag may have
		// replaced the views held in those attributes.
		currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
		currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
		currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
		viewBean = (com.meltatra.jato.view.ViewBean) _jspx_page_context.findAttribute("viewBean");
		if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
		    break;
	    } while (true);
	}
	// Same end-tag protocol as the header tag: SKIP_PAGE returns the handler to its pool and ends
	// the request's output.
	if (_jspx_th_jato_useViewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	    _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
	    return;
	}
	_jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
	out.write('\n');




        } catch (Throwable t) {
            // SkipPageException signals a deliberate stop by a tag, so nothing is cleared or
            // reported for it.
            if (!(t instanceof SkipPageException)){
                // Resets out to the base writer, in case the exception escaped while a body
                // content was pushed.
                out = _jspx_out;
                // Discards output still buffered, so an error page does not follow a partly
                // rendered header; a zero-size buffer has nothing to clear.
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                // Passes the throwable to the page context, which forwards to an error page if one
                // is configured or rethrows; if setup failed before the context existed, the
                // throwable goes no further here.
                if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
            }
        } finally {
            // Always returns the page context to the factory, whether rendering finished, stopped
            // on SKIP_PAGE or threw.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }

    /**
     * Renders the jato form named Form with method post and, in its body, the whole masthead:
     * hidden resource strings, the link bar, the product title, the alert cell, user and server
     * labels and the hidden restart field. Like every _jspx_meth_ method, it returns true when a
     * SKIP_PAGE was seen at or below it, and false otherwise.
     */
    private boolean _jspx_meth_jato_form_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_header_0, PageContext _jspx_page_context)
	    throws Throwable {
    PageContext pageContext = _jspx_page_context;
    // Takes the writer currently on top of the page context, which is the header's BodyContent if
    // the header tag buffered its body, so form output lands inside that body.
    JspWriter out = _jspx_page_context.getOut();
	//  jato:form
	com.meltatra.jato.taglib.html.FormTag _jspx_th_jato_form_0 = (com.meltatra.jato.taglib.html.FormTag) _jspx_tagPool_jato_form_name_method.get(com.meltatra.jato.taglib.html.FormTag.class);
	_jspx_th_jato_form_0.setPageContext(_jspx_page_context);
	// The parent arrives typed as JspTag and is cast to Tag because setParent takes a classic Tag.
	_jspx_th_jato_form_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_header_0);
	_jspx_th_jato_form_0.setName("Form");
	_jspx_th_jato_form_0.setMethod("post");
	// This form tag is never given a BodyContent here, so any answer other than SKIP_BODY writes
	// the body directly to the current writer.
	int _jspx_eval_jato_form_0 = _jspx_th_jato_form_0.doStartTag();
	if (_jspx_eval_jato_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	    do {
		out.write('\n');
		out.write('\n');
		// Every child call follows the same pattern: true from a child means SKIP_PAGE was
		// reached, and it is passed straight up without writing anything further.
		if (_jspx_meth_jato_content_0(_jspx_th_jato_form_0, _jspx_page_context))
		    return true;
		// Opens the first masthead table: a 7-pixel spacer row, then a row whose left cell starts
		// the link bar with spacer and bar images.
		out.write("\n\n<table width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" class=\"MstTbl\" title=\"\">\n<tr>\n  <td nowrap=\"nowrap\" colspan=\"2\">\n    <img src=\"/com_sun_web_ui/images/other/dot.gif\" alt=\"\" border=\"0\" height=\"7\" width=\"1\" /></td>\n</tr>\n<tr>\n  <td nowrap=\"nowrap\" valign=\"middle\">\n    <img src=\"/com_sun_web_ui/images/other/dot.gif\" alt=\"\" border=\"0\" height=\"1\" width=\"10\" />\n    <img src=\"/com_sun_web_ui/images/masthead/masthead_bar_right.gif\" alt=\"\" border=\"0\" height=\"12\" width=\"10\" />\n    ");
		if (_jspx_meth_cc_href_0(_jspx_th_jato_form_0, _jspx_page_context))
		    return true;
		out.write("\n    <img src=\"/com_sun_web_ui/images/masthead/masthead_bar_center.gif\" \n         alt=\"\" border=\"0\" height=\"12\" width=\"18\" />\n    ");
		if (_jspx_meth_cc_href_1(_jspx_th_jato_form_0, _jspx_page_context))
		    return true;
		out.write("\n    <img src=\"/com_sun_web_ui/images/masthead/masthead_bar_center.gif\" alt=\"\" border=\"0\" height=\"12\" width=\"18\" /></td>\n\n  <td nowrap=\"nowrap\" align=\"right\" valign=\"middle\">\n");
		// The upgrade link and its separator come only through this content tag, so whether they
		// appear depends on that tag's start result.
		if (_jspx_meth_jato_content_1(_jspx_th_jato_form_0, _jspx_page_context))
		    return true;
		out.write("\n    <img src=\"/com_sun_web_ui/images/masthead/masthead_bar_center.gif\" \n        alt=\"\" border=\"0\" height=\"12\" width=\"18\" />\n    ");
		if (_jspx_meth_cc_href_3(_jspx_th_jato_form_0, _jspx_page_context))
		    return true;
		out.write("\n    <img src=\"/com_sun_web_ui/images/masthead/masthead_bar_center.gif\" \n        alt=\"\" border=\"0\" height=\"12\" width=\"18\" />\n    ");
		if (_jspx_meth_cc_href_4(_jspx_th_jato_form_0, _jspx_page_context))
		    return true;
		out.write("\n    <img src=\"/com_sun_web_ui/images/masthead/masthead_bar_center.gif\" alt=\"\" border=\"0\" height=\"12\" width=\"18\" />\n    ");
		if (_jspx_meth_cc_href_5(_jspx_th_jato_form_0, _jspx_page_context))
		    return true;
		// Closes the link bar and opens the branding table: spacer, branded image, spacer, then
		// the title cell holding a nested white table for product name, alert and user details.
		out.write("\n    <img src=\"/com_sun_web_ui/images/masthead/masthead_bar_left.gif\" alt=\"\" border=\"0\" height=\"12\" width=\"10\" />\n    <img src=\"/com_sun_web_ui/images/other/dot.gif\" alt=\"\" border=\"0\" height=\"1\" width=\"10\" /></td>\n</tr>\n</table>\n<table width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" class=\"MstTbl\" title=\"\">\n  <tr>\n      <td colspan=\"7\"><img src=\"/com_sun_web_ui/images/other/dot.gif\" alt=\"\" \n          border=\"0\" height=\"6\" width=\"1\" /></td>\n  </tr>\n  <tr>\n      <td width=\"10\">\n        <img src=\"/com_sun_web_ui/images/other/dot.gif\" alt=\"\" border=\"0\" height=\"1\" width=\"10\" /></td>\n      <td class=\"MstTdBnd\">\n        <img src=\"/com_sun_web_ui/images/masthead/branded_image.gif\" alt=\"\" \n             border=\"0\" height=\"67\" width=\"65\" /></td>\n      <td width=\"10\">\n        <img src=\"/com_sun_web_ui/images/other/dot.gif\" alt=\"\" border=\"0\" height=\"1\" width=\"10\" /></td>\n      <td width=\"99%\" height=\"100%\" class=\"MstTdTtl\">\n        <table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"100%\" height=\"100%\" bgcolor=\"#FFFFFF\" title=\"\">\n");
		out.write("        <tr valign=\"top\">\n          <td>\n            <div class=\"MstDivTtl\">\n               ");
		if (_jspx_meth_cc_image_0(_jspx_th_jato_form_0, _jspx_page_context))
		    return true;
		out.write("\n            </div></td>\n          ");
		// Adds the alert cells to the right of the product name inside the nested table's first
		// row, when the content tag lets its body through.
		if (_jspx_meth_jato_content_2(_jspx_th_jato_form_0, _jspx_page_context))
		    return true;
		out.write("\n        </tr>\n        <tr valign=\"bottom\">\n          <td nowrap=\"nowrap\">\n            <div class=\"MstDivUsr\">\n               <span class=\"MstLbl\">");
		// Labels and values alternate: the label text, a non-breaking space, then the value, for
		// the user first and then the server.
		if (_jspx_meth_cc_text_7(_jspx_th_jato_form_0, _jspx_page_context))
		    return true;
		out.write("&nbsp;</span>\n               <span class=\"MstTxt\">");
		if (_jspx_meth_cc_text_8(_jspx_th_jato_form_0, _jspx_page_context))
		    return true;
		out.write("</span>\n               <img src=\"/com_sun_web_ui/images/other/dot.gif\" alt=\"\" border=\"0\" height=\"1\" width=\"10\" />\n               <span class=\"MstLbl\">");
		if (_jspx_meth_cc_text_9(_jspx_th_jato_form_0, _jspx_page_context))
		    return true;
		out.write("&nbsp;</span>\n               <span class=\"MstTxt\">");
		if (_jspx_meth_cc_text_10(_jspx_th_jato_form_0, _jspx_page_context))
		    return true;
		// Closes the nested table and adds the logo cell and a 10-pixel bottom spacer row before
		// the hidden field.
		out.write("</span>\n            </div>\n          </td>\n        </tr>\n        </table>\n      </td>\n      <td width=\"10\">\n        <img src=\"/com_sun_web_ui/images/other/dot.gif\" alt=\"\" border=\"0\" height=\"1\" width=\"10\" /></td>\n      <td valign=\"top\" class=\"MstTdLogo\" width=\"1%\">\n        <img name=\"Index.Masthead.SunLogo\" src=\"/com_sun_web_ui/images/other/corplogo_main.gif\" \n             alt=\"Example Vendor\" border=\"0\" height=\"67\" width=\"130\" /></td>\n      <td width=\"10\">\n        <img src=\"/com_sun_web_ui/images/other/dot.gif\" alt=\"\" border=\"0\" height=\"1\" width=\"10\" /></td>\n  </tr>\n  <tr>\n      <td colspan=\"7\">\n        <img src=\"/com_sun_web_ui/images/other/dot.gif\" alt=\"\" border=\"0\" height=\"10\" width=\"1\" /></td>\n  </tr>\n</table>\n");
		// The restartRequired hidden field is written last, still inside the form.
		if (_jspx_meth_jato_hidden_0(_jspx_th_jato_form_0, _jspx_page_context))
		    return true;
		out.write('\n');
		// Asks the form tag whether to run its body again; any answer other than EVAL_BODY_AGAIN
		// ends the loop.
		int evalDoAfterBody = _jspx_th_jato_form_0.doAfterBody();
		if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
		    break;
	    } while (true);
	}
	// On SKIP_PAGE the handler is still returned to its pool before true is reported upward.
	if (_jspx_th_jato_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	    _jspx_tagPool_jato_form_name_method.reuse(_jspx_th_jato_form_0);
	    return true;
	}
	_jspx_tagPool_jato_form_name_method.reuse(_jspx_th_jato_form_0);
	return false;
    }

    /**
     * Emits the resourceStrings content region, whose body is a list of message keys, one per
     * line; what reaches the page is up to the content tag, which may buffer the body when
     * doStartTag answers EVAL_BODY_BUFFERED.
     */
    private boolean _jspx_meth_jato_content_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
	    throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
	//  jato:content
	com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_0 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
	_jspx_th_jato_content_0.setPageContext(_jspx_page_context);
	_jspx_th_jato_content_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
	// The name selects which content region of the current view this tag stands for.
	_jspx_th_jato_content_0.setName("resourceStrings");
	int _jspx_eval_jato_content_0 = _jspx_th_jato_content_0.doStartTag();
	if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	    // A buffered body is captured in a BodyContent and handed to the tag through
	    // setBodyContent and doInitBody, before the first pass runs.
	    if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
		out = _jspx_page_context.pushBody();
		_jspx_th_jato_content_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
		_jspx_th_jato_content_0.doInitBody();
	    }
	    do {
		// The keys include those that the client-side getMessage calls look up as form field
		// names, such as masthead.noHelpAvailable and masthead.logout.message.
		out.write("\nmasthead.versionLink.title\nmasthead.consoleLink.title\nmasthead.logoutLink.title\nmasthead.upgradeLink.title\nmasthead.helpLink.title\nmasthead.restartRequired\nmasthead.logout.message\nmasthead.noHelpAvailable\nmasthead.restartStatusMsg\n");
		int evalDoAfterBody = _jspx_th_jato_content_0.doAfterBody();
		if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
		    break;
	    } while (true);
	    // Pops only what was pushed, so the form body resumes writing to the form's writer.
	    if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
		out = _jspx_page_context.popBody();
	    }
	}
	if (_jspx_th_jato_content_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	    _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
	    return true;
	}
	_jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
	return false;
    }

    /**
     * Renders the console-home link with its label text as the tag body; it uses its own pool,
     * since no other link sets the defaultValue attribute.
     */
    private boolean _jspx_meth_cc_href_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
	    throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
	//  cc:href
	com.sun.web.ui.taglib.html.CCHrefTag _jspx_th_cc_href_0 = (com.sun.web.ui.taglib.html.CCHrefTag) _jspx_tagPool_cc_href_title_target_styleClass_onMouseOver_onMouseOut_onFocus_onBlur_name_defaultValue_bundleID.get(com.sun.web.ui.taglib.html.CCHrefTag.class);
	_jspx_th_cc_href_0.setPageContext(_jspx_page_context);
	_jspx_th_cc_href_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
	_jspx_th_cc_href_0.setName("consoleLink");
	_jspx_th_cc_href_0.setBundleID("testBundle");
	// The default value is a fixed path string, and the title is a bundle key that the href tag
	// resolves through testBundle.
	_jspx_th_cc_href_0.setDefaultValue("/admingui");
	_jspx_th_cc_href_0.setStyleClass("MstLnk");
	_jspx_th_cc_href_0.setTitle("masthead.consoleLink.title");
	// The mouse-over and focus handlers put a fixed status-bar message up, and mouse-out and blur
	// clear it; each returns true, which the browser takes as leave the status text as set.
	_jspx_th_cc_href_0.setOnMouseOver("window.status='Return to Console Home Page'; return true");
	_jspx_th_cc_href_0.setOnFocus("window.status='Return to Console Home Page'; return true");
	_jspx_th_cc_href_0.setOnMouseOut("window.status=''; return true");
	_jspx_th_cc_href_0.setOnBlur("window.status=''; return true");
	// Target _top loads the link into the topmost browser window, replacing any frameset around
	// the header.
	_jspx_th_cc_href_0.setTarget("_top");
	int _jspx_eval_cc_href_0 = _jspx_th_cc_href_0.doStartTag();
	if (_jspx_eval_cc_href_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	    if (_jspx_eval_cc_href_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
		out = _jspx_page_context.pushBody();
		_jspx_th_cc_href_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
		_jspx_th_cc_href_0.doInitBody();
	    }
	    do {
		out.write("\n        ");
		// The link label is produced by a nested cc:text tag, parented to this href handler.
		if (_jspx_meth_cc_text_0(_jspx_th_cc_href_0, _jspx_page_context))
		    return true;
		out.write("\n    ");
		int evalDoAfterBody = _jspx_th_cc_href_0.doAfterBody();
		if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
		    break;
	    } while (true);
	    if (_jspx_eval_cc_href_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
		out = _jspx_page_context.popBody();
	    }
	}
	if (_jspx_th_cc_href_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	    _jspx_tagPool_cc_href_title_target_styleClass_onMouseOver_onMouseOut_onFocus_onBlur_name_defaultValue_bundleID.reuse(_jspx_th_cc_href_0);
	    return true;
	}
	_jspx_tagPool_cc_href_title_target_styleClass_onMouseOver_onMouseOut_onFocus_onBlur_name_defaultValue_bundleID.reuse(_jspx_th_cc_href_0);
	return false;
    }

    /**
     * Writes the console link label; cc:text has no body here, so the doStartTag result is ignored
     * and only doEndTag decides whether the page goes on.
     */
    private boolean _jspx_meth_cc_text_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_href_0, PageContext _jspx_page_context)
	    throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
	//  cc:text
	com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_text_0 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
	_jspx_th_cc_text_0.setPageContext(_jspx_page_context);
	_jspx_th_cc_text_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_href_0);
	_jspx_th_cc_text_0.setName("consoleLinkText");
	_jspx_th_cc_text_0.setBundleID("testBundle");
	// defaultValue is a bundle key, so the label comes from testBundle rather than from a literal.
	_jspx_th_cc_text_0.setDefaultValue("masthead.consoleLink.text");
	_jspx_th_cc_text_0.doStartTag();
	if (_jspx_th_cc_text_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	    _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_0);
	    return true;
	}
	_jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_0);
	return false;
    }

    /**
     * Renders the version link, which opens in a separate named window sized and centered by its
     * onClick script, with its label from cc:text.
     */
    private boolean _jspx_meth_cc_href_1(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
	    throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
	//  cc:href
	com.sun.web.ui.taglib.html.CCHrefTag _jspx_th_cc_href_1 = (com.sun.web.ui.taglib.html.CCHrefTag) _jspx_tagPool_cc_href_title_target_styleClass_onMouseOver_onMouseOut_onFocus_onClick_onBlur_name_bundleID.get(com.sun.web.ui.taglib.html.CCHrefTag.class);
	_jspx_th_cc_href_1.setPageContext(_jspx_page_context);
	_jspx_th_cc_href_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
	_jspx_th_cc_href_1.setName("versionLink");
	_jspx_th_cc_href_1.setBundleID("testBundle");
	_jspx_th_cc_href_1.setStyleClass("MstLnk");
	// The target name matches the window name used in window.open in onClick, so the link's
	// navigation loads into the window the script just opened.
	_jspx_th_cc_href_1.setTarget("versionWindow");
	_jspx_th_cc_href_1.setTitle("masthead.versionLink.title");
	// Status-bar text comes from getMessage in the header script, which reads the hidden field of
	// the same key and shows the raw key if that field is missing.
	_jspx_th_cc_href_1.setOnMouseOver("javascript:window.status=getMessage('masthead.versionLink.title'); return true");
	_jspx_th_cc_href_1.setOnFocus("javascript:window.status=getMessage('masthead.versionLink.title'); return true");
	_jspx_th_cc_href_1.setOnMouseOut("javascript: window.status=''; return true");
	_jspx_th_cc_href_1.setOnBlur("javascript: window.status=''; return true");
	// Opens a 650 by 500 window; left is (screen.width - 650) / 2 and top is screen.height -
	// screen.height / 1.618 - 250; for a 1024 by 768 screen that gives left 187 and top about 43.
	_jspx_th_cc_href_1.setOnClick("javascript:var win = window.open('','versionWindow','height=500,width=650,top='+((screen.height-(screen.height/1.618))-(500/2))+',left='+((screen.width-650)/2)+',scrollbars,resizable');win.focus()");
	int _jspx_eval_cc_href_1 = _jspx_th_cc_href_1.doStartTag();
	if (_jspx_eval_cc_href_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	    if (_jspx_eval_cc_href_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
		out = _jspx_page_context.pushBody();
		_jspx_th_cc_href_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
		_jspx_th_cc_href_1.doInitBody();
	    }
	    do {
		out.write("\n        ");
		// Label text for the version link, parented to this href handler.
		if (_jspx_meth_cc_text_1(_jspx_th_cc_href_1, _jspx_page_context))
		    return true;
		out.write("\n    ");
		int evalDoAfterBody = _jspx_th_cc_href_1.doAfterBody();
		if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
		    break;
	    } while (true);
	    if (_jspx_eval_cc_href_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
		out = _jspx_page_context.popBody();
	    }
	}
	if (_jspx_th_cc_href_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	    _jspx_tagPool_cc_href_title_target_styleClass_onMouseOver_onMouseOut_onFocus_onClick_onBlur_name_bundleID.reuse(_jspx_th_cc_href_1);
	    return true;
	}
	_jspx_tagPool_cc_href_title_target_styleClass_onMouseOver_onMouseOut_onFocus_onClick_onBlur_name_bundleID.reuse(_jspx_th_cc_href_1);
	return false;
    }

    /**
     * Writes the version link label from the bundle key masthead.versionLink.text, following the
     * same no-body protocol as the other cc:text methods.
     */
    private boolean _jspx_meth_cc_text_1(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_href_1, PageContext _jspx_page_context)
	    throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
	//  cc:text
	com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_text_1 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
	_jspx_th_cc_text_1.setPageContext(_jspx_page_context);
	_jspx_th_cc_text_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_href_1);
	_jspx_th_cc_text_1.setName("versionLinkText");
	_jspx_th_cc_text_1.setBundleID("testBundle");
	_jspx_th_cc_text_1.setDefaultValue("masthead.versionLink.text");
	_jspx_th_cc_text_1.doStartTag();
	if (_jspx_th_cc_text_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	    _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_1);
	    return true;
	}
	_jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_1);
	return false;
    }

    /**
     * Wraps the optional upgrade link: a bar separator image followed by the link, output only as
     * far as the upgradeLinkDisplay content tag lets its body through.
     */
    private boolean _jspx_meth_jato_content_1(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
	    throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
	//  jato:content
	com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_1 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
	_jspx_th_jato_content_1.setPageContext(_jspx_page_context);
	_jspx_th_jato_content_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
	// The name ties this region to the view's upgradeLinkDisplay content, which controls whether
	// the separator and link appear.
	_jspx_th_jato_content_1.setName("upgradeLinkDisplay");
	int _jspx_eval_jato_content_1 = _jspx_th_jato_content_1.doStartTag();
	if (_jspx_eval_jato_content_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	    if (_jspx_eval_jato_content_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
		out = _jspx_page_context.pushBody();
		_jspx_th_jato_content_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
		_jspx_th_jato_content_1.doInitBody();
	    }
	    do {
		// The separator is written inside the conditional body, so hiding the upgrade link also
		// hides its separator and leaves no gap in the bar.
		out.write("\n    <img src=\"/com_sun_web_ui/images/masthead/masthead_bar_center.gif\" \n        alt=\"\" border=\"0\" height=\"12\" width=\"18\" />\n    ");
		if (_jspx_meth_cc_href_2(_jspx_th_jato_content_1, _jspx_page_context))
		    return true;
		out.write('\n');
		int evalDoAfterBody = _jspx_th_jato_content_1.doAfterBody();
		if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
		    break;
	    } while (true);
	    if (_jspx_eval_jato_content_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
		out = _jspx_page_context.popBody();
	    }
	}
	if (_jspx_th_jato_content_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	    _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_1);
	    return true;
	}
	_jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_1);
	return false;
    }

    /**
     * Renders the upgrade link without any status-bar scripts, targeting _top, with its label from
     * cc:text.
     */
    private boolean _jspx_meth_cc_href_2(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_content_1, PageContext _jspx_page_context)
	    throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
	//  cc:href
	com.sun.web.ui.taglib.html.CCHrefTag _jspx_th_cc_href_2 = (com.sun.web.ui.taglib.html.CCHrefTag) _jspx_tagPool_cc_href_title_target_styleClass_name_bundleID.get(com.sun.web.ui.taglib.html.CCHrefTag.class);
	_jspx_th_cc_href_2.setPageContext(_jspx_page_context);
	_jspx_th_cc_href_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_content_1);
	_jspx_th_cc_href_2.setName("upgradeLink");
	_jspx_th_cc_href_2.setBundleID("testBundle");
	_jspx_th_cc_href_2.setStyleClass("MstLnk");
	_jspx_th_cc_href_2.setTitle("masthead.upgradeLink.title");
	_jspx_th_cc_href_2.setTarget("_top");
	int _jspx_eval_cc_href_2 = _jspx_th_cc_href_2.doStartTag();
	if (_jspx_eval_cc_href_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	    if (_jspx_eval_cc_href_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
		out = _jspx_page_context.pushBody();
		_jspx_th_cc_href_2.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
		_jspx_th_cc_href_2.doInitBody();
	    }
	    do {
		out.write("\n        ");
		// Label text for the upgrade link, parented to this href handler.
		if (_jspx_meth_cc_text_2(_jspx_th_cc_href_2, _jspx_page_context))
		    return true;
		out.write("\n    ");
		int evalDoAfterBody = _jspx_th_cc_href_2.doAfterBody();
		if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
		    break;
	    } while (true);
	    if (_jspx_eval_cc_href_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
		out = _jspx_page_context.popBody();
	    }
	}
	if (_jspx_th_cc_href_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	    _jspx_tagPool_cc_href_title_target_styleClass_name_bundleID.reuse(_jspx_th_cc_href_2);
	    return true;
	}
	_jspx_tagPool_cc_href_title_target_styleClass_name_bundleID.reuse(_jspx_th_cc_href_2);
	return false;
    }

    /**
     * Writes the upgrade link label from the bundle key masthead.upgradeLink.text.
     */
    private boolean _jspx_meth_cc_text_2(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_href_2, PageContext _jspx_page_context)
	    throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
	//  cc:text
	com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_text_2 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
	_jspx_th_cc_text_2.setPageContext(_jspx_page_context);
	_jspx_th_cc_text_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_href_2);
	_jspx_th_cc_text_2.setName("upgradeLinkText");
	_jspx_th_cc_text_2.setBundleID("testBundle");
	_jspx_th_cc_text_2.setDefaultValue("masthead.upgradeLink.text");
	_jspx_th_cc_text_2.doStartTag();
	if (_jspx_th_cc_text_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	    _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_2);
	    return true;
	}
	_jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_2);
	return false;
    }

    /**
     * Renders the registration link with the same attribute set as the upgrade link, so it draws
     * from the same pool, but it is parented directly to the form.
     */
    private boolean _jspx_meth_cc_href_3(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
	    throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
	//  cc:href
	com.sun.web.ui.taglib.html.CCHrefTag _jspx_th_cc_href_3 = (com.sun.web.ui.taglib.html.CCHrefTag) _jspx_tagPool_cc_href_title_target_styleClass_name_bundleID.get(com.sun.web.ui.taglib.html.CCHrefTag.class);
	_jspx_th_cc_href_3.setPageContext(_jspx_page_context);
	_jspx_th_cc_href_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
	_jspx_th_cc_href_3.setName("registrationLink");
	_jspx_th_cc_href_3.setBundleID("testBundle");
	_jspx_th_cc_href_3.setStyleClass("MstLnk");
	// The title key masthead.registrationLink.title is not in the resourceStrings list written by
	// content_0, so the link's scripts could not look it up through getMessage; this link sets no
	// scripts, though.
	_jspx_th_cc_href_3.setTitle("masthead.registrationLink.title");
	_jspx_th_cc_href_3.setTarget("_top");
	int _jspx_eval_cc_href_3 = _jspx_th_cc_href_3.doStartTag();
	if (_jspx_eval_cc_href_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	    if (_jspx_eval_cc_href_3 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
		out = _jspx_page_context.pushBody();
		_jspx_th_cc_href_3.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
		_jspx_th_cc_href_3.doInitBody();
	    }
	    do {
		out.write("\n        ");
		// Label text for the registration link, parented to this href handler.
		if (_jspx_meth_cc_text_3(_jspx_th_cc_href_3, _jspx_page_context))
		    return true;
		out.write("\n    ");
		int evalDoAfterBody = _jspx_th_cc_href_3.doAfterBody();
		if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
		    break;
	    } while (true);
	    if (_jspx_eval_cc_href_3 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
		out = _jspx_page_context.popBody();
	    }
	}
	if (_jspx_th_cc_href_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	    _jspx_tagPool_cc_href_title_target_styleClass_name_bundleID.reuse(_jspx_th_cc_href_3);
	    return true;
	}
	_jspx_tagPool_cc_href_title_target_styleClass_name_bundleID.reuse(_jspx_th_cc_href_3);
	return false;
    }

    /**
     * Writes the registration link label from the bundle key masthead.registrationLink.text.
     */
    private boolean _jspx_meth_cc_text_3(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_href_3, PageContext _jspx_page_context)
	    throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
	//  cc:text
	com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_text_3 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
	_jspx_th_cc_text_3.setPageContext(_jspx_page_context);
	_jspx_th_cc_text_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_href_3);
	_jspx_th_cc_text_3.setName("registrationLinkText");
	_jspx_th_cc_text_3.setBundleID("testBundle");
	_jspx_th_cc_text_3.setDefaultValue("masthead.registrationLink.text");
	_jspx_th_cc_text_3.doStartTag();
	if (_jspx_th_cc_text_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	    _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_3);
	    return true;
	}
	_jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_3);
	return false;
    }

    /**
     * Renders the logout link, which asks for confirmation before navigating to the top window.
     */
    private boolean _jspx_meth_cc_href_4(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
	    throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
	//  cc:href
	com.sun.web.ui.taglib.html.CCHrefTag _jspx_th_cc_href_4 = (com.sun.web.ui.taglib.html.CCHrefTag) _jspx_tagPool_cc_href_title_target_styleClass_onMouseOver_onMouseOut_onFocus_onClick_onBlur_name_bundleID.get(com.sun.web.ui.taglib.html.CCHrefTag.class);
	_jspx_th_cc_href_4.setPageContext(_jspx_page_context);
	_jspx_th_cc_href_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
	_jspx_th_cc_href_4.setName("logoutLink");
	_jspx_th_cc_href_4.setBundleID("testBundle");
	_jspx_th_cc_href_4.setStyleClass("MstLnk");
	_jspx_th_cc_href_4.setTitle("masthead.logoutLink.title");
	// The click handler returns the result of confirm, so choosing Cancel returns false and stops
	// the navigation; the question text comes from the hidden masthead.logout.message field
	// through getMessage.
	_jspx_th_cc_href_4.setOnClick("javascript: return confirm(getMessage('masthead.logout.message'));");
	// Hover and focus show the localized link title in the status bar; mouse-out and blur clear
	// it.
	_jspx_th_cc_href_4.setOnMouseOver("window.status=getMessage('masthead.logoutLink.title'); return true");
	_jspx_th_cc_href_4.setOnMouseOut("window.status=''; return true");
	_jspx_th_cc_href_4.setOnBlur("window.status=''; return true");
	_jspx_th_cc_href_4.setOnFocus("window.status=getMessage('masthead.logoutLink.title'); return true");
	_jspx_th_cc_href_4.setTarget("_top");
	int _jspx_eval_cc_href_4 = _jspx_th_cc_href_4.doStartTag();
	if (_jspx_eval_cc_href_4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	    if (_jspx_eval_cc_href_4 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
		out = _jspx_page_context.pushBody();
		_jspx_th_cc_href_4.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
		_jspx_th_cc_href_4.doInitBody();
	    }
	    do {
		out.write("\n        ");
		// Label text for the logout link, parented to this href handler.
		if (_jspx_meth_cc_text_4(_jspx_th_cc_href_4, _jspx_page_context))
		    return true;
		out.write("\n    ");
		int evalDoAfterBody = _jspx_th_cc_href_4.doAfterBody();
		if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
		    break;
	    } while (true);
	    if (_jspx_eval_cc_href_4 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
		out = _jspx_page_context.popBody();
	    }
	}
	if (_jspx_th_cc_href_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	    _jspx_tagPool_cc_href_title_target_styleClass_onMouseOver_onMouseOut_onFocus_onClick_onBlur_name_bundleID.reuse(_jspx_th_cc_href_4);
	    return true;
	}
	_jspx_tagPool_cc_href_title_target_styleClass_onMouseOver_onMouseOut_onFocus_onClick_onBlur_name_bundleID.reuse(_jspx_th_cc_href_4);
	return false;
    }

    /**
     * Writes the logout link label from the bundle key masthead.logoutLink.text.
     */
    private boolean _jspx_meth_cc_text_4(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_href_4, PageContext _jspx_page_context)
	    throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
	//  cc:text
	com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_text_4 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
	_jspx_th_cc_text_4.setPageContext(_jspx_page_context);
	_jspx_th_cc_text_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_href_4);
	_jspx_th_cc_text_4.setName("logoutLinkText");
	_jspx_th_cc_text_4.setBundleID("testBundle");
	_jspx_th_cc_text_4.setDefaultValue("masthead.logoutLink.text");
	_jspx_th_cc_text_4.doStartTag();
	if (_jspx_th_cc_text_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	    _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_4);
	    return true;
	}
	_jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_4);
	return false;
    }

    /**
     * Renders the help link with status-bar handlers and no target, the only link on the bar
     * without one; it uses its own pool for that reason.
     */
    private boolean _jspx_meth_cc_href_5(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
	    throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
	//  cc:href
	com.sun.web.ui.taglib.html.CCHrefTag _jspx_th_cc_href_5 = (com.sun.web.ui.taglib.html.CCHrefTag) _jspx_tagPool_cc_href_title_styleClass_onMouseOver_onMouseOut_onFocus_onBlur_name_bundleID.get(com.sun.web.ui.taglib.html.CCHrefTag.class);
	_jspx_th_cc_href_5.setPageContext(_jspx_page_context);
	_jspx_th_cc_href_5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
	_jspx_th_cc_href_5.setName("helpLink");
	_jspx_th_cc_href_5.setBundleID("testBundle");
	_jspx_th_cc_href_5.setStyleClass("MstLnk");
	_jspx_th_cc_href_5.setTitle("masthead.helpLink.title");
	// Status text comes from the hidden masthead.helpLink.title field through getMessage, with the
	// key itself as the fallback.
	_jspx_th_cc_href_5.setOnMouseOver("window.status=getMessage('masthead.helpLink.title'); return true");
	_jspx_th_cc_href_5.setOnMouseOut("window.status=''; return true");
	_jspx_th_cc_href_5.setOnBlur("window.status=''; return true");
	_jspx_th_cc_href_5.setOnFocus("window.status=getMessage('masthead.helpLink.title'); return true");
	int _jspx_eval_cc_href_5 = _jspx_th_cc_href_5.doStartTag();
	if (_jspx_eval_cc_href_5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	    if (_jspx_eval_cc_href_5 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
		out = _jspx_page_context.pushBody();
		_jspx_th_cc_href_5.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
		_jspx_th_cc_href_5.doInitBody();
	    }
	    do {
		out.write("\n        ");
		// Label text for the help link, parented to this href handler.
		if (_jspx_meth_cc_text_5(_jspx_th_cc_href_5, _jspx_page_context))
		    return true;
		out.write("\n    ");
		int evalDoAfterBody = _jspx_th_cc_href_5.doAfterBody();
		if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
		    break;
	    } while (true);
	    if (_jspx_eval_cc_href_5 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
		out = _jspx_page_context.popBody();
	    }
	}
	if (_jspx_th_cc_href_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	    _jspx_tagPool_cc_href_title_styleClass_onMouseOver_onMouseOut_onFocus_onBlur_name_bundleID.reuse(_jspx_th_cc_href_5);
	    return true;
	}
	_jspx_tagPool_cc_href_title_styleClass_onMouseOver_onMouseOut_onFocus_onBlur_name_bundleID.reuse(_jspx_th_cc_href_5);
	return false;
    }

    /**
     * Writes the help link label from the bundle key masthead.helpLink.text.
     */
    private boolean _jspx_meth_cc_text_5(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_href_5, PageContext _jspx_page_context)
	    throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
	//  cc:text
	com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_text_5 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
	_jspx_th_cc_text_5.setPageContext(_jspx_page_context);
	_jspx_th_cc_text_5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_href_5);
	_jspx_th_cc_text_5.setName("helpLinkText");
	_jspx_th_cc_text_5.setBundleID("testBundle");
	_jspx_th_cc_text_5.setDefaultValue("masthead.helpLink.text");
	_jspx_th_cc_text_5.doStartTag();
	if (_jspx_th_cc_text_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	    _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_5);
	    return true;
	}
	_jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_5);
	return false;
    }

    /**
     * Writes the product-name image, 306 by 28 with no border, whose source value and alt text are
     * keys resolved through testBundle.
     */
    private boolean _jspx_meth_cc_image_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
	    throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
	//  cc:image
	com.sun.web.ui.taglib.html.CCImageTag _jspx_th_cc_image_0 = (com.sun.web.ui.taglib.html.CCImageTag) _jspx_tagPool_cc_image_width_name_height_defaultValue_bundleID_border_alt_nobody.get(com.sun.web.ui.taglib.html.CCImageTag.class);
	_jspx_th_cc_image_0.setPageContext(_jspx_page_context);
	_jspx_th_cc_image_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
	_jspx_th_cc_image_0.setName("ProdName");
	_jspx_th_cc_image_0.setBundleID("testBundle");
	// The default value and alt are bundle keys rather than literal paths or text; the image tag
	// resolves them.
	_jspx_th_cc_image_0.setDefaultValue("masthead.productName.image");
	_jspx_th_cc_image_0.setAlt("masthead.productName.alt");
	_jspx_th_cc_image_0.setBorder("0");
	_jspx_th_cc_image_0.setHeight("28");
	_jspx_th_cc_image_0.setWidth("306");
	// A body-less tag, so the start result is ignored and only doEndTag can stop the page.
	_jspx_th_cc_image_0.doStartTag();
	if (_jspx_th_cc_image_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	    _jspx_tagPool_cc_image_width_name_height_defaultValue_bundleID_border_alt_nobody.reuse(_jspx_th_cc_image_0);
	    return true;
	}
	_jspx_tagPool_cc_image_width_name_height_defaultValue_bundleID_border_alt_nobody.reuse(_jspx_th_cc_image_0);
	return false;
    }

    /**
     * Emits the formatAlert region: a grey 10-pixel spacer cell and an alert cell spanning two
     * rows, holding the inline alert, the restart-required image and the restart link.
     */
    private boolean _jspx_meth_jato_content_2(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
	    throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
	//  jato:content
	com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_2 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_jato_content_name.get(com.meltatra.jato.taglib.ContentTag.class);
	_jspx_th_jato_content_2.setPageContext(_jspx_page_context);
	_jspx_th_jato_content_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
	// The name ties this region to the view's formatAlert content, which decides through its start
	// result whether the alert cells appear at all.
	_jspx_th_jato_content_2.setName("formatAlert");
	int _jspx_eval_jato_content_2 = _jspx_th_jato_content_2.doStartTag();
	if (_jspx_eval_jato_content_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	    if (_jspx_eval_jato_content_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
		out = _jspx_page_context.pushBody();
		_jspx_th_jato_content_2.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
		_jspx_th_jato_content_2.doInitBody();
	    }
	    do {
		// The cells use rowspan 2 so the alert area sits beside both the product-name row and the
		// user-details row of the nested table.
		out.write("\n              <td rowspan=\"2\" width=\"10\" bgcolor=\"#CCCCCC\" >\n                <img src=\"/com_sun_web_ui/images/other/dot.gif\" alt=\"\" border=\"0\" height=\"1\" width=\"10\" /></td>\n              <td rowspan=\"2\" valign=\"top\" width=\"30%\" class=\"MstTdAlm\" nowrap=\"nowrap\">\n                <div class=\"ConMgn\">\n                <!--");
		// The inline alert's output is written between HTML comment markers, so browsers do not
		// display it even when the tag produces markup.
		if (_jspx_meth_cc_alertinline_0(_jspx_th_jato_content_2, _jspx_page_context))
		    return true;
		out.write("-->\n                <table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" title=\"\"><tr>\n                    <td valign=\"top\">\n                      ");
		// The restart-required image and the restart link sit side by side in a small one-row
		// table, separated by two non-breaking spaces.
		if (_jspx_meth_cc_image_1(_jspx_th_jato_content_2, _jspx_page_context))
		    return true;
		out.write("\n                      &nbsp;&nbsp;\n                    </td>\n                    <td nowrap=\"nowrap\">\n                      ");
		if (_jspx_meth_cc_href_6(_jspx_th_jato_content_2, _jspx_page_context))
		    return true;
		out.write("<br />\n                    </td>\n                </tr></table>\n                </div></td>\n          ");
		int evalDoAfterBody = _jspx_th_jato_content_2.doAfterBody();
		if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
		    break;
	    } while (true);
	    if (_jspx_eval_jato_content_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
		out = _jspx_page_context.popBody();
	    }
	}
	if (_jspx_th_jato_content_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	    _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_2);
	    return true;
	}
	_jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_2);
	return false;
    }

    /**
     * Runs the inline alert tag named Alert with testBundle; it has no body, so the start result
     * is ignored and only doEndTag can stop the page.
     */
    private boolean _jspx_meth_cc_alertinline_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_content_2, PageContext _jspx_page_context)
	    throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
	//  cc:alertinline
	com.sun.web.ui.taglib.alert.CCAlertInlineTag _jspx_th_cc_alertinline_0 = (com.sun.web.ui.taglib.alert.CCAlertInlineTag) _jspx_tagPool_cc_alertinline_name_bundleID_nobody.get(com.sun.web.ui.taglib.alert.CCAlertInlineTag.class);
	_jspx_th_cc_alertinline_0.setPageContext(_jspx_page_context);
	_jspx_th_cc_alertinline_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_content_2);
	_jspx_th_cc_alertinline_0.setName("Alert");
	_jspx_th_cc_alertinline_0.setBundleID("testBundle");
	_jspx_th_cc_alertinline_0.doStartTag();
	if (_jspx_th_cc_alertinline_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	    _jspx_tagPool_cc_alertinline_name_bundleID_nobody.reuse(_jspx_th_cc_alertinline_0);
	    return true;
	}
	_jspx_tagPool_cc_alertinline_name_bundleID_nobody.reuse(_jspx_th_cc_alertinline_0);
	return false;
    }

    /**
     * Writes the restart-required icon, 21 by 21 with 3 pixels of vertical space, with source and
     * alt given as bundle keys.
     */
    private boolean _jspx_meth_cc_image_1(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_content_2, PageContext _jspx_page_context)
	    throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
	//  cc:image
	com.sun.web.ui.taglib.html.CCImageTag _jspx_th_cc_image_1 = (com.sun.web.ui.taglib.html.CCImageTag) _jspx_tagPool_cc_image_width_vspace_name_height_defaultValue_bundleID_alt_nobody.get(com.sun.web.ui.taglib.html.CCImageTag.class);
	_jspx_th_cc_image_1.setPageContext(_jspx_page_context);
	_jspx_th_cc_image_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_content_2);
	_jspx_th_cc_image_1.setName("alertImage");
	_jspx_th_cc_image_1.setBundleID("testBundle");
	_jspx_th_cc_image_1.setDefaultValue("masthead.restartRequired.image");
	_jspx_th_cc_image_1.setAlt("masthead.restartRequired");
	_jspx_th_cc_image_1.setHeight("21");
	_jspx_th_cc_image_1.setVspace("3");
	_jspx_th_cc_image_1.setWidth("21");
	_jspx_th_cc_image_1.doStartTag();
	if (_jspx_th_cc_image_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	    _jspx_tagPool_cc_image_width_vspace_name_height_defaultValue_bundleID_alt_nobody.reuse(_jspx_th_cc_image_1);
	    return true;
	}
	_jspx_tagPool_cc_image_width_vspace_name_height_defaultValue_bundleID_alt_nobody.reuse(_jspx_th_cc_image_1);
	return false;
    }

    /**
     * Renders the restart link inside the alert cell; it carries no style class and targets the
     * frame named main, so the page it opens replaces the main frame, not the whole window.
     */
    private boolean _jspx_meth_cc_href_6(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_content_2, PageContext _jspx_page_context)
	    throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
	//  cc:href
	com.sun.web.ui.taglib.html.CCHrefTag _jspx_th_cc_href_6 = (com.sun.web.ui.taglib.html.CCHrefTag) _jspx_tagPool_cc_href_title_target_onMouseOver_onMouseOut_onFocus_onBlur_name_bundleID.get(com.sun.web.ui.taglib.html.CCHrefTag.class);
	_jspx_th_cc_href_6.setPageContext(_jspx_page_context);
	_jspx_th_cc_href_6.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_content_2);
	_jspx_th_cc_href_6.setName("restartLink");
	_jspx_th_cc_href_6.setBundleID("testBundle");
	_jspx_th_cc_href_6.setTitle("masthead.restartStatusMsg");
	// Hover and focus show masthead.restartStatusMsg through getMessage; that key is one of those
	// listed in resourceStrings.
	_jspx_th_cc_href_6.setOnMouseOver("window.status=getMessage('masthead.restartStatusMsg'); return true");
	_jspx_th_cc_href_6.setOnMouseOut("window.status=''; return true");
	_jspx_th_cc_href_6.setOnBlur("window.status=''; return true");
	_jspx_th_cc_href_6.setOnFocus("window.status=getMessage('masthead.restartStatusMsg'); return true");
	_jspx_th_cc_href_6.setTarget("main");
	int _jspx_eval_cc_href_6 = _jspx_th_cc_href_6.doStartTag();
	if (_jspx_eval_cc_href_6 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	    if (_jspx_eval_cc_href_6 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
		out = _jspx_page_context.pushBody();
		_jspx_th_cc_href_6.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
		_jspx_th_cc_href_6.doInitBody();
	    }
	    do {
		out.write("\n                      ");
		// Label text for the restart link, parented to this href handler.
		if (_jspx_meth_cc_text_6(_jspx_th_cc_href_6, _jspx_page_context))
		    return true;
		out.write("\n                      ");
		int evalDoAfterBody = _jspx_th_cc_href_6.doAfterBody();
		if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
		    break;
	    } while (true);
	    if (_jspx_eval_cc_href_6 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
		out = _jspx_page_context.popBody();
	    }
	}
	if (_jspx_th_cc_href_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	    _jspx_tagPool_cc_href_title_target_onMouseOver_onMouseOut_onFocus_onBlur_name_bundleID.reuse(_jspx_th_cc_href_6);
	    return true;
	}
	_jspx_tagPool_cc_href_title_target_onMouseOver_onMouseOut_onFocus_onBlur_name_bundleID.reuse(_jspx_th_cc_href_6);
	return false;
    }

    /**
     * Writes the restart link label from the bundle key masthead.restartRequired, the same key
     * used as the icon's alt text.
     */
    private boolean _jspx_meth_cc_text_6(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_href_6, PageContext _jspx_page_context)
	    throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
	//  cc:text
	com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_text_6 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
	_jspx_th_cc_text_6.setPageContext(_jspx_page_context);
	_jspx_th_cc_text_6.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_href_6);
	_jspx_th_cc_text_6.setName("restartRequiredText");
	_jspx_th_cc_text_6.setBundleID("testBundle");
	_jspx_th_cc_text_6.setDefaultValue("masthead.restartRequired");
	_jspx_th_cc_text_6.doStartTag();
	if (_jspx_th_cc_text_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	    _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_6);
	    return true;
	}
	_jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_6);
	return false;
    }

    /**
     * Writes the user label inside the MstLbl span; the caller adds a non-breaking space after it.
     */
    private boolean _jspx_meth_cc_text_7(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
	    throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
	//  cc:text
	com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_text_7 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
	_jspx_th_cc_text_7.setPageContext(_jspx_page_context);
	_jspx_th_cc_text_7.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
	_jspx_th_cc_text_7.setName("usernameText");
	_jspx_th_cc_text_7.setBundleID("testBundle");
	// The label comes from the masthead.username bundle key.
	_jspx_th_cc_text_7.setDefaultValue("masthead.username");
	_jspx_th_cc_text_7.doStartTag();
	if (_jspx_th_cc_text_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	    _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_7);
	    return true;
	}
	_jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_7);
	return false;
    }

    /**
     * Writes the user name value inside the MstTxt span; the default is a placeholder key, so the
     * view has to supply a value for the field named username for anything else to show.
     */
    private boolean _jspx_meth_cc_text_8(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
	    throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
	//  cc:text
	com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_text_8 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
	_jspx_th_cc_text_8.setPageContext(_jspx_page_context);
	_jspx_th_cc_text_8.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
	_jspx_th_cc_text_8.setName("username");
	_jspx_th_cc_text_8.setBundleID("testBundle");
	_jspx_th_cc_text_8.setDefaultValue("masthead.userNamePlaceHolder");
	_jspx_th_cc_text_8.doStartTag();
	if (_jspx_th_cc_text_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	    _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_8);
	    return true;
	}
	_jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_8);
	return false;
    }

    /**
     * Writes the server label inside the MstLbl span, from the masthead.server bundle key.
     */
    private boolean _jspx_meth_cc_text_9(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
	    throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
	//  cc:text
	com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_text_9 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
	_jspx_th_cc_text_9.setPageContext(_jspx_page_context);
	_jspx_th_cc_text_9.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
	_jspx_th_cc_text_9.setName("serverText");
	_jspx_th_cc_text_9.setBundleID("testBundle");
	_jspx_th_cc_text_9.setDefaultValue("masthead.server");
	_jspx_th_cc_text_9.doStartTag();
	if (_jspx_th_cc_text_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	    _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_9);
	    return true;
	}
	_jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_9);
	return false;
    }

    /**
     * Writes the server name value; as with username, the default is a placeholder key that shows
     * whenever the view gives servername no value.
     */
    private boolean _jspx_meth_cc_text_10(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
	    throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
	//  cc:text
	com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_text_10 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);
	_jspx_th_cc_text_10.setPageContext(_jspx_page_context);
	_jspx_th_cc_text_10.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
	_jspx_th_cc_text_10.setName("servername");
	_jspx_th_cc_text_10.setBundleID("testBundle");
	_jspx_th_cc_text_10.setDefaultValue("masthead.serverNamePlaceHolder");
	_jspx_th_cc_text_10.doStartTag();
	if (_jspx_th_cc_text_10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	    _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_10);
	    return true;
	}
	_jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_10);
	return false;
    }

    /**
     * Writes the hidden form field named restartRequired as the last element of the form, with its
     * value taken from the view by the jato hidden tag.
     */
    private boolean _jspx_meth_jato_hidden_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, PageContext _jspx_page_context)
	    throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
	//  jato:hidden
	com.meltatra.jato.taglib.html.HiddenTag _jspx_th_jato_hidden_0 = (com.meltatra.jato.taglib.html.HiddenTag) _jspx_tagPool_jato_hidden_name_nobody.get(com.meltatra.jato.taglib.html.HiddenTag.class);
	_jspx_th_jato_hidden_0.setPageContext(_jspx_page_context);
	_jspx_th_jato_hidden_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
	_jspx_th_jato_hidden_0.setName("restartRequired");
	// No body is declared for this tag, so only the end-tag result is checked.
	_jspx_th_jato_hidden_0.doStartTag();
	if (_jspx_th_jato_hidden_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	    _jspx_tagPool_jato_hidden_name_nobody.reuse(_jspx_th_jato_hidden_0);
	    return true;
	}
	_jspx_tagPool_jato_hidden_name_nobody.reuse(_jspx_th_jato_hidden_0);
	return false;
    }
}
