/*
 * Converts one regatta from the registration service's JAXB model into the local EMF regatta model
 * and writes it to disk. importRegatta gets a token and the regatta list through a new RCClient,
 * downloads the regatta whose job id matches, sorts it in place, then hands it to
 * transformRCRegatta. That method runs three depth-first visitor passes over the same tree, in a
 * fixed order, because each pass takes the people, organizations and venue gathered by the passes
 * before it. saveRML and serializeRML attach the result to an EMF resource and save it to a file
 * or to memory. main picks the service URL, regatta id, credentials and source from system
 * properties.
 */
package com.ixrorex.rw.rc.api.importer;

import com.ixrorex.rw.model.regatta.Regatta;
import com.ixrorex.rw.model.regatta.util.RegattaFileFormat;
import com.ixrorex.rw.model.regatta.util.RegattaResourceFactoryImpl;
import com.ixrorex.rw.model.utils.ModelUtils;
import com.ixrorex.rw.rc.api.RCException;
import com.ixrorex.rw.rc.api.RCUtils;
import com.ixrorex.rw.rc.api.client.RCClient;
import com.ixrorex.rw.rc.api.client.RCClientUtils;
import com.ixrorex.rw.rc.api.jaxb.marshalling.RCSerializationUtils;
import com.ixrorex.rw.rc.api.v4.jaxb.Event;
import com.ixrorex.rw.rc.api.v4.jaxb.Regattas;
import com.ixrorex.rw.rc.api.v4.jaxb.visitor.DepthFirstTraverserImpl;
import com.ixrorex.rw.rc.api.v4.jaxb.visitor.TraversingVisitor;
import com.ixrorex.rw.rc.api.v4.jaxb.visitor.TraversingVisitorProgressMonitor;
import com.ixrorex.rw.rc.api.v4.jaxb.visitor.Visitable;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.xml.bind.JAXBException;

import org.apache.commons.lang.mutable.MutableInt;
import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;

public class RCEntriesImporter {

    private static Logger logger = Logger.getLogger(RCEntriesImporter.class);

    private String rcURL;

    /**
     * Counts visits per runtime class name, but only for names in the given list. The class name
     * must match exactly, so visits to a subclass are not counted under its superclass. It is an
     * inner class, so it needs an enclosing importer instance.
     */
    public class VisitCountProgressMonitor implements TraversingVisitorProgressMonitor {

        /**
         * Counters are created on a class's first counted visit, so a class never visited has no
         * key.
         */
        Map<String,MutableInt> visitCountMap = new HashMap<String, MutableInt>();

        List<String> classesToCountVisits = new ArrayList<String>();

        public VisitCountProgressMonitor(List<String> classesToCountVisits) {
            // The caller's list is stored itself, so later changes to that list change which
            // classes are counted.
            this.classesToCountVisits = classesToCountVisits;
        }

        public void visited(Visitable aVisitable) {
            Class<?> clazz = aVisitable.getClass();
            String className = clazz.getName();
            if (classesToCountVisits.contains(className)) {
                MutableInt count = visitCountMap.get(clazz.getName());
                if (count == null) {
                    count = new MutableInt(0);
                    visitCountMap.put(clazz.getName(),count);
                }
                // Each counted visit adds one, so three Event visits leave that class at 3.
                count.add(1);
            }
        }

        /**
         * Only visits are counted; this callback ignores the node.
         */
        public void traversed(Visitable aVisitable) {
        }

        /**
         * Returns 0 both for a listed class that was never visited and for a class that is not in
         * the list.
         */
        public int getCount(String className) {
            int count;
            MutableInt mutableInt = visitCountMap.get(className);
            if (mutableInt == null) {
                count = 0;
            } else {
                count = mutableInt.intValue();
            }
            return count;
        }
    }

    public RCEntriesImporter(String host, int port) {
        this(
                new StringBuilder("https://")
                        .append(host)
                        .append(":")
                        .append(port)
                        .append("/")
                        .toString()
        );
    }

    public RCEntriesImporter(String rcURL) {
        this.rcURL = rcURL;
    }

