/*
 * Part of the back-end stand-in (see StubServer): the legacy app's (HNN*) addresses, cart, settlement,
 * orders and their states, refunds and returns, express traces and payment requests. Orders, cart lines,
 * refunds and addresses are the same records the current app's calls use; WeChat/Alipay payment never completes (the balance pays).
 */
package server;

import static server.StubServer.amount;
import static server.StubServer.find;
import static server.StubServer.ids;
import static server.StubServer.m;
import static server.StubServer.now;
import static server.StubServer.sum;
import static server.StubServer.yuan;

import java.util.ArrayList;
import java.util.List;
import server.StubServer.Fail;
import server.StubServer.Req;

final class LegacyOrders {

    private LegacyOrders() {
    }

    static final String[] STATUS = {"全部", "待付款", "待发货", "拣货中", "待收货", "退款中", "已退款", "已取消", "已完成"};

    static Rec lAddress(Rec a) {
        return a == null ? m() : m("addressId", a.s("id"), "consignee", a.get("userName"), "mobile", a.get("mobile"), "province", a.get("provinceName"),
                "city", a.get("cityName"), "district", a.get("districtName"), "street", a.get("address"), "isDefault", a.s("defaultType"));
    }

    /** The legacy status code (OrderStateConstant) of an order. */
    static int lStatus(StubServer s, Rec o) {
        Rec rf = find(StubServer.filter(s.t("refunds"), x -> x.i("status") != 99), "orderNo", o.get("orderNo"));
        if (rf != null) return rf.i("status") >= 9 ? 6 : 5;
        int st = o.i("status");
        return st == 0 ? 1 : st == 1 ? 2 : st == 2 ? 3 : st == 10 ? 8 : st == 99 ? 7 : 4;
    }

    /** What the payment page decodes: amount, order number, balance and kind. */
    static String payParam(StubServer s, String uid, String amount, Object sn, String type) {
        return s.codec.enc(StubServer.GSON.toJson(m("amount", amount, "orderSn", sn, "balance", yuan(s.user(uid).i("money")), "type", type)));
    }

    static List<Rec> orderShops(StubServer s, Rec o) {
        Rec shops = new Rec();
        for (Rec l : o.recs("lines")) {
            Rec sh = s.shop(l.get("shopId"));
            Rec g = (Rec) shops.computeIfAbsent(sh.s("id"), k -> m("shopId", sh.s("id"), "shopName", sh.get("name"),
                    "shopLogo", s.pic("s", sh.get("id")), "goodss", new ArrayList<Rec>()));
            int back = l.i("goodsNumber") - l.i("returnableNumber");
            g.recs("goodss").add(m("orderGoodsId", l.s("orderGoodsId"), "goodsId", l.s("goodsId"), "title", l.get("title"), "goodsName", l.get("title"),
                    "skuName", Catalog.spec(l.get("propertiesName")), "price", yuan(l.i("price")), "quantity", l.i("goodsNumber"), "imageUrl", l.get("picUrl"),
                    "goodsImageUrl", l.get("picUrl"), "refundStatus", back > 0 ? 1 : 0, "refundCount", String.valueOf(back), "selectNum", l.i("returnableNumber"),
                    "orderGoodsStatus", "0", "isRecoverable", 1, "discount", team(s).get("recoverDiscount"), "supportPurchase", true, "hasTakeGoods", o.i("status") >= 3 && o.i("status") != 99));
        }
        return Rec.recs(new ArrayList<>(shops.values()));
    }

    static Rec lOrder(StubServer s, Rec o) {
        int st = lStatus(s, o);
        return m("orderId", o.s("orderId"), "orderSn", o.get("orderNo"), "orderAmount", yuan(o.i("payAmount")),
                "addTime", Orders.time(o.l("orderTime")), "teamName", team(s).get("teamName"), "invoiceNo", o.get("expressNo"),
                "shippedName", find(s.t("express"), "id", o.get("expressId")).get("expressFullName"), "orderShops", orderShops(s, o),
                "orderStatus", m("status", st, "name", STATUS[st]), "payParam", st == 1 ? payParam(s, o.s("uid"), yuan(o.i("payAmount")), o.get("orderNo"), "order") : "",
                "address", lAddress(find(s.t("addresses"), "id", o.get("addressId"))));
    }

