// Stand-in for the app's backend (not the real server): the cloud warehouse (warehouses, stock,
// warehouse entries, outbound applications, transfers) and the pay parameters of an order.
package com.teldalio.stub.server;

import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.teldalio.stub.server.StubServer.ApiError;
import com.teldalio.stub.server.StubServer.Auth;
import com.teldalio.stub.server.StubServer.J;
import com.teldalio.stub.server.StubServer.Req;
import com.teldalio.stub.server.Store.Entry;
import com.teldalio.stub.server.Store.Goods;
import com.teldalio.stub.server.Store.Line;
import com.teldalio.stub.server.Store.Outbound;
import com.teldalio.stub.server.Store.Shipment;
import com.teldalio.stub.server.Store.Sku;
import com.teldalio.stub.server.Store.Transfer;
import com.teldalio.stub.server.Store.Unit;
import com.teldalio.stub.server.Store.User;
import com.teldalio.stub.server.Store.Warehouse;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.teldalio.stub.server.Store.blank;
import static com.teldalio.stub.server.Store.nz;

final class CloudApi {
    private final Store st;
    /**
     * The signing key is random bytes drawn once per class load, so signatures change with every
     * server start and no merchant key from WeChat Pay or Alipay is used. Those services check
     * signatures against the merchant's own configured key, so they would not accept these.
     */
    private static final String PAY_KEY = Store.hex(Store.randomBytes(16));

    private CloudApi(Store st) { this.st = st; }

    static void register(StubServer s) {
        CloudApi c = new CloudApi(s.store);
        s.route("/api/index/config", "POST", Auth.OPEN, r -> new J().p("monitor", c.st.seed.config.get("monitor")).p("dispatcher", c.st.seed.config.get("dispatcher")));
        s.route("/api/warehouse/main", "POST", Auth.TOKEN, c::main);
        s.route("/api/warehouse/list", "POST", Auth.TOKEN, r -> { List<J> l = new ArrayList<>(); for (Warehouse w : c.st.warehouses.values()) l.add(warehouse(w)); return r.page(l); });
        s.route("/api/warehouse/goods/list", "POST", Auth.TOKEN, c::stock);
        s.route("/api/goods/category", "POST", Auth.TOKEN, c::categories);
        s.route("/api/warehouse/goods/chose", "POST", Auth.TOKEN, c::chose);
        s.route("/api/warehouse/entry/create", "POST", Auth.CERT, c::createEntry);
        s.route("/api/warehouse/entry/list", "POST", Auth.TOKEN, c::entryList);
        s.route("/api/warehouse/entry/detail", "POST", Auth.TOKEN, r -> c.entryDetail(r, c.entry(r)));
        s.route("/api/warehouse/entry/cancel", "POST", Auth.TOKEN, c::cancelEntry);
        s.route("/api/warehouse/entry/history_list", "POST", Auth.TOKEN, r -> c.codes(c.entry(r).orderSn, r.need("skuId"), true));
        s.route("/api/warehouse/outbound/preview", "POST", Auth.TOKEN, r -> c.planOutbound(r, null));
        s.route("/api/warehouse/outbound/create", "POST", Auth.CERT, c::createOutbound);
        s.route("/api/warehouse/outbound/pay", "POST", Auth.TOKEN, c::payOutbound);
        s.route("/api/warehouse/outbound/list", "POST", Auth.TOKEN, c::outboundList);
        s.route("/api/warehouse/outbound/detail", "POST", Auth.TOKEN, r -> c.outboundDetail(r, c.outbound(r)));
        s.route("/api/warehouse/outbound/history_list", "POST", Auth.TOKEN, r -> c.shipments(c.outbound(r)));
        s.route("/api/warehouse/outbound/history_list/detail", "POST", Auth.TOKEN, r -> c.codes(c.outbound(r).orderSn, r.need("skuId"), false));
        s.route("/api/logistics/create", "POST", Auth.CERT, c::createTransfer);
        s.route("/api/logistics/list", "POST", Auth.TOKEN, c::transferList);
        s.route("/api/logistics/detail", "POST", Auth.TOKEN, r -> c.transferJson(c.transfer(r), true));
        s.route("/api/logistics/cancel", "POST", Auth.TOKEN, c::cancelTransfer);
    }

