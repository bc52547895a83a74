/*
 * Lists carry no key, so each must be read back at the position it was saved; close ends the calls
 * of one instance.
 */
package com.meltatra.ias.tools.forte.globalsettings;

import java.io.IOException;
import java.util.List;

/**
 * Saves and reads back the plug-in's setting lists (admin servers, server instances, resources)
 * one after the other, in the same order.
 */
public interface ReadExtraOptionsInterface {

    void saveList(List list) throws IOException;

    List readList() throws IOException, ClassNotFoundException;

    void close() throws IOException;
}
