package com.ixrorex.rw.rc.api.client;

import com.ixrorex.rw.rc.api.importer.RCImporterUtils;
import com.ixrorex.rw.rc.api.v4.jaxb.Regatta;
import com.ixrorex.utils.datetime.castor.Date;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class RCClientUtils {

    /**
     * The regatta name and its earliest date with dashes for spaces, for example
     * "Head-of-the-Schuylkill-Regatta-2014-Saturday-October-25.rcregatta".
     */
    public static String getRegattaFileName(Regatta regatta) {
        StringBuilder fileName = new StringBuilder(String.valueOf(regatta.getName()));
        Date startDate = RCImporterUtils.getEarliestStartDate(regatta);
        if (startDate != null) {
            fileName.append(' ').append(new SimpleDateFormat("EEEE MMMM d", Locale.US).format(startDate.toDate()));
        }
        return fileName.append(".rcregatta").toString().replace(' ', '-');
    }
}
