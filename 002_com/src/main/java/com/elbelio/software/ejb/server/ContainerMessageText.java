package com.elbelio.software.ejb.server;

/**
 * EJB コンテナでのメッセージを管理するクラスです。<br>
 */
public final class ContainerMessageText {

    /**
     * The private constructor means the class is never instantiated; every member is a static
     * constant or a static logging helper.
     */
    private ContainerMessageText() {
    }

    /**
     * Whether the J2EE engine collects error information.
     */
    public static final boolean ERROR_ENABLED = MessageLogger.isErrorEnabled();
    /**
     * Whether the J2EE engine collects warning information.
     */
    public static final boolean WARNING_ENABLED = MessageLogger.isWarningEnabled();
    /**
     * Whether the J2EE engine collects information.
     */
    public static final boolean INFORMATION_ENABLED = MessageLogger.isInformationEnabled();

    /**
     * E42000
     * Deployment has abended.
     * An invalid environment entry was found.
     * Values could not converted to the specified types ({0}).
     */
    public static final String MESSAGE_E_INVALIDENVIRONMENTENTRIES_ID = "KDJE42000-E";
    /**
     * This text uses only {0}, the types that could not be converted, so a one-element argument
     * array is enough.
     */
    public static final String MESSAGE_E_INVALIDENVIRONMENTENTRIES_TEXT = "Deployment has abended. An invalid environment entry was found. Values could not converted to the specified types ({0}).";

    /**
     * E42001
     * Deployment has abended.
     * Resources ({0}) are unresolved.
     */
    public static final String MESSAGE_E_INVALIDRESOURCEREFERENCES_ID = "KDJE42001-E";
    public static final String MESSAGE_E_INVALIDRESOURCEREFERENCES_TEXT = "Deployment has abended. Resources ({0}) are unresolved.";

    /**
     * E42002
     * Deployment has abended.
     * EJBs ({0}) are unresolved.
     */
    public static final String MESSAGE_E_INVALIDEJBREFERENCES_ID = "KDJE42002-E";
    public static final String MESSAGE_E_INVALIDEJBREFERENCES_TEXT = "Deployment has abended. EJBs ({0}) are unresolved.";

    /**
     * E42004
     * Deployment has abended.
     * Roles in the security constraint ({0}) are unresolved.
     */
    public static final String MESSAGE_E_INVALIDSECURITYREFERENCES_ID = "KDJE42004-E";
    public static final String MESSAGE_E_INVALIDSECURITYREFERENCES_TEXT = "Deployment has abended. Roles in the security constraint ({0}) are unresolved.";

    /**
     * E42012
     * Deployment has abended.
     * An attempt to read the runtime deployment descriptor in the J2EE application "{0}" has failed.
     * Exception = {1}
     */
    public static final String MESSAGE_E_FAILEDCREATINGDEPLOYMENTDESCRIPTOR_ID = "KDJE42012-E";
    /**
     * Messages that end in "Exception = {1}" take the application name first and the exception
     * detail second.
     */
    public static final String MESSAGE_E_FAILEDCREATINGDEPLOYMENTDESCRIPTOR_TEXT = "Deployment has abended. An attempt to read the runtime deployment descriptor in the J2EE application \"{0}\" has failed. Exception = {1}";

    /**
     * E42013
     * Deployment aborted, no J2EE mode.
     */
    public static final String MESSAGE_E_ABORTEDDEPLOYINGBYNOJ2EEMODE_ID = "KDJE42013-E";
    public static final String MESSAGE_E_ABORTEDDEPLOYINGBYNOJ2EEMODE_TEXT = "Deployment aborted, no J2EE mode.";

    /**
     * E42014
     * Deployment has abended.
     * An attempt to create the configuration for the J2EE application "{0}" has failed.
     * Exception = {1}
     */
    public static final String MESSAGE_E_FAILEDCREATINGCONFIGURATION_ID = "KDJE42014-E";
    public static final String MESSAGE_E_FAILEDCREATINGCONFIGURATION_TEXT = "Deployment has abended. An attempt to create the configuration for the J2EE application \"{0}\" has failed. Exception = {1}";

    /**
     * E42015
     * Deployment aborted, loading EJB-JAR deployment descriptors in J2EE application "{0}" failed.
     * Exception={1}
     */
    public static final String MESSAGE_E_FAILEDLOADINGDEPLOYMENTDESCRIPTOR_ID = "KDJE42015-E";
    public static final String MESSAGE_E_FAILEDLOADINGDEPLOYMENTDESCRIPTOR_TEXT = "Deployment aborted, loading EJB-JAR deployment descriptors in J2EE application \"{0}\" failed. Exception={1}";

    /**
     * E42018
     * Deployment has abended.
     * An attempt to check unresolved security roles in the J2EE application "{0}" has failed.
     * Exception = {1}
     */
    public static final String MESSAGE_E_FAILEDCHECKINGSECURITYREFERENCES_ID = "KDJE42018-E";
    public static final String MESSAGE_E_FAILEDCHECKINGSECURITYREFERENCES_TEXT = "Deployment has abended. An attempt to check unresolved security roles in the J2EE application \"{0}\" has failed. Exception = {1}";

    /**
     * E42019
     * Deployment has abended.
     * An attempt to check unresolved resource references in the J2EE application "{0}" has failed.
     * Exception = {1}
     */
    public static final String MESSAGE_E_FAILEDCHECKINGRESOURCEREFERENCES_ID = "KDJE42019-E";
    public static final String MESSAGE_E_FAILEDCHECKINGRESOURCEREFERENCES_TEXT = "Deployment has abended. An attempt to check unresolved resource references in the J2EE application \"{0}\" has failed. Exception = {1}";

    /**
     * E42020
     * Deployment has abended.
     * An attempt to check unresolved EJB references in the J2EE application "{0}" has failed.
     * Exception = {1}
     */
    public static final String MESSAGE_E_FAILEDCHECKINGEJBREFERENCES_ID = "KDJE42020-E";
    public static final String MESSAGE_E_FAILEDCHECKINGEJBREFERENCES_TEXT = "Deployment has abended. An attempt to check unresolved EJB references in the J2EE application \"{0}\" has failed. Exception = {1}";

    /**
     * E42021
     * Deployment has abended.
     * An attempt to check invalid environment entries in the J2EE application "{0}" has failed.
     * Exception = {1}
     */
    public static final String MESSAGE_E_FAILEDCHECKINGENVIRONMENTENTRIES_ID = "KDJE42021-E";
    public static final String MESSAGE_E_FAILEDCHECKINGENVIRONMENTENTRIES_TEXT = "Deployment has abended. An attempt to check invalid environment entries in the J2EE application \"{0}\" has failed. Exception = {1}";

    /**
     * E42022
     * Deployment has abended.
     * An attempt to deploy WARs in the J2EE application "{0}" has failed.
     */
    public static final String MESSAGE_E_FAILEDDEPLOYINGWEBCOMPONENTS_ID = "KDJE42022-E";
    public static final String MESSAGE_E_FAILEDDEPLOYINGWEBCOMPONENTS_TEXT = "Deployment has abended. An attempt to deploy WARs in the J2EE application \"{0}\" has failed.";

    /**
     * E42023
     * Deployment has abended.
     * An attempt to deploy application clients in the J2EE application "{0}" has failed.
     */
    public static final String MESSAGE_E_FAILEDDEPLOYINGAPPLICATIONCLIENTS_ID = "KDJE42023-E";
    public static final String MESSAGE_E_FAILEDDEPLOYINGAPPLICATIONCLIENTS_TEXT = "Deployment has abended. An attempt to deploy application clients in the J2EE application \"{0}\" has failed.";

    /**
     * E42024
     * Deployment has abended.
     * An attempt to generate IIOP stub/classes for the J2EE application "{0}" has failed.
     */
    public static final String MESSAGE_E_FAILEDGENERATINGSTUBCLASSES_ID = "KDJE42024-E";
    public static final String MESSAGE_E_FAILEDGENERATINGSTUBCLASSES_TEXT = "Deployment has abended. An attempt to generate IIOP stub/classes for the J2EE application \"{0}\" has failed.";

    /**
     * E42025
     * Deployment has abended.
     * An attempt to deploy EJBs in the J2EE application "{0}" has failed.
     */
    public static final String MESSAGE_E_FAILEDDEPLOYINGEJBCOMPONENTS_ID = "KDJE42025-E";
    public static final String MESSAGE_E_FAILEDDEPLOYINGEJBCOMPONENTS_TEXT = "Deployment has abended. An attempt to deploy EJBs in the J2EE application \"{0}\" has failed.";

    /**
     * E42026
     * Deployment has abended.
     * The deploy component in the J2EE application "{0}" could not be found.
     */
    public static final String MESSAGE_E_ABORTEDDEPLOYINGBYNOJ2EEMODULE_ID = "KDJE42026-E";
    public static final String MESSAGE_E_ABORTEDDEPLOYINGBYNOJ2EEMODULE_TEXT = "Deployment has abended. The deploy component in the J2EE application \"{0}\" could not be found.";

    /**
     * E42028
     * Deployment has abended.
     * An attempt to clean up the J2EE application "{0}" has failed.
     */
    public static final String MESSAGE_E_FAILEDREMOVINGWORKINGDIRECTORY_ID = "KDJE42028-E";
    public static final String MESSAGE_E_FAILEDREMOVINGWORKINGDIRECTORY_TEXT = "Deployment has abended. An attempt to clean up the J2EE application \"{0}\" has failed.";

    /**
     * E42031
     * Deployment has abended.
     * An invalid EJB exists.
     */
    public static final String MESSAGE_E_ABORTEDDEPLOYINGBYNONCOMPLIANT_ID = "KDJE42031-E";
    public static final String MESSAGE_E_ABORTEDDEPLOYINGBYNONCOMPLIANT_TEXT = "Deployment has abended. An invalid EJB exists.";

