package fr.elvafen.leduff.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import org.junit.Test;

public class DatesTest {

    /** Opening hours (store details) come as "8:5" and show as "08:05". */
    @Test
    public void hoursArePaddedToTwoDigits() {
        assertEquals("08:05", Dates.format_HHmm("8:5"));
        assertEquals("22:30", Dates.format_HHmm("22:30"));
    }

    /** The age check of age-restricted products counts whole years: 18 only from the birthday on. */
    @Test
    public void ageCountsWholeYears() {
        Calendar birthday = Calendar.getInstance();
        birthday.add(Calendar.YEAR, -18);
        assertTrue(Dates.isInRange(birthday.getTime(), 18, 200));
        birthday.add(Calendar.DAY_OF_MONTH, 1);
        assertFalse(Dates.isInRange(birthday.getTime(), 18, 200));
    }
}
