/*
 * Renders a home-list section title from the AdvertiseBean stored under HomeData.HOME_MODEL_HEADER
 * and opens a matching screen when its "more" label is tapped. initItemViews keeps the inflated
 * root, onSetViews sizes it from the screen width, and onUpdateViews fills the title, subtitle and
 * image and sets the click listener. jumpPage maps the bean's jump type to an activity, builds its
 * Intent extras and starts it from the root view's Context.
 */
package com.velbetec.hnn.ui.mainMod;

import android.content.Intent;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.interf.AdapterItem;
import com.frame.core.util.PixelUtil;
import com.velbetec.data.entity.GoodsParams;
import com.velbetec.data.entity.ShopParams;
import com.velbetec.data.model.advertisement.Advert;
import com.velbetec.data.model.advertisement.AdvertiseBean;
import com.velbetec.hnn.R;
import com.velbetec.hnn.listener.LifeImageAware;
import com.velbetec.hnn.ui.goodsMod.GoodsActivity;
import com.velbetec.hnn.ui.realShotAreaMod.RealShotActivity;
import com.velbetec.hnn.ui.shopMod.ShopActivity;
import com.velbetec.hnn.ui.youxuanMod.YouxuanActivity;
import com.velbetec.hnn.util.DisplayImageOptionsUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

class HomeHeaderItem2 implements AdapterItem<SparseArray<AdvertiseBean>> {
    @Bind(R.id.tv_head_title)
    TextView tvHeader;
    @Bind(R.id.tv_head_subtitle)
    TextView tvSubtitle;
    @Bind(R.id.tv_more)
    TextView tvMore;
    @Bind(R.id.iv_bg)
    ImageView iv;

    /**
     * Root view; its layout params set the row height, and its Context starts every activity in
     * jumpPage.
     */
    View view;

    @Override
    public void onSetViews() {
        // Multiplying before dividing keeps precision: 13/75 of a 1080 px wide screen is 14040 /
        // 75 = 187 px.
        view.getLayoutParams().height = PixelUtil.getScreenW() * 13 / 75;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.home_head_new_title;
    }

    @Override
    public void initItemViews(View view) {
        this.view = view;
    }

    @Override
    public void onUpdateViews(SparseArray<AdvertiseBean> model, int position) {

        AdvertiseBean header = model.get(HomeData.HOME_MODEL_HEADER);
        if (header != null) {

            tvHeader.setText(header.getName());
            tvSubtitle.setText(header.getSubtitle());

            ImageLoader.getInstance().displayImage(header.getImageUrl(), new LifeImageAware(iv), DisplayImageOptionsUtils.getInstance().showOptions());
            // All three labels become opaque white (ARGB 0xffffffff) only when a header is
            // present.
            tvHeader.setTextColor(0xffffffff);
            tvSubtitle.setTextColor(0xffffffff);
            tvMore.setTextColor(0xffffffff);
        }
        // Set outside the null check, so an update with no header removes any listener left by an
        // earlier bean; the lambda captures this update's header.
        tvMore.setOnClickListener(header == null ? null : view -> jumpPage(header));
    }

    private void jumpPage(AdvertiseBean header) {
        // A jump type matching no case falls through the switch and nothing is started.
        switch (header.getJumpType()) {
            case "3": {
                // Types 3 and 4 open the goods list with the jump type itself as the module type
                // and the bean name as the title.
                GoodsParams params = new GoodsParams();
                params.setModuleType(header.getJumpType());
                Intent intent = new Intent(view.getContext(), GoodsActivity.class);
                intent.putExtra("title", header.getName());
                intent.putExtra("goodsParams", params);
                view.getContext().startActivity(intent);
            }
            break;
            case "4": {
                GoodsParams params = new GoodsParams();
                params.setModuleType(header.getJumpType());
                Intent intent = new Intent(view.getContext(), GoodsActivity.class);
                intent.putExtra("title", header.getName());
                intent.putExtra("goodsParams", params);
                view.getContext().startActivity(intent);

            }
            break;
            case "5": {
                // Type 5 opens the shop list, and its params travel under the "shopParams" key.
                ShopParams params = new ShopParams();
                params.setModuleType(header.getJumpType());
                Intent intent = new Intent(view.getContext(), ShopActivity.class);
                intent.putExtra("title", header.getName());
                intent.putExtra("shopParams", params);
                view.getContext().startActivity(intent);

            }
            break;
            case "6": {
                // module type comes from the first checked sub-entry
                GoodsParams params = new GoodsParams();
                // With a null list or no checked entry, setModuleType is never called and the
                // params go out unchanged.
                List<Advert> datas = header.getData();
                if (datas != null)
                    for (Advert data : datas
                            ) {
                        if (data.isChecked()) {
                            params.setModuleType(data.getJumpPage());
                            break;
                        }
                    }
                Intent intent = new Intent(view.getContext(), GoodsActivity.class);
                intent.putExtra("title", header.getName());
                intent.putExtra("goodsParams", params);
                view.getContext().startActivity(intent);


            }
            break;
            case "22": {
                // category id comes from the first checked sub-entry
                String categoryId = "";
                List<Advert> datas = header.getData();
                if (datas != null)
                    for (Advert data : datas
                            ) {
                        if (data.isChecked()) {
                            categoryId = data.getItemId();
                            break;
                        }
                    }
                Intent intent = new Intent(view.getContext(), YouxuanActivity.class);
                intent.putExtra("categoryId", categoryId);
                view.getContext().startActivity(intent);
            }
            break;

            case "7": {
                // 实拍区
                Intent intent = new Intent(view.getContext(), RealShotActivity.class);
                // Type 7 starts its activity with no extras.
                view.getContext().startActivity(intent);
            }

            break;
        }
    }
}
