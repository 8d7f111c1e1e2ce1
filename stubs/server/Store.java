// Stand-in server's data (part of the stand-in for the app's REST server): tables of rows kept in
// memory, seeded from the JSON files beside this file (one per API area), plus the signing keys handed out.
package server;

import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class Store {
    private static final Map<String, List<Map<String, Object>>> TABLES = new LinkedHashMap<>();
    private static final List<String> KEYS = new CopyOnWriteArrayList<>();

    /** Adds the tables of a seed file beside this class: {"table": [rows...], ...}. */
    public static void seed(String file) {
        Map<String, List<Map<String, Object>>> seed = ApiServer.GSON.fromJson(
                new InputStreamReader(Store.class.getResourceAsStream(file), StandardCharsets.UTF_8),
                new TypeToken<Map<String, List<Map<String, Object>>>>() { }.getType());
        for (Map.Entry<String, List<Map<String, Object>>> e : seed.entrySet()) {
            for (Map<String, Object> row : e.getValue()) {
                insert(e.getKey(), row);
            }
        }
    }

    /** The rows whose field equals the value (compared as text). */
    public static synchronized List<Map<String, Object>> where(String name, String field, Object value) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : table(name)) {
            if (String.valueOf(r.get(field)).equals(String.valueOf(value))) {
                out.add(r);
            }
        }
        return out;
    }

    /** One page of rows (page from 1). */
    public static <T> List<T> page(List<T> rows, int page, int limit) {
        int from = Math.min(rows.size(), (page - 1) * limit);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + limit)));
    }

    public static synchronized List<Map<String, Object>> table(String name) {
        return TABLES.computeIfAbsent(name, n -> new ArrayList<>());
    }

    /** Adds a row, giving it the next id of its table when it has none. */
    public static synchronized Map<String, Object> insert(String name, Map<String, Object> row) {
        List<Map<String, Object>> rows = table(name);
        if (row.get("id") == null) {
            long max = 0;
            for (Map<String, Object> r : rows) {
                max = Math.max(max, (long) Double.parseDouble(String.valueOf(r.get("id"))));
            }
            row.put("id", max + 1);
        }
        rows.add(row);
        return row;
    }

    /** The first row whose field equals the value (compared as text), or null. */
    public static synchronized Map<String, Object> find(String name, String field, Object value) {
        for (Map<String, Object> r : table(name)) {
            if (String.valueOf(r.get(field)).equals(String.valueOf(value))) {
                return r;
            }
        }
        return null;
    }

    public static String newKey() {
        String key = UUID.randomUUID().toString().replace("-", "");
        KEYS.add(key);
        return key;
    }

    public static List<String> keys() {
        return KEYS;
    }
}
