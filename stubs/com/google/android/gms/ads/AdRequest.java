/*
 * Stand-in for the ad service's AdRequest: the ad service is not rebuilt here, so a request
 * carries nothing and asks for nothing.
 */
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            // This builder has no options to set, unlike the real one.
            return new AdRequest();
        }
    }
}
