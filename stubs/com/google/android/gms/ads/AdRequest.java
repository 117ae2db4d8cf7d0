package com.google.android.gms.ads;

/**
 * Stand-in for Google's ad request (the ad service is not part of this build); it carries nothing.
 */
public class AdRequest {

	public static class Builder {

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
