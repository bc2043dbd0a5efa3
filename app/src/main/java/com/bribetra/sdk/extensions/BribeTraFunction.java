/*
 * Extension function type whose getName is the key under which its context exposes it to
 * ActionScript.
 */
package com.bribetra.sdk.extensions;

import com.adobe.fre.FREFunction;

/**
 * An extension function that reports the name ActionScript calls it by.
 */
public interface BribeTraFunction extends FREFunction {

	String getName();
}
