package org.dalverix.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

/**
 * A working stand-in for the app's backend (ChurchApi and AuthApi), on the JDK's HttpServer, bound
 * to 127.0.0.1. The API is served under /api/ with the request and response JSON of the app's
 * network classes; book files under /files/ and solid-colour PNG images under /images/.
 * Church data comes from the JSON files of stubs/data; accounts live in memory.
 */
public final class StubServer {

    /** A user's settings as the server keeps them (a copy, for tests). */
    public static final class UserSettings {
        public String timezone = "UTC";
        public String pushTime = "09:00";
        public boolean pushInfoEnabled = true;
        public boolean pushHolidayEnabled = true;
        public boolean pushFastingEnabled = true;

        UserSettings copy() {
            UserSettings c = new UserSettings();
            c.timezone = timezone;
            c.pushTime = pushTime;
            c.pushInfoEnabled = pushInfoEnabled;
            c.pushHolidayEnabled = pushHolidayEnabled;
            c.pushFastingEnabled = pushFastingEnabled;
            return c;
        }

        @Override
        public String toString() {
            return "UserSettings(timezone=" + timezone + ", pushTime=" + pushTime + ", info=" + pushInfoEnabled
                    + ", holiday=" + pushHolidayEnabled + ", fasting=" + pushFastingEnabled + ")";
        }
    }

    private static final String HOST = "127.0.0.1";
    private static final String LOCALE = "[A-Za-z]{2,3}([_-][A-Za-z0-9]{2,8})?";
    private static final Set<String> CHURCH_RESOURCES = new HashSet<>(Arrays.asList(
            "calendar/availableDates", "calendar-period", "calendar/dayVersion",
            "saint", "holiday", "fasting", "prayer",
            "saint/listVersion", "holiday/listVersion", "fasting/listVersion", "prayer/listVersion",
            "prayer/list", "prayer/category/list", "books", "books-category"));

    static {
        if (System.getProperty("java.awt.headless") == null) System.setProperty("java.awt.headless", "true");
    }

    private final HttpServer http;
    private final ExecutorService executor;
    private final StubData data;
    private final StubAccounts accounts = new StubAccounts();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, byte[]> pngCache = new ConcurrentHashMap<>();

