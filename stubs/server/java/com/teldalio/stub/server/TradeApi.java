// Stand-in for the app's backend (not the real server): trades of warehouse stock between
// merchants (list, purchase, sign, offline payment, confirmation) and buybacks.
package com.teldalio.stub.server;

import com.teldalio.stub.server.StubServer.ApiError;
import com.teldalio.stub.server.StubServer.Auth;
import com.teldalio.stub.server.StubServer.J;
import com.teldalio.stub.server.StubServer.Req;
import com.teldalio.stub.server.Store.Buyback;
import com.teldalio.stub.server.Store.Sku;
import com.teldalio.stub.server.Store.Trade;
import com.teldalio.stub.server.Store.Unit;
import com.teldalio.stub.server.Store.User;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.teldalio.stub.server.Store.money;

/**
 * A trade: the seller lists pieces of its stock ("handle"); another certified merchant purchases it
 * ("wait_signing"); the seller signs ("wait_payment"); the buyer uploads proof of an offline payment
 * ("payment"); the seller confirms it ("done"). Until "done" the seller or buyer may cancel as the
 * app's buttons allow. The pieces stay pledged ("trade") until the seller buys them back; a buyback
 * waits for a WeChat Pay/Alipay payment ("wait_buyback"), which never succeeds here.
 */
final class TradeApi {
    private final Store st;

    private TradeApi(Store st) { this.st = st; }

    static void register(StubServer s) {
        TradeApi t = new TradeApi(s.store);
        s.route("/api/trade/main", "POST", Auth.TOKEN, t::main);
        s.route("/api/trade/list", "POST", Auth.TOKEN, t::market);
        s.route("/api/trade/warehouse/goods", "POST", Auth.TOKEN, t::stockUnits);
        s.route("/api/trade/preview", "POST", Auth.TOKEN, t::preview);
        s.route("/api/trade/create", "POST", Auth.CERT, t::create);
        s.route("/api/trade/order/list", "POST", Auth.TOKEN, r -> t.list(r, true));
        s.route("/api/trade/order/detail", "POST", Auth.TOKEN, r -> t.detail(r, t.visibleTrade(r)));
        s.route("/api/trade/order/cancel", "POST", Auth.TOKEN, t::sellerCancel);
        s.route("/api/trade/order/purchase", "POST", Auth.CERT, t::purchase);
        s.route("/api/trade/order/sign", "POST", Auth.TOKEN, t::sign);
        s.route("/api/trade/order/confirm_payment", "POST", Auth.TOKEN, t::confirmPayment);
        s.route("/api/trade/purchase/order/list", "POST", Auth.TOKEN, r -> t.list(r, false));
        s.route("/api/trade/purchase/order/detail", "POST", Auth.TOKEN, r -> t.detail(r, t.trade(r, false)));
        s.route("/api/trade/purchase/order/cancel", "POST", Auth.TOKEN, t::buyerCancel);
        s.route("/api/trade/purchase/order/payment", "POST", Auth.TOKEN, t::payment);
        s.route("/api/buyback/order/chose", "POST", Auth.TOKEN, t::buybackOrders);
        s.route("/api/buyback/order/goods/chose", "POST", Auth.TOKEN, t::buybackUnits);
        s.route("/api/buyback/order/preview", "POST", Auth.TOKEN, r -> t.planBuyback(r, null));
        s.route("/api/buyback/order/create", "POST", Auth.CERT, t::createBuyback);
        s.route("/api/buyback/order/list", "POST", Auth.TOKEN, t::buybackList);
        s.route("/api/buyback/order/detail", "POST", Auth.TOKEN, r -> t.buybackDetail(r, t.buyback(r)));
        s.route("/api/buyback/order/cancel", "POST", Auth.TOKEN, t::cancelBuyback);
        s.route("/api/buyback/order/pay", "POST", Auth.TOKEN, t::payBuyback);
    }

    // ------------------------------------------------------------ prices

    /** Share of the goods value a trade pays, by period: 30 days 80 %, 60 days 75 %, 90 days 70 %. */
    private static BigDecimal ratio(String days) {
        switch (days) {
            case "30": return new BigDecimal("0.80");
            case "60": return new BigDecimal("0.75");
            case "90": return new BigDecimal("0.70");
            default: throw new ApiError(10001, "不支持的贸易周期：" + days);
        }
    }

