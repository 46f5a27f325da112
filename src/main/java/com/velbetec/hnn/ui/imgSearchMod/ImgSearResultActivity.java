/*
 * Shows goods found by an image search in a two-column grid below a header with the searched
 * picture, and hands the presenter the search inputs it reads from the launching Intent. The
 * presenter drives the screen through view callbacks: setInitialPageData, setNoInitialPageData,
 * setNextPageData and setNoNextPageData switch between the grid and an empty-result page and keep
 * the shared LoadMoreItem footer in step. Pulling down asks the presenter to reload, and scrolling
 * the footer fully into view asks for the next page. Tapping the picture opens a crop screen whose
 * result starts a new search.
 */
package com.velbetec.hnn.ui.imgSearchMod;

import android.content.Intent;
import android.graphics.Bitmap;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.adapter.BaseRvAdapter;
import com.frame.core.adapter.LoadMoreItem;
import com.frame.core.interf.AdapterItem;
import com.frame.core.util.PixelUtil;
import com.frame.core.util.StringUtils;
import com.frame.core.util.TLog;
import com.frame.core.util.ToastUtil;
import com.frame.core.widget.ExtremelyPage;
import com.frame.core.widget.uptrefresh.PtrClassicFrameLayout;
import com.frame.core.widget.uptrefresh.PtrDefaultHandler;
import com.frame.core.widget.uptrefresh.PtrFrameLayout;
import com.frame.core.widget.uptrefresh.PtrHandler;
import com.jaeger.library.StatusBarUtil;
import com.velbetec.data.model.goods.GoodsBean;
import com.velbetec.hnn.AppConfig;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.PBaseAppCompatActivity;
import com.velbetec.hnn.listener.LifeImageAware;
import com.velbetec.hnn.presenter.impl.ImgSearResultPresenter;
import com.velbetec.hnn.presenter.view.ImgSearResultView;
import com.velbetec.hnn.ui.adapter.decorator.SpacesItemDecoration;
import com.velbetec.hnn.ui.adapter.item.GoodsItem;
import com.velbetec.hnn.util.DisplayImageOptionsUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.List;

public class ImgSearResultActivity extends PBaseAppCompatActivity<ImgSearResultPresenter> implements ImgSearResultView, View.OnClickListener, PtrHandler {
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Created by the first setInitialPageData call; the span lookup and setNextPageData both read
     * it, so they assume a first page has already arrived.
     */
    private BaseRvAdapter<GoodsBean> mAdapter;
    @Bind(R.id.title)
    TextView title;
    private GridLayoutManager manager;
    /**
     * One footer instance shared by the adapter, the span lookup and the scroll listener; its
     * flags decide whether another page may be requested.
     */
    private LoadMoreItem loadMoreItem;
    @Bind(R.id.ptr_pull_rv_to_refresh)
    PtrClassicFrameLayout refresh;
    @Bind(R.id.iv)
    ImageView iv;
    @Bind(R.id.iv_image)
    ImageView ivImage;
    @Bind(R.id.rl)
    RelativeLayout rl;
    @Bind(R.id.frame)
    FrameLayout frameLayout;
    /**
     * Empty-result page laid over frameLayout, shown when a search returns nothing.
     */
    private ExtremelyPage page;
    @Bind(R.id.cv)
    CardView cv;
    @Bind(R.id.iv_edit)
    ImageView ivEdit;

    @Override
    @NonNull
    protected ImgSearResultPresenter initPresenter() {
        return new ImgSearResultPresenter(this, this);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_img_sear_result;
    }

