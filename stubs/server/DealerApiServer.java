/*
 * DealerApiServer - a stand-in for the app's dealer API server, which cannot be had here.
 *
 * JDK only (Java 17, no libraries, no build tool). It serves the dealer API the app calls
 * (Oauth/signin, Dataapi/..., Transaction/...) as form-encoded POSTs answered with JSON, plus
 * GET /images/<cmp_id>.png (brand logos drawn in code) and GET /files/<name>.pdf (tiny price-list
 * PDFs built in code). Every answer is computed from the data file (stubs/server/dealer-data.txt,
 * dates kept as "days ago" offsets from today) and from what earlier calls stored (sessions,
 * devices, orders). Nothing is written back to disk; a restart starts from the data file again.
 *
 * Start it from the repo root:
 *     java stubs/server/DealerApiServer.java [port] [datafile]
 * Defaults: port 8089, data file stubs/server/dealer-data.txt. Listens on 127.0.0.1 only.
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.Month;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.ResolverStyle;
import java.time.format.TextStyle;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

public class DealerApiServer {

    static final DateTimeFormatter OUT_DATE = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    static final DateTimeFormatter IN_DATE =
            DateTimeFormatter.ofPattern("d-M-uuuu").withResolverStyle(ResolverStyle.STRICT);
    static final String SESSION_EXPIRED = "Session expired, please login again";

    // ---- data records -------------------------------------------------------------------------
    record User(String username, String password, int adminid, int ccode, int acode, String name, String company) {}
    record Brand(String id, String name, Color color) {}
    record Category(String id, String cmpId, String name) {}
    record Model(String id, String catId, String name) {}
    record Product(String cd, String abrv, String name, String cmpId, String catId, String scatCd, int cg, int other) {}
    record PriceFile(String cmpId, String month, int year, String desc, String file) {}
    record Entry(int ccode, String no, LocalDate dt, String ttype, int debit, int credit) {}
    record Bill(int ccode, String no, LocalDate dt, int total, int pending) {}
    record Sale(int ccode, String no, LocalDate dt, String abrv, int qty, int amt, String status) {}
    record Note(String username, LocalDate dt, String title, String desc, boolean read) {}
    record Line(Product product, int qty) {}
    record Order(String username, String trNo, String trDno, LocalDate dt, String status, String note,
                 List<Line> lines, int seq) {}

    static class BadRequest extends RuntimeException {
        BadRequest(String msg) { super(msg); }
    }

    // ---- state (all access goes through synchronized methods) ----------------------------------
    final LocalDate today = LocalDate.now();
    final String base;
    final List<User> users = new ArrayList<>();
    final List<Brand> brands = new ArrayList<>();
    final List<Category> categories = new ArrayList<>();
    final List<Model> models = new ArrayList<>();
    final Map<String, Product> products = new LinkedHashMap<>(); // key: upper-case prod_cd
    final List<PriceFile> priceFiles = new ArrayList<>();
    final Map<Integer, Integer> openings = new HashMap<>();
    final List<Entry> ledger = new ArrayList<>();
    final List<Entry> creditNotes = new ArrayList<>();
    final List<Bill> bills = new ArrayList<>();
    final List<Sale> sales = new ArrayList<>();
    final List<Note> notes = new ArrayList<>();
    final Map<String, String> settings = new HashMap<>(); // key: adminid + "|" + setting key
    final List<Order> orders = new ArrayList<>();
    final Map<String, User> sessions = new HashMap<>();   // auth_key -> user
    final Map<String, String[]> devices = new HashMap<>(); // username -> {device_id, device_os}
    int nextOrderNo = 1001;

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        Path data = Path.of(args.length > 1 ? args[1] : "stubs/server/dealer-data.txt");
        DealerApiServer api = new DealerApiServer(port, data);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", api::handle);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
        System.out.println("Dealer API stand-in listening on " + api.base);
    }

    DealerApiServer(int port, Path dataFile) throws IOException {
        base = "http://127.0.0.1:" + port + "/";
        load(dataFile);
    }

    // ---- data file -----------------------------------------------------------------------------
    void load(Path file) throws IOException {
        List<String> lines = Files.readAllLines(file, StandardCharsets.UTF_8);
        for (int n = 0; n < lines.size(); n++) {
            String line = lines.get(n).trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            String[] f = line.split("\\|", -1);
            for (int i = 0; i < f.length; i++) f[i] = f[i].trim();
            try {
                loadLine(f);
            } catch (RuntimeException e) {
                throw new IllegalArgumentException(file + " line " + (n + 1) + ": " + e.getMessage(), e);
            }
        }
        for (Order o : orders) nextOrderNo = Math.max(nextOrderNo, digits(o.trNo()) + 1);
    }

    void loadLine(String[] f) {
        switch (f[0]) {
            case "user" -> {
                need(f, 8);
                users.add(new User(f[1], f[2], num(f[3]), num(f[4]), num(f[5]), f[6], f[7]));
            }
            case "brand" -> {
                need(f, 4);
                brands.add(new Brand(f[1], f[2], new Color(Integer.parseInt(f[3], 16))));
            }
            case "category" -> { need(f, 4); categories.add(new Category(f[1], f[2], f[3])); }
            case "model" -> { need(f, 4); models.add(new Model(f[1], f[2], f[3])); }
            case "product" -> {
                need(f, 9);
                products.put(f[1].toUpperCase(Locale.ROOT),
                        new Product(f[1], f[2], f[3], f[4], f[5], f[6], num(f[7]), num(f[8])));
            }
            case "pricelist" -> {
                need(f, 5);
                LocalDate m = today.withDayOfMonth(1).plusMonths(num(f[2]));
                priceFiles.add(new PriceFile(f[1], monthName(m.getMonth()), m.getYear(), f[3], f[4]));
            }
            case "opening" -> { need(f, 3); openings.put(num(f[1]), num(f[2])); }
            case "ledger" -> {
                need(f, 7);
                ledger.add(new Entry(num(f[1]), f[2], daysAgo(f[3]), f[4], num(f[5]), num(f[6])));
            }
            case "creditnote" -> {
                need(f, 6);
                creditNotes.add(new Entry(num(f[1]), f[2], daysAgo(f[3]), f[4], 0, num(f[5])));
            }
            case "bill" -> {
                need(f, 6);
                bills.add(new Bill(num(f[1]), f[2], daysAgo(f[3]), num(f[4]), num(f[5])));
            }
            case "sale" -> {
                need(f, 8);
                sales.add(new Sale(num(f[1]), f[2], daysAgo(f[3]), f[4], num(f[5]), num(f[6]), f[7]));
            }
            case "notification" -> {
                need(f, 6);
                notes.add(new Note(f[1], daysAgo(f[2]), f[3], f[4], "1".equals(f[5])));
            }
            case "setting" -> { need(f, 4); settings.put(num(f[1]) + "|" + f[2], f[3]); }
            case "order" -> {
                need(f, 8);
                List<Line> lines = new ArrayList<>();
                for (String part : f[7].split(",")) {
                    String[] pq = part.trim().split(":");
                    Product p = products.get(pq[0].trim().toUpperCase(Locale.ROOT));
                    if (p == null || pq.length != 2) throw new IllegalArgumentException("bad order line " + part);
                    lines.add(new Line(p, num(pq[1])));
                }
                orders.add(new Order(f[1], f[2], f[3], daysAgo(f[4]), f[5], f[6], lines, orders.size()));
            }
            default -> throw new IllegalArgumentException("unknown kind " + f[0]);
        }
    }

    static void need(String[] f, int n) {
        if (f.length != n) throw new IllegalArgumentException(f[0] + " needs " + n + " fields, has " + f.length);
    }

    static int num(String s) { return Integer.parseInt(s.trim()); }

    LocalDate daysAgo(String s) { return today.minusDays(num(s)); }

    static String monthName(Month m) { return m.getDisplayName(TextStyle.FULL, Locale.ENGLISH); }

    static int digits(String s) {
        String d = s.replaceAll("\\D", "");
        return d.isEmpty() ? 0 : Integer.parseInt(d);
    }

    // ---- HTTP ----------------------------------------------------------------------------------
    void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            if (path.startsWith("images/") || path.startsWith("files/")) {
                byte[] bytes = path.startsWith("images/") ? image(path.substring(7)) : pdf(path.substring(6));
                if (bytes == null) { send(ex, 404, "text/plain; charset=utf-8", "Not found".getBytes(StandardCharsets.UTF_8)); return; }
                send(ex, 200, path.startsWith("images/") ? "image/png" : "application/pdf", bytes);
                return;
            }
            Map<String, String> form = parseForm(ex.getRequestURI().getRawQuery());
            form.putAll(parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            Object body = call(path, form, ex.getRequestHeaders().getFirst("auth_key"));
            if (body == null) {
                send(ex, 404, "application/json; charset=utf-8", json(resp(404, "Unknown endpoint " + path, List.of())).getBytes(StandardCharsets.UTF_8));
                return;
            }
            send(ex, 200, "application/json; charset=utf-8", json(body).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", ("Server error: " + e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }

    static Map<String, String> parseForm(String s) {
        Map<String, String> m = new HashMap<>();
        if (s == null || s.isBlank()) return m;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    /** Answers one API call; null means unknown path. */
    synchronized Object call(String path, Map<String, String> form, String key) {
        boolean settingsCall = path.equals("Dataapi/fetchSettings");
        try {
            if (path.equals("Oauth/signin")) return signin(form);
            if (!isApiPath(path)) return null;
            User u = key == null ? null : sessions.get(key.trim());
            if (u == null) {
                return settingsCall ? obj("code", 500, "message", SESSION_EXPIRED, "data", List.of())
                        : resp(500, SESSION_EXPIRED, List.of());
            }
            return switch (path) {
                case "Dataapi/logout" -> { sessions.remove(key.trim()); yield resp(200, "Logout successfully", List.of()); }
                case "Dataapi/addDevice" -> addDevice(u, form);
                case "Dataapi/fetchSettings" -> fetchSettings(u, form);
                case "Dataapi/brandnameList" -> brandList();
                case "Dataapi/productcategoryList" -> categoryList(form);
                case "Dataapi/productsubcategoryList" -> modelList(form);
                case "Dataapi/currentStock" -> currentStock(form);
                case "Dataapi/searchByCode" -> searchByCode(form);
                case "Dataapi/neworder" -> newOrder(u, form);
                case "Dataapi/myOrder" -> myOrders(u, form);
                case "Dataapi/orderDetails" -> orderDetails(u, form);
                case "Dataapi/priceList" -> priceList(form);
                case "Dataapi/salesRegister" -> salesRegister(u);
                case "Dataapi/notificationList" -> notificationList(u);
                case "Transaction/accLedger" -> accLedger(u, form);
                case "Transaction/creditNote" -> creditNote(u, form);
                case "Transaction/outStanding" -> outstanding(u);
                default -> null;
            };
        } catch (BadRequest e) {
            return settingsCall ? obj("code", 400, "message", e.getMessage(), "data", List.of())
                    : resp(400, e.getMessage(), List.of());
        }
    }

    static final List<String> API_PATHS = List.of("Dataapi/logout", "Dataapi/addDevice", "Dataapi/fetchSettings",
            "Dataapi/brandnameList", "Dataapi/productcategoryList", "Dataapi/productsubcategoryList",
            "Dataapi/currentStock", "Dataapi/searchByCode", "Dataapi/neworder", "Dataapi/myOrder",
            "Dataapi/orderDetails", "Dataapi/priceList", "Dataapi/salesRegister", "Dataapi/notificationList",
            "Transaction/accLedger", "Transaction/creditNote", "Transaction/outStanding");

    static boolean isApiPath(String p) { return API_PATHS.contains(p); }

    static String f(Map<String, String> form, String name) {
        String v = form.get(name);
        return v == null ? "" : v.trim();
    }

    static Map<String, Object> resp(int code, String msg, List<?> data) {
        return obj("response_code", code, "response_message", msg, "response_data", data);
    }

    static Map<String, Object> ok(String msg, List<?> data) {
        if (data.isEmpty()) throw new BadRequest(msg);
        return resp(200, "Success", data);
    }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static String s(int n) { return Integer.toString(n); }

    static String d(LocalDate dt) { return dt.format(OUT_DATE); }

    // ---- endpoints -----------------------------------------------------------------------------
    Object signin(Map<String, String> form) {
        String name = f(form, "username"), pass = form.getOrDefault("password", "");
        if (name.isEmpty() || pass.isEmpty()) throw new BadRequest("Username and password require");
        User u = users.stream().filter(x -> x.username().equals(name) && x.password().equals(pass))
                .findFirst().orElseThrow(() -> new BadRequest("Invalid username or password"));
        String key = UUID.randomUUID().toString();
        sessions.put(key, u);
        return resp(200, "Login successfully", List.of(obj("adminid", u.adminid(), "auth_key", key,
                "ccode", u.ccode(), "acode", u.acode(), "username", u.username(), "name", u.name())));
    }

    Object addDevice(User u, Map<String, String> form) {
        String device = f(form, "device_id");
        if (device.isEmpty()) throw new BadRequest("Device id require");
        devices.put(u.username(), new String[]{device, f(form, "device_os")});
        return resp(200, "Device added successfully", List.of());
    }

    Object fetchSettings(User u, Map<String, String> form) {
        String key = f(form, "key");
        String value = settings.get(u.adminid() + "|" + key);
        if (value == null) throw new BadRequest("Setting not found");
        return obj("code", 200, "message", "Success", "data", List.of(obj("key", key, "value", value)));
    }

    Object brandList() {
        List<Object> rows = new ArrayList<>();
        for (Brand b : brands)
            rows.add(obj("brand_name", b.name(), "cmp_id", b.id(), "image", base + "images/" + b.id() + ".png"));
        return ok("No brand found", rows);
    }

    Object categoryList(Map<String, String> form) {
        String brand = f(form, "brandid");
        List<Object> rows = new ArrayList<>();
        for (Category c : categories)
            if (c.cmpId().equals(brand)) rows.add(obj("cat_id", c.id(), "cmp_id", c.cmpId(), "prod_name", c.name()));
        return ok("No category found", rows);
    }

    Object modelList(Map<String, String> form) {
        String cat = f(form, "categoryid");
        List<Object> rows = new ArrayList<>();
        for (Model m : models)
            if (m.catId().equals(cat))
                rows.add(obj("prod_scat_name", m.name(), "prod_cat_cd", m.catId(), "prod_scat_cd", m.id()));
        return ok("No model found", rows);
    }

    static boolean has(String text, String part) {
        return text.toLowerCase(Locale.ROOT).contains(part.toLowerCase(Locale.ROOT));
    }

    Object currentStock(Map<String, String> form) {
        String brand = f(form, "brandid"), cat = f(form, "product_category_id");
        String model = f(form, "product_subcategory_id"), code = f(form, "code");
        List<Object> rows = new ArrayList<>();
        for (Product p : products.values()) {
            if (!p.cmpId().equals(brand)) continue;
            if (!cat.isEmpty() && !p.catId().equals(cat)) continue;
            if (!model.isEmpty() && !p.scatCd().equals(model)) continue;
            if (!code.isEmpty() && !has(p.cd(), code) && !has(p.abrv(), code) && !has(p.name(), code)) continue;
            rows.add(obj("ob_qty", p.cg() + p.other(), "prod_name", p.name(),
                    "cg_st_qty", s(p.cg()), "other_qty", s(p.other())));
        }
        return ok("No stock found", rows);
    }

    Object searchByCode(Map<String, String> form) {
        String code = f(form, "product_code");
        if (code.length() < 3) throw new BadRequest("Type more then 3 Char");
        List<Object> rows = new ArrayList<>();
        for (Product p : products.values())
            if (has(p.cd(), code) || has(p.abrv(), code))
                rows.add(obj("prod_cd", p.cd(), "prod_name", p.name(), "prod_abrv", p.abrv(),
                        "cg_st_qty", s(p.cg()), "other_qty", s(p.other())));
        return ok("No product found", rows);
    }

    Object newOrder(User u, Map<String, String> form) {
        String pdata = f(form, "pdata");
        if (pdata.isEmpty() || pdata.equals("null")) throw new BadRequest("Cart is empty");
        Object parsed;
        try {
            parsed = new JsonReader(pdata).readAll();
        } catch (IllegalArgumentException e) {
            throw new BadRequest("Invalid order data");
        }
        if (!(parsed instanceof List<?> items)) throw new BadRequest("Invalid order data");
        if (items.isEmpty()) throw new BadRequest("Cart is empty");
        List<Line> lines = new ArrayList<>();
        for (Object item : items) {
            if (!(item instanceof Map<?, ?> m) || !m.containsKey("qty")
                    || !(m.get("product_id") instanceof String || m.get("product_id") instanceof BigDecimal))
                throw new BadRequest("Invalid order data");
            String id = m.get("product_id").toString().trim();
            Product p = products.get(id.toUpperCase(Locale.ROOT));
            if (p == null) throw new BadRequest("Unknown product " + id);
            lines.add(new Line(p, quantity(m.get("qty"))));
        }
        int n = nextOrderNo++;
        Order o = new Order(u.username(), "ORD" + n, "SO/" + n, today, "pending", f(form, "note"), lines, orders.size());
        orders.add(o);
        return resp(200, "Order placed successfully", List.of(obj("orderid", o.trNo())));
    }

    static int quantity(Object q) {
        try {
            BigDecimal b = q instanceof BigDecimal bd ? bd : new BigDecimal(String.valueOf(q).trim());
            int n = b.intValueExact();
            if (n >= 1) return n;
        } catch (ArithmeticException | NumberFormatException e) {
            // falls through to the error below
        }
        throw new BadRequest("Invalid quantity");
    }

    List<Order> ordersOf(User u, String status) {
        List<Order> list = new ArrayList<>();
        for (Order o : orders)
            if (o.username().equals(u.username()) && (status.isEmpty() || o.status().equalsIgnoreCase(status)))
                list.add(o);
        list.sort(Comparator.comparing(Order::dt).thenComparingInt(Order::seq).reversed());
        return list;
    }

    Object myOrders(User u, Map<String, String> form) {
        List<Object> rows = new ArrayList<>();
        for (Order o : ordersOf(u, f(form, "status")))
            rows.add(obj("tr_no", o.trNo(), "tr_dno", o.trDno(), "note", o.note(), "tr_dt", d(o.dt()), "status", o.status()));
        return ok("No order found", rows);
    }

    Object orderDetails(User u, Map<String, String> form) {
        String trNo = f(form, "tr_no");
        Order o = ordersOf(u, f(form, "status")).stream().filter(x -> x.trNo().equalsIgnoreCase(trNo))
                .findFirst().orElseThrow(() -> new BadRequest("Order not found"));
        List<Object> rows = new ArrayList<>();
        for (Line l : o.lines()) rows.add(obj("prod_name", l.product().name(), "qty", s(l.qty())));
        return ok("Order not found", rows);
    }

    /** Accepts a month name ("March"), its short form ("Mar") or its number ("3", "03"). */
    static boolean sameMonth(String fileMonth, String asked) {
        if (asked.matches("\\d{1,2}")) {
            int n = Integer.parseInt(asked);
            return n >= 1 && n <= 12 && monthName(Month.of(n)).equals(fileMonth);
        }
        return asked.length() >= 3 && fileMonth.toLowerCase(Locale.ROOT).startsWith(asked.toLowerCase(Locale.ROOT))
                && (asked.length() == 3 || asked.length() == fileMonth.length());
    }

    Object priceList(Map<String, String> form) {
        String brand = f(form, "brandid"), month = f(form, "month"), year = f(form, "year");
        List<Object> rows = new ArrayList<>();
        for (PriceFile p : priceFiles)
            if (p.cmpId().equals(brand) && sameMonth(p.month(), month) && s(p.year()).equals(year))
                rows.add(obj("tr_dt", base + "files/" + p.file(), "desc", p.desc()));
        return ok("No price list found", rows);
    }

    Object salesRegister(User u) {
        List<Sale> list = new ArrayList<>();
        for (Sale x : sales) if (x.ccode() == u.ccode()) list.add(x);
        list.sort(Comparator.comparing(Sale::dt).reversed()); // stable: file order kept within a day
        List<Object> rows = new ArrayList<>();
        for (Sale x : list)
            rows.add(obj("tr_dt", d(x.dt()), "status", x.status(), "tr_dno", x.no(), "qty", s(x.qty()),
                    "prod_abrv", x.abrv(), "amt", s(x.amt())));
        return ok("No record found", rows);
    }

    Object notificationList(User u) {
        List<Note> list = new ArrayList<>();
        for (Note n : notes) if (n.username().equals(u.username())) list.add(n);
        list.sort(Comparator.comparing(Note::dt).reversed());
        List<Object> rows = new ArrayList<>();
        for (Note n : list)
            rows.add(obj("title", n.title(), "description", n.desc(), "is_read", n.read() ? "1" : "0"));
        return ok("No notification found", rows);
    }

    /** Returns {start, end}; null stands for an open end. */
    static LocalDate[] range(Map<String, String> form) {
        LocalDate[] r = {date(f(form, "start_date")), date(f(form, "end_date"))};
        if (r[0] != null && r[1] != null && r[0].isAfter(r[1])) throw new BadRequest("Start date is after end date");
        return r;
    }

    static LocalDate date(String s) {
        if (s.isEmpty()) return null;
        try {
            return LocalDate.parse(s, IN_DATE);
        } catch (DateTimeParseException e) {
            throw new BadRequest("Invalid date");
        }
    }

    static boolean inRange(LocalDate dt, LocalDate[] r) {
        return (r[0] == null || !dt.isBefore(r[0])) && (r[1] == null || !dt.isAfter(r[1]));
    }

    static List<Entry> entriesOf(List<Entry> all, int ccode) {
        List<Entry> list = new ArrayList<>();
        for (Entry e : all) if (e.ccode() == ccode) list.add(e);
        list.sort(Comparator.comparing(Entry::dt)); // stable: file order kept within a day
        return list;
    }

    static Map<String, Object> noRecord() {
        Map<String, Object> m = resp(400, "No record found", List.of());
        m.put("amttotal", List.of());
        return m;
    }

    Object accLedger(User u, Map<String, String> form) {
        LocalDate[] r = range(form);
        int balance = openings.getOrDefault(u.ccode(), 0), dr = 0, cr = 0;
        List<Object> rows = new ArrayList<>();
        for (Entry e : entriesOf(ledger, u.ccode())) {
            balance += e.debit() - e.credit();
            if (!inRange(e.dt(), r)) continue;
            dr += e.debit();
            cr += e.credit();
            rows.add(obj("tr_dno", e.no(), "tr_dt", d(e.dt()), "ttype", e.ttype(), "credit_amt", s(e.credit()),
                    "debit_amt", s(e.debit()), "balance", s(balance)));
        }
        if (rows.isEmpty()) return noRecord();
        Map<String, Object> m = resp(200, "Success", rows);
        m.put("amttotal", List.of(obj("dr_total", s(dr), "cr_total", s(cr))));
        return m;
    }

    Object creditNote(User u, Map<String, String> form) {
        LocalDate[] r = range(form);
        int total = 0;
        List<Object> rows = new ArrayList<>();
        for (Entry e : entriesOf(creditNotes, u.ccode())) {
            if (!inRange(e.dt(), r)) continue;
            total += e.credit();
            rows.add(obj("tr_dno", e.no(), "tr_dt", d(e.dt()), "ttype", e.ttype(), "credit_amt", s(e.credit()),
                    "debit_amt", "0", "balance", s(total)));
        }
        if (rows.isEmpty()) return noRecord();
        Map<String, Object> m = resp(200, "Success", rows);
        m.put("amttotal", List.of(obj("cr_total", s(total))));
        return m;
    }

    Object outstanding(User u) {
        int opening = openings.getOrDefault(u.ccode(), 0), current = opening, pending = 0;
        for (Entry e : ledger) if (e.ccode() == u.ccode()) current += e.debit() - e.credit();
        List<Bill> list = new ArrayList<>();
        for (Bill b : bills) if (b.ccode() == u.ccode()) list.add(b);
        list.sort(Comparator.comparing(Bill::dt));
        List<Object> rows = new ArrayList<>();
        for (Bill b : list) {
            pending += b.pending();
            rows.add(obj("tr_dno", b.no(), "tr_dt", d(b.dt()), "total_amt", s(b.total()),
                    "panding_amt", s(b.pending()), "panding_days", Long.toString(ChronoUnit.DAYS.between(b.dt(), today))));
        }
        return resp(200, "Success", List.of(obj("panding_outStanding", rows, "cname", u.company(),
                "opening_balance", s(opening), "current_balance", current, "Total_Outstanding", pending,
                "current_year", today.getYear(), "date", d(today))));
    }

    // ---- generated files -----------------------------------------------------------------------
    synchronized byte[] image(String name) throws IOException {
        for (Brand b : brands) {
            if (!name.equals(b.id() + ".png")) continue;
            BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(b.color());
            g.fillRect(0, 0, 64, 64);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        }
        return null;
    }

    /** A one-page PDF naming the price list, for file names listed in the data file. */
    synchronized byte[] pdf(String name) {
        PriceFile file = priceFiles.stream().filter(p -> p.file().equals(name)).findFirst().orElse(null);
        if (file == null) return null;
        String text = (file.desc() + " - " + file.month() + " " + file.year()).replaceAll("[()\\\\]", "");
        String stream = "BT /F1 14 Tf 40 760 Td (" + text + ") Tj ET";
        String[] objs = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R"
                        + " /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objs.length];
        for (int i = 0; i < objs.length; i++) {
            offsets[i] = sb.length();
            sb.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = sb.length();
        sb.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) sb.append(String.format("%010d 00000 n \n", off));
        sb.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return sb.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    // ---- JSON ----------------------------------------------------------------------------------
    static String json(Object v) {
        StringBuilder sb = new StringBuilder();
        write(sb, v);
        return sb.toString();
    }

    static void write(StringBuilder sb, Object v) {
        if (v == null) {
            sb.append("null");
        } else if (v instanceof Number || v instanceof Boolean) {
            sb.append(v);
        } else if (v instanceof Map<?, ?> m) {
            sb.append('{');
            boolean first = true;
            for (Map.Entry<?, ?> e : m.entrySet()) {
                if (!first) sb.append(',');
                first = false;
                quote(sb, e.getKey().toString());
                sb.append(':');
                write(sb, e.getValue());
            }
            sb.append('}');
        } else if (v instanceof List<?> l) {
            sb.append('[');
            for (int i = 0; i < l.size(); i++) {
                if (i > 0) sb.append(',');
                write(sb, l.get(i));
            }
            sb.append(']');
        } else {
            quote(sb, v.toString());
        }
    }

    static void quote(StringBuilder sb, String s) {
        sb.append('"');
        for (char c : s.toCharArray()) {
            switch (c) {
                case '"' -> sb.append("\\\"");
                case '\\' -> sb.append("\\\\");
                case '\n' -> sb.append("\\n");
                case '\r' -> sb.append("\\r");
                case '\t' -> sb.append("\\t");
                default -> {
                    if (c < 0x20) sb.append(String.format("\\u%04x", (int) c));
                    else sb.append(c);
                }
            }
        }
        sb.append('"');
    }

    /** Minimal JSON reader for the order's pdata: objects, arrays, strings, numbers, literals. */
    static class JsonReader {
        final String s;
        int i;

        JsonReader(String s) { this.s = s; }

        Object readAll() {
            Object v = value();
            ws();
            if (i != s.length()) throw new IllegalArgumentException("trailing text");
            return v;
        }

        void ws() { while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++; }

        char peek() {
            ws();
            if (i >= s.length()) throw new IllegalArgumentException("unexpected end");
            return s.charAt(i);
        }

        void expect(char c) {
            if (peek() != c) throw new IllegalArgumentException("expected " + c);
            i++;
        }

        Object value() {
            char c = peek();
            if (c == '{') {
                Map<String, Object> m = new LinkedHashMap<>();
                i++;
                if (peek() == '}') { i++; return m; }
                do {
                    String k = string();
                    expect(':');
                    m.put(k, value());
                } while (next(','));
                expect('}');
                return m;
            }
            if (c == '[') {
                List<Object> l = new ArrayList<>();
                i++;
                if (peek() == ']') { i++; return l; }
                do l.add(value()); while (next(','));
                expect(']');
                return l;
            }
            if (c == '"') return string();
            int start = i;
            while (i < s.length() && "+-.0123456789eEtruefalsn".indexOf(s.charAt(i)) >= 0) i++;
            String word = s.substring(start, i);
            switch (word) {
                case "true": return Boolean.TRUE;
                case "false": return Boolean.FALSE;
                case "null": return null;
                default:
                    try {
                        return new BigDecimal(word);
                    } catch (NumberFormatException e) {
                        throw new IllegalArgumentException("bad value at " + start);
                    }
            }
        }

        boolean next(char c) {
            if (peek() != c) return false;
            i++;
            return true;
        }

        String string() {
            expect('"');
            StringBuilder sb = new StringBuilder();
            while (i < s.length()) {
                char c = s.charAt(i++);
                if (c == '"') return sb.toString();
                if (c != '\\') { sb.append(c); continue; }
                if (i >= s.length()) break;
                char e = s.charAt(i++);
                switch (e) {
                    case 'n' -> sb.append('\n');
                    case 't' -> sb.append('\t');
                    case 'r' -> sb.append('\r');
                    case 'b' -> sb.append('\b');
                    case 'f' -> sb.append('\f');
                    case 'u' -> {
                        if (i + 4 > s.length()) throw new IllegalArgumentException("bad escape");
                        try {
                            sb.append((char) Integer.parseInt(s.substring(i, i + 4), 16));
                        } catch (NumberFormatException ex) {
                            throw new IllegalArgumentException("bad escape");
                        }
                        i += 4;
                    }
                    default -> sb.append(e);
                }
            }
            throw new IllegalArgumentException("unterminated string");
        }
    }
}
