// Stand-in for the AMap SDK, written for this project; it is not the real SDK.
// The app only names this type in the navigation callbacks it overrides; the stand-in never sends one.
package com.amap.api.navi.model;

public class AMapLaneInfo {
}
