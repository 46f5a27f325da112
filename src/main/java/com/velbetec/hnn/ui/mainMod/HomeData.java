/*
 * Builds the ordered list of home-page entries that the home list items read. Each add method
 * wraps its data in a new SparseArray with one key, taken from the type constants, and appends it
 * to obList. Items such as HomeDailyGoodShopItem later look up their own key in that entry. Every
 * add method that takes an AdvertiseBean, except addActionType and addAction, first appends a
 * separate HOME_MODEL_HEADER entry when showType is non-null and not "0", so the header sits
 * directly before its module. The add methods return this and can be chained, and call order sets
 * display order. buildData returns obList itself, so adds made afterwards still appear in it.
 */
package com.velbetec.hnn.ui.mainMod;

import android.util.SparseArray;

import com.velbetec.data.model.advertisement.Advert;
import com.velbetec.data.model.advertisement.AdvertiseBean;

import java.util.ArrayList;
import java.util.List;

public final class HomeData {
    /**
     * These keys mark which item type each entry is. All values are distinct, and they do not
     * follow display order.
     */
    public static final int HOME_AD_HEADER = 0;
    public static final int HOME_ACTION = 1;
    public static final int HOME_HEAD_LINE = 2;
    public static final int HOME_EX_AD = 3;
    public static final int HOME_EXLPOSION = 4;
    public static final int HOME_EXLPOSION_2 = 18;
    public static final int HOME_MIDDLE_ADVERT_1 = 5;
    public static final int HOME_MIDDLE_ADVERT_2 = 9;
    public static final int HOME_MIDDLE_ADVERT_3 = 12;
    public static final int Home_DAILY_GOODSHOP = 6;
    public static final int Home_SURPRISE_EVERYDAY = 7;
    public static final int HOME_NEW_SHOP = 19;
    public static final int HOME_SHOP = 8;
    public static final int HOME_EXCLUSIVE = 11;
    public static final int HOME_ACTION_COMMON = 17;
    public static final int HOME_GOODS = 13;
    public static final int HOME_BOTTOM = 14;
    public static final int HOME_MODEL_HEADER = 15;
    public static final int HOME_TEMP = 16; //临时data标志
    public static final int HOME_BEST_GOODS = 21; //推荐商品
    public static final int HOME_NEW_CATE = 20; //新品推荐
    public static final int HOME_BEST_SHOP = 22;//店铺推荐
    public static final int HOME_ALL_GOODS=23;//全部商品
    public static final int HOME_EX_GOODS = 10;//专享商品列表
    public static final int HOME_REC_GOODS = 24; //猜你喜欢---商品列表


    /**
     * Entries in display order. Each entry is a one-key SparseArray whose value type depends on
     * the key: List<Advert>, Advert, List<List<Advert>>, AdvertiseBean or String.
     */
    private List<Object> obList = new ArrayList<>();


    //添加头部广告banner
    public HomeData addHeaderAdver(AdvertiseBean banners) {
        // A null bean adds nothing, not even a header.
        if ( banners==null) {
            return this;
        }
        // A null showType or "0" means the module gets no header entry.
        if(banners.getShowType() != null &&  !banners.getShowType().equals("0")) {
            createModHeader(banners);
        }
        List<Advert> res = banners.getData();
        SparseArray<List<Advert>> result = new SparseArray<>();
        result.put(HOME_AD_HEADER, res);
        obList.add(result);
        return this;
    }

    //添加快捷按钮
    public HomeData addModAction() {
        SparseArray<Object> result = new SparseArray<>();
        // Adds a HOME_ACTION entry that carries no advert data.
        result.put(HOME_ACTION, "actionType");
        obList.add(result);
        return this;
    }

    //添加Headline
    public HomeData addHeadLine(AdvertiseBean banners) {
        if ( banners==null) {
            return this;
        }
        if(banners.getShowType() != null && ! banners.getShowType().equals("0")) {
            createModHeader(banners);
        }
        List<Advert> res = banners.getData();
        SparseArray<List<Advert>> result = new SparseArray<>();
        result.put(HOME_HEAD_LINE, res);
        obList.add(result);
        return this;
    }
    /**
     * 以传入的 key 作为类型添加中部广告
     *
     * @param key
     * @param banners
     * @return
     */
    public HomeData addMiddleAdvert(int key, AdvertiseBean banners) {
        if (banners==null) {
            return this;
        }
        if(banners.getShowType() != null &&  !banners.getShowType().equals("0")) {
            createModHeader(banners);
        }
        List<Advert> res = banners.getData();
        SparseArray<List<Advert>> result = new SparseArray<>();
        result.put(key,res);
        obList.add(result);
        return this;
    }

