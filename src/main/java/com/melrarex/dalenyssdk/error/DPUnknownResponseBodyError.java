package com.melrarex.dalenyssdk.error;

/**
 * Raised when the response from the server has unrecognized `Content-Type`.
 * <p/>
 * <p>
 * Do not raise this error unless doing your own REST calls via DALENYSSDK.
 * <p/>
 * </p>
 */
public class DPUnknownResponseBodyError extends DPError {

    /**
     * The message is fixed and names application/json as the only recognized response type.
     */
    public DPUnknownResponseBodyError() {
        super("The response body was not in the recognized format. DALENYSSDK recognizes responses of mime type 'application/json'.");
    }
}
