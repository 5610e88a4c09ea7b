/*
 * Declares the one SOAP operation that the export clients call through a generated proxy.
 */
package com.eldario;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * With the BARE style set below, the argument object itself is the body element
 * DataExportToXml_arg and the result is DataExportToXml_result, with no wrapper element.
 */
@WebService(targetNamespace = "http://DataSubsetNamespaceHost/DataSubsetNamespacePath/", name = "DataSubsetPortType")
@XmlSeeAlso({
    // ObjectFactory is listed so the JAXB context also knows the request and result classes.
    ObjectFactory.class
})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface DataSubsetPortType {


    /**
     * 
     * @param dataExportToXmlArg
     * @return
     *     returns com.eldario.DataExportToXmlResult
     */
    @WebMethod(operationName = "DataExportToXml", action = "http://DataSubsetNamespaceHost/DataSubsetNamespacePath/DataExportToXml")
    @WebResult(name = "DataExportToXml_result", targetNamespace = "http://DataSubsetNamespaceHost/DataSubsetNamespacePath/", partName = "parameters")
    public DataExportToXmlResult dataExportToXml(
        @WebParam(name = "DataExportToXml_arg", targetNamespace = "http://DataSubsetNamespaceHost/DataSubsetNamespacePath/", partName = "parameters")
        DataExportToXmlArg dataExportToXmlArg);

}
