// Stand-in for Firebase's Realtime Database (see FirebaseDatabase): a node of the JSON tree.
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final JsonElement value;

    DataSnapshot(JsonElement value) {
        this.value = value;
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value != null && value.isJsonObject()) {
            for (Map.Entry<String, JsonElement> child : value.getAsJsonObject().entrySet()) {
                children.add(new DataSnapshot(child.getValue()));
            }
        }
        return children;
    }

    /** Maps this node onto the model class. */
    public <T> T getValue(Class<T> type) {
        // Gson fills fields by name, whereas Firebase maps through public fields and getters or
        // setters.
        return value == null ? null : new Gson().fromJson(value, type);
    }
}
