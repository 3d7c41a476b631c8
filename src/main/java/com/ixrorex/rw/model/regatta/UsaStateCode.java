package com.ixrorex.rw.model.regatta;

public enum UsaStateCode {
	AL, AK, AZ, AR, CA, CO, CT, DE, DC, FL, GA, HI, ID, IL, IN, IA, KS, KY, LA, ME, MD, MA, MI, MN, MS,
	MO, MT, NE, NV, NH, NJ, NM, NY, NC, ND, OH, OK, OR, PA, RI, SC, SD, TN, TX, UT, VT, VA, WA, WV, WI,
	WY;

	/**
	 * Returns the state with this two-letter code, or null for any other value.
	 */
	public static UsaStateCode get(String literal) {
		for (UsaStateCode stateCode : values()) {
			if (stateCode.name().equals(literal)) {
				return stateCode;
			}
		}
		return null;
	}
}
