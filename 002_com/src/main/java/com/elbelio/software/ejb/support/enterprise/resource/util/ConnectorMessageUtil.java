/*
 * Holds the key strings of connector messages and looks up their text in one resource bundle,
 * which is loaded once when the class is initialized. Callers pass one of the constants to
 * getValue. getValue reads the text from the shared static bundle and gives back null instead of
 * throwing when the lookup fails. Each constant's value is its own name with a hyphen put before
 * the final letter, which keeps the Java name and the bundle key in step. The fields and getValue
 * are all static, so the class keeps no per-instance state and callers never need to construct it.
 */
package com.elbelio.software.ejb.support.enterprise.resource.util;

import com.elbelio.software.ejb.logger.ExceptionLog;

import java.util.ResourceBundle;

public class ConnectorMessageUtil {
  /**
   * Base name handed to ResourceBundle.getBundle. The standard lookup tries a class with this
   * fully qualified name, then a properties file at the matching path, first for the default
   * locale and then for its fallbacks. Renaming it means moving the bundle resources too.
   */
  private static final String RESOURCEBUNDLE_SOURCE =
    "com.elbelio.software.ejb.support.enterprise.resource.bundle.ConnectorResource";

  /**
   * Public and not final, so code outside this class can read or replace it; getValue reads it on
   * every call. The initializer to null runs before the static block below, because static
   * initializers run in textual order, so the block's assignment is the one that stays.
   */
  public static ResourceBundle bundle = null;

  /**
   * Every key follows one pattern: "KDJE", five digits, a hyphen and one letter. The constant name
   * is the key without the hyphen, so KDJE48500W holds "KDJE48500-W". A new constant also needs an
   * entry under the same key in the bundle, or getValue returns null for it.
   */
  public static final String KDJE48500W = "KDJE48500-W";
  public static final String KDJE48501W = "KDJE48501-W";
  public static final String KDJE48502W = "KDJE48502-W";
  public static final String KDJE48503W = "KDJE48503-W";
  public static final String KDJE48504W = "KDJE48504-W";
  public static final String KDJE48505W = "KDJE48505-W";
  public static final String KDJE48506W = "KDJE48506-W";
  public static final String KDJE48507W = "KDJE48507-W";
  public static final String KDJE48508W = "KDJE48508-W";
  public static final String KDJE48509W = "KDJE48509-W";
  public static final String KDJE48510W = "KDJE48510-W";
  public static final String KDJE48511E = "KDJE48511-E";
  public static final String KDJE48512E = "KDJE48512-E";
  public static final String KDJE48513E = "KDJE48513-E";
  public static final String KDJE48514E = "KDJE48514-E";
  public static final String KDJE48515E = "KDJE48515-E";
  public static final String KDJE48516E = "KDJE48516-E";
  public static final String KDJE48517E = "KDJE48517-E";
  public static final String KDJE48518E = "KDJE48518-E";
  public static final String KDJE48519E = "KDJE48519-E";
  public static final String KDJE48520E = "KDJE48520-E";
  public static final String KDJE48521E = "KDJE48521-E";
  public static final String KDJE48522E = "KDJE48522-E";
  public static final String KDJE48523E = "KDJE48523-E";
  public static final String KDJE48524E = "KDJE48524-E";
  /**
   * The numbers jump from 48524 to 48530 here. Gaps do no harm, because each constant is looked up
   * only by its own string and needs only its own bundle entry.
   */
  public static final String KDJE48530E = "KDJE48530-E";
  public static final String KDJE48531E = "KDJE48531-E";
  public static final String KDJE48532E = "KDJE48532-E";
  public static final String KDJE48533E = "KDJE48533-E";
  public static final String KDJE48534E = "KDJE48534-E";
  public static final String KDJE48535E = "KDJE48535-E";
  public static final String KDJE48536E = "KDJE48536-E";
  public static final String KDJE48537E = "KDJE48537-E";
  public static final String KDJE48538E = "KDJE48538-E";
  public static final String KDJE48539E = "KDJE48539-E";
  public static final String KDJE48540E = "KDJE48540-E";
  public static final String KDJE48541E = "KDJE48541-E";
  public static final String KDJE48542E = "KDJE48542-E";
  public static final String KDJE48543E = "KDJE48543-E";
  public static final String KDJE48544E = "KDJE48544-E";
  public static final String KDJE48545E = "KDJE48545-E";
  public static final String KDJE48546E = "KDJE48546-E";
  public static final String KDJE48547E = "KDJE48547-E";
  public static final String KDJE48548E = "KDJE48548-E";
  public static final String KDJE48549E = "KDJE48549-E";
  public static final String KDJE48550E = "KDJE48550-E";
  public static final String KDJE48551E = "KDJE48551-E";
  public static final String KDJE48552E = "KDJE48552-E";
  public static final String KDJE48553E = "KDJE48553-E";
  public static final String KDJE48554E = "KDJE48554-E";
  public static final String KDJE48555E = "KDJE48555-E";
  public static final String KDJE48556E = "KDJE48556-E";
  public static final String KDJE48557E = "KDJE48557-E";
  public static final String KDJE48558E = "KDJE48558-E";
  
