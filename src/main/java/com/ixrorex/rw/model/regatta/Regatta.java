/*
 * Accessors for the root regatta object: identity and names, dates for the entry window, fees and
 * scratches, contacts and host links, and handicap options. It also holds the venue and the lists
 * of organizations, daily schedules and events. Every accessor reads or writes one regatta.ecore
 * feature by name through RegattaObject's get and set, so a misspelled name finds no feature.
 * ModelUtils reads getName and getStartDate to build file names, and walks getDailySchedule to
 * find a day.
 */
package com.ixrorex.rw.model.regatta;

import com.ixrorex.utils.datetime.castor.Date;
import org.eclipse.emf.common.util.EList;

public interface Regatta extends RegattaObject {

	@SuppressWarnings("unchecked")
	default EList<Organization> getOrganization() {
		// Returns EMF's list for the many-valued feature, so adding to it or removing from it
		// changes the regatta itself.
		return (EList<Organization>) get("organization");
	}

	default void setAbbreviatedName(String newAbbreviatedName) {
		set("abbreviatedName", newAbbreviatedName);
	}

	default EventFormatCategory getRaceDesignType() {
		// The design type uses EventFormatCategory, the same enum as a course's race style, so its
		// value is INDOOR, SPRINT, HEAD or COMBO.
		return (EventFormatCategory) get("raceDesignType");
	}

	default void setRaceDesignType(EventFormatCategory newRaceDesignType) {
		set("raceDesignType", newRaceDesignType);
	}

	@SuppressWarnings("unchecked")
	default EList<DailySchedule> getDailySchedule() {
		// findDailySchedule compares each entry's date with equals and stops at the first match.
		// If two entries share a date, the later one is never returned by that method.
		return (EList<DailySchedule>) get("dailySchedule");
	}

	default Date getStartDate() {
		// getDefaultRegattaFileName reads this only when asked to include the date, and
		// composeFileName then leaves out a null date.
		return (Date) get("startDate");
	}

	default void setStartDate(Date newStartDate) {
		set("startDate", newStartDate);
	}

	default void setTimeZone(String newTimeZone) {
		set("timeZone", newTimeZone);
	}

	default void setCheckPayableTo(String newCheckPayableTo) {
		set("checkPayableTo", newCheckPayableTo);
	}

	default void setContactEmail(String newContactEmail) {
		set("contactEmail", newContactEmail);
	}

	default void setContactName(String newContactName) {
		set("contactName", newContactName);
	}

	default void setContactPhone(String newContactPhone) {
		set("contactPhone", newContactPhone);
	}

	/**
	 * Duration is an int here, while Event and RaceActivity take a Time.
	 */
	default void setDuration(int newDuration) {
		set("duration", newDuration);
	}

	default void setEntriesLockedDate(Date newEntriesLockedDate) {
		set("entriesLockedDate", newEntriesLockedDate);
	}

	default void setEntryCloseDate(Date newEntryCloseDate) {
		set("entryCloseDate", newEntryCloseDate);
	}

	default void setEntryOvernightAddress(String newEntryOvernightAddress) {
		set("entryOvernightAddress", newEntryOvernightAddress);
	}

	default void setEntryPacketUrl(String newEntryPacketUrl) {
		set("entryPacketUrl", newEntryPacketUrl);
	}

	default void setEntryWindowOpenDate(Date newEntryWindowOpenDate) {
		set("entryWindowOpenDate", newEntryWindowOpenDate);
	}

	default void setFeeDue(Date newFeeDue) {
		set("feeDue", newFeeDue);
	}

	default void setHandicapHomogenousRaces(boolean newHandicapHomogenousRaces) {
		set("handicapHomogenousRaces", newHandicapHomogenousRaces);
	}

	default void setHostOrganizationHyperLink(String newHostOrganizationHyperLink) {
		set("hostOrganizationHyperLink", newHostOrganizationHyperLink);
	}

	default void setHostOrganizationHyperLinkDesc(String newHostOrganizationHyperLinkDesc) {
		set("hostOrganizationHyperLinkDesc", newHostOrganizationHyperLinkDesc);
	}

	default void setHostOrganizationName(String newHostOrganizationName) {
		set("hostOrganizationName", newHostOrganizationName);
	}

	default void setLifeCycleState(LifeCycleStateType newLifeCycleState) {
		set("lifeCycleState", newLifeCycleState);
	}

	default void setLocBillingAddress(String newLocBillingAddress) {
		set("locBillingAddress", newLocBillingAddress);
	}

	default void setLocOrganization(String newLocOrganization) {
		set("locOrganization", newLocOrganization);
	}

	default void setLocOrgUrl(String newLocOrgUrl) {
		set("locOrgUrl", newLocOrgUrl);
	}

	default void setMaxEntriesPerPacket(int newMaxEntriesPerPacket) {
		set("maxEntriesPerPacket", newMaxEntriesPerPacket);
	}

	default String getName() {
		// composeFileName receives this through String.valueOf, so a null name becomes the text
		// "null" in the file name.
		return (String) get("name");
	}

	default void setName(String newName) {
		set("name", newName);
	}

	default void setNormalizeHandicaps(boolean newNormalizeHandicaps) {
		set("normalizeHandicaps", newNormalizeHandicaps);
	}

	default void setRegattaHomePage(String newRegattaHomePage) {
		set("regattaHomePage", newRegattaHomePage);
	}

	default void setRegattaId(int newRegattaId) {
		set("regattaId", newRegattaId);
	}

	default void setRegisteredUsRowing(boolean newRegisteredUsRowing) {
		set("registeredUsRowing", newRegisteredUsRowing);
	}

	default void setRoundHandicapToTenths(boolean newRoundHandicapToTenths) {
		set("roundHandicapToTenths", newRoundHandicapToTenths);
	}

	default void setScratchDeadline(Date newScratchDeadline) {
		set("scratchDeadline", newScratchDeadline);
	}

	/**
	 * Stores only a class name as text; nothing here loads or checks that class.
	 */
	default void setTeamPointsComputationClassName(String newTeamPointsComputationClassName) {
		set("teamPointsComputationClassName", newTeamPointsComputationClassName);
	}

	default void setVenue(Venue newVenue) {
		set("venue", newVenue);
	}

	@SuppressWarnings("unchecked")
	default EList<Event> getEvent() {
		// Events of the regatta, each with its own list of entered crews.
		return (EList<Event>) get("event");
	}
}
