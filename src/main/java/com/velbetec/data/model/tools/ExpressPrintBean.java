/*
 * Models express waybill print data: a template URL, an update flag and a list of ExpressPrintData
 * items. Each item ties an object id and a request id to a waybill code and its print payload.
 * printExpressOrder encodes the user and order ids and requests the express order through
 * RetroFactory on the io scheduler. It then hands the untyped result to the observer on the main
 * thread.
 */
package com.velbetec.data.model.tools;

import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.net.RetroFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.List;

public class ExpressPrintBean implements Serializable {

    private String templateUrl;
    /**
     * The accessors for isUpdate are named isUpdate and setUpdate, the bean convention for a
     * boolean field that carries an is- prefix.
     */
    private boolean isUpdate;
    private List<ExpressPrintData> data;

    public String getTemplateUrl() {
        return templateUrl;
    }

    public void setTemplateUrl(String templateUrl) {
        this.templateUrl = templateUrl;
    }

    public boolean isUpdate() {
        return isUpdate;
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
    }

    public List<ExpressPrintData> getData() {
        return data;
    }

    public void setData(List<ExpressPrintData> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "ExpressPrintBean{" +
                "templateUrl='" + templateUrl + '\'' +
                ", isUpdate=" + isUpdate +
                ", data=" + data +
                '}';
    }

    /**
     * Declared static so each item serializes on its own, without an outer ExpressPrintBean
     * instance.
     */
    public static class ExpressPrintData implements Serializable {

        private String objectId;
        /**
         * printData is typed Object, so whatever structure the response parser builds is kept as
         * it is. toString prints it through its own toString, wrapped in quotes.
         */
        private Object printData;
        private String waybillCode;
        private String requestId;

        public String getObjectId() {
            return objectId;
        }

        public void setObjectId(String objectId) {
            this.objectId = objectId;
        }

        public Object getPrintData() {
            return printData;
        }

        public void setPrintData(Object printData) {
            this.printData = printData;
        }

        public String getWaybillCode() {
            return waybillCode;
        }

        public void setWaybillCode(String waybillCode) {
            this.waybillCode = waybillCode;
        }

        public String getRequestId() {
            return requestId;
        }

        public void setRequestId(String requestId) {
            this.requestId = requestId;
        }

        @Override
        public String toString() {
            return "ExpressPrintData{" +
                    "objectId='" + objectId + '\'' +
                    ", printData='" + printData + '\'' +
                    ", waybillCode='" + waybillCode + '\'' +
                    ", requestId='" + requestId + '\'' +
                    '}';
        }
    }

    /**
     * Both ids pass through RetroFactory.encode before the call. disp is typed
     * CommJsonObserver<Object>, so the reply is not converted to ExpressPrintBean here and the
     * caller must interpret it.
     */
    public static void printExpressOrder(String uid, String orderId,
                                  CommJsonObserver<Object> disp, NetworkConsumer consumer) {
        String encodeUid = RetroFactory.encode(uid);
        String encodeOrderId = RetroFactory.encode(orderId);
        RetroFactory.getInstance().getExpressOrder(encodeUid, encodeOrderId)
                .doOnSubscribe(consumer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(disp);
    }
}