  /**
   * This block runs from 48582 to 48596. KDJE48594W is the single W among E keys, and its value
   * keeps that letter, so its bundle entry must be "KDJE48594-W", not "-E".
   */
  public static final String KDJE48582E = "KDJE48582-E";
  public static final String KDJE48583E = "KDJE48583-E";
  public static final String KDJE48584E = "KDJE48584-E";
  public static final String KDJE48585E = "KDJE48585-E";
  public static final String KDJE48586E = "KDJE48586-E";
  public static final String KDJE48587E = "KDJE48587-E";
  public static final String KDJE48588E = "KDJE48588-E";
  public static final String KDJE48589E = "KDJE48589-E";
  public static final String KDJE48590E = "KDJE48590-E";
  public static final String KDJE48591E = "KDJE48591-E";
  public static final String KDJE48592E = "KDJE48592-E";
  public static final String KDJE48593E = "KDJE48593-E";
  public static final String KDJE48594W = "KDJE48594-W";
  public static final String KDJE48595E = "KDJE48595-E";
  public static final String KDJE48596E = "KDJE48596-E";

  /**
   * Only two keys in this range. They follow the same name-to-key rule as the rest.
   */
  public static final String KDJE48605E = "KDJE48605-E";
  public static final String KDJE48606E = "KDJE48606-E";

  /**
   * These 482xx keys come after the 486xx ones. Declaration order has no effect on lookups, since
   * getValue finds an entry by its string and never by position.
   */
  public static final String KDJE48201W = "KDJE48201-W";
  public static final String KDJE48202W = "KDJE48202-W";
  public static final String KDJE48203W = "KDJE48203-W";
  public static final String KDJE48204W = "KDJE48204-W";
  public static final String KDJE48205W = "KDJE48205-W";
  public static final String KDJE48206W = "KDJE48206-W";
  public static final String KDJE48207W = "KDJE48207-W";
  public static final String KDJE48208W = "KDJE48208-W";
  public static final String KDJE48209W = "KDJE48209-W";
  public static final String KDJE48210W = "KDJE48210-W";
  public static final String KDJE48211W = "KDJE48211-W";
  public static final String KDJE48212W = "KDJE48212-W";
  public static final String KDJE48213W = "KDJE48213-W";
  public static final String KDJE48214I = "KDJE48214-I";
  public static final String KDJE48215I = "KDJE48215-I";
  public static final String KDJE48216E = "KDJE48216-E";

