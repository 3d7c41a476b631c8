/*
 * Checks three RCImporterUtils helpers on hand-built JAXB regattas: sorting entries by
 * modification time, sorting organizations by official name, and finding the earliest regatta
 * date. Each test builds its own Regatta, so no state is shared between tests.
 */
package com.ixrorex.rw.rc.api.importer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ixrorex.rw.rc.api.v4.jaxb.Entry;
import com.ixrorex.rw.rc.api.v4.jaxb.Event;
import com.ixrorex.rw.rc.api.v4.jaxb.Organization;
import com.ixrorex.rw.rc.api.v4.jaxb.Regatta;

import java.util.Arrays;
import java.util.List;

import javax.xml.datatype.DatatypeFactory;

import org.junit.Test;

public class RCImporterUtilsTest {

    /**
     * modifiedOn is parsed as an XML date-time string, so a malformed value fails the test with an
     * exception.
     */
    private static Entry entry(int entryId, String modifiedOn) throws Exception {
        Entry entry = new Entry();
        entry.setEntryId(entryId);
        entry.setModifiedOn(DatatypeFactory.newInstance().newXMLGregorianCalendar(modifiedOn));
        return entry;
    }

    private static Organization organization(String officialName) {
        Organization organization = new Organization();
        organization.setOfficialName(officialName);
        return organization;
    }

    @Test
    public void sortsEntriesOldestModifiedFirstKeepingTies() throws Exception {
        Regatta regatta = new Regatta();
        Event event = new Event();
        // Entries 2 and 4 share the oldest time and entry 1 is the newest. The expected order 2,
        // 4, 3, 1 shows a stable sort, which keeps 2 before 4 as they were inserted.
        event.getEntries().addAll(Arrays.asList(entry(1, "2014-10-05T12:00:00Z"), entry(2, "2014-09-01T12:00:00Z"),
                entry(3, "2014-10-01T12:00:00Z"), entry(4, "2014-09-01T12:00:00Z")));
        regatta.getEvents().add(event);

        RCImporterUtils.sortEntriesByLastModifiedDate(regatta);

        List<Entry> entries = event.getEntries();
        assertEquals(Arrays.asList(2, 4, 3, 1), Arrays.asList(entries.get(0).getEntryId(), entries.get(1).getEntryId(),
                entries.get(2).getEntryId(), entries.get(3).getEntryId()));
    }

    @Test
    public void sortsOrganizationsByNameWithMissingNamesAsUnknown() {
        Regatta regatta = new Regatta();
        Organization unnamed = organization(null);
        Organization empty = organization("");
        // The null name and the empty name both sort as unknown, between Arundel and Vesta. They
        // keep their input order, null before empty.
        regatta.getOrganizations().addAll(Arrays.asList(organization("Vesta"), unnamed, organization("Arundel"), empty));

        RCImporterUtils.sortOrganizationsByOfficialName(regatta);

        List<Organization> organizations = regatta.getOrganizations();
        assertEquals("Arundel", organizations.get(0).getOfficialName());
        assertEquals(unnamed, organizations.get(1));
        assertEquals(empty, organizations.get(2));
        assertEquals("Vesta", organizations.get(3).getOfficialName());
    }

    @Test
    public void findsEarliestStartDate() throws Exception {
        Regatta regatta = new Regatta();
        // With no dates the result is null rather than an exception.
        assertNull(RCImporterUtils.getEarliestStartDate(regatta));

        DatatypeFactory datatypeFactory = DatatypeFactory.newInstance();
        for (String date : new String[] {"2014-10-26", "2014-10-25", "2014-10-27"}) {
            regatta.getRegattaDates().add(datatypeFactory.newXMLGregorianCalendar(date));
        }
        // The dates are added out of order, so the middle one must be picked rather than the first
        // or the last.
        assertEquals("2014-10-25", RCImporterUtils.getEarliestStartDate(regatta).toString());
    }
}
