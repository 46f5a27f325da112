/*
 * Shows the image search history as a list driven by ImageHistoryPresenterImpl through the
 * ImageHistoryView callbacks. Pulling to refresh asks the presenter to reload, and the presenter
 * reports back through setHistoryData or showNothingView. setHistoryData hides the empty-state
 * page and shows tv, while showNothingView hides tv, empties the list and shows the page.
 * hideLoading stops both the loading dialog and the refresh spinner. The menu's delete action
 * reaches the presenter only when the adapter holds items.
 */
package com.velbetec.hnn.ui.imgSearchMod;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.util.PixelUtil;
import com.frame.core.util.ToastUtil;
import com.frame.core.widget.ExtremelyPage;
import com.frame.core.widget.PinnedSectionListView;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.BasePActivity;
import com.velbetec.hnn.presenter.ImageHistoryPresenter;
import com.velbetec.hnn.presenter.impl.ImageHistoryPresenterImpl;
import com.velbetec.hnn.presenter.view.ImageHistoryView;
import com.velbetec.hnn.ui.adapter.ImageHistoryAdapter;

import java.util.List;

public class ImageHistoryActivity extends BasePActivity<ImageHistoryPresenter> implements ImageHistoryView {

    @Bind(R.id.title)
    TextView tvTitle;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout refreash;
    @Bind(R.id.listView)
    PinnedSectionListView listView;
    private ExtremelyPage page;
    @Bind(R.id.tv)
    TextView tv;
    private ImageHistoryAdapter adapter;

    @Override
    public void initView() {
        setTitle("");
        tvTitle.setText("历史记录");
        // ExtremelyPage serves as the empty-state view; it is set up once here and afterwards only
        // toggled by setHistoryData and showNothingView.
        page = new ExtremelyPage(this);
        page.bindDefaultParentView();
        page.setImageViewTips(R.drawable.ic_nothing);
        page.setTextViewTips("暂无历史");
        page.setTextViewSubtitle("(快去拍摄你喜欢的商品吧)");
        page.getMessgeView().setTextSize(22f);
        page.getMessgeView().setTextColor(getResources().getColor(R.color.my_gray_color));
        page.getTvSubtitle().setTextSize(14f);
        page.getTvSubtitle().setTextColor(getResources().getColor(R.color.gray_color));
        // setPadding takes pixels, so dip2px converts the 48dp top padding of the message and the
        // 3dp top padding of the subtitle first.
        page.getMessgeView().setPadding(0, PixelUtil.dip2px(this,48f),0,0);
        page.getTvSubtitle().setPadding(0,PixelUtil.dip2px(this,3f),0,0);
    }

    @Override
    public void initListener() {
        refreash.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreash.setRefreshing(true);
                presenter.refreshData();
            }
        });
    }

    @NonNull
    @Override
    protected ImageHistoryPresenter initPresenter() {
        return new ImageHistoryPresenterImpl(this, this);
    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
        refreash.setRefreshing(false);
    }

    @Override
    public void setHistoryData(List<Object> data) {
        page.hide();
        tv.setVisibility(View.VISIBLE);
        // The adapter is created and attached on the first result only; later results replace its
        // data so the list keeps the same adapter.
        if(null == adapter){
            adapter = new ImageHistoryAdapter(data);
            listView.setAdapter(adapter);
        }else{
            adapter.setData(data);
        }
    }

    @Override
    public void showNothingView() {
        tv.setVisibility(View.GONE);
        if(null != adapter){
            adapter.itemsClear();
        }
        // The guard keeps repeated empty results from calling show again on a page that is already
        // visible.
        if(!page.isShown()){
            page.show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_function, menu);
        // The shared function menu is reused: its filter item gets a delete icon and acts as the
        // clear-history button.
        menu.findItem(R.id.action_filter).setIcon(R.drawable.ic_delete);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == R.id.action_filter){
            // A null adapter means no data has arrived yet, so both that and an empty list count
            // as an empty history and only produce a toast.
            if(null != adapter && adapter.getData().size() > 0 ){
                presenter.delHistory();
            }else{
                ToastUtil.showShort(this,"历史记录已是空的");
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_image_history;
    }

    @Override
    protected int setBackIcon() {
        return R.drawable.back;
    }
}