    /**
     * E42034
     * Deployment has abended.
     * An attempt to copy the interface for the EJB "{0}" has failed.
     */
    public static final String MESSAGE_E_FAILEDCOPYINGCLASSFILES_ID = "KDJE42034-E";
    public static final String MESSAGE_E_FAILEDCOPYINGCLASSFILES_TEXT = "Deployment has abended. An attempt to copy the interface for the EJB \"{0}\" has failed.";

    /**
     * E42035
     * Deployment has abended.
     * An attempt to deploy the EJB "{0}" has failed.
     */
    public static final String MESSAGE_E_FAILEDDEPLOYINGEJBCOMPONENT_ID = "KDJE42035-E";
    public static final String MESSAGE_E_FAILEDDEPLOYINGEJBCOMPONENT_TEXT = "Deployment has abended. An attempt to deploy the EJB \"{0}\" has failed.";

    /**
     * E42039
     *
     * EJB error: {0}
     */
    public static final String MESSAGE_E_ERROROCCURREDCHECKINGEJBCOMPONENT_ID = "KDJE42039-E";
    /**
     * The whole EJB error detail goes into {0}. 42270 below uses the same form at warning level.
     */
    public static final String MESSAGE_E_ERROROCCURREDCHECKINGEJBCOMPONENT_TEXT = "EJB error: {0}";

    /**
     * I42040
     * The deploying environment setup has finished.
     */
    public static final String MESSAGE_I_COMPLETEDDEPLOYINGENVIRONMENT_ID = "KDJE42040-I";
    public static final String MESSAGE_I_COMPLETEDDEPLOYINGENVIRONMENT_TEXT = "The deploying environment setup has finished.";

    /**
     * I42041
     * Creation of the configuration for the J2EE application "{0}" is in progress.
     */
    public static final String MESSAGE_I_CREATINGCONFIGURATION_ID = "KDJE42041-I";
    public static final String MESSAGE_I_CREATINGCONFIGURATION_TEXT = "Creation of the configuration for the J2EE application \"{0}\" is in progress.";

    /**
     * I42042
     * Loading of the EJB-JAR deployment descriptors in the J2EE application
     * "{0}" is in progress.
     */
    public static final String MESSAGE_I_LOADINGDEPLOYMENTDESCRIPTOR_ID = "KDJE42042-I";
    public static final String MESSAGE_I_LOADINGDEPLOYMENTDESCRIPTOR_TEXT = "Loading of the EJB-JAR deployment descriptors in the J2EE application \"{0}\" is in progress.";

    /**
     * I42043
     * Deployment of all the application clients for the J2EE application
     * "{0}" is in progress.
     */
    public static final String MESSAGE_I_DEPLOYINGAPPLICATIONCLIENTS_ID = "KDJE42043-I";
    public static final String MESSAGE_I_DEPLOYINGAPPLICATIONCLIENTS_TEXT = "Deployment of all the application clients for the J2EE application \"{0}\" is in progress.";

    /**
     * I42044
     * Generation of the IIOP stubs/classes for the J2EE application "{0}" is in progress.
     */
    public static final String MESSAGE_I_GENERATINGSTUBCLASSES_ID = "KDJE42044-I";
    public static final String MESSAGE_I_GENERATINGSTUBCLASSES_TEXT = "Generation of the IIOP stubs/classes for the J2EE application \"{0}\" is in progress.";

    /**
     * I42046
     * Verification of the EJBs is in progress.
     */
    public static final String MESSAGE_I_VERIFYINGEJBCOMPONENTS_ID = "KDJE42046-I";
    public static final String MESSAGE_I_VERIFYINGEJBCOMPONENTS_TEXT = "Verification of the EJBs is in progress.";

    /**
     * I42047
     * Verification of the EJB "{0}" is in progress.
     */
    public static final String MESSAGE_I_VERIFYINGEJBCOMPONENT_ID = "KDJE42047-I";
    public static final String MESSAGE_I_VERIFYINGEJBCOMPONENT_TEXT = "Verification of the EJB \"{0}\" is in progress.";

    /**
     * I42048
     * The deployment environment will now be set.
     */
    public static final String MESSAGE_I_DEPLOYINGENVIRONMENT_ID = "KDJE42048-I";
    public static final String MESSAGE_I_DEPLOYINGENVIRONMENT_TEXT = "The deployment environment will now be set.";

    /**
     * I42049
     * Deploying EJB cancelled.
     */
    public static final String MESSAGE_I_CANCELEDDEPLOYINGAPPLICATION_ID = "KDJE42049-I";
    public static final String MESSAGE_I_CANCELEDDEPLOYINGAPPLICATION_TEXT = "Deploying EJB cancelled.";

    /**
     * I42050
     * Deployment of the EJB "{0}" is in progress.
     */
    public static final String MESSAGE_I_DEPLOYINGEJBCOMPONENT_ID = "KDJE42050-I";
    public static final String MESSAGE_I_DEPLOYINGEJBCOMPONENT_TEXT = "Deployment of the EJB \"{0}\" is in progress.";

    /**
     * I42051
     * Exporting of the client files is in progress.
     */
    public static final String MESSAGE_I_EXPORTINGSTUBSJARFILE_ID = "KDJE42051-I";
    public static final String MESSAGE_I_EXPORTINGSTUBSJARFILE_TEXT = "Exporting of the client files is in progress.";

    /**
     * I42052
     * Deployment of all the web components for the J2EE Application "{0}" is in progress.
     * {0} = application name
     */
    public static final String MESSAGE_I_DEPLOYINGWEBCOMPONENTS_ID = "KDJE42052-I";
    public static final String MESSAGE_I_DEPLOYINGWEBCOMPONENTS_TEXT = "Deployment of all the web components for the J2EE Application \"{0}\" is in progress.";

    /**
     * I42053
     * Redeployment of the J2EE application "{0}" is in progress.
     */
    public static final String MESSAGE_I_REDEPLOYINGAPPLICATION_ID = "KDJE42053-I";
    public static final String MESSAGE_I_REDEPLOYINGAPPLICATION_TEXT = "Redeployment of the J2EE application \"{0}\" is in progress.";

    /**
     * W42054
     * Some saved class files are deleted. Please deploy once again.
     */
    public static final String MESSAGE_W_FAILEDLOADINGSTOREDCLASSES_ID = "KDJE42054-W";
    public static final String MESSAGE_W_FAILEDLOADINGSTOREDCLASSES_TEXT = "Some saved class files are deleted. Please deploy once again.";

    /**
     * E42066
     * The J2EE resource "{0}" could not be started in the current J2EE feature.
     */
    public static final String MESSAGE_E_NOTSTARTEDJ2EERESOURCE_ID = "KDJE42066-E";
    public static final String MESSAGE_E_NOTSTARTEDJ2EERESOURCE_TEXT = "The J2EE resource \"{0}\" could not be started in the current J2EE feature.";

    /**
     * E42067
     * The J2EE resource adapter "{0}" could not be started in the current J2EE feature.
     */
    public static final String MESSAGE_E_NOTSTARTEDJ2EERESOURCEADAPTER_ID = "KDJE42067-E";
    public static final String MESSAGE_E_NOTSTARTEDJ2EERESOURCEADAPTER_TEXT = "The J2EE resource adapter \"{0}\" could not be started in the current J2EE feature.";

    /**
     * E42069
     * Deployment has abended.
     * An attempt to deploy the J2EE application "{0}" has failed.
     */
    public static final String MESSAGE_E_FAILEDDEPLOYINGAPPLICATION_ID = "KDJE42069-E";
    public static final String MESSAGE_E_FAILEDDEPLOYINGAPPLICATION_TEXT = "Deployment has abended. An attempt to deploy the J2EE application \"{0}\" has failed.";

    /**
     * E42071
     * Deployment has abended. An attempt to check the resource reference in the J2EE application
     * "{0}" has failed.
     * Details = {1}
     */
    public static final String MESSAGE_E_FAILEDCHECKINGRESREF_ID = "KDJE42071-E";
    /**
     * {1} carries the detail text, in the same order as the other check-failure messages.
     */
    public static final String MESSAGE_E_FAILEDCHECKINGRESREF_TEXT = "Deployment has abended. An attempt to check the resource reference in the J2EE application \"{0}\" has failed. Details = {1}";

    /**
     * The member resource adapter cannot be mapped to the resource reference.
     * (resource name = {0}, EJB/WAR name = {1}, resource reference name = {2}, jndi name = {3})
     */
    public static final String MESSAGE_MEMBER_RA_NOT_MAPPED_RESREF = "The member resource adapter cannot be mapped to the resource reference. (resource name = {0}, EJB/WAR name = {1}, resource reference name = {2}, jndi name = {3})";

    /**
     * E42073
     * Deployment has abended. The assembly descriptor ({0}) is invalid.
     */
    public static final String MESSAGE_E_INVALIDASSEMBLYDESCRIPTOR_ID = "KDJE42073-E";
    public static final String MESSAGE_E_INVALIDASSEMBLYDESCRIPTOR_TEXT = "Deployment has abended. The assembly descriptor ({0}) is invalid.";

    /**
     * E42074
     * Deployment has abended.
     * An attempt to check the assembly descriptor in the J2EE Application "{0}" has failed.
     * Exception={1}
     */
    public static final String MESSAGE_E_FAILEDCHECKINGASSEMBLYDESCRIPTOR_ID = "KDJE42074-E";
    public static final String MESSAGE_E_FAILEDCHECKINGASSEMBLYDESCRIPTOR_TEXT = "Deployment has abended. An attempt to check the assembly descriptor in the J2EE Application \"{0}\" has failed. Exception={1}";