    static J warehouse(Warehouse w) {
        return new J().p("address", w.address).p("city", w.city).p("cityName", w.cityName).p("contactName", w.contactName)
                .p("createTime", 0L).p("district", w.district).p("districtName", w.districtName).p("id", w.id).p("location", w.location)
                .p("mobileNo", w.mobileNo).p("name", w.name).p("price", w.price).p("province", w.province).p("provinceName", w.provinceName)
                .p("service", w.service).p("state", "normal").p("type", w.type).p("typeDes", w.typeDes).p("updateTime", 0L);
    }

    /** Units of {@code u} in {@code state} (null: any), optionally in one warehouse. */
    List<Unit> units(User u, String warehouseId, String state) {
        List<Unit> out = new ArrayList<>();
        for (Unit x : st.units.values())
            if (x.userId.equals(u.id) && (blank(warehouseId) || x.warehouseId.equals(warehouseId)) && (state == null || state.equals(x.state))) out.add(x);
        return out;
    }

    private boolean keyMatches(Goods g, String key) {
        return key.isEmpty() || g.name.toLowerCase().contains(key.toLowerCase()) || nz(g.subtitle).toLowerCase().contains(key.toLowerCase());
    }

    // ------------------------------------------------------------ overview, stock, goods to choose

    private Object main(Req r) {
        int inbound = 0, outbound = 0, handle = 0, done = 0;
        for (Entry e : st.entries) if (e.userId.equals(r.user.id) && !"cancelled".equals(e.state)) inbound++;
        for (Outbound o : st.outbounds) if (o.userId.equals(r.user.id)) outbound++;
        for (Transfer t : st.transfers) if (t.userId.equals(r.user.id)) { if ("handle".equals(t.state)) handle++; if ("done".equals(t.state)) done++; }
        return new J().p("inboundNumber", String.valueOf(inbound)).p("outboundNumber", String.valueOf(outbound))
                .p("inventory", String.valueOf(units(r.user, null, "normal").size()))
                .p("logisticsHandleNumber", String.valueOf(handle)).p("logisticsDoneNumber", String.valueOf(done));
    }

    /** Available units (state normal) of the user per warehouse and SKU. */
    private Object stock(Req r) {
        String key = r.str("key");
        Map<String, List<Unit>> groups = new LinkedHashMap<>();
        List<Unit> mine = units(r.user, r.str("warehouseId"), "normal");
        mine.sort(Comparator.comparing((Unit x) -> x.warehouseId).thenComparing(x -> x.skuId));
        for (Unit x : mine) if (keyMatches(st.goods.get(x.goodsId), key)) groups.computeIfAbsent(x.warehouseId + "-" + x.skuId, k -> new ArrayList<>()).add(x);
        List<J> out = new ArrayList<>();
        groups.forEach((id, list) -> {
            Unit first = list.get(0);
            Sku s = st.sku(first.skuId);
            long created = list.stream().mapToLong(x -> x.createTime).min().orElse(0), updated = list.stream().mapToLong(x -> x.updateTime).max().orElse(0);
            out.add(new J().p("createTime", created).p("goodsId", s.goods.id).p("id", id).p("inventory", (long) list.size())
                    .p("merchantId", r.user.id).p("name", s.goods.name).p("price", s.price).p("skuId", s.skuId).p("skuName", s.skuName)
                    .p("thumb", r.url(s.goods.picture)).p("updateTime", updated).p("warehouseId", first.warehouseId)
                    .p("warehouseName", st.warehouse(first.warehouseId).name));
        });
        return r.page(out);
    }

