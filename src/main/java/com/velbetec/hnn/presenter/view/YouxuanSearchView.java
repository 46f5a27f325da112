/*
 * MVP view contract with the same calls as RealShotSearchView: keyword and hot category setup,
 * voice feedback, the current GoodsParams and a Bundle hand-off to a goods page.
 */
package com.velbetec.hnn.presenter.view;

import android.os.Bundle;

import com.frame.core.mvp.view.BaseMvpView;
import com.velbetec.data.entity.GoodsParams;

import java.util.List;

/**
 * 优选hint
 *
 *
 */
public interface YouxuanSearchView extends BaseMvpView {

    void setHotCategoryInMain(List<String> hotCatgeryInMain);

    void setSearchAdapter(String keyword);

    String getKeyword();

    void setKeyword(String keyword);

    void setVolumeforUI(int volume);

    void showVoiceUI();

    void showSpeechResult(String result, boolean isFinal);// 展示转换语音的结果

    void speechLoading(boolean isSpeeaching);

    void voiceLineShow(boolean isSpeeaching);

    GoodsParams getGoodsParams();

    void intentGoodsPage(Bundle bundle);
}
