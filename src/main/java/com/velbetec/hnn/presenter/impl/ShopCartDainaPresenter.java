/*
 * Presenter for one shopping-cart screen that keeps the view's list of cart groups, each holding
 * its goods, in step with the server and with a second cart screen over the Otto event bus. Pages
 * are fetched by getShopCart, which replaces the list on page one and appends on later pages.
 * Incoming HashMap events edit, delete or re-check goods, and outgoing HashMaps with "daifa_" keys
 * report the same changes to the other screen. After each change selectNum, calcAmount and
 * checkSelectAll rebuild the count, total and select-all state from the view's data. Events arrive
 * only between resume, which registers with the bus, and pause, which unregisters. The static
 * ShopCartItem.isAllEdit flag switches between whole-cart edit mode and per-item handling.
 */
package com.velbetec.hnn.presenter.impl;

import android.os.Bundle;
import android.util.SparseBooleanArray;

import com.frame.core.mvp.BaseMvpPresenter;
import com.frame.core.mvp.presenter.LoadDataPresenter;
import com.frame.core.rx.Lifeful;
import com.frame.core.util.BusProvider;
import com.frame.core.util.GsonUtil;
import com.frame.core.util.PageUtil;
import com.velbetec.data.entity.CommHeaderMapObserver;
import com.velbetec.data.entity.CommJsonNoDataObserver;
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.model.account.SettlementBean;
import com.velbetec.data.model.account.ShopCartBean;
import com.velbetec.data.model.account.ShopCartGoods;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.share.UserTabShare;
import com.velbetec.hnn.presenter.view.ShopCartDainaView;
import com.velbetec.hnn.ui.adapter.item.ShopCartItem;
import com.squareup.otto.Subscribe;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * @describe 代拿购物车
 */

public class ShopCartDainaPresenter extends BaseMvpPresenter<ShopCartDainaView> implements LoadDataPresenter {

    /**
     * Shared pager, constructed with 40. The load methods move it to page one or the next page,
     * and it is also handed to the list observer, whose callback reads the current page number to
     * choose replace or append.
     */
    private PageUtil page = new PageUtil(40);
    /**
     * Goods waiting for the user to confirm deletion. It is set by the "delete" event, read by
     * deleteCart() when not in whole-cart edit mode, and cleared by cancelDelete.
     */
    private ShopCartGoods delShopCartGoods;

    public ShopCartDainaPresenter(ShopCartDainaView view, Lifeful lifeful) {
        super(view, lifeful);
    }

    @Override
    public void init() {

    }

    /**
     * Receives every HashMap posted on the bus, including this presenter's own "daifa_" messages,
     * so the "daina" key is what marks a map as meant for this handler. Inside, a "code" key takes
     * priority over "checkCartStall".
     */
    @Subscribe
    public void catchCode(HashMap<String, Object> objs) {
        try {
            if (!objs.containsKey("daina"))
                return;
            if (objs.containsKey("code")) {
                String code = objs.get("code").toString();
                // "update" sends a change for one goods entry to the server. "delete" only
                // remembers the goods and asks the view for confirmation; nothing is removed until
                // deleteCart() runs.
                switch (code) {
                    case "update":
                        final ShopCartGoods shopCartGoods = (ShopCartGoods) objs.get("goods");
                        Map<String, String> map = new HashMap<>();
                        map.put("cartId", shopCartGoods.getCartId());
                        map.put("goodsId", shopCartGoods.getGoodsId());
                        // A one-element array so the anonymous success callback in updateShopCart
                        // can record the cart id removed by a spec merge. It is posted to the
                        // other screen even when no merge happens.
                        final String[] removeCartId = new String[]{""};
                        // Keys are checked in order skuId, num, price, and only the first one
                        // present builds the request. If none is present, the map carries only
                        // cartId and goodsId.
                        if (objs.containsKey("skuId")) {
                            map.put("skuId", objs.get("skuId").toString());
                            map.put("quantity", shopCartGoods.getQuantity() + "");
                            map.put("bidPrice", shopCartGoods.getBidPrice());
                            // updateType "0" is used for spec and quantity changes. The price
                            // branch below sends "1".
                            map.put("updateType", "0");
                        } else if (objs.containsKey("num")) {
                            int num = (int) objs.get("num");
                            map.put("skuId", shopCartGoods.getSkuId());
                            map.put("quantity", String.valueOf(num));
                            map.put("bidPrice", shopCartGoods.getBidPrice());
                            map.put("updateType", "0");
                        } else if (objs.containsKey("price")) {
                            String price = (String) objs.get("price");
                            map.put("bidPrice", price);
                            map.put("quantity", shopCartGoods.getQuantity() + "");
                            map.put("skuId", shopCartGoods.getSkuId());
                            map.put("updateType", "1");
                        }
                        //发送请求
                        getView().showLoading();
                        // Loading is shown just before the call; both callbacks in updateShopCart
                        // hide it.
                        updateShopCart(map, objs, shopCartGoods, removeCartId);
                        break;
                    case "delete":
                        // Confirmation happens in the view, which must then call deleteCart() or
                        // cancelDelete.
                        delShopCartGoods = (ShopCartGoods) objs.get("shopCartGoods");
                        getView().showDeleteDialog();
                        break;
                }
            } else if (objs.containsKey("checkCartStall")) {
                // Re-sends the check state of a single group's goods.
                checkCartStall((ShopCartBean) objs.get("checkCartStall"));
            }
        } catch (Exception e) {
            // A wrong value type in the map (ClassCastException) or a missing entry
            // (NullPointerException) ends here and is only printed, so a bad event changes nothing
            // visible.
            e.printStackTrace();
        }
    }

