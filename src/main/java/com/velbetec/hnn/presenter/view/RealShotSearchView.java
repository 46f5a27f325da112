/*
 * MVP view contract for a search screen with typed and voice input: the voice calls carry volume,
 * speech text with a final flag, and loading and line states, while a chosen search leaves through
 * intentGoodsPage with a Bundle.
 */
package com.velbetec.hnn.presenter.view;

import android.os.Bundle;

import com.frame.core.mvp.view.BaseMvpView;
import com.velbetec.data.entity.GoodsParams;

import java.util.List;

/**
 * 现货的搜索界面
 *
 */
public interface RealShotSearchView extends BaseMvpView {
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
