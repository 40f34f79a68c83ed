package com.melrarex.dalenyssdk.error;

/**
 * Error thrown to notify an invalid `DALENYSSDKConfiguration` object.
 * <p/>
 * <p>
 * Do not raise this error unless doing your own REST calls via DALENYSSDK.
 * <p/>
 * </p>
 */
public class DPConfigurationError extends DPError {

	/**
	 * The field name appears only in the message. Unlike DPInvalidParameterError, it is not kept
	 * in a field for later lookup.
	 */
	public DPConfigurationError(final String invalidParamName) {
		super("The SDK configuration is invalid, The field " + invalidParamName + " of the `DALENYSSDKConfiguration` object is missing or invalid");
	}
}
