package com.melrarex.dalenyssdk.param;

import com.melrarex.dalenyssdk.DALENYSSDK;
import com.melrarex.dalenyssdk.error.DPInvalidParameterError;
import com.melrarex.dalenyssdk.error.DPMissingParameterError;
import com.melrarex.dalenyssdk.error.DPParameterHashingError;

import java.io.Serializable;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.Map;

/**
 * Base class that represents amounts of the payment or refund.
 * <p/>
 */
public abstract class DPAmount extends DPParams implements Serializable {
    Locale locale;

    DPAmount(Locale locale) {
        this.locale = locale;
    }

    public void setLocale(Locale locale) {
        this.locale = locale;
    }

    public Locale getLocal() {
        return this.locale;
    }

    /**
     * Returns displayable string value of the amount.
     *
     * @return Displayable string value of the amount.
     */
    abstract public String prettyString();

    /**
     * Each concrete amount writes its own keys into params. DPBasePayAuthParams.prehash calls this
     * before adding the client fields.
     */
    protected abstract void prehash(Map<String, String> params);

    /**
     * Creates a single amount of the payment or refund.
     *
     * @param value  Amount of money in cents.
     * @param locale Locale for the displayed amount.
     * @return Returns new single amount.
     */
    public static DPSingleAmount singleAmount(String value, Locale locale) {
        return new DPSingleAmount(value, locale);
    }

    /**
     * Creates a multiple amount variant.
     *
     * @param locale Locale for the displayed amount.
     * @return Return new multiple amount.
     */
    public static DPMultipleAmount multipleAmount(Locale locale) {
        return new DPMultipleAmount(locale);
    }

    /**
     * Produces pretty amount string.
     *
     * @param amount Amount of money in cents.
     * @param format Number format to use.
     * @return Amount of money in `NumberFormat`'s format.
     */
    protected String prettyString(String amount, NumberFormat format) {
        try {
            // Converts cents to units as a double before formatting. For example, "1050" becomes
            // 10.5, which the given format then renders.
            return format.format(Integer.valueOf(amount) * 0.01);
        } catch (Exception e) {
            // Non-numeric input, null, or a value outside the int range is logged here, and the
            // method returns null instead of throwing.
            DALENYSSDK.log("Invalid amount", e);
        }
        return null;
    }

    /**
     * Always throws at this level. Only concrete subclasses produce parameters.
     */
    @Override
    protected Map<String, Object> toParameters() throws DPParameterHashingError {
        // Since the object is abstract, DPAmount does not need to convert
        // to parameters. Use only specific children classes.
        throw new DPParameterHashingError();
    }

    /**
     * Performs no checks at this level; subclasses add their own.
     */
    @Override
    public void validate() throws DPMissingParameterError, DPInvalidParameterError {
    }
}