    /** The name the legacy screens print for an order's pay type: the current app's code (0 Alipay, 1 WeChat) or the name kept. */
    static String payName(Rec o) {
        return "0".equals(o.s("payType")) ? "支付宝" : "1".equals(o.s("payType")) ? "微信" : o.s("payType");
    }

    static Rec team(StubServer s) {
        return s.t("teams").get(0);
    }

    static Rec order(StubServer s, Req r, String uid) {
        return Orders.order(s, uid, r.p("orderId").isEmpty() ? r.d("orderSn") : r.p("orderId"));
    }

    /** The cart by stall; the pick-up cart (pickUp) shows each line at the price bid for it, the list price until one is bid. */
    static List<Rec> shopCarts(StubServer s, List<Rec> cart, boolean pickUp) {
        Rec shops = new Rec();
        for (Rec c : cart) {
            Rec sh = s.shop(c.get("shopId"));
            Rec g = (Rec) shops.computeIfAbsent(sh.s("id"), k -> m("shopId", sh.s("id"), "shopName", sh.get("name"),
                    "shopLogo", s.pic("s", sh.get("id")), "isSupportTeam", true, "check", true, "goodss", new ArrayList<Rec>()));
            Rec k = Catalog.sku(s, c.s("skuId"));
            boolean check = !Boolean.FALSE.equals(c.get("checked"));
            if (!check) g.put("check", false);
            // skuName: the values joined by ';', as the app splits it (ShopCartPropDialog) and writes it after a change (SkuHelper.getSkuValue)
            g.recs("goodss").add(m("cartId", c.s("id"), "goodsId", k.s("goodsId"), "title", k.get("title"), "skuName", k.s("propertiesName").replaceAll("[^;]*:", ""),
                    "skuId", k.s("id"), "price", yuan(k.i("price")), "tbPrice", yuan(s.goodsById(k.get("goodsId")).i("tbPrice")),
                    "bidPrice", pickUp && c.get("bid") != null ? yuan(c.i("bid")) : yuan(k.i("price")), "quantity", c.i("qty"), "imageUrl", k.get("picUrl"), "check", check,
                    "goodsStatus", k.i("quantity") > 0 ? "0" : "1", /* the app reads 1 as out of stock, 2 off the shelf */
                    "isSupportTeam", true, "team", team(s).get("teamName")));
        }
        return Rec.recs(new ArrayList<>(shops.values()));
    }

    static List<Rec> cartByIds(StubServer s, String uid, String raw) {
        List<String> l = ids(raw);
        List<Rec> out = StubServer.filter(s.mine("cart", uid), c -> l.contains(c.s("id")));
        if (out.isEmpty()) throw new Fail(1, "请选择购物车商品");
        return out;
    }

    /** The lines a settlement or order is for: cart lines (type 1) or one goods sku (type 2). */
    static List<Rec> settleLines(StubServer s, Req r, String uid) {
        List<Rec> lines = new ArrayList<>();
        if ("1".equals(r.p("type"))) for (Rec c : cartByIds(s, uid, r.need("cartId"))) lines.add(Orders.line(s, c.s("skuId"), c.i("qty")));
        else lines.add(Orders.line(s, r.need("skuId"), r.i("quantity", 1)));
        return lines;
    }

