package com.ixrorex.rw.model.regatta;

import org.eclipse.emf.ecore.EObject;

public interface Contact extends EObject {

	void setAddressLine1(String newAddressLine1);

	void setAddressLine2(String newAddressLine2);

	void setCity(String newCity);

	void setContactId(int newContactId);

	void setCountry(String newCountry);

	void setEmail(String newEmail);

	void setFirstName(String newFirstName);

	void setLastName(String newLastName);

	void setPhone1(String newPhone1);

	void setPhone2(String newPhone2);

	void setState(String newState);

	void setZip(String newZip);
}
