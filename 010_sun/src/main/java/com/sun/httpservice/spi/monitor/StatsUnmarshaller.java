package com.sun.httpservice.spi.monitor;

import com.sun.httpservice.spi.HttpService;
import com.sun.httpservice.spi.HttpServiceLogger;
import com.sun.httpservice.spi.HttpServiceSPIException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Converts available Http server statistics raw data into
 * statistics tree.
 */
public class StatsUnmarshaller  {
    // Indicates whether connection queue information has been initialized.
    boolean initConnQueueStatus;

    // Indicates whether thread pool information has been initialized.
    boolean initThreadPoolStatus;

    // Indicates whether connection queue information has been updated.
    boolean updateConnQueueStatus;

    // Indicates whether thread pool information has been updated.
    boolean updateThreadPoolStatus;

    //DocumentBuilderFactory instance
    private DocumentBuilderFactory dbFactory;

    //DocumentBuilder instance
    private DocumentBuilder docBuilder;

    //HttpService instance
    private HttpService httpService;

    //NumberFormat instance
    private NumberFormat numberFormat;

    // Used for populating statistics tree time.
    private long _initTreeTime;

    // Used for populating statistics tree time.
    private long _updateTreeTime;

    //StatsUnmarshaller instance used in the singleton pattern
    private static StatsUnmarshaller unmarshaller = null;

    /**
     * Default Constructor.
     */
    private StatsUnmarshaller() throws HttpServiceSPIException {
        // NumberFormat.getInstance() uses the default locale, so how the load averages and byte
        // rates parse depends on the JVM's locale.
        numberFormat = NumberFormat.getInstance();

	dbFactory = DocumentBuilderFactory.newInstance();

        //XML document validation not done
        dbFactory.setValidating(false);

        try {
	    docBuilder = dbFactory.newDocumentBuilder();
        } catch (ParserConfigurationException ex) {
            // A failure to create the parser makes getInstance fail, and the singleton stays
            // unset, so a later call tries again.
            throw new HttpServiceSPIException (
                "httpservice.monitoring.newDocumentBuilder.failed", ex);
        }

        httpService = HttpService.getInstance();
    }


    /**
     * Returns instance of this <code>singleton</code>.
     */
    public static synchronized StatsUnmarshaller getInstance()
        throws HttpServiceSPIException {

	// The instance is created lazily under the class lock. Its mutable fields and shared parser
	// are not guarded once it has been returned.
	if (unmarshaller == null) {
            unmarshaller = new StatsUnmarshaller();
        }

	return unmarshaller;
    }


    /**
     * Retrieves stats XML from Http engine, parses stats xml and converts
     * it to MBeans.
     */
    public static void main(String args[]) throws HttpServiceSPIException {
        // This builds a tree once as a manual entry point. The result is not used further.
        StatsUnmarshaller unmarshaller = getInstance();
        HttpServiceMB httpServiceMB = unmarshaller.getHttpServiceStats();
    }

    //--------------Starting of Population Tree methods--------------------------

    /**
     * Retrieves stats XML from Http engine, parses stats xml and converts
     * it to MBeans.
     */
    public HttpServiceMB getHttpServiceStats() throws HttpServiceSPIException {

        String statsXmlData = httpService.getMonitoringStats();
        Document doc = parseStatsXml(statsXmlData);
	// Only the first server element is used. If none exists, item(0) returns null and the later
	// dereference throws NullPointerException.
	Node serverNode = doc.getElementsByTagName("server").item(0);

        // These flags limit the connection queue and thread pool to the first bucket of each. They
        // are reset before each full build because the singleton keeps them between calls.
        initConnQueueStatus = false;
        initThreadPoolStatus = false;

	HttpServiceMB httpServiceMB = new HttpServiceMB();
        // One timestamp is stored before building, so every bean in the new tree shares the same
        // update time.
        _initTreeTime = System.currentTimeMillis();
	initHttpServiceMB(httpServiceMB, serverNode);

	return httpServiceMB;
    }


    /**
     * Retrieves stats and update http service statistics.
     * @param httpServiceMB instance
     */
    public void updateHttpServiceStats(HttpServiceMB httpServiceMB)
        throws HttpServiceSPIException {
        String statsXmlData = httpService.getMonitoringStats();
        Document doc = parseStatsXml(statsXmlData);
	Node serverNode = doc.getElementsByTagName("server").item(0);

        // The time is stamped before parsing, so a parse failure still leaves the new time on the
        // bean.
        httpServiceMB.setUpdateTime(System.currentTimeMillis());

        try {
	    populateHSMBeanAttributes(httpServiceMB, serverNode);
        } catch (NumberFormatException nfe) {
            throw new HttpServiceSPIException("invalid.number.format", nfe);
        } catch (ParseException pe) {
            throw new HttpServiceSPIException("invalid.number.format", pe);
        }
    }


    /**
     * Updates http service statistics tree by retrieving the
     * latest stats data from Http engine.
     * @param httpServiceMB instance
     */
    public void updateHttpServiceStatsTree(HttpServiceMB httpServiceMB)
        throws HttpServiceSPIException {
        String statsXmlData = httpService.getMonitoringStats();
        Document doc = parseStatsXml(statsXmlData);
	Node serverNode = doc.getElementsByTagName("server").item(0);

        // Reset so this update pass again takes only the first connection-queue and thread-pool
        // bucket.
        updateConnQueueStatus = false;
        updateThreadPoolStatus = false;
        // Captured once so every bean refreshed in this pass gets the same update time.
        _updateTreeTime = System.currentTimeMillis();

        updateHttpServiceMB(httpServiceMB, serverNode);
    }

    /**
     * Retrieves stats and update connection queue statistics.
     * @param connQueueMB instance
     */
    public void updateConnectionQueueStats(ConnectionQueueMB connQueueMB)
        throws HttpServiceSPIException {
        String statsXmlData = httpService.getMonitoringStats();
        Document doc = parseStatsXml(statsXmlData);
	Node serverNode = doc.getElementsByTagName("server").item(0);

        // Only the first process element under the server is used. If there is none,
        // getChildNodeByTagName throws NullPointerException on the null parent.
        Node processNode = ((Element)serverNode).getElementsByTagName(
					"process").item(0);

        Node node = getChildNodeByTagName(processNode, "connection-queue-bucket");
	// If the bucket is missing, the bean is left unchanged and its update time is not advanced.
	if (node != null) {

	    try {
		populateConnectionQueueMB(connQueueMB, node);
                // The update time is set only after population succeeds. The tree-update path sets
                // it before populating instead.
                connQueueMB.setUpdateTime(System.currentTimeMillis());
            } catch (NumberFormatException nfe) {
                throw new HttpServiceSPIException("invalid.number.format", nfe);
            } catch (ParseException pe) {
                throw new HttpServiceSPIException("invalid.number.format", pe);
            }
	}
    }


    /**
     * Retrieves stats and update thread pool statistics.
     * @param threadPoolMB instance
     */
    public void updateThreadPoolStats(ThreadPoolMB threadPoolMB)
        throws HttpServiceSPIException {
        String statsXmlData = httpService.getMonitoringStats();
        Document doc = parseStatsXml(statsXmlData);
	Node serverNode = doc.getElementsByTagName("server").item(0);

        Node processNode = ((Element)serverNode).getElementsByTagName(
					"process").item(0);

        Node node = getChildNodeByTagName(processNode, "thread-pool-bucket");
	if (node != null) {

	    try {
		populateThreadPoolMB(threadPoolMB, node);
                threadPoolMB.setUpdateTime(System.currentTimeMillis());
            } catch (NumberFormatException nfe) {
                throw new HttpServiceSPIException("invalid.number.format", nfe);
            }
	}
    }


