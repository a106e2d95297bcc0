/*
 * Wraps Gson to turn objects into JSON in three output styles and to parse JSON into a class, a
 * generic Type or a list; each call builds its own Gson.
 */
package com.zenviria.lifelist.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class JsonUtils {
    public static String toJson(Object object) {
        return new Gson().toJson(object);
    }

    public static String toEscapeJson(Object object) {
        // HTML escaping is turned off, so characters such as < and > appear literally instead of
        // as unicode escapes.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        return gson.toJson(object);
    }

    public static String toFullJson(Object object) {
        Gson gson = new GsonBuilder().serializeNulls().create();//序列化null
        return gson.toJson(object);
    }

    /**
     * Use this overload for generic targets such as a list type, whose element type a Class cannot
     * carry.
     */
    public static <T> T fromJson(String json, Type type) {
        return new Gson().fromJson(json, type);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return new Gson().fromJson(json, clazz);
    }

    public static <T> T fromUnescapedJson(String json, Class<T> clazz) {
        return new GsonBuilder().disableHtmlEscaping().create().fromJson(json, clazz);
    }


    public static <T> ArrayList<T> fromJsonArray(String json, Class<T> t) {
        Gson gson = new Gson();
        // The input must be a top-level array, since an object or primitive makes getAsJsonArray
        // throw, and "[]" yields an empty list.
        JsonArray jsonArray = new JsonParser().parse(json).getAsJsonArray();
        ArrayList<T> mcs = new ArrayList();
        for (JsonElement json2 : jsonArray) {
            T mc = gson.fromJson(json2, t);
            mcs.add(mc);
        }
        return mcs;
    }
}
