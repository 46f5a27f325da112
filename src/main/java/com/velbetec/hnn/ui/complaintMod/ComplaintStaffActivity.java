package com.velbetec.hnn.ui.complaintMod;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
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
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.velbetec.data.model.account.ComplaintsStaffBean;
import com.velbetec.hnn.AppConfig;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.BasePActivity;
import com.velbetec.hnn.presenter.ComplaintStaffPresenter;
import com.velbetec.hnn.presenter.impl.ComplaintSatffPresenterImpl;
import com.velbetec.hnn.presenter.view.ComplaintStaffView;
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
import com.velbetec.hnn.widget.ListViewPopupWindow;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class ComplaintStaffActivity extends BasePActivity<ComplaintStaffPresenter> implements ComplaintStaffView, View.OnClickListener {
    @Bind(R.id.tv_staff_people)
    TextView tv_staff_people;
    @Bind(R.id.tv_service_reason)
    TextView tv_service_reason;
    @Bind(R.id.tv_input_yourphone)
    TextView tv_input_yourphone;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.rl_submit)
    RelativeLayout rl_submit;
    @Bind(R.id.tv_whotocomplaint)
    TextView tv_whotocomplaint;
    @Bind(R.id.ll_whotocomplaint)
    LinearLayout ll_whotocomplaint;

    /**
     * Built in initCopmlaintStaff and null until then, so tapping the who-to-complain row does
     * nothing before the staff list arrives.
     */
    ListViewPopupWindow listViewPopupWindow;
    List<ComplaintsStaffBean> complaintsStaffBeanList;
    /**
     * Null until the user picks a row in the staff popup; every readiness check and the submit
     * path depend on it.
     */
    ComplaintsStaffBean selectStaffBean;

    @Bind(R.id.afl_cotent)
    AutoFlowLayout afl_cotent;
    /**
     * Index i here matches tag position i in afl_cotent, because the tags are inflated in list
     * order; getSelectedReasonList relies on this to turn positions back into reason ids.
     */
    List<ComplaintReasonBean> complaintReasonBeanList;
    @Bind(R.id.et_phone)
    EditText et_phone;
    @Bind(R.id.et_reason)
    EditText et_reason;
    /**
     * Written only by isSubmit; the submit tap sends data only while it is true.
     */
    boolean readyToSubmtFlag;
    InputMethodManager imm;
    @Bind(R.id.rl_parent)
    RelativeLayout rl_parent;
    SelectPicPopupWindow selectPicPopupWindow;
    @Bind(R.id.tv_select_pic)
    TextView tv_select_pic;
    @Bind(R.id.recycler)
    RecyclerView recycler;
    private BaseRvAdapter<String> imgAdapter;
    /**
     * Request code for the camera result; the gallery uses 2 or 3, depending on the platform
     * version.
     */
    private static final int TACK_MY_PICTURE = 8;    //拍照获取图片
    /**
     * Set when the camera is launched and read back in onActivityResult, so it names the file the
     * camera was told to write.
     */
    private String fileName;
    private boolean isScrollUp = true;
    /**
     * True only while the description is exactly 59 characters long; it lets the 60-character
     * toast fire only when typing forward.
     */
    boolean textBooleanFlag = false;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_complaint_staff;
    }

    @Override
    protected int setBackIcon() {
        return R.drawable.back;
    }

    @Override
    public void initView() {
        setTitle("");
        title.setText(getResources().getString(R.string.complaint_staff));
        // Each required-field label gets a "* " prefix through getWantShowStr, with the asterisk
        // in red.
        tv_staff_people.setText(getWantShowStr(tv_staff_people.getText().toString()));
        tv_service_reason.setText(getWantShowStr(tv_service_reason.getText().toString()));
        tv_input_yourphone.setText(getWantShowStr(tv_input_yourphone.getText().toString()));
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        final FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3);
        recycler.setLayoutManager(manager);
        recycler.setLayoutManager(new GridLayoutManager(this, 3));
        recycler.addItemDecoration(new SpacesItemDecoration(20));
        HideUtil.init(this, rl_parent);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    @Override
    public void initListener() {
        rl_submit.setOnClickListener(this);
        ll_whotocomplaint.setOnClickListener(this);
        et_reason.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Hides the keyboard only when an Enter key event arrives; returning false leaves
                // the editor's default action handling in place.
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }

                return false;
            }
        });
        et_reason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trace: typing from 59 to 60 characters sets the flag at 59 and shows the toast
                // at 60. Deleting from 61 to 60 finds the flag false (length was 61), so no toast
                // appears.
                if (et_reason.getText().length() == 60 && textBooleanFlag) {
                    ToastUtil.showLong(AppConfig.get_context(), "最大支持80个字");
                }
                if (et_reason.getText().length() == 59) {
                    textBooleanFlag = true;
                } else textBooleanFlag = false;
                // A separate toast fires whenever the length is exactly 80, whether reached by
                // typing or by deleting.
                if (et_reason.getText().length() == 80)
                    ToastUtil.showLong(AppConfig.get_context(), "已达到字数最多支持(80)");
            }
        });

        et_phone.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done on the phone keyboard hides the keyboard and re-runs the readiness check if
                // a staff member and a reason are chosen. The phone length is not checked on this
                // path.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    if (selectStaffBean != null && afl_cotent.getSelecteditem().size() != 0) {
                        presenter.isSubmit(selectStaffBean, et_phone.getText().toString());
                    }
                }
                return false;
            }
        });

        afl_cotent.setOnItemClickListener(new AutoFlowLayout.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                // Deselecting the last tag turns submission off locally without asking the
                // presenter. Otherwise the check also needs a staff pick and a non-empty phone.
                if (afl_cotent.getSelecteditem().size() == 0) {
                    isSubmit(false);
                } else {
                    if (selectStaffBean != null
                            && et_phone.getText().toString().length() != 0) {
                        presenter.isSubmit(selectStaffBean, et_phone.getText().toString());
                    }
                }
            }
        });
        // The activity is passed as the popup's click listener, so its gallery and camera buttons
        // arrive in onClick.
        selectPicPopupWindow = new SelectPicPopupWindow(this, this);
        selectPicPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the 0.5 dimming that checkUpImg applies before showing the popup.
                backgroundAlpha(1f);
            }
        });
        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // && binds tighter than ||, so the check runs when a staff member and a reason are
                // chosen and the phone is either 11 characters long, or 8 characters not starting
                // with "1". For example, "87654321" passes and "12345678" does not. Any other
                // state turns submission off.
                if (selectStaffBean != null && afl_cotent.getSelecteditem().size() != 0 && et_phone.getText().toString().length() == 11
                        || selectStaffBean != null && afl_cotent.getSelecteditem().size() != 0 && et_phone.getText().toString().length() == 8&&!et_phone.getText().toString().startsWith("1")) {
                    presenter.isSubmit(selectStaffBean, et_phone.getText().toString());
                } else {
                    isSubmit(false);
                }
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
        ToastUtil.showShort(this, message);
    }

    @NonNull
    @Override
    protected ComplaintStaffPresenter initPresenter() {
        return new ComplaintSatffPresenterImpl(this, this);
    }

    @Override
    public void initComplaintFlowLayout(List<ComplaintReasonBean> complaintReasonBeanList) {
        this.complaintReasonBeanList =complaintReasonBeanList;
        List<String> list = new ArrayList<>();
        // An empty reason list skips the conversion and leaves the flow layout with no tags;
        // otherwise each bean's "name" value becomes one tag, in list order.
        if (complaintReasonBeanList.size() > 0)
            list = Bean2StrUtil.listBean2ListStr(this.complaintReasonBeanList, ComplaintReasonBean.class, "name");

        LayoutInflater inflater = LayoutInflater.from(this);
        List<View> viewList = new ArrayList<View>();
        for (String s : list) {
            //设置关键字Tag样式

            View view = inflater.inflate(R.layout.sub_flow_item, null);
            TextView tv_attr_tag = (TextView) view.findViewById(R.id.tv_attr_tag);
            tv_attr_tag.setText(s);
            viewList.add(view);
        }
        afl_cotent.setAllViews(viewList);
    }

    @Override
    public void initCopmlaintStaff(final List<ComplaintsStaffBean> complaintsStaffBeans) {
        complaintsStaffBeanList = complaintsStaffBeans;
        List<String> list = new ArrayList<>();
        // The bean class is taken from the first element, so the size guard is needed. An empty
        // staff list produces a popup with no rows.
        if (complaintsStaffBeanList.size() > 0)
            list = Bean2StrUtil.listBean2ListStr(complaintsStaffBeans, complaintsStaffBeans.get(0).getClass(), "name");
        listViewPopupWindow = new ListViewPopupWindow(this, list);
        listViewPopupWindow.setItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked row position indexes complaintsStaffBeans directly, relying on the
                // names list having been built in the same order.
                selectStaffBean = complaintsStaffBeans.get(position);
                tv_whotocomplaint.setText(selectStaffBean.getName());
                ComplaintStaffActivity.this.listViewPopupWindow.dismiss();
                LogUtils.e(tv_whotocomplaint.getText().toString());
                // Re-runs the readiness check only if the phone and at least one reason are
                // already filled in.
                if (et_phone.getText().toString().length() != 0 && afl_cotent.getSelecteditem().size() != 0) {
                    presenter.isSubmit(selectStaffBean, et_phone.getText().toString());
                }
            }
        });
    }

    @Override
    public void showToast(String toast) {
        ToastUtil.showLong(getApplicationContext(), toast);
    }

    @Override
    public void isSubmit(boolean isSubmit) {
        readyToSubmtFlag = isSubmit;
        if (isSubmit) {
            // Red marks the bar as ready and gray as not ready; the color is the only visible sign
            // of readyToSubmtFlag.
            rl_submit.setBackgroundColor(getResources().getColor(R.color.start_red));
        } else {
            rl_submit.setBackgroundColor(getResources().getColor(R.color.logistics_gray_color));
        }
    }

    @Override
    public void setImgAdapter(List<String> picAdapterData) {
        // The first call creates the adapter on the given list and attaches it; later calls only
        // swap in new data.
        if (imgAdapter == null) {
            imgAdapter = new BaseRvAdapter<String>(picAdapterData) {

                @NonNull
                @Override
                public AdapterItem<String> onCreateItem(int i) {
                    return new RoundedImageItem();
                }
            };
            recycler.setAdapter(imgAdapter);
        } else {
            imgAdapter.setData(picAdapterData);
        }

    }


    @Override
    public void checkUpImg(Integer position) {
        // Hides the keyboard first, so it does not cover the picture popup.
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        if (imgAdapter != null) {
            // An empty-string entry is the add-picture slot. Ten entries mean nine pictures plus
            // that slot, so a further add is refused. Tapping any other entry removes that
            // picture.
            String item = imgAdapter.getData().get(position);
            if (item.equals("")) {
                if (imgAdapter.getData().size() == 10) {
                    ToastUtil.showLong(AppConfig.get_context(), "最多上传9张");
                    return;
                }
                // Dims the window to 0.5 before showing the popup at the bottom of rl_parent; the
                // popup's dismiss listener restores 1.
                backgroundAlpha(0.5f);
                selectPicPopupWindow.showAtLocation(findViewById(R.id.rl_parent),
                        Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            } else if (!item.equals("")) {
                imgAdapter.removeItem(position);
                imgAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public String getOrderId() {
        // Returns null when the launching intent carries no "orderId" extra.
        return super.getIntent().getStringExtra("orderId");
    }

    public SpannableStringBuilder getWantShowStr(String str) {
        // Example: the label "Phone" becomes "* Phone" (7 characters). The red span covers index
        // 0, the asterisk, and the gray span covers indices 1 to 5, so the last character keeps
        // the view's own color.
        String want = "* " + str;
        SpannableStringBuilder builder = new SpannableStringBuilder(want);
        //ForegroundColorSpan 为文字前景色
        ForegroundColorSpan redSpan = new ForegroundColorSpan(getResources().getColor(R.color.start_red));
        ForegroundColorSpan grayText = new ForegroundColorSpan(getResources().getColor(R.color.text_little_gray));

        builder.setSpan(redSpan, 0, 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(grayText, 1, want.length() - 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_parent:
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                break;
            //从系统相册选取图片

            case R.id.btn_pick_photo:
                Intent intent = new Intent();
                /* 开启Pictures画面Type设定为image */
                intent.setType("image/*");
                //Android各版本处理
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    startActivityForResult(intent, 2);
                } else {
                    intent.setAction(Intent.ACTION_OPEN_DOCUMENT);

                    startActivityForResult(intent, 3);
                }
                selectPicPopupWindow.dismiss();
                break;
            case R.id.btn_take_photo:
                Intent intent1 = new Intent("android.media.action.IMAGE_CAPTURE");
                // A timestamp name keeps each shot distinct, and the field keeps it for
                // onActivityResult.
                fileName = System.currentTimeMillis() + ".png";

                File file = new File(FileManager.getInstance().getChileFile("refund"), fileName);
                Uri uri = Uri.fromFile(file);
                intent1.putExtra("orientation", 0);
                // "output" is the MediaStore.EXTRA_OUTPUT key, so the camera writes the full image
                // to this file instead of returning a thumbnail.
                intent1.putExtra("output", uri);
                startActivityForResult(intent1, TACK_MY_PICTURE);
                selectPicPopupWindow.dismiss();
                break;
            case R.id.ll_whotocomplaint:
                // Stays null until initCopmlaintStaff has run, so the guard makes the tap a no-op
                // before then.
                if (listViewPopupWindow != null) {
                    listViewPopupWindow.show(findViewById(R.id.ll_whotocomplaint),1);
                }
                break;
            case R.id.rl_submit:
                if (readyToSubmtFlag) {
                    // The flag can be true only after a check that required selectStaffBean, so
                    // the conversation id is read from the picked staff member.
                    String conversationId = selectStaffBean.getConversationId();
                    List<String> selectedReasonId = getSelectedReasonList();
                    String desc = et_reason.getText().toString();
                    String contactPhone = et_phone.getText().toString();
                    List<String> imgUrl = imgAdapter.getData();
                    // Drops the first empty-string add-picture slot, so only picture uris are
                    // sent.
                    imgUrl.remove("");
                    presenter.toSubmit(conversationId, selectedReasonId, desc, contactPhone, imgUrl);
                } else {
                    ToastUtil.showLong(getApplicationContext(), "请填写必要信息");
                }
                break;
            default:
                break;
        }
    }

    public List<String> getSelectedReasonList() {
        // Positions from the flow layout index complaintReasonBeanList, and the ids come back in
        // the order of the selection list.
        List<Integer> selectedPositionList = afl_cotent.getSelecteditem();
        List<String> selectedReasonList = new ArrayList<>();
        for (int i = 0; i < selectedPositionList.size(); i++) {
            selectedReasonList.add(complaintReasonBeanList.get(selectedPositionList.get(i)).getReasonId());
        }
        return selectedReasonList;
    }
    /**
     * 反馈图片回调监听 step ：1 由于安卓各平台图片URI不一致，所以需要针对各版本处理 2 获取的URI转换为本地path，然后转bitmap储存并显示
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Cancelled or failed results skip all handling and go only to super.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 2:
                    LogUtils.e("");
                    handlePic(data);
                    break;
                case 3:
                    handlePic(data);
                    break;
                case TACK_MY_PICTURE:
                    // Decoding, scaling and saving the camera photo run on the app executor, off
                    // the UI thread.
                    AppConfig.getExecutor().execute(()->{


                        // Rebuilds the same path the camera was told to write to, from the
                        // fileName field set at launch.
                        final String the_path = FileManager.getInstance().getChileFile("refund").getPath()
                                + "/" + fileName;
                        final String uri ="file://" + the_path;
                        try {
                            FileInputStream in = new FileInputStream(new File(
                                    FileManager.getInstance().getChileFile("refund").getPath()
                                            + "/" + fileName));
                            Bitmap bitmap;
                            try {
                                bitmap = BitmapFactory.decodeStream(in);
                            } finally {
                                in.close();
                            }
                            // Scales to 500 pixels wide and keeps the aspect ratio with integer
                            // math: a 2000x1500 photo becomes 500x375 (1500*500/2000).
                            int width = 500;
                            bitmap = ImageTools.zoomBitmap(bitmap, width, bitmap.getHeight() * width
                                    / bitmap.getWidth());
                            byte[] bpa = ImageTools.zipBitmap(bitmap, 34);
                            // The compressed bytes are decoded back and saved over the camera's
                            // file under the same name, so the uri added to the grid points at the
                            // smaller image.
                            bitmap = BitmapFactory.decodeByteArray(bpa, 0, bpa.length);
                            ImageTools.saveImage(this, bitmap,
                                FileManager.getInstance().getChileFile("refund"),
                                fileName);
                            // The grid update runs on the UI thread, and the new picture goes in
                            // at index 0.
                            runOnUiThread(new LifefulRunnable(()->{
                                hideLoading();
                                if (imgAdapter != null) {
                                    imgAdapter.addItem(0, uri);
                                    imgAdapter.notifyDataSetChanged();
                                }
                            },this));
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
        // Emptying the refund folder removes every picture this screen saved, including camera
        // shots.
        File file = FileManager.getInstance().getChileFile("refund");
        FileManager.getInstance().deleteFiles(file);
        try {
            // Calls InputMethodManager's non-public windowDismissed by reflection with this
            // window's token. Any failure, such as the method not existing, is only printed.
            Method method = InputMethodManager.class.getDeclaredMethod(
                    "windowDismissed", IBinder.class);
            method.invoke(imm, getWindow().getDecorView().getWindowToken());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void handlePic(final Intent data) {
        Uri imgUri = null;
        // A null intent leaves imgUri null, and it is passed to FileTools as is.
        if (data != null) {
            imgUri = data.getData();
        }
        final String the_path = FileTools.instance().getPath(this, imgUri);
        final String name = System.currentTimeMillis() + ".jpg";
        // The target uri is fixed before the background work, so the UI thread adds the same path
        // that saveImage writes to.
        final String uri = "file://" + FileManager.getInstance().getChileFile("refund").getPath() + "/"
                + name;
        // The loading dialog is shown before the work is handed off; both the success and the
        // failure branch hide it on the UI thread.
        showLoading();
        AppConfig.getExecutor().execute(()->{
            try {
                Bitmap bitmap = BitmapFactory.decodeFile(the_path);
                int width = 500;
                // Same 500-pixel-wide, aspect-preserving scaling as the camera path. A bitmap that
                // fails to decode throws here and takes the failure branch.
                bitmap = ImageTools.zoomBitmap(bitmap, width, bitmap.getHeight() * width
                        / bitmap.getWidth());
                byte[] bpa = ImageTools.zipBitmap(bitmap, 34);
                bitmap = BitmapFactory.decodeByteArray(bpa, 0, bpa.length);
                ImageTools.saveImage(this, bitmap,
                        FileManager.getInstance().getChileFile("refund"),
                        name);

            } catch (Exception e) {
                e.printStackTrace();
                runOnUiThread(new LifefulRunnable(()->{
                    hideLoading();
                },this));
                return;
            }
            // This runs after the try, only when processing succeeded. New pictures are
            // inserted at index 0.
            runOnUiThread(new LifefulRunnable(()->{
                hideLoading();
                if (imgAdapter != null) {
                    imgAdapter.addItem(0, uri);
                    imgAdapter.notifyDataSetChanged();
                }
            },this));
        });
    }
}
