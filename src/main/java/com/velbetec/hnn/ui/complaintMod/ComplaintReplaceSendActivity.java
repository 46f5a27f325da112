/*
 * Screen for filing a reissue complaint on an order. The user picks one or more reasons in a flow
 * layout, types a phone number and optional notes, and attaches up to nine pictures. The presenter
 * receives the phone for validation through isSubmit and the final data through toSubmit.
 * Listeners re-check the reason selection and the phone text on each change, then colour the
 * submit bar through isSubmit, which stores the readyToSubmtFlag that the submit click reads.
 * Gallery and camera pictures are scaled and compressed on AppConfig's executor into the refund
 * directory, which onDestroy clears.
 */
package com.velbetec.hnn.ui.complaintMod;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.provider.MediaStore;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.adapter.BaseRvAdapter;
import com.frame.core.interf.AdapterItem;
import com.frame.core.rx.LifefulRunnable;
import com.frame.core.util.ToastUtil;
import com.velbetec.data.cache.FileManager;
import com.velbetec.data.model.account.ComplaintReasonBean;
import com.velbetec.hnn.AppConfig;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.BasePActivity;
import com.velbetec.hnn.presenter.ComplaintReplaceSendPresenter;
import com.velbetec.hnn.presenter.impl.ComplaintReplaceSendPresenterImpl;
import com.velbetec.hnn.presenter.view.ComplaintReplaceSendView;
import com.velbetec.hnn.ui.adapter.decorator.SpacesItemDecoration;
import com.velbetec.hnn.ui.adapter.item.RoundedImageItem;
import com.velbetec.hnn.ui.adapter.layoutManager.FullyGridLayoutManager;
import com.velbetec.hnn.ui.userInfoMod.SelectPicPopupWindow;
import com.velbetec.hnn.util.Bean2StrUtil;
import com.velbetec.hnn.util.FileTools;
import com.velbetec.hnn.util.HideUtil;
import com.velbetec.hnn.util.ImageTools;
import com.velbetec.hnn.util.LogUtils;
import com.velbetec.hnn.widget.AutoFlowLayout;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 投诉-补发商品 模块
 */
public class ComplaintReplaceSendActivity extends BasePActivity<ComplaintReplaceSendPresenter> implements ComplaintReplaceSendView, View.OnClickListener {

    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.tv_service_reason)
    TextView tv_service_reason;   //投诉原因标签
    @Bind(R.id.tv_input_yourphone)
    TextView tv_input_yourphone; //手机号标签
    @Bind(R.id.afl_cotent)
    AutoFlowLayout afl_cotent;//投诉原因流式布局
    @Bind(R.id.et_replace_phone)
    EditText et_replace_phone; //电话提交编辑框
    @Bind(R.id.rl_submit)
    RelativeLayout rl_submit;
    @Bind(R.id.editText)
    EditText editTextaSuggest; //其他说明
    @Bind(R.id.recycler)
    RecyclerView recycler;
    @Bind(R.id.rl_parent)
    RelativeLayout rl_parent;

    /**
     * Created on the first setImgAdapter call and reused afterwards. An empty-string entry in its
     * data is the add-picture slot.
     */
    private BaseRvAdapter<String> imgAdapter;
    /**
     * Obtained in initView. It hides the keyboard in the editor listener and in checkUpImg, and
     * onDestroy passes it to the reflective call.
     */
    InputMethodManager imm; //软键盘部分
    private boolean isScrollUp = true;
    /**
     * Request code for the camera intent. It is kept apart from the gallery codes 2 and 3 so
     * onActivityResult can tell the three sources apart.
     */
    private static final int TACK_MY_PICTURE = 8;
    private String fileName;// 拍照时生成的文件名，拍照回调中也需要用到
    SelectPicPopupWindow selectPicPopupWindow; //图片选择框

    /**
     * Set only by isSubmit. The submit click sends data only while it is true.
     */
    private boolean readyToSubmtFlag;
    /**
     * True only when the last change left the notes at exactly 59 characters.
     */
    boolean textBooleanFlag = false; //文本框最大输入字数控制

    /**
     * Set by initComplaintFlowLayout. getSelectedReasonList indexes into it, so it must be set
     * before any reason is read.
     */
    List<ComplaintReasonBean> complaintReasonBeanList; //投诉原因集合

    @NonNull
    @Override
    protected ComplaintReplaceSendPresenter initPresenter() {
        return new ComplaintReplaceSendPresenterImpl(this, this);
    }

    @Override
    public void initView() {
        setTitle("");
        title.setText(getResources().getString(R.string.complaint_replace_send));
        // Both labels get a leading asterisk coloured red through getWantShowStr.
        tv_service_reason.setText(getWantShowStr(tv_service_reason.getText().toString()));
        tv_input_yourphone.setText(getWantShowStr(tv_input_yourphone.getText().toString()));

        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

//        初始化LayoutManager
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3);
        recycler.setLayoutManager(manager);


        GridLayoutManager manager1 = new GridLayoutManager(this, 3);
        recycler.setLayoutManager(manager1);
        recycler.addItemDecoration(new SpacesItemDecoration(20));
