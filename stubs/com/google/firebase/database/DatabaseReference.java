// Stand-in for Firebase's Realtime Database (see FirebaseDatabase): a path in the JSON tree.
package com.google.firebase.database;

public class DatabaseReference extends Query {
    DatabaseReference(String path) {
        super(path, null, null, null);
    }

    public DatabaseReference child(String name) {
        // Does no path validation, unlike Firebase.
        return new DatabaseReference(path.isEmpty() ? name : path + "/" + name);
    }
}
