/*
 * Dialog for choosing a product's property values and a quantity, then reporting the choice over
 * the shared event bus. The caller supplies the goods detail, property groups and mode through
 * setters. These may run before or after onCreate: each setter touches views only once they are
 * bound, and onCreate repeats the view work from the stored fields. Between show and dismiss,
 * selectSku receives Sku events from the bus. It rebuilds the selection summary, asks checkPrice
 * for a matching price entry and refreshes which values stay selectable. Confirm buttons, and also
 * every dismiss, post the price entry, quantity, summary and action code.
 */
package com.velbetec.hnn.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.velbetec.data.model.goods.GoodsDetail;
import com.velbetec.data.model.goods.PriceBean;
import com.velbetec.data.model.goods.SkuHelper;
import com.velbetec.hnn.R;
import com.velbetec.hnn.listener.LifeImageAware;
import com.velbetec.hnn.ui.adapter.item.PropItem;
import com.velbetec.hnn.util.BasicTools;
import com.velbetec.hnn.util.DisplayImageOptionsUtils;
import com.velbetec.hnn.util.StringUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.squareup.otto.Subscribe;

import java.util.List;

public class GoodsPropDialog extends Dialog implements View.OnClickListener {

    /**
     * Action codes serve two purposes. setType uses them as the mode that decides which buttons
     * functionType shows, and createParams posts them as the last entry. DISPLAY_PARAMS is also
     * posted on every dismiss.
     */
    public static final int DISPLAY_PARAMS = 0;
    public static final int ADD_SHOPCART = 1;
    public static final int BUY_NOW = 2;

    @Bind(R.id.goods_img) RoundedImageView goodsImg;
    @Bind(R.id.price) TextView tvPrice;
    @Bind(R.id.sku) TextView tvSku;
    @Bind(R.id.listView) ListView listView;
    @Bind(R.id.ll_whole) LinearLayout llWhole;
    @Bind(R.id.ll) RelativeLayout ll;
    @Bind(R.id.iv_close) ImageView ivClose;
    @Bind(R.id.tv) TextView tv;
    @Bind(R.id.btn_addcart) Button btnAddCart;
    @Bind(R.id.btn_buynow) Button btnBuyNow;
    @Bind(R.id.rl) RelativeLayout rl;
    @Bind(R.id.content) View content;
    @Bind(R.id.minus_btn) Button btnMinus;
    @Bind(R.id.add_btn) Button btnAdd;
    @Bind(R.id.number_edit) EditText etNumber;
    /**
     * Created in setHelpers, so it stays null until then. onCreate and selectSku skip their list
     * work while it is null.
     */
    private BaseLvAdapter<SkuHelper> adapter;
    private GoodsDetail goodsDetail;
    /**
     * The price entry matched to the current complete selection, or null when no selection is
     * complete or no in-stock entry matches. It is the first value posted by createParams.
     */
    private PriceBean priceBean;
    /**
     * Defaults to 0, which equals DISPLAY_PARAMS.
     */
    private int type;

    public GoodsPropDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    public void setGoodsDetail(GoodsDetail goodsDetail) {
        this.goodsDetail = goodsDetail;
    }

    /**
     * If the views are not bound yet, functionType does nothing, and onCreate applies the mode
     * again later.
     */
    public void setType(int type) {
        this.type = type;
        functionType();
    }

    /**
     * Wraps the groups in a new adapter that shows each one as a PropItem. A non-null but empty
     * group list means there is nothing to choose, so the first price entry of the detail becomes
     * the choice at once. This only happens when goodsDetail was set before this call.
     */
    public void setHelpers(List<SkuHelper> skuHelpers) {
        adapter = new BaseLvAdapter<SkuHelper>(skuHelpers) {
            @NonNull
            @Override
            public AdapterItem<SkuHelper> onCreateItem(int Type) {
                return new PropItem();
            }
        };

        if (skuHelpers != null && skuHelpers.size() == 0 && goodsDetail != null
                && goodsDetail.getPrices() != null && goodsDetail.getPrices().size() > 0) {
            priceBean = goodsDetail.getPrices().get(0);
            if (tvPrice != null) {
                tvPrice.setText(priceBean.getPrice());
            }
        }

        // tvSku acts as the check that views are bound, because checkSku can end in selectSku,
        // which writes to several views.
        if (tvSku != null) {
            checkSku(skuHelpers);
        }

        if (listView != null) {
            listView.setAdapter(adapter);
        }
    }

