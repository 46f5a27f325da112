/*
 * Runs a goods search screen driven by a presenter. The user can type a keyword, press the
 * keyboard's search key, or hold a card to speak one. Typing toggles a toolbar action view between
 * a cancel mode, which closes the screen, and a search mode. The presenter reports speech progress
 * back through the view callbacks: it sends volume, a loading state, and then a result. The result
 * stays on screen for 1500 ms before a delayed runnable hides the voice panel and, only on
 * success, searches. Hot keywords and the search history each fill their own four-column staggered
 * grid.
 */
package com.velbetec.hnn.ui.realShotAreaMod;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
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
import com.jaeger.library.StatusBarUtil;
import com.velbetec.data.entity.GoodsParams;
import com.velbetec.data.share.SearchHistoryShare;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.BasePActivity;
import com.velbetec.hnn.presenter.SearchPresenter;
import com.velbetec.hnn.presenter.impl.RealShotSearchPresenterImpl;
import com.velbetec.hnn.presenter.view.RealShotSearchView;
import com.velbetec.hnn.ui.adapter.decorator.SpacesItemDecoration;
import com.velbetec.hnn.ui.adapter.item.SearchTextItem;

import java.util.List;

/**
 * View fields are package-private rather than private because the generated binder assigns them
 * directly.
 */
public class RealShotSearchActivity extends BasePActivity<SearchPresenter> implements RealShotSearchView, View.OnClickListener {