    static Rec settlement(StubServer s, String uid, List<Rec> lines) {
        List<Rec> cart = new ArrayList<>(), ship = new ArrayList<>(), coupons = new ArrayList<>();
        for (Rec l : lines) cart.add(m("id", l.get("skuId"), "skuId", l.get("skuId"), "shopId", l.get("shopId"), "qty", l.get("goodsNumber")));
        int n = sum(lines, "goodsNumber");
        for (Rec e : s.t("express")) {
            ship.add(m("shippingId", e.s("id"), "shippingName", e.get("expressFullName"), "firstPrice", yuan(e.i("fee")),
                    "stepPrice", yuan(e.i("step")), "expressFee", yuan(e.i("fee") + (n - 1) / 5 * e.i("step"))));
        }
        for (Rec c : StubServer.filter(s.mine("userCoupons", uid), c -> "0".equals(c.s("status")))) coupons.add(Legacy.couponItem(s, c));
        List<Rec> sons = List.of(m("fuwuId", "1", "fuwuName", "质检", "serviceName", "质检", "price", "1.00", "unit", "元/件", "type", "1",
                "totalPrice", yuan(100 * n)), m("fuwuId", "2", "fuwuName", "包装", "serviceName", "包装", "price", "0.30", "unit", "元/件", "type", "1",
                "totalPrice", yuan(30 * n)));
        return m("teamId", team(s).s("teamId"), "teamName", team(s).get("teamName"), "consignorFee", yuan(consignor(s)), /* per item */
                "services", List.of(m("serviceId", "1", "serviceName", "增值服务", "serviceSon", sons)), "shipping", ship,
                "shopGoods", shopCarts(s, cart, false), "message", "", "coupon", coupons, "sendFirst", "0", "mDefault", true);
    }

    static int consignor(StubServer s) {
        return StubServer.cents(team(s).s("consignorPrice"));
    }

