/*
 * Receives notifications for registered JMX listeners through a minimal HTTP server on the given
 * port, where 0 picks any free port. Each accepted connection is handled on its own thread. notify
 * reads the request line to find the listener id and an optional URL-encoded handback, then reads
 * the body by Content-Length. It extracts the local-notification-object XML, unmarshals it with
 * Castor and passes the notification to the listener stored by add. getUri gives the base address
 * to which callers append the listener id.
 */
package telnero;

import com.sun.enterprise.management.agent.ws.LocalNotificationObject;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.StringReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.util.Hashtable;

import javax.management.NotificationListener;

import org.exolab.castor.xml.Unmarshaller;

public class HttpListener implements Runnable {
  private final static String HTTP_OK_RESPONSE = 
    "HTTP/1.1 200 OK\r\n\r\n";
  /**
   * Length of "Content-Length: " including the single space, so the substring starting at this
   * index is the number.
   */
  private final static int CONTENT_LENGTH_SIZE = 16;
  
  private ServerSocket sSocket = null;
  private Hashtable clientListenerRegistry;
  private String uri;  
    
  public HttpListener(int port) {
    try {
      clientListenerRegistry = new Hashtable();
      sSocket = new ServerSocket(port);
      // Built from the bound socket's actual port, which matters when the constructor was given 0.
      uri = "http://" + InetAddress.getLocalHost().getHostName() + ":" +
        sSocket.getLocalPort();
      System.out.println("ListenerURI = " + uri);
      (new Thread(this)).start();
    }
    catch (Exception e) {
      System.err.println("Exception " + e);
      e.printStackTrace();
    }
  }

  public void run() {
    Socket s = null;
    try {	
        // A new thread is started to accept the next connection before this one is handled, so one
        // thread is always waiting in accept.
        s = sSocket.accept();
        (new Thread(this)).start();

        BufferedReader in = new BufferedReader
	      (new InputStreamReader(s.getInputStream()));

        notify(in);

        PrintStream out = new PrintStream(new BufferedOutputStream
          (s.getOutputStream()));

        // The 200 reply is sent whatever notify returned, once the body has been read.
        out.print(HTTP_OK_RESPONSE);
        out.flush();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    finally {
      if (s != null) {
        try {
          s.close();
        }
        catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
  }
  
  private boolean notify(BufferedReader in) throws IOException {
    StringBuffer sb = new StringBuffer("");
    String reqline = in.readLine();
        
    if (reqline==null) {
        return false;
    }  
        
    // Assumes a six-character prefix such as "POST /". For "POST /123/abc HTTP/1.1" it yields
    // "123/abc", the text up to the next space.
    String uri = reqline.substring(6, 
      (reqline.substring(6).indexOf(" "))+6);
    
    // Uri format
    // URI = http://<hostName>:port                 -- no notification object
    
    //URI = http://<hostName>:port/id              -- no handback object
    //URI = http://<hostName>:port/id/handbackObj  -- has a handback object (URL-encoded)
        
    String listenerId;      // Maps to hashcode of a listener
  
    String handbackObj = null;
    // Only the first slash splits. Everything after it, slashes included, is decoded as the
    // handback.
    int ix = uri.indexOf("/");    
    if(ix == -1 ) {
        listenerId = uri;
    }
    else {
        listenerId = uri.substring(0, ix);
        handbackObj = URLDecoder.decode(uri.substring(ix + 1), "UTF-8");
    }
        
    String cl;
    while(true) {
        cl  = in.readLine();
      if (cl == null) {
          return false;
      }
      // Header names are matched case-insensitively. A request without Content-Length returns
      // false before any body is read.
      if (cl.regionMatches(true, 0, "Content-Length:", 0, 15)) {
          break;
      }
    }
    int contentLength = new Integer(cl.substring(
      CONTENT_LENGTH_SIZE)).intValue();
    
    // Skip the remaining headers up to the blank line before the content
    String hl;
    // The body starts after the blank line, so the remaining headers must be consumed first.
    while ((hl = in.readLine()) != null && hl.length() > 0) {
        // header not needed
    }
    int c = 0;
    // Reads characters up to the declared length and stops early at end of stream.
    for( int j=0; j<contentLength; j++) {
        c =  in.read();
        if (c == -1) {
            break;
        }
        sb.append((char)c);
    }
    c = 0;
    
    String notificationObjectStr = sb.toString();
    
    // Keeps only the text from the XML declaration through the closing local-notification-object
    // tag, so both markers must be present in the body.
    String x = notificationObjectStr.substring(
      notificationObjectStr.indexOf("<?xml version"),
      notificationObjectStr.indexOf("</local-notification-object>") +
        new String( "</local-notification-object>" ).length()
    );
    
    LocalNotificationObject localNotificationObject =
        new LocalNotificationObject();
    
    try {      
        LocalNotificationObject notification = (LocalNotificationObject)
            Unmarshaller.unmarshal(localNotificationObject.getClass(), 
            new StringReader(x));
          
        // Looks up the listener by the id from the path. An id with no registered listener makes
        // the call throw; the exception is printed and false is returned.
        NotificationListener notificationListener = 
          (NotificationListener)clientListenerRegistry.get(listenerId);
        notificationListener.handleNotification(
          notification.getNotificationObject(), 
          handbackObj
        );
    }
    catch ( Exception ex ) {
        System.err.println(ex);
        ex.printStackTrace();
        return false;
    }

    return true;
  }
  
  public void add(NotificationListener notificationListener ) {
    CharSequence listenerId = 
      String.valueOf(notificationListener.hashCode());
    clientListenerRegistry.put(listenerId, notificationListener);
  }
  
  public String getUri() { return this.uri; }
}
