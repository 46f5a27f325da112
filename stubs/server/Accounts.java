/*
 * Part of the back-end stand-in (see StubServer): accounts of both back ends. Captcha, SMS codes,
 * registration, login, tokens, profile, mobile and password changes, favourites, OSS upload tokens (current
 * app) and the legacy HNN member calls (login, register, SMS, code checks, passwords, profile, third-party
 * bindings).
 */
package server;

import static server.StubServer.empty;
import static server.StubServer.filter;
import static server.StubServer.find;
import static server.StubServer.m;
import static server.StubServer.now;
import static server.StubServer.str;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.UUID;
import server.StubServer.Fail;
import server.StubServer.Req;

final class Accounts {

    private Accounts() {
    }

    /** UserInfoEntity of the current app. */
    static Rec info(StubServer s, Rec u) {
        String uid = u.s("uid");
        Rec out = new Rec(u);
        out.keySet().removeAll(List.of("pwMd5", "payPwd", "money", "frost"));
        out.putAll(m("isLogin", 1, "favoriteGoodsCount", favs(s, uid, "1").size(), "favoriteShopCont", favs(s, uid, "2").size(),
                "messageCount", filter(s.mine("messages", uid), x -> !x.is("read")).size()));
        out.putIfAbsent("changeNameFlag", 1);    // the app opens the nickname dialog only on 1
        return out;
    }

    /** MemberBean of the legacy app, with the fields it decrypts sent encrypted. */
    static Rec member(StubServer s, Rec u) {
        StubServer.Codec c = s.codec;
        String uid = u.s("uid");
        Rec out = m("money", StubServer.yuan(u.i("money")), "frost", StubServer.yuan(u.i("frost")), "identity", empty(u.s("identity")) ? "1" : u.s("identity"),
                "collect", String.valueOf(s.mine("favorites", uid).size()), "cartCount", String.valueOf(s.mine("cart", uid).size()),
                "unreadMsgCount", String.valueOf(filter(s.mine("messages", uid), x -> !x.is("read")).size()),
                "userCouponCount", String.valueOf(filter(s.mine("userCoupons", uid), x -> "0".equals(x.get("status"))).size()));
        for (String k : new String[] {"uid", "username", "mobile", "email", "avatar", "qq", "wangwang", "taobaoNick"}) out.put(k, u.s(k));
        out.replaceAll((k, v) -> c.enc(str(v)));
        String pay = u.get("payPwd") != null ? "1" : "0";
        // setPayPwd is read decrypted ("1" = set); hasPayPwd only for being empty (no pay password)
        out.putAll(m("setPayPwd", c.enc(pay), "hasPayPwd", "1".equals(pay) ? c.enc(pay) : "", "withdrawCount", String.valueOf(filter(s.mine("records", uid), x -> "withdraw".equals(x.get("kind")) && now() - x.l("time") < 86_400_000L).size()), "withdrawTips", "每月可提现3次", "checkResult", "1",
                "defaultWithdrawAccount", filter(s.mine("withdrawAccounts", uid), a -> "1".equals(a.get("isDefault")))));
        return out;
    }

    static List<Rec> favs(StubServer s, String uid, String type) {
        return filter(s.mine("favorites", uid), f -> type.equals(f.get("type")));
    }

    static Rec newUser(StubServer s, String mobile, String pwMd5, String username) {
        if (s.userByMobile(mobile) != null) throw new Fail(2, "该手机号已注册");
        Rec u = m("uid", s.newId(), "mobile", mobile, "username", empty(username) ? "hnn" + mobile.substring(7) : username,
                "pwMd5", pwMd5, "money", 0L, "avatar", s.pic("avatar", mobile));
        s.users.add(u);
        return u;
    }

    static String login(StubServer s, Req r, Rec u) {
        String t = UUID.randomUUID().toString().replace("-", "");
        s.tokens.put(t, u.s("uid"));
        r.cookie = "HNN_TOKEN=" + t + "; Path=/";
        return t;
    }

