/*
 * Loads and edits the signed-in user's profile and fetches object-storage settings through the
 * UserInfoApi singleton, reporting results to a UserListener view. selUserInfoByToken is the only
 * method with effects outside the view: it saves the uid through UserHelper on success and clears
 * the saved token on a server error. The two profile edits share updateSuccse. getOssToken passes
 * the OSSEntity it was given back alongside the token response, so the view receives both in one
 * call.
 */
package com.velbetec.hnn.presenter;

import com.velbetec.hnn.MyApp;
import com.velbetec.hnn.httpold.ResultCallback;
import com.velbetec.hnn.httpold.api.UserInfoApi;
import com.velbetec.hnn.httpold.base.BasePresenter;
import com.velbetec.hnn.httpold.base.IBaseView;
import com.velbetec.hnn.httpold.entity.BaseResultEntity;
import com.velbetec.hnn.httpold.entity.OSSEntity;
import com.velbetec.hnn.httpold.entity.UserInfoEntity;
import com.velbetec.hnn.utils.SharedPrefUtil;
import com.velbetec.hnn.utils.helper.UserHelper;

public class UserInfoPresnter extends BasePresenter<UserInfoPresnter.UserListener> {
    public UserInfoPresnter(UserListener mRootView) {
        super(mRootView);
    }

    public void selUserInfoByToken(String token) {
        UserInfoApi.getInstance().selUserInfoByToken(token, new ResultCallback<UserInfoEntity>() {
            @Override
            public void onSuccess(UserInfoEntity userInfoEntity) {
                // The uid is saved before the view is notified, so code run from getUserInfo can
                // already read it.
                UserHelper.putStringValue("uid",userInfoEntity.getUid());
                mRootView.getUserInfo(userInfoEntity);
            }

            @Override
            public void onError(int code, String msg) {
                // The stored token is overwritten with an empty string before onError fires, so
                // the view reacts with the session already cleared. onFail leaves the token as it
                // was.
                SharedPrefUtil.saveString(MyApp.getContext(), "token", "");
                mRootView.onError();
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    public void getUserDataCount(String userId) {
        UserInfoApi.getInstance().getUserDataCount(userId, new ResultCallback<UserInfoEntity>() {
            @Override
            public void onSuccess(UserInfoEntity userInfoEntity) {
                // The count response is parsed into UserInfoEntity, the same type as the profile,
                // and passed to getUserCount.
                mRootView.getUserCount(userInfoEntity);
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    public void updateUserInfo(String area, String birthday, String email, String nickname, String sex, String signature, String avatar, String address) {
        UserInfoApi.getInstance().updateUserInfo(area, birthday, email, nickname, sex, signature, avatar, address, new ResultCallback<BaseResultEntity>() {
            @Override
            public void onSuccess(BaseResultEntity baseResultEntity) {
                // updateUserInfo and updateUserNick both end in updateSuccse, so the view cannot
                // tell which edit finished, and a failure of either is silent.
                mRootView.updateSuccse();
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    public void updateUserNick(String userId, String nickname) {
        UserInfoApi.getInstance().updateUserNick(userId, nickname, new ResultCallback<BaseResultEntity>() {
            @Override
            public void onSuccess(BaseResultEntity baseResultEntity) {
                mRootView.updateSuccse();
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    //获取ossinfo
    public void getOssInfo() {
        // getOssInfo and getOssToken are separate requests; nothing here chains one to the other.
        UserInfoApi.getInstance().getOssInfo(new ResultCallback<OSSEntity>() {
            @Override
            public void onSuccess(OSSEntity ossEntity) {
                mRootView.getOSSInfo(ossEntity);
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    //获取oss的token
    public void getOssToken(final OSSEntity ossInfo) {
        UserInfoApi.getInstance().getOssToken(new ResultCallback<OSSEntity>() {
            @Override
            public void onSuccess(OSSEntity ossEntity) {
                // ossInfo is captured by the anonymous callback (hence final) and returned
                // unchanged with the token, so the caller chooses which settings get paired with
                // it.
                mRootView.getOSSToken(ossInfo,ossEntity);
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }


    public interface UserListener extends IBaseView {
        void getUserInfo(UserInfoEntity userInfoEntity);

        void onError();

        void updateSuccse();

        void getUserCount(UserInfoEntity userInfoEntity);

        void getOSSInfo(OSSEntity ossEntity);


        void getOSSToken(OSSEntity ossInfo,OSSEntity ossToken);
    }
}
