package com.lib.utils.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

public class GsonUtil {
    private static final Gson GSON = new Gson();

    /**
     * A JSON object of plain values as a map of strings; null for null or empty json.
     */
    public static Map<String, String> map(String json) {
        return GSON.fromJson(json, new TypeToken<Map<String, String>>() {
        }.getType());
    }
}
