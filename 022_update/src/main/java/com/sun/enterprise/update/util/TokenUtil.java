/*
 * Loads a whole text file as UTF-8, replaces tokens in memory and writes the result out; init must
 * run before findandReplace or updateFile.
 */
package com.sun.enterprise.update.util;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Replaces tokens such as %APPSERVER_HOME% in a text file that a module installed.
 */
public class TokenUtil {

    public TokenUtil(String fileName) {
        _fileName = fileName;
    }

    /** Reads the file's text. */
    public void init() throws IOException {
        _text = new String(Files.readAllBytes(Paths.get(_fileName)), StandardCharsets.UTF_8);
    }

    public void findandReplace(String token, String value) {
        // Replaces every literal occurrence: token %APPSERVER_HOME% with value /opt/as turns
        // %APPSERVER_HOME%/lib into /opt/as/lib.
        _text = _text.replace(token, value);
    }

    /** Writes the text, with its replacements, to the given file. */
    public void updateFile(String fileName) throws IOException {
        // The target may differ from the file read, which then stays unchanged.
        Files.write(Paths.get(fileName), _text.getBytes(StandardCharsets.UTF_8));
    }

    private final String _fileName;
    private String _text;
}
