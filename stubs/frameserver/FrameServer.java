// Stand-in for the online frame server, which can't be had here: it serves the frame images and
// their thumbnails from a folder of placeholder images (stubs/frames) over HTTP on this machine.
// Start it with: java stubs/frameserver/FrameServer.java [port] [folder]   (8642, stubs/frames)
package frameserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class FrameServer {

    public static HttpServer start(int port, final File folder) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                File file = new File(folder, new File(exchange.getRequestURI().getPath()).getName());
                if (file.isFile()) {
                    byte[] image = Files.readAllBytes(file.toPath());
                    exchange.getResponseHeaders().set("Content-Type", "image/png");
                    exchange.sendResponseHeaders(200, image.length);
                    OutputStream out = exchange.getResponseBody();
                    out.write(image);
                    out.close();
                } else {
                    exchange.sendResponseHeaders(404, -1);
                }
                exchange.close();
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8642;
        start(port, new File(args.length > 1 ? args[1] : "stubs/frames"));
        System.out.println("Serving frames on http://localhost:" + port + "/");
    }
}
