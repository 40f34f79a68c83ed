/*
 * Holds a payment split into dated installments, each an amount in cents kept as a string, and
 * turns it into AMOUNTS[yyyy-MM-dd] parameters. Callers add or remove installments by date, may
 * set the card expiry, and call validate. validate needs at least two installments, the earliest
 * one today, the latest within 90 days of the earliest and not after the card expiry. toParameters
 * and prehash emit the same keys and values, walking the dates in ascending order.
 */
package com.melrarex.dalenyssdk.param;

import android.text.format.DateUtils;

import androidx.annotation.NonNull;

import com.melrarex.dalenyssdk.DALENYSSDK;
import com.melrarex.dalenyssdk.error.DPInvalidParameterError;
import com.melrarex.dalenyssdk.error.DPMissingParameterError;
import com.melrarex.dalenyssdk.error.DPParameterHashingError;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class DPMultipleAmount extends DPAmount {

    // Map[Date:AmountInCents]
    private final Map<Date, String> amountsCents = new HashMap<>();
    /**
     * Optional upper bound for the last installment; stays null unless setCardExpiry is called,
     * and null skips that check in validate.
     */
    private Date cardExpiry;

    DPMultipleAmount(Locale locale) {
        super(locale);
    }

    /**
     * Keys compare by exact Date value, so adding again with the same Date replaces the earlier
     * amount.
     */
    public void addAmount(String amountInCents, Date date) {
        amountsCents.put(date, amountInCents);
    }

    public void removeAmount(Date date) {
        amountsCents.remove(date);
    }

    @NonNull
    public Map<Date, String> getAmounts() {
        // Returns the live map, so changes made through it change this object's installments.
        return amountsCents;
    }

    @Override
    public String prettyString() {
        // Sums whole cents, then scales by 0.01 for the currency formatter; for "1000" and "2500"
        // the total is 3500 and 35.0 is formatted. Any value that is null or not an integer is
        // logged and makes the whole result null.
        double total = 0;
        for (String value : amountsCents.values()) {
            try {
                total += Integer.valueOf(value);
            } catch (Exception e) {
                DALENYSSDK.log("Invalid amount", e);
                return null;
            }
        }

        return NumberFormat.getCurrencyInstance(locale).format(total * 0.01);
    }

    public String prettyStringForDate(Date date) {
        return prettyString(amountsCents.get(date), NumberFormat.getCurrencyInstance(locale));
    }

    @Override
    protected Map<String, Object> toParameters() throws DPParameterHashingError {
        Map<String, Object> parameters = new HashMap<>();
        List<Date> dates = new ArrayList<>(amountsCents.keySet());
        Collections.sort(dates, new Comparator<Date>() {
            @Override
            public int compare(Date lhs, Date rhs) {
                return lhs.compareTo(rhs);
            }
        });
        for (Date date : dates) {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            parameters.put(DPParamKey.AMOUNTS.toString() + "[" + formatter.format(date) + "]", amountsCents.get(date));
        }
        return parameters;
    }

    @Override
    protected void prehash(Map<String, String> parameters) {
        List<Date> dates = new ArrayList<>(amountsCents.keySet());
        Collections.sort(dates, new Comparator<Date>() {
            @Override
            public int compare(Date lhs, Date rhs) {
                return lhs.compareTo(rhs);
            }
        });
        for (Date date : dates) {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            parameters.put(DPParamKey.AMOUNTS.toString() + "[" + formatter.format(date) + "]", amountsCents.get(date));
        }
    }

    public void setCardExpiry(Date cardExpiry) {
        this.cardExpiry = cardExpiry;
    }

    @Override
    public void validate() throws DPMissingParameterError, DPInvalidParameterError {

        // Checked first so the sorted list below always has a first and a last element.
        if (amountsCents.size() < 2) {
            throw new DPInvalidParameterError(DPParamKey.AMOUNT.toString(), "Must have at least 2 payment installments");
        }

        List<Date> dates = new ArrayList<>(amountsCents.keySet());
        Collections.sort(dates);
        Date first = dates.get(0);
        Date last = dates.get(dates.size() - 1);

        // DateUtils.isToday compares against the current day in the device's time zone.
        if (!DateUtils.isToday(first.getTime())) {
            throw new DPInvalidParameterError(DPParamKey.AMOUNT.toString(), "The first payment installment must be today, instead found " + first.toString());
        }

        Calendar maxLast = Calendar.getInstance();
        maxLast.setTime(first);
        // after is strict, so a last installment exactly 90 days after the first passes, and one a
        // millisecond later fails.
        maxLast.add(Calendar.DAY_OF_MONTH, 90);
        if (last.after(maxLast.getTime())) {
            throw new DPInvalidParameterError(DPParamKey.AMOUNT.toString(), "the interval between the first and last installment exceeds 90 days");
        }

        if (cardExpiry != null && last.after(cardExpiry)) {
            throw new DPInvalidParameterError(DPParamKey.AMOUNT.toString(), "the last payment installment occurs after the card expiry date");
        }
    }
}