    /**
     * Retrieves latest dns statistics data and updates dnsMB instance.
     * @param dnsMB instance
     */
    public void updateDnsStats(DnsMB dnsMB) throws HttpServiceSPIException {
        String statsXmlData = httpService.getMonitoringStats();
        Document doc = parseStatsXml(statsXmlData);
	Node serverNode = doc.getElementsByTagName("server").item(0);

        Node processNode = ((Element)serverNode).getElementsByTagName("process").item(0);

        Node node = getChildNodeByTagName(processNode, "dns-bucket");
	if (node != null) {

	    try {
		populateDnsMB(dnsMB, node);
                dnsMB.setUpdateTime(System.currentTimeMillis());
            } catch (NumberFormatException nfe) {
                throw new HttpServiceSPIException(
		    "invalid.number.format", nfe);
            }
	}
    }


    /**
     * Retrieves latest keep alive stats data and updates keepAliveMB instance.
     * @param keepAliveMB instance
     */
    public void updateKeepAliveStats(KeepAliveMB keepAliveMB)
        							throws HttpServiceSPIException {
        String statsXmlData = httpService.getMonitoringStats();
        Document doc = parseStatsXml(statsXmlData);
	Node serverNode = doc.getElementsByTagName("server").item(0);

        Node processNode = ((Element)serverNode).getElementsByTagName("process").item(0);

        Node node = getChildNodeByTagName(processNode, "keepalive-bucket");
	if (node != null) {

	    try {
		populateKeepAliveMB(keepAliveMB, node);
                keepAliveMB.setUpdateTime(System.currentTimeMillis());
            } catch (NumberFormatException nfe) {
                throw new HttpServiceSPIException(
		    "invalid.number.format", nfe);
            }
	}
    }


    /**
     * Retrieves latest file cache data and updates fileCacheMB instance.
     * @param fileCacheMB instance
     */
    public void updateFileCacheStats(FileCacheMB fileCacheMB)
        throws HttpServiceSPIException {

        String statsXmlData = httpService.getMonitoringStats();
        Document doc = parseStatsXml(statsXmlData);
	Node serverNode = doc.getElementsByTagName("server").item(0);

        Node processNode = ((Element)serverNode).getElementsByTagName(
				"process").item(0);

        Node node = getChildNodeByTagName(processNode, "cache-bucket");
	if (node != null) {

	    try {
		populateFileCacheMB(fileCacheMB, node);
                fileCacheMB.setUpdateTime(System.currentTimeMillis());
            } catch (NumberFormatException nfe) {
                throw new HttpServiceSPIException(
		    "invalid.number.format", nfe);
            }
	}
    }


    /**
     * Retrieves latest virtual server statistics data and
     * updates vsMB instance.
     * @param vsMB instance
     */
    public void updateVirtualServerStats(VirtualServerMB vsMB)
        throws HttpServiceSPIException {
	// A bean without an id cannot be matched to a virtual-server element, so it is left unchanged.
	if (vsMB.getId() == null) {
	    return;
	}

        String statsXmlData = httpService.getMonitoringStats();
        Document doc = parseStatsXml(statsXmlData);
	Node serverNode = doc.getElementsByTagName("server").item(0);

        Node vsNode = getElementByTagNameAndId(serverNode,
                "virtual-server", "id", vsMB.getId());

	if (vsNode != null) {
	    populateVSMBeanAttributes(vsMB, vsNode);
            vsMB.setUpdateTime(System.currentTimeMillis());
	}
    }


    /**
     * Retrieves stats and update profile statistics.
     * @param profileMB instance
     */
    public void updateProfileStats(ProfileMB profileMB)
        throws HttpServiceSPIException {
	// A profile is found through its parent virtual server, so without a parent id there is
	// nothing to look up.
	if (profileMB.getParentId() == null) {
	    return;
	}

        String statsXmlData = httpService.getMonitoringStats();
        Document doc = parseStatsXml(statsXmlData);
	Node serverNode = doc.getElementsByTagName("server").item(0);

        Node vsNode = getElementByTagNameAndId(serverNode,
			"virtual-server", "id", profileMB.getParentId());
	if (vsNode == null) {
	    return;
	}

	// The id may be null here; it is compared with equals on the document's value, so a null id
	// matches nothing and the bean is left as is.
	Node profileNode = getElementByTagNameAndId(vsNode,
        	"profile-bucket", "profile", profileMB.getId());

	if (profileNode != null) {
	    try {
                populateProfileMB(profileMB, profileNode);
                profileMB.setUpdateTime(System.currentTimeMillis());
            } catch (NumberFormatException nfe) {
                throw new HttpServiceSPIException("invalid.number.format", nfe);
            }
	}
    }


    /**
     * Retrieves latest request statistics data and updates requestMB instance.
     * @param requestMB instance
     */
    public void updateRequestStats(RequestMB requestMB)
        throws HttpServiceSPIException {
	if (requestMB.getParentId() == null) {
	    return;
	}
        String statsXmlData = httpService.getMonitoringStats();
        Document doc = parseStatsXml(statsXmlData);
	Node serverNode = doc.getElementsByTagName("server").item(0);

	Node vsNode = getElementByTagNameAndId(serverNode,
			"virtual-server", "id", requestMB.getParentId());
	if (vsNode == null) {
	    return;
	}

	// Only the first request-bucket under the virtual server is read, which matches the initial
	// build.
	NodeList requestNodeList = ((Element)vsNode).
                getElementsByTagName("request-bucket");

	if (requestNodeList.getLength() > 0) {
	    Node reqNode = requestNodeList.item(0);

	    try {
	        populateRequestMB(requestMB, reqNode);
                requestMB.setUpdateTime(System.currentTimeMillis());
            } catch (NumberFormatException nfe) {
                throw new HttpServiceSPIException("invalid.number.format", nfe);
            } catch (ParseException pe) {
                throw new HttpServiceSPIException("invalid.number.format", pe);
            }
	}
    }


    /**
     * Returns child node of this parent node.
     *
     * @param parent node.
     * @param childTagName tag name of the child node.
     * @return child node.
     */
    private Node getChildNodeByTagName(Node parent, String childTagName){
	Node childNode = null;
	Node node = null;

	// Only direct children are scanned, and the first one whose name matches wins. The result is
	// null when none matches.
	NodeList nodeList = parent.getChildNodes();

	for (int i=0; i<nodeList.getLength(); i++) {
	    node = nodeList.item(i);

	    if (node.getNodeName().equals(childTagName)) {
		childNode = node;
		break;
	    }
	}

	return childNode;
    }


    /**
     * Returns the element node with the given childTagName whose attribute
     * idAttrName equals idAttrValue.
     *
     * @param parent node.
     * @param childTagName tag name of the child element.
     * @param idAttrName name of the identifying attribute.
     * @param idAttrValue value of the identifying attribute.
     * @return child node.
     */
    private Node getElementByTagNameAndId(Node parent, String childTagName,
					String idAttrName, String idAttrValue){

	Element parentElem = (Element)parent;
	Node childNode = null;
	Node node = null;
	String id = null;

	// getElementsByTagName searches all descendants, not only direct children, and the first
	// element whose id matches is returned. If none matches, the result is null.
	NodeList nodeList =  parentElem.getElementsByTagName(childTagName);

	for (int j=0; j<nodeList.getLength(); j++) {
	    node = nodeList.item(j);
	    // Every matching child must carry idAttrName; if one lacks it, getNamedItem returns null
	    // and this line throws NullPointerException before later matches are checked.
	    id = node.getAttributes().getNamedItem(idAttrName).getNodeValue();

	    if (id.equals(idAttrValue)) {
		childNode = node;
		break;
	    }
	}

	return childNode;
    }


