/*
 * Renders a page for monitoring applications by driving a fixed nest of tag handlers. A view-bean
 * tag wraps an HTML header tag, which wraps a form holding breadcrumbs, one set of navigation
 * tabs, an inline alert and a page title whose body holds a data sheet and a content region.
 * Handlers come from per-attribute-set pools created in _jspInit and released in _jspDestroy; each
 * one is fetched, configured, run through its start and end calls, then handed back to its pool.
 * _jspService walks the outer tags itself and calls private render helpers for the inner ones; a
 * helper returns true when a tag asked to skip the rest of the page, and the caller then returns
 * at once. A configuration flag and request data naming a cluster decide which tab set is drawn.
 */
package org.apache.jsp.jsp;

import com.meltatra.jato.taglib.ContentTag;
import com.meltatra.jato.taglib.UseViewBeanTag;
import com.meltatra.jato.taglib.html.FormTag;
import com.meltatra.jato.view.ContainerView;
import com.meltatra.jato.view.TiledView;
import com.meltatra.jato.view.TreeView;
import com.meltatra.jato.view.ViewBean;
import com.sun.enterprise.tools.admingui.ConfigProperties;
import com.sun.enterprise.tools.admingui.taglib.DataSheetTag;
import com.sun.web.ui.taglib.alert.CCAlertInlineTag;
import com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag;
import com.sun.web.ui.taglib.header.CCHtmlHeaderTag;
import com.sun.web.ui.taglib.pagetitle.CCPageTitleTag;
import com.sun.web.ui.taglib.tabs.CCTabsTag;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;

/**
 * Servlet for one page; the container calls _jspInit once, then _jspService per request, then
 * _jspDestroy, and the pool fields rely on that order.
 */
public final class monitoringApps_jsp extends HttpJspBase implements JspSourceDependent {

    
    public String getServletInfo() { return "monitoringApps"; }
                            

    /**
     * Paths of the three tag library descriptors the page uses; built once in the static block and
     * shared by every instance.
     */
    private static java.util.Vector dependants;
    static {
        dependants = new java.util.Vector(3);
        dependants.add("/WEB-INF/lib/jato.tld");
        dependants.add("/WEB-INF/lib/cc.tld");
        dependants.add("/WEB-INF/lib/as.tld");
    }

    /**
     * Hands back the shared Vector itself rather than a copy, so callers see the same three
     * entries built in the static block.
     */
    public java.util.List getDependants() {
        return dependants;
    }

    /**
     * One pool per tag class and attribute combination; a pool hands out handlers with get and
     * takes them back with reuse, so a handler is never shared by two tags at once.
     */
    private TagHandlerPool _jspx_tagPool_jato_Form_name;
    private TagHandlerPool _jspx_tagPool_cc_header_name_pageTitle_copyrightYear_bundleID_baseName;
    private TagHandlerPool _jspx_tagPool_cc_tabs_name_bundleID;
    private TagHandlerPool _jspx_tagPool_eps_dataSheet_showJumpLinks_name_bundleID;
    private TagHandlerPool _jspx_tagPool_cc_pageTitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID;
    private TagHandlerPool _jspx_tagPool_cc_alertInline_name_bundleID;
    private TagHandlerPool _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID;
    private TagHandlerPool _jspx_tagPool_jato_useViewBean_className_type;
    private TagHandlerPool _jspx_tagPool_jato_content_name;
    /**
     * Stays null unless the servlet config names an injector class; _jspService fills it in when
     * it does.
     */
    private org.apache.jasper.runtime.ResourceInjector _jspx_resourceInjector;

    /**
     * Must run before any request, since _jspService and the helpers call get on these pools
     * without null checks.
     */
    public void _jspInit() {
        ServletConfig config = getServletConfig();
        _jspx_tagPool_jato_Form_name = TagHandlerPool.getTagHandlerPool(config);
        _jspx_tagPool_cc_header_name_pageTitle_copyrightYear_bundleID_baseName = TagHandlerPool.getTagHandlerPool(config);
        _jspx_tagPool_cc_tabs_name_bundleID = TagHandlerPool.getTagHandlerPool(config);
        _jspx_tagPool_eps_dataSheet_showJumpLinks_name_bundleID = TagHandlerPool.getTagHandlerPool(config);
        _jspx_tagPool_cc_pageTitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID = TagHandlerPool.getTagHandlerPool(config);
        _jspx_tagPool_cc_alertInline_name_bundleID = TagHandlerPool.getTagHandlerPool(config);
        _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID = TagHandlerPool.getTagHandlerPool(config);
        _jspx_tagPool_jato_useViewBean_className_type = TagHandlerPool.getTagHandlerPool(config);
        _jspx_tagPool_jato_content_name = TagHandlerPool.getTagHandlerPool(config);
    }

