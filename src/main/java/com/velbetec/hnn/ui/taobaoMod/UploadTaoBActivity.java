/*
 * Screen for uploading a goods item. It shows the item's title and price from the launching
 * Intent, collects weight, volume, a price ratio and an extra amount, and lets the user pick a
 * template and start the upload. UploadTaobaoPresenter, created in initPresenter, drives the work.
 * It reads values back through the getters here, pushes results through the setters, supplies
 * templates through createDialog, and reports upload state through showRl, viewProgress and
 * viewErrorMsg. Edits to the ratio and extra-amount fields notify the presenter through callback
 * after every change.
 */
package com.velbetec.hnn.ui.taobaoMod;

import android.content.DialogInterface;
import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.adapter.BaseLvAdapter;
import com.frame.core.interf.AdapterItem;
import com.frame.core.rx.LifefulRunnable;
import com.frame.core.util.ToastUtil;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.velbetec.data.model.tools.TemplateBean;
import com.velbetec.data.share.AppDataShare;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.PBaseAppCompatActivity;
import com.velbetec.hnn.listener.DecimalTextWatch;
import com.velbetec.hnn.presenter.impl.UploadTaobaoPresenter;
import com.velbetec.hnn.presenter.view.UploadTaobaoView;
import com.velbetec.hnn.ui.adapter.item.TemItem;

import java.util.List;

/**
 * Serves both as the presenter's view and as the click listener for the upload button, the two
 * template controls and the two choices in the service-type dialog.
 */