    private StubServer(int port, File dataDir) throws IOException {
        data = new StubData(dataDir);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName(HOST), port), 0);
        final AtomicInteger n = new AtomicInteger();
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server-" + n.incrementAndGet());
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
    }

    // ---- public API

    /** Starts a server on 127.0.0.1:port (0 = any free port) with the data of stubs/data. */
    public static StubServer start(int port) {
        return start(port, defaultDataDir());
    }

    public static StubServer start(int port, File dataDir) {
        try {
            return new StubServer(port, dataDir);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot start the stub server: " + e.getMessage(), e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL for Retrofit, e.g. http://127.0.0.1:8089/api/ */
    public String baseUrl() {
        return rootUrl() + "/api/";
    }

    /** e.g. http://127.0.0.1:8089 (book files and images are served under it). */
    public String rootUrl() {
        return "http://" + HOST + ":" + port();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** The last activation link "e-mailed" to this address, or null. */
    public String lastActivationLink(String email) {
        return accounts.lastActivationLink(email);
    }

    /** The last password-reset link "e-mailed" to this address, or null. */
    public String lastResetLink(String email) {
        return accounts.lastResetLink(email);
    }

    /** Every link issued so far, oldest first. */
    public List<String> issuedLinks() {
        return accounts.issuedLinks();
    }

    /** A copy of the stored settings of the user with this e-mail, or null when there is none. */
    public UserSettings userSettings(String email) {
        return accounts.settingsCopy(email);
    }

    /** The push tokens registered for this user (null e-mail: those sent without a user). */
    public Set<String> pushTokens(String email) {
        return accounts.pushTokens(email);
    }

    /** Whether the user with this e-mail is activated, or null when there is none. */
    public Boolean isActivated(String email) {
        return accounts.isActivated(email);
    }

    /** Makes every access token issued so far invalid (the app then gets 401 and refreshes). */
    public void expireAccessTokens() {
        accounts.expireAccessTokens();
    }

    public void setAccessTokenTtlSeconds(long seconds) {
        synchronized (accounts) {
            accounts.accessTokenTtlMillis = seconds * 1000;
        }
    }

    /** Lifetime of the activation and reset links issued from now on. */
    public void setLinkTtlSeconds(long seconds) {
        synchronized (accounts) {
            accounts.activationLinkTtlMillis = seconds * 1000;
            accounts.resetLinkTtlMillis = seconds * 1000;
        }
    }

    /** Usage: StubServer [port (default 8089)] [data dir (default stubs/data)] */
    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        StubServer server = args.length > 1 ? start(port, new File(args[1])) : start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("[stub-server] serving " + server.baseUrl());
        System.out.flush();
        Thread.currentThread().join();
    }

    /** System property dalverix.stubs.data, else stubs/data found from the classes or the working dir. */
    static File defaultDataDir() {
        String prop = System.getProperty("dalverix.stubs.data");
        if (prop != null && !prop.isEmpty()) return new File(prop);
        try {
            File classes = new File(StubServer.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            // stubs/target/classes -> stubs/data
            File candidate = new File(classes.getParentFile().getParentFile(), "data");
            if (new File(candidate, "calendar.json").isFile()) return candidate;
        } catch (Exception ignored) {
            // fall back to the working directory
        }
        for (File d = new File("").getAbsoluteFile(); d != null; d = d.getParentFile()) {
            File candidate = new File(d, "stubs/data");
            if (new File(candidate, "calendar.json").isFile()) return candidate;
        }
        throw new IllegalStateException("stubs/data not found; set -Ddalverix.stubs.data=<dir>");
    }

    // ---- dispatch

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            if (path.startsWith("/api/")) {
                api(ex, path.substring("/api/".length()).split("/", -1));
            } else if (path.startsWith("/files/")) {
                file(ex, decode(path.substring("/files/".length())));
            } else if (path.startsWith("/images/")) {
                image(ex, decode(path.substring("/images/".length())));
            } else {
                throw notFound();
            }
        } catch (StubAccounts.ApiError e) {
            sendError(ex, e.status, e.subCode, e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            sendError(ex, 500, 0, "Internal error.");
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String[] p) throws IOException {
        if (p.length == 1 && p[0].equals("login")) {
            requireMethod(ex, "POST");
            JsonObject body = jsonBody(ex);
            sendJson(ex, accounts.login(str(body, "_username"), str(body, "_password"), str(body, "token")));
            return;
        }
        if (p.length == 2 && p[0].equals("token") && p[1].equals("refresh")) {
            requireMethod(ex, "POST");
            sendJson(ex, accounts.refresh(str(jsonBody(ex), "refresh_token")));
            return;
        }
        if (p.length < 2 || !p[0].matches(LOCALE)) throw notFound();
        String locale = p[0];
        String resource = join(p, 1);
        Map<String, String> q = query(ex);
        String method = ex.getRequestMethod();
        switch (resource) {
            // accounts
            case "registration": {
                requireMethod(ex, "POST");
                JsonObject b = jsonBody(ex);
                sendJson(ex, accounts.register(locale, str(b, "name"), str(b, "email"), str(b, "password"), str(b, "token")));
                return;
            }
            case "registration/activate": {
                requireMethod(ex, "POST");
                JsonObject b = jsonBody(ex);
                accounts.activate(str(b, "email"), str(b, "expire"), str(b, "checksum"));
                sendNoContent(ex);
                return;
            }
            case "registration/activation-email":
                requireMethod(ex, "POST");
                accounts.resendActivation(locale, str(jsonBody(ex), "email"));
                sendNoContent(ex);
                return;
            case "user/settings/reset-password-request":
                requireMethod(ex, "POST");
                accounts.requestPasswordReset(locale, str(jsonBody(ex), "email"));
                sendNoContent(ex);
                return;
            case "user/settings/reset-password": {
                requireMethod(ex, "POST");
                JsonObject b = jsonBody(ex);
                accounts.resetPassword(str(b, "token"), str(b, "new_password"));
                sendNoContent(ex);
                return;
            }
            case "push-token": {
                requireMethod(ex, "POST");
                StubAccounts.User user = accounts.userOrNull(header(ex, "Authorization"));
                accounts.registerPushToken(user, formBody(ex).get("token"));
                sendNoContent(ex);
                return;
            }
            case "user/settings":
                requireMethod(ex, "GET");
                sendJson(ex, accounts.settings(accounts.authenticate(header(ex, "Authorization"))));
                return;
            case "user/settings/push": {
                if (!method.equals("POST") && !method.equals("DELETE")) throw methodNotAllowed();
                StubAccounts.User user = accounts.authenticate(header(ex, "Authorization"));
                accounts.setPush(user, str(jsonBody(ex), "push_type"), method.equals("POST"));
                sendNoContent(ex);
                return;
            }
            case "user/settings/push-time": {
                requireMethod(ex, "POST");
                StubAccounts.User user = accounts.authenticate(header(ex, "Authorization"));
                accounts.setPushTime(user, str(jsonBody(ex), "time"));
                sendNoContent(ex);
                return;
            }
            case "user/settings/timezone": {
                requireMethod(ex, "POST");
                StubAccounts.User user = accounts.authenticate(header(ex, "Authorization"));
                accounts.setTimezone(user, str(jsonBody(ex), "timezone"));
                sendNoContent(ex);
                return;
            }
            default:
                break;
        }
        // church data: GET only
        if (!CHURCH_RESOURCES.contains(resource)) throw notFound();
        requireMethod(ex, "GET");
        String root = rootFor(ex);
        switch (resource) {
            case "calendar/availableDates":
                sendJson(ex, data.availableDates());
                return;
            case "calendar-period": {
                LocalDate from = dateParam(q, "start_date");
                LocalDate to = dateParam(q, "end_date");
                if (to.isBefore(from)) throw badRequest("end_date is before start_date.");
                List<JsonObject> days = data.days(from, to, root);
                JsonObject o = new JsonObject();
                JsonArray a = new JsonArray();
                for (JsonObject d : days) a.add(d);
                o.add("days", a);
                o.add("dictionary", "1".equals(q.get("with_dict")) ? data.dictionary(days, root) : null);
                sendJson(ex, o);
                return;
            }
            case "calendar/dayVersion": {
                JsonArray a = new JsonArray();
                for (String date : data.dayVersion(longParam(q, "version"))) a.add(date);
                sendJson(ex, a);
                return;
            }
            case "saint":
                sendJson(ex, found(data.saint(longParam(q, "id"), root)));
                return;
            case "holiday":
                sendJson(ex, found(data.holiday(longParam(q, "id"))));
                return;
            case "fasting":
                sendJson(ex, found(data.fasting(longParam(q, "id"))));
                return;
            case "prayer":
                sendJson(ex, found(data.prayer(longParam(q, "id"))));
                return;
            case "saint/listVersion":
                sendJson(ex, StubData.numbers(data.changedSaints(longParam(q, "version"))));
                return;
            case "holiday/listVersion":
                sendJson(ex, StubData.numbers(data.changedHolidays(longParam(q, "version"))));
                return;
            case "fasting/listVersion":
                sendJson(ex, StubData.numbers(data.changedFastings(longParam(q, "version"))));
                return;
            case "prayer/listVersion":
                sendJson(ex, StubData.numbers(data.changedPrayers(longParam(q, "version"))));
                return;
            case "prayer/list":
                sendJson(ex, data.prayerList());
                return;
            case "prayer/category/list": {
                Long parent = q.containsKey("id") ? longParam(q, "id") : null;
                long version = q.containsKey("version") ? longParam(q, "version") : 0L;
                sendJson(ex, data.prayerCategories(parent, version));
                return;
            }
            case "books":
                sendJson(ex, data.libraryResponse(root));
                return;
            case "books-category":
                sendJson(ex, data.bookCategoriesResponse());
                return;
            default:
                throw notFound();
        }
    }

    private void file(HttpExchange ex, String name) throws IOException {
        requireMethod(ex, "GET");
        File f = data.file(name);
        if (f == null) throw notFound();
        send(ex, 200, "application/epub+zip", Files.readAllBytes(f.toPath()));
    }

    private void image(HttpExchange ex, String name) throws IOException {
        requireMethod(ex, "GET");
        StubData.ImageSpec spec = data.imageSpec(name);
        if (spec == null) throw notFound();
        byte[] png = pngCache.get(name);
        if (png == null) {
            png = png(spec);
            pngCache.put(name, png);
        }
        send(ex, 200, "image/png", png);
    }

    private static byte[] png(StubData.ImageSpec spec) throws IOException {
        BufferedImage img = new BufferedImage(spec.width, spec.height, BufferedImage.TYPE_INT_RGB);
        int[] row = new int[spec.width];
        Arrays.fill(row, spec.rgb);
        for (int y = 0; y < spec.height; y++) {
            img.setRGB(0, y, spec.width, 1, row, 0, spec.width);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // ---- requests

    private static void requireMethod(HttpExchange ex, String method) {
        if (!ex.getRequestMethod().equals(method)) throw methodNotAllowed();
    }

    private static String header(HttpExchange ex, String name) {
        return ex.getRequestHeaders().getFirst(name);
    }

    /** Absolute URLs in answers point back at the address the client used. */
    private String rootFor(HttpExchange ex) {
        String host = header(ex, "Host");
        return host != null && host.matches("[A-Za-z0-9.\\-]+(:\\d+)?|\\[[0-9A-Fa-f:.]+\\](:\\d+)?")
                ? "http://" + host : rootUrl();
    }

    private JsonObject jsonBody(HttpExchange ex) throws IOException {
        String text = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
        try {
            JsonElement e = new JsonParser().parse(text);
            if (!e.isJsonObject()) throw badRequest("A JSON object is expected.");
            return e.getAsJsonObject();
        } catch (JsonParseException | IllegalStateException e) {
            throw badRequest("Malformed JSON.");
        }
    }

    private static Map<String, String> formBody(HttpExchange ex) throws IOException {
        return parsePairs(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8));
    }

    private static Map<String, String> query(HttpExchange ex) {
        return parsePairs(ex.getRequestURI().getRawQuery());
    }

    private static Map<String, String> parsePairs(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = decodeForm(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decodeForm(pair.substring(eq + 1));
            if (!map.containsKey(k)) map.put(k, v);
        }
        return map;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : null;
    }

    private static long longParam(Map<String, String> q, String name) {
        String v = q.get(name);
        if (v == null) throw badRequest("Missing parameter " + name + ".");
        try {
            return Long.parseLong(v.trim());
        } catch (NumberFormatException e) {
            throw badRequest("Parameter " + name + " must be a number.");
        }
    }

    private static LocalDate dateParam(Map<String, String> q, String name) {
        String v = q.get(name);
        if (v == null) throw badRequest("Missing parameter " + name + ".");
        try {
            return LocalDate.parse(v.trim());
        } catch (DateTimeParseException e) {
            throw badRequest("Parameter " + name + " must be yyyy-MM-dd.");
        }
    }

    private static JsonObject found(JsonObject o) {
        if (o == null) throw notFound();
        return o;
    }

    private static String join(String[] parts, int from) {
        StringBuilder sb = new StringBuilder();
        for (int i = from; i < parts.length; i++) {
            if (i > from) sb.append('/');
            sb.append(parts[i]);
        }
        return sb.toString();
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s.replace("+", "%2B"), "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            throw badRequest("Bad path.");
        }
    }

    private static String decodeForm(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            throw badRequest("Bad encoding.");
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static StubAccounts.ApiError badRequest(String message) {
        return new StubAccounts.ApiError(400, 0, message);
    }

    private static StubAccounts.ApiError notFound() {
        return new StubAccounts.ApiError(404, 0, "Not found.");
    }

    private static StubAccounts.ApiError methodNotAllowed() {
        return new StubAccounts.ApiError(405, 0, "Method not allowed.");
    }

    // ---- responses

    private void sendJson(HttpExchange ex, JsonElement body) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    /** ErrorResponse: {"code": status, "sub_code": ..., "message": ...}. */
    private void sendError(HttpExchange ex, int status, int subCode, String message) throws IOException {
        JsonObject o = new JsonObject();
        o.addProperty("code", status);
        o.addProperty("sub_code", subCode);
        o.addProperty("message", message);
        if (status == 401) ex.getResponseHeaders().set("WWW-Authenticate", "Bearer");
        send(ex, status, "application/json; charset=utf-8", gson.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    private static void sendNoContent(HttpExchange ex) throws IOException {
        ex.sendResponseHeaders(204, -1);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
