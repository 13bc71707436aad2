// Stand-in for Firebase's Realtime Database (firebase-database is not served): a small working
// replacement that answers queries over a JSON tree. The tree is read from the file named by the
// system property "firebase.database.file", or else from firebase-database.json shipped in stubs/.
package com.google.firebase.database;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    /**
     * Needs no FirebaseApp, unlike Firebase's getInstance.
     */
    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference("");
    }
}