    /**
     * E42075
     * Deployment has abended.
     * An attempt to verify the EJB components in the J2EE Application "{0}" has failed.
     * Exception = {1}
     */
    public static final String MESSAGE_E_FAILEDVERIFYINGEJBCOMPONENTS_ID = "KDJE42075-E";
    public static final String MESSAGE_E_FAILEDVERIFYINGEJBCOMPONENTS_TEXT = "Deployment has abended. An attempt to verify the EJB components in the J2EE Application \"{0}\" has failed. Exception = {1}";

    /**
     * E42076
     * Deployment has abended.
     * <p>A J2EE component unsupported by the current J2EE function mode is included: {0}
     */
    public static final String MESSAGE_E_MISMATCHEDJ2EECOMPONENTS_ID = "KDJE42076-E";
    public static final String MESSAGE_E_MISMATCHEDJ2EECOMPONENTS_TEXT = "Deployment has abended. A J2EE component unsupported by the current J2EE function mode is included: {0}";

    /**
     * The EJB 2.1 components cannot be deployed by using the current J2EE feature.(resource name = {0})
     */
    public static final String MESSAGE_NOT_DEPLOYED_EJB21 = "The EJB 2.1 components cannot be deployed by using the current J2EE feature. (resource name = {0})";

    /**
     * The EJB 3.0 components cannot be deployed by using the current J2EE feature.(resource name = {0})
     */
    public static final String MESSAGE_NOT_DEPLOYED_EJB30 = "The EJB 3.0 components cannot be deployed by using the current J2EE feature. (resource name = {0})";

    /**
     * The Servlet 2.4 components cannot be deployed by using the current J2EE feature. (resource name = {0})
     */
    public static final String MESSAGE_NOT_DEPLOYED_SERVLET24 = "The Servlet 2.4 components cannot be deployed by using the current J2EE feature. (resource name = {0})";

    /**
     * E42077
     * Deployment has abended.
     * An attempt to verify the J2EE components in the J2EE Application "{0}" has failed.
     * Exception = {1}
     */
    public static final String MESSAGE_E_FAILEDVERIFYINGCOMPONENTS_ID = "KDJE42077-E";
    public static final String MESSAGE_E_FAILEDVERIFYINGCOMPONENTS_TEXT = "Deployment has abended. An attempt to verify the J2EE components in the J2EE Application \"{0}\" has failed. Exception = {1}";

    /**
     * E42078
     * <p>Deployment has abended. The same abstract schema name is specified in Jar ({0}).
     * <p>The same abstract schema name is specified in JAR(the jar name).
     */
    public static final String MESSAGE_E_SAMEABSTRACTSCHEMANAME_ID = "KDJE42078-E";
    public static final String MESSAGE_E_SAMEABSTRACTSCHEMANAME_TEXT = "Deployment has abended. The same abstract schema name is specified in Jar ({0}).";

    /**
     * E42079
     * <p>Deployment has abended. An attempt to check the abstract schema name in the J2EE application
     * "{0}" has failed.
     * <p> Exception = {1}
     * <p> An attempt to check the abstract schema name in the J2EE application(name of an J2EE application)
     * has failed.(exception message)
     */
    public static final String MESSAGE_E_FAILEDCHECKINGABSTRACTSCHEMANAME_ID = "KDJE42079-E";
    public static final String MESSAGE_E_FAILEDCHECKINGABSTRACTSCHEMANAME_TEXT = "Deployment has abended. An attempt to check the abstract schema name in the J2EE application \"{0}\" has failed. Exception = {1}";

    /**
     * E42080
     * <p>Deployment has abended. The JMS resource used in the application does not support XA ({0}).
     * <p> The JMS resource used in the application does not support XA(Resource Name).
     */
    public static final String MESSAGE_E_DOESNOTSUPPORTSXA_ID = "KDJE42080-E";
    public static final String MESSAGE_E_DOESNOTSUPPORTSXA_TEXT = "Deployment has abended. The JMS resource used in the application does not support XA ({0}).";

    /**
     * E42081
     * <p>Deployment has abended. An attempt to check the transaction type of the JMS resource in the
     * J2EE Application "{0}" has failed.
     * Exception = {1}
     */
    public static final String MESSAGE_E_FAILEDCHECKINGTRANSACTIONTYPES_ID = "KDJE42081-E";
    public static final String MESSAGE_E_FAILEDCHECKINGTRANSACTIONTYPES_TEXT = "Deployment has abended. An attempt to check the transaction type of the JMS resource in the J2EE Application \"{0}\" has failed. Exception = {1}";

    /**
     * E42082
     * <p>Deployment has abended. SQL statements have not been generated yet ({0}).
     * <p> SQL statements have not been generated yet(an EJB name).
     */
    public static final String MESSAGE_E_SQLNOTGENERATED_ID = "KDJE42082-E";
    public static final String MESSAGE_E_SQLNOTGENERATED_TEXT = "Deployment has abended. SQL statements have not been generated yet ({0}).";

    /**
     * E42083
     * <p>Deployment has abended. An attempt to check the SQL statements in the J2EE Application
     * "{0}" has failed. Exception = {1}
     * <p> An attempt to check the SQL statements in the J2EE Application application name has failed.(exception message)
     */
    public static final String MESSAGE_E_FAILEDCHECKINGSQLS_ID = "KDJE42083-E";
    public static final String MESSAGE_E_FAILEDCHECKINGSQLS_TEXT = "Deployment has abended. An attempt to check the SQL statements in the J2EE Application \"{0}\" has failed. Exception = {1}";

    /**
     * E42084
     * <p>Deployment has abended. EJB lookup names are duplicated. Details = {0}
     * <p> EJB lookup names are duplicated.
     */
    public static final String MESSAGE_E_DUPLICATEEJBLOOKUPNAMES_ID = "KDJE42084-E";
    public static final String MESSAGE_E_DUPLICATEEJBLOOKUPNAMES_TEXT = "Deployment has abended. EJB lookup names are duplicated. Details = {0}";

    /**
     * E42085
     * <p>Deployment has abended.
     * <p> An attempt to check duplicated EJB lookup names in the J2EE Application application name
     * has failed.(Exception:)
     */
    public static final String MESSAGE_E_FAILEDCHECKINGEJBLOOKUPNAMES_ID = "KDJE42085-E";
    public static final String MESSAGE_E_FAILEDCHECKINGEJBLOOKUPNAMES_TEXT = "Deployment has abended. An attempt to check duplicated EJB lookup names in the J2EE Application \"{0}\" has failed. Exception = {1}";

    /**
     * E42086
     * <p>Deployment has abended. The CMP EntityBean is not mapped correctly. ({0})
     * <p> The CMP EntityBean is not mapped correctly(EJB name)
     */
    public static final String MESSAGE_E_INVALIDCMPREFERENCES_ID = "KDJE42086-E";
    public static final String MESSAGE_E_INVALIDCMPREFERENCES_TEXT = "Deployment has abended. The CMP EntityBean is not mapped correctly. ({0})";

    /**
     * E42087
     * <p>Deployment has abended. An attempt to check the CMP Entity Beans in the J2EE Application
     * "{0}" has failed.Details = {1}
     * <p> An attempt to check the CMP Entity Beans in the J2EE Application(application name) has failed.
     */
    public static final String MESSAGE_E_FAILEDCHECKINGCMPREFERENCES_ID = "KDJE42087-E";
    public static final String MESSAGE_E_FAILEDCHECKINGCMPREFERENCES_TEXT = "Deployment has abended. An attempt to check the CMP Entity Beans in the J2EE Application \"{0}\" has failed. Details = {1}";

    /**
     * The member resource adapter cannot be mapped to the CMP entity bean
     * (resource name = {0}, EJB name = {1}, JNDI name = {2})
     */
    public static final String MESSAGE_MEMBER_RA_NOT_MAPPED_CMP = "The member resource adapter cannot be mapped to the CMP entity bean. (resource name = {0}, EJB name = {1}, jndi name = {2})";

    /**
     * E42088
     * <p>Deployment has abended. An attempt to check the connection factory reference in the J2EE
     * Application "{0}" has failed. Details = {1}
     * <p> An attempt to check the connection factory reference in the J2EE Application(
     * application name) has failed.(error details)
     */
    public static final String MESSAGE_E_FAILEDCHECKINGCONNECTIONFACTORYREF_ID = "KDJE42088-E";
    public static final String MESSAGE_E_FAILEDCHECKINGCONNECTIONFACTORYREF_TEXT = "Deployment has abended. An attempt to check the connection factory reference in the J2EE Application \"{0}\" has failed. Details = {1}";

    /**
     * E42089
     * <p>Deployment has abended. An attempt to check the resource environment reference in the J2EE
     * Application "{0}" has failed. Details = {1}
     * <p> An attempt to check the resource environment reference in the J2EE Application(
     * application name) has failed.(error details)
     */
    public static final String MESSAGE_E_FAILEDCHECKINGRESENVREF_ID = "KDJE42089-E";
    public static final String MESSAGE_E_FAILEDCHECKINGRESENVREF_TEXT = "Deployment has abended. An attempt to check the resource environment reference in the J2EE Application \"{0}\" has failed. Details = {1}";

    /**
     * E42090
     * Deployment has abended. An attempt to check the destination reference in the J2EE application "{0}" has failed.
     * Details = {1}
     * <p> attempt to check the destination reference in the J2EE application(application name) has failed.(error details)
     */
    public static final String MESSAGE_E_FAILEDCHECKINGDESTINATIONREF_ID = "KDJE42090-E";
    public static final String MESSAGE_E_FAILEDCHECKINGDESTINATIONREF_TEXT = "Deployment has abended. An attempt to check the destination reference in the J2EE application \"{0}\" has failed. Details = {1}";