    /**
     * 处理代发购物车发来的更新
     */
    @Subscribe
    public void UpdateByDaifa(HashMap<String, Object> objs) {
        // Handles changes reported by the other cart screen. They are ignored when this screen has
        // no data yet, because the next page-one load will bring the current state. All three
        // branches edit the view's list in place and then redraw it at the end.
        if (objs.containsKey("daina_update") && getView().getData().size() > 0) {
            List<ShopCartBean> shopCartBeanList = getView().getData();
            // Single delete: removes the goods whose cartId matches and, if its group becomes
            // empty, drops that group afterwards so the outer loop is not disturbed.
            if (objs.containsKey("daina_delete")) {
                ShopCartGoods delShopCartGoods = (ShopCartGoods) objs.get("daina_delete");
                ShopCartBean emptyShopCartBean = null;
                for (ShopCartBean shopCartBean : shopCartBeanList) {
                    for (int i = 0; i < shopCartBean.getGoodss().size(); i++) {
                        if (delShopCartGoods.getCartId().equals(shopCartBean.getGoodss().get(i).getCartId())) {
                            shopCartBean.getGoodss().remove(i);
                            if (shopCartBean.getGoodss().size() == 0) {
                                emptyShopCartBean = shopCartBean;
                            }
                        }
                    }
                }
                if (emptyShopCartBean != null) {
                    shopCartBeanList.remove(emptyShopCartBean);
                    if (shopCartBeanList.size() == 0)
                        getView().setNoInitialPageData();
                }
            } else if (objs.containsKey("daina_deleteAll")) {
                List<String> cartIds = (List<String>) objs.get("daina_deleteAll");
                // Groups emptied by the bulk delete are collected and removed after the loop, so
                // removing them does not shift the indexes of groups still being scanned.
                List<ShopCartBean> emptyShopCartBeans = new ArrayList<>();
                for (int b = 0; b < shopCartBeanList.size(); b++) {
                    ShopCartBean shopCartBean = shopCartBeanList.get(b);
                    // Example: a group with goods A and B, both ids in cartIds. At i=0 A is
                    // removed, B moves to index 0, i drops to -1 and the loop increment brings it
                    // back to 0, so B is removed as well. A group is added to the empty list only
                    // when its size reaches 0, which happens at most once per group.
                    for (int i = 0; i < shopCartBean.getGoodss().size(); i++) {
                        if (cartIds.contains(shopCartBean.getGoodss().get(i).getCartId())) {
                            shopCartBean.getGoodss().remove(i);
                            // 移除后下一个商品移到当前位置，需重新检查
                            i--;
                            if (shopCartBean.getGoodss().size() == 0)
                                emptyShopCartBeans.add(shopCartBean);
                        }
                    }
                }
                if (emptyShopCartBeans.size() > 0) {
                    shopCartBeanList.removeAll(emptyShopCartBeans);
                    if (shopCartBeanList.size() == 0)
                        getView().setNoInitialPageData();
                }
            } else {
                // Update branch: copies quantity, spec and price from the reported goods onto the
                // entry with the same cartId. It also finds the entry whose cartId equals
                // daina_remove_cart, which the other screen merged away.
                ShopCartGoods shopCartGoods = (ShopCartGoods) objs.get("daina_update");
                String cartId = (String) objs.get("daina_remove_cart");
                // The position of the entry to drop is only recorded during the scan and removed
                // after it, so the loops never remove from a list they are still indexing. If
                // several entries match, the last match wins.
                boolean is_remove = false;
                int ib = 0;
                int ig = 0;
                for (int b = 0; b < shopCartBeanList.size(); b++) {
                    ShopCartBean shopCartBean = shopCartBeanList.get(b);
                    for (int i = 0; i < shopCartBean.getGoodss().size(); i++) {
                        // A null daina_remove_cart never matches here, because equals(null)
                        // returns false, so nothing is removed.
                        if (shopCartBean.getGoodss().get(i).getCartId().equals(cartId)) {
                            is_remove = true;
                            ib = b;
                            ig = i;
                        }
                        if (shopCartGoods.getCartId().equals(shopCartBean.getGoodss().get(i).getCartId())) {
                            shopCartBean.getGoodss().get(i).setQuantity(shopCartGoods.getQuantity());
                            shopCartBean.getGoodss().get(i).setSkuId(shopCartGoods.getSkuId());
                            shopCartBean.getGoodss().get(i).setSkuName(shopCartGoods.getSkuName());
                            shopCartBean.getGoodss().get(i).setPrice(shopCartGoods.getPrice());
                        }
                    }
                }
                // After removing the merged-away goods, its group is dropped too if it is left
                // empty.
                if (is_remove) {
                    shopCartBeanList.get(ib).getGoodss().remove(ig);
                    if (shopCartBeanList.get(ib).getGoodss().size() == 0) {
                        shopCartBeanList.remove(ib);
                    }
                }
            }
            // setInitialPageData is given the same list it already holds, with the in-place edits,
            // followed by an adapter refresh.
            if (shopCartBeanList.size() == 0) {
                getView().setNoInitialPageData();
            } else {
                getView().setInitialPageData(shopCartBeanList);
                getView().notifyAdapter();
            }
        }
    }