    private Object categories(Req r) {
        List<J> out = new ArrayList<>();
        for (Store.Category c : st.seed.categories)
            out.add(new J().p("localSelect", false).p("createTime", 0L).p("id", c.id).p("name", c.name).p("parentId", c.parentId)
                    .p("sort", c.sort).p("state", "normal").p("updateTime", 0L));
        return out;
    }

    String categoryName(String id) {
        for (Store.Category c : st.seed.categories) if (c.id.equals(id)) return c.name;
        return "";
    }

    private boolean inCategory(Goods g, String categoryId) {
        if (categoryId.isEmpty() || categoryId.equals(g.categoryId)) return true;
        for (Store.Category c : st.seed.categories) if (c.id.equals(g.categoryId) && categoryId.equals(String.valueOf(c.parentId))) return true;
        return false;
    }

    /**
     * Goods with their SKUs to choose from. Without warehouseId: the whole catalogue (entries and
     * transfers). With warehouseId: only what the user has available there, with its count (outbound).
     * SKUs listed in idList come back checked.
     */
    private Object chose(Req r) {
        String key = r.str("key"), categoryId = r.str("categoryId"), warehouseId = r.str("warehouseId");
        if (!warehouseId.isEmpty()) st.warehouse(warehouseId);
        Set<String> chosen = new HashSet<>(Arrays.asList(r.str("idList").split(",")));
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (Unit x : units(r.user, warehouseId, "normal")) counts.merge(x.skuId, 1, Integer::sum);
        List<J> out = new ArrayList<>();
        for (Goods g : st.goods.values()) {
            if (!keyMatches(g, key) || !inCategory(g, categoryId)) continue;
            List<J> skuList = new ArrayList<>();
            int total = 0;
            boolean all = true;
            for (Sku s : g.skus) {
                int n = counts.getOrDefault(s.skuId, 0);
                if (!warehouseId.isEmpty() && n == 0) continue;
                boolean check = chosen.contains(s.skuId);
                all &= check;
                total += n;
                skuList.add(new J().p("selectCount", 0L).p("isCheck", check).p("createTime", g.createTime).p("goodsId", g.id).p("id", s.skuId)
                        .p("inventory", (long) n).p("picture", r.url(g.picture)).p("price", s.price).p("productCode", s.productCode)
                        .p("skuId", s.skuId).p("skuName", s.skuName).p("tagPrice", s.tagPrice).p("updateTime", g.createTime));
            }
            if (skuList.isEmpty()) continue;
            Sku first = g.skus.get(0);
            out.add(new J().p("isCheck", all).p("brandId", g.brandId).p("categoryId", g.categoryId).p("categoryName", categoryName(g.categoryId))
                    .p("createTime", g.createTime).p("id", g.id).p("integral", String.valueOf(g.integral)).p("inventory", String.valueOf(total))
                    .p("name", g.name).p("picture", r.url(g.picture)).p("price", first.price).p("saleVolume", String.valueOf(g.saleVolume))
                    .p("service", g.service).p("state", "normal").p("subtitle", g.subtitle).p("tagPrice", first.tagPrice)
                    .p("thumb", r.url(g.picture)).p("transportFeeType", g.transportFeeType).p("type", g.type).p("updateTime", g.createTime)
                    .p("volume", g.volume).p("weight", g.weight).p("skuList", skuList));
        }
        return r.page(out);
    }

    // ------------------------------------------------------------ goodsInfo of entries and outbounds

    static final class PostSku { String skuId; long amount; }
    static final class PostGoods { String id; List<PostSku> skuList; }

