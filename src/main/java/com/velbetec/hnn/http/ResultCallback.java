/*
 * Base OkHttp callback that turns the server's JSON envelope into a typed result and delivers it
 * on the main thread. The constructors that take a context show a loading dialog, and onResponse
 * or onFailure closes it. On an HTTP success it stores or clears the token cookie, reads the
 * envelope status and data field, and decodes data with either an explicit Type or the subclass's
 * generic argument. Status 1 goes to onSuccess, status 3 clears the saved login and goes to
 * onError, and other statuses toast the message and go to onError.
 */
package com.velbetec.hnn.http;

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

public abstract class ResultCallback<T> implements Callback {
    private Context mContext;
    /**
     * OkHttp calls onResponse and onFailure off the main thread, so results are posted here to
     * reach the abstract methods on the UI thread.
     */
    private Handler mHandler = new Handler(MyApp.getContext().getMainLooper());
    private Class<T> tClass;
    private static Gson mGson;
    /**
     * Written on the network thread and read in the posted runnable, so one callback object should
     * serve only one request.
     */
    T resultDataEntity;
    /**
     * Used for generic targets such as lists, which a Class object cannot express.
     */
    Type typeList;


    public ResultCallback() {
    }

    public ResultCallback(Context context) {
        this.mContext = context;
        DialogUtils.getInstance(context).showLoadDialog();
    }

    public ResultCallback(Type type) {
        this.typeList = type;
    }

    public ResultCallback(Context context, Type type) {
        this.typeList = type;
        this.mContext = context;
        DialogUtils.getInstance(context).showLoadDialog();
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // The dialog closes before parsing, so it also closes when parsing throws.
        if (mContext != null) {
            DialogUtils.getInstance(mContext).dismissDialog();
        }
        try {
            if (response.isSuccessful()) {
                String result = response.body().string();
                Log.i("httpResult====", result);
                String resultCookies = response.headers().get("Set-Cookie");//获取cookie
                if (!TextUtils.isEmpty(resultCookies)) {
                    // For HNN_TOKEN=abc; Path=/ the matching part splits on = into HNN_TOKEN and
                    // abc, and abc is stored; a value that itself holds = keeps only its first
                    // piece, and HNN_TOKEN= alone gives one piece and clears both token and uid.
                    String[] cookies = resultCookies.split(";");
                    for (int i = 0; i < cookies.length; i++) {
                        if (cookies[i].contains("HNN_TOKEN")) {
                            String[] cookiesData = cookies[i].split("=");
                            if (cookiesData.length > 1) {
                                UserHelper.putStringValue("token", cookiesData[1]);
                            } else {
                                UserHelper.putStringValue("token", "");
                                UserHelper.putStringValue("uid", "");
                            }
                        }
                    }
                }
                JSONObject jsonObject = new JSONObject(result);
                // A body without a data key throws here and ends in the catch below as onError
                // with -1.
                String data = jsonObject.getString("data");
                mGson = new Gson();
                final ResultEntity resultEntity = mGson.fromJson(result, ResultEntity.class);
                Type genType = getClass().getGenericSuperclass();
                // Runs even when typeList is set, so the callback must still be a parameterized
                // subclass, or this cast throws into the catch below.
                Type[] params = ((ParameterizedType) genType).getActualTypeArguments();
                if (typeList != null) {
                    resultDataEntity = mGson.fromJson(data, typeList);
                } else {
                    // With one type argument that one is used, otherwise the second.
                    tClass = (Class) (1 == params.length ? params[0] : params[1]);
                    resultDataEntity = mGson.fromJson(data != null ? data.toString() : "", tClass);
                }

                mHandler.post(new Runnable() {
                    @Override
                    public void run() {

                        switch (resultEntity.getStatus()) {
                            case 1:
                                onSuccess(resultDataEntity);
                                break;
                            case 3:
                                // Status 3 clears the saved login without a toast, and the
                                // subclass decides what to show.
                                UserHelper.putStringValue("token", "");
                                UserHelper.putStringValue("uid", "");
                                onError(resultEntity.getStatus(), resultEntity.getErrMsg());
                                break;
                            default:
                                XToastUtils.toast(resultEntity.getErrMsg());
                                onError(resultEntity.getStatus(), resultEntity.getErrMsg());
                                break;
                        }
                    }
                });
            } else {
                // The code is read before close, because the runnable runs later.
                final int code = response.code();
                response.close();
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        onError(code, "网络异常");
                    }
                });
            }
        } catch (Exception e) {
            // Any failure in the block above, including bad JSON or a wrong generic type, ends as
            // onError with -1 plus a toast.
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
            DialogUtils.getInstance(mContext).dismissDialog();
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                onFail("网络异常");
            }
        });


    }

    /**
     * Gets the envelope status, the HTTP code of a failed response, or -1 when processing threw.
     */
    public abstract void onError(int code, String message);

    /**
     * Called only for status 1, with data decoded to T, or to typeList when one was given.
     */
    public abstract void onSuccess(T statusCode);

    /**
     * Called only when the request did not complete, never for server errors.
     */
    public abstract void onFail(String statusCode);

}
