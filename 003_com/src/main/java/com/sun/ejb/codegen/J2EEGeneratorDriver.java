/*
 * Turns a deployable application module into one jar of generated server-side classes.
 * `j2eeCompile` opens the archive and expands it into a temporary directory under a
 * `J2EEClassLoader`. It then validates the application, stores a `GeneratorContext` in the
 * `context` field and calls `preDeploy`. `preDeploy` runs in a fixed order: it generates and
 * compiles CMP concrete, persistent-state and join-object classes, then local home and local
 * object wrappers, then remote home and EJBObject wrappers. Next it runs wscompile for web service
 * endpoints and service references, then rmic for IIOP stubs. Finally it writes the runtime
 * deployment descriptor and packs every recorded file into the output jar. Every helper reads
 * output directory, class path, class loader and session from `context`, so they can run only
 * after `j2eeCompile` has assigned it.
 */
package com.sun.ejb.codegen;

import com.sun.enterprise.deployment.AbstractArchive;
import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.ApplicationClientDescriptor;
import com.sun.enterprise.deployment.BundleDescriptor;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.DirectoryArchive;
import com.sun.enterprise.deployment.EjbBundleDescriptor;
import com.sun.enterprise.deployment.EjbCMPEntityDescriptor;
import com.sun.enterprise.deployment.EjbDescriptor;
import com.sun.enterprise.deployment.EjbMessageBeanDescriptor;
import com.sun.enterprise.deployment.JaxrpcMappingDescriptor;
import com.sun.enterprise.deployment.JoinObjectDescriptor;
import com.sun.enterprise.deployment.RelationshipDescriptor;
import com.sun.enterprise.deployment.ServiceRefPortInfo;
import com.sun.enterprise.deployment.ServiceReferenceDescriptor;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.deployment.WebService;
import com.sun.enterprise.deployment.WebServiceEndpoint;
import com.sun.enterprise.deployment.WebServicesDescriptor;
import com.sun.enterprise.deployment.archivist.ApplicationArchivist;
import com.sun.enterprise.deployment.io.JaxrpcMappingDeploymentDescriptorFile;
import com.sun.enterprise.deployment.util.ApplicationValidator;
import com.sun.enterprise.deployment.util.ApplicationVisitor;
import com.sun.enterprise.tools.deployment.backend.DeploymentSession;
import com.sun.enterprise.tools.deployment.backend.JarInstallerImpl;
import com.sun.enterprise.util.J2EEClassLoader;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.NotificationEvent;
import com.sun.enterprise.webservice.WsCompile;
import com.sun.enterprise.webservice.WsUtil;
import com.sun.xml.rpc.processor.config.ModelFileModelInfo;
import com.sun.xml.rpc.processor.config.ModelInfo;
import com.sun.xml.rpc.processor.config.NamespaceMappingInfo;
import com.sun.xml.rpc.processor.config.NamespaceMappingRegistryInfo;
import com.sun.xml.rpc.processor.config.NoMetadataModelInfo;
import com.sun.xml.rpc.processor.model.exporter.ModelImporter;
import com.sun.xml.rpc.processor.util.GeneratedFileInfo;
import com.sun.xml.rpc.wsdl.document.Definitions;
import com.sun.xml.rpc.wsdl.document.Port;
import com.sun.xml.rpc.wsdl.document.Service;
import com.sun.xml.rpc.wsdl.document.WSDLDocument;
import com.sun.xml.rpc.wsdl.parser.WSDLParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import javax.xml.namespace.QName;

import org.xml.sax.InputSource;

import sun.rmi.rmic.Main;

/**
 * Main Accessor for Code generation for ejb's
 *
 */
public final class J2EEGeneratorDriver {
    
    
    private static final boolean debug = false;
    /**
     * Localized progress and error messages; each lookup passes an English default that is used
     * when no localized text is found.
     */
    private static LocalStringManagerImpl localStrings = new LocalStringManagerImpl(J2EEGeneratorDriver.class);
    /**
     * Platform separators used to turn dotted class names into file paths under the output
     * directory.
     */
    private static final String fs 	   = File.separator;
    private static final char   fsc 	   = File.separatorChar;
    private static final String ps		   = File.pathSeparator;
    /**
     * Prepended to stub and tie names of classes in `com.sun.` or `javax.` packages; see
     * `GeneratedNames`.
     */
    private static final String ORG_OMG_STUB_PREFIX = "org.omg.stub.";
    private static final String COM_SUN_PREFIX = "com.sun.";
    private static final String JAVAX_PREFIX = "javax.";
    
    /**
     * Command-line options recognized by `main`; `-o` consumes the next argument as the output jar
     * path.
     */
    private static final String HELP = "-help";
    private static final String GENERATED_FILE = "-o";
    /**
     * Output jar name used when `-o` is not given, resolved against the current working directory.
     */
    private static final String DEFAULT_GENERATED_FILE = "generated.jar";
    private static final String JAXRPC_RI_MODEL_FILE_SUFFIX = ".model";
    private static final String KEEP_GENERATED = "-keepgenerated";
    // for backward compat
    private static final String KEEP = "-keep";
    
    /**
     * Empty temporary file passed to wscompile as its configuration argument; created on the first
     * `createJaxrpcCompileArgs` call, reused by all later runs, and deleted when the JVM exits.
     */
    private  File dummyConfigFile;
    /**
     * Set by `j2eeCompile` just before `preDeploy`; read by nearly every instance method, which
     * would fail with a `NullPointerException` if called before it is assigned.
     */
    private  GeneratorContext context;
    
    /** Write the source of one generator and record the generated file; failures reach the caller */
    private void generateCode(Generator gen, Vector files) throws Exception {
        try {
            // The generator names its class, and the context maps that class name to an output
            // stream and later to a file path.
            String genClass = gen.getGeneratedClass();
            OutputStream out = context.createOutputStream(genClass);
            gen.generate(out);
            out.close();
            String genFile = context.getFileName(genClass);
            // Each file path is recorded once, so a generator that writes the same class twice
            // still yields a single entry in the list handed to javac.
            if (!files.contains(genFile)) {
                files.addElement(genFile);
            }
        }
        catch (Exception ex) {
            throw ex;
        }
    }
    
    /**
     * Parses a JAX-RPC mapping file into a descriptor bound to the given web service or service
     * reference; the stream is closed in `finally` even when parsing throws, and parse errors
     * reach the caller.
     */
    private JaxrpcMappingDescriptor getJaxrpcMappingInfo(File mappingInfo, Descriptor desc) throws Exception {
        JaxrpcMappingDescriptor mappingDesc = null;
        
        InputStream fis = null;
        try{
            fis = new FileInputStream(mappingInfo);
            JaxrpcMappingDeploymentDescriptorFile jaxrpcDD =
                    new JaxrpcMappingDeploymentDescriptorFile();
            
            mappingDesc = (JaxrpcMappingDescriptor) jaxrpcDD.read(desc, fis);
            
        }finally {
            if( fis != null ) fis.close();
        }
        
        return mappingDesc;
    }
    
