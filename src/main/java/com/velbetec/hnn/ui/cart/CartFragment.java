/*
 * Shows the user's shopping cart, grouped by shop, with editing, deleting, quantity and spec
 * changes, a total price and a hand-off to checkout. Startup reads the default domain, loads the
 * site list and then the cart, and every later change reloads the cart through executeCartList.
 * The isOnline flag, flipped by a tab, picks the online or offline cart service for listing,
 * deleting and updating, and picks the settle activity. Offline results are reshaped into the same
 * CartInfo and SkuStocksBean groups, so the adapter, the totals and packageSettle work the same
 * way in both modes. needDomainId narrows the online list and is passed on to checkout.
 */
package com.velbetec.hnn.ui.cart;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.velbetec.hnn.R;
import com.velbetec.hnn.adapter.cart.CartAdapter;
import com.velbetec.hnn.core.BaseDataFragment;
import com.velbetec.hnn.databinding.FragmentMainCartBinding;
import com.velbetec.hnn.http.HnnApi;
import com.velbetec.hnn.http.entity.Cart2Info;
import com.velbetec.hnn.http.entity.CartInfo;
import com.velbetec.hnn.http.entity.GoodsEntity;
import com.velbetec.hnn.http.entity.SkuStocksBean;
import com.velbetec.hnn.http.entitylocal.SettleLocalInfo;
import com.velbetec.hnn.http.params.Cart;
import com.velbetec.hnn.http.request.CustomApiResult;
import com.velbetec.hnn.http.subscriber.TipProgressLoadingSubscriber;
import com.velbetec.hnn.http.subscriber.TipRequestSubscriber;
import com.velbetec.hnn.httpold.entity.HomeSiteEntity;
import com.velbetec.hnn.listener.OnCartItemClickListener;
import com.velbetec.hnn.listener.OnSpecListener;
import com.velbetec.hnn.ui.activity.MainTabActivity;
import com.velbetec.hnn.ui.goods.SpecBottomCartDialog;
import com.velbetec.hnn.ui.mine.activity.LoginActivity;
import com.velbetec.hnn.ui.settle.MulGoodsSettle2Activity;
import com.velbetec.hnn.ui.settle.MulGoodsSettleActivity;
import com.velbetec.hnn.utils.MoneyUtils;
import com.velbetec.hnn.utils.helper.UserHelper;
import com.velbetec.hnn.widget.dialog.CustomDialog;
import com.xuexiang.rxutil2.rxbus.RxBusUtils;
import com.xuexiang.rxutil2.rxjava.RxSchedulerUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.model.ApiResult;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.GridDividerItemDecoration;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.adapter.recyclerview.XGridLayoutManager;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.popupwindow.easypopup.EasyPopup;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.common.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 购物车
 */
public class CartFragment extends BaseDataFragment<FragmentMainCartBinding> implements OnCartItemClickListener {

    /**
     * Holds the cart groups and their check state; this fragment reads its data for totals,
     * deletion and checkout, and the adapter calls back through OnCartItemClickListener.
     */
    private CartAdapter mAdapter;
    /**
     * True while the cart is in delete mode; the adapter reads it through isEditing() and the
     * bottom bar swaps the total and settle views for the delete button.
     */
    private boolean isEditing;
    /**
     * Built once in initSupplyPopup; resetSupplyStyle clears and sets the check flags on its data.
     */
    private BaseRecyclerAdapter<HomeSiteEntity> mSupplyAdapter;// 货源站点切换

    @Override
    protected void initViews() {
        mAdapter = new CartAdapter(this);
        // Sets up the cart list before the adapter is attached; the meaning of 14 and 0 is defined
        // by WidgetUtils.
        WidgetUtils.initRecyclerView(binding.rvCart, 14, 0);
        binding.rvCart.setAdapter(mAdapter);
        // Must run before the first cart request so that needDomainId holds the user's domain
        // instead of the field's "0" default.
        perloadDefaultDomain();
        // With false, a successful site-list load triggers the first cart load; a failed load
        // leaves the cart unrequested until a refresh or tab change.
        executeSiteList(false);
    }

