/*
 * Background thread that, about once a minute, asks the recycler to remove timed-out session
 * beans. It loops forever.
 */
package com.sun.ejb.containers;

class TimeoutThread
    extends Thread
{
    private static final int SLEEPTIME = 60;

    RecyclerImpl recycler;

    TimeoutThread(RecyclerImpl r)
    {
	recycler = r;
    }

    public void
    run()
    {
	while(true) {
	    // SLEEPTIME is in seconds, so this waits 60,000 ms. An interrupt only cuts the wait short.
	    try { Thread.sleep(SLEEPTIME * 1000); }
	    catch (InterruptedException ex) {}
	    recycler.removeTimedoutSessionEJBs();
	}
    }
}
