/*
 * Holds one batch application's launch settings, checking that none of the references or array
 * elements is null: process ID, file descriptor number, default properties, classpath entries,
 * arguments and main class name. It also carries a one-way I/O error flag.
 * BatchApplicationOutputStream sets that flag after a failed send to the batch controller and
 * reads it to stop sending further output.
 */
package com.elbelio.software.ejb.batch.runtime;

import java.util.Properties;

/**
 * システムプロパティとクラスパスを保持するクラス
 * 
 */
public final class BatchApplicationConfig {

	/**
	 * アプリケーションのプロセスID
	 */
	private final int pid;
	
	/**
	 * アプリケーションのファイル記述子
	 */
	private final int fds;

	/**
	 * デフォルトのシステムプロパティ
	 */
	private final Properties properties;

	/**
	 * システムクラスローダで利用されるクラスパス
	 */
	private final String[] classpath;
	
	/**
	 * アプリケーションの実引数
	 */
	private final String[] arguments;
	
	/**
	 * アプリケーションのメインクラス
	 */
	private final String mainClassName;

	/**
	 * 入出力でエラーが発生したかどうか
	 */
	private boolean trouble;

	/**
	 * 新規作成します
	 * @param pid アプリケーションのプロセスID
	 * @param fds アプリケーションのファイル記述子
	 * @param properties アプリケーションのプロパティ
	 * @param classpath アプリケーションのクラスパス
	 * @param arguments アプリケーションの引数
	 * @param mainClassName アプリケーションのメインクラス
	 */
	public BatchApplicationConfig(
			final int pid,
			final int fds,
			final Properties properties, 
			final String[] classpath, 
			final String[] arguments, 
			final String mainClassName ) 
	{
		// The flag starts clear and can only be set, never reset, through setIOError.
		trouble = false;

		if (properties == null) {
			throw new IllegalArgumentException("properties == null");
		}
		if (classpath == null) {
			throw new IllegalArgumentException("classpath == null");
		}
		if (arguments == null) {
			throw new IllegalArgumentException("arguments == null");
		}
		if (mainClassName == null) {
			throw new IllegalArgumentException("mainClassName == null");
		}

		// Each element is checked so later code can use the arrays without null tests. An empty
		// array passes, and the message names the index, for example classpath[2] == null.
		for (int i = 0; i < classpath.length; i++) {
			if (classpath[i] == null) {
				throw new IllegalArgumentException("classpath[" + i + "] == null");
			}
		}

		for (int i = 0; i < arguments.length; i++) {
			if (arguments[i] == null) {
				throw new IllegalArgumentException("arguments[" + i + "] == null");
			}
		}

		this.pid = pid ;
		this.fds = fds ;
		this.properties = properties;
		// The arrays and the Properties are stored as given and the getters return them without
		// copying, so later changes by the caller show up here.
		this.classpath = classpath;
		this.arguments = arguments;
		this.mainClassName = mainClassName;
	}

	/**
	 * アプリケーションのプロセスIDを返します
	 * @return アプリケーションのプロセスID
	 */
	public int getPid() {
		return pid;
	}

	/**
	 * アプリケーションのファイル記述子を返します
	 * @return アプリケーションのファイル記述子
	 */
	public int getFds() {
		return fds;
	}

	/**
	 * システムプロパティを提供します
	 * @return システムプロパティ
	 */
	public Properties getProperties() {
		return properties;
	}

	/**
	 * クラスパスを提供します
	 * @return クラスパス
	 */
	public String[] getClasspath() {
		return classpath;
	}

	/**
	 * アプリケーションの実引数を提供します
	 * @return アプリケーションの実引数
	 */
	public String[] getArguments() {
		return arguments;
	}

	/**
	 * メインクラスの名称を提供します
	 * @return メインクラスの名称
	 */
	public String getMainClassName() {
		return mainClassName;
	}

	/**
	 * 入出力でエラーが発生したことを通知します
	 */
	public void setIOError() {
		trouble = true;
	}

	/**
	 * 入出力でエラーが発生したかどうかを取得します
	 * @return 入出力でエラーが発生したら真、そうでなければ偽
	 */
	public boolean getIOError() {
		return trouble;
	}

}
