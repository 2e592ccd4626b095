// Stand-in for the cloud drive's REST server (not part of the app): a small HTTP server on this
// machine's loopback address, on a free port, with the REST paths of Drive v3 that the app's client
// (drive.http.DriveApi) calls: about, files list, multipart create, delete, download (alt=media) and
// generate ids. It keeps what it is sent in memory. Tests point drive.http.CloudManager.baseUrl at
// baseUrl(). about answers the account set in emailAddress/displayName and the sum of the stored
// files' sizes against `limit`. With `token` set, a request whose Authorization header doesn't end
// with it gets 401.
package drive.standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okio.Okio;

public final class DriveServerStandIn {
    /** One file on the drive: its metadata (JSON, with "id") and its content. */
    public static final class StoredFile {
        public final JsonObject metadata;
        public final byte[] content;

        StoredFile(JsonObject metadata, byte[] content) {
            this.metadata = metadata;
            this.content = content;
        }
    }

    /** The drive's files by id, in the order they came. */
    public final Map<String, StoredFile> files = Collections.synchronizedMap(new LinkedHashMap<>());

    /** Each request seen, as "METHOD path". */
    public final List<String> requests = new CopyOnWriteArrayList<>();

    /** The signed-in account's address and name, set by whoever starts the drive; about.get answers them. */
    public volatile String emailAddress;
    public volatile String displayName;

    /** The drive's size in bytes. */
    public volatile long limit = 15L << 30;

    /** The token the drive accepts; null: any. */
    public volatile String token;

    private final HttpServer server;
    private final AtomicInteger nextId = new AtomicInteger(1);

    private DriveServerStandIn(HttpServer server) {
        this.server = server;
    }

    /** Starts a server on the loopback address and a free port. */
    public static DriveServerStandIn start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        DriveServerStandIn drive = new DriveServerStandIn(server);
        server.createContext("/", drive::handle);
        server.start();
        return drive;
    }

    /** The REST root to put in CloudManager.baseUrl. */
    public String baseUrl() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Puts a file on the drive as another device would; returns its id. */
    public String put(JsonObject metadata, byte[] content) {
        String id = metadata.has("id") && !metadata.get("id").isJsonNull() ? metadata.get("id").getAsString() : "";
        if (id.isEmpty()) {
            id = newId();
        }
        metadata.addProperty("id", id);
        metadata.addProperty("md5Checksum", md5(content));
        files.put(id, new StoredFile(metadata, content));
        return id;
    }

    private String newId() {
        return "file" + nextId.getAndIncrement();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            requests.add(method + " " + path);
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            if (token != null && (auth == null || !auth.endsWith(token))) {
                send(exchange, 401, "{\"error\":{\"code\":401}}");
                return;
            }
            String query = exchange.getRequestURI().getQuery();
            if ("GET".equals(method) && path.equals("/drive/v3/about")) {
                send(exchange, 200, about());
            } else if ("GET".equals(method) && path.equals("/drive/v3/files/generateIds")) {
                int count = Integer.parseInt(param(query, "count", "10"));
                StringBuilder ids = new StringBuilder();
                for (int i = 0; i < count; i++) {
                    ids.append(i == 0 ? "" : ",").append('"').append(newId()).append('"');
                }
                send(exchange, 200, "{\"kind\":\"drive#generatedIds\",\"space\":\"" + param(query, "space", "") + "\",\"ids\":[" + ids + "]}");
            } else if ("GET".equals(method) && path.equals("/drive/v3/files")) {
                StringBuilder list = new StringBuilder();
                synchronized (files) {
                    for (StoredFile file : files.values()) {
                        list.append(list.length() == 0 ? "" : ",").append(file.metadata);
                    }
                }
                send(exchange, 200, "{\"files\":[" + list + "]}");
            } else if ("POST".equals(method) && path.equals("/upload/drive/v3/files")) {
                StoredFile upload = readUpload(exchange);
                send(exchange, 200, files.get(put(upload.metadata, upload.content)).metadata.toString());
            } else if (path.startsWith("/drive/v3/files/")) {
                StoredFile file = files.get(path.substring("/drive/v3/files/".length()));
                if (file == null) {
                    send(exchange, 404, "{\"error\":{\"code\":404}}");
                } else if ("DELETE".equals(method)) {
                    files.remove(file.metadata.get("id").getAsString());
                    exchange.sendResponseHeaders(204, -1);
                } else {
                    // files.get with alt=media, the only get the app makes: the content
                    exchange.sendResponseHeaders(200, file.content.length);
                    try (OutputStream out = exchange.getResponseBody()) {
                        out.write(file.content);
                    }
                }
            } else {
                send(exchange, 404, "{\"error\":{\"code\":404}}");
            }
        } finally {
            exchange.close();
        }
    }

    /** about.get: the account that was set, and the usage of what is stored now. */
    private String about() {
        long usage = 0;
        synchronized (files) {
            for (StoredFile file : files.values()) {
                usage += file.content.length;
            }
        }
        JsonObject user = new JsonObject();
        user.addProperty("kind", "drive#user");
        user.addProperty("displayName", displayName);
        user.addProperty("me", true);
        user.addProperty("emailAddress", emailAddress);
        JsonObject quota = new JsonObject();
        quota.addProperty("limit", limit);
        quota.addProperty("usage", usage);
        quota.addProperty("usageInDrive", usage);
        quota.addProperty("usageInDriveTrash", 0);
        JsonObject about = new JsonObject();
        about.add("user", user);
        about.add("storageQuota", quota);
        return about.toString();
    }

    /** A multipart upload: the metadata part (JSON), then the content part; put() stores it. */
    private StoredFile readUpload(HttpExchange exchange) throws IOException {
        String boundary = MediaType.get(exchange.getRequestHeaders().getFirst("Content-Type")).parameter("boundary");
        try (InputStream in = exchange.getRequestBody();
             MultipartReader reader = new MultipartReader(Okio.buffer(Okio.source(in)), boundary)) {
            MultipartReader.Part metadataPart = reader.nextPart();
            JsonObject metadata = JsonParser.parseString(metadataPart.body().readUtf8()).getAsJsonObject();
            MultipartReader.Part contentPart = reader.nextPart();
            byte[] content = contentPart == null ? new byte[0] : contentPart.body().readByteArray();
            return new StoredFile(metadata, content);
        }
    }

    private static void send(HttpExchange exchange, int code, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String param(String query, String name, String fallback) {
        if (query == null) {
            return fallback;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                return pair.substring(eq + 1);
            }
        }
        return fallback;
    }

    private static String md5(byte[] content) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(content)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
