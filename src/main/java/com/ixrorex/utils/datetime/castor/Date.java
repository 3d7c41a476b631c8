package com.ixrorex.utils.datetime.castor;

/**
 * A calendar date of the regatta model.
 */
public class Date extends org.exolab.castor.types.Date {

    private static final long serialVersionUID = 1L;

    public Date(java.util.Date date) {
        super(date);
    }
}
