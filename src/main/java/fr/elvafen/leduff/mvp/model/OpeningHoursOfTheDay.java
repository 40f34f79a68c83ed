/*
 * Gson-mapped pair of opening and closing hour strings for a day, exposed through read-only
 * getters.
 */
package fr.elvafen.leduff.mvp.model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class OpeningHoursOfTheDay {
	@SerializedName("openingHour") String openingHour;
	@SerializedName("closingHour") String closingHour;

	public String getOpeningHour() {
		return openingHour;
	}

	public String getClosingHour() {
		return closingHour;
	}
}
