/*
 * Checks how EjbDescriptorBridge reads a stateless session bean. The test builds a bundle with one
 * local business interface and an Audit interceptor bound to every bean. It then reads back the
 * session kind, the ordered business methods, the generated proxy class name, the interceptor's
 * around-invoke methods and the exception rules.
 */
package com.elbelio.software.ejb.ejb.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.enterprise.deployment.AroundInvoke;
import com.sun.enterprise.deployment.EjbBundleDescriptor;
import com.sun.enterprise.deployment.EjbSessionDescriptor;
import com.sun.enterprise.deployment.Interceptor;
import com.sun.enterprise.deployment.InterceptorBinding;
import com.sun.enterprise.deployment.Interceptors;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import javax.interceptor.InvocationContext;

import org.junit.Test;

/**
 * The container reads a session bean's descriptor through the bridge: its business interface
 * methods in a fixed order, the names of the classes generated for it, the interceptors bound to
 * it and how its exceptions count.
 */
public class EjbDescriptorBridgeTest {

    /**
     * sub is declared before add, so the [add, sub] result shows the bridge's order differs from
     * declaration order.
     */
    public interface Calculator {
        int sub(int a, int b);
        int add(int a, int b);
    }

    public static class CalculatorBean implements Calculator {
        public int add(int a, int b) { return a + b; }
        public int sub(int a, int b) { return a - b; }
    }

    /**
     * log has the around-invoke shape: it takes an InvocationContext and proceeds.
     */
    public static class Audit {
        public Object log(InvocationContext ctx) throws Exception { return ctx.proceed(); }
    }

    @Test
    public void aStatelessBeanWithAnInterceptorIsReadFromItsDescriptor() throws Exception {
        EjbBundleDescriptor bundle = new EjbBundleDescriptor();
        EjbSessionDescriptor bean = new EjbSessionDescriptor();
        // The hyphen in Calc-1 becomes an underscore in the generated class name asserted below.
        bean.setEjbName("Calc-1");
        bean.setEjbClassName(CalculatorBean.class.getName());
        bean.setSessionTypeString(EjbSessionDescriptor.STATELESS);
        bean.addBusinessLocal(Calculator.class.getName());
        bundle.addEjb(bean);
        Interceptor audit = new Interceptor();
        audit.setInterceptorClass(Audit.class.getName());
        audit.addAroundInvoke(new AroundInvoke(Audit.class.getName(), "log", null));
        Interceptors interceptors = new Interceptors();
        interceptors.addInterceptor(audit);
        bundle.setInterceptors(interceptors);
        InterceptorBinding binding = new InterceptorBinding();
        // The binding name "*" applies the interceptor to every bean in the bundle, including
        // Calc-1.
        binding.setEjbName("*");
        binding.addInterceptorClass(Audit.class.getName());
        bundle.addInterceptorBinding(binding);

        EjbDescriptorBridge bridge = new EjbDescriptorBridge(bean, getClass().getClassLoader(), false);

        assertTrue(bridge.isStatelessSession());
        List<String> names = new ArrayList<String>();
        for (Method m : bridge.getLocalBIMethods()) names.add(m.getName());
        assertEquals("[add, sub]", names.toString());
        assertEquals(CalculatorBean.class.getName() + "_Calc_1_LocalBIProxyImpl", bridge.getLocalBIProxyImplClassName());
        assertEquals("[log]", names(bridge.getAroundInvokeMethodsOnInterceptor(Audit.class.getName())));
        // IllegalStateException is unchecked, so it counts as a system exception and forces a
        // rollback. IOException is checked and does not count.
        assertTrue(bridge.isSystemException(IllegalStateException.class));
        assertFalse(bridge.isSystemException(java.io.IOException.class));
        assertTrue(bridge.isNecessaryToRollback(IllegalStateException.class));
    }

    private static String names(List<Method> methods) {
        List<String> names = new ArrayList<String>();
        for (Method m : methods) names.add(m.getName());
        return names.toString();
    }
}