    /**
     * 更新购物车
     */
    private void updateShopCart(final Map<String, String> map, final HashMap<String, Object> objs, final ShopCartGoods shopCartGoods, final String[] cartId) {
        // Sends the change, then on success applies it to the local objects so the list matches
        // without reloading. The changed goods and any merged-away cart id are then posted to the
        // other screen. Failures only hide loading and show the server message, so local data
        // keeps its old values.
        ShopCartBean.updateCart(UserTabShare.getInstance().getUid(), map, new CommJsonNoDataObserver(getLifeful()) {
            @Override
            public void onSuccess() {
                getView().hideLoading();
                // A quantity change sets quantity, and a bid-price change sets bidPrice. A spec
                // change may leave two entries with the same goods and spec, which the branch
                // below merges.
                if (objs.containsKey("num")) {
                    int num = (int) objs.get("num");
                    shopCartGoods.setQuantity(num);
                } else if (objs.containsKey("price")) {
                    String price = (String) objs.get("price");
                    shopCartGoods.setBidPrice(price);
                } else if (objs.containsKey("skuId")) {
                    //判断是否已存在相同规格的商品，存在则合并
                    boolean is_remove = false;
                    ShopCartDainaView shopCartView = getView();
                    int cartSize = shopCartView.getData().size();
                    // Scans every goods entry of every group for one with the new skuId and the
                    // same goodsId. Its quantity absorbs the changed entry's quantity. Example: an
                    // existing entry with 2 plus a changed entry with 3 leaves one entry with 5.
                    for (int i = 0; i < cartSize; i++) {
                        List<ShopCartGoods> goodsList = shopCartView.getData().get(i).getGoodss();
                        int goodsSize = goodsList.size();
                        for (int sku = 0; sku < goodsSize; sku++) {
                            ShopCartGoods good = goodsList.get(sku);
                            if (good.getSkuId().equals(objs.get("skuId").toString()) && shopCartGoods.getGoodsId().equals(good.getGoodsId())) {
                                good.setQuantity(good.getQuantity() + shopCartGoods.getQuantity());
                                // The changed entry's old cartId is kept so the other screen can
                                // drop it, through its daina_remove_cart handling.
                                cartId[0] = shopCartGoods.getCartId();
                                // remove(Object) only acts on the list of the group where the
                                // match was found. The break right after stops iterating that list
                                // once it has shrunk.
                                goodsList.remove(shopCartGoods);

                                // The changed object is overwritten with the surviving entry's
                                // cartId, quantity, spec and price, so the "daifa_update" message
                                // below describes the merged entry.
                                shopCartGoods.setCartId(good.getCartId());
                                shopCartGoods.setQuantity(good.getQuantity());
                                shopCartGoods.setSkuId(good.getSkuId());
                                shopCartGoods.setSkuName(good.getSkuName());
                                shopCartGoods.setPrice(good.getPrice());
                                is_remove = true;
                                break;
                            }
                            if (is_remove)
                                break;
                        }
                    }
                    // Posts a plain Boolean on the bus, which reaches Boolean subscribers and not
                    // the HashMap handlers.
                    BusProvider.getInstance().post(true);
                }
                // Always tells the other screen about the update, including quantity and price
                // changes where cartId[0] is still at its initial value.
                HashMap<String, Object> data = new HashMap<>();
                data.put("daifa_update", shopCartGoods);
                data.put("daifa_remove_cart", cartId[0]);
                BusProvider.getInstance().post(data);

                getView().notifyAdapter();
                // The total is recalculated because quantity, bid price or the merged entries
                // change what calcAmount sums.
                calcAmount();
            }

            @Override
            public void onError(int code, String message) {
                getView().hideLoading();
                getView().showMessage(message);
            }
        }, new NetworkConsumer());
    }

