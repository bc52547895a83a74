/*
 * Stand-in for the Cloudscape data source factory (not served): makes the
 * Derby-backed data sources of this package.
 */
package COM.cloudscape.core;

public class DataSourceFactory {

    public static BasicDataSource getDataSource() {
        return new BasicDataSource();
    }

    public static Object getXADataSource() {
        return new XaDataSource();
    }
}