    /**
     * Releases every pool built in _jspInit; no request may use the pools after this.
     */
    public void _jspDestroy() {
        _jspx_tagPool_jato_Form_name.release();
        _jspx_tagPool_cc_header_name_pageTitle_copyrightYear_bundleID_baseName.release();
        _jspx_tagPool_cc_tabs_name_bundleID.release();
        _jspx_tagPool_eps_dataSheet_showJumpLinks_name_bundleID.release();
        _jspx_tagPool_cc_pageTitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.release();
        _jspx_tagPool_cc_alertInline_name_bundleID.release();
        _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID.release();
        _jspx_tagPool_jato_useViewBean_className_type.release();
        _jspx_tagPool_jato_content_name.release();
    }

    /**
     * Writes the page into a buffered writer, nesting the tags in the order view bean, header,
     * form, then the helpers for the inner components; any helper that returns true ends the
     * method at once.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
          throws java.io.IOException, ServletException {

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
            // Arguments ask for no error page URL, a session, an 8192-byte output buffer and
            // automatic flushing.
            pageContext = _jspxFactory.getPageContext(this, request, response,  null, true, 8192, true);
	    _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;
	    // The init parameter names a ResourceInjector class; when it is set, each request creates
	    // a new instance by reflection, stores it in the field and gives it the servlet context.
	    String _jspx_keyvals =
		config.getInitParameter("com.sun.appserv.jsp.resource.injector");
	    if (_jspx_keyvals != null) {
		_jspx_resourceInjector =
		    (org.apache.jasper.runtime.ResourceInjector)
			Class.forName(_jspx_keyvals).newInstance();
		_jspx_resourceInjector.setContext(application);
	    }
            out.write("\n\n\n\n\n\n\n\n");
            // Outermost tag, so its parent is null; it takes the view bean class name and the type
            // the page expects.
            UseViewBeanTag _jspx_th_jato_useViewBean_0 = (UseViewBeanTag) _jspx_tagPool_jato_useViewBean_className_type.get(UseViewBeanTag.class);
            _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
            _jspx_th_jato_useViewBean_0.setParent(null);
            _jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
            _jspx_th_jato_useViewBean_0.setClassName("monitoringApps");
            int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
            // A SKIP_BODY result jumps straight to doEndTag, so none of the header, form or inner
            // components are written.
            if (_jspx_eval_jato_useViewBean_0 != Tag.SKIP_BODY) {
                com.meltatra.jato.view.ContainerView currentContainerView = null;
                com.meltatra.jato.view.TiledView currentTiledView = null;
                com.meltatra.jato.view.TreeView currentTreeView = null;
                com.meltatra.jato.view.ViewBean viewBean = null;
                // findAttribute searches page, request, session and application scope in that
                // order, so these locals pick up whatever view objects the tag published; they are
                // null when no scope holds the name.
                currentContainerView = (ContainerView)_jspx_page_context.findAttribute("currentContainerView");
                currentTiledView = (TiledView)_jspx_page_context.findAttribute("currentTiledView");
                currentTreeView = (TreeView)_jspx_page_context.findAttribute("currentTreeView");
                viewBean = (ViewBean)_jspx_page_context.findAttribute("viewBean");
                // Body loop of the view-bean tag; it runs once and repeats only while doAfterBody
                // returns EVAL_BODY_AGAIN.
                do {
                    out.write('\n');
                    out.write('\n');
                    // Header tag takes the page title key, resource base name and bundle ID, and
                    // is a child of the view-bean tag.
                    CCHtmlHeaderTag _jspx_th_cc_header_0 = (CCHtmlHeaderTag) _jspx_tagPool_cc_header_name_pageTitle_copyrightYear_bundleID_baseName.get(CCHtmlHeaderTag.class);
                    _jspx_th_cc_header_0.setPageContext(_jspx_page_context);
                    _jspx_th_cc_header_0.setParent((Tag) _jspx_th_jato_useViewBean_0);
                    _jspx_th_cc_header_0.setPageTitle("applicationsMonitoring.PageTitle");
                    _jspx_th_cc_header_0.setCopyrightYear("2003");
                    _jspx_th_cc_header_0.setName("HtmlHeader");
                    _jspx_th_cc_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
                    _jspx_th_cc_header_0.setBundleID("testBundle");
                    int _jspx_eval_cc_header_0 = _jspx_th_cc_header_0.doStartTag();
                    if (_jspx_eval_cc_header_0 != Tag.SKIP_BODY) {
                        // Any start result other than EVAL_BODY_INCLUDE means the tag wants its
                        // body buffered: pushBody swaps out for a BodyContent that the tag
                        // receives, and popBody below must restore the writer on the same
                        // condition.
                        if (_jspx_eval_cc_header_0 != Tag.EVAL_BODY_INCLUDE) {
                            out = _jspx_page_context.pushBody();
                            _jspx_th_cc_header_0.setBodyContent((BodyContent) out);
                            _jspx_th_cc_header_0.doInitBody();
                        }
                        // Everything written in this loop, including the output of the helpers,
                        // goes to whichever writer is current, the pushed body when the header
                        // buffers.
                        do {
                            out.write("\n\n<!-- Form -->\n");
                            FormTag _jspx_th_jato_Form_0 = (FormTag) _jspx_tagPool_jato_Form_name.get(FormTag.class);
                            _jspx_th_jato_Form_0.setPageContext(_jspx_page_context);
                            _jspx_th_jato_Form_0.setParent((Tag) _jspx_th_cc_header_0);
                            _jspx_th_jato_Form_0.setName("form");
                            int _jspx_eval_jato_Form_0 = _jspx_th_jato_Form_0.doStartTag();
                            // Form body holds every remaining component; the helpers receive the
                            // form handler as their parent tag.
                            if (_jspx_eval_jato_Form_0 != Tag.SKIP_BODY) {
                                do {
                                    out.write("\n\n<!-- Bread Crumb component -->\n");
                                    // Helpers fetch their writer from getOut on the page context,
                                    // which returns the pushed body while one is active, so their
                                    // markup lands in the same buffer as these writes.
                                    if (renderBreadCrumbs(_jspx_th_jato_Form_0, _jspx_page_context))
                                        return;
                                    out.write("\n\n<!-- Navigation Tabs -->\n");

    // When the target flag is false the application-server tab set is drawn and the request is
    // never inspected.
    boolean isEE = ConfigProperties.getInstance().getTargetSupported();
    if (isEE) {
	//find out if this page is being reached from a particular cluster context
	String clusterName = (String) request.getAttribute("clusterName");
	String isCluster = request.getParameter("isCluster");
	// Either signal is enough: a request attribute clusterName such as "c1" selects the clustered
	// tabs, and so does the parameter isCluster equal to "true"; the check is case-sensitive, so
	// "TRUE" falls through to the stand-alone tabs, as does a request with neither.
	if (clusterName != null || "true".equals(isCluster)) {
	out.write('\n');
	// Only one of the three tab helpers runs per request, so the shared tabs pool hands out one
	// handler here.
	if (renderClusteredTabs(_jspx_th_jato_Form_0, _jspx_page_context))
                        return;
	out.write("\n    ");
	    } else {
	out.write('\n');
	if (renderStandAloneTabs(_jspx_th_jato_Form_0, _jspx_page_context))
                        return;
	out.write("\n    ");

	    }
	} else { 
out.write('\n');
	// Branch for a false target flag; the request attribute and parameter are not read.
	if (renderAppServerTabs(_jspx_th_jato_Form_0, _jspx_page_context))
                        return;
	out.write('\n');

    }

// The inline alert sits inside a div that carries the ConMgn class, and the page title block
// follows it.
out.write("\n\n<div class=\"ConMgn\">\n");
	if (renderAlertInline(_jspx_th_jato_Form_0, _jspx_page_context))
                        return;
	out.write("\n</div>\n\n<!-- Page Title -->  \n");
	if (renderPageTitle(_jspx_th_jato_Form_0, _jspx_page_context))
                        return;
	out.write('\n');
	                                // Ends one pass of the form body; the loop repeats only while
	                                // doAfterBody returns EVAL_BODY_AGAIN.
	                                int evalDoAfterBody = _jspx_th_jato_Form_0.doAfterBody();
                                    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                                        break;
                                } while (true);
                            }
                            // The handler goes back to its pool on both the SKIP_PAGE path and the
                            // normal path, so each get is matched by one reuse.
                            if (_jspx_th_jato_Form_0.doEndTag() == Tag.SKIP_PAGE) {
                                _jspx_tagPool_jato_Form_name.reuse(_jspx_th_jato_Form_0);
                                return;
                            }
                            _jspx_tagPool_jato_Form_name.reuse(_jspx_th_jato_Form_0);
                            out.write('\n');
                            // Closes one pass of the header body; a repeat would write the form
                            // again from the start.
                            int evalDoAfterBody = _jspx_th_cc_header_0.doAfterBody();
                            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                                break;
                        } while (true);
                        // Restores the writer that was active before pushBody, using the same
                        // condition that chose to push it.
                        if (_jspx_eval_cc_header_0 != Tag.EVAL_BODY_INCLUDE)
                            out = _jspx_page_context.popBody();
                    }
                    // SKIP_PAGE from the header stops the page here; the finally block still
                    // releases the page context.
                    if (_jspx_th_cc_header_0.doEndTag() == Tag.SKIP_PAGE) {
                        _jspx_tagPool_cc_header_name_pageTitle_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
                        return;
                    }
                    _jspx_tagPool_cc_header_name_pageTitle_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
                    out.write('\n');
                    // After each pass the view attributes are read again, because doAfterBody may
                    // publish new objects under these names.
                    int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
                    currentContainerView = (ContainerView)_jspx_page_context.findAttribute("currentContainerView");
                    currentTiledView = (TiledView)_jspx_page_context.findAttribute("currentTiledView");
                    currentTreeView = (TreeView)_jspx_page_context.findAttribute("currentTreeView");
                    viewBean = (ViewBean)_jspx_page_context.findAttribute("viewBean");
                    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                        break;
                } while (true);
            }
            // Closing the view-bean tag is the last tag step; only the trailing newline follows
            // it.
            if (_jspx_th_jato_useViewBean_0.doEndTag() == Tag.SKIP_PAGE) {
                _jspx_tagPool_jato_useViewBean_className_type.reuse(_jspx_th_jato_useViewBean_0);
                return;
            }
            _jspx_tagPool_jato_useViewBean_className_type.reuse(_jspx_th_jato_useViewBean_0);
            out.write('\n');
        } catch (Throwable t) {
            // SkipPageException ends the page quietly; any other Throwable resets out to the page
            // writer in case a body was still pushed, drops buffered output, then goes to
            // handlePageException.
            if (!(t instanceof SkipPageException)){
                out = _jspx_out;
                // A buffer size of zero means output was not buffered, so there is nothing to
                // clear.
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
            }
        } finally {
            // Runs on every exit, including the early returns after SKIP_PAGE, so the page context
            // is released once per request.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }

  /**
   * Draws the breadcrumb trail with a gray background; only doStartTag and doEndTag are called, so
   * no body is evaluated whatever the start call returns.
   */
  private boolean renderBreadCrumbs(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_Form_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    CCBreadCrumbsTag _jspx_th_cc_breadcrumbs_0 = (CCBreadCrumbsTag) _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID.get(CCBreadCrumbsTag.class);
    _jspx_th_cc_breadcrumbs_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_breadcrumbs_0.setParent((Tag) _jspx_th_jato_Form_0);
    _jspx_th_cc_breadcrumbs_0.setName("BreadCrumb");
    _jspx_th_cc_breadcrumbs_0.setBundleID("testBundle");
    _jspx_th_cc_breadcrumbs_0.setUseGrayBg("true");
    int _jspx_eval_cc_breadcrumbs_0 = _jspx_th_cc_breadcrumbs_0.doStartTag();
    // Returns true only when the tag asks to skip the rest of the page; the handler is returned to
    // its pool on both paths.
    if (_jspx_th_cc_breadcrumbs_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID.reuse(_jspx_th_cc_breadcrumbs_0);
      return true;
    }
    _jspx_tagPool_cc_breadcrumbs_useGrayBg_name_bundleID.reuse(_jspx_th_cc_breadcrumbs_0);
    return false;
  }

