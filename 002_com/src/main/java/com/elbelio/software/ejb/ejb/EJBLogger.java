/*
 * Each public method fixes one message ID and level and hands its arguments to log. log writes the
 * entry to the maintenance logger and then builds the text for the return value; only KDJE43144
 * returns it, and the others drop it. Throughout, IDs ending in -E are logged at level 1, -I at 4
 * and -D at 8. Arguments are passed in the order received, with primitives boxed first.
 */
package com.elbelio.software.ejb.ejb;

import com.elbelio.software.ejb.logger.EJBLog;
import com.elbelio.software.ejb.logger.Logger;
import com.elbelio.software.ejb.server.MessageLogger;

/**
 * The maintenance log entries of this part of the server, one method for each message ID (its
 * level is the ID's suffix); the text of each comes from the server's message bundle, and the
 * methods whose callers use the text return it.
 */
public final class EJBLogger {

    /**
     * Obtained once when the class loads, under the name "Error"; every entry, whatever its level,
     * goes to this one logger.
     */
    private static final Logger maintenance = EJBLog.getInstance("Error");

    /**
     * Not instantiable; every entry is a static call.
     */
    private EJBLogger() {
    }

    /**
     * Writes first, then formats: the logger gets the raw arguments, and the bundle text is built
     * separately only to return it.
     */
    private static String log(long level, String id, Object[] args) {
        maintenance.logrb(level, id, args);
        String text = MessageLogger.formatrb(id, args);
        // With no bundle text, the ID and arguments stand in: KDJE24636-E with "x" gives
        // "KDJE24636-E [x]", and a null argument shows as "null".
        return text.length() > 0 ? text : id + " " + java.util.Arrays.toString(args);
    }

    /**
     * The error entries all follow this pattern: level 1, one Object argument, text discarded.
     */
    public static void KDJE24636(Object arg0) {
        log(1L, "KDJE24636-E", new Object[] {arg0});
    }

    /**
     * Info entries use level 4. This one and KDJE24716 and KDJE24717 take one argument; KDJE24711
     * to KDJE24715 take two.
     */
    public static void KDJE24710(Object arg0) {
        log(4L, "KDJE24710-I", new Object[] {arg0});
    }

    /**
     * Two arguments go into the array as arg0, then arg1.
     */
    public static void KDJE24711(Object arg0, Object arg1) {
        log(4L, "KDJE24711-I", new Object[] {arg0, arg1});
    }

    public static void KDJE24712(Object arg0, Object arg1) {
        log(4L, "KDJE24712-I", new Object[] {arg0, arg1});
    }

    public static void KDJE24713(Object arg0, Object arg1) {
        log(4L, "KDJE24713-I", new Object[] {arg0, arg1});
    }

    public static void KDJE24714(Object arg0, Object arg1) {
        log(4L, "KDJE24714-I", new Object[] {arg0, arg1});
    }

    public static void KDJE24715(Object arg0, Object arg1) {
        log(4L, "KDJE24715-I", new Object[] {arg0, arg1});
    }

    public static void KDJE24716(Object arg0) {
        log(4L, "KDJE24716-I", new Object[] {arg0});
    }

    public static void KDJE24717(Object arg0) {
        log(4L, "KDJE24717-I", new Object[] {arg0});
    }

    /**
     * The single-argument error entries from KDJE24720 on differ from one another only in their
     * ID; each writes the entry and drops the text.
     */
    public static void KDJE24720(Object arg0) {
        log(1L, "KDJE24720-E", new Object[] {arg0});
    }

    public static void KDJE24721(Object arg0) {
        log(1L, "KDJE24721-E", new Object[] {arg0});
    }

    public static void KDJE24724(Object arg0) {
        log(1L, "KDJE24724-E", new Object[] {arg0});
    }

    public static void KDJE24725(Object arg0) {
        log(1L, "KDJE24725-E", new Object[] {arg0});
    }

    public static void KDJE24728(Object arg0) {
        log(1L, "KDJE24728-E", new Object[] {arg0});
    }

