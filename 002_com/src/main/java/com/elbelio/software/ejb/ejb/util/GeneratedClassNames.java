/*
 * Builds the names of the classes generated for one bean, with one constant per kind of generated
 * class carrying its suffix. getClassName joins three parts with '_': the bean class's name, the
 * ejb-name with every character that cannot appear in a Java identifier replaced by '_', and the
 * suffix.
 */
package com.elbelio.software.ejb.ejb.util;

/**
 * Names of the classes generated for a bean: each is the bean class's name, the bean's
 * ejb-name (made a Java identifier, since several beans may share one class) and a suffix per
 * kind, so that the generated classes sit in the bean class's package.
 */
public enum GeneratedClassNames {

    LOCAL_HOME_IMPL("LocalHomeImpl"),
    LOCAL_COMPONENT_IMPL("LocalObjectImpl"),
    REMOTE_HOME_IMPL("HomeImpl"),
    REMOTE_COMPONENT_IMPL("ObjectImpl"),
    LOCAL_BI_PROXY_IMPL("LocalBIProxyImpl"),
    LOCAL_BI_CLIENT_SIDE_PROXY_IMPL("LocalBIClientSideProxyImpl"),
    REMOTE_BI_PROXY_INTERFACE("RemoteBIProxy"),
    REMOTE_BI_PROXY_IMPL("RemoteBIProxyImpl"),
    REMOTE_BI_CLIENT_SIDE_PROXY_IMPL("RemoteBIClientSideProxyImpl"),
    CALLBACK_WRAPPER_IMPL("CallbackWrapperImpl"),
    INVOCATION_CONTEXT_IMPL("InvocationContextImpl");

    private final String suffix;

    private GeneratedClassNames(String suffix) {
        this.suffix = suffix;
    }

    /**
     * For bean class com.x.CartBean with ejb-name "my-cart" and LOCAL_HOME_IMPL this gives
     * com.x.CartBean_my_cart_LocalHomeImpl; digits and '$' are identifier parts and stay as they
     * are.
     */
    public String getClassName(EjbDescriptorBridge bridge) {
        StringBuilder name = new StringBuilder(bridge.getEjbClassName()).append('_');
        String ejbName = bridge.getEjbName();
        for (int i = 0; i < ejbName.length(); i++) {
            char c = ejbName.charAt(i);
            name.append(Character.isJavaIdentifierPart(c) ? c : '_');
        }
        return name.append('_').append(suffix).toString();
    }
}
