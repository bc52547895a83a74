// Stand-in for the old IDE's org.openide.io.FileCopy (file copy helper of the IDE platform that is not served any more).
package org.openide.io;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class FileCopy {
    /** Copies src to dest, replacing dest. */
    public static void fileCopy(File src, File dest) throws IOException {
        Files.copy(src.toPath(), dest.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }
}
