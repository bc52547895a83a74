/*
 * Reads the deployment descriptor into a JspcWebApContext in a fixed order. The version is always
 * read first. Only when asked, it then reads the jsp-file paths, the taglib map, and one
 * JspPropertyGroupCache per jsp-property-group. A parse failure is logged and returns false with
 * nothing set on the context.
 */
package com.elbelio.software.web.cmd.jspc;

import com.elbelio.software.was.logger.Logger;
import com.elbelio.software.web.catalina.startup.JspPropertyGroupCache;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * WEB-INF/web.xmlを読み, WebAPバージョン, jsp-file, taglib, jsp-property-groupをWebAP情報に設定する.
 * web.xmlがない場合のバージョンは2.4.
 */
public class JspcXmlProcessor {
    /**
     * Errors are logged to the log named WebCommand.
     */
    private static Logger logger = Logger.getLogger("WebCommand");

    /**
     * @param readXML falseのときはWebAPバージョンのみ読む
     * @return 解析に失敗した場合false
     */
    public boolean readXML(JspcWebApContext context, boolean readXML) {
        // The descriptor is found through the servlet context's real path, so it lies under the
        // web root.
        File webXml = new File(context.getServletContext().getRealPath("/WEB-INF/web.xml"));
        if (!webXml.isFile()) {
            context.setWebAppVersion("2.4");
            // Without a descriptor, only the version is set and the other fields keep their
            // defaults.
            return true;
        }
        Document doc;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            DocumentBuilder builder = factory.newDocumentBuilder();
            // DTDは取りに行かない
            builder.setEntityResolver((publicId, systemId) -> new InputSource(new java.io.StringReader("")));
            doc = builder.parse(webXml);
        } catch (Exception e) {
            logger.log(1L, "KDJE81806-E", e);
            return false;
        }
        Element root = doc.getDocumentElement();
        // getAttribute gives an empty string, not null, when the attribute is absent.
        String version = root.getAttribute("version");
        if (version.length() == 0) {
            String publicId = doc.getDoctype() == null ? null : doc.getDoctype().getPublicId();
            // A public ID containing "2.2" means version 2.2. Any other ID, or no DOCTYPE at all,
            // means 2.3.
            version = publicId != null && publicId.indexOf("2.2") >= 0 ? "2.2" : "2.3";
        }
        context.setWebAppVersion(version);
        if (!readXML) {
            return true;
        }
        List<String> jspFiles = new ArrayList<String>();
        // getElementsByTagName searches all descendants in document order, not only direct
        // children of the root.
        NodeList nodes = root.getElementsByTagName("jsp-file");
        for (int i = 0; i < nodes.getLength(); i++) {
            // The text is trimmed but not normalized here.
            jspFiles.add(nodes.item(i).getTextContent().trim());
        }
        context.setJspFiles(jspFiles.toArray(new String[jspFiles.size()]));
        nodes = root.getElementsByTagName("taglib");
        for (int i = 0; i < nodes.getLength(); i++) {
            Element taglib = (Element) nodes.item(i);
            // A repeated taglib-uri keeps the last location.
            context.getTaglibs().put(text(taglib, "taglib-uri"), text(taglib, "taglib-location"));
        }
        nodes = root.getElementsByTagName("jsp-property-group");
        for (int i = 0; i < nodes.getLength(); i++) {
            JspPropertyGroupCache group = new JspPropertyGroupCache();
            NodeList patterns = ((Element) nodes.item(i)).getElementsByTagName("url-pattern");
            for (int j = 0; j < patterns.getLength(); j++) {
                group.addUrlPattern(patterns.item(j).getTextContent().trim());
            }
            context.getJspPropertyGroups().add(group);
        }
        return true;
    }

    private static String text(Element parent, String tag) {
        // Returns the first matching descendant, trimmed, or null when there is none.
        NodeList list = parent.getElementsByTagName(tag);
        return list.getLength() == 0 ? null : list.item(0).getTextContent().trim();
    }
}
