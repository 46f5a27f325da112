/*
 * Paged message list contract: beyond PageControlView paging, it exposes the type filter, the
 * select-all flag and every loaded MessageBean, and accepts three unread order counters.
 */
package com.velbetec.hnn.presenter.view;

import com.frame.core.mvp.view.BaseMvpView;
import com.frame.core.mvp.view.LoadDataView;
import com.frame.core.mvp.view.PageControlView;
import com.velbetec.data.model.account.MessageBean;

import java.util.List;

public interface MessageCenterView extends BaseMvpView, LoadDataView, PageControlView<MessageBean> {

    String getType();

    void setBtnClickable(boolean b);

    boolean isSelectAll();

    List<MessageBean> getAllData();

    void setUnReadOrderCount(int payMessageCount, int shipping_count, int wait_sign_count);
}
