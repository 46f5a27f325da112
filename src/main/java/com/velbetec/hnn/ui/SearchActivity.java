/*
 * Runs the search screen: a keyword field, a search-type switch, grids of hot and past keywords, a
 * scan button and a press-and-hold voice input. The presenter decides what to search and where to
 * go, and it calls back through the SearchView methods to fill the grids, set hints and labels,
 * show voice state and open result pages. initView fills the keyword from the goodsParams extra
 * and sets up both grids. initListener attaches the text, editor, click and touch handlers, and
 * onCreateOptionsMenu builds a text button that either searches or closes the screen. A voice
 * result is shown by showSpeechResult, and 1.5 seconds later runnable hides the voice panel and
 * searches only if recognition succeeded.
 */
package com.velbetec.hnn.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.adapter.BaseRvAdapter;
import com.frame.core.interf.AdapterItem;
import com.frame.core.rx.LifefulRunnable;
import com.frame.core.util.CommonUtils;
import com.frame.core.util.PixelUtil;
import com.frame.core.util.StringUtils;
import com.frame.core.widget.VoiceLineView;
import com.frame.core.widget.popupwindow.EasyPopup;
import com.frame.core.widget.popupwindow.RxPopup;
import com.velbetec.data.entity.GoodsParams;
import com.velbetec.data.share.SearchHistoryShare;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.PBaseAppCompatActivity;
import com.velbetec.hnn.presenter.impl.SearchPresenterImpl;
import com.velbetec.hnn.presenter.view.SearchView;
import com.velbetec.hnn.ui.adapter.decorator.SpacesItemDecoration;
import com.velbetec.hnn.ui.adapter.item.SearchTextItem;
import com.velbetec.hnn.ui.goodsMod.MainStyleListActivity;
import com.velbetec.hnn.ui.shopMod.MainStallsListActivity;
import com.velbetec.hnn.zxing.activity.MipcaActivityCapture;

import java.util.List;

/**
 * <b>Description: 搜索页面
 */
public class SearchActivity extends PBaseAppCompatActivity<SearchPresenterImpl> implements SearchView, View.OnClickListener {

    @Bind(R.id.search_edit)
    EditText search_edit;//关键字
    @Bind(R.id.tv_type)
    TextView tv_type;//类型
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;//热门搜索
    @Bind(R.id.recyclerView1)
    RecyclerView recyclerView1;//搜索历史
    @Bind(R.id.iv_delete)
    ImageView ivDelete;
    @Bind(R.id.cv_speech)
    CardView cvSpeech;
    @Bind(R.id.tv)
    TextView tv;
    private BaseRvAdapter<String> adapter;//热门adapter
    private BaseRvAdapter<String> adapter1;//搜索adapter
    @Bind(R.id.iv_sweep)
    ImageView ivSweep;
    @Bind(R.id.voicLine)
    VoiceLineView voicLine;
    @Bind(R.id.rl_voice)
    RelativeLayout rlVoice;
    @Bind(R.id.tv_result)
    TextView tvResult;
    private RxPopup rxPopup;

    /**
     * Created once in showPopWindow together with the popup; both stay null until the type popup
     * is first opened.
     */
    private TextView menu_goods;
    private TextView menu_shops;

    /**
     * Action-bar button built in onCreateOptionsMenu. A non-null tag (true) means a tap searches,
     * and a null tag means a tap closes the screen. It is null until the menu is created, which
     * the watcher checks.
     */
    private TextView textView;

    /**
     * Created together with rxPopup. onClick dismisses it after a menu choice, and the null checks
     * there cover a popup that was never built.
     */
    private EasyPopup easyPopup;
    @Bind(R.id.pb)
    ProgressBar bar;

    /**
     * Written by showSpeechResult and read by runnable 1500 ms later, so the most recent result
     * decides whether that delayed run searches.
     */
    private boolean isSuccess;

