/*
 * Builds the name an RC regatta is saved under from its name, its earliest start date and the
 * rcregatta extension, using the model's composeFileName helper.
 */
package com.ixrorex.rw.rc.api.client;

import com.ixrorex.rw.model.utils.ModelUtils;
import com.ixrorex.rw.rc.api.importer.RCImporterUtils;
import com.ixrorex.rw.rc.api.v4.jaxb.Regatta;

public class RCClientUtils {

    /**
     * The regatta name and its earliest date, for example
     * "Head-of-the-Schuylkill-Regatta-2014-Saturday-October-25.rcregatta".
     */
    public static String getRegattaFileName(Regatta regatta) {
        return ModelUtils.composeFileName(regatta.getName(), RCImporterUtils.getEarliestStartDate(regatta), "rcregatta");
    }
}