    /**
     * Detects a JAX-RPC RI model file by trying to import it; any `Throwable`, including a missing
     * or unreadable file, yields false and sends the caller down the mapping-descriptor path.
     */
    private boolean isJaxrpcRIModelFile(File mappingFile) {
        boolean isModel = false;
        InputStream fis = null;
        try{
            fis = new FileInputStream(mappingFile);
            new ModelImporter(fis);
            isModel = true;
        }catch(Throwable e){
            // This either means we might have an I/O error parsing the file,
            // or that it is not a valid model file.  
            // Right now I don't care what happened, so I'm just ignoring it
        } finally {
            if(fis != null) {
                try{
                    fis.close();
                }catch(Exception e){}
            }
        }
        return isModel;
    }
    
    /**
     * Picks the model source for a web service: a valid model file is used directly by location;
     * otherwise the file is read as a mapping descriptor and combined with the WSDL into a
     * no-metadata model.
     */
    private ModelInfo createModelInfo(WebService webService) throws Exception {
        ModelInfo modelInfo = null;
        File mappingFile = webService.getMappingFileAsFile();
        
        if( isJaxrpcRIModelFile(mappingFile) ) {
            modelInfo = createModelFileModelInfo(mappingFile);
        } else {
            JaxrpcMappingDescriptor mappingDesc = getJaxrpcMappingInfo(mappingFile, webService);
            modelInfo = createNoMetadataModelInfo(webService, mappingDesc);
        }
        return modelInfo;
    }
    
    /**
     * Same choice as the web service overload, but for a service reference, whose no-metadata
     * model derives its endpoint interface from the generated service interface.
     */
    private ModelInfo createModelInfo(ServiceReferenceDescriptor serviceRef) throws Exception {
        ModelInfo modelInfo = null;
        File mappingFile = serviceRef.getMappingFileAsFile();
        
        if( isJaxrpcRIModelFile(mappingFile) ) {
            modelInfo = createModelFileModelInfo(mappingFile);
        } else {
            JaxrpcMappingDescriptor mappingDesc = getJaxrpcMappingInfo(mappingFile, serviceRef);
            modelInfo = createNoMetadataModelInfo(serviceRef, mappingDesc);
        }
        
        return modelInfo;
    }
    
    /**
     * A model-file model needs only the file's path; wscompile reads the model itself.
     */
    private ModelFileModelInfo createModelFileModelInfo(File modelFile) throws Exception {
        ModelFileModelInfo modelInfo = new ModelFileModelInfo();
        modelInfo.setLocation(modelFile.getPath());
        return modelInfo;
    }
    
    /**
     * Builds a model from the WSDL plus mapping descriptor for a web service; only a service with
     * exactly one endpoint is accepted, because that endpoint supplies the interface and port
     * names.
     */
    private NoMetadataModelInfo createNoMetadataModelInfo(WebService webService, JaxrpcMappingDescriptor mappingDesc)
    throws Exception{
        NoMetadataModelInfo modelInfo = new NoMetadataModelInfo();
        File wsdlFile = webService.getWsdlFileAsFile();
        Collection endpoints = webService.getEndpoints();
        
        // Two endpoints throw here, and so does zero, even though the message speaks of multiple
        // endpoints.
        if( endpoints.size() != 1 ) {
            throw new GeneratorException("Deployment code generation error for webservice " +
                    webService.getWebServiceName() + ". " + " jaxrpc-mapping-file is required if web service has " +
                    "multiple endpoints");
        }
        
        WebServiceEndpoint endpoint = (WebServiceEndpoint) endpoints.iterator().next();
        
        modelInfo.setLocation(wsdlFile.getPath());
        modelInfo.setInterfaceName(endpoint.getServiceEndpointInterface());
        modelInfo.setPortName(endpoint.getWsdlPort());
        addNamespaceMappingRegistry(modelInfo, mappingDesc);
        
        return modelInfo;
    }
    
    /**
     * Converts each mapping entry into a namespace-URI-to-Java-package mapping; an empty mapping
     * collection leaves an empty registry attached to the model.
     */
    private void addNamespaceMappingRegistry(
            NoMetadataModelInfo modelInfo, JaxrpcMappingDescriptor mappingDesc) {
        
        NamespaceMappingRegistryInfo namespaceRegistry = new NamespaceMappingRegistryInfo();
        // The registry is attached before it is filled; entries added in the loop below are made
        // on that same object.
        modelInfo.setNamespaceMappingRegistry(namespaceRegistry);
        
        Collection mappings = mappingDesc.getMappings();
        JaxrpcMappingDescriptor.Mapping next;
        for(Iterator iter = mappings.iterator(); iter.hasNext();) {
            next = (JaxrpcMappingDescriptor.Mapping) iter.next();
            NamespaceMappingInfo namespaceInfo = new NamespaceMappingInfo(
                    next.getNamespaceUri(), next.getPackage());
            namespaceRegistry.addMapping(namespaceInfo);
        }
    }
    
    /**
     * Builds a model for a service reference from its WSDL; the endpoint interface is not declared
     * in the descriptor but found by loading the generated service interface through the context
     * class loader.
     */
    private NoMetadataModelInfo createNoMetadataModelInfo(ServiceReferenceDescriptor serviceRef, 
            JaxrpcMappingDescriptor mappingDesc)
            throws Exception{
        NoMetadataModelInfo modelInfo = new NoMetadataModelInfo();
        File wsdlFile = serviceRef.getWsdlFileAsFile();
        
        modelInfo.setLocation(wsdlFile.getPath());
        
        
        WsUtil wsUtil = new WsUtil();
        String serviceInterfaceName = serviceRef.getServiceInterface();
        // A missing service interface class makes `loadClass` throw `ClassNotFoundException`,
        // which propagates to the caller.
        Class serviceInterface =
                context.getClassLoader().loadClass(serviceInterfaceName);
        Collection seis = wsUtil.getSEIsFromGeneratedService(serviceInterface);
        // Exactly one service endpoint interface is required: zero means the service interface is
        // invalid, and more than one cannot be resolved without a mapping file.
        if( seis.size() == 0 ) {
            throw new GeneratorException("Invalid Generated Service Interface " +
                    serviceInterfaceName + " . ");
        } else if( seis.size() > 1 ) {
            throw new GeneratorException("Deployment error : If no jaxrpc-mapping file is provided, Generated Service Interface must have only 1 Service Endpoint Interface");
        }
        
        String serviceEndpointInterface = (String) seis.iterator().next();
        modelInfo.setInterfaceName(serviceEndpointInterface);
        
        addNamespaceMappingRegistry(modelInfo, mappingDesc);
        
        return modelInfo;
    }
    
