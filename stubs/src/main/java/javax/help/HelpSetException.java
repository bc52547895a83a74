/*
 * Stand-in for JavaHelp (the maker's library, not taken from a registry): a help set that can't be read.
 */
package javax.help;

public class HelpSetException extends Exception {
    public HelpSetException(String msg) {
        super(msg);
    }
}
