/*
 * Renders one product row from an Advert stored under the HOME_GOODS key. It shows the title, a
 * price prefixed with ￥, four service badges toggled by the advert's flags, and an image.
 * onSetViews fixes the image height from the screen width. Once the picture loads, its width is
 * recomputed to keep the picture's aspect ratio at that height. Each update also points the row's
 * click at a JumpControllListener for the current advert.
 */
package com.velbetec.hnn.ui.mainMod;

import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.interf.AdapterItem;
import com.frame.core.util.PixelUtil;
import com.velbetec.data.model.advertisement.Advert;
import com.velbetec.hnn.R;
import com.velbetec.hnn.listener.LifeImageAware;
import com.velbetec.hnn.util.DisplayImageOptionsUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class HomeGoodsItem implements AdapterItem<SparseArray<Advert>> {
    @Bind(R.id.goods_name)
    TextView title;
    @Bind(R.id.goods_img)
    ImageView image;
    @Bind(R.id.goods_price)
    TextView price;
    @Bind(R.id.service_back)
    TextView serviceBack;
    @Bind(R.id.service_change)
    TextView serviceChange;
    @Bind(R.id.service_replace)
    TextView serviceReplace;
    @Bind(R.id.service_entity)
    TextView serviceEntity;

    /**
     * Root view from initItemViews, used to attach the row click in onUpdateViews.
     */
    private View mItenView;

    @Override
    public int getLayoutResId() {
        return R.layout.home_goods_new_item;
    }

    @Override
    public void initItemViews(View itemView) {
        mItenView = itemView;
    }

    @Override
    public void onSetViews() {
        ViewGroup.LayoutParams lp = image.getLayoutParams();
        // For example, a screen x of 1080 px gives an image 540 px tall.
        lp.height = PixelUtil.getScreenMetrics(image.getContext()).x / 2;//高度为屏幕宽度的一半
        image.setLayoutParams(lp);
    }

    @Override
    public void onUpdateViews(SparseArray<Advert> object, int position) {
        // Rows without an entry under HOME_GOODS are left as they were.
        Advert advert = object.get(HomeData.HOME_GOODS);
        if (advert == null) {
            return;
        }
        // Flag-to-badge mapping: service1 shows 代, service2 退, service3 实, service4 换; each hidden
        // badge is GONE, so it takes no space.
        serviceBack.setVisibility(advert.getService2() ? View.VISIBLE : View.GONE);
        serviceChange.setVisibility(advert.getService4() ? View.VISIBLE : View.GONE);
        serviceReplace.setVisibility(advert.getService1() ? View.VISIBLE : View.GONE);
        serviceEntity.setVisibility(advert.getService3() ? View.VISIBLE : View.GONE);
        serviceReplace.setText("代");
        serviceBack.setText("退");
        serviceEntity.setText("实");
        serviceChange.setText("换");
        title.setText(advert.getTitle());
        // For example, a price of 12.5 is shown as ￥12.5.
        price.setText(String.format("￥%s", advert.getPrice()));
        String url = advert.getImageUrl();
        // While loading, the image is CENTER_INSIDE so the placeholder is not cropped;
        // LifeImageAware wraps the ImageView as the loader's target.
        ImageLoader.getInstance().displayImage(url, new LifeImageAware(image), DisplayImageOptionsUtils.getInstance().
                showHomeOptions(), new SimpleImageLoadingListener() {
            @Override
            public void onLoadingStarted(String s, View view) {
                ((ImageView) view).setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                ImageView imageView = (ImageView) view;
                if (loadedImage != null) {
                    ViewGroup.LayoutParams lp = imageView.getLayoutParams();

                    // Only the width changes; the height fixed in onSetViews stays, and
                    // CENTER_CROP then fills the resized view.
                    lp.width = getwfix(loadedImage.getWidth(), loadedImage.getHeight(), lp.height);
                    imageView.setLayoutParams(lp);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }


            }
        });

        // Set on every update, so a recycled row always opens the advert it currently shows.
        mItenView.setOnClickListener(new JumpControllListener(mItenView.getContext(), advert));

    }

    /**
     * Width that keeps the picture's ratio at height nowH; the multiplication comes first so
     * integer division does not lose the ratio. For example, an 800×600 picture at a height of 540
     * gives 540*800/600 = 720.
     */
    private int getwfix(int w, int h, int nowH) {


        return nowH * w / h;
    }
}
