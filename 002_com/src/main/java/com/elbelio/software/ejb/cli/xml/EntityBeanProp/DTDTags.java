/*
 * Gives each element name of the entity-bean property XML a constant, maps some of those names to
 * the element classes that represent them, and lists the permitted values of the enumerated
 * elements. When the class loads, the static block copies each name–class pair from the tags array
 * into tagsTable, and get then looks a name up there. checkData picks a value list by the identity
 * of the tag argument and tests whether the value is in it. All members are static, so callers
 * share the one table.
 */
package com.elbelio.software.ejb.cli.xml.EntityBeanProp;

import com.elbelio.software.ejb.cli.xml.CommonElements.ContainerTransaction;
import com.elbelio.software.ejb.cli.xml.CommonElements.EjbLocalRef;
import com.elbelio.software.ejb.cli.xml.CommonElements.EjbMethodObservationTimeout;
import com.elbelio.software.ejb.cli.xml.CommonElements.EjbRef;
import com.elbelio.software.ejb.cli.xml.CommonElements.EjbTransactionTimeout;
import com.elbelio.software.ejb.cli.xml.CommonElements.EnvEntry;
import com.elbelio.software.ejb.cli.xml.CommonElements.ExcludeList;
import com.elbelio.software.ejb.cli.xml.CommonElements.Icon;
import com.elbelio.software.ejb.cli.xml.CommonElements.LinkedAdminobject;
import com.elbelio.software.ejb.cli.xml.CommonElements.LinkedQueue;
import com.elbelio.software.ejb.cli.xml.CommonElements.Method;
import com.elbelio.software.ejb.cli.xml.CommonElements.MethodParams;
import com.elbelio.software.ejb.cli.xml.CommonElements.MethodPermission;
import com.elbelio.software.ejb.cli.xml.CommonElements.PooledInstance;
import com.elbelio.software.ejb.cli.xml.CommonElements.ResourceEnvRef;
import com.elbelio.software.ejb.cli.xml.CommonElements.ResourceRef;
import com.elbelio.software.ejb.cli.xml.CommonElements.RunAs;
import com.elbelio.software.ejb.cli.xml.CommonElements.SecurityIdentity;
import com.elbelio.software.ejb.cli.xml.CommonElements.SecurityRoleRef;
import com.elbelio.software.ejb.cli.xml.EntityBeanProp.elements.AvailableTransactionIsolations;
import com.elbelio.software.ejb.cli.xml.EntityBeanProp.elements.CmpField;
import com.elbelio.software.ejb.cli.xml.EntityBeanProp.elements.CmpMap;
import com.elbelio.software.ejb.cli.xml.EntityBeanProp.elements.Ejb20Cmp;
import com.elbelio.software.ejb.cli.xml.EntityBeanProp.elements.EntityRunTime;
import com.elbelio.software.ejb.cli.xml.EntityBeanProp.elements.FieldImpl;
import com.elbelio.software.ejb.cli.xml.EntityBeanProp.elements.FinderImpl;
import com.elbelio.software.ejb.cli.xml.EntityBeanProp.elements.HitachiEntityBeanProp;
import com.elbelio.software.ejb.cli.xml.EntityBeanProp.elements.Query;
import com.elbelio.software.ejb.cli.xml.EntityBeanProp.elements.QueryMethod;
import com.elbelio.software.ejb.cli.xml.EntityBeanProp.elements.SqlStatement;

import java.util.Hashtable;

/**
 *
 * DTD 定義で使用可能なエレメント名を持っているクラスです。
 *
 */
public class DTDTags {
  // hitachi-entity-bean-property エレメント
  public static final String HITACHI_ENTITY_BEAN_PROPERTY = "hitachi-entity-bean-property";
  
  // description エレメント
  public static final String DESCRIPTION = "description";
  
  // display-name エレメント
  public static final String DISPLAY_NAME = "display-name";
  
  // icon エレメント
  public static final String ICON = "icon";
  /**
   * small-icon and large-icon are children of icon; neither has a row in the tags array, so get
   * returns null for them.
   */
  public static final String SMALL_ICON = "small-icon";
  public static final String LARGE_ICON = "large-icon";

  // persistence-type エレメント
  public static final String PERSISTENCE_TYPE = "persistence-type";
  
  // prim-key-class エレメント
  public static final String PRIM_KEY_CLASS = "prim-key-class";
  
  // reentrant エレメント
  public static final String REENTANT = "reentrant";
  
  // cmp-field エレメント
  public static final String CMP_FIELD = "cmp-field";

    // field-name エレメント
    public static final String FIELD_NAME = "field-name";
    
