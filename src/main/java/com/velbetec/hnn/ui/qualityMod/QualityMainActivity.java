/*
 * Shows the quality-inspection home screen: a title, an info line whose first character is
 * colored, a header image, and a vertical list of menu entries, plus a toolbar action that opens
 * the quality order list. The presenter built in initPresenter gets this activity as its
 * QuallityMainView. initAdapter takes a QualityMainBean whose menu fills the list and whose link
 * backs the header image. The view getters hand the header image and the select layout to code
 * outside the activity.
 */
package com.velbetec.hnn.ui.qualityMod;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.adapter.BaseRvAdapter;
import com.frame.core.adapter.LoadMoreItem;
import com.frame.core.interf.AdapterItem;
import com.frame.core.util.ToastUtil;
import com.velbetec.data.model.quality.QualityMainBean;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.BasePActivity;
import com.velbetec.hnn.presenter.QuaityMainPresenter;
import com.velbetec.hnn.presenter.impl.QualityMainPresenterImpl;
import com.velbetec.hnn.presenter.view.QuallityMainView;
import com.velbetec.hnn.ui.WebActivity;
import com.velbetec.hnn.ui.adapter.item.QualityMainItem;

public class QualityMainActivity extends BasePActivity<QuaityMainPresenter> implements QuallityMainView {

    @Bind(R.id.activity_qualitymain_homeImg)
    ImageView homeImg;
    @Bind(R.id.select_qualityRL)
    RelativeLayout selectRl;
    @Bind(R.id.activity_qualitymain_rv)
    RecyclerView recyclerView;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.select_qualityinfoTv)
    TextView qualityInfoTv;
    private BaseRvAdapter adapter;
    private LoadMoreItem loadMoreItem;
    private int scrollY;
    private int showUpHeight;

    @NonNull
    @Override
    protected QuaityMainPresenter initPresenter() {
        return new QualityMainPresenterImpl(this, this);
    }

    @Override
    public void initView() {
        title.setText("质检服务");
        title.setTextSize(16);
        loadMoreItem = new LoadMoreItem();
        showUpHeight = getResources().getDimensionPixelSize(R.dimen.show_btn_up_min_height);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Turning nested scrolling off stops the list from dispatching nested scroll events to a
        // scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        ForegroundColorSpan greenSpan = new ForegroundColorSpan(getResources().getColor(R.color.theme_color));
        SpannableStringBuilder spannablestr = new SpannableStringBuilder(getResources().getText(R.string.quality_selectinfo));
        // Only the first character (range 0 to 1) gets the theme color. With EXCLUSIVE_INCLUSIVE,
        // text later inserted right after that character takes the color too, while text inserted
        // before it does not.
        spannablestr.setSpan(greenSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        qualityInfoTv.setText(spannablestr);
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
    public void showMessage(String message) {
        ToastUtil.showShort(this, message);
    }

    @Override
    public void initListener() {
    }

    @Override
    public ImageView getImageView() {
        return homeImg;
    }

    @Override
    public RelativeLayout getRelativeLayout() {
        return selectRl;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_function, menu);
        // The shared menu resource is reused here: the filter item is relabelled and its icon
        // removed, so it carries only the text label.
        menu.findItem(R.id.action_filter).setTitle("质检订单");
        menu.findItem(R.id.action_filter).setIcon(null);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Other ids are left to the superclass. The filter item also reaches the superclass call
        // after the list screen is launched.
        if (id == R.id.action_filter) {
            launchActivity(QualityListActivity.class);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return null;
    }

    @Override
    protected int setBackIcon() {
        return R.drawable.back_nav_white;
    }

    @Override
    public void initAdapter(final QualityMainBean qualityBean) {
        // Every row item is built with the same userInfo from the bean, whatever the viewType. The
        // menu list is passed to the constructor and then set again through setData below.
        adapter = new BaseRvAdapter<QualityMainBean.memuBean>(qualityBean.menu) {
            @NonNull
            @Override
            public AdapterItem onCreateItem(int viewType) {
                return new QualityMainItem(qualityBean.userInfo);
            }
        };
        adapter.setData(qualityBean.menu);
        recyclerView.setAdapter(adapter);
        // The click listener captures this bean, so each initAdapter call replaces the listener
        // and the link it opens.
        homeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The link travels under the bundle key weburl; a null link is stored as null.
                bundle.putString("weburl", qualityBean.link);
                launchActivity(WebActivity.class,bundle);
            }
        });
    }

    @Override
    public void backgroundAlpha(Float bgAlpha) {
        super.backgroundAlpha(bgAlpha);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_mainquality;
    }

}