    /** Parses [{id, skuList: [{skuId, amount}]}]: each amount 1..500, at most 1000 pieces in all. */
    private List<Line> lines(String goodsInfo) {
        List<PostGoods> posted;
        try {
            posted = StubServer.GSON.fromJson(goodsInfo, new TypeToken<List<PostGoods>>() {}.getType());
        } catch (JsonParseException e) {
            throw new ApiError(10001, "goodsInfo格式错误");
        }
        Map<String, Line> bySku = new LinkedHashMap<>();
        long total = 0;
        if (posted != null) for (PostGoods g : posted) {
            if (g == null || g.skuList == null) continue;
            for (PostSku p : g.skuList) {
                if (p == null) continue;
                Sku s = st.sku(nz(p.skuId));
                if (!blank(g.id) && !g.id.equals(s.goods.id)) throw new ApiError(10001, "商品与规格不符：" + p.skuId);
                if (p.amount < 1 || p.amount > 500) throw new ApiError(10001, "数量应为1-500：" + s.skuName);
                total += p.amount;
                Line l = bySku.computeIfAbsent(s.skuId, k -> { Line n = new Line(); n.goodsId = s.goods.id; n.skuId = s.skuId; return n; });
                l.amount += (int) p.amount;
            }
        }
        if (bySku.isEmpty()) throw new ApiError(10001, "请选择商品");
        if (total > 1000) throw new ApiError(10001, "单次最多1000件");
        return new ArrayList<>(bySku.values());
    }

    /** Groups lines or units by goods: [{goodsId, name, thumb, state, skuList: [{amount, goodsId, skuId, skuName, state}]}]. */
    private List<J> goodsGroups(Req r, List<Line> lines, String state, boolean amountAsText) {
        Map<String, J> byGoods = new LinkedHashMap<>();
        for (Line l : lines) {
            Sku s = st.sku(l.skuId);
            J g = byGoods.computeIfAbsent(s.goods.id, k -> new J().p("goodsId", s.goods.id).p("state", state).p("name", s.goods.name)
                    .p("skuList", new ArrayList<J>()).p("thumb", r.url(s.goods.picture)));
            @SuppressWarnings("unchecked") List<J> skuList = (List<J>) g.get("skuList");
            skuList.add(new J().p("amount", amountAsText ? (Object) String.valueOf(l.amount) : (Object) (long) l.amount)
                    .p("state", state).p("goodsId", s.goods.id).p("skuId", s.skuId).p("skuName", s.skuName));
        }
        return new ArrayList<>(byGoods.values());
    }

    /** The traceable codes of one SKU that an entry brought in or an outbound shipped. */
    private Object codes(String orderSn, String skuId, boolean entry) {
        List<J> out = new ArrayList<>();
        for (Unit x : st.units.values()) {
            if (!skuId.equals(x.skuId) || !orderSn.equals(entry ? x.entrySn : x.holdSn) || (!entry && !"shipped".equals(x.state))) continue;
            out.add(new J().p("createTime", x.createTime).p("goodsId", x.goodsId).p("id", x.id).p("orderSn", orderSn).p("skuId", x.skuId)
                    .p("state", x.state).p("traceableCode", x.code).p("warehouseId", x.warehouseId));
        }
        return out;
    }

    // ------------------------------------------------------------ warehouse entries

    private static String entryStateDes(String s) {
        return "wait_audit".equals(s) ? "待入库" : "done".equals(s) ? "已入库" : "已取消";
    }

    /** A new entry waits ("wait_audit") until its entry day begins; then the warehouse takes the goods in (Store.tick). */
    private Object createEntry(Req r) {
        Warehouse w = st.warehouse(r.need("warehouseId"));
        LocalDate day = Store.day(r.need("entryTime"), "入库时间", r.now, true);
        List<Line> lines = lines(r.need("goodsInfo"));
        Entry e = st.newEntry(r.user, w, Store.dayStart(day), lines, r.now);
        return e.orderSn;
    }

    private Entry entry(Req r) {
        String sn = r.need("orderSn");
        for (Entry e : st.entries) if (e.orderSn.equals(sn) && e.userId.equals(r.user.id)) return e;
        throw new ApiError(10001, "入库单不存在");
    }

