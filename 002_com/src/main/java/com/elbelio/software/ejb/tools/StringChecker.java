/*
 * Checks whether a slash-separated name meets the OPT naming rules. The whole string is rejected
 * if it is null, longer than 255 characters, starts or ends with a slash, or contains a doubled
 * slash. Otherwise it is split on slashes: the first segment must not equal the reserved word, and
 * checkStringOpt must accept every segment.
 */
package com.elbelio.software.ejb.tools;

import java.util.StringTokenizer;

/**
 * キーワードのチェックを行うツール
 */
public final class StringChecker {
	/** UTF-8 のエンコード */
	private static final String CODE_UTF8 = "UTF-8";

	/** 予約語 */
	private static final String HITACHI_EJB = "HITACHI_EJB";

	/** スラッシュ */
	private static final String SLASH_STR = "/";

	/** 2連スラッシュ */
	private static final String DOUBLESLASH_STR = "//";

	/** OPT側で定義されている最大長 */
	private static final int OPTIONAL_NAME_MAX_LENGTH = 255;

	/**
	 * OPTのネーミングの規則に従っているか
	 * 
	 * @param name - チェックする文字列
	 * @return チェック結果文字列が有効な場合はtrue,
	 *         文字列がnull,OPTの規約違反の場合はfalse
	 */
	public static boolean isOptionalName(String name) {

		String s = null;

		// null チェック
		if (name == null) {
			return false;
		}

		// 文字列長が255文字を超えた場合,無効
		if (name.length() > OPTIONAL_NAME_MAX_LENGTH) {
			// A name of exactly 255 characters still passes; 256 fails.
			return false;
		}

		// 最初か，最後にスラッシュ文字が含まれていた場合，無効
		if (name.startsWith(SLASH_STR) || name.endsWith(SLASH_STR)) {
			return false;
		}

		// 2連スラッシュ文字を含んでいた場合，無効
		if (name.indexOf(DOUBLESLASH_STR) >= 0) {
			return false;
		}

		// ディレクトリ毎に分割する
		StringTokenizer st = new StringTokenizer(name, SLASH_STR);

		// 1つ目のトークンの取得
		if (st.hasMoreTokens()) {
			s = st.nextToken();
		} else {
			// Reached for the empty string, which passes every earlier check but gives
			// StringTokenizer no token.
			return false;
		}

		// "HITACHI_EJB"か判定。さらに最初がピリオドでないかを一緒にやる
		if (HITACHI_EJB.equals(s)) {
			// Only the first segment is compared with the reserved word, so a later segment with
			// that text is not rejected here.
			return false;
		}
		if (!checkStringOpt(s)) {
			return false;
		}

		// 2つ目以降のトークンの判定
		while (st.hasMoreTokens()) {
			s = st.nextToken();
			if (!checkStringOpt(s)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * OPTに存在する識別名かどうかのチェック
	 * 
	 * @param str チェック文字列
	 * @return チェック結果,成功の場合はtrue, 失敗の場合はfalse
	 */
	private static boolean checkStringOpt(String str) {

		String tmpStr = str;
		// StringTokenizer never returns an empty token, and doubled slashes were already rejected,
		// so len is at least 1 and cstr[0] and cstr[len - 1] are in range.
		char[] cstr = tmpStr.toCharArray();
		int len = cstr.length;
		char tmpC;

		// 最初が'.'か最後が'.'に一致した場合
		if (cstr[0] == '.' || cstr[len - 1] == '.') {
			return false;
		}

		// Example: "my.bean_1" passes, "my-bean" fails at '-', and ".x" or "x." already failed the
		// period check above.
		for (int i = 0; i < len; i++) {
			tmpC = cstr[i];
			// 半角英数,'_','.'以外に一致した場合,falseを返却
			if ('0' <= tmpC && tmpC <= '9' || 'A' <= tmpC && tmpC <= 'Z'
					|| 'a' <= tmpC && tmpC <= 'z' || tmpC == '_' || tmpC == '.') {

			} else {
				return false;
			}
		}

		return true;
	}

	/**
	 * メイン
	 */
	public static void main(String[] args) {
		for (int i = 0; i < args.length; i++) {
			try {

				// Each argument is checked on its own and the result is printed.
				System.out.println("StringChecker" + "."
						+ "isOptionalNames" + "(" + args[i] + ")" + " = "
						+ isOptionalName(args[i]));

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