    // primkey-field エレメント
    public static final String PRIMKEY_FIELD = "primkey-field";
    
  // env-entry エレメント
  public static final String ENV_ENTRY = "env-entry";
  
    // env-entry-name エレメント
    public static final String ENV_ENTRY_NAME = "env-entry-name";
    
    // env-entry-type エレメント
    public static final String ENV_ENTRY_TYPE = "env-entry-type";
    
  // ejb-ref エレメント
  public static final String EJB_REF = "ejb-ref";

    // ejb-ref-name エレメント
    public static final String EJB_REF_NAME = "ejb-ref-name";

    // ejb-ref-type エレメント
    public static final String EJB_REF_TYPE = "ejb-ref-type";

  // resource-ref エレメント
  public static final String RESOURCE_REF = "resource-ref";

    // res-ref-name エレメント
    public static final String RES_REF_NAME = "res-ref-name";

    // res-type エレメント
    public static final String RES_TYPE = "res-type";

    // res-auth エレメント
    public static final String RES_AUTH = "res-auth";

  // security-role-ref エレメント
  public static final String SECURITY_ROLE_REF = "security-role-ref";

    // role-name エレメント
    public static final String ROLE_NAME = "role-name";

  // method-permission エレメント
  public static final String METHOD_PERMISSION = "method-permission";

  // method エレメント
  public static final String METHOD = "method";

    // method-intf エレメント
    public static final String METHOD_INTF = "method-intf";

    // method-name エレメント
    public static final String METHOD_NAME = "method-name";

    // method-params エレメント
    public static final String METHOD_PARAMS = "method-params";

  // container-transaction エレメント
  public static final String CONTAINER_TRANSACTION = "container-transaction";

    // trans-attribute エレメント
    public static final String TRANS_ATTRIBUTE = "trans-attribute";

  // runtime エレメント
  public static final String RUNTIME = "runtime";
  // entity-runtime エレメント
  public static final String ENTITY_RUNTIME = "entity-runtime";
  
    // lookup-name エレメント
    public static final String LOOKUP_NAME = "lookup-name";

    // optional-name エレメント
    public static final String OPTIONAL_NAME = "optional-name";

  // local-optional-name エレメント
  public static final String LOCAL_OPTIONAL_NAME = "local-optional-name";

    // maximum-instances エレメント
    public static final String MAXIMUM_INSTANCES = "maximum-instances";

  // pooled-instance エレメント
  public static final String POOLED_INSTANCE = "pooled-instance";

  // caching-model エレメント
  public static final String CACHING_MODEL = "caching-model";

  // entity-timeout エレメント
  public static final String ENTITY_TIMEOUT = "entity-timeout";

  // cmp-map エレメント
  public static final String CMP_MAP = "cmp-map";

    // datasource-name エレメント
    public static final String DATASOURCE_NAME = "datasource-name";
    
    // catalog-name エレメント
    public static final String CATALOG_NAME = "catalog-name";
    
    // schema-name エレメント
    public static final String SCHEMA_NAME = "schema-name";

    // table-name エレメント
    public static final String TABLE_NAME = "table-name";

    // read-only-access エレメント
    public static final String READ_ONLY_ACCESS = "read-only-access";

    // available-transaction-isolations エレメント
    public static final String AVAILABLE_TRANSACTION_ISOLATIONS = "available-transaction-isolations";

      // transaction-isolation エレメント
      public static final String TRANSACTION_ISOLATION = "transaction-isolation";

    // concurrency-protection エレメント
    public static final String CONCURRENCY_PROTECTION = "concurrency-protection";

  // field-impl エレメント
  public static final String FIELD_IMPL = "field-impl";

    // column-name エレメント
    public static final String COLUMN_NAME = "column-name";

  // finder-impl エレメント
  public static final String FINDER_IMPL = "finder-impl";

    // where-clause エレメント
    public static final String WHERE_CLAUSE = "where-clause";

  // ejb-local-ref エレメント
  public static final String EJB_LOCAL_REF = "ejb-local-ref";

  // security-identity エレメント
  public static final String SECURITY_IDENTITY = "security-identity";

    // run-as エレメント
    public static final String RUN_AS = "run-as";

  // resource-env-ref エレメント
  public static final String RESOURCE_ENV_REF = "resource-env-ref";

    // resource-env-ref-name エレメント
    public static final String RESOURCE_ENV_REF_NAME = "resource-env-ref-name";

    // resource-env-ref-type エレメント
    public static final String RESOURCE_ENV_REF_TYPE = "resource-env-ref-type";

  // exclude-list エレメント
  public static final String EXCLUDE_LIST = "exclude-list";

