// Stand-in for a Realtime Database error, written from this app's calls.
package com.google.firebase.database;

public class DatabaseError {
}
