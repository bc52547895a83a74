/*
 * Stand-in for the Cloudscape embedded XA data source (not served): the
 * Apache Derby embedded XA data source.
 */
package COM.cloudscape.core;

import org.apache.derby.jdbc.EmbeddedXADataSource;

public class XaDataSource extends EmbeddedXADataSource {
}
