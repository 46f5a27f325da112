/*
 * Shows a paged, pull-to-refresh list of delivery addresses and returns the one the user picks to
 * the caller as an "address" extra with RESULT_OK. The presenter created in initPresenter supplies
 * the pages and calls back through setInitialPageData, setNoInitialPageData, setNextPageData and
 * setNoNextPageData. The footer loading item decides when the next page may be requested. The add
 * button and the alert dialog open the edit screen with request code 0, and the menu's text action
 * opens the address list with request code 1; onActivityResult passes both replies on to the
 * presenter.
 */
package com.velbetec.hnn.ui.shopCartMod;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import androidx.annotation.NonNull;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.adapter.BaseLvAdapter;
import com.frame.core.adapter.LvLoadItem;
import com.frame.core.interf.AdapterItem;
import com.frame.core.util.PixelUtil;
import com.frame.core.util.ToastUtil;
import com.frame.core.widget.uptrefresh.PtrClassicFrameLayout;
import com.frame.core.widget.uptrefresh.PtrDefaultHandler;
import com.frame.core.widget.uptrefresh.PtrFrameLayout;
import com.velbetec.data.model.account.AddressBean;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.BasePActivity;
import com.velbetec.hnn.presenter.AddressPresenter;
import com.velbetec.hnn.presenter.impl.SelectAddressPresenterImpl;
import com.velbetec.hnn.presenter.view.SelectAddressView;
import com.velbetec.hnn.ui.adapter.item.ShopCartAddressItem;
import com.velbetec.hnn.ui.addressMod.AddressActivity;
import com.velbetec.hnn.ui.addressMod.EditAddressActivity;

import java.util.List;

/**
 * 选择收货地址的activity
 *
 */
