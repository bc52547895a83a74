/*
 * Keeps a ConfigUnit built from the faces config file, and sync rebuilds it only when the file's
 * modification time differs from the one last parsed. Any failure is reported through the error
 * manager, and the previous unit stays.
 */
package com.sun.rave.insync.models;

import com.sun.rave.insync.Model;
import com.sun.rave.insync.faces.config.ConfigUnit;

import java.io.InputStream;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.openide.ErrorManager;
import org.openide.filesystems.FileObject;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
 * The model of a faces config file: the file read into a ConfigUnit.
 */
public class ConfigModel extends Model {

    protected ConfigUnit unit;
    /**
     * Modification time of the file last parsed successfully; -1 before any read.
     */
    private long readTime = -1;

    public ConfigModel(FacesModelSet facesModelSet, FileObject fileObject) {
        super(facesModelSet, fileObject);
    }

    /** Reads the file when it is newer than the last read; a file that can't be read leaves the unit as it was. */
    public void sync() {
        // Refreshes the file object first so that a change made on disk shows up in lastModified.
        file.refresh();
        long time = file.lastModified().getTime();
        if (unit != null && time == readTime) {
            return;
        }
        try {
            DocumentBuilder builder = DocumentBuilderFactory.newDefaultInstance().newDocumentBuilder();
            // the DTD named in the DOCTYPE is not fetched
            builder.setEntityResolver(new EntityResolver() {
                public InputSource resolveEntity(String publicId, String systemId) {
                    return new InputSource(new StringReader(""));
                }
            });
            InputStream in = file.getInputStream();
            try {
                unit = new ConfigUnit(builder.parse(in));
            } finally {
                in.close();
            }
            // Stored only after a successful parse, so a file that failed to parse is tried again
            // on the next sync even if it has not changed.
            readTime = time;
        } catch (Exception e) {
            ErrorManager.getDefault().notify(e);
        }
    }
}
