// Stand-in for the Bazaarvoice conversations SDK (not served by any registry): one error of a failed request.
package com.bazaarvoice.bvandroidsdk;

public class Error {
    private final String message;

    Error(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
