/*
 * Holds two maps for one resource adapter, connection definitions and resource definitions; each
 * starts empty and can be replaced through its setter.
 */
package com.elbelio.software.ejb.cli;

import java.util.HashMap;

/**
 * リソースアダプタ情報。<br>
 * 
 * 
 */
public class RarInformation {

    /**
     * ConnectionDefinitionのMap。<br>
     */
    private HashMap cdMap = new HashMap();

    /**
     * ResourceDefinitionのMap。<br>
     */
    private HashMap rdMap = new HashMap();

    /**
     * ConnectionDefinitionMapを返す。<br>
     * 
     * @return ConnectionDefinitionMap
     */
    public HashMap getCdMap() {
        return cdMap;
    }

    /**
     * ConnectionDefinitionMapを設定する。<br>
     * 
     * @param hashMap
     */
    public void setCdMap(HashMap hashMap) {
        // The given map replaces the current one by reference, so passing null makes getCdMap
        // return null.
        cdMap = hashMap;
    }

    /**
     * ResourceDefinitionMapを返す。<br>
     * 
     * @return ResourceDefinitionMap
     */
    public HashMap getRdMap() {
        return rdMap;
    }

    /**
     * ResourceDefinitionMapを設定する。<br>
     * 
     * @param hashMap
     */
    public void setRdMap(HashMap hashMap) {
        rdMap = hashMap;
    }

}