    static void routes(StubServer s) {
        // ---------------- addresses
        s.on("HNNAddress", r -> {
            List<Rec> out = new ArrayList<>();
            for (Rec a : r.lpage(s.mine("addresses", r.luid()))) out.add(lAddress(a));
            return out;
        });
        StubServer.H save = r -> {
            Rec f = new Rec();
            String[] names = {"consignee", "mobile", "province", "city", "district", "street", "isDefault"};
            for (int i = 0; i < names.length; i++) f.put(new String[] {"userName", "mobile", "provinceName", "cityName", "districtName", "address", "defaultType"}[i], r.d(names[i]));
            Rec a = r.p("addressId").isEmpty() ? new Rec() : Orders.address(s, r.luid(), r.p("addressId"));
            return lAddress(Orders.saveAddress(s, r.luid(), a, f));
        };
        s.on("HNNAddress/add", save);
        s.on("HNNAddress/update", save);
        s.on("HNNAddress/delete", r -> s.t("addresses").remove(Orders.address(s, r.luid(), r.need("addressId"))) ? m() : null);
        s.on("HNNSetDefaultAddress", r -> {
            Rec a = Orders.address(s, r.luid(), r.need("addressId"));
            for (Rec x : s.mine("addresses", r.luid())) x.put("defaultType", x == a ? "1" : "0");
            return m();
        });

        // ---------------- cart (list: type 1 drop-ship, 9 pick-up; type: 2 sku choices, 3 check, 4 delete, 5 change, 6 add, 7/8 buy an order/refund again)
        s.on("HNNCart", r -> {
            String uid = r.luid(), type = r.p("type");
            if (!r.p("currentPage").isEmpty()) return shopCarts(s, r.lpage(s.mine("cart", uid)), "9".equals(type));
            switch (type) {
                case "2": {
                    Rec g = s.goodsById(r.need("goodsId"));
                    if (g == null) throw new Fail(1, "商品不存在");
                    return Catalog.props(s, g);
                }
                case "3":
                    if (r.p("check").trim().startsWith("{")) {     // {cartId: "1" checked | "0" not}, for the lines named
                        for (java.util.Map.Entry<String, com.google.gson.JsonElement> e : com.google.gson.JsonParser.parseString(r.p("check")).getAsJsonObject().entrySet()) {
                            Rec c = find(s.mine("cart", uid), "id", e.getKey());
                            if (c != null) c.put("checked", "1".equals(e.getValue().getAsString()));
                        }
                        break;
                    }
                    for (Rec c : s.mine("cart", uid)) c.put("checked", ids(r.p("check")).contains(c.s("id")));
                    break;
                case "4":
                    s.t("cart").removeAll(cartByIds(s, uid, r.need("cartId")));
                    break;
                case "5": {
                    Rec c = cartByIds(s, uid, r.need("cartId")).get(0);
                    if ("1".equals(r.p("updateType"))) {     // the pick-up price bid
                        if (StubServer.cents(r.p("bidPrice")) <= 0) throw new Fail(1, "请输入正确的价格");
                        c.put("bid", StubServer.cents(r.p("bidPrice")));
                        break;
                    }
                    String sku = r.p("skuId").isEmpty() ? c.s("skuId") : r.p("skuId");
                    int q = r.i("quantity", c.i("qty"));
                    if (q > Catalog.sku(s, sku).i("quantity")) throw new Fail(1, "库存不足");
                    Rec same = find(s.mine("cart", uid), "skuId", sku);
                    if (same != null && same != c) {     // the spec the cart holds already: the two lines become one, as the app shows
                        same.put("qty", same.i("qty") + q);
                        s.t("cart").remove(c);
                        break;
                    }
                    c.putAll(m("skuId", sku, "qty", q));
                    break;
                }
                case "6":
                    Orders.putCart(s, uid, r.need("skuId"), r.i("quantity", 1), true);
                    return m("cartCount", s.codec.enc(String.valueOf(s.mine("cart", uid).size())));
                case "7":
                    for (Rec l : order(s, r, uid).recs("lines")) Orders.putCart(s, uid, l.s("skuId"), l.i("goodsNumber"), true);
                    break;
                case "8":
                    for (Rec l : lRefund(s, r, uid).recs("goods")) Orders.putCart(s, uid, l.s("skuId"), l.i("refundNumber"), true);
                    break;
                default:
                    return shopCarts(s, r.lpage(s.mine("cart", uid)), false);
            }
            return m();
        });

        // ---------------- settlement and orders
        s.on("HNNSettlement", r -> {
            String uid = r.luid();
            Rec def = find(s.mine("addresses", uid), "defaultType", "1");
            return m("address", lAddress(def), "prompt", "", "url", s.url("/data/daifa_agreement/index.html"),
                    "explain", m("title", "代发说明", "explain", List.of(m("title", "代发", "explain", "由代发团队拿货、打包、发货"))),
                    "settlements", List.of(settlement(s, uid, settleLines(s, r, uid))));
        });
        s.on("HNNExpress", r -> {
            Orders.address(s, r.luid(), r.need("addressId"));
            return List.of(settlement(s, r.luid(), settleLines(s, r, r.luid())));
        });
        s.on("HNNCreateOrder", r -> {
            String uid = r.luid();
            if (!"1".equals(r.d("agreement"))) throw new Fail(1, "请同意代发协议");
            Rec addr = Orders.address(s, uid, r.need("addressId"));
            List<Rec> lines = settleLines(s, r, uid);
            // exParams: [{sendFirst, couponUserId, teamId, shippingMethod, services [fuwuId], remark}] (one team here)
            com.google.gson.JsonArray ps = com.google.gson.JsonParser.parseString(r.d("exParams").isEmpty() ? "[]" : r.d("exParams")).getAsJsonArray();
            com.google.gson.JsonObject p = ps.size() > 0 ? ps.get(0).getAsJsonObject() : new com.google.gson.JsonObject();
            Rec ex = find(s.t("express"), "id", Orders.get(p, "shippingMethod"));
            if (ex == null) throw new Fail(1, "部分商品未选择快递公司");
            int n = sum(lines, "goodsNumber");
            String services = Orders.get(p, "services");
            Rec uc = Orders.get(p, "couponUserId").isEmpty() ? null : find(s.mine("userCoupons", uid), "id", Orders.get(p, "couponUserId"));
            if (uc != null && !"0".equals(uc.s("status"))) throw new Fail(1, "优惠券已使用");
            Rec o = Orders.createOrder(s, uid, lines, addr, m("expressFee", ex.i("fee") + (n - 1) / 5 * ex.i("step"), "expressId", ex.s("id"),
                    "handlingFee", consignor(s) * n, "qualityFee", services.matches(".*\\b1\\b.*") ? 100 * n : 0,
                    "packFee", services.matches(".*\\b2\\b.*") ? 30 * n : 0), Orders.get(p, "remark"));
            if (uc != null) {     // the coupon comes off the goods, down to nothing
                int off = Math.min(StubServer.cents(uc.s("amounts")), o.i("orderAmount"));
                o.putAll(m("couponMoney", off, "payAmount", o.i("payAmount") - off));
                uc.put("status", "1");
            }
            o.putAll(m("teamType", r.d("teamType"), "sendFirst", Orders.get(p, "sendFirst")));
            if ("1".equals(r.p("type"))) s.t("cart").removeAll(cartByIds(s, uid, r.need("cartId")));
            return payParam(s, uid, yuan(o.i("payAmount")), o.get("orderNo"), "order");
        });
        s.on("HNNOrders", r -> {
            int st = r.i("status", 0);
            List<Rec> out = new ArrayList<>();
            for (Rec o : r.lpage(StubServer.filter(mine(s, r.luid()), o -> st == 0 || lStatus(s, o) == st))) out.add(lOrder(s, o));
            return out;
        });
        s.on("HNNOrderStatus", r -> {
            List<Rec> mine = mine(s, r.luid()), out = new ArrayList<>();
            for (int i = 0; i < STATUS.length; i++) {
                final int st = i;
                out.add(m("status", i, "name", STATUS[i], "orderCount", String.valueOf(mine.stream().filter(o -> st == 0 || lStatus(s, o) == st).count())));
            }
            return out;
        });
        s.on("HNNOrderDetail", r -> {
            Rec o = order(s, r, r.luid());
            Rec lo = lOrder(s, o);
            return m("orderId", lo.get("orderId"), "orderSn", lo.get("orderSn"), "shopGoods", lo.get("orderShops"), "orderStatus", lo.get("orderStatus"), "orderType", 1,
                    "prepareTime", lo.get("addTime"), "payTime", o.containsKey("payTime") ? Orders.time(o.l("payTime")) : "",
                    "paymentName", payName(o), "team", team(s), "teamId", team(s).s("teamId"),
                    "afterSales", s.codec.enc(o.i("status") >= 1 && o.i("status") != 99 ? "1" : "0"), "orderAmount", lo.get("orderAmount"),
                    "address", lo.get("address"), "payParam", lo.get("payParam"), "message", o.get("remarks"));
        });
        s.on("HNNOrderUpdate", r -> {
            Rec u = r.luser();
            Rec o = order(s, r, u.s("uid"));
            switch (r.need("type")) {
                case "1":
                    Orders.status(o, 0, 0, 99, "只能取消待付款订单");
                    o.put("reason", r.p("content"));
                    Orders.restock(s, o);
                    return m();
                case "2":
                    payPassword(u, r.p("payPassword"));
                    return Orders.status(o, 3, 5, 10, "订单未发货，不能确认收货");
                default:
                    o.put("remarks", r.p("content"));
                    return m();
            }
        });
        s.on("HNNIsPayment", r -> {
            Rec o = order(s, r, r.luid());
            if (o.i("status") != 0) throw new Fail(1, "订单不是待付款状态");
            return m("payParam", payParam(s, r.luid(), yuan(o.i("payAmount")), o.get("orderNo"), "order"));
        });

        // ---------------- payment requests (never completed)
        s.on("HNNCheckStand", r -> {
            Rec u = r.luser();
            Rec o = order(s, r, u.s("uid"));
            if (o.i("status") != 0) throw new Fail(1, "订单不是待付款状态");
            payPassword(u, r.p("payPassword"));
            // the balance is the back end's own account (not a payment service): it pays at once
            if (u.i("money") < o.i("payAmount")) throw new Fail(1, "余额不足");
            u.put("money", u.i("money") - o.i("payAmount"));
            o.putAll(m("status", 1, "payTime", now(), "payType", "余额"));
            s.t("records").add(0, m("uid", u.s("uid"), "kind", "buy", "order_sn", o.get("orderNo"), "money", o.i("payAmount"), "title", "订单支付",
                    "remark", "", "time", now()));
            return m();
        });
        StubServer.H pay = r -> {
            String ref = payRequest(s, r, r.luid());
            StubServer.Codec c = s.codec;
            // The WeChat fields are fixed or made up here: a real prepay id comes from WeChat's
            // own order call, and a real sign covers all the request fields with the merchant key,
            // not an MD5 of the reference alone. The Alipay orderStr also carries only an app id
            // and trade number, with no signature, so neither SDK can complete a payment from this
            // reply.
            return m("prepayid", c.enc("wx" + ref), "appid", c.enc("stub"), "partnerid", c.enc("stub"), "package", c.enc("Sign=WXPay"),
                    "noncestr", c.enc(s.code(16)), "timestamp", c.enc(String.valueOf(now() / 1000)), "sign", c.md5(ref),
                    "orderStr", c.enc("app_id=stub&out_trade_no=" + ref));
        };
        s.on("HNNWxParams", pay);
        s.on("HNNAlipayParams", pay);

        // ---------------- refunds (type 1 refund page, 2 refund before shipping, 3 apply/again, 4 cancel, 5 return parcel)
        s.on("HNNRefundReason", r -> StubServer.filter(s.t("refundReasons"), x -> r.p("opType").isEmpty() || r.p("opType").equals(x.s("opType"))));
        s.on("HNNRefund", r -> {
            String uid = r.luid();
            switch (r.need("type")) {
                case "1": {
                    Rec o = order(s, r, uid);
                    if (o.i("status") == 0 || o.i("status") == 99) throw new Fail(1, "该订单不能申请退款");
                    List<Rec> goods = new ArrayList<>();
                    for (Rec sh : orderShops(s, o)) goods.addAll(sh.recs("goodss"));
                    return m("orderId", o.s("orderId"), "orderSn", o.get("orderNo"), "teamId", team(s).s("teamId"), "teamName", team(s).get("teamName"),
                            "orderAmount", yuan(o.i("payAmount")), "goods_amount", yuan(o.i("orderAmount")), "shippingAmount", yuan(o.i("expressFee")),
                            "consignorAmount", yuan(o.i("handlingFee")), "refund", yuan(o.i("payAmount")), "paymentName", payName(o),
                            "prepareTime", Orders.time(o.l("orderTime")), "invoiceNo", o.get("expressNo"), "hasExpress", o.i("status") >= 3,
                            "selectRefundType", s.codec.enc(o.i("status") >= 3 ? "2" : "1"), "orderType", true, "orderGoods", goods,
                            "afterSales", 1, "isRecoverable", 1, "team", team(s), "explain", "退款审核通过后，款项原路退回");
                }
                case "2":
                case "3": {
                    if ("again".equals(r.d("opType"))) {
                        Rec rf = lRefund(s, r, uid);
                        rf.putAll(m("reason", reason(s, r.p("reasonId")), "remarks", r.p("refundDesc")));
                        Orders.step(rf, 98, 98, 0, "再次申请");
                        return m("refundId", s.codec.enc(rf.s("refundNo")));
                    }
                    Rec o = order(s, r, uid);
                    List<Rec> picks = null;
                    if ("3".equals(r.p("type"))) {
                        picks = new ArrayList<>();
                        if (r.p("ogIds").startsWith("{")) {    // {"orderGoodsId": count, ...}
                            for (java.util.Map.Entry<String, com.google.gson.JsonElement> e : com.google.gson.JsonParser.parseString(r.p("ogIds")).getAsJsonObject().entrySet())
                                picks.add(m("orderGoodsId", e.getKey(), "refundNumber", e.getValue().getAsInt()));
                        } else for (String id : ids(r.p("ogIds"))) picks.add(m("orderGoodsId", id));
                    }
                    Rec rf = Orders.buildRefund(s, o, picks, "2".equals(r.p("type")) ? "未发货退款" : reason(s, r.p("reasonId")),
                            o.i("status") >= 3 ? 1 : 0, r.p("refundDesc"), r.p("imgs"));
                    return m("refundId", s.codec.enc(rf.s("refundNo")));
                }
                case "4":
                    return Orders.revoke(s, lRefund(s, r, uid));
                case "5": {
                    Rec rf = lRefund(s, r, uid);
                    if (rf.i("refundType") != 1) throw new Fail(1, "当前退款不需要退货");
                    rf.putAll(m("refundExpressName", r.need("shippingName"), "refundExpressNo", r.need("inVoiceNo"), "contact", r.p("contact"),
                            "phoneNo", r.p("phoneNo")));
                    return Orders.step(rf, 0, 2, 3, "买家已退货");
                }
                default:
                    throw new Fail(1, "类型错误");
            }
        });
        s.on("HNNRefundDetail", r -> {
            String uid = r.luid(), og = r.p("orderGoodsId");
            List<Rec> out = new ArrayList<>();
            for (Rec x : s.mine("refunds", uid)) {    // the newest first
                Rec o = Orders.order(s, uid, x.s("orderNo"));
                // by order, or by any goods of the order (the app opens a new refund with the order's first goods)
                boolean hit = og.isEmpty() ? r.p("orderId").equals(o.s("orderId")) || r.p("orderId").equals(o.s("orderNo"))
                        : find(o.recs("lines"), "orderGoodsId", og) != null;
                if (hit) out.add(refundDetail(s, uid, x));
            }
            if ("0".equals(r.p("version"))) return out;    // version 0 (by order) reads the order's refunds as a list
            if (out.isEmpty()) throw new Fail(1, "退款记录不存在");
            return out.get(0);
        });

        // ---------------- express traces: of an order, or of a waybill number
        s.on("HNNExpressQuery", r -> {
            Rec o = r.p("orderId").isEmpty() ? find(s.t("orders"), "expressNo", r.need("invoiceNo")) : order(s, r, r.luid());
            if (o == null || !o.containsKey("sendTime")) throw new Fail(1, "暂无物流信息");
            Rec t = Orders.trails(o.l("sendTime"), o.s("address"));
            List<Rec> data = new ArrayList<>();
            for (Rec e : t.recs("logisticsFullTraceList")) data.add(m("time", Orders.time(e.l("time")), "context", e.get("desc"), "desc", e.get("desc")));
            Rec eb = m("state", t.get("logisticsStatusDesc"), "stateName", t.get("desc"), "number", o.get("expressNo"), "type", 1, "data", data,
                    "shippings", data, "name", find(s.t("express"), "id", o.get("expressId")).get("expressFullName"));
            return "1".equals(r.p("version")) ? List.of(eb) : eb;    // version 1 (GoodsTraceBean.getOrderExpress) reads a list
        });
    }

