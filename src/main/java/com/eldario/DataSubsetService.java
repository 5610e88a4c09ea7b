/*
 * Acts as the JAX-WS client for the data-export service. It locates the WSDL once when the class
 * loads and hands out typed proxies for the DataSubsetPort endpoint. The no-argument constructor
 * pairs that located WSDL with the SERVICE name, and the other constructors accept a WSDL URL, a
 * service name or features in their place.
 */
package com.eldario;

import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "DataSubsetService", wsdlLocation = "DataExportService.wsdl", targetNamespace = "http://DataSubsetNamespaceHost/DataSubsetNamespacePath/")
public class DataSubsetService
    extends Service
{

    public final static URL WSDL_LOCATION;
    public final static QName SERVICE = new QName("http://DataSubsetNamespaceHost/DataSubsetNamespacePath/", "DataSubsetService");
    public final static QName DataSubsetPort = new QName("http://DataSubsetNamespaceHost/DataSubsetNamespacePath/", "DataSubsetPort");
    static {
        // The file is looked up relative to this class's package first, then from the class-loader
        // root.
        URL url = DataSubsetService.class.getResource("DataExportService.wsdl");
        if (url == null) {
            url = DataSubsetService.class.getClassLoader().getResource("DataExportService.wsdl");
        } 
        // When neither lookup finds the file, only an INFO message is logged and WSDL_LOCATION
        // stays null, which the constructors without a URL then pass on.
        if (url == null) {
            Logger.getLogger(DataSubsetService.class.getName()).log(Level.INFO, "Can not initialize the default wsdl from {0}", "DataExportService.wsdl");
        }
        WSDL_LOCATION = url;
    }

    public DataSubsetService(URL wsdlLocation) {
        super(wsdlLocation, SERVICE);
    }

    public DataSubsetService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public DataSubsetService() {
        super(WSDL_LOCATION, SERVICE);
    }

    public DataSubsetService(WebServiceFeature ... features) {
        super(WSDL_LOCATION, SERVICE, features);
    }

    public DataSubsetService(URL wsdlLocation, WebServiceFeature ... features) {
        super(wsdlLocation, SERVICE, features);
    }

    public DataSubsetService(URL wsdlLocation, QName serviceName, WebServiceFeature ... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns DataSubsetPortType
     */
    @WebEndpoint(name = "DataSubsetPort")
    public DataSubsetPortType getDataSubsetPort() {
        // The DataSubsetPort name selects the WSDL port that the proxy binds to, and the proxy
        // implements DataSubsetPortType.
        return super.getPort(DataSubsetPort, DataSubsetPortType.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns DataSubsetPortType
     */
    @WebEndpoint(name = "DataSubsetPort")
    public DataSubsetPortType getDataSubsetPort(WebServiceFeature... features) {
        return super.getPort(DataSubsetPort, DataSubsetPortType.class, features);
    }

}
