/*
 * Renders the button-navigation strip of a help window: an HTML header titled with the
 * HTML-escaped "windowTitle" request parameter, wrapping a POST form that holds Back, Forward and
 * Print icon buttons separated by two spacers. _jspService drives the tag protocol by hand. Each
 * handler is taken from a pool made in _jspInit, given its page context, parent and attributes,
 * run through doStartTag and doEndTag, and handed back with reuse; _jspDestroy releases the pools.
 * Tags nest as view bean, header, form, then the buttons and spacers, and two helper methods
 * render the spacers. A SKIP_PAGE from any doEndTag ends the response at once; other throwables go
 * to the page context's error handling.
 */
package org.apache.jsp.com_005fsun_005fweb_005fui.jsp.help2;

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

/**
 * HttpJspBase calls _jspInit once before any request, _jspService for each request and _jspDestroy
 * once at shutdown, so the pool fields below live across requests.
 */
public final class ButtonNav_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

    /**
     * Paths of the two tag library descriptors this page depends on, filled once in the static
     * block and reported to the container through getDependants so a change to either file can be
     * detected.
     */
    private static java.util.Vector dependants = new java.util.Vector(2);
    static {
        dependants.add("/WEB-INF/lib/jato.tld");
        dependants.add("/WEB-INF/lib/cc.tld");
    }

    /**
     * Returns the shared static vector itself rather than a copy, so a caller that changed it
     * would change it for every instance.
     */
    public java.util.List getDependants() {
        return dependants;
    }

    /**
     * Replaces the five characters with special meaning in HTML text and quoted attributes with
     * entity references, so "a<b & 'c'" becomes "a&lt;b &amp; &#39;c&#39;". The argument must not
     * be null; the only caller checks for null first.
     */
    private static String escapeHtml(String s) {
        // Sized to the input length, which is the smallest the result can be; each escape makes
        // the text longer and the buffer grows as needed.
        StringBuffer sb = new StringBuffer(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            // Only these five characters are replaced; every other character, including control
            // and non-ASCII characters, is copied through unchanged.
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * One pool per tag kind and attribute set, created in _jspInit and released in _jspDestroy;
     * the service code and spacer helpers take handlers with get and give them back with reuse on
     * both the normal and the SKIP_PAGE path of each tag.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_useViewBean_name_className;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_header_setStyleClass_setPageTitle_name;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_form_setName_method;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_button_setType_setTitle_setSrc_setOnClick_setName_setBundleID_setAlt;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_spacer_setWidth_setName_setHeight;
    /**
     * Set during a request only when the servlet config names an injector class; otherwise it
     * keeps whatever value it had.
     */
    private org.apache.jasper.runtime.ResourceInjector _jspx_resourceInjector;

    /**
     * Must complete before the first _jspService call, because the service code uses each pool
     * without a null check.
     */
    public void _jspInit() {
        _jspx_tagPool_jato_useViewBean_name_className = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_header_setStyleClass_setPageTitle_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_form_setName_method = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_button_setType_setTitle_setSrc_setOnClick_setName_setBundleID_setAlt = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_spacer_setWidth_setName_setHeight = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Each pool may drop its cached handlers here, so no pool may be used after this runs.
     */
    public void _jspDestroy() {
        _jspx_tagPool_jato_useViewBean_name_className.release();
        _jspx_tagPool_cc_header_setStyleClass_setPageTitle_name.release();
        _jspx_tagPool_cc_form_setName_method.release();
        _jspx_tagPool_cc_button_setType_setTitle_setSrc_setOnClick_setName_setBundleID_setAlt.release();
        _jspx_tagPool_cc_spacer_setWidth_setName_setHeight.release();
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
          throws java.io.IOException, ServletException {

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
            // No error page, a session is required, the buffer holds 8192 characters and autoflush
            // is on; the buffer is what lets the catch block clear partial output before error
            // handling.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

            // Optional init parameter naming a ResourceInjector class, loaded by name and
            // instantiated on each request where it is set; a missing or unsuitable class throws,
            // and the catch block below handles that like any other page failure.
            String _jspx_resourceInjectorClassName = config.getInitParameter("com.sun.appserv.jsp.resource.injector");

            if (_jspx_resourceInjectorClassName != null) {
                _jspx_resourceInjector =
                    (org.apache.jasper.runtime.ResourceInjector) Class.forName(
                        _jspx_resourceInjectorClassName).newInstance();

                _jspx_resourceInjector.setContext(application);
            }

      out.write("\n\n\n\n\n\n\n");

    // Stays empty when the parameter is absent; otherwise the value is escaped before it becomes
    // the header title, so windowTitle=A<B yields the title "A&lt;B".
    String windowTitle = "";
    if (request.getParameter("windowTitle")!=null) {
        windowTitle = escapeHtml(request.getParameter("windowTitle"));
    }

    // Image paths for the three icon buttons, read from CCImage constants on every request.
    String backSrc    = com.sun.web.ui.common.CCImage.HELP_BACK;
    String forwardSrc = com.sun.web.ui.common.CCImage.HELP_FORWARD;
    String printSrc   = com.sun.web.ui.common.CCImage.HELP_PRINT;

      out.write('\n');
      out.write('\n');
  // Outermost tag, given only the view bean class name; its body holds the whole rest of the page
  // and is skipped only when doStartTag returns SKIP_BODY.
  com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_useViewBean_0 = null;
  _jspx_th_jato_useViewBean_0 = (com.meltatra.jato.taglib.UseViewBeanTag) _jspx_tagPool_jato_useViewBean_name_className.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
  _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
  _jspx_th_jato_useViewBean_0.setParent(null);
  _jspx_th_jato_useViewBean_0.setClassName("com.sun.web.ui.servlet.help2.ButtonNavViewBean");
  int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
  if (_jspx_eval_jato_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
    // The four scripting variables are looked up with findAttribute, which searches page, request,
    // session and application scope in that order, and are looked up again after each doAfterBody
    // so a repeated body sees fresh values.
    com.meltatra.jato.view.ContainerView currentContainerView = null;
    com.meltatra.jato.view.TiledView currentTiledView = null;
    com.meltatra.jato.view.TreeView currentTreeView = null;
    com.sun.web.ui.servlet.help2.ButtonNavViewBean viewBean = null;
    currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
    currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
    currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
    viewBean = (com.sun.web.ui.servlet.help2.ButtonNavViewBean) _jspx_page_context.findAttribute("viewBean");
    // Runs the body once and repeats only while doAfterBody returns EVAL_BODY_AGAIN; the header
    // and form loops below follow the same rule.
    do {
      out.write("\n\n<!-- Header -->\n");
      com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_cc_header_0 = null;
      _jspx_th_cc_header_0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _jspx_tagPool_cc_header_setStyleClass_setPageTitle_name.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
      _jspx_th_cc_header_0.setPageContext(_jspx_page_context);
      _jspx_th_cc_header_0.setParent(_jspx_th_jato_useViewBean_0);
      // Header attributes: name Header, page title from the escaped windowTitle, body style class
      // HlpBtnNavBdy, and the Resources base name with bundle ID help2Bundle, the same ID the
      // three buttons name.
      _jspx_th_cc_header_0.setName("Header");
      _jspx_th_cc_header_0.setPageTitle(windowTitle);
      _jspx_th_cc_header_0.setStyleClass("HlpBtnNavBdy");
      _jspx_th_cc_header_0.setBaseName("com.sun.web.ui.resources.Resources");
      _jspx_th_cc_header_0.setBundleID("help2Bundle");
      int _jspx_eval_cc_header_0 = _jspx_th_cc_header_0.doStartTag();
      if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        // With a buffered result the body is written into a BodyContent pushed onto the page
        // context, so out points at that buffer until the matching popBody; with EVAL_BODY_INCLUDE
        // the body goes straight to the current writer.
        if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.pushBody();
          _jspx_th_cc_header_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          _jspx_th_cc_header_0.doInitBody();
        }
        do {
          out.write('\n');
          out.write('\n');
          com.sun.web.ui.taglib.html.CCFormTag _jspx_th_cc_form_0 = null;
          _jspx_th_cc_form_0 = (com.sun.web.ui.taglib.html.CCFormTag) _jspx_tagPool_cc_form_setName_method.get(com.sun.web.ui.taglib.html.CCFormTag.class);
          _jspx_th_cc_form_0.setPageContext(_jspx_page_context);
          _jspx_th_cc_form_0.setParent(_jspx_th_cc_header_0);
          // The form gets the header tag as its parent and is posted with method post under the
          // name buttonNavForm.
          _jspx_th_cc_form_0.setName("buttonNavForm");
          _jspx_th_cc_form_0.setMethod("post");
          int _jspx_eval_cc_form_0 = _jspx_th_cc_form_0.doStartTag();
          if (_jspx_eval_cc_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_cc_form_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
              out = _jspx_page_context.pushBody();
              _jspx_th_cc_form_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
              _jspx_th_cc_form_0.doInitBody();
            }
            do {
              // Opens a full-width single-row table; all three buttons and both spacers share its
              // one cell inside a div of class HlpBtnDiv.
              out.write("\n  <table border=\"0\" cellspacing=\"0\" cellpadding=\"0\" width=\"100%\">\n    <tr>\n      <td nowrap=\"nowrap\">\n        <div class=\"HlpBtnDiv\">");
              com.sun.web.ui.taglib.html.CCButtonTag _jspx_th_cc_button_0 = null;
              _jspx_th_cc_button_0 = (com.sun.web.ui.taglib.html.CCButtonTag) _jspx_tagPool_cc_button_setType_setTitle_setSrc_setOnClick_setName_setBundleID_setAlt.get(com.sun.web.ui.taglib.html.CCButtonTag.class);
              _jspx_th_cc_button_0.setPageContext(_jspx_page_context);
              _jspx_th_cc_button_0.setParent(_jspx_th_cc_form_0);
              _jspx_th_cc_button_0.setName("BackButton");
              _jspx_th_cc_button_0.setBundleID("help2Bundle");
              _jspx_th_cc_button_0.setAlt("help2.backButtonTitle");
              _jspx_th_cc_button_0.setSrc(backSrc);
              _jspx_th_cc_button_0.setTitle("help2.backButtonTitle");
              _jspx_th_cc_button_0.setType("icon");
              // The script focuses the parent window's contentFrame and moves that frame back one
              // history step; return false cancels the button's default action so the form is not
              // submitted.
              _jspx_th_cc_button_0.setOnClick("javascript:window.parent.contentFrame.focus(); window.parent.contentFrame.history.back(); return false;");
              int _jspx_eval_cc_button_0 = _jspx_th_cc_button_0.doStartTag();
              // Button tags have no body, so only the doEndTag result is checked; on SKIP_PAGE the
              // handler still goes back to its pool before the return ends the page.
              if (_jspx_th_cc_button_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                _jspx_tagPool_cc_button_setType_setTitle_setSrc_setOnClick_setName_setBundleID_setAlt.reuse(_jspx_th_cc_button_0);
                return;
              }
              _jspx_tagPool_cc_button_setType_setTitle_setSrc_setOnClick_setName_setBundleID_setAlt.reuse(_jspx_th_cc_button_0);
              // Spacer1 sits between Back and Forward; a true result means its doEndTag returned
              // SKIP_PAGE, so rendering stops here too.
              if (renderSpacer1(_jspx_th_cc_form_0, _jspx_page_context))
                return;
              com.sun.web.ui.taglib.html.CCButtonTag _jspx_th_cc_button_1 = null;
              _jspx_th_cc_button_1 = (com.sun.web.ui.taglib.html.CCButtonTag) _jspx_tagPool_cc_button_setType_setTitle_setSrc_setOnClick_setName_setBundleID_setAlt.get(com.sun.web.ui.taglib.html.CCButtonTag.class);
              _jspx_th_cc_button_1.setPageContext(_jspx_page_context);
              _jspx_th_cc_button_1.setParent(_jspx_th_cc_form_0);
              _jspx_th_cc_button_1.setName("ForwardButton");
              _jspx_th_cc_button_1.setBundleID("help2Bundle");
              _jspx_th_cc_button_1.setAlt("help2.forwardButtonTitle");
              _jspx_th_cc_button_1.setSrc(forwardSrc);
              _jspx_th_cc_button_1.setTitle("help2.forwardButtonTitle");
              _jspx_th_cc_button_1.setType("icon");
              // Same as Back except that the content frame moves one history step forward.
              _jspx_th_cc_button_1.setOnClick("javascript:window.parent.contentFrame.focus(); window.parent.contentFrame.history.forward(); return false;");
              int _jspx_eval_cc_button_1 = _jspx_th_cc_button_1.doStartTag();
              if (_jspx_th_cc_button_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                _jspx_tagPool_cc_button_setType_setTitle_setSrc_setOnClick_setName_setBundleID_setAlt.reuse(_jspx_th_cc_button_1);
                return;
              }
              _jspx_tagPool_cc_button_setType_setTitle_setSrc_setOnClick_setName_setBundleID_setAlt.reuse(_jspx_th_cc_button_1);
              // Spacer2 separates Forward from Print and is twice as wide as Spacer1.
              if (renderSpacer2(_jspx_th_cc_form_0, _jspx_page_context))
                return;
              com.sun.web.ui.taglib.html.CCButtonTag _jspx_th_cc_button_2 = null;
              _jspx_th_cc_button_2 = (com.sun.web.ui.taglib.html.CCButtonTag) _jspx_tagPool_cc_button_setType_setTitle_setSrc_setOnClick_setName_setBundleID_setAlt.get(com.sun.web.ui.taglib.html.CCButtonTag.class);
              _jspx_th_cc_button_2.setPageContext(_jspx_page_context);
              _jspx_th_cc_button_2.setParent(_jspx_th_cc_form_0);
              _jspx_th_cc_button_2.setName("PrintButton");
              _jspx_th_cc_button_2.setBundleID("help2Bundle");
              _jspx_th_cc_button_2.setAlt("help2.printButtonTitle");
              _jspx_th_cc_button_2.setSrc(printSrc);
              _jspx_th_cc_button_2.setTitle("help2.printButtonTitle");
              _jspx_th_cc_button_2.setType("icon");
              // Focuses the content frame and then calls that frame's own print method, so the
              // content is printed rather than this button strip.
              _jspx_th_cc_button_2.setOnClick("window.parent.contentFrame.focus(); window.parent.contentFrame.print()");
              int _jspx_eval_cc_button_2 = _jspx_th_cc_button_2.doStartTag();
              if (_jspx_th_cc_button_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                _jspx_tagPool_cc_button_setType_setTitle_setSrc_setOnClick_setName_setBundleID_setAlt.reuse(_jspx_th_cc_button_2);
                return;
              }
              _jspx_tagPool_cc_button_setType_setTitle_setSrc_setOnClick_setName_setBundleID_setAlt.reuse(_jspx_th_cc_button_2);
              out.write("</div>\n      </td>\n    </tr>\n  </table>\n\n");
              // After the form body, popBody puts back the writer that was current before
              // pushBody; this must happen before doEndTag so the form tag's output goes to the
              // outer writer.
              int evalDoAfterBody = _jspx_th_cc_form_0.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
            if (_jspx_eval_cc_form_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
              out = _jspx_page_context.popBody();
          }
          if (_jspx_th_cc_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_form_setName_method.reuse(_jspx_th_cc_form_0);
            return;
          }
          _jspx_tagPool_cc_form_setName_method.reuse(_jspx_th_cc_form_0);
          out.write('\n');
          // The header body ends with a single newline after the form; the header then decides
          // through doAfterBody whether to repeat it.
          int evalDoAfterBody = _jspx_th_cc_header_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
          out = _jspx_page_context.popBody();
      }
      if (_jspx_th_cc_header_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_cc_header_setStyleClass_setPageTitle_name.reuse(_jspx_th_cc_header_0);
        return;
      }
      _jspx_tagPool_cc_header_setStyleClass_setPageTitle_name.reuse(_jspx_th_cc_header_0);
      out.write('\n');
      // The view bean's scripting variables are reread right after doAfterBody, before the loop
      // decides whether to run the body again.
      int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
      currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
      currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
      currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
      viewBean = (com.sun.web.ui.servlet.help2.ButtonNavViewBean) _jspx_page_context.findAttribute("viewBean");
      if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
        break;
    } while (true);
  }
  // Last tag of the page; a SKIP_PAGE here returns without writing the final newline.
  if (_jspx_th_jato_useViewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
    _jspx_tagPool_jato_useViewBean_name_className.reuse(_jspx_th_jato_useViewBean_0);
    return;
  }
  _jspx_tagPool_jato_useViewBean_name_className.reuse(_jspx_th_jato_useViewBean_0);
  out.write('\n');
    } catch (Throwable t) {
      // A SkipPageException is taken as a deliberate stop and dropped; any other throwable resets
      // out to the original writer, which may still point at a pushed BodyContent, clears buffered
      // output so partial HTML is not sent, and passes the throwable to handlePageException.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs after normal completion, after each early SKIP_PAGE return and after the catch block,
      // so the page context goes back to the factory whenever one was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Renders the first spacer as a child of the form and returns true only when its doEndTag
   * returns SKIP_PAGE, which tells _jspService to stop; exceptions from the tag propagate to the
   * caller's catch block.
   */
  private boolean renderSpacer1(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_form_0, PageContext _jspx_page_context)
      throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:spacer
    com.sun.web.ui.taglib.spacer.CCSpacerTag _jspx_th_cc_spacer_0 = null;
    _jspx_th_cc_spacer_0 = (com.sun.web.ui.taglib.spacer.CCSpacerTag) _jspx_tagPool_cc_spacer_setWidth_setName_setHeight.get(com.sun.web.ui.taglib.spacer.CCSpacerTag.class);
    _jspx_th_cc_spacer_0.setPageContext(_jspx_page_context);
    // The parent arrives as JspTag and is cast to Tag; the only caller passes the form handler,
    // which setParent already accepts as a Tag elsewhere.
    _jspx_th_cc_spacer_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_form_0);
    _jspx_th_cc_spacer_0.setName("Spacer1");
    // Width and height are passed as strings, giving a 5 by 1 gap.
    _jspx_th_cc_spacer_0.setWidth("5");
    _jspx_th_cc_spacer_0.setHeight("1");
    int _jspx_eval_cc_spacer_0 = _jspx_th_cc_spacer_0.doStartTag();
    if (_jspx_th_cc_spacer_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_spacer_setWidth_setName_setHeight.reuse(_jspx_th_cc_spacer_0);
      return true;
    }
    _jspx_tagPool_cc_spacer_setWidth_setName_setHeight.reuse(_jspx_th_cc_spacer_0);
    return false;
  }

  /**
   * Same protocol and return meaning as renderSpacer1; only the name Spacer2 and the 10 by 1 size
   * differ.
   */
  private boolean renderSpacer2(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_form_0, PageContext _jspx_page_context)
      throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:spacer
    com.sun.web.ui.taglib.spacer.CCSpacerTag _jspx_th_cc_spacer_1 = null;
    _jspx_th_cc_spacer_1 = (com.sun.web.ui.taglib.spacer.CCSpacerTag) _jspx_tagPool_cc_spacer_setWidth_setName_setHeight.get(com.sun.web.ui.taglib.spacer.CCSpacerTag.class);
    _jspx_th_cc_spacer_1.setPageContext(_jspx_page_context);
    _jspx_th_cc_spacer_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_form_0);
    _jspx_th_cc_spacer_1.setName("Spacer2");
    _jspx_th_cc_spacer_1.setWidth("10");
    _jspx_th_cc_spacer_1.setHeight("1");
    // The spacer has no body, so doStartTag's result is not used and only doEndTag decides whether
    // the page continues.
    int _jspx_eval_cc_spacer_1 = _jspx_th_cc_spacer_1.doStartTag();
    if (_jspx_th_cc_spacer_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_spacer_setWidth_setName_setHeight.reuse(_jspx_th_cc_spacer_1);
      return true;
    }
    _jspx_tagPool_cc_spacer_setWidth_setName_setHeight.reuse(_jspx_th_cc_spacer_1);
    return false;
  }
}
