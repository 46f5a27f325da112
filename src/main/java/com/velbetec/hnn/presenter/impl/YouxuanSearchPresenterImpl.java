/*
 * Drives the goods search screen: it prepares the search parameters, loads hot keywords for the
 * current city on a background executor, and turns a typed, spoken or bus-delivered keyword into a
 * history entry plus a bundle for the goods page. init must run first, because it creates the
 * GoodsParams and the SpeechRecognizer that search, checkKeyword and the audio methods use. resume
 * and pause bracket Otto bus registration, so checkKeyword only receives events between them.
 * Every history read, write and clear uses the same "goods_search_his" key.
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
import com.velbetec.hnn.presenter.YouxuanSearchPresenter;
import com.velbetec.hnn.presenter.view.YouxuanSearchView;
import com.velbetec.hnn.util.SpeechUtil;
import com.squareup.otto.Subscribe;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class YouxuanSearchPresenterImpl extends BaseMvpPresenter<YouxuanSearchView> implements YouxuanSearchPresenter {

    /**
     * Created or taken from the view in init; search and checkKeyword then set its keyword and
     * pass it on in the bundle.
     */
    private GoodsParams goodsParams;

    // 语音转写对象
    private SpeechRecognizer mIat;
    // 用HashMap存储听写结果
    private HashMap<String, String> mIatResults = new LinkedHashMap<>();

    public YouxuanSearchPresenterImpl(YouxuanSearchView view, Lifeful lifeful) {
        super(view, lifeful);
    }

    @Override
    public void init() {
        // The view may supply ready-made params, otherwise a fresh instance is used; either way
        // module type and city id are overwritten below.
        goodsParams = getView().getGoodsParams();
        if (null == goodsParams)
            goodsParams = new GoodsParams();
        goodsParams.setModuleType("22");
        goodsParams.setCityId(AppDataShare.getInstance().getCityId());

        // SpeechUtil supplies the init listener and the recognition parameters, which are applied
        // right after creation, before any startAudioListen call can use the recognizer.
        InitListener listener = SpeechUtil.createInitListener(getApplicationContext());
        mIat = SpeechRecognizer.createRecognizer(getApplicationContext(), listener);
        SpeechUtil.setSpeechParams(mIat);
    }

    @Override
    public void process(Bundle savedInstanceState) {
        getCategoryData();
    }

    private void getCategoryData() {
        // Runs on the shared executor, so the JSON read happens off the calling thread; the view
        // callback is also invoked from that executor thread.
        AppConfig.getExecutor().execute(() -> {
            JsonDaoImpl jsonDao = new JsonDaoImpl(getApplicationContext());
            List<String> list = jsonDao.getYouxuanHots(AppDataShare.getInstance().getCityId());
            // Removes only the first "全部" entry, and the break right after remove ends the loop
            // before the iterator is advanced over the changed list. Example: [全部, A, B] becomes
            // [A, B].
            for (String item : list) {
                if (item.equals("全部")){
                    list.remove(item);
                    break;
                }
            }
            getView().setHotCategoryInMain(list);
        });
    }

    @Override
    public void resume() {
        // Registers for Otto events so checkKeyword can receive keywords, then has the view
        // rebuild its history list from the shared key; pause must undo the registration.
        BusProvider.getInstance().register(this);
        final String saveKey = "goods_search_his";
        getView().setSearchAdapter(saveKey);
    }

    @Override
    public void pause() {
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public void destroy() {
        // 退出时释放连接
        stopAudioListen();
        // Requires init to have created mIat: listening is stopped and any pending session
        // cancelled before the recognizer is destroyed.
        mIat.cancel();
        mIat.destroy();
    }

    @Override
    public void search() {
        String keyword = getView().getKeyword();
        // An empty keyword only shows a toast, so nothing is saved and no page opens.
        if (keyword.equals("")) {
            ToastUtil.showShort(getApplicationContext(), "搜索的关键字不能为空");
        } else {
            Bundle bundle = new Bundle();
            final String saveHisKey = "goods_search_his";
            // The keyword goes into history before navigation, and it replaces any keyword already
            // in goodsParams, so the shared object always carries the latest search.
            SearchHistoryShare.getInstance().saveSearchHistory(keyword, saveHisKey);
            goodsParams.setKeyword(keyword);
            bundle.putSerializable("goodsParams", goodsParams);
            bundle.putString("moduleType", "22");
            getView().intentGoodsPage(bundle);
        }
    }

    @Override
    public void startAudioListen() {
        // Fragments from an earlier session are cleared so printResult assembles only this
        // session's text.
        mIatResults.clear();
        mIat.startListening(recognizerListener);
    }

    @Override
    public void stopAudioListen() {
        mIat.stopListening();
    }

    /**
     * Recognizer callbacks drive the voice UI: begin shows it, volume updates it, end switches it
     * to loading, and either the final result or an error is reported back to the view.
     */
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
            getView().speechLoading(true);
            getView().voiceLineShow(false);
        }

        @Override
        public void onResult(RecognizerResult recognizerResult, boolean isLast) {
            TLog.i("touch", "onResult", isLast);
            // Every partial result passes through printResult with mIatResults, but only the last
            // one writes the text into the keyword field and shows it; no search is started here.
            String res = SpeechUtil.printResult(recognizerResult, mIatResults);
            if (isLast) {
                getView().setKeyword(res);
                getView().showSpeechResult(res, true);
            }
        }

        @Override
        public void onError(SpeechError speechError) {
            TLog.i("touch", "onError", speechError.getPlainDescription(false));
            // The plain error description goes to the same result display, with false marking it
            // as a failure.
            getView().showSpeechResult(speechError.getPlainDescription(false), false);
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle bundle) {
            TLog.i("touch", "onEvent", eventType, arg1, arg2);
        }
    };

    /**
     * Otto subscriber, active only between resume and pause, that treats a String posted on the
     * bus as a keyword. Unlike search it does no empty check and puts no moduleType into the
     * bundle.
     */
    @Subscribe
    public void checkKeyword(String keyword) {
        Bundle bundle = new Bundle();
        String saveKey = "goods_search_his";
        SearchHistoryShare.getInstance().saveSearchHistory(keyword, saveKey);
        goodsParams.setKeyword(keyword);
        bundle.putSerializable("goodsParams", goodsParams);
        getView().intentGoodsPage(bundle);
    }

    @Override
    public void clearHistory() {
        final String saveHisKey = "goods_search_his";
        // History is cleared under the same key resume uses, then the adapter is rebuilt from the
        // now empty history.
        SearchHistoryShare.getInstance().clearHistory(saveHisKey);
        getView().setSearchAdapter(saveHisKey);
    }
}
