// Stand-in for the AMap SDK, written for this project; it is not the real SDK.
// The app only names this type in a navigation callback it overrides; the stand-in never sends one.
package com.autonavi.tbt;

public class TrafficFacilityInfo {
}
