/*
 * Base activity that sets up view binding, runs setup hooks in a fixed order, shares one progress
 * dialog, runs a gallery pick-and-upload flow, opens XPage pages and starts Alipay and WeChat
 * payments. Subclasses override viewBindingInflate to give their layout. They fill the empty hooks
 * initParam, initData, initViewObservable and uploadSingleImage to add behaviour. The gallery flow
 * goes from requestPermissionWithGallery to the picker, then to onActivityResult, which picks one
 * file path and hands it to uploadSingleImage. Navigation helpers wrap the target fragment class
 * and its arguments in a CoreSwitchBean.
 */
package com.velbetec.hnn.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.alipay.sdk.app.PayTask;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.permission.PermissionLists;
import com.hjq.permissions.permission.base.IPermission;
import com.velbetec.hnn.http.entity.PaySignInfo;
import com.velbetec.hnn.http.loader.ProgressLoader;
import com.velbetec.hnn.ui.activity.AliPayResultActivity;
import com.luck.picture.lib.app.PictureSDK;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permission.PermissionDescription;
import com.luck.picture.lib.permission.PermissionInterceptor;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xuexiang.rxutil2.rxjava.RxJavaUtils;
import com.xuexiang.rxutil2.rxjava.task.RxAsyncTask;
import com.xuexiang.xhttp2.subsciber.impl.IProgressLoader;
import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xpage.base.XPageFragment;
import com.xuexiang.xpage.core.CoreSwitchBean;
import com.xuexiang.xpage.utils.GsonUtils;
import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.StatusBarUtils;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class BaseDataActivity<Binding extends ViewBinding> extends XPageActivity {

    /**
     * Created lazily by getProgressLoader, reused for the life of the activity and dismissed in
     * onDestroy.
     */
    private IProgressLoader mIProgressLoader;

    /**
     * Set from viewBindingInflate when the custom root view is requested and cleared in onDestroy,
     * so it is null before that and after destruction.
     */
    protected Binding binding;

    @Override
    protected View getCustomRootView() {
        // With the default viewBindingInflate this is null, and null is then returned as the
        // custom root view.
        binding = viewBindingInflate(getLayoutInflater());
        if (binding != null) {
            return binding.getRoot();
        }
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate; the three hooks below run only after the superclass has
        // finished its own creation.
        initStatusBarStyle();
        super.onCreate(savedInstanceState);
        // Hooks run as parameters, then data, then observers, so values read in initParam are
        // ready for initData.
        initParam();
        initData();
        initViewObservable();
    }

    protected Binding getBinding() {
        return binding;
    }

    protected Context getContext() {
        return this;
    }

    protected Activity getActivity() {
        return this;
    }

    protected void initStatusBarStyle() {
        StatusBarUtils.setStatusBarLightMode(this);
    }

    protected void initParam(){
    }

    protected void initData(){
    }

    protected void initViewObservable(){
    }

    /**
     * Returning null keeps binding null; a subclass that uses getBinding must override this.
     */
    protected Binding viewBindingInflate(LayoutInflater inflater) {
        return null;
    }

    //======================加载器============================//
    public IProgressLoader getProgressLoader() {
        // Only one loader exists per activity, and repeated calls return the same instance.
        if (mIProgressLoader == null) {
            mIProgressLoader = ProgressLoader.create(getContext());
        }
        return mIProgressLoader;
    }

    public IProgressLoader getProgressLoader(String message) {
        // The message goes into the constructor only for a new loader; an existing loader gets it
        // through updateMessage, so the last message set wins.
        if (mIProgressLoader == null) {
            mIProgressLoader = ProgressLoader.create(getContext(), message);
        } else {
            mIProgressLoader.updateMessage(message);
        }
        return mIProgressLoader;
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so a loading dialog shown here is closed while the
        // activity is still alive.
        if (mIProgressLoader != null) {
            mIProgressLoader.dismissLoading();
        }
        super.onDestroy();
        // Cleared after super.onDestroy so the views are not held past destruction.
        binding = null;
    }

    /**
     * 请求权限
     */
    protected void requestPermissionWithGallery() {
        // Asks for image, video and media-location read access, and uses PictureSelector's
        // interceptor and description classes during the request.
        XXPermissions.with(this)
                .permission(PermissionLists.getReadMediaImagesPermission())
                .permission(PermissionLists.getReadMediaVideoPermission())
                .permission(PermissionLists.getAccessMediaLocationPermission())
                .interceptor(new PermissionInterceptor())
                .description(new PermissionDescription())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onResult(List<IPermission> grantedList, List<IPermission> deniedList) {
                        // Opens the picture selector with request code 188, the same code that
                        // onActivityResult checks for.
                        PictureSDK.getPictureSelector(getContext())
                                .forResult(188);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results with code 188 are handled here, but every result still reaches
        // super.onActivityResult.
        if (Activity.RESULT_OK == resultCode) {
            if (188 == requestCode) {
                List<LocalMedia> result = PictureSelector.obtainSelectorList(data);
                // Only the first selected item is used, and an empty selection ends without an
                // upload.
                if (result.size() == 0){
                    return;
                }
                String compressPath = result.get(0).getCompressPath();
                String path = result.get(0).getPath();
                String realPath = result.get(0).getRealPath();
                // Path preference is the compressed path, then the plain path, then the real path.
                // For compressPath "", path "/a.jpg" and realPath "/b.jpg", compressPath becomes
                // "/a.jpg" and replaces realPath, so "/a.jpg" is uploaded.
                if (TextUtils.isEmpty(compressPath))compressPath = path;
                if (!TextUtils.isEmpty(compressPath))realPath = compressPath;

                // Nothing is uploaded when all three paths are empty.
                if(TextUtils.isEmpty(realPath)){
                    return;
                }
                uploadSingleImage(result.get(0),realPath);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    protected void uploadSingleImage(LocalMedia result,String realPath){
    }

    //======================page===========================//

    /**
     * 打开页面
     *
     * @param addToBackStack 是否加入回退栈
     * @param <T>
     */
    protected <T extends XPageFragment> T openPage(Class<T> clazz, boolean addToBackStack) {
        // Opens in this activity and adds the page to the back stack only when addToBackStack is
        // true.
        return (T) openPage(new CoreSwitchBean(clazz)
                .setAddToBackStack(addToBackStack));
    }

    protected <T extends XPageFragment> T openNewPage(Class<T> clazz) {
        // The page opens in a new activity container.
        return (T) openPage(new CoreSwitchBean(clazz).setNewActivity(true));
    }

    protected <T extends XPageFragment> T openNewPage(Class<T> clazz, Bundle args) {
        return (T) openPage(new CoreSwitchBean(clazz, args).setNewActivity(true));
    }

    protected <T extends XPageFragment> T openNewPage(Class<T> clazz, String key, Object value) {
        Bundle args = openPage(new Bundle(), key, value);
        return (T) openPage(new CoreSwitchBean(clazz, args).setNewActivity(true));
    }

    /**
     * Puts one key/value pair into args with the narrowest typed put and returns the same bundle.
     * The checks run in order, so a String goes in through putString even though it is
     * Serializable. An object that is both Parcelable and Serializable is stored as Parcelable.
     * Any other object is turned into JSON by serializeObject and stored as a string.
     */
    protected Bundle openPage(Bundle args, String key, Object value) {
        if (value instanceof Integer) {
            args.putInt(key, (int) value);
        } else if (value instanceof Float) {
            args.putFloat(key, (float) value);
        } else if (value instanceof String) {
            args.putString(key, (String) value);
        } else if (value instanceof Boolean) {
            args.putBoolean(key, (boolean) value);
        } else if (value instanceof Long) {
            args.putLong(key, (long) value);
        } else if (value instanceof Double) {
            args.putDouble(key, (double) value);
        } else if (value instanceof Parcelable) {
            args.putParcelable(key, (Parcelable) value);
        } else if (value instanceof Serializable) {
            args.putSerializable(key, (Serializable) value);
        } else {
            args.putString(key, serializeObject(value));
        }
        return args;
    }

    protected <T extends XPageFragment> T switchPage(Class<T> clazz) {
        // Opens clazz without adding it to the back stack.
        return openPage(clazz, false);
    }

    protected <T extends XPageFragment> void openPageForResult(Class<T> clazz, Bundle args, int requestCode) {
        // Opens the page in a new activity, tagged with requestCode so its result can be told
        // apart.
        startActivityForResult(new CoreSwitchBean(clazz, args)
                .setRequestCode(requestCode)
                .setNewActivity(true));
    }

    protected <T extends XPageFragment> void openPageForResult(Class<T> clazz, String key, Object value,
                                                               int requestCode) {
        Bundle args = openPage(new Bundle(), key, value);
        startActivityForResult(new CoreSwitchBean(clazz, args)
                .setRequestCode(requestCode)
                .setNewActivity(true));
    }

    protected <T extends XPageFragment> void openPageForResult(Class<T> clazz, int requestCode) {
        startActivityForResult(new CoreSwitchBean(clazz)
                .setRequestCode(requestCode)
                .setNewActivity(true));
    }

    /**
     * 序列化对象
     */
    protected String serializeObject(Object obj) {
        // Looks up the SerializationService registered with XRouter and uses it to produce the
        // JSON string.
        return XRouter.getInstance().navigation(SerializationService.class).object2Json(obj);
    }

    protected void toAlipayPayment(String orderInfo){
        // payV2 blocks until the payment flow returns, so it runs on an IO thread; the result map
        // is then handled on the UI thread.
        RxJavaUtils.executeAsyncTask(new RxAsyncTask<Activity,Map<String,String>>(this){
            @Override
            public Map<String, String> doInIOThread(Activity activity) {
                return new PayTask(activity).payV2(orderInfo, true);
            }

            @Override
            public void doInUIThread(Map<String, String> resultMap) {
                Intent intent = new Intent(getContext(), AliPayResultActivity.class);
                // The Alipay result map is passed as JSON under "key_map" for AliPayResultActivity
                // to read.
                intent.putExtra("key_map",GsonUtils.toJson(resultMap));
                startActivity(intent);
                // Zero animation resources turn off the transition into the result screen.
                overridePendingTransition(0,0);
            }
        });
    }

    protected void toWechatPayment(PaySignInfo paySignInfo){

        PayReq request = new PayReq();
        // Fields are copied from PaySignInfo: partnerId takes the merchant id, and packageValue is
        // the fixed "Sign=WXPay".
        request.appId = paySignInfo.appId;
        request.partnerId = paySignInfo.mchId;
        request.prepayId= paySignInfo.prepayId;
        request.packageValue = "Sign=WXPay";
        request.nonceStr= paySignInfo.nonceStr;
        // String concatenation turns the timestamp into the string that the request field needs.
        request.timeStamp= paySignInfo.timeStamp+"";
        request.sign = paySignInfo.sign;
        // The API is created without an app id, then registered with the request's appId before
        // the request is sent.
        IWXAPI api = WXAPIFactory.createWXAPI(getContext(), null);
        api.registerApp(request.appId);
        api.sendReq(request);
    }
}