    @Override
    public void initView() {
        initErrorPage();
        loadMoreItem = new LoadMoreItem();
        manager = new GridLayoutManager(this, 2);
        //每个item占用屏幕数
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The footer sits at index data size, one past the last goods item, so it takes
                // the whole row. With 6 goods, positions 0 to 5 take one column each and position
                // 6 spans both.
                return position == mAdapter.getData().size() ? manager.getSpanCount() : 1;
            }
        });
        recyclerView.setBackgroundColor(getResources().getColor(R.color.gray_color));
        recyclerView.addItemDecoration(new SpacesItemDecoration(0, 0, 9, 9, 2));
        recyclerView.setLayoutManager(manager);
    }

    @Override
    protected int getToolbarColor() {
        return 0;
    }
    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTranslucentForImageView(this, getActionBarToolbar());
    }

    @Override
    protected int setBackIcon() {
        return R.drawable.back_gray;
    }

    @Override
    public void initHeader() {
        rl.setVisibility(View.VISIBLE);
        // Header height is a fifth of the screen plus the status bar, e.g. 1920 / 5 = 384 px plus
        // the status bar height; integer division drops any remainder.
        rl.getLayoutParams().height = PixelUtil.getScreenH() / 5 + PixelUtil.getStatusHeight(this);
        String url;
        // An imgUrl extra takes precedence over the path extra; when neither yields a non-empty
        // string nothing is loaded and the header image stays blank.
        if (getIntent().hasExtra("imgUrl")) {
            url = getIntent().getStringExtra("imgUrl");
        } else {
            url = getPath();
        }
        if (!StringUtils.isEmpty(url)) {
            loadImage(url);
        }
        // Clears the toolbar title so only the title TextView shows text.
        setTitle("");
        title.setText("猜你要找");
        title.setTextColor(getResources().getColor(R.color.my_black_color));
        title.setTextSize(16f);
    }

    @Override
    public void initOtherHeader() {
        // Header variant without the picture card: its height shrinks to one button size plus the
        // status bar.
        cv.setVisibility(View.GONE);
        ivEdit.setVisibility(View.GONE);
        rl.getLayoutParams().height = getResources().getDimensionPixelOffset(R.dimen.button_size) + PixelUtil.getStatusHeight(this);
        setTitle("");
        title.setTextColor(getResources().getColor(R.color.my_black_color));
        title.setText("搜同款");
        title.setTextSize(16f);
    }

    @Override
    public void loadImage(String imgUrl) {
        // Loads into ivImage through LifeImageAware with the no-cache options. On success the same
        // bitmap is copied into iv, so both views show the picture. The null check on iv covers a
        // load finishing after unbind has cleared the field.
        ImageLoader.getInstance().displayImage(imgUrl, new LifeImageAware(ivImage), DisplayImageOptionsUtils.getInstance().showNoCacheOptions(), new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                if (iv != null) {
                    iv.setImageBitmap(loadedImage);
                }
            }
        });
    }
    private void initErrorPage() {
        page = new ExtremelyPage(this);
        page.setImageViewTips(R.drawable.load_nothing);
        page.setTextViewTips("找不到类似的货源");
        page.getMessgeView().setTextSize(22);
        // Attaches the page to frameLayout. show and hide are called on page from the data
        // callbacks, which is why initView creates it before anything else.
        page.bindFragmentView(frameLayout);
    }
    @Override
    public void initListener() {
        refresh.setPtrHandler(this);
        ivImage.setOnClickListener(this);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                //当没有新的事件可以处理时，没有滑动
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Runs only when scrolling stops. If the last fully visible position equals
                    // the data size, the footer is in view (e.g. position 10 with 10 goods). If
                    // the footer also allows loading, it is switched to loading before the
                    // presenter is asked for the next page.
                    int lastItemPosition = manager.findLastCompletelyVisibleItemPosition();
                    BaseRvAdapter adapter = (BaseRvAdapter) recyclerView.getAdapter();
                    if (adapter != null && loadMoreItem.isCanLoading() && lastItemPosition == adapter.getData().size()) {
                        loadMoreItem.loadingMore();
                        presenter.getNextData();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_image) {
            // Uses the presenter's image URL rather than the Intent extras. While that URL is
            // still empty, the user is told data is loading and no crop screen opens.
            String url = presenter.getImageUrl();
            if (!StringUtils.isEmpty(url)) {
                Intent intent = new Intent(ImgSearResultActivity.this, CropImageActivity.class);
                intent.putExtra("url", url);
                // Request code 0 is the one onActivityResult matches to read the cropped bitmap.
                startActivityForResult(intent, 0);
            } else {
                ToastUtil.showShort(ImgSearResultActivity.this, "数据加载中，请稍后再试");
            }
        }
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // A pull starts only when the delegated check on the content view allows it.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // The presenter reloads, and hideLoading later calls refreshComplete to close the pull
        // header.
        presenter.refreshData();
    }

    @Override
    public int getGoodsId() {
        // These getters hand the presenter Intent extras, with fallbacks when an extra is absent:
        // goodsId and recordId 0, searchType "0", path and imgUrl "".
        return getIntent().getIntExtra("goodsId", 0);
    }

    @Override
    public String getPath() {
        if (getIntent().hasExtra("path")) {
            return getIntent().getStringExtra("path");
        } else {
            return "";
        }
    }

    @Override
    public String searchType() {
        if (!getIntent().hasExtra("searchType")) {
            return "0";
        } else {
            return getIntent().getStringExtra("searchType");
        }
    }

    @Override
    public String getImgUrl() {
        if (getIntent().hasExtra("imgUrl")) {
            return getIntent().getStringExtra("imgUrl");
        } else {
            return "";
        }
    }

    @Override
    public boolean isGoodsResource() {
        return getIntent().getBooleanExtra("isGoodsResource", false);
    }

    @Override
    public int getRecordId() {
        return getIntent().getIntExtra("recordId", 0);
    }

    @Override
    public void successReponse() {
        TLog.i("resultCode_response", "successReponse");
        // Returns RESULT_OK to the screen that started this one and closes it.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
        // Also ends the pull-to-refresh, so a single hide call stops both indicators, whichever of
        // them started the load.
        refresh.refreshComplete();
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showShort(this, message);
    }

    @Override
    public void setInitialPageData(List<GoodsBean> data) {
        refresh.setVisibility(View.VISIBLE);
        if (mAdapter == null) {
            // The adapter reports one extra item, the footer, and gives the last position view
            // type 1. For example, 8 goods give 9 items and position 8 is the footer. That
            // position is built from the shared loadMoreItem instead of a new GoodsItem.
            mAdapter = new BaseRvAdapter<GoodsBean>(data) {
                @Override
                public int getItemCount() {
                    return super.getItemCount() + 1;
                }

                @Override
                public int getItemViewType(int position) {
                    if (position == getItemCount() - 1) {
                        return 1;
                    }
                    return super.getItemViewType(position);
                }

                @NonNull
                @Override
                public AdapterItem<GoodsBean> onCreateItem(int viewType) {
                    if (viewType == 1) {
                        return loadMoreItem;
                    } else {
                        return new GoodsItem(false);
                    }
                }
            };
            recyclerView.setAdapter(mAdapter);
        } else {
            // Later first pages, such as after a refresh or a crop search, replace the data in the
            // existing adapter instead of creating a new one.
            mAdapter.setData(data);
        }
        // Re-enables loading more for the new result and hides the empty page in case an earlier
        // search showed it.
        loadMoreItem.setIndexLoadMoreState(true);
        page.hide();
    }

    @Override
    public void setNoInitialPageData() {
        // Hides the grid, empties the adapter if one exists and turns loading more off, so the
        // scroll listener requests nothing while the empty page shows.
        refresh.setVisibility(View.GONE);
        if (mAdapter != null) {
            mAdapter.itemsClear();
        }
        loadMoreItem.setIndexLoadMoreState(false);
        if (!page.isShown()) {
            page.show();
        }
    }

    @Override
    public void setNextPageData(List<GoodsBean> data) {
        // Appends after the existing items; the footer stays last because getItemCount adds it
        // after the data. mAdapter must already exist from setInitialPageData.
        mAdapter.addAll(data);
        loadMoreItem.setLoadMoreState(true);
    }

    @Override
    public void setNoNextPageData() {
        // Tells the footer that no further page exists.
        loadMoreItem.setLoadMoreState(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 0 is the crop screen opened from onClick. The cropped
        // bitmap is read from the application object and shown in both image views. A missing data
        // Intent skips the new search but the bitmap is still shown.
        if (resultCode == RESULT_OK && requestCode == 0) {
            Bitmap croppedBitmap = ((AppConfig)getApplication()).getBitmap();
            if (croppedBitmap != null) {
                ivImage.setImageBitmap(croppedBitmap);
                iv.setImageBitmap(croppedBitmap);
            }

            if (data != null) {
                String location = data.getStringExtra("location");
                TLog.i("location", location);
                // The location extra from the crop screen is passed to the presenter to search
                // again with it.
                presenter.searchByCropImage(location);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