    private Object entryList(Req r) {
        String state = r.str("state");
        List<J> out = new ArrayList<>();
        for (int i = st.entries.size() - 1; i >= 0; i--) {
            Entry e = st.entries.get(i);
            if (!e.userId.equals(r.user.id) || (!state.isEmpty() && !state.equals(e.state))) continue;
            int amount = e.lines.stream().mapToInt(l -> l.amount).sum();
            out.add(new J().p("createTime", e.createTime).p("id", e.id).p("merchantId", e.userId).p("orderSn", e.orderSn).p("state", e.state)
                    .p("stateDes", entryStateDes(e.state)).p("type", "entry").p("entryTime", e.entryTime).p("goodsAmount", String.valueOf(amount))
                    .p("stockInAmount", String.valueOf("done".equals(e.state) ? amount : 0)).p("updateTime", e.updateTime)
                    .p("warehouseName", st.warehouse(e.warehouseId).name));
        }
        return r.page(out);
    }

    private Object entryDetail(Req r, Entry e) {
        Warehouse w = st.warehouse(e.warehouseId);
        return new J().p("createTime", e.createTime).p("goodsList", goodsGroups(r, e.lines, e.state, false)).p("id", e.id)
                .p("merchantId", e.userId).p("orderSn", e.orderSn).p("state", e.state).p("stateDes", entryStateDes(e.state)).p("type", "entry")
                .p("updateTime", e.updateTime).p("entryTime", e.entryTime).p("warehouseContactName", w.contactName)
                .p("warehouseMobileNo", w.mobileNo).p("warehouseName", w.name);
    }

    private Object cancelEntry(Req r) {
        Entry e = entry(r);
        if (!"wait_audit".equals(e.state)) throw new ApiError(10001, "当前状态不能取消");
        e.state = "cancelled";
        e.updateTime = r.now;
        return null;
    }

    // ------------------------------------------------------------ outbound applications

    private static String outStateDes(String s) { return "unpaid".equals(s) ? "待支付" : "wait_audit".equals(s) ? "待出库" : s; }

    /**
     * Checks an outbound request and prices it: for each piece the warehouse's daily fee times the
     * days it stayed (from its arrival to the outbound day, at least one). With {@code holder} set the
     * chosen pieces (oldest first) are reserved for it; returns the price as text.
     */
    private String planOutbound(Req r, Outbound holder) {
        Warehouse w = st.warehouse(r.need("warehouseId"));
        LocalDate day = Store.day(r.need("outboundTime"), "出库时间", r.now, true);
        BigDecimal fee = st.pickOutbound(r.user, w, lines(r.need("goodsInfo")), day, holder, r.now);
        return Store.money(fee.max(new BigDecimal("0.01")));
    }

    /** Reserves the pieces and answers the pay parameters; the application stays "unpaid" (no payment succeeds here). */
    private Object createOutbound(Req r) {
        String payType = payType(r);
        Outbound o = new Outbound();
        o.id = st.id(); o.orderSn = st.sn("CK", r.now); o.userId = r.user.id; o.warehouseId = r.str("warehouseId");
        o.price = planOutbound(r, o);
        o.outboundTime = Store.dayStart(Store.day(r.need("outboundTime"), "出库时间", r.now, true));
        o.state = "unpaid"; o.transactionSn = st.sn("PAY", r.now); o.createTime = o.updateTime = r.now;
        st.outbounds.add(o);
        return payResp(st, o.orderSn, o.transactionSn, payType, o.price, "出库费用", r.now);
    }

    private Outbound outbound(Req r) {
        String sn = r.need("orderSn");
        for (Outbound o : st.outbounds) if (o.orderSn.equals(sn) && o.userId.equals(r.user.id)) return o;
        throw new ApiError(10001, "出库单不存在");
    }

    private Object payOutbound(Req r) {
        String id = r.need("payOrderId");
        String payType = payType(r);
        for (Outbound o : st.outbounds) {
            if (!o.transactionSn.equals(id) || !o.userId.equals(r.user.id)) continue;
            if (!"unpaid".equals(o.state)) throw new ApiError(10001, "订单无需支付");
            return payResp(st, o.orderSn, o.transactionSn, payType, o.price, "出库费用", r.now);
        }
        throw new ApiError(10001, "支付单不存在");
    }