    @Bind(R.id.search_edit)
    EditText searchEdit;
    @Bind(R.id.cv_speech)
    CardView cvSpeech;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.iv_delete)
    ImageView ivDelete;
    @Bind(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @Bind(R.id.voicLine)
    VoiceLineView voicLine;
    @Bind(R.id.tv_result)
    TextView tvResult;
    @Bind(R.id.pb)
    ProgressBar pb;
    @Bind(R.id.rl_voice)
    RelativeLayout rlVoice;
    /**
     * Hot-keyword grid adapter. It is created on the first data delivery and reused afterwards.
     */
    private BaseRvAdapter<String> adapter;
    /**
     * Toolbar action view created in onCreateOptionsMenu. Its tag marks search mode: null means
     * close, true means search.
     */
    private TextView textView;
    private BaseRvAdapter<String> adapter1;
    /**
     * Outcome of the last speech result. The delayed runnable reads it to decide whether to
     * search.
     */
    private boolean isSuccess;

    /**
     * Runs 1500 ms after a speech result is shown. It hides the voice panel, and it searches only
     * if recognition succeeded.
     */
    private LifefulRunnable runnable = new LifefulRunnable(()->{
            rlVoice.setVisibility(View.GONE);
            if (isSuccess)
                presenter.search();
    }, this);

    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Empty text puts the action view in close mode. Any other text switches it to search
            // mode.
            if (StringUtils.isEmpty(s)) {
                textView.setText("取消");
                textView.setTag(null);
            } else {
                textView.setText("搜索");
                textView.setTag(true);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Because && binds tighter than ||, this matches either the IME search action or any
            // Enter key event.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                // Only the key down starts a search; the matching key up is consumed.
                if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) {
                    return true;
                }
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hides the soft keyboard before the search runs, so it does not cover the next
                // screen or the results.
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                presenter.search();
                return true;
            }
            return false;
        }
    };


    @NonNull
    @Override
    protected SearchPresenter initPresenter() {
        return new RealShotSearchPresenterImpl(this,this);
    }

    @Override
    protected int setBackIcon() {
        return R.drawable.back_gray;
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(this,Color.WHITE,0);
    }

    @Override
    protected int getToolbarColor() {
        return Color.WHITE;
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_real_shot_search;
    }

    @Override
    public void initView() {
        setTitle("");
        // Prefills the keyword from the goodsParams intent extra. Without that extra it prefills
        // an empty string.
        setKeyword(getGoodsParams() != null ? getGoodsParams().getKeyword() : "");
        // The 9 dp gap is converted to pixels once and used on all four sides of every cell in
        // both grids.
        int space = PixelUtil.dip2px(this, 9);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.addItemDecoration(new SpacesItemDecoration(space, space, space, space, 4));
        recyclerView1.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        recyclerView1.addItemDecoration(new SpacesItemDecoration(space, space, space, space, 4));
    }

    @Override
    public void initListener() {
        ivDelete.setOnClickListener(this);
        searchEdit.addTextChangedListener(watcher);
        searchEdit.setOnEditorActionListener(editorActionListener);
        //按住说话：按下开始录音，抬起或取消时停止录音
        cvSpeech.setOnTouchListener((View v, MotionEvent event)->{
            // The listener returns true for every event, so the card keeps receiving the UP and
            // CANCEL events that end a recording started on DOWN.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // A press that CommonUtils reports as a fast double click is consumed without
                    // starting a recording.
                    if (CommonUtils.isFastDoubleClick(v)) {
                        return true;
                    }
                    // Cancels any pending hide-and-search from the previous result. For example, a
                    // new press 1000 ms after a result stops that result's search, which was due
                    // at 1500 ms.
                    getHandler().removeCallbacks(runnable);
                    cvSpeech.setCardBackgroundColor(getResources().getColor(R.color.gray_color4));
                    presenter.startAudioListen();
                    break;
                // On release the card switches to the loading spinner and hides the volume line
                // while the presenter stops listening and processes the audio.
                case MotionEvent.ACTION_UP:
                    cvSpeech.setCardBackgroundColor(getResources().getColor(R.color.gray_color));
                    speechLoading(true);
                    voiceLineShow(false);
                    presenter.stopAudioListen();
                    break;
                // A cancelled gesture ends the recording in the same way as a release.
                case MotionEvent.ACTION_CANCEL:
                    speechLoading(true);
                    voiceLineShow(false);
                    cvSpeech.setCardBackgroundColor(getResources().getColor(R.color.gray_color));
                    presenter.stopAudioListen();
                    break;
            }
            return true;
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_function, menu);
        // The filter menu item loses its icon and takes a text title. Its action view, set below,
        // is what the user actually sees.
        menu.findItem(R.id.action_filter).setIcon(null);
        menu.findItem(R.id.action_filter).setTitle("搜索");
        textView = (TextView) LayoutInflater.from(this).inflate(R.layout.textview_layout, null);
        textView.setTextColor(getResources().getColor(R.color.my_black_color));
        textView.setTextSize(16);
        textView.setText(R.string.cancel);
        int padding = PixelUtil.dip2px(this, 12);
        textView.setPadding(padding, padding, padding, padding);
        // The click checks the tag that the text watcher maintains: a non-null tag searches, and a
        // null tag closes the screen.
        textView.setOnClickListener((v)->{
            if (v.getTag() != null) {
                presenter.search();
            } else
                finish();
        });
        menu.findItem(R.id.action_filter).setActionView(textView);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_delete:
                presenter.clearHistory();
                break;
        }

    }


    @Override
    public void setHotCategoryInMain(List<String> value) {
        // Runs on the UI thread, since the presenter may deliver the list from another thread. A
        // repeat call replaces the data in the existing adapter instead of creating a new one.
        runOnUiThread(new LifefulRunnable(()->{
            if (adapter == null) {
                adapter = new BaseRvAdapter<String>(value) {
                    @NonNull
                    @Override
                    public AdapterItem<String> onCreateItem(int viewType) {
                        return new SearchTextItem();
                    }
                };
                recyclerView.setAdapter(adapter);
            } else
                adapter.setData(value);
        }, this) );
    }

    @Override
    public void setKeyword(String keyword) {
        searchEdit.setText(keyword);
        // Moves the cursor to the end of the inserted keyword.
        searchEdit.setSelection(searchEdit.length());
    }

    @Override
    public GoodsParams getGoodsParams() {
        // Returns null when the extra is absent, so callers must check for null.
        return super.getIntent().hasExtra("goodsParams") ?
                (GoodsParams) super.getIntent().getSerializableExtra("goodsParams") : null;
    }

    @Override
    public void setVolumeforUI(int volume) {
        voicLine.setVolume(volume);
    }

    @Override
    public void showVoiceUI() {
        rlVoice.setVisibility(View.VISIBLE);
        voicLine.setVisibility(View.VISIBLE);
        tvResult.setVisibility(View.GONE);
        tvResult.setText("");
        pb.setVisibility(View.GONE);
    }

    @Override
    public void speechLoading(boolean isLoading){
        // While loading, the card is not clickable and the spinner is visible.
        cvSpeech.setClickable(!isLoading);
        pb.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showSpeechResult(String str, boolean isSuccess) {
        // Stores the outcome before scheduling the runnable that reads it.
        this.isSuccess = isSuccess;
        speechLoading(false);
        tvResult.setVisibility(View.VISIBLE);
        tvResult.setText(str);
        // The result text stays visible for 1500 ms. A new press on the speech card before then
        // cancels the pending runnable.
        getHandler().postDelayed(runnable, 1500);
    }

    @Override
    public void voiceLineShow(boolean show) {
        voicLine.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public String getKeyword() {
        return searchEdit.getText().toString();
    }

    @Override
    public void intentGoodsPage(Bundle bundle) {
        launchActivity(RealShotGoodsActivity.class, bundle);
    }

    @Override
    public void setSearchAdapter(String key) {
        // Reads the saved history for the given key from SearchHistoryShare and shows it in the
        // second grid, creating that grid's adapter on the first call.
        List<String> hs = SearchHistoryShare.getInstance().getHistorys(key);
        if (adapter1 == null) {
            adapter1 = new BaseRvAdapter<String>(hs) {
                @NonNull
                @Override
                public AdapterItem<String> onCreateItem(int viewType) {
                    return new SearchTextItem();
                }
            };
            recyclerView1.setAdapter(adapter1);
        } else
            adapter1.setData(hs);
    }
}
