// Part of the stand-in for the app's server (which can't be had here): see stubs/server/README.md.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Builds the "data" object of a reply: code 0 is success, any other code a failure whose msg the
 * app shows.
 */
public final class Reply {

    private Reply() {
    }

    public static JsonObject ok(String msg) {
        return of(0, msg);
    }

    public static JsonObject fail(int code, String msg) {
        return of(code, msg);
    }

    /** Success with an "info" member. */
    public static JsonObject info(String msg, JsonElement info) {
        JsonObject data = ok(msg);
        data.add("info", info);
        return data;
    }

    /** Success with a "list" member. */
    public static JsonObject list(String msg, JsonElement list) {
        JsonObject data = ok(msg);
        data.add("list", list);
        return data;
    }

    /** An array of the one item, as "info" of a single record. */
    public static JsonArray one(JsonObject item) {
        JsonArray array = new JsonArray();
        array.add(item);
        return array;
    }

    private static JsonObject of(int code, String msg) {
        JsonObject data = new JsonObject();
        data.addProperty("code", code);
        data.addProperty("msg", msg);
        return data;
    }
}