    private BigDecimal unitTradePrice(Unit x, String days) {
        return Store.dec(st.sku(x.skuId).price).multiply(ratio(days)).setScale(2, RoundingMode.HALF_UP);
    }

    private static String stateDes(String s) {
        switch (s) {
            case "handle": return "挂单中";
            case "wait_signing": return "待签约";
            case "wait_payment": return "待付款";
            case "payment": return "待确认收款";
            case "done": return "已完成";
            case "wait_buyback": return "待回购";
            default: return "已取消";
        }
    }

    private long due(Trade t) { return (t.tradeTime != null ? t.tradeTime : t.createTime) + Long.parseLong(t.days) * Store.DAY; }

    private String company(String userId) {
        User u = userId == null ? null : st.users.get(userId);
        return u == null ? null : (Store.blank(u.companyName) ? u.mobile : u.companyName);
    }

    // ------------------------------------------------------------ overview and market

    private Object main(Req r) {
        BigDecimal traded = BigDecimal.ZERO, remain = BigDecimal.ZERO, purchased = BigDecimal.ZERO;
        int expired = 0;
        for (Trade t : st.trades) {
            if (!"done".equals(t.state)) continue;
            if (r.user.id.equals(t.buyerId)) purchased = purchased.add(Store.dec(t.tradeTotalPrice));
            if (!r.user.id.equals(t.sellerId)) continue;
            traded = traded.add(Store.dec(t.tradeTotalPrice));
            boolean open = false;
            for (String id : t.unitIds) {
                Unit x = st.units.get(id);
                if ("trade".equals(x.state) || "buyback".equals(x.state)) { remain = remain.add(unitTradePrice(x, t.days)); open = true; }
            }
            if (open && r.now > due(t)) expired++;
        }
        return new J().p("tradeAmount", money(traded)).p("remainBuybackAmount", money(remain)).p("purchaseAmount", money(purchased))
                .p("expireNumber", String.valueOf(expired));
    }

    /** Trades of all merchants that are open for purchase, newest first. */
    private Object market(Req r) {
        List<J> out = new ArrayList<>();
        for (int i = st.trades.size() - 1; i >= 0; i--) if ("handle".equals(st.trades.get(i).state)) out.add(item(r, st.trades.get(i)));
        return r.page(out);
    }

    /** The user's pieces in a warehouse (not those shipped out); only those in state "normal" can go into a trade. */
    private Object stockUnits(Req r) {
        String key = r.str("key").toLowerCase(), wid = r.str("warehouseId");
        if (!wid.isEmpty()) st.warehouse(wid);
        Set<String> chosen = new HashSet<>(Arrays.asList(r.str("traceableCodeList").split(",")));
        List<J> out = new ArrayList<>();
        for (Unit x : st.units.values()) {
            if (!x.userId.equals(r.user.id) || (!wid.isEmpty() && !wid.equals(x.warehouseId)) || "shipped".equals(x.state)) continue;
            Sku s = st.sku(x.skuId);
            if (!key.isEmpty() && !s.goods.name.toLowerCase().contains(key) && !x.code.toLowerCase().contains(key)) continue;
            out.add(new J().p("choosed", chosen.contains(x.code)).p("createTime", x.createTime).p("goodsId", x.goodsId).p("id", x.id)
                    .p("merchantId", x.userId).p("name", s.goods.name).p("skuId", x.skuId).p("skuName", s.skuName).p("state", x.state)
                    .p("price", s.price).p("traceableCode", x.code).p("updateTime", x.updateTime).p("warehouseId", x.warehouseId));
        }
        return r.page(out);
    }

