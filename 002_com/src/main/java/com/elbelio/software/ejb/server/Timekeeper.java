package com.elbelio.software.ejb.server;

/**
 * Times one step of the server's work for profiling: started, optionally marked at points on
 * the way, and finished; each mark and the finish print the time since the start.
 */
public class Timekeeper {

    private String header;
    private String name;
    private long start;

    public Timekeeper(String header, String name) {
	this.header = header;
	this.name = name;
    }

    public void start() {
	start = System.currentTimeMillis();
    }

    public void snapshot(String point) {
	print(point);
    }

    public void finish() {
	print("finish");
    }

    private void print(String point) {
	System.out.println(header + " " + name + " " + point + ": "
			   + (System.currentTimeMillis() - start) + " ms");
    }
}
