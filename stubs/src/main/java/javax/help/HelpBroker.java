/*
 * Stand-in for JavaHelp (the maker's library, not taken from a registry): shows the topics of a help set.
 */
package javax.help;

public interface HelpBroker {

    HelpSet getHelpSet();

    void setHelpSet(HelpSet hs);

    void setCurrentID(Map.ID id);

    void setDisplayed(boolean displayed);

    boolean isDisplayed();

    void initPresentation();

    /** The button (a Component or a MenuItem) shows the topic of helpID when pressed. */
    void enableHelpOnButton(Object comp, String helpID, HelpSet hs);
}
