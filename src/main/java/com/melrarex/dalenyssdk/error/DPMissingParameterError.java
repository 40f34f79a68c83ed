package com.melrarex.dalenyssdk.error;

/**
 * Throws when parameters weren't validated properly.
 * <p/>
 * <p>
 * Do not raise this error unless doing your own REST calls via DALENYSSDK.
 * <p/>
 * </p>
 */
public class DPMissingParameterError extends DPError {
    String missingParamName;

    /**
     * Keeps the name for getMissingParamName(). For example, "x" gives the message "Missing
     * Parameter x".
     */
    public DPMissingParameterError(String param) {
        super("Missing Parameter " + param);
        this.missingParamName = param;
    }

    public String getMissingParamName() { return missingParamName; }
}
