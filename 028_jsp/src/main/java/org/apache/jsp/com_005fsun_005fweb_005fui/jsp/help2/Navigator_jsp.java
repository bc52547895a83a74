/*
 * Renders the help navigator pane: a page header whose load script may clear the Index tree's
 * cookie, then a posted form holding a hidden field, mini tabs, the TOC and Index trees and a
 * search block. _jspService reads the request parameters and opens the NavigatorViewBean through
 * the useViewBean tag. It then walks the nested tag handlers in document order, and several leaves
 * are delegated to private _jspx_meth_* helpers. Every handler is borrowed from one of the pools
 * that _jspInit creates and _jspDestroy releases, and is handed back with reuse. A helper returns
 * true only when its tag's doEndTag asks to skip the rest of the page, and each caller then
 * returns at once.
 */
package org.apache.jsp.com_005fsun_005fweb_005fui.jsp.help2;

import com.meltatra.jato.taglib.ContentTag;
import com.meltatra.jato.taglib.UseTiledViewTag;
import com.meltatra.jato.taglib.UseViewBeanTag;
import com.meltatra.jato.view.ContainerView;
import com.meltatra.jato.view.TiledView;
import com.meltatra.jato.view.TreeView;
import com.sun.web.ui.servlet.help2.NavigatorViewBean;
import com.sun.web.ui.taglib.header.CCHtmlHeaderTag;
import com.sun.web.ui.taglib.html.CCButtonTag;
import com.sun.web.ui.taglib.html.CCFormTag;
import com.sun.web.ui.taglib.html.CCHiddenTag;
import com.sun.web.ui.taglib.html.CCHrefTag;
import com.sun.web.ui.taglib.html.CCStaticTextFieldTag;
import com.sun.web.ui.taglib.html.CCTextFieldTag;
import com.sun.web.ui.taglib.spacer.CCSpacerTag;
import com.sun.web.ui.taglib.tabs.CCTabsTag;
import com.sun.web.ui.taglib.tree.CCClientSideTreeTag;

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
 * A servlet built on HttpJspBase whose only request entry point is _jspService. The two lifecycle
 * hooks bracket the life of the tag pools, and getDependants reports which tag library descriptors
 * the page relies on.
 */
public final class Navigator_jsp extends HttpJspBase implements JspSourceDependent {

    /**
     * Static list of descriptor paths, filled once by the static initializer below. The initial
     * capacity of 2 matches the two paths added there.
     */
    private static Vector _jspx_dependants = new Vector(2);

    /**
     * One pool for each distinct combination of tag class and attribute set. Each field is null
     * until _jspInit runs, so _jspService and the helpers must not run before it. _jspDestroy
     * empties every pool.
     */
    private TagHandlerPool _jspx_tagPool_jato_useViewBean_className;
    private TagHandlerPool _jspx_tagPool_cc_header_pageTitle_onLoad_name_bundleID_baseName;
    private TagHandlerPool _jspx_tagPool_cc_form_onSubmit_name_method_defaultCommandChild;
    private TagHandlerPool _jspx_tagPool_cc_hidden_name_nobody;
    private TagHandlerPool _jspx_tagPool_cc_tabs_type_name_bundleID_nobody;
    /**
     * Shared by all six ContentTag uses on this page: toc, index, search, searchResults,
     * searchResultsFound and noSearchResultsFound. Each use sets its own name before doStartTag.
     */
    private TagHandlerPool _jspx_tagPool_jato_content_name;
    /**
     * Shared by the TOC tree and the Index tree. Both set the same attributes and differ only in
     * name.
     */
    private TagHandlerPool _jspx_tagPool_cc_ctree_type_top_targetFrame_name_isPersistent_nobody;
    private TagHandlerPool _jspx_tagPool_cc_textfield_title_name_bundleID_autoSubmit_nobody;
    private TagHandlerPool _jspx_tagPool_cc_button_type_title_onKeyPress_name_defaultValue_bundleID_alt_nobody;
    private TagHandlerPool _jspx_tagPool_cc_href_styleClass_name_bundleID;
    /**
     * Shared by the tips text and by both SearchResultsText fields.
     */
    private TagHandlerPool _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody;
    /**
     * Shared by the three search-block spacers, Spacer1 to Spacer3. Each one sets its width and
     * height again after it is taken from the pool.
     */
    private TagHandlerPool _jspx_tagPool_cc_spacer_width_name_height_nobody;
    private TagHandlerPool _jspx_tagPool_jato_tiledView_name;
    private TagHandlerPool _jspx_tagPool_cc_href_name_bundleID;
    /**
     * Assigned inside _jspService only when the servlet config carries the injector init
     * parameter. Otherwise it keeps whatever value it last held.
     */
    private ResourceInjector _jspx_resourceInjector;

    static {
        // Runs once at class load. These are the two tag library descriptors behind the jato and
        // cc prefixes used throughout the page.
        _jspx_dependants.add("/WEB-INF/lib/jato.tld");
        _jspx_dependants.add("/WEB-INF/lib/cc.tld");
    }

    /**
     * Returns the static list itself rather than a copy, so the same object is seen by every
     * caller.
     */
    public List getDependants() {
        return _jspx_dependants;
    }

