/*
 * Drives a goods search screen where typed keywords, keywords posted on the event bus and speech
 * from the iFlytek recognizer all end in the same step. That step saves the keyword to the
 * "goods_search_his" history, stores it in the shared search parameters and hands those parameters
 * to the view to open the goods page. init must run before anything else, since it creates both
 * goodsParams and the recognizer that search, checkKeyword, startAudioListen and destroy use.
 * process loads hot categories on a background executor, resume and pause register and unregister
 * the bus subscription, and destroy stops and releases the recognizer.
 */
package com.velbetec.hnn.presenter.impl;

import android.os.Bundle;

import com.frame.core.mvp.BaseMvpPresenter;
import com.frame.core.rx.Lifeful;
import com.frame.core.util.BusProvider;
import com.frame.core.util.TLog;
import com.frame.core.util.ToastUtil;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.velbetec.data.dao.impl.JsonDaoImpl;
import com.velbetec.data.entity.GoodsParams;
import com.velbetec.data.share.AppDataShare;
import com.velbetec.data.share.SearchHistoryShare;
import com.velbetec.hnn.AppConfig;
import com.velbetec.hnn.presenter.SearchPresenter;
import com.velbetec.hnn.presenter.view.RealShotSearchView;
import com.velbetec.hnn.util.SpeechUtil;
import com.squareup.otto.Subscribe;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class RealShotSearchPresenterImpl extends BaseMvpPresenter<RealShotSearchView> implements SearchPresenter {
    private SpeechRecognizer mIat;
    /**
     * Partial recognition results gathered across the onResult callbacks of one listening session.
     * The LinkedHashMap keeps them in arrival order, and startAudioListen empties it so a new
     * session does not carry over old text.
     */
    private HashMap<String, String> mIatResults = new LinkedHashMap<>();
    private GoodsParams goodsParams;

    public RealShotSearchPresenterImpl(RealShotSearchView googlePlusView, Lifeful lifeful) {
        super(googlePlusView, lifeful);
    }

    @Override
    public void init() {
        // Reuses the parameters supplied by the view when there are any, so filters it already set
        // survive. It then always overrides the module type and the city id taken from shared app
        // data.
        goodsParams = getView().getGoodsParams();
        if (goodsParams == null) {
            goodsParams = new GoodsParams();
        }
        goodsParams.setModuleType("18");
        goodsParams.setCityId(AppDataShare.getInstance().getCityId());
        InitListener mInitListener = SpeechUtil.createInitListener(getApplicationContext());
        mIat = SpeechRecognizer.createRecognizer(getApplicationContext(), mInitListener);
        SpeechUtil.setSpeechParams(mIat);
    }

    @Override
    public void process(Bundle savedInstanceState) {
        getCategoryData();
    }

    private void getCategoryData() {
        // Reads the hot list off the calling thread and hands it to the view from the same worker
        // thread.
        AppConfig.getExecutor().execute(() -> {
            JsonDaoImpl dao = new JsonDaoImpl(getApplicationContext());
            List<String> categoryHots = dao.getShipaiHots(AppDataShare.getInstance().getCityId());
            // Drops only the first "全部" entry. The break is needed because continuing the for-each
            // loop after remove would make the list iterator throw
            // ConcurrentModificationException.
            for (String s : categoryHots) {
                if(s.equals("全部")){
                    categoryHots.remove(s);
                    break;
                }
            }
            getView().setHotCategoryInMain(categoryHots);
        });

    }

    @Override
    public void resume() {
        // Registering here and unregistering in pause means checkKeyword receives posted keywords
        // only between resume and pause.
        BusProvider.getInstance().register(this);
        getView().setSearchAdapter("goods_search_his");

    }

    @Override
    public void pause() {
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public void destroy() {
        // Stops any running session before cancel and destroy free the recognizer, so mIat is not
        // meant to be used after this.
        stopAudioListen();
        mIat.cancel();
        mIat.destroy();
    }

    @Override
    public void search() {
        String keyword = getView().getKeyword();
        // An empty keyword only shows a toast and leaves history and parameters unchanged. equals
        // is called on the returned keyword, so the view must return a non-null string.
        if (keyword.equals("")) {
            ToastUtil.showShort(getApplicationContext(), "搜索的关键字不能为空");
        } else {
            Bundle bundle = new Bundle();
            SearchHistoryShare.getInstance().saveSearchHistory(keyword, "goods_search_his");
            goodsParams.setKeyword(keyword);
            bundle.putSerializable("goodsParams", goodsParams);
            getView().intentGoodsPage(bundle);
        }
    }

    /**
     * 开始语音识别
     */
    @Override
    public void startAudioListen() {
        mIatResults.clear();
        // Progress comes back through recognizerListener, which pushes volume, voice UI, loading
        // and result state to the view as the session runs.
        mIat.startListening(recognizerListener);
    }

    @Override
    public void stopAudioListen() {
        mIat.stopListening();
    }

    private RecognizerListener recognizerListener = new RecognizerListener() {
        @Override
        public void onVolumeChanged(int volume, byte[] data) {
            TLog.i("touch", "onVolumeChanged", volume, data.length);
            getView().setVolumeforUI(volume);
        }

        @Override
        public void onBeginOfSpeech() {
            TLog.i("touch", "onBeginOfSpeech");
            getView().showVoiceUI();
        }

        @Override
        public void onEndOfSpeech() {
            TLog.i("touch", "onEndOfSpeech");
            // Speech has ended but the final text has not arrived yet, so the view shows loading
            // until onResult with isLast or onError arrives.
            getView().speechLoading(true);
            getView().voiceLineShow(false);
        }

        @Override
        public void onResult(RecognizerResult recognizerResult, boolean isLast) {
            TLog.i("touch", "onResult", isLast);
            // Each call passes the shared map, so the returned text can combine every partial
            // result received so far in this session.
            String text = SpeechUtil.printResult(recognizerResult, mIatResults);
            // Only the final callback (isLast true) writes the keyword and shows the result; earlier
            // ones just feed mIatResults.
            if (isLast) {
                getView().setKeyword(text);
                getView().showSpeechResult(text, true);
            }
        }

        @Override
        public void onError(SpeechError speechError) {
            TLog.i("touch", "onError", speechError.getPlainDescription(false));

            // The error description goes through the same result UI as recognized text, with false
            // marking it as a failure.
            getView().showSpeechResult(speechError.getPlainDescription(false), false);
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle bundle) {
            TLog.i("touch", "onEvent", eventType, arg1, arg2);
        }
    };

    @Subscribe
    public void checkKeyword(String keyword) {
        Bundle bundle = new Bundle();
        SearchHistoryShare.getInstance().saveSearchHistory(keyword, "goods_search_his");
        goodsParams.setKeyword(keyword);
        bundle.putSerializable("goodsParams", goodsParams);
        getView().intentGoodsPage(bundle);
    }

    @Override
    public void clearHistory() {
        // Refreshing the adapter with the same history key after clearing makes the list show the
        // now-empty history.
        SearchHistoryShare.getInstance().clearHistory("goods_search_his");
        getView().setSearchAdapter("goods_search_his");
    }
}
