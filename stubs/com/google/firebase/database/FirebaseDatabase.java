package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Stand-in for Firebase Realtime Database, which no registry here serves: see the README. It plays
 * the server: a JSON tree read from the file that the system property firebase.database.file
 * names. Without that property it stays offline and never answers; an unreadable file cancels
 * every listener.
 */
public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    private final String file;
    private final Map<ValueEventListener, DatabaseReference> listeners = new LinkedHashMap<>();
    private JSONObject root;
    private DatabaseError error;

    private FirebaseDatabase(String file) {
        this.file = file;
        if (file != null) {
            try {
                root = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
            } catch (IOException | JSONException e) {
                error = new DatabaseError();
            }
        }
    }

    /** One instance per database file: a new file setting connects anew. */
    public static synchronized FirebaseDatabase getInstance() {
        String file = System.getProperty("firebase.database.file");
        if (instance == null || !Objects.equals(instance.file, file)) {
            instance = new FirebaseDatabase(file);
        }
        return instance;
    }

    public void setPersistenceEnabled(boolean enabled) {
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    void listen(DatabaseReference reference, ValueEventListener listener) {
        listeners.put(listener, reference);
        deliver(reference, listener);
    }

    /** Stores the value, then tells each listener whose node holds, or lies below, the one changed. */
    void write(String path, Object value) {
        if (root == null) {
            root = new JSONObject();
        }
        JSONObject parent = root;
        String[] names = path.split("/");
        try {
            for (int i = 0; i < names.length - 1; i++) {
                JSONObject next = parent.optJSONObject(names[i]);
                if (next == null) {
                    next = new JSONObject();
                    parent.put(names[i], next);
                }
                parent = next;
            }
            parent.put(names[names.length - 1], JSONObject.wrap(value));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        for (Map.Entry<ValueEventListener, DatabaseReference> each : listeners.entrySet()) {
            String node = each.getValue().path;
            if (node.isEmpty() || (path + "/").startsWith(node + "/") || node.startsWith(path + "/")) {
                deliver(each.getValue(), each.getKey());
            }
        }
    }

    private void deliver(DatabaseReference reference, ValueEventListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        if (error != null) {
            DatabaseError cancelled = error;
            main.post(() -> listener.onCancelled(cancelled));
        } else if (root != null) {
            // A copy, so later writes don't change what the listener was handed.
            DataSnapshot snapshot;
            try {
                snapshot = new DataSnapshot(new JSONObject(root.toString())).at(reference.path);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            main.post(() -> listener.onDataChange(snapshot));
        }
    }
}
