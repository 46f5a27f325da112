/*
 * Presenter contract for submitting a title, order id, content and separate lists of image and
 * video paths, plus two further calls.
 */
package com.velbetec.hnn.presenter;

import com.frame.core.mvp.presenter.BasePresenter;

import java.util.List;

public interface ComplaintReplaceSendPresenter extends BasePresenter {

    void toSubmit(String title, List<String> imgPaths,String orderId, String content,List<String > videoPaths);

    void getTeamComplaintReaseon();

    void isSubmit(String tag);


}
