package com.sun.enterprise.deployment;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * This descriptor represents a resource-env-ref deployment descriptor element.
 */
public class ResourceEnvReferenceDescriptor extends EnvironmentProperty
        implements com.elbelio.software.ejb.deployment.ResourceEnvReferenceDescriptor,
        com.sun.enterprise.deployment.NamedDescriptor {

    /** Reference type for this descriptor */
    private String refType; // indicates type referenced

    /** Mapped name used to derive the JNDI name when none is set. */
    private String mappedName = null;

    /** owner descriptor */
    private Descriptor owner = null;

    /**
     * Encoding passed to URLEncoder when building a JNDI name from the mapped name.
     */
    private static final String CODE_UTF8 = "UTF-8";

    //define the association between reftype and the suffix of jndiname
    private static final String[][] tblReftypeAndSuffixForJndiname = {
        {"javax.jms.Queue", "__que"}, // queue
        {"javax.transaction.UserTransaction", ""}, // usertransaction
        {"javax.resource.cci.InteractionSpec", ""} // RFA
    } ;

    // final static String
    private static final String QUE_TYPE = "javax.jms.Queue";
    /**
     * A mapped name holding this delimiter after its first character is treated as an administered
     * object and gets the admin suffix.
     */
    private static final String ADMINOBJECT_DELIMITER = "!#";
    private static final String ADM_JNDI_EXTENSION = "__adm";
    private static final String DOUBLE_UNDERSCORE = "__";

    /**
     * Constructor
     *
     * @param String name : resource-env-ref resource name
     * @param String jndiName : jndi name for this reference name
     * @param String refType : name of the class the application will be expecting
     * to cast the resource to.
     */
    public ResourceEnvReferenceDescriptor(String name, String jndiName,
                                          String refType) {

        // The JNDI name is stored as the property value, with an empty description.
        super(name, "", jndiName);
        this.refType = refType;
    }

    /**
     * sets my owner
     *
     * @param the new owner descriptor
     */
    @Override
    public void setOwnerDescriptor(com.elbelio.software.ejb.deployment.Descriptor owner) {
        this.owner = (Descriptor) owner;
    }

    /**
     * gets my owner
     *
     * @return my owner Descriptor
     */
    @Override
    public com.elbelio.software.ejb.deployment.Descriptor getOwnerDescriptor() {
        return this.owner;
    }

    /**
     * sets class type for this reference
     *
     * @param String refType : class name
     */
    public void setRefType(String refType) {
        this.refType = refType;
        changed();
    }

    /**
     * returns the class type this reference is pointing to
     *
     * @return String class name
     */
    public String getRefType() {
        return refType;
    }

    /**
     * returns the jndi name this reference is linked to
     *
     * @return String jndi name
     */
    public String getJndiName() {
        return getValue();
    }

    /**
     * オーナーに依存しないマージされたJ2EEリソースのJNDI名
     * @param None
     * @return 設定されたJNDI名。未設定の場合はmappedNameから作成したJNDI名。
     */
    public String getMargedJndiName() {
        // An explicit JNDI name wins; a mapped name is used only when the value is null or empty.
        String temp = super.getValue();
        if (temp == null || temp.equals("")) {
            // mappedNameより作成する。
            String mappedName = getMappedName();
            // Default suffix for ref types not listed in the table.
            String marge_suffix = "__jb";

            if (mappedName != null && !mappedName.equals("")) {
                // Checked first, so a name like "a!#b" becomes "a__b" with suffix "__adm",
                // regardless of ref type.
                if (mappedName.indexOf(ADMINOBJECT_DELIMITER) > 0) {
                    //mappedNameに"なんかの名前!#なんかの名前" -> 管理対象リソース
                    mappedName = mappedName.replaceFirst(ADMINOBJECT_DELIMITER, DOUBLE_UNDERSCORE);
                    marge_suffix = ADM_JNDI_EXTENSION;
                } else {
                    // Only a Queue ref replaces its first '#', and only when it is not the first
                    // character: "q#x" becomes "q__x"; a leading '#' stays.
                    if (getRefType().equals(QUE_TYPE) && mappedName.indexOf('#') > 0) {
                        //mappedNameに"なんかの名前#なんかの名前" で、リファレンスタイプが"javax.jms.Queue"
                        mappedName = mappedName.replaceFirst("#", DOUBLE_UNDERSCORE);
                    }
                    // The table can override the suffix; UserTransaction and InteractionSpec get
                    // none, so "tx" stays "tx".
                    for (int i = 0; i < tblReftypeAndSuffixForJndiname.length; i++) {
                        if (tblReftypeAndSuffixForJndiname[i][0].equals(getRefType())) {
                            marge_suffix = tblReftypeAndSuffixForJndiname[i][1];
                            break;
                        }
                    }
                }
            }
            // With no mapped name this yields an empty string, never null.
            temp = createJndiNameFromMappedName(mappedName, marge_suffix);
        }
        return temp;
    }

    /**
     * sets the jndi name for this reference
     *
     * @param String jndiName
     */
    public void setJndiName(String jndiName) {
        setValue(jndiName);
    }

    /**
     * mappedNameを取得.
     * @return String mappedName
     */
    public final String getMappedName() {
        return mappedName;
    }

    /**
     * mappedNameをセット.
     * @param String mappedName
     */
    public final void setMappedName(String mappedName) {
        this.mappedName = mappedName;
    }

    /**
     * JNDI名を作るロジック.
     * @param mappedName (String) JNDIの情報となるMappedName
     * @param suffix (String)作られるJNDI名の後につけるもの
     * @return String createdJNDIName
     */
    private String createJndiNameFromMappedName(String mappedName, String suffix) {
        String createJndiName = "";

        if (mappedName != null && !mappedName.equals("")) {
            try {
                // Encoding escapes characters such as '#', '!' and '/', so "a b" becomes "a+b"
                // before the suffix is added.
                createJndiName = URLEncoder.encode(mappedName, CODE_UTF8);

                if (suffix != null) {
                    createJndiName += suffix;
                }
            } catch (UnsupportedEncodingException uee) {
            }
        }
        return createJndiName;
    }

    /**
     * Return true if the descriptor is equal to another. If it is a
     * ResourceEnvReferenceDescriptor, we have to ignore the Descriptor fields like
     * the description.
     *
     * @return true if the descriptor is equal to another
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) { // fast path
            return true;
        } else if ((o == null) || (!(o instanceof ResourceEnvReferenceDescriptor))) {
            return false;
        } else {
            ResourceEnvReferenceDescriptor other = (ResourceEnvReferenceDescriptor) o;
            // When either side has no owner, names alone decide equality; otherwise both name and
            // the same owner instance must match.
            if ((getOwnerDescriptor() == null) || (other.getOwnerDescriptor() == null)){
                    return (other.getName().equals(getName()));
            }
            return (other.getName().equals(getName()) &&
                    this.owner == other.getOwnerDescriptor());
        }
    }

    /**
     * Opens the archive named by the first argument and saves it; a missing argument or any
     * failure is printed, not thrown.
     */
    public static final void main(String[] argv) {
        try {
            String fileName = argv[0];
            ApplicationArchivist.open(new File(fileName)).getApplicationArchivist().getApplicationArchivist().save(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
