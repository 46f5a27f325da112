/*
 * Runs the login screen as the view half of a presenter pair. The activity owns the widgets and
 * reports their contents, while the presenter created in initPresenter receives the login requests
 * and answers through the view methods here. Two text watchers keep the login button enabled only
 * while both fields hold text and the password has at least six characters. The username watcher
 * also passes every edit to the presenter, and suggestions can come back through initAdapter into
 * a popup anchored under that field. A global layout listener slides the form up when the soft
 * keyboard covers a quarter or more of the window, and back down when it closes.
 */
package com.velbetec.hnn.ui.loginAndRegMod;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.ListPopupWindow;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.ali.auth.third.ui.context.CallbackContext;
import com.frame.core.util.PixelUtil;
import com.frame.core.util.StringUtils;
import com.frame.core.util.TLog;
import com.frame.core.util.ToastUtil;
import com.jaeger.library.StatusBarUtil;
import com.velbetec.data.model.tools.ThirdAccount;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.BasePActivity;
import com.velbetec.hnn.presenter.LoginPresenter;
import com.velbetec.hnn.presenter.impl.LoginPresenterImpl;
import com.velbetec.hnn.presenter.view.LoginView;
import com.velbetec.hnn.ui.WebActivity;
import com.velbetec.hnn.ui.doPasswMod.FindPasswordActivity;
import com.velbetec.hnn.util.EventUtils;
import com.lib.tpl.TpHelper;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * 登录界面
 */

public class LoginNewActivity extends BasePActivity<LoginPresenter> implements LoginView, View.OnClickListener {


    @Bind(R.id.iv)
    ImageView iv;
    @Bind(R.id.iv_01)
    ImageView iv01;
    @Bind(R.id.et_username)
    EditText etUsername;
    @Bind(R.id.iv_04)
    ImageView iv04;
    @Bind(R.id.rl)
    RelativeLayout rl;
    @Bind(R.id.iv_02)
    ImageView iv02;
    @Bind(R.id.iv_03)
    ImageView iv03;
    @Bind(R.id.et_password)
    EditText etPassword;
    @Bind(R.id.iv_05)
    ImageView iv05;
    @Bind(R.id.rl_01)
    RelativeLayout rl01;
    @Bind(R.id.tv_forget)
    TextView tvForget;
    @Bind(R.id.btn_login)
    Button btnLogin;
    @Bind(R.id.tv_register)
    TextView tvRegister;
    @Bind(R.id.rl_content)
    RelativeLayout rlContent;
    @Bind(R.id.ib_login_tb)
    ImageButton ibLoginTb;
    @Bind(R.id.ib_login_wx)
    ImageButton ibLoginWx;
    @Bind(R.id.ib_login_sina)
    ImageButton ibLoginSina;
    @Bind(R.id.ib_login_qq)
    ImageButton ibLoginQq;
    @Bind(R.id.ll)
    LinearLayout ll;
    @Bind(R.id.iv_bg)
    ImageView ivBg;
    @Bind(R.id.view_need_offset)
    View mViewNeedOffset;
    @Bind(R.id.cb_agree)
    CheckBox cb_agree;
    @Bind(R.id.tv_agree)
    TextView tv_agree;