    /** The user's own pieces named by a comma list of traceable codes (blank entries skipped). */
    private List<Unit> codes(Req r, String wantedState, String holdSn) {
        Set<String> codes = new LinkedHashSet<>();
        for (String c : r.need("traceableCodeList").split(",")) if (!c.trim().isEmpty()) codes.add(c.trim());
        if (codes.isEmpty()) throw new ApiError(10001, "请选择商品");
        if (codes.size() > 500) throw new ApiError(10001, "单次最多500件");
        List<Unit> out = new ArrayList<>();
        for (String c : codes) {
            Unit x = st.unitByCode(c);
            if (x == null || !x.userId.equals(r.user.id)) throw new ApiError(10001, "溯源码不存在：" + c);
            if (!wantedState.equals(x.state) || (holdSn != null && !holdSn.equals(x.holdSn))) throw new ApiError(10001, "该商品不可选：" + c);
            out.add(x);
        }
        return out;
    }

    private Object preview(Req r) {
        String days = r.need("days");
        BigDecimal value = BigDecimal.ZERO;
        for (Unit x : codes(r, "normal", null)) value = value.add(Store.dec(st.sku(x.skuId).price));
        BigDecimal ratio = ratio(days);
        return new J().p("minPrice", money(value.multiply(ratio))).p("maxPrice", money(value.multiply(ratio.add(new BigDecimal("0.05")))));
    }

    private Object create(Req r) {
        String days = r.need("days");
        ratio(days);
        List<Unit> units = codes(r, "normal", null);
        if (r.str("remark").length() > 200) throw new ApiError(10001, "备注不能超过200字");
        Trade t = new Trade();
        t.id = st.id(); t.orderSn = st.sn("MY", r.now); t.sellerId = r.user.id; t.days = days; t.state = "handle"; t.remark = r.str("remark");
        BigDecimal value = BigDecimal.ZERO, price = BigDecimal.ZERO;
        for (Unit x : units) {
            x.state = "trade"; x.holdSn = t.orderSn; x.updateTime = r.now;
            t.unitIds.add(x.id);
            value = value.add(Store.dec(st.sku(x.skuId).price));
            price = price.add(unitTradePrice(x, days));
        }
        t.goodsTotalPrice = money(value); t.tradeTotalPrice = money(price); t.createTime = t.updateTime = r.now;
        st.trades.add(t);
        return t.orderSn;
    }

    // ------------------------------------------------------------ trade orders

    /** [{goodsId, name, thumb, categoryName, skuList: [{amount, buybackAmount, goodsId, price, skuId, skuName}]}] */
    private List<J> goodsList(Req r, List<String> unitIds) {
        Map<String, J> byGoods = new LinkedHashMap<>();
        Map<String, int[]> bySku = new LinkedHashMap<>();
        for (String id : unitIds) {
            Unit x = st.units.get(id);
            int[] n = bySku.computeIfAbsent(x.skuId, k -> new int[2]);
            n[0]++;
            if ("buyback".equals(x.state)) n[1]++;
        }
        for (Map.Entry<String, int[]> e : bySku.entrySet()) {
            Sku s = st.sku(e.getKey());
            J g = byGoods.computeIfAbsent(s.goods.id, k -> new J().p("categoryName", categoryName(s.goods.categoryId)).p("goodsId", s.goods.id)
                    .p("name", s.goods.name).p("skuList", new ArrayList<J>()).p("thumb", r.url(s.goods.picture)));
            @SuppressWarnings("unchecked") List<J> skus = (List<J>) g.get("skuList");
            skus.add(new J().p("amount", String.valueOf(e.getValue()[0])).p("buybackAmount", String.valueOf(e.getValue()[1]))
                    .p("goodsId", s.goods.id).p("price", s.price).p("skuId", s.skuId).p("skuName", s.skuName));
        }
        return new ArrayList<>(byGoods.values());
    }

    private String categoryName(String id) {
        for (Store.Category c : st.seed.categories) if (c.id.equals(id)) return c.name;
        return "";
    }

    private J item(Req r, Trade t) {
        return new J().p("buybackTime", due(t)).p("createTime", t.createTime).p("tradeTime", t.tradeTime).p("signTime", t.signTime)
                .p("merchantId", t.sellerId).p("merchantName", company(t.sellerId)).p("buyerName", company(t.buyerId)).p("days", t.days)
                .p("transactionSn", "").p("goodsList", goodsList(r, t.unitIds)).p("goodsTotalPrice", t.goodsTotalPrice).p("id", t.id)
                .p("orderSn", t.orderSn).p("state", t.state).p("stateDes", stateDes(t.state)).p("totalPrice", t.goodsTotalPrice)
                .p("tradeTotalPrice", t.tradeTotalPrice).p("updateTime", t.updateTime);
    }

