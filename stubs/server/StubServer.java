/*
 * Stand-in for the app's two back ends, which can't be had: the current server (/hnn-manage, /hnn-portal,
 * envelope {status, errMsg, data}, status 1 = success) and the legacy server (RetrofitService's HNN* paths,
 * envelope {code, msg, data}, code 0 = success). One HTTP server on loopback (its own Http class) keeping
 * its data in memory, seeded from stubs/server/seed.json (read from the checkout's root). Payment never
 * completes (unpaid).
 * SMS and captcha codes are made here; a test reads them with smsCode(mobile) / lastCaptcha(), and
 * they are printed to stdout.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import com.frame.core.util.Encryptor;
import com.velbetec.data.Constants;

import java.io.InputStreamReader;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;

public class StubServer {

    /** One endpoint: returns the envelope's data or throws {@link Fail}. */
    public interface H {
        Object on(Req r) throws Exception;
    }

    /** An answer other than success: status (current) or code (legacy) and the message the app shows. */
    public static class Fail extends RuntimeException {
        final int code;

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

    private final Http http;
    private final Map<String, H> routes = new HashMap<>();
    final Codec codec = new Codec();
    final Random random = new Random();
    final AtomicLong ids = new AtomicLong(1000);

    // seeded data
    final Map<String, List<Rec>> seed;
    final List<Rec> users, goods, shops;
    // state
    final Map<String, String> tokens = new ConcurrentHashMap<>();
    final Map<String, String> captchas = new ConcurrentHashMap<>();
    volatile String lastCaptcha;
    final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    final Map<String, Long> verified = new ConcurrentHashMap<>();
    final Map<String, List<Rec>> tables = new ConcurrentHashMap<>();
    /** When the seeded goods were dated: their addDays count back from it. */
    public final long started = now();

    private StubServer(int port) throws Exception {
        seed = loadSeed();
        http = new Http(port, this::serve);
        users = t("users");
        goods = t("goods");
        shops = t("shops");
        for (Rec g : goods) g.put("addTime", started - g.i("addDays") * Catalog.DAY);
        for (Rec a : t("ads")) a.put("id", newId());
        Orders.seed(this);
        for (Rec u : users) {
            u.put("pwMd5", codec.md5(str(u.remove("password"))));
            if (u.get("payPassword") != null) u.put("payPwd", codec.hmac(str(u.remove("payPassword"))));
        }
        Accounts.routes(this);
        Catalog.routes(this);
        Orders.routes(this);
        LegacyOrders.routes(this);
        Legacy.routes(this);
    }

    /** Starts the server on loopback; port 0 takes any free port. */
    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (Exception e) {
            throw new IllegalStateException("stub server did not start", e);
        }
    }

    public int port() {
        return http.port();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    /** The last SMS code sent to this mobile number (null if none). */
    public String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /** How often these goods were looked at so far (the picture-search hot list's count; other tests' visits add to it). */
    public int hot(String goodsId) {
        return goodsById(goodsId).i("hot");
    }

    /** The pages of the visits the statistics host received so far, in order (visitPageName of each). */
    public List<String> visitedPages() {
        List<String> out = new ArrayList<>();
        for (Rec v : t("pageVisits")) out.add(v.s("visitPageName"));
        return out;
    }

    /** Adds a user who can sign in with this mobile number and password, as a registration would. */
    public void addUser(String mobile, String password) {
        Accounts.newUser(this, mobile, codec.md5(password), null);
    }

    /** Signs a user's third-party shop (type 1 Taobao, 2 Pinduoduo) in, as the shop's own authorisation would. */
    public void authorizeShop(String uid, String type, String nick) {
        t("shopAuth").add(m("uid", uid, "type", type, "nick", nick));
    }

    /**
     * The platform's sign-in page (type 1 Taobao, 2 Pinduoduo): the seller signs in to the shop nick and allows the
     * app; returns the one-time code the page hands back to the app's callback address.
     */
    public String platformCode(String type, String nick) {
        String c = "c" + newId() + code(6);
        t("shopGrants").add(m("code", c, "type", type, "nick", nick));
        return c;
    }

    /** Publishes an app version (what HNNUpdate answers from then on) with its release notes and its file (null: none), served for download. */
    public void publishVersion(int code, byte[] file, String... notes) {
        String url = file == null ? "" : "/oss/download/hnn-" + code + ".apk";
        if (file != null) uploads.put(url, file);
        t("versions").add(0, m("nowVersionCode", String.valueOf(code), "content", new ArrayList<>(List.of(notes)), "url", url));
    }

    void on(String path, H h) {
        routes.put(path, h);
    }

    H route(String path) {
        return routes.get(path);
    }

    /** The text of the last image captcha made (null if none). */
    public String lastCaptcha() {
        return lastCaptcha;
    }

    // ---------------------------------------------------------------- data helpers

    List<Rec> mine(String table, String uid) {
        return filter(t(table), x -> uid.equals(x.get("uid")));
    }

    static int sum(List<Rec> list, String k) {
        return list.stream().mapToInt(x -> x.i(k)).sum();
    }

    /** The goods amount of order lines: price times count. */
    static int amount(List<Rec> lines) {
        return lines.stream().mapToInt(x -> x.i("price") * x.i("goodsNumber")).sum();
    }

    /** A list of ids sent as "1,2", "[1,2]" or "[\"1\",\"2\"]". */
    static List<String> ids(String raw) {
        return List.of(raw.replaceAll("[\\[\\]\" ]", "").split(","));
    }

    static long now() {
        return System.currentTimeMillis();
    }

    List<Rec> t(String name) {
        return tables.computeIfAbsent(name, k -> Collections.synchronizedList(new ArrayList<>(
                seed.getOrDefault(k, new ArrayList<>()))));
    }

    String newId() {
        return String.valueOf(ids.incrementAndGet());
    }

    String code(int digits) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < digits; i++) b.append(random.nextInt(10));
        return b.toString();
    }

    String url(String path) {
        return baseUrl() + path;
    }

    String pic(String kind, Object id) {
        return url("/img/" + kind + id + ".png");
    }

    static Rec m(Object... kv) {
        Rec map = new Rec();
        for (int i = 0; i + 1 < kv.length; i += 2) if (kv[i + 1] != null) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    static String str(Object o) {
        if (o == null) return "";
        if (o instanceof Double && (Double) o == Math.rint((Double) o)) return String.valueOf(((Double) o).longValue());
        return String.valueOf(o);
    }

    static int num(Object o) {
        try {
            return o instanceof Number ? ((Number) o).intValue() : (int) Double.parseDouble(str(o).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    static Rec find(List<Rec> list, String key, Object value) {
        String v = str(value);
        synchronized (list) {
            for (Rec o : list) if (v.equals(str(o.get(key)))) return o;
        }
        return null;
    }

    static List<Rec> filter(List<Rec> list, Predicate<Rec> p) {
        List<Rec> out = new ArrayList<>();
        synchronized (list) {
            for (Rec o : list) if (p.test(o)) out.add(o);
        }
        return out;
    }

    static <T> List<T> page(List<T> list, int page, int rows) {
        if (rows <= 0) rows = 20;
        int from = Math.max(0, (Math.max(page, 1) - 1) * rows);
        return from >= list.size() ? new ArrayList<>() : new ArrayList<>(list.subList(from, Math.min(list.size(), from + rows)));
    }

    static String yuan(int cents) {
        return String.format("%d.%02d", cents / 100, Math.abs(cents % 100));
    }

    static int cents(String yuan) {
        try {
            return (int) Math.round(Double.parseDouble(yuan.trim()) * 100);
        } catch (Exception e) {
            return 0;
        }
    }

    Rec user(String uid) {
        return find(users, "uid", uid);
    }

    Rec userByMobile(String mobile) {
        return find(users, "mobile", mobile);
    }

    Rec goodsById(Object id) {
        return find(goods, "id", id);
    }

    Rec shop(Object id) {
        return find(shops, "id", id);
    }

    /** Records and prints an SMS code for a mobile number. */
    String sendSms(String mobile) {
        if (empty(mobile) || !mobile.matches("1\\d{10}")) throw new Fail(2, "请输入正确的手机号");
        String c = code(6);
        smsCodes.put(mobile, c);
        System.out.println("[stub-server] SMS code for " + mobile + ": " + c);
        return c;
    }

    void checkSms(String mobile, String c) {
        if (empty(c)) throw new Fail(2, "请输入短信验证码");
        if (!c.equals(smsCodes.get(mobile))) throw new Fail(2, "短信验证码错误");
        smsCodes.remove(mobile);
        verified.put(mobile, now());
    }

    void checkCaptcha(String key, String words) {
        if (empty(key) || empty(words)) throw new Fail(2, "请输入图形验证码");
        String c = captchas.get(key);
        if (c == null || !c.equalsIgnoreCase(words.trim())) throw new Fail(2, "图形验证码错误");
        captchas.remove(key);
    }

    // ---------------------------------------------------------------- HTTP

    private void serve(Http.Exchange ex) {
        try {
            String path = ex.path;
            if (path.startsWith("/img/") || path.startsWith("/captcha/")) {
                String c = path.startsWith("/captcha/") ? captchas.get(path.substring(9).replace(".png", "")) : null;
                send(ex, 200, "image/png", Images.png(c == null ? path.substring(path.lastIndexOf('/') + 1) : c, c != null));
                return;
            }
            if (path.startsWith("/oss/")) {      // the OSS stand-in: keeps the uploaded object and serves it back
                if ("GET".equals(ex.method)) {
                    byte[] b = uploads.get(path);
                    send(ex, b == null ? 404 : 200, "image/jpeg", b == null ? new byte[0] : b);
                } else {
                    uploads.put(path, ex.body);
                    ex.addHeader("ETag", "\"" + codec.md5(path).toUpperCase() + "\"");
                    ex.addHeader("x-oss-request-id", newId());
                    send(ex, 200, "text/plain", new byte[0]);
                }
                return;
            }
            int i = path.indexOf("/hnn-");
            int j = path.indexOf("/HNN");
            boolean legacy = i < 0;     // all but the current back end's paths: the HNN* ones and the fixed hosts legacy screens call
            String key = i >= 0 ? path.substring(i) : j >= 0 ? path.substring(j + 1) : path;
            H h = routes.get(key);
            if (h == null) {
                if (i < 0 && j < 0 && "GET".equals(ex.method) && (PAGES.containsKey(path) || path.endsWith("/searchResults"))) {
                    send(ex, 200, "text/html; charset=utf-8", page(path, new Req(this, ex, false)).getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 404, "text/plain", ("no such endpoint: " + path).getBytes(StandardCharsets.UTF_8));
                }
                return;
            }
            Req r = new Req(this, ex, legacy);
            int code;
            String msg;
            Object data = null;
            try {
                data = h.on(r);
                code = legacy ? 0 : 1;
                msg = r.msg;
            } catch (Fail f) {
                code = f.code;
                msg = f.getMessage();
            } catch (Exception e) {
                e.printStackTrace();
                code = 500;
                msg = "服务器异常: " + e;
            }
            String body;
            if (r.raw) {
                body = GSON.toJson(data != null ? data : m("error", code, "error_description", msg));
            } else if (legacy) {
                body = "{\"code\":" + code + ",\"msg\":" + GSON.toJson(msg) + ",\"data\":" + GSON.toJson(data)
                        + (r.extm != null ? ",\"extm\":" + GSON.toJson(r.extm) : "") + "}";
                if (r.currentPage != null) ex.addHeader("currentPage", r.currentPage);
            } else {
                body = "{\"status\":" + code + ",\"errMsg\":" + GSON.toJson(msg) + ",\"data\":" + GSON.toJson(data) + "}";
            }
            if (r.cookie != null) ex.addHeader("Set-Cookie", r.cookie);
            send(ex, 200, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    final Map<String, byte[]> uploads = new ConcurrentHashMap<>();

    private static final Map<String, String> PAGES = Map.of("/about", "关于我们", "/privacy", "隐私政策", "/UserAgreemen", "用户协议",
            "/registerXY", "注册协议", "/cancellation", "注销须知", "/Order/Agreement", "下单协议", "/data/daifa_agreement/index.html", "代发协议");

    /** The H5 pages the app opens: agreements by title; searchResults lists the goods whose picture is the one searched with. */
    private String page(String path, Req r) {
        StringBuilder b = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>");
        String title = PAGES.get(path);
        if (path.endsWith("/searchResults")) {
            String img = r.p("url").replaceFirst("^imageUrl:", "");
            String dom = r.p("domainId");
            Rec hit = null;
            java.util.regex.Matcher mt = java.util.regex.Pattern.compile("/img/g(\\d+)\\.png").matcher(img);
            if (mt.find()) hit = goodsById(mt.group(1));
            byte[] up = uploads.get(img.replaceFirst("^https?://[^/]+", ""));
            if (hit == null) hit = pictured(up);
            b.append("相似商品</title></head><body><h3>相似商品</h3>");
            Object cat = hit == null ? null : hit.get("categoryId");
            List<Rec> found = filter(goods, x -> x.get("categoryId").equals(cat) && (empty(dom) || dom.equals(Catalog.domainOf(this, x))));
            if (found.isEmpty()) b.append("<p>没有找到相似的商品</p>");
            for (Rec g : found) {
                b.append("<div><img src=\"").append(pic("g", g.get("id"))).append("\" width=\"64\"/> ").append(g.get("title"))
                        .append(" ¥").append(yuan(g.i("price"))).append("</div>");
            }
            return b.append("</body></html>").toString();
        }
        return b.append(title).append("</title></head><body><h3>").append(title).append("</h3></body></html>").toString();
    }

    /** The goods whose picture is nearest to a picture, of those that show the same (each colour within 16 at the centre), or null. */
    Rec pictured(byte[] picture) {
        if (picture == null) return null;
        Rec hit = null;
        int best = 17;
        for (Rec g : goods) {
            int d = Images.distance(picture, Images.png("g" + g.get("id") + ".png", false));
            if (d < best) {
                best = d;
                hit = g;
            }
        }
        return hit;
    }

    private static void send(Http.Exchange ex, int status, String type, byte[] b) {
        ex.send(status, type, b);
    }

    private Map<String, List<Rec>> loadSeed() throws Exception {
        try (InputStreamReader rd = new InputStreamReader(Files.newInputStream(Path.of("stubs/server/seed.json")), StandardCharsets.UTF_8)) {
            return GSON.fromJson(rd, new TypeToken<Map<String, List<Rec>>>() { }.getType());
        }
    }

    /** One request: its parameters (query, form and top-level JSON fields), JSON body, headers and cookies. */
    public static class Req {
        final StubServer s;
        final String method;
        final Map<String, String> params = new LinkedHashMap<>();
        final JsonElement json;
        final boolean legacy;
        final Map<String, String> headers = new HashMap<>();
        final Map<String, String> cookies = new HashMap<>();
        String msg = "";
        String cookie;
        String currentPage;
        Object extm;
        /** The answer goes out as the data alone, without an envelope (a platform's token answer). */
        boolean raw;

        Req(StubServer s, Http.Exchange ex, boolean legacy) {
            this.s = s;
            this.legacy = legacy;
            method = ex.method;
            ex.headers.forEach((k, v) -> headers.put(k, v.get(0)));
            for (String c : ex.headers.getOrDefault("cookie", List.of())) {
                for (String part : c.split(";")) {
                    int e = part.indexOf('=');
                    if (e > 0) cookies.put(part.substring(0, e).trim(), part.substring(e + 1).trim());
                }
            }
            parse(ex.rawQuery);
            String body = new String(ex.body, StandardCharsets.UTF_8);
            String type = headers.getOrDefault("content-type", "");
            JsonElement j = null;
            String t = body.trim();
            if (type.contains("json") || t.startsWith("{") || t.startsWith("[")) {
                try {
                    j = JsonParser.parseString(t);
                } catch (Exception e) {
                    j = null;
                }
            }
            json = j;
            if (json != null && json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                    JsonElement v = e.getValue();
                    params.putIfAbsent(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
            } else if (json == null) {
                parse(body);
            }
        }

        private void parse(String q) {
            if (empty(q)) return;
            for (String kv : q.split("&")) {
                int e = kv.indexOf('=');
                String k = e < 0 ? kv : kv.substring(0, e);
                String v = e < 0 ? "" : kv.substring(e + 1);
                params.putIfAbsent(decode(k), decode(v));
            }
        }

        private static String decode(String v) {
            try {
                return URLDecoder.decode(v, StandardCharsets.UTF_8);
            } catch (Exception e) {
                return v;
            }
        }

        /** A parameter as sent, "" when absent. */
        public String p(String name) {
            String v = params.get(name);
            return v == null || "null".equals(v) ? "" : v.trim();
        }

        /** A parameter the legacy app sends through RetroFactory.encode, decoded (plain values pass unchanged). */
        public String d(String name) {
            return s.codec.dec(p(name));
        }

        public String need(String name) {
            String v = legacy ? d(name) : p(name);
            if (empty(v)) throw new Fail(legacy ? 1 : 2, "缺少参数 " + name);
            return v;
        }

        public int i(String name, int def) {
            String v = p(name);
            return empty(v) ? def : num(v);
        }

        public JsonObject body() {
            return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
        }

        /** A list parameter: a JSON array (body field or JSON text) or indexed form keys name[0].field. */
        public List<Rec> list(String name) {
            JsonElement e = body().get(name);
            String raw = p(name);
            if (e == null && raw.startsWith("[")) e = JsonParser.parseString(raw);
            if (e != null && e.isJsonArray()) {
                return GSON.fromJson(e, new TypeToken<List<Rec>>() { }.getType());
            }
            Map<Integer, Rec> rows = new java.util.TreeMap<>();
            java.util.regex.Pattern pt = java.util.regex.Pattern.compile(java.util.regex.Pattern.quote(name) + "\\[(\\d+)]\\.?(\\w+)");
            for (Map.Entry<String, String> kv : params.entrySet()) {
                java.util.regex.Matcher mt = pt.matcher(kv.getKey());
                if (mt.matches()) rows.computeIfAbsent(Integer.parseInt(mt.group(1)), k -> new Rec())
                        .put(mt.group(2), kv.getValue());
            }
            return new ArrayList<>(rows.values());
        }

        /** The signed-in user of the current back end (token cookie, header or parameter); status 3 otherwise. */
        public Rec user() {
            String t = token();
            String uid = empty(t) ? null : s.tokens.get(t);
            Rec u = uid == null ? null : s.user(uid);
            if (u == null) throw new Fail(3, "请先登录");
            return u;
        }

        public String token() {
            String t = p("token");
            if (empty(t)) t = headers.getOrDefault("token", "");
            if (empty(t)) t = headers.getOrDefault("authorization", "").replaceFirst("^Bearer ", "");
            if (empty(t)) t = cookies.getOrDefault("HNN_TOKEN", "");
            return t;
        }

        String uid() {
            return user().s("uid");
        }

        String luid() {
            return luser().s("uid");
        }

        /** The legacy user named by the (encoded) uid field. */
        public Rec luser() {
            return luser("uid");
        }

        public Rec luser(String field) {
            String uid = d(field);
            if (empty(uid)) throw new Fail(-1, "请先登录");
            Rec u = s.user(uid);
            if (u == null) throw new Fail(-1, "用户不存在");
            return u;
        }

        /** Legacy paging: currentPage/pageSize in, the page as the currentPage response header. */
        public <T> List<T> lpage(List<T> list) {
            int page = Math.max(1, i("currentPage", 1));
            currentPage = String.valueOf(page);
            return page(list, page, i("pageSize", 20));
        }

        /** Current-app paging: page/rows. */
        public <T> List<T> cpage(List<T> list) {
            return page(list, i("page", 1), i("rows", 20));
        }
    }

    /** The field cipher both ends share: the project's own Encryptor with Constants.INDEX_KEY and KEY. */
    static class Codec {

        String enc(String v) {
            return Encryptor.encrypt(Constants.INDEX_KEY, v);
        }

        /** A field the app encoded, decoded; a plain value (no cipher text of the key) passes unchanged. */
        String dec(String v) {
            if (empty(v)) return v;
            String out = Encryptor.decrypt(Constants.INDEX_KEY, v);
            return empty(out) ? v : out;
        }

        String md5(String v) {
            return Encryptor.encryptMD5(v);
        }

        String hmac(String v) {
            return Encryptor.encryptHmacSha1(Constants.KEY, v);
        }
    }
}