  /**
   * Keys from 49600 to 49647, with jumps after 49611, 49625 and 49637. Each value still equals the
   * name with the hyphen added.
   */
  public static final String KDJE49600E = "KDJE49600-E";
  public static final String KDJE49601E = "KDJE49601-E";
  public static final String KDJE49602E = "KDJE49602-E";
  public static final String KDJE49603E = "KDJE49603-E";
  public static final String KDJE49604E = "KDJE49604-E";
  public static final String KDJE49605E = "KDJE49605-E";
  public static final String KDJE49606E = "KDJE49606-E";
  public static final String KDJE49607E = "KDJE49607-E";
  public static final String KDJE49608E = "KDJE49608-E";
  public static final String KDJE49609E = "KDJE49609-E";
  public static final String KDJE49610E = "KDJE49610-E";
  public static final String KDJE49611E = "KDJE49611-E";
  public static final String KDJE49620E = "KDJE49620-E";
  public static final String KDJE49621E = "KDJE49621-E";
  public static final String KDJE49622E = "KDJE49622-E";
  public static final String KDJE49623E = "KDJE49623-E";
  public static final String KDJE49624E = "KDJE49624-E";
  public static final String KDJE49625E = "KDJE49625-E";
  public static final String KDJE49630E = "KDJE49630-E";
  public static final String KDJE49631E = "KDJE49631-E";
  public static final String KDJE49632E = "KDJE49632-E";
  public static final String KDJE49633E = "KDJE49633-E";
  public static final String KDJE49634E = "KDJE49634-E";
  public static final String KDJE49635E = "KDJE49635-E";
  public static final String KDJE49636E = "KDJE49636-E";
  public static final String KDJE49637E = "KDJE49637-E";
  public static final String KDJE49647E = "KDJE49647-E";

  /**
   * A single key from the 804xx range, declared alone.
   */
  public static final String KDJE80444E = "KDJE80444-E";

  /**
   * KDJE48200E is declared apart from the 482xx block above and next to the 420xx keys. Its value
   * follows the same pattern.
   */
  public static final String KDJE48200E = "KDJE48200-E";
  public static final String KDJE42066E = "KDJE42066-E";
  public static final String KDJE42067E = "KDJE42067-E";
  public static final String KDJE42091E = "KDJE42091-E";
  public static final String KDJE42092E = "KDJE42092-E";
  public static final String KDJE42093E = "KDJE42093-E";
  public static final String KDJE42094E = "KDJE42094-E";
  public static final String KDJE42095E = "KDJE42095-E";
  public static final String KDJE42096E = "KDJE42096-E";
  public static final String KDJE42097E = "KDJE42097-E";
  public static final String KDJE42098E = "KDJE42098-E";

