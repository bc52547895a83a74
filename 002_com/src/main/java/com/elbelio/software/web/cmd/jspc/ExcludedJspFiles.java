/*
 * Loads an exclusion list into a sorted, duplicate-free set of normalized JSP paths, which
 * getExcludedJspFiles returns directly. The set is complete only after readExcludedJspListFile
 * returns true.
 */
package com.elbelio.software.web.cmd.jspc;

import com.elbelio.software.was.logger.Logger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Set;
import java.util.TreeSet;

/**
 * -excludelistで指定されたファイルからコンパイル対象外のJSPファイルを読み込む.
 * 1行に1ファイル. 空行と"#"で始まる行は読み飛ばす.
 */
public class ExcludedJspFiles {
    /**
     * Messages and I/O errors go to the log named WebContainer.
     */
    private static Logger logger = Logger.getLogger("WebContainer");

    private TreeSet<String> excludedJspFiles = new TreeSet<String>();

    public boolean readExcludedJspListFile(File file) {
        BufferedReader reader = null;
        try {
            // FileReader decodes the file with the platform default charset.
            reader = new BufferedReader(new FileReader(file));
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (line.length() == 0 || line.startsWith("#")) {
                    continue;
                }
                String normalized = null;
                // An invalid path, or one that climbs above the root, ends the read at once with
                // false; entries added before that line stay in the set. For example, "../a.jsp"
                // normalizes to null and is rejected.
                if (!JspcUtil.validateJspFilePath(line)
                        || (normalized = JspcUtil.normalizePath(line)) == null) {
                    logger.message(1L, "KDJE53419-E", new String[] { line });
                    return false;
                }
                // Stored normalized, so "a/./b.jsp" becomes "/a/b.jsp" and matches candidates that
                // JspFileRetrieval normalizes the same way.
                excludedJspFiles.add(normalized);
            }
        } catch (IOException ioe) {
            logger.log(1L, "KDJE81806-E", ioe);
            return false;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ioe) {
                    // A failure to close is logged but does not change the returned result.
                    logger.log(1L, "KDJE81806-E", ioe);
                }
            }
        }
        return true;
    }

    public Set<String> getExcludedJspFiles() {
        return excludedJspFiles;
    }
}
