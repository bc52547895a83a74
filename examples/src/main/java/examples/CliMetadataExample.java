/*
 * Reads each command metadata file named on the command line into a CommandDesc and prints the
 * command's name, what it overrides, one line per option and its operand. One JAXB context, built
 * from the model's package, serves every file. A file that does not unmarshal is reported by its
 * innermost cause and skipped, so the remaining files are still read.
 */
package examples;

import java.io.File;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.UnmarshalException;

import org.glassfish.admin.ncli.metadata.CommandDesc;
import org.glassfish.admin.ncli.metadata.ObjectFactory;
import org.glassfish.admin.ncli.metadata.OperandDesc;
import org.glassfish.admin.ncli.metadata.OptionDesc;

/**
 * Example of the command-line metadata model (030/031): reads command metadata files through the
 * model's JAXB context, as the command-line client that hosts it would, and prints each command's
 * usage: its options (symbol, type, default, required) and operands. It does the host's part only.
 * Arguments: command.xml...
 */
public class CliMetadataExample {

    public static void main(String[] args) throws Exception {
        // The context covers every class generated in ObjectFactory's package; a new unmarshaller
        // is made for each file.
        JAXBContext context = JAXBContext.newInstance(ObjectFactory.class.getPackage().getName());
        for (String file : args) {
            CommandDesc command;
            try {
                // The cast expects the root element to map straight to CommandDesc; any other root
                // type ends main with a ClassCastException, which is not caught here.
                command = (CommandDesc) context.createUnmarshaller().unmarshal(new File(file));
            } catch (UnmarshalException e) {
                // Walks to the last cause so the message printed is the innermost one, such as the
                // XML parser's, rather than the wrapper's.
                Throwable cause = e;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                System.out.println(file + ": not read: " + cause.getMessage());
                continue;
            }
            System.out.println("command " + command.getName()
                + (command.getOverriding() == null ? "" : " (overrides " + command.getOverriding().getName() + ")"));
            for (OptionDesc option : command.getOption()) {
                // Required is compared with the string "true", so null or any other text, "TRUE"
                // included, prints as optional.
                System.out.println("  --" + option.getName()
                    + (option.getSymbol() == null ? "" : " -" + option.getSymbol())
                    + " type " + option.getType()
                    + (option.getDefaultValue() == null ? "" : " default " + option.getDefaultValue())
                    + ("true".equals(option.getRequired()) ? " required" : " optional"));
            }
            OperandDesc operand = command.getOperand();
            // With no operand description the operand line is left out.
            if (operand != null) {
                System.out.println("  operand " + operand.getName() + " type " + operand.getType()
                    + " count " + operand.getMin() + ".." + operand.getMax());
            }
        }
    }
}
