/*
 * Holds a private copy of an Xid's format ID and two byte arrays, so it can be serialized and used
 * as a map key. The arrays are copied on the way in and on the way out, so no caller can change
 * the stored values.
 */
package com.sun.jms;

import java.io.Serializable;
import java.util.Arrays;
import javax.transaction.xa.Xid;

/**
 * A serializable copy of a transaction manager's Xid, equal to any copy of
 * the same Xid.
 */
public class XidImpl implements Xid, Serializable {

    private static final long serialVersionUID = 1L;

    private final int formatId;
    private final byte[] globalTransactionId;
    private final byte[] branchQualifier;

    public XidImpl(Xid xid) {
        formatId = xid.getFormatId();
        globalTransactionId = xid.getGlobalTransactionId().clone();
        branchQualifier = xid.getBranchQualifier().clone();
    }

    public int getFormatId() {
        return formatId;
    }

    public byte[] getGlobalTransactionId() {
        return globalTransactionId.clone();
    }

    public byte[] getBranchQualifier() {
        return branchQualifier.clone();
    }

    /**
     * Compares by value with any Xid implementation, not only XidImpl, using Arrays.equals on both
     * byte arrays.
     */
    public boolean equals(Object o) {
        if (!(o instanceof Xid)) {
            return false;
        }
        Xid other = (Xid) o;
        return formatId == other.getFormatId()
            && Arrays.equals(globalTransactionId, other.getGlobalTransactionId())
            && Arrays.equals(branchQualifier, other.getBranchQualifier());
    }

    public int hashCode() {
        // Built from the same three values as equals, so equal XidImpls always hash alike.
        return formatId ^ Arrays.hashCode(globalTransactionId) ^ Arrays.hashCode(branchQualifier);
    }

    public String toString() {
        StringBuffer s = new StringBuffer().append(formatId).append(':');
        for (int i = 0; i < globalTransactionId.length; i++) {
            // Each byte is masked to 0-255 and printed in hex without padding. Format ID 1, bytes
            // {0x0a, (byte) 0xff} and an empty qualifier give "1:aff:".
            s.append(Integer.toHexString(globalTransactionId[i] & 0xff));
        }
        s.append(':');
        for (int i = 0; i < branchQualifier.length; i++) {
            s.append(Integer.toHexString(branchQualifier[i] & 0xff));
        }
        return s.toString();
    }
}