    /**
     * First load: shows loading, which the getShopCart callbacks hide, and resets the pager to the
     * first page. The response therefore replaces the list.
     */
    @Override
    public void getInitialData() {
        getView().showLoading();
        page.indexPage();
        getShopCart();
    }

    /**
     * Same as the first load but without the loading indicator, for pull-to-refresh and after a
     * bulk delete.
     */
    @Override
    public void refreshData() {
        page.indexPage();
        getShopCart();
    }

    /**
     * Advances the pager so getShopCart's callback takes the append branch.
     */
    @Override
    public void getNextData() {
        page.nextPage();
        getShopCart();
    }

    /**
     * Registering here and unregistering in pause limits event handling to the time the screen is
     * active.
     */
    @Override
    public void resume() {
        BusProvider.getInstance().register(this);
        // Data loads on every resume, but only for a logged-in user who passes isDaina. Otherwise
        // the list keeps whatever it had.
        if (UserTabShare.getInstance().isLogin() && UserTabShare.getInstance().isDaina()) {
            getInitialData();
        }
    }

    /**
     * After this no bus events reach catchCode, UpdateByDaifa or backgroundAlpha.
     */
    @Override
    public void pause() {
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public void process(Bundle bundle) {

    }

    /**
     * isAllEdit is a static flag on ShopCartItem, so it outlives this presenter. It is reset here
     * so the next screen does not start in edit mode.
     */
    @Override
    public void destroy() {
        ShopCartItem.isAllEdit = false;
    }

    /**
     * 购物车列表
     */
    private void getShopCart() {
        // Fetches the current page. The 9 is passed through unchanged. The callback branches on
        // the pager's current page number at response time.
        ShopCartBean.getShopCart(UserTabShare.getInstance().getUid(), 9, page, new CommHeaderMapObserver<List<ShopCartBean>>(getLifeful(), page) {
            @Override
            public void onSuccess(List<ShopCartBean> shopCartBeans) {
                getView().hideLoading();
                // Page one replaces the list, or shows the empty state. The count, total and
                // select-all state are then recomputed from whatever the view now holds.
                if (page.getIntCurrentPage() == 1) {
                    if (shopCartBeans.size() > 0) {
                        // Must run before setInitialPageData, because it reads the old view data
                        // to carry over per-item edit flags into the new list.
                        checkEditMode(shopCartBeans);//判断编辑状态
                        getView().setInitialPageData(shopCartBeans);
                        selectNum();
                        calcAmount();
                        checkSelectAll();
                    } else {
                        getView().setNoInitialPageData();
                        selectNum();
                        calcAmount();
                        checkSelectAll();
                    }
                } else if (page.getIntCurrentPage() > 1) {
                    if (shopCartBeans.size() > 0) {
                        checkAllEditMode(shopCartBeans);//判断编辑状态
                        getView().setNextPageData(shopCartBeans);
                        selectNum();
                        calcAmount();
                        checkSelectAll();
                    } else {
                        // An empty later page just signals the end of the list. The count and
                        // total are left as they were.
                        getView().setNoNextPageData();
                    }
                }
            }

            @Override
            public void onError(int code, String message) {
                getView().hideLoading();
                getView().showMessage(message);
            }
        }, new NetworkConsumer());
    }

    /**
     * 检查编辑状态
     */
    private void checkEditMode(List<ShopCartBean> shopCartBeans) {
        // In whole-cart edit mode, every group and goods entry in the new list is marked for
        // editing. Otherwise edit flags are carried over from the current list by cartId.
        if (ShopCartItem.isAllEdit) {
            int beanSize = shopCartBeans.size();
            for (int b = 0; b < beanSize; b++) {
                ShopCartBean shopCartBean = shopCartBeans.get(b);
                shopCartBean.setEditMode(true);
                int shopSize = shopCartBean.getGoodss().size();
                for (int g = 0; g < shopSize; g++) {
                    ShopCartGoods shopCartGoods = shopCartBean.getGoodss().get(g);
                    shopCartGoods.setEditMode(true);
                }
            }
        } else {
            // Collects the cartIds of goods already in edit mode. Integer.parseInt means each
            // cartId in both lists must be a decimal integer, or a NumberFormatException ends the
            // page-one handling.
            List<ShopCartBean> baseData = getView().getData();
            SparseBooleanArray modeArrays = new SparseBooleanArray();
            for (ShopCartBean shopCartBean : baseData) {
                for (ShopCartGoods shopCartGoods : shopCartBean.getGoodss()) {
                    if (shopCartGoods.isEditMode()) {
                        // SparseBooleanArray.get returns false for absent keys, so goods that are
                        // new or not in edit mode keep their own flag.
                        modeArrays.put(Integer.parseInt(shopCartGoods.getCartId()), true);
                    }
                }
            }
            for (ShopCartBean shopCartBean : shopCartBeans) {
                for (ShopCartGoods shopCartGoods : shopCartBean.getGoodss()) {
                    if (modeArrays.get(Integer.parseInt(shopCartGoods.getCartId()))) {
                        shopCartGoods.setEditMode(true);
                    }
                }
            }

            // A group is put into edit mode when all of its goods are.
            for (ShopCartBean shopCartBean : shopCartBeans) {
                int editTotal = 0;
                List<ShopCartGoods> shopCartGoodsList = shopCartBean.getGoodss();
                for (ShopCartGoods shopCartGoods : shopCartGoodsList) {
                    if (shopCartGoods.isEditMode())
                        editTotal++;
                }
                // A group with no goods has editTotal 0 equal to size 0, so it is also marked.
                if (editTotal == shopCartGoodsList.size())
                    shopCartBean.setEditMode(true);
            }
        }
    }

    /**
     * Counts checked goods across all groups and sends the count to the view. In whole-cart edit
     * mode nothing is sent, so the view keeps its previous number.
     */
    public void selectNum() {
        if (!ShopCartItem.isAllEdit) {
            int total = 0;
            List<ShopCartBean> shopCartBeans = getView().getData();
            for (ShopCartBean shopCartBean : shopCartBeans) {
                for (ShopCartGoods shopCartGoods : shopCartBean.getGoodss()) {
                    if (shopCartGoods.isCheck())
                        total++;
                }
            }
            getView().setTotalNum(total);
        }
    }

    /**
     * Sums price times quantity over checked goods using BigDecimal, so decimal prices add without
     * float rounding. Nothing is computed in whole-cart edit mode. With no checked goods the view
     * receives "0".
     */
    public void calcAmount() {
        if (!ShopCartItem.isAllEdit) {
            List<ShopCartBean> shopCartBeans = getView().getData();
            BigDecimal bigDecimal = new BigDecimal(0);//总金额
            for (ShopCartBean shopCartBean : shopCartBeans) {
                for (ShopCartGoods shopCartGoods : shopCartBean.getGoodss()) {
                    if (shopCartGoods.isCheck()) {
                        // A bid price that parses to zero falls back to the list price. Example:
                        // bidPrice "0", price "12.5", quantity 2 gives 25.0; bidPrice "10",
                        // quantity 3 adds 30. Float.parseFloat throws on a null or non-numeric bid
                        // price.
                        if (Float.parseFloat(shopCartGoods.getBidPrice()) == 0) {
                            BigDecimal price1 = new BigDecimal(shopCartGoods.getPrice());//单价
                            BigDecimal count1 = new BigDecimal(shopCartGoods.getQuantity());//数量
                            bigDecimal = bigDecimal.add(price1.multiply(count1));
                        } else {
                            BigDecimal price1 = new BigDecimal(shopCartGoods.getBidPrice());//单价
                            BigDecimal count1 = new BigDecimal(shopCartGoods.getQuantity());//数量
                            bigDecimal = bigDecimal.add(price1.multiply(count1));
                        }
                    }
                }
            }
            // BigDecimal keeps the widest scale of its terms, so 25.0 plus 30 prints as "55.0".
            getView().computTotalFee(String.valueOf(bigDecimal));
        }
    }

    /**
     * Reports false at the first unchecked goods found. An empty cart reports true, because no
     * goods fail the test.
     */
    public void checkSelectAll() {
        List<ShopCartBean> shopCartBeans = getView().getData();
        for (ShopCartBean shopCartBean : shopCartBeans) {
            for (ShopCartGoods shopCartGoods : shopCartBean.getGoodss()) {
                if (!shopCartGoods.isCheck()) {
                    getView().notifyAllCheck(false);
                    return;
                }
            }
        }
        getView().notifyAllCheck(true);
    }

    /**
     * Used for appended pages: applies only the whole-cart edit flag and changes nothing
     * otherwise.
     */
    private void checkAllEditMode(List<ShopCartBean> shopCartBeans) {
        if (ShopCartItem.isAllEdit) {
            int beanSize = shopCartBeans.size();
            for (int b = 0; b < beanSize; b++) {
                ShopCartBean shopCartBean = shopCartBeans.get(b);
                shopCartBean.setEditMode(true);
                int shopSize = shopCartBean.getGoodss().size();
                for (int g = 0; g < shopSize; g++) {
                    ShopCartGoods shopCartGoods = shopCartBean.getGoodss().get(g);
                    shopCartGoods.setEditMode(true);
                }
            }
        }
    }

    /**
     * 设置购物车编辑状态
     */
    public void setEditMode(boolean editMode) {
        // Sets each group and every goods entry in it to the same edit flag, replacing any
        // per-item flags.
        List<ShopCartBean> shopCartBeans = getView().getData();
        for (ShopCartBean shopCartBean : shopCartBeans) {
            List<ShopCartGoods> shopCartGoodsList = shopCartBean.getGoodss();
            shopCartBean.setEditMode(editMode);
            for (ShopCartGoods shopCartGoods : shopCartGoodsList) {
                shopCartGoods.setEditMode(shopCartBean.isEditMode());
            }
        }
    }

    /**
     * Drops the pending single delete when the user dismisses the dialog.
     */
    public void cancelDelete() {
        delShopCartGoods = null;
    }

    /**
     * In whole-cart edit mode, deletes every checked goods entry in one request. Otherwise it
     * deletes the entry stored by the "delete" event, and does nothing if none is pending.
     */
    public void deleteCart() {
        if (ShopCartItem.isAllEdit) {
            //删除选中的商品
            List<ShopCartBean> shopCartBeans = getView().getData();
            final List<String> cartIds = new ArrayList<>();
            for (ShopCartBean shopCartBean : shopCartBeans) {
                for (ShopCartGoods shopCartGoods : shopCartBean.getGoodss()) {
                    if (shopCartGoods.isCheck())
                        cartIds.add(shopCartGoods.getCartId());
                }
            }
            if (cartIds.size() > 0) {
                getView().showLoading();
                // Cart ids are sent as a JSON array. On success the other screen gets the same id
                // list, and this list is reloaded from page one instead of being edited locally.
                ShopCartBean.deleteCart(UserTabShare.getInstance().getUid(), GsonUtil.toJson(cartIds), new CommJsonNoDataObserver(getLifeful()) {
                    @Override
                    public void onSuccess() {
                        HashMap<String, Object> data = new HashMap<>();
                        data.put("daifa_update", "");
                        data.put("daifa_deleteAll", cartIds);
                        BusProvider.getInstance().post(data);

                        getView().hideLoading();
                        refreshData();
                    }

                    @Override
                    public void onError(int code, String message) {
                        getView().hideLoading();
                        getView().showMessage(message);
                    }
                }, new NetworkConsumer());
            } else {
                // With nothing checked no request is made; the view only shows a prompt.
                getView().showMessage("请选择要删除的商品");
            }
        } else {
            // The pending goods is not cleared here. It stays set until cancelDelete or the next
            // "delete" event replaces it.
            if (delShopCartGoods != null) {
                final ShopCartGoods shopCartGoods = delShopCartGoods;
                deleteCart(shopCartGoods);
            }
        }
    }

    /**
     * Deletes one cart entry, then removes the same object locally so no reload is needed.
     */
    private void deleteCart(final ShopCartGoods shopCartGoods) {
        getView().showLoading();
        List<String> cartIds = new ArrayList<>();
        cartIds.add(shopCartGoods.getCartId());
        ShopCartBean.deleteCart(UserTabShare.getInstance().getUid(), GsonUtil.toJson(cartIds), new CommJsonNoDataObserver(getLifeful()) {
            @Override
            public void onSuccess() {
                getView().hideLoading();
                List<ShopCartBean> shopCartBeans = getView().getData();
                // An explicit Iterator is used so groups left empty can be removed with
                // iterator.remove while iterating, which a for-each loop over the same list would
                // not allow.
                Iterator iterator = shopCartBeans.iterator();
                while (iterator.hasNext()) {
                    ShopCartBean shopCartBean = (ShopCartBean) iterator.next();
                    List<ShopCartGoods> shopCartGoodss = shopCartBean.getGoodss();
                    // Only the group whose list contains the object loses it. Any group that has
                    // no goods after this step is dropped.
                    if (shopCartGoodss.contains(shopCartGoods)) {
                        shopCartGoodss.remove(shopCartGoods);
                    }
                    // Removing every empty group from the list can trigger the empty state below.
                    if (shopCartGoodss.size() == 0)
                        iterator.remove();
                }
                if (shopCartBeans.size() == 0) {
                    getView().setNoInitialPageData();
                }
                // The other screen receives the deleted goods under "daifa_delete"; the
                // "daifa_update" key is what its handler checks first.
                HashMap<String, Object> data = new HashMap<>();
                data.put("daifa_update", "");
                data.put("daifa_delete", shopCartGoods);
                BusProvider.getInstance().post(data);
                getView().notifyAdapter();
                selectNum();
                calcAmount();
                checkSelectAll();
            }

            @Override
            public void onError(int code, String message) {
                getView().hideLoading();
                getView().showMessage(message);
            }
        }, new NetworkConsumer());
    }

    /**
     * True as soon as one checked goods entry is found, in any group.
     */
    public boolean isSelect() {
        List<ShopCartBean> shopCartBeans = getView().getData();
        for (ShopCartBean shopCartBean : shopCartBeans) {
            for (ShopCartGoods shopCartGoods : shopCartBean.getGoodss()) {
                if (shopCartGoods.isCheck())
                    return true;
            }
        }
        return false;
    }

    /**
     * 结算
     */
    public void settlement() {
        // Checked goods are validated in list order, and the first problem stops settlement with a
        // message. That happens when the goods' group fails isSupportTeam, or when its status is
        // "1" or "2". Valid goods add their cartId.
        List<ShopCartBean> shopCartBeans = getView().getData();
        List<String> checkList = new ArrayList<>();
        for (ShopCartBean shopCartBean : shopCartBeans) {
            for (ShopCartGoods shopCartGoods : shopCartBean.getGoodss()) {
                if (shopCartGoods.isCheck()) {
                    if (!shopCartBean.isSupportTeam()) {
                        getView().showMessage("选中的商品中存在不支持代发的商品，请取消后再结算！");
                        return;
                    } else if ("1".equals(shopCartGoods.getGoodsStatus()) || "2".equals(shopCartGoods.getGoodsStatus())) {
                        getView().showMessage("选中的商品中存在缺货或下架的商品，请取消后再结算！");
                        return;
                    } else {
                        checkList.add(shopCartGoods.getCartId());
                    }
                }
            }
        }
        if (checkList.size() > 0) {
            final String cartIds = GsonUtil.toJson(checkList);
            getView().showLoading();
            // The cart ids go as a JSON array. The same JSON string is passed to the settlement
            // page together with the server's response.
            SettlementBean.shopCartSettlement(UserTabShare.getInstance().getUid(), "2", cartIds, new CommJsonObserver<SettlementBean>(getLifeful()) {
                @Override
                public void onSuccess(SettlementBean settlementBean) {
                    getView().hideLoading();
                    getView().goToSettlementPage(cartIds, settlementBean);
                }

                @Override
                public void onError(int code, String message) {
                    getView().hideLoading();
                    getView().showMessage(message);
                }
            }, new NetworkConsumer());
        } else {
            getView().showMessage("请选择要结算的商品");
        }
    }

    /**
     * Sets every goods entry to the same check state, then updates totals and saves the states.
     */
    public void checkAll(boolean check) {
        List<ShopCartBean> shopCartBeans = getView().getData();
        for (ShopCartBean shopCartBean : shopCartBeans) {
            for (ShopCartGoods shopCartGoods : shopCartBean.getGoodss()) {
                shopCartGoods.setCheck(check);
            }
        }
        checkCartAll();
    }

    /**
     * 购物车选中
     */
    private void checkCartAll() {
        // Sends the check state of every goods entry, checked or not, as a JSON object mapping
        // cartId to "1" or "0".
        List<ShopCartBean> shopCartBeans = getView().getData();
        Map<String, String> checkList = new HashMap<>();
        for (ShopCartBean shopCartBean : shopCartBeans) {
            for (ShopCartGoods shopCartGoods : shopCartBean.getGoodss()) {
                checkList.put(shopCartGoods.getCartId(), shopCartGoods.isCheck() ? "1" : "0");
            }
        }
        // The count and total are updated before the request returns, and its outcome is ignored,
        // so the screen shows the new state even if saving fails.
        selectNum();
        calcAmount();
        ShopCartBean.checkCart(UserTabShare.getInstance().getUid(), GsonUtil.toJson(checkList), new CommJsonNoDataObserver(getLifeful()) {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(int code, String message) {

            }
        }, new NetworkConsumer());
    }

    /**
     * Same save as checkCartAll but limited to one group's goods. checkSelectAll also runs because
     * changing one group can change whether every goods entry is checked.
     */
    private void checkCartStall(ShopCartBean shopCartBean) {
        Map<String, String> checkList = new HashMap<>();
        for (ShopCartGoods shopCartGoods : shopCartBean.getGoodss()) {
            checkList.put(shopCartGoods.getCartId(), shopCartGoods.isCheck() ? "1" : "0");
        }
        selectNum();
        calcAmount();
        checkSelectAll();
        ShopCartBean.checkCart(UserTabShare.getInstance().getUid(), GsonUtil.toJson(checkList), new CommJsonNoDataObserver(getLifeful()) {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(int code, String message) {

            }
        }, new NetworkConsumer());
    }

    /**
     * Receives Float events posted on the bus and passes the value straight to the view.
     */
    @Subscribe
    public void backgroundAlpha(Float alpha) {
        getView().backgroundAlp(alpha);
    }
}
