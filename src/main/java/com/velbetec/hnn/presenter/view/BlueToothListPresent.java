/*
 * Presenter contract, not a view, whose only call submits a name, an id and a list of
 * Bluetoothbean items.
 */
package com.velbetec.hnn.presenter.view;

import com.frame.core.mvp.presenter.BasePresenter;
import com.velbetec.data.model.tools.Bluetoothbean;

import java.util.List;

public interface BlueToothListPresent extends BasePresenter{
     void tosubmit(String editName,String editId,List<Bluetoothbean> list);
}
