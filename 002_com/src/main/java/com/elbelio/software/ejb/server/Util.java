/*
 * Static helpers for an EJB server's deployment steps: they copy URLs, local files or byte arrays
 * to disk, delete files and directory trees, rebuild jar archives with some entries replaced or
 * added, describe beans as printable strings, check display and mapped names, pick random
 * application directory names, and turn file URLs into jar: URLs. Every delete path, including
 * deleteFileSafely's zip backup and restore, goes through the recursive deleteFileDir(File,
 * boolean). The only shared state is the static Random and the file encoding read once when the
 * class loads, so callers need no set order of calls.
 */
package com.elbelio.software.ejb.server;

import com.elbelio.software.ejb.deployment.Application;
import com.elbelio.software.ejb.deployment.EjbBundleDescriptor;
import com.elbelio.software.ejb.deployment.EjbSessionDescriptor;
import com.elbelio.software.ejb.logger.ExceptionLog;
import com.elbelio.software.ejb.tools.FileUtil;
import com.elbelio.software.ejb.tools.StringChecker;
import com.elbelio.software.ejb.tools.ZipUtil;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.JarURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.JarInputStream;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

public class Util {
	
	// Common string
	private static final String LENGTHZERO    = "";
	/**
	 * Padding source for getAppIdDir, which takes up to FIGURES8 leading zeros from here so every
	 * directory name is exactly eight hex digits.
	 */
	private static final String ZERO          = "00000000";
	/**
	 * Code-point bounds for validateDisplayName, which accepts only ASCII digits, upper and lower
	 * case letters, and the underscore.
	 */
	private static final int    CHAR0         = (int)'0';
	private static final int    CHAR9         = (int)'9';
	private static final int    CHARA         = (int)'A';
	private static final int    CHARZ         = (int)'Z';
	private static final int    CHARa         = (int)'a';
	private static final int    CHARz         = (int)'z';
	private static final int    CHAR_         = (int)'_';
	private static final int    FIGURES8      = 8;
	/**
	 * One generator shared by every getAppIdDir call, so names come from a single random sequence
	 * for the whole class.
	 */
	private static final Random random        = new Random();

	// property
	private static final String TERM_HTTP_BIND_HOST = "webserver.connector.http.bind_host";
	// jar/file protocol
	private static final String TERM_FILEPROTOCOL                  = "file";
	private static final String TERM_JARPROTOCOL                   = "jar";
	private static final String TERM_PROTOCOLSEPARATOR             = ":";
	private static final String TERM_JARPROTOCOLSUFFIX             = "!/";
	/**
	 * Charset that getJarProtocolURL uses to URL-decode; it is read from the file.encoding system
	 * property once, when the class loads.
	 */
	private static final String TERM_FILEENCODING;
	static {// falls back to UTF-8
		String encode = null;
		try{
			encode = System.getProperty("file.encoding", "UTF-8"); 
		}catch(Throwable t){
			encode = "UTF-8";
		}
		TERM_FILEENCODING = encode;
	}

	private Util() {}

	/**
	 * Treats fileName first as a URL and copies its stream into storeDir; a non-null storeFile
	 * overrides the stored name, and an existing file of that name is overwritten.
	 */
	public static File copyFileToDir(String fileName,String storeDir,String storeFile) throws IOException {
		InputStream inputStream = null;
		FileOutputStream outputStream = null;
		String storeFileName = null;
		try { // fileName is URL of jar-file
			URL fileUrl = new URL(fileName);
			inputStream = fileUrl.openStream();
			String path;
			if( storeFile!=null ){
				path = storeFile;
			}else{
				path = fileUrl.getFile();
				// Keeps only the last path segment, e.g. "file:/a/b/app.jar" with storeFile null
				// is stored as "app.jar".
				path = path.substring(path.lastIndexOf("/")+1);
			}
			storeFileName = path;
		} catch (MalformedURLException ex) {
			ExceptionLog.putCatchTrace("MalformedURLException", ex,
					"com.elbelio.software.ejb.server.Util.copyFileToDir",
					"com/elbelio/software/ejb/server/Util.java", 173);
			// A string that does not parse as a URL is read as a local path, and the copy takes
			// that file's own name.
			File inputFile = new File(fileName);
			inputStream = new FileInputStream(inputFile);
			storeFileName = inputFile.getName();
		}

		File outputFile = new File(storeDir,storeFileName);
		outputStream = new FileOutputStream(outputFile);
		byte []buf = new byte[4096];
		try {
			for(int readByte = 0; 
				(readByte = inputStream.read(buf)) != -1;){
				outputStream.write(buf, 0, readByte);
			}
		} finally {
			if(inputStream != null)
				inputStream.close();
			if(outputStream != null)
				outputStream.close();
		}
		return outputFile;
	}

