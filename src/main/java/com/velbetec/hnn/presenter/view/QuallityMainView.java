/*
 * MVP view contract that builds its adapter from a QualityMainBean and hands its list, layout and
 * image widgets to the caller for direct use.
 */
package com.velbetec.hnn.presenter.view;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.frame.core.mvp.view.BaseMvpView;
import com.frame.core.mvp.view.LoadDataView;
import com.velbetec.data.model.quality.QualityMainBean;

public interface QuallityMainView extends BaseMvpView, LoadDataView {
    void initAdapter(QualityMainBean bean);

    RecyclerView getRecyclerView();

    RelativeLayout getRelativeLayout();

    ImageView getImageView();
}
