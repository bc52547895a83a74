/*
 * Stand-in for the Cloudscape embedded data source (not served): an Apache
 * Derby embedded data source whose connections accept Cloudscape's
 * SERIALIZE(class) column type, mapped to a Derby Java user type.
 */
package COM.cloudscape.core;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.apache.derby.jdbc.EmbeddedDataSource;

public class BasicDataSource extends EmbeddedDataSource {

    private static final Pattern SERIALIZE = Pattern.compile("SERIALIZE\\(\\s*([\\w.]+)\\s*\\)");

    public Connection getConnection() throws SQLException {
        return (Connection) wrap(super.getConnection(), Connection.class);
    }

    public Connection getConnection(String user, String password) throws SQLException {
        return (Connection) wrap(super.getConnection(user, password), Connection.class);
    }

    /** A proxy that rewrites the SQL text passed to target's methods, and wraps the statements it makes. */
    private static Object wrap(final Object target, Class type) {
        return Proxy.newProxyInstance(BasicDataSource.class.getClassLoader(), new Class[] {type},
            new InvocationHandler() {
                public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                    if (args != null && args.length > 0 && args[0] instanceof String) {
                        args[0] = translate((String) args[0], target);
                    }
                    try {
                        Object result = method.invoke(target, args);
                        return result instanceof Statement && method.getReturnType() == Statement.class
                            ? wrap(result, Statement.class) : result;
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }
            });
    }

    /** Replaces SERIALIZE(class) by a Derby user type for class, created on first use. */
    static String translate(String sql, Object target) throws SQLException {
        Matcher m = SERIALIZE.matcher(sql);
        if (!m.find()) {
            return sql;
        }
        String className = m.group(1);
        String typeName = className.replace('.', '_').toUpperCase();
        Connection con = target instanceof Statement ? ((Statement) target).getConnection() : (Connection) target;
        Statement stmt = con.createStatement();
        try {
            stmt.execute("CREATE TYPE " + typeName + " EXTERNAL NAME '" + className + "' LANGUAGE JAVA");
        } catch (SQLException exists) {
            // X0Y68: the type is already there
            if (!"X0Y68".equals(exists.getSQLState())) {
                throw exists;
            }
        } finally {
            stmt.close();
        }
        return m.replaceAll(typeName);
    }
}
