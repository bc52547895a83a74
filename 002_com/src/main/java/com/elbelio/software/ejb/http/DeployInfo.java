/*
 * A string-keyed map of deployment parameters plus three enums for start mode, test mode and
 * application type. Values are plain Objects, so each reader must cast to the type stored under
 * its key.
 */
package com.elbelio.software.ejb.http;

import java.util.HashMap;

/**
 * What the application deployer hands the servlet deployer for one deployment, by key
 * (key_deployment_descriptor, key_war_files_map, key_update_list_file, ...).
 */
public class DeployInfo extends HashMap<String, Object> {

    /** SERVER: started with the server; APP: started on its own. */
    public enum StartMode { SERVER, APP }

    public enum TestMode { TEST, NORMAL }

    /** EXTRACT: deployed from an extracted directory; ARCHIVE: from stored archives. */
    public enum AppType { EXTRACT, ARCHIVE }
}
