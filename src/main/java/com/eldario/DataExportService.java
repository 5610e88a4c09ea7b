/*
 * Sends a list of loan ids to the remote data-export SOAP operation and turns its reply into a
 * response holding the result code, the description and a list of XML strings. getLoanDataXmlList
 * copies the database settings and the ';'-joined ids into a request object and calls the port
 * from a new DataSubsetService. It then hands the returned Base64 text to convertByteStringToList,
 * which decodes it and reads one serialized list through a stream that admits only ArrayList and
 * String classes. getSplitupLoanId spreads ids over a given number of sublists round-robin.
 */
package com.eldario;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.lang3.StringUtils;

public class DataExportService {
    /**
     * @param loanList Native loanId
     * @param writeToFile set to true to write Xml to file.
     * @param nThreads number of threads
     * @param db DatabaseServer to set connections properties
     * @throws java.io.IOException
     * @return DataExportResponse
     */
    public static DataExportResponse getLoanDataXmlList(Collection<String> loanList, DatabaseServer db, Boolean writeToFile, Integer nThreads) throws IOException  {
        // A missing server is rejected with an exception before any work is done, while an empty
        // loan list still yields a response.
        if (db == null) {
            throw new IllegalArgumentException("Please provide database server.");
        }
        
        DataExportResponse response = new DataExportResponse();

        // An empty collection returns early with only the description set, so no remote call is
        // made and the XML list stays unset.
        if (loanList.isEmpty()) {
            response.setDescription("Please provide the list of loans for data export.");
            return response;
        }

        // Create DataExportToXmlArg object for parameters
        DataExportToXmlArg arg = new DataExportToXmlArg();
        arg.setDbConnectionUrl(db.getConnectionUrl());
        arg.setDbUsername(db.getUsername());
        arg.setDbPassword(db.getPassword());
        // The ids travel as one string, so ids 9796 and 10119 become "9796;10119".
        arg.setLoansList(listToString(new ArrayList<>(loanList)));
        arg.setWriteToFile(writeToFile);
        arg.setNumberOfThreads(nThreads);

        // Connect to service
        DataSubsetService service = new DataSubsetService();
        // Each call builds a new service and proxy, so no connection state is kept between calls.
        DataSubsetPortType port   = service.getDataSubsetPort();
        
        // Execute data export
        DataExportToXmlResult result = port.dataExportToXml(arg);
        
        response.setResultCode(result.getResultCode());
        response.setDescription(result.getDescription());
        
        // The list arrives as Base64 text, and a null value gives an empty list rather than null.
        String byteString = result.getLoanDataXmlList();
        response.setXmlList(convertByteStringToList(byteString));
        return response;
    }

    /**
     * Returns an empty list for null input or when a class named in the stream cannot be found. A
     * class other than ArrayList or String makes the stream throw InvalidClassException, which
     * leaves as an IOException.
     */
    public static List<String> convertByteStringToList(String byteString) throws IOException {
        List<String> dataXmlList = new ArrayList<>();
        if (byteString != null) {
            byte[] byteArray = Base64.decodeBase64(byteString);
            ByteArrayInputStream bais = new ByteArrayInputStream(byteArray);
            try { 
                try (ObjectInputStream ois = createListInputStream(bais)) {
                    // The cast is unchecked; only the top-level object is read, and resolveClass
                    // has already limited which classes it may be built from.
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
                // The name is checked before any class is loaded, and each class met in the
                // stream, including the list itself, passes through here.
                if (!ArrayList.class.getName().equals(name) && !String.class.getName().equals(name)) {
                    throw new InvalidClassException(name, "Unexpected class in serialized list");
                }
                return super.resolveClass(desc);
            }

            @Override
            protected Class<?> resolveProxyClass(String[] interfaces) throws IOException, ClassNotFoundException {
                // Proxy classes are refused outright, since none can be part of a list of strings.
                throw new InvalidClassException("Unexpected proxy class in serialized list");
            }
        };
    }
    
    private static String listToString(List<String> list) {
        return StringUtils.join(list, ";");
    }
    
    private static List<List<String>> getSplitupLoanId(int numberOfThreads, List<String> listOfPublicLoanIds) {
        // The sublist count is the smaller of the thread count and the id count, so with fewer ids
        // than threads no sublist is left empty.
        int arrSize = (numberOfThreads < listOfPublicLoanIds.size()?numberOfThreads:listOfPublicLoanIds.size());
        List<List<String>> arrList = new ArrayList<>();
        for (int i=0;i<arrSize;i++) {
            List<String> arr = new ArrayList<>();
            arrList.add(arr);
        }
        int threadID =0;
        // Ids are dealt round-robin: with 3 threads and ids a to e, threadID runs 0,1,2,0,1,
        // giving [[a,d],[b,e],[c]].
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
    
    public static void main(String[] args) throws Throwable {
        String loanIds = "165357;10119;120983;12181;122727;12598;1270;1271;1324;1345;13453;1356;1370;14378;1458;15812;16105;165357;"
                + "24146;2514;32955;43616;45499;52775;74721;79184;9363;9796;124573;2797";
        
        // This overwrites the longer list, so the request carries the single id 9796.
        loanIds = "9796";
        
        List<String> response = DataExportService.getLoanDataXmlList(Arrays.asList(loanIds.split(";")), DatabaseServer.LOANME_PRODUCTION, false, 4).getXmlList();
        System.out.println(response);
    }
}
