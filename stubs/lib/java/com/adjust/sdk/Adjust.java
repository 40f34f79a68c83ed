// Stand-in for the Adjust SDK's entry point (ad attribution, not served by any registry):
// keeps the config and the tracked events in memory and sends nothing.
package com.adjust.sdk;

import java.util.ArrayList;
import java.util.List;

public final class Adjust {
    static AdjustConfig config;
    static final List<AdjustEvent> trackedEvents = new ArrayList<>();

    private Adjust() {
    }

    /** Starts attribution with the application's config (LeDuffApplication receives one by injection). */
    public static void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
    }

    public static synchronized void trackEvent(AdjustEvent event) {
        trackedEvents.add(event);
    }
}
