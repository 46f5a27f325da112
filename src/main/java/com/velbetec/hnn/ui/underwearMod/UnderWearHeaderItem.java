/*
 * Shows the top of the underwear list as an auto-scrolling image carousel with a "current/total"
 * counter, plus a clickable strip that posts an event on the shared bus. onUpdateViews takes the
 * UWAdvert list under UnderWearData.UNDERWEAR_AD_HEADER and converts each entry to an Advert
 * wrapped in a MyFragment page. The pages are padded at both ends so the pager can appear to loop.
 * pageIndex is shared state: the page-change listener records the selected page in it, and on idle
 * setCurrentItem reads it to jump from a padding page to the real page it copies. startAutoPage
 * and stopAutoPage let the owner pause and resume the carousel.
 */
package com.velbetec.hnn.ui.underwearMod;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.interf.AdapterItem;
import com.frame.core.util.BusProvider;
import com.frame.core.util.PixelUtil;
import com.velbetec.data.model.advertisement.Advert;
import com.velbetec.data.model.advertisement.CorrelationGoods;
import com.velbetec.data.model.underwear.UWAdvert;
import com.velbetec.data.model.underwear.UWRelateGoods;
import com.velbetec.hnn.R;
import com.velbetec.hnn.ui.adapter.MyfragmentAdapter;
import com.velbetec.hnn.ui.mainMod.fragment.MyFragment;
import com.velbetec.hnn.widget.AutoScrollViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;


public class UnderWearHeaderItem implements AdapterItem<SparseArray<List<UWAdvert>>>
{
    @Bind(R.id.underwear_viewpager)
    AutoScrollViewPager viewPager;
    @Bind(R.id.underwear_viewpager_tip)
    TextView viewTip;

    @Bind(R.id.ll)
    LinearLayout popWindow;

    /**
     * Kept so the previous adapter's pages can be torn down before a new adapter replaces it on
     * the next update.
     */
    private MyfragmentAdapter mAdapter;
    private List<UWAdvert> goodsList;
    /**
     * Pager position with padding included. Index 0 is the copy of the last ad, 1 to size are the
     * real ads, and size + 1 is the copy of the first ad.
     */
    private int pageIndex = 0;

    /**
     * Passed to MyfragmentAdapter, which hosts the ad pages with it.
     */
    private FragmentManager manager;

    UnderWearHeaderItem(FragmentManager manager)
    {
        this.manager = manager;
    }

    @Override
    public void initItemViews(View itemView)
    {
        // The cast requires the pager's parent to be a RelativeLayout; any other parent layout
        // throws ClassCastException here.
        RelativeLayout.LayoutParams ivParams = (RelativeLayout.LayoutParams) viewPager.getLayoutParams();
        // With the height set to the screen width, the banner is square when it spans the full
        // screen width.
        ivParams.height = PixelUtil.getScreenW();
        viewPager.setLayoutParams(ivParams);

        viewPageOption(viewPager);
    }

