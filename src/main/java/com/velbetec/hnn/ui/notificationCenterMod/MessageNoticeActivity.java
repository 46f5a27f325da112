/*
 * Shows the message notice list with pull-to-refresh, paging and an edit mode for deleting
 * messages, while a MessageNoticePresenter supplies the data and the list adapter. The presenter
 * calls setLvData, showLoading, hideLoading and setView, and pulls and next-page requests go back
 * to it. An edit action in the app bar toggles the ll bar and posts true or false on the
 * BusProvider bus. The bar's two delete controls record a delete type and open one shared
 * confirmation dialog. Confirming posts either alldelete or delete on the same bus, so this class
 * performs no deletion itself.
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
import com.velbetec.hnn.presenter.MessageNoticePresenter;
import com.velbetec.hnn.presenter.impl.MessageNoticePresenterImpl;
import com.velbetec.hnn.presenter.view.MessageNoticeView;
import com.velbetec.hnn.widget.LoadDataUi;

public class MessageNoticeActivity extends BasePActivity<MessageNoticePresenter> implements
        MessageNoticeView, View.OnClickListener {
    private ViewGroup mVg;
    private LoadDataUi mUi;
    /**
     * Created once in initDialog and reused for both kinds of delete; its dismiss listener undoes
     * the background dimming.
     */
    private Dialog delDialog;

    @Bind(R.id.title)
    TextView mTvTitle;
    @Bind(R.id.listView)
    ListView mListView;
    @Bind(R.id.ptr_pull_lv_to_refresh)
    PtrClassicFrameLayout refresh;
    @Bind(R.id.ll)
    LinearLayout ll;

    @Bind(R.id.tv_all_delete)
    TextView mTvAllDetele;
    @Bind(R.id.btn_delete)
    Button btnDel;

    /**
     * Action view that replaces the menu item; its text also records whether edit mode is on.
     */
    private TextView tv;
    //0:全部删除,1:部分删除
    private int deleteType;

    @Override
    public void initView() {
        // Clears the built-in title and writes the page title into the layout's own title view
        // instead.
        setTitle("");
        mTvTitle.setText(getResources().getString(R.string.message_notice));
        refresh.setLastUpdateTimeRelateObject(this);
        mListView.setVerticalScrollBarEnabled(false);
        mListView.setDivider(null);

        // The dialog must exist before any click can reach onClick, which shows and dismisses it.
        initDialog();

        // The delete bar stays hidden until edit mode is switched on.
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
        // Both delete controls and, through initDialog, both dialog buttons share this activity's
        // onClick, which tells them apart by view id.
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
        // Closing the header here releases it whichever way the load began.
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
            public void emptyDataListListener(boolean isEmptyDate) {

            }

            @Override
            public void showUpToTopFunction(boolean isShowUpToTop) {

            }

            @Override
            public void requestNextPageData() {
                presenter.getNextData();
            }
        };
    }


    @Override
    protected
    @NonNull
    MessageNoticePresenter initPresenter() {
        // Passes this activity for both constructor arguments.
        return new MessageNoticePresenterImpl(this, this);
    }

    @Override
    public void setLvData(BaseLvAdapter<MessageBean> adapter) {
        mListView.setAdapter(adapter);
    }

    /**
     * The Dialog object is built only once, but its content and button listeners are set again on
     * every call.
     */
    private void initDialog() {
        if (delDialog == null) {
            delDialog = new Dialog(this, R.style.Dialog_Delete);
        }
        delDialog.setContentView(R.layout.delete_dialog);
        // Every way the dialog closes, through either button or otherwise, restores full
        // background opacity.
        delDialog.setOnDismissListener(dialog -> backgroundAlpha(1f));
        Button btnOk = (Button) delDialog.findViewById(R.id.ok_btn);
        Button btnNo = (Button) delDialog.findViewById(R.id.no_btn);

        btnNo.setOnClickListener(this);
        btnOk.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.no_btn:
                delDialog.dismiss();
                break;
            case R.id.ok_btn:
                // deleteType was set by the control that opened the dialog: 0 sends alldelete, and
                // any other value sends delete.
                if (deleteType == 0){
                    BusProvider.getInstance().post("alldelete");
                }else {
                    BusProvider.getInstance().post("delete");
                }
                delDialog.dismiss();
                break;
            case R.id.tv_all_delete:
                deleteType = 0;
                // Posts 1 on the bus before asking for confirmation; the partial delete path posts
                // nothing until it is confirmed.
                BusProvider.getInstance().post(1);
                // Dims the window to half opacity while the dialog is open; the dismiss listener
                // sets it back to 1.
                backgroundAlpha(0.5f);
                delDialog.show();
                break;
            case R.id.btn_delete:
                deleteType = 1;
                backgroundAlpha(0.5f);
                delDialog.show();
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The inflated action_filter item keeps its place but loses its icon and title, and a
        // padded text view takes over as its action view; the padding is 12 dp converted to pixels
        // for this screen.
        getMenuInflater().inflate(R.menu.menu_function, menu);

        final MenuItem menuItem = menu.findItem(R.id.action_filter);
        menuItem.setIcon(null);
        menuItem.setTitle("");

        tv = new TextView(this);
        tv.setText(getResources().getString(R.string.edit));
        int padding = PixelUtil.dip2px(this, 12);
        tv.setPadding(padding, padding, padding, padding);
        tv.setTextColor(getResources().getColor(R.color.white_color));
        menuItem.setActionView(tv);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles on the label text itself: the first literal turns edit mode on, shows ll
                // and posts true, and the second turns it off, hides ll and posts false. A label
                // matching neither literal changes nothing.
                switch (tv.getText().toString()){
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

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_message_notice;
    }

    @Override
    protected int setBackIcon() {
        return R.drawable.back;
    }

    @Override
    public void setView() {
        if (mVg == null){
            // The activity's content frame is used as the container, so the overlay sits over the
            // whole layout.
            mVg= (ViewGroup) findViewById(android.R.id.content);
        }

        if (mUi == null){
            // The hooks keep the overlay and the list mutually exclusive and delegate loading and
            // its result to the presenter.
            mUi = new LoadDataUi(MessageNoticeActivity.this) {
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
                protected LoadDataUi.Result getDataResult() {
                    return presenter.getResult();
                }
            };
        }
        // Removing and then adding leaves the overlay attached once, as the last and topmost
        // child; re-adding a view that still has a parent would throw.
        mUi.refreshUi();
        mVg.removeView(mUi);
        mVg.addView(mUi);
    }
}
