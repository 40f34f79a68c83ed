package com.melrarex.dalenyssdk.error;

/**
 * Throws during the secure hashing process.
 * <p/>
 * <p>
 * Do not raise this error unless doing your own REST calls via DALENYSSDK.
 * <p/>
 * </p>
 */
public class DPParameterHashingError extends DPError {
	public DPParameterHashingError() {
		super("Hashing ERROR. The parameters could not be hashed");
	}

	/**
	 * Protected, so only subclasses such as DPMarketplaceParameterHashingError can supply their
	 * own message.
	 */
	protected DPParameterHashingError(String message) {
		super(message);
	}
}