	/**
	 * Writes the whole array to storeDir/storeFile, replacing any existing content.
	 */
	public static File copyFileToDir(byte[] bytes,String storeDir,String storeFile) throws IOException {
		File outputFile = new File(storeDir,storeFile);
		FileOutputStream outputStream = null;
		try {
			outputStream = new FileOutputStream(outputFile);
			outputStream.write(bytes);
		} finally {
			if(outputStream != null)
				outputStream.close();
		}
		return outputFile;
	}

	public static File createTmpFile(byte[] bytes) throws IOException {
		// The temporary file comes from FileUtil, so its location and naming are decided there.
		File outputFile = FileUtil.createTmpFile( );
		FileOutputStream outputStream = null;
		try {
			outputStream = new FileOutputStream(outputFile);
			outputStream.write(bytes);
		} finally {
			if (outputStream != null)
				outputStream.close();
		}
		return outputFile;
	}


	public static String getFileName(URL fileURL) {
		return new File(fileURL.getFile()).getName();
	}

	/**
	 * ファイルを完全な状態で削除する。
	 * 削除前に一時ファイルへバックアップを取り、削除に失敗した場合は
	 * バックアップから復元する。
	 */
	public static boolean deleteFileSafely(File file) {
		File tmpFile = null;
		boolean delstat = false;
		boolean exist   = false;
		try {
			if( file.exists() ) {
				// The backup must succeed before anything is deleted, so an unreadable file is
				// never removed without a copy.
				try {
					// make backup
					tmpFile = FileUtil.createTmpFile();
					// Zips the file or tree into the temporary file; exist marks that a backup can
					// be restored.
					ZipUtil.create(file, tmpFile, true);
					exist = true;
				}catch( IOException e ) {
					ExceptionLog.putCatchTrace("IOException", e,
							"com.elbelio.software.ejb.server.Util.deleteFileSafely",
							"com/elbelio/software/ejb/server/Util.java", 277);
					// Returns before any deletion, with the target untouched.
					return false; 
				}
			}
			delstat = deleteFileDir(file, true);
		}finally {
			// Runs whenever the delete did not report success, including when deleteFileDir
			// throws; the backup is unpacked back over the original path and then the temporary
			// file is removed.
			if(! delstat ) {
				if( exist ) {
					try {
						ZipUtil.extract(tmpFile, file, false);
					}catch( IOException e ) {
						ExceptionLog.putCatchTrace("IOException", e,
								"com.elbelio.software.ejb.server.Util.deleteFileSafely",
								"com/elbelio/software/ejb/server/Util.java", 289);
						// atomicity is damaged... 
					}
				}
				if( tmpFile != null) tmpFile.delete();
			}
		}
		return delstat;
	}
	
	public static boolean deleteFileDir(File file) {
		return deleteFileDir(file, true);
	}
	
	/*
	 * ディレクトリ自身は残し、その中身のみを削除する。
	 */
	public static boolean deleteDirContents(File file) {
		return deleteFileDir(file, false);
	}
	
