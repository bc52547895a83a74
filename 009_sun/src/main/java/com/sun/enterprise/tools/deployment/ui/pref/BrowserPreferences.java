/*
 * Swing preferences panel for the browser used to open URLs and for a list of help URLs. The
 * constructor builds two titled boxes. The first holds an editable combo box of browser commands
 * with a file-chooser hook and an arguments field. The second holds a PreferenceTable bound to
 * "ui.browser.helpUrls". refreshConfig loads the "ui.browser.openUrlCommand" array from UIConfig
 * into the controls. commitConfig writes the command back as one parenthesised string and then
 * lets the table commit its own data. Listeners keep the arguments field in step with the chosen
 * command.
 */
package com.sun.enterprise.tools.deployment.ui.pref;

import com.sun.enterprise.tools.deployment.ui.utils.UIBrowser;
import com.sun.enterprise.tools.deployment.ui.utils.UIConfig;
import com.sun.enterprise.tools.deployment.ui.utils.UIConfigProperties;
import com.sun.enterprise.tools.deployment.ui.utils.UIFileChooser;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledComboBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledHTMLText;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTextField;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.JFileChooser;

/**
 *      This a visual editor for all Browser preferences
 *
 */
public class BrowserPreferences extends UITitledBox implements PreferencePanel {

        private static LocalStringManagerImpl localStrings =
                new LocalStringManagerImpl(BrowserPreferences.class);

        protected static String BROWSER_COMMAND_TITLE =
                localStrings.getLocalString(
                    "ui.browserpreferences.command.title",
                    "Platform Browser Startup Command");
        protected static String BROWSER_COMMAND_HELP =
                localStrings.getLocalString(
                    "ui.browserpreferences.command.help",
                    "Enter the command which will be used to invoke your web "+
                    "browser on your platform.  Use the dollar sign ($) to " +
                    "indicate where in the string you would like the URL to " +
                    "be placed when the command is invoked.");
        protected static String BROWSER_COMMAND =
                localStrings.getLocalString(
                    "ui.browserpreferences.command", "Command:");
        protected static String BROWSER_ARGUMENTS =
                localStrings.getLocalString(
                    "ui.browserpreferences.arguments",
                    "Arguments: [must include a '$' as described above]");
        protected static String CHOOSE_BROWSER_COMMNAD =
                localStrings.getLocalString(
                    "ui.browserpreferences.choose_command",
                    "Choose Browser Command");

        protected static String BROWSER_URLS =
                localStrings.getLocalString(
                    "ui.browserpreferences.urls",
                    "Browser Help URLs");
        protected static String BROWSER_URLS_HELP =
                localStrings.getLocalString(
                    "ui.browserpreferences.urls.help",
                    "Add URLs that you would like to show up in the Help menu");
        protected static String BROWSER_URLS_COLUMN_TITLE =
                localStrings.getLocalString(
                    "ui.browserpreferences.urls.column_title",
                    "Url");

	/**
	 * Single-space entry put first in the command list and selected when no command is configured.
	 */
	static final private String BROWSER_BLANK = " ";
	
	// elements in the browser preferences panel
        private UITitledComboBox browserCommand = null;
        private UITitledTextField browserArguments = null;
        private PreferenceTable browserHelpUrls = null;

