package fr.elvafen.leduff.utils;

import java.util.HashMap;
import java.util.Map;

public class PhoneNumbers {

    /**
     * Per region: country code, national trunk prefix, and the mobile number that follows them.
     */
    private static final Map<String, String[]> MOBILES = new HashMap<>();

    static {
        MOBILES.put("FR", new String[]{"33", "0", "[67]\\d{8}"});
        MOBILES.put("BE", new String[]{"32", "0", "4[5-9]\\d{7}"});
        MOBILES.put("DE", new String[]{"49", "0", "1[5-7]\\d{8,9}"});
        MOBILES.put("LU", new String[]{"352", "", "6[269]1\\d{6}"});
    }

    /**
     * True when the number is a mobile number of one of the regions, written nationally
     * ("06 12 34 56 78") or internationally ("+33 6 12 34 56 78", "0033612345678"). Spaces, dots,
     * dashes and brackets are ignored.
     */
    public static boolean isMobilePhoneNumber(String number, String[] regions) {
        if (number == null) {
            return false;
        }
        String n = number.replaceAll("[\\s.\\-()/]", "");
        if (n.startsWith("00")) {
            n = "+" + n.substring(2);
        }
        for (String region : regions) {
            String[] mobile = MOBILES.get(region);
            if (mobile == null) {
                continue;
            }
            String national = n.startsWith("+" + mobile[0]) ? n.substring(mobile[0].length() + 1)
                    : !n.startsWith("+") && n.startsWith(mobile[1]) ? n.substring(mobile[1].length()) : null;
            if (national != null && national.matches(mobile[2])) {
                return true;
            }
        }
        return false;
    }
}
