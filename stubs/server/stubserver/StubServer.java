// Stands in for the app's REST backend (the service behind com.zalnenex.listen.api.ApiService):
// every call is POST /api/<methodName> with the JSON object of strings ParamInterceptor makes and
// the "token" header; every reply is HTTP 200 with {code, msg, data} (200 ok, 403 token no longer
// valid, other codes carry msg). Replies are computed from State (seed.json). Image URLs in the
// data are served by this same server as small solid-colour PNGs (/img/<name>.png), web pages as
// plain HTML (/h5/...). Listens on the loopback address only.
//
// Standalone: java -cp <test-classes>:<gson.jar> stubserver.StubServer [port (8790)] [dir of seed.json]
// In-process:  StubServer s = StubServer.start(port); ... s.stop();
// Only test code marks a member paid: StubServer.markPaid(phone). Demo accounts: see State.java.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.interfaces.RSAKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

import javax.crypto.Cipher;
import javax.imageio.ImageIO;

import stubserver.State.Booking;
import stubserver.State.Coach;
import stubserver.State.Comment;
import stubserver.State.Like;
import stubserver.State.Order;
import stubserver.State.Plan;
import stubserver.State.Slot;
import stubserver.State.SmsCode;
import stubserver.State.Topic;
import stubserver.State.User;

public class StubServer {

    public static final int DEFAULT_PORT = 8790;
    private static final int PAGE = 10;
    private static final DateTimeFormatter MD = DateTimeFormatter.ofPattern("MM月dd日");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter HM = DateTimeFormatter.ofPattern("HH:mm");
    private static final DateTimeFormatter DAY_HM = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    private static StubServer current;

    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(4);
    private State state;
    private final Path dir;
    private final PrivateKey rsaKey;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, byte[]> pngCache = new HashMap<>();
    private final Map<String, Handler> handlers = new HashMap<>();

    interface Handler {
        Object handle(Req r) throws ApiError;
    }

    static class ApiError extends Exception {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    class Req {
        final Map<String, String> p;
        final String token;
        final String base;

        Req(Map<String, String> p, String token, String base) {
            this.p = p;
            this.token = token;
            this.base = base;
        }

        String s(String k) {
            return p.get(k);
        }

        boolean has(String k) {
            return p.get(k) != null && !p.get(k).isEmpty();
        }

        int i(String k, int def) throws ApiError {
            if (!has(k)) return def;
            try {
                return Integer.parseInt(p.get(k).trim());
            } catch (NumberFormatException e) {
                throw new ApiError(400, "参数错误：" + k);
            }
        }

        // the logged-in user, or null without a token; a token that is no longer valid is a 403
        User user() throws ApiError {
            if (token == null || token.isEmpty()) return null;
            Long id = state.tokens.get(token);
            User u = state.user(id);
            if (u == null) throw new ApiError(403, "登录已失效，请重新登录");
            return u;
        }

        // the logged-in user, or null without a token or with one that is no longer valid
        User known() {
            return token == null ? null : state.user(state.tokens.get(token));
        }

        User login() throws ApiError {
            User u = user();
            if (u == null) throw new ApiError(403, "请先登录");
            return u;
        }

        String img(String path) {
            if (path == null || path.isEmpty() || path.startsWith("http")) return path;
            return base + path;
        }
    }

    private StubServer(int port, Path dir) throws Exception {
        this.dir = dir;
        state = State.load(dir.resolve("seed.json"));
        rsaKey = loadKey(dir.resolve("rsa_private_key.txt"));
        register();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
        http.start();
    }

    public static synchronized StubServer start(int port) throws Exception {
        return start(port, findDir());
    }

    public static synchronized StubServer start(int port, Path dir) throws Exception {
        current = new StubServer(port, dir);
        return current;
    }

    public void stop() {
        http.stop(0);
        pool.shutdown();
        synchronized (StubServer.class) {
            if (current == this) current = null;
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    // test hook: makes the account a paying member for a year and settles its newest unpaid order
    public static synchronized boolean markPaid(String phone) {
        State s = current.state;
        synchronized (s) {
            User u = s.userByPhone(phone);
            if (u == null) return false;
            u.paidUntil = LocalDate.now().plusYears(1);
            for (int i = s.orders.size() - 1; i >= 0; i--) {
                Order o = s.orders.get(i);
                if (o.userId == u.id && !o.paid) {
                    o.paid = true;
                    break;
                }
            }
            return true;
        }
    }

    // test hook: back to the seed data, so each test starts from the same state
    public static synchronized void reset() throws Exception {
        current.state = State.load(current.dir.resolve("seed.json"));
    }

    // test hook: the SMS code issued under this uuid (also printed on stdout)
    public static synchronized String codeFor(String uuid) {
        State s = current.state;
        synchronized (s) {
            SmsCode c = s.smsCodes.get(uuid);
            return c == null ? null : c.code;
        }
    }

    // test hook: the stored account of this phone (what settle saved), or null once it is deleted
    public static synchronized User user(String phone) {
        State s = current.state;
        synchronized (s) {
            return s.userByPhone(phone);
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        Path dir = args.length > 1 ? Paths.get(args[1]) : findDir();
        StubServer s = start(port, dir);
        System.out.println("stub API server on http://localhost:" + s.port() + "/ (seed " + dir.resolve("seed.json") + ")");
    }

    // the nickname rules settle and updataName share
    private static String nickName(Req r) throws ApiError {
        String nick = r.s("nickName") == null ? "" : r.s("nickName").trim();
        if (nick.isEmpty()) throw new ApiError(400, "请输入昵称");
        if (nick.length() > 20) throw new ApiError(400, "昵称不能超过20个字");
        return nick;
    }

    private static Path findDir() {
        String prop = System.getProperty("stubserver.dir");
        if (prop != null) return Paths.get(prop);
        for (String c : new String[]{"stubs/server", ".", "../stubs/server"}) {
            if (Files.exists(Paths.get(c, "seed.json"))) return Paths.get(c);
        }
        return Paths.get("stubs/server");
    }

    private static PrivateKey loadKey(Path file) throws Exception {
        String text = new String(Files.readAllBytes(file), StandardCharsets.US_ASCII)
                .replaceAll("-----[A-Z ]+-----", "").replaceAll("\\s", "");
        return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(text)));
    }

    // RsaUtils.encryptByPublicKey output: Base64 (with line breaks) of PKCS#1 blocks, one per chunk
    private String decrypt(String data) throws ApiError {
        if (data == null || data.isEmpty()) throw new ApiError(400, "请输入密码");
        try {
            byte[] in = Base64.getMimeDecoder().decode(data);
            int block = (((RSAKey) rsaKey).getModulus().bitLength() + 7) / 8;
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, rsaKey);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int off = 0; off < in.length; off += block) {
                out.write(cipher.doFinal(in, off, Math.min(block, in.length - off)));
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new ApiError(400, "密码解析失败");
        }
    }