    /**
     * 快捷功能 模块
     *
     * @param banners
     * @return
     */
    public HomeData addActionType(AdvertiseBean banners) {
        // There is no null check here, so banners and its data must be non-null.
        List<Advert> res = banners.getData();
        SparseArray<List<Advert>> result = new SparseArray<>();
        //快捷功能两种不同的布局
        if (res.size() == 10) {
            result.put(HOME_ACTION, res);
        } else {
            result.put(HOME_ACTION_COMMON, res);
        }
        obList.add(result);
        return this;
    }
    /**
     * Like addActionType, but it always uses HOME_ACTION and adds no header.
     */
    public HomeData addAction(AdvertiseBean banners) {
        List<Advert> res = banners.getData();
        SparseArray<List<Advert>> result = new SparseArray<>();
        result.put(HOME_ACTION, res);
        obList.add(result);
        return this;
    }
    //专享广告
    public HomeData addExclusive(AdvertiseBean banners) {
        if (banners==null) {
            return this;
        }
        if(banners.getShowType() != null &&  !banners.getShowType().equals("0")) {
            createModHeader(banners);
        }
        SparseArray<List<Advert>> result = new SparseArray<>();
        result.put(HOME_EXCLUSIVE, banners.getData());
        obList.add(result);
        return this;
    }

    /**
     * 每日优品
     *
     * @return
     */
    public HomeData addDailyGoodShop(AdvertiseBean res) {
        if (res==null) {
            return this;
        }
        if(res.getShowType() != null &&  !res.getShowType().equals("0")) {
            createModHeader(res);
        }
        // The grouping below removes matched adverts from the list returned by getData.
        List<Advert> adverts = res.getData();
        //每个元素 对应1行view
        List<List<Advert>> shopLists = new ArrayList<>();
        //同一 CategoryId 的数据
        List<Advert> row;
        //按 CategoryId 分组
        for (int i = 0; i < adverts.size(); ) {
            Advert ad = adverts.get(i);
             row = new ArrayList<>();
            row.add(ad);
            i++;
            for (int j = i; j < adverts.size(); j++) {
                Advert jAd = adverts.get(j);
                // The first advert of a group calls equals on its CategoryId, so that id must be
                // non-null.
                if (ad.getCategoryId().equals(jAd.getCategoryId())) {
                    //找到所属于同一个的数据，主店铺放在最前
                    if (jAd.getMainShop()) row.add(0, jAd);
                    else row.add(jAd);
                    //删除集合中的数据
                    adverts.remove(j);
                    j--;//删除集合中的数据 后 长度递减，索引也要减1
                }
            }
            //添加到生成View的数组中
            shopLists.add(row);
        }
        SparseArray<List<List<Advert>>> result = new SparseArray<>();
        result.put(Home_DAILY_GOODSHOP, shopLists);
        obList.add(result);
        return this;
    }

    /**
     * 小惊喜
     *
     * @param res
     * @return
     */
    public HomeData addSurpriseEveryDay(AdvertiseBean res) {
        if (res==null) {
            return this;
        }
        if(res.getShowType() != null &&  !res.getShowType().equals("0")) {
            createModHeader(res);
        }
        List<Advert> adverts = res.getData();
        for (Advert banner : adverts) {
            SparseArray<Advert> result = new SparseArray<>();
            result.put(Home_SURPRISE_EVERYDAY, banner);
            obList.add(result);
        }
        return this;
    }
    public HomeData addExAdver(AdvertiseBean adver) {
        // Skips everything on a null bean or empty data, and keeps only the first advert under
        // HOME_EX_AD.
        if (adver==null||adver.getData().size()==0) {
            return this;
        }
        if(adver.getShowType() != null &&  !adver.getShowType().equals("0")) {
            createModHeader(adver);
        }
        SparseArray<Advert> result = new SparseArray<>();
        result.put(HOME_EX_AD,adver.getData().get(0));
        obList.add(result);
        return this;
    }
    //热销商品
    public HomeData addHotGoods(AdvertiseBean res) {
        // Adds one HOME_EXLPOSION entry per advert, which matches HomeExplosionItem, since it
        // reads a single Advert per entry.
        if (res==null) {
            return this;
        }
        if(res.getShowType() != null &&  !res.getShowType().equals("0")) {
            createModHeader(res);
        }
        List<Advert> adverts = res.getData();
        for (Advert banner : adverts) {
            SparseArray<Advert> result = new SparseArray<>();
            result.put(HOME_EXLPOSION, banner);
            obList.add(result);
        }
        return this;
    }
    //热销商品最新数据
    public HomeData addNewHotGoods(AdvertiseBean res){
        if (res==null) {
            return this;
        }
        if(res.getShowType() != null &&  !res.getShowType().equals("0")) {
            createModHeader(res);
        }
        List<Advert> adverts = res.getData();
        SparseArray<List<Advert>> result = new SparseArray<>();
        result.put(HOME_EXLPOSION_2, adverts);
        obList.add(result);
        return this;
    }