    /**
     * Posted with a delay from showSpeechResult and removed on each new touch-down on the speech
     * card. A new recording therefore cancels the pending hide-and-search left by the previous
     * one.
     */
    private LifefulRunnable runnable = new LifefulRunnable(() -> {
        rlVoice.setVisibility(View.GONE);
        if (isSuccess) {
            presenter.search();
        }
    }, this);

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_search;
    }

    @Override
    protected int setBackIcon() {
        return R.drawable.back;
    }

    @NonNull
    @Override
    protected SearchPresenterImpl initPresenter() {
        return new SearchPresenterImpl(this);
    }

    /**
     * Both grids use four staggered vertical columns and the same 9 dp spacing on every side,
     * converted to pixels once and shared by both decorations.
     */
    @Override
    public void initView() {
        setTitle("");
        // With no goodsParams extra, or an extra holding null, the field starts empty. setKeyword
        // also puts the cursor at the end.
        setKeyword(getGoodsParams() != null ? getGoodsParams().getKeyword() : "");
        final int space = PixelUtil.dip2px(this, 9);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(4, LinearLayoutManager.VERTICAL));
        recyclerView.addItemDecoration(new SpacesItemDecoration(space, space, space, space, 4));
        recyclerView1.setLayoutManager(new StaggeredGridLayoutManager(4, LinearLayoutManager.VERTICAL));
        recyclerView1.addItemDecoration(new SpacesItemDecoration(space, space, space, space, 4));
    }

    /**
     * Only onTextChanged acts. An empty field sets the button label to cancel with a null tag, and
     * any text sets it to search with tag true. While textView is null, both branches do nothing.
     */
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (StringUtils.isEmpty(s) && textView != null) {
                textView.setText("取消");
                textView.setTag(null);
            } else {
                if (textView != null) {
                    textView.setText("搜索");
                    textView.setTag(true);
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * Acts on the keyboard's search action or an Enter key press-down. It hides the soft keyboard
     * using the focused view's window token and then asks the presenter to search. Returning true
     * consumes the event; any other action returns false so default handling continues.
     */
    private TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                    (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                            && event.getAction() == KeyEvent.ACTION_DOWN)) {//点击搜索按钮
                ((InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(SearchActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);


                presenter.search();

                return true;
            }
            return false;
        }
    };

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initListener() {

        // tv_type, ivDelete and ivSweep route to onClick. The popup entries are attached to the
        // same handler later, in showPopWindow.
        tv_type.setOnClickListener(this);
        search_edit.addTextChangedListener(watcher);
        search_edit.setOnEditorActionListener(editorActionListener);
        ivDelete.setOnClickListener(this);
        ivSweep.setOnClickListener(this);
        // Handles the speech card as press-and-hold. Down starts listening, and a fast repeat down
        // is swallowed before anything happens. Up or cancel restores the card colour, shows the
        // progress bar, hides the volume line and stops listening. Returning true keeps the card
        // receiving the rest of the gesture.
        cvSpeech.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    if (CommonUtils.isFastDoubleClick(v)) return true;
                    // Drops a delayed run still pending from the last result, so the panel is not
                    // hidden and no search fires during this recording.
                    getHandler().removeCallbacks(runnable);
                    cvSpeech.setCardBackgroundColor(getResources().getColor(R.color.gray_color4));
                    presenter.startAudioListen();
                    break;
                case MotionEvent.ACTION_UP:
                    cvSpeech.setCardBackgroundColor(getResources().getColor(R.color.gray_color));
                    speechLoading(true);
                    voiceLineShow(false);
                    presenter.stopAudioListen();
                    break;
                case MotionEvent.ACTION_CANCEL:
                    speechLoading(true);
                    voiceLineShow(false);
                    cvSpeech.setCardBackgroundColor(getResources().getColor(R.color.gray_color));
                    presenter.stopAudioListen();
            }
            return true;
        });
    }

    /**
     * Replaces the filter item's icon and title with a custom text view as its action view. Taps
     * are then handled by that view's listener.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_function, menu);
        menu.findItem(R.id.action_filter).setIcon(null);
        menu.findItem(R.id.action_filter).setTitle("搜索");
        textView = (TextView) LayoutInflater.from(this).inflate(R.layout.textview_layout, null);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(16);
        // Starts as cancel with no tag, or as search when the field already has text; the text
        // watcher switches the label and tag as the field changes.
        if (StringUtils.isEmpty(search_edit.getText())) {
            textView.setText(R.string.cancel);
        } else {
            textView.setText("搜索");
            textView.setTag(true);
        }
        textView.setPadding(9, 9, 9, 9);
        textView.setOnClickListener(v -> {
            if (v.getTag() != null)
                presenter.search();
            else
                finish();
        });
        menu.findItem(R.id.action_filter).setActionView(textView);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Shared click handler for the bound buttons and the two popup entries.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_type:
                showPopWindow(tv_type);
                break;
            case R.id.back:
                onSupportNavigateUp();
                break;
            case R.id.iv_delete:
                presenter.clearHistory();
                break;
            case R.id.iv_sweep:
                Bundle bundle = new Bundle();
                bundle.putString("type", "HomeFragment");
                // Opens the scanner with type HomeFragment and FLAG_ACTIVITY_CLEAR_TOP.
                launchActivity(MipcaActivityCapture.class, bundle, Intent.FLAG_ACTIVITY_CLEAR_TOP);
                break;

            // The first entry always selects the goods history type. Its label comes from
            // getMenu()[0], and then indexPage is called and the popup closed.
            case R.id.menu_goods:
                presenter.setType("goods_search_his");
                tv_type.setText(presenter.getMenu()[0]);
                presenter.indexPage();
                if (easyPopup != null) {
                    easyPopup.dismiss();
                }
                break;
            case R.id.menu_shops:
                // The second label is compared with the literal 全网. That label keeps the goods
                // history type, and any other label selects the shop history type. For example, a
                // getMenu() of {a, 全网} leaves the type as goods_search_his.
                String text = presenter.getMenu()[1];
                if ("全网".equals(text)) {
                    presenter.setType("goods_search_his");
                } else {
                    presenter.setType("shop_search_his");
                }
                presenter.indexPage();
                tv_type.setText(text);
                if (easyPopup != null) {
                    easyPopup.dismiss();
                }
                break;
        }
    }

    /**
     * Falls back to goods_search_his when the history_type extra is absent. Both searchGoods and
     * searchShop set it.
     */
    @Override
    public String getType() {
        return getIntent().hasExtra("history_type") ?
                getIntent().getStringExtra("history_type") : "goods_search_his";
    }

    @Override
    public void setMenuItem(String menu) {
        tv_type.setText(menu);
    }

    @Override
    public void setEditHint(@StringRes int keyword) {
        search_edit.setHint(getResources().getString(keyword));
    }

    /**
     * Loads the saved history list for key. The adapter is created and attached on the first call,
     * and later calls only replace its data, so recyclerView1 keeps one adapter instance.
     */
    @Override
    public void setSearchAdapter(String key) {

        List<String> list = SearchHistoryShare.getInstance().getHistorys(key);
        if (adapter1 == null) {
            adapter1 = new BaseRvAdapter<String>(list) {
                @NonNull
                @Override
                public AdapterItem<String> onCreateItem(int type) {
                    return new SearchTextItem();
                }
            };
            recyclerView1.setAdapter(adapter1);
        } else {
            adapter1.setData(list);
        }
    }

    @Override
    public String getKeyword() {
        return search_edit.getText().toString();
    }

    @Override
    public String getTextType() {
        return tv_type.getText().toString();
    }

    @Override
    public void intentGoodsPage(Bundle bundle) {
        launchActivity(MainStyleListActivity.class, bundle);

        overridePendingTransition(R.anim.in_from_right, R.anim.keep_visitity);
    }

    @Override
    public void intentStallsPage(Bundle bundle) {
        launchActivity(MainStallsListActivity.class, bundle);
        overridePendingTransition(R.anim.in_from_right, R.anim.keep_visitity);
    }

    /**
     * Runs on the UI thread through runOnUiThread, so callers need not be on it. The adapter is
     * created or updated in the same way as in setSearchAdapter.
     */
    @Override
    public void setHotCategoryInMain(List<String> list) {
        runOnUiThread(new LifefulRunnable(() -> {
            if (adapter == null) {
                adapter = new BaseRvAdapter<String>(list) {
                    @NonNull
                    @Override
                    public AdapterItem<String> onCreateItem(int type) {
                        return new SearchTextItem();
                    }
                };
                recyclerView.setAdapter(adapter);
            } else {
                adapter.setData(list);
            }
        }, this));
    }

    /**
     * Shows or hides the hot-search label tv and its grid together.
     */
    @Override
    public void showHot(boolean flag) {
        if (flag) {
            tv.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            tv.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Puts the cursor after the last character. The text change also runs the watcher, so the
     * action label follows the new keyword once the menu exists.
     */
    @Override
    public void setKeyword(String keyword) {
        search_edit.setText(keyword);
        search_edit.setSelection(search_edit.length());
    }

    @Override
    public void hideItem() {
        tv_type.setVisibility(View.GONE);
    }

    /**
     * Returns the bundle to the calling screen with RESULT_OK and closes, instead of opening a
     * list page.
     */
    @Override
    public void intentMyUpload(Bundle bundle) {
        Intent intent = new Intent();
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        this.finish();
    }

    /**
     * Returns null when the extra is absent. searchGoods always adds the extra, even when its
     * params is null.
     */
    @Override
    public GoodsParams getGoodsParams() {
        return getIntent().hasExtra("goodsParams") ?
                (GoodsParams) getIntent().getSerializableExtra("goodsParams") : null;
    }

    @Override
    public void setVolumeforUI(int volumeForUI) {
        voicLine.setVolume(volumeForUI);
    }

    /**
     * Resets the voice panel for a new recording: the volume line is shown, the previous result
     * text is cleared and hidden, and the progress bar is hidden.
     */
    @Override
    public void showVoiceUI() {
        rlVoice.setVisibility(View.VISIBLE);
        voicLine.setVisibility(View.VISIBLE);
        tvResult.setVisibility(View.GONE);
        tvResult.setText("");
        bar.setVisibility(View.GONE);
    }

    /**
     * With flag true the speech card becomes unclickable and the progress bar shows; false
     * reverses both. The touch handler sets it true on release, and showSpeechResult sets it
     * false.
     */
    @Override
    public void speechLoading(boolean flag) {
        cvSpeech.setClickable(!flag);
        bar.setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    /**
     * Stores the flag before posting runnable, because runnable reads isSuccess only when it runs
     * 1500 ms later. The text stays visible during that delay.
     */
    @Override
    public void showSpeechResult(String speech, boolean flag) {
        isSuccess = flag;
        speechLoading(false);
        tvResult.setVisibility(View.VISIBLE);
        tvResult.setText(speech);
        getHandler().postDelayed(runnable, 1500);
    }

    @Override
    public void voiceLineShow(boolean flag) {
        voicLine.setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    /**
     * The back key finishes the activity directly. Every key, back included, returns false.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finish();
        }
        return false;
    }

    /**
     * Forces the soft keyboard open each time the screen resumes. The null check guards the
     * service lookup.
     */
    @Override
    protected void onResume() {
        super.onResume();

        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager != null) {
            inputManager.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
        }
    }

    /**
     * 搜索页面 : Params : type / goodsParams
     * @param params @Nullable
     */
    public static void searchGoods(Context context, GoodsParams params) {
        // Fixes the history type to goods_search_his. When params is null, getGoodsParams returns
        // null and initView starts with an empty keyword.
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("history_type", "goods_search_his");
        intent.putExtra("goodsParams", params);
        context.startActivity(intent);
    }

    /**
     * Adds no goodsParams extra, so the keyword starts empty and the type comes from
     * shop_search_his.
     */
    public static void searchShop(Context context) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("history_type", "shop_search_his");
        context.startActivity(intent);
    }

    /**
     * Builds the popup and its two labels from presenter.getMenu() only on the first call and
     * shows it at the anchor on every call. Later openings keep the labels set the first time.
     */
    private void showPopWindow(View v) {
        if (rxPopup == null) {
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View contentView = inflater.inflate(R.layout.search_menu ,null) ;
            menu_goods = (TextView)contentView.findViewById(R.id.menu_goods) ;
            menu_shops = (TextView)contentView.findViewById(R.id.menu_shops) ;
            menu_goods.setText(presenter.getMenu()[0]);
            menu_shops.setText(presenter.getMenu()[1]);

            // The background colour is written as ARGB, with alpha 0xEE making it mostly opaque
            // grey.
            rxPopup = new RxPopup(this).setView(contentView).setBackgroundColor(0xEE777777).setAlign(1)
                   .setPosition(1) ;

            easyPopup = rxPopup.createPopup().setFocusable(true).setOutsideTouchable(true)
                   .setFocusAndOutsideEnable(true).setBackgroundDimEnable(false).createPopup() ;
        }
        rxPopup.showAtAnchorView(v, 0, 0);

        // The entry listeners are reattached on every call and route to onClick, which closes
        // easyPopup after a choice.
        menu_goods.setOnClickListener(this);
        menu_shops.setOnClickListener(this);
    }
}
