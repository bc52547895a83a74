/*
 * An immutable pair of values set once in the constructor; the class does nothing beyond returning
 * them.
 */
package com.sun.enterprise.jms;

/**
 * The message bean call a container's wrapper factory works for: the application of the bean and
 * whether its connection factory is named in the server's resources context (otherwise in the
 * application's resource adapter namespace).
 */
public class MessageBeanInvocation {

    private final String appName;

    /**
     * Fixed at construction, so the other namespace needs a new instance.
     */
    private final boolean underResourcesCtx;

    public MessageBeanInvocation(String appName, boolean underResourcesCtx) {
        this.appName = appName;
        this.underResourcesCtx = underResourcesCtx;
    }

    public String getAppName() {
        return appName;
    }

    public boolean isUnderResourcesCtx() {
        return underResourcesCtx;
    }
}