    /**
     * 添加精品推荐
     *
     * @param res
     * @return
     */
    public HomeData addGoodShop(AdvertiseBean res) {
        if (res==null) {
            return this;
        }
        if(res.getShowType() != null &&  !res.getShowType().equals("0")) {
            createModHeader(res);
        }
        List<Advert> adverts = res.getData();
        // Adds one HOME_SHOP entry per advert.
        for (Advert banner : adverts) {
            SparseArray<Advert> result = new SparseArray<>();
            result.put(HOME_SHOP, banner);
            obList.add(result);
        }
        return this;
    }

    /**
     * 添加推荐活动商品
     *
     * @param res
     * @return
     */
    public HomeData addExGoods(AdvertiseBean res) {
        if (res==null) {
            return this;
        }
        if(res.getShowType() != null &&  !res.getShowType().equals("0")) {
            createModHeader(res);
        }
        SparseArray<List<Advert>> exArray = new SparseArray<>();
        exArray.put(HOME_EX_GOODS, res.getData());
        obList.add(exArray);
        return this;
    }
    /**
     * 添加商品列表
     *
     * @param res
     * @return
     */
    public HomeData addGoodsList(AdvertiseBean res) {
        if (res==null) {
            return this;
        }
        if(res.getShowType() != null &&  !res.getShowType().equals("0")) {
            createModHeader(res);
        }
        List<Advert> result = res.getData();
        // Adds one HOME_GOODS entry per advert, so a long goods list adds many list entries.
        for (Advert banner : result) {
            SparseArray<Advert> res1 = new SparseArray<>();
            res1.put(HOME_GOODS, banner);
            obList.add(res1);
        }
        return this;
    }
    //添加分页加载提示footer
    public HomeData addFooter(){
        SparseArray<String> result = new SparseArray<>();
        result.put(HOME_BOTTOM,"bottom");
        obList.add(result);
        return this;
    }

    /**
     * 猜你喜欢 推荐商品List
     * @param res
     * @return
     */
    public HomeData addRecProc(AdvertiseBean res){
        if (res==null) {
            return this;
        }
        if(res.getShowType() != null &&  !res.getShowType().equals("0")) {
            createModHeader(res);
        }
        // The whole recommended list becomes one HOME_REC_GOODS entry.
        SparseArray<List<Advert>> exArray = new SparseArray<>();
        exArray.put(HOME_REC_GOODS, res.getData());
        obList.add(exArray);
        return this;

    }
    public HomeData addNewProc(AdvertiseBean res) {
        if (res==null) {
            return this;
        }
        if(res.getShowType() != null &&  !res.getShowType().equals("0")) {
            createModHeader(res);
        }
        SparseArray<List<Advert>> exArray = new SparseArray<>();
        exArray.put(HOME_NEW_CATE, res.getData());
        obList.add(exArray);
        return this;
    }

    /**
     * 一组 只有List<Advert> 无title、footer
     *
     * @param data
     */
    private void addNewProcSmall(List<Advert> data) {

        // Adds a HOME_NEW_CATE entry without the null check or header that addNewProc applies.
        SparseArray<List<Advert>> exArray = new SparseArray<>();
        exArray.put(HOME_NEW_CATE, data);
        obList.add(exArray);
    }

    /**
     * 最热推荐--爆款商品
     * @param res
     * @return
     */
    public HomeData addBestGoods(AdvertiseBean res) {
        if (res==null) {
            return this;
        }
        if(res.getShowType() != null &&  !res.getShowType().equals("0")) {
            createModHeader(res);
        }
        SparseArray<List<Advert>> exArray = new SparseArray<>();
        exArray.put(HOME_BEST_GOODS, res.getData());
        obList.add(exArray);
        return this;
    }

    public HomeData addBestShop(AdvertiseBean res) {
        if (res==null) {
            return this;
        }
        if(res.getShowType() != null &&  !res.getShowType().equals("0")) {
            createModHeader(res);
        }
        SparseArray<List<Advert>> sparseArray = new SparseArray<>();
        sparseArray.put(HOME_BEST_SHOP,res.getData());
        obList.add(sparseArray);
        return this;
    }

    /**
     * 全部商品
     * @param res
     * @return
     */
    public HomeData addAllGoods(AdvertiseBean res){
        if (res==null) {
            return this;
        }
        if(res.getShowType() != null &&  !res.getShowType().equals("0")) {
            createModHeader(res);
        }
        return this;

    }

    /**
     * Appends a HOME_MODEL_HEADER entry that holds the whole bean. The add methods call it before
     * appending their own entry, which puts each header directly ahead of its content.
     */
    public void createModHeader(AdvertiseBean adver) {
        SparseArray<AdvertiseBean> result = new SparseArray<>();
        result.put(HOME_MODEL_HEADER, adver);
        obList.add(result);
    }
    /**
     * Repeated calls return the same list instance.
     */
    public List<Object> buildData() {
        return obList;
    }
}
