/*
 * Shows one stall's profile and a two-column grid of its goods. The user can search, switch
 * between the all, newly listed and delisted views, and favourite or unfavourite the stall. The
 * stall id comes either from an ACTION_VIEW link's shopId query parameter or from the "id" extra.
 * reqLoadData asks the presenter for the profile and the first goods page, and the presenter
 * answers through getStalInfo and getShopGoods. The fields page, keyword, selectType and goodsType
 * are the paging and filter state that every goods request reads, so refresh, load-more and tab
 * clicks set them before calling refreshData or refreshShangxinAndXj. Each profile load also
 * restyles the header by VIP grade and writes a browse-history row through LitePal.
 */
package com.velbetec.hnn.ui.stall.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velbetec.hnn.MyApp;
import com.velbetec.hnn.R;
import com.velbetec.hnn.databinding.ActivityStallInfolBinding;
import com.velbetec.hnn.db.StallDBModel;
import com.velbetec.hnn.http.entity.GoodsEntity;
import com.velbetec.hnn.httpold.CommonConst;
import com.velbetec.hnn.httpold.OssRequestManage;
import com.velbetec.hnn.httpold.base.BaseMvpActivity;
import com.velbetec.hnn.httpold.base.BaseNewDialog;
import com.velbetec.hnn.httpold.entity.ListGoodsEntity;
import com.velbetec.hnn.httpold.entity.OSSEntity;
import com.velbetec.hnn.httpold.entity.StallBean;
import com.velbetec.hnn.presenter.StallInfoPresnter;
import com.velbetec.hnn.ui.goods.GoodsDetailActivity;
import com.velbetec.hnn.ui.mine.activity.LoginActivity;
import com.velbetec.hnn.ui.stall.adapter.StallInfoAdapter;
import com.velbetec.hnn.utils.helper.AppHelper;
import com.velbetec.hnn.utils.helper.DialogHelper;
import com.velbetec.hnn.utils.helper.UserHelper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.utils.StatusBarUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/**
 * Acts as the presenter's callback target for stall and goods results and as the listener for OSS
 * upload results.
 */
public class StallInfoActivity extends BaseMvpActivity<StallInfoPresnter, ActivityStallInfolBinding> implements StallInfoPresnter.StallInfoListener , OssRequestManage.OssUpLoadListener{

    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView;

    StallInfoAdapter infoAdapter;
    /**
     * The adapter holds this same list instance, so getShopGoods changes it in place and then
     * notifies the adapter. Item clicks index straight into it.
     */
    List<GoodsEntity>list=new ArrayList<>();
    /**
     * One-based page number. Refresh, tab clicks, search and onNewIntent reset it to 1, and
     * getShopGoods clears the list only when it is 1.
     */
    int page=1;
    String shopId;
    String keyword="";
    int selectType=0;//商品类型（0-全部，1-上新，2-下架）
    /**
     * Sent only by refreshShangxinAndXj. Tab 1 sets it to "1" and tab 2 sets it to "0".
     */
    String goodsType="0";
    ConstraintLayout layout_bg;
    LinearLayout top_layout;
    ConstraintLayout layout_seach;
    /**
     * Set by getStalInfo. The favourite button does nothing while it is still null.
     */
    StallBean stallBean;

