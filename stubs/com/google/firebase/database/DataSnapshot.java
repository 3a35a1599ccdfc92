package com.google.firebase.database;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for Firebase Realtime Database, which no registry here serves: see the README. */
public class DataSnapshot {
    private final Object value;

    /** A copy of the value, so later writes don't change what a listener was handed. */
    DataSnapshot(Object value) {
        Object copy = value;
        if (value instanceof JSONObject) {
            try {
                copy = new JSONObject(value.toString());
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        this.value = copy;
    }

    DataSnapshot at(String path) {
        DataSnapshot snapshot = this;
        for (String name : path.split("/")) {
            snapshot = name.isEmpty() ? snapshot : snapshot.child(name);
        }
        return snapshot;
    }

    public DataSnapshot child(String name) {
        return new DataSnapshot(value instanceof JSONObject ? ((JSONObject) value).opt(name) : null);
    }

    /** Null where the node is absent; numbers convert to long, other values are cast. */
    @SuppressWarnings("unchecked")
    public <T> T getValue(Class<T> type) {
        if (value != null && (type == long.class || type == Long.class)) {
            return (T) Long.valueOf(((Number) value).longValue());
        }
        return type.cast(value);
    }
}
