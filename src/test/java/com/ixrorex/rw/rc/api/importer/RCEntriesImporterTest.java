/*
 * Exercises RCEntriesImporter against a local RCStubServer that serves the .rcregatta files of
 * src/main/resources, and also offline on the sample file from the class path. The server and the
 * importer are static and shared by every test; they are started once before the class and stopped
 * after it. Port 0 lets the system pick a free port, and the importer's base URL is then built
 * from that port.
 */
package com.ixrorex.rw.rc.api.importer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ixrorex.rw.model.regatta.Crew;
import com.ixrorex.rw.model.regatta.Event;
import com.ixrorex.rw.model.regatta.Regatta;
import com.ixrorex.rw.rc.api.RCException;
import com.ixrorex.rw.rc.api.client.RCClientUtils;
import com.ixrorex.rw.rc.api.jaxb.marshalling.RCSerializationUtils;
import com.ixrorex.rw.rc.api.v4.jaxb.Entry;
import com.ixrorex.rw.rc.api.v4.jaxb.Regattas;
import com.ixrorex.rw.rc.stub.RCStubServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Each job of the importer, live against the stand-in RC server and from the sample file.
 */
public class RCEntriesImporterTest {

    /**
     * One base name is shared by the sample resource, by the RML file written under regattas, and
     * by the name that getRegattaFileName is expected to derive.
     */
    static final String SAMPLE = "Head-of-the-Schuylkill-Regatta-2014-Saturday-October-25";

    static RCStubServer server;

    static RCEntriesImporter importer;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new RCStubServer(0, "rcuser", "secret", Paths.get("src/main/resources"));
        importer = new RCEntriesImporter("http://localhost:" + server.getPort() + "/");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    static Regattas loadSample() throws Exception {
        try (InputStream inputStream = RCEntriesImporterTest.class.getResourceAsStream("/" + SAMPLE + ".rcregatta")) {
            return RCSerializationUtils.loadRegattas(inputStream);
        }
    }

    @Test
    public void importsLiveRegattaAndSavesRML() throws Exception {
        // Job id 7268 is the jobId of the sample file, which is the key the server uses for
        // downloads.
        Regatta regatta = importer.importRegatta(7268, "rcuser", "secret", false);
        importer.saveRML(regatta, false);

        assertEquals("Head of the Schuylkill Regatta 2014", regatta.getName());
        List<Event> events = regatta.getEvent();
        assertEquals(2, events.size());
        // entries come sorted oldest-modified first
        List<Crew> sprintCrews = events.get(1).getCrew();
        assertEquals(Arrays.asList(1002, 1003), Arrays.asList(sprintCrews.get(0).getCrewId(), sprintCrews.get(1).getCrewId()));
        assertEquals(3, events.get(0).getCrew().get(0).getMember().size());
        // saveRML writes into the regattas folder under the sample base name, so this read depends
        // on the save above.
        String rml = Files.readString(Paths.get("regattas", SAMPLE + ".rml"));
        assertTrue(rml.contains("name=\"Head of the Schuylkill Regatta 2014\""));
        // The member points to its athlete by an XMI path: the athlete at index 3 of the
        // organization at index 1.
        assertTrue(rml.contains("<member athlete=\"//@organization.1/@athlete.3\" seat=\"2\"/>"));
    }

    @Test
    public void importsRegattaFromFile() throws Exception {
        Regatta regatta = importer.transformRCRegatta(RCSerializationUtils.loadTestRCRegatta(SAMPLE + ".rcregatta"));
        importer.saveRML(regatta, true);

        assertTrue(Files.readString(Paths.get("regattas", SAMPLE + ".rml")).contains("<crew "));
        try {
            // A resource missing from the class path must surface as FileNotFoundException, not as
            // a null regatta.
            RCSerializationUtils.loadTestRCRegatta("missing.rcregatta");
            fail();
        } catch (java.io.FileNotFoundException expected) {
        }
    }

