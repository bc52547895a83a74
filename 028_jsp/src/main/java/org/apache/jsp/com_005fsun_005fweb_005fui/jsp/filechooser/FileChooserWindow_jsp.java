/*
 * Renders a popup page that shows a file chooser inside a form, then copies the chosen file list
 * into the matching field of the opener window and closes the popup. _jspService nests tag
 * handlers in a fixed order: view bean, header, form, masthead, inline alert, page title, file
 * chooser and two hidden fields. Each handler is borrowed from a pool that _jspInit creates and
 * _jspDestroy releases, and it is handed back with reuse after its end tag. The private helpers
 * render the inner tags and return true when a tag's doEndTag asks to skip the page, and each
 * caller then returns at once.
 */
package org.apache.jsp.com_005fsun_005fweb_005fui.jsp.filechooser;

import com.meltatra.jato.taglib.UseViewBeanTag;
import com.sun.web.ui.taglib.alert.CCAlertInlineTag;
import com.sun.web.ui.taglib.filechooser.CCFileChooserTag;
import com.sun.web.ui.taglib.header.CCHtmlHeaderTag;
import com.sun.web.ui.taglib.html.CCFormTag;
import com.sun.web.ui.taglib.html.CCHiddenTag;
import com.sun.web.ui.taglib.masthead.CCSecondaryMastheadTag;
import com.sun.web.ui.taglib.pagetitle.CCPageTitleTag;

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
 * A servlet that serves one page; its tag pools and injector are instance fields shared by all
 * requests to this instance.
 */
