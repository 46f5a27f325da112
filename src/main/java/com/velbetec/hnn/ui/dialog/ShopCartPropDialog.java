/*
 * Shows a cart item's properties in a dialog so the user can pick a different SKU for it. onCreate
 * sizes the views and fills the image, price and current SKU text from the ShopCartGoods set
 * beforehand. It then fetches the goods' props and fills the ListView with one row per property.
 * Row choices arrive over the event bus as SkuHelper.Sku events, which rebuild the selection text
 * and resolve a PriceBean. Submit posts an update map and remembers the chosen price, and a later
 * Boolean event writes that price into the goods and closes the dialog. The dialog listens on the
 * bus only between show and dismiss.
 */
package com.velbetec.hnn.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.frame.core.adapter.BaseLvAdapter;
import com.frame.core.interf.AdapterItem;
import com.frame.core.util.BusProvider;
import com.frame.core.util.PixelUtil;
import com.frame.core.util.ToastUtil;
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.model.account.ShopCartBean;
import com.velbetec.data.model.account.ShopCartGoods;
import com.velbetec.data.model.goods.PriceBean;
import com.velbetec.data.model.goods.PropsBean;
import com.velbetec.data.model.goods.SkuHelper;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.share.UserTabShare;
import com.velbetec.hnn.R;
import com.velbetec.hnn.listener.LifeImageAware;
import com.velbetec.hnn.ui.adapter.item.PropItem;
import com.velbetec.hnn.util.BasicTools;
import com.makeramen.roundedimageview.RoundedImageView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.squareup.otto.Subscribe;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类名 : ShopCartPropDialog
 * 说明 : 购物车商品属性
 */

public class ShopCartPropDialog extends Dialog implements View.OnClickListener {


    @Bind(R.id.content)
    View content;
    @Bind(R.id.goods_img)
    RoundedImageView goodsImg;
    @Bind(R.id.price)
    TextView tvPrice;
    @Bind(R.id.sku)
    TextView tvSku;
    @Bind(R.id.listView)
    ListView listView;
    @Bind(R.id.ll_whole)
    LinearLayout llWhole;
    @Bind(R.id.ll)
    RelativeLayout ll;
    @Bind(R.id.iv_close)
    ImageView ivClose;
    @Bind(R.id.tv)
    TextView tv;
    @Bind(R.id.btn_submit)
    Button btnSubmit;
    @Bind(R.id.rl)
    RelativeLayout rl;

    /**
     * Must be set before the first show, because onCreate reads it. response writes the new SKU
     * data into this same object.
     */
    private ShopCartGoods goods;
    /**
     * The price that matches the current full selection. It is null while the selection is
     * incomplete or out of stock, and submit posts only when it is not null.
     */
    private PriceBean priceBean;
    /**
     * The price sent by the last submit, kept apart from priceBean so response applies what was
     * posted even if the selection changes afterwards.
     */
    private PriceBean submittedPrice;
    /**
     * Stays null until the props request succeeds, and selectSku ignores every event until then.
     */
    private BaseLvAdapter<SkuHelper> adapter;
    /**
     * Props response whose price list is used by checkPrice and checkSelAbleSku.
     */
    private PropsBean bean;
    /**
     * Put into each posted map as a key with an empty value.
     */
    private String serviceType;

