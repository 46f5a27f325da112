/*
 * Shows the result of a parcel-tracking query. The courier name and tracking number come from
 * intent extras, an optional image comes from the "url" extra, and a list of tracking entries is
 * supplied by the presenter through returnExpress. When the presenter calls showNothing, an
 * empty-state page covers the content frame. The save button hands off to presenter.saveExpress,
 * and the copy button puts the tracking number on the clipboard.
 */
package com.velbetec.hnn.ui.expressMod;

import androidx.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.frame.core.adapter.BaseLvAdapter;
import com.frame.core.interf.AdapterItem;
import com.frame.core.util.ToastUtil;
import com.frame.core.widget.ExtremelyPage;
import com.velbetec.data.model.tools.Express;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.PBaseAppCompatActivity;
import com.velbetec.hnn.presenter.impl.ExInquiryResultPresenter;
import com.velbetec.hnn.presenter.view.ExInquiryResultView;
import com.velbetec.hnn.ui.adapter.item.ExItem;
import com.velbetec.hnn.util.ClipboardUtils;
import com.velbetec.hnn.util.GlideOptions;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * 快递查询详情
 *
 */

public class ExInquiryResultActivity extends PBaseAppCompatActivity<ExInquiryResultPresenter> implements ExInquiryResultView,View.OnClickListener {

    @Bind(R.id.ex_txt)
    TextView ex_txt;
    @Bind(R.id.tv_express_state_detail)
            TextView tvExState;//快递状态
    @Bind(R.id.ex_company)
    TextView ex_company;
    @Bind(R.id.ex_list)
    ListView listView;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.save)
    Button save;
    @Bind(R.id.content_view)
    FrameLayout frameLayout;
    @Bind(R.id.riv_express)
    RoundedImageView mRivExpress;//物流图片
    @Bind(R.id.tv_daifa_copyorder)
    TextView tvCope;//复制快递单号

    private ExtremelyPage page;

    @Override
    public String getNum() {
        // Each getter returns "" when its extra is absent. initView relies on this to hide the
        // image when no URL was passed.
        return super.getIntent().hasExtra("num") ? super.getIntent().getStringExtra("num") : "";
    }

    @Override
    public String getCom() {
        return super.getIntent().hasExtra("com") ? super.getIntent().getStringExtra("com") : "";
    }

    @Override
    public String getOrderId() {
        return super.getIntent().hasExtra("orderId") ? super.getIntent().getStringExtra("orderId") : "";
    }


    @Override
    public String getImgeUrl() {
        return super.getIntent().hasExtra("url") ? super.getIntent().getStringExtra("url") : "";
    }

    private  BaseLvAdapter<Express.ExData> adapter;
    @Override
    public void returnExpress(final List<Express.ExData>  list) {
        // page is created in initView, so returnExpress and showNothing must only run after
        // initView. Receiving entries hides any empty-state page.
        page.hide();
        if(adapter == null){
            adapter = new BaseLvAdapter<Express.ExData>(list) {
                @NonNull
                @Override
                public AdapterItem<Express.ExData> onCreateItem(int Type) {
                    // The count given to ExItem is the size of the list from the first call.
                    // setData on later calls does not change the size the rows were built with.
                    return new ExItem(list.size());
                }
            };
            listView.setAdapter(adapter);
        }else{
            adapter.setData(list);
        }
    }

    @Override
    public void showNothing() {
        // show is skipped when the page is already visible.
        if(!page.isShown())
            page.show();

    }

    @Override
    public void initView() {
        setTitle("");
        title.setText(getResources().getString(R.string.title_inquryresult));
        ex_company.setText(getCom());
        ex_txt.setText(getNum());
        // The empty-state page is bound to the content frame and starts with an icon, "没有物流信息" and
        // "(暂无结果)".
        page = new ExtremelyPage(getApplicationContext());
        page.setImageViewTips(R.drawable.icon_ex_nothing);
        page.setTextViewTips("没有物流信息");
        page.setTextViewSubtitle("(暂无结果)");
        page.bindFragmentView(frameLayout);
        String imgurl  = getImgeUrl();//物流图片
        // An empty URL (no "url" extra) removes the image view from the layout instead of loading
        // it.
        if("".equals(imgurl)){
            mRivExpress.setVisibility(View.GONE);
        }else{
            mRivExpress.setVisibility(View.VISIBLE);
            //glide加载图片
            Glide.with(this).load(imgurl).apply(GlideOptions.getNomalOption()).into(mRivExpress);
        }
    }

    @Override
    public void initListener() {
        // The list is made non-clickable because the tracking entries are display only.
        listView.setClickable(false);
        save.setOnClickListener(this);
        tvCope.setOnClickListener(this);
    }


    @NonNull
    @Override
    protected ExInquiryResultPresenter initPresenter() {
        return new ExInquiryResultPresenter(this,this);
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
        ToastUtil.showShort(getApplicationContext(),msg);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_express_result_detail;
    }
    @Override
    protected int setBackIcon() {
        return R.drawable.back;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.save:
                presenter.saveExpress();
                break;
            case R.id.tv_daifa_copyorder: {
                // Copies whatever getNum returns, which is "" when the "num" extra is absent.
                ClipboardUtils.copyText(getNum());
                ToastUtil.showShort(this, "已复制到剪贴板");
            }
            break;
        }
    }

    @Override
    public void showState(String msg) {
        tvExState.setText(msg);
    }
}