    public static void KDJE24729(Object arg0) {
        log(1L, "KDJE24729-E", new Object[] {arg0});
    }

    public static void KDJE24759(Object arg0) {
        log(1L, "KDJE24759-E", new Object[] {arg0});
    }

    public static void KDJE24760(Object arg0) {
        log(1L, "KDJE24760-E", new Object[] {arg0});
    }

    public static void KDJE24761(Object arg0) {
        log(1L, "KDJE24761-E", new Object[] {arg0});
    }

    public static void KDJE24762(Object arg0) {
        log(1L, "KDJE24762-E", new Object[] {arg0});
    }

    public static void KDJE24763(Object arg0) {
        log(1L, "KDJE24763-E", new Object[] {arg0});
    }

    public static void KDJE24764(Object arg0) {
        log(1L, "KDJE24764-E", new Object[] {arg0});
    }

    public static void KDJE24765(Object arg0) {
        log(1L, "KDJE24765-E", new Object[] {arg0});
    }

    public static void KDJE24766(Object arg0) {
        log(1L, "KDJE24766-E", new Object[] {arg0});
    }

    public static void KDJE24767(Object arg0) {
        log(1L, "KDJE24767-E", new Object[] {arg0});
    }

    public static void KDJE24768(Object arg0) {
        log(1L, "KDJE24768-E", new Object[] {arg0});
    }

    public static void KDJE24769(Object arg0) {
        log(1L, "KDJE24769-E", new Object[] {arg0});
    }

    public static void KDJE24770(Object arg0) {
        log(1L, "KDJE24770-E", new Object[] {arg0});
    }

    public static void KDJE24773(Object arg0) {
        log(1L, "KDJE24773-E", new Object[] {arg0});
    }

    public static void KDJE24774(Object arg0) {
        log(1L, "KDJE24774-E", new Object[] {arg0});
    }

    public static void KDJE24775(Object arg0) {
        log(1L, "KDJE24775-E", new Object[] {arg0});
    }

    public static void KDJE24776(Object arg0) {
        log(1L, "KDJE24776-E", new Object[] {arg0});
    }

    public static void KDJE24777(Object arg0) {
        log(1L, "KDJE24777-E", new Object[] {arg0});
    }

    public static void KDJE24778(Object arg0) {
        log(1L, "KDJE24778-E", new Object[] {arg0});
    }

    public static void KDJE24779(Object arg0) {
        log(1L, "KDJE24779-E", new Object[] {arg0});
    }

    public static void KDJE24780(Object arg0) {
        log(1L, "KDJE24780-E", new Object[] {arg0});
    }

    public static void KDJE24781(Object arg0) {
        log(1L, "KDJE24781-E", new Object[] {arg0});
    }

    public static void KDJE24782(Object arg0) {
        log(1L, "KDJE24782-E", new Object[] {arg0});
    }

    public static void KDJE24783(Object arg0) {
        log(1L, "KDJE24783-E", new Object[] {arg0});
    }

    public static void KDJE24784(Object arg0) {
        log(1L, "KDJE24784-E", new Object[] {arg0});
    }

    public static void KDJE24785(Object arg0) {
        log(1L, "KDJE24785-E", new Object[] {arg0});
    }

    public static void KDJE24786(Object arg0) {
        log(1L, "KDJE24786-E", new Object[] {arg0});
    }

    public static void KDJE24787(Object arg0) {
        log(1L, "KDJE24787-E", new Object[] {arg0});
    }

    public static void KDJE24788(Object arg0) {
        log(1L, "KDJE24788-E", new Object[] {arg0});
    }

    public static void KDJE24789(Object arg0) {
        log(1L, "KDJE24789-E", new Object[] {arg0});
    }

    public static void KDJE24790(Object arg0) {
        log(1L, "KDJE24790-E", new Object[] {arg0});
    }

    public static void KDJE24791(Object arg0) {
        log(1L, "KDJE24791-E", new Object[] {arg0});
    }

