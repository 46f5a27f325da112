/*
 * Part of the back-end stand-in (see StubServer): the legacy app's (HNN*) tools: articles and messages,
 * teams and complaints, coupons, wallet records, withdrawal accounts and withdrawals, quality inspections,
 * uploads to third-party shops and their templates (shops not authorised unless a test authorises one with
 * StubServer.authorizeShop), the image library (weitu), express printing accounts and waybills.
 */
package server;

import static server.StubServer.empty;
import static server.StubServer.filter;
import static server.StubServer.find;
import static server.StubServer.m;
import static server.StubServer.now;
import static server.StubServer.num;
import static server.StubServer.str;
import static server.StubServer.yuan;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import server.StubServer.Fail;
import server.StubServer.Req;

final class Legacy {

    private Legacy() {
    }

    static final String[] QC_STATUS = {"全部", "待付款", "待寄样", "检测中", "已完成", "已取消"};

    static Rec couponItem(Rec c) {
        return m("couponUserId", c.i("id"), "itemId", c.s("couponId"), "title", c.get("title"), "amounts", c.get("amounts"),
                "details", "满" + c.get("min") + "元可用", "expirationDate", c.get("expires"), "status", c.s("status"), "type", "1",
                "jumpPage", "3", "checked", false);
    }

    static Rec article(Rec a) {
        return m("id", ((Number) a.get("id")).longValue(), "title", a.get("title"), "content", a.get("content"),
                "date", LocalDate.now().toString(), "picUrl", "");
    }

    /** Groups records by the day of their time field. */
    static List<Rec> byDay(List<Rec> list, String key, java.util.function.Function<Rec, Object> f) {
        Map<String, List<Object>> days = new LinkedHashMap<>();
        for (Rec x : list) {
            String day = java.time.Instant.ofEpochMilli(((Number) x.get("time")).longValue()).atZone(ZoneId.systemDefault()).toLocalDate().toString();
            days.computeIfAbsent(day, k -> new ArrayList<>()).add(f.apply(x));
        }
        List<Rec> out = new ArrayList<>();
        for (Map.Entry<String, List<Object>> e : days.entrySet()) out.add(m(key.equals("record") ? "timeString" : "addTime", e.getKey(), key, e.getValue()));
        return out;
    }

    static Rec quality(StubServer s, Req r, String uid) {
        String id = r.d("checkId");
        Rec q = find(s.t("quality"), "checkId", id);
        if (q == null || !uid.equals(q.get("uid"))) throw new Fail(1, "质检单不存在");
        return q;
    }

    static Rec qcStatus(Rec q) {
        int st = q.i("status");
        return m("status", st, "name", QC_STATUS[st]);
    }

    static String qcPayParam(StubServer s, Rec q) {
        Rec u = s.user(q.s("uid"));
        return q.i("status") != 1 ? "" : s.codec.enc(StubServer.GSON.toJson(m("amount", q.get("orderAmount"),
                "orderSn", q.get("checkSn"), "balance", yuan(u.i("money")), "type", "quality")));
    }

    static Rec authShop(StubServer s, String uid, String nick) {
        Rec a = null;
        for (Rec x : filter(s.t("shopAuth"), x -> uid.equals(x.get("uid")) && nick.equals(x.get("nick")))) a = x;
        if (a == null) throw new Fail(1, "店铺未授权，请先授权");
        return a;
    }

