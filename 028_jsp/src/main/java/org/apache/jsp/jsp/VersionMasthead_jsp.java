/*
 * Renders a masthead fragment: a version banner inside a header tag, with both wrapped in a view
 * bean tag bound to VersionMasthead. Four request parameters (versionFile, productNameSrc,
 * productNameHeight, productNameWidth) are read first, and any that is absent becomes "". When
 * isHCIAdmin22 is true, the page builds the banner table itself and passes the three product
 * values through escapeHtml. Otherwise it hands all four values to a bodyless version banner tag.
 * Three tag handler pools last for the servlet's life: they are created in _jspInit, borrowed and
 * returned on each request, and released in _jspDestroy.
 */
package org.apache.jsp.jsp;

import com.meltatra.jato.taglib.UseViewBeanTag;
import com.meltatra.jato.util.NonSyncStringBuffer;
import com.meltatra.jato.view.ContainerView;
import com.meltatra.jato.view.TiledView;
import com.meltatra.jato.view.TreeView;
import com.meltatra.jato.view.ViewBean;
import com.sun.enterprise.tools.admingui.ConfigProperties;
import com.sun.web.ui.common.CCImage;
import com.sun.web.ui.taglib.header.CCHtmlHeaderTag;
import com.sun.web.ui.taglib.version.CCVersionBannerTag;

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

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.ResourceInjector;
import org.apache.jasper.runtime.TagHandlerPool;

/** 
 * VersionMasthead is the generated class for VersionMasthead.jsp.
 */
public final
class VersionMasthead_jsp extends HttpJspBase implements JspSourceDependent {

    /**
     * The descriptive info is "Masthead", not the class's own name.
     */
    public String getServletInfo() {
        return "Masthead";
    }

    /**
     * Lists both tag library descriptors this page uses; it is filled once at class load and
     * returned unchanged by getDependants so the container can watch them for changes.
     */
    private static Vector _jspx_dependants;

    static {
	_jspx_dependants = new Vector(2);
	_jspx_dependants.add("/WEB-INF/lib/jato.tld");
	_jspx_dependants.add("/WEB-INF/lib/cc.tld");
    }

    public List getDependants() {
        return _jspx_dependants;
    }

    /**
     * One pool per tag and attribute set; each handler taken with get is given back with reuse, on
     * SKIP_PAGE returns as well as on normal ones.
     */
    private TagHandlerPool _jspx_tagPool_jato_useViewBean_type_className;
    private TagHandlerPool _jspx_tagPool_cc_header_styleClass_pageTitle_name_copyrightYear_bundleID_baseName;
    private TagHandlerPool _jspx_tagPool_cc_versionbanner_versionFile_productNameWidth_productNameSrc_productNameHeight_nobody;
    private ResourceInjector _jspx_resourceInjector;

