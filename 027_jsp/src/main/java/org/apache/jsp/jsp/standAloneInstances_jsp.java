/*
 * Renders an HTML page listing instances in a multi-select action table, by driving a fixed tree
 * of custom tag handlers against one page context per request. _jspService opens the page context
 * and runs the outermost view-bean tag. Each nested tag has its own private method, which takes a
 * handler from a per-tag pool, sets its parent and attributes, runs the start/body/end cycle and
 * returns it to the pool. A true return from any of these methods means a handler ended with
 * SKIP_PAGE, and every caller then returns at once without writing more. The pools are created in
 * _jspInit and released in _jspDestroy, so both must bracket all request handling.
 */
package org.apache.jsp.jsp;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.SkipPageException;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;

/**
 * Servlet for one page, whose output is the static text below interleaved with tag handler output,
 * in document order.
 */
public final class standAloneInstances_jsp extends HttpJspBase
  implements JspSourceDependent {


    /**
     * Tag library descriptor paths this page depends on, filled once in the static initializer and
     * shared by all instances.
     */
    private static java.util.Vector  _jspx_dependants;

    /**
     * One handler pool per tag type, shared by every request this servlet serves; the two content
     * tags share one pool, as do the two text tags.
     */
    private TagHandlerPool _jsp_tagPool_jato_useViewBean;
    private TagHandlerPool _jsp_tagPool_cc_header;
    private TagHandlerPool _jsp_tagPool_jato_form;
    private TagHandlerPool _jsp_tagPool_jato_content;
    private TagHandlerPool _jsp_tagPool_cc_text;
    private TagHandlerPool _jsp_tagPool_cc_breadcrumb;
    private TagHandlerPool _jsp_tagPool_cc_alertInline;
    private TagHandlerPool _jsp_tagPool_cc_pageTitle;
    private TagHandlerPool _jsp_tagPool_cc_actionTable;

    static {
        // Initial capacity matches the two descriptor paths added next.
        _jspx_dependants = new java.util.Vector(2);
        _jspx_dependants.add("/WEB-INF/lib/jato.tld");
        _jspx_dependants.add("/WEB-INF/lib/cc.tld");
    }
    
    /**
     * Per-type Class cache, filled lazily on the first lookup in each tag method so that each
     * class name is resolved at most once; several threads may fill it at the same time, which
     * only repeats the same lookup.
     */
    static java.lang.Class class$com$iplanet$jato$taglib$UseViewBeanTag;
    static java.lang.Class class$com$sun$web$ui$taglib$header$CCHtmlHeaderTag;
    static java.lang.Class class$com$iplanet$jato$taglib$html$FormTag;
    static java.lang.Class class$com$iplanet$jato$taglib$ContentTag;
    static java.lang.Class class$com$sun$web$ui$taglib$html$CCStaticTextFieldTag;
    static java.lang.Class class$com$sun$web$ui$taglib$breadcrumb$CCBreadCrumbsTag;
    static java.lang.Class class$com$sun$web$ui$taglib$alert$CCAlertInlineTag;
    static java.lang.Class class$com$sun$web$ui$taglib$pagetitle$CCPageTitleTag;
    static java.lang.Class class$com$sun$web$ui$taglib$table$CCActionTableTag;

    public java.lang.String getServletInfo() {
        return "standAloneInstances";
    }

    /**
     * Returns the shared static list itself, so changes made by a caller would be seen by every
     * later call.
     */
    public java.util.List getDependants() {
        return _jspx_dependants;
    }

    /**
     * Every pool is built from this servlet's config; each one must exist before the first
     * _jspService call, because every tag method calls get on its pool without a null check.
     */
    public void _jspInit() {
        _jsp_tagPool_jato_useViewBean = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jsp_tagPool_cc_header = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jsp_tagPool_jato_form = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jsp_tagPool_jato_content = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jsp_tagPool_cc_text = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jsp_tagPool_cc_breadcrumb = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jsp_tagPool_cc_alertInline = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jsp_tagPool_cc_pageTitle = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jsp_tagPool_cc_actionTable = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases the handlers held by each pool; any request that runs after this point would use
     * released pools.
     */
    public void _jspDestroy() {
        _jsp_tagPool_jato_useViewBean.release();
        _jsp_tagPool_cc_header.release();
        _jsp_tagPool_jato_form.release();
        _jsp_tagPool_jato_content.release();
        _jsp_tagPool_cc_text.release();
        _jsp_tagPool_cc_breadcrumb.release();
        _jsp_tagPool_cc_alertInline.release();
        _jsp_tagPool_cc_pageTitle.release();
        _jsp_tagPool_cc_actionTable.release();
    }

  /**
   * Builds the page context, renders the view-bean tag and everything nested under it, then writes
   * the closing html tag; errors are routed to the page context and the context is always
   * released.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    javax.servlet.jsp.JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;
    javax.servlet.jsp.PageContext _jspx_page_context = null;


    try {
      // The factory is fetched inside the try, so if it fails the finally block sees null and
      // skips the release.
      _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // Arguments after response: no error page URL, a session is required, an 8192-character
      // buffer, and auto-flush on. With these values, if the page writes 10000 characters before
      // failing, the first 8192 have already been flushed and only the rest can still be cleared.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      // Blank lines from the page source ahead of the first tag are sent as text.
      out.write("\n\n\n\n\n\n");
      //  jato:useViewBean
      com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_useViewBean_0 = (com.meltatra.jato.taglib.UseViewBeanTag) _jsp_tagPool_jato_useViewBean.get((class$com$iplanet$jato$taglib$UseViewBeanTag == null ? (class$com$iplanet$jato$taglib$UseViewBeanTag = _jspx_class_or_null("com.meltatra.jato.taglib.UseViewBeanTag")) : class$com$iplanet$jato$taglib$UseViewBeanTag));
      // The outermost tag has no parent; each nested handler below gets the enclosing handler as
      // its parent, which is how tags find their container.
      _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
      _jspx_th_jato_useViewBean_0.setParent(null);
      // Type and class name tell the tag which view bean to expose for this page.
      _jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
      _jspx_th_jato_useViewBean_0.setClassName("standAloneInstances");
      int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
      // SKIP_BODY leaves out the whole body, including the header and everything nested in it, but
      // doEndTag still runs.
      if (_jspx_eval_jato_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        com.meltatra.jato.view.ContainerView currentContainerView = null;
        com.meltatra.jato.view.TiledView currentTiledView = null;
        com.meltatra.jato.view.TreeView currentTreeView = null;
        com.meltatra.jato.view.ViewBean viewBean = null;
        // Scripting variables are read from page attributes that the tag may set in doStartTag;
        // findAttribute searches page, request, session and application scopes and yields null if
        // none holds the name.
        currentContainerView = (com.meltatra.jato.view.ContainerView)_jspx_page_context.findAttribute("currentContainerView");
        currentTiledView = (com.meltatra.jato.view.TiledView)_jspx_page_context.findAttribute("currentTiledView");
        currentTreeView = (com.meltatra.jato.view.TreeView)_jspx_page_context.findAttribute("currentTreeView");
        viewBean = (com.meltatra.jato.view.ViewBean)_jspx_page_context.findAttribute("viewBean");
        // No pushBody is done for this tag, so its body is written straight to the page writer,
        // repeated while doAfterBody asks for another pass.
        do {
          out.write("\n\n<!-- Define the resource bundle, html, head, meta, stylesheet and body tags -->\n");
          // A true result means a nested tag asked to skip the rest of the page, so nothing more
          // is written and this handler is not returned to its pool.
          if (_jspx_meth_cc_header_0(_jspx_th_jato_useViewBean_0, _jspx_page_context))
            return;
          out.write('\n');
          int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
          // Reloaded after each pass, because doAfterBody may replace these attributes before the
          // next iteration.
          currentContainerView = (com.meltatra.jato.view.ContainerView)_jspx_page_context.findAttribute("currentContainerView");
          currentTiledView = (com.meltatra.jato.view.TiledView)_jspx_page_context.findAttribute("currentTiledView");
          currentTreeView = (com.meltatra.jato.view.TreeView)_jspx_page_context.findAttribute("currentTreeView");
          viewBean = (com.meltatra.jato.view.ViewBean)_jspx_page_context.findAttribute("viewBean");
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // SKIP_PAGE from the end tag stops the page before the closing html tag is written.
      if (_jspx_th_jato_useViewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return;
      // The handler goes back to the pool only after a normal end, ready for the next request.
      _jsp_tagPool_jato_useViewBean.reuse(_jspx_th_jato_useViewBean_0);
      // The page itself closes the html element that the header tag opened.
      out.write("\n</html>\n");
    } catch(Throwable t) {
      // SkipPageException is an expected way to end the page early, so it is swallowed with no
      // error handling.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // Drops any output not yet flushed so that the error output is not mixed into partial page
        // content; a buffer size of zero would mean nothing is held back to clear.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // If the page context was never created, the throwable is silently dropped here.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every path, including the early returns after SKIP_PAGE, so the page context is
      // always handed back to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Renders the header tag inside the view-bean tag, with the form nested in its body, and returns
   * true only when a handler ends with SKIP_PAGE.
   */
  private boolean _jspx_meth_cc_header_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_useViewBean_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:header
    com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_cc_header_0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _jsp_tagPool_cc_header.get((class$com$sun$web$ui$taglib$header$CCHtmlHeaderTag == null ? (class$com$sun$web$ui$taglib$header$CCHtmlHeaderTag = _jspx_class_or_null("com.sun.web.ui.taglib.header.CCHtmlHeaderTag")) : class$com$sun$web$ui$taglib$header$CCHtmlHeaderTag));
    _jspx_th_cc_header_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_header_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_useViewBean_0);
    _jspx_th_cc_header_0.setPageTitle("standAloneInstances.PageTitle");
    _jspx_th_cc_header_0.setCopyrightYear("2003");
    _jspx_th_cc_header_0.setName("HtmlHeader");
    // Base name and bundle ID tie the message keys in this page, such as the page title key, to
    // one resource bundle; the nested tags use the same bundle ID.
    _jspx_th_cc_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
    _jspx_th_cc_header_0.setBundleID("testBundle");
    // Three outcomes are handled: SKIP_BODY omits the body, EVAL_BODY_INCLUDE writes it straight
    // through, and any other value buffers it in a BodyContent given to the tag.
    int _jspx_eval_cc_header_0 = _jspx_th_cc_header_0.doStartTag();
    if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // With buffering, out now points at the tag's BodyContent, so the nested form writes into
      // the buffer and the tag decides what reaches the page.
      if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_header_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
        _jspx_th_cc_header_0.doInitBody();
      }
      do {
        out.write('\n');
        out.write('\n');
        // The form method takes the writer from the page context, so it follows the pushed body,
        // not the local out captured on entry.
        if (_jspx_meth_jato_form_0(_jspx_th_cc_header_0, _jspx_page_context))
          return true;
        out.write('\n');
        int evalDoAfterBody = _jspx_th_cc_header_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // popBody restores the enclosing writer; it must pair with the pushBody above, or later
      // output would go into this tag's buffer.
      if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    // SKIP_PAGE here is passed upward as true, and each caller returns without writing more.
    if (_jspx_th_cc_header_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jsp_tagPool_cc_header.reuse(_jspx_th_cc_header_0);
    return false;
  }

  /**
   * Renders the post form named form, whose body holds the resource strings, a script block, the
   * breadcrumb, an inline alert and the page title with its table.
   */
  private boolean _jspx_meth_jato_form_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_header_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  jato:form
    com.meltatra.jato.taglib.html.FormTag _jspx_th_jato_form_0 = (com.meltatra.jato.taglib.html.FormTag) _jsp_tagPool_jato_form.get((class$com$iplanet$jato$taglib$html$FormTag == null ? (class$com$iplanet$jato$taglib$html$FormTag = _jspx_class_or_null("com.meltatra.jato.taglib.html.FormTag")) : class$com$iplanet$jato$taglib$html$FormTag));
    _jspx_th_jato_form_0.setPageContext(_jspx_page_context);
    _jspx_th_jato_form_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_header_0);
    _jspx_th_jato_form_0.setName("form");
    _jspx_th_jato_form_0.setMethod("post");
    int _jspx_eval_jato_form_0 = _jspx_th_jato_form_0.doStartTag();
    // This tag's body is never buffered: any result other than SKIP_BODY writes the body straight
    // to the current writer.
    if (_jspx_eval_jato_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write('\n');
        if (_jspx_meth_jato_content_0(_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        // Opens a script whose pathPrefix string literal is completed by the text tag output that
        // follows, so that output must be valid inside a double-quoted script string.
        out.write("\n\n<script type=\"text/javascript\">\nfunction disableButtons() {\n    var pathPrefix = \"");
        // Emits the pathPrefix field value into disableButtons; that function marks the hidden
        // isProcessing field true and disables the delete, start and stop buttons.
        if (_jspx_meth_cc_text_0(_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        // Closes disableButtons and starts toggleDisabledState, which returns at once while
        // isProcessing holds the string true, so selection changes cannot re-enable the buttons
        // once processing has begun.
        out.write("\";\n    document.getElementById(\"isProcessing\").value=true;\n    ccSetButtonDisabled((pathPrefix + \".deleteButton\"), \"form\", true);\n    ccSetButtonDisabled((pathPrefix + \".startButton\"), \"form\", true);\n    ccSetButtonDisabled((pathPrefix + \".stopButton\"), \"form\", true);\n}\n\n// This function will toggle the disabled state of action buttons\n// depending on single or multiple selections.\nfunction toggleDisabledState() {\n    // Action button and menu names.\n\n    if (document.getElementById(\"isProcessing\").value==\"true\") {\n        return;\n    }\n    \n    var pathPrefix = \"");
        // The same field is rendered a second time to fill the prefix inside toggleDisabledState.
        if (_jspx_meth_cc_text_1(_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        // Buttons are enabled only if some form element whose name contains the prefix plus
        // .SelectionCheckbox is checked; with no such element or nothing checked, disabled stays
        // true and all three buttons are disabled.
        out.write("\";\n    var elementName = pathPrefix + \".SelectionCheckbox\";\n\n    // Document form.\n    var form = document.form; // must match form name above.\n\n    // Flag indicating to disable action button and menu options.\n    var disabled = true;\n\n    // Set flag if a selection has been made.\n    for (i = 0; i < form.elements.length; i++) {\n        var e = form.elements[i];\n        if (e.name != null && e.name.indexOf(elementName) != -1) {\n \t    if (e.checked == true) {\n\t\tdisabled = false;\n\t\tbreak;\n\t    }\n\t}\n    }\n\n    // Toggle action button disabled state.\n    ccSetButtonDisabled((pathPrefix + \".deleteButton\"), \"form\", disabled);\n    ccSetButtonDisabled((pathPrefix + \".startButton\"), \"form\", disabled);\n    ccSetButtonDisabled((pathPrefix + \".stopButton\"), \"form\", disabled);\n}\n</script>\n\n<!-- Bread Crumb component -->\n");
        if (_jspx_meth_cc_breadcrumb_0(_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        // The hidden field the scripts read, starting as false on each render; its id must match
        // the getElementById calls above.
        out.write("\n\n<input name=\"isProcessing\" type=\"hidden\" value=\"false\" id=\"isProcessing\">\n\n<div class=\"ConMgn\">\n");
        // The inline alert sits inside the ConMgn div opened just before this call and closed just
        // after it.
        if (_jspx_meth_cc_alertInline_0(_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        out.write("\n</div>\n\n<!-- Page Title -->\n");
        // The page title comes last in the form body, and the action table is rendered inside it.
        if (_jspx_meth_cc_pageTitle_0(_jspx_th_jato_form_0, _jspx_page_context))
          return true;
        out.write('\n');
        // The body, including every nested tag, is re-rendered while doAfterBody returns
        // EVAL_BODY_AGAIN.
        int evalDoAfterBody = _jspx_th_jato_form_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_jato_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jsp_tagPool_jato_form.reuse(_jspx_th_jato_form_0);
    return false;
  }

  /**
   * Renders the content tag named resourceStrings, whose body is a fixed list of message keys.
   */
  private boolean _jspx_meth_jato_content_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  jato:content
    com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_0 = (com.meltatra.jato.taglib.ContentTag) _jsp_tagPool_jato_content.get((class$com$iplanet$jato$taglib$ContentTag == null ? (class$com$iplanet$jato$taglib$ContentTag = _jspx_class_or_null("com.meltatra.jato.taglib.ContentTag")) : class$com$iplanet$jato$taglib$ContentTag));
    _jspx_th_jato_content_0.setPageContext(_jspx_page_context);
    _jspx_th_jato_content_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_jato_content_0.setName("resourceStrings");
    int _jspx_eval_jato_content_0 = _jspx_th_jato_content_0.doStartTag();
    if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // When the tag asks for buffering, the keys go into its BodyContent, and what reaches the
      // page is up to the tag.
      if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_jato_content_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
        _jspx_th_jato_content_0.doInitBody();
      }
      do {
        // Three message keys, one per line, written on each body pass.
        out.write("\nmsg.ConfirmServerDelete\nmsg.confirmStopInstances\nmsg.wait\n");
        int evalDoAfterBody = _jspx_th_jato_content_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Only a buffered body is popped; with EVAL_BODY_INCLUDE nothing was pushed.
      if (_jspx_eval_jato_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_jato_content_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jsp_tagPool_jato_content.reuse(_jspx_th_jato_content_0);
    return false;
  }

  /**
   * Writes the pathPrefix field for the first script function; the tag has no body, so only its
   * start and end are run.
   */
  private boolean _jspx_meth_cc_text_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:text
    com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_text_0 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jsp_tagPool_cc_text.get((class$com$sun$web$ui$taglib$html$CCStaticTextFieldTag == null ? (class$com$sun$web$ui$taglib$html$CCStaticTextFieldTag = _jspx_class_or_null("com.sun.web.ui.taglib.html.CCStaticTextFieldTag")) : class$com$sun$web$ui$taglib$html$CCStaticTextFieldTag));
    _jspx_th_cc_text_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_text_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_cc_text_0.setName("pathPrefix");
    // The start result is ignored, because there is no body to include or skip.
    int _jspx_eval_cc_text_0 = _jspx_th_cc_text_0.doStartTag();
    // Returning true here unwinds through the form, header and view-bean methods, so no more
    // script text is written.
    if (_jspx_th_cc_text_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jsp_tagPool_cc_text.reuse(_jspx_th_cc_text_0);
    return false;
  }

  /**
   * Same as the first pathPrefix text tag, with its own pooled handler; it fills the prefix in the
   * selection-toggle script.
   */
  private boolean _jspx_meth_cc_text_1(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:text
    com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_text_1 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jsp_tagPool_cc_text.get((class$com$sun$web$ui$taglib$html$CCStaticTextFieldTag == null ? (class$com$sun$web$ui$taglib$html$CCStaticTextFieldTag = _jspx_class_or_null("com.sun.web.ui.taglib.html.CCStaticTextFieldTag")) : class$com$sun$web$ui$taglib$html$CCStaticTextFieldTag));
    _jspx_th_cc_text_1.setPageContext(_jspx_page_context);
    _jspx_th_cc_text_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_cc_text_1.setName("pathPrefix");
    int _jspx_eval_cc_text_1 = _jspx_th_cc_text_1.doStartTag();
    if (_jspx_th_cc_text_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jsp_tagPool_cc_text.reuse(_jspx_th_cc_text_1);
    return false;
  }

  /**
   * Renders the breadcrumb with a gray background from the shared bundle; it has no body, and only
   * SKIP_PAGE from its end changes control flow.
   */
  private boolean _jspx_meth_cc_breadcrumb_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:breadcrumbs
    com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag _jspx_th_cc_breadcrumb_0 = (com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag) _jsp_tagPool_cc_breadcrumb.get((class$com$sun$web$ui$taglib$breadcrumb$CCBreadCrumbsTag == null ? (class$com$sun$web$ui$taglib$breadcrumb$CCBreadCrumbsTag = _jspx_class_or_null("com.sun.web.ui.taglib.breadcrumb.CCBreadCrumbsTag")) : class$com$sun$web$ui$taglib$breadcrumb$CCBreadCrumbsTag));
    _jspx_th_cc_breadcrumb_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_breadcrumb_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_cc_breadcrumb_0.setName("BreadCrumb");
    _jspx_th_cc_breadcrumb_0.setBundleID("testBundle");
    _jspx_th_cc_breadcrumb_0.setUseGrayBg("true");
    int _jspx_eval_cc_breadcrumb_0 = _jspx_th_cc_breadcrumb_0.doStartTag();
    if (_jspx_th_cc_breadcrumb_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jsp_tagPool_cc_breadcrumb.reuse(_jspx_th_cc_breadcrumb_0);
    return false;
  }

  /**
   * Renders the inline alert named Alert from the shared bundle; it has no body.
   */
  private boolean _jspx_meth_cc_alertInline_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:alertinline
    com.sun.web.ui.taglib.alert.CCAlertInlineTag _jspx_th_cc_alertInline_0 = (com.sun.web.ui.taglib.alert.CCAlertInlineTag) _jsp_tagPool_cc_alertInline.get((class$com$sun$web$ui$taglib$alert$CCAlertInlineTag == null ? (class$com$sun$web$ui$taglib$alert$CCAlertInlineTag = _jspx_class_or_null("com.sun.web.ui.taglib.alert.CCAlertInlineTag")) : class$com$sun$web$ui$taglib$alert$CCAlertInlineTag));
    _jspx_th_cc_alertInline_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_alertInline_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_cc_alertInline_0.setName("Alert");
    _jspx_th_cc_alertInline_0.setBundleID("testBundle");
    int _jspx_eval_cc_alertInline_0 = _jspx_th_cc_alertInline_0.doStartTag();
    if (_jspx_th_cc_alertInline_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jsp_tagPool_cc_alertInline.reuse(_jspx_th_cc_alertInline_0);
    return false;
  }

  /**
   * Renders the page title with its separator and help message key, with page buttons off at top
   * and bottom, and nests the instance table and an extra content block in its body.
   */
  private boolean _jspx_meth_cc_pageTitle_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jato_form_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:pagetitle
    com.sun.web.ui.taglib.pagetitle.CCPageTitleTag _jspx_th_cc_pageTitle_0 = (com.sun.web.ui.taglib.pagetitle.CCPageTitleTag) _jsp_tagPool_cc_pageTitle.get((class$com$sun$web$ui$taglib$pagetitle$CCPageTitleTag == null ? (class$com$sun$web$ui$taglib$pagetitle$CCPageTitleTag = _jspx_class_or_null("com.sun.web.ui.taglib.pagetitle.CCPageTitleTag")) : class$com$sun$web$ui$taglib$pagetitle$CCPageTitleTag));
    _jspx_th_cc_pageTitle_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_pageTitle_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_form_0);
    _jspx_th_cc_pageTitle_0.setName("PageTitle");
    _jspx_th_cc_pageTitle_0.setBundleID("testBundle");
    _jspx_th_cc_pageTitle_0.setPageTitleText("standAloneInstances.PageTitle");
    _jspx_th_cc_pageTitle_0.setShowPageTitleSeparator("true");
    _jspx_th_cc_pageTitle_0.setShowPageButtonsTop("false");
    _jspx_th_cc_pageTitle_0.setShowPageButtonsBottom("false");
    _jspx_th_cc_pageTitle_0.setPageTitleHelpMessage("standAloneInstancesPageHelp");
    int _jspx_eval_cc_pageTitle_0 = _jspx_th_cc_pageTitle_0.doStartTag();
    // Same three-way body handling as the header: skip, include directly, or buffer in a pushed
    // BodyContent.
    if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_pageTitle_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
        _jspx_th_cc_pageTitle_0.doInitBody();
      }
      do {
        // The table is written inside the title body, so with buffering it lands in the title
        // tag's BodyContent.
        out.write("\n\n<!-- Use table component to display examples -->\n");
        if (_jspx_meth_cc_actionTable_0(_jspx_th_cc_pageTitle_0, _jspx_page_context))
          return true;
        out.write('\n');
        out.write('\n');
        // Comes after the table, so its output follows the table in the title body.
        if (_jspx_meth_jato_content_1(_jspx_th_cc_pageTitle_0, _jspx_page_context))
          return true;
        out.write('\n');
        int evalDoAfterBody = _jspx_th_cc_pageTitle_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_cc_pageTitle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_cc_pageTitle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jsp_tagPool_cc_pageTitle.reuse(_jspx_th_cc_pageTitle_0);
    return false;
  }

  /**
   * Renders the instance table with multiple selection, selection icons and a sorting row, but no
   * pagination, advanced sorting or lower actions; it has no body.
   */
  private boolean _jspx_meth_cc_actionTable_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pageTitle_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:actiontable
    com.sun.web.ui.taglib.table.CCActionTableTag _jspx_th_cc_actionTable_0 = (com.sun.web.ui.taglib.table.CCActionTableTag) _jsp_tagPool_cc_actionTable.get((class$com$sun$web$ui$taglib$table$CCActionTableTag == null ? (class$com$sun$web$ui$taglib$table$CCActionTableTag = _jspx_class_or_null("com.sun.web.ui.taglib.table.CCActionTableTag")) : class$com$sun$web$ui$taglib$table$CCActionTableTag));
    _jspx_th_cc_actionTable_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_actionTable_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pageTitle_0);
    _jspx_th_cc_actionTable_0.setName("standAloneInstancesTable");
    _jspx_th_cc_actionTable_0.setBundleID("testBundle");
    _jspx_th_cc_actionTable_0.setTitle("standAloneInstances.TableTitle");
    _jspx_th_cc_actionTable_0.setEmpty("standAloneInstances.empty");
    _jspx_th_cc_actionTable_0.setSummary("instances.summary");
    // Multiple selection yields the checkboxes that toggleDisabledState scans by name.
    _jspx_th_cc_actionTable_0.setSelectionType("multiple");
    // Each selection change schedules toggleDisabledState with a zero delay, so it runs after the
    // current event handler returns and sees the updated checkbox state.
    _jspx_th_cc_actionTable_0.setSelectionJavascript("setTimeout('toggleDisabledState()', 0)");
    _jspx_th_cc_actionTable_0.setShowAdvancedSortingIcon("false");
    _jspx_th_cc_actionTable_0.setShowLowerActions("false");
    _jspx_th_cc_actionTable_0.setShowPaginationControls("false");
    _jspx_th_cc_actionTable_0.setShowPaginationIcon("false");
    _jspx_th_cc_actionTable_0.setShowSelectionIcons("true");
    _jspx_th_cc_actionTable_0.setShowSelectionSortIcon("false");
    _jspx_th_cc_actionTable_0.setShowSortingRow("true");
    // The start result is ignored because the tag has no body.
    int _jspx_eval_cc_actionTable_0 = _jspx_th_cc_actionTable_0.doStartTag();
    if (_jspx_th_cc_actionTable_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jsp_tagPool_cc_actionTable.reuse(_jspx_th_cc_actionTable_0);
    return false;
  }

  /**
   * Renders the content tag named extra in the page title body; its body is a single newline,
   * buffered or not as the tag chooses.
   */
  private boolean _jspx_meth_jato_content_1(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pageTitle_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  jato:content
    com.meltatra.jato.taglib.ContentTag _jspx_th_jato_content_1 = (com.meltatra.jato.taglib.ContentTag) _jsp_tagPool_jato_content.get((class$com$iplanet$jato$taglib$ContentTag == null ? (class$com$iplanet$jato$taglib$ContentTag = _jspx_class_or_null("com.meltatra.jato.taglib.ContentTag")) : class$com$iplanet$jato$taglib$ContentTag));
    _jspx_th_jato_content_1.setPageContext(_jspx_page_context);
    _jspx_th_jato_content_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_pageTitle_0);
    _jspx_th_jato_content_1.setName("extra");
    int _jspx_eval_jato_content_1 = _jspx_th_jato_content_1.doStartTag();
    if (_jspx_eval_jato_content_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_jato_content_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_jato_content_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
        _jspx_th_jato_content_1.doInitBody();
      }
      do {
        // The body is only a newline, written once per pass.
        out.write('\n');
        int evalDoAfterBody = _jspx_th_jato_content_1.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_jato_content_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_jato_content_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jsp_tagPool_jato_content.reuse(_jspx_th_jato_content_1);
    return false;
  }

  /**
   * Resolves a tag class by name for the Class caches; it never returns null and instead turns a
   * missing class into NoClassDefFoundError.
   */
  private static java.lang.Class _jspx_class_or_null(String className) {
    try {
      return java.lang.Class.forName(className);
    } catch (java.lang.ClassNotFoundException e) {
      // Only the message of the ClassNotFoundException is kept, not the exception itself as a
      // cause.
      throw new java.lang.NoClassDefFoundError(e.getMessage());
    }
  }

}
