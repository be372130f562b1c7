// Stand-in for Firebase's FirebaseApp (the Firebase servers are not rebuilt): it only reads the
// Realtime Database address from the app's string resource "firebase_database_url".
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {

    private static FirebaseApp defaultApp;

    private final String databaseUrl;

    private FirebaseApp(String databaseUrl) {
        this.databaseUrl = databaseUrl;
    }

    public static FirebaseApp initializeApp(Context context) {
        int id = context.getResources().getIdentifier("firebase_database_url", "string", context.getPackageName());
        defaultApp = new FirebaseApp(context.getString(id));
        return defaultApp;
    }

    public static FirebaseApp getInstance() {
        if (defaultApp == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized");
        }
        return defaultApp;
    }

    public String getDatabaseUrl() {
        return databaseUrl;
    }
}