    /**
     * Retrieves top level http service statistics and inits
     * httpServiceMB instance with data.
     *
     * @param httpServiceMB instance.
     */
    private void initHttpServiceMB(HttpServiceMB httpServiceMB, Node hsNode)
        throws HttpServiceSPIException {
        // The time is stamped before the attributes are filled in. If population throws, the bean
        // already carries the new time.
        httpServiceMB.setUpdateTime(_initTreeTime);

        try {
            populateHSMBeanAttributes(httpServiceMB, hsNode);
        } catch (NumberFormatException nfe) {
            throw new HttpServiceSPIException("invalid.number.format", nfe);
        } catch (ParseException pe) {
            throw new HttpServiceSPIException("invalid.number.format", pe);
        }

	Element hsElement = (Element)hsNode;

	// Retrieve the process node and populate process MBeans.
        Node processNode = hsElement.getElementsByTagName(
                "process").item(0);
	// The process node must exist; if it does not, initProcessMBeans throws NullPointerException
	// on getChildNodes.
	initProcessMBeans(httpServiceMB, processNode);

	// Populate virtual server MBeans.
	NodeList vsNodeList = hsElement.getElementsByTagName("virtual-server");
	initVSMBeans(httpServiceMB, vsNodeList);
    }


    /**
     * Populates HttpServiceMB instance with http service statistics.
     *
     * @param httpServiceMB instance.
     * @param hsNode that holds http service statistics.
     */
    private void populateHSMBeanAttributes(HttpServiceMB httpServiceMB,
					   Node hsNode) throws ParseException {
	Node attrNode = null;
	NamedNodeMap nnm = hsNode.getAttributes();

	attrNode = nnm.getNamedItem("id");
	if (attrNode != null) {
	    httpServiceMB.setId(attrNode.getNodeValue());
	}
	attrNode = nnm.getNamedItem("versionServer");
	if (attrNode != null) {
	    httpServiceMB.setVersionServer(attrNode.getNodeValue());
	}
	attrNode = nnm.getNamedItem("timeStarted");
	if (attrNode != null) {
	    httpServiceMB.setTimeStarted(attrNode.getNodeValue());
	}
	attrNode = nnm.getNamedItem("secondsRunning");
	if (attrNode != null) {
	    // secondsRunning is parsed as long, while the other counters are parsed as int. A value
	    // outside the int range throws NumberFormatException.
	    httpServiceMB.setSecondsRunning(Long.parseLong(
					    attrNode.getNodeValue()));
	}
	attrNode = nnm.getNamedItem("ticksPerSecond");
	if (attrNode != null) {
	    httpServiceMB.setTicksPerSecond(Integer.parseInt(
					    attrNode.getNodeValue()));
	}
	attrNode = nnm.getNamedItem("maxProcs");
	if (attrNode != null) {
	    httpServiceMB.setMaxProcs(Integer.parseInt(attrNode.getNodeValue()));
	}
	attrNode = nnm.getNamedItem("maxThreads");
	if (attrNode != null) {
	    httpServiceMB.setMaxThreads(Integer.parseInt(
					attrNode.getNodeValue()));
	}
	attrNode = nnm.getNamedItem("maxVirtualServers");
	if (attrNode != null) {
	    httpServiceMB.setMaxVirtualServers(Integer.parseInt(
					       attrNode.getNodeValue()));
	}
	attrNode = nnm.getNamedItem("flagProfilingEnabled");
	if (attrNode != null) {
	    httpServiceMB.setFlagProfilingEnabled(Integer.parseInt(
						  attrNode.getNodeValue()));
	}
	attrNode = nnm.getNamedItem("flagVirtualServerOverflow");
	if (attrNode != null) {
	    httpServiceMB.setFlagVirtualServerOverflow(Integer.parseInt(
						       attrNode.getNodeValue()));
	}
	attrNode = nnm.getNamedItem("load1MinuteAverage");
	if (attrNode != null) {
	    // Rates and averages go through NumberFormat first, so locale grouping and decimal symbols
	    // are accepted; the parsed Number is turned back into a string for Float.parseFloat. For
	    // example, "1,234.5" in an English locale parses to 1234.5. A value NumberFormat cannot
	    // read raises ParseException, which callers wrap as "invalid.number.format".
	    httpServiceMB.setLoad1MinuteAverage(Float.parseFloat(
				numberFormat.parse(attrNode.getNodeValue()).toString()));
	}
	attrNode = nnm.getNamedItem("load5MinuteAverage");
	if (attrNode != null) {
	    httpServiceMB.setLoad5MinuteAverage(Float.parseFloat(
				numberFormat.parse(attrNode.getNodeValue()).toString()));
	}
	attrNode = nnm.getNamedItem("load15MinuteAverage");
	if (attrNode != null) {
	    httpServiceMB.setLoad15MinuteAverage(Float.parseFloat(
				numberFormat.parse(attrNode.getNodeValue()).toString()));
	}
	attrNode = nnm.getNamedItem("rateBytesTransmitted");
	if (attrNode != null) {
	    httpServiceMB.setRateBytesTransmitted(Float.parseFloat(
				numberFormat.parse(attrNode.getNodeValue()).toString()));
	}
	attrNode = nnm.getNamedItem("rateBytesReceived");
	if (attrNode != null) {
	    httpServiceMB.setRateBytesReceived(Float.parseFloat(
				numberFormat.parse(attrNode.getNodeValue()).toString()));
	}
    }


    /**
     * Retrieves child nodes of process node and populates
     * corresponding process MBeans.
     *
     * @param httpServiceMB instance.
     * @exception throws exception if statistics data is invallid.
     */
    private void initProcessMBeans(HttpServiceMB httpServiceMB, Node processNode)
        throws HttpServiceSPIException {
        NodeList processNodeList = processNode.getChildNodes();

	for (int i=0; i<processNodeList.getLength(); i++) {
            String name = processNodeList.item(i).getNodeName();

            // Only the first connection-queue and thread-pool bucket are used, because the init
            // flag is set after the first one. Every dns, keepalive and cache bucket is processed,
            // so the last one replaces the bean set by earlier ones.
            if (name.equals("connection-queue-bucket") && !initConnQueueStatus) {
                    initConnectionQueueMB(httpServiceMB, processNodeList.item(i));
            } else if (name.equals("thread-pool-bucket") && !initThreadPoolStatus) {
                    initThreadPoolMB(httpServiceMB, processNodeList.item(i));
            } else if (name.equals("dns-bucket")) {
                    initDnsMB(httpServiceMB, processNodeList.item(i));
            } else if (name.equals("keepalive-bucket")) {
                    initKeepAliveMB(httpServiceMB, processNodeList.item(i));
            } else if (name.equals("cache-bucket")) {
                    initFileCacheMB(httpServiceMB, processNodeList.item(i));
            }
        }
    }          


