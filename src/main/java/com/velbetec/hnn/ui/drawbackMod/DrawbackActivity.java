/*
 * Drives the form for requesting a refund or a recycle of order goods. The presenter reads the
 * order data, page type and entered text through the view methods, fills the reason grid and the
 * photo grid, and submits once the user confirms a dialog. Photos come from the camera or the
 * gallery. In both cases the image is decoded on AppConfig's executor, scaled to 500 pixels wide,
 * recompressed and saved under the "refund" cache directory, and its file URI string is then added
 * at the head of the photo list on the UI thread. The fileName field links a camera launch to its
 * result.
 */
package com.velbetec.hnn.ui.drawbackMod;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.adapter.BaseRvAdapter;
import com.frame.core.interf.AdapterItem;
import com.frame.core.rx.LifefulRunnable;
import com.frame.core.util.ToastUtil;
import com.velbetec.data.cache.FileManager;
import com.velbetec.data.model.order.DrawbackGoodsDetailBean;
import com.velbetec.data.model.order.OrderGoods;
import com.velbetec.data.model.order.RefundOrderBean;
import com.velbetec.data.model.order.RefundReasonBean;
import com.velbetec.hnn.AppConfig;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.PBaseAppCompatActivity;
import com.velbetec.hnn.presenter.impl.DrawbackPresenter;
import com.velbetec.hnn.presenter.view.DrawbackView;
import com.velbetec.hnn.ui.adapter.decorator.SpacesItemDecoration;
import com.velbetec.hnn.ui.adapter.item.RefundTypeItem;
import com.velbetec.hnn.ui.adapter.item.RoundedImageItem;
import com.velbetec.hnn.ui.userInfoMod.SelectPicPopupWindow;
import com.velbetec.hnn.util.FileTools;
import com.velbetec.hnn.util.ImageTools;
import com.velbetec.hnn.util.PermissionHelper.PermissionHelper;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * @description: 填写退款／退货申请
 */
