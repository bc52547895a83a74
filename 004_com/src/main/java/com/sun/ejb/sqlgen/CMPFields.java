/*
 * Resolves, by reflection on the bean and key classes, the public fields that the SQL generator
 * writes columns and parameters for. The constructor fills all five public fields once, and
 * nothing here changes them afterwards. Every named field must be public on its class, or getField
 * throws NoSuchFieldException.
 */
package com.sun.ejb.sqlgen;

import com.sun.enterprise.deployment.EjbCMPEntityDescriptor;
import com.sun.enterprise.deployment.EjbEntityDescriptor;
import com.sun.enterprise.deployment.FieldDescriptor;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Iterator;
import java.util.TreeMap;
import java.util.Vector;

/**
 * The fields of an entity bean with container-managed persistence: all container-managed fields
 * of the bean class (in name order, the order of the generated SQL's columns), the primary key's
 * fields (the primary key field itself, or the public fields of a compound key class), the bean
 * fields matching them, and the container-managed fields that are not part of the key.
 */
public class CMPFields {

    public Field[] contMgFields;
    public Field[] pkeyFields;
    public Field[] ejbPkeyFields;
    public Field[] contMgNoPkeyFields;
    public boolean primKeyIsField;

    public CMPFields(EjbEntityDescriptor dd, ClassLoader loader) throws Exception {
        EjbCMPEntityDescriptor cmp = (EjbCMPEntityDescriptor) dd;
        Class ejbClass = loader.loadClass(dd.getEjbClassName());

        // Keyed by name, so the order is alphabetical however the descriptor lists the fields; a
        // name listed twice gives one entry.
        TreeMap byName = new TreeMap();
        for (Iterator it = cmp.getPersistenceDescriptor().getCMPFields().iterator(); it.hasNext();) {
            String name = ((FieldDescriptor) it.next()).getName();
            byName.put(name, ejbClass.getField(name));
        }
        contMgFields = (Field[]) byName.values().toArray(new Field[0]);

        FieldDescriptor pkField = cmp.getPrimaryKeyFieldDesc();
        // With a single primary key field, the key array and the bean key array are the same
        // one-element array.
        primKeyIsField = (pkField != null);
        if (primKeyIsField) {
            pkeyFields = new Field[] { ejbClass.getField(pkField.getName()) };
            ejbPkeyFields = pkeyFields;
        } else {
            Vector keyFields = new Vector();
            Field[] fields = loader.loadClass(dd.getPrimaryKeyClassName()).getFields();
            for (int i = 0; i < fields.length; i++) {
                // Static members of the key class, such as constants, are not key fields.
                if (!Modifier.isStatic(fields[i].getModifiers())) {
                    keyFields.addElement(fields[i]);
                }
            }
            pkeyFields = (Field[]) keyFields.toArray(new Field[0]);
            ejbPkeyFields = new Field[pkeyFields.length];
            for (int i = 0; i < pkeyFields.length; i++) {
                // Each field of the key class must have a bean field of the same name.
                ejbPkeyFields[i] = ejbClass.getField(pkeyFields[i].getName());
            }
        }

        Vector rest = new Vector();
        for (int i = 0; i < contMgFields.length; i++) {
            boolean inKey = false;
            // Matched by name: fields {amount, id, name} with key {id} leave {amount, name}.
            for (int j = 0; j < ejbPkeyFields.length; j++) {
                inKey |= contMgFields[i].getName().equals(ejbPkeyFields[j].getName());
            }
            if (!inKey) {
                rest.addElement(contMgFields[i]);
            }
        }
        contMgNoPkeyFields = (Field[]) rest.toArray(new Field[0]);
    }
}