    /**
     * Creates ConnectionQueueMB instance, populates it with connection queue
     * statistics and sets it to httpServiceMB instance.
     *
     * @param httpServiceMB instance.
     * @param connection queue node.
     * @exception throws exception if statistics data is invallid.
     */
    private void initConnectionQueueMB(HttpServiceMB httpServiceMB, Node node)
        throws HttpServiceSPIException {

	ConnectionQueueMB connQueueMB = new ConnectionQueueMB();

	try {
            populateConnectionQueueMB(connQueueMB, node);
            connQueueMB.setUpdateTime(_initTreeTime);
        } catch (NumberFormatException nfe) {
            throw new HttpServiceSPIException("invalid.number.format", nfe);
        } catch (ParseException pe) {
            throw new HttpServiceSPIException("invalid.number.format", pe);
        }

	httpServiceMB.setConnectionQueueBean(connQueueMB);
        initConnQueueStatus = true;
    }


    /**
     * Creates ThreadPoolMB instance, populates it with thread pool
     * statistics and sets it to httpServiceMB instance.
     *
     * @param httpServiceMB instance.
     * @param thread pool node.
     * @exception throws exception if statistics data is invallid.
     */
    private void initThreadPoolMB(HttpServiceMB httpServiceMB, Node node)
        throws HttpServiceSPIException {

	ThreadPoolMB threadPoolMB = new ThreadPoolMB();

	try {
            populateThreadPoolMB(threadPoolMB, node);
            threadPoolMB.setUpdateTime(_initTreeTime);
        } catch (NumberFormatException nfe) {
            throw new HttpServiceSPIException("invalid.number.format", nfe);
        }

	httpServiceMB.setThreadPoolBean(threadPoolMB);
        initThreadPoolStatus = true;
    }


    /**
     * Creates DnsMB instance, populates it with dns statistics data and
     * sets it to httpServiceMB instance.
     *
     * @param httpServiceMB instance.
     * @param dns node.
     * @exception throws exception if statistics data is invallid.
     */
    private void initDnsMB(HttpServiceMB httpServiceMB, Node node)
        throws HttpServiceSPIException {

	DnsMB dnsMB = new DnsMB();

	try {
            populateDnsMB(dnsMB, node);
            dnsMB.setUpdateTime(_initTreeTime);
        } catch (NumberFormatException nfe) {
            throw new HttpServiceSPIException("invalid.number.format", nfe);
        }

	httpServiceMB.setDnsBean(dnsMB);
    }

    /**
     * Creates KeepAliveMB instance, populates it with keep alive statistics data
     * and sets it to httpServiceMB instance.
     *
     * @param httpServiceMB instance.
     * @param keep alive node.
     * @exception throws exception if statistics data is invallid.
     */
    private void initKeepAliveMB(HttpServiceMB httpServiceMB, Node node)
        throws HttpServiceSPIException {

	KeepAliveMB keepAliveMB = new KeepAliveMB();

	try {
            populateKeepAliveMB(keepAliveMB, node);
            keepAliveMB.setUpdateTime(_initTreeTime);
        } catch (NumberFormatException nfe) {
            throw new HttpServiceSPIException("invalid.number.format", nfe);
        }

	httpServiceMB.setKeepAliveBean(keepAliveMB);
    }


    /**
     * Creates FileCacheMB instance, populates it with file cache statistics
     * and sets it to httpServiceMB instance.
     *
     * @param httpServiceMB instance.
     * @param file cache node.
     * @exception throws exception if statistics data is invallid.
     */
    private void initFileCacheMB(HttpServiceMB httpServiceMB, Node node)
        throws HttpServiceSPIException {

	FileCacheMB fileCacheMB = new FileCacheMB();

	try {
            populateFileCacheMB(fileCacheMB, node);
            fileCacheMB.setUpdateTime(_initTreeTime);
        } catch (NumberFormatException nfe) {
            throw new HttpServiceSPIException("invalid.number.format", nfe);
        }

	httpServiceMB.setFileCacheBean(fileCacheMB);
    }

    /**
     * Populates list of virtual server statistics instances.
     *
     * @param httpServiceMB instance.
     * @param nodelist of virtual servers
     * @exception throws exception if statistics data is invallid.
     */
    private void initVSMBeans(HttpServiceMB httpServiceMB, NodeList vsNodeList)
        throws HttpServiceSPIException {
	VirtualServerMB virtualServerMB = null;
	int vsCount = vsNodeList.getLength();

	for (int j=0; j<vsCount; j++) {
	    virtualServerMB = new VirtualServerMB();

	    Node node = vsNodeList.item(j);
	    initVirtualServerMB(virtualServerMB, node);

            virtualServerMB.setUpdateTime(_initTreeTime);
	    httpServiceMB.addVirtualServer(virtualServerMB);
	}
    }


    /**
     * Populates virtual server statistics bean instance.
     *
     * @param virtual server statistics bean instance.
     * @param virtual server node.
     * @exception throws exception if statistics data is invallid.
     */
    private void initVirtualServerMB(VirtualServerMB vsMB, Node node)
        throws HttpServiceSPIException {

	populateVSMBeanAttributes(vsMB, node);

	// Only the first request-bucket becomes the request bean; any others are ignored.
	NodeList reqNodeList = ((Element)node).getElementsByTagName(
			    "request-bucket");

	if (reqNodeList.getLength() > 0) {
	    Node reqNode = reqNodeList.item(0);
	    RequestMB requestMB = new RequestMB();

	    try {
	        populateRequestMB(requestMB, reqNode);
                requestMB.setUpdateTime(_initTreeTime);
            } catch (NumberFormatException nfe) {
                throw new HttpServiceSPIException("invalid.number.format", nfe);
            } catch (ParseException pe) {
                throw new HttpServiceSPIException("invalid.number.format", pe);
            }

	    vsMB.setRequestBean(requestMB);
	}

	// Each profile-bucket becomes its own ProfileMB. The id comes from the "profile" attribute,
	// and duplicate ids are all added.
	NodeList profileNodeList = ((Element)node).getElementsByTagName(
						"profile-bucket");
	int nodeCount = profileNodeList.getLength();

	if (nodeCount > 0) {
	    for (int k=0; k<nodeCount; k++) {
	        ProfileMB profileMB = new ProfileMB();
	        Node profileNode = profileNodeList.item(k);

	        try {
	            populateProfileMB(profileMB, profileNode);
                    profileMB.setUpdateTime(_initTreeTime);
                } catch (NumberFormatException nfe) {
                    throw new HttpServiceSPIException("invalid.number.format", nfe);
                }

	        vsMB.addProfile(profileMB);
	    }
	}
    }



    //-------------------------------------------------------------------------

    /**
     * Retrieves new statistics and updates existing HttpServiceMB instance.
     */
    private void updateHttpServiceMB(HttpServiceMB httpServiceMB, Node hsNode)
        throws HttpServiceSPIException {
        httpServiceMB.setUpdateTime(_updateTreeTime);

        try {
            populateHSMBeanAttributes(httpServiceMB, hsNode);
        } catch (NumberFormatException nfe) {
            throw new HttpServiceSPIException("invalid.number.format", nfe);
        } catch (ParseException pe) {
            throw new HttpServiceSPIException("invalid.number.format", pe);
        }

	Element hsElement = (Element)hsNode;

	// Retrieve the process node and update process MBeans.
	Node processNode = hsElement.getElementsByTagName(
					"process").item(0);
	updateProcessMBeans(httpServiceMB, processNode);

	// Update virtual server MBeans.
	NodeList vsNodeList = hsElement.getElementsByTagName(
		    "virtual-server");
	updateVSMBeans(httpServiceMB, vsNodeList);
    }