    /** A refund as the legacy detail pages read it. */
    static Rec refundDetail(StubServer s, String uid, Rec rf) {
        Rec o = Orders.order(s, uid, rf.s("orderNo"));
        Rec ex = s.t("express").get(0);
        Rec u = s.user(uid);
        List<Rec> goods = new ArrayList<>();
        for (Rec g : rf.recs("goods")) goods.add(m("orderGoodsId", g.s("orderGoodsId"), "goodsId", g.s("goodsId"), "title", g.get("title"),
                "skuName", Catalog.spec(g.get("propertiesName")), "price", yuan(g.i("price")), "quantity", g.i("refundNumber"), "imageUrl", g.get("picUrl"),
                "goodsName", g.get("title"), "goodsImageUrl", g.get("picUrl"), "orderGoodsStatus", "0", "hasTakeGoods", o.i("status") >= 3));
        int st = rf.i("status"), goodsBack = sum(rf.recs("goods"), "refundAmount");
        // a refund of all before shipping returns the order's fees too (less its coupon), each in its own field
        boolean fees = rf.i("refundAmount") != goodsBack;
        int ship = fees ? o.i("expressFee") : 0, handling = fees ? o.i("handlingFee") : 0, services = fees ? o.i("qualityFee") + o.i("packFee") : 0;
        return m("refundId", s.codec.enc(rf.s("refundNo")), "status", st == 0 ? "1" : st < 9 ? "5" : st < 98 ? "4" : st == 98 ? "3" : "0",
                "refundReason", rf.get("reason"), "refundDesc", rf.get("remarks"),
                "refundAmount", yuan(rf.i("refundAmount")), "goodsAmount", yuan(goodsBack), "shippingAmount", yuan(ship),
                "consignorAmount", yuan(handling), "servicesAmount", yuan(services), "couponMoney", yuan(fees ? o.i("couponMoney") : 0), "counterFee", "0.00",
                "shippingName", rf.get("refundExpressName"), "shippingNumber", rf.get("refundExpressNo"), "goods", goods,
                "orderSn", o.get("orderNo"), "orderId", o.s("orderId"), "refundTime", String.valueOf(rf.l("createTime") / 1000),
                "afterSales", s.codec.enc("1"), "teamId", team(s).s("teamId"), "hasRefundShipping", rf.get("refundExpressNo") != null,
                "refundAddress", m("consignee", ex.get("backName"), "consigner", ex.get("backName"), "mobile", ex.get("backMobile"),
                        "province", ex.get("backProvince"), "city", ex.get("backCity"), "district", ex.get("backDistrict"), "street", ex.get("backAddress")),
                "userName", u.get("username"), "userMobile", u.get("mobile"),
                "refundDetail", "商品" + yuan(goodsBack) + "元，" + (fees ? "运费" + yuan(ship) + "元，跑腿费" + yuan(handling) + "元，服务费" + yuan(services)
                        + "元，" + (o.i("couponMoney") > 0 ? "优惠券-" + yuan(o.i("couponMoney")) + "元，" : "") : "") + Orders.refundStatusName(rf.i("status")),
                "countdown", Math.max(0, rf.l("createTime") + 168 * Orders.HOUR - now()) / 1000);
    }

