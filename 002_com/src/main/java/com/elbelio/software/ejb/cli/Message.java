/*
 * Holds the text of the command-line tools' messages and the IDs used for audit logging, and looks
 * them up by key at run time. Four string tables pair a key in column 0 with one or more values:
 * msgs maps a message ID to its format text, auditIds maps a command name to four audit IDs, and
 * startStopIds and startStopResetIds map an action word or the reset command to three IDs. A
 * static block sorts each table once, in place, with one case-insensitive comparator on column 0.
 * findFormat, findAuditLogId and findStartStopId then binary-search with that same comparator.
 * getObjectTypeString turns an OBJECT_TYPE_ number into a display word from a separate array that
 * is read by position.
 */
package com.elbelio.software.ejb.cli;

import java.util.Comparator;

/**
 * Has no instance state: every field, the nested comparator and every method are static. The
 * tables are filled and sorted once when the class initializes, and afterwards the lookups only
 * read them. Nothing here synchronizes, so correct lookups depend on no code writing to the public
 * tables once the static block has sorted them.
 */
public class Message {
    /**
     * Raw Comparator shared by the sorting and the searching; both must use the same ordering or
     * binarySearch can miss rows that exist. It is declared above the tables and the static block
     * so it is already set when the block runs, because static fields initialize in text order. If
     * this declaration moved below the block, Arrays.sort would receive null, fall back to natural
     * ordering and throw ClassCastException, since a String[] row is not Comparable.
     */
    private static Comparator msgComparator = new MessageComparator();
    /**
     * Platform line separator used to join the lines of the multi-format usage texts. It comes
     * from System.getProperty, so it is not a compile-time constant and is assigned in text order
     * during class initialization. It therefore has to stay above msgs: declared later, it would
     * still be null when msgs is built, and string concatenation would put the word null into
     * every usage text that uses it.
     */
    private static final String NEWLINE = System.getProperty("line.separator");

    /**
     * Message IDs of the first series; each is a key into msgs. findFormat matches keys ignoring
     * case, so the lowercase form of ID_CMDLINE_ARGS finds the same row. These constants are
     * package-private, unlike the public ID2_ series, so only classes in this package can name
     * them. An ID without a row in msgs makes findFormat return null rather than throw.
     */
    static final String ID_CMDLINE_ARGS = "KDJE17011-I";
    static final String ID_NAMING_URL = "KDJE17012-I";
    static final String ID_CALLMETHOD_ARGS = "KDJE17013-I";
    static final String ID_PROPERTY_VALUE = "KDJE17014-I";
    static final String ID_PROPERTY_NOT_EXIST = "KDJE17015-I";
    /**
     * The trailing letter is part of the key: lookups compare the whole string, ignoring only
     * case, so a caller passing the same digits with a different letter gets null. Because the
     * msgs row refers to this constant rather than repeating the literal, editing the value here
     * moves the row's key with it.
     */
    static final String ID_SYSTEMAPP_CANNOT_CREATE = "KDJE17016-E";
    static final String ID_APPNAME_ALREADY_EXISTS = "KDJE17017-E";

    /**
     * Usage texts for the first command set. Several of their rows in msgs span more than one
     * line, one per accepted format, joined by NEWLINE, so the text findFormat returns for them
     * already contains platform line breaks and a caller printing it needs to add none between
     * formats.
     */
    static final String ID_IMPORTAPP_USAGE = "KDJE37000-E";
    static final String ID_EXPORTAPP_USAGE = "KDJE37001-E";
    static final String ID_DEPLOYAPP_USAGE = "KDJE37002-E";
    static final String ID_UNDEPLOYAPP_USAGE = "KDJE37003-E";
    static final String ID_STARTAPP_USAGE = "KDJE37004-E";
    static final String ID_STOPAPP_USAGE = "KDJE37005-E";
    static final String ID_DELETEAPP_USAGE = "KDJE37006-E";
    /**
     * Failure messages that each name one fixed command in their text. None of their texts in msgs
     * has a placeholder, so they read the same whatever arguments a caller supplies when
     * formatting them.
     */
    static final String ID_CJIMPORTAPP_FAILED = "KDJE37007-E";
    static final String ID_CJEXPORTAPP_FAILED = "KDJE37008-E";
    static final String ID_CJDEPLOYAPP_FAILED = "KDJE37009-E";
    static final String ID_CJUNDEPLOYAPP_FAILED = "KDJE37010-E";
    static final String ID_CJSTARTAPP_FAILED = "KDJE37011-E";
    static final String ID_CJSTOPAPP_FAILED = "KDJE37012-E";
    static final String ID_CJDELETEAPP_FAILED = "KDJE37013-E";
    /**
     * Option-validation errors. In this run from ID_NO_EARFILE_IS_SPECIFIED to
     * ID_WAIT_TIME_IS_NEGATIVE, only ID_DUPLICATE_OPTION and ID_INVALID_OPTION have a {0}
     * placeholder, which their texts show as the option; the others are fixed sentences with
     * nothing to fill in.
     */
    static final String ID_NO_EARFILE_IS_SPECIFIED = "KDJE37014-E";
    static final String ID_NO_NAMESERVER_IS_SPECIFIED = "KDJE37015-E";
    static final String ID_NO_OPTION_IS_SPECIFIED = "KDJE37016-E";
    static final String ID_NO_SERVER_NAME_IS_SPECIFIED = "KDJE37017-E";
    static final String ID_NO_APP_NAME_IS_SPECIFIED = "KDJE37018-E";
    static final String ID_NO_WAIT_TIME_IS_SPECIFIED = "KDJE37019-E";
    static final String ID_DUPLICATE_OPTION = "KDJE37020-E";
    static final String ID_INVALID_OPTION = "KDJE37023-E";
    static final String ID_MULTIPLE_EXPORT_TYPE_ARE_SPECIFIED = "KDJE37024-E";
    static final String ID_WAIT_TIME_IS_ILLEGAL_FORMAT = "KDJE37025-E";
    static final String ID_WAIT_TIME_IS_NEGATIVE = "KDJE37026-E";
    /**
     * State and file errors. Some texts take two arguments in a set order:
     * ID_APPLICATION_IS_RUNNING puts {0} before the sentence and {1} in the Name field, and
     * ID_APPLICATION_IS_NOT_RUNNING does the same with a name in parentheses, so arguments must be
     * passed in that order to land in the right place.
     */
    static final String ID_NO_SERVER_IS_FOUND = "KDJE37027-E";
    static final String ID_APPLICATION_IS_RUNNING = "KDJE37028-E";
    static final String ID_NO_APPLICATION_IS_FOUND = "KDJE37029-E";
    static final String ID_APPLICATION_IS_ALREADY_DEPLOYED = "KDJE37030-E";
    static final String ID_APPLICATION_IS_NOT_DEPLOYED = "KDJE37031-E";
    static final String ID_APPLICATION_NEEDS_DEPLOY = "KDJE37032-E";
    static final String ID_APPLICATION_IS_NOT_RUNNING = "KDJE37033-E";
    static final String ID_DIDNOT_END_WITHIN_SPECIFICIED_TIME = "KDJE37034-E";
    static final String ID_DEPLOYING_IS_FAILED = "KDJE37035-E";
    static final String ID_FILE_TYPE_IS_NOT_FILE = "KDJE37036-E";
    static final String ID_FILE_DOES_NOT_EXIST = "KDJE37037-E";
    static final String ID_FILE_FORMAT_IS_INVALID = "KDJE37038-E";
    static final String ID_FILE_TYPE_IS_DIRECTORY = "KDJE37039-E";
    static final String ID_CONTAINER_VERSION_IS_NOT_MATCH = "KDJE37040-W";
    /**
     * Success and progress messages of the first series. Each text here takes at least {0}, except
     * ID_DEPLOYING_APPLICATION and ID_UNDEPLOYING_APPLICATION, which have no placeholder at all;
     * the success texts for import, export, start, stop and delete also take {1} for a name.
     */
    static final String ID_IMPORT_SUCCESS = "KDJE37041-I";
    static final String ID_EXPORT_SUCCESS = "KDJE37042-I";
    static final String ID_DEPLOY_SUCCESS = "KDJE37043-I";
    static final String ID_UNDEPLOY_SUCCESS = "KDJE37044-I";
    static final String ID_START_SUCCESS = "KDJE37045-I";
    static final String ID_STOP_SUCCESS = "KDJE37046-I";
    static final String ID_DELETE_SUCCESS = "KDJE37047-I";
    static final String ID_CONNECTING_TO_SERVER = "KDJE37048-I";
    static final String ID_SEARCHING_APPLICATION = "KDJE37049-I";
    static final String ID_IMPORTING_APPLICATION = "KDJE37050-I";
    static final String ID_EXPORTING_APPLICATION = "KDJE37051-I";
    static final String ID_DEPLOYING_APPLICATION = "KDJE37052-I";
    static final String ID_UNDEPLOYING_APPLICATION = "KDJE37053-I";
    static final String ID_STARTING_APPLICATION = "KDJE37054-I";
    static final String ID_STOPPING_APPLICATION = "KDJE37055-I";
    static final String ID_DELETING_APPLICATION = "KDJE37056-I";
    /**
     * ID_COMMAND_IS_EXCLUDED has the same wording as ID2_ANOTHER_COMMAND_RUNNING but a different
     * key, so each finds only its own row. ID_RESETLOCK_USAGE shows cjresetsv with an optional
     * server name, while ID2_RESETSV_USAGE shows it without one; the two are separate rows.
     */
    static final String ID_COMMAND_IS_EXCLUDED = "KDJE37057-E";
    static final String ID_RESETLOCK_USAGE = "KDJE37058-E";
    static final String ID_NO_NAMINGSERVICE_IS_FOUND = "KDJE37059-E";

    /**
     * Public usage IDs of the second series, one per command. Their declaration order does not
     * matter to lookups: msgs is sorted when the class loads, so a row such as ID2_GENCMPSQL_USAGE
     * can be written after ID2_LISTPOOL_USAGE in msgs and still be found by binary search.
     */
    public static final String ID2_GENERATEDS_USAGE = "KDJE37100-E";
    public static final String ID2_GENERATEMAIL_USAGE = "KDJE37101-E";
    /**
     * ID2_IMPORTAPP_USAGE and ID_IMPORTAPP_USAGE are separate keys with different usage texts in
     * msgs. A caller chooses the series by the constant it passes; a lookup that finds no row for
     * its key returns null and never falls back from one series to the other.
     */
    public static final String ID2_IMPORTAPP_USAGE = "KDJE37102-E";
    public static final String ID2_IMPORTRES_USAGE = "KDJE37103-E";
    public static final String ID2_EXPORTAPP_USAGE = "KDJE37104-E";
    public static final String ID2_ADDAPP_USAGE = "KDJE37105-E";
    public static final String ID2_DELETEAPP_USAGE = "KDJE37106-E";
    public static final String ID2_DELETERES_USAGE = "KDJE37107-E";
    public static final String ID2_GETAPPPROP_USAGE = "KDJE37108-E";
    public static final String ID2_GETRESPROP_USAGE = "KDJE37109-E";
    public static final String ID2_SETAPPPROP_USAGE = "KDJE37110-E";
    public static final String ID2_SETRESPROP_USAGE = "KDJE37111-E";
    public static final String ID2_COPYRES_USAGE = "KDJE37112-E";
    public static final String ID2_LISTAPP_USAGE = "KDJE37113-E";
    public static final String ID2_LISTRES_USAGE = "KDJE37114-E";
    public static final String ID2_TESTDS_USAGE = "KDJE37115-E";
    public static final String ID2_TESTMAIL_USAGE = "KDJE37116-E";
    public static final String ID2_STARTAPP_USAGE = "KDJE37117-E";
    public static final String ID2_STOPAPP_USAGE = "KDJE37118-E";
    public static final String ID2_ADDSEC_USAGE = "KDJE37119-E";
    public static final String ID2_DELETESEC_USAGE = "KDJE37120-E";
    public static final String ID2_LISTSEC_USAGE = "KDJE37121-E";
    public static final String ID2_MAPSEC_USAGE = "KDJE37122-E";
    public static final String ID2_UNMAPSEC_USAGE = "KDJE37123-E";
    public static final String ID2_RESETSV_USAGE = "KDJE37124-E";
    public static final String ID2_CLEARPOOL_USAGE = "KDJE37125-E";
    public static final String ID2_GETRARPROP_USAGE = "KDJE37126-E";
    public static final String ID2_SETRARPROP_USAGE = "KDJE37127-E";
    public static final String ID2_CLOSECN_USAGE = "KDJE37128-E";
    public static final String ID2_DEPLOYRAR_USAGE = "KDJE37129-E";
    public static final String ID2_UNDEPLOYRAR_USAGE = "KDJE37130-E";
    public static final String ID2_STARTRAR_USAGE = "KDJE37131-E";
    public static final String ID2_STOPRAR_USAGE = "KDJE37132-E";
    public static final String ID2_LISTRAR_USAGE = "KDJE37133-E";
    /**
     * The usage texts for these keys describe cjweb commands that take -host and -port options
     * instead of a server name and -nameserver, so their shape differs from the surrounding rows
     * even though they are looked up the same way.
     */
    public static final String ID2_WEBEDITPOOL_USAGE = "KDJE37134-E";
    public static final String ID2_WEBCHANGEDBID_USAGE = "KDJE37135-E";
    public static final String ID2_WEBDELETEPOOL_USAGE = "KDJE37136-E";
    public static final String ID2_WEBLISTPOOL_USAGE = "KDJE37137-E";
    public static final String ID2_WEBCLEARPOOL_USAGE = "KDJE37138-E";
    public static final String ID2_WEBCLOSEPOOL_USAGE = "KDJE37139-E";
    public static final String ID2_IMPORTLIBJAR_USAGE = "KDJE37140-E";
    public static final String ID2_DELETELIBJAR_USAGE = "KDJE37141-E";
    public static final String ID2_LISTLIBJAR_USAGE = "KDJE37142-E";
    public static final String ID2_REPLACEAPP_USAGE = "KDJE37143-E";
    public static final String ID2_UPDATEAPP_USAGE = "KDJE37144-E";
    public static final String ID2_CHMODAPP_USAGE = "KDJE37145-E";
    public static final String ID2_GETSTUBSJAR_USAGE = "KDJE37146-E";
    public static final String ID2_TESTRES_USAGE = "KDJE37147-E";
    public static final String ID2_LISTTHREAD_USAGE = "KDJE37148-E";
    public static final String ID2_STOPTHREAD_USAGE = "KDJE37149-E";
    public static final String ID2_RENAMEAPP_USAGE = "KDJE37150-E";
    public static final String ID2_EXPORTRAR_USAGE = "KDJE37151-E";
    public static final String ID2_LISTTRN_USAGE = "KDJE37152-E";
    public static final String ID2_LISTTRNFILE_USAGE = "KDJE37153-E";
    public static final String ID2_LISTPOOL_USAGE = "KDJE37154-E";
    public static final String ID2_DELETEJB_USAGE = "KDJE37155-E";
    public static final String ID2_GETJBPROP_USAGE = "KDJE37156-E";
    public static final String ID2_SETJBPROP_USAGE = "KDJE37157-E";
    public static final String ID2_LISTJB_USAGE = "KDJE37158-E";
    public static final String ID2_STARTJB_USAGE = "KDJE37159-E";
    public static final String ID2_STOPJB_USAGE = "KDJE37160-E";
    public static final String ID2_RELOADAPP_USAGE = "KDJE37161-E";
    public static final String ID2_IMPORTJB_USAGE = "KDJE37162-E";
    public static final String ID2_SUSPENDPOOL_USAGE = "KDJE37163-E";
    public static final String ID2_RESUMEPOOL_USAGE = "KDJE37164-E";
    public static final String ID2_GENCMPSQL_USAGE = "KDJE37165-E";