    /**
     * Builds wscompile arguments; `generateTies` true gives `-gen:both`, used for server
     * endpoints, while false gives `-gen:client`, used for service references.
     */
    private String[] createJaxrpcCompileArgs(boolean generateTies) throws IOException {
        int numJaxrpcArgs = 10;
        String[] jaxrpcArgs = new String[numJaxrpcArgs];
        int jaxrpcCnt=0;
        // The temp file is created once per driver instance and then reused.
        if ( dummyConfigFile == null ) {
            dummyConfigFile = File.createTempFile("dummy_wscompile_config", "config");
            dummyConfigFile.deleteOnExit();
        }
        jaxrpcArgs[jaxrpcCnt++] = generateTies ? "-gen:both" : "-gen:client";
        jaxrpcArgs[jaxrpcCnt++] = "-classpath";
        jaxrpcArgs[jaxrpcCnt++] = context.getClassPath();
        // Sources and compiled classes both go to the output directory, so `jaxrpc` can turn each
        // reported `.java` path into the `.class` path beside it.
        jaxrpcArgs[jaxrpcCnt++] = "-s"; // output source
        jaxrpcArgs[jaxrpcCnt++] = context.getOutputDirectory().toString();
        jaxrpcArgs[jaxrpcCnt++] = "-d"; // output directory
        jaxrpcArgs[jaxrpcCnt++] = context.getOutputDirectory().toString();
        jaxrpcArgs[jaxrpcCnt++] = "-keep"; // keep generated files
        jaxrpcArgs[jaxrpcCnt++] = "-g"; // debug mode
        // The config argument points at an empty file; the actual model is supplied through
        // `setModelInfo` on the `WsCompile` instance.
        jaxrpcArgs[jaxrpcCnt++] = dummyConfigFile.getPath();
        
        return jaxrpcArgs;
    }
    
    /**
     * Reports whether a wscompile output type is an implementation source; the types `Wsdl`,
     * `Service` and `RemoteInterface` give false, any other type string gives true, and a null
     * type would throw.
     */
    private boolean isJaxrpcImplFile(String fileType) {
        boolean implFile = true;
        if( fileType.equals("Wsdl") || fileType.equals("Service")
        || fileType.equals("RemoteInterface") ) {
            implFile = false;
        }
        
        return implFile;
    }
    
    /**
     * Runs wscompile and, on success, records the class-file path for each generated
     * implementation source; for example `out/p/Foo_Tie.java` is recorded as
     * `out/p/Foo_Tie.class`, while outputs not ending in `.java` are skipped.
     */
    private void jaxrpc(String[] args, WsCompile wsCompile, Vector files) throws Exception{
            try {
                boolean compiled = wsCompile.run(args);
                if( compiled ) {
                    // Add to files vector any class files resulting from compilation of
                    // generated java code.
                    Iterator generatedFiles = wsCompile.getGeneratedFiles().iterator();
                    while( generatedFiles.hasNext() ) {
                        GeneratedFileInfo next = (GeneratedFileInfo) generatedFiles.next();
                        String fileType = next.getType();
                        // Skip if file is not jaxrpc impl type.  If it not a jaxrpc
                        // impl then it is already a class file
                        if( isJaxrpcImplFile(fileType) ) {
                            File file = next.getFile();
                            String origPath = file.getPath();
                            if( origPath.endsWith(".java") ) {
                                int javaIndex = origPath.lastIndexOf(".java");
                                String newPath = origPath.substring(0, javaIndex) + ".class";
                                files.add(newPath);
                            }
                        }
                    }
                } else {
                    // This exception is caught just below and wrapped like any other failure, so
                    // callers see only the wrapper, with the original as its cause.
                    throw new GeneratorException("jaxrpc compilation exception");
                }
            }catch(Throwable t) {
                // Every failure, including errors and a false result from `run`, surfaces as one
                // `GeneratorException` whose cause is the original throwable.
                GeneratorException ge = new GeneratorException("could not invoke jaxrpc compile");
                ge.initCause(t);
                throw ge;
            }
    }
    
    private void jaxrpcWebService(WebService webService, Vector files) throws Exception{
        ModelInfo modelInfo = createModelInfo(webService);
        // Server endpoints always get ties as well as client-side classes.
        String[] args = createJaxrpcCompileArgs(true);
        WsCompile wsCompile = new WsCompile(System.out, "wscompile", webService);
        wsCompile.setModelInfo(modelInfo);
        jaxrpc(args, wsCompile, files);
    }
    
    private void jaxrpcServiceRef(ServiceReferenceDescriptor serviceRef, 
            Vector files) throws Exception{
        // Service references lacking either a WSDL or a mapping file are skipped entirely.
        if( serviceRef.hasWsdlFile() && serviceRef.hasMappingFile() ) { 
            /* Service-refs without both a WSDL file and a mapping file are skipped.
             * wscompile is only run when a generated service interface is declared;
             * otherwise only the service and port names are filled in from the WSDL.
             */
            if( serviceRef.hasGeneratedServiceInterface() ) {
                ModelInfo modelInfo = createModelInfo(serviceRef);
                // Client references need only client-side artifacts, so ties are not generated.
                String[] args = createJaxrpcCompileArgs(false);
                WsCompile wsCompile = new WsCompile(System.out, "wscompile", serviceRef);
                wsCompile.setModelInfo(modelInfo);
                
                jaxrpc(args, wsCompile, files);
            }else {
                setServiceRefInfo(serviceRef);
            }
        }
    }
    
    /**
     * Fills in service-ref defaults from its WSDL without running wscompile: the service QName
     * when none is declared, and the wsdl-port when exactly one port-info is declared. A WSDL
     * defining no service changes nothing.
     */
    private void setServiceRefInfo (ServiceReferenceDescriptor serviceRef)
    throws Exception {
        
        Service service = null;
        
        WSDLParser wsdlParser = new WSDLParser();
        File wsdlFile = serviceRef.getWsdlFileAsFile();
        // The WSDL is located by its file path used as the SAX system id.
        InputSource inputSource = new InputSource(wsdlFile.getPath());
        
        WSDLDocument document = wsdlParser.parse(inputSource);
        
        Definitions defs = document.getDefinitions();
        Iterator services = defs.services();
        if( services.hasNext() ) {
            // The first service in the WSDL is the one whose ports are examined below, whether or
            // not a service name was declared.
            service = (Service) services.next();
            if( !serviceRef.hasServiceName() ) {
                // No service name declared: the WSDL must define exactly one service,
                // which is then used as the default.
                if( services.hasNext() ) {
                    throw new GeneratorException("Deployment error for service-ref " + serviceRef.getName() + ".\n" +
                            "Service-refs whose WSDL " + " defines multiple Services must declare " + "service-qname");
                }else {
                    // The QName is built from the service's defining document target namespace and
                    // the service's local name.
                    String namespaceUri = service.getDefining().getTargetNamespaceURI();
                    String localPart = service.getName();
                    serviceRef.setServiceNamespaceUri(namespaceUri);
                    serviceRef.setServiceLocalPart(localPart);
                    
                }
            }
            
            // Now check if we need to set a wsdl-port
            Set portsInfo = serviceRef.getPortsInfo();
            // A port is assigned only when the reference declares exactly one port-info and the
            // service has exactly one port; any other combination leaves the port unset.
            if( portsInfo.size() == 1 ) {
                ServiceRefPortInfo portInfo = (ServiceRefPortInfo) portsInfo.iterator().next();
                
                Iterator ports = service.ports();
                if( ports.hasNext() ) {
                    Port port = (Port) ports.next();
                    if( ports.hasNext() ) {
                        // More than 1 port under the service; the wsdl-port is left unset
                    } else {
                        String portNamespaceURI = port.getDefining().getTargetNamespaceURI();
                        String portLocalPart = port.getName();
                        // Port QName: namespace from the port's defining document target
                        // namespace, local part from the port name.
                        QName wsdlPort = new QName(portNamespaceURI, portLocalPart);
                        portInfo.setWsdlPort(wsdlPort);
                    }
                }
            }
            
        }
    }
    
