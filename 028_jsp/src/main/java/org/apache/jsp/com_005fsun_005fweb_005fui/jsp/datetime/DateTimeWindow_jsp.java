/*
 * Renders the popup calendar page for picking a date, optional times and repeat settings, and
 * hands the choice back to the window that opened it. _jspService sets up the page context and
 * runs a view-bean tag whose body is a nested chain: header, then form, then masthead and page
 * title, then spacer, date-time widget and four hidden fields. Each element is produced by its own
 * helper method, which takes a handler from a pool built in _jspInit, runs the tag's start, body
 * and end steps, and returns the handler. A helper returns true when its tag ends with SKIP_PAGE,
 * and each caller passes that up so output stops. An inline script copies the chosen values into
 * the opener's form once the InputValid hidden field reads "true", then closes the popup.
 */
package org.apache.jsp.com_005fsun_005fweb_005fui.jsp.datetime;

import com.meltatra.jato.taglib.UseViewBeanTag;
import com.meltatra.jato.view.ContainerView;
import com.meltatra.jato.view.TiledView;
import com.meltatra.jato.view.TreeView;
import com.sun.web.ui.servlet.datetime.DateTimeWindowViewBean;
import com.sun.web.ui.taglib.datetime.CCDateTimeTag;
import com.sun.web.ui.taglib.header.CCHtmlHeaderTag;
import com.sun.web.ui.taglib.html.CCFormTag;
import com.sun.web.ui.taglib.html.CCHiddenTag;
import com.sun.web.ui.taglib.masthead.CCSecondaryMastheadTag;
import com.sun.web.ui.taglib.pagetitle.CCPageTitleTag;
import com.sun.web.ui.taglib.spacer.CCSpacerTag;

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
 * Page rendering the popup window used to select a date and optional time.
 */
