/*
 * Part of the back-end stand-in (see StubServer): the current app's addresses, online cart, offline (stall)
 * cart, settlement prices and express choices, orders and their states, offline stall orders, after-sale
 * requests, logistics traces and payment requests (payment never completes: orders stay unpaid).
 */
package server;

import static server.StubServer.amount;
import static server.StubServer.empty;
import static server.StubServer.filter;
import static server.StubServer.find;
import static server.StubServer.m;
import static server.StubServer.now;
import static server.StubServer.num;
import static server.StubServer.sum;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import server.StubServer.Fail;
import server.StubServer.Req;

final class Orders {

    static final long HOUR = 3_600_000L;
    /** The parts of an order's amount to pay: the goods (purchaseFee, what buying them costs) and the fees. */
    static final String[] FEES = {"packFee", "qualityFee", "purchaseFee", "handlingFee", "expressFee"};
    static final String[] ADDRESS = {"userName", "mobile", "address", "provinceId", "provinceName", "cityId", "cityName",
        "districtId", "districtName", "defaultType", "type"};

    private Orders() {
    }

    static String statusName(int st) {
        return st == 0 ? "待付款" : st == 1 ? "待发货" : st == 2 ? "采购中" : st <= 5 ? "待收货" : st == 10 ? "已完成" : "已取消";
    }

    static String refundStatusName(int st) {
        return st == 0 ? "待审核" : st < 3 ? "待退货" : st == 3 ? "待商家收货" : st < 9 ? "退款中" : st < 98 ? "退款成功" : st == 98 ? "已拒绝" : "已撤销";
    }

