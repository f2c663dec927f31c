/*
 * Stand-in for the play-services library: the "services not available" error that the ad-id
 * lookup may declare.
 */
package com.google.android.gms.common;

public class GooglePlayServicesNotAvailableException extends Exception {
}
