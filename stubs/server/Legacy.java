/*
 * Part of the back-end stand-in (see StubServer): the legacy app's (HNN*) tools: articles and messages,
 * teams and complaints, coupons, wallet records, withdrawal accounts and withdrawals, quality inspections,
 * uploads to third-party shops (a shop is authorised through its platform's callback, with the code StubServer.platformCode
 * hands out as the platform's sign-in page would),
 * the image library (weitu), express printing accounts and waybills.
 */
package server;

import static server.Catalog.strs;
import static server.StubServer.empty;
import static server.StubServer.filter;
import static server.StubServer.find;
import static server.StubServer.ids;
import static server.StubServer.m;
import static server.StubServer.now;
import static server.StubServer.yuan;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import server.StubServer.Fail;
import server.StubServer.Req;

final class Legacy {

    private Legacy() {
    }

    static final String[] QC_STATUS = {"全部", "待付款", "待寄样", "检测中", "已完成", "已取消"};
    /** The status codes the app's inspection screens switch on: 10 unpaid, 20 send sample, 30 testing, 50 done, 1 cancelled. */
    static final int[] QC_CODE = {0, 10, 20, 30, 50, 1};

    /** A coupon of a user (CouponItemBean): its kind's name, and the page its use opens (jumpPage, itemId) from the coupon it is. */
    static Rec couponItem(StubServer s, Rec c) {
        Rec kind = find(s.t("coupons"), "couponId", c.get("couponId"));
        return m("couponUserId", c.i("id"), "itemId", kind.s("itemId"), "title", c.get("title"), "amounts", c.get("amounts"),
                "details", List.of("满" + c.get("min") + "元可用"), "expirationDate", c.get("expires"),
                "status", "0".equals(c.s("status")) ? "1" : "0", /* the app reads 1 as usable */ "type", kind.get("type"), "jumpPage", kind.i("jumpPage"));
    }

    /** The coupon given to the user (it is kept in the user's coupons). */
    static Rec give(StubServer s, String uid, Rec c) {
        if (find(s.mine("userCoupons", uid), "couponId", c.get("couponId")) != null) throw new Fail(1, "已领取过该优惠券");
        Rec uc = new Rec(c);
        uc.putAll(m("id", s.newId(), "uid", uid, "expires", LocalDate.now().plusDays(c.i("days")).toString(), "status", "0"));
        s.t("userCoupons").add(uc);
        return couponItem(s, uc);
    }

    /** Groups records by the day of their time (millis or "yyyy-MM-dd ..."), under key, each mapped by f. */
    static List<Rec> byDay(List<Rec> list, String dayKey, String key, Function<Rec, Object> f) {
        Rec days = new Rec();
        for (Rec x : list) {
            String day = x.get("time") instanceof Number ? Orders.time(x.l("time")).substring(0, 10) : x.s("time").substring(0, 10);
            Rec d = (Rec) days.computeIfAbsent(day, k -> m(dayKey, day, key, new ArrayList<Rec>()));
            d.recs(key).add((Rec) f.apply(x));
        }
        return Rec.recs(new ArrayList<>(days.values()));
    }

    static Rec quality(StubServer s, Req r) {
        Rec q = find(s.mine("quality", r.luid()), "checkId", r.d("checkId"));
        if (q == null) throw new Fail(1, "质检单不存在");
        return q;
    }

    /** A kind of report (qualityOptions' reportType) by its id, or null. */
    @SuppressWarnings("unchecked")
    static Rec report(StubServer s, String id) {
        for (Object x : (List<?>) s.t("qualityOptions").get(0).get("reportType")) {
            Rec k = new Rec((Map<String, Object>) x);
            if (id.equals(k.s("reportId"))) return k;
        }
        return null;
    }

    static Rec qc(StubServer s, Rec q) {
        Rec out = new Rec(q);
        out.putAll(m("checkId", q.i("checkId"), "status", m("status", QC_CODE[q.i("status")], "name", QC_STATUS[q.i("status")]), "contactPhone", q.get("phone"),
                "payParam", q.i("status") != 1 ? "" : LegacyOrders.payParam(s, q.s("uid"), q.s("orderAmount"), q.get("checkSn"), "quality")));
        return out;
    }

