/*
 * Abstracts where Radical reads and writes its data: the user picks form files through getFile,
 * while the palette, translator and editor settings each have a fixed file. Every file is used
 * only through its streams and a display name.
 */
package org.bramevo.radical;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Where Radical keeps its forms and its settings: the palette, the type translators and the
 * property editors.
 */
public interface Storage
{
    /**
     * Asks the user for a file to save to (save is true) or to open; returns null when the user
     * picks none.
     */
    public StorageFile getFile(boolean save);

    public StorageFile getPaletteFile();

    public StorageFile getTranslatorsFile();

    public StorageFile getEditorsFile();

    /**
     * One stored file.
     */
    public interface StorageFile
    {
        public InputStream getInputStream() throws IOException;

        public OutputStream getOutputStream() throws IOException;

        public String getFullName();
    }
}
