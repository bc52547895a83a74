/*
 * Serves an administration home page by running a fixed tree of custom tags and writing static
 * HTML between them. _jspService sets up a page context and drives the outer view-bean tag. Its
 * body calls the header helper, whose body calls the form helper, which calls one helper per
 * static text, link and content tag in page order, and each link helper calls the helper for its
 * own label text. Every helper borrows a handler from a pool field, runs the tag lifecycle, hands
 * the handler back, and returns true when a tag asked to skip the rest of the page, so each caller
 * returns at once. The pools are created in _jspInit and released in _jspDestroy.
 */
package org.apache.jsp.jsp;

import com.meltatra.jato.view.ContainerView;
import com.meltatra.jato.view.TiledView;
import com.meltatra.jato.view.TreeView;
import com.meltatra.jato.view.ViewBean;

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

/**
 * The only instance fields are the tag handler pools and the resource injector, and every request
 * this instance serves shares them. Per-request state, such as the page context and the writer,
 * lives in locals and is passed down to the helpers as arguments.
 */
public final class homePage_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {


  /**
   * Returns a fixed description string that depends on no request or field.
   */
  public String getServletInfo()
        {
        return "homePage";
  } 

  /**
   * Handles one request. The try block builds the page context and writer and then runs the
   * view-bean tag with its nested helpers. The finally block releases the page context on every
   * exit, including the early returns taken when a nested tag reports that the page should stop.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse  response) throws java.io.IOException, ServletException {
      // Every local starts as null so that the catch and finally blocks can tell how far setup got
      // before a failure.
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
        // Stays null if this call throws, and the finally block checks exactly that before it
        // releases anything.
        _jspxFactory = JspFactory.getDefaultFactory();
        // Set before the page context creates its writer, because the servlet API applies a
        // charset only to a response writer obtained after the content type is set.
        response.setContentType("text/html; charset=UTF-8");
        // In JSP API order the arguments are: no error page URL, the page takes part in a session,
        // an 8192-byte output buffer, and autoflush. With autoflush on, a full buffer is sent to
        // the client instead of raising an overflow error. Once that first flush has happened, the
        // catch block can no longer withdraw what was sent.
        pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
	  // The helper methods and the catch block use this second name, so both names must refer to
	  // the same context.
	  _jspx_page_context = pageContext;
        application = pageContext.getServletContext();
        config = pageContext.getServletConfig();
        session = pageContext.getSession();
        // The page writer from the context. The nested helpers do not use this variable; each
        // fetches the current writer from the context again.
        out = pageContext.getOut();
        // Kept aside so that the catch block clears the page's own writer, not a body content
        // writer that a nested tag may have pushed.
        _jspx_out = out;

	    	// The injector is optional. Only when this init parameter is present is a class of
	    	// that name loaded, created through its no-argument constructor and given the servlet
	    	// context. A missing class or a failing constructor throws here, and the catch block
	    	// handles it like any other page error. The result goes into a field, so each request
	    	// that reaches this step replaces the field's value with a new instance.
	    	String injectorClassName = config.getInitParameter("com.sun.appserv.jsp.resource.injector");
		if (injectorClassName != null) {
			_jspx_resourceInjector = (org.apache.jasper.runtime.ResourceInjector) Class.forName(injectorClassName).newInstance();
			_jspx_resourceInjector.setContext(application);
		}

      // Whitespace that comes before the first tag of the page.
      out.write("\n\n\n\n\n\n");
      //  jato:useViewBean
      com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_viewbeantag_0 = (com.meltatra.jato.taglib.UseViewBeanTag) _jspx_tagPool_viewbeantag_name_type_className_nobody.get(com.meltatra.jato.taglib.UseViewBeanTag.class);

      // A pooled handler may still hold state from its last use, so page context and parent are
      // set before any attribute and before doStartTag. A null parent marks this handler as the
      // outermost tag of the tree.
      _jspx_th_viewbeantag_0.setPageContext(_jspx_page_context);
      _jspx_th_viewbeantag_0.setParent(null);

      // This pool is used only at this call site, so every handler drawn from it receives exactly
      // these two attributes.
      _jspx_th_viewbeantag_0.setType("com.meltatra.jato.view.ViewBean");

      _jspx_th_viewbeantag_0.setClassName("homePage");
      // The start result decides whether the body runs; SKIP_BODY goes straight to doEndTag.
      int _jspx_eval_viewbeantag_0 = _jspx_th_viewbeantag_0.doStartTag();
      // This body is not redirected through pushBody, unlike the header, link and content bodies.
      // Whatever the nested helpers write therefore goes to the page writer directly.
      if (_jspx_eval_viewbeantag_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        // The tag can publish these four objects as attributes. findAttribute searches page,
        // request, session and application scope in that order and yields null when no scope holds
        // the name. A value of another type makes the cast throw ClassCastException.
        ContainerView currentContainerView = null;
        TiledView currentTiledView = null;
        TreeView currentTreeView = null;
        ViewBean viewBean = null;
        currentContainerView = (ContainerView) _jspx_page_context.findAttribute("currentContainerView");
        currentTiledView = (TiledView) _jspx_page_context.findAttribute("currentTiledView");
        currentTreeView = (TreeView) _jspx_page_context.findAttribute("currentTreeView");
        viewBean = (ViewBean) _jspx_page_context.findAttribute("viewBean");
        int evalDoAfterBody;
        // The body runs at least once and runs again as long as doAfterBody returns
        // EVAL_BODY_AGAIN.
        do {
          // The HTML comment in this text is sent to the client as part of the response.
          out.write("\n\n<!-- Define the resource bundle, html, head, meta, stylesheet and body tags -->\n");
            // A true result means some tag further down returned SKIP_PAGE. The method then
            // returns without calling doEndTag on this handler and without writing anything more;
            // only the finally block still runs.
            if (_jspx_meth_cc_htmlHeader_0(_jspx_th_viewbeantag_0, _jspx_page_context))
              return;
          out.write('\n');
          // Called after each pass. The four variables are read again afterwards because the tag
          // may replace the attributes during doAfterBody. Example: if doAfterBody returns
          // EVAL_BODY_AGAIN twice and then SKIP_BODY, the header helper runs three times and the
          // lookups below also run three times.
          evalDoAfterBody = _jspx_th_viewbeantag_0.doAfterBody();
          currentContainerView = (ContainerView) _jspx_page_context.findAttribute("currentContainerView");
          currentTiledView = (TiledView) _jspx_page_context.findAttribute("currentTiledView");
          currentTreeView = (TreeView) _jspx_page_context.findAttribute("currentTreeView");
          viewBean = (ViewBean) _jspx_page_context.findAttribute("viewBean");
        } while (evalDoAfterBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
      }
      // SKIP_PAGE from the end tag returns the handler to the pool and ends the request here, so
      // the trailing newline below is not written.
      if (_jspx_th_viewbeantag_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_viewbeantag_name_type_className_nobody.reuse(_jspx_th_viewbeantag_0);
        return;
      }
      // On the normal path the handler goes back to the pool only after doEndTag is done with it,
      // and the final newline follows.
      _jspx_tagPool_viewbeantag_name_type_className_nobody.reuse(_jspx_th_viewbeantag_0);
      out.write('\n');
    } catch (Throwable t) {
      // SkipPageException is the JSP signal that a tag ended the page on purpose, so it is
      // swallowed without touching the output.
      if (!(t instanceof SkipPageException)){
        // Switches back to the writer captured right after setup, so the clear below acts on the
        // page's own buffer.
        out = _jspx_out;
        // out is null when setup failed before a writer existed, and a buffer size of zero means
        // unbuffered output with nothing to clear. Otherwise any unflushed partial page is dropped
        // so that error output does not follow half a page. Output that autoflush already sent
        // cannot be withdrawn.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // Hands the failure to the page context, which under the JSP API forwards to an error page
        // if one is set. No error page URL was given to getPageContext, so the failure is rethrown
        // instead, wrapped in a ServletException when needed. The call is skipped when the page
        // context was never created.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every exit path. The factory is null only when getDefaultFactory itself failed,
      // and in that case no context exists to release.
      if (_jspxFactory != null)
        _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Runs the header tag as a child of the view-bean handler passed in. It returns true when this
   * tag, or any tag inside it, asks to skip the rest of the page, and the caller then returns at
   * once. The header body holds the whole form and the closing body element, so every visible part
   * of the page is produced under this tag.
   */
  private boolean _jspx_meth_cc_htmlHeader_0(JspTag _jspx_th_viewbeantag_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    // Read from the page context when this method starts, so it is whichever writer is currently
    // on top. That is the page writer, because the view-bean tag pushes no body content.
    JspWriter out = _jspx_page_context.getOut();
    //  cc:header
    com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_cc_htmlHeader_0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _jspx_tagPool_cc_htmlHeader_pageTitle_copyrightYear_name_baseName_bundleID_nobody.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);

