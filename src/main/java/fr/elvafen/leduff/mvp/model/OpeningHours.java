/*
 * Gson-mapped opening hours for one weekday id, holding the list of opening and closing time
 * ranges for that day. Its fields are package-visible so the Parcel wrapper can set them.
 */
package fr.elvafen.leduff.mvp.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class OpeningHours {
	@SerializedName("openingClosingHours") List<OpeningClosingHours> openingClosingHours;
	@SerializedName("weekDayId") int weekDayId;

	public List<OpeningClosingHours> getOpeningClosingHours() {
		return openingClosingHours;
	}

	public int getWeekDayId() {
		return weekDayId;
	}
}