    /** The shop a platform token (an access token the callback handed out) was granted for. */
    static Rec shopToken(StubServer s, String token) {
        Rec t = empty(token) ? null : find(s.t("shopTokens"), "token", token);
        if (t == null) throw new Fail(1, "店铺未授权，请先授权");
        return t;
    }

    /** The same, for the shop the app names: another shop's token is refused. */
    static Rec shopToken(StubServer s, String token, String nick) {
        Rec t = shopToken(s, token);
        if (!t.get("nick").equals(nick)) throw new Fail(1, "授权账号与店铺不符，请重新授权");
        return t;
    }

    /** The platform's code exchanged once for the shop's token; the same shop keeps its user id. */
    static Rec grant(StubServer s, String type, String code) {
        Rec g = find(s.t("shopGrants"), "code", code);
        if (g == null || !type.equals(g.get("type")) || !s.t("shopGrants").remove(g)) throw new Fail(1, "授权码无效或已使用");
        Rec old = find(filter(s.t("shopTokens"), x -> type.equals(x.get("type"))), "nick", g.get("nick"));
        Rec t = m("token", "t" + s.newId() + s.code(8), "type", type, "nick", g.get("nick"), "userId", old != null ? old.get("userId") : s.newId());
        s.t("shopTokens").add(t);
        return t;
    }

    /** Goods uploaded by the app's user uid to the shop a token names (the record's type: its platform, 1 Taobao, 2 Pinduoduo, 3 Alibaba). */
    static Rec upload(StubServer s, String uid, Rec token, String platform, String goodsId, String title, String price) {
        if (s.goodsById(goodsId) == null) throw new Fail(1, "商品不存在");
        if (empty(title) || StubServer.cents(price) <= 0) throw new Fail(1, "请填写标题和价格");
        if (find(filter(s.mine("shopAuth", uid), a -> token.get("type").equals(a.get("type"))), "nick", token.get("nick")) == null) {
            s.authorizeShop(uid, token.s("type"), token.s("nick"));
        }
        // goodsStatus as the list reads it: 0 on sale, 1 soon off the shelf, 2 off the shelf, 3 deleted in the shop; uploadTime in seconds
        Rec rec = m("recordId", s.newId(), "uid", uid, "nick", token.get("nick"), "type", platform, "goodsId", goodsId, "goodsStatus", "0",
                "uploadTitle", title, "uploadPrice", yuan(StubServer.cents(price)), "uploadTime", String.valueOf(now() / 1000));
        s.t("uploads").add(0, rec);
        return m("recordId", rec.get("recordId"));
    }

    static Rec upload(StubServer s, Req r) {
        Rec x = find(s.mine("uploads", r.luid()), "recordId", r.need("recordId"));
        if (x == null) throw new Fail(1, "记录不存在");
        return x;
    }

    /** A time stamp in seconds or milliseconds, as milliseconds. */
    static long ts(String v, long def) {
        return v.isEmpty() ? def : Long.parseLong(v) * (v.length() > 10 ? 1 : 1000);
    }

