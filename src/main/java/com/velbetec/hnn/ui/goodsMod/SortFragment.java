/*
 * Shows a category's subcategories in a list headed by a banner image, and picks the banner advert
 * for the current category from a list fetched over the network. Callers set the category id,
 * subcategory list and refresh flag through setters, then initPageView or setData build or update
 * the adapter and call loadHead. loadHead fetches adverts only when none are cached or a refresh
 * was requested, and otherwise reuses the cached list. The chosen advert's image and click target
 * go onto the header image, with a built-in drawable as the fallback when no advert matches or the
 * image fails to load.
 */
package com.velbetec.hnn.ui.goodsMod;

import androidx.annotation.NonNull;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.Bind;

import com.frame.core.util.PixelUtil;
import com.frame.core.util.TLog;
import com.velbetec.data.entity.HomeCommJsonObserver;
import com.velbetec.data.model.account.ExtmBean;
import com.velbetec.data.model.advertisement.Advert;
import com.velbetec.data.model.advertisement.AdvertiseBean;
import com.velbetec.data.model.goods.PCategory;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.share.AppDataShare;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.IBaseFragment;
import com.velbetec.hnn.listener.LifeImageAware;
import com.velbetec.hnn.ui.adapter.SortSecondAdapter;
import com.velbetec.hnn.ui.mainMod.JumpControllListener;
import com.velbetec.hnn.util.DisplayImageOptionsUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;
import java.util.List;

public class SortFragment extends IBaseFragment implements AdapterView.OnItemClickListener {
    public static final String TAG = "SortFragment";
    @Bind(R.id.lv_category)
    ListView lv_category;
    /**
     * setSublist replaces the contents rather than the reference, so the list object handed to the
     * adapter stays the one this fragment fills.
     */
    private List<PCategory.SubCategory> sublist = new ArrayList<>();
    private RoundedImageView iv;
    private SortSecondAdapter adapter;
    /**
     * Starts as an empty string rather than null, so selectAdvert can call equals on it directly.
     */
    private String categoryId = "";
    /**
     * Adverts from the last successful fetch; null means none have arrived yet, which makes
     * loadHead request them.
     */
    private List<AdvertiseBean> advertiseBeanList;
    /**
     * Set by callers to force the next loadHead to refetch adverts; loadHead clears it once the
     * request is started.
     */
    private boolean refresh = false;
    public SortFragment() {
    }
    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }
    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * A null list simply leaves the sublist empty.
     */
    public void setSublist(List<PCategory.SubCategory> list) {
        sublist.clear();
        if (list!=null){
            sublist.addAll(list);
        }
    }

    public static SortFragment getInstance() {
        return new SortFragment();
    }

    /**
     * Needs lv_category bound and an attached activity. The header becomes position 0 of the list,
     * which is why onItemClick treats position 0 as the advert slot.
     */
    public void addHeaderView() {
        iv = new RoundedImageView(getActivity());
        // 头部广告位高度为屏幕高度的六分之一
        int height = PixelUtil.getScreenH() / 6;
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, height);
        iv.setLayoutParams(params);
        // Placeholder shown until refreshHead puts an advert image or the fallback in place.
        iv.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.cate_top));
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        iv.setCornerRadius(10.0f);
        lv_category.addHeaderView(iv);
    }

    @Override
    public void initPageViewListener() {
    }

    @Override
    public void initPageView() {
        // Header first, then adapter, then the banner load, because refreshHead writes into the
        // header image that addHeaderView creates.
        addHeaderView();
        adapter = new SortSecondAdapter(getActivity(), sublist,categoryId);
        lv_category.setAdapter(adapter);
        loadHead();
    }

    @Override
    protected int initPageLayoutId() {
        return R.layout.fragment_sort;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is the header image, since ListView counts header views before adapter rows.
        if (position == 0) {
            Toast.makeText(getActivity(), "广告位", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Used when the category changes: scrolls back to the top, passes the new category id to the
     * existing adapter (or builds one if none exists yet) and reloads the banner for that
     * category.
     */
    public void setData() {
        lv_category.smoothScrollToPosition(0);
        if (adapter == null) {
            adapter = new SortSecondAdapter(getActivity(), sublist,categoryId);
            lv_category.setAdapter(adapter);
        } else {
            adapter.setLargeCategoryId(categoryId);
            adapter.notifyDataSetChanged();
        }
        loadHead();
    }

    /**
     * 刷新广告位
     * @param advert
     */
    private void refreshHead(Advert advert){
        // A null advert means nothing matched the category or nothing is cached, so the default
        // drawable comes back and the click handler is removed, keeping a previous advert from
        // being opened.
        if (advert != null) {
            TLog.i("advert",advert.toString());
            // The header view is wrapped as the load target; if loading fails, the listener puts
            // the default drawable back.
            ImageLoader.getInstance().displayImage(advert.getImageUrl(),new LifeImageAware(iv), DisplayImageOptionsUtils.getInstance().showOptions(), new SimpleImageLoadingListener(){
                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    iv.setImageDrawable(view.getContext().getResources().getDrawable(R.drawable.cate_top));
                }
            });
            // The click handler is attached at once, before the image has finished loading.
            iv.setOnClickListener(new JumpControllListener(getContext(),advert));
        } else {
            iv.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.cate_top));
            iv.setOnClickListener(null);
        }
    }

    private void loadHead(){
        //记录没有或需要刷新时就重新获取
        if(advertiseBeanList == null || refresh){
            loadCategoryAdver();
            // Cleared right after the request starts, so later calls use the cache until
            // setRefresh(true) is called again.
            refresh = false;
        } else
            refreshHead(selectAdvert(categoryId));
    }
    /**
     * 暴露接口刷新数据
     */
    public void refreshData() {
        // Unlike setData, this leaves the scroll position, the category id and the banner alone
        // and only redraws rows from the current sublist.
        if (adapter == null) {
            adapter = new SortSecondAdapter(getActivity(), sublist,categoryId);
            lv_category.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }
    public void loadCategoryAdver() {
        // Requests adverts for the city held in AppDataShare. Both the success and the error path
        // end in refreshHead, so the banner settles on either a matched advert or the default
        // image.
        AdvertiseBean.getAdvertise(AppDataShare.getInstance().getCityId(), 0, 2, new HomeCommJsonObserver<List<AdvertiseBean>>(this) {
            @Override
            public void onSuccess(List<AdvertiseBean> data, ExtmBean extm) {
                TLog.i("onSuccess",data.toString());
                advertiseBeanList = data;
                refreshHead(selectAdvert(categoryId));
            }
            @Override
            public void onError(int errorCode, String message) {
                // The cache is left as it was, so a failed refetch still shows the advert matched
                // from the earlier list, or the default image when there is none.
                refreshHead(selectAdvert(categoryId));
            }
        }, new NetworkConsumer());
    }

    /**
     * Looks only in the first AdvertiseBean's data list and returns the first advert whose
     * category id equals categoryId, or null when the cache is missing or empty or nothing
     * matches. Example: for categoryId "12" and adverts with category ids "7", "12", "12", the
     * first "12" advert is returned.
     */
    private Advert selectAdvert(@NonNull String categoryId){
        Advert result = null;
        if(advertiseBeanList != null && advertiseBeanList.size() > 0){
            List<Advert> mAdvertList = advertiseBeanList.get(0).getData();
            if(mAdvertList != null){
                for (Advert advert : mAdvertList) {
                    if(categoryId.equals(advert.getCategoryId())){
                        result = advert;
                        break;
                    }
                }
            }
        }
        return result;
    }

}