  // reentrant エレメント
  public static final String REENTRANT = "reentrant";

  // res-sharing-scope エレメント
  public static final String RES_SHARING_SCOPE = "res-sharing-scope";

  // query エレメント
  public static final String QUERY = "query";

    // query-method エレメント
    public static final String QUERY_METHOD = "query-method";

    // result-type-mapping エレメント
    public static final String RESULT_TYPE_MAPPING = "result-type-mapping";

    // ejb-ql エレメント
    public static final String EJB_QL = "ejb-ql";
    
    // abstract-schema-name エレメント
    public static final String ABSTRACT_SCHEMA_NAME = "abstract-schema-name";

  // ejb20-cmp エレメント
  public static final String EJB20_CMP = "ejb20-cmp";

  // sql-statement エレメント
  public static final String SQL_STATEMENT = "sql-statement";

    // operation エレメント
    public static final String OPERATION = "operation";

    // sql エレメント
    public static final String SQL = "sql";

  // pass-by-reference エレメント
  public static final String PASS_BY_REFERENCE = "pass-by-reference";

  // instance-timeout エレメント
  public static final String INSTANCE_TIMEOUT = "instance-timeout";

  /**
   * Of these five names, only the two prefixed with ejb- have rows in the tags array; front-ejb is
   * used only by checkData.
   */
  public static final String METHOD_OBSERVATION_TIMEOUT = "method-observation-timeout";
  public static final String FRONT_EJB = "front-ejb";
  public static final String START_ORDER = "start-order";
  public static final String EJB_METHOD_OBSERVATION_TIMEOUT = "ejb-method-observation-timeout";
  public static final String EJB_TRANSACTION_TIMEOUT = "ejb-transaction-timeout";

  /**
   * Both linked-resource names below are mapped by the tags array, to LinkedQueue and
   * LinkedAdminobject.
   */
  public static final String LINKED_QUEUE = "linked-queue";
  public static final String LINKED_ADMINOBJECT = "linked-adminobject";

  // DTD タグ名とDTD クラス型の対応付けテーブル
  private static Hashtable tagsTable = new Hashtable();
  /**
   * Each row pairs a tag name with its element class; get depends on column 0 holding the name and
   * column 1 holding the Class. Both runtime and entity-runtime map to EntityRunTime, so either
   * spelling gives the same node class.
   */
  private static Object[][] tags = {
    {HITACHI_ENTITY_BEAN_PROPERTY, HitachiEntityBeanProp.class},
    {CMP_FIELD, CmpField.class},
    {ENV_ENTRY, EnvEntry.class},
    {EJB_REF, EjbRef.class},
    {EJB_LOCAL_REF, EjbLocalRef.class},
    {EXCLUDE_LIST, ExcludeList.class},
    {RESOURCE_REF, ResourceRef.class},
    {RESOURCE_ENV_REF, ResourceEnvRef.class},
    {LINKED_QUEUE, LinkedQueue.class},
    {SECURITY_ROLE_REF, SecurityRoleRef.class},
    {SECURITY_IDENTITY, SecurityIdentity.class},
    {RUN_AS, RunAs.class}, 
    {QUERY, Query.class},
    {QUERY_METHOD, QueryMethod.class},
    {METHOD_PERMISSION, MethodPermission.class},
    {METHOD, Method.class},
    {METHOD_PARAMS, MethodParams.class},
    {CONTAINER_TRANSACTION, ContainerTransaction.class},
    {RUNTIME, EntityRunTime.class},
    {ENTITY_RUNTIME, EntityRunTime.class},
    {POOLED_INSTANCE, PooledInstance.class},
    {EJB20_CMP, Ejb20Cmp.class},
    {SQL_STATEMENT, SqlStatement.class},
    {CMP_MAP, CmpMap.class},
    {AVAILABLE_TRANSACTION_ISOLATIONS, AvailableTransactionIsolations.class},
    {FIELD_IMPL, FieldImpl.class},
    {FINDER_IMPL, FinderImpl.class},
    {EJB_METHOD_OBSERVATION_TIMEOUT, EjbMethodObservationTimeout.class}, 
    {EJB_TRANSACTION_TIMEOUT, EjbTransactionTimeout.class},  
    {ICON, Icon.class},
    {LINKED_ADMINOBJECT, LinkedAdminobject.class},
  };

  static {
    // Java runs static initializers in textual order, so this block must stay below the tagsTable
    // and tags declarations, or it would find them still null.
    for(int i = 0; i < tags.length; i++) {
      // Hashtable.put replaces an existing key, so a later row with a name already used would
      // silently win over the earlier one.
      tagsTable.put(tags[i][0], tags[i][1]);
    }
  }
  
