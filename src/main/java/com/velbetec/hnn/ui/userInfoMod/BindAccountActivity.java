/*
 * Shows the third-party accounts bound to the current user and lets the user unbind one.
 * ThirdAccountPresenter does the loading: a pull-to-refresh asks it for the list, and it answers
 * through the ThirdAccountView methods here, which fill the list in getData, switch to an
 * empty-state page in noData, and handle loading and toasts. A row tap, or an Otto event carrying
 * a ThirdAccount, opens a ThirdDialog that decrypts the account's fields and shows its logo and
 * nickname. On confirm, that dialog asks the presenter to unbind the account.
 */
package com.velbetec.hnn.ui.userInfoMod;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.adapter.BaseLvAdapter;
import com.frame.core.interf.AdapterItem;
import com.frame.core.util.Encryptor;
import com.frame.core.util.ToastUtil;
import com.frame.core.widget.ExtremelyPage;
import com.frame.core.widget.uptrefresh.PtrClassicFrameLayout;
import com.frame.core.widget.uptrefresh.PtrDefaultHandler;
import com.frame.core.widget.uptrefresh.PtrFrameLayout;
import com.frame.core.widget.uptrefresh.PtrHandler;
import com.velbetec.data.Constants;
import com.velbetec.data.model.tools.ThirdAccount;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.PBaseAppCompatActivity;
import com.velbetec.hnn.presenter.impl.ThirdAccountPresenter;
import com.velbetec.hnn.presenter.view.ThirdAccountView;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class BindAccountActivity extends PBaseAppCompatActivity<ThirdAccountPresenter> implements ThirdAccountView {
    @Bind(R.id.listView)
    ListView listView;

    @Bind(R.id.ptr_pull_lv_to_refresh)
    PtrClassicFrameLayout refresh;

    @Bind(R.id.title)
    TextView mTvTitle;

    /**
     * Holds the list last given to the adapter, so a tapped row's position picks the same account
     * that was drawn.
     */
    private List<ThirdAccount> mAccountList = new ArrayList<>();
    /**
     * Empty-state page laid over content_view, shown by noData and hidden by getData.
     */
    private ExtremelyPage mPage;
    /**
     * Created on the first getData and reused after that.
     */
    private BaseLvAdapter<ThirdAccount> mAdapter;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_bind_account;
    }

    @Override
    protected int setBackIcon() {
        return R.drawable.back;
    }

    @Override
    public void initView() {
        // Clears the bar's own title; the title text goes into the layout's mTvTitle instead.
        setTitle("");
        mTvTitle.setText(getResources().getString(R.string.thire_title));
        refresh.setLastUpdateTimeRelateObject(this);
        mPage = new ExtremelyPage(this);
        mPage.bindParentViewById(R.id.content_view);
        mPage.setImageViewTips(R.drawable.ic_nothing);
        mPage.setTextViewTips("该账号未绑定第三方账号");
    }

    @Override
    public void initListener() {
        refresh.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts only when the list is scrolled to the top, as PtrDefaultHandler
                // decides.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Each pull asks the presenter for the whole list; hideLoading later ends the pull
                // animation.
                presenter.getAccountList();
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ThirdAccount mAccount = mAccountList.get(position);
                warnDialog(mAccount).show();
            }
        });
    }

    /**
     * 提示是否要取消绑定第三方账号
     */
    private AlertDialog warnDialog(ThirdAccount mAccount) {
        // A new dialog is built for each tap, and its data is set before show because onCreate
        // reads it.
        AlertDialog dialog = new ThirdDialog(this);
        ((ThirdDialog) dialog).setDialogData(mAccount);
        return dialog;
    }

    /**
     * Confirmation dialog with its own layout, built in onCreate: the views are looked up first
     * because filling them needs them.
     */
    private class ThirdDialog extends AlertDialog {
        protected ThirdDialog(@NonNull Context context) {
            super(context);
        }

        protected ThirdDialog(@NonNull Context context, @StyleRes int themeResId) {
            super(context, themeResId);
        }

        private ThirdAccount mAccount;
        private ImageView mIvLogo;
        private TextView mTvAccount;
        private TextView mTvCancel;
        private TextView mTvAffirm;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.dialog_third_account);
            initDialogView();
            initDialogDataAndListener();
        }

        /**
         * Must run before the first show, since onCreate reads mAccount.
         */
        protected void setDialogData(ThirdAccount mAccount) {
            this.mAccount = mAccount;
        }

        private void initDialogDataAndListener() {
            // Type, auth code and nickname arrive encrypted and are decrypted with Encryptor under
            // Constants.INDEX_KEY. The decrypted type and auth code are what the unbind request
            // sends.
            final String type = Encryptor.decrypt(Constants.INDEX_KEY, mAccount.getType());
            String mAuthCode = Encryptor.decrypt(Constants.INDEX_KEY, mAccount.getAuthCode());
            String mNick = Encryptor.decrypt(Constants.INDEX_KEY, mAccount.getNick());
            final String mDecryptAuthCode = mAuthCode;
            final String mDecryptType = type;
            // Picks the logo for the four known types; any other type leaves the image view as the
            // layout set it.
            switch (type) {
                case "taobao":
                    mIvLogo.setImageResource(R.drawable.taobao_login);
                    break;
                case "qq":
                    mIvLogo.setImageResource(R.drawable.qq_login);
                    break;
                case "weixin":
                    mIvLogo.setImageResource(R.drawable.wechat_login);
                    break;
                case "sina":
                    mIvLogo.setImageResource(R.drawable.sina_login);
                    break;
            }
            mTvAccount.setText(mNick);
            mTvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
            mTvAffirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Sends the unbind and closes the dialog at once, without waiting for the
                    // result.
                    presenter.unbindAccount(mDecryptType, mDecryptAuthCode);

                    dismiss();
                }
            });
        }

        private void initDialogView() {
            mIvLogo = (ImageView) findViewById(R.id.iv_logo);
            mTvAccount = (TextView) findViewById(R.id.tv_account);
            mTvCancel = (TextView) findViewById(R.id.tv_cancel);
            mTvAffirm = (TextView) findViewById(R.id.tv_affirm);
        }
    }

    @NonNull
    @Override
    protected ThirdAccountPresenter initPresenter() {
        return new ThirdAccountPresenter(this, this);
    }

    @Override
    public void showLoading() {
        this.showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        // Skips the view work once the activity is destroyed; otherwise it ends the pull animation
        // and closes the loading dialog.
        if (!this.isDestroyed()) {
            refresh.refreshComplete();
            this.dismissLoadingDialog();
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showShort(getApplicationContext(), message);
    }

    @Override
    public void getData(List<ThirdAccount> mData) {
        mPage.hide();
        // Keeps the same list the adapter gets, so click positions index what is shown.
        mAccountList = mData;
        if (mAdapter == null) {
            // Every row uses ThirdAccountItem whatever its view type.
            mAdapter = new BaseLvAdapter<ThirdAccount>(mData) {
                @NonNull
                @Override
                public AdapterItem<ThirdAccount> onCreateItem(int Type) {
                    return new ThirdAccountItem();
                }
            };
            listView.setAdapter(mAdapter);
        } else {
            mAdapter.setData(mData);
        }
    }

    @Override
    public void noData() {
        if (mAdapter != null) {
            // Clears the rows so old accounts don't stay behind the empty page, then shows that
            // page only if it is hidden.
            mAdapter.itemsClear();
        }
        if (!mPage.isShown()) {
            mPage.show();
        }
    }

    @Subscribe
    public void notifyRefresh(ThirdAccount mAccount) {
        AlertDialog dialog = warnDialog(mAccount);
        dialog.show();
    }
}
