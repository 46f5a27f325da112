/*
 * Shows and edits the signed-in user's profile: avatar, nickname, mobile, QQ and Wangwang. It also
 * offers logout, password change, account cancellation and a long-press environment switch. The
 * profile is fetched with the token from SharedPrefUtil and delivered to getUserInfo, which caches
 * it and fills the views; every updateSuccse fetches it again the same way. An avatar change runs
 * as a chain of callbacks: uploadSingleImage stores the path and asks for OSS info, getOSSInfo
 * asks for a token, getOSSToken uploads the stored file, and uploadSuccess saves the returned URL.
 * QQ and Wangwang edits put the typed value in their own position of updateUserInfo, while the
 * nickname goes through updateUserNick.
 */
package com.velbetec.hnn.ui.mine.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.velbetec.hnn.R;
import com.velbetec.hnn.databinding.ActivityPersoninfoBinding;
import com.velbetec.hnn.httpold.CommonConst;
import com.velbetec.hnn.httpold.OssRequestManage;
import com.velbetec.hnn.httpold.ResultCallback;
import com.velbetec.hnn.httpold.api.LoginInfoApi;
import com.velbetec.hnn.httpold.base.BaseMvpActivity;
import com.velbetec.hnn.httpold.base.BaseNewDialog;
import com.velbetec.hnn.httpold.entity.BaseResultEntity;
import com.velbetec.hnn.httpold.entity.OSSEntity;
import com.velbetec.hnn.httpold.entity.UserInfoEntity;
import com.velbetec.hnn.presenter.UserInfoPresnter;
import com.velbetec.hnn.utils.SharedPrefUtil;
import com.velbetec.hnn.utils.helper.AppHelper;
import com.velbetec.hnn.utils.helper.DialogHelper;
import com.velbetec.hnn.utils.helper.UserHelper;
import com.velbetec.hnn.widget.dialog.CustomDialog;
import com.xuexiang.xutil.app.AppUtils;
import com.xuexiang.xutil.data.SPUtils;

import java.io.File;

