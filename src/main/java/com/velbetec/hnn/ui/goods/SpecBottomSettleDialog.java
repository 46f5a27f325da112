/*
 * Shows a bottom sheet where the user picks a colour tag and sets a quantity for each size of that
 * colour, then hands the chosen SKUs to a listener as an online cart request, an offline cart
 * request or an immediate-settlement bundle. onViewCreated binds the layout, then reads the
 * arguments, fills the views and wires the buttons, in that order. All SKU quantities live in
 * attrMap, which the quantity buttons, the size rows, the total line, the colour badges and the
 * three packaging methods all read and write. The selected colour in mSelectColor decides which
 * SKUs the plus, minus and typed-number actions change and which SKU each size row shows.
 */
package com.velbetec.hnn.ui.goods;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.vellavio.gt.R;
import com.velbetec.hnn.databinding.DialogBottomSettleSpecBinding;
import com.velbetec.hnn.http.entity.GoodsEntity;
import com.velbetec.hnn.http.entity.SkuStocksBean;
import com.velbetec.hnn.http.entitylocal.SettleLocalInfo;
import com.velbetec.hnn.http.params.Cart;
import com.velbetec.hnn.listener.OnBaseListener;
import com.velbetec.hnn.listener.OnSpecListener;
import com.velbetec.hnn.utils.MoneyUtils;
import com.velbetec.hnn.utils.helper.AppHelper;
import com.velbetec.hnn.utils.helper.UserHelper;
import com.velbetec.hnn.widget.NumberPickerView;
import com.xuexiang.xaop.logger.XLogger;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.DividerItemDecoration;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.adapter.recyclerview.XLinearLayoutManager;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.flowlayout.BaseTagAdapter;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.textview.badge.Badge;
import com.xuexiang.xui.widget.textview.badge.BadgeView;
import com.xuexiang.xutil.common.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品规格选择弹窗，支持加入购物车和立即结算
 */
public class SpecBottomSettleDialog extends BottomSheetDialogFragment implements OnBaseListener {

    /**
     * Argument keys shared by newInstance, which writes the Bundle, and initParam, which reads it
     * back.
     */
    private static final String KEY_GOODS_DETAILS_TYPE = "key_goods_details_type";
    private static final String KEY_GOODS_DETAILS_INFO = "key_goods_details_info";

    private static final String TAG = "SpecBottomSheetDialog";

    private GoodsEntity mDetailsInfo;
    private OnSpecListener mListener;
    private BaseRecyclerAdapter<String> mSizeAdapter;
    /**
     * SKUs keyed by their formatted property name, looked up by the size rows as "colour、size".
     * The linked map keeps SKU insertion order, so the cart and settlement lists follow the order
     * of getSkuStocks().
     */
    private final LinkedHashMap<String, SkuStocksBean> attrMap = new LinkedHashMap<>();

    /**
     * goodsDetailsType 1 shows the online cart and settle buttons; any other value shows only the
     * offline cart button.
     */
    public static SpecBottomSettleDialog newInstance(GoodsEntity detailsInfo, int goodsDetailsType) {
        Bundle args = new Bundle();
        args.putInt(KEY_GOODS_DETAILS_TYPE, goodsDetailsType);
        args.putSerializable(KEY_GOODS_DETAILS_INFO, detailsInfo);
        SpecBottomSettleDialog fragment = new SpecBottomSettleDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stays null until initData finds a colour list. It is then the first colour and is replaced
     * whenever another colour tag is tapped.
     */
    private String mSelectColor;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Once the sheet is on screen its peek height is set to its full measured height, so it
        // opens fully expanded instead of half-collapsed.
        getDialog().setOnShowListener(dialog -> {
            FrameLayout bottomSheet = ((BottomSheetDialog) dialog).findViewById(R.id.design_bottom_sheet);
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bottomSheet.getParent();
            BottomSheetBehavior<?> behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setPeekHeight(bottomSheet.getHeight());
            coordinatorLayout.getParent().requestLayout();
        });
        return inflater.inflate(com.velbetec.hnn.R.layout.dialog_bottom_settle_spec, container, false);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Both back and outside taps close the dialog, and no selection is kept.
        BottomSheetDialog dialog = new BottomSheetDialog(getContext(), com.xuexiang.xui.R.style.XUITheme_BottomSheetDialog);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        WidgetUtils.transparentBottomSheetDialogBackground((BottomSheetDialog) getDialog());
    }

