/*
 * Renders an HTML page for a table view. It reads two request parameters and HTML-escapes them,
 * then runs a view-bean tag whose body writes a header tag, and the header's body writes a
 * secondary masthead and an included pagelet. Tag handlers come from four pools that _jspInit
 * creates and _jspDestroy releases. Each request borrows a handler, sets its page context, parent
 * and attributes, calls start, body and end in that order, and returns the handler to its pool. An
 * end call that returns SKIP_PAGE stops the page at once, and other errors go to the page
 * context's error handling.
 */
package org.apache.jsp.com_005fsun_005fweb_005fui.jsp.table;

import com.meltatra.jato.taglib.UseViewBeanTag;
import com.meltatra.jato.view.ContainerView;
import com.meltatra.jato.view.TiledView;
import com.meltatra.jato.view.TreeView;
import com.sun.web.ui.servlet.table.TableViewBean;
import com.sun.web.ui.taglib.header.CCHtmlHeaderTag;
import com.sun.web.ui.taglib.masthead.CCSecondaryMastheadTag;
import com.sun.web.ui.taglib.pagelet.CCIncludePageletTag;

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

public final class Table_jsp extends HttpJspBase
    implements JspSourceDependent {

    /**
     * Tag library descriptors this page depends on; getDependants hands back this same Vector
     * rather than a copy.
     */
    private static Vector _jspx_dependants;

    static {
        _jspx_dependants = new Vector(2);
        _jspx_dependants.add("/WEB-INF/lib/jato.tld");
        _jspx_dependants.add("/WEB-INF/lib/cc.tld");
    }

    public List getDependants() {
        return _jspx_dependants;
    }

    /**
     * Each pool lends and takes back handlers of one tag type. These fields must be set by
     * _jspInit before _jspService runs, because they are used without null checks.
     */
    private TagHandlerPool _jspx_tagPool_jato_useViewBean_className;
    private TagHandlerPool _jspx_tagPool_CCHtmlHeader;
    private TagHandlerPool _jspx_tagPool_CCSecondaryMasthead;
    private TagHandlerPool _jspx_tagPool_CCIncludePagelet;
    /**
     * Set only for a request whose servlet config names an injector class; otherwise it keeps any
     * earlier value or stays null.
     */
    private ResourceInjector __ri;

    public void _jspInit() {
        _jspx_tagPool_jato_useViewBean_className = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_CCHtmlHeader = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_CCSecondaryMasthead = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_CCIncludePagelet = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Calling this before _jspInit would throw NullPointerException, since the pool fields would
     * still be null.
     */
    public void _jspDestroy() {
        _jspx_tagPool_jato_useViewBean_className.release();
        _jspx_tagPool_CCHtmlHeader.release();
        _jspx_tagPool_CCSecondaryMasthead.release();
        _jspx_tagPool_CCIncludePagelet.release();
    }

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
            response.setContentType("text/html");
            // The arguments are no error page URL, session required, an 8192-character buffer and
            // autoflush on.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            // Keeps the top-level writer, so the catch block can go back to it after pushBody has
            // replaced out with a BodyContent.
            _jspx_out = out;
            String key="com.sun.appserv.jsp.resource.injector";
        String resourceInjectorClass = config.getInitParameter(key);
            if (resourceInjectorClass!=null) {
                // The injector is created by reflection from the configured class name. A missing
                // or unsuitable class throws here, and the catch block below handles it as a page
                // exception.
                __ri = (ResourceInjector) Class.forName(resourceInjectorClass).newInstance();
                __ri.setContext(application);
            }

            out.write("\n\n\n \n\n\n");

	// A missing parameter gives an empty title, and the null check keeps escapeHtml from ever
	// getting null. For example, windowTitle=a<b becomes "a&lt;b" before it reaches the header
	// tag.
	String windowTitle = request.getParameter("windowTitle") != null ? escapeHtml((String) request.getParameter("windowTitle")) : "" ;
	String baseName = request.getParameter("baseName") != null ? escapeHtml((String) request.getParameter("baseName")) : "" ;
            out.write('\n');
            out.write('\n');

                // Outermost tag, so its parent is null. Its class name attribute selects
                // TableViewBean.
                UseViewBeanTag _jspx_th_jato_useViewBean_0 = (UseViewBeanTag) _jspx_tagPool_jato_useViewBean_className.get(UseViewBeanTag.class);
                _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
                _jspx_th_jato_useViewBean_0.setParent(null);
                _jspx_th_jato_useViewBean_0.setClassName("com.sun.web.ui.servlet.table.TableViewBean");

                int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
                // Any result other than SKIP_BODY runs the body. No body is pushed here, so the
                // body writes straight to the current writer.
                if (_jspx_eval_jato_useViewBean_0 != Tag.SKIP_BODY) {
                    ContainerView currentContainerView = null;
                    TiledView currentTiledView = null;
                    TreeView currentTreeView = null;
                    TableViewBean viewBean = null;

                    // findAttribute looks through the page, request, session and application
                    // scopes in that order and gives null when none holds the name. These reads
                    // come after doStartTag, so they see whatever the tag stored. An attribute of
                    // another type would throw ClassCastException.
                    currentContainerView = (ContainerView) _jspx_page_context.findAttribute("currentContainerView");
                    currentTiledView = (TiledView) _jspx_page_context.findAttribute("currentTiledView");
                    currentTreeView = (TreeView) _jspx_page_context.findAttribute("currentTreeView");
                    viewBean = (TableViewBean) _jspx_page_context.findAttribute("viewBean");
                    int evalDoAfterBody;
                    do {
                        out.write("\n\n<!-- Header -->\n");

                        CCHtmlHeaderTag _jspx_th_cc_header_0 = (CCHtmlHeaderTag) _jspx_tagPool_CCHtmlHeader.get(CCHtmlHeaderTag.class);
                        _jspx_th_cc_header_0.setPageContext(_jspx_page_context);
                        // The view-bean handler is the parent, which lets the header find its
                        // enclosing tag.
                        _jspx_th_cc_header_0.setParent(_jspx_th_jato_useViewBean_0);
                        _jspx_th_cc_header_0.setName("Header");
                        _jspx_th_cc_header_0.setPageTitle(windowTitle);
                        _jspx_th_cc_header_0.setCopyrightYear("2003");
                        _jspx_th_cc_header_0.setBundleID("appBundle");
                        _jspx_th_cc_header_0.setBaseName(baseName);
                        _jspx_th_cc_header_0.setPreserveFocus("true");
                        _jspx_th_cc_header_0.setPreserveScroll("true");
                        _jspx_th_cc_header_0.setIsPopup("true");
                        int _jspx_eval_CCHtmlHeader_0 = _jspx_th_cc_header_0.doStartTag();
                        if (_jspx_eval_CCHtmlHeader_0 != Tag.SKIP_BODY) {
                            // EVAL_BODY_INCLUDE writes the body straight through. Any other
                            // non-skip result buffers it: a BodyContent is pushed and handed to
                            // the tag, and doInitBody runs once before the first pass.
                            if (_jspx_eval_CCHtmlHeader_0 != Tag.EVAL_BODY_INCLUDE) {
                                out = _jspx_page_context.pushBody();
                                _jspx_th_cc_header_0.setBodyContent((BodyContent) out);
                                _jspx_th_cc_header_0.doInitBody();
                            }
                            do {
                                out.write("\n\n<!-- Masthead -->\n");

	// The masthead and pagelet are written inside the header's body, with the header handler as
	// their parent.
	if (doSecondaryMasthead(_jspx_th_cc_header_0, _jspx_page_context)) {
	    /* The tag asked to skip the rest of the page. */
	    return;
	}
                                out.write("\n\n<!-- Pagelet -->\n");

	if (doIncludePagelet(_jspx_th_cc_header_0, _jspx_page_context)) {
	    /* The tag asked to skip the rest of the page. */
	    return;
	}
                                out.write('\n');
                                out.write('\n');
                            } while (_jspx_th_cc_header_0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);

                            // The body is popped under the same condition as the push, so the
                            // enclosing writer comes back only when a BodyContent was pushed.
                            if (_jspx_eval_CCHtmlHeader_0 != Tag.EVAL_BODY_INCLUDE) {
                                out = _jspx_page_context.popBody();
                            }
                        }
                        // The handler goes back to its pool on both paths, before the page stops
                        // or carries on.
                        if (_jspx_th_cc_header_0.doEndTag() == Tag.SKIP_PAGE) {
                            _jspx_tagPool_CCHtmlHeader.reuse(_jspx_th_cc_header_0);
                            return;
                        }
                        _jspx_tagPool_CCHtmlHeader.reuse(_jspx_th_cc_header_0);
                        out.write('\n');
                        // The result decides whether the view-bean body runs again. The scoped
                        // attributes are read again after each pass, so the next pass sees any
                        // change the tag made.
                        evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
                        currentContainerView = (ContainerView) _jspx_page_context.findAttribute("currentContainerView");
                        currentTiledView = (TiledView) _jspx_page_context.findAttribute("currentTiledView");
                        currentTreeView = (TreeView) _jspx_page_context.findAttribute("currentTreeView");
                        viewBean = (TableViewBean) _jspx_page_context.findAttribute("viewBean");
                    } while (evalDoAfterBody == BodyTag.EVAL_BODY_AGAIN);
                }
                // This is the only point that returns the view-bean handler to its pool, on both
                // the stop path and the normal path.
                if (_jspx_th_jato_useViewBean_0.doEndTag() == Tag.SKIP_PAGE) {
                    _jspx_tagPool_jato_useViewBean_className.reuse(_jspx_th_jato_useViewBean_0);
                    return;
                }
                _jspx_tagPool_jato_useViewBean_className.reuse(_jspx_th_jato_useViewBean_0);
            out.write('\n');
        } catch (Throwable t) {
            // SkipPageException is how a tag stops a page on purpose, so it passes without error
            // handling.
            if (!(t instanceof SkipPageException)){
                out = _jspx_out;
                // Unflushed partial output is dropped only when the writer is buffered, so the
                // error page does not start in the middle of half-written markup.
                if (out != null && out.getBufferSize() != 0) {
                    out.clearBuffer();
			    }
                if (pageContext != null) pageContext.handlePageException(t);
            }
        } finally {
            // Runs on success, on a return and on error, but only once a factory has been
            // obtained.
            if (_jspxFactory != null)
            	_jspxFactory.releasePageContext(_jspx_page_context);
       }
    }

    /**
     * Replaces the five HTML-significant characters with entities and copies every other char
     * unchanged. The value must not be null, because value.length() is called first. For example,
     * "Tom & 'Jerry'" becomes "Tom &amp; &#39;Jerry&#39;". The builder starts at the input length
     * and grows as entities lengthen the text.
     */
    private static String escapeHtml(String value) {
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '&': sb.append("&amp;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    /* Returns true when the tag asked to skip the rest of the page. */
    private boolean doSecondaryMasthead(
        JspTag _jspx_th_cc_header_0,
        PageContext _jspx_page_context)
        throws Throwable {

        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();

        // The header handler is cast to Tag to become the parent, which matches the
        // CCHtmlHeaderTag passed in from _jspService.
        CCSecondaryMastheadTag __currentJspTag = (CCSecondaryMastheadTag) _jspx_tagPool_CCSecondaryMasthead.get(CCSecondaryMastheadTag.class);
        __currentJspTag.setPageContext(_jspx_page_context);
        __currentJspTag.setParent((Tag) _jspx_th_cc_header_0);
        __currentJspTag.setName("Masthead");
        __currentJspTag.setBundleID("appBundle");
        // The start result is ignored and no body is evaluated, so the masthead acts as an empty
        // tag whose output comes from its start and end calls.
        __currentJspTag.doStartTag();
        // The handler is returned to its pool on both paths, so the pool keeps it whether or not
        // the page stops.
        if (__currentJspTag.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_CCSecondaryMasthead.reuse(__currentJspTag);
            return true;
        }
        _jspx_tagPool_CCSecondaryMasthead.reuse(__currentJspTag);
        return false;
    }

    /* Returns true when the tag asked to skip the rest of the page. */
    private boolean doIncludePagelet(
        JspTag _jspx_th_cc_header_0,
        PageContext _jspx_page_context)
        throws Throwable {

        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();

        // Follows the same steps as the masthead, except that only a name is set and no bundle ID.
        CCIncludePageletTag __currentJspTag = (CCIncludePageletTag) _jspx_tagPool_CCIncludePagelet.get(CCIncludePageletTag.class);
        __currentJspTag.setPageContext(_jspx_page_context);
        __currentJspTag.setParent((Tag) _jspx_th_cc_header_0);
        __currentJspTag.setName("Pagelet");
        // As with the masthead, the start result is ignored and only the end result can stop the
        // page.
        __currentJspTag.doStartTag();
        if (__currentJspTag.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_CCIncludePagelet.reuse(__currentJspTag);
            return true;
        }
        _jspx_tagPool_CCIncludePagelet.reuse(__currentJspTag);
        return false;
    }
}