    /**
     * Runs wscompile once per web service declared in the bundle, appending results to the shared
     * files list.
     */
    private void jaxrpcWebServices(BundleDescriptor bundle, Vector files) throws Exception{
        
        WebServicesDescriptor webServices = bundle.getWebServices();
        for(Iterator iter = webServices.getWebServices().iterator(); iter.hasNext(); ) {
            WebService nextWs = (WebService) iter.next();
            jaxrpcWebService(nextWs, files);
        }
    }
    
    
    /**
     * Processes each service reference in turn; the first failure stops the loop and propagates.
     */
    private void jaxrpcServiceRefs(Collection serviceRefs, 
            BundleDescriptor bundle, Vector files) throws Exception{
        for(Iterator iter = serviceRefs.iterator(); iter.hasNext();) {
            ServiceReferenceDescriptor next = (ServiceReferenceDescriptor) iter.next();
            jaxrpcServiceRef(next, files);
        }
    }
    
    
    /**
     * Ensure that jaxrpc is run on all application server side webservice service refs
     * and webservice endpoints.
     * This include webservice MDBs
     */
 
    private void jaxrpcCompile(Vector files) throws Exception{
        
        // Order: EJB bundles (their endpoints, then each bean's service refs), then web bundles
        // (endpoints and refs), then application clients (refs only), all collecting into one
        // list.
        Application app = context.getApplication();
        Iterator iter = app.getEjbBundleDescriptors().iterator();
        while(iter.hasNext()) {
            EjbBundleDescriptor ejbBundle = (EjbBundleDescriptor) iter.next();
            jaxrpcWebServices(ejbBundle, files);
            // Now handle service refs
            Iterator ejbs = ejbBundle.getEjbs().iterator();
            while(ejbs.hasNext()) {
                EjbDescriptor nextEjb = (EjbDescriptor) ejbs.next();
                jaxrpcServiceRefs(nextEjb.getServiceReferenceDescriptors(), ejbBundle, files);
            }
            
        }
        
        iter = app.getWebBundleDescriptors().iterator();
        while(iter.hasNext()) {
            WebBundleDescriptor webBundle = (WebBundleDescriptor) iter.next();
            jaxrpcWebServices(webBundle, files);
            jaxrpcServiceRefs(webBundle.getServiceReferenceDescriptors(), webBundle, files);
        }
        
        iter = app.getApplicationClientDescriptors().iterator();
        while(iter.hasNext()) {
            ApplicationClientDescriptor appClient = (ApplicationClientDescriptor) iter.next();
            jaxrpcServiceRefs(appClient.getServiceReferenceDescriptors(), appClient, files);
        }
        
    }
    
    /** Compile generated code and run rmic on it and on the extra stub classes */
    private void compileAndRmic(Vector files, Set extraStubClasses)
    throws GeneratorException, IOException {
        // A null session is allowed; progress calls and cancellation checks all tolerate it.
        DeploymentSession session = context.getSession();
        // With nothing to compile and no extra stubs, javac and rmic are both skipped and only
        // completion events are sent.
        if (files.size() == 0 && extraStubClasses.size()==0) {
            progressEvent("Ejb Compilation complete", session);
            progressEvent("Ejb Compilation complete", session);
            return;
        }
        progress(localStrings.getLocalString("generator.compiling_wrapper", "Compiling wrapper code."), session);
        // After `compileClasses` returns, the entries of `files` are rewritten in place to
        // class-file paths relative to the temp directory, and `context.getClassName` below
        // converts those into class names for rmic.
        if (files.size() > 0) {
            compileClasses(files);
            // A cancelled session stops before rmic; the method returns normally, and the caller
            // checks the session again itself.
            if (session != null && session.isCancelled()) {
                return ;
            }
            progressEvent("Ejb Compilation complete", session);
        }
        progress(localStrings.getLocalString("generator.compiling_rmi_iiop", "Compiling RMI-IIOP code."), session);
        // Nine fixed options written below, plus one slot for each wrapper class and each extra
        // stub class; for example 3 files and 2 extras give 14 slots.
        int  numRmicArgs = 9 + files.size() + extraStubClasses.size();
        String rmicArgs[] = new String[numRmicArgs];
        int rmicCnt=0;
        // `-iiop` with `-poa` makes rmic emit IIOP stubs and POA-based ties; `-alwaysgenerate`
        // regenerates them even if existing files look current.
        rmicArgs[rmicCnt++] = "-iiop";
        rmicArgs[rmicCnt++] = "-poa";
        rmicArgs[rmicCnt++] = "-alwaysgenerate";
        rmicArgs[rmicCnt++] = "-keepgenerated";
        rmicArgs[rmicCnt++] = "-g"; // debug mode
        rmicArgs[rmicCnt++] = "-classpath";
        String classPath = context.getClassPath();
        rmicArgs[rmicCnt++] = classPath;
        rmicArgs[rmicCnt++] = "-d"; // output directory
        rmicArgs[rmicCnt++] = context.getOutputDirectory().toString();
        
        String cname="";
        for (Enumeration e = files.elements(); e.hasMoreElements(); ) {
            String file = (String) e.nextElement();
            String className = context.getClassName(file);
            System.out.println("rmic " + className +"...");
            rmicArgs[rmicCnt++] = className;
            cname  += " " +className;
        }
        
        // Extra stub classes are already class names, so they are passed to rmic without
        // conversion.
        for(Iterator extraIter = extraStubClasses.iterator(); extraIter.hasNext();) {
            String next = (String) extraIter.next();
            System.out.println("rmic " + next +"...");
            rmicArgs[rmicCnt++] = next;
        }
        
        Main comp=null;
        
        // Failing to construct the rmic tool, for instance when it is absent from the runtime,
        // becomes a `GeneratorException`.
        try {
            comp = new Main(System.err, "rmic");
        } catch (Throwable t) {
            t.printStackTrace();
            System.err.println("Could not invoke rmic..");
            throw new GeneratorException("Could not invoke rmic");
        }
        // `compile` returns false on any rmic error; that aborts the build.
        if (!comp.compile(rmicArgs)) {
            System.err.println("rmic compilation failed...");
            throw new GeneratorException("rmic compilation failed.");
        }
        
        if (session != null && session.isCancelled()) {
            return;
        }
        
        progressEvent("Ejb Compilation complete", session);
        
    }
    
