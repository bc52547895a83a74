package sun.rmi.rmic;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.Writer;

/**
 * Stand-in for the removed rmic tool's source writer: lines are written with the current indent
 * (four spaces a level); plnI writes a line and indents the next ones, pOln outdents and writes
 * a line.
 */
public class IndentingWriter extends BufferedWriter {

    private int indent = 0;
    private boolean lineStart = true;

    public IndentingWriter(Writer out) {
        super(out);
    }

    /** Writes text on the current line. */
    public void p(String s) throws IOException {
        if (lineStart) {
            for (int i = 0; i < indent; i++) {
                // Indents with spaces only, where the rmic writer puts a tab for each eight
                // columns of indent.
                write("    ");
            }
            lineStart = false;
        }
        write(s);
    }

    /** Writes text and ends the line. */
    public void pln(String s) throws IOException {
        p(s);
        pln();
    }

    public void pln() throws IOException {
        newLine();
        lineStart = true;
    }

    /** Writes a line, then indents the following lines one level. */
    public void plnI(String s) throws IOException {
        pln(s);
        indent++;
    }

    /** Outdents one level, then writes a line. */
    public void pOln(String s) throws IOException {
        if (indent > 0) {
            indent--;
        }
        pln(s);
    }
}
