/*
 * Coupon picker that reads its data from the launching Intent: the available coupons, the one
 * already chosen, coupons taken by other entries, and an optional explanation for the help dialog.
 * init marks the chosen coupon and removes the taken ones. initPageView then shows either that
 * list or an empty page. The answer goes back through setResult with the caller's position and
 * either a coupon or null, after which the page closes. A coupon choice arrives as a
 * CouponItemBean event on the shared Otto bus, and the bus is listened to only between onResume
 * and onPause; the "no coupon" checkbox returns null directly.
 */
package com.velbetec.hnn.ui.shopCartMod;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.adapter.BaseRvAdapter;
import com.frame.core.interf.AdapterItem;
import com.frame.core.util.BusProvider;
import com.frame.core.util.PixelUtil;
import com.frame.core.widget.ExtremelyPage;
import com.velbetec.data.model.account.CouponItemBean;
import com.velbetec.data.model.goods.ExplainBean;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.IBaseAppCompatActivity;
import com.velbetec.hnn.ui.adapter.decorator.SpacesItemDecoration;
import com.velbetec.hnn.ui.adapter.item.CouponSelectItem;
import com.velbetec.hnn.ui.dialog.SuFaDialog;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class CouponSelectActivity extends IBaseAppCompatActivity {

    public static final String SELECT_COUPON = "select_coupon";
    public static final String COUPON_LIST = "coupon_list";
    public static final String POSITION = "position";
    public static final String EXPLAIN = "explain";
    public static final String OTHER_LIST = "other_list";

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_coupon_select;
    }

    @Bind(R.id.title)
    TextView title;

    @Override
    protected int getToolbarColor() {
        return Color.WHITE;
    }

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;

    @Bind(R.id.cb)
    CheckBox cb;

    @Bind(R.id.frame)
    FrameLayout frame;

    private ExtremelyPage page;

    private int position;

    private BaseRvAdapter<CouponItemBean> adapter;

    private SuFaDialog dialog;

    @Override
    protected void init() {
        super.init();
        // Defaults to -1 when the caller sends no position, and is echoed back unchanged in every
        // result so the caller can tell which entry the coupon belongs to.
        position = super.getIntent().getIntExtra(POSITION, -1);
        List<CouponItemBean> coupons;
        // Missing lists become empty lists, so the loops below and the adapter never see an absent
        // extra.
        if (super.getIntent().hasExtra(COUPON_LIST)) {
            coupons = super.getIntent().getParcelableArrayListExtra(COUPON_LIST);
        } else {
            coupons = new ArrayList<>();
        }
        CouponItemBean selectCoupon;
        if (super.getIntent().hasExtra(SELECT_COUPON)) {
            selectCoupon = super.getIntent().getParcelableExtra(SELECT_COUPON);
        } else {
            selectCoupon = null;
        }
        List<CouponItemBean> other;
        if (super.getIntent().hasExtra(OTHER_LIST)) {
            other = super.getIntent().getParcelableArrayListExtra(OTHER_LIST);
        } else {
            other = new ArrayList<>();
        }
        // The "no coupon" box starts checked only when nothing is already chosen.
        cb.setChecked(selectCoupon == null);
        if (selectCoupon != null) {
            for (CouponItemBean coupon : coupons) {
                // Matches on couponUserId and marks only the first match, because of the break.
                if (coupon.getCouponUserId() == selectCoupon.getCouponUserId()) {
                    coupon.setChecked(true);
                    break;
                }
            }
        }
        // drop coupons already taken elsewhere
        if (!other.isEmpty()) {
            for (CouponItemBean item : other) {
                for (CouponItemBean coupon : coupons) {
                    if (coupon.getCouponUserId() == item.getCouponUserId()) {
                        // Removing from the list inside its own for-each is allowed here only
                        // because the loop breaks at once; a further step would throw
                        // ConcurrentModificationException. For example, coupons with ids 1, 2, 3
                        // and other with id 2 leave 1 and 3.
                        coupons.remove(coupon);
                        break;
                    }
                }
            }
        }
        // The adapter wraps the already filtered list, so the empty check in initPageView sees the
        // count after removal.
        adapter = new BaseRvAdapter<CouponItemBean>(coupons) {
            @NonNull
            @Override
            public AdapterItem<CouponItemBean> onCreateItem(int viewType) {
                return new CouponSelectItem();
            }
        };
        // Without an EXPLAIN extra, dialog stays null and the menu's help text does nothing when
        // clicked.
        ExplainBean bean = null;
        if (super.getIntent().hasExtra(EXPLAIN)) {
            bean = super.getIntent().getParcelableExtra(EXPLAIN);
        }
        if (bean != null) {
            dialog = new SuFaDialog(this, R.style.Dialog_Ex, bean);
        }
    }

    @Override
    public void initPageView() {
        // The toolbar's own title is cleared so that only the custom title view shows text.
        setTitle("");
        title.setText("优惠券");
        title.setTextColor(getResources().getColor(R.color.my_black_color));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpacesItemDecoration(6, 0, 0, 6));
        page = new ExtremelyPage(this);
        page.setImageViewTips(R.drawable.img_dis_empty);
        page.setTextViewTips("没有可用优惠券");
        // The empty-state page is placed in frame; the branch below shows it for zero coupons and
        // hides it otherwise.
        page.bindFragmentView(frame);
        // Guards against adapter not having been built yet, in which case the list stays without
        // an adapter.
        if (adapter != null) {
            if (adapter.getItemCount() == 0) {
                if (!page.isShown()) {
                    page.show();
                }
            } else {
                page.hide();
            }
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void initPageViewListener() {
        // Turns straight back on any attempt to uncheck, so the box can never show unchecked; a
        // click always ends in the "no coupon" result below.
        cb.setOnCheckedChangeListener((cbd, isChecked) -> {
            if (!isChecked) {
                cbd.setChecked(true);
            }
        });
        cb.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra(POSITION, position);
            // The cast picks the Parcelable overload of putExtra, so "coupon" is stored as an
            // explicit null meaning no coupon.
            intent.putExtra("coupon", (CouponItemBean) null);
            setResult(Activity.RESULT_OK, intent);
            finishPage();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause means coupon events are handled only while
        // this page is in the foreground.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    /**
     * A posted coupon that is no longer checked is returned as null, so unchecking a coupon also
     * means "no coupon".
     */
    @Subscribe
    public void selectCoupon(CouponItemBean couponItemBean) {
        Intent intent = new Intent();
        intent.putExtra(POSITION, position);
        intent.putExtra("coupon", couponItemBean.isChecked() ? couponItemBean : null);
        setResult(Activity.RESULT_OK, intent);
        finishPage();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The text view becomes the action view of the menu item, so it fills the toolbar's height
        // and is centred within it.
        TextView textView = new TextView(this);
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        textView.setGravity(Gravity.CENTER);
        // 6 dp is converted to pixels for the current screen density before being used as padding
        // on all four sides.
        int padding = PixelUtil.dip2px(this, 6);
        textView.setPadding(padding, padding, padding, padding);
        textView.setTextColor(getResources().getColor(R.color.my_gray_color));
        textView.setTextSize(14);
        textView.setText("优惠说明");
        textView.setOnClickListener(v -> {
            if (dialog != null) {
                if (!dialog.isShowing()) {
                    dialog.show();
                }
            }
        });
        // The menu_function item is reused with its title and icon cleared, so only the help text
        // view is visible in that slot.
        getMenuInflater().inflate(R.menu.menu_function, menu);
        menu.findItem(R.id.action_filter).setTitle("");
        menu.findItem(R.id.action_filter).setIcon(null);
        menu.findItem(R.id.action_filter).setActionView(textView);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected int setBackIcon() {
        return R.drawable.back;
    }
}
