/*
 * Serializable holder pairing a stringified object reference with a class name.
 */
package com.sun.ejb.containers;

import java.io.Serializable;

final class StringObjref
    implements Serializable
{
    String str;
    String className;

    StringObjref(String stringifiedRef, String cn)
    {
	str = stringifiedRef;
	className = cn;
    }
}
