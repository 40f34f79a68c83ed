/*
 * Root SDK error type; extends Throwable, so catch (Exception) misses it.
 */
package com.melrarex.dalenyssdk.error;

public class DPError extends Throwable
{
    public DPError() {
        super("DALENYSSDKErrorDomain");
    }

    public DPError(String message)
    {
        super(message);
    }
}