    @Test
    public void listsRegattasAndRefusesWrongPassword() throws Exception {
        // The server lists one regatta per .rcregatta file in the folder, so exactly one is
        // expected.
        List<com.ixrorex.rw.rc.api.v4.jaxb.Regatta> regattas = importer.listRegattas("rcuser", "secret");
        assertEquals(1, regattas.size());
        assertEquals(7268, regattas.get(0).getJobId());
        assertEquals("Head of the Schuylkill Regatta 2014", regattas.get(0).getName());
        try {
            importer.listRegattas("rcuser", "wrong");
            fail();
        } catch (RCException e) {
            // assertSame requires that a refused login throws the single shared
            // AUTHORIZATION_FAILED instance.
            assertSame(RCException.AUTHORIZATION_FAILED, e);
        }
    }

    @Test
    public void unknownJobIdIsFetchedAsNullAndReportedOnImport() throws Exception {
        // Job id 1 matches no file. Fetching it gives null, while importRegatta reports it as an
        // RCException whose message carries the id.
        assertNull(importer.fetchRCRegatta(1, "rcuser", "secret"));
        try {
            importer.importRegatta(1, "rcuser", "secret", false);
            fail();
        } catch (RCException e) {
            assertEquals("Could not find RC regatta 1", e.getMessage());
        }
    }

    @Test
    public void savesRCRegattaUnderItsFileName() throws Exception {
        Regattas regattas = loadSample();
        String fileName = RCClientUtils.getRegattaFileName(RCSerializationUtils.findFirstRegatta(regattas));
        assertEquals(SAMPLE + ".rcregatta", fileName);
        // The file is written under the derived name in the working directory, and the finally
        // block deletes it even when an assertion fails.
        importer.saveRCRegatta(regattas);

        try (InputStream inputStream = new FileInputStream(fileName)) {
            com.ixrorex.rw.rc.api.v4.jaxb.Regatta saved = RCSerializationUtils.findFirstRegatta(RCSerializationUtils.loadRegattas(inputStream));
            assertEquals(7268, saved.getJobId());
            Entry entry = saved.getEvents().get(0).getEntries().get(0);
            assertEquals(3, entry.getEntryParticipants().size());
        } finally {
            new File(fileName).delete();
        }
    }

    @Test
    public void serializesRMLAsXMI() throws Exception {
        Regatta regatta = importer.transformRCRegatta(RCSerializationUtils.findFirstRegatta(loadSample()));
        String xmi = importer.serializeRML(regatta).toString("ASCII");

        assertTrue(xmi.contains("xmi:version=\"2.0\""));
        assertTrue(xmi.contains("<regatta:Regatta"));
        assertTrue(xmi.contains("raceCourse name=\"5000 METERS HEAD\""));
    }

    @Test
    public void countsVisitsOfListedClassesOnly() throws Exception {
        com.ixrorex.rw.rc.api.v4.jaxb.Regatta rcRegatta = RCSerializationUtils.findFirstRegatta(loadSample());
        // VisitCountProgressMonitor is an inner class, so it is created through the importer
        // instance; only Event's class name is listed for counting.
        RCEntriesImporter.VisitCountProgressMonitor monitor = importer.new VisitCountProgressMonitor(
                Arrays.asList(com.ixrorex.rw.rc.api.v4.jaxb.Event.class.getName()));
        for (com.ixrorex.rw.rc.api.v4.jaxb.Event event : rcRegatta.getEvents()) {
            monitor.visited(event);
            monitor.visited(event.getEntries().get(0));
        }

        // Both events were visited and counted. Their first entries were visited too but count 0,
        // because Entry is not listed.
        assertEquals(2, monitor.getCount(com.ixrorex.rw.rc.api.v4.jaxb.Event.class.getName()));
        assertEquals(0, monitor.getCount(Entry.class.getName()));
    }
}