//        软键盘弹出时平移布局
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        HideUtil.init(this, rl_parent);
    }

    @Override
    public void initListener() {
        //        补发手机号输入事件监听
        et_replace_phone.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
//                键盘的完成键
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // 先隐藏键盘
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
//                    判断是否选择了投诉原因（若长度==0,则说明用户没有选择投诉原因）
                    if (afl_cotent.getSelecteditem().size() != 0) {
//                        校验电话号码正确性
                        presenter.isSubmit(et_replace_phone.getText().toString());
                    }
                    // Returning false in both branches leaves the action unconsumed, so the
                    // editor's default handling still runs.
                    return false;
                } else {
                    // 输入键盘切换成其他的输入模式的时候不用处理
                    return false;
                }
            }
        });

//        补发手机号输入框内容监听
        et_replace_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit re-checks both conditions. With no reason selected, the bar turns
                // gray and the toast shows again on each text change.
                if (afl_cotent.getSelecteditem().size() > 0) {
                // Validation runs only at length 11, or at length 8 when the text does not start
                // with "1". "87654321" is checked, "12345678" is not, and other lengths disable
                // submit.
                if (et_replace_phone.getText().length() == 11 ||(et_replace_phone.getText().length() == 8&& !et_replace_phone.getText().toString().startsWith("1"))) {
//                        验证手机号正确性
                        presenter.isSubmit(et_replace_phone.getText().toString());
                    } else {
                        isSubmit(false);
                    }
                }else {
                    isSubmit(false);
                    ToastUtil.showLong(AppConfig.get_context(), "请您选择至少一个投诉原因");
                }

            }
        });


