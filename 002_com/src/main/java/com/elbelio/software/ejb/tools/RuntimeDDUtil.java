package com.elbelio.software.ejb.tools;

import com.elbelio.software.ejb.logger.ExceptionLog;
import com.elbelio.software.ejb.server.ContainerMessageText;
import com.elbelio.software.ejb.server.LocalDeploymentException;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;
import org.xml.sax.helpers.XMLReaderFactory;

/**
 * runtime DD からクラスパス情報を抽出するユーティル。
 */
public final class RuntimeDDUtil extends DefaultHandler {
	// 固定値
	// Cosminexus の環境(J2EEServer)システムプロパティ
	private static final String RIHOME = "com.sun.enterprise.home";
	
	// 公開識別子
	private static final String SYSID55 = "-//Hitachi Ltd.//DTD Cosminexus Runtime Deployment Descriptor 5.5//EN";
	private static final String SYSID60 = "-//Hitachi Ltd.//DTD Cosminexus Runtime Deployment Descriptor 6.0//EN";
	private static final String SYSID65 = "-//Hitachi Ltd.//DTD Cosminexus Runtime Deployment Descriptor 6.5//EN";
	private static final String SYSID70 = "-//Hitachi Ltd.//DTD Cosminexus Runtime Deployment Descriptor 7.0//EN";
	private static final String SYSID71 = "-//Hitachi Ltd.//DTD Cosminexus Runtime Deployment Descriptor 7.1//EN";
	private static final String SYSID76 = "-//Hitachi Ltd.//DTD Cosminexus Runtime Deployment Descriptor 7.6//EN";
	// DTD ファイル名
	private static final String DTD55 = "hitachi-j2ee-app_5_5.dtd";
	private static final String DTD60 = "hitachi-j2ee-app_6_0.dtd";
	private static final String DTD65 = "hitachi-j2ee-app_6_5.dtd";
	private static final String DTD70 = "hitachi-j2ee-app_7_0.dtd";
	private static final String DTD71 = "hitachi-j2ee-app_7_1.dtd";
	private static final String DTD76 = "hitachi-j2ee-app_7_6.dtd";
	// classpath タグ
	private static final String CLASSPATH = "classpath";
	// 公開識別子と DTD の絶対パスの対応(2次元配列)
	// {{SYSID, DTDの絶対パス}, {SYSID, DTDの絶対パス}, ...}
	private static String[][] nameMap;
	// *** nameMap 初期化
	static {
		// Cosminexusのインストールディレクトリ
		String home = System.getProperty(RIHOME) + File.separator;
		// DTD ファイルのパス
		String dtdDir = home + "lib" + File.separator + "dtds" + File.separator;
		// The table holds one row per supported descriptor version, each pairing a public
		// identifier with its DTD path. resolveEntity matches the public identifier exactly, so a
		// new version needs a row here. If the home property is unset, the paths start with
		// "null".
		nameMap = new String[][] { { SYSID55, dtdDir + DTD55 },
				{ SYSID60, dtdDir + DTD60 }, { SYSID65, dtdDir + DTD65 },
				{ SYSID70, dtdDir + DTD70 }, { SYSID71, dtdDir + DTD71 },
				{ SYSID76, dtdDir + DTD76} };
	}

	// リソース
	// runtime DD からの抽出結果
	private Vector classPaths;
	// ContentHandler 用
	// 解析中のランタイム DD タグ名
	private String currentTag;
	// 解析中の classpath タグのテキスト
	private StringBuffer classPathText;

	/**
	 * コンストラクタ
	 * 
	 * @param buffer - runtime DD の内容が格納されたバッファ
	 */
	public RuntimeDDUtil(byte[] buffer) {
		// ランタイムDD のリソース
		InputStream ins = null;
		// The stream is closed here and again in readRuntimeXml. A second close on a
		// ByteArrayInputStream has no effect.
		try {
			ins = new ByteArrayInputStream(buffer);
			this.readRuntimeXml(ins);
		} finally {
			// ランタイムDD のクローズ
			try {
				ins.close();
			} catch (IOException ignore) {
				com.elbelio.software.ejb.logger.ExceptionLog
						.putStackTraceLog(ignore);
			}
		}
	}

