/*
 * MVP view contract for a search screen with several targets: the view reports its type, text type
 * and keyword, takes hot categories, a hint and voice-input feedback, and hands off to goods,
 * stalls or upload pages with a Bundle.
 */
package com.velbetec.hnn.presenter.view;

import android.os.Bundle;
import androidx.annotation.StringRes;

import com.frame.core.mvp.view.BaseMvpView;
import com.velbetec.data.entity.GoodsParams;

import java.util.List;

/**
 * 搜索的explain
 *
 */
public interface SearchView extends BaseMvpView {
    /**
     * The hint is a string resource id, as the StringRes annotation requires, so the caller passes
     * R.string values rather than text.
     */
    void setEditHint(@StringRes int editHint);

    void setHotCategoryInMain(List<String> hotCatgeryInMain);

    void setSearchAdapter(String keyword);

    String getKeyword();

    void hideItem();

    void showHot(boolean showHot);

    String getType();

    void setKeyword(String keyword);

    String getTextType();

    void setVolumeforUI(int volume);

    void showVoiceUI();

    void showSpeechResult(String result, boolean isFinal);// 展示转换语音的结果

    void speechLoading(boolean isSpeeaching);

    void voiceLineShow(boolean isSpeeaching);

    GoodsParams getGoodsParams();

    void intentGoodsPage(Bundle bundle);

    void intentStallsPage(Bundle bundle);

    void intentMyUpload(Bundle bundle);

    void setMenuItem(String save);
}
