/*
 * Converts between an in-memory Application model and the XML runtime deployment descriptor, in
 * both directions; the node is itself the root element. setDescriptor walks web bundles, then EJB
 * bundles, then application settings, and appends elements built by an XMLUtils bound to the owner
 * document. updateRuntimeInformation reads the same element names back and pushes their values
 * into existing descriptors, found by module URI or by name. Join-object and CMP query data need
 * the archivist's class loader; while it is absent the nodes are parked on the
 * ApplicationArchivist, and afterLoad must run later to replay them.
 */
package com.sun.enterprise.deployment.xml;

import com.elbelio.software.ejb.deployment.JndiNameEnvironment;
import com.elbelio.software.ejb.deployment.StatsMonitorDescriptor;
import com.elbelio.software.ejb.deployment.UrlgroupThreadControlDescriptor;
import com.elbelio.software.ejb.deployment.UrlgroupThreadControlMappingDescriptor;
import com.elbelio.software.ejb.deployment.WaitingRequestCountDescriptor;
import com.elbelio.software.ejb.deployment.WritableJndiNameEnvironment;
import com.elbelio.software.ejb.tools.FileUtil;
import org.apache.crimson.tree.ElementNode;
import org.apache.crimson.tree.XmlDocument;
import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.ApplicationArchivist;
import com.sun.enterprise.deployment.CMPMapDescriptor;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.EjbBundleDescriptor;
import com.sun.enterprise.deployment.EjbCMPEntityDescriptor;
import com.sun.enterprise.deployment.EjbDescriptor;
import com.sun.enterprise.deployment.EjbEntityDescriptor;
import com.sun.enterprise.deployment.EjbIORConfigurationDescriptor;
import com.sun.enterprise.deployment.EjbMessageBeanDescriptor;
import com.sun.enterprise.deployment.EjbObservationTimeoutDescriptor;
import com.sun.enterprise.deployment.EjbReferenceDescriptor;
import com.sun.enterprise.deployment.EjbSessionDescriptor;
import com.sun.enterprise.deployment.EjbTransactionTimeoutDescriptor;
import com.sun.enterprise.deployment.HiMethodDescriptor;
import com.sun.enterprise.deployment.HitachiJspDescriptor;
import com.sun.enterprise.deployment.HttpRequestDescriptor;
import com.sun.enterprise.deployment.HttpResponseDescriptor;
import com.sun.enterprise.deployment.HttpSessionDescriptor;
import com.sun.enterprise.deployment.InterceptorBinding;
import com.sun.enterprise.deployment.JoinObjectDescriptor;
import com.sun.enterprise.deployment.MailConfiguration;
import com.sun.enterprise.deployment.MessageCreator;
import com.sun.enterprise.deployment.MethodDescriptor;
import com.sun.enterprise.deployment.PMDeployerTable;
import com.sun.enterprise.deployment.PersistenceDescriptor;
import com.sun.enterprise.deployment.QueryDescriptor;
import com.sun.enterprise.deployment.RelationRoleDescriptor;
import com.sun.enterprise.deployment.RelationshipDescriptor;
import com.sun.enterprise.deployment.ResourceEnvReferenceDescriptor;
import com.sun.enterprise.deployment.ResourceReferenceDescriptor;
import com.sun.enterprise.deployment.ResourceWatcher;
import com.sun.enterprise.deployment.RunAsIdentityDescriptor;
import com.sun.enterprise.deployment.SchedulerDescriptor;
import com.sun.enterprise.deployment.SecRole;
import com.sun.enterprise.deployment.SecurityPropDescriptor;
import com.sun.enterprise.deployment.StatsMonitorDescriptorImpl;
import com.sun.enterprise.deployment.ThreadGroupDescriptor;
import com.sun.enterprise.deployment.UrlgroupThreadControlDescriptorImpl;
import com.sun.enterprise.deployment.UrlgroupThreadControlMappingDescriptorImpl;
import com.sun.enterprise.deployment.WaitingRequestCountDescriptorImpl;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.deployment.web.ServletFilter;
import com.sun.enterprise.deployment.web.WebComponentDescriptor;
import com.sun.enterprise.resource.ResourcePrincipal;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

/**
 * This node is the root of the first element being added to
 * the application specific deployment descriptor.
 *
 */
public class RuntimeDescriptorNode extends ElementNode {
    /**
     * Read only in readRuntimeDescriptorNodes. There, a true value prints the stack trace of a
     * parse failure before the empty Vector is returned. The declaration is its only assignment in
     * this class.
     */
    static private boolean debug = false;

      /**
       * Public identifiers of the descriptor DTD, one per format. Each PUBLIC_DTD_ID field goes
       * with the SYSTEM_ID field of the same suffix. The unsuffixed and _60 fields are public and
       * not final, so any class can reassign them.
       */
      public static String PUBLIC_DTD_ID =
                           "-//Hitachi Ltd.//DTD Cosminexus Runtime Deployment Descriptor 5.5//EN";
      public static String PUBLIC_DTD_ID_60 =
                           "-//Hitachi Ltd.//DTD Cosminexus Runtime Deployment Descriptor 6.0//EN";
      public static String SYSTEM_ID="http://localhost/hitachi-j2ee-app_5_5.dtd";
      public static String SYSTEM_ID_60="http://localhost/hitachi-j2ee-app_6_0.dtd";
      /**
       * The _65 through _76 pairs are final constants. Keep each public ID together with its
       * system ID when adding a new format, because getDocument passes one matched pair to
       * setDoctype.
       */
      public static final String PUBLIC_DTD_ID_65="-//Hitachi Ltd.//DTD Cosminexus Runtime Deployment Descriptor 6.5//EN";
      public static final String SYSTEM_ID_65="http://localhost/hitachi-j2ee-app_6_5.dtd";
      public static final String PUBLIC_DTD_ID_70="-//Hitachi Ltd.//DTD Cosminexus Runtime Deployment Descriptor 7.0//EN";
      public static final String SYSTEM_ID_70="http://localhost/hitachi-j2ee-app_7_0.dtd";
      public static final String PUBLIC_DTD_ID_71="-//Hitachi Ltd.//DTD Cosminexus Runtime Deployment Descriptor 7.1//EN";
      public static final String SYSTEM_ID_71="http://localhost/hitachi-j2ee-app_7_1.dtd";
      /**
       * getDocument writes this _76 pair into every document it creates. Changing these two
       * constants changes the doctype of every newly written descriptor, while parsing is not
       * affected by them.
       */
      public static final String PUBLIC_DTD_ID_76="-//Hitachi Ltd.//DTD Cosminexus Runtime Deployment Descriptor 7.6//EN";
      public static final String SYSTEM_ID_76="http://localhost/hitachi-j2ee-app_7_6.dtd";

      public static String RI_PUBLIC_DTD_ID =
                           "-//Sun Microsystems Inc.//DTD J2EE Reference Implementation 1.3//EN";
      public static String RI_SYSTEM_ID="http://localhost:8000/sun-j2ee-ri_1_3.dtd";

      public static String RUNTIME_TAG =
                           "j2ee-ri-specific-information";

      // Names of tags of the DTD.
      private static String CMP = "cmp";
      /**
       * Element names shared by the writer and the reader. setDescriptor emits them and
       * updateRuntimeInformation looks them up, so renaming one changes both sides at once, and
       * descriptor files that use the old name would no longer match.
       */
      private static String CMPRESOURCE = "cmpresource";
      private static String CREATE_TABLE_DEPLOY = "create-table-deploy";
      private static String DEFAULT_RESOURCE_PRINCIPAL = "default-resource-principal";
      private static String DELETE_TABLE_UNDEPLOY = "delete-table-undeploy";
      private static String DISPLAY_NAME = "display-name";
      private static String DATA_SOURCE_JNDI_NAME = "ds-jndi-name";
      private static String EJB = "ejb";
      private static String EJB_NAME = "ejb-name";
      private static String EJB_REF = "ejb-ref";
      private static String EJB_REF_NAME = "ejb-ref-name";
      private static String EJB20_CMP = "ejb20-cmp";
      private static String EJBS = "enterprise-beans";
      private static String FIELD = "field";
      private static String GROUP = "group";
      private static String GROUPS = "groups";
      private static String JOIN_OBJECT = "join-object";
      private static String JNDI_NAME = "jndi-name";
      private static String MAIL_CONFIG = "mail-configuration";
      private static String MAIL_FROM = "mail-from";
      private static String MAIL_HOST = "mail-host";
      private static String METHOD = "method";
      private static String MODULE_NAME = "module-name";
      private static String NAME = "name";
      private static String OPERATION = "operation";
      private static String PASSWORD = "password";
      private static String PRINCIPALS = "principals";
      private static String PRINCIPAL = "principal";
      private static String REMOTE_ENTITY = "remote-entity";
      private static String RES_REF_NAME = "res-ref-name";
      private static String RESOURCE_REF = "resource-ref";
      private static String ROLEMAPPING = "rolemapping";
      private static String ROLE_ENTRY = "role";
      private static String SERVER_NAME = "server-name";
      private static String SERVLET = "servlet";
      private static String SERVLET_NAME = "servlet-name";
      private static String SOURCE = "source";
      private static String SINK = "sink";
      private static String SQL = "sql";
      private static String SQL_STATEMENT = "sql-statement";
      private static String TABLE_CREATE = "table-create-sql";
      private static String TABLE_REMOVE = "table-remove-sql";
      private static String UNIQUE_ID = "unique-id";     
      private static String WEB = "web";

      /**
       * Children of gen-classes, which record the generated implementation class names for each
       * bean. STATE_IMPL and EJB_IMPL are written only for CMP entities. When read back, their
       * values are set through a cast to EjbCMPEntityDescriptor.
       */
      private static String EJB_IMPL = "ejb-impl";
      private static String REMOTE_IMPL = "remote-impl";
      private static String LOCAL_IMPL = "local-impl";
      private static String REMOTE_HOME_IMPL = "remote-home-impl";
      private static String LOCAL_HOME_IMPL = "local-home-impl";
      private static String STATE_IMPL = "state-impl";
      private static String GEN_CLASSES = "gen-classes";
      /**
       * Attribute on the ejb element that carries EjbDescriptor.getId(). An empty id is written
       * with no attribute, and a missing attribute is read back as the empty string, so an empty
       * id survives a round trip unchanged.
       */
      private static String ATTR_ID = "id";

      /**
       * The root tag comes from ExtensionTagNames.RUNTIME_TAG. A new node has no owner document
       * until something appends it, and setDescriptor needs one, so callers attach the node first,
       * as getDocument does.
       */
      public RuntimeDescriptorNode() {
          super();
          setTag(ExtensionTagNames.RUNTIME_TAG);
      }

