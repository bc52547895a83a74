/*
 * Gives each thread its own Properties view behind one shared object. init stores a fresh
 * Properties in an InheritableThreadLocal; it is backed by the constructor's defaults and filled
 * from a BatchApplicationConfig. Each overridden method works on that thread's copy or, when none
 * is set, directly on the shared defaults. destroy clears the copy, so later calls fall back to
 * the defaults. Because the thread-local is inheritable, a thread started after init gets the same
 * Properties object as its parent, not a separate copy.
 */
package com.elbelio.software.ejb.batch.runtime;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.Collection;
import java.util.Enumeration;
import java.util.InvalidPropertiesFormatException;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

/**
 * バッチリクエスト実行環境ごとに独立したプロパティが保持される。バッチリクエストを複数
 * スレッドで実行した場合も、各スレッド間のプロパティ値へのアクセスやプロパティ値の変更は
 * 干渉しません。
 * 
 */
public final class BatchApplicationProperties 
extends Properties{

	/**
	 * プロパティの参照、更新処理をスレッドごとに分離するための {@link ThreadLocal}
	 */
	private final InheritableThreadLocal<Properties> local
		= new InheritableThreadLocal<Properties>();

	/**
	 * 新しい {@link BatchApplicationProperties} を新規作成します
	 * Propertiesのすべてのメソッドで、<br>
	 * <ul>
	 * <li>init(BatchApplicationConfig)でスレッド固有のプロパティを設定する。</li>
	 * <li>各メソッドでスレッド固有のプロパティが設定されていれば、その値を操作する。</li>
	 * <li>スレッド固有のプロパティが設定されていなければ、デフォルトのプロパティを操作する。</li>
	 * </ul>
	 * という動作をします。
	 * 
	 * @param defaults デフォルトのプロパティ
	 */
	public BatchApplicationProperties(final Properties defaults) {
		// The base constructor stores defaults before this check, but a null argument is still
		// rejected, so every later fallback has a non-null object to use.
		super(defaults);

		if (defaults == null) {
			throw new IllegalArgumentException("defaults == null");
		}
	}

	/**
	 * 指定された設定情報を利用してスレッド固有のプロパティを設定します
	 * 
	 * @param config ジョブに関するパラメータを保持する設定情報
	 */
	public void init(final BatchApplicationConfig config) {
		// defaultsだけアタッチした新規インスタンスを new 演算子で生成
		final Properties properties = new Properties(defaults);
		// Only the config's direct entries are copied, not that object's own defaults. With
		// defaults a=1 and config a=2, this thread reads a as 2 and reads 1 again after destroy. A
		// null config still installs an empty copy, so this thread's writes stop reaching the
		// shared defaults.
		if (config != null) {
			properties.putAll(config.getProperties());
		}
		local.set(properties);
	}

	/**
	 * スレッド固有のプロパティを削除します。
	 */
	public void destroy() {
		// Stores null rather than removing the entry; get then returns null and every method falls
		// back to defaults.
		local.set(null);
	}

	/* (Javadocは親クラスに委譲) */
	public String getProperty(final String key) {
		// With a copy, lookup checks the copy's own entries and then, through its defaults link,
		// the shared defaults; this object's inherited table is never consulted.
		Properties properties = local.get();
		if (null == properties) {
			properties = defaults;
		}
		
		return properties.getProperty(key);
	}

	/* (Javadocは親クラスに委譲) */
	public String getProperty(final String key, final String defaultProperty) {
		Properties properties = local.get();
		if (null == properties) {
			properties = defaults;
		}
		
		return properties.getProperty(key, defaultProperty);
	}

	/* (Javadocは親クラスに委譲) */
	public void list(final PrintStream out) {
		Properties properties = local.get();
		if (null == properties) {
			properties = defaults;
		}
		
		properties.list(out);
	}

	/* (Javadocは親クラスに委譲) */
	public void list(final PrintWriter out) {
		Properties properties = local.get();
		if (null == properties) {
			properties = defaults;
		}
		
		properties.list(out);
	}

	/* (Javadocは親クラスに委譲) */
	public void load(final InputStream inStream) throws IOException {
		// Without a thread copy, load writes into the shared defaults. Those entries become
		// visible to threads without a copy and, through the defaults link, to every copy.
		Properties properties = local.get();
		if (null == properties) {
			properties = defaults;
		}
		
		properties.load(inStream);
	}

	/* (Javadocは親クラスに委譲) */
	public void loadFromXML(final InputStream in) 
	throws IOException, InvalidPropertiesFormatException {
		Properties properties = local.get();
		if (null == properties) {
			properties = defaults;
		}
		
		properties.loadFromXML(in);
	}

	/* (Javadocは親クラスに委譲) */
	public Enumeration propertyNames() {
		Properties properties = local.get();
		if (null == properties) {
			properties = defaults;
		}
		
		return properties.propertyNames();
	}

	/* (Javadocは親クラスに委譲) */
	public void save(final OutputStream out, final String comments) {
		Properties properties = local.get();
		if (null == properties) {
			properties = defaults;
		}
		
		properties.save(out, comments);
	}

	/* (Javadocは親クラスに委譲) */
	public Object setProperty(final String key, final String value) {
		// Within a copy, the new value shadows the default without altering it; with no copy it
		// changes the shared defaults.
		Properties properties = local.get();
		if (null == properties) {
			properties = defaults;
		}
		
		return properties.setProperty(key, value);
	}

	/* (Javadocは親クラスに委譲) */
	public void store(final OutputStream out, final String comments)
	throws IOException {
		Properties properties = local.get();
		if (null == properties) {
			properties = defaults;
		}
		
		properties.store(out, comments);
	}

	/* (Javadocは親クラスに委譲) */
	public void storeToXML(final OutputStream os, final String comment)
	throws IOException {
		Properties properties = local.get();
		if (null == properties) {
			properties = defaults;
		}
		
		properties.storeToXML(os, comment);
	}

	/* (Javadocは親クラスに委譲) */
	public void storeToXML(final OutputStream os, final String comment, final String encoding) 
	throws IOException {
		Properties properties = local.get();
		if (null == properties) {
			properties = defaults;
		}
		
		properties.storeToXML(os, comment, encoding);
	}

	/* (Javadocは親クラスに委譲) */
	public void clear() {
		// Clears only the copy's own entries when one is set, so getProperty still finds the
		// defaults afterwards; with no copy it empties the shared defaults.
		Properties properties = local.get();
		if (null == properties) {
			properties = defaults;
		}
		
		properties.clear();
	}

	/* (Javadocは親クラスに委譲) */
	public Object clone() {
		// Returns a clone of the selected object, a plain Properties rather than an instance of
		// this class.
		Properties properties = local.get();
		if (null == properties) {
			properties = defaults;
		}
		
		return properties.clone();
	}

	/* (Javadocは親クラスに委譲) */
	public boolean contains(final Object value) {
		Properties properties = local.get();
		if (null == properties) {
			properties = defaults;
		}
		
		return properties.contains(value);
	}

	/* (Javadocは親クラスに委譲) */
	public boolean containsKey(final Object key) {
		// Like get, size, keySet and the other Hashtable methods, containsKey sees only the
		// selected object's own entries. A key held only in the defaults is reported absent while
		// the thread has a copy.
		Properties properties = local.get();
		if (null == properties) {
			properties = defaults;
		}
		return properties.containsKey(key);
	}

	/* (Javadocは親クラスに委譲) */
	public boolean containsValue(final Object value) {
		Properties properties = local.get();
		if (null == properties) {
			properties = defaults;
		}
		
		return properties.containsValue(value);
	}

	/* (Javadocは親クラスに委譲) */
	public Enumeration<Object> elements() {
		Properties properties = local.get();
		if (null == properties) {
			properties = defaults;
		}
		
		return properties.elements();
	}

	/* (Javadocは親クラスに委譲) */
	public Set<Map.Entry<Object, Object>> entrySet() {
		Properties properties = local.get();
		if (null == properties) {
			properties = defaults;
		}
		
		return properties.entrySet();
	}

	/* (Javadocは親クラスに委譲) */
	public boolean equals(final Object o) {
		// equals and hashCode follow the current thread's contents, so one object can compare and
		// hash differently between threads and before and after init.
		Properties properties = local.get();
		if (null == properties) {
			properties = defaults;
		}
		
		return properties.equals(o);
	}

	/* (Javadocは親クラスに委譲) */
	public Object get(final Object key) {
		Properties properties = local.get();
		if (null == properties) {
			properties = defaults;
		}
		
		return properties.get(key);
	}

	/* (Javadocは親クラスに委譲) */
	public int hashCode() {
		Properties properties = local.get();
		if (null == properties) {
			properties = defaults;
		}
		
		return properties.hashCode();
	}

	/* (Javadocは親クラスに委譲) */
	public boolean isEmpty() {
		Properties properties = local.get();
		if (null == properties) {
			properties = defaults;
		}
		
		return properties.isEmpty();
	}

	/* (Javadocは親クラスに委譲) */
	public Enumeration<Object> keys() {
		Properties properties = local.get();
		if (null == properties) {
			properties = defaults;
		}
		
		return properties.keys();
	}

	/* (Javadocは親クラスに委譲) */
	public Set<Object> keySet() {
		Properties properties = local.get();
		if (null == properties) {
			properties = defaults;
		}
		
		return properties.keySet();
	}

	/* (Javadocは親クラスに委譲) */
	public Object put(final Object key, final Object value) {
		Properties properties = local.get();
		if (null == properties) {
			properties = defaults;
		}
		
		return properties.put(key, value);
	}

	/* (Javadocは親クラスに委譲) */
	public void putAll(final Map<? extends Object, ? extends Object> map) {
		Properties properties = local.get();
		if (null == properties) {
			properties = defaults;
		}
		
		properties.putAll(map);
	}

	/* (Javadocは親クラスに委譲) */
	public Object remove(final Object key) {
		Properties properties = local.get();
		if (null == properties) {
			properties = defaults;
		}
		
		return properties.remove(key);
	}

	/* (Javadocは親クラスに委譲) */
	public int size() {
		Properties properties = local.get();
		if (null == properties) {
			properties = defaults;
		}
		
		return properties.size();
	}

	/* (Javadocは親クラスに委譲) */
	public String toString() {
		Properties properties = local.get();
		if (null == properties) {
			properties = defaults;
		}
		
		return properties.toString();
	}

	/* (Javadocは親クラスに委譲) */
	public Collection<Object> values() {
		Properties properties = local.get();
		if (null == properties) {
			properties = defaults;
		}
		
		return properties.values();
	}

}
