/*
 * Static helpers that turn XML calendar values into dates and sort the lists of a downloaded
 * regatta in place before conversion.
 */
package com.ixrorex.rw.rc.api.importer;

import com.ixrorex.rw.rc.api.v4.jaxb.Entry;
import com.ixrorex.rw.rc.api.v4.jaxb.Event;
import com.ixrorex.rw.rc.api.v4.jaxb.Organization;
import com.ixrorex.rw.rc.api.v4.jaxb.Regatta;
import com.ixrorex.utils.datetime.castor.Date;

import java.util.Collections;
import java.util.Comparator;
import java.util.GregorianCalendar;
import java.util.List;

import javax.xml.datatype.DatatypeConstants;
import javax.xml.datatype.XMLGregorianCalendar;

public class RCImporterUtils {

    /**
     * Returns null for null input. Otherwise the value goes through GregorianCalendar to an
     * instant, which is wrapped in the castor Date.
     */
    public static com.ixrorex.utils.datetime.castor.Date convert(XMLGregorianCalendar xmlGregorianCalendar) {
        com.ixrorex.utils.datetime.castor.Date date;
        if (xmlGregorianCalendar != null) {
            GregorianCalendar calendar = xmlGregorianCalendar.toGregorianCalendar();
            date = new com.ixrorex.utils.datetime.castor.Date(calendar.getTime());
        } else {
            date = null;
        }
        return date;
    }

    /**
     * Works like convert, but returns a plain java.util.Date.
     */
    public static java.util.Date convertToJavaDate(XMLGregorianCalendar xmlGregorianCalendar) {
        java.util.Date date;
        if (xmlGregorianCalendar != null) {
            GregorianCalendar calendar = xmlGregorianCalendar.toGregorianCalendar();
            date = calendar.getTime();
        } else {
            date = null;
        }
        return date;
    }

    /**
     * Returns null when the regatta has no dates, through convert(null). With dates 26 October
     * then 25 October, the second replaces the first.
     */
    public static com.ixrorex.utils.datetime.castor.Date getEarliestStartDate(Regatta rcRegatta) {
        List<XMLGregorianCalendar> dates = rcRegatta.getRegattaDates();
        XMLGregorianCalendar earliestDate = null;
        for (XMLGregorianCalendar xmlGregorianCalendar : dates) {
            if (earliestDate != null) {
                // Only a strict LESSER replaces the earliest date. EQUAL and INDETERMINATE
                // (for example, dates that differ only in having a time zone) leave it unchanged.
                if (xmlGregorianCalendar.compare(earliestDate) == DatatypeConstants.LESSER) {
                    earliestDate = xmlGregorianCalendar;
                }
            } else {
                earliestDate = xmlGregorianCalendar;
            }
        }
        return convert(earliestDate);
    }

    public static void sortEntriesByLastModifiedDate(Regatta rcRegatta) {
        List<Event> rcEvents = rcRegatta.getEvents();
        for (Event rcEvent : rcEvents) {
            List<Entry> rcEntries = rcEvent.getEntries();
            // Sorts entries oldest-modified first by using XMLGregorianCalendar.compare directly
            // as the result, where LESSER is negative and puts e1 first.
            Collections.sort(rcEntries, new Comparator<Entry>() {
                @Override
                public int compare(Entry e1, Entry e2) {
                    return e1.getModifiedOn().compare(e2.getModifiedOn());
                }
            });
        }
    }

    public static void sortOrganizationsByOfficialName(Regatta rcRegatta) {
        List<Organization> organizations = rcRegatta.getOrganizations();
        // A null or empty official name sorts as "Unknown". String.compareTo is case-sensitive, so
        // "Zeta" comes before "alpha". Collections.sort is stable, so organizations with equal
        // names keep their downloaded order.
        Collections.sort(organizations, new Comparator<Organization>() {
            @Override
            public int compare(Organization o1, Organization o2) {
                String o1Name = o1.getOfficialName() != null && o1.getOfficialName().length() > 0 ? o1.getOfficialName() : "Unknown";
                String o2Name = o2.getOfficialName() != null && o2.getOfficialName().length() > 0 ? o2.getOfficialName() : "Unknown";
                return o1Name.compareTo(o2Name);
            }
        });
    }
}