    /**
     * Compiles the given sources with javac, called through reflection on `compile(String[])`. On
     * success the method replaces each list entry with its class path relative to the temp
     * directory, so callers see the vector change.
     */
    private void compileClasses(Vector files) throws GeneratorException {
        int size = files.size();
        if (size == 0) {
            return;
        }
        Enumeration e = files.elements();
        // Four fixed arguments (`-d` dir, `-classpath` path) plus one per source file.
        String javacArgs[] = new String [4+size];
        int cnt=0;
        javacArgs[cnt++] = "-d";
        javacArgs[cnt++] = context.getOutputDirectory().toString();
        javacArgs[cnt++] = "-classpath";
        javacArgs[cnt++] = context.getClassPath();
        
        while (e.hasMoreElements()) {
            String file = (String) e.nextElement();
            javacArgs[cnt++] = file;
            System.out.println(localStrings.getLocalString("generator.compile","Compiling {0} ...", new Object []{file}));
        }
        Integer result;
        try {
            com.sun.tools.javac.Main compiler
                    = new com.sun.tools.javac.Main();
            
            
            Method meth = compiler.getClass().getMethod("compile",
                    new Class[] { String[].class });
            
            // javac reports through its integer result rather than an exception; zero means
            // success.
            result = (Integer) meth.invoke(compiler,
                    new Object[] { javacArgs});
        }
        catch (Exception t) {
            System.err.println(t);
            System.err.println(localStrings.getLocalString("generator.compile_failed","Compilation failed..."));
            throw new GeneratorException("Could not invoke javac.");
        }
        if (result.intValue() != 0) {
            System.err.println(localStrings.getLocalString("generator.compile_failed","Compilation failed..."));
            throw new GeneratorException("Compilation failed.");
        }
        // Replace each source path by its class file path relative to the temp directory
        for (int i = 0; i < files.size(); i++) {
            String javaFile = (String)files.elementAt(i);
            String classFile = javaFile.
                    substring(context.getTempDirectory().toString().length() +
                    File.separator.length(),
                    javaFile.indexOf(".java")) + ".class";
            files.setElementAt(classFile, i);
        }
        
        return;
    }
    
    /**
     * Adds, for each descriptor, absolute paths of the home stub, home tie, remote stub and
     * EJBObject tie classes, then one stub path per extra stub class. Every descriptor must
     * already carry remote home and EJBObject implementation names, or `GeneratedNames` fails on
     * null.
     */
    private void addGeneratedFiles(Vector dds, Set extraStubClasses, Vector serverFiles) {
        for (int ddIndex=0; ddIndex < dds.size(); ddIndex++) {
            EjbDescriptor dd = (EjbDescriptor) dds.elementAt(ddIndex);
            
            GeneratedNames names = new GeneratedNames(dd);
            
            // add home stub file to generated file list
            String homeStubClass = context.getOutputDirectory() + fs +
                    names.getHomeStubClass();
            serverFiles.addElement(homeStubClass);
            
            // add home tie file to generated file list
            String tieClassName = context.getOutputDirectory()+ fs + 
                    names.getHomeTieClass();
            serverFiles.addElement(tieClassName);
            
            // add remote stub file to generated file list
            String remoteStub = context.getOutputDirectory() + fs +
                    names.getRemoteStubClass();
            serverFiles.addElement(remoteStub);
            
            // add ejbobject tie classfile to generated file list
            String ejbObjectTie = context.getOutputDirectory() + fs +
                    names.getEjbObjectTieClass();
            serverFiles.addElement(ejbObjectTie);
        }
        
        // add stub to generated file list
        Iterator iter = extraStubClasses.iterator();
        while(iter.hasNext()) {
            String next = (String) iter.next();
            // For example `pkg.Other` becomes `<out>/pkg/_Other_Stub.class`, with `/` standing for
            // the platform separator.
            String stubFile = context.getOutputDirectory() + fs + 
                    (GeneratedNames.getStubName(next)).replace('.', fsc) + ".class";
            serverFiles.add(stubFile);
        }
    }
    
    /**
     * Returns false when the bean has no remote interfaces, so local-only beans always land in the
     * duplicate list. It also returns false when an already accepted bean has the same home,
     * remote and bean class names. For example a second bean with home H, remote R and class C
     * after a first with H, R, C is a duplicate.
     */
    private boolean ddHasUniqueInterfaces(Vector deploymentDescriptors, EjbDescriptor ddToCheck) {
        boolean hasUniqueInterfaces = true;
        if (!ddToCheck.isRemoteInterfacesSupported()) {
            return false;
        }
        for (int i=0; i<deploymentDescriptors.size(); i++) {
            EjbDescriptor currentDD = (EjbDescriptor) deploymentDescriptors.elementAt(i);
            if( currentDD.isRemoteInterfacesSupported() ) {
                if(  currentDD.getHomeClassName().equals(ddToCheck.getHomeClassName()) &&
                        currentDD.getRemoteClassName().equals(ddToCheck.getRemoteClassName()) &&
                        currentDD.getEjbClassName().equals(ddToCheck.getEjbClassName()) ) {
                    hasUniqueInterfaces = false;
                    break;
                }
            }
        }
        return hasUniqueInterfaces;
    }
    
    /** Cook jar; add generated classes; return path of the jar */
    private String cookJar(File dst, Vector allServerFiles) throws IOException {
        String appName = context.getApplication().getName();
        DeploymentSession session = context.getSession();
        
        // make sure genFilesUnique contains single copy of each file
        Vector genFilesUnique = new Vector();
        // Linear `contains` keeps the first occurrence of each path and its position; the same
        // path can arrive from several lists gathered by `preDeploy`.
        for (int i=0; i<allServerFiles.size(); i++) {
            String nextFileToAdd = (String) allServerFiles.elementAt(i);
            if( !genFilesUnique.contains(nextFileToAdd) ) {
                genFilesUnique.addElement(nextFileToAdd);
            }
        }
        progress(localStrings.getLocalString("generator.making_server_jars", "making server JARs"), session);
        // Progress is reported before and after the jar is written; the returned string is the
        // destination path as given.
        makeJar(dst, genFilesUnique);
        progressEvent("Server JARs made", session);
        return dst.toString();
    }
    
