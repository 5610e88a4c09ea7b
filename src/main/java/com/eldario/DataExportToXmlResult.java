package com.eldario;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "description",
    "resultCode",
    "loanDataXmlList"
})
@XmlRootElement(name = "DataExportToXml_result")
public class DataExportToXmlResult {

    // resultCode is a primitive, so it reads 0 when the service omits it. loanDataXmlList is
    // Base64 text of a Java-serialized ArrayList of String, decoded by convertByteStringToList.
    protected String description;
    protected int resultCode;
    protected String loanDataXmlList;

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
     * Gets the value of the loanDataXmlList property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLoanDataXmlList() {
        return loanDataXmlList;
    }

    /**
     * Sets the value of the loanDataXmlList property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLoanDataXmlList(String value) {
        this.loanDataXmlList = value;
    }

}
