package com.sun.enterprise.update.download;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

/**
 * StreamHandler handles the opening of streams
 * from the Update Center product registry.
 */
public class StreamHandler extends URLStreamHandler {
  /**
     * openConnection(URL urlObject) create and connection from
     *        the supplied url.  The url MAY be a file or an http link.
     */
  @Override
  public URLConnection openConnection(URL urlObject) throws IOException {
      URLConnection conn = null;
      String url = urlObject.toString();
      // Any failure while creating the connection is reported as an IOException
      // that carries the original cause.
      try {
          DefConnectionFactory connectionFactory =  DefConnectionFactory.newInstance();
          conn = connectionFactory.createConnection(url);
      } catch(Exception exception) {
          //if at all this is hit openConnection will fail for file/httpconnection
          throw new IOException(exception.getMessage(), exception);
      }
      return conn;
  }
}
