// Stand-in for the Firebase Realtime Database client: the database of the default FirebaseApp.
package com.google.firebase.database;

import com.google.firebase.FirebaseApp;

public class FirebaseDatabase {

    private final String url;

    private FirebaseDatabase(String url) {
        this.url = url;
    }

    public static FirebaseDatabase getInstance() {
        return new FirebaseDatabase(FirebaseApp.getInstance().getDatabaseUrl());
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(url, "");
    }
}
