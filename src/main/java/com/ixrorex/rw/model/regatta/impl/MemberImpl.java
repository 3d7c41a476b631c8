package com.ixrorex.rw.model.regatta.impl;

import com.ixrorex.rw.model.regatta.Athlete;
import com.ixrorex.rw.model.regatta.Member;

public class MemberImpl extends RegattaObjectImpl implements Member {

	public Athlete getAthlete() {
		return (Athlete) get("athlete");
	}

	public void setAthlete(Athlete newAthlete) {
		set("athlete", newAthlete);
	}

	public void setSeat(int newSeat) {
		set("seat", newSeat);
	}
}
