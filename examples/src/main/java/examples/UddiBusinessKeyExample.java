/*
 * For each file, sets a fresh BusinessKeyImpl's unmarshaller as the handler inside a new
 * UnmarshallingContext and parses the file with a namespace-aware SAX reader. It then prints the
 * key's value and what serializeElementBody writes for it. A SAXException reports the file and
 * moves to the next.
 */
package examples;

import com.sun.xml.registry.uddi.bindings_v2.impl.BusinessKeyImpl;
import com.sun.xml.registry.uddi.bindings_v2.impl.runtime.UnmarshallingContext;
import com.sun.xml.registry.uddi.bindings_v2.impl.runtime.XMLSerializer;

import java.io.File;
import java.io.StringWriter;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * Example of the UDDI v2 businessKey binding (026): reads each file's businessKey element through
 * the binding's unmarshaller, prints its value and writes the element back through the binding's
 * serializer, as the registry client that hosts the binding would. It does the host's part only.
 * Arguments: businessKey.xml...
 */
public class UddiBusinessKeyExample {

    public static void main(String[] args) throws Exception {
        SAXParserFactory parsers = SAXParserFactory.newInstance();
        // Namespace awareness lets the binding's unmarshaller see the namespace of each element it
        // is handed.
        parsers.setNamespaceAware(true);
        for (String file : args) {
            XMLReader reader = parsers.newSAXParser().getXMLReader();
            // A new context and key per file keep no state from earlier files.
            UnmarshallingContext context = new UnmarshallingContext();
            BusinessKeyImpl key = new BusinessKeyImpl();
            // The context receives the SAX events and passes them to the handler on top of its
            // stack, here the key's unmarshaller.
            context.pushContentHandler(key.createUnmarshaller(context));
            reader.setContentHandler(context);
            try {
                reader.parse(new File(file).toURI().toString());
            } catch (SAXException e) {
                System.out.println(file + ": not read: " + e.getMessage());
                continue;
            }
            StringWriter out = new StringWriter();
            // The serializer writes into a StringWriter so the result can be printed on the same
            // line.
            key.serializeElementBody(new XMLSerializer(out));
            System.out.println(file + ": value " + key.getValue() + ", written back: " + out);
        }
    }
}
