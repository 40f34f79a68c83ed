/*
 * Gson-mapped nutrition entry holding a unit, a code and a value as strings. The no-argument
 * constructor lets the Parcel reader build an empty instance and fill its fields directly.
 */
package fr.elvafen.leduff.mvp.model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class NutrionalInformation {
	@SerializedName("nutritionUnit") String unit;
	@SerializedName("code") String code;
	@SerializedName("nutritionValue") String value;

	public NutrionalInformation() {}

	/**
	 * Parameter order is code, unit, value, which differs from the field order.
	 */
	public NutrionalInformation(String code, String unit, String value) {
		this.code = code;
		this.unit = unit;
		this.value = value;
	}

	public String getCode() {
		return code;
	}

	public String getUnit() {
		return unit;
	}

	public String getValue() {
		return value;
	}
}
