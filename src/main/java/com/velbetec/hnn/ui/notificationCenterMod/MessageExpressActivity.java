/*
 * Shows a paged, pull-to-refresh list of MessageBean entries with an edit mode for deleting them;
 * the presenter loads data and supplies the list adapter through setLvData. A text view in the
 * action bar switches edit mode, showing or hiding the bar with the delete controls and posting a
 * boolean on the shared event bus. The delete controls record deleteType and open a confirmation
 * dialog that dims the window; confirming posts a string event chosen by deleteType, and this
 * class deletes nothing itself. setView overlays LoadDataUi on the content view and switches
 * between it and the list.
 */
package com.velbetec.hnn.ui.notificationCenterMod;

import android.app.Dialog;
import androidx.annotation.NonNull;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.adapter.BaseLvAdapter;
import com.frame.core.adapter.OnNotifyPageListener;
import com.frame.core.util.BusProvider;
import com.frame.core.util.PixelUtil;
import com.frame.core.util.ToastUtil;
import com.frame.core.widget.uptrefresh.PtrClassicFrameLayout;
import com.frame.core.widget.uptrefresh.PtrDefaultHandler;
import com.frame.core.widget.uptrefresh.PtrFrameLayout;
import com.velbetec.data.model.account.MessageBean;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.BasePActivity;
import com.velbetec.hnn.presenter.MessageExpressPresenter;
import com.velbetec.hnn.presenter.impl.MessageExpressPresenterImpl;
import com.velbetec.hnn.presenter.view.MessageExpressView;
import com.velbetec.hnn.widget.LoadDataUi;

public class MessageExpressActivity extends BasePActivity<MessageExpressPresenter> implements MessageExpressView, View.OnClickListener {

    @Bind(R.id.title)
    TextView mTvTitle;

    @Bind(R.id.ptr_pull_lv_to_refresh)
    PtrClassicFrameLayout refresh;

    @Bind(R.id.listView)
    ListView mListView;

    @Bind(R.id.ll)
    LinearLayout ll;

    @Bind(R.id.tv_all_delete)
    TextView mTvAllDetele;

    @Bind(R.id.btn_delete)
    Button btnDel;

    /**
     * Created in onCreateOptionsMenu, so it stays null until the menu is built.
     */
    private TextView tv;
    private Dialog delDialog;

    /**
     * 删除类型 0：全部删除  1：部分删除
     */
    private int deleteType;

    @Override
    public void onPageStart() {
        // The first page loads as soon as the page starts.
        presenter.getInitialData();
    }

    @Override
    public void initView() {
        setTitle("");
        mTvTitle.setText("\u4ea4\u6613\u7269\u6d41\u4fe1\u606f");
        refresh.setLastUpdateTimeRelateObject(this);
        mListView.setVerticalScrollBarEnabled(false);
        mListView.setDivider(null);
        // The dialog and its button listeners must exist before any delete control is tapped,
        // since onClick shows and dismisses delDialog directly.
        initDialog();
        // The delete bar stays hidden until edit mode is entered.
        ll.setVisibility(View.GONE);
    }

