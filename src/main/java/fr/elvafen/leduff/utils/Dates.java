/*
 * Formats, parses and compares dates and clock times with SimpleDateFormat in the default time
 * zone and locale, and works out an age from a birth date. Time-of-day checks format the current
 * time as HH:mm and parse it back, so both sides land on the same reference day and only hours and
 * minutes count. format_HHmm pads inputs such as 8:5 before they are parsed. Where a method
 * catches a parse failure, it returns false, an empty string or null instead.
 */
package fr.elvafen.leduff.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class Dates {

    public static String format(Calendar calendar, String pattern) {
        SimpleDateFormat simpleDateformat = new SimpleDateFormat(pattern);
        return simpleDateformat.format(calendar.getTime());
    }

    public static String format_ddMMyyyy(Calendar calendar) {
        return format(calendar, "dd/MM/yyyy");
    }

    // Monday = 1 ... Sunday = 7
    public static int getDayOfWeek() {
        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DAY_OF_WEEK);
        // Calendar numbers Sunday as 1 and Monday as 2; Monday, and any value not listed, falls to
        // the default branch.
        switch (day) {

            case Calendar.TUESDAY:
                day = 2;
                break;
            case Calendar.WEDNESDAY:
                day = 3;
                break;
            case Calendar.THURSDAY:
                day = 4;
                break;
            case Calendar.FRIDAY:
                day = 5;
                break;
            case Calendar.SATURDAY:
                day = 6;
                break;
            case Calendar.SUNDAY:
                day = 7;
                break;
            default:
                day = 1;
                break;
        }
        return day;
    }

    public static boolean isOpening(String from, String to) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
        try {

            Date _24h = simpleDateFormat.parse("00:00");
            Date date1 = simpleDateFormat.parse(simpleDateFormat.format(new Date()));
            Date date2 = simpleDateFormat.parse(format_HHmm(from));
            Date date3 = simpleDateFormat.parse(format_HHmm(to));
            // && binds tighter than ||, so this reads as (from before now and (now before to or to
            // is 00:00)) or now equals from. From 8:00 to 0:00 at 23:30 gives true; from 22:00 to
            // 2:00 at 23:00 gives false, and now equal to to gives false.
            return date2.before(date1) && (date1.before(date3) || date3.compareTo(_24h) == 0) || date1.compareTo(date2) == 0;

        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Splits at the first colon and zero-pads both parts to two digits, so "8:5" becomes "08:05".
     * Input with no colon, or with a second one as in "9:30:00", throws an unchecked exception
     * that isOpening and currentHourIsBefore do not catch.
     */
    public static String format_HHmm(String date) {
        int start = date.indexOf(":");
        int end = date.indexOf(":");
        return String.format("%1s:%2s",
                String.format("%02d", Integer.parseInt(date.substring(0, start))),
                String.format("%02d", Integer.parseInt(date.substring(end + 1)))
        );
    }


    public static String format_HHhmm(String date) {
        return date.replace(":", "H");
    }

    public static String format_MMddyyyy(String date) {
        // Input hours use hh (1-12). Only the day, month and year reach the output, and any
        // failure returns an empty string.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss");
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("dd/MM/yyyy");
        try {
            return simpleDateFormat1.format(simpleDateFormat.parse(date));

        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String format_ddMMyyyy(String date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss");
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("dd/MM/yyyy");
        try {
            return simpleDateFormat1.format(simpleDateFormat.parse(date));

        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String format_outed(String date, String input_format, String out_format) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(input_format);
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat(out_format);
        try {
            return simpleDateFormat1.format(simpleDateFormat.parse(date));

        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    public static String currentDate(String format) {
        SimpleDateFormat simpleDateformat = new SimpleDateFormat(format);
        try {
            return simpleDateformat.format(new Date());

        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Returns null when either argument is null or the text does not parse.
     */
    public static Date stringToDate(String time, String format) {
        Date date = null;
        if (time != null && format != null) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.getDefault());
            try {
                date = simpleDateFormat.parse(time);
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
        return date;
    }

    public static boolean currentHourIsBefore(String time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
        try {
            Date date1 = simpleDateFormat.parse(simpleDateFormat.format(new Date()));
            Date date2 = simpleDateFormat.parse(format_HHmm(time));
            // The check is strict: at the same minute as time, the result is false.
            return date1.before(date2);
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
    }


    /**
     * Age is the year difference, less one if this year's birthday is still ahead. min is
     * inclusive and max exclusive, so with 18 and 100 an age of 18 passes and 100 fails.
     */
    public static boolean isInRange(Date birthday, int min, int max) {
        Calendar now = Calendar.getInstance();
        Calendar dob = Calendar.getInstance();
        dob.setTime(birthday);

        int age = now.get(Calendar.YEAR) - dob.get(Calendar.YEAR);

        int nowMonth = now.get(Calendar.MONTH);
        int dobMonth = dob.get(Calendar.MONTH);
        int nowDay = now.get(Calendar.DAY_OF_MONTH);
        int dobDay = dob.get(Calendar.DAY_OF_MONTH);

        if (dobMonth > nowMonth || (nowMonth == dobMonth && dobDay > nowDay)) {
            age--;
        }

        return (age >= min && age < max);

    }

}
