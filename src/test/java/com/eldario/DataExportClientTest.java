/*
 * Checks the parts of DataExportService and DataNew that work without a web service: decoding a
 * serialized list, refusing a null server, answering an empty loan list, and splitting lists into
 * chunks. checkDecoding runs one set of cases through a method reference to each class, so both
 * decoders are held to the same rule.
 */
package com.eldario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.codec.binary.Base64;
import org.junit.Test;

/**
 * Rules of DataExportService and DataNew that hold before any request reaches the service.
 */
public class DataExportClientTest {

    /** The convertByteStringToList of either class. */
    private interface Decoder {
        List<String> decode(String byteString) throws IOException;
    }

    /**
     * Builds input in the form the decoders read: Java serialization, then Base64. The try block
     * closes the stream before toByteArray, so all of its buffered bytes are in the array.
     */
    private static String serializeToBase64(Serializable value) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(value);
        }
        return Base64.encodeBase64String(bytes.toByteArray());
    }

    /**
     * A null string must give an empty list, not null. An ArrayList of strings must come back
     * equal. A serialized HashMap must be refused with InvalidClassException instead of being
     * read, so only a list of strings gets through.
     */
    private static void checkDecoding(Decoder decoder) throws IOException {
        assertTrue(decoder.decode(null).isEmpty());

        ArrayList<String> xmlList = new ArrayList<>(Arrays.asList("<loan>1</loan>", "<loan>2</loan>"));
        assertEquals(xmlList, decoder.decode(serializeToBase64(xmlList)));

        String otherClass = serializeToBase64(new HashMap<String, String>());
        assertThrows(InvalidClassException.class, () -> decoder.decode(otherClass));
    }

    @Test
    public void convertByteStringToListReadsOnlySerializedStringLists() throws IOException {
        checkDecoding(DataExportService::convertByteStringToList);
        checkDecoding(DataNew::convertByteStringToList);
    }

    @Test(expected = IllegalArgumentException.class)
    public void dataExportServiceRejectsMissingDatabaseServer() throws IOException {
        // Only DataExportService is held to this. DataNew is called with a null server elsewhere
        // and still answers.
        DataExportService.getLoanDataXmlList(Collections.singletonList("9796"), null, false, 1);
    }

    @Test
    public void emptyLoanListSendsNoRequest() throws IOException {
        List<String> noLoans = Collections.emptyList();
        DataExportResponse[] responses = {
            DataExportService.getLoanDataXmlList(noLoans, DatabaseServer.LOANME_PRODUCTION, false, 1),
            DataNew.getLoanDataXmlList(noLoans, null, false, 1)
        };
        for (DataExportResponse response : responses) {
            assertEquals("Please provide the list of loans for data export.", response.getDescription());
            assertEquals(0, response.getResultCode());
            // The list is set only from a service result.
            assertNull(response.getXmlList());
        }
    }

    @Test
    public void partitionLeavesTheRestInALastShorterChunk() {
        List<Integer> twelve = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            twelve.add(i);
        }
        // Twelve items in chunks of 5 give sizes 5, 5 and 2. The first two chunks are full and the
        // last holds only the leftover 11 and 12.
        List<List<Integer>> parts = DataNew.partition(twelve, 5);
        assertEquals(Arrays.asList(5, 5, 2), Arrays.asList(parts.get(0).size(), parts.get(1).size(), parts.get(2).size()));
        assertEquals(Arrays.asList(11, 12), parts.get(2));
    }
}