      /**
      * This method is the method used when creating a new deployment descriptor
      * from an application object loaded in memory.
      */
      public void setDescriptor(Application application) {
          // XMLUtils creates every element through the owner document. A node that is not yet
          // attached to a document fails here with IllegalStateException before anything is
          // written, which leaves the tree untouched.
          if ((getOwnerDocument())==null) throw new IllegalStateException(
              MessageCreator.getMessage("xml.RuntimeDescriptorNode.setDescriptor"));
          XMLUtils utils = new XMLUtils(getOwnerDocument());

          // web beans
          for (WebBundleDescriptor webBundle :
               (Set<WebBundleDescriptor>) application.getWebBundleDescriptors()) {
              // One web element per web bundle, appended before it is filled. Children follow this
              // order: display-name, optional module-name, filters, servlets, context-root,
              // resource and ejb references, resource-env refs, roles, thread-control,
              // http-request, http-response, jsp, http-session, the notify flag and start-order.
              ElementNode webNode = utils.getNode(WEB);
              this.appendChild(webNode);
              //revisit; in the absence of archive name, what is the unique identifier
              String archiveUri = webBundle.getArchivist().getArchiveUri();
              // Both branches write display-name. module-name is added only when the application
              // is not flagged isApplication12 and the archive URI is non-empty. On reading,
              // module-name wins when present and the bundle is found by URI; otherwise
              // display-name is matched against bundle names.
              if (application.isApplication12() ||
                      archiveUri == null || archiveUri.equals("")) {
                  webNode.appendChild(utils.getTextNode(DISPLAY_NAME,
                                      webBundle.getName()));
              } else {
                  webNode.appendChild(utils.getTextNode(DISPLAY_NAME,
                                      webBundle.getName()));
                  webNode.appendChild(utils.getTextNode(MODULE_NAME,
                                      archiveUri));
              }
	
              // fragment for Filter
              Vector servletFilterDescVector = webBundle.getServletFilterDescriptors();
              // A filter element is emitted only for a filter whose method-observation-timeout is
              // non-null, and it holds just the filter name and that timeout. Filters without a
              // timeout leave no element, so reading them back leaves their current timeout
              // untouched.
              for (int i = 0; i < servletFilterDescVector.size(); i++) {
                  ServletFilter filter = (ServletFilter) servletFilterDescVector.elementAt(i);
                  String filterTimeout = filter.getMethodObservationTimeout();
                  if (filterTimeout != null) {
                      ElementNode filterNode = utils.getNode("filter");
                      webNode.appendChild(filterNode);
		
                      filterNode.appendChild(utils.getTextNode("filter-name", filter.getName()));
                      filterNode.appendChild(utils.getTextNode("method-observation-timeout",
                                      filterTimeout));
                  }
              }

              // support servlet-name
              for (WebComponentDescriptor webComp :
                       (Set<WebComponentDescriptor>) webBundle.getWebComponentDescriptorsSet()) {

                  RunAsIdentityDescriptor runAsIdentity =
                      (RunAsIdentityDescriptor) webComp.getRunAsIdentity();
                  String methodObservationTimeout = webComp.getMethodObservationTimeout();

                  // written is true only when a run-as identity with a non-null principal exists.
                  // A servlet element is produced when written is true or a
                  // method-observation-timeout exists; a component with neither is skipped and
                  // gets no element at all.
                  boolean written = false;
                  if (runAsIdentity != null) {
                      // Is there something to be written?
                      String principal = runAsIdentity.getPrincipal();
                      if (principal != null) { 
                          written = true;
                      }
                  }
                  if (written == false && methodObservationTimeout == null) {
                      // Continue with the next component, nothing to be generated.
                      continue;
                  }

                  // Got something to generate
                  ElementNode servletNode = utils.getNode(SERVLET);
                  webNode.appendChild(servletNode);

                  // A component whose name is null or empty is written under its canonical name.
                  // updateRuntimeInformation finds it again through the named map, then the
                  // canonical-name map, then the sanitized canonical-name map, in that order.
                  String name = webComp.getName();
                  if (name == null || name.length() == 0) {
                      name = webComp.getCanonicalName();
                  }
                  servletNode.appendChild(utils.getTextNode(SERVLET_NAME, name));

                  // fragment for Run As
                  if (written) {
                      ElementNode principalNode = utils.getNode(PRINCIPAL);
                      servletNode.appendChild(principalNode);

                      principalNode.appendChild(utils.getTextNode(NAME,
                                                    runAsIdentity.getPrincipal()));
                  }

		  // fragment for METHOD-OBSERVATION-TIMEOUT
                  if (methodObservationTimeout != null) {
                      servletNode.appendChild(utils.getTextNode("method-observation-timeout",
                                                    methodObservationTimeout));
                  }
              }

              // Add the Context Root
              webNode.appendChild(utils.getTextNode("context-root",
                                                    webBundle.getContextRoot()));

              // Add the resource references
              for (ResourceReferenceDescriptor rfd :
                           (Set<ResourceReferenceDescriptor>) webBundle.getResourceReferenceDescriptors()) {
                  // Every resource reference of the bundle is written, with no filtering.
                  // getResourceReferenceNodeFor adds the optional default principal and mail
                  // configuration, and updateResourceReference reads the same layout back into the
                  // reference with the matching res-ref-name.
                  webNode.appendChild(getResourceReferenceNodeFor(rfd, utils));
              }

              // Add the ejb references
              for (EjbReferenceDescriptor rfd :
                           (Set<EjbReferenceDescriptor>) webBundle.getEjbReferenceDescriptors()) {
                  // Local references and references in INTERNAL_RESOLVED_STATE are skipped. The
                  // remaining ones are written only when their JNDI name is non-null and
                  // non-empty. For example, a remote reference with an empty JNDI name produces no
                  // ejb-ref, and on reading it keeps the JNDI name it already had.
                  if (! (rfd.isLocal() ||
			 EjbReferenceDescriptor.INTERNAL_RESOLVED_STATE.equals(rfd.getState()))) {
                      String jndiName = rfd.getJndiName();
                      if (jndiName != null && jndiName.length() != 0) {
                          ElementNode node = utils.getNode(EJB_REF);
                          webNode.appendChild(node);

                          node.appendChild(utils.getTextNode(EJB_REF_NAME,
                                                             rfd.getName()));
                          node.appendChild(utils.getTextNode(JNDI_NAME, jndiName));
                      }
                  }
              }

              // store JMS Destination Reference info
              setJmsDestinationReferenceInfo(webBundle, utils, webNode);

              // Add <security-role>
              Vector secRoleVector = webBundle.getSecRoles();
              // The loop bound comes from getSecRolesCount while the elements come from the
              // getSecRoles vector, so the count must not exceed the vector's size or elementAt
              // throws. Each role becomes a security-role holding its role name and its ACL name.
              for (int l = 0; l < webBundle.getSecRolesCount(); l++) {
                  ElementNode securityRoleNode =
                          utils.getNode(ExtensionTagNames.SECURITY_ROLE);
                  webNode.appendChild(securityRoleNode);

                  SecRole secRole = (SecRole) secRoleVector.elementAt(l);
                  securityRoleNode.appendChild(utils.getTextNode(
                          ExtensionTagNames.ROLE_NAME, secRole.getRoleName()));
                  securityRoleNode.appendChild(utils.getTextNode(
                          ExtensionTagNames.SEC_ACL_NAME, secRole.getSecAclName()));
              }

              // add <thread-control>
              ThreadGroupDescriptor threadGroupDesc = (ThreadGroupDescriptor)
                                        webBundle.getThreadGroupDescriptor();
              // thread-control is written only when the bundle has a ThreadGroupDescriptor. Max
              // threads, exclusive threads and queue size are then appended unconditionally,
              // exactly as the descriptor returns them, and no range check is made on these string
              // values here.
              if (threadGroupDesc != null) {
                  ElementNode thread_control = utils.getNode(ExtensionTagNames.THREAD_CONTROL);

                  // support <max-threads>
                  String maxSize = threadGroupDesc.getMaxSize();
                  thread_control.appendChild(utils.getTextNode(
                          ExtensionTagNames.THREAD_CONTROL_MAX_THREADS, maxSize));

                  // support <exclusive-threads>
                  String exclusiveSize = threadGroupDesc.getExclusiveSize();
                  thread_control.appendChild(utils.getTextNode(
                          ExtensionTagNames.THREAD_CONTROL_EXCLUSIVE_THREADS, exclusiveSize));

                  // support <queue-size>
                  String queueSize = threadGroupDesc.getQueueSize();
                  thread_control.appendChild(utils.getTextNode(
                          ExtensionTagNames.THREAD_CONTROL_QUEUE_SIZE, queueSize));

                  // resource watcher, a default one if none is set
                  ResourceWatcher resourceWatcher = (ResourceWatcher) threadGroupDesc.getResourceWatcher();
                  ElementNode resourceWatcherNode = null;
                  // With no watcher set, a default-constructed ResourceWatcher is written, so
                  // thread-control always contains a resource-watcher. Reading builds a
                  // ResourceWatcher from those four values, which makes the defaults explicit
                  // after a round trip.
                  if (resourceWatcher != null) {
                      resourceWatcherNode = getResourceWatcherNodeFor(resourceWatcher, utils);
                  } else {
                      resourceWatcherNode = getResourceWatcherNodeFor(new ResourceWatcher(), utils);
                  }
                  thread_control.appendChild(resourceWatcherNode);

                  // url group thread controls
                  appendUrlgroupThreadControlNodes(utils,
                                                   threadGroupDesc.getUrlgroupThreadControlDescriptors(),
                                                   thread_control);
  
                  // thread_control is attached only after all its children are built, unlike most
                  // elements here, which are attached first and filled afterwards. Both orders
                  // give the same tree, because nothing inspects the node before the method
                  // returns.
                  webNode.appendChild(thread_control);
              }

              // fragment for HTTP Request
              HttpRequestDescriptor requestDesc = (HttpRequestDescriptor)
                                        webBundle.getHttpRequestDescriptor();
              // http-request appears whenever the descriptor exists, and it is empty when the
              // encoding is null. Reading creates a new HttpRequestDescriptor for any http-request
              // element and sets the encoding only when the child is present, so an empty element
              // reads back as a descriptor without an encoding.
              if (requestDesc != null) {
                  ElementNode httpReqNode = utils.getNode("http-request");

                  String encoding = requestDesc.getEncoding();
                  if (encoding != null) {
                      httpReqNode.appendChild(utils.getTextNode("encoding", encoding));
                  }
                  webNode.appendChild(httpReqNode);
              }

              // fragment for HTTP Response
              HttpResponseDescriptor responseDesc = (HttpResponseDescriptor)
                                        webBundle.getHttpResponseDescriptor();
              // Same rule as for the request. An http-response element is written whenever the
              // descriptor exists and holds an encoding only when one is set. Reading replaces the
              // bundle's response descriptor with a freshly created one.
              if (responseDesc != null) {
                  ElementNode httpResNode = utils.getNode("http-response");

                  String encoding = responseDesc.getEncoding();
                  if (encoding != null) {
                      httpResNode.appendChild(utils.getTextNode("encoding", encoding));
                  }
                  webNode.appendChild(httpResNode);
              }

              // fragment for JSP
              HitachiJspDescriptor jspDesc = (HitachiJspDescriptor)
                                        webBundle.getHitachiJspDescriptor();
              // jsp is written whenever the bundle has a jsp descriptor, and page-encoding is
              // added only when it is non-null. On reading, a new jsp descriptor replaces the
              // existing one, and page-encoding is set only when the child exists.
              if (jspDesc != null) {
                  ElementNode jspNode = utils.getNode("jsp");

                  String pageEncoding = jspDesc.getPageEncoding();
                  if (pageEncoding != null) {
                      jspNode.appendChild(utils.getTextNode("page-encoding", pageEncoding));
                  }
                  webNode.appendChild(jspNode);
              }

              // fragment for HTTP Session
              HttpSessionDescriptor sessionDesc = (HttpSessionDescriptor)
                                        webBundle.getHttpSessionDescriptor();
              // The session watcher is taken straight from sessionDesc.getResourceWatcher(), with
              // no default substitute as in thread-control. getResourceWatcherNodeFor calls
              // methods on it, so a session descriptor written here must carry a non-null watcher.
              if (sessionDesc != null) {
                  ElementNode httpSesNode = utils.getNode("http-session");

                  httpSesNode.appendChild(utils.getTextNode(
                          "http-session-max-number",
                          sessionDesc.getHttpSessionMaxNumber()));
                  httpSesNode.appendChild(getResourceWatcherNodeFor(
                          (ResourceWatcher) sessionDesc.getResourceWatcher(), utils));

                  webNode.appendChild(httpSesNode);
              }
	      
              // start notification
              String isNotifyError =
                      Boolean.toString(webBundle.isErrorNotificationEnabled());
              // Always written as "true" or "false". On reading, a missing element sets
              // notification to false. Any text other than "true", in any letter case, also yields
              // false, because the value is parsed with new Boolean.
              webNode.appendChild(utils.getTextNode(
                      ExtensionTagNames.START_NOTIFY_ERROR, isNotifyError));

              // support startup-order of application
              String startOrder = webBundle.getStartOrder();
              // start-order is written only when set. On reading, an element with empty text is
              // stored as "10" rather than as an empty string, so an empty start-order does not
              // survive a round trip as empty.
              if (startOrder != null) {
                  webNode.appendChild(utils.getTextNode(
                          ExtensionTagNames.START_ORDER, startOrder));
              }
          }

          // Ejb beans
          for (Iterator itr = application.getEjbBundleDescriptors().iterator();
             itr.hasNext();) {
              // One enterprise-beans element per EJB bundle. Its children follow this order: name,
              // optional module-name, unique-id, each ejb, join objects, cmpresource, security
              // roles, method-observation timeouts, transaction timeouts, and finally the default
              // interceptors.
              ElementNode node = utils.getNode(EJBS);
              this.appendChild(node);

              EjbBundleDescriptor bundleDesc = (EjbBundleDescriptor) itr.next();
              //revisit; in the absence of archive name, what is the unique identifier
              String archiveUri = bundleDesc.getArchivist().getArchiveUri();
              // The bundle name is written in both branches; module-name is added only when the
              // archivist reports a non-empty URI. When reading, a present module-name confines
              // the ejb lookups to that bundle, and without it each ejb is searched by name across
              // the whole application.
              if (archiveUri == null || archiveUri.equals("")) {
                  node.appendChild(utils.getTextNode(NAME,
                                      bundleDesc.getName()));
              } else {
                  node.appendChild(utils.getTextNode(NAME,
                                      bundleDesc.getName()));
                  node.appendChild(utils.getTextNode(MODULE_NAME, archiveUri));
              }
	      
	      // unique-id is the decimal text of getUniqueId(). Reading parses it with
	      // Integer.parseInt, and a NumberFormatException there is an IllegalArgumentException, so
	      // it surfaces as a ContentTransformationException from updateRuntimeInformation.
	      String s = String.valueOf(bundleDesc.getUniqueId());
	      node.appendChild(utils.getTextNode(UNIQUE_ID, s));
            
              // Ejb
              for (EjbDescriptor ejbDesc : (Set<EjbDescriptor>) bundleDesc.getEjbs()) {
                  // attribute value of <ejb id="..."> tag
                  String id = ejbDesc.getId();
                  ElementNode ejb;
                  // Only an id equal to the empty string omits the attribute. Any other id is
                  // written as the id attribute and later restored through setId. A missing
                  // attribute reads back as "", so the empty id makes a clean round trip.
                  if ("".equals(id)) {
                      ejb = utils.getNode(EJB);
                  } else {
                      ejb = utils.getNode(EJB, ATTR_ID, id);
                  }

                  node.appendChild(ejb);

                  ejb.appendChild(utils.getTextNode(EJB_NAME,
                                                    ejbDesc.getEjbName()));
                  ejb.appendChild(utils.getTextNode(JNDI_NAME,
                                                    ejbDesc.getJndiName()));

                  // IORConfiguration
                  setIORConfiguration(utils, ejb, ejbDesc);

                  // A run-as principal is written only when the bean does not use caller identity
                  // and has a run-as descriptor with a non-null principal. Reading applies the
                  // same caller-identity test and also needs an existing run-as descriptor to
                  // receive the principal.
                  if (!ejbDesc.getUsesCallerIdentity()) {
                      RunAsIdentityDescriptor runAs = (RunAsIdentityDescriptor)
                              ejbDesc.getRunAsIdentity();
                      if (runAs != null) {
                          String principal = runAs.getPrincipal();
                          if (principal != null) {
                              ElementNode pNode = utils.getNode(PRINCIPAL);
                              ejb.appendChild(pNode);
                              pNode.appendChild(utils.getTextNode(
                                      NAME, runAs.getPrincipal()));
                          }
                      }
                  }

                  // store 'res-ref' information
                  for (ResourceReferenceDescriptor resourceDescriptor : (Set<ResourceReferenceDescriptor>) ejbDesc.getResourceReferenceDescriptors()) {
                      // Each resource reference of the bean goes through the same writer as the
                      // web side. When reading, every res-ref-name must name a reference that
                      // already exists on the bean, because the lookup result is passed straight
                      // to updateResourceReference.
                      ejb.appendChild(getResourceReferenceNodeFor(
                                           resourceDescriptor, utils));
                  }

                  // Add the ejb references
                  for (EjbReferenceDescriptor rfd :
                               (Set<EjbReferenceDescriptor>) ejbDesc.getEjbReferenceDescriptors()) {
                      // Same filter as for web references: local and internally resolved
                      // references are skipped, and so are references with an empty JNDI name. On
                      // reading, the EJB side sets the JNDI name only when the element text is
                      // non-empty.
                      if (! (rfd.isLocal() ||
			     EjbReferenceDescriptor.INTERNAL_RESOLVED_STATE.equals(rfd.getState()))) {
                          String jndiName = rfd.getJndiName();
                          if (jndiName != null && jndiName.length() != 0) {
                              ElementNode refNode = utils.getNode(EJB_REF);
                              ejb.appendChild(refNode);

                              refNode.appendChild(
                                      utils.getTextNode(EJB_REF_NAME,
                                                        rfd.getName()));
                              refNode.appendChild(utils.getTextNode(JNDI_NAME,
                                                                    jndiName));
                          }
                      }
                  }

                  // create gen-classes node. this node contains ejb-impl, remote-impl, ...
                  ElementNode genClassesNode = utils.getNode(GEN_CLASSES);
                  // gen-classes is always appended, even when it stays empty. Each class-name
                  // child is written only when its name is non-null. On reading, each setter runs
                  // only when its child exists, so class names that are absent keep their current
                  // values.
                  ejb.appendChild(genClassesNode);

                  if (ejbDesc.getEJBObjectImplClassName() != null) {
                      genClassesNode.appendChild(utils.getTextNode(REMOTE_IMPL,
                              ejbDesc.getEJBObjectImplClassName()));
                  }
                  if (ejbDesc.getEJBLocalObjectImplClassName() != null) {
                      genClassesNode.appendChild(utils.getTextNode(LOCAL_IMPL,
                              ejbDesc.getEJBLocalObjectImplClassName()));
                  }
                  if (ejbDesc.getRemoteHomeImplClassName() != null) {
                      genClassesNode.appendChild(utils.getTextNode(
                              REMOTE_HOME_IMPL,
                              ejbDesc.getRemoteHomeImplClassName()));
                  }
                  if (ejbDesc.getLocalHomeImplClassName() != null) {
                      genClassesNode.appendChild(utils.getTextNode(
                              LOCAL_HOME_IMPL,
                              ejbDesc.getLocalHomeImplClassName()));
                  }

                  // CMP descriptor related part
                  if (ejbDesc instanceof EjbCMPEntityDescriptor) {
                      // For CMP entities an ejb20-cmp element carries the statements of the
                      // PersistenceDescriptor (see storeSQLInfo). The state and implementation
                      // class names are added to the gen-classes node appended above, so they come
                      // after the four object and home class names.
                      EjbCMPEntityDescriptor cmpDesc = (EjbCMPEntityDescriptor) ejbDesc;
		
                      // store SQL information
                      ElementNode node20_cmp = utils.getNode(EJB20_CMP);
                      ejb.appendChild(node20_cmp);
                      storeSQLInfo(node20_cmp,
                                    (PersistenceDescriptor)cmpDesc.getPersistenceDescriptor(), utils);
                      
                      if (cmpDesc.getStateImplClassName() != null) {
                          genClassesNode.appendChild(utils.getTextNode(
                                  STATE_IMPL, cmpDesc.getStateImplClassName()));
                      }

                      if (cmpDesc.getEjbImplementationImplClassName() != null) {
                          genClassesNode.appendChild(utils.getTextNode(
                                  EJB_IMPL, cmpDesc.getEjbImplementationImplClassName()));
                      }

                  }

                  // store JMS Destination Reference info
                  setJmsDestinationReferenceInfo(ejbDesc, utils, ejb);

                  // MDB descriptor related part
                  if (ejbDesc instanceof com.sun.enterprise.deployment.EjbMessageBeanDescriptor) {
                      // mdb-connection-factory and jms-durable-subscription-name are written only
                      // when hasConnectionFactory and hasDurableSubscription report true. The
                      // resource-adapter name is handed to DescriptorNodeUtils.appendXmlChild
                      // together with its tag name.
                      com.sun.enterprise.deployment.EjbMessageBeanDescriptor mdbDesc =
                              (com.sun.enterprise.deployment.EjbMessageBeanDescriptor) ejbDesc;
                      //just add information if we really have it
                      if (mdbDesc.hasConnectionFactory()) {
                          ejb.appendChild(utils.getTextNode("mdb-connection-factory",
                                  mdbDesc.getConnectionFactoryName()));
                      }
                      DescriptorNodeUtils.appendXmlChild(utils, ejb,
                              mdbDesc.getResourceAdapterName(),
                              "resource-adapter-name");
                      if (mdbDesc.hasDurableSubscription()) {
                          ejb.appendChild(utils.getTextNode("jms-durable-subscription-name",
                                  mdbDesc.getDurableSubscriptionName()));
                      }
                  }

                  // ejb-runtime collects per-bean tuning values. Each optional value is added only
                  // when it is non-null, and the node is detached again further down if it ended
                  // up with no children. Reading treats every child as optional.
                  ElementNode ejbRuntime =
                          utils.getNode(ExtensionTagNames.EJB_RUNTIME);
                  ejb.appendChild(ejbRuntime);

                  // Store the external-name value, if there is one.
                  String externalName = ejbDesc.getExternalName();
                  if (externalName != null) {
                      ejbRuntime.appendChild(utils.getTextNode(
                              ExtensionTagNames.EXTERNAL_NAME,
                              externalName));
                  }
                  String localExternalName = ejbDesc.getLocalExternalName();
                  if (localExternalName != null) {
                      ejbRuntime.appendChild(utils.getTextNode(
                              ExtensionTagNames.LOCAL_EXTERNAL_NAME,
                              localExternalName));
                  }
                  String clientMaxSize = ejbDesc.getClientMaxSize();
                  if (clientMaxSize != null) {
                      ejbRuntime.appendChild(utils.getTextNode(
                              ExtensionTagNames.CLIENT_MAX,
                              clientMaxSize));
                  }
                  if (ejbDesc instanceof EjbSessionDescriptor) {
                      EjbSessionDescriptor session =
                              (EjbSessionDescriptor) ejbDesc;
                      String readyEjbMax = session.getReadyEjbMax();
                      if (readyEjbMax != null) {
                          ejbRuntime.appendChild(utils.getTextNode(
                                  ExtensionTagNames.READY_EJB_MAX, readyEjbMax));
                      }
                  }
                  String poolMinSize = ejbDesc.getPoolMinSize();
                  String poolMaxSize = ejbDesc.getPoolMaxSize();
                  // pool is written only when both min and max are set, so one value without the
                  // other is dropped on write. For example, min "5" with a null max produces no
                  // pool element. Reading reads both MIN and MAX whenever pool exists.
                  if (poolMinSize != null && poolMaxSize != null) {
                      ElementNode pool =
                              utils.getNode(ExtensionTagNames.POOL);
                      ejbRuntime.appendChild(pool);
                      pool.appendChild(utils.getTextNode(
                              ExtensionTagNames.MIN, poolMinSize));
                      pool.appendChild(utils.getTextNode(
                              ExtensionTagNames.MAX, poolMaxSize));
                  }
                  String passivationHighWatermark = ejbDesc.getPassivationHighWatermark();
                  String passivationRatio = ejbDesc.getPassivationRatio();
                  // passivation is controlled by the high watermark alone. The ratio is written
                  // next to it even when the ratio is null, and reading sets both values whenever
                  // a passivation element exists.
                  if (passivationHighWatermark != null) {
                      ElementNode pool =
                              utils.getNode(ExtensionTagNames.PASSIVATION);
                      ejbRuntime.appendChild(pool);
                      pool.appendChild(utils.getTextNode(
                              ExtensionTagNames.HIGH_WATERMARK, passivationHighWatermark));
                      pool.appendChild(utils.getTextNode(
                              ExtensionTagNames.RATIO, passivationRatio));
                  }
                  // The removal timeouts for ready and passive instances exist only on session
                  // descriptors. Each is written only when non-null and read back only when the
                  // bean is again a session bean.
                  if (ejbDesc instanceof EjbSessionDescriptor) {
                      EjbSessionDescriptor session =
                              (EjbSessionDescriptor) ejbDesc;
                      String readyEjbRemovalTimeout = session.getReadyEjbRemovalTimeout();
                      if (readyEjbRemovalTimeout != null) {
                          ejbRuntime.appendChild(utils.getTextNode(
                                  ExtensionTagNames.READY_EJB_REMOVAL_TIMEOUT, readyEjbRemovalTimeout));
                      }
                      String passiveEjbRemovalTimeout = session.getPassiveEjbRemovalTimeout();
                      if (passiveEjbRemovalTimeout != null) {
                          ejbRuntime.appendChild(utils.getTextNode(
                                  ExtensionTagNames.PASSIVE_EJB_REMOVAL_TIMEOUT, passiveEjbRemovalTimeout));
                      }
                  }
                  String ejbObjectRemovalTimeout = ejbDesc.getEjbObjectRemovalTimeout();
                  if (ejbObjectRemovalTimeout != null) {
                      ejbRuntime.appendChild(utils.getTextNode(
                              ExtensionTagNames.EJBOBJECT_REMOVAL_TIMEOUT, ejbObjectRemovalTimeout));
                  }
                  if (ejbDesc instanceof EjbEntityDescriptor) {
                      EjbEntityDescriptor entity =
                              (EjbEntityDescriptor) ejbDesc;
                      String commitTimeOption = entity.getCommitTimeOption();
                      if (commitTimeOption != null) {
                          ejbRuntime.appendChild(utils.getTextNode(
                                  ExtensionTagNames.COMMIT_TIME_OPTION, commitTimeOption));
                      }

                  }
                  // Always written as "true" or "false". On reading, new Boolean(text) gives true
                  // only for "true" in any letter case, so anything else, including empty text,
                  // turns pass-by-reference off.
                  String passByReference =
                          Boolean.toString(ejbDesc.isPassByReferenceSupported());
                  ejbRuntime.appendChild(utils.getTextNode(ExtensionTagNames.PASS_BY_REFERENCE,
                          passByReference));
                  if (ejbDesc instanceof EjbSessionDescriptor) {
                      EjbSessionDescriptor session = (EjbSessionDescriptor) ejbDesc;
                      // enable-scheduling is written only for stateless session beans that support
                      // remote interfaces. Reading applies the same test before it reads either
                      // enable-scheduling or scheduling.
                      if (session.isStateless() && session.isRemoteInterfacesSupported()) {
                          String isSchedulingEnabled = Boolean.toString(ejbDesc.isSchedulingEnabled());
                          ejbRuntime.appendChild(utils.getTextNode(
                                  ExtensionTagNames.ENABLE_SCHEDULING,
                                  isSchedulingEnabled ));
                      }
                  }
                  SchedulerDescriptor schedulerDescriptor = (SchedulerDescriptor) ejbDesc.getSchedulerDescriptor();
                  // scheduling is written for any bean that has a SchedulerDescriptor. Queue name
                  // and parallel count are always appended, and queue-length only when it is
                  // non-null. The application-level scheduling element further down uses the same
                  // layout.
                  if (schedulerDescriptor != null) {
                      ElementNode scheduling = utils.getNode(ExtensionTagNames.SCHEDULING);
                      String qName = schedulerDescriptor.getQueueName();
                      scheduling.appendChild(utils.getTextNode(ExtensionTagNames.QUEUE_NAME, qName));
                      String parallelCount = schedulerDescriptor.getParallelCount();
                      scheduling.appendChild(utils.getTextNode(ExtensionTagNames.PARALLEL_COUNT, parallelCount));
                      String queueLength = schedulerDescriptor.getQueueLength();
                      if (queueLength != null) {
                          scheduling.appendChild(utils.getTextNode("queue-length", queueLength));
                      }
                      ejbRuntime.appendChild(scheduling);
                  }
                  String instanceTimeout = ejbDesc.getInstanceTimeout();
                  if (instanceTimeout != null) {
                      ejbRuntime.appendChild(utils.getTextNode(
                              "instance-timeout", instanceTimeout));
                  }
                  // front-ejb is always written from isFrontEjb. Reading uses Boolean.valueOf,
                  // which also treats any text other than "true", ignoring letter case, as false.
                  ejbRuntime.appendChild(utils.getTextNode("front-ejb",
                          Boolean.toString(ejbDesc.isFrontEjb())));

                  // Detaches ejb-runtime when no child was added to it, so an empty runtime
                  // element is not left in the output.
                  if ( !ejbRuntime.hasChildNodes() ) {
                      ejb.removeChild(ejbRuntime);
                  }

                  if (ejbDesc instanceof EjbCMPEntityDescriptor) {
                      EjbCMPEntityDescriptor entity = (EjbCMPEntityDescriptor) ejbDesc;
                      CMPMapDescriptor cmpMap =
                              (CMPMapDescriptor) entity.getCMPMapDescriptor();
                      // cmp-map is written only for CMP entities that have a CMPMapDescriptor.
                      // map-name and the catalog, schema, concurrency, read-only and isolation
                      // entries are optional; res-name and the JDBC table are always written, and
                      // reading takes those two unconditionally.
                      if (cmpMap != null) {
                          ElementNode cmpMapNode =
                                  utils.getNode(ExtensionTagNames.CMP_MAP);
                          ejb.appendChild(cmpMapNode);
                          String mapName = cmpMap.getMapName();
                          if (mapName != null) {
                              cmpMapNode.appendChild(utils.getTextNode(
                                      ExtensionTagNames.MAP_NAME, mapName));
                          }
                          String resName = cmpMap.getResName();
                          cmpMapNode.appendChild(utils.getTextNode(
                                  ExtensionTagNames.RES_NAME, resName));
                          ElementNode jdbcMapNode =
                                  utils.getNode(ExtensionTagNames.JDBC_MAP);
                          cmpMapNode.appendChild(jdbcMapNode);
                          String jdbcCatalog = cmpMap.getJdbcCatalog();
                          if (jdbcCatalog != null) {
                              jdbcMapNode.appendChild(utils.getTextNode(
                                      ExtensionTagNames.JDBC_CATALOG,
                                      jdbcCatalog));
                          }
                          String jdbcSchema = cmpMap.getJdbcSchema();
                          if (jdbcSchema != null) {
                              jdbcMapNode.appendChild(utils.getTextNode(
                                      ExtensionTagNames.JDBC_SCHEMA,
                                      jdbcSchema));
                          }
                          String jdbcTable = cmpMap.getJdbcTable();
                          jdbcMapNode.appendChild(utils.getTextNode(
                                  ExtensionTagNames.JDBC_TABLE, jdbcTable));
                          String jdbcConcurrency = cmpMap.getConcurrency();
                          if (jdbcConcurrency != null) {
                              jdbcMapNode.appendChild(utils.getTextNode(
                                      ExtensionTagNames.JDBC_CONCURRENCY,
                                      jdbcConcurrency));
                          }
                          String jdbcReadOnly = cmpMap.getReadOnly();
                          if (jdbcReadOnly != null) {
                              jdbcMapNode.appendChild(utils.getTextNode(
                                      ExtensionTagNames.JDBC_READONLY,
                                      jdbcReadOnly));
                          }
                          String jdbcTxIsolation = cmpMap.getTxIsolation();
                          if (jdbcTxIsolation != null) {
                              jdbcMapNode.appendChild(utils.getTextNode(
                                      ExtensionTagNames.JDBC_TX_ISOLATION,
                                      jdbcTxIsolation));
                          }
                          // Field and finder entries come from enumerating Hashtable keys, so
                          // their order in the output follows the table rather than insertion
                          // order. Each key produces one element holding the name and its column
                          // or WHERE clause; reading rebuilds the two tables through
                          // setJdbcCmpFieldColumn and setJdbcFinderClause.
                          Hashtable fieldMap = cmpMap.getJdbcCmpFields();
                          Enumeration keys = fieldMap.keys();
                          while (keys.hasMoreElements()) {
                              ElementNode fieldNameNode =
                                      utils.getNode(ExtensionTagNames.JDBC_CMP_FIELD);
                              jdbcMapNode.appendChild(fieldNameNode);
                              String fieldName = (String) keys.nextElement();
                              fieldNameNode.appendChild(utils.getTextNode(
                                      ExtensionTagNames.FIELD_NAME,
                                      fieldName));
                              fieldNameNode.appendChild(utils.getTextNode(
                                      ExtensionTagNames.JDBC_COLUMN_NAME,
                                      cmpMap.getJdbcCmpFieldColumn(fieldName)));
                          }
                          Hashtable finderMap = cmpMap.getJdbcFinders();
                          Enumeration finderKeys = finderMap.keys();
                          while (finderKeys.hasMoreElements()) {
                              ElementNode finderNameNode =
                                      utils.getNode(ExtensionTagNames.FINDER_IMPL);
                              jdbcMapNode.appendChild(finderNameNode);
                              String finderName = (String) finderKeys.nextElement();
                              finderNameNode.appendChild(utils.getTextNode(
                                      ExtensionTagNames.FINDER_NAME,
                                      finderName));
                              finderNameNode.appendChild(utils.getTextNode(
                                      ExtensionTagNames.WHERE_CLAUSE,
                                      cmpMap.getJdbcFinderClause(finderName)));
                          }
                      }
                  }
                  // support startup-order of ejb
                  String ejbStartOrder = ejbDesc.getStartOrder();
                  // An ejb start order is written only when set. On reading, empty text becomes
                  // "10", as it does for web modules and for the application.
                  if (ejbStartOrder != null) {
                      ejb.appendChild(
                              utils.getTextNode(ExtensionTagNames.START_ORDER,
                                                     ejbStartOrder));
                  }
              }

              // Join Object
              for (RelationshipDescriptor relDesc :
                       (Set<RelationshipDescriptor>) bundleDesc.getRelationships()) {
                  // Get the descriptor from the Relationship Object.
                  JoinObjectDescriptor joinDesc =
                              (JoinObjectDescriptor) relDesc.getJoinDescriptor();
                  // Relationships without a join descriptor produce nothing. Each join-object
                  // holds, in order: name, ejb20-cmp SQL, cmr-table-name, then source and sink,
                  // each with its owner's ejb-name and CMR field.
                  if (joinDesc == null) {
                      continue;
                  }

                  ElementNode joinNode = utils.getNode(JOIN_OBJECT);
                  node.appendChild(joinNode);

                  joinNode.appendChild(utils.getTextNode(NAME,
                                                  joinDesc.getName()));

                  // store SQL information
                  ElementNode node20 = utils.getNode(EJB20_CMP);
                  joinNode.appendChild(node20);

                  storeSQLInfo(node20,
                          (PersistenceDescriptor)joinDesc.getPersistenceDescriptor(), utils);

                  joinNode.appendChild(utils.getTextNode(
                          ExtensionTagNames.CMR_TABLE_NAME, joinDesc.getCmrTableName()));

                  // source
                  ElementNode sourceNode = utils.getNode(SOURCE);
                  joinNode.appendChild(sourceNode);

                  RelationRoleDescriptor source =
                          (RelationRoleDescriptor) relDesc.getSource();
                  String entityName = source.getOwner().getEjbName();
                  sourceNode.appendChild(utils.getTextNode(NAME, entityName));

                  String field = source.getCMRField();
                  // A null CMR field is written as the empty string, so the field element is
                  // always present. updateJoinObject reads it back as given and passes it to
                  // createJoinObjDesc, so null becomes "" after a round trip.
                  if (field == null) {
                      field = "";
                  }
                  sourceNode.appendChild(utils.getTextNode(FIELD, field));

                  // sink
                  ElementNode sinkNode = utils.getNode(SINK);
                  joinNode.appendChild(sinkNode);

                  RelationRoleDescriptor sink =
                          (RelationRoleDescriptor) relDesc.getSink();
                  entityName = sink.getOwner().getEjbName();
                  sinkNode.appendChild(utils.getTextNode(NAME, entityName));

                  field = sink.getCMRField();
                  if (field == null) {
                      field = "";
                  }
                  sinkNode.appendChild(utils.getTextNode(FIELD, field));
              }

              ResourceReferenceDescriptor rfd = (ResourceReferenceDescriptor)
                             bundleDesc.getCMPResourceReference();
              // The bundle's CMP resource reference becomes cmpresource, with the data-source JNDI
              // name and an optional default principal whose name and password are written as
              // text. Reading builds a new ResourceReferenceDescriptor and replaces the bundle's
              // reference with it.
              if (rfd != null) {
                  ElementNode cmpResourceNode = utils.getNode(CMPRESOURCE);
                  node.appendChild(cmpResourceNode);
                  cmpResourceNode.appendChild(utils.getTextNode(
                                   DATA_SOURCE_JNDI_NAME, rfd.getJndiName()));

                  if (rfd.getResourcePrincipal() != null) {
                      ResourcePrincipal resourcePrincipal = rfd.getResourcePrincipal();
                      ElementNode defaultResourcePrincipalNode =
                                   utils.getNode(DEFAULT_RESOURCE_PRINCIPAL);
                      cmpResourceNode.appendChild(defaultResourcePrincipalNode);

                      defaultResourcePrincipalNode.appendChild(utils.getTextNode(
                                      NAME, resourcePrincipal.getName()));
                      defaultResourcePrincipalNode.appendChild(utils.getTextNode(
                                      PASSWORD, resourcePrincipal.getPassword()));
                  }
              }

              // Add <security-role>
              Vector secRoleVector = bundleDesc.getSecRoles();
              // Same layout as the web roles. On reading, a bundle with any security-role elements
              // receives a newly built Vector through setSecRoles, replacing its whole role list;
              // with none, the roles stay as they are.
              for (int l = 0; l < bundleDesc.getSecRolesCount(); l++) {
                  ElementNode securityRoleNode =
                          utils.getNode(ExtensionTagNames.SECURITY_ROLE);
                  node.appendChild(securityRoleNode);

                  SecRole secRole = (SecRole) secRoleVector.elementAt(l);
                  securityRoleNode.appendChild(utils.getTextNode(
                          ExtensionTagNames.ROLE_NAME, secRole.getRoleName()));
                  securityRoleNode.appendChild(utils.getTextNode(
                          ExtensionTagNames.SEC_ACL_NAME, secRole.getSecAclName()));
              }

              // EjbObservationTimeout
              Set<EjbDescriptor> ejbDescriptors = bundleDesc.getEjbs();
              // ii counts down from the set size while itr_1 walks the same set, so each bean is
              // visited once. Each observation timeout adds one ejb-method-observation-timeout to
              // the bundle element, not to the ejb element, holding a method node written for that
              // bean and the timeout text.
              int ii = ejbDescriptors.size();
              if (ii > 0) {
                  Iterator<EjbDescriptor> itr_1 = ejbDescriptors.iterator();

                  for (; ii > 0; ii--) {
                      EjbDescriptor ejbDesc = itr_1.next();
                      Vector timeoutDescriptors =
                              ejbDesc.getEjbObservationTimeoutDescriptors();

                      for (int i = 0; i < timeoutDescriptors.size(); i++) {
                          ElementNode timeout = utils.getNode("ejb-method-observation-timeout");
                          node.appendChild(timeout);

                          EjbObservationTimeoutDescriptor desc = (EjbObservationTimeoutDescriptor)
                                  timeoutDescriptors.elementAt(i);

                          MethodDescriptor methodDesc =
                                    (MethodDescriptor) desc.getMethodDescriptor();
                          // storing method information
                          MethodDescriptorNode methodNode = new MethodDescriptorNode();
                          timeout.appendChild(methodNode);
                          // MethodDescriptorNode.setDescriptor receives the owning bean as well as
                          // the method. Reading needs that, because it finds the target bean again
                          // through the method node's ejb name and bundle.getEjbByName.
                          methodNode.setDescriptor(methodDesc, ejbDesc);

                          timeout.appendChild(utils.getTextNode("method-observation-timeout",
                                                                desc.getMethodObservationTimeout()));
                      }
                  }
              }

              // EjbTransactionTimeout
              int ii_1 = ejbDescriptors.size();
              // Same traversal as above, this time for transaction timeouts. Each one becomes an
              // ejb-transaction-timeout under the bundle element, holding a method node followed
              // by the transaction-timeout text.
              if (ii_1 > 0) {
                  Iterator<EjbDescriptor> itr_1 = ejbDescriptors.iterator();
                  
                  for (; ii_1 > 0; ii_1--) {
                      EjbDescriptor ejbDesc_1 = itr_1.next();
                      Vector txTimeoutDescs = ejbDesc_1
                              .getEjbTransactionTimeoutDescriptors();
                      for (int i_1 = 0; i_1 < txTimeoutDescs.size(); i_1++) {
                          ElementNode timeout =
                                  utils.getNode("ejb-transaction-timeout");
                          node.appendChild(timeout);

                          EjbTransactionTimeoutDescriptor desc = (EjbTransactionTimeoutDescriptor)
                                  txTimeoutDescs.elementAt(i_1);
                          MethodDescriptor methodDesc =
                                  (MethodDescriptor) desc.getMethodDescriptor();
                          // storing method information
                          MethodDescriptorNode methodNode = new MethodDescriptorNode();
                          timeout.appendChild(methodNode);
                          methodNode.setDescriptor(methodDesc, ejbDesc_1);

                          timeout.appendChild(
                                  utils.getTextNode("transaction-timeout",
                                          desc.getTransactionTimeout()));
                      }
                  }
              }

              //        <default interceptor> : after saving <ejb>
              if (bundleDesc.isEJB30()) {
                  // Only bindings whose ejb-name is "*" are written, as default-interceptor;
                  // bindings for named beans produce nothing here. Reading takes only the first
                  // default-interceptor and inserts it at index 0 of the bundle's bindings.
                  Vector tmpInterceptor = bundleDesc.getInterceptorBinding();
                  int size = tmpInterceptor.size();

                  for (int i = 0; i < size; i++) {
                      InterceptorBinding binding =
                              (InterceptorBinding) tmpInterceptor.get(i);

                      String ejbname = binding.getEjbName();
                      if ("*".equals(ejbname)) {
                          ElementNode defaultinterceptor = utils.getNode("default-interceptor");
                          node.appendChild(defaultinterceptor);

                          // description
                          String description = binding.getDescription();
                          // description is written only when it is non-null and non-empty, so an
                          // empty description reads back as unset, because reading sets it only
                          // when the element exists.
                          if (description != null && !description.equals("")) {
                              defaultinterceptor.appendChild(utils.getTextNode("description", description));
                          }

                          // ejb-name
                          defaultinterceptor.appendChild(utils.getTextNode("ejb-name", ejbname));

                          // interceptor-class
                          Vector inclass = binding.getInterceptorClass();

                          int incsize = inclass.size();
                          for (int j = 0; j < incsize; j++) {
                              defaultinterceptor.appendChild(utils.getTextNode("interceptor-class", (String) inclass.get(j)));
                          }
                      }
                  }
              }
          }

          // application
          SecurityPropDescriptor secPropDescriptor =
              (SecurityPropDescriptor)application.getSecurityProp();

          // One application element follows all web and EJB bundles. It is appended even when
          // every optional setting is absent, because managed-by-CTM is written unconditionally
          // below.
          ElementNode applicationNode = utils.getNode(ExtensionTagNames.APP_RUNTIME);
          this.appendChild(applicationNode);
          if (secPropDescriptor != null) {
              ElementNode securityPropNode = null;
              String euStaticPolicyClass = secPropDescriptor.getSecurityMethodDefault();
              String appUserClass = secPropDescriptor.getSecurityMethodRole();
              // The security-prop element carries the default and role security methods as
              // attributes, each present only when non-null, and the four branches cover every
              // combination. For example, a non-null default with a null role takes the
              // three-argument getNode and writes only the default attribute.
              if (euStaticPolicyClass == null && appUserClass == null) {
                  securityPropNode = utils.getNode(ExtensionTagNames.SECURITY_PROP);
              } else if (euStaticPolicyClass != null && appUserClass != null) {
                  securityPropNode = utils.getNode(ExtensionTagNames.SECURITY_PROP,
                                    ExtensionTagNames.SECURITY_METHOD_DEFAULT,
                                    euStaticPolicyClass,
                                    ExtensionTagNames.SECURITY_METHOD_ROLE,
                                    appUserClass);
              } else if (euStaticPolicyClass != null) {
                  securityPropNode = utils.getNode(ExtensionTagNames.SECURITY_PROP,
                                    ExtensionTagNames.SECURITY_METHOD_DEFAULT,
                                    euStaticPolicyClass);
              } else {
                  securityPropNode = utils.getNode(ExtensionTagNames.SECURITY_PROP,
                                    ExtensionTagNames.SECURITY_METHOD_ROLE,
                                    appUserClass);
              }
              applicationNode.appendChild(securityPropNode);
              String securityEnabled = secPropDescriptor.getSecurityEnabled();
              // security-enabled is a child element, not an attribute, and is written only when
              // non-null. On reading it is taken from the security-prop node and set only when
              // present.
              if (securityEnabled != null) {
                  securityPropNode.appendChild(
                      utils.getTextNode(ExtensionTagNames.SECURITY_ENABLED,
                                        securityEnabled));
              }
          }
	
          // support scheduling-unit of ejb
          String schedulingUnit = application.getSchedulingUnit();
          // scheduling-unit is written only when set. On reading it can also be forced to
          // "Application" by a managed-by-CTM found inside the scheduling element.
          if (schedulingUnit != null) {
              applicationNode.appendChild(utils.getTextNode("scheduling-unit",
                                                           schedulingUnit));
          }
          SchedulerDescriptor schedulerDescriptor = (SchedulerDescriptor) application.getSchedulerDescriptor();
          // Application-level scheduling uses the same layout as the per-bean one: queue name and
          // parallel count always, queue-length only when non-null.
          if (schedulerDescriptor != null) {
              ElementNode scheduling = utils.getNode(ExtensionTagNames.SCHEDULING);
              String qName = schedulerDescriptor.getQueueName();
              scheduling.appendChild(utils.getTextNode(ExtensionTagNames.QUEUE_NAME, qName));
              String parallelCount = schedulerDescriptor.getParallelCount();
              scheduling.appendChild(utils.getTextNode(ExtensionTagNames.PARALLEL_COUNT, parallelCount));
              String queueLength = schedulerDescriptor.getQueueLength();
              if (queueLength != null) {
                  scheduling.appendChild(utils.getTextNode("queue-length", queueLength));
              }
              applicationNode.appendChild(scheduling);
          }

          // Always written at top level. When reading, a managed-by-CTM inside scheduling is
          // applied first; the top-level one is read after it and overrides that flag when both
          // exist.
          String isManageByCTM = Boolean.toString(application.isManagedByCTM());
          applicationNode.appendChild(utils.getTextNode(
              ExtensionTagNames.MANAGED_BY_CTM, isManageByCTM));

          // support startup-order of application
          String startOrder = application.getStartOrder();
          if (startOrder != null) {
              applicationNode.appendChild(utils.getTextNode(
                      ExtensionTagNames.START_ORDER, startOrder));
          }

          //Ref-Libraries
          Vector paths = application.getRefLibrariesPath();
          // ref-libraries appears only for a non-null, non-empty path list. Each path becomes one
          // classpath child in vector order, and reading adds them back in document order through
          // addRefLibrary.
          if (paths != null && paths.size() != 0) {
              ElementNode refLibrariesNode = utils.getNode("ref-libraries");
              applicationNode.appendChild(refLibrariesNode);

              for (int i = 0; i < paths.size(); i++) {
                  refLibrariesNode.appendChild(
                      utils.getTextNode("classpath", (String)paths.elementAt(i))
                  );
              }      
          }
	
          String methodObservationRecoveryMode = application.getMethodObservationRecoveryMode();
          // Written only when the mode is non-null and non-empty. An empty mode therefore reads
          // back as unset rather than as an empty string.
          if (methodObservationRecoveryMode != null && methodObservationRecoveryMode.length() !=0) {
              applicationNode.appendChild(utils.getTextNode("method-observation-recovery-mode",
                                                            methodObservationRecoveryMode));
          }
      }