    _jspx_th_cc_htmlHeader_0.setPageContext(_jspx_page_context);
    // The parent arrives typed as JspTag and is cast to Tag for setParent. The only caller passes
    // its view-bean handler, and the cast depends on that.
    _jspx_th_cc_htmlHeader_0.setParent((Tag) _jspx_th_viewbeantag_0);

    _jspx_th_cc_htmlHeader_0.setPageTitle("homePage.PageTitle");

    _jspx_th_cc_htmlHeader_0.setCopyrightYear("2003");

    _jspx_th_cc_htmlHeader_0.setName("HtmlHeader");

    _jspx_th_cc_htmlHeader_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");

    _jspx_th_cc_htmlHeader_0.setBundleID("testBundle");
    // The start result picks one of three paths. SKIP_BODY runs no body. EVAL_BODY_INCLUDE writes
    // the body through the current writer. Any other value, such as EVAL_BODY_BUFFERED, captures
    // the body in a new body content.
    int _jspx_eval_cc_htmlHeader_0 = _jspx_th_cc_htmlHeader_0.doStartTag();
    if (_jspx_eval_cc_htmlHeader_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_cc_htmlHeader_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        // pushBody makes a new BodyContent the context's current writer and returns it. The nested
        // helpers pick it up through getOut, so their output is collected for this tag instead of
        // going to the response. doInitBody runs once, before the first pass.
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_htmlHeader_0.setBodyContent((BodyContent) out);
        _jspx_th_cc_htmlHeader_0.doInitBody();
      }
      int evalDoAfterBody;
      do {
        // Example: with EVAL_BODY_BUFFERED, this text, all of the form markup and the closing body
        // element land in the body content. They reach the enclosing writer only if the tag itself
        // copies them there.
        out.write("\n\n <!-- Form -->\n");
        // A true result ends this method at once, so the remaining writes, doAfterBody and
        // doEndTag do not run.
        if (_jspx_meth_cc_form_0(_jspx_th_cc_htmlHeader_0, _jspx_page_context))
          return true;
        // Writes the closing body element after the form. The matching opening body element is
        // written inside the form helper's body, so the two belong together across methods and
        // must be moved together.
        out.write('\n');
        out.write('<');
        out.write('/');
        out.write('b');
        out.write('o');
        out.write('d');
        out.write('y');
        out.write('>');
        out.write('\n');
        // Decides whether the whole body, form included, runs another time.
        evalDoAfterBody = _jspx_th_cc_htmlHeader_0.doAfterBody();
      } while (evalDoAfterBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
      // Must test the same condition as the push above, so that each pushBody is followed by
      // exactly one popBody. popBody makes the previous writer current again and returns it.
      if (_jspx_eval_cc_htmlHeader_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    // SKIP_PAGE here returns the handler to the pool and reports true. _jspService then returns
    // without running the view-bean end tag.
    if (_jspx_th_cc_htmlHeader_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_htmlHeader_pageTitle_copyrightYear_name_baseName_bundleID_nobody.reuse(_jspx_th_cc_htmlHeader_0);
      return true;
    }
    // The handler is returned only after doEndTag has finished with it; a later request may take
    // the same instance from the pool.
    _jspx_tagPool_cc_htmlHeader_pageTitle_copyrightYear_name_baseName_bundleID_nobody.reuse(_jspx_th_cc_htmlHeader_0);
    return false;
  }

  /**
   * Runs the form tag as a child of the header handler and writes the page body inside it, in this
   * order. First comes a title row with two welcome texts. Next is a left table of five task
   * links, each followed by a help text. Then a right table with its own heading and four links,
   * each with a help text. Last comes the content tag. Each nested helper is called in output
   * order, and a true result from any of them is passed straight up.
   */
  private boolean _jspx_meth_cc_form_0(JspTag _jspx_th_cc_htmlHeader_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    // Read when this method starts, so it is the header's body content when the header pushed one,
    // and the page writer otherwise.
    JspWriter out = _jspx_page_context.getOut();
    //  jato:form
    com.meltatra.jato.taglib.html.FormTag _jspx_th_cc_form_0 = (com.meltatra.jato.taglib.html.FormTag) _jspx_tagPool_cc_form_name_nobody.get(com.meltatra.jato.taglib.html.FormTag.class);

    _jspx_th_cc_form_0.setPageContext(_jspx_page_context);
    // Links this form to the header handler, so tag code can reach its enclosing tags through
    // getParent.
    _jspx_th_cc_form_0.setParent((Tag) _jspx_th_cc_htmlHeader_0);

    _jspx_th_cc_form_0.setName("form");
    // Any start result other than SKIP_BODY runs the body. The body writes into the writer
    // captured above, because no separate body content is created for the form.
    int _jspx_eval_cc_form_0 = _jspx_th_cc_form_0.doStartTag();
    if (_jspx_eval_cc_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      int evalDoAfterBody;
      do {
        // Opens the body element and defines the TaskTable, TaskHeader and TaskContent style
        // classes used by the two task tables below. It then starts a 650-pixel-wide outer table
        // whose first row spans both columns and holds the page title.
        out.write("\n\n<body background=\"../images/bkgrnd.gif\" bgcolor=\"#ffffff\">\n\n<style type=\"text/css\">\n    .TaskTable {border-collapse: collapse; border-color: #aebbc4; height:423px; padding:0px;}\n    .TaskHeader {padding-left: 10px; font:bold 10pt Verdana,Arial,Helvetica,sans-serif; color:#3b4547;}\n    .TaskContent {padding: 10px;}\n</style>\n\n<table border=\"0\" cellspacing=\"5\" cellpadding=\"5\" width=\"650\" cool gridx=\"16\" gridy=\"16\" showgridx showgridy usegridx usegridy>\n\n  <tr style=\"font-weight: bold;\">\n     <td style=\"vertical-align: top;\" rowspan=\"1\" colspan=\"2\"><font size=\"+1\">\n");
        // First welcome text. Both welcome texts and the character reference between them share
        // one font element in the title row.
        if (_jspx_meth_cc_text_0(_jspx_th_cc_form_0, _jspx_page_context))
          return true;
        out.write("&#8482; \n");
        if (_jspx_meth_cc_text_1(_jspx_th_cc_form_0, _jspx_page_context))
          return true;
        // Closes the title row and opens the second row, whose two cells hold the task table and
        // the documentation table side by side.
        out.write("\n");
        out.write("     </font></td>\n");
        out.write("  </tr>\n");
        out.write("  <tr> \n");
        out.write("    <td valign=\"top\" align=\"left\" xpos=\"16\"> \n");
        // Left table, 375 wide, styled by the TaskTable class defined in the style block above.
        out.write("                <table class=\"TaskTable\" width=\"375\" border=\"1\">\n");
        out.write("        <tr background=\"../images/header-background.jpg\" height=\"34\"> \n");
        // Heading cell of the left table, filled by the third text helper.
        out.write("          <td width=\"262\" class=\"TaskHeader\">");
        if (_jspx_meth_cc_text_2(_jspx_th_cc_form_0, _jspx_page_context))
          return true;
        out.write("</td>\n");
        out.write("        </tr>\n");
        out.write("                <tr background=\"../images/content-background.jpg\"> \n");
        out.write("          <td valign=\"top\" class=\"TaskContent\">\n");
        out.write("\n");
        out.write("            ");
        // The left table repeats one pattern five times: a link, a line break, then its help text.
        // Only the first entry is not wrapped in a paragraph. Each link helper writes its own
        // label inside the link.
        if (_jspx_meth_cc_href_0(_jspx_th_cc_form_0, _jspx_page_context))
          return true;
        out.write("     \n");
        out.write("            <br>\n");
        out.write("            ");
        if (_jspx_meth_cc_text_4(_jspx_th_cc_form_0, _jspx_page_context))
          return true;
        out.write("          \n");
        out.write("            <p>\n");
        out.write("            ");
        // Second entry of the left table; its link and help text come from their own helpers.
        if (_jspx_meth_cc_href_1(_jspx_th_cc_form_0, _jspx_page_context))
          return true;
        out.write("\n");
        out.write("            <br>\n");
        out.write("            ");
        if (_jspx_meth_cc_text_6(_jspx_th_cc_form_0, _jspx_page_context))
          return true;
        out.write("\n");
        out.write("            </p>\n");
        out.write("            <p> \n");
        out.write("            ");
        if (_jspx_meth_cc_href_2(_jspx_th_cc_form_0, _jspx_page_context))
          return true;
        out.write("            \n");
        out.write("            <br>\n");
        out.write("            ");
        if (_jspx_meth_cc_text_8(_jspx_th_cc_form_0, _jspx_page_context))
          return true;
        out.write("\n");
        out.write("            </p>\n");
        out.write("            <p>\n");
        out.write("            ");
        if (_jspx_meth_cc_href_3(_jspx_th_cc_form_0, _jspx_page_context))
          return true;
        out.write("                  \n");
        out.write("            <br>\n");
        out.write("            ");
        if (_jspx_meth_cc_text_10(_jspx_th_cc_form_0, _jspx_page_context))
          return true;
        out.write("\n");
        out.write("            </p>\n");
        out.write("            <p>\n");
        out.write("            ");
        if (_jspx_meth_cc_href_4(_jspx_th_cc_form_0, _jspx_page_context))
          return true;
        out.write("     \n");
        out.write("            <br>\n");
        out.write("            ");
        if (_jspx_meth_cc_text_12(_jspx_th_cc_form_0, _jspx_page_context))
          return true;
        out.write("\n");
        out.write("            </p>\n");
        // Closes the left table and its cell before the right cell begins.
        out.write("          </tr>\n");
        out.write("      </table></td>\n");
        out.write("    <td valign=\"top\" align=\"left\" xpos=\"304\"> \n");
        // Right table, 225 wide, with the same class and background images as the left one.
        out.write("                <table class=\"TaskTable\" border=\"1\" width=\"225\">\n");
        out.write("        <tr background=\"../images/header-background.jpg\" height=\"34\"> \n");
        out.write("          <td width=\"232\" class=\"TaskHeader\">");
        // Heading of the right table, filled by the fourteenth text helper.
        if (_jspx_meth_cc_text_13(_jspx_th_cc_form_0, _jspx_page_context))
          return true;
        out.write("</td>\n");
        out.write("        </tr>\n");
        out.write("                <tr background=\"../images/content-background.jpg\"> \n");
        out.write("          <td valign=\"top\" class=\"TaskContent\">\n");
        out.write("\n");
        out.write("             ");
        // The right table repeats the link, line break and help text pattern four times. As on the
        // left, only the first entry is not wrapped in a paragraph.
        if (_jspx_meth_cc_href_5(_jspx_th_cc_form_0, _jspx_page_context))
          return true;
        out.write("                \n");
        out.write("                <br>\n");
        out.write("                ");
        if (_jspx_meth_cc_text_15(_jspx_th_cc_form_0, _jspx_page_context))
          return true;
        out.write("\n");
        out.write("              <p>\n");
        out.write("                ");
        if (_jspx_meth_cc_href_6(_jspx_th_cc_form_0, _jspx_page_context))
          return true;
        out.write("  \n");
        out.write("              <br>\n");
        out.write("              ");
        if (_jspx_meth_cc_text_17(_jspx_th_cc_form_0, _jspx_page_context))
          return true;
        out.write("\n");
        out.write("              </p>\n");
        out.write("              <p>\n");
        out.write("            ");
        if (_jspx_meth_cc_href_7(_jspx_th_cc_form_0, _jspx_page_context))
          return true;
        out.write("  \n");
        out.write("            <br>\n");
        out.write("            ");
        if (_jspx_meth_cc_text_19(_jspx_th_cc_form_0, _jspx_page_context))
          return true;
        out.write("\n");
        out.write("            </p>\n");
        out.write("              <p>\n");
        out.write("            ");
        if (_jspx_meth_cc_href_8(_jspx_th_cc_form_0, _jspx_page_context))
          return true;
        out.write("  \n");
        out.write("            <br>\n");
        out.write("            ");
        if (_jspx_meth_cc_text_21(_jspx_th_cc_form_0, _jspx_page_context))
          return true;
        out.write("\n");
        out.write("            </p>            \n");
        out.write("            </td>\n");
        out.write("          </tr>\n");
        out.write("      </table></td>\n");
        out.write("  </tr>\n");
        // Ends the outer table. The content tag follows, still inside the form body.
        out.write("</table>\n");
        // A true result from the content tag also skips the form's doAfterBody and doEndTag.
        if (_jspx_meth_cc_content_0(_jspx_th_cc_form_0, _jspx_page_context))
          return true;
        out.write('\t');
        out.write('\n');
        // Because nothing is pushed between passes, EVAL_BODY_AGAIN here writes the whole layout a
        // second time into the same writer.
        evalDoAfterBody = _jspx_th_cc_form_0.doAfterBody();
      } while (evalDoAfterBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
    }
    // SKIP_PAGE from the form's end tag is reported upward. The header helper then also returns at
    // once, without writing the closing body element.
    if (_jspx_th_cc_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_form_name_nobody.reuse(_jspx_th_cc_form_0);
      return true;
    }
    _jspx_tagPool_cc_form_name_nobody.reuse(_jspx_th_cc_form_0);
    return false;
  }

  /**
   * Renders the first welcome text under the form handler, in the title row before the character
   * reference. Text helpers have no body handling: start and end run back to back, and only
   * doEndTag's result is checked, where SKIP_PAGE means true.
   */
  private boolean _jspx_meth_cc_text_0(JspTag _jspx_th_cc_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:text
    com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_text_0 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);

    // All 22 text helpers draw from one shared pool. Each therefore sets page context, parent and
    // all three attributes on every call, so nothing depends on what the previous user of the
    // handler left behind.
    _jspx_th_cc_text_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_text_0.setParent((Tag) _jspx_th_cc_form_0);

    _jspx_th_cc_text_0.setName("welcomeText1");

    _jspx_th_cc_text_0.setBundleID("testBundle");

    _jspx_th_cc_text_0.setDefaultValue("commonTasks.heading1");
    int _jspx_eval_cc_text_0 = _jspx_th_cc_text_0.doStartTag();
    // SKIP_PAGE returns the handler and reports true, which travels up through the form, the
    // header and _jspService.
    if (_jspx_th_cc_text_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_0);
      return true;
    }
    _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_0);
    return false;
  }

  /**
   * Second welcome text, written after the character reference in the title row, with the same
   * lifecycle as the first.
   */
  private boolean _jspx_meth_cc_text_1(JspTag _jspx_th_cc_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:text
    com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_text_1 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);

    _jspx_th_cc_text_1.setPageContext(_jspx_page_context);
    _jspx_th_cc_text_1.setParent((Tag) _jspx_th_cc_form_0);

    _jspx_th_cc_text_1.setName("welcomeText2");

    _jspx_th_cc_text_1.setBundleID("testBundle");

    _jspx_th_cc_text_1.setDefaultValue("commonTasks.heading2");
    int _jspx_eval_cc_text_1 = _jspx_th_cc_text_1.doStartTag();
    if (_jspx_th_cc_text_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_1);
      return true;
    }
    _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_1);
    return false;
  }

  /**
   * Heading of the left table, placed inside its header cell.
   */
  private boolean _jspx_meth_cc_text_2(JspTag _jspx_th_cc_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:text
    com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_text_2 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);

    _jspx_th_cc_text_2.setPageContext(_jspx_page_context);
    _jspx_th_cc_text_2.setParent((Tag) _jspx_th_cc_form_0);

    _jspx_th_cc_text_2.setName("tableHeadingTasksText");

    _jspx_th_cc_text_2.setBundleID("testBundle");

    _jspx_th_cc_text_2.setDefaultValue("commonTaskIndex.PageTitle");
    int _jspx_eval_cc_text_2 = _jspx_th_cc_text_2.doStartTag();
    if (_jspx_th_cc_text_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_2);
      return true;
    }
    _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_2);
    return false;
  }

  /**
   * Runs the first link of the left table, whose body holds the link's label text. It uses a pool
   * of its own because it is the only link given an onClick attribute. It returns true when the
   * label or the link itself requests SKIP_PAGE.
   */
  private boolean _jspx_meth_cc_href_0(JspTag _jspx_th_cc_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:href
    com.sun.web.ui.taglib.html.CCHrefTag _jspx_th_cc_href_0 = (com.sun.web.ui.taglib.html.CCHrefTag) _jspx_tagPool_cc_href_onClick_name_defaultValue_bundleID_title_nobody.get(com.sun.web.ui.taglib.html.CCHrefTag.class);

    _jspx_th_cc_href_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_href_0.setParent((Tag) _jspx_th_cc_form_0);

    // The script opens a separate log viewer window with query values fixed in the string. The
    // window is 300 pixels narrower and 75 pixels shorter than the screen, placed at the top left
    // with toolbars hidden, and then focused. The script returns false so the link does not also
    // follow its own target. Example: on a 1280 by 1024 screen the window is 980 by 949.
    _jspx_th_cc_href_0.setOnClick("javascript:var win=window.open('../admingui/LogViewer?instance_name=server&advance_search=false&level=INFO','LogViewerWindow','width='+(screen.width-300)+',height='+(screen.height-75)+',top=0,left=0,toolbar=no,status=no,menubar=no,scrollbars=yes,resizable=yes,directories=no,location=no');win.focus(); return false;");

    _jspx_th_cc_href_0.setName("ViewLogFile");

    _jspx_th_cc_href_0.setBundleID("testBundle");

    // All nine links on this page pass this same default value string.
    _jspx_th_cc_href_0.setDefaultValue("/admingui");

    _jspx_th_cc_href_0.setTitle("commonTask.SearchLogFiles");
    int _jspx_eval_cc_href_0 = _jspx_th_cc_href_0.doStartTag();
    // Same three-way start result as the header. Only a result other than SKIP_BODY and
    // EVAL_BODY_INCLUDE pushes a body content, and then the label written below is captured for
    // the link tag.
    if (_jspx_eval_cc_href_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_cc_href_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_href_0.setBodyContent((BodyContent) out);
        _jspx_th_cc_href_0.doInitBody();
      }
      int evalDoAfterBody;
      do {
        out.write("\n                ");
        // The label helper reads the current writer from the context, so after a push its text
        // goes into this link's body content rather than into the form's output.
        if (_jspx_meth_cc_text_3(_jspx_th_cc_href_0, _jspx_page_context))
          return true;
        out.write("\n            ");
        evalDoAfterBody = _jspx_th_cc_href_0.doAfterBody();
      } while (evalDoAfterBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
      // Pops only when the matching push happened, so the form's next write goes to its own writer
      // again.
      if (_jspx_eval_cc_href_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    // SKIP_PAGE from the link's end tag returns the handler and reports true to the form.
    if (_jspx_th_cc_href_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_href_onClick_name_defaultValue_bundleID_title_nobody.reuse(_jspx_th_cc_href_0);
      return true;
    }
    _jspx_tagPool_cc_href_onClick_name_defaultValue_bundleID_title_nobody.reuse(_jspx_th_cc_href_0);
    return false;
  }

  /**
   * Label of the log link. Its parent is the link handler, so the text is rendered into the link's
   * body.
   */
  private boolean _jspx_meth_cc_text_3(JspTag _jspx_th_cc_href_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:text
    com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_text_3 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);

    _jspx_th_cc_text_3.setPageContext(_jspx_page_context);
    _jspx_th_cc_text_3.setParent((Tag) _jspx_th_cc_href_0);

    _jspx_th_cc_text_3.setName("viewLogFileText");

    _jspx_th_cc_text_3.setBundleID("testBundle");

    _jspx_th_cc_text_3.setDefaultValue("commonTask.SearchLogFiles");
    int _jspx_eval_cc_text_3 = _jspx_th_cc_text_3.doStartTag();
    if (_jspx_th_cc_text_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_3);
      return true;
    }
    _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_3);
    return false;
  }

  /**
   * Help text under the log link. Its parent is the form rather than the link, so it lands outside
   * the link element.
   */
  private boolean _jspx_meth_cc_text_4(JspTag _jspx_th_cc_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:text
    com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_text_4 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);

    _jspx_th_cc_text_4.setPageContext(_jspx_page_context);
    _jspx_th_cc_text_4.setParent((Tag) _jspx_th_cc_form_0);

    _jspx_th_cc_text_4.setName("viewLogFileHelpText");

    _jspx_th_cc_text_4.setBundleID("testBundle");

    _jspx_th_cc_text_4.setDefaultValue("commonTask.SearchLogFilesHelp");
    int _jspx_eval_cc_text_4 = _jspx_th_cc_text_4.doStartTag();
    if (_jspx_th_cc_text_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_4);
      return true;
    }
    _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_4);
    return false;
  }

  /**
   * Second link of the left table. It shares a pool with the other three left-table links that set
   * a target attribute; the log link and the right-table links use other pools.
   */
  private boolean _jspx_meth_cc_href_1(JspTag _jspx_th_cc_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:href
    com.sun.web.ui.taglib.html.CCHrefTag _jspx_th_cc_href_1 = (com.sun.web.ui.taglib.html.CCHrefTag) _jspx_tagPool_cc_href_target_name_defaultValue_bundleID_title_nobody.get(com.sun.web.ui.taglib.html.CCHrefTag.class);

    _jspx_th_cc_href_1.setPageContext(_jspx_page_context);
    _jspx_th_cc_href_1.setParent((Tag) _jspx_th_cc_form_0);

    _jspx_th_cc_href_1.setName("DeployEnterpriseApp");

    _jspx_th_cc_href_1.setBundleID("testBundle");

    _jspx_th_cc_href_1.setDefaultValue("/admingui");

    _jspx_th_cc_href_1.setTitle("commonTask.DeployEnterpriseApp");

    // In HTML, a target of _parent loads the link into the frame that contains the current one.
    _jspx_th_cc_href_1.setTarget("_parent");
    int _jspx_eval_cc_href_1 = _jspx_th_cc_href_1.doStartTag();
    if (_jspx_eval_cc_href_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_cc_href_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_href_1.setBodyContent((BodyContent) out);
        _jspx_th_cc_href_1.doInitBody();
      }
      int evalDoAfterBody;
      do {
        out.write("\n                ");
        if (_jspx_meth_cc_text_5(_jspx_th_cc_href_1, _jspx_page_context))
          return true;
        out.write("\n            ");
        evalDoAfterBody = _jspx_th_cc_href_1.doAfterBody();
      } while (evalDoAfterBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
      if (_jspx_eval_cc_href_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_cc_href_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_href_target_name_defaultValue_bundleID_title_nobody.reuse(_jspx_th_cc_href_1);
      return true;
    }
    _jspx_tagPool_cc_href_target_name_defaultValue_bundleID_title_nobody.reuse(_jspx_th_cc_href_1);
    return false;
  }

  /**
   * Label of the second left link, rendered into that link's body because the link is its parent.
   */
  private boolean _jspx_meth_cc_text_5(JspTag _jspx_th_cc_href_1, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:text
    com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_text_5 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);

    _jspx_th_cc_text_5.setPageContext(_jspx_page_context);
    _jspx_th_cc_text_5.setParent((Tag) _jspx_th_cc_href_1);

    _jspx_th_cc_text_5.setName("deployEnterpriseHelpText");

    _jspx_th_cc_text_5.setBundleID("testBundle");

    _jspx_th_cc_text_5.setDefaultValue("commonTask.DeployEnterpriseApp");
    int _jspx_eval_cc_text_5 = _jspx_th_cc_text_5.doStartTag();
    if (_jspx_th_cc_text_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_5);
      return true;
    }
    _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_5);
    return false;
  }

  /**
   * Help text after the second link, written as a sibling under the form.
   */
  private boolean _jspx_meth_cc_text_6(JspTag _jspx_th_cc_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:text
    com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_text_6 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);

    _jspx_th_cc_text_6.setPageContext(_jspx_page_context);
    _jspx_th_cc_text_6.setParent((Tag) _jspx_th_cc_form_0);

    _jspx_th_cc_text_6.setName("deployEnterpriseText");

    _jspx_th_cc_text_6.setBundleID("testBundle");

    _jspx_th_cc_text_6.setDefaultValue("commonTask.DeployEnterpriseAppHelp");
    int _jspx_eval_cc_text_6 = _jspx_th_cc_text_6.doStartTag();
    if (_jspx_th_cc_text_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_6);
      return true;
    }
    _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_6);
    return false;
  }

  /**
   * Third link of the left table, set up exactly like the second, with the same target and pool.
   */
  private boolean _jspx_meth_cc_href_2(JspTag _jspx_th_cc_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:href
    com.sun.web.ui.taglib.html.CCHrefTag _jspx_th_cc_href_2 = (com.sun.web.ui.taglib.html.CCHrefTag) _jspx_tagPool_cc_href_target_name_defaultValue_bundleID_title_nobody.get(com.sun.web.ui.taglib.html.CCHrefTag.class);

    _jspx_th_cc_href_2.setPageContext(_jspx_page_context);
    _jspx_th_cc_href_2.setParent((Tag) _jspx_th_cc_form_0);

    _jspx_th_cc_href_2.setName("DeployWebApp");

    _jspx_th_cc_href_2.setBundleID("testBundle");

    _jspx_th_cc_href_2.setDefaultValue("/admingui");

    _jspx_th_cc_href_2.setTitle("commonTask.DeployWebApp");

    _jspx_th_cc_href_2.setTarget("_parent");
    int _jspx_eval_cc_href_2 = _jspx_th_cc_href_2.doStartTag();
    if (_jspx_eval_cc_href_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_cc_href_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_href_2.setBodyContent((BodyContent) out);
        _jspx_th_cc_href_2.doInitBody();
      }
      int evalDoAfterBody;
      do {
        out.write("\n                ");
        if (_jspx_meth_cc_text_7(_jspx_th_cc_href_2, _jspx_page_context))
          return true;
        out.write("\n            ");
        evalDoAfterBody = _jspx_th_cc_href_2.doAfterBody();
      } while (evalDoAfterBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
      if (_jspx_eval_cc_href_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_cc_href_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_href_target_name_defaultValue_bundleID_title_nobody.reuse(_jspx_th_cc_href_2);
      return true;
    }
    _jspx_tagPool_cc_href_target_name_defaultValue_bundleID_title_nobody.reuse(_jspx_th_cc_href_2);
    return false;
  }

  /**
   * Label of the third left link.
   */
  private boolean _jspx_meth_cc_text_7(JspTag _jspx_th_cc_href_2, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:text
    com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_text_7 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);

    _jspx_th_cc_text_7.setPageContext(_jspx_page_context);
    _jspx_th_cc_text_7.setParent((Tag) _jspx_th_cc_href_2);

    _jspx_th_cc_text_7.setName("deployWebText");

    _jspx_th_cc_text_7.setBundleID("testBundle");

    _jspx_th_cc_text_7.setDefaultValue("commonTask.DeployWebApp");
    int _jspx_eval_cc_text_7 = _jspx_th_cc_text_7.doStartTag();
    if (_jspx_th_cc_text_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_7);
      return true;
    }
    _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_7);
    return false;
  }

  /**
   * Help text following the third link.
   */
  private boolean _jspx_meth_cc_text_8(JspTag _jspx_th_cc_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:text
    com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_text_8 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);

    _jspx_th_cc_text_8.setPageContext(_jspx_page_context);
    _jspx_th_cc_text_8.setParent((Tag) _jspx_th_cc_form_0);

    _jspx_th_cc_text_8.setName("deployWebHelpText");

    _jspx_th_cc_text_8.setBundleID("testBundle");

    _jspx_th_cc_text_8.setDefaultValue("commonTask.DeployWebAppHelp");
    int _jspx_eval_cc_text_8 = _jspx_th_cc_text_8.doStartTag();
    if (_jspx_th_cc_text_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_8);
      return true;
    }
    _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_8);
    return false;
  }

  /**
   * Fourth link of the left table, again opening in the parent frame.
   */
  private boolean _jspx_meth_cc_href_3(JspTag _jspx_th_cc_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:href
    com.sun.web.ui.taglib.html.CCHrefTag _jspx_th_cc_href_3 = (com.sun.web.ui.taglib.html.CCHrefTag) _jspx_tagPool_cc_href_target_name_defaultValue_bundleID_title_nobody.get(com.sun.web.ui.taglib.html.CCHrefTag.class);

    _jspx_th_cc_href_3.setPageContext(_jspx_page_context);
    _jspx_th_cc_href_3.setParent((Tag) _jspx_th_cc_form_0);

    _jspx_th_cc_href_3.setName("CreateConnPool");

    _jspx_th_cc_href_3.setBundleID("testBundle");

    _jspx_th_cc_href_3.setDefaultValue("/admingui");

    _jspx_th_cc_href_3.setTitle("commonTask.CreateJDBCConnectionPool");

    _jspx_th_cc_href_3.setTarget("_parent");
    int _jspx_eval_cc_href_3 = _jspx_th_cc_href_3.doStartTag();
    if (_jspx_eval_cc_href_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_cc_href_3 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_href_3.setBodyContent((BodyContent) out);
        _jspx_th_cc_href_3.doInitBody();
      }
      int evalDoAfterBody;
      do {
        out.write("\n                ");
        if (_jspx_meth_cc_text_9(_jspx_th_cc_href_3, _jspx_page_context))
          return true;
        out.write("\n            ");
        evalDoAfterBody = _jspx_th_cc_href_3.doAfterBody();
      } while (evalDoAfterBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
      if (_jspx_eval_cc_href_3 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_cc_href_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_href_target_name_defaultValue_bundleID_title_nobody.reuse(_jspx_th_cc_href_3);
      return true;
    }
    _jspx_tagPool_cc_href_target_name_defaultValue_bundleID_title_nobody.reuse(_jspx_th_cc_href_3);
    return false;
  }

  /**
   * Label of the fourth left link.
   */
  private boolean _jspx_meth_cc_text_9(JspTag _jspx_th_cc_href_3, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:text
    com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_text_9 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);

    _jspx_th_cc_text_9.setPageContext(_jspx_page_context);
    _jspx_th_cc_text_9.setParent((Tag) _jspx_th_cc_href_3);

    _jspx_th_cc_text_9.setName("newConnectionPoolText");

    _jspx_th_cc_text_9.setBundleID("testBundle");

    _jspx_th_cc_text_9.setDefaultValue("commonTask.CreateJDBCConnectionPool");
    int _jspx_eval_cc_text_9 = _jspx_th_cc_text_9.doStartTag();
    // Example of the stop path: if this label tag returns SKIP_PAGE, this method returns true. The
    // fourth link helper returns true before popBody, then the form helper, then the header
    // helper, and finally _jspService returns.
    if (_jspx_th_cc_text_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_9);
      return true;
    }
    _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_9);
    return false;
  }

  /**
   * Help text following the fourth link.
   */
  private boolean _jspx_meth_cc_text_10(JspTag _jspx_th_cc_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:text
    com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_text_10 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);

    _jspx_th_cc_text_10.setPageContext(_jspx_page_context);
    _jspx_th_cc_text_10.setParent((Tag) _jspx_th_cc_form_0);

    _jspx_th_cc_text_10.setName("newConnectionPoolHelpText");

    _jspx_th_cc_text_10.setBundleID("testBundle");

    _jspx_th_cc_text_10.setDefaultValue("commonTask.CreateJDBCConnectionPoolHelp");
    int _jspx_eval_cc_text_10 = _jspx_th_cc_text_10.doStartTag();
    if (_jspx_th_cc_text_10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_10);
      return true;
    }
    _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_10);
    return false;
  }

  /**
   * Last link of the left table and the last user of the target pool.
   */
  private boolean _jspx_meth_cc_href_4(JspTag _jspx_th_cc_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:href
    com.sun.web.ui.taglib.html.CCHrefTag _jspx_th_cc_href_4 = (com.sun.web.ui.taglib.html.CCHrefTag) _jspx_tagPool_cc_href_target_name_defaultValue_bundleID_title_nobody.get(com.sun.web.ui.taglib.html.CCHrefTag.class);

    _jspx_th_cc_href_4.setPageContext(_jspx_page_context);
    _jspx_th_cc_href_4.setParent((Tag) _jspx_th_cc_form_0);

    _jspx_th_cc_href_4.setName("Monitoring");

    _jspx_th_cc_href_4.setBundleID("testBundle");

    _jspx_th_cc_href_4.setDefaultValue("/admingui");

    _jspx_th_cc_href_4.setTitle("commonTask.ViewMonitoringData");

    _jspx_th_cc_href_4.setTarget("_parent");
    int _jspx_eval_cc_href_4 = _jspx_th_cc_href_4.doStartTag();
    if (_jspx_eval_cc_href_4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_cc_href_4 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_href_4.setBodyContent((BodyContent) out);
        _jspx_th_cc_href_4.doInitBody();
      }
      int evalDoAfterBody;
      do {
        // This body starts with a space before the newline, unlike the other link bodies; that
        // space is captured along with the label.
        out.write(" \n                ");
        if (_jspx_meth_cc_text_11(_jspx_th_cc_href_4, _jspx_page_context))
          return true;
        out.write("\n            ");
        evalDoAfterBody = _jspx_th_cc_href_4.doAfterBody();
      } while (evalDoAfterBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
      if (_jspx_eval_cc_href_4 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_cc_href_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_href_target_name_defaultValue_bundleID_title_nobody.reuse(_jspx_th_cc_href_4);
      return true;
    }
    _jspx_tagPool_cc_href_target_name_defaultValue_bundleID_title_nobody.reuse(_jspx_th_cc_href_4);
    return false;
  }

  /**
   * Label of the last left link.
   */
  private boolean _jspx_meth_cc_text_11(JspTag _jspx_th_cc_href_4, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:text
    com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_text_11 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);

    _jspx_th_cc_text_11.setPageContext(_jspx_page_context);
    _jspx_th_cc_text_11.setParent((Tag) _jspx_th_cc_href_4);

    _jspx_th_cc_text_11.setName("monitoringText");

    _jspx_th_cc_text_11.setBundleID("testBundle");

    _jspx_th_cc_text_11.setDefaultValue("commonTask.ViewMonitoringData");
    int _jspx_eval_cc_text_11 = _jspx_th_cc_text_11.doStartTag();
    if (_jspx_th_cc_text_11.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_11);
      return true;
    }
    _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_11);
    return false;
  }

  /**
   * Help text that closes the left table.
   */
  private boolean _jspx_meth_cc_text_12(JspTag _jspx_th_cc_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:text
    com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_text_12 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);

    _jspx_th_cc_text_12.setPageContext(_jspx_page_context);
    _jspx_th_cc_text_12.setParent((Tag) _jspx_th_cc_form_0);

    _jspx_th_cc_text_12.setName("monitoringHelpText");

    _jspx_th_cc_text_12.setBundleID("testBundle");

    _jspx_th_cc_text_12.setDefaultValue("commonTask.ViewMonitoringDataHelp");
    int _jspx_eval_cc_text_12 = _jspx_th_cc_text_12.doStartTag();
    if (_jspx_th_cc_text_12.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_12);
      return true;
    }
    _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_12);
    return false;
  }

  /**
   * Heading for the right table, written inside its header cell.
   */
  private boolean _jspx_meth_cc_text_13(JspTag _jspx_th_cc_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:text
    com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_text_13 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);

    _jspx_th_cc_text_13.setPageContext(_jspx_page_context);
    _jspx_th_cc_text_13.setParent((Tag) _jspx_th_cc_form_0);

    _jspx_th_cc_text_13.setName("tableHeadingDocsText");

    _jspx_th_cc_text_13.setBundleID("testBundle");

    _jspx_th_cc_text_13.setDefaultValue("commonTask.Documentation");
    int _jspx_eval_cc_text_13 = _jspx_th_cc_text_13.doStartTag();
    if (_jspx_th_cc_text_13.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_13);
      return true;
    }
    _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_13);
    return false;
  }

  /**
   * First link of the right table. The four right-table links set neither target nor onClick,
   * which is why they share a pool separate from the other links.
   */
  private boolean _jspx_meth_cc_href_5(JspTag _jspx_th_cc_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:href
    com.sun.web.ui.taglib.html.CCHrefTag _jspx_th_cc_href_5 = (com.sun.web.ui.taglib.html.CCHrefTag) _jspx_tagPool_cc_href_name_defaultValue_bundleID_title_nobody.get(com.sun.web.ui.taglib.html.CCHrefTag.class);

    _jspx_th_cc_href_5.setPageContext(_jspx_page_context);
    _jspx_th_cc_href_5.setParent((Tag) _jspx_th_cc_form_0);

    _jspx_th_cc_href_5.setName("QuickStartGuide");

    _jspx_th_cc_href_5.setBundleID("testBundle");

    _jspx_th_cc_href_5.setDefaultValue("/admingui");

    _jspx_th_cc_href_5.setTitle("commonTask.quickStartGuide");
    int _jspx_eval_cc_href_5 = _jspx_th_cc_href_5.doStartTag();
    if (_jspx_eval_cc_href_5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_cc_href_5 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_href_5.setBodyContent((BodyContent) out);
        _jspx_th_cc_href_5.doInitBody();
      }
      int evalDoAfterBody;
      do {
        // Leading and trailing whitespace around the label becomes part of this link's body
        // output.
        out.write("                 \n                ");
        if (_jspx_meth_cc_text_14(_jspx_th_cc_href_5, _jspx_page_context))
          return true;
        out.write("            \n             ");
        evalDoAfterBody = _jspx_th_cc_href_5.doAfterBody();
      } while (evalDoAfterBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
      if (_jspx_eval_cc_href_5 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_cc_href_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_href_name_defaultValue_bundleID_title_nobody.reuse(_jspx_th_cc_href_5);
      return true;
    }
    _jspx_tagPool_cc_href_name_defaultValue_bundleID_title_nobody.reuse(_jspx_th_cc_href_5);
    return false;
  }

  /**
   * Label of the first right link.
   */
  private boolean _jspx_meth_cc_text_14(JspTag _jspx_th_cc_href_5, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:text
    com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_text_14 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);

    _jspx_th_cc_text_14.setPageContext(_jspx_page_context);
    _jspx_th_cc_text_14.setParent((Tag) _jspx_th_cc_href_5);

    _jspx_th_cc_text_14.setName("quickStartGuideText");

    _jspx_th_cc_text_14.setBundleID("testBundle");

    _jspx_th_cc_text_14.setDefaultValue("commonTask.QuickStart");
    int _jspx_eval_cc_text_14 = _jspx_th_cc_text_14.doStartTag();
    if (_jspx_th_cc_text_14.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_14);
      return true;
    }
    _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_14);
    return false;
  }

  /**
   * Help text after the first right link.
   */
  private boolean _jspx_meth_cc_text_15(JspTag _jspx_th_cc_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:text
    com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_text_15 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);

    _jspx_th_cc_text_15.setPageContext(_jspx_page_context);
    _jspx_th_cc_text_15.setParent((Tag) _jspx_th_cc_form_0);

    _jspx_th_cc_text_15.setName("quickStartGuideHelpText");

    _jspx_th_cc_text_15.setBundleID("testBundle");

    _jspx_th_cc_text_15.setDefaultValue("commonTask.QuickStartHelpPE");
    int _jspx_eval_cc_text_15 = _jspx_th_cc_text_15.doStartTag();
    if (_jspx_th_cc_text_15.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_15);
      return true;
    }
    _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_15);
    return false;
  }

  /**
   * Second link of the right table, from the same pool as the first.
   */
  private boolean _jspx_meth_cc_href_6(JspTag _jspx_th_cc_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:href
    com.sun.web.ui.taglib.html.CCHrefTag _jspx_th_cc_href_6 = (com.sun.web.ui.taglib.html.CCHrefTag) _jspx_tagPool_cc_href_name_defaultValue_bundleID_title_nobody.get(com.sun.web.ui.taglib.html.CCHrefTag.class);

    _jspx_th_cc_href_6.setPageContext(_jspx_page_context);
    _jspx_th_cc_href_6.setParent((Tag) _jspx_th_cc_form_0);

    _jspx_th_cc_href_6.setName("AdminGuide");

    _jspx_th_cc_href_6.setBundleID("testBundle");

    _jspx_th_cc_href_6.setDefaultValue("/admingui");

    _jspx_th_cc_href_6.setTitle("commonTask.adminGuide");
    int _jspx_eval_cc_href_6 = _jspx_th_cc_href_6.doStartTag();
    if (_jspx_eval_cc_href_6 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_cc_href_6 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_href_6.setBodyContent((BodyContent) out);
        _jspx_th_cc_href_6.doInitBody();
      }
      int evalDoAfterBody;
      do {
        out.write("\n                ");
        if (_jspx_meth_cc_text_16(_jspx_th_cc_href_6, _jspx_page_context))
          return true;
        out.write("\n                ");
        evalDoAfterBody = _jspx_th_cc_href_6.doAfterBody();
      } while (evalDoAfterBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
      if (_jspx_eval_cc_href_6 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_cc_href_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_href_name_defaultValue_bundleID_title_nobody.reuse(_jspx_th_cc_href_6);
      return true;
    }
    _jspx_tagPool_cc_href_name_defaultValue_bundleID_title_nobody.reuse(_jspx_th_cc_href_6);
    return false;
  }

  /**
   * Label of the second right link.
   */
  private boolean _jspx_meth_cc_text_16(JspTag _jspx_th_cc_href_6, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:text
    com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_text_16 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);

    _jspx_th_cc_text_16.setPageContext(_jspx_page_context);
    _jspx_th_cc_text_16.setParent((Tag) _jspx_th_cc_href_6);

    _jspx_th_cc_text_16.setName("adminGuideText");

    _jspx_th_cc_text_16.setBundleID("testBundle");

    _jspx_th_cc_text_16.setDefaultValue("commonTask.AdminGuide");
    int _jspx_eval_cc_text_16 = _jspx_th_cc_text_16.doStartTag();
    if (_jspx_th_cc_text_16.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_16);
      return true;
    }
    _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_16);
    return false;
  }

  /**
   * Help text after the second right link.
   */
  private boolean _jspx_meth_cc_text_17(JspTag _jspx_th_cc_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:text
    com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_text_17 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);

    _jspx_th_cc_text_17.setPageContext(_jspx_page_context);
    _jspx_th_cc_text_17.setParent((Tag) _jspx_th_cc_form_0);

    _jspx_th_cc_text_17.setName("adminGuideHelpText");

    _jspx_th_cc_text_17.setBundleID("testBundle");

    _jspx_th_cc_text_17.setDefaultValue("commonTask.AdminGuideHelp");
    int _jspx_eval_cc_text_17 = _jspx_th_cc_text_17.doStartTag();
    if (_jspx_th_cc_text_17.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_17);
      return true;
    }
    _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_17);
    return false;
  }

  /**
   * Third link of the right table.
   */
  private boolean _jspx_meth_cc_href_7(JspTag _jspx_th_cc_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:href
    com.sun.web.ui.taglib.html.CCHrefTag _jspx_th_cc_href_7 = (com.sun.web.ui.taglib.html.CCHrefTag) _jspx_tagPool_cc_href_name_defaultValue_bundleID_title_nobody.get(com.sun.web.ui.taglib.html.CCHrefTag.class);

    _jspx_th_cc_href_7.setPageContext(_jspx_page_context);
    _jspx_th_cc_href_7.setParent((Tag) _jspx_th_cc_form_0);

    _jspx_th_cc_href_7.setName("DevelopersGuide");

    _jspx_th_cc_href_7.setBundleID("testBundle");

    _jspx_th_cc_href_7.setDefaultValue("/admingui");

    _jspx_th_cc_href_7.setTitle("commonTask.DevelopersGuide");
    int _jspx_eval_cc_href_7 = _jspx_th_cc_href_7.doStartTag();
    if (_jspx_eval_cc_href_7 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_cc_href_7 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_href_7.setBodyContent((BodyContent) out);
        _jspx_th_cc_href_7.doInitBody();
      }
      int evalDoAfterBody;
      do {
        out.write("\n                ");
        if (_jspx_meth_cc_text_18(_jspx_th_cc_href_7, _jspx_page_context))
          return true;
        out.write("\n            ");
        evalDoAfterBody = _jspx_th_cc_href_7.doAfterBody();
      } while (evalDoAfterBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
      if (_jspx_eval_cc_href_7 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_cc_href_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_href_name_defaultValue_bundleID_title_nobody.reuse(_jspx_th_cc_href_7);
      return true;
    }
    _jspx_tagPool_cc_href_name_defaultValue_bundleID_title_nobody.reuse(_jspx_th_cc_href_7);
    return false;
  }

  /**
   * Label of the third right link.
   */
  private boolean _jspx_meth_cc_text_18(JspTag _jspx_th_cc_href_7, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:text
    com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_text_18 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);

    _jspx_th_cc_text_18.setPageContext(_jspx_page_context);
    _jspx_th_cc_text_18.setParent((Tag) _jspx_th_cc_href_7);

    _jspx_th_cc_text_18.setName("developersGuideText");

    _jspx_th_cc_text_18.setBundleID("testBundle");

    _jspx_th_cc_text_18.setDefaultValue("commonTask.DevelopersGuide");
    int _jspx_eval_cc_text_18 = _jspx_th_cc_text_18.doStartTag();
    if (_jspx_th_cc_text_18.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_18);
      return true;
    }
    _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_18);
    return false;
  }

  /**
   * Help text after the third right link.
   */
  private boolean _jspx_meth_cc_text_19(JspTag _jspx_th_cc_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:text
    com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_text_19 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);

    _jspx_th_cc_text_19.setPageContext(_jspx_page_context);
    _jspx_th_cc_text_19.setParent((Tag) _jspx_th_cc_form_0);

    _jspx_th_cc_text_19.setName("developersGuideHelpText");

    _jspx_th_cc_text_19.setBundleID("testBundle");

    _jspx_th_cc_text_19.setDefaultValue("commonTask.DevelopersGuideHelp");
    int _jspx_eval_cc_text_19 = _jspx_th_cc_text_19.doStartTag();
    if (_jspx_th_cc_text_19.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_19);
      return true;
    }
    _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_19);
    return false;
  }

  /**
   * Fourth and last link of the right table.
   */
  private boolean _jspx_meth_cc_href_8(JspTag _jspx_th_cc_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:href
    com.sun.web.ui.taglib.html.CCHrefTag _jspx_th_cc_href_8 = (com.sun.web.ui.taglib.html.CCHrefTag) _jspx_tagPool_cc_href_name_defaultValue_bundleID_title_nobody.get(com.sun.web.ui.taglib.html.CCHrefTag.class);

    _jspx_th_cc_href_8.setPageContext(_jspx_page_context);
    _jspx_th_cc_href_8.setParent((Tag) _jspx_th_cc_form_0);

    _jspx_th_cc_href_8.setName("DeploymentGuide");

    _jspx_th_cc_href_8.setBundleID("testBundle");

    _jspx_th_cc_href_8.setDefaultValue("/admingui");

    _jspx_th_cc_href_8.setTitle("commonTask.DeploymentGuide");
    int _jspx_eval_cc_href_8 = _jspx_th_cc_href_8.doStartTag();
    if (_jspx_eval_cc_href_8 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_cc_href_8 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_href_8.setBodyContent((BodyContent) out);
        _jspx_th_cc_href_8.doInitBody();
      }
      int evalDoAfterBody;
      do {
        out.write("\n                ");
        if (_jspx_meth_cc_text_20(_jspx_th_cc_href_8, _jspx_page_context))
          return true;
        out.write("\n            ");
        evalDoAfterBody = _jspx_th_cc_href_8.doAfterBody();
      } while (evalDoAfterBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
      if (_jspx_eval_cc_href_8 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_cc_href_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_href_name_defaultValue_bundleID_title_nobody.reuse(_jspx_th_cc_href_8);
      return true;
    }
    _jspx_tagPool_cc_href_name_defaultValue_bundleID_title_nobody.reuse(_jspx_th_cc_href_8);
    return false;
  }

  /**
   * Label of the fourth right link.
   */
  private boolean _jspx_meth_cc_text_20(JspTag _jspx_th_cc_href_8, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:text
    com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_text_20 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);

    _jspx_th_cc_text_20.setPageContext(_jspx_page_context);
    _jspx_th_cc_text_20.setParent((Tag) _jspx_th_cc_href_8);

    _jspx_th_cc_text_20.setName("deploymentGuideText");

    _jspx_th_cc_text_20.setBundleID("testBundle");

    _jspx_th_cc_text_20.setDefaultValue("commonTask.DeploymentGuide");
    int _jspx_eval_cc_text_20 = _jspx_th_cc_text_20.doStartTag();
    if (_jspx_th_cc_text_20.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_20);
      return true;
    }
    _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_20);
    return false;
  }

  /**
   * Help text after the last right link, and the last text helper before the content tag.
   */
  private boolean _jspx_meth_cc_text_21(JspTag _jspx_th_cc_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:text
    com.sun.web.ui.taglib.html.CCStaticTextFieldTag _jspx_th_cc_text_21 = (com.sun.web.ui.taglib.html.CCStaticTextFieldTag) _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.get(com.sun.web.ui.taglib.html.CCStaticTextFieldTag.class);

    _jspx_th_cc_text_21.setPageContext(_jspx_page_context);
    _jspx_th_cc_text_21.setParent((Tag) _jspx_th_cc_form_0);

    _jspx_th_cc_text_21.setName("deploymentGuideHelpText");

    _jspx_th_cc_text_21.setBundleID("testBundle");

    _jspx_th_cc_text_21.setDefaultValue("commonTask.DeploymentGuideHelp");
    int _jspx_eval_cc_text_21 = _jspx_th_cc_text_21.doStartTag();
    if (_jspx_th_cc_text_21.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_21);
      return true;
    }
    _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.reuse(_jspx_th_cc_text_21);
    return false;
  }

  /**
   * Runs the content tag named extra as the form's last child. Its body is only a newline,
   * captured in a body content when the start result asks for buffering. Any further output at
   * this spot therefore comes from the tag itself.
   */
  private boolean _jspx_meth_cc_content_0(JspTag _jspx_th_cc_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  jato:content
    com.meltatra.jato.taglib.ContentTag _jspx_th_cc_content_0 = (com.meltatra.jato.taglib.ContentTag) _jspx_tagPool_cc_content_name_nobody.get(com.meltatra.jato.taglib.ContentTag.class);

    _jspx_th_cc_content_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_content_0.setParent((Tag) _jspx_th_cc_form_0);

    _jspx_th_cc_content_0.setName("extra");
    int _jspx_eval_cc_content_0 = _jspx_th_cc_content_0.doStartTag();
    if (_jspx_eval_cc_content_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_cc_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_content_0.setBodyContent((BodyContent) out);
        _jspx_th_cc_content_0.doInitBody();
      }
      int evalDoAfterBody;
      do {
        out.write('\n');
        evalDoAfterBody = _jspx_th_cc_content_0.doAfterBody();
      } while (evalDoAfterBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
      if (_jspx_eval_cc_content_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_cc_content_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_content_name_nobody.reuse(_jspx_th_cc_content_0);
      return true;
    }
    _jspx_tagPool_cc_content_name_nobody.reuse(_jspx_th_cc_content_0);
    return false;
  }

  /**
   * Each pool holds reusable handlers for one tag class with one attribute set. This one and the
   * header pool each serve a single call site.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_viewbeantag_name_type_className_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_htmlHeader_pageTitle_copyrightYear_name_baseName_bundleID_nobody;
  /**
   * Shared by all 22 text helpers.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody;
  /**
   * Used only by the log link, the one link with an onClick attribute.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_href_onClick_name_defaultValue_bundleID_title_nobody;
  /**
   * Used by the four left-table links that set a target.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_href_target_name_defaultValue_bundleID_title_nobody;
  /**
   * Used by the four right-table links, which set neither target nor onClick.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_href_name_defaultValue_bundleID_title_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_form_name_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_content_name_nobody;
  /**
   * Written in _jspService only when the injector init parameter exists; it stays null otherwise.
   */
  private org.apache.jasper.runtime.ResourceInjector _jspx_resourceInjector;

  /**
   * Releases all eight pools when the servlet is taken out of service. It is the counterpart of
   * _jspInit, which created them.
   */
  public void _jspDestroy() {
    _jspx_tagPool_viewbeantag_name_type_className_nobody.release();
    _jspx_tagPool_cc_htmlHeader_pageTitle_copyrightYear_name_baseName_bundleID_nobody.release();
    _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody.release();
    _jspx_tagPool_cc_href_onClick_name_defaultValue_bundleID_title_nobody.release();
    _jspx_tagPool_cc_href_target_name_defaultValue_bundleID_title_nobody.release();
    _jspx_tagPool_cc_href_name_defaultValue_bundleID_title_nobody.release();
    _jspx_tagPool_cc_form_name_nobody.release();
    _jspx_tagPool_cc_content_name_nobody.release();
  }

  /**
   * Static and shared by every instance. It lists the tag library descriptor paths this page
   * depends on.
   */
  private static java.util.Vector _jspx_dependants;

  static {
    // The initial capacity matches the two entries added below.
    _jspx_dependants = new java.util.Vector(2);
    _jspx_dependants.add("/WEB-INF/lib/jato.tld");
    _jspx_dependants.add("/WEB-INF/lib/cc.tld");
  }

  /**
   * Returns the shared list itself rather than a copy, so a change made through the result is seen
   * by every instance.
   */
  public java.util.List getDependants() {
    return _jspx_dependants;
  }

  /**
   * Creates the eight pools from this servlet's configuration. It must run before the first
   * _jspService call, because every helper calls get on these fields, and a null field would throw
   * NullPointerException.
   */
  public void _jspInit() {
    _jspx_tagPool_viewbeantag_name_type_className_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_htmlHeader_pageTitle_copyrightYear_name_baseName_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_text_name_defaultValue_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_href_onClick_name_defaultValue_bundleID_title_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_href_target_name_defaultValue_bundleID_title_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_href_name_defaultValue_bundleID_title_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_form_name_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_content_name_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }
}
