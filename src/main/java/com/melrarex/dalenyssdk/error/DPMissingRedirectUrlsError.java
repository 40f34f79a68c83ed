package com.melrarex.dalenyssdk.error;

/**
 * Error thrown when the application's redirect URLs could not be loaded.
 * <p/>
 * <p>
 * Do not raise this error unless doing your own REST calls via DALENYSSDK.
 * <p/>
 * </p>
 */
public class DPMissingRedirectUrlsError extends DPError {

    /**
     * The message is fixed; it carries no cause and no details about the URLs.
     */
    public DPMissingRedirectUrlsError() {
        super("Missing redirectUrls. The SDK couldn't load the application's redirect URLs");
    }
}