    @Override
    protected void initListeners() {
        binding.srlRefresh.setOnRefreshListener(refreshLayout -> {
            // The refresh indicator is stopped at once, before the cart request completes.
            binding.srlRefresh.finishRefresh();
            executeCartList();
        });
        binding.tvActionRight.setOnClickListener(view -> {
            isEditing = !isEditing;
            updateEditView();
        });
        binding.ctvCheckAll.setOnClickListener(view -> {
            // toggle() flips the check state and the following setChecked writes back that same
            // value; the adapter then checks or unchecks every item in the current edit mode.
            binding.ctvCheckAll.toggle();
            binding.ctvCheckAll.setChecked(binding.ctvCheckAll.isChecked());
            mAdapter.setCheckGoodsAll(binding.ctvCheckAll.isChecked(), isEditing);
        });
        binding.btnDelete.setOnClickListener(view -> new CustomDialog.Builder(getContext()).content(getString(R.string.text_lab_want_delete)).positiveText(getString(R.string.text_lab_yes)).negativeText(getString(R.string.text_lab_no)).onNegative((dialog, action) -> dialog.dismiss()).onPositive((dialog, action) -> {
            dialog.dismiss();
            executeDeleteCartList();
        }).show());

        // The online/offline tab appears only when the user's domain id equals "17";
        // onHiddenChanged repeats this check when the fragment is shown again.
        binding.tcvSelect.setVisibility(StringUtils.equals(UserHelper.getDomainId(), "17") ? View.VISIBLE : View.GONE);
        binding.tcvSelect.setOnTabSelectionChangedListener((oldValue, newValue) -> {
            switchControlPage(newValue);
        });
        // Settle builds the checkout package from the checked items, and the supply label opens
        // the site popup.
        binding.tvSettle.setOnClickListener(view -> executeCheckedGoods());
        binding.tvTotalSupply.setOnClickListener(view -> executeSiteList(true));
        // Lets other screens ask for a cart reload; onDestroyView removes this registration.
        RxBusUtils.get().onMainThread("event_refresh_cart", Object.class, obj -> executeCartList());
    }


    /**
     * 请求购物车数据
     */
    private void executeCartList() {
        // Without a token, no request is made and the login screen opens instead.
        if (!StringUtils.isEmpty(UserHelper.getToken())) {
            if (isOnline) {
                // Online mode lists the cart for the user, filtered by needDomainId, which is "0"
                // when the all-sources entry is chosen.
                XHttp.custom(HnnApi.CartService.class).cartList(UserHelper.getUserId(), needDomainId).compose(RxSchedulerUtils._io_main_o()).subscribeWith(new TipRequestSubscriber<CustomApiResult<List<CartInfo>>>() {
                    @Override
                    protected void onSuccessResult(CustomApiResult<List<CartInfo>> result) {
                        // The home domain id is set before refresh so that rows bind against the
                        // current domain; the total is recomputed because the new data replaces
                        // the old selection.
                        mAdapter.setHomeDomainId(UserHelper.getDomainId());
                        mAdapter.refresh(result.getData());
                        onCalculateCheckGoodsQtyAndPrice();
                        if (result.getData().size() == 0) {
                            binding.mStatusView.showEmpty();
                        }
                    }
                });
            } else {
                // Offline mode passes the user's own domain, not needDomainId, so the source popup
                // has no effect here.
                XHttp.custom(HnnApi.Cart2Service.class).showOfflineCart(UserHelper.getDomainId(), 1, 100).compose(RxSchedulerUtils._io_main_o()).subscribeWith(new TipRequestSubscriber<CustomApiResult<Cart2Info>>() {
                    @Override
                    protected void onSuccessResult(CustomApiResult<Cart2Info> result) {
                        offlineConvertOnline(result.getData().datas);
                        onCalculateCheckGoodsQtyAndPrice();
                    }
                });
            }
        } else {
            ActivityUtils.startActivity(LoginActivity.class);
        }
        // This runs right after the request is queued, not when it finishes, so a later empty
        // result in online mode can still replace the content view.
        if (binding.mStatusView.getViewStatus() != 0) {
            binding.mStatusView.showContent();
        }
    }

