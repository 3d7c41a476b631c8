package com.ixrorex.rw.model.regatta.impl;

import com.ixrorex.rw.model.regatta.Athlete;
import com.ixrorex.rw.model.regatta.Contact;
import com.ixrorex.rw.model.regatta.Organization;
import com.ixrorex.rw.model.regatta.OrganizationCategory;
import org.eclipse.emf.common.util.EList;

public class OrganizationImpl extends RegattaObjectImpl implements Organization {

	public void setAbbreviatedName(String newAbbreviatedName) {
		set("abbreviatedName", newAbbreviatedName);
	}

	public void setCity(String newCity) {
		set("city", newCity);
	}

	public void setCountry(String newCountry) {
		set("country", newCountry);
	}

	public String getName() {
		return (String) get("name");
	}

	public void setName(String newName) {
		set("name", newName);
	}

	public void setOrganizationId(int newOrganizationId) {
		set("organizationId", newOrganizationId);
	}

	public void setState(String newState) {
		set("state", newState);
	}

	@SuppressWarnings("unchecked")
	public EList<Contact> getContact() {
		return (EList<Contact>) get("contact");
	}

	@SuppressWarnings("unchecked")
	public EList<Athlete> getAthlete() {
		return (EList<Athlete>) get("athlete");
	}

	public void setBladeURL(String newBladeURL) {
		set("bladeURL", newBladeURL);
	}

	@SuppressWarnings("unchecked")
	public EList<OrganizationCategory> getType() {
		return (EList<OrganizationCategory>) get("type");
	}
}