    public static void KDJE24792(Object arg0) {
        log(1L, "KDJE24792-E", new Object[] {arg0});
    }

    public static void KDJE24793(Object arg0) {
        log(1L, "KDJE24793-E", new Object[] {arg0});
    }

    public static void KDJE24794(Object arg0) {
        log(1L, "KDJE24794-E", new Object[] {arg0});
    }

    public static void KDJE24795(Object arg0) {
        log(1L, "KDJE24795-E", new Object[] {arg0});
    }

    public static void KDJE24796(Object arg0) {
        log(1L, "KDJE24796-E", new Object[] {arg0});
    }

    public static void KDJE24797(Object arg0) {
        log(1L, "KDJE24797-E", new Object[] {arg0});
    }

    public static void KDJE24798(Object arg0) {
        log(1L, "KDJE24798-E", new Object[] {arg0});
    }

    public static void KDJE24799(Object arg0) {
        log(1L, "KDJE24799-E", new Object[] {arg0});
    }

    /**
     * Arguments are passed as given, with no check or conversion, so whatever toString an object
     * has shows in the fallback text.
     */
    public static void KDJE24800(Object arg0) {
        log(1L, "KDJE24800-E", new Object[] {arg0});
    }

    public static void KDJE24801(Object arg0) {
        log(1L, "KDJE24801-E", new Object[] {arg0});
    }

    public static void KDJE24802(Object arg0) {
        log(1L, "KDJE24802-E", new Object[] {arg0});
    }

    public static void KDJE24803(Object arg0) {
        log(1L, "KDJE24803-E", new Object[] {arg0});
    }

    public static void KDJE24804(Object arg0) {
        log(1L, "KDJE24804-E", new Object[] {arg0});
    }

    public static void KDJE24805(Object arg0) {
        log(1L, "KDJE24805-E", new Object[] {arg0});
    }

    public static void KDJE24806(Object arg0) {
        log(1L, "KDJE24806-E", new Object[] {arg0});
    }

    public static void KDJE24807(Object arg0) {
        log(1L, "KDJE24807-E", new Object[] {arg0});
    }

    public static void KDJE24808(Object arg0) {
        log(1L, "KDJE24808-E", new Object[] {arg0});
    }

    /**
     * Nothing is returned here; formatted text reaches callers only through KDJE43144.
     */
    public static void KDJE24810(Object arg0) {
        log(1L, "KDJE24810-E", new Object[] {arg0});
    }

    public static void KDJE24811(Object arg0) {
        log(1L, "KDJE24811-E", new Object[] {arg0});
    }

    public static void KDJE24812(Object arg0) {
        log(1L, "KDJE24812-E", new Object[] {arg0});
    }

    public static void KDJE24813(Object arg0) {
        log(1L, "KDJE24813-E", new Object[] {arg0});
    }

    public static void KDJE24814(Object arg0) {
        log(1L, "KDJE24814-E", new Object[] {arg0});
    }

    public static void KDJE24815(Object arg0) {
        log(1L, "KDJE24815-E", new Object[] {arg0});
    }

    public static void KDJE24816(Object arg0) {
        log(1L, "KDJE24816-E", new Object[] {arg0});
    }

    public static void KDJE24817(Object arg0) {
        log(1L, "KDJE24817-E", new Object[] {arg0});
    }

    public static void KDJE24818(Object arg0) {
        log(1L, "KDJE24818-E", new Object[] {arg0});
    }

    public static void KDJE24819(Object arg0) {
        log(1L, "KDJE24819-E", new Object[] {arg0});
    }

    public static void KDJE24820(Object arg0) {
        log(1L, "KDJE24820-E", new Object[] {arg0});
    }

    public static void KDJE24821(Object arg0) {
        log(1L, "KDJE24821-E", new Object[] {arg0});
    }

    public static void KDJE24822(Object arg0) {
        log(1L, "KDJE24822-E", new Object[] {arg0});
    }

    /**
     * No-argument entries pass an empty array, so the fallback text is the ID followed by "[]".
     */
    public static void KDJE24868() {
        log(4L, "KDJE24868-I", new Object[] {});
    }

