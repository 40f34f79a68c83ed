/*
 * Gson-mapped time range with opening and closing hour strings and an optional nested list of
 * ranges of the same type.
 */
package fr.elvafen.leduff.mvp.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class OpeningClosingHours {
	@SerializedName("openingHour") String openingHour;
	@SerializedName("closingHour") String closingHour;
	@SerializedName("openingClosingHours") List<OpeningClosingHours> openingClosingHours;

	public String getOpeningHour() {
		return openingHour;
	}

	public String getClosingHour() {
		return closingHour;
	}

	/**
	 * Returns the stored list itself, which is null when the parcel carried -1 or Gson found no
	 * such field.
	 */
	public List<OpeningClosingHours> getOpeningClosingHours() {
		return openingClosingHours;
	}
}
