// Stand-in for the Firebase Realtime Database client: one node of the JSON that the REST protocol
// answered.
package com.google.firebase.database;

import org.json.JSONObject;

public class DataSnapshot {

    private final Object value;

    DataSnapshot(Object value) {
        this.value = value == JSONObject.NULL ? null : value;
    }

    public boolean exists() {
        return value != null;
    }

    public DataSnapshot child(String path) {
        Object child = value instanceof JSONObject ? ((JSONObject) value).opt(path) : null;
        return new DataSnapshot(child);
    }

    public Object getValue() {
        return value;
    }
}
