/*
 * Makes SOAP calls from DataExportService and DataNew to a DataSubsetStub published in-process at
 * the WSDL's address. This checks request building and reply decoding end to end. The endpoint is
 * published once before all tests and stopped after them.
 */
package com.eldario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import javax.xml.ws.Endpoint;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.eldario.stub.DataSubsetStub;

/**
 * Exports through DataSubsetService, at the address of its WSDL, against the service's stand-in.
 */
public class StandInExportTest {

    private static Endpoint endpoint;

    @BeforeClass
    public static void publishStandIn() throws IOException {
        endpoint = Endpoint.publish(DataSubsetStub.ADDRESS, new DataSubsetStub());
    }

    @AfterClass
    public static void stopStandIn() {
        // Stopping frees the port, so a later run can publish at the same address again.
        endpoint.stop();
    }

    @Test
    public void dataExportServiceReturnsLoansInOrderWithTheServiceResult() throws IOException {
        DataExportResponse response = DataExportService.getLoanDataXmlList(
                Arrays.asList("1270", "9796"), DatabaseServer.LOANME_PRODUCTION, false, 2);
        assertEquals(0, response.getResultCode());
        assertEquals("Exported 2 loans.", response.getDescription());
        List<String> xmlList = response.getXmlList();
        assertEquals(2, xmlList.size());
        // With two threads the loans must still come back in the order they were asked for.
        assertTrue(xmlList.get(0).startsWith("<loan id=\"1270\">"));
        assertTrue(xmlList.get(1).startsWith("<loan id=\"9796\">"));

        response = DataExportService.getLoanDataXmlList(
                Arrays.asList("9796", "404"), DatabaseServer.LOANME_PRODUCTION, false, 1);
        // Loan 404 has no entry in the stub's data, so the code is nonzero and the description
        // names it. The XML of the loan that was found is still returned, equal to 9796's XML from
        // the first call.
        assertNotEquals(0, response.getResultCode());
        assertTrue(response.getDescription().contains("404"));
        assertEquals(xmlList.subList(1, 2), response.getXmlList());
    }

    @Test
    public void dataNewExportsFromLoanmeProductionWithTheServiceResult() throws IOException {
        List<String> loans = Arrays.asList("9796", "404");
        // The expected list comes from LOANME_PRODUCTION. Both DataNew overloads, the one without
        // a server and the one given null, must therefore export from that same database.
        List<String> expected = DataExportService.getLoanDataXmlList(
                loans, DatabaseServer.LOANME_PRODUCTION, false, 1).getXmlList();
        DataExportResponse[] responses = {
            DataNew.getLoanDataXmlList(loans, false, 1),
            DataNew.getLoanDataXmlList(loans, null, false, 1)
        };
        for (DataExportResponse response : responses) {
            assertEquals(expected, response.getXmlList());
            assertNotEquals(0, response.getResultCode());
            assertTrue(response.getDescription().contains("404"));
        }
    }
}
