/*
 * Renders the help window's navigator pane as an HTML page. It reads four request parameters and
 * opens a view-bean tag for NavigatorViewBean. Inside that tag it writes a header with a small
 * script and a post form named treeForm, which holds a hidden field, a tab bar, a TOC tree, an
 * Index tree and a search block whose results repeat once per tiled-view row. _jspService drives
 * the outer nesting itself and hands most leaf tags to private helpers; each borrows a handler
 * from a pool, sets its page context, parent and attributes, runs it, and returns it to its pool.
 * The pools are the only instance fields, so _jspInit must run before any request and _jspDestroy
 * after the last one.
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
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;

/**
 * The container calls _jspInit once, then _jspService for each request, possibly on several
 * threads at once, and finally _jspDestroy. Per-request data lives in locals and in the page
 * context, and the pools are the only state the requests share.
 */
public final class Navigator_jsp extends HttpJspBase
    implements JspSourceDependent {

    /**
     * Tag library descriptors this page depends on; the container uses this list to tell whether
     * the page needs recompiling.
     */
    private static Vector _jspx_dependants;
    static {
        // The capacity of 2 matches the two descriptors added below. getDependants hands out this
        // same Vector object rather than a copy, so anything added to it there is visible here.
        _jspx_dependants = new Vector(2);
        _jspx_dependants.add("/WEB-INF/lib/jato.tld");
        _jspx_dependants.add("/WEB-INF/lib/cc.tld");
    }

    /**
     * One pool per distinct tag-and-attribute combination, so handlers with different attribute
     * sets are never mixed; all are created in _jspInit and released in _jspDestroy.
     */
    private TagHandlerPool _jspx_tagPool_jato_useViewBean_className;
    /**
     * The two href pools differ only in whether styleClass is set, so the tips link and the result
     * links never draw handlers from the same pool.
     */
    private TagHandlerPool _jspx_tagPool_cc_header_pageTitle_onLoad_name_bundleID_baseName;
    private TagHandlerPool _jspx_tagPool_cc_form_onSubmit_name_method_defaultCommandChild;
    private TagHandlerPool _jspx_tagPool_cc_hidden_name_nobody;
    private TagHandlerPool _jspx_tagPool_cc_tabs_type_name_bundleID_nobody;
    /**
     * One pool serves all six content tags on the page: toc, index, search, searchResults,
     * searchResultsFound and noSearchResultsFound. Several of them are borrowed at the same time
     * while the nested search block renders.
     */
    private TagHandlerPool _jspx_tagPool_jato_content_name;
    /**
     * Both client-side trees set the same attribute names, so they share this pool.
     */
    private TagHandlerPool _jspx_tagPool_cc_ctree_type_top_targetFrame_name_isPersistent_nobody;
    private TagHandlerPool _jspx_tagPool_cc_textfield_title_name_bundleID_autoSubmit_nobody;
    private TagHandlerPool _jspx_tagPool_cc_button_type_title_onKeyPress_name_defaultValue_bundleID_alt_nobody;
    private TagHandlerPool _jspx_tagPool_cc_href_styleClass_name_bundleID;
    /**
     * Shared by TipsText and both SearchResultsText helpers, which set name, bundleID and
     * defaultValue.
     */
    private TagHandlerPool _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody;
    /**
     * Shared by the three spacers around the line between the tips link and the results.
     */
    private TagHandlerPool _jspx_tagPool_cc_spacer_width_name_height_nobody;
    private TagHandlerPool _jspx_tagPool_jato_tiledView_name;
    private TagHandlerPool _jspx_tagPool_cc_href_name_bundleID;

    // Lazily resolved tag handler classes
    static Class useViewBeanTagClass;
    /**
     * Each handler class is resolved on first use and cached; concurrent first requests may
     * resolve it twice, which yields the same Class.
     */
    static Class htmlHeaderTagClass;
    static Class formTagClass;
    /**
     * contentTagClass, hrefTagClass, spacerTagClass and staticTextFieldTagClass are each read by
     * several helpers. Whichever helper runs first stores the class for all the others.
     */
    static Class contentTagClass;
    static Class useTiledViewTagClass;
    static Class hiddenTagClass;
    static Class tabsTagClass;
    static Class clientSideTreeTagClass;
    static Class textFieldTagClass;
    static Class buttonTagClass;
    static Class hrefTagClass;
    static Class staticTextFieldTagClass;
    static Class spacerTagClass;

    /**
     * Returns the list built in the static block, not a copy of it.
     */
    public List getDependants() {
        return _jspx_dependants;
    }

    /**
     * Pools must exist before the first _jspService call, since every tag handler is taken from
     * one of them.
     */
    public void _jspInit() {
        // Nothing here depends on a request. If a pool were left null, the first get() on it in
        // _jspService would throw a NullPointerException, which the catch there passes on to the
        // error handling.
        _jspx_tagPool_jato_useViewBean_className= TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_header_pageTitle_onLoad_name_bundleID_baseName= TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_form_onSubmit_name_method_defaultCommandChild= TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_hidden_name_nobody= TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_tabs_type_name_bundleID_nobody= TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_jato_content_name= TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_ctree_type_top_targetFrame_name_isPersistent_nobody= TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_textfield_title_name_bundleID_autoSubmit_nobody= TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_button_type_title_onKeyPress_name_defaultValue_bundleID_alt_nobody= TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_href_styleClass_name_bundleID= TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody= TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_spacer_width_name_height_nobody= TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_jato_tiledView_name= TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_href_name_bundleID= TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases pooled handlers when the page is taken out of service; after this the pools must
     * not be used.
     */
    public void _jspDestroy() {
        // Every pool created in _jspInit is released here, with one call each. A new pool field
        // therefore needs a matching line in both methods.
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
     * Renders the help navigator: a header holding treeForm, which contains the mini tabs, the TOC
     * and Index client-side trees, and the search panel with its repeated results.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {
        // These are declared before the try so that the catch and finally blocks can see them.
        // They stay null if setup fails early, which is why both blocks test for null.
        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        HttpSession session = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        Object page = this;
        // _jspx_out keeps the page's outermost writer. out is reassigned whenever a body tag
        // pushes or pops a buffered body, so only this variable still points at the response
        // writer later on.
        JspWriter _jspx_out = null;
        PageContext _jspx_page_context = null;


        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            // The content type is set before the page context exists and before anything is
            // written, while the response headers can still change.
            response.setContentType("text/html");
            // Sessions are enabled, with an 8192-character buffer and automatic flushing when it
            // fills.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

            // These leading newlines are page text. They go into the response buffer before any
            // tag runs.
            out.write("\n\n\n\n\n\n\n");
 
    // Absent request parameters fall back to fixed defaults so the values below are never null; a
    // present but empty parameter is kept as the empty string.
    String windowTitle = (request.getParameter("windowTitle") != null) ?
	request.getParameter("windowTitle") : "";
    // Without an appName parameter, the context path minus its leading slash is used: /helpapp
    // becomes helpapp. The root context has an empty path, which gives the empty string, and the
    // length check avoids calling substring(1) on an empty path.
    String appName = (request.getParameter("appName") != null) ?
	request.getParameter("appName") :
	(request.getContextPath().length() > 0 ? request.getContextPath().substring(1) : "");
    String helpFile = (request.getParameter("helpFile") != null) ?
	request.getParameter("helpFile") : "";
    // Any firstLoad value other than exactly "true" later renders as false in the script.
    String firstLoad = (request.getParameter("firstLoad") != null) ?
	request.getParameter("firstLoad") : "false";

    
            out.write('\n');
            out.write('\n');

    // Create View Bean
    UseViewBeanTag _jspx_th_jato_useViewBean_0 = (UseViewBeanTag) _jspx_tagPool_jato_useViewBean_className.get(useViewBeanTagClass == null ? (useViewBeanTagClass = classForName("com.meltatra.jato.taglib.UseViewBeanTag")) : useViewBeanTagClass);
    // Every handler gets its page context and parent before any attribute is set and before
    // doStartTag. The view-bean tag is the outermost tag, so its parent is null, and each nested
    // tag receives the handler that encloses it.
    _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
    _jspx_th_jato_useViewBean_0.setParent(null);
    // The class is named by a string, so renaming or moving NavigatorViewBean means changing this
    // literal as well.
    _jspx_th_jato_useViewBean_0.setClassName("com.sun.web.ui.servlet.help2.NavigatorViewBean");
    // If this tag returns SKIP_BODY, the whole navigator is left out and only doEndTag and reuse
    // run.
    int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
    if (_jspx_eval_jato_useViewBean_0 != Tag.SKIP_BODY) {
      ContainerView currentContainerView = null;
      TiledView currentTiledView = null;
      TreeView currentTreeView = null;
      NavigatorViewBean viewBean = null;
      // The page-scope variables are read after doStartTag because the view-bean tag publishes
      // them then, and they are read again after each doAfterBody in case an iteration replaced
      // them.
      currentContainerView = (ContainerView) _jspx_page_context.findAttribute("currentContainerView");
      currentTiledView = (TiledView) _jspx_page_context.findAttribute("currentTiledView");
      currentTreeView = (TreeView) _jspx_page_context.findAttribute("currentTreeView");
      viewBean = (NavigatorViewBean) _jspx_page_context.findAttribute("viewBean");
      // The view-bean body always runs at least once. It runs again only while doAfterBody returns
      // EVAL_BODY_AGAIN, and each extra pass writes the header and form again.
      do {
        out.write("\n\n");
        out.write("<!-- Header -->\n");
        // The header encloses everything else on the page, including the script and the form, so
        // it becomes the form tag's parent.
        CCHtmlHeaderTag _jspx_th_cc_header_0 = (CCHtmlHeaderTag) _jspx_tagPool_cc_header_pageTitle_onLoad_name_bundleID_baseName.get(htmlHeaderTagClass == null ? (htmlHeaderTagClass = classForName("com.sun.web.ui.taglib.header.CCHtmlHeaderTag")) : htmlHeaderTagClass);
        _jspx_th_cc_header_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_header_0.setParent(_jspx_th_jato_useViewBean_0);
        _jspx_th_cc_header_0.setName("Header");
        // windowTitle comes straight from the request parameter. Without it the title is the empty
        // string.
        _jspx_th_cc_header_0.setPageTitle(windowTitle);
        _jspx_th_cc_header_0.setBaseName("com.sun.web.ui.resources.Resources");
        _jspx_th_cc_header_0.setBundleID("help2Bundle");
        // onLoad calls performLoadUtilities, the function defined in the script that this header's
        // own body writes below.
        _jspx_th_cc_header_0.setOnLoad("performLoadUtilities();");
        int _jspx_eval_cc_header_0 = _jspx_th_cc_header_0.doStartTag();
        if (_jspx_eval_cc_header_0 != Tag.SKIP_BODY) {
          // Any start result other than SKIP_BODY or EVAL_BODY_INCLUDE asks for buffering. The
          // body is then written into a fresh BodyContent that the tag can read, and out points at
          // it until the matching popBody.
          if (_jspx_eval_cc_header_0 != Tag.EVAL_BODY_INCLUDE) {
            out = _jspx_page_context.pushBody();
            _jspx_th_cc_header_0.setBodyContent((BodyContent) out);
            _jspx_th_cc_header_0.doInitBody();
          }
          do {
            out.write("\n\n");
            out.write("<script type=\"text/javascript\">\n    function performLoadUtilities() {\n");
            out.write("\t// If this is the first time loading this page, clear the Index tab's\n\t// cookie cache. The TOC gets reset on first load in the view bean via\n\t");
            out.write("// javascript that calls the yokeToAndLoad function of the client side\n\t// tree. If the cookie cache for the Index isn't cleared on first load,\n\t");
            out.write("// the last selection from the previous window load will be selected.\n\t// \n");
            out.write("\t// Note that state is maintained via the 'isPersistent' ctree attribute\n\t// when users switch between tabs and/or submit the page via the search\n\t");
            out.write("// button, manually reloading, etc. State should not be maintained once\n\t// the user has closed the window, or selected to view new context help\n\t// via a link in the console or web apps.\n\t");
            // The value printed next completes this JavaScript assignment, so the two writes must
            // stay together in this order.
            out.write("var firstLoadValue = ");
            // Only a boolean literal goes into the script
            out.print("true".equals(firstLoad) ? "true" : "false");
            // The emitted script resets the IndexTree cookie only when firstLoadValue is true, so
            // Index selection survives tab switches and searches but not a fresh load;
            // onKeyPressed submits the form unless the first form element holds "sunnav4", which
            // relies on BrowserType being rendered first in treeForm.
            out.write(";\n\tif (firstLoadValue != null && firstLoadValue == true) {\n\t    document.cookie = \"cctree_Navigator_IndexTree=null\";\n\t}\n    }\n\n    function onKeyPressed() {\n\tif (document.treeForm.elements[0].value != \"sunnav4\") {\n\t    document.treeForm.submit();\n\t    return false;\n\t}\n    }\n</script>\n\n");
            // Fields written inside the form body become elements of treeForm in the order they
            // are written. The index-based lookups in the script depend on that order.
            CCFormTag _jspx_th_cc_form_0 = (CCFormTag) _jspx_tagPool_cc_form_onSubmit_name_method_defaultCommandChild.get(formTagClass == null ? (formTagClass = classForName("com.sun.web.ui.taglib.html.CCFormTag")) : formTagClass);
            _jspx_th_cc_form_0.setPageContext(_jspx_page_context);
            _jspx_th_cc_form_0.setParent(_jspx_th_cc_header_0);
            _jspx_th_cc_form_0.setName("treeForm");
            _jspx_th_cc_form_0.setMethod("post");
            // Submitting the form without naming a button is handled as if SearchButton had been
            // pressed.
            _jspx_th_cc_form_0.setDefaultCommandChild("/SearchButton");
            // onSubmit returns onKeyPressed's result. That result is false after the script has
            // submitted the form itself, which cancels the browser's own submit. It is undefined
            // when the first element holds sunnav4, which lets the normal submit go ahead.
            _jspx_th_cc_form_0.setOnSubmit("return onKeyPressed();");
            int _jspx_eval_cc_form_0 = _jspx_th_cc_form_0.doStartTag();
            if (_jspx_eval_cc_form_0 != Tag.SKIP_BODY) {
              if (_jspx_eval_cc_form_0 != Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_cc_form_0.setBodyContent((BodyContent) out);
                _jspx_th_cc_form_0.doInitBody();
              }
              // Each helper below writes through pageContext.getOut(). It therefore picks up
              // whichever buffered body is current when it is called, here the form's buffer if
              // the form asked for one.
              do {
                out.write("\n\n");
                out.write("<!-- Hidden BrowserType field -->\n");
                // Each helper returns true when a nested tag asked to skip the rest of the page,
                // and the caller stops rendering at once.
                if (_jspx_meth_cc_hidden_0(_jspx_th_cc_form_0, _jspx_page_context))
                  return;
                out.write("\n\n");
                out.write("<!-- Left Navigation Tabs: TOC, Index, and Search -->\n");
                out.write("<div class=\"HlpStpTab\">\n");
                // The tab bar is written between the opening and closing div tags written around
                // this call.
                if (_jspx_meth_cc_tabs_0(_jspx_th_cc_form_0, _jspx_page_context))
                  return;
                out.write("\n</div>\n\n");
                // The TOC and Index blocks are written one after the other. Whether either appears
                // is decided by its own content tag, not by this method.
                if (_jspx_meth_jato_content_0(_jspx_th_cc_form_0, _jspx_page_context))
                  return;
                out.write('\n');
                out.write('\n');
                if (_jspx_meth_jato_content_1(_jspx_th_cc_form_0, _jspx_page_context))
                  return;
                out.write('\n');
                out.write('\n');
                // The search block draws a third handler from the content pool. The toc and index
                // handlers have already been returned, so this get may hand back one of them,
                // which is why every attribute is set again.
                ContentTag _jspx_th_jato_content_2 = (ContentTag) _jspx_tagPool_jato_content_name.get(contentTagClass == null ? (contentTagClass = classForName("com.meltatra.jato.taglib.ContentTag")) : contentTagClass);
                _jspx_th_jato_content_2.setPageContext(_jspx_page_context);
                _jspx_th_jato_content_2.setParent(_jspx_th_cc_form_0);
                // The TOC, index and search blocks are each wrapped in a named content tag, whose
                // start result decides whether its body is rendered.
                _jspx_th_jato_content_2.setName("search");
                int _jspx_eval_jato_content_2 = _jspx_th_jato_content_2.doStartTag();
                if (_jspx_eval_jato_content_2 != Tag.SKIP_BODY) {
                  if (_jspx_eval_jato_content_2 != Tag.EVAL_BODY_INCLUDE) {
                    out = _jspx_page_context.pushBody();
                    _jspx_th_jato_content_2.setBodyContent((BodyContent) out);
                    _jspx_th_jato_content_2.doInitBody();
                  }
                  do {
                    out.write("\n");
                    out.write("<!-- Search Tab -->\n");
                    out.write("<div class=\"HlpSchDiv\">\n\n");
                    out.write("<table border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n<tr><td nowrap=\"nowrap\">\n");
                    // An early return here skips the popBody and reuse calls of every enclosing
                    // tag. Only the finally block in _jspService still runs and releases the page
                    // context.
                    if (_jspx_meth_cc_textfield_0(_jspx_th_jato_content_2, _jspx_page_context))
                      return;
                    out.write("\n");
                    if (_jspx_meth_cc_button_0(_jspx_th_jato_content_2, _jspx_page_context))
                      return;
                    out.write("\n</td></tr></table>\n\n<div class=\"HlpFldTxt\">\n");
                    if (_jspx_meth_cc_href_0(_jspx_th_jato_content_2, _jspx_page_context))
                      return;
                    out.write("\n</div>\n\n");
                    out.write("<table border=\"0\" cellspacing=\"0\" cellpadding=\"0\" width=\"98%\">\n  <tr><td>");
                    if (_jspx_meth_cc_spacer_0(_jspx_th_jato_content_2, _jspx_page_context))
                      return;
                    out.write("</td></tr>\n  <tr><td class=\"TtlLin\">");
                    if (_jspx_meth_cc_spacer_1(_jspx_th_jato_content_2, _jspx_page_context))
                      return;
                    out.write("</td></tr>\n  <tr><td>");
                    if (_jspx_meth_cc_spacer_2(_jspx_th_jato_content_2, _jspx_page_context))
                      return;
                    out.write("</td></tr>\n</table>\n\n");
                    // searchResults sits inside the search body, so results can appear only when
                    // the search block itself renders.
                    ContentTag _jspx_th_jato_content_3 = (ContentTag) _jspx_tagPool_jato_content_name.get(contentTagClass == null ? (contentTagClass = classForName("com.meltatra.jato.taglib.ContentTag")) : contentTagClass);
                    _jspx_th_jato_content_3.setPageContext(_jspx_page_context);
                    _jspx_th_jato_content_3.setParent(_jspx_th_jato_content_2);
                    _jspx_th_jato_content_3.setName("searchResults");
                    int _jspx_eval_jato_content_3 = _jspx_th_jato_content_3.doStartTag();
                    if (_jspx_eval_jato_content_3 != Tag.SKIP_BODY) {
                      if (_jspx_eval_jato_content_3 != Tag.EVAL_BODY_INCLUDE) {
                        out = _jspx_page_context.pushBody();
                        _jspx_th_jato_content_3.setBodyContent((BodyContent) out);
                        _jspx_th_jato_content_3.doInitBody();
                      }
                      do {
                        out.write('\n');
                        // One row per entry of SearchResultsTiledView; each row holds a
                        // found-results link and a no-results text, each shown or hidden by its
                        // own content tag.
                        UseTiledViewTag _jspx_th_jato_tiledView_0 = (UseTiledViewTag) _jspx_tagPool_jato_tiledView_name.get(useTiledViewTagClass == null ? (useTiledViewTagClass = classForName("com.meltatra.jato.taglib.UseTiledViewTag")) : useTiledViewTagClass);
                        // The tiled view's parent is the searchResults handler. A new tiled-view
                        // handler is borrowed and set up on every pass of that tag's body.
                        _jspx_th_jato_tiledView_0.setPageContext(_jspx_page_context);
                        _jspx_th_jato_tiledView_0.setParent(_jspx_th_jato_content_3);
                        _jspx_th_jato_tiledView_0.setName("SearchResultsTiledView");
                        int _jspx_eval_jato_tiledView_0 = _jspx_th_jato_tiledView_0.doStartTag();
                        if (_jspx_eval_jato_tiledView_0 != Tag.SKIP_BODY) {
                          TiledView SearchResultsTiledView = null;
                          if (_jspx_eval_jato_tiledView_0 != Tag.EVAL_BODY_INCLUDE) {
                            out = _jspx_page_context.pushBody();
                            _jspx_th_jato_tiledView_0.setBodyContent((BodyContent) out);
                            _jspx_th_jato_tiledView_0.doInitBody();
                          }
                          // The tiled view is looked up after doInitBody and again after each
                          // doAfterBody, so each repetition of the body sees the row the tag has
                          // moved to.
                          SearchResultsTiledView = (TiledView) _jspx_page_context.findAttribute("SearchResultsTiledView");
                          do {
                            out.write("\n");
                            out.write("<table border=\"0\" cellspacing=\"0\" cellpadding=\"0\" width=\"98%\">\n  <tr>\n    <td nowrap=\"nowrap\">\n      <div class=\"HlpRltDiv\">\n      ");
                            // Both the found block and the no-results block are called for every
                            // row. Each content tag's start result decides which of them writes
                            // any output.
                            if (_jspx_meth_jato_content_4(_jspx_th_jato_tiledView_0, _jspx_page_context))
                              return;
                            out.write("\n      ");
                            if (_jspx_meth_jato_content_5(_jspx_th_jato_tiledView_0, _jspx_page_context))
                              return;
                            out.write("\n      </div>\n    </td>\n  </tr>\n</table>\n");
                            // The results table is written once per pass; the loop repeats only
                            // while the tiled-view tag returns EVAL_BODY_AGAIN, so an empty result
                            // set renders no rows past the first evaluation the tag allows.
                            int evalDoAfterBody = _jspx_th_jato_tiledView_0.doAfterBody();
                            SearchResultsTiledView = (TiledView) _jspx_page_context.findAttribute("SearchResultsTiledView");
                            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                              break;
                          } while (true);
                          // popBody must pair with the pushBody above, and only happens when the
                          // body was buffered rather than included directly; otherwise out would
                          // point to the wrong writer for the rest of the page.
                          if (_jspx_eval_jato_tiledView_0 != Tag.EVAL_BODY_INCLUDE)
                            out = _jspx_page_context.popBody();
                        }
                        // doEndTag runs even when doStartTag returned SKIP_BODY, so the tag always
                        // gets to finish.
                        if (_jspx_th_jato_tiledView_0.doEndTag() == Tag.SKIP_PAGE)
                          return;
                        // A handler goes back to its pool only after doEndTag finishes normally;
                        // on SKIP_PAGE the method returns without reuse.
                        _jspx_tagPool_jato_tiledView_name.reuse(_jspx_th_jato_tiledView_0);
                        out.write('\n');
                        // The searchResults body, including the whole tiled view, repeats while
                        // doAfterBody returns EVAL_BODY_AGAIN. Each pass borrows and returns its
                        // own tiled-view handler.
                        int evalDoAfterBody = _jspx_th_jato_content_3.doAfterBody();
                        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                          break;
                      } while (true);
                      if (_jspx_eval_jato_content_3 != Tag.EVAL_BODY_INCLUDE)
                        out = _jspx_page_context.popBody();
                    }
                    if (_jspx_th_jato_content_3.doEndTag() == Tag.SKIP_PAGE)
                      return;
                    // The searchResults handler goes back to the content pool while the search
                    // handler is still out.
                    _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_3);
                    out.write("\n\n");
                    out.write("<!-- Set the search text field focus. -->\n");
                    // The focus target is elements[1], which depends on SearchField being the
                    // second field after the BrowserType hidden field; reordering fields in the
                    // form moves the focus.
                    out.write("<script type=\"text/javascript\">\n    document.treeForm.elements[1].focus();\n</script>\n</div>\n");
                    int evalDoAfterBody = _jspx_th_jato_content_2.doAfterBody();
                    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                      break;
                  } while (true);
                  if (_jspx_eval_jato_content_2 != Tag.EVAL_BODY_INCLUDE)
                    out = _jspx_page_context.popBody();
                }
                if (_jspx_th_jato_content_2.doEndTag() == Tag.SKIP_PAGE)
                  return;
                _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_2);
                out.write('\n');
                out.write('\n');
                // The form body, and every block nested in it, repeats if the form tag returns
                // EVAL_BODY_AGAIN.
                int evalDoAfterBody = _jspx_th_cc_form_0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                  break;
              } while (true);
              if (_jspx_eval_cc_form_0 != Tag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
            }
            // The form ends after every nested tag has ended and its buffered body has been
            // popped, so out is the header's writer again at this point.
            if (_jspx_th_cc_form_0.doEndTag() == Tag.SKIP_PAGE)
              return;
            _jspx_tagPool_cc_form_onSubmit_name_method_defaultCommandChild.reuse(_jspx_th_cc_form_0);
            out.write('\n');
            int evalDoAfterBody = _jspx_th_cc_header_0.doAfterBody();
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
          if (_jspx_eval_cc_header_0 != Tag.EVAL_BODY_INCLUDE)
            out = _jspx_page_context.popBody();
        }
        if (_jspx_th_cc_header_0.doEndTag() == Tag.SKIP_PAGE)
          return;
        // The header handler goes back to its pool only after the form inside it has ended and
        // been returned.
        _jspx_tagPool_cc_header_pageTitle_onLoad_name_bundleID_baseName.reuse(_jspx_th_cc_header_0);
        out.write('\n');
        int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
        currentContainerView = (ContainerView) _jspx_page_context.findAttribute("currentContainerView");
        currentTiledView = (TiledView) _jspx_page_context.findAttribute("currentTiledView");
        currentTreeView = (TreeView) _jspx_page_context.findAttribute("currentTreeView");
        viewBean = (NavigatorViewBean) _jspx_page_context.findAttribute("viewBean");
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    // The view-bean handler is the last to end, after every nested tag has ended and been returned
    // to its pool.
    if (_jspx_th_jato_useViewBean_0.doEndTag() == Tag.SKIP_PAGE)
      return;
    _jspx_tagPool_jato_useViewBean_className.reuse(_jspx_th_jato_useViewBean_0);
    out.write('\n');
  } catch (Throwable t) {
      // SkipPageException is a normal stop, so it is neither reported nor allowed to clear output
      // already written.
      if (!(t instanceof SkipPageException)){
        // out may still point at a pushed body writer here, so the outermost writer is restored
        // before its unflushed buffer is discarded and the error page is rendered.
        out = _jspx_out;
        // A buffer size of 0 means output went straight to the response, so there is nothing left
        // to clear.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // The throwable is passed on only if a page context was obtained.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
  } finally {
      // Runs on every path, including early returns, so the page context obtained above is always
      // handed back to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
  }
  }

  /**
   * Renders the BrowserType hidden field; returns true only when the page must stop.
   */
  private boolean _jspx_meth_cc_hidden_0(JspTag _jspx_th_cc_form_0, PageContext _jspx_page_context)
    throws Throwable
  {
    // pageContext and out use the names a page body uses. out is read from the page context, so it
    // is whatever writer is current, which may be a body pushed by the enclosing form.
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    CCHiddenTag _jspx_th_cc_hidden_0 = (CCHiddenTag) _jspx_tagPool_cc_hidden_name_nobody.get(hiddenTagClass == null ? (hiddenTagClass = classForName("com.sun.web.ui.taglib.html.CCHiddenTag")) : hiddenTagClass);
    _jspx_th_cc_hidden_0.setPageContext(_jspx_page_context);
    // The parent arrives as a JspTag and is cast to Tag because setParent takes a Tag. The form
    // handler passed in meets this.
    _jspx_th_cc_hidden_0.setParent((Tag) _jspx_th_cc_form_0);
    _jspx_th_cc_hidden_0.setName("BrowserType");
    // The result of doStartTag is not read because this tag is used with no body, so only doEndTag
    // can stop the page.
    _jspx_th_cc_hidden_0.doStartTag();
    if (_jspx_th_cc_hidden_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    // reuse runs only after doEndTag returns. An exception thrown before that leaves the handler
    // out of its pool.
    _jspx_tagPool_cc_hidden_name_nobody.reuse(_jspx_th_cc_hidden_0);
    return false;
  }

  /**
   * Renders the TOC, Index and Search tabs in the mini style.
   */
  private boolean _jspx_meth_cc_tabs_0(JspTag _jspx_th_cc_form_0, PageContext _jspx_page_context)
    throws Throwable
  {
    // Same pattern as the hidden-field helper: borrow a handler, set it up, run it, return it.
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    CCTabsTag _jspx_th_cc_tabs_0 = (CCTabsTag) _jspx_tagPool_cc_tabs_type_name_bundleID_nobody.get(tabsTagClass == null ? (tabsTagClass = classForName("com.sun.web.ui.taglib.tabs.CCTabsTag")) : tabsTagClass);
    _jspx_th_cc_tabs_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_tabs_0.setParent((Tag) _jspx_th_cc_form_0);
    _jspx_th_cc_tabs_0.setName("Tabs");
    // The bundle ID help2Bundle is the same one the header and the search controls use.
    _jspx_th_cc_tabs_0.setBundleID("help2Bundle");
    _jspx_th_cc_tabs_0.setType("mini");
    _jspx_th_cc_tabs_0.doStartTag();
    if (_jspx_th_cc_tabs_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_cc_tabs_type_name_bundleID_nobody.reuse(_jspx_th_cc_tabs_0);
    return false;
  }

  /**
   * Renders the toc content block, whose body is the TOC tree. The tree is written only if the
   * content tag does not return SKIP_BODY. The method returns true as soon as the nested tree or
   * this tag's doEndTag asks to stop the page.
   */
  private boolean _jspx_meth_jato_content_0(JspTag _jspx_th_cc_form_0, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    ContentTag _jspx_th_jato_content_0 = (ContentTag) _jspx_tagPool_jato_content_name.get(contentTagClass == null ? (contentTagClass = classForName("com.meltatra.jato.taglib.ContentTag")) : contentTagClass);
    _jspx_th_jato_content_0.setPageContext(_jspx_page_context);
    _jspx_th_jato_content_0.setParent((Tag) _jspx_th_cc_form_0);
    _jspx_th_jato_content_0.setName("toc");
    int _jspx_eval_jato_content_0 = _jspx_th_jato_content_0.doStartTag();
    if (_jspx_eval_jato_content_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_jato_content_0 != Tag.EVAL_BODY_INCLUDE) {
        // With a buffered body, the tree's markup goes into a BodyContent that the content tag can
        // read or discard instead of reaching the page directly.
        out = _jspx_page_context.pushBody();
        _jspx_th_jato_content_0.setBodyContent((BodyContent) out);
        _jspx_th_jato_content_0.doInitBody();
      }
      do {
        out.write("\n");
        out.write("<!-- Table of Contents Tab -->\n");
        // Returning true here leaves the pushed body on the stack and the handler out of its pool.
        // The caller returns at once as well.
        if (_jspx_meth_cc_ctree_0(_jspx_th_jato_content_0, _jspx_page_context))
          return true;
        out.write('\n');
        int evalDoAfterBody = _jspx_th_jato_content_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_jato_content_0 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    // The handler is returned to the shared content pool only after doEndTag, once the body has
    // been popped.
    if (_jspx_th_jato_content_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
    return false;
  }

  /**
   * The TOC tree opens its links in contentFrame and is not persistent, leaving Index-tab state
   * handling to the cookie reset in the page script.
   */
  private boolean _jspx_meth_cc_ctree_0(JspTag _jspx_th_jato_content_0, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    CCClientSideTreeTag _jspx_th_cc_ctree_0 = (CCClientSideTreeTag) _jspx_tagPool_cc_ctree_type_top_targetFrame_name_isPersistent_nobody.get(clientSideTreeTagClass == null ? (clientSideTreeTagClass = classForName("com.sun.web.ui.taglib.tree.CCClientSideTreeTag")) : clientSideTreeTagClass);
    _jspx_th_cc_ctree_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_ctree_0.setParent((Tag) _jspx_th_jato_content_0);
    _jspx_th_cc_ctree_0.setName("TOCTree");
    // contentFrame names a frame outside this page. Both trees use the same value, so renaming
    // that frame means changing both.
    _jspx_th_cc_ctree_0.setTargetFrame("contentFrame");
    _jspx_th_cc_ctree_0.setType("2");
    // isPersistent is given as the string false, like all the other attributes here.
    _jspx_th_cc_ctree_0.setIsPersistent("false");
    _jspx_th_cc_ctree_0.setTop("40");
    _jspx_th_cc_ctree_0.doStartTag();
    if (_jspx_th_cc_ctree_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_cc_ctree_type_top_targetFrame_name_isPersistent_nobody.reuse(_jspx_th_cc_ctree_0);
    return false;
  }

  /**
   * Renders the index content block around the Index tree. It follows the same steps as the toc
   * helper and returns true only when the page must stop.
   */
  private boolean _jspx_meth_jato_content_1(JspTag _jspx_th_cc_form_0, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    ContentTag _jspx_th_jato_content_1 = (ContentTag) _jspx_tagPool_jato_content_name.get(contentTagClass == null ? (contentTagClass = classForName("com.meltatra.jato.taglib.ContentTag")) : contentTagClass);
    _jspx_th_jato_content_1.setPageContext(_jspx_page_context);
    _jspx_th_jato_content_1.setParent((Tag) _jspx_th_cc_form_0);
    // The name index selects this block. The cookie reset in the page script targets the tree
    // inside it.
    _jspx_th_jato_content_1.setName("index");
    int _jspx_eval_jato_content_1 = _jspx_th_jato_content_1.doStartTag();
    if (_jspx_eval_jato_content_1 != Tag.SKIP_BODY) {
      if (_jspx_eval_jato_content_1 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_jato_content_1.setBodyContent((BodyContent) out);
        _jspx_th_jato_content_1.doInitBody();
      }
      do {
        out.write("\n");
        out.write("<!-- Index Tab -->\n");
        if (_jspx_meth_cc_ctree_1(_jspx_th_jato_content_1, _jspx_page_context))
          return true;
        out.write('\n');
        int evalDoAfterBody = _jspx_th_jato_content_1.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_jato_content_1 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_jato_content_1.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_1);
    return false;
  }

  /**
   * Same settings as the TOC tree, under the name IndexTree, which the cookie name in the page
   * script matches.
   */
  private boolean _jspx_meth_cc_ctree_1(JspTag _jspx_th_jato_content_1, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    CCClientSideTreeTag _jspx_th_cc_ctree_1 = (CCClientSideTreeTag) _jspx_tagPool_cc_ctree_type_top_targetFrame_name_isPersistent_nobody.get(clientSideTreeTagClass == null ? (clientSideTreeTagClass = classForName("com.sun.web.ui.taglib.tree.CCClientSideTreeTag")) : clientSideTreeTagClass);
    _jspx_th_cc_ctree_1.setPageContext(_jspx_page_context);
    _jspx_th_cc_ctree_1.setParent((Tag) _jspx_th_jato_content_1);
    // This name must stay IndexTree because the cookie name cctree_Navigator_IndexTree in the
    // header script is spelled to match it.
    _jspx_th_cc_ctree_1.setName("IndexTree");
    _jspx_th_cc_ctree_1.setTargetFrame("contentFrame");
    _jspx_th_cc_ctree_1.setType("2");
    _jspx_th_cc_ctree_1.setIsPersistent("false");
    _jspx_th_cc_ctree_1.setTop("40");
    _jspx_th_cc_ctree_1.doStartTag();
    if (_jspx_th_cc_ctree_1.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_cc_ctree_type_top_targetFrame_name_isPersistent_nobody.reuse(_jspx_th_cc_ctree_1);
    return false;
  }

  /**
   * The search field submits on its own, and its title is a key looked up in help2Bundle.
   */
  private boolean _jspx_meth_cc_textfield_0(JspTag _jspx_th_jato_content_2, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    // This helper renders the search text field.
    CCTextFieldTag _jspx_th_cc_textfield_0 = (CCTextFieldTag) _jspx_tagPool_cc_textfield_title_name_bundleID_autoSubmit_nobody.get(textFieldTagClass == null ? (textFieldTagClass = classForName("com.sun.web.ui.taglib.html.CCTextFieldTag")) : textFieldTagClass);
    _jspx_th_cc_textfield_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_textfield_0.setParent((Tag) _jspx_th_jato_content_2);
    _jspx_th_cc_textfield_0.setName("SearchField");
    _jspx_th_cc_textfield_0.setBundleID("help2Bundle");
    // The title, like the other help2 values, is a resource key looked up in help2Bundle, not
    // literal text.
    _jspx_th_cc_textfield_0.setTitle("help2.searchFieldTitle");
    _jspx_th_cc_textfield_0.setAutoSubmit("true");
    _jspx_th_cc_textfield_0.doStartTag();
    if (_jspx_th_cc_textfield_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_cc_textfield_title_name_bundleID_autoSubmit_nobody.reuse(_jspx_th_cc_textfield_0);
    return false;
  }

  /**
   * Keystrokes on the search button go through the same onKeyPressed check as form submission.
   */
  private boolean _jspx_meth_cc_button_0(JspTag _jspx_th_jato_content_2, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    CCButtonTag _jspx_th_cc_button_0 = (CCButtonTag) _jspx_tagPool_cc_button_type_title_onKeyPress_name_defaultValue_bundleID_alt_nobody.get(buttonTagClass == null ? (buttonTagClass = classForName("com.sun.web.ui.taglib.html.CCButtonTag")) : buttonTagClass);
    _jspx_th_cc_button_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_button_0.setParent((Tag) _jspx_th_jato_content_2);
    // This name must keep matching the form's defaultCommandChild path, /SearchButton.
    _jspx_th_cc_button_0.setName("SearchButton");
    _jspx_th_cc_button_0.setBundleID("help2Bundle");
    // defaultValue, alt and title are three separate keys in help2Bundle.
    _jspx_th_cc_button_0.setDefaultValue("help2.searchButton");
    _jspx_th_cc_button_0.setAlt("help2.searchButtonAlt");
    _jspx_th_cc_button_0.setTitle("help2.searchButtonTitle");
    _jspx_th_cc_button_0.setType("primary");
    // The handler returns onKeyPressed's result. A keypress that leads to a script submit
    // therefore returns false and is cancelled as a keystroke.
    _jspx_th_cc_button_0.setOnKeyPress("return onKeyPressed();");
    _jspx_th_cc_button_0.doStartTag();
    if (_jspx_th_cc_button_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_cc_button_type_title_onKeyPress_name_defaultValue_bundleID_alt_nobody.reuse(_jspx_th_cc_button_0);
    return false;
  }

  /**
   * Link whose body is the tips text; body output is buffered when the tag asks for it and popped
   * afterwards.
   */
  private boolean _jspx_meth_cc_href_0(JspTag _jspx_th_jato_content_2, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    // This uses the href pool that includes styleClass, unlike the result link, which uses the
    // pool without it.
    CCHrefTag _jspx_th_cc_href_0 = (CCHrefTag) _jspx_tagPool_cc_href_styleClass_name_bundleID.get(hrefTagClass == null ? (hrefTagClass = classForName("com.sun.web.ui.taglib.html.CCHrefTag")) : hrefTagClass);
    _jspx_th_cc_href_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_href_0.setParent((Tag) _jspx_th_jato_content_2);
    _jspx_th_cc_href_0.setName("TipsHref");
    _jspx_th_cc_href_0.setBundleID("help2Bundle");
    _jspx_th_cc_href_0.setStyleClass("HlpFldLnk");
    int _jspx_eval_cc_href_0 = _jspx_th_cc_href_0.doStartTag();
    if (_jspx_eval_cc_href_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_cc_href_0 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_href_0.setBodyContent((BodyContent) out);
        _jspx_th_cc_href_0.doInitBody();
      }
      do {
        out.write('\n');
        out.write(' ');
        out.write(' ');
        // TipsText is the link's body. If the href tag asked for buffering, the text lands in that
        // buffer instead of the page.
        if (_jspx_meth_cc_text_0(_jspx_th_cc_href_0, _jspx_page_context))
          return true;
        out.write('\n');
        int evalDoAfterBody = _jspx_th_cc_href_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_cc_href_0 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_cc_href_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_cc_href_styleClass_name_bundleID.reuse(_jspx_th_cc_href_0);
    return false;
  }

  /**
   * Writes the tips label from the key help2.tips inside the tips link. Returns true only if the
   * page must stop.
   */
  private boolean _jspx_meth_cc_text_0(JspTag _jspx_th_cc_href_0, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    CCStaticTextFieldTag _jspx_th_cc_text_0 = (CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.get(staticTextFieldTagClass == null ? (staticTextFieldTagClass = classForName("com.sun.web.ui.taglib.html.CCStaticTextFieldTag")) : staticTextFieldTagClass);
    _jspx_th_cc_text_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_text_0.setParent((Tag) _jspx_th_cc_href_0);
    // The parent is the tips href handler, not the search content tag.
    _jspx_th_cc_text_0.setName("TipsText");
    _jspx_th_cc_text_0.setBundleID("help2Bundle");
    _jspx_th_cc_text_0.setDefaultValue("help2.tips");
    _jspx_th_cc_text_0.doStartTag();
    if (_jspx_th_cc_text_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_0);
    return false;
  }

  /**
   * Spacers of 1x5, 1x1 and 1x5 frame the one-pixel title-line row in the table around them.
   */
  private boolean _jspx_meth_cc_spacer_0(JspTag _jspx_th_jato_content_2, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    CCSpacerTag _jspx_th_cc_spacer_0 = (CCSpacerTag) _jspx_tagPool_cc_spacer_width_name_height_nobody.get(spacerTagClass == null ? (spacerTagClass = classForName("com.sun.web.ui.taglib.spacer.CCSpacerTag")) : spacerTagClass);
    _jspx_th_cc_spacer_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_spacer_0.setParent((Tag) _jspx_th_jato_content_2);
    _jspx_th_cc_spacer_0.setName("Spacer1");
    // Width 1 and height 5 make the top spacer row.
    _jspx_th_cc_spacer_0.setWidth("1");
    _jspx_th_cc_spacer_0.setHeight("5");
    _jspx_th_cc_spacer_0.doStartTag();
    if (_jspx_th_cc_spacer_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_cc_spacer_width_name_height_nobody.reuse(_jspx_th_cc_spacer_0);
    return false;
  }

  /**
   * Middle spacer, 1 by 1, placed in the TtlLin cell between the two 5-pixel rows.
   */
  private boolean _jspx_meth_cc_spacer_1(JspTag _jspx_th_jato_content_2, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    CCSpacerTag _jspx_th_cc_spacer_1 = (CCSpacerTag) _jspx_tagPool_cc_spacer_width_name_height_nobody.get(spacerTagClass == null ? (spacerTagClass = classForName("com.sun.web.ui.taglib.spacer.CCSpacerTag")) : spacerTagClass);
    _jspx_th_cc_spacer_1.setPageContext(_jspx_page_context);
    _jspx_th_cc_spacer_1.setParent((Tag) _jspx_th_jato_content_2);
    _jspx_th_cc_spacer_1.setName("Spacer2");
    _jspx_th_cc_spacer_1.setWidth("1");
    _jspx_th_cc_spacer_1.setHeight("1");
    _jspx_th_cc_spacer_1.doStartTag();
    if (_jspx_th_cc_spacer_1.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_cc_spacer_width_name_height_nobody.reuse(_jspx_th_cc_spacer_1);
    return false;
  }

  /**
   * Bottom spacer, 1 by 5, the same size as the first.
   */
  private boolean _jspx_meth_cc_spacer_2(JspTag _jspx_th_jato_content_2, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    CCSpacerTag _jspx_th_cc_spacer_2 = (CCSpacerTag) _jspx_tagPool_cc_spacer_width_name_height_nobody.get(spacerTagClass == null ? (spacerTagClass = classForName("com.sun.web.ui.taglib.spacer.CCSpacerTag")) : spacerTagClass);
    _jspx_th_cc_spacer_2.setPageContext(_jspx_page_context);
    _jspx_th_cc_spacer_2.setParent((Tag) _jspx_th_jato_content_2);
    _jspx_th_cc_spacer_2.setName("Spacer3");
    _jspx_th_cc_spacer_2.setWidth("1");
    _jspx_th_cc_spacer_2.setHeight("5");
    _jspx_th_cc_spacer_2.doStartTag();
    if (_jspx_th_cc_spacer_2.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_cc_spacer_width_name_height_nobody.reuse(_jspx_th_cc_spacer_2);
    return false;
  }

  /**
   * Shown only when the content tag lets its body render; holds the link to one search result.
   */
  private boolean _jspx_meth_jato_content_4(JspTag _jspx_th_jato_tiledView_0, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    // The searchResults content handler and the tiled-view handler are still out of their pools at
    // this point. Each borrowed handler stays out until its reuse call, so this content handler is
    // a separate instance from theirs.
    ContentTag _jspx_th_jato_content_4 = (ContentTag) _jspx_tagPool_jato_content_name.get(contentTagClass == null ? (contentTagClass = classForName("com.meltatra.jato.taglib.ContentTag")) : contentTagClass);
    _jspx_th_jato_content_4.setPageContext(_jspx_page_context);
    _jspx_th_jato_content_4.setParent((Tag) _jspx_th_jato_tiledView_0);
    // This block is called once per tiled-view row, with the tiled-view handler as its parent.
    _jspx_th_jato_content_4.setName("searchResultsFound");
    int _jspx_eval_jato_content_4 = _jspx_th_jato_content_4.doStartTag();
    if (_jspx_eval_jato_content_4 != Tag.SKIP_BODY) {
      if (_jspx_eval_jato_content_4 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_jato_content_4.setBodyContent((BodyContent) out);
        _jspx_th_jato_content_4.doInitBody();
      }
      do {
        out.write("\n      ");
        // The result link is written only inside this block's body, so it is skipped whenever the
        // content tag returns SKIP_BODY.
        if (_jspx_meth_cc_href_1(_jspx_th_jato_content_4, _jspx_page_context))
          return true;
        out.write("\n      ");
        int evalDoAfterBody = _jspx_th_jato_content_4.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_jato_content_4 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_jato_content_4.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_4);
    return false;
  }

  /**
   * Writes the link for the current result row, with the static text helper below as its body.
   * Returns true if the page must stop.
   */
  private boolean _jspx_meth_cc_href_1(JspTag _jspx_th_jato_content_4, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    CCHrefTag _jspx_th_cc_href_1 = (CCHrefTag) _jspx_tagPool_cc_href_name_bundleID.get(hrefTagClass == null ? (hrefTagClass = classForName("com.sun.web.ui.taglib.html.CCHrefTag")) : hrefTagClass);
    _jspx_th_cc_href_1.setPageContext(_jspx_page_context);
    _jspx_th_cc_href_1.setParent((Tag) _jspx_th_jato_content_4);
    // No styleClass is set here, which is why this link uses its own href pool.
    _jspx_th_cc_href_1.setName("SearchResultsHref");
    _jspx_th_cc_href_1.setBundleID("help2Bundle");
    int _jspx_eval_cc_href_1 = _jspx_th_cc_href_1.doStartTag();
    if (_jspx_eval_cc_href_1 != Tag.SKIP_BODY) {
      if (_jspx_eval_cc_href_1 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_href_1.setBodyContent((BodyContent) out);
        _jspx_th_cc_href_1.doInitBody();
      }
      do {
        out.write("\n        ");
        if (_jspx_meth_cc_text_1(_jspx_th_cc_href_1, _jspx_page_context))
          return true;
        out.write("\n      ");
        int evalDoAfterBody = _jspx_th_cc_href_1.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_cc_href_1 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_cc_href_1.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_cc_href_name_bundleID.reuse(_jspx_th_cc_href_1);
    return false;
  }

  /**
   * Writes the text inside the result link. Its default value is the key help2.noResultsFound, and
   * the no-results block uses the same name.
   */
  private boolean _jspx_meth_cc_text_1(JspTag _jspx_th_cc_href_1, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    CCStaticTextFieldTag _jspx_th_cc_text_1 = (CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.get(staticTextFieldTagClass == null ? (staticTextFieldTagClass = classForName("com.sun.web.ui.taglib.html.CCStaticTextFieldTag")) : staticTextFieldTagClass);
    _jspx_th_cc_text_1.setPageContext(_jspx_page_context);
    _jspx_th_cc_text_1.setParent((Tag) _jspx_th_cc_href_1);
    // The parent is the result href handler, so any buffering that tag asked for captures this
    // text.
    _jspx_th_cc_text_1.setName("SearchResultsText");
    _jspx_th_cc_text_1.setBundleID("help2Bundle");
    _jspx_th_cc_text_1.setDefaultValue("help2.noResultsFound");
    _jspx_th_cc_text_1.doStartTag();
    if (_jspx_th_cc_text_1.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_1);
    return false;
  }

  /**
   * Counterpart of the found-results block, showing the no-results message when its tag lets the
   * body render.
   */
  private boolean _jspx_meth_jato_content_5(JspTag _jspx_th_jato_tiledView_0, PageContext _jspx_page_context)
    throws Throwable
  {
    // The parent is the same tiled-view handler as the found block's, so both blocks are evaluated
    // for the same row.
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    ContentTag _jspx_th_jato_content_5 = (ContentTag) _jspx_tagPool_jato_content_name.get(contentTagClass == null ? (contentTagClass = classForName("com.meltatra.jato.taglib.ContentTag")) : contentTagClass);
    _jspx_th_jato_content_5.setPageContext(_jspx_page_context);
    _jspx_th_jato_content_5.setParent((Tag) _jspx_th_jato_tiledView_0);
    _jspx_th_jato_content_5.setName("noSearchResultsFound");
    int _jspx_eval_jato_content_5 = _jspx_th_jato_content_5.doStartTag();
    if (_jspx_eval_jato_content_5 != Tag.SKIP_BODY) {
      if (_jspx_eval_jato_content_5 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_jato_content_5.setBodyContent((BodyContent) out);
        _jspx_th_jato_content_5.doInitBody();
      }
      do {
        out.write("\n      ");
        // The no-results text is written only inside this block's body.
        if (_jspx_meth_cc_text_2(_jspx_th_jato_content_5, _jspx_page_context))
          return true;
        out.write("\n      ");
        int evalDoAfterBody = _jspx_th_jato_content_5.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_jato_content_5 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_jato_content_5.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_5);
    return false;
  }

  /**
   * Writes the no-results text. It has the same name and key as the text inside the result link,
   * but its parent is the noSearchResultsFound tag.
   */
  private boolean _jspx_meth_cc_text_2(JspTag _jspx_th_jato_content_5, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    CCStaticTextFieldTag _jspx_th_cc_text_2 = (CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.get(staticTextFieldTagClass == null ? (staticTextFieldTagClass = classForName("com.sun.web.ui.taglib.html.CCStaticTextFieldTag")) : staticTextFieldTagClass);
    _jspx_th_cc_text_2.setPageContext(_jspx_page_context);
    _jspx_th_cc_text_2.setParent((Tag) _jspx_th_jato_content_5);
    _jspx_th_cc_text_2.setName("SearchResultsText");
    _jspx_th_cc_text_2.setBundleID("help2Bundle");
    _jspx_th_cc_text_2.setDefaultValue("help2.noResultsFound");
    _jspx_th_cc_text_2.doStartTag();
    if (_jspx_th_cc_text_2.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_2);
    return false;
  }

  /**
   * A missing tag handler class becomes a NoClassDefFoundError, an Error, so it is not a checked
   * exception for callers but is still caught by the Throwable handler in _jspService.
   */
  static Class classForName(String className) {
    try {
      // Class.forName uses the class loader of this class, so the tag classes must be visible to
      // the web application that loaded this page.
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      // Only the message of the ClassNotFoundException carries over to the new error.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

}