    /**
     * Option-parsing errors of the second series. ID2_ILLEGAL_VALUE, ID2_CONFLICTING_OPTIONS and
     * ID2_NECESSARY_OPTIONS each take two arguments, and the texts fix their order:
     * ID2_ILLEGAL_VALUE shows the option as {0} and the rejected value as {1}.
     */
    public static final String ID2_XX_OPTION_IS_NOT_SPECIFIED = "KDJE37200-E";
    public static final String ID2_VALUE_IS_NOT_SPECIFIED = "KDJE37201-E";
    public static final String ID2_OPTION_IS_NOT_SPECIFIED = "KDJE37202-E";
    public static final String ID2_DUPLICATE_OPTION = "KDJE37203-E";
    public static final String ID2_INVALID_OPTION = "KDJE37204-E";
    public static final String ID2_MULTIPLE_EXPORT_TYPE = "KDJE37205-E";
    public static final String ID2_ILLEGAL_VALUE = "KDJE37206-E";
    public static final String ID2_CONFLICTING_OPTIONS = "KDJE37207-E";
    public static final String ID2_NECESSARY_OPTIONS = "KDJE37208-E";
    public static final String ID2_DIRECTORY_NOT_EXIST = "KDJE37209-E";
    public static final String ID2_NOT_DIRECTORY = "KDJE37210-E";
    public static final String ID2_CANNOT_ACCESS_DIRECTORY = "KDJE37211-E";
    public static final String ID2_INVALID_PROVIDER_URL = "KDJE37212-E";
    public static final String ID2_SAME_TAGS_REPEATEDLY = "KDJE37213-E";

    /**
     * Run-time errors of the second series. Keys need not be consecutive: the searches compare
     * whole strings, so a gap in the numbering, such as the one before ID2_OBJECT_IS_RUNNING, has
     * no effect on any lookup.
     */
    public static final String ID2_COMMAND_FAILED = "KDJE37300-E";
    public static final String ID2_ANOTHER_COMMAND_RUNNING = "KDJE37301-E";
    public static final String ID2_SERVER_IS_NOT_FOUND = "KDJE37302-E";
    public static final String ID2_NAMING_SERVICE_IS_NOT_FOUND = "KDJE37303-E";
    public static final String ID2_OBJECT_IS_NOT_FOUND = "KDJE37304-E";
    public static final String ID2_OBJECT_ALREADY_EXISTS = "KDJE37305-E";
    public static final String ID2_OBJECT_IS_RUNNING = "KDJE37307-E";
    public static final String ID2_OBJECT_IS_NOT_RUNNING = "KDJE37308-E";
    public static final String ID2_OBJECT_USED_IN_APPLICATION = "KDJE37309-E";
    public static final String ID2_OBJECT_USED_BY_RUNNING_APPLICATION = "KDJE37310-E";
    public static final String ID2_FILE_TYPE_IS_DIRECTORY = "KDJE37311-E";
    public static final String ID2_FILE_DOES_NOT_EXIST = "KDJE37312-E";
    public static final String ID2_OBJECT_IS_ALREADY_MAPPED = "KDJE37313-E";
    public static final String ID2_OBJECT_IS_NOT_MAPPED_YET = "KDJE37314-E";
    public static final String ID2_DEPLOYING_FAILED = "KDJE37315-E";
    public static final String ID2_DEPLOYMENTDESCRIPTOR_DOES_NOT_EXIST = "KDJE37316-E";
    /**
     * Its text takes three arguments in order: the kind of file as {0}, the path as {1} and the
     * error detail as {2}.
     */
    public static final String ID2_XMLFILE_IS_INVALID_FORMAT = "KDJE37317-E";
    public static final String ID2_DS_INTERFACE_IS_NOT_SPECIFIED = "KDJE37318-E";
    public static final String ID2_DS_INTERFACE_IS_NOT_FOUND = "KDJE37319-E";
    public static final String ID2_OBJECT_ALREADY_IMPORT = "KDJE37320-E";
    public static final String ID2_PROPERTY_VALUE_IS_NOT_SPECIFIED = "KDJE37321-E";
    public static final String ID2_PROPERTY_VALUE_IS_ILLEGAL = "KDJE37322-E";
    public static final String ID2_RESOURCE_DOES_NOT_EXIST = "KDJE37323-E";
    public static final String ID2_ERROR_COMMAND_FAILED = "KDJE37324-E";
    public static final String ID2_TAG_IS_NOT_SPECIFIED = "KDJE37325-E";
    /**
     * Its text is two lines joined by NEWLINE: the first names the command through {0}, and {1}
     * stands alone on the second line.
     */
    public static final String ID2_IMPORT_COMMAND_FAILED = "KDJE37326-E";
    public static final String ID2_LOOKUPNAME_VALUE_EXCEEDED_MAX = "KDJE37327-E";
    public static final String ID2_FILE_FORMAT_IS_INVALID = "KDJE37328-E";

    public static final String ID2_NOT_FOUND_OR_NOT_USED = "KDJE37329-E";
    public static final String ID2_APPLICABLE_MODE ="KDJE37330-E";
    /**
     * ID2_RARNAME_EXIST_IN_APP takes three arguments, matching {0}, {1} and {2} in its text: the
     * object word, its name and the application name.
     */
    public static final String ID2_RAR_ALREADY_DEPLOYED ="KDJE37331-E";
    public static final String ID2_RARNAME_EXIST_IN_APP ="KDJE37332-E";
    public static final String ID2_RAR_ALREADY_UNDEPLOYED ="KDJE37333-E";
    public static final String ID2_RAR_CANNOT_UNDEPLOY ="KDJE37334-E";
    public static final String ID2_RAR_IS_RUNNING = "KDJE37335-E";
    public static final String ID2_RAR_IS_NOT_RUNNING = "KDJE37336-E";
    public static final String ID2_RAR_DEPLOYING_FAILED = "KDJE37337-E";
    /**
     * These two texts, like ID2_MAXTHREADS_OUT_OF_RANGE and ID2_ERROR_THREADS_PROPERTY_FAILED,
     * break lines with a literal \n instead of NEWLINE, so their line ends are the same on every
     * platform. ID2_THREADGROUP_OUT_OF_RANGE_SUM_RELATIONS uses placeholders {0} to {7}; several
     * are repeated inside the inequality lines, so the same property name is printed more than
     * once.
     */
    public static final String ID2_THREADGROUP_OUT_OF_RANGE_SUM = "KDJE37338-E";
    public static final String ID2_THREADGROUP_OUT_OF_RANGE_SUM_RELATIONS = "KDJE37339-E";
    public static final String ID2_WEB_POOL_TAG_INVALID = "KDJE37340-E";
    public static final String ID2_NOT_FOUND_DBID = "KDJE37341-E";
    public static final String ID2_ALREADY_DBID ="KDJE37342-E";
    public static final String ID2_NOT_FOUND_DBID_LIST = "KDJE37343-E";
    public static final String ID2_NOT_FOUND_DBID_USER_LIST = "KDJE37344-E";
    public static final String ID2_NOT_FOUND_DBID_USER_CLASS_TAG = "KDJE37345-E";

    public static final String ID2_SHEDULING_NO_CHOISE_BEAN = "KDJE37346-E";
    public static final String ID2_SHEDULING_VALUES_RELATIONS = "KDJE37347-E";
    public static final String ID2_WCCPAPI_NOTRUNNING = "KDJE37348-E";
    public static final String ID2_ERROR_WEBCOMMAND_FAILED = "KDJE37349-E";
    public static final String ID2_ERROR_EDITION_FAILED = "KDJE37350-E";
    /**
     * Its text repeats {0} and {2} in the closing sentence, so the two property names appear twice
     * once formatted.
     */
    public static final String ID2_MAXTHREADS_OUT_OF_RANGE = "KDJE37351-E";
    public static final String ID2_ERROR_THREADS_PROPERTY_FAILED = "KDJE37352-E";
    public static final String ID2_HOST_NOT_PERMITTED = "KDJE37353-E";
    public static final String ID2_VERSION_INCOMPATIBLE = "KDJE37354-E";
    /**
     * ID2_COMMAND_TIMEOUT has a fixed text with no placeholder; ID2_DUPLICATE_OBJECT takes the
     * kind of object as {0} and the repeated name as {1}.
     */
    public static final String ID2_COMMAND_TIMEOUT = "KDJE37356-E";
    public static final String ID2_DUPLICATE_OBJECT = "KDJE37357-E";
    public static final String ID2_SPECIFIED_PATH_DOES_NOT_EXIST = "KDJE37358-E";
    public static final String ID2_IS_NOT_DIRECTORY = "KDJE37359-E";
    public static final String ID2_TEST_FAILED = "KDJE37360-E";
    public static final String ID2_IS_RUNTIME_EAR = "KDJE37361-E";
    public static final String ID2_DIFFERENT_DISPLAY_NAME = "KDJE37362-E";
    public static final String ID2_INVALID_FILE_PATH = "KDJE37363-E";

    /**
     * ID2_INVALID_APPLICATION_STATUS takes the application name, then its status.
     * ID2_APP_IMPORT_RUNTIME_ERROR and ID2_RAR_DEPLOY_AUTO_START_ERROR are fixed lead-in sentences
     * with no placeholder for the error itself.
     */
    public static final String ID2_INVALID_APPLICATION_STATUS = "KDJE37364-E";
    public static final String ID2_APP_IMPORT_RUNTIME_ERROR = "KDJE37365-E";
    public static final String ID2_RAR_DEPLOY_AUTO_START_ERROR = "KDJE37366-E";
    /**
     * Its text takes three arguments in order: the property name, the value given and the default
     * value that will be used instead.
     */
    public static final String ID2_INVALID_PROPERTY = "KDJE37367-W";
    public static final String ID2_DIFFERENT_MODE = "KDJE37368-E";

    /**
     * The two pool-status texts each take the name as {0} and the current pool status as {1}.
     */
    public static final String ID2_NOT_MEMBER_RESOURCE_ADAPTER = "KDJE37369-E";
    public static final String ID2_CONNECTION_POOL_IS_NOT_RUNNING = "KDJE37370-E";
    public static final String ID2_CONNECTION_POOL_IS_NOT_SUSPENDED = "KDJE37371-E";
    public static final String ID2_RESOURCE_ADAPTER_IS_NOT_SUPPORTED = "KDJE37372-E";
    public static final String ID2_ENTITYBEAN_IS_NOT_MAPPING = "KDJE37373-E";
    public static final String ID2_APPLICATION_TYPE_IS_EXTRACT = "KDJE37375-E";
    public static final String ID2_APPLICATION_TYPE_IS_ARCVHIVE = "KDJE37376-E";
    public static final String ID2_ENTITY_BEAN_IS_NOT_CMP2_X = "KDJE37377-E";
    public static final String ID2_SAME_ATTRIBUTE = "KDJE37378-E";
    public static final String ID2_XML_LANG = "KDJE37379-E";
    public static final String ID2_DUPLICATE_JAVA_BEAN_CLASS = "KDJE37380-E";
    public static final String ID2_RAR_DELETE_OR_PROBLEM = "KDJE37381-W";

    /**
     * Tag-related errors. ID2_CANNOT_BE_SPECIFIED_SIMULTANEOUSLY_TAG takes the two clashing tag
     * names; ID2_CONNECTION_POOL_STATUS_IS_ILLEGAL already lists its four accepted status words
     * inside the text, so they are not passed as arguments.
     */
    public static final String ID2_CANNOT_SPECIFY_TAG = "KDJE37382-E";
    public static final String ID2_CANNOT_SPECIFY_MANY_TAGS = "KDJE37383-E";
    public static final String ID2_MEMBER_RESOURCE_ADAPTER_CANNOT_BE_SET = "KDJE37384-E";
    public static final String ID2_CANNOT_DELETE = "KDJE37385-E";
    public static final String ID2_CANNOT_REMOT = "KDJE37386-E";
    public static final String ID2_EMPTY_DIRECTORY = "KDJE37387-E";
    public static final String ID2_PROPERTY_TOTAL_INVALID = "KDJE37388-E";
    public static final String ID2_PROPERTY_FILE_ILLEGAL = "KDJE37389-E";
    public static final String ID2_CONNECTION_POOL_STATUS_IS_ILLEGAL = "KDJE37391-E";
    public static final String ID2_LENGTH_OF_DISPLAY_NAME_IS_TOO_LONG = "KDJE37392-E";
    public static final String ID2_CANNOT_CREATE = "KDJE37393-E";
    public static final String ID2_CANNOT_BE_EXECUTED_CONNECTOR10 = "KDJE37396-E";
    public static final String ID2_AUDITLOG_INITIALIZE_FAILED = "KDJE37397-W";
    public static final String ID2_AUDITLOG_OUTPUT_FAILED = "KDJE37398-W";
    public static final String ID2_CANNOT_BE_SPECIFIED_SIMULTANEOUSLY_TAG = "KDJE37399-E";
    /**
     * Its key, ending in -W, lies outside the surrounding numbers. Because every table is sorted
     * when the class loads, where a key is declared or where its row is written in msgs has no
     * effect on whether it is found; only the string value counts.
     */
    public static final String ID2_CANNOT_SET_MESSAGE_DRIVEN_BEAN_OF_EJB21 = "KDJE37605-W";

