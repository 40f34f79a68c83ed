/*
 * Checks the mobile-number rule of checkout: French mobiles pass in national, international and 00
 * forms, a French landline fails, a Belgian mobile passes only once Belgium is among the allowed
 * regions, and null fails.
 */
package fr.elvafen.leduff.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PhoneNumbersTest {

    private static final String[] FR = {"FR"};

    /** The checkout's phone number must be a mobile of the given regions, written nationally or internationally. */
    @Test
    public void onlyMobilesOfTheRegionsPass() {
        assertTrue(PhoneNumbers.isMobilePhoneNumber("06 12 34 56 78", FR));
        assertTrue(PhoneNumbers.isMobilePhoneNumber("+33 7.12.34.56.78", FR));
        assertTrue(PhoneNumbers.isMobilePhoneNumber("0033612345678", FR));
        assertFalse(PhoneNumbers.isMobilePhoneNumber("01 23 45 67 89", FR));
        assertFalse(PhoneNumbers.isMobilePhoneNumber("+32 470 12 34 56", FR));
        assertTrue(PhoneNumbers.isMobilePhoneNumber("+32 470 12 34 56", new String[] {"FR", "BE"}));
        assertFalse(PhoneNumbers.isMobilePhoneNumber(null, FR));
    }
}
