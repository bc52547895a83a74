/*
 * Forwards written bytes to NativeBatchController.sendSystemOut, tagged with the stream type and
 * with the process ID and file descriptor from the current thread's BatchApplicationConfig. When
 * the thread has no config, or its config has already recorded an I/O error, writes are dropped
 * silently. The first failed send is logged, marks the config's error flag and is rethrown. Every
 * later write that shares that config is then skipped.
 */
package com.elbelio.software.ejb.batch.runtime;

import com.elbelio.software.ejb.batch.core.BatchController;
import com.elbelio.software.ejb.batch.core.NativeBatchController;
import com.elbelio.software.ejb.logger.ExceptionLog;

import java.io.IOException;
import java.io.OutputStream;

/**
 * ストリームに出力された内容をまとめてバッチコントローラに送信するクラス
 * 
 */
public final class BatchApplicationOutputStream extends OutputStream {

	/**
	 * ストリーム種別
	 */
	private final int type;

	/**
	 * 新規作成します
	 * @param type ストリーム種別（1 または 2）
	 */
	public BatchApplicationOutputStream(final int type) {
		// Only types 1 and 2 are accepted; the value goes unchanged to the controller with every
		// send.
		if (
			type != 1 &&
			type != 2 ) 
		{
			throw new IllegalArgumentException("type = "+type);
		}
		this.type = type;
	}

	/**
	 * ストリームの種別を提供します
	 * @return ストリームの種別
	 */
	public int getType() {
		return type;
	}

	/**
	 * 出力内容をまとめてバッチコントローラに送信するメソッドです
	 * @param b 出力内容のバッファ
	 * @throws IOException バッチコントローラとの通信に失敗した場合
	 */
	public void write(final byte[] b) throws IOException {
		if (b == null) {
			throw new NullPointerException();
		}

		// An empty array still produces a zero-length send here, whereas the offset form returns
		// early when len is 0.
		final BatchApplicationConfig config = BatchApplicationThreadLocal.getConfig();
		if (config != null && !config.getIOError()) {
			try {
				NativeBatchController.sendSystemOut(
					config.getPid(),
					config.getFds(),
					b, 0, b.length,
					type);
			}catch(IOException e) {
				ExceptionLog.putStackTraceLog(e) ;
				config.setIOError();
				throw e;
			}
		}
	}

	/**
	 * 出力内容をまとめてバッチコントローラに送信するメソッドです
	 * @param b 出力内容のバッファ
	 * @param off 送信するデータ内容の開始位置
	 * @param len 送信するデータ内容の長さ
	 * @throws IOException バッチコントローラとの通信に失敗した場合
	 */
	public void write(final byte[] b, final int off, final int len)
						throws IOException {
		// The last bounds test catches int overflow: with off 10 and len Integer.MAX_VALUE, off +
		// len wraps negative and would otherwise pass the upper-bound test.
		if (b == null) {
			throw new NullPointerException();
		}
		else if (off < 0 || off > b.length || len < 0 ||
			off + len > b.length || off + len < 0)
		{
			throw new IndexOutOfBoundsException();
		} 
		else if (len == 0) {
			return;
		}

		final BatchApplicationConfig config = BatchApplicationThreadLocal.getConfig();
		if (config != null && !config.getIOError()) {
			try {
				NativeBatchController.sendSystemOut(
					config.getPid(),
					config.getFds(),
					b, off, len,
					type
				);
			} catch (IOException e) {
				ExceptionLog.putStackTraceLog(e) ;
				config.setIOError();
				throw e;
			}
		}
	}

	/**
	 * 出力内容をまとめてバッチコントローラに送信するメソッドです
	 * @param b 出力内容のバッファ
	 * @throws IOException バッチコントローラとの通信に失敗した場合
	 */
	public void write(final int b) throws IOException {
		byte[] tmp = new byte[1];
		// Only the low eight bits are sent, as OutputStream requires: 0x141 becomes 0x41.
		tmp[0] = (byte)(b & 0xff);

		final BatchApplicationConfig config = BatchApplicationThreadLocal.getConfig();
		if (config != null && !config.getIOError()) {
			try {
				NativeBatchController.sendSystemOut(
					config.getPid(),
					config.getFds(), 
					tmp, 0, 1,
					type
					);
			} catch (IOException e) {
				ExceptionLog.putStackTraceLog(e) ;
				config.setIOError();
				throw e;
			}
		}
	}

}