    /**
     * E42091
     * <p> deploying the J2EE resource adapter "{0}" failed. Detail = {1}
     * <p> deploying the J2EE resource adapter(resource name) failed. Detail = (exception message)
     */
    public static final String MESSAGE_E_FAILEDDEPLOYINGJ2EERESOURCEADAPTER_ID = "KDJE42091-E";
    public static final String MESSAGE_E_FAILEDDEPLOYINGJ2EERESOURCEADAPTER_TEXT = "Deploying the J2EE resource adapter \"{0}\" failed. Detail={1}";

    /**
     * E42092
     * <p> starting the J2EE resource adapter "{0}" failed. Detail = {1}
     * <p> starting the J2EE resource adapter(resource name) failed. Detail = (exception message)
     */
    public static final String MESSAGE_E_FAILEDSTARTINGJ2EERESOURCEADAPTER_ID = "KDJE42092-E";
    public static final String MESSAGE_E_FAILEDSTARTINGJ2EERESOURCEADAPTER_TEXT = "Starting the J2EE resource adapter \"{0}\" failed. Detail={1}";

    /**
     * E42093
     * <p> stopping the J2EE resource adapter "{0}" failed. Detail = {1}
     * <p> stopping the J2EE resource adapter(resource name) failed. Detail = (exception message)
     */
    public static final String MESSAGE_E_FAILEDSTOPPINGJ2EERESOURCEADAPTER_ID = "KDJE42093-E";
    public static final String MESSAGE_E_FAILEDSTOPPINGJ2EERESOURCEADAPTER_TEXT = "Stopping the J2EE resource adapter \"{0}\" failed. Detail={1}";

    /**
     * E42094
     * <p> undeploying the J2EE resource adapter "{0}" failed. Detail = {1}
     * <p> undeploying the J2EE resource adapter(resource name) failed. Detail = (exception message)
     */
    public static final String MESSAGE_E_FAILEDUNDEPLOYINGJ2EERESOURCEADAPTER_ID = "KDJE42094-E";
    public static final String MESSAGE_E_FAILEDUNDEPLOYINGJ2EERESOURCEADAPTER_TEXT = "Undeploying the J2EE resource adapter \"{0}\" failed. Detail={1}";

    /**
     * E42095
     * <p> deploying the J2EE resource "{0}" failed. Detail = {1}
     * <p> deploying the J2EE resource(resource name) failed. Detail = (exception message)
     */
    public static final String MESSAGE_E_FAILEDDEPLOYINGJ2EERESOURCE_ID = "KDJE42095-E";
    public static final String MESSAGE_E_FAILEDDEPLOYINGJ2EERESOURCE_TEXT = "Deploying the J2EE resource \"{0}\" failed. Detail={1}";

    /**
     * E42096
     * <p> starting the J2EE resource "{0}" failed. Detail = {1}
     * <p> starting the J2EE resource(resource name) failed. Detail = (exception message)
     */
    public static final String MESSAGE_E_FAILEDSTARTINGJ2EERESOURCE_ID = "KDJE42096-E";
    public static final String MESSAGE_E_FAILEDSTARTINGJ2EERESOURCE_TEXT = "Starting the J2EE resource \"{0}\" failed. Detail={1}";

    /**
     * E42097
     * <p> stopping the J2EE resource "{0}" failed. Detail = {1}
     * <p> stopping the J2EE resource(resource name) failed. Detail = (exception message)
     */
    public static final String MESSAGE_E_FAILEDSTOPPINGJ2EERESOURCE_ID = "KDJE42097-E";
    public static final String MESSAGE_E_FAILEDSTOPPINGJ2EERESOURCE_TEXT = "Stopping the J2EE resource \"{0}\" failed. Detail={1}";

    /**
     * E42098
     * <p> undeploying the J2EE resource "{0}" failed. Detail = {1}
     * <p> undeploying the J2EE resource(resource name) failed. Detail = (exception message)
     */
    public static final String MESSAGE_E_FAILEDUNDEPLOYINGJ2EERESOURCE_ID = "KDJE42098-E";
    public static final String MESSAGE_E_FAILEDUNDEPLOYINGJ2EERESOURCE_TEXT = "Undeploying the J2EE resource \"{0}\" failed. Detail={1}";

    /**
     * E42100
     * <p> An attempt to create the file ({0}) has failed.
     * <p> An attempt to create the file(file path) has failed.
     */
    public static final String MESSAGE_E_CREATIONOFFILEFAILED_ID = "KDJE42100-E";
    public static final String MESSAGE_E_CREATIONOFFILEFAILED_TEXT = "An attempt to create the file ({0}) has failed.";

    /**
     * I42107
     * The J2EE application {0} will now be deployed and started.
     */
    public static final String MESSAGE_I_DEPLOYEDAPPLICATIONCOMPLETELY_ID = "KDJE42107-I";
    public static final String MESSAGE_I_DEPLOYEDAPPLICATIONCOMPLETELY_TEXT = "The J2EE application {0} will now be deployed and started.";

    /**
     * I42108
     * The J2EE application {0} started successfully.
     */
    public static final String MESSAGE_I_STARTEDAPPLICATIONCOMPLETELY_ID = "KDJE42108-I";
    public static final String MESSAGE_I_STARTEDAPPLICATIONCOMPLETELY_TEXT = "The J2EE application {0} started successfully.";

    /**
     * I42109
     * The home interface for {0} will now be published.
     */
    public static final String MESSAGE_I_PUBLISHINGEJBHOME_ID = "KDJE42109-I";
    /**
     * The trailing space is part of the constant and appears in the logged output.
     */
    public static final String MESSAGE_I_PUBLISHINGEJBHOME_TEXT = "The home interface for {0} will now be published. ";

    /**
     * I42110
     * The Web component {0} will now be started.
     */
    public static final String MESSAGE_I_STARTINGWEBCOMPONENTS_ID = "KDJE42110-I";
    public static final String MESSAGE_I_STARTINGWEBCOMPONENTS_TEXT = "The Web component {0} will now be started.";

    /**
     * I42111
     * Importing "{0}" is in progress.
     */
    public static final String MESSAGE_I_IMPORTING_ID = "KDJE42111-I";
    public static final String MESSAGE_I_IMPORTING_TEXT = "Importing \"{0}\" is in progress.";

    /**
     * I42112
     * Importing "{0}" was successful.
     */
    public static final String MESSAGE_I_SUCCESSIMPORTING_ID = "KDJE42112-I";
    public static final String MESSAGE_I_SUCCESSIMPORTING_TEXT = "Importing \"{0}\" was successful.";

    /**
     * I42113
     * Exporting "{0}" is in progress.
     */
    public static final String MESSAGE_I_EXPORTING_ID = "KDJE42113-I";
    public static final String MESSAGE_I_EXPORTING_TEXT = "Exporting \"{0}\" is in progress.";

    /**
     * I42114
     * Sending export information of "{0}" was successful.
     */
    public static final String MESSAGE_I_SUCCESSEXPORTING_ID = "KDJE42114-I";
    public static final String MESSAGE_I_SUCCESSEXPORTING_TEXT = "Sending export information of \"{0}\" was successful.";

    /**
     * E42115
     * An unexpected exception occurred. Details = {0}
     */
    public static final String ID_ILLEGAL_ERROR = "KDJE42115-E";
    public static final String MSG_ILLEGAL_ERROR = "An unexpected exception occurred. Details = {0}";

    /**
     * The file cannot be found. (file = {0})
     */
    public static final String MESSAGE_FILE_NOT_FOUND = "The file cannot be found. (file = {0})";

    /**
     * The value of argument "{0}" is invalid. (value = {1})
     */
    public static final String MESSAGE_ARGUMENT_VALUE_INVALID = "The value of argument \"{0}\" is invalid. (value = {1})";

    /**
     * The value of property "{0}" is invalid. (file = {1}, value = {2})
     */
    public static final String MESSAGE_PROPERTY_VALUE_INVALID = "The value of property \"{0}\" is invalid. (file = {1}, value = {2})";

    /**
     * The EJB type is invalid. (resname = {0}, class type = {1})
     */
    public static final String MESSAGE_EJB_TYPE_INVALID = "The EJB type is invalid. (resname = {0}, class type = {1})";

    /**
     * E42122
     * The value of the sequential number specified in the lookup name of the EJB exceeded the limit.
     * EJB name = {0}, Lookup name = {1}
     */
    public static final String MESSAGE_E_LOOKUPNAMESEQUENTIALNUMBEREXCEEDLIMIT_ID = "KDJE42122-E";
    public static final String MESSAGE_E_LOOKUPNAMESEQUENTIALNUMBEREXCEEDLIMIT_TEXT = "The value of the sequential number specified in the lookup name of the EJB exceeded the limit. EJB name = {0}, Lookup name = {1}";

    /**
     * E42124
     * The application {0} already exists.
     * Check the application name.
     * (Application names are not case-sensitive.)
     */
    public static final String MESSAGE_E_APPLICATIONALREADYEXISTS_ID = "KDJE42124-E";
    /**
     * The application name is the only argument; the case-insensitivity note is fixed text.
     */
    public static final String MESSAGE_E_APPLICATIONALREADYEXISTS_TEXT = "The application {0} already exists. Check the application name. (Application names are not case-sensitive.)";

    /**
     * E42127
     * The file could not be deleted.
     * Path = {0}
     */
    public static final String MESSAGE_E_FAILEDDELETEFILE_ID = "KDJE42127-E";
    public static final String MESSAGE_E_FAILEDDELETEFILE_TEXT = "The file could not be deleted. Path = {0}";

    /**
     * E42128
     * An attempt to parse the XML has failed.
     * Details = {0}
     */
    public static final String MESSAGE_E_FAILEDPARSINGXML_ID = "KDJE42128-E";
    public static final String MESSAGE_E_FAILEDPARSINGXML_TEXT = "An attempt to parse the XML has failed. Details = {0}";

