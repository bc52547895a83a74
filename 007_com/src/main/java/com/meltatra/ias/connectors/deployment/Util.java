/*
 * The platform's File.separator, used to join a folder name with a jar name.
 */
package com.meltatra.ias.connectors.deployment;

import java.io.File;

/** Constants of the connector deployment. */
class Util {

    static final String fileseparator = File.separator;

    private Util() {
    }
}