	/**
	 * Deletes recursively; deleteTarget false keeps the given directory and removes only what it
	 * holds, and any non-file, non-directory path yields false.
	 */
	public static boolean deleteFileDir(File file, boolean deleteTarget) {
		if(!file.exists()){
			// A missing path counts as success for a full delete but as failure for a
			// contents-only delete.
			return deleteTarget;
		}else if(file.isFile()) {
			if(! deleteTarget ) {
				// A plain file cannot have its contents emptied, so a contents-only request on a
				// file reports failure and deletes nothing.
				return false;
			}else if (!file.delete()) {
				ErrorLogger.log(1L,
								  DELETEFILEDIR_COULD_NOT_DELETE_FILE_MESSAGEID,
						          DELETEFILEDIR_COULD_NOT_DELETE_FILE_MESSAGE,
								  new String[]{file.toString()});
				return false;
			} else {
				return true;
			}
		}else if (file.isDirectory()) {
			File[] children = file.listFiles( );
			for(int i=0; i < children.length ; i++ ) {
				// Children are removed depth-first and the walk stops at the first failure, so
				// entries after it are left in place.
				if(! deleteFileDir(children[i], true)) return false;
			}
			if( deleteTarget && !file.delete()) {
				ErrorLogger.log(1L,
								  DELETEFILEDIR_COULD_NOT_DELETE_DIR_MESSAGEID,
						          DELETEFILEDIR_COULD_NOT_DELETE_DIR_MESSAGE,
								  new String[]{file.toString()});
				return false;
			}else{
				return true;
			}
		}else{
			return false;
		}
	}
	static final String DELETEFILEDIR_COULD_NOT_DELETE_FILE_MESSAGEID
			 = "KDJE10018-E";
	static final String DELETEFILEDIR_COULD_NOT_DELETE_FILE_MESSAGE
			 = "Could not delete file {0}";
	static final String DELETEFILEDIR_COULD_NOT_DELETE_DIR_MESSAGEID
			 = "KDJE10019-E";
	static final String DELETEFILEDIR_COULD_NOT_DELETE_DIR_MESSAGE
			 = "Could not delete directory {0}";

	public static final String getHomeInterfaceClassName (EJBean ejBean) {
		// Gives the literal "None" when the bean or its descriptor is null; the four similar
		// getters below follow the same rule.
		return ((null == ejBean)||(null == ejBean.getEjbDescriptor()))
				?"None"
				:ejBean.getEjbDescriptor().getHomeClassName();
	}

	public static final String getRemoteInterfaceClassName  (EJBean ejBean) {
		return ((null == ejBean)||(null == ejBean.getEjbDescriptor()))
				?"None"
				:ejBean.getEjbDescriptor().getRemoteClassName();
	}

	public static final String getLocalHomeInterfaceClassName(EJBean ejBean) {
		return ((null == ejBean)||(null == ejBean.getEjbDescriptor()))
				?"None"
				:ejBean.getEjbDescriptor().getLocalHomeClassName();
	}

	public static final String getLocalInterfaceClassName(EJBean ejBean) {
		return ((null == ejBean)||(null == ejBean.getEjbDescriptor()))
				?"None"
				:ejBean.getEjbDescriptor().getLocalClassName();
	}

	public static final String getEnterpriseBeanClassName(EJBean ejBean) {
		return ((null == ejBean)||(null == ejBean.getEjbDescriptor()))
				?"None"
				:ejBean.getEjbDescriptor().getEjbClassName();
	}

	public static final String getEnterpriseBeanType(EJBean ejBean) {
		// Checks run in this order and the first matching type wins; a bean matching none of them
		// is "Unknown".
		return (null == ejBean)
				?"None"
				:(ejBean instanceof StatefulSessionEJBean)
				 ?"STATEFUL Session Bean"
				 :(ejBean instanceof StatelessSessionEJBean)
				  ?"STATELESS Session Bean"
				  :(ejBean instanceof EntityEJBean)
				   ?"Entity Bean"
				   :(ejBean instanceof MessageDrivenEJBean)
				    ?"Message Driven Bean"
				    :"Unknown";
	}

