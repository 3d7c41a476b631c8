/*
 * Accessors for an organization: its names, location, blade URL, id and categories, plus the
 * contacts and athletes it holds. Each one is stored as a regatta.ecore feature through
 * RegattaObject.
 */
package com.ixrorex.rw.model.regatta;

import org.eclipse.emf.common.util.EList;

public interface Organization extends RegattaObject {

	default void setAbbreviatedName(String newAbbreviatedName) {
		set("abbreviatedName", newAbbreviatedName);
	}

	default void setCity(String newCity) {
		set("city", newCity);
	}

	default void setCountry(String newCountry) {
		set("country", newCountry);
	}

	default String getName() {
		return (String) get("name");
	}

	default void setName(String newName) {
		set("name", newName);
	}

	default void setOrganizationId(int newOrganizationId) {
		set("organizationId", newOrganizationId);
	}

	default void setState(String newState) {
		set("state", newState);
	}

	@SuppressWarnings("unchecked")
	default EList<Contact> getContact() {
		return (EList<Contact>) get("contact");
	}

	@SuppressWarnings("unchecked")
	default EList<Athlete> getAthlete() {
		// Athlete.getOrganization returns this organization for an athlete only when EMF reports
		// it as that athlete's container.
		return (EList<Athlete>) get("athlete");
	}

	default void setBladeURL(String newBladeURL) {
		set("bladeURL", newBladeURL);
	}

	@SuppressWarnings("unchecked")
	default EList<OrganizationCategory> getType() {
		// An organization can carry several OrganizationCategory values at once, because this is a
		// list.
		return (EList<OrganizationCategory>) get("type");
	}
}
