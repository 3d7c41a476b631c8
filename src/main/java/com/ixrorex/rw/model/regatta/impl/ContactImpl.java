package com.ixrorex.rw.model.regatta.impl;

import com.ixrorex.rw.model.regatta.Contact;

public class ContactImpl extends RegattaObjectImpl implements Contact {

	public void setAddressLine1(String newAddressLine1) {
		set("addressLine1", newAddressLine1);
	}

	public void setAddressLine2(String newAddressLine2) {
		set("addressLine2", newAddressLine2);
	}

	public void setCity(String newCity) {
		set("city", newCity);
	}

	public void setContactId(int newContactId) {
		set("contactId", newContactId);
	}

	public void setCountry(String newCountry) {
		set("country", newCountry);
	}

	public void setEmail(String newEmail) {
		set("email", newEmail);
	}

	public void setFirstName(String newFirstName) {
		set("firstName", newFirstName);
	}

	public void setLastName(String newLastName) {
		set("lastName", newLastName);
	}

	public void setPhone1(String newPhone1) {
		set("phone1", newPhone1);
	}

	public void setPhone2(String newPhone2) {
		set("phone2", newPhone2);
	}

	public void setState(String newState) {
		set("state", newState);
	}

	public void setZip(String newZip) {
		set("zip", newZip);
	}
}