  /**
   * This 285xx range mixes the letters I, D, E and W. The letter is part of the key string, so
   * "KDJE28504-D" and "KDJE28504-I" would be two separate bundle entries.
   */
  public static final String KDJE28500I = "KDJE28500-I";
  public static final String KDJE28501I = "KDJE28501-I";
  public static final String KDJE28502I = "KDJE28502-I";
  public static final String KDJE28503I = "KDJE28503-I";
  public static final String KDJE28504D = "KDJE28504-D";
  public static final String KDJE28505D = "KDJE28505-D";
  public static final String KDJE28506D = "KDJE28506-D";
  public static final String KDJE28507D = "KDJE28507-D";
  public static final String KDJE28508E = "KDJE28508-E";
  public static final String KDJE28509W = "KDJE28509-W";
  public static final String KDJE28510I = "KDJE28510-I";
  public static final String KDJE28511D = "KDJE28511-D";
  public static final String KDJE28512I = "KDJE28512-I";
  public static final String KDJE28513I = "KDJE28513-I";
  public static final String KDJE28514I = "KDJE28514-I";
  public static final String KDJE28515I = "KDJE28515-I";
  public static final String KDJE28516I = "KDJE28516-I";
  public static final String KDJE28517I = "KDJE28517-I";
  public static final String KDJE28518I = "KDJE28518-I";
  public static final String KDJE28519I = "KDJE28519-I";
  /**
   * The numbers jump from 28519 to 28533, and further down 28572 is skipped. Only declared keys
   * can be passed through these constants.
   */
  public static final String KDJE28533I = "KDJE28533-I";
  public static final String KDJE28534I = "KDJE28534-I";
  public static final String KDJE28535I = "KDJE28535-I";
  public static final String KDJE28536I = "KDJE28536-I";
  public static final String KDJE28537I = "KDJE28537-I";
  public static final String KDJE28538I = "KDJE28538-I";
  public static final String KDJE28539I = "KDJE28539-I";
  public static final String KDJE28540I = "KDJE28540-I";
  public static final String KDJE28550E = "KDJE28550-E";
  public static final String KDJE28551E = "KDJE28551-E";
  public static final String KDJE28552E = "KDJE28552-E";
  public static final String KDJE28553E = "KDJE28553-E";
  public static final String KDJE28554E = "KDJE28554-E";
  public static final String KDJE28555E = "KDJE28555-E";
  public static final String KDJE28556E = "KDJE28556-E";
  public static final String KDJE28557E = "KDJE28557-E";
  public static final String KDJE28558E = "KDJE28558-E";
  public static final String KDJE28559E = "KDJE28559-E";
  public static final String KDJE28560E = "KDJE28560-E";
  public static final String KDJE28561E = "KDJE28561-E";
  public static final String KDJE28562E = "KDJE28562-E";
  public static final String KDJE28563E = "KDJE28563-E";
  public static final String KDJE28564E = "KDJE28564-E";
  public static final String KDJE28565E = "KDJE28565-E";
  public static final String KDJE28566E = "KDJE28566-E";
  public static final String KDJE28567E = "KDJE28567-E";
  public static final String KDJE28568E = "KDJE28568-E";
  public static final String KDJE28569E = "KDJE28569-E";
  public static final String KDJE28570E = "KDJE28570-E";
  public static final String KDJE28571E = "KDJE28571-E";
  public static final String KDJE28573E = "KDJE28573-E";
  public static final String KDJE28574E = "KDJE28574-E";
  public static final String KDJE28575E = "KDJE28575-E";
  public static final String KDJE28576E = "KDJE28576-E";
  public static final String KDJE28577E = "KDJE28577-E";

  /**
   * This run continues the E keys from 28578 to 28621 without gaps. Each one needs a matching
   * bundle entry.
   */
  public static final String KDJE28578E = "KDJE28578-E";
  public static final String KDJE28579E = "KDJE28579-E";
  public static final String KDJE28580E = "KDJE28580-E";
  public static final String KDJE28581E = "KDJE28581-E";
  public static final String KDJE28582E = "KDJE28582-E";
  public static final String KDJE28583E = "KDJE28583-E";
  public static final String KDJE28584E = "KDJE28584-E";
  public static final String KDJE28585E = "KDJE28585-E";
  public static final String KDJE28586E = "KDJE28586-E";
  public static final String KDJE28587E = "KDJE28587-E";
  public static final String KDJE28588E = "KDJE28588-E";
  public static final String KDJE28589E = "KDJE28589-E";
  public static final String KDJE28590E = "KDJE28590-E";
  public static final String KDJE28591E = "KDJE28591-E";
  public static final String KDJE28592E = "KDJE28592-E";
  public static final String KDJE28593E = "KDJE28593-E";
  public static final String KDJE28594E = "KDJE28594-E";
  public static final String KDJE28595E = "KDJE28595-E";
  public static final String KDJE28596E = "KDJE28596-E";
  public static final String KDJE28597E = "KDJE28597-E";
  public static final String KDJE28598E = "KDJE28598-E";
  public static final String KDJE28599E = "KDJE28599-E";
  public static final String KDJE28600E = "KDJE28600-E";
  public static final String KDJE28601E = "KDJE28601-E";
  public static final String KDJE28602E = "KDJE28602-E";
  public static final String KDJE28603E = "KDJE28603-E";
  public static final String KDJE28604E = "KDJE28604-E";
  public static final String KDJE28605E = "KDJE28605-E";
  public static final String KDJE28606E = "KDJE28606-E";
  public static final String KDJE28607E = "KDJE28607-E";
  public static final String KDJE28608E = "KDJE28608-E";
  public static final String KDJE28609E = "KDJE28609-E";
  public static final String KDJE28610E = "KDJE28610-E";
  public static final String KDJE28611E = "KDJE28611-E";
  public static final String KDJE28612E = "KDJE28612-E";
  public static final String KDJE28613E = "KDJE28613-E";
  public static final String KDJE28614E = "KDJE28614-E";
  public static final String KDJE28615E = "KDJE28615-E";
  public static final String KDJE28616E = "KDJE28616-E";
  public static final String KDJE28617E = "KDJE28617-E";
  public static final String KDJE28618E = "KDJE28618-E";
  public static final String KDJE28619E = "KDJE28619-E";
  public static final String KDJE28620E = "KDJE28620-E";
  public static final String KDJE28621E = "KDJE28621-E";
  