    // Auto-selects the only value of every property when each one has exactly one choice
    private void checkSku(List<SkuHelper> skuHelpers) {
        if (skuHelpers != null && skuHelpers.size() > 0) {
            // flag ends true only if every group's list is non-null with exactly one value; any
            // other group resets it and stops the loop. For example, group sizes [1,1] are
            // auto-selected, but [1,2] are not.
            boolean flag = false;
            for (SkuHelper skuHelper : skuHelpers) {
                if (skuHelper.getSkuList() != null
                        && skuHelper.getSkuList().size() == 1) {
                    flag = true;
                } else {
                    flag = false;
                    break;
                }
            }

            if (flag) {
                for (SkuHelper skuHelper : skuHelpers) {
                    skuHelper.getSkuList().get(0).setCheck(true);
                    skuHelper.getSkuList().get(0).setSelectable(false);
                    // selectSku runs once per group. Only the last call sees every group checked,
                    // so only that call reaches checkPrice; the earlier calls show the
                    // missing-groups prompt.
                    selectSku(skuHelper.getSkuList().get(0));
                }
            }
        }
    }

    /**
     * Returns null before setHelpers has created the adapter.
     */
    public List<SkuHelper> getSkuHelper() {
        if (adapter != null) {
            return adapter.getData();
        }

        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_goods_prop);
        ButterKnife.bind(this, GoodsPropDialog.this);
        // The panel is full screen width and 70% of screen height. The image and the content view
        // are square at a third of the width: for example, 1080 px wide gives 360 px, and rl is 20
        // dp taller than that.
        llWhole.setLayoutParams(new RelativeLayout.LayoutParams(PixelUtil.getScreenW(),
                (int) (PixelUtil.getScreenH() * 0.7)));
        int imgwidth = PixelUtil.getScreenW() / 3;
        goodsImg.getLayoutParams().width = imgwidth;
        goodsImg.getLayoutParams().height = imgwidth;
        content.getLayoutParams().height = imgwidth;
        rl.getLayoutParams().height = imgwidth + PixelUtil.dip2px(getContext(), 20);
        listView.setDivider(new ColorDrawable(getContext().getResources().getColor(R.color.diver_color)));
        listView.setDividerHeight(PixelUtil.dip2px(getContext(),1));
        listView.setHeaderDividersEnabled(true);
        listView.setFooterDividersEnabled(true);
        // Clicking ll or the close icon dismisses, and dismiss also posts the current choice.
        ll.setOnClickListener(v -> {
            dismiss();
        });
        ivClose.setOnClickListener(v -> {
            dismiss();
        });
        // Applies the mode again now that the buttons exist, covering a setType call made before
        // the dialog was created.
        functionType();
        if (goodsDetail != null) {
            String url = "";
            if (goodsDetail.getItemImages() != null && goodsDetail.getItemImages().size() > 0) {
                url = goodsDetail.getItemImages().get(0).getUrl();
            }
            ImageLoader.getInstance().displayImage(url,
                    new LifeImageAware(goodsImg),
                    DisplayImageOptionsUtils.getInstance().showOrderOptions());

            tvPrice.setText(BasicTools.getPrice(goodsDetail.getPrice()));
            tv.setText(goodsDetail.getShippingZone());
            // The hint holds the stock limit. afterTextChanged reads it back as the maximum
            // quantity, so it must stay a plain integer string.
            etNumber.setHint(""+goodsDetail.getAllQuantity());
        }

        // Repeats the view work that setHelpers skipped if it ran before the views were bound.
        if (adapter != null) {
            checkSku(adapter.getData());
            listView.setAdapter(adapter);

        }
        btnAddCart.setOnClickListener(this);
        btnBuyNow.setOnClickListener(this);
        btnMinus.setOnClickListener(this);
        btnAdd.setOnClickListener(this);

        etNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                BasicTools.checkText(s, etNumber);
                // A lone sign character is replaced with 1, and the cursor moves to the end.
                if("-".equals(s.toString()) || "+".equals(s.toString())){
                    etNumber.setText("1", TextView.BufferType.EDITABLE);
                    etNumber.setSelection(etNumber.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Caps the quantity at the stock held in the hint. For example, typing 12 with
                // hint 10 resets the text to 10; the reset re-enters this watcher, but num then
                // equals stock, so it stops. An empty text or hint makes parseInt throw, and the
                // cap is skipped.
                try {
                    int num = Integer.parseInt(etNumber.getText().toString());
                    int stock = Integer.parseInt(etNumber.getHint().toString());
                    if(num > stock){
                        etNumber.setText(etNumber.getHint());
                        etNumber.setSelection(etNumber.length());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Posts a SparseArray with four keys: 0 is the price entry (possibly null), 1 is the quantity
     * text (defaulting to "1" when empty), 2 is the summary, and 3 is the action code. The summary
     * is the tvSku text only when the chosen entry has a name. A chosen entry without a name gives
     * an empty string, and no entry gives a fixed select-properties prompt.
     */
    private void createParams(int confirmType) {

        String number = etNumber.getText().toString();
        SparseArray<Object> array = new SparseArray<>();
        array.put(0, priceBean);
        array.put(1, StringUtils.isEmpty(number) ? "1" : number);
        String skuStr = "";
        if (priceBean != null && !StringUtils.isEmpty(priceBean.getName())) {
            skuStr = tvSku.getText().toString();
        } else if (priceBean != null){
            skuStr = "";
        } else {
            skuStr ="请选择属性";
        }
        array.put(2,skuStr);
        array.put(3, confirmType);
        BusProvider.getInstance().post(array);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_addcart:
                createParams(ADD_SHOPCART);
                break;
            case R.id.btn_buynow:
                createParams(BUY_NOW);
                break;
            // Empty text counts as 1 before adding, so the first tap on an empty field shows 2.
            case R.id.add_btn:
                String value = etNumber.getText().toString();
                int num = 1;
                if(!"".equals(value)){
                    num = Integer.valueOf(etNumber.getText().toString());
                }
                num++;
                etNumber.setText(String.valueOf(num));
                etNumber.setSelection(etNumber.length());
                break;
            // Empty text is first set to 1. The value is lowered only while it is above 1, so the
            // minus button never takes it below 1.
            case R.id.minus_btn:
                String text = etNumber.getText().toString();
                if("".equals(text)){
                    etNumber.setText("1");
                    etNumber.setSelection(etNumber.length());
                }
                int numm = Integer.valueOf(etNumber.getText().toString());
                if(numm > 1){
                    numm--;
                    etNumber.setText(String.valueOf(numm));
                    etNumber.setSelection(etNumber.length());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void show() {
        super.show();
        // Registering only after show means selectSku receives bus events only while the dialog is
        // displayed.
        BusProvider.getInstance().register(this);
    }

    @Override
    public void dismiss() {
        // Unregisters before the final post, so this dialog no longer receives events. The
        // DISPLAY_PARAMS post hands listeners the current choice on every close.
        BusProvider.getInstance().unregister(this);
        super.dismiss();
        createParams(DISPLAY_PARAMS);
    }

    @Subscribe
    public void selectSku(SkuHelper.Sku sku){
        if(adapter != null) {
            List<SkuHelper> data = adapter.getData();
            SkuHelper.Sku[] sels = new SkuHelper.Sku[data.size()];
            boolean flag = true;
            for (int i = 0; i < data.size(); i++) {
                for (SkuHelper.Sku one : data.get(i).getSkuList()) {
                    if (one.isCheck()) {
                        sels[i] = one;
                        break;
                    }
                }
            }
            StringBuilder stringBuilderYes = null;   // 已选sku字符串
            StringBuilder stringBuilderNo = null;   // 还需选择字符串
            for (int k = 0; k < sels.length; k++) {
                if (sels[k] == null) {
                    // 未选择
                    if (stringBuilderNo == null) {
                        stringBuilderNo = new StringBuilder();
                    }
                    stringBuilderNo.append(data.get(k).getPropsTitle())
                            .append(" ");
                    flag = false;
                } else {
                    if (stringBuilderYes == null) {
                        stringBuilderYes = new StringBuilder();
                    }
                    stringBuilderYes.append("\"")
                            .append(sels[k].getPropsValue())
                            .append("\"")
                            .append("  ");
                }
            }
            tvSku.setText(flag ? String.format("已选择：%s", stringBuilderYes) : String.format("请选择%s", stringBuilderNo));
            if(flag){
                checkPrice(sels);
            }else{
                priceBean = null;
                tvPrice.setText(BasicTools.getPrice(goodsDetail.getPrice()));
                etNumber.setText("1");
                etNumber.setSelection(etNumber.length());
                etNumber.setHint("" + goodsDetail.getAllQuantity());
                btnAdd.setEnabled(true);
                btnMinus.setEnabled(true);
                btnAddCart.setEnabled(true);
                btnBuyNow.setEnabled(true);
                etNumber.setEnabled(true);
                btnAddCart.setTextColor(getContext().getResources().getColor(R.color.theme_color));
            }
            SkuHelper.checkSelAbleSku(sels,data,goodsDetail.getPrices());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Takes the first price entry whose quantity is not "0" and whose name holds every selected
     * value under its own prop.
     */
    private void checkPrice(SkuHelper.Sku[] skus){
        // canCheck is true after the loop only when a match was found. A failed match resets it, a
        // skipped entry leaves it false, and a match breaks out at once.
        boolean canCheck = false;
        for (PriceBean bean : goodsDetail.getPrices()) {
            if("0".equals(bean.getQuantity())){
                continue;
            }
            canCheck = true;
            for (SkuHelper.Sku sku : skus) {
                if(!SkuHelper.hasProp(bean.getName(), sku)){
                    canCheck = false;
                    break;
                }
            }
            if(!canCheck){
                continue;
            }
            priceBean = bean;
            tvPrice.setText(BasicTools.getPrice(bean.getPrice()));
            // The matched entry's quantity becomes the hint, and so the cap that the text watcher
            // enforces.
            etNumber.setHint(""+bean.getQuantity());
            etNumber.setText("1");
            etNumber.setSelection(etNumber.length());
            btnAdd.setEnabled(true);
            btnMinus.setEnabled(true);
            btnAddCart.setEnabled(true);
            btnBuyNow.setEnabled(true);
            etNumber.setEnabled(true);
            btnAddCart.setTextColor(getContext().getResources().getColor(R.color.theme_color));
            break;
        }

        // No in-stock entry matches, so the choice is cleared, the quantity and both buttons are
        // disabled, and a toast is shown.
        if(!canCheck){
            priceBean = null;
            tvPrice.setText(BasicTools.getPrice(goodsDetail.getPrice()));
            etNumber.setHint("0");
            etNumber.setText("");
            btnAdd.setEnabled(false);
            btnMinus.setEnabled(false);
            btnAddCart.setEnabled(false);
            btnBuyNow.setEnabled(false);
            etNumber.setEnabled(false);
            btnAddCart.setTextColor(Color.WHITE);
            ToastUtil.showShort(getContext(), "所选商品属性库存不足，请选择其他属性");
        }
    }

    private void functionType(){
        // Does nothing until the buttons are bound. DISPLAY_PARAMS shows both buttons with their
        // usual captions. ADD_SHOPCART and BUY_NOW show only the matching button, captioned as a
        // confirm. Any other value leaves the buttons unchanged.
        if(btnAddCart != null && btnBuyNow != null){
            switch (type){
                case DISPLAY_PARAMS:
                    btnAddCart.setVisibility(View.VISIBLE);
                    btnBuyNow.setVisibility(View.VISIBLE);
                    btnAddCart.setText("加入进货车");
                    btnBuyNow.setText("立即购买");
                    break;
                case ADD_SHOPCART:
                    btnAddCart.setVisibility(View.VISIBLE);
                    btnBuyNow.setVisibility(View.GONE);
                    btnAddCart.setText("确定");
                    break;
                case BUY_NOW:
                    btnAddCart.setVisibility(View.GONE);
                    btnBuyNow.setVisibility(View.VISIBLE);
                    btnBuyNow.setText("确定");
                    break;
            }

        }

    }
}