    /**
     * Created on the first initAdapter call. Until then showPop and dismissPop do nothing.
     */
    private ListPopupWindow listPopupWindow;
    /**
     * Built around the first list passed to initAdapter. Later calls only ask it to redraw.
     */
    private ArrayAdapter<String> adapter;
    /**
     * True while the form sits in its normal position and may be slid up. The layout listener
     * flips it as soon as each slide starts.
     */
    private boolean isScrollUp = true;
    /**
     * False at start, so the first tap on iv03 switches the password to visible text.
     */
    private boolean isShowPassword;


    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_new_login;
    }

    @Override
    protected int getToolbarColor() {
        return 0;
    }

    @Override
    protected boolean hasBackActionbar() {
        return false;
    }

    @Override
    @NonNull
    protected LoginPresenter initPresenter() {
        return new LoginPresenterImpl(this, this);
    }

    /**
     * Alpha 0 makes the status bar fully transparent over the background. mViewNeedOffset is the
     * view StatusBarUtil pushes down by the status bar height, so content does not sit beneath the
     * bar.
     */
    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTranslucentForImageView(this,0,mViewNeedOffset);
    }

    /**
     * Sets the starting state: the clear icons iv04 and iv05 stay hidden until their field holds
     * text, and the login button stays disabled until a watcher sees valid input.
     */
    @Override
    public void initView() {
        setTitle("");
        setBgRes();
        iv04.setVisibility(View.GONE);
        iv05.setVisibility(View.GONE);
        // The label is built from HTML so that its two parts draw in different colours. Tapping it
        // opens the agreement page set up in initListener.
        tv_agree.setText(Html.fromHtml("<font color=#FFFFFF>我同意</font> <font color=#ef0a66>《货牛牛用户注册协议》</font>"));
        btnLogin.setEnabled(false);
    }

    @Override
    public void initListener() {
        ibLoginQq.setOnClickListener(this);
        ibLoginSina.setOnClickListener(this);
        ibLoginTb.setOnClickListener(this);
        ibLoginWx.setOnClickListener(this);
        btnLogin.setOnClickListener(this);
        tvForget.setOnClickListener(this);
        tvRegister.setOnClickListener(this);
        iv04.setOnClickListener(this);
        iv05.setOnClickListener(this);
        iv03.setOnClickListener(this);

        tv_agree.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            // The page address is the base host followed by the agreement path, passed to
            // WebActivity under the weburl key.
            bundle.putString("weburl", String.format("%sdata/useragreement/index.html", "https://api.example/"));
            launchActivity(WebActivity.class, bundle);
        });

        etUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editableLogin) {
                String account = getUsername();
                String password = getPassword();

                // The password watcher repeats the same check, so editing either field
                // re-evaluates the button. For example, account "a" with password "12345" stays
                // disabled, and typing a sixth character enables it.
                if (!"".equals(account) && !"".equals(password) && password.length() >= 6) {
                    btnLogin.setEnabled(true);
                } else {
                    btnLogin.setEnabled(false);
                }
                iv04.setVisibility(StringUtils.isEmpty(account) ? View.GONE : View.VISIBLE);
                // Every username edit, including one that empties the field, is passed to the
                // presenter as a keyword.
                presenter.checkKeyword(account);
            }
        });
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editableRegister) {
                String account = getUsername();
                String password = getPassword();

                if (!"".equals(account) && !"".equals(password) && password.length() >= 6) {
                    btnLogin.setEnabled(true);
                } else {
                    btnLogin.setEnabled(false);
                }
                // Only the username watcher calls checkKeyword. Password edits update just the
                // button and the clear icon.
                iv05.setVisibility(StringUtils.isEmpty(password) ? View.GONE : View.VISIBLE);
            }
        });

        // This listener runs on every layout pass of the window. The isScrollUp and translationY
        // checks below stop repeated passes from restarting a slide that is already done or
        // running.
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            int heightCanUse;

            Rect r = new Rect();
            getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
            // heightCanUse is the part of the root view below the visible frame, roughly the
            // keyboard's height. With a 1920 px root and a visible bottom of 1000, it is 920,
            // which is at least 1920 / 4 = 480, so the keyboard counts as open.
            heightCanUse = getWindow().getDecorView().getRootView().getHeight() - r.bottom;

            if (heightCanUse >= getWindow().getDecorView().getRootView().getHeight() / 4 && isScrollUp && rlContent.getTranslationY() >= 0) {
                TLog.i("Keyboard", "up");

                // The slide distance is iv's measured height plus 60 dp. For example, a 200 px
                // image at density 3 gives 200 + 180 = 380 px.
                int offset = iv.getMeasuredHeight() + PixelUtil.dip2px(this, 60);

                TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, -offset);
                translateAnimation.setDuration(400);
                translateAnimation.setFillAfter(true);
                translateAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // A view animation only moves the drawing. So when it ends, the animation
                        // is cleared and the same offset is applied as a real translationY. This
                        // keeps touch targets where the form appears, and it lets the translationY
                        // checks above see the new position.
                        rlContent.clearAnimation();
                        rlContent.setTranslationY(-offset);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                rlContent.startAnimation(translateAnimation);
                // The flag is flipped right after the slide starts rather than when it ends.
                // Layout passes during the 400 ms animation then fail the isScrollUp test and
                // cannot start another slide.
                isScrollUp = false;
            } else if (heightCanUse < getWindow().getDecorView().getRootView().getHeight() / 4 && !isScrollUp && rlContent.getTranslationY() < 0) {
                TLog.i("Keyboard", "down");

                int offset = iv.getMeasuredHeight() + PixelUtil.dip2px(this, 60);

                // Animates by +offset on top of the current negative translationY, then resets
                // translationY to exactly 0. The form therefore returns to its normal place even
                // if iv's height changed between the two slides.
                Animation translateAnimation = new TranslateAnimation(0, 0, 0, offset);
                translateAnimation.setDuration(400);
                translateAnimation.setFillAfter(true);
                translateAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        rlContent.clearAnimation();
                        rlContent.setTranslationY(0);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                rlContent.startAnimation(translateAnimation);
                isScrollUp = true;
            }

            TLog.i("Keyboard Size", "Size: " + heightCanUse);
        });
    }

    /**
     * Decodes the raw background with RGB_565, which uses two bytes per pixel instead of the four
     * of ARGB_8888 and so halves the bitmap's memory. The stream is closed in finally even if
     * decoding throws, and a failure to close is ignored. If decodeStream returns null, ivBg
     * simply shows no image.
     */
    private void setBgRes() {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inPurgeable = true;
        options.inInputShareable = true;
        final InputStream is = getResources().openRawResource(R.raw.bg_login);
        final Bitmap bitmap;
        try {
            bitmap = BitmapFactory.decodeStream(is, null, options);
        } finally {
            try {
                is.close();
            } catch (IOException ignored) {
            }
        }
        ivBg.setImageBitmap(bitmap);
    }

    //显示加载视图
    @Override
    public void showLoading() {
        showLoadingDialog();
    }


    //隐藏加载视图
    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showShort(this, message);
    }

    /**
     * Receives suggestion strings for the username field. It only prepares the popup; showing it
     * is left to showPop.
     */
    @Override
    public void initAdapter(final List<String> data) {
        initPopupListWindow(data);
    }

    private void initPopupListWindow(final List<String> data) {
        if (listPopupWindow == null) {
            listPopupWindow = new ListPopupWindow(this);
            listPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            listPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            listPopupWindow.setAnchorView(etUsername);
            // Non-modal, so the username field keeps focus and typing goes on while the list is
            // shown.
            listPopupWindow.setModal(false);
            listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Picking an entry copies it into the username field and moves the cursor to
                    // the end. Setting the text also fires the username watcher, which re-checks
                    // the button and sends the new text to the presenter.
                    etUsername.setText(data.get(position));
                    etUsername.setSelection(etUsername.length());
                    listPopupWindow.dismiss();
                }
            });
        }

        if (adapter == null) {
            adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, data);
            listPopupWindow.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Opens the binding screen with request code 0 and the third-party account as the thirdAccount
     * extra. onActivityResult finishes this page when that screen returns RESULT_OK.
     */
    @Override
    public void bindAccount(ThirdAccount account) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("thirdAccount", account);
        Intent intent = new Intent(this, BindingAccountActivtiy.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, 0);
    }

    @Override
    public String getUsername() {
        return etUsername.getText().toString();
    }

    @Override
    public String getPassword() {
        return etPassword.getText().toString();
    }

    @Override
    public void setUsernameError(String error) {
        etUsername.setError(error);
    }

    @Override
    public void setPasswordError(String error) {
        etPassword.setError(error);
    }

    /**
     * Pre-fills the username from an optional username extra on the launching intent. Without that
     * extra, the field keeps whatever it holds.
     */
    @Override
    public void setInitUsername() {
        if (super.getIntent().hasExtra("username")) {
            etUsername.setText(super.getIntent().getStringExtra("username"));
        }
    }

    @Override
    public void dismissPop() {
        if (listPopupWindow != null) {
            listPopupWindow.dismiss();
        }
    }

    @Override
    public void showPop() {
        // Shows the popup only when it exists, is not already up, and isAlive returns true, so
        // repeated keywords do not re-show an open list.
        if (listPopupWindow != null && !listPopupWindow.isShowing() && isAlive()) {
            listPopupWindow.show();
        }
    }

    @Override
    public void finishThePage() {
        finishPage();
    }

    /**
     * Reports whether the agreement box is ticked. The login button's enabled state does not
     * depend on it.
     */
    @Override
    public boolean getSelectStatus() {
        return cb_agree.isChecked();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login:
                // Clears earlier field errors before a new attempt, so only errors from this
                // attempt remain.
                initError();
                presenter.login();
                EventUtils.commonLoginEvent(this);
                break;
            case R.id.ib_login_tb:
                presenter.taobaoLogin();
                EventUtils.tbLoginEvent(this);
                break;
            case R.id.ib_login_wx:
                presenter.wxLogin();
                EventUtils.wxLoginEvent(this);
                break;
            case R.id.ib_login_sina:
                presenter.sinaLogin();
                EventUtils.sinaLoginEvent(this);
                break;
            case R.id.ib_login_qq:
                presenter.qqLogin();
                EventUtils.qqLoginEvent(this);
                break;
            case R.id.tv_register:
                launchActivity(PhoneRegisterActivity.class);
                break;
            case R.id.et_username:
                showPop();
                break;
            case R.id.tv_forget:
                launchActivity(FindPasswordActivity.class);
                break;
            case R.id.iv_04:
                etUsername.setText("");
                break;
            case R.id.iv_05:
                etPassword.setText("");
                break;
            case R.id.iv_03:
                isShowPassword = !isShowPassword;
                // Switches between the visible-password and password input types to show or mask
                // the text. The cursor is then put back at the end after the type change.
                etPassword.setInputType(isShowPassword ? (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) : (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD));
                Drawable drawable = getResources().getDrawable(isShowPassword ? R.drawable.ic_open_eye : R.drawable.ic_close_eye);
                iv03.setImageDrawable(drawable);
                etPassword.setSelection(etPassword.length());
                break;
        }
    }

    //页面运行结果返回处理
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 0 is the binding screen started by bindAccount, and a success there ends
        // the login page. Any other result, including a cancelled binding, is forwarded to both
        // third-party sign-in callbacks.
        if (resultCode == Activity.RESULT_OK && requestCode == 0) {
            finishPage();
        } else {
            CallbackContext.onActivityResult(requestCode, resultCode, data);
            TpHelper.auth().onActivityResult(this, requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Reuses a shared menu and turns its filter item into an icon-only close button that
        // finishes the page.
        getMenuInflater().inflate(R.menu.menu_function, menu);
        menu.findItem(R.id.action_filter).setIcon(R.drawable.close);
        menu.findItem(R.id.action_filter).setTitle(null);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_filter) {
            finishPage();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Sets RESULT_OK as this page's result whenever the base class calls this hook, so a caller
     * that started login for a result receives OK.
     */
    @Override
    protected void onBeforeFinish() {
        setResult(Activity.RESULT_OK);
    }

    @Override
    protected void onDestroy() {
        // Detaches the decoded background bitmap from ivBg before the activity goes away.
        if (ivBg != null) {
            ivBg.setImageBitmap(null);
            System.gc();
        }
        super.onDestroy();
    }

    private void initError() {
        etUsername.setError(null);
        etPassword.setError(null);
    }
}
