// Local stand-in for the app's own server (members and tokens, categories, points, articles,
// products, applications, promotions, advance reservations). It does the work in memory, seeded
// from seed.json beside this file, and runs in-process on 127.0.0.1 on a free port. The two ad
// servers' paths on the same port are answered by AdStandIns.
package plink.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public final class PlinkServer {

    /** The server keeps its dates in this zone, as the app expects ("+0900"). */
    static final TimeZone ZONE = TimeZone.getTimeZone("GMT+09:00");
    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final String SEED = "stubs/server/plink/server/seed.json";
    private static final Map<String, String> CALLING_CODES = new HashMap<>();

    static {
        String[] codes = {"ID", "62", "KR", "82", "US", "1", "PH", "63", "MY", "60", "TH", "66", "VN", "84",
                "IN", "91", "SG", "65", "JP", "81", "ES", "34", "MX", "52", "AR", "54", "CO", "57", "CL", "56",
                "PE", "51", "BR", "55"};
        for (int i = 0; i < codes.length; i += 2) {
            CALLING_CODES.put(codes[i], codes[i + 1]);
        }
    }

    public static final class Member {
        public Long memberId;
        public String uid, authType, name, email, phoneNumber, location, phoneNumberByInternational;
        public transient Set<Long> categoryIds = new TreeSet<>();
        public transient Set<Long> readArticleIds = new HashSet<>();
        public transient Set<Long> readPromotionIds = new HashSet<>();
        public transient List<Point> points = new ArrayList<>();
        public transient List<Application> applications = new ArrayList<>();
    }

    public static final class Category {
        public Long categoryId;
        public String name, imageUrl;
    }

    public static final class ArticleGroup {
        public Long articleGroupId;
        public String title;
    }

    public static final class Article {
        public Long articleId, categoryId, articleGroupId, point;
        public String title, imageUrl, targetUrl, pubDate;
    }

    public static final class Promotion {
        public Long promotionId, point;
        public String title, imageUrl, targetUrl;
    }

    public static final class Product {
        public Long productId, point, price;
        public String name, productType, companyName, description, colorCompanyLogoUrl, companyLogoUrl;
    }

    public static final class Point {
        public Long pointId, memberId, point;
        public String pointType, earningType, description, pointDts;
    }

    public static final class Application {
        public Long applicationId;
        public String applicationNumber, phoneNumber, applicationDts, applicationStatus, reason;
        public transient Product product;
    }

    static final class Reply {
        int code = 200;
        String type = "application/json; charset=UTF-8";
        byte[] body;
        String token;
    }

    private final HttpServer http;
    private final Map<Long, Category> categories = new LinkedHashMap<>();
    private final Map<Long, ArticleGroup> groups = new HashMap<>();
    private final Map<Long, Article> articles = new LinkedHashMap<>();
    private final Map<Long, Promotion> promotions = new LinkedHashMap<>();
    private final Map<Long, Product> products = new LinkedHashMap<>();
    private final Map<Long, Member> members = new LinkedHashMap<>();
    private final Map<String, Long> tokens = new HashMap<>();
    private final Set<String> rewardedPhoneNumbers = new HashSet<>();
    private final List<String> requests = new ArrayList<>();
    private long reservationBonusPoint;
    private JsonArray ironSourceAds, miniMobOffers;
    private long nextMemberId = 1, nextPointId = 1, nextApplicationId = 1;

    private PlinkServer(HttpServer http) {
        this.http = http;
    }

    /** Binds 127.0.0.1 on a free port, loads the seed and starts serving. */
    public static PlinkServer start() {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            PlinkServer server = new PlinkServer(http);
            server.seed(readSeed().replace("{server}", server.url()));
            http.createContext("/", server::handle);
            http.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "plink-server");
                t.setDaemon(true);
                return t;
            }));
            http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    // ---- seed

    private static String readSeed() throws IOException {
        try (InputStream in = PlinkServer.class.getResourceAsStream("seed.json")) {
            if (in != null) {
                return new String(readAll(in), StandardCharsets.UTF_8);
            }
        }
        // Tests run from the project root; walk up in case they run from below it.
        Path dir = Paths.get(System.getProperty("user.dir")).toAbsolutePath();
        while (dir != null && !Files.exists(dir.resolve(SEED))) {
            dir = dir.getParent();
        }
        if (dir == null) {
            throw new IOException(SEED + " not found from " + System.getProperty("user.dir"));
        }
        return new String(Files.readAllBytes(dir.resolve(SEED)), StandardCharsets.UTF_8);
    }

    private void seed(String text) {
        JsonObject seed = new JsonParser().parse(text).getAsJsonObject();
        for (JsonElement e : seed.getAsJsonArray("categories")) {
            Category c = GSON.fromJson(e, Category.class);
            categories.put(c.categoryId, c);
        }
        for (JsonElement e : seed.getAsJsonArray("articleGroups")) {
            ArticleGroup g = GSON.fromJson(e, ArticleGroup.class);
            groups.put(g.articleGroupId, g);
        }
        for (JsonElement e : seed.getAsJsonArray("articles")) {
            Article a = GSON.fromJson(e, Article.class);
            articles.put(a.articleId, a);
        }
        for (JsonElement e : seed.getAsJsonArray("promotions")) {
            Promotion p = GSON.fromJson(e, Promotion.class);
            promotions.put(p.promotionId, p);
        }
        for (JsonElement e : seed.getAsJsonArray("products")) {
            Product p = GSON.fromJson(e, Product.class);
            products.put(p.productId, p);
        }
        reservationBonusPoint = seed.get("reservationBonusPoint").getAsLong();
        ironSourceAds = seed.getAsJsonArray("ironSourceAds");
        miniMobOffers = seed.getAsJsonArray("miniMobOffers");
        if (seed.has("members")) {
            for (JsonElement e : seed.getAsJsonArray("members")) {
                JsonObject o = e.getAsJsonObject();
                Member m = addMember(GSON.fromJson(o, Member.class));
                for (JsonElement id : o.getAsJsonArray("categoryIds")) {
                    m.categoryIds.add(id.getAsLong());
                }
                for (JsonElement p : o.getAsJsonArray("points")) {
                    Point point = GSON.fromJson(p, Point.class);
                    book(m, point.point, point.pointType, point.earningType, point.description, point.pointDts);
                }
            }
        }
    }

    // ---- what tests can seed and inspect

    public synchronized Member addMember(String authType, String uid, String name, String email, String phoneNumber, String location) {
        Member m = new Member();
        m.authType = authType;
        m.uid = uid;
        m.name = name;
        m.email = email;
        m.phoneNumber = phoneNumber;
        m.location = location;
        return addMember(m);
    }

    private Member addMember(Member m) {
        m.memberId = nextMemberId++;
        m.phoneNumberByInternational = international(m);
        members.put(m.memberId, m);
        return m;
    }

    public synchronized Member member(String authType, String uid) {
        for (Member m : members.values()) {
            if (m.authType != null && m.authType.equals(authType) && m.uid != null && m.uid.equals(uid)) {
                return m;
            }
        }
        return null;
    }

    public synchronized List<Member> members() {
        return new ArrayList<>(members.values());
    }

    /** A new token for the member, as GET /members would issue it. */
    public synchronized String issueToken(Member m) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, m.memberId);
        return token;
    }

    public synchronized void revokeTokens(Member m) {
        tokens.values().removeIf(id -> id.equals(m.memberId));
    }

    /** The member a token answers to, or null. */
    public synchronized Member memberOfToken(String token) {
        Long id = token == null ? null : tokens.get(token);
        return id == null ? null : members.get(id);
    }

    public synchronized Point addPoint(Member m, long point, String pointType, String earningType, String description) {
        return book(m, point, pointType, earningType, description, now());
    }

    /** The member's points, newest first. */
    public synchronized List<Point> points(Member m) {
        List<Point> list = new ArrayList<>(m.points);
        list.sort((a, b) -> Long.compare(b.pointId, a.pointId));
        return list;
    }

    public synchronized long totalPoint(Member m) {
        long total = 0;
        for (Point p : m.points) {
            total += "USED".equals(p.pointType) ? -p.point : p.point;
        }
        return total;
    }

    /** EARN points booked since midnight in the server's zone. */
    public synchronized long todayEarnPoint(Member m) {
        Calendar midnight = Calendar.getInstance(ZONE);
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        long total = 0;
        for (Point p : m.points) {
            if ("EARN".equals(p.pointType) && parse(p.pointDts) >= midnight.getTimeInMillis()) {
                total += p.point;
            }
        }
        return total;
    }

    public synchronized Set<Long> selectedCategories(Member m) {
        return new TreeSet<>(m.categoryIds);
    }

    public synchronized void selectCategories(Member m, Collection<Long> categoryIds) {
        m.categoryIds.clear();
        for (Long id : categoryIds) {
            if (categories.containsKey(id)) {
                m.categoryIds.add(id);
            }
        }
    }

    public synchronized Set<Long> readArticles(Member m) {
        return new TreeSet<>(m.readArticleIds);
    }

    public synchronized Set<Long> readPromotions(Member m) {
        return new TreeSet<>(m.readPromotionIds);
    }

    /** The member's applications, newest first. */
    public synchronized List<Application> applications(Member m) {
        List<Application> list = new ArrayList<>(m.applications);
        list.sort((a, b) -> Long.compare(b.applicationId, a.applicationId));
        return list;
    }

    public synchronized List<Category> categories() {
        return new ArrayList<>(categories.values());
    }

    public synchronized List<Product> products() {
        return new ArrayList<>(products.values());
    }

    /** "METHOD /path?query" of every request so far, oldest first. */
    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    // ---- HTTP

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            byte[] body = readAll(ex.getRequestBody());
            reply = answer(ex.getRequestMethod(), ex.getRequestURI().getPath(), query(ex.getRequestURI().getRawQuery()),
                    new String(body, StandardCharsets.UTF_8), ex.getRequestHeaders().getFirst("AUTH"),
                    ex.getRequestMethod() + " " + ex.getRequestURI());
        } catch (RuntimeException e) {
            reply = error(400, "BAD_REQUEST", String.valueOf(e));
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        if (reply.token != null) {
            ex.getResponseHeaders().set("AUTH", reply.token);
        }
        ex.sendResponseHeaders(reply.code, reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private synchronized Reply answer(String method, String path, Map<String, String> q, String body, String token, String line) {
        requests.add(line);
        String call = method + " " + path;
        if (path.startsWith("/img/")) {
            return image(path);
        } else if (path.startsWith("/page/")) {
            return page(path);
        } else if (path.equals("/v2/getAds")) {
            return json(AdStandIns.adResponse(ironSourceAds));
        } else if (path.equals("/api/v1.1/myoffers")) {
            return json(AdStandIns.myOffers(miniMobOffers));
        } else if (call.equals("GET /members")) {
            Member m = member(q.get("authType"), q.get("uid"));
            return m == null ? error(404, "NO_MEMBER", "No existe el miembro") : withToken(json(m), issueToken(m));
        } else if (call.equals("POST /members")) {
            Member in = GSON.fromJson(body, Member.class);
            if (in == null || in.uid == null || in.authType == null) {
                return error(400, "BAD_REQUEST", "uid y authType son necesarios");
            }
            if (member(in.authType, in.uid) != null) {
                return error(409, "MEMBER_EXISTS", "El miembro ya existe");
            }
            Member m = addMember(in.authType, in.uid, in.name, in.email, in.phoneNumber, in.location);
            return withToken(json(m), issueToken(m));
        }

        if (token == null || !tokens.containsKey(token)) {
            return error(401, "UNAUTHORIZED", "Sesión no válida");
        }
        Member me = members.get(tokens.get(token));
        if (me == null) {
            return error(404, "NO_MEMBER", "No existe el miembro");
        }
        String[] p = path.split("/");
        switch (call) {
            case "POST /members/check":
                return withToken(json(me), token);
            case "GET /members/detail":
                return json(me);
            case "PUT /members":
                Member in = GSON.fromJson(body, Member.class);
                me.name = in.name;
                me.email = in.email;
                me.phoneNumber = in.phoneNumber;
                me.location = in.location;
                me.phoneNumberByInternational = international(me);
                return json(me);
            case "POST /members/category":
                List<Long> ids = new ArrayList<>();
                for (JsonElement e : new JsonParser().parse(body).getAsJsonObject().getAsJsonArray("categoryIds")) {
                    ids.add(e.getAsLong());
                }
                selectCategories(me, ids);
                JsonObject saved = new JsonObject();
                saved.add("categoryIds", GSON.toJsonTree(me.categoryIds));
                return json(saved);
            case "GET /categories":
                JsonArray cats = new JsonArray();
                for (Category c : categories.values()) {
                    JsonObject o = GSON.toJsonTree(c).getAsJsonObject();
                    o.addProperty("memberSelectedYn", yn(me.categoryIds.contains(c.categoryId)));
                    cats.add(o);
                }
                return json(cats);
            case "GET /points/homeRecordPoints":
                JsonObject record = new JsonObject();
                record.addProperty("totalPoint", totalPoint(me));
                record.addProperty("todayEarnPoint", todayEarnPoint(me));
                return json(record);
            case "GET /points/allPoint":
            case "GET /points/EARN":
            case "GET /points/USED":
                return json(pointPage(me, p[2], intOf(q.get("page"), 0), intOf(q.get("size"), 20)));
            case "POST /points":
                Point point = GSON.fromJson(body, Point.class);
                if (point == null || point.point == null || point.pointType == null) {
                    return error(400, "BAD_REQUEST", "point y pointType son necesarios");
                }
                return json(book(me, point.point, point.pointType, point.earningType, point.description, now()));
            case "GET /articles/list":
                return json(articleList(me, new ArrayList<>(articles.values())));
            case "GET /articles/member/list":
            case "GET /articles/member/list/asc":
                return json(articleFeed(me, path.endsWith("/asc"), q.get("lastArticleId"), intOf(q.get("limit"), 20)));
            case "GET /promotions":
                JsonArray promos = new JsonArray();
                for (Promotion promotion : promotions.values()) {
                    JsonObject o = GSON.toJsonTree(promotion).getAsJsonObject();
                    o.addProperty("readYn", yn(me.readPromotionIds.contains(promotion.promotionId)));
                    promos.add(o);
                }
                return json(promos);
            case "GET /products":
                return json(productList(me, null));
            case "GET /applications":
                JsonArray apps = new JsonArray();
                for (Application a : applications(me)) {
                    apps.add(applicationJson(me, a));
                }
                return json(apps);
            default:
        }
        if (method.equals("PUT") && path.matches("/articles/read/\\d+")) {
            Article a = articles.get(Long.valueOf(p[3]));
            if (a == null) {
                return error(404, "NOT_FOUND", "No existe el artículo");
            }
            return json(read(me, me.readArticleIds.add(a.articleId), a.point, "ARTICLE", a.title));
        } else if (method.equals("PUT") && path.matches("/promotions/read/\\d+")) {
            Promotion promotion = promotions.get(Long.valueOf(p[3]));
            if (promotion == null) {
                return error(404, "NOT_FOUND", "No existe la promoción");
            }
            return json(read(me, me.readPromotionIds.add(promotion.promotionId), promotion.point, "PROMOTION", promotion.title));
        } else if (method.equals("GET") && path.startsWith("/products/company/") && p.length == 4) {
            return json(productList(me, p[3]));
        } else if (method.equals("POST") && path.matches("/products/\\d+/apply")) {
            return apply(me, products.get(Long.valueOf(p[2])), body);
        } else if (method.equals("POST") && path.startsWith("/advance-reservations/phone/") && p.length == 4) {
            return reservation(me, p[3]);
        }
        return error(404, "NOT_FOUND", call);
    }

    // ---- the work

    private Point book(Member m, long amount, String pointType, String earningType, String description, String pointDts) {
        Point point = new Point();
        point.pointId = nextPointId++;
        point.memberId = m.memberId;
        point.point = amount;
        point.pointType = pointType;
        point.earningType = earningType;
        point.description = description;
        point.pointDts = pointDts;
        m.points.add(point);
        return point;
    }

    private JsonObject pointPage(Member m, String type, int page, int size) {
        List<Point> all = new ArrayList<>();
        for (Point point : points(m)) {
            if (type.equals("allPoint") || type.equals(point.pointType)) {
                all.add(point);
            }
        }
        int from = Math.min(page * size, all.size());
        JsonObject o = new JsonObject();
        o.add("items", GSON.toJsonTree(all.subList(from, Math.min(from + size, all.size()))));
        o.addProperty("totalPageCount", size <= 0 ? 0 : (all.size() + size - 1) / size);
        o.addProperty("currentPageNumber", page);
        o.addProperty("totalItemCount", all.size());
        return o;
    }

    private JsonObject read(Member m, boolean first, Long point, String earningType, String title) {
        JsonObject o = new JsonObject();
        o.addProperty("code", first ? "SUCCESS" : "ALREADY_READ");
        o.addProperty("point", first ? point : 0);
        if (first) {
            book(m, point, "EARN", earningType, title, now());
        }
        return o;
    }

    /** Articles of the member's categories (all when none is chosen), paged by id. */
    private JsonArray articleFeed(Member m, boolean asc, String lastArticleId, int limit) {
        List<Article> list = new ArrayList<>();
        Long last = lastArticleId == null || lastArticleId.isEmpty() ? null : Long.valueOf(lastArticleId);
        for (Article a : articles.values()) {
            boolean inFeed = m.categoryIds.isEmpty() || m.categoryIds.contains(a.categoryId);
            if (inFeed && (last == null || (asc ? a.articleId > last : a.articleId < last))) {
                list.add(a);
            }
        }
        list.sort((a, b) -> asc ? Long.compare(a.articleId, b.articleId) : Long.compare(b.articleId, a.articleId));
        return articleList(m, list.subList(0, Math.min(Math.max(limit, 0), list.size())));
    }

    private JsonArray articleList(Member m, List<Article> list) {
        JsonArray array = new JsonArray();
        for (Article a : list) {
            JsonObject o = GSON.toJsonTree(a).getAsJsonObject();
            Category c = categories.get(a.categoryId);
            o.addProperty("categoryName", c == null ? null : c.name);
            o.add("articleGroup", GSON.toJsonTree(groups.get(a.articleGroupId)));
            o.addProperty("readYn", yn(m.readArticleIds.contains(a.articleId)));
            array.add(o);
        }
        return array;
    }

    /** Every product (the app's "identity" query is not used to filter), or one company's. */
    private JsonArray productList(Member m, String companyName) {
        JsonArray array = new JsonArray();
        for (Product product : products.values()) {
            if (companyName == null || companyName.equals(product.companyName)) {
                array.add(productJson(m, product));
            }
        }
        return array;
    }

    private JsonObject productJson(Member m, Product product) {
        boolean applied = false;
        for (Application a : m.applications) {
            applied |= a.product == product;
        }
        JsonObject o = GSON.toJsonTree(product).getAsJsonObject();
        o.addProperty("alreadyAppliedYn", yn(applied));
        return o;
    }

    private JsonObject applicationJson(Member m, Application a) {
        JsonObject o = GSON.toJsonTree(a).getAsJsonObject();
        o.add("product", productJson(m, a.product));
        return o;
    }

    private Reply apply(Member m, Product product, String body) {
        if (product == null) {
            return error(404, "NOT_FOUND", "No existe el producto");
        }
        JsonObject in = new JsonParser().parse(body).getAsJsonObject();
        if (!in.has("phoneNumber") || in.get("phoneNumber").isJsonNull() || in.get("phoneNumber").getAsString().isEmpty()) {
            return error(400, "NO_PHONE_NUMBER", "Falta el número de teléfono");
        }
        if (totalPoint(m) < product.point) {
            return error(400, "NOT_ENOUGH_POINT", "No tienes puntos suficientes");
        }
        Application a = new Application();
        a.applicationId = nextApplicationId++;
        a.applicationNumber = String.format(Locale.US, "A-%04d", a.applicationId);
        a.phoneNumber = in.get("phoneNumber").getAsString();
        a.applicationDts = String.valueOf(System.currentTimeMillis());
        a.applicationStatus = "APPLY";
        a.product = product;
        m.applications.add(a);
        book(m, product.point, "USED", null, product.name, now());
        return json(applicationJson(m, a));
    }

    private Reply reservation(Member m, String phoneNumber) {
        JsonObject o = new JsonObject();
        if (rewardedPhoneNumbers.add(phoneNumber)) {
            book(m, reservationBonusPoint, "EARN", "BONUS", "Bono de reserva", now());
            o.addProperty("code", "SUCCESS");
            o.addProperty("message", "Recibiste " + reservationBonusPoint + " puntos de bonificación");
        } else {
            o.addProperty("code", "ALREADY_REWARDED");
            o.addProperty("message", "Este número ya recibió su bonificación");
        }
        return json(o);
    }

    /** A plain square PNG, its colour taken from the path, for every image url of the seed. */
    private static Reply image(String path) {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = 0x404040 | (path.hashCode() & 0xBFBFBF);
        for (int i = 0; i < 64 * 64; i++) {
            img.setRGB(i % 64, i / 64, rgb);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        Reply r = new Reply();
        r.type = "image/png";
        r.body = out.toByteArray();
        return r;
    }

    private static Reply page(String path) {
        Reply r = new Reply();
        r.type = "text/html; charset=UTF-8";
        r.body = ("<html><head><title>" + path + "</title></head><body><h1>" + path + "</h1></body></html>")
                .getBytes(StandardCharsets.UTF_8);
        return r;
    }

    // ---- helpers

    /** The number with its country's calling code, e.g. "+62 81234567890" for ID and "081234567890". */
    private static String international(Member m) {
        String code = m.location == null ? null : CALLING_CODES.get(m.location.toUpperCase(Locale.US));
        if (code == null || m.phoneNumber == null || !m.phoneNumber.matches("\\d+")) {
            return m.phoneNumber;
        }
        return "+" + code + " " + m.phoneNumber.replaceFirst("^0", "");
    }

    static String now() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
        format.setTimeZone(ZONE);
        return format.format(new Date());
    }

    private static long parse(String pointDts) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).parse(pointDts).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    private static String yn(boolean b) {
        return b ? "Y" : "N";
    }

    private static int intOf(String s, int orElse) {
        return s == null || s.isEmpty() ? orElse : Integer.parseInt(s);
    }

    static Reply json(Object o) {
        Reply r = new Reply();
        r.body = GSON.toJson(o).getBytes(StandardCharsets.UTF_8);
        return r;
    }

    private static Reply withToken(Reply r, String token) {
        r.token = token;
        return r;
    }

    private static Reply error(int code, String errorCode, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", errorCode);
        o.addProperty("message", message);
        Reply r = json(o);
        r.code = code;
        return r;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) {
                    q.put(decode(pair.substring(0, i)), decode(pair.substring(i + 1)));
                }
            }
        }
        return q;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