    /**
     * Progress texts; each ends in an ellipsis. ID2_TESTING_OBJECT1 takes two arguments, while
     * ID2_RESETTING_EXCLUSIVE_INFO takes none.
     */
    public static final String ID2_CONNECTING_OBJECT = "KDJE37400-I";
    public static final String ID2_SEARCHING_OBJECT = "KDJE37401-I";
    public static final String ID2_CREATING_OBJECT = "KDJE37402-I";
    public static final String ID2_GENERAING_OBJECT = "KDJE37403-I";
    public static final String ID2_IMPORTING_OBJECT = "KDJE37404-I";
    public static final String ID2_EXPORTING_OBJECT = "KDJE37405-I";
    public static final String ID2_ADDING_OBJECT = "KDJE37406-I";
    public static final String ID2_DELETING_OBJECT = "KDJE37407-I";
    public static final String ID2_GETTING_OBJECT = "KDJE37408-I";
    public static final String ID2_SETTING_OBJECT = "KDJE37409-I";
    public static final String ID2_COPYING_OBJECT = "KDJE37410-I";
    public static final String ID2_TESTING_OBJECT1 = "KDJE37411-I";
    public static final String ID2_TESTING_OBJECT2 = "KDJE37412-I";
    public static final String ID2_STARTING_OBJECT = "KDJE37413-I";
    public static final String ID2_STOPPING_OBJECT = "KDJE37414-I";
    public static final String ID2_MAPPING_OBJECT = "KDJE37415-I";
    public static final String ID2_UNMAPPING_OBJECT = "KDJE37416-I";
    public static final String ID2_RESETTING_EXCLUSIVE_INFO = "KDJE37417-I";
    public static final String ID2_CLEARING_OUT = "KDJE37418-I";
    public static final String ID2_CLOSING_CONNECTION = "KDJE37419-I";
    /**
     * ID2_CLOSING_CONNECTION reads as closing all connections of {0}, while
     * ID2_CLOSING_CONNECTION_ID reads as closing one connection.
     */
    public static final String ID2_CLOSING_CONNECTION_ID = "KDJE37420-I";
    public static final String ID2_DEPLOYING_RAR = "KDJE37421-I";
    public static final String ID2_UNDEPLOYING_RAR = "KDJE37422-I";
    public static final String ID2_STARTING_RAR = "KDJE37423-I";
    public static final String ID2_STOPPING_RAR = "KDJE37424-I";
    public static final String ID2_WEBCONNECTING_OBJECT = "KDJE37425-I";
    public static final String ID2_REPLACING_OBJECT = "KDJE37426-I";
    public static final String ID2_UPDATING_OBJECT = "KDJE37427-I";
    public static final String ID2_CHANGING_OBJECT = "KDJE37428-I";
    /**
     * Its text reads 'Suspending {0}...'; the message shown follows the text in msgs, not the
     * constant's name.
     */
    public static final String ID2_BLOCKADING = "KDJE37429-I";
    public static final String ID2_RESUMING = "KDJE37430-I";

    /**
     * Its text wraps {0} in 'Generating SQL of'; the matching success text is
     * ID2_GENERATE_SQL_SUCCESS.
     */
    public static final String ID2_GENERATING_SQL = "KDJE37431-I";

    /**
     * Success texts of the second series. Most take an object word as {0} and a name as {1}.
     * ID2_TEST_OBJECT1_SUCCESS uses {1} twice, so the same argument is printed in two places, and
     * ID2_RESET_SUCCESS has no placeholder.
     */
    public static final String ID2_GENERATE_SUCCESS = "KDJE37500-I";
    public static final String ID2_IMPORT_SUCCESS = "KDJE37501-I";
    public static final String ID2_EXPORT_SUCCESS = "KDJE37502-I";
    public static final String ID2_ADD_SUCCESS = "KDJE37503-I";
    public static final String ID2_DELETE_SUCCESS = "KDJE37504-I";
    public static final String ID2_GET_SUCCESS = "KDJE37505-I";
    public static final String ID2_SET_SUCCESS = "KDJE37506-I";
    public static final String ID2_COPY_SUCCESS = "KDJE37507-I";
    /**
     * ID2_LIST_ALL_SUCCESS fills its number field from {1}, so the caller passes a count rather
     * than a name as the second argument.
     */
    public static final String ID2_LIST_ALL_SUCCESS = "KDJE37508-I";
    public static final String ID2_LIST_SUCCESS = "KDJE37509-I";
    public static final String ID2_TEST_OBJECT1_SUCCESS = "KDJE37510-I";
    public static final String ID2_TEST_OBJECT2_SUCCESS = "KDJE37511-I";
    public static final String ID2_START_SUCCESS = "KDJE37512-I";
    public static final String ID2_STOP_SUCCESS = "KDJE37513-I";
    public static final String ID2_MAP_SUCCESS = "KDJE37514-I";
    public static final String ID2_UNMAP_SUCCESS = "KDJE37515-I";
    public static final String ID2_RESET_SUCCESS = "KDJE37516-I";
    public static final String ID2_CLEAR_SUCCESS = "KDJE37517-I";
    public static final String ID2_ALLCLEAR_SUCCESS = "KDJE37518-I";
    /**
     * ID2_CLOSE_SUCCESS_ID takes the connection ID as its only argument.
     */
    public static final String ID2_CLOSE_SUCCESS = "KDJE37519-I";
    public static final String ID2_CLOSE_SUCCESS_ID = "KDJE37520-I";
    public static final String ID2_RAR_DEPLOY_SUCCESS = "KDJE37521-I";
    public static final String ID2_RAR_UNDEPLOY_SUCCESS = "KDJE37522-I";
    public static final String ID2_RAR_START_SUCCESS = "KDJE37523-I";
    public static final String ID2_RAR_STOP_SUCCESS = "KDJE37524-I";
    /**
     * Web pool success texts. ID2_WEBLISTPOOL_SUCCESS takes the list type and a count,
     * ID2_WEBCLEARPOOL_DBID_SUCCESS the mode and a database ID, and ID2_WEBCLEARPOOL_SUCCESS only
     * the mode.
     */
    public static final String ID2_WEBEDITPOOL_SUCCESS = "KDJE37525-I";
    public static final String ID2_WEBCHANGEDBID_SUCCESS = "KDJE37526-I";
    public static final String ID2_WEBDELETEPOOL_SUCCESS = "KDJE37527-I";
    public static final String ID2_WEBLISTPOOL_SUCCESS = "KDJE37528-I";
    public static final String ID2_WEBCLEARPOOL_DBID_SUCCESS = "KDJE37529-I";
    public static final String ID2_WEBCLEARPOOL_SUCCESS = "KDJE37530-I";
    public static final String ID2_WEBCOLSEPOOL_CON_SUCCESS = "KDJE37531-I";
    public static final String ID2_WEBCOLSEPOOL_TIME_SUCCESS = "KDJE37532-I";
    /**
     * These two texts have no placeholder and ask the reader to restart the web container.
     */
    public static final String ID2_WEBEDITPOOL_RESTARTING_SUCCESS = "KDJE37533-I";
    public static final String ID2_WEBRESTARTING_SUCCESS  = "KDJE37534-I";
    public static final String ID2_REPLACE_SUCCESS  = "KDJE37535-I";
    public static final String ID2_UPDATE_SUCCESS  = "KDJE37536-I";
    public static final String ID2_CHANGE_SUCCESS  = "KDJE37537-I";
    public static final String ID2_THREAD_STOP_SUCCESS  = "KDJE37538-I";
    public static final String ID2_LIST_ALL_TRN_SUCCESS  = "KDJE37539-I";
    public static final String ID2_LIST_CONNECTION_SUCCESS  = "KDJE37540-I";
    public static final String ID2_LIST_ALL_CONNECTION_SUCCESS  = "KDJE37541-I";
    public static final String ID2_RELOADING_OBJECT = "KDJE37542-I";
    public static final String ID2_RELOAD_SUCCESS  = "KDJE37543-I";
    public static final String ID2_SUSPENDPOOL_SUCCESS = "KDJE37544-I";
    public static final String ID2_RESUMEPOOL_SUCCESS = "KDJE37545-I";

    /**
     * Takes the name as {0}; it pairs with the progress text ID2_GENERATING_SQL.
     */
    public static final String ID2_GENERATE_SQL_SUCCESS = "KDJE37546-I";

    /**
     * A fixed text with no placeholder, although its key ends in -I like the success texts.
     */
    public static final String ID2_DID_NOT_RELOAD = "KDJE37547-I";

    /**
     * Warnings whose texts span two lines joined by NEWLINE. ID2_SAME_OBJECT_LAST says the last
     * parent tag is used and ID2_SAME_OBJECT_FIRST says the first; the text only reports the
     * choice, and nothing here acts on it.
     */
    public static final String ID2_SAME_OBJECT_LAST = "KDJE37600-W";
    public static final String ID2_SAME_OBJECT_FIRST = "KDJE37601-W";
    public static final String ID2_SAME_OPTIONAL_NAME= "KDJE37602-W";

    /**
     * A fixed text with no placeholder.
     */
    public static final String ID2_CANNOT_DEFAULT_INTERCEPTOR= "KDJE37603-W";

    /**
     * Same wording and arguments as ID2_SAME_OBJECT_LAST, except the second line names the first
     * parent tag.
     */
    public static final String ID2_SAME_OBJECT_FIRST2 = "KDJE37604-W";

    /**
     * Command names used as column 0 of auditIds; findAuditLogId searches by these strings,
     * ignoring case, so 'CJLISTAPP' finds the cjlistapp row. Each value must stay distinct from
     * every other even after case folding, because when two rows have equal keys binarySearch may
     * return either one.
     */
    public static final String ID3_IMPORTAPP    = "cjimportapp";
    public static final String ID3_IMPORTRES    = "cjimportres";
    public static final String ID3_IMPORTLIBJAR = "cjimportlibjar";
    public static final String ID3_IMPORTJB     = "cjimportjb";
    public static final String ID3_EXPORTAPP    = "cjexportapp";
    public static final String ID3_EXPORTRAR    = "cjexportrar";
    public static final String ID3_ADDAPP       = "cjaddapp";
    public static final String ID3_DELETEAPP    = "cjdeleteapp";
    public static final String ID3_DELETERES    = "cjdeleteres";
    public static final String ID3_DELETELIBJAR = "cjdeletelibjar";
    public static final String ID3_DELETEJB     = "cjdeletejb";
    public static final String ID3_GETAPPPROP   = "cjgetappprop";
    public static final String ID3_GETRESPROP   = "cjgetresprop";
    public static final String ID3_GETRARPROP   = "cjgetrarprop";
    public static final String ID3_GETJBPROP    = "cjgetjbprop";
    public static final String ID3_SETAPPPROP   = "cjsetappprop";
    public static final String ID3_SETRESPROP   = "cjsetresprop";
    public static final String ID3_SETRARPROP   = "cjsetrarprop";
    public static final String ID3_SETJBPROP    = "cjsetjbprop";
    public static final String ID3_COPYRES      = "cjcopyres";
    public static final String ID3_LISTAPP      = "cjlistapp";
    public static final String ID3_LISTRES      = "cjlistres";
    public static final String ID3_LISTRAR      = "cjlistrar";
    public static final String ID3_LISTLIBJAR   = "cjlistlibjar";
    public static final String ID3_LISTTHREAD   = "cjlistthread";
    public static final String ID3_LISTTRN      = "cjlisttrn";
    public static final String ID3_LISTTRNFILE  = "cjlisttrnfile";
    public static final String ID3_LISTPOOL     = "cjlistpool";
    public static final String ID3_LISTJB       = "cjlistjb";
    public static final String ID3_TESTRES      = "cjtestres";
    public static final String ID3_STARTAPP     = "cjstartapp";
    public static final String ID3_STOPAPP      = "cjstopapp";
    public static final String ID3_STARTRAR     = "cjstartrar";
    public static final String ID3_STOPRAR      = "cjstoprar";
    public static final String ID3_REPLACEAPP   = "cjreplaceapp";
    public static final String ID3_UPDATEAPP    = "cjupdateapp";
    public static final String ID3_STOPTHREAD   = "cjstopthread";
    public static final String ID3_STARTJB      = "cjstartjb";
    public static final String ID3_STOPJB       = "cjstopjb";
    public static final String ID3_RELOADAPP    = "cjreloadapp";
    public static final String ID3_SUSPENDPOOL  = "cjsuspendpool";
    public static final String ID3_RESUMEPOOL   = "cjresumepool";
    public static final String ID3_DEPLOYRAR    = "cjdeployrar";
    public static final String ID3_UNDEPLOYRAR  = "cjundeployrar";
    public static final String ID3_ADDSEC       = "cjaddsec";
    public static final String ID3_DELETESEC    = "cjdeletesec";
    public static final String ID3_LISTSEC      = "cjlistsec";
    public static final String ID3_MAPSEC       = "cjmapsec";
    public static final String ID3_UNMAPSEC     = "cjunmapsec";
    /**
     * findStartStopId tests for the literal cjresetsv with case-sensitive equals rather than using
     * this constant, and startStopResetIds also repeats the literal, so all three spellings must
     * be kept equal by hand.
     */
    public static final String ID3_RESETSV      = "cjresetsv";
    public static final String ID3_CLEARPOOL    = "cjclearpool";
    public static final String ID3_CLOSECN      = "cjclosecn";
    public static final String ID3_CHMODAPP     = "cjchmodapp";
    public static final String ID3_GETSTUBSJAR  = "cjgetstubsjar";
    public static final String ID3_RENAMEAPP    = "cjrenameapp";
    public static final String ID3_GENCMPSQL    = "cjgencmpsql";


