package com.meltatra.ias.admin.common;

import java.io.Serializable;

/**
 * Answer of a successful ping of the JMS provider.
 */
public class JMSStatus implements Serializable {
}