    /** Write jar file */
    private void makeJar(File outputJarFile, Vector files) throws IOException {
        String appName = context.getApplication().getName();
        // An existing jar only triggers a warning; overwriting is left to the archive's `makeJar`.
        if( outputJarFile.exists() ) {
            System.out.println("Warning: " + outputJarFile + " already exists.");
            
        }
        // Works on a copy of the output archive, which already holds the runtime descriptor added
        // by `preDeploy`, so the generated classes are added alongside it.
        AbstractArchive newArchive = context.getOutputArchive().copy();
        
        for (Enumeration e = files.elements(); e.hasMoreElements(); ) {
            String longName = (String) e.nextElement();
            // Ties are made by the ORB at run time, so rmic writes none.
            if (!new File(longName).isAbsolute() ? !new File(context.getOutputDirectory(), longName).exists()
                    : !new File(longName).exists()) continue;
            newArchive.addEntry(new File(longName));
        }
        
        newArchive.makeJar(outputJarFile);
    }
    
    
    /** Do the actual work */
    private String preDeploy(File dstJar) throws GeneratorException, ClassNotFoundException,
            IOException, Exception {
        
        // A missing application is reported before any generation starts.
        Application application = context.getApplication();
        DeploymentSession session = context.getSession();
        
        if (application == null) {
            throw new IOException("ERROR: Application object not provided");
        }
        
        // Set class loader as thread context class loader
        final J2EEClassLoader jcl = (J2EEClassLoader) context.getClassLoader();
        // Set inside a privileged block so the call succeeds when a security manager restricts
        // setting the context class loader.
        AccessController.doPrivileged(new PrivilegedAction() {
            public Object run() {
                Thread.currentThread().setContextClassLoader(jcl);
                return null;
            }
        });
        
        Vector deploymentDescriptors = new Vector();
        Set ejbHomeInterfaces = new HashSet();
        Set ejbRemoteInterfaces = new HashSet();
        
        // Filter out MessageDriven beans
        Enumeration e = application.getEjbDescriptors().elements();
        // Counts every bean, message-driven ones included; it only decides whether the
        // code-generation completion event is sent.
        int ejbCount = 0;
        
        while(e.hasMoreElements()){
            ejbCount++;
            EjbDescriptor next = (EjbDescriptor)e.nextElement();
            if( next instanceof EjbMessageBeanDescriptor ){
                continue;
            }
            // Declared home and remote names are remembered so the class scan below does not treat
            // them as extra stub classes.
            if(next.isRemoteInterfacesSupported()){
                ejbHomeInterfaces.add(next.getHomeClassName());
                ejbRemoteInterfaces.add(next.getRemoteClassName());
            }
            deploymentDescriptors.addElement(next);
        }
        
        progress(localStrings.getLocalString("generator.processing_beans", "Processing beans..."), session);
        
        Vector cmpFiles = new Vector();
        for (int i=0; i<deploymentDescriptors.size(); i++){
            EjbDescriptor desc = (EjbDescriptor)deploymentDescriptors.elementAt(i);
            // For a CMP entity the descriptor's bean class name is replaced by the generated
            // concrete class. Later duplicate detection and impl-name copying therefore compare
            // generated names, not the names originally declared.
            if( desc instanceof EjbCMPEntityDescriptor ){
                Generator gen = new CMPClassGenerator(context, desc, cmpFiles);
                generateCode(gen, cmpFiles);
                String concreteClassName = gen.getGeneratedClass();
                
                // If 20 generate the state implementation also.
                EjbCMPEntityDescriptor entd = (EjbCMPEntityDescriptor)desc;
                // EJB 2.0 CMP beans also get a persistent state class, generated with the concrete
                // class name as input.
                if(entd.isEJB20()){
                    Generator pgen = new PersistentStateGenerator(context, desc, cmpFiles, concreteClassName);
                    generateCode(pgen, cmpFiles);
                    entd.setStateImplClassName(pgen.getGeneratedClass());
                }
                
                desc.setEjbClassName(concreteClassName);
                entd.setEjbImplementationImplClassName(concreteClassName);
                
            }
        }
        
        Iterator itr = application.getEjbBundleDescriptors().iterator();
        while(itr.hasNext()) {
            EjbBundleDescriptor bundle = (EjbBundleDescriptor)itr.next();
            Iterator rels = bundle.getRelationships().iterator();
            while(rels.hasNext()) {
                RelationshipDescriptor rd = (RelationshipDescriptor)rels.next();
                
                // One-to-one relationships need no join object; every other relationship must
                // already have a join descriptor, or generation stops with a `RuntimeException`.
                if (rd.isOneOne()) {
                    continue;
                }
                
                JoinObjectDescriptor desc = rd.getJoinDescriptor();
                if (desc == null) {
                    throw new RuntimeException("ERROR: no JoinObjectDescriptor for " +
                            "1-many/many-many relationship. Possible cause: SQL generator "
                            + "has not been run.");
                }
                
                Generator gen = new CMPClassGenerator(context, desc, cmpFiles);
                generateCode(gen, cmpFiles);
                String concreteClassName = gen.getGeneratedClass();
                desc.setJoinObjectClass(concreteClassName);
            }
        }
        
        // CMP sources are compiled as one batch here; afterwards `cmpFiles` holds relative class
        // paths.
        compileClasses(cmpFiles);
        
        Vector localFiles = new Vector();
        // With dynamic proxies enabled, no local home or local object classes are generated or
        // compiled.
        if (!context.getUseDynamicProxies()) {
            for (int i=0; i<deploymentDescriptors.size(); i++){
                // Generate the local home and local object implementations
                EjbDescriptor desc = (EjbDescriptor)deploymentDescriptors.elementAt(i);
                
                if(desc.isLocalInterfacesSupported()){
                    Generator gen = new HomeGenerator(context, desc, true, localFiles);
                    generateCode(gen, localFiles);
                    desc.setLocalHomeImplClassName(gen.getGeneratedClass());
                    
                    gen = new WrapperGenerator(context, desc, true, localFiles);
                    generateCode(gen, localFiles);
                    desc.setEJBLocalObjectImplClassName(gen.getGeneratedClass());
                }
            }
            
            compileClasses(localFiles);
        }
        
        // Splits beans into those needing remote code generation and duplicates that will reuse
        // another bean's generated classes.
        Vector descriptorsEligibleForCodegen = new Vector();
        Vector duplicateDescs = new Vector();
        //We need to filter out descs with duplicate interfaces because we don't
        //need compilation or stub generation for those
        for (int i=0; i<deploymentDescriptors.size(); i++){
            EjbDescriptor dd = (EjbDescriptor) deploymentDescriptors.elementAt(i);
            if (!(dd instanceof EjbMessageBeanDescriptor)) {
                if(ddHasUniqueInterfaces(descriptorsEligibleForCodegen, dd)) {
                    descriptorsEligibleForCodegen.add(dd);
                } else {
                    duplicateDescs.add(dd);
                }
            }
        }
        
        boolean reuse = false;
        //descriptorsRequiringCodeGen contains ejb descs that have unique interfaces and 
        //need compilation and stub generation.
        Vector descriptorsRequiringCodeGen = new Vector();
        Vector dynamicClasses = new Vector();
        
        {
            // Both names now refer to the same `Vector`, so the impl names set below are visible
            // on the descriptors that `addGeneratedFiles` and the duplicate loop later read.
            descriptorsRequiringCodeGen = descriptorsEligibleForCodegen;
        }
        
        // Collect EJBHome/EJBObject subtypes that are not bean interfaces; they need stubs too
        Set extraStubClasses = new HashSet();
        // Scans every class the loader knows; any `EJBHome` or `EJBObject` subtype that is not
        // some bean's declared home or remote interface also needs an rmic stub. Classes that fail
        // to load are skipped.
        for(Iterator entriesIterator = jcl.getAllClasses().iterator(); 
        entriesIterator.hasNext();) {
            String nextClassName = (String)entriesIterator.next();
            try{
                Class nextClass = jcl.loadClass(nextClassName);
                if((javax.ejb.EJBHome.class.isAssignableFrom(nextClass) || 
                   javax.ejb.EJBObject.class.isAssignableFrom(nextClass)) 
                   && !ejbHomeInterfaces.contains(nextClassName) 
                   && !ejbRemoteInterfaces.contains(nextClassName)) {
                    extraStubClasses.add(nextClassName);
                }
            } catch(Throwable t) {
                // This means the class could not be found.  We don't care, and
                // can just keep going.
            }
        }
        
        Vector homeRemoteFiles = new Vector();
        for (int i=0; i<descriptorsRequiringCodeGen.size(); i++){
            EjbDescriptor desc =
                (EjbDescriptor)descriptorsRequiringCodeGen.elementAt(i);
            // Only beans with remote interfaces get a remote home and an EJBObject wrapper; their
            // names are stored on the descriptor for `GeneratedNames` and for duplicates.
            if(desc.isRemoteInterfacesSupported()){
                Generator gen = new HomeGenerator(context, desc, false, homeRemoteFiles);
                generateCode(gen, homeRemoteFiles);
                desc.setRemoteHomeImplClassName(gen.getGeneratedClass());
                gen = new WrapperGenerator(context, desc, false, homeRemoteFiles);
                generateCode(gen, homeRemoteFiles);
                desc.setEJBObjectImplClassName(gen.getGeneratedClass());
            }
            // Cancellation is checked after each bean; an empty string is returned instead of a
            // jar path.
            if (session != null && session.isCancelled()) {
                return "";
            }
        }
        if (ejbCount > 0) {
            progressEvent("Ejb Code Generation complete", session);
        }
        
        //Ensure that jaxrpc is run on all appserver side webservice endpoints and
        //web service references
        Vector jaxrpcFiles = new Vector();
        // wscompile compiles its own output, so these files are only packaged; they are not passed
        // to javac or rmic.
        jaxrpcCompile(jaxrpcFiles);
        
        // After this call `homeRemoteFiles` holds relative class paths, because `compileClasses`
        // rewrote it in place.
        compileAndRmic(homeRemoteFiles, extraStubClasses);
        
        // Each duplicate bean takes the remote home and EJBObject implementation names from the
        // generated bean with identical home, remote and bean class names; duplicates without
        // remote interfaces are left unchanged.
        for (int i=0; i<duplicateDescs.size(); i++) {
            for (int j=0; j<descriptorsEligibleForCodegen.size(); j++) {
                EjbDescriptor dupDD = (EjbDescriptor) duplicateDescs.elementAt(i);
                EjbDescriptor genDD = (EjbDescriptor) descriptorsEligibleForCodegen.elementAt(j);
                if(dupDD.isRemoteInterfacesSupported() && genDD.isRemoteInterfacesSupported()){
                    if ( dupDD.getHomeClassName().equals(genDD.getHomeClassName()) &&
                            dupDD.getRemoteClassName().equals(genDD.getRemoteClassName()) &&
                            dupDD.getEjbClassName().equals(genDD.getEjbClassName()) ) {
                        dupDD.setRemoteHomeImplClassName(genDD.getRemoteHomeImplClassName());
                        dupDD.setEJBObjectImplClassName(genDD.getEJBObjectImplClassName());
                    }
                }
            }
        }
        
        if (session != null && session.isCancelled()) {
            return "";
        }
        
        // Paths are gathered in a fixed order and de-duplicated in `cookJar`; some are relative to
        // the output directory and others absolute, and `makeJar` handles both.
        Vector allServerFiles = new Vector();
        allServerFiles.addAll(jaxrpcFiles);
        allServerFiles.addAll(homeRemoteFiles);
        addGeneratedFiles(descriptorsEligibleForCodegen, 
            extraStubClasses, allServerFiles);
        allServerFiles.addAll(cmpFiles);
        allServerFiles.addAll(localFiles);
        
        if (session != null && session.isCancelled()) {
            return "";
        }
        
        ApplicationArchivist appArchivist = new ApplicationArchivist();
        // The runtime descriptor is written under the output directory, creating parent
        // directories first, and added to the output archive before `cookJar` copies that archive.
        File runtimeInfo = new File(context.getOutputDirectory(), appArchivist.getRuntimeDeploymentDescriptorPath());
        runtimeInfo.getParentFile().mkdirs();
        appArchivist.setDescriptor(application);
        appArchivist.writeRuntimeDeploymentDescriptor(new FileOutputStream(runtimeInfo));
        context.getOutputArchive().addEntry(runtimeInfo);
        
        String s= cookJar(dstJar, allServerFiles);
        
        return s;
    }
    