    /**
     * Must complete before any request reaches _jspService, because every render path calls get on
     * these pools. Each pool is built from this servlet's own config.
     */
    public void _jspInit() {
        _jspx_tagPool_jato_useViewBean_className = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_header_pageTitle_onLoad_name_bundleID_baseName = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_form_onSubmit_name_method_defaultCommandChild = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_hidden_name_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_tabs_type_name_bundleID_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_jato_content_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_ctree_type_top_targetFrame_name_isPersistent_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_textfield_title_name_bundleID_autoSubmit_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_button_type_title_onKeyPress_name_defaultValue_bundleID_alt_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_href_styleClass_name_bundleID = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_spacer_width_name_height_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_jato_tiledView_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_href_name_bundleID = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases the handlers held by each pool. Nothing may render through this instance after this
     * call.
     */
    public void _jspDestroy() {
        _jspx_tagPool_jato_useViewBean_className.release();
        _jspx_tagPool_cc_header_pageTitle_onLoad_name_bundleID_baseName.release();
        _jspx_tagPool_cc_form_onSubmit_name_method_defaultCommandChild.release();
        _jspx_tagPool_cc_hidden_name_nobody.release();
        _jspx_tagPool_cc_tabs_type_name_bundleID_nobody.release();
        _jspx_tagPool_jato_content_name.release();
        _jspx_tagPool_cc_ctree_type_top_targetFrame_name_isPersistent_nobody.release();
        _jspx_tagPool_cc_textfield_title_name_bundleID_autoSubmit_nobody.release();
        _jspx_tagPool_cc_button_type_title_onKeyPress_name_defaultValue_bundleID_alt_nobody.release();
        _jspx_tagPool_cc_href_styleClass_name_bundleID.release();
        _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.release();
        _jspx_tagPool_cc_spacer_width_name_height_nobody.release();
        _jspx_tagPool_jato_tiledView_name.release();
        _jspx_tagPool_cc_href_name_bundleID.release();
    }

    /**
     * Renders the whole page in one pass, writing template text between tag calls. The nesting is
     * useViewBean > header > form > (hidden, tabs, toc, index, search > searchResults >
     * tiledView). For each tag, doStartTag returning 0 (SKIP_BODY) skips the body, 1
     * (EVAL_BODY_INCLUDE) writes it straight through, and 2 (EVAL_BODY_BUFFERED) routes it into a
     * pushed BodyContent. A doAfterBody result of 2 repeats the body, and a doEndTag result of 5
     * (SKIP_PAGE) ends the request.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        HttpSession session = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        // Declared only so that page-scoped code can refer to the servlet instance.
        Object page = this;
        // Keeps the original page writer. The catch block needs it because out may point at a
        // pushed BodyContent when an exception is thrown.
        JspWriter _jspx_out = null;
        PageContext _jspx_page_context = null;

        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html");
            // Arguments in order: no error page URL, a session is needed, an 8192-character
            // buffer, and autoflush on. The buffer is what lets the catch block clear partial
            // output before error handling.
            pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

            // The injector class is named in the servlet's init parameters. When the parameter is
            // absent, no injector is created for this request.
            String resourceInjectorClassName = config.getInitParameter("com.sun.appserv.jsp.resource.injector");
            if (resourceInjectorClassName != null) {
                _jspx_resourceInjector = (ResourceInjector) Class.forName(resourceInjectorClassName).newInstance();
                _jspx_resourceInjector.setContext(application);
            }
            // Template whitespace that falls between directives in the page source. It is written
            // before any tag output.
            out.write("\n\n\n\n\n\n\n");
            // A missing windowTitle parameter becomes "", so the header's page title is never
            // null.
            String windowTitle = (request.getParameter("windowTitle") != null) ?
                request.getParameter("windowTitle") : "";
            // Without an appName parameter, the name falls back to the context path minus its
            // leading slash. For example, "/help" gives "help", and the root context "" gives ""
            // because length() is 0 and substring(1) is skipped.
            String appName = (request.getParameter("appName") != null) ?
                request.getParameter("appName") :
                (request.getContextPath().length() > 0 ? request.getContextPath().substring(1) : "");
            // A missing helpFile parameter defaults to "".
            String helpFile = (request.getParameter("helpFile") != null) ?
                request.getParameter("helpFile") : "";
            // A missing firstLoad parameter defaults to "false". The header script later turns
            // this value into a boolean literal.
            String firstLoad = (request.getParameter("firstLoad") != null) ?
                request.getParameter("firstLoad") : "false";
            out.write('\n');
            out.write('\n');

            // The outermost tag, so its parent is null. It is given the view bean class name, and
            // every later tag in the page sits beneath it.
            UseViewBeanTag _jspx_th_jato_useViewBean_0 = (UseViewBeanTag) _jspx_tagPool_jato_useViewBean_className.get(UseViewBeanTag.class);
            _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
            _jspx_th_jato_useViewBean_0.setParent(null);
            _jspx_th_jato_useViewBean_0.setClassName("com.sun.web.ui.servlet.help2.NavigatorViewBean");
            int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
            // When the tag returns 0 the whole body is skipped. Only doEndTag runs, and nothing
            // but the trailing newline is written.
            if (_jspx_eval_jato_useViewBean_0 != 0) {
                ContainerView currentContainerView = null;
                TiledView currentTiledView = null;
                TreeView currentTreeView = null;
                NavigatorViewBean viewBean = null;
                // The useViewBean tag publishes these scripting variables as page-context
                // attributes. They are fetched after doStartTag so the body sees the values the
                // tag just set, and findAttribute returns null for any that were not published.
                currentContainerView = (ContainerView) _jspx_page_context.findAttribute("currentContainerView");
                currentTiledView = (TiledView) _jspx_page_context.findAttribute("currentTiledView");
                currentTreeView = (TreeView) _jspx_page_context.findAttribute("currentTreeView");
                viewBean = (NavigatorViewBean) _jspx_page_context.findAttribute("viewBean");
                int evalDoAfterBody;
                // The body repeats for as long as doAfterBody returns 2, and the scripting
                // variables are fetched again after each pass.
                do {
                    out.write("\n\n<!-- Header -->\n");
                    // The header tag is the parent of the form, so everything down to the search
                    // results is rendered inside its body.
                    CCHtmlHeaderTag _jspx_th_cc_header_0 = (CCHtmlHeaderTag) _jspx_tagPool_cc_header_pageTitle_onLoad_name_bundleID_baseName.get(CCHtmlHeaderTag.class);
                    _jspx_th_cc_header_0.setPageContext(_jspx_page_context);
                    _jspx_th_cc_header_0.setParent(_jspx_th_jato_useViewBean_0);
                    _jspx_th_cc_header_0.setName("Header");
                    _jspx_th_cc_header_0.setPageTitle(windowTitle);
                    _jspx_th_cc_header_0.setBaseName("com.sun.web.ui.resources.Resources");
                    _jspx_th_cc_header_0.setBundleID("help2Bundle");
                    // The load handler calls performLoadUtilities, which is defined in the script
                    // written at the start of this tag's body.
                    _jspx_th_cc_header_0.setOnLoad("performLoadUtilities();");
                    int _jspx_eval_cc_header_0 = _jspx_th_cc_header_0.doStartTag();
                    if (_jspx_eval_cc_header_0 != 0) {
                        // A result of 2 means buffered: out is swapped for a new BodyContent that
                        // the tag receives before doInitBody. The swap is undone by the popBody
                        // after the loop, and a result of 1 writes the body straight to the
                        // current writer.
                        if (_jspx_eval_cc_header_0 != 1) {
                            out = _jspx_page_context.pushBody();
                            _jspx_th_cc_header_0.setBodyContent((BodyContent) out);
                            _jspx_th_cc_header_0.doInitBody();
                        }
                        int evalDoAfterBody1;
                        do {
                            // Starts the inline script. The firstLoad value is spliced in between
                            // this string and the next one.
                            out.write("\n\n<script type=\"text/javascript\">\n    function performLoadUtilities() {\n\t// If this is the first time loading this page, clear the Index tab's\n\t// cookie cache. The TOC gets reset on first load in the view bean via\n\t// javascript that calls the yokeToAndLoad function of the client side\n\t// tree. If the cookie cache for the Index isn't cleared on first load,\n\t// the last selection from the previous window load will be selected.\n\t// \n\t// Note that state is maintained via the 'isPersistent' ctree attribute\n\t// when users switch between tabs and/or submit the page via the search\n\t// button, manually reloading, etc. State should not be maintained once\n\t// the user has closed the window, or selected to view new context help\n\t// via a link in the console or web apps.\n\tvar firstLoadValue = ");
                            // Only a boolean literal may reach the script.
                            out.print(String.valueOf(Boolean.valueOf(firstLoad)));
                            // Ends the script. When the page loads with firstLoad true, the Index
                            // tree's cookie is overwritten. onKeyPressed submits treeForm itself
                            // and returns false, unless the form's first element already holds the
                            // fixed value compared here.
                            out.write(";\n\tif (firstLoadValue != null && firstLoadValue == true) {\n\t    document.cookie = \"cctree_Navigator_IndexTree=null\";\n\t}\n    }\n\n    function onKeyPressed() {\n\tif (document.treeForm.elements[0].value != \"sunnav4\") {\n\t    document.treeForm.submit();\n\t    return false;\n\t}\n    }\n</script>\n\n");
                            // The form's parent is the header tag. It posts, and names
                            // SearchButton as the default command child.
                            CCFormTag _jspx_th_cc_form_0 = (CCFormTag) _jspx_tagPool_cc_form_onSubmit_name_method_defaultCommandChild.get(CCFormTag.class);
                            _jspx_th_cc_form_0.setPageContext(_jspx_page_context);
                            _jspx_th_cc_form_0.setParent(_jspx_th_cc_header_0);
                            _jspx_th_cc_form_0.setName("treeForm");
                            _jspx_th_cc_form_0.setMethod("post");
                            _jspx_th_cc_form_0.setDefaultCommandChild("/SearchButton");
                            // The form's submit returns whatever onKeyPressed returns. When
                            // onKeyPressed returns false, the browser's own submit is cancelled
                            // after the script's own submit has run.
                            _jspx_th_cc_form_0.setOnSubmit("return onKeyPressed();");
                            int _jspx_eval_cc_form_0 = _jspx_th_cc_form_0.doStartTag();
                            // The same buffering rule as the header applies: 0 skips the form
                            // body, 1 writes it directly, and 2 buffers it.
                            if (_jspx_eval_cc_form_0 != 0) {
                                if (_jspx_eval_cc_form_0 != 1) {
                                    out = _jspx_page_context.pushBody();
                                    _jspx_th_cc_form_0.setBodyContent((BodyContent) out);
                                    _jspx_th_cc_form_0.doInitBody();
                                }
                                int evalDoAfterBody2;
                                do {
                                    out.write("\n\n<!-- Hidden BrowserType field -->\n");
                                    // Each helper returns true only after its tag's doEndTag
                                    // returned 5. Returning here stops the request without running
                                    // the enclosing tags' doEndTag, and the finally block still
                                    // releases the page context.
                                    if (_jspx_meth_cc_hidden_0(_jspx_th_cc_form_0, _jspx_page_context)) {
                                        return;
                                    }
                                    out.write("\n\n<!-- Left Navigation Tabs: TOC, Index, and Search -->\n<div class=\"HlpStpTab\">\n");
                                    // The mini tabs are rendered inside the HlpStpTab div.
                                    if (_jspx_meth_cc_tabs_0(_jspx_th_cc_form_0, _jspx_page_context)) {
                                        return;
                                    }
                                    out.write("\n</div>\n\n");
                                    // The toc block, which holds the table-of-contents tree.
                                    // Whether it renders is decided by the ContentTag's
                                    // doStartTag.
                                    if (_jspx_meth_jato_content_0(_jspx_th_cc_form_0, _jspx_page_context)) {
                                        return;
                                    }
                                    out.write('\n');
                                    out.write('\n');
                                    // The index block, which holds the Index tree. It follows the
                                    // same delegation rule as the toc block.
                                    if (_jspx_meth_jato_content_1(_jspx_th_cc_form_0, _jspx_page_context)) {
                                        return;
                                    }
                                    out.write('\n');
                                    out.write('\n');
                                    // The search block is handled inline rather than through a
                                    // helper. Its body holds the field, button, tips link,
                                    // spacers, the results sub-block and the focus script.
                                    ContentTag _jspx_th_jato_content_2 = (ContentTag) _jspx_tagPool_jato_content_name.get(ContentTag.class);
                                    _jspx_th_jato_content_2.setPageContext(_jspx_page_context);
                                    _jspx_th_jato_content_2.setParent(_jspx_th_cc_form_0);
                                    _jspx_th_jato_content_2.setName("search");
                                    int _jspx_eval_jato_content_2 = _jspx_th_jato_content_2.doStartTag();
                                    // A result of 0 from the search ContentTag leaves out all
                                    // search markup, including the focus script.
                                    if (_jspx_eval_jato_content_2 != 0) {
                                        if (_jspx_eval_jato_content_2 != 1) {
                                            out = _jspx_page_context.pushBody();
                                            _jspx_th_jato_content_2.setBodyContent((BodyContent) out);
                                            _jspx_th_jato_content_2.doInitBody();
                                        }
                                        int evalDoAfterBody3;
                                        do {
                                            // Opens the search div and the one-row table that
                                            // holds the search field and button side by side.
                                            out.write("\n<!-- Search Tab -->\n<div class=\"HlpSchDiv\">\n\n<table border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n<tr><td nowrap=\"nowrap\">\n");
                                            // The text field is the parent-less child of the
                                            // search block. Its helper also returns true only when
                                            // the page should be skipped.
                                            if (_jspx_meth_cc_textfield_0(_jspx_th_jato_content_2, _jspx_page_context)) {
                                                return;
                                            }
                                            out.write('\n');
                                            // The search button; its key handler is the same
                                            // onKeyPressed used by the form's submit.
                                            if (_jspx_meth_cc_button_0(_jspx_th_jato_content_2, _jspx_page_context)) {
                                                return;
                                            }
                                            out.write("\n</td></tr></table>\n\n<div class=\"HlpFldTxt\">\n");
                                            // The tips link sits in its own HlpFldTxt div below
                                            // the field and button.
                                            if (_jspx_meth_cc_href_0(_jspx_th_jato_content_2, _jspx_page_context)) {
                                                return;
                                            }
                                            out.write("\n</div>\n\n<table border=\"0\" cellspacing=\"0\" cellpadding=\"0\" width=\"98%\">\n  <tr><td>");
                                            // Three stacked rows give 5px, 1px and 5px spacers.
                                            // The middle row carries the TtlLin class, so it shows
                                            // as a thin rule between the search controls and the
                                            // results.
                                            if (_jspx_meth_cc_spacer_0(_jspx_th_jato_content_2, _jspx_page_context)) {
                                                return;
                                            }
                                            out.write("</td></tr>\n  <tr><td class=\"TtlLin\">");
                                            if (_jspx_meth_cc_spacer_1(_jspx_th_jato_content_2, _jspx_page_context)) {
                                                return;
                                            }
                                            out.write("</td></tr>\n  <tr><td>");
                                            if (_jspx_meth_cc_spacer_2(_jspx_th_jato_content_2, _jspx_page_context)) {
                                                return;
                                            }
                                            out.write("</td></tr>\n</table>\n\n");
                                            // The searchResults sub-block. Its parent is the
                                            // search block, and the tiled results view sits inside
                                            // it.
                                            ContentTag _jspx_th_jato_content_3 = (ContentTag) _jspx_tagPool_jato_content_name.get(ContentTag.class);
                                            _jspx_th_jato_content_3.setPageContext(_jspx_page_context);
                                            _jspx_th_jato_content_3.setParent(_jspx_th_jato_content_2);
                                            _jspx_th_jato_content_3.setName("searchResults");
                                            int _jspx_eval_jato_content_3 = _jspx_th_jato_content_3.doStartTag();
                                            if (_jspx_eval_jato_content_3 != 0) {
                                                if (_jspx_eval_jato_content_3 != 1) {
                                                    out = _jspx_page_context.pushBody();
                                                    _jspx_th_jato_content_3.setBodyContent((BodyContent) out);
                                                    _jspx_th_jato_content_3.doInitBody();
                                                }
                                                int evalDoAfterBody4;
                                                do {
                                                    out.write('\n');
                                                    // The tiled view's body is written once per pass.
                                                    // Each time doAfterBody returns 2 the body repeats,
                                                    // which yields one results table for each pass.
                                                    UseTiledViewTag _jspx_th_jato_tiledView_0 = (UseTiledViewTag) _jspx_tagPool_jato_tiledView_name.get(UseTiledViewTag.class);
                                                    _jspx_th_jato_tiledView_0.setPageContext(_jspx_page_context);
                                                    _jspx_th_jato_tiledView_0.setParent(_jspx_th_jato_content_3);
                                                    _jspx_th_jato_tiledView_0.setName("SearchResultsTiledView");
                                                    int _jspx_eval_jato_tiledView_0 = _jspx_th_jato_tiledView_0.doStartTag();
                                                    if (_jspx_eval_jato_tiledView_0 != 0) {
                                                        // Declared only when the tiled view evaluates its
                                                        // body. It is read from the page context after any
                                                        // body push so that it reflects what the tag
                                                        // published.
                                                        TiledView SearchResultsTiledView = null;
                                                        if (_jspx_eval_jato_tiledView_0 != 1) {
                                                            out = _jspx_page_context.pushBody();
                                                            _jspx_th_jato_tiledView_0.setBodyContent((BodyContent) out);
                                                            _jspx_th_jato_tiledView_0.doInitBody();
                                                        }
                                                        SearchResultsTiledView = (TiledView) _jspx_page_context.findAttribute("SearchResultsTiledView");
                                                        int evalDoAfterBody5;
                                                        do {
                                                            // Each pass writes one table row, with a HlpRltDiv
                                                            // div holding either the found link or the
                                                            // no-results text.
                                                            out.write("\n<table border=\"0\" cellspacing=\"0\" cellpadding=\"0\" width=\"98%\">\n  <tr>\n    <td nowrap=\"nowrap\">\n      <div class=\"HlpRltDiv\">\n      ");
                                                            // The searchResultsFound block, which wraps a link
                                                            // around the result text.
                                                            if (_jspx_meth_jato_content_4(_jspx_th_jato_tiledView_0, _jspx_page_context)) {
                                                                return;
                                                            }
                                                            out.write("\n      ");
                                                            // The noSearchResultsFound block, which shows only
                                                            // static text.
                                                            if (_jspx_meth_jato_content_5(_jspx_th_jato_tiledView_0, _jspx_page_context)) {
                                                                return;
                                                            }
                                                            out.write("\n      </div>\n    </td>\n  </tr>\n</table>\n");
                                                            evalDoAfterBody5 = _jspx_th_jato_tiledView_0.doAfterBody();
                                                            // Fetched again after doAfterBody so the next pass
                                                            // sees the tag's current value for the tile.
                                                            SearchResultsTiledView = (TiledView) _jspx_page_context.findAttribute("SearchResultsTiledView");
                                                        } while (evalDoAfterBody5 == 2);
                                                        // Undoes the push made at the top of this tag, which
                                                        // only happened when doStartTag returned 2.
                                                        if (_jspx_eval_jato_tiledView_0 != 1) {
                                                            out = _jspx_page_context.popBody();
                                                        }
                                                    }
                                                    // A result of 5 hands the handler back to its pool
                                                    // before returning, so it is not lost even though
                                                    // the request ends here.
                                                    if (_jspx_th_jato_tiledView_0.doEndTag() == 5) {
                                                        _jspx_tagPool_jato_tiledView_name.reuse(_jspx_th_jato_tiledView_0);
                                                        return;
                                                    }
                                                    _jspx_tagPool_jato_tiledView_name.reuse(_jspx_th_jato_tiledView_0);
                                                    out.write('\n');
                                                    // Ends a pass of the searchResults body; a result of
                                                    // 2 writes the tiled view again.
                                                    evalDoAfterBody4 = _jspx_th_jato_content_3.doAfterBody();
                                                } while (evalDoAfterBody4 == 2);
                                                if (_jspx_eval_jato_content_3 != 1) {
                                                    out = _jspx_page_context.popBody();
                                                }
                                            }
                                            if (_jspx_th_jato_content_3.doEndTag() == 5) {
                                                _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_3);
                                                return;
                                            }
                                            _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_3);
                                            // Moves focus to the form's second element once the
                                            // search block is written. The script sits inside the
                                            // search block, so it is emitted only when that block
                                            // renders.
                                            out.write("\n\n<!-- Set the search text field focus. -->\n<script type=\"text/javascript\">\n    document.treeForm.elements[1].focus();\n</script>\n</div>\n");
                                            // Ends a pass of the search block; a result of 2
                                            // repeats the whole search markup.
                                            evalDoAfterBody3 = _jspx_th_jato_content_2.doAfterBody();
                                        } while (evalDoAfterBody3 == 2);
                                        if (_jspx_eval_jato_content_2 != 1) {
                                            out = _jspx_page_context.popBody();
                                        }
                                    }
                                    // Even when the page is being skipped, the search ContentTag
                                    // is returned to the shared content pool first.
                                    if (_jspx_th_jato_content_2.doEndTag() == 5) {
                                        _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_2);
                                        return;
                                    }
                                    _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_2);
                                    out.write('\n');
                                    out.write('\n');
                                    // Ends a pass of the form body; a result of 2 writes the whole
                                    // form contents again.
                                    evalDoAfterBody2 = _jspx_th_cc_form_0.doAfterBody();
                                } while (evalDoAfterBody2 == 2);
                                if (_jspx_eval_cc_form_0 != 1) {
                                    out = _jspx_page_context.popBody();
                                }
                            }
                            // The form's doEndTag is where the closing markup and any end-of-form
                            // work happen, and a result of 5 stops the page.
                            if (_jspx_th_cc_form_0.doEndTag() == 5) {
                                _jspx_tagPool_cc_form_onSubmit_name_method_defaultCommandChild.reuse(_jspx_th_cc_form_0);
                                return;
                            }
                            _jspx_tagPool_cc_form_onSubmit_name_method_defaultCommandChild.reuse(_jspx_th_cc_form_0);
                            out.write('\n');
                            // Ends a pass of the header body; a result of 2 writes the script and
                            // form again.
                            evalDoAfterBody1 = _jspx_th_cc_header_0.doAfterBody();
                        } while (evalDoAfterBody1 == 2);
                        if (_jspx_eval_cc_header_0 != 1) {
                            out = _jspx_page_context.popBody();
                        }
                    }
                    if (_jspx_th_cc_header_0.doEndTag() == 5) {
                        _jspx_tagPool_cc_header_pageTitle_onLoad_name_bundleID_baseName.reuse(_jspx_th_cc_header_0);
                        return;
                    }
                    _jspx_tagPool_cc_header_pageTitle_onLoad_name_bundleID_baseName.reuse(_jspx_th_cc_header_0);
                    out.write('\n');
                    // After each pass of the outer body, the four scripting variables are
                    // refreshed because the tag may have replaced them.
                    evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
                    currentContainerView = (ContainerView) _jspx_page_context.findAttribute("currentContainerView");
                    currentTiledView = (TiledView) _jspx_page_context.findAttribute("currentTiledView");
                    currentTreeView = (TreeView) _jspx_page_context.findAttribute("currentTreeView");
                    viewBean = (NavigatorViewBean) _jspx_page_context.findAttribute("viewBean");
                } while (evalDoAfterBody == 2);
            }
            // The final doEndTag of the outermost tag. A result of 5 skips only the trailing
            // newline written below.
            if (_jspx_th_jato_useViewBean_0.doEndTag() == 5) {
                _jspx_tagPool_jato_useViewBean_className.reuse(_jspx_th_jato_useViewBean_0);
                return;
            }
            _jspx_tagPool_jato_useViewBean_className.reuse(_jspx_th_jato_useViewBean_0);
            out.write('\n');
        } catch (Throwable t) {
            // A SkipPageException is swallowed silently, since it only means rendering stopped on
            // purpose.
            if (!(t instanceof SkipPageException)) {
                // Restores the top-level writer in case a BodyContent was still pushed. The
                // buffered output written so far is then discarded before the page context handles
                // the exception.
                out = _jspx_out;
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                // The page context is null only when getPageContext itself failed. In that case
                // the exception is dropped here.
                if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
            }
        } finally {
            // Runs on every path, including each early return for SKIP_PAGE, so the page context
            // obtained above is always handed back to the factory.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }

    /**
     * Renders the bodiless hidden field named BrowserType as a child of the form. Because the tag
     * has no body, the doStartTag result is not checked. The method returns true only when
     * doEndTag returns 5, and the handler goes back to its pool on both paths.
     */
    private boolean _jspx_meth_cc_hidden_0(JspTag _jspx_th_cc_form_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();
        CCHiddenTag _jspx_th_cc_hidden_0 = (CCHiddenTag) _jspx_tagPool_cc_hidden_name_nobody.get(CCHiddenTag.class);
        _jspx_th_cc_hidden_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_hidden_0.setParent((Tag) _jspx_th_cc_form_0);
        _jspx_th_cc_hidden_0.setName("BrowserType");
        _jspx_th_cc_hidden_0.doStartTag();
        if (_jspx_th_cc_hidden_0.doEndTag() == 5) {
            _jspx_tagPool_cc_hidden_name_nobody.reuse(_jspx_th_cc_hidden_0);
            return true;
        }
        _jspx_tagPool_cc_hidden_name_nobody.reuse(_jspx_th_cc_hidden_0);
        return false;
    }

    /**
     * Renders the bodiless mini tab set named Tabs, with labels resolved through help2Bundle. It
     * returns true only when doEndTag returns 5.
     */
    private boolean _jspx_meth_cc_tabs_0(JspTag _jspx_th_cc_form_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();
        CCTabsTag _jspx_th_cc_tabs_0 = (CCTabsTag) _jspx_tagPool_cc_tabs_type_name_bundleID_nobody.get(CCTabsTag.class);
        _jspx_th_cc_tabs_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_tabs_0.setParent((Tag) _jspx_th_cc_form_0);
        _jspx_th_cc_tabs_0.setName("Tabs");
        _jspx_th_cc_tabs_0.setBundleID("help2Bundle");
        _jspx_th_cc_tabs_0.setType("mini");
        _jspx_th_cc_tabs_0.doStartTag();
        if (_jspx_th_cc_tabs_0.doEndTag() == 5) {
            _jspx_tagPool_cc_tabs_type_name_bundleID_nobody.reuse(_jspx_th_cc_tabs_0);
            return true;
        }
        _jspx_tagPool_cc_tabs_type_name_bundleID_nobody.reuse(_jspx_th_cc_tabs_0);
        return false;
    }

    /**
     * Renders the toc ContentTag with the TOC tree as its only body content. It returns true
     * either when the tree helper asks to skip the page or when this tag's own doEndTag returns 5.
     */
    private boolean _jspx_meth_jato_content_0(JspTag _jspx_th_cc_form_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        ContentTag _jspx_th_jato_content_0 = (ContentTag) _jspx_tagPool_jato_content_name.get(ContentTag.class);
        _jspx_th_jato_content_0.setPageContext(_jspx_page_context);
        _jspx_th_jato_content_0.setParent((Tag) _jspx_th_cc_form_0);
        _jspx_th_jato_content_0.setName("toc");
        int _jspx_eval_jato_content_0 = _jspx_th_jato_content_0.doStartTag();
        if (_jspx_eval_jato_content_0 != 0) {
            if (_jspx_eval_jato_content_0 != 1) {
                // A start result of 2 redirects this method's local out to a BodyContent. The
                // caller's writer is left untouched.
                out = _jspx_page_context.pushBody();
                _jspx_th_jato_content_0.setBodyContent((BodyContent) out);
                _jspx_th_jato_content_0.doInitBody();
            }
            int evalDoAfterBody;
            do {
                out.write("\n<!-- Table of Contents Tab -->\n");
                if (_jspx_meth_cc_ctree_0(_jspx_th_jato_content_0, _jspx_page_context)) {
                    // Returns without reusing this ContentTag when the tree asks to skip the page.
                    // The request then ends through the caller's return.
                    return true;
                }
                out.write('\n');
                evalDoAfterBody = _jspx_th_jato_content_0.doAfterBody();
            } while (evalDoAfterBody == 2);
            if (_jspx_eval_jato_content_0 != 1) {
                // Restores the page context's writer. The local out is not written after this
                // point, so the popBody result is not kept.
                _jspx_page_context.popBody();
            }
        }
        if (_jspx_th_jato_content_0.doEndTag() == 5) {
            _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
            return true;
        }
        _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
        return false;
    }

    /**
     * Renders the bodiless client-side tree named TOCTree. Links target contentFrame, the tree has
     * type 2 and top 40, and isPersistent is set to "false". It returns true only when doEndTag
     * returns 5.
     */
    private boolean _jspx_meth_cc_ctree_0(JspTag _jspx_th_jato_content_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();
        CCClientSideTreeTag _jspx_th_cc_ctree_0 = (CCClientSideTreeTag) _jspx_tagPool_cc_ctree_type_top_targetFrame_name_isPersistent_nobody.get(CCClientSideTreeTag.class);
        _jspx_th_cc_ctree_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_ctree_0.setParent((Tag) _jspx_th_jato_content_0);
        _jspx_th_cc_ctree_0.setName("TOCTree");
        _jspx_th_cc_ctree_0.setTargetFrame("contentFrame");
        _jspx_th_cc_ctree_0.setType("2");
        _jspx_th_cc_ctree_0.setIsPersistent("false");
        _jspx_th_cc_ctree_0.setTop("40");
        _jspx_th_cc_ctree_0.doStartTag();
        if (_jspx_th_cc_ctree_0.doEndTag() == 5) {
            _jspx_tagPool_cc_ctree_type_top_targetFrame_name_isPersistent_nobody.reuse(_jspx_th_cc_ctree_0);
            return true;
        }
        _jspx_tagPool_cc_ctree_type_top_targetFrame_name_isPersistent_nobody.reuse(_jspx_th_cc_ctree_0);
        return false;
    }

    /**
     * Renders the index ContentTag with the Index tree as its body. It follows the same return
     * rules and buffering steps as the toc helper above.
     */
    private boolean _jspx_meth_jato_content_1(JspTag _jspx_th_cc_form_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        ContentTag _jspx_th_jato_content_1 = (ContentTag) _jspx_tagPool_jato_content_name.get(ContentTag.class);
        _jspx_th_jato_content_1.setPageContext(_jspx_page_context);
        _jspx_th_jato_content_1.setParent((Tag) _jspx_th_cc_form_0);
        _jspx_th_jato_content_1.setName("index");
        int _jspx_eval_jato_content_1 = _jspx_th_jato_content_1.doStartTag();
        if (_jspx_eval_jato_content_1 != 0) {
            if (_jspx_eval_jato_content_1 != 1) {
                out = _jspx_page_context.pushBody();
                _jspx_th_jato_content_1.setBodyContent((BodyContent) out);
                _jspx_th_jato_content_1.doInitBody();
            }
            int evalDoAfterBody;
            do {
                out.write("\n<!-- Index Tab -->\n");
                // A true result from the tree propagates straight up to _jspService, which then
                // returns.
                if (_jspx_meth_cc_ctree_1(_jspx_th_jato_content_1, _jspx_page_context)) {
                    return true;
                }
                out.write('\n');
                evalDoAfterBody = _jspx_th_jato_content_1.doAfterBody();
            } while (evalDoAfterBody == 2);
            if (_jspx_eval_jato_content_1 != 1) {
                _jspx_page_context.popBody();
            }
        }
        if (_jspx_th_jato_content_1.doEndTag() == 5) {
            _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_1);
            return true;
        }
        _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_1);
        return false;
    }

    /**
     * Renders the bodiless tree named IndexTree with the same frame, type, persistence and top
     * settings as TOCTree. The two share one pool because their attribute sets are identical.
     */
    private boolean _jspx_meth_cc_ctree_1(JspTag _jspx_th_jato_content_1, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();
        CCClientSideTreeTag _jspx_th_cc_ctree_1 = (CCClientSideTreeTag) _jspx_tagPool_cc_ctree_type_top_targetFrame_name_isPersistent_nobody.get(CCClientSideTreeTag.class);
        _jspx_th_cc_ctree_1.setPageContext(_jspx_page_context);
        _jspx_th_cc_ctree_1.setParent((Tag) _jspx_th_jato_content_1);
        _jspx_th_cc_ctree_1.setName("IndexTree");
        _jspx_th_cc_ctree_1.setTargetFrame("contentFrame");
        _jspx_th_cc_ctree_1.setType("2");
        _jspx_th_cc_ctree_1.setIsPersistent("false");
        _jspx_th_cc_ctree_1.setTop("40");
        _jspx_th_cc_ctree_1.doStartTag();
        if (_jspx_th_cc_ctree_1.doEndTag() == 5) {
            _jspx_tagPool_cc_ctree_type_top_targetFrame_name_isPersistent_nobody.reuse(_jspx_th_cc_ctree_1);
            return true;
        }
        _jspx_tagPool_cc_ctree_type_top_targetFrame_name_isPersistent_nobody.reuse(_jspx_th_cc_ctree_1);
        return false;
    }

    /**
     * Renders the bodiless search text field named SearchField. Its title is the
     * help2.searchFieldTitle key in help2Bundle, and autoSubmit is "true". It returns true only
     * when doEndTag returns 5.
     */
    private boolean _jspx_meth_cc_textfield_0(JspTag _jspx_th_jato_content_2, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();
        CCTextFieldTag _jspx_th_cc_textfield_0 = (CCTextFieldTag) _jspx_tagPool_cc_textfield_title_name_bundleID_autoSubmit_nobody.get(CCTextFieldTag.class);
        _jspx_th_cc_textfield_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_textfield_0.setParent((Tag) _jspx_th_jato_content_2);
        _jspx_th_cc_textfield_0.setName("SearchField");
        _jspx_th_cc_textfield_0.setBundleID("help2Bundle");
        _jspx_th_cc_textfield_0.setTitle("help2.searchFieldTitle");
        _jspx_th_cc_textfield_0.setAutoSubmit("true");
        _jspx_th_cc_textfield_0.doStartTag();
        if (_jspx_th_cc_textfield_0.doEndTag() == 5) {
            _jspx_tagPool_cc_textfield_title_name_bundleID_autoSubmit_nobody.reuse(_jspx_th_cc_textfield_0);
            return true;
        }
        _jspx_tagPool_cc_textfield_title_name_bundleID_autoSubmit_nobody.reuse(_jspx_th_cc_textfield_0);
        return false;
    }

    /**
     * Renders the primary SearchButton, whose label, alt and title are all keys in help2Bundle.
     * The form names this same child as its default command. The key handler calls the page
     * script's onKeyPressed.
     */
    private boolean _jspx_meth_cc_button_0(JspTag _jspx_th_jato_content_2, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();
        CCButtonTag _jspx_th_cc_button_0 = (CCButtonTag) _jspx_tagPool_cc_button_type_title_onKeyPress_name_defaultValue_bundleID_alt_nobody.get(CCButtonTag.class);
        _jspx_th_cc_button_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_button_0.setParent((Tag) _jspx_th_jato_content_2);
        _jspx_th_cc_button_0.setName("SearchButton");
        _jspx_th_cc_button_0.setBundleID("help2Bundle");
        _jspx_th_cc_button_0.setDefaultValue("help2.searchButton");
        _jspx_th_cc_button_0.setAlt("help2.searchButtonAlt");
        _jspx_th_cc_button_0.setTitle("help2.searchButtonTitle");
        _jspx_th_cc_button_0.setType("primary");
        _jspx_th_cc_button_0.setOnKeyPress("return onKeyPressed();");
        _jspx_th_cc_button_0.doStartTag();
        if (_jspx_th_cc_button_0.doEndTag() == 5) {
            _jspx_tagPool_cc_button_type_title_onKeyPress_name_defaultValue_bundleID_alt_nobody.reuse(_jspx_th_cc_button_0);
            return true;
        }
        _jspx_tagPool_cc_button_type_title_onKeyPress_name_defaultValue_bundleID_alt_nobody.reuse(_jspx_th_cc_button_0);
        return false;
    }

    /**
     * Renders the styled TipsHref link around the TipsText static text. It returns true either
     * when the inner text helper asks to skip the page or when this link's own doEndTag returns 5.
     */
    private boolean _jspx_meth_cc_href_0(JspTag _jspx_th_jato_content_2, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        CCHrefTag _jspx_th_cc_href_0 = (CCHrefTag) _jspx_tagPool_cc_href_styleClass_name_bundleID.get(CCHrefTag.class);
        _jspx_th_cc_href_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_href_0.setParent((Tag) _jspx_th_jato_content_2);
        _jspx_th_cc_href_0.setName("TipsHref");
        _jspx_th_cc_href_0.setBundleID("help2Bundle");
        _jspx_th_cc_href_0.setStyleClass("HlpFldLnk");
        int _jspx_eval_cc_href_0 = _jspx_th_cc_href_0.doStartTag();
        if (_jspx_eval_cc_href_0 != 0) {
            if (_jspx_eval_cc_href_0 != 1) {
                out = _jspx_page_context.pushBody();
                _jspx_th_cc_href_0.setBodyContent((BodyContent) out);
                _jspx_th_cc_href_0.doInitBody();
            }
            int evalDoAfterBody;
            do {
                out.write("\n  ");
                if (_jspx_meth_cc_text_0(_jspx_th_cc_href_0, _jspx_page_context)) {
                    return true;
                }
                out.write('\n');
                evalDoAfterBody = _jspx_th_cc_href_0.doAfterBody();
            } while (evalDoAfterBody == 2);
            if (_jspx_eval_cc_href_0 != 1) {
                // Restores the writer pushed above. The local out is not needed after the loop.
                _jspx_page_context.popBody();
            }
        }
        if (_jspx_th_cc_href_0.doEndTag() == 5) {
            _jspx_tagPool_cc_href_styleClass_name_bundleID.reuse(_jspx_th_cc_href_0);
            return true;
        }
        _jspx_tagPool_cc_href_styleClass_name_bundleID.reuse(_jspx_th_cc_href_0);
        return false;
    }

    /**
     * Renders the bodiless static text named TipsText, with help2.tips as its default value,
     * inside the tips link. It returns true only when doEndTag returns 5.
     */
    private boolean _jspx_meth_cc_text_0(JspTag _jspx_th_cc_href_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();
        CCStaticTextFieldTag _jspx_th_cc_text_0 = (CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.get(CCStaticTextFieldTag.class);
        _jspx_th_cc_text_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_text_0.setParent((Tag) _jspx_th_cc_href_0);
        _jspx_th_cc_text_0.setName("TipsText");
        _jspx_th_cc_text_0.setBundleID("help2Bundle");
        _jspx_th_cc_text_0.setDefaultValue("help2.tips");
        _jspx_th_cc_text_0.doStartTag();
        if (_jspx_th_cc_text_0.doEndTag() == 5) {
            _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_0);
            return true;
        }
        _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_0);
        return false;
    }

    /**
     * Renders Spacer1, 1 wide and 5 high, as the first row under the tips link.
     */
    private boolean _jspx_meth_cc_spacer_0(JspTag _jspx_th_jato_content_2, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();
        CCSpacerTag _jspx_th_cc_spacer_0 = (CCSpacerTag) _jspx_tagPool_cc_spacer_width_name_height_nobody.get(CCSpacerTag.class);
        _jspx_th_cc_spacer_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_spacer_0.setParent((Tag) _jspx_th_jato_content_2);
        _jspx_th_cc_spacer_0.setName("Spacer1");
        _jspx_th_cc_spacer_0.setWidth("1");
        _jspx_th_cc_spacer_0.setHeight("5");
        _jspx_th_cc_spacer_0.doStartTag();
        if (_jspx_th_cc_spacer_0.doEndTag() == 5) {
            _jspx_tagPool_cc_spacer_width_name_height_nobody.reuse(_jspx_th_cc_spacer_0);
            return true;
        }
        _jspx_tagPool_cc_spacer_width_name_height_nobody.reuse(_jspx_th_cc_spacer_0);
        return false;
    }

    /**
     * Renders Spacer2, 1 wide and 1 high, inside the row that carries the TtlLin class.
     */
    private boolean _jspx_meth_cc_spacer_1(JspTag _jspx_th_jato_content_2, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();
        CCSpacerTag _jspx_th_cc_spacer_1 = (CCSpacerTag) _jspx_tagPool_cc_spacer_width_name_height_nobody.get(CCSpacerTag.class);
        _jspx_th_cc_spacer_1.setPageContext(_jspx_page_context);
        _jspx_th_cc_spacer_1.setParent((Tag) _jspx_th_jato_content_2);
        _jspx_th_cc_spacer_1.setName("Spacer2");
        _jspx_th_cc_spacer_1.setWidth("1");
        _jspx_th_cc_spacer_1.setHeight("1");
        _jspx_th_cc_spacer_1.doStartTag();
        if (_jspx_th_cc_spacer_1.doEndTag() == 5) {
            _jspx_tagPool_cc_spacer_width_name_height_nobody.reuse(_jspx_th_cc_spacer_1);
            return true;
        }
        _jspx_tagPool_cc_spacer_width_name_height_nobody.reuse(_jspx_th_cc_spacer_1);
        return false;
    }

    /**
     * Renders Spacer3, 1 wide and 5 high, as the last row above the search results.
     */
    private boolean _jspx_meth_cc_spacer_2(JspTag _jspx_th_jato_content_2, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();
        CCSpacerTag _jspx_th_cc_spacer_2 = (CCSpacerTag) _jspx_tagPool_cc_spacer_width_name_height_nobody.get(CCSpacerTag.class);
        _jspx_th_cc_spacer_2.setPageContext(_jspx_page_context);
        _jspx_th_cc_spacer_2.setParent((Tag) _jspx_th_jato_content_2);
        _jspx_th_cc_spacer_2.setName("Spacer3");
        _jspx_th_cc_spacer_2.setWidth("1");
        _jspx_th_cc_spacer_2.setHeight("5");
        _jspx_th_cc_spacer_2.doStartTag();
        if (_jspx_th_cc_spacer_2.doEndTag() == 5) {
            _jspx_tagPool_cc_spacer_width_name_height_nobody.reuse(_jspx_th_cc_spacer_2);
            return true;
        }
        _jspx_tagPool_cc_spacer_width_name_height_nobody.reuse(_jspx_th_cc_spacer_2);
        return false;
    }

    /**
     * Renders the searchResultsFound ContentTag for the current tile, wrapping the
     * SearchResultsHref link. Its parent is the tiled view, so it runs once for each pass of the
     * tiled body.
     */
    private boolean _jspx_meth_jato_content_4(JspTag _jspx_th_jato_tiledView_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        ContentTag _jspx_th_jato_content_4 = (ContentTag) _jspx_tagPool_jato_content_name.get(ContentTag.class);
        _jspx_th_jato_content_4.setPageContext(_jspx_page_context);
        _jspx_th_jato_content_4.setParent((Tag) _jspx_th_jato_tiledView_0);
        _jspx_th_jato_content_4.setName("searchResultsFound");
        int _jspx_eval_jato_content_4 = _jspx_th_jato_content_4.doStartTag();
        if (_jspx_eval_jato_content_4 != 0) {
            if (_jspx_eval_jato_content_4 != 1) {
                out = _jspx_page_context.pushBody();
                _jspx_th_jato_content_4.setBodyContent((BodyContent) out);
                _jspx_th_jato_content_4.doInitBody();
            }
            int evalDoAfterBody;
            do {
                out.write("\n      ");
                // A true result from the link helper ends this method without reusing the
                // ContentTag, and the caller returns at once.
                if (_jspx_meth_cc_href_1(_jspx_th_jato_content_4, _jspx_page_context)) {
                    return true;
                }
                out.write("\n      ");
                evalDoAfterBody = _jspx_th_jato_content_4.doAfterBody();
            } while (evalDoAfterBody == 2);
            if (_jspx_eval_jato_content_4 != 1) {
                _jspx_page_context.popBody();
            }
        }
        if (_jspx_th_jato_content_4.doEndTag() == 5) {
            _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_4);
            return true;
        }
        _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_4);
        return false;
    }

    /**
     * Renders the SearchResultsHref link, wrapping the SearchResultsText static text. It uses its
     * own pool because, unlike the tips link, it sets no style class.
     */
    private boolean _jspx_meth_cc_href_1(JspTag _jspx_th_jato_content_4, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        CCHrefTag _jspx_th_cc_href_1 = (CCHrefTag) _jspx_tagPool_cc_href_name_bundleID.get(CCHrefTag.class);
        _jspx_th_cc_href_1.setPageContext(_jspx_page_context);
        _jspx_th_cc_href_1.setParent((Tag) _jspx_th_jato_content_4);
        _jspx_th_cc_href_1.setName("SearchResultsHref");
        _jspx_th_cc_href_1.setBundleID("help2Bundle");
        int _jspx_eval_cc_href_1 = _jspx_th_cc_href_1.doStartTag();
        if (_jspx_eval_cc_href_1 != 0) {
            if (_jspx_eval_cc_href_1 != 1) {
                out = _jspx_page_context.pushBody();
                _jspx_th_cc_href_1.setBodyContent((BodyContent) out);
                _jspx_th_cc_href_1.doInitBody();
            }
            int evalDoAfterBody;
            do {
                out.write("\n        ");
                if (_jspx_meth_cc_text_1(_jspx_th_cc_href_1, _jspx_page_context)) {
                    return true;
                }
                out.write("\n      ");
                evalDoAfterBody = _jspx_th_cc_href_1.doAfterBody();
            } while (evalDoAfterBody == 2);
            if (_jspx_eval_cc_href_1 != 1) {
                _jspx_page_context.popBody();
            }
        }
        if (_jspx_th_cc_href_1.doEndTag() == 5) {
            _jspx_tagPool_cc_href_name_bundleID.reuse(_jspx_th_cc_href_1);
            return true;
        }
        _jspx_tagPool_cc_href_name_bundleID.reuse(_jspx_th_cc_href_1);
        return false;
    }

    /**
     * Renders SearchResultsText inside the results link, with help2.noResultsFound as its default
     * value. The same name and default appear in the no-results block below.
     */
    private boolean _jspx_meth_cc_text_1(JspTag _jspx_th_cc_href_1, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();
        CCStaticTextFieldTag _jspx_th_cc_text_1 = (CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.get(CCStaticTextFieldTag.class);
        _jspx_th_cc_text_1.setPageContext(_jspx_page_context);
        _jspx_th_cc_text_1.setParent((Tag) _jspx_th_cc_href_1);
        _jspx_th_cc_text_1.setName("SearchResultsText");
        _jspx_th_cc_text_1.setBundleID("help2Bundle");
        _jspx_th_cc_text_1.setDefaultValue("help2.noResultsFound");
        _jspx_th_cc_text_1.doStartTag();
        if (_jspx_th_cc_text_1.doEndTag() == 5) {
            _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_1);
            return true;
        }
        _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_1);
        return false;
    }

    /**
     * Renders the noSearchResultsFound ContentTag for the current tile. Its body holds only static
     * text, with no link.
     */
    private boolean _jspx_meth_jato_content_5(JspTag _jspx_th_jato_tiledView_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        ContentTag _jspx_th_jato_content_5 = (ContentTag) _jspx_tagPool_jato_content_name.get(ContentTag.class);
        _jspx_th_jato_content_5.setPageContext(_jspx_page_context);
        _jspx_th_jato_content_5.setParent((Tag) _jspx_th_jato_tiledView_0);
        _jspx_th_jato_content_5.setName("noSearchResultsFound");
        int _jspx_eval_jato_content_5 = _jspx_th_jato_content_5.doStartTag();
        if (_jspx_eval_jato_content_5 != 0) {
            if (_jspx_eval_jato_content_5 != 1) {
                out = _jspx_page_context.pushBody();
                _jspx_th_jato_content_5.setBodyContent((BodyContent) out);
                _jspx_th_jato_content_5.doInitBody();
            }
            int evalDoAfterBody;
            do {
                out.write("\n      ");
                // A true result from the text helper ends this method without reusing the
                // ContentTag.
                if (_jspx_meth_cc_text_2(_jspx_th_jato_content_5, _jspx_page_context)) {
                    return true;
                }
                out.write("\n      ");
                evalDoAfterBody = _jspx_th_jato_content_5.doAfterBody();
            } while (evalDoAfterBody == 2);
            if (_jspx_eval_jato_content_5 != 1) {
                _jspx_page_context.popBody();
            }
        }
        if (_jspx_th_jato_content_5.doEndTag() == 5) {
            _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_5);
            return true;
        }
        _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_5);
        return false;
    }

    /**
     * Renders the second SearchResultsText field, used when no result link is shown. It has the
     * same name, bundle and default value as the one inside the link, and it returns true only
     * when doEndTag returns 5.
     */
    private boolean _jspx_meth_cc_text_2(JspTag _jspx_th_jato_content_5, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();
        CCStaticTextFieldTag _jspx_th_cc_text_2 = (CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.get(CCStaticTextFieldTag.class);
        _jspx_th_cc_text_2.setPageContext(_jspx_page_context);
        _jspx_th_cc_text_2.setParent((Tag) _jspx_th_jato_content_5);
        _jspx_th_cc_text_2.setName("SearchResultsText");
        _jspx_th_cc_text_2.setBundleID("help2Bundle");
        _jspx_th_cc_text_2.setDefaultValue("help2.noResultsFound");
        _jspx_th_cc_text_2.doStartTag();
        if (_jspx_th_cc_text_2.doEndTag() == 5) {
            _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_2);
            return true;
        }
        _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_2);
        return false;
    }
}