      /**
       * Writes one urlgroup-thread-control per descriptor, in vector order. Each holds name, max
       * threads, exclusive threads and queue size, then its url-pattern mappings, then a
       * stats-monitor. An empty vector adds nothing; a null vector fails at size().
       */
      private void appendUrlgroupThreadControlNodes(
              XMLUtils utils, Vector<UrlgroupThreadControlDescriptor> urlGroupThreadControlDesc, 
              ElementNode thread_control) {

          int vectorSize = urlGroupThreadControlDesc.size();
          if (vectorSize == 0) {
              return;
          }
          for (int i = 0; i < vectorSize; i++) {
              UrlgroupThreadControlDescriptor urlgroupThreadControlDesc = urlGroupThreadControlDesc.get(i);
              ElementNode urlgroupThreadControl = utils.getNode("urlgroup-thread-control");

              urlgroupThreadControl.appendChild(utils.getTextNode("urlgroup-thread-control-name",
										  urlgroupThreadControlDesc.getName()));
              urlgroupThreadControl.appendChild(utils.getTextNode("urlgroup-thread-control-max-threads",
										  urlgroupThreadControlDesc.getMaxThreads()));
              urlgroupThreadControl.appendChild(utils.getTextNode("urlgroup-thread-control-exclusive-threads",
										  urlgroupThreadControlDesc.getExclusiveThreads()));
              urlgroupThreadControl.appendChild(utils.getTextNode("urlgroup-thread-control-queue-size",
										  urlgroupThreadControlDesc.getQueueSize()));
              appendUrlgroupThreadControlMappingNodes(utils,
						      urlgroupThreadControlDesc.getUrlgroupThreadControlMappingDescriptors(),
						      urlgroupThreadControl);
              appendStatsMonitorNode(utils, urlgroupThreadControlDesc.getStatsMonitorDescriptor(), urlgroupThreadControl);

              // Each group element is attached to thread-control only after its mappings and
              // stats-monitor have been added, so the groups appear after the resource-watcher
              // appended earlier.
              thread_control.appendChild(urlgroupThreadControl);
          }
      }