    @Override
    public void initListener() {

        refresh.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                presenter.refreshData();
            }
        });

        // Both share onClick, which branches on the view id.
        btnDel.setOnClickListener(this);
        mTvAllDetele.setOnClickListener(this);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
        // Ends the pull state on both the first load and a pull refresh.
        refresh.refreshComplete();
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showShort(this, message);
    }

    @Override
    public ListView getListView() {
        return mListView;
    }

    @Override
    public OnNotifyPageListener onNotifyPageListener() {
        return new OnNotifyPageListener() {
            @Override
            public void requestNextPageData() {
                presenter.getNextData();
            }

            @Override
            public void showUpToTopFunction(boolean isShowUpToTop) {

            }

            @Override
            public void emptyDataListListener(boolean empty) {

            }
        };
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_function, menu);
        MenuItem filterMenuItem = menu.findItem(R.id.action_filter);
        // Icon and title are cleared so only the text action view shows in the menu slot.
        filterMenuItem.setIcon(null);
        filterMenuItem.setTitle("");
        tv = new TextView(this);
        tv.setText(getResources().getString(R.string.edit));
        // 12 dp is turned into pixels by PixelUtil and used for all four sides.
        int padding = PixelUtil.dip2px(this, 12);
        tv.setPadding(padding, padding, padding, padding);
        tv.setTextColor(getResources().getColor(R.color.white_color));
        filterMenuItem.setActionView(tv);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label acts as the mode state: the first case enters edit mode, shows the bar
                // and posts true; the second leaves it, hides the bar and posts false. Text
                // matching neither case changes nothing.
                switch (tv.getText().toString()) {
                    case "编辑":
                        tv.setText("完成");
                        ll.setVisibility(View.VISIBLE);
                        BusProvider.getInstance().post(true);
                        break;

                    case "完成":
                        tv.setText("编辑");
                        ll.setVisibility(View.GONE);
                        BusProvider.getInstance().post(false);
                        break;
                }

            }
        });
        // The base class result decides whether the menu is shown.
        return super.onCreateOptionsMenu(menu);
    }

    private LoadDataUi mUi;
    private ViewGroup mVg;

    @Override
    public void setView() {
        if (this.mVg == null) {
            // The activity's content root is used, so the overlay covers the whole content area.
            mVg = (ViewGroup) findViewById(android.R.id.content);
        }
        if (this.mUi == null) {
            this.mUi = new LoadDataUi(this) {
                @Override
                protected void getSuccessView() {
                    mUi.setVisibility(View.GONE);
                    mListView.setVisibility(View.VISIBLE);
                }

                @Override
                protected void setSuccessViewGone() {
                    mListView.setVisibility(View.GONE);
                    mUi.setVisibility(View.VISIBLE);
                }

                @Override
                protected void getData() {
                    presenter.getInitialData();
                }

                @Override
                protected Result getDataResult() {
                    return presenter.getResult();
                }
            };
        }
        this.mUi.refreshUi();
        // Removing before adding keeps repeated calls from adding the overlay twice.
        this.mVg.removeView(this.mUi);
        this.mVg.addView(this.mUi);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_message_express;
    }

    @Override
    protected int setBackIcon() {
        return R.drawable.back;
    }

    @Override
    @NonNull
    protected MessageExpressPresenter initPresenter() {
        return new MessageExpressPresenterImpl(this, this);
    }

    @Override
    public void setLvData(BaseLvAdapter<MessageBean> baseLvAdapter) {
        // The presenter owns the adapter; this only attaches it to the list.
        mListView.setAdapter(baseLvAdapter);
    }

    private void initDialog() {
        // The dialog object is built once, but its content view and listeners are set again on
        // each call.
        if (delDialog == null) {
            delDialog = new Dialog(this, R.style.Dialog_Delete);
        }
        delDialog.setContentView(R.layout.delete_dialog);
        // However the dialog closes, the window goes back to alpha 1f, undoing the 0.5f dimming
        // applied when it opened.
        delDialog.setOnDismissListener(dialog -> backgroundAlpha(1f));
        Button ok_btn = (Button) delDialog.findViewById(R.id.ok_btn);
        Button no_btn = (Button) delDialog.findViewById(R.id.no_btn);
        no_btn.setOnClickListener(this);
        ok_btn.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.no_btn:
                delDialog.dismiss();
                break;

            case R.id.ok_btn:
                // Type 0 posts "alldelete" and any other value posts "delete"; either way the
                // dialog then closes.
                if(deleteType == 0){
                    BusProvider.getInstance().post("alldelete");
                }else {
                    BusProvider.getInstance().post("delete");
                }
                delDialog.dismiss();
                break;

            case R.id.btn_delete:
                // Partial delete: the type is set before the dialog shows, so the confirm branch
                // sees it.
                deleteType = 1;
                backgroundAlpha(0.5f);
                delDialog.show();
                break;

            case R.id.tv_all_delete:
                deleteType = 0;
                // Delete-all also posts the integer 1 before the dialog opens, so listeners
                // receive it even if the user then cancels.
                BusProvider.getInstance().post(1);
                backgroundAlpha(0.5f);
                delDialog.show();
                break;
        }
    }
}
