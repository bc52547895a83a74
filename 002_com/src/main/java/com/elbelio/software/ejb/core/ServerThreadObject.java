/*
 * Declares an empty public class with no fields or methods.
 */
package com.elbelio.software.ejb.core;

public class ServerThreadObject {}