	/**
	 * Joins class names with ", ", e.g. {String.class, int.class} gives "java.lang.String, int";
	 * null or empty input gives "".
	 */
	public static final String getParameterTypeNames(Class[] clazz_array) {
		String ret = LENGTHZERO;
		if(( clazz_array != null ) && ( 0 < clazz_array.length )) {
			for(int i=0; i < clazz_array.length; i++){
				Class clazz = clazz_array[i];
				if(0< i) ret+=", ";
				ret+=clazz.getName();
			}
		}
		return ret;
	}

	/**
	 * Strips a single trailing separator only, e.g. "/opt/app/" becomes "/opt/app" and
	 * "/opt/app//" becomes "/opt/app/".
	 */
	public static String quotePath(String path)
	{
		if (path.endsWith(File.separator))
			return path.substring(0, path.length() - File.separator.length());
		else
			return path;
	}

	/**
	 * Closes the JarFile behind each jar: URL connection; other URL types are opened but left as
	 * they are.
	 */
	public static final void nullifyClassPath(URL[] classpath) throws IOException {
		if( null == classpath) return;
		IOException ioe_exists = null;
		for(int i=0; i < classpath.length ; i++ ) {
			try {
				URLConnection ucon = classpath[i].openConnection();
				if( ucon instanceof JarURLConnection ) {
					JarFile jarfile = ((JarURLConnection)ucon).getJarFile();
					jarfile.close();
				}
			}catch(IOException ioe){
				// Failures do not stop the loop, so every entry is tried; only the last
				// IOException is kept.
				ioe_exists = ioe;
			}
		}
		if( ioe_exists != null ) throw ioe_exists;
	}
	

	/********************************
	 * Jar File Utilities
	 ********************************/
	
