// Replacement backend for local runs and tests: the real server can't be had, so this serves the app's REST API (api_manager/interceptors/RestService) from memory, seeded from stubs/backend/seed.json.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackendServer {

    /** Token lifetime in seconds for tokens issued from now on (tests lower it to make tokens expire). */
    public volatile long tokenLifetimeSeconds = 86400;

    public final List<JsonObject> offices, users, lines, vulnerabilityLevels, towerConfigurations, towers,
            lineTowerMappings, questions, schedules, broadcasts;
    /** Reports as received, answers stored per saved schedule, and uploads keyed by schedule/id. */
    public final List<JsonObject> reports = new ArrayList<>(), answers = new ArrayList<>();
    public final Map<String, JsonObject> images = new LinkedHashMap<>(), selfies = new LinkedHashMap<>(), audios = new LinkedHashMap<>();
    public final List<String> passwordResetRequests = new ArrayList<>();
    /** "METHOD raw-path" of every request received, in order. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    private static final String[] REPORT_FIELDS = {"Inspection_By", "Inspected_User_Name", "Inspected_Emp_Code",
            "Role_Type_Id_Inspected", "Tower_Inspection_Type", "StartTimeInspection", "EndTimeInspection", "TimeSpentAtTower",
            "DistanceFromTower", "User_Latitude", "User_Longitude", "HasImage", "IsCrossInspection", "IsTowerNotActive",
            "ReasonForTowerNotBeingActive", "IsFingerPrintFailed", "Audio_Url", "User_Image_Url"};
    private final Gson gson = new Gson();
    private final Map<String, long[]> tokens = new HashMap<>(); // token -> {User_Id, expiry millis}
    private final Map<String, Long> reportKeys = new HashMap<>(); // report identity -> saved schedule id
    private HttpServer server;
    private ExecutorService executor;

    public BackendServer(JsonObject seed) {
        offices = list(seed, "offices");
        users = list(seed, "users");
        lines = list(seed, "lines");
        vulnerabilityLevels = list(seed, "vulnerabilityLevels");
        towerConfigurations = list(seed, "towerConfigurations");
        towers = list(seed, "towers");
        lineTowerMappings = list(seed, "lineTowerMappings");
        questions = list(seed, "questions");
        schedules = list(seed, "schedules");
        broadcasts = list(seed, "broadcasts");
        String now = now();
        for (JsonObject t : towers) {
            if (!t.has("Created_Date")) t.addProperty("Created_Date", now);
            if (!t.has("Updated_Date")) t.addProperty("Updated_Date", now);
        }
        for (JsonObject m : lineTowerMappings) m.addProperty("Line_Name", str(find(lines, "Line_Details_Id", l(m, "Line_Details_Id")), "Line_Name"));
        for (JsonObject s : schedules) fill(s);
        for (JsonObject b : broadcasts) if (!b.has("sent_time")) b.addProperty("sent_time", now);
    }

    /** Loads the seed (system property backend.seed, else stubs/backend/seed.json, else classpath /seed.json) and serves on 127.0.0.1:port (0 = any free port). */
    public static BackendServer start(int port) throws IOException {
        File f = new File(System.getProperty("backend.seed", "stubs/backend/seed.json"));
        InputStream in = f.exists() ? new FileInputStream(f) : BackendServer.class.getResourceAsStream("/seed.json");
        if (in == null) throw new IOException("seed data not found: " + f.getAbsolutePath());
        BackendServer b;
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            b = new BackendServer(JsonParser.parseReader(r).getAsJsonObject());
        }
        b.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        b.server.createContext("/", b::handle);
        b.executor = Executors.newCachedThreadPool();
        b.server.setExecutor(b.executor);
        b.server.start();
        return b;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("backend.port", "8080"));
        BackendServer b = start(port);
        System.out.println("Backend listening on http://localhost:" + b.port() + "/");
        Thread.currentThread().join();
    }

    /** Bytes of an uploaded content field (FileContent, UserImageContent, AudioContent: JSON arrays of signed ints). */
    public static byte[] bytes(JsonObject upload, String field) {
        JsonElement e = upload.get(field);
        return e == null || e.isJsonNull() ? null : new Gson().fromJson(e, byte[].class);
    }

    public synchronized JsonObject user(long userId) {
        return find(users, "User_Id", userId);
    }

    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        String out;
        try {
            String path = ex.getRequestURI().getRawPath();
            requests.add(ex.getRequestMethod() + " " + path);
            int api = path.indexOf("/api/");
            String route = ex.getRequestMethod() + " " + (api >= 0 ? path.substring(api + 1) : path.endsWith("/token") ? "token" : path);
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Map<String, String> q = form(ex.getRequestURI().getRawQuery());
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            synchronized (this) {
                out = gson.toJson(route(route, q, body, auth));
            }
        } catch (Fail f) {
            code = f.code;
            out = f.body.toString();
        } catch (JsonParseException | IllegalStateException | NumberFormatException | ClassCastException e) {
            code = 400;
            out = msg("The request is invalid: " + e.getMessage()).toString();
        } catch (Exception e) {
            code = 500;
            out = msg("An error has occurred: " + e).toString();
        }
        byte[] bytes = out.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private Object route(String route, Map<String, String> q, String body, String auth) {
        if (route.equals("POST token")) return token(form(body));
        if (route.equals("GET api/account/forgotPassword")) return forgotPassword(q.get("email"));
        JsonObject me = me(auth), office = find(offices, "Office_Id", l(me, "Office_Id"));
        long myId = l(me, "User_Id"), myGroup = l(office, "Group_Id");
        switch (route) {
            case "GET api/user/details": return userView(me);
            case "POST api/user/update": {
                JsonObject b = obj(body);
                for (String k : new String[]{"DeviceID", "Mobile_No", "User_Email_Id"})
                    if (b.has(k) && !b.get(k).isJsonNull()) me.add(k, b.get(k));
                return "true";
            }
            case "POST api/account/changePassword": {
                String newPassword = q.get("newPassword");
                if (!str(me, "Password").equals(q.get("oldPassword"))) throw new Fail(400, msg("The old password is incorrect."));
                if (newPassword == null || newPassword.isEmpty() || !newPassword.equals(q.get("confirmPassword")))
                    throw new Fail(400, msg("The new password and its confirmation do not match."));
                me.addProperty("Password", newPassword);
                return "true";
            }
            case "GET api/broadcasts": {
                long after = Long.parseLong(q.getOrDefault("afterId", "0"));
                JsonArray a = new JsonArray();
                for (JsonObject b : broadcasts)
                    if (l(b, "broadcast_messages_ID") > after && (l(b, "User_Id") == 0 || l(b, "User_Id") == myId)) a.add(b);
                return a;
            }
            case "GET api/users/byOffice": {
                JsonArray a = new JsonArray();
                for (JsonObject u : users) if (l(u, "Office_Id") == Long.parseLong(q.get("officeId"))) a.add(userView(u));
                return a;
            }
            case "GET api/offices": return offices;
            case "GET api/lines": return lines;
            case "GET api/vulnerabilityLevels": return vulnerabilityLevels;
            case "GET api/towerConfigurations": return towerConfigurations;
            case "GET api/questions": return questions;
            case "GET api/towers/all":
            case "GET api/towers/region": return towers(office, false, null);
            case "GET api/towers/group": return towers(office, true, null);
            case "GET api/towers/updatedAfter": return towers(office, false, q.getOrDefault("date", "").replace(' ', 'T'));
            case "POST api/lineTowerMappings/ofTowers": return ofTowers(lineTowerMappings, obj(body));
            case "POST api/schedules/ofTowers": return ofTowers(schedules, obj(body));
            case "POST api/schedules/ofMyGroup": {
                String since = str(obj(body), "Updated_Date");
                JsonArray a = new JsonArray();
                for (JsonObject s : schedules)
                    if (l(s, "Group_Id") == myGroup && (since == null || str(s, "Updated_Date").compareTo(since) > 0)) a.add(s);
                return a;
            }
            case "POST api/schedules/save": {
                JsonArray in = JsonParser.parseString(body).getAsJsonArray();
                for (JsonElement e : in) {
                    JsonObject s = e.getAsJsonObject();
                    if (find(towers, "Tower_Id", l(s, "Tower_Id")) == null || user(l(s, "Assigned_To")) == null)
                        throw new Fail(400, msg("Unknown tower or user in schedule."));
                }
                for (JsonElement e : in) {
                    JsonObject s = e.getAsJsonObject().deepCopy();
                    s.addProperty("User_Schedule_Id", nextId(schedules, "User_Schedule_Id"));
                    s.addProperty("ReportStatus", 0);
                    s.addProperty("Created_By", myId);
                    s.remove("Created_Date");
                    s.remove("Updated_Date");
                    schedules.add(fill(s));
                }
                return "SUCCESS";
            }
            case "POST api/towers/add": {
                JsonObject t = obj(body);
                t.addProperty("Tower_Id", nextId(towers, "Tower_Id"));
                for (String k : new String[]{"Group_Id", "Region_Id", "Maintenance_Office_Id", "Office_Details_Id"})
                    if (l(t, k) == 0) t.addProperty(k, k.equals("Group_Id") ? myGroup : k.equals("Region_Id") ? l(office, "Region_Id") : l(office, "Office_Id"));
                t.addProperty("IsAcrossGroup", false);
                t.addProperty("Created_By", myId);
                t.addProperty("Created_Date", now());
                t.addProperty("Updated_Date", now());
                towers.add(t);
                JsonObject line = find(lines, "Line_Details_Id", l(t, "Longest_Line_Details_Id"));
                if (line != null) {
                    JsonObject m = new JsonObject();
                    m.addProperty("Line_Tower_Mapping_Id", nextId(lineTowerMappings, "Line_Tower_Mapping_Id"));
                    m.addProperty("Line_Details_Id", l(line, "Line_Details_Id"));
                    m.addProperty("Tower_Id", l(t, "Tower_Id"));
                    m.addProperty("Line_Name", str(line, "Line_Name"));
                    lineTowerMappings.add(m);
                }
                return t;
            }
            case "POST api/towers/update": {
                JsonObject b = obj(body), t = existingTower(l(b, "Tower_Id"));
                t.add("Old_Tower_Latitude", t.get("Tower_Latitude"));
                t.add("Old_Tower_Longitude", t.get("Tower_Longitude"));
                t.add("Tower_Latitude", b.get("Tower_Latitude"));
                t.add("Tower_Longitude", b.get("Tower_Longitude"));
                t.addProperty("Is_Location_Updated", true);
                t.addProperty("Is_Location_Changed_Approved", false);
                t.addProperty("Updated_By", myId);
                t.addProperty("Updated_Date", now());
                return true;
            }
            case "POST api/schedules/report": return report(obj(body), myId);
            case "POST api/schedules/image": return upload(images, obj(body), "Image_Url");
            case "POST api/schedules/selfie": return upload(selfies, obj(body), null);
            case "POST api/schedules/audio": return upload(audios, obj(body), null);
            case "POST api/towers/lastInspection": {
                JsonArray a = new JsonArray();
                JsonElement ids = obj(body).get("Tower_IDs");
                if (ids != null && ids.isJsonArray()) for (JsonElement id : ids.getAsJsonArray()) {
                    JsonObject s = lastInspected(id.getAsLong(), 0);
                    if (s == null) continue;
                    JsonObject r = new JsonObject();
                    r.addProperty("TowerId", id.getAsLong());
                    r.addProperty("UserScheduleId", l(s, "User_Schedule_Id"));
                    r.add("QuestionAnswers", answersOf(l(s, "User_Schedule_Id")));
                    a.add(r);
                }
                return a;
            }
            case "GET api/questionAnswers/lastSubmission": {
                JsonObject s = lastInspected(Long.parseLong(q.get("towerId")), Long.parseLong(q.get("userId")));
                return s == null ? new JsonArray() : answersOf(l(s, "User_Schedule_Id"));
            }
            default: throw new Fail(404, msg("No HTTP resource was found that matches the request URI."));
        }
    }

    private JsonObject token(Map<String, String> f) {
        if (!"password".equals(f.get("grant_type"))) throw new Fail(400, err("unsupported_grant_type", "The grant type is not supported."));
        JsonObject u = null;
        for (JsonObject x : users) if (str(x, "Emp_Code").equals(f.get("username"))) u = x;
        if (u == null || !str(u, "Password").equals(f.get("password")))
            throw new Fail(400, err("invalid_grant", "The Employee code or password is incorrect."));
        long life = tokenLifetimeSeconds;
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, new long[]{l(u, "User_Id"), System.currentTimeMillis() + life * 1000});
        JsonObject o = new JsonObject();
        o.addProperty("access_token", token);
        o.addProperty("token_type", "bearer");
        o.addProperty("expires_in", String.valueOf(life));
        return o;
    }

    private String forgotPassword(String email) {
        for (JsonObject u : users)
            if (email != null && email.equalsIgnoreCase(str(u, "User_Email_Id"))) {
                passwordResetRequests.add(email);
                return "true";
            }
        throw new Fail(401, msg("Unregistered Email-Id"));
    }

    private JsonObject me(String auth) {
        long[] t = auth != null && auth.startsWith("Bearer ") ? tokens.get(auth.substring(7).trim()) : null;
        if (t == null || t[1] < System.currentTimeMillis()) throw new Fail(401, msg("Authorization has been denied for this request."));
        return user(t[0]);
    }

    private JsonObject userView(JsonObject u) {
        JsonObject v = u.deepCopy(), o = find(offices, "Office_Id", l(u, "Office_Id")), m = new JsonObject();
        v.remove("Password");
        v.addProperty("Office_Name", str(o, "Office_Name"));
        v.addProperty("Group_Name", str(o, "Group_Name"));
        v.addProperty("Office_Group_Name", str(o, "Office_Name") + " / " + str(o, "Group_Name"));
        m.addProperty("User_Rgn_Grp_Ofc_Mapping_Id", l(u, "User_Id"));
        m.addProperty("User_Id", l(u, "User_Id"));
        m.addProperty("Region_Id", l(o, "Region_Id"));
        m.addProperty("Group_Id", l(o, "Group_Id"));
        m.addProperty("Office_Id", l(o, "Office_Id"));
        m.addProperty("Is_Active", true);
        JsonArray a = new JsonArray();
        a.add(m);
        v.add("User_Rgn_Grp_Ofc_Mapping", a);
        return v;
    }

    /** Towers of the caller's region (or only of its group), optionally only those updated after a date. */
    private JsonArray towers(JsonObject office, boolean groupOnly, String after) {
        JsonArray a = new JsonArray();
        for (JsonObject t : towers) {
            boolean mine = l(t, "Group_Id") == l(office, "Group_Id");
            if (l(t, "Region_Id") != l(office, "Region_Id") || groupOnly && !mine
                    || after != null && str(t, "Updated_Date").compareTo(after) <= 0) continue;
            JsonObject c = t.deepCopy();
            c.addProperty("IsAcrossGroup", !mine);
            a.add(c);
        }
        return a;
    }

    private JsonArray ofTowers(List<JsonObject> rows, JsonObject param) {
        Set<Long> ids = new HashSet<>();
        JsonElement e = param.get("Tower_IDs");
        if (e != null && e.isJsonArray()) for (JsonElement id : e.getAsJsonArray()) ids.add(id.getAsLong());
        JsonArray a = new JsonArray();
        for (JsonObject r : rows) if (ids.contains(l(r, "Tower_Id"))) a.add(r);
        return a;
    }

    private JsonObject existingTower(long towerId) {
        JsonObject t = find(towers, "Tower_Id", towerId);
        if (t == null) throw new Fail(406, msg("Tower " + towerId + " does not exist."));
        return t;
    }

    /** Stores a report: completes its schedule, or a new one for an out-of-schedule report; a resent report returns the same schedule. */
    private JsonObject report(JsonObject r, long myId) {
        JsonObject t = existingTower(l(r, "Tower_Id"));
        String key = l(r, "Inspection_By") + "/" + l(r, "Tower_Id") + "/" + str(r, "StartTimeInspection") + "/" + l(r, "Tower_Inspection_Type");
        if (reportKeys.containsKey(key)) return find(schedules, "User_Schedule_Id", reportKeys.get(key));
        String date = str(r, "Inspection_Date") != null ? str(r, "Inspection_Date") : now();
        JsonObject s = r.has("IsOutOfSchedule") && r.get("IsOutOfSchedule").getAsBoolean() ? null : find(schedules, "User_Schedule_Id", l(r, "User_Schedule_Id"));
        if (s == null || l(s, "Tower_Id") != l(t, "Tower_Id") || l(s, "ReportStatus") == 1) {
            s = new JsonObject();
            s.addProperty("User_Schedule_Id", nextId(schedules, "User_Schedule_Id"));
            s.addProperty("Tower_Id", l(t, "Tower_Id"));
            s.addProperty("Assigned_To", l(r, "Assigned_To") != 0 ? l(r, "Assigned_To") : l(r, "Inspection_By"));
            s.addProperty("Schedule_Date", date);
            s.addProperty("IsOutOfSchedule", true);
            s.addProperty("Created_By", myId);
            schedules.add(fill(s));
        }
        for (String k : REPORT_FIELDS) if (r.has(k)) s.add(k, r.get(k));
        s.addProperty("ReportStatus", 1);
        s.addProperty("HasReport", true);
        s.addProperty("Inspection_Date", date);
        s.addProperty("Inspection_Month", Integer.parseInt(date.substring(5, 7)));
        s.addProperty("Updated_By", myId);
        s.addProperty("Updated_Date", now());
        t.addProperty("Last_Patrolling_Date", date);
        t.addProperty("Updated_Date", now());
        JsonElement qa = r.get("QuestionAnswerDetail");
        if (qa != null && qa.isJsonArray()) for (JsonElement e : qa.getAsJsonArray()) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            a.remove("Id");
            a.remove("isParent");
            a.addProperty("Question_Answer_Id", answers.size() + 1);
            a.addProperty("User_Schedule_Id", l(s, "User_Schedule_Id"));
            a.addProperty("Tower_Id", l(t, "Tower_Id"));
            answers.add(a);
        }
        reports.add(r);
        reportKeys.put(key, l(s, "User_Schedule_Id"));
        return s;
    }

    private boolean upload(Map<String, JsonObject> store, JsonObject u, String nameField) {
        long scheduleId = l(u, "User_Schedule_Id");
        if (find(schedules, "User_Schedule_Id", scheduleId) == null) throw new Fail(400, msg("Unknown User_Schedule_Id " + scheduleId + "."));
        store.putIfAbsent(scheduleId + "/" + l(u, "Id") + (nameField == null ? "" : "/" + str(u, nameField)), u);
        return true;
    }

    /** The latest completed schedule of a tower (by a user, unless 0) that has stored answers. */
    private JsonObject lastInspected(long towerId, long userId) {
        JsonObject best = null;
        for (JsonObject s : schedules)
            if (l(s, "Tower_Id") == towerId && l(s, "ReportStatus") == 1 && (userId == 0 || l(s, "Inspection_By") == userId)
                    && answersOf(l(s, "User_Schedule_Id")).size() > 0
                    && (best == null || str(s, "Inspection_Date").compareTo(str(best, "Inspection_Date")) >= 0)) best = s;
        return best;
    }

    private JsonArray answersOf(long scheduleId) {
        JsonArray a = new JsonArray();
        for (JsonObject x : answers) if (l(x, "User_Schedule_Id") == scheduleId) a.add(x);
        return a;
    }

    /** Fills a schedule's derived fields from its tower, assignee and Schedule_Date (default now): Year, Cycle, names. */
    private JsonObject fill(JsonObject s) {
        String now = now();
        JsonObject t = find(towers, "Tower_Id", l(s, "Tower_Id")), u = find(users, "User_Id", l(s, "Assigned_To"));
        JsonObject o = find(offices, "Office_Id", l(t, "Maintenance_Office_Id"));
        JsonObject line = find(lines, "Line_Details_Id", l(t, "Longest_Line_Details_Id"));
        JsonObject v = find(vulnerabilityLevels, "Vulnerability_Levels_Id", l(t, "Vulnerability_Levels_Id"));
        if (str(s, "Schedule_Date") == null) s.addProperty("Schedule_Date", now);
        String date = str(s, "Schedule_Date");
        int month = Integer.parseInt(date.substring(5, 7)), duration = (int) l(v, "Duration_In_Month");
        s.addProperty("Year", Integer.parseInt(date.substring(0, 4)));
        s.addProperty("Scheduled_Month", month);
        s.addProperty("Cycle", duration > 0 ? (long) Math.ceil(month / (double) duration) : 0);
        for (String k : new String[]{"Tower_No", "Tower_Serial_No", "Group_Id", "Region_Id", "Vulnerability_Levels_Id"})
            if (t != null && t.has(k)) s.add(k, t.get(k));
        s.addProperty("Office_Id", l(t, "Maintenance_Office_Id"));
        s.addProperty("Office_Name", str(o, "Office_Name"));
        s.addProperty("Line_Details_Id", l(line, "Line_Details_Id"));
        s.addProperty("Line_Name", str(line, "Line_Name"));
        s.addProperty("Assigned_Emp_Code", str(u, "Emp_Code"));
        s.addProperty("Assigned_User_Name", str(u, "User_Name"));
        s.addProperty("Role_Type_Id_Assigned", l(u, "Role_Id"));
        if (!s.has("Created_Date")) s.addProperty("Created_Date", now);
        if (!s.has("Updated_Date")) s.addProperty("Updated_Date", now);
        return s;
    }

    // ---- helpers ----
    private static List<JsonObject> list(JsonObject seed, String key) {
        List<JsonObject> l = new ArrayList<>();
        if (seed.has(key)) for (JsonElement e : seed.getAsJsonArray(key)) l.add(e.getAsJsonObject());
        return l;
    }

    private static JsonObject find(List<JsonObject> rows, String key, long value) {
        for (JsonObject r : rows) if (r.has(key) && l(r, key) == value) return r;
        return null;
    }

    private static long nextId(List<JsonObject> rows, String key) {
        long max = 0;
        for (JsonObject r : rows) max = Math.max(max, l(r, key));
        return max + 1;
    }

    private static long l(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? 0 : o.get(key).getAsLong();
    }

    private static String str(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? null : o.get(key).getAsString();
    }

    private static JsonObject obj(String body) {
        return JsonParser.parseString(body).getAsJsonObject();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date());
    }

    private static JsonObject msg(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("Message", message);
        return o;
    }

    private static JsonObject err(String error, String description) {
        JsonObject o = new JsonObject();
        o.addProperty("error", error);
        o.addProperty("error_description", description);
        return o;
    }

    private static Map<String, String> form(String s) {
        Map<String, String> m = new HashMap<>();
        if (s != null) for (String p : s.split("&")) {
            int i = p.indexOf('=');
            if (i > 0) m.put(URLDecoder.decode(p.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(p.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    private static class Fail extends RuntimeException {
        final int code;
        final JsonObject body;

        Fail(int code, JsonObject body) {
            super(body.toString());
            this.code = code;
            this.body = body;
        }
    }
}
