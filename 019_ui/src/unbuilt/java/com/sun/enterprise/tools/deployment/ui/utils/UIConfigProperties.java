/*
 * Keeps string-valued settings in a Properties table that can be loaded from and stored to a file
 * or stream, with boolean, integer and array accessors layered over the raw strings. A second
 * table of Key descriptors, indexed by lower-cased name, gives each setting a type, scope, valid
 * values and default, which the getters fall back on when a setting is absent. Names are matched
 * without regard to case: convertKey records one spelling per lower-cased name and moves a stored
 * value when another spelling turns up. Arrays are held as one parenthesized, space-separated
 * string, with items quoted where needed.
 */
package com.sun.enterprise.tools.deployment.ui.utils;

import com.sun.enterprise.tools.deployment.ui.UIUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

// DISABLE UNCHECKED WARNINGS FOR THIS FILE
@SuppressWarnings("unchecked")

public class UIConfigProperties
{
   // Property types and boolean values.
   static public final String ARRAY   = "[]";
   static public final String BOOLEAN = "Boolean";
   static public final String INTEGER = "Integer";
   static public final String LIST    = "List";
   static public final String COLOR   = "Color";
   static public final String STRING  = "String";
   static public final String STRINGa = "String[]";
   static public final String CLASS   = "Class";
   static public final String FILE    = "File";
   static public final String FILEa   = "File[]";
   static public final String TRUE    = "true";
   static public final String FALSE   = "false";
   static public final String YES     = "yes";
   static public final String NO      = "no";
   
   // Scope values.
   static public final String PUBLIC    = "public";
   static public final String PRIVATE   = "private";
   static public final String OBSOLETE  = "obsolete";
   static public final String SYSTEM    = "system";
   
   /**
    * Order matters: as valid values, "false" has index 0 and "true" index 1, so integer reads of a
    * boolean setting yield 0 or 1.
    */
   static public final String [] BooleanValues = new String [] { FALSE, TRUE };
   
   static public class Key {
      public String   key = null;
      public String   type = null;
      public String   scope = null;
      public String[] validValues = null;
      public String   defaultValue = null;
      public String   help = null;
      public String   editValue = null;
      
      /**
       * A null type becomes STRING and a null scope becomes PRIVATE, so every Key has both set.
       */
      public Key (String key, String type, String scope, String[] validValues, String defaultValue, String help) 
      {
         this.key = key;
         this.type = ( type != null ) ? type : STRING;
         this.scope = ( scope != null ) ? scope : PRIVATE;
         this.validValues = validValues;
         this.defaultValue = defaultValue;
         this.help = help;
         
         // A BOOLEAN key with no valid values of its own gets BooleanValues, which lets
         // getPropertyValidValueIndex map "TRUE" to 1.
         if ( this.type.equals(UIConfigProperties.BOOLEAN) && (this.validValues == null) )
            this.validValues = BooleanValues;
      }
   }
   /**
    * Created on first use; maps a lower-cased setting name to its Key.
    */
   private Hashtable cfgKeyHash = null;
   public  Hashtable getPropertyKeyTable ()
   {
      if ( cfgKeyHash == null )
         cfgKeyHash = new Hashtable();
      
      return cfgKeyHash;
   }
   public  void addPropertyKey (String n, String t, String s, String[] v, String d, String h)
   {
      addPropertyKey(new Key(n, t, s, v, d, h));
   }
   
   /**
    * Unlike passing a null scope to the six-argument form, which ends up PRIVATE, this form marks
    * the key PUBLIC.
    */
   public  void addPropertyKey (String n, String t, String[] v, String d, String h)
   {
      addPropertyKey(new Key(n, t, PUBLIC, v, d, h));
   }
   
   public  void addPropertyKey  (Key key)
   {
      // Lower-casing makes lookups hit for any spelling; adding "Color" after "COLOR" replaces the
      // earlier Key.
      getPropertyKeyTable().put (key.key.toLowerCase(), key);
   }
   
   public  void addPropertyKeys (Key[] keys)
   {
      for ( int i = 0 ; i < keys.length ; i++ )
      {
         addPropertyKey(keys[i]);
         // saveKey true makes this key's spelling the recorded one, so a value already loaded as
         // "SHOWTIPS" is moved under the declared "showTips".
         convertKey(keys[i].key, true);
      }
   }
   
   public  Key  getProperyKey   (String key)
   {
      return (Key) getPropertyKeyTable().get(key.toLowerCase());
   }
   
   public  String getPropertyDefaultValue (String key)
   {
      Key kr = getProperyKey(key);
      return ( kr != null ) ? kr.defaultValue : null;
   }
   