    /**
     * Retrieves latest statistics data and updates process MBeans.
     *
     * @param httpServiceMB instance.
     * @exception throws exception if statistics data is invallid.
     */
    private void updateProcessMBeans(HttpServiceMB httpServiceMB,
					Node processNode)
        				throws HttpServiceSPIException {
        NodeList processNodeList = processNode.getChildNodes();

	for (int i=0; i<processNodeList.getLength(); i++) {
            String name = processNodeList.item(i).getNodeName();

            // This mirrors the init pass: the first connection-queue and thread-pool bucket update
            // the existing beans, and every dns, keepalive and cache bucket overwrites the same
            // bean in turn.
            if (name.equals("connection-queue-bucket") && !updateConnQueueStatus) {
                    updateConnectionQueueMB(httpServiceMB, processNodeList.item(i));
            } else if (name.equals("thread-pool-bucket") && !updateThreadPoolStatus) {
                    updateThreadPoolMB(httpServiceMB, processNodeList.item(i));
            } else if (name.equals("dns-bucket")) {
                    updateDnsMB(httpServiceMB, processNodeList.item(i));
            } else if (name.equals("keepalive-bucket")) {
                    updateKeepAliveMB(httpServiceMB, processNodeList.item(i));
            } else if (name.equals("cache-bucket")) {
                    updateFileCacheMB(httpServiceMB, processNodeList.item(i));
            }
        }
    }


    /**
     * Retrieves existing connection queue instance and populates it with the latest
     * connection queue statistics.
     *
     * @param httpServiceMB instance.
     * @param connection queue node.
     * @exception throws exception if statistics data is invallid.
     */
    private void updateConnectionQueueMB(HttpServiceMB httpServiceMB, Node node)
        						throws HttpServiceSPIException {
	// The bean must already exist from the initial tree build; if the first tree had no
	// connection-queue bucket, this is null and setUpdateTime throws.
	ConnectionQueueMB connQueueMB = httpServiceMB.getConnectionQueueBean();
        connQueueMB.setUpdateTime(_updateTreeTime);

        try {
            populateConnectionQueueMB(connQueueMB, node);
        } catch (NumberFormatException nfe) {
            throw new HttpServiceSPIException("invalid.number.format", nfe);
        } catch (ParseException pe) {
            throw new HttpServiceSPIException("invalid.number.format", pe);
        }

        updateConnQueueStatus = true;
    }

    /**
     * Retrieves existing thread pool instance and populates it with the latest
     * thread pool statistics.
     *
     * @param httpServiceMB instance.
     * @param thread pool node.
     * @exception throws exception if statistics data is invallid.
     */
    private void updateThreadPoolMB(HttpServiceMB httpServiceMB, Node node)
        throws HttpServiceSPIException {
        // Relies on a thread-pool bean created during the initial build; without one this throws
        // NullPointerException.
        ThreadPoolMB threadPoolMB = httpServiceMB.getThreadPoolBean();
        threadPoolMB.setUpdateTime(_updateTreeTime);

        try {
            populateThreadPoolMB(threadPoolMB, node);
        } catch (NumberFormatException nfe) {
            throw new HttpServiceSPIException("invalid.number.format", nfe);
        }

        updateThreadPoolStatus = true;
    }


    /**
     * Retrieves dns instance and populates it with dns statistics data.
     *
     * @param httpServiceMB instance.
     * @param dns node.
     * @exception throws exception if statistics data is invallid.
     */
    private void updateDnsMB(HttpServiceMB httpServiceMB, Node node)
        throws HttpServiceSPIException {
	// Relies on a dns bean created during the initial build.
	DnsMB dnsMB = httpServiceMB.getDnsBean();
        dnsMB.setUpdateTime(_updateTreeTime);

	try {
            populateDnsMB(dnsMB, node);
        } catch (NumberFormatException nfe) {
            throw new HttpServiceSPIException("invalid.number.format", nfe);
        }
    }


    /**
     * Retrieves keep alive instance and populates it with keep alive statistics data.
     *
     * @param httpServiceMB instance.
     * @param keep alive node.
     */
    private void updateKeepAliveMB(HttpServiceMB httpServiceMB, Node node)
        throws HttpServiceSPIException {
	// Relies on a keep-alive bean created during the initial build.
	KeepAliveMB keepAliveMB = httpServiceMB.getKeepAliveBean();
        keepAliveMB.setUpdateTime(_updateTreeTime);

	try {
            populateKeepAliveMB(keepAliveMB, node);
        } catch (NumberFormatException nfe) {
            throw new HttpServiceSPIException("invalid.number.format", nfe);
        }
    }


    /**
     * Retrieves file cache instance and populates it with file cache statistics data.
     *
     * @param httpServiceMB instance.
     * @param file cache node.
     */
    private void updateFileCacheMB(HttpServiceMB httpServiceMB, Node node)
        throws HttpServiceSPIException {
	// Relies on a file-cache bean created during the initial build.
	FileCacheMB fileCacheMB = httpServiceMB.getFileCacheBean();
        fileCacheMB.setUpdateTime(_updateTreeTime);

	try {
            populateFileCacheMB(fileCacheMB, node);
        } catch (NumberFormatException nfe) {
            throw new HttpServiceSPIException("invalid.number.format", nfe);
        }
    }


    /**
     * Updates virtual server statistics bean instances. Logs a message if
     * the number of virtual servers differs from the existing list.
     *
     * @param httpServiceMB instance.
     * @param nodelist of virtual servers
     * @exception throws exception if statistics data is invallid.
     */
    private void updateVSMBeans(HttpServiceMB httpServiceMB, NodeList vsNodeList)
        throws HttpServiceSPIException {

	VirtualServerMB virtualServerMB = null;
	int vsCount = vsNodeList.getLength();
	List vsList = httpServiceMB.getVirtualServers();

        // A count mismatch is only logged. The loop still runs over every node in the new
        // document.
        if (vsCount != vsList.size()) {
            HttpServiceLogger.log (0, "httpservice.monitor.unmarshaller.vs_differ");
        }

	for (int j=0; j<vsCount; j++) {
	    Node node = vsNodeList.item(j);
	    // Each virtual-server node must have an id attribute, and that id must already be in the
	    // tree. A new virtual server gives a null bean, and setUpdateTime then throws.
	    String id = node.getAttributes().getNamedItem("id").getNodeValue();

	    virtualServerMB = httpServiceMB.getVirtualServerByID(id);
            virtualServerMB.setUpdateTime(_updateTreeTime);

	    updateVirtualServerMBTree(virtualServerMB, node);
	}
    }


    /**
     * Updates virtual server statistics bean instances.
     *
     * @param virtual server statistics bean instance.
     * @param virtual server node.
     * @exception throws exception if statistics data is invallid.
     */
    private void updateVirtualServerMBTree(VirtualServerMB vsMB, Node node)
        throws HttpServiceSPIException {

	// Attributes missing from the new node keep their old values, since every populate method
	// skips absent attributes instead of clearing them.
	populateVSMBeanAttributes(vsMB, node);

	NodeList reqNodeList = ((Element)node).getElementsByTagName(
			    "request-bucket");

	if (reqNodeList.getLength() > 0) {
	    Node reqNode = reqNodeList.item(0);

	    // Assumes the request bean was created in the initial build; if that build had no
	    // request-bucket, this is null.
	    RequestMB requestMB = vsMB.getRequestBean();
            requestMB.setUpdateTime(_updateTreeTime);

            try {
	        populateRequestMB(requestMB, reqNode);
            } catch (NumberFormatException nfe) {
                throw new HttpServiceSPIException("invalid.number.format", nfe);
            } catch (ParseException pe) {
                throw new HttpServiceSPIException("invalid.number.format", pe);
            }
        }

	NodeList profileNodeList = ((Element)node).getElementsByTagName(
						"profile-bucket");
	int nodeCount = profileNodeList.getLength();

	List profileList = vsMB.getProfileList();
	int profileCount = (profileList == null) ? 0 : profileList.size();

        // A profile count mismatch is only logged; matching is done by the profile attribute
        // below.
        if (nodeCount != profileCount) {
            HttpServiceLogger.log (0, "httpservice.monitor.unmarshaller.vs_profilers_differ");
        }

	if (nodeCount > 0) {
	    for (int k=0; k<nodeCount; k++) {

	        Node profileNode = profileNodeList.item(k);
		// Profile buckets must carry a "profile" attribute, or this throws NullPointerException.
		String id = profileNode.getAttributes().
			getNamedItem("profile").getNodeValue();
	        // Profiles missing from the tree are skipped here, unlike virtual servers, so new
	        // profile buckets are ignored and do not fail.
	        ProfileMB profileMB = vsMB.getProfileByID(id);

	        if (profileMB != null) { 
                    profileMB.setUpdateTime(_updateTreeTime);
                    try {
	                populateProfileMB(profileMB, profileNode);
                    } catch (NumberFormatException nfe) {
                        throw new HttpServiceSPIException("invalid.number.format", nfe);
                    }
	        }
	    }
	}
    }
    //-------------------------End of Population Tree methods-------------------


