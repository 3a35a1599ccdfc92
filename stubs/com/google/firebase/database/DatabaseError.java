package com.google.firebase.database;

/** Stand-in for Firebase Realtime Database, which no registry here serves: see the README. */
public class DatabaseError {
    DatabaseError() {
    }
}