    @Override
    public void onSetViews()
    {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {
            }

            @Override
            public void onPageSelected(int position)
            {
                // The raw position is stored before clamping so that setCurrentItem can still
                // recognise a padding page.
                UnderWearHeaderItem.this.pageIndex = position;
                if (goodsList == null) return;
                // Clamping keeps the label in range. With 3 ads, position 0 shows 1/3 and position
                // 4 shows 3/3 rather than 0/3 or 4/3.
                if (position > goodsList.size()) position = goodsList.size();
                if (position < 1) position = 1;
                String tip = position + "/" + goodsList.size();
                viewTip.setText(tip);
            }

            @Override
            public void onPageScrollStateChanged(int state)
            {
                if (goodsList == null) return;
                switch (state)
                {
                    // Dragging pauses auto scroll. Once the pager settles, any padding page is
                    // swapped for its real twin and auto scroll resumes.
                    case ViewPager.SCROLL_STATE_DRAGGING:
                        viewPager.stopAutoScroll();
                        break;
                    case ViewPager.SCROLL_STATE_IDLE:
                        setCurrentItem();
                        viewPager.startAutoScroll();
                        break;
                }
            }
        });
    }


    @Override
    public void onUpdateViews(SparseArray<List<UWAdvert>> values, int position)
    {
        goodsList = values.get(UnderWearData.UNDERWEAR_AD_HEADER);
        if (goodsList == null) return;
        // Reset to the first real page, matching setCurrentItem(1) in loadGoodsHead.
        pageIndex = 1;
        // A click posts a map holding item=header on the BusProvider bus for its subscribers to
        // handle.
        popWindow.setOnClickListener(v ->
        {
            HashMap<String, Object> poshMap = new HashMap<>();
            poshMap.put("item", "header");
            BusProvider.getInstance().post(poshMap);
        });
        loadGoodsHead();
    }

    @Override
    public int getLayoutResId()
    {
        return R.layout.item_underwear_header;
    }

    private void loadGoodsHead()
    {
        List<Fragment> fragments = createFragments();
        // This runs before mAdapter is reassigned, while it still refers to the old adapter whose
        // views are to be destroyed.
        if (mAdapter != null) mAdapter.destroyAllView();
        mAdapter = new MyfragmentAdapter(manager, fragments);
        viewPager.setAdapter(mAdapter);
        // A single ad never starts auto scrolling, since there is nothing to cycle through.
        if (goodsList.size() > 1)
            viewPager.startAutoScroll();
        // Index 1 is the first real ad, because index 0 holds the padding copy of the last ad.
        viewPager.setCurrentItem(1);
        String tip = 1 + "/" + goodsList.size();
        viewTip.setText(tip);
    }

    // Pads the pages with a copy of the last item in front and of the first item at the end for endless cycling
    private List<Fragment> createFragments()
    {
        List<Fragment> fragments = new ArrayList<>();
        int size = goodsList.size();
        // An empty list yields no pages at all, padding included, since there is nothing to copy.
        if (size == 0) return fragments;
        for (UWAdvert ad : goodsList)
        {
            fragments.add(createFragment(ad));
        }
        // With ads A, B and C, the pages become C, A, B, C, A: five pages for three ads.
        fragments.add(createFragment(goodsList.get(0)));
        fragments.add(0, createFragment(goodsList.get(size - 1)));
        return fragments;
    }

    /**
     * Each page receives the converted Advert, not the UWAdvert, as a Serializable argument under
     * the key data.
     */
    private MyFragment<UWAdvert> createFragment(UWAdvert uwAdvert)
    {
        Advert advert = convertToAdvert(uwAdvert);
        MyFragment<UWAdvert> fragment = new MyFragment<>();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", advert);
        fragment.setArguments(bundle);
        return fragment;
    }

    void startAutoPage()
    {
        // Does nothing while already scrolling, before the first update has set goodsList, or when
        // there is one ad or none.
        if (viewPager != null && !viewPager.isAutoScroll() && goodsList != null && goodsList.size() > 1)
            viewPager.startAutoScroll();
    }

    void stopAutoPage()
    {
        // The null check lets this run before views are bound or after unbind has cleared
        // viewPager.
        if (viewPager != null && viewPager.isAutoScroll())
            viewPager.stopAutoScroll();
    }

    // Jumps from a padding page to the real page it mirrors
    private void setCurrentItem()
    {
        int size = goodsList.size();
        // With 3 ads, index 0 (the copy of the last ad) becomes 3 and index 4 (the copy of the
        // first) becomes 1. Other indices stay as they are. The jump is unanimated, so the swap
        // between identical pages is not seen.
        if (pageIndex == 0)
            pageIndex = size;
        else if (pageIndex == size + 1) pageIndex = 1;
        viewPager.setCurrentItem(pageIndex, false);
    }

    private void viewPageOption(AutoScrollViewPager adPager)
    {
        // The interval is in milliseconds, so pages advance every three seconds; touching the
        // pager stops the scrolling.
        adPager.setInterval(3000L);
        adPager.setDirection(1);
        adPager.setCycle(true);
        adPager.setStopScrollWhenTouch(true);
        adPager.setSlideBorderMode(0);
        adPager.setBorderAnimation(true);
    }

    /**
     * Copies each listed field into a new Advert. Related goods become CorrelationGoods carrying
     * only image URL, item id and price. The loop requires getRelateGoods to return a non-null
     * list.
     */
    private Advert convertToAdvert(UWAdvert uwAdvert)
    {
        Advert advert = new Advert();
        advert.setType(uwAdvert.getType());
        advert.setItemId(uwAdvert.getItemId());
        advert.setImageUrl(uwAdvert.getImageUrl());
        advert.setLink(uwAdvert.getLink());
        advert.setAdId(uwAdvert.getAdId());
        advert.setCorrelationId(uwAdvert.getCorrelationId());
        advert.setPrice(uwAdvert.getPrice());
        advert.setTbPrice(uwAdvert.getTbPrice());
        advert.setCategoryId(uwAdvert.getCategoryId());
        advert.setCategoryName(uwAdvert.getCategoryName());
        advert.setMarketId(uwAdvert.getMarketId());
        advert.setService1(uwAdvert.getService1());
        advert.setService2(uwAdvert.getService2());
        advert.setService3(uwAdvert.getService3());
        advert.setService4(uwAdvert.getService4());
        advert.setTitle(uwAdvert.getTitle());
        advert.setJumpPage(uwAdvert.getJumpPage());
        advert.setMainShop(uwAdvert.getMainShop());
        advert.setAddress(uwAdvert.getAddress());
        advert.setIssueTime(uwAdvert.getIssueTime());
        advert.setSales(uwAdvert.getSales());
        List<CorrelationGoods> corrList = new ArrayList<>();
        for (UWRelateGoods relate : uwAdvert.getRelateGoods())
        {
            CorrelationGoods corr = new CorrelationGoods();
            corr.setImageUrl(relate.getImageUrl());
            corr.setItemId(relate.getItemId());
            corr.setPrice(relate.getPrice());
            corrList.add(corr);
        }
        advert.setRelateGoods(corrList);
        advert.setChecked(uwAdvert.isChecked());
        return advert;
    }
}
