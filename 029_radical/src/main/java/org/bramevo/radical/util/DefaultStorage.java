/*
 * Every method returns a DefaultStorageFile: form files come from the chooser, the three settings
 * files have fixed names in m_dir, and only the palette carries a fallback resource. The chooser
 * is built on first use and then reused, so it keeps the last folder it showed.
 */
package org.bramevo.radical.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.swing.JFileChooser;

import org.bramevo.radical.Storage;

/**
 * Keeps the settings in the folder .radical of the user's home folder and lets the user choose
 * form files with a file chooser. Until a palette has been saved, the palette shipped with Radical
 * is read.
 */
public class DefaultStorage implements Storage
{
    private File m_dir = new File(System.getProperty("user.home"), ".radical");
    private JFileChooser m_chooser = null;

    public StorageFile getFile(boolean save)
    {
        if (m_chooser == null)
        {
            m_chooser = new JFileChooser();
        }
        int result = save ? m_chooser.showSaveDialog(null) : m_chooser.showOpenDialog(null);
        // Anything but approval, including cancel or an error, yields null.
        if (result != JFileChooser.APPROVE_OPTION)
        {
            return null;
        }
        return new DefaultStorageFile(m_chooser.getSelectedFile(), null);
    }

    public StorageFile getPaletteFile()
    {
        return new DefaultStorageFile(new File(m_dir, "palette.ser"), "/org/bramevo/radical/palette.ser");
    }

    public StorageFile getTranslatorsFile()
    {
        // This file has no fallback resource, so reading it throws until it has been saved once.
        return new DefaultStorageFile(new File(m_dir, "translators.ser"), null);
    }

    public StorageFile getEditorsFile()
    {
        return new DefaultStorageFile(new File(m_dir, "editors.ser"), null);
    }

    /**
     * A file on disk; while it does not exist, reading falls back to the named resource if there
     * is one.
     */
    public static class DefaultStorageFile implements StorageFile
    {
        private File m_file = null;
        private String m_resource = null;

        public DefaultStorageFile(File file, String resource)
        {
            m_file = file;
            m_resource = resource;
        }

        public InputStream getInputStream() throws IOException
        {
            // The fallback is used only while the file is absent; once the file is written, the
            // disk copy always wins. getResourceAsStream returns null rather than throwing if the
            // resource is missing.
            if (!m_file.exists() && (m_resource != null))
            {
                return DefaultStorage.class.getResourceAsStream(m_resource);
            }
            return new FileInputStream(m_file);
        }

        public OutputStream getOutputStream() throws IOException
        {
            // Creates the settings folder and any other missing parents before the first write; a
            // bare file name has no parent.
            if (m_file.getParentFile() != null)
            {
                m_file.getParentFile().mkdirs();
            }
            return new FileOutputStream(m_file);
        }

        public String getFullName()
        {
            return m_file.getPath();
        }
    }
}