    /**
     * One row per command: the command name, then four audit IDs, the first two ending in -I and
     * the last two in -E. findAuditLogId returns column 1 to 4 of a row. The array is public and
     * is reordered in place by the static block, so code reading it by position sees sorted order:
     * row 0 is cjaddapp, not cjimportapp. A new command needs an ID3_ constant and a row here.
     */
    public static final String[][] auditIds = new String[][] {

            {ID3_IMPORTAPP,    "KDJE54400-I", "KDJE54401-I", "KDJE54402-E", "KDJE54403-E"},
            {ID3_IMPORTRES,    "KDJE54404-I", "KDJE54405-I", "KDJE54406-E", "KDJE54407-E"},
            {ID3_IMPORTLIBJAR, "KDJE54408-I", "KDJE54409-I", "KDJE54410-E", "KDJE54411-E"},
            {ID3_IMPORTJB,     "KDJE54412-I", "KDJE54413-I", "KDJE54414-E", "KDJE54415-E"},
            {ID3_EXPORTAPP,    "KDJE54416-I", "KDJE54417-I", "KDJE54418-E", "KDJE54419-E"},
            {ID3_EXPORTRAR,    "KDJE54420-I", "KDJE54421-I", "KDJE54422-E", "KDJE54423-E"},
            {ID3_ADDAPP,       "KDJE54424-I", "KDJE54425-I", "KDJE54426-E", "KDJE54427-E"},
            {ID3_DELETEAPP,    "KDJE54428-I", "KDJE54429-I", "KDJE54430-E", "KDJE54431-E"},
            {ID3_DELETERES,    "KDJE54432-I", "KDJE54433-I", "KDJE54434-E", "KDJE54435-E"},
            {ID3_DELETELIBJAR, "KDJE54436-I", "KDJE54437-I", "KDJE54438-E", "KDJE54439-E"},
            {ID3_DELETEJB,     "KDJE54440-I", "KDJE54441-I", "KDJE54442-E", "KDJE54443-E"},
            {ID3_GETAPPPROP,   "KDJE54444-I", "KDJE54445-I", "KDJE54446-E", "KDJE54447-E"},
            {ID3_GETRESPROP,   "KDJE54448-I", "KDJE54449-I", "KDJE54450-E", "KDJE54451-E"},
            {ID3_GETRARPROP,   "KDJE54452-I", "KDJE54453-I", "KDJE54454-E", "KDJE54455-E"},
            {ID3_GETJBPROP,    "KDJE54456-I", "KDJE54457-I", "KDJE54458-E", "KDJE54459-E"},
            {ID3_SETAPPPROP,   "KDJE54460-I", "KDJE54461-I", "KDJE54462-E", "KDJE54463-E"},
            {ID3_SETRESPROP,   "KDJE54464-I", "KDJE54465-I", "KDJE54466-E", "KDJE54467-E"},
            {ID3_SETRARPROP,   "KDJE54468-I", "KDJE54469-I", "KDJE54470-E", "KDJE54471-E"},
            {ID3_SETJBPROP,    "KDJE54472-I", "KDJE54473-I", "KDJE54474-E", "KDJE54475-E"},
            {ID3_COPYRES,      "KDJE54476-I", "KDJE54477-I", "KDJE54478-E", "KDJE54479-E"},
            {ID3_LISTAPP,      "KDJE54480-I", "KDJE54481-I", "KDJE54482-E", "KDJE54483-E"},
            {ID3_LISTRES,      "KDJE54484-I", "KDJE54485-I", "KDJE54486-E", "KDJE54487-E"},
            {ID3_LISTRAR,      "KDJE54488-I", "KDJE54489-I", "KDJE54490-E", "KDJE54491-E"},
            {ID3_LISTLIBJAR,   "KDJE54492-I", "KDJE54493-I", "KDJE54494-E", "KDJE54495-E"},
            {ID3_LISTTHREAD,   "KDJE54496-I", "KDJE54497-I", "KDJE54498-E", "KDJE54499-E"},
            {ID3_LISTTRN,      "KDJE54500-I", "KDJE54501-I", "KDJE54502-E", "KDJE54503-E"},
            {ID3_LISTTRNFILE,  "KDJE54504-I", "KDJE54505-I", "KDJE54506-E", "KDJE54507-E"},
            {ID3_LISTPOOL,     "KDJE54508-I", "KDJE54509-I", "KDJE54510-E", "KDJE54511-E"},
            {ID3_LISTJB,       "KDJE54512-I", "KDJE54513-I", "KDJE54514-E", "KDJE54515-E"},
            {ID3_TESTRES,      "KDJE54516-I", "KDJE54517-I", "KDJE54518-E", "KDJE54519-E"},
            {ID3_STARTAPP,     "KDJE54520-I", "KDJE54521-I", "KDJE54522-E", "KDJE54523-E"},
            {ID3_STOPAPP,      "KDJE54524-I", "KDJE54525-I", "KDJE54526-E", "KDJE54527-E"},
            {ID3_STARTRAR,     "KDJE54528-I", "KDJE54529-I", "KDJE54530-E", "KDJE54531-E"},
            {ID3_STOPRAR,      "KDJE54532-I", "KDJE54533-I", "KDJE54534-E", "KDJE54535-E"},
            {ID3_REPLACEAPP,   "KDJE54536-I", "KDJE54537-I", "KDJE54538-E", "KDJE54539-E"},
            {ID3_UPDATEAPP,    "KDJE54540-I", "KDJE54541-I", "KDJE54542-E", "KDJE54543-E"},
            {ID3_STOPTHREAD,   "KDJE54544-I", "KDJE54545-I", "KDJE54546-E", "KDJE54547-E"},
            {ID3_STARTJB,      "KDJE54548-I", "KDJE54549-I", "KDJE54550-E", "KDJE54551-E"},
            {ID3_STOPJB,       "KDJE54552-I", "KDJE54553-I", "KDJE54554-E", "KDJE54555-E"},
            {ID3_RELOADAPP,    "KDJE54556-I", "KDJE54557-I", "KDJE54558-E", "KDJE54559-E"},
            {ID3_SUSPENDPOOL,  "KDJE54560-I", "KDJE54561-I", "KDJE54562-E", "KDJE54563-E"},
            {ID3_RESUMEPOOL,   "KDJE54564-I", "KDJE54565-I", "KDJE54566-E", "KDJE54567-E"},
            {ID3_DEPLOYRAR,    "KDJE54568-I", "KDJE54569-I", "KDJE54570-E", "KDJE54571-E"},
            {ID3_UNDEPLOYRAR,  "KDJE54572-I", "KDJE54573-I", "KDJE54574-E", "KDJE54575-E"},
            {ID3_ADDSEC,       "KDJE54576-I", "KDJE54577-I", "KDJE54578-E", "KDJE54579-E"},
            {ID3_DELETESEC,    "KDJE54580-I", "KDJE54581-I", "KDJE54582-E", "KDJE54583-E"},
            {ID3_LISTSEC,      "KDJE54584-I", "KDJE54585-I", "KDJE54586-E", "KDJE54587-E"},
            {ID3_MAPSEC,       "KDJE54588-I", "KDJE54589-I", "KDJE54590-E", "KDJE54591-E"},
            {ID3_UNMAPSEC,     "KDJE54592-I", "KDJE54593-I", "KDJE54594-E", "KDJE54595-E"},
            {ID3_RESETSV,      "KDJE54596-I", "KDJE54597-I", "KDJE54598-E", "KDJE54599-E"},
            {ID3_CLEARPOOL,    "KDJE54600-I", "KDJE54601-I", "KDJE54602-E", "KDJE54603-E"},
            {ID3_CLOSECN,      "KDJE54604-I", "KDJE54605-I", "KDJE54606-E", "KDJE54607-E"},
            {ID3_CHMODAPP,     "KDJE54608-I", "KDJE54609-I", "KDJE54610-E", "KDJE54611-E"},
            {ID3_GETSTUBSJAR,  "KDJE54612-I", "KDJE54613-I", "KDJE54614-E", "KDJE54615-E"},
            {ID3_RENAMEAPP,    "KDJE54616-I", "KDJE54617-I", "KDJE54618-E", "KDJE54619-E"},
            {ID3_GENCMPSQL,    "KDJE54620-I", "KDJE54621-I", "KDJE54622-E", "KDJE54623-E"},
    };

    /**
     * Rows keyed by an action word, each followed by three IDs, two ending in -I and one in -E.
     * After sorting the order is Add, Delete, Refer, Start, Stop, Update. findStartStopId matches
     * its name argument against column 0 ignoring case, so start, Start and START all find the
     * same row.
     */
    public static final String[][] startStopIds = new String[][] {
            {"Start",  "KDJE54624-I", "KDJE54625-I", "KDJE54626-E"},
            {"Stop",   "KDJE54627-I", "KDJE54628-I", "KDJE54629-E"},
            {"Refer",  "KDJE54630-I", "KDJE54631-I", "KDJE54632-E"},
            {"Add",    "KDJE54633-I", "KDJE54634-I", "KDJE54635-E"},
            {"Update", "KDJE54636-I", "KDJE54637-I", "KDJE54638-E"},
            {"Delete", "KDJE54639-I", "KDJE54640-I", "KDJE54641-E"},
    };

    /**
     * A single row for the reset command. findStartStopId reads row 0 directly without searching,
     * so rows added here would never be reached, and the sort in the static block leaves a one-row
     * array unchanged.
     */
    public static final String[][] startStopResetIds = new String[][] {
            {"cjresetsv", "KDJE54642-I", "KDJE54643-I", "KDJE54644-E"}
    };

