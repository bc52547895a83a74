/*
 * Sets up a javac Context with its own compiler services and uses them to parse and attribute Java
 * sources. buildTree scans a SourceBuffer, queueing runs into a BufferRunQueue, then parses,
 * enters and attributes the classes of that one tree. The Builder also registers as the
 * ClassReader's source completer, so classes needed along the way are loaded through complete(),
 * which goes through parse. parse prefers the contents of an open document for a file under the
 * source path over the supplied stream, and falls back to an empty tree when there is nothing to
 * scan.
 */
package com.sun.rave.insync.java;

import com.sun.rave.insync.Util;
import com.sun.tools.javac.code.Symtab;
import com.sun.tools.javac.comp.Attr;
import com.sun.tools.javac.comp.Enter;
import com.sun.tools.javac.comp.Env;
import com.sun.tools.javac.comp.Todo;
import com.sun.tools.javac.jvm.ClassReader;
import com.sun.tools.javac.parser.Parser;
import com.sun.tools.javac.tree.Tree;
import com.sun.tools.javac.tree.TreeMaker;
import com.sun.tools.javac.util.Context;
import com.sun.tools.javac.util.List;
import com.sun.tools.javac.util.Log;
import com.sun.tools.javac.util.Name;
import com.sun.tools.javac.util.Options;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;

import javax.swing.text.AbstractDocument;

import org.openide.filesystems.FileObject;
import org.openide.filesystems.FileSystem;

public class Builder implements ClassReader.SourceCompleter {
    
    FileSystem fileSystem;
    String sourcepath;
    Context context;
    Options options;
    Name.Table names;
    Log log;
    Symtab syms;
    ClassReader reader;
    TreeMaker make;
    Enter enter;
    Attr attr;
    Todo todo;
    Scanner.Factory scannerfx;
    com.sun.tools.javac.parser.Scanner.Factory scannerf;
    Parser.Factory parserf;
    
    public Builder (FileSystem fileSystem, URLClassLoader classloader, String sourcepath) {
        // Each service is fetched through instance(context), so all of them share this one
        // context.
        this.context = new Context();        
        this.options = makeOptions(context);
        this.names = Name.Table.instance(context);
        this.log = Log.instance(context);
        this.reader = ClassReader.instance(context);
        this.make = TreeMaker.instance(context);
        this.enter = Enter.instance(context);
        this.todo = Todo.instance(context);
        this.syms = null;
        this.attr = Attr.instance(context);
        // scannerfx comes from this package's Scanner class and feeds buildTree with a
        // BufferRunQueue; scannerf is javac's own factory and is used by parse.
        this.scannerfx = Scanner.Factory.instanceX(context);
        this.scannerf = Scanner.Factory.instance(context);
        this.parserf = Parser.Factory.instance(context);
        this.fileSystem = fileSystem;
        this.sourcepath = sourcepath;
        try {
            // A CompletionFailure while building the symbol table is logged instead of thrown,
            // leaving syms null.
            syms = Symtab.instance(context);
        } catch (com.sun.tools.javac.code.Symbol.CompletionFailure ex) {
            log.error(0, ex.getMessage(), null);
        }
        URL[] classpathURLs = classloader.getURLs();
        StringBuffer classpath = new StringBuffer();
        // Every URL path is followed by the path separator; for example, /a.jar and /b/ give
        // "/a.jar:/b/:" where the separator is ":".
        for (int i = 0; i < classpathURLs.length; i++) {
            classpath.append(classpathURLs[i].getPath() + File.pathSeparator); 
        }
        options.put("-classpath", classpath.toString());
        options.put("-sourcepath", sourcepath);        
        // From here on the reader calls complete() when it needs a class from source.
        reader.sourceCompleter = this; 
    }
    
    static Options makeOptions (Context context) {
        Options options = Options.instance(context);
        options.put("-Xmaxerrs", "0"); // "Set the maximum number of errors to print."
        options.put("-Xmaxwarns", "0"); // "Set the maximum number of warnings to print."
        options.put("-nowarn", "true"); // "Generate no warnings."
        options.put("-source", "1.4");
        return options;
    }
    
    Tree.TopLevel buildTree (String filename, SourceBuffer sbuf, BufferRunQueue rq) {
        com.sun.tools.javac.parser.Scanner tokens = scannerfx.newScanner(sbuf, rq);
        Parser parser = parserf.newParser(tokens, false);
        Tree.TopLevel tree = parser.compilationUnit();
        tree.sourcefile = names.fromString(filename);
        enter.main(List.make(tree));
        try {
            while (todo.nonEmpty()) {
                Env env = (Env)todo.next();
                if (env.toplevel == tree) {
                    attr.attribClass(env.tree.pos, env.enclClass.sym);
                }
            }
        }
        catch (Exception e) {
            System.err.println("Caught " + e + " in B.buildTree attributing class: " + tree.sourcefile);
            e.printStackTrace();
        }
        return tree;
    }
    
    public Tree.TopLevel parse (String filename, InputStream in) {
        com.sun.tools.javac.parser.Scanner tokens = null;
        // The +1 skips the separator after the source path; for example, "/proj/src" and
        // "/proj/src/a/B.java" give "a/B.java".
        if (filename.startsWith(sourcepath)) {
            String rest = filename.substring(sourcepath.length() + 1);
            FileObject sfo = fileSystem.findResource(rest);
            if (sfo != null) {
                AbstractDocument doc = Util.retrieveDocument(sfo, true);
                // prefer the open document's contents over the stream
                if (doc != null) {
                    int length = doc.getLength();
                    char[] chars = Util.loadDocumentBuffer(doc);
                    tokens = scannerf.newScanner(chars, length);
                }
            }
        }
        // The stream is closed even when the document already supplied the tokens.
        if (in != null) { 
            try {
                if (tokens == null) {
                    tokens = scannerf.newScanner(in, null); 
                }
                in.close();
            }
            catch (IOException e) {
                System.err.println("B.parse error reading file " + filename);
            }
        }
        Tree.TopLevel tree;
        if (tokens != null) {
            Parser parser = parserf.newParser(tokens, false);
            tree = parser.compilationUnit();
            tree.sourcefile = names.fromString(filename);
        }
        else {
            // Without a scanner, an empty top-level tree is returned, so callers still get a tree.
            tree = make.TopLevel(Tree.Annotation.emptyList, null, Tree.emptyList);
        }
        return tree;
    }
 
    public void complete (com.sun.tools.javac.code.Symbol.ClassSymbol c, String fname, InputStream in)
            throws com.sun.tools.javac.code.Symbol.CompletionFailure {
        
        // The parsed tree is entered for this class symbol; if no environment exists for it
        // afterward, the file did not define the class and BadClassFile is thrown.
        Tree.TopLevel tree = parse(fname, in);
        enter.complete(List.make(tree), c);
        if (enter.getEnv(c) == null) {
            throw new ClassReader.BadClassFile(c, fname, "file.doesnt.contain.class " + c.fullname);
        }
    }
}