    public static void KDJE24869() {
        log(4L, "KDJE24869-I", new Object[] {});
    }

    /**
     * The int is autoboxed to an Integer as the array is built.
     */
    public static void KDJE24870(int arg0) {
        log(4L, "KDJE24870-I", new Object[] {arg0});
    }

    public static void KDJE24871() {
        log(4L, "KDJE24871-I", new Object[] {});
    }

    public static void KDJE24903(Object arg0) {
        log(1L, "KDJE24903-E", new Object[] {arg0});
    }

    /**
     * The one error entry here with two arguments; both go to the logger in the order given.
     */
    public static void KDJE24978(Object arg0, Object arg1) {
        log(1L, "KDJE24978-E", new Object[] {arg0, arg1});
    }

    /**
     * A String parameter takes the same path as Object; a null still reaches the logger as a null
     * element.
     */
    public static void KDJE43132(String arg0) {
        log(1L, "KDJE43132-E", new Object[] {arg0});
    }

    public static void KDJE43137(String arg0) {
        log(1L, "KDJE43137-E", new Object[] {arg0});
    }

    /**
     * Info entries again, out of numeric order in the class but with the same level 4.
     */
    public static void KDJE24718(Object arg0) {
        log(4L, "KDJE24718-I", new Object[] {arg0});
    }

    public static void KDJE24719(Object arg0) {
        log(4L, "KDJE24719-I", new Object[] {arg0});
    }

    public static void KDJE24722(Object arg0) {
        log(4L, "KDJE24722-I", new Object[] {arg0});
    }

    public static void KDJE24723(Object arg0) {
        log(4L, "KDJE24723-I", new Object[] {arg0});
    }

    /**
     * The second argument is an int, boxed before it is stored.
     */
    public static void KDJE24726(Object arg0, int arg1) {
        log(4L, "KDJE24726-I", new Object[] {arg0, arg1});
    }

    public static void KDJE24727(Object arg0, int arg1) {
        log(4L, "KDJE24727-I", new Object[] {arg0, arg1});
    }

    /**
     * Entries whose ID ends in -D go at level 8, with two arguments each.
     */
    public static void KDJE24904(Object arg0, Object arg1) {
        log(8L, "KDJE24904-D", new Object[] {arg0, arg1});
    }

    public static void KDJE24905(Object arg0, Object arg1) {
        log(8L, "KDJE24905-D", new Object[] {arg0, arg1});
    }

    /**
     * Error entries with String arguments, like KDJE43132 and KDJE43137 above.
     */
    public static void KDJE43129(String arg0) {
        log(1L, "KDJE43129-E", new Object[] {arg0});
    }

    public static void KDJE43131(String arg0) {
        log(1L, "KDJE43131-E", new Object[] {arg0});
    }

    public static void KDJE43133(String arg0) {
        log(1L, "KDJE43133-E", new Object[] {arg0});
    }

    public static void KDJE43134(String arg0) {
        log(1L, "KDJE43134-E", new Object[] {arg0});
    }

    public static void KDJE43135(String arg0) {
        log(1L, "KDJE43135-E", new Object[] {arg0});
    }

    public static void KDJE43136(String arg0) {
        log(1L, "KDJE43136-E", new Object[] {arg0});
    }

    /**
     * Long.valueOf boxes the two longs explicitly, the same as autoboxing would; the String
     * follows them as the third element.
     */
    public static void KDJE24909(long arg0, long arg1, String arg2) {
        log(1L, "KDJE24909-E", new Object[] {Long.valueOf(arg0), Long.valueOf(arg1), arg2});
    }

    /**
     * The only entry that returns its text: with no bundle text, ("a", "b", 3) gives "KDJE43144-E
     * [a, b, 3]".
     */
    public static String KDJE43144(String arg0, String arg1, int arg2) {
        return log(1L, "KDJE43144-E", new Object[] {arg0, arg1, Integer.valueOf(arg2)});
    }

}
