package com.sun.enterprise.update.util;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Random;
import java.util.logging.Level;

/**
 * This class generates an MD5 hashed value using
 * the IP address of the host, the current system time, 
 * and a random value as seeds. The resulting hash is 
 * used as a universally unique identifier.
 * 
 */
public class InstallationID {
  
  public InstallationID(){
    this.generateID(false);
  }

  /**
   * Creates the Installation ID.
   * @param bInstallationID true to use a secure random value as seed
   */
  public InstallationID(boolean bInstallationID){
    this.generateID(bInstallationID);
  }
  /**
   * Gets the Installation ID.
   * @return installation ID
   */
  public String getInstallationID(){
    return this.installationID;
  }
  
  /**
   * Generates the installation ID.
   * @param bInstallationID true to use a secure random value as seed
   */
  private void generateID(boolean bInstallationID){
      MessageDigest md=null;
      StringBuffer temp = new StringBuffer();
      try{
        // If MD5 is unavailable, md stays null and md.update below throws NullPointerException,
        // which is not caught here.
        md = MessageDigest.getInstance("MD5"); //NOI18N
      }catch(NoSuchAlgorithmException e){
        loggerUtil.log(Level.SEVERE, 
                        "ROOT0001_ErrorGeneratingInstallationID",// NOI18N
                         e);
      }
      try{
        InetAddress inet = InetAddress.getLocalHost();
        long ctime =  System.currentTimeMillis();
        long rand = 0;
        // Passing true draws from SecureRandom. Passing false uses a Random seeded once from
        // SecureRandom.
        if(bInstallationID){
        	rand = secureRandom.nextLong();
        }else{
        	rand = random.nextLong();
        }
        
        temp.append(inet.toString());
        temp.append(":"); //NOI18N
        temp.append(Long.toString(ctime));
        temp.append(":"); //NOI18N
        temp.append(Long.toString(rand));
        this.valueBeforeMD = temp.toString();
        md.update(valueBeforeMD.getBytes());
        byte[] array = md.digest();
        StringBuffer buffer = new StringBuffer();
        for ( int j = 0; j < array.length; ++j ) {
            // The mask maps the signed byte to 0..255. Padding keeps two hex digits per byte, so
            // 0x0A becomes "0a" and 16 bytes give 32 characters.
            int b = array[j] & 0xFF;
            if ( b < 0x10 )
                buffer.append('0');
            buffer.append(Integer.toHexString(b));
        }
        this.valueAfterMD = buffer.toString();
        String raw = this.valueAfterMD.toUpperCase();
        StringBuffer instID = new StringBuffer();
        // Groups the 32 characters as 8-4-4-4-12, giving 36 characters with the hyphens.
        instID.append(raw.substring(0, 8));
        instID.append("-"); //NOI18N
        instID.append(raw.substring(8, 12));
        instID.append("-"); //NOI18N
        instID.append(raw.substring(12, 16));
        instID.append("-"); //NOI18N
        instID.append(raw.substring(16, 20));
        instID.append("-"); //NOI18N
        instID.append(raw.substring(20));
        this.installationID = instID.toString();
      }catch(UnknownHostException  e){
        loggerUtil.log(Level.SEVERE, 
                       "ROOT0001_ErrorGeneratingInstallationID",
                       e);
      }
   }
   private String installationID   = "";
   private String valueBeforeMD    = "";
   private String valueAfterMD     = "";

   private static Random random;
   private static SecureRandom secureRandom;
   private static final LoggerUtil loggerUtil = new LoggerUtil();
   
   static{
	    // Runs once per class load, so every instance shares both generators.
	    secureRandom = new SecureRandom();
	    long secureInitializer = secureRandom.nextLong();
	    random = new Random(secureInitializer);
   }
}
