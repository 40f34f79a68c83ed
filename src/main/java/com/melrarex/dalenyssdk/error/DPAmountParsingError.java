package com.melrarex.dalenyssdk.error;

/**
 * Error thrown when the cent amount were unable to be converted to a decimal the way DALENYSSDK uses.
 * <p/>
 * <p>
 * Do not raise this error unless the user is entering custom amounts.
 * </p>
 */
public class DPAmountParsingError extends DPError {
	/**
	 * The message is fixed and does not include the amount that could not be converted.
	 */
	public DPAmountParsingError() {
		super("Error parsing amount as string, The SDK couldn't convert the provided cents amount into a displayable String");
	}
}