    private List<Line> outboundLines(Outbound o) {
        Map<String, Line> bySku = new LinkedHashMap<>();
        for (String id : o.unitIds) {
            Unit x = st.units.get(id);
            Line l = bySku.computeIfAbsent(x.skuId, k -> { Line n = new Line(); n.goodsId = x.goodsId; n.skuId = x.skuId; return n; });
            l.amount++;
        }
        return new ArrayList<>(bySku.values());
    }

    private Object outboundList(Req r) {
        String state = r.str("state");
        List<J> out = new ArrayList<>();
        for (int i = st.outbounds.size() - 1; i >= 0; i--) {
            Outbound o = st.outbounds.get(i);
            if (!o.userId.equals(r.user.id) || (!state.isEmpty() && !state.equals(o.state))) continue;
            out.add(new J().p("createTime", o.createTime).p("goodsAmount", String.valueOf(o.unitIds.size())).p("id", o.id).p("merchantId", o.userId)
                    .p("orderSn", o.orderSn).p("state", o.state).p("stateDes", outStateDes(o.state))
                    .p("stockOutAmount", String.valueOf(o.shipments.stream().mapToInt(s -> s.unitIds.size()).sum()))
                    .p("transactionSn", o.transactionSn).p("price", o.price).p("type", "outbound").p("updateTime", o.updateTime)
                    .p("outbound_time", o.outboundTime).p("warehouseName", st.warehouse(o.warehouseId).name));
        }
        return r.page(out);
    }

    /** What left the warehouse for an outbound: a record per shipment and SKU, newest shipment first. */
    private Object shipments(Outbound o) {
        List<J> out = new ArrayList<>();
        for (int i = o.shipments.size() - 1; i >= 0; i--) {
            Shipment s = o.shipments.get(i);
            Map<String, Integer> bySku = new LinkedHashMap<>();
            for (String id : s.unitIds) bySku.merge(st.units.get(id).skuId, 1, Integer::sum);
            bySku.forEach((skuId, n) -> {
                Sku k = st.sku(skuId);
                out.add(new J().p("amount", String.valueOf(n)).p("batchNumber", s.batchNumber).p("createTime", s.createTime)
                        .p("goodsId", k.goods.id).p("goodsName", k.goods.name).p("id", s.id + "-" + skuId).p("orderSn", o.orderSn)
                        .p("skuId", skuId).p("skuName", k.skuName).p("warehouseId", o.warehouseId));
            });
        }
        return out;
    }

    private Object outboundDetail(Req r, Outbound o) {
        Warehouse w = st.warehouse(o.warehouseId);
        return new J().p("createTime", o.createTime).p("goodsList", goodsGroups(r, outboundLines(o), o.state, true)).p("id", o.id)
                .p("merchantId", o.userId).p("orderSn", o.orderSn).p("outboundTime", o.outboundTime).p("price", o.price).p("state", o.state)
                .p("stateDes", outStateDes(o.state)).p("transactionSn", o.transactionSn).p("type", "outbound").p("updateTime", o.updateTime)
                .p("warehouseContactName", w.contactName).p("warehouseMobileNo", w.mobileNo).p("warehouseName", w.name);
    }

    // ------------------------------------------------------------ pay parameters (WeChat Pay / Alipay)

    static String payType(Req r) {
        String t = r.need("payType");
        if (!t.equals("wechatpay") && !t.equals("alipay")) throw new ApiError(10001, "不支持的支付方式：" + t);
        return t;
    }

