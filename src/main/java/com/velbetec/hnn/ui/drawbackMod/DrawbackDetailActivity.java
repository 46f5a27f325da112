/*
 * Shows the after-sales detail list for one order and reacts to actions raised elsewhere. In init
 * the order id from the intent goes to the presenter, process then loads the detail, and
 * handleRefundDetail fills the list. Actions arrive as bus events while the screen is resumed:
 * re-apply opens DrawbackActivity, re-buy and cancel go to the presenter, and update opens
 * DrawbackInfoActivity. When a launched screen returns RESULT_OK, the detail is reloaded.
 */
package com.velbetec.hnn.ui.drawbackMod;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseArray;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.adapter.BaseRvAdapter;
import com.frame.core.interf.AdapterItem;
import com.frame.core.util.BusProvider;
import com.frame.core.util.Encryptor;
import com.frame.core.util.ToastUtil;
import com.frame.core.widget.DividerItemDecoration;
import com.velbetec.data.Constants;
import com.velbetec.data.model.order.DrawbackGoodsDetailBean;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.IBaseAppCompatActivity;
import com.velbetec.hnn.presenter.impl.DrawbackDetailPresenter;
import com.velbetec.hnn.presenter.view.DrawbackDetailView;
import com.velbetec.hnn.ui.adapter.item.DrawbackDetailItem;
import com.velbetec.hnn.ui.shopCartMod.ShopCartActivity;
import com.squareup.otto.Subscribe;

import java.util.HashMap;
import java.util.List;

/**
 * @description: 售后详情
 */
public class DrawbackDetailActivity extends IBaseAppCompatActivity implements DrawbackDetailView {

  @Bind(R.id.title)
  TextView                                         title;
  @Bind(R.id.recyclerView)
  RecyclerView                                     recyclerView;
  private BaseRvAdapter<DrawbackGoodsDetailBean> adapter;
  private DrawbackDetailPresenter                  presenter;

  @Override
  protected void init() {
    super.init();
    // The order id must be set here, before process calls getRefundDetail.
    presenter = new DrawbackDetailPresenter(this, this);
    presenter.setOrderId(getIntent().getStringExtra("orderId"));
  }

  @Override
  public void initPageView() {
    setTitle("");
    title.setText("售后详情");
    title.setTextSize(16f);

    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.addItemDecoration(new DividerItemDecoration(this, layoutManager.getOrientation(),
        getResources().getDimensionPixelOffset(R.dimen.dimen_large), getResources().getColor(R.color.diver_color)));
  }

  @Override
  protected void process(Bundle savedInstanceState) {
    super.process(savedInstanceState);
    presenter.getRefundDetail();
  }

  @Override
  public void handleRefundDetail(List<DrawbackGoodsDetailBean> data) {
    // The first result creates and attaches the adapter. Later reloads, such as after a launched
    // screen returns RESULT_OK, only replace its data.
    if (null != adapter) {
      adapter.setData(data);
    } else {
      adapter = new BaseRvAdapter<DrawbackGoodsDetailBean>(data) {
        @NonNull
        @Override
        public AdapterItem<DrawbackGoodsDetailBean> onCreateItem(int viewType) {
          return new DrawbackDetailItem();
        }
      };
      recyclerView.setAdapter(adapter);
    }
  }

  @Override
  public void handleRefundDetail(DrawbackGoodsDetailBean data) {

  }

  @Override
  public void goToShopCart() {
    launchActivity(ShopCartActivity.class);
    // Finishing after launching the cart takes this screen off the back stack.
    finish();
  }

  @Override
  public void finishThisPage() {
    finish();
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
    ToastUtil.showShort(getApplicationContext(), message);
  }

  /**
   * 取消退款Dialog
   */
  private void cancelRefundDialog(String orderId, String desc) {
    // The confirm button cancels the refund with the given id. Both buttons restore the background
    // that is dimmed to 0.5 below and close the dialog.
    final Dialog dialog   = new Dialog(this, R.style.Dialog_Delete);
    dialog.setContentView(R.layout.delete_dialog);
    TextView     dialText = (TextView) dialog.findViewById(R.id.dial_prompt);
    dialText.setText(String.format("是否确定取消%s？", desc));
    Button ok     = (Button) dialog.findViewById(R.id.ok_btn);
    Button cancel = (Button) dialog.findViewById(R.id.no_btn);
    ok.setOnClickListener(v -> {
      presenter.cancelRefund(orderId);
      backgroundAlpha(1f);
      dialog.dismiss();
    });
    cancel.setOnClickListener(v -> {
      backgroundAlpha(1f);
      dialog.dismiss();
    });
    backgroundAlpha(0.5f);
    dialog.show();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Registering in onResume and unregistering in onPause means events are only delivered while
    // this screen is in the foreground. Events posted while a launched screen covers it are not
    // handled here.
    BusProvider.getInstance().register(this);
  }

  @Override
  protected void onPause() {
    super.onPause();
    BusProvider.getInstance().unregister(this);
  }

  @Subscribe
  public void reDo(HashMap<String, DrawbackGoodsDetailBean> data) {
    // A map keyed "reApply" carries the detail to submit again. The page type is recovered by
    // decrypting its afterSales value with Constants.INDEX_KEY and parsing an int. Any failure
    // leaves it at -1, for which DrawbackActivity keeps its default labels.
    if (data.containsKey("reApply")){
      Intent intent = new Intent(this, DrawbackActivity.class);
      intent.putExtra("refundDetail", data.get("reApply"));
      String afterSales = data.get("reApply").getAfterSales();
      int type = -1;
      try {
        type = Integer.parseInt(Encryptor.decrypt(Constants.INDEX_KEY, afterSales));
      }catch (Exception e){

      }
      intent.putExtra("pageType", type);
      // Uses request code 0, so a successful resubmission triggers a reload in onActivityResult.
      startActivityForResult(intent, 0);
    }else if (data.containsKey("reBuy")){
      presenter.rebuy(data.get("reBuy"));
    }
  }

  @Subscribe
  public void update(SparseArray<String> data) {
    // Index 0 holds the action name, 1 the refund id, and 2 the text shown in the cancel prompt.
    // An action other than "cancel" or "update" does nothing.
    String refundId = data.get(1);
    switch (data.get(0)) {
      case "cancel":
        cancelRefundDialog(refundId, data.get(2));
        break;
      case "update":
        Intent intent = new Intent(this, DrawbackInfoActivity.class);
        intent.putExtra("refundId", refundId);
        // Also uses code 0, so a successful edit reloads the detail.
        startActivityForResult(intent, 0);
        break;

    }

  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Only code 0 is handled. Other or unsuccessful results just pass to super.
    if (resultCode == RESULT_OK) {
      switch (requestCode) {
        case 0:
          presenter.getRefundDetail();
          break;
      }
    }
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  protected int initPageLayoutID() {
    return R.layout.activity_drawback_detail;
  }

  @Override
  public void initPageViewListener() {

  }

  @Override
  protected int setBackIcon() {
    return R.drawable.back;
  }
}