      /**
       * Each mapping becomes a urlgroup-thread-control-mapping holding only its url-pattern,
       * attached directly to the group element. Mappings therefore come before the stats-monitor
       * that the caller adds afterwards.
       */
      private void appendUrlgroupThreadControlMappingNodes(
              XMLUtils utils, Vector<UrlgroupThreadControlMappingDescriptor> urlgroupThreadControlMappingDesc, 
              ElementNode urlgroupThreadControl) {

          int vectorSize = urlgroupThreadControlMappingDesc.size();
          if (vectorSize == 0) {
              return;
          }
          for (int i = 0; i < vectorSize; i++) {
              UrlgroupThreadControlMappingDescriptor desc = urlgroupThreadControlMappingDesc.get(i);
              ElementNode urlgroupThreadControlMapping = utils.getNode("urlgroup-thread-control-mapping");

              urlgroupThreadControlMapping.appendChild(utils.getTextNode("url-pattern",
									 desc.getUrlPattern()));

              urlgroupThreadControl.appendChild(urlgroupThreadControlMapping);
          }
      }

      /**
       * Always writes a stats-monitor with exactly one waiting-request-count holding enabled,
       * high-threshold and low-threshold. Both statsMonitorDesc and its waiting-request-count
       * descriptor must be non-null. setStatsMonitorDescriptor reads the same shape back.
       */
      private void appendStatsMonitorNode(XMLUtils utils,
                                          StatsMonitorDescriptor statsMonitorDesc,
                                          ElementNode urlgroupThreadControl) {

          ElementNode statsMonitor = utils.getNode("stats-monitor");

          WaitingRequestCountDescriptor waitingRequestCountDesc =
              statsMonitorDesc.getWaitingRequestCountDescriptor();

          ElementNode waitingRequestCount = utils.getNode("waiting-request-count");

          waitingRequestCount.appendChild(utils.getTextNode("enabled",
                                                            waitingRequestCountDesc.getEnabled()));
          waitingRequestCount.appendChild(utils.getTextNode("high-threshold",
                                                            waitingRequestCountDesc.getHighThreshold()));
          waitingRequestCount.appendChild(utils.getTextNode("low-threshold",
                                                            waitingRequestCountDesc.getLowThreshold()));

          statsMonitor.appendChild(waitingRequestCount);

          urlgroupThreadControl.appendChild(statsMonitor);
      }

      /**
       * Writes two kinds of sql-statement child: first named operations with their SQL text, then
       * queried reflective methods, each as a method node plus SQL. loadEJB20CMP tells the kinds
       * apart by whether a method child is present.
       */
      private void storeSQLInfo(ElementNode node20,
              PersistenceDescriptor cmpDesc, XMLUtils utils) {

          // Named operations carry an operation name and no method node. On reading they go to
          // setSqlStatementFor under the operation text, with no class loader needed.
          for (String sqlMethod : (Set<String>) cmpDesc.getSqlStatementedMethods()) {
              ElementNode node = utils.getNode(SQL_STATEMENT);
              node20.appendChild(node);
            
              node.appendChild(utils.getTextNode(OPERATION, sqlMethod));
              node.appendChild(utils.getTextNode(SQL, cmpDesc.getSqlStatementFor(sqlMethod)));
          }
        
          for (Method queriedMethod : (Set<java.lang.reflect.Method>) cmpDesc.getQueriedMethods()) {
              ElementNode node = utils.getNode(SQL_STATEMENT); //EjbSelect,Find
              node20.appendChild(node);
            
              // storing method information
              MethodDescriptorNode methodNode = new MethodDescriptorNode();
              node.appendChild(methodNode);

              // Create the MethodDescriptor from the Method and set the symbol.
              String symbol = null;
              String methodName = queriedMethod.getName(); 
              // The class symbol comes from the method name. ejbSelect* maps to EJB_BEAN; find*
              // maps to EJB_HOME when declared by the bean's home class, otherwise to
              // EJB_LOCALHOME; other names leave the symbol unset. For example, findAll declared
              // on a class other than the home class gets EJB_LOCALHOME.
              if (methodName.startsWith("ejbSelect")){
                   symbol = MethodDescriptor.EJB_BEAN;                
              }else if (methodName.startsWith("find")){
                   String javaName = queriedMethod.getDeclaringClass().getName();
                   // The parent of the persistence descriptor is cast to EjbDescriptor, so this
                   // path requires a bean as parent. The home class name is compared with the
                   // declaring class name by exact string equality.
                   if (javaName.equals(((EjbDescriptor)cmpDesc.getParentDescriptor()).getHomeClassName())){
                       symbol = MethodDescriptor.EJB_HOME;  
                   }else
                       symbol = MethodDescriptor.EJB_LOCALHOME;
              }
              MethodDescriptor methodDesc = new MethodDescriptor(queriedMethod);
              if (symbol != null)
                  methodDesc.setEjbClassSymbol(symbol);

              methodNode.setDescriptor(methodDesc, cmpDesc.getParentDescriptor());
              
              // getQueryFor must return a descriptor for every queried method, since its SQL is
              // read directly. Null, empty or whitespace-only SQL is written as the empty string,
              // so these cases all read back the same way.
              QueryDescriptor queryDesc = (QueryDescriptor) cmpDesc.getQueryFor(queriedMethod);
              String sqlString = queryDesc.getSQL();
              if (sqlString == null || sqlString.trim().equals("")) {
                  sqlString = "";
              }
              // storing SQL syntax.
              node.appendChild(utils.getTextNode(SQL, sqlString));
          }

      }

