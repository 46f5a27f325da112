/*
 * Shows the user's withdrawal accounts in a list and turns row actions into server calls: make
 * default, edit, or delete. The list is fetched again in every onResume, so coming back from the
 * add or edit screen shows fresh data. The screen listens on the event bus only between onResume
 * and onPause. Row actions arrive from that bus as events that carry a row position and an action
 * type.
 */
package com.velbetec.hnn.ui.userInfoMod;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.frame.core.adapter.BaseRvAdapter;
import com.frame.core.interf.AdapterItem;
import com.frame.core.util.BusProvider;
import com.frame.core.util.PageUtil;
import com.frame.core.util.ToastUtil;
import com.squareup.otto.Subscribe;
import com.velbetec.data.entity.CommJsonNoDataObserver;
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.model.account.Account;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.share.UserTabShare;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.IBaseAppCompatActivity;
import com.velbetec.hnn.ui.adapter.item.WithdrawItem;
import com.velbetec.hnn.util.otto.CommentMagEvent;

import java.util.ArrayList;
import java.util.List;

import butterknife.Bind;

/**
 * 提现账户列表:设为默认(返回给提现页)、修改、删除、添加。
 * 返回 RESULT_OK:"defaultAccount" 为选中的默认账户;没有账户时不带数据
 */
public class WithdrawListActivity extends IBaseAppCompatActivity {

    @Bind(R.id.rv_list)
    RecyclerView rvList;
    @Bind(R.id.tv_empty)
    TextView tvEmpty;
    @Bind(R.id.btn_add)
    Button btnAdd;

    /**
     * Holds the currently shown accounts; onAccountEvent reads rows from it by the position
     * carried in each event.
     */
    private BaseRvAdapter<Account> adapter;
    /**
     * Paging state passed to the account request; loadAccounts calls indexPage on it before every
     * request.
     */
    private final PageUtil page = new PageUtil(100);

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_withdraw_list;
    }

    @Override
    public void initPageView() {
        super.initPageView();
        // Both arrays are read once here and handed to every row item the adapter creates.
        final String[] bankNames = getResources().getStringArray(R.array.bank_name);
        final String[] bankImgs = getResources().getStringArray(R.array.bank_img);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        // Starts with an empty list; loadAccounts replaces the data when a request succeeds.
        adapter = new BaseRvAdapter<Account>(new ArrayList<>()) {
            @NonNull
            @Override
            public AdapterItem<Account> onCreateItem(int viewType) {
                return new WithdrawItem(bankNames, bankImgs);
            }
        };
        rvList.setAdapter(adapter);
    }

    @Override
    public void initPageViewListener() {
        // Opens the account screen with no extra, which is the add case; editing passes an account
        // under "ModifyAccount".
        btnAdd.setOnClickListener(v -> startActivity(new Intent(this, AddAlipayActivity.class)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause keeps bus events from reaching this screen
        // while another screen is in front.
        BusProvider.getInstance().register(this);
        loadAccounts();
    }

    @Override
    protected void onPause() {
        BusProvider.getInstance().unregister(this);
        super.onPause();
    }

    private void loadAccounts() {
        showLoadingDialog();
        // Reset before the request so each load starts from the same page state.
        page.indexPage();
        Account.getAccounts(UserTabShare.getInstance().getUid(), page, "", new CommJsonObserver<List<Account>>(this) {
            @Override
            public void onSuccess(List<Account> accounts) {
                dismissLoadingDialog();
                // A null result is treated as an empty list so the empty-state check below still
                // works.
                adapter.setData(accounts != null ? accounts : new ArrayList<>());
                adapter.notifyDataSetChanged();
                // The empty hint shows only when no accounts came back; a failed load leaves the
                // previous list and hint unchanged.
                tvEmpty.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(int code, String msg) {
                dismissLoadingDialog();
                ToastUtil.showShort(WithdrawListActivity.this, msg);
            }
        }, new NetworkConsumer());
    }

    /** 0 设为默认,1 修改,2 删除 */
    @Subscribe
    public void onAccountEvent(CommentMagEvent event) {
        // An event position outside the current list, for example one posted before a reload
        // shrank it, is ignored instead of throwing.
        if (event.getPosition() < 0 || event.getPosition() >= adapter.getData().size()) {
            return;
        }
        final Account account = adapter.getData().get(event.getPosition());
        String uid = UserTabShare.getInstance().getUid();
        // Any type other than 0, 1 or 2 does nothing.
        switch (event.getType()) {
            case 0:
                showLoadingDialog();
                Account.setDefaultAccount(uid, account.getAccountId(), "1", new CommJsonNoDataObserver(this) {
                    @Override
                    public void onSuccess() {
                        dismissLoadingDialog();
                        // On success the chosen account is returned to the caller and the screen
                        // closes; on failure it stays open with the error toast.
                        Intent data = new Intent();
                        data.putExtra("defaultAccount", account);
                        setResult(RESULT_OK, data);
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        dismissLoadingDialog();
                        ToastUtil.showShort(WithdrawListActivity.this, msg);
                    }
                }, new NetworkConsumer());
                break;
            case 1:
                // Editing reuses the add screen with the account attached; the list reloads in
                // onResume when that screen closes.
                Intent intent = new Intent(this, AddAlipayActivity.class);
                intent.putExtra("ModifyAccount", account);
                startActivity(intent);
                break;
            case 2:
                // Restores full opacity before the delete request, ending the dimming applied
                // through onBackgroundAlpha.
                backgroundAlpha(1f);
                showLoadingDialog();
                Account.deleteAccount(uid, account.getAccountId(), new CommJsonNoDataObserver(this) {
                    @Override
                    public void onSuccess() {
                        dismissLoadingDialog();
                        // Only the local row is removed; the list is not fetched again from the
                        // server.
                        adapter.removeItem(account);
                        tvEmpty.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
                        // The result is only set here; the screen stays open until the user leaves
                        // it.
                        if (adapter.getData().isEmpty()) {
                            // 没有账户了,提现页随之关闭
                            setResult(RESULT_OK);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        dismissLoadingDialog();
                        ToastUtil.showShort(WithdrawListActivity.this, msg);
                    }
                }, new NetworkConsumer());
                break;
        }
    }

    /** 删除确认框弹出时背景变暗 */
    @Subscribe
    public void onBackgroundAlpha(Float alpha) {
        // Any Float posted on the bus while this screen is resumed is applied as the window's
        // background alpha.
        backgroundAlpha(alpha);
    }
}
