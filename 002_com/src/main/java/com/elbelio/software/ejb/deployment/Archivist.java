/*
 * Compares two annotation descriptor files in two steps: presence first, then, only when both
 * exist, their parsed DOM trees. The answer is null for no difference and otherwise a message
 * naming what changed, so a failure also counts as a difference.
 */
package com.elbelio.software.ejb.deployment;

import java.io.File;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

/**
 * The deployment model's archivist as this package's types see it: here, the comparison of two
 * modules' annotation descriptor files (hitachi-annotations.xml), by which a replaced application
 * is refused when its annotations changed.
 */
public interface Archivist {

    /**
     * Null when the two annotation files say the same (both absent, or the same XML apart from
     * ignorable whitespace and comments); else what differs.
     */
    public static String compareHitachiAnnotation(File oldFile, File newFile) {
        // A null path or one that is not a regular file, such as a directory, counts as absent.
        boolean oldExists = oldFile != null && oldFile.isFile();
        boolean newExists = newFile != null && newFile.isFile();
        if (oldExists != newExists) {
            // Exactly one file exists: an old file without a new one reads "the annotation file
            // was removed".
            return "the annotation file " + (oldExists ? "was removed" : "was added");
        }
        if (!oldExists) {
            return null;
        }
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setIgnoringComments(true);
            factory.setIgnoringElementContentWhitespace(true);
            // Coalescing turns CDATA sections into text, so the same text written with or without
            // CDATA compares equal.
            factory.setCoalescing(true);
            DocumentBuilder builder = factory.newDocumentBuilder();
            Document oldDoc = builder.parse(oldFile);
            Document newDoc = builder.parse(newFile);
            // Merges adjacent text nodes, so text that the parser split differently still matches.
            oldDoc.normalizeDocument();
            newDoc.normalizeDocument();
            return oldDoc.getDocumentElement().isEqualNode(newDoc.getDocumentElement())
                ? null : "the annotations differ (" + oldFile + ", " + newFile + ")";
        } catch (Exception e) {
            // Parse and read failures become a message and never an exception.
            return "the annotation files can't be compared: " + e;
        }
    }
}