      /**
      * This method is used to update a loaded application object from the
      * the runtime information specified in the application specific deployment
      * descriptor.
      */
      public final void updateRuntimeInformation(Application application)
      throws ContentTransformationException {
        // contextualApp refers to the same object as application. Both names are used below for
        // lookups and setters on the one model being updated.
        Application contextualApp = application;
        contextualApp.getApplicationArchivist().getApplicationArchivist();
        // name is reused as the lookup key for module URIs, display names, reference names,
        // servlet names and ejb names throughout the method.
        String name = null;
        // Only IllegalArgumentException, including a NumberFormatException from unique-id, is
        // caught and rethrown as ContentTransformationException at the end; other runtime
        // exceptions propagate unchanged. Updates made before the exception stay in the model.
        try {
            // Look for for all the web components
            Enumeration webNodes = XMLUtils.getNodesUnder(this, WEB);
            while (webNodes.hasMoreElements()) {
                ElementNode node = (ElementNode) webNodes.nextElement();

                WebBundleDescriptor webBundle = null;
                // Only an immediate module-name child counts, so a module-name deeper in the web
                // element does not switch the lookup. Without one, the bundle is matched by
                // display-name.
                if (XMLUtils.hasImmediateElementChildFor(node, MODULE_NAME)) {
                    name = XMLUtils.getTextFor(node, MODULE_NAME);
                    webBundle = (WebBundleDescriptor) contextualApp.getWebBundleDescriptorByUri(name);
                } else {
                    name = XMLUtils.getTextFor(node, DISPLAY_NAME);
                    webBundle = (WebBundleDescriptor) contextualApp.getWebBundleDescriptorByName(name);
                }

                // set the context root
                String contextRoot = XMLUtils.getTextFor(node, "context-root");
                // Empty context-root text keeps the bundle's current root; only non-empty text
                // replaces it.
                if (!"".equals(contextRoot)) {
                    webBundle.setContextRoot(contextRoot);
                }

                // update the resource references
                Enumeration rfdNodes = XMLUtils.getNodesUnder(node, RESOURCE_REF);
                while (rfdNodes.hasMoreElements()) {
                    ElementNode refNode = (ElementNode) rfdNodes.nextElement();
                    name = XMLUtils.getTextFor(refNode, RES_REF_NAME);
                    // The reference must already exist on the bundle under this res-ref-name.
                    // updateResourceReference then overwrites the JNDI name and, when their
                    // elements exist, the principal and the mail settings.
                    ResourceReferenceDescriptor rfd = (ResourceReferenceDescriptor) webBundle.getResourceReferenceByName(name);
                    updateResourceReference(rfd, refNode);
                }

                // update the ejb references information if present
                Enumeration ejbRefNodes = XMLUtils.getNodesUnder(node, EJB_REF);
                while (ejbRefNodes.hasMoreElements()) {
                    ElementNode refNode = (ElementNode) ejbRefNodes.nextElement();
                    name = XMLUtils.getTextFor(refNode, EJB_REF_NAME);
                    // On the web side the JNDI name is set even when the element text is empty;
                    // the EJB side below skips empty text instead. The reference must already
                    // exist under that ejb-ref-name.
                    EjbReferenceDescriptor rfd = (EjbReferenceDescriptor) webBundle.getEjbReferenceByName(name);
                    rfd.setJndiName(XMLUtils.getTextFor(refNode, JNDI_NAME));
                }

                // Filter
                Enumeration servletFilterNodes = XMLUtils.getNodesUnder(node, "filter");
                while (servletFilterNodes.hasMoreElements()) {
                    ElementNode refNode = (ElementNode) servletFilterNodes.nextElement();
                    String filterName = XMLUtils.getTextFor(refNode, "filter-name");
                    String filterTimeout = XMLUtils.getTextFor(refNode, "method-observation-timeout");

                    // Linear search of the bundle's filters by name. Only the first filter with
                    // that name receives the timeout, and a filter-name with no match is ignored
                    // silently.
                    Enumeration servletFilters = webBundle.getServletFilterDescriptors().elements();
                    while (servletFilters.hasMoreElements()) {
                        ServletFilter filter = (ServletFilter) servletFilters.nextElement();
                        if (filterName.equals(filter.getName())) {
                            filter.setMethodObservationTimeout(filterTimeout);
                            break;
                        }
                    }
                }

                /*
                 * For getting WebComponentDescriptor for given <servlet-name> from
                 * a map.
                 * name - WebComponentDescriptor name
                 * canonicalName - WebComponentDescriptor canonicalName
                 * sanitizedCanonicalName -  sanitized WebComponentDescriptor canonicalName
                 */
                Set webComponentDescriptorsSet = webBundle.getWebComponentDescriptorsSet();
                // Three lookup maps mirror how setDescriptor names servlets: by name, with null
                // treated as "", and, for unnamed components, by canonical name and by
                // FileUtil.sanitize of it. For names and sanitized names the first component wins;
                // in the canonical map a later put overwrites. For example, two unnamed components
                // both map to "", and the first one is kept.
                int webCompDescCount = webComponentDescriptorsSet.size();
                Map namedWebCompDescMap = new HashMap(webCompDescCount);
                Map canonicalWebCompDescMap = new HashMap(webCompDescCount);
                Map sanitizedCanonicalWebCompDescMap = new HashMap(webCompDescCount);

                Iterator wdItr = webComponentDescriptorsSet.iterator();
                // The loop counts down from the set size while wdItr walks the same set, visiting
                // each component exactly once.
                for (int i = webCompDescCount; i > 0; i--) {
                    WebComponentDescriptor wbd = (WebComponentDescriptor) wdItr.next();
                    String wd_name = wbd.getName();
                    if (wd_name == null) {
                        wd_name = "";
                    }
                    if (!namedWebCompDescMap.containsKey(wd_name)) {
                        namedWebCompDescMap.put(wd_name, wbd);
                    }
                    if (wd_name.length() == 0) {
                        String cname = wbd.getCanonicalName();
                        canonicalWebCompDescMap.put(cname, wbd);
                        String sname = FileUtil.sanitize(cname);
                        if (!sanitizedCanonicalWebCompDescMap.containsKey(sname)) {
                            sanitizedCanonicalWebCompDescMap.put(sname, wbd);
                        }
                    }
                }
                WebComponentDescriptor wbd;

                // Look for web descriptors
                Enumeration servletNodes = XMLUtils.getNodesUnder(node, SERVLET);
                while (servletNodes.hasMoreElements()) {
                    ElementNode refNode = (ElementNode) servletNodes.nextElement();
                    // Get the name from web component from the servlet-name tag
                    name = XMLUtils.getTextFor(refNode, SERVLET_NAME);
                    // Lookup falls back from name to canonical name to sanitized canonical name. A
                    // servlet written under its canonical name is therefore found in the second
                    // map, while a name that only matches after sanitizing reaches the third.
                    wbd = (WebComponentDescriptor) namedWebCompDescMap.get(name);
                    if (wbd == null) {
                        wbd = (WebComponentDescriptor) canonicalWebCompDescMap.get(name);
                        if (wbd == null) {
                            wbd = (WebComponentDescriptor) sanitizedCanonicalWebCompDescMap.get(name);
                        }
                    }
                    // Unknown servlet names are skipped silently. A principal is applied only when
                    // the component already has a run-as identity; otherwise the principal element
                    // is ignored.
                    if (wbd != null) {
                        // Get the principal node (if it exists)
                        if (wbd.getRunAsIdentity() != null && XMLUtils.hasNodesUnder(refNode, PRINCIPAL)) {
                            // received a principal node. Update the run as identity
                            ElementNode principalNode = XMLUtils.getFirstNodeUnder(refNode, PRINCIPAL);
                            String principal = XMLUtils.getTextFor(principalNode, NAME);
                            wbd.getRunAsIdentity().setPrincipal(principal);
                        }

                        // Getting METHOD-OBSERVATION-TIMEOUT description
                        if (XMLUtils.hasNodesUnder(refNode, "method-observation-timeout")) {
                            String weTimeout = XMLUtils.getTextFor(refNode, "method-observation-timeout");
                            wbd.setMethodObservationTimeout(weTimeout);
                        }
                    }
                }

                // updating the JMS Destination information
                updateJmsDestinationReferences(webBundle, node);

                // getting <security-role>
                if (XMLUtils.hasNodesUnder(node, ExtensionTagNames.SECURITY_ROLE)) {
                    // A new Vector of roles replaces the bundle's list through setSecRoles
                    // whenever at least one security-role element exists. Roles are added in
                    // document order, each with its role name and ACL name.
                    Vector secRoles = new Vector();
                    Enumeration securityRoleNodes = XMLUtils.getNodesUnder(node, ExtensionTagNames.SECURITY_ROLE);
                    while (securityRoleNodes.hasMoreElements()) {
                        ElementNode securityRoleNode = (ElementNode) securityRoleNodes.nextElement();

                        SecRole secRole = new SecRole();
                        String val = XMLUtils.getTextFor(securityRoleNode, ExtensionTagNames.ROLE_NAME);
                        secRole.setRoleName(val);

                        val = XMLUtils.getTextFor(securityRoleNode, ExtensionTagNames.SEC_ACL_NAME);
                        secRole.setSecAclName(val);
                        secRoles.add(secRole);
                    }
                    webBundle.setSecRoles(secRoles);
                }

                // support <thread-control>
                if (XMLUtils.hasNodesUnder(node, ExtensionTagNames.THREAD_CONTROL)) {
                    // Only the first thread-control is read, and a new ThreadGroupDescriptor
                    // replaces the bundle's one. Without a resource-watcher child,
                    // setResourceWatcher is not called on the new descriptor.
                    ElementNode thread_control = XMLUtils.getFirstNodeUnder(node, ExtensionTagNames.THREAD_CONTROL);
                    ThreadGroupDescriptor threadGroupDesc = new ThreadGroupDescriptor();

                    // support <max-threads>
                    threadGroupDesc.setMaxSize(XMLUtils.getTextFor(thread_control,
                            ExtensionTagNames.THREAD_CONTROL_MAX_THREADS));

                    // support <exclusive-threads>
                    threadGroupDesc.setExclusiveSize(XMLUtils.getTextFor(thread_control,
                            ExtensionTagNames.THREAD_CONTROL_EXCLUSIVE_THREADS));

                    // support <queue-size>
                    threadGroupDesc.setQueueSize(XMLUtils.getTextFor(thread_control,
                            ExtensionTagNames.THREAD_CONTROL_QUEUE_SIZE));

                    // support <resource-watcher>
                    if (XMLUtils.hasNodesUnder(thread_control, "resource-watcher")) {
                        ElementNode resourceWatcherNode = XMLUtils.getFirstNodeUnder(thread_control, "resource-watcher");
                        String threshold = XMLUtils.getTextFor(resourceWatcherNode, "watcher-threshold");
                        String interval = XMLUtils.getTextFor(resourceWatcherNode, "watcher-interval");
                        // new Boolean(text) is true only for "true" in any letter case; any other
                        // text, including empty text, gives false.
                        boolean enabled = (new Boolean(XMLUtils.getTextFor(resourceWatcherNode, "watcher-enabled"))).booleanValue();
                        boolean writeEnabled = (new Boolean(XMLUtils.getTextFor(resourceWatcherNode, "watcher-writefile-enabled"))).booleanValue();

                        threadGroupDesc.setResourceWatcher(new ResourceWatcher(threshold, interval, enabled, writeEnabled));
                    }

                    // support <urlgroup-thread-control>
                    Vector urlGroupThreadControlNodes =
                            XMLUtils.getVectorOfNodesUnder(thread_control, "urlgroup-thread-control");
                    // Group elements are collected in document order and turned into descriptors
                    // added to threadGroupDesc before it is set on the bundle.
                    addUrlgroupThreadControlDescriptors(urlGroupThreadControlNodes, threadGroupDesc);
                    
                    webBundle.setThreadGroupDescriptor(threadGroupDesc);
                }

                // support <http-request>
                if (XMLUtils.hasNodesUnder(node, "http-request")) {
                    ElementNode http_req_node = XMLUtils.getFirstNodeUnder(node, "http-request");
                    HttpRequestDescriptor httpReqDesc = new HttpRequestDescriptor();
                    // support <encoding>
                    if (XMLUtils.hasNodesUnder(http_req_node, "encoding")) {
                        String encoding = XMLUtils.getTextFor(http_req_node, "encoding");
                        httpReqDesc.setEncoding(encoding);
                    }
                    webBundle.setHttpRequestDescriptor(httpReqDesc);
                }

                // support <http-response>
                if (XMLUtils.hasNodesUnder(node, "http-response")) {
                    ElementNode http_res_node = XMLUtils.getFirstNodeUnder(node, "http-response");
                    HttpResponseDescriptor httpResDesc = new HttpResponseDescriptor();
                    // support <encoding>
                    if (XMLUtils.hasNodesUnder(http_res_node, "encoding")) {
                        String encoding = XMLUtils.getTextFor(http_res_node, "encoding");
                        httpResDesc.setEncoding(encoding);
                    }
                    webBundle.setHttpResponseDescriptor(httpResDesc);
                }

                // support <jsp>
                if (XMLUtils.hasNodesUnder(node, "jsp")) {
                    ElementNode jsp_node = XMLUtils.getFirstNodeUnder(node, "jsp");
                    HitachiJspDescriptor jspDesc = new HitachiJspDescriptor();
                    // support <page-encoding>
                    if (XMLUtils.hasNodesUnder(jsp_node, "page-encoding")) {
                        String pageEncoding = XMLUtils.getTextFor(jsp_node, "page-encoding");
                        jspDesc.setPageEncoding(pageEncoding);
                    }
                    webBundle.setHitachiJspDescriptor(jspDesc);
                }

                // support <http-session>
                if (XMLUtils.hasNodesUnder(node, "http-session")) {
                    ElementNode http_ses_node = XMLUtils.getFirstNodeUnder(node, "http-session");
                    // A new HttpSessionDescriptor replaces the bundle's one. It is built from the
                    // max number and a ResourceWatcher whose four values are looked up by tag name
                    // starting from the http-session node.
                    String mNumDestroy = XMLUtils.getTextFor(http_ses_node, "http-session-max-number");

                    // support <resource-watcher>
                    XMLUtils.getFirstNodeUnder(http_ses_node, "resource-watcher");
                    String threshold = XMLUtils.getTextFor(http_ses_node, "watcher-threshold");
                    String interval = XMLUtils.getTextFor(http_ses_node, "watcher-interval");
                    boolean enabled = new Boolean(XMLUtils.getTextFor(http_ses_node, "watcher-enabled")).booleanValue();
                    boolean writeEnabled = new Boolean(XMLUtils.getTextFor(http_ses_node, "watcher-writefile-enabled")).booleanValue();

                    ResourceWatcher resourceWatcher = new ResourceWatcher(threshold, interval, enabled, writeEnabled);
                    webBundle.setHttpSessionDescriptor(new HttpSessionDescriptor(mNumDestroy, resourceWatcher));
                }

                // start notification of web module
                if (XMLUtils.hasNodesUnder(node, ExtensionTagNames.START_NOTIFY_ERROR)) {
                    // Present text is parsed with new Boolean, so "TRUE" enables notification and
                    // any other text disables it; a missing element disables it as well.
                    String isError = XMLUtils.getTextFor(node, ExtensionTagNames.START_NOTIFY_ERROR);
                    webBundle.setErrorNotification(new Boolean(isError).booleanValue());
                } else {
                    webBundle.setErrorNotification(false);
                }

                // support startup-order of web module
                if (XMLUtils.hasNodesUnder(node, ExtensionTagNames.START_ORDER)) {
                    // Empty start-order text becomes "10" before it is stored, matching the EJB
                    // and application handling.
                    String order = XMLUtils.getTextFor(node, ExtensionTagNames.START_ORDER);
                    if ("".equals(order)) {
                        order = "10";
                    }
                    webBundle.setStartOrder(order);
                }
            }

            // Look for all the ejb components
            Enumeration ejbNodes = XMLUtils.getNodesUnder(this, EJBS);
            while (ejbNodes.hasMoreElements()) {
                ElementNode node = (ElementNode) ejbNodes.nextElement();

                // find the right bundle
                EjbBundleDescriptor bundle = null;
                // byModuleName decides where each ejb is found: with module-name, inside that
                // bundle; without it, across the application by ejb-name, with bundle reassigned
                // from each found bean. Join objects, cmpresource, roles, timeouts and the rest
                // below then use the bundle of the last ejb processed.
                boolean byModuleName = false;
                if (XMLUtils.hasImmediateElementChildFor(node, MODULE_NAME)) {
                    String ejbURI = XMLUtils.getTextFor(node, MODULE_NAME);
                    bundle = (EjbBundleDescriptor) contextualApp.getEjbBundleByUri(ejbURI);
                    byModuleName = true;
                }

                Enumeration ejbRefNodes = XMLUtils.getNodesUnder(node, EJB);
                while (ejbRefNodes.hasMoreElements()) {
                    ElementNode refNode = (ElementNode) ejbRefNodes.nextElement();
                    // get the ejb name
                    name = XMLUtils.getTextFor(refNode, EJB_NAME);
                    EjbDescriptor ejbDescriptor = null;
                    if (byModuleName == false) {
                        ejbDescriptor = (EjbDescriptor) contextualApp.getEjbByName(name);
                        bundle = (EjbBundleDescriptor)ejbDescriptor.getEjbBundleDescriptor();
                    } else {
                        ejbDescriptor = (EjbDescriptor) bundle.getEjbByName(name);
                    }

                    // attribute value of <ejb id="..."> tag
                    String id = XMLUtils.getValueOf(refNode, EJB, ATTR_ID);
                    if (id == null) {
                        id = "";
                    }
                    ejbDescriptor.setId(id);

                    // Update the JNDI name
                    ejbDescriptor.setJndiName(XMLUtils.getTextFor(refNode, JNDI_NAME));

                    // Mirrors the writer: the principal is read only when the bean does not use
                    // caller identity and already has a run-as descriptor to receive it.
                    if (ejbDescriptor.getUsesCallerIdentity() == false) {
                        if (ejbDescriptor.getRunAsIdentity() != null
                                && XMLUtils.hasNodesUnder(refNode, PRINCIPAL)) {
                            // received a principal node. Update the run as identity
                            ElementNode principalNode = XMLUtils.getFirstNodeUnder(refNode, PRINCIPAL);
                            String principal = XMLUtils.getTextFor(principalNode, NAME);
                            ejbDescriptor.getRunAsIdentity().setPrincipal(principal);
                        }
                    }
	      
                    // setting IORConfigurationDescriptors
                    updateIORConfiguration(refNode, ejbDescriptor);

                    // description of Message Driven beans
                    if (ejbDescriptor instanceof EjbMessageBeanDescriptor) {
                        // MDB settings are read only when the descriptor really is a message bean.
                        // Each of the three values is set only when its element exists, so values
                        // that are absent keep their current settings.
                        EjbMessageBeanDescriptor mdbDesc =
                                (EjbMessageBeanDescriptor) ejbDescriptor;
                        if (XMLUtils.hasNodesUnder(refNode,
                                "jms-durable-subscription-name")) {
                            //getting durable subscriber name
                            String durableSubscriptionID = XMLUtils.getTextFor(
                                    refNode, "jms-durable-subscription-name");
                            mdbDesc.setDurableSubscriptionName(
                                    durableSubscriptionID);
                        }
                        if (XMLUtils.hasNodesUnder(refNode,
                                "mdb-connection-factory")) {
                            //set jndi name of connection factory
                            String connFactoryName = XMLUtils.getTextFor(refNode,
                                    "mdb-connection-factory");
                            mdbDesc.setConnectionFactoryName(connFactoryName);
                        }
                        if (XMLUtils.hasNodesUnder(refNode,
                                "resource-adapter-name")) {
                            String resourceAdapterName = XMLUtils.getTextFor(
                                    refNode, "resource-adapter-name");
                            mdbDesc.setResourceAdapterName(resourceAdapterName);
                        }
                    }

                    // Same handling as for web resource references: the reference must already
                    // exist on the bean under the given res-ref-name.
                    Enumeration rfdNodes = XMLUtils.getNodesUnder(refNode, RESOURCE_REF);
                    while (rfdNodes.hasMoreElements()) {
                        ElementNode rfdNode = (ElementNode) rfdNodes.nextElement();
                        name = XMLUtils.getTextFor(rfdNode, RES_REF_NAME);
                        ResourceReferenceDescriptor rfd =
                                        (ResourceReferenceDescriptor) ejbDescriptor.getResourceReferenceByName(name);
                        updateResourceReference(rfd, rfdNode);
                    }

                    // update the ejb references information if present
                    Enumeration ejbRefNodes2 = XMLUtils.getNodesUnder(refNode, EJB_REF);
                    while (ejbRefNodes2.hasMoreElements()) {
                        ElementNode refNode2 = (ElementNode) ejbRefNodes2.nextElement();
                        name = XMLUtils.getTextFor(refNode2, EJB_REF_NAME);
                        EjbReferenceDescriptor rfd = (EjbReferenceDescriptor)
                                           ejbDescriptor.getEjbReferenceByName(name);
                        String jndiName = XMLUtils.getTextFor(refNode2, JNDI_NAME);
                        // Empty JNDI text leaves the reference's current JNDI name in place,
                        // unlike the web side, where empty text is set as well.
                        if (!"".equals(jndiName)) {
                            rfd.setJndiName(XMLUtils.getTextFor(refNode2, JNDI_NAME));
                        }
                    }

                    // updates the JMS Destination information
                    updateJmsDestinationReferences(ejbDescriptor, refNode);

                    // An ejb20-cmp child means the bean must be a CMP entity, since its descriptor
                    // is cast to EjbCMPEntityDescriptor. loadEJB20CMP may defer query entries
                    // until a class loader exists.
                    ElementNode ejb20_cmp_node = XMLUtils.getFirstNodeUnder(refNode, EJB20_CMP);
                    if (ejb20_cmp_node != null) {
                        loadEJB20CMP(ejb20_cmp_node, (PersistenceDescriptor)
                                ((EjbCMPEntityDescriptor)ejbDescriptor).getPersistenceDescriptor(), application);
                    }

                    // Each generated class name is restored only when its child element exists.
                    // The state and implementation names are set through a cast to
                    // EjbCMPEntityDescriptor, which is valid only for CMP entities.
                    if (XMLUtils.hasNodesUnder(refNode, GEN_CLASSES)) {
                        ElementNode genClasses = XMLUtils.getFirstNodeUnder(refNode, GEN_CLASSES);

                        if (XMLUtils.hasNodesUnder(genClasses, REMOTE_IMPL)) {
                            ejbDescriptor.setEJBObjectImplClassName(
                                    XMLUtils.getTextFor(genClasses, REMOTE_IMPL));
                        }

                        if (XMLUtils.hasNodesUnder(genClasses, LOCAL_IMPL)) {
                            ejbDescriptor.setEJBLocalObjectImplClassName(
                                    XMLUtils.getTextFor(genClasses, LOCAL_IMPL));
                        }

                        if (XMLUtils.hasNodesUnder(genClasses, REMOTE_HOME_IMPL)) {
                            ejbDescriptor.setRemoteHomeImplClassName(
                                    XMLUtils.getTextFor(genClasses, REMOTE_HOME_IMPL));
                        }

                        if (XMLUtils.hasNodesUnder(genClasses, LOCAL_HOME_IMPL)) {
                            ejbDescriptor.setLocalHomeImplClassName(
                                    XMLUtils.getTextFor(genClasses, LOCAL_HOME_IMPL));
                        }

                        if (XMLUtils.hasNodesUnder(genClasses, STATE_IMPL)) {
                            ((EjbCMPEntityDescriptor) ejbDescriptor).setStateImplClassName(
                                    XMLUtils.getTextFor(genClasses, STATE_IMPL));
                        }

                        // ejb-impl sets both the CMP implementation class and the bean's ejb class
                        // name to the same value, so after reading, the bean class name points at
                        // the generated implementation.
                        if (XMLUtils.hasNodesUnder(genClasses, EJB_IMPL)) {
                            String ejbImpl = XMLUtils.getTextFor(genClasses, EJB_IMPL);

                            ((EjbCMPEntityDescriptor) ejbDescriptor).setEjbImplementationImplClassName(ejbImpl);
                            ejbDescriptor.setEjbClassName(ejbImpl);
                        }
                    }

                    // Only the first ejb-runtime is read. Each setting inside it is optional, and
                    // a setting that is absent leaves the bean's current value unchanged.
                    if (XMLUtils.hasNodesUnder(refNode, ExtensionTagNames.EJB_RUNTIME)) {
                        ElementNode ejbRuntime =
                                XMLUtils.getFirstNodeUnder(refNode, ExtensionTagNames.EJB_RUNTIME);

                        // Update the external name value for the ejb.
                        if (XMLUtils.hasNodesUnder(ejbRuntime,
                                ExtensionTagNames.EXTERNAL_NAME)) {
                            String externalName =
                                    XMLUtils.getTextFor(ejbRuntime,
                                            ExtensionTagNames.EXTERNAL_NAME);
                            ejbDescriptor.setExternalName(externalName);
                        }
                        if (XMLUtils.hasNodesUnder(ejbRuntime,
                                ExtensionTagNames.LOCAL_EXTERNAL_NAME)) {
                            String externalName =
                                    XMLUtils.getTextFor(ejbRuntime,
                                            ExtensionTagNames.LOCAL_EXTERNAL_NAME);
                            ejbDescriptor.setLocalExternalName(externalName);
                        }
                        if (XMLUtils.hasNodesUnder(ejbRuntime,
                                ExtensionTagNames.CLIENT_MAX)) {
                            String clientMaxSize =
                                    XMLUtils.getTextFor(ejbRuntime,
                                            ExtensionTagNames.CLIENT_MAX);
                            ejbDescriptor.setClientMaxSize(clientMaxSize);
                        }
                        // Min and max are both read whenever pool exists, matching the writer,
                        // which emits pool only when both are set.
                        if (XMLUtils.hasNodesUnder(ejbRuntime,
                                ExtensionTagNames.POOL)) {
                            ElementNode pool =
                                    XMLUtils.getFirstNodeUnder(ejbRuntime,
                                            ExtensionTagNames.POOL);
                            String poolMinSize =
                                    XMLUtils.getTextFor(pool,
                                            ExtensionTagNames.MIN);
                            ejbDescriptor.setPoolMinSize(poolMinSize);
                            String poolMaxSize =
                                    XMLUtils.getTextFor(pool,
                                            ExtensionTagNames.MAX);
                            ejbDescriptor.setPoolMaxSize(poolMaxSize);
                        }
                        if (XMLUtils.hasNodesUnder(ejbRuntime,
                                ExtensionTagNames.PASSIVATION)) {
                            // Like the writer, this ties the ratio to the same passivation element
                            // as the high watermark; both are read whenever that element exists.
                            ElementNode pool =
                                    XMLUtils.getFirstNodeUnder(ejbRuntime,
                                            ExtensionTagNames.PASSIVATION);
                            String highWaterMark =
                                    XMLUtils.getTextFor(pool,
                                            ExtensionTagNames.HIGH_WATERMARK);
                            ejbDescriptor.setPassivationHighWatermark(highWaterMark);
                            String ratio =
                                    XMLUtils.getTextFor(pool,
                                            ExtensionTagNames.RATIO);
                            ejbDescriptor.setPassivationRatio(ratio);
                        }
                        if (XMLUtils.hasNodesUnder(ejbRuntime,
                                ExtensionTagNames.EJBOBJECT_REMOVAL_TIMEOUT)) {
                            String ejbObjectRemovalTimeout =
                                    XMLUtils.getTextFor(ejbRuntime, ExtensionTagNames.EJBOBJECT_REMOVAL_TIMEOUT);
                            ejbDescriptor.setEjbObjectRemovalTimeout(ejbObjectRemovalTimeout);
                        }
                        if (ejbDescriptor instanceof com.sun.enterprise.deployment.EjbSessionDescriptor) {
                            com.sun.enterprise.deployment.EjbSessionDescriptor sessionDescriptor =
                                    (com.sun.enterprise.deployment.EjbSessionDescriptor) ejbDescriptor;
                            if (XMLUtils.hasNodesUnder(ejbRuntime,
                                    ExtensionTagNames.READY_EJB_MAX)) {
                                String readyEjbMax =
                                        XMLUtils.getTextFor(ejbRuntime,
                                                ExtensionTagNames.READY_EJB_MAX);
                                sessionDescriptor.setReadyEjbMax(readyEjbMax);
                            }
                            if (XMLUtils.hasNodesUnder(ejbRuntime,
                                    ExtensionTagNames.READY_EJB_REMOVAL_TIMEOUT)) {
                                String readyEjbRemovalTimeout =
                                        XMLUtils.getTextFor(ejbRuntime, ExtensionTagNames.READY_EJB_REMOVAL_TIMEOUT);
                                sessionDescriptor.setReadyEjbRemovalTimeout(readyEjbRemovalTimeout);
                            }
                            if (XMLUtils.hasNodesUnder(ejbRuntime,
                                    ExtensionTagNames.PASSIVE_EJB_REMOVAL_TIMEOUT)) {
                                String passiveEjbRemovalTimeout =
                                        XMLUtils.getTextFor(ejbRuntime, ExtensionTagNames.PASSIVE_EJB_REMOVAL_TIMEOUT);
                                sessionDescriptor.setPassiveEjbRemovalTimeout(passiveEjbRemovalTimeout);
                            }
                        }
                        if (ejbDescriptor instanceof com.sun.enterprise.deployment.EjbEntityDescriptor) {
                            com.sun.enterprise.deployment.EjbEntityDescriptor entityDescriptor =
                                    (com.sun.enterprise.deployment.EjbEntityDescriptor) ejbDescriptor;
                            if (XMLUtils.hasNodesUnder(ejbRuntime,
                                    ExtensionTagNames.COMMIT_TIME_OPTION)) {
                                String commitTimeOption =
                                        XMLUtils.getTextFor(ejbRuntime,
                                                ExtensionTagNames.COMMIT_TIME_OPTION);
                                entityDescriptor.setCommitTimeOption(commitTimeOption);
                            }
                        }
                        if (XMLUtils.hasNodesUnder(ejbRuntime,
                                ExtensionTagNames.PASS_BY_REFERENCE)) {
                            String passByReference =
                                    XMLUtils.getTextFor(ejbRuntime,
                                            ExtensionTagNames.PASS_BY_REFERENCE);
                            // new Boolean treats anything other than "true", ignoring letter case,
                            // as false, so a mistyped value turns pass-by-reference off.
                            ejbDescriptor.setPassByReference(
                                    new Boolean(passByReference));
                        }
                        if (ejbDescriptor instanceof EjbSessionDescriptor) {
                            EjbSessionDescriptor desc = (EjbSessionDescriptor) ejbDescriptor;
                            if (desc.isStateless() && desc.isRemoteInterfacesSupported()) {
                                if (XMLUtils.hasNodesUnder(ejbRuntime,
                                        ExtensionTagNames.ENABLE_SCHEDULING)) {
                                    String isSchedulingEnabled = XMLUtils.getTextFor(ejbRuntime,
                                                        ExtensionTagNames.ENABLE_SCHEDULING);
                                    ejbDescriptor.setSchedulingEnabled(new Boolean(isSchedulingEnabled));
                                }
                            }
                        }
                        // scheduling is read only for stateless session beans with remote
                        // interfaces. It becomes a new SchedulerDescriptor with queue name,
                        // parallel count and an optional queue-length.
                        if (ejbDescriptor instanceof EjbSessionDescriptor) {
                            EjbSessionDescriptor desc = (EjbSessionDescriptor) ejbDescriptor;
                            if (desc.isStateless() && desc.isRemoteInterfacesSupported()) {
                                if (XMLUtils.hasNodesUnder(ejbRuntime,
                                        ExtensionTagNames.SCHEDULING)) {
                                    ElementNode schedulingNode =
                                            XMLUtils.getFirstNodeUnder(ejbRuntime,
                                                    ExtensionTagNames.SCHEDULING);
                                    SchedulerDescriptor schedulerDescriptor = new SchedulerDescriptor();
                                    String qName = XMLUtils.getTextFor(schedulingNode, ExtensionTagNames.QUEUE_NAME);
                                    schedulerDescriptor.setQueueName(qName);
                                    String parallelCount = XMLUtils.getTextFor(schedulingNode, ExtensionTagNames.PARALLEL_COUNT);
                                    schedulerDescriptor.setParallelCount(parallelCount);
                                    if (XMLUtils.hasNodesUnder(schedulingNode, "queue-length")) {
                                        String queueLength = XMLUtils.getTextFor(schedulingNode, "queue-length");
                                        schedulerDescriptor.setQueueLength(queueLength);
                                    }
                                    ejbDescriptor.setSchedulerDescriptor(schedulerDescriptor);
                                }
                            }
                        }
                        // Both values are optional. front-ejb is parsed with Boolean.valueOf,
                        // which also gives false for any text other than "true" in any letter
                        // case.
                        if (XMLUtils.hasNodesUnder(ejbRuntime, "instance-timeout")) {
                            ejbDescriptor.setInstanceTimeout(XMLUtils.getTextFor(ejbRuntime, "instance-timeout"));
                        }
                        if (XMLUtils.hasNodesUnder(ejbRuntime, "front-ejb")) {
                            ejbDescriptor.setIsFrontEjb(Boolean.valueOf(XMLUtils.getTextFor(ejbRuntime, "front-ejb")));
                        }
                    }
                    if (ejbDescriptor instanceof EjbCMPEntityDescriptor) {
                        // A fresh CMPMapDescriptor replaces the entity's map. res-name and the
                        // jdbc-map with its table are read unconditionally, matching how the
                        // writer always emits them.
                        if (XMLUtils.hasNodesUnder(refNode, ExtensionTagNames.CMP_MAP)) {
                            ElementNode cmpMapNode =
                                    XMLUtils.getFirstNodeUnder(refNode, ExtensionTagNames.CMP_MAP);
                            CMPMapDescriptor cmpMap = new CMPMapDescriptor();
                            if (XMLUtils.hasNodesUnder(cmpMapNode, ExtensionTagNames.MAP_NAME)) {
                                String mapName = XMLUtils.getTextFor(cmpMapNode, ExtensionTagNames.MAP_NAME);
                                cmpMap.setMapName(mapName);
                            }
                            String resName = XMLUtils.getTextFor(cmpMapNode, ExtensionTagNames.RES_NAME);
                            cmpMap.setResName(resName);
                            ElementNode jdbcMapNode = XMLUtils.getFirstNodeUnder(cmpMapNode, ExtensionTagNames.JDBC_MAP);
                            if (XMLUtils.hasNodesUnder(jdbcMapNode, ExtensionTagNames.JDBC_CATALOG)) {
                                String jdbcCatalog = XMLUtils.getTextFor(jdbcMapNode, ExtensionTagNames.JDBC_CATALOG);
                                cmpMap.setJdbcCatalog(jdbcCatalog);
                            }
                            if (XMLUtils.hasNodesUnder(jdbcMapNode, ExtensionTagNames.JDBC_SCHEMA)) {
                                String jdbcSchema = XMLUtils.getTextFor(jdbcMapNode, ExtensionTagNames.JDBC_SCHEMA);
                                cmpMap.setJdbcSchema(jdbcSchema);
                            }
                            String jdbcTable = XMLUtils.getTextFor(jdbcMapNode, ExtensionTagNames.JDBC_TABLE);
                            cmpMap.setJdbcTable(jdbcTable);
                            if (XMLUtils.hasNodesUnder(jdbcMapNode, ExtensionTagNames.JDBC_CONCURRENCY)) {
                                String jdbcConcurrency = XMLUtils.getTextFor(jdbcMapNode, ExtensionTagNames.JDBC_CONCURRENCY);
                                cmpMap.setConcurrency(jdbcConcurrency);
                            }
                            if (XMLUtils.hasNodesUnder(jdbcMapNode, ExtensionTagNames.JDBC_READONLY)) {
                                String jdbcReadOnly = XMLUtils.getTextFor(jdbcMapNode, ExtensionTagNames.JDBC_READONLY);
                                cmpMap.setReadOnly(jdbcReadOnly);
                            }
                            if (XMLUtils.hasNodesUnder(jdbcMapNode, ExtensionTagNames.JDBC_TX_ISOLATION)) {
                                String jdbcTxIsolation = XMLUtils.getTextFor(jdbcMapNode, ExtensionTagNames.JDBC_TX_ISOLATION);
                                cmpMap.setTxIsolation(jdbcTxIsolation);
                            }
                            Enumeration fieldNodes =
                                    XMLUtils.getNodesUnder(jdbcMapNode, ExtensionTagNames.JDBC_CMP_FIELD);
                            // Each jdbc-cmp-field pairs a field name with a column name, and each
                            // finder pairs a finder name with a WHERE clause; duplicate names go
                            // to the same setter again.
                            while (fieldNodes.hasMoreElements()) {
                                ElementNode fieldNameNode = (ElementNode) fieldNodes.nextElement();
                                String fieldName = XMLUtils.getTextFor(fieldNameNode, ExtensionTagNames.FIELD_NAME);
                                String columnName = XMLUtils.getTextFor(fieldNameNode, ExtensionTagNames.JDBC_COLUMN_NAME);
                                cmpMap.setJdbcCmpFieldColumn(fieldName, columnName);
                            }
                            Enumeration finderNodes =
                                    XMLUtils.getNodesUnder(jdbcMapNode, ExtensionTagNames.FINDER_IMPL);
                            while (finderNodes.hasMoreElements()) {
                                ElementNode finderNameNode = (ElementNode) finderNodes.nextElement();
                                String finderName = XMLUtils.getTextFor(finderNameNode, ExtensionTagNames.FINDER_NAME);
                                String clause = XMLUtils.getTextFor(finderNameNode, ExtensionTagNames.WHERE_CLAUSE);
                                cmpMap.setJdbcFinderClause(finderName, clause);
                            }
                            ((EjbCMPEntityDescriptor) ejbDescriptor).setCMPMapDescriptor(cmpMap);
                        }
                    }
                    // support startup-order of ejb
                    if (XMLUtils.hasNodesUnder(refNode, ExtensionTagNames.START_ORDER)) {
                        // Empty text becomes "10", as for web modules and the application.
                        String order = XMLUtils.getTextFor(refNode, ExtensionTagNames.START_ORDER);
                        if ("".equals(order)) {
                            order = "10";
                        }
                        ejbDescriptor.setStartOrder(order);
                    }
                }

                // Look for Join Objects
                Enumeration joinObjectNodes = XMLUtils.getNodesUnder(node, JOIN_OBJECT);
                while (joinObjectNodes.hasMoreElements()) {
                    // Join objects are processed after every ejb of the element, so the bundle's
                    // beans have been updated before getDescriptorByName needs them.
                    // updateJoinObject may defer them to the archivist's table.
                    updateJoinObject((ElementNode) joinObjectNodes.nextElement(), bundle, application);
                }

                // update the CMPResourceReference
                ElementNode refNode = XMLUtils.getFirstNodeUnder(node, CMPRESOURCE);
                // A present cmpresource always replaces the bundle's CMP reference with a new
                // descriptor; the default principal is set only when its element exists.
                if (refNode != null) {
                    ResourceReferenceDescriptor rsrcRef = new ResourceReferenceDescriptor();
                    rsrcRef.setJndiName(XMLUtils.getTextFor(refNode, DATA_SOURCE_JNDI_NAME));
                    ElementNode defaultPrincipal = XMLUtils.getFirstNodeUnder(refNode, DEFAULT_RESOURCE_PRINCIPAL);
                    if (defaultPrincipal != null) {
                        rsrcRef.setResourcePrincipal(new ResourcePrincipal(XMLUtils.getTextFor(defaultPrincipal, NAME),
                                                                           XMLUtils.getTextFor(defaultPrincipal, PASSWORD)));

                    }
                    bundle.setCMPResourceReference(rsrcRef);
                }

                // get <security-role>
                if (XMLUtils.hasNodesUnder(node, ExtensionTagNames.SECURITY_ROLE)) {
                    Vector secRoles = new Vector();
                    Enumeration securityRoleNodes = XMLUtils.getNodesUnder(node, ExtensionTagNames.SECURITY_ROLE);
                    while (securityRoleNodes.hasMoreElements()) {
                        ElementNode securityRoleNode = (ElementNode) securityRoleNodes.nextElement();

                        SecRole secRole = new SecRole();
                        String val = XMLUtils.getTextFor(securityRoleNode, ExtensionTagNames.ROLE_NAME);
                        secRole.setRoleName(val);

                        val = XMLUtils.getTextFor(securityRoleNode, ExtensionTagNames.SEC_ACL_NAME);
                        secRole.setSecAclName(val);
                        secRoles.add(secRole);
                    }
                    bundle.setSecRoles(secRoles);
                }

                // getting EJB Method Observation Timeout
                if (XMLUtils.hasNodesUnder(node, "ejb-method-observation-timeout")) {
                    Enumeration methodNodes = XMLUtils.getNodesUnder(node, "ejb-method-observation-timeout");
                    while (methodNodes.hasMoreElements()) {
                        ElementNode refNode_1 = (ElementNode) methodNodes.nextElement();

                        // One ejb-method-observation-timeout may hold several method nodes, and
                        // all of them get the same timeout. Each method node must be a
                        // MethodDescriptorNode; its values are copied into a HiMethodDescriptor,
                        // and the bean is found in bundle by the node's ejb name.
                        Enumeration methodDescNodes = XMLUtils.getNodesUnder(refNode_1, "method");
                        String weTimeout = XMLUtils.getTextFor(refNode_1, "method-observation-timeout");
                        EjbDescriptor ejbDescriptor_1 = null;
                        while (methodDescNodes.hasMoreElements()) {
                            MethodDescriptorNode methodDescNode = (MethodDescriptorNode) methodDescNodes.nextElement();
                            MethodDescriptor ejbMdesc = methodDescNode.getDescriptor();

                            String mname = ejbMdesc.getName();
                            String mint = ejbMdesc.getDescription();
                            String[] mparams = ejbMdesc.getParameterClassNames();
                            String merr = ejbMdesc.getEjbClassSymbol();
                            HiMethodDescriptor methodDesc = new HiMethodDescriptor(mname, mint, mparams, merr);

                            String className = methodDescNode.getEjbName();
                            EjbObservationTimeoutDescriptor ejbObservationTimeout = new EjbObservationTimeoutDescriptor(methodDesc, weTimeout);
                            ejbDescriptor_1 = (EjbDescriptor) bundle.getEjbByName(className);
                            // Each method adds a new observation timeout to its bean; existing
                            // timeouts on the bean are not removed here.
                            ejbDescriptor_1.addEjbObservationTimeoutDescriptor(ejbObservationTimeout);
                        }
                    }
                }

                // getting EJB Timeout
                if (XMLUtils.hasNodesUnder(node, "ejb-transaction-timeout")) {
                    Enumeration txTimeoutNodes = XMLUtils.getNodesUnder(node, "ejb-transaction-timeout");
                    while (txTimeoutNodes.hasMoreElements()) {
                        ElementNode refNode_1 = (ElementNode) txTimeoutNodes.nextElement();

                        // Same structure as the observation timeouts, reading transaction-timeout
                        // instead; each method node adds one EjbTransactionTimeoutDescriptor to
                        // the bean named by that node.
                        Enumeration methodDescNodes = XMLUtils.getNodesUnder(refNode_1, "method");
                        String weTimeout = XMLUtils.getTextFor(refNode_1, "transaction-timeout");
                        EjbDescriptor ejbDescriptor_2 = null;
                        while (methodDescNodes.hasMoreElements()) {
                            MethodDescriptorNode methodDescNode = (MethodDescriptorNode) methodDescNodes.nextElement();
                            MethodDescriptor ejbMdesc = methodDescNode.getDescriptor();

                            String mname = ejbMdesc.getName();
                            String mint = ejbMdesc.getDescription();
                            String[] mparams = ejbMdesc.getParameterClassNames();
                            String merr = ejbMdesc.getEjbClassSymbol();
                            HiMethodDescriptor methodDesc = new HiMethodDescriptor(mname, mint, mparams, merr);

                            String className = methodDescNode.getEjbName();
                            EjbTransactionTimeoutDescriptor ejbTransactionTimeout = new EjbTransactionTimeoutDescriptor(methodDesc, weTimeout);
                            ejbDescriptor_2 = (EjbDescriptor) bundle.getEjbByName(className);
                            ejbDescriptor_2.addEjbTransactionTimeoutDescriptor(ejbTransactionTimeout);
                        }
                    }
                }
	  
                // getting <default-interceptor>
                if (XMLUtils.hasNodesUnder(node, "default-interceptor")) {
                    // Only the first default-interceptor is read, reusing the refNode variable.
                    // interceptor-class elements with no child node are skipped, and the binding
                    // is inserted at index 0, ahead of the bundle's other bindings.
                    refNode = XMLUtils.getFirstNodeUnder(node, "default-interceptor");
                    InterceptorBinding binding = new InterceptorBinding();

                    // <description>
                    if (XMLUtils.hasNodesUnder(refNode, "description")) {
                        binding.setDescription(XMLUtils.getTextFor(refNode, "description"));
                    }

                    // <ejb-name>
                    binding.setEjbName(XMLUtils.getTextFor(refNode, "ejb-name"));

                    // <interceptor-class>
                    if (XMLUtils.hasNodesUnder(refNode, "interceptor-class")) {
                        Enumeration nodes = XMLUtils.getNodesUnder(refNode, "interceptor-class");

                        while (nodes.hasMoreElements()) {
                            ElementNode interceptorNode = (ElementNode) nodes.nextElement();
                            if (interceptorNode.getFirstChild() != null) {
                                binding.addInterceptorClass(XMLUtils.getTextFor(interceptorNode, "interceptor-class"));
                            }
                        }
                    }

                    bundle.addInterceptorBinding(0, binding);
                }
	  
                // getting <unique-id>
                if (XMLUtils.hasNodesUnder(node, UNIQUE_ID)) {
                    // parseInt throws NumberFormatException for non-numeric text; as an
                    // IllegalArgumentException it is caught at the end and rethrown as
                    // ContentTransformationException.
                    int id = Integer.parseInt(XMLUtils.getTextFor(node, UNIQUE_ID));
                    bundle.setUniqueId(id);
                }
            }

            // application
            if (XMLUtils.hasNodesUnder(this, ExtensionTagNames.APP_RUNTIME)) {
                // Only the first application element is read, and every setting inside it is
                // optional.
                ElementNode refNode = XMLUtils.getFirstNodeUnder(this, ExtensionTagNames.APP_RUNTIME);
	  
                // security-prop
                if (XMLUtils.hasNodesUnder(refNode, ExtensionTagNames.SECURITY_PROP)) {
                    ElementNode secPropNode =
                            XMLUtils.getFirstNodeUnder(refNode, ExtensionTagNames.SECURITY_PROP);
                    SecurityPropDescriptor secPropDescriptor = new SecurityPropDescriptor();
                    String euStaticPolicyClass;
                    String appUserClass;

                    // Both attributes are read from the security-prop element under refNode. A
                    // NullPointerException from getValueOf leaves that security method unset,
                    // while the descriptor is still stored.
                    try {
                        euStaticPolicyClass = XMLUtils.getValueOf(refNode,
                                              ExtensionTagNames.SECURITY_PROP,
                                              ExtensionTagNames.SECURITY_METHOD_DEFAULT);
                        secPropDescriptor.setSecurityMethodDefault(euStaticPolicyClass);
                    } catch (NullPointerException e) {
                    }
                    
                    try {
                        appUserClass = XMLUtils.getValueOf(refNode,
                                              ExtensionTagNames.SECURITY_PROP,
                                              ExtensionTagNames.SECURITY_METHOD_ROLE);
                        secPropDescriptor.setSecurityMethodRole(appUserClass);
                    } catch (NullPointerException e) {
                    }

                    if (XMLUtils.hasNodesUnder(secPropNode, ExtensionTagNames.SECURITY_ENABLED)) {
                        String securityEnabled = XMLUtils.getTextFor(secPropNode, ExtensionTagNames.SECURITY_ENABLED);
                        secPropDescriptor.setSecurityEnabled(securityEnabled);
                    }
                    application.setSecurityProp(secPropDescriptor);
                }
                if (XMLUtils.hasNodesUnder(refNode, "scheduling-unit")) {
                    String schedulingUnit = XMLUtils.getTextFor(refNode, "scheduling-unit");
                    application.setSchedulingUnit(schedulingUnit);
                }
                if (XMLUtils.hasNodesUnder(refNode, ExtensionTagNames.SCHEDULING)) {
                    SchedulerDescriptor schedulerDescriptor = new SchedulerDescriptor();
                    ElementNode schedulingNode =
                            XMLUtils.getFirstNodeUnder(refNode,
                                    ExtensionTagNames.SCHEDULING);
                    String qName = XMLUtils.getTextFor(schedulingNode, ExtensionTagNames.QUEUE_NAME);
                    schedulerDescriptor.setQueueName(qName);
                    String parallelCount = XMLUtils.getTextFor(schedulingNode, ExtensionTagNames.PARALLEL_COUNT);
                    schedulerDescriptor.setParallelCount(parallelCount);
                    // A managed-by-CTM inside scheduling sets the flag and forces scheduling-unit
                    // to "Application", which overrides any scheduling-unit read just above.
                    if (XMLUtils.hasNodesUnder(schedulingNode, ExtensionTagNames.MANAGED_BY_CTM)) {
                        String isManagedByCTM = XMLUtils.getTextFor(schedulingNode, ExtensionTagNames.MANAGED_BY_CTM);
                        application.setManagedByCTM(new Boolean(isManagedByCTM));
                        application.setSchedulingUnit("Application");
                    }
                    if (XMLUtils.hasNodesUnder(schedulingNode, "queue-length")) {
                        String queueLength = XMLUtils.getTextFor(schedulingNode, "queue-length");
                        schedulerDescriptor.setQueueLength(queueLength);
                    }
                    application.setSchedulerDescriptor(schedulerDescriptor);
                }
                if (XMLUtils.hasNodesUnder(refNode, ExtensionTagNames.MANAGED_BY_CTM)) {
                    String isManagedByCTM = XMLUtils.getTextFor(refNode, ExtensionTagNames.MANAGED_BY_CTM);
                    application.setManagedByCTM(new Boolean(isManagedByCTM));
                }
                // support startup-order of application
                if (XMLUtils.hasNodesUnder(refNode,
                                           ExtensionTagNames.START_ORDER)) {
                    String order =
                        XMLUtils.getTextFor(refNode,
                                            ExtensionTagNames.START_ORDER);
                    if ("".equals(order)) {
                        order = "10";
                    }
                    application.setStartOrder(order);
                }

                //Ref-Libraries
                if (XMLUtils.hasNodesUnder(refNode, "ref-libraries")) {
                    ElementNode refLibNode = XMLUtils.getFirstNodeUnder(refNode, "ref-libraries");	    
                    Enumeration pathsNodes = 
                        XMLUtils.getNodesUnder(refLibNode, "classpath");
                    // Each classpath's first child node value is taken directly, so every
                    // classpath element needs a text child; paths are added in document order.
                    while (pathsNodes.hasMoreElements()) {
                        application.addRefLibrary(((ElementNode)pathsNodes.nextElement()).
						  getFirstChild().getNodeValue());
                    }              
                }
                if (XMLUtils.hasNodesUnder(refNode, "method-observation-recovery-mode")) {
                    String methodObservationRecoveryMode = XMLUtils.getTextFor(refNode, "method-observation-recovery-mode");
                    application.setMethodObservationRecoveryMode(methodObservationRecoveryMode);
                }
            }
        } catch (IllegalArgumentException iae) {
            //we need to signal a transformation error here . As we are not in a 
            //physical content we can not pass information like an archive name. 
            ContentTransformationException e = new ContentTransformationException(iae.getMessage(), toString());
            // initCause keeps the original IllegalArgumentException as the cause. The node's
            // toString() text is the second constructor argument.
            e.initCause(iae);
            throw e;
        }
      }
      