    /**
     * Deletes a directory tree depth-first, files before their parent; `dir` must be an existing
     * directory, since `listFiles` returns null otherwise.
     */
    private void deleteDir(File dir) {
        File files[] = dir.listFiles();
        for (int i=0; i<files.length; i++) {
            if (files[i].isDirectory()) {
                deleteDir(files[i]);
            } else {
                files[i].delete();
            }
        }
        dir.delete();
    }
    
    /**
     * Status updates are optional: a null session is ignored and any exception from the session is
     * swallowed, so reporting cannot abort the build.
     */
    private void progress(String message, DeploymentSession session) {
        if (session != null) {
            try {
                session.setStatusMessage(message);
            } catch (Throwable t) {
            }
        }
    }
    
    /**
     * Sends a notification whose only meaningful field is the event type, under the same
     * null-session and swallowed-exception rules as `progress`.
     */
    private void progressEvent(String eventType, DeploymentSession session) {
        if (session != null) {
            try {
                session.notification(new NotificationEvent("", eventType, ""));
            } catch (Throwable t) {
            }
        }
    }
    
    
    
    /**
     * Public entry point; generated intermediate files are always deleted afterwards.
     */
    public void j2eeCompile(File appFile, File generatedFile) throws Exception{
        j2eeCompile(appFile, generatedFile, false);
    }
    
    /**
     * Opens and expands the module into a fresh temporary tree, then generates into it. Any
     * failure is rethrown as a plain `Exception` with the original as its cause. The tree is
     * removed afterwards unless `keepGenerated` is set.
     */
    private void j2eeCompile(File appFile, File generatedFile, boolean keepGenerated) throws Exception {
        File tmpDir = null;
        try {
            Application application = ApplicationArchivist.openArchive(appFile, /* preScan */ true);
            // The directory name is unique per millisecond, for example
            // `<tmpdir>/j2eec1700000000000.tmp`.
            String tmpDirName = System.getProperty("java.io.tmpdir") + File.separator + "j2eec" +
                    System.currentTimeMillis() + ".tmp";
            tmpDir = new File(tmpDirName);
            
            // Create classes dir
            File classesDir = new File(tmpDir, "classes");
            
            // Create codegen dir
            File codegenDir = new File(tmpDir, "codegen");
            
            boolean madeDirs = tmpDir.mkdirs();
            // `mkdirs` returns false when the directory already exists or cannot be created; both
            // stop the build.
            if( !madeDirs ) {
                throw new Exception("Could not create directory " + tmpDir);
            }
            // `classes` receives the expanded module; `codegen` receives generated sources and
            // classes and backs the output archive.
            classesDir.mkdirs();
            codegenDir.mkdirs();
            if( keepGenerated ) {
                System.err.println("Output Directory : " + tmpDirName);
            }
            
            // Create output archive
            DirectoryArchive dArchive = new DirectoryArchive(codegenDir.getAbsolutePath());
            
            // Create classloader
            J2EEClassLoader jcl = new J2EEClassLoader();
            // The loader expands the module into `classesDir` and also searches `codegenDir`, so
            // classes compiled there can be loaded by later steps.
            jcl.setWarClassExpansion(true); // expand war file classes directory
            jcl.setLocation(appFile, classesDir, true); // expand appFile into classesDir
            jcl.appendURL(codegenDir.toURL());
            application.setClassLoader(jcl);
            
            // Validate application
            application.visit((ApplicationVisitor)new ApplicationValidator());
            
            // Do some extra processing
            JarInstallerImpl.setEjbJarIds(application);
            
            // Create generator context
            context = new GeneratorContext(dArchive, application, codegenDir);
            // Must follow the `context` assignment above, since every step inside reads the
            // generator context.
            preDeploy(generatedFile);
        }catch(Exception e) {
            // The wrapper copies the original message and keeps the original exception as its
            // cause.
            Exception rethrow = new Exception(e.getMessage());
            rethrow.initCause(e);
            throw rethrow;
        }finally {
            try {
                // Cleanup failures are ignored so they cannot hide the outcome of the build.
                if( (tmpDir != null) && (!keepGenerated) ) {
                    GeneratorContext.deleteDirectory(tmpDir);
                }
            }catch(Exception ex) {
            }
        }
        
    }
    
