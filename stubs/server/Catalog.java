/*
 * Part of the back-end stand-in (see StubServer): sites (domains), markets, floors, categories, stalls and
 * goods for both back ends: lists filtered, sorted and paged by the request, goods and stall details, home
 * blocks and ads, legacy favourites and visits, search by goods picture.
 */
package server;

import static server.StubServer.empty;
import static server.StubServer.filter;
import static server.StubServer.find;
import static server.StubServer.ids;
import static server.StubServer.m;
import static server.StubServer.now;
import static server.StubServer.yuan;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import server.StubServer.Fail;
import server.StubServer.Req;

final class Catalog {

    static final long DAY = 86_400_000L;

    private Catalog() {
    }

    static String domainOf(StubServer s, Rec g) {
        return s.shop(g.get("shopId")).s("domainId");
    }

    static String catName(StubServer s, Object id) {
        Rec c = find(s.t("categories"), "id", id);
        return c == null ? "" : c.s("name");
    }

    static boolean inCategory(StubServer s, Rec g, String cat) {
        Rec c = find(s.t("categories"), "id", g.get("categoryId"));
        return empty(cat) || "0".equals(cat) || cat.equals(g.s("categoryId")) || cat.equals(c.s("parentCid"));
    }

    static String address(StubServer s, Rec sh) {
        return find(s.t("markets"), "id", sh.get("marketId")).s("name") + find(s.t("floors"), "id", sh.get("floorId")).s("floorName") + sh.s("doorplate");
    }

    static List<String> strs(Object o) {
        List<String> out = new ArrayList<>();
        for (Object x : (List<?>) o) out.add(StubServer.str(x));
        return out;
    }

    /** Sku ids are goodsId * 100 + colour index * 10 + size index. */
    static List<Rec> skus(StubServer s, Rec g) {
        List<Rec> out = new ArrayList<>();
        List<String> colors = strs(g.get("colors")), sizes = strs(g.get("sizes"));
        for (int c = 0; c < colors.size(); c++) {
            for (int z = 0; z < sizes.size(); z++) {
                String id = String.valueOf(g.i("id") * 100 + c * 10 + z);
                out.add(m("id", id, "skuId", id, "goodsId", g.s("id"), "shopId", g.s("shopId"), "color", colors.get(c), "size", sizes.get(z),
                        "propertiesName", "1:" + c + ":颜色:" + colors.get(c) + ";2:" + z + ":尺码:" + sizes.get(z), "price", g.i("price"), "quantity", stock(g, id),
                        "picUrl", s.pic("g", g.get("id")), "title", g.get("title"), "itemNo", g.get("itemNo")));
            }
        }
        return out;
    }

    /** The spec as the legacy screens show it: "1:0:颜色:红色;2:1:尺码:M" gives "红色 M". */
    static String spec(Object propertiesName) {
        return propertiesName == null ? null : String.valueOf(propertiesName).replaceAll("[^;]*:([^:;]*)(;|$)", "$1 ").trim();
    }

    static synchronized int stock(Rec g, String skuId) {
        return StubServer.num(((Rec) g.computeIfAbsent("skuStock", k -> new Rec())).computeIfAbsent(skuId, k -> g.i("stock")));
    }

    static synchronized void takeStock(Rec g, String skuId, int n) {
        if (stock(g, skuId) < n) throw new Fail(2, g.get("title") + " 库存不足");
        ((Rec) g.get("skuStock")).put(skuId, stock(g, skuId) - n);
    }

    /** The sku with this id, or a failure the app shows. */
    static Rec sku(StubServer s, String skuId) {
        int id = StubServer.num(skuId);
        Rec g = s.goodsById(id / 100);
        Rec k = g == null ? null : find(skus(s, g), "id", id);
        if (k == null) throw new Fail(2, "商品规格不存在");
        return k;
    }

    /** The user's favourite record (FavoriteEntity) of a goods (type 1) or stall (type 2), or null. */
    static Rec fav(StubServer s, String uid, String type, Object item) {
        return empty(uid) ? null : find(filter(s.mine("favorites", uid), x -> type.equals(x.get("type"))), "itemId", item);
    }

    static Rec relateShop(StubServer s, Rec sh) {
        return m("id", sh.s("id"), "name", sh.get("name"), "logo", s.pic("s", sh.get("id")), "address", address(s, sh),
                "vipGrade", sh.i("vipGrade"), "offlineOrderEnable", true);
    }

    /** GoodsEntity of the current app. */
    static Rec cGoods(StubServer s, Rec g, String uid) {
        Rec sh = s.shop(g.get("shopId"));
        String id = g.s("id");
        return m("id", id, "shopId", g.s("shopId"), "title", g.get("title"), "price", g.i("price"), "tbPrice", g.i("tbPrice"),
                "itemNo", g.get("itemNo"), "picUrl", s.pic("g", id), "imageArray", List.of(s.pic("g", id), s.pic("g", id + "b")),
                "addTime", g.l("addTime"), "domainId", sh.s("domainId"), "domainName", find(s.t("domains"), "id", sh.get("domainId")).get("name"),
                "shopName", sh.get("name"), "address", address(s, sh), "vipGrade", sh.i("vipGrade"), "searchCount", g.i("hot"),
                "sameGoodsCount", filter(s.goods, x -> x.get("categoryId").equals(g.get("categoryId"))).size() - 1,
                "relateShop", relateShop(s, sh), "favorite", fav(s, uid, "1", id), "teamUrl", "",
                "attrsList", List.of(m("name", "货号", "value", g.get("itemNo")), m("name", "分类", "value", catName(s, g.get("categoryId")))),
                "skuStockseMapList", List.of(m("name", "颜色", "value", g.get("colors")), m("name", "尺码", "value", g.get("sizes"))),
                "skuStocks", skus(s, g), "detailInfo", "<p>" + g.get("title") + "</p><img src=\"" + s.pic("g", id) + "\"/>");
    }

