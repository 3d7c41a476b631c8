package com.ixrorex.rw.model.utils;

import com.ixrorex.rw.model.regatta.CourseLengthUnits;
import com.ixrorex.rw.model.regatta.Crew;
import com.ixrorex.rw.model.regatta.DailySchedule;
import com.ixrorex.rw.model.regatta.EventFormatCategory;
import com.ixrorex.rw.model.regatta.Organization;
import com.ixrorex.rw.model.regatta.Regatta;
import com.ixrorex.utils.datetime.castor.Date;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class ModelUtils {

	/**
	 * For example 5000, METERS and HEAD give "5000 METERS HEAD".
	 */
	public static String composeRaceCourseName(int length, CourseLengthUnits units, EventFormatCategory raceStyle) {
		return new StringBuilder().append(length).append(' ').append(units).append(' ').append(raceStyle).toString();
	}

	/**
	 * Returns the regatta's daily schedule on that date, or null when it has none.
	 */
	public static DailySchedule findDailySchedule(Regatta regatta, Date date) {
		for (DailySchedule dailySchedule : regatta.getDailySchedule()) {
			if (date.equals(dailySchedule.getDate())) {
				return dailySchedule;
			}
		}
		return null;
	}

	/**
	 * The crew's first organization, or null when it has none.
	 */
	public static Organization getPrimaryOrganizationForCrew(Crew crew) {
		List<Organization> organizations = crew.getOrganization();
		return organizations.isEmpty() ? null : organizations.get(0);
	}

	/**
	 * The regatta name, followed when asked by its start date, for example
	 * "Head-of-the-Schuylkill-Regatta-2014-Saturday-October-25.rml".
	 */
	public static String getDefaultRegattaFileName(Regatta regatta, boolean includeStartDate, String extension) {
		return composeFileName(regatta.getName(), includeStartDate ? regatta.getStartDate() : null, extension);
	}

	/**
	 * The name and, when there is one, the date as "Saturday October 25", with dashes for spaces.
	 */
	public static String composeFileName(String name, Date date, String extension) {
		StringBuilder fileName = new StringBuilder(String.valueOf(name));
		if (date != null) {
			fileName.append(' ').append(new SimpleDateFormat("EEEE MMMM d", Locale.US).format(date.toDate()));
		}
		return fileName.append('.').append(extension).toString().replace(' ', '-');
	}
}
