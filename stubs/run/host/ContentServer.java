// Stand-in for the app's content server and its Firebase Realtime Database (servers are not
// rebuilt): serves the files under one folder on this machine, at the address that the app's
// string resource firebase_database_url names. A missing file answers 404.
package host;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class ContentServer implements AutoCloseable {

    public static final int PORT = 8642;

    private final HttpServer server;

    public ContentServer(File root) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        server.createContext("/", exchange -> {
            // The path comes decoded: "/red%20rose%20photo%20frame.json" is that file with spaces.
            File file = new File(root, exchange.getRequestURI().getPath());
            if (file.isFile()) {
                byte[] body = Files.readAllBytes(file.toPath());
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
            exchange.close();
        });
        server.start();
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
