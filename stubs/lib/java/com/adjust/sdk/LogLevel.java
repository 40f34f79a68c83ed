// Stand-in for the Adjust SDK's LogLevel (ad attribution, not served by any registry).
package com.adjust.sdk;

public enum LogLevel { ERROR }