    /**
     * Written by uploadSingleImage and read later in getOSSToken, once the OSS credentials have
     * arrived.
     */
    String selectPicturePath;
    /**
     * The "id" extra set here is read by reqLoadData whenever the launching intent is not an
     * ACTION_VIEW link.
     */
    public static void start(Context context, String id){
        Intent intent = new Intent(context, StallInfoActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }
    @Override
    public void createInit(){
        StatusBarUtils.translucent(this, 0);
        MyApp.addActivity(this);
        refreshLayout=viewBinding.smartRefresh;
        recyclerView=viewBinding.recycview;
        recyclerView.setLayoutManager(new GridLayoutManager(this,2));
        // Shares the list field rather than copying it, so later changes to that list show up
        // after notifyDataSetChanged.
        infoAdapter=new StallInfoAdapter(list);
        recyclerView.setAdapter(infoAdapter);
        viewBinding.layoutTitle.searchEdite.setHint("搜索本档口的商品");
        layout_bg=viewBinding.layoutBg;
        top_layout=viewBinding.topLayout;
        layout_seach=viewBinding.layoutTitle.layoutSeach;
        viewBinding.layoutTitle.seachButton.setTextColor(getResources().getColor(R.color.red_ef116a));

    }

    @Override
    public void initListener(){
        viewBinding.layoutTitle.ivTitleBack.setOnClickListener(v -> {
            onBackPressed();
        });
        viewBinding.layoutTitle.seachButton.setOnClickListener(this);
        viewBinding.totalLayout.setOnClickListener(this);
        viewBinding.shangxinTotalLayout.setOnClickListener(this);
        viewBinding.xjTotalLayout.setOnClickListener(this);
        viewBinding.collectButton.setOnClickListener(this);
        viewBinding.stallName.setOnClickListener(this);
        // The position is used directly as an index into list, which stays valid because every
        // change to list is followed by a notify.
        infoAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("id",list.get(position).getId());
            startActivity(GoodsDetailActivity.class,bundle);
        });
        // Pull-to-refresh restarts at page 1 for the current tab. selectType 0 uses the plain
        // search, and any other value uses the typed request with goodsType.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            page=1;
            if (selectType==0){
                refreshData();
            }else {
                refreshShangxinAndXj();
            }
        });
        // The page is incremented before the request, so a load-more from page 1 asks for page 2
        // of 10 items, and getShopGoods then appends instead of clearing.
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            page=page+1;
            if (selectType==0){
                refreshData();
            }else {
                refreshShangxinAndXj();
            }

        });
    }

    @Override
    public void reqLoadData(){
        Intent intent = getIntent();
        // Becomes true for any ACTION_VIEW intent, even one without a shopId. In that case the
        // "id" extra is not consulted and nothing is loaded.
        boolean check = false;
        if (intent != null) {
            if (intent.getAction() != null) {
                if (intent.getAction().equals(Intent.ACTION_VIEW)) {
                    check = true;
                    Uri uri = intent.getData();
                    if (uri != null) {
                        shopId = uri.getQueryParameter("shopId");
                        if (!TextUtils.isEmpty(shopId)) {
                            loadShopDetail(shopId);
                        }
                    }
                }
            }
        }

        // Fallback for normal launches through start or a bundle. The extra is passed on without
        // an emptiness check.
        if (!check) {
            shopId = getIntent().getStringExtra("id");
            loadShopDetail(shopId);
        }
    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent is needed because reqLoadData reads getIntent(). Resetting page makes the new
        // stall's goods replace the list instead of being appended. keyword and selectType are
        // kept.
        setIntent(intent);
        page=1;
        reqLoadData();
    }
    /**
     * Requests the profile and the first goods page one after the other without waiting. The goods
     * request here is always the unfiltered one, whatever tab is selected.
     */
    private void loadShopDetail(String id){

        presenter.getStallDetail(id);
        refreshData();
    }
    private void refreshData(){

        // Page and page size go as strings, the size is fixed at 10, and the empty strings leave
        // the other filters unset.
        presenter.findGoodsByShopId(page
                +"",10+"",shopId,"",keyword,"","","");
    }
    private void refreshShangxinAndXj(){
        presenter.findGoodsListbyShopIdAndType(page+"",10+"",shopId,goodsType,keyword);
    }
    @Override
    public StallInfoPresnter createPresenter(){
        return new StallInfoPresnter(this);
    }

    /**
     * Grades 1, 2 and 3 each get their own icon, name colour and header colour, but only while
     * UserHelper.isDomainVip() is true. Any other grade, or a non-VIP domain, gets a white header
     * with a light status bar, a black back arrow and the bordered favourite button. Grades 1 to 3
     * leave the status bar flags, back icon and button background as they were.
     */
    private void setTopLayoutBg(int viiGrade){
        viewBinding.vipImage.setVisibility(View.VISIBLE);
        if (UserHelper.isDomainVip()){
            switch (viiGrade){
                case 1:
                    viewBinding.stallName.setTextColor(getResources().getColor(R.color.black_666));
                    viewBinding.vipImage.setImageResource(R.mipmap.by_vip_icon);
                    layout_bg.setBackgroundColor(getResources().getColor(R.color.gray_DCDCDC));
                    top_layout.setBackgroundColor(getResources().getColor(R.color.gray_DCDCDC));
                    layout_seach.setBackgroundColor(getResources().getColor(R.color.gray_DCDCDC));
                    break;
                case 2:
                    viewBinding.stallName.setTextColor(getResources().getColor(R.color.yellow_FEAE30));
                    viewBinding.vipImage.setImageResource(R.mipmap.hj_vip_icon);
                    layout_bg.setBackgroundColor(getResources().getColor(R.color.yellow_FAEFD9));
                    top_layout.setBackgroundColor(getResources().getColor(R.color.yellow_FAEFD9));
                    layout_seach.setBackgroundColor(getResources().getColor(R.color.yellow_FAEFD9));
                    break;
                case 3:
                    layout_bg.setBackgroundColor(getResources().getColor(R.color.blue_BDDFFF));
                    top_layout.setBackgroundColor(getResources().getColor(R.color.blue_BDDFFF));
                    layout_seach.setBackgroundColor(getResources().getColor(R.color.blue_BDDFFF));
                    viewBinding.stallName.setTextColor(getResources().getColor(R.color.blue_335EB3));
                    viewBinding.vipImage.setImageResource(R.mipmap.zs_vip_icon);
                    break;
                default:
                    // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, hence the version
                    // check.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    }
                    viewBinding.layoutTitle.ivTitleBack.setImageResource(R.mipmap.back_black);
                    viewBinding.stallName.setTextColor(getResources().getColor(R.color.black_666));
                    viewBinding.vipImage.setImageResource(R.mipmap.rigth_icon);
                    layout_bg.setBackgroundColor(getResources().getColor(R.color.white));
                    top_layout.setBackgroundColor(getResources().getColor(R.color.white));
                    layout_seach.setBackgroundColor(getResources().getColor(R.color.white));
                    viewBinding.collectButton.setBackgroundResource(R.drawable.shape_red_bord50_corner);
                    break;
            }
        }else {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
            viewBinding.layoutTitle.ivTitleBack.setImageResource(R.mipmap.back_black);
            viewBinding.vipImage.setImageResource(R.mipmap.rigth_icon);
            viewBinding.stallName.setTextColor(getResources().getColor(R.color.black_666));
            layout_bg.setBackgroundColor(getResources().getColor(R.color.white));
            top_layout.setBackgroundColor(getResources().getColor(R.color.white));
            layout_seach.setBackgroundColor(getResources().getColor(R.color.white));
            viewBinding.collectButton.setBackgroundResource(R.drawable.shape_red_bord50_corner);
        }
    }

    @Override
    public void onClick(View v){
        super.onClick(v);
        switch (v.getId()){
            case R.id.seach_button:
                // A search always switches back to the all tab. The typed keyword is then kept for
                // later refreshes and tab changes.
                keyword=viewBinding.layoutTitle.searchEdite.getText().toString();
                selectType=0;
                page=1;
                refreshData();
                setLayoutTextColor();
                break;
            case R.id.total_layout:
                selectType=0;
                page=1;
                refreshData();
                setLayoutTextColor();
                break;
            case R.id.shangxin_total_layout:
                // Newly listed tab: the typed request with goods type "1".
                goodsType="1";
                selectType=1;
                page=1;
                refreshShangxinAndXj();
                setLayoutTextColor();
                break;
            case R.id.xj_total_layout:
                // Delisted tab: the same typed request with goods type "0".
                goodsType="0";
                selectType=2;
                page=1;
                refreshShangxinAndXj();
                setLayoutTextColor();
                break;
            case R.id.collect_button:
                // Logged-out users are sent to login before any favourite action.
                if (UserHelper.isLogin()){
                    if (stallBean==null)return ;
                    // A non-null favourite means the stall is already favourited. Cancelling asks
                    // for confirmation and uses the favourite's own id, while adding uses the user
                    // id, type "2" and the stall id. In both cases collectSuccse reloads the
                    // profile so the button redraws.
                    if (stallBean.getFavorite()!=null){
                        new DialogHelper(this, R.layout.dialog_yes_no).showYesOrNo("是否取消收藏?", "确定", "取消",
                                new BaseNewDialog.DialogClicklistener() {
                                    @Override
                                    public void onSure(String... data) {
                                        presenter.cancleCollect(stallBean.getFavorite().getFavId());
                                    }

                                    @Override
                                    public void onCancle(String... data) {

                                    }
                                });
                    }else {
                        presenter.joinCollectGoods(UserHelper.getUserId(),"2",stallBean.getId()+"");
                    }
                }else {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.stall_name:
                Bundle bundle = new Bundle();
                bundle.putString("id",shopId);
                startActivity(StallDetailActivity.class,bundle);
                break;
        }
    }
    /**
     * Highlights the labels and underline of the tab matching selectType and greys out the other
     * two.
     */
    private void setLayoutTextColor(){
        viewBinding.totalGoods.setTextColor(getResources().getColor(selectType==0?R.color.red_ef116a:R.color.black_666));
        viewBinding.shangxinConunt.setTextColor(getResources().getColor(selectType==1?R.color.red_ef116a:R.color.black_666));
        viewBinding.xjCount.setTextColor(getResources().getColor(selectType==2?R.color.red_ef116a:R.color.black_666));
        viewBinding.totalRemak.setTextColor(getResources().getColor(selectType==0?R.color.red_ef116a:R.color.black_666));
        viewBinding.sxRemak.setTextColor(getResources().getColor(selectType==1?R.color.red_ef116a:R.color.black_666));
        viewBinding.xjRemark.setTextColor(getResources().getColor(selectType==2?R.color.red_ef116a:R.color.black_666));

        viewBinding.totalLine.setVisibility(selectType==0?View.VISIBLE:View.INVISIBLE);
        viewBinding.sxLine.setVisibility(selectType==1?View.VISIBLE:View.INVISIBLE);
        viewBinding.xjLine.setVisibility(selectType==2?View.VISIBLE:View.INVISIBLE);
    }
    @Override
    public void getStalInfo(StallBean bean){
        this.stallBean = bean;
        viewBinding.stallName.setText(bean.getName());
        viewBinding.totalGoods.setText(bean.getGoodsCount());
        viewBinding.shangxinConunt.setText(bean.getListCount());
        viewBinding.xjCount.setText(bean.getDelistCount());
        viewBinding.locationText.setText(bean.getAddress());
        // The location line is hidden entirely when the address is null or empty.
        viewBinding.locationText.setVisibility(TextUtils.isEmpty( bean.getAddress())?View.GONE:View.VISIBLE);
        Glide.with(getContext()).load(bean.getLogo()).error(R.mipmap.ic_default_normal).into(viewBinding.stallImage);
        // Joins category names with "、" and skips null entries. For example [A, null, B] gives
        // "A、B", and a single category gives just its name with no separator.
        StringBuilder stringBuffer=new StringBuilder();
        if (bean.getCategories()!=null){
            for (int i=0;i<bean.getCategories().size();i++){
                // Each entry has its own try, so an entry that throws only drops its own name.
                try {
                    if (bean.getCategories().get(i)!=null){
                        stringBuffer.append(stringBuffer.length()>0?"、"+bean.getCategories().get(i).getName()
                                :bean.getCategories().get(i).getName());
                    }
                }catch (Exception e){e.printStackTrace();}
            }
        }
        viewBinding.type.setText(stringBuffer.toString());
        // The favourite state picks the icon and label of the button.
        if (bean.getFavorite()!=null){
            Drawable unReadDrawable = getResources().getDrawable(R.mipmap.room_select);
            // setCompoundDrawables draws using the drawable's current bounds, so they are set to
            // its minimum size first, otherwise nothing would be drawn.
            unReadDrawable.setBounds(0, 0, unReadDrawable.getMinimumWidth(), unReadDrawable.getMinimumHeight());
            viewBinding.collectButton.setCompoundDrawables(unReadDrawable, null, null, null);

            viewBinding.collectButton.setText("取消");
        }else {
            Drawable unReadDrawable = getResources().getDrawable(R.mipmap.room_unselect);
            unReadDrawable.setBounds(0, 0, unReadDrawable.getMinimumWidth(), unReadDrawable.getMinimumHeight());
            viewBinding.collectButton.setCompoundDrawables(unReadDrawable, null, null, null);
            viewBinding.collectButton.setText("收藏");
        }
        // The header is restyled for the grade, then the stall is stored in browse history on
        // every profile load, including reloads after a favourite change.
        setTopLayoutBg(bean.getVipGrade());
        saveBrowseHistory(bean);
    }

    @Override
    public void getShopGoods(ListGoodsEntity entity){
        // Both are finished because the response may answer either a refresh or a load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Page 1 replaces the list and any later page appends.
        if (page==1){
            list.clear();
        }
        list.addAll(entity.getDatas());
        infoAdapter.notifyDataSetChanged();
        // The empty-state view shows only when the list holds no items after merging.
        viewBinding.nodataLayout.setVisibility(list.size()>0? View.GONE:View.VISIBLE);
    }
    @Override
    public void collectSuccse(){
        presenter.getStallDetail(shopId);
    }

    @Override
    public void getOSSToken(OSSEntity ossEntity, OSSEntity ossEntity1) {
        new OssRequestManage(getContext(),this)
                .upOssImage(selectPicturePath,ossEntity,ossEntity1);
    }
    private void saveBrowseHistory(StallBean info) {
        // Deleting any row for this stall id first leaves at most one history row per stall before
        // the new one is saved.
        LitePal.deleteAll(StallDBModel.class, "stallId = ?", String.valueOf(info.getId()));
        StringBuilder categoryStr= new StringBuilder();
        if (info.getCategories() != null){
            for (int i = 0; i < info.getCategories().size(); i ++){
                if (info.getCategories().get(i) != null){
                    // Same "、" joining as in getStalInfo, without the per-entry try.
                    categoryStr.append(categoryStr.length() > 0 ? "、" + info.getCategories().get(i).getName() : info.getCategories().get(i).getName());
                }
            }
        }
        StallDBModel stallDBModel = new StallDBModel();
        stallDBModel.setStallId(String.valueOf(info.getId()));
        stallDBModel.setName(info.getName());
        stallDBModel.setLogo(info.getLogo());
        stallDBModel.setAddress(info.getAddress());
        stallDBModel.setCategories(categoryStr.toString());
        stallDBModel.setVipGrade(info.getVipGrade());
        stallDBModel.saveOrUpdate("stallId = ?", String.valueOf(info.getId()));
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        try {
            List<Activity> actvityList = MyApp.getActivityList();
            List<String>list=new ArrayList<>();
            if (actvityList.size()>0){
                if (actvityList.get(0).getClass().equals(StallInfoActivity.class)){
                    for (int i=0;i<actvityList.size();i++){
                        actvityList.get(i).finish();
                        list.add(""+i);
                    }
                }else {
                    for (int i=0;i<actvityList.size();i++){
                        if (i!=0){
                            actvityList.get(i).finish();
                            list.add(""+i);
                        }
                    }
                }
                // Removal goes from the highest index down so earlier indices stay valid. For
                // example, with three activities and a different first one, indices 2 and then 1
                // are removed, leaving index 0.
                for (int j=list.size()-1;j<actvityList.size()&&j>=0;j--){
                    Log.i("test",list.get(j)+" === ");
                    // Parsing to int makes this List.remove(int), which removes by position and
                    // not by object.
                    actvityList.remove(Integer.parseInt(list.get(j)));
                }
            }

        }catch (Exception e){e.printStackTrace();}
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
    @Override
    protected void uploadSingleImage(File file) {
        selectPicturePath = file.toString();
        //获取token
        presenter.getOssInfo();
    }

    @Override
    public void uploadSuccess(String url) {
        // The uploaded image URL is combined with the user's domain id and opened in a web page.
        String finalUrl = CommonConst.getSimilarityUrl(url, UserHelper.getDomainId());
        AppHelper.goWeb(getContext(), finalUrl);
    }
}