  /**
   * Tabs for an instance reached from a cluster context; this helper and the next two share one
   * pool and differ only in the tab set name.
   */
  private boolean renderClusteredTabs(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_Form_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    CCTabsTag _jspx_th_cc_tabs_0 = (CCTabsTag) _jspx_tagPool_cc_tabs_name_bundleID.get(CCTabsTag.class);
    _jspx_th_cc_tabs_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_tabs_0.setParent((Tag) _jspx_th_jato_Form_0);
    _jspx_th_cc_tabs_0.setName("clusteredInstanceTabs");
    _jspx_th_cc_tabs_0.setBundleID("testBundle");
    int _jspx_eval_cc_tabs_0 = _jspx_th_cc_tabs_0.doStartTag();
    if (_jspx_th_cc_tabs_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_tabs_name_bundleID.reuse(_jspx_th_cc_tabs_0);
      return true;
    }
    _jspx_tagPool_cc_tabs_name_bundleID.reuse(_jspx_th_cc_tabs_0);
    return false;
  }

  /**
   * Tabs for a stand-alone instance, chosen when the target flag is true but no cluster is named
   * in the request.
   */
  private boolean renderStandAloneTabs(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_Form_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    CCTabsTag _jspx_th_cc_tabs_1 = (CCTabsTag) _jspx_tagPool_cc_tabs_name_bundleID.get(CCTabsTag.class);
    _jspx_th_cc_tabs_1.setPageContext(_jspx_page_context);
    _jspx_th_cc_tabs_1.setParent((Tag) _jspx_th_jato_Form_0);
    _jspx_th_cc_tabs_1.setName("standAloneInstanceTabs");
    _jspx_th_cc_tabs_1.setBundleID("testBundle");
    int _jspx_eval_cc_tabs_1 = _jspx_th_cc_tabs_1.doStartTag();
    if (_jspx_th_cc_tabs_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_tabs_name_bundleID.reuse(_jspx_th_cc_tabs_1);
      return true;
    }
    _jspx_tagPool_cc_tabs_name_bundleID.reuse(_jspx_th_cc_tabs_1);
    return false;
  }

