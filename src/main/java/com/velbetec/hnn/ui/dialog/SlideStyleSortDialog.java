/*
 * A full-height side dialog that gathers goods filter choices and posts them on the event bus as
 * one GoodsParams. The choices are a market floor, a price range, a date, a category, a style and
 * a two-way preference. Construction inflates and binds the layout and picks the visible sections:
 * isMore adds date and category, and iLike adds style. onCreate sizes the window and starts
 * loading data. Floors, plus categories and ten dates when isMore is set, are read on a background
 * executor and handed to the main thread through handler, where the adapters are built. Item taps
 * come back through the @Subscribe methods, which keep at most one selected bean per list. show
 * registers on the bus and restores the UI from the last submitted params, submit builds and posts
 * new params, and dismiss unregisters.
 */
package com.velbetec.hnn.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.frame.core.adapter.BaseRvAdapter;
import com.frame.core.interf.AdapterItem;
import com.frame.core.rx.Lifeful;
import com.frame.core.rx.LifefulRunnable;
import com.frame.core.util.BusProvider;
import com.frame.core.util.PixelUtil;
import com.frame.core.util.StringUtils;
import com.velbetec.data.dao.JsonDao;
import com.velbetec.data.dao.impl.JsonDaoImpl;
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.entity.GoodsParams;
import com.velbetec.data.model.DateBean;
import com.velbetec.data.model.goods.GoodsBean;
import com.velbetec.data.model.goods.PCategory;
import com.velbetec.data.model.goods.StyleBean;
import com.velbetec.data.model.goods.YouxuanCategoryBean;
import com.velbetec.data.model.shop.FloorBean;
import com.velbetec.data.model.shop.Market;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.share.AppDataShare;
import com.velbetec.hnn.AppConfig;
import com.velbetec.hnn.R;
import com.velbetec.hnn.ui.adapter.MyExpandableListAdapter;
import com.velbetec.hnn.ui.adapter.decorator.SpacesItemDecoration;
import com.velbetec.hnn.ui.adapter.item.DateItem;
import com.velbetec.hnn.ui.adapter.item.PCategoryItem;
import com.velbetec.hnn.ui.adapter.item.StyleItem;
import com.velbetec.hnn.ui.adapter.layoutManager.FullyGridLayoutManager;
import com.squareup.otto.Subscribe;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SlideStyleSortDialog extends Dialog implements View.OnClickListener {

    @Bind(R.id.lv_market)
    ExpandableListView lvMarket;
    private Activity activity;
    private Lifeful lifeful;
    /**
     * When true, the date and category rows are shown and their data is loaded. It is fixed in the
     * constructor before initView reads it.
     */
    private boolean isMore;
    /**
     * When true, the style section is shown and styles are fetched, and resetParams also drops the
     * stored params.
     */
    private boolean iLike;
    private MyExpandableListAdapter adapter;
    @Bind(R.id.tv_submit)
    TextView tvSubmit;
    @Bind(R.id.tv_reset)
    TextView tvReset;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    /**
     * The single floor selected across all markets, or null. The bus handler compares it by
     * reference, not by id.
     */
    private FloorBean floorBean = null;
    private PCategory pCategory = null;
    private DateBean mDateBean = null;
    /**
     * getData reads this for the price ranges and the styles, and getData runs from onCreate. A
     * value set after the dialog is first created does not reload that data.
     */
    private String categoryId = "";
    private StyleBean styleBean = null;
    private BaseRvAdapter<StyleBean> styleAdapter;

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }


    /**
     * The context is cast to Activity without a check, so it must be one. lifeful is set only when
     * the activity implements Lifeful; otherwise it stays null and is handed as null to the
     * LifefulRunnables and to the price-range observer.
     */
    public SlideStyleSortDialog(Context context, int themeResId) {
        super(context, themeResId);
        activity = (Activity) context;
        if (activity instanceof Lifeful) {
            lifeful = (Lifeful) activity;
        }
        isMore = false;
        initView();

    }

    public SlideStyleSortDialog(Context context, int themeResId, boolean isMore) {
        super(context, themeResId);
        activity = (Activity) context;
        if (activity instanceof Lifeful) {
            lifeful = (Lifeful) activity;
        }
        this.isMore = isMore;
        // initView reads isMore and iLike, so both fields must be assigned before this call.
        initView();

    }

    public SlideStyleSortDialog(Context context, int themeResId, boolean isMore, boolean iLike) {
        super(context, themeResId);
        activity = (Activity) context;
        if (activity instanceof Lifeful) {
            lifeful = (Lifeful) activity;
        }
        this.isMore = isMore;
        this.iLike = iLike;
        // iLike is assigned before initView, which uses it to decide whether the style section is
        // visible.
        initView();
    }

    /**
     * Toggles the selected style. The event is ignored until styles are loaded and while the style
     * grid is GONE. A different bean unselects the previous one and becomes current; the same bean
     * again, by reference, clears the selection. Example: with A current, event B calls
     * A.setSelected(false) and keeps B; a second event B sets styleBean to null.
     */
    @Subscribe
    public void setMarketSelectStyle(StyleBean bean) {
        if (styleAdapter != null) {
            if (mRvStyle.getVisibility() != View.GONE) {
                if (styleBean != null) {
                    if (styleBean != bean) {
                        styleBean.setSelected(false);
                    } else {
                        bean = null;
                    }
                }
                styleBean = bean;
                styleAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Applies the same toggle rule to floors across every market, then refreshes the list and
     * rebuilds the address line. Example: with floor F current, tapping F again sets floorBean to
     * null and blanks the address.
     */
    @Subscribe
    public void setMarketSelectStyle(FloorBean bean) {
        if (floorBean != null) {
            if (floorBean != bean) {
                floorBean.setSelected(false);
            } else {
                bean = null;
            }
        }
        floorBean = bean;
        adapter.notifyDataSetChanged();
        setAddress();
    }

    /**
     * Applies the toggle rule to categories and shows the chosen category's name in the header, or
     * empty text once it is cleared. categoryAdapter is used without a null check here.
     */
    @Subscribe
    public void setCategorySelectStyle(PCategory bean) {
        if (pCategory != null) {
            if (pCategory != bean) {
                pCategory.setChecked(false);
            } else {
                bean = null;
            }
        }
        pCategory = bean;
        categoryAdapter.notifyDataSetChanged();
        if (null != pCategory) {
            setCatgoryText(pCategory.getName());
        } else {
            setCatgoryText("");
        }
    }

    /**
     * Applies the toggle rule to dates and shows the chosen yyyy-MM-dd string in the header, or
     * empty text once it is cleared.
     */
    @Subscribe
    public void setDateSelectStyle(DateBean bean) {
        if (mDateBean != null) {
            if (mDateBean != bean) {
                mDateBean.setChecked(false);
            } else {
                bean = null;
            }
        }
        mDateBean = bean;
        dateAdapter.notifyDataSetChanged();
        if (null != mDateBean) {
            setDateText(mDateBean.getDatetime());
        } else {
            setDateText("");
        }
    }

    /**
     * The null check lets this run safely while the views are unbound.
     */
    private void setCatgoryText(String name) {
        if (null != tvCategory)
            tvCategory.setText(name);
    }

    private void setDateText(String name) {
        if (null != tvDate)
            tvDate.setText(name);
    }

    @Override
    public void dismiss() {
        // Unregisters after dismissing, which pairs with the register call in show. Submit also
        // goes through here, so the bus post in pakeData happens while the dialog is still
        // registered.
        super.dismiss();
        BusProvider.getInstance().unregister(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new Handler(Looper.getMainLooper());
        dialogSize();
        getData();
    }

    private Handler handler;

    @Bind(R.id.ed_01)
    EditText et01;
    @Bind(R.id.ed_02)
    EditText et02;
    @Bind(R.id.tv_01)
    TextView tv01;
    @Bind(R.id.tv_02)
    TextView tv02;
    @Bind(R.id.tv_03)
    TextView tv03;
    @Bind(R.id.ll)
    LinearLayout ll;
    @Bind(R.id.iv)
    ImageView iv;
    @Bind(R.id.ll_01)
    LinearLayout ll01;
    @Bind(R.id.ll_02)
    LinearLayout ll02;
    @Bind(R.id.rv_date)
    RecyclerView rvDate;
    @Bind(R.id.rv_category)
    RecyclerView rvCategory;
    @Bind(R.id.tv_date)
    TextView tvDate;
    @Bind(R.id.tv_category)
    TextView tvCategory;
    private BaseRvAdapter<DateBean> dateAdapter;
    private BaseRvAdapter<PCategory> categoryAdapter;
    @Bind(R.id.ll_i_like)
    LinearLayout mLlILike;
    @Bind(R.id.tv_04)
    TextView tv_04;
    /**
     * The preference label sent as ILike; an empty string means none. The three flags below track
     * one of three states: none, the tv_04 label, or the tv_05 label.
     */
    private String currentILike = "";
    private boolean notSelected = true;
    @Bind(R.id.tv_05)
    TextView tv_05;
    /**
     * The last submitted filter, or null. show restores the UI from it, and a null value makes
     * show reset everything instead.
     */
    private GoodsParams params;
    private boolean hotIsSelected;
    private boolean collectIsSelected;
    /**
     * An optional sort type that is copied into params only when it is non-empty.
     */
    private String mSortType;

    @Override
    public void show() {
        // Registers before showing so that item taps reach the @Subscribe handlers. Each show
        // registers again, so each show relies on a matching dismiss.
        BusProvider.getInstance().register(this);
        super.show();
        if (null != params) {
            if (null != adapter) {
                // Clears the floor and the address first, so the header stays blank when no floor
                // matches the stored ids.
                floorBean = null;
                setAddress();
                for (Market market : adapter.getData()) {
                    for (FloorBean floorBean1 : market.getData()) {
                        // A floor matches only when both the floor id and the market id are equal.
                        // pakeData stores empty strings when nothing is chosen, so an empty floor
                        // id matches the all-floors entry that setAsyncData adds to a market
                        // without floors.
                        if (params.getFloorId().equals(floorBean1.getFloorId()) &&
                                params.getMarketId().equals(floorBean1.getMarketId())) {
                            floorBean1.setSelected(true);
                            this.floorBean = floorBean1;
                            setAddress();
                        } else {
                            floorBean1.setSelected(false);
                        }
                    }
                }
                adapter.notifyDataSetChanged();
            }
            String priceStart = params.getPriceStart();
            String prieEnd = params.getPrieEnd();
            if (null != et01 && null != et02) {
                et01.setText(priceStart);
                et02.setText(prieEnd);
                et01.setSelection(et01.length());
                et02.setSelection(et02.length());
            }
            // Rebuilds the preset label form. Example: start "100" and end "200" give "100-200",
            // and if tv02 shows exactly that text it is highlighted.
            String s = String.format("%s-%s", priceStart, prieEnd);
            // Clears all three preset buttons before at most one is highlighted again.
            initSelect();
            if (null != tv01 && s.equals(tv01.getText())) {
                setSelectStyle(tv01, true);
            } else if (null != tv02 && s.equals(tv02.getText())) {
                setSelectStyle(tv02, true);
            } else if (null != tv03 && s.equals(tv03.getText())) {
                setSelectStyle(tv03, true);
            }
            // Dates and categories are restored only when those sections exist, matching by
            // category id and by date string.
            if (isMore) {
                if (null != categoryAdapter) {
                    pCategory = null;
                    setCatgoryText("");
                    for (PCategory bean : categoryAdapter.getData()) {
                        if (bean.getCategoryId().equals(params.getCategoryId())) {
                            bean.setChecked(true);
                            pCategory = bean;
                            setCatgoryText(pCategory.getName());
                        } else {
                            bean.setChecked(false);
                        }
                    }
                    categoryAdapter.notifyDataSetChanged();
                }
                if (null != dateAdapter) {
                    mDateBean = null;
                    setDateText("");
                    for (DateBean bean : dateAdapter.getData()) {
                        if (bean.getDatetime().equals(params.getDate())) {
                            bean.setChecked(true);
                            mDateBean = bean;
                            setDateText(mDateBean.getDatetime());
                        } else {
                            bean.setChecked(false);
                        }
                    }
                    dateAdapter.notifyDataSetChanged();
                }
            }
        } else {
            // With no stored params, either nothing was submitted yet or indexParams cleared them,
            // so every selection is reset.
            resetParams();
        }

    }

    private void initView() {
        // Inflates the layout, binds the fields, and sets which sections start visible. Each grid
        // gets three columns with the same dimen_normal spacing on every side.
        View view = View.inflate(getContext(), R.layout.slide_style_sort, null);
        setContentView(view);
        ButterKnife.bind((this), view);
        if (iLike) {
            mLlStyle.setVisibility(View.VISIBLE);
        } else {
            mLlStyle.setVisibility(View.GONE);
        }
        // The market list, category grid and date grid start hidden and open only when their
        // header rows are clicked.
        lvMarket.setVisibility(View.GONE);
        rvCategory.setVisibility(View.GONE);
        rvDate.setVisibility(View.GONE);
        if (isMore) {
            ll01.setVisibility(View.VISIBLE);
            ll02.setVisibility(View.VISIBLE);
        } else {
            ll01.setVisibility(View.GONE);
            ll02.setVisibility(View.GONE);
        }

        mRvStyle.setLayoutManager(new FullyGridLayoutManager(getContext(), 3));
        int spans = getContext().getResources().getDimensionPixelOffset(R.dimen.dimen_normal);
        mRvStyle.addItemDecoration(new SpacesItemDecoration(spans, spans, spans, spans, 3));

        rvCategory.setLayoutManager(new FullyGridLayoutManager(getContext(), 3));
        rvCategory.addItemDecoration(new SpacesItemDecoration(spans, spans, spans, spans, 3));

        rvDate.setLayoutManager(new FullyGridLayoutManager(getContext(), 3));
        rvDate.addItemDecoration(new SpacesItemDecoration(spans, spans, spans, spans, 3));

        // Removes the default group arrow from the expandable list; the header row's own icon
        // shows the open or closed state instead.
        lvMarket.setGroupIndicator(null);

        mLlStyle.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        tvReset.setOnClickListener(this);
        tv01.setOnClickListener(this);
        tv02.setOnClickListener(this);
        tv03.setOnClickListener(this);
        ll.setOnClickListener(this);
        ll01.setOnClickListener(this);
        ll02.setOnClickListener(this);
        tv_04.setOnClickListener(this);
        tv_05.setOnClickListener(this);
    }

    public void getData() {
        // The city id is read on the calling thread before the task starts. Everything inside the
        // lambda runs on the executor and reaches the UI only through handler posts.
        final String cityId = AppDataShare.getInstance().getCityId();
        try {
            AppConfig.getExecutor().execute(() -> {
                JsonDao jsonDao = new JsonDaoImpl(AppConfig.get_context());
                List<Market> market = jsonDao.getMarketFloors(cityId);
                // An empty cached market list falls back to a network fetch. If that fetch fails,
                // onError does nothing and the market list gets no adapter.
                if (0 == market.size()) {
                    Market.getAsyncMarket(cityId, new CommJsonObserver<List<Market>>() {
                        @Override
                        public void onSuccess(List<Market> data) {
                            setAsyncData(data);
                        }

                        @Override
                        public void onError(int errorCode, String message) {

                        }
                    });
                } else {
                    setAsyncData(market);
                }

                if (isMore) {
                    List<PCategory> categorys = jsonDao.getCategorys(cityId);
                    // Categories fall back to the network only when the cache returns null; an
                    // empty list is used as it is.
                    if (null == categorys) {
                        PCategory.getAsyncCategory(cityId, 1, new CommJsonObserver<List<PCategory>>() {
                            @Override
                            public void onSuccess(List<PCategory> data) {
                                setAsyncCategoryData(data);
                            }

                            @Override
                            public void onError(int errorCode, String message) {

                            }
                        });

                    } else {
                        setAsyncCategoryData(categorys);
                    }
                    // the last ten days, today first
                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                    List<DateBean> dateBeanList = new ArrayList<>();
                    // Builds ten dates counting back from today. Example: i=0 gives today's date
                    // and i=9 gives the date nine days earlier, both formatted as yyyy-MM-dd. show
                    // compares these strings against params.getDate().
                    for (int i = 0; i < 10; i++) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.add(Calendar.DATE, -i);
                        DateBean dateBean = new DateBean();
                        dateBean.setDatetime(df.format(calendar.getTime()));
                        dateBeanList.add(dateBean);
                        calendar.clear();
                    }
                    setAsyncDate(dateBeanList);
                }
            });
        } catch (Exception e) {
            // Only an exception thrown while handing the task to the executor is caught here;
            // failures inside the task are not caught.
            e.printStackTrace();
        }
        // The price ranges are always fetched, and styles only when iLike is set. Both run outside
        // the executor, straight from the calling thread.
        getClassifyRange(categoryId);

        if (iLike) {
            getGoodsStyle(categoryId);
        }
    }


    public void getClassifyRange(String categoryId) {
        // Fills the three preset price buttons from the first three strings in the result. With
        // fewer than three strings, the labels are left as they were. The labels are expected to
        // look like "start-end", because checkPriceArea splits them on "-".
        GoodsBean.getClassifyRange(categoryId, new CommJsonObserver<List<String>>(lifeful) {
            @Override
            public void onSuccess(List<String> data) {
                if (data.size() >= 3) {
                    tv01.setText(data.get(0));
                    tv02.setText(data.get(1));
                    tv03.setText(data.get(2));
                }
            }

            @Override
            public void onError(int errorCode, String message) {

            }
        }, new NetworkConsumer());
    }

    public void getGoodsStyle(String categoryId) {
        // Fetches the styles for the category and passes them to setStyleData. A failure is
        // ignored, which leaves the style grid without data.
        YouxuanCategoryBean.getGoodsStyle(categoryId, new CommJsonObserver<List<StyleBean>>() {
            @Override
            public void onSuccess(List<StyleBean> data) {
                setStyleData(data);
            }

            @Override
            public void onError(int errorCode, String message) {

            }
        }, new NetworkConsumer());
    }

    final void setAsyncCategoryData(List<PCategory> data) {
        // Builds the category adapter on the main thread through handler, wrapped in a
        // LifefulRunnable with lifeful. Each call replaces the adapter, which drops any selection
        // held by the old one.
        handler.post(new LifefulRunnable(() -> {
            categoryAdapter = new BaseRvAdapter<PCategory>(data) {
                @NonNull
                @Override
                public AdapterItem<PCategory> onCreateItem(int viewType) {
                    return new PCategoryItem();
                }
            };
            rvCategory.setAdapter(categoryAdapter);
        }, lifeful));

    }

    private void setAsyncDate(List<DateBean> dateBeanList) {
        // Builds the date adapter on the main thread, the same way as the category adapter.
        handler.post(new LifefulRunnable(() -> {
            dateAdapter = new BaseRvAdapter<DateBean>(dateBeanList) {
                @NonNull
                @Override
                public AdapterItem<DateBean> onCreateItem(int viewType) {
                    return new DateItem();
                }
            };
            rvDate.setAdapter(dateAdapter);
        }, lifeful));
    }

    /**
     * Reuses the existing style adapter by swapping its data; the adapter is created only on the
     * first call. Unlike the other setters, this one is not posted through handler.
     */
    private void setStyleData(List<StyleBean> dateBeanList) {
        if (null == styleAdapter) {
            styleAdapter = new BaseRvAdapter<StyleBean>(dateBeanList) {
                @NonNull
                @Override
                public AdapterItem<StyleBean> onCreateItem(int viewType) {
                    return new StyleItem();
                }
            };
        } else {
            styleAdapter.setData(dateBeanList);
        }
        mRvStyle.setAdapter(styleAdapter);
    }

    final void setAsyncData(List<Market> data) {
        // Stamps each floor with its market's id and name, so that a selected floor carries on its
        // own everything setAddress and pakeData need. A market whose data is null gets a single
        // entry with an empty floor id. Example: market M with null floors gets one FloorBean("",
        // "全部") that carries M's id and name.
        handler.post(new LifefulRunnable(() -> {
            for (Market item : data) {
                List<FloorBean> floorBeen = item.getData();
                if (null != floorBeen) {
                    for (FloorBean b : floorBeen) {
                        b.setMarketId(item.getMarketId());
                        b.setMarketName(item.getName());
                    }

                } else {
                    // markets without floors get a single "all" entry
                    List<FloorBean> floorBeens = new ArrayList<>();
                    FloorBean floorBean = new FloorBean("", "全部");
                    floorBean.setMarketId(item.getMarketId());
                    floorBean.setMarketName(item.getName());
                    floorBeens.add(0, floorBean);
                    item.setData(floorBeens);
                }
            }
            // A new adapter replaces any earlier one, so floor selections held in the old data are
            // dropped.
            adapter = new MyExpandableListAdapter(getContext(), data);
            lvMarket.setAdapter(adapter);
        }, lifeful));
    }

    private void dialogSize() {
        Window dialogWindow = getWindow();
        // Sets the window to 80% of the screen width and to the full height minus the status bar.
        // Example: a 1080×1920 screen with a 72 px status bar gives 864×1848.
        dialogWindow.setLayout((int) (PixelUtil.getScreenW() * 0.8),
                PixelUtil.getScreenH() - PixelUtil.getStatusHeight(activity));
    }


    /**
     * Builds "city-market" or "city-market-floor"; an empty floor id, as on the all-floors entry,
     * leaves the floor out. Example: city C, market M and floor F give "C-M-F".
     */
    private void setAddress() {
        if (null == floorBean) {
            tvAddress.setText("");
            return;
        }
        StringBuilder builder = new StringBuilder();
        builder.append(AppDataShare.getInstance().getCityName()).append("-").append(
                floorBean.getMarketName()
        );
        if (!StringUtils.isEmpty(floorBean.getFloorId()))
            builder.append("-")
                    .append(floorBean.getName());
        tvAddress.setText(builder);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                dismiss();
                break;
            case R.id.tv_submit:
                // pakeData posts the new params before dismiss unregisters the dialog from the
                // bus.
                pakeData();
                dismiss();
                break;
            case R.id.tv_reset:
                resetParams();
                break;
            case R.id.tv_01:
                // A non-null tag marks a preset as selected. Clicking the selected preset clears
                // it, and clicking another one selects it alone. In both cases the label is copied
                // into the two price fields.
                boolean select01 = tv01.getTag() == null;
                initSelect();
                setSelectStyle(tv01, select01);
                checkPriceAreaText(tv01);
                break;
            case R.id.tv_02:
                boolean select02 = tv02.getTag() == null;
                initSelect();
                setSelectStyle(tv02, select02);
                checkPriceAreaText(tv02);
                break;
            case R.id.tv_03:
                boolean select03 = tv03.getTag() == null;
                initSelect();
                setSelectStyle(tv03, select03);
                checkPriceAreaText(tv03);
                break;
            case R.id.ll:
                // The tag records whether the market list is open; the down icon is shown while it
                // is open.
                if (ll.getTag() == null) {
                    ll.setTag(true);
                    lvMarket.setVisibility(View.VISIBLE);
                    iv.setImageResource(R.drawable.ic_down_gray);
                } else {
                    ll.setTag(null);
                    lvMarket.setVisibility(View.GONE);
                    iv.setImageResource(R.drawable.ic_up_gray);
                }
                break;
            case R.id.ll_01:
                // The arrow is drawn as the end compound drawable of tvDate. Its bounds are set by
                // hand because setCompoundDrawablesRelative draws with the bounds the drawable
                // already has.
                if (ll01.getTag() == null) {
                    ll01.setTag(true);
                    rvDate.setVisibility(View.VISIBLE);
                    Drawable drawable = getContext().getResources().getDrawable(R.drawable.ic_down_gray);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvDate.setCompoundDrawablesRelative(null, null, drawable, null);

                } else {
                    ll01.setTag(null);
                    rvDate.setVisibility(View.GONE);
                    Drawable drawable = getContext().getResources().getDrawable(R.drawable.ic_up_gray);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvDate.setCompoundDrawablesRelative(null, null, drawable, null);
                }
                break;
            case R.id.ll_02:
                // Works like the date toggle, but for the category grid and the tvCategory arrow.
                if (ll02.getTag() == null) {
                    ll02.setTag(true);
                    rvCategory.setVisibility(View.VISIBLE);
                    Drawable drawable = getContext().getResources().getDrawable(R.drawable.ic_down_gray);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvCategory.setCompoundDrawablesRelative(null, null, drawable, null);
                } else {
                    ll02.setTag(null);
                    rvCategory.setVisibility(View.GONE);
                    Drawable drawable = getContext().getResources().getDrawable(R.drawable.ic_up_gray);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvCategory.setCompoundDrawablesRelative(null, null, drawable, null);
                }
                break;
            case R.id.tv_04:
                // Moves between the three states: from tv_04 to none, from none to tv_04, and from
                // tv_05 to tv_04, which also greys out tv_05.
                if (hotIsSelected) {
                    tv_04.setTextColor(getContext().getResources().getColor(R.color.my_gray_color));
                    tv_04.setBackgroundColor(getContext().getResources().getColor(R.color.diver_color));
                    currentILike = "";
                    hotIsSelected = false;
                    notSelected = true;
                    collectIsSelected = false;
                } else {
                    if (notSelected) {
                        tv_04.setTextColor(getContext().getResources().getColor(R.color.theme_color));
                        tv_04.setBackgroundColor(getContext().getResources().getColor(R.color.alpha1_theme_color));
                        currentILike = "热门购买";
                        notSelected = false;
                        hotIsSelected = true;
                        collectIsSelected = false;
                    } else {
                        if (collectIsSelected) {
                            tv_05.setTextColor(getContext().getResources().getColor(R.color.my_gray_color));
                            tv_05.setBackgroundColor(getContext().getResources().getColor(R.color.diver_color));
                            tv_04.setTextColor(getContext().getResources().getColor(R.color.theme_color));
                            tv_04.setBackgroundColor(getContext().getResources().getColor(R.color.alpha1_theme_color));
                            currentILike = "热门购买";
                            notSelected = false;
                            collectIsSelected = false;
                            hotIsSelected = true;
                        }
                    }
                }
                break;
            case R.id.tv_05:
                // Mirrors tv_04: from tv_04 to tv_05, from none to tv_05, and from tv_05 back to
                // none.
                if (hotIsSelected) {
                    tv_05.setTextColor(getContext().getResources().getColor(R.color.theme_color));
                    tv_05.setBackgroundColor(getContext().getResources().getColor(R.color.alpha1_theme_color));
                    tv_04.setTextColor(getContext().getResources().getColor(R.color.my_gray_color));
                    tv_04.setBackgroundColor(getContext().getResources().getColor(R.color.diver_color));
                    currentILike = "最多收藏";
                    notSelected = false;
                    hotIsSelected = false;
                    collectIsSelected = true;
                } else {
                    if (notSelected) {
                        tv_05.setTextColor(getContext().getResources().getColor(R.color.theme_color));
                        tv_05.setBackgroundColor(getContext().getResources().getColor(R.color.alpha1_theme_color));
                        currentILike = "最多收藏";
                        notSelected = false;
                        hotIsSelected = false;
                        collectIsSelected = true;
                    } else {
                        if (collectIsSelected) {
                            tv_05.setTextColor(getContext().getResources().getColor(R.color.my_gray_color));
                            tv_05.setBackgroundColor(getContext().getResources().getColor(R.color.diver_color));
                            currentILike = "";
                            notSelected = true;
                            hotIsSelected = false;
                            collectIsSelected = false;
                        }
                    }
                }
                break;
        }
    }

    public void pakeData() {
        // Creates new params on every submit. When both price fields are filled, they are used
        // directly, and swapped if reversed. Example: "500" and "100" give a start of 100 and an
        // end of 500, and the fields are rewritten. Integer.parseInt throws NumberFormatException
        // if either text is not a whole number.
        params = new GoodsParams();
        String one = et01.getText().toString().trim();
        String two = et02.getText().toString().trim();
        if (!StringUtils.isEmpty(one) && !StringUtils.isEmpty(two)) {
            // swap the bounds if they were entered the wrong way round
            if (Integer.parseInt(one) > Integer.parseInt(two)) {
                et01.setText(two);
                et02.setText(one);
                params.setPriceStart(two);
                params.setPriceEnd(one);
            } else {
                params.setPriceStart(one);
                params.setPriceEnd(two);
            }
        } else {
            // With either price field empty, the range comes from the selected preset; with no
            // preset selected, both bounds are empty strings.
            if (tv01.getTag() != null) {
                checkPriceArea(tv01);
            } else if (tv02.getTag() != null) {
                checkPriceArea(tv02);

            } else if (tv03.getTag() != null) {
                checkPriceArea(tv03);
            } else {
                params.setPriceStart("");
                params.setPriceEnd("");
            }
        }

        // A missing selection is sent as an empty string, not null. show depends on this when it
        // calls equals on these values.
        params.setFloorId(null == floorBean ? "" : floorBean.getFloorId());
        params.setmarketId(null == floorBean ? "" : floorBean.getMarketId());
        params.setCategoryId(null == pCategory ? "" : pCategory.getCategoryId());
        params.setDate(null == mDateBean ? "" : mDateBean.getDatetime());
        params.setILike(currentILike);
        // The style keyword is set only while the style section is visible; otherwise it is left
        // unset in the new params.
        if (mLlStyle.getVisibility() == View.VISIBLE) {
            params.setKeyword(null == styleBean ? "" : styleBean.getName());
        }
        if (!TextUtils.isEmpty(mSortType)) {
            params.setType(mSortType);
        }
        // Posts the filter on the bus for whatever subscribes to GoodsParams.
        BusProvider.getInstance().post(params);
    }

    private void checkPriceArea(TextView tv01) {
        // Splits a preset label on "-". Example: "100-200" gives a start of "100" and an end of
        // "200". A label without "-" leaves the price unset in params.
        String t01 = tv01.getText().toString();
        String[] strings = t01.split("-");
        if (strings.length >= 2) {
            params.setPriceStart(strings[0]);
            params.setPriceEnd(strings[1]);
        }
    }

    private void checkPriceAreaText(TextView tv01) {
        // Uses the same split, but writes the parts into the price fields and moves each cursor to
        // the end. A label without "-" leaves the fields unchanged.
        String t01 = tv01.getText().toString();
        String[] strings = t01.split("-");
        if (strings.length >= 2) {
            et01.setText(strings[0]);
            et02.setText(strings[1]);
            et01.setSelection(et01.length());
            et02.setSelection(et02.length());
        }
    }

    /**
     * Clears all three price presets; setSelectStyle(false) also resets their tags.
     */
    private void initSelect() {
        setSelectStyle(tv01, false);
        setSelectStyle(tv02, false);
        setSelectStyle(tv03, false);

    }

    private void setSelectStyle(TextView view, boolean isSelect) {
        // The tag, true or null, is the selection state that onClick and pakeData read. The
        // colours only mirror that state.
        if (isSelect) {
            view.setTextColor(getContext().getResources().getColor(R.color.theme_color));
            view.setBackgroundColor(getContext().getResources().getColor(R.color.alpha1_theme_color));
            view.setTag(true);
        } else {
            view.setTextColor(getContext().getResources().getColor(R.color.my_gray_color));
            view.setBackgroundColor(getContext().getResources().getColor(R.color.diver_color));
            view.setTag(null);
        }
    }

    public void setViewGone() {
        // Closes the style and market sections and resets their tags and icons, so the next click
        // on either header opens it again.
        mLlStyle.setTag(null);
        mRvStyle.setVisibility(View.GONE);
        mIvStyle.setImageResource(R.drawable.ic_up_gray);

        ll.setTag(null);
        lvMarket.setVisibility(View.GONE);
        iv.setImageResource(R.drawable.ic_up_gray);

        // Collapses the groups by looping up to the count reported by the list's adapter. This
        // does nothing before market data has loaded.
        ListAdapter adapter = lvMarket.getAdapter();
        if (null != adapter) {
            int count = adapter.getCount();
            for (int i = 0; i < count; i++) {
                lvMarket.collapseGroup(i);
            }
        }
    }

    public void resetParams() {

        tvAddress.setText("");
        if (null != adapter) {
            // Each market's data list is always non-null here, because setAsyncData fills in a
            // list for any market that had none.
            for (Market market : adapter.getData()) {
                for (FloorBean floorBean1 : market.getData()) {
                    floorBean1.setSelected(false);
                }
            }
            adapter.notifyDataSetChanged();
        }
        floorBean = null;
        setSelectStyle(tv01, false);
        setSelectStyle(tv02, false);
        setSelectStyle(tv03, false);
        et01.setText("");
        et02.setText("");
        if (null != categoryAdapter) {
            for (PCategory gategory : categoryAdapter.getData()) {
                gategory.setChecked(false);
            }
            categoryAdapter.notifyDataSetChanged();
        }
        if (null != dateAdapter) {
            for (DateBean date : dateAdapter.getData()) {
                date.setChecked(false);
            }
            dateAdapter.notifyDataSetChanged();
        }
        tvCategory.setText("");
        tvDate.setText("");
        pCategory = null;
        mDateBean = null;

        if (null != styleAdapter) {
            for (StyleBean styleBean : styleAdapter.getData()) {
                styleBean.setSelected(false);
            }
            styleAdapter.notifyDataSetChanged();
        }
        styleBean = null;

        if (iLike) {
            indexParams();
        }
    }

    public void indexParams() {
        // With params null, the next show calls resetParams instead of restoring the last filter.
        params = null;
    }

    @Bind(R.id.rv_style)
    RecyclerView mRvStyle;
    @Bind(R.id.ll_style)
    LinearLayout mLlStyle;
    @Bind(R.id.iv_style)
    ImageView mIvStyle;

    /**
     * Takes effect at the next submit, and only if the value is non-empty.
     */
    public void setSortType(String mSortType) {
        this.mSortType = mSortType;
    }

    public void setStyle() {
        // Drops the kept style so that the next submit sends an empty keyword. styleAdapter is
        // non-null whenever styleBean is set, because the style handler assigns styleBean only
        // after checking the adapter.
        if (null != styleBean) {
            styleBean = null;
            styleAdapter.notifyDataSetChanged();
        }
    }

}
