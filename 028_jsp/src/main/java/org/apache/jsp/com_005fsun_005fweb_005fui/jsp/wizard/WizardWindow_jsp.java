/*
 * Renders a popup wizard window for each request. It first reads five optional request parameters,
 * each with a fallback resource key. It then drives a nested chain of tags: a view bean tag, an
 * HTML header, a post form, a secondary masthead, a wizard and ten hidden fields, all writing
 * through the page context's current writer. Tag handlers come from per-instance pools that
 * _jspInit creates and _jspDestroy releases, so _jspInit must run before any request, and every
 * handler goes back to its pool through reuse after doEndTag. Each private helper renders one
 * childless tag under the form and returns true when that tag asks to skip the rest of the page,
 * which makes _jspService return at once. Any other throwable clears the buffered output and goes
 * to the page context's exception handler, and the page context is released on every exit path.
 */
package org.apache.jsp.com_005fsun_005fweb_005fui.jsp.wizard;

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
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.ResourceInjector;

/**
 * Servlet form of the wizard window page; the container calls _jspInit once, then _jspService per
 * request, then _jspDestroy, and the tag pools below are shared by all concurrent requests on this
 * instance.
 */
public final class WizardWindow_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

    /**
     * Tag library descriptors the page depends on; static, so every instance shares this one
     * vector, filled once by the static block below.
     */
    private static java.util.Vector _jspx_dependants;

    /**
     * One handler pool per tag type and attribute combination used on the page; each stays null
     * until _jspInit runs, so _jspService and the helpers depend on init having happened.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_jato_useViewBean_name_className;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_html_head;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_html_form;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_mSecond;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_wizard;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_cc_html_hidden;

    /**
     * Set only on requests where the injector init parameter is present; it is an instance field,
     * so each such request replaces the previous value, and it stays null when the parameter is
     * absent.
     */
    private ResourceInjector _ri;

    static {
        // Capacity 2 matches exactly the two descriptors added next; adding a dependency only
        // grows the vector.
        _jspx_dependants = new java.util.Vector(2);
        _jspx_dependants.add("/WEB-INF/lib/jato.tld");
        _jspx_dependants.add("/WEB-INF/lib/cc.tld");
    }

    /**
     * Returns the static vector itself, not a copy, so a caller that changes the list changes what
     * every instance reports.
     */
    public java.util.List getDependants() {
        return _jspx_dependants;
    }

    /**
     * Builds each pool from the servlet config; all six must be in place before _jspService runs,
     * because every tag lookup calls get on one of these fields.
     */
    public void _jspInit() {
        _jspx_tagPool_jato_useViewBean_name_className = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_html_head = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_html_form = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_mSecond = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_wizard = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_cc_html_hidden = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases every pooled handler; after this the pools must not serve requests again, since
     * nothing here creates them anew.
     */
    public void _jspDestroy() {
        _jspx_tagPool_jato_useViewBean_name_className.release();
        _jspx_tagPool_cc_html_head.release();
        _jspx_tagPool_cc_html_form.release();
        _jspx_tagPool_cc_mSecond.release();
        _jspx_tagPool_cc_wizard.release();
        _jspx_tagPool_cc_html_hidden.release();
    }

    /**
     * Renders the page: it sets up the page context and writer, resolves the five display
     * parameters, then runs the tag tree in document order, returning early whenever an end tag
     * answers SKIP_PAGE.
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
            // All page objects below come from the default factory; if it is null, the finally
            // block skips the release call.
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html");
            // Asks for a page context with no error page URL, with a session, with an
            // 8192-character buffer and with autoflush on; because of autoflush, the clearBuffer
            // in the catch block can discard only output that has not been flushed yet.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            // Keeps the top-level writer, because out is later replaced by pushed body buffers and
            // the catch block must get the real response writer back.
            _jspx_out = out;
            
// The init parameter, when set, names a class to instantiate as the resource injector; it is
// looked up on every request, not once at init.
String _resourceInjectorClassName = 
   config.getInitParameter("com.sun.appserv.jsp.resource.injector");
    
// When the class can't be loaded, instantiated or cast, the exception leaves through the catch
// block below before any markup is written.
if (_resourceInjectorClassName != null) {
    _ri = (ResourceInjector) 
        Class.forName(_resourceInjectorClassName).newInstance();
    _ri.setContext(application);
}


            // Literal whitespace from the page source, written before any tag runs.
            out.write("\n \n\n \n\n\n");
 
    // A missing parameter falls back to a resource key; an empty string is not null, so an empty
    // parameter is used as is. With no WizardWindow.wizWinMsthdSrc the masthead source becomes
    // wizard.window.secondary.src.
    String pMsthdSrc = 
        (request.getParameter("WizardWindow.wizWinMsthdSrc") == null)? 
             "wizard.window.secondary.src" : 
             (String)request.getParameter("WizardWindow.wizWinMsthdSrc");
    // The base name and bundle id go to the header tag, and the bundle id also goes to the
    // masthead, so one parameter changes the lookup for both.
    String pBaseName = 
        (request.getParameter("WizardWindow.wizWinBaseName") == null)? 
             "com.sun.web.ui.resources.Resources" : 
             (String)request.getParameter("WizardWindow.wizWinBaseName");
    String pBundleId = 
        (request.getParameter("WizardWindow.wizWinBundleId") == null)? 
             "tagBundle" : 
             (String)request.getParameter("WizardWindow.wizWinBundleId");
    // The test is written the other way round from the three above, but the result is the same:
    // the parameter when present, otherwise the title key.
    String pWinTitle = 
        (request.getParameter("WizardWindow.wizWinTitle") != null)? 
             (String)request.getParameter("WizardWindow.wizWinTitle") :
             "wizard.window.title";
    // Gives the masthead alt text, with the same fallback rule as the title.
    String pMsthdAlt = 
        (request.getParameter("WizardWindow.wizWinMsthdAlt") != null)?     
             (String)request.getParameter("WizardWindow.wizWinMsthdAlt") : 
             "wizard.window.secondary.alt";
    
            out.write('\n');
            out.write('\n');
            // The outermost tag has no parent; it is given the wizard window view bean class, and
            // every other tag on the page nests under it.
            com.meltatra.jato.taglib.UseViewBeanTag _jspx_th_jato_useViewBean_0 = (com.meltatra.jato.taglib.UseViewBeanTag) _jspx_tagPool_jato_useViewBean_name_className.get(com.meltatra.jato.taglib.UseViewBeanTag.class);
            _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
            _jspx_th_jato_useViewBean_0.setParent(null);
            _jspx_th_jato_useViewBean_0.setClassName("com.sun.web.ui.servlet.wizard.WizardWindowViewBean");
            int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
            // The body runs unless the start tag answers SKIP_BODY; no body buffer is pushed for
            // this tag, so its body always writes straight into the current writer.
            if (_jspx_eval_jato_useViewBean_0 != Tag.SKIP_BODY) {
              com.meltatra.jato.view.ContainerView currentContainerView = null;
              com.meltatra.jato.view.TiledView currentTiledView = null;
              com.meltatra.jato.view.TreeView currentTreeView = null;
              com.sun.web.ui.servlet.wizard.WizardWindowViewBean viewBean = null;
              // findAttribute searches the page, request, session and application scopes in turn,
              // so each variable holds whatever the view bean tag published, or null when nothing
              // was published.
              currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
              currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
              currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
              viewBean = (com.sun.web.ui.servlet.wizard.WizardWindowViewBean) _jspx_page_context.findAttribute("viewBean");
              // The body repeats for as long as doAfterBody answers EVAL_BODY_AGAIN; any other
              // answer ends the loop.
              do {
                out.write("\n\n");
                out.write("<!-- Header -->\n");
                // The header tag nests under the view bean tag and gets the resolved title, base
                // name and bundle id; its popup, focus and scroll flags are passed as fixed
                // strings.
                com.sun.web.ui.taglib.header.CCHtmlHeaderTag _jspx_th_cc_html_head_0 = (com.sun.web.ui.taglib.header.CCHtmlHeaderTag) _jspx_tagPool_cc_html_head.get(com.sun.web.ui.taglib.header.CCHtmlHeaderTag.class);
                _jspx_th_cc_html_head_0.setPageContext(_jspx_page_context);
                _jspx_th_cc_html_head_0.setParent(_jspx_th_jato_useViewBean_0);
                _jspx_th_cc_html_head_0.setName("Header");
                _jspx_th_cc_html_head_0.setPageTitle(pWinTitle);
                _jspx_th_cc_html_head_0.setCopyrightYear("2004");
                // The resize and load handlers are script text that is passed through unchanged.
                _jspx_th_cc_html_head_0.setOnResize("javascript: resize_hack()");
                _jspx_th_cc_html_head_0.setOnLoad("javascript: wizOnLoad(WizardWindow_Wizard)");
                _jspx_th_cc_html_head_0.setBaseName(pBaseName);
                _jspx_th_cc_html_head_0.setBundleID(pBundleId);
                _jspx_th_cc_html_head_0.setPreserveFocus("true");
                _jspx_th_cc_html_head_0.setPreserveScroll("true");
                _jspx_th_cc_html_head_0.setIsPopup("true");
                int _jspx_eval_cc_html_head_0 = _jspx_th_cc_html_head_0.doStartTag();
                if (_jspx_eval_cc_html_head_0 != Tag.SKIP_BODY) {
                  // Any answer other than EVAL_BODY_INCLUDE, such as EVAL_BODY_BUFFERED, redirects
                  // out into a fresh body buffer the tag can read; the popBody further down undoes
                  // this, and the two must stay paired or later output goes to the wrong writer.
                  if (_jspx_eval_cc_html_head_0 != Tag.EVAL_BODY_INCLUDE) {
                    out = _jspx_page_context.pushBody();
                    _jspx_th_cc_html_head_0.setBodyContent((BodyContent) out);
                    _jspx_th_cc_html_head_0.doInitBody();
                  }
                  // Header body loop; it repeats while the header's doAfterBody answers
                  // EVAL_BODY_AGAIN.
                  do {
                    out.write('\n');
                    out.write('\n');
                    // The form tag nests under the header and posts back; the masthead, the wizard
                    // and all ten hidden fields use it as their parent.
                    com.sun.web.ui.taglib.html.CCFormTag _jspx_th_cc_html_form_0 = (com.sun.web.ui.taglib.html.CCFormTag) _jspx_tagPool_cc_html_form.get(com.sun.web.ui.taglib.html.CCFormTag.class);
                    _jspx_th_cc_html_form_0.setPageContext(_jspx_page_context);
                    _jspx_th_cc_html_form_0.setParent(_jspx_th_cc_html_head_0);
                    _jspx_th_cc_html_form_0.setName("wizWinForm");
                    _jspx_th_cc_html_form_0.setMethod("post");
                    int _jspx_eval_cc_html_form_0 = _jspx_th_cc_html_form_0.doStartTag();
                    if (_jspx_eval_cc_html_form_0 != Tag.SKIP_BODY) {
                      // Uses the same push rule as the header, so when both buffer, out points two
                      // buffers deep while the form body renders.
                      if (_jspx_eval_cc_html_form_0 != Tag.EVAL_BODY_INCLUDE) {
                        out = _jspx_page_context.pushBody();
                        _jspx_th_cc_html_form_0.setBodyContent((BodyContent) out);
                        _jspx_th_cc_html_form_0.doInitBody();
                      }
                      do {
                        out.write("\n\n");
                        out.write("<!-- Secondary Masthead -->\n");
                        // The secondary masthead gets the bundle id, source and alt text resolved
                        // from the request parameters, or their default keys.
                        com.sun.web.ui.taglib.masthead.CCSecondaryMastheadTag _jspx_th_cc_mSecond_0 = (com.sun.web.ui.taglib.masthead.CCSecondaryMastheadTag) _jspx_tagPool_cc_mSecond.get(com.sun.web.ui.taglib.masthead.CCSecondaryMastheadTag.class);
                        _jspx_th_cc_mSecond_0.setPageContext(_jspx_page_context);
                        _jspx_th_cc_mSecond_0.setParent(_jspx_th_cc_html_form_0);
                        _jspx_th_cc_mSecond_0.setName("Masthead");
                        _jspx_th_cc_mSecond_0.setBundleID(pBundleId);
                        _jspx_th_cc_mSecond_0.setSrc(pMsthdSrc);
                        _jspx_th_cc_mSecond_0.setAlt(pMsthdAlt);
                        int _jspx_eval_cc_mSecond_0 = _jspx_th_cc_mSecond_0.doStartTag();
                        // Only the end tag result matters for this childless tag; on SKIP_PAGE the
                        // handler is returned to its pool before returning, so the pool never
                        // loses it.
                        if (_jspx_th_cc_mSecond_0.doEndTag() == Tag.SKIP_PAGE) {
                          _jspx_tagPool_cc_mSecond.reuse(_jspx_th_cc_mSecond_0);
                          return;
                        }
                        _jspx_tagPool_cc_mSecond.reuse(_jspx_th_cc_mSecond_0);
                        out.write("\n\n");
                        out.write("<!-- Wizard -->\n");
                        out.write("<!-- bundleId may be overloaded from the wizard class or model -->\n");
                        // Each helper fetches the page context's current writer itself, so it
                        // writes into whatever body buffer is active for the form; a true result
                        // means SKIP_PAGE and ends the request.
                        if (_jspx_meth_cc_wizard_0(_jspx_th_cc_html_form_0, _jspx_page_context))
                          return;
                        out.write('\n');
                        out.write('\n');
                        // The ten hidden fields render in this fixed order, which is the order
                        // they appear in the form markup.
                        if (_jspx_meth_cc_html_hidden_0(_jspx_th_cc_html_form_0, _jspx_page_context))
                          return;
                        out.write('\n');
                        if (_jspx_meth_cc_html_hidden_1(_jspx_th_cc_html_form_0, _jspx_page_context))
                          return;
                        out.write('\n');
                        if (_jspx_meth_cc_html_hidden_2(_jspx_th_cc_html_form_0, _jspx_page_context))
                          return;
                        out.write('\n');
                        if (_jspx_meth_cc_html_hidden_3(_jspx_th_cc_html_form_0, _jspx_page_context))
                          return;
                        out.write('\n');
                        if (_jspx_meth_cc_html_hidden_4(_jspx_th_cc_html_form_0, _jspx_page_context))
                          return;
                        out.write('\n');
                        if (_jspx_meth_cc_html_hidden_5(_jspx_th_cc_html_form_0, _jspx_page_context))
                          return;
                        out.write('\n');
                        if (_jspx_meth_cc_html_hidden_6(_jspx_th_cc_html_form_0, _jspx_page_context))
                          return;
                        out.write('\n');
                        if (_jspx_meth_cc_html_hidden_7(_jspx_th_cc_html_form_0, _jspx_page_context))
                          return;
                        out.write('\n');
                        if (_jspx_meth_cc_html_hidden_8(_jspx_th_cc_html_form_0, _jspx_page_context))
                          return;
                        out.write('\n');
                        if (_jspx_meth_cc_html_hidden_9(_jspx_th_cc_html_form_0, _jspx_page_context))
                          return;
                        out.write('\n');
                        out.write('\n');
                        // Asks the form whether to render its body again; only EVAL_BODY_AGAIN
                        // repeats the whole block, including the masthead, wizard and hidden
                        // fields.
                        int evalDoAfterBody = _jspx_th_cc_html_form_0.doAfterBody();
                        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                          break;
                      } while (true);
                      // Restores the writer that was current before the form's pushBody, using the
                      // same test as the push so the two stay paired.
                      if (_jspx_eval_cc_html_form_0 != Tag.EVAL_BODY_INCLUDE)
                        out = _jspx_page_context.popBody();
                    }
                    // The form is returned to its pool on both paths; SKIP_PAGE also ends the
                    // request.
                    if (_jspx_th_cc_html_form_0.doEndTag() == Tag.SKIP_PAGE) {
                      _jspx_tagPool_cc_html_form.reuse(_jspx_th_cc_html_form_0);
                      return;
                    }
                    _jspx_tagPool_cc_html_form.reuse(_jspx_th_cc_html_form_0);
                    out.write('\n');
                    // The header's doAfterBody decides whether its body, the whole form included,
                    // renders again.
                    int evalDoAfterBody = _jspx_th_cc_html_head_0.doAfterBody();
                    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                      break;
                  } while (true);
                  // Pops the header's body buffer so that out is again the writer seen before the
                  // header started.
                  if (_jspx_eval_cc_html_head_0 != Tag.EVAL_BODY_INCLUDE)
                    out = _jspx_page_context.popBody();
                }
                // The header handler is returned to its pool on both paths; SKIP_PAGE stops all
                // further output.
                if (_jspx_th_cc_html_head_0.doEndTag() == Tag.SKIP_PAGE) {
                  _jspx_tagPool_cc_html_head.reuse(_jspx_th_cc_html_head_0);
                  return;
                }
                _jspx_tagPool_cc_html_head.reuse(_jspx_th_cc_html_head_0);
                out.write('\n');
                // After doAfterBody, the four scripting variables are read again, since the view
                // bean tag may have published new values for the next pass.
                int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
                currentContainerView = (com.meltatra.jato.view.ContainerView) _jspx_page_context.findAttribute("currentContainerView");
                currentTiledView = (com.meltatra.jato.view.TiledView) _jspx_page_context.findAttribute("currentTiledView");
                currentTreeView = (com.meltatra.jato.view.TreeView) _jspx_page_context.findAttribute("currentTreeView");
                viewBean = (com.sun.web.ui.servlet.wizard.WizardWindowViewBean) _jspx_page_context.findAttribute("viewBean");
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                  break;
              } while (true);
            }
            // The view bean tag's end result is checked even when its body was skipped; SKIP_PAGE
            // returns after the handler is given back.
            if (_jspx_th_jato_useViewBean_0.doEndTag() == Tag.SKIP_PAGE) {
              _jspx_tagPool_jato_useViewBean_name_className.reuse(_jspx_th_jato_useViewBean_0);
              return;
            }
            _jspx_tagPool_jato_useViewBean_name_className.reuse(_jspx_th_jato_useViewBean_0);
            out.write('\n');
          } catch (Throwable t) {
            // SkipPageException marks a deliberate stop, so it is neither cleared nor reported.
            if (!(t instanceof SkipPageException)){
              // Switches back to the top-level writer, since a pushed body buffer may still be
              // current when the throwable escaped mid-tag.
              out = _jspx_out;
              // A buffer size of 0 means unbuffered output, where there is nothing left to clear.
              if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
              // The throwable is only forwarded when a page context was obtained.
              if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
            }
          } finally {
            // Runs on every exit, the early SKIP_PAGE returns included, so the page context is
            // always handed back to the factory.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
          }
        }

  /**
   * Renders the wizard tag under the form and returns true only when its end tag answers
   * SKIP_PAGE; the handler goes back to the pool on both paths.
   */
  private boolean _jspx_meth_cc_wizard_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
         PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  cc:wizard
        com.sun.web.ui.taglib.wizard.CCWizardTag _jspx_th_cc_wizard_0 = (com.sun.web.ui.taglib.wizard.CCWizardTag) _jspx_tagPool_cc_wizard.get(com.sun.web.ui.taglib.wizard.CCWizardTag.class);
        // The page context must be set before the parent and the name, and start must come before
        // end, the order every tag here follows.
        _jspx_th_cc_wizard_0.setPageContext(_jspx_page_context);
        _jspx_th_cc_wizard_0.setParent((Tag) _jspx_th_cc_html_form_0);
        // The child name Wizard is the name the tag is given; the start tag result is not checked,
        // because the tag has no body to render.
        _jspx_th_cc_wizard_0.setName("Wizard");
        int _jspx_eval_cc_wizard_0 = _jspx_th_cc_wizard_0.doStartTag();
        if (_jspx_th_cc_wizard_0.doEndTag() == Tag.SKIP_PAGE) {
          _jspx_tagPool_cc_wizard.reuse(_jspx_th_cc_wizard_0);
          return true;
        }
        _jspx_tagPool_cc_wizard.reuse(_jspx_th_cc_wizard_0);
        return false;
      }

  /**
   * Renders the hidden field wizName under the form; like every hidden-field helper, it returns
   * true only on SKIP_PAGE and always returns the handler to the shared hidden-field pool.
   */
  private boolean _jspx_meth_cc_html_hidden_0(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
         PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  cc:hidden
        com.sun.web.ui.taglib.html.CCHiddenTag _jspx_th_cc_html_hidden_0 = (com.sun.web.ui.taglib.html.CCHiddenTag) _jspx_tagPool_cc_html_hidden.get(com.sun.web.ui.taglib.html.CCHiddenTag.class);
        _jspx_th_cc_html_hidden_0.setPageContext(_jspx_page_context);
        // The form arrives typed as JspTag and is cast to Tag for setParent; passing a handler
        // that is not a Tag fails here with a ClassCastException.
        _jspx_th_cc_html_hidden_0.setParent((Tag) _jspx_th_cc_html_form_0);
        _jspx_th_cc_html_hidden_0.setName("wizName");
        int _jspx_eval_cc_html_hidden_0 = _jspx_th_cc_html_hidden_0.doStartTag();
        if (_jspx_th_cc_html_hidden_0.doEndTag() == Tag.SKIP_PAGE) {
          _jspx_tagPool_cc_html_hidden.reuse(_jspx_th_cc_html_hidden_0);
          return true;
        }
        _jspx_tagPool_cc_html_hidden.reuse(_jspx_th_cc_html_hidden_0);
        return false;
      }

  /**
   * Renders the hidden field wizClassName, using the same pool, parent and skip contract as the
   * other hidden-field helpers.
   */
  private boolean _jspx_meth_cc_html_hidden_1(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
         PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  cc:hidden
        com.sun.web.ui.taglib.html.CCHiddenTag _jspx_th_cc_html_hidden_1 = (com.sun.web.ui.taglib.html.CCHiddenTag) _jspx_tagPool_cc_html_hidden.get(com.sun.web.ui.taglib.html.CCHiddenTag.class);
        _jspx_th_cc_html_hidden_1.setPageContext(_jspx_page_context);
        _jspx_th_cc_html_hidden_1.setParent((Tag) _jspx_th_cc_html_form_0);
        _jspx_th_cc_html_hidden_1.setName("wizClassName");
        int _jspx_eval_cc_html_hidden_1 = _jspx_th_cc_html_hidden_1.doStartTag();
        if (_jspx_th_cc_html_hidden_1.doEndTag() == Tag.SKIP_PAGE) {
          _jspx_tagPool_cc_html_hidden.reuse(_jspx_th_cc_html_hidden_1);
          return true;
        }
        _jspx_tagPool_cc_html_hidden.reuse(_jspx_th_cc_html_hidden_1);
        return false;
      }

  /**
   * Renders the hidden field wizWinMsthdSrc; the name matches the suffix of the request parameter
   * read for the masthead source at the top of _jspService.
   */
  private boolean _jspx_meth_cc_html_hidden_2(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
         PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  cc:hidden
        com.sun.web.ui.taglib.html.CCHiddenTag _jspx_th_cc_html_hidden_2 = (com.sun.web.ui.taglib.html.CCHiddenTag) _jspx_tagPool_cc_html_hidden.get(com.sun.web.ui.taglib.html.CCHiddenTag.class);
        _jspx_th_cc_html_hidden_2.setPageContext(_jspx_page_context);
        _jspx_th_cc_html_hidden_2.setParent((Tag) _jspx_th_cc_html_form_0);
        // Renaming this field without changing the parameter name read for pMsthdSrc breaks the
        // match between the two names.
        _jspx_th_cc_html_hidden_2.setName("wizWinMsthdSrc");
        int _jspx_eval_cc_html_hidden_2 = _jspx_th_cc_html_hidden_2.doStartTag();
        if (_jspx_th_cc_html_hidden_2.doEndTag() == Tag.SKIP_PAGE) {
          _jspx_tagPool_cc_html_hidden.reuse(_jspx_th_cc_html_hidden_2);
          return true;
        }
        _jspx_tagPool_cc_html_hidden.reuse(_jspx_th_cc_html_hidden_2);
        return false;
      }

  /**
   * Renders the hidden field wizWinMsthdAlt, whose name matches the suffix of the parameter that
   * gives pMsthdAlt.
   */
  private boolean _jspx_meth_cc_html_hidden_3(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
         PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  cc:hidden
        com.sun.web.ui.taglib.html.CCHiddenTag _jspx_th_cc_html_hidden_3 = (com.sun.web.ui.taglib.html.CCHiddenTag) _jspx_tagPool_cc_html_hidden.get(com.sun.web.ui.taglib.html.CCHiddenTag.class);
        _jspx_th_cc_html_hidden_3.setPageContext(_jspx_page_context);
        _jspx_th_cc_html_hidden_3.setParent((Tag) _jspx_th_cc_html_form_0);
        _jspx_th_cc_html_hidden_3.setName("wizWinMsthdAlt");
        int _jspx_eval_cc_html_hidden_3 = _jspx_th_cc_html_hidden_3.doStartTag();
        if (_jspx_th_cc_html_hidden_3.doEndTag() == Tag.SKIP_PAGE) {
          _jspx_tagPool_cc_html_hidden.reuse(_jspx_th_cc_html_hidden_3);
          return true;
        }
        _jspx_tagPool_cc_html_hidden.reuse(_jspx_th_cc_html_hidden_3);
        return false;
      }

  /**
   * Renders the hidden field wizWinBaseName, whose name matches the suffix of the parameter that
   * gives pBaseName for the header.
   */
  private boolean _jspx_meth_cc_html_hidden_4(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
         PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  cc:hidden
        com.sun.web.ui.taglib.html.CCHiddenTag _jspx_th_cc_html_hidden_4 = (com.sun.web.ui.taglib.html.CCHiddenTag) _jspx_tagPool_cc_html_hidden.get(com.sun.web.ui.taglib.html.CCHiddenTag.class);
        _jspx_th_cc_html_hidden_4.setPageContext(_jspx_page_context);
        _jspx_th_cc_html_hidden_4.setParent((Tag) _jspx_th_cc_html_form_0);
        _jspx_th_cc_html_hidden_4.setName("wizWinBaseName");
        int _jspx_eval_cc_html_hidden_4 = _jspx_th_cc_html_hidden_4.doStartTag();
        if (_jspx_th_cc_html_hidden_4.doEndTag() == Tag.SKIP_PAGE) {
          _jspx_tagPool_cc_html_hidden.reuse(_jspx_th_cc_html_hidden_4);
          return true;
        }
        _jspx_tagPool_cc_html_hidden.reuse(_jspx_th_cc_html_hidden_4);
        return false;
      }

  /**
   * Renders the hidden field wizWinBundleId, whose name matches the suffix of the parameter that
   * gives pBundleId, which the header and masthead both use.
   */
  private boolean _jspx_meth_cc_html_hidden_5(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
         PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  cc:hidden
        com.sun.web.ui.taglib.html.CCHiddenTag _jspx_th_cc_html_hidden_5 = (com.sun.web.ui.taglib.html.CCHiddenTag) _jspx_tagPool_cc_html_hidden.get(com.sun.web.ui.taglib.html.CCHiddenTag.class);
        _jspx_th_cc_html_hidden_5.setPageContext(_jspx_page_context);
        _jspx_th_cc_html_hidden_5.setParent((Tag) _jspx_th_cc_html_form_0);
        _jspx_th_cc_html_hidden_5.setName("wizWinBundleId");
        int _jspx_eval_cc_html_hidden_5 = _jspx_th_cc_html_hidden_5.doStartTag();
        if (_jspx_th_cc_html_hidden_5.doEndTag() == Tag.SKIP_PAGE) {
          _jspx_tagPool_cc_html_hidden.reuse(_jspx_th_cc_html_hidden_5);
          return true;
        }
        _jspx_tagPool_cc_html_hidden.reuse(_jspx_th_cc_html_hidden_5);
        return false;
      }

  /**
   * Renders the hidden field wizWinTitle, whose name matches the suffix of the parameter that
   * gives the window title.
   */
  private boolean _jspx_meth_cc_html_hidden_6(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
         PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  cc:hidden
        com.sun.web.ui.taglib.html.CCHiddenTag _jspx_th_cc_html_hidden_6 = (com.sun.web.ui.taglib.html.CCHiddenTag) _jspx_tagPool_cc_html_hidden.get(com.sun.web.ui.taglib.html.CCHiddenTag.class);
        _jspx_th_cc_html_hidden_6.setPageContext(_jspx_page_context);
        _jspx_th_cc_html_hidden_6.setParent((Tag) _jspx_th_cc_html_form_0);
        _jspx_th_cc_html_hidden_6.setName("wizWinTitle");
        int _jspx_eval_cc_html_hidden_6 = _jspx_th_cc_html_hidden_6.doStartTag();
        if (_jspx_th_cc_html_hidden_6.doEndTag() == Tag.SKIP_PAGE) {
          _jspx_tagPool_cc_html_hidden.reuse(_jspx_th_cc_html_hidden_6);
          return true;
        }
        _jspx_tagPool_cc_html_hidden.reuse(_jspx_th_cc_html_hidden_6);
        return false;
      }

  /**
   * Renders the hidden field wizWinName; no request parameter at the top of _jspService has this
   * suffix.
   */
  private boolean _jspx_meth_cc_html_hidden_7(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
         PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  cc:hidden
        com.sun.web.ui.taglib.html.CCHiddenTag _jspx_th_cc_html_hidden_7 = (com.sun.web.ui.taglib.html.CCHiddenTag) _jspx_tagPool_cc_html_hidden.get(com.sun.web.ui.taglib.html.CCHiddenTag.class);
        _jspx_th_cc_html_hidden_7.setPageContext(_jspx_page_context);
        _jspx_th_cc_html_hidden_7.setParent((Tag) _jspx_th_cc_html_form_0);
        _jspx_th_cc_html_hidden_7.setName("wizWinName");
        int _jspx_eval_cc_html_hidden_7 = _jspx_th_cc_html_hidden_7.doStartTag();
        if (_jspx_th_cc_html_hidden_7.doEndTag() == Tag.SKIP_PAGE) {
          _jspx_tagPool_cc_html_hidden.reuse(_jspx_th_cc_html_hidden_7);
          return true;
        }
        _jspx_tagPool_cc_html_hidden.reuse(_jspx_th_cc_html_hidden_7);
        return false;
      }

  /**
   * Renders the hidden field wizBtnForm under the form, with the same pooled handler and skip
   * contract as the fields before it.
   */
  private boolean _jspx_meth_cc_html_hidden_8(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
         PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  cc:hidden
        com.sun.web.ui.taglib.html.CCHiddenTag _jspx_th_cc_html_hidden_8 = (com.sun.web.ui.taglib.html.CCHiddenTag) _jspx_tagPool_cc_html_hidden.get(com.sun.web.ui.taglib.html.CCHiddenTag.class);
        _jspx_th_cc_html_hidden_8.setPageContext(_jspx_page_context);
        _jspx_th_cc_html_hidden_8.setParent((Tag) _jspx_th_cc_html_form_0);
        _jspx_th_cc_html_hidden_8.setName("wizBtnForm");
        int _jspx_eval_cc_html_hidden_8 = _jspx_th_cc_html_hidden_8.doStartTag();
        if (_jspx_th_cc_html_hidden_8.doEndTag() == Tag.SKIP_PAGE) {
          _jspx_tagPool_cc_html_hidden.reuse(_jspx_th_cc_html_hidden_8);
          return true;
        }
        _jspx_tagPool_cc_html_hidden.reuse(_jspx_th_cc_html_hidden_8);
        return false;
      }

  /**
   * Renders the last hidden field, wizRefreshCmdChild; it is the last tag written inside the form
   * before the form's doAfterBody runs.
   */
  private boolean _jspx_meth_cc_html_hidden_9(javax.servlet.jsp.tagext.JspTag _jspx_th_cc_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
         PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  cc:hidden
        com.sun.web.ui.taglib.html.CCHiddenTag _jspx_th_cc_html_hidden_9 = (com.sun.web.ui.taglib.html.CCHiddenTag) _jspx_tagPool_cc_html_hidden.get(com.sun.web.ui.taglib.html.CCHiddenTag.class);
        _jspx_th_cc_html_hidden_9.setPageContext(_jspx_page_context);
        _jspx_th_cc_html_hidden_9.setParent((Tag) _jspx_th_cc_html_form_0);
        _jspx_th_cc_html_hidden_9.setName("wizRefreshCmdChild");
        int _jspx_eval_cc_html_hidden_9 = _jspx_th_cc_html_hidden_9.doStartTag();
        // A true result here makes _jspService return before the form, header and view bean end
        // tags run, so those handlers are not returned to their pools on that path.
        if (_jspx_th_cc_html_hidden_9.doEndTag() == Tag.SKIP_PAGE) {
          _jspx_tagPool_cc_html_hidden.reuse(_jspx_th_cc_html_hidden_9);
          return true;
        }
        _jspx_tagPool_cc_html_hidden.reuse(_jspx_th_cc_html_hidden_9);
        return false;
      }
}
