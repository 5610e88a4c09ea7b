/*
 * Calls the same data-export SOAP operation with a default database server and long timeouts. The
 * three-argument getLoanDataXmlList fills in the default server and delegates to the four-argument
 * one. That method builds the request, sets request and connect timeouts on the port proxy and
 * calls the service. It then decodes the Base64 reply into a list of XML strings through a stream
 * that admits only ArrayList and String. getSplitupLoanId and partition split id lists, the first
 * round-robin and the second into consecutive fixed-size chunks.
 */
package com.eldario;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.xml.ws.BindingProvider;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.lang3.StringUtils;

public class DataNew {

    public static DataExportResponse getLoanDataXmlListTest(String endPoint) {
        DataSubsetService service = new DataSubsetService();
        DataSubsetPortType port   = service.getDataSubsetPort();

        String endpointURL = "http://NEW_ENDPOINT_URL";
        BindingProvider bp = (BindingProvider)port;
        // ENDPOINT_ADDRESS_PROPERTY sends calls made through this proxy to the given address
        // instead of the one read from the WSDL.
        bp.getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, endpointURL);
        
        return null;
    }
    
    
    /**
     * @param loanList Native loanId
     * @param writeToFile set to true to write Xml to file.
     * @param nThreads number of threads
     * @return DataExportResponse
     */
    public static DataExportResponse getLoanDataXmlList(Collection<String> loanList, Boolean writeToFile, Integer nThreads) throws IOException {
        // Delegates with the same server that the four-argument method falls back to on null.
        return getLoanDataXmlList(loanList, DatabaseServer.LOANME_PRODUCTION, writeToFile, nThreads);
    }
    
    /**
     * @param loanList Native loanId
     * @param writeToFile set to true to write Xml to file.
     * @param nThreads number of threads
     * @param db DatabaseServer to set connections properties
     * @return DataExportResponse
     */
    public static DataExportResponse getLoanDataXmlList(Collection<String> loanList, DatabaseServer db, Boolean writeToFile, Integer nThreads) throws IOException  {
        // A null server is replaced with the default rather than rejected, so callers may pass
        // null.
        if (db == null) {
            db = DatabaseServer.LOANME_PRODUCTION;
        }
        
        DataExportResponse response = new DataExportResponse();

        // An empty collection returns before any connection is made, and only the description is
        // set.
        if (loanList.isEmpty()) {
            response.setDescription("Please provide the list of loans for data export.");
            return response;
        }

        // Create DataExportToXmlArg object for parameters
        DataExportToXmlArg arg = new DataExportToXmlArg();
        arg.setDbConnectionUrl(db.getConnectionUrl());
        arg.setDbUsername(db.getUsername());
        arg.setDbPassword(db.getPassword());
        // Ids are joined with ';' into one field, so 9760 and 9796 become "9760;9796".
        arg.setLoansList(listToString(new ArrayList<>(loanList)));
        arg.setWriteToFile(writeToFile);
        arg.setNumberOfThreads(nThreads);

        // Connect to service
        DataSubsetService service = new DataSubsetService();
        DataSubsetPortType port   = service.getDataSubsetPort();

        // The port proxy implements BindingProvider, which exposes the per-proxy request context
        // that the timeouts below are written into.
        BindingProvider bp = (BindingProvider)port;
        System.out.println("Trying to connect now");
        
        // 20 * 60 * 1000 = 1,200,000 milliseconds, the unit these JAX-WS timeout properties take.
        int twentyMinutes = 20*60*1000;
        
        // Both the JDK-bundled JAX-WS names and the standalone reference implementation's names
        // are set, so the timeout applies whichever runtime serves the proxy.
        bp.getRequestContext().put("com.sun.xml.internal.ws.request.timeout", twentyMinutes);
        bp.getRequestContext().put("com.sun.xml.internal.ws.connect.timeout", twentyMinutes);
        bp.getRequestContext().put("com.sun.xml.ws.request.timeout", twentyMinutes);
        bp.getRequestContext().put("com.sun.xml.ws.connect.timeout", twentyMinutes);
        
        // Execute data export
        DataExportToXmlResult result = port.dataExportToXml(arg);
        
        response.setResultCode(result.getResultCode());
        response.setDescription(result.getDescription());
        
        String byteString = result.getLoanDataXmlList();
        response.setXmlList(convertByteStringToList(byteString));
        return response;
    }

    /**
     * A null input gives an empty list. Decoding and reading follow the same steps as in
     * DataExportService, and any class other than ArrayList or String aborts with
     * InvalidClassException.
     */
    public static List<String> convertByteStringToList(String byteString) throws IOException {
        List<String> dataXmlList = new ArrayList<>();
        if (byteString != null) {
            byte[] byteArray = Base64.decodeBase64(byteString);
            ByteArrayInputStream bais = new ByteArrayInputStream(byteArray);
            try { 
                try (ObjectInputStream ois = createListInputStream(bais)) {
                    dataXmlList = (ArrayList<String>) ois.readObject();
                } 
            } catch (ClassNotFoundException ex) { }
        }
        return dataXmlList;
    }

    private static ObjectInputStream createListInputStream(ByteArrayInputStream bais) throws IOException {
        return new ObjectInputStream(bais) {
            @Override
            protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                String name = desc.getName();
                // Names are compared before loading, so a stream naming any other class fails
                // without that class being resolved.
                if (!ArrayList.class.getName().equals(name) && !String.class.getName().equals(name)) {
                    throw new InvalidClassException(name, "Unexpected class in serialized list");
                }
                return super.resolveClass(desc);
            }

            @Override
            protected Class<?> resolveProxyClass(String[] interfaces) throws IOException, ClassNotFoundException {
                throw new InvalidClassException("Unexpected proxy class in serialized list");
            }
        };
    }
    
    private static String listToString(List<String> list) {
        return StringUtils.join(list, ";");
    }
    
    private static List<List<String>> getSplitupLoanId(int numberOfThreads, List<String> listOfPublicLoanIds) {
        // The sublist count is the smaller of the thread count and the id count.
        int arrSize = (numberOfThreads < listOfPublicLoanIds.size()?numberOfThreads:listOfPublicLoanIds.size());
        List<List<String>> arrList = new ArrayList<>();
        for (int i=0;i<arrSize;i++) {
            List<String> arr = new ArrayList<>();
            arrList.add(arr);
        }
        int threadID =0;
        // Round-robin: with 2 threads and ids 1, 2 and 3, threadID goes 0,1,0, giving [[1,3],[2]].
        for(String listOfPublicLoanId : listOfPublicLoanIds) {
            List<String> subList =  arrList.get(threadID);
            subList.add(listOfPublicLoanId);
            if(threadID < numberOfThreads - 1){
                threadID++;
            }else{
                threadID = 0;
            }
        }
        return arrList;
    }
    
    
    
    /**
     * Cuts the list into consecutive pieces of L elements, with the last piece holding the
     * remainder. Each piece is copied into a new ArrayList, so it is not a view backed by the
     * source list.
     */
    static <T> List<List<T>> partition(List<T> list, int L) {
        List<List<T>> parts = new ArrayList<>();
        final int N = list.size();
        // For the 12 values in main with L = 5, i takes 0, 5 and 10, and the pieces hold 5, 5 and
        // 2 elements.
        for (int i = 0; i < N; i += L) {
            parts.add(new ArrayList<>(
                list.subList(i, Math.min(N, i + L)))
            );
        }
        return parts;
    }

    public static void main(String[] args) throws Throwable {
        List<String> arr = new ArrayList<>();
        arr.add("9760");
            
        // Requests one id with writeToFile true and a single thread, then prints the description,
        // the code and each XML string.
        DataExportResponse resp = getLoanDataXmlList(arr, DatabaseServer.CASHCALL_PRODUCTION, true, 1);

        System.out.println(resp.getDescription());
        System.out.println(resp.getResultCode());
        
        List<String> dataXml = resp.getXmlList();

        for (String s : dataXml) {
            System.out.println(s);
        }
        
        
        List<String> list = new ArrayList<>();
        list.add("1");
        list.add("2");
        list.add("3");
        list.add("4");
        list.add("5");
        list.add("6");
        list.add("7");
        list.add("8");
        list.add("9");
        list.add("10");
        list.add("11");
        list.add("12");
        
        System.out.println(partition(list, 5));
        
    }   
    
}