	/**
	 * updates jar file archive.
	 * Entries found in updateMap replace the ones in archive; the remaining ones are appended.
	 * @param archive source archive
	 * @param target archive to write
	 * @param updateMap : key=path,data=file
	 * @throws LocalDeploymentException
	 */
	public static final void updateArchiveFile(
									  File archive
									, File target
									, Map  updateMap //Map< entry_path,File >
								 ) throws LocalDeploymentException {
		JarInputStream jis = null;
		JarOutputStream jos = null;
		try {
			// working copy of updateMap
			Map Map = new HashMap(updateMap.size()); //Map< entry_path,File >
			Map.putAll(updateMap);
			// 元のアーカイブを開く
			jis = new JarInputStream(new BufferedInputStream(new FileInputStream(archive)));
			// 元のManifestを引き継ぐ
			Manifest base_mf = jis.getManifest();
			// 出力先アーカイブを作成する
			if( base_mf != null )
				jos = new JarOutputStream(new BufferedOutputStream(new FileOutputStream(target)),base_mf);
			else
				jos = new JarOutputStream(new BufferedOutputStream(new FileOutputStream(target)));
			// 各エントリをコピーし、updateMapにあるものは差し替える
			JarEntry je=null;
			for(je = jis.getNextJarEntry();
			    je != null;
			    je = jis.getNextJarEntry()) {
				String entryName = je.getName();
			    File  updateFile = (File) Map.get(entryName);
			    if(updateFile == null){
			    	// A fresh JarEntry copies only the name, so attributes of the source entry
			    	// such as its time are not carried over.
			    	jos.putNextEntry(new JarEntry(entryName));
			    	FileUtil.copy(jis, jos);
			    } else {
			        jos.putNextEntry(new JarEntry(entryName));
					InputStream uis = null;
					try {
						uis = new FileInputStream(updateFile);
						uis = new BufferedInputStream(uis);
						FileUtil.copy(uis, jos);
					} finally {
						if(uis != null)
							uis.close();
					}
					// After the copy loop, only update paths that had no matching entry remain in
					// the map.
					Map.remove(entryName);
			    }
			    jos.closeEntry();
			    jis.closeEntry();
			}
			// updateMapに残ったエントリを追加する
			int size = Map.size();
			if ( size > 0 ) {
				Set updateSet = Map.keySet();
				String modPath = null;
				// Counts down the remaining size instead of calling hasNext, appending each
				// unmatched path as a new entry at the end.
				for(Iterator i = updateSet.iterator(); size > 0; size--) {
					modPath = (String) i.next();
				    jos.putNextEntry(new JarEntry(modPath));
				    File updateFile = (File) Map.get(modPath);
					InputStream uis = null;
					try {
						uis = new FileInputStream(updateFile);
						uis = new BufferedInputStream(uis);
						FileUtil.copy(uis, jos);
					} finally {
						if(uis != null)
							uis.close();
					}
					jos.closeEntry();
				}
			}
		} catch (Throwable th) {
			ExceptionLog.putStackTraceLog(th);
			LocalDeploymentException ex = 
				new LocalDeploymentException("KDJE42208-E",
						                     "An attempt to update the target archive file has failed. (details = {0})",
						                     new String[]{th.toString()});
			if (MessageLogger.isErrorEnabled())
				MessageLogger.log(1L, ex.getID(), ex.getMessage());
			throw ex;
		} finally {
			// The output is closed first so the jar is finished; an exception thrown here replaces
			// any exception already leaving the try block.
			try{
					if( jos != null ) jos.close();
					if( jis != null ) jis.close();
				}catch(IOException e){
					 ExceptionLog.putStackTraceLog(e);
					 LocalDeploymentException ex = 
							new LocalDeploymentException("KDJE42208-E",
									                     "An attempt to update the target archive file has failed. (details = {0})",
									                     new String[]{e.toString()});
					if (MessageLogger.isErrorEnabled())
						MessageLogger.log(1L, ex.getID(), ex.getMessage());
					throw ex;
				}
		}
	}

	/*****************************
	 * for validation
	 *****************************/ 
	public static final boolean validateDisplayName(String displayName)
			throws UnsupportedEncodingException {
		// Null, empty or all-whitespace names fail; otherwise every character must be a letter,
		// digit or underscore, e.g. "my_app1" passes and "my-app" fails.
		if (displayName == null || displayName.trim().equals(LENGTHZERO)) {
			return false;
		} else {
			for (int i = 0; i < displayName.length(); i++) {
				char c = displayName.charAt(i);
				if( ((c < CHAR0) || ( CHAR9 < c )) &&
				    ((c < CHARA) || ( CHARZ < c )) &&
				    ((c < CHARa) || ( CHARz < c )) &&
						c != CHAR_)
					return false;
			}
			return true;
		}
	}
	
	/*****************************
	 * for deploy
	 *****************************/
	public static final File getAppIdDir(File parent) {
		File applicationDir = null;
		while (true) {
			String str = Integer.toHexString(random.nextInt());
			// Left-pads the hex text to eight digits, e.g. nextInt 31 gives "1f", padded with
			// "000000" to "0000001f"; negative values already have eight digits and take no
			// padding.
			str = ZERO.substring(LENGTHZERO.length() ,FIGURES8-str.length())+ str;
			applicationDir = new File(parent, str);
			// Draws again while the name is an existing directory; the chosen directory is not
			// created here.
			if (!applicationDir.isDirectory())
				break;
		}
		return applicationDir;
	}


	/* バインドホストのプロパティが同じアドレスを指す場合はその値を返す */
	public static final String getBindHostString(InetAddress home)
	{
		// Defaults to the host name of home; the bind-host property is used only if it resolves to
		// an address equal to home.
		String mfs = System.getProperty(TERM_HTTP_BIND_HOST); String hs = home.getHostName();
		if( mfs != null ) {
			try{
				InetAddress fh = InetAddress.getByName(mfs);
				if( fh != null ) {
					if ( fh.equals(home) ) {
						// Returns the property's own text, trimmed, so the configured spelling of
						// the host is kept.
						hs = mfs.trim();
					}
				}
			}catch(Exception e){// 名前解決できない場合はホスト名をそのまま使う
			}
		}
		return hs;
	}



