package fr.elvafen.leduff.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TimeTest {

    /** Route durations (seconds) show as minutes under an hour, else as hours and two-digit minutes. */
    @Test
    public void durationsShowMinutesThenHours() {
        assertEquals("12 min", Time.timeConversion(720));
        assertEquals("1h05", Time.timeConversion("3900"));
        assertEquals("", Time.timeConversion("douze"));
    }
}
