/*
 * Serves two SOAP RPC operations, getPriceList and placeOrder, by turning each request body into a
 * call on the SupplierIF target and the call's result into a response body. The name of the first
 * body element picks an operation code. A request-struct serializer reads the body, the matching
 * invoke method calls the target, and the result is wrapped in a response struct whose serializer
 * is attached for output. The methods must run in order: peekFirstBodyElement sets the code,
 * readFirstBodyElement reads it and stores the request body, and processingHook reads that body
 * and sets the response body.
 */
package com.sun.cb;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.server.StreamingHandlerState;
import com.sun.xml.rpc.soap.message.SOAPBlockInfo;
import com.sun.xml.rpc.soap.streaming.SOAPProtocolViolationException;
import com.sun.xml.rpc.streaming.XMLReader;

import javax.xml.namespace.QName;

public class SupplierIF_Tie
  extends com.sun.xml.rpc.server.TieBase
  implements com.sun.xml.rpc.encoding.SerializerConstants
{
  private static final QName portName =
        new QName("http://supplier.org/wsdl/Supplier", "SupplierIF");
  
  /**
   * Operation codes set by peekFirstBodyElement and matched by both switch statements; 0 selects
   * getPriceList and 1 selects placeOrder.
   */
  private static final int getPriceList_OPCODE = 0;
  
  private static final int placeOrder_OPCODE = 1;
  
  
  /**
   * Request element name in the WSDL namespace, matched against the first body element and used to
   * label the stored request block.
   */
  private static final QName ns1_getPriceList_getPriceList_QNAME = 
    new QName("http://supplier.org/wsdl/Supplier", "getPriceList");
  /**
   * Schema type name that, with the struct class, keys the serializer lookup in initialize.
   */
  private static final QName ns2_GetPriceList_TYPE_QNAME = 
    new QName("http://supplier.org/types/Supplier", "GetPriceList");
  /**
   * Null until initialize runs in the constructor; deserialize_getPriceList depends on it being
   * set.
   */
  private CombinedSerializer mySupplierIF_GetPriceList_RequestStruct_SOAPSerializer;
  
  /**
   * Names the response body block that invoke_getPriceList builds.
   */
  private static final QName ns1_getPriceList_getPriceListResponse_QNAME = 
    new QName("http://supplier.org/wsdl/Supplier", "getPriceListResponse");
  private static final QName ns2_GetPriceListResponse_TYPE_QNAME = 
    new QName("http://supplier.org/types/Supplier", "GetPriceListResponse");
  private CombinedSerializer mySupplierIF_GetPriceList_ResponseStruct_SOAPSerializer;
  
  
  private static final QName ns1_placeOrder_placeOrder_QNAME = 
    new QName("http://supplier.org/wsdl/Supplier", "placeOrder");
  private static final QName ns2_PlaceOrder_TYPE_QNAME = 
    new QName("http://supplier.org/types/Supplier", "PlaceOrder");
  private CombinedSerializer mySupplierIF_PlaceOrder_RequestStruct_SOAPSerializer;
  
  private static final QName ns1_placeOrder_placeOrderResponse_QNAME = 
    new QName("http://supplier.org/wsdl/Supplier", "placeOrderResponse");
  private static final QName ns2_PlaceOrderResponse_TYPE_QNAME = 
    new QName("http://supplier.org/types/Supplier", "PlaceOrderResponse");
  private CombinedSerializer mySupplierIF_PlaceOrder_ResponseStruct_SOAPSerializer;
  
  
  
  /**
   * Prefix and URI pairs, so even indexes hold prefixes and odd indexes hold their URIs.
   */
  private static final String[] myNamespace_declarations = 
  {
        "ns0", "http://supplier.org/types/Supplier", 
        "ns1", "http://java.sun.com/jax-rpc-ri/internal" 
  };
  
  
  /**
   * Empty, so getUnderstoodHeaders reports that no header is understood.
   */
  private static final QName[] understoodHeaders = new QName[] 
  { 
  };
  
  /**
   * The registry comes from Supplier_SerializerRegistry. initialize then reads the inherited
   * internalTypeMappingRegistry, which is only used after super has returned.
   */
  public SupplierIF_Tie() throws Exception 
  {
    
    super(new com.sun.cb.Supplier_SerializerRegistry().getRegistry());
    
    initialize(internalTypeMappingRegistry);
    
  }
  
  
  /**
   * Turns the checked ClassNotFoundException into a NoClassDefFoundError that keeps the
   * exception's message, so a missing struct class fails as an Error.
   */
  static java.lang.Class classForName(java.lang.String name) {
    try {
      return Class.forName(name);
    }
    catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  
  /**
   * Class caches shared by every instance and filled lazily in initialize, so only the first
   * construction calls Class.forName for each class.
   */
  private static Class placeOrderResponseStructClass;
  private static Class getPriceListResponseStructClass;
  private static Class placeOrderRequestStructClass;
  private static Class getPriceListRequestStructClass;
  
  
  /**
   * Stores the getPriceList request under its element name so that invoke_getPriceList can read it
   * from state.getRequest().
   */
  private void deserialize_getPriceList(XMLReader reader, 
    SOAPDeserializationContext context, StreamingHandlerState state)
    throws Exception {
    
    // The returned object may be a finished struct or a SOAPDeserializationState, and the invoke
    // methods accept either.
    Object _return = mySupplierIF_GetPriceList_RequestStruct_SOAPSerializer.deserialize(
      ns1_getPriceList_getPriceList_QNAME, reader, context);
    
    SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getPriceList_getPriceList_QNAME);
    bodyBlock.setValue(_return);
    
    state.getRequest().setBody(bodyBlock);
    
  }
  
  private void deserialize_placeOrder(XMLReader reader, 
    SOAPDeserializationContext context, StreamingHandlerState state)
    throws Exception {
    
    Object _return = mySupplierIF_PlaceOrder_RequestStruct_SOAPSerializer.deserialize(
      ns1_placeOrder_placeOrder_QNAME, reader, context);
    
    SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_placeOrder_placeOrder_QNAME);
    bodyBlock.setValue(_return);
    
    state.getRequest().setBody(bodyBlock);
    
  }
  
  
  protected java.lang.String[] getNamespaceDeclarations() {
    return myNamespace_declarations;
  }
  
  public javax.xml.namespace.QName[] getUnderstoodHeaders() {
    return understoodHeaders;
  }
  
  /**
   * Fills all four serializer fields, each looked up by SOAP encoding URI, Java struct class and
   * schema type name.
   */
  private void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry)
    throws Exception {
    
    // When the cache is null the assignment inside the ternary stores the loaded class; when it is
    // already set, the cached Class is passed unchanged.
    mySupplierIF_PlaceOrder_ResponseStruct_SOAPSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer(
      "http://schemas.xmlsoap.org/soap/encoding/",placeOrderResponseStructClass != null ? placeOrderResponseStructClass : (placeOrderResponseStructClass = classForName("com.sun.cb.SupplierIF_PlaceOrder_ResponseStruct")), ns2_PlaceOrderResponse_TYPE_QNAME);
    
    mySupplierIF_GetPriceList_ResponseStruct_SOAPSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer(
      "http://schemas.xmlsoap.org/soap/encoding/",getPriceListResponseStructClass != null ? getPriceListResponseStructClass : (getPriceListResponseStructClass = classForName("com.sun.cb.SupplierIF_GetPriceList_ResponseStruct")), ns2_GetPriceListResponse_TYPE_QNAME);
    mySupplierIF_PlaceOrder_RequestStruct_SOAPSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer(
      "http://schemas.xmlsoap.org/soap/encoding/",placeOrderRequestStructClass != null ? placeOrderRequestStructClass : (placeOrderRequestStructClass = classForName("com.sun.cb.SupplierIF_PlaceOrder_RequestStruct")), ns2_PlaceOrder_TYPE_QNAME);
    
    mySupplierIF_GetPriceList_RequestStruct_SOAPSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer(
      "http://schemas.xmlsoap.org/soap/encoding/",getPriceListRequestStructClass != null ? getPriceListRequestStructClass : (getPriceListRequestStructClass = classForName("com.sun.cb.SupplierIF_GetPriceList_RequestStruct")), ns2_GetPriceList_TYPE_QNAME);
    
  }
  
  
  /**
   * Calls getPriceList on the target and sends its PriceListBean back inside a GetPriceList
   * response struct.
   */
  private void invoke_getPriceList(StreamingHandlerState state)
    throws Exception 
  {
    SupplierIF_GetPriceList_RequestStruct params = null;
    Object value =state.getRequest().getBody().getValue();
    
    // When deserialization left a state object instead of the struct, getInstance yields the
    // struct; a value of another type fails the cast with ClassCastException.
    if (value instanceof SOAPDeserializationState) {
      params = (SupplierIF_GetPriceList_RequestStruct)((SOAPDeserializationState)value).getInstance();
    } else {
      params = (SupplierIF_GetPriceList_RequestStruct)value;
    }
    
    // getTarget is cast to SupplierIF, so a target of any other type throws ClassCastException
    // here.
    PriceListBean _result = ((SupplierIF)getTarget()).getPriceList();
    SupplierIF_GetPriceList_ResponseStruct result = new SupplierIF_GetPriceList_ResponseStruct();
    result.setResult(_result);
    SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getPriceList_getPriceListResponse_QNAME);
    bodyBlock.setValue(result);
    // Attaching the serializer ties the response body to the GetPriceListResponse type looked up
    // in initialize.
    bodyBlock.setSerializer(mySupplierIF_GetPriceList_ResponseStruct_SOAPSerializer);
    
    state.getResponse().setBody(bodyBlock);
  }
  
  
  /**
   * Unpacks the order from the request struct, places it on the target and returns the
   * ConfirmationBean in a PlaceOrder response struct.
   */
  private void invoke_placeOrder(StreamingHandlerState state)
    throws Exception 
  {
    SupplierIF_PlaceOrder_RequestStruct params = null;
    Object value =state.getRequest().getBody().getValue();
    
    if (value instanceof SOAPDeserializationState) {
      params = (SupplierIF_PlaceOrder_RequestStruct)((SOAPDeserializationState)value).getInstance();
    } else {
      params = (SupplierIF_PlaceOrder_RequestStruct)value;
    }
    
    // If the request body value was null, params stays null and this call throws
    // NullPointerException before any response is set.
    ConfirmationBean _result = ((SupplierIF)getTarget()).placeOrder(
        params.getOrderBean_1());
      
      SupplierIF_PlaceOrder_ResponseStruct result = new SupplierIF_PlaceOrder_ResponseStruct();
      result.setResult(_result);
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_placeOrder_placeOrderResponse_QNAME);
      bodyBlock.setValue(result);
      bodyBlock.setSerializer(mySupplierIF_PlaceOrder_ResponseStruct_SOAPSerializer);
      
      state.getResponse().setBody(bodyBlock);
      }
      
      
    
    /**
     * Chooses the operation from the name of the current element alone, before any of its content
     * is read.
     */
    protected void peekFirstBodyElement(XMLReader reader,
        SOAPDeserializationContext context, StreamingHandlerState state)
        throws Exception {
    
    if (reader.getName().equals(ns1_getPriceList_getPriceList_QNAME)) {
      state.getRequest().setOperationCode(getPriceList_OPCODE);
    } else if (reader.getName().equals(ns1_placeOrder_placeOrder_QNAME)) {
      state.getRequest().setOperationCode(placeOrder_OPCODE);
    } else {
      // An unknown element name stops the request here, so readFirstBodyElement never deserializes
      // it.
      throw new SOAPProtocolViolationException(
        "soap.operation.unrecognized", reader.getName().toString());
    }
    
  }
  
  /**
   * Runs the operation chosen earlier; it needs the request body that readFirstBodyElement stored.
   */
  protected void processingHook(StreamingHandlerState state) throws Exception {
    
    switch (state.getRequest().getOperationCode()) {
      case getPriceList_OPCODE : 
        this.invoke_getPriceList(state); 
        break;
      case placeOrder_OPCODE : 
        this.invoke_placeOrder(state); 
        break;
      // Reached only if the operation code holds a value other than the two that
      // peekFirstBodyElement sets, and the message then carries the numeric code.
      default:
        throw new SOAPProtocolViolationException(
          "soap.operation.unrecognized", 
          Integer.toString(state.getRequest().getOperationCode()));
    }
  }
  
  /**
   * Sends the body reader to the deserializer for the operation code that peekFirstBodyElement
   * set.
   */
  protected void readFirstBodyElement(XMLReader bodyReader,
    com.sun.xml.rpc.encoding.SOAPDeserializationContext deserializationContext,
    com.sun.xml.rpc.server.StreamingHandlerState state) throws java.lang.Exception {
    int opCode = state.getRequest().getOperationCode();
    switch (opCode) {
      case getPriceList_OPCODE : 
        this.deserialize_getPriceList(bodyReader, deserializationContext, state); 
        break;
      case placeOrder_OPCODE : 
        this.deserialize_placeOrder(bodyReader, deserializationContext, state); 
        break;
      // The same unrecognized-operation error as in processingHook, here raised before any
      // deserialization.
      default:
        throw new SOAPProtocolViolationException(
          "soap.operation.unrecognized", Integer.toString(opCode));
    }
  }
  
}