    /** StallBean of the current app. */
    static Rec cStall(StubServer s, Rec sh, String uid) {
        String id = sh.s("id");
        List<Rec> gs = newest(filter(s.goods, g -> id.equals(g.s("shopId"))));
        List<Rec> news = new ArrayList<>();
        for (Rec g : gs.subList(0, Math.min(3, gs.size()))) {
            news.add(m("id", g.s("id"), "addTime", g.l("addTime"), "picUrl", s.pic("g", g.get("id")), "price", g.i("price"), "title", g.get("title")));
        }
        Rec out = new Rec(sh);
        out.putAll(m("id", sh.i("id"), "userId", sh.i("id"), "nick", sh.get("name"), "logo", s.pic("s", id), "address", address(s, sh),
                "floor", find(s.t("floors"), "id", sh.get("floorId")).get("floorName"), "phone", sh.get("mobile"), "status", 1,
                "goodsCount", String.valueOf(gs.size()), "listCount", String.valueOf(gs.stream().filter(Catalog::isNew).count()),
                "delistCount", String.valueOf(gs.stream().filter(g -> g.i("stock") <= 0).count()), "favorite", fav(s, uid, "2", id),
                "newGoodsList", news, "shopUrl", s.url("/shop/" + id), "categories", List.of(m("id", sh.s("categoryId"), "name", catName(s, sh.get("categoryId"))))));
        return out;
    }

    /** Goods added in the last 3 days: a stall's 上新. */
    static boolean isNew(Rec g) {
        return now() - g.l("addTime") <= 3 * DAY;
    }

    static List<Rec> newest(List<Rec> gs) {
        gs.sort(Comparator.comparingLong(g -> -g.l("addTime")));
        return gs;
    }

    /** Goods filtered by the current app's search fields and sorted by orderIndex (1 new, 2 or 5 price up, 3 or 6 price
     * down, none hot: the keyword search sends 5 and 6, daily new goods 2 and 3). */
    static List<Rec> search(StubServer s, Req r, String shopId) {
        String kw = r.p("keyword").toLowerCase(), dom = r.p("domainId"), cat = r.p("categoryId"), market = r.p("marketId");
        String order = r.p("orderIndex").replace("5", "2").replace("6", "3");
        int min = r.i("minPrice", Integer.MIN_VALUE), max = r.i("maxPrice", Integer.MAX_VALUE);
        List<Rec> out = filter(s.goods, g -> (shopId == null ? empty(dom) || dom.equals(domainOf(s, g)) : shopId.equals(g.s("shopId")))
                && (empty(kw) || (g.s("title") + g.s("itemNo") + s.shop(g.get("shopId")).s("name")).toLowerCase().contains(kw))
                && inCategory(s, g, cat) && (empty(market) || market.equals(s.shop(g.get("shopId")).s("marketId")))
                && g.i("price") >= min && g.i("price") <= max);
        if ("2".equals(order) || "3".equals(order)) out.sort(Comparator.comparingInt(g -> ("2".equals(order) ? 1 : -1) * g.i("price")));
        else if (empty(order) && empty(kw)) out.sort(Comparator.comparingInt(g -> -g.i("hot")));
        else newest(out);
        return out;
    }

    static Rec goodsList(StubServer s, Req r, List<Rec> all, String shopId) {
        List<Rec> out = new ArrayList<>();
        for (Rec g : r.cpage(all)) out.add(cGoods(s, g, uidOf(s, r)));
        return m("datas", out, "total", all.size(), "shopId", shopId);
    }

    static String uidOf(StubServer s, Req r) {
        String uid = s.tokens.get(r.token());
        return uid != null ? uid : r.p("uid");
    }

    /** A home block item (HomeGoodsEntity) from an ad of the seed (its own id; the goods or stall it shows in itemId): type 1 goods, 2 stall, 3 link. */
    static Rec homeItem(StubServer s, Rec ad) {
        Rec g = "1".equals(ad.s("type")) ? s.goodsById(ad.get("itemId")) : null;
        Rec sh = g != null ? s.shop(g.get("shopId")) : "2".equals(ad.s("type")) ? s.shop(ad.get("itemId")) : null;
        Rec out = new Rec(ad);
        out.putAll(m("name", sh != null ? sh.get("name") : ad.get("title"), "picUrl", s.pic(g != null ? "g" : "s", ad.get("itemId")),
                "link", ad.get("link") == null ? null : s.url(ad.s("link"))));
        if (g != null) out.putAll(m("price", g.i("price"), "itemNo", g.get("itemNo"), "goodsInfo", cGoods(s, g, null)));
        if (sh != null) out.put("relateShop", relateShop(s, sh));
        if (g == null && sh != null) {      // a stall's tiles: its newest goods
            List<Rec> gs = new ArrayList<>();
            for (Rec x : newest(filter(s.goods, x -> sh.s("id").equals(x.s("shopId"))))) gs.add(cGoods(s, x, null));
            out.put("relateGoods", gs);
        }
        return out;
    }

    // ---------------------------------------------------------------- legacy shapes

    static Rec lGoods(StubServer s, Rec g, String uid) {
        Rec sh = s.shop(g.get("shopId"));
        return m("goodsId", g.i("id"), "title", g.get("title"), "price", yuan(g.i("price")), "imageUrl", s.pic("g", g.get("id")),
                "shopName", sh.get("name"), "category", catName(s, g.get("categoryId")), "address", address(s, sh), "mobile", sh.get("mobile"),
                "goodsStatus", g.i("stock") > 0 ? 1 : 2, "isCollect", fav(s, uid, "1", g.get("id")) != null, "create_time", (int) (g.l("addTime") / 1000),
                "vipGrade", sh.i("vipGrade"), "service1", true, "service2", true, "isSupplyOfGoods", true);
    }

