/*
 * Binds to the loopback address only and rereads the whole data file on every matching request, so
 * edits to it take effect without a restart. Each data line must split on tabs into exactly three
 * fields. A later line with the same key and channel overwrites the earlier value, and lines
 * starting with # are skipped.
 */
package server;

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
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the app's config server, on the JDK alone: POST .../api/queryConfigByKey (form field
 * key) is answered from a data file of "key channel value" lines, code 200 with obj {channel: value}
 * for a known key, else code 0. Run as {@code java stubs/server/ConfigServer.java PORT [DATA_FILE]}.
 */
public class ConfigServer {
    private final HttpServer server;
    private final Path data;

    private ConfigServer(int port, Path data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static ConfigServer start(int port, Path data) throws IOException {
        return new ConfigServer(port, data);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod()) || !exchange.getRequestURI().getPath().endsWith("/api/queryConfigByKey")) {
            reply(exchange, 404, "{\"code\":404,\"msg\":\"not found\"}");
        } else {
            String key = formField(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), "key");
            Map<String, String> config = lookUp(key);
            if (config.isEmpty()) {
                reply(exchange, 200, "{\"code\":0,\"msg\":\"no config for this key\"}");
            } else {
                StringBuilder obj = new StringBuilder();
                for (Map.Entry<String, String> entry : config.entrySet()) {
                    obj.append(obj.length() == 0 ? "" : ",").append(quote(entry.getKey())).append(':').append(quote(entry.getValue()));
                }
                reply(exchange, 200, "{\"code\":200,\"msg\":\"success\",\"obj\":{" + obj + "}}");
            }
        }
    }

    private Map<String, String> lookUp(String key) throws IOException {
        Map<String, String> config = new LinkedHashMap<>();
        for (String line : Files.readAllLines(data, StandardCharsets.UTF_8)) {
            String[] fields = line.split("\t");
            if (!line.startsWith("#") && fields.length == 3 && fields[0].equals(key)) {
                config.put(fields[1], fields[2]);
            }
        }
        return config;
    }

    private static String formField(String body, String name) {
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8).equals(name)) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return "";
    }

    private static String quote(String text) {
        return '"' + text.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
    }

    private static void reply(HttpExchange exchange, int status, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/server/config.tsv");
        ConfigServer server = start(Integer.parseInt(args[0]), data);
        System.out.println("config server on http://127.0.0.1:" + server.port() + "/m/ with " + data);
    }
}
