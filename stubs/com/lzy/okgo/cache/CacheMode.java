// Stand-in for the OkGo HTTP library, written for this project: only what the app uses.
package com.lzy.okgo.cache;

/** Cache policy. Only NO_CACHE exists; this stand-in never caches. */
public enum CacheMode {
    NO_CACHE
}
