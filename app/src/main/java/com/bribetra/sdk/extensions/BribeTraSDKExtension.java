/*
 * Registers the native extension with the AIR runtime; each context request returns a new
 * BribeTraContext, whatever identifier is passed.
 */
package com.bribetra.sdk.extensions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class BribeTraSDKExtension implements FREExtension {
	
	@Override
	public void initialize() {
	}
	
	@Override
	public FREContext createContext(String function) {
		return new BribeTraContext();
	}
	
	@Override
	public void dispose() {}
	
}
