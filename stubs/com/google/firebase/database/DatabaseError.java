// Stand-in for a Realtime Database error, written from this app's calls.
package com.google.firebase.database;

public class DatabaseError {
    public static DatabaseError fromException(Throwable e) {
        return new DatabaseError();
    }
}
