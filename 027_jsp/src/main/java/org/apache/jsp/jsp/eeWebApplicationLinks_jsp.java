/*
 * Renders an HTML page that shows an application name and a list of links, using custom tags
 * nested inside a view-bean tag. _jspService writes the static markup and drives each tag handler
 * through the JSP tag lifecycle: start, optional buffered body, repeated body passes and end. The
 * innermost single tags are handled by private render helpers. A helper returns true when its tag
 * asks to skip the rest of the page, and the caller then returns at once. Tag handlers are
 * borrowed from pools that _jspInit creates and _jspDestroy releases, so _jspInit must run before
 * any request is served.
 */
package org.apache.jsp.jsp;

import com.meltatra.jato.taglib.html.FormTag;
import com.sun.web.ui.taglib.alert.CCAlertInlineTag;
import com.sun.web.ui.taglib.header.CCHtmlHeaderTag;
import com.sun.web.ui.taglib.html.CCHrefTag;
import com.sun.web.ui.taglib.html.CCStaticTextFieldTag;
import com.sun.web.ui.taglib.pagetitle.CCPageTitleTag;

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

import org.apache.jasper.runtime.TagHandlerPool;

/**
 * A servlet built on HttpJspBase; it also reports the tag library descriptors it depends on
 * through JspSourceDependent.
 */
