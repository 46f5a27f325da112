/*
 * Runs a search screen where the user types or speaks a keyword, and a presenter performs the
 * search. The activity only renders. The presenter created in initPresenter calls back into the
 * view methods to fill the hot-category and history grids, set the keyword, report microphone
 * volume and deliver speech results. Text changes switch a toolbar TextView between cancel and
 * search by setting or clearing its tag. Holding the speech card starts listening and releasing it
 * stops listening. After a result, a delayed runnable hides the voice panel and searches if
 * recognition succeeded.
 */
package com.velbetec.hnn.ui.youxuanMod;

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
import com.velbetec.hnn.presenter.YouxuanSearchPresenter;
import com.velbetec.hnn.presenter.impl.YouxuanSearchPresenterImpl;
import com.velbetec.hnn.presenter.view.YouxuanSearchView;
import com.velbetec.hnn.ui.adapter.decorator.SpacesItemDecoration;
import com.velbetec.hnn.ui.adapter.item.SearchTextItem;

import java.util.List;

public class YouxuanSearchActivity extends BasePActivity<YouxuanSearchPresenter> implements YouxuanSearchView, View.OnClickListener {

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
     * This is the action view placed in the toolbar's filter item. Its tag is the flag the click
     * handler reads: a non-null tag means search, and null means finish.
     */
    private TextView textView;
    /**
     * adapter feeds recyclerView with hot categories, and adapter1 feeds recyclerView1 with
     * history. Each is created on its first data and then reused through setData.
     */
    private BaseRvAdapter<String> adapter;
    private BaseRvAdapter<String> adapter1;
    /**
     * showSpeechResult stores the recognition outcome here, and the delayed runnable reads it 1500
     * ms later.
     */
    private boolean isSuccess;

    @Override
    @NonNull
    protected YouxuanSearchPresenter initPresenter() {
        return new YouxuanSearchPresenterImpl(this, this);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_youxuan_search;
    }

    @Override
    protected int setBackIcon() {
        return R.drawable.back_gray;
    }

    @Override
    public void initView() {
        setTitle("");
        // Prefills the edit box with the keyword passed in. Without the "goodsParams" extra, the
        // box is set to an empty string.
        setKeyword(getGoodsParams() != null ? getGoodsParams().getKeyword() : "");

        // The 9dp gap is converted once to pixels and used on all four sides of every item in both
        // grids. Both grids use four vertical columns, and the decoration is given the same count,
        // 4.
        int space = PixelUtil.dip2px(this, 9f);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.addItemDecoration(new SpacesItemDecoration(space, space, space, space, 4));

        recyclerView1.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        recyclerView1.addItemDecoration(new SpacesItemDecoration(space, space, space, space, 4));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_function, menu);

        // Reuses the filter menu item as the search or cancel action, with its icon removed.
        menu.findItem(R.id.action_filter).setIcon(null);
        menu.findItem(R.id.action_filter).setTitle("搜索");

        textView = (TextView) LayoutInflater.from(this).inflate(R.layout.textview_layout, null);
        textView.setTextColor(getResources().getColor(R.color.my_black_color));
        textView.setTextSize(16);
        textView.setText(R.string.cancel);
        // Matches the initial label to the current text. A prefilled keyword shows search and sets
        // the tag; otherwise the label stays cancel with no tag.
        if (!StringUtils.isEmpty(searchEdit.getText())) {
            textView.setText("搜索");
            textView.setTag(true);
        }
        int padding = PixelUtil.dip2px(this, 12f);
        textView.setPadding(padding, padding, padding, padding);
        // The tag picks the action: a tag of true calls presenter.search, and a null tag closes
        // the screen.
        textView.setOnClickListener(view -> {
            if (view.getTag() != null) {
                presenter.search();
            } else {
                finish();
            }
        });

        menu.findItem(R.id.action_filter).setActionView(textView);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected int getToolbarColor() {
        return Color.WHITE;
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(this, Color.WHITE);
    }

    /**
     * showSpeechResult posts this with a 1500 ms delay. It hides the voice panel, then searches
     * only when the last recognition succeeded.
     */
    private LifefulRunnable runnable = new LifefulRunnable(() -> {
        rlVoice.setVisibility(View.GONE);
        if (isSuccess) {
            presenter.search();
        }
    }, this);

