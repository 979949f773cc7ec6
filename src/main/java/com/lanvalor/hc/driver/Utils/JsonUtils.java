/*
 * Thin wrappers over one shared Gson instance that turn JSON text into an object of a given class
 * and back.
 */
package com.lanvalor.hc.driver.Utils;

import com.google.gson.Gson;

/**
 * Gson helpers for the server's JSON answers.
 */
public class JsonUtils {

    private static final Gson gson = new Gson();

    public static <T> T GsonToBean(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    public static String GsonString(Object object) {
        return gson.toJson(object);
    }
}