    /**
     * E42129
     * The directory could not be deleted.
     * Path = {0}
     */
    public static final String MESSAGE_E_CANNOTREMOVEDIRECTORY_ID = "KDJE42129-E";
    public static final String MESSAGE_E_CANNOTREMOVEDIRECTORY_TEXT = "The directory could not be deleted. Path = {0}";


    /**
     * E42131
     * Another server management command is already running.
     * Details = [{0}]
     */
    public static final String MESSAGE_E_ANOTHERCOMMANDRUNNING_ID = "KDJE42131-E";
    /**
     * {0} is placed inside square brackets, as in 42132 and 42134.
     */
    public static final String MESSAGE_E_ANOTHERCOMMANDRUNNING_TEXT = "Another server management command is already running. Details = [{0}]";

    /**
     * I42132
     * The status of the public directory is invalid because a server management command operation was
     * interrupted. Recovery will now start.
     * Details = [{0}]
     */
    public static final String MESSAGE_I_RECOVERYSTART_ID = "KDJE42132-I";
    public static final String MESSAGE_I_RECOVERYSTART_TEXT = "The status of the public directory is invalid because a server management command operation was interrupted. Recovery will now start. Details = [{0}]";

    /**
     * I42133
     * Recovery of the public directory has finished.
     */
    public static final String MESSAGE_I_RECOVERYCOMPLETED_ID = "KDJE42133-I";
    public static final String MESSAGE_I_RECOVERYCOMPLETED_TEXT = "Recovery of the public directory has finished.";

    /**
     * E42134
     * An attempt to recover the public directory has failed.
     * Details = [{0}]
     */
    public static final String MESSAGE_E_FAILEDTORECOVER_ID = "KDJE42134-E";
    public static final String MESSAGE_E_FAILEDTORECOVER_TEXT = "An attempt to recover the public directory has failed. Details = [{0}]";

    /**
     * E42135
     * The directory cannot be accessed.
     * Path = {0}
     */
    public static final String MESSAGE_E_COULDNOTACCESSDIRECTORY_ID = "KDJE42135-E";
    public static final String MESSAGE_E_COULDNOTACCESSDIRECTORY_TEXT = "The directory cannot be accessed. Path = {0}";

    /**
     * E42136
     *
     * The status of the public directory is invalid.
     */
    public static final String MESSAGE_E_STATUSOFPUBLICDIRINCORRECT_ID = "KDJE42136-E";
    public static final String MESSAGE_E_STATUSOFPUBLICDIRINCORRECT_TEXT = "The status of the public directory is invalid.";

    /**
     * E42137
     * An internal error occurred.
     * Contact the system administrator.
     */
    public static final String MESSAGE_E_INTERNALERROR_ID = "KDJE42137-E";
    public static final String MESSAGE_E_INTERNALERROR_TEXT = "An internal error occurred. Contact the system administrator.";

    /**
     * E42138
     * This application had failed in stopping.
     * Please operate it by rebooting the J2EE server.
     */
    public static final String MESSAGE_E_STOPFAILEDERROR_ID = "KDJE42138-E";
    public static final String MESSAGE_E_STOPFAILEDERROR_TEXT = "This application had failed in stopping. Please operate it by rebooting the J2EE server.";

    /**
     * I42139
       J2EE application application name will now be stopped.
     */
   public static final String MESSAGE_I_STOPAPPLICATIONSTART_ID = "KDJE42139-I";
   public static final String MESSAGE_I_STOPAPPLICATIONSTART_TEXT = "The J2EE application {0} will now be stopped.";

    /**
     * I42140
       J2EE application application name stopped.
     */
   public static final String MESSAGE_I_STOPAPPLICATIONCOMPLETELY_ID = "KDJE42140-I";
   public static final String MESSAGE_I_STOPAPPLICATIONCOMPLETELY_TEXT = "The J2EE application {0} stopped.";

    /**
     * I42141
       J2EE application application name will now be undeployed.
     */
   public static final String MESSAGE_I_UNDEPLOYAPPLICATIONSTART_ID = "KDJE42141-I";
   public static final String MESSAGE_I_UNDEPLOYAPPLICATIONSTART_TEXT = "The J2EE application {0} will now be undeployed.";

    /**
     * I42142
       J2EE application application name undeployed.
     */
   public static final String MESSAGE_I_UNDEPLOYAPPLICATIONCOMPLETELY_ID = "KDJE42142-I";
   public static final String MESSAGE_I_UNDEPLOYAPPLICATIONCOMPLETELY_TEXT = "The J2EE application {0} undeployed.";

   /**
    * E42161
      The attribute of the J2EE application "application name" could not be set. The specification of a library class path is invalid.(invalid path = path)
    */
   public static final String MESSAGE_E_FAILEDSETUPLIBRARYPATHS_ID = "KDJE42161-E";
   /**
    * {1} is the invalid path and {0} the application name. 42162 below uses the same order.
    */
   public static final String MESSAGE_E_FAILEDSETUPLIBRARYPATHS_TEXT = "The attribute of the J2EE application \"{0}\" could not be set. The specification of a library class path is invalid. (invalid path = {1})";

   /**
    * E42162
       Deployment processing ended abnormally. The specification of a library class path in the J2EE application "application name" is invalid.(invalid path = path)
    */
   public static final String MESSAGE_E_FAILEDDEPLOYLIBRARYPATHS_ID = "KDJE42162-E";
   public static final String MESSAGE_E_FAILEDDEPLOYLIBRARYPATHS_TEXT = "Deployment processing ended abnormally. The specification of a library class path in the J2EE application \"{0}\" is invalid. (invalid path = {1})";

    /**
     * I42215
       J2EE application application name will now be blocked.
     */
   public static final String MESSAGE_I_BLOCKADEAPPLICATIONSTART_ID = "KDJE42215-I";
   public static final String MESSAGE_I_BLOCKADEAPPLICATIONSTART_TEXT = "The J2EE application {0} will now be blocked.";

    /**
     * I42216
       J2EE application application name was blocked successfully.
     */
   public static final String MESSAGE_I_BLOCKADEAPPLICATIONCOMPLETELY_ID = "KDJE42216-I";
   public static final String MESSAGE_I_BLOCKADEAPPLICATIONCOMPLETELY_TEXT = "The J2EE application {0} was blocked successfully.";

    /**
     * I42217
       Web application will now be blocked.
     */
   public static final String MESSAGE_I_BLOCKADEWEBAPPLICATIONSTART_ID = "KDJE42217-I";
   public static final String MESSAGE_I_BLOCKADEWEBAPPLICATIONSTART_TEXT = "The Web application will now be blocked.";

    /**
     * I42218
       Web application  was blocked successfully.
     */
   public static final String MESSAGE_I_BLOCKADEWEBAPPLICATIONCOMPLETELY_ID = "KDJE42218-I";
   public static final String MESSAGE_I_BLOCKADEWEBAPPLICATIONCOMPLETELY_TEXT = "The Web application was blocked successfully.";

    /**
     * I42219
       CTM queue will now be blocked.
     */
   public static final String MESSAGE_I_BLOCKADECTMSTART_ID = "KDJE42219-I";
   public static final String MESSAGE_I_BLOCKADECTMSTART_TEXT = "The CTM queue will now be blocked.";

    /**
     * I42220
       CTM queue was blocked successfully.
     */
   public static final String MESSAGE_I_BLOCKADECTMCOMPLETELY_ID = "KDJE42220-I";
   public static final String MESSAGE_I_BLOCKADECTMCOMPLETELY_TEXT = "The CTM queue was blocked successfully.";

    /**
     * I42221
       FrontEjb will now be blocked.
     */
   public static final String MESSAGE_I_BLOCKADEFRONTEJBSTART_ID = "KDJE42221-I";
   public static final String MESSAGE_I_BLOCKADEFRONTEJBSTART_TEXT = "The front EJB will now be blocked.";

    /**
     * I42222
       FrontEjb was blocked successfully.
     */
   public static final String MESSAGE_I_BLOCKADEFRONTEJBCOMPLETELY_ID = "KDJE42222-I";
   public static final String MESSAGE_I_BLOCKADEFRONTEJBCOMPLETELY_TEXT = "The front EJB was blocked successfully.";

   /**
    * I42223
      The J2EE application application name will now be forcibly stopped.
    */
   public static final String MESSAGE_I_FORCESTOPAPPLICATIONSTART_ID = "KDJE42223-I";
   public static final String MESSAGE_I_FORCESTOPAPPLICATIONSTART_TEXT = "The J2EE application {0} will now be forcibly stopped.";

   /**
    * I42224
      The J2EE application application name was forcibly stopped.
    */
   public static final String MESSAGE_I_FORCESTOPAPPLICATIONCOMPLETELY_ID = "KDJE42224-I";
   public static final String MESSAGE_I_FORCESTOPAPPLICATIONCOMPLETELY_TEXT = "The J2EE application {0} was forcibly stopped.";

   /**
    * E42225
      An attempt to forcibly stop the J2EE application application-name has failed.
    */
   public static final String MESSAGE_E_FAILEDFORCESTOPAPPLICATION_ID = "KDJE42225-E";
   public static final String MESSAGE_E_FAILEDFORCESTOPAPPLICATION_TEXT = "An attempt to forcibly stop the J2EE application {0} has failed.";

   /**
    * E42226
      The property value of the UAP forcible stop function is invalid.
    */
   public static final String MESSAGE_E_ERRORSETPROPFORCESTOP_ID = "KDJE42226-E";
   public static final String MESSAGE_E_ERRORSETPROPFORCESTOP_TEXT = "The property value of the UAP forcible stop function is invalid.";

