// Stand-in for Firebase's Realtime Database (see FirebaseDatabase): why a query was cancelled.
package com.google.firebase.database;

/**
 * Holds a message only; no error code.
 */
public class DatabaseError {
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
