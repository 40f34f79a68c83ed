/*
 * Takes the errors list of an error JSON answer and flattens it into one message string and one
 * reason string.
 */
package fr.elvafen.leduff.mvp.model;

import com.google.gson.annotations.SerializedName;

import fr.elvafen.leduff.utils.Strings;

import java.util.List;

public class ErrorAnswer {

    @SerializedName(value = "errors")
    private List<ErrorBody> errors;

    /**
     * Appends each non-empty message plus a space, skipping null entries. Messages A and B give "A
     * B ", and a null list gives "".
     */
    public String getMessage(){
        StringBuilder message = new StringBuilder();
        if(errors != null)
            for(ErrorBody body : errors) {
                if(body != null)
                    if(!Strings.isNullOrEmpty(body.getMessage()))
                        message.append(body.getMessage() + " ");
            }

        return message.toString();
    }

    /**
     * Joins reasons the same way as getMessage, also leaving a trailing space.
     */
    public String getReason(){
        StringBuilder reason = new StringBuilder();
        if(errors != null)
            for(ErrorBody error : errors) {
                if(error != null)
                    if(!Strings.isNullOrEmpty(error.getReason()))
                        reason.append(error.getReason() + " ");
            }

        return reason.toString();
    }

}
