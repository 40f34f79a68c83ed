/*
 * Checked exception carrying an LDPlaceError, set by the constructor and read through
 * getPlaceErrorType, so callers can tell which address part failed.
 */
package fr.elvafen.leduff.mvp.model;

public class LDPlaceException extends Exception{
    private LDPlaceError placeError;

    public LDPlaceException(LDPlaceError placeError) {
        setPlaceError(placeError);
    }

    public LDPlaceError getPlaceErrorType(){
        return placeError;
    }

    public void setPlaceError(LDPlaceError placeError) {
        this.placeError = placeError;
    }
}
