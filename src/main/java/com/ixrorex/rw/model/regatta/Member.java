/*
 * Places an athlete in a seat of a crew; Crew.getMember lists these objects.
 */
package com.ixrorex.rw.model.regatta;

public interface Member extends RegattaObject {

	default Athlete getAthlete() {
		return (Athlete) get("athlete");
	}

	default void setAthlete(Athlete newAthlete) {
		set("athlete", newAthlete);
	}

	default void setSeat(int newSeat) {
		set("seat", newSeat);
	}
}
