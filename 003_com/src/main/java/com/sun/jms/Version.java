/*
 * Holds one public static, non-final string identifying this JMS build.
 */
package com.sun.jms;

public final class Version {

    public static String JMS_FULL_VERSION = "J2EE-WIN 10/25/02 00:11:30 ";
}