    /**
     * Pairs of message ID and text. The texts are patterns whose {0}, {1} and similar placeholders
     * are left unfilled here; findFormat returns them exactly as stored. Rows built with NEWLINE
     * are computed during class initialization rather than at compile time. After the static block
     * the rows are in case-insensitive ID order, not in the order written below.
     */
    private static String[][] msgs = new String[][] {
        {ID_CMDLINE_ARGS,         "Command line arguments={0}"},
        {ID_NAMING_URL,           "Naming URL=[{0}]"},
        {ID_CALLMETHOD_ARGS,      "Call method name=[{0}], arguments={1}"},
        {ID_PROPERTY_VALUE,       "Property name=[{0}], value=[{1}]"},
        {ID_PROPERTY_NOT_EXIST,   "{0} does not exist. The default value {1} will be used."},
        {ID_SYSTEMAPP_CANNOT_CREATE,   "The system application \"{0}\" cannot be created."},
        {ID_APPNAME_ALREADY_EXISTS,   "An attempt to create the user application has failed because a system application with the same name already exists."},

        {ID_IMPORTAPP_USAGE,      "Usage:"+NEWLINE+
                                  "Format1: cjimportapp [servername] [-nameserver providerURL] [-test] [-nodelete] -f applicationfilename [-f applicationfilename ...]" +NEWLINE+
                                  "Format2: cjimportapp [servername] [-nameserver providerURL] [-test] -a applicationdirectorypath" +NEWLINE+
                                  "Format3: cjimportapp [servername] [-nameserver providerURL] [-test] [-nodelete] -f applicationfilename -d extractdirectorypath" },
        {ID_EXPORTAPP_USAGE,      "Usage: cjexportapp [servername] [-nameserver providerURL] -f applicationfilename -name applicationname [-raw | -normal]" },
        {ID_DEPLOYAPP_USAGE,      "Usage: cjdeployapp [servername] [-nameserver providerURL] -name applicationname" },
        {ID_UNDEPLOYAPP_USAGE,    "Usage: cjundeployapp [servername] [-nameserver providerURL] -name applicationname" },
        {ID_STARTAPP_USAGE,       "Usage: cjstartapp [servername] [-nameserver providerURL] [-test] -name applicationname [-jspc]" },
        {ID_STOPAPP_USAGE,        "Usage:"+NEWLINE+
                                  "Format1: cjstopapp [servername] [-nameserver providerURL] [-test] -name applicationname" +NEWLINE+
                                  "Format2: cjstopapp [servername] [-nameserver providerURL] [-test] -name applicationname -t timeoutseconds" +NEWLINE+
                                  "Format3: cjstopapp [servername] [-nameserver providerURL] [-test] -name applicationname -cancel" +NEWLINE+
                                  "Format4: cjstopapp [servername] [-nameserver providerURL] [-test] -name applicationname -t timeoutseconds -force"},
        {ID_DELETEAPP_USAGE,      "Usage:"+NEWLINE+
                                  "Format1: cjdeleteapp [servername] [-nameserver providerURL] [-test] -name applicationname [-name applicationname ...]" +NEWLINE+
                                  "Format2: cjdeleteapp [servername] [-nameserver providerURL] -type ejb -name applicationname -resname ejb-jardisplayname [-resname ejb-jardisplayname ...]" +NEWLINE+
                                  "Format3: cjdeleteapp [servername] [-nameserver providerURL] -type war -name applicationname -resname wardisplayname [-resname wardisplayname ...]" +NEWLINE+
                                  "Format4: cjdeleteapp [servername] [-nameserver providerURL] -type filter -name applicationname -resname wardisplayname/filterdisplayname [-resname wardisplayname/filterdisplayname ...]" +NEWLINE+
                                  "Format5: cjdeleteapp [servername] [-nameserver providerURL] -type rar -name applicationname -resname rardisplayname [-resname rardisplayname ...]" },
        {ID_CJIMPORTAPP_FAILED,   "The cjimportapp command failed. Contact the system administrator."},
        {ID_CJEXPORTAPP_FAILED,   "The cjexportapp command failed. Contact the system administrator."},
        {ID_CJDEPLOYAPP_FAILED,   "cjdeployapp command failed. Please contact system administrator."},
        {ID_CJUNDEPLOYAPP_FAILED, "cjundeployapp command failed. Please contact system administrator."},
        {ID_CJSTARTAPP_FAILED,    "The cjstartapp command failed. Contact the system administrator."},
        {ID_CJSTOPAPP_FAILED,     "The cjstopapp command failed. Contact the system administrator."},
        {ID_CJDELETEAPP_FAILED,   "The cjdeleteapp command failed. Contact the system administrator."},
        {ID_NO_EARFILE_IS_SPECIFIED,      "Earfile is not specified." },
        {ID_NO_NAMESERVER_IS_SPECIFIED,   "Nameserver is not specified." },
        {ID_NO_OPTION_IS_SPECIFIED,       "No option is specified." },
        {ID_NO_SERVER_NAME_IS_SPECIFIED,  "Server name is not specified." },
        {ID_NO_APP_NAME_IS_SPECIFIED,     "Application name is not specified." },
        {ID_NO_WAIT_TIME_IS_SPECIFIED,    "Wait time is not specified." },
        {ID_DUPLICATE_OPTION,             "The same options have been specified repeatedly. (option = [{0}])" },
        {ID_INVALID_OPTION,               "Invalid option. Option=[{0}]" },
        {ID_MULTIPLE_EXPORT_TYPE_ARE_SPECIFIED, "Different export types have been specified simultaneously."},
        {ID_WAIT_TIME_IS_ILLEGAL_FORMAT,  "Wait time is illegal format." },
        {ID_WAIT_TIME_IS_NEGATIVE,        "Wait time is negative." },

        {ID_NO_SERVER_IS_FOUND,           "The server was not found. (name = [{0}])" },
        {ID_APPLICATION_IS_RUNNING,       "{0} is running. Name=[{1}]" },
        {ID_NO_APPLICATION_IS_FOUND,      "{0} was not found." },
        {ID_APPLICATION_IS_ALREADY_DEPLOYED, "Application is already deployed." },
        {ID_APPLICATION_IS_NOT_DEPLOYED,     "Application is not deployed yet." },
        {ID_APPLICATION_NEEDS_DEPLOY,        "Application needs to be deployed." },
        {ID_APPLICATION_IS_NOT_RUNNING,      "The {0} is not running. (name = [{1}])" },
        {ID_DIDNOT_END_WITHIN_SPECIFICIED_TIME, "Running method did not end within specified time." },
        {ID_DEPLOYING_IS_FAILED,                "Deploying failed." },
        {ID_FILE_TYPE_IS_NOT_FILE,  "File type is not file." },
        {ID_FILE_DOES_NOT_EXIST,    "The file does not exist. (path = [{0}])" },
        {ID_FILE_FORMAT_IS_INVALID, "File format is invalid." },
        {ID_FILE_TYPE_IS_DIRECTORY, "The specified file type is a directory. (path = [{0}])" },
        {ID_CONTAINER_VERSION_IS_NOT_MATCH, "Container version is not match." },
        {ID_IMPORT_SUCCESS,      "{0} has been imported successfully. Name=[{1}]" },
        {ID_EXPORT_SUCCESS,      "{0} has been exported successfully. Name=[{1}]" },
        {ID_DEPLOY_SUCCESS,      "{0} has been deployed successfully." },
        {ID_UNDEPLOY_SUCCESS,    "{0} has been undeployed successfully." },
        {ID_START_SUCCESS,       "{0} has been started successfully. Name=[{1}]" },
        {ID_STOP_SUCCESS,        "{0} has been stopped successfully. Name=[{1}]" },
        {ID_DELETE_SUCCESS,      "{0} has been deleted successfully. Name=[{1}]" },
        {ID_CONNECTING_TO_SERVER,    "Connecting to {0}..." },
        {ID_SEARCHING_APPLICATION,   "Searching {0}..." },
        {ID_IMPORTING_APPLICATION,   "Importing {0}..." },
        {ID_EXPORTING_APPLICATION,   "Exporting {0}..." },
        {ID_DEPLOYING_APPLICATION,   "Deploying application..." },
        {ID_UNDEPLOYING_APPLICATION, "Undeploying application..." },
        {ID_STARTING_APPLICATION,    "Starting {0}..." },
        {ID_STOPPING_APPLICATION,    "Stopping {0}..." },
        {ID_DELETING_APPLICATION,    "Deleting {0}..." },
        {ID_COMMAND_IS_EXCLUDED,     "Another command is already running." },
        {ID_RESETLOCK_USAGE,         "Usage: cjresetsv [servername] [-nameserver providerURL]" },
        {ID_NO_NAMINGSERVICE_IS_FOUND,   "The Naming Service was not found." },

        {ID2_GENERATEDS_USAGE,       "Usage: cjgenerateds -c datasourcefilename" },
        {ID2_GENERATEMAIL_USAGE,     "Usage: cjgeneratemail -c mailpropertyfilename" },
        {ID2_IMPORTAPP_USAGE,        "Usage: cjimportapp [servername] [-nameserver providerURL] -f earfilename [-f earfilename ...]" },
        {ID2_IMPORTRES_USAGE,        "Usage:" +NEWLINE+
                                     "Format1: cjimportres [servername] [-nameserver providerURL] -type ejb -f ejb-jarfilename [-f ejb-jarfilename ...]" +NEWLINE+
                                     "Format2: cjimportres [servername] [-nameserver providerURL] -type war -f warfilename [-f warfilename ...]" +NEWLINE+
                                     "Format3: cjimportres [servername] [-nameserver providerURL] -type datasource -resname datasourcedisplayname -c datasourcefilename -f JDBCdriverfilename [-f JDBCdriverfilename ...]" +NEWLINE+
                                     "Format4: cjimportres [servername] [-nameserver providerURL] -type rar -f rarfilename [-f rarfilename ...]"},
        {ID2_EXPORTAPP_USAGE,        "Usage: cjexportapp [servername] [-nameserver providerURL] -f earfilename -name applicationname [-raw | -normal]" },
        {ID2_ADDAPP_USAGE,           "Usage:" +NEWLINE+
                                     "Format1: cjaddapp [servername] [-nameserver providerURL] -type ejb -name applicationname -resname ejb-jardisplayname [-resname ejb-jardisplayname ...]" +NEWLINE+
                                     "Format2: cjaddapp [servername] [-nameserver providerURL] -type war -name applicationname -resname wardisplayname [-resname wardisplayname ...]" +NEWLINE+
                                     "Format3: cjaddapp [servername] [-nameserver providerURL] -type filter -name applicationname -warname wardisplayname -c filterpropertyfilename [-c filterpropertyfilename ...]" +NEWLINE+
                                     "Format4: cjaddapp [servername] [-nameserver providerURL] -type rar -name applicationname -resname rardisplayname [-resname rardisplayname ...]" },
        {ID2_DELETEAPP_USAGE,        "Usage:" +NEWLINE+
                                     "Format1: cjdeleteapp [servername] [-nameserver providerURL] -name applicationname [-name applicationame ...]" +NEWLINE+
                                     "Format2: cjdeleteapp [servername] [-nameserver providerURL] -type ejb -name applicationname -resname ejb-jardisplayname [-resname ejb-jardisplayname ...]" +NEWLINE+
                                     "Format3: cjdeleteapp [servername] [-nameserver providerURL] -type war -name applicationname -resname wardisplayname [-resname wardisplayname ...]" +NEWLINE+
                                     "Format4: cjdeleteapp [servername] [-nameserver providerURL] -type rar -name applicationname -resname rardisplayname [-resname rardisplayname ...]" +NEWLINE+
                                     "Format5: cjdeleteapp [servername] [-nameserver providerURL] -type filter -name applicationname -resname wardisplayname/filterdisplayname [-resname wardisplayname/filterdisplayname ...]" },
        {ID2_DELETERES_USAGE,        "Usage:" +NEWLINE+
                                     "Format1: cjdeleteres [servername] [-nameserver providerURL] -type ejb -resname ejb-jardisplayname [-resname ejb-jardisplayname ...]" +NEWLINE+
                                     "Format2: cjdeleteres [servername] [-nameserver providerURL] -type war -resname wardisplayname [-resname wardisplayname ...]" +NEWLINE+
                                     "Format3: cjdeleteres [servername] [-nameserver providerURL] -type datasource -resname datasourcedisplayname [-resname datasourcedisplayname ...]" +NEWLINE+
                                     "Format4: cjdeleteres [servername] [-nameserver providerURL] -type mail -resname maildisplayname [-resname maildisplayname ...]" +NEWLINE+
                                     "Format5: cjdeleteres [servername] [-nameserver providerURL] -type rar -resname rardisplayname [-resname rardisplayname ...]" },
        {ID2_GETAPPPROP_USAGE,       "Usage:" +NEWLINE+
                                     "Format1: cjgetappprop [servername] [-nameserver providerURL] [-test] -name applicationname [-encoding encoding-name] -c applicationpropertyfilename" +NEWLINE+
                                     "Format2: cjgetappprop [servername] [-nameserver providerURL] [-test] -name applicationname -type ejb -resname higherresourcename[/lowerresourcename] [-encoding encoding-name] -c applicationpropertyfilename" +NEWLINE+
                                     "Format3: cjgetappprop [servername] [-nameserver providerURL] [-test] -name applicationname -type war -resname higherresourcename[/lowerresourcename] [-encoding encoding-name] -c applicationpropertyfilename" +NEWLINE+
                                     "Format4: cjgetappprop [servername] [-nameserver providerURL] [-test] -name applicationname -type rar -resname rardisplayname [-encoding encoding-name] -c applicationpropertyfilename" +NEWLINE+
                                     "Format5: cjgetappprop [servername] [-nameserver providerURL] [-test] -name applicationname -type all [-encoding encoding-name] -c applicationpropertyfilename" },
        {ID2_GETRESPROP_USAGE,       "Usage:" +NEWLINE+
                                     "Format1: cjgetresprop [servername] [-nameserver providerURL] -type ejb -resname higherresourcename[/lowerresourcename] [-encoding encoding-name] -c ejb-jarpropertyfilename" +NEWLINE+
                                     "Format2: cjgetresprop [servername] [-nameserver providerURL] -type war -resname higherresourcename[/lowerresourcename] [-encoding encoding-name] -c warpropertyfilename" +NEWLINE+
                                     "Format3: cjgetresprop [servername] [-nameserver providerURL] -type datasource -resname datasourcedisplayname [-encoding encoding-name] -c datasourcepropertyfilename" +NEWLINE+
                                     "Format4: cjgetresprop [servername] [-nameserver providerURL] -type mail -resname maildisplayname [-encoding encoding-name] -c mailpropertyfilename" +NEWLINE+
                                     "Format5: cjgetresprop [servername] [-nameserver providerURL] -type rar -resname rardisplayname [-encoding encoding-name] -c rarpropertyfilename" },
        {ID2_SETAPPPROP_USAGE,       "Usage:" +NEWLINE+
                                     "Format1: cjsetappprop [servername] [-nameserver providerURL] [-test] -name applicationname -c applicationpropertyfilename" +NEWLINE+
                                     "Format2: cjsetappprop [servername] [-nameserver providerURL] [-test] -name applicationname -type ejb -resname higherresourcename[/lowerresourcename] -c applicationpropertyfilename" +NEWLINE+
                                     "Format3: cjsetappprop [servername] [-nameserver providerURL] [-test] -name applicationname -type war -resname higherresourcename[/lowerresourcename] -c applicationpropertyfilename" +NEWLINE+
                                     "Format4: cjsetappprop [servername] [-nameserver providerURL] [-test] -name applicationname -type rar -resname rardisplayname -c applicationpropertyfilename" +NEWLINE+
                                     "Format5: cjsetappprop [servername] [-nameserver providerURL] [-test] -name applicationname -type all -c applicationpropertyfilename" },
        {ID2_SETRESPROP_USAGE,       "Usage:" +NEWLINE+
                                     "Format1: cjsetresprop [servername] [-nameserver providerURL] -type ejb -resname higherresourcename[/lowerresourcename] -c ejb-jarpropertyfilename" +NEWLINE+
                                     "Format2: cjsetresprop [servername] [-nameserver providerURL] -type war -resname higherresourcename[/lowerresourcename] -c warpropertyfilename" +NEWLINE+
                                     "Format3: cjsetresprop [servername] [-nameserver providerURL] -type datasource -resname datasourcedisplayname -c datasourcepropertyfilename" +NEWLINE+
                                     "Format4: cjsetresprop [servername] [-nameserver providerURL] -type mail -resname maildisplayname -c mailpropertyfilename" +NEWLINE+
                                     "Format5: cjsetresprop [servername] [-nameserver providerURL] -type rar -resname rardisplayname -c rarpropertyfilename" },
        {ID2_COPYRES_USAGE,          "Usage:" +NEWLINE+
                                     "Format1: cjcopyres [servername] [-nameserver providerURL] -type ejb -src ejb-jardisplayname -dst ejb-jardisplayname" +NEWLINE+
                                     "Format2: cjcopyres [servername] [-nameserver providerURL] -type war -src wardisplayname -dst wardisplayname" +NEWLINE+
                                     "Format3: cjcopyres [servername] [-nameserver providerURL] -type datasource -src datasourcedisplayname -dst datasourcedisplayname" +NEWLINE+
                                     "Format4: cjcopyres [servername] [-nameserver providerURL] -type mail -src maildisplayname -dst maildisplayname" +NEWLINE+
                                     "Format5: cjcopyres [servername] [-nameserver providerURL] -type rar -src rardisplayname -dst rardisplayname" },
        {ID2_LISTAPP_USAGE,          "Usage:" +NEWLINE+
                                     "Format1: cjlistapp [servername] [-nameserver providerURL]" +NEWLINE+
                                     "Format2: cjlistapp [servername] [-nameserver providerURL] [-test] -name applicationname -type ejb [-resname higherresourcename]" +NEWLINE+
                                     "Format3: cjlistapp [servername] [-nameserver providerURL] [-test] -name applicationname -type war [-resname higherresourcename]" +NEWLINE+
                                     "Format4: cjlistapp [servername] [-nameserver providerURL] [-test] -name applicationname -type rar [-spec | -resname rardisplayname -outbound | -resname rardisplayname -inbound | -resname rardisplayname -listenertype messagelistenertypename]" },
        {ID2_LISTRES_USAGE,          "Usage:" +NEWLINE+
                                     "Format1: cjlistres [servername] [-nameserver providerURL] -type ejb [-resname higherresourcename]" +NEWLINE+
                                     "Format2: cjlistres [servername] [-nameserver providerURL] -type war [-resname higherresourcename]" +NEWLINE+
                                     "Format3: cjlistres [servername] [-nameserver providerURL] -type datasource" +NEWLINE+
                                     "Format4: cjlistres [servername] [-nameserver providerURL] -type mail" +NEWLINE+
                                     "Format5: cjlistres [servername] [-nameserver providerURL] -type rar [-spec | -resname rardisplayname -outbound | -resname rardisplayname -inbound | -resname rardisplayname -listenertype messagelistenertypename]"},
        {ID2_TESTDS_USAGE,           "Usage: cjtestds [servername] [-nameserver providerURL] -resname datasourcedisplayname [-user username] [-password password]" },
        {ID2_TESTMAIL_USAGE,         "Usage: cjtestmail [servername] [-nameserver providerURL] -resname maildisplayname" },
        {ID2_STARTAPP_USAGE,         "Usage: cjstartapp [servername] [-nameserver providerURL] -name applicationname" },
        {ID2_STOPAPP_USAGE,          "Usage: cjstopapp [servername] [-nameserver providerURL] -name applicationname" },
        {ID2_ADDSEC_USAGE,           "Usage:" +NEWLINE+
                                     "Format1: cjaddsec [servername] [-nameserver providerURL] -type user -name username -password password" +NEWLINE+
                                     "Format2: cjaddsec [servername] [-nameserver providerURL] -type role -name rolename" },
        {ID2_DELETESEC_USAGE,        "Usage:" +NEWLINE+
                                     "Format1: cjdeletesec [servername] [-nameserver providerURL] -type user -name username" +NEWLINE+
                                     "Format2: cjdeletesec [servername] [-nameserver providerURL] -type role -name rolename" },
        {ID2_LISTSEC_USAGE,          "Usage:" +NEWLINE+
                                     "Format1: cjlistsec [servername] [-nameserver providerURL] -type user" +NEWLINE+
                                     "Format2: cjlistsec [servername] [-nameserver providerURL] -type user -name username" +NEWLINE+
                                     "Format3: cjlistsec [servername] [-nameserver providerURL] -type role" +NEWLINE+
                                     "Format4: cjlistsec [servername] [-nameserver providerURL] -type role -name rolename" },
        {ID2_MAPSEC_USAGE,           "Usage: cjmapsec [servername] [-nameserver providerURL] -role rolename -user username [-user username ...]" },
        {ID2_UNMAPSEC_USAGE,         "Usage: cjunmapsec [servername] [-nameserver providerURL] -role rolename -user username [-user username ...]" },
        {ID2_RESETSV_USAGE,          "Usage: cjresetsv [-nameserver providerURL]" },
        {ID2_CLEARPOOL_USAGE,        "Usage:" +NEWLINE+
                                     "Format1: cjclearpool [servername] [-nameserver providerURL] [-type jdbc] [-mode {normal | plan}] -resname datasourcedisplayname [-resname datasourcedisplayname ...]" +NEWLINE+
                                     "Format2: cjclearpool [servername] [-nameserver providerURL] -type connector [-mode {normal | plan}] -resname datasourcedisplayname [-resname datasourcedisplayname ...]" +NEWLINE+
                                     "Format3: cjclearpool [servername] [-nameserver providerURL] -type connector [-mode {normal | plan}] [-test] -name applicationdisplayname -resname datasourcedisplayname [-resname datasourcedisplayname ...]" +NEWLINE+
                                     "Format4: cjclearpool [servername] [-nameserver providerURL] [-mode {normal | plan}] -resall" },
        {ID2_GETRARPROP_USAGE,       "Usage: cjgetrarprop [servername] [-nameserver providerURL] -resname displayname [-encoding encoding-name] -c propertyfilename" },
        {ID2_SETRARPROP_USAGE,       "Usage: cjsetrarprop [servername] [-nameserver providerURL] -resname displayname -c propertyfilename" },
        {ID2_CLOSECN_USAGE,          "Usage:" +NEWLINE+
                                     "Format1: cjclosecn [servername] [-nameserver providerURL] -l [-verbose] -resname datasourcedisplayname [-resname datasourcedisplayname ...]" +NEWLINE+
                                     "Format2: cjclosecn [servername] [-nameserver providerURL] -l [-verbose] -resall" +NEWLINE+
                                     "Format3: cjclosecn [servername] [-nameserver providerURL] -t seconds -resname datasourcedisplayname [-resname datasourcedisplayname ...]" +NEWLINE+
                                     "Format4: cjclosecn [servername] [-nameserver providerURL] -t seconds -resall" +NEWLINE+
                                     "Format5: cjclosecn [servername] [-nameserver providerURL] -resname datasourcedisplayname -cid connectionID [-cid connectionID ...]" },
        {ID2_DEPLOYRAR_USAGE,        "Usage: cjdeployrar [servername] [-nameserver providerURL] -resname rardisplayname [-resname rardisplayname ...]" },
        {ID2_UNDEPLOYRAR_USAGE,      "Usage: cjundeployrar [servername] [-nameserver providerURL] -resname rardisplayname [-resname rardisplayname ...]" },
        {ID2_STARTRAR_USAGE,         "Usage: cjstartrar [servername] [-nameserver providerURL] -resname rardisplayname" },
        {ID2_STOPRAR_USAGE,          "Usage: cjstoprar [servername] [-nameserver providerURL] -resname rardisplayname" },
        {ID2_LISTRAR_USAGE,          "Usage:" +NEWLINE+
                                     "Format1: cjlistrar [servername] [-nameserver providerURL] [-clusterpool] [-spec]" +NEWLINE+
                                     "Format2: cjlistrar [servername] [-nameserver providerURL] -resname displayname -outbound" +NEWLINE+
                                     "Format3: cjlistrar [servername] [-nameserver providerURL] -resname displayname -inbound" +NEWLINE+
                                     "Format4: cjlistrar [servername] [-nameserver providerURL] -resname displayname -listenertype messagelistenertypename" },
        {ID2_WEBEDITPOOL_USAGE,      "Usage: cjwebeditpool [-host hostname] [-port portnumber] -c poolsettingfilename" },
        {ID2_WEBCHANGEDBID_USAGE,    "Usage: cjwebchangedbid [-host hostname] [-port portnumber] -olddbid DatabaseID -newdbid DatabaseID" },
        {ID2_WEBDELETEPOOL_USAGE,    "Usage: cjwebdeletepool [-host hostname] [-port portnumber] -dbid DatabaseID" },
        {ID2_WEBLISTPOOL_USAGE,      "Usage:" +NEWLINE+
                                     "Format1: cjweblistpool [-host hostname] [-port portnumber] -listtype dblist [-f outputfilename]" +NEWLINE+
                                     "Format2: cjweblistpool [-host hostname] [-port portnumber] -dbid DatabaseID -listtype poollist [-f outputfilename]" +NEWLINE+
                                     "Format3: cjweblistpool [-host hostname] [-port portnumber] -dbid DatabaseID -userid UserID -listtype connectionlist [-f outputfilename]" +NEWLINE+
                                     "Format4: cjweblistpool [-host hostname] [-port portnumber] -listtype all [-f outputfilename]" },
        {ID2_WEBCLEARPOOL_USAGE,     "Usage: cjwebclearpool [-host hostname] [-port portnumber] [-mode {normal | plan}] [-dbid DatabaseID]" },
        {ID2_WEBCLOSEPOOL_USAGE,     "Usage:" +NEWLINE+
                                     "Format1: cjwebclosepool [-host hostname] [-port portnumber] -dbid DatabaseID -type connectionid -cid connectionID" +NEWLINE+
                                     "Format2: cjwebclosepool [-host hostname] [-port portnumber] -dbid DatabaseID -type timeout -time timeout" },
        {ID2_IMPORTLIBJAR_USAGE,     "Usage: cjimportlibjar [servername] [-nameserver providerURL] [-test] -name applicationname -f libraryjarfilename [-f libraryjarfilename ...]" },
        {ID2_DELETELIBJAR_USAGE,     "Usage: cjdeletelibjar [servername] [-nameserver providerURL] [-test] -name applicationname -f libraryjarfilename [-f libraryjarfilename ...]" },
        {ID2_LISTLIBJAR_USAGE,       "Usage: cjlistlibjar [servername] [-nameserver providerURL] [-test] -name applicationname" },
        {ID2_REPLACEAPP_USAGE,       "Usage: cjreplaceapp [servername] [-nameserver providerURL] [-test] -name applicationname -f earfilename [-t timeoutseconds] [-replaceDD]" },
        {ID2_UPDATEAPP_USAGE,        "Usage: cjupdateapp [servername] [-nameserver providerURL] -name applicationname -c updatelistfilename [-t timeoutseconds]" },
        {ID2_CHMODAPP_USAGE,         "Usage:" +NEWLINE+
                                     "Format1: cjchmodapp [servername] [-nameserver providerURL] -test -name applicationname -mode normal" +NEWLINE+
                                     "Format2: cjchmodapp [servername] [-nameserver providerURL] -name applicationname -mode test" },
        {ID2_GETSTUBSJAR_USAGE,      "Usage: cjgetstubsjar [servername] [-nameserver providerURL] [-test] -name applicationname -d stubsjardirectory" },
        {ID2_TESTRES_USAGE,          "Usage:" +NEWLINE+
                                     "Format1: cjtestres [servername] [-nameserver providerURL] -type datasource -resname datasourcedisplayname [-resname datasourcedisplayname ...]" +NEWLINE+
                                     "Format2: cjtestres [servername] [-nameserver providerURL] -type mail -resname maildisplayname [-resname maildisplayname ...]" +NEWLINE+
                                     "Format3: cjtestres [servername] [-nameserver providerURL] -type rar -resname rardisplayname [-resname rardisplayname ...]" +NEWLINE+
                                     "Format4: cjtestres [servername] [-nameserver providerURL] [-test] -name applicationname -type rar -resname rardisplayname [-resname rardisplayname ...]" },
        {ID2_LISTTHREAD_USAGE,       "Usage:" +NEWLINE+
                                     "Format1: cjlistthread [servername] [-nameserver providerURL]" +NEWLINE+
                                     "Format2: cjlistthread [servername] [-nameserver providerURL] -detail" },
        {ID2_STOPTHREAD_USAGE,       "Usage: cjstopthread [servername] [-nameserver providerURL] -tid threadID [-tid threadID]" },
        {ID2_RENAMEAPP_USAGE,        "Usage: cjrenameapp [servername] [-nameserver providerURL] [-test] -name applicationname -newname newapplicationname" },
        {ID2_EXPORTRAR_USAGE,        "Usage: cjexportrar [servername] [-nameserver providerURL] -f rarfilename -resname displayname  [-raw | -normal]" },

        {ID2_LISTTRN_USAGE,          "Usage: cjlisttrn [servername] [-nameserver providerURL] [-gid globalTransactionId] [-pending] [-time elapsedTime] [-bqual]" },
        {ID2_LISTTRNFILE_USAGE,      "Usage: cjlisttrnfile [servername] [-gid globalTransactionId] [-bqual]" },
        {ID2_LISTPOOL_USAGE,         "Usage:" +NEWLINE+
                                     "Format1: cjlistpool [servername] [-nameserver providerURL] -resname rardisplayname [-resname rardisplayname ...]" +NEWLINE+
                                     "Format2: cjlistpool [servername] [-nameserver providerURL] [-test] -name applicationname -resname rardisplayname [-resname rardisplayname ...]" +NEWLINE+
                                     "Format3: cjlistpool [servername] [-nameserver providerURL] -resall" },
        {ID2_GENCMPSQL_USAGE,        "Usage: cjgencmpsql [servername] [-nameserver providerURL] [-test] -name applicationname [-resname ejbjardisplayname/ejbdisplayname]" },
        {ID2_DELETEJB_USAGE,         "Usage: cjdeletejb [servername] [-nameserver providerURL] -resname javabeansresourcedisplayname [-resname javabeansresourcedisplayname ...]" },
        {ID2_GETJBPROP_USAGE,        "Usage: cjgetjbprop [servername] [-nameserver providerURL] -resname javabeansresourcedisplayname [-encoding encoding-name] -c javabeansresourcepropertyfilename" },
        {ID2_SETJBPROP_USAGE,        "Usage: cjsetjbprop [servername] [-nameserver providerURL] -resname javabeansresourcedisplayname -c javabeansresourcepropertyfilename" },
        {ID2_LISTJB_USAGE,           "Usage: cjlistjb [servername] [-nameserver providerURL]" },
        {ID2_STARTJB_USAGE,          "Usage: cjstartjb [servername] [-nameserver providerURL] -resname javabeansresourcedisplayname" },
        {ID2_STOPJB_USAGE,           "Usage: cjstopjb [servername] [-nameserver providerURL] -resname javabeansresourcedisplayname" },
        {ID2_RELOADAPP_USAGE,        "Usage: cjreloadapp [servername] [-nameserver providerURL] [-test] -name applicationname [-t timeoutseconds]" },
        {ID2_IMPORTJB_USAGE,         "Usage:" +NEWLINE+
                                     "Format1: cjimportjb [servername] [-nameserver providerURL] -f javabeansresourcejarfilename -c propertyfilename" +NEWLINE+
                                     "Format2: cjimportjb [servername] [-nameserver providerURL] -d javabeansresourcedirectoryname -c propertyfilename" },
        {ID2_SUSPENDPOOL_USAGE,      "Usage: cjsuspendpool [servername] [-nameserver providerURL] -resname rardisplayname [-resname rardisplayname ...]" },
        {ID2_RESUMEPOOL_USAGE,       "Usage: cjresumepool [servername] [-nameserver providerURL] -resname rardisplayname [-resname rardisplayname ...]" },

        {ID2_XX_OPTION_IS_NOT_SPECIFIED, "The required option {0} has not been specified." },
        {ID2_VALUE_IS_NOT_SPECIFIED,     "No value is specified. (option = [{0}])"},
        {ID2_OPTION_IS_NOT_SPECIFIED,    "No option is specified."},
        {ID2_DUPLICATE_OPTION,           "The same options have been specified repeatedly. (option = [{0}])" },
        {ID2_INVALID_OPTION,             "The specified option is invalid. (option = [{0}])" },
        {ID2_MULTIPLE_EXPORT_TYPE,       "Different export types have been specified simultaneously."},
        {ID2_ILLEGAL_VALUE,              "The specified value is invalid. (option = [{0}], value = [{1}])" },
        {ID2_CONFLICTING_OPTIONS,        "{0} cannot be specified simultaneously with {1}."},
        {ID2_NECESSARY_OPTIONS,          "The necessary {0} for {1} has not been specified." },
        {ID2_DIRECTORY_NOT_EXIST,        "The specified directory does not exist. [{0}]" },
        {ID2_NOT_DIRECTORY,              "The specified path is not a directory. [{0}]" },
        {ID2_CANNOT_ACCESS_DIRECTORY,    "Cannot access directory. [{0}]" },
        {ID2_INVALID_PROVIDER_URL,       "An invalid provider URL is specified. (error details = {0})" },
        {ID2_SAME_TAGS_REPEATEDLY,       "The same tag is specified more than once. (name = [{0}])" },

        {ID2_COMMAND_FAILED,             "The {0} command failed. Contact the system administrator." },
        {ID2_ANOTHER_COMMAND_RUNNING,    "Another command is already running." },
        {ID2_SERVER_IS_NOT_FOUND,        "The server was not found. (name = [{0}])" },
        {ID2_NAMING_SERVICE_IS_NOT_FOUND,"The Naming Service was not found." },
        {ID2_OBJECT_IS_NOT_FOUND,        "{0} was not found." },
        {ID2_OBJECT_ALREADY_EXISTS,      "{0} already exists. (name = [{1}])" },
        {ID2_OBJECT_IS_RUNNING,          "{0} is running. (name = [{1}])" },
        {ID2_OBJECT_IS_NOT_RUNNING,      "{0} is not running. Name=[{1}]" },
        {ID2_OBJECT_USED_IN_APPLICATION, "{0} is being used in one or more applications. (name = [{1}])" },
        {ID2_OBJECT_USED_BY_RUNNING_APPLICATION,"{0} is being used by one or more running applications. (name = [{1}])" },
        {ID2_FILE_TYPE_IS_DIRECTORY,     "The file type is set to directory. (path = [{0}])" },
        {ID2_FILE_DOES_NOT_EXIST,        "The file does not exist. (path = [{0}])" },
        {ID2_OBJECT_IS_ALREADY_MAPPED,   "{0} has already been mapped. (name = [{1}])" },
        {ID2_OBJECT_IS_NOT_MAPPED_YET,   "{0} has not been mapped yet. (name = [{1}])" },
        {ID2_DEPLOYING_FAILED,           "Deploying is failed." },
        {ID2_DEPLOYMENTDESCRIPTOR_DOES_NOT_EXIST, "Deployment Descriptor was not found. (path = [{0}])" },
        {ID2_XMLFILE_IS_INVALID_FORMAT,  "An attempt to read the {0} file has failed. (path = [{1}], detail = [{2}])" },
        {ID2_DS_INTERFACE_IS_NOT_SPECIFIED,"No DataSource or Driver interface is specified." },
        {ID2_DS_INTERFACE_IS_NOT_FOUND,  "No DataSource or Driver interface was found. (name = [{0}])" },
        {ID2_OBJECT_ALREADY_IMPORT,      "{0} already has been imported to the J2EE server. Path=[{1}]" },
        {ID2_PROPERTY_VALUE_IS_NOT_SPECIFIED,"No property value is specified. (name = [{0}])"},
        {ID2_PROPERTY_VALUE_IS_ILLEGAL,  "The property value is invalid. (name = [{0}], value = [{1}])" },
        {ID2_RESOURCE_DOES_NOT_EXIST,    "The resource does not exist." },
        {ID2_ERROR_COMMAND_FAILED,       "{0} produced an error. The command has failed." },
        {ID2_TAG_IS_NOT_SPECIFIED,       "No {0} tag is specified."},
        {ID2_IMPORT_COMMAND_FAILED,      "{0} command failed." +NEWLINE+
                                         "{1}"},
        {ID2_LOOKUPNAME_VALUE_EXCEEDED_MAX, "The value of the consecutive numbers for the lookup names of EJB in [{0}] exceeded maximum. Name=[{1}]" },
        {ID2_FILE_FORMAT_IS_INVALID,     "File format is invalid."},
        {ID2_NOT_FOUND_OR_NOT_USED,      "{0}'s connection was not found or is not being used." },
        {ID2_APPLICABLE_MODE,            "The command could not be started in the current J2EE status. This command runs in {0} mode."},
        {ID2_RAR_ALREADY_DEPLOYED,       "{0} is already deployed. (name = [{1}])"},
        {ID2_RARNAME_EXIST_IN_APP,       "The same display name as for {0} exists in the J2EE Application. (name = [{1}], J2EE Application name = [{2}])" },
        {ID2_RAR_ALREADY_UNDEPLOYED,     "{0} is already undeployed. Name=[{1}]" },
        {ID2_RAR_CANNOT_UNDEPLOY,        "{0} cannot be undeployed. Retry after rebooting the J2EE Server. (name = [{1}])" },
        {ID2_RAR_IS_RUNNING,             "{0} is running. (name = [{1}])"},
        {ID2_RAR_IS_NOT_RUNNING,         "{0} is not running. (name = [{1}])"},
        {ID2_RAR_DEPLOYING_FAILED,       "Deploying failed. (name = [{0}])"},
        {ID2_THREADGROUP_OUT_OF_RANGE_SUM,"Property value is illegal.\n" +
                                          "Name=[{0}]. Value=[{1}].\n" +
                                          "Name=[{2}]. Value=[{3}].\n" +
                                          "These relations must be like this.\n" +
                                          "1 <= {0} + {2}"},
        {ID2_THREADGROUP_OUT_OF_RANGE_SUM_RELATIONS,"Property value is illegal.\n" +
                                                    "Name=[{0}]. Value=[{1}].\n" +
                                                    "Name=[{2}]. Sum Value=[{3}].\n" +
                                                    "Name=[{4}]. Max Value=[{5}].\n" +
                                                    "Name=[{6}]. Sum Value=[{7}].\n" +
                                                    "These relations must be like this.\n" +
                                                    "A + B <= {0} <= A + C\n" +
                                                    "A:The total of the number of {2} of each Thread Group.\n" +
                                                    "B:The biggest number of {4} in all Thread Group.\n" +
                                                    "C:The total of the number of {4} of each Thread Group."},
        {ID2_WEB_POOL_TAG_INVALID,        "Cannot read webconpool configuration {0} file. Path=[{1}] Tag=[{2}]" },
        {ID2_NOT_FOUND_DBID,              "DatabaseID = [{0}] was not found." },
        {ID2_ALREADY_DBID,                "DatabaseID already exists. (DatabaseID = [{0}])" },
        {ID2_NOT_FOUND_DBID_LIST,         "The list does not exist. (listtype = [{0}], DatabaseID = [{1}])" },
        {ID2_NOT_FOUND_DBID_USER_LIST,    "The list does not exist. (listtype = [{0}], DatabaseID = [{1}], UserID = [{2}])" },
        {ID2_NOT_FOUND_DBID_USER_CLASS_TAG, "No DatabaseID, ClassName, or URL is specified." },
        {ID2_SHEDULING_NO_CHOISE_BEAN,    "There is no scheduled bean." },
        {ID2_SHEDULING_VALUES_RELATIONS,  "The Parallel count of the Scheduling tag cannot be greater than the pooled instances maximum."},
        {ID2_WCCPAPI_NOTRUNNING,          "The {0} command failed. (detail = [{1}])"},
        {ID2_ERROR_WEBCOMMAND_FAILED,     "The {0} command failed due to a [{1}] error." },
        {ID2_ERROR_EDITION_FAILED,        "<{0}> cannot be used with this Edition." },
        {ID2_MAXTHREADS_OUT_OF_RANGE,     "The property value is invalid.\n" +
                                          "Name = [{0}], Value = [{1}]\n" +
                                          "Name = [{2}], Value = [{3}]\n" +
                                          "{0} must specify a value beyond that of {2}." },
        {ID2_ERROR_THREADS_PROPERTY_FAILED, "{0} cannot be used with this configuration.\n" +
                                          "webserver.container.thread_control.enabled = false" },
        {ID2_HOST_NOT_PERMITTED,          "An access from {0} is not permitted. Host name = {1}" },
        {ID2_VERSION_INCOMPATIBLE,        "The version of Cosminexus Component Container is incompatible. Host name = {0}, Reasoncode = ({1}, {2})" },
        {ID2_COMMAND_TIMEOUT,             "The communication timeout occurred." },
        {ID2_DUPLICATE_OBJECT,            "The same {0} have been specified repeatedly. (name = [{1}])"},

        {ID2_SPECIFIED_PATH_DOES_NOT_EXIST,   "The specified {0} does not exist. Path=[{1}]" },
        {ID2_IS_NOT_DIRECTORY,               "File type is not directory. Path=[{0}]" },

        {ID2_IS_RUNTIME_EAR,              "The file including runtime information has been specified. Path=[{0}]" },
        {ID2_TEST_FAILED,                 "The connected test of {0} failed." },
        {ID2_DIFFERENT_DISPLAY_NAME,      "The application name specified to be -name option differs from the value of the display-name tag of the application.xml in an EAR file. Value=[{0}]" },
        {ID2_INVALID_FILE_PATH,           "The specified path is invalid. Path=[{0}]" },

        {ID2_INVALID_APPLICATION_STATUS,  "A command cannot be executed in the state of this application. (name = [{0}], status = [{1}])" },

        {ID2_APP_IMPORT_RUNTIME_ERROR,   "The following error occurred, but an application has been imported successfully." },
        {ID2_RAR_DEPLOY_AUTO_START_ERROR,   "The following error occurred, but a resource adapter has been deployed successfully." },
        {ID2_INVALID_PROPERTY,            "A property value is invalid. ([{0}] = [{1}]) The default value [{2}] will be used." },
        {ID2_DIFFERENT_MODE,             "This command cannot execute in the current J2EE server mode. "},
        {ID2_NOT_MEMBER_RESOURCE_ADAPTER,    "{0} is not a member resource adapter of the cluster connection pool."},
        {ID2_CONNECTION_POOL_IS_NOT_RUNNING, "The connection pool is not running. (name = [{0}], connection pool status = [{1}])" },
        {ID2_CONNECTION_POOL_IS_NOT_SUSPENDED, "The connection pool is not suspended. (name = [{0}], connection pool status = [{1}])" },
        {ID2_RESOURCE_ADAPTER_IS_NOT_SUPPORTED,"The root resource adapter is not supported. (name = [{0}])" },
        {ID2_ENTITYBEAN_IS_NOT_MAPPING,   "SQL cannot be generated because the CMP2.x entity bean field is not mapped to a table in the database. (name = [{0}])" },
        {ID2_APPLICATION_TYPE_IS_EXTRACT, "A command cannot be executed in an application with the deployment directory format.(name = [{0}])" },
        {ID2_APPLICATION_TYPE_IS_ARCVHIVE,"A command cannot be executed in an application with the archive format.(name = [{0}])" },
        {ID2_ENTITY_BEAN_IS_NOT_CMP2_X,   "{0} is not a CMP2.X Entity Bean." },
        {ID2_SAME_ATTRIBUTE,              "The same attribute value tag has been specified more than once. (name = [{0}], attribute = [{1}], value = [{2}])" },
        {ID2_XML_LANG,                    "A tag having \"en\" as the value of the \"xml:lang\" attribute is not specified. (name = [{0}])" },
        {ID2_DUPLICATE_JAVA_BEAN_CLASS,   "A Java Beans resource with the same implementation class name exists. (name = [{0}], class name = [{1}])" },
        {ID2_RAR_DELETE_OR_PROBLEM,       "The resource adaptor has been deleted or there is a problem with the work directory." },
        {ID2_CANNOT_SPECIFY_TAG,          "The tag which cannot be specified to [{0}] was specified.(name = [{1}])" },
        {ID2_CANNOT_SPECIFY_MANY_TAGS,    "Two or more tags were specified to [{0}]. (name = [{1}])" },
        {ID2_MEMBER_RESOURCE_ADAPTER_CANNOT_BE_SET, "A member resource adapter cannot be set in this tag. (tag = [{0}], tag value = [{1}])" },
        {ID2_CANNOT_DELETE,               "{0} cannot be deleted. Reboot the J2EE server, and then retry. (name = [{1}])" },
        {ID2_CANNOT_REMOT,                "A command cannot be executed from a remote host in an application with the deployment directory format. (name = [{0}])" },
        {ID2_EMPTY_DIRECTORY,             "An empty directory have been specified. (path = [{0}])" },
        {ID2_PROPERTY_TOTAL_INVALID,      "The total of the property value is invalid. (name = [{0}], total = [{1}])" },
        {ID2_PROPERTY_FILE_ILLEGAL,       "The type of the property file is illegal." },
        {ID2_CONNECTION_POOL_STATUS_IS_ILLEGAL,"The connection pool status is illegal. An available status is \"running\", \"runningReserved\", \"suspendedAutomatically\" or \"suspendedAutomaticallyReserved\". (name = [{0}], connection pool status = [{1}])" },
        {ID2_LENGTH_OF_DISPLAY_NAME_IS_TOO_LONG, "The length of display name of {0} is too long." },
        {ID2_CANNOT_CREATE,               "The J2EE application \"{0}\" cannot be created." },
        {ID2_CANNOT_BE_EXECUTED_CONNECTOR10,  "A command cannot be executed in the resource adapter of Connector1.0" },
        {ID2_AUDITLOG_INITIALIZE_FAILED,    "An attempt to initialize the audit log has failed. (details = [{0}])" },
        {ID2_AUDITLOG_OUTPUT_FAILED,        "An attempt to output the audit log has failed. (details = [{0}])" },
        {ID2_CANNOT_BE_SPECIFIED_SIMULTANEOUSLY_TAG,   "The tag [{0}] and the tag [{1}] cannot be specified simultaneously." },
        {ID2_CANNOT_SET_MESSAGE_DRIVEN_BEAN_OF_EJB21,  "<message-selector>,<acknowledge-mode>,<message-driven-destination> cannot be specified after EJB2.1 Message-driven Bean." },

        {ID2_CONNECTING_OBJECT,          "Connecting to {0}..." },
        {ID2_SEARCHING_OBJECT,           "Searching {0}..." },
        {ID2_CREATING_OBJECT,            "Creating {0}..." },
        {ID2_GENERAING_OBJECT,           "Generating {0}..." },
        {ID2_IMPORTING_OBJECT,           "Importing {0}..." },
        {ID2_EXPORTING_OBJECT,           "Exporting {0}..." },
        {ID2_ADDING_OBJECT,              "Adding {0}..." },
        {ID2_DELETING_OBJECT,            "Deleting {0}..." },
        {ID2_GETTING_OBJECT,             "Acquiring {0}..." },
        {ID2_SETTING_OBJECT,             "Setting {0}..." },
        {ID2_COPYING_OBJECT,             "Copying {0}..." },
        {ID2_TESTING_OBJECT1,            "Testing {0} of {1}..." },
        {ID2_TESTING_OBJECT2,            "Testing {0}..." },
        {ID2_STARTING_OBJECT,            "Starting {0}..." },
        {ID2_STOPPING_OBJECT,            "Stopping {0}..." },
        {ID2_MAPPING_OBJECT,             "Mapping {0}..." },
        {ID2_UNMAPPING_OBJECT,           "Unmapping {0}..." },
        {ID2_RESETTING_EXCLUSIVE_INFO,   "Resetting exclusive information..." },
        {ID2_CLEARING_OUT,               "Clearing out {0}..." },
        {ID2_CLOSING_CONNECTION,         "Closing all {0} connections..." },
        {ID2_CLOSING_CONNECTION_ID,      "Closing the {0} connection..." },
        {ID2_DEPLOYING_RAR,              "Deploying {0}..." },
        {ID2_UNDEPLOYING_RAR,            "Undeploying {0}..." },
        {ID2_STARTING_RAR,               "Starting {0}..." },
        {ID2_STOPPING_RAR,               "Stopping {0}..." },
        {ID2_WEBCONNECTING_OBJECT,       "Connecting to {0}..." },
        {ID2_REPLACING_OBJECT,           "Replacing {0}..." },
        {ID2_UPDATING_OBJECT,            "Updating {0}..." },
        {ID2_CHANGING_OBJECT,            "Changing {0}..." },
        {ID2_BLOCKADING,                 "Suspending {0}..." },
        {ID2_RESUMING,                   "Resuming {0}... " },
        {ID2_GENERATING_SQL,             "Generating SQL of {0}..."},


        {ID2_GENERATE_SUCCESS,    "{0} file has been generated successfully. Path=[{1}]" },
        {ID2_IMPORT_SUCCESS,      "{0} has been imported successfully. (name = [{1}])" },
        {ID2_EXPORT_SUCCESS,      "{0} has been exported successfully. Name=[{1}]" },
        {ID2_ADD_SUCCESS,         "{0} has been added successfully. (name = [{1}])" },
        {ID2_DELETE_SUCCESS,      "{0} has been deleted successfully. (name = [{1}])" },
        {ID2_GET_SUCCESS,         "{0} has been obtained successfully. (name = [{1}])" },
        {ID2_SET_SUCCESS,         "{0} has been set successfully. (name = [{1}])" },
        {ID2_COPY_SUCCESS,        "{0} has been copied successfully. (name = [{1}])" },
        {ID2_LIST_ALL_SUCCESS,    "All {0} have been listed successfully. (number = [{1}])" },
        {ID2_LIST_SUCCESS,        "{0} has been listed successfully. (name = [{1}])" },
        {ID2_TEST_OBJECT1_SUCCESS,"{0} of {1} has been tested successfully. Name=[{1}]" },
        {ID2_TEST_OBJECT2_SUCCESS,"{0} has been tested successfully. Name=[{1}]" },
        {ID2_START_SUCCESS,       "{0} has started successfully. (name = [{1}])" },
        {ID2_STOP_SUCCESS,        "{0} has stopped successfully. (name = [{1}])" },
        {ID2_MAP_SUCCESS,         "{0} has been mapped successfully. (name = [{1}])" },
        {ID2_UNMAP_SUCCESS,       "{0} has been unmapped successfully. (name = [{1}])" },
        {ID2_RESET_SUCCESS,       "The exclusive information for command execution has been reset successfully." },
        {ID2_CLEAR_SUCCESS,       "{0} has been cleared successfully. (name = [{1}])" },
        {ID2_ALLCLEAR_SUCCESS,    "{0} have been cleared successfully." },
        {ID2_CLOSE_SUCCESS,       "{0} have been closed successfully. (name = [{1}])" },
        {ID2_CLOSE_SUCCESS_ID,    "The connection has been closed successfully. (CID = [{0}])" },
        {ID2_RAR_DEPLOY_SUCCESS,  "{0} has been deployed successfully. (name = [{1}])" },
        {ID2_RAR_UNDEPLOY_SUCCESS,"{0} has been undeployed successfully. (name = [{1}])" },
        {ID2_RAR_START_SUCCESS,   "{0} has started successfully. (name = [{1}])" },
        {ID2_RAR_STOP_SUCCESS,    "{0} has stopped successfully. (name = [{1}])" },
        {ID2_WEBEDITPOOL_SUCCESS, "Pool management information has been set successfully. (DatabaseID = [{0}])" },
        {ID2_WEBCHANGEDBID_SUCCESS,"DatabaseID has been changed successfully. (DatabaseID = [{0}])" },
        {ID2_WEBDELETEPOOL_SUCCESS,"Pool management information has been deleted successfully. (DatabaseID = [{0}])" },
        {ID2_WEBLISTPOOL_SUCCESS, "Pool information has been listed successfully. (listtype = [{0}], number = [{1}])" },
        {ID2_WEBCLEARPOOL_DBID_SUCCESS, "Connection information has been cleared successfully. (mode = [{0}], DatabaseID = [{1}])" },
        {ID2_WEBCLEARPOOL_SUCCESS,  "Connection information has been cleared successfully. (mode = [{0}])" },
        {ID2_WEBCOLSEPOOL_CON_SUCCESS, "The connection has been closed successfully. (DatabaseID = [{0}], CID = [{1}])" },
        {ID2_WEBCOLSEPOOL_TIME_SUCCESS,"The connection has been closed successfully. (DatabaseID = [{0}], TIME = [{1}])" },
        {ID2_WEBEDITPOOL_RESTARTING_SUCCESS,  "If you changed class name or URL, you must restart the web container to finish setting it up." },
        {ID2_WEBRESTARTING_SUCCESS,  "To finish setting up your changes, you must restart the web container." },
        {ID2_REPLACE_SUCCESS,     "{0} has been replaced successfully. (name = [{1}])" },
        {ID2_UPDATE_SUCCESS,      "{0} has been updated successfully. (name = [{1}])" },
        {ID2_CHANGE_SUCCESS,      "{0} has been changed successfully. (name = [{1}])" },
        {ID2_THREAD_STOP_SUCCESS, "The thread has been stopped successfully." },
        {ID2_LIST_ALL_TRN_SUCCESS, "All transaction have been listed successfully." },
        {ID2_LIST_CONNECTION_SUCCESS, "Connections have been listed successfully. name=[{0}]" },
        {ID2_LIST_ALL_CONNECTION_SUCCESS, "All of connections have been listed successfully." },
        {ID2_RELOADING_OBJECT,    "Reloading {0}..." },
        {ID2_RELOAD_SUCCESS,      "{0} has been reloaded successfully. (name = [{1}])" },
        {ID2_SUSPENDPOOL_SUCCESS, "The connection pool status was changed successfully. The connection pool which was blocked will now be suspended. (name = [{0}])" },
        {ID2_RESUMEPOOL_SUCCESS,  "Connection pool has been resumed successfully. (name = [{0}]) "},
        {ID2_DID_NOT_RELOAD,      "Application has not been reloaded because a file has not been modified."},

        {ID2_GENERATE_SQL_SUCCESS, "SQL has been generated successfully. (name = [{0}])"},

        {ID2_SAME_OBJECT_LAST,    "The parent tag [{0}], which contains the tag [{1}] with the same set value, has been specified more than once. (name = [{1}], value = [{2}])" +NEWLINE+
                                  "The last specified parent tag will be used." },
        {ID2_SAME_OBJECT_FIRST,   "The parent tag [{0}] has been specified more than once as a value for the <method> tag. (value = {1})" +NEWLINE+
                                  "The first specified parent tag will be used." },
        {ID2_SAME_OPTIONAL_NAME,  "A specification that places one optional name at a higher or lower level than another optional name is not recommended. (name = [{0}])" },
        {ID2_CANNOT_DEFAULT_INTERCEPTOR,   "The default interceptors cannot be specified before EJB2.1." },
        {ID2_SAME_OBJECT_FIRST2,  "The parent tag [{0}], which contains the tag [{1}] with the same set value, has been specified more than once. (name = [{1}], value = [{2}]))" +NEWLINE+
                                  "The first specified parent tag will be used." },
    };

