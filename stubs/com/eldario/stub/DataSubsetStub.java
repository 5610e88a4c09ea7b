/*
 * Stand-in for the DataExportToXml service, which can't be had here. It reads its loans from
 * stubs/loans.txt instead of the databases that the requests name, and connects to nothing.
 */
package com.eldario.stub;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.ObjectOutputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.jws.WebService;
import javax.xml.ws.Endpoint;
import javax.xml.ws.WebServiceException;

import org.apache.commons.codec.binary.Base64;

import com.eldario.DataExportToXmlArg;
import com.eldario.DataExportToXmlResult;
import com.eldario.DataSubsetPortType;

/**
 * Answers DataExportToXml with the XML of the loans asked for, from the database that the
 * request's dbConnectionUrl names.
 */
@WebService(serviceName = "DataSubsetService", portName = "DataSubsetPort",
        targetNamespace = "http://DataSubsetNamespaceHost/DataSubsetNamespacePath/",
        endpointInterface = "com.eldario.DataSubsetPortType")
public class DataSubsetStub implements DataSubsetPortType {

    /** The address that DataExportService.wsdl gives. */
    public static final String ADDRESS = "http://localhost:8080/DataSubsetService";

    /** Where writeToFile puts each loan's XML. */
    private static final Path EXPORT_DIR = Paths.get("target", "export");

    /** Loan XML by database name, then by loan id. */
    private final Map<String, Map<String, String>> databases = new HashMap<>();

    public DataSubsetStub() throws IOException {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                DataSubsetStub.class.getResourceAsStream("/loans.txt"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                String[] parts = line.split("\\|");
                StringBuilder xml = new StringBuilder("<loan id=\"").append(parts[1]).append("\">");
                for (int i = 2; i < parts.length; i++) {
                    String[] field = parts[i].split("=", 2);
                    xml.append('<').append(field[0]).append('>').append(field[1])
                            .append("</").append(field[0]).append('>');
                }
                xml.append("</loan>");
                databases.computeIfAbsent(parts[0], name -> new HashMap<>()).put(parts[1], xml.toString());
            }
        }
    }

    @Override
    public DataExportToXmlResult dataExportToXml(DataExportToXmlArg arg) {
        String url = arg.getDbConnectionUrl();
        Map<String, String> loans = databases.getOrDefault(url.substring(url.lastIndexOf('/') + 1),
                Collections.<String, String>emptyMap());
        boolean writeToFile = Boolean.TRUE.equals(arg.isWriteToFile());
        int threads = arg.getNumberOfThreads() == null ? 1 : arg.getNumberOfThreads();

        List<String> missing = new ArrayList<>();
        ArrayList<String> xmlList = new ArrayList<>();
        ExecutorService pool = Executors.newFixedThreadPool(threads);
        try {
            List<Future<String>> exports = new ArrayList<>();
            for (String id : arg.getLoansList().split(";")) {
                String xml = loans.get(id);
                if (xml == null) {
                    missing.add(id);
                } else {
                    exports.add(pool.submit(() -> export(id, xml, writeToFile)));
                }
            }
            for (Future<String> export : exports) {
                xmlList.add(export.get());
            }
        } catch (InterruptedException | ExecutionException e) {
            throw new WebServiceException(e);
        } finally {
            pool.shutdown();
        }

        DataExportToXmlResult result = new DataExportToXmlResult();
        result.setLoanDataXmlList(serializeToBase64(xmlList));
        if (missing.isEmpty()) {
            result.setDescription("Exported " + xmlList.size() + " loans.");
        } else {
            result.setResultCode(1);
            result.setDescription("Exported " + xmlList.size() + " loans; not found: " + String.join(", ", missing));
        }
        return result;
    }

    private static String export(String id, String xml, boolean writeToFile) throws IOException {
        if (writeToFile) {
            Files.createDirectories(EXPORT_DIR);
            Files.write(EXPORT_DIR.resolve(id + ".xml"), xml.getBytes(StandardCharsets.UTF_8));
        }
        return xml;
    }

    private static String serializeToBase64(ArrayList<String> xmlList) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(xmlList);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return Base64.encodeBase64String(bytes.toByteArray());
    }

    /**
     * Publishes the stand-in at ADDRESS and serves until stopped.
     */
    public static void main(String[] args) throws Exception {
        Endpoint.publish(ADDRESS, new DataSubsetStub());
        System.out.println("DataExportToXml stand-in listening at " + ADDRESS);
        Thread.currentThread().join();
    }
}
