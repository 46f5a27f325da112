/*
 * RxJava Observer for CommHeaderMapEntity responses that turns each emission into either onSuccess
 * or onError(code, message) for a subclass to handle. Every delivery first checks the Lifeful, so
 * nothing reaches the subclass once it reports not alive, and a subscription made while it is
 * already dead is disposed at once. On a successful response with data it also copies the
 * "currentPage" response header into the PageUtil before calling onSuccess. An optional
 * ProgressDialog is dismissed on completion or on a stream error, and cancelling it disposes the
 * Disposable captured in onSubscribe.
 */
package com.velbetec.data.entity;

import android.app.ProgressDialog;

import com.frame.core.rx.Lifeful;
import com.frame.core.util.PageUtil;
import com.frame.core.util.TLog;
import com.google.gson.JsonSyntaxException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public abstract class CommHeaderMapObserver<T> implements Observer<CommHeaderMapEntity<T>> {

    private Lifeful lifeful = null;
    private PageUtil page;

    private ProgressDialog progressDialog;
    private Disposable mDisposable;

    public CommHeaderMapObserver() {
    }

    public CommHeaderMapObserver(Lifeful lifeful, PageUtil page) {
        this.lifeful = lifeful;
        this.page = page;
    }

    public CommHeaderMapObserver(Lifeful lifeful, ProgressDialog progressDialog,PageUtil page) {
        this.lifeful = lifeful;
        this.progressDialog = progressDialog;
        // Cancelling the dialog disposes the subscription stored by onSubscribe, so the request
        // stops along with the dialog.
        progressDialog.setOnCancelListener((di) -> mDisposable.dispose());
        this.page = page;
    }

    @Override
    public void onSubscribe(Disposable d) {
        mDisposable = d;
        TLog.i("onSubscribe");

        // Disposing here stops the upstream before any item arrives when the owner is already
        // gone.
        if (lifeful != null && !lifeful.isAlive()) {
            d.dispose();
        }
    }

    @Override
    public void onNext(CommHeaderMapEntity<T> entity) {
        TLog.i("onNext");

        // A null lifeful means no lifecycle check, so results are always delivered.
        if (lifeful == null || lifeful.isAlive()) {
            if (entity.isSuccess()) {
                if(entity.getData()!=null){
                    // the current page number comes back in the response header
                    String currentPage=entity.getHeader().get("currentPage");
                    if(page!=null && currentPage!=null && !currentPage.isEmpty()){
                        // A header of "3" sets the current page to 3; the value must be a decimal
                        // integer for Integer.valueOf to parse it.
                        page.setCurrentPage(Integer.valueOf(currentPage));
                    }
                    onSuccess(entity.getData());
                }else{
                    // A success code with null data is reported as code -2 with the data-error
                    // message, so onSuccess never receives null.
                    onError(-2, "数据异常");
                }
            } else {
                // Server-side failures pass the server's own code and message straight through.
                onError(entity.getCode(), entity.getMsg());
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        if(progressDialog!=null && progressDialog.isShowing()) progressDialog.dismiss();
        if (lifeful == null || lifeful.isAlive()) {
            // Stream failures use code -1, keeping them apart from server codes and from the -2
            // missing-data case.
            onError(-1, getErrorMessage(e));
        }
    }

    @Override
    public void onComplete() {
        // The dialog is dismissed here on normal completion, and in onError on failure.
        if(progressDialog!=null && progressDialog.isShowing()) progressDialog.dismiss();
    }

    public abstract void onSuccess(T json);

    public abstract void onError(int code, String error);

    private String getErrorMessage(Throwable e) {
        // Picks the message by exception type: JSON syntax errors and unknown hosts get their own
        // text, while timeouts and every other exception keep this default.
        String errorMsg = "服务器繁忙";
        TLog.e(e.toString());
        if (e instanceof JsonSyntaxException) {
            errorMsg = "数据异常";
            TLog.i("error", e.toString());
        } else if (e instanceof UnknownHostException) {
            errorMsg = "网络连接中断";
            TLog.i("error", e.toString());
        } else if (e instanceof SocketTimeoutException) {

        }
        return errorMsg;
    }
}
