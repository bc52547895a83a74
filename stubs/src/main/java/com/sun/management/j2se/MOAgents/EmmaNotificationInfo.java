/*
 * Stand-in for the managed object agent library's notification description of a bean (the beans
 * here describe no notifications).
 */
package com.sun.management.j2se.MOAgents;

public class EmmaNotificationInfo {
}