    /**
     * Indexes into object_type_table used with getObjectTypeString. Each value must equal the
     * position of its word in that array, so inserting a word in the middle of the table shifts
     * the text of every later constant. Singular and plural forms alternate in pairs from 0 to 13
     * and from 27 to 34; for example 4 gives WAR and 5 gives WARs.
     */
    static final int OBJECT_TYPE_APPLICATION            = 0;
    static final int OBJECT_TYPE_APPLICATIONS           = 1;
    static final int OBJECT_TYPE_EJB                    = 2;
    static final int OBJECT_TYPE_EJBS                   = 3;
    static final int OBJECT_TYPE_WAR                    = 4;
    static final int OBJECT_TYPE_WARS                   = 5;
    static final int OBJECT_TYPE_DATASOURCE             = 6;
    static final int OBJECT_TYPE_DATASOURCES            = 7;
    static final int OBJECT_TYPE_MAIL                   = 8;
    static final int OBJECT_TYPE_MAILS                  = 9;
    static final int OBJECT_TYPE_USER                   = 10;
    static final int OBJECT_TYPE_USERS                  = 11;
    static final int OBJECT_TYPE_ROLE                   = 12;
    static final int OBJECT_TYPE_ROLES                  = 13;
    static final int OBJECT_TYPE_LOOKUPNAME             = 14;
    static final int OBJECT_TYPE_EJBNAME                = 15;
    static final int OBJECT_TYPE_DSCONFIG               = 16;
    static final int OBJECT_TYPE_MAILPROP               = 17;
    static final int OBJECT_TYPE_DSPROP                 = 18;
    static final int OBJECT_TYPE_APPPROP                = 19;
    /**
     * Go by the table, not the names: 20 yields 'EJBs' and 21 yields 'Servlets(Jsps)'.
     */
    static final int OBJECT_TYPE_LOWEJBS                = 20;
    static final int OBJECT_TYPE_LOWWARS                = 21;
    static final int OBJECT_TYPE_EJBJARPROP             = 22;
    static final int OBJECT_TYPE_SESSIONBEANPROP        = 23;
    static final int OBJECT_TYPE_ENTITYBEANPROP         = 24;
    static final int OBJECT_TYPE_WARPROP                = 25;
    static final int OBJECT_TYPE_SERVLETPROP            = 26;
    static final int OBJECT_TYPE_JDBC                   = 27;
    static final int OBJECT_TYPE_JDBCS                  = 28;
    static final int OBJECT_TYPE_JCA                    = 29;
    static final int OBJECT_TYPE_JCAS                   = 30;
    static final int OBJECT_TYPE_RAR                    = 31;
    static final int OBJECT_TYPE_RARS                   = 32;
    static final int OBJECT_TYPE_CONNECTOR              = 33;
    static final int OBJECT_TYPE_CONNECTORS             = 34;
    static final int OBJECT_TYPE_ALLRESOURCES           = 35;
    static final int OBJECT_TYPE_RARPROP                = 36;
    static final int OBJECT_TYPE_CLIENT                 = 37;
    static final int OBJECT_TYPE_SERVLETNAME            = 38;
    static final int OBJECT_TYPE_CONNECTION             = 39;
    static final int OBJECT_TYPE_CONNECTIONS            = 40;
    static final int OBJECT_TYPE_WEBPOOLCONFIG          = 41;
    static final int OBJECT_TYPE_APPALLPROP             = 42;
    static final int OBJECT_TYPE_LIBJAR                 = 43;
    static final int OBJECT_TYPE_LIBJARS                = 44;
    static final int OBJECT_TYPE_LIBJARNAMES            = 45;
    static final int OBJECT_TYPE_DIRECTORY              = 46;
    static final int OBJECT_TYPE_STUBSJAR               = 47;
    static final int OBJECT_TYPE_FILTERPROP             = 48;
    static final int OBJECT_TYPE_THREAD                 = 49;
    static final int OBJECT_TYPE_FILTER                 = 50;
    static final int OBJECT_TYPE_JAVABEAN_RECOURCE      = 51;
    static final int OBJECT_TYPE_JAVABEANPROP           = 52;
    /**
     * 53 to 57 map to phrases that begin with an article, such as 'an application' and 'a RAR';
     * asking for lower case turns 54 into 'a rar' and leaves 53 as it is.
     */
    static final int OBJECT_TYPE_AN_APPLICATION         = 53;
    static final int OBJECT_TYPE_A_RAR                  = 54;
    static final int OBJECT_TYPE_A_DATA_SOURCE          = 55;
    static final int OBJECT_TYPE_A_MAIL                 = 56;
    static final int OBJECT_TYPE_A_JAVABEAN_RECOURCE    = 57;

