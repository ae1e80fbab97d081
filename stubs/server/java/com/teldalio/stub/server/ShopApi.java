// Stand-in for the app's backend (not the real server): the home page (banners, brands, goods,
// search, goods detail), the latest app version and the shop orders of a merchant.
package com.teldalio.stub.server;

import com.teldalio.stub.server.StubServer.ApiError;
import com.teldalio.stub.server.StubServer.Auth;
import com.teldalio.stub.server.StubServer.J;
import com.teldalio.stub.server.StubServer.Req;
import com.teldalio.stub.server.Store.Goods;
import com.teldalio.stub.server.Store.Order;
import com.teldalio.stub.server.Store.OrderItem;
import com.teldalio.stub.server.Store.Sku;
import com.teldalio.stub.server.Store.Unit;
import com.teldalio.stub.server.Store.User;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.teldalio.stub.server.Store.nz;

/**
 * Registers nine POST/GET routes on the given StubServer, six open and three needing a token, each
 * handled by a method that reads the shared Store and returns J objects or lists of them. The
 * home, brand, recommend, search and detail handlers build goods entries from the Store's seed
 * data, with stock counted from the Store's units in state "normal". The version handler looks up
 * the upper-cased platform type in the seed versions. The order handlers only see seed orders
 * whose merchantId equals the requesting user's id, group order lines into packages by warehouse,
 * and for logistics show only the tracks whose computed time is not after the request's now.
 */
final class ShopApi {
    private final Store st;

    private ShopApi(Store st) { this.st = st; }

    static void register(StubServer s) {
        ShopApi a = new ShopApi(s.store);
        s.route("/api/index/main", "POST", Auth.OPEN, a::indexMain);
        s.route("/api/index/recommend", "POST", Auth.OPEN, a::recommend);
        s.route("/api/index/search/result", "POST", Auth.OPEN, a::search);
        s.route("/api/brand/list", "POST", Auth.OPEN, a::brands);
        s.route("/api/goods/detail", "POST", Auth.OPEN, a::detail);
        s.route("/api/index/version", "POST", Auth.OPEN, a::version);
        s.route("/api/dashboard/orders/list", "GET", Auth.TOKEN, a::orders);
        s.route("/api/dashboard/orders/detail", "GET", Auth.TOKEN, a::orderDetail);
        s.route("/api/dashboard/orders/logistics", "GET", Auth.TOKEN, a::logistics);
    }

    // ------------------------------------------------------------ home

    private List<J> brandList(Req r) {
        List<Store.Brand> brands = new ArrayList<>(st.seed.brands);
        brands.sort(Comparator.comparingInt(b -> b.sort));
        List<J> out = new ArrayList<>();
        for (Store.Brand b : brands)
            out.add(new J().p("id", b.id).p("categoryId", b.categoryId).p("createTime", "0").p("logoUrl", r.url(b.logo)).p("name", b.name)
                    .p("sort", String.valueOf(b.sort)).p("state", "normal").p("updateTime", "0"));
        return out;
    }

    private Object indexMain(Req r) {
        List<Store.Banner> banners = new ArrayList<>(st.seed.banners);
        banners.sort(Comparator.comparingInt(b -> b.sort));
        List<J> banner = new ArrayList<>();
        for (Store.Banner b : banners)
            banner.add(new J().p("createTime", "0").p("id", b.id).p("name", b.name).p("picture", r.url(b.picture)).p("sort", String.valueOf(b.sort))
                    .p("state", "normal").p("updateTime", "0").p("url", b.url));
        return new J().p("id", "index").p("banner", banner).p("brandList", brandList(r));
    }

    private Object brands(Req r) { return brandList(r); }