    /**
     * Valid only between onViewCreated and onDestroyView; setOnline, setOffline and every quantity
     * action dereference it.
     */
    private DialogBottomSettleSpecBinding binding;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first because initParam already changes button visibility through it.
        binding = DialogBottomSettleSpecBinding.bind(view);
        initParam();
        initData();
        initViewObservable();
    }

    @Override
    public void initParam() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mDetailsInfo = (GoodsEntity) bundle.get(KEY_GOODS_DETAILS_INFO);
            // A missing type falls back to 1, the online mode. Without any arguments, neither mode
            // method runs and the layout's default visibility stays.
            int goodsDetailsType = bundle.getInt(KEY_GOODS_DETAILS_TYPE, 1);

            if (goodsDetailsType == 1) {
                setOnline();
            } else {
                setOffline();
            }
        }
    }

    @Override
    public void initData() {
        if (mDetailsInfo != null) {
            String picUrl = mDetailsInfo.getPicUrl();
            if (!StringUtils.isEmpty(picUrl)) {
                ImageLoader.get().loadImage(binding.goodsImage, picUrl);
            }
            binding.kucunNumber.setText(mDetailsInfo.getTitle());
            binding.dialogItemNo.setText(String.format("货号：%s", mDetailsInfo.getItemNo()));
            // Quantities are reset and the map is filled before the first total is drawn, so the
            // header starts at 0 items.
            initProductAttr();
            matchProductTotal();

            // The first spec group supplies the colour tags and the second supplies the size rows.
            // With only one group no size list is built, and the quantity buttons still change
            // attrMap.
            if (mDetailsInfo.getSkuStockseMapList().size() > 0) {
                List<String> value = mDetailsInfo.getSkuStockseMapList().get(0).getValue();
                BaseTagAdapter<String, RecyclerViewHolder> colorAdapter = getColorAdapter();
                binding.rvSpecColor.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE);
                binding.rvSpecColor.setAdapter(colorAdapter);
                binding.rvSpecColor.addTags(value);

                // Selecting position 0 in code happens before the listener is attached, so
                // mSelectColor is set explicitly below.
                binding.rvSpecColor.setSelectedPositions(0);

                binding.rvSpecColor.setOnTagSelectListener((parent, position, selectedList) -> {
                    mSelectColor = value.get(position);
                    XLogger.d("已选颜色=〉" + mSelectColor);
                    if (mSizeAdapter != null) {
                        // Size rows look up their SKU through the current colour, so a full redraw
                        // swaps every row to the new colour's price and quantity.
                        mSizeAdapter.notifyDataSetChanged();
                    }
                });

                mSelectColor = value.get(0);
                // Badges exist only after the tag adapter has bound its views in convert; any
                // colour without a badge yet is skipped.
                setColorBadgeCount();
            }

            if (mDetailsInfo.getSkuStockseMapList().size() > 1) {
                List<String> value = mDetailsInfo.getSkuStockseMapList().get(1).getValue();
                binding.rvSpecSize.addItemDecoration(new DividerItemDecoration(getContext(), 1, 10, 0));
                binding.rvSpecSize.setLayoutManager(new XLinearLayoutManager(getContext()));
                mSizeAdapter = getSizeAdapter(value);
                binding.rvSpecSize.setAdapter(mSizeAdapter);
            }
        }
    }

    /**
     * Colour name to the badge on its tag, filled by bindBadgeView. A second bind of the same
     * colour replaces the earlier badge.
     */
    private Map<String, Badge> badges = new HashMap<>();

    @Override
    public void initViewObservable() {
        binding.buttonAdd.setOnClickListener(v -> addNumber());
        binding.buttonSub.setOnClickListener(v -> subNumber());
        binding.middleCount.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // An empty field counts as 0 and clears the colour. Any other text goes through
                // Integer.parseInt.
                String s = v.getText() + "";
                if (StringUtils.isEmpty(s)) {
                    editNumber(0);
                } else {
                    int i = Integer.parseInt(s);
                    editNumber(i);
                }
            }
            // Returning false leaves the event unconsumed, so the IME's default Done handling
            // still runs.
            return false;
        });

        // mListener is called without a null check, so setOnSpecListener must be called before the
        // sheet is used.
        binding.tvSureCart.setOnClickListener(v -> {
            Cart.NewParam cartParam = packageNewCartParam();
            // Only SKUs with a quantity above 0 are packaged, so an empty list means nothing was
            // chosen and the sheet stays open.
            if (cartParam.getCartGoodVoInList().size() > 0) {
                mListener.onConfirmType1(cartParam);
                dismiss();
            } else {
                XToastUtils.toast("商品数量不能低于1件");
            }
        });
        binding.tvSureSettle.setOnClickListener(v -> {
            //立即购买
            SettleLocalInfo info = packageSettle();
            if (info.shops.size() > 0) {
                mListener.onConfirmSettle(info);
                dismiss();
            } else {
                XToastUtils.toast("请至少选择一件商品");
            }
        });
        binding.tvOfflineCart.setOnClickListener(v -> {
            Cart.New2Param cartParam = packageOfflineCartParam();
            if (cartParam.getCartGoods().size() > 0) {
                mListener.onConfirmType2(cartParam);
                dismiss();
            } else {
                XToastUtils.toast("商品数量不能低于1件");
            }
        });
    }

    /**
     * Adds one to every SKU whose colour matches the selected colour, each capped at 99. For
     * example, sizes at 98 and 99 become 99 and 99.
     */
    private void addNumber() {
        for (Map.Entry<String, SkuStocksBean> entry : attrMap.entrySet()) {
            SkuStocksBean bean = entry.getValue();
            // The match uses bean.color, which getSizeAdapter assigns only when a size row for
            // that SKU is bound.
            if (StringUtils.equals(bean.color, mSelectColor)) {
                if (bean.getQuantity() < 99) {
                    bean.setQuantity(bean.getQuantity() + 1);
                }
            }
        }
        if (mSizeAdapter != null) {
            mSizeAdapter.notifyDataSetChanged();
        }
        matchProductTotal();
        setColorBadgeCount();
    }

    /**
     * Subtracts one from each SKU of the selected colour, never going below 0.
     */
    private void subNumber() {
        for (Map.Entry<String, SkuStocksBean> entry : attrMap.entrySet()) {
            SkuStocksBean bean = entry.getValue();
            if (StringUtils.equals(bean.color, mSelectColor)) {
                if (bean.getQuantity() > 0) {
                    bean.setQuantity(bean.getQuantity() - 1);
                }
            }
        }
        if (mSizeAdapter != null) {
            mSizeAdapter.notifyDataSetChanged();
        }
        matchProductTotal();
        setColorBadgeCount();
    }

    /**
     * Sets every SKU of the selected colour to the same number, capped at 99. Entering 150 stores
     * 99 for each size of that colour.
     */
    private void editNumber(int number) {
        for (Map.Entry<String, SkuStocksBean> entry : attrMap.entrySet()) {
            SkuStocksBean bean = entry.getValue();
            if (StringUtils.equals(bean.color, mSelectColor)) {
                bean.setQuantity(Math.min(number, 99));
            }
        }
        // Clears the typed value so the field acts as a one-off "set all" input, not a running
        // display.
        binding.middleCount.setText("");
        if (mSizeAdapter != null) {
            mSizeAdapter.notifyDataSetChanged();
        }
        matchProductTotal();
        setColorBadgeCount();
    }

    /**
     * 显示弹窗
     */
    public void show(FragmentManager fragmentManager) {
        super.show(fragmentManager, TAG);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view binding so the destroyed view hierarchy is not kept alive by the
        // fragment.
        binding = null;
    }

    private BaseTagAdapter<String, RecyclerViewHolder> getColorAdapter() {
        return new BaseTagAdapter<String, RecyclerViewHolder>(getContext()) {
            @Override
            protected RecyclerViewHolder newViewHolder(View view) {
                return new RecyclerViewHolder(view);
            }

            @Override
            protected int getLayoutId() {
                return com.velbetec.hnn.R.layout.item_color_size;
            }

            @Override
            protected void convert(RecyclerViewHolder helper, String item, int pos) {
                TextView viewById = helper.findViewById(com.velbetec.hnn.R.id.tv_count);
                // Each tag view gets a fresh badge registered under its colour text, which
                // setColorBadgeCount later looks up.
                bindBadgeView(viewById, item);
                helper.text(com.velbetec.hnn.R.id.tv_tag, item);
            }
        };
    }

    private BaseRecyclerAdapter<String> getSizeAdapter(List<String> value) {
        return new BaseRecyclerAdapter<String>(value) {
            @Override
            protected void bindData(RecyclerViewHolder holder, int position, String item) {
                holder.text(com.velbetec.hnn.R.id.tv_size, item);
                // The key format must match what initProductAttr stored, or the row falls through
                // to the 0.00 price.
                String formatKey = String.format("%s、%s", mSelectColor, item);
                SkuStocksBean bean = attrMap.get(formatKey);
                if (bean != null) {
                    // Colour and size are written onto the SKU here, and they are what the
                    // quantity actions, badges and cart payloads later read.
                    bean.setColor(mSelectColor);
                    bean.setSize(item);
                    holder.text(com.velbetec.hnn.R.id.tv_price, MoneyUtils.transPrice(bean.price));
                    NumberPickerView view = holder.getView(com.velbetec.hnn.R.id.npv_number);
                    // The picker range 0–99 matches the cap used by addNumber and editNumber.
                    view.setMinDefaultNum(0);
                    view.setMaxValue(99);
                    view.setCurrentNum(bean.getQuantity());
                    // A new listener is set on every bind, so a recycled row always writes to the
                    // SKU it currently shows.
                    view.setOnInputNumberListener(s -> {
                        bean.setQuantity(Integer.parseInt(s.toString()));
                        matchProductTotal();
                        setColorBadgeCount();
                    });
                } else {
                    holder.text(com.velbetec.hnn.R.id.tv_price, String.format("¥%s", "0.00"));
                }
            }

            @Override
            protected int getItemLayoutId(int viewType) {
                return com.velbetec.hnn.R.layout.item_size_num;
            }
        };
    }

    private void initProductAttr() {
        for (SkuStocksBean bean : mDetailsInfo.getSkuStocks()) {
            // Every SKU starts at 0 each time the dialog builds its view. SKUs whose formatted
            // names collide keep only the last one.
            bean.setQuantity(0);
            String s = AppHelper.formatPropertiesName(bean.propertiesName);
            attrMap.put(s, bean);
        }
    }

    /**
     * Counts pieces and sums price × quantity over SKUs with a positive quantity. For example, 2
     * at 1500 and 1 at 3000 give 3 pieces and 6000. That sum goes to MoneyUtils.transPrice3 for
     * display.
     */
    private void matchProductTotal() {
        int total = 0;
        int number = 0;
        for (Map.Entry<String, SkuStocksBean> entry : attrMap.entrySet()) {
            SkuStocksBean bean = entry.getValue();
            if (bean.getQuantity() > 0) {
                total = total + bean.getQuantity();
                number = number + bean.price * bean.getQuantity();
            }
        }
        // The inline font tags colour the count and amount once Html.fromHtml turns the string
        // into styled text.
        String text = "已选<font color=\"#EF0966\">%s件</font>共<font color=\"#EF0966\">%s</font>";
        text = String.format(text, total, MoneyUtils.transPrice3(number));
        binding.dialogPrice.setText(Html.fromHtml(text));
    }

    public void setOnSpecListener(OnSpecListener l) {
        mListener = l;
    }

    private Cart.NewParam packageNewCartParam() {
        Cart.NewParam param = new Cart.NewParam();
        param.setCartGoodVoInList(new ArrayList<>());
        for (Map.Entry<String, SkuStocksBean> entry : attrMap.entrySet()) {
            SkuStocksBean bean = entry.getValue();
            if (bean.getQuantity() > 0) {
                Cart.NewParam.CartGoodVoInBean newParam = new Cart.NewParam.CartGoodVoInBean();
                newParam.setSkuId(bean.id);
                newParam.setYanse(bean.color);
                newParam.setChima(bean.size);
                newParam.setShuliang(bean.getQuantity());
                // Falls back to the id "0" when no goods details were passed.
                newParam.setGoodsId(mDetailsInfo != null ? mDetailsInfo.getId() : "0");
                param.getCartGoodVoInList().add(newParam);
            }
        }
        return param;
    }

    /**
     * The offline request carries the user's domain id plus a self-contained copy of title,
     * picture, price and shop for each chosen SKU.
     */
    private Cart.New2Param packageOfflineCartParam() {
        Cart.New2Param param = new Cart.New2Param();
        param.setDomainId(UserHelper.getDomainId());
        param.setCartGoods(new ArrayList<>());
        for (Map.Entry<String, SkuStocksBean> entry : attrMap.entrySet()) {
            SkuStocksBean bean = entry.getValue();
            if (bean.getQuantity() > 0) {
                Cart.New2Param.CartGoodsBean model = new Cart.New2Param.CartGoodsBean();
                model.setSkuId(bean.id);
                model.setPicUrl(mDetailsInfo.getPicUrl());
                model.setPrice(bean.price);
                model.setColor(bean.color);
                model.setSize(bean.size);
                model.setGoodsNumber(bean.getQuantity());
                model.setItemNo(mDetailsInfo.getItemNo());
                model.setTitle(mDetailsInfo.getTitle());
                model.setShopId(mDetailsInfo.getShopId());
                param.getCartGoods().add(model);
            }
        }
        return param;
    }

    /**
     * Builds a settlement with at most one shop, since every SKU here belongs to the same goods.
     */
    private SettleLocalInfo packageSettle() {
        List<SettleLocalInfo.ShopBean> shops = new ArrayList<>();
        List<SkuStocksBean> listSku = new ArrayList<>();
        int goodsNumber = 0;
        int goodsAmount = 0;
        boolean onChecked = false;

        for (Map.Entry<String, SkuStocksBean> entry : attrMap.entrySet()) {
            SkuStocksBean bean = entry.getValue();
            if (bean.getQuantity() > 0) {
                // This is the same object held in attrMap, not a copy, so the picture, name, item
                // number and domain are written onto the map's SKUs as well.
                SkuStocksBean stockModule = bean;
                stockModule.setPicUrl(mDetailsInfo.getPicUrl());
                stockModule.setGoodsName(mDetailsInfo.getTitle());
                stockModule.setItemNo(mDetailsInfo.getItemNo());
                stockModule.setDomainId(mDetailsInfo.getDomainId());
                stockModule.setSkuId(bean.id);
                listSku.add(stockModule);
                onChecked = true;
                // Amount and count are summed the same way as in matchProductTotal, so the
                // settlement matches the figures shown in the header.
                goodsAmount = goodsAmount + bean.price * bean.getQuantity();
                goodsNumber = goodsNumber + bean.getQuantity();
            }
        }
        // With nothing chosen the shop list stays empty, and the click handler treats that as
        // "select at least one item".
        if (onChecked) {
            SettleLocalInfo.ShopBean newShop = new SettleLocalInfo.ShopBean();
            newShop.setShopName(mDetailsInfo.getRelateShop().getName());
            newShop.setDomainId(mDetailsInfo.getDomainId());
            newShop.setDomainName(mDetailsInfo.getDomainName());
            newShop.setSkus(listSku);
            shops.add(newShop);
        }

        SettleLocalInfo info = new SettleLocalInfo();
        info.setGoodsAmount(goodsAmount);
        info.setGoodsNumber(goodsNumber);
        info.setShops(shops);
        return info;
    }


    /**
     * Styles a badge anchored to the tag's count view, using the primary colour as background and
     * white text.
     */
    private void bindBadgeView(TextView textView, String item) {
        Badge bindTarget = new BadgeView(getContext()).bindTarget(textView);
        bindTarget.setGravityOffset(0, 0, true);
        bindTarget.setBadgePadding(1, true);
        bindTarget.setBadgeTextSize(8, true);
        bindTarget.setBadgeBackgroundColor(getResources().getColor(com.velbetec.hnn.R.color.colorPrimary));
        bindTarget.setBadgeTextColor(getResources().getColor(com.velbetec.hnn.R.color.white));
        badges.put(item, bindTarget);
    }

    /**
     * For each colour that has a badge, sums the quantities of its SKUs and shows the total.
     */
    private void setColorBadgeCount() {
        if (mDetailsInfo.getSkuStockseMapList().size() > 0) {
            List<String> value = mDetailsInfo.getSkuStockseMapList().get(0).getValue();
            for (String color : value) {
                Badge cBadge = badges.get(color);
                if (cBadge != null) {
                    int count = 0;
                    for (Map.Entry<String, SkuStocksBean> entry : attrMap.entrySet()) {
                        SkuStocksBean bean = entry.getValue();
                        if (TextUtils.equals(bean.color, color)) {
                            count += bean.getQuantity();
                            // The number is set only inside a match, so a colour with no matching
                            // SKU keeps its previous badge value. Otherwise the last call leaves
                            // the full sum, for example 2 + 3 shows 5.
                            cBadge.setBadgeNumber(count);
                        }
                    }
                }
            }
        }
    }

    /**
     * Online mode shows both cart and buy-now, and hides the offline cart button.
     */
    public void setOnline() {
        binding.tvSureCart.setVisibility(View.VISIBLE);
        binding.tvSureSettle.setVisibility(View.VISIBLE);
        binding.tvOfflineCart.setVisibility(View.GONE);
    }

    /**
     * Offline mode shows only the offline cart button, which sends a Cart.New2Param through
     * onConfirmType2.
     */
    public void setOffline() {
        binding.tvSureCart.setVisibility(View.GONE);
        binding.tvSureSettle.setVisibility(View.GONE);
        binding.tvOfflineCart.setVisibility(View.VISIBLE);
    }
}
