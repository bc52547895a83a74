package sun.rmi.rmic;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.tools.ToolProvider;

import org.apache.yoko.rmi.impl.StubBuilder;

/**
 * Stand-in for the JDK's removed rmic tool (its -iiop mode), handing on to the served ORB: the
 * RMI-IIOP stubs of the remote interfaces of the named classes are written by Yoko's StubBuilder
 * (moved into the package of their interface, as rmic -iiop named them) and compiled with the
 * system Java compiler into the -d directory. This runs in a new VM on the
 * given class path (Yoko resolves the classes there). Ties are not written: the ORB makes them
 * when an object is exported. Other options are accepted and ignored.
 */
public class Main {

    private final PrintWriter out;

    public Main(OutputStream out, String program) {
        this.out = new PrintWriter(out, true);
    }

    public boolean compile(String[] argv) {
        String classpath = System.getProperty("java.class.path");
        List cmd = new ArrayList();
        cmd.add(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java");
        cmd.add("-cp");
        int cpIndex = cmd.size();
        cmd.add(classpath);
        cmd.add(Main.class.getName());
        for (int i = 0; i < argv.length; i++) {
            if (argv[i].equals("-classpath")) {
                cmd.set(cpIndex, argv[++i]);
            } else if (argv[i].equals("-d")) {
                cmd.add(argv[i]);
                cmd.add(argv[++i]);
            } else if (!argv[i].startsWith("-")) {
                cmd.add(argv[i]);
            }
        }
        try {
            return new ProcessBuilder(cmd).inheritIO().start().waitFor() == 0;
        } catch (Exception e) {
            e.printStackTrace(out);
            return false;
        }
    }

    /**
     * Moves a stub that the builder wrote under org/omg/stub into the package of its interface,
     * where rmic -iiop put it, unless that package is a java., javax. or com.sun. one.
     */
    private static String ownPackage(File dir, String source) throws IOException {
        String prefix = "org/omg/stub/";
        String path = source.replace(File.separatorChar, '/');
        String own = path.substring(path.startsWith(prefix) ? prefix.length() : 0);
        if (own.equals(path) || own.startsWith("java/") || own.startsWith("javax/")
            || own.startsWith("com/sun/")) {
            return source;
        }
        File from = new File(dir, source);
        File to = new File(dir, own);
        String text = new String(Files.readAllBytes(from.toPath()), "UTF-8");
        to.getParentFile().mkdirs();
        Files.write(to.toPath(), text.replaceFirst("package org\\.omg\\.stub\\.", "package ").getBytes("UTF-8"));
        from.delete();
        return own;
    }

    /** In the new VM: -d DIR CLASS... */
    public static void main(String[] args) throws Exception {
        String dir = ".";
        Set remotes = new LinkedHashSet();
        for (int i = 0; i < args.length; i++) {
            if (args[i].equals("-d")) {
                dir = args[++i];
                continue;
            }
            Class c = Class.forName(args[i]);
            if (c.isInterface()) {
                remotes.add(c);
            }
            Class[] intfs = c.getInterfaces();
            for (int k = 0; k < intfs.length; k++) {
                if (java.rmi.Remote.class.isAssignableFrom(intfs[k]) && intfs[k] != java.rmi.Remote.class) {
                    remotes.add(intfs[k]);
                }
            }
        }
        Collection sources = new ArrayList();
        for (Iterator it = StubBuilder.generateStubs(new File(dir), remotes).iterator(); it.hasNext();) {
            sources.add(ownPackage(new File(dir), it.next().toString()));
        }
        List javacArgs = new ArrayList();
        javacArgs.add("-nowarn");
        javacArgs.add("-d");
        javacArgs.add(dir);
        javacArgs.add("-classpath");
        javacArgs.add(System.getProperty("java.class.path"));
        for (Iterator it = sources.iterator(); it.hasNext();) {
            javacArgs.add(new File(dir, it.next().toString()).getPath());
        }
        boolean ok = sources.isEmpty() || ToolProvider.getSystemJavaCompiler().run(null, null, null,
            (String[]) javacArgs.toArray(new String[0])) == 0;
        System.exit(ok ? 0 : 1);
    }
}
