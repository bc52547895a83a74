/*
 * Declares an empty package-private class that has no fields, methods or behavior.
 */
package com.sun.enterprise.tools.deployment.ui.utils;

class UIBusyCursor$1 {}
