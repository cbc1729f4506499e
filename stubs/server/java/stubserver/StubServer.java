// Part of the stand-in for the app's server (which can't be had here): see stubs/server/README.md.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

/**
 * The stand-in for the app's server: a small HTTP server on 127.0.0.1 that answers the app's
 * services from data held in memory (seeded from seed.json), and serves images under /img/.
 *
 * Every call is a POST to /api/Public/app/?service=NAME. The body is the JSON of the app's post
 * bean, or for Upload.uploadFile a form (upfile, member_id, type, flag). The reply is
 * {"ret":200,"msg":"","data":{"code":0,"msg":"...", ...}}; an unknown service gets ret 400.
 *
 * Services live in domain classes (AccountServices, HomeServices, ...), each with a static
 * register(Map, State) that puts its services into the map by name.
 */
public class StubServer {

    public static final String SEED_RESOURCE = "/stubserver/seed.json";
    private static final String API_PATH = "/api/Public/app/";

    private final State state;
    private final Map<String, Service> services = new HashMap<>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private HttpServer server;

    private StubServer(State state) {
        this.state = state;
        AccountServices.register(services, state);
        HomeServices.register(services, state);
        CatalogueServices.register(services, state);
        OrderServices.register(services, state);
        AfterSaleServices.register(services, state);
        PointsServices.register(services, state);
        ToolServices.register(services, state);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        StubServer s = args.length > 1 ? start(port, Paths.get(args[1])) : start(port);
        System.out.println("stub server listening at " + s.baseUrl());
    }

    /** Starts on the port (0 = any free port) with the seed from the class path. */
    public static StubServer start(int port) throws IOException {
        return start(port, State.fromResource(SEED_RESOURCE));
    }

    /** Starts on the port (0 = any free port) with the seed read from the file. */
    public static StubServer start(int port, Path seed) throws IOException {
        return start(port, State.fromFile(seed));
    }

    private static StubServer start(int port, State state) throws IOException {
        StubServer s = new StubServer(state);
        s.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.server.createContext(API_PATH, s::handle);
        s.server.createContext("/img/", new Images(state));
        s.server.createContext("/pay/tenpay", new TenpayPage(state));
        s.server.start();
        state.setBase("http://127.0.0.1:" + s.getPort());
        return s;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + getPort() + API_PATH + "?service=";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String name = serviceName(exchange.getRequestURI().getRawQuery());
        String text;
        try (InputStream in = exchange.getRequestBody()) {
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        JsonObject reply = new JsonObject();
        Service service = services.get(name);
        if (service == null) {
            reply.addProperty("ret", 400);
            reply.addProperty("msg", "未知的服务: " + name);
        } else {
            JsonObject body;
            try {
                body = parseBody(text);
            } catch (JsonParseException | IllegalStateException e) {
                body = null;
            }
            if (body == null) {
                reply.addProperty("ret", 400);
                reply.addProperty("msg", "请求内容不是JSON对象");
            } else {
                try {
                    JsonObject data;
                    synchronized (state) {
                        data = service.call(body);
                    }
                    reply.addProperty("ret", 200);
                    reply.addProperty("msg", "");
                    reply.add("data", data);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    reply.addProperty("ret", 500);
                    reply.addProperty("msg", "服务器错误: " + e);
                }
            }
        }
        byte[] bytes = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** NAME from a query "service=NAME", exact case. */
    private static String serviceName(String query) {
        if (query == null) {
            return "";
        }
        for (String part : query.split("&")) {
            if (part.startsWith("service=")) {
                return URLDecoder.decode(part.substring("service=".length()), StandardCharsets.UTF_8);
            }
        }
        return "";
    }

    /**
     * A body starting with '{' is JSON; anything else is read as a url-encoded form
     * (a=1&b=2&, empty parts skipped), whose fields also go into the returned object as strings.
     */
    private static JsonObject parseBody(String text) {
        String trimmed = text.trim();
        if (trimmed.startsWith("{")) {
            return JsonParser.parseString(trimmed).getAsJsonObject();
        }
        JsonObject body = new JsonObject();
        for (String part : trimmed.split("&")) {
            if (part.isEmpty()) {
                continue;
            }
            int eq = part.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? part : part.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8);
            body.addProperty(key, value);
        }
        return body;
    }
}
