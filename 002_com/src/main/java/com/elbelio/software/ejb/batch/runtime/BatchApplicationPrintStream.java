/*
 * Duplicates every print, println and write call onto an optional system stream and onto an inner
 * PrintStream over a BatchApplicationOutputStream of the given type. The system stream always gets
 * the call first. The inner PrintStream catches IOExceptions from the batch controller path and
 * records them in its own error state, so callers of this stream never see them thrown. flush and
 * close act on both targets, so closing this stream also closes the system stream passed in.
 */
package com.elbelio.software.ejb.batch.runtime;

import java.io.PrintStream;

/**
 * システムストリームもしくはバッチコントローラに向けて出力するストリーム
 * 
 */
public final class BatchApplicationPrintStream extends PrintStream {

	/**
	 * The inner stream, kept as a PrintStream so its print and println overloads can be called
	 * directly.
	 */
	private final PrintStream cmdStream;
	private final int type ;
	/**
	 * Optional second target; when null, output goes only to the batch controller.
	 */
	private final PrintStream sys ;

	public BatchApplicationPrintStream( final int type, final PrintStream sys ) {
		super(new PrintStream( new BatchApplicationOutputStream(type) ));

		// Reads back the inner PrintStream that the base constructor stored in the inherited out
		// field.
		this.cmdStream = (PrintStream)out ;

		this.type = type ;
		this.sys = sys ;
	}

	public int getType() {
		return type;
	}

	public void flush() {
		if( sys != null )
			sys.flush() ;

		cmdStream.flush();
	}

	public void close() {
		if( sys != null )
			sys.close();

		cmdStream.close();
	}

	/**
	 * Like every overload below, calls sys before cmdStream, so the two targets receive the same
	 * data in the same order.
	 */
	public void write(final int b) {
		if( sys != null )
			sys.write(b) ;

		cmdStream.write(b);
	}

	public void write(final byte[] b, final int off, final int len) {
		if( sys != null )
			sys.write(b, off, len);

		cmdStream.write(b, off, len);
	}

	public void print(final boolean b) {
		if( sys != null )
			sys.print(b) ;

		cmdStream.print(b);
	}

	public void print(final char c) {
		if( sys != null )
			sys.print(c) ;

		cmdStream.print(c);
	}

	public void print(final int i) {
		if( sys != null )
			sys.print(i) ;

		cmdStream.print(i);
	}

	public void print(final long l) {
		if( sys != null )
			sys.print(l) ;

		cmdStream.print(l);
	}

	public void print(final float f) {
		if( sys != null )
			sys.print(f) ;

		cmdStream.print(f);
	}

	public void print(final double d) {
		if( sys != null )
			sys.print(d) ;

		cmdStream.print(d);
	}

	public void print(final char s[]) {
		if( sys != null )
			sys.print(s) ;

		cmdStream.print(s);
	}

	public void print(final String s) {
		if( sys != null )
			sys.print(s) ;

		cmdStream.print(s);
	}

	public void print(final Object obj) {
		if( sys != null )
			sys.print(obj) ;

		cmdStream.print(obj);
	}

	public void println() {
		if( sys != null )
			sys.println() ;

		cmdStream.println();
	}

	public void println(final boolean x) {
		if( sys != null )
			sys.println(x) ;

		cmdStream.println(x);
	}

	public void println(final char x) {
		if( sys != null )
			sys.println(x) ;

		cmdStream.println(x);
	}

	public void println(final int x) {
		if( sys != null )
			sys.println(x) ;

		cmdStream.println(x);
	}

	public void println(final long x) {
		if( sys != null )
			sys.println(x);

		cmdStream.println(x);
	}

	public void println(final float x) {
		if( sys != null )
			sys.println(x);

		cmdStream.println(x);
	}

	public void println(final double x) {
		if( sys != null )
			sys.println(x) ;

		cmdStream.println(x);
	}

	public void println(final char x[]) {
		if( sys != null )
			sys.println(x) ;

		cmdStream.println(x);
	}

	public void println(final String x) {
		if( sys != null )
			sys.println(x) ;

		cmdStream.println(x);
	}

	public void println(final Object x) {
		if( sys != null )
			sys.println(x) ;

		cmdStream.println(x);
	}

}
