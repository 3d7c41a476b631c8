/*
 * Kinds of organization, kept as a list by Organization.getType.
 */
package com.ixrorex.rw.model.regatta;

public enum OrganizationCategory {
	UNIVERSITY, MASTERS, HIGH_SCHOOL, JUNIOR, CORPORATE, ELITE, ALUMNI, OPEN, ADAPTIVE
}
