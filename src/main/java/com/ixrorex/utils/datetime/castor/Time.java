package com.ixrorex.utils.datetime.castor;

import java.text.ParseException;

/**
 * A time of day or a duration of the regatta model.
 */
public class Time extends org.exolab.castor.types.Time {

    private static final long serialVersionUID = 1L;

    public Time() {
        super();
    }

    public Time(long millis) {
        super(millis);
    }

    public Time(String time) throws ParseException {
        super(time);
    }
}
