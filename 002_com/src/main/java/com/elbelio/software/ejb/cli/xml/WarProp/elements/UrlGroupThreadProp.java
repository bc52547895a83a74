package com.elbelio.software.ejb.cli.xml.WarProp.elements;

import com.elbelio.software.ejb.cli.xml.CommonElements.EJBElementNode;

public class UrlGroupThreadProp extends EJBElementNode {
}