    static void routes(StubServer s) {
        // ---------------- articles, messages
        s.on("HNNGetArticle", r -> {
            String cid = r.p("cid");
            List<Rec> out = new ArrayList<>();
            for (Rec a : r.lpage(filter(s.t("articles"), a -> empty(cid) || cid.equals(a.s("cid"))))) out.add(article(a));
            return out;
        });
        s.on("HNNArticleDetail", r -> {
            Rec a = find(s.t("articles"), "id", r.need("id"));
            if (a == null) throw new Fail(1, "文章不存在");
            return article(a);
        });
        s.on("HNNInformation", r -> {
            String uid = r.luid();
            String type = r.p("type"), jump = r.p("jumpPage");
            List<Rec> mine = filter(s.t("messages"), x -> uid.equals(x.get("uid")));
            if ("3".equals(type)) {
                List<Rec> out = new ArrayList<>();
                String[][] kinds = {{"1", "物流消息"}, {"2", "通知消息"}};
                for (String[] k : kinds) {
                    List<Rec> l = filter(mine, x -> k[0].equals(x.s("jumpPage")));
                    out.add(m("jumpPage", k[0], "title", k[1], "imageUrl", s.pic("msg", k[0]), "subTitle", l.isEmpty() ? "暂无消息" : l.get(0).get("title"),
                            "msgCount", String.valueOf(l.stream().filter(x -> !Boolean.TRUE.equals(x.get("read"))).count()),
                            "time", l.isEmpty() ? "" : l.get(0).get("time")));
                }
                return out;
            }
            if ("2".equals(type)) {
                if ("1".equals(r.p("isAllDel"))) {
                    s.t("messages").removeIf(x -> uid.equals(x.get("uid")) && jump.equals(x.s("jumpPage")));
                } else {
                    List<String> ids = List.of(r.need("messageId").replaceAll("[\\[\\]\" ]", "").split(","));
                    s.t("messages").removeIf(x -> uid.equals(x.get("uid")) && ids.contains(x.s("messageId")));
                }
                return m();
            }
            List<Rec> list = r.lpage(filter(mine, x -> empty(jump) || jump.equals(x.s("jumpPage"))));
            for (Rec x : list) {
                x.put("read", true);
                x.putIfAbsent("stamp", now());
            }
            Map<String, List<Object>> days = new LinkedHashMap<>();
            for (Rec x : list) {
                days.computeIfAbsent(x.s("time").length() >= 10 ? x.s("time").substring(0, 10) : "", k -> new ArrayList<>())
                        .add(m("messageId", x.s("messageId"), "type", x.s("jumpPage"), "title", x.get("title"),
                                "content", x.get("content"), "time", x.get("time"), "imageUrl", x.get("imageUrl"), "itemId", x.get("itemId"),
                                "invoiceNo", x.get("invoiceNo"), "shippingName", x.get("shippingName"), "shippingState", x.get("shippingState"),
                                "goodsCount", x.get("goodsCount")));
            }
            List<Rec> out = new ArrayList<>();
            for (Map.Entry<String, List<Object>> e : days.entrySet()) out.add(m("addTime", e.getKey(), "message", e.getValue()));
            return out;
        });

        // ---------------- teams, complaints
        s.on("HNNGetTeams", r -> s.t("teams"));
        s.on("HNNGetTeamInfo", r -> {
            Rec t = find(s.t("teams"), "teamId", r.need("teamId"));
            if (t == null) throw new Fail(1, "团队不存在");
            Rec out = new Rec(t);
            out.putAll(m("teamLogo", s.pic("team", t.get("teamId")), "serveScore", "4.9", "shipScore", "4.8", "service", t.get("description")));
            return out;
        });
        s.on("HNNComplaint", r -> {
            String uid = r.luid();
            LegacyOrders.order(s, r, uid);
            String type = r.need("type");
            String order = r.p("orderId");
            List<Rec> mine = filter(s.t("complaints"), c -> uid.equals(c.get("uid")) && order.equals(c.get("orderId")));
            switch (type) {
                case "1":
                case "2": {
                    List<Rec> reasons = new ArrayList<>();
                    String[] rs = {"发货慢", "服务态度差", "商品有误"};
                    for (int i = 0; i < rs.length; i++) reasons.add(m("reasonId", String.valueOf(i + 1), "reasonName", rs[i], "name", rs[i]));
                    Rec t = s.t("teams").isEmpty() ? m() : s.t("teams").get(0);
                    return m("phone", t.get("mobile"), "verificationResult", mine.isEmpty() ? "0" : "1", "reasons", reasons,
                            "complaintsStaff", List.of(m("conversationId", "cs1", "name", "客服小美")));
                }
                case "3":
                case "4":
                    if (r.p("reasonIds").length() <= 2 && r.p("desc").isEmpty()) throw new Fail(1, "请选择投诉原因");
                    s.t("complaints").add(m("uid", uid, "orderId", order, "type", type, "reasonIds", r.p("reasonIds"), "desc", r.p("desc"),
                            "imgs", r.p("imgs"), "phone", r.p("phone"), "conversationId", r.d("conversationId")));
                    return m();
                case "5":
                case "6": {
                    String want = "5".equals(type) ? "3" : "4";
                    return m("verificationResult", mine.stream().anyMatch(c -> want.equals(c.get("type"))) ? "1" : "0");
                }
                default:
                    throw new Fail(1, "类型错误");
            }
        });

        // ---------------- coupons
        s.on("HNNCoupon", r -> {
            String uid = r.luid();
            switch (r.p("type")) {
                case "2": {
                    Rec c = null;
                    for (Rec x : s.t("coupons")) {
                        if (c == null && filter(s.t("userCoupons"), u -> uid.equals(u.get("uid")) && x.s("couponId").equals(u.s("couponId"))).isEmpty()) c = x;
                    }
                    if (c == null) return m();
                    Rec item = couponItem(m("id", 0, "couponId", c.get("couponId"), "title", c.get("title"), "amounts", c.get("amounts"),
                            "min", c.get("min"), "expires", LocalDate.now().plusDays(c.i("days")).toString(), "status", "0"));
                    return m("coupon", item, "title", "新人礼包", "content", c.get("title"));
                }
                case "3": {
                    String id = r.need("couponId");
                    Rec c = find(s.t("coupons"), "couponId", id);
                    if (c == null) throw new Fail(1, "优惠券不存在");
                    if (!filter(s.t("userCoupons"), u -> uid.equals(u.get("uid")) && id.equals(u.s("couponId"))).isEmpty()) throw new Fail(1, "已领取过该优惠券");
                    Rec uc = m("id", s.newId(), "uid", uid, "couponId", id, "title", c.get("title"), "amounts", c.get("amounts"),
                            "min", c.get("min"), "expires", LocalDate.now().plusDays(c.i("days")).toString(), "status", "0");
                    s.t("userCoupons").add(uc);
                    return couponItem(uc);
                }
                default: {
                    List<Rec> out = new ArrayList<>();
                    for (Rec c : r.lpage(filter(s.t("userCoupons"), u -> uid.equals(u.get("uid"))))) out.add(couponItem(c));
                    return m("data", out, "explain", m("title", "优惠券说明", "explain", List.of(m("title", "使用", "explain", "下单时满额可用"))));
                }
            }
        });

        // ---------------- wallet
        s.on("HNNRecord", r -> {
            String uid = r.luid();
            String type = r.p("type");
            long from = r.p("startTimestamp").isEmpty() ? 0 : Long.parseLong(r.p("startTimestamp")) * (r.p("startTimestamp").length() > 10 ? 1 : 1000);
            long to = r.p("endTimestamp").isEmpty() ? Long.MAX_VALUE : Long.parseLong(r.p("endTimestamp")) * (r.p("endTimestamp").length() > 10 ? 1 : 1000);
            Map<String, String> kinds = Map.of("11", "buy", "12", "refund", "13", "wdfail", "14", "sell", "15", "refundpay", "16", "withdraw", "17", "charge", "2", "withdraw");
            String kind = kinds.get(type);
            List<Rec> list = filter(s.t("records"), x -> uid.equals(x.get("uid")) && (kind == null || kind.equals(x.get("kind")))
                    && ((Number) x.get("time")).longValue() >= from && ((Number) x.get("time")).longValue() <= to);
            if ("2".equals(type)) {
                return byDay(r.lpage(list), "record", x -> m("withdrawId", x.get("order_sn"), "money", yuan(x.i("money")), "status", x.get("remark"),
                        "tradeNo", x.get("order_sn"), "remark", x.get("remark"), "addTime", Orders.time(((Number) x.get("time")).longValue())));
            }
            return byDay(r.lpage(list), "record", x -> m("flow_id", x.get("order_sn"), "uid", uid, "order_sn", x.get("order_sn"),
                    "money", yuan(x.i("money")), "type", x.get("kind"), "title", x.get("title"), "remark", x.get("remark"),
                    "create_time", Orders.time(((Number) x.get("time")).longValue()), "balance", yuan(num(s.user(uid).get("money"))), "platform", "3"));
        });
        s.on("HNNWithdrawAccount", r -> {
            String uid = r.luid();
            String type = r.p("type");
            return r.lpage(filter(s.t("withdrawAccounts"), a -> uid.equals(a.get("uid")) && (empty(type) || "0".equals(type) || type.equals(a.get("type")))));
        });
        StubServer.H saveAccount = r -> {
            String uid = r.luid();
            Rec a;
            if (r.p("accountId").isEmpty()) {
                a = m("accountId", s.newId(), "uid", uid, "type", r.need("type"));
                if (empty(r.d("account")) || empty(r.d("accountName"))) throw new Fail(1, "请填写账户信息");
                s.t("withdrawAccounts").add(a);
            } else {
                a = find(s.t("withdrawAccounts"), "accountId", r.p("accountId"));
                if (a == null || !uid.equals(a.get("uid"))) throw new Fail(1, "账户不存在");
            }
            for (String k : new String[] {"accountName", "account", "bankName"}) if (!r.d(k).isEmpty()) a.put(k, r.d(k));
            if (!r.p("isDefault").isEmpty()) a.put("isDefault", r.p("isDefault"));
            if ("1".equals(a.get("isDefault"))) {
                for (Rec x : filter(s.t("withdrawAccounts"), x -> uid.equals(x.get("uid")) && x != a)) x.put("isDefault", "0");
            }
            return a;
        };
        s.on("HNNWithdrawAccount/add", saveAccount);
        s.on("HNNWithdrawAccount/update", saveAccount);
        s.on("HNNWithdrawAccount/delete", r -> {
            String uid = r.luid();
            if (!s.t("withdrawAccounts").removeIf(a -> uid.equals(a.get("uid")) && r.p("accountId").equals(a.s("accountId")))) {
                throw new Fail(1, "账户不存在");
            }
            return m();
        });
        s.on("HNNWithdraw", r -> {
            Rec u = r.luser();
            String uid = u.s("uid");
            int money = StubServer.cents(r.d("money"));
            Rec a = find(s.t("withdrawAccounts"), "accountId", r.p("accountId"));
            if (a == null || !uid.equals(a.get("uid"))) throw new Fail(1, "请选择提现账户");
            if (money <= 0) throw new Fail(1, "请输入提现金额");
            if (u.get("payPwd") == null || !u.get("payPwd").equals(r.p("payPassword"))) throw new Fail(1, "支付密码错误");
            if (money > u.i("money")) throw new Fail(1, "余额不足");
            u.put("money", u.i("money") - money);
            u.put("frost", u.i("frost") + money);
            s.t("records").add(0, m("uid", uid, "kind", "withdraw", "order_sn", "W" + now(), "money", money,
                    "title", "提现到" + a.get("accountName"), "remark", "审核中", "time", now()));
            return m();
        });

        // ---------------- quality inspections
        s.on("HNNGoodsCheck", r -> {
            Rec u = r.luser();
            List<Rec> menus = new ArrayList<>();
            for (Rec q : s.t("qualityMenus")) {
                List<Rec> cates = new ArrayList<>();
                for (Rec c : Catalog.pCategories(s)) cates.add(m("cateId", c.i("categoryId"), "name", c.get("name"), "num", "1"));
                menus.add(m("menuId", q.i("menuId"), "name", q.get("name"), "price", q.get("price"), "detail", q.get("detail"),
                        "checkNum", 1, "cateName", cates, "colorFastness", List.of(m("fastnessId", 1, "name", "耐水色牢度"), m("fastnessId", 2, "name", "耐摩擦色牢度")),
                        "landingPlatform", List.of(m("platformId", 1, "name", "淘宝"), m("platformId", 2, "name", "拼多多")),
                        "reportType", List.of(m("reportId", 1, "name", "电子报告", "price", "0.00"), m("reportId", 2, "name", "纸质报告", "price", "20.00")),
                        "other", "", "platform", ""));
            }
            List<Rec> last = filter(s.t("quality"), q -> u.s("uid").equals(q.get("uid")));
            Rec l = last.isEmpty() ? m("userName", u.get("username"), "phone", u.get("mobile"), "email", u.get("email")) : last.get(0);
            return m("link", s.url("/about"), "picUrl", s.pic("qc", 1), "menu", menus, "userInfo", m("entrustName", l.get("entrustName"),
                    "userName", l.get("userName"), "phone", l.get("phone"), "email", l.get("email"), "province", l.get("province"),
                    "city", l.get("city"), "area", l.get("area"), "address", l.get("address")));
        });
        s.on("HNNGoodsCheckCreate", r -> {
            Rec u = r.luser();
            Rec menu = find(s.t("qualityMenus"), "menuId", r.need("menuType"));
            if (menu == null) throw new Fail(1, "请选择检测套餐");
            for (String k : new String[] {"entrustName", "userName", "phone", "goodsTitle"}) r.need(k);
            int amount = StubServer.cents(menu.s("price")) + ("2".equals(r.p("reportType")) ? 2000 : 0);
            Rec q = m("checkId", s.newId(), "checkSn", "QC" + now() + s.code(3), "uid", u.s("uid"),
                    "status", 1, "menuType", menu.s("menuId"), "menuDesc", menu.get("name"), "orderAmount", yuan(amount),
                    "addTime", Orders.time(now()), "sampleNum", "1");
            for (String k : new String[] {"reportType", "cateID", "platformId", "fastnessId", "link", "entrustName", "userName", "phone", "email",
                    "province", "city", "area", "address", "goodsTitle", "brand", "itemNo", "properties"}) q.put(k, r.p(k));
            s.t("quality").add(0, q);
            return qcPayParam(s, q);
        });
        s.on("HNNGoodsCheckList", r -> {
            String uid = r.luid();
            int st = r.i("status", 0);
            List<Rec> out = new ArrayList<>();
            for (Rec q : r.lpage(filter(s.t("quality"), q -> uid.equals(q.get("uid")) && (st == 0 || q.i("status") == st)))) {
                out.add(m("checkId", q.i("checkId"), "checkSn", q.get("checkSn"), "addTime", q.get("addTime"), "orderAmount", q.get("orderAmount"),
                        "status", qcStatus(q), "menuType", q.i("menuType"), "menuDesc", q.get("menuDesc"), "payParam", qcPayParam(s, q)));
            }
            return out;
        });
        s.on("HNNGoodsCheckStatus", r -> {
            String uid = r.luid();
            List<Rec> mine = filter(s.t("quality"), q -> uid.equals(q.get("uid")));
            List<Rec> out = new ArrayList<>();
            for (int i = 0; i < QC_STATUS.length; i++) {
                final int st = i;
                out.add(m("status", i, "name", QC_STATUS[i], "orderCount", String.valueOf(i == 0 ? mine.size() : mine.stream().filter(q -> q.i("status") == st).count())));
            }
            return out;
        });
        s.on("HNNGoodsCheckDetail", r -> {
            Rec q = quality(s, r, r.luid());
            Rec out = new Rec(q);
            out.put("checkId", q.i("checkId"));
            out.put("status", qcStatus(q));
            out.put("payParam", qcPayParam(s, q));
            out.put("contactPhone", q.get("phone"));
            return out;
        });
        s.on("HNNGoodsCheckCancel", r -> {
            Rec q = quality(s, r, r.luid());
            if (q.i("status") != 1) throw new Fail(1, "只能取消待付款的质检单");
            q.put("status", 5);
            return m();
        });
        s.on("HNNGoodsCheckGetShipp", r -> {
            Rec q = quality(s, r, r.luid());
            List<String> ship = new ArrayList<>();
            for (Rec e : s.t("express")) ship.add(e.s("expressFullName"));
            return m("checkId", q.i("checkId"), "checkSn", q.get("checkSn"), "sampleNum", q.get("sampleNum"), "company_name", "检测中心",
                    "address", "广州市越秀区检测路1号", "contacts", "收样员", "phone", "020-00000000", "shipp", ship);
        });
        s.on("HNNGoodsCheckPostShipp", r -> {
            Rec q = quality(s, r, r.luid());
            if (q.i("status") != 2) throw new Fail(1, "当前质检单不需要寄样");
            q.put("invoiceNo", r.need("invoiceNo"));
            q.put("shippedName", r.need("shippedName"));
            q.put("status", 3);
            return m();
        });

        // ---------------- uploads to third-party shops
        s.on("HNNGetUploadShops", r -> {
            String uid = r.luid();
            List<Rec> out = new ArrayList<>();
            String[][] types = {{"1", "淘宝"}, {"2", "拼多多"}};
            for (String[] t : types) {
                List<Rec> shops = new ArrayList<>();
                for (Rec a : filter(s.t("shopAuth"), a -> uid.equals(a.get("uid")) && t[0].equals(a.get("type")))) {
                    shops.add(m("name", a.get("nick"), "check", false));
                }
                out.add(m("shopType", t[1], "shops", shops));
            }
            return out;
        });
        s.on("HNNDeliveryTemplates", r -> {
            authShop(s, findUidByNick(s, r.d("sessionKey")), r.d("sessionKey"));
            return List.of(m("template_id", "1", "name", "包邮"), m("template_id", "2", "name", "按件计费"));
        });
        StubServer.H upload = r -> {
            Rec u = r.luser();
            String nick = r.d("sessionKey").isEmpty() ? r.d("nick") : r.d("sessionKey");
            Rec shop = authShop(s, u.s("uid"), nick);
            Rec g = s.goodsById(r.need("goodsId"));
            if (g == null) throw new Fail(1, "商品不存在");
            Rec rec = m("recordId", s.newId(), "uid", u.s("uid"), "nick", nick, "type", shop.get("type"),
                    "goodsId", g.s("id"), "goodsStatus", "1", "uploadTime", Orders.time(now()));
            s.t("uploads").add(0, rec);
            return m("recordId", rec.get("recordId"));
        };
        s.on("HNNUptoTaobao", upload);
        s.on("HNNUptoPdd", r -> {
            com.google.gson.JsonObject j = com.google.gson.JsonParser.parseString(r.d("param")).getAsJsonObject();
            String uid = s.codec.dec(Orders.get(j, "uid"));
            Rec shop = authShop(s, uid, Orders.get(j, "nick"));
            Rec g = s.goodsById(Orders.get(j, "goodsId"));
            if (g == null) throw new Fail(1, "商品不存在");
            Rec rec = m("recordId", s.newId(), "uid", uid, "nick", shop.get("nick"), "type", "2", "goodsId", g.s("id"),
                    "goodsStatus", "1", "uploadTime", Orders.time(now()));
            s.t("uploads").add(0, rec);
            return m("recordId", rec.get("recordId"));
        });
        s.on("HNNIUpload", r -> {
            String uid = r.luid();
            String nick = r.d("nick"), kw = r.p("keyword"), st = r.p("goodsStatus");
            List<Rec> out = new ArrayList<>();
            for (Rec x : r.lpage(filter(s.t("uploads"), x -> uid.equals(x.get("uid")) && (empty(nick) || nick.equals(x.get("nick")))
                    && (empty(st) || "0".equals(st) || st.equals(x.get("goodsStatus"))) && (empty(kw) || str(s.goodsById(x.get("goodsId")).get("title")).contains(kw))))) {
                Rec g = s.goodsById(x.get("goodsId"));
                Rec sh = s.shop(g.get("shopId"));
                out.add(m("recordId", x.get("recordId"), "goodsId", g.s("id"), "picUrl", s.pic("g", g.get("id")), "title", g.get("title"),
                        "uploadTime", x.get("uploadTime"), "goodsStatus", x.get("goodsStatus"), "shopName", sh.get("name"),
                        "address", Catalog.address(s, sh), "qq", sh.get("qq"), "wangwang", sh.get("wangwang"), "mobile", sh.get("mobile"),
                        "isSkuChanges", false, "skuChanges", "", "isSupplyOfGoods", g.i("stock") > 0));
            }
            return out;
        });
        s.on("HNNIUpload/delete", r -> {
            String uid = r.luid();
            if (!s.t("uploads").removeIf(x -> uid.equals(x.get("uid")) && r.p("recordId").equals(x.s("recordId")))) throw new Fail(1, "记录不存在");
            return m();
        });
        s.on("HNNIUpload/update", r -> {
            String uid = r.luid();
            Rec x = find(s.t("uploads"), "recordId", r.need("recordId"));
            if (x == null || !uid.equals(x.get("uid"))) throw new Fail(1, "记录不存在");
            if ("1".equals(r.p("updateType"))) {
                if (s.goodsById(r.need("goodsId")) == null) throw new Fail(1, "商品不存在");
                x.put("goodsId", r.p("goodsId"));
            } else {
                authShop(s, uid, x.s("nick"));
                x.put("goodsStatus", r.p("opType"));
            }
            return m();
        });
        s.on("HNNGetThirdGoodsStatus", r -> {
            String uid = r.luid();
            Rec x = find(s.t("uploads"), "recordId", r.need("recordId"));
            if (x == null || !uid.equals(x.get("uid"))) throw new Fail(1, "记录不存在");
            authShop(s, uid, x.s("nick"));
            return m("goodsStatus", x.get("goodsStatus"));
        });

        // ---------------- image library (weitu)
        s.on("HNNQRCodeContent", r -> {
            String type = r.p("type");
            List<Rec> list = "1".equals(type) ? filter(s.t("weitu"), w -> r.luid().equals(w.get("uid")))
                    : filter(s.t("weitu"), w -> r.p("goodsId").equals(w.s("goodsId")));
            return r.lpage(list);
        });
        s.on("HNNQRCodeContent/add", r -> {
            Rec u = r.luser();
            Rec w;
            if ("3".equals(r.p("type"))) {
                Rec src = find(s.t("weitu"), "weituId", r.need("weituId"));
                if (src == null) throw new Fail(1, "微图不存在");
                w = new Rec(src);
            } else {
                Rec g = s.goodsById(r.need("goodsId"));
                if (g == null) throw new Fail(1, "商品不存在");
                String data = r.need("imageDatas");
                List<Rec> imgs = new ArrayList<>();
                int i = 0;
                for (String img : data.replaceAll("[\\[\\]\"]", "").split(",")) if (!img.isBlank()) imgs.add(m("sort", String.valueOf(i++), "itempic", img.trim()));
                w = m("goodsId", g.i("id"), "title", r.p("title").isEmpty() ? g.get("title") : r.p("title"), "price", yuan(g.i("price")),
                        "imgUrl", imgs);
            }
            w.putAll(m("weituId", s.newId(), "uid", u.s("uid"), "realName", u.get("username"), "status", "1", "addTime", Orders.time(now())));
            s.t("weitu").add(0, w);
            return w;
        });
        s.on("HNNQRCodeContent/delete", r -> {
            String uid = r.luid();
            List<String> ids = List.of(r.need("weituId").replaceAll("[\\[\\]\" ]", "").split(","));
            if (!s.t("weitu").removeIf(w -> uid.equals(w.get("uid")) && ids.contains(w.s("weituId")))) throw new Fail(1, "微图不存在");
            return m();
        });

        // ---------------- express printing
        s.on("HNNExpressDot", r -> {
            String uid = r.luid();
            Rec a = find(s.t("expressDots"), "uid", uid);
            if (a == null) throw new Fail(1, "未开通电子面单");
            return a;
        });
        s.on("HNNExpressDot/add", r -> {
            String uid = r.luid();
            Rec a = m("uid", uid, "userType", r.p("userType"), "cpCode", r.need("cpCode"));
            for (String k : new String[] {"name", "mobile", "province", "city", "district", "address"}) a.put(k, r.need(k));
            s.t("expressDots").removeIf(x -> uid.equals(x.get("uid")));
            s.t("expressDots").add(a);
            return a;
        });
        s.on("HNNCaiNiaoPrint", r -> {
            String device = r.need("number");
            String data = r.need("orderData");
            List<Rec> out = new ArrayList<>();
            com.google.gson.JsonElement j;
            try {
                j = com.google.gson.JsonParser.parseString(data);
            } catch (Exception e) {
                throw new Fail(1, "打印数据格式错误");
            }
            for (com.google.gson.JsonElement e : j.isJsonArray() ? j.getAsJsonArray() : List.of(j)) {
                String code = "YT" + s.code(10);
                out.add(m("objectId", e.isJsonObject() && e.getAsJsonObject().has("objectId") ? e.getAsJsonObject().get("objectId").getAsString() : s.newId(),
                        "waybillCode", code, "requestId", device + "-" + s.newId(), "printData", m("waybillCode", code, "data", e)));
            }
            return m("templateUrl", s.url("/template/express.txt"), "isUpdate", false, "data", out);
        });
    }

    static String findUidByNick(StubServer s, String nick) {
        Rec a = find(s.t("shopAuth"), "nick", nick);
        if (a == null) throw new Fail(1, "店铺未授权，请先授权");
        return a.s("uid");
    }
}
