/*
 * Checks a JMS object type name against the four allowed strings.
 */
package com.meltatra.ias.admin.common.constant;

/**
 * Object types of the JMS administration commands: topic, queue, topic connection factory
 * (tconfactory) and queue connection factory (qconfactory).
 */
public class JMSAdminConstants {

    private static final String[] OBJ_TYPES = {"topic", "queue", "tconfactory", "qconfactory"};

    private JMSAdminConstants() {
    }

    /**
     * The match is exact and case-sensitive, so "Queue" is rejected; null is rejected because
     * equals(null) is false.
     */
    public static boolean isValidJMSObjType(String type) {
        for (int i = 0; i < OBJ_TYPES.length; i++) {
            if (OBJ_TYPES[i].equals(type)) {
                return true;
            }
        }
        return false;
    }
}