public final class DateTimeWindow_jsp extends HttpJspBase
    implements JspSourceDependent {

    /**
     * Tag library descriptors this page depends on, exposed through JspSourceDependent so the
     * servlet container can see which files the page relies on. It is built once, when the class
     * is loaded.
     */
    private static Vector dependants;
    static {
        dependants = new Vector(2);
        dependants.add("/WEB-INF/lib/jato.tld");
        dependants.add("/WEB-INF/lib/cc.tld");
    }

    /**
     * Returns the shared static list itself, so a caller that changes it changes it for every
     * instance.
     */
    public List getDependants() {
        return dependants;
    }

    /**
     * One handler pool per tag and attribute set used on the page; each must be created in
     * _jspInit before any request and released in _jspDestroy.
     */
    private TagHandlerPool _jspx_tagPool_jato_useViewBean_className;
    private TagHandlerPool _jspx_tagPool_cc_header_preserveScroll_preserveFocus_pageTitle_onLoad_name_isPopup_copyrightYear_bundleID_baseName;
    private TagHandlerPool _jspx_tagPool_cc_form_name_method;
    private TagHandlerPool _jspx_tagPool_cc_secondarymasthead_name_nobody;
    private TagHandlerPool _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_name_bundleID;
    private TagHandlerPool _jspx_tagPool_cc_spacer_width_name_height_nobody;
    /**
     * The date-time widget pool; it has no body, so its helper only runs the start and end steps.
     */
    private TagHandlerPool _jspx_tagPool_cc_datetime_name_nobody;
    /**
     * Shared by all four cc:hidden tags. Each helper takes and returns a handler in turn, so one
     * pooled instance can serve all four within a request.
     */
    private TagHandlerPool _jspx_tagPool_cc_hidden_name_nobody;

    /**
     * Resource injector loaded by class name from a servlet init parameter; it stays null when
     * that parameter is absent and is replaced on every request that finds it.
     */
    private ResourceInjector ri;

    /**
     * Pools must exist before _jspService runs, because every helper calls get on them without a
     * null check.
     */
    public void _jspInit() {
        _jspx_tagPool_jato_useViewBean_className = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_header_preserveScroll_preserveFocus_pageTitle_onLoad_name_isPopup_copyrightYear_bundleID_baseName = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_form_name_method = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_secondarymasthead_name_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_name_bundleID = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_spacer_width_name_height_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_datetime_name_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_hidden_name_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases the handlers held in each pool; calling it before _jspInit would fail on the null
     * pool fields.
     */
    public void _jspDestroy() {
        _jspx_tagPool_jato_useViewBean_className.release();
        _jspx_tagPool_cc_header_preserveScroll_preserveFocus_pageTitle_onLoad_name_isPopup_copyrightYear_bundleID_baseName.release();
        _jspx_tagPool_cc_form_name_method.release();
        _jspx_tagPool_cc_secondarymasthead_name_nobody.release();
        _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_name_bundleID.release();
        _jspx_tagPool_cc_spacer_width_name_height_nobody.release();
        _jspx_tagPool_cc_datetime_name_nobody.release();
        _jspx_tagPool_cc_hidden_name_nobody.release();
    }

    /**
     * Builds the page context, writes the view-bean tag and its body through the helper chain, and
     * sends any failure other than SkipPageException to the page context's error handling. The
     * page context is released on every path.
     */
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
            // Only a non-null factory leads to releasePageContext in the finally block, so a
            // failure this early skips the release.
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html");
            // No error page URL, session required, an 8192-character buffer, and autoflush on; the
            // buffer size is what lets the catch block discard partial output.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

		// When the parameter is set, the class is loaded and instantiated by reflection. A missing
		// class or a failed cast throws, and the catch block below handles it like any other page
		// failure.
		String ri_clazz = config.getInitParameter("com.sun.appserv.jsp.resource.injector");
		if (ri_clazz != null) {
			ri = (ResourceInjector)
					Class.forName(ri_clazz).newInstance();
			ri.setContext(application);
		}

      out.write("\n \n \n\n\n");
      //  jato:useViewBean
      UseViewBeanTag _jspx_th_jato_useViewBean_0 = (UseViewBeanTag) _jspx_tagPool_jato_useViewBean_className.get(UseViewBeanTag.class);
      _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
      _jspx_th_jato_useViewBean_0.setParent(null);
      _jspx_th_jato_useViewBean_0.setClassName("com.sun.web.ui.servlet.datetime.DateTimeWindowViewBean");
      // SKIP_BODY bypasses the whole header chain and goes straight to the end tag; any other
      // result runs the body loop.
      int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
      if (_jspx_eval_jato_useViewBean_0 != Tag.SKIP_BODY) {
        ContainerView currentContainerView = null;
        TiledView currentTiledView = null;
        TreeView currentTreeView = null;
        DateTimeWindowViewBean viewBean = null;
        // Scripting variables are read from page attributes by name; each may be null if the tag
        // did not set that attribute.
        currentContainerView = (ContainerView)_jspx_page_context.findAttribute("currentContainerView");
        currentTiledView = (TiledView)_jspx_page_context.findAttribute("currentTiledView");
        currentTreeView = (TreeView)_jspx_page_context.findAttribute("currentTreeView");
        viewBean = (DateTimeWindowViewBean)_jspx_page_context.findAttribute("viewBean");
        int evalDoAfterBody;
        do {
          out.write("\n\n<!-- Header -->\n");
          // A true result means some nested tag asked to skip the page, so the service method
          // returns at once and the finally block still releases the page context.
          if (_jspx_meth_cc_header_0(_jspx_th_jato_useViewBean_0, _jspx_page_context))
            return;
          out.write('\n');
          // The tag may ask for its body again with EVAL_BODY_AGAIN. The attributes are read again
          // after each pass so the next pass sees whatever the tag set.
          evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
          currentContainerView = (ContainerView)_jspx_page_context.findAttribute("currentContainerView");
          currentTiledView = (TiledView)_jspx_page_context.findAttribute("currentTiledView");
          currentTreeView = (TreeView)_jspx_page_context.findAttribute("currentTreeView");
          viewBean = (DateTimeWindowViewBean)_jspx_page_context.findAttribute("viewBean");
        } while (evalDoAfterBody == BodyTag.EVAL_BODY_AGAIN);
      }
      // SKIP_PAGE from the end tag stops the page, but the handler still goes back to its pool
      // before returning.
      if (_jspx_th_jato_useViewBean_0.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_tagPool_jato_useViewBean_className.reuse(_jspx_th_jato_useViewBean_0);
        return;
      }
      _jspx_tagPool_jato_useViewBean_className.reuse(_jspx_th_jato_useViewBean_0);
      out.write('\n');
    } catch (Throwable t) {
      // A SkipPageException is ignored, because it only signals a deliberate early stop; every
      // other Throwable goes to the page's exception handling.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // Partial output is discarded before error handling. With the 8192 buffer set above,
        // getBufferSize is nonzero, so clearBuffer runs.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on normal return, early return and exception alike, so the page context is never left
      // held.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Sets up the page header as a child of the view-bean tag and renders the form inside it.
   * Returns true only when this tag or a descendant ended with SKIP_PAGE.
   */
  private boolean _jspx_meth_cc_header_0(JspTag _jspx_th_jato_useViewBean_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:header
    CCHtmlHeaderTag _jspx_th_cc_header_0 = (CCHtmlHeaderTag) _jspx_tagPool_cc_header_preserveScroll_preserveFocus_pageTitle_onLoad_name_isPopup_copyrightYear_bundleID_baseName.get(CCHtmlHeaderTag.class);
    _jspx_th_cc_header_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_header_0.setParent((Tag) _jspx_th_jato_useViewBean_0);
    _jspx_th_cc_header_0.setName("Header");
    _jspx_th_cc_header_0.setPageTitle("Calendar");
    _jspx_th_cc_header_0.setCopyrightYear("2003");
    // The header's load handler calls the checkInput function that the form body writes later, so
    // the popup tests InputValid when the page loads.
    _jspx_th_cc_header_0.setOnLoad("checkInput()");
    _jspx_th_cc_header_0.setBaseName("com.sun.web.ui.resources.Resources");
    _jspx_th_cc_header_0.setBundleID("tagBundle");
    _jspx_th_cc_header_0.setPreserveFocus("true");
    _jspx_th_cc_header_0.setPreserveScroll("true");
    // Marks the page as a popup; the inline script depends on window.opener, which exists only
    // when another window opened this one.
    _jspx_th_cc_header_0.setIsPopup("true");
    int _jspx_eval_cc_header_0 = _jspx_th_cc_header_0.doStartTag();
    // SKIP_BODY omits the form entirely; EVAL_BODY_INCLUDE writes the body straight to the current
    // writer; any other result buffers it.
    if (_jspx_eval_cc_header_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_cc_header_0 != Tag.EVAL_BODY_INCLUDE) {
        // In buffered mode, out is switched to a new BodyContent so the tag receives its body text
        // instead of the response. popBody below must then restore the outer writer.
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_header_0.setBodyContent((BodyContent) out);
        _jspx_th_cc_header_0.doInitBody();
      }
      int evalDoAfterBody;
      do {
        out.write("\n \n");
        if (_jspx_meth_cc_form_0(_jspx_th_cc_header_0, _jspx_page_context))
          return true;
        out.write('\n');
        evalDoAfterBody = _jspx_th_cc_header_0.doAfterBody();
      } while (evalDoAfterBody == BodyTag.EVAL_BODY_AGAIN);
      // Restores the writer only in buffered mode, matching the pushBody above.
      if (_jspx_eval_cc_header_0 != Tag.EVAL_BODY_INCLUDE)
        _jspx_page_context.popBody();
    }
    // The handler goes back to the pool on both paths; only the SKIP_PAGE path reports true to the
    // caller.
    if (_jspx_th_cc_header_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_header_preserveScroll_preserveFocus_pageTitle_onLoad_name_isPopup_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
      return true;
    }
    _jspx_tagPool_cc_header_preserveScroll_preserveFocus_pageTitle_onLoad_name_isPopup_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
    return false;
  }

  /**
   * Renders the POST form named dtForm, which holds the masthead, page title and the checkInput
   * script. The same buffering and pooling steps apply as in the header helper.
   */
  private boolean _jspx_meth_cc_form_0(JspTag _jspx_th_cc_header_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:form
    CCFormTag _jspx_th_cc_form_0 = (CCFormTag) _jspx_tagPool_cc_form_name_method.get(CCFormTag.class);
    _jspx_th_cc_form_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_form_0.setParent((Tag) _jspx_th_cc_header_0);
    // The script finds this form as document.dtForm, so renaming it means changing every reference
    // in the script as well.
    _jspx_th_cc_form_0.setName("dtForm");
    _jspx_th_cc_form_0.setMethod("post");
    int _jspx_eval_cc_form_0 = _jspx_th_cc_form_0.doStartTag();
    if (_jspx_eval_cc_form_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_cc_form_0 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_form_0.setBodyContent((BodyContent) out);
        _jspx_th_cc_form_0.doInitBody();
      }
      int evalDoAfterBody;
      do {
        out.write("\n\n<!-- Masthead -->\n");
        // Masthead and page title are rendered in this order, and each is checked for a SKIP_PAGE
        // request before the next one runs.
        if (_jspx_meth_cc_secondarymasthead_0(_jspx_th_cc_form_0, _jspx_page_context))
          return true;
        out.write('\n');
        out.write('\n');
        if (_jspx_meth_cc_pagetitle_0(_jspx_th_cc_form_0, _jspx_page_context))
          return true;
        // Script part one: it does nothing unless InputValid exists and equals "true". It then
        // looks up the opener's form by ParentFormName, copies startDate into the field named
        // DTWinName + '.startDate', and copies it again into the text field named by TextName when
        // that name is non-empty.
        out.write("\n\n<script type=\"text/javascript\">\nfunction checkInput() {\n    // if the hidden field InputValid is null or not \"true\", do nothing\n    if (document.dtForm.elements['DateTimeWindow.InputValid'] == null ||\n            document.dtForm.elements['DateTimeWindow.InputValid'].value != \"true\") {\n        return;\n    }\n\n    // valid data was entered, set the parent date time windows hidden fields\n    targetDTWinName = document.dtForm.elements['DateTimeWindow.DTWinName'].value;\n\n    parentFormName = document.dtForm.elements['DateTimeWindow.ParentFormName'].value;\n    parentForm = window.opener.document.forms[parentFormName];\n                                                                           \n    // transfer the start day\n    parentForm.elements[targetDTWinName + '.startDate'].value =\n        document.dtForm.elements['DateTimeWindow.DateTime.startDate'].value;\n\n    // if the text name hidden field contains a value, set that text input with the start date\n    textNameHidden = document.dtForm.elements['DateTimeWindow.TextName']\n");
        // Script part two: copies the selected startHour, startMinute and endHour values into
        // opener fields with the same DTWinName prefix. Each menu is copied only when present, and
        // a missing startHour menu leads to a window.close call.
        out.write("    if (textNameHidden != null && textNameHidden.value != \"\") {\n        parentForm.elements[textNameHidden.value].value =\n            document.dtForm.elements['DateTimeWindow.DateTime.startDate'].value;\n    }\n\n    // transfer the start hour (if any)\n    var menu = document.dtForm.elements['DateTimeWindow.DateTime.startHour'];\n    if (menu != null) {\n        parentForm.elements[targetDTWinName + '.startHour'].value =\n            menu.options[menu.selectedIndex].value;\n    } else {\n        // no start hour means start date only, no need to check any further\n        window.close();\n    }\n\n    // transfer the start minute (if any)\n    menu  = document.dtForm.elements['DateTimeWindow.DateTime.startMinute'];\n    if (menu != null) {\n        parentForm.elements[targetDTWinName + '.startMinute'].value =\n            menu.options[menu.selectedIndex].value;\n    }\n\n    // transfer the end hour (if any)\n    menu = document.dtForm.elements['DateTimeWindow.DateTime.endHour'];\n    if (menu != null) {\n        parentForm.elements[targetDTWinName + '.endHour'].value =\n");
        // Script part three: copies endMinute and repeatInterval from their menus and
        // repeatLimitPeriod from its field, writing them to the opener fields endMinute,
        // repeatInterval and repeatPeriod. For example, with DTWinName "Sched" the interval lands
        // in Sched.repeatInterval.
        out.write("            menu.options[menu.selectedIndex].value;\n    }\n\n    // transfer the end minute (if any)\n    menu = document.dtForm.elements['DateTimeWindow.DateTime.endMinute'];\n    if (menu != null) {\n        parentForm.elements[targetDTWinName + '.endMinute'].value =\n            menu.options[menu.selectedIndex].value;\n    }\n\n    // transfer the repeat interval (if any)\n    menu = document.dtForm.elements['DateTimeWindow.DateTime.repeatIntervalMenu'];\n    if (menu != null) {\n        parentForm.elements[targetDTWinName + '.repeatInterval'].value =\n            menu.options[menu.selectedIndex].value;\n    }\n\n    // transfer the repeat period (if any)\n    if (document.dtForm.elements['DateTimeWindow.DateTime.repeatLimitPeriod'] != null) {\n        parentForm.elements[targetDTWinName + '.repeatPeriod'].value =\n            document.dtForm.elements['DateTimeWindow.DateTime.repeatLimitPeriod'].value;\n    }\n\n    // transfer the repeat unit (if any)\n    menu = document.dtForm.elements['DateTimeWindow.DateTime.repeatLimitUnit'];\n");
        // Script ending: copies repeatUnit only when a menu option is selected, because
        // selectedIndex -1 would index no option. It then closes the popup, and checkInput is also
        // called right away as well as from the header's onload.
        out.write("    if (menu != null && menu.selectedIndex != -1) {\n        parentForm.elements[targetDTWinName + '.repeatUnit'].value =\n            menu.options[menu.selectedIndex].value;\n    }\n    \n    // close the popup window\n    window.close();\n}\n\n// netscape & mozilla seem to ignore the call to check date from body onload\ncheckInput();\n</script> \n\n");
        evalDoAfterBody = _jspx_th_cc_form_0.doAfterBody();
      } while (evalDoAfterBody == BodyTag.EVAL_BODY_AGAIN);
      if (_jspx_eval_cc_form_0 != Tag.EVAL_BODY_INCLUDE)
        _jspx_page_context.popBody();
    }
    if (_jspx_th_cc_form_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_form_name_method.reuse(_jspx_th_cc_form_0);
      return true;
    }
    _jspx_tagPool_cc_form_name_method.reuse(_jspx_th_cc_form_0);
    return false;
  }

  /**
   * Renders the secondary masthead as a tag with no body, so only the start and end steps run, and
   * reports a SKIP_PAGE request from its end tag.
   */
  private boolean _jspx_meth_cc_secondarymasthead_0(JspTag _jspx_th_cc_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  cc:secondaryMasthead
    CCSecondaryMastheadTag _jspx_th_cc_secondarymasthead_0 = (CCSecondaryMastheadTag) _jspx_tagPool_cc_secondarymasthead_name_nobody.get(CCSecondaryMastheadTag.class);
    _jspx_th_cc_secondarymasthead_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_secondarymasthead_0.setParent((Tag) _jspx_th_cc_form_0);
    _jspx_th_cc_secondarymasthead_0.setName("Masthead");
    // The start result is ignored because the tag has no body to evaluate.
    _jspx_th_cc_secondarymasthead_0.doStartTag();
    if (_jspx_th_cc_secondarymasthead_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_secondarymasthead_name_nobody.reuse(_jspx_th_cc_secondarymasthead_0);
      return true;
    }
    _jspx_tagPool_cc_secondarymasthead_name_nobody.reuse(_jspx_th_cc_secondarymasthead_0);
    return false;
  }

  /**
   * Renders the page title with its title-text key and button settings, and places the spacer,
   * date-time widget and four hidden fields in its body.
   */
  private boolean _jspx_meth_cc_pagetitle_0(JspTag _jspx_th_cc_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:pagetitle
    CCPageTitleTag _jspx_th_cc_pagetitle_0 = (CCPageTitleTag) _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_name_bundleID.get(CCPageTitleTag.class);
    _jspx_th_cc_pagetitle_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_pagetitle_0.setParent((Tag) _jspx_th_cc_form_0);
    _jspx_th_cc_pagetitle_0.setName("PageTitle");
    _jspx_th_cc_pagetitle_0.setBundleID("tagBundle");
    // A resource key looked up through the "tagBundle" bundle, not literal text.
    _jspx_th_cc_pagetitle_0.setPageTitleText("datetime.calendar");
    _jspx_th_cc_pagetitle_0.setShowPageTitleSeparator("true");
    // Page buttons appear only below the content, not above it.
    _jspx_th_cc_pagetitle_0.setShowPageButtonsTop("false");
    _jspx_th_cc_pagetitle_0.setShowPageButtonsBottom("true");
    int _jspx_eval_cc_pagetitle_0 = _jspx_th_cc_pagetitle_0.doStartTag();
    if (_jspx_eval_cc_pagetitle_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_cc_pagetitle_0 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_pagetitle_0.setBodyContent((BodyContent) out);
        _jspx_th_cc_pagetitle_0.doInitBody();
      }
      int evalDoAfterBody;
      do {
        // Spacer first, then the date-time widget inside a ConMgn div, then the hidden fields.
        // Each step returns at once if a child asked to skip the page.
        out.write("\n\n<div>");
        if (_jspx_meth_cc_spacer_0(_jspx_th_cc_pagetitle_0, _jspx_page_context))
          return true;
        out.write("</div>\n\n<div class=\"ConMgn\">");
        if (_jspx_meth_cc_datetime_0(_jspx_th_cc_pagetitle_0, _jspx_page_context))
          return true;
        out.write("</div>\n\n<!-- hidden field to store the selected date -->                             \n");
        // The hidden fields are rendered in the order TextName, DTWinName, InputValid,
        // ParentFormName; the script reads each of them under the DateTimeWindow. prefix.
        if (_jspx_meth_cc_hidden_0(_jspx_th_cc_pagetitle_0, _jspx_page_context))
          return true;
        out.write('\n');
        if (_jspx_meth_cc_hidden_1(_jspx_th_cc_pagetitle_0, _jspx_page_context))
          return true;
        out.write('\n');
        if (_jspx_meth_cc_hidden_2(_jspx_th_cc_pagetitle_0, _jspx_page_context))
          return true;
        out.write('\n');
        if (_jspx_meth_cc_hidden_3(_jspx_th_cc_pagetitle_0, _jspx_page_context))
          return true;
        out.write('\n');
        out.write('\n');
        evalDoAfterBody = _jspx_th_cc_pagetitle_0.doAfterBody();
      } while (evalDoAfterBody == BodyTag.EVAL_BODY_AGAIN);
      // Restores the writer that was replaced in buffered mode before the end tag runs.
      if (_jspx_eval_cc_pagetitle_0 != Tag.EVAL_BODY_INCLUDE)
        _jspx_page_context.popBody();
    }
    if (_jspx_th_cc_pagetitle_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_name_bundleID.reuse(_jspx_th_cc_pagetitle_0);
      return true;
    }
    _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_name_bundleID.reuse(_jspx_th_cc_pagetitle_0);
    return false;
  }

  /**
   * Renders a spacer with no body, 1 wide and 10 high as passed to the tag, above the date-time
   * widget.
   */
  private boolean _jspx_meth_cc_spacer_0(JspTag _jspx_th_cc_pagetitle_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  cc:spacer
    CCSpacerTag _jspx_th_cc_spacer_0 = (CCSpacerTag) _jspx_tagPool_cc_spacer_width_name_height_nobody.get(CCSpacerTag.class);
    _jspx_th_cc_spacer_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_spacer_0.setParent((Tag) _jspx_th_cc_pagetitle_0);
    _jspx_th_cc_spacer_0.setName("Spacer1");
    _jspx_th_cc_spacer_0.setWidth("1");
    _jspx_th_cc_spacer_0.setHeight("10");
    _jspx_th_cc_spacer_0.doStartTag();
    if (_jspx_th_cc_spacer_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_spacer_width_name_height_nobody.reuse(_jspx_th_cc_spacer_0);
      return true;
    }
    _jspx_tagPool_cc_spacer_width_name_height_nobody.reuse(_jspx_th_cc_spacer_0);
    return false;
  }

  /**
   * Renders the date-time widget named DateTime. The script reads its fields as
   * DateTimeWindow.DateTime.startDate, startHour and similar names, so renaming it breaks those
   * lookups.
   */
  private boolean _jspx_meth_cc_datetime_0(JspTag _jspx_th_cc_pagetitle_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  cc:dateTime
    CCDateTimeTag _jspx_th_cc_datetime_0 = (CCDateTimeTag) _jspx_tagPool_cc_datetime_name_nobody.get(CCDateTimeTag.class);
    _jspx_th_cc_datetime_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_datetime_0.setParent((Tag) _jspx_th_cc_pagetitle_0);
    _jspx_th_cc_datetime_0.setName("DateTime");
    _jspx_th_cc_datetime_0.doStartTag();
    if (_jspx_th_cc_datetime_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_datetime_name_nobody.reuse(_jspx_th_cc_datetime_0);
      return true;
    }
    _jspx_tagPool_cc_datetime_name_nobody.reuse(_jspx_th_cc_datetime_0);
    return false;
  }

  /**
   * Renders the TextName hidden field. When it holds a non-empty name, the script also writes the
   * start date into the opener field with that name.
   */
  private boolean _jspx_meth_cc_hidden_0(JspTag _jspx_th_cc_pagetitle_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  cc:hidden
    CCHiddenTag _jspx_th_cc_hidden_0 = (CCHiddenTag) _jspx_tagPool_cc_hidden_name_nobody.get(CCHiddenTag.class);
    _jspx_th_cc_hidden_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_hidden_0.setParent((Tag) _jspx_th_cc_pagetitle_0);
    _jspx_th_cc_hidden_0.setName("TextName");
    _jspx_th_cc_hidden_0.doStartTag();
    if (_jspx_th_cc_hidden_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_hidden_name_nobody.reuse(_jspx_th_cc_hidden_0);
      return true;
    }
    _jspx_tagPool_cc_hidden_name_nobody.reuse(_jspx_th_cc_hidden_0);
    return false;
  }

  /**
   * Renders the DTWinName hidden field. Its value becomes the prefix for every opener field the
   * script writes, such as the prefix plus '.startHour'.
   */
  private boolean _jspx_meth_cc_hidden_1(JspTag _jspx_th_cc_pagetitle_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  cc:hidden
    CCHiddenTag _jspx_th_cc_hidden_1 = (CCHiddenTag) _jspx_tagPool_cc_hidden_name_nobody.get(CCHiddenTag.class);
    _jspx_th_cc_hidden_1.setPageContext(_jspx_page_context);
    _jspx_th_cc_hidden_1.setParent((Tag) _jspx_th_cc_pagetitle_0);
    _jspx_th_cc_hidden_1.setName("DTWinName");
    _jspx_th_cc_hidden_1.doStartTag();
    if (_jspx_th_cc_hidden_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_hidden_name_nobody.reuse(_jspx_th_cc_hidden_1);
      return true;
    }
    _jspx_tagPool_cc_hidden_name_nobody.reuse(_jspx_th_cc_hidden_1);
    return false;
  }

  /**
   * Renders the InputValid hidden field. checkInput copies values and closes the popup only when
   * this field's value is exactly "true".
   */
  private boolean _jspx_meth_cc_hidden_2(JspTag _jspx_th_cc_pagetitle_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  cc:hidden
    CCHiddenTag _jspx_th_cc_hidden_2 = (CCHiddenTag) _jspx_tagPool_cc_hidden_name_nobody.get(CCHiddenTag.class);
    _jspx_th_cc_hidden_2.setPageContext(_jspx_page_context);
    _jspx_th_cc_hidden_2.setParent((Tag) _jspx_th_cc_pagetitle_0);
    _jspx_th_cc_hidden_2.setName("InputValid");
    _jspx_th_cc_hidden_2.doStartTag();
    if (_jspx_th_cc_hidden_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_hidden_name_nobody.reuse(_jspx_th_cc_hidden_2);
      return true;
    }
    _jspx_tagPool_cc_hidden_name_nobody.reuse(_jspx_th_cc_hidden_2);
    return false;
  }

  /**
   * Renders the ParentFormName hidden field. The script uses its value to pick the form in
   * window.opener that receives the selected values.
   */
  private boolean _jspx_meth_cc_hidden_3(JspTag _jspx_th_cc_pagetitle_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  cc:hidden
    CCHiddenTag _jspx_th_cc_hidden_3 = (CCHiddenTag) _jspx_tagPool_cc_hidden_name_nobody.get(CCHiddenTag.class);
    _jspx_th_cc_hidden_3.setPageContext(_jspx_page_context);
    _jspx_th_cc_hidden_3.setParent((Tag) _jspx_th_cc_pagetitle_0);
    _jspx_th_cc_hidden_3.setName("ParentFormName");
    _jspx_th_cc_hidden_3.doStartTag();
    if (_jspx_th_cc_hidden_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_hidden_name_nobody.reuse(_jspx_th_cc_hidden_3);
      return true;
    }
    _jspx_tagPool_cc_hidden_name_nobody.reuse(_jspx_th_cc_hidden_3);
    return false;
  }
}
