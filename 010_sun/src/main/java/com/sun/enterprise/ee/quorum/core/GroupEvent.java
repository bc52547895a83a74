/*
 * Carries one group event as an immutable record: a type code, the member concerned, the names of
 * the groups involved, a time stamp, a sequence number and optional user data. Values are set only
 * by the constructor and read back through getters.
 */
package com.sun.enterprise.ee.quorum.core;

import java.util.List;

public class GroupEvent
{
    /**
     * Type codes for the constructor's type argument; the constructor accepts any int without
     * checking it against these.
     */
    public static final int MEMBER_ADDED = 0;
    public static final int MEMBER_PROCESS_FAILED = 1;
    public static final int MACHINE_OR_NETWORK_FAILED = 2;
    public static final int MEMBER_MESSAGE_RECEIVED = 3;
    public static final int MEMBER_NORMAL_SHUTDOWN_EVENT = 4;

    private int type;
    private Member member = null;
    private List groupNames = null;
    private long timeStamp;
    private long sequenceNumber;
    private Object userData = null;

    public GroupEvent(int type,
    Member member,
    List groupNames,
    long timeStamp,
    long sequenceNumber,
    Object userData)
    {
        this.type = type;
        this.member = member;
        this.groupNames = groupNames;
        this.timeStamp = timeStamp;
        this.sequenceNumber = sequenceNumber;
        this.userData = userData;
    }

    public List getGroupNames() {
        return groupNames;
    }

    public int getType() {
        return type;
    }

    public Member getMember() {
        return member;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public long getSequenceNumber() {
        return sequenceNumber;
    }

    public Object getUserData() {
        return userData;
    }
}
