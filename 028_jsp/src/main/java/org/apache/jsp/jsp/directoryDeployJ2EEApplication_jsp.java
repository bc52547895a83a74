/*
 * Renders an HTML page by driving a fixed nesting of custom tag handlers. A view-bean tag wraps an
 * HTML header tag, which wraps a form. The form holds resource content, breadcrumbs, an inline
 * alert and a page title, and the page title wraps a property sheet and an extra content block.
 * _jspService sets up the page context and writer, then each render method takes a handler from
 * its pool, links it to the enclosing handler as parent, runs the start, body and end calls, and
 * hands the handler back. A render method returns true when doEndTag asks to skip the rest of the
 * page, and every caller then returns at once, so that signal unwinds back to _jspService. The
 * eight pools are created in _jspInit, which must run before any request, and released in
 * _jspDestroy.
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
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.ResourceInjector;
import org.apache.jasper.runtime.TagHandlerPool;

public final class directoryDeployJ2EEApplication_jsp extends HttpJspBase
                implements JspSourceDependent {

    public String getServletInfo() {
        return "directoryDeployJ2EEApplication";
    }
    
    // Init parameter naming an optional ResourceInjector class.
    private static final String JSP_RESOURCE_INJECTOR_PARM_NAME = "com.sun.appserv.jsp.resource.injector";
    
    /**
     * Paths of the two tag library descriptors this page depends on, reported to the JSP runtime
     * through getDependants.
     */
    static private Vector dependants;
    
    static {
        // Initial capacity of 2 matches the two descriptor paths added below.
        dependants = new Vector(2);
        dependants.add("/WEB-INF/lib/jato.tld");
        dependants.add("/WEB-INF/lib/cc.tld");
    }      
    
    /**
     * Hands out the shared static vector itself, so any change a caller makes to it is seen by
     * every instance of this page.
     */
    public List getDependants() {
      return dependants;
    }
  
    /**
     * One pool per tag handler class the page uses. contentPool serves both ContentTag uses,
     * resourceStrings and extra; this works because renderResourceContent returns its handler
     * before renderExtraContent asks for one.
     */
    private TagHandlerPool useViewBeanPool;
    private TagHandlerPool headerPool;
    private TagHandlerPool formPool;
    private TagHandlerPool contentPool;
    private TagHandlerPool breadCrumbsPool;
    private TagHandlerPool alertInlinePool;
    private TagHandlerPool pageTitlePool;
    private TagHandlerPool propertySheetPool;
    /**
     * Assigned in _jspService only when the injector init parameter names a class; otherwise it
     * stays null.
     */
    private ResourceInjector resourceInjector;

    /**
     * Every pool is built from the same servlet config. This must run before _jspService, because
     * every render method calls get on these fields and would fail on a null pool.
     */
    public  void _jspInit() {
        useViewBeanPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        headerPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        formPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        contentPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        breadCrumbsPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        alertInlinePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        pageTitlePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        propertySheetPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases the handlers held by each pool; the fields still reference the released pools
     * afterwards, so no request should be served after this call.
     */
    public  void _jspDestroy() {
        useViewBeanPool.release();
        headerPool.release();
        formPool.release();
        contentPool.release();
        breadCrumbsPool.release();
        alertInlinePool.release();
        pageTitlePool.release();
        propertySheetPool.release();
    }

    public  void _jspService(HttpServletRequest request, HttpServletResponse response)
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
            // Set before anything is written so the response declares UTF-8 HTML.
            response.setContentType("text/html; charset=UTF-8");
            // Arguments are: no error page URL, a session is required, an 8192-byte buffer, and
            // autoflush on.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            // The page-level writer is kept here so the catch block can clear that writer's
            // buffer.
            _jspx_out = out;
    
            // If the parameter names a class, it is loaded and built through its no-argument
            // constructor, then given the servlet context. A bad name or a failed construction
            // throws, and the catch block below passes that to handlePageException.
            String resourceInjectorClassName = config.getInitParameter(
                JSP_RESOURCE_INJECTOR_PARM_NAME);
            if (resourceInjectorClassName != null) {
                resourceInjector = (ResourceInjector) 
                    Class.forName(resourceInjectorClassName).newInstance();
                resourceInjector.setContext(application);
            }
     

      out.write("\n\n\n\n\n\n");
      
    // Outermost handler, so its parent is null; it is asked to provide a ViewBean of the named
    // class, and every later tag is nested inside its body.
    UseViewBeanTag _jspx_th_UseViewBeanTag_1 = null;
    _jspx_th_UseViewBeanTag_1 = (UseViewBeanTag) useViewBeanPool.get(UseViewBeanTag.class);
    _jspx_th_UseViewBeanTag_1.setPageContext(_jspx_page_context);
    _jspx_th_UseViewBeanTag_1.setParent(null);
    _jspx_th_UseViewBeanTag_1.setType("com.meltatra.jato.view.ViewBean");
    _jspx_th_UseViewBeanTag_1.setClassName("directoryDeployJ2EEApplication");
    
    int _jspx_eval_UseViewBeanTag_1 = _jspx_th_UseViewBeanTag_1.doStartTag();
    
    // This tag's body is never given a pushed BodyContent, so whatever the body writes goes
    // straight to the page writer.
    if (_jspx_eval_UseViewBeanTag_1 != Tag.SKIP_BODY) {
        ContainerView currentContainerView = null;
        TiledView currentTiledView = null;
        TreeView currentTreeView = null;
        ViewBean viewBean = null;
    
	
	// Picks up the four scripting variables the tag may have placed in scope; findAttribute
	// searches page, request, session and then application scope, and yields null when a name is
	// absent.
	currentContainerView = (ContainerView)_jspx_page_context.findAttribute("currentContainerView");
	currentTiledView = (TiledView)_jspx_page_context.findAttribute("currentTiledView");
	currentTreeView = (TreeView)_jspx_page_context.findAttribute("currentTreeView");
	viewBean = (ViewBean)_jspx_page_context.findAttribute("viewBean");



        int evalDoAfterBody;
        do {
      out.write("\n\n");
      // A true result means a nested handler asked to skip the page, so the method returns at
      // once; the finally block still releases the page context.
      if (renderHeader(_jspx_th_UseViewBeanTag_1, _jspx_page_context)) return;
      out.write("\n");
      evalDoAfterBody = _jspx_th_UseViewBeanTag_1.doAfterBody();
    

	// Read again after doAfterBody, because the tag may change these scoped values before the body
	// runs again.
	currentContainerView = (ContainerView)_jspx_page_context.findAttribute("currentContainerView");
	currentTiledView = (TiledView)_jspx_page_context.findAttribute("currentTiledView");
	currentTreeView = (TreeView)_jspx_page_context.findAttribute("currentTreeView");
	viewBean = (ViewBean)_jspx_page_context.findAttribute("viewBean");


            // The body repeats only while doAfterBody returns EVAL_BODY_AGAIN; any other value
            // ends the loop.
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
        } while (true);
    }
    // On SKIP_PAGE the handler still goes back to its pool before the method returns, so nothing
    // after this tag is written.
    if (_jspx_th_UseViewBeanTag_1.doEndTag() == Tag.SKIP_PAGE) {
        useViewBeanPool.reuse(_jspx_th_UseViewBeanTag_1);
      return;
    }
    useViewBeanPool.reuse(_jspx_th_UseViewBeanTag_1);
    out.write('\n');
        }  catch( Throwable t ) { 
            // SkipPageException ends the page quietly. Any other throwable first clears whatever
            // is still buffered, so partial page output is not sent ahead of the error handling,
            // and is then passed to handlePageException.
            if( !(t instanceof SkipPageException)) {
                out = _jspx_out;
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
            }
        }  
        finally { 
            // Runs on every path, including the early returns from inside the try block.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }
  
  /**
   * Renders the header tag and its nested form. It returns true only when some handler in this
   * subtree asked to skip the page, and false when rendering may go on.
   */
  private boolean renderHeader(JspTag _jspx_th_UseViewBeanTag_1, PageContext _jspx_page_context)
  		throws Throwable {
  	PageContext pageContext = _jspx_page_context;
  	JspWriter out = _jspx_page_context.getOut();
    CCHtmlHeaderTag _jspx_th_cc_htmlHeader_1 = null;
    _jspx_th_cc_htmlHeader_1 = (CCHtmlHeaderTag) headerPool.get(CCHtmlHeaderTag.class);
    _jspx_th_cc_htmlHeader_1.setPageContext(_jspx_page_context);
    _jspx_th_cc_htmlHeader_1.setParent((Tag) _jspx_th_UseViewBeanTag_1);
    _jspx_th_cc_htmlHeader_1.setPageTitle("deployJ2EEApplication.PageTitle");
    _jspx_th_cc_htmlHeader_1.setCopyrightYear("2003");
    _jspx_th_cc_htmlHeader_1.setName("HtmlHeader");
    _jspx_th_cc_htmlHeader_1.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
    _jspx_th_cc_htmlHeader_1.setBundleID("testBundle");
    
    int _jspx_eval_cc_htmlHeader_1 = _jspx_th_cc_htmlHeader_1.doStartTag();
    
    if (_jspx_eval_cc_htmlHeader_1 != Tag.SKIP_BODY) {
        // For any start result other than SKIP_BODY or EVAL_BODY_INCLUDE, the body is written into
        // a pushed BodyContent that the tag receives, instead of the enclosing writer. If
        // doStartTag returns EVAL_BODY_INCLUDE, nothing is pushed and the form markup goes
        // straight to the enclosing writer.
        if (_jspx_eval_cc_htmlHeader_1 != BodyTag.EVAL_BODY_INCLUDE) {
            out = _jspx_page_context.pushBody();
            _jspx_th_cc_htmlHeader_1.setBodyContent((BodyContent) out);
            _jspx_th_cc_htmlHeader_1.doInitBody();
        }
        int evalDoAfterBody;
        do {
      out.write("\n\n<!-- Form -->\n");
      // The form is rendered inside this body; the out it writes to is the writer returned by the
      // page context's getOut at that point, which is the pushed BodyContent when one was pushed
      // above.
      if (renderForm(_jspx_th_cc_htmlHeader_1, _jspx_page_context)) return true;
      out.write('\n');
      evalDoAfterBody = _jspx_th_cc_htmlHeader_1.doAfterBody();
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
        } while (true);
        // popBody runs under the same condition as pushBody, which keeps the page context's writer
        // stack balanced.
        if (_jspx_eval_cc_htmlHeader_1 != BodyTag.EVAL_BODY_INCLUDE)
            _jspx_page_context.popBody();
    }
    if (_jspx_th_cc_htmlHeader_1.doEndTag() == Tag.SKIP_PAGE) {
        headerPool.reuse(_jspx_th_cc_htmlHeader_1);
        return true;
    }
    headerPool.reuse(_jspx_th_cc_htmlHeader_1);
	return false;
  }

  /**
   * The form's body renders four children in a fixed order, with fixed markup between them; the
   * alert is wrapped in a div with class ConMgn. No BodyContent is pushed for the form, so its
   * body writes to the writer current at entry.
   */
  private boolean renderForm(JspTag _jspx_th_cc_htmlHeader_1, PageContext _jspx_page_context)
  		throws Throwable {
  	PageContext pageContext = _jspx_page_context;
  	JspWriter out = _jspx_page_context.getOut();
    FormTag _jspx_th_Form_1= null;
    _jspx_th_Form_1= (FormTag ) formPool.get(FormTag .class);
    _jspx_th_Form_1.setPageContext(_jspx_page_context);
    _jspx_th_Form_1.setParent(( javax.servlet.jsp.tagext.Tag) _jspx_th_cc_htmlHeader_1);
    _jspx_th_Form_1.setName("Form");
    int _jspx_eval_Form_1 = _jspx_th_Form_1.doStartTag();
    if (_jspx_eval_Form_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        int evalDoAfterBody;
        do {
      out.write('\n');
      // Each child is checked right away, so a SKIP_PAGE from the first child stops the later
      // children from being rendered.
      if (renderResourceContent(_jspx_th_Form_1, _jspx_page_context)) return true;
      out.write("\n\n<!-- Bread Crumb component -->\n");
      if (renderBreadCrumbs(_jspx_th_Form_1, _jspx_page_context)) return true;
      out.write("\n\n<div class=\"ConMgn\">\n");
      if (renderAlert(_jspx_th_Form_1, _jspx_page_context)) return true;
      out.write("\n</div>\n\n<!-- Page Title --> \n");
      if (renderPageTitle(_jspx_th_Form_1, _jspx_page_context)) return true;
      out.write('\n');
      evalDoAfterBody = _jspx_th_Form_1.doAfterBody();
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
        } while (true);
    }
    if (_jspx_th_Form_1.doEndTag() == Tag.SKIP_PAGE) {
        formPool.reuse(_jspx_th_Form_1);
        return true;
    }
    formPool.reuse(_jspx_th_Form_1);
	return false;
  }

  /**
   * The body is a fixed text line between two newlines. When the tag asks for buffering, that text
   * lands in the tag's BodyContent rather than in the page output.
   */
  private boolean renderResourceContent(JspTag _jspx_th_Form_1, PageContext _jspx_page_context)
  		throws Throwable {
  	PageContext pageContext = _jspx_page_context;
  	JspWriter out = _jspx_page_context.getOut();
    ContentTag _jspx_th_ccResources_1 = null;
    _jspx_th_ccResources_1 = (ContentTag) contentPool.get(ContentTag.class);
    _jspx_th_ccResources_1.setPageContext(_jspx_page_context);
    _jspx_th_ccResources_1.setParent(( javax.servlet.jsp.tagext.Tag) _jspx_th_Form_1);
    _jspx_th_ccResources_1.setName("resourceStrings");
    int _jspx_eval_ccResources_1 = _jspx_th_ccResources_1.doStartTag();
    if (_jspx_eval_ccResources_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        // Same push and pop rule as in renderHeader, based on the doStartTag result.
        if (_jspx_eval_ccResources_1 != BodyTag.EVAL_BODY_INCLUDE) {
            out = _jspx_page_context.pushBody();
            _jspx_th_ccResources_1.setBodyContent((BodyContent) out);
            _jspx_th_ccResources_1.doInitBody();
        }
        int evalDoAfterBody;
        do {
      out.write("\nmsg.wait\n");
      evalDoAfterBody = _jspx_th_ccResources_1.doAfterBody();
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
        } while (true);
        if (_jspx_eval_ccResources_1 != BodyTag.EVAL_BODY_INCLUDE)
            _jspx_page_context.popBody();
    }
    if (_jspx_th_ccResources_1.doEndTag() == Tag.SKIP_PAGE) {
        contentPool.reuse(_jspx_th_ccResources_1);
        return true;
    }
    contentPool.reuse(_jspx_th_ccResources_1);
	return false;
  }

  /**
   * Bodiless tag: the doStartTag result is kept but never checked, no body is evaluated, and only
   * doEndTag decides whether the page goes on.
   */
  private boolean renderBreadCrumbs(JspTag _jspx_th_Form_1, PageContext _jspx_page_context)
  		throws Throwable {
  	PageContext pageContext = _jspx_page_context;
  	JspWriter out = _jspx_page_context.getOut();
    CCBreadCrumbsTag _jspx_th_cc_breadCrumbs_1= null;
    _jspx_th_cc_breadCrumbs_1= (CCBreadCrumbsTag ) breadCrumbsPool.get(CCBreadCrumbsTag .class);
    _jspx_th_cc_breadCrumbs_1.setPageContext(_jspx_page_context);
    _jspx_th_cc_breadCrumbs_1.setParent(( javax.servlet.jsp.tagext.Tag) _jspx_th_Form_1);
    _jspx_th_cc_breadCrumbs_1.setName("BreadCrumb");
    // The same bundle ID is given to the header, breadcrumbs, alert, page title and property sheet
    // tags.
    _jspx_th_cc_breadCrumbs_1.setBundleID("testBundle");
    _jspx_th_cc_breadCrumbs_1.setUseGrayBg("true");
    int _jspx_eval_cc_breadCrumbs_1 = _jspx_th_cc_breadCrumbs_1.doStartTag();
    if (_jspx_th_cc_breadCrumbs_1.doEndTag() == Tag.SKIP_PAGE) {
        breadCrumbsPool.reuse(_jspx_th_cc_breadCrumbs_1);
        return true;
    }
    breadCrumbsPool.reuse(_jspx_th_cc_breadCrumbs_1);
	return false;
  }

  /**
   * Bodiless tag like the breadcrumbs; only its doEndTag result is acted on.
   */
  private boolean renderAlert(JspTag _jspx_th_Form_1, PageContext _jspx_page_context)
  		throws Throwable {
  	PageContext pageContext = _jspx_page_context;
  	JspWriter out = _jspx_page_context.getOut();
    CCAlertInlineTag _jspx_th_cc_alertInline_1= null;
    _jspx_th_cc_alertInline_1= (CCAlertInlineTag ) alertInlinePool.get(CCAlertInlineTag .class);
    _jspx_th_cc_alertInline_1.setPageContext(_jspx_page_context);
    _jspx_th_cc_alertInline_1.setParent(( javax.servlet.jsp.tagext.Tag) _jspx_th_Form_1);
    _jspx_th_cc_alertInline_1.setName("Alert");
    _jspx_th_cc_alertInline_1.setBundleID("testBundle");
    int _jspx_eval_cc_alertInline_1 = _jspx_th_cc_alertInline_1.doStartTag();
    if (_jspx_th_cc_alertInline_1.doEndTag() == Tag.SKIP_PAGE) {
        alertInlinePool.reuse(_jspx_th_cc_alertInline_1);
        return true;
    }
    alertInlinePool.reuse(_jspx_th_cc_alertInline_1);
	return false;
  }

  /**
   * Renders the page title with buttons shown at the top and hidden at the bottom. Its body holds
   * the property sheet and then the extra content block, in that order.
   */
  private boolean renderPageTitle(JspTag _jspx_th_Form_1, PageContext _jspx_page_context)
  		throws Throwable {
  	PageContext pageContext = _jspx_page_context;
  	JspWriter out = _jspx_page_context.getOut();
    CCPageTitleTag _jspx_th_cc_pageTitle_1 = null;
    _jspx_th_cc_pageTitle_1 = (CCPageTitleTag) pageTitlePool.get(CCPageTitleTag.class);
    _jspx_th_cc_pageTitle_1.setPageContext(_jspx_page_context);
    _jspx_th_cc_pageTitle_1.setParent((Tag) _jspx_th_Form_1);
    _jspx_th_cc_pageTitle_1.setName("PageTitle");
    _jspx_th_cc_pageTitle_1.setBundleID("testBundle");
    _jspx_th_cc_pageTitle_1.setPageTitleText("deployJ2EEApplication.PageTitle");
    _jspx_th_cc_pageTitle_1.setShowPageTitleSeparator("true");
    _jspx_th_cc_pageTitle_1.setShowPageButtonsTop("true");
    _jspx_th_cc_pageTitle_1.setShowPageButtonsBottom("false");
    _jspx_th_cc_pageTitle_1.setPageTitleHelpMessage("directoryDeployJ2EEApplicationPageHelp");
    
    int _jspx_eval_cc_pageTitle_1 = _jspx_th_cc_pageTitle_1.doStartTag();
    
    // A start result of SKIP_BODY leaves out both the property sheet and the extra content, but
    // doEndTag is still called below.
    if (_jspx_eval_cc_pageTitle_1 != Tag.SKIP_BODY) {
        if (_jspx_eval_cc_pageTitle_1 != BodyTag.EVAL_BODY_INCLUDE) {
            out = _jspx_page_context.pushBody();
            _jspx_th_cc_pageTitle_1.setBodyContent((BodyContent) out);
            _jspx_th_cc_pageTitle_1.doInitBody();
        }
        int evalDoAfterBody;
        do {
      out.write("\n\n<!-- PropertySheet -->\n");
      // The property sheet is rendered before the extra content, and a true result stops the extra
      // content from being rendered.
      if (renderPropertySheet(_jspx_th_cc_pageTitle_1, _jspx_page_context)) return true;
      out.write('\n');
      out.write('\n');
      if (renderExtraContent(_jspx_th_cc_pageTitle_1, _jspx_page_context)) return true;
      out.write('\n');
      evalDoAfterBody = _jspx_th_cc_pageTitle_1.doAfterBody();
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
        } while (true);
        if (_jspx_eval_cc_pageTitle_1 != BodyTag.EVAL_BODY_INCLUDE)
            _jspx_page_context.popBody();
    }
    if (_jspx_th_cc_pageTitle_1.doEndTag() == Tag.SKIP_PAGE) {
        pageTitlePool.reuse(_jspx_th_cc_pageTitle_1);
        return true;
    }
    pageTitlePool.reuse(_jspx_th_cc_pageTitle_1);
	return false;
  }

  /**
   * Bodiless property sheet tag with JavaScript added and jump links hidden; only doEndTag's
   * result is checked.
   */
  private boolean renderPropertySheet(JspTag _jspx_th_cc_pageTitle_1, PageContext _jspx_page_context)
  		throws Throwable {
  	PageContext pageContext = _jspx_page_context;
  	JspWriter out = _jspx_page_context.getOut();
    CCPropertySheetTag _jspx_th_cc_propertySheet_1= null;
    _jspx_th_cc_propertySheet_1= (CCPropertySheetTag ) propertySheetPool.get(CCPropertySheetTag .class);
    _jspx_th_cc_propertySheet_1.setPageContext(_jspx_page_context);
    _jspx_th_cc_propertySheet_1.setParent(( javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pageTitle_1);
    _jspx_th_cc_propertySheet_1.setName("directoryDeployJ2EEApplication");
    _jspx_th_cc_propertySheet_1.setBundleID("testBundle");
    _jspx_th_cc_propertySheet_1.setAddJavaScript("true");
    _jspx_th_cc_propertySheet_1.setShowJumpLinks("false");
    int _jspx_eval_cc_propertySheet_1 = _jspx_th_cc_propertySheet_1.doStartTag();
    if (_jspx_th_cc_propertySheet_1.doEndTag() == Tag.SKIP_PAGE) {
        propertySheetPool.reuse(_jspx_th_cc_propertySheet_1);
        return true;
    }
    propertySheetPool.reuse(_jspx_th_cc_propertySheet_1);
	return false;
  }

  /**
   * Takes its handler from contentPool, the pool renderResourceContent already returned its
   * handler to. The pool may give back that same instance, which is why the page context, parent
   * and name are all set again here.
   */
  private boolean renderExtraContent(JspTag _jspx_th_cc_pageTitle_1, PageContext _jspx_page_context)
  		throws Throwable {
  	PageContext pageContext = _jspx_page_context;
  	JspWriter out = _jspx_page_context.getOut();
    ContentTag _jspx_th_cc_content_1 = null;
    _jspx_th_cc_content_1 = (ContentTag) contentPool.get(ContentTag.class);
    _jspx_th_cc_content_1.setPageContext(_jspx_page_context);
    _jspx_th_cc_content_1.setParent((Tag) _jspx_th_cc_pageTitle_1);
    _jspx_th_cc_content_1.setName("extra");
    
    int _jspx_eval_cc_content_1 = _jspx_th_cc_content_1.doStartTag();
    
    if (_jspx_eval_cc_content_1 != Tag.SKIP_BODY) {
        if (_jspx_eval_cc_content_1 != BodyTag.EVAL_BODY_INCLUDE) {
            out = _jspx_page_context.pushBody();
            _jspx_th_cc_content_1.setBodyContent((BodyContent) out);
            _jspx_th_cc_content_1.doInitBody();
        }
        int evalDoAfterBody;
        do {
      out.write('\n');
      // The body is just a newline, so with buffering the tag's BodyContent holds only that
      // character.
      evalDoAfterBody = _jspx_th_cc_content_1.doAfterBody();
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
        } while (true);
        if (_jspx_eval_cc_content_1 != BodyTag.EVAL_BODY_INCLUDE)
            _jspx_page_context.popBody();
    }
    // SKIP_PAGE here returns true through renderPageTitle, renderForm and renderHeader in turn,
    // and each of them returns at once.
    if (_jspx_th_cc_content_1.doEndTag() == Tag.SKIP_PAGE) {
        contentPool.reuse(_jspx_th_cc_content_1);
        return true;
    }
    contentPool.reuse(_jspx_th_cc_content_1);
	return false;
  }
}
