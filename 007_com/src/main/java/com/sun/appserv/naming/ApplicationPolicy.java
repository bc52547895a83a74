/*
 * Routes ORB requests to server targets, choosing the target by which configured application class
 * appears in the caller's stack trace. The constructor parses one entry per class into an
 * ApplicationClassInfo that holds TargetInfo objects, and entry 0 serves as the default. Under the
 * shared lock, each getORB call tries to match the stack against entries from index 1 on, and
 * otherwise falls back to entry 0. It then creates any missing ORBs for the chosen entry and
 * records the entry in currentClassIndex. Finally it picks a target by weighted round robin and an
 * ORB from that target by plain round robin.
 */
package com.sun.appserv.naming;

import java.util.ArrayList;
import java.util.Hashtable;

import org.omg.CORBA.ORB;

// Each entry: className=host:port[:numOfORBs[:weightFactor]];host:port[:numOfORBs[:weightFactor]]...

public class ApplicationPolicy
		extends LoadBalancingPolicy {

    /**
     * One element per constructor property, in the same order; index 0 is the fallback entry used
     * when no stack frame matches.
     */
    private ApplicationClassInfo[] classInfos;
    /**
     * Written by the two set methods and read right after by getORB, all under lock, so the index
     * read belongs to the entry just prepared; stays -1 until the first call.
     */
    private int currentClassIndex = -1;
    
    private Object lock = new Object();
    
    public ApplicationPolicy(String[] properties) {
	super();
	try{
	    classInfos = new ApplicationClassInfo[properties.length];

	    for (int i = 0; i < properties.length; i++) {
		String entry = properties[i];
		String[] args = entry.split("=");
		String className = args[0];
		String targets = args[1];
		String[] targetlist = targets.split(";");
		TargetInfo[] infos = new TargetInfo[targetlist.length];
		for (int j = 0; j < targetlist.length; j++) {
		    String[] items = targetlist[j].split(":");
		    int len = items.length;
		    String host = items[0];
		    String port = items[1];
		    int numOfORBS = 1;
		    int weightFactor = 1;
		    // Only three or four fields are parsed, and any other count keeps one ORB and weight
		    // 1. Example: "pkg.Client=hostA:3700:2:3;hostB:3700" gives hostA with 2 ORBs and
		    // weight 3, and hostB with 1 ORB and weight 1.
		    if (len == 3) {
			numOfORBS = Integer.parseInt(items[2]);
		    }
		    else if (len == 4) {
			numOfORBS = Integer.parseInt(items[2]);
			weightFactor = Integer.parseInt(items[3]);
		    }
		    TargetInfo info =
				    new TargetInfo(host, port, weightFactor, numOfORBS);
		    infos[j] = info;
		}

		ApplicationClassInfo classInfo = 
			new ApplicationClassInfo(className, infos);
		classInfos[i] = classInfo;
	    }
	}
	catch(Exception e){
            e.printStackTrace();
	}
    }

    public ORB getORB(Hashtable ht) {
	// the stack trace identifies the calling application class
	Exception e = new Exception();
	ORB orb = null;

        StackTraceElement[] trace = e.getStackTrace();
	synchronized (lock) {
	// Either branch leaves currentClassIndex pointing at an entry whose ORB slots are filled
	// before the lookup below.
	boolean gotTarget = setAppClassTargetInfoData(trace);
			
	if (!gotTarget) {
	     setDefaultTargetInfoData();
	}

    	TargetInfo target =
	    classInfos[currentClassIndex].getCurrentTarget();

	String host = target.getHost();
	String port = target.getPort();
	orb = target.getCurrentORB();
	}
	return orb;
    }

    /**
     * On a match, ORBs are created for every target of that class on the first call and reused
     * on later calls.
     */
    private boolean setAppClassTargetInfoData(StackTraceElement[] trace) {
	boolean targetFound = false;
	// Walks from the last frame, the outermost caller, toward the innermost, so the outermost
	// frame naming a configured class decides; entry 0 is never matched here.
	for (int i = trace.length - 1; i >= 0; i--) {
	    for (int classNum = 1; classNum < classInfos.length; classNum++) {
		if (classInfos[classNum].getClassName().equals(
		    trace[i].getClassName())) {
			// got it
		    synchronized (lock) {
			currentClassIndex = classNum;
			TargetInfo[] targets = 
				classInfos[classNum].getAllRealTargets();
			for (int k = 0; k < targets.length; k++) {
			    for (int l = 0;
				l < targets[k].getNoOfOrbs(); l++) {
				if (targets[k].hasORB(l)) {
				    continue;
				}
				String host = targets[k].getHost();
				String port = targets[k].getPort();
				// Names here end in the class index, e.g. hostA_3700_2 for entry 2.
				String name = host + "_" + port + "_" +  classNum;
				ORB orb = createORB(host, port, name);
				targets[k].setORB(orb, l);
			    }
			}
			targetFound = true;
			return targetFound;
		    }
		}				
	    }
	}
	return targetFound;
    }

    private void setDefaultTargetInfoData() {
	
	synchronized (lock) {
	    currentClassIndex = 0;
	    TargetInfo[] targets = 
		    classInfos[currentClassIndex].getAllRealTargets();
	    for (int k = 0; k < targets.length; k++) {
		for (int l = 0;  l < targets[k].getNoOfOrbs(); l++) {
		    if (targets[k].hasORB(l)) {
			continue;
		    }
		    String host = targets[k].getHost();
		    String port = targets[k].getPort();
		    // Names here end in the ORB slot instead, e.g. hostA_3700_0 and hostA_3700_1.
		    String name = host + "_" + port + "_" +  l;
		    ORB orb = createORB(host, port, name);
		    targets[k].setORB(orb, l);
		} 
	    }
	}
    }

    /**
     * Holds one class's targets plus a list in which each target repeats weightFactor times, which
     * drives the weighted rotation.
     */
    private class ApplicationClassInfo {
	private String className;
        private TargetInfo[] realTargets;
	private ArrayList weightAdjustedTargets;
	private int currentTargetIndex = 0;
	private int adjustedSize;

	public ApplicationClassInfo(String className,
					TargetInfo[] realTargets)  {
	    this.className = className;
	    this.realTargets = realTargets;
	    weightAdjustedTargets = new ArrayList();
	    for (int j = 0; j < realTargets.length; j++) {
		TargetInfo obj = realTargets[j];
		int weight = obj.getWeightFactor();
		for (int k = 0; k < weight; k++) {
		    weightAdjustedTargets.add(obj);
		}
	    }
	    adjustedSize = weightAdjustedTargets.size();

	}
	public String getClassName() {
	    return className;
	}
	public  TargetInfo[] getAllRealTargets() {
	    return realTargets;
	}

	/**
	 * Returns the next slot of the weighted list and advances modulo its size. Example: weights 2
	 * and 1 give [A, A, B], so calls return A, A, B, A and so on; a target with weight 0 never
	 * appears.
	 */
	public TargetInfo getCurrentTarget() {
	    TargetInfo obj = 
		(TargetInfo)weightAdjustedTargets.get(currentTargetIndex);
	    currentTargetIndex = (currentTargetIndex + 1)  % adjustedSize;
	    return obj;
	}
    } // End of ApplicationClassInfo

    /**
     * One host and port with a fixed array of numOfORBS slots, filled lazily through setORB.
     */
    private class TargetInfo {
	private String host;
	private String port;
	private int numOfORBS = 0;
	private int weightFactor = 1;
	private int currentOrbIndex = 0;
	private ORB[] orbs;
		
	public TargetInfo(String host, String port, int weightFactor,
						int numOfORBS) {
	    this.host = host;
	    this.port = port;
	    this.weightFactor = weightFactor;
	    this.numOfORBS = numOfORBS;
	    orbs = new ORB[this.numOfORBS];	    
	}

	public String getHost() {
	    return host;
	}

	public String getPort() {
	    return port;
	}
		
	public int getNoOfOrbs()  {
	    return numOfORBS;
	}

	public int getWeightFactor() {
	    return weightFactor;
	}

	public void setORB(ORB orb, int index) {
	    orbs[index] = orb;
	}

	private boolean hasORB(int index) {
	    return orbs[index] != null;
	}

	/**
	 * Rotates through the slots: with 3 ORBs, calls return slots 0, 1, 2, 0 and so on.
	 */
	public ORB getCurrentORB() {
	    ORB orb = orbs[currentOrbIndex];
	    currentOrbIndex = (currentOrbIndex + 1)  % orbs.length;
	    return orb;
	}
				
    }


} // End of ApplicationPolicy