    /** Pieces of a goods available in the warehouses (all merchants), and the warehouse holding most. */
    private Object[] stockOf(Goods g) {
        Map<String, Integer> byWarehouse = new HashMap<>();
        int n = 0;
        for (Unit x : st.units.values()) if (x.goodsId.equals(g.id) && "normal".equals(x.state)) { n++; byWarehouse.merge(x.warehouseId, 1, Integer::sum); }
        String wid = byWarehouse.entrySet().stream().max(Map.Entry.comparingByValue()).map(Map.Entry::getKey).orElse("");
        return new Object[]{n, wid};
    }

    private String merchantName(String id) {
        User u = st.users.get(id);
        return u == null ? "" : nz(u.companyName);
    }

    private J goodsItem(Req r, Goods g) {
        Sku s = g.skus.get(0);
        Object[] stock = stockOf(g);
        String cat = "";
        for (Store.Category c : st.seed.categories) if (c.id.equals(g.categoryId)) cat = c.name;
        return new J().p("brandId", g.brandId).p("categoryId", g.categoryId).p("categoryName", cat).p("createTime", String.valueOf(g.createTime))
                .p("goodsSnapshotId", g.id).p("id", g.id).p("integral", String.valueOf(g.integral)).p("inventory", String.valueOf(stock[0]))
                .p("merchantId", g.merchantId).p("merchantName", merchantName(g.merchantId)).p("name", g.name).p("picture", r.url(g.picture))
                .p("price", s.price).p("saleVolume", String.valueOf(g.saleVolume)).p("service", nz(g.service)).p("skuName", s.skuName)
                .p("skuId", s.skuId).p("state", "normal").p("subtitle", nz(g.subtitle)).p("tagPrice", nz(s.tagPrice)).p("thumb", r.url(g.picture))
                .p("transportFeeType", nz(g.transportFeeType)).p("type", nz(g.type)).p("updateTime", String.valueOf(g.createTime))
                .p("volume", nz(g.volume)).p("warehouseId", stock[1]).p("weight", nz(g.weight));
    }

    /** All goods, best sellers first. */
    private Object recommend(Req r) {
        List<Goods> all = new ArrayList<>(st.goods.values());
        all.sort(Comparator.comparingInt((Goods g) -> -g.saleVolume).thenComparing(g -> g.id));
        List<J> out = new ArrayList<>();
        for (Goods g : r.page(all)) out.add(goodsItem(r, g));
        return out;
    }

    /** key in name, subtitle or brand name; brandId filter; orderBy "" (best sellers) or price / saleVolume / createTime with orderType asc|desc. */
    private Object search(Req r) {
        String key = r.str("key").toLowerCase(), brandId = r.str("brandId"), orderBy = r.str("orderBy"), orderType = r.str("orderType");
        if (!orderType.isEmpty() && !orderType.equals("asc") && !orderType.equals("desc")) throw new ApiError(10001, "不支持的排序方向：" + orderType);
        Comparator<Goods> cmp;
        switch (orderBy) {
            case "": cmp = Comparator.comparingInt((Goods g) -> -g.saleVolume); break;
            case "price": cmp = Comparator.comparing((Goods g) -> Store.dec(g.skus.get(0).price)); break;
            case "saleVolume": cmp = Comparator.comparingInt((Goods g) -> g.saleVolume); break;
            case "createTime": cmp = Comparator.comparingLong((Goods g) -> g.createTime); break;
            default: throw new ApiError(10001, "不支持的排序：" + orderBy);
        }
        if (!orderBy.isEmpty() && "desc".equals(orderType)) cmp = cmp.reversed();
        cmp = cmp.thenComparing(g -> g.id);
        List<Goods> hits = new ArrayList<>();
        for (Goods g : st.goods.values()) {
            if (!brandId.isEmpty() && !brandId.equals(g.brandId)) continue;
            String brand = "";
            for (Store.Brand b : st.seed.brands) if (b.id.equals(g.brandId)) brand = b.name;
            if (!key.isEmpty() && !(g.name + " " + nz(g.subtitle) + " " + brand).toLowerCase().contains(key)) continue;
            hits.add(g);
        }
        hits.sort(cmp);
        List<J> out = new ArrayList<>();
        for (Goods g : r.page(hits)) out.add(goodsItem(r, g));
        return out;
    }