    /**
     * 删除购物车
     */
    private void executeDeleteCartList() {
        // Each map identifies one checked cart item; an empty list stops here with a toast and
        // sends no request.
        List<Map<String, Object>> checkGoodsIds = mAdapter.getCheckGoodsIds();
        if (checkGoodsIds.size() > 0) {
            Cart.DeleteParam param = new Cart.DeleteParam();
            param.setCartGoods(checkGoodsIds);
            // Online deletes carry the user id and offline deletes carry the domain id; both
            // reload the cart on success so that the removed rows disappear.
            if (isOnline) {
                param.setUid(UserHelper.getUserId());
                XHttp.custom(HnnApi.CartService.class).deleteCartList(param).compose(RxSchedulerUtils._io_main_o()).subscribeWith(new TipProgressLoadingSubscriber<CustomApiResult<Object>>(getProgressLoader()) {
                    @Override
                    protected void onSuccessResult(CustomApiResult<Object> result) {
                        executeCartList();
                    }
                });
            } else {
                param.setDomainId(UserHelper.getDomainId());
                XHttp.custom(HnnApi.Cart2Service.class).deleteOfflineCart(param).compose(RxSchedulerUtils._io_main_o()).subscribeWith(new TipProgressLoadingSubscriber<CustomApiResult<Object>>(getProgressLoader()) {
                    @Override
                    protected void onSuccessResult(CustomApiResult<Object> result) {
                        executeCartList();
                    }
                });
            }
        } else {
            XToastUtils.toast("至少选择一个商品");
        }
    }

    /**
     * 修改购物车数量
     */
    private void executeCartUpdateList(Cart.NewParam param) {
        // Success does nothing more, so the list is not reloaded after a quantity change; the row
        // already shows the new value.
        XHttp.custom(HnnApi.CartService.class).updateCartList(param.get()).compose(RxSchedulerUtils._io_main_o()).subscribeWith(new TipProgressLoadingSubscriber<ApiResult<Object>>(getProgressLoader()) {
            @Override
            protected void onSuccessResult(ApiResult<Object> result) {

            }
        });
    }