   public  String[] getPropertyValidValues (String key)
   {
      Key kr = getProperyKey(key);
      return ( kr != null ) ? kr.validValues : null;
   }
   
   /**
    * Matches without regard to case and returns the position; -1 when the key has no valid values
    * or none match.
    */
   public  int getPropertyValidValueIndex (String key, String val)
   {
      String[] list = getPropertyValidValues(key);
      
      if ( list != null )
      {
         for ( int v = 0 ; v < list.length ; v++ )
         {
            if ( list[v].equalsIgnoreCase(val) )
               return v;
         }
         
         return -1;
      }
      
      return -1;
   }
   // -- End 'keys'

   private File       configFile  = null;
   private Properties configProps = new Properties();
   
   public UIConfigProperties ()
   {
      this.setConfigFile(null);
   }

   public UIConfigProperties (File cfgFile) throws IOException
   {
      // Loading runs first, so a missing or null file makes the constructor throw before any file
      // is recorded.
      this.loadFile(cfgFile);
      this.setConfigFile(cfgFile);
   }
   
   public UIConfigProperties (Key [] cfgKeys)
   {
      this();
      this.addPropertyKeys(cfgKeys);
   }

   public File getConfigFile ()
   {
      return configFile;
   }
   public void setConfigFile (File cfgFile)
   {
      // A different file replaces the current one even when one is already set; the debug message
      // is the only sign of that.
      if ( (configFile == null) || !configFile.equals(cfgFile) )
      {
         if ( configFile != null )
            UIUtils.debugPrintln("Configuration file already set");

         configFile = cfgFile;
      }
   }
   
   
   public void loadStream (InputStream fis) throws IOException
   {
      // Properties.load adds to and overwrites entries already held; nothing is cleared first.
      configProps.load(fis);
      
      Enumeration pn = configProps.propertyNames();
      
      while ( pn.hasMoreElements() )
         convertKey((String)pn.nextElement(), false);
   }
   
   public void loadFile (File cfgFile) throws IOException
   {
      if ( cfgFile != null )
      {
         if ( cfgFile.exists() )
         {
            FileInputStream fis = new FileInputStream(cfgFile);
            
            this.loadStream(fis);
            
            fis.close();
            
            // Holds the file's modification time so callers can compare it with the file later.
            this.setLastModified(cfgFile.lastModified());
         }
         else
         {
            // A missing file or a null argument both end in FileNotFoundException, carrying the
            // path or the text "null".
            throw new FileNotFoundException(cfgFile.getPath());
         }
      }
      else
         throw new FileNotFoundException("null");
   }
   
   public void loadFile () throws IOException
   {
      this.loadFile(configFile);
   }
   
   public void saveToStream (OutputStream out, String header) throws IOException
   {
      // The header is written by Properties.store as a comment line above the entries.
      configProps.store(out, header);
   }
   
   public void save (File cfgFile, String header) throws IOException
   {
      // With no file, only an implementation-error message is produced; nothing is written and no
      // exception is thrown.
      if ( cfgFile != null )
      {
         FileOutputStream out = new FileOutputStream(cfgFile);

         saveToStream(out, header);
         
         out.close();
      }
      else
         UIUtils.debugImplementationError("Configuration file not specified");
   }
   
   public void save (String header) throws IOException
   {
      this.save(configFile, header);
   }
   
   /**
    * Stays 0 until a file is loaded.
    */
   private long lastModified = 0;
   
   public void setLastModified (long mod)
   {
      lastModified = mod;
   }
   public long lastModified ()
   {
      return lastModified;
   }
   
   // Key conversion
   private Hashtable keyMap = null;
   
   /**
    * Returns the spelling under which the value should live. An unseen name is recorded as given;
    * a matching spelling is returned as is; a different spelling makes one of the two canonical
    * and moves the value. Example: "Color" recorded, convertKey("COLOR", true) records "COLOR" and
    * moves the value there; with false, "Color" stays and a value under "COLOR" is moved to it.
    */
   protected String convertKey (String key, boolean saveKey)
   {
      if ( keyMap == null )
         keyMap = new Hashtable();
     
      String key_lc = key.toLowerCase();
      String act = (String) keyMap.get(key_lc);
      
      if ( act == null )
      {
         keyMap.put(key_lc, key);
         return key;
      }
      else if ( key.equals(act) )
         return key;
      else // We have mismatched key case meaning that the same key is being refered to
      {
         String setKey = (saveKey) ? key : act;
         String delKey = (saveKey) ? act : key;
         keyMap.put(key_lc, setKey);

         String value = configProps.getProperty(delKey);
         
         // The move happens only when the losing spelling actually holds a value.
         if ( value != null )
         {
            configProps.remove(delKey);
            configProps.setProperty(setKey, value);
         }

         return setKey;
      }
   }
   