    public ShopCartPropDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    /**
     * Call before show, because onCreate reads goods the first time the dialog is shown.
     */
    public void setShopCartGoods(ShopCartGoods goods) {
        this.goods = goods;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    /**
     * Requests the props for the current user and goods. On success it builds one row per property
     * with the goods' current skuId preselected and shows them in the list.
     */
    private void setHelpers() {
        if (goods!=null){
            ShopCartBean.getProps(UserTabShare.getInstance().getUid(),
                    goods.getGoodsId(),
                    new CommJsonObserver<PropsBean>() {
                        @Override
                        public void onSuccess(PropsBean propsBean) {
                            bean=propsBean;
                            try {
                                List<SkuHelper> skuTitleWhithSel=
                                        SkuHelper.getSkuTitleWhithSel( goods.getSkuId(),propsBean.getPropsTitle(),
                                                propsBean.getPrices());
                                // With no property rows but at least one price, the first price is
                                // chosen up front, so submit can post without any selection.
                                if (skuTitleWhithSel.size()==0&&propsBean.getPrices().size()>0){
                                    priceBean=propsBean.getPrices().get(0);
                                }
                                adapter=new BaseLvAdapter<SkuHelper>(skuTitleWhithSel) {
                                    @NonNull
                                    @Override
                                    public AdapterItem<SkuHelper> onCreateItem(int Type) {
                                        return new PropItem();
                                    }
                                };
                                listView.setAdapter(adapter);
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }

                        // Errors are ignored, which leaves the list empty and adapter null.
                        @Override
                        public void onError(int code, String message) {

                        }
                    },
                    new NetworkConsumer());



        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cart_prop);
        ButterKnife.bind(this, this);

        // The panel fills the screen width and 70% of its height. For example, a 1080x1920 screen
        // gives 1080x1344.
        llWhole.setLayoutParams(new RelativeLayout.LayoutParams(
                PixelUtil.getScreenW(), (int) (0.7 * PixelUtil.getScreenH())));

        // The image is a square a third of the screen width, 360 px on a 1080-wide screen. content
        // matches its height and rl is 20 dp taller.
        int Width=PixelUtil.getScreenW()/3;
        goodsImg.getLayoutParams().width=Width;
        goodsImg.getLayoutParams().height=Width;
        content.getLayoutParams().height=Width;

        rl.getLayoutParams().height=Width+PixelUtil.dip2px(getContext(),20);
        listView.setDivider(new ColorDrawable(getContext().getResources().getColor(R.color.diver_color)));
        listView.setDividerHeight(PixelUtil.dip2px(getContext(),1));
        listView.setHeaderDividersEnabled(true);
        listView.setFooterDividersEnabled(true);

        ll.setOnClickListener(view -> dismiss());

        ivClose.setOnClickListener(v -> dismiss());
        if (goods!=null){
            ImageLoader.getInstance().displayImage(goods.getImageUrl(),new LifeImageAware(goodsImg));
            tvPrice.setText(BasicTools.getPrice(goods.getPrice()));
            StringBuilder builder=new StringBuilder();
            // skuName is split on ';' and each part is quoted and followed by a space, so "Red;XL"
            // shows as "Red" "XL" .
            for (String s:goods.getSkuName().split(";")) {
                builder.append("\"").append(s).append("\"").append(" ");
            }
            tvSku.setText(String.format("已选择：%s", builder));

        }
        btnSubmit.setOnClickListener(this);
        // Runs last so that listView is already bound when the props callback sets its adapter.
        setHelpers();
    }



    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // Without a resolved price, submit only closes. Otherwise the map carries the
                // goods and the new skuId, and the dialog stays open until response receives true.
                if (priceBean!=null){
                    Map<String,Object> map=new HashMap<>();
                    map.put(serviceType,"");
                    map.put("code","update");
                    map.put("goods",goods);
                    map.put("skuId",priceBean.getSkuId());
                    // Set before posting, because Otto delivers posts synchronously and a reply
                    // could reach response before post returns.
                    submittedPrice=priceBean;
                    BusProvider.getInstance().post(map);
                }else {
                    dismiss();
                }
                break;

        }
    }

