// Part of the stand-in for the app's server (which can't be had here): see stubs/server/README.md.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The server's data, held in memory: the seed JSON as gson objects (one top-level array per kind:
 * "members", "goods", "orders", ...) that the services read and change, plus the files uploaded
 * since start. Ids are kept as strings; image fields hold paths on this server ("/img/x.png") that
 * url() turns into full addresses at reply time.
 */
public class State {

    private final JsonObject root;
    private final Map<String, byte[]> files = new HashMap<>();
    private String base = "";

    public State(JsonObject root) {
        this.root = root;
    }

    public static State fromResource(String name) throws IOException {
        try (InputStream in = State.class.getResourceAsStream(name)) {
            if (in == null) {
                throw new IOException("resource not found: " + name);
            }
            State state = load(in);
            for (String part : state.parts()) {
                try (InputStream p = State.class.getResourceAsStream(name.substring(0, name.lastIndexOf('/') + 1) + part)) {
                    state.merge(load(p).root);
                }
            }
            return state;
        }
    }

    public static State fromFile(Path file) throws IOException {
        try (InputStream in = Files.newInputStream(file)) {
            State state = load(in);
            for (String part : state.parts()) {
                try (InputStream p = Files.newInputStream(file.resolveSibling(part))) {
                    state.merge(load(p).root);
                }
            }
            return state;
        }
    }

    /** The seed files named in "parts", each holding the data of one group of services. */
    private List<String> parts() {
        List<String> names = new ArrayList<>();
        for (JsonElement e : list("parts")) {
            names.add(e.getAsString());
        }
        return names;
    }

    /** Adds a part's top-level arrays to this seed's arrays of the same name, and its other members. */
    private void merge(JsonObject part) {
        for (Map.Entry<String, JsonElement> e : part.entrySet()) {
            if (e.getValue().isJsonArray()) {
                list(e.getKey()).addAll(e.getValue().getAsJsonArray());
            } else {
                root.add(e.getKey(), e.getValue());
            }
        }
    }

    public static State load(InputStream in) {
        Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8);
        return new State(JsonParser.parseReader(reader).getAsJsonObject());
    }

    public JsonObject root() {
        return root;
    }

    /** The top-level array of that name, created empty if the seed has none. */
    public JsonArray list(String name) {
        if (!root.has(name) || !root.get(name).isJsonArray()) {
            root.add(name, new JsonArray());
        }
        return root.getAsJsonArray(name);
    }

    /** The top-level object of that name, created empty if the seed has none. */
    public JsonObject object(String name) {
        if (!root.has(name) || !root.get(name).isJsonObject()) {
            root.add(name, new JsonObject());
        }
        return root.getAsJsonObject(name);
    }

    public List<JsonObject> all(String list) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(list)) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** The first entry whose key equals value (compared as text), or null. */
    public JsonObject find(String list, String key, String value) {
        if (value == null) {
            return null;
        }
        for (JsonObject o : all(list)) {
            if (value.equals(str(o, key))) {
                return o;
            }
        }
        return null;
    }

    /** Every entry whose key equals value (compared as text). */
    public List<JsonObject> filter(String list, String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all(list)) {
            if (value != null && value.equals(str(o, key))) {
                out.add(o);
            }
        }
        return out;
    }

    public JsonObject member(String memberId) {
        return find("members", "member_id", memberId);
    }

    /** The member whose member_name or member_phone is the given text. */
    public JsonObject memberByNameOrPhone(String name) {
        JsonObject m = find("members", "member_name", name);
        return m != null ? m : find("members", "member_phone", name);
    }

    /** One more than the largest numeric id in the list, as text. */
    public String nextId(String list, String key) {
        long max = 0;
        for (JsonObject o : all(list)) {
            try {
                max = Math.max(max, Long.parseLong(str(o, key)));
            } catch (NumberFormatException ignored) {
                // non-numeric ids do not take part
            }
        }
        return String.valueOf(max + 1);
    }

    /** Sets the address prefixed to image paths, e.g. "http://127.0.0.1:8090". */
    public void setBase(String base) {
        this.base = base;
    }

    /** A path on this server ("/img/a.png") as a full address; other text is returned as is. */
    public String url(String path) {
        if (path == null || path.isEmpty()) {
            return "";
        }
        return path.startsWith("/") ? base + path : path;
    }

    /** Seconds since 1970, the form every time in the data takes. */
    public long now() {
        return System.currentTimeMillis() / 1000L;
    }

    /** Uploaded files by path ("/img/upload/1_1_3.png"). */
    public Map<String, byte[]> files() {
        return files;
    }

    /** A mainland mobile number: 1 and ten more digits. */
    public static boolean isPhone(String text) {
        return text.matches("1\\d{10}");
    }

    /** The member as text, "" when absent or null. */
    public static String str(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) {
            return "";
        }
        JsonElement e = o.get(key);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** The member as a number, def when absent or not numeric. */
    public static double num(JsonObject o, String key, double def) {
        try {
            return Double.parseDouble(str(o, key));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public static int integer(JsonObject o, String key, int def) {
        return (int) num(o, key, def);
    }

    /** A new object with the named members of src copied (absent ones left out). */
    public static JsonObject pick(JsonObject src, String... keys) {
        JsonObject out = new JsonObject();
        for (String k : keys) {
            if (src.has(k)) {
                out.add(k, src.get(k).deepCopy());
            }
        }
        return out;
    }
}
