/*
 * Presenter for the shopping cart screen. It loads paged lists of stalls, each holding goods, into
 * the view, and keeps the selected count, the total amount and the select-all flag in step with
 * that list. The list returned by getView().getData() is the shared state: most methods walk it,
 * change check or edit flags, then call selectNum, calcAmount and checkSelectAll so the summary
 * widgets match. Bus events arrive only between resume and pause, and they drive quantity and sku
 * updates, single deletes and per-goods or per-stall check changes. The static
 * ShopCartItem.isAllEdit flag switches deletion between batch mode and single-item confirmation,
 * and it suppresses the count and amount updates.
 */
package com.velbetec.hnn.presenter.impl;

import android.os.Bundle;
import android.util.SparseBooleanArray;

import com.frame.core.mvp.BaseMvpPresenter;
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
import com.velbetec.hnn.presenter.ShopCartPresenter;
import com.velbetec.hnn.presenter.view.ShopCartView;
import com.velbetec.hnn.ui.adapter.item.ShopCartItem;
import com.velbetec.hnn.util.otto.MessageEvent;
import com.squareup.otto.Subscribe;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 购物车Presenter实现
 */
public class ShopCartPresenterImpl extends BaseMvpPresenter<ShopCartView> implements ShopCartPresenter {
    /**
     * Goods chosen by a "delete" bus event. It waits here until the dialog's answer calls
     * deleteCart() or cancelDelete(), and it is null when nothing is pending.
     */
    private ShopCartGoods delShopCartGoods;

    /**
     * Sent with every cart request. switchType changes it together with type: "daifa" gives 1 and
     * "daina" gives 9.
     */
    private int goodsType = 1;
    /**
     * Label handed back to the view through view.switchType when the first page loads with data.
     */
    private String type = "daifa";

    //分页
    private PageUtil page = new PageUtil(40);

    public ShopCartPresenterImpl(ShopCartView view, Lifeful lifeful) {
        super(view, lifeful);
    }

    @Override
    public void init() {
    }

    @Override
    public void resume() {
        // Registration happens on every resume and is undone in pause, so bus events are only
        // handled while the screen is in front.
        BusProvider.getInstance().register(this);
        // The cart is reloaded from page one on each resume, but only for a logged-in user;
        // otherwise the list keeps whatever it held.
        if (UserTabShare.getInstance().isLogin()) {//判断用户是否已经登陆
            getInitialData();
        }
    }

