/*
 * Shows a paged list of account records that the server returns grouped by a time string, with a
 * right-hand drawer for filtering by record type and by date range. process reads the intent's
 * "type" and calls HttpWithdrawData when it is "2" and HttpData otherwise. The success callbacks
 * flatten each group into list or withdrawList, putting a header item wherever the group time
 * changes, and feed those lists to pinned-section adapters. Pull-to-refresh resets page to the
 * first page, and scrolling to the footer advances it through loadFooter. Drawer choices are only
 * staged until the filter menu item is pressed with the drawer open, which copies them into type,
 * startTimestamp and endTimestamp. Closing the drawer otherwise restores the last committed choice
 * from submitSelectedType and submitselectedDate.
 */
package com.velbetec.hnn.ui.userInfoMod;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.util.PageUtil;
import com.frame.core.util.ToastUtil;
import com.frame.core.widget.PinnedSectionListView;
import com.frame.core.widget.uptrefresh.PtrClassicFrameLayout;
import com.frame.core.widget.uptrefresh.PtrDefaultHandler;
import com.frame.core.widget.uptrefresh.PtrFrameLayout;
import com.frame.core.widget.uptrefresh.PtrHandler;
import com.velbetec.data.entity.CommHeaderMapObserver;
import com.velbetec.data.model.account.PersonRecordBean;
import com.velbetec.data.model.account.RecordBean;
import com.velbetec.data.model.account.RecordWithdrawBean;
import com.velbetec.data.model.account.Withdraw;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.share.UserTabShare;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.IBaseAppCompatActivity;
import com.velbetec.hnn.ui.adapter.MyPinnedSectionListAdapter;
import com.velbetec.hnn.ui.adapter.layoutManager.WithdrawPinnedSectionListAdapter;
import com.velbetec.hnn.ui.dialog.SetPasswordDialog;
import com.velbetec.hnn.util.BasicTools;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 资金流水界面
 */
public class CapitalFlowActivity extends IBaseAppCompatActivity implements View.OnClickListener {

    /**
     * Shows whichever adapter was created first. Its footer view is added in footloadingView, and
     * the footer counts as the last position in the scroll check.
     */
    @Bind(R.id.lv_record)
    PinnedSectionListView lv_record;//资金流水的listView

    @Bind(R.id.title)
    TextView mTitle;

    /**
     * Holds header and record items for the HttpData path. It is handed to adapter when the
     * adapter is created and afterwards only cleared and appended to, never reassigned.
     */
    private List<PersonRecordBean> list = new ArrayList<>();
    /**
     * The withdrawal-path counterpart of list. It is filled by MassageWithdrawData and shown by
     * withdrawAdapter.
     */
    private List<Withdraw> withdrawList = new ArrayList<>();
    private MyPinnedSectionListAdapter adapter; //自定义的listView适配器
    View view;
    ProgressBar progressBar;
    TextView loadtext;
    /**
     * Paging cursor shared by both request paths. indexPage resets it, nextPage advances it, and
     * the success callbacks branch on getIntCurrentPage. The same object is also passed to each
     * observer.
     */
    private PageUtil page;
    /**
     * Only when this is 0 does a request show the loading dialog. loadFooter sets it to 1 so
     * paging loads stay quiet, and committing a filter sets it back to 0. Pull-to-refresh leaves
     * it unchanged.
     */
    private int stype = 0;
    @Bind(R.id.drawerlayout)  //侧滑布局
            DrawerLayout drawerlayout;
    @Bind(R.id.ptr_pull_cap_to_refresh)  //下拉刷新视图
            PtrClassicFrameLayout refresh;
    private WithdrawPinnedSectionListAdapter withdrawAdapter; //自定义的 提现记录 的adtper
    @Bind(R.id.ll_nodata)  //代表无数据状态
            LinearLayout ll_nodata;
    @Bind(R.id.tv_tip)
            TextView tv_tip;  //无内容的文字提示
    @Bind(R.id.ll_type)  //存储全部筛选的类别
            LinearLayout ll_type;