    private static void verifiedRecently(StubServer s, String mobile) {
        Long t = s.verified.get(mobile);
        if (t == null || now() - t > 30 * 60_000L) throw new Fail(2, "请先验证手机号");
    }

    // Codes, checks and the profile/password/mobile changes answer no data: the app reads them as the abstract BaseResultEntity.
    private static Object sms(StubServer s, Req r, Boolean registered) {
        String mobile = r.need("mobile");
        s.checkCaptcha(r.p("captchaKey"), r.p("words"));
        if (registered != null && registered != (s.userByMobile(mobile) != null)) {
            throw new Fail(2, registered ? "该手机号未注册" : "该手机号已注册");
        }
        s.sendSms(mobile);
        return null;
    }

    static void routes(StubServer s) {
        // ---------------- current app: passport
        s.on("/hnn-manage/passprot/getCaptcha", r -> {
            String key = UUID.randomUUID().toString().replace("-", "");
            String c = Integer.toString(1000 + s.random.nextInt(9000));
            s.captchas.put(key, c);
            s.lastCaptcha = c;
            System.out.println("[stub-server] captcha " + key + ": " + c);
            return m("key", key, "returnContent", s.url("/captcha/" + key + ".png"));
        });
        s.on("/hnn-manage/passprot/getRegisterCodeData", r -> sms(s, r, false));
        s.on("/hnn-manage/passprot/getRegisterCode", r -> sms(s, r, false));
        s.on("/hnn-manage/passprot/getFindPwdCode", r -> sms(s, r, true));
        s.on("/hnn-manage/member/getOldCode", r -> sms(s, r, true));
        s.on("/hnn-manage/member/getNewCode", r -> sms(s, r, false));
        StubServer.H verify = r -> {
            s.checkSms(r.need("mobile"), r.p("code"));
            return null;
        };
        s.on("/hnn-manage/passprot/verifyRegisterCode", verify);
        s.on("/hnn-manage/passprot/verifyfindPwdCode", verify);
        s.on("/hnn-manage/member/verifyOldCode", verify);
        s.on("/hnn-manage/passprot/add", r -> {
            String mobile = r.need("mobile");
            String pw = r.need("password");
            verifiedRecently(s, mobile);
            if (pw.length() < 6) throw new Fail(2, "密码至少6位");
            Rec u = newUser(s, mobile, s.codec.md5(pw), null);
            s.verified.remove(mobile);
            return null;
        });
        s.on("/hnn-manage/passprot/updatePassword", r -> {
            Rec u = s.user(r.need("uid"));
            String pw = r.need("newPassword");
            if (u == null) throw new Fail(2, "用户不存在");
            String mobile = u.s("mobile");
            if (!s.verified.containsKey(mobile)) r.user();
            if (pw.length() < 6) throw new Fail(2, "密码至少6位");
            u.put("pwMd5", s.codec.md5(pw));
            s.verified.remove(mobile);
            return null;
        });
        s.on("/hnn-manage/passprot/login", r -> {
            String name = r.p("username").isEmpty() ? r.p("mobile") : r.p("username");
            if (empty(name)) throw new Fail(2, "请输入手机号");
            String pw = r.need("password");
            s.checkCaptcha(r.p("captchaKey"), r.p("words"));
            Rec u = s.userByMobile(name);
            if (u == null) u = find(s.users, "username", name);
            if (u == null) throw new Fail(2, "账号不存在");
            if (!s.codec.md5(pw).equals(u.get("pwMd5"))) throw new Fail(2, "账号或密码错误");
            login(s, r, u);
            return info(s, u);
        });
        s.on("/hnn-manage/passprot/logout", r -> {
            s.tokens.remove(r.token());
            r.cookie = "HNN_TOKEN=; Path=/";
            return null;
        });
        s.on("/hnn-manage/passprot/selByMobile", r -> {
            Rec u = s.userByMobile(r.need("mobile"));
            if (u == null) throw new Fail(2, "该手机号未注册");
            return m("uid", u.get("uid"), "username", u.get("username"), "mobile", u.get("mobile"));
        });
        s.on("/hnn-manage/passprot/selByToken", r -> info(s, r.user()));
        s.on("/hnn-portal/user/getDataCount", r -> info(s, r.user()));
        s.on("/hnn-manage/member/update", r -> {
            Rec u = r.user();
            for (String k : new String[] {"username", "avatar", "realName", "qq", "wangwang"}) {
                if (!r.p(k).isEmpty()) u.put(k, r.p(k));
            }
            if (!r.p("password").isEmpty()) u.put("pwMd5", s.codec.md5(r.p("password")));
            return null;
        });
        s.on("/hnn-manage/member/changeName", r -> {
            Rec u = r.user();
            String n = r.need("newName");
            if (find(s.users, "username", n) != null && !n.equals(u.get("username"))) throw new Fail(2, "该昵称已被使用");
            u.put("username", n);
            u.put("changeNameFlag", 1);
            return null;
        });
        s.on("/hnn-manage/member/updateMobile", r -> {
            Rec u = r.user();
            String mobile = r.need("mobile");
            if (!s.verified.containsKey(u.s("mobile"))) throw new Fail(2, "请先验证原手机号");
            if (s.userByMobile(mobile) != null) throw new Fail(2, "该手机号已注册");
            s.checkSms(mobile, r.p("code"));
            s.verified.remove(u.get("mobile"));
            u.put("mobile", mobile);
            return null;
        });
        // ---------------- OSS upload: the stand-in's own /oss/ handler keeps the objects
        s.on("/hnn-portal/file/getOssInfo", r -> m("endpoint", s.baseUrl(), "bucketName", "oss", "stsEndpoint", s.baseUrl()));
        s.on("/hnn-portal/file/getOssToken", r -> {
            String key = "STS." + s.code(12), secret = s.codec.md5(key), exp = java.time.Instant.now().plusSeconds(3600).toString(), sts = s.code(16);
            return m("AccessKeyId", key, "AccessKeySecret", secret, "SecurityToken", sts, "Expiration", exp,
                    "accessKeyId", key, "accessKeySecret", secret, "securityToken", sts, "expiration", exp,
                    "userFolder", "upload/" + s.tokens.getOrDefault(r.token(), "guest") + "/", "preUrl", s.url("/oss/"),
                    "endpoint", s.baseUrl(), "bucketName", "oss");
        });
        // ---------------- favourites (type 1 goods, 2 stall)
        s.on("/hnn-portal/favorite/add", r -> {
            String uid = r.uid(), type = r.need("type"), item = r.need("itemId");
            if ("1".equals(type) ? s.goodsById(item) == null : s.shop(item) == null) throw new Fail(2, "收藏对象不存在");
            if (Catalog.fav(s, uid, type, item) != null) throw new Fail(2, "已收藏");
            Rec f = m("favId", s.newId(), "uid", uid, "type", type, "itemId", item, "time", now());
            s.t("favorites").add(0, f);
            return null; // the app reads it as BaseResultEntity, which is abstract: no data
        });
        s.on("/hnn-portal/favorite/show", r -> {
            String uid = r.uid(), type = r.p("type").isEmpty() ? "1" : r.p("type");
            List<Rec> all = favs(s, uid, type);
            List<Rec> out = new ArrayList<>();
            for (Rec f : r.cpage(all)) {
                Object rel = "1".equals(type) ? Catalog.cGoods(s, s.goodsById(f.get("itemId")), uid) : Catalog.cStall(s, s.shop(f.get("itemId")), uid);
                out.add(m("favId", f.get("favId"), "type", type, "related", rel));
            }
            return m("total", String.valueOf(all.size()), "datas", out);
        });
        s.on("/hnn-portal/favorite/delete", r -> {
            List<String> ids = StubServer.ids(r.need("ids"));
            s.t("favorites").removeIf(f -> r.uid().equals(f.get("uid")) && ids.contains(f.s("favId")));
            return null;
        });

        // ---------------- legacy: members
        s.on("HNNSendSMS", r -> {
            String type = r.p("type");
            String mobile = r.d("mobile");
            Rec u = "3".equals(type) || "4".equals(type) || "5".equals(type) ? r.luser() : null;
            if ("1".equals(type) || "4".equals(type)) {
                if (empty(mobile)) throw new Fail(1, "请输入手机号");
                if (s.userByMobile(mobile) != null) throw new Fail(1, "该手机号已注册");
            } else if ("2".equals(type)) {
                if (s.userByMobile(mobile) == null) throw new Fail(1, "该手机号未注册");
            } else if (u != null) {
                mobile = u.s("mobile");
            } else {
                throw new Fail(1, "类型错误");
            }
            s.sendSms(mobile);
            return m();
        });
        s.on("HNNCheckCode", r -> {
            String type = r.p("type");
            String c = r.d("verifyCode");
            Rec u = "3".equals(type) || "4".equals(type) || "5".equals(type) ? r.luser() : null;
            String mobile = "1".equals(type) || "2".equals(type) || "4".equals(type) ? r.need("mobile") : u.s("mobile");
            s.checkSms(mobile, c);
            if ("4".equals(type)) {
                if (s.userByMobile(mobile) != null) throw new Fail(1, "该手机号已注册");
                u.put("mobile", mobile);
            }
            if (u == null) u = s.userByMobile(mobile);
            return u == null ? m("mobile", s.codec.enc(mobile)) : member(s, u);
        });
        s.on("HNNRegistered", r -> {
            String mobile = r.need("mobile");
            String pw = r.need("password");
            if (!empty(r.d("verifyCode"))) s.checkSms(mobile, r.d("verifyCode"));
            verifiedRecently(s, mobile);
            Rec u;
            try {
                u = newUser(s, mobile, pw, r.d("username"));
            } catch (Fail f) {
                throw new Fail(1, f.getMessage());
            }
            s.verified.remove(mobile);
            if ("1".equals(r.p("bind"))) bind(s, u, r.d("type"), r.d("authCode"), r.d("nick"));
            return member(s, u);
        });
        s.on("HNNLogin", r -> {
            String name = r.need("username");
            String pw = r.need("password");
            Rec u = s.userByMobile(name);
            if (u == null) u = find(s.users, "username", name);
            if (u == null) throw new Fail(1, "账号不存在");
            if (!pw.equals(u.get("pwMd5"))) throw new Fail(1, "账号或密码错误");
            if ("1".equals(r.p("bind"))) bind(s, u, r.d("type"), r.d("authCode"), r.d("nick"));
            return member(s, u);
        });
        s.on("HNNAuthorize", r -> {
            String union = r.need("authCode");
            String type = r.d("type");
            Rec a = find(filter(s.t("thirdAccounts"), x -> type.equals(x.get("type"))), "authCode", union);
            Rec u = a == null ? null : s.user(a.s("uid"));
            return u == null ? m() : member(s, u);     // no uid: the app offers to bind an account
        });
        s.on("HNNGetUserState/update", r -> {
            if (s.userByMobile(r.d("uid")) == null && s.user(r.d("uid")) == null) throw new Fail(1, "用户不存在");
            return m("isLogin", r.p("isLogin"));
        });
        s.on("HNNGetThirdAccout", r -> {
            List<Rec> out = new ArrayList<>();
            for (Rec x : s.mine("thirdAccounts", r.luid())) {
                out.add(m("type", s.codec.enc(x.s("type")), "authCode", s.codec.enc(x.s("authCode")), "nick", s.codec.enc(x.s("nick"))));
            }
            return out;
        });
        s.on("HNNUnbindThirdAccount", r -> {
            if (!s.t("thirdAccounts").removeIf(x -> r.luid().equals(x.get("uid")) && r.need("type").equals(x.get("type")))) throw new Fail(1, "未绑定该账号");
            return m();
        });
        s.on("HNNSetPassword", r -> {
            JsonObject j = JsonParser.parseString(r.d("params")).getAsJsonObject();
            String uid = s.codec.dec(Orders.get(j, "uid"));
            Rec u = s.user(uid);
            if (u == null) throw new Fail(-1, "用户不存在");
            switch (Orders.get(j, "type")) {
                case "1":
                    verifiedRecently(s, u.s("mobile"));
                    u.put("pwMd5", Orders.get(j, "newPassword"));
                    break;
                case "2":
                    if (!Orders.get(j, "oldPassword").equals(u.get("pwMd5"))) throw new Fail(1, "新旧密码不一致");
                    u.put("pwMd5", Orders.get(j, "newPassword"));
                    break;
                case "3":
                    if (u.get("payPwd") != null) verifiedRecently(s, u.s("mobile"));
                    u.put("payPwd", Orders.get(j, "newPayPassword"));
                    break;
                case "4":
                    if (!Orders.get(j, "oldPayPassword").equals(u.get("payPwd"))) throw new Fail(1, "原支付密码错误");
                    u.put("payPwd", Orders.get(j, "newPayPassword"));
                    break;
                default:
                    throw new Fail(1, "类型错误");
            }
            if (empty(Orders.get(j, "newPassword")) && empty(Orders.get(j, "newPayPassword"))) throw new Fail(1, "请输入新密码");
            return m();
        });
        s.on("HNNUpdatepass", r -> {
            Rec u = r.luser();
            if (!r.need("password").equals(u.get("pwMd5"))) throw new Fail(1, "新旧密码不一致");
            u.put("pwMd5", r.need("newPassword"));
            return m();
        });
        s.on("HNNSetNewPassword", r -> {
            r.params.put("password", r.p("oldPassword"));
            return s.route("HNNUpdatepass").on(r);
        });
        s.on("HNNUserInfo", r -> {
            Rec u = r.luser();
            if (!"1".equals(r.p("type"))) return member(s, u);
            Rec mem = member(s, u);
            String uid = u.s("uid");
            List<Rec> st = new ArrayList<>();
            List<Rec> mine = filter(s.mine("orders", uid), o -> o.get("shopId") == null && !o.is("deleted"));
            // the personal page's five slots: parameters 1, 2, 4, 5 and 8 (see LegacyOrders.STATUS), beside the member's own fields
            String[][] names = {{"待付款", "1"}, {"待发货", "2"}, {"待收货", "4"}, {"退款中", "5"}, {"已完成", "8"}};
            for (String[] n : names) {
                int count = (int) mine.stream().filter(o -> String.valueOf(LegacyOrders.lStatus(s, o)).equals(n[1])).count();
                st.add(m("name", n[0], "parameter", n[1], "orderCount", String.valueOf(count)));
            }
            mem.put("orderStatus", st);
            return mem;
        });
        s.on("HNNReplace", r -> {
            Rec u = r.luser();
            String type = r.need("type");
            u.put("1".equals(type) ? "qq" : "wangwang", r.need("content"));
            return member(s, u);
        });
        s.on("HNNUploadUserImg", r -> {
            Rec u = r.luser();
            byte[] img = Base64.getMimeDecoder().decode(r.need("img"));
            String path = "/oss/avatar/" + u.get("uid") + "_" + s.newId() + ".jpg";
            s.uploads.put(path, img);
            u.put("avatar", s.url(path));
            return s.codec.enc(s.url(path));
        });
        s.on("HNNUpdate", r -> {
            Rec v = s.t("versions").get(0);
            return m("nowVersionCode", v.s("nowVersionCode"), "content", v.get("content"), "url", empty(v.s("url")) ? "" : s.url(v.s("url")));
        });
    }


    static void bind(StubServer s, Rec u, String type, String authCode, String nick) {
        if (empty(type) || empty(authCode)) throw new Fail(1, "绑定信息不完整");
        s.t("thirdAccounts").removeIf(x -> type.equals(x.get("type")) && authCode.equals(x.get("authCode")));
        s.t("thirdAccounts").add(m("uid", u.s("uid"), "type", type, "authCode", authCode, "nick", nick));
    }
}
