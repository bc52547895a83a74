/*
 * Holds three mail session settings fixed at construction; with no setters, a changed setting
 * needs a new MailConfiguration.
 */
package com.sun.enterprise.deployment;

/** The settings of a mail session resource: the user, the sender address and the mail host. */
public class MailConfiguration extends Descriptor {

    private String username;
    private String mailFrom;
    private String mailHost;

    public MailConfiguration(String username, String mailFrom, String mailHost) {
	this.username = username;
	this.mailFrom = mailFrom;
	this.mailHost = mailHost;
    }

    public String getUsername() {
	return username;
    }

    public String getMailFrom() {
	return mailFrom;
    }

    public String getMailHost() {
	return mailHost;
    }
}
