/*
 * Checks how transformRCRegatta maps the sample's participants and entries onto organizations,
 * athletes and crews, and which RCException messages it raises for broken input. One participant
 * belongs to the first organization but rows for the second. The import gives the second
 * organization its own copy of that athlete, and both crews that use the athlete there share that
 * copy. Each failing case edits one part of a freshly loaded sample.
 */
package com.ixrorex.rw.rc.api.importer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ixrorex.rw.model.regatta.Athlete;
import com.ixrorex.rw.model.regatta.Crew;
import com.ixrorex.rw.model.regatta.Organization;
import com.ixrorex.rw.model.regatta.Regatta;
import com.ixrorex.rw.rc.api.RCException;
import com.ixrorex.rw.rc.api.jaxb.marshalling.RCSerializationUtils;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * How crew members are matched to athletes: in the sample, Dana (participant 4) belongs to
 * Lakeside Rowing Club but also rows in two Riverside Boat Club entries.
 */
public class RegattaVisitorTest {

    /**
     * No server is started for this class; the tests only call transformRCRegatta on an already
     * loaded document.
     */
    private final RCEntriesImporter importer = new RCEntriesImporter("http://localhost:1/");

    /**
     * The document is loaded fresh on each call, so tests that edit it don't affect each other.
     */
    private com.ixrorex.rw.rc.api.v4.jaxb.Regatta sample() throws Exception {
        return RCSerializationUtils.findFirstRegatta(RCEntriesImporterTest.loadSample());
    }

    @Test
    public void copiesAthleteOfAnotherClubOnceIntoCrewsPrimaryOrganization() throws Exception {
        Regatta regatta = importer.transformRCRegatta(sample());

        Organization lakeside = regatta.getOrganization().get(0);
        Organization riverside = regatta.getOrganization().get(1);
        List<Integer> riversideAthleteIds = new ArrayList<Integer>();
        for (Athlete athlete : riverside.getAthlete()) {
            riversideAthleteIds.add(athlete.getAthleteId());
        }
        // Athlete 4 is the copy, appended after the club's own athletes 1 to 3.
        assertEquals(List.of(1, 2, 3, 4), riversideAthleteIds);
        Athlete copy = riverside.getAthlete().get(3);
        Crew pair = regatta.getEvent().get(0).getCrew().get(0);
        Crew double1002 = regatta.getEvent().get(1).getCrew().get(1);
        assertSame(copy, pair.getMember().get(1).getAthlete());
        assertSame(copy, double1002.getMember().get(1).getAthlete());
        // The copy is a separate object from the athlete of the first organization, which that
        // club's own crew still references.
        assertNotSame(copy, lakeside.getAthlete().get(0));
        assertSame(lakeside.getAthlete().get(0), regatta.getEvent().get(1).getCrew().get(0).getMember().get(0).getAthlete());
    }

    @Test
    public void importsRegattaWithoutDates() throws Exception {
        com.ixrorex.rw.rc.api.v4.jaxb.Regatta rcRegatta = sample();
        rcRegatta.getRegattaDates().clear();
        Regatta regatta = importer.transformRCRegatta(rcRegatta);
        assertNull(regatta.getStartDate());
        assertTrue(regatta.getDailySchedule().isEmpty());
    }

    @Test
    public void failsOnParticipantWithoutAthlete() throws Exception {
        com.ixrorex.rw.rc.api.v4.jaxb.Regatta rcRegatta = sample();
        // Removes the participant at index 3, which has id 4 and is still referenced by crews, so
        // the lookup fails.
        rcRegatta.getParticipants().remove(3);
        assertFails(rcRegatta, "Could not find athlete with id 4");
    }

    @Test
    public void failsOnCrewWithoutPrimaryOrganization() throws Exception {
        com.ixrorex.rw.rc.api.v4.jaxb.Regatta rcRegatta = sample();
        // Clearing the entry organizations of entry 1001 leaves its crew without a primary one.
        rcRegatta.getEvents().get(0).getEntries().get(0).getEntryOrganizations().clear();
        assertFails(rcRegatta, "Crew with RC id 1001 has no primary organization");
    }

    private void assertFails(com.ixrorex.rw.rc.api.v4.jaxb.Regatta rcRegatta, String message) {
        try {
            importer.transformRCRegatta(rcRegatta);
            fail();
        } catch (RCException e) {
            assertEquals(message, e.getMessage());
        }
    }
}
