/*
 * Shows a pull-to-refresh list of upload records and acts as the view side of MyUploadPresenter,
 * which fetches, pages and deletes the records. The presenter pulls the list view and an
 * OnNotifyPageListener from this fragment. It then reports an empty list through that listener,
 * which shows or hides a placeholder page, and asks for further pages through it. A pull gesture
 * calls refreshData, and the refresh header is only closed again from hideLoading. Screens opened
 * from here either start account authorization or reload the list when they return RESULT_OK for
 * request code 200.
 */
package com.velbetec.hnn.ui.taobaoMod;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import butterknife.Bind;

import com.frame.core.adapter.OnNotifyPageListener;
import com.frame.core.util.BusProvider;
import com.frame.core.util.PixelUtil;
import com.frame.core.util.TLog;
import com.frame.core.util.ToastUtil;
import com.frame.core.widget.ExtremelyPage;
import com.frame.core.widget.uptrefresh.PtrClassicFrameLayout;
import com.frame.core.widget.uptrefresh.PtrDefaultHandler;
import com.frame.core.widget.uptrefresh.PtrFrameLayout;
import com.frame.core.widget.uptrefresh.PtrHandler;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.PBaseFragment;
import com.velbetec.hnn.presenter.impl.MyUploadPresenter;
import com.velbetec.hnn.presenter.view.MyUploadView;
import com.velbetec.hnn.ui.WebActivity;
import com.velbetec.hnn.ui.imgSearchMod.ImgSearResultActivity;

public class MyUploadFragment extends PBaseFragment<MyUploadPresenter> implements MyUploadView {

    private AlertDialog mAlertDialog;

    /**
     * The position goes into the arguments bundle, which the framework restores when it recreates
     * the fragment; getPos reads it back.
     */
    public static MyUploadFragment newInstance(int pos) {
        MyUploadFragment fragment = new MyUploadFragment();
        Bundle args = new Bundle();
        args.putInt("pos", pos);
        fragment.setArguments(args);
        return fragment;
    }

    @Bind(R.id.ptr_pull_lv_to_refresh)
    PtrClassicFrameLayout refresh;
    @Bind(R.id.listView)
    ListView listView;

    private ExtremelyPage page;

    @NonNull
    @Override
    protected MyUploadPresenter initPresenter() {
        return new MyUploadPresenter(this, this);
    }

    @Override
    protected int initPageLayoutId() {
        return R.layout.fragment_my_upload;
    }

    @Override
    public void initView() {
        // Hands the stored position to the base class; a fragment made without newInstance gets 0.
        setPosition(getPos());
        listView.setFooterDividersEnabled(false);
        listView.setDivider(new ColorDrawable(getResources().getColor(R.color.diver_color)));
        // Sets a 12dp gap between rows, converted to pixels for the current screen.
        listView.setDividerHeight(PixelUtil.dip2px(getContext(), 12f));

        // Empty-state page laid over the fragment's root view; it is shown or hidden only by the
        // listener from getListener, and its help button only by showHelpBtn.
        page = new ExtremelyPage(getContext());
        page.setImageViewTips(R.drawable.load_nothing);
        page.setTextViewTips("没有上传记录");
        // The help button opens a web page in WebActivity, passing the address under the key
        // weburl.
        page.setButtonFunction("查看帮助文档", v -> {
            Bundle bundle = new Bundle();
            bundle.putString("weburl", "http://m.shop-app.example/articleinfo?id=1934");
            launchActivity(WebActivity.class, bundle, Intent.FLAG_ACTIVITY_NEW_TASK);
        });
        page.bindFragmentView(mFragmentView);
        refresh.setLastUpdateTimeRelateObject(this);
    }