  /**
   * Tabs used when the target flag is false; like the other tab helpers it writes no body.
   */
  private boolean renderAppServerTabs(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_Form_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    CCTabsTag _jspx_th_cc_tabs_2 = (CCTabsTag) _jspx_tagPool_cc_tabs_name_bundleID.get(CCTabsTag.class);
    _jspx_th_cc_tabs_2.setPageContext(_jspx_page_context);
    _jspx_th_cc_tabs_2.setParent((Tag) _jspx_th_jato_Form_0);
    _jspx_th_cc_tabs_2.setName("ApplicationServerTabs");
    _jspx_th_cc_tabs_2.setBundleID("testBundle");
    int _jspx_eval_cc_tabs_2 = _jspx_th_cc_tabs_2.doStartTag();
    if (_jspx_th_cc_tabs_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_tabs_name_bundleID.reuse(_jspx_th_cc_tabs_2);
      return true;
    }
    _jspx_tagPool_cc_tabs_name_bundleID.reuse(_jspx_th_cc_tabs_2);
    return false;
  }

  /**
   * Inline alert component, placed inside the ConMgn div by the caller; body-less, returning true
   * only on SKIP_PAGE.
   */
  private boolean renderAlertInline(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_Form_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    CCAlertInlineTag _jspx_th_cc_alertInline_0 = (CCAlertInlineTag) _jspx_tagPool_cc_alertInline_name_bundleID.get(CCAlertInlineTag.class);
    _jspx_th_cc_alertInline_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_alertInline_0.setParent((Tag) _jspx_th_jato_Form_0);
    _jspx_th_cc_alertInline_0.setName("Alert");
    _jspx_th_cc_alertInline_0.setBundleID("testBundle");
    int _jspx_eval_cc_alertInline_0 = _jspx_th_cc_alertInline_0.doStartTag();
    if (_jspx_th_cc_alertInline_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_alertInline_name_bundleID.reuse(_jspx_th_cc_alertInline_0);
      return true;
    }
    _jspx_tagPool_cc_alertInline_name_bundleID.reuse(_jspx_th_cc_alertInline_0);
    return false;
  }