    /** A status list with the count of records in each status (0 = all). */
    static List<Rec> counts(String[] names, List<Rec> mine, Function<Rec, Integer> status) {
        List<Rec> out = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            final int st = i;
            out.add(m("status", i, "name", names[i], "orderCount", String.valueOf(mine.stream().filter(o -> st == 0 || status.apply(o) == st).count())));
        }
        return out;
    }

    static void routes(StubServer s) {
        // ---------------- articles, messages (jumpPage 1 express, 2 notices, 3 articles, 4 followed stalls' news; type 1 list, 2 delete, 3 centre)
        s.on("HNNGetArticle", r -> {
            List<Rec> out = new ArrayList<>();
            for (Rec a : r.lpage(filter(s.t("articles"), a -> empty(r.p("cid")) || r.p("cid").equals(a.s("cid"))))) {
                Rec x = new Rec(a);
                x.put("picUrl", s.pic("art", a.get("id")));
                out.add(x);
            }
            return out;
        });
        s.on("HNNArticleDetail", r -> {
            Rec a = find(s.t("articles"), "id", r.need("id"));
            if (a == null) throw new Fail(1, "文章不存在");
            return a;
        });
        s.on("HNNInformation", r -> {
            String uid = r.luid(), type = r.p("type"), jump = r.p("jumpPage");
            List<Rec> mine = s.mine("messages", uid);
            if ("3".equals(type)) {
                List<Rec> out = new ArrayList<>();
                for (Rec k : s.t("messageKinds")) {
                    String kind = k.s("jumpPage");
                    List<Rec> l = new ArrayList<>();
                    if ("3".equals(kind)) for (Rec a : s.t("articles")) l.add(m("title", a.get("title"), "read", true));
                    else if ("4".equals(kind)) {
                        for (Rec g : Catalog.newest(filter(s.goods, g -> Catalog.fav(s, uid, "2", g.get("shopId")) != null))) {
                            l.add(m("title", s.shop(g.get("shopId")).get("name") + " 上新：" + g.get("title"), "time", Orders.time(g.l("addTime")), "read", true));
                        }
                    } else l = filter(mine, x -> kind.equals(x.s("jumpPage")));
                    out.add(m("jumpPage", kind, "title", k.get("title"), "imageUrl", s.pic("msg", kind), "subTitle", l.isEmpty() ? "暂无消息" : l.get(0).get("title"),
                            "msgCount", String.valueOf(l.stream().filter(x -> !x.is("read")).count()), "time", l.isEmpty() ? "" : l.get(0).get("time")));
                }
                return out;
            }
            if ("2".equals(type)) {
                List<String> l = "1".equals(r.p("isAllDel")) ? null : ids(r.need("messageId"));
                s.t("messages").removeIf(x -> uid.equals(x.get("uid")) && (l == null ? jump.equals(x.s("jumpPage")) : l.contains(x.s("messageId"))));
                return m();
            }
            List<Rec> list = r.lpage(filter(mine, x -> empty(jump) || jump.equals(x.s("jumpPage"))));
            list.forEach(x -> x.put("read", true));
            return byDay(list, "addTime", "message", x -> {
                Rec y = new Rec(x);
                y.putIfAbsent("type", "1");     // what opening it shows: 1 the notice itself
                Rec o = x.get("invoiceNo") == null ? null : find(s.t("orders"), "expressNo", x.get("invoiceNo"));
                if (o != null) y.put("imageUrl", s.pic("g", o.recs("lines").get(0).get("goodsId")));     // a parcel's message: its first goods
                return y;
            });
        });

        // ---------------- teams, complaints (type 1/2 reasons, 3/4 complain, 5/6 was it done)
        s.on("HNNGetTeams", r -> s.t("teams"));
        s.on("HNNGetTeamInfo", r -> {
            Rec t = find(s.t("teams"), "teamId", r.need("teamId"));
            if (t == null) throw new Fail(1, "团队不存在");
            Rec out = new Rec(t);
            out.putAll(m("teamLogo", s.pic("team", t.get("teamId")), "serveScore", "4.9", "shipScore", "4.8"));
            List<Rec> sons = new ArrayList<>();     // TeamDetailBean: service [{serviceName, serviceSon}], market [names]
            for (String name : t.s("description").split("、")) sons.add(m("fuwuId", String.valueOf(sons.size() + 1), "fuwuName", name, "serviceName", name, "price", "1.00", "unit", "元/件"));
            out.putAll(m("service", List.of(m("serviceName", "代发服务", "serviceSon", sons)), "market", List.of(t.get("market"))));
            return out;
        });
        s.on("HNNComplaint", r -> {
            String uid = r.luid(), type = r.need("type"), order = r.p("orderId");
            LegacyOrders.order(s, r, uid);
            List<Rec> mine = filter(s.mine("complaints", uid), c -> order.equals(c.get("orderId")));
            if ("3".equals(type) || "4".equals(type)) {
                if (r.p("reasonIds").length() <= 2 && r.p("desc").isEmpty()) throw new Fail(1, "请选择投诉原因");
                s.t("complaints").add(m("uid", uid, "orderId", order, "type", type, "reasonIds", r.p("reasonIds"), "desc", r.p("desc"),
                        "imgs", r.p("imgs"), "phone", r.p("phone"), "conversationId", r.d("conversationId")));
                return m();
            }
            String done = find(mine, "type", "5".equals(type) || "1".equals(type) ? "3" : "4") == null ? "0" : "1";
            List<Rec> reasons = new ArrayList<>();
            String[] rs = {"发货慢", "服务态度差", "商品有误"};
            for (int i = 0; i < rs.length; i++) reasons.add(m("reasonId", String.valueOf(i + 1), "reasonName", rs[i], "name", rs[i]));
            return m("phone", LegacyOrders.team(s).get("mobile"), "verificationResult", done, "reasons", reasons,
                    "complaintsStaff", List.of(m("conversationId", "cs1", "name", "客服小美")));
        });

        // ---------------- coupons (type 1 mine, 2 the new user's gift, given once, 3 take the one offered)
        s.on("HNNCoupon", r -> {
            String uid = r.luid(), type = r.p("type");
            if ("1".equals(type) || type.isEmpty()) {
                List<Rec> out = new ArrayList<>();
                for (Rec c : r.lpage(s.mine("userCoupons", uid))) out.add(couponItem(s, c));
                return m("data", out, "explain", m("title", "优惠券说明", "explain", List.of(m("title", "使用", "explain", "下单时满额可用"))));
            }
            if ("2".equals(type)) {
                Rec gift = find(s.t("coupons"), "newUser", true);
                if (gift == null || find(s.mine("userCoupons", uid), "couponId", gift.get("couponId")) != null) return m();
                return m("coupon", give(s, uid, gift), "title", "新人礼包", "content", gift.get("title"));     // CouponDialogBean
            }
            Rec c = find(s.t("coupons"), "couponId", r.need("couponId"));
            if (c == null) throw new Fail(1, "优惠券不存在");
            return m("coupon", give(s, uid, c), "title", "领取成功", "content", c.get("title"));
        });

        // ---------------- wallet: records of a kind by the filter sent (recordTypes: 10 all; 2 withdrawals), each with the type the list shows
        s.on("HNNRecord", r -> {
            String uid = r.luid(), type = r.p("type");
            long from = ts(r.p("startTimestamp"), 0), to = ts(r.p("endTimestamp"), Long.MAX_VALUE);
            Rec kind = null;
            for (Rec k : s.t("recordTypes")) if (strs(k.get("filters")).contains(type)) kind = k;
            String only = kind != null ? kind.s("kind") : "10".equals(type) || type.isEmpty() ? null : type;     // a filter of no kind held finds none
            List<Rec> list = r.lpage(filter(s.mine("records", uid), x -> (only == null || only.equals(x.get("kind"))) && x.l("time") >= from && x.l("time") <= to));
            return byDay(list, "timeString", "record", x -> m("withdrawId", x.get("order_sn"), "flow_id", x.get("order_sn"), "order_sn", x.get("order_sn"),
                    "tradeNo", x.get("order_sn"), "trade_no", x.get("order_sn"), "money", yuan(x.i("money")), "type", find(s.t("recordTypes"), "kind", x.get("kind")).get("type"),
                    "title", x.get("title"), "remark", x.get("remark"),
                    "status", "审核中".equals(x.get("remark")) ? "checking" : "finish", "addTime", String.valueOf(x.l("time") / 1000),
                    "create_time", String.valueOf(x.l("time") / 1000),
                    "balance", yuan(s.user(uid).i("money")), "platform", "3", "uid", uid));
        });
        s.on("HNNWithdrawAccount", r -> r.lpage(filter(s.mine("withdrawAccounts", r.luid()), a -> r.i("type", 0) == 0 || r.p("type").equals(a.s("type")))));
        StubServer.H saveAccount = r -> {
            String uid = r.luid();
            Rec a = r.p("accountId").isEmpty() ? m("accountId", s.newId(), "uid", uid, "type", r.need("type")) : find(s.mine("withdrawAccounts", uid), "accountId", r.p("accountId"));
            if (a == null) throw new Fail(1, "账户不存在");
            for (String k : new String[] {"accountName", "account", "bankName"}) if (!r.d(k).isEmpty()) a.put(k, r.d(k));
            if (empty(a.s("account")) || empty(a.s("accountName"))) throw new Fail(1, "请填写账户信息");
            if (!r.p("isDefault").isEmpty()) a.put("isDefault", r.p("isDefault"));
            if (!s.t("withdrawAccounts").contains(a)) s.t("withdrawAccounts").add(a);
            if ("1".equals(a.s("isDefault"))) for (Rec x : s.mine("withdrawAccounts", uid)) if (x != a) x.put("isDefault", "0");
            return a;
        };
        s.on("HNNWithdrawAccount/add", saveAccount);
        s.on("HNNWithdrawAccount/update", saveAccount);
        s.on("HNNWithdrawAccount/delete", r -> {
            if (!s.t("withdrawAccounts").remove(find(s.mine("withdrawAccounts", r.luid()), "accountId", r.p("accountId")))) throw new Fail(1, "账户不存在");
            return m();
        });
        s.on("HNNWithdraw", r -> {
            Rec u = r.luser();
            int money = StubServer.cents(r.d("money"));
            Rec a = find(s.mine("withdrawAccounts", u.s("uid")), "accountId", r.p("accountId"));
            if (a == null || money <= 0) throw new Fail(1, a == null ? "请选择提现账户" : "请输入提现金额");
            LegacyOrders.payPassword(u, r.p("payPassword"));
            if (money > u.i("money")) throw new Fail(1, "余额不足");
            u.putAll(m("money", u.i("money") - money, "frost", u.i("frost") + money));
            s.t("records").add(0, m("uid", u.s("uid"), "kind", "withdraw", "order_sn", "W" + now(), "money", money, "title", "提现到" + a.get("accountName"),
                    "remark", "审核中", "time", now()));
            return m();
        });

        // ---------------- quality inspections (status 1 unpaid, 2 send sample, 3 testing, 4 done, 5 cancelled)
        s.on("HNNGoodsCheck", r -> {
            Rec u = r.luser();
            List<Rec> menus = new ArrayList<>(), cates = new ArrayList<>();
            for (Rec c : Catalog.pCategories(s)) cates.add(m("cateId", c.i("categoryId"), "name", c.get("name"), "num", "1"));
            for (Rec q : s.t("qualityMenus")) {
                Rec menu = new Rec(q);
                menu.putAll(s.t("qualityOptions").get(0));
                menu.remove("lab");
                menu.put("cateName", cates);
                menus.add(menu);
            }
            List<Rec> last = s.mine("quality", u.s("uid"));
            return m("link", s.url("/about"), "picUrl", s.pic("qc", 1), "menu", menus,
                    "userInfo", last.isEmpty() ? m("userName", u.get("username"), "phone", u.get("mobile"), "email", u.get("email")) : last.get(0));
        });
        s.on("HNNGoodsCheckCreate", r -> {
            Rec menu = find(s.t("qualityMenus"), "menuId", r.need("menuType"));
            if (menu == null) throw new Fail(1, "请选择检测套餐");
            Rec report = report(s, r.need("reportType"));
            if (report == null) throw new Fail(1, "请选择报告类型");
            for (String k : new String[] {"entrustName", "userName", "phone", "goodsTitle"}) r.need(k);
            Rec q = m("checkId", s.newId(), "checkSn", "QC" + now() + s.code(3), "uid", r.luid(), "status", 1, "menuDesc", menu.get("name"),
                    "orderAmount", yuan(StubServer.cents(menu.s("price")) + StubServer.cents(report.s("price"))), "addTime", Orders.time(now()), "sampleNum", "1");
            for (String k : new String[] {"menuType", "reportType", "cateID", "platformId", "fastnessId", "link", "entrustName", "userName", "phone", "email",
                    "province", "city", "area", "address", "goodsTitle", "brand", "itemNo", "properties"}) q.put(k, r.p(k));
            s.t("quality").add(0, q);
            return qc(s, q).get("payParam");
        });
        s.on("HNNGoodsCheckList", r -> {
            List<Rec> out = new ArrayList<>();
            for (Rec q : r.lpage(filter(s.mine("quality", r.luid()), q -> r.i("status", 0) == 0 || q.i("status") == r.i("status", 0)))) out.add(qc(s, q));
            return out;
        });
        s.on("HNNGoodsCheckStatus", r -> counts(QC_STATUS, s.mine("quality", r.luid()), q -> q.i("status")));
        s.on("HNNGoodsCheckDetail", r -> {
            Rec q = quality(s, r), out = qc(s, q), report = report(s, q.s("reportType"));
            // the package and the report by name, as the detail shows them (抽样方式, 报告类型)
            out.putAll(m("menuType", q.get("menuDesc"), "reportType", report == null ? "" : report.get("name")));
            return out;
        });
        s.on("HNNGoodsCheckCancel", r -> Orders.status(quality(s, r), 1, 1, 5, "只能取消待付款的质检单"));
        s.on("HNNGoodsCheckGetShipp", r -> {
            Rec q = quality(s, r);
            List<Object> ship = new ArrayList<>();
            for (Rec e : s.t("express")) ship.add(e.get("expressFullName"));
            Rec out = m("checkId", q.i("checkId"), "checkSn", q.get("checkSn"), "sampleNum", q.get("sampleNum"), "shipp", ship);
            out.putAll(new Rec((Map<String, Object>) s.t("qualityOptions").get(0).get("lab")));
            return out;
        });
        s.on("HNNGoodsCheckPostShipp", r -> {
            Rec q = quality(s, r);
            q.putAll(m("invoiceNo", r.need("invoiceNo"), "shippedName", r.need("shippedName")));
            return Orders.status(q, 2, 2, 3, "当前质检单不需要寄样");
        });

        // ---------------- uploads to third-party shops
        s.on("HNNGetUploadShops", r -> {
            List<Rec> out = new ArrayList<>();
            for (String[] t : new String[][] {{"1", "taobao"}, {"3", "ali"}}) {
                List<Rec> shops = new ArrayList<>();
                for (Rec a : filter(s.mine("shopAuth", r.luid()), a -> t[0].equals(a.get("type")))) shops.add(m("name", a.get("nick")));
                out.add(m("shopType", t[1], "shops", shops));
            }
            return out;
        });
        // the Taobao callback the authorisation page redirects to: the platform's code for the shop's token (a TaobaoBean, no envelope)
        s.on("/tb/appAuth", r -> {
            r.raw = true;
            Rec t = grant(s, "1", r.need("code"));
            return m("taobao_user_nick", t.get("nick"), "taobao_user_id", t.get("userId"), "access_token", t.get("token"), "expires_in", "86400",
                    "refresh_token", "r" + t.get("token"), "re_expires_in", "2592000", "r1_expires_in", "86400", "w1_expires_in", "86400");
        });
        s.on("HNNDeliveryTemplates", r -> {
            Rec t = shopToken(s, r.d("sessionKey"));
            return filter(s.t("freightTemplates"), x -> t.get("type").equals(x.get("type")));
        });
        s.on("HNNUptoTaobao", r -> {
            Rec t = shopToken(s, r.d("sessionKey"), r.d("nick"));
            return upload(s, r.luid(), t, "1", r.need("numIid"), r.p("title"), r.p("price"));
        });
        // the Pinduoduo callback: the platform's code for the shop's nick and token, both encoded (a PddAuthToken)
        s.on("/pdd/token", r -> {
            Rec t = grant(s, "2", r.need("code"));
            return m("nick", s.codec.enc(t.s("nick")), "token", s.codec.enc(t.s("token")));
        });
        s.on("HNNUptoPdd", r -> {     // param: ENC(JSON); type 2 the shop's freight templates, 7 an upload (PddGoodsParams)
            JsonObject j = JsonParser.parseString(r.d("param")).getAsJsonObject();
            if ("2".equals(Orders.get(j, "type"))) {
                Rec t = shopToken(s, Orders.get(j, "Token"));
                return filter(s.t("freightTemplates"), x -> t.get("type").equals(x.get("type")));
            }
            Rec t = shopToken(s, Orders.get(j, "token"), Orders.get(j, "nick"));
            int multi = StubServer.cents(Orders.get(j, "multiPrice")), single = StubServer.cents(Orders.get(j, "price"));
            if (multi >= single || single > StubServer.cents(Orders.get(j, "marketPrice"))) throw new Fail(1, "团购价必须小于单买价，单买价不能高于市场价");
            for (JsonElement c : Orders.arr(j, "attrInfo")) {
                if (Orders.get(c.getAsJsonObject(), "image").isEmpty()) throw new Fail(1, "请补全SKU图");
            }
            return upload(s, s.codec.dec(Orders.get(j, "uid")), t, "2", Orders.get(j, "goodsId"), Orders.get(j, "goodsName"), Orders.get(j, "price"));
        });
        s.on("HNNIUpload", r -> {
            // type: the tab (1 Taobao, 2 Alibaba); goodsStatus: the filter (0 all, 3 on sale, 2 soon off the shelf, 1 off the shelf)
            String nick = r.d("nick"), kw = r.p("keyword"), st = Map.of("3", "0", "2", "1", "1", "2").getOrDefault(r.p("goodsStatus"), "");
            String platform = "2".equals(r.p("type")) ? "3" : "1";
            List<Rec> out = new ArrayList<>();
            for (Rec x : r.lpage(filter(s.mine("uploads", r.luid()), x -> (empty(nick) || nick.equals(x.get("nick"))) && (empty(st)
                    || st.equals(x.get("goodsStatus"))) && platform.equals(x.get("type")) && x.s("uploadTitle").contains(kw)))) {
                Rec g = s.goodsById(x.get("goodsId")), y = Catalog.lStall(s, s.shop(g.get("shopId")), null);
                y.putAll(x);
                y.putAll(m("picUrl", s.pic("g", g.get("id")), "title", x.get("uploadTitle"), "isSupplyOfGoods", g.i("stock") > 0));
                out.add(y);
            }
            return out;
        });
        s.on("HNNIUpload/delete", r -> s.t("uploads").remove(upload(s, r)) ? m() : null);
        s.on("HNNIUpload/update", r -> {
            Rec x = upload(s, r);
            if ("1".equals(r.p("updateType"))) {
                if (s.goodsById(r.need("goodsId")) == null) throw new Fail(1, "商品不存在");
                x.put("goodsId", r.p("goodsId"));
            } else {     // opType 1 takes it off the shelf in the shop, 2 deletes it there
                shopToken(s, r.d("sessionKey"), x.s("nick"));
                x.put("goodsStatus", "1".equals(r.p("opType")) ? "2" : "3");
            }
            return m();
        });
        s.on("HNNGetThirdGoodsStatus", r -> {     // status 1 on sale, 2 off the shelf, 3 deleted in the shop
            Rec x = upload(s, r);
            shopToken(s, r.d("sessionKey"), x.s("nick"));
            return m("status", x.i("goodsStatus") <= 1 ? 1 : x.i("goodsStatus"));
        });

        // ---------------- image library (weitu): type 1 mine, 2 of a goods; add type 4 new, 3 copy
        s.on("HNNQRCodeContent", r -> r.lpage("1".equals(r.p("type")) ? s.mine("weitu", r.luid()) : filter(s.t("weitu"), w -> r.p("goodsId").equals(w.s("goodsId")))));
        s.on("HNNQRCodeContent/add", r -> {
            Rec u = r.luser(), w;
            if ("3".equals(r.p("type"))) {
                w = find(s.t("weitu"), "weituId", r.need("weituId"));
                if (w == null) throw new Fail(1, "微图不存在");
                w = new Rec(w);
            } else {
                Rec g = s.goodsById(r.need("goodsId"));
                if (g == null) throw new Fail(1, "商品不存在");
                // imageDatas: a JSON array of Base64 pictures, each kept where the library serves it
                List<Rec> imgs = new ArrayList<>();
                for (JsonElement img : JsonParser.parseString(r.need("imageDatas")).getAsJsonArray()) {
                    String path = "/oss/weitu/" + s.newId() + ".jpg";
                    s.uploads.put(path, java.util.Base64.getMimeDecoder().decode(img.getAsString()));
                    imgs.add(m("sort", String.valueOf(imgs.size()), "itempic", s.url(path)));
                }
                w = m("goodsId", g.i("id"), "title", r.p("title").isEmpty() ? g.get("title") : r.p("title"), "price", yuan(g.i("price")), "imgUrl", imgs);
            }
            w.putAll(m("weituId", s.newId(), "uid", u.s("uid"), "realName", u.get("username"), "status", "1", "addTime", String.valueOf(now() / 1000)));
            s.t("weitu").add(0, w);
            return w;
        });
        s.on("HNNQRCodeContent/delete", r -> {
            List<String> l = ids(r.need("weituId"));
            if (!s.t("weitu").removeIf(w -> r.luid().equals(w.get("uid")) && l.contains(w.s("weituId")))) throw new Fail(1, "微图不存在");
            return m();
        });

        // ---------------- express printing: the sender account (userType true: none yet, the Taobao authorisation comes first), and
        // waybill numbers for the orders the H5 page sends
        s.on("HNNExpressDot", r -> {
            Rec a = find(s.t("expressDots"), "uid", r.luid());
            return a != null ? a : m("userType", true);
        });
        s.on("HNNExpressDot/add", r -> {
            Rec t = shopToken(s, r.p("accessToken"), r.p("taobaoUserNick"));
            Rec a = m("uid", r.luid(), "userType", false, "cpCode", r.need("cpCode"), "taobaoUserNick", t.get("nick"), "devices", r.p("devices"));
            for (String k : new String[] {"name", "mobile", "address"}) a.put(k, r.need(k));
            s.t("expressDots").removeIf(x -> r.luid().equals(x.get("uid")));
            s.t("expressDots").add(a);
            return a;
        });
        s.on("HNNCaiNiaoPrint", r -> {
            String device = r.need("number");
            JsonElement j;
            try {
                j = JsonParser.parseString(r.need("orderData"));
            } catch (Exception e) {
                throw new Fail(1, "打印数据格式错误");
            }
            List<Rec> out = new ArrayList<>();
            for (JsonElement e : j.isJsonArray() ? j.getAsJsonArray() : List.of(j)) {
                String code = "YT" + s.code(10), id = e.isJsonObject() ? Orders.get(e.getAsJsonObject(), "objectId") : "";
                out.add(m("objectId", id.isEmpty() ? s.newId() : id, "waybillCode", code, "requestId", device + "-" + s.newId(),
                        "printData", m("waybillCode", code, "data", e)));
            }
            return m("templateUrl", s.url("/template/express.txt"), "isUpdate", false, "data", out);
        });
        // ---------------- page-visit statistics: the fixed stats host (http://stats.example/api.php) reached as a proxy; data is the
        // JSON array of visits, each kept as sent
        s.on("/api.php", r -> {
            List<Rec> visits = r.list("data");
            if (visits.isEmpty()) throw new Fail(1, "缺少参数 data");
            s.t("pageVisits").addAll(visits);
            return null;
        });
    }
}
