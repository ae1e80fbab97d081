// Stand-in for the app's backend (not the real server): the in-memory state behind StubServer,
// the seed it starts from and the rules that move records along with the clock.
package com.teldalio.stub.server;

import com.teldalio.stub.server.StubServer.ApiError;
import com.teldalio.stub.server.StubServer.J;

import java.io.IOException;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Store {
    static final long DAY = 24L * 3600 * 1000;
    static final ZoneId ZONE = ZoneId.systemDefault();
    private static final SecureRandom RANDOM = new SecureRandom();

    // ------------------------------------------------------------ seed-loaded records (Gson fills the fields)

    static final class Category { String id, name; int parentId, sort; }
    static final class Brand { String id, name, categoryId, logo; int sort; }
    static final class Banner { String id, name, picture, url; int sort; }
    static final class Attr { String name; List<String> values = new ArrayList<>(); }
    static final class Sku { String skuId, skuName, price, tagPrice, productCode; transient Goods goods; }
    static final class Goods {
        String id, name, subtitle, brandId, categoryId, merchantId, picture, service, weight, volume, type, transportFeeType;
        int saleVolume, integral, daysAgo;
        List<String> pictures = new ArrayList<>();
        List<Attr> attributes = new ArrayList<>();
        List<Sku> skus = new ArrayList<>();
        transient long createTime;
    }
    static final class Warehouse {
        String id, name, address, provinceName, cityName, districtName, contactName, mobileNo, location, price, service, type, typeDes;
        int province, city, district;
    }
    static final class Branch { String bankCode, province, city, district, name; }
    static final class Line { String goodsId, skuId; int amount; }
    static final class SeedStock { String warehouseId; int daysAgo; List<Line> goods = new ArrayList<>(); }
    static final class SeedShipment { int daysAgo; List<Line> goods = new ArrayList<>(); }
    static final class SeedOutbound { String warehouseId; int daysAgo; List<Line> goods = new ArrayList<>(); List<SeedShipment> shipments = new ArrayList<>(); }
    static final class User {
        String id, mobile, password, contactName, idCard, idCardPicture, userAuditState;
        String companyName, companyType, corporationName, corporationIdCard, businessLicense, businessLicensePicture, auditState;
        String introduce, signboard, storeName;
        BigDecimal balance = BigDecimal.ZERO, freeze = BigDecimal.ZERO;
        List<SeedStock> stock = new ArrayList<>();
        List<SeedOutbound> outbounds = new ArrayList<>();
        transient long createTime, updateTime, userAuditAt, auditAt;
    }
    static final class OrderItem { String goodsId, skuId, warehouseId; int amount; }
    static final class Track { int hours; String content; }
    static final class Logistics { String company, logisticsCode, logisticsNumber; List<Track> tracks = new ArrayList<>(); }
    static final class Order {
        String orderSn, merchantId, state, payType, receiverName, receiverMobile, receiverAddress, remark;
        int receiverProvince, receiverCity, receiverDistrict, transportFee, daysAgo;
        List<OrderItem> items = new ArrayList<>();
        Logistics logistics;
        transient long createTime;
        transient int id;
    }
    static final class Seed {
        List<Category> categories = new ArrayList<>();
        List<Brand> brands = new ArrayList<>();
        List<Banner> banners = new ArrayList<>();
        List<Goods> goods = new ArrayList<>();
        List<Warehouse> warehouses = new ArrayList<>();
        List<User> accounts = new ArrayList<>();
        List<Order> orders = new ArrayList<>();
        List<Branch> bankBranches = new ArrayList<>();
        Map<String, Map<String, Object>> versions = new HashMap<>();
        Map<String, String> config = new HashMap<>();
    }

    // ------------------------------------------------------------ records the app creates

    /** One piece of goods in a warehouse, known by its traceable code. */
    static final class Unit {
        String id, code, userId, warehouseId, goodsId, skuId, entrySn;
        String state = "normal";   // normal | outbound | shipped | trade | buyback
        String holdSn;             // the outbound, trade or buyback order holding it
        long createTime, updateTime;
    }
    static final class Entry {
        String id, orderSn, userId, warehouseId, state; // wait_audit | done | cancelled
        long entryTime, createTime, updateTime;
        List<Line> lines = new ArrayList<>();
    }
    static final class Outbound {
        String id, orderSn, userId, warehouseId, state, price, transactionSn; // state: unpaid | wait_audit
        long outboundTime, createTime, updateTime;
        List<String> unitIds = new ArrayList<>();
        List<Shipment> shipments = new ArrayList<>();
    }
    /** Pieces of an outbound that left the warehouse together. */
    static final class Shipment { String id, batchNumber; long createTime; List<String> unitIds = new ArrayList<>(); }
    static final class Transfer {
        int id;
        String orderSn, userId, logisticsType, remark, goodsInfo, state; // handle | done | cancelled
        J sender, delivery;
        long logisticsTime, createTime, updateTime;
    }
    static final class Trade {
        String id, orderSn, sellerId, buyerId, days, state, remark, signPicture, paymentPicture;
        String goodsTotalPrice, tradeTotalPrice;
        Long signTime, tradeTime;
        long createTime, updateTime;
        List<String> unitIds = new ArrayList<>();
    }
    static final class Buyback {
        String id, orderSn, tradeSn, userId, state, totalPrice, fee, taxes, tradePrice, transactionSn;
        long buybackTime, createTime, updateTime;
        List<String> unitIds = new ArrayList<>();
    }
    static final class Card { String id, userId, bankName, bankCard, branchName, mobile, bankCode; long createTime; }
    static final class Tx {
        String id, transactionSn, userId, type, source, sourceDes, amount, balance, freeze, state, stateDes;
        long createTime, updateTime;
        Card card;
    }
    static final class Msg { String id, userId, title, content, type, paramId; boolean read; long createTime; }
    static final class Sms { String code, type; long time; int misses; }

    // ------------------------------------------------------------ state

    final Seed seed;
    final Map<String, Goods> goods = new LinkedHashMap<>();
    final Map<String, Sku> skus = new LinkedHashMap<>();
    final Map<String, Warehouse> warehouses = new LinkedHashMap<>();
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, String> bindings = new HashMap<>();
    final Map<String, Sms> sms = new HashMap<>();
    final Map<String, String> lastCode = new HashMap<>();
    final Map<String, Unit> units = new LinkedHashMap<>();
    final List<Entry> entries = new ArrayList<>();
    final List<Outbound> outbounds = new ArrayList<>();
    final List<Transfer> transfers = new ArrayList<>();
    final List<Trade> trades = new ArrayList<>();
    final List<Buyback> buybacks = new ArrayList<>();
    final List<Card> cards = new ArrayList<>();
    final List<Tx> txs = new ArrayList<>();
    final List<Msg> msgs = new ArrayList<>();
    long auditDelayMillis = Long.getLong("stub.auditMillis", 3000L);
    private long seq = 1000;
    private long unitSeq;
    private long nextUserId = 10001;

    Store(Path seedFile) {
        try (Reader r = Files.newBufferedReader(seedFile, StandardCharsets.UTF_8)) {
            seed = StubServer.GSON.fromJson(r, Seed.class);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read seed " + seedFile.toAbsolutePath(), e);
        }
        long now = System.currentTimeMillis();
        for (Goods g : seed.goods) {
            g.createTime = now - g.daysAgo * DAY;
            goods.put(g.id, g);
            for (Sku s : g.skus) { s.goods = g; skus.put(s.skuId, s); }
        }
        for (Warehouse w : seed.warehouses) warehouses.put(w.id, w);
        for (User u : seed.accounts) {
            u.createTime = u.updateTime = now - 30 * DAY;
            users.put(u.id, u);
            nextUserId = Math.max(nextUserId, Long.parseLong(u.id) + 1);
            if (u.balance.signum() > 0) record(u, "income", "opening", "期初余额", u.balance, "done", "已完成", null, u.createTime);
            for (SeedStock st : u.stock) {
                Entry e = newEntry(u, warehouse(st.warehouseId), dayStart(today(now).minusDays(st.daysAgo)), st.goods, now - (st.daysAgo + 2) * DAY);
                receive(e, e.entryTime);
            }
            u.stock = null;
            for (SeedOutbound so : u.outbounds) seedOutbound(u, so, now);
            u.outbounds = null;
        }
        int oid = 1;
        for (Order o : seed.orders) { o.createTime = now - o.daysAgo * DAY; o.id = oid++; }
    }

    // ------------------------------------------------------------ small helpers

    static byte[] randomBytes(int n) { byte[] b = new byte[n]; RANDOM.nextBytes(b); return b; }
    static String hex(byte[] b) { StringBuilder s = new StringBuilder(); for (byte x : b) s.append(String.format("%02x", x)); return s.toString(); }
    static String digits(int n) { StringBuilder s = new StringBuilder(); for (int i = 0; i < n; i++) s.append(RANDOM.nextInt(10)); return s.toString(); }
    static boolean blank(String s) { return s == null || s.trim().isEmpty(); }
    static String nz(String s) { return s == null ? "" : s; }

    String id() { return String.valueOf(++seq); }
    String sn(String prefix, long now) {
        return prefix + Instant.ofEpochMilli(now).atZone(ZONE).format(DateTimeFormatter.ofPattern("yyyyMMdd")) + String.format("%06d", ++seq);
    }
    String newUserId() { return String.valueOf(nextUserId++); }

    static BigDecimal dec(String s) {
        try { return new BigDecimal(s == null || s.isEmpty() ? "0" : s); } catch (NumberFormatException e) { return BigDecimal.ZERO; }
    }
    static String money(BigDecimal b) { return b.setScale(2, RoundingMode.HALF_UP).toPlainString(); }

    static LocalDate today(long now) { return Instant.ofEpochMilli(now).atZone(ZONE).toLocalDate(); }
    static long dayStart(LocalDate d) { return d.atStartOfDay(ZONE).toInstant().toEpochMilli(); }
    /** A yyyy-MM-dd date from the app; refused when malformed or (if {@code notPast}) before today. */
    static LocalDate day(String s, String field, long now, boolean notPast) {
        LocalDate d;
        try { d = LocalDate.parse(s); } catch (DateTimeParseException e) { throw new ApiError(10001, field + "格式错误，应为yyyy-MM-dd"); }
        if (notPast && d.isBefore(today(now))) throw new ApiError(10001, field + "不能早于今天");
        return d;
    }
    static String time(long millis) {
        return Instant.ofEpochMilli(millis).atZone(ZONE).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }
    static boolean mobileOk(String m) { return m != null && m.matches("1\\d{10}"); }
    /** An 18-character resident ID number with a valid check character (GB 11643). */
    static boolean idCardOk(String id) {
        if (id == null || !id.matches("\\d{17}[\\dXx]")) return false;
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * w[i];
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }

    Warehouse warehouse(String id) {
        Warehouse w = warehouses.get(id);
        if (w == null) throw new ApiError(10001, "仓库不存在");
        return w;
    }
    Sku sku(String skuId) {
        Sku s = skus.get(skuId);
        if (s == null) throw new ApiError(10001, "商品规格不存在：" + skuId);
        return s;
    }

    // ------------------------------------------------------------ accounts, tokens, SMS

    User userByToken(String token) {
        if (token == null || token.isEmpty()) return null;
        String uid = tokens.get(token);
        return uid == null ? null : users.get(uid);
    }
    User userByMobile(String mobile) {
        for (User u : users.values()) if (u.mobile.equals(mobile)) return u;
        return null;
    }
    String newToken(User u) {
        String t = hex(randomBytes(16));
        tokens.put(t, u.id);
        return t;
    }
    void revokeTokens(User u) { tokens.values().removeIf(u.id::equals); }
    boolean certified(User u) { return u != null && "agree".equals(u.auditState); }

    String smsCode(String mobile) { return lastCode.get(mobile); }

    /**
     * Uses up the code last sent to {@code mobile} for {@code type}. Refuses a wrong one, one older than
     * ten minutes, or one sent for another purpose; after five wrong tries the code is void.
     */
    void useSms(String mobile, String type, String code, long now) {
        Sms s = sms.get(mobile);
        boolean ok = s != null && s.type.equals(type) && now - s.time <= 10 * 60 * 1000 && s.code.equals(code);
        if (!ok) {
            if (s != null && ++s.misses >= 5) sms.remove(mobile);
            throw new ApiError(10001, "验证码错误或已过期");
        }
        sms.remove(mobile);
    }

    void msg(User u, String type, String title, String content, String paramId, long now) {
        Msg m = new Msg();
        m.id = id(); m.userId = u.id; m.type = type; m.title = title; m.content = content; m.paramId = paramId; m.createTime = now;
        msgs.add(m);
    }

    Tx record(User u, String type, String source, String sourceDes, BigDecimal amount, String state, String stateDes, Card card, long now) {
        Tx t = new Tx();
        t.id = id(); t.transactionSn = sn("TX", now); t.userId = u.id; t.type = type; t.source = source; t.sourceDes = sourceDes;
        t.amount = money(amount); t.balance = money(u.balance); t.freeze = money(u.freeze); t.state = state; t.stateDes = stateDes;
        t.card = card; t.createTime = t.updateTime = now;
        txs.add(t);
        return t;
    }

    // ------------------------------------------------------------ warehouse stock

    Entry newEntry(User u, Warehouse w, long entryTime, List<Line> lines, long now) {
        Entry e = new Entry();
        e.id = id(); e.orderSn = sn("RK", now); e.userId = u.id; e.warehouseId = w.id; e.state = "wait_audit";
        e.entryTime = entryTime; e.createTime = e.updateTime = now; e.lines = lines;
        entries.add(e);
        return e;
    }

    /** The warehouse takes in the goods of an entry: one unit with its own traceable code per piece. */
    void receive(Entry e, long now) {
        e.state = "done";
        e.updateTime = now;
        for (Line l : e.lines) {
            for (int i = 0; i < l.amount; i++) {
                Unit x = new Unit();
                x.id = id(); x.code = String.format("TC%010d", ++unitSeq); x.userId = e.userId; x.warehouseId = e.warehouseId;
                x.goodsId = l.goodsId; x.skuId = l.skuId; x.entrySn = e.orderSn; x.createTime = x.updateTime = now;
                units.put(x.id, x);
            }
        }
        User u = users.get(e.userId);
        if (u != null) msg(u, "warehouse", "入库完成", "入库单" + e.orderSn + "已入库", e.orderSn, now);
    }

    /** The warehouse's fee for keeping a piece until the outbound day: its daily price times the days, at least one. */
    static BigDecimal storageFee(Warehouse w, Unit x, LocalDate day) {
        return dec(w.price).multiply(BigDecimal.valueOf(Math.max(1, ChronoUnit.DAYS.between(today(x.createTime), day))));
    }

    /**
     * Picks the user's free pieces in {@code w} for each line, oldest first, refusing a line that asks
     * for more than there are; with {@code holder} set they are reserved for it. Returns their storage
     * fees until {@code day}.
     */
    BigDecimal pickOutbound(User u, Warehouse w, List<Line> lines, LocalDate day, Outbound holder, long now) {
        List<List<Unit>> picked = new ArrayList<>();
        for (Line l : lines) {
            List<Unit> free = new ArrayList<>();
            for (Unit x : units.values())
                if (x.userId.equals(u.id) && x.warehouseId.equals(w.id) && x.skuId.equals(l.skuId) && "normal".equals(x.state)) free.add(x);
            if (free.size() < l.amount) throw new ApiError(10001, "库存不足：" + sku(l.skuId).skuName + "，可出库" + free.size() + "件");
            free.sort(Comparator.comparingLong(x -> x.createTime));
            picked.add(free.subList(0, l.amount));
        }
        BigDecimal fee = BigDecimal.ZERO;
        for (List<Unit> chosen : picked) {
            for (Unit x : chosen) {
                fee = fee.add(storageFee(w, x, day));
                if (holder != null) { x.state = "outbound"; x.holdSn = holder.orderSn; x.updateTime = now; holder.unitIds.add(x.id); }
            }
        }
        return fee;
    }

    /** A paid outbound of the seed: its pieces reserved from the user's stock, oldest first, and the shipments made from them. */
    private void seedOutbound(User u, SeedOutbound so, long now) {
        Warehouse w = warehouse(so.warehouseId);
        LocalDate day = today(now).minusDays(so.daysAgo);
        Outbound o = new Outbound();
        o.id = id(); o.createTime = o.updateTime = now - (so.daysAgo + 1) * DAY;
        o.orderSn = sn("CK", o.createTime); o.transactionSn = sn("PAY", o.createTime);
        o.userId = u.id; o.warehouseId = w.id; o.state = "wait_audit"; o.outboundTime = dayStart(day);
        o.price = money(pickOutbound(u, w, so.goods, day, o, o.createTime));
        for (SeedShipment ss : so.shipments) {
            Shipment s = new Shipment();
            s.id = id(); s.createTime = now - ss.daysAgo * DAY; s.batchNumber = sn("CH", s.createTime);
            for (Line l : ss.goods) {
                int n = 0;
                for (String id : o.unitIds) {
                    Unit x = units.get(id);
                    if (n == l.amount || !x.skuId.equals(l.skuId) || !"outbound".equals(x.state)) continue;
                    x.state = "shipped"; x.updateTime = s.createTime; s.unitIds.add(id); n++;
                }
            }
            o.shipments.add(s);
        }
        outbounds.add(o);
    }

    Unit unitByCode(String code) {
        for (Unit x : units.values()) if (x.code.equals(code)) return x;
        return null;
    }

    // ------------------------------------------------------------ what the clock moves

    /** Runs before every request: entries and transfers reach their day, audits are decided. */
    void tick(long now) {
        for (Entry e : entries) if ("wait_audit".equals(e.state) && now >= e.entryTime) receive(e, now);
        for (Transfer t : transfers) if ("handle".equals(t.state) && now >= t.logisticsTime) { t.state = "done"; t.updateTime = now; }
        for (User u : users.values()) {
            if ("audit".equals(u.userAuditState) && now >= u.userAuditAt + auditDelayMillis) {
                boolean ok = !blank(u.contactName) && idCardOk(u.idCard) && !blank(u.idCardPicture);
                u.userAuditState = ok ? "agree" : "unagree";
                u.updateTime = now;
                msg(u, "auth", "实名认证", ok ? "实名认证已通过" : "实名认证未通过：身份证号码无效", null, now);
            }
            if ("audit".equals(u.auditState) && now >= u.auditAt + auditDelayMillis) {
                boolean ok = !blank(u.companyName) && !blank(u.corporationName) && idCardOk(u.corporationIdCard) && !blank(u.businessLicensePicture);
                u.auditState = ok ? "agree" : "unagree";
                u.updateTime = now;
                msg(u, "auth", "企业认证", ok ? "企业认证已通过" : "企业认证未通过：法人身份证号码无效", null, now);
            }
        }
    }
}