    /**
     * 修改购物车数量
     */
    private void executeCartUpdateList(Cart.New2Param param) {
        // Offline counterpart of the method above, chosen by overload from
        // onUpdateSingleCartGoods.
        XHttp.custom(HnnApi.Cart2Service.class).updateOfflineCart(param).compose(RxSchedulerUtils._io_main_o()).subscribeWith(new TipProgressLoadingSubscriber<ApiResult<Object>>(getProgressLoader()) {
            @Override
            protected void onSuccessResult(ApiResult<Object> result) {

            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Each time the fragment is shown again it leaves edit mode and re-reads the domain id,
        // because the user may have switched domains while it was hidden. The null checks cover
        // calls made before the view exists.
        if (!hidden) {
            if (binding != null) {
                isEditing = false;
                updateEditView();
            }
            if (binding != null && binding.tcvSelect != null) {
                binding.tcvSelect.setVisibility(StringUtils.equals(UserHelper.getDomainId(), "17") ? View.VISIBLE : View.GONE);
            }
            if (mAdapter != null) {
                mAdapter.setHomeDomainId(UserHelper.getDomainId());
                mAdapter.notifyDataSetChanged();
            }
        }
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onDestroyView() {
        // Pairs with the registration in initListeners, so the reload handler does not outlive
        // this view binding.
        RxBusUtils.get().unregisterAll("event_refresh_cart");
        super.onDestroyView();
    }

    /**
     * 修改编辑显示状态
     */
    private void updateEditView() {
        // Edit mode hides the total and settle views and shows delete; leaving it restores them.
        if (isEditing) {
            binding.tvActionRight.setText(getString(R.string.text_action_complete));
            binding.tvActionRight.setTextColor(getResources().getColor(R.color.bg_gray_2));
            binding.tvTotalTitle.setVisibility(View.GONE);
            binding.tvTotalAmount.setVisibility(View.GONE);
            binding.tvSettle.setVisibility(View.GONE);
            binding.btnDelete.setVisibility(View.VISIBLE);
        } else {
            binding.tvActionRight.setText(getString(R.string.text_action_edit));
            binding.tvActionRight.setTextColor(getResources().getColor(R.color.text_gray_4));
            binding.tvTotalTitle.setVisibility(View.VISIBLE);
            binding.tvTotalAmount.setVisibility(View.VISIBLE);
            binding.tvSettle.setVisibility(View.VISIBLE);
            binding.btnDelete.setVisibility(View.GONE);
            // 当取消编辑，清空所有选中数据
            mAdapter.clearCheckGoodsAll();
            binding.tvTotalAmount.setText(MoneyUtils.transPrice(0, 0.5f));
        }
        // Rebinds every row so that the adapter can redraw them for the new isEditing value.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 结算选中商品-跳转结算界面，需要设定当前选中的站点
     */
    private void executeCheckedGoods() {
        // Only checked items with a positive quantity make it into shops, so an empty shops list
        // means nothing can be settled.
        SettleLocalInfo localInfo = packageSettle();
        if (localInfo.shops.size() > 0) {
            Map<String, Object> param = new HashMap<>();
            // The method key is fixed to 1, and the domain id passed on is the popup's current
            // selection.
            param.put("key_settle_details_method", 1);
            param.put("key_settle_details_bean", localInfo);
            param.put("key_settle_details_domainid", needDomainId);
            if (isOnline) {
                ActivityUtils.startActivity(MulGoodsSettleActivity.class, param);
            } else {
                ActivityUtils.startActivity(MulGoodsSettle2Activity.class, param);
            }
        } else {
            XToastUtils.toast("请至少选择一件商品");
        }
    }

    /**
     * 将选中的商品进行包装
     */
    private SettleLocalInfo packageSettle() {
        // Walks every shop group and keeps the items that are checked and have a quantity above 0.
        // For example, a checked item with price 1250 and quantity 2, plus an unchecked one, gives
        // a goods amount of 2500 and a goods number of 2.
        List<CartInfo> data = mAdapter.getData();
        List<SettleLocalInfo.ShopBean> shops = new ArrayList<>();
        int totalPrice = 0;
        int totalQty = 0;
        for (CartInfo group : data) {
            if (group.listCartGoods == null) {
                continue;
            }
            List<SkuStocksBean> skus = new ArrayList<>();
            boolean hasSuccessSkus = false;
            for (SkuStocksBean child : group.listCartGoods) {
                if (child.getQuantity() > 0 && child.isChecked()) {
                    // Copies the item's public fields through its setters, for example id into
                    // skuId, so the settle screen reads the values it expects.
                    child.setPicUrl(child.picUrl);
                    child.setGoodsName(child.getGoodsName());
                    child.setItemNo(child.itemNo);
                    child.setDomainId(child.domainId);
                    child.setShopId(child.shopId);
                    child.setSkuId(child.id);
                    skus.add(child);
                    totalPrice += child.price * child.getQuantity();
                    totalQty += child.getQuantity();
                    hasSuccessSkus = true;
                }
            }
            // A shop is added only if at least one of its items was kept, so shops with nothing
            // checked never reach checkout.
            if (hasSuccessSkus) {
                SettleLocalInfo.ShopBean shopBean = new SettleLocalInfo.ShopBean();
                shopBean.setShopId(group.shopId);
                shopBean.setShopName(group.name);
                shopBean.setDomainId(group.domainId);
                shopBean.setDomainName(group.domainName);
                shopBean.setSkus(skus);
                shops.add(shopBean);
            }
        }
        SettleLocalInfo info = new SettleLocalInfo();
        info.setGoodsAmount(totalPrice);
        info.setGoodsNumber(totalQty);
        info.setShops(shops);
        info.setSettle(true);
        return info;
    }

    @Override
    protected FragmentMainCartBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        // Makes the status bar translucent before the layout is inflated.
        StatusBarUtils.translucent(getActivity(), 0);
        return FragmentMainCartBinding.inflate(inflater, container, attachToParent);
    }

    @Override
    protected TitleBar initTitle() {
        // Returns null, so no title bar is set up here; the layout carries its own action views.
        return null;
    }

    @Override
    public void onCalculateCheckGoodsQtyAndPrice() {
        // Unlike packageSettle, this sums every checked item regardless of quantity. For example,
        // two checked items at 300 × 1 and 450 × 2 give 1200. Groups with a null item list are
        // skipped.
        List<CartInfo> data = mAdapter.getData();
        int totalPrice = 0;
        for (CartInfo group : data) {
            if (group.listCartGoods == null) {
                continue;
            }
            if (group.isChecked()) {
            }
            for (SkuStocksBean child : group.listCartGoods) {
                if (child.isChecked()) {
                    // 计算价格
                    totalPrice += child.price * child.getQuantity();
                }
            }
        }
        binding.tvTotalAmount.setText(MoneyUtils.transPrice(totalPrice, 0.5f));
    }

    @Override
    public void onShowGoodsSpecDialog(SkuStocksBean bean) {
        // Fetches the full goods detail so the spec dialog can offer the other SKUs; the dialog
        // opens only if this request succeeds.
        XHttp.custom(HnnApi.GoodsService.class).getGoodsDetail(bean.getGoodsId(), bean.domainId).compose(RxSchedulerUtils._io_main_o()).subscribeWith(new TipProgressLoadingSubscriber<ApiResult<GoodsEntity>>(getProgressLoader()) {
            @Override
            protected void onSuccessResult(ApiResult<GoodsEntity> result) {
                showSpecBottomCartDialog(result.getData(), bean);
            }
        });
    }

    @Override
    public void onUpdateSingleCartGoods(SkuStocksBean bean) {
        // Sends only the changed item. The online body keys it by SKU id, colour, size and goods
        // id; the offline body uses bean.id, which offlineConvertOnline filled with the cart-goods
        // id.
        if (isOnline) {
            List<Cart.NewParam.CartGoodVoInBean> list = new ArrayList<>();
            Cart.NewParam.CartGoodVoInBean child = new Cart.NewParam.CartGoodVoInBean();
            child.setSkuId(bean.id);
            child.setYanse(bean.color);
            child.setChima(bean.size);
            child.setShuliang(bean.getQuantity());
            child.setGoodsId(bean.getGoodsId());
            list.add(child);
            Cart.NewParam param = new Cart.NewParam();
            param.setCartGoodVoInList(list);
            executeCartUpdateList(param);
        } else {
            List<Cart.New2Param.CartGoodsBean> list = new ArrayList<>();
            Cart.New2Param.CartGoodsBean child = new Cart.New2Param.CartGoodsBean();
            child.setCartGoodsId(bean.id);
            child.setGoodsNumber(bean.getQuantity());
            child.setShopId(bean.shopId);
            list.add(child);
            Cart.New2Param param = new Cart.New2Param();
            param.setCartGoods(list);
            param.setDomainId(UserHelper.getDomainId());
            executeCartUpdateList(param);
        }
    }

    @Override
    public boolean isEditing() {
        return isEditing;
    }

    @Override
    public boolean isOnline() {
        return isOnline;
    }

    /**
     * Assumes the host is MainTabActivity; any other host makes the cast throw.
     */
    @Override
    public void switchSites() {
        ((MainTabActivity) requireActivity()).toHomeFragment();
    }

    //--------------------------------------查看 site 列表------------------------------------------------------

    private void executeSiteList(boolean isShowDialog) {
        // The dialog path reuses the popup that is already built, so site lists fetched after the
        // first one are never shown.
        XHttp.custom(HnnApi.HomeService.class).getSiteList().compose(RxSchedulerUtils._io_main_o()).subscribeWith(new TipProgressLoadingSubscriber<CustomApiResult<List<HomeSiteEntity>>>(getProgressLoader()) {
            @Override
            protected void onSuccessResult(CustomApiResult<List<HomeSiteEntity>> result) {
                if (isShowDialog) {
                    initSupplyPopup(result.getData());
                } else {
                    executeCartList();
                }
            }
        });
    }

    private EasyPopup mSupplyPop;
    /**
     * The selected source domain: set from the user in perloadDefaultDomain, replaced by a popup
     * pick, and "0" for the all-sources entry.
     */
    private String needDomainId = "0";

    /**
     * The popup and its adapter are built only on the first call. The all-sources entry is
     * inserted at index 0 of the passed list and starts checked.
     */
    private void initSupplyPopup(List<HomeSiteEntity> mSiteList) {
        // 初始化时
        if (mSupplyPop == null) {
            mSupplyPop = new EasyPopup(getContext());
            mSupplyPop.setContentView(R.layout.pop_supply);
            mSupplyPop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            mSupplyPop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            mSupplyPop.setFocusAndOutsideEnable(true);
            mSupplyPop.createPopup();
            RecyclerView rvSupply = mSupplyPop.getView(R.id.rv_supply);
            rvSupply.setLayoutManager(new XGridLayoutManager(getContext(), 3));
            rvSupply.addItemDecoration(new GridDividerItemDecoration(getContext(), 3, 24, 0));
            rvSupply.setItemAnimator(new DefaultItemAnimator());
            mSupplyAdapter = getSupplyAdapter();
            rvSupply.setAdapter(mSupplyAdapter);
            mSiteList.add(0, new HomeSiteEntity("0", "全部货源", true));
            mSupplyAdapter.refresh(mSiteList);
        }
        // 点击遮罩关闭
        mSupplyPop.getView(R.id.v_overlay).setOnClickListener(view -> mSupplyPop.dismiss());
        // Drops the popup below the supply label each time it is opened, whether it was just built
        // or reused.
        mSupplyPop.showAsDropDown(binding.tvTotalSupply);
    }

    /**
     * 站点 adapter
     */
    private BaseRecyclerAdapter<HomeSiteEntity> getSupplyAdapter() {
        return new BaseRecyclerAdapter<HomeSiteEntity>() {

            @Override
            protected void bindData(RecyclerViewHolder holder, int position, HomeSiteEntity item) {
                holder.text(R.id.ctv_supply_name, item.getName());
                holder.checked(R.id.ctv_supply_name, item.isChecked());
                holder.click(R.id.ctv_supply_name, view -> {
                    resetSupplyStyle(item);
                });
            }

            @Override
            protected int getItemLayoutId(int viewType) {
                return R.layout.pop_supply_item;
            }
        };
    }

    /**
     * 重置选中
     */
    private void resetSupplyStyle(HomeSiteEntity item) {
        // Keeps a single selection: every entry is cleared before the tapped one is checked. The
        // pick then becomes needDomainId and the cart reloads.
        for (HomeSiteEntity homeSiteEntity : mSupplyAdapter.getData()) {
            homeSiteEntity.setChecked(false);
        }
        item.setChecked(true);
        mSupplyAdapter.notifyDataSetChanged();
        mSupplyPop.dismiss();
        binding.tvTotalSupply.setText(item.getName());
        needDomainId = item.id;
        executeCartList();
    }

    private void perloadDefaultDomain() {
        needDomainId = UserHelper.getDomainId();
        // The label is the domain name with two substrings replaced; the domain id itself is left
        // as it is.
        binding.tvTotalSupply.setText(UserHelper.getDomainName().replace("jy", "揭阳货源").replace("站", "货源"));
    }

    /**
     * 切换线上配送/报单
     */
    private void switchControlPage(String title) {
        // Any title other than this exact label switches to offline mode. The source label is
        // hidden there, because the offline list ignores it, and the settle button text changes
        // with the mode.
        if (StringUtils.equals(title, "线上配送")) {
            binding.tvTotalSupply.setVisibility(View.VISIBLE);
            binding.tvSettle.setText("结算");
            isOnline = true;
        } else {
            binding.tvTotalSupply.setVisibility(View.GONE);
            binding.tvSettle.setText("报单");
            isOnline = false;
        }
        executeCartList();
    }

    /**
     * Defaults to online mode, which is what users without the tab always get.
     */
    private boolean isOnline = true;// 是否线上配送

    /**
     * 离线数据转需要的数据样式
     */
    private void offlineConvertOnline(List<Cart2Info.DatasBean> datas) {
        // Each offline shop becomes one CartInfo with an empty domain name. Each of its goods
        // becomes a SkuStocksBean whose id and skuId both hold the cart-goods id, so the delete
        // and update code can address it the same way.
        List<CartInfo> shops = new ArrayList<>();
        for (Cart2Info.DatasBean bean : datas) {
            CartInfo shop = new CartInfo();
            shop.domainName = "";
            shop.domainId = bean.domainId;
            shop.name = bean.shopName;
            shop.shopId = bean.shopId;
            shop.setListCartGoods(new ArrayList<>());
            shops.add(shop);
            for (Cart2Info.DatasBean.CartGoodsBean cartGood : bean.cartGoods) {
                SkuStocksBean sku = new SkuStocksBean();
                sku.propertiesName = "";
                sku.title = cartGood.title;
                sku.itemNo = cartGood.itemNo;
                sku.color = cartGood.color;
                sku.size = cartGood.size;
                sku.picUrl = cartGood.picUrl;
                sku.price = cartGood.price;
                sku.status = cartGood.status;
                sku.id = cartGood.cartGoodsId;
                sku.skuId = cartGood.cartGoodsId;
                sku.shopId = bean.shopId;
                sku.setQuantity(cartGood.goodsNumber);
                shop.getListCartGoods().add(sku);
            }
        }
        // Replaces the adapter data wholesale; the caller recomputes the total afterwards.
        mAdapter.refresh(shops);
    }

    private void showSpecBottomCartDialog(GoodsEntity details, SkuStocksBean bean) {
        SpecBottomCartDialog specDialog = SpecBottomCartDialog.newInstance(details);
        specDialog.setOnSpecListener(new OnSpecListener() {
            @Override
            public void onConfirmSettle(SettleLocalInfo localInfo) {

            }

            @Override
            public void onConfirmUpdate(SkuStocksBean selectGoods) {
                Map<String, Object> strike = new HashMap<>();
                strike.put("skuId", bean.id);
                strike.put("shuliang", 0);
                Map<String, Object> added = new HashMap<>();
                added.put("skuId", selectGoods.id);
                added.put("shuliang", bean.getQuantity());
                Cart.UpdateParam param = new Cart.UpdateParam();
                param.setDomainId(bean.domainId);
                param.setCartGoods(new ArrayList<>());
                param.getCartGoods().add(strike);
                param.getCartGoods().add(added);
                executeV2CartUpdateList(param);
            }

            @Override
            public void onConfirmType1(Cart.NewParam param) {

            }

            @Override
            public void onConfirmType2(Cart.New2Param param1) {

            }
        });
        specDialog.show(getChildFragmentManager());
    }

    private void executeV2CartUpdateList(Cart.UpdateParam param) {
        // Unlike the quantity updates, a spec swap reloads the cart on success, because the row's
        // SKU has changed.
        XHttp.custom(HnnApi.CartService.class).updateV2CartList(param).compose(RxSchedulerUtils._io_main_o()).subscribeWith(new TipProgressLoadingSubscriber<ApiResult<Object>>(getProgressLoader()) {
            @Override
            protected void onSuccessResult(ApiResult<Object> result) {
                executeCartList();
            }
        });
    }
}