public final class FileChooserWindow_jsp extends org.apache.jasper.runtime.HttpJspBase implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Tag library descriptors this page relies on, handed out by getDependants to satisfy
   * JspSourceDependent.
   */
  private static java.util.Vector _jspx_dependants;

  /**
   * Each pool keeps handlers for one tag with one fixed set of attributes; get borrows a handler
   * and reuse returns it.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_useViewBean_className;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_header_preserveScroll_preserveFocus_pageTitle_onLoad_name_isPopup_copyrightYear_bundleID_baseName;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_form_name_method;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_secondarymasthead_src_name_alt_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_alertinline_name_bundleID_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_name_bundleID;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_filechooser_name_nobody;
  /**
   * Both hidden fields share this pool, because they set the same attributes; the first handler is
   * returned before the second is taken, so the same instance may serve both.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_hidden_name_nobody;
  /**
   * Set only inside _jspService, and only when the servlet init parameter names an injector class;
   * each such request replaces it.
   */
  private org.apache.jasper.runtime.ResourceInjector _jspx_resourceInjector;

  static {
    // Capacity 2 matches the two descriptors added below.
    _jspx_dependants = new java.util.Vector(2);
    _jspx_dependants.add("/WEB-INF/lib/jato.tld");
    _jspx_dependants.add("/WEB-INF/lib/cc.tld");
  }

  /**
   * Returns the shared static vector itself, so callers see the same list on every call.
   */
  public java.util.List getDependants() {
    return _jspx_dependants;
  }

  /**
   * Pools must exist before the first request, since _jspService calls get on them without null
   * checks; all are built from this servlet's config.
   */
  public void _jspInit() {
    _jspx_tagPool_jato_useViewBean_className = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_header_preserveScroll_preserveFocus_pageTitle_onLoad_name_isPopup_copyrightYear_bundleID_baseName = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_form_name_method = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_secondarymasthead_src_name_alt_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_alertinline_name_bundleID_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_name_bundleID = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_filechooser_name_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_cc_hidden_name_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Gives the pooled handlers back to the pools; after this the pools must not serve another
   * request.
   */
  public void _jspDestroy() {
    _jspx_tagPool_jato_useViewBean_className.release();
    _jspx_tagPool_cc_header_preserveScroll_preserveFocus_pageTitle_onLoad_name_isPopup_copyrightYear_bundleID_baseName.release();
    _jspx_tagPool_cc_form_name_method.release();
    _jspx_tagPool_cc_secondarymasthead_src_name_alt_nobody.release();
    _jspx_tagPool_cc_alertinline_name_bundleID_nobody.release();
    _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_name_bundleID.release();
    _jspx_tagPool_cc_filechooser_name_nobody.release();
    _jspx_tagPool_cc_hidden_name_nobody.release();
  }

  /**
   * The handler nesting order below fixes the page layout, and each start tag is matched by an end
   * tag and a reuse call.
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
    PageContext _jspx_page_context = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html");
      // No error page URL, a session is joined or created, an 8192-character buffer, and autoflush
      // on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

			// The injector class is loaded by reflection on each request; if loading or
			// instantiating it fails, the exception reaches the outer catch and
			// handlePageException.
			String resourceInjectorClassName = config.getInitParameter("com.sun.appserv.jsp.resource.injector");
			if (resourceInjectorClassName != null) {
				_jspx_resourceInjector = (org.apache.jasper.runtime.ResourceInjector)Class.forName(resourceInjectorClassName).newInstance();
				_jspx_resourceInjector.setContext(application);
			}

      out.write("\n \n \n\n\n");

        // Masthead image source and alt text come from session attributes, and each is the empty
        // string when the attribute is absent; a non-String value would make the cast throw.
        String srcName = (request.getSession().getAttribute("srcName") != null) ? (String)request.getSession().getAttribute("srcName") : "";
        String srcAlt  = (request.getSession().getAttribute("srcAlt") != null) ? (String)request.getSession().getAttribute("srcAlt") : ""; 

      out.write('\n');
      out.write('\n');
  // Outermost tag, so its parent is null; it names the view bean class the inner tags bind to.
  UseViewBeanTag _jspx_th_jato_useViewBean_0 = (UseViewBeanTag)_jspx_tagPool_jato_useViewBean_className.get(UseViewBeanTag.class);
  _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
  _jspx_th_jato_useViewBean_0.setParent(null);
  _jspx_th_jato_useViewBean_0.setClassName("com.sun.web.ui.servlet.filechooser.FileChooserWindowViewBean");
  int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
  if (_jspx_eval_jato_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
    com.meltatra.jato.view.ContainerView currentContainerView = null;
    com.meltatra.jato.view.TiledView currentTiledView = null;
    com.meltatra.jato.view.TreeView currentTreeView = null;
    com.sun.web.ui.servlet.filechooser.FileChooserWindowViewBean viewBean = null;
    // These scripting variables mirror attributes that the view bean tag is expected to place in a
    // page-context scope; any that are missing stay null.
    currentContainerView = (com.meltatra.jato.view.ContainerView)_jspx_page_context.findAttribute("currentContainerView");
    currentTiledView = (com.meltatra.jato.view.TiledView)_jspx_page_context.findAttribute("currentTiledView");
    currentTreeView = (com.meltatra.jato.view.TreeView)_jspx_page_context.findAttribute("currentTreeView");
    viewBean = (com.sun.web.ui.servlet.filechooser.FileChooserWindowViewBean)_jspx_page_context.findAttribute("viewBean");
    // The body repeats as long as the tag's doAfterBody returns EVAL_BODY_AGAIN.
    do {
      out.write("\n\n<!-- Header -->\n");
      CCHtmlHeaderTag _jspx_th_cc_header_0 = (CCHtmlHeaderTag)_jspx_tagPool_cc_header_preserveScroll_preserveFocus_pageTitle_onLoad_name_isPopup_copyrightYear_bundleID_baseName.get(CCHtmlHeaderTag.class);
      _jspx_th_cc_header_0.setPageContext(_jspx_page_context);
      _jspx_th_cc_header_0.setParent(_jspx_th_jato_useViewBean_0);
      _jspx_th_cc_header_0.setName("Header");
      _jspx_th_cc_header_0.setPageTitle("filechooser.title");
      _jspx_th_cc_header_0.setCopyrightYear("2004");
      _jspx_th_cc_header_0.setBaseName("com.sun.web.ui.resources.Resources");
      _jspx_th_cc_header_0.setBundleID("tagBundle");
      // checkAndClose is defined in the script written as the first part of this tag's body.
      _jspx_th_cc_header_0.setOnLoad("checkAndClose();");
      _jspx_th_cc_header_0.setPreserveFocus("true");
      _jspx_th_cc_header_0.setPreserveScroll("true");
      _jspx_th_cc_header_0.setIsPopup("true");
      int _jspx_eval_cc_header_0 = _jspx_th_cc_header_0.doStartTag();
      if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        // The value 1 is EVAL_BODY_INCLUDE, which writes the body straight to out; any other value
        // that is not SKIP_BODY pushes a BodyContent so the tag can capture its body, and popBody
        // further down must restore out afterwards.
        if (_jspx_eval_cc_header_0 != 1) {
          out = _jspx_page_context.pushBody();
          _jspx_th_cc_header_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
          _jspx_th_cc_header_0.doInitBody();
        }
        do {
          // The script walks the opener's first form and stops as soon as filelist is empty; for
          // example, with fieldname "target" and filelist "/tmp/a.txt", the opener element named
          // "target" gets "/tmp/a.txt", filelist is cleared and the popup closes.
          out.write("\n\n<script type=\"text/javascript\">\n      function checkAndClose() {\n\tsize = window.opener.document.forms[0].elements.length;\n\tnumElements = document.fcForm.elements.length;\n\tfor (i=0; i < size; i++) {\n\t    if (document.fcForm.elements['FileChooserWindow.filelist'].value == \"\")\n\t\tbreak;\n\t    if (window.opener.document.forms[0].elements[i].name == \n\t\t    document.fcForm.elements['FileChooserWindow.fieldname'].value) {\n\t\twindow.opener.document.forms[0].elements[i].value =\n\t\t    document.fcForm.elements['FileChooserWindow.filelist'].value;\n\t\tdocument.fcForm.elements['FileChooserWindow.filelist'].value = \"\";\n\t\twindow.close();\n\t    }\n\t}\n      }\n</script>\n\n");
          // The form is named fcForm because the script reads its fields through document.fcForm.
          CCFormTag _jspx_th_cc_form_0 = (CCFormTag)_jspx_tagPool_cc_form_name_method.get(CCFormTag.class);
          _jspx_th_cc_form_0.setPageContext(_jspx_page_context);
          _jspx_th_cc_form_0.setParent(_jspx_th_cc_header_0);
          _jspx_th_cc_form_0.setName("fcForm");
          _jspx_th_cc_form_0.setMethod("post");
          int _jspx_eval_cc_form_0 = _jspx_th_cc_form_0.doStartTag();
          if (_jspx_eval_cc_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_cc_form_0 != 1) {
              out = _jspx_page_context.pushBody();
              _jspx_th_cc_form_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
              _jspx_th_cc_form_0.doInitBody();
            }
            do {
              out.write("\n\n<!-- Masthead -->\n");
              CCSecondaryMastheadTag _jspx_th_cc_secondarymasthead_0 = (CCSecondaryMastheadTag)_jspx_tagPool_cc_secondarymasthead_src_name_alt_nobody.get(CCSecondaryMastheadTag.class);
              _jspx_th_cc_secondarymasthead_0.setPageContext(_jspx_page_context);
              _jspx_th_cc_secondarymasthead_0.setParent(_jspx_th_cc_form_0);
              _jspx_th_cc_secondarymasthead_0.setName("Masthead");
              // An empty src or alt passes through unchanged when the session had no value.
              _jspx_th_cc_secondarymasthead_0.setSrc(srcName);
              _jspx_th_cc_secondarymasthead_0.setAlt(srcAlt);
              int _jspx_eval_cc_secondarymasthead_0 = _jspx_th_cc_secondarymasthead_0.doStartTag();
              // The masthead has no body, so the doStartTag result is ignored and only a SKIP_PAGE
              // from doEndTag ends the request; the handler goes back to its pool before the
              // return.
              if (_jspx_th_cc_secondarymasthead_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                _jspx_tagPool_cc_secondarymasthead_src_name_alt_nobody.reuse(_jspx_th_cc_secondarymasthead_0);
                return;
              }
              _jspx_tagPool_cc_secondarymasthead_src_name_alt_nobody.reuse(_jspx_th_cc_secondarymasthead_0);
              out.write("\n\n<!-- Alert -->\n<div class=\"ConMgn\">\n<br />\n");
              // A true result means an inner tag asked to skip the page, so nothing more is
              // written; the finally block still releases the page context.
              if (_jspx_meth_cc_alertinline_0(_jspx_th_cc_form_0, _jspx_page_context))
                return;
              out.write("\n</div>\n\n");
              if (_jspx_meth_cc_pagetitle_0(_jspx_th_cc_form_0, _jspx_page_context))
                return;
              out.write('\n');
              // The form body is written again only when the form tag asks for another pass.
              int evalDoAfterBody = _jspx_th_cc_form_0.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
            // This pop must pair with the push above, or later output would stay inside the form's
            // buffer.
            if (_jspx_eval_cc_form_0 != 1) {
              out = _jspx_page_context.popBody();
            }
          }
          // The form's end tag can still end the page after its body has been written.
          if (_jspx_th_cc_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_cc_form_name_method.reuse(_jspx_th_cc_form_0);
            return;
          }
          _jspx_tagPool_cc_form_name_method.reuse(_jspx_th_cc_form_0);
          out.write('\n');
          // Same repeat rule for the header body.
          int evalDoAfterBody = _jspx_th_cc_header_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        // Restores the writer that was active before the header pushed its body buffer.
        if (_jspx_eval_cc_header_0 != 1) {
          out = _jspx_page_context.popBody();
        }
      }
      // Header's end-tag check; the handler goes back to its pool whether or not the page ends
      // here.
      if (_jspx_th_cc_header_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_cc_header_preserveScroll_preserveFocus_pageTitle_onLoad_name_isPopup_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
        return;
      }
      _jspx_tagPool_cc_header_preserveScroll_preserveFocus_pageTitle_onLoad_name_isPopup_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
      out.write('\n');
      // The variables are read again after doAfterBody, since the view bean tag may change those
      // attributes before another pass.
      int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
      currentContainerView = (com.meltatra.jato.view.ContainerView)_jspx_page_context.findAttribute("currentContainerView");
      currentTiledView = (com.meltatra.jato.view.TiledView)_jspx_page_context.findAttribute("currentTiledView");
      currentTreeView = (com.meltatra.jato.view.TreeView)_jspx_page_context.findAttribute("currentTreeView");
      viewBean = (com.sun.web.ui.servlet.filechooser.FileChooserWindowViewBean)_jspx_page_context.findAttribute("viewBean");
      if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
        break;
    } while (true);
  }
  // The view bean tag can still end the page here even after its body was written.
  if (_jspx_th_jato_useViewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
    _jspx_tagPool_jato_useViewBean_className.reuse(_jspx_th_jato_useViewBean_0);
    return;
  }
  _jspx_tagPool_jato_useViewBean_className.reuse(_jspx_th_jato_useViewBean_0);
  out.write('\n');
    } catch (Throwable t) {
      // SkipPageException ends the request quietly; any other throwable discards the buffered
      // output and is passed to handlePageException.
      if (!(t instanceof SkipPageException)){
        // out is reset because it may still point at a pushed BodyContent when the throwable came
        // from inside a tag body.
        out = _jspx_out;
        // clearBuffer is called only when buffering is on, since with a zero-size buffer the
        // output has already been sent.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on normal completion, on early returns and after exceptions, so the page context
      // always goes back to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Renders the inline alert inside the form, with messages looked up under tagBundle; the parent
   * arrives as a JspTag and is cast to Tag for setParent.
   */
  private boolean _jspx_meth_cc_alertinline_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:alertinline
    CCAlertInlineTag _jspx_th_cc_alertinline_0 = (CCAlertInlineTag)_jspx_tagPool_cc_alertinline_name_bundleID_nobody.get(CCAlertInlineTag.class);
    _jspx_th_cc_alertinline_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_alertinline_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_cc_form_0);
    _jspx_th_cc_alertinline_0.setName("Alert");
    _jspx_th_cc_alertinline_0.setBundleID("tagBundle");
    int _jspx_eval_cc_alertinline_0 = _jspx_th_cc_alertinline_0.doStartTag();
    if (_jspx_th_cc_alertinline_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_alertinline_name_bundleID_nobody.reuse(_jspx_th_cc_alertinline_0);
      return true;
    }
    _jspx_tagPool_cc_alertinline_name_bundleID_nobody.reuse(_jspx_th_cc_alertinline_0);
    return false;
  }

  /**
   * Renders the page title with buttons shown only below it, and writes the file chooser, both
   * hidden fields and the fallback script inside its body; returns true if any of these tags ends
   * the page.
   */
  private boolean _jspx_meth_cc_pagetitle_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:pagetitle
    CCPageTitleTag _jspx_th_cc_pagetitle_0 = (CCPageTitleTag)_jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_name_bundleID.get(CCPageTitleTag.class);
    _jspx_th_cc_pagetitle_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_pagetitle_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_cc_form_0);
    _jspx_th_cc_pagetitle_0.setName("PageTitle");
    _jspx_th_cc_pagetitle_0.setBundleID("tagBundle");
    _jspx_th_cc_pagetitle_0.setPageTitleText("filechooser.title");
    _jspx_th_cc_pagetitle_0.setShowPageTitleSeparator("true");
    _jspx_th_cc_pagetitle_0.setShowPageButtonsTop("false");
    _jspx_th_cc_pagetitle_0.setShowPageButtonsBottom("true");
    int _jspx_eval_cc_pagetitle_0 = _jspx_th_cc_pagetitle_0.doStartTag();
    if (_jspx_eval_cc_pagetitle_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      // Same body handling as the outer tags: 1 writes straight through, and any other non-skip
      // value needs the push here and the pop below.
      if (_jspx_eval_cc_pagetitle_0 != 1) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cc_pagetitle_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
        _jspx_th_cc_pagetitle_0.doInitBody();
      }
      do {
        out.write('\n');
        out.write('\n');
        // Each nested helper's true is passed straight up, so the caller stops rendering too.
        if (_jspx_meth_cc_filechooser_0(_jspx_th_cc_pagetitle_0, _jspx_page_context))
          return true;
        out.write("\n\n<!-- hidden field to set the list of files selected -->\n");
        if (_jspx_meth_cc_hidden_0(_jspx_th_cc_pagetitle_0, _jspx_page_context))
          return true;
        out.write('\n');
        if (_jspx_meth_cc_hidden_1(_jspx_th_cc_pagetitle_0, _jspx_page_context))
          return true;
        // This inline call runs after both hidden fields are already in the document; it runs only
        // when is_ie is false, in addition to the onLoad call.
        out.write("\n\n<script type=\"text/javascript\">\n    if (!is_ie) {\n        // except in ie, onload call to checkAndClose doesn't close win, call again\n        checkAndClose();\n    }\n</script>\n\n");
        // Repeat rule for the page title body.
        int evalDoAfterBody = _jspx_th_cc_pagetitle_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_cc_pagetitle_0 != 1) {
        out = _jspx_page_context.popBody();
      }
    }
    // The page title's end tag can end the page, which the caller sees as a true result.
    if (_jspx_th_cc_pagetitle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_name_bundleID.reuse(_jspx_th_cc_pagetitle_0);
      return true;
    }
    _jspx_tagPool_cc_pagetitle_showPageTitleSeparator_showPageButtonsTop_showPageButtonsBottom_pageTitleText_name_bundleID.reuse(_jspx_th_cc_pagetitle_0);
    return false;
  }

  /**
   * Bodiless file chooser tag nested in the page title; true only when its end tag returns
   * SKIP_PAGE.
   */
  private boolean _jspx_meth_cc_filechooser_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pagetitle_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:filechooser
    CCFileChooserTag _jspx_th_cc_filechooser_0 = (CCFileChooserTag)_jspx_tagPool_cc_filechooser_name_nobody.get(CCFileChooserTag.class);
    _jspx_th_cc_filechooser_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_filechooser_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_cc_pagetitle_0);
    _jspx_th_cc_filechooser_0.setName("FileChooser");
    int _jspx_eval_cc_filechooser_0 = _jspx_th_cc_filechooser_0.doStartTag();
    if (_jspx_th_cc_filechooser_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_filechooser_name_nobody.reuse(_jspx_th_cc_filechooser_0);
      return true;
    }
    _jspx_tagPool_cc_filechooser_name_nobody.reuse(_jspx_th_cc_filechooser_0);
    return false;
  }

  /**
   * Hidden field filelist, read by checkAndClose as the value to copy into the opener; an empty
   * value makes the script do nothing.
   */
  private boolean _jspx_meth_cc_hidden_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pagetitle_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:hidden
    CCHiddenTag _jspx_th_cc_hidden_0 = (CCHiddenTag)_jspx_tagPool_cc_hidden_name_nobody.get(CCHiddenTag.class);
    _jspx_th_cc_hidden_0.setPageContext(_jspx_page_context);
    _jspx_th_cc_hidden_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_cc_pagetitle_0);
    _jspx_th_cc_hidden_0.setName("filelist");
    int _jspx_eval_cc_hidden_0 = _jspx_th_cc_hidden_0.doStartTag();
    if (_jspx_th_cc_hidden_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_hidden_name_nobody.reuse(_jspx_th_cc_hidden_0);
      return true;
    }
    _jspx_tagPool_cc_hidden_name_nobody.reuse(_jspx_th_cc_hidden_0);
    return false;
  }

  /**
   * Hidden field fieldname, which tells checkAndClose which element of the opener's first form
   * receives the file list.
   */
  private boolean _jspx_meth_cc_hidden_1(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_pagetitle_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  cc:hidden
    CCHiddenTag _jspx_th_cc_hidden_1 = (CCHiddenTag)_jspx_tagPool_cc_hidden_name_nobody.get(CCHiddenTag.class);
    _jspx_th_cc_hidden_1.setPageContext(_jspx_page_context);
    _jspx_th_cc_hidden_1.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_cc_pagetitle_0);
    _jspx_th_cc_hidden_1.setName("fieldname");
    // The start-tag result is unused because this tag has no body; only the end tag can end the
    // page.
    int _jspx_eval_cc_hidden_1 = _jspx_th_cc_hidden_1.doStartTag();
    if (_jspx_th_cc_hidden_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_cc_hidden_name_nobody.reuse(_jspx_th_cc_hidden_1);
      return true;
    }
    _jspx_tagPool_cc_hidden_name_nobody.reuse(_jspx_th_cc_hidden_1);
    return false;
  }
}
