/*
 * A comment node in the Java source model, holding its full text with delimiters and its style.
 * One constructor reads an existing comment run from the source, and the other starts an empty
 * comment of a given style under a parent. writeTo emits the leading whitespace, the body and any
 * attached comment. setBody adds the style's opening and closing marks when the given text lacks
 * them.
 */
package com.sun.rave.insync.java;

import com.sun.tools.javac.parser.Scanner.CommentStyle;

import java.io.EOFException;
import java.io.IOException;
import java.io.Writer;

/**
 * Manages the state for a comment.
 */
public class Comment extends JavaNode {
    
    public static final CommentStyle STYLE_LINE = CommentStyle.LINE;
    public static final CommentStyle STYLE_BLOCK = CommentStyle.BLOCK;
    public static final CommentStyle STYLE_DOC = CommentStyle.JAVADOC;
    
    CommentStyle style;
    String body;

    Comment (JavaNode parent, int end, WhitespaceRun ws, CommentRun cr) {
        super(parent.unit);
        this.parent = parent;
        // Without a preceding whitespace run, the comment gets no leading whitespace.
        this.prewhite = (ws != null) ? unit.measureWhitespace(ws.getStart()) : 0;
        this.comment = gatherComment(end);
        parent.addChild(this);
        // The body is the source text covered by the comment run, delimiters included.
        this.body = new String(unit.source.getChars(cr));
        this.style = cr.getStyle();
    }

    Comment (JavaNode parent, CommentStyle style) {
        super(parent);
        // A new comment starts on the next line at the parent's line indent.
        this.prewhite = LineColumn.make(1, parent.getLineIndent());
        this.style = style;
    }
    
    public void writeTo (Writer w) throws IOException { 
        writeWhiteTo(w, prewhite);
        // Checked after the whitespace but before the body, so output stops just before this
        // comment's text.
        if (unit.stopWriteOn(this)) {
            throw new EOFException();
        }
        w.write(body);
        writeCommentTo(w); 
    }
    
    public CommentStyle getStyle () {
        return style;
    }
    
    public String getBody () {
        return body;
    }
    
    /**
     * Only the style changes; an existing body keeps its old delimiters.
     */
    public void setStyle (CommentStyle style) {
        setDirty();
        this.style = style; 
    }
    
    public static String stylePrefix (CommentStyle style) {
        if (style == STYLE_LINE) {
            return "//";
        }
        else if (style == STYLE_BLOCK) {
            return "/*";
        }
        else if (style == STYLE_DOC) {
            return "/**";
        }
        else {
            return null;
        }
    }
        
    public static String styleSuffix (CommentStyle style) {
        if (style == STYLE_LINE) {
            return null;
        }
        else if (style == STYLE_BLOCK) {
            return "*/";
        }
        else if (style == STYLE_DOC) {
            return "*/";
        }
        else {
            return null;
        }
    }
    
    public void setBody (String str) {
        setDirty();
        String prefix = stylePrefix(style);
        if (!str.startsWith(prefix)) {
            body = prefix + " " + str;
        }
        else {
            body = str;
        }
        String suffix = styleSuffix(style);
        if (suffix != null) {
            if (!str.endsWith(suffix)) {
                body = body + " " + suffix;
            }
        }
    }
}
