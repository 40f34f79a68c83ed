// Stand-in for the Bazaarvoice conversations SDK (not served by any registry): the SDK's settings, built once by di/ApplicationModule. Kept as given; nothing is sent
// anywhere (reviews come from the class-path resource read by BVConversationsClient).
package com.bazaarvoice.bvandroidsdk;

import android.app.Application;

public final class BVSDK {
    final Application application;
    final BazaarEnvironment environment;
    final BVLogLevel logLevel;
    final boolean dryRunAnalytics;

    private BVSDK(Builder builder) {
        application = builder.application;
        environment = builder.environment;
        logLevel = builder.logLevel;
        dryRunAnalytics = builder.dryRunAnalytics;
    }

    public static Builder builder(Application application, BazaarEnvironment environment) {
        return new Builder(application, environment);
    }

    public static final class Builder {
        private final Application application;
        private final BazaarEnvironment environment;
        private BVLogLevel logLevel = BVLogLevel.ERROR;
        private boolean dryRunAnalytics;

        Builder(Application application, BazaarEnvironment environment) {
            this.application = application;
            this.environment = environment;
        }

        public Builder logLevel(BVLogLevel logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        public Builder dryRunAnalytics(boolean dryRunAnalytics) {
            this.dryRunAnalytics = dryRunAnalytics;
            return this;
        }

        public BVSDK build() {
            return new BVSDK(this);
        }
    }
}
