// Stand-in for Firebase's Realtime Database (see FirebaseDatabase): a query over the children of a
// path, ordered by one child and cut between startAt and endAt in string order.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.FileReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Query {
    /** The listeners added and not yet removed. */
    private static final Set<ValueEventListener> LISTENING = new HashSet<>();
    final String path;
    private final String orderBy, start, end;

    Query(String path, String orderBy, String start, String end) {
        this.path = path;
        this.orderBy = orderBy;
        this.start = start;
        this.end = end;
    }

    public Query orderByChild(String child) {
        // Can be called again; Firebase throws on a second orderBy.
        return new Query(path, child, start, end);
    }

    public Query startAt(String value) {
        return new Query(path, orderBy, value, end);
    }

    public Query endAt(String value) {
        return new Query(path, orderBy, start, value);
    }

    /**
     * The listener receives the query's snapshot on the main thread, after it is added, unless it
     * was removed first.
     */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        LISTENING.add(listener);
        // Delivers one snapshot only, while Firebase calls again on every later change.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!LISTENING.contains(listener)) return;
            DataSnapshot snapshot;
            try {
                snapshot = run(readTree());
            } catch (Exception e) {
                listener.onCancelled(new DatabaseError("Cannot read the database: " + e.getMessage()));
                return;
            }
            listener.onDataChange(snapshot);
        });
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        LISTENING.remove(listener);
    }

    private static JsonElement readTree() throws Exception {
        String file = System.getProperty("firebase.database.file");
        InputStream in = file == null ? Query.class.getResourceAsStream("/firebase-database.json") : null;
        if (file == null && in == null) {
            throw new java.io.FileNotFoundException("firebase-database.json");
        }
        try (Reader reader = file != null ? new FileReader(file, StandardCharsets.UTF_8)
                : new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader);
        }
    }

    private DataSnapshot run(JsonElement node) {
        for (String name : path.split("/")) {
            if (name.isEmpty()) continue;
            node = node != null && node.isJsonObject() ? node.getAsJsonObject().get(name) : null;
        }
        if (node == null || !node.isJsonObject()) {
            return new DataSnapshot(node);
        }
        List<Map.Entry<String, JsonElement>> children = new ArrayList<>();
        for (Map.Entry<String, JsonElement> child : node.getAsJsonObject().entrySet()) {
            String value = orderValue(child.getValue());
            // Bounds apply only after orderByChild, while Firebase then bounds by priority.
            // Children lacking the ordered child are dropped even without bounds, while Firebase
            // keeps them and sorts them first. Values compare as strings, so "10" comes before
            // "9", unlike Firebase's numeric order.
            if (orderBy != null && (value == null
                    || (start != null && value.compareTo(start) < 0) || (end != null && value.compareTo(end) > 0))) {
                continue;
            }
            children.add(child);
        }
        Comparator<Map.Entry<String, JsonElement>> byKey = Map.Entry.comparingByKey();
        children.sort(orderBy == null ? byKey
                : Comparator.comparing((Map.Entry<String, JsonElement> c) -> orderValue(c.getValue())).thenComparing(byKey));
        JsonObject result = new JsonObject();
        for (Map.Entry<String, JsonElement> child : children) {
            result.add(child.getKey(), child.getValue());
        }
        return new DataSnapshot(result);
    }

    private String orderValue(JsonElement child) {
        if (orderBy == null || !child.isJsonObject()) return null;
        JsonElement value = child.getAsJsonObject().get(orderBy);
        return value != null && value.isJsonPrimitive() ? value.getAsString() : null;
    }
}
