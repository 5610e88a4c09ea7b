/*
 * Carries an export's outcome back to the caller as three plain fields, each with a getter and
 * setter and no checks. Until set, resultCode reads 0 and description and xmlList read null. The
 * tests rely on this to tell a reply built before any request from one filled from a service
 * result.
 */
package com.eldario;

import java.util.List;

/**
 * What an export returns to its caller: the service's description and result code, and the
 * decoded list of XML strings.
 */
public class DataExportResponse {

    protected String description;
    protected int resultCode;
    /**
     * Held by reference: setXmlList keeps the list it is given and getXmlList returns that same
     * list, so a change made through either is seen by both.
     */
    protected List<String> xmlList;

    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the resultCode property.
     * 
     */
    public int getResultCode() {
        return resultCode;
    }

    /**
     * Sets the value of the resultCode property.
     * 
     */
    public void setResultCode(int value) {
        this.resultCode = value;
    }

    /**
     * Gets the value of the xmlList property.
     * 
     * @return
     *     possible object is
     *     {@link List }
     *     
     */
    public List<String> getXmlList() {
        return xmlList;
    }

    /**
     * Sets the value of the xmlList property.
     * 
     * @param value
     *     allowed object is
     *     {@link List }
     *     
     */
    public void setXmlList(List<String> value) {
        this.xmlList = value;
    }

}
