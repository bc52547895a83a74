/*
 * Emits a complete Java class for a designed form into a writer. generateSource writes the package
 * and imports, then walks the panel tree twice. writeMembers declares a field for every member
 * bean at any depth. writePanel writes the constructor body that builds each bean, replays its
 * recorded calls and adds it with its cell constraints.
 */
package org.bramevo.radical;

import java.awt.Component;
import java.io.BufferedWriter;
import java.io.IOException;

import info.clearthought.layout.TableLayout;
import info.clearthought.layout.TableLayoutConstraints;

import org.bramevo.radical.util.EditorTranslator;

/**
 * Writes the Java source of a panel class that builds the designed form: a JPanel with a
 * TableLayout, each bean created, its recorded calls made and added in its cell. Nested panels
 * become nested JPanels. Member beans become fields, the others locals.
 */
public class SourceGenerator
{
    /**
     * Used for any parameter type that has no translator registered with Radical.
     */
    private static final TypeTranslator s_defaultTranslator = new EditorTranslator();

    public static void generateSource(
        BufferedWriter bw, TablePanel panel, String packageName, String panelName)
        throws IOException
    {
        // A null or empty package name puts the class in the default package.
        if ((packageName != null) && (packageName.length() > 0))
        {
            writeLine(bw, 0, "package " + packageName + ";");
            bw.newLine();
        }
        writeLine(bw, 0, "import info.clearthought.layout.TableLayout;");
        writeLine(bw, 0, "import info.clearthought.layout.TableLayoutConstraints;");
        bw.newLine();
        writeLine(bw, 0, "public class " + panelName + " extends javax.swing.JPanel");
        writeLine(bw, 0, "{");
        writeMembers(bw, panel);
        bw.newLine();
        writeLine(bw, 1, "public " + panelName + "()");
        writeLine(bw, 1, "{");
        // The top panel is addressed as this, so its layout and children go onto the generated
        // class itself.
        writePanel(bw, panel, "this");
        writeLine(bw, 1, "}");
        writeLine(bw, 0, "}");
    }

    private static String typeName(Component c)
    {
        // Designed panels come out as plain JPanel; a nested class name such as a.B$C becomes
        // a.B.C, the form used in source.
        return (c instanceof TablePanel) ? "javax.swing.JPanel" : c.getClass().getName().replace('$', '.');
    }

    private static void writeMembers(BufferedWriter bw, TablePanel panel) throws IOException
    {
        Component[] comps = panel.getComponents();
        for (int i = 0; i < comps.length; i++)
        {
            if (panel.getBean(comps[i]).m_member)
            {
                writeLine(bw, 1, "private " + typeName(comps[i]) + " "
                    + panel.getBean(comps[i]).m_name + " = null;");
            }
            if (comps[i] instanceof TablePanel)
            {
                writeMembers(bw, (TablePanel) comps[i]);
            }
        }
    }

    private static void writePanel(BufferedWriter bw, TablePanel panel, String var)
        throws IOException
    {
        TableLayout layout = (TableLayout) panel.getLayout();
        writeLine(bw, 2, var + ".setLayout(new TableLayout(new double[][] {"
            + sizes(layout.getColumn()) + ", " + sizes(layout.getRow()) + "}));");
        Component[] comps = panel.getComponents();
        for (int i = 0; i < comps.length; i++)
        {
            TablePanel.Bean bean = panel.getBean(comps[i]);
            String type = typeName(comps[i]);
            // Members are only assigned, because writeMembers already declared them; others get a
            // local, e.g. javax.swing.JButton button1 = new javax.swing.JButton();.
            writeLine(bw, 2, (bean.m_member ? "" : type + " ") + bean.m_name + " = new " + type + "();");
            for (int j = 0; j < bean.m_invokations.size(); j++)
            {
                MethodInvokation mi = (MethodInvokation) bean.m_invokations.get(j);
                Class paramType = mi.getMethod().getParameterTypes()[0];
                // The translator is looked up by the method's declared parameter type, not by the
                // value's class.
                TypeTranslator translator = Radical.getTypeTranslator(paramType.getName());
                if (translator == null)
                {
                    translator = s_defaultTranslator;
                }
                String value = translator.translate(paramType, mi.getParameter());
                // A value with no source form is written as a comment line instead of a call.
                if (value == null)
                {
                    writeLine(bw, 2, "// " + bean.m_name + "." + mi.getMethodName()
                        + ": no translation for " + paramType.getName());
                }
                else
                {
                    writeLine(bw, 2, bean.m_name + "." + mi.getMethodName() + "(" + value + ");");
                }
            }
            if (comps[i] instanceof TablePanel)
            {
                // A nested panel's layout and children are written before it is added to its
                // parent, with its bean name as the variable.
                writePanel(bw, (TablePanel) comps[i], bean.m_name);
            }
            TableLayoutConstraints con = layout.getConstraints(comps[i]);
            writeLine(bw, 2, var + ".add(" + bean.m_name + ", new TableLayoutConstraints("
                + con.col1 + ", " + con.row1 + ", " + con.col2 + ", " + con.row2 + ", "
                + con.hAlign + ", " + con.vAlign + "));");
        }
    }

    private static String sizes(double[] size)
    {
        StringBuffer sb = new StringBuffer("{");
        for (int i = 0; i < size.length; i++)
        {
            // Each size uses Java's double formatting, so the array {-1.0, 20.0} becomes the text
            // {-1.0, 20.0}, an initializer for the TableLayout constructor.
            sb.append((i > 0) ? ", " : "").append(size[i]);
        }
        return sb.append("}").toString();
    }

    private static void writeLine(BufferedWriter bw, int indent, String line) throws IOException
    {
        for (int i = 0; i < indent; i++)
        {
            bw.write("    ");
        }
        bw.write(line);
        bw.newLine();
    }
}