    // ---------------------------------------------------------------- HTTP

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] bodyBytes = ex.getRequestBody().readAllBytes();
        String body = new String(bodyBytes, StandardCharsets.UTF_8);
        System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + (body.isEmpty() ? "" : " " + body));
        String host = ex.getRequestHeaders().getFirst("Host");
        String base = "http://" + (host != null ? host : "localhost:" + port());
        try {
            if (path.startsWith("/img/")) {
                byte[] png = png(path.substring(5));
                if (png == null) {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, "image/png", png);
                }
                return;
            }
            if (path.startsWith("/h5/")) {
                String html;
                synchronized (state) {
                    html = page(path.substring(4));
                }
                if (html == null) {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, "text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
                }
                return;
            }
            int at = path.lastIndexOf("/api/");
            String name = at < 0 ? path : path.substring(at + 5);
            Map<String, Object> reply = new LinkedHashMap<>();
            Handler h = handlers.get(name);
            if (at < 0 || h == null) {
                reply.put("code", 404);
                reply.put("msg", "接口不存在：" + name);
            } else {
                Req r = new Req(params(body, ex.getRequestHeaders().getFirst("Content-Type")),
                        ex.getRequestHeaders().getFirst("token"), base);
                try {
                    Object data;
                    synchronized (state) {
                        data = h.handle(r);
                    }
                    if (data instanceof Reply) {
                        reply.put("code", 200);
                        reply.put("msg", ((Reply) data).msg);
                        reply.put("data", ((Reply) data).data);
                    } else {
                        reply.put("code", 200);
                        reply.put("msg", "成功");
                        reply.put("data", data);
                    }
                } catch (ApiError e) {
                    reply.put("code", e.code);
                    reply.put("msg", e.getMessage());
                }
            }
            send(ex, 200, "application/json;charset=UTF-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            String json = "{\"code\":500,\"msg\":\"服务器错误\"}";
            send(ex, 200, "application/json;charset=UTF-8", json.getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static Map<String, String> params(String body, String type) {
        Map<String, String> p = new HashMap<>();
        String b = body.trim();
        if (b.isEmpty()) return p;
        if (b.startsWith("{")) {
            JsonObject o = JsonParser.parseString(b).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                if (!e.getValue().isJsonNull()) {
                    p.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                }
            }
        } else if (type == null || type.contains("form-urlencoded")) {
            for (String pair : b.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    p.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return p;
    }

    static class Reply {
        final String msg;
        final Object data;

        Reply(String msg, Object data) {
            this.msg = msg;
            this.data = data;
        }
    }

    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    // the items after the one whose key is the cursor (from the start when the cursor is empty)
    private static <T> List<T> page(List<T> ordered, Function<T, String> key, String cursor, int size) {
        int from = 0;
        if (cursor != null && !cursor.isEmpty()) {
            from = -1;
            for (int i = 0; i < ordered.size(); i++) {
                if (key.apply(ordered.get(i)).equals(cursor)) {
                    from = i + 1;
                    break;
                }
            }
            if (from < 0) return new ArrayList<>();
        }
        return new ArrayList<>(ordered.subList(Math.min(from, ordered.size()), Math.min(from + size, ordered.size())));
    }

    private byte[] png(String name) throws IOException {
        if (!name.matches("[A-Za-z0-9_.-]+\\.png")) return null;
        synchronized (pngCache) {
            byte[] b = pngCache.get(name);
            if (b == null) {
                float hue = (name.hashCode() & 0xffff) / 65535f;
                int rgb = Color.HSBtoRGB(hue, 0.35f, 0.92f);
                BufferedImage img = new BufferedImage(160, 160, BufferedImage.TYPE_INT_RGB);
                for (int y = 0; y < 160; y++) {
                    for (int x = 0; x < 160; x++) {
                        img.setRGB(x, y, rgb);
                    }
                }
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                ImageIO.write(img, "png", out);
                b = out.toByteArray();
                pngCache.put(name, b);
            }
            return b;
        }
    }

    private String page(String path) {
        String[] part = path.split("/");
        String title = null;
        String text = "";
        if (part.length == 2 && part[0].equals("coach") && state.coach(part[1]) != null) {
            Coach c = state.coach(part[1]);
            title = c.username;
            text = c.introduce + "<br>" + String.join(" / ", c.tags);
        } else if (part.length == 2 && part[0].equals("banner")) {
            try {
                title = state.banners.get(Integer.parseInt(part[1]) - 1).title;
            } catch (RuntimeException e) {
                return null;
            }
        } else if (part.length == 2 && part[0].equals("diary") && state.booking(part[1]) != null) {
            Booking b = state.booking(part[1]);
            title = "咨询记录";
            text = b.start.format(DAY_HM) + " " + state.coach(b.coachId).username + " " + bookingTitle(b);
        } else if (path.equals("survey")) {
            title = "顾问匹配问卷";
            text = "请描述你当前最想解决的问题，我们将为你匹配合适的顾问。";
        }
        if (title == null) return null;
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>"
                + title + "</h3><p>" + text + "</p></body></html>";
    }

    // ---------------------------------------------------------------- helpers on the state

    private static String timeStr(LocalDateTime t) {
        long min = Duration.between(t, LocalDateTime.now()).toMinutes();
        if (min < 1) return "刚刚";
        if (min < 60) return min + "分钟前";
        if (min < 24 * 60) return (min / 60) + "小时前";
        return t.format(DateTimeFormatter.ofPattern("MM-dd"));
    }

    private static String span(LocalDateTime start, int minutes) {
        return start.format(HM) + "-" + start.plusMinutes(minutes).format(HM);
    }

    private static String dateStr(Booking b) {
        return b.start.format(MD) + " " + span(b.start, b.minutes);
    }

    private String domainName(Booking b) {
        if (b.topicId != null && state.topic(String.valueOf(b.topicId)) != null) {
            return state.domain(state.topic(String.valueOf(b.topicId)).domainId).title;
        }
        return state.domain(state.coach(b.coachId).domainId).title;
    }

    private String bookingTitle(Booking b) {
        Topic t = b.topicId == null ? null : state.topic(String.valueOf(b.topicId));
        if (t != null) return t.title;
        return b.absContent != null && !b.absContent.isEmpty() ? b.absContent : "企业咨询";
    }

    private String detailUrl(Coach c) {
        return "/h5/coach/" + c.id;
    }

    private String userName(Long userId) {
        User u = state.user(userId);
        return u == null ? "已注销用户" : u.nickName;
    }

    private String userHead(Req r, Long userId) {
        User u = state.user(userId);
        return r.img(u == null || u.headImage == null ? state.settings.defaultAvatar : u.headImage);
    }

    private String imSig(String userId) {
        try {
            javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA256");
            mac.init(new javax.crypto.spec.SecretKeySpec(state.settings.imSecret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            long expire = LocalDateTime.now().plusDays(7).atZone(ZoneId.systemDefault()).toEpochSecond();
            String sig = Base64.getEncoder().encodeToString(mac.doFinal((userId + ":" + expire).getBytes(StandardCharsets.UTF_8)));
            return "stub." + expire + "." + sig;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String imId(User u) {
        return "user_" + u.id;
    }

    private String expireDate(User u) {
        if (u.companyExpire != null) return u.companyExpire.format(DAY);
        return u.paidUntil != null ? u.paidUntil.format(DAY) : "";
    }

    private String newToken(User u) {
        String t = UUID.randomUUID().toString().replace("-", "");
        state.tokens.put(t, u.id);
        return t;
    }

    private String freeSlotTime(Coach c) {
        LocalDateTime now = LocalDateTime.now();
        Slot best = null;
        for (Slot s : state.slots) {
            if (s.coachId.equals(c.id) && s.bookingId == null && s.start.isAfter(now)
                    && (best == null || s.start.isBefore(best.start))) {
                best = s;
            }
        }
        return best == null ? "暂无可约时间" : best.start.format(MD) + " " + best.start.format(HM);
    }

    private List<Comment> replies(Comment root) {
        List<Comment> list = new ArrayList<>();
        for (Comment c : state.comments) {
            if (c.rootId != null && c.rootId == root.id) list.add(c);
        }
        list.sort((a, b) -> b.time.compareTo(a.time));
        return list;
    }

    private Map<String, Object> commentBean(Req r, Comment c, boolean withChildren) {
        String name;
        String head;
        if (c.coachId != null) {
            Coach co = state.coach(c.coachId);
            name = co.username;
            head = r.img(co.avatar);
        } else {
            name = userName(c.userId);
            head = userHead(r, c.userId);
        }
        String replyUser = null;
        if (c.replyTo != null && c.rootId != null && !c.replyTo.equals(c.rootId)) {
            Comment target = state.comment(String.valueOf(c.replyTo));
            if (target != null) {
                replyUser = target.coachId != null ? state.coach(target.coachId).username : userName(target.userId);
            }
        }
        List<Object> children = new ArrayList<>();
        boolean more = false;
        if (withChildren) {
            List<Comment> rs = replies(c);
            for (int i = 0; i < rs.size() && i < 2; i++) children.add(commentBean(r, rs.get(i), false));
            more = rs.size() > 2;
        }
        return obj("id", String.valueOf(c.id), "unId", String.valueOf(c.id),
                "rootId", c.rootId == null ? null : String.valueOf(c.rootId),
                "username", name, "headImg", head, "content", c.content, "timeStr", timeStr(c.time),
                "city", c.city, "type", c.coachId != null ? 1 : 0, "thumbs", c.likes.size(),
                "thumbsStr", String.valueOf(c.likes.size()), "replyUser", replyUser,
                "childCommentList", children, "showLoadMore", more);
    }

    private Map<String, Object> appointResult(Booking b) {
        Coach c = state.coach(b.coachId);
        return obj("id", String.valueOf(b.id), "instructorId", c.id, "instructorImId", c.imId,
                "topicId", b.topicId == null ? null : String.valueOf(b.topicId),
                "appointmentTime", dateStr(b), "domainName", domainName(b),
                "customerServiceIm", state.settings.customerServiceIm, "appointmentResult", "预约成功", "code", 200);
    }

    private Slot freeSlot(String progId) throws ApiError {
        Slot s = progId == null ? null : state.slot(progId);
        if (s == null) throw new ApiError(400, "请选择预约时间段");
        if (s.bookingId != null || !s.start.isAfter(LocalDateTime.now())) {
            throw new ApiError(400, "该时段已被预约，请选择其他时间");
        }
        return s;
    }

    private Booking book(User u, Slot s, Long topicId, boolean business, String absContent) {
        Booking b = new Booking();
        b.id = state.newId();
        b.userId = u.id;
        b.coachId = s.coachId;
        b.topicId = topicId;
        b.business = business;
        b.absContent = absContent;
        b.start = s.start;
        b.minutes = s.minutes;
        b.time = s.start.format(HM);
        b.progId = s.progId;
        s.bookingId = b.id;
        state.bookings.add(b);
        return b;
    }

    private Booking ownUpcoming(User u, String appointId, boolean business) throws ApiError {
        Booking b = appointId == null ? null : state.booking(appointId);
        if (b == null || b.userId != u.id || b.business != business) throw new ApiError(400, "预约不存在");
        if (!b.start.isAfter(LocalDateTime.now())) throw new ApiError(400, "预约已开始，无法修改时间");
        return b;
    }

    private void move(Booking b, Slot s) throws ApiError {
        if (!s.coachId.equals(b.coachId)) throw new ApiError(400, "只能修改为同一位顾问的时间");
        Slot old = state.slot(b.progId);
        if (old != null) old.bookingId = null;
        s.bookingId = b.id;
        b.start = s.start;
        b.minutes = s.minutes;
        b.time = s.start.format(HM);
        b.progId = s.progId;
    }

    // the user's situation as HomeUserState / UserStatusData show it
    private Map<String, Object> userState(Req r, User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        if (u == null) {
            m.put("status", 0);
            m.put("hasAppointment", 0);
            m.put("activate", 0);
            m.put("surveyUrl", r.img(state.settings.surveyUrl));
            return m;
        }
        boolean paid = state.isPaid(u);
        List<Booking> past = state.past(u);
        Booking next = state.upcoming(u);
        int status = paid ? (past.isEmpty() ? 2 : 3) : (past.isEmpty() ? 0 : 1);
        m.put("status", status);
        m.put("type", u.type);
        m.put("displayname", u.nickName);
        m.put("activate", u.activate);
        m.put("surveyUrl", r.img(state.settings.surveyUrl));
        if (status == 2) m.put("tip", state.settings.tipNoBooking);
        Booking shown = next != null ? next : past.isEmpty() ? null : past.get(0);
        if (next != null) {
            m.put("hasAppointment", 1);
        } else if (u.type == 3 && shown != null) {
            m.put("hasAppointment", 2);
        } else {
            m.put("hasAppointment", 0);
        }
        if (shown != null) {
            Coach c = state.coach(shown.coachId);
            m.put("instructorId", c.id);
            m.put("userName", c.username);
            m.put("userImId", c.imId);
            m.put("topicId", shown.topicId == null ? null : String.valueOf(shown.topicId));
            m.put("domainName", domainName(shown));
            m.put("tag", bookingTitle(shown));
            m.put("appointmentDate", shown.start.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
            m.put("appointmentDateStr", dateStr(shown));
            m.put("day", shown.start.format(DAY));
            m.put("timeSpan", span(shown.start, shown.minutes));
            boolean soon = next != null && !LocalDateTime.now().isBefore(next.start.minusHours(1));
            m.put("showEnterButton", soon ? 1 : 0);
        }
        return m;
    }

    private Map<String, Object> coachCard(Req r, Coach c, User u) {
        int all = 0;
        int mine = 0;
        long minutes = 0;
        LocalDateTime now = LocalDateTime.now();
        for (Booking b : state.bookings) {
            if (!b.coachId.equals(c.id)) continue;
            all++;
            if (u != null && b.userId == u.id) {
                mine++;
                if (!State.end(b).isAfter(now)) minutes += b.minutes;
            }
        }
        return obj("id", c.id, "username", c.username, "avatarPath", r.img(c.avatar),
                "domainName", state.domain(c.domainId).title, "cardColor", c.cardColor, "detailUrl", r.img(detailUrl(c)),
                "icon", r.img(state.settings.appointIcon), "imId", c.imId, "recommend", c.recommend,
                "appointmentAllCount", all, "appointmentCount", mine, "appointmentDuration", (int) Math.round(minutes / 60.0),
                "canAppointmentTime", freeSlotTime(c), "hasAppointment", mine > 0);
    }

    private Map<String, Object> topicItem(Req r, Topic t) {
        State.Domain d = state.domain(t.domainId);
        Comment latest = null;
        for (Comment c : state.comments) {
            if (c.topicId == t.id && c.rootId == null && (latest == null || c.time.isAfter(latest.time))) latest = c;
        }
        Map<String, Object> comment = null;
        if (latest != null) {
            Map<String, Object> b = commentBean(r, latest, false);
            comment = obj("headImg", b.get("headImg"), "name", b.get("username"), "comment", latest.content);
        }
        String coachUrl = t.coachIds.isEmpty() ? "" : r.img(detailUrl(state.coach(t.coachIds.get(0))));
        return obj("id", String.valueOf(t.id), "unId", String.valueOf(t.id), "domainId", t.domainId,
                "domainTitle", d.title, "color", d.color, "colorImg", r.img(d.colorImg), "tag", t.tag, "title", t.title,
                "instructroDetailUrl", coachUrl, "comment", comment);
    }

    // replies by others to the user's comments and likes on them, newest first
    private List<Map<String, Object>> aboutEvents(Req r, User u, boolean countOnly, int[] unread) {
        List<Object[]> ev = new ArrayList<>();
        for (Comment mine : state.comments) {
            if (mine.userId == null || mine.userId != u.id) continue;
            for (Comment c : state.comments) {
                if (c.replyTo != null && c.replyTo == mine.id && (c.userId == null || c.userId != u.id)) {
                    ev.add(new Object[]{c.time, "r" + c.id, c, mine});
                }
            }
            for (Like l : mine.likes) {
                if (l.userId != u.id) ev.add(new Object[]{l.time, "l" + l.id, l, mine});
            }
        }
        ev.sort((a, b) -> ((LocalDateTime) b[0]).compareTo((LocalDateTime) a[0]));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object[] e : ev) {
            if (((LocalDateTime) e[0]).isAfter(u.aboutReadAt)) unread[0]++;
            if (countOnly) continue;
            Comment mine = (Comment) e[3];
            Map<String, Object> m;
            if (e[2] instanceof Like) {
                Like l = (Like) e[2];
                m = obj("tag", "1", "username", userName(l.userId), "headImg", userHead(r, l.userId),
                        "content", "赞了你的分享");
            } else {
                Map<String, Object> b = commentBean(r, (Comment) e[2], false);
                m = obj("tag", "2", "username", b.get("username"), "headImg", b.get("headImg"),
                        "content", ((Comment) e[2]).content);
            }
            m.put("unId", e[1]);
            m.put("timeStr", timeStr((LocalDateTime) e[0]));
            m.put("rContent", mine.content);
            m.put("topicId", String.valueOf(mine.topicId));
            out.add(m);
        }
        return out;
    }

    private Map<String, Object> record(Req r, Booking b) {
        State.Domain d = b.topicId != null && state.topic(String.valueOf(b.topicId)) != null
                ? state.domain(state.topic(String.valueOf(b.topicId)).domainId)
                : state.domain(state.coach(b.coachId).domainId);
        return obj("unId", String.valueOf(b.id), "day", b.start.format(DAY), "title", bookingTitle(b),
                "instructor", state.coach(b.coachId).username, "colorImg", r.img(d.colorImg),
                "detailUrl", r.img("/h5/diary/" + b.id));
    }

    private static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02X", x));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private String randomHex(int len) {
        StringBuilder sb = new StringBuilder();
        while (sb.length() < len) sb.append(Integer.toHexString(random.nextInt(16)));
        return sb.toString();
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    // ---------------------------------------------------------------- the API

    private void register() {
        handlers.put("getImg", r -> {
            List<String> guide = new ArrayList<>();
            for (String g : state.splash.guide) guide.add(r.img(g));
            return obj("guideJson", guide, "poster", r.img(state.splash.poster));
        });

        handlers.put("sendVerificationCode", r -> {
            String phone = r.s("phone");
            if (phone == null || !phone.matches("1\\d{10}")) throw new ApiError(400, "请输入正确的手机号码");
            SmsCode c = new SmsCode();
            c.phone = phone;
            c.code = String.format("%06d", random.nextInt(1000000));
            c.expires = LocalDateTime.now().plusSeconds(state.settings.smsTtlSeconds);
            String uuid = UUID.randomUUID().toString();
            state.smsCodes.put(uuid, c);
            System.out.println("[SMS] uuid=" + uuid + " phone=" + phone + " code=" + c.code);
            return new Reply("验证码已发送", obj("uuid", uuid));
        });

        handlers.put("loginWithPhoneVerificationCode", r -> {
            String phone = r.s("phone");
            SmsCode c = r.s("uuid") == null ? null : state.smsCodes.get(r.s("uuid"));
            if (c == null || !c.phone.equals(phone) || c.expires.isBefore(LocalDateTime.now())
                    || !c.code.equals(r.s("code"))) {
                throw new ApiError(400, "验证码错误或已过期");
            }
            state.smsCodes.remove(r.s("uuid"));
            return loginResult(phone);
        });

        handlers.put("loginWithPhonePassword", r -> {
            String phone = r.s("phone");
            if (state.userByPhone(phone) == null) return loginResult(phone);
            if (!state.userByPhone(phone).password.equals(decrypt(r.s("password")))) {
                throw new ApiError(400, "手机号或密码错误");
            }
            return loginResult(phone);
        });

        handlers.put("register", r -> {
            String phone = r.s("phone");
            if (phone == null || !phone.matches("1\\d{10}")) throw new ApiError(400, "请输入正确的手机号码");
            if (state.userByPhone(phone) != null) throw new ApiError(400, "该手机号已注册，请直接登录");
            String pwd = decrypt(r.s("password"));
            if (!pwd.equals(decrypt(r.s("confirmPassword")))) throw new ApiError(400, "两次密码输入不一致");
            if (pwd.length() < 6) throw new ApiError(400, "密码长度至少6位");
            User u = new User();
            u.id = state.newId();
            u.phone = phone;
            u.password = pwd;
            u.type = 1;
            u.company = "";
            u.joinDate = LocalDate.now();
            u.aboutReadAt = LocalDateTime.now();
            state.users.add(u);
            return new Reply("注册成功", obj("token", newToken(u), "type", u.type));
        });

        handlers.put("getIdentityList", r -> state.identities);
        handlers.put("getIndustry", r -> state.industries);

        handlers.put("getCity", r -> {
            String pid = r.has("pid") ? r.s("pid") : "";
            List<Object> list = new ArrayList<>();
            for (State.City c : state.cities) {
                if (!c.pid.equals(pid)) continue;
                int children = 0;
                for (State.City x : state.cities) {
                    if (x.pid.equals(c.id)) children++;
                }
                list.add(obj("id", c.id, "pid", c.pid, "title", c.title, "childCount", children));
            }
            return list;
        });

        handlers.put("settle", r -> {
            Long id = r.has("token") ? state.tokens.get(r.s("token")) : null;
            User u = id != null ? state.user(id) : r.login();
            if (u == null) throw new ApiError(403, "登录已失效，请重新登录");
            String nick = nickName(r);
            int sex = r.i("sex", -1);
            if (sex != 0 && sex != 1) throw new ApiError(400, "请选择性别");
            int identity = r.i("identityId", -1);
            if (state.identities.stream().noneMatch(x -> x.id == identity)) throw new ApiError(400, "请选择身份");
            int industry = r.i("industryId", -1);
            if (r.has("industryId") && state.industries.stream().noneMatch(x -> x.id == industry)) {
                throw new ApiError(400, "行业不存在");
            }
            if (r.has("cityId") && !state.citiesById().containsKey(r.s("cityId"))) throw new ApiError(400, "城市不存在");
            u.nickName = nick;
            u.sex = sex;
            u.identityId = identity;
            u.industryId = r.has("industryId") ? industry : null;
            u.cityId = r.has("cityId") ? r.s("cityId") : null;
            if (r.has("image")) setAvatar(u, r.s("image"));
            u.settled = true;
            return new Reply("入驻成功", null);
        });

        handlers.put("getMineInfo", r -> {
            User u = r.login();
            int[] unread = {0};
            aboutEvents(r, u, true, unread);
            int bought = 0;
            for (Order o : state.orders) {
                if (o.userId == u.id && o.paid) bought++;
            }
            return obj("headImage", r.img(u.headImage != null ? u.headImage : state.settings.defaultAvatar),
                    "userName", u.nickName, "sex", u.sex, "joinTime", u.joinDate.format(DAY), "noRead", unread[0],
                    "orderCount", bought, "company", u.company == null ? "" : u.company, "expireDate", expireDate(u),
                    "imId", state.settings.customerServiceIm, "h5Img", r.img(state.settings.companyImage));
        });

        handlers.put("updataImage", r -> {
            User u = r.login();
            if (!r.has("image")) throw new ApiError(400, "请选择头像");
            setAvatar(u, r.s("image"));
            return new Reply("修改成功", null);
        });

        handlers.put("updataName", r -> {
            User u = r.login();
            u.nickName = nickName(r);
            return new Reply("修改成功", null);
        });

        handlers.put("logOut", r -> {
            if (r.token != null) state.tokens.remove(r.token);
            return new Reply("已退出登录", null);
        });

        handlers.put("cancel", r -> {
            state.deleteUser(r.login());
            return new Reply("账号已注销", null);
        });

        handlers.put("getBuyMemberList", r -> {
            List<Plan> list = new ArrayList<>(state.plans);
            list.removeIf(p -> p.status != 1);
            list.sort((a, b) -> a.sort - b.sort);
            return list;
        });

        handlers.put("pay", r -> {
            User u = r.login();
            Plan plan = r.has("priceId") ? state.plan(r.s("priceId")) : null;
            if (plan == null || plan.status != 1) throw new ApiError(400, "套餐不存在");
            int payType = r.i("payType", 0);
            if (payType != 1 && payType != 2) throw new ApiError(400, "不支持的支付方式");
            Order o = new Order();
            o.id = state.newId();
            o.userId = u.id;
            o.planId = plan.id;
            o.price = plan.discountedPrice;
            o.payType = payType;
            o.created = LocalDateTime.now();
            o.outTradeNo = o.created.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + o.id;
            state.orders.add(o);
            String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
            String nonce = randomHex(32);
            // This stub builds the prepayId itself, from the trade number plus eight random hex
            // digits. WeChat Pay instead issues prepay_id from its own unified-order call. The
            // signed fields below therefore have the shape WeChat's app payment expects, but they
            // name an order WeChat has never seen.
            String prepayId = "wx" + o.outTradeNo + randomHex(8);
            String sign = md5("appid=" + state.settings.wechatAppId + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid="
                    + state.settings.wechatPartnerId + "&prepayid=" + prepayId + "&timestamp=" + timestamp
                    + "&key=" + state.settings.wechatKey);
            return obj("orderId", String.valueOf(o.id), "partnerId", state.settings.wechatPartnerId, "prepayId", prepayId,
                    "nonceStr", nonce, "timestamp", timestamp, "sign", sign, "alipayOrderInfo", alipayOrder(o, plan));
        });

        handlers.put("getMoreOrderList", r -> {
            User u = r.login();
            List<Order> mine = new ArrayList<>();
            for (Order o : state.orders) {
                if (o.userId == u.id) mine.add(0, o);
            }
            List<Object> out = new ArrayList<>();
            for (Order o : page(mine, x -> String.valueOf(x.id), r.s("unId"), PAGE)) {
                Plan p = state.plan(o.planId);
                out.add(obj("unId", String.valueOf(o.id), "title", p.title, "orderPrice", o.price,
                        "info", "订单号 " + o.outTradeNo + "  " + o.created.format(DAY_HM) + "  "
                                + (o.payType == 1 ? "微信支付" : "支付宝") + (o.paid ? "  已支付" : "  待支付"),
                        "countStr", p.fristCount + "次咨询", "status", o.paid ? 0 : 1));
            }
            return out;
        });

        handlers.put("topicInstructorList", r -> {
            Topic t = state.topic(r.s("topicId"));
            if (t == null) throw new ApiError(400, "话题不存在");
            List<Object> list = new ArrayList<>();
            for (String id : t.coachIds) {
                Coach c = state.coach(id);
                list.add(obj("id", c.id, "avatarPath", r.img(c.avatar), "username", c.username,
                        "domainName", state.domain(c.domainId).title, "selected", false));
            }
            return list;
        });

        handlers.put("getAppointDatas", r -> {
            Coach c = r.has("instructorId") ? state.coach(r.s("instructorId")) : null;
            if (c == null) throw new ApiError(400, "顾问不存在");
            LocalDateTime now = LocalDateTime.now();
            TreeMap<LocalDate, List<Slot>> days = new TreeMap<>();
            for (Slot s : state.slots) {
                if (s.coachId.equals(c.id) && s.bookingId == null && s.start.isAfter(now)) {
                    days.computeIfAbsent(s.start.toLocalDate(), k -> new ArrayList<>()).add(s);
                }
            }
            List<Object> out = new ArrayList<>();
            for (Map.Entry<LocalDate, List<Slot>> e : days.entrySet()) {
                Map<String, List<Object>> groups = new LinkedHashMap<>();
                groups.put("上午", new ArrayList<>());
                groups.put("下午", new ArrayList<>());
                groups.put("晚上", new ArrayList<>());
                e.getValue().sort((a, b) -> a.start.compareTo(b.start));
                for (Slot s : e.getValue()) {
                    int h = s.start.getHour();
                    String g = h < 12 ? "上午" : h < 18 ? "下午" : "晚上";
                    groups.get(g).add(obj("progId", s.progId, "timeSpan", span(s.start, s.minutes), "selected", false));
                }
                List<Object> data = new ArrayList<>();
                for (Map.Entry<String, List<Object>> g : groups.entrySet()) {
                    if (!g.getValue().isEmpty()) data.add(obj("title", g.getKey(), "list", g.getValue()));
                }
                LocalDate d = e.getKey();
                String dayInfo = d.equals(LocalDate.now()) ? "今天" : d.equals(LocalDate.now().plusDays(1)) ? "明天" : d.format(MD);
                out.add(obj("day", d.format(DAY), "dayInfo", dayInfo, "weekInfo", WEEK[d.getDayOfWeek().getValue() - 1],
                        "enabled", true, "dayTimeSpanDataList", data));
            }
            return out;
        });

        handlers.put("appointSave", r -> {
            User u = r.login();
            if (!state.isPaid(u)) throw new ApiError(400, "请先开通会员");
            Slot s = freeSlot(r.s("progId"));
            Long topicId = null;
            if (r.has("topicId")) {
                Topic t = state.topic(r.s("topicId"));
                if (t == null) throw new ApiError(400, "话题不存在");
                if (!t.coachIds.contains(s.coachId)) throw new ApiError(400, "该顾问不负责此话题");
                for (Booking b : state.bookingsOf(u)) {
                    if (!b.business && Long.valueOf(t.id).equals(b.topicId) && State.end(b).isAfter(LocalDateTime.now())) {
                        throw new ApiError(400, "您已预约过该话题");
                    }
                }
                topicId = t.id;
            }
            return new Reply("预约成功", appointResult(book(u, s, topicId, false, null)));
        });

        handlers.put("appointUpdate", r -> {
            User u = r.login();
            Booking b = ownUpcoming(u, r.s("appointId"), false);
            move(b, freeSlot(r.s("progId")));
            return new Reply("修改成功", appointResult(b));
        });

        handlers.put("businessAppointSave", r -> {
            User u = r.login();
            if (u.type != 3 || !state.hasCompanyService(u)) throw new ApiError(400, "仅企业服务账号可预约");
            Booking next = state.upcoming(u);
            if (next != null && next.business) throw new ApiError(400, "您已有待进行的预约，可修改预约时间");
            Slot s = freeSlot(r.s("progId"));
            return new Reply("预约成功", appointResult(book(u, s, null, true, r.s("absContent"))));
        });

        handlers.put("businessAppointUpdate", r -> {
            User u = r.login();
            Booking b = ownUpcoming(u, r.s("appointId"), true);
            move(b, freeSlot(r.s("progId")));
            if (r.has("absContent")) b.absContent = r.s("absContent");
            return new Reply("修改成功", appointResult(b));
        });

        handlers.put("getAppiontTitle", r -> {
            User u = r.login();
            Booking b = r.s("appointId") == null ? null : state.booking(r.s("appointId"));
            if (b == null || b.userId != u.id) throw new ApiError(400, "预约不存在");
            return obj("appointmentTitle", b.absContent == null ? "" : b.absContent);
        });

        handlers.put("changeAppType", r -> {
            User u = r.login();
            if (u.company == null || u.company.isEmpty()) throw new ApiError(400, "当前账号未关联企业");
            // the app sends the type it switches to, and flips its own copy
            int type = r.i("appType", -1);
            if (type != 0 && type != 1) throw new ApiError(400, "账号类型错误");
            u.appType = type;
            return new Reply("切换成功", obj("appType", u.appType));
        });

        handlers.put("getCoachList", r -> {
            User u = r.known();
            List<Object> list = new ArrayList<>();
            for (Coach c : state.coaches) list.add(coachCard(r, c, u));
            return list;
        });

        handlers.put("getCoachInfoById", r -> {
            Coach c = r.has("instructorId") ? state.coach(r.s("instructorId")) : null;
            if (c == null) throw new ApiError(400, "顾问不存在");
            List<Object> domains = new ArrayList<>();
            for (String id : c.domainIds) {
                domains.add(obj("title", state.domain(id).title, "color", state.domain(id).color));
            }
            return obj("id", c.id, "username", c.username, "avatarPath", r.img(c.avatar), "introduce", c.introduce,
                    "identification", c.identification, "tagDataLsit", c.tags, "instructorJobInfoVOS", c.jobs,
                    "domainInfoVOList", domains);
        });

        handlers.put("getHomeUserStateInfo", r -> {
            User u = r.user();
            Map<String, Object> m = userState(r, u);
            if (u != null) {
                m.put("userSig", obj("appId", state.settings.imAppId, "userId", imId(u), "userSig", imSig(imId(u))));
            }
            return m;
        });

        handlers.put("getTopicList", r -> {
            List<Object> list = new ArrayList<>();
            for (State.Domain d : state.domains) list.add(obj("id", d.id, "title", d.title));
            return list;
        });

        handlers.put("getBanner", r -> {
            List<Object> list = new ArrayList<>();
            for (State.Banner b : state.banners) {
                list.add(obj("imgUrl", r.img(b.img), "jumpUrl", r.img(b.jumpUrl), "title", b.title));
            }
            return obj("bannerData", list, "customerServiceIm", state.settings.customerServiceIm);
        });

        handlers.put("getLastCoach", r -> {
            User u = r.known();
            Booking last = null;
            for (Booking b : state.bookingsOf(u)) {
                if (last == null || b.start.isAfter(last.start)) last = b;
            }
            return last == null ? null : coachCard(r, state.coach(last.coachId), u);
        });

        handlers.put("getTopicItemList", r -> {
            List<Topic> list = new ArrayList<>();
            for (Topic t : state.topics) {
                if (t.domainId.equals(r.s("domainId"))) list.add(t);
            }
            List<Object> out = new ArrayList<>();
            for (Topic t : page(list, x -> String.valueOf(x.id), r.s("unId"), PAGE)) out.add(topicItem(r, t));
            return out;
        });

        handlers.put("getTopicDetailById", r -> {
            User u = r.known();
            Topic t = state.topic(r.s("topicId"));
            if (t == null) throw new ApiError(400, "话题不存在");
            State.Domain d = state.domain(t.domainId);
            int comments = 0;
            for (Comment c : state.comments) {
                if (c.topicId == t.id) comments++;
            }
            List<Object> coaches = new ArrayList<>();
            for (String id : t.coachIds) {
                Coach c = state.coach(id);
                coaches.add(obj("id", c.id, "cardColor", c.cardColor, "avatarPath", r.img(c.avatar), "username", c.username,
                        "domainName", state.domain(c.domainId).title, "detailUrl", r.img(detailUrl(c)), "imId", c.imId));
            }
            Booking booked = null;
            for (Booking b : state.bookingsOf(u)) {
                if (Long.valueOf(t.id).equals(b.topicId) && State.end(b).isAfter(LocalDateTime.now())) booked = b;
            }
            Map<String, Object> vo = booked == null ? null : obj("instructorName", state.coach(booked.coachId).username,
                    "appointmentDateStr", dateStr(booked), "imId", state.coach(booked.coachId).imId);
            return obj("id", String.valueOf(t.id), "title", t.title, "introduce", t.introduce, "domainId", d.id,
                    "domainName", d.title, "domainIntroduce", d.introduce,
                    "collectCount", t.collectCount + t.collectors.size(), "commentCount", comments,
                    "shareCount", t.shareCount, "collect", u != null && t.collectors.contains(u.id) ? 1 : 0,
                    "hasPay", state.isPaid(u) ? 1 : 0, "hasAppointment", booked != null ? 1 : 0,
                    "instructorSimpleVOList", coaches, "appTopicAppointmentVo", vo);
        });

        handlers.put("getComment", r -> {
            Topic t = state.topic(r.s("topicId"));
            if (t == null) throw new ApiError(400, "话题不存在");
            List<Comment> roots = new ArrayList<>();
            for (Comment c : state.comments) {
                if (c.topicId == t.id && c.rootId == null) roots.add(c);
            }
            roots.sort((a, b) -> b.time.compareTo(a.time));
            List<Object> out = new ArrayList<>();
            for (Comment c : page(roots, x -> String.valueOf(x.id), r.s("unId"), PAGE)) out.add(commentBean(r, c, true));
            return out;
        });

        handlers.put("getInnerNextPage", r -> {
            Comment root = r.s("commentId") == null ? null : state.comment(r.s("commentId"));
            if (root == null) throw new ApiError(400, "评论不存在");
            List<Object> out = new ArrayList<>();
            for (Comment c : page(replies(root), x -> String.valueOf(x.id), r.s("unId"), 5)) out.add(commentBean(r, c, false));
            return out;
        });

        handlers.put("sendCommentAndZan", r -> {
            User u = r.login();
            if (r.i("operateType", 0) == 1) {
                Comment c = r.s("unId") == null ? null : state.comment(r.s("unId"));
                if (c == null) throw new ApiError(400, "评论不存在");
                boolean removed = c.likes.removeIf(l -> l.userId == u.id);
                if (!removed) {
                    Like l = new Like();
                    l.id = state.newId();
                    l.userId = u.id;
                    l.time = LocalDateTime.now();
                    c.likes.add(l);
                }
                return new Reply(removed ? "已取消点赞" : "点赞成功", commentBean(r, c, false));
            }
            String content = r.s("content") == null ? "" : r.s("content").trim();
            if (content.isEmpty()) throw new ApiError(400, "请输入内容");
            Comment c = new Comment();
            c.id = state.newId();
            c.userId = u.id;
            c.content = content;
            c.time = LocalDateTime.now();
            c.likes = new ArrayList<>();
            Map<String, State.City> cities = state.citiesById();
            State.City city = u.cityId == null ? null : cities.get(u.cityId);
            while (city != null && !city.pid.isEmpty()) city = cities.get(city.pid);
            c.city = city == null ? "" : city.title;
            if (r.i("isZan", 0) == 1) {
                Comment target = r.s("unId") == null ? null : state.comment(r.s("unId"));
                if (target == null) throw new ApiError(400, "评论不存在");
                c.topicId = target.topicId;
                c.replyTo = target.id;
                c.rootId = target.rootId != null ? target.rootId : target.id;
            } else {
                Topic t = state.topic(r.s("topicId"));
                if (t == null) throw new ApiError(400, "话题不存在");
                c.topicId = t.id;
            }
            state.comments.add(c);
            return new Reply("发布成功", commentBean(r, c, false));
        });

        handlers.put("changeCollect", r -> {
            User u = r.login();
            Topic t = state.topic(r.s("topicId"));
            if (t == null) throw new ApiError(400, "话题不存在");
            if (r.i("isCollect", 0) == 0) {
                t.collectors.add(u.id);
                return new Reply("收藏成功", obj("collect", 1));
            }
            t.collectors.remove(u.id);
            return new Reply("已取消收藏", obj("collect", 0));
        });

        handlers.put("shareSuccess", r -> {
            Topic t = state.topic(r.s("topicId"));
            if (t == null) throw new ApiError(400, "话题不存在");
            t.shareCount++;
            return obj("shareCount", t.shareCount);
        });

        handlers.put("getPersonTopicAboutList", r -> {
            User u = r.login();
            List<Map<String, Object>> all = aboutEvents(r, u, false, new int[1]);
            if (!r.has("unId")) u.aboutReadAt = LocalDateTime.now();
            return page(all, x -> (String) x.get("unId"), r.s("unId"), PAGE);
        });

        handlers.put("getGroupUp", r -> {
            User u = r.login();
            List<Booking> past = state.past(u);
            Set<Object> topics = new LinkedHashSet<>();
            Set<String> coaches = new LinkedHashSet<>();
            int minutes = 0;
            for (Booking b : past) {
                topics.add(b.topicId != null ? (Object) b.topicId : "b" + b.id);
                coaches.add(b.coachId);
                minutes += b.minutes;
            }
            List<Object> diary = new ArrayList<>();
            for (int i = 0; i < past.size() && i < 3; i++) diary.add(record(r, past.get(i)));
            return obj("allTopicCount", topics.size(), "allMinute", minutes, "allInstructorCount", coaches.size(),
                    "appointmentDiaryList", diary);
        });

        handlers.put("getMoreRecordList", r -> {
            User u = r.login();
            int size = Math.max(1, r.i("size", PAGE));
            List<Object> out = new ArrayList<>();
            for (Booking b : page(state.past(u), x -> String.valueOf(x.id), r.s("unId"), size)) out.add(record(r, b));
            return out;
        });

        handlers.put("instructorGroupData", r -> {
            User u = r.login();
            Map<String, Object> status = userState(r, u);
            List<Object> recommend = new ArrayList<>();
            List<Coach> ordered = new ArrayList<>(state.coaches);
            ordered.sort((a, b) -> Boolean.compare(b.recommend, a.recommend));
            for (Coach c : ordered) recommend.add(coachCard(r, c, u));
            List<Object> met = new ArrayList<>();
            Set<String> seen = new LinkedHashSet<>();
            for (Booking b : state.past(u)) {
                if (seen.add(b.coachId)) {
                    Coach c = state.coach(b.coachId);
                    met.add(obj("id", c.id, "headImg", r.img(c.avatar), "username", c.username));
                }
            }
            Plan p = state.plans.get(0);
            Map<String, Object> price = obj("id", p.id, "title", p.title, "originalCost", p.originalCost,
                    "discountedPrice", p.discountedPrice, "preferential", p.preferential, "buyCount", p.buyCount,
                    "fristCount", p.fristCount, "giveFristCount", p.giveFristCount, "giveReCount", p.giveReCount,
                    "reBuy", p.reBuy, "reCount", p.reCount, "sort", p.sort, "status", p.status);
            boolean company = u.company != null && !u.company.isEmpty();
            return obj("appType", u.appType, "company", company ? u.company : "", "companyStatus", company ? 1 : 0,
                    "expireDate", expireDate(u), "jiaoltTitle", state.settings.coachIntroTitle,
                    "jiaoltSubTitle1", state.settings.coachIntroSubTitle1, "jiaoltSubTitle2", state.settings.coachIntroSubTitle2,
                    "jiaoltVideo", state.settings.coachIntroVideo, "priceInfoVO", price, "recommendInstructorVo", recommend,
                    "userStatus", status, "hasAppointmentInstructorVos", met);
        });
    }

    private Reply loginResult(String phone) {
        User u = state.userByPhone(phone);
        if (u == null) {
            return new Reply("成功", obj("status", 3, "msg", "该手机号未注册，请先注册"));
        }
        String token = newToken(u);
        return new Reply("登录成功", obj("token", token, "type", u.type, "status", u.settled ? 1 : 5,
                "msg", u.settled ? "登录成功" : "请先完善个人资料"));
    }

    // a picked photo arrives as its path on the device; the server keeps a placeholder image of its own
    private void setAvatar(User u, String image) {
        if (image.startsWith("http")) {
            u.headImage = image;
        } else {
            u.avatarVersion++;
            u.headImage = "/img/avatar_u" + u.id + "_" + u.avatarVersion + ".png";
        }
    }

    private String alipayOrder(Order o, Plan plan) {
        Map<String, String> p = new TreeMap<>();
        p.put("app_id", state.settings.alipayAppId);
        p.put("biz_content", "{\"out_trade_no\":\"" + o.outTradeNo + "\",\"total_amount\":\"" + o.price
                + "\",\"subject\":\"" + plan.title + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}");
        p.put("charset", "utf-8");
        p.put("method", "alipay.trade.app.pay");
        p.put("sign_type", "RSA2");
        p.put("timestamp", o.created.format(DAY_HM) + ":00");
        p.put("version", "1.0");
        StringBuilder raw = new StringBuilder();
        StringBuilder encoded = new StringBuilder();
        for (Map.Entry<String, String> e : p.entrySet()) {
            if (raw.length() > 0) {
                raw.append('&');
                encoded.append('&');
            }
            raw.append(e.getKey()).append('=').append(e.getValue());
            encoded.append(e.getKey()).append('=').append(enc(e.getValue()));
        }
        try {
            Signature s = Signature.getInstance("SHA256withRSA");
            s.initSign(rsaKey);
            s.update(raw.toString().getBytes(StandardCharsets.UTF_8));
            return encoded + "&sign=" + enc(Base64.getEncoder().encodeToString(s.sign()));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