    @Override
    public void show() {
        super.show();
        // Registering after show and unregistering on dismiss means selectSku and response only
        // fire while the dialog is visible.
        BusProvider.getInstance().register(this);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void selectSku(SkuHelper.Sku sku){
        if (adapter!=null){
            List<SkuHelper> helpers=adapter.getData();
            // skus[i] holds the first checked value of row i, or null if row i has none. For
            // example, rows Color (Red checked) and Size (nothing checked) give [Red, null].
            SkuHelper.Sku[] skus=new SkuHelper.Sku[helpers.size()];
            for (int i = 0; i <helpers.size(); i++) {
                List<SkuHelper.Sku> skuList=helpers.get(i).getSkuList();
                for (SkuHelper.Sku sku1:skuList){
                    if (sku1.isCheck()){
                        skus[i]=sku1;
                        break;
                    }
                }
            }
            StringBuilder lackSelString=null;
            StringBuilder selString=null;
            boolean isSelectAll=true;
            // With [Red, null], the prompt lists the Size title and the price is reset. Only when
            // every slot is filled does the selected text appear and checkPrice run. With zero
            // rows the array is empty, so checkPrice picks the first in-stock price.
            for (int i = 0; i < skus.length; i++) {
                if (null==skus[i]){
                    isSelectAll=false;
                    if (lackSelString==null) lackSelString=new StringBuilder();
                    lackSelString.append(helpers.get(i).getPropsTitle()).append(" ");
                }else {
                    if (selString==null) selString=new StringBuilder();
                    selString.append("\"").append(skus[i].getPropsValue()).append("\"").append("  ");
                }
            }
            tvSku.setText(isSelectAll?String.format("已选择：%s",selString)
                    :String.format("请选择%s",lackSelString));
            if (isSelectAll){
                checkPrice(skus);
            }else {
                // An incomplete selection clears priceBean, so submit only closes. The button is
                // enabled again in case an earlier checkPrice disabled it.
                priceBean=null;
                tvPrice.setText(BasicTools.getPrice(goods.getPrice()));
                btnSubmit.setEnabled(true);
            }
            // Recomputes row state from the selection and the full price list on every event,
            // before notifyDataSetChanged redraws the rows.
            SkuHelper.checkSelAbleSku(skus,helpers,bean.getPrices());

            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe
    public void response(Boolean success){
        // Any Boolean on the bus reaches this method. Only true after a submit copies the
        // submitted SKU id, price, name and tbPrice into goods and closes. false leaves the dialog
        // open.
        if (success&&submittedPrice!=null){
            goods.setSkuId(submittedPrice.getSkuId());
            goods.setPrice(submittedPrice.getPrice());
            goods.setSkuName(SkuHelper.getSkuValue(submittedPrice.getName()));
            goods.setTbPrice(submittedPrice.getTbPrice());
            dismiss();
        }
    }

    /**
     * Picks the first price with stock (quantity not "0") whose name holds every selected value
     * under its own prop. If none matches, the list price is restored and submit is disabled.
     */
    private void checkPrice(SkuHelper.Sku[] skus){
        // With no props loaded, priceBean, the price text and the button are all left unchanged.
        if (bean==null) return;
        boolean isAvailable=false;
        // The loop variable shadows the bean field, so inside the loop bean means the candidate
        // PriceBean.
        for (PriceBean bean:bean.getPrices()){
            // Prices whose quantity is "0" are skipped before isAvailable is set, so if every
            // price is out of stock the flag stays false.
            if ("0".equals(bean.getQuantity())) continue;
            isAvailable=true;
            for (SkuHelper.Sku sku:skus){
                if (!SkuHelper.hasProp(bean.getName(), sku)){
                    isAvailable=false;
                    break;
                }
            }
            if (!isAvailable) continue;
            priceBean=bean;
            tvPrice.setText(BasicTools.getPrice(bean.getPrice()));
            btnSubmit.setEnabled(true);
            break;
        }
        // isAvailable is still true only after the break on a match. It ends false when the last
        // checked candidate failed or when nothing was in stock.
        if (!isAvailable){
            priceBean=null;
            tvPrice.setText(BasicTools.getPrice(goods.getPrice()));
            btnSubmit.setEnabled(false);
            ToastUtil.showShort(getContext(),"所选商品属性库存不足，请选择其他属性");
        }
    }

}
