/*
 * Describes a group member by host, port, name and id, and tracks other members it has fenced
 * together with each one's state-transfer state. Fenced entries live in a Hashtable keyed by
 * Member; since Member does not override equals or hashCode, lookups match only the same instance,
 * not another object with equal host and port. setOperationalState records or overwrites a state,
 * and removeFencedMember drops an entry only once its state is MEMBER_STATE_TRANSFER_COMPLETE.
 */
package com.sun.enterprise.ee.quorum.core;

import java.util.Enumeration;
import java.util.Hashtable;

public class Member {
    
    private String host = null;
    private int port;
    private String name = null;
    private String memberId = null;
    private Hashtable fencedMembers;
    private String operationalState;
    
    public Member(String host, int port,String name, String memberId) {
        this.host = host;
        this.port = port;
        this.name = name;
        this.memberId = memberId;
        fencedMembers = new Hashtable();
        
    }
    
    /**
     * maintains the state of the fenced Member
     * state can be one of MemberConstants.MEMBER_STATE_TRANSFER_PENDING or
     * MemberConstants.MEMBER_STATE_TRANSFER_COMPLETE
     */
    public void setOperationalState(String state, Member fencedMember){
        // Hashtable refuses null keys and values, so a null state or member throws
        // NullPointerException.
        fencedMembers.put(fencedMember,state);
    }
    
    /** remove the fenced member from the set of fencedMembers
     * Only when the fenced member has undergone full state transfer
     * i.e. the state is MEMBER_STATE_TRANSFER_COMPLETE
     */
    public void removeFencedMember(Member m)throws MemberException{
        String state = (String) fencedMembers.get(m);
            // Any other state, including MEMBER_STATE_TRANSFER_PENDING, keeps the entry and raises
            // MemberException.
            if(state.equals(MemberConstants.MEMBER_STATE_TRANSFER_COMPLETE))
                fencedMembers.remove(m);
            else
                throw new MemberException("Fenced Member cannot be removed as state"+
                        "transfer is not complete");
    }
    
    public Enumeration getFencedMembers(){
        return fencedMembers.keys();
    }
    
    public boolean isMemberFenced(Member m){
      if(fencedMembers.containsKey(m))
        return true;
      else
        return false;
    }
    
    public String getFencedMemberState(Member m){
      return (String)fencedMembers.get(m);  
    }
    
    public String getHost() {
        return host;
    }
    
    public int getPort() {
        return port;
    }
    
    public String getName() {
        return name;
    }
    
    public String getMemberId(){
        return memberId;
    }
    
    public void setGroup(String groupName){
    }
    
    public String toString(){
        // Host a and port 7 print as [a:7]; name and id are left out.
        return "["+host+":"+port+"]";
    }
}
