/*
 * Declares the group membership contract: joining and leaving a named group by member, and
 * registering or removing an event listener.
 */
package com.sun.enterprise.ee.quorum.core;

public interface GroupService
{
    public void joinGroup(String groupName,
    Member member)
    throws JoinGroupException,MemberExistsException;

    public void leaveGroup(String groupName,
    Member member)
    throws NoSuchMemberException;

    public void addGroupEventsListener(GroupEventListener listener);

    public void removeGroupEventsListener(GroupEventListener listener);
}
