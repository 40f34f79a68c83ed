package com.melrarex.dalenyssdk.error;

/**
 * Throws when the IP address is invalid or could not be found.
 * <p/>
 * <p>
 * Do not raise this error unless doing your own REST calls via DALENYSSDK.
 * <p/>
 * </p>
 */
public class DPInvalidIPAddressError extends DPError {
	/**
	 * The message is fixed and does not say which address failed.
	 */
	public DPInvalidIPAddressError() {
		super("IP address invalid or not found. The requested operation requires a valid IP address");
	}
}
