/*
 * OkHttp callback that unwraps the server's JSON reply and delivers it on the main thread. The
 * reply must be an object with a data field, plus the status and errMsg read through ResultEntity;
 * data is parsed into the Type given to the constructor, or else into the subclass's type
 * argument. Status 1 goes to onSuccess, status 3 clears token and uid before onError, and other
 * statuses show a toast and call onError. A non-success HTTP code or any parsing exception becomes
 * onError, and a transport failure becomes onFail. Constructors taking a Context open a loading
 * dialog at once, which either callback closes.
 */
package com.velbetec.hnn.httpold;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.velbetec.hnn.MyApp;
import com.velbetec.hnn.httpold.entity.ResultEntity;
import com.velbetec.hnn.utils.DialogUtils;
import com.velbetec.hnn.utils.helper.UserHelper;
import com.xuexiang.xui.utils.XToastUtils;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * 结果回调
 *
 * @param <T> T 接口回调返回数据类型
 */
public abstract class ResultCallback<T> implements Callback {
    private static Gson mGson;
    /**
     * Built when the callback is created, so MyApp.getContext must already return a context; every
     * result is posted through it to the main looper.
     */
    private Handler mHandler = new Handler(MyApp.getContext().getMainLooper());
    Type typeList;
    private Context mContext;
    T resultDataEntity;

    private Class<T> tClass;

    public ResultCallback() {
    }

    //解析列表字符串
    public ResultCallback(Type type) {
        // Needed when T is itself generic, such as a list, because the type-argument lookup below
        // casts to Class and would fail for it.
        typeList = type;
    }

    //解析列表字符串并显示加载框
    public ResultCallback(Context context, Type type) {
        typeList = type;
        mContext = context;
        DialogUtils.getInstance(mContext);
        DialogUtils.showLoadDialog();
    }

    //解析实体
    public ResultCallback(Context context) {
        mContext = context;
        DialogUtils.getInstance(mContext);
        DialogUtils.showLoadDialog();
    }


    @Override
    public void onResponse(Call call, Response response) throws IOException {
        if (mContext != null) {
            DialogUtils.getInstance(mContext);
            DialogUtils.dismissDialog();
        }
        try {
            if (response.isSuccessful()) {
                String resultJson = response.body().string();
                Log.i("httpResult====", resultJson);
                String headers = response.headers().get("Set-Cookie");//取出头文件Set-Cookie中的字符串
                if (!TextUtils.isEmpty(headers)) {
                    // A header such as HNN_TOKEN=abc; Path=/ splits into HNN_TOKEN=abc and Path=/,
                    // the first of which stores token abc; HNN_TOKEN= with nothing after it leaves
                    // one part, so token and uid are cleared.
                    String[] str = headers.split(";");
                    for (int i = 0; i < str.length; i++) {
                        if (str[i].contains("HNN_TOKEN")) {
                            String[] strings = str[i].split("=");
                            if (strings.length > 1) {
                                UserHelper.putStringValue("token", strings[1]);
                            } else {
                                UserHelper.putStringValue("token", "");
                                UserHelper.putStringValue("uid", "");
                            }
                        }
                    }
                }
                JSONObject jsonObject = new JSONObject(resultJson);
                // A reply without a data key throws here and ends in the catch block as
                // onError(-1).
                String data = jsonObject.getString("data");
                mGson = new Gson();
                ResultEntity result = mGson.fromJson(resultJson, ResultEntity.class);
                Type type = getClass().getGenericSuperclass();
                // The class must directly extend ResultCallback with a concrete type argument, as
                // an anonymous subclass does; otherwise this cast throws and the catch block
                // reports onError(-1), even when a Type was passed.
                Type[] types = ((ParameterizedType) type).getActualTypeArguments();
                if (typeList != null) {
                    resultDataEntity = mGson.fromJson(data, typeList);
                } else {
                    tClass = (Class) (1 == types.length ? types[0] : types[1]);
                    resultDataEntity = mGson.fromJson(data != null ? data.toString() : "", tClass);
                }
                mHandler.post(() -> {
                    switch (result.getStatus()) {
                        case 1:
                            onSuccess(resultDataEntity);
                            break;
                        case 3:
                            UserHelper.putStringValue("token", "");
                            UserHelper.putStringValue("uid", "");
                            onError(result.getStatus(), result.getErrMsg());
                            break;
                        default:
                            XToastUtils.toast(result.getErrMsg());
                            onError(result.getStatus(), result.getErrMsg());
                            break;
                    }
                });
            } else {
                response.close();
                mHandler.post(() -> onError(response.code(), "网络异常"));
            }
        } catch (final Exception e) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    onError(-1, "网络异常");
                    XToastUtils.toast("网络异常");
                }
            });
            e.printStackTrace();
        }

    }

    @Override
    public void onFailure(Call call, IOException e) {
        if (mContext != null) {
            DialogUtils.getInstance(mContext);
            DialogUtils.dismissDialog();
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                onFail("网络异常");
            }
        });
    }

    //成功的回调
    public abstract void onSuccess(T requestResnt);

    //网络故障
    public abstract void onFail(String msg);

    //其它故障
    public abstract void onError(int statu, String msg);
}
