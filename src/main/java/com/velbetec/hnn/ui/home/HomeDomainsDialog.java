/*
 * Shows a popup list of sites and marks the one whose id matches the stored domain id as current.
 * Tapping any row, including the current one, writes that site's id, marker, English name, name
 * and VIP flag into UserHelper. It then passes the name, marker, English name and VIP flag to the
 * DialogInterface and dismisses the popup. The site list and listener come from the constructor,
 * and the adapter is created once and bound to that same list.
 */
package com.velbetec.hnn.ui.home;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velbetec.hnn.R;
import com.velbetec.hnn.databinding.DialogSiteLayoutBinding;
import com.velbetec.hnn.httpold.entity.HomeSiteEntity;
import com.velbetec.hnn.listener.OnBaseListener;
import com.velbetec.hnn.utils.helper.UserHelper;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.popupwindow.easypopup.BaseCustomPopup;

import java.util.List;

public class HomeDomainsDialog extends BaseCustomPopup implements OnBaseListener {

    private DialogSiteLayoutBinding mBinding;
    private BaseQuickAdapter<HomeSiteEntity, BaseViewHolder> mSiteAdapter;
    /**
     * Receives the chosen site's values in a fixed order: name, marker, English name, VIP flag.
     */
    private DialogInterface mListener;
    private List<HomeSiteEntity> list;

    public interface DialogInterface {
        void onClickButton(String...value);
    }

    public HomeDomainsDialog(Context context, List<HomeSiteEntity> list, DialogInterface listener) {
        super(context);
        // The list and listener are stored before createPopup, so they are in place for any popup
        // setup that reads them.
        this.list=list;
        mListener = listener;
        createPopup();
    }

    @Override
    protected void initAttributes() {
        setContentView(R.layout.dialog_site_layout);
        // -1 and -2 are the Android MATCH_PARENT and WRAP_CONTENT values: full width, with height
        // fitted to the content.
        setWidth(-1);
        setHeight(-2);
        setFocusAndOutsideEnable(true);
    }

    @Override
    protected void initViews(View view) {
        mBinding = DialogSiteLayoutBinding.bind(view);
        initParam();
        initData();
        initViewObservable();
    }


    @Override
    public void initData() {
        WidgetUtils.initRecyclerView(mBinding.dialogRecycview);
        mBinding.dialogRecycview.setAdapter(getAdapter());
    }


    @Override
    public void initViewObservable() {
        // Tapping the shelter area closes the popup without changing the site.
        mBinding.shelter.setOnClickListener(v -> dismiss());
    }

    @Override
    public void initParam() {

    }


    private BaseQuickAdapter<HomeSiteEntity, BaseViewHolder> getAdapter() {
        // Built only on first use; later calls return the same adapter.
        if (mSiteAdapter == null) {
            mSiteAdapter = new BaseQuickAdapter<HomeSiteEntity, BaseViewHolder>(R.layout.item_site, list) {
                @Override
                protected void convert(BaseViewHolder helper, HomeSiteEntity item) {
                    helper.setText(R.id.item_site_name, item.name);
                    helper.setText(R.id.item_type, String.format("主营：%s", item.getMainBusiness()));
                    helper.setText(R.id.item_remark, String.format("热门市场：%s", item.getHotMarket()));
                    ImageView image = helper.getView(R.id.site_image);
                    Glide.with(getContext()).load(item.getPicture()).into(image);
                    View view = helper.getView(R.id.cl_bg);
                    TextView button = helper.getView(R.id.join_site_button);
                    TextView txDomin = helper.getView(R.id.join_site_button2);
                    // The current site hides the enter button with INVISIBLE, so the button keeps
                    // its space, and shows the second label instead.
                    if (UserHelper.getDomainId().equals(item.getId())){
                        button.setBackgroundResource(R.drawable.shape_blue_corner);
                        view.setBackgroundResource(R.drawable.shape_corner_milky_white);
                        button.setText("当前站点");
                        button.setVisibility(View.INVISIBLE);
                        txDomin.setVisibility(View.VISIBLE);
                    }else {
                        button.setBackgroundResource(R.drawable.shape_red_corner2);
                        view.setBackgroundResource(R.drawable.shape_corner_milky_white2);
                        button.setText("进入站点>");
                        button.setVisibility(View.VISIBLE);
                        txDomin.setVisibility(View.GONE);
                    }
                    view.setOnClickListener(v -> {
                        // The values are stored before the listener runs, so a listener that reads
                        // UserHelper already sees the new site.
                        UserHelper.putStringValue("domainId",item.getId());
                        UserHelper.putStringValue("domainIdMarker",item.getMarkersApp());
                        UserHelper.putStringValue("domainEnName",item.getEname());
                        UserHelper.putStringValue("domainName",item.name);
                        UserHelper.putStringValue("isVipDomian",String.valueOf(item.getIsVipDomian()));
                        // The VIP flag is converted with String.valueOf, both when stored and when
                        // passed to the listener.
                        mListener.onClickButton(item.name,item.getMarkersApp(),item.getEname(),String.valueOf(item.getIsVipDomian()));
                        dismiss();
                    });

                }
            };
        }
        return mSiteAdapter;
    }


}
