/*
 * Presenter contract with a data fetch and a submit taking title, order id, content and separate
 * image and video path lists.
 */
package com.velbetec.hnn.presenter;

import com.frame.core.mvp.presenter.BasePresenter;
import com.velbetec.data.model.account.ComplaintsStaffBean;

import java.util.List;

public interface ComplaintStaffPresenter extends BasePresenter {
    void getCsComplaintData();

    void toSubmit(String title, List<String> imgPaths,String orderId, String content,List<String > videoPaths);

    /**
     * Takes a ComplaintsStaffBean along with the tag, unlike the tag-only isSubmit of the
     * replace-send contract.
     */
    void isSubmit(ComplaintsStaffBean csItemBean, String tag);
}