    /** The goods' properties and skus as the legacy screens parse them (SkuHelper): propsTitle "titleId:title" and each
     * PriceBean.name "titleId:valueId:title:value", ";" between properties. */
    static Rec props(StubServer s, Rec g) {
        List<Rec> prices = new ArrayList<>();
        List<String> colors = strs(g.get("colors")), sizes = strs(g.get("sizes"));
        for (Rec k : skus(s, g)) {
            // value ids apart from each other (the app finds a value in a name by its id as a substring)
            int c = colors.indexOf(k.s("color")) + 1001, z = sizes.indexOf(k.s("size")) + 2001;
            prices.add(m("name", "1:" + c + ":颜色:" + k.s("color") + ";2:" + z + ":尺码:" + k.s("size"), "skuId", k.s("skuId"),
                    "quantity", k.s("quantity"), "price", yuan(g.i("price")), "tbPrice", yuan(g.i("tbPrice"))));
        }
        return m("propsTitle", "1:颜色;2:尺码", "prices", prices, "allQuantity", StubServer.sum(prices, "quantity"));
    }

    /** SaleGoodDetailBean.skuName: each sku's name, stock and sale price. */
    static List<Rec> saleSkus(StubServer s, Rec g) {
        List<Rec> out = new ArrayList<>();
        for (Rec k : skus(s, g)) out.add(m("skuName", spec(k.get("propertiesName")), "quantity", k.s("quantity"), "price", yuan(g.i("price") * 8 / 10)));
        return out;
    }

    static List<Rec> lGoodsOf(StubServer s, List<Rec> gs, String uid) {
        List<Rec> out = new ArrayList<>();
        for (Rec g : gs) out.add(lGoods(s, g, uid));
        return out;
    }

    /** An advert of the legacy home (Advert): what its jump page opens (18 goods, 19 stall, 11 a link) fills its picture and price. */
    static Rec advert(StubServer s, Rec ad) {
        String jump = ad.s("jumpPage");
        Rec g = "18".equals(jump) ? s.goodsById(ad.get("itemId")) : null;
        Rec out = m("adId", ad.s("itemId") + jump, "imageUrl", g != null ? s.pic("g", ad.get("itemId")) : "19".equals(jump) ? s.pic("s", ad.get("itemId")) : s.pic("m", jump),
                "price", g == null ? "" : yuan(g.i("price")), "tbPrice", g == null ? "" : yuan(g.i("tbPrice")), "categoryId", g == null ? "" : g.s("categoryId"));
        out.putAll(ad);
        out.put("link", ad.get("link") == null ? "" : s.url(ad.s("link")));
        return out;
    }

    /** StallsBean / ShopDetailBean / Store of the legacy app. */
    /** The teams as the legacy goods detail reads them (TeamDetailBean: market is a list of names). */
    static List<Rec> legacyTeams(StubServer s) {
        List<Rec> out = new ArrayList<>();
        for (Rec t : s.t("teams")) {
            Rec x = new Rec(t);
            x.put("market", List.of(t.get("market")));
            out.add(x);
        }
        return out;
    }

    static Rec lStall(StubServer s, Rec sh, String uid) {
        String id = sh.s("id");
        List<Rec> gs = filter(s.goods, g -> id.equals(g.s("shopId")));
        Rec out = new Rec(sh);
        out.putAll(m("shopId", sh.i("id"), "shopName", sh.get("name"), "shopLogo", s.pic("s", id), "logo", s.pic("s", id), "address", address(s, sh),
                "category", catName(s, sh.get("categoryId")), "floor", find(s.t("floors"), "id", sh.get("floorId")).get("floorName"), "floorName", sh.s("doorplate") + " " + sh.s("name"),
                "allCount", String.valueOf(gs.size()), "newCount", String.valueOf(gs.stream().filter(Catalog::isNew).count()),
                "outCount", String.valueOf(gs.stream().filter(g -> g.i("stock") <= 0).count()), "vip", sh.i("vipGrade") > 0,
                "shopClass", sh.i("vipGrade"), "service1", true, "service2", true, "service3", false, "service4", false, "rankSort", sh.i("id"), "collect", fav(s, uid, "2", id) != null,
                "phone", sh.get("mobile"), "shopUid", id, "enableTmc", "0", "lackRate", 0.01f, "returnRate", 0.02f));
        return out;
    }

    /** The underwear zone's AI picks: the two best sellers, each with the two next best sellers as its related goods; its cCid (its own
     * category) narrows the stock its page lists. */
    static List<Rec> aiPicks(StubServer s, List<Rec> items) {
        List<Rec> out = new ArrayList<>();
        for (int i = 0; i < Math.min(2, items.size()) && items.size() >= 3; i++) {
            List<Rec> related = new ArrayList<>();
            for (int k = 1; k <= 2; k++) {
                Rec g = items.get((i + k) % items.size());
                related.add(m("itemId", g.i("itemId"), "price", g.get("price"), "imageUrl", g.get("imageUrl")));
            }
            Rec pick = new Rec(items.get(i));
            pick.putAll(m("relateGoods", related, "cCid", pick.get("categoryId")));
            out.add(pick);
        }
        return out;
    }

    static List<Rec> pCategories(StubServer s) {
        List<Rec> out = new ArrayList<>();
        for (Rec c : s.t("categories")) {
            Rec p = m("categoryId", c.s("id"), "name", c.get("name"), "imgUrl", s.pic("c", c.get("id")), "subCategory", new ArrayList<Rec>());
            if ("0".equals(c.s("parentCid"))) out.add(p);
            else {
                p.put("category", List.of(m("categoryId", c.s("id"), "imgUrl", s.pic("c", c.get("id")))));    // its own grid cell
                find(out, "categoryId", c.get("parentCid")).recs("subCategory").add(p);
            }
        }
        return out;
    }