//        投诉原因点击事件
        afl_cotent.setOnItemClickListener(new AutoFlowLayout.OnItemClickListener() {
            @Override
            public void onItemClick(int index, View view) {

                // A change in the reason selection re-validates a non-empty phone through the
                // presenter. With a reason selected and an empty phone, the submit state is left
                // as it was.
                if (afl_cotent.getSelecteditem().size() > 0) {
                    if (et_replace_phone.getText().length() > 0) {
//                        验证手机号正确性
                        presenter.isSubmit(et_replace_phone.getText().toString());
                    }
                } else {
                    isSubmit(false);
                    ToastUtil.showLong(AppConfig.get_context(), "请您选择至少一个投诉原因");
                }
            }
        });

        //        其他说明输入事件监听
        editTextaSuggest.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Traced: typing from 58 to 59 sets the flag, and the next character reaches 60
                // and shows the toast, after which the flag clears. Deleting from 61 to 60 finds
                // the flag false, so no toast shows.
                if (editTextaSuggest.getText().length() == 60) {
                    if (textBooleanFlag) {
                        ToastUtil.showLong(AppConfig.get_context(), "最大支持80个字");
                    }
                }

                if (editTextaSuggest.getText().length() == 59) {
                    textBooleanFlag = true;
                } else {
                    textBooleanFlag = false;
                }
                if (editTextaSuggest.getText().length() == 80) {

                    ToastUtil.showLong(AppConfig.get_context(), "已达到字数最多支持(80)");
                }

            }
        });

        rl_submit.setOnClickListener(this);
        // Created once here and reused by checkUpImg. Its dismiss listener restores the 0.5
        // background alpha that checkUpImg applies before showing it.
        selectPicPopupWindow = new SelectPicPopupWindow(this, this);
        selectPicPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //popupWindow隐藏时恢复屏幕正常透明度
                backgroundAlpha(1.0f);
            }
        });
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
        ToastUtil.showShort(this,message);
    }

    /**
     * 特殊显示文本标签
     *
     * @param srcStr 显示内容
     * @return SpannableStringBuilder
     */
    public SpannableStringBuilder getWantShowStr(String srcStr) {
        // Example: "Phone" becomes "* Phone". The first span colours only index 0, the asterisk,
        // red, and the second span applies the gray colour starting at index 1.
        srcStr = "* ".concat(srcStr);
        SpannableStringBuilder builder = new SpannableStringBuilder(srcStr);
        ForegroundColorSpan red = new ForegroundColorSpan(getResources().getColor(R.color.start_red));
        builder.setSpan(red, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan black = new ForegroundColorSpan(getResources().getColor(R.color.text_little_gray));
        builder.setSpan(black, 1, srcStr.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    @Override
    public void initComplaintFlowLayout(List<ComplaintReasonBean> complaintReasonBeanList) {

        this.complaintReasonBeanList = complaintReasonBeanList;
        List<String> stringList = new ArrayList<>();
        // An empty list skips the conversion, so setAllViews receives an empty list of views.
        if (complaintReasonBeanList.size() > 0) {
//            将bean集合里的字符串取出来放进一个新集合里
            stringList = Bean2StrUtil.listBean2ListStr(complaintReasonBeanList, ComplaintReasonBean.class, "name");
        }

        LayoutInflater mInflater = LayoutInflater.from(this);
        List<View> views = new ArrayList<>();
        View view;
        for (String tag : stringList) {
            // One view is inflated per reason name, in list order. This order is what lets
            // getSelectedReasonList map selections back to beans.
            view = mInflater.inflate(R.layout.sub_flow_item, null);

            ((TextView) view.findViewById(R.id.tv_attr_tag)).setText(tag);
            views.add(view);
        }
//        adds them automatically to the AutoFlowLayout
        afl_cotent.setAllViews(views);

    }

    @Override
    public void isSubmit(boolean lable) {
        // Stores the flag that onClick reads and shows it as the bar colour: red when ready, gray
        // otherwise.
        readyToSubmtFlag = lable;
        if (readyToSubmtFlag) {
            rl_submit.setBackgroundColor(getResources().getColor(R.color.start_red));
        } else {
            rl_submit.setBackgroundColor(getResources().getColor(R.color.logistics_gray_color));
        }
    }

    @Override
    public void setImgAdapter(List<String> imgList) {
        // The adapter is built only once. Later lists go through setData, so the RecyclerView
        // keeps the same adapter instance.
        if (imgAdapter == null) {
            imgAdapter = new BaseRvAdapter<String>(imgList) {
                @NonNull
                @Override
                public AdapterItem<String> onCreateItem(int i) {
                    return new RoundedImageItem();
                }
            };
            recycler.setAdapter(imgAdapter);
        } else {
            imgAdapter.setData(imgList);
        }
    }

    @Override
    public void checkUpImg(int position) {
//        关闭软键盘
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }

        if (imgAdapter != null) {
            String s = imgAdapter.getData().get(position);

            // An empty string is the "add picture" slot. Ten entries means 9 pictures plus that
            // slot, which is the limit.
            if (s.equals("")) {

                // Checked before showing the popup, so the picker never opens once the limit is
                // reached.
                if (imgAdapter.getData().size() >= 10) {
                    ToastUtil.showLong(AppConfig.get_context(), "最多上传9张");
                    return;
                }

                backgroundAlpha(0.5f);

                selectPicPopupWindow.showAtLocation(rl_parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            } else if (!s.equals("")) {
                // Any non-empty entry is a picture path, so tapping it deletes that picture from
                // the list.
                imgAdapter.removeItem(position);
                imgAdapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public String getTeamId() {
        // Both ids come from the launching intent's extras. getStringExtra returns null if the
        // caller did not put them.
        return super.getIntent().getStringExtra("teamId");
    }

    @Override
    public String getOrderId() {
        return super.getIntent().getStringExtra("orderId");
    }

    /**
     * 获取选中的框里的投诉原因
     */
    public List<String> getSelectedReasonList() {
        // Each selected value is used as an index into complaintReasonBeanList. For example,
        // selections 0 and 2 yield the reasonIds of the first and third beans.
        List<Integer> selecteditem = afl_cotent.getSelecteditem();
        List<String> selectedReasonList = new ArrayList<>();
        for (int i = 0; i < selecteditem.size(); i++) {
            selectedReasonList.add(complaintReasonBeanList.get(selecteditem.get(i)).getReasonId());
        }
        return selectedReasonList;
    }

    /**
     * 响应函数
     */
    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.btn_pick_photo) {
            Intent pickIntent = new Intent();
            pickIntent.setType("image/*");
            // Before KitKat the gallery opens with ACTION_GET_CONTENT under request code 2; from
            // KitKat on it uses ACTION_OPEN_DOCUMENT under code 3. onActivityResult resolves both
            // codes the same way.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                pickIntent.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(pickIntent, 2);
            } else {
                pickIntent.setAction(Intent.ACTION_OPEN_DOCUMENT);
                startActivityForResult(pickIntent, 3);
            }
            selectPicPopupWindow.dismiss();

        } else if (i == R.id.btn_take_photo) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The timestamped name is kept in the field because the camera result arrives later in
            // onActivityResult, which rebuilds the file path from it.
            fileName = System.currentTimeMillis() + ".png";
            Uri uri = Uri.fromFile(new File(FileManager.getInstance().getChileFile("refund"), fileName));
            intent.putExtra("orientation", 0);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            startActivityForResult(intent, TACK_MY_PICTURE);
            selectPicPopupWindow.dismiss();
        } else if (i == R.id.rl_submit) {
            // Until isSubmit(true) has been called, a click only shows a toast.
            if (readyToSubmtFlag) {
                List<String> reasons = getSelectedReasonList();
                String otherDetail = editTextaSuggest.getText().toString();
                String phone = et_replace_phone.getText().toString();
                List<String> imgSrcs = imgAdapter.getData();
                // Removes the first empty-string entry, the add-picture slot, from the list
                // getData returns, so only picture paths are sent. toSubmit receives null as its
                // first argument.
                imgSrcs.remove("");
                presenter.toSubmit(null,reasons,otherDetail,phone, imgSrcs);
            } else {
                ToastUtil.showLong(getApplicationContext(), "请填写必要信息");
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results skip all handling but still reach super.onActivityResult.
        if (resultCode == RESULT_OK) { //通过请求码区分图片来源
            switch (requestCode) {
                case 2:
                    LogUtils.e("");
                    // A null result intent passes a null Uri to getPath.
                    String path = FileTools.instance().getPath(this, data == null ? null : data.getData());
                    handlePic(path);

                    break;

                case 3: //API 19 及以上
                    Uri uri = data == null ? null : data.getData();
                    path = FileTools.instance().getPath(this, uri);
                    handlePic(path);

                    break;
                case TACK_MY_PICTURE:
                    // Decoding, scaling and compressing run off the main thread. The list update
                    // goes back through runOnUiThread, wrapped in a LifefulRunnable bound to this
                    // activity.
                    AppConfig.getExecutor().execute(() -> {
                        String path8 = "file://" + FileManager.getInstance().getChileFile("refund").getPath() + "/" + fileName;
                        File file = new File(FileManager.getInstance().getChileFile("refund").getPath() + "/" + fileName);
                        Bitmap bitmap;
                        try {
                            bitmap = BitmapFactory.decodeFile(file.getPath());
                            // Width is scaled to 500 and height keeps the aspect ratio: a
                            // 1000x2000 photo becomes 500x1000, since 2000*500/1000 = 1000. A null
                            // bitmap from a failed decode throws here and lands in the catch.
                            Bitmap bitmapZoom = ImageTools.zoomBitmap(bitmap, 500, bitmap.getHeight() * 500 / bitmap.getWidth());
                            byte[] byteArray = ImageTools.zipBitmap(bitmapZoom, 34);

                            // The compressed bytes are decoded again and saved into the refund
                            // directory under the same fileName that path8 points to.
                            ImageTools.saveImage(this, BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length), FileManager.getInstance().getChileFile("refund"), fileName);

                            ComplaintReplaceSendActivity.this.runOnUiThread(new LifefulRunnable(() -> {

                                hideLoading();
                                if (imgAdapter != null) {
                                    // New pictures are inserted at index 0, ahead of the existing
                                    // entries.
                                    imgAdapter.addItem(0, path8);
                                    imgAdapter.notifyDataSetChanged();
                                }

                            }, this));
                        } catch (Exception e) {
                            e.printStackTrace();
                            hideLoading();
                        }

                    });

                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the refund directory through FileManager; handlePic and the camera flow save
        // their compressed pictures there.
        File f = FileManager.getInstance().getChileFile("refund");
        FileManager.getInstance().deleteFiles(f);
//                通知输入法窗口已关闭
        try {
            // windowDismissed is looked up by reflection with an IBinder parameter and called with
            // the decor view's window token. Any exception, such as the method being absent, is
            // caught and printed.
            Class clazz = InputMethodManager.class;
            Class argType = IBinder.class;
            Method windowDismissed = clazz.getDeclaredMethod("windowDismissed", argType);
            windowDismissed.invoke(imm, getWindow().getDecorView().getWindowToken());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //    处理本地取到的图片
    private void handlePic(String path) {
        // Each call gets a fresh timestamped .jpg name, so every gallery pick becomes its own
        // file. The url is built before the background work starts so the UI callback can add it.
        String fname = System.currentTimeMillis() + ".jpg";
        String url = "file://" + FileManager.getInstance().getChileFile("refund").getPath() + "/" + fname;
        // The loading dialog is closed on the UI thread in both the failure path and the success
        // path below.
        showLoading();

        LogUtils.e(url);
        AppConfig.getExecutor().execute(() -> {
            try {
                Bitmap bitmap = BitmapFactory.decodeFile(path);
                // Uses the same scaling as the camera flow: width 500 and height equal to
                // height*500/width. A null decode from an unreadable path throws and takes the
                // catch path.
                Bitmap bitmapZoom = ImageTools.zoomBitmap(bitmap, 500, bitmap.getHeight() * 500 / bitmap.getWidth());
                byte[] byteArray = ImageTools.zipBitmap(bitmapZoom, 34);
                ImageTools.saveImage(this, BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length), FileManager.getInstance().getChileFile("refund"), fname);
            } catch (Exception e) {
                e.printStackTrace();
                ComplaintReplaceSendActivity.this.runOnUiThread(new LifefulRunnable(() -> hideLoading(), this));
                return;
            }
            // This runs only when the save above succeeded, so the url points to a saved file.
            ComplaintReplaceSendActivity.this.runOnUiThread(new LifefulRunnable(() -> {
                hideLoading();
                if (imgAdapter != null) {
                    imgAdapter.addItem(0, url);
                    imgAdapter.notifyDataSetChanged();
                }
            }, this));
        });
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_complaint_replacesend;
    }

    @Override
    protected int setBackIcon() {
        return R.drawable.back;
    }
}