    @Override
    public void pause() {
        // Must pair with the register call in resume; a second register without this would make
        // the bus reject or duplicate the subscriber.
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public void destroy() {
        // isAllEdit is static, so it outlives this presenter; resetting it stops the next cart
        // screen from starting in batch-edit mode, where count and total are not recomputed.
        ShopCartItem.isAllEdit = false;
    }

    @Override
    public void process(Bundle savedInstanceState) {
    }

    @Override
    public void getInitialData() {
        // Only the initial load shows the spinner; refreshData resets to page one the same way but
        // without it.
        getView().showLoading();
        page.indexPage();
        getShopCart();
    }

    @Override
    public void refreshData() {
        page.indexPage();
        getShopCart();
    }

    @Override
    public void getNextData() {
        // Advances the page before the request; the callback sees a page number above 1 and
        // appends instead of replacing.
        page.nextPage();
        getShopCart();
    }

    /**
     * 获取购物车列表
     */
    private void getShopCart() {
        // The result is handled by page number, so the page must be set (indexPage or nextPage)
        // before this call.
        ShopCartBean.getShopCart(UserTabShare.getInstance().getUid(), goodsType, page, new CommHeaderMapObserver<List<ShopCartBean>>(getLifeful(), page) {
            @Override
            public void onSuccess(List<ShopCartBean> shopCartBeen) {
                getView().hideLoading();
                if (page.getIntCurrentPage() == 1) {//如果是第一页
                    if (shopCartBeen.size() > 0) {//如果返回的数据有记录
                        // Must run before setInitialPageData, because checkEditMode reads the old
                        // edit flags from getView().getData(), which still holds the previous list
                        // at this point.
                        checkEditMode(shopCartBeen);//保持商品编辑状态
                        getView().switchType(type);//切换代发/代拿
                        getView().setInitialPageData(shopCartBeen);//返回了有数据就显示
                        // The three summary calls read the view's list, so they only reflect the
                        // new data after setInitialPageData has stored it.
                        selectNum();
                        calcAmount();
                        checkSelectAll();
                    } else {//返回的没有数据（说明购物车没有数据）
                        // An empty cart still refreshes the summaries, so the count and total drop
                        // to 0 instead of keeping stale values.
                        getView().setNoInitialPageData();
                        selectNum();
                        calcAmount();
                        checkSelectAll();
                    }
                } else if (page.getIntCurrentPage() > 1) {//如果是大于一页
                    if (shopCartBeen.size() > 0) {//如果返回的数据有记录
                        // Appended pages only follow the global edit flag; per-goods edit flags
                        // are carried over only for the first page.
                        checkAllEditMode(shopCartBeen);//保持商品编辑状态
                        getView().setNextPageData(shopCartBeen);//返回了有数据就显示
                        selectNum();
                        calcAmount();
                        checkSelectAll();
                    } else {//返回的没有数据
                        // An empty later page tells the view there is no more data; the summaries
                        // are left as they are.
                        getView().setNoNextPageData();
                    }
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                getView().hideLoading();
                getView().showMessage(errorMsg);
            }
        }, new NetworkConsumer());
    }

    /**
     * 保持商品编辑状态
     */
    private void checkAllEditMode(List<ShopCartBean> newData) {
        // When the whole cart is in edit mode, every stall and goods in the incoming page is
        // flagged too; otherwise the page is left as delivered.
        if (ShopCartItem.isAllEdit) {
            for (ShopCartBean cartBeen : newData) {
                cartBeen.setEditMode(true);
                List<ShopCartGoods> shopCartGoodses = cartBeen.getGoodss();
                for (ShopCartGoods shopCartGoodse : shopCartGoodses) {
                    shopCartGoodse.setEditMode(true);
                }
            }
        }
    }

    /**
     * 保持商品编辑状态
     */
    private void checkEditMode(List<ShopCartBean> newData) {
        // In global edit mode this marks everything, the same as checkAllEditMode. Otherwise it
        // carries per-goods edit flags from the current list to the new one by matching cartId,
        // then flags each stall whose goods are all in edit mode.
        if (ShopCartItem.isAllEdit) {
            for (ShopCartBean cartBeen : newData) {
                cartBeen.setEditMode(true);
                List<ShopCartGoods> shopCartGoodses = cartBeen.getGoodss();
                for (ShopCartGoods shopCartGoodse : shopCartGoodses) {
                    shopCartGoodse.setEditMode(true);
                }
            }
        } else {//不是全部编辑
            List<ShopCartBean> editData = getView().getData();
            //遍历出原集合全部编辑的哪些数据
            SparseBooleanArray array = new SparseBooleanArray();
            Iterator<ShopCartBean> iterator = editData.iterator();
            while (iterator.hasNext()) {
                List<ShopCartGoods> goodss = iterator.next().getGoodss();
                for (ShopCartGoods goods : goodss) {
                    if (goods.isEditMode()) {//是编辑模式的记录编号
                        // cartId is a string parsed to int for the SparseBooleanArray key, so a
                        // cartId that is not numeric makes Integer.parseInt throw here.
                        int cartId = Integer.parseInt(goods.getCartId());
                        array.put(cartId, true);
                    }
                }
            }

            //根据编辑的是记录编号找到新集合对应的数据，并保持编辑模式
            Iterator<ShopCartBean> listIterator = newData.iterator();
            while (listIterator.hasNext()) {
                List<ShopCartGoods> goodss = listIterator.next().getGoodss();
                for (ShopCartGoods goods : goodss) {
                    // SparseBooleanArray.get returns false for absent keys, so new goods keep
                    // their delivered flag. Example: old goods with cartId "12" in edit mode makes
                    // new "12" editable, while "13" is left unchanged.
                    if (array.get(Integer.parseInt(goods.getCartId()))) {
                        goods.setEditMode(true);
                    }
                }
            }

            //判断新集合商铺是否是全选，如果商铺下的商品都全选，就把商铺设置为编辑模式
            for (ShopCartBean cartBeen : newData) {
                int editNum = 0;
                List<ShopCartGoods> goodss = cartBeen.getGoodss();
                for (ShopCartGoods goods : goodss) {
                    if (goods.isEditMode()) {
                        editNum++;
                    }
                }
                // A stall is marked only when every goods is editing. A stall with no goods also
                // matches, because 0 == 0.
                if (editNum == goodss.size()) {//所有商品都全选
                    cartBeen.setEditMode(true);
                }
            }
        }
    }


    /**
     * 计算非编辑模式总金额
     */
    @Override
    public void calcAmount() {
        // Skipped during batch edit, so the displayed total keeps its last value. Otherwise it
        // sums price × quantity over checked goods only. Example: 12.50 × 3 plus 8 × 2 gives
        // 53.50.
        if (!ShopCartItem.isAllEdit) {//没有全选编辑时计算总金额
            List<ShopCartBean> shopCartBeen = getView().getData();
            BigDecimal totalPrice = new BigDecimal(0);
            Iterator<ShopCartBean> iterator = shopCartBeen.iterator();
            while (iterator.hasNext()) {
                List<ShopCartGoods> goodss = iterator.next().getGoodss();
                for (ShopCartGoods goods : goodss) {
                    if (goods.isCheck()) {//选中时才统计
                        BigDecimal price = new BigDecimal(goods.getPrice());//原来的金额
                        // BigDecimal avoids the rounding drift that double arithmetic would add to
                        // money sums.
                        totalPrice = totalPrice.add(price.multiply(new BigDecimal(goods.getQuantity()))); //总金额
                    }
                }
            }
            // BigDecimal.toString keeps the scale of the inputs, so 12.50 × 3 is shown as "37.50".
            getView().computTotalFee(String.valueOf(totalPrice));
        }
    }

    /**
     * Receives HashMap events keyed by "code". A missing key or a wrong cast throws here and is
     * caught and printed at the end, so a bad event is dropped without any message to the user.
     */
    @Subscribe
    public void catchCode(HashMap<String, Object> objs) {
        try {
            String code = objs.get("code").toString();
            switch (code) {
                case "update":
                    final ShopCartGoods goods = (ShopCartGoods) objs.get("goods");
                    Map<String, String> params = new HashMap<>();
                    params.put("cartId", goods.getCartId());
                    params.put("goodsId", goods.getGoodsId());
                    // skuId is tested first, so a map carrying both skuId and num sends only the
                    // sku change. A quantity change also resends the goods' current skuId.
                    if (objs.containsKey("skuId")) {//更改商品sku的参数
                        params.put("skuId", objs.get("skuId").toString());
                    } else if (objs.containsKey("num")) {//更改商品数量的参数
                        int num = (Integer) objs.get("num");
                        params.put("quantity", String.valueOf(num));
                        params.put("skuId", goods.getSkuId());
                    }
                    getView().showLoading();
                    ShopCartBean.updateCart(UserTabShare.getInstance().getUid(), params, new CommJsonNoDataObserver(getLifeful()) {
                        @Override
                        public void onSuccess() {
                            getView().hideLoading();
                            // On success the local model is patched to match the request, so the
                            // list updates without a reload.
                            if (objs.containsKey("num")) {//修改了购物车商品数量
                                int num = (int) objs.get("num");
                                goods.setQuantity(num);

                            } else if (objs.containsKey("price")) {
                                int price = (int) objs.get("price");
                                goods.setBidPrice(price + "");//设置商品价格
                            } else if (objs.containsKey("skuId")) {
                                List<ShopCartBean> shopCartBeen = getView().getData();
                                boolean flag = false;
                                for (ShopCartBean shopCartBean : shopCartBeen) {
                                    List<ShopCartGoods> shopCartGoodses = shopCartBean.getGoodss();
                                    for (ShopCartGoods shopCartGoods : shopCartGoodses) {
                                        if (shopCartGoods.getSkuId().equals(objs.get("skuId").toString())) {//sku一致
                                            if (goods.getGoodsId().equals(shopCartGoods.getGoodsId())) {//商品id一致
                                                shopCartGoodses.remove(shopCartGoods);
                                                flag = true;
                                            }
                                        }
                                        if (flag) {
                                            break;
                                        }
                                    }
                                }
                                BusProvider.getInstance().post(true);
                            }
                            // The total is recomputed because quantity feeds into the amount.
                            getView().notifyAdapter();
                            calcAmount();
                        }

                        @Override
                        public void onError(int errorCode, String errorMsg) {
                            getView().hideLoading();
                            getView().showMessage(errorMsg);
                        }
                    }, new NetworkConsumer());
                    break;
                case "delete":
                    // A delete request only stores the goods and asks for confirmation; the server
                    // call happens when the view calls deleteCart().
                    delShopCartGoods = (ShopCartGoods) objs.get("shopCartGoods");
                    getView().showDeleteDialog();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe
    public void checkMessage(MessageEvent event) {
        // Only forwards the unread flag carried by the event to the view.
        getView().setUnReadStatus(event.isHasUnreadMessage());
    }

    /**
     * 删除购物车商品
     */
    private void deleteCart(final ShopCartGoods goods) {
        getView().showLoading();
        List<String> shopCartGoodses = new ArrayList<>();
        shopCartGoodses.add(goods.getCartId());
        ShopCartBean.deleteCart(UserTabShare.getInstance().getUid(), GsonUtil.toJson(shopCartGoodses), new CommJsonNoDataObserver(getLifeful()) {
            @Override
            public void onSuccess() {//删除购物车商品
                getView().hideLoading();
                // On success the row is removed from the local list rather than reloading, so
                // paging position is kept.
                List<ShopCartBean> newData = getView().getData();
                Iterator<ShopCartBean> iterator = newData.iterator();
                while (iterator.hasNext()) {
                    List<ShopCartGoods> goodss = iterator.next().getGoodss();
                    // contains and remove match by the goods' equals.
                    if (goodss.contains(goods)) {
                        goodss.remove(goods);
                    }
                    // A stall left with no goods is dropped through the iterator, which is the
                    // only way to remove from the list during this loop without a
                    // ConcurrentModificationException.
                    if (goodss.size() == 0) {//没有商品了
                        iterator.remove();//删除档口
                    }
                }
                getView().notifyAdapter();
                selectNum();
                calcAmount();
                checkSelectAll();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                getView().hideLoading();
                getView().showMessage(errorMsg);
            }
        }, new NetworkConsumer());
    }

    @Override
    public void deleteCart() {
        // Batch mode deletes every checked goods and then reloads page one. Single mode deletes
        // the goods stored by the "delete" event and patches the list instead.
        if (ShopCartItem.isAllEdit) {//把全部选中编辑的商品删除了
            List<ShopCartBean> editData = getView().getData();
            List<String> shopCartGoodsId = new ArrayList<>();
            Iterator<ShopCartBean> iterator = editData.iterator();
            while (iterator.hasNext()) {
                ShopCartBean cartBeen = iterator.next();
                List<ShopCartGoods> goodss = cartBeen.getGoodss();
                for (ShopCartGoods goods : goodss) {
                    if (goods.isCheck()) {
                        shopCartGoodsId.add(goods.getCartId());//将要删除的购物车商品ID记录
                    }
                }
            }
            // With nothing checked, no request is sent and the user is only prompted.
            if (shopCartGoodsId.size() > 0) {//有要删除的记录
                getView().showLoading();
                ShopCartBean.deleteCart(UserTabShare.getInstance().getUid(), GsonUtil.toJson(shopCartGoodsId), new CommJsonNoDataObserver(getLifeful()) {
                    @Override
                    public void onSuccess() {
                        getView().hideLoading();
                        refreshData();
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        getView().hideLoading();
                        getView().showMessage(errorMsg);
                    }
                }, new NetworkConsumer());
            } else {
                getView().showMessage("请选择要删除的商品");
            }
        } else {
            // Nothing happens if cancelDelete already cleared the pending goods.
            if (delShopCartGoods != null) {
                deleteCart(delShopCartGoods);
            }
        }
    }

    /**
     * 选中购物车商品
     */
    @Subscribe
    public void checkCartGoods(ShopCartGoods goods) {
        selectNum();
        Map<String, String> checkGoods = new HashMap<>();
        // Request body maps cartId to "1" for checked and "0" for unchecked, serialized to JSON.
        checkGoods.put(goods.getCartId(), goods.isCheck() ? "1" : "0");
        calcAmount();
        checkSelectAll();
        ShopCartBean.checkCart(UserTabShare.getInstance().getUid(), GsonUtil.toJson(checkGoods), new CommJsonNoDataObserver(getLifeful()) {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(int errorCode, String errorMsg) {

            }
        }, new NetworkConsumer());
    }

    /**
     * 选中购物车档口
     */
    @Subscribe
    public void checkCartStall(ShopCartBean bean) {
        // Same as checkCartGoods, but every goods of the stall goes into one map and one request.
        Map<String, String> checkGoods = new HashMap<>();
        List<ShopCartGoods> shopCartGoodses = bean.getGoodss();
        for (ShopCartGoods shopCartGoodse : shopCartGoodses) {
            checkGoods.put(shopCartGoodse.getCartId(), shopCartGoodse.isCheck() ? "1" : "0");
        }
        selectNum();
        calcAmount();
        checkSelectAll();
        ShopCartBean.checkCart(UserTabShare.getInstance().getUid(), GsonUtil.toJson(checkGoods), new CommJsonNoDataObserver(getLifeful()) {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(int errorCode, String errorMsg) {

            }
        }, new NetworkConsumer());
    }

    /**
     * 设置购物车全选时整个背景的透明度
     */
    @Subscribe
    public void backgroundAlpha(Float event) {
        // Float events are forwarded to the view unchanged as the background alpha.
        getView().backgroundAlp(event);
    }

    /**
     * 购物车商品全选
     */
    @Override
    public void checkCartAll() {
        // Sends the check state of every goods in one request. Unlike the per-goods and per-stall
        // handlers, it does not call checkSelectAll.
        List<ShopCartBean> shopCartBeen = getView().getData();
        Map<String, String> checkGoods = new HashMap<>();
        Iterator<ShopCartBean> iterator = shopCartBeen.iterator();
        while (iterator.hasNext()) {
            List<ShopCartGoods> goodss = iterator.next().getGoodss();
            for (ShopCartGoods goods : goodss) {//遍历选中的商品
                checkGoods.put(goods.getCartId(), goods.isCheck() ? "1" : "0");
            }
        }
        selectNum();
        calcAmount();
        ShopCartBean.checkCart(UserTabShare.getInstance().getUid(), GsonUtil.toJson(checkGoods), new CommJsonNoDataObserver(getLifeful()) {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(int errorCode, String errorMsg) {

            }
        }, new NetworkConsumer());
    }

    /**
     * 判断是不是有选中的商品
     */
    @Override
    public boolean isSelect() {
        // Stops at the first checked goods; an empty cart returns false.
        List<ShopCartBean> shopCartBeen = getView().getData();
        Iterator<ShopCartBean> iterator = shopCartBeen.iterator();
        while (iterator.hasNext()) {
            List<ShopCartGoods> shopCartGoodses = iterator.next().getGoodss();
            for (ShopCartGoods shopCartGoodse : shopCartGoodses) {
                if (shopCartGoodse.isCheck()) {//有选中的商品
                    return true;
                }
            }
        }
        return false;
    }

    //全部设置为选中或非选中
    @Override
    public void checkAll(boolean isCheck) {

        // Flags are set locally first, so checkCartAll sends the new state and recomputes count
        // and total from it.
        List<ShopCartBean> shopCartBeen = getView().getData();
        Iterator<ShopCartBean> iterator = shopCartBeen.iterator();
        while (iterator.hasNext()) {
            List<ShopCartGoods> shopCartGoodses = iterator.next().getGoodss();
            for (ShopCartGoods shopCartGoodse : shopCartGoodses) {
                shopCartGoodse.setCheck(isCheck); //设置商品选中状态
            }
        }
        checkCartAll();
    }

    /**
     * 设置购物车商品/档口编辑状态
     */
    @Override
    public void setEditMode(boolean edit) {
        // Each goods copies its stall's flag, so one call puts every stall and goods in the same
        // edit state.
        List<ShopCartBean> editData = getView().getData();
        Iterator<ShopCartBean> iterator = editData.iterator();
        while (iterator.hasNext()) {// 循环店铺
            ShopCartBean cartBeen = iterator.next();
            List<ShopCartGoods> goodss = cartBeen.getGoodss();

            cartBeen.setEditMode(edit);
            for (ShopCartGoods goods : goodss) {//循环商品
                goods.setEditMode(cartBeen.isEditMode());
            }
        }
    }

    /**
     * 购物车选择商品的数量
     */
    @Override
    public void selectNum() {
        // Counts checked goods rows, not quantities: two checked rows with quantities 3 and 1 give
        // 2. Skipped in batch edit.
        if (!ShopCartItem.isAllEdit) {//没有全选编辑时计算选择的数量
            List<ShopCartBean> shopCartBeen = getView().getData();
            int num = 0;
            Iterator<ShopCartBean> iterator = shopCartBeen.iterator();
            while (iterator.hasNext()) {
                List<ShopCartGoods> shopCartGoodses = iterator.next().getGoodss();
                for (ShopCartGoods goods : shopCartGoodses) {
                    if (goods.isCheck()) {
                        num++;
                    }
                }
            }
            getView().setTotalNum(num);
        }
    }

    /**
     * 取消单个删除
     */
    @Override
    public void cancelDelete() {
        // Clearing the pending goods makes a later single-mode deleteCart() do nothing.
        delShopCartGoods = null;
    }

    /**
     * 结算
     */
    @Override
    public void settlement() {
        // Only checked goods are checked. The first one in a stall without isSupportTeam, or with
        // goodsStatus "1" or "2", stops the whole settlement with a message and sends nothing.
        List<ShopCartBean> shopCartBeen = getView().getData();
        List<String> cartGoodsId = new ArrayList<>();
        for (ShopCartBean cartBeen : shopCartBeen) {
            List<ShopCartGoods> goodss = cartBeen.getGoodss();
            for (ShopCartGoods goods : goodss) {//缺货或商品下架不能结算
                if (goods.isCheck()) {
                    if (!cartBeen.isSupportTeam()) {
                        getView().showMessage("选中的商品中存在不支持代发的商品，请取消后再结算！");
                        return;
                    }
                    if ("1".equals(goods.getGoodsStatus()) || "2".equals(goods.getGoodsStatus())) {
                        getView().showMessage("选中的商品中存在缺货或下架的商品，请取消后再结算！");
                        return;
                    }
                    // Reached only after both checks pass; unchecked goods in an unsupported stall
                    // never block settlement.
                    cartGoodsId.add(goods.getCartId());
                }
            }
        }
        if (cartGoodsId.size() > 0) {
            final String cartIds = GsonUtil.toJson(cartGoodsId);
            getView().showLoading();
            // The JSON cartIds string sent here is passed on with the server result to the
            // settlement page, so both use the same selection.
            SettlementBean.shopCartSettlement(UserTabShare.getInstance().getUid(), "1", cartIds, new CommJsonObserver<SettlementBean>(getLifeful()) {
                @Override
                public void onSuccess(SettlementBean settlementBean) {
                    getView().hideLoading();
                    getView().goToSettlementPage(cartIds, settlementBean);
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    getView().hideLoading();
                    getView().showMessage(errorMsg);
                }
            }, new NetworkConsumer());
        } else {
            getView().showMessage("请选择要结算的商品");
        }
    }

    /**
     * 检查是否是全选
     */
    private void checkSelectAll() {
        // Reports false at the first unchecked goods and true otherwise, so an empty list also
        // reports true.
        List<ShopCartBean> shopCartBeen = getView().getData();
        Iterator<ShopCartBean> iterator = shopCartBeen.iterator();
        while (iterator.hasNext()) {
            List<ShopCartGoods> shopCartGoodses = iterator.next().getGoodss();
            for (ShopCartGoods shopCartGoodse : shopCartGoodses) {
                if (!shopCartGoodse.isCheck()) {//有商品不是选中，说明不是全选
                    getView().notifyAllCheck(false);
                    return;
                }
            }
        }
        getView().notifyAllCheck(true);
    }

    /**
     * 切换代发与代拿
     */
    @Override
    public void switchType(String type) {
        // An unknown type keeps the previous values but still reloads. The page is reset here,
        // so the request starts from the first page.
        if ("daifa".equals(type)) {
            goodsType = 1;
            this.type = type;
        } else if ("daina".equals(type)) {
            goodsType = 9;
            this.type = type;
        }
        // Whether or not type changed, the list restarts at page one, so the first-page branch of
        // the callback replaces the list.
        page.indexPage();
        getShopCart();
    }
}
