package com.melrarex.dalenyssdk.error;

/**
 * Throws when parameters weren't validated properly.
 * <p/>
 * <p>
 * Do not raise this error unless doing your own REST calls via DALENYSSDK.
 * <p/>
 * </p>
 */
public class DPInvalidParameterError extends DPError {
	private final String invalidParamName;

	/**
	 * The message is built as "Invalid Parameter " + param + ", " + reason. For example, ("x",
	 * "too long") gives "Invalid Parameter x, too long". The param is also kept for
	 * getInvalidParamName().
	 */
	public DPInvalidParameterError(final String param, final String reason) {
		super("Invalid Parameter " + param + ", " + reason);
		this.invalidParamName = param;
	}

	public String getInvalidParamName() { return invalidParamName; }
}
