/*
 * Converts between RC regatta documents and their JAXB Regattas root by loading from a stream,
 * saving to a file and picking out the first regatta. loadTestRCRegatta chains a class-path
 * lookup, loadRegattas and findFirstRegatta. It therefore returns null for a document that holds
 * no regatta.
 */
package com.ixrorex.rw.rc.api.jaxb.marshalling;

import com.ixrorex.rw.rc.api.v4.jaxb.Regatta;
import com.ixrorex.rw.rc.api.v4.jaxb.Regattas;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

/**
 * Reads and writes RC regatta documents (.rcregatta files) with JAXB.
 */
public class RCSerializationUtils {

    /**
     * Returns null when the document holds no regatta.
     */
    public static Regatta findFirstRegatta(Regattas regattas) {
        List<Regatta> regattaList = regattas.getRegatta();
        return regattaList.isEmpty() ? null : regattaList.get(0);
    }

    public static void saveRCRegatta(Regattas regattas, String fileName) throws JAXBException {
        // A new JAXBContext is built on every call, so each save and each load pays the cost of
        // setting up the context.
        Marshaller marshaller = JAXBContext.newInstance(Regattas.class).createMarshaller();
        marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
        marshaller.marshal(regattas, new File(fileName));
    }

    public static Regattas loadRegattas(InputStream inputStream) throws JAXBException {
        return (Regattas) JAXBContext.newInstance(Regattas.class).createUnmarshaller().unmarshal(inputStream);
    }

    /**
     * Loads the first regatta of an .rcregatta file on the class path.
     */
    public static Regatta loadTestRCRegatta(String fileName) throws FileNotFoundException, JAXBException {
        // The leading slash makes the name absolute on the class path, rather than relative to
        // this class's package.
        InputStream inputStream = RCSerializationUtils.class.getResourceAsStream("/" + fileName);
        if (inputStream == null) {
            // getResourceAsStream signals a missing resource with null, and this turns it into the
            // FileNotFoundException that the tests expect.
            throw new FileNotFoundException(fileName);
        }
        return findFirstRegatta(loadRegattas(inputStream));
    }
}