    @Override
    public void initListener() {
        ivDelete.setOnClickListener(this);
        searchEdit.addTextChangedListener(watcher);
        searchEdit.setOnEditorActionListener(editorActionListener);
        // Implements press-and-hold recording. ACTION_DOWN starts listening. ACTION_UP or
        // ACTION_CANCEL stops it, hides the waveform and shows the progress bar while the result
        // is awaited. Returning true for every event keeps the card receiving the whole gesture.
        cvSpeech.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    if (CommonUtils.isFastDoubleClick(v)) {
                        return true;
                    }

                    // Cancels a pending hide-and-search from the previous result, so it cannot
                    // close the panel or start a search during the new recording.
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
                    break;
            }
            return true;
        });
    }

    @Override
    public void onClick(View v) {
        // Only the delete icon is registered with this listener, and it clears the search history
        // through the presenter.
        switch (v.getId()) {
            case R.id.iv_delete:
                presenter.clearHistory();
                break;
        }
    }

    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Empty text shows cancel and clears the tag; any text shows search with a tag of
            // true. This keeps the toolbar click handler in step with the edit box.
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
            // Accepts the keyboard's search action or an enter key event. The event is null for
            // some editor actions, so it is checked before being read.
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                // Only the key down starts a search; the matching key up is consumed.
                if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) {
                    return true;
                }
                ((InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                presenter.search();
                return true;
            }
            // Returning false leaves every other editor action to default handling.
            return false;
        }
    };

    @Override
    public void setHotCategoryInMain(List<String> items) {
        // The update is wrapped in runOnUiThread, so it also works when called off the main
        // thread.
        runOnUiThread(new LifefulRunnable(() -> {
            // The first call creates the adapter and attaches it; later calls only replace its
            // data.
            if (adapter == null) {
                adapter = new BaseRvAdapter<String>(items) {
                    @NonNull
                    @Override
                    public AdapterItem<String> onCreateItem(int type) {
                        return new SearchTextItem();
                    }
                };
                recyclerView.setAdapter(adapter);
            } else {
                adapter.setData(items);
            }
        }, this));
    }

    @Override
    public void setKeyword(String keyword) {
        searchEdit.setText(keyword);
        // Moves the cursor to the end of the new text.
        searchEdit.setSelection(searchEdit.length());
    }

    @Override
    public GoodsParams getGoodsParams() {
        // Returns null when the intent lacks the extra; otherwise it returns the serialized
        // GoodsParams the launcher passed.
        return getIntent().hasExtra("goodsParams") ? (GoodsParams) getIntent().getSerializableExtra("goodsParams") : null;
    }

    @Override
    public void setVolumeforUI(int progress) {
        voicLine.setVolume(progress);
    }

    @Override
    public void showVoiceUI() {
        // Resets the panel for a new recording: the waveform is shown, and the previous result
        // text is cleared and hidden along with the progress bar.
        rlVoice.setVisibility(View.VISIBLE);
        voicLine.setVisibility(View.VISIBLE);
        tvResult.setVisibility(View.GONE);
        tvResult.setText("");
        pb.setVisibility(View.GONE);
    }

    @Override
    public void speechLoading(boolean loadingFlag) {
        // While loading, the card is unclickable and the progress bar is visible.
        // speechLoading(false) reverses both.
        cvSpeech.setClickable(!loadingFlag);
        pb.setVisibility(loadingFlag ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showSpeechResult(String result, boolean isSuccess) {
        // Stored for the runnable posted below, which hides the panel after 1500 ms and searches
        // only if this is true.
        this.isSuccess = isSuccess;
        speechLoading(false);

        tvResult.setVisibility(View.VISIBLE);
        tvResult.setText(result);
        getHandler().postDelayed(runnable, 1500);
    }

    @Override
    public void voiceLineShow(boolean isShow) {
        voicLine.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public String getKeyword() {
        return searchEdit.getText().toString();
    }

    @Override
    public void intentGoodsPage(Bundle bundle) {
        launchActivity(YouxuanGoodsActivity.class, bundle);
    }

    @Override
    public void setSearchAdapter(String keyword) {
        // Fetches the history list from SearchHistoryShare for the given keyword. Like the
        // hot-category grid, the adapter is created once and then refreshed with setData.
        List<String> items = SearchHistoryShare.getInstance().getHistorys(keyword);
        if (adapter1 == null) {
            adapter1 = new BaseRvAdapter<String>(items) {
                @NonNull
                @Override
                public AdapterItem<String> onCreateItem(int type) {
                    return new SearchTextItem();
                }
            };
            recyclerView1.setAdapter(adapter1);
        } else {
            adapter1.setData(items);
        }
    }
}
