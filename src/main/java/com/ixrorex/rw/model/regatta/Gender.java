/*
 * Athlete genders as set by Athlete.setGender, including UNKNOWN.
 */
package com.ixrorex.rw.model.regatta;

public enum Gender {
	FEMALE, MALE, UNKNOWN
}