    private J detail(Req r, Trade t) {
        return item(r, t).p("technicalServiceFee", null).p("taxes", null).p("transactionSn", null).p("tradePrice", null)
                .p("paymentPicture", r.url(t.paymentPicture));
    }

    /** As seller (trade orders) or as buyer (purchase orders), by state ("" = all), newest first. */
    private Object list(Req r, boolean asSeller) {
        String state = r.str("state");
        List<J> out = new ArrayList<>();
        for (int i = st.trades.size() - 1; i >= 0; i--) {
            Trade t = st.trades.get(i);
            String who = asSeller ? t.sellerId : t.buyerId;
            if (r.user.id.equals(who) && (state.isEmpty() || state.equals(t.state))) out.add(item(r, t));
        }
        return r.page(out);
    }

    private Trade trade(Req r, boolean asSeller) {
        String sn = r.need("orderSn");
        for (Trade t : st.trades)
            if (t.orderSn.equals(sn) && r.user.id.equals(asSeller ? t.sellerId : t.buyerId)) return t;
        throw new ApiError(10001, "订单不存在");
    }

    /** Seller, buyer, or anyone while the trade is open. */
    private Trade visibleTrade(Req r) {
        String sn = r.need("orderSn");
        for (Trade t : st.trades)
            if (t.orderSn.equals(sn) && ("handle".equals(t.state) || r.user.id.equals(t.sellerId) || r.user.id.equals(t.buyerId))) return t;
        throw new ApiError(10001, "订单不存在");
    }

    private void need(Trade t, String state) {
        if (!state.equals(t.state)) throw new ApiError(10001, "订单当前状态为" + stateDes(t.state) + "，不能操作");
    }

    private void cancel(Trade t, long now) {
        for (String id : t.unitIds) { Unit x = st.units.get(id); x.state = "normal"; x.holdSn = null; x.updateTime = now; }
        t.state = "cancelled";
        t.updateTime = now;
    }

    private void tell(String userId, String title, String text, Trade t, long now) {
        User u = userId == null ? null : st.users.get(userId);
        if (u != null) st.msg(u, "trade", title, text, t.orderSn, now);
    }

    private Object sellerCancel(Req r) {
        Trade t = trade(r, true);
        if (!"handle".equals(t.state) && !"wait_signing".equals(t.state)) need(t, "handle");
        tell(t.buyerId, "订单取消", "卖家已取消订单" + t.orderSn, t, r.now);
        cancel(t, r.now);
        return null;
    }

    private Object purchase(Req r) {
        Trade t = visibleTrade(r);
        if (r.user.id.equals(t.sellerId)) throw new ApiError(10001, "不能采购自己的订单");
        need(t, "handle");
        t.buyerId = r.user.id; t.state = "wait_signing"; t.updateTime = r.now;
        tell(t.sellerId, "订单已被采购", "订单" + t.orderSn + "已被采购，请签约", t, r.now);
        return null;
    }

    private Object sign(Req r) {
        Trade t = trade(r, true);
        String pic = r.need("signPicture");
        need(t, "wait_signing");
        t.signPicture = pic; t.signTime = r.now; t.state = "wait_payment"; t.updateTime = r.now;
        tell(t.buyerId, "卖家已签约", "订单" + t.orderSn + "已签约，请付款并上传凭证", t, r.now);
        return null;
    }

    private Object buyerCancel(Req r) {
        Trade t = trade(r, false);
        need(t, "wait_signing");
        tell(t.sellerId, "订单取消", "买家已取消订单" + t.orderSn, t, r.now);
        cancel(t, r.now);
        return null;
    }

    private Object payment(Req r) {
        Trade t = trade(r, false);
        String pic = r.need("paymentPicture");
        need(t, "wait_payment");
        t.paymentPicture = pic; t.state = "payment"; t.updateTime = r.now;
        tell(t.sellerId, "买家已付款", "订单" + t.orderSn + "已上传付款凭证，请确认收款", t, r.now);
        return null;
    }