  public static final String KDJE28622I = "KDJE28622-I";
  public static final String KDJE28623I = "KDJE28623-I";
  public static final String KDJE28624I = "KDJE28624-I";
  

  public static final String KDJE28625W = "KDJE28625-W";
  public static final String KDJE28626W = "KDJE28626-W";
  public static final String KDJE28627E = "KDJE28627-E";
  public static final String KDJE28628E = "KDJE28628-E";
  public static final String KDJE28629I = "KDJE28629-I";
  public static final String KDJE28630I = "KDJE28630-I";
  public static final String KDJE28631I = "KDJE28631-I";
  public static final String KDJE28632I = "KDJE28632-I";
  
  /**
   * Two more 485xx keys, declared here rather than with the 485xx block near the top.
   */
  public static final String KDJE48570E = "KDJE48570-E";
  public static final String KDJE48571E = "KDJE48571-E";
  
  public static final String KDJE29070I = "KDJE29070-I";
  public static final String KDJE29071I = "KDJE29071-I";
  public static final String KDJE29072I = "KDJE29072-I";
  public static final String KDJE29073I = "KDJE29073-I";
  public static final String KDJE29074I = "KDJE29074-I";
  public static final String KDJE29075I = "KDJE29075-I";

  

  static {
    // Runs once, on first use of the class, with the JVM default locale at that moment; a later
    // change of the default locale does not reload the bundle. If no bundle is found, getBundle
    // throws MissingResourceException, and inside a static initializer that reaches the first
    // caller as ExceptionInInitializerError.
    bundle = ResourceBundle.getBundle(RESOURCEBUNDLE_SOURCE);
  }

  /**
   * Does nothing. None of the fields or getValue need an instance, so the object is never used.
   */
  public ConnectorMessageUtil() {
  }

  /**
   * Looks up a message in the connector resource bundle; returns null when
   * the bundle is missing or the lookup fails.
   */
  public static String getValue(String key) {
    // Stays null unless getString returns normally, so every failure path below ends with null.
    String value = null;

    try {
      // If the public field has been set to null, the lookup is skipped and null is returned
      // without anything being logged.
      if (bundle != null) {
        // Example: getValue(KDJE48500W) looks up "KDJE48500-W". getString throws
        // MissingResourceException for an unknown key, NullPointerException for a null key and
        // ClassCastException when the entry is not a String. Each of these is caught below.
        value = bundle.getString(key);
      }
    } catch (Throwable exception) {
      // Catches Throwable, so Errors as well as exceptions are passed to
      // ExceptionLog.putStackTraceLog and not rethrown. The caller sees only the null result.
      ExceptionLog.putStackTraceLog(exception);
    }

    // Callers must check for null before using the text. A caller that concatenates the result
    // without checking gets the literal text "null".
    return value;
  }
}
