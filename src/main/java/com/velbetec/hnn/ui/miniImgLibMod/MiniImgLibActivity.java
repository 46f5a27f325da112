/*
 * Lists the user's mini images through a MiniImgLibPresenter, which reports back through the
 * MiniImgView callbacks. init builds the delete confirmation dialog and an empty-state page over
 * content_view, and initView and initListener set up the list spacing, the refresh colours and the
 * back-to-top button. Pull-to-refresh, paging and deletion go to the presenter, which answers
 * through showLoading, hideLoading, showDeleteDialog and the OnNotifyPageListener from
 * getListener. A MiniImgReceiver for two broadcast actions is registered while the activity is
 * resumed and unregistered on pause.
 */
package com.velbetec.hnn.ui.miniImgLibMod;

import android.app.Dialog;
import android.content.IntentFilter;
import androidx.annotation.NonNull;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.adapter.OnNotifyPageListener;
import com.frame.core.util.ToastUtil;
import com.frame.core.widget.ExtremelyPage;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.BasePActivity;
import com.velbetec.hnn.presenter.MiniImgLibPresenter;
import com.velbetec.hnn.presenter.impl.MiniImgLibPresenterImpl;
import com.velbetec.hnn.presenter.view.MiniImgView;
import com.velbetec.hnn.receiver.MiniImgReceiver;
import com.velbetec.hnn.ui.adapter.decorator.SpacesItemDecoration;

public class MiniImgLibActivity extends BasePActivity<MiniImgLibPresenter> implements View.OnClickListener, MiniImgView {

    @Bind(R.id.title)
    TextView                 title;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout       swipeRefreshLayout;
    @Bind(R.id.rv_mini_lib)
    RecyclerView             mRecyclerView;
    @Bind(R.id.btn_up)
    FloatingActionButton     btnUp;
    /**
     * Empty-state overlay, shown when the presenter reports an empty list.
     */
    private   ExtremelyPage  page;
    //删除对话框
    private Dialog delDialog;
    private MiniImgReceiver receiver;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_mini_img_lib;
    }

    @Override
    protected int setBackIcon() {
        return R.drawable.back;
    }

    @Override
    protected void init() {
        recordPageInfo(0,"我的微图");
        super.init();
        initDelDialog();
        page = new ExtremelyPage(this);
        page.setImageViewTips(R.drawable.ic_nothing);
        page.setTextViewTips("暂无微图！");
        page.bindParentViewById(R.id.content_view);
    }

    /**
     * 初始化删除对话框
     */
    private void initDelDialog() {
        delDialog = new Dialog(this, R.style.Dialog_Delete);
        delDialog.setContentView(R.layout.delete_dialog);
        // However the dialog closes, this listener removes the window dimming that
        // showDeleteDialog applied.
        delDialog.setOnDismissListener(dialog -> {
            backgroundAlpha(1f);
        });
        TextView mDelPrompt = (TextView) delDialog.findViewById(R.id.dial_prompt);
        Button delPosBtn = (Button) delDialog.findViewById(R.id.ok_btn);
        Button delNegBtn = (Button) delDialog.findViewById(R.id.no_btn);
        delNegBtn.setOnClickListener(this);
        delPosBtn.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new receiver is created on every resume, pairing with the unregister in onPause.
        reggister();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(receiver!=null){
            this.unregisterReceiver(receiver);
        }
    }

    //mvp--代理
    @NonNull
    @Override
    protected MiniImgLibPresenter initPresenter() {
        return new MiniImgLibPresenterImpl(this, this);
    }

    @Override
    public void initView() {
        setTitle("");
        swipeRefreshLayout.setColorSchemeResources(R.color.color1, R.color.color2, R.color.color3, R.color.color4);
        title.setText("我的微图");
        mRecyclerView.addItemDecoration(new SpacesItemDecoration(0,0,0,16));
        // The button stays hidden until showUpToTopFunction(true) shows it.
        btnUp.hide();
    }



    private void reggister(){
        receiver = new MiniImgReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.velbetec.hnn.service.action.MINIIMG");
        filter.addAction("com.velbetec.hnn.service.action.QZONE_MINIIMG");
        registerReceiver(receiver,filter);
    }

    @Override
    public void onClick(View v) {
        // Every click first dismisses the delete dialog, including a click on the back-to-top
        // button. Dismissing a dialog that is not showing does nothing, and a real dismissal
        // restores full opacity through the listener.
        delDialog.dismiss();
        switch (v.getId()) {
            case R.id.no_btn:
                break;
            case R.id.ok_btn:
                // The loading dialog opens before the delete request; hideLoading is what closes
                // it.
                showLoadingDialog();
                presenter.delete();
                break;
            case R.id.btn_up:
                mRecyclerView.scrollToPosition(0);
                btnUp.hide();
                break;
        }
    }

    @Override
    public void initListener() {
        btnUp.setOnClickListener(this);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The refresh control also works as a lock. The first pull disables it and starts
                // refreshData, and hideLoading enables it again. If onRefresh arrives while it is
                // disabled, only the spinner is stopped, so no second request starts while one is
                // pending.
                if (swipeRefreshLayout.isEnabled()) {
                    swipeRefreshLayout.setRefreshing(true);
                    swipeRefreshLayout.setEnabled(false);
                    presenter.refreshData();
                } else {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        // Stops the spinner and allows pulling again, undoing what onRefresh did, and closes any
        // loading dialog opened by showLoading or the delete confirmation.
        swipeRefreshLayout.setRefreshing(false);
        swipeRefreshLayout.setEnabled(true);
        dismissLoadingDialog();
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showShort(this,message);
    }

    @Override
    public void showDeleteDialog() {
        // Dims the window to half opacity behind the dialog; the dismiss listener brings it back
        // to 1.
        backgroundAlpha(0.5f);
        delDialog.show();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public OnNotifyPageListener getListener() {
        // Each call returns a new listener object, and all of them act on the same page, button
        // and presenter.
        return new OnNotifyPageListener() {
            @Override
            public void emptyDataListListener(boolean emptyFlag) {
                if(emptyFlag){
                    // This check means repeated empty reports do not show the page again while it
                    // is already visible.
                    if(!page.isShown()){
                        page.show();
                    }
                }else{
                    page.hide();
                }
            }

            @Override
            public void requestNextPageData() {
                presenter.getNextData();
            }

            @Override
            public void showUpToTopFunction(boolean upToPage) {
                if (upToPage) {
                    if (!btnUp.isShown()) {
                        btnUp.show();
                    }

                } else {
                    btnUp.hide();
                }
            }
        };
    }
}
