/*
 * A static logging facade: all output goes either to the message logger or to the maintenance
 * logger named Error, at level 1, 2, 4 or 8. Message IDs ending in -E map to 1, -W to 2, -I to 4,
 * and anything else to 8. The ON_ flags are fixed when the class loads, taken from LogOutput, and
 * callers test them before building trace text, as XAResourceWrapper does with ON_TRACE. The
 * nested XA, Transaction and DD classes only turn values into text for these messages.
 */
package com.elbelio.software.ejb.cm.util;

import com.elbelio.software.ejb.common.LogOutput;
import com.elbelio.software.ejb.logger.EJBLog;
import com.elbelio.software.ejb.logger.Logger;
import com.elbelio.software.ejb.server.MessageLogger;

import javax.transaction.Status;
import javax.transaction.xa.XAException;
import javax.transaction.xa.XAResource;
import javax.transaction.xa.Xid;

/**
 * The connection manager's logging: message() writes to the message log, error() to debug() to
 * the maintenance log, each at the level of the message ID; trace() records entry (0) and return
 * (1) of the connection manager's methods, calltrace() its calls out to a resource adapter or the
 * transaction manager (2) and their return (3), in the maintenance log at its debug level.
 */
public final class CMLog {

    /**
     * Every method except message() writes to this logger.
     */
    private static final Logger maintenance = EJBLog.getInstance("Error");

    public static final boolean ON_WARNING = LogOutput.MTLOG_WARNING;

    public static final boolean ON_INFORMATION = LogOutput.MTLOG_INFORMATION;

    public static final boolean ON_DEBUG = LogOutput.MTLOG_DEBUG;

    /**
     * ON_TRACE and ON_TRN_TRACE share the debug switch, so tracing is on exactly when debug
     * maintenance logging is.
     */
    public static final boolean ON_TRACE = LogOutput.MTLOG_DEBUG;

    public static final boolean ON_TRN_TRACE = LogOutput.MTLOG_DEBUG;

    /**
     * Indexed by the event argument of trace and calltrace: 0 entry, 1 return, 2 call, 3 called.
     * Any other value throws ArrayIndexOutOfBoundsException.
     */
    private static final String[] EVENTS = {"entry", "return", "call", "called"};

    private CMLog() {
    }

    /**
     * Takes the level from the ID's suffix, e.g. KDJE42115-E gives 1, an ID ending in -W gives 2,
     * -I gives 4, and any other ending, including none, gives 8.
     */
    private static long level(String id) {
        return id.endsWith("-E") ? 1L : id.endsWith("-W") ? 2L : id.endsWith("-I") ? 4L : 8L;
    }

    public static void message(String id, Object[] args) {
        MessageLogger.logrb(level(id), id, args);
    }

    /**
     * error() keeps the ID's own level, while warning, information and debug force theirs whatever
     * the suffix.
     */
    public static void error(String id, Object[] args) {
        maintenance.logrb(level(id), id, args);
    }

    public static void warning(String id, Object[] args) {
        maintenance.logrb(2L, id, args);
    }

    public static void information(String id, Object[] args) {
        maintenance.logrb(4L, id, args);
    }

    public static void debug(String id, Object[] args) {
        maintenance.logrb(8L, id, args);
    }

    public static void trace(int event, Object self, String method, String info) {
        // E.g. trace(1, w, "start", null) writes CM return: followed by w's toString and .start,
        // with no trailing text.
        maintenance.log(8L, "CM " + EVENTS[event] + ": " + self + "." + method + (info != null ? " " + info : ""));
    }

    public static void calltrace(int event, Object self, String method, Object target, String targetMethod) {
        // The short form just passes null info, so nothing is appended after the target method.
        calltrace(event, self, method, target, targetMethod, null);
    }

    public static void calltrace(int event, Object self, String method, Object target, String targetMethod, String info) {
        maintenance.log(8L, "CM " + EVENTS[event] + ": " + self + "." + method + " -> " + target + "." + targetMethod
            + (info != null ? " " + info : ""));
    }

    /** Text forms of XA values. */
    public static final class XA {

        private XA() {
        }

        /**
         * TMNOFLAGS is zero, so it needs its own check; the bit test below would find no bits for
         * it.
         */
        public static String flagToString(int flags) {
            if (flags == XAResource.TMNOFLAGS) {
                return "TMNOFLAGS";
            }
            StringBuffer text = new StringBuffer();
            int[] values = {XAResource.TMJOIN, XAResource.TMRESUME, XAResource.TMSUCCESS, XAResource.TMFAIL,
                XAResource.TMSUSPEND, XAResource.TMONEPHASE, XAResource.TMSTARTRSCAN, XAResource.TMENDRSCAN};
            String[] names = {"TMJOIN", "TMRESUME", "TMSUCCESS", "TMFAIL", "TMSUSPEND", "TMONEPHASE", "TMSTARTRSCAN",
                "TMENDRSCAN"};
            for (int i = 0; i < values.length; i++) {
                // Each known set bit adds its name, joined by |, e.g. TMSUCCESS|TMONEPHASE.
                // Unknown bits are dropped, and only a value with no known bit falls back to its
                // decimal number.
                if ((flags & values[i]) != 0) {
                    text.append(text.length() > 0 ? "|" : "").append(names[i]);
                }
            }
            return text.length() > 0 ? text.toString() : String.valueOf(flags);
        }

        public static String xidToString(Xid xid) {
            if (xid == null) {
                return "null";
            }
            // The format ID prints in decimal, and both ID byte arrays print in hex.
            return "formatId=" + xid.getFormatId() + ", gtrid=" + hex(xid.getGlobalTransactionId()) + ", bqual="
                + hex(xid.getBranchQualifier());
        }

        public static String xaExceptionToString(XAException e) {
            return e + ", errorCode=" + e.errorCode;
        }

        /**
         * Two lowercase hex digits per byte, high nibble first, e.g. {0x0A, (byte) 0xFF} gives
         * 0aff. The mask after the shift stops a negative byte's sign bits from reaching the
         * digit, and a null array gives empty text.
         */
        private static String hex(byte[] bytes) {
            StringBuffer text = new StringBuffer();
            for (int i = 0; bytes != null && i < bytes.length; i++) {
                text.append(Character.forDigit((bytes[i] >> 4) & 0xf, 16)).append(Character.forDigit(bytes[i] & 0xf, 16));
            }
            return text.toString();
        }
    }

    /** Text forms of transaction values. */
    public static final class Transaction {

        private static final String[] STATUS = {"STATUS_ACTIVE", "STATUS_MARKED_ROLLBACK", "STATUS_PREPARED",
            "STATUS_COMMITTED", "STATUS_ROLLEDBACK", "STATUS_UNKNOWN", "STATUS_NO_TRANSACTION", "STATUS_PREPARING",
            "STATUS_COMMITTING", "STATUS_ROLLING_BACK"};

        private Transaction() {
        }

        public static String statusToString(int status) {
            // Relies on the javax.transaction.Status constants running from 0 to 9 in this array's
            // order. Negative or larger values print as plain numbers.
            return status >= Status.STATUS_ACTIVE && status < STATUS.length ? STATUS[status] : String.valueOf(status);
        }
    }

    /** Text forms of deployment descriptor values. */
    public static final class DD {

        private DD() {
        }

        public static String resourceRef(boolean containerAuth, boolean shareable) {
            // E.g. resourceRef(true, false) gives res-auth=Container,
            // res-sharing-scope=Unshareable.
            return "res-auth=" + (containerAuth ? "Container" : "Application") + ", res-sharing-scope="
                + (shareable ? "Shareable" : "Unshareable");
        }
    }
}