    /**
     * Display words indexed by the OBJECT_TYPE_ constants. It holds 58 entries, positions 0 to 57,
     * so 57 is the highest index getObjectTypeString accepts. It is private and never sorted,
     * unlike the string tables, because it is read by position rather than searched.
     */
    private static final String[] object_type_table = {
        "Application",                  // 0
        "Applications",                 // 1
        "EJB-JAR",                      // 2
        "EJB-JARs",                     // 3
        "WAR",                          // 4
        "WARs",                         // 5

        "Datasource",                   // 6
        "Datasources",                  // 7
        "Mail",                         // 8
        "Mails",                        // 9
        "User",                         // 10
        "Users",                        // 11
        "Role",                         // 12
        "Roles",                        // 13

        "Lookup name",                  // 14
        "Ejb-name",                     // 15
        "Datasource configuration",     // 16
        "Mail property",                // 17
        "Datasource property",          // 18
        "Application property",         // 19
        "EJBs",                         // 20
        "Servlets(Jsps)",               // 21
        "EJB-JAR property",             // 22
        "Session bean property",        // 23
        "Entity bean property",         // 24
        "WAR property",                 // 25
        "Servlet property",             // 26

        "JDBC",                         // 27
        "JDBCs",                        // 28
        "JCA",                          // 29
        "JCAs",                         // 30
        "RAR",                          // 31
        "RARs",                         // 32
        "Connector",                    // 33
        "Connectors",                   // 34
        "All resources",                // 35

        "RAR property",                 // 36
        "Application Client",           // 37
        "Servlet-name",                 // 38
        "Connection",                   // 39
        "Connections",                  // 40
        "Webconpool configuration",     // 41
        "Application All property",     // 42
        "Library jar",                  // 43
        "Library jars",                 // 44
        "Library jar names",            // 45
        "Directory",                    // 46
        "RMI-IIOP stub and interfaces",  // 47
        "Filter-name",                   // 48
        "THREADS",                       // 49
        "Filter"  ,                      // 50
        "JavaBeans resource",            // 51
        "JavaBeans resource property ",  // 52
        "an application",                // 53
        "a RAR",                         // 54
        "a data source",                 // 55
        "a mail",                        // 56
        "a JavaBeans resource"           // 57

    };

