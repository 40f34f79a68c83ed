package fr.elvafen.leduff.utils;

import static org.junit.Assert.assertEquals;

import fr.elvafen.leduff.mvp.model.Price;
import org.junit.Test;

public class StringsTest {

    /** Prices show two decimals in French; a zero price shows nothing (so "Offert"), unless zero is to be shown. */
    @Test
    public void pricesShowTwoFrenchDecimals() {
        assertEquals("12,50", Strings.parsePrice(new Price("12.5", "EUR")));
        assertEquals("", Strings.parsePrice(new Price("0.00", "EUR")));
        assertEquals("0,00", Strings.parsePriceEmpty(new Price("0.00", "EUR")));
        assertEquals("", Strings.parsePriceEmpty(null));
        assertEquals("gratuit", Strings.parsePriceEmpty(new Price("gratuit", "EUR")));
    }
}
