/*
 * Shows the saved addresses in a paged list driven by AddressPresenter, which calls back through
 * the AddressView methods here. The first page builds or refills an adapter whose extra last row
 * is the LoadMoreItem footer. Later pages are appended, and an idle scroll that reaches the footer
 * asks the presenter for the next page. The button and the presenter both open EditAddressActivity
 * for a result under request code 0, and a returned address is passed to the presenter before the
 * data is requested again. Data is also refreshed on every resume.
 */
package com.velbetec.hnn.ui.addressMod;

import android.app.Activity;
import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.adapter.BaseRvAdapter;
import com.frame.core.adapter.LoadMoreItem;
import com.frame.core.interf.AdapterItem;
import com.frame.core.util.PixelUtil;
import com.frame.core.util.ToastUtil;
import com.frame.core.widget.DividerItemDecoration;
import com.velbetec.data.model.account.AddressBean;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.BasePActivity;
import com.velbetec.hnn.presenter.AddressPresenter;
import com.velbetec.hnn.presenter.impl.AddressPresenterImpl;
import com.velbetec.hnn.presenter.view.AddressView;
import com.velbetec.hnn.ui.adapter.item.AddressItem;
import com.velbetec.hnn.ui.adapter.item.EmptyItemFactory;

import java.util.ArrayList;
import java.util.List;

public class AddressActivity extends BasePActivity<AddressPresenter> implements View.OnClickListener, AddressView {

    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.addr_list)
    RecyclerView addr_list;
    @Bind(R.id.btn)
    Button btn;

    /**
     * Created in initView. Every page-data callback uses it without a null check, so those
     * callbacks must not run before initView.
     */
    private LoadMoreItem lvLoadItem;

    private BaseRvAdapter<AddressBean> adapter;

    private LinearLayoutManager manager;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_address;
    }

    @Override
    protected int setBackIcon() {
        return R.drawable.back;
    }

    @Override
    @NonNull
    protected AddressPresenter initPresenter() {
        return new AddressPresenterImpl(this,this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn:
                Intent intent0 = new Intent(this,EditAddressActivity.class);
                // hasDefault is true only when at least one address is already listed.
                intent0.putExtra("hasDefault",getData() == null || getData().size() <= 0 ? false : true);
                startActivityForResult(intent0,0);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 0 with an address extra acts. A canceled result or a missing extra
        // leaves the list as it is.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 0:
                    if (data.hasExtra("address")) {
                        presenter.getEditAddress((AddressBean) data.getParcelableExtra("address"));
                        //上一页面添加好地址以后重新请求一次数据
                        presenter.getInitialData();
                    }
                    break;
            }
        }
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
        ToastUtil.showShort(getApplicationContext(),message);
    }

    @Override
    public void setInitialPageData(List<AddressBean> list) {
        if (adapter == null) {
            adapter = new BaseRvAdapter<AddressBean>(list) {
                @Override
                public int getItemCount() {
                    return super.getItemCount() + 1;
                }

                @Override
                public int getItemViewType(int position) {
                    // The extra position, equal to the data count, is the footer; view type -1
                    // hands back the shared lvLoadItem.
                    return position == getData().size() ? -1 : super.getItemViewType(position);
                }

                @NonNull
                @Override
                public AdapterItem<AddressBean> onCreateItem(int viewType) {
                    return viewType == -1 ? lvLoadItem : new AddressItem();
                }
            };
            addr_list.setAdapter(adapter);
        } else {
            adapter.setData(list);
        }
        lvLoadItem.setIndexLoadMoreState(true);
    }

    @Override
    public void setNoInitialPageData() {
        // The adapter is cleared and dropped, so the next non-empty first page builds a new one
        // and sets it on addr_list again.
        EmptyItemFactory.setEmptyRecycleView(addr_list,new ArrayList<AddressBean>());
        if (adapter != null) {
            adapter.itemsClear();
            adapter = null;
        }
        lvLoadItem.setIndexLoadMoreState(false);
    }

    @Override
    public void setNextPageData(List<AddressBean> list) {
        // Expects an adapter from an earlier setInitialPageData; after setNoInitialPageData it is
        // null.
        adapter.addAll(list);
        lvLoadItem.setLoadMoreState(true);
    }

    @Override
    public void setNoNextPageData() {
        lvLoadItem.setLoadMoreState(false);
    }

    @Override
    public void initView() {
        lvLoadItem = new LoadMoreItem();
        manager = new LinearLayoutManager(this);
        setTitle("");
        title.setText(getResources().getText(R.string.addr_title));
        title.setTextSize(16);
        addr_list.setLayoutManager(manager);
        // Adds a divider between rows, passing 12dp converted to pixels and the diver_color
        // colour.
        addr_list.addItemDecoration(new DividerItemDecoration(this, 1, PixelUtil.dip2px(this,12), getResources().getColor(R.color.diver_color)));
    }

    @Override
    public void initListener() {
        addr_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Loads more only after scrolling stops, with the last adapter position (the
                    // footer) at least partly visible and the footer still allowing more pages.
                    if (manager.findLastVisibleItemPosition() == manager.getItemCount() - 1 && lvLoadItem.isCanLoading()) {
                        lvLoadItem.loadingMore();
                        presenter.getNextData();
                    }
                }
            }
        });
        btn.setOnClickListener(this);
    }

    @Override
    public void goToEditAddressPage(AddressBean bean) {
        Intent intent = new Intent(getApplicationContext(),EditAddressActivity.class);
        // Uses the same request code as the add button, so onActivityResult handles an edited
        // address the same way as a new one.
        intent.putExtra("hasDefault",getData() == null || getData().size() <= 0 ? false : true);
        intent.putExtra("address",bean);
        startActivityForResult(intent,0);
        overridePendingTransition(R.anim.in_from_right,R.anim.keep_visitity);
    }

    @Override
    public void deleteAddressItem(AddressBean bean) {
        if(adapter != null){
            adapter.removeItem(bean);
        }
    }

    @Override
    public void notifyAdapter() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public List<AddressBean> getData() {
        // Returns null rather than an empty list when no adapter exists; the hasDefault checks
        // above handle that case.
        if (adapter != null)
            return adapter.getData();
        else
            return null;
    }

    @Override
    public AddressBean getAddress() {
        // Reads the address passed in the Intent that started this screen, or null when none was
        // given.
        return super.getIntent().hasExtra("address") ? (AddressBean) super.getIntent().getParcelableExtra("address") : null;
    }

    @Override
    public void alpha(float alpha) {
        backgroundAlpha(alpha);
    }

    @Override
    public void goToback(AddressBean bean) {
        // Hands the chosen address back to the caller as a RESULT_OK result and closes the screen.
        Intent intent = new Intent();
        intent.putExtra("address",bean);
        setResult(Activity.RESULT_OK,intent);
        finish();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation is left to the presenter; returning false reports that no up navigation
        // was completed here.
        presenter.finishPage();
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, including after EditAddressActivity finishes, when
        // onActivityResult has already run.
        presenter.refreshData();
    }
}