   /**
    * E42227
      The forcible stop cannot be executed because the property ejbserver.deploy.app.stopforcibly.disabled is true.
    */
   public static final String MESSAGE_E_FAILEDFORCESTOPCOMMAND_ID = "KDJE42227-E";
   public static final String MESSAGE_E_FAILEDFORCESTOPCOMMAND_TEXT = "The forcible stop cannot be executed because the property ejbserver.deploy.app.stopforcibly.disabled is true.";

   /**
    * E42231
      {0} processing cannot continue because monitoring of the UAP execution time is disabled.
    */
   public static final String MESSAGE_E_INVALIDWATCHINGUSERPROGRAM_ID = "KDJE42231-E";
   /**
    * The text starts with {0}, so an empty argument produces a message that begins with a space.
    */
   public static final String MESSAGE_E_INVALIDWATCHINGUSERPROGRAM_TEXT = "{0} processing cannot continue because monitoring of the UAP execution time is disabled.";

   /**
    * E42232
      {0} processing cannot continue because of a discrepancy between the JDK vendor {1} and the version {2}.
    */
   public static final String MESSAGE_E_INVALIDJDK_ID = "KDJE42232-E";
   /**
    * Three placeholders are used: {0} is the processing name, {1} the JDK vendor and {2} the
    * version.
    */
   public static final String MESSAGE_E_INVALIDJDK_TEXT = "{0} processing cannot continue because of a discrepancy between the JDK vendor {1} and the version {2}.";

   /**
    * E48581
      Starting the J2EE resource"resource name" failed. Detail = DataSource is not available when light transaction is enabled.
   */
   public static final String MESSAGE_E_FAILEDSTARTINGJ2EERESOURCE_LIGHTTX_ID = "KDJE48581-E";
   /**
    * The detail text is fixed, so only {0}, the resource name, is substituted.
    */
   public static final String MESSAGE_E_FAILEDSTARTINGJ2EERESOURCE_LIGHTTX_TEXT = "Starting the J2EE resource \"{0}\" failed. Detail=DataSource is not available when light transaction is enabled.";

   /**
    * E48580
       Starting the J2EE resource adapter "resource name" failed. Detail = XA Transaction is not available when light transaction is enabled.
   */
   public static final String MESSAGE_E_FAILEDSTARTINGJ2EERESOURCEADAPTER_LIGHTX_ID = "KDJE48580-E";
   /**
    * The detail text is fixed, so only {0}, the resource adapter name, is substituted.
    */
   public static final String MESSAGE_E_FAILEDSTARTINGJ2EERESOURCEADAPTER_LIGHTX_TEXT = "Starting the J2EE resource adapter \"{0}\" failed. Detail=XA Transaction is not available when light transaction is enabled.";

    // メッセージ文字列

    public static final String TEXT_TYPE_J2EE_APPLICATION = "J2EE Application";
    /**
     * These type labels are fixed display words with no placeholders.
     */
    public static final String TEXT_TYPE_J2EE_RESOURCE_ADAPTER = "J2EE resource adapter";
    public static final String TEXT_TYPE_EJB = "EJB";
    public static final String TEXT_TYPE_WAR = "WAR";
    public static final String TEXT_TYPE_RAR = "RAR";
    public static final String TEXT_TYPE_DATA_SOURCE = "Data source";
    public static final String TEXT_TYPE_MAIL = "Mail";
    public static final String TEXT_TYPE_LIBJAR = "LibJar";
    public static final String TEXT_TYPE_JAVABEANS = "JavaBeans";

    /**
     * OK.
     */
    public static final String TEST_J2EERESOURCEADAPTER_OK = "OK.";

    /**
     * Failed.
     */
    public static final String TEST_J2EERESOURCEADAPTER_FAILURE = "Failed.";

    /**
     * OK.
     */
    public static final String TEST_DATASOURCE_OK = "OK.";

    /**
     * Failed.
     */
    public static final String TEST_DATASOURCE_FAILURE = "Failed.";

    /**
     * OK.
     */
    public static final String TEST_MAILCONFIG_OK = "OK.";

    /**
     * Failed.
     */
    public static final String TEST_MAILCONFIG_FAILURE = "Failed.";

    /**
     * I42166
     * The J2EE application will now be created.
     * (display name = {0})
     */
    public static final String MESSAGE_I_APPLICATIONCREATESTART_ID = "KDJE42166-I";
    public static final String MESSAGE_I_APPLICATIONCREATESTART_TEXT = "The J2EE application will now be created. (display name = {0})";

    /**
     * I42167
     * The J2EE application was created successfully.
     * (display name = {0})
     */
    public static final String MESSAGE_I_APPLICATIONCREATECOMPLETELY_ID = "KDJE42167-I";
    public static final String MESSAGE_I_APPLICATIONCREATECOMPLETELY_TEXT = "The J2EE application was created successfully. (display name = {0})";

    /**
     * I42168
     * The resource will now be added to the J2EE application.
     * (resource = {0}, type ={1}, J2EE application = {2})
     */
    public static final String MESSAGE_I_ADDINGRESOURCETOJ2EEAPPLICATIONSTART_ID = "KDJE42168-I";
    /**
     * The argument order is resource, type, then application. The same order holds for 42169,
     * 42170 and 42171.
     */
    public static final String MESSAGE_I_ADDINGRESOURCETOJ2EEAPPLICATIONSTART_TEXT = "The resource will now be added to the J2EE application. (resource = {0}, type ={1}, J2EE application = {2})";

    /**
     * I42169
     * The resource was successfully added to the J2EE application.
     * (resource = {0}, type ={1}, J2EE application = {2})
     */
    public static final String MESSAGE_I_ADDINGRESOURCETOJ2EEAPPLICATIONCOMPLETELY_ID = "KDJE42169-I";
    public static final String MESSAGE_I_ADDINGRESOURCETOJ2EEAPPLICATIONCOMPLETELY_TEXT = "The resource was successfully added to the J2EE application. (resource = {0}, type ={1}, J2EE application = {2})";

    /**
     * I42170
     * The resource will now be deleted from the J2EE application.
     * (resource = {0}, type ={1}, J2EE application = {2})
     */
    public static final String MESSAGE_I_DELETINGRESOURCEFROMJ2EEAPPLICATIONSTART_ID = "KDJE42170-I";
    public static final String MESSAGE_I_DELETINGRESOURCEFROMJ2EEAPPLICATIONSTART_TEXT = "The resource will now be deleted from the J2EE application. (resource = {0}, type ={1}, J2EE application = {2})";

    /**
     * I42171
     * The resource was successfully deleted from the J2EE application.
     * (resource = {0}, type ={1}, J2EE application = {2})
     */
    public static final String MESSAGE_I_DELETINGRESOURCEFROMJ2EEAPPLICATIONCOMPLETELY_ID = "KDJE42171-I";
    public static final String MESSAGE_I_DELETINGRESOURCEFROMJ2EEAPPLICATIONCOMPLETELY_TEXT = "The resource was successfully deleted from the J2EE application. (resource = {0}, type ={1}, J2EE application = {2})";

    /**
     * I42174
     * The resource''s properties will now be set.
     * (display name = {0}, type = {1})
     */
    public static final String MESSAGE_I_SETTINGRESOURCEPROPERTIESSTART_ID = "KDJE42174-I";
    /**
     * The doubled quote follows java.text.MessageFormat quoting, where '' prints a single
     * apostrophe. A lone ' would open a quoted section and stop {0} and {1} from being replaced.
     */
    public static final String MESSAGE_I_SETTINGRESOURCEPROPERTIESSTART_TEXT = "The resource''s properties will now be set. (display name = {0}, type = {1})";

    /**
     * I42175
     * The resource''s properties were set successfully.
     * (display name = {0}, type = {1})
     */
    public static final String MESSAGE_I_SETTINGRESOURCEPROPERTIESCOMPLETELY_ID = "KDJE42175-I";
    /**
     * The quote is doubled for the same reason as the text above. Keep '' in any edit so the
     * placeholders are still substituted.
     */
    public static final String MESSAGE_I_SETTINGRESOURCEPROPERTIESCOMPLETELY_TEXT = "The resource''s properties were set successfully. (display name = {0}, type = {1})";

    /**
     * I42176
     * The properties for the internal resource of the J2EE application will now be set.
     * (resource = {0}, type = {1}, J2EE application = {2})
     */
    public static final String MESSAGE_I_SETTINGRESOURCEINJ2EEAPPLICATIONPROPERTIESSTART_ID = "KDJE42176-I";
    /**
     * The argument order is resource, type, then application, matching 42177.
     */
    public static final String MESSAGE_I_SETTINGRESOURCEINJ2EEAPPLICATIONPROPERTIESSTART_TEXT = "The properties for the internal resource of the J2EE application will now be set. (resource = {0}, type = {1}, J2EE application = {2})";

    /**
     * I42177
     * The properties for the internal resource of the J2EE application were set successfully.
     * (resource = {0}, type = {1}, J2EE application = {2})
     */
    public static final String MESSAGE_I_SETTINGRESOURCEINJ2EEAPPLICATIONPROPERTIESCOMPLETELY_ID = "KDJE42177-I";
    public static final String MESSAGE_I_SETTINGRESOURCEINJ2EEAPPLICATIONPROPERTIESCOMPLETELY_TEXT = "The properties for the internal resource of the J2EE application were set successfully. (resource = {0}, type = {1}, J2EE application = {2})";

    /**
     * I42178
     * The resource will now be deleted.
     * (display name = {0}, type = {1})
     */
    public static final String MESSAGE_I_DELETINGRESOURCESTART_ID = "KDJE42178-I";
    public static final String MESSAGE_I_DELETINGRESOURCESTART_TEXT = "The resource will now be deleted. (display name = {0}, type = {1})";

    /**
     * I42179
     * The resource was deleted successfully.
     * (display name = {0}, type = {1})
     */
    public static final String MESSAGE_I_DELETINGRESOURCECOMPLETELY_ID = "KDJE42179-I";
    public static final String MESSAGE_I_DELETINGRESOURCECOMPLETELY_TEXT = "The resource was deleted successfully. (display name = {0}, type = {1})";