public class DrawbackActivity extends PBaseAppCompatActivity<DrawbackPresenter> implements View.OnClickListener,
    DrawbackView {

  @Bind(R.id.order_id)
  TextView                      orderId;
  @Bind(R.id.reason)
  EditText                      reason;
  @Bind(R.id.submit)
  Button                        submit;
  @Bind(R.id.title)
  TextView                      title;
  @Bind(R.id.tv_tip)
  TextView                      tvTip;
  @Bind(R.id.recyclerView)
  RecyclerView                  recyclerView;
  @Bind(R.id.recycler)
  RecyclerView                  recycler;
  @Bind(R.id.tv_res_title)
  TextView                      tvResTitle;
  //拍照
  private static final int      TACK_MY_PICTURE = 8;
  /**
   * Name of the file the camera was told to write. It is set when the camera is launched and read
   * again in onActivityResult to find and rewrite that file.
   */
  private String                fileName;
  /**
   * Built on first use by showTipDialog and reused after that.
   */
  private AlertDialog           alertDialog;
  private SelectPicPopupWindow  popupWindow;
  /**
   * Both adapters stay null until the presenter supplies data through setImgAdapter or
   * setRefundReason, and the getters below have fallbacks for that case.
   */
  private BaseRvAdapter<String> imgAdapter;
  private BaseRvAdapter<RefundReasonBean> typeAdapter;

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.submit://确认提交
        // The dialog only appears when the presenter's check passes. The actual submit happens in
        // the dialog's confirm button.
        if (presenter.checkRefund()) {
          showTipDialog();
        }
        break;
      case R.id.btn_pick_photo://相册
        // Runs the picker only after the storage permissions are granted. Before KitKat it uses
        // GET_CONTENT with request code 2, otherwise OPEN_DOCUMENT with code 3, and both codes end
        // in handlePic.
        new PermissionHelper().with(this).request(() -> {
          Intent intent = new Intent();
          intent.setType("image/*");
          if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(intent, 2);
          } else {
            intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
            startActivityForResult(intent, 3);
          }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // The popup is dismissed at once, without waiting for the permission result.
        popupWindow.dismiss();
        break;
      case R.id.btn_take_photo://拍照
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // A timestamp-based name is kept in the field so the result handler can reopen the same
        // file under the "refund" directory.
        fileName = System.currentTimeMillis() + ".png";
        File file = new File(FileManager.getInstance().getChileFile("refund"), fileName);
        // 拍照结果写入该文件
        Uri uri = Uri.fromFile(file);
        intent.putExtra("orientation", 0);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, TACK_MY_PICTURE);// 采用ForResult打开
        popupWindow.dismiss();
        break;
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
    // Re-enables submit, so after the presenter reports a message the button can be pressed again.
    submit.setEnabled(true);
    ToastUtil.showShort(getApplicationContext(), message);
  }

  @Override
  public void setRefundReason(List<RefundReasonBean> reasonList) {
    // A new adapter is built on every call and replaces any earlier one. notifyAdapter and
    // getAdapterData act on whichever adapter is current.
    typeAdapter = new BaseRvAdapter<RefundReasonBean>(reasonList) {
      @NonNull
      @Override
      public AdapterItem<RefundReasonBean> onCreateItem(int viewType) {
        return new RefundTypeItem();
      }
    };
    recyclerView.setAdapter(typeAdapter);
  }

  @Override
  public void success() {
    submit.setEnabled(true);
    ToastUtil.showShort(getApplicationContext(), "申请已提交，请耐心等待审核");
    // RESULT_OK tells the launching screen the request went through. DrawbackDetailActivity, for
    // one, reloads its detail on this result.
    setResult(RESULT_OK);
    finish();
  }

  @Override
  public String getReasonDesc() {
    return reason.getText().toString();
  }

  @Override
  public void setImgAdapter(List<String> data) {
    // The first call creates and attaches the adapter, and later calls only swap its data, so
    // photos are always added to the same adapter instance.
    if (imgAdapter == null) {
      imgAdapter = new BaseRvAdapter<String>(data) {
        @NonNull
        @Override
        public AdapterItem<String> onCreateItem(int viewType) {
          return new RoundedImageItem();
        }
      };
      recycler.setAdapter(imgAdapter);
    }else imgAdapter.setData(data);
  }

  @Override
  public List<String> getImgPath() {
    // Before setImgAdapter has run, an empty list is returned rather than null.
    if (imgAdapter != null) {
      return imgAdapter.getData();
    }
    return new ArrayList<>();
  }

  @Override
  public void submitEnable(boolean flag) {
    submit.setEnabled(flag);
  }

  /**
   * 获取订单商品
   */
  @Override
  public List<OrderGoods> getSelectGoods() {
    // Each intent getter returns null when its extra is absent (the page type returns -1), so the
    // presenter can tell which extras the screen was opened with.
    return getIntent().hasExtra("selectGoods") ? getIntent().getParcelableArrayListExtra("selectGoods") : null;
  }

  @Override
  public RefundOrderBean getRefundOrder() {
    return getIntent().hasExtra("refundOrder") ? (RefundOrderBean) getIntent().getParcelableExtra("refundOrder") : null;
  }

  @Override
  public DrawbackGoodsDetailBean getRefundDetail() {
    return getIntent().hasExtra("refundDetail") ? (DrawbackGoodsDetailBean) getIntent().getParcelableExtra("refundDetail") : null;
  }

  @Override
  public int getPageType() {
    // In initView, 0 and 1 get refund wording and 2 gets recycle wording. -1 means the extra was
    // missing.
    return getIntent().getIntExtra("pageType", -1);
  }

  @Override
  public void setTip(String tipMsg) {
    tvTip.setText(tipMsg);
  }

  @Override
  public void notifyAdapter() {
    if (typeAdapter != null) {
      typeAdapter.notifyDataSetChanged();
    }
  }

  @Override
  public List<RefundReasonBean> getAdapterData() {
    // Null until setRefundReason has run.
    return typeAdapter != null ? typeAdapter.getData() : null;
  }

  @Override
  public void checkUpImg(Integer index) {
    if (imgAdapter != null){
      // An empty string in the image list marks the add slot. Tapping it opens the photo-source
      // popup only while the list holds fewer than four entries, and tapping any filled entry
      // removes that entry. For example, with ["a.png", ""] the empty slot opens the popup, while
      // with four entries including the empty one nothing happens.
      String data = imgAdapter.getData().get(index);
      if (data.equals("") && imgAdapter.getData().size() < 4){
        // Dims the window. The popup's dismiss listener, set in initView, restores full opacity.
        backgroundAlpha(0.5f);
        popupWindow.showAtLocation(findViewById(R.id.content_view), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
      }else if (!data.equals("")){
        imgAdapter.removeItem(index.intValue());
        imgAdapter.notifyDataSetChanged();
      }
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Cancelled or failed results are ignored, but super is still called for every result.
    if (resultCode == RESULT_OK){
      switch (requestCode) {
        case TACK_MY_PICTURE://拍照
          showLoading();
          AppConfig.getExecutor().execute(() -> {
            // The URI string for the adapter is built first so the UI update can use it after the
            // file has been rewritten.
            String imgPath = "file://" + FileManager.getInstance().getChileFile("refund").getPath() +
                "/" + fileName;
            try {
              Bitmap bitmap;
              FileInputStream in = new FileInputStream(new File(FileManager.getInstance().getChileFile(
                  "refund").getPath() + "/" + fileName));
              try {
                bitmap = BitmapFactory.decodeStream(in);//通过这个bitmap获取图片的宽
              } finally {
                in.close();
              }
              int i = 500;
              // Scales to a fixed width of 500 and keeps the aspect ratio using integer
              // arithmetic: a 4000x3000 photo becomes 500 x 500*3000/4000 = 500x375.
              Bitmap scale = ImageTools.zoomBitmap(bitmap, i, i * bitmap.getHeight() / bitmap.getWidth());//以宽为标准进行缩放
              int j = 34;
              byte[] bytes = ImageTools.zipBitmap(scale, j); //把bitmap放到字节数组中
              // 把字节数组转换成图片
              Bitmap bitmap1 = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
              // 保存图片到指定文件夹下
              ImageTools.saveImage(this, bitmap1, FileManager.getInstance().getChileFile(
                  "refund"), fileName);
              // The adapter update runs on the UI thread, wrapped in LifefulRunnable with this
              // activity, and the new path goes to position 0, ahead of the existing entries.
              runOnUiThread(new LifefulRunnable(() -> {
                hideLoading();
                if (imgAdapter != null) {
                  imgAdapter.addItem(0, imgPath);
                  imgAdapter.notifyDataSetChanged();
                }
              }, this));

            } catch (Exception e) {
              // On any failure, such as a file that cannot be read or decoded, no path is added.
              e.printStackTrace();
              hideLoading();
            }
          });
          break;
        // Both gallery request codes are handled the same way.
        case 2://相册
          handlePic(data);
          break;
        case 3:
          handlePic(data);
          break;
      }
    }
    
    super.onActivityResult(requestCode, resultCode, data);
  }

  /**
   * 处理相册的图片
   */
  private void handlePic(Intent data) {
    // A null intent gives a null URI, which is passed on to FileTools as it is.
    Uri uri = data != null ? data.getData() : null;
    String imagePath = FileTools.instance().getPath(this, uri);
    // This local name shadows the field, so a gallery pick does not change the name of a pending
    // camera shot. Gallery copies get a .jpg name and camera shots get .png.
    String fileName = System.currentTimeMillis() + ".jpg";
    String imgPath = "file://" + FileManager.getInstance().getChileFile("refund").getPath() +
        "/" + fileName;

    showLoading();
    // Same scale, compress and save chain as the camera branch, but it reads the picked source
    // path and saves under the new name in the "refund" directory.
    AppConfig.getExecutor().execute(() -> {
      try {
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath);//通过这个bitmap获取图片的宽
        int i = 500;
        Bitmap scale = ImageTools.zoomBitmap(bitmap, i, i * bitmap.getHeight() / bitmap.getWidth());    //以宽为标准进行缩放
        byte[] bytes = ImageTools.zipBitmap(scale, 34); //把bitmap放到字节数组中
        // 把字节数组转换成图片
        Bitmap bitmap1 = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        // 保存图片到指定文件夹下
        ImageTools.saveImage(this, bitmap1, FileManager.getInstance().getChileFile(
            "refund"), fileName);
      }catch (Exception e){
        e.printStackTrace();
        // A failure only dismisses the loading dialog, then returns before the success update
        // below.
        runOnUiThread(new LifefulRunnable(() -> hideLoading(), this));
        return;
      }
      // Runs only when the try block succeeded, so the path is added only once the image is saved.
      runOnUiThread(new LifefulRunnable(() -> {
        hideLoading();
        if (imgAdapter != null){
          imgAdapter.addItem(0, imgPath);
          imgAdapter.notifyDataSetChanged();
        }
      }, this));

    });
  }

  @Override
  @NonNull
  protected DrawbackPresenter initPresenter() {
    return new DrawbackPresenter(this, this);
  }

  /**
   * 确认退款Dialog
   */
  private void showTipDialog() {
    // The dialog is built once and cached, so its wording is fixed by the page type at first
    // display. Page type 2 says recycle and every other value says refund.
    if (null == alertDialog) {
      String pageName = getPageType() == 2 ? "回收" : "退款";
      alertDialog = new AlertDialog.Builder(this).setTitle("提示").setMessage(String.format("亲，" +
          "您确定要申请%s吗?", pageName))
          .setPositiveButton("确定",
              (dialog, which) -> {
                dialog.dismiss();
                // Confirming here is the only path in this screen that calls presenter.refund().
                presenter.refund();
              }).setNegativeButton("取消",
              (dialog, which) -> {
                dialog.dismiss();
              }).create();// 创建
    }
    alertDialog.show();
  }

  @Override
  public void initView() {
    // The activity is passed to the popup twice. onClick handles the popup's btn_pick_photo and
    // btn_take_photo ids.
    popupWindow = new SelectPicPopupWindow(this, this);
    popupWindow.setOnDismissListener(() -> {
      backgroundAlpha(1f);
    });
    setTitle("");
    title.setTextSize(16f);
    // Page types other than 0, 1 and 2, including -1, keep the layout's default texts.
    if (getPageType() == 0 || getPageType() == 1){
      title.setText("申请退款");
      tvResTitle.setText("退款原因");
      reason.setHint("请填写退货/退款描述");
    }else if (getPageType() == 2){
      title.setText("申请回收");
      tvResTitle.setText("回收原因");
      reason.setHint("请填写回收描述");
    }
    // Both lists use three-column grids, with spacing 6 for reasons and 20 for photos. Their
    // adapters arrive later from the presenter.
    GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.addItemDecoration(new SpacesItemDecoration(6));

    recycler.setLayoutManager(new GridLayoutManager(this, 3));
    recycler.addItemDecoration(new SpacesItemDecoration(20));

    // The order number is read from the presenter and shown after the label.
    orderId.setText(String.format("订单号：%s", presenter.getOrderSn()));
  }

  @Override
  public void initListener() {
    // Only submit is wired here. Picker buttons reach onClick through the popup.
    submit.setOnClickListener(this);
  }

  @Override
  protected int initPageLayoutID() {
    return R.layout.activity_drawback;
  }

  @Override
  protected int setBackIcon() {
    return R.drawable.back;
  }
}