    /**
     * adding UrlgroupThreadControlDescriptors to ThreadGroupDescriptor
     */
    private void addUrlgroupThreadControlDescriptors(Vector<ElementNode> nodeVector, ThreadGroupDescriptor threadGroupDesc) {
        // Mirror of appendUrlgroupThreadControlNodes. Each urlgroup-thread-control element becomes
        // a UrlgroupThreadControlDescriptorImpl with four text values, its mappings and its stats
        // monitor, and is added to threadGroupDesc in document order.
        int vectorSize = nodeVector.size();
        if (vectorSize == 0) {
            return;
        }
        for (int i = 0; i < vectorSize; i++) {
            ElementNode node = nodeVector.get(i);

            UrlgroupThreadControlDescriptor urlgroupThreadControlDesc = new UrlgroupThreadControlDescriptorImpl();

            String name = XMLUtils.getTextFor(node, "urlgroup-thread-control-name");
            urlgroupThreadControlDesc.setName(name);

            String maxThreads = XMLUtils.getTextFor(node, "urlgroup-thread-control-max-threads");
            urlgroupThreadControlDesc.setMaxThreads(maxThreads);

            String exclusiveThreads = XMLUtils.getTextFor(node, "urlgroup-thread-control-exclusive-threads");
            urlgroupThreadControlDesc.setExclusiveThreads(exclusiveThreads);

            String queueSize = XMLUtils.getTextFor(node, "urlgroup-thread-control-queue-size");
            urlgroupThreadControlDesc.setQueueSize(queueSize);

            Vector urlgroupThreadControlMappingNodes = XMLUtils.getVectorOfNodesUnder(node, "urlgroup-thread-control-mapping");
            addUrlgroupThreadControlMappingDescriptors(urlgroupThreadControlMappingNodes, urlgroupThreadControlDesc);

            setStatsMonitorDescriptor(node, urlgroupThreadControlDesc);

            threadGroupDesc.addUrlgroupThreadControlDescriptor(urlgroupThreadControlDesc);
        }
    }

