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
    "dbPassword",
    "loansList",
    "numberOfThreads",
    "writeToFile",
    "dbConnectionUrl",
    "dbUsername"
})
@XmlRootElement(name = "DataExportToXml_arg")
public class DataExportToXmlArg {

    // With FIELD access these field names are the XML element names. They are written in
    // propOrder, not declaration order, and both must match the service schema. loansList holds
    // the semicolon-joined ids. The boxed Integer and Boolean may be null, and JAXB then leaves
    // that element out.
    protected String dbPassword;
    protected String loansList;
    protected Integer numberOfThreads;
    protected Boolean writeToFile;
    protected String dbConnectionUrl;
    protected String dbUsername;

    /**
     * Gets the value of the dbPassword property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDbPassword() {
        return dbPassword;
    }

    /**
     * Sets the value of the dbPassword property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDbPassword(String value) {
        this.dbPassword = value;
    }

    /**
     * Gets the value of the loansList property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLoansList() {
        return loansList;
    }

    /**
     * Sets the value of the loansList property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLoansList(String value) {
        this.loansList = value;
    }

    /**
     * Gets the value of the numberOfThreads property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getNumberOfThreads() {
        return numberOfThreads;
    }

    /**
     * Sets the value of the numberOfThreads property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setNumberOfThreads(Integer value) {
        this.numberOfThreads = value;
    }

    /**
     * Gets the value of the writeToFile property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isWriteToFile() {
        // The getter uses the "is" prefix, but with FIELD access JAXB reads the field and not this
        // method.
        return writeToFile;
    }

    /**
     * Sets the value of the writeToFile property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setWriteToFile(Boolean value) {
        this.writeToFile = value;
    }

    /**
     * Gets the value of the dbConnectionUrl property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDbConnectionUrl() {
        return dbConnectionUrl;
    }

    /**
     * Sets the value of the dbConnectionUrl property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDbConnectionUrl(String value) {
        this.dbConnectionUrl = value;
    }

    /**
     * Gets the value of the dbUsername property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDbUsername() {
        return dbUsername;
    }

    /**
     * Sets the value of the dbUsername property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDbUsername(String value) {
        this.dbUsername = value;
    }

}
