/*
 * Accessors for a regatta event: its identity, title and number, boat makeup, gender, weight and
 * age categories, entry limits and age bounds, cost, handicap settings, and which entry details
 * are required. They also cover the final race's date, time and course, and the crews entered.
 * Each accessor reads or writes one regatta.ecore feature by name through RegattaObject.
 */
package com.ixrorex.rw.model.regatta;

import com.ixrorex.utils.datetime.castor.Date;
import com.ixrorex.utils.datetime.castor.Time;
import org.eclipse.emf.common.util.EList;

public interface Event extends RegattaObject {

	default void setAthleteClass(String newAthleteClass) {
		set("athleteClass", newAthleteClass);
	}

	default void setBoatSize(int newBoatSize) {
		set("boatSize", newBoatSize);
	}

	default void setCost(float newCost) {
		set("cost", newCost);
	}

	default void setCoxed(boolean newCoxed) {
		set("coxed", newCoxed);
	}

	default void setDuration(Time newDuration) {
		set("duration", newDuration);
	}

	default void setEventId(int newEventId) {
		set("eventId", newEventId);
	}

	default void setEventNumber(String newEventNumber) {
		set("eventNumber", newEventNumber);
	}

	default void setEventTitle(String newEventTitle) {
		set("eventTitle", newEventTitle);
	}

	default void setFinalRaceDate(Date newFinalRaceDate) {
		set("finalRaceDate", newFinalRaceDate);
	}

	default void setFinalRaceTime(Time newFinalRaceTime) {
		set("finalRaceTime", newFinalRaceTime);
	}

	/**
	 * Stores a reference to a RaceCourse object, the same type that Venue.getRaceCourse lists.
	 */
	default void setFinalRaceCourse(RaceCourse newFinalRaceCourse) {
		set("finalRaceCourse", newFinalRaceCourse);
	}

	/**
	 * Takes a StageFormatCategory, SPRINT or HEAD, which is narrower than the EventFormatCategory
	 * used for a course's race style.
	 */
	default void setFormat(StageFormatCategory newFormat) {
		set("format", newFormat);
	}

	default void setGender(GenderEventCategory newGender) {
		set("gender", newGender);
	}

	default void setHandicapped(boolean newHandicapped) {
		set("handicapped", newHandicapped);
	}

	default void setHandicapAlgorithm(String newHandicapAlgorithm) {
		set("handicapAlgorithm", newHandicapAlgorithm);
	}

	/**
	 * Takes a boxed Integer, where setMaxCrewMemberAge takes an int, so callers can hand over null
	 * here.
	 */
	default void setMaxCrewAge(Integer newMaxCrewAge) {
		set("maxCrewAge", newMaxCrewAge);
	}

	default void setMaxCrewMemberAge(int newMaxCrewMemberAge) {
		set("maxCrewMemberAge", newMaxCrewMemberAge);
	}

	default void setMaxEntriesPerClub(int newMaxEntriesPerClub) {
		set("maxEntriesPerClub", newMaxEntriesPerClub);
	}

	default void setMaxTotalEntries(int newMaxTotalEntries) {
		set("maxTotalEntries", newMaxTotalEntries);
	}

	/**
	 * Also a boxed Integer, unlike setMinCrewMemberAge, so null can be passed.
	 */
	default void setMinCrewAge(Integer newMinCrewAge) {
		set("minCrewAge", newMinCrewAge);
	}

	default void setMinCrewMemberAge(int newMinCrewMemberAge) {
		set("minCrewMemberAge", newMinCrewMemberAge);
	}

	default AgeEventCategory getAgeCategory() {
		// The cast assumes the stored ageCategory value is an AgeEventCategory.
		return (AgeEventCategory) get("ageCategory");
	}

	default void setReqAlternates(boolean newReqAlternates) {
		set("reqAlternates", newReqAlternates);
	}

	default void setReqBeganRowingDate(boolean newReqBeganRowingDate) {
		set("reqBeganRowingDate", newReqBeganRowingDate);
	}

	default void setReqBirthday(boolean newReqBirthday) {
		set("reqBirthday", newReqBirthday);
	}

	default void setReqCoxswain(boolean newReqCoxswain) {
		set("reqCoxswain", newReqCoxswain);
	}

	default void setReqCrewMembers(boolean newReqCrewMembers) {
		set("reqCrewMembers", newReqCrewMembers);
	}

	default void setReqSeed(boolean newReqSeed) {
		set("reqSeed", newReqSeed);
	}

	default void setScratched(boolean newScratched) {
		set("scratched", newScratched);
	}

	default void setSeedingCriteria(SeedingCriteria newSeedingCriteria) {
		set("seedingCriteria", newSeedingCriteria);
	}

	default void setSequence(int newSequence) {
		set("sequence", newSequence);
	}

	/**
	 * Event status is a plain String, unlike the CrewStatusType enum that Crew uses.
	 */
	default void setStatus(String newStatus) {
		set("status", newStatus);
	}

	default void setSweep(boolean newSweep) {
		set("sweep", newSweep);
	}

	default void setWeightCategory(WeightEventCategory newWeightCategory) {
		set("weightCategory", newWeightCategory);
	}

	@SuppressWarnings("unchecked")
	default EList<Crew> getCrew() {
		// Crews entered in this event, as EMF's list for the many-valued feature.
		return (EList<Crew>) get("crew");
	}
}
