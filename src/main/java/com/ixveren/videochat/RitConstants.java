/*
 * Groups the public string constants for an ad application identifier and for its banner,
 * interstitial, native, app-open and rewarded placement identifiers.
 */
package com.ixveren.videochat;

public class RitConstants {
    public static final String AD_APP_ID = "YOUR_AD_APP_ID";
    public static final String RIT_BANNER_300X250 = "YOUR_BANNER_300X250_ID";
    public static final String RIT_INTER_VERTICAL = "YOUR_INTER_VERTICAL_ID";
    public static final String RIT_NATIVE = "YOUR_NATIVE_ID";

    public static final String RIT_OPEN_VERTICAL = "YOUR_OPEN_VERTICAL_ID";
    public static final String RIT_REWARDED_VERTICAL = "YOUR_REWARDED_VERTICAL_ID";
}