    /**
     * adding UrlgroupThreadControlMappingDescriptors to UrlgroupThreadControlDescriptor
     */
    private void addUrlgroupThreadControlMappingDescriptors(Vector<ElementNode> nodeVector, UrlgroupThreadControlDescriptor urlgroupThreadControlDesc) {
        // Each mapping element yields one UrlgroupThreadControlMappingDescriptorImpl holding only
        // its url-pattern, added to the group in document order.
        int vectorSize = nodeVector.size();
        if (vectorSize == 0) {
            return;
        }
        for (int i = 0; i < vectorSize; i++) {
            ElementNode node = nodeVector.get(i);
            UrlgroupThreadControlMappingDescriptor desc = new UrlgroupThreadControlMappingDescriptorImpl();

            String urlPattern = XMLUtils.getTextFor(node, "url-pattern");
            desc.setUrlPattern(urlPattern);

            urlgroupThreadControlDesc.addUrlgroupThreadControlMappingDescriptor(desc);
        }
    }

    /**
     * setting StatsMonitorDescriptor to UrlgroupThreadControlDescriptor
     */
    private void setStatsMonitorDescriptor(ElementNode node, UrlgroupThreadControlDescriptor urlgroupThreadControlDesc) {
        // Expects stats-monitor and waiting-request-count to exist, as appendStatsMonitorNode
        // always writes them. The three threshold values are stored as text without conversion.
        ElementNode statsMonitorNode = XMLUtils.getFirstNodeUnder(node, "stats-monitor");

        StatsMonitorDescriptor statsMonitorDesc = new StatsMonitorDescriptorImpl();

        ElementNode waitingRequestCountNode = XMLUtils.getFirstNodeUnder(statsMonitorNode, "waiting-request-count");

        WaitingRequestCountDescriptor waitingRequestCountDesc = new WaitingRequestCountDescriptorImpl();

        String enabled = XMLUtils.getTextFor(waitingRequestCountNode, "enabled");
        waitingRequestCountDesc.setEnabled(enabled);

        String highThreshold = XMLUtils.getTextFor(waitingRequestCountNode, "high-threshold");
        waitingRequestCountDesc.setHighThreshold(highThreshold);

        String lowThreshold = XMLUtils.getTextFor(waitingRequestCountNode, "low-threshold");
        waitingRequestCountDesc.setLowThreshold(lowThreshold);

        statsMonitorDesc.setWaitingRequestCountDescriptor(waitingRequestCountDesc);

        urlgroupThreadControlDesc.setStatsMonitorDescriptor(statsMonitorDesc);
    }

    /**
     * Process a join object node to load the join information into descriptors
     */
    private static void updateJoinObject(ElementNode node,
            EjbBundleDescriptor bundle, Application application) {
        // With no class loader yet, the node is stored with its bundle through setJoinObject and
        // afterLoadJoinObject replays it later. With a loader, the join descriptor is built
        // immediately.
        ApplicationArchivist archivist = application.getApplicationArchivist().getApplicationArchivist();
        if (archivist.getClassLoader() == null) {
            // if the application classloader is not yet available.
            // We will post process this using the joinObject reference table
            archivist.setJoinObject(node, bundle);
        } else {
            // Elementnode is <joinobject> tag

            // get the join object name.it's name attribute in this runtime deployment descriptor
            String joinName = XMLUtils.getTextFor(node, NAME);
            // Joinobject's left side ejb's information.
            ElementNode refNode = XMLUtils.getFirstNodeUnder(node, SOURCE);
            // The source and sink elements each give an ejb name and a CMR field. The names are
            // resolved within the given bundle through getDescriptorByName, and the results are
            // passed, together with the fields, to the bundle's PM deployer to create the join
            // descriptor.
            String name = XMLUtils.getTextFor(refNode, NAME);
            // cmr field
            String field = XMLUtils.getTextFor(refNode, FIELD);
            // get left side ejb's descriptor
            Descriptor owner = bundle.getDescriptorByName(name);

            // Joinobject's right side ejb's information.
            refNode = XMLUtils.getFirstNodeUnder(node, SINK);
            name = XMLUtils.getTextFor(refNode, NAME);
            String relatedField = XMLUtils.getTextFor(refNode, FIELD);
            // get right side ejb's descriptor
            Descriptor related = bundle.getDescriptorByName(name);

            // Create JoinObjectDescription from left side ejb info and right
	    // side ejb info.
            JoinObjectDescriptor impl = (JoinObjectDescriptor)
                    PMDeployerTable.getPMDeployer(bundle).createJoinObjDesc(joinName, owner, field, related,
                        relatedField);

            // Get the element node of cmr-table-name
            name = XMLUtils.getTextFor(node, ExtensionTagNames.CMR_TABLE_NAME);
            // cmr-table-name is read from the join-object element, reusing name as a plain local.
            // The ejb20-cmp statements are then loaded into the new descriptor's persistence data.
            impl.setCmrTableName(name);

            // Get the element node of sql-statement
            refNode = XMLUtils.getFirstNodeUnder(node, EJB20_CMP);
            // Insert sql information to joinobject's descriptor.
            loadEJB20CMP(refNode, (PersistenceDescriptor)
                    impl.getPersistenceDescriptor(), application);
        }
    }