   public void removeKey (String key)
   {
      // The spelling given here becomes the recorded one, so the stored entry is found whatever
      // its case; the name mapping itself stays.
      configProps.remove(convertKey(key, true));
   }
   
   // Raw string property management
   public void setProperty (String key, String value)
   {
      // A null value removes the setting, so setPropertyArray with a null array removes it too.
      if ( value != null )
         configProps.setProperty(convertKey(key, true), value);
      else
         removeKey(key);
   }
   public String getProperty (String key, String dftVal)
   {
      return configProps.getProperty(convertKey(key, true), dftVal);
   }
   public String getProperty (String key)
   {
      // The default comes from the Key descriptor, or is null when no Key is declared.
      return getProperty (key, getPropertyDefaultValue(key));
   }
   
   public void setPropertyArray (String key, Object[] value)
   {
      setProperty (key, arrayToString(value));
   }
   
   public void setPropertyArray (String key, List value)
   {
      setPropertyArray(key, (value != null) ? value.toArray() : null);
   }
   
   public String[] getPropertyArray(String key, String[] dftVal)
   {
      // Reads configProps directly, so the Key default is not used here; only dftVal applies when
      // the setting is absent.
      String v = configProps.getProperty(convertKey(key, true), null);
      return (v != null) ? stringToArray(v) : dftVal;
   }
   public String[] getPropertyArray(String key)
   {
      // The declared default is parsed as an array; with none, an empty array is returned.
      String[] v = stringToArray(getPropertyDefaultValue(key));
      return getPropertyArray (key, v != null ? v : new String[0]);
   }
   
   /**
    * Parses the form written by arrayToString. Whitespace separates items, double quotes group
    * spaces, and a backslash before a quote yields a literal quote. Example: (a "b c" d\"e) gives
    * a, b c and d"e. Empty quoted items add no entry.
    */
   public static String[] stringToArray (String value)
   {
      if ( value == null )
         return null;
      
      String v = value.trim();
      
      if ( v.startsWith("(") && v.endsWith(")") )
      {
         Vector       list = new Vector();
         boolean      quoted = false;
         StringBuffer sb = new StringBuffer();

         // The appended space makes the loop flush the last unquoted item without a check after
         // it.
         v = v.substring(1, v.length()-1) + " ";

         char[] chr = v.toCharArray();

         for ( int i = 0 ; i < chr.length ; i++ )
         {
            if ( !quoted && Character.isWhitespace(chr[i]) )
            {
               if ( sb.length() > 0 )
               {
                  list.add(sb.toString());
                  sb.setLength(0);
               }
            }
            else if ( chr[i] == '\\' )
            {
               if ( (i + 1 < chr.length) && (chr[i+1] == '"') )
                  sb.append(chr[++i]);
               else
                  sb.append(chr[i]);
            }
            else if ( chr[i] == '"' )
            {
               if ( quoted )
               {
                  if ( sb.length() > 0 )
                  {
                     list.add(sb.toString());
                     sb.setLength(0);
                  }

                  quoted = false;
               }
               else if ( sb.length() > 0 )
                  sb.append(chr[i]);
               else
                  quoted = true;
            }
            else
               sb.append(chr[i]);
         }

         return (String[]) list.toArray(new String[0]);
      }
      else
         return new String[] { v };
   }
   
   // Convert array to string:  Value types are String or Object.toString()
   public static String arrayToString(Object[] v)
   {
      if ( v == null ) 
         return null;
      
      StringBuffer sb = new StringBuffer();
      
      sb.append("(");

      for ( int i = 0 ; i < v.length ; i ++ )
      {
         String s = v[i].toString();
         boolean q = false;
         
         if ( i > 0 )
            sb.append(" ");
         
         if ( s.indexOf("\"") >= 0 )
         {
            StringBuffer vsb = new StringBuffer ();
            char[] chr = s.toCharArray();
            
            for ( int c = 0 ; c < chr.length ; c++ )
            {
               if ( chr[c] == '"' )
                  vsb.append("\\");
               
               vsb.append(chr[c]);
            }
            
            s = vsb.toString();
            q = true;
         }
         else if ( (s.indexOf(" ") >= 0) || (s.indexOf("\t") >= 0) )
         {
            q = true;
         }

         if ( q )
            sb.append("\"");
            
         sb.append(s);
            
         if ( q )
            sb.append("\"");
      }
      
      sb.append(")");
      
      return sb.toString();
   }
   
