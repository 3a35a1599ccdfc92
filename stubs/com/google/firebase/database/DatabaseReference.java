/*
 * Unlike Firebase, child never rejects a name and setValue returns no Task.
 */
package com.google.firebase.database;

/** Stand-in for Firebase Realtime Database, which no registry here serves: see the README. */
public class DatabaseReference {
    private final FirebaseDatabase database;
    final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String name) {
        return new DatabaseReference(database, path.isEmpty() ? name : path + "/" + name);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.listen(this, listener);
        return listener;
    }

    public void setValue(Object value) {
        database.write(path, value);
    }
}