        public BrowserPreferences(String nodeTitle) {

            super(nodeTitle, true);
            // The constraints object is shared, so settings made here carry into every later
            // addWithGBConstraints call on this panel. weighty 0 keeps the command box from taking
            // extra height.
            GridBagConstraints gbc = getGBConstraints();
            gbc.weighty = 0;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.anchor = GridBagConstraints.NORTHWEST;

            // Browser Box

            UITitledBox command = new UITitledBox(BROWSER_COMMAND_TITLE,true);
            addWithGBConstraints(command);
            UITitledHTMLText commandHelp = new UITitledHTMLText(null, false);
            command.addWithGBConstraints(commandHelp);

            commandHelp.setText(BROWSER_COMMAND_HELP);

            browserCommand = new UITitledComboBox(BROWSER_COMMAND,false);
            browserCommand.setEditable(true);
            // On each command change, the arguments field is updated and disabled while the
            // command is blank.
            browserCommand.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(ActionEvent ae) {
                    browserArguments.fireUpdate();
                    browserArguments.setEnabled(
                        !browserCommand.isBlank());
                }
            });
            // Called from the combo box's browse control. The chosen file path replaces the
            // selection, and cancelling leaves the command unchanged.
            browserCommand.setBrowserActionListener(
				new java.awt.event.ActionListener(){
                    public void actionPerformed(ActionEvent ae) {
                        String cmd = browseForBrowsers();
                        if (cmd != null) {
                            browserCommand.setSelectedItem(cmd, true);
                        }
                    }

                }
		);
            browserCommand.setModel(getPossibleBrowsers());
            command.addWithGBConstraints(browserCommand);

            browserArguments = new UITitledTextField(BROWSER_ARGUMENTS, false);
            // Clears the arguments when there is no command, and fills in the browser's default
            // argument only when the field is blank, so text the user typed is kept.
            browserArguments.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(ActionEvent ae) {
                    if (browserCommand.isBlank()) {
                        browserArguments.setText("");
                    } else if (browserArguments.isBlank()) {
                        String c = browserCommand.getText();
                        browserArguments.setText(UIBrowser.getDefaultArgumentForBrowserCommand(c));
                    }
                }
            });
            command.addWithGBConstraints(browserArguments);

            gbc.insets.top = 5;

            // Help URLs

            UITitledBox helpUrls = new UITitledBox(BROWSER_URLS,true);
            // The help-URL box fills both directions and takes half of the spare height, so it
            // grows with the panel.
            gbc.weighty = 0.5;
            gbc.fill = GridBagConstraints.BOTH;
            addWithGBConstraints(helpUrls);
            UITitledHTMLText urlHelp = new UITitledHTMLText(null, false);
            // The help text gets no extra height, while the table below it gets weighty 0.5 and
            // takes the spare room.
            helpUrls.getGBConstraints().weighty = 0;
            helpUrls.addWithGBConstraints(urlHelp);

            urlHelp.setText(BROWSER_URLS_HELP);

            browserHelpUrls = new PreferenceTable(null, false, 
                "ui.browser.helpUrls", new String[] { BROWSER_URLS_COLUMN_TITLE });

            browserHelpUrls.setRestartRequired(true);
            // New rows start as empty strings.
            browserHelpUrls.setNewRecordTemplate("");
            browserHelpUrls.addEditButtons(13);
            helpUrls.getGBConstraints().weighty = 0.5;
            helpUrls.addWithGBConstraints(browserHelpUrls);
        }

        /**
         * Puts the blank entry at index 0 of the list returned by UIBrowser, so it appears first.
         */
        private java.util.List getPossibleBrowsers() {
            java.util.List br = UIBrowser.getDefaultBrowserCommands();
            br.add(0,BROWSER_BLANK);
            return br;
        }

        /**
         * Opens a chooser that starts at the path typed as the command. It returns the selected
         * file's absolute path on approval and null otherwise.
         */
        private String browseForBrowsers() {
          String rtn = null;
          File  startDir = new File(browserCommand.getText());
          JFileChooser jfc = UIFileChooser.getFileChooser(startDir,"AllFiles");
          int result = jfc.showDialog(this, CHOOSE_BROWSER_COMMNAD);
          if (result == JFileChooser.APPROVE_OPTION) {
            File f = jfc.getSelectedFile();
            rtn = f.getAbsolutePath();
          }
          return rtn;
        }

        public void refreshConfig() {
            // Element 0 of the stored array is the command, and any later elements are the
            // arguments, joined from index 1.
            Object[] browse = UIConfig.getConfigArray("ui.browser.openUrlCommand");
            if (browse.length > 0) {
                String cmd = (String) browse[0];
                browserCommand.setSelectedItem(cmd, true);
            } else {
                browserCommand.setSelectedItem(BROWSER_BLANK, true);
            }
            if (browse.length > 1) {
                String args = UIConfigProperties.arrayToString(
                    browse, 1, false);
                browserArguments.setText(args);
            } else {
                browserArguments.setText("");
                browserArguments.setEnabled(!browserCommand.isBlank());
            }

            if (browserHelpUrls != null) {
                browserHelpUrls.refreshConfig();
            }

        }

        public boolean commitConfig() {
            // Quotes only the command. For example, command /bin/br with arguments $ is stored as
            // ("/bin/br" $).
            String br = (new StringBuffer())
                .append("(").append("\"")
				.append(browserCommand.getText()).append("\"").append(" ")
				.append(browserArguments.getText()).append(")")
				.toString();
			UIConfig.setConfigValue("ui.browser.openUrlCommand", br);
                        
            // The result comes only from the help-URL table, and is false when the table is
            // absent.
            if (browserHelpUrls != null) {
                return browserHelpUrls.commitConfig();
            }

            return false;
        }
}