    /**
     * The three passes must run in this order, since each visitor's constructor takes results that
     * only the earlier passes fill in. Each pass walks the whole tree again with a new traverser.
     */
    public com.ixrorex.rw.model.regatta.Regatta transformRCRegatta(com.ixrorex.rw.rc.api.v4.jaxb.Regatta rcRegatta) throws RCException {
        PersonVisitor personVisitor = new PersonVisitor();
        TraversingVisitor<Void,RCException> ptv = new TraversingVisitor(
                new DepthFirstTraverserImpl(),
                personVisitor
        );
        // The first two passes set traverse-first to true, while the regatta pass sets it to
        // false.
        ptv.setTraverseFirst(true);
        ptv.visit(rcRegatta);

        // Receives the contacts and athletes collected by the person pass, so it has to run after
        // that pass.
        OrganizationVisitor organizationVisitor = new OrganizationVisitor(personVisitor.getContacts(), personVisitor.getAthletes());
        TraversingVisitor<Void,RCException> otv = new TraversingVisitor(
                new DepthFirstTraverserImpl(),
                organizationVisitor
        );
        otv.setTraverseFirst(true);
        otv.visit(rcRegatta);

        // Needs the venue and organizations from the second pass and the people from the first,
        // and it builds the regatta that is returned.
        RegattaVisitor regattaVisitor = new RegattaVisitor(
                organizationVisitor.getVenue(),
                organizationVisitor.getOrganizations(),
                personVisitor.getContacts(),
                personVisitor.getAthletes()
        );
        TraversingVisitor<Void,RCException> rtv = new TraversingVisitor(
                new DepthFirstTraverserImpl(),
                regattaVisitor
        );
        rtv.setTraverseFirst(false);
        // counts the events visited during the regatta traversal
        String eventClassName = Event.class.getName();
        VisitCountProgressMonitor etvMonitor = new VisitCountProgressMonitor(Collections.singletonList(eventClassName));
        rtv.setProgressMonitor(etvMonitor);
        rtv.visit(rcRegatta);

        return regattaVisitor.getRegatta();
    }

    /**
     * Downloads the regatta and sorts it in place before converting. The visitors then see each
     * event's entries oldest-modified first and the organizations in name order. A regatta number
     * that the account does not hold is reported as an RCException.
     */
    public com.ixrorex.rw.model.regatta.Regatta importRegatta(int regattaNumber, String userId,
                                                                   String password, boolean interactiveErrorCorrection) throws IOException, RCException {
        com.ixrorex.rw.rc.api.v4.jaxb.Regatta rcRegatta = fetchRCRegatta(regattaNumber, userId, password);
        if (rcRegatta == null)
            throw new RCException("Could not find RC regatta " + regattaNumber);
        // Both sorts change the downloaded lists in place, before any visitor reads them.
        RCImporterUtils.sortEntriesByLastModifiedDate(rcRegatta);
        RCImporterUtils.sortOrganizationsByOfficialName(rcRegatta);

        // Converts the tree as it stands after sorting, so the visitors see the ordered lists.
        com.ixrorex.rw.model.regatta.Regatta rmlRegatta = transformRCRegatta(rcRegatta);
        fixRegattaExceptions(interactiveErrorCorrection);
        return rmlRegatta;
    }

    /**
     * The URI is only used to create the resource, and the regatta is saved to a byte stream in
     * memory rather than to a file.
     */
    protected ByteArrayOutputStream serializeRML(com.ixrorex.rw.model.regatta.Regatta rmlRegatta)
            throws IOException {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        RegattaResourceFactoryImpl regattaResourceFactory = new RegattaResourceFactoryImpl();
        Resource regattaResource = regattaResourceFactory.createResource(URI.createURI("regatta.rml"));
        regattaResource.getContents().add(rmlRegatta);
        regattaResource.save(os, null);
        return os;
    }

    protected void saveRML(com.ixrorex.rw.model.regatta.Regatta rmlRegatta, boolean useUUID) throws IOException {
        // The name comes from ModelUtils with the "rml" extension and is then placed under a
        // relative "regattas/" directory. That directory is resolved against the working
        // directory.
        String fullFileName = ModelUtils.getDefaultRegattaFileName(rmlRegatta, true, "rml");
        fullFileName = new StringBuilder("regattas/").append(fullFileName).toString();
        // Saves in XMI format, and useUUID is passed on to the factory unchanged.
        RegattaResourceFactoryImpl regattaResourceFactory = new RegattaResourceFactoryImpl(false, useUUID, RegattaFileFormat.XMI);
        Resource regattaResource = regattaResourceFactory.createResource(null);
        // Setting a file URI before save(null) makes the save write to that path.
        regattaResource.setURI(URI.createFileURI(fullFileName));
        regattaResource.getContents().add(rmlRegatta);
        regattaResource.save(null);
    }

    private void fixRegattaExceptions(boolean interactiveErrorCorrection) {

    }

    /**
     * Writes the whole Regattas wrapper, named after the first regatta it holds.
     */
    public void saveRCRegatta(Regattas regattas) throws IOException, JAXBException {
        com.ixrorex.rw.rc.api.v4.jaxb.Regatta regatta = RCSerializationUtils.findFirstRegatta(regattas);
        String fileName = RCClientUtils.getRegattaFileName(regatta);
        RCSerializationUtils.saveRCRegatta(regattas, fileName);
    }

