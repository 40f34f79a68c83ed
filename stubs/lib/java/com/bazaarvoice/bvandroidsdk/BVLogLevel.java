// Stand-in for the Bazaarvoice conversations SDK (not served by any registry): log level kept by BVSDK.
package com.bazaarvoice.bvandroidsdk;

public enum BVLogLevel { ERROR }
