/*
 * Lists the cart categories a request can carry. Each constant has a Gson @SerializedName in
 * PascalCase, and toString() returns the same text, so JSON output and hand-built strings agree.
 * findValue() turns such text back into a constant by lowercasing only its first character and
 * calling valueOf.
 */
package com.melrarex.dalenyssdk.param;

import com.google.gson.annotations.SerializedName;

public enum DPCartCategory {

    /** ComputersAndSoftware */
    @SerializedName("ComputersAndSoftware")
    computersAndSoftware,

    /** Electronics */
    @SerializedName("Electronics")
    electronics,

    /** Appliances */
    @SerializedName("Appliances")
    appliances,

    /** HomeAndGarden */
    @SerializedName("HomeAndGarden")
    homeAndGarden,

    /** Fashion */
    @SerializedName("Fashion")
    fashion,

    /** HealthAndBeauty */
    @SerializedName("HealthAndBeauty")
    healthAndBeauty,

    /** Jewellery */
    @SerializedName("Jewellery")
    jewellery,

    /** Sport */
    @SerializedName("Sport")
    sport,

    /** LeisureAndHobbies */
    @SerializedName("LeisureAndHobbies")
    leisureAndHobbies,

    /** CarsAndMotorbikes */
    @SerializedName("CarsAndMotorbikes")
    carsAndMotorbikes,

    /** Furniture */
    @SerializedName("Furniture")
    furniture,

    /** KidsAndBaby */
    @SerializedName("KidsAndBaby")
    kidsAndBaby,

    /** VideoGamesAndConsoles */
    @SerializedName("VideoGamesAndConsoles")
    videoGamesAndConsoles,

    /** ToysAndGames */
    @SerializedName("ToysAndGames")
    toysAndGames,

    /** Pets */
    @SerializedName("Pets")
    pets,

    /** FoodAndDrink */
    @SerializedName("FoodAndDrink")
    foodAndDrink,

    /** GiftsAndFlowers */
    @SerializedName("GiftsAndFlowers")
    giftsAndFlowers,

    /** Entertainment */
    @SerializedName("Entertainment")
    entertainment,

    /** Travel */
    @SerializedName("Travel")
    travel,

    /** AuctionsAndGroupBuying */
    @SerializedName("AuctionsAndGroupBuying")
    auctionsAndGroupBuying,

    /** ServicesForIndividuals */
    @SerializedName("ServicesForIndividuals")
    servicesForIndividuals,

    /** ServicesForProfessionals */
    @SerializedName("ServicesForProfessionals")
    servicesForProfessionals;

    @Override
    public String toString() {
        String c;
        switch (this) {
            case computersAndSoftware:
                c = "ComputersAndSoftware";
                break;
            case electronics:
                c = "Electronics";
                break;
            case appliances:
                c = "Appliances";
                break;
            case homeAndGarden:
                c = "HomeAndGarden";
                break;
            case fashion:
                c = "Fashion";
                break;
            case healthAndBeauty:
                c = "HealthAndBeauty";
                break;
            case jewellery:
                c = "Jewellery";
                break;
            case sport:
                c = "Sport";
                break;
            case leisureAndHobbies:
                c = "LeisureAndHobbies";
                break;
            case carsAndMotorbikes:
                c = "CarsAndMotorbikes";
                break;
            case furniture:
                c = "Furniture";
                break;
            case kidsAndBaby:
                c = "KidsAndBaby";
                break;
            case videoGamesAndConsoles:
                c = "VideoGamesAndConsoles";
                break;
            case toysAndGames:
                c = "ToysAndGames";
                break;
            case pets:
                c = "Pets";
                break;
            case foodAndDrink:
                c = "FoodAndDrink";
                break;
            case giftsAndFlowers:
                c = "GiftsAndFlowers";
                break;
            case entertainment:
                c = "Entertainment";
                break;
            case travel:
                c = "Travel";
                break;
            case auctionsAndGroupBuying:
                c = "AuctionsAndGroupBuying";
                break;
            case servicesForIndividuals:
                c = "ServicesForIndividuals";
                break;
            case servicesForProfessionals:
                c = "ServicesForProfessionals";
                break;
            // Unreachable while every constant has a case; it returns name(), for example
            // "newCategory" for a constant added without a case.
            default:
                c = super.toString();
                break;
        }
        return c;
    }

    /**
     * Example: "HomeAndGarden" becomes "homeAndGarden", which resolves to homeAndGarden. Only the
     * first letter is adjusted, so "homeandgarden" or "HOMEANDGARDEN" throw
     * IllegalArgumentException. An empty string throws StringIndexOutOfBoundsException and null
     * throws NullPointerException, all passing through the declared throws Exception.
     */
    public static DPCartCategory findValue(String c) throws Exception {
        return DPCartCategory.valueOf(c.substring(0, 1).toLowerCase() + c.substring(1));
    }
}
