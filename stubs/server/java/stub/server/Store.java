/*
 * Stand-in for the app's back end: its data. Each collection (users, admins, outlets, products, modules, states,
 * cities, outletTypes, ...) starts from the seed file stub/server/seed.json; what the app posts is added to the
 * collections (punches, otps, deviceKeys, ...), and the endpoints answer lists and details from them.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

public final class Store {

    private final Map<String, List<JsonObject>> collections = new HashMap<>();
    /** Ids of added records start above the seed's own. */
    private int lastId = 1000;

    Store() {
        for (Map.Entry<String, JsonElement> entry : readSeed("seed.json").entrySet()) {
            if (!entry.getValue().isJsonArray()) {
                continue;
            }
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement item : entry.getValue().getAsJsonArray()) {
                list.add(item.getAsJsonObject());
            }
            collections.put(entry.getKey(), list);
        }
    }

    /** The seed file stub/server/{name} (beside this class), as one JSON object. */
    static JsonObject readSeed(String name) {
        try (Reader reader = new InputStreamReader(Store.class.getResourceAsStream(name), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("stand-in seed stub/server/" + name + " unreadable", e);
        }
    }

    /** Adds the records of each array of the seed file stub/server/{name} to the collection of the array's name. */
    synchronized void addSeed(String name) {
        for (Map.Entry<String, JsonElement> entry : readSeed(name).entrySet()) {
            if (entry.getValue().isJsonArray()) {
                for (JsonElement item : entry.getValue().getAsJsonArray()) {
                    add(entry.getKey(), item.getAsJsonObject());
                }
            }
        }
    }

    /** A copy of a collection's records, in the order they were added. */
    public synchronized List<JsonObject> list(String collection) {
        return new ArrayList<>(collections.getOrDefault(collection, List.of()));
    }

    /** The records of a collection that pass the test. */
    public synchronized List<JsonObject> where(String collection, Predicate<JsonObject> test) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject record : collections.getOrDefault(collection, List.of())) {
            if (test.test(record)) {
                found.add(record);
            }
        }
        return found;
    }

    /** The first record whose member {@code key} (a dotted path such as "profile.mc_Id") equals value, or null. */
    public synchronized JsonObject find(String collection, String key, String value) {
        List<JsonObject> found = where(collection, record -> value != null && value.equalsIgnoreCase(text(record, key)));
        return found.isEmpty() ? null : found.get(0);
    }

    /** Adds a record, giving it the next "id" and the time it was kept ("createdAt", epoch millis); returns the id. */
    public synchronized int add(String collection, JsonObject record) {
        record.addProperty("id", ++lastId);
        record.addProperty("createdAt", System.currentTimeMillis());
        collections.computeIfAbsent(collection, name -> new ArrayList<>()).add(record);
        return lastId;
    }

    /** Removes the records that pass the test. */
    public synchronized void remove(String collection, Predicate<JsonObject> test) {
        collections.getOrDefault(collection, new ArrayList<>()).removeIf(test);
    }

    /** The text of a member given by a dotted path, or null. */
    public static String text(JsonObject record, String path) {
        JsonElement at = record;
        for (String key : path.split("\\.")) {
            if (at == null || !at.isJsonObject()) {
                return null;
            }
            at = at.getAsJsonObject().get(key);
        }
        return at == null || at.isJsonNull() ? null : at.isJsonPrimitive() ? at.getAsString() : at.toString();
    }

    /** The integer ids listed in an array member, e.g. a user's "blockedModules". */
    public static List<Integer> ids(JsonObject record, String key) {
        List<Integer> list = new ArrayList<>();
        JsonArray array = record.has(key) ? record.getAsJsonArray(key) : new JsonArray();
        for (JsonElement id : array) {
            list.add(id.getAsInt());
        }
        return list;
    }

    /** "yyyy-MM-dd HH:mm:ss" as epoch millis, or null when the value is not such a time. */
    static Long millis(String value) {
        try {
            return value == null ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(value).getTime();
        } catch (ParseException e) {
            return null;
        }
    }
}
