/*
 * EJBTimer's checkExists lets its Timer methods run only in ACTIVE.
 */
package com.elbelio.software.ejb.ejb.timerservice;

/**
 * The state of an EJB timer: ACTIVE while it is scheduled, CANCELLING once cancelled in a
 * transaction that has not completed, NONE once removed.
 */
public enum EJBTimerStatus {
    ACTIVE, CANCELLING, NONE
}