    /**
     * Populates connection queue statitics instance.
     *
     * @param connection queue bean instance.
     * @param connection queue node.
     * @exception throws ParseException if number parsing fails.
     */
    private void populateConnectionQueueMB(ConnectionQueueMB connQueueMB, Node node)
        									throws ParseException {
	// Each populate method sets only the attributes that are present. Integer.parseInt and
	// Long.parseLong reject empty or decimal text with NumberFormatException, which callers turn
	// into HttpServiceSPIException.
	Node attrNode = null;
	NamedNodeMap nnm = node.getAttributes();

	attrNode = nnm.getNamedItem("connection-queue");
	if (attrNode != null) {
	    connQueueMB.setId(attrNode.getNodeValue());
	}

	attrNode = nnm.getNamedItem("countTotalConnections");
	if (attrNode != null) {
	    connQueueMB.setCountTotalConnections(Integer.parseInt(
					    attrNode.getNodeValue()));
	}
	attrNode = nnm.getNamedItem("countQueued");
	if (attrNode != null) {
	    connQueueMB.setCountQueued(Integer.parseInt(
					    attrNode.getNodeValue()));
	}
	attrNode = nnm.getNamedItem("peakQueued");
	if (attrNode != null) {
	    connQueueMB.setPeakQueued(Integer.parseInt(
					    attrNode.getNodeValue()));
	}
	attrNode = nnm.getNamedItem("maxQueued");
	if (attrNode != null) {
	    connQueueMB.setMaxQueued(Integer.parseInt(
					    attrNode.getNodeValue()));
	}
	attrNode = nnm.getNamedItem("countOverflows");
	if (attrNode != null) {
	    connQueueMB.setCountOverflows(Integer.parseInt(
					    attrNode.getNodeValue()));
	}
	attrNode = nnm.getNamedItem("countTotalQueued");
	if (attrNode != null) {
	    connQueueMB.setCountTotalQueued(Integer.parseInt(
					    attrNode.getNodeValue()));
	}
	attrNode = nnm.getNamedItem("ticksTotalQueued");
	if (attrNode != null) {
	    connQueueMB.setTicksTotalQueued(Integer.parseInt(
					    attrNode.getNodeValue()));
	}
	attrNode = nnm.getNamedItem("countQueued1MinuteAverage");
	if (attrNode != null) {
	    connQueueMB.setCountQueued1MinuteAverage(Float.parseFloat(
				    numberFormat.parse(attrNode.getNodeValue()).toString()));
	}
	attrNode = nnm.getNamedItem("countQueued5MinuteAverage");
	if (attrNode != null) {
	    connQueueMB.setCountQueued5MinuteAverage(Float.parseFloat(
				    numberFormat.parse(attrNode.getNodeValue()).toString()));
	}
	attrNode = nnm.getNamedItem("countQueued15MinuteAverage");
	if (attrNode != null) {
	    connQueueMB.setCountQueued15MinuteAverage(Float.parseFloat(
				numberFormat.parse(attrNode.getNodeValue()).toString()));
	}
    }

    /**
     * Populates thread pool statistics instance.
     *
     * @param thread pool statistics instance.
     * @param thread pool informational node.
     */
    private void populateThreadPoolMB(ThreadPoolMB threadPoolMB, Node node) {
	// This method declares no ParseException because it does no NumberFormat parsing; callers
	// catch only NumberFormatException.
	Node attrNode = null;
	NamedNodeMap nnm = node.getAttributes();

	attrNode = nnm.getNamedItem("thread-pool");
	if (attrNode != null) {
	    threadPoolMB.setId(attrNode.getNodeValue());
	}
	attrNode = nnm.getNamedItem("countThreadsIdle");
	if (attrNode != null) {
	    threadPoolMB.setCountThreadsIdle(Integer.parseInt(
					    attrNode.getNodeValue()));
	}
	attrNode = nnm.getNamedItem("countThreads");
	if (attrNode != null) {
	    threadPoolMB.setCountThreads(Integer.parseInt(
					attrNode.getNodeValue()));
	}
	attrNode = nnm.getNamedItem("maxThreads");
	if (attrNode != null) {
	    threadPoolMB.setMaxThreads(Integer.parseInt(
					attrNode.getNodeValue()));
	}
	attrNode = nnm.getNamedItem("countQueued");
	if (attrNode != null) {
	    threadPoolMB.setCountQueued(Integer.parseInt(
					    attrNode.getNodeValue()));
	}
	attrNode = nnm.getNamedItem("peakQueued");
	if (attrNode != null) {
	    threadPoolMB.setPeakQueued(Integer.parseInt(
					    attrNode.getNodeValue()));
	}
	attrNode = nnm.getNamedItem("maxQueued");
	if (attrNode != null) {
	    threadPoolMB.setMaxQueued(Integer.parseInt(
					    attrNode.getNodeValue()));
	}
    }

    /**
     * Populates dns statistics instance.
     *
     * @param dns statistics instance.
     * @param dns node.
     */
    private void populateDnsMB(DnsMB dnsMB, Node node) {
	Node attrNode = null;
	NamedNodeMap nnm = node.getAttributes();

	attrNode = nnm.getNamedItem("flagCacheEnabled");
	if (attrNode != null) {
	    dnsMB.setFlagCacheEnabled(Integer.parseInt(
					    attrNode.getNodeValue()));
	}
	attrNode = nnm.getNamedItem("countCacheEntries");
	if (attrNode != null) {
	    dnsMB.setCountCacheEntries(Integer.parseInt(
					    attrNode.getNodeValue()));
	}
	attrNode = nnm.getNamedItem("maxCacheEntries");
	if (attrNode != null) {
	    dnsMB.setMaxCacheEntries(Integer.parseInt(
					    attrNode.getNodeValue()));
	}
	attrNode = nnm.getNamedItem("countCacheHits");
	if (attrNode != null) {
	    dnsMB.setCountCacheHits(Integer.parseInt(
					    attrNode.getNodeValue()));
	}
	attrNode = nnm.getNamedItem("countCacheMisses");
	if (attrNode != null) {
	    dnsMB.setCountCacheMisses(Integer.parseInt(
					    attrNode.getNodeValue()));
	}
	attrNode = nnm.getNamedItem("flagAsyncEnabled");
	if (attrNode != null) {
	    dnsMB.setFlagAsyncEnabled(Integer.parseInt(
					    attrNode.getNodeValue()));
	}
	attrNode = nnm.getNamedItem("countAsyncNameLookups");
	if (attrNode != null) {
	    dnsMB.setCountAsyncNameLookups(Integer.parseInt(
					    attrNode.getNodeValue()));
	}
	attrNode = nnm.getNamedItem("countAsyncAddrLookups");
	if (attrNode != null) {
	    dnsMB.setCountAsyncAddrLookups(Integer.parseInt(
					    attrNode.getNodeValue()));
	}
	attrNode = nnm.getNamedItem("countAsyncLookupsInProgress");
	if (attrNode != null) {
	    dnsMB.setCountAsyncLookupsInProgress(Integer.parseInt(
					    attrNode.getNodeValue()));
	}
    }