    /**
     * Set to true after a non-empty first page and to false after an empty later page. loadFooter
     * only asks for the next page while it is true.
     */
    boolean hasData; //判断加载数据的状态，是否有数据
    /**
     * Set by loadFooter and cleared by both callbacks of either request, so repeated idle-scroll
     * events cannot queue a second page request. First-page requests do not set it.
     */
    private boolean isLoading = false;
    /**
     * Taken from the intent and replaced by filter_type on commit. "2" selects the withdrawal
     * request, and "10" shows the type filter.
     */
    private String type; //获取到传过来的区分级别的type
    /**
     * Type code staged in the drawer. It is copied into type only on commit, and onDrawerClosed
     * resets it to type.
     */
    private String filter_type = ""; //过滤 全部的类型
    private String filter_title = "";  //过滤 全部的标题
    /**
     * Custom range bounds in seconds, filled from the date pickers. If either one is non-empty at
     * commit, this pair is used instead of the preset pair.
     */
    private String startTimesSeleted = ""; //选择的开始时间点
    private String endTimesSeleted = "";  //选择的结束时间点
    /**
     * Preset range bounds in seconds, set by getLongTime for the 1, 3 and 6 month buttons.
     * date_all sets both to empty.
     */
    private String tempStartTimestamp = ""; //先选的开始时间点
    private String tempEndTimestamp = "";  //先选的结束时间点
    /**
     * Year-month-day text of the picked start date. It stays null until a date is picked, and the
     * commit check compares its null state with tempEndSb.
     */
    private StringBuffer tempStartSb; //存储具体的开始时间
    private StringBuffer tempEndSb; //存储具体的结束时间

    /**
     * Committed picker texts. onDrawerClosed shows them again when the committed range came from
     * the pickers, and they are emptied when a preset range is committed.
     */
    private String startSb = ""; //确定后在侧滑中显示的开始时间
    private String endSb = ""; //确定后在侧滑中显示的结束时间
    /**
     * Committed bounds that are sent with every request. Both are empty until a non-all date range
     * is committed.
     */
    private String startTimestamp = ""; //默认请求网络的开始时间点
    private String endTimestamp = ""; //默认请求网络的结束时间点
    private String uid;
    private String hasPayPwd;
    /**
     * Time string of the last header that was emitted. It is reset to "" before a first page so
     * the first group always gets a header. It is kept across later pages so a group that
     * continues onto the next page is not given a second header.
     */
    private String TimeString = ""; //分割标题的时间部分

    //在侧滑筛选中的点击更换选中状态的几个服务类型的控件
    @Bind(R.id.type_all)
    TextView type_all;
    @Bind(R.id.type_orderrefund)
    TextView type_orderrefund;
    @Bind(R.id.type_buygoods)
    TextView type_buygoods;
    @Bind(R.id.type_withdraws)
    TextView type_withdraws;
    @Bind(R.id.type_refundpay)
    TextView type_refundpay;
    @Bind(R.id.type_rechange)
    TextView type_rechange;
    @Bind(R.id.type_wdfailure)
    TextView type_wdfailure;
    @Bind(R.id.type_sellgoods)
    TextView type_sellgoods;

    @Bind(R.id.date_all)
            //全部时间（筛选）
            TextView date_all;
    @Bind(R.id.date_one)  //最近一个月
            TextView date_one;
    @Bind(R.id.date_three)  //最近三个月
            TextView date_three;
    @Bind(R.id.date_six)  //最近6个月
            TextView date_six;
    @Bind(R.id.tv_startTime)
            //筛选的开始时间
            TextView tv_startTime;
    @Bind(R.id.tv_endTime)
            //筛选的结束时间
            TextView tv_endTime;

