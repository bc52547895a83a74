/*
 * Unpacks an archive entry by entry into a destination directory, checking each entry's resolved
 * path first and returning the relative names of the files written.
 */
package com.sun.enterprise.update.util.zip;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * A zip or jar archive to be unpacked into a directory.
 */
public class ZipFile {

    public ZipFile(String zipFileName, String destDirName) {
        _zipFile = new File(zipFileName);
        _destDir = new File(destDirName);
    }

    /**
     * Unpacks every entry under the destination directory; an entry that would land outside it
     * is refused.
     * @return the relative names of the files written
     */
    public ArrayList extract() throws IOException {
        ArrayList files = new ArrayList();
        // The trailing separator keeps a sibling such as /out2 from passing as inside /out.
        String base = _destDir.getCanonicalPath() + File.separator;
        InputStream in = new ZipInputStream(new FileInputStream(_zipFile));
        try {
            ZipEntry entry;
            while ((entry = ((ZipInputStream) in).getNextEntry()) != null) {
                File target = new File(_destDir, entry.getName());
                // Canonical paths resolve .. and links: with destination /out, entry ../x resolves
                // to /x and is refused.
                if (!target.getCanonicalPath().startsWith(base)) {
                    throw new IOException("Entry is outside of the target directory: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                target.getParentFile().mkdirs();
                // The zip stream ends at the current entry's end, so the copy writes just this
                // entry; an existing file is replaced.
                Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
                // Directory entries are not listed; names use the platform separator.
                files.add(entry.getName().replace('/', File.separatorChar));
            }
        } finally {
            // Files written before a refused or failing entry remain.
            in.close();
        }
        return files;
    }

    private final File _zipFile;
    private final File _destDir;
}
