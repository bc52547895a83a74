/*
 * Holds a named, lock-guarded list of Member objects in which each host and port pair may appear
 * at most once. addMember and removeMember run their containsMember check and the list change
 * under the group's own lock. When the check fails they throw MemberExistsException or
 * NoSuchMemberException.
 */
package com.sun.enterprise.ee.quorum.core;

import java.util.Iterator;
import java.util.Vector;

public class Group
{

    private String groupName = "defaultgroupname";
    /**
     * Left null by the one-argument constructor, which passes null here.
     */
    private String groupId = "defaultgroupid";
    private Vector members = new Vector();

    public Group(String groupName) {
       this(groupName,null);
    }

    public Group(String groupName, String groupId)
    {
        this.groupName = groupName;
        this.groupId = groupId;
    }

    public synchronized void addMember(Member newMember)
    throws MemberExistsException
    {
        // Duplicates are judged by host and port, not by object identity or name.
        if (containsMember(newMember))
        throw new MemberExistsException("Member already exists: " + newMember);
        members.add(newMember);
    }

    public synchronized void removeMember(Member member)
    throws NoSuchMemberException
    {
        if (!containsMember(member)) {
            throw new NoSuchMemberException("Non Existent member cannot be removed:" +
            member);
        }
        members.remove(member);

    }

    String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public Vector getMembers()
    {
        // Returns the internal Vector itself, so callers see later changes and their own edits
        // alter the group.
        return members;
    }

    public int getMemberCount()
    {
        return members.size();
    }

    public boolean containsMember(Member m)
    {
        Iterator list = members.iterator();
        while (list.hasNext())
        {
            Member member = (Member) list.next();
            String host = member.getHost();
            int port = member.getPort();
            if (host.equals(m.getHost()) && (port == m.getPort()))
                return true;
        }
        return false;
    }

    public synchronized void removeAllMembers(String groupName) {
    members.removeAllElements();
    }
}