    /** PayRespBean: the parameters the app hands to the pay SDK, signed with this server's key. */
    static J payResp(Store st, String orderSn, String paySn, String payType, String amount, String subject, long now) {
        J model = new J();
        String nonce = Store.hex(Store.randomBytes(16)), ts = String.valueOf(now / 1000);
        if (payType.equals("wechatpay")) {
            Map<String, String> p = new java.util.TreeMap<>();
            p.put("appid", nz(st.seed.config.get("wxAppId"))); p.put("noncestr", nonce); p.put("package", "Sign=WXPay");
            // WeChat Pay issues a prepay id through its order call. Here the id is just "wx"
            // followed by the local pay serial number, and WeChat is never contacted.
            p.put("partnerid", nz(st.seed.config.get("wxMchId"))); p.put("prepayid", "wx" + paySn); p.put("timestamp", ts);
            StringBuilder s = new StringBuilder();
            p.forEach((k, v) -> s.append(k).append('=').append(v).append('&'));
            model.p("alipayInfo", null).p("appid", p.get("appid")).p("noncestr", nonce).p("package", "Sign=WXPay")
                    .p("partnerid", p.get("partnerid")).p("prepayid", p.get("prepayid")).p("sign", md5(s + "key=" + PAY_KEY).toUpperCase())
                    .p("timestamp", ts);
        } else {
            String biz = StubServer.GSON.toJson(new J().p("out_trade_no", paySn).p("total_amount", amount).p("subject", subject)
                    .p("product_code", "QUICK_MSECURITY_PAY"));
            String unsigned = "app_id=" + nz(st.seed.config.get("alipayAppId")) + "&biz_content=" + enc(biz) + "&charset=utf-8"
                    + "&method=alipay.trade.app.pay&sign_type=RSA2&timestamp=" + enc(Store.time(now)) + "&version=1.0";
            // The string declares sign_type RSA2, but the sign is an MD5 hex digest of the
            // unsigned string plus the random key. Alipay expects an RSA2 signature, SHA-256 with
            // RSA over the parameters using the app's private key, so the SDK's request would not
            // pass Alipay's check.
            model.p("alipayInfo", unsigned + "&sign=" + enc(md5(unsigned + PAY_KEY))).p("appid", null).p("noncestr", null).p("package", null)
                    .p("partnerid", null).p("prepayid", null).p("sign", null).p("timestamp", null);
        }
        return new J().p("orderSn", orderSn).p("payTransactionSn", paySn).p("payModel", model);
    }

    private static String enc(String s) { return URLEncoder.encode(s, StandardCharsets.UTF_8); }

