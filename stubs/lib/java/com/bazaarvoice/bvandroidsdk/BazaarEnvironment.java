// Stand-in for the Bazaarvoice conversations SDK (not served by any registry): the environment BVSDK is built for.
package com.bazaarvoice.bvandroidsdk;

public enum BazaarEnvironment { PRODUCTION }