  /**
   * Page title with its separator and the top page buttons shown and the bottom ones hidden; its
   * body nests the data sheet and the content region, and the result is true when this tag or
   * either nested helper asks to skip the page.
   */
  private boolean renderPageTitle(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_Form_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    CCPageTitleTag _jspx_th_cc_pageTitle_0 = (CCPageTitleTag) _jspx_tagPool_cc_pageTitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.get(CCPageTitleTag.class);
    _jspx_th_cc_pageTitle_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_pageTitle_0.setParent((Tag) _jspx_th_jato_Form_0);
    _jspx_th_cc_pageTitle_0.setName("PageTitle");
    _jspx_th_cc_pageTitle_0.setBundleID("testBundle");
    _jspx_th_cc_pageTitle_0.setPageTitleText("applicationsMonitoring.PageTitle");
    _jspx_th_cc_pageTitle_0.setShowPageTitleSeparator("true");
    _jspx_th_cc_pageTitle_0.setShowPageButtonsTop("true");
    _jspx_th_cc_pageTitle_0.setShowPageButtonsBottom("false");
    _jspx_th_cc_pageTitle_0.setPageTitleHelpMessage("monitoringApplicationsPageHelp");
    int _jspx_eval_cc_pageTitle_0 = _jspx_th_cc_pageTitle_0.doStartTag();
    // Same buffering rule as the header: a start result other than EVAL_BODY_INCLUDE routes the
    // body through a pushed BodyContent.
    if (_jspx_eval_cc_pageTitle_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_cc_pageTitle_0 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_pageTitle_0.setBodyContent((BodyContent) out);
        _jspx_th_cc_pageTitle_0.doInitBody();
      }
      do {
        out.write("\n\n<!-- PropertySheet -->\n");
        // A true result from a nested helper is passed straight up so _jspService can stop.
        if (renderDataSheet(_jspx_th_cc_pageTitle_0, _jspx_page_context))
          return true;
        out.write('\n');
        out.write('\n');
        if (renderContent(_jspx_th_cc_pageTitle_0, _jspx_page_context))
          return true;
        out.write('\n');
        int evalDoAfterBody = _jspx_th_cc_pageTitle_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Pops only when a body was pushed above, keeping the writer stack balanced on the normal
      // path.
      if (_jspx_eval_cc_pageTitle_0 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    // Reuse happens on both branches, so the pool gets this handler back before the result is
    // reported.
    if (_jspx_th_cc_pageTitle_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_pageTitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_cc_pageTitle_0);
      return true;
    }
    _jspx_tagPool_cc_pageTitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_pageTitleHelpMessage_name_bundleID.reuse(_jspx_th_cc_pageTitle_0);
    return false;
  }

  /**
   * Data sheet named monitoringApps with jump links shown, a child of the page title tag;
   * body-less, returning true only on SKIP_PAGE.
   */
  private boolean renderDataSheet(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pageTitle_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    DataSheetTag _jspx_th_eps_dataSheet_0 = (DataSheetTag) _jspx_tagPool_eps_dataSheet_showJumpLinks_name_bundleID.get(DataSheetTag.class);
    _jspx_th_eps_dataSheet_0.setPageContext(_jspx_page_context);
    _jspx_th_eps_dataSheet_0.setParent((Tag) _jspx_th_cc_pageTitle_0);
    _jspx_th_eps_dataSheet_0.setName("monitoringApps");
    _jspx_th_eps_dataSheet_0.setBundleID("testBundle");
    _jspx_th_eps_dataSheet_0.setShowJumpLinks("true");
    int _jspx_eval_eps_dataSheet_0 = _jspx_th_eps_dataSheet_0.doStartTag();
    if (_jspx_th_eps_dataSheet_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_eps_dataSheet_showJumpLinks_name_bundleID.reuse(_jspx_th_eps_dataSheet_0);
      return true;
    }
    _jspx_tagPool_eps_dataSheet_showJumpLinks_name_bundleID.reuse(_jspx_th_eps_dataSheet_0);
    return false;
  }

  /**
   * Content region named extra, nested in the page title; its body is a single newline, which the
   * tag may buffer and process.
   */
  private boolean renderContent(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pageTitle_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    ContentTag _jspx_th_jato_content_0 = (ContentTag) _jspx_tagPool_jato_content_name.get(ContentTag.class);
    _jspx_th_jato_content_0.setPageContext(_jspx_page_context);
    _jspx_th_jato_content_0.setParent((Tag) _jspx_th_cc_pageTitle_0);
    _jspx_th_jato_content_0.setName("extra");
    int _jspx_eval_jato_content_0 = _jspx_th_jato_content_0.doStartTag();
    // When doStartTag returns SKIP_BODY the newline is never written and only doEndTag runs.
    if (_jspx_eval_jato_content_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_jato_content_0 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_jato_content_0.setBodyContent((BodyContent) out);
        _jspx_th_jato_content_0.doInitBody();
      }
      // Writes the newline once per pass; doAfterBody returning EVAL_BODY_AGAIN writes it again.
      do {
        out.write('\n');
        int evalDoAfterBody = _jspx_th_jato_content_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_jato_content_0 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_jato_content_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
      return true;
    }
    _jspx_tagPool_jato_content_name.reuse(_jspx_th_jato_content_0);
    return false;
  }
}
