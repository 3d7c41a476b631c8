/*
 * Setters for a contact's name, address, phone and email features. Each one stores its argument
 * through RegattaObject.set under a feature name, and that string must match the feature's name in
 * regatta.ecore or the lookup finds no feature. Organization.getContact lists these objects, so a
 * contact is reached through its organization.
 */
package com.ixrorex.rw.model.regatta;

public interface Contact extends RegattaObject {

	default void setAddressLine1(String newAddressLine1) {
		set("addressLine1", newAddressLine1);
	}

	default void setAddressLine2(String newAddressLine2) {
		set("addressLine2", newAddressLine2);
	}

	default void setCity(String newCity) {
		set("city", newCity);
	}

	default void setContactId(int newContactId) {
		set("contactId", newContactId);
	}

	default void setCountry(String newCountry) {
		set("country", newCountry);
	}

	default void setEmail(String newEmail) {
		set("email", newEmail);
	}

	default void setFirstName(String newFirstName) {
		set("firstName", newFirstName);
	}

	default void setLastName(String newLastName) {
		set("lastName", newLastName);
	}

	default void setPhone1(String newPhone1) {
		set("phone1", newPhone1);
	}

	default void setPhone2(String newPhone2) {
		set("phone2", newPhone2);
	}

	default void setState(String newState) {
		set("state", newState);
	}

	default void setZip(String newZip) {
		set("zip", newZip);
	}
}
