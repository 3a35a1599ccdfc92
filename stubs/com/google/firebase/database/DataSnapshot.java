package com.google.firebase.database;

import org.json.JSONObject;

/** Stand-in for Firebase Realtime Database, which no registry here serves: see the README. */
public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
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