    private Object detail(Req r) {
        Goods g = st.goods.get(r.need("id"));
        String merchantId = r.str("merchantId"), skuId = r.str("skuId");
        if (g == null || (!merchantId.isEmpty() && !merchantId.equals(g.merchantId))) throw new ApiError(10001, "商品不存在");
        Sku s = skuId.isEmpty() ? g.skus.get(0) : st.skus.get(skuId);
        if (s == null || s.goods != g) throw new ApiError(10001, "商品规格不存在");
        List<String> pics = new ArrayList<>();
        for (String p : g.pictures.isEmpty() ? List.of(g.picture) : g.pictures) pics.add(r.url(p));
        List<J> attrs = new ArrayList<>();
        for (Store.Attr a : g.attributes) {
            List<J> values = new ArrayList<>();
            for (String v : a.values) values.add(new J().p("attributeValue", v));
            attrs.add(new J().p("attributeName", a.name).p("attributeValues", values));
        }
        User m = st.users.get(g.merchantId);
        J merchant = m == null ? null : new J().p("companyName", m.companyName).p("contactMobile", m.mobile).p("contactName", nz(m.contactName));
        return new J().p("sourceId", st.seed.config.get("miniProgramId")).p("path", "pages/goods/detail?id=" + g.id + "&skuId=" + s.skuId)
                .p("goodsPicList", pics).p("goods", new J().p("name", g.name).p("skuName", s.skuName).p("price", s.price))
                .p("merchantInfo", merchant).p("goodsAttributes", attrs);
    }

    private Object version(Req r) {
        String type = r.need("type").toUpperCase();
        Map<String, Object> v = st.seed.versions.get(type);
        if (v == null) throw new ApiError(10001, "不支持的平台：" + type);
        return new J().p("force", v.get("force")).p("tipContent", v.get("tipContent")).p("url", v.get("url"))
                .p("versionCode", ((Number) v.get("versionCode")).intValue()).p("version", v.get("version"));
    }

    // ------------------------------------------------------------ shop orders of the merchant

    private static String orderState(String s) {
        switch (s) {
            case "paid": return "待发货";
            case "delivered": return "已发货";
            case "received": return "已收货";
            default: return "已完成";
        }
    }

    private List<J> lines(Req r, Order o, OrderItem only) {
        List<J> out = new ArrayList<>();
        int i = 0;
        for (OrderItem it : o.items) {
            i++;
            if (only != null && !only.warehouseId.equals(it.warehouseId)) continue;
            Sku s = st.sku(it.skuId);
            BigDecimal price = Store.dec(s.price), total = price.multiply(BigDecimal.valueOf(it.amount));
            String cat = "";
            for (Store.Category c : st.seed.categories) if (c.id.equals(s.goods.categoryId)) cat = c.name;
            out.add(new J().p("id", o.id * 100 + i).p("orderSn", o.orderSn).p("goodsId", Integer.parseInt(s.goods.id)).p("packageId", o.orderSn + "-" + it.warehouseId)
                    .p("barcode", nz(s.productCode)).p("skuId", s.skuId).p("categoryId", Integer.parseInt(s.goods.categoryId)).p("categoryName", cat)
                    .p("warehouseId", Integer.parseInt(it.warehouseId)).p("warehouseName", st.warehouse(it.warehouseId).name).p("goodsTitle", s.goods.name)
                    .p("skuName", s.skuName).p("goodsPicture", r.url(s.goods.picture)).p("price", price.doubleValue()).p("discountPrice", 0)
                    .p("activityPrice", 0).p("totalPrice", total.doubleValue()).p("paidPrice", total.doubleValue()).p("amount", it.amount)
                    .p("state", o.state).p("remark", nz(o.remark)).p("userId", 20000 + o.id).p("createTime", o.createTime).p("updateTime", o.createTime)
                    .p("goodsSnapshotId", Integer.parseInt(s.goods.id)));
        }
        return out;
    }

