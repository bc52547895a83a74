/*
 * Models a brace-delimited block over a javac Tree.Block, holding its child Statement nodes plus
 * the comment and whitespace that sit before the closing brace. The tree-based constructor builds
 * children from the parsed statements, gathers the tail comment and whitespace up to the block's
 * end position, and pops the closing brace token; the other constructor makes an empty block at a
 * given indent. writeTo rebuilds the source as superclass output, "{", each statement, tail
 * comment, tail whitespace and "}". Edits mark the node dirty, and removed statements are
 * disposed.
 */
package com.sun.rave.insync.java;

import com.sun.tools.javac.parser.Scanner.CommentStyle;
import com.sun.tools.javac.parser.Tokens;
import com.sun.tools.javac.tree.Tree;
import com.sun.tools.javac.util.List;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;

public class Block extends Statement {
    
    long flags;
    int indent;
    ArrayList statements;

    Block (JavaNode parent, Tree.Block t, int indent) {
        super(parent, t);
        this.flags = t.flags;
        // A negative indent means the column of the block's end position is read from the source
        // instead.
        this.indent = indent >= 0 ? indent : unit.source.columnOf(t.endpos);
        statements = new ArrayList(t.stats.length());
        for (List stats = t.stats; stats.nonEmpty(); stats = stats.tail) {
            // Only statements whose position lies after the block's own start are kept; any at or
            // before t.pos are skipped.
            if (((Tree) stats.head).pos > t.pos) {
                statements.add(Statement.newInstance(this, (Tree) stats.head, -1));
            }
        }
        // Done after all children are built, and followed by popping the closing brace token.
        tailComment = gatherComment(t.endpos);
        tailwhite = gatherPreWhite(t.endpos);
        popNextToken(Tokens.RBRACE);
    }
    
    Block (JavaNode parent, int indent) {
        super(parent);
        // Whitespace is set with LineColumn.make: (0,1) before the block and (1, indent) before
        // the closing brace.
        this.prewhite = LineColumn.make(0,1);
        flags = 0;
        this.indent = indent;
        statements = new ArrayList(0);
        tailwhite = LineColumn.make(1,indent);
    }
    
    public void writeTo (Writer w) throws IOException { 
        super.writeTo(w);
        w.write("{");
        for (Iterator i = statements.iterator(); i.hasNext();) {
            Statement s = (Statement)i.next();
            s.writeTo(w);
        }
        if (tailComment != null) {
            tailComment.writeTo(w);
        }
        writeWhiteTo(w, tailwhite);
        w.write("}");
    }
    
    protected Comment tailComment;
    protected int tailwhite;
    
    public Statement[] getStatements () {
        return (Statement[])statements.toArray(Statement.EMPTY_ARRAY);
    }
    
    public Comment getTailComment () {
        return tailComment;
    }
    
    public Comment addTailComment (CommentStyle style) {
        Comment c;
        // A second tail comment is chained onto the existing one through addComment rather than
        // replacing it.
        if (tailComment != null) {
            c = tailComment.addComment(style);
        }
        else {
            tailComment = c = new Comment(this, style);
        }
        // The new comment is placed with LineColumn.make(1, line indent + 4).
        c.prewhite = LineColumn.make(1, getLineIndent() + 4);
        // A line comment runs to the end of its line, so the closing brace has to be pushed onto a
        // fresh line at the block's indent.
        if (style == Comment.STYLE_LINE) {
            tailwhite = LineColumn.make(1, indent);
        }   
        return c;
    }
    
    public Statement addStatement (JavaNode reference, int flavor) {
        ListIterator iter = getAddIterator(statements, reference);
        // When getAddIterator yields null, nothing is added and the block is not marked dirty.
        if (iter == null) {
            return null;
        }
        setDirty();
        // New statements are indented four columns past the block's indent.
        Statement s = Statement.newInstance(this, flavor, indent + 4);
        iter.add(s);
        return s;
    }

    public Statement addUnparsedStatements (JavaNode reference, String initText) {
        ListIterator iter = getAddIterator(statements, reference);
        if (iter == null) {
            return null;
        }
        setDirty();
        UnparsedStatements s = new UnparsedStatements(this, initText);
        iter.add(s);
        return s;
    }
    
    public void removeStatement (Statement c) {
        // The block is marked dirty and the statement disposed only if it was actually in the
        // list.
        if (statements.remove(c)) {
            setDirty();
            c.dispose();
        }
    }

    public void clearStatements () {
        // An empty block is left alone and not marked dirty.
        if (!statements.isEmpty()) {
            setDirty();
            for (Iterator i = statements.iterator(); i.hasNext();) {
                Statement c = (Statement)i.next();
                c.dispose();
            }
            statements.clear();
        }
    }
}
