package com.sun.ejb;

import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.JoinObjectDescriptor;
import com.sun.enterprise.deployment.PersistenceDescriptor;

/** The CMP persistence manager's deployer of one EJB bundle. */
public interface PMDeployer {

    /** The join object of the relationship between owner's field and related's relatedField. */
    JoinObjectDescriptor createJoinObjDesc(String name, Descriptor owner, String field,
					   Descriptor related, String relatedField);

    /** Adds to the bean's persistent fields the foreign keys of its one-to-one relationships. */
    void addForeignKeyFields(PersistenceDescriptor pers);
}