    private J orderJson(Req r, Order o) {
        Map<String, List<J>> packages = new LinkedHashMap<>();
        BigDecimal sum = BigDecimal.ZERO;
        for (OrderItem it : o.items) {
            sum = sum.add(Store.dec(st.sku(it.skuId).price).multiply(BigDecimal.valueOf(it.amount)));
            packages.computeIfAbsent(st.warehouse(it.warehouseId).name, k -> lines(r, o, it));
        }
        int total = sum.intValue() + o.transportFee;
        return new J().p("id", o.id).p("orderSn", o.orderSn).p("orderState", orderState(o.state)).p("state", o.state).p("status", o.state)
                .p("userId", 20000 + o.id).p("merchantId", Integer.parseInt(o.merchantId)).p("receiverName", o.receiverName)
                .p("receiverMobile", o.receiverMobile).p("receiverAddress", o.receiverAddress).p("receiverProvince", o.receiverProvince)
                .p("receiverCity", o.receiverCity).p("receiverDistrict", o.receiverDistrict).p("totalPrice", total).p("transportFee", o.transportFee)
                .p("integralFee", 0).p("refundFee", 0).p("paidPrice", total).p("remark", nz(o.remark)).p("createTime", o.createTime)
                .p("updateTime", o.createTime).p("payTime", o.createTime + 60_000).p("payType", o.payType)
                .p("payTransactionSn", "PAY" + o.orderSn).p("orderGoodsMap", packages);
    }

    private Object orders(Req r) {
        String state = r.str("state");
        List<Order> mine = new ArrayList<>();
        for (Order o : st.seed.orders) if (o.merchantId.equals(r.user.id) && (state.isEmpty() || state.equals(o.state))) mine.add(o);
        mine.sort(Comparator.comparingLong((Order o) -> -o.createTime));
        List<J> out = new ArrayList<>();
        for (Order o : r.page(mine)) out.add(orderJson(r, o));
        return out;
    }

    private Order order(Req r) {
        String sn = r.need("orderSn");
        for (Order o : st.seed.orders) if (o.orderSn.equals(sn) && o.merchantId.equals(r.user.id)) return o;
        throw new ApiError(10001, "订单不存在");
    }

    private Object orderDetail(Req r) {
        Order o = order(r);
        return orderJson(r, o).p("goodsList", lines(r, o, null));
    }

    /** One entry per package (warehouse) once the order is shipped; tracks up to now, newest first. */
    private Object logistics(Req r) {
        Order o = order(r);
        List<J> out = new ArrayList<>();
        if ("paid".equals(o.state) || o.logistics == null) return out;
        List<J> tracks = new ArrayList<>();
        for (Store.Track t : o.logistics.tracks) {
            long at = o.createTime + t.hours * 3600_000L;
            if (at <= r.now) tracks.add(0, new J().p("time", Store.time(at)).p("content", t.content));
        }
        Map<String, OrderItem> byWarehouse = new LinkedHashMap<>();
        for (OrderItem it : o.items) byWarehouse.putIfAbsent(it.warehouseId, it);
        int n = 0;
        for (OrderItem it : byWarehouse.values()) {
            List<J> goods = lines(r, o, it);
            J delivery = new J().p("company", o.logistics.company).p("logisticsCode", o.logistics.logisticsCode)
                    .p("logisticsNumber", o.logistics.logisticsNumber + (n++ == 0 ? "" : "-" + n)).p("detailList", tracks);
            out.add(new J().p("deliveryVO", delivery).p("data", goods).p("orderGoodsVOList", goods).p("goodsVOList", goods).p("visitTime", r.now));
        }
        return out;
    }
}
