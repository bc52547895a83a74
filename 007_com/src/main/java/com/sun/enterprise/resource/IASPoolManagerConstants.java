/*
 * Holds the message templates of the connector pool manager. The {0} and {1} placeholders are
 * filled by MessageFormat when the message is built.
 */
package com.sun.enterprise.resource;

/** Messages of the connector pool manager; {0}, {1} are filled by MessageFormat. */
public class IASPoolManagerConstants {

    public static final String MAX_OBJECTS_IN_POOL =
        "No connection became free in the pool's maximum wait time";
    /**
     * {0} is filled first, then {1} with the resource, so arguments must be passed in that order.
     */
    public static final String PRINCIPAL_IS_NULL =
        "No caller principal ({0}) to sign on to resource {1} with";
    public static final String SECURITYCONTEXT_IS_NULL =
        "No security context to sign on to resource {0} with";
    public static final String SUBJECT_IS_NULL =
        "No credentials map principal {0} for resource {1}";
    public static final String FAIL_TO_GET_CURRENT_INVOCATION =
        "No current component invocation";

    /**
     * The private constructor keeps the class to its static fields only.
     */
    private IASPoolManagerConstants() {
    }
}