	/**
	 * コンストラクタ
	 * 
	 * @param runtimeDDFile - runtime DD
	 * @throws IOException - runtimeDD ファイルの処理中にIO エラーが発生した
	 *             場合
	 */
	public RuntimeDDUtil(File runtimeDDFile) throws IOException {
		// ランタイムDD のリソース
		InputStream ins = null;
		// If the file cannot be opened, ins stays null and the FileNotFoundException reaches the
		// caller. Parse errors do not, because readRuntimeXml logs them instead of throwing.
		try {
			// 入力ストリームを開く
			ins = new FileInputStream(runtimeDDFile);
			this.readRuntimeXml(ins);
		} finally {
			// ランタイムDD のクローズ
			try {
				if (ins != null) {
					ins.close();
				}
			} catch (IOException ignored) {
				com.elbelio.software.ejb.logger.ExceptionLog
						.putStackTraceLog(ignored);
			}
		}
	}

	/**
	 * Parses the runtime DD from ins and collects the text of every classpath element into
	 * classPaths. The stream is always closed on return. Every failure is logged and swallowed, so
	 * callers cannot tell an empty result from a failed parse.
	 */
	public void readRuntimeXml(InputStream ins) {
		// リソース
		InputSource input;
		XMLReader reader = null;

		// If the reader cannot be created or configured, the reset of classPaths below is skipped.
		// getClassPaths then returns null, or the result of an earlier call.
		try {
			// *** SAX ドライバの生成
			reader = XMLReaderFactory.createXMLReader();
			// 外部一般実体を読み込まない
			reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
			// *** ハンドラの登録
			reader.setContentHandler(this);
			// resolveEntity メッソドをオーバーライドしているのでEntityResolver
			// の指定が必要
			reader.setEntityResolver(this);

			// *** 入力ソースの生成
			input = new InputSource(ins);

			// *** 取得したい情報をリセット
			classPaths = new Vector();

			// *** パーズ実行
			reader.parse(input);
		} catch (Throwable th) {
			// Catching Throwable means errors such as OutOfMemoryError are logged too, and none of
			// them propagates.
			com.elbelio.software.ejb.logger.ExceptionLog
					.putStackTraceLog(th);
			LocalDeploymentException lde = new LocalDeploymentException(
					"KDJE42115-E", "An unexpected exception occurred. Details = {0}",
					new String[] { th.toString() });
			// ログ出力
			if (ContainerMessageText.ERROR_ENABLED) {
				ContainerMessageText.error(lde.getID(), lde.getMessage());
			}
			// 例外は飲み込み,ログ出力のみ行う
		} finally {
			// ランタイムDD のクローズ
			try {
				if (ins != null) {
					ins.close();
				}
			} catch (IOException ex) {
				com.elbelio.software.ejb.logger.ExceptionLog
						.putStackTraceLog(ex);
			}
		}
		return;
	}

	/**
	 * 公開識別子からDTD ファイルのパスを引く
	 */
	public InputSource resolveEntity(String name, String sysid)
			throws SAXException {
		// For an unmatched public identifier this returns null, which tells SAX to fall back to
		// its default resolution of sysid. name can be null when the DTD has no public identifier,
		// in which case no row matches.
		InputSource ins = null;
		try {
			for (int i = 0; i < nameMap.length; i++) {
				if (nameMap[i][0].equals(name)) {
					// 絶対パス
					FileInputStream stream = new FileInputStream(nameMap[i][1]);
					ins = new InputSource(stream);
					break;
				}
			}
		} catch (Exception ex) {
			// A missing DTD file ends the parse, which readRuntimeXml then logs.
			throw new SAXException(ex); // オリジナルのExceptionを SAXException
			// でラッピング
		}
		return ins;
	}

	/**
	 * 要素の開始を通知
	 */
	public void startElement(String url, String lName, String name, Attributes atts) {
		// Only the innermost open element is tracked. Text inside a child of classpath is
		// therefore not collected.
		this.currentTag = name;
		if (CLASSPATH.equals(name)) {
			this.classPathText = new StringBuffer();
		}
	}

	/**
	 * 要素の終了を通知
	 */
	public void endElement(String url, String lname, String name) {
		// Clearing the tag on every end element keeps whitespace after </classpath> and before the
		// next start tag from being collected.
		if (CLASSPATH.equals(name) && classPathText != null) {
			String path = classPathText.toString().trim();
			if (path.length() > 0) {
				classPaths.add(path);
			}
			classPathText = null;
		}
		this.currentTag = null;
	}

	/**
	 * 文字を解析
	 */
	public void characters(char[] ch, int start, int length) {
		// Text from every characters callback is gathered, and one trimmed entry is added when
		// the classpath element ends. Whitespace-only text is not added.
		if (CLASSPATH.equals(currentTag) && classPathText != null) {
			classPathText.append(ch, start, length);
		}
	}

	/**
	 * 処理結果を取得する。
	 */
	public Vector getClassPaths() {
		return this.classPaths;
	}
}
