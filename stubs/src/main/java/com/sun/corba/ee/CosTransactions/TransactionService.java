/*
 * Stand-in for the removed JDK ORB's hook of a transaction service (JTS): the ORB identifies
 * itself to the service, which hands back its Current.
 */
package com.sun.corba.ee.CosTransactions;

import com.sun.corba.ee.internal.POA.TSIdentificationImpl;

import java.util.Properties;

import org.omg.CORBA.ORB;
import org.omg.CosTransactions.Current;

public interface TransactionService {

    void identify_ORB(ORB orb, TSIdentificationImpl ident, Properties props);

    Current get_current();
}