    /**
     * Replays work that was deferred while no class loader existed: CMP query SQL first, then join
     * objects. Each step does nothing while the archivist still lacks a class loader, so this must
     * be called after the loader is set.
     */
    public static void afterLoad(Application contextualApp) {
        afterLoadEJB20CMP(contextualApp);
        afterLoadJoinObject(contextualApp);
    }

    /**
     * Iterates over a clone because removeJoinObject changes the archivist's table during the
     * loop. Each entry is removed before updateJoinObject, which then processes it instead of
     * storing it again, since a loader now exists.
     */
    private static void afterLoadJoinObject(Application contextualApp) {
        ApplicationArchivist archivist = contextualApp.getApplicationArchivist().getApplicationArchivist();
        Hashtable joinObjectTable = archivist.getJoinObjectMap();
        ClassLoader cl = archivist.getClassLoader();
        if (joinObjectTable != null && cl != null) {
            Hashtable cloneTable = (Hashtable) joinObjectTable.clone();
            for (Iterator iter = cloneTable.keySet().iterator(); iter.hasNext();) {
                ElementNode joinNode = (ElementNode) iter.next();
                EjbBundleDescriptor bundleDesc = (EjbBundleDescriptor) cloneTable.get(joinNode);
                archivist.removeJoinObject(joinNode);
                RuntimeDescriptorNode.updateJoinObject(joinNode, bundleDesc, contextualApp);
            }
        }
    }

    /**
     * Same clone-and-remove pattern for deferred ejb20-cmp nodes. Each one is reloaded completely,
     * so its named operations are set again with the same SQL.
     */
    private static void afterLoadEJB20CMP(Application contextualApp) {
        ApplicationArchivist archivist = contextualApp.getApplicationArchivist().getApplicationArchivist();
        Hashtable ejb20CmpTable = archivist.getEJB20CmpMap();
        ClassLoader cl = archivist.getClassLoader();
        if (ejb20CmpTable != null && cl != null) {
            Hashtable cloneTable = (Hashtable) ejb20CmpTable.clone();
            for (Iterator iter = cloneTable.keySet().iterator(); iter.hasNext();) {
                ElementNode ejbNode = (ElementNode) iter.next();
                PersistenceDescriptor persistenceDesc = (PersistenceDescriptor) cloneTable.get(ejbNode);
                archivist.removeEJB20Cmp(ejbNode);
                RuntimeDescriptorNode.loadEJB20CMP(ejbNode, persistenceDesc, contextualApp);
            }
        }
    }

    /**
     * A sql-statement with a method child on a CMP entity is a query; every other statement is a
     * named operation stored through setSqlStatementFor. With no class loader, each query
     * statement stores the whole ejb20-cmp node and its descriptor for afterLoadEJB20CMP, and its
     * SQL is not applied yet.
     */
    private static void loadEJB20CMP(ElementNode ejb20_cmp_node,
            PersistenceDescriptor cmpDescriptor, Application app) {
        ApplicationArchivist archivist = app.getApplicationArchivist().getApplicationArchivist();
        Descriptor owner = cmpDescriptor.getParentDescriptor();

        Enumeration statements =
            XMLUtils.getNodesUnder(ejb20_cmp_node, SQL_STATEMENT);
        while (statements.hasMoreElements()) {
            ElementNode sqlStatement = (ElementNode) statements.nextElement();

            String sql = XMLUtils.getTextFor(sqlStatement, SQL);
            MethodDescriptorNode methodNode = (MethodDescriptorNode)
                                              XMLUtils.getFirstNodeUnder(sqlStatement, MethodDescriptorNode.METHOD_TAG);
            if ((methodNode != null) && (owner instanceof EjbCMPEntityDescriptor)) {
                // query
                if (archivist.getClassLoader() == null) {
                    // The classloader is not available yet: save the descriptor,
                    // it is loaded in a post operation
                    archivist.setEJB20Cmp(ejb20_cmp_node, cmpDescriptor);
                } else {
                    EjbCMPEntityDescriptor entity = (EjbCMPEntityDescriptor) owner;
                    MethodDescriptor mDesc = methodNode.getDescriptor();
                    // getMethod resolves the method node against the entity. A null result throws
                    // IllegalStateException naming the bean and the method, which the caller's
                    // catch does not convert. A missing QueryDescriptor is created and registered
                    // before the SQL is stored.
                    java.lang.reflect.Method m = mDesc.getMethod(entity);
		if (m == null)
		    throw new IllegalStateException(MessageCreator.getMessage(
				"xml.RuntimeDescriptorNode.loadEJB20CMP", 
				new String[]{entity.getEjbName(), mDesc.toString()}));
                    
                    QueryDescriptor qd = (QueryDescriptor) cmpDescriptor.getQueryFor(m);
                    if (qd == null) {
                        qd = new QueryDescriptor();
                        qd.setQueryMethod(m);
                        cmpDescriptor.setQueryFor(m, qd);
                    }
                    qd.setSQL(sql);
                }
            } else {
                //normal one
                cmpDescriptor.setSqlStatementFor(XMLUtils.getTextFor(sqlStatement, OPERATION), sql);
            }
        }
    }

    /**
     * return a resource watcher node
     */
    private static ElementNode getResourceWatcherNodeFor(ResourceWatcher desc, XMLUtils utils) {

        // Builds a resource-watcher with threshold, interval and the two flags as "true" or
        // "false". updateRuntimeInformation reads the same four element names back into a
        // ResourceWatcher.
        ElementNode node = utils.getNode("resource-watcher");

        node.appendChild(utils.getTextNode("watcher-threshold", desc.getThreshold()));
        node.appendChild(utils.getTextNode("watcher-interval", desc.getInterval()));
        node.appendChild(utils.getTextNode("watcher-enabled", Boolean.toString(desc.isEnabled())));
        node.appendChild(utils.getTextNode("watcher-writefile-enabled", Boolean.toString(desc.isWriteFileEnabled())));

        return node;
    }

    /**
     * return a resource reference node
     */
    public static ElementNode getResourceReferenceNodeFor(ResourceReferenceDescriptor rfd, XMLUtils utils) {
        // Writes res-ref-name and jndi-name, then an optional default-resource-principal with its
        // name and password as plain text, then an optional mail configuration whose username goes
        // under name. updateResourceReference reads the same layout.
        ElementNode node = utils.getNode(RESOURCE_REF);
        node.appendChild(utils.getTextNode(RES_REF_NAME, rfd.getName()));
        node.appendChild(utils.getTextNode(JNDI_NAME, rfd.getJndiName()));

        if (rfd.getResourcePrincipal() != null) {
            ElementNode defaultResourcePrincipalNode = utils.getNode(DEFAULT_RESOURCE_PRINCIPAL);
            node.appendChild(defaultResourcePrincipalNode);

            defaultResourcePrincipalNode.appendChild(utils.getTextNode(NAME, rfd.getResourcePrincipal().getName()));
            defaultResourcePrincipalNode.appendChild(utils.getTextNode(PASSWORD, rfd.getResourcePrincipal().getPassword()));
        }
        if (rfd.getMailConfiguration() != null) {
            ElementNode mailConfigNode = utils.getNode(MAIL_CONFIG);
            node.appendChild(mailConfigNode);
            mailConfigNode.appendChild(utils.getTextNode(NAME, rfd.getMailConfiguration().getUsername()));
            mailConfigNode.appendChild(utils.getTextNode(MAIL_FROM, rfd.getMailConfiguration().getMailFrom()));
            mailConfigNode.appendChild(utils.getTextNode(MAIL_HOST, rfd.getMailConfiguration().getMailHost()));
        }
        return node;
    }

    /**
     * Store the jndi names of resource environment refs associated with an EJB or WebComponent
     * This is used for resources that are associated with JMS Destinations
     */
    public static void setJmsDestinationReferenceInfo(JndiNameEnvironment
                                    bundleDescriptor, XMLUtils utils, ElementNode node) {

        // Every resource-env reference is written, whether it points to a JMS destination or not,
        // each as a name and JNDI name pair appended to the given node.
        for (ResourceEnvReferenceDescriptor next : (Set<ResourceEnvReferenceDescriptor>) bundleDescriptor.getResourceEnvReferenceDescriptors()) {
            ElementNode env_node = utils.getNode("resource-env-ref");
            env_node.appendChild(utils.getTextNode("resource-env-ref-name", next.getName()));
            env_node.appendChild(utils.getTextNode(JNDI_NAME, next.getJndiName()));
            node.appendChild(env_node);
        }

    }

    /**
     * Update a resource reference from the XML file
     */
    public static void updateResourceReference(ResourceReferenceDescriptor rfd, ElementNode refNode) {
        // Update the JNDI name
        rfd.setJndiName(XMLUtils.getTextFor(refNode, JNDI_NAME));

        // Check for resource principal
        ElementNode node = XMLUtils.getFirstNodeUnder(refNode,
            DEFAULT_RESOURCE_PRINCIPAL);
        // The principal and the mail configuration are replaced only when their elements exist;
        // otherwise the values already on rfd stay.
        if (node != null) {
            String name = XMLUtils.getTextFor(node, NAME);
            String pwd = XMLUtils.getTextFor(node, PASSWORD);
            rfd.setResourcePrincipal(new ResourcePrincipal(name, pwd));
        }

        // Check for mail configuration
        node = XMLUtils.getFirstNodeUnder(refNode,MAIL_CONFIG);
        if (node != null) {

            rfd.setMailConfiguration(new MailConfiguration(XMLUtils.getTextFor(node, NAME),
                                   XMLUtils.getTextFor(node, MAIL_FROM),
                                   XMLUtils.getTextFor(node, MAIL_HOST)
                                  ));
        }
    }

    /**
     * Update the JMS Destination information from the XML file
     */
    public static void updateJmsDestinationReferences(WritableJndiNameEnvironment
                descriptor, ElementNode node) {
        // get resource-env-refs, note there may be non-Jms reference as well
        Enumeration resourceEnvNodes = XMLUtils.getNodesUnder(node,
                "resource-env-ref");
        // Every resource-env-ref name must match an existing reference on the descriptor, whose
        // JNDI name is then overwritten with the element text.
        while(resourceEnvNodes.hasMoreElements()) {
            ElementNode resourceEnvNode = (ElementNode) resourceEnvNodes.nextElement();
            // get the name
            String name = XMLUtils.getTextFor(resourceEnvNode,
                "resource-env-ref-name");
            ResourceEnvReferenceDescriptor resDesc =
                (ResourceEnvReferenceDescriptor) descriptor.
                getResourceEnvReferenceByName(name);
            resDesc.setJndiName(XMLUtils.getTextFor(resourceEnvNode, JNDI_NAME));
        }
    }

    /**
     * The mapping tells getNodesByType which class to build for the runtime tag and the method
     * tag. The casts to RuntimeDescriptorNode and MethodDescriptorNode elsewhere rely on it. Any
     * Throwable yields an empty Vector, so a parse error looks the same as no runtime node.
     */
    public static Vector readRuntimeDescriptorNodes(InputStream is) {
        try {
            Hashtable mapping = new Hashtable();
            mapping.put(ExtensionTagNames.RUNTIME_TAG,"com.sun.enterprise.deployment.xml.RuntimeDescriptorNode");
            mapping.put(MethodDescriptorNode.METHOD_TAG,"com.sun.enterprise.deployment.xml.MethodDescriptorNode");
            return XMLUtils.getNodesByType(RuntimeDescriptorNode.class, mapping, is);
        } catch (Throwable t) {
            if (debug) {
                t.printStackTrace();
            }
            return new Vector();
        }
    }

    /**
     * Sets IORConfiguration of EJB
     */
    private void setIORConfiguration(XMLUtils utils, ElementNode ejb, EjbDescriptor ejbDesc) {
        // Each IOR configuration becomes an ior-security-config with transport-config (four
        // values), as-context (auth method, realm, and the required flag as "true" or "false") and
        // sas-context (caller propagation). updateIORConfiguration reads the same three parts.
        ElementNode securityNode;
        for (EjbIORConfigurationDescriptor desc : (Set<EjbIORConfigurationDescriptor>) ejbDesc.getIORConfigurationDescriptors()) {
            securityNode = utils.getNode("ior-security-config");
            ejb.appendChild(securityNode);

            ElementNode config = utils.getNode("transport-config");
            securityNode.appendChild(config);
            config.appendChild(utils.getTextNode("integrity",desc.getIntegrity()));
            config.appendChild(utils.getTextNode("confidentiality",desc.getConfidentiality()));
            config.appendChild(utils.getTextNode("establish-trust-in-target",desc.getEstablishTrustInTarget()));
            config.appendChild(utils.getTextNode("establish-trust-in-client",desc.getEstablishTrustInClient()));

            ElementNode config2 = utils.getNode("as-context");
            securityNode.appendChild(config2);
            config2.appendChild(utils.getTextNode("auth-method",desc.getAuthenticationMethod()));
            config2.appendChild(utils.getTextNode("realm",desc.getRealmName()));
            config2.appendChild(utils.getTextNode("required",(new Boolean(desc.isAuthMethodRequired())).toString()));
	    
            ElementNode config3 = utils.getNode("sas-context");
            securityNode.appendChild(config3);
            config3.appendChild(utils.getTextNode("caller-propagation",desc.getCallerPropagation()));
        }
    }

    /**
     * updates IORConfiguration of EJB
     */
    private void updateIORConfiguration(ElementNode refNode, EjbDescriptor ejbDescriptor) {
        // ior-security-config is an optional tag
        ejbDescriptor.getIORConfigurationDescriptors();

        // Each ior-security-config yields a new descriptor added to the bean; descriptors already
        // on the bean are not cleared in this method.
        if (XMLUtils.hasNodesUnder(refNode, "ior-security-config")) {
            Enumeration ejbIORConfigs = XMLUtils.getNodesUnder(refNode, "ior-security-config");
            while (ejbIORConfigs.hasMoreElements()) {
                EjbIORConfigurationDescriptor ejbIORConfig =
			new EjbIORConfigurationDescriptor();
	
                ElementNode IORConfig = (ElementNode) ejbIORConfigs.nextElement();

                Enumeration elements = XMLUtils.getNodesUnder(IORConfig, "transport-config");
                // When a part appears more than once, the last one's values win, since each loop
                // overwrites the same descriptor. The required flag is true only for the text
                // "true" in any letter case.
                while (elements.hasMoreElements()) {
                    ElementNode config = (ElementNode) elements.nextElement();
		    
                    ejbIORConfig.setIntegrity(XMLUtils.getTextFor(config,"integrity"));
                    ejbIORConfig.setConfidentiality(XMLUtils.getTextFor(config,"confidentiality"));
                    ejbIORConfig.setEstablishTrustInTarget(XMLUtils.getTextFor(config,"establish-trust-in-target"));
                    ejbIORConfig.setEstablishTrustInClient(XMLUtils.getTextFor(config,"establish-trust-in-client"));
                }

                elements = XMLUtils.getNodesUnder(IORConfig, "as-context");
                while (elements.hasMoreElements()) {
                    ElementNode config = (ElementNode) elements.nextElement();
                    ejbIORConfig.setAuthenticationMethod(XMLUtils.getTextFor(config,"auth-method"));
                    ejbIORConfig.setRealmName(XMLUtils.getTextFor(config,"realm"));
                    String required = XMLUtils.getTextFor(config,"required");
                    ejbIORConfig.setAuthMethodRequired((new Boolean(required)).booleanValue());
                }

                elements = XMLUtils.getNodesUnder(IORConfig, "sas-context");
                while (elements.hasMoreElements()) {
                    ElementNode config = (ElementNode) elements.nextElement();
                    ejbIORConfig.setCallerPropagation(XMLUtils.getTextFor(config,"caller-propagation"));
                }
                ejbDescriptor.addIORConfigurationDescriptor(ejbIORConfig);
            }
        }
    }
    
    /**
     * Returns the first parsed runtime node, or null when parsing failed or found none.
     */
    public static RuntimeDescriptorNode read(InputStream is) {
        Vector nodes = RuntimeDescriptorNode.readRuntimeDescriptorNodes(is);
        
        if (nodes == null || nodes.isEmpty()) {
            return null;
        }
        return (RuntimeDescriptorNode) nodes.elementAt(0);
    }
    
    public static XmlDocument getDocument(Application app) {
        // Sets the doctype to the _76 identifier pair and attaches the root node before
        // setDescriptor, which needs an owner document.
        XmlDocument xmlDocument = new XmlDocument();
        xmlDocument.setDoctype(PUBLIC_DTD_ID_76, SYSTEM_ID_76,null);
        RuntimeDescriptorNode descNode = new RuntimeDescriptorNode();
        xmlDocument.appendChild(descNode);
        descNode.setDescriptor(app);       
        return xmlDocument;
    }
}