public final class eeWebApplicationLinks_jsp
    extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

    /**
     * Nests the tags as view bean, header, form, page title, tiled-view repeater and link. Every
     * tag takes the enclosing tag as its parent, and every tag is ended before its parent's body
     * pass finishes.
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

        // Any Throwable raised while rendering, including from the render helpers, which declare
        // Throwable, is caught below and handed to the page context.
        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html; charset=UTF-8");
            // The arguments mean no error page URL, a session is required, the output buffer is
            // 8192 characters, and the buffer flushes itself when full.
            pageContext = _jspxFactory
	    .getPageContext(this, request, response, null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

	    out.write("\n\n\n\n\n\n");
	  
            // Begin the JATO Tag - useViewBean     
            com.meltatra.jato.taglib.UseViewBeanTag _jato_usebean =
	(com.meltatra.jato.taglib.UseViewBeanTag) useViewBeanPool.get (
					com.meltatra.jato.taglib.UseViewBeanTag.class);
            // The handler comes from a shared pool, so every attribute is set again on each
            // request. Its parent is null because it is the outermost tag.
            _jato_usebean.setPageContext (_jspx_page_context);
            _jato_usebean.setParent (null);
            _jato_usebean.setType ("com.meltatra.jato.view.ViewBean");
            _jato_usebean.setClassName ("eeWebApplicationLinks");
              
	     int _jatoTagAction = _jato_usebean.doStartTag();
            
            // When the tag returns SKIP_BODY, nothing inside it is written, but doEndTag below
            // still runs.
            if (_jatoTagAction != Tag.SKIP_BODY) {
            com.meltatra.jato.view.ContainerView currentContainerView = null;
            com.meltatra.jato.view.TiledView currentTiledView = null;
            com.meltatra.jato.view.TreeView currentTreeView = null;
            com.meltatra.jato.view.ViewBean viewBean = null;
            // The view-bean tag may publish these views as page attributes. They are read here
            // before the first pass and read again after each doAfterBody, because a later pass
            // may see different objects.
            currentContainerView = (com.meltatra.jato.view.ContainerView) pageContext.findAttribute("currentContainerView");
            currentTiledView = (com.meltatra.jato.view.TiledView) pageContext.findAttribute("currentTiledView");
            currentTreeView = (com.meltatra.jato.view.TreeView) pageContext.findAttribute("currentTreeView");
            viewBean = (com.meltatra.jato.view.ViewBean) pageContext.findAttribute("viewBean");
            // The whole page body runs once and repeats only while doAfterBody on the view-bean
            // tag returns EVAL_BODY_AGAIN.
            do {
                    out.write("\n\n    <!-- Header -->\n    ");
                //  cc:header
                CCHtmlHeaderTag _jspx_th_Header = (CCHtmlHeaderTag) headerPool.get(CCHtmlHeaderTag.class);
                _jspx_th_Header.setPageContext(_jspx_page_context);
                _jspx_th_Header.setParent(_jato_usebean);
                _jspx_th_Header.setName("Header");
                _jspx_th_Header.setPageTitle("");
                _jspx_th_Header.setCopyrightYear("2004");
                _jspx_th_Header.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
                _jspx_th_Header.setBundleID("testBundle");
                int _jspx_eval_Header = _jspx_th_Header.doStartTag();
                if (_jspx_eval_Header != Tag.SKIP_BODY) {
                    // For EVAL_BODY_BUFFERED, out is redirected to a new BodyContent. Everything
                    // up to the matching popBody goes into the tag's buffer rather than the
                    // response, so each push must be paired with exactly one pop in the same
                    // condition.
                    if (_jspx_eval_Header != Tag.EVAL_BODY_INCLUDE) {
                        out = _jspx_page_context.pushBody();
                        _jspx_th_Header.setBodyContent((BodyContent) out);
                        _jspx_th_Header.doInitBody();
                    }
                    int evalHeaderAfterBody;
                    do {
                        out.write("\n\n\t<!-- Form -->\n\t");
                        //  jato:form
                        FormTag _jspx_th_Form = (FormTag) formPool.get(FormTag.class);
                        _jspx_th_Form.setPageContext(_jspx_page_context);
                        _jspx_th_Form.setParent(_jspx_th_Header);
                        _jspx_th_Form.setName("form");
                        _jspx_th_Form.setMethod("post");
                        int _jspx_eval_Form = _jspx_th_Form.doStartTag();
                        if (_jspx_eval_Form != Tag.SKIP_BODY) {
                            int evalFormAfterBody;
                            do {
	    out.write("\n\n\t    <div class=\"ConMgn\">\n\t\t");
 // A true result means the alert tag returned SKIP_PAGE. Returning here stops all further output,
 // and the finally block still releases the page context.
 if (renderAlertInline(_jspx_th_Form, _jspx_page_context)) return; 
	    out.write("\n\t    </div>\n\n\t    <!-- Page Title --> \n\t    ");
                                //  pageTitle:pageTitle
                                CCPageTitleTag _jspx_th_PageTitle = (CCPageTitleTag) pageTitlePool.get(CCPageTitleTag.class);
                                _jspx_th_PageTitle.setPageContext(_jspx_page_context);
                                _jspx_th_PageTitle.setParent(_jspx_th_Form);
                                _jspx_th_PageTitle.setName("PageTitle");
                                _jspx_th_PageTitle.setBundleID("testBundle");
                                _jspx_th_PageTitle.setPageTitleText("webApplicationLinks.PageTitle");
                                _jspx_th_PageTitle.setShowPageTitleSeparator("true");
                                _jspx_th_PageTitle.setShowPageButtonsTop("false");
                                _jspx_th_PageTitle.setShowPageButtonsBottom("true");
                                _jspx_th_PageTitle.setPageTitleHelpMessage("webApplicationLinksPageHelp");
                                int _jspx_eval_PageTitle = _jspx_th_PageTitle.doStartTag();
                                if (_jspx_eval_PageTitle != Tag.SKIP_BODY) {
                                    if (_jspx_eval_PageTitle != Tag.EVAL_BODY_INCLUDE) {
                                        out = _jspx_page_context.pushBody();
                                        _jspx_th_PageTitle.setBodyContent((BodyContent) out);
                                        _jspx_th_PageTitle.doInitBody();
                                    }
                                    int evalPageTitleAfterBody;
                                    do {
	    out.write("\n\n\t    <P>&nbsp;</P>\n\n\t<div class=\"ConFldSetDiv\">\n\t    <table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" title=\"\">\n\t\t<tr><td valign=\"top\">\n\t\t\t<div class=\"ConTblCl1Div\">\n\t\t\t    <span class=\"LblLev2Txt\">\n\t\t\t\t");
 // Each label and value cell is filled by a helper that writes through pageContext.getOut().
 // Inside a pushed body, that output lands in the page title tag's buffer.
 if (renderAppNameLabel(_jspx_th_PageTitle, _jspx_page_context)) return; 
	    out.write(":\n\t\t\t    </span></div></td>\n\t\t    <td valign=\"top\" nowrap=\"nowarp\">\n\t\t\t<div class=\"ConTblCl2Div\">\n\t\t\t    <span class=\"ConDefTxt\">\n\t\t\t\t");
 if (renderAppName(_jspx_th_PageTitle, _jspx_page_context)) return; 
	    out.write("\n\t\t\t    </span></div></td></tr>\n\t\t<tr><td valign=\"top\">\n\t\t\t<div class=\"ConTblCl1Div\">\n\t\t\t    <span class=\"LblLev2Txt\">\n\t\t\t\t");
 if (renderLinksLabel(_jspx_th_PageTitle, _jspx_page_context)) return; 
	    out.write(":\n\t\t\t    </span></div></td>\n\t\t    <td valign=\"top\" nowrap=\"nowarp\">\n\t\t\t<div class=\"ConTblCl2Div\">\n\t\t\t    <span class=\"LblLev2Txt\">\n");
        // Begin the JATO Tag - repeater     
        com.meltatra.jato.taglib.UseTiledViewTag _jato_repeater =
	(com.meltatra.jato.taglib.UseTiledViewTag) useTiledViewPool.get (
					com.meltatra.jato.taglib.UseTiledViewTag.class);
        _jato_repeater.setPageContext (_jspx_page_context);
        _jato_repeater.setParent (_jspx_th_PageTitle);
        _jato_repeater.setName ("linksTiledView");
          
	            int _jatoRepeaterAction = _jato_repeater.doStartTag();
            
            if (_jatoRepeaterAction != Tag.SKIP_BODY) {
                com.meltatra.jato.view.TiledView linksTiledView = null;
                // The repeater buffers its body in the same way as the header and page title tags.
                if (_jatoRepeaterAction != Tag.EVAL_BODY_INCLUDE) {
                    out = _jspx_page_context.pushBody();
                    _jato_repeater.setBodyContent((BodyContent) out);
                    _jato_repeater.doInitBody();
                }
	            // The tiled view is looked up again after every doAfterBody call, because the
	            // repeater may move the view to its next row between passes.
	            linksTiledView = (com.meltatra.jato.view.TiledView) pageContext.findAttribute("linksTiledView");
	        
            int evalRepeaterAfterBody;
            // Each pass writes one link and a BR. For example, if doAfterBody returns
            // EVAL_BODY_AGAIN twice and then SKIP_BODY, three links are written.
            do {

	    out.write("\n\t\t\t\t");
 if (renderLink(_jato_repeater, _jspx_page_context)) return; 
            out.write("<BR>\n"); 

                evalRepeaterAfterBody = _jato_repeater.doAfterBody();

            
	            linksTiledView = (com.meltatra.jato.view.TiledView) pageContext.findAttribute("linksTiledView");
	        
            } while (evalRepeaterAfterBody == BodyTag.EVAL_BODY_AGAIN);
                if (_jatoRepeaterAction != Tag.EVAL_BODY_INCLUDE) {
                    out = _jspx_page_context.popBody();
                }
            }
            // On SKIP_PAGE the method returns before reuse, so this handler is not put back into
            // its pool.
            if (_jato_repeater.doEndTag () == BodyTag.SKIP_PAGE) {
                return;
            }
            // The handler is returned to its pool only after doEndTag has completed without
            // SKIP_PAGE.
            useTiledViewPool.reuse(_jato_repeater);
	  out.write("\n\t\t\t    </span></div></td></tr>\n\t    </table>\n\t</div>\n\n\t    ");
                                        evalPageTitleAfterBody = _jspx_th_PageTitle.doAfterBody();
                                    } while (evalPageTitleAfterBody == BodyTag.EVAL_BODY_AGAIN);
                                    if (_jspx_eval_PageTitle != Tag.EVAL_BODY_INCLUDE) {
                                        out = _jspx_page_context.popBody();
                                    }
                                }
                                // Ending the page title tag after its body buffer has been popped
                                // lets the tag handle the captured table content.
                                if (_jspx_th_PageTitle.doEndTag() == Tag.SKIP_PAGE) {
                                    return;
                                }
                                pageTitlePool.reuse(_jspx_th_PageTitle);
	  out.write("\n\t");
                                evalFormAfterBody = _jspx_th_Form.doAfterBody();
                            } while (evalFormAfterBody == BodyTag.EVAL_BODY_AGAIN);
                        }
                        if (_jspx_th_Form.doEndTag() == Tag.SKIP_PAGE) {
                            return;
                        }
                        formPool.reuse(_jspx_th_Form);
	  out.write("\n    ");
                        evalHeaderAfterBody = _jspx_th_Header.doAfterBody();
                    } while (evalHeaderAfterBody == BodyTag.EVAL_BODY_AGAIN);
                    if (_jspx_eval_Header != Tag.EVAL_BODY_INCLUDE) {
                        out = _jspx_page_context.popBody();
                    }
                }
                // The header is ended last among the inner tags, after the form, which is its
                // child, has already been ended and pooled.
                if (_jspx_th_Header.doEndTag() == Tag.SKIP_PAGE) {
                    return;
                }
                headerPool.reuse(_jspx_th_Header);
	  out.write('\n');
                
                // The views are refreshed after this call so that a repeated pass uses the
                // attributes the tag holds at that point.
                _jatoTagAction = _jato_usebean.doAfterBody();

                currentContainerView = (com.meltatra.jato.view.ContainerView) pageContext.findAttribute("currentContainerView");
                currentTiledView = (com.meltatra.jato.view.TiledView) pageContext.findAttribute("currentTiledView");
                currentTreeView = (com.meltatra.jato.view.TreeView) pageContext.findAttribute("currentTreeView");
                viewBean = (com.meltatra.jato.view.ViewBean) pageContext.findAttribute("viewBean");
            } while (_jatoTagAction == BodyTag.EVAL_BODY_AGAIN);
            }
            if (_jato_usebean.doEndTag () == BodyTag.SKIP_PAGE) {
                return;
            }
            useViewBeanPool.reuse(_jato_usebean);
            out.write('\n');
        } catch (Throwable t) {
            if (!(t instanceof SkipPageException)) {
                out = _jspx_out;
                if (out != null && out.getBufferSize() != 0) {
                    out.clearBuffer();
                }
                if (_jspx_page_context != null) { _jspx_page_context.handlePageException(t); }
            }
        } finally {
            // The page context is released on every path, including the early returns taken for
            // SKIP_PAGE.
            if (_jspxFactory != null) {
                _jspxFactory.releasePageContext(_jspx_page_context);
            }
        }
    }

    /**
     * Renders the alert box named Alert. The result of doStartTag is ignored, so this tag never
     * has a body. The method returns true only when doEndTag returns SKIP_PAGE, and in that case
     * the handler is left out of the pool.
     */
    private boolean renderAlertInline(JspTag _jatoTag, PageContext _jspx_page_context)
        throws Throwable 
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  cc:alertInline
        CCAlertInlineTag _jspx_th_AlertInline_3 = (CCAlertInlineTag) alertInlinePool.get(CCAlertInlineTag.class);
        _jspx_th_AlertInline_3.setPageContext(_jspx_page_context);
        _jspx_th_AlertInline_3.setParent((javax.servlet.jsp.tagext.Tag) _jatoTag);
        _jspx_th_AlertInline_3.setName("Alert");
        _jspx_th_AlertInline_3.setBundleID("testBundle");
        _jspx_th_AlertInline_3.doStartTag();
        if (_jspx_th_AlertInline_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            return true;
        }
        alertInlinePool.reuse(_jspx_th_AlertInline_3);
        return false;
    }

    /**
     * Writes the application-name label through a staticText tag whose default value is
     * applications.Name. A true result signals SKIP_PAGE to the caller.
     */
    private boolean renderAppNameLabel(JspTag _jatoTag, PageContext _jspx_page_context)
        throws Throwable 
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  cc:staticText
        CCStaticTextFieldTag _jspx_th_StaticText_4 = (CCStaticTextFieldTag) textWithDefaultPool.get(CCStaticTextFieldTag.class);
        _jspx_th_StaticText_4.setPageContext(_jspx_page_context);
        _jspx_th_StaticText_4.setParent((javax.servlet.jsp.tagext.Tag) _jatoTag);
        _jspx_th_StaticText_4.setName("appNameLabel");
        _jspx_th_StaticText_4.setBundleID("testBundle");
        _jspx_th_StaticText_4.setDefaultValue("applications.Name");
        _jspx_th_StaticText_4.doStartTag();
        if (_jspx_th_StaticText_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) 
            return true;
        textWithDefaultPool.reuse(_jspx_th_StaticText_4);
        return false;
    }

    /**
     * Writes the field named appName with no bundle or default value, using a handler from
     * textPool.
     */
    private boolean renderAppName(JspTag _jatoTag, PageContext _jspx_page_context)
        throws Throwable 
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  cc:staticText
        CCStaticTextFieldTag _jspx_th_StaticText_4 = (CCStaticTextFieldTag) textPool.get(CCStaticTextFieldTag.class);
        _jspx_th_StaticText_4.setPageContext(_jspx_page_context);
        _jspx_th_StaticText_4.setParent((javax.servlet.jsp.tagext.Tag) _jatoTag);
        _jspx_th_StaticText_4.setName("appName");
        _jspx_th_StaticText_4.doStartTag();
        if (_jspx_th_StaticText_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) 
            return true;
        textPool.reuse(_jspx_th_StaticText_4);
        return false;
    }

    /**
     * Renders the label for the links row from the field named "linksLabel", with
     * "webApplicationLinks.Links" as its default value.
     */
    private boolean renderLinksLabel(JspTag _jatoTag, PageContext _jspx_page_context)
        throws Throwable 
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  cc:staticText
        CCStaticTextFieldTag _jspx_th_StaticText_5 = (CCStaticTextFieldTag) textWithDefaultPool.get(CCStaticTextFieldTag.class);
        _jspx_th_StaticText_5.setPageContext(_jspx_page_context);
        _jspx_th_StaticText_5.setParent((javax.servlet.jsp.tagext.Tag) _jatoTag);
        _jspx_th_StaticText_5.setName("linksLabel");
        _jspx_th_StaticText_5.setBundleID("testBundle");
        _jspx_th_StaticText_5.setDefaultValue("webApplicationLinks.Links");
        _jspx_th_StaticText_5.doStartTag();
        if (_jspx_th_StaticText_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) 
            return true;
        textWithDefaultPool.reuse(_jspx_th_StaticText_5);
        return false;
    }

    /**
     * Renders one href tag named link. Its body, the link text, is written by renderLinkText with
     * the href handler as parent. The method returns true as soon as either tag signals SKIP_PAGE.
     */
    private boolean renderLink(JspTag _jatoTag, PageContext _jspx_page_context)
        throws Throwable 
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  cc:href
        CCHrefTag _jspx_th_Link_2 = (CCHrefTag) hrefPool.get(CCHrefTag.class);
        _jspx_th_Link_2.setPageContext(_jspx_page_context);
        _jspx_th_Link_2.setParent((javax.servlet.jsp.tagext.Tag) _jatoTag);
        _jspx_th_Link_2.setName("link");
        int evalDoStartTag = _jspx_th_Link_2.doStartTag();
        if (evalDoStartTag != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (evalDoStartTag != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                // After pushBody, pageContext.getOut() returns the new BodyContent. This means
                // renderLinkText, which calls getOut, writes the link text into the href tag's
                // buffer.
                _jspx_th_Link_2.setBodyContent((BodyContent) _jspx_page_context.pushBody());
                _jspx_th_Link_2.doInitBody();
            }
            int evalDoAfterBody;
            do {

	    if (renderLinkText(_jspx_th_Link_2, _jspx_page_context))
                return true;
                // The link text is written again on each pass for as long as the href tag returns
                // EVAL_BODY_AGAIN.
                evalDoAfterBody = _jspx_th_Link_2.doAfterBody();
            } while (evalDoAfterBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
            if (evalDoStartTag != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) 
                out = _jspx_page_context.popBody();
        }
        // doEndTag runs whether or not the body was evaluated, so the href is written even when
        // the body was skipped.
        if (_jspx_th_Link_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) 
            return true;
        hrefPool.reuse(_jspx_th_Link_2);
        return false;
    }

    /**
     * Writes the field named link, the same name as the enclosing href tag, as that tag's body
     * content, using a handler from textPool.
     */
    private boolean renderLinkText(JspTag _jatoTag, PageContext _jspx_page_context)
        throws Throwable 
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  cc:staticText
        CCStaticTextFieldTag _jspx_th_StaticText_6 = (CCStaticTextFieldTag) textPool.get(CCStaticTextFieldTag.class);
        _jspx_th_StaticText_6.setPageContext(_jspx_page_context);
        _jspx_th_StaticText_6.setParent((javax.servlet.jsp.tagext.Tag) _jatoTag);
        _jspx_th_StaticText_6.setName("link");
        _jspx_th_StaticText_6.doStartTag();
        if (_jspx_th_StaticText_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) 
            return true;
        textPool.reuse(_jspx_th_StaticText_6);
        return false;
    }

    /**
     * Holds the tag library descriptor paths that this page uses; getDependants returns them.
     */
    private static Vector _jspx_dependants;

    /**
     * Each pool hands out handlers of one tag kind and takes them back through reuse. The pools
     * stay null until _jspInit runs.
     */
    private TagHandlerPool useViewBeanPool;

    private TagHandlerPool headerPool;
    private TagHandlerPool formPool;
    private TagHandlerPool alertInlinePool;
    private TagHandlerPool pageTitlePool;
    /**
     * This pool is kept apart from textPool even though both serve CCStaticTextFieldTag, so
     * handlers configured with a bundle and a default value are not mixed with name-only ones.
     */
    private TagHandlerPool textWithDefaultPool;
    private TagHandlerPool textPool;
    private TagHandlerPool useTiledViewPool;
    private TagHandlerPool hrefPool;


    /**
     * Returns the same name that the view-bean tag is given as its class name.
     */
    public String getServletInfo() {
        return "eeWebApplicationLinks";
    }

    static {
        // The capacity of 2 matches the two descriptors added below.
        _jspx_dependants = new Vector(2);
        _jspx_dependants.add("/WEB-INF/lib/jato.tld");
        _jspx_dependants.add("/WEB-INF/lib/cc.tld");
    }

    /**
     * Returns the live static Vector itself, not a new list.
     */
    public java.util.List getDependants() {
        return _jspx_dependants;
    }

    /**
     * Creates one pool per tag kind from the servlet configuration. This must run before
     * _jspService, which dereferences every pool.
     */
    public void _jspInit() {
        useViewBeanPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
       headerPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
       formPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
       alertInlinePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
       pageTitlePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
       textWithDefaultPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
       textPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
       useTiledViewPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
       hrefPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases every pool created in _jspInit. After this call the servlet must not serve further
     * requests.
     */
    public void _jspDestroy() {
        useViewBeanPool.release();
       headerPool.release();
       formPool.release();
       alertInlinePool.release();
       pageTitlePool.release();
       textWithDefaultPool.release();
       textPool.release();
       useTiledViewPool.release();
       hrefPool.release();
    }
}
