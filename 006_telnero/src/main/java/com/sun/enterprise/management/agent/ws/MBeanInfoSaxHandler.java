/*
 * Builds a JMX MBeanInfo from an XML description by handling SAX callbacks. startElement marks
 * which section (attributes, operations, class-name, constructors, notifications) is being read
 * and resets the shared counters. characters collects element text into the current fieldValues
 * slot. endElement either advances to the next slot or, when a section closes, turns the collected
 * slots into one info object and appends it to a list. endDocument then assembles all lists, plus
 * the class name and description, into the MBeanInfo that getMBeanInfo returns; the lists are
 * never cleared, so one instance serves one parse.
 */
package com.sun.enterprise.management.agent.ws;

import java.util.ArrayList;

import javax.management.MBeanAttributeInfo;
import javax.management.MBeanConstructorInfo;
import javax.management.MBeanInfo;
import javax.management.MBeanNotificationInfo;
import javax.management.MBeanOperationInfo;
import javax.management.MBeanParameterInfo;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class MBeanInfoSaxHandler extends DefaultHandler {

  
  private static final int ATTRIBUTE_ELEMENT = 1;
  private static final int OPERATION_ELEMENT = 2;
  private static final int CLASSNAME_ELEMENT = 3;
  private static final int DESCRIPTION_ELEMENT = 4;
  private static final int CONSTRUCTOR_ELEMENT = 5;
  private static final int NOTIFICATION_ELEMENT = 6;
  /**
   * Section now being read. It starts at 0, which matches no constant, so a description seen
   * before any class-name section is treated as an ordinary field.
   */
  int currentElementParsed = 0;
  
  private static final String ATTRIBUTES = 
    "attributes";
  private static final String OPERATIONS = 
    "operations";
  private static final String CLASSNAME = 
    "class-name";
  private static final String CONSTRUCTORS = "constructors";
  private static final String DESCRIPTION = "description";
  
  private ArrayList attributeInfoList;
  private ArrayList operationInfoList;
  private ArrayList constructorInfoList;
  private ArrayList notificationInfoList;
  private String className;
  private String description;
  private MBeanInfo mBeanInfo;
  
  /**
   * Stays null until endDocument has run, and also stays null if building the MBeanInfo threw.
   */
  public MBeanInfo getMBeanInfo() {
     return mBeanInfo;
  }   
  
  /**
   * XML attributes of the most recent element that carried any, by position. Entries beyond the
   * current attrCount are not cleared, and more than 100 attributes on one element overflows the
   * array.
   */
  private String[] attributeNames = new String[100];
  private String[] attributeValues = new String[100];
  
  // used for field values in elements signature, parameter, return, operation, constructor
  private String[] fieldNames = new String[100];
  /**
   * Slot fieldCount is the one being filled. A section may hold at most 100 text-bearing elements
   * before the index runs past the array.
   */
  private String[] fieldValues = new String[100];
  
  /**
   * Number of signature elements closed in the current section. Each one marks a parameter whose
   * slots were collected as name, type and an optional description.
   */
  private int signatureCount;
  /**
   * Number of notif-types elements closed in the current notifications section; their texts occupy
   * the first slots.
   */
  private int notificationTypesCount;
  
  // Indicates the number of attributes in a given XML element
  private int attrCount;
  
  // Indicates the number of fields in a given XML element
  private int fieldCount;
  
  // True while the most recently started element has not yet ended
  private boolean inField;
  
  public void startDocument() throws SAXException {
  }

  /**
   * Building waits until the whole document is read, because each section only appends to its
   * list.
   */
  public void endDocument() throws SAXException {
    try {
      this.buildMBeanInfo();
    }
    catch (Exception e) {
      throw new SAXException("I/O error", e);
    }
  }
  
  public void startElement(String namespaceURI, 
			     String localName,
			     String rawName, 
			     Attributes attributes)
			     throws SAXException
  {
    // Prefers the local name and falls back to the raw name when the parser reports an empty local
    // name, as a parser that is not namespace-aware does.
    String qName = localName;
    if ("".equals(qName)) {
      qName = rawName;
    }
    // Opening a section restarts slot counting at 0, so that section's build method reads its
    // fields from index 0.
    if (qName.equals(ATTRIBUTES)) {
        fieldCount=0;        
        attrCount = 0;
        signatureCount = 0;
        currentElementParsed = ATTRIBUTE_ELEMENT;
    }
    else if (qName.equals(OPERATIONS)) {
        fieldCount=0;        
        attrCount = 0;
        signatureCount = 0;
        currentElementParsed = OPERATION_ELEMENT;
    }
    
    else if (qName.equals(CLASSNAME)) {
        fieldCount=0;        
        attrCount = 0;
        signatureCount = 0;
        currentElementParsed = CLASSNAME_ELEMENT;
    }
    else if (qName.equals(DESCRIPTION)&&
       currentElementParsed==CLASSNAME_ELEMENT) {
        fieldCount=0;        
        attrCount = 0;
        signatureCount = 0;
        currentElementParsed = DESCRIPTION_ELEMENT; 
    }
    else if (qName.equals(CONSTRUCTORS)) {
        fieldCount=0;        
        attrCount = 0;
        signatureCount = 0;
        currentElementParsed = CONSTRUCTOR_ELEMENT;
    }
    else if (qName.equals(NOTIFICATIONS)) {
        fieldCount=0;        
        attrCount = 0;
        signatureCount = 0;
        notificationTypesCount = 0;
        currentElementParsed = NOTIFICATION_ELEMENT;
    }
    else {
      // Records the element name in the current slot. buildOperationInfo and buildConstructorInfo
      // later check it to see whether an optional description is present.
      fieldNames[fieldCount] = qName;
    }
    // Clears the slot so that stray text cannot leak in. For example, whitespace after a container
    // element opens is dropped here when that element's first child opens.
    fieldValues[fieldCount] = null;
    inField = true;
    
    // Each element with attributes overwrites positions from 0. attrCount is recorded, but the
    // build methods read fixed positions.
    if (attributes != null) 
    {
      attrCount = attributes.getLength();
  
      for (int i = 0; i < attributes.getLength(); i++) 
      {
        String aName = attributes.getLocalName(i);
        if ("".equals(aName)) {
          aName = attributes.getQName(i);
        }
	  
	attributeNames[i] = aName;
        attributeValues[i] = attributes.getValue(i);
      }
    }
  }
  
  private static final String SIGNATURE = "signature";
  
  private static final String NOTIFICATIONS = "notifications";
  
  private static final String NOTIFICATION_TYPES = "notif-types";
  
  public void endElement(String namespaceURI,
			 String localName, 
			 String qName)
			 throws SAXException
  {

    
    // Only an element that received text takes up a slot. A container such as signature closes
    // after its child has already set inField to false, so it shifts no later index, and an empty
    // element takes no slot either.
    if (inField && fieldValues[fieldCount] != null) {
        fieldCount++;
    }
    // With inField false, whitespace between elements is ignored by characters.
    inField = false;
    if (qName.equals(ATTRIBUTES)) {
        // build attribute
        buildAttributeInfo();
    }
    else if (qName.equals(OPERATIONS)) {
        //build the operation
        buildOperationInfo();
    }
    else if (qName.equals(CLASSNAME)) {
        //build the classname
        buildClassName();
    }
    else if (qName.equals(DESCRIPTION)&&
      (currentElementParsed==DESCRIPTION_ELEMENT)) {
        //build the description
        buildDescription();
    }
    else if (qName.equals(CONSTRUCTORS)) {
        //build the constructor info
        buildConstructorInfo();
    }
    else if (qName.equals(SIGNATURE)) {
        // Counts parameters, which tells the build methods how many name/type groups come before
        // the member's own fields.
        signatureCount++; 
    }
    else if ( qName.equals(NOTIFICATION_TYPES) ) {
        notificationTypesCount++; 
    }
    else if ( qName.equals(NOTIFICATIONS) ) {
        buildNotificationInfo();
        notificationTypesCount = 0; 
    }
  }
  
  public void characters(char[] ch,
			   int start,
			   int length)
			   throws SAXException
  {
    // SAX may deliver one element's text in several chunks, so each chunk is appended to the slot
    // rather than replacing it.
    String str = new String(ch, start, length);
    if (inField) {
        fieldValues[fieldCount] = (fieldValues[fieldCount] == null) ?
            str : fieldValues[fieldCount] + str;
    }
  }
  
  private void buildAttributeInfo() {
      MBeanAttributeInfo attributeInfo;
      // Boolean parsing yields true only for the text true, in any case, and a missing value gives
      // false. Positions 0, 1 and 2 are read as readable, writable and is-getter.
      boolean isReadable = new Boolean(attributeValues[0]).booleanValue();
      boolean isWritable = new Boolean(attributeValues[1]).booleanValue();
      boolean isIs = new Boolean(attributeValues[2]).booleanValue();
      // The slots hold type, name and description in document order. MBeanAttributeInfo takes the
      // name first, hence the index order 1, 0, 2.
      attributeInfo = new MBeanAttributeInfo(fieldValues[1], 
          fieldValues[0],fieldValues[2],isReadable, isWritable, isIs);  
      if(attributeInfoList==null) {
          attributeInfoList = new ArrayList();
      }
      attributeInfoList.add(attributeInfo);
  }
  
  private void buildOperationInfo() {
      MBeanParameterInfo[] parameters;
      MBeanOperationInfo operationInfo;
      int impact = 0;
      // Impact comes from the first XML attribute. A missing or non-numeric value throws
      // NumberFormatException, which leaves impact at 0.
      try {
        impact = (new Integer(attributeValues[0])).intValue();
      }
      catch(NumberFormatException e) { }
      parameters = new MBeanParameterInfo[signatureCount];
      int k = 0;
      // Each parameter consumes two slots, plus a third when the next fieldName is description.
      // For example, one parameter with name p, type int and a description uses slots 0 to 2,
      // which leaves k at 3.
      for(int i=0; i<signatureCount; i++) {
          String name = fieldValues[k++];
          String type = fieldValues[k++];
          String descr = null;
          if( fieldNames[k]!=null && fieldNames[k].equals("description")) {
              descr = fieldValues[k++];
          }
          parameters[i] = new MBeanParameterInfo(name, type, descr);
      }
      // After the parameters, the slots hold the operation's name, return type and description.
      // With k at 3, these are slots 3, 4 and 5.
      operationInfo = new MBeanOperationInfo(fieldValues[k],
        fieldValues[k+2], parameters, fieldValues[k+1], impact);
      if(operationInfoList==null) {
          operationInfoList = new ArrayList();
      }
      operationInfoList.add(operationInfo);
  }

  private void buildConstructorInfo() {
      MBeanParameterInfo[] parameters;
      MBeanConstructorInfo constructorInfo;
      parameters = new MBeanParameterInfo[signatureCount];
      int k = 0;
      for(int i=0; i<signatureCount; i++) {
          String name = fieldValues[k++];
          String type = fieldValues[k++];
          String descr = null;
          if( fieldNames[k]!=null && fieldNames[k].equals("description")) {
              descr = fieldValues[k++];
          }
          parameters[i] = new MBeanParameterInfo(name, type, descr);
      }
      // After the parameters come the constructor's name and then its description.
      constructorInfo = new MBeanConstructorInfo(fieldValues[k++],
         fieldValues[k++], parameters);
      if(constructorInfoList==null) {
          constructorInfoList = new ArrayList();
      }
      constructorInfoList.add(constructorInfo);
  }
  
  private void buildNotificationInfo() {
      String[] notifTypes; 
      MBeanNotificationInfo notificationInfo;
      notifTypes = new String[notificationTypesCount];
      int k = 0;
      // elements holding notification types
      for (k=0; k<notificationTypesCount; k++) {
          notifTypes[k] = fieldValues[k];
      }
      notificationInfo = new MBeanNotificationInfo(notifTypes, fieldValues[k],
        fieldValues[k+1]);
      if(notificationInfoList==null) {
          notificationInfoList = new ArrayList();
      }
      notificationInfoList.add(notificationInfo);
  }
  
  private void buildClassName() {
           // The class-name element opens its section with slot 0 cleared, so its own text lands
           // in slot 0; a text-less element leaves it null.
           className = fieldValues[0];  
  }
  
  private void buildDescription() {
           description = fieldValues[0];  
  }
  
  private void buildMBeanInfo() {
    try {
        //notifications
        MBeanNotificationInfo [] notifications;
        // Each absent list becomes an empty array, so MBeanInfo always receives non-null arrays.
        if(notificationInfoList!=null) {
            notifications = (MBeanNotificationInfo[])notificationInfoList.toArray(new
            MBeanNotificationInfo[0]);
        }
        else {
            notifications = new MBeanNotificationInfo[0];
        }
        
        // attributes
        MBeanAttributeInfo[] attributes;
        if(attributeInfoList!=null) {
            attributes = (MBeanAttributeInfo[])attributeInfoList.toArray(new
            MBeanAttributeInfo[0]);
        }
        else {
            attributes = new MBeanAttributeInfo[0];
        }
        
        //constructors
        MBeanConstructorInfo[] constructors;
        if(constructorInfoList!=null) {
            constructors = (MBeanConstructorInfo[])constructorInfoList.toArray(
            new MBeanConstructorInfo[0]);
        }
        else { 
            constructors = new MBeanConstructorInfo[0]; 
        }
        
        //operations
        MBeanOperationInfo[] operations;
        if(operationInfoList!=null) {
            operations = (MBeanOperationInfo[])operationInfoList.toArray(
            new MBeanOperationInfo[0]);
        }
        else { 
            operations = new MBeanOperationInfo[0]; 
        }
        
        // Any exception here is printed and leaves mBeanInfo null rather than failing the parse.
        mBeanInfo = new MBeanInfo(className, description,attributes, constructors, 
        operations, notifications); 
        
    } catch ( Exception ex ) {
        System.err.println(ex);
        ex.printStackTrace();
    }
  }
}
