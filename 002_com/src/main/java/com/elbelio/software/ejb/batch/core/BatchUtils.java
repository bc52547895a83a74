/*
 * Static helpers that switch batch-server behaviour on and off from system properties read once,
 * when the class loads. The batch service flag drives starting and stopping the BatchContainerImpl
 * singleton, the deployment and server checks, and a property override. The check methods log a
 * message and then throw to refuse the operation. getMessageBytes builds "ID text" byte arrays
 * from the logger's formatted messages.
 */
package com.elbelio.software.ejb.batch.core;

import com.elbelio.software.ejb.batch.gc.GcControlManager;
import com.elbelio.software.ejb.logger.ExceptionLog;
import com.elbelio.software.ejb.server.LocalDeploymentException;
import com.elbelio.software.ejb.server.MessageLogger;
import com.elbelio.software.ejb.server.deployment.EJBServerException;
import com.sun.enterprise.Switch;

import java.io.IOException;

/**
 * Batch-Server-related process.
 */
public class BatchUtils {

    public static final String TRUE = "true";
    public static final String FALSE = "false";

    public static final String PROPS_SERVERNAME =
        "ejbserver.serverName"; // System property
    public static final String PROPS_BATCH_SERVICE_ENABLED =
        "ejbserver.batch.service.enabled"; // System property
    public static final String PROPS_BATCH_GC_AFTEREXEC_ENABLED =
        "ejbserver.batch.gc.afterexec.enabled"; //System property

    public static final String PROP_PATH_SEPARATOR = "path.separator";

    public static final int MAX_MSG_LEN = 4095;

    /**
     * Read once at class load; null when the property is not set, and later property changes are
     * not seen.
     */
    private static String serverName = System.getProperty(PROPS_SERVERNAME);

    /**
     * Exact, case-sensitive match: absent, "TRUE" or "yes" all leave the batch service disabled.
     */
    private static final boolean isBatchServiceEnabled =
        TRUE.equals(System.getProperty(PROPS_BATCH_SERVICE_ENABLED));

    /**
     * Inverted default: absent or any value except exactly "false" enables it, so the property
     * only turns it off.
     */
    private static final boolean isAfterExecGCEnabled =
        !FALSE.equals(System.getProperty(PROPS_BATCH_GC_AFTEREXEC_ENABLED));

	
    /**
     * GcController start
     */
    public static void startGcControl(){
        // True only when the watch threshold property is nonzero and the MemoryInfo class loads;
        // the manager is registered with the Switch before its timer task is scheduled.
        if(GcControlManager.isEnabled()){
            GcControlManager gcControlManager = new GcControlManager();

            // set GcControlManager to other class
            Switch.getSwitch().setGcControlManager(gcControlManager);

            // run GcExecuteTask
            gcControlManager.start();
        }
    }    
	
	
    public static boolean isBatchServiceEnabled() {
        return isBatchServiceEnabled;
    }

    public static boolean isAfterExecGCEnabled() {
        return isAfterExecGCEnabled;
    }

    public static void startBatchService(ClassLoader loader) 
        throws IOException {

        if (isBatchServiceEnabled()) {
            BatchContainer batchContainer = BatchContainerImpl.getInstance();
            // The parent loader is handed to the container before start is called.
            batchContainer.setParentClassLoader(loader);
            batchContainer.start();
        }
    }

    public static void stopBatchService() {
        if (isBatchServiceEnabled()) {
            BatchContainer batchContainer = BatchContainerImpl.getInstance();
            batchContainer.stop();
        }
    }

    /**
     * Encoded with the platform default charset; for "KDJE55031-E" the result is "KDJE55031-E "
     * followed by the formatted text.
     */
    public static byte[] getMessageBytes(String message_id) {
        StringBuilder messageBuilder = new StringBuilder(256);
        messageBuilder
            .append(message_id)
            .append(' ')
            .append(MessageLogger.formatrb(message_id));
        return messageBuilder.toString().getBytes();
    }

    public static byte[] getMessageBytes(String message_id, Object[] params) {
        StringBuilder messageBuilder = new StringBuilder(256);
        messageBuilder
            .append(message_id)
            .append(' ')
            .append(MessageLogger.formatrb(message_id, params));
        return messageBuilder.toString().getBytes();
    }

    public static String getServerName() {
        return serverName;
    }

    /**
     * Used to refuse a deployment while a batch application runs: the message is logged, then
     * thrown with the same formatted text.
     */
    public static void checkBatchApplication()
        throws LocalDeploymentException {

        if (isBatchServiceEnabled()) {
            if (BatchContainerImpl.getInstance().isExecuting()) {
                String message_id = "KDJE55031-E";

                MessageLogger.logrb(1L, message_id);

                throw new LocalDeploymentException(message_id, 
                    MessageLogger.formatrb(message_id));
            }
        }
    }

    /**
     * Throws whenever the batch service is enabled, whatever appName is; appName only fills the
     * second message parameter after the server name, and the stack trace is logged before the
     * message.
     */
    public static void checkBatchServer(String appName)
        throws EJBServerException {

        if (isBatchServiceEnabled()) {
            String message_id = "KDJE55032-E";

            Object[] params = new Object[2];
            params[0] = getServerName();
            params[1] = appName;

            String message = MessageLogger.formatrb(message_id, params);

            EJBServerException ex = new EJBServerException(message_id, message);

            ExceptionLog.putStackTraceLog(ex);
            MessageLogger.logrb(1L, message_id, params);

            throw ex;
        }
    }

    public static void modifyPropertiesForBatchServer() {

        if (isBatchServiceEnabled()) {
            // Overwrites the property for the whole JVM, so it only affects code that reads it
            // after this call.
            System.setProperty("ejbserver.ctm.enabled", FALSE);
        }

    }

}
