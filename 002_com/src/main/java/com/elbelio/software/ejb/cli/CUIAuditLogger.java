/*
 * Writes audit records. initialize stores a logger in AbstractCommand, and log takes the entry's
 * message ID from Message according to the record's kind, then writes that ID and the record's
 * text to the Audit log.
 */
package com.elbelio.software.ejb.cli;

import com.elbelio.software.ejb.logger.EJBLog;
import com.elbelio.software.ejb.logger.Logger;

/**
 * Writes the command audit log ("Audit" log, Audit.log in the log directory). Each entry starts
 * with the message ID that Message's audit table gives the command for the entry's kind
 * (occurrence, success, failure, timeout); command start and stop entries use the Start and
 * Stop rows.
 */
public class CUIAuditLogger {

    private final Logger messageLogger;

    CUIAuditLogger(Logger messageLogger) {
        this.messageLogger = messageLogger;
    }

    public static void initialize(Logger messageLogger) {
        AbstractCommand.setCUIAuditLogger(new CUIAuditLogger(messageLogger));
    }

    public void log(CUIAuditLogRecord record) {
        String id;
        switch (record.getKind()) {
            case CUIAuditLogRecord.COMMAND_START:
                // The start and stop rows are looked up with 1 for a start, 2 for a successful
                // stop and 3 for a failed stop.
                id = Message.findStartStopId(record.getCommandName(), "Start", 1);
                break;
            case CUIAuditLogRecord.COMMAND_STOP_SUCCESS:
                id = Message.findStartStopId(record.getCommandName(), "Stop", 2);
                break;
            case CUIAuditLogRecord.COMMAND_STOP_FAILURE:
                id = Message.findStartStopId(record.getCommandName(), "Stop", 3);
                break;
            default:
                id = Message.findAuditLogId(record.getCommandName(), record.getKind());
        }
        // A command with no ID in the table still gets an entry, written with an empty ID.
        EJBLog.getInstance("Audit").log(1L, id == null ? "" : id, record.toLine());
    }
}