    /**
     * Creates a new client and requests a new token on every call. A null token raises
     * AUTHORIZATION_FAILED, and otherwise the service's regattas are copied into a new list.
     */
    public List<com.ixrorex.rw.rc.api.v4.jaxb.Regatta> listRegattas(String username, String password) throws RCException {

        List<com.ixrorex.rw.rc.api.v4.jaxb.Regatta> regattas = new ArrayList<com.ixrorex.rw.rc.api.v4.jaxb.Regatta>();
        RCClient rcClient = new RCClient("<CLIENT_ID>", "<CLIENT_SECRET>",
                username, password, rcURL);

        String accessToken = rcClient.requestToken();
        if (accessToken != null) {
            List<com.ixrorex.rw.rc.api.v4.jaxb.Regatta> regattaList = rcClient.listRegattas(accessToken);
            regattas.addAll(regattaList);
        } else {
            throw RCException.AUTHORIZATION_FAILED;
        }
        return regattas;
    }


    /**
     * Lists every regatta of the account and downloads only the first one whose job id equals
     * rcRegattaId. It returns null when none match, which importRegatta turns into an exception.
     */
    public com.ixrorex.rw.rc.api.v4.jaxb.Regatta fetchRCRegatta(int rcRegattaId, String username, String password) throws RCException {

        com.ixrorex.rw.rc.api.v4.jaxb.Regatta regatta = null;
        RCClient rcClient = new RCClient("<CLIENT_ID>", "<CLIENT_SECRET>",
                username, password, rcURL);

        String accessToken = rcClient.requestToken();
        if (accessToken != null) {
            List<com.ixrorex.rw.rc.api.v4.jaxb.Regatta> regattaList = rcClient.listRegattas(accessToken);
            for (com.ixrorex.rw.rc.api.v4.jaxb.Regatta oneRegatta : regattaList) {
                int regattaId = oneRegatta.getJobId();
                if (regattaId == rcRegattaId) {
                    Regattas regattas = rcClient.downloadRegatta(regattaId, accessToken);
                    regatta = RCSerializationUtils.findFirstRegatta(regattas);
                    logger.debug(new StringBuilder("Loaded regatta: ").append(regatta.getName()).toString());
                    // Stops after the first match, so later regattas with the same id are never
                    // downloaded.
                    break;
                }
            }
        } else {
            throw RCException.AUTHORIZATION_FAILED;
        }
        return regatta;
    }

    public static void main(String[] args) {

        // Set up a simple configuration that logs on the console.
        Properties props = new Properties();
        props.setProperty("log4j.rootLogger", "DEBUG, stdout");
        props.setProperty("log4j.appender.stdout", "org.apache.log4j.ConsoleAppender");
        props.setProperty("log4j.appender.stdout.layout", "org.apache.log4j.PatternLayout");
        props.setProperty(
                "log4j.appender.stdout.layout.ConversionPattern",
                "%-4r [%t] %-5p %c %x - %m%n"
        );
        props.setProperty("log4j.logger.com.ixrorex.rw", "DEBUG");
        props.setProperty("log4j.logger.org.apache", "ERROR");
        PropertyConfigurator.configure(props);

        // Integer.getInteger falls back to the default when rc.regattaId is unset or not a number.
        // Boolean.getBoolean is true only when rc.readFromFile is "true", in any case.
        int regattaId = Integer.getInteger("rc.regattaId", 7268);
        boolean readFromFile = Boolean.getBoolean("rc.readFromFile");
        RCEntriesImporter rcImporter = new RCEntriesImporter(System.getProperty("rc.url", "https://api.regattacentral.com/"));
        try {
            com.ixrorex.rw.model.regatta.Regatta rmlRegatta;
            // The file branch calls transformRCRegatta directly, so it skips the entry and
            // organization sorting that importRegatta does.
            if (!readFromFile) {
                rmlRegatta = rcImporter.importRegatta(regattaId, System.getProperty("rc.username", "rcuser"),
                        System.getProperty("rc.password", "<PASSWORD>"), false);
            } else {
                com.ixrorex.rw.rc.api.v4.jaxb.Regatta rcRegatta =
                        RCSerializationUtils.loadTestRCRegatta("Head-of-the-Schuylkill-Regatta-2014-Saturday-October-25.rcregatta");
                rmlRegatta = rcImporter.transformRCRegatta(rcRegatta);
            }

            // Both branches save with useUUID false.
            rcImporter.saveRML(rmlRegatta, false);
        } catch (FileNotFoundException e) {
            logger.error(RCUtils.getStackTrace(e), e);
        } catch (IOException e) {
            logger.error(RCUtils.getStackTrace(e), e);
        } catch (RCException e) {
            logger.error(RCUtils.getStackTrace(e), e);
        } catch (JAXBException e) {
            logger.error(RCUtils.getStackTrace(e), e);
        }
    }
}
