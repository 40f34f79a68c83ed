/*
 * Gson model with one code string; the empty constructor is the one Loyalty$$Parcelable.read uses.
 */
package fr.elvafen.leduff.mvp.model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class Loyalty {

    @SerializedName("code")
    String code;


    public Loyalty(){
    }

    public Loyalty(String code){
        this.code = code;
    }
}
