/*
 * Stand-in for the app's REST server, which can't be had here. It serves the api/... paths of
 * com.lanretor.Retrofit.ApiService on this machine, keeps every record in memory (Records) and
 * serves uploaded images under baseUrl() + "uploads/". Its only settings (port, the one account)
 * come from stubs/standin.properties, or the file named by -Dstandin.settings=<path>.
 */
package com.lanretor.standin;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class RestStandIn {

    /** One request as the handlers see it: method, path, token and every text value sent. */
    static class Request {
        String method;
        String path;
        String token;
        final Map<String, String> params = new HashMap<>();
        final Map<String, Upload> files = new HashMap<>();
    }

    /** An uploaded file part (or a stored image). */
    static class Upload {
        final String fileName;
        final byte[] bytes;

        Upload(String fileName, byte[] bytes) {
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    private static final Gson GSON = new Gson();

    private final HttpServer server;
    private final Records records;

    private RestStandIn(HttpServer server, Properties settings) {
        this.server = server;
        this.records = new Records(settings, this);
    }

    /** Starts a stand-in on 127.0.0.1 and the given port (0 = any free port). */
    public static RestStandIn start(int port) throws IOException {
        return start(port, loadSettings());
    }

    static RestStandIn start(int port, Properties settings) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        RestStandIn standIn = new RestStandIn(http, settings);
        http.createContext("/", standIn::handle);
        http.start();
        return standIn;
    }

    /** "http://127.0.0.1:<port>/", the base URL the app's Retrofit is given. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        Properties settings = loadSettings();
        RestStandIn standIn = start(Integer.parseInt(settings.getProperty("port", "8085").trim()), settings);
        System.out.println("REST stand-in serving at " + standIn.baseUrl() + " (stop it with Ctrl-C)");
    }

    static Properties loadSettings() throws IOException {
        File file = new File(System.getProperty("standin.settings", "stubs/standin.properties"));
        if (!file.isFile()) {
            throw new IOException("REST stand-in settings not found: " + file.getAbsolutePath()
                    + " (run from the project folder or pass -Dstandin.settings=<path>)");
        }
        Properties settings = new Properties();
        try (InputStream in = new FileInputStream(file)) {
            settings.load(in);
        }
        return settings;
    }

    // ---- HTTP plumbing ----

    private synchronized void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            if (path.startsWith("uploads/")) {
                Upload image = records.image(path.substring("uploads/".length()));
                if (image == null) {
                    send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    String type = URLConnection.guessContentTypeFromName(image.fileName);
                    send(exchange, 200, type != null ? type : "application/octet-stream", image.bytes);
                }
                return;
            }
            Request request = new Request();
            request.method = exchange.getRequestMethod();
            request.path = path;
            parseForm(exchange.getRequestURI().getRawQuery(), request.params);
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            byte[] body = readAll(exchange.getRequestBody());
            if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), request.params);
            } else if (contentType != null && contentType.startsWith("multipart/form-data")) {
                parseMultipart(body, contentType, request);
            }
            // The token comes as header "Auth" on most calls; a few calls send it as a query value.
            request.token = exchange.getRequestHeaders().getFirst("Auth");
            if (request.token == null) {
                request.token = request.params.get("Auth");
            }
            Records.Reply reply = records.handle(request);
            send(exchange, reply.httpCode, "application/json; charset=utf-8",
                    GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            JsonObject error = new JsonObject();
            error.addProperty("status_code", "500");
            error.addProperty("message", "Server error: " + e);
            send(exchange, 500, "application/json; charset=utf-8", GSON.toJson(error).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int code, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void parseForm(String encoded, Map<String, String> into) throws UnsupportedEncodingException {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    /** Splits a multipart/form-data body: text parts go to params, parts with a filename to files. */
    private static void parseMultipart(byte[] body, String contentType, Request request) {
        int b = contentType.indexOf("boundary=");
        if (b < 0) {
            return;
        }
        String boundary = contentType.substring(b + "boundary=".length()).split(";")[0].trim().replace("\"", "");
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int partStart = start + delimiter.length;
            if (partStart + 1 < body.length && body[partStart] == '-' && body[partStart + 1] == '-') {
                break; // closing delimiter
            }
            partStart += 2; // CRLF after the delimiter
            int end = indexOf(body, delimiter, partStart);
            if (end < 0) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), partStart);
            if (headerEnd > 0 && headerEnd < end) {
                String headers = new String(body, partStart, headerEnd - partStart, StandardCharsets.UTF_8);
                int contentEnd = Math.max(headerEnd + 4, end - 2); // CRLF before the next delimiter
                byte[] content = new byte[contentEnd - (headerEnd + 4)];
                System.arraycopy(body, headerEnd + 4, content, 0, content.length);
                String name = dispositionValue(headers, "name");
                String fileName = dispositionValue(headers, "filename");
                if (name != null && fileName != null) {
                    request.files.put(name, new Upload(fileName, content));
                } else if (name != null) {
                    request.params.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            start = end;
        }
    }

    private static String dispositionValue(String headers, String key) {
        for (String line : headers.split("\r\n")) {
            if (line.toLowerCase().startsWith("content-disposition:")) {
                for (String item : line.split(";")) {
                    item = item.trim();
                    if (item.startsWith(key + "=")) {
                        return item.substring(key.length() + 1).replace("\"", "");
                    }
                }
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