    static String time(long t) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(t));
    }

    static String fullAddress(Rec a) {
        return a.s("provinceName") + a.s("cityName") + a.s("districtName") + a.s("address");
    }

    static Rec address(StubServer s, String uid, Object id) {
        Rec a = find(s.t("addresses"), "id", id);
        if (a == null || !uid.equals(a.get("uid"))) throw new Fail(2, "收货地址不存在");
        return a;
    }

    /** Stores an address (fields named as the current app names them); the first one is the default. */
    static Rec saveAddress(StubServer s, String uid, Rec a, Rec f) {
        f.forEach((k, v) -> {
            if (!empty(String.valueOf(v))) a.put(k, v);
        });
        if (empty(a.s("userName")) || empty(a.s("address"))) throw new Fail(2, "请填写收货人和详细地址");
        if (!a.s("mobile").matches("1\\d{10}")) throw new Fail(2, "手机号格式错误");
        List<Rec> mine = s.mine("addresses", uid);
        if (!a.containsKey("id")) {
            a.putAll(m("id", s.newId(), "uid", uid));
            if (mine.isEmpty()) a.put("defaultType", "1");
            s.t("addresses").add(a);
        }
        if ("1".equals(a.s("defaultType"))) for (Rec x : mine) if (x != a) x.put("defaultType", "0");
        return a;
    }

    /** An order line (SkuStocksBean) from a sku and a count. */
    static Rec line(StubServer s, String skuId, int n) {
        if (n <= 0) throw new Fail(2, "商品数量错误");
        Rec l = new Rec(Catalog.sku(s, skuId));
        Rec sh = s.shop(l.get("shopId"));
        l.putAll(m("itemId", l.get("goodsId"), "shopName", sh.get("name"), "shopAddress", Catalog.address(s, sh), "goodsName", l.get("title"),
                "domainId", sh.s("domainId"), "goodsNumber", n, "quantity", n, "returnableNumber", n, "orderGoodsId", s.newId()));
        return l;
    }

    /** An unpaid order of lines, for an address, with its fees (not yet stored). */
    static Rec build(StubServer s, String uid, List<Rec> lines, Rec addr, Rec fees, long t) {
        if (lines.isEmpty()) throw new Fail(2, "请选择商品");
        Rec o = new Rec(fees);
        o.put("purchaseFee", amount(lines));
        int pay = 0;
        for (String k : FEES) pay += o.i(k);
        o.putAll(m("orderNo", "HN" + t + s.code(3), "orderId", s.newId(), "uid", uid, "domainId", lines.get(0).get("domainId"),
                "status", 0, "lines", lines, "goodsNumber", sum(lines, "goodsNumber"), "orderAmount", amount(lines),
                "payAmount", pay, "remarks", "", "orderTime", t));
        setAddr(o, addr);
        return o;
    }

    static Rec createOrder(StubServer s, String uid, List<Rec> lines, Rec addr, Rec fees, String remarks) {
        Rec o = build(s, uid, lines, addr, fees, now());
        for (Rec l : lines) Catalog.takeStock(s.goodsById(l.get("goodsId")), l.s("skuId"), l.i("goodsNumber"));
        o.put("remarks", remarks);
        s.t("orders").add(0, o);
        return o;
    }

    static Rec order(StubServer s, String uid, String orderNo) {
        Rec o = find(s.t("orders"), "orderNo", orderNo);
        if (o == null) o = find(s.t("orders"), "orderId", orderNo);
        if (o == null || (uid != null && !uid.equals(o.get("uid"))) || o.is("deleted")) throw new Fail(2, "订单不存在");
        return o;
    }

    static void restock(StubServer s, Rec o) {
        for (Rec l : o.recs("lines")) Catalog.takeStock(s.goodsById(l.get("goodsId")), l.s("skuId"), -l.i("goodsNumber"));
    }

    /** An order as the current app reads it: orderAmount is what is to be paid (goods and fees). */
    static Rec cOrder(StubServer s, Rec o) {
        Rec out = new Rec(o);
        long t = o.l("orderTime");
        List<Rec> lines = new ArrayList<>();
        for (Rec l : o.recs("lines")) {
            // the line's status: that of its newest after-sale request not cancelled, if any
            List<Rec> rfs = filter(s.t("refunds"), x -> x.i("status") != 99 && x.get("orderNo").equals(o.get("orderNo"))
                    && find(x.recs("goods"), "orderGoodsId", l.get("orderGoodsId")) != null);
            lines.add(withStatus(l, rfs.isEmpty() ? "" : refundStatusName(rfs.get(0).i("status"))));
        }
        // the refund rows: what the order's requests not cancelled or refused return
        int back = sum(filter(s.t("refunds"), x -> x.i("status") < 98 && x.get("orderNo").equals(o.get("orderNo"))), "refundAmount");
        out.putAll(m("orderAmount", o.i("payAmount"), "orderStatus", o.i("status"), "orderStatusName", statusName(o.i("status")), "listOrderGoods", lines,
                "refundAmount", back == 0 ? null : String.valueOf(back), "serverTime", now(), "orderPurchaseEndTime", t + 24 * HOUR, "orderCompleteEndTime", t + 240 * HOUR,
                "orderReturnNumber", o.get("refundNo")));
        return out;
    }

    /** A copy of an order line with the status name the detail screens print under it. */
    static Rec withStatus(Rec l, String name) {
        Rec out = new Rec(l);
        out.put("goodsOrderStatusName", name);
        return out;
    }

    /** Express fee, goods amount (purchaseFee), handling, packing and quality fees of an order entry (all in cents); the handling, packing
     * and quality fees are those of the fetching service (daina) chosen, else of the goods' site. */
    static Rec fees(StubServer s, JsonObject item, List<Rec> lines) {
        int n = sum(lines, "goodsNumber");
        Rec ex = find(s.t("express"), "id", get(item, "expressId"));
        if (ex == null) ex = s.t("express").get(0);
        Rec dn = find(s.t("daina"), "id", get(item, "daiNaId"));
        if (dn == null) dn = find(s.t("daina"), "domainId", lines.get(0).get("domainId"));
        return m("expressFee", ex.i("fee") + (n - 1) / 5 * ex.i("step"), "expressId", ex.s("id"), "purchaseFee", amount(lines),
                "handlingFee", n * dn.i("handlingFee"), "packFee", "true".equals(get(item, "packType")) ? n * dn.i("packFee") : 0,
                "qualityFee", "true".equals(get(item, "qualityType")) ? n * dn.i("qualityFee") : 0, "sendType", num(get(item, "sendType")));
    }

    static String get(JsonObject j, String k) {
        JsonElement e = j == null ? null : j.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static List<JsonElement> arr(JsonObject j, String k) {
        List<JsonElement> out = new ArrayList<>();
        if (j.has(k) && j.get(k).isJsonArray()) j.getAsJsonArray(k).forEach(out::add);
        return out;
    }

    /** The orders of a settlement request: one per domain entry (orderItemList), each {item, lines, fees}. */
    static List<Object[]> settle(StubServer s, Req r, String uid) {
        List<Object[]> out = new ArrayList<>();
        for (JsonElement e : arr(r.body(), "orderItemList")) {
            JsonObject item = e.getAsJsonObject();
            List<Rec> lines = new ArrayList<>();
            for (JsonElement k : arr(item, "skuList")) lines.add(line(s, get(k.getAsJsonObject(), "skuId"), num(get(k.getAsJsonObject(), "goodsNumber"))));
            out.add(new Object[] {item, lines, fees(s, item, lines)});
        }
        if (out.isEmpty()) throw new Fail(2, "请选择商品");
        return out;
    }

    /** Sets (or adds to) the quantity of a sku in the user's cart; 0 removes it. */
    static void putCart(StubServer s, String uid, String skuId, int n, boolean add) {
        Rec k = Catalog.sku(s, skuId);
        Rec c = find(s.mine("cart", uid), "skuId", skuId);
        int q = (add && c != null ? c.i("qty") : 0) + n;
        if (q <= 0) {
            s.t("cart").remove(c);
            return;
        }
        if (q > k.i("quantity")) throw new Fail(2, k.get("title") + " 库存不足");
        if (c == null) {
            c = m("id", s.newId(), "uid", uid, "skuId", skuId, "goodsId", k.get("goodsId"), "shopId", k.get("shopId"),
                    "domainId", s.shop(k.get("shopId")).s("domainId"));
            s.t("cart").add(c);
        }
        c.put("qty", q);
    }

    static Rec o2(StubServer s, Rec o) {
        Rec out = new Rec(o);
        int st = o.i("status");
        out.putAll(m("createTime", o.get("orderTime"), "shopName", s.shop(o.get("shopId")).get("name"), "consigneeId", o.i("addressId"),
                "orderStatus", st, "orderStatusName", new String[] {"已取消", "待处理", "拿货中", "待收货", "已完成"}[st],
                "address", o.get("street"), "orderGoods", o.get("lines"), "totalItemCounts", o.recs("lines").size(),
                "totalAmount", amount(o.recs("lines")), "totalGoodsNumber", sum(o.recs("lines"), "goodsNumber")));
        return out;
    }

    /** A user's orders (online ones, or offline ones when offline) of a domain, by status list and keyword. */
    static List<Rec> mine(StubServer s, Req r, boolean offline) {
        String uid = r.uid(), dom = r.p("domainId"), kw = r.p("keyword"), st = r.p("orderStatus");
        return filter(s.mine("orders", uid), o -> !o.is("deleted") && offline == o.containsKey("shopId")
                && (empty(dom) || "0".equals(dom) || dom.equals(o.s("domainId"))) && (empty(st) || List.of(st.split(",")).contains(o.s("status")))
                && (empty(kw) || o.s("orderNo").contains(kw) || o.recs("lines").stream().anyMatch(l -> l.s("title").contains(kw))));
    }

    static Rec status(Rec o, int from, int to, int next, String msg) {
        if (o.i("status") < from || o.i("status") > to) throw new Fail(2, msg);
        o.put("status", next);
        return m();
    }

    /** Fills in the seeded orders (lines given as [skuId, count]) with their goods, amounts and times. */
    static void seed(StubServer s) {
        List<Rec> seeded = new ArrayList<>(s.t("orders"));
        s.t("orders").clear();
        for (Rec x : seeded) {
            List<Rec> lines = new ArrayList<>();
            for (Object l : (List<?>) x.get("lines")) lines.add(line(s, StubServer.str(((List<?>) l).get(0)), num(((List<?>) l).get(1))));
            JsonObject item = new JsonObject();
            item.addProperty("expressId", x.s("expressId"));
            long t = now() - x.i("hoursAgo") * HOUR;
            int st = x.i("status");
            if (x.containsKey("shopId")) {      // an offline (stall) order, whose first line the stall marked short by "scarce"
                for (Rec l : lines) l.putAll(m("scarceNumber", 0, "orderGoodsStatusName", ""));
                lines.get(0).putAll(m("orderGoodsStatus", 6, "orderGoodsStatusName", "商品缺货", "scarceNumber", x.i("scarce")));
                s.t("orders").add(buildOffline(x.get("orderNo"), x.s("uid"), s.shop(x.get("shopId")), st, lines, "", t, find(s.t("addresses"), "id", x.get("addressId"))));
                continue;
            }
            Rec o = build(s, x.s("uid"), lines, find(s.t("addresses"), "id", x.get("addressId")), fees(s, item, lines), t);
            boolean paid = st >= 1 && st <= 10;     // paid with Alipay: code "0", as AppHelper.getPayTypeStr reads it; unpaid has no pay time
            o.putAll(m("orderNo", x.get("orderNo"), "status", st, "expressNo", x.get("expressNo"), "payTime", paid ? t + 600_000L : null, "payType", paid ? "0" : null));
            if (st >= 3) o.put("sendTime", t + 20 * HOUR);
            s.t("orders").add(o);
            if (x.containsKey("refundType")) buildRefund(s, o, null, x.s("reason"), x.i("refundType"), "", "").put("status", x.i("refundStatus"));
        }
    }

    static void routes(StubServer s) {
        // ---------------- addresses
        StubServer.H save = r -> {
            Rec f = new Rec();
            for (String k : ADDRESS) f.put(k, r.p(k));
            return saveAddress(s, r.uid(), r.i("id", 0) == 0 ? new Rec() : address(s, r.uid(), r.p("id")), f);
        };
        s.on("/hnn-manage/addressManagement/add", save);
        s.on("/hnn-manage/addressManagement/update", save);
        s.on("/hnn-manage/addressManagement/show", r -> {
            List<Rec> all = s.mine("addresses", r.uid());
            all.sort((a, b) -> b.s("defaultType").compareTo(a.s("defaultType")));
            return m("datas", r.cpage(all), "total", all.size());
        });
        s.on("/hnn-manage/addressManagement/delete", r -> {
            Rec a = address(s, r.uid(), r.need("id"));
            s.t("addresses").remove(a);
            List<Rec> rest = s.mine("addresses", r.uid());
            if ("1".equals(a.s("defaultType")) && !rest.isEmpty()) rest.get(0).put("defaultType", "1");
            return m();
        });
        s.on("/hnn-portal/orderItem/update", r -> {
            Rec o = order(s, r.uid(), r.need("orderNo"));
            if (o.i("status") >= 3) throw new Fail(2, "订单已发货，不能修改地址");
            setAddr(o, address(s, r.uid(), r.need("addressId")));
            return m();
        });

        // ---------------- online cart
        for (String path : new String[] {"add", "updateCart", "v2/updateCart"}) {
            s.on("/hnn-portal/cartGoods/" + path, r -> {
                List<Rec> items = r.list(path.startsWith("v2") ? "cartGoods" : "cartGoodVoInList");
                if (items.isEmpty()) throw new Fail(2, "请选择商品规格");
                for (Rec it : items) putCart(s, r.uid(), it.s("skuId"), it.i("shuliang"), path.equals("add"));
                return m("count", s.mine("cart", r.uid()).size());
            });
        }
        s.on("/hnn-portal/cartGoods/selCartGoods", r -> {
            String dom = r.p("domainId");
            Rec shops = new Rec();
            for (Rec c : s.mine("cart", r.uid())) {
                if (!empty(dom) && !"0".equals(dom) && !dom.equals(c.get("domainId"))) continue;
                Rec sh = s.shop(c.get("shopId"));
                Rec d = find(s.t("domains"), "id", sh.get("domainId"));
                Rec g = (Rec) shops.computeIfAbsent(sh.s("id"), k -> m("id", sh.i("id"), "shopId", sh.s("id"), "name", sh.get("name"),
                        "address", Catalog.address(s, sh), "domainId", sh.s("domainId"), "domainName", d.get("name"),
                        "vipGrade", sh.i("vipGrade"), "listCartGoods", new ArrayList<Rec>()));
                Rec l = line(s, c.s("skuId"), c.i("qty"));
                l.putAll(m("shuliang", c.i("qty"), "cartGoodsId", c.get("id"), "status", l.i("quantity") > 0 ? 1 : 0, "quantity", c.i("qty")));
                g.recs("listCartGoods").add(l);
            }
            return new ArrayList<>(shops.values());
        });
        s.on("/hnn-portal/cartGoods/allDomainDelCart", r -> {
            List<Rec> items = r.list("cartGoods");
            if (items.isEmpty()) throw new Fail(2, "请选择要删除的商品");
            for (Rec it : items) {
                s.t("cart").removeIf(c -> r.uid().equals(c.get("uid")) && (it.s("skuId").equals(c.get("skuId")) || it.s("cartGoodsId").equals(c.s("id"))));
            }
            return m();
        });

        // ---------------- offline (stall) cart: lines written as the buyer saw them at the stall
        s.on("/hnn-portal/offlineCart/show", r -> {
            Rec shops = new Rec();
            for (Rec c : filter(s.mine("offlineCart", r.uid()), c -> empty(r.p("domainId")) || r.p("domainId").equals(c.get("domainId")))) {
                Rec sh = s.shop(c.get("shopId"));
                Rec g = (Rec) shops.computeIfAbsent(sh.s("id"), k -> m("shopId", sh.s("id"), "shopName", sh.get("name"),
                        "address", Catalog.address(s, sh), "domainId", sh.s("domainId"), "cartGoods", new ArrayList<Rec>()));
                Rec l = new Rec(c);
                l.putAll(m("cartGoodsId", c.get("id"), "status", 1));
                g.recs("cartGoods").add(l);
            }
            return m("datas", r.cpage(new ArrayList<>(shops.values())));
        });
        s.on("/hnn-portal/offlineCart/add", r -> {
            List<Rec> items = r.list("cartGoods");
            if (items.isEmpty()) throw new Fail(2, "请选择商品");
            for (Rec it : items) {
                Rec sh = s.shop(it.get("shopId"));
                if (sh == null || it.i("goodsNumber") <= 0) throw new Fail(2, sh == null ? "档口不存在" : "请填写数量");
                Rec same = empty(it.s("skuId")) ? null : find(s.mine("offlineCart", r.uid()), "skuId", it.s("skuId"));
                if (same != null) {
                    same.put("goodsNumber", same.i("goodsNumber") + it.i("goodsNumber"));
                } else {
                    Rec c = m("id", s.newId(), "uid", r.uid(), "domainId", sh.s("domainId"), "shopId", sh.s("id"), "price", it.i("price"),
                            "goodsNumber", it.i("goodsNumber"));
                    for (String k : new String[] {"skuId", "picUrl", "color", "size", "itemNo", "title"}) c.put(k, it.s(k));
                    s.t("offlineCart").add(c);
                }
            }
            return m();
        });
        s.on("/hnn-portal/offlineCart/update", r -> {
            for (Rec it : r.list("cartGoods")) {
                Rec c = find(s.mine("offlineCart", r.uid()), "id", it.get("cartGoodsId"));
                if (c == null) throw new Fail(2, "购物车商品不存在");
                if (it.i("goodsNumber") <= 0) s.t("offlineCart").remove(c);
                c.put("goodsNumber", it.i("goodsNumber"));
            }
            return m();
        });
        s.on("/hnn-portal/offlineCart/delete", r -> {
            for (Rec it : r.list("cartGoods")) s.t("offlineCart").removeIf(c -> r.uid().equals(c.get("uid")) && it.s("cartGoodsId").equals(c.s("id")));
            return m();
        });

        // ---------------- settlement and orders
        // the couriers that take parcels at the site and deliver to the province, the send types, the site's fetching service
        s.on("/hnn-portal/orderItem/selNhbExpress", r -> {
            String dom = r.p("domainId"), prov = r.p("provinceId");
            List<Rec> express = new ArrayList<>();
            for (Rec a : s.t("expressAreas")) {
                if ((empty(dom) || "0".equals(dom) || Catalog.strs(a.get("domainIds")).contains(dom))
                        && (empty(prov) || a.get("provinceIds") == null || Catalog.strs(a.get("provinceIds")).contains(prov))) {
                    express.add(find(s.t("express"), "id", a.get("expressId")));
                }
            }
            return m("expressDataList", express, "sendType", s.t("sendTypes"),
                    "daina", filter(s.t("daina"), d -> empty(dom) || "0".equals(dom) || dom.equals(d.s("domainId"))));
        });
        s.on("/hnn-portal/orderItem/allDomainPriceCompute", r -> {
            Rec out = m("goodsNumber", 0, "payAmount", 0);
            for (Object[] o : settle(s, r, r.uid())) {
                List<Rec> lines = Rec.recs(o[1]);
                out.put("goodsNumber", out.i("goodsNumber") + sum(lines, "goodsNumber"));
                for (String k : FEES) {
                    out.put(k, out.i(k) + ((Rec) o[2]).i(k));
                    out.put("payAmount", out.i("payAmount") + ((Rec) o[2]).i(k));
                }
            }
            return out;
        });
        s.on("/hnn-portal/orderItem/allDomainAdd", r -> {
            String uid = r.uid();
            JsonObject b = r.body();
            Rec addr = address(s, uid, get(b, "consigneeId"));
            List<String> nos = new ArrayList<>();
            for (Object[] o : settle(s, r, uid)) {
                Rec ord = createOrder(s, uid, Rec.recs(o[1]), addr, (Rec) o[2], get((JsonObject) o[0], "remarks"));
                ord.putAll(m("shipperName", get(b, "shipperName"), "shipperMobile", get(b, "shipperMobile")));
                nos.add(ord.s("orderNo"));
                if (!"true".equals(get(b, "immediately"))) {
                    for (Rec l : Rec.recs(o[1])) s.t("cart").removeIf(c -> uid.equals(c.get("uid")) && l.get("skuId").equals(c.get("skuId")));
                }
            }
            return nos;
        });
        s.on("/hnn-portal/orderItem/selOrderItem", r -> {
            List<Rec> all = mine(s, r, false), out = new ArrayList<>();
            for (Rec o : r.cpage(all)) out.add(cOrder(s, o));
            return m("datas", out, "total", all.size());
        });
        s.on("/hnn-portal/orderItem/selectOrderItem", r -> cOrder(s, order(s, r.uid(), r.need("orderNo"))));
        s.on("/hnn-portal/orderItem/deleteOrderItem", r -> {
            Rec o = order(s, r.uid(), r.need("orderNo"));
            status(o, 0, 0, 99, "只能取消待付款订单");
            o.put("reason", r.p("reason"));
            restock(s, o);
            return m();
        });
        s.on("/hnn-portal/orderItem/completeOrderItem", r -> status(order(s, r.uid(), r.need("orderNo")), 3, 5, 10, "订单未发货，不能确认收货"));
        s.on("/hnn-portal/orderItem/delete", r -> {
            Rec o = order(s, r.uid(), r.need("orderNo"));
            if (o.i("status") != 99 && o.i("status") != 10) throw new Fail(2, "只能删除已完成或已取消的订单");
            o.put("deleted", true);
            return m();
        });
        s.on("/hnn-portal/orderItem/userUrgeDelivery", r -> {
            Rec o = order(s, r.uid(), r.need("orderNo"));
            if (o.i("status") != 1 && o.i("status") != 2) throw new Fail(2, "当前订单状态不能催发货");
            if (now() - o.l("urgeTime") < 24 * HOUR) throw new Fail(2, "今天已经催过了，请耐心等待");
            o.put("urgeTime", now());
            s.t("messages").add(0, m("messageId", s.newId(), "uid", o.get("uid"), "jumpPage", "2", "title", "催发货已提交",
                    "content", "订单 " + o.get("orderNo") + " 已提醒商家尽快发货", "time", time(now())));
            return m();
        });
        s.on("/hnn-portal/orderItem/selectOrderItemCount", r -> {
            List<Rec> out = new ArrayList<>();
            String[][] groups = {{"待付款", "0"}, {"待发货", "1,2"}, {"待收货", "3,4,5"}, {"已完成", "10"}};
            for (String[] g : groups) {
                r.params.put("orderStatus", g[1]);
                out.add(m("statusName", g[0], "statusCount", mine(s, r, false).size()));
            }
            out.add(m("statusName", "退货退款", "statusCount", filter(s.mine("refunds", r.uid()), x -> x.i("status") < 9).size()));
            return out;
        });
        s.on("/hnn-portal/orderItem/selectNhbExpress", r -> {
            Rec o = order(s, null, r.need("orderNo"));
            if (o.get("sendTime") == null) throw new Fail(2, "暂无物流信息");
            return StubServer.GSON.toJson(List.of(m("excode_name", find(s.t("express"), "id", o.get("expressId")).get("expressFullName"),
                    "waybill_no", r.p("waybillNo").isEmpty() ? o.get("expressNo") : r.p("waybillNo"), "waybill_trails", trails(o.l("sendTime"), o.s("address")))));
        });

        // ---------------- payment: the request is created, the payment never completes
        StubServer.H pay = r -> {
            List<String> nos = new ArrayList<>();
            arr(r.body(), "orderNos").forEach(e -> nos.add(e.getAsString()));
            if (nos.isEmpty()) throw new Fail(2, "请选择订单");
            int total = 0;
            for (String no : nos) {
                Rec o = order(s, r.uid(), no);
                if (o.i("status") != 0) throw new Fail(2, "订单 " + no + " 不是待付款状态");
                total += o.i("payAmount");
            }
            String no = "P" + now() + s.code(4), yuan = StubServer.yuan(total);
            s.t("payments").add(m("paymentNo", no, "uid", r.uid(), "orderNos", nos, "amount", total));
            // The payment fields returned here are fixed placeholders: app_id, appId and mchId are
            // always "stub", and orderStr carries no sign parameter. The Alipay and WeChat Pay app
            // SDKs need a request signed for a registered app, so no payment can start from these
            // values, unlike a real payment back end.
            return m("outTradeNo", no, "out_trade_no", no, "subject", "订单支付", "price", yuan, "extra_common_param", String.join(",", nos),
                    "orderStr", "app_id=stub&out_trade_no=" + no + "&total_amount=" + yuan, "appId", "stub", "mchId", "stub",
                    "prepayId", "wx" + no, "nonceStr", s.code(16), "timeStamp", (int) (now() / 1000), "sign", s.codec.md5(no));
        };
        s.on("/hnn-portal/alipay/orderStr", pay);
        s.on("/hnn-portal/wx/appPrepay", pay);
        StubServer.H payState = r -> {
            Rec p = find(s.t("payments"), "paymentNo", r.need("paymentNo"));
            throw new Fail(2, p == null ? "支付单不存在" : "订单未支付");
        };
        s.on("/hnn-portal/alipay/selAmountOrder", payState);
        s.on("/hnn-portal/wx/selectWxPay", payState);

        // ---------------- offline stall orders (from the offline cart)
        s.on("/hnn-portal/offlineOrderItem/addOrderItem", r -> {
            JsonObject b = r.body();
            Rec addr = address(s, r.uid(), get(b, "consigneeId"));
            List<String> nos = new ArrayList<>();
            List<Rec> all = new ArrayList<>();
            for (JsonElement e : arr(b, "shopOrders")) {
                List<Rec> lines = new ArrayList<>();
                for (JsonElement g : arr(e.getAsJsonObject(), "cartGoods")) {
                    Rec c = find(s.mine("offlineCart", r.uid()), "id", get(g.getAsJsonObject(), "cartGoodsId"));
                    if (c == null) throw new Fail(2, "购物车商品不存在");
                    Rec l = new Rec(c);
                    l.putAll(m("orderGoodsId", s.newId(), "cartGoodsId", c.get("id"), "scarceNumber", 0, "status", 0, "orderGoodsStatusName", "",
                            "goodsNumber", num(get(g.getAsJsonObject(), "goodsNumber")) > 0 ? num(get(g.getAsJsonObject(), "goodsNumber")) : c.i("goodsNumber")));
                    lines.add(l);
                    s.t("offlineCart").remove(c);
                }
                Rec sh = s.shop(get(e.getAsJsonObject(), "shopId"));
                if (sh == null || lines.isEmpty()) throw new Fail(2, "请选择商品");
                Rec o = buildOffline("HO" + now() + s.code(3), r.uid(), sh, 1, lines, get(e.getAsJsonObject(), "remarks"), now(), addr);
                s.t("orders").add(0, o);
                nos.add(o.s("orderNo"));
                all.addAll(lines);
            }
            if (nos.isEmpty()) throw new Fail(2, "请选择商品");
            return m("amount", amount(all), "totalGoodsNumber", sum(all, "goodsNumber"), "orderNos", nos);
        });
        s.on("/hnn-portal/offlineOrderItem/search", r -> {
            List<Rec> out = new ArrayList<>();
            for (Rec o : r.cpage(mine(s, r, true))) out.add(o2(s, o));
            return m("datas", out);
        });
        s.on("/hnn-portal/offlineOrderItem/info", r -> o2(s, offline(s, r)));
        s.on("/hnn-portal/offlineOrderItem/unLackMark", r -> {
            for (Rec o : mine(s, r, true)) {
                Rec l = find(o.recs("lines"), "orderGoodsId", r.need("orderGoodsId"));
                if (l != null) {      // marked restocked: status 7, as the app then shows it
                    l.putAll(m("orderGoodsStatus", 7, "orderGoodsStatusName", "商品缺货(已补齐)"));
                    return m();
                }
            }
            throw new Fail(2, "订单商品不存在");
        });
        s.on("/hnn-portal/offlineOrderItem/complete", r -> status(offline(s, r), 3, 3, 4, "当前订单不能确认收货"));
        s.on("/hnn-portal/offlineOrderItem/cancel", r -> status(offline(s, r), 1, 1, 0, "当前订单不能取消"));
        s.on("/hnn-portal/offlineOrderItem/update", r -> {
            Rec o = offline(s, r);
            status(o, 1, 1, 1, "当前订单不能修改");
            JsonObject b = r.body();
            if (!get(b, "consigneeId").isEmpty()) setAddr(o, address(s, r.uid(), get(b, "consigneeId")));
            if (b.has("remarks")) o.put("remarks", get(b, "remarks"));
            for (JsonElement e : arr(b, "orderGoods")) {
                Rec l = find(o.recs("lines"), "orderGoodsId", get(e.getAsJsonObject(), "orderGoodsId"));
                int n = num(get(e.getAsJsonObject(), "goodsNumber"));
                if (l != null && n <= 0) o.recs("lines").remove(l);
                if (l != null) l.put("goodsNumber", n);
            }
            return m();
        });

        // ---------------- after-sale
        s.on("/hnn-portal/refundOrderItem/insRefundOrderItem", r -> {
            Rec o = order(s, r.uid(), r.need("orderNo"));
            Rec rf = buildRefund(s, o, r.list("goodslist"), r.need("reason"), r.i("refundType", 0), r.p("remarks"), r.p("refundImgesUrl"));
            return m("refundNo", rf.get("refundNo"));
        });
        s.on("/hnn-portal/refundOrderItem/list", r -> {
            String kw = r.p("keyword");
            List<Rec> out = new ArrayList<>();
            for (Rec x : r.cpage(filter(s.mine("refunds", r.uid()), x -> empty(kw) || x.s("orderNo").contains(kw) || x.s("refundNo").contains(kw)))) {
                Rec y = new Rec(x);
                y.putAll(m("orderStatus", x.i("status"), "orderStatusName", refundStatusName(x.i("status")), "listRefundOrderGoods", x.get("goods")));
                out.add(y);
            }
            return m("datas", out);
        });
        s.on("/hnn-portal/refundOrderItem/refundTimes", r -> refund(s, r).get("times"));
        s.on("/hnn-portal/refundOrderItem/getAddress", r -> {
            Rec ex = find(s.t("express"), "id", r.p("expressId"));
            if (ex == null) ex = s.t("express").get(0);
            return m("expressShorName", ex.get("faceSheetName"), "expressCode", ex.get("code"), "name", ex.get("backName"),
                    "mobile", ex.get("backMobile"), "provinceName", ex.get("backProvince"), "cityName", ex.get("backCity"), "districtName", ex.get("backDistrict"),
                    "address", ex.get("backAddress"));
        });
        s.on("/hnn-portal/refundOrderItem/updRefundOrderItem", r -> {
            Rec rf = refund(s, r);
            if (rf.i("refundType") != 1) throw new Fail(2, "当前售后单不需要退货");
            rf.putAll(m("refundExpressCode", r.p("refundExpressCode"), "refundExpressName", r.need("refundExpressName"),
                    "refundExpressNo", r.need("refundExpressNo")));
            return step(rf, 0, 2, 3, "买家已退货");
        });
        s.on("/hnn-portal/refundOrderItem/selOrderItem", r -> {
            Rec rf = refund(s, r);
            Rec o = find(s.t("orders"), "orderNo", rf.get("orderNo"));
            Rec out = new Rec(rf);
            for (String k : FEES) out.put(k, o.i(k));
            List<Rec> goods = new ArrayList<>();
            for (Rec g : rf.recs("goods")) goods.add(withStatus(g, refundStatusName(rf.i("status"))));
            out.putAll(m("orderStatus", rf.i("status"), "goodsNumber", rf.i("refundNumber"), "orderAmount", o.i("payAmount"),
                    "payType", o.get("payType"), "listRefundOrderGoods", goods));
            return out;
        });
        s.on("/hnn-portal/refundOrderItem/revokeRefundOrderItem", r -> revoke(s, refund(s, r)));
    }

    /** Creates a refund of order lines (picks: skuId or orderGoodsId with refundNumber; all if null). */
    static Rec buildRefund(StubServer s, Rec o, List<Rec> picks, String reason, int type, String remarks, String imgs) {
        if (o.i("status") == 0 || o.i("status") == 99) throw new Fail(2, "该订单不能申请售后");
        List<Rec> goods = new ArrayList<>();
        for (Rec l : o.recs("lines")) {
            Rec p = picks == null ? l : find(picks, "skuId", l.get("skuId"));
            if (p == null && picks != null) p = find(picks, "orderGoodsId", l.get("orderGoodsId"));
            int n = p == null ? 0 : picks == null || !p.containsKey("refundNumber") ? l.i("returnableNumber") : p.i("refundNumber");
            if (n <= 0) continue;
            if (n > l.i("returnableNumber")) throw new Fail(2, "退款数量错误");
            l.put("returnableNumber", l.i("returnableNumber") - n);
            Rec g = new Rec(l);
            g.putAll(m("refundNumber", n, "refundAmount", n * l.i("price")));
            goods.add(g);
        }
        if (goods.isEmpty()) throw new Fail(2, "请选择退款商品");
        // 退款 on a paid order not yet shipped (statuses 1, 2, 4) returns what was paid, the fees too once no goods are left
        // (the refund result page shows the order's amount); an after-sale request returns the goods' amount
        int st = o.i("status"), back = sum(goods, "refundAmount");
        if ((st == 1 || st == 2 || st == 4) && o.recs("lines").stream().allMatch(l -> l.i("returnableNumber") == 0)) back += o.i("payAmount") - o.i("purchaseFee");
        long t = now();
        Rec rf = m("refundNo", "RF" + t + s.code(3), "orderNo", o.get("orderNo"), "uid", o.get("uid"), "status", 0, "reason", reason,
                "refundType", type, "remarks", remarks, "refundImgesUrl", imgs, "goods", goods, "refundAmount", back,
                "refundNumber", sum(goods, "refundNumber"), "times", new ArrayList<>(List.of(List.of("提交申请", time(t)))),
                "expressId", o.i("expressId"), "createTime", t);
        s.t("refunds").add(0, rf);
        o.put("refundNo", rf.get("refundNo"));
        return rf;
    }

    /** Moves a refund on from a status range, noting the step in its time line. */
    @SuppressWarnings("unchecked")
    static Rec step(Rec rf, int from, int to, int next, String what) {
        if (rf.i("status") < from || rf.i("status") > to) throw new Fail(2, "当前售后单不能" + what);
        rf.put("status", next);
        ((List<Object>) rf.get("times")).add(List.of(what, time(now())));
        return m();
    }

    static Rec revoke(StubServer s, Rec rf) {
        step(rf, 0, 3, 99, "撤销申请");
        Rec o = find(s.t("orders"), "orderNo", rf.get("orderNo"));
        for (Rec g : rf.recs("goods")) {
            Rec l = find(o.recs("lines"), "orderGoodsId", g.get("orderGoodsId"));
            l.put("returnableNumber", l.i("returnableNumber") + g.i("refundNumber"));
        }
        return m();
    }

    static Rec refund(StubServer s, Req r) {
        Rec rf = find(s.mine("refunds", r.uid()), "refundNo", r.p("refundNo"));
        if (rf == null) throw new Fail(2, "售后单不存在");
        return rf;
    }

    static Rec offline(StubServer s, Req r) {
        Rec o = order(s, r.uid(), r.need("orderNo"));
        if (!o.containsKey("shopId")) throw new Fail(2, "订单不存在");
        return o;
    }

    /** An offline (stall) order of one stall's lines, to be picked up for the address given. */
    static Rec buildOffline(Object orderNo, String uid, Rec sh, int status, List<Rec> lines, Object remarks, long time, Rec addr) {
        Rec o = m("orderNo", orderNo, "uid", uid, "shopId", sh.s("id"), "domainId", sh.s("domainId"), "status", status, "lines", lines,
                "remarks", remarks, "orderTime", time);
        setAddr(o, addr);
        return o;
    }

    static void setAddr(Rec o, Rec a) {
        o.putAll(m("consignee", a.get("userName"), "mobile", a.get("mobile"), "provinceName", a.get("provinceName"), "cityName", a.get("cityName"),
                "districtName", a.get("districtName"), "street", a.get("address"), "address", fullAddress(a), "addressId", a.s("id")));
    }

    /** The logistics trail of a parcel sent at a time: the steps whose time has come (each with its status code), newest first,
     * and the latest one's status in words. */
    static Rec trails(long sent, String to) {
        String[] steps = {"快递员已揽收", "已到达转运中心", "正在派送，收件地址：" + to, "已签收，签收人：本人"};
        String[] codes = {"ACCEPT", "TRANSPORT", "DELIVERING", "SIGN"};
        String[] states = {"已揽收", "运输中", "派送中", "已签收"};
        int[] hours = {0, 6, 20, 30};
        List<Rec> list = new ArrayList<>();
        for (int i = 0; i < steps.length && sent + hours[i] * HOUR <= now(); i++) {
            list.add(0, m("logisticsStatus", codes[i], "desc", steps[i], "time", sent + hours[i] * HOUR));
        }
        String last = list.isEmpty() ? "" : list.get(0).s("desc");
        return m("logisticsStatusDesc", states[Math.max(0, list.size() - 1)], "desc", last, "logisticsFullTraceList", list);
    }
}
