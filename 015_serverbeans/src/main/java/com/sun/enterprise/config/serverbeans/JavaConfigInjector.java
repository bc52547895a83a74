/*
 * Declares how the java-config element maps onto JavaConfig, registered as an HK2 service named
 * java-config so the config framework can find it by that name. The class body is empty, so its
 * behaviour comes from NoopConfigInjector and from the metadata string on the annotation.
 */
package com.sun.enterprise.config.serverbeans;

import org.jvnet.hk2.annotations.Service;
import org.jvnet.hk2.config.InjectionTarget;
import org.jvnet.hk2.config.NoopConfigInjector;

/**
 * The metadata is one comma-separated list of key=value entries. Keys in angle brackets name child
 * elements, where collection: marks a repeatable child and leaf a plain value. Keys starting with
 * @ name attributes, and each attribute gets one entry per flag; for example, debug-enabled is
 * optional, defaults to false and is a Boolean. The debug-options entry is wrapped in quotes
 * because its default itself contains commas. The java-home default is a ${...} property reference
 * rather than a literal path, and the final target entry names the JavaConfig type being
 * described.
 */
@Service(name="java-config",metadata="" +
    "<jvm-options>=collection:leaf," +
    "<profiler>=com.sun.enterprise.config.serverbeans.Profiler," +
    "<property>=collection:org.jvnet.hk2.config.types.Property," +
    "<property>=collection:org.jvnet.hk2.config.types.Property," +
    "@bytecode-preprocessors=optional," +
    "@bytecode-preprocessors=datatype:java.lang.String," +
    "@bytecode-preprocessors=leaf," +
    "@classpath-prefix=optional," +
    "@classpath-prefix=datatype:java.lang.String," +
    "@classpath-prefix=leaf," +
    "@classpath-suffix=optional," +
    "@classpath-suffix=datatype:java.lang.String," +
    "@classpath-suffix=leaf," +
    "@debug-enabled=optional," +
    "@debug-enabled=default:false," +
    "@debug-enabled=datatype:java.lang.Boolean," +
    "@debug-enabled=leaf," +
    "@debug-options=optional," +
    "@debug-options=\"default:-Xdebug -Xrunjdwp:transport=dt_socket,server=y,suspend=n\"," +
    "@debug-options=datatype:java.lang.String," +
    "@debug-options=leaf," +
    "@env-classpath-ignored=optional," +
    "@env-classpath-ignored=default:true," +
    "@env-classpath-ignored=datatype:java.lang.Boolean," +
    "@env-classpath-ignored=leaf," +
    "@java-home=optional," +
    "@java-home=default:${com.sun.aas.javaRoot}," +
    "@java-home=datatype:java.lang.String," +
    "@java-home=leaf," +
    "@javac-options=optional," +
    "@javac-options=default:-g," +
    "@javac-options=datatype:java.lang.String," +
    "@javac-options=leaf," +
    "@native-library-path-prefix=optional," +
    "@native-library-path-prefix=datatype:java.lang.String," +
    "@native-library-path-prefix=leaf," +
    "@native-library-path-suffix=optional," +
    "@native-library-path-suffix=datatype:java.lang.String," +
    "@native-library-path-suffix=leaf," +
    "@rmic-options=optional," +
    "@rmic-options=default:-iiop -poa -alwaysgenerate -keepgenerated -g," +
    "@rmic-options=datatype:java.lang.String," +
    "@rmic-options=leaf," +
    "@server-classpath=optional," +
    "@server-classpath=datatype:java.lang.String," +
    "@server-classpath=leaf," +
    "@system-classpath=optional," +
    "@system-classpath=datatype:java.lang.String," +
    "@system-classpath=leaf," +
    "target=com.sun.enterprise.config.serverbeans.JavaConfig")
@InjectionTarget(JavaConfig.class)
public class JavaConfigInjector extends NoopConfigInjector {

}