    /** Goods of the legacy lists: shop, keyword, city, category, market, price and sold-out filters, newest first. */
    static List<Rec> lSearch(StubServer s, Req r) {
        String shopId = r.p("shopId"), kw = r.p("keyword").toLowerCase(), city = r.p("cityId"), cat = r.p("categoryId"), sold = r.p("soldOut"), mk = r.p("marketId");
        String from = r.p("priceStart"), to = r.p("priceEnd");    // whole yuan
        return newest(filter(s.goods, g -> (empty(shopId) || shopId.equals(g.s("shopId"))) && (g.s("title") + g.s("itemNo")).toLowerCase().contains(kw)
                && (empty(from) || g.i("price") >= Integer.parseInt(from) * 100) && (empty(to) || g.i("price") <= Integer.parseInt(to) * 100)
                && (empty(city) || city.equals(domainOf(s, g))) && inCategory(s, g, cat) && (empty(mk) || mk.equals(s.shop(g.get("shopId")).s("marketId")))
                && (empty(sold) || "1".equals(sold) == (g.i("stock") <= 0))));
    }

    static void visit(StubServer s, String uid, Rec g) {
        g.put("hot", g.i("hot") + 1);
        if (empty(uid)) return;
        s.t("visits").removeIf(v -> uid.equals(v.get("uid")) && g.s("id").equals(v.get("goodsId")));
        s.t("visits").add(0, m("uid", uid, "goodsId", g.s("id"), "time", now()));
    }

    static int sales(StubServer s, Rec sh) {
        return StubServer.sum(filter(s.goods, g -> sh.s("id").equals(g.s("shopId"))), "sales");
    }

    static Rec stalls(StubServer s, Req r, List<Rec> all) {
        List<Rec> out = new ArrayList<>();
        for (Rec sh : r.cpage(all)) out.add(cStall(s, sh, uidOf(s, r)));
        return m("total", all.size(), "datas", out);
    }

    static List<Rec> shopsOf(StubServer s, String dom) {
        return filter(s.shops, sh -> empty(dom) || dom.equals(sh.s("domainId")));
    }