    //记录被点击的view，主要用在更换选中状态的点击上面
    private TextView selectedType, selectedDate;
    //记录之前的点击时的属性，点击确定和点击筛选的时候，改变 selectedType，selectedDate 记录点击属性
    private TextView submitSelectedType, submitselectedDate;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_capital_flow;
    }

    @Override
    protected int setBackIcon() {
        return R.drawable.back;
    }

    @Override
    protected void init() {
        super.init();
        page = new PageUtil(20);
    }

    /**
     * 给listView添加加载更多的底部布局
     */
    private void footloadingView() {
        // Inflated without a parent and added once as the list footer. Its loadtext and
        // progressBar are what the request callbacks update to show loading, done or end of data.
        view = LayoutInflater.from(this).inflate(R.layout.loading_more_temp, null);
        loadtext = (TextView) view.findViewById(R.id.loading_tv);
        progressBar = (ProgressBar) view.findViewById(R.id.loading_progress);
        lv_record.setDivider(new ColorDrawable(getResources().getColor(R.color.diver_color)));
        lv_record.setDividerHeight(getResources().getDimensionPixelOffset(R.dimen.dimen_normal));
        lv_record.addFooterView(view);
        lv_record.setFooterDividersEnabled(false);
    }

    /**
     * 是否设置了支付密码
     */
    private void HasPayPass() {
        // Only an empty stored value opens the set-password dialog. Because the literal is the
        // receiver, a null value skips the dialog without throwing.
        if ("".equals(hasPayPwd)) {
            SetPasswordDialog setPasswordDialog = new SetPasswordDialog(this, R.style.Dialog_Delete);
            setPasswordDialog.show();
        }
    }

    @Override
    public void initPageView() {
        uid = UserTabShare.getInstance().getUid();
        hasPayPwd = UserTabShare.getInstance().getHasPayPwd();
        // The window title is blanked because the text is shown in mTitle, which process fills
        // from the intent.
        setTitle("");
        footloadingView();
        HasPayPass();
        // Hands this activity to the refresh layout as the object it records its last update time
        // against.
        refresh.setLastUpdateTimeRelateObject(this);
    }

    @Override
    public void initPageViewListener() {
        //侧滑筛选的监听
        drawerlayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                //侧滑打开就更新 action的布局显示
                invalidateOptionsMenu();
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                //侧滑关闭也更新
                invalidateOptionsMenu();
                //过滤 服务类型的赋值
                filter_type = type;
                if (submitSelectedType != null && !submitSelectedType.equals("")) {
                    //侧滑关闭后判断一下之前点击那个，再次针对性的更新选中状态
                    selectedType(submitSelectedType);
                }
                // A null value means the committed range came from the pickers. In that case the
                // committed custom seconds and picker texts are shown again, the presets are
                // cleared, and any preset highlight is grayed.
                if ((submitselectedDate == null)) {
                    //滑动关闭后判断是否之前有点击时间，无点击时就更新
                    startTimesSeleted = startTimestamp;
                    endTimesSeleted = endTimestamp;
                    tempStartTimestamp = "";
                    tempEndTimestamp = "";
                    if (selectedDate != null) {
                        selectedDate.setTextColor(getResources().getColor(R.color.my_gray_color));
                        selectedDate.setBackgroundColor(getResources().getColor(R.color.diver_color));
                    }
                    setSelectTime(startSb, tv_startTime);
                    setSelectTime(endSb, tv_endTime);
                } else {
                    //有点击就恢复之前选择的时间
                    tempStartTimestamp = startTimestamp;
                    tempEndTimestamp = endTimestamp;
                    startTimesSeleted = "";
                    endTimesSeleted = "";
                    selectedDate(submitselectedDate);

                }
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        //下拉刷新的监听
        refresh.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Lets the pull start only when the list content is already at its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                //刷新重新从第一页开始
                page.indexPage();
                // A refresh reuses the committed type, so it hits the same endpoint that produced
                // the current list.
                if (type.equals("2")) {
                    HttpWithdrawData();
                } else {
                    HttpData();
                }
            }
        });

        //listView 的滚动监听
        lv_record.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // 0 is AbsListView.SCROLL_STATE_IDLE, so the check runs once the list stops, not
                // on every scroll frame.
                if (scrollState == 0) {
                    //lv_record滑动到了底部且没有在加载数据时，就加载更多内容
                    if (view.getLastVisiblePosition() == view.getCount() - 1) {
                        loadFooter();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

        //筛选按钮的监听
        type_all.setOnClickListener(this);
        type_buygoods.setOnClickListener(this);
        type_orderrefund.setOnClickListener(this);
        type_sellgoods.setOnClickListener(this);
        type_rechange.setOnClickListener(this);
        type_refundpay.setOnClickListener(this);
        type_wdfailure.setOnClickListener(this);
        type_withdraws.setOnClickListener(this);

        //侧滑的筛选按钮
        date_all.setOnClickListener(this);
        date_one.setOnClickListener(this);
        date_three.setOnClickListener(this);
        date_six.setOnClickListener(this);
        tv_endTime.setOnClickListener(this);
        tv_startTime.setOnClickListener(this);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        Intent intent = getIntent();
        // A missing extra becomes "" so the equals checks below never run on null.
        type = intent.hasExtra("type") ? intent.getStringExtra("type") : "";
        String title = intent.hasExtra("name") ? intent.getStringExtra("name") : "";
        mTitle.setText(title);
        // Only type "10" shows the type filter, with type_all highlighted and committed from the
        // start. For any other type the whole ll_type block is hidden.
        if (type.equals("10")) {
            type_all.setTextColor(getResources().getColor(R.color.theme_color));
            type_all.setBackgroundColor(getResources().getColor(R.color.alpha1_theme_color));
            selectedType = type_all;
            submitSelectedType = selectedType;
            String identity = UserTabShare.getInstance().getIdentity();
            //身份中包含 "3" 时显示 type_sellgoods 的筛选
            String[] identities = identity.split(",");
            for (String s : identities) {
                if (s.equals("3")) {
                    type_sellgoods.setVisibility(View.VISIBLE);
                    break;
                }
            }
        } else {
            //如果不是资金流水则隐藏筛选的类型
            ll_type.setVisibility(View.GONE);
        }
        if (type.equals("2")) {
            HttpWithdrawData();
        } else {
            HttpData();
        }
        //侧滑时间筛选筛选全部
        date_all.setTextColor(getResources().getColor(R.color.theme_color));
        date_all.setBackgroundColor(getResources().getColor(R.color.alpha1_theme_color));
        selectedDate = date_all;
        submitselectedDate = selectedDate;
    }

    @Override
    public void onClick(View v) {
        // Each type case stages a code and a title, moves the highlight, and records the button
        // name so the drawer can restore it on reopen. Nothing is requested until the filter item
        // commits.
        switch (v.getId()) {
            case R.id.type_all:
                filter_type = "10";
                filter_title = "资金流水";
                selectedType((TextView) v);
                currentSelectedViewId = "type_all";
                break;
            case R.id.type_buygoods:
                filter_type = "11";
                filter_title = ((TextView) v).getText().toString();
                selectedType((TextView) v);
                currentSelectedViewId = "type_buygoods";
                break;
            case R.id.type_orderrefund:
                filter_type = "12";
                filter_title = ((TextView) v).getText().toString();
                selectedType((TextView) v);
                currentSelectedViewId = "type_orderrefund";
                break;
            case R.id.type_wdfailure:
                filter_type = "13";
                filter_title = ((TextView) v).getText().toString();
                selectedType((TextView) v);
                currentSelectedViewId = "type_wdfailure";
                break;
            case R.id.type_sellgoods:
                filter_type = "14";
                filter_title = ((TextView) v).getText().toString();
                selectedType((TextView) v);
                currentSelectedViewId = "type_sellgoods";
                break;
            case R.id.type_refundpay:
                filter_type = "15";
                filter_title = ((TextView) v).getText().toString();
                selectedType((TextView) v);
                currentSelectedViewId = "type_refundpay";
                break;
            case R.id.type_withdraws:
                filter_type = "16";
                filter_title = ((TextView) v).getText().toString();
                selectedType((TextView) v);
                currentSelectedViewId = "type_withdraws";
                break;
            case R.id.type_rechange:
                filter_type = "17";
                filter_title = ((TextView) v).getText().toString();
                selectedType((TextView) v);
                currentSelectedViewId = "type_rechange";
                break;
            case R.id.date_all: //全部时间（筛选）
                // "All time" empties both the preset and the custom bounds, so a commit sends
                // empty timestamps.
                tempStartTimestamp = "";
                tempEndTimestamp = "";
                startTimesSeleted = "";
                endTimesSeleted = "";
                selectedDate((TextView) v);
                break;
            case R.id.date_one:  //最近一个月
                // Presets are fixed day counts counted back from now: 30, 90 and 180 days.
                getLongTime(30);
                selectedDate((TextView) v);
                break;
            case R.id.date_three: //最近三个月
                getLongTime(90);
                selectedDate((TextView) v);
                break;
            case R.id.date_six:  //最近6个月
                getLongTime(180);
                selectedDate((TextView) v);
                break;
            case R.id.tv_startTime:  //筛选的开始时间
                //弹出日期选择器
                clearSelectedDate();
                Calendar calendar = Calendar.getInstance();
                DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                        tempStartSb = new StringBuffer();
                        // DatePicker months are zero-based, hence i1 + 1. For example, year Y,
                        // month index 2 and day 5 give "Y-3-5".
                        tempStartSb.append(i).append("-").append(i1 + 1).append("-").append(i2);
                        //为开始时间的TextView设置时间值
                        setSelectTime(tempStartSb.toString(), tv_startTime);
                        // Stored as the string form of the long that BasicTools returns. The
                        // max-date line below multiplies it by 1000, so the value is treated as
                        // seconds.
                        startTimesSeleted = String.valueOf(BasicTools.getLongTime(tempStartSb.toString()));
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
                // The start cannot be later than a chosen end date, or later than today when no
                // end has been chosen.
                if (!endTimesSeleted.equals("")) {
                    dialog.getDatePicker().setMaxDate(Long.valueOf(endTimesSeleted) * 1000);
                } else {
                    dialog.getDatePicker().setMaxDate(new Date().getTime());
                }
                dialog.show();
                break;
            case R.id.tv_endTime:  //筛选的结束时间
                //弹出日期选择器
                clearSelectedDate();
                Calendar endCalendar = Calendar.getInstance();
                DatePickerDialog endDatePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                        tempEndSb = new StringBuffer();
                        tempEndSb.append(i).append("-").append(i1 + 1).append("-").append(i2);
                        setSelectTime(tempEndSb.toString(), tv_endTime);
                        endTimesSeleted = String.valueOf(BasicTools.getLongTime(tempEndSb.toString()));
                    }
                }, endCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.MONTH), endCalendar.get(Calendar.DATE));
                // The end cannot be earlier than a chosen start date, and it is always capped at
                // today.
                if (!startTimesSeleted.equals("")) {
                    endDatePickerDialog.getDatePicker().setMinDate(Long.valueOf(startTimesSeleted) * 1000);
                }
                endDatePickerDialog.getDatePicker().setMaxDate(new Date().getTime());

                endDatePickerDialog.show();
                break;
        }
    }

    /**
     * 设置时间
     */
    private void setSelectTime(String tempStartSb, TextView tv_startTime) {
        tv_startTime.setTextColor(getResources().getColor(R.color.theme_color));
        tv_startTime.setBackgroundColor(getResources().getColor(R.color.alpha1_theme_color));
        tv_startTime.setText(tempStartSb);
    }


    /**
     * 清空时间的选中状态
     */
    private void clearSelectedDate() {
        // Sets selectedDate to null after graying it, so a later selectedDate call or drawer close
        // has no stale button to gray.
        if (selectedDate != null) {
            selectedDate.setTextColor(getResources().getColor(R.color.my_gray_color));
            selectedDate.setBackgroundColor(getResources().getColor(R.color.diver_color));
            selectedDate = null;
        }
    }

    /**
     * 筛选的时间
     */
    private void selectedDate(TextView tv) {
        // Keeps exactly one preset highlighted and puts both picker labels back to their gray
        // prompts. tempStartSb and tempEndSb are not touched here.
        if (selectedDate != null) {
            selectedDate.setTextColor(getResources().getColor(R.color.my_gray_color));
            selectedDate.setBackgroundColor(getResources().getColor(R.color.diver_color));
        }
        tv.setTextColor(getResources().getColor(R.color.theme_color));
        tv.setBackgroundColor(getResources().getColor(R.color.alpha1_theme_color));
        selectedDate = tv;

        tv_endTime.setTextColor(getResources().getColor(R.color.gray_color2));
        tv_startTime.setTextColor(getResources().getColor(R.color.gray_color2));
        tv_endTime.setText("单击选择结束时间");
        tv_startTime.setText("单击选择开始时间");

    }

    /**
     * 筛选的服务类型
     */
    private void selectedType(TextView tv) {
        // Keeps exactly one type button highlighted. Only the highlight changes here; the staged
        // code is set by the caller.
        if (selectedType != null) {
            selectedType.setTextColor(getResources().getColor(R.color.my_gray_color));
            selectedType.setBackgroundColor(getResources().getColor(R.color.diver_color));
        }
        tv.setTextColor(getResources().getColor(R.color.theme_color));
        tv.setBackgroundColor(getResources().getColor(R.color.alpha1_theme_color));
        selectedType = tv;
    }

    /**
     * 请求提现数据
     */
    private void HttpWithdrawData() {
        // Sends the committed type and bounds with the current page. The page index decides
        // whether the result replaces the list or extends it.
        if (stype == 0) showLoadingDialog();
        RecordWithdrawBean.recordWithdraw(uid, type, startTimestamp, endTimestamp, page,new CommHeaderMapObserver<List<RecordWithdrawBean>>(this,page){
            @Override
            public void onSuccess(List<RecordWithdrawBean> o) {
                dismissLoadingDialog();
                refresh.refreshComplete();
                isLoading = false;
                if (page.getIntCurrentPage() == 1) {
                    // An empty first page swaps the list for the no-data panel with the filter
                    // tip.
                    if (o.size() == 0) {
                        refresh.setVisibility(View.GONE);
                        ll_nodata.setVisibility(View.VISIBLE);
                        tv_tip.setText(getResources().getString(R.string.filter_tip));

                    } else {
                        // A non-empty first page rebuilds withdrawList from scratch. TimeString is
                        // reset first so the first group gets its header.
                        TimeString = "";
                        lv_record.smoothScrollToPosition(0);
                        ll_nodata.setVisibility(View.GONE);
                        refresh.setVisibility(View.VISIBLE);
                        withdrawList.clear();
                        //将获取到的服务器的数据进行规整，具体规整的方式查看 MassageWithdrawData
                        MassageWithdrawData(o);
                        hasData = true;
                        progressBar.setVisibility(View.GONE);
                        loadtext.setText("加载完成");
                        // The adapter is created once and then only notified. It exists on every
                        // later page, because paging needs hasData, which is set in this same
                        // branch.
                        if (withdrawAdapter == null) {//判断提现记录的适配器是否为null
                            withdrawAdapter = new WithdrawPinnedSectionListAdapter(CapitalFlowActivity.this, withdrawList);
                            //加载提现记录的数据
                            lv_record.setAdapter(withdrawAdapter);
                        } else {
                            //刷新布局
                            withdrawAdapter.notifyDataSetChanged();
                        }
                    }
                } else if (page.getIntCurrentPage() > 1) {
                    // An empty later page ends paging by clearing hasData. A non-empty one keeps
                    // the footer in its refreshing state, since more pages may follow.
                    if (o.size() == 0) {
                        hasData = false;
                        progressBar.setVisibility(View.GONE);
                        loadtext.setText("已滑到最底部");
                    } else {
                        progressBar.setVisibility(View.VISIBLE);
                        loadtext.setText(getString(R.string.pull_to_refresh_footer_refreshing_label));
                    }
                    //将获取到的服务器的数据进行规整，具体规整的方式查看 MassageWithdrawData
                    MassageWithdrawData(o);
                    //刷新布局
                    withdrawAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(int code, String error) {
                // Clears the paging flag and stops the spinners so refresh and load-more can be
                // tried again. The error text is shown as a toast.
                isLoading = false;
                dismissLoadingDialog();
                refresh.refreshComplete();
                ToastUtil.showShort(CapitalFlowActivity.this,error);
            }
        },new NetworkConsumer());
    }


    /**
     * 加载页面
     */
    private void loadFooter() {
        // Advances the page only when the last load had data and no page request is in flight.
        // stype is set to 1 so the paged request shows no dialog.
        if (hasData && !isLoading) {
            stype = 1;
            page.nextPage();
            isLoading = true;
            if (type.equals("2")) {
                HttpWithdrawData();
            } else {
                HttpData();
            }
        }
    }

    /**
     * 请求数据
     */
    private void HttpData() {
        // Same flow as HttpWithdrawData but for the general record endpoint, filling list and
        // adapter. The empty-page, first-page and later-page cases are handled the same way.
        if (stype == 0) showLoadingDialog();
        RecordBean.getCTRecord(uid, type, startTimestamp, endTimestamp, page,new CommHeaderMapObserver<List<RecordBean>>(this,page){
            @Override
            public void onSuccess(List<RecordBean> o) {
                dismissLoadingDialog();
                isLoading = false;
                refresh.refreshComplete();
                if (page.getIntCurrentPage() == 1) {
                    if (o.size() == 0) {
                        ll_nodata.setVisibility(View.VISIBLE);
                        refresh.setVisibility(View.GONE);
                        tv_tip.setText(getResources().getString(R.string.filter_tip));
                    } else {
                        lv_record.smoothScrollToPosition(0);
                        ll_nodata.setVisibility(View.GONE);
                        refresh.setVisibility(View.VISIBLE);
                        TimeString = "";
                        list.clear();
                        //将获取到的服务器的数据进行规整，具体规整的方式查看 MassageData
                        MassageData(o);
                        hasData = true;
                        progressBar.setVisibility(View.GONE);
                        loadtext.setText("加载完成");
                        if (adapter == null) {// 判断自定义适配器是否为null
                            adapter = new MyPinnedSectionListAdapter(CapitalFlowActivity.this, list);
                            //加载数据到CapitalFlowActivity界面上
                            lv_record.setAdapter(adapter);
                        } else {
                            //刷新布局
                            adapter.notifyDataSetChanged();
                        }
                    }
                } else if (page.getIntCurrentPage() > 1) {
                    if (o.size() == 0) {
                        hasData = false;
                        progressBar.setVisibility(View.GONE);
                        loadtext.setText("已滑到最底部");
                    } else {
                        progressBar.setVisibility(View.VISIBLE);
                        loadtext.setText(getString(R.string.pull_to_refresh_footer_refreshing_label));
                    }
                    //将获取到的服务器的数据进行规整，具体规整的方式查看 MassageData
                    MassageData(o);
                    //刷新布局
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(int code, String error) {
                isLoading = false;
                dismissLoadingDialog();
                refresh.refreshComplete();
                ToastUtil.showShort(CapitalFlowActivity.this,error);

            }
        },new NetworkConsumer());
    }

    /**
     * 将获取到的服务器的数据进行规整，按时间插入分组标题
     */
    private void MassageData(List<RecordBean> o) {
        // Flattens the server groups into one list, adding a header bean before each change of
        // time string. For example, groups with times A, A, B give: header A, A's records, A's
        // records, header B, B's records.
        for (RecordBean bean : o) {
            if (!TimeString.equals(bean.getTimeString())) {
                // The header is a PersonRecordBean that carries only the group time as create_time
                // and an empty flow_id.
                PersonRecordBean personRecordBean = new PersonRecordBean();
                personRecordBean.setCreate_time(bean.getTimeString());
                personRecordBean.setFlow_id("");
                list.add(personRecordBean);
                TimeString = bean.getTimeString();
            }
            list.addAll(bean.getRecord());
        }
    }

    /**
     * 将获取到的服务器的数据进行规整，按时间插入分组标题
     */
    private void MassageWithdrawData(List<RecordWithdrawBean> o) {
        // Same flattening as MassageData for withdrawals. The header is a Withdraw with the group
        // time as addTime and an empty withdrawId.
        for (RecordWithdrawBean bean : o) {
            if (!TimeString.equals(bean.getTimeString())) {
                Withdraw withdraw = new Withdraw();
                withdraw.setAddTime(bean.getTimeString());
                withdraw.setWithdrawId("");
                withdrawList.add(withdraw);
                TimeString = bean.getTimeString();
            }
            withdrawList.addAll(bean.getRecord());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_function, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The filter item toggles. With the drawer open it checks and commits the choice; with the
        // drawer closed it opens the drawer and restores the staged choice.
        if (item.getItemId() == R.id.action_filter) {
            if (drawerlayout.isDrawerOpen(GravityCompat.END)) {
                // A range with only one end picked is refused, and the drawer stays open.
                if (tempStartSb == null && tempEndSb != null) {
                    ToastUtil.showShort(this,"请选择开始时间");
                    return true;
                } else if (tempStartSb != null && tempEndSb == null) {
                    ToastUtil.showShort(this,"请选择结束时间");
                    return true;
                }
                // The drawer closes before the fields are committed, but its close callback runs
                // later, so it sees the new submit values.
                drawerlayout.closeDrawer(GravityCompat.END);
                if (!filter_title.equals("")) {
                    mTitle.setText(filter_title);
                }
                if (!filter_type.equals("")) {
                    type = filter_type;
                }
                lv_record.smoothScrollToPosition(0);
                stype = 0;
                page.indexPage();
                TimeString = "";
                submitSelectedType = selectedType;
                // If no custom bound is set, the preset pair is committed, which is empty for
                // date_all. Otherwise the custom pair is committed. The check above guarantees
                // that both tempStartSb and tempEndSb are set when either custom value is.
                if (startTimesSeleted.equals("") && endTimesSeleted.equals("")) {
                    startTimestamp = tempStartTimestamp;
                    endTimestamp = tempEndTimestamp;
                    submitselectedDate = selectedDate;
                    //清空在侧滑界面的提示
                    startSb = "";
                    endSb = "";
                } else {
                    startTimestamp = startTimesSeleted;
                    endTimestamp = endTimesSeleted;
                    //拿到时间选择的提示
                    startSb = tempStartSb.toString();
                    endSb = tempEndSb.toString();
                    submitselectedDate = null;
                }
                // The request goes to the endpoint for the newly committed type, starting from the
                // first page with the dialog shown.
                if (type.equals("2")) {
                    HttpWithdrawData();
                } else {
                    HttpData();
                }

            } else {
                //打开侧滑选择界面
                drawerlayout.openDrawer(GravityCompat.END);
                //时间选择的地方重新显示选择过的时间
                if (tempStartSb == null && tempEndSb != null) {
                    setSelectTime(tempEndSb.toString(), tv_endTime);
                    endTimesSeleted = String.valueOf(BasicTools.getLongTime(tempEndSb.toString()));
                    date_all.setTextColor(getResources().getColor(R.color.my_gray_color));
                    date_all.setBackgroundColor(getResources().getColor(R.color.diver_color));

                } else if (tempStartSb != null && tempEndSb == null) {
                    setSelectTime(tempStartSb.toString(), tv_startTime);
                    startTimesSeleted = String.valueOf(BasicTools.getLongTime(tempStartSb.toString()));
                    date_all.setTextColor(getResources().getColor(R.color.my_gray_color));
                    date_all.setBackgroundColor(getResources().getColor(R.color.diver_color));

                } else if (tempStartSb != null && tempEndSb != null) {
                    setSelectTime(tempEndSb.toString(), tv_endTime);
                    setSelectTime(tempStartSb.toString(), tv_startTime);
                    endTimesSeleted = String.valueOf(BasicTools.getLongTime(tempEndSb.toString()));
                    startTimesSeleted = String.valueOf(BasicTools.getLongTime(tempStartSb.toString()));
                    date_all.setTextColor(getResources().getColor(R.color.my_gray_color));
                    date_all.setBackgroundColor(getResources().getColor(R.color.diver_color));
                }
                // currentSelectedViewId is null until a type button has been clicked. Once set, it
                // restores both the staged code and the title for that button.
                if (currentSelectedViewId != null) {
                    //类别选择的地方重新显示选择过的类型
                    switch (currentSelectedViewId) {
                        case "type_all":
                            filter_type = "10";
                            filter_title = "资金流水";
                            selectedType(type_all);
                            break;
                        case "type_buygoods":
                            filter_type = "11";
                            filter_title = type_buygoods.getText().toString();
                            selectedType(type_buygoods);
                            break;
                        case "type_orderrefund":
                            filter_type = "12";
                            filter_title = type_orderrefund.getText().toString();
                            selectedType(type_orderrefund);
                            break;
                        case "type_wdfailure":
                            filter_type = "13";
                            filter_title = type_wdfailure.getText().toString();
                            selectedType(type_wdfailure);
                            break;
                        case "type_sellgoods":
                            filter_type = "14";
                            filter_title = type_sellgoods.getText().toString();
                            selectedType(type_sellgoods);
                            break;
                        case "type_refundpay":
                            filter_type = "15";
                            filter_title = type_refundpay.getText().toString();
                            selectedType(type_refundpay);
                            break;
                        case "type_withdraws":
                            filter_type = "16";
                            filter_title = type_withdraws.getText().toString();
                            selectedType(type_withdraws);
                            break;
                        case "type_rechange":
                            filter_type = "17";
                            filter_title = type_rechange.getText().toString();
                            selectedType(type_rechange);
                            break;
                    }
                }
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 设置时间的点击参数
     *
     * @param day 从现在往前推的天数
     */
    public void getLongTime(int day) {
        // Works in seconds. For day 30, a current time T gives an end of T and a start of T -
        // 2592000. The largest preset, 180 days, gives 15552000, which fits in int arithmetic.
        long time = new Date().getTime() / 1000;
        tempEndTimestamp = String.valueOf(time);
        tempStartTimestamp = String.valueOf(time - day * 24 * 60 * 60);
        endTimesSeleted = "";
        startTimesSeleted = "";
    }

    //记录点击的类型，在打开侧滑时用来恢复选中的类型
    private String currentSelectedViewId;

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Shows the done icon while the drawer is open and the filter icon otherwise.
        // invalidateOptionsMenu in the drawer listener triggers this call.
        boolean drawerOpen = drawerlayout.isDrawerOpen(GravityCompat.END);
        MenuItem item = menu.findItem(R.id.action_filter);
        if (drawerOpen) {
            item.setIcon(getResources().getDrawable(R.drawable.ic_done_teal_600_24dp));
        } else {
            item.setIcon(getResources().getDrawable(R.drawable.ic_filter_black));
        }
        return super.onPrepareOptionsMenu(menu);
    }
}