public class SelectAddressActivity extends BasePActivity<AddressPresenter> implements SelectAddressView, AdapterView.OnItemClickListener {

    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.listView)
    ListView listView;
    @Bind(R.id.btn)
    Button btn;
    @Bind(R.id.ptr_pull_lv_to_refresh)
    PtrClassicFrameLayout refresh;
    /**
     * Created by the first setInitialPageData call, so it stays null until the presenter delivers
     * a first page; several methods check for that.
     */
    private BaseLvAdapter<AddressBean> adapter;
    private LvLoadItem item;//加载更多的footitem
    /**
     * Built on the first showAlertDialog call and reused on later calls.
     */
    private AlertDialog alertDialog;

    @Override
    public void initView() {
        item = new LvLoadItem(getApplicationContext());
        setTitle("");
        title.setTextSize(16);//文字
        title.setText(getResources().getString(R.string.shopcart_address));
        item.bindListviewFoot(listView);
        item.setBackground(getResources().getColor(R.color.diver_color));
        listView.setDivider(new ColorDrawable(getResources().getColor(R.color.diver_color)));
        // One dip is converted to pixels for this screen, so the divider keeps the same physical
        // thickness across densities.
        listView.setDividerHeight(PixelUtil.dip2px(this,1));
        refresh.setLastUpdateTimeRelateObject(this);
    }

    @Override
    public void initListener() {
        refresh.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Pull-to-refresh asks the presenter to reload from the first page; hideLoading
                // ends the refresh animation.
                presenter.refreshData();
            }
        });
        listView.setOnItemClickListener(this);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                //滚动停在最后一项时加载下一页
                if (scrollState == SCROLL_STATE_IDLE && listView.getLastVisiblePosition() == listView.getCount() - 1 && item.isCanLoading()) {
                    // The check above passes only when scrolling stops with the final position
                    // showing, and only while the footer reports it can load. For example, with a
                    // count of 10 it passes when getLastVisiblePosition() returns 9.
                    item.loadingMore();
                    presenter.getNextData();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        btn.setOnClickListener(v -> {
            Intent intent = new Intent(SelectAddressActivity.this, EditAddressActivity.class);
            // hasDefault is true only when an adapter exists and holds at least one address;
            // before any first page has arrived it is false.
            intent.putExtra("hasDefault", adapter!=null && adapter.getData().size()>0?true:false);
            startActivityForResult(intent, 0);
        });
    }

    @Override
    protected int setBackIcon() {
        return R.drawable.back;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            if (requestCode == 0) {
                //新增地址页面的回复
                if (data.hasExtra("address")) {
                    // After a new address is saved, the presenter receives it and the page then
                    // leaves through onSupportNavigateUp, which hands off to presenter.finishPage.
                    presenter.getEditAddress(data.getParcelableExtra("address"));
                    onSupportNavigateUp();//回到前一个页面了
                }
            } else if (requestCode == 1) {
                //地址列表页面的回复
                if (data.hasExtra("address")) {
                    // A reply from the address list goes to the presenter, but this page stays
                    // open.
                    presenter.getEditAddress(data.getParcelableExtra("address"));
                }
            }
        }
        // The super call runs for every result, including cancelled ones and unknown request
        // codes.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_shop_cart_address;
    }

    @Override
    @NonNull
    protected AddressPresenter initPresenter() {
        return new SelectAddressPresenterImpl(this,this);
    }

    //加入管理菜单
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_function, menu);//用于填充菜单
        // The filter item's icon and title are cleared so the custom text view set below is the
        // only thing shown in that slot.
        menu.findItem(R.id.action_filter).setIcon(null);
        menu.findItem(R.id.action_filter).setTitle("");
        //自定义右侧文字
        TextView tv = new TextView(this);
        tv.setText("管理");
        tv.setTextSize(16);
        int px = getResources().getDimensionPixelOffset(R.dimen.button_size);
        // The text view is a square whose side is the button_size dimension in pixels.
        tv.setLayoutParams(new ViewGroup.LayoutParams(px,px));
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(getResources().getColor(R.color.my_gray_color));
        tv.setOnClickListener(v-> {
            Intent intent = new Intent(this,AddressActivity.class);
            // Forwards the address this page was opened with; it is null when the launching intent
            // had none.
            intent.putExtra("address",getAddress());
            startActivityForResult(intent,1);
        });
        menu.findItem(R.id.action_filter).setActionView(tv);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void setInitialPageData(List<AddressBean> data) {
        // The first page creates the adapter and attaches it to the list; later refreshes only
        // replace its data, keeping the same adapter.
        if(adapter == null){
            adapter = new BaseLvAdapter<AddressBean>(data) {
                @NonNull
                @Override
                public AdapterItem<AddressBean> onCreateItem(int Type) {
                    return new ShopCartAddressItem();
                }
            };
            listView.setAdapter(adapter);
        }else{
            adapter.setData(data);
        }
        // Both first-page callbacks set the footer's first-page state: true here when a page
        // arrived, false below after clearing the list when none did.
        item.setIndexLoadMoreState(true);
    }

    @Override
    public void setNoInitialPageData() {
        if(adapter!=null){
            adapter.itemsClear();
        }
        item.setIndexLoadMoreState(false);
    }

    @Override
    public void setNextPageData(List<AddressBean> data) {
        // Rows of the next page are added after the ones already shown, and the footer is told
        // more pages may follow.
        adapter.addAll(data);
        item.setLoadMoreState(true);
    }

    @Override
    public void setNoNextPageData() {
        item.setLoadMoreState(false);
    }

    @Override
    public AddressBean getAddress() {
        // Returns the address from the launching intent, or null when the intent carries no
        // "address" extra.
        if(super.getIntent().hasExtra("address")){
            return super.getIntent().getParcelableExtra("address");
        }
        return null;
    }

    @Override
    public List<AddressBean> getData() {
        // Null until the first page has created the adapter.
        if(adapter!=null){
            return adapter.getData();
        }
        return null;
    }

    @Override
    public void goToBack(AddressBean data) {
        // A null data still sends RESULT_OK with a null "address" extra, which is what the
        // dialog's cancel button does.
        Intent intent = new Intent();
        intent.putExtra("address",data);
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
        // Also ends any pull-to-refresh animation, so one call covers both the dialog and the
        // refresh header.
        refresh.refreshComplete();
    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.showShort(getApplicationContext(),msg);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if(adapter.getData()!=null) {
            Intent intent = new Intent();
            // The address at the tapped position is returned to the caller and the page closes.
            intent.putExtra("address",adapter.getData().get(position));
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up does not close the page directly; the presenter decides through finishPage, and false
        // reports that Up navigation was not completed here.
        presenter.finishPage();
        return false;
    }

    @Override
    public void showAlertDialog() {
        if(alertDialog==null) {
            alertDialog = new AlertDialog.Builder(this).setMessage("您还没设置收货地址，点击这里去设置").
                    setPositiveButton("设置", (dialog, which) -> {
                        Intent intent = new Intent(SelectAddressActivity.this, EditAddressActivity.class);
                        intent.putExtra("hasDefault", adapter!=null && adapter.getData().size()>0?true:false);
                        startActivityForResult(intent, 0);
                    }).setNegativeButton("取消",(dialog,which)->{
                        dialog.dismiss();
                        goToBack(null);
                    }).create();
        }
        // The dialog is shown only when it is not already visible, so repeated calls do not show
        // it twice.
        if(!alertDialog.isShowing()){
            alertDialog.show();
        }
    }

}
