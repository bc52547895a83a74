package com.elbelio.software.ejb.server;

import com.elbelio.software.ejb.server.deployment.DeployPortableRemoteObject;
import com.elbelio.software.ejb.server.deployment.EJBService;
import com.elbelio.software.ejb.server.deployment.ProductInfo;
import com.elbelio.software.ejb.server.deployment.SecurityService;
import com.elbelio.software.ejb.server.vbrmi.EJBPortableRemoteObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.rmi.RemoteException;
import java.util.Hashtable;

/**
 * The server's default security administration, over the files of its security directory: the
 * security database (secdb.dat) names the roles, one a line ('#' starts a comment); the password
 * database (passworddb.dat) is kept beside it for the users. It exports itself, as the server
 * hands its stub to the commands.
 */
public class SimpleSecurityServer implements SecurityService {

    private final EJBService server;

    private final String secdbFile;

    private final String passworddbFile;

    public SimpleSecurityServer(EJBService server, String secdbFile, String passworddbFile) throws RemoteException {
        this.server = server;
        this.secdbFile = secdbFile;
        this.passworddbFile = passworddbFile;
        if (ProductInfo.getProtocolKind() == 1) {
            EJBPortableRemoteObject.exportObject(this, SecurityService.class);
        } else {
            DeployPortableRemoteObject.exportObject(this);
        }
    }

    public synchronized Hashtable getRoles() {
        Hashtable roles = new Hashtable();
        try {
            for (String line : Files.readAllLines(Paths.get(secdbFile), StandardCharsets.UTF_8)) {
                line = line.trim();
                if (line.length() > 0 && !line.startsWith("#")) {
                    roles.put(line, line);
                }
            }
        } catch (IOException e) {
            com.elbelio.software.ejb.logger.ExceptionLog.putStackTraceLog(e);
        }
        return roles;
    }
}
