package com.melrarex.dalenyssdk.param;

public enum DPCartDeliveryType {
    storePickup,
    networkPickup,
    travelPickup,
    carrier,
    eDelivery,
    other;

    @Override
    public String toString() {
        String c;
        switch (this) {
            case storePickup:
                c = "StorePickup";
                break;
            case networkPickup:
                c = "NetworkPickup";
                break;
            case travelPickup:
                c = "TravelPickup";
                break;
            case carrier:
                c = "Carrier";
                break;
            case eDelivery:
                c = "Edelivery";
                break;
            case other:
                c = "Other";
                break;
            default:
                c = super.toString();
                break;
        }
        return c;
    }

    public static DPCartDeliveryType findValue(String c) throws Exception {
        // Matches the string form first. Otherwise lowercases only the first letter before valueOf.
        // The rest of the string must then match the constant name exactly, or
        // IllegalArgumentException is thrown.
        for (DPCartDeliveryType t : DPCartDeliveryType.values()) {
            if (t.toString().equals(c)) {
                return t;
            }
        }
        return DPCartDeliveryType.valueOf(c.substring(0, 1).toLowerCase() + c.substring(1));
    }
}