    public void _jspInit() {
	    _jspx_tagPool_jato_useViewBean_type_className = TagHandlerPool.getTagHandlerPool(getServletConfig());
	    _jspx_tagPool_cc_header_styleClass_pageTitle_name_copyrightYear_bundleID_baseName = TagHandlerPool.getTagHandlerPool(getServletConfig());
	    _jspx_tagPool_cc_versionbanner_versionFile_productNameWidth_productNameSrc_productNameHeight_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases all three pools, so _jspInit must have created them first.
     */
    public void _jspDestroy() {
	    _jspx_tagPool_jato_useViewBean_type_className.release();
	    _jspx_tagPool_cc_header_styleClass_pageTitle_name_copyrightYear_bundleID_baseName.release();
	    _jspx_tagPool_cc_versionbanner_versionFile_productNameWidth_productNameSrc_productNameHeight_nobody.release();
    }

    /* Escapes a request value for use inside an HTML attribute. */
    private static String escapeHtml(String value) {
        // The value must not be null. Callers pass "" for missing parameters. Both quote kinds are
        // escaped, so the result cannot close a single- or double-quoted attribute. For example,
        // a"<b becomes a&quot;&lt;b.
        StringBuilder escaped = new StringBuilder(value.length());
        // Walks the input one char at a time, so an empty string yields an empty result and
        // characters outside the five cases pass through unchanged.
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            // Ampersands are replaced too, and each char is handled once, so already-escaped text
            // such as &amp; becomes &amp;amp;.
            switch (c) {
                case '&': escaped.append("&amp;"); break;
                case '<': escaped.append("&lt;"); break;
                case '>': escaped.append("&gt;"); break;
                case '"': escaped.append("&quot;"); break;
                case '\'': escaped.append("&#39;"); break;
                default: escaped.append(c);
            }
        }
        return escaped.toString();
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
	        throws IOException, ServletException {

	// Everything starts null so the catch and finally blocks can tell how far setup got before a
	// failure.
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
	    response.setContentType("text/html; charset=UTF-8");
	    // Requests no error page URL, session participation, an 8192-character buffer and
	    // autoflush; the buffer lets the catch block discard partial output on failure.
	    pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
	    _jspx_page_context = pageContext;
	    application = pageContext.getServletContext();
	    config = pageContext.getServletConfig();
	    session = pageContext.getSession();
	    out = pageContext.getOut();
	    _jspx_out = out;

            String _jspx_resourceInjectorClassName = 
                config.getInitParameter(
                "com.sun.appserv.jsp.resource.injector");

            // With no init parameter, injection is skipped; a loading or instantiation failure
            // reaches the Throwable handler below.
            if (_jspx_resourceInjectorClassName != null) {

		_jspx_resourceInjector = (ResourceInjector) 
		    Class.forName(_jspx_resourceInjectorClassName).newInstance();
		_jspx_resourceInjector.setContext(application);
            }


	    out.write('\n');
	    out.write('\n');
	    out.write("\n\n\n\n\n\n\n\n\n\n");

/* Version components from the request. */
String versionFile = (request.getParameter("versionFile") != null) ?
                        request.getParameter("versionFile") : "";

// Each parameter is read twice and replaced by "" when absent, so escapeHtml and the banner
// setters never receive null; a request with no parameters leaves all four empty.
String productNameSrc = (request.getParameter("productNameSrc") != null) ?
                        request.getParameter("productNameSrc") : "";

String productNameHeight = (request.getParameter("productNameHeight") != null) ?
                        request.getParameter("productNameHeight") : "";

String productNameWidth = (request.getParameter("productNameWidth") != null) ?
                        request.getParameter("productNameWidth") : "";

	    out.write('\n');
	    out.write('\n');

      // The handler is set up with the page context, no parent, the ViewBean type and the
      // VersionMasthead class name before doStartTag.
      UseViewBeanTag _jspx_th_jato_useViewBean_0 = (UseViewBeanTag) _jspx_tagPool_jato_useViewBean_type_className.get( UseViewBeanTag.class);
      _jspx_th_jato_useViewBean_0.setPageContext(_jspx_page_context);
      _jspx_th_jato_useViewBean_0.setParent(null);
      _jspx_th_jato_useViewBean_0.setType("com.meltatra.jato.view.ViewBean");
      _jspx_th_jato_useViewBean_0.setClassName("VersionMasthead");
      int _jspx_eval_jato_useViewBean_0 = _jspx_th_jato_useViewBean_0.doStartTag();
      // SKIP_BODY from doStartTag skips the header and banner entirely, and only doEndTag runs.
      if (_jspx_eval_jato_useViewBean_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        ContainerView currentContainerView = null;
        TiledView currentTiledView = null;
        TreeView currentTreeView = null;
        ViewBean viewBean = null;
        currentContainerView = (ContainerView) _jspx_page_context.findAttribute("currentContainerView");
        currentTiledView = (TiledView) _jspx_page_context.findAttribute("currentTiledView");
        currentTreeView = (TreeView) _jspx_page_context.findAttribute("currentTreeView");
        viewBean = (ViewBean) _jspx_page_context.findAttribute("viewBean");
        do {
          out.write("\n\n<!-- Header -->\n");

            //  cc:header
            CCHtmlHeaderTag _jspx_th_cc_header_0 = (CCHtmlHeaderTag) _jspx_tagPool_cc_header_styleClass_pageTitle_name_copyrightYear_bundleID_baseName.get(CCHtmlHeaderTag.class);
            // The header handler takes the view bean tag as its parent, plus fixed attributes:
            // name Header, an empty page title, the Resources bundle base name and the VrsMstBdy
            // style class.
            _jspx_th_cc_header_0.setPageContext(_jspx_page_context);
            _jspx_th_cc_header_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jato_useViewBean_0);
            _jspx_th_cc_header_0.setName("Header");
            _jspx_th_cc_header_0.setPageTitle("");
            _jspx_th_cc_header_0.setCopyrightYear("2003");
            _jspx_th_cc_header_0.setBaseName("com.sun.enterprise.tools.admingui.resources.Resources");
            _jspx_th_cc_header_0.setBundleID("testBundle");
            _jspx_th_cc_header_0.setStyleClass("VrsMstBdy");
            int _jspx_eval_cc_header_0 = _jspx_th_cc_header_0.doStartTag();
            if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
              // Any result other than EVAL_BODY_INCLUDE makes the page push a body: out becomes a
              // BodyContent that collects the header's body, and doInitBody runs before the first
              // pass.
              if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_cc_header_0.setBodyContent((BodyContent) out);
                _jspx_th_cc_header_0.doInitBody();
              }
              // Every write in this loop, banner included, goes into the pushed BodyContent when
              // one exists rather than to the enclosing writer.
              do {
                out.write('\n');

    // The returned instance is discarded; the static isHCIAdmin22 result alone decides between the
    // hand-built table and the banner tag.
    ConfigProperties.getInstance();
  if (ConfigProperties.isHCIAdmin22()) {
    // 2048 is only the starting capacity; the whole table is built here and written to out in one
    // call.
    NonSyncStringBuffer htmlTag = new NonSyncStringBuffer(2048);

    //start of version banner

    htmlTag.append( "<table width=\"100%\" border=\"0\" cellpadding=\"0\" " + 
                 "cellspacing=\"0\" title=\"" + "" + "\">\n" );
   htmlTag.append( "<tr><td class=\"" ).append("VrsPrdTd").append("\">" + 
                 "<div class=\"" ).append("VrsPrdDiv").append("\">"+"\n" );

        // The product image attributes come from escaped request values; a productNameHeight of 40
        // gives height="40", and a missing one gives height="".
        htmlTag.append("<img src=\"").append(escapeHtml(productNameSrc)).append("\" alt=\"\" border=\"0\" height=\"")
                             .append(escapeHtml(productNameHeight)).append("\" width=\"")
                             .append(escapeHtml(productNameWidth)).append("\"/>"+"\n");
    
    htmlTag.append( "</div>" + 
                 "</td>\n" );

        // The second cell holds an image whose source is the CCImage.VERSION_JAVALOGO constant,
        // with a fixed 31 by 55 size.
        htmlTag.append( "<td class=\"" ).append("VrsLgoTd").append("\">"+
                            "<img src=\"").append(CCImage.VERSION_JAVALOGO)
                            .append("\" width=\"")
                            .append("31").append("\"" + 
                            " height=\"").append("55").append("\"" +
                            " alt=\"").append("Java(TM) Logo").append ("\" />").append("</td>\n");
    

    htmlTag.append("</tr></table>\n");
    //end of version banner

                    out.write(htmlTag.toString() );
  } else {
                    // The banner tag takes no body, so its doStartTag result is ignored and only
                    // doEndTag decides whether the page continues.
                    out.write("        \n");
                    //  cc:versionbanner
                    CCVersionBannerTag _jspx_th_cc_versionbanner_0 = (CCVersionBannerTag) _jspx_tagPool_cc_versionbanner_versionFile_productNameWidth_productNameSrc_productNameHeight_nobody.get(CCVersionBannerTag.class);
                    _jspx_th_cc_versionbanner_0.setPageContext(_jspx_page_context);
                    // The banner's parent is the header tag, not the view bean tag.
                    _jspx_th_cc_versionbanner_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cc_header_0);
                    // versionFile is used only on this branch; the hand-built table ignores it.
                    _jspx_th_cc_versionbanner_0.setVersionFile(versionFile);
                    _jspx_th_cc_versionbanner_0.setProductNameSrc(productNameSrc);
                    _jspx_th_cc_versionbanner_0.setProductNameHeight(productNameHeight);
                    _jspx_th_cc_versionbanner_0.setProductNameWidth(productNameWidth);
                    _jspx_th_cc_versionbanner_0.doStartTag();
                    if (_jspx_th_cc_versionbanner_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                      _jspx_tagPool_cc_versionbanner_versionFile_productNameWidth_productNameSrc_productNameHeight_nobody.reuse(_jspx_th_cc_versionbanner_0);
                      return;
                    }
                    _jspx_tagPool_cc_versionbanner_versionFile_productNameWidth_productNameSrc_productNameHeight_nobody.reuse(_jspx_th_cc_versionbanner_0);
                    out.write('\n');
  }

                out.write('\n');
                out.write('\n');
                // Repeats while the header's doAfterBody returns EVAL_BODY_AGAIN, and each pass
                // re-evaluates isHCIAdmin22 and writes the banner again.
                int evalDoAfterBody = _jspx_th_cc_header_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                  break;
              } while (true);
              // Pops under the same condition that pushed, so out goes back to the enclosing
              // writer before the header's doEndTag runs.
              if (_jspx_eval_cc_header_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
            }
            // On SKIP_PAGE the header handler is returned to its pool before leaving, and the
            // finally block still releases the page context.
            if (_jspx_th_cc_header_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
              _jspx_tagPool_cc_header_styleClass_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
              return;
            }
            _jspx_tagPool_cc_header_styleClass_pageTitle_name_copyrightYear_bundleID_baseName.reuse(_jspx_th_cc_header_0);
            out.write('\n');
            out.write('\n');
          // Ends one pass of the view bean body; the four scripting variables are refreshed from
          // page attributes, and the body repeats only on EVAL_BODY_AGAIN.
          int evalDoAfterBody = _jspx_th_jato_useViewBean_0.doAfterBody();
          currentContainerView = (ContainerView) _jspx_page_context.findAttribute("currentContainerView");
          currentTiledView = (TiledView) _jspx_page_context.findAttribute("currentTiledView");
          currentTreeView = (TreeView) _jspx_page_context.findAttribute("currentTreeView");
          viewBean = (ViewBean) _jspx_page_context.findAttribute("viewBean");
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // The outer handler is reused on both the SKIP_PAGE exit and the normal one.
      if (_jspx_th_jato_useViewBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
        return;
      }
      _jspx_tagPool_jato_useViewBean_type_className.reuse(_jspx_th_jato_useViewBean_0);
      out.write('\n');

        } catch (Throwable t) {
	    // SkipPageException ends the page quietly; other failures reset out to the top-level
	    // writer, clear any buffered output, and go to handlePageException.
	    if (!(t instanceof SkipPageException)) {
		out = _jspx_out;
		if (out != null && out.getBufferSize() != 0)
		    out.clearBuffer();
		if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
	    }
        } finally {
	    // Runs on every exit once the factory was obtained, including the SKIP_PAGE returns inside
	    // the tag code.
	    if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }
}
