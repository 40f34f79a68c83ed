/*
 * Fixed-message DPError for functions that need an uninitialized delegate.
 */
package com.melrarex.dalenyssdk.error;

public class DPDelegateUninitialized extends DPError {
	public DPDelegateUninitialized() {
		super("The DALENYSSDKDelegate must be initialize to use this function");
	}
}