    /**
     * I42180
     * The resource will now be copied.
     * (display name = {0}, type = {1})
     */
    public static final String MESSAGE_I_COPINGRESOURCESTART_ID = "KDJE42180-I";
    public static final String MESSAGE_I_COPINGRESOURCESTART_TEXT = "The resource will now be copied. (display name = {0}, type = {1})";

    /**
     * I42181
     * The resource was copied successfully.
     * (display name = {0}, type = {1})
     */
    public static final String MESSAGE_I_COPINGRESOURCECOMPLETELY_ID = "KDJE42181-I";
    public static final String MESSAGE_I_COPINGRESOURCECOMPLETELY_TEXT = "The resource was copied successfully. (display name = {0}, type = {1})";

    /**
     * I42182
     * The J2EE resource adapter will now be deployed.
     * (display name = {0})
     */
    public static final String MESSAGE_I_DEPLOYJ2EERESOURCESTART_ID = "KDJE42182-I";
    public static final String MESSAGE_I_DEPLOYJ2EERESOURCESTART_TEXT = "The J2EE resource adapter will now be deployed. (display name = {0})";

    /**
     * I42183
     * The J2EE resource adapter was deployed successfully.
     * (display name = {0})
     */
    public static final String MESSAGE_I_DEPLOYJ2EERESOURCECOMPLETELY_ID = "KDJE42183-I";
    public static final String MESSAGE_I_DEPLOYJ2EERESOURCECOMPLETELY_TEXT = "The J2EE resource adapter was deployed successfully. (display name = {0})";

    /**
     * I42184
     * The J2EE resource adapter will now be undeployed.
     * (display name = {0})
     */
    public static final String MESSAGE_I_UNDEPLOYJ2EERESOURCESTART_ID = "KDJE42184-I";
    public static final String MESSAGE_I_UNDEPLOYJ2EERESOURCESTART_TEXT = "The J2EE resource adapter will now be undeployed. (display name = {0})";

    /**
     * I42185
     * The J2EE resource adapter was undeployed successfully.
     * (display name = {0})
     */
    public static final String MESSAGE_I_UNDEPLOYJ2EERESOURCECOMPLETELY_ID = "KDJE42185-I";
    public static final String MESSAGE_I_UNDEPLOYJ2EERESOURCECOMPLETELY_TEXT = "The J2EE resource adapter was undeployed successfully. (display name = {0})";

    /**
     * I42186
     * The J2EE resource adapter will now start.
     * (display name = {0})
     */
    public static final String MESSAGE_I_STARTINGJ2EERESOURCESTART_ID = "KDJE42186-I";
    public static final String MESSAGE_I_STARTINGJ2EERESOURCESTART_TEXT = "The J2EE resource adapter will now start. (display name = {0})";

    /**
     * I42187
     * The J2EE resource adapter started successfully.
     * (display name = {0})
     */
    public static final String MESSAGE_I_STARTINGJ2EERESOURCECOMPLETELY_ID = "KDJE42187-I";
    public static final String MESSAGE_I_STARTINGJ2EERESOURCECOMPLETELY_TEXT = "The J2EE resource adapter started successfully. (display name = {0})";

    /**
     * I42188
     * The J2EE resource adapter will now stop.
     * (display name = {0})
     */
    public static final String MESSAGE_I_STOPINGJ2EERESOURCESTART_ID = "KDJE42188-I";
    public static final String MESSAGE_I_STOPINGJ2EERESOURCESTART_TEXT = "The J2EE resource adapter will now stop. (display name = {0})";

    /**
     * I42189
     * The J2EE resource adapter stopped successfully.
     * (display name ={0})
     */
    public static final String MESSAGE_I_STOPINGJ2EERESOURCECOMPLETELY_ID = "KDJE42189-I";
    public static final String MESSAGE_I_STOPINGJ2EERESOURCECOMPLETELY_TEXT = "The J2EE resource adapter stopped successfully. (display name ={0})";

    /**
     * I42190
     * The mail configuration will now be created.
     * (display name = {0})
     */
    public static final String MESSAGE_I_CREATINGMAILCONFIGURATIONSTART_ID = "KDJE42190-I";
    /**
     * The two trailing spaces are part of the constant and appear in the logged output.
     */
    public static final String MESSAGE_I_CREATINGMAILCONFIGURATIONSTART_TEXT = "The mail configuration will now be created. (display name = {0})  ";

    /**
     * I42191
     * The mail configuration was created successfully.
     * (display name = {0})
     */
    public static final String MESSAGE_I_CREATINGMAILCONFIGURATIONCOMPLETELY_ID = "KDJE42191-I";
    public static final String MESSAGE_I_CREATINGMAILCONFIGURATIONCOMPLETELY_TEXT = "The mail configuration was created successfully. (display name = {0})";

    /**
     * I42192
     * The connection test for the J2EE resource adapter will now be performed.
     * (display name = {0})
     */
    public static final String MESSAGE_I_TESTINGJ2EERESOURCEADAPTERSTART_ID = "KDJE42192-I";
    public static final String MESSAGE_I_TESTINGJ2EERESOURCEADAPTERSTART_TEXT = "The connection test for the J2EE resource adapter will now be performed. (display name = {0})";

    /**
     * I42193
     * The connection test for the J2EE resource adapter has finished.
     * (display name = {0}, test result = {1})
     */
    public static final String MESSAGE_I_TESTINGJ2EERESOURCEADAPTERFINISHED_ID = "KDJE42193-I";
    /**
     * {1} is the test result; the TEST_J2EERESOURCEADAPTER_OK and TEST_J2EERESOURCEADAPTER_FAILURE
     * strings fit that slot.
     */
    public static final String MESSAGE_I_TESTINGJ2EERESOURCEADAPTERFINISHED_TEXT = "The connection test for the J2EE resource adapter has finished. (display name = {0}, test result = {1})";

    /**
     * I42194
     * The connection test for the data source will now be performed.
     * (display name = {0})
     */
    public static final String MESSAGE_I_TESTINGDATASOURCESTART_ID = "KDJE42194-I";
    public static final String MESSAGE_I_TESTINGDATASOURCESTART_TEXT = "The connection test for the data source will now be performed. (display name = {0})";

    /**
     * I42195
     * The connection test for the data source has finished.
     * (display name = {0}, test result = {1})
     */
    public static final String MESSAGE_I_TESTINGDATASOURCEFINISHED_ID = "KDJE42195-I";
    /**
     * {1} is the test result; the TEST_DATASOURCE_OK and TEST_DATASOURCE_FAILURE strings fit that
     * slot.
     */
    public static final String MESSAGE_I_TESTINGDATASOURCEFINISHED_TEXT = "The connection test for the data source has finished. (display name = {0}, test result = {1})";

    /**
     * I42196
     * The mail configuration will now be tested.
     * (display name = {0})
     */
    public static final String MESSAGE_I_TESTINGMAILCONFIGURATIONSTART_ID = "KDJE42196-I";
    public static final String MESSAGE_I_TESTINGMAILCONFIGURATIONSTART_TEXT = "The mail configuration will now be tested. (display name = {0})";

    /**
     * I42197
     * The mail configuration test has finished.
     * (display name = {0}, test result = {1})
     */
    public static final String MESSAGE_I_TESTINGMAILCONFIGURATIONFINISHED_ID = "KDJE42197-I";
    /**
     * {1} is the test result; the TEST_MAILCONFIG_OK and TEST_MAILCONFIG_FAILURE strings fit that
     * slot.
     */
    public static final String MESSAGE_I_TESTINGMAILCONFIGURATIONFINISHED_TEXT = "The mail configuration test has finished. (display name = {0}, test result = {1})";

    /**
     * E42246
     * Resource "{0}" cannot start because the data source is not supported.
     */
    public static final String MESSAGE_E_DATASOURCENOTSUPPORTED_ID = "KDJE42246-E";
    public static final String MESSAGE_E_DATASOURCENOTSUPPORTED_TEXT = "Resource \"{0}\" cannot start because the data source is not supported.";

    /**
     * I42258
     * Exporting the RMI-IIOP stub for J2EE application is in progress.
     * (J2EE application = {0})
     */
    public static final String MESSAGE_I_GETTINGSTUBSJARSTART_ID = "KDJE42258-I";
    public static final String MESSAGE_I_GETTINGSTUBSJARSTART_TEXT = "Exporting the RMI-IIOP stub for J2EE application is in progress. (J2EE application = {0})";

    /**
     * I42259
     * Sending the export information of the RMI-IIOP stub for the J2EE application was successful.
     * (J2EE application = {0})
     */
    public static final String MESSAGE_I_GETTINGSTUBSJARCOMPLETELY_ID = "KDJE42259-I";
    public static final String MESSAGE_I_GETTINGSTUBSJARCOMPLETELY_TEXT = "Sending the export information of the RMI-IIOP stub for the J2EE application was successful. (J2EE application = {0})";

    /**
     * I42260
     * The J2EE application name will now be renamed.
     * (old name = {0}, new name = {1})
     */
    public static final String MESSAGE_I_RENAMINGJ2EEAPPLICATIONSTART_ID = "KDJE42260-I";
    /**
     * {0} is the old name and {1} the new name; swapping the arguments swaps them in the log.
     */
    public static final String MESSAGE_I_RENAMINGJ2EEAPPLICATIONSTART_TEXT = "The J2EE application name will now be renamed. (old name = {0}, new name = {1})";

    /**
     * I42261
     * The J2EE application name was renamed successfully.
     * (old name = {0}, new name = {1})
     */
    public static final String MESSAGE_I_RENAMINGJ2EEAPPLICATIONCOMPLETELY_ID = "KDJE42261-I";
    public static final String MESSAGE_I_RENAMINGJ2EEAPPLICATIONCOMPLETELY_TEXT = "The J2EE application name was renamed successfully. (old name = {0}, new name = {1})";

