/*
 * Stand-in for the SOAP runtime's handler chain: runs its javax.xml.rpc handlers in order (com.sun.xml.rpc.client.HandlerChainImpl).
 */
package com.sun.xml.rpc.client;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.xml.rpc.handler.Handler;
import javax.xml.rpc.handler.HandlerChain;
import javax.xml.rpc.handler.HandlerInfo;
import javax.xml.rpc.handler.MessageContext;

public class HandlerChainImpl extends ArrayList implements HandlerChain {
    private String[] roles = new String[0];

    /** handlerInfos holds HandlerInfo entries; each names the handler class to create. */
    public HandlerChainImpl(List handlerInfos) {
        for (Object o : handlerInfos) {
            HandlerInfo info = (HandlerInfo) o;
            try {
                Handler handler = (Handler) info.getHandlerClass().getDeclaredConstructor().newInstance();
                handler.init(info);
                add(handler);
            } catch (ReflectiveOperationException e) {
                throw new javax.xml.rpc.JAXRPCException(e.getMessage(), e);
            }
        }
    }

    public boolean handleRequest(MessageContext context) {
        for (Object h : this) {
            if (!((Handler) h).handleRequest(context)) {
                return false;
            }
        }
        return true;
    }

    public boolean handleResponse(MessageContext context) {
        for (int i = size() - 1; i >= 0; i--) {
            if (!((Handler) get(i)).handleResponse(context)) {
                return false;
            }
        }
        return true;
    }

    public boolean handleFault(MessageContext context) {
        for (int i = size() - 1; i >= 0; i--) {
            if (!((Handler) get(i)).handleFault(context)) {
                return false;
            }
        }
        return true;
    }

    public void init(Map config) {
    }

    public void destroy() {
        for (Object h : this) {
            ((Handler) h).destroy();
        }
        clear();
    }

    public void setRoles(String[] roles) {
        this.roles = roles;
    }

    public String[] getRoles() {
        return roles;
    }
}
