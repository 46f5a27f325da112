/*
 * Staff complaint view: for a given order id the presenter fills staff and reason lists, updates
 * the image list, toggles submit and shows toasts. checkUpImg takes an Integer, which, unlike an
 * int, can arrive as null.
 */
package com.velbetec.hnn.presenter.view;

import com.frame.core.mvp.view.BaseMvpView;
import com.frame.core.mvp.view.LoadDataView;
import com.velbetec.data.model.account.ComplaintReasonBean;
import com.velbetec.data.model.account.ComplaintsStaffBean;

import java.util.List;

public interface ComplaintStaffView extends LoadDataView, BaseMvpView {

    String getOrderId();

    void initCopmlaintStaff(List<ComplaintsStaffBean> reasons);

    void initComplaintFlowLayout(List<ComplaintReasonBean> itemList);

    void checkUpImg(Integer code);

    void isSubmit(boolean yes);

    void setImgAdapter(List<String> imgList);

    void showToast(String messege);
}