    private Object confirmPayment(Req r) {
        Trade t = trade(r, true);
        need(t, "payment");
        t.state = "done"; t.tradeTime = r.now; t.updateTime = r.now;
        tell(t.buyerId, "卖家已确认收款", "订单" + t.orderSn + "已完成", t, r.now);
        return null;
    }

    // ------------------------------------------------------------ buybacks

    /** The seller's completed trades that still hold pieces to buy back. */
    private Object buybackOrders(Req r) {
        List<J> out = new ArrayList<>();
        for (int i = st.trades.size() - 1; i >= 0; i--) {
            Trade t = st.trades.get(i);
            if (!"done".equals(t.state) || !r.user.id.equals(t.sellerId)) continue;
            boolean open = t.unitIds.stream().anyMatch(id -> "trade".equals(st.units.get(id).state));
            if (!open) continue;
            out.add(new J().p("buyerId", t.buyerId).p("buybackTime", due(t)).p("tradeTime", t.tradeTime).p("createTime", t.createTime)
                    .p("days", t.days).p("id", t.id).p("merchantId", t.sellerId).p("orderSn", t.orderSn).p("paymentPicture", Store.nz(t.paymentPicture))
                    .p("state", t.state).p("totalPrice", t.goodsTotalPrice).p("tradeTotalPrice", t.tradeTotalPrice).p("updateTime", t.updateTime));
        }
        return r.page(out);
    }

    private Trade doneTrade(Req r) {
        Trade t = trade(r, true);
        need(t, "done");
        return t;
    }

    /** Pieces of one completed trade: "normal" = can be bought back, "buyback" = in a pending buyback. */
    private Object buybackUnits(Req r) {
        Trade t = doneTrade(r);
        Set<String> chosen = new HashSet<>(Arrays.asList(r.str("traceableCodeList").split(",")));
        List<J> out = new ArrayList<>();
        for (String id : t.unitIds) {
            Unit x = st.units.get(id);
            if (!"trade".equals(x.state) && !"buyback".equals(x.state)) continue;
            Sku s = st.sku(x.skuId);
            out.add(new J().p("choosed", chosen.contains(x.code)).p("createTime", x.createTime).p("goodsId", x.goodsId).p("id", x.id)
                    .p("orderSn", t.orderSn).p("merchantId", x.userId).p("name", s.goods.name).p("price", s.price)
                    .p("tradePrice", money(unitTradePrice(x, t.days))).p("skuId", x.skuId).p("skuName", s.skuName)
                    .p("state", "trade".equals(x.state) ? "normal" : "buyback").p("traceableCode", x.code).p("updateTime", x.updateTime)
                    .p("warehouseId", x.warehouseId));
        }
        return out;
    }

    /**
     * Prices a buyback: tradePrice = the trade price of the chosen pieces; technicalServiceFee = 0.05 %
     * of it per day held (trade day to buyback day, at least one); taxes = 6 % of the fee;
     * totalPrice (to pay) = the sum. The buyback day may not be before today nor after the due day
     * (unless that has passed, then only today). With {@code b} set the pieces are held for it.
     */
    private J planBuyback(Req r, Buyback b) {
        Trade t = doneTrade(r);
        LocalDate day = Store.day(r.need("buybackTime"), "回款时间", r.now, true);
        LocalDate dueDay = Store.today(due(t));
        if (day.isAfter(dueDay) && !day.equals(Store.today(r.now))) throw new ApiError(10001, "回款时间不能晚于" + dueDay);
        List<Unit> units = codes(r, "trade", t.orderSn);
        BigDecimal price = BigDecimal.ZERO;
        for (Unit x : units) price = price.add(unitTradePrice(x, t.days));
        long days = Math.max(1, ChronoUnit.DAYS.between(Store.today(t.tradeTime), day));
        BigDecimal fee = price.multiply(new BigDecimal("0.0005")).multiply(BigDecimal.valueOf(days)).setScale(2, RoundingMode.HALF_UP);
        BigDecimal taxes = fee.multiply(new BigDecimal("0.06")).setScale(2, RoundingMode.HALF_UP);
        BigDecimal total = price.add(fee).add(taxes);
        if (b != null) {
            b.tradeSn = t.orderSn; b.buybackTime = Store.dayStart(day);
            b.tradePrice = money(price); b.fee = money(fee); b.taxes = money(taxes); b.totalPrice = money(total);
            for (Unit x : units) { x.state = "buyback"; x.holdSn = b.orderSn; x.updateTime = r.now; b.unitIds.add(x.id); }
        }
        return new J().p("totalPrice", money(total)).p("technicalServiceFee", money(fee)).p("taxes", money(taxes)).p("tradePrice", money(price));
    }

