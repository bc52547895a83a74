/*
 * Holds one audit entry per command run. initialize stores a new record in AbstractCommand's
 * shared slot, getInstance returns the stored record or creates one, and the setters change its
 * kind and details before CUIAuditLogger writes it. The kind starts as OCCURRENCE and keeps only
 * the last set call; host and port start empty so that toLine never prints null for them.
 */
package com.elbelio.software.ejb.cli;

/**
 * One entry of the command audit log: the command, its (masked) command line, the object it
 * works on, the naming service it talked to, and what happened (the kind of the entry).
 */
public class CUIAuditLogRecord {

    /**
     * CUIAuditLogger looks up kinds 1 to 4 in the audit table by kind; kinds 5 to 7 select the
     * Start and Stop rows instead.
     */
    static final int OCCURRENCE = 1, SUCCESS = 2, FAILURE = 3, TIMEOUT = 4,
            COMMAND_START = 5, COMMAND_STOP_SUCCESS = 6, COMMAND_STOP_FAILURE = 7;

    private final String commandName;

    private final String commandLine;

    private String objectInfo;

    private String receiverHost = "";

    private String receiverPort = "";

    private int kind = OCCURRENCE;

    CUIAuditLogRecord(String commandName, String commandLine) {
        this.commandName = commandName;
        this.commandLine = commandLine;
    }

    /** Starts the record of the command being run. */
    public static void initialize(String commandName, String commandLine) {
        AbstractCommand.setCUIAuditLogRecord(new CUIAuditLogRecord(commandName, commandLine));
    }

    /** The record of the command being run (a new one if none was started). */
    public static CUIAuditLogRecord getInstance(String commandName, String commandLine) {
        // The arguments are used only when no record is stored yet; an existing record keeps its
        // own command name and command line.
        CUIAuditLogRecord record = AbstractCommand.getCUIAuditLogRecord();
        if (record == null) {
            initialize(commandName, commandLine);
            record = AbstractCommand.getCUIAuditLogRecord();
        }
        return record;
    }

    public void setOccurrenceLogRecord() { kind = OCCURRENCE; }
    public void setSuccessLogRecord() { kind = SUCCESS; }
    public void setFailureLogRecord() { kind = FAILURE; }
    public void setTimeoutLogRecord() { kind = TIMEOUT; }
    public void setCommandStartLogRecord() { kind = COMMAND_START; }
    public void setCommandStopSuccessLogRecord() { kind = COMMAND_STOP_SUCCESS; }
    public void setCommandStopFailureLogRecord() { kind = COMMAND_STOP_FAILURE; }

    public String getObjectInfo() { return objectInfo; }
    public void setObjectInfo(String objectInfo) { this.objectInfo = objectInfo; }
    public void setReceiverHost(String host) { receiverHost = host; }
    public void setReceiverPort(String port) { receiverPort = port; }

    int getKind() { return kind; }
    String getCommandName() { return commandName; }

    /** The entry's text after its message ID. */
    String toLine() {
        // A null object prints as empty brackets: command "stop" with the line "-s x" and no
        // object gives "command=stop args=[-s x] object=[] receiver=:".
        return "command=" + commandName + " args=[" + commandLine + "] object=[" + (objectInfo == null ? "" : objectInfo)
                + "] receiver=" + receiverHost + ":" + receiverPort;
    }
}