public class PersonInfoActivity extends BaseMvpActivity<UserInfoPresnter, ActivityPersoninfoBinding>
        implements UserInfoPresnter.UserListener, OssRequestManage.OssUpLoadListener {

    /**
     * Latest profile from the presenter. The nickname click checks it for null as well, so that
     * edit is unavailable before the first load.
     */
    private UserInfoEntity userInfoEntity;
    /**
     * Path of the picked image. It is set in uploadSingleImage and read in getOSSToken only after
     * two presenter round trips, so a new pick before then replaces the file that gets uploaded.
     */
    String avatarPath;

    @Override
    public void createInit() {
        setTvTitle("个人信息");
        setIvBack();
    }

    @Override
    public void initListener() {
        viewBinding.btnExsitLogin.setOnClickListener(this);
        viewBinding.mobieLayout.setOnClickListener(this);
        viewBinding.qqLayout.setOnClickListener(this);
        viewBinding.wangwangLayout.setOnClickListener(this);
        viewBinding.updatePsw.setOnClickListener(this);
        viewBinding.cancelAccount.setOnClickListener(this);
        viewBinding.updateHeadImage.setOnClickListener(this);
        viewBinding.updateNickLayout.setOnClickListener(this);
        // After confirmation, a long press on vDebug flips the stored boolean under
        // "key_service_url" and restarts the app via rebootApp(2000). The boolean defaults to
        // true, which the dialog labels as the production environment.
        viewBinding.vDebug.setOnLongClickListener(v -> {
            SharedPreferences preferences = SPUtils.getDefaultSharedPreferences();
            boolean isProduction = SPUtils.getBoolean(preferences, "key_service_url", true);
            new CustomDialog.Builder(getContext())
                    .content(String.format("当前%s环境,是否切换？", isProduction ? "正式" : "测试"))
                    .onNegative((dialog, which) -> dialog.dismiss())
                    .onPositive((dialog, which) -> {
                        dialog.dismiss();
                        SPUtils.putBoolean(preferences, "key_service_url", !isProduction);
                        AppUtils.rebootApp(2000);
                    })
                    .show();
            return false;
        });

    }

    @Override
    public void reqLoadData() {
        // When no token is stored, an empty string is sent as the token.
        presenter.selUserInfoByToken(SharedPrefUtil.getString(this, "token", ""));
    }

    @Override
    public UserInfoPresnter createPresenter() {
        return new UserInfoPresnter(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_exsit_login:
                // Logout only starts after the user confirms in the yes/no dialog.
                new DialogHelper(getContext(), R.layout.dialog_yes_no)
                        .showYesOrNo("是否退出登录?", "确定", "取消", new BaseNewDialog.DialogClicklistener() {
                            @Override
                            public void onSure(String... msg) {
                                LoginOut();
                            }

                            @Override
                            public void onCancle(String... msg) {
                            }
                        });
                break;
            case R.id.mobie_layout:
                Bundle bundle = new Bundle();
                // userInfoEntity is assigned only in getUserInfo, so this case does nothing until
                // the profile has loaded.
                if (userInfoEntity == null) {
                    break;
                }
                bundle.putString("mobie", userInfoEntity.getMobile());
                startActivity(UpdateMobieActivity.class, bundle);
                break;
            case R.id.qq_layout:
                String[] data = {"请输入QQ号码", "QQ号:", "请输入QQ号"};
                new DialogHelper(this, R.layout.dialog_edite_layout)
                        .showEditeDialog(data, new BaseNewDialog.DialogClicklistener() {
                            @Override
                            public void onSure(String... msg) {
                                // The typed QQ number goes in the sixth argument, and every other
                                // field besides the user id is an empty string.
                                presenter.updateUserInfo(UserHelper.getUserId(), "",
                                        "", "", "", msg[0], "", "");
                            }

                            @Override
                            public void onCancle(String... msg) {

                            }
                        });
                break;
            case R.id.update_head_image:
                // Starts the gallery flow; the avatar chain continues in uploadSingleImage with
                // the chosen file.
                requestPermissionWithGallery();
                break;
            case R.id.update_nick_layout:
                // The nickname dialog opens only when the profile is loaded and its change-name
                // flag equals "1". Otherwise the click does nothing.
                if (userInfoEntity != null && "1".equals(userInfoEntity.getChangeNameFlag())) {
                    String[] data1 = {"昵称修改", "昵称:", "请输入昵称"};
                    new DialogHelper(this, R.layout.dialog_edite_layout)
                            .showEditeDialog(data1, new BaseNewDialog.DialogClicklistener() {
                                @Override
                                public void onSure(String... msg) {
                                    presenter.updateUserNick(UserHelper.getUserId(),msg[0]);
                                }

                                @Override
                                public void onCancle(String... msg) {

                                }
                            });
                }
                break;
            case R.id.update_psw:
                // Opens the same ForgetActivity that the login screen uses, but with the
                // change-password title.
                Bundle bundle2 = new Bundle();
                bundle2.putString("title", "修改密码");
                startActivity(ForgetActivity.class, bundle2);
                break;
            case R.id.wangwang_layout:
                String[] data3 = {"请输入旺旺号码", "旺旺号:", "请输入旺旺号"};
                new DialogHelper(this, R.layout.dialog_edite_layout)
                        .showEditeDialog(data3, new BaseNewDialog.DialogClicklistener() {
                            @Override
                            public void onSure(String... msg) {
                                // The typed Wangwang number goes in the seventh argument, and the
                                // other fields are empty strings.
                                presenter.updateUserInfo(UserHelper.getUserId(), "",
                                        "", "", "", "", msg[0], "");
                            }

                            @Override
                            public void onCancle(String... msg) {

                            }
                        });
                break;
            case R.id.cancel_account:
                AppHelper.goWeb(getContext(), CommonConst.getCancellationUrl());
                break;
        }
    }

    //拿到本地相册返回的图片
    @Override
    protected void uploadSingleImage(File mFile) {
        avatarPath = mFile.toString();
        presenter.getOssInfo();
    }

    @Override
    public void getUserInfo(UserInfoEntity entity) {
        // Each view is written only when its field is non-null. A null field leaves the view's
        // earlier text or image unchanged instead of clearing it.
        this.userInfoEntity = entity;
        String userhead = entity.getAvatar();
        String userNick = entity.getUsername();
        String usermobie = entity.getMobile();
        String qq = entity.getQq();
        String wangwang = entity.getWangwang();
        if (userhead != null) {
            Glide.with(this)
                    .load(userhead)
                    .error(R.mipmap.top_head)
                    .into(viewBinding.ivUserhead);
        }
        if (userNick != null) {
            viewBinding.userNick.setText(userNick);
        }
        if (usermobie != null) {
            viewBinding.tvUserMobie.setText(usermobie);
        }
        if (qq != null) {
            viewBinding.qq.setText(qq);
        }
        if (wangwang != null) {
            viewBinding.wangwang.setText(wangwang);
        }
    }

    @Override
    public void updateSuccse() {
        // Repeats the reqLoadData request so the views show the values just saved.
        presenter.selUserInfoByToken(SharedPrefUtil.getString(this, "token", ""));
    }


    @Override
    public void getOSSInfo(OSSEntity ossEntity) {
        // Second step of the avatar chain: the OSS info goes back to the presenter to obtain a
        // token.
        presenter.getOssToken(ossEntity);
    }

    @Override
    public void getOSSToken(OSSEntity ossEntity, OSSEntity ossTokenEntity) {
        // Uploads the file stored in avatarPath using both entities. This activity is the
        // listener, so the resulting URL arrives in uploadSuccess.
        new OssRequestManage(getContext(), this).upOssImage(avatarPath, ossEntity, ossTokenEntity);
    }

    @Override
    public void uploadSuccess(String imgurl) {
        // The uploaded image URL goes in the fourth argument, and the other fields are empty
        // strings.
        presenter.updateUserInfo(UserHelper.getUserId(), "",
                "", imgurl, "", "", "", "");
    }

    private void LoginOut() {
        // The server logout uses the stored token. Local user data is cleared and the screen
        // closed only in onSuccess, so the error and failure callbacks leave the user signed in on
        // this screen.
        LoginInfoApi.getInstance().logout(SharedPrefUtil.getString(this, "token", ""), new ResultCallback<BaseResultEntity>() {
            @Override
            public void onSuccess(BaseResultEntity result) {
                UserHelper.clearUserData();
                finish();
            }

            @Override
            public void onError(int code, String errorMessage) {
            }

            @Override
            public void onFail(String mesge) {
            }
        });
    }

    @Override
    public void onError() {

    }

    @Override
    public void getUserCount(UserInfoEntity entity) {

    }
}