    /**
     * I42262
     * The J2EE application mode will now be changed.
     * (J2EE application = {0}, old mode = {1}, new mode = {2})
     */
    public static final String MESSAGE_I_CHANGINGJ2EEAPPLICATIONMODESTART_ID = "KDJE42262-I";
    /**
     * This text has three placeholders: the application, then the old mode, then the new mode.
     */
    public static final String MESSAGE_I_CHANGINGJ2EEAPPLICATIONMODESTART_TEXT = "The J2EE application mode will now be changed. (J2EE application = {0}, old mode = {1}, new mode = {2})";

    /**
     * I42263
     * The J2EE application mode was changed successfully.
     * (J2EE application = {0}, old mode = {1}, new mode = {2})
     */
    public static final String MESSAGE_I_CHANGINGJ2EEAPPLICATIONMODECOMPLETELY_ID = "KDJE42263-I";
    public static final String MESSAGE_I_CHANGINGJ2EEAPPLICATIONMODECOMPLETELY_TEXT = "The J2EE application mode was changed successfully. (J2EE application = {0}, old mode = {1}, new mode = {2})";

    /**
     * I42264
     * The command lock will now be released because the cjresetsv command was executed.
     * (command name = {0}, user name = {1}, host name = {2}, execution time = {3})
     */
    public static final String MESSAGE_I_RESETTINGCOMMANDINFOSTART_ID = "KDJE42264-I";
    /**
     * This text has four placeholders, {0} to {3}, so the argument array needs four entries in the
     * order command name, user name, host name, execution time.
     */
    public static final String MESSAGE_I_RESETTINGCOMMANDINFOSTART_TEXT = "The command lock will now be released because the cjresetsv command was executed. (command name = {0}, user name = {1}, host name = {2}, execution time = {3})";

    /**
     * I42266
     * The J2EE application will now be updated.
     * (J2EE application = {0})
     */
    public static final String MESSAGE_I_UPDATINGJ2EEAPPLICATIONSTART_ID = "KDJE42266-I";
    public static final String MESSAGE_I_UPDATINGJ2EEAPPLICATIONSTART_TEXT = "The J2EE application will now be updated. (J2EE application = {0})";

    /**
     * I42267
     * The J2EE application was updated successfully.
     * (J2EE application = {0})
     */
    public static final String MESSAGE_I_UPDATINGJ2EEAPPLICATIONCOMPLETELY_ID = "KDJE42267-I";
    public static final String MESSAGE_I_UPDATINGJ2EEAPPLICATIONCOMPLETELY_TEXT = "The J2EE application was updated successfully. (J2EE application = {0})";

    /**
     * I42268
     * The J2EE application will now be replaced.
     * (J2EE application = {0})
     */
    public static final String MESSAGE_I_REPLACINGJ2EEAPPLICATIONSTART_ID = "KDJE42268-I";
    public static final String MESSAGE_I_REPLACINGJ2EEAPPLICATIONSTART_TEXT = "The J2EE application will now be replaced. (J2EE application = {0})";

    /**
     * I42269
     * The J2EE application was replaced successfully.
     * (J2EE application = {0})
     */
    public static final String MESSAGE_I_REPLACINGJ2EEAPPLICATIONCOMPLETELY_ID = "KDJE42269-I";
    public static final String MESSAGE_I_REPLACINGJ2EEAPPLICATIONCOMPLETELY_TEXT = "The J2EE application was replaced successfully. (J2EE application = {0})";

    /**
     * W42270
     * The EJB violates the EJB specification. : {0}
     */
    public static final String MESSAGE_W_ERROROCCURREDCHECKINGEJBCOMPONENT_ID = "KDJE42270-W";
    /**
     * This is the warning form of 42039, taking a single {0} detail.
     */
    public static final String MESSAGE_W_ERROROCCURREDCHECKINGEJBCOMPONENT_TEXT = "The EJB violates the EJB specification. : {0}";

    /**
     * E42272
     * An attempt to export the J2EE application has failed.
     * (J2EE application = {0}, detail = {1})
     */
    public static final String MESSAGE_E_J2EEAPPLICATIONEXPORTFAILED_ID = "KDJE42272-E";
    public static final String MESSAGE_E_J2EEAPPLICATIONEXPORTFAILED_TEXT = "An attempt to export the J2EE application has failed. (J2EE application = {0}, detail = {1})";

    /**
     * From here to the end of the list, several ids have no matching text constant in this class.
     * The only shown way to log them without supplying text is the id-only error overloads.
     */
    public static final String MESSAGE_W_MODIFYPROPERTIES_ID = "KDJE42257-W";

    public static final String MESSSAGE_E_SERVERDOWNINVALIDRELOADPROPERTIES_ID = "KDJE42274-E";

    public static final String MESSSAGE_I_RELOADSTART_ID = "KDJE42277-I";

    public static final String MESSSAGE_I_RELOADEND_ID = "KDJE42278-I";

    public static final String MESSSAGE_E_FAILEDTOCHECKRELOADFILE_ID = "KDJE42280-E";

    public static final String MESSSAGE_E_RELOADOFF_ID = "KDJE42284-E";

    public static final String MESSAGE_I_NOMODIFIED_ID = "KDJE42285-I";

    public static final String MESSSAGE_E_CANNOTEXECUTE_ID = "KDJE42286-E";

    /**
     * This value and the next are plain words, not message ids. They are kept separate from the
     * ids that start with KDJE.
     */
    public static final String MESSSAGE_E_CANNOTEXECUTE_REASON_STOPPED = "stopped";

    public static final String MESSSAGE_E_CANNOTEXECUTE_REASON_RELOADFAILURE = "reloadFailure";

    public static final String MESSSAGE_I_UPDATERELOADFILE_ID = "KDJE42288-I";

    public static final String MESSSAGE_E_FAILEDTORELOAD_ID = "KDJE42290-E";

    public static final String MESSAGE_E_RASTATEINVALID_ID = "KDJE42307-E";

    /**
     * The element is not supported.
     */
    public static final String MESSAGE_ID_INVALID_ELEMENT = "KDJE42308-E";
    /**
     * This message has no placeholders, so it is logged without arguments.
     */
    public static final String MESSAGE_NOT_SUPPORTED_ELEMENT = "The element is not supported.";

    public static final String MESSAGE_ID_INVALID_APPLICATION_DIRECTORY = "KDJE42319-E";

    /**
     * Deployment has abended. The JMS resource used in the application does not support transaction.
     * ({0})
     */
    public static final String MESSAGE_E_DOESNOTSUPPORTSTRANSACTION_ID = "KDJE42320-E";
    public static final String MESSAGE_E_DOESNOTSUPPORTSTRANSACTION_TEXT = "Deployment has abended. The JMS resource used in the application does not support transaction. ({0})";

    /**
     * Deployment has abended. The transaction support level of the JMS resource is invalid.
     */
    public static final String MESSAGE_E_TRANSACTIONLEVELISINVALID_ID = "KDJE42321-E";
    /**
     * This message has no placeholders, so it is logged without arguments.
     */
    public static final String MESSAGE_E_TRANSACTIONLEVELISINVALID_TEXT = "Deployment has abended. The transaction support level of the JMS resource is invalid.";

    /**
     * This application could not be imported in test mode.
     */
    public static final String MESSAGE42344_E_ID = "KDJE42344-E";
    /**
     * This message has no placeholders, so it is logged without arguments.
     */
    public static final String MESSAGE42344_E_TEXT  = "This application could not be imported in test mode.";

    /**
     * E42359
     * Deployment has ended. An attempt to check the reference to the resource adapter in the
     * J2EE Application "{0}" failed. (details = {1})
     */
    public static final String MESSAGE_E_FAILEDCHECKING_RESOURCEADAPTER_ID = "KDJE42359-E";
    /**
     * Both halves are literals, so the concatenation is a compile-time constant and the result is
     * still a single interned String.
     */
    public static final String MESSAGE_E_FAILEDCHECKING_RESOURCEADAPTER_TEXT = "Deployment has ended. An attempt to check " +
    "the reference to the resource adapter in the J2EE Application \"{0}\" failed. (details = {1})";


    /**
     * The -E, -W and -I endings of the ids follow the method that logs them. An id passed to
     * error() should end in -E, warning() takes -W ids and information() takes -I ids, so the
     * logged text and its severity stay consistent.
     */
    public static final void error(String id, String msg) {
        MessageLogger.log(1L, id, msg);
    }

    /**
     * Both error overloads that take text pass it through unchanged, with the same level value as
     * the id-only overloads. All four error paths therefore log at one level.
     */
    public static final void error(String id, String msg, Object[] arg) {
        MessageLogger.log(1L, id, msg, arg);
    }

    /**
     * This overload and the next call logrb with only the id (plus arguments) and no text.
     * Whatever message is logged therefore depends only on the id that MessageLogger receives, not
     * on any text constant in this class.
     */
    public static void error(String id) {
        MessageLogger.logrb(1L, id);
    }
    /**
     * Same as the overload above, with arguments. The array must hold one entry per placeholder of
     * the message that the id maps to.
     */
    public static void error(String id, Object[] arg) {
        MessageLogger.logrb(1L, id, arg);
    }


    /**
     * There is no id-only warning overload, so -W ids must always be logged together with a text
     * constant.
     */
    public static final void warning(String id, String msg, Object[] arg) {
        MessageLogger.log(2L, id, msg, arg);
    }

    /**
     * There is no id-only information overload, so -I ids must always be logged together with a
     * text constant.
     */
    public static final void information(String id, String msg, Object[] arg) {
        MessageLogger.log(4L, id, msg, arg);
    }
}