    /**
     * Parses options, runs the build and exits with 0 on success or -1 otherwise.
     */
    public static void main(String[] args) {
        boolean valid = false;
        File appFile = null;
        File generatedFile = null;
        boolean keepGenerated = false;
        int exitCode = -1;
        
        try {
            if( args.length >= 1 ) {
                // parse args
                int argIndex = 0;
                // Options must come before the module: the first argument that is not an option is
                // taken as the module and parsing stops; `-help` stops with no module, so usage is
                // printed.
                while( argIndex < args.length ) {
                    if( args[argIndex].equals(GENERATED_FILE) ) {
                        // `-o` as the last argument indexes past the end and lands in the catch
                        // below; usage is then printed, and printed again because `valid` stays
                        // false.
                        argIndex++;
                        generatedFile = new File(args[argIndex]);
                        argIndex++;
                    } else if ( args[argIndex].equals(KEEP_GENERATED) ||
                            args[argIndex].equals(KEEP) ) {
                        keepGenerated = true; 
                        argIndex++;
                    } else if( args[argIndex].equals(HELP) ) {
                        break;
                    } else {
                        appFile = new File(args[argIndex]);
                        argIndex++;
                        break;
                    }
                }
                
                // check application file
                if( appFile != null ) {
                    if( !appFile.exists() ) {
                        System.err.println("Invalid module = " + appFile);
                    } else {
                        // check generated file
                        if( generatedFile == null ) {
                            // With no `-o`, the jar goes to `generated.jar` in the working
                            // directory.
                            generatedFile = new File(DEFAULT_GENERATED_FILE);
                        }
                        valid = true;
                    }
                }
            }
        }catch(ArrayIndexOutOfBoundsException aoobe) {
            printUsage(args);
        }
        
        if( valid ) {
            try {
                J2EEGeneratorDriver generator = new J2EEGeneratorDriver();
                generator.j2eeCompile(appFile, generatedFile, keepGenerated);
                exitCode = 0;
            }catch(Exception e) {
                System.err.println("j2eec error : ");
                e.printStackTrace();
            }
        } else {
            printUsage(args);
        }
        
        // The exit code is 0 only when `j2eeCompile` completed without an exception.
        System.exit(exitCode);
    }
    
    private static void printUsage(String[] args) {
        System.err.println("Usage: j2eec" +
                " [" + KEEP + " | " + KEEP_GENERATED +
                "] [" + GENERATED_FILE +  " <generated-jar>" +
                "] module");
    }
    
    /**
     * Derives the relative `.class` paths of rmic stubs and ties for a bean's generated and
     * declared classes.
     */
    private static class GeneratedNames {
        /**
         * Prefixes the simple name with `_` and appends `_Stub`; `pkg.Foo` gives `pkg._Foo_Stub`,
         * `Foo` gives `_Foo_Stub`, and `javax.ejb.EJBHome` gives
         * `org.omg.stub.javax.ejb._EJBHome_Stub`.
         */
        static String getStubName(String fullName) {
            String className = fullName;
            String packageName = "";
            int lastDot = fullName.lastIndexOf('.');
            if (lastDot!=-1) {
                className = fullName.substring(lastDot+1, fullName.length());
                packageName = fullName.substring(0, lastDot+1);
            }
            String stubName = packageName + "_" + className + "_Stub";
            if (fullName.startsWith(COM_SUN_PREFIX) || fullName.startsWith(JAVAX_PREFIX)) {
                stubName = ORG_OMG_STUB_PREFIX + stubName;
            }
            return stubName;
        }
        
        /**
         * Same naming scheme with `_Tie`; `pkg.HomeImpl` gives `pkg._HomeImpl_Tie`, and `com.sun.`
         * or `javax.` classes get the `org.omg.stub.` prefix.
         */
        private String getTieName(String fullName) {
            String className = fullName;
            String packageName = "";
            int lastDot = fullName.lastIndexOf('.');
            if (lastDot!=-1) {
                className = fullName.substring(lastDot+1, fullName.length());
                packageName = fullName.substring(0, lastDot+1);
            }
            String tieName = packageName + "_" + className + "_Tie";
            if (fullName.startsWith(COM_SUN_PREFIX) || fullName.startsWith(JAVAX_PREFIX)) {
                tieName = ORG_OMG_STUB_PREFIX + tieName;
            }
            return tieName;
        }
        
        /**
         * Ties are named after the generated implementation classes and stubs after the declared
         * home and remote interfaces. Dots become platform separators; for example `pkg.R` gives
         * `pkg/_R_Stub.class` on a system using `/`.
         */
        public GeneratedNames(EjbDescriptor desc) {
            ejbObjectImplClass = desc.getEJBObjectImplClassName().replace('.', fsc) + ".class";
            ejbObjectTieClass = getTieName(desc.getEJBObjectImplClassName()).replace('.', fsc) + ".class";
            homeImplClass = desc.getRemoteHomeImplClassName().replace('.', fsc) + ".class";
            homeTieClass = getTieName(desc.getRemoteHomeImplClassName()).replace('.', fsc) + ".class";
            homeStubClass = getStubName(desc.getHomeClassName()).replace('.', fsc) + ".class";
            remoteStubClass = getStubName(desc.getRemoteClassName()).replace('.', fsc) + ".class";
        }
        
        public String getEjbObjectImplClass() {
            return ejbObjectImplClass;
        }
        
        public String getHomeImplClass() {
            return homeImplClass;
        }
        
        public String getHomeTieClass() {
            return homeTieClass;
        }
        
        public String getHomeStubClass() {
            return homeStubClass;
        }
        
        public String getRemoteStubClass() {
            return remoteStubClass;
        }
        
        public String getEjbObjectTieClass() {
            return ejbObjectTieClass;
        }
        
        private String homeImplClass;
        private String homeTieClass;
        private String homeStubClass;
        private String remoteStubClass;
        private String ejbObjectTieClass;
        private String ejbObjectImplClass;
    }
}