public class UploadTaoBActivity extends PBaseAppCompatActivity<UploadTaobaoPresenter> implements UploadTaobaoView, View.OnClickListener {

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.upload_btn:
                presenter.uploadGoods();
                break;
            case R.id.tv_athy:
                getAlerDialog().dismiss();
                Intent intent = new Intent(UploadTaoBActivity.this, TaobaoAuthorized.class);
                intent.putExtra("fuwu_type", TaobaoAuthorized.TAOBAO_1);
                startActivity(intent);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                break;
            case R.id.tv_qdt:
                getAlerDialog().dismiss();
                Intent intent2 = new Intent(UploadTaoBActivity.this, TaobaoAuthorized.class);
                intent2.putExtra("fuwu_type", TaobaoAuthorized.TAOBAO_2);
                startActivity(intent2);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                break;
            case R.id.show_tem:
            case R.id.cho_tem:
                // myDialog stays null until the presenter calls createDialog, so a tap on either
                // template control before then does nothing.
                if (myDialog != null) {
                    myDialog.show();
                }
                break;
        }
    }

    @NonNull
    @Override
    protected UploadTaobaoPresenter initPresenter() {
        return new UploadTaobaoPresenter(this, this);
    }

    @Override
    protected void init() {
        super.init();
        // ADJUST_PAN pans the window to keep the focused field visible above the keyboard, instead
        // of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.upload;
    }

    @Override
    protected int setBackIcon() {
        return R.drawable.back;
    }

    private AlertDialog mAlertDialog;

    /**
     * Builds the service-type dialog lazily on first call and caches it in mAlertDialog, so later
     * calls return the same instance. Both of its choices route back to onClick.
     */
    private AlertDialog getAlerDialog() {
        if (mAlertDialog == null) {
            View view = LayoutInflater.from(UploadTaoBActivity.this)
                    .inflate(R.layout.layou_taobao_fuwu, null);

            view.findViewById(R.id.tv_athy).setOnClickListener(UploadTaoBActivity.this);
            view.findViewById(R.id.tv_qdt).setOnClickListener(UploadTaoBActivity.this);
            mAlertDialog = new AlertDialog.Builder(UploadTaoBActivity.this)
                    .setTitle("请选择服务类型").setView(view).create();
        }
        return mAlertDialog;
    }

    //加载菜单
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Reuses a shared menu resource, retitling its action_filter item and removing the item's
        // icon so that it shows as text.
        getMenuInflater().inflate(R.menu.menu_function, menu);
        menu.findItem(R.id.action_filter).setTitle("切换应用");
        menu.findItem(R.id.action_filter).setIcon(null);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_filter) {
            // Opens TaobaoAuthorized without a fuwu_type extra, unlike the dialog choices in
            // onClick; the call to super still runs afterwards.
            launchActivity(TaobaoAuthorized.class);

        }
        return super.onOptionsItemSelected(item);
    }

    @Bind(R.id.upload_btn)
    Button upload_btn;
    @Bind(R.id.upload_name)
    EditText upload_name;
    @Bind(R.id.tab_account)
    TextView tab_account;
    @Bind(R.id.cho_tem)
    ImageView choTem;
    @Bind(R.id.goods_name)
    TextView name;
    @Bind(R.id.price)
    TextView price;
    @Bind(R.id.show_tem)
    TextView showTem;

    @Override
    public void setChoTem(boolean choTem) {
        // Enables or disables taps on the template icon only; showTem keeps its own click listener
        // either way.
        this.choTem.setClickable(choTem);
    }

    @Override
    public void setShowTem(String showTems) {
        this.showTem.setText(showTems);
    }

    @Override
    public String getPrice() {
        return getIntent().getStringExtra("Price");
    }

    @Override
    public String getGoodsTitle() {
        return getIntent().getStringExtra("Title");
    }

    @Override
    public String getTbPrice() {
        return getIntent().getStringExtra("TbPrice");
    }

    @Override
    public String getNumber() {
        // Builds a pipe-separated label from the Address, Number and Price extras, or returns an
        // empty string when there is no Address extra. Hyphens in the address become spaces, and
        // any # in the number is removed before a single # is prefixed. Example: Address "A-3",
        // Number "#12", Price "9.9" gives "A 3|#12|P9.9"; a missing Number gives "A 3|#|P9.9".
        String num = getIntent().getStringExtra("Number");
        StringBuilder sb = new StringBuilder("");
        if (getIntent().hasExtra("Address")) {
            String place = getIntent().getStringExtra("Address");
            String number = num != null ? num.replace("#", "") : "";
            sb.append(place != null ? place.replace("-", " ") : "").append("|")
                    .append("#").append(number).append("|")
                    .append("P").append(getPrice());
        }
        return sb.toString();
    }

    @Override
    public String getNumiid() {
        return getIntent().getStringExtra("Num_iid");
    }


    @Bind(R.id.et_weight)
    EditText etWeight;
    @Bind(R.id.et_volume)
    EditText etVolume;
    @Bind(R.id.et_price_percent)
    EditText etPricePercent;
    @Bind(R.id.et_other_price)
    EditText etOtherPrice;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_price_result)
    TextView tvPriceResult;

    @Bind(R.id.title)
    TextView tvTitle;
    @Bind(R.id.rl)
    RelativeLayout rl;
    @Bind(R.id.donut_progress)
    DonutProgress progress;


    @Override
    public void setPriceResult(String result) {
        this.tvPriceResult.setText(result);
    }

    @Override
    public void setPricepercent(String percent) {
        this.etPricePercent.setText(percent);
    }

    @Override
    public void setOtherPrice(String price) {
        this.etOtherPrice.setText(price);
    }

    @Override
    public String getPriceResult() {
        return tvPriceResult.getText().toString();
    }

    @Override
    public String getWeight() {
        return etWeight.getText().toString();
    }

    @Override
    public String getVolume() {
        return etVolume.getText().toString();
    }

    @Override
    public String getPricePercent() {
        return etPricePercent.getText().toString();
    }

    @Override
    public String getOtherPrice() {
        return etOtherPrice.getText().toString();
    }


    /**
     * Template picker, built in createDialog and shown from onClick. It is the framework
     * AlertDialog, unlike the androidx mAlertDialog.
     */
    private android.app.AlertDialog myDialog;

    @Override
    public void setTaobaoAccount(String account) {
        tab_account.setText(account);
    }

    @Override
    public void createDialog(List<TemplateBean> list) {
        // Rebuilds the picker on each call, replacing any earlier myDialog. Choosing row i shows
        // that template's name in showTem, passes its template_id to the presenter and saves it
        // through AppDataShare, then closes the dialog. The positive button only dismisses.
        View viewd = LayoutInflater.from(this).inflate(R.layout.dialog_tem, null);
        ListView lv_view = (ListView) viewd.findViewById(R.id.lv_tem);
        lv_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                showTem.setText(list.get(i).getName());
                String template_id = list.get(i).getTemplate_id();
                presenter.setTemId(template_id);
                AppDataShare.getInstance().saveTemId(template_id);
                myDialog.dismiss();
            }
        });

        lv_view.setAdapter(new BaseLvAdapter<TemplateBean>(list) {
            @NonNull
            @Override
            public AdapterItem<TemplateBean> onCreateItem(int type) {
                return new TemItem();
            }
        });
        myDialog = new android.app.AlertDialog.Builder(this).setTitle(getString(R.string.temsel))
                .setView(viewd)
                .setPositiveButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create();
    }

    @Override
    public String getUploadTitle() {
        return upload_name.getText().toString();
    }

    @Override
    public void viewProgress(boolean viewState) {
        // Skipped once the activity is destroyed. runOnUiThread lets this be called from any
        // thread.
        if (!isDestroyed()) {
            runOnUiThread(new LifefulRunnable(() -> {
                // Each call adds one to the ring. While viewState is false the value is capped at
                // 99, so the ring waits there. With viewState true it keeps counting, and the call
                // that finds exactly 100 does five things: it stops the presenter's timer, resets
                // the ring to 0, hides the overlay, shows a success toast and finishes the
                // activity. Example: at 99 with viewState false the ring stays at 99. With
                // viewState true it goes 99, then 100, then the next call closes the screen.
                float number = progress.getProgress() + 1;

                if (!viewState) {
                    number = progress.getProgress() == 99 ? 99 : number;
                } else {
                    if (progress.getProgress() == 100) {
                        presenter.cancelTimer();
                        number = 0;
                        rl.setVisibility(View.GONE);
                        ToastUtil.showShort(UploadTaoBActivity.this, "上传成功！");
                        finish();
                    }
                }

                progress.setProgress(number);
            }, this));
        }
    }

    @Override
    public void viewErrorMsg(String msg) {
        if (!isDestroyed()) {
            // Waits 2000 ms before hiding the overlay, resetting the ring to 0 and showing msg, so
            // the progress display stays up for that delay.
            getHandler().postDelayed(new LifefulRunnable(() -> {
                rl.setVisibility(View.GONE);
                progress.setProgress(0);
                ToastUtil.showShort(UploadTaoBActivity.this, msg);
            }, this), 2000);
        }
    }

    @Override
    public void finishPage() {
        finish();
    }

    @Override
    public void showRl() {
        // Shows the overlay holding the progress ring; viewProgress and viewErrorMsg hide it
        // again.
        rl.setVisibility(View.VISIBLE);
    }

    @Override
    public void initView() {
        // Clears the toolbar's own title and shows the screen title in tvTitle instead.
        // IME_ACTION_DONE on the two price fields pairs with the editor listeners set in
        // initListener.
        setTitle("");
        tvTitle.setText("一键上传到淘宝");
        etPricePercent.setImeOptions(EditorInfo.IME_ACTION_DONE);
        etOtherPrice.setImeOptions(EditorInfo.IME_ACTION_DONE);
        name.setText(getGoodsTitle());
        price.setText(String.format("￥%s", getPrice()));
        // Shows the start of a formula built from the Price extra; for example, Price "10" gives
        // "10 + 10 x ".
        tvPrice.setText(String.format("%s + %s x ", getPrice(), getPrice()));
        upload_name.setText(getGoodsTitle());
    }

    @Override
    public void initListener() {
        etOtherPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //删除第三位小数
                if (s.toString().contains(".")) {
                    // Cuts the text to two decimals. For "1.234" the dot is at index 1 and 5-1-1=3
                    // digits follow it, so the text becomes "1.23" and the cursor moves to the
                    // end. Each setText here fires this watcher again on the new text.
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        etOtherPrice.setText(s);
                        etOtherPrice.setSelection(s.length());
                    }
                }
                //第一位不能为小数点
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    etOtherPrice.setText(s);
                    etOtherPrice.setSelection(2);
                }
                // 仅允许减号在首位
                if (s.toString().contains("-")) {
                    if (!s.toString().trim().substring(0, 1).equals("-")) {
                        s = s.toString().replace("-", "");
                        etOtherPrice.setText(s);
                        etOtherPrice.setSelection(s.length());
                        etOtherPrice.setKeyListener(DigitsKeyListener.getInstance("0123456789.-"));
                    } else {
                        etOtherPrice.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
                    }
                } else {
                    etOtherPrice.setKeyListener(DigitsKeyListener.getInstance("0123456789.-"));
                }
                // 首位为0时后面只能跟小数点
                if (s.toString().startsWith("0")) {
                    if (s.toString().trim().length() > 1) {
                        if (!s.toString().substring(1, 2).equals(".")) {
                            etOtherPrice.setText(s.subSequence(0, 1));
                            etOtherPrice.setSelection(1);
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including the rewrites made above, so the presenter is
                // told of each change to the extra amount.
                presenter.callback();
            }
        });
        // 设置比例
        etPricePercent.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                presenter.callback();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
        upload_btn.setOnClickListener(this);
        choTem.setOnClickListener(this);
        showTem.setOnClickListener(this);
        // Weight and volume use the shared DecimalTextWatch instead of the inline rules applied to
        // the extra amount.
        etWeight.addTextChangedListener(new DecimalTextWatch(etWeight));
        etVolume.addTextChangedListener(new DecimalTextWatch(etVolume));
        // 消费完成键和回车键事件
        etPricePercent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true for the done action or an Enter key consumes the event, so
                // TextView's default handling of it does not run. Other actions fall through.
                return actionId == EditorInfo.IME_ACTION_DONE || event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
            }
        });
        etOtherPrice.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                return actionId == EditorInfo.IME_ACTION_DONE || event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
            }
        });
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.showShort(this, msg);
    }
}
