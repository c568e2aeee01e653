package app.data;

import org.json.JSONObject;

import java.util.Iterator;
import java.util.LinkedHashMap;

/** The readers of the content JSON files. */
public final class JsonParser {

    /** An int field; 0 when absent. */
    public static int readInt(JsonParser parser, JSONObject json, String key) {
        return json.optInt(key);
    }

    /** A string field; "" when absent. */
    public static String readString(JsonParser parser, JSONObject json, String key) {
        return json.optString(key);
    }

    /** The localized texts under "l": language code to text, in file order; empty when absent. */
    public static LinkedHashMap<String, String> readTexts(JSONObject json) {
        LinkedHashMap<String, String> texts = new LinkedHashMap<>();
        JSONObject localized = json.optJSONObject("l");
        if (localized != null) {
            Iterator<String> keys = localized.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                texts.put(key, localized.optString(key));
            }
        }
        return texts;
    }
}
