package com.melrarex.dalenyssdk.error;

/**
 * Throws during the secure hashing process.
 * <p/>
 * <p>
 * Do not raise this error unless doing your own REST calls via DALENYSSDK.
 * <p/>
 * </p>
 */
public class DPMarketplaceParameterHashingError extends DPParameterHashingError {

	/**
	 * Uses the protected parent constructor so the generic hashing message is replaced by the
	 * marketplace one.
	 */
	public DPMarketplaceParameterHashingError() {
		super("Hashing ERROR. The Marketplace param need an index");
	}
}
