/*
 * Drives the search page: init reads the search type and goods parameters from the view, sets up a
 * speech recognizer and picks a two-label menu, and indexPage then configures the page for that
 * type. search and the bus-delivered checkKeyword both end in intent, which builds a bundle and
 * opens the goods, stall or upload page depending on type. Category names for the hot list are
 * loaded on the AppConfig executor, from JsonDao's cache or from the network. init must run before
 * indexPage, intent or startAudioListen, because they read menu, type, goodsParams and mIat, which
 * init sets.
 */
package com.velbetec.hnn.presenter.impl;

import android.os.Bundle;

import com.frame.core.mvp.BaseMvpPresenter;
import com.frame.core.util.BusProvider;
import com.frame.core.util.StringUtils;
import com.frame.core.util.TLog;
import com.frame.core.util.ToastUtil;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.velbetec.data.dao.JsonDao;
import com.velbetec.data.dao.impl.JsonDaoImpl;
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.entity.GoodsParams;
import com.velbetec.data.entity.ShopParams;
import com.velbetec.data.model.goods.PCategory;
import com.velbetec.data.share.AppDataShare;
import com.velbetec.data.share.SearchHistoryShare;
import com.velbetec.hnn.AppConfig;
import com.velbetec.hnn.R;
import com.velbetec.hnn.presenter.view.SearchView;
import com.velbetec.hnn.util.SpeechUtil;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class SearchPresenterImpl extends BaseMvpPresenter<SearchView> {

    /**
     * History key and page mode; it picks the branch in indexPage and intent and is the key
     * SearchHistoryShare saves and clears history under. It stays null until init or setType
     * assigns it.
     */
    private String type;
    /**
     * Always two labels; indexPage shows index 1 for shop search and index 0 in every other case
     * that shows a menu item.
     */
    private String[] menu;
    private JsonDao dao;
    /**
     * One object for the life of the presenter; intent overwrites its shopId, cityId and keyword
     * on each search and puts this same instance in the bundle.
     */
    private GoodsParams goodsParams;
    /**
     * Read once in init, so intent clearing goodsParams' shopId for a network-wide search does not
     * lose the shop, and a later shop-scoped search can restore it.
     */
    private String shopId;

    public SearchPresenterImpl(SearchView view) {
        super(view);
    }

    private SpeechRecognizer mIat;
    /**
     * Collects partial recognition results in arrival order for SpeechUtil.printResult;
     * startAudioListen empties it so text from an earlier session does not carry over.
     */
    private HashMap<String, String> mIatResults = new LinkedHashMap<String, String>();

    @Override
    public void init() {
        goodsParams = getView().getGoodsParams();
        if (goodsParams == null) {
            goodsParams = new GoodsParams();
        }
        type = getView().getType();
        InitListener mInitListener = SpeechUtil.createInitListener(getApplicationContext());
        mIat = SpeechRecognizer.createRecognizer(getApplicationContext(), mInitListener);
        SpeechUtil.setSpeechParams(mIat);
        shopId = goodsParams.getShopId();
        // With no shop id the menu offers goods or stalls; with a shop id it offers the shop
        // itself or the whole network, and intent checks against the first of those labels.
        if (StringUtils.isEmpty(shopId)) {
            menu = new String[]{"商品", "档口"};
        } else {
            menu = new String[]{"本店", "全网"};
        }
    }

    @Override
    public void initPage() {
        super.initPage();
        indexPage();
    }

    public void indexPage() {
        // The type constant is written first in each equals, so a null type skips every named case
        // and lands in the final branch, which shows menu[0] and hides the hot list.
        if ("shop_search_his".equals(type)) {
            getView().setMenuItem(menu[1]);
            getView().setEditHint(R.string.seek_hint);
            getView().showHot(false);
        } else if ("goods_search_his".equals(type)) {
            getView().setMenuItem(menu[0]);
            getView().setEditHint(R.string.seek_style);
            getView().showHot(true);
        } else if ("search_upload_goods_history".equals(type)) {
            // Upload-history search hides the menu item, since intent sends it to a single page
            // whatever the menu shows.
            getView().hideItem();
            getView().setEditHint(R.string.search_upload_goods);
            getView().showHot(true);
        } else {
            getView().setMenuItem(menu[0]);
            getView().showHot(false);
        }
    }

    @Override
    public void process(Bundle bundle) {
        getCategoryData();
    }

    public void search() {
        String keyword = getView().getKeyword();
        // Only the exact empty string is rejected; a keyword made only of spaces is saved to
        // history and searched.
        if (keyword.equals("")) {
            ToastUtil.showShort(getApplicationContext(), "搜索的关键字不能为空");
        } else {
            // History is stored before navigating, under the current type, so each search mode
            // keeps its own history list.
            SearchHistoryShare.getInstance().saveSearchHistory(keyword, type);
            intent(keyword);
        }
    }

    public void intent(String keyword) {
        Bundle bundle = new Bundle();
        // A type that matches no case leaves the bundle unused and opens no page.
        switch (type) {
            case "goods_search_his":
                // A match restores the shop id captured in init; any other label sets the current
                // city and blanks the shop id. For example, with shopId "12", choosing the second
                // label sends goodsParams with shopId "" and the stored city id.
                if (getView().getTextType().equals("本店")) {
                    goodsParams.setShopId(shopId);
                } else {
                    goodsParams.setCityId(AppDataShare.getInstance().getCityId());
                    goodsParams.setShopId("");
                }
                goodsParams.setKeyword(keyword);
                bundle.putSerializable("goodsParams", goodsParams);
                getView().intentGoodsPage(bundle);
                break;
            case "shop_search_his":
                ShopParams shopParams = new ShopParams();
                shopParams.setKeyword(keyword);
                shopParams.setCityId(AppDataShare.getInstance().getCityId());
                bundle.putSerializable("shopParams", shopParams);
                getView().intentStallsPage(bundle);
                break;
            case "search_upload_goods_history":
                bundle.putString("searchName", keyword);
                getView().intentMyUpload(bundle);
                break;
        }
    }

    private void getCategoryData() {
        // The lookup runs off the calling thread; any exception is only printed, and a network
        // error leaves the hot list untouched.
        AppConfig.getExecutor().execute(() -> {
            try {
                String cityId = AppDataShare.getInstance().getCityId();
                List<PCategory> cache = getDao().getCategorys(cityId);
                // Only a null cache triggers the network fetch; the fetched list is shown first
                // and then saved under the same city id read at the start.
                if (cache == null) {
                    PCategory.getAsyncCategory(cityId, 1, new CommJsonObserver<List<PCategory>>() {
                        @Override
                        public void onSuccess(List<PCategory> data) {
                            List<String> category = new ArrayList<String>();
                            for (PCategory categorys : data) {
                                category.add(categorys.getName());
                            }
                            getView().setHotCategoryInMain(category);
                            getDao().saveCategorys(data, cityId);
                        }

                        @Override
                        public void onError(int errorCode, String errorMessage) {

                        }
                    });
                } else {
                    List<String> category = new ArrayList<String>();
                    for (PCategory categorys : cache) {
                        category.add(categorys.getName());
                    }
                    getView().setHotCategoryInMain(category);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Lazily creates the DAO under the presenter's lock, because getCategoryData calls it from the
     * executor thread.
     */
    final JsonDao getDao() {
        synchronized (this) {
            if (dao == null) {
                dao = new JsonDaoImpl(getApplicationContext());
            }
            return dao;
        }
    }

    public String getType() {
        return type;
    }

    /**
     * Changing the type also rebinds the view's history list to that type.
     */
    public void setType(String type) {
        this.type = type;
        getView().setSearchAdapter(type);
    }

    public String[] getMenu() {
        return menu;
    }

    public void setMenu(String[] menu) {
        this.menu = menu;
    }

    public String getShopId() {
        return shopId;
    }

    public void clearHistory() {
        SearchHistoryShare.getInstance().clearHistory(type);
        // History is cleared even for an empty type, but the list is only rebuilt when type is not
        // the empty string.
        if (!"".equals(type)) {
            getView().setSearchAdapter(type);
        }
    }

    @Override
    public void resume() {
        // Bus events reach checkKeyword only between resume and pause, while the page is
        // registered.
        BusProvider.getInstance().register(this);
        if (!"".equals(type)) {
            getView().setSearchAdapter(type);
        }
    }

    @Override
    public void pause() {
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void checkKeyword(String keyword) {
        getView().setKeyword(keyword);
        intent(keyword);
    }

    /**
     * Maps recognizer callbacks to the view: volume drives the meter, start of speech shows the
     * voice UI, end of speech shows loading and hides the voice line, the last result becomes the
     * keyword, and an error is shown with the false flag.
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
        public void onResult(RecognizerResult results, boolean isLast) {
            TLog.i("touch", "onResult", isLast);
            // printResult runs on every partial result so the map accumulates, but only the text
            // returned with isLast is put in the box.
            String text = SpeechUtil.printResult(results,mIatResults);
            if (isLast) {
                getView().setKeyword(text);
                getView().showSpeechResult(text, true);
            }
        }

        @Override
        public void onError(SpeechError error) {
            TLog.i("touch", "onError", error.getPlainDescription(false));
            getView().showSpeechResult(error.getPlainDescription(false), false);
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
            TLog.i("touch", "onEvent", eventType, arg1, arg2);
        }
    };

    public void startAudioListen() {
        mIatResults.clear();
        mIat.startListening(recognizerListener);
    }

    public void stopAudioListen() {
        mIat.stopListening();
    }

    @Override
    public void destroy() {
        // Stops listening, then cancels the session and destroys the recognizer, so no callbacks
        // arrive after the page ends.
        stopAudioListen();
        mIat.cancel();
        mIat.destroy();
    }

}