    // The tables are sorted by their first column so that lookups can use binary search.
    static {
        // msgs must be sorted before any findFormat call, and class initialization runs this block
        // before any static method can be used. Arrays.sort with a comparator is stable, so rows
        // whose keys are equal ignoring case keep their relative order, though binarySearch may
        // then land on any of them.
        java.util.Arrays.sort(msgs, msgComparator);
        // auditIds is public, so this reorders the very array that outside code sees; a reader
        // indexing it by row number gets alphabetical order by command name.
        java.util.Arrays.sort(auditIds, msgComparator);
        // Sorting and the search in findStartStopId share msgComparator; using a different
        // comparator for either step would let the search miss rows that exist.
        java.util.Arrays.sort(startStopIds, msgComparator);
        // A one-row array is already sorted, so this call leaves startStopResetIds unchanged.
        java.util.Arrays.sort(startStopResetIds, msgComparator);
    }

    /**
     * Returns the stored text for a message ID, or null when no row has that key. Matching ignores
     * case: findFormat("kdje37204-e") returns 'The specified option is invalid. (option = [{0}])'.
     * A null messageId throws NullPointerException, because the comparator calls
     * compareToIgnoreCase with it. The result is still a pattern; the caller supplies values for
     * its placeholders.
     */
    public static String findFormat(String messageId) {
        // The key is built in the shape of a table row so the row comparator can compare it; only
        // element 0 is read, and the null second element is never touched.
        String[] key = new String[] { messageId, null };
        // binarySearch returns the row's index when found, otherwise a negative insertion point,
        // for example -1 for a key that sorts before every row. It gives correct answers only
        // because msgs was sorted with this same comparator in the static block.
        int index = java.util.Arrays.binarySearch(msgs, key, msgComparator);
        // Any non-negative index is a hit, and column 1 of that row holds the text.
        return (index>=0) ? msgs[ index ][1] : null;
    }

    /**
     * Returns audit ID number column, 1 to 4, for a command name, or null when the command is
     * unknown or column lies outside 1 to 4. For example findAuditLogId("cjlistapp", 3) returns
     * 'KDJE54482-E', while findAuditLogId("cjlistapp", 0) returns null rather than the command
     * name. A null messageId throws NullPointerException from the comparator.
     */
    public static String findAuditLogId(String messageId, int column) {
        String[] key = new String[] { messageId, null };
        int index = java.util.Arrays.binarySearch(auditIds, key, msgComparator);
        // Column is compared with each allowed value instead of being used as an index, so 0, 5 or
        // a negative column falls through to null rather than returning the key or throwing
        // ArrayIndexOutOfBoundsException.
        if (index>=0) {
            if(column == 1)
                return auditIds [index][1];
            if(column == 2)
                return auditIds [index][2];
            if(column == 3)
                return auditIds [index][3];
            if(column == 4)
                return auditIds [index][4];
        }
        return null;
    }

    /**
     * Returns one of the three IDs in column 1 to 3 for an action name; when command is cjresetsv
     * the single reset row is used whatever the name. Example: findStartStopId("cjlistapp",
     * "stop", 2) searches for stop, finds the Stop row regardless of case and returns
     * 'KDJE54628-I'; findStartStopId("cjresetsv", "Start", 1) ignores Start and returns
     * 'KDJE54642-I'.
     */
    public static String findStartStopId(String command, String name, int column) {
        // The reset test uses case-sensitive equals, so 'CJRESETSV' is not treated as the reset
        // command and goes on to the name search instead. Because the literal is the receiver, a
        // null command simply fails the test.
        if ("cjresetsv".equals(command) == true) {
            // Indexes the row directly with no column check: column 0 returns cjresetsv itself,
            // and a column below 0 or above 3 throws ArrayIndexOutOfBoundsException, unlike the
            // searched branch, which returns null for such columns.
            return startStopResetIds[0][column];
        }

        // Only name is searched; command plays no further part once the reset test has failed. A
        // null name throws NullPointerException inside the comparator.
        String[] key = new String[] { name, null };
        int index = java.util.Arrays.binarySearch(startStopIds, key, msgComparator);
        // For a found row only columns 1 to 3 return a value; column 0 and anything larger fall
        // through to null.
        if (index >= 0) {
            if (column == 1) {
                return startStopIds[index][1];
            }
            if (column == 2) {
                return startStopIds[index][2];
            }
            if (column == 3) {
                return startStopIds[index][3];
            }
        }
        // Reached for an unknown name or an unsupported column.
        return null;
    }

    /**
     * Orders String[] rows by their first element, ignoring case. Because it is raw, an argument
     * that is not a String[] fails at run time with ClassCastException, and a row whose first
     * element is null causes a NullPointerException. Later elements are never compared, so two
     * rows that agree in column 0 count as equal.
     */
    private static class MessageComparator implements java.util.Comparator {
        public int compare(Object o1, Object o2) {
            String[] msg1 = (String[])o1;
            String[] msg2 = (String[])o2;
            // compareToIgnoreCase compares character by character after case folding, so
            // 'cjaddapp' sorts before 'CJDELETEAPP' and 'Add' before 'delete'. This is the order
            // the static block creates and every binarySearch here expects.
            return msg1[0].compareToIgnoreCase(msg2[0]);
        }
    }

    /**
     * Returns the display word for an OBJECT_TYPE_ value, or null for an index outside 0 to 57.
     * With lowerCase true the word is folded by the no-argument toLowerCase, which follows the
     * default locale: index 7 gives 'datasources' and index 37 'application client'.
     */
    static String getObjectTypeString(int index, boolean lowerCase) {
        // The range check against the array length keeps a bad index from throwing; the table
        // holds 58 words, so 58 returns null, as does any negative index.
        if (index<0 || index>=object_type_table.length) return null;
        // Without lowerCase the stored capitalization is kept, so index 41 gives 'Webconpool
        // configuration'.
        return (lowerCase ? object_type_table[index].toLowerCase() : object_type_table[index]);
    }
}