    /**
     * Populates keep alive statistics instance.
     *
     * @param keep alive statistics instance.
     * @param keep alive node.
     */
    private void populateKeepAliveMB(KeepAliveMB keepAliveMB, Node node) {
	Node attrNode = null;
	NamedNodeMap nnm = node.getAttributes();

	attrNode = nnm.getNamedItem("countConnections");
	if (attrNode != null) {
	    keepAliveMB.setCountConnections(Integer.parseInt(
					    attrNode.getNodeValue()));
	}
	attrNode = nnm.getNamedItem("maxConnections");
	if (attrNode != null) {
	    keepAliveMB.setMaxConnections(Integer.parseInt(
					    attrNode.getNodeValue()));
	}
	attrNode = nnm.getNamedItem("countHits");
	if (attrNode != null) {
	    keepAliveMB.setCountHits(Integer.parseInt(
					    attrNode.getNodeValue()));
	}
	attrNode = nnm.getNamedItem("countFlushes");
	if (attrNode != null) {
	    keepAliveMB.setCountFlushes(Integer.parseInt(
					    attrNode.getNodeValue()));
	}
	attrNode = nnm.getNamedItem("countRefusals");
	if (attrNode != null) {
	    keepAliveMB.setCountRefusals(Integer.parseInt(
					    attrNode.getNodeValue()));
	}
	attrNode = nnm.getNamedItem("countTimeouts");
	if (attrNode != null) {
	    keepAliveMB.setCountTimeouts(Integer.parseInt(
					    attrNode.getNodeValue()));
	}
	attrNode = nnm.getNamedItem("secondsTimeout");
	if (attrNode != null) {
	    keepAliveMB.setSecondsTimeout(Long.parseLong(
					    attrNode.getNodeValue()));
	}
    }


    /**
     * Populates file cache statistics instance.
     *
     * @param file cache statistics instance.
     * @param file cache node.
     */
    private void populateFileCacheMB(FileCacheMB fileCacheMB, Node node) {
	Node attrNode = null;
	NamedNodeMap nnm = node.getAttributes();

	attrNode = nnm.getNamedItem("flagEnabled");
	if (attrNode != null) {
	    fileCacheMB.setFlagEnabled(Integer.parseInt(
					    attrNode.getNodeValue()));
	}
	attrNode = nnm.getNamedItem("secondsMaxAge");
	if (attrNode != null) {
	    fileCacheMB.setSecondsMaxAge(Long.parseLong(
					    attrNode.getNodeValue()));
	}
	attrNode = nnm.getNamedItem("countEntries");
	if (attrNode != null) {
	    fileCacheMB.setCountEntries(Integer.parseInt(
					    attrNode.getNodeValue()));
	}
	attrNode = nnm.getNamedItem("maxEntries");
	if (attrNode != null) {
	    fileCacheMB.setMaxEntries(Integer.parseInt(
					    attrNode.getNodeValue()));
	}
	attrNode = nnm.getNamedItem("countOpenEntries");
	if (attrNode != null) {
	    fileCacheMB.setCountOpenEntries(Integer.parseInt(
					    attrNode.getNodeValue()));
	}
	attrNode = nnm.getNamedItem("maxOpenEntries");
	if (attrNode != null) {
	    fileCacheMB.setMaxOpenEntries(Integer.parseInt(
					    attrNode.getNodeValue()));
	}
	attrNode = nnm.getNamedItem("sizeHeapCache");
	if (attrNode != null) {
	    fileCacheMB.setSizeHeapCache(Long.parseLong(
					    attrNode.getNodeValue()));
	}
	attrNode = nnm.getNamedItem("maxHeapCacheSize");
	if (attrNode != null) {
	    fileCacheMB.setMaxHeapCacheSize(Long.parseLong(
					    attrNode.getNodeValue()));
	}
	attrNode = nnm.getNamedItem("sizeMmapCache");
	if (attrNode != null) {
	    fileCacheMB.setSizeMmapCache(Long.parseLong(
					    attrNode.getNodeValue()));
	}
	attrNode = nnm.getNamedItem("maxMmapCacheSize");
	if (attrNode != null) {
	    fileCacheMB.setMaxMmapCacheSize(Long.parseLong(
					    attrNode.getNodeValue()));
	}
	attrNode = nnm.getNamedItem("countHits");
	if (attrNode != null) {
	    fileCacheMB.setCountHits(Integer.parseInt(
					    attrNode.getNodeValue()));
	}
	attrNode = nnm.getNamedItem("countMisses");
	if (attrNode != null) {
	    fileCacheMB.setCountMisses(Integer.parseInt(
					    attrNode.getNodeValue()));
	}
	attrNode = nnm.getNamedItem("countInfoHits");
	if (attrNode != null) {
	    fileCacheMB.setCountInfoHits(Integer.parseInt(
					    attrNode.getNodeValue()));
	}
	attrNode = nnm.getNamedItem("countInfoMisses");
	if (attrNode != null) {
	    fileCacheMB.setCountInfoMisses(Integer.parseInt(
					    attrNode.getNodeValue()));
	}
	attrNode = nnm.getNamedItem("countContentHits");
	if (attrNode != null) {
	    fileCacheMB.setCountContentHits(Integer.parseInt(
					    attrNode.getNodeValue()));
	}
	attrNode = nnm.getNamedItem("countContentMisses");
	if (attrNode != null) {
	    fileCacheMB.setCountContentMisses(Integer.parseInt(
					    attrNode.getNodeValue()));
	}
    }

    /**
     * Populates virtual server statistics instance.
     *
     * @param virtual server statistics instance.
     * @param virtual server node.
     */
    private void populateVSMBeanAttributes(VirtualServerMB vsMB, Node node) {
	Node attrNode = null;
	NamedNodeMap nnm = node.getAttributes();

	attrNode = nnm.getNamedItem("id");
	if (attrNode != null) {
	    vsMB.setId(attrNode.getNodeValue());
	}
	attrNode = nnm.getNamedItem("mode");
	if (attrNode != null) {
	    vsMB.setMode(attrNode.getNodeValue());
	}
	attrNode = nnm.getNamedItem("hosts");
	if (attrNode != null) {
	    vsMB.setHosts(attrNode.getNodeValue());
	}
	attrNode = nnm.getNamedItem("interfaces");
	if (attrNode != null) {
	    vsMB.setInterfaces(attrNode.getNodeValue());
	}
    }


