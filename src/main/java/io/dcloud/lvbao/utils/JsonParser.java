/*
 * Turns one speech recognition result JSON into plain text.
 */
package io.dcloud.lvbao.utils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads the words out of a speech recognition result: ws[].cw[0].w joined.
 */
public class JsonParser {

    public static String parseIatResult(String json) {
        StringBuilder ret = new StringBuilder();
        try {
            JSONArray words = new JSONObject(json).getJSONArray("ws");
            for (int i = 0; i < words.length(); i++) {
                JSONArray items = words.getJSONObject(i).getJSONArray("cw");
                // Only the first candidate of each word is taken; on malformed JSON the words read
                // so far are returned.
                ret.append(items.getJSONObject(0).getString("w"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret.toString();
    }
}