   /**
    * Accepts true/yes and false/no in any case; anything else, or null, yields dftVal.
    */
   public static boolean BooleanValue (String bool, boolean dftVal)
   {
      if ( bool == null )
         return dftVal;
      else if ( bool.equalsIgnoreCase(UIConfigProperties.TRUE) || bool.equalsIgnoreCase(UIConfigProperties.YES) )
         return true;
      else if ( bool.equalsIgnoreCase(UIConfigProperties.FALSE) || bool.equalsIgnoreCase(UIConfigProperties.NO) )
         return false;
      
      return dftVal;
   }
   
   public static boolean IsBoolean (String value)
   {
      if ( value == null )
         return false;
      else if ( value.equalsIgnoreCase(UIConfigProperties.TRUE) || value.equalsIgnoreCase(UIConfigProperties.YES) )
         return true;
      else if ( value.equalsIgnoreCase(UIConfigProperties.FALSE) || value.equalsIgnoreCase(UIConfigProperties.NO) )
         return true;
      
      return false;
   }
   
   public boolean getPropertyDefaultBoolean(String key)
   {
      return BooleanValue(getPropertyDefaultValue(key), false);
   }
   
   public boolean getPropertyBoolean(String key)
   {
      return BooleanValue(getProperty(key), false);
   }
   
   public boolean getPropertyBoolean (String key, boolean dftVal)
   {
      // Passing null skips the Key default, so a missing or unrecognized value returns dftVal.
      return BooleanValue(getProperty(key, null), dftVal);
   }
   
   public void setPropertyBoolean (String key, boolean value)
   {
      setProperty(key, (value) ? UIConfigProperties.TRUE : UIConfigProperties.FALSE);
   }

   public static int IntegerValue (String num, int dftVal)
   {
      return IntegerValue((String[]) null, num, dftVal);
   }
   
   /**
    * Tries a full parse, then the leading digits with an optional minus, then the index among
    * vals. Examples: "42px" gives 42; "true" with BooleanValues gives 1; "abc" with no match gives
    * dftVal. A digit string too long for int fails both parses and falls through to vals.
    */
   public static int IntegerValue (String[] vals, String num, int dftVal)
   {
      if ( (num != null) && !num.equals("") )
      {
         try
         {
            return Integer.parseInt(num);
         }
         catch ( NumberFormatException nfe )
         {
            int len = num.length();
            int p;

            // Empty loop body: it only moves p past the leading sign and digits.
            for ( p = (num.charAt(0) == '-') ? 1 : 0 ; (p < len) && Character.isDigit(num.charAt(p)) ; p++ )
               ;

            try
            {
               return Integer.parseInt(num.substring(0, p));
            }
            catch ( NumberFormatException nfe1 )
            {
               if ( vals != null )
               {
                  for ( int v = 0 ; v < vals.length ; v++ )
                  {
                     if ( vals[v].equalsIgnoreCase(num) )
                        return v;
                  }

                  return dftVal;
               }
               else
                  return dftVal;
            }
         }
      }
      else
         return dftVal;
   }
   
   public static boolean IsInteger (String[] vals, String value)
   {
      // Integer.MIN_VALUE serves as the "not a number" marker passed as the default.
      return (IntegerValue(vals, value, Integer.MIN_VALUE) != Integer.MIN_VALUE);
   }
   
   public static boolean IsInteger (String value)
   {
      return (IntegerValue(value, Integer.MIN_VALUE)  != Integer.MIN_VALUE);
   }
   
   public int getPropertyDefaultInteger (String key)
   {
      String[] vals = getPropertyValidValues(key);
      return IntegerValue (vals, getPropertyDefaultValue(key), 0);
   }
   
   public int getPropertyInteger (String key)
   {
      String[] vals = getPropertyValidValues(key);
      // Valid values let a setting stored as a name read as its position, e.g. a boolean key
      // holding "true" reads as 1.
      return IntegerValue (vals, getProperty(key), 0);
   }
   
   public int getPropertyInteger (String key, int dftVal)
   {
      String[] vals = getPropertyValidValues(key);
      return IntegerValue (vals, getProperty(key, null), dftVal);
   }
   
   public void setPropertyInteger (String key, int value)
   {
      setProperty(key, String.valueOf(value));
   }
   
   public String toString ()
   {
      return (configFile != null) ? configFile.toString() : "<UIConfigProperties>";
   } 
}
