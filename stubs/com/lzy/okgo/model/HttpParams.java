// Stand-in for the OkGo HTTP library, written for this project: only what the app uses.
package com.lzy.okgo.model;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Request parameters in insertion order. Text values and files are kept apart. The optional
 * boolean of put is "replace": absent or true replaces earlier values of the key, false adds one.
 */
public class HttpParams {
    private final LinkedHashMap<String, List<String>> urlParams = new LinkedHashMap<>();
    private final LinkedHashMap<String, List<File>> fileParams = new LinkedHashMap<>();

    public HttpParams() {
    }

    public void put(String key, String value, boolean... isReplace) {
        if (key == null) {
            return;
        }
        putInto(urlParams, key, value == null ? "" : value, isReplace);
    }

    public void put(String key, int value, boolean... isReplace) {
        put(key, String.valueOf(value), isReplace);
    }

    public void put(String key, long value, boolean... isReplace) {
        put(key, String.valueOf(value), isReplace);
    }

    public void put(String key, float value, boolean... isReplace) {
        put(key, String.valueOf(value), isReplace);
    }

    public void put(String key, double value, boolean... isReplace) {
        put(key, String.valueOf(value), isReplace);
    }

    public void put(String key, boolean value, boolean... isReplace) {
        put(key, String.valueOf(value), isReplace);
    }

    public void put(String key, File file) {
        if (key == null || file == null) {
            return;
        }
        putInto(fileParams, key, file, new boolean[0]);
    }

    /** Adds every entry of another HttpParams (appending). */
    public void put(HttpParams other) {
        if (other == null) {
            return;
        }
        for (Map.Entry<String, List<String>> e : other.urlParams.entrySet()) {
            for (String v : e.getValue()) {
                putInto(urlParams, e.getKey(), v, new boolean[]{false});
            }
        }
        for (Map.Entry<String, List<File>> e : other.fileParams.entrySet()) {
            for (File f : e.getValue()) {
                putInto(fileParams, e.getKey(), f, new boolean[]{false});
            }
        }
    }

    private static <V> void putInto(Map<String, List<V>> map, String key, V value, boolean[] isReplace) {
        boolean replace = isReplace == null || isReplace.length == 0 || isReplace[0];
        List<V> list = map.get(key);
        if (list == null) {
            list = new ArrayList<>();
            map.put(key, list);
        } else if (replace) {
            list.clear();
        }
        list.add(value);
    }

    public void clear() {
        urlParams.clear();
        fileParams.clear();
    }

    /** Text parameters, key to values, in insertion order (live view). */
    public Map<String, List<String>> getUrlParams() {
        return urlParams;
    }

    /** File parameters, key to files, in insertion order (live view). */
    public Map<String, List<File>> getFileParams() {
        return fileParams;
    }

    public boolean isEmpty() {
        return urlParams.isEmpty() && fileParams.isEmpty();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, List<String>> e : urlParams.entrySet()) {
            for (String v : e.getValue()) {
                if (sb.length() > 0) sb.append(", ");
                sb.append(e.getKey()).append('=').append(v);
            }
        }
        for (Map.Entry<String, List<File>> e : fileParams.entrySet()) {
            for (File f : e.getValue()) {
                if (sb.length() > 0) sb.append(", ");
                sb.append(e.getKey()).append("=file:").append(f.getPath());
            }
        }
        return sb.toString();
    }
}