    private Object createBuyback(Req r) {
        String payType = CloudApi.payType(r);
        Buyback b = new Buyback();
        b.id = st.id(); b.orderSn = st.sn("HG", r.now); b.userId = r.user.id;
        planBuyback(r, b);
        b.state = "wait_buyback"; b.transactionSn = st.sn("PAY", r.now); b.createTime = b.updateTime = r.now;
        st.buybacks.add(b);
        return CloudApi.payResp(st, b.orderSn, b.transactionSn, payType, b.totalPrice, "商品回购", r.now);
    }

    private Trade tradeOf(Buyback b) {
        for (Trade t : st.trades) if (t.orderSn.equals(b.tradeSn)) return t;
        throw new IllegalStateException("trade of " + b.orderSn);
    }

    private J buybackItem(Req r, Buyback b) {
        Trade t = tradeOf(b);
        return new J().p("buybackTime", b.buybackTime).p("createTime", b.createTime).p("tradeTime", t.tradeTime).p("signTime", t.signTime)
                .p("merchantId", b.userId).p("merchantName", company(t.buyerId)).p("buyerName", company(t.buyerId)).p("days", t.days)
                .p("transactionSn", b.transactionSn).p("goodsList", goodsList(r, b.unitIds)).p("goodsTotalPrice", b.tradePrice)
                .p("id", b.id).p("orderSn", b.orderSn).p("state", b.state).p("stateDes", stateDes(b.state)).p("totalPrice", b.totalPrice)
                .p("tradeTotalPrice", b.tradePrice).p("updateTime", b.updateTime);
    }

    private Object buybackList(Req r) {
        String state = r.str("state");
        List<J> out = new ArrayList<>();
        for (int i = st.buybacks.size() - 1; i >= 0; i--) {
            Buyback b = st.buybacks.get(i);
            if (b.userId.equals(r.user.id) && (state.isEmpty() || state.equals(b.state))) out.add(buybackItem(r, b));
        }
        return r.page(out);
    }

    private Buyback buyback(Req r) {
        String sn = r.need("orderSn");
        for (Buyback b : st.buybacks) if (b.orderSn.equals(sn) && b.userId.equals(r.user.id)) return b;
        throw new ApiError(10001, "回购单不存在");
    }

    private Object buybackDetail(Req r, Buyback b) {
        return buybackItem(r, b).p("technicalServiceFee", b.fee).p("taxes", b.taxes).p("tradePrice", b.tradePrice).p("paymentPicture", null);
    }

    private Object cancelBuyback(Req r) {
        Buyback b = buyback(r);
        if (!"wait_buyback".equals(b.state)) throw new ApiError(10001, "当前状态不能取消");
        for (String id : b.unitIds) { Unit x = st.units.get(id); x.state = "trade"; x.holdSn = b.tradeSn; x.updateTime = r.now; }
        b.state = "cancelled";
        b.updateTime = r.now;
        return null;
    }

    private Object payBuyback(Req r) {
        String id = r.need("payOrderId");
        String payType = CloudApi.payType(r);
        for (Buyback b : st.buybacks) {
            if (!b.transactionSn.equals(id) || !b.userId.equals(r.user.id)) continue;
            if (!"wait_buyback".equals(b.state)) throw new ApiError(10001, "订单无需支付");
            return CloudApi.payResp(st, b.orderSn, b.transactionSn, payType, b.totalPrice, "商品回购", r.now);
        }
        throw new ApiError(10001, "支付单不存在");
    }
}
