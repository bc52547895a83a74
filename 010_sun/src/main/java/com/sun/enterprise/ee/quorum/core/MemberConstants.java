package com.sun.enterprise.ee.quorum.core;

/**
 * indicates the Operational State of Group Member.
 */

public class MemberConstants {
     /**
      * Values stored per fenced member; removal is allowed only in the complete state.
      */
     public final static String MEMBER_STATE_TRANSFER_PENDING =
            "MEMBER_STATE_TRANSFER_PENDING";
     public final static String MEMBER_STATE_TRANSFER_COMPLETE =
            "MEMBER_STATE_TRANSFER_COMPLETE";
    
}
