// Stand-in for the Firebase Realtime Database client: a small client of the database's REST
// protocol. get() reads <database url>/<path>.json off the main thread.
package com.google.firebase.database;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONTokener;

public class DatabaseReference {

    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    private final String url;
    private final String path;

    DatabaseReference(String url, String path) {
        this.url = url;
        this.path = path;
    }

    /**
     * Unlike the Firebase client, which throws DatabaseException for a path holding '.', '#', '$',
     * '[' or ']', this stub accepts any segment and percent-encodes it, keeping '/' as a
     * separator.
     */
    public DatabaseReference child(String pathString) {
        return new DatabaseReference(url, path + "/" + Uri.encode(pathString, "/"));
    }

    /** Completes on the main thread, like every Task listener, with the node or the failure. */
    public Task<DataSnapshot> get() {
        TaskCompletionSource<DataSnapshot> source = new TaskCompletionSource<>();
        executor.execute(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url + path + ".json").openConnection();
                try {
                    if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        throw new IOException("HTTP " + connection.getResponseCode());
                    }
                    try (InputStream in = connection.getInputStream()) {
                        ByteArrayOutputStream body = new ByteArrayOutputStream();
                        in.transferTo(body);
                        Object value = new JSONTokener(body.toString(StandardCharsets.UTF_8.name())).nextValue();
                        source.setResult(new DataSnapshot(value));
                    }
                } finally {
                    connection.disconnect();
                }
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }
}