    private static String md5(String s) {
        try {
            return Store.hex(MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ------------------------------------------------------------ transfers (waybills)

    private static final List<String> LOGISTICS_TYPES = Arrays.asList("truck", "smallFlatbed", "largeFlatbed");

    /** senderInfo/deliveryInfo: a warehouse (deliveryAddressId) or an address with contact. */
    private J address(String json, String what) {
        Map<String, Object> in;
        try {
            in = StubServer.GSON.fromJson(json, new TypeToken<Map<String, Object>>() {}.getType());
        } catch (JsonParseException e) {
            in = null;
        }
        if (in == null) throw new ApiError(10001, what + "格式错误");
        Map<String, String> m = new LinkedHashMap<>();
        in.forEach((k, v) -> m.put(k, v == null ? "" : String.valueOf(v).trim()));
        String wid = nz(m.get("deliveryAddressId"));
        if (!wid.isEmpty()) {
            Warehouse w = st.warehouse(wid);
            return new J().p("city", String.valueOf(w.city)).p("cityName", w.cityName).p("detail", w.address).p("district", String.valueOf(w.district))
                    .p("districtName", w.districtName).p("province", String.valueOf(w.province)).p("provinceName", w.provinceName)
                    .p("name", w.contactName).p("mobileNo", w.mobileNo).p("warehouseId", w.id).p("warehouseName", w.name);
        }
        for (String k : new String[]{"name", "mobileNo", "province", "provinceName", "detail"})
            if (nz(m.get(k)).isEmpty()) throw new ApiError(10001, what + "缺少" + k);
        if (!Store.mobileOk(m.get("mobileNo"))) throw new ApiError(10001, what + "手机号格式不正确");
        return new J().p("city", nz(m.get("city"))).p("cityName", nz(m.get("cityName"))).p("detail", m.get("detail"))
                .p("district", nz(m.get("district"))).p("districtName", nz(m.get("districtName"))).p("province", m.get("province"))
                .p("provinceName", m.get("provinceName")).p("name", m.get("name")).p("mobileNo", m.get("mobileNo"))
                .p("warehouseId", "").p("warehouseName", "");
    }

    /** A new waybill is "handle" until its day begins, then "done" (Store.tick); it can be cancelled while "handle". */
    private Object createTransfer(Req r) {
        LocalDate day = Store.day(r.need("logisticsTime"), "发送时间", r.now, true);
        String type = r.need("logisticsType");
        if (!LOGISTICS_TYPES.contains(type)) throw new ApiError(10001, "不支持的运输方式：" + type);
        String goodsInfo = r.need("goodsInfo");
        List<Map<String, Object>> goods;
        try {
            goods = StubServer.GSON.fromJson(goodsInfo, new TypeToken<List<Map<String, Object>>>() {}.getType());
        } catch (JsonParseException e) {
            goods = null;
        }
        int skuCount = 0;
        if (goods != null) for (Map<String, Object> g : goods) {
            Object list = g == null ? null : g.get("skuList");
            if (list instanceof List) for (Object o : (List<?>) list)
                if (o instanceof Map) { st.sku(String.valueOf(((Map<?, ?>) o).get("skuId"))); skuCount++; }
        }
        if (skuCount == 0) throw new ApiError(10001, "请添加物品");
        J sender = address(r.need("senderInfo"), "始发信息");
        J delivery = address(r.need("deliveryInfo"), "目的地信息");
        if (r.str("remark").length() > 200) throw new ApiError(10001, "备注不能超过200字");
        Transfer t = new Transfer();
        t.id = Integer.parseInt(st.id()); t.orderSn = st.sn("YD", r.now); t.userId = r.user.id; t.logisticsType = type;
        t.remark = r.str("remark"); t.goodsInfo = goodsInfo; t.sender = sender; t.delivery = delivery; t.state = "handle";
        t.logisticsTime = Store.dayStart(day); t.createTime = t.updateTime = r.now;
        st.transfers.add(t);
        return t.orderSn;
    }

    private Transfer transfer(Req r) {
        String sn = r.need("orderSn");
        for (Transfer t : st.transfers) if (t.orderSn.equals(sn) && t.userId.equals(r.user.id)) return t;
        throw new ApiError(10001, "运单不存在");
    }

    private J transferJson(Transfer t, boolean detail) {
        return new J().p("createTime", t.createTime).p("delivery", t.delivery).p("goodsInfo", t.goodsInfo).p("id", detail ? (Object) t.id : String.valueOf(t.id))
                .p("logisticsTime", t.logisticsTime).p("logisticsType", t.logisticsType)
                .p("merchantId", detail ? (Object) Long.valueOf(t.userId) : t.userId).p("orderSn", t.orderSn).p("remark", t.remark)
                .p("sender", t.sender).p("state", t.state).p("updateTime", t.updateTime);
    }

    private Object transferList(Req r) {
        String state = r.str("state");
        List<J> out = new ArrayList<>();
        for (int i = st.transfers.size() - 1; i >= 0; i--) {
            Transfer t = st.transfers.get(i);
            if (t.userId.equals(r.user.id) && (state.isEmpty() || state.equals(t.state))) out.add(transferJson(t, false));
        }
        return r.page(out);
    }

    private Object cancelTransfer(Req r) {
        Transfer t = transfer(r);
        if (!"handle".equals(t.state)) throw new ApiError(10001, "当前状态不能取消");
        t.state = "cancelled";
        t.updateTime = r.now;
        return null;
    }
}