    static List<Rec> mine(StubServer s, String uid) {
        return StubServer.filter(s.mine("orders", uid), o -> !o.containsKey("shopId") && !o.is("deleted"));
    }

    static void payPassword(Rec u, String given) {
        if (u.get("payPwd") == null) throw new Fail(1, "请先设置支付密码");
        if (!given.equals(u.get("payPwd"))) throw new Fail(1, "支付密码错误");
    }

    static String reason(StubServer s, String id) {
        Rec x = find(s.t("refundReasons"), "reasonId", id);
        if (x == null) throw new Fail(1, "请选择退款原因");
        return x.s("reasonName");
    }

    static Rec lRefund(StubServer s, Req r, String uid) {
        Rec rf = find(s.mine("refunds", uid), "refundNo", r.d("refundId"));
        if (rf == null) throw new Fail(1, "退款单不存在");
        return rf;
    }

    /** Records a payment request (an order, a quality check, or a recharge when payType is charge) that nothing completes. */
    static String payRequest(StubServer s, Req r, String uid) {
        String ref = "P" + now() + s.code(4);
        if ("charge".equals(r.p("payType"))) {
            if (StubServer.empty(r.d("price"))) return ref;     // Alipay: the app signs the amount into its own order
            int amount = StubServer.cents(r.d("price"));
            if (amount <= 0) throw new Fail(1, "请输入充值金额");
            s.t("records").add(0, m("uid", uid, "kind", "charge", "order_sn", ref, "money", amount, "title", "充值", "remark", "待支付", "time", now()));
            return ref;
        }
        Rec q = find(s.mine("quality", uid), "checkSn", r.d("orderSn"));
        Rec o = q != null ? q : order(s, r, uid);
        if (o.i("status") != (q != null ? 1 : 0)) throw new Fail(1, "订单不是待付款状态");
        s.t("payments").add(m("paymentNo", ref, "uid", uid, "orderSn", r.d("orderSn")));
        return ref;
    }
}