  /**
   * These value arrays are case-sensitive and differ between elements. For example,
   * persistence-type accepts only "Bean" or "Container", exactly as spelled.
   */
  public static final String[] persistence_type_values =
    new String[] {"Bean","Container"};
  /**
   * reentrant uses capitalised "True" and "False", so checkData("reentrant", "true") returns
   * false.
   */
  public static final String[] reentrant_values =
    new String[] {"True","False"};
  /**
   * pass-by-reference uses lowercase "true" and "false", unlike reentrant.
   */
  public static final String[] pass_by_reference_values =
    new String[] {"true","false"};
  /**
   * front-ejb shares the lowercase boolean spelling used by pass-by-reference.
   */
  public static final String[] front_ejb_values =
    new String[] {"true","false"};
  /**
   * caching-model has three allowed values, where the other enumerated elements have two.
   */
  public static final String[] caching_model_values =
    new String[] {"full-caching","caching","no-caching"};
  /**
   * read-only-access is another lowercase boolean, like pass-by-reference.
   */
  public static final String[] read_only_access_values =
    new String[] {"true","false"};
  /**
   * concurrency-protection accepts one of three keywords.
   */
  public static final String[] concurrency_protection_values =
    new String[] {"primary-key","modified-data","whole-row"};
  /**
   * result-type-mapping uses capitalised "Remote" and "Local".
   */
  public static final String[] result_type_mapping_values =
    new String[] {"Remote","Local"};

  /**
   * タグ名から DTD クラス型を取得します。
   * @param name タグ名
   * @return DTDクラス型
   */
  public static Class get(String name) {
    // Only names listed in the tags array return a class; names such as description or field-name
    // return null. Hashtable rejects a null key, so get(null) throws NullPointerException.
    return (Class) tagsTable.get(name);
  }
  
  /**
   * 指定されたタグに対して、値が許可された値のいずれかであるかを判定します。
   * タグは本クラスの定数と同一インスタンスで比較します。
   * @param xmltag タグ名
   * @param data 判定する値
   * @return 許可された値であれば true
   */
	public static boolean checkData(String xmltag, String data) {
    // list stays null only on the final else branch, which returns before the loop, so the loop
    // never reads a null list.
    String[] list = null;
	// The == test holds for the constant itself and for any equal string literal, because Java
	// interns literals. A string of equal content built at run time, such as text read from a
	// parser, is not the same instance and falls through to the final else.
	if (xmltag == DTDTags.PERSISTENCE_TYPE) {
      // Example: checkData(DTDTags.PERSISTENCE_TYPE, "Container") picks this list, and the loop
      // matches its second entry, returning true.
      list = persistence_type_values;
  }  else if (xmltag == DTDTags.REENTRANT) {
      // REENTRANT is tested here. REENTANT has the same literal value, so it is the same interned
      // instance and also selects this branch.
      list = reentrant_values;
  }  else if (xmltag == DTDTags.CACHING_MODEL) {
      // caching-model is checked against its three keywords.
      list = caching_model_values;
  }  else if (xmltag == DTDTags.READ_ONLY_ACCESS) {
      // read-only-access takes the lowercase boolean list.
      list = read_only_access_values;
  }  else if (xmltag == DTDTags.CONCURRENCY_PROTECTION) {
      // concurrency-protection takes its three keywords.
      list = concurrency_protection_values;
  }  else if (xmltag == DTDTags.RESULT_TYPE_MAPPING) {
      // result-type-mapping takes the Remote and Local list.
      list = result_type_mapping_values;
	} else if (xmltag == DTDTags.PASS_BY_REFERENCE) {
      // pass-by-reference takes the lowercase boolean list.
      list = pass_by_reference_values;
	} else if (xmltag == DTDTags.FRONT_EJB) {
      // front-ejb takes the same lowercase values as pass-by-reference.
      list = front_ejb_values;
	} else {
		// Any tag without an enumerated list, including names this class defines such as
		// table-name, is reported as not allowed rather than as unchecked.
		return false;
	}

    // A linear scan is enough, since every list here has three entries or fewer.
    for (int i = 0; i < list.length; i++) {
        // data.equals is called on the argument, so a null data throws NullPointerException once a
        // tag matches a branch. Case matters here: "container" does not match "Container".
        if (data.equals(list[i]) ) {
            // Returns on the first match; the lists have no repeated entries, so order does not
            // change the result.
            return true;
        } 
    }

    // Reached when data matches no entry of the selected list, for example
    // checkData(DTDTags.CACHING_MODEL, "partial").
    return false;
  }
}
