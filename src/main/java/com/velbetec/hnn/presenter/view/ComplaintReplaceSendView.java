/*
 * Complaint form view: it supplies order and team ids, receives reason items for a flow layout and
 * the image list, and takes an int code for image checks and a submit toggle.
 */
package com.velbetec.hnn.presenter.view;

import com.frame.core.mvp.view.BaseMvpView;
import com.frame.core.mvp.view.LoadDataView;
import com.velbetec.data.model.account.ComplaintReasonBean;

import java.util.List;

public interface ComplaintReplaceSendView extends LoadDataView, BaseMvpView {

    String getOrderId();

    String getTeamId();

    void initComplaintFlowLayout(List<ComplaintReasonBean> itemList);

    void checkUpImg(int code);

    void isSubmit(boolean yes);

    void setImgAdapter(List<String> imgList);

}
