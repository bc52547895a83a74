package com.sun.enterprise.ee.quorum.core;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/*GroupServiceProviders can extend this abstract class and provide 
 * appropriate implementation of the abstract methods in this class.
 *GroupServiceProviders themseleves should not implement the GroupService interface
 *directly
 */

public abstract class GroupServiceProvider implements GroupService {

    /*clients of the GroupService, can register as a GroupEventListener
     *for getting Group related events such as Member addition, failures etc
     */
    protected static GroupEventListener listener = null;
    
    /**
     * Lists the groups that currently hold members; it is shared and not copied.
     */
    Vector groups = new Vector();
    /**
     * Only the first listener is kept, and the field is static, so it is shared by all providers.
     */
    public void addGroupEventsListener(GroupEventListener l) {
        if(listener == null)
            listener = l;
    }
    
    protected abstract void fireMemberAdded(Member m, String groupName);
    
    protected abstract void fireFailureOccured(Member m, List groupName, int failureType);

    public abstract void recreateConnection(Object o, String s);

    public abstract void sendMessage(Serializable s,Member m);
    
    public abstract void sendMessage(Serializable s,Member members[]);
    
    public abstract List getQuorum(String quorumName);
    
    /**
     * An unknown group name gives a fresh Group that only becomes listed here after the member is
     * added.
     */
    public void joinGroup(String groupName,Member m) throws JoinGroupException,MemberExistsException
    {
        Group g = getGroup(groupName);
        // Checking first means a duplicate join is silently ignored, so MemberExistsException is
        // never thrown from here.
        if (!g.containsMember(m))
        {         
                g.addMember(m);
        }
        this.updateGroupsList(g);
    }  
    
    protected void updateGroupsList(Group g){
        if(!groups.contains(g))
            groups.add(g);
    }
    
    protected void removeFromGroupsList(Group g)
    {
        // A group is dropped from the list only once it has no members left.
        if(g.getMembers().size()==0){
            if(groups.contains(g))
                groups.remove(g);
        }
    }
    
    public void leaveGroup(String groupName,Member m) throws NoSuchMemberException
    {
        Group g = getGroup(groupName);
        // Leaving as a non-member is ignored rather than raising NoSuchMemberException.
        if(g.containsMember(m))
            g.removeMember(m);
        removeFromGroupsList(g);
    }
    
    public Vector getAllGroups(){
        return groups;
    }
    
    /**
     * Never returns null; an unknown name yields a new, unregistered Group.
     */
    public Group getGroup(String groupName){
        Enumeration e = groups.elements();
        while(e.hasMoreElements()){
            Group g = (Group)e.nextElement();
            if(g.getGroupName().equals(groupName))
                return g;
        }
        // not found
        return new Group(groupName);
    }
    
    
    /**
     * Finds a member across all listed groups by host and port, else builds a new one with null
     * name and id.
     */
    public Member getMember(String host, int port) {
        Vector groups = getAllGroups();
        for(Iterator i = groups.iterator();i.hasNext();) {
            Group g = (Group) i.next();
            Vector members = g.getMembers();
            for(Iterator i1= members.iterator();i1.hasNext();) {
                Member m = (Member)i1.next();
                if(m.getHost().equals(host) && m.getPort() == port)
                    return m;
            }
        }
        Member m = new Member(host, port, null, null);
        return m;
    }
    /*clients of the GroupService, can deregister as a GroupEventListener
     *for getting Group related events such as Member addition, failures etc
     */
    public void removeGroupEventsListener(GroupEventListener l)
    {
        // Clears the single listener no matter which listener is passed in.
        if (listener != null)
            listener = null;
    }
}