    /**
     * Populates request statistics instance.
     *
     * @param request statistics instance.
     * @param request node.
     * @exception throws ParseException if number parsing fails.
     */
    private void populateRequestMB(RequestMB requestMB, Node node)
         throws ParseException {
	Node attrNode = null;
	NamedNodeMap nnm = node.getAttributes();

	attrNode = nnm.getNamedItem("method");
	if (attrNode != null) {
	    requestMB.setMethod(attrNode.getNodeValue());
	}
	attrNode = nnm.getNamedItem("uri");
	if (attrNode != null) {
	    requestMB.setUri(attrNode.getNodeValue());
	}
	attrNode = nnm.getNamedItem("countRequests");
	if (attrNode != null) {
	    requestMB.setCountRequests(Integer.parseInt(
					    attrNode.getNodeValue()));
	}
	attrNode = nnm.getNamedItem("countBytesReceived");
	if (attrNode != null) {
	    requestMB.setCountBytesReceived(Long.parseLong(
					    attrNode.getNodeValue()));
	}
	attrNode = nnm.getNamedItem("countBytesTransmitted");
	if (attrNode != null) {
	    requestMB.setCountBytesTransmitted(Long.parseLong(
					    attrNode.getNodeValue()));
	}
	attrNode = nnm.getNamedItem("rateBytesTransmitted");
	if (attrNode != null) {
	    requestMB.setRateBytesTransmitted(Float.parseFloat(
		    numberFormat.parse(attrNode.getNodeValue()).toString()));
	}
	attrNode = nnm.getNamedItem("maxByteTransmissionRate");
	if (attrNode != null) {
	    requestMB.setMaxByteTransmissionRate(Float.parseFloat(
		    numberFormat.parse(attrNode.getNodeValue()).toString()));
	}
	attrNode = nnm.getNamedItem("countOpenConnections");
	if (attrNode != null) {
	    requestMB.setCountOpenConnections(Integer.parseInt(
					    attrNode.getNodeValue()));
	}
	attrNode = nnm.getNamedItem("maxOpenConnections");
	if (attrNode != null) {
	    requestMB.setMaxOpenConnections(Integer.parseInt(
					    attrNode.getNodeValue()));
	}
	attrNode = nnm.getNamedItem("count2xx");
	if (attrNode != null) {
	    requestMB.setCount2xx(Integer.parseInt(
					    attrNode.getNodeValue()));
	}
	attrNode = nnm.getNamedItem("count3xx");
	if (attrNode != null) {
	    requestMB.setCount3xx(Integer.parseInt(
					    attrNode.getNodeValue()));
	}
	attrNode = nnm.getNamedItem("count4xx");
	if (attrNode != null) {
	    requestMB.setCount4xx(Integer.parseInt(
					    attrNode.getNodeValue()));
	}
	attrNode = nnm.getNamedItem("count5xx");
	if (attrNode != null) {
	    requestMB.setCount5xx(Integer.parseInt(
					    attrNode.getNodeValue()));
	}
	attrNode = nnm.getNamedItem("countOther");
	if (attrNode != null) {
	    requestMB.setCountOther(Integer.parseInt(
					    attrNode.getNodeValue()));
	}
	attrNode = nnm.getNamedItem("count200");
	if (attrNode != null) {
	    requestMB.setCount200(Integer.parseInt(
					    attrNode.getNodeValue()));
	}
	attrNode = nnm.getNamedItem("count302");
	if (attrNode != null) {
	    requestMB.setCount302(Integer.parseInt(
					    attrNode.getNodeValue()));
	}
	attrNode = nnm.getNamedItem("count304");
	if (attrNode != null) {
	    requestMB.setCount304(Integer.parseInt(
					    attrNode.getNodeValue()));
	}
	attrNode = nnm.getNamedItem("count400");
	if (attrNode != null) {
	    requestMB.setCount400(Integer.parseInt(
					    attrNode.getNodeValue()));
	}
	attrNode = nnm.getNamedItem("count401");
	if (attrNode != null) {
	    requestMB.setCount401(Integer.parseInt(
					    attrNode.getNodeValue()));
	}
	attrNode = nnm.getNamedItem("count403");
	if (attrNode != null) {
	    requestMB.setCount403(Integer.parseInt(
					    attrNode.getNodeValue()));
	}
	attrNode = nnm.getNamedItem("count404");
	if (attrNode != null) {
	    requestMB.setCount404(Integer.parseInt(
					    attrNode.getNodeValue()));
	}
	attrNode = nnm.getNamedItem("count503");
	if (attrNode != null) {
	    requestMB.setCount503(Integer.parseInt(
					    attrNode.getNodeValue()));
	}
    }

    /**
     * Populates profile statistics instance.
     *
     * @param profile statistics instance.
     * @param profile node.
     */
    private void populateProfileMB(ProfileMB profileMB, Node node) { 
	Node attrNode = null;
	NamedNodeMap nnm = node.getAttributes();

	attrNode = nnm.getNamedItem("profile");
	if (attrNode != null) {
	    profileMB.setId(attrNode.getNodeValue());
	}
	attrNode = nnm.getNamedItem("countCalls");
	if (attrNode != null) {
	    profileMB.setCountCalls(Integer.parseInt(
					    attrNode.getNodeValue()));
	}
	attrNode = nnm.getNamedItem("countRequests");
	if (attrNode != null) {
	    profileMB.setCountRequests(Integer.parseInt(
					    attrNode.getNodeValue()));
	}
	attrNode = nnm.getNamedItem("ticksDispatch");
	if (attrNode != null) {
	    profileMB.setTicksDispatch(Long.parseLong(
					    attrNode.getNodeValue()));
	}
	attrNode = nnm.getNamedItem("ticksFunction");
	if (attrNode != null) {
	    profileMB.setTicksFunction(Long.parseLong(
					    attrNode.getNodeValue()));
	}
    }


    //------------------------XML Parsing stuff--------------------------------

    /**
     * Removes unwanted data around Http service statisitics, keeping
     * only the text from "<stats " up to and including "</stats>".
     */
    private String trimXml(String statsXmlData) throws HttpServiceSPIException {
        String trimmedXml = null;
        StringBuffer strBuffer = new StringBuffer(statsXmlData);
        // The trailing space in "<stats " matches only the stats element's opening tag with
        // attributes, so a bare "<stats>" is not found.
        int statsStart = strBuffer.indexOf("<stats ");
        int statsEnd = strBuffer.indexOf("</stats>");

        try {
            // The end index adds 8, the length of "</stats>", so the closing tag is kept. If
            // either marker is missing, indexOf returns -1 and substring throws; that case is
            // reported as a retrieval failure. A closing tag found before the opening one also
            // throws here.
            trimmedXml = strBuffer.substring(statsStart, statsEnd + 8);
        } catch (StringIndexOutOfBoundsException ex) {
            throw new HttpServiceSPIException (
	    "httpservice.monitoring.statsxml.retrieval.failed", ex);
        }
        return trimmedXml;
    }


    /**
     * Takes xml as string format, parses the xml using
     * docBuilder instance and converts into xml tree.
     *
     * @param stats xml data
     */
    private Document parseStatsXml (String statsXmlData) throws HttpServiceSPIException {
        Document doc = null;

	statsXmlData = trimXml (statsXmlData);
	// getBytes uses the platform default charset, so non-ASCII attribute values rely on the parser
	// reading the same encoding back.
	InputStream statsXmlInputStream = new ByteArrayInputStream(statsXmlData.getBytes());

        try {
	    // The single shared DocumentBuilder is not synchronized here; concurrent callers of the
	    // public methods parse through the same instance.
	    doc = docBuilder.parse(statsXmlInputStream);
        } catch (SAXException ex) {
            throw new HttpServiceSPIException("httpservice.monitoring.parse.failed", ex);
        } catch (IOException ex) {
            throw new HttpServiceSPIException("httpservice.monitoring.parse.failed", ex);
        }
	
	return doc;
    }
}