    static void routes(StubServer s) {
        // ---------------- current app
        s.on("/hnn-manage/domain/list", r -> {
            List<Rec> out = new ArrayList<>();      // each site with its picture
            for (Rec d : s.t("domains")) {
                Rec site = new Rec(d);
                site.put("picture", s.pic("d", d.get("id")));
                out.add(site);
            }
            return out;
        });
        s.on("/hnn-manage/market/list", r -> filter(s.t("markets"), x -> empty(r.p("domainId")) || r.p("domainId").equals(x.s("domainId"))));
        s.on("/hnn-manage/shopFloor/list", r -> filter(s.t("floors"), f -> r.need("marketId").equals(f.s("marketId"))));
        s.on("/hnn-manage/category/selByParentCidAndDomainId", r -> filter(s.t("categories"), c -> c.s("parentCid").equals(r.p("parentCid").isEmpty() ? "0" : r.p("parentCid"))));
        s.on("/hnn-portal/ad/list", r -> {
            List<Rec> out = new ArrayList<>();
            for (String mk : r.need("marker").split(",")) {
                List<Rec> items = new ArrayList<>();
                for (Rec ad : filter(s.t("ads"), a -> mk.trim().equals(a.get("marker")))) items.add(homeItem(s, ad));
                out.add(m("datas", r.p("rows").isEmpty() ? items : r.cpage(items), "marker", mk, "total", items.size()));
            }
            return out;
        });
        s.on("/hnn-portal/goods/newGoods", r -> {
            // the site's newest goods, of the stalls of one grade (3 diamond, 2 gold, 1 silver) where one is asked for (0: all)
            String dom = r.p("domainId"), grade = r.p("vipGrade");
            List<Rec> out = new ArrayList<>();
            for (Rec g : r.cpage(newest(filter(s.goods, g -> (empty(dom) || dom.equals(domainOf(s, g)))
                    && (empty(grade) || "0".equals(grade) || grade.equals(s.shop(g.get("shopId")).s("vipGrade"))))))) {
                out.add(homeItem(s, m("id", g.s("id"), "type", "1", "itemId", g.get("id"), "title", g.get("title"), "marker", "newGoods")));
            }
            return m("datas", out);
        });
        s.on("/hnn-portal/goods/search", r -> goodsList(s, r, search(s, r, null), null));
        s.on("/hnn-portal/goods/mrxk", r -> {
            List<Rec> gs = search(s, r, null);
            String day = r.p("beginTime");
            long start = 0;
            try {
                if (!day.isEmpty()) {
                    LocalDate d = day.matches("\\d{10,}") ? java.time.Instant.ofEpochMilli(Long.parseLong(day)).atZone(ZoneId.systemDefault()).toLocalDate()
                            : LocalDate.parse(day.substring(0, 10));
                    start = d.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
                }
            } catch (Exception e) {
                throw new Fail(2, "日期格式错误");
            }
            long from = day.isEmpty() ? now() - 7 * DAY : start, to = day.isEmpty() ? now() + 1 : start + DAY;
            return goodsList(s, r, filter(gs, g -> g.l("addTime") >= from && g.l("addTime") < to), null);
        });
        s.on("/hnn-portal/goods/info", r -> {
            Rec g = s.goodsById(r.need("id"));
            if (g == null) throw new Fail(2, "商品不存在或已下架");
            visit(s, uidOf(s, r), g);
            return cGoods(s, g, uidOf(s, r));
        });
        // picture-search hot list: the goods most looked at; hotId of the detail list is a goods id or a category id
        s.on("/hnn-portal/goods/imageSearchHot", r -> {
            List<Rec> gs = new ArrayList<>(s.goods);
            gs.sort(Comparator.comparingInt(g -> -g.i("hot")));
            Rec out = goodsList(s, r, gs, null);
            for (Rec x : out.recs("datas")) x.put("hotId", x.get("id"));
            return out;
        });
        s.on("/hnn-portal/goods/imageSearchHotDetail", r -> {
            Rec g0 = s.goodsById(r.p("hotId"));
            String cat = g0 != null ? g0.s("categoryId") : r.p("hotId");
            List<Rec> gs = filter(s.goods, g -> inCategory(s, g, cat));
            gs.sort(Comparator.comparingInt(g -> -g.i("hot")));
            return goodsList(s, r, gs, null);
        });
        s.on("/hnn-portal/shops/list", r -> {
            String id = r.p("id"), key = "3".equals(r.p("queryIndex")) ? "floorId" : "marketId";
            return stalls(s, r, filter(shopsOf(s, r.p("domainId")), sh -> empty(id) || "-1".equals(id) || id.equals(sh.s(key))));
        });
        s.on("/hnn-portal/shops/shopRank", r -> {
            List<Rec> all = shopsOf(s, r.p("domainId"));
            all.sort(Comparator.comparingInt(sh -> -sales(s, sh)));
            return stalls(s, r, all);
        });
        s.on("/hnn-portal/shops/search", r -> {
            String kw = r.p("keyword").toLowerCase(), cat = r.p("categoryId"), mk = r.p("marketId"), fl = r.p("floorId");
            List<Rec> all = filter(shopsOf(s, r.p("domainId")), sh -> (sh.s("name") + sh.s("doorplate")).toLowerCase().contains(kw)
                    && (empty(cat) || cat.equals(sh.s("categoryId"))) && (empty(mk) || mk.equals(sh.s("marketId"))) && (empty(fl) || fl.equals(sh.s("floorId"))));
            if ("2".equals(r.p("orderIndex"))) all.sort(Comparator.comparingInt(sh -> -sales(s, sh)));
            return stalls(s, r, all);
        });
        s.on("/hnn-portal/shops/findGoodsbyShopId", r -> goodsList(s, r, search(s, r, r.need("shopId")), r.p("shopId")));
        s.on("/hnn-portal/shops/appFindGoodsListbyShopIdAndType", r -> {
            String type = r.p("type");      // 1 new (3 days), 0 off the shelf (下架: none in stock), other all
            return goodsList(s, r, filter(search(s, r, r.need("shopId")), g -> "1".equals(type) ? isNew(g)
                    : !"0".equals(type) || g.i("stock") <= 0), r.p("shopId"));
        });
        s.on("/hnn-portal/shops/info", r -> {
            Rec sh = s.shop(r.need("id"));
            if (sh == null) throw new Fail(2, "档口不存在");
            return cStall(s, sh, uidOf(s, r));
        });

        // ---------------- legacy app
        s.on("HNNCity", r -> {
            List<Rec> cities = new ArrayList<>();
            for (Rec d : s.t("domains")) cities.add(m("cityId", d.s("id"), "name", d.get("name"), "category", d.get("mainBusiness")));
            return List.of(m("name", "热门城市", "list", cities));
        });
        s.on("HNNCategory", r -> pCategories(s));
        s.on("HNNMarket", r -> {
            List<Rec> out = new ArrayList<>();
            for (Rec mk : filter(s.t("markets"), x -> empty(r.p("cityId")) || r.p("cityId").equals(x.s("domainId")))) {
                List<Rec> floors = new ArrayList<>();
                for (Rec f : filter(s.t("floors"), f -> mk.s("id").equals(f.s("marketId")))) {
                    floors.add(m("floorId", f.s("id"), "marketId", mk.s("id"), "marketName", mk.get("name"), "name", f.get("floorName")));
                }
                out.add(m("marketId", mk.s("id"), "name", mk.get("name"), "data", floors));
            }
            return out;
        });
        s.on("HNNAdvertise", r -> {
            // the modules of a kind (type 1 home, 2 category banners, 5 start advert) for the city, or for every city
            String city = r.p("cityId").isEmpty() ? "5" : r.p("cityId"), type = r.p("type").isEmpty() ? "1" : r.p("type");
            if (find(s.t("domains"), "id", city) == null) throw new Fail(1, "城市不存在");
            List<Rec> out = new ArrayList<>();
            for (Rec mod : filter(s.t("legacyAdverts"), x -> type.equals(x.s("type")) && (x.get("cityId") == null || city.equals(x.s("cityId"))))) {
                List<Rec> ads = new ArrayList<>();
                for (Object o : (List<?>) mod.get("data")) {
                    Rec ad = advert(s, new Rec((java.util.Map<String, Object>) o));
                    boolean stall = "C7".equals(mod.s("position"));     // a recommended stall: its goods, its address
                    if (stall || "C9".equals(mod.s("position"))) {     // a tab of the bottom block: the city's goods of its category
                        List<Rec> gs = new ArrayList<>();
                        for (Rec g : newest(filter(s.goods, g -> stall ? ad.s("itemId").equals(g.s("shopId")) : city.equals(domainOf(s, g)) && inCategory(s, g, ad.s("categoryId"))))) {
                            gs.add(m("itemId", g.i("id"), "title", g.get("title"), "price", yuan(g.i("price")), "imageUrl", s.pic("g", g.get("id"))));
                        }
                        ad.put("relateGoods", gs);
                        if (stall) ad.put("categoryName", address(s, s.shop(ad.get("itemId"))));
                    }
                    ads.add(ad);
                }
                Rec x = new Rec(mod);
                x.putAll(m("data", ads, "imageUrl", s.pic("h", mod.get("position"))));     // the header's picture, under white words
                out.add(x);
            }
            Rec c = find(s.t("coupons"), "offer", true);
            if (c != null) r.extm = m("coupon", true, "couponId", c.s("couponId"), "couponMoney", c.get("amounts"));
            return out;
        });
        s.on("HNNAdverGoods", r -> lGoodsOf(s, r.lpage(lSearch(s, r)), null));
        s.on("HNNGoods", r -> {
            List<Rec> gs = lSearch(s, r);
            if ("1".equals(r.p("boxes"))) gs.removeIf(g -> strs(g.get("sizes")).size() < 2);
            // a module's goods, or the filter's liking 热门购买, the most bought first; 最多收藏 the most kept first
            if (!r.p("moduleType").isEmpty() || "热门购买".equals(r.p("like"))) gs.sort(Comparator.comparingInt(g -> -g.i("sales")));
            if ("最多收藏".equals(r.p("like"))) gs.sort(Comparator.comparingInt(g -> -filter(s.t("favorites"), f -> "1".equals(f.get("type")) && g.s("id").equals(f.s("itemId"))).size()));
            // the list's order: 1 popularity, 2 price rising, 3 price falling (else newest first)
            if ("1".equals(r.p("type"))) gs.sort(Comparator.comparingInt(g -> -g.i("hot")));
            if ("2".equals(r.p("type")) || "3".equals(r.p("type"))) gs.sort(Comparator.comparingInt(g -> "2".equals(r.p("type")) ? g.i("price") : -g.i("price")));
            return lGoodsOf(s, r.lpage(gs), null);
        });
        s.on("HNNGoodsDetail", r -> {
            Rec g = s.goodsById(r.need("goodsId"));
            if (g == null) throw new Fail(1, "商品不存在或已下架");
            String uid = r.d("uid");
            visit(s, uid, g);
            Rec sh = s.shop(g.get("shopId"));
            List<Rec> imgs = new ArrayList<>();
            StringBuilder desc = new StringBuilder("<p>" + g.get("title") + "</p>");    // the detail page's HTML, with its pictures
            for (int i = 0; i < 3; i++) imgs.add(m("id", g.s("id") + i, "position", String.valueOf(i), "imageUrl", s.pic("g", g.s("id") + (i == 0 ? "" : "_" + i))));
            for (Rec img : imgs) desc.append("<img src=\"").append(img.get("imageUrl")).append("\">");
            Rec out = props(s, g);
            out.putAll(m("goodsId", g.i("id"), "title", g.get("title"), "price", yuan(g.i("price")), "tbPrice", yuan(g.i("tbPrice")),
                    "propsName", "颜色:" + String.join(" ", strs(g.get("colors"))) + ",尺码:" + String.join(" ", strs(g.get("sizes"))), "desc", desc.toString(),
                    "goodsStatus", g.i("stock") > 0 ? 0 : 2, /* the legacy detail sells status 0 */
                    "itemNo", g.get("itemNo"), "collect", fav(s, uid, "1", g.get("id")) != null,
                    "itemImages", imgs, "shop", lStall(s, sh, uid), "shopName", sh.get("name"), "saleCount", g.s("sales"),
                    "addTime", String.valueOf(g.l("addTime") / 1000), "categoryId", g.s("categoryId"), "teams", legacyTeams(s), "teamId", "1",
                    "numIid", g.s("id"), /* the goods' own listing, which an upload to a shop copies */
                    "storage", g.s("stock"), "weight", "0.5", "shippingZone", address(s, sh), "isSupplyOfGoods", false, "isQc", true, "isRecoverable", true));
            return out;
        });
        s.on("HNNShop", r -> {
            List<Rec> out = new ArrayList<>();
            for (Rec sh : r.lpage(filter(shopsOf(s, r.p("cityId")), sh -> (empty(r.p("marketId")) || r.p("marketId").equals(sh.s("marketId")))
                    && (empty(r.p("floorId")) || r.p("floorId").equals(sh.s("floorId")))
                    && sh.s("name").contains(r.p("keyword"))))) out.add(lStall(s, sh, null));
            return out;
        });
        s.on("HNNShopDetails", r -> {
            Rec sh = s.shop(r.need("shopId"));
            if (sh == null) throw new Fail(1, "档口不存在");
            return lStall(s, sh, r.d("uid"));
        });
        s.on("HNNCollect", r -> {
            String uid = r.luid();
            boolean goods = "goods".equals(r.p("type"));
            List<Rec> out = new ArrayList<>();
            for (Rec f : r.lpage(Accounts.favs(s, uid, goods ? "1" : "2"))) {
                out.add(goods ? lGoods(s, s.goodsById(f.get("itemId")), uid) : lStall(s, s.shop(f.get("itemId")), uid));
            }
            return out;
        });
        s.on("HNNCollect/add", r -> {
            String uid = r.luid(), type = "goods".equals(r.p("type")) ? "1" : "2", item = r.need("item_id");
            if ("1".equals(type) ? s.goodsById(item) == null : s.shop(item) == null) throw new Fail(1, "收藏对象不存在");
            if (fav(s, uid, type, item) == null) s.t("favorites").add(0, m("favId", s.newId(), "uid", uid, "type", type, "itemId", item));
            return m();
        });
        s.on("HNNCollect/delete", r -> {
            String uid = r.luid(), type = "goods".equals(r.p("type")) ? "1" : "2";
            List<String> l = ids(r.need("item_id"));
            s.t("favorites").removeIf(f -> uid.equals(f.get("uid")) && type.equals(f.get("type")) && l.contains(f.s("itemId")));
            return m();
        });
        s.on("HNNGetClassifyRange", r -> {
            // three price ranges "low-high" in whole yuan, the goods' prices split in thirds
            List<Rec> gs = lSearch(s, r);
            gs.sort(Comparator.comparingInt(g -> g.i("price")));
            if (gs.isEmpty()) return gs;
            int lo = gs.get(0).i("price") / 100, hi = (gs.get(gs.size() - 1).i("price") + 99) / 100, step = Math.max(1, (hi - lo + 2) / 3);
            return List.of(lo + "-" + (lo + step), (lo + step) + "-" + (lo + 2 * step), (lo + 2 * step) + "-" + Math.max(hi, lo + 3 * step));
        });
        s.on("HNNGoodsStyle", r -> {
            List<Rec> out = new ArrayList<>();
            for (Rec c : filter(s.t("categories"), c -> r.p("categoryId").isEmpty() ? !"0".equals(c.s("parentCid")) : r.p("categoryId").equals(c.s("parentCid")))) {
                out.add(m("categoryId", c.s("id"), "name", c.get("name")));
            }
            return out;
        });
        StubServer.H cats = r -> m("category", pCategories(s), "ruleImages", List.of(s.pic("rule", 1)), "ruleImageUrl", s.pic("rule", 1), "ruleUrl", s.url("/about"));
        s.on("HNNOptimizationCategory", cats);
        s.on("HNNShiPaiCategory", cats);
        s.on("HNNPreferredSpeed", r -> {
            if (r.p("type").isEmpty()) {
                // the fast-delivery page (SuFaBean): YX1 banner, YX2 best sellers, YX3 lowest prices, YX4 the category tabs
                List<Rec> inStock = filter(s.goods, g -> g.i("stock") > 0), items = new ArrayList<>(), tabs = new ArrayList<>();
                inStock.sort(Comparator.comparingInt(g -> -g.i("sales")));
                for (Rec g : inStock) items.add(m("itemId", g.s("id"), "title", g.get("title"), "price", yuan(g.i("price")), "sales", g.s("sales"),
                        "imageUrl", s.pic("g", g.get("id"))));
                List<Rec> cheap = new ArrayList<>(items);
                cheap.sort(Comparator.comparingDouble(x -> Double.parseDouble(x.s("price"))));
                for (Rec c : pCategories(s)) tabs.add(m("categoryId", c.s("categoryId"), "name", c.get("name")));
                return m("data", List.of(m("position", "YX1", "showType", "0", "data", items.subList(0, Math.min(3, items.size()))),
                        m("position", "YX2", "showType", "1", "title", "热销", "data", items.subList(0, Math.min(4, items.size()))),
                        m("position", "YX3", "showType", "1", "title", "低价", "data", cheap.subList(0, Math.min(4, cheap.size()))),
                        m("position", "YX4", "showType", "1", "title", "全部现货", "data", List.of(m("category", tabs)))),
                        "explain", m("title", "快速发货", "explain", List.of(m("title", "现货", "explain", "48小时内发货"))));
            }
            if ("1".equals(r.p("type"))) {
                // the underwear zone (UnderWearBean): YX1 banner, YX2 best sellers, YX3 lowest prices, YX4 stock by category, YX5 picks
                List<Rec> inStock = filter(s.goods, g -> g.i("stock") > 0), items = new ArrayList<>(), tabs = new ArrayList<>();
                inStock.sort(Comparator.comparingInt(g -> -g.i("sales")));
                for (Rec g : inStock) items.add(m("itemId", g.s("id"), "title", g.get("title"), "price", yuan(g.i("price")), "tbPrice", yuan(g.i("tbPrice")),
                        "sales", g.s("sales"), "imageUrl", s.pic("g", g.get("id")), "imageUrl2", s.pic("g", g.get("id")), "categoryId", g.s("categoryId"),
                        "jumpPage", "18", "type", "1", "relateGoods", new ArrayList<Rec>()));
                List<Rec> cheap = new ArrayList<>(items);
                cheap.sort(Comparator.comparingDouble(x -> Double.parseDouble(x.s("price"))));
                for (Rec c : pCategories(s)) tabs.add(m("categoryId", c.s("categoryId"), "categoryName", c.get("name"), "title", c.get("name")));
                return m("data", List.of(m("position", "YX1", "showType", "0", "data", items.subList(0, Math.min(3, items.size()))),
                        m("position", "YX2", "showType", "1", "title", "爆款", "logo", s.pic("m", "YX2"), "data", items.subList(0, Math.min(4, items.size()))),
                        m("position", "YX3", "showType", "1", "title", "低价", "logo", s.pic("m", "YX3"), "data", cheap.subList(0, Math.min(4, cheap.size()))),
                        m("position", "YX4", "showType", "1", "title", "库存", "logo", s.pic("m", "YX4"), "data", tabs),
                        m("position", "YX5", "showType", "1", "title", "AI选款", "logo", s.pic("m", "YX5"), "data", aiPicks(s, items))),
                        "explain", m("title", "内衣馆", "recruit", false, "recruitUrl", "", "explain", List.of(m("title", "现货", "explain", "48小时内发货"))));
            }
            // goods in stock (fast delivery), one block per top category
            List<Rec> blocks = new ArrayList<>();
            for (Rec c : pCategories(s)) {
                List<Rec> items = new ArrayList<>();
                for (Rec g : filter(s.goods, g -> inCategory(s, g, c.s("categoryId")) && g.i("stock") > 0)) {
                    items.add(m("itemId", g.s("id"), "title", g.get("title"), "price", yuan(g.i("price")), "imageUrl", s.pic("g", g.get("id")),
                            "imageUrl2", s.pic("g", g.get("id")), "sales", g.s("sales"), "category", c.get("name"), "jumpPage", "18", "type", "1"));
                }
                blocks.add(m("position", c.s("categoryId"), "title", c.get("name"), "showType", "1", "data", items, "explain", m("title", c.get("name"))));
            }
            return m("data", blocks, "explain", m("title", "快速发货", "explain", List.of(m("title", "现货", "explain", "48小时内发货"))));
        });
        s.on("HNNPreferredStock", r -> {
            // the stock of the category cid (and of the pick's category ccid, when a pick's page asks), then, with the page on which
            // those end (page 1 when there are none), more of cid's or others'; later pages send none, so the list ends
            String cid = r.p("cid"), ccid = r.p("ccid");
            List<Rec> gs = filter(s.goods, g -> g.i("stock") > 0), same = filter(gs, g -> inCategory(s, g, cid) && inCategory(s, g, ccid)), page = r.lpage(same);
            gs.removeAll(same);
            if (!empty(ccid)) gs = filter(gs, g -> inCategory(s, g, cid));
            boolean end = page.isEmpty() ? "1".equals(r.currentPage) : page.get(page.size() - 1) == same.get(same.size() - 1);
            return m("data", lGoodsOf(s, page, r.d("uid")), "moreData", lGoodsOf(s, end ? gs.subList(0, Math.min(4, gs.size())) : List.of(), r.d("uid")));
        });
        s.on("HNNSaleGoods", r -> {
            // goods on sale: the ones in stock, at 80 % of their price; type 1 lists the sale categories
            Rec g0 = s.goodsById(r.p("goodsId"));
            if (g0 != null) {
                Rec sh = s.shop(g0.get("shopId"));
                return m("goodsId", g0.s("id"), "oldGoodsId", g0.s("id"), "title", g0.get("title"), "price", yuan(g0.i("price") * 8 / 10), "discount", "8",
                        "quantity", g0.s("stock"), "desc", g0.get("title"), "skuName", saleSkus(s, g0), "shopName", sh.get("name"),
                        "logo", s.pic("s", sh.get("id")), "mobile", sh.get("mobile"), "qq", sh.get("qq"), "wangwang", sh.get("wangwang"),
                        "weixin", sh.get("weixin"), "explain", "特卖", "itemImages", s.pic("g", g0.get("id")));
            }
            List<Rec> out = new ArrayList<>();
            if ("1".equals(r.p("type")) || r.p("currentPage").isEmpty()) {
                for (Rec c : pCategories(s)) out.add(m("id", c.get("categoryId"), "name", c.get("name"), "categoryId", c.get("categoryId")));
                return out;
            }
            for (Rec g : r.lpage(filter(s.goods, g -> g.i("stock") > 0 && inCategory(s, g, r.p("categoryId"))))) {
                out.add(m("goodsId", g.s("id"), "title", g.get("title"), "price", yuan(g.i("price") * 8 / 10), "discount", "8", "quantity", g.s("stock"),
                        "imageUrl", s.pic("g", g.get("id")), "address", address(s, s.shop(g.get("shopId")))));
            }
            return out;
        });
        s.on("HNNSearchInImages", r -> {
            // history (type 2 list, 3 clear, no picture given) or a search by a goods picture / goods id: that goods and its category
            String uid = r.d("uid"), img = r.p("imgUrl").isEmpty() ? r.p("img") : r.p("imgUrl"), gid = r.p("goodsId");
            if (img.isEmpty() && gid.isEmpty() && r.p("currentPage").isEmpty()) {
                if ("3".equals(r.p("type"))) s.t("imgHistory").removeIf(h -> uid.equals(h.get("uid")));
                List<Rec> hist = s.mine("imgHistory", uid);
                return hist.isEmpty() ? List.of() : List.of(m("addTime", LocalDate.now().toString(), "imgs", hist));
            }
            java.util.regex.Matcher mt = java.util.regex.Pattern.compile("/img/g(\\d+)").matcher(img);
            Rec g0 = s.goodsById(gid.isEmpty() && mt.find() ? mt.group(1) : gid);
            if (g0 == null && !img.isEmpty()) {
                // a photo sent as Base64 (kept where the app can show it), or one sent before: matched against the goods pictures
                byte[] up = r.p("imgUrl").isEmpty() ? java.util.Base64.getMimeDecoder().decode(img) : s.uploads.get(img.replaceFirst("^https?://[^/]+", ""));
                if (r.p("imgUrl").isEmpty()) {
                    img = s.url("/oss/imgsearch/" + s.newId() + ".jpg");
                    s.uploads.put(img.replaceFirst("^https?://[^/]+", ""), up);
                }
                g0 = s.pictured(up);
            }
            if (!empty(uid) && !img.isEmpty()) s.t("imgHistory").add(0, m("uid", uid, "imgUrl", img));
            Rec hit = g0;
            List<Rec> gs = hit == null ? new ArrayList<>() : filter(s.goods, g -> g.get("categoryId").equals(hit.get("categoryId")));
            gs.sort(Comparator.comparingInt(g -> g == hit ? 0 : 1));
            return m("imgUrl", img.isEmpty() && hit != null ? s.pic("g", gid) : img, "data", lGoodsOf(s, r.lpage(gs), uid));
        });
        s.on("HNNGetAttentionNew", r -> {
            // the followed (favourite) stalls with their goods new (type 1) or taken off the shelf (type 2, none in stock; the seed's
            // downDays ago) on the date asked for (yyyy-MM-dd, any when none); stalls with none are left out
            boolean down = "2".equals(r.p("type"));
            List<Rec> out = new ArrayList<>();
            for (Rec f : Accounts.favs(s, r.luid(), "2")) {
                Rec sh = s.shop(f.get("itemId"));
                List<Rec> gs = newest(filter(s.goods, g -> sh.s("id").equals(g.s("shopId")) && (!down || g.i("stock") <= 0)
                        && Orders.time(down ? now() - g.i("downDays") * DAY : g.l("addTime")).startsWith(r.p("date"))));
                if (gs.isEmpty()) continue;
                List<Rec> goods = new ArrayList<>();
                for (Rec g : gs) goods.add(m("picUrl", s.pic("g", g.get("id")), "goodsId", g.s("id"), "title", g.get("title"), "price", yuan(g.i("price"))));
                out.add(m("shopId", sh.s("id"), "shopName", sh.get("name"), "logo", s.pic("s", sh.get("id")), "count", String.valueOf(gs.size()), "goods", goods));
            }
            return r.lpage(out);
        });
    }
}