	//-*****************************************************************
	//-* file URLのjarファイルを jar: プロトコルのURLに変換する
	//-*****************************************************************
	public final static URL getJarProtocolURL(URL url) {
		URL jarURL;
		try {
			// Decoding turns escapes such as "%20" into characters; if decoding or parsing fails,
			// the URL is used unchanged.
			jarURL = new URL(URLDecoder.decode(url.toExternalForm(),TERM_FILEENCODING));
		} catch (Exception e) {
			jarURL = url; // デコードできない場合は元のURLを使う
		}
		if (TERM_FILEPROTOCOL.equals(jarURL.getProtocol())) {
			if (new File(jarURL.getFile()).isDirectory()) {
				// directory
				return jarURL;
			} else {
				// jar file
				try {
					// Wraps a file URL that is not a directory, e.g. "file:/lib/x.jar" becomes
					// "jar:file:/lib/x.jar!/"; if building the URL fails, the decoded URL is
					// returned.
					String path = jarURL.toExternalForm();
					StringBuffer sb = new StringBuffer(TERM_JARPROTOCOL.length()+ TERM_PROTOCOLSEPARATOR.length()+
							                           path.length()+TERM_JARPROTOCOLSUFFIX.length());
					sb.append(TERM_JARPROTOCOL).append(TERM_PROTOCOLSEPARATOR).append(path).append(TERM_JARPROTOCOLSUFFIX);
					path = new String(sb);
					jarURL = new URL(path);
				} catch (Exception e) {
				}
			}
		}
		return jarURL;
	}



	/*****************************************************************
	 * mappedName の検証
	 *****************************************************************/
	public static final void validateMappedName(Application app){
		if( app == null ) return;
		Set bundles = app.getEjbBundleDescriptors();
		if( bundles == null ) return;
		for( Iterator i = bundles.iterator( ); i.hasNext( );) {
			Object obj = i.next( );
			// Elements of the bundle set that are not EjbBundleDescriptor are skipped.
			if(obj instanceof EjbBundleDescriptor) {
				EjbBundleDescriptor bundle = (EjbBundleDescriptor)obj;
				validateMappedName(bundle,app.getName());
			}
		}
	}


	public static final void validateMappedName(EjbBundleDescriptor bundle,String appn){
		if( bundle == null ) return;
		Set descriptors = bundle.getEjbs();
		if( descriptors == null ) return;
		for( Iterator i = descriptors.iterator( ); i.hasNext( );) {
			Object obj = i.next( );
			if(obj instanceof EjbSessionDescriptor) {
				EjbSessionDescriptor e = (EjbSessionDescriptor)obj;
				String mapn = e.getMappedName();
				// Null, empty, and names that StringChecker.isOptionalName accepts are passed
				// over; only the remaining session beans get a warning.
				if( mapn == null) continue;
				else{
					if(mapn.equals("")) continue;
					else if(StringChecker.isOptionalName(mapn)) continue;
				}
				String mkey;
				Object[] args;
				// When the application name is known it is added as the first message argument,
				// and a different message key is used than for a bundle on its own.
				if( appn != null){
					mkey = "KDJE42358-W";
					args = new Object[]{appn,
										bundle.getName(),
										e.getEjbName(),
										"@"+e.getSessionTypeString(),
										mapn};
				}else{
					mkey = "KDJE42357-W";
					args = new Object[]{bundle.getName(),
										e.getEjbName(),
										"@"+e.getSessionTypeString(),
										mapn};
				}
				MessageLogger.logrb(1L, mkey, args);
			}
		}
		return;
	}
}
