/*
 * Stand-in for the company's server, written for this project: not the real server. A small
 * program on the JDK's own HTTP server with no other dependency. It answers each request from the
 * JSON file of its data folder named after the request path (/ntocc-tps-api/x/y ->
 * DATA/ntocc-tps-api/x/y.json), answers a write (POST, PUT, DELETE) that has no such file with
 * {"status":"0"}, a read that has none with HTTP 404, and appends every request to DATA/requests.log:
 * method, path, query, form fields or body, and the Authorization and deviceId headers.
 *
 * Run: java stubs/backend/Backend.java PORT DATA   (PORT 0 picks a free port; the port is printed)
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;

public class Backend {

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        Path data = Paths.get(args[1]).toAbsolutePath();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            try {
                answer(exchange, data);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                exchange.close();
            }
        });
        server.start();
        System.out.println("backend listening on http://127.0.0.1:" + server.getAddress().getPort());
    }

    private static void answer(HttpExchange exchange, Path data) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        byte[] body = exchange.getRequestBody().readAllBytes();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        String sent = body.length == 0 ? "" : type != null && type.startsWith("multipart/")
                ? "multipart fields " + multipartNames(new String(body, StandardCharsets.ISO_8859_1))
                : URLDecoder.decode(new String(body, StandardCharsets.UTF_8), StandardCharsets.UTF_8);
        String line = method + " " + path + (query == null ? "" : " ?" + URLDecoder.decode(query, StandardCharsets.UTF_8))
                + (sent.isEmpty() ? "" : " body: " + sent)
                + " | Authorization: " + exchange.getRequestHeaders().getFirst("Authorization")
                + " | deviceId: " + exchange.getRequestHeaders().getFirst("deviceId") + "\n";
        synchronized (Backend.class) {
            Files.write(data.resolve("requests.log"), line.getBytes(StandardCharsets.UTF_8),
                    StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        }
        Path file = data.resolve(path.replaceAll("^/+", "") + ".json").normalize();
        byte[] answer;
        int code = 200;
        if (file.startsWith(data) && Files.isRegularFile(file)) {
            answer = Files.readAllBytes(file);
        } else if (!method.equals("GET")) {
            answer = "{\"status\":\"0\"}".getBytes(StandardCharsets.UTF_8);
        } else {
            code = 404;
            answer = ("{\"status\":\"404\",\"msg\":\"no data for " + path + "\"}").getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(code, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    /** The names of a multipart body's parts, with the file name of file parts. */
    private static String multipartNames(String body) {
        StringBuilder names = new StringBuilder();
        for (String part : body.split("Content-Disposition: form-data; ")) {
            if (part.startsWith("name=\"")) {
                names.append(part, 0, part.indexOf("\r\n")).append("; ");
            }
        }
        return names.toString();
    }
}