    @Override
    public void initListener() {
        refresh.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Lets a pull start a refresh only when the default content check allows it.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The header stays in its refreshing state until the presenter calls hideLoading,
                // the only place here that calls refreshComplete.
                presenter.refreshData();
            }
        });

    }

    @Override
    public void showLoading() {
        get().showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        get().dismissLoadingDialog();
        // Also closes the pull-to-refresh header, so every load ends the refresh animation, not
        // only loads started by a pull.
        refresh.refreshComplete();
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showShort(getContext(), message);
    }

    @Override
    public int getPos() {
        if (getArguments() != null) {
            return getArguments().getInt("pos");
        }
        return 0;
    }

    @Override
    public void intentAuth() {
        // intentAuth and switchTaobao both start authorization with argument 0.
        presenter.authAccount(0);
    }

    @Override
    public void switchTaobao() {
        presenter.authAccount(0);
    }

    @Override
    public void intentImgSearchPage(Bundle bundle) {
        Intent intent = new Intent(getContext(),ImgSearResultActivity.class);
        intent.putExtras(bundle);
        // Request code 200 is matched in onActivityResult, so a successful search result reloads
        // the list.
        startActivityForResult(intent, 200);

    }

    @Override
    public void showDeleteDialog(int recordId, String message) {
        // A new dialog is built on each call; only the positive button deletes, passing the record
        // id as a decimal string, e.g. 42 becomes "42".
        new AlertDialog.Builder(getContext()).setMessage(message)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        presenter.delMyUpload(String.valueOf(recordId));
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).create().show();
    }

    @Override
    public void intentAuth(Bundle bundle) {
        Intent intent = new Intent(getContext(), TaobaoAuthorized.class);
        intent.putExtras(bundle);
        // Starts the authorization activity with the given extras through launchActivity.
        launchActivity(TaobaoAuthorized.class, bundle);
    }

    @Override
    public void showHelpBtn(boolean show) {
        page.showButtonFunction(show);
    }

    @Override
    public ListView getListView() {
        return listView;
    }

    @Override
    public OnNotifyPageListener getListener() {
        // A fresh listener object is returned on every call; all of them share this fragment's
        // page and presenter.
        return new OnNotifyPageListener() {
            @Override
            public void emptyDataListListener(boolean value) {
                if (value) {        // 数据为空
                    // Checks isShown first so repeated empty reports do not show the page again.
                    if (!page.isShown()) {
                        page.show();
                    }
                } else {
                    page.hide();
                }
            }

            @Override
            public void requestNextPageData() {
                presenter.getNextData();
            }

            @Override
            public void showUpToTopFunction(boolean show) {

            }
        };
    }

    @Override
    protected void onPageStart() {
        super.onPageStart();
        // Only fragments at a nonzero position post, and only while the presenter has no nick; the
        // value posted on the shared bus is the integer 0.
        if (getPos() != 0 && presenter.getNick() == null)
            BusProvider.getInstance().post(0);
    }

    //    刷新上传页面，获取数据
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        TLog.i("resultCode", "-1=============>" + resultCode + "============>" + requestCode);
        // Other request codes and cancelled results are ignored; a RESULT_OK from the screen
        // started with request code 200 refetches the initial data.
        if (resultCode == Activity.RESULT_OK && requestCode == 200) {
            presenter.getInitialData();
        }
    }

    private AlertDialog getAlerDialog() {
        if (mAlertDialog == null) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.layou_taobao_fuwu, null);
            view.findViewById(R.id.tv_athy).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.authAccount(1);
                    mAlertDialog.dismiss();
                }
            });
            view.findViewById(R.id.tv_qdt).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.authAccount(2);
                    mAlertDialog.dismiss();
                }
            });
            mAlertDialog = new AlertDialog
                    .Builder(getContext())
                    .setTitle("请选择服务类型")
                    .setView(view).create();
        }
        return mAlertDialog;
    }

    public void setKeyword(String keyword) {
        // The keyword is set before fetching so the fresh initial load already uses it.
        presenter.setKeyword(keyword);
        presenter.getInitialData();
    }
}
